/*
 * Builds Topology from the model objects in store_, which are served through a proxied JDO
 * PersistenceManager set on JDOAbstractLoader. It then checks lookups of computers, networks,
 * interfaces, servers and apps. add gives each model object a sequential hex Guid and keeps it.
 * Objects made with ModelFactory alone stay out of the store and are reached only through the
 * objects that hold them. Each test fills the store before it creates Topology. Tests that send
 * change events use StoreModelMgr, which finds objects by Guid in the store.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.events.ObjectModifiedEvent;
import com.seldelor.topomgr.events.ObjectRemovedEvent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

import junit.framework.TestCase;

/**
 * Builds the in-memory topology through its JDO loaders from model objects held in memory, and
 * queries it.
 */
public class TopologyTest extends TestCase
{
  /**
   * Every model object made by add, in creation order; the fake queries filter it by class.
   */
  private List store_ = new ArrayList();
  /**
   * The last Guid number handed out; add increments it before use, so the first Guid ends in 1.
   */
  private int guids_ = 0;

  /**
   * The proxy is set through the static setter before each test, so every Topology built in a test
   * loads from that test's store_.
   */
  protected void setUp()
  {
    // The loaders only ask the persistence manager for the extent of a model interface and run
    // one query on it: answer with the stored objects of that interface.
    JDOAbstractLoader.setPersistenceManager((PersistenceManager)Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class[] { PersistenceManager.class }, new InvocationHandler() {
          // Any other persistence manager call returns null.
          public Object invoke(Object pm, Method m, Object[] args) {
            if (m.getName().equals("getExtent"))
              return proxy(Extent.class, args[0]);
            if (m.getName().equals("newQuery"))
              return proxy(Query.class, args[0]);
            return null;
          }
        }));
  }

  /**
   * One handler serves both proxies. For an Extent, state is the class it was asked for. For a
   * Query, state is that Extent, whose candidate class execute reads. Other calls on either proxy
   * return null.
   */
  private Object proxy(Class type, final Object state)
  {
    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { type }, new InvocationHandler() {
      public Object invoke(Object p, Method m, Object[] args) throws Throwable {
        if (m.getName().equals("execute")) {
          // Each execute builds a new list of the stored objects that are instances of the
          // candidate class, in store order.
          Class cls = ((Extent)state).getCandidateClass();
          List result = new ArrayList();
          for (int i = 0; i < store_.size(); i++)
            if (cls.isInstance(store_.get(i)))
              result.add(store_.get(i));
          return result;
        }
        if (m.getName().equals("getCandidateClass"))
          return state;
        return null;
      }
    });
  }

  private ModelObject add(Class type) throws Exception
  {
    ModelObject o = ModelFactory.newInstance(type);
    // The counter in hex, left-padded with zeros to 32 characters: the 17th object gets "11" after
    // 30 zeros.
    String n = Integer.toHexString(++guids_);
    o.setGuid(new Guid("00000000000000000000000000000000".substring(n.length()) + n));
    store_.add(o);
    return o;
  }

  /**
   * Makes a stored ComputerSystem with one stored IpInterface per address, each on net and with
   * the computer as parent, set on the computer in the order given.
   */
  private ComputerSystem computer(String name, String[] ips, IpNetwork net) throws Exception
  {
    ComputerSystem sys = (ComputerSystem)add(ComputerSystem.class);
    sys.setName(name);
    IpInterface[] ifs = new IpInterface[ips.length];
    for (int i = 0; i < ips.length; i++) {
      ifs[i] = (IpInterface)add(IpInterface.class);
      ifs[i].setIpAddress(IpFactory.newAddress(ips[i]));
      ifs[i].setIpNetwork(net);
      ifs[i].setParent(sys);
    }
    sys.setIpInterfaces(ifs);
    return sys;
  }

  public void testBuildAndQuery() throws Exception
  {
    IpNetwork net = IpFactory.newNetwork("10.1.2.0", "255.255.255.0");
    // hosta has a loopback and a network address, while loopy below has only loopback.
    ComputerSystem host = computer("hosta", new String[] { "127.0.0.1", "10.1.2.5" }, net);
    computer("loopy", new String[] { "127.0.0.1" }, net);
    ComputerSystem gw = computer("gw", new String[] { "10.1.2.1" }, net);
    // The router and its default route are not added to store_, so the topology can see them only
    // through host's functions.
    Router router = (Router)ModelFactory.newInstance(Router.class);
    IpRoute route = (IpRoute)ModelFactory.newInstance(IpRoute.class);
    route.setNextHop(IpFactory.newAddress("10.1.2.1"));
    router.setDefaultRoute(route);
    host.setFunctions(new Function[] { router });
    AppServer server = (AppServer)add(AppServer.class);
    BindAddress sap = (BindAddress)ModelFactory.newInstance(BindAddress.class);
    sap.setIpAddress(IpFactory.newAddress("0.0.0.0"));
    sap.setPortNumber(8080);
    server.setPrimarySAP(sap);
    server.setHost(host);

    Topology topo = new Topology(new ModelMgr());

    // The computer with only a loopback interface is left out.
    assertEquals(2, topo.getAllComputers().size());
    // hosta is found by its non-loopback address; an address that no stored interface holds gives
    // null.
    Computer a = topo.lookupComputerByIp("10.1.2.5");
    assertSame(a, topo.lookup(host));
    assertEquals("10.1.2.5", a.getPrimaryIp());
    assertNull(topo.lookupComputerByIp("10.1.2.9"));

    Network n = topo.lookupNetworkByName("10.1.2.0/24");
    assertSame(n, topo.lookup(net));
    // The two systems are hosta and gw; loopy is not counted, although its interface names the
    // same network.
    assertEquals(2, n.getSystems().size());
    assertEquals("10.1.2.1", n.getDefaultRouter());
    assertEquals("10.1.2.1", a.getDefaultRouter());
    assertSame(a, topo.lookupInterfaceByIP("10.1.2.5").getComputer());
    assertSame(topo.lookup(gw), topo.lookupInterfaceByIP("10.1.2.1").getComputer());

    // A server bound to the wildcard answers on every address of its computer.
    Server s = topo.lookupServerByPort("10.1.2.5", 8080);
    assertSame(s, topo.lookup(server));
    assertSame(a, s.getComputer());
    assertNull(topo.lookupServerByPort("10.1.2.5", 8081));
    // The same port on gw's address gives null, because the server's host is hosta.
    assertNull(topo.lookupServerByPort("10.1.2.1", 8080));
    // lookupByID finds the same Server by the Guid that add gave it.
    assertSame(s, topo.lookupByID(server.getGuid()));
  }

  public void testPrimaryIpSkipsInterfaceWithoutAddress() throws Exception
  {
    IpNetwork net = IpFactory.newNetwork("10.1.2.0", "255.255.255.0");
    ComputerSystem sys = computer("hostc", new String[] { "10.1.2.7" }, net);
    IpInterface bare = (IpInterface)add(IpInterface.class);
    bare.setParent(sys);
    // The bare interface is put first, so getPrimaryIp has to pass over it to reach 10.1.2.7.
    sys.setIpInterfaces(new IpInterface[] { bare, sys.getIpInterfaces()[0] });

    Topology topo = new Topology(new ModelMgr());
    assertEquals("10.1.2.7", topo.lookup(sys).getPrimaryIp());
  }

  /**
   * The model manager answers lookups from the stored objects, as the topology manager would.
   */
  private class StoreModelMgr extends ModelMgr
  {
    /**
     * A linear scan of store_ by Guid that returns null when nothing matches; a getGuid that
     * throws AttributeNotSetException is rethrown as ModelMgrException.
     */
    public ModelObject lookup(Guid id) throws ModelMgrException
    {
      try {
        for (int i = 0; i < store_.size(); i++)
          if (id.equals(((ModelObject)store_.get(i)).getGuid()))
            return (ModelObject)store_.get(i);
      } catch (AttributeNotSetException e) {
        throw new ModelMgrException(e);
      }
      return null;
    }
  }

  public void testAppChangeAndRemovalRelinkComputer() throws Exception
  {
    ComputerSystem host = computer("hosta", new String[] { "10.1.2.5" },
        IpFactory.newNetwork("10.1.2.0", "255.255.255.0"));
    // The application is stored but its group is not; the group links it to host as a member.
    Application application = (Application)add(Application.class);
    FunctionalGroup group = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
    group.setMembers(new ModelObject[] { host });
    application.setGroups(new FunctionalGroup[] { group });
    StoreModelMgr mgr = new StoreModelMgr();
    // With StoreModelMgr, change events can find the application by its Guid in the store.
    Topology topo = new Topology(mgr);
    Computer computer = topo.lookup(host);
    String cls = Application.class.getName();

    // A change rebuilds the App, and the computer links the new App only.
    mgr.fireModelObjectChanged(new ModelChangeEvent(new ObjectModifiedEvent(
        application.getGuid(), "shop", cls, "test", "name", null, null, 0)));
    // After the change the computer holds exactly one App, the one the topology now has for the
    // application, so the rebuilt App replaced the old link rather than adding a second one.
    assertEquals(1, computer.getApps().size());
    assertSame(topo.lookup(application), computer.getApps().iterator().next());

    // A removal unlinks it; a second one, of an application no longer in the topology, is ignored.
    ModelChangeEvent removed = new ModelChangeEvent(new ObjectRemovedEvent(
        application.getGuid(), "shop", cls, "test", 0));
    // Firing the same removal twice checks that the second one, for an App already gone, changes
    // nothing and does not throw.
    mgr.fireModelObjectRemoved(removed);
    mgr.fireModelObjectRemoved(removed);
    assertEquals(0, computer.getApps().size());
    assertNull(topo.lookup(application));
  }

  public void testAppAddedAndRemovedReachListeners() throws Exception
  {
    Topology topo = new Topology(new ModelMgr());
    final List seen = new ArrayList();
    // The listener records each added and removed object by name, in call order.
    topo.addChangeListener(new TopoChangeListener() {
      public void added(TopoObject o) { seen.add("+" + o.getName()); }
      public void removed(TopoObject o) { seen.add("-" + o.getName()); }
    });
    // The App is built directly from a stored Application and named shop.
    App app = new App("shop", (com.seldelor.platform.model.topology.app.Application)
        add(com.seldelor.platform.model.topology.app.Application.class));
    topo.addApp(app);
    assertSame(app, topo.lookupAppByID(app.getGuid()));
    topo.removeApp(app);
    assertNull(topo.lookupByID(app.getGuid()));
    // Exactly one added and then one removed notification, in that order.
    assertEquals("[+shop, -shop]", seen.toString());
  }
}
