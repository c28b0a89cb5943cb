/*
 * Builds a sample topology and stores it as two linked composites. create() first calls setUp(),
 * which configures RMI loading and security and fetches the topology manager into mgr_. It then
 * builds a computer system with an operating system, three software installations and two file
 * systems, and persists a physical package and then the system. A hardware composite rooted on the
 * package's guid is persisted next, followed by a server composite rooted on the system's guid
 * whose single member is that hardware composite. Failures are printed as stack traces rather than
 * thrown.
 */
package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.composite.HardwareComposite;
import com.seldelor.platform.model.topology.process.composite.ServerComposite;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;
import java.util.ArrayList;

/**
 * This class is internal to Composite Management Platform
 *
 *
 */
public class CreateComposite 
{

	private static Logger LOG = LogFactory.getLogger(CreateComposite.class);

	static boolean cleanup_ = true;
	/**
	 * Set only by setUp() and cleared at the end of every create() call, so each create() must run
	 * setUp() again before it can persist anything.
	 */
	protected TopologyManager mgr_;


	public static void main(String[] args)
	{
		CreateComposite _crt = new CreateComposite();
		_crt.create();
	}





	/**
	 * A web port of 0 falls back to port 8080 in the codebase URL; otherwise the configured port
	 * is used. If any step throws, the stack trace is printed and mgr_ is not assigned, so the
	 * later persistObject calls in create() fail and are caught there.
	 */
	protected void setUp() {
		LOG.debug("setup");    
		try 
		{
			if (Props.getWebPort() == 0) 
			{
				System.setProperty("java.rmi.server.codebase",
						"http://localhost:8080/lib/sdm-dl.jar");
						} 
						else 
						{
							System.setProperty("java.rmi.server.codebase",
									"http://localhost:"+Props.getWebPort()+"/lib/sdm-dl.jar");
						}

						System.setProperty("java.security.policy", Props.getHome()+
								"/etc/policy.all");
								// The policy property is set before the security manager is
								// installed, and both happen before DomainSecuritySetup and the
								// manager lookup.
								System.setSecurityManager(new RMISecurityManager());

								new DomainSecuritySetup();
								mgr_ = TopologyManagerFactory.getTopologyManager();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	public void create()
	{
		try
		{
			setUp();


			ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
			cs.setSignature("10.10.9.1");
			cs.setSerialNumber("1GHZ78124");
			cs.setModel("IBM D23402");

			OperatingSystem os = (OperatingSystem)ModelFactory.newInstance(OperatingSystem.class);
			os.setOSName("WindowsXP");
			os.setOSVersion("Professional");

			SoftwareInstallation sw1 =(SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);
			sw1.setManufacturerName("Rational");
			sw1.setProductId("Rational Application Developer");
			sw1.setInstalledLocation("/usr/local/appuser");
			// Links run both ways: each installation names the operating system as its parent, and
			// the system's array lists all three installations.
			sw1.setParent(os);

			SoftwareInstallation sw2 = (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);
			sw2.setManufacturerName("IBM");
			sw2.setProductId("WebSphere Application Developer");
			sw2.setInstalledLocation("/usr/local/");
			sw2.setParent(os);

			SoftwareInstallation sw3 = (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);
			sw3.setManufacturerName("IBM DB2");
			sw3.setProductId("DB2 Univeral database");
			sw3.setInstalledLocation("/usr/");
			sw3.setParent(os);

			os.setInstalledSoftware(new SoftwareInstallation[] {sw1,sw2,sw3});

			os.setParent(cs);
			cs.setOSRunning(os);



			FileSystem fs1 = (FileSystem)ModelFactory.newInstance(FileSystem.class);
			fs1.setMountPoint("/usr/local/appuser");
			fs1.setParent(cs);

			FileSystem fs2 = (FileSystem)ModelFactory.newInstance(FileSystem.class);
			fs2.setMountPoint("/tmp");
			fs2.setParent(cs);

			cs.setFileSystems(new FileSystem[] {fs1,fs2});

			PhysicalPackage pp1 = (PhysicalPackage)ModelFactory.newInstance(PhysicalPackage.class);
			pp1.setSerialNumber("123456");
			pp1.setManufacturer("Intel");
			pp1.setModel("IBM Intellistation");
			pp1.setName("Windows Box");

			// The package is persisted before the computer system so that its guid exists for the
			// hardware composite's root.
			Guid pp_guid = mgr_.persistObject(pp1);

			LOG.debug("PhysicalPackage ModelObject created successfully with guid : "+pp_guid);
			cs.setPhysicalPackage(pp1);
		

			Guid cs_guid = mgr_.persistObject(cs);

			LOG.debug("ComputerSystem ModelObject created successfully with guid : "+cs_guid);


			// The root is a model object built from the guid alone, not the pp1 instance.
			ModelObject h_mo = new ModelObjectImpl(pp_guid);
			HardwareComposite hcomp =(HardwareComposite)ModelFactory.newInstance(HardwareComposite.class);
			hcomp.setType("com.seldelor.platform.model.topology.process.composite.HardwareComposite");

			hcomp.setRoot(h_mo);


			Guid compGuid= mgr_.persistObject(hcomp);
			LOG.debug("Composite Hardware created successfully with guid : "+compGuid);

			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CreateComposite.I.1000",new Object[]{compGuid}));


			ArrayList compMemberList = new ArrayList();


			// The member is a reference by guid, so the hardware composite has to be persisted
			// before the server composite that lists it.
			ModelObject _CMO = new ModelObjectImpl(compGuid);

			compMemberList.add(_CMO);


			ModelObject s_mo = new ModelObjectImpl(cs_guid);
			ServerComposite scomp = (ServerComposite)ModelFactory.newInstance(ServerComposite.class);

			scomp.setType("com.seldelor.platform.model.topology.process.composite.ServerComposite");


			scomp.setRoot(s_mo);

			// The list holds one element, and passing a sized array makes toArray return a
			// ModelObject[] with length 1.
			scomp.setMembers((ModelObject[]) compMemberList.toArray(new ModelObject[compMemberList.size()]));

			// compGuid is overwritten with the server composite's guid; after this the hardware
			// guid is kept only inside _CMO.
			compGuid = mgr_.persistObject(scomp);
			LOG.debug("Composite Server created successfully with guid : "+compGuid);
			LOG.debug(ProxyApiLocalizedMessages.getFormattedString("CreateComposite.I.1001",new Object[]{compGuid}));





		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Runs on success and on failure alike, so the manager reference is never kept between
			// calls.
			mgr_ = null;
		}
	}
}
