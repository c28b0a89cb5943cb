/*
 * JUnit 3 tests that build Topology objects against the model reached through ModelMgr, using
 * TestModelGenerator to create model data. suite() sets up domain security and the unicast host
 * before any test runs. TestSuite collects only methods whose names start with test, so only
 * testLoadPerformance runs; the btest methods run only when called by name.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class TopologyL2Test extends TestCase
{
	private static final Logger LOG = LogFactory.getLogger(TopologyL2Test.class);

  public TopologyL2Test(String testName)
  {
    super(testName);
  }
  
  public static void main(String args[])
  {
    // A single argument is taken as com.seldelor.home, set before the suite is built.
    if (args.length == 1)
      System.setProperty("com.seldelor.home", args[0]);
    TestRunner.run (suite());
  }
  
  /**
   * Security and the default unicast host are set up before any test builds a Topology. The host
   * comes from com.seldelor.server and defaults to localhost.
   */
  public static Test suite()
  {
    new DomainSecuritySetup();
    ServiceAccessor.setDefaultUnicastHost(System.getProperty("com.seldelor.server", "localhost"));
    TestSuite suite = new TestSuite(TopologyL2Test.class);
    return suite;
  }
  
  /**
   * The topology is built before the model objects are created, so this checks that an
   * already-built topology reflects a new business service; the 10-second sleep allows time for
   * that before the lookup.
   */
  public void btestBusinessService()
  {
    Topology topo = new Topology(ModelMgr.getModelMgr());
    TestModelGenerator gen = new TestModelGenerator();
    System.err.println("Creating new application1");
    Application app = gen.createApplication(new AppServer [] {});
    System.err.println("Creating new application2");
    gen.createApplication(new AppServer [] {});
    gen.createComputerSystem();
    System.err.println("Creating new business service");
    BusinessSystem serv = gen.createBusinessService(new AppServer [] {}, new AppServerCluster[] {}, new Application [] { app });
    try {
		Thread.sleep(10000);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
    BusService buss = topo.lookup(serv);
    assertNotNull(buss);
    // Exactly one app is expected because the business service was created with only app, not the
    // second application.
    assertEquals(1, buss.getApps().size());
  }
  
  public void btestContent()
  {
    TestModelGenerator gen = new TestModelGenerator();
    IpNetwork network = gen.createNetwork();
    ComputerSystem computer = gen.createComputerSystem();
    gen.createInterface(computer, network);
    AppServer[] servers = new AppServer[2];
    servers[0] = gen.createAppServer(computer);
    servers[1] = gen.createAppServer(computer);
    LogicalContent lcontent = gen.createLogicalContent(servers);
    LOG.info("loading cache");
    // Here the topology is built after the model data exists, so the initial load must already
    // contain the content with both app servers.
    Topology topo = new Topology(ModelMgr.getModelMgr());
    Content content = topo.lookup(lcontent);
    assertNotNull(content);
    assertEquals(2, content.getServers().size());
  }
  
  /**
   * Logs each computer with its networks, and each network with its systems and interface IPs; it
   * makes no assertions.
   */
  public void btestBasic()
  {
    Topology topo = new Topology(ModelMgr.getModelMgr());

    Collection systems = topo.getAllComputers();
    LOG.info("Number of systems: " + systems.size() + "\n");
    Iterator si = systems.iterator();
    while(si.hasNext())
    {
      Computer system = (Computer)si.next();
      LOG.info("Name: " + system.getName());
      if(system.getDefaultRouter() != null)
        LOG.info("    DefaultRouter: " + system.getDefaultRouter());
      LOG.info("    Primary IP: " + system.getPrimaryIp());
      Iterator sni = system.getNetworks().iterator();
      String sysNets = "";
      while(sni.hasNext())
      {
        Network n = (Network)sni.next();
        sysNets += n.getName() + " ";
      }
      LOG.info("    Networks: " + sysNets + "\n");
    }
    
    Collection networks = topo.getAllNetworks();
    LOG.info("Number of networks: " + networks.size() + "\n");
    Iterator i = networks.iterator();
    String netSyss, netIntfs;
    while(i.hasNext())
    {
      Network  network = (Network )i.next();
      LOG.info("Name: " + network.getName());
      if(network.getDefaultRouter() != null)
        LOG.info("    DefaultRouter: " + network.getDefaultRouter());

      Iterator nsi = network.getSystems().iterator();
      netSyss = "";
      while(nsi.hasNext())
      {
        Computer s = (Computer)nsi.next();
        netSyss += s.getName() + " ";
      }
      LOG.info("   Systems: " + netSyss);

      Iterator nii = network.getInterfaces().iterator();
      netIntfs = "";
      while(nii.hasNext())
      {
        Interface inter = (Interface)nii.next();
        netIntfs += inter.getIp() + " ";
      }
      LOG.info("   Interfaces: " + netIntfs);
      
      LOG.info("   DefaultRouter: " + network.getDefaultRouter() + "\n");
    }
    
  }

  
  public void testLoadPerformance()
  {
    new TestModelGenerator();

    LOG.debug("Creating sample model");
    
    LOG.info("Loading cache");
    ModelMgr mgr = ModelMgr.getModelMgr();
    mgr.listenForEvents(false);
    Topology topo = new Topology(mgr);
    // Loading, destroying and loading again logs the constructor's timing and memory figures
    // twice, the second time after the first topology's tables and loaders were released. With no
    // assertions, the test passes unless a load throws.
    topo.destroy();
    topo = new Topology(mgr);
  }
  
  public void btestStressCreate()
  {
    TestModelGenerator generator = new TestModelGenerator();

    // Only creates 1000 computer systems in the model; no topology is built.
    for (int i = 0;i < 1000;i++)
    {
      generator.createComputerSystem();
    }
  }
  
  public void btestUpdate()
  {
    ModelMgr mgr = ModelMgr.getModelMgr();
    try
    {
      // Writes every computer system back through persist unchanged; either checked exception
      // prints its trace and fails the test.
      Collection<ComputerSystem> systems = mgr.getComputerSystems();
      LOG.debug("Got systems: " + systems.size());
      for (ComputerSystem sys : systems)
      {
        LOG.debug("Persisting: " + sys.getDisplayName());
        mgr.persist(sys);
      }
    } catch (ModelMgrException e)
    {
      e.printStackTrace();
      fail();
    } catch (AttributeNotSetException e) {
      e.printStackTrace();
      fail();
    }
  }
}
