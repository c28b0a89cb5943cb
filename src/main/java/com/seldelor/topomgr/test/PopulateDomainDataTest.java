/*
 * Six JUnit tests each build a computer system with a running operating system linked to it as a
 * child. Each persists the computer system through a topology manager, reads it back by the
 * returned guid, and asserts that the fields of both objects came back unchanged. setUp configures
 * RMI and a security manager and fetches the manager before every test; tearDown drops the
 * reference. The tests differ only in the numeric suffix of their strings and in the operating
 * system level.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;

import junit.framework.TestCase;

/**
 * Test case that populates computer systems with their operating systems
 * through the topology manager and reads them back.
 */

public
class PopulateDomainDataTest
extends TestCase
{
	/**
	 * Set in setUp before each test and cleared in tearDown after it, so each test works with a
	 * freshly fetched reference.
	 */
	private TopologyManager mgr_;

public PopulateDomainDataTest(String name) {
	super(name);
}

/**
 * Sets up the topology manager
 */
@Override
protected void setUp() {
	System.out.println("TM.setup");
	try {
		// configure RMI codebase and security before obtaining the topology manager
		if (Props.getWebPort() == 0)
			System.setProperty("java.rmi.server.codebase", "http://localhost:8080/lib/sdm-dl.jar");
		else
			System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
		// The policy path names etc/policy.all under the directory Props.getHome returns.
		System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
		// A security manager is installed for the whole JVM on every setUp, replacing the one set
		// for the previous test.
		System.setSecurityManager(new RMISecurityManager());
		// The instance is discarded; only the work its constructor does is relied on.
		new DomainSecuritySetup();
		mgr_ = TopologyManagerFactory.getTopologyManager();
	}
	
	catch (Exception e)
	  {
		e.printStackTrace();
		// A failure here stops the test before its body runs.
		fail(e.getMessage());
	  }
}

/**
 * Releases the topology manager
 */
@Override
protected void tearDown() {
	System.out.println("V.tearDown");
	try
	  {
		mgr_ = null;
		// System.gc only requests a collection; the manager reference is nulled first so that it
		// can be reclaimed.
		System.gc();
	  }
	catch (Exception e)
	  {
		e.printStackTrace();
		fail(e.getMessage());
	  }
}

/**
 * tests persist and get of the object
 */

public void testPopulateDomainCs() {
	
	// Only Exception is caught, so a failed assertion, being an Error, still fails the test. An
	// exception from persist or lookup is printed and fails the test.
	try {	
		// ModelFactory builds an instance from the interface class, so the cast matches the class
		// passed in.
		ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
		
		cs.setSignature("ComputerSystem");			
		cs.setArchitecture("Domain ComputerSystem architect");
		cs.setCDMSource("Domain ComputerSystem cdm source");
		
		OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
		// The operating system is linked both ways: its parent is the computer system, and the
		// computer system names it as the running system.
		os.setParent(cs);
		os.setName("OperatingSystem");
		os.setDescription("Domain OperatingSystem description");
		os.setLevel(1);
		cs.setOSRunning(os);
		
		// Only the computer system is persisted. The operating system is checked below through
		// getOSRunning on the object read back, so for the test to pass it must come back along
		// with its parent.
		Guid csGuid = mgr_.persistObject(cs);
		System.out.println("UT: ****ecmdb cs guid: " + csGuid);
	
		// The read goes by the guid that persistObject returned, not through the local object.
		ComputerSystem returnedCs = (ComputerSystem)mgr_.getObjectByGuid(csGuid);
		assertEquals("ComputerSystem", returnedCs.getSignature());
		assertEquals("Domain ComputerSystem architect", returnedCs.getArchitecture());
		assertEquals("Domain ComputerSystem cdm source", returnedCs.getCDMSource());

		// A null operating system here makes the getName call below throw NullPointerException,
		// which the catch turns into a test failure.
		OperatingSystem returnedOs = returnedCs.getOSRunning();
		System.out.println("UT: ****ecmdb os guid: " + returnedOs.getGuid());

		assertEquals("OperatingSystem", returnedOs.getName());
		assertEquals("Domain OperatingSystem description", returnedOs.getDescription());
		// Level is the one field that varies apart from the suffix: it is 1 here and in
		// testPopulateDomainCs1, then 2 through 5 in the remaining tests.
		assertEquals(1, returnedOs.getLevel());
                
	} catch (Exception ex) {
		ex.printStackTrace();
		fail(ex.getMessage());
	}
}

/**
 * Same flow as testPopulateDomainCs, with every string carrying the suffix 1 and the operating
 * system level still 1.
 */
public void testPopulateDomainCs1() {
	
	try {	
		ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
		
		cs.setSignature("ComputerSystem1");			
		cs.setArchitecture("Domain ComputerSystem1 architect");
		cs.setCDMSource("Domain ComputerSystem1 cdm source");
		
		OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
		os.setParent(cs);
		os.setName("OperatingSystem1");
		os.setDescription("Domain OperatingSystem1 description");
		os.setLevel(1);
		cs.setOSRunning(os);
		
		// Each test persists a new computer system with its own strings, and nothing in this class
		// removes it afterwards.
		Guid csGuid = mgr_.persistObject(cs);
		System.out.println("UT: ****ecmdb cs1 guid: " + csGuid);
	
		// The expected strings repeat those set above, so changing a setter value requires
		// changing the matching assertion too.
		ComputerSystem returnedCs = (ComputerSystem)mgr_.getObjectByGuid(csGuid);
		assertEquals("ComputerSystem1", returnedCs.getSignature());
		assertEquals("Domain ComputerSystem1 architect", returnedCs.getArchitecture());
		assertEquals("Domain ComputerSystem1 cdm source", returnedCs.getCDMSource());

		OperatingSystem returnedOs = returnedCs.getOSRunning();
		System.out.println("UT: ****ecmdb os1 guid: " + returnedOs.getGuid());

		assertEquals("OperatingSystem1", returnedOs.getName());
		assertEquals("Domain OperatingSystem1 description", returnedOs.getDescription());
		assertEquals(1, returnedOs.getLevel());
                
	} catch (Exception ex) {
		ex.printStackTrace();
		fail(ex.getMessage());
	}
}

/**
 * Same flow with suffix 2; from here on, the level equals the suffix.
 */
public void testPopulateDomainCs2() {
	
    try {	
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);

            cs.setSignature("ComputerSystem2");			
            cs.setArchitecture("Domain ComputerSystem2 architect");
            cs.setCDMSource("Domain ComputerSystem2 cdm source");

            OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
            os.setParent(cs);
            os.setName("OperatingSystem2");
            os.setDescription("Domain OperatingSystem2 description");
            // Level 2 is set here and asserted at the end of the test.
            os.setLevel(2);
            cs.setOSRunning(os);

            Guid csGuid = mgr_.persistObject(cs);
            System.out.println("UT: ****ecmdb cs2 guid: " + csGuid);

            ComputerSystem returnedCs = (ComputerSystem)mgr_.getObjectByGuid(csGuid);
            assertEquals("ComputerSystem2", returnedCs.getSignature());
            assertEquals("Domain ComputerSystem2 architect", returnedCs.getArchitecture());
            assertEquals("Domain ComputerSystem2 cdm source", returnedCs.getCDMSource());

            OperatingSystem returnedOs = returnedCs.getOSRunning();
            System.out.println("UT: ****ecmdb os2 guid: " + returnedOs.getGuid());

            assertEquals("OperatingSystem2", returnedOs.getName());
            assertEquals("Domain OperatingSystem2 description", returnedOs.getDescription());
            assertEquals(2, returnedOs.getLevel());

    } catch (Exception ex) {
            ex.printStackTrace();
            fail(ex.getMessage());
    }
}

