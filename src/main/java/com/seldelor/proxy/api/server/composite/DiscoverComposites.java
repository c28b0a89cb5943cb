/*
 * Makes sure each configuration item of seven kinds has a composite rooted at it in the topology
 * store. main sets up RMI security and gets the shared TopologyManager in setUp, then runs one
 * promote step per kind. Each step queries the items of a root class through DataQuery and asks
 * checkCompositeExists whether a composite of the target class already points at the item's guid.
 * It calls createComposite only when none does, and for plain systems, switches and routers it may
 * also persist a HardwareComposite rooted at the item's physical package. The static mgr_ is
 * shared by the lookups and the persist calls, so setUp must run before any promote step and
 * shutDown only after the last one.
 */
package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.BusinessService;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.CompositeDef;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.server.ApiLookup;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps no instance state: each method works through the static mgr_ and a fresh DataQuery.
 * Failures are logged at debug level rather than thrown, so a failure in one promote step does not
 * stop the steps after it.
 */
public class DiscoverComposites {
  private static Logger        LOG             = LogFactory.getLogger(DiscoverComposites.class);
  /**
   * Set only by setUp and cleared by shutDown. If setUp fails it stays null; find then throws a
   * NullPointerException that the catch-all logs, so checkCompositeExists answers true and nothing
   * is created.
   */
  public static TopologyManager    mgr_            = null;   

  /**
   * Runs setUp, then the seven promote steps one after another, then shutDown; the command-line
   * arguments are not read.
   */
  public static void main(String[] args) {
    DiscoverComposites testObj = new DiscoverComposites();
    // Must come first because it installs the security manager and fills mgr_, which every later
    // call reads.
    testObj.setUp();
    
    // Metadata Discovery
    testObj.promoteBusinessServiceInstances();
    testObj.promoteBusinessProcessInstances();
    testObj.promoteSwitchInstances();
    testObj.promoteApplicationInstances();
    testObj.promoteAppServerInstances();
    testObj.promoteRouterInstances();
    testObj.promoteComputerSystems();

    testObj.shutDown();
  }

  /**
   * A null filter queries all BusinessService items. The composite class name is both the type_
   * value searched for and the type written when a composite is created.
   */
  private void promoteBusinessServiceInstances() {
    retrieveBusinessServiceInstances("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", "com.seldelor.platform.model.topology.process.BusinessService", null);
  }

  private void promoteBusinessProcessInstances() {
    retrieveBusinessProcessInstances("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", "com.seldelor.platform.model.topology.process.BusinessProcess", null);
  }

  private void promoteApplicationInstances() {
    retrieveApplicationInstances("com.seldelor.platform.model.topology.process.composite.ApplicationComposite", "com.seldelor.platform.model.topology.app.Application", null);
  }

  private void promoteAppServerInstances() {
    retrieveAppServerInstances("com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", "com.seldelor.platform.model.topology.app.AppServer", null);
  }

  /**
   * The three ComputerSystem-based steps share one root class and differ only in the type_ filter.
   * A system's type_ can equal only one of ComputerSystem, Bridge or Router, so at most one of
   * these steps handles it.
   */
  private void promoteComputerSystems() {
    // A query expression on the item's type_ field; the Java literal escapes the quotes, so the
    // text sent is type_ == "ComputerSystem".
    String filter = "type_ == \"ComputerSystem\"";
    retrieveComputerSystemInstances("com.seldelor.platform.model.topology.process.composite.ServerComposite", "com.seldelor.platform.model.topology.sys.ComputerSystem", filter);
  }

  private void promoteSwitchInstances() {
    String filter = "type_ == \"Bridge\"";
    retrieveSwitchComputerSystemInstances("com.seldelor.platform.model.topology.process.composite.SwitchComposite", "com.seldelor.platform.model.topology.sys.ComputerSystem", filter);
  }

  private void promoteRouterInstances() {
    String filter = "type_ == \"Router\"";
    retrieveRouterComputerSystemInstances("com.seldelor.platform.model.topology.process.composite.RouterComposite", "com.seldelor.platform.model.topology.sys.ComputerSystem", filter);
  }

