/*
 * Builds an in-memory topology model once, in the constructor, by running a fixed series of
 * loaders that are each handed this instance. Objects are kept in per-type tables keyed by Guid,
 * and some types also by IP, by IP and port, or by network name. Every add method also records the
 * object in a shared Guid table, which lookupByID and the generic lookups read. Lookups that take
 * a model object read its Guid and return null when that attribute is not set. Only apps and
 * business services can be removed, and only their add and remove calls notify change listeners.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.topo.messages.PlatformTopoLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Topology builds a complete topology model, including interconnectivity.
 */
public class Topology
{
  private static final Logger LOG = LogFactory.getLogger(Topology.class);
  
  /**
   * Model manager passed on to the app and business service loaders; the other loaders receive
   * only this topology.
   */
  private ModelMgr mgr_;
  
  /**
   * Change listeners, notified in registration order by fireAdded and fireRemoved.
   */
  private ArrayList listeners_ = new ArrayList();
  
  // All instances
  private HashMap allHash_ = new HashMap();
    
  // Systems
  private ArrayList computers_ = new ArrayList();
  private HashMap interfacesHash_ = new HashMap();
  
  /**
   * Interfaces keyed by the IP string given at add time; if two interfaces share an IP, the one
   * added later replaces the earlier entry here while both stay in interfacesHash_.
   */
  private HashMap interfacesIPHash_ = new HashMap();
  
  // Systems and apps
  private HashMap computersHash_ = new HashMap();
  private HashMap serversHash_ = new HashMap();
  private HashMap appsHash_ = new HashMap();
  
  // Clusters
  private HashMap clustersHash_ = new HashMap();
  /**
   * Clusters keyed by ip, a colon and port, so ip x with port 80 gives the key x:80; a later
   * cluster with the same pair replaces the earlier entry.
   */
  private HashMap clustersPortHash_ = new HashMap();
  
  // Business services
  private HashMap busServicesHash_ = new HashMap();
  
  // Contents
  private HashMap contentsHash_ = new HashMap();
  
  /**
   * Kept after loading because destroy calls destroy on them; they are set only by loadApps and
   * loadBusServices.
   */
  private JDOAppLoader appLoader_;
  private JDOBusServiceLoader busServiceLoader_;

    
  // Networks
  private TreeMap networks_ = new TreeMap();

  /**
   * Counts addTopLevel calls; it is used only in the load summary log and is reset by destroy.
   */
  private int topLevelCount_ = 0;

  /**
   * Creates a new topology model.
   */
  public Topology()
  {
    // Uses the shared ModelMgr instance.
    this(ModelMgr.getModelMgr());
  }
  
  /**
   * Creates a new topology model.
   */
  public Topology(ModelMgr mgr)
  {
    mgr_ = mgr;
    // Start time and heap total are taken before the cache clear and the loads, so the logged
    // figures cover the whole build.
    long startTime = System.currentTimeMillis();
    long startMemory = Runtime.getRuntime().totalMemory();
    LOG.info(PlatformTopoLocalizedMessages.getString("PLATFORM.TOPO.I.22"));
    JDOAbstractLoader.clearJDOCache();
    // Loaders run strictly in this order, so a loader that queries this topology sees only what
    // earlier loaders have added. No listener can be registered yet, so nothing added during the
    // load is reported to listeners.
    loadComputers();
    loadNetworks();
    loadServers();
    loadClusters();
    loadApps();
    loadBusServices();
    loadDependencies();
    loadTopLevels();
    long elapsedTime = System.currentTimeMillis() - startTime;
    // The memory figure is the change in the runtime's total heap size, not a count of live
    // objects, so it can vary with garbage collection.
    long usedMemory = Runtime.getRuntime().totalMemory() - startMemory;
    LOG.debug("Topology fully loaded: " + computers_.size() + " computers, " + interfacesHash_.size() + " interfaces, " + networks_.size() + " networks, " + serversHash_.size() + " servers, " + appsHash_.size() + " apps, " + clustersHash_.size() + " clusters, " + busServicesHash_.size() + " business services, " + contentsHash_.size() + " contents, " + topLevelCount_ + " other toplevels");
    LOG.debug("Topology load elapsed time: " + elapsedTime + " milliseconds");
    LOG.debug("Topology estimated memory footprint: " + usedMemory + " bytes");
  }
  