/**
 * Same flow with suffix 3 and level 3.
 */
public void testPopulateDomainCs3() {
	
    try {	
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);

            cs.setSignature("ComputerSystem3");			
            cs.setArchitecture("Domain ComputerSystem3 architect");
            cs.setCDMSource("Domain ComputerSystem3 cdm source");

            OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
            os.setParent(cs);
            os.setName("OperatingSystem3");
            os.setDescription("Domain OperatingSystem3 description");
            os.setLevel(3);
            cs.setOSRunning(os);

            Guid csGuid = mgr_.persistObject(cs);
            System.out.println("UT: ****ecmdb cs3 guid: " + csGuid);

            ComputerSystem returnedCs = (ComputerSystem)mgr_.getObjectByGuid(csGuid);
            assertEquals("ComputerSystem3", returnedCs.getSignature());
            assertEquals("Domain ComputerSystem3 architect", returnedCs.getArchitecture());
            assertEquals("Domain ComputerSystem3 cdm source", returnedCs.getCDMSource());

            OperatingSystem returnedOs = returnedCs.getOSRunning();
            System.out.println("UT: ****ecmdb os3 guid: " + returnedOs.getGuid());

            assertEquals("OperatingSystem3", returnedOs.getName());
            assertEquals("Domain OperatingSystem3 description", returnedOs.getDescription());
            assertEquals(3, returnedOs.getLevel());

    } catch (Exception ex) {
            ex.printStackTrace();
            fail(ex.getMessage());
    }
}

