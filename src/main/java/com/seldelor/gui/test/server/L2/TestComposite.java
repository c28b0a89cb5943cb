/*
 * Creates a Composite through an addObject request and then checks that a getAllObjects fetch of
 * composites contains one with the expected name. The composite's text fields all end in the
 * shared timeAsString suffix, and its owner, root and members are built locally by the factory
 * helpers below, so the lookup passes only after the create test has run in the same JVM, since
 * the suffix is static and fixed at class load. createComposite records success in
 * createdComposite, which testCreateComposite asserts; main runs the two tests in that order.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestComposite extends MasterTestSuite
{
	
	private static final Logger logger = LogFactory.getLogger("TestComposite");
	/**
	 * Suffix shared by every field of the created composite. testCompositeCreation looks for
	 * "CollectionName" plus this same suffix. Under a JUnit runner each test method gets its own
	 * instance, so all instances share it.
	 */
	private static String timeAsString = new Long(System.currentTimeMillis()).toString();
	
	private Composite composite = null;
	 
	
	/**
	 * Set only after the addObject request returns without an exception; any failure in
	 * createComposite is just logged, so this flag is what makes the test fail.
	 */
	boolean createdComposite = false; 
	
	public static Test suite() 
	{
		logger.debug("TestComposite.suite()");
		
		TestSuite suite= new TestSuite(TestComposite.class);
		return suite;
	}
	
	/**
	 * Calls the create test before the lookup, the order the lookup depends on; exceptions are
	 * logged at debug level and not rethrown.
	 */
	public static void main(String[] args)
	{
		logger.debug("TestComposite.main()");
		try
		{
			logger.debug("TestComposite.main start");
			TestComposite tm = new TestComposite("s");
			logger.debug("TestComposite.main calling setup");
			tm.setUp();
			logger.debug("TestComposite.main calling testCreateComposite");
			tm.testCreateComposite();
			logger.debug("TestComposite.main calling testCompositeCreation");
			tm.testCompositeCreation();
			logger.debug("TestComposite.main calling tearDown");
			tm.tearDown();
			
		}
		catch (Exception e)
		{
			logger.debug("Exception:" + e.toString());
		}
	}
	
	public TestComposite(String s) 
	{
		super(s);
	}

	public void testCreateComposite()
	{
		logger.debug("TestComposite.testCreateComposite()");
		createComposite();
		assertEquals(true, createdComposite);
	}
	
	/**
	 * Builds every nested object before sending: the primary owner with its two related entities,
	 * four members and a root computer system. Any exception, from building or from the request,
	 * is caught, leaving createdComposite false and skipping logout.
	 */
	private void createComposite()
	{
		try	
		{
			login();
			composite = (Composite)ModelFactory.newInstance(Composite.class);
			composite.setSourceToken("SourceToken"+timeAsString);
			composite.setObjectType("ObjType"+timeAsString);
			composite.setLabel("Label"+timeAsString);
			composite.setAdminState(4);
			composite.setCDMSource("CDMSource"+timeAsString);
			composite.setContextIp("ContextIp"+timeAsString);
			composite.setDescription("Desc"+timeAsString);
			composite.setAssetID("AssetID"+timeAsString);
			composite.setAssetTag("AssetTag"+timeAsString);
			composite.setCICategory("CICat"+timeAsString);
			composite.setLastAuditState(2);
			// Audit and lifecycle times are read separately from the clock, so they can differ by
			// a few milliseconds.
			composite.setLastAuditTime(new Long(System.currentTimeMillis()));
			composite.setLastLifecycleStateTime(new Long(System.currentTimeMillis()));
			composite.setLifecycleState(3);
			composite.setPrimaryOwner(getPrimaryOwner());		
			composite.setDefinition("Def"+timeAsString);
			composite.setManagedSystemName("ManSysName"+timeAsString);
			composite.setMembers(getMembers());
			composite.setName("CollectionName"+timeAsString);
			composite.setRoot(getComputerSystem("root"));
			composite.setType("CompType"+timeAsString);
			
			logger.debug("TestComposite.testCreateComposite() creating composite ... ");
			ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
			mRequest.setModelObject(composite);
			clientProxy.performAction(sessionContext, mRequest);
			logger.debug("TestComposite.testCreateComposite() returned from creating composite ...");
			createdComposite = true;
			logout();			
		}
		catch (Exception e)
		{
			logger.debug("Exception:" + e.toString());
		}
	}

	
	
	/**
	 * Returns a factory-made ComputerSystem whose fields start with the prefix; board UUID, MAC
	 * address and signature also end in the current time, so each call gives distinct values. If
	 * anything throws, the object is returned as far as it was filled, or null if creation itself
	 * failed.
	 */
	private ModelObject getComputerSystem(String prefix)
	{
		ComputerSystem cs = null;
		String time = new Long(System.currentTimeMillis()).toString();
		try
		{
			cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
			cs.setName(prefix+"Name");			
			cs.setType(prefix+"Type");
			cs.setSystemBoardUUID(prefix+"SBUUID"+new Long(System.currentTimeMillis()).toString());
			cs.setPrimaryMACAddress(prefix+"PMACA"+new Long(System.currentTimeMillis()).toString());
			cs.setSignature(prefix+"Signature"+new Long(System.currentTimeMillis()).toString());
			cs.setFqdn(prefix+"location.company.com");
			cs.setSerialNumber(prefix+"SN");
			cs.setManufacturer(prefix+"Manufacturer");
			cs.setModel(prefix+"Model");
			cs.setROMVersion(prefix+"ROMV");
			cs.setCPUType(prefix+"CPUType");
		}
		catch (Exception e)
		{
			logger.debug("Exception:" + e.toString());
		}
		return cs;
	}	