  /**
   * Empties every table and resets the counter, then destroys the app and business service
   * loaders, which the constructor has created.
   */
  public void destroy()
  {
    listeners_.clear();
    computers_.clear();
    interfacesHash_.clear();
    interfacesIPHash_.clear();
    computersHash_.clear();
    serversHash_.clear();
    appsHash_.clear();
    clustersHash_.clear();
    clustersPortHash_.clear();
    busServicesHash_.clear();
    networks_.clear();
    contentsHash_.clear();
    topLevelCount_ = 0;
    allHash_.clear();
    appLoader_.destroy();
    busServiceLoader_.destroy();
  }
  
  /** 
   * Loads into the local cache a list of all computers.
   */
  protected void loadComputers()
  {
    JDOComputerLoader loader = new JDOComputerLoader(this);
    loader.load();
  }
  
  /**
   * Loads into the local cache a list of all networks.
   */
  protected void loadNetworks()
  {
    JDONetworkLoader loader = new JDONetworkLoader(this);
    loader.load();
  }
  
  /**
   * Loads into the local cache a list of all servers.
   */
  protected void loadServers()
  {
    JDOServerLoader loader = new JDOServerLoader(this);
    loader.load();
  }
  
  /**
   * Loads into the local cache all application dependencies.
   */
  protected void loadDependencies()
  {
    JDODependencyLoader loader = new JDODependencyLoader(this);
    loader.load();
  }
  
  /**
   * Loads into the local cache a list of all clusters.
   */
  protected void loadClusters()
  {
    JDOClusterLoader loader = new JDOClusterLoader(this);
    loader.load();
  }
  
  /**
   * Loads into the local cache a list of all apps.
   */
  protected void loadApps()
  {
    appLoader_ = new JDOAppLoader(mgr_, this);
    appLoader_.load();
  }
  
  /**
   * Loads into the local cache a list of all business services.
   */
  protected void loadBusServices()
  {
    busServiceLoader_ = new JDOBusServiceLoader(mgr_, this);
    busServiceLoader_.load();
  }
  
  /**
   * Loads all other (non-core) top levels into the topology.
   */
  protected void loadTopLevels()
  {
    JDOTopLevelLoader loader = new JDOTopLevelLoader(this);
    loader.load();
  }

  
  /**
   * Looks up an interface based on an IP interface object.
   */
  public Interface lookup(IpInterface inter)
  {
      try {
        return (Interface)interfacesHash_.get(inter.getGuid());
      } catch (AttributeNotSetException e) {
        return null;
      }
  }
  
  /**
   * Exact string match against the IP each interface reported when added; with duplicate IPs the
   * last one added wins.
   */
  public Interface lookupInterfaceByIP(String ip)
  {
    return (Interface)interfacesIPHash_.get(ip);
  }
  
  /**
   * Linear scan of the computer's interfaces comparing the layer-2 index. Interfaces whose IP or
   * layer-2 data has an unset attribute are skipped, the first match is returned, and null means
   * none matched.
   */
  public Interface lookupInterfaceByIndex(Computer computer, int index)
  {
    Iterator i = computer.getInterfaces().iterator();
    while (i.hasNext())
    {
      Interface inter = (Interface)i.next();
      try {
        L2Interface l2 = inter.getIpInterface().getL2Interface();
        if(l2.getIndex() == index)
           return inter;
      } catch(AttributeNotSetException ex) { }
    }
    return null;
  }
  
  void addInterface(Interface inter)
  {
    interfacesHash_.put(inter.getGuid(), inter);
    interfacesIPHash_.put(inter.getIp(), inter);
    addToAll(inter);
  }
  