/**
 * Same flow with suffix 4 and level 4.
 */
public void testPopulateDomainCs4() {
	
    try {	
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);

            cs.setSignature("ComputerSystem4");			
            cs.setArchitecture("Domain ComputerSystem4 architect");
            cs.setCDMSource("Domain ComputerSystem4 cdm source");

            OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
            os.setParent(cs);
            os.setName("OperatingSystem4");
            os.setDescription("Domain OperatingSystem4 description");
            os.setLevel(4);
            cs.setOSRunning(os);

            Guid csGuid = mgr_.persistObject(cs);
            System.out.println("UT: ****ecmdb cs4 guid: " + csGuid);

            ComputerSystem returnedCs = (ComputerSystem)mgr_.getObjectByGuid(csGuid);
            assertEquals("ComputerSystem4", returnedCs.getSignature());
            assertEquals("Domain ComputerSystem4 architect", returnedCs.getArchitecture());
            assertEquals("Domain ComputerSystem4 cdm source", returnedCs.getCDMSource());

            OperatingSystem returnedOs = returnedCs.getOSRunning();
            System.out.println("UT: ****ecmdb os4 guid: " + returnedOs.getGuid());

            assertEquals("OperatingSystem4", returnedOs.getName());
            assertEquals("Domain OperatingSystem4 description", returnedOs.getDescription());
            assertEquals(4, returnedOs.getLevel());

    } catch (Exception ex) {
            ex.printStackTrace();
            fail(ex.getMessage());
    }
}


/**
 * Same flow with suffix 5 and level 5.
 */
public void testPopulateDomainCs5() {
	
    try {	
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);

            cs.setSignature("ComputerSystem5");			
            cs.setArchitecture("Domain ComputerSystem5 architect");
            cs.setCDMSource("Domain ComputerSystem5 cdm source");

            OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
            os.setParent(cs);
            os.setName("OperatingSystem5");
            os.setDescription("Domain OperatingSystem5 description");
            os.setLevel(5);
            cs.setOSRunning(os);

            Guid csGuid = mgr_.persistObject(cs);
            System.out.println("UT: ****ecmdb cs5 guid: " + csGuid);

            ComputerSystem returnedCs = (ComputerSystem)mgr_.getObjectByGuid(csGuid);
            assertEquals("ComputerSystem5", returnedCs.getSignature());
            assertEquals("Domain ComputerSystem5 architect", returnedCs.getArchitecture());
            assertEquals("Domain ComputerSystem5 cdm source", returnedCs.getCDMSource());

            OperatingSystem returnedOs = returnedCs.getOSRunning();
            System.out.println("UT: ****ecmdb os5 guid: " + returnedOs.getGuid());

            assertEquals("OperatingSystem5", returnedOs.getName());
            assertEquals("Domain OperatingSystem5 description", returnedOs.getDescription());
            // The assertion checks the level against 5, the value set on the operating system
            // before persisting.
            assertEquals(5, returnedOs.getLevel());

    } catch (Exception ex) {
            ex.printStackTrace();
            fail(ex.getMessage());
    }
}

}