/**
 * Creates an entity whose global name and business category are prefix, field label and one
 * timestamp read at entry, e.g. prefix "manager" gives "managerGlobalName" followed by the time.
 */
private OrganizationalEntity getOrganizationalEntity(String prefix)
	{
		OrganizationalEntity oe = null;
		String time = new Long(System.currentTimeMillis()).toString();
		try
		{
			oe = (OrganizationalEntity) ModelFactory.newInstance(OrganizationalEntity.class);
			oe.setGlobalName(prefix+"GlobalName"+time);			
			oe.setBusinessCategory(prefix+"BusinessCategory"+time);
		}
		catch (Exception e)
		{
			logger.debug("Exception:" + e.toString());
		}
		return oe;
	}

	/**
	 * The owner links two distinct new entities, one as managing entity and one as manager, each
	 * named with its own prefix.
	 */
	private OrganizationalEntity getPrimaryOwner()
	{
		OrganizationalEntity oe = null;
		String time = new Long(System.currentTimeMillis()).toString();
		try
		{
			oe = (OrganizationalEntity) ModelFactory.newInstance(OrganizationalEntity.class);
			oe.setGlobalName("ownerGlobalName"+time);
			oe.setBusinessCategory("ownerBusinessCategory"+time);
			oe.setManagingEntity(getOrganizationalEntity("managing"));
			oe.setManager(getOrganizationalEntity("manager"));
		}
		catch (Exception e)
		{
			logger.debug("Exception:" + e.toString());
		}
		return oe;
	}
	
	/**
	 * Like getComputerSystem but for an IpNetwork: name and type are prefix plus a label, and
	 * subnet address and netmask also carry the current time.
	 */
	private ModelObject getNetworks(String prefix)
	{
		IpNetwork nw = null;
		String time = new Long(System.currentTimeMillis()).toString();		
		try
		{
			nw = (IpNetwork)ModelFactory.newInstance(IpNetwork.class);
			nw.setName(prefix+"Name");			
			nw.setType(prefix+"Type");
			nw.setSubnetAddress(prefix+"SubNetAddress"+new Long(System.currentTimeMillis()).toString());
			nw.setNetmask(prefix+"Netmask"+new Long(System.currentTimeMillis()).toString());
			
		}
		catch (Exception e)
		{
			logger.debug("Exception:" + e.toString());
		}
		return nw;
	}
	
	private ModelObject[] getCSMembers()
	{
		ModelObject[] members = new ModelObject[2];
		for(int i=0; i<members.length; i++)
		{
			members[i]= getComputerSystem("cs"+i);
		}
		return members;
	}
		
	private ModelObject[] getNWMembers()
	{
		ModelObject[] members = new ModelObject[2];
		for(int i=0; i<members.length; i++)
		{
			members[i]= getNetworks("nw"+i);
		}
		return members;		
	}
		
	/**
	 * Concatenates the two computer systems and then the two networks, giving four members ordered
	 * cs0, cs1, nw0, nw1.
	 */
	private ModelObject[] getMembers()
	{
		ModelObject[] csMembers = getCSMembers();
		ModelObject[] nwMembers = getNWMembers();
		
		int size = csMembers.length + nwMembers.length;
		ModelObject[] members = new ModelObject[size];
		for(int i=0; i<csMembers.length; i++)
		{
			members[i] = csMembers[i];
		}
		for(int j=0; j<nwMembers.length; j++)
		{
			members[csMembers.length+j] = nwMembers[j];	
		}
		return members;		
	}	

	public void testCompositeCreation()
	{
		logger.debug("TestComposite.testCompositeCreation()");
		boolean foundComposite = false;
		try
		{
			
			login();
			
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(Composite.class);
			// With conversion turned off, each returned item is cast to Composite below; a
			// composite without a name is skipped.
			request.setConvertToUiModelObject(false);
			Collection collection = (Collection)clientProxy.performAction(sessionContext, request);
			logger.debug("TestComposite.testCompositeCreation() returned from get all and found ..." +collection.size()+" Composites");
			Iterator	it = collection.iterator();
			Composite	composite;
			int i=1;
			String name;
			while(it.hasNext() )
			{
				composite = (Composite)it.next();
				if(composite.hasName()==false) continue;
				name = composite.getName();
				logger.debug("TestComposite.testCompositeCreation found name = "+name +" timeAsString = "+timeAsString);
				// The search stops at the first composite named CollectionName plus the shared
				// suffix; composites from earlier runs carry other suffixes and don't match.
				if(name.equals("CollectionName"+timeAsString))
				{
					foundComposite = true;
					break;
				}
			}
			
			assertEquals(true, foundComposite);
			
			logout();
			i++;
		}
		catch (Exception e)
		{
			// Unlike createComposite, this method rethrows, so an exception fails the test; an
			// assertion failure is an Error, not an Exception, so it passes by this catch
			// untouched.
			logger.debug("Exception:" + e.toString());
			throw new RuntimeException(e);
		}
	}	
}