  private void discoverAndCreate() {
    try {
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Composite Definitions
      ModelObject[] objArray = 
          dataProxy.findByObjectName("CompositeDef");
      LOG.debug(objArray.length + " Composite Definitions found");
      for (int i = 0; i < objArray.length; i++) {

         // Get Parameters for this Composite
         CompositeDef compObj = (CompositeDef) objArray[i];
         String type = compObj.getCompositeName().trim();
         String rootName = compObj.getRootClass().trim();
         compObj.getTemplate().trim();
         LOG.debug("Composite Type : " + type + " - Root Type: " + rootName);

         // Look for Instances of this Root Name
         retrieveRootInstances(type, rootName);
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }
  
  /**
   * Queries each item of rootName that matches filter, and creates a composite of compositeType
   * for it unless one already has the item as its root. An empty result skips the loop. Any
   * exception, including a ClassCastException for an item that is not a BusinessService, ends the
   * whole loop and is only logged, leaving the later items for the next run.
   */
  private void retrieveBusinessServiceInstances(String compositeType, String rootName, String filter) {
    try {
      LOG.debug(" retrieveBusinessServiceInstances()");
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.query(rootName, filter);
      // Only the count is logged; with zero items the loop below does nothing and no composite is
      // touched.
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        BusinessService mObj = (BusinessService) objArray[i];
        Guid guid = mObj.getGuid();
        // Trimmed string form of the guid. checkCompositeExists compares it with the untrimmed
        // toString of each composite root's guid.
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        // A failed lookup also yields true, so on error the item is skipped rather than given a
        // second composite.
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          LOG.debug(" COMPOSITE NOT FOUND !");
        
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          // createComposite returns null when persisting failed, so null here means nothing was
          // stored. The next run will find no composite for this item and try again.
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       // Catching Exception at this level means a bad item or a failed query costs only the rest
       // of this step; main still goes on to the next one.
       LOG.debug("EXCEPTION", e);
     }
  }

  /**
   * Same flow as the business service step, but each item is cast to BusinessProcess and gets a
   * BusinessProcessComposite.
   */
  private void retrieveBusinessProcessInstances(String compositeType, String rootName, String filter) {
    try {
      LOG.debug(" retrieveBusinessProcessInstances()");
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.query(rootName, filter);
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        BusinessProcess mObj = (BusinessProcess) objArray[i];
        Guid guid = mObj.getGuid();
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          LOG.debug(" COMPOSITE NOT FOUND !");
        
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }

  /**
   * Same flow for Application items, which get an ApplicationComposite. The cast at the start of
   * each pass throws for any item that is not an Application, and that ends the loop.
   */
  private void retrieveApplicationInstances(String compositeType, String rootName, String filter) {
    try {
      LOG.debug(" retrieveApplicationInstances()");
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.query(rootName, filter);
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        Application mObj = (Application) objArray[i];
        Guid guid = mObj.getGuid();
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          LOG.debug(" COMPOSITE NOT FOUND !");
        
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }

  /**
   * Same flow for AppServer items, which get an InfrastructureApplicationComposite.
   */
  private void retrieveAppServerInstances(String compositeType, String rootName, String filter) {
    try {
      LOG.debug(" retrieveComputerSystemInstances()");
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.query(rootName, filter);
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        AppServer mObj = (AppServer) objArray[i];
        Guid guid = mObj.getGuid();
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          LOG.debug(" COMPOSITE NOT FOUND !");
        
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }

  /**
   * Handles systems whose type_ is ComputerSystem. When no ServerComposite is rooted at a system,
   * up to two objects are persisted: a HardwareComposite rooted at the system's physical package
   * if it has one, then the ServerComposite rooted at the system itself.
   */
  private void retrieveComputerSystemInstances(String compositeType, String rootName, String filter) {
    try {
      LOG.debug(" retrieveComputerSystemInstances()");
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.query(rootName, filter);
      // The filter from promoteComputerSystems limits this array to systems whose type_ is
      // ComputerSystem, so each element is cast to ComputerSystem below.
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        ComputerSystem mObj = (ComputerSystem) objArray[i];
        Guid guid = mObj.getGuid();
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          // The hardware step has its own try so that a system without a physical package still
          // gets its own composite. AttributeNotSetException is logged, and the flow falls through
          // to the ServerComposite creation.
          try {
          PhysicalPackage pp = mObj.getPhysicalPackage();
          // A null package, like an unset one, skips the hardware composite; only the server
          // composite is then created.
          if (pp != null) {
            Guid pp_guid = pp.getGuid();
            // Reached only on this branch, that is, only when no composite of compositeType was
            // found for the system. The root here is the package guid, not the system guid.
            Guid _guid = createComposite(pp_guid, "com.seldelor.platform.model.topology.process.composite.HardwareComposite");
            LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
          }
        } catch (AttributeNotSetException ax) {
          LOG.debug("AttributeNotSetException", ax);
        }
          // Runs whether or not the hardware composite was created.
          LOG.debug(" COMPOSITE NOT FOUND !");
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          // The server composite is rooted at the system's guid. On the next run
          // checkCompositeExists finds it and returns true, so both creations on this branch are
          // skipped.
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }

  /**
   * Same as the computer system step, but for systems whose type_ is Bridge. It produces a
   * SwitchComposite and, when a physical package is set, a HardwareComposite for that package.
   */
  private void retrieveSwitchComputerSystemInstances(String compositeType, String rootName, String filter) {
    try {
      LOG.debug(" retrieveSwitchComputerSystemInstances()");
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.query(rootName, filter);
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        ComputerSystem mObj = (ComputerSystem) objArray[i];
        Guid guid = mObj.getGuid();
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          // An unset physical package is caught just below, so the SwitchComposite is still
          // created.
          try {
          PhysicalPackage pp = mObj.getPhysicalPackage();
          if (pp != null) {
            Guid pp_guid = pp.getGuid();
            Guid _guid = createComposite(pp_guid, "com.seldelor.platform.model.topology.process.composite.HardwareComposite");
            LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
          }
        } catch (AttributeNotSetException ax) {
        }
          LOG.debug(" COMPOSITE NOT FOUND !");
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }

  /**
   * Same as the computer system step for type_ Router. It produces a RouterComposite, plus a
   * HardwareComposite for the physical package when one is set.
   */
  private void retrieveRouterComputerSystemInstances(String compositeType, String rootName, String filter) {
    try {
      LOG.debug(" retrieveRouterComputerSystemInstances()");
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.query(rootName, filter);
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        ComputerSystem mObj = (ComputerSystem) objArray[i];
        Guid guid = mObj.getGuid();
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          try {
          // getPhysicalPackage reports an unset attribute with AttributeNotSetException, which is
          // caught below so that only the hardware step is skipped.
          PhysicalPackage pp = mObj.getPhysicalPackage();
          if (pp != null) {
            Guid pp_guid = pp.getGuid();
            Guid _guid = createComposite(pp_guid, "com.seldelor.platform.model.topology.process.composite.HardwareComposite");
            LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
          }
        } catch (AttributeNotSetException ax) {
          LOG.debug("AttributeNotSetException", ax);
        }
        // The RouterComposite is attempted on this branch whether or not the hardware composite
        // was persisted. If either persist fails, only its returned guid is null and the loop goes
        // on.
        LOG.debug(" COMPOSITE NOT FOUND !");
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }

  private void retrieveRootInstances(String compositeType, String rootName) {
    try {
      DataQuery dataProxy = new DataQuery();
      
      // Lookup Configuration Items of this Root Name
      ModelObject[] objArray = 
          dataProxy.findByObjectName(rootName);
      LOG.debug(objArray.length + " - " + rootName + " Configuration Item instances found");
      for (int i = 0; i < objArray.length; i++) {

        // Get Guid for this Configuration Item
        ModelObject mObj = objArray[i];
        Guid guid = mObj.getGuid();
        String guidStr = guid.toString().trim();
        LOG.debug(" GUID->" + guid);
        
        // Look up Composites of this Type with this Root Node
        boolean exists = checkCompositeExists(compositeType,
                                            compositeType,
                                            guidStr);
        if (exists == true) {
          LOG.debug(" COMPOSITE EXISTS !");
        } else {
          LOG.debug(" COMPOSITE NOT FOUND !");
        
          // Create Composite for this Configuration Item
          Guid _guid = createComposite(guid, compositeType);
          LOG.debug(" COMPOSITE " + compositeType + " CREATED WITH GUID -> " + _guid);
        }
      }
     } catch (Exception e) {
       LOG.debug("EXCEPTION", e);
     }
  }

  /**
   * Returns true as soon as one composite of the given class and type_ has a root whose guid
   * string equals guid. False means that nothing matched. A failed class lookup or find call is
   * only logged and returns true, so callers then do not create a composite.
   */
  private boolean checkCompositeExists(String objectName,
                                       String ciType,
                                       String guid) {
    // Because the flag starts at true, each early exit and each caught exception reports that a
    // composite exists. Only a loop that runs to its end without a match changes it.
    boolean exists = true;
    LOG.debug("In checkCompositeExists for - " + objectName);
    Class cls = null;
    try {
      // Each caller passes the same composite class name as objectName and as ciType, so the
      // search is by class and by type_ together.
      cls = ApiLookup.lookup(objectName);
    } catch(ClassNotFoundException e) {
      LOG.debug("Problem looking up Class Name");
      e.printStackTrace();
      return exists;
    }
    Collection _collection = null;
    try {
      // The filter value is the composite class name that createComposite passes to setType, e.g.
      // type_ == "com.seldelor.platform.model.topology.process.composite.ServerComposite". If
      // only one side changes, no existing composite matches and a new one is persisted on every
      // run.
      String filter = "type_ == " + '"' + ciType + '"';
      // Whole composites are fetched and each root guid is compared in the loop, so the work grows
      // with items × composites. For example, 200 routers checked against 150 RouterComposites
      // means up to 30,000 comparisons in one step.
      _collection = mgr_.find(cls,
                              filter,
                              null,
                              false);
      Iterator iter = _collection.iterator();
      while (iter.hasNext()) {
        // An element that is not a Composite throws ClassCastException. The last catch handles it
        // and leaves exists true.
        Composite obj = (Composite) iter.next();
        ModelObject MO = obj.getRoot();
        // The comparison is exact and case-sensitive: the root guid string must match the caller's
        // trimmed guid string character for character.
        String _guid = MO.getGuid().toString();
        LOG.debug("Root Map Guid ->" + _guid);
        if (_guid.equals(guid)) {
          LOG.debug("Composite Already Exists!");
          exists = true;
          return exists;
        }
      }
      // Reached only after each composite was examined without a match. This is the only place
      // that yields false and so lets the caller create a composite.
      exists = false;
    } catch (java.rmi.RemoteException e) {
      LOG.debug("Fail checkCompositeExists In com.seldelor.proxy.api.composite.dataAccessImpl");
    } catch (InvalidParameterException e) {
      LOG.debug("InvalidParameterException", e);
    } catch (AuthorizationException e) {
      LOG.debug("AuthorizationException", e);
    } catch (Exception e) {
      LOG.debug("EXCEPTION", e);
    }
    LOG.debug("Out checkCompositeExists");
    return exists;
  }

  /**
   * Wraps guid in a ModelObjectImpl used only as the root reference. It then picks the composite
   * class by comparing compositeType with eight names, ignoring case. The stored type is
   * compositeType exactly as passed, not the name it matched.
   */
  private Guid createComposite(Guid guid, String compositeType) {
    LOG.debug("Composite " + compositeType + " to be created ...");
    ModelObject mo = new ModelObjectImpl(guid);
    // Stays null when no branch matches or when persistObject throws; in both cases the caller
    // receives null.
    Guid compGuid = null;
    if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.ServerComposite")) {
      // ModelFactory.newInstance builds the object, which is cast back to the requested class.
      // Type and root are set before persisting because checkCompositeExists later filters on the
      // type and reads the root.
      com.seldelor.platform.model.topology.process.composite.ServerComposite comp = (com.seldelor.platform.model.topology.process.composite.ServerComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.ServerComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        // persistObject returns the guid given to the stored composite. Each exception kind is
        // logged and leaves compGuid null, and the branches below repeat this pattern.
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    } else if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.HardwareComposite")) {
      // Reached only from the three ComputerSystem-based steps, where mo wraps a physical package
      // guid rather than a system guid.
      com.seldelor.platform.model.topology.process.composite.HardwareComposite comp = (com.seldelor.platform.model.topology.process.composite.HardwareComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.HardwareComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    } else if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.SwitchComposite")) {
      // Serves the Bridge step; the flow matches the ServerComposite branch above.
      com.seldelor.platform.model.topology.process.composite.SwitchComposite comp = (com.seldelor.platform.model.topology.process.composite.SwitchComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.SwitchComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    } else if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.RouterComposite")) {
      // Serves the Router step with the same set-type, set-root, persist sequence.
      com.seldelor.platform.model.topology.process.composite.RouterComposite comp = (com.seldelor.platform.model.topology.process.composite.RouterComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.RouterComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    } else if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite")) {
      // Serves the AppServer step.
      com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite comp = (com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    } else if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.ApplicationComposite")) {
      // Serves the Application step.
      com.seldelor.platform.model.topology.process.composite.ApplicationComposite comp = (com.seldelor.platform.model.topology.process.composite.ApplicationComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.ApplicationComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    } else if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite")) {
      // Serves the business process step.
      com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite comp = (com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    } else if (compositeType.equalsIgnoreCase("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite")) {
      // Serves the business service step and is the last name compared. A compositeType that
      // matches none of the eight names persists nothing.
      com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite comp = (com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite) ModelFactory.newInstance(com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite.class);
      comp.setType(compositeType);
      comp.setRoot(mo);
      try {
        compGuid = mgr_.persistObject(comp);
      } catch (ObjectNotExistsException e) {
        LOG.debug("ObjectNotExistsException", e);
      } catch (MissingKeyException e) {
        LOG.debug("MissingKeyException", e);
      } catch (RemoteException e) {
        LOG.debug("RemoteException", e);
      } catch (AuthorizationException e) {
        LOG.debug("AuthorizationException", e);
      } catch (Exception e) {
        LOG.debug("Exception", e);
      }
    }
    // Runs on every path; compGuid is null here whenever nothing was persisted.
    LOG.debug("Composite " + compositeType + " created successfully with guid : " + compGuid);
    return compGuid;
  }

  /**
   * Sets the RMI system properties, installs an RMISecurityManager and then stores the
   * TopologyManager in mgr_. Any exception is only logged and leaves mgr_ null.
   */
  private void setUp() {    
    LOG.debug("setup successful");
    try { 
      // A web port of 0 falls back to port 8080 in the codebase URL; any other value, such as
      // 9090, takes its place. The codebase tells RMI peers where classes for this process can be
      // downloaded from.
      if (com.seldelor.platform.util.Props.getWebPort() == 0) {
        System.setProperty("java.rmi.server.codebase",
                           "http://localhost:8080/lib/sdm-dl.jar");
      } else {
        System.setProperty("java.rmi.server.codebase",
                           "http://localhost:" + com.seldelor.platform.util.Props.getWebPort() + "/lib/sdm-dl.jar");
      }
      // The policy file sits under the product home's etc directory. It is set before the security
      // manager is installed so that the manager's permission checks use it.
      System.setProperty("java.security.policy", com.seldelor.platform.util.Props.getHome() + "/etc/policy.all");
      // Installed before DomainSecuritySetup and the topology lookup, so both run under its
      // permission checks.
      System.setSecurityManager(new RMISecurityManager());
      new DomainSecuritySetup();
      mgr_ = TopologyManagerFactory.getTopologyManager(); 
    } catch (Exception e) {
      LOG.debug("EXCEPTION", e);
    }
  }
  
  /**
   * Only drops the reference to the TopologyManager. Any later use of mgr_ throws, and the
   * catch-all handlers log it.
   */
  private void shutDown() {
    mgr_ = null;
  }
}
