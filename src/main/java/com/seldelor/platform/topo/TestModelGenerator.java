/*
 * Builds random topology objects and stores them in a TopologyManager repository for tests. Each
 * create method makes an instance through ModelFactory, fills it with random names, addresses or
 * ports, persists it, and returns the copy fetched back from the repository. Most methods combine
 * objects made by earlier calls: an app server needs a computer that already has an interface, and
 * clusters, applications and business services take app servers. Failures surface as
 * IllegalStateException, usually without the cause attached. The random source is seeded with the
 * current time, so each run produces different values.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.util.Random;

public class TestModelGenerator {
  private static final Logger LOG = LogFactory.getLogger(TestModelGenerator.class);
  private Random random_ = new Random(System.currentTimeMillis());
  private TopologyManager topo_;

  /**
   * Takes the repository from the factory default and refuses to run without one.
   */
  public TestModelGenerator() {
    topo_ = TopologyManagerFactory.getTopologyManager();
    // Since this is testing, we BETTER have a repository!
    if (topo_ == null) throw new IllegalStateException();
    }

  /**
   * Lets a caller supply the repository instead of the factory default.
   */
  public TestModelGenerator(TopologyManager topo) {
    topo_ = topo;
    }

  /**
   * With connected set to false, no network is set on the interface, yet its address is still
   * drawn from that network's subnet.
   */
  public IpInterface createInterface(ComputerSystem parent,IpNetwork network,boolean connected) {
    try {
      long bin = IpUtils.dotToBin(network.getSubnetAddress());
      // Address = subnet + offset, where 1+nextInt(size-2) gives 1..size-2. For size 256 the offset
      // is 1..254. A size of 2 or less makes nextInt throw, which surfaces as
      // IllegalStateException.
      String ipAddr = IpUtils.binToDot(bin+1+random_.nextInt(IpUtils.calcNetworkSize(network.getNetmask())-2));
      IpInterface inter = (IpInterface)ModelFactory.newInstance(IpInterface.class);
      if (connected) inter.setIpNetwork(network);
      inter.setIpAddress(IpFactory.newAddress(ipAddr));
      inter.setParent(parent);
      topo_.persistObject(inter);
      return((IpInterface)topo_.getObject(inter));
      }
    catch (Exception e) {
      // Prints the stack trace because the thrown exception does not carry the cause.
      e.printStackTrace();
      throw new IllegalStateException();
      }
    }

  public IpInterface createInterface(ComputerSystem parent,IpNetwork network) {
    return(createInterface(parent,network,true));
    }

  public IpNetwork createNetwork() {
    LOG.debug("createNetwork()");
    try {
      IpNetwork network = IpFactory.newNetwork(
            IpUtils.calcNetworkAddress(createRandomIP(),"255.255.255.0"),"255.255.255.0");
      topo_.persistObject(network);
      return((IpNetwork)topo_.getObject(network));
      }
    catch (Exception e) {
      throw new IllegalStateException();
      }
    }

  public ComputerSystem createComputerSystem() {
    LOG.debug("createComputerSystem()");
    try {
      ComputerSystem sys = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
      String name = "host-"+random_.nextInt(20000);
      sys.setName(name);
      sys.setType("computer");
      // The same host-N string serves as name, signature and FQDN.
      sys.setSignature(name);
      sys.setFqdn(name);
      topo_.persistObject(sys);
      return((ComputerSystem)topo_.getObject(sys));
      }
    catch (Exception e) {
      throw new IllegalStateException(e);
      }
    }

  /**
   * Binds to the address of the computer's first interface, so the computer needs at least one
   * interface; with none the array access fails and becomes IllegalStateException.
   */
  public AppServer createAppServer(ComputerSystem comp) {
    LOG.debug("createAppServer(...)");
    try {
      AppServer server = (AppServer)ModelFactory.newInstance(AppServer.class);
      server.setName("server-"+random_.nextInt(20000));
      server.setKeyName("AppServer");
      BindAddress bind = (BindAddress)ModelFactory.newInstance(BindAddress.class);
      bind.setIpAddress(comp.getIpInterfaces()[0].getIpAddress());
      // The primary address is the same as the bind address.
      bind.setPrimaryIpAddress(bind.getIpAddress());
      bind.setPortNumber(randomPort());
      server.setPrimarySAP(bind);
      server.setHost(comp);
      topo_.persistObject(server);
      return((AppServer)topo_.getObject(server));
      }
    catch (Exception ex) {
      LOG.error("Could not create AppServer",ex);
      throw new IllegalStateException();
      }
    }

  /**
   * Persists the content first and refetches it, so every AppConfig refers to the stored copy.
   * Each server's config contents are replaced by a single AppConfig rather than appended to, and
   * the server is persisted again. An empty array yields the content with no servers linked.
   */
  public LogicalContent createLogicalContent(AppServer[] server) {
    try {
      LogicalContent content = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);
      content.setURI("http://bobo"+random_.nextInt(300)+"/niet/betalen");
      topo_.persistObject(content);
      content = (LogicalContent)topo_.getObject(content);
      // Just glue the logicalcontent to the given servers
      for (int sindex = 0; sindex < server.length; sindex++) {
        AppConfig config;
        config = (AppConfig)ModelFactory.newInstance(AppConfig.class);
        config.setContent(content);
        config.setParent(server[sindex]);
        server[sindex].setConfigContents(new AppConfig[] { config });
        topo_.persistObject(server[sindex]);
        }
      return(content);
      }
    catch (Exception ex) {
      LOG.error("Could not create LogicalContent",ex);
      throw new IllegalStateException();
      }
    }

  public LogicalContent createLogicalContent(AppServer server) { return(createLogicalContent(new AppServer[] { server })); }

  /**
   * The cluster's address and port are random and independent of its member servers.
   */
  public AppServerCluster createAppServerCluster(AppServer[] servers) {
    try {
      AppServerCluster cluster;
      cluster = (AppServerCluster)ModelFactory.newInstance(AppServerCluster.class);
      cluster.setPort(randomPort());
      cluster.setIp(IpFactory.newAddress(createRandomIP()));
      cluster.setServers(servers);
      topo_.persistObject(cluster);
      return((AppServerCluster)topo_.getObject(cluster));
      }
    catch (Exception ex) {
      throw new IllegalStateException();
      }
    }

  /**
  * Creates a cluster linked to a {@link VipFunction} on the given computer.
  */
  public AppServerCluster createAppServerCluster(ComputerSystem comp) {
    try {
      AppServerCluster cluster;
      cluster = (AppServerCluster)ModelFactory.newInstance(AppServerCluster.class);
      cluster.setPort(randomPort());
      cluster.setIp(IpFactory.newAddress(createRandomIP()));
      // The VipFunction is only built in memory and attached to the cluster; persistObject is
      // called on the cluster alone.
      VipFunction vipfun = (VipFunction)ModelFactory.newInstance(VipFunction.class);
      vipfun.setName("vipfun-"+random_.nextInt(20000));
      vipfun.setParent(comp);
      cluster.setVipFunction(vipfun);
      topo_.persistObject(cluster);
      return((AppServerCluster)topo_.getObject(cluster));
      }
    catch (Exception ex) {
      LOG.error("Problem creating cluster ",ex);
      throw new IllegalStateException();
      }
    }

  /**
   * Wraps the given servers in one FunctionalGroup whose members are new ModelObjectImpl
   * references built from each server's GUID, not the server objects themselves.
   */
  public Application createApplication(AppServer[] servers) {
    try {
      Application app = (Application)ModelFactory.newInstance(Application.class);
      FunctionalGroup group = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
      ModelObject[] ids = new ModelObject[servers.length];
      for (int i = 0; i < ids.length; i++) {
        ids[i] = new ModelObjectImpl(servers[i].getGuid());
        }
      group.setMembers(ids);
      group.setGroupName("FunctionalGroup-"+random_.nextInt(20000));
      group.setApp(app);
      app.setGroups(new FunctionalGroup[] { group });
      app.setName("Application-"+random_.nextInt(20000));
      topo_.persistObject(app);
      return((Application)topo_.getObject(app));
      }
    catch (Exception ex) {
      throw new IllegalStateException();
      }
    }

  public BusinessSystem createBusinessService(AppServer[] servers,AppServerCluster[] clusters,Application[] applications) {
    try {
      BusinessSystem bs = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class);
      // One shared index fills the array in order: servers, then clusters, then applications. With
      // 2 servers, 1 cluster and 1 application, the slots are 0–1, 2 and 3.
      ModelObject[] ids = new ModelObject[servers.length+clusters.length+applications.length];
      int ix = 0;
      for (int i = 0; i < servers.length; i++) {
        ids[ix++] = new ModelObjectImpl(servers[i].getGuid());
        }
      for (int i = 0; i < clusters.length; i++) {
        ids[ix++] = new ModelObjectImpl(clusters[i].getGuid());
        }
      for (int i = 0; i < applications.length; i++) {
        ids[ix++] = new ModelObjectImpl(applications[i].getGuid());
        }
      bs.setComponents(ids);
      bs.setName("BusinessService-"+random_.nextInt(20000));
      topo_.persistObject(bs);
      return((BusinessSystem)topo_.getObject(bs));
      }
    catch (Exception ex) {
      throw new IllegalStateException();
      }
    }

  /**
   * The parameters come in provider-then-dependent order, but defineDependency takes the dependent
   * GUID first.
   */
  public void createDependency(AppServer provider,AppServer dependent) {
    try {
      final Guid providerID = provider.getGuid();
      final Guid dependentID = dependent.getGuid();
      topo_.defineDependency(dependentID,providerID);
      }
    catch (Exception ex) {
      throw new IllegalStateException();
      }
    }

  public Vlan createVlan() {
    try {
      Vlan vlan = (Vlan)ModelFactory.newInstance(Vlan.class);
      vlan.setMgmtDomainName("Domain-"+random_.nextInt(20000));
      vlan.setVlanName("Vlan-"+random_.nextInt(20000));
      topo_.persistObject(vlan);
      return((Vlan)topo_.getObject(vlan));
      }
    catch (Exception ex) {
      ex.printStackTrace();
      throw new IllegalStateException();
      }
    }

  /**
  * Creates networks, each with computers connected to it, each computer
  * hosting the given number of app servers.
  */
  public void createSampleModel(int networkCount,int networkSize,int appServerSize) {
    // Gives networkCount networks, networkCount*networkSize computers and that many times
    // appServerSize app servers; for 2, 3 and 4 that is 2 networks, 6 computers and 24 servers.
    // Each interface is created before the servers because createAppServer reads the first
    // interface.
    for (int n = 0; n < networkCount; n++) {
      IpNetwork network = createNetwork();
      for (int s = 0; s < networkSize; s++) {
        ComputerSystem sys = createComputerSystem();
        createInterface(sys,network);
        // Create app servers on this computer
        for (int a = 0; a < appServerSize; a++) {
          createAppServer(sys);
          }
        }
      }
    }

  /**
   * Each octet is 0..253, so the result never holds 254 or 255 but can start with 0.
   */
  private String createRandomIP() {
    return(randomByte()+"."+randomByte()+"."+randomByte()+"."+randomByte());
    }

  private int randomByte() {
    return(random_.nextInt(254));
    }

  /**
   * Gives ports 0..65533; 0 is possible.
   */
  private int randomPort() {
    return(random_.nextInt(65534));
    }
  }