  public Collection getAllNetworks()
  {
    // Values come back in the TreeMap's name order, as a live view of the table.
    return networks_.values();
  }
  
  /**
   * Looks up a network based on an IP network object.
   */
  public Network lookup(IpNetwork network)
  {
    try {
      // The key is the classless notation of subnet and mask, so this finds a network only if it
      // was added under a name in that same form.
      String name = IpUtils.classlessNotation(network.getSubnetAddress(), network.getNetmask());
      return lookupNetworkByName(name);
    } catch (AttributeNotSetException e) {
      return null;
    }
  }
  
  public Network lookupNetworkByName(String name)
  {
    return (Network)networks_.get(name);
  }
  
  void addNetwork(Network network)
  {
    networks_.put(network.getName(), network);
    addToAll(network);
  }
  
  public Collection getAllComputers()
  {
    // Returns the internal list itself, not a copy.
    return computers_;
  }

  
  public Computer lookupComputerByIpAddress(IpAddress ip)
  {
    try
    {
      return lookupComputerByIp(ip.getDotNotation());
    } catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      return null;
    }
  }
  
  /**
   * Scans every computer and each of its IP interfaces in insertion order, returning the first
   * computer whose address in dot notation equals ip. An unset attribute anywhere ends the whole
   * search with null, even if a later computer would match.
   */
  public Computer lookupComputerByIp(String ip)
  {
    try
    {
      Iterator i = computers_.iterator();
      while (i.hasNext())
      {
        Computer sys = (Computer)i.next();
        IpInterface[] intfs = sys.getComputerSystem().getIpInterfaces();
        for (int c = 0; c < intfs.length; c++)
        {
          if (intfs[c].hasIpAddress())
          {
            IpAddress addr = intfs[c].getIpAddress();
            if (addr.getDotNotation().equals(ip))
            {
              return sys;
            }
          }
        }
      } 
    } catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      return null;
    }
    return null;
  }

  public Computer lookup(ComputerSystem csys)
  {
    try {
      return lookupComputerByID(csys.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }
  
  public Computer lookupComputerByID(Guid id)
  {
    return (Computer)computersHash_.get(id);
  }
  
  void addComputer(Computer computer)
  {
    computers_.add(computer);
    computersHash_.put(computer.getGuid(), computer);
    addToAll(computer);
  }
  
  public Collection getAllServers()
  {
    return serversHash_.values();
  }
  
  public Server lookup(AppServer server)
  {
    try {
      return lookupServerByID(server.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }
  
  public Server lookup(Service server)
  {
    try {
      return lookupServerByID(server.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }
  
  
  /**
   * Finds the computer owning ip, then returns the first of its servers on the given port that is
   * bound either to exactly that ip or to the wildcard. For example, for port 8080 a
   * wildcard-bound server on 8080 matches whichever of that computer's ips is passed.
   */
  public Server lookupServerByPort(String ip, int port)
  {
    Computer computer = lookupComputerByIp(ip);
    if (computer == null)
      return null;
    Collection servers = computer.getServers();
    Iterator i = servers.iterator();
    while (i.hasNext())
    {
      Server s = (Server)i.next();
      if (s.getPort() == port && (s.getBindIp().equals(ip) || s.hasBindIpWildcard()))
        return s;
    }
    return null;
  }

  public Server lookupServerByID(Guid id)
  {
    return (Server)serversHash_.get(id);
  }
  
  void addServer(Server server)
  {
    serversHash_.put(server.getGuid(), server);
    addToAll(server);
  }
  
  public Collection getAllApps()
  {
    return appsHash_.values();
  }
  
  public App lookup(Application application)
  {
    try {
      return lookupAppByID(application.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }

  
  public App lookupAppByID(Guid id)
  {
    return (App)appsHash_.get(id);
  }
  
  void addApp(App app)
  {
    LOG.debug("App added: " + app.getName());
    appsHash_.put(app.getGuid(), app);
    addToAll(app);
    // Listeners are told only after both tables hold the app, so a listener that looks it up finds
    // it.
    fireAdded(app);
  }
  
  void removeApp(App app)
  {
    // Tables are cleared before listeners run, so lookups made from a listener no longer find the
    // app.
    appsHash_.remove(app.getGuid());
    removeFromAll(app);
    fireRemoved(app);
  }
  
  public Collection getAllClusters()
  {
    return clustersHash_.values();
  }
  
  public Cluster lookup(AppServerCluster appServerCluster)
  {
    try {
      return lookupClusterByID(appServerCluster.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }

  public Cluster lookupClusterByID(Guid id)
  {
    return (Cluster)clustersHash_.get(id);
  }
  
  public Cluster lookupClusterByPort(String ip, int port)
  {
    // The key is built the same way as in addCluster; the result is null if no cluster was
    // registered for that exact pair.
    return (Cluster)clustersPortHash_.get(ip + ":" + port);
  }
  
  void addCluster(Cluster cluster)
  {
    clustersHash_.put(cluster.getGuid(), cluster);
    clustersPortHash_.put(cluster.getIp() + ":" + cluster.getPort(), cluster);
    addToAll(cluster);
  }
  
  public Collection getAllBusServices()
  {
    return busServicesHash_.values();
  }
  
  public BusService lookup(BusinessSystem businessService)
  {
    try {
      return (BusService)busServicesHash_.get(businessService.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }

  public BusService lookupBusServiceByID(Guid id)
  {
    return (BusService)busServicesHash_.get(id);
  }
  
  void addBusService(BusService busService)
  {
    busServicesHash_.put(busService.getGuid(), busService);
    addToAll(busService);
    fireAdded(busService);
  }
  
  void removeBusService(BusService busService)
  {
    busServicesHash_.remove(busService.getGuid());
    removeFromAll(busService);
    fireRemoved(busService);
  }
  
  void addContent(Content content)
  {
    contentsHash_.put(content.getGuid(), content);
    addToAll(content);
  }
  
  public Content lookup(LogicalContent content)
  {
    try {
      // Resolved through the shared all-objects table rather than contentsHash_, then cast to
      // Content.
      return (Content)lookupByID(content.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }
  
  /**
   * Top levels get no table of their own: they live only in the shared table and are counted.
   */
  public void addTopLevel(TopLevel toplevel)
  {
    addToAll(toplevel);
    topLevelCount_++;
  }
  
  public TopLevel lookup(ModelObject object)
  {
    try {
      // Any topology object with that Guid is found here and cast to TopLevel.
      return (TopLevel)lookupByID(object.getGuid());
    } catch (AttributeNotSetException e) {
      return null;
    }
  }
  
  public void addChangeListener(TopoChangeListener listener)
  {
    LOG.debug("Adding change listener to topology");
    listeners_.add(listener);
  }
  
  protected void fireAdded(TopoObject object)
  {
    LOG.debug("Calling all add listeners");
    TopoChangeListener l;
		
    // Listeners are called synchronously on the caller's thread; one that throws stops the rest
    // from being called.
    Iterator i = listeners_.iterator();
    while (i.hasNext()) {
      l = (TopoChangeListener)i.next();
      l.added(object);
    }
  }
  
  protected void fireRemoved(TopoObject object)
  {
    TopoChangeListener l;
		
    Iterator i = listeners_.iterator();
    while (i.hasNext()) {
      l = (TopoChangeListener)i.next();
      l.removed(object);
    }			
  }

  private void addToAll(TopoObject object)
  {
    // Used by every add method; an object whose Guid is already present replaces the earlier one
    // here, whatever its type.
    allHash_.put(object.getGuid(), object);
  }

  private void removeFromAll(TopoObject object)
  {
    // Called only by removeApp and removeBusService; other types stay in this table until destroy.
    allHash_.remove(object.getGuid());
  }
  
  public TopoObject lookupByID(Guid id)
  {
    return (TopoObject)allHash_.get(id);
  }

}
