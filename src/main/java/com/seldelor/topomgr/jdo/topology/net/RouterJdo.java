/*
 * Stores a router in the topology as a persistent record that extends the function record with a
 * default route, a routing table, a forwarding flag and a list of interfaces, and reconciles
 * incoming router model objects with what is already stored. The static persistJdo entry points
 * compute guids for the incoming object and optionally merge duplicate stored masters. They then
 * find or create the matching RouterJdo and queue every change in one shared JdoUpdateMap, which
 * updatePersistentStore applies afterwards; updateJdoByObj hands the referenced routes and
 * interfaces to persistOther. The stknGuidMap passed through the whole call tree collects the guid
 * chosen for each incoming object, keyed by source token. The jdo* methods route every field read
 * and write through the JDO state manager by field number, and the compare methods build nested
 * diff results between two stored routers.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.Routes;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent router record. Its four own fields are numbered after those inherited from
 * FunctionJdo, in the order defaultRoute_, forwarding_, interfaces_, routingTable_. All access to
 * them goes through the static jdoGet/jdoSet helpers so the state manager can load fields lazily
 * and see each change.
 */
public class RouterJdo extends com.seldelor.topomgr.jdo.topology.sys.FunctionJdo
implements com.seldelor.platform.model.topology.net.Router, javax.jdo.spi.PersistenceCapable {
  private static Logger log_ = LogFactory.getLogger(RouterJdo.class);
  /**
   * Class name of the model interface represented by this jdo.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Router";
  /**
   * Single route referenced by the router, relative field number 0. Read and write it through
   * jdoGetdefaultRoute_ and jdoSetdefaultRoute_; direct access on a managed instance bypasses the
   * loaded check and the state manager.
   */
  public IpRouteJdo defaultRoute_;
  /**
   * Routing table entries (IpRouteJdo), relative field number 3. This is the only list whose
   * entries removeJdoRefs and deleteJdoRefs cascade to, and the only one whose entries copyJdo
   * re-parents.
   */
  public List routingTable_;
  /**
   * Forwarding flag, relative field number 1. Null means not set, which getForwarding reports as
   * AttributeNotSetException rather than false.
   */
  public Boolean forwarding_;
  /**
   * Interfaces (IpInterfaceJdo), relative field number 2.
   */
  public List interfaces_;
  
  /**
   * Overriding method.
   * @return String representing class name.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Builds a new record for the given context. A null guid is replaced by one made from a freshly
   * generated unique id, the primary key is built from the guid and the context version, and run
   * id and priority come from the request. Any exception is only logged, so the object can come
   * back partly initialised.
   */
  public RouterJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else setGuid(guid);
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session of a regular user is credited as creator; requests with no session, or from
      // other users, are recorded as system, and the last modifier starts equal to the creator.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /** default constructor. */
  public RouterJdo() {
    // Used by the class registration prototype and by jdoNewInstance; it sets no guid, key or
    // version.
    setAttrPrioCache();
  } // End default constructor.
  
  /**
   * Method to return Default Route.
   *
   * @return IpRoute.
   */
  public com.seldelor.platform.model.topology.net.IpRoute getDefaultRoute()
  throws AttributeNotSetException {
    // Unset is signalled by exception, never by a null return, so callers check hasDefaultRoute
    // first.
    if (jdoGetdefaultRoute_(this) == null) throw new AttributeNotSetException();
    return jdoGetdefaultRoute_(this);
  } // End getDefaultRoute
  /**
   * Method to set Default Route.
   * @param defaultRoute The attribute value.
   */
  public void setDefaultRoute(com.seldelor.platform.model.topology.net.IpRoute defaultRoute) {
    // The cast means only IpRouteJdo implementations are accepted; any other IpRoute throws
    // ClassCastException.
    jdoSetdefaultRoute_(this, (IpRouteJdo)defaultRoute);
  } // End setDefaultRoute
  
  /**
   * Method to check if Default Route is set.
   *
   * @return True if Default Route is set, false otherwise.
   */
  public boolean hasDefaultRoute() {
    return(jdoGetdefaultRoute_(this) != null);
  } // end hasDefaultRoute
  
  /**
   * Method to return Routing Table.
   *
   * @return IpRoute[].
   */
  public com.seldelor.platform.model.topology.net.IpRoute[] getRoutingTable()
  throws AttributeNotSetException {
    // Copies the list into a new array in list order, so changing the returned array does not
    // change the stored routing table.
    if (jdoGetroutingTable_(this) == null) throw new AttributeNotSetException();
    com.seldelor.platform.model.topology.net.IpRoute[] result =
    new com.seldelor.platform.model.topology.net.IpRoute[jdoGetroutingTable_(this).size()];
    java.util.Iterator iter = jdoGetroutingTable_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (com.seldelor.platform.model.topology.net.IpRoute)iter.next();
      ++i;
    } // endwhile
    return result;
  } // End getRoutingTable
  /**
   * Method to set Routing Table.
   * @param routingTable The attribute value.
   */
  public void setRoutingTable(com.seldelor.platform.model.topology.net.IpRoute[] routingTable) {
    // Replaces any existing table with a new Vector holding the given entries in order. Unlike
    // addRoutingTable it keeps duplicates, and a null array throws NullPointerException after the
    // table was already reset to empty.
    jdoSetroutingTable_(this, new java.util.Vector());
    for (int i = 0; i < routingTable.length; ++i) {
      jdoGetroutingTable_(this).add(routingTable[i]);
    } // end for
  } // End setRoutingTable
  
  /**
   * Method to check if Routing Table is set.
   *
   * @return True if Routing Table is set, false otherwise.
   */
  public boolean hasRoutingTable() {
    return(jdoGetroutingTable_(this) != null);
  }
  /**
   * Method to add individual object to Routing Table.
   * for the set.
   */
  public boolean addRoutingTable(com.seldelor.platform.model.topology.net.IpRoute obj) {
    // A missing list is created on first add. An entry already present by equals is not added
    // again, and the method then returns false.
    if (jdoGetroutingTable_(this) == null) {
      jdoSetroutingTable_(this, new java.util.Vector());
    }
    if (!jdoGetroutingTable_(this).contains(obj)) {
      jdoGetroutingTable_(this).add(obj);
      return true;
    } else return false;
  } // end of addRoutingTable
  
  /**
   * Method to remove individual object from Routing Table.
   */
  public boolean removeRoutingTable(com.seldelor.platform.model.topology.net.IpRoute obj) {
    // Even when nothing is removed, a null table is replaced by an empty Vector, so afterwards
    // hasRoutingTable returns true.
    if (jdoGetroutingTable_(this) == null) {
      jdoSetroutingTable_(this, new java.util.Vector());
    }
    if (jdoGetroutingTable_(this).contains(obj)) {
      jdoGetroutingTable_(this).remove(obj);
      return true;
    }
    return false;
  } // end of removeRoutingTable
  
  /**
   * Method to return Forwarding.
   *
   * @return boolean.
   */
  public boolean getForwarding() throws AttributeNotSetException {
    if (jdoGetforwarding_(this) == null) throw new AttributeNotSetException();
    // The boxed Boolean keeps the unset state apart from false.
    return jdoGetforwarding_(this).booleanValue();
  } // End getForwarding
  /**
   * Method to set Forwarding.
   * @param forwarding The attribute value.
   */
  public void setForwarding(boolean forwarding) {
    // Always stores a non-null Boolean, so after any call hasForwarding is true.
    jdoSetforwarding_(this, new Boolean(forwarding));
  } // End setForwarding
  
  /**
   * Method to check if Forwarding is set.
   *
   * @return True if Forwarding is set, false otherwise.
   */
  public boolean hasForwarding() {
    return(jdoGetforwarding_(this) != null);
  } // end hasForwarding
  
  /**
   * Method to return Interfaces.
   *
   * @return IpInterface[].
   */
  public com.seldelor.platform.model.topology.net.IpInterface[] getInterfaces()
  throws AttributeNotSetException {
    // Same array copy as getRoutingTable, applied to the interfaces list.
    if (jdoGetinterfaces_(this) == null) throw new AttributeNotSetException();
    com.seldelor.platform.model.topology.net.IpInterface[] result = 
    new com.seldelor.platform.model.topology.net.IpInterface[jdoGetinterfaces_(this).size()];
    java.util.Iterator iter = jdoGetinterfaces_(this).iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (com.seldelor.platform.model.topology.net.IpInterface)iter.next();
      ++i;
    } // endwhile
    return result;
  } // End getInterfaces
  /**
   * Method to set Interfaces.
   * @param interfaces The attribute value.
   */
  public void setInterfaces(com.seldelor.platform.model.topology.net.IpInterface[] interfaces) {
    // Same replace behaviour as setRoutingTable: duplicates are kept, and a null array fails after
    // the list was reset.
    jdoSetinterfaces_(this, new java.util.Vector());
    for (int i = 0; i < interfaces.length; ++i) {
      jdoGetinterfaces_(this).add(interfaces[i]);
    } // end for
  } // End setInterfaces
  
  /**
   * Method to check if Interfaces is set.
   *
   * @return True if Interfaces is set, false otherwise.
   */
  public boolean hasInterfaces() {
    return(jdoGetinterfaces_(this) != null);
  }
  /**
   * Method to add individual object to Interfaces.
   * for the set.
   */
  public boolean addInterfaces(com.seldelor.platform.model.topology.net.IpInterface obj) {
    // Duplicate check by equals, as in addRoutingTable.
    if (jdoGetinterfaces_(this) == null) {
      jdoSetinterfaces_(this, new java.util.Vector());
    }
    if (!jdoGetinterfaces_(this).contains(obj)) {
      jdoGetinterfaces_(this).add(obj);
      return true;
    } else return false;
  } // end of addInterfaces
  
  /**
   * Method to remove individual object from Interfaces.
   */
  public boolean removeInterfaces(com.seldelor.platform.model.topology.net.IpInterface obj) {
    // As in removeRoutingTable, a null list becomes empty even if nothing is removed.
    if (jdoGetinterfaces_(this) == null) {
      jdoSetinterfaces_(this, new java.util.Vector());
    }
    if (jdoGetinterfaces_(this).contains(obj)) {
      jdoGetinterfaces_(this).remove(obj);
      return true;
    }
    return false;
  } // end of removeInterfaces
  
  

/**
 * Returns the stored records of this class for the context's version by passing RouterJdo.class to
 * the inherited helper; excludeSubclass is passed through unchanged.
 */
public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
    return getAll(RouterJdo.class,ctx.getVersion(), excludeSubclass, pm);
} // end of getAll.
  
  /**
   * Same as getAll, but also restricted to the run id of the current request.
   */
  public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
  boolean excludeSubclass) {
    PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
    return getAllWithRunId(RouterJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(),
    excludeSubclass, pm);
  } // end of getAll.
  
  /**
   * Delegates to the inherited gcJdo for this class and the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(RouterJdo.class,ctx.getVersion(),ctx);
  } // end of gcJdo method
  /**
   * Method to get the all single valued attributes.
   * @return Map of attributes that are set.
   */
  public Map getAllAttributes() {
    // Starts from the inherited attributes and adds only this class's attributes that are set,
    // under the keys defaultRoute, routingTable, forwarding and interfaces. Arrays are fresh
    // copies and forwarding is boxed. Each attribute has its own try block, so a failure on one
    // does not drop the rest.
    Map attrs = super.getAllAttributes();
    // Do the attributes of this class.
    try {
    if (hasDefaultRoute()) attrs.put("defaultRoute", getDefaultRoute());
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
    if (hasRoutingTable()) attrs.put("routingTable", getRoutingTable());
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
    if (hasForwarding()) attrs.put("forwarding", new Boolean(getForwarding()));
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
    if (hasInterfaces()) attrs.put("interfaces", getInterfaces());
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return attrs;
  } // End of getAllAttributes
  
  /**
   * Method to generate the display name for this object.
   * @return Display Name.
   * @exception AttributeNotSetException if unable to generate the display name.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // Builds the name as the parent's display name, a colon, then this router's name; for example
    // parent hostA and name r1 give hostA:r1. If the parent is missing or gives an empty name, or
    // the name is missing or empty, it falls back to generateDisplayNameWithNamingRule0. It throws
    // AttributeNotSetException only when that fallback is empty too.
    log_.debug("generateDisplayName() start");
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    if (hasParent()) {
      // Recurses into the parent's own display name, so building a name walks the whole parent
      // chain. The + "" turns a null result into the text null.
      part = ((BaseJdo)getParent()).generateDisplayName() + "";
    } else attrNotSet = true;
    if (!attrNotSet && part != null && !part.equals("")) {
      name += part;
      disabled = false;
      if (hasName()) {
        part = getName() + "";
      } else attrNotSet = true;
      if (!attrNotSet && part != null && !part.equals("")) {
        name += ":" + part;
      } else {
        log_.debug("attribute name not set");
        // Reached when the parent part is fine but the name is missing or empty; rule 0 then
        // returns just the parent display name, because it skips the empty name part.
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    } else {
      log_.debug("attribute parent not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Purify the string for use as display name.
    return purifyString(name, 192);
  } // end generateDisplayName

  /**
   * Method to generate the display name for this object for naming rule 0.
   * @return Display Name.
   * @exception AttributeNotSetException if unable to generate the display name.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    // Joins whichever of the two parts are available and logs each missing one instead of failing,
    // so the result can be empty. Parent hostA and name r1 give hostA:r1, and parent only gives
    // hostA. Name only gives :r1, because the colon is always put before the name. Neither gives
    // the empty string, which the caller turns into AttributeNotSetException.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if (hasParent()) {
      // The parent's display name is computed again here, a second time when the call comes from
      // generateDisplayName.
      part = ((BaseJdo)getParent()).generateDisplayName() + "";
    } else attrNotSet = true;
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    } else if (disabled && disabledExist ||
               (attrNotSet || part == null || part.equals(""))) {
      log_.debug("attribute parent not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += part;
    }
    disabled = false;
    attrNotSet = false;
    if (hasName()) {
      part = getName() + "";
    } else attrNotSet = true;
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if (disabled && disabledExist ||
               (attrNotSet || part == null || part.equals(""))) {
      log_.debug("attribute name not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += ":" + part;
    }
    return name;
  } // end generateDisplayNameWithNamingRule0
  
  /**
   * Method to create a persistent Equivalent of Router.
   * @param obj
   * @param ctx 
   * @return RouterJdo persistent Object equivalent to Router.
   * @exception AccessException if user does not have the required
   *                            privileges to create/persist the object.
   * @exception MissingKeyException if sufficient information is not specified.
   */
  public static RouterJdo persistJdo(
    com.seldelor.platform.model.topology.net.Router obj, TopologyActionContext ctx)
  throws java.rmi.AccessException, MissingKeyException,
   GuidExistsException { 
    // Convenience entry that starts with an empty source-token map, so the map filled during
    // persistence is not visible to the caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Router, "+
    "TopologyActionContext)");
    RouterJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Router, "+
                     "TopologyActionContext)");
    return returnValue;
  }
  
  /**
   * Method to create a persistent Equivalent of Router.
   * @param obj
   * @param stknGuidMap - map containing the tokens and guids
   * @param ctx 
   * @return RouterJdo persistent Object equivalent to Router.
   * @exception java.rmi.AccessException if user does not have the required
   *                            privileges to create/persist the object.
   * @exception MissingKeyException if sufficient information is not specified.
   */
  public static RouterJdo persistJdo(
    com.seldelor.platform.model.topology.net.Router obj, Map stknGuidMap,
    TopologyActionContext ctx)
  throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Top-level persist. It computes the guid results for the object and everything it depends on,
    // optionally merges duplicate stored masters and correlates guid aliases. It then runs the
    // recursive persistJdo with one shared update map and applies that map to the store. Any
    // Throwable from guid computation, merging or correlation is logged and rethrown as
    // MissingKeyException, so callers see that type for all of them.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Router, "+
                             "Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging happens only when both reconciliation settings are on and the object resolves to
      // more than one stored master guid.
      if (props.getReconciliationEnhancementsEnabled() && 
          props.getReconciliationMergeEnabled()) { 
        List masterGuids = getGuidMasters(obj, guidMap); 
        if ( masterGuids != null && masterGuids.size() > 1 ) {
          ArrayList masterJdos = new ArrayList();
          for ( int i = 0; i < masterGuids.size(); ++i ) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // One of the masters is chosen as the durable record; if none is chosen, nothing is
          // merged.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if ( durableJdo != null ) {
          masterJdos.remove(durableJdo);

          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Moves the durable guid to the front of this object's guid list, adding it if absent;
          // for example [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for ( int i = 0; i < masterJdos.size(); ++i ) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if ( transientJdo != null ) {
              // Each remaining master is folded into the durable record, and the resulting changes
              // are queued in the same update map that the later persist and updatePersistentStore
              // use. Masters that could not be loaded appear as null and are skipped.
              MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
            }
          }
          }
        }
      }

      if (props.getTopomgrGuidAliasing()) {
        // With aliasing on, guids are correlated before persisting and written back by updateGuids
        // after the store update.
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
                 ex);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
      // Runs with a fresh processed-object set. The persist code shown here only queues changes in
      // updateMap, and updatePersistentStore applies them next.
      RouterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
        // The raw connection comes from the Kodo persistence manager and is closed in the finally
        // block even if updateGuids fails; a failure to close is only logged.
        Connection conn = 
        (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
          updateGuids(guidMap, conn);
        } finally {
          try {
            conn.close();
          } catch (Exception ex) {
            log_.error("Unexpected error", ex);
          }
        }
      }
      log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Router, "+
                             "Map, TopologyActionContext)");
    return jdo;
  }
  
  public static RouterJdo persistJdo(com.seldelor.platform.model.topology.net.Router obj,
     List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
     Map stknGuidMap)
  throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Recursive persist used for the object itself and, through persistOther, for the objects it
    // references. All of these calls share guidMap, processedObjs, updateMap and stknGuidMap.
    // attrPriosFromDb stays null for new records and carries the stored attribute priorities for
    // existing ones.
    String attrPriosFromDb = null;
    try {
      // The parent is persisted first, so its record is in the update map before this router's
      // keys and parent reference are resolved. A GuidExistsException there aborts the call; a
      // missing attribute is only logged.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    // Now determine the JdoObject.
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // See if you can get the BaseJdo object.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    // See if you could find an existing jdo.
    // First, if the existing jdo is of same type or of a different type
    if (existingJdo == null) {
      // First we need to create this new JDO Object to return as we have not
      // found any existing jdo.
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top guid the record cannot be created, so MissingKeyException is thrown.
      if (masterGuid == null) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                   ("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      RouterJdo jdo = new RouterJdo(masterGuid, ctx);
      // Put the entry into stknGuidMap, this will be later used to in other functions.
      // The key is the source token; objects without one collect their guids
      // in a Set stored under the empty token, as a Guid can be shared by multiple objects
      try {
        // An object with a source token maps that token to the chosen guid and overwrites any
        // earlier entry for it. A tokenless object adds its guid to the shared set under the
        // empty-token key, which is created on first use.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        // if stkn is not present then the entry is made against the empty token
        else if (stknGuidMap.containsKey("")) {
          Set set = (Set) stknGuidMap.get("");
          set.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", set);
        }
        else {
          Set set = new HashSet();
          set.add(masterGuid);
          stknGuidMap.put("", set);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Add it to update map.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // We found that an existing jdo exists with the same guid.
      // So mark this operation as a No operation.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // The stored attribute priorities are passed on so updateJdoByObj can parse which data
      // source last set each attribute.
      if ((existingJdo != null) && existingJdo.hasAttrPrios()){ 
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null){
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      } 
      // Put the entry into stknGuidMap, this will be later used to in other functions.
      // The key is the source token; objects without one collect their guids
      // in a Set stored under the empty token, as a Guid can be shared by multiple objects
      // Since the objects share the same guid the fact that the class being different can be ignored
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        // if stkn is not present then the entry is made against the empty token
        else if (stknGuidMap.containsKey("")) {
          Set set = (Set) stknGuidMap.get("");
          set.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", set);
        }
        else {
          Set set = new HashSet();
          set.add(existingJdo.getGuid());
          stknGuidMap.put("", set);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // A record found in deleted state is revived by queuing deleted = false.
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, 
                      "deleted",
                      new Boolean(false)));
      // The smaller number wins: with a stored priority of 5, a request at 3 lowers it to 3, while
      // a request at 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
        new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases by class. A RouterJdo or a subclass is updated in place and stamped with the
      // current run id. A superclass record is morphed into a RouterJdo. Any unrelated class is
      // only logged, and the lookup below then fails the cast.
      if (RouterJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((RouterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                     ex);
          throw ex;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
          new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(RouterJdo.class)) {
        log_.debug("Need to morph - Object exists with super class "
                                 + existingJdo.getClass());
        RouterJdo jdo = null;
        try {
          // Need to morph
          jdo = new RouterJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), 
                     ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        com.ibm.cdb.topomgr.jdo.BaseJdo.morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                     ex);
          throw ex;
        }
      } else {
        try {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                     getFormattedString("Jdo.E.19",
                                        new Object[] {existingJdo.getGuid().toString(),
                                        "RouterJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), 
                     ex);
        }
      }
    } // End update Jdo

    // Finally return freshly created/existing jdo.
    com.seldelor.topomgr.jdo.topology.net.RouterJdo objToReturn = null;
    com.ibm.cdb.topomgr.jdo.BaseJdo bjdo = null;
    try {
      // The record is looked up again through findJdo instead of taken from a local variable, so
      // the result is whatever the update map or the database holds for the top guid after the
      // updates above.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (com.seldelor.topomgr.jdo.topology.net.RouterJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    
    // A null result is not thrown as an error. findJdoTest runs, whose key comparison logs each
    // mismatch, and then null is returned.
    if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.net.RouterJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                        new Object[] {"RouterJdo"}));
    }
    return objToReturn;
  } // End persist method

  /**
   * Method to create a persistent Equivalent of Router.
   * @param obj
   * @param ctx
   * @param stknGuidMap
   * @return RouterJdo persistent Object equivalent to Router.
   * @exception java.rmi.AccessException if user does not have the required
   *                            privileges to create/persist the object.
   * @exception MissingKeyException if sufficient information is not specified.
   */
  public static RouterJdo persistJdo3(com.seldelor.platform.model.topology.net.Router obj,
   TopologyActionContext ctx, Map stknGuidMap)
  throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.Router,"+
                     " TopologyActionContext, Map");
    RouterJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.Router,"+
                     " TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Method to get Jdo Equivalent of Router given guid.
   *
   * 
   * @param obj 
   * @return BaseJdo Object created from the persisent equivalent of Router.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.net.Router obj,
                                     TopologyActionContext ctx) {

    // Returns null for an object without a guid instead of computing one; otherwise the lookup
    // uses that guid alone.
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  } // End getJdoByGuid method
  
  /**
   * Method to get Jdo Equivalent of Router.
   *
   * 
   * @param obj 
   * @return BaseJdo Object created from the persisent equivalent of Router.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.net.Router obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Database lookup by computed guid that ignores the update map. When no master guid is found
    // the result is null, unless there is no top guid either, which raises MissingKeyException.
    // Other failures are logged and return null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
                              ex);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    try {
      return (BaseJdo)getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
                              ex);
      return null;
    }
  } // End getJdo method

  public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.Router obj,
   List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // The top guid is the match key inside the update map; the master guid is used for the
    // database lookup.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                 ("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Now lets try and find this GUID in our updateMap
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // A record whose guid is unset is logged and skipped, and the scan continues with the
        // rest.
        if (!j.getGuid().equals(guid)) continue;
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      } catch (AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // Failed to find it, lets see if this GUID exists in our prod DB
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null ) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(
    com.seldelor.platform.model.topology.net.Router obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException {
    // Tries the router's own keys first and falls back to FunctionJdo's lookup.
    // MissingKeyException is rethrown only if both lookups raised it; if just one did, the other
    // result, possibly null, is returned.
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj,ctx, updateMap);
      if (jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
    return FunctionJdo.findJdo(obj,ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) throw new MissingKeyException(
        "com.seldelor.platform.model.topology.net.Router");
    }
    return null;
  }

  public static BaseJdo findSpecificJdo(
    com.seldelor.platform.model.topology.net.Router obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
  throws MissingKeyException {
    Map objKeys = null;
    
    try {
      Set updatedJdos = updateMap.getJdos();
      // Keys are resolved once and reused for every candidate. The finally block clears the map
      // whether or not a match was found.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only RouterJdo entries in the update map are compared by key; if none matches, the
        // guid-based getJdo is tried.
        if (j instanceof RouterJdo &&
            ((RouterJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
      return null;
    }
    finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /** method for testing */
  public static BaseJdo findJdoTest(
    com.seldelor.platform.model.topology.net.Router obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Diagnostic counterpart of findJdo that uses sameJdoTest, which logs each mismatch.
    BaseJdo jdo = findSpecificJdoTest(obj,ctx, updateMap);
    if (jdo != null) return jdo;
    return FunctionJdo.findJdoTest(obj,ctx, updateMap);
  }

  /** method for testing */
  public static BaseJdo findSpecificJdoTest(
    com.seldelor.platform.model.topology.net.Router obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof com.seldelor.platform.model.topology.net.Router &&
          ((RouterJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return null;
  }

  /**
   * Matches both parentFunction and name from getJdoKeys against this record's latest values, as
   * returned by findLatestValue for the stored field and the update map. A key missing from
   * objKeys counts as a mismatch, so an object without a resolved parent or name never matches by
   * key.
   */
  public boolean sameJdo(
    com.seldelor.platform.model.topology.net.Router obj, Map objKeys,
    TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    
    // Now compare key parameters
    if (!notSame) {
      {
        if (objKeys.get("parentFunction") != null) {
          BaseJdo objVal = (BaseJdo)objKeys.get("parentFunction");
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
            FunctionJdo.jdoGetparentFunction_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) notSame = true;
        } else { notSame = true; }
      }
    }
    if (!notSame) {
      {
        if (objKeys.get("name") != null) {
          String objVal = (String)objKeys.get("name");
          String jdoVal = (String)findLatestValue(this, "name",
            FunctionJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) notSame = true;
        } else { notSame = true; }
      }
    }

    if (notSame == false) return true;
    else return false;
  }
  
  /** method for testing */
  public boolean sameJdoTest(
    com.seldelor.platform.model.topology.net.Router obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap) throws MissingKeyException {
    // Unlike sameJdo, an attribute the object does not have is skipped rather than treated as a
    // mismatch. Each mismatch is logged with a new Exception for its stack trace.
    boolean notSame = false;
    
    // Now compare key parameters
    if (!notSame) {
    try {
    if (obj.hasParent()) {
      // The parent is resolved through ComputerSystemJdo.findJdo, as in getJdoKeys.
      BaseJdo objVal = (BaseJdo)ComputerSystemJdo.findJdo(obj.getParent(),
                                                          ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
            FunctionJdo.jdoGetparentFunction_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.8",
                                 new Object[] {"com.seldelor.platform.model.topology.net.Router",
                                 jdoVal,objVal}),
                       new Exception());
          }
        }
      }
    catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
	  	 ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Router",
                                 "parent"}),
                 new Exception());
      notSame = true;
    }
    
    }
    try {
    // The name is passed through purifyString with 192 as its second argument, as in getJdoKeys,
    // so both sides go through the same function before stringCompare.
    if (!notSame && obj.hasName()) {
      String objVal = purifyString(obj.getName(),
                                   192);
      String jdoVal = (String)findLatestValue(this, "name",
            FunctionJdo.jdoGetname_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                   getFormattedString("Jdo.E.8",
                                     new Object[] {"com.seldelor.platform.model.topology.net.Router",
                                jdoVal,objVal}),
                   new Exception());
      }
    }
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
	         ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Router",
                                "name"}),
                                      new Exception());
      notSame = true;
    }

    if (notSame == false) return true;
    else return false;
  }

  /**
   * Builds the identifying keys. parentFunction is the record found for the object's parent
   * through ComputerSystemJdo.findJdo, and name is the purified name. A key that cannot be
   * resolved is logged and left out, which makes sameJdo report no match.
   */
  public static Map getJdoKeys(
    com.seldelor.platform.model.topology.net.Router obj, 
    TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    
    try {
    if (obj.hasParent()) keys.put("parentFunction",
                                  ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                 ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Router", "parent"}),
                 new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
    if (obj.hasName()) keys.put("name",
                                purifyString(obj.getName(),
                                             192));
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                 ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Router", "name"}),
                 new Exception());
    }
    
    return keys;
  }

  /**
   * Two routers are similar only when both have a name and the names are equal; null on either
   * side gives false.
   */
  public boolean similarJdo(RouterJdo obj) {
    if (obj == null) return false;
    boolean notSimilar = false;
    
    // Now compare key parameters
    if (!notSimilar) {
    if (FunctionJdo.jdoGetname_(this) == null || FunctionJdo.jdoGetname_(obj) == null) notSimilar = true;
    else {
      if (!FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj))) notSimilar = true;
    }
    }

    if (notSimilar == false) return true;
    else return false;
  }
  
  /**
   * Queues updates that bring this record in line with obj. The class name is appended to the
   * update map's list, the resolved bidi format is set on obj, and the superclass handles the
   * inherited attributes. Default route, routing table, forwarding and interfaces are then
   * processed in that order, and each attribute written is recorded in attrsThatWereSet under its
   * lower-case name with the incoming data source id.
   */
  public void updateJdoByObj(
    com.seldelor.platform.model.topology.net.Router obj, List guidMap,
    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    // data source id used when no prioritization is available
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap(); 
    // Without a prioritisation cache the id keeps its default and every present attribute is
    // written.
    if (apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    } 
    // An object already in processedObjs is not updated again in this run.
    if (processedObjs.contains(obj)) return;
    try {

      String bidiFormat = null;
      boolean bidiTransform = true;
      boolean endLookup = false; 
      // A bidi format already stored on this record wins over the object's own and the context's,
      // since those are used only while bidiFormat is still null.
      if (hasBidiFormat()) bidiFormat = getBidiFormat(); 
      
      // check to see if we have a bidiflag specified:
      // 2 uses the given format, 1 attempts detection, 3 and 4 switch the transform off
      if (obj.hasBidiFlag()){
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2){
          endLookup = true; 
          if (bidiFormat == null){
            if (obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat(); 
          }
        }
        else if (bidiFlag == 1){
          endLookup = true;
          if (bidiFormat == null){ 
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || 
                 (bidiFlag == 4)){
          endLookup = true;
          bidiTransform = false;
        }
      }
      
      // if not determined by flag, check context
      if (!endLookup){
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null){
          bidiTransform = false;
        }
        else{
          if (bidiFormat == null) bidiFormat = ctxBidiFormat;
        }
      }

      // Only a format that BiDiEngine accepts is kept on obj. Anything else, including no format,
      // is cleared to null before the superclass update.
      if ((bidiFormat != null) &&  
          (BiDiEngine.verifyBiDiFormatValue(bidiFormat))){
          obj.setBidiFormat(bidiFormat);
      } //end if format valid
      else{ 
        obj.setBidiFormat(null); 
      } 
        
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    try {
    if (obj.hasDefaultRoute()) {
      IpRouteJdo bj = null;
      BaseJdo otherJdo = null;
      try {
        // The default route is persisted through persistOther first, so the reference points at
        // its record; the cast requires that record to be an IpRouteJdo.
        otherJdo = persistOther(obj.getDefaultRoute(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        bj = (IpRouteJdo)otherJdo;
      } catch (GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
      }
            boolean shouldWrite = true;
            // Prioritization
            if (apc_ != null){
              // Returns whether this attribute is written, based on the incoming source id, the
              // parsed stored sources and the class names.
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                     classNames, "defaultRoute"); 
            }
            if (shouldWrite){
              // Recorded as a single reference with the Uses relation.
              updateMap.add(this, new JdoObjectUpdate(this, "defaultRoute", bj, false, Uses.class, false));
            	// update attrsThatWereSet
            	String tmp = "defaultRoute";
            	// Keys are stored in lower case, so defaultRoute is recorded as defaultroute.
            	tmp = tmp.toLowerCase();
            	Integer tmpInt = new Integer(incomingDataSourceId);
            	attrsThatWereSet.put(tmp, tmpInt);
            }
            
      }
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Process array if one-many relation.
    try {
    if (obj.hasRoutingTable()) {
      com.seldelor.platform.model.topology.net.IpRoute[] array = null;
      array = obj.getRoutingTable();
      java.util.List newSet = new Vector();
      BaseJdo otherJdo = null;
        // A null array, or null entries, still lead to an update built from the entries that
        // remain, possibly none.
        if (array != null)
        for (int i = 0; i < array.length; ++i) {
          if (array[i] == null) {
            log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                         ("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.IpRoute"}));
            continue;
          }
        // We need to perform this check for the sake of Jdos coming
        // from older sources that may not have the parent attribute specified !
          try {
            if (!array[i].hasParent() || array[i].getParent() == null) {
              array[i].setParent(obj);
            }
          } catch (AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // A parent that cannot be read is also overwritten with this router, so the route is
            // persisted under it.
            array[i].setParent(obj);
          }
          try {
            otherJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            newSet.add((IpRouteJdo)otherJdo);
          } catch (GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
        }
        // Now set the updates
        boolean shouldWrite = true;
        // Prioritization
        if (apc_ != null){
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                 classNames, "routingTable"); 
        }                                         
            if (shouldWrite){                                         
              // Queued as an array update with the Manages relation and true, while interfaces use
              // Routes and false.
              updateMap.add(this, new JdoArrayUpdate(this, "routingTable", 
                                                     newSet.toArray(new 
                                                                    com.seldelor.platform.model.topology.net.IpRoute[0]),
                                                     true, Manages.class, false));
            	// update attrsThatWereSet
            	String tmp = "routingTable";
            	tmp = tmp.toLowerCase();
            	Integer tmpInt = new Integer(incomingDataSourceId);
            	attrsThatWereSet.put(tmp, tmpInt);
            }
    }
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
    if (obj.hasForwarding()) {
            boolean shouldWrite = true;
            // Prioritization
            if (apc_ != null){
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId,  attrsAndDataSourcesInDb, 
                                                     classNames, "forwarding"); 
            }
            if (shouldWrite){                                         
              updateMap.add(this, new JdoPrimitiveUpdate(this, "forwarding", new Boolean(obj.getForwarding())));
            	// update attrsThatWereSet
            	String tmp = "forwarding";
            	tmp = tmp.toLowerCase();
            	Integer tmpInt = new Integer(incomingDataSourceId);
            	attrsThatWereSet.put(tmp, tmpInt);
            }
    }
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Process array if one-many relation.
    try {
    if (obj.hasInterfaces()) {
      com.seldelor.platform.model.topology.net.IpInterface[] array = null;
      array = obj.getInterfaces();
      java.util.List newSet = new Vector();
      BaseJdo otherJdo = null;
        if (array != null)
        for (int i = 0; i < array.length; ++i) {
          if (array[i] == null) {
            log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.IpInterface"}));
            continue;
          }
          try {
            // Interfaces are persisted as given; unlike routes, no parent is assigned to them.
            otherJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            newSet.add((IpInterfaceJdo)otherJdo);
          } catch (GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
        }
        // Now set the updates
        boolean shouldWrite = true;
        // Prioritization
        if (apc_ != null){
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                 classNames, "interfaces"); 
        }
            if (shouldWrite){                                         
              updateMap.add(this, new JdoArrayUpdate(this, "interfaces", 
                 newSet.toArray(new com.seldelor.platform.model.topology.net.IpInterface[0]),
                 false, Routes.class, false));
            	// update attrsThatWereSet
            	String tmp = "interfaces";
            	tmp = tmp.toLowerCase();
            	Integer tmpInt = new Integer(incomingDataSourceId);
            	attrsThatWereSet.put(tmp, tmpInt);
            }
    }
    } catch (AttributeNotSetException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    } catch (Exception ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // The two checked exceptions from nested persists pass through unchanged; any other
      // exception, including runtime ones, becomes MissingKeyException.
      if (ex instanceof MissingKeyException) throw ((MissingKeyException) ex);
      if (ex instanceof GuidExistsException) throw ((GuidExistsException) ex);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.
                                    TopomgrLocalizedMessages. getString("Jdo.E.3"));
    }
  }         protected static int jdoGetManagedFieldCount() {
    // Own count plus the inherited count; with 4 own fields, a FunctionJdo count of 20 would give
    // 24, which then serves as the base for subclasses.
    return 4 + com.seldelor.topomgr.jdo.topology.sys.FunctionJdo.jdoGetManagedFieldCount();
}
public void jdoReplaceField(int fieldNumber) {
    // Converts the absolute field number to this class's relative index. Numbers below the
    // inherited count belong to FunctionJdo and are passed up, 0 to 3 select this class's fields
    // in jdoFieldNames order, and anything higher is rejected. For example, with 20 inherited
    // fields, number 23 selects routingTable_.
    int flags = fieldNumber - jdoInheritedFieldCount;
    if (flags < 0) {
        super.jdoReplaceField(fieldNumber);
        return;
    }
    switch (flags) {
    case 0:
        this.defaultRoute_ = (IpRouteJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
    case 1:
        this.forwarding_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
    case 2:
        this.interfaces_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
    case 3:
        this.routingTable_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
    default:
        throw new IllegalArgumentException();
    }
}
public void jdoReplaceFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) {
        jdoReplaceField(fields[i]);
    }
}
public void jdoProvideField(int fieldNumber) {
    // Same numbering as jdoReplaceField, but hands the current value to the state manager instead
    // of taking a new one.
    int flags = fieldNumber - jdoInheritedFieldCount;
    if (flags < 0) {
        super.jdoProvideField(fieldNumber);
        return;
    }
    switch (flags) {
    case 0:
        jdoStateManager.providedObjectField(this, fieldNumber, this.defaultRoute_);
        break;
    case 1:
        jdoStateManager.providedObjectField(this, fieldNumber, this.forwarding_);
        break;
    case 2:
        jdoStateManager.providedObjectField(this, fieldNumber, this.interfaces_);
        break;
    case 3:
        jdoStateManager.providedObjectField(this, fieldNumber, this.routingTable_);
        break;
    default:
        throw new IllegalArgumentException();
    }
}
public void jdoProvideFields(int[] fields) {
    for (int i = 0; i < fields.length; i++) {
        jdoProvideField(fields[i]);
    }
}
/**
 * Copies the reference, not the list, so after copying a collection field both objects share the
 * same List.
 */
protected void jdoCopyField(RouterJdo original, int fieldNumber) {
    int flags = fieldNumber - jdoInheritedFieldCount;
    if (flags < 0) {
        super.jdoCopyField(original, fieldNumber);
        return;
    }
    switch (flags) {
    case 0:
        this.defaultRoute_ = original.defaultRoute_;
        break;
    case 1:
        this.forwarding_ = original.forwarding_;
        break;
    case 2:
        this.interfaces_ = original.interfaces_;
        break;
    case 3:
        this.routingTable_ = original.routingTable_;
        break;
    default:
        throw new IllegalArgumentException();
    }
}
public void jdoCopyFields(Object other, int[] fields) {
    RouterJdo o = (RouterJdo)other;
    // Both objects must have the same, non-null state manager; otherwise IllegalArgumentException
    // or IllegalStateException is thrown before any field is copied.
    if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fields.length; i++) {
        jdoCopyField(o, fields[i]);
    }
}
public static final IpRouteJdo jdoGetdefaultRoute_(RouterJdo jdo) {
    // Without a state manager the field is read directly. A managed object reads it directly only
    // when the state manager reports it loaded, and otherwise lets the state manager supply the
    // value.
    if (jdo.jdoStateManager == null) return jdo.defaultRoute_;
    int flags = jdoInheritedFieldCount + 0;
    return jdo.jdoStateManager.isLoaded(jdo, flags) ? jdo.defaultRoute_ : (IpRouteJdo)jdo.jdoStateManager.getObjectField(jdo, flags, jdo.defaultRoute_);
}
public static final void jdoSetdefaultRoute_(RouterJdo jdo, IpRouteJdo value) {
    if (jdo.jdoStateManager == null) {
        jdo.defaultRoute_ = value;
        return;
    }
    // The state manager receives both the old and the new value, under relative index 0.
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+0, jdo.defaultRoute_, value);
}
public static final Boolean jdoGetforwarding_(RouterJdo jdo) {
    // Unlike the other getters, forwarding_ is read directly whenever jdoFlags is zero or
    // negative, without asking the state manager. jdoNewInstance sets jdoFlags to 1, so instances
    // it creates go through the state manager.
    if (jdo.jdoFlags <= 0) return jdo.forwarding_;
    if (jdo.jdoStateManager == null) return jdo.forwarding_;
    int flags = jdoInheritedFieldCount + 1;
    return jdo.jdoStateManager.isLoaded(jdo, flags) ? jdo.forwarding_ : (Boolean)jdo.jdoStateManager.getObjectField(jdo, flags, jdo.forwarding_);
}
public static final void jdoSetforwarding_(RouterJdo jdo, Boolean value) {
    // Writes directly when jdoFlags is zero, as well as when there is no state manager.
    if (jdo.jdoFlags == 0) {
        jdo.forwarding_ = value;
        return;
    }
    if (jdo.jdoStateManager == null) {
        jdo.forwarding_ = value;
        return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+1, jdo.forwarding_, value);
}
public static final List jdoGetinterfaces_(RouterJdo jdo) {
    if (jdo.jdoStateManager == null) return jdo.interfaces_;
    int flags = jdoInheritedFieldCount + 2;
    return jdo.jdoStateManager.isLoaded(jdo, flags) ? jdo.interfaces_ : (List)jdo.jdoStateManager.getObjectField(jdo, flags, jdo.interfaces_);
}
public static final void jdoSetinterfaces_(RouterJdo jdo, List value) {
    if (jdo.jdoStateManager == null) {
        jdo.interfaces_ = value;
        return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+2, jdo.interfaces_, value);
}
public static final List jdoGetroutingTable_(RouterJdo jdo) {
    if (jdo.jdoStateManager == null) return jdo.routingTable_;
    int flags = jdoInheritedFieldCount + 3;
    return jdo.jdoStateManager.isLoaded(jdo, flags) ? jdo.routingTable_ : (List)jdo.jdoStateManager.getObjectField(jdo, flags, jdo.routingTable_);
}
public static final void jdoSetroutingTable_(RouterJdo jdo, List value) {
    if (jdo.jdoStateManager == null) {
        jdo.routingTable_ = value;
        return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+3, jdo.routingTable_, value);
}

  /**
   * Copies this record's own attributes onto the target after the inherited ones; attributes that
   * are null here leave the target's values in place. A target that is not a RouterJdo gets only
   * the inherited fields and an error log.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if ( !(copyToJdo instanceof RouterJdo) ) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    RouterJdo jdo = (RouterJdo)copyToJdo;
    try {
    if ( jdoGetdefaultRoute_(this) != null ) {
      jdoSetdefaultRoute_(jdo, jdoGetdefaultRoute_(this));
    }
    if ( jdoGetroutingTable_(this) != null ) {
      jdoSetroutingTable_(jdo, jdoGetroutingTable_(this));
      // Each routing table entry gets a parent update that points to the target, so the entries
      // follow the record to its replacement; the default route and interfaces are not
      // re-parented.
      if (jdoGetroutingTable_(jdo) != null) {
        Iterator iter = jdoGetroutingTable_(jdo).iterator();
        while (iter.hasNext()) {
          IpRouteJdo child = (IpRouteJdo)iter.next();
          updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
        }
      }
    }
    if ( jdoGetforwarding_(this) != null ) {
      jdoSetforwarding_(jdo, jdoGetforwarding_(this));
    }
    if ( jdoGetinterfaces_(this) != null ) {
      jdoSetinterfaces_(jdo, jdoGetinterfaces_(this));
    }
    } catch(Exception ex) {
      // Any exception is only logged, so the copy can stop part way.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }  
  /**
   * Besides the inherited references, only the routing table entries are removed with the router;
   * the default route and interfaces are left alone.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
    removeOthers(jdoGetroutingTable_(this), ctx);
  }
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
    removeOthers(jdoGetroutingTable_(this), ctx, removedGuidSet);
  }
  
  /**
   * Same cascade as removeJdoRefs, limited to the routing table.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
    deleteOthers(jdoGetroutingTable_(this), ctx);
    
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
    deleteOthers(jdoGetroutingTable_(this), ctx, removedGuidSet);
  }
  
  /**
   * Undeletes only this record; referenced routes and interfaces are not restored.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // our restoration just consists of undeleting the object
    undelete();
  }

  /**
   * Method to compare the JDO against another JDO object, given
   * a flag for checking for dynamic attributes and also checking for
   * second level objects.
   * @param   compObj    Object to compare with.
   * @return  CompareResults object capturing all the diffs.
   */
  public ObjectCompareResults
    compareJdo(BaseJdo compObj, boolean checkDynamicAttributes, boolean checkSecondLevel) {
  // Starts with an empty pair map.
  return compareJdo(compObj, checkDynamicAttributes, checkSecondLevel,
    new com.seldelor.platform.util.TwoDimensionalMap());
  }
  
  /**
   * Method to compare the JDO against another JDO object, given
   * a flag for checking for dynamic attributes and also checking for
   * second level objects.
   * @param   compObj    Object to compare with.
   * @return  CompareResults object capturing all the diffs.
   */
  public ObjectCompareResults
    compareJdo(BaseJdo compObj, boolean checkDynamicAttributes, boolean checkSecondLevel,
    TwoDimensionalMap map) {
     
    // A pair already in the map returns at once with a bare result, so a pair reached again
    // through references is not compared twice. If compObj is not a RouterJdo, only the inherited
    // differences are returned. Of this class's fields, only defaultRoute and forwarding are
    // compared here; the two lists are compared only in compareJdoForMerge.
    if (map.get(this, compObj) != null) return new ObjectCompareResults(this, compObj);
    ObjectCompareResults results = super.compareJdo(compObj,
      checkDynamicAttributes, checkSecondLevel, map);
  
    RouterJdo obj;
    try {
      obj = (RouterJdo)compObj;
    } catch(Exception ex) {
      return results;
    }

  if ( jdoGetdefaultRoute_(this) == null &&
       jdoGetdefaultRoute_(obj) != null ) {
    log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = defaultRoute");
    results.addNestedResults("defaultRoute",
                             new ObjectCompareResults(null, jdoGetdefaultRoute_(obj)));
  } else if ( jdoGetdefaultRoute_(this) != null &&
              jdoGetdefaultRoute_(obj) == null ) {
    log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = defaultRoute");
    results.addNestedResults("defaultRoute", new
      ObjectCompareResults(jdoGetdefaultRoute_(this), null));
  } else {
    // When both default routes are present, their own comparison is nested under defaultRoute only
    // if it found differences.
    if ( jdoGetdefaultRoute_(this) != null || jdoGetdefaultRoute_(obj) != null ) {
      ObjectCompareResults r = 
        jdoGetdefaultRoute_(this).compareJdo(jdoGetdefaultRoute_(obj),
          checkDynamicAttributes, checkSecondLevel, map);
      if (!r.isEmpty()) results.addNestedResults("defaultRoute", r); 
    }
  }
     // Forwarding is compared by Boolean equality. A value missing on one side is reported against
     // null; both missing gives no entry.
     if ( jdoGetforwarding_(this) != null || 
       jdoGetforwarding_(obj) != null ) {
    if ( jdoGetforwarding_(this) == null ) {
      results.addNestedResults("forwarding", new
        PrimitiveCompareResults(null, jdoGetforwarding_(obj)));
    } else if ( jdoGetforwarding_(obj) == null ) {
      results.addNestedResults("forwarding", new
        PrimitiveCompareResults(jdoGetforwarding_(this), null));
    } else if (!jdoGetforwarding_(this).equals(jdoGetforwarding_(obj))) {
	log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = forwarding");
        results.addNestedResults("forwarding", new
          PrimitiveCompareResults(jdoGetforwarding_(this),jdoGetforwarding_(obj)));
    }
   }
    return results;
  } // End of compareJdo
  
  /**
   * Method to compare the JDO against another JDO object for merging purpose, given
   * a flag for checking for dynamic attributes and also checking for
   * second level objects.
   * @param   compObj    Object to compare with.
   * @return  CompareResults object capturing all the diffs.
   */
  public ObjectCompareResults
    compareJdoForMerge(BaseJdo compObj, boolean checkDynamicAttributes, boolean checkSecondLevel) {
  return compareJdoForMerge(compObj, checkDynamicAttributes, checkSecondLevel,
    new com.seldelor.platform.util.TwoDimensionalMap());
  }
  
  /**
   * Method to compare the JDO against another JDO object for merging purpose, given
   * a flag for checking for dynamic attributes and also checking for
   * second level objects.
   * @param   compObj    Object to compare with.
   * @return  CompareResults object capturing all the diffs.
   */
  public ObjectCompareResults
    compareJdoForMerge(BaseJdo compObj, boolean checkDynamicAttributes, boolean checkSecondLevel,
    TwoDimensionalMap map) {
     
    // Same defaultRoute and forwarding rules as compareJdo, plus the routing table and interfaces,
    // whose entries are paired by similarJdo.
    if (map.get(this, compObj) != null) return new ObjectCompareResults(this, compObj);
    ObjectCompareResults results = super.compareJdoForMerge(compObj,
      checkDynamicAttributes, checkSecondLevel, map);
  
    RouterJdo obj;
    try {
      obj = (RouterJdo)compObj;
    } catch(Exception ex) {
      return results;
    }

  if ( jdoGetdefaultRoute_(this) == null &&
       jdoGetdefaultRoute_(obj) != null ) {
    log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = defaultRoute");
    results.addNestedResults("defaultRoute",
                             new ObjectCompareResults(null, jdoGetdefaultRoute_(obj)));
  } else if ( jdoGetdefaultRoute_(this) != null &&
              jdoGetdefaultRoute_(obj) == null ) {
    log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = defaultRoute");
    results.addNestedResults("defaultRoute", new
      ObjectCompareResults(jdoGetdefaultRoute_(this), null));
  } else {
    if ( jdoGetdefaultRoute_(this) != null || jdoGetdefaultRoute_(obj) != null ) {
      ObjectCompareResults r = 
        jdoGetdefaultRoute_(this).compareJdoForMerge(jdoGetdefaultRoute_(obj),
          checkDynamicAttributes, checkSecondLevel, map);
      if (!r.isEmpty()) results.addNestedResults("defaultRoute", r); 
    }
  }
    com.seldelor.comparison.ArrayCompareResults arrayCmp = 
      new com.seldelor.comparison.ArrayCompareResults();
    Collection left = jdoGetroutingTable_(this);
    Collection right = jdoGetroutingTable_(obj);
    // Lists that are null or empty on both sides add nothing. Each left entry is compared with the
    // first similar right entry and the result is kept only if it has differences; left entries
    // with no similar right entry are recorded as left-only. A second pass records right entries
    // with no similar left entry as right-only. For example, left {A, B} and right {B2, C}, with B
    // similar to B2, compare B with B2 and report A left-only and C right-only.
    if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) ) {
      if ( left != null ) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          IpRouteJdo jdoLeft = (IpRouteJdo)leftIter.next();
          boolean matchFound = false; 
          if ( right != null ) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              IpRouteJdo jdoRight = (IpRouteJdo)rightIter.next();
              if ( jdoLeft.similarJdo(jdoRight) ) {
                ObjectCompareResults r = 
                  jdoLeft.compareJdoForMerge(jdoRight, checkDynamicAttributes,
                    checkSecondLevel, map);
                if ( !r.isEmpty() ) arrayCmp.addNestedResultsMatch(r);
                matchFound = true;
                break;
              }
            }
          }
          if ( !matchFound ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = "+
                             "routingTable, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if ( right != null ) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          IpRouteJdo jdoRight = (IpRouteJdo)rightIter.next();
          boolean matchFound = false; 
            if ( left != null ) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {
              IpRouteJdo jdoLeft = (IpRouteJdo)leftIter.next();
              if ( jdoRight.similarJdo(jdoLeft) ) {
                matchFound = true;
                break;
              }
            }
          }
          if ( !matchFound ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = "+
                             "routingTable, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    // The routing table result is attached only if some difference was found.
    if ( !arrayCmp.isEmpty() ) results.addNestedResults("routingTable", arrayCmp);
     if ( jdoGetforwarding_(this) != null || 
       jdoGetforwarding_(obj) != null ) {
    if ( jdoGetforwarding_(this) == null ) {
      results.addNestedResults("forwarding", new
        PrimitiveCompareResults(null, jdoGetforwarding_(obj)));
    } else if ( jdoGetforwarding_(obj) == null ) {
      results.addNestedResults("forwarding", new
        PrimitiveCompareResults(jdoGetforwarding_(this), null));
    } else if (!jdoGetforwarding_(this).equals(jdoGetforwarding_(obj))) {
	log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = forwarding");
        results.addNestedResults("forwarding", new
          PrimitiveCompareResults(jdoGetforwarding_(this),jdoGetforwarding_(obj)));
    }
   }
    com.seldelor.comparison.ArrayCompareResults arrayCmp1 = 
      new com.seldelor.comparison.ArrayCompareResults();
    Collection left1 = jdoGetinterfaces_(this);
    Collection right1 = jdoGetinterfaces_(obj);
    // Same pairing as for the routing table, applied to interfaces.
    if ( (left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0) ) {
      if ( left1 != null ) {
        Iterator leftIter = left1.iterator();
        while (leftIter.hasNext()) {
          IpInterfaceJdo jdoLeft = (IpInterfaceJdo)leftIter.next();
          boolean matchFound = false; 
          if ( right1 != null ) {
            Iterator rightIter = right1.iterator();
            while (rightIter.hasNext()) {
              IpInterfaceJdo jdoRight = (IpInterfaceJdo)rightIter.next();
              if ( jdoLeft.similarJdo(jdoRight) ) {
                ObjectCompareResults r = 
                  jdoLeft.compareJdoForMerge(jdoRight, checkDynamicAttributes,
                    checkSecondLevel, map);
                if ( !r.isEmpty() ) arrayCmp1.addNestedResultsMatch(r);
                matchFound = true;
                break;
              }
            }
          }
          if ( !matchFound ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = "+
                             "interfaces, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if ( right1 != null ) {
        Iterator rightIter = right1.iterator();
        while (rightIter.hasNext()) {
          IpInterfaceJdo jdoRight = (IpInterfaceJdo)rightIter.next();
          boolean matchFound = false; 
            if ( left1 != null ) {
            Iterator leftIter = left1.iterator();
            while (leftIter.hasNext()) {
              IpInterfaceJdo jdoLeft = (IpInterfaceJdo)leftIter.next();
              if ( jdoRight.similarJdo(jdoLeft) ) {
                matchFound = true;
                break;
              }
            }
          }
          if ( !matchFound ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = "+
                             "interfaces, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if ( !arrayCmp1.isEmpty() ) results.addNestedResults("interfaces", arrayCmp1);
    return results;
  } // End of compareJdoForMerge

  /** method to test if the versioned Jdo already exists in db.
   * @param ctx the context
   * @return true if the versioned jdo exist in the db
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {

    // JDOQL filter for a record with this guid whose version is not 0; the guid is bound as a
    // String parameter.
    String filter = "guid_ == guidParam && version_ != 0";

    String parameters = "java.lang.String guidParam";
    List initValues = new Vector();
    initValues.add(jdoGetguid_(this));

    // True when the single-result query finds any such record.
    Object jdo = runQuerySingle(filter, parameters,
                             initValues, RouterJdo.class,
                             (PersistenceManager)ctx.getPersistenceManager(),
                             true);
    return (jdo != null);
  }



/**
 * Lazily filled class caches used by the static initialiser below.
 */
static Class functionJdoClass;
static Class ipRouteJdoClass;
static Class booleanClass;
static Class listClass;
static Class routerJdoClass;
private static Class jdoPersistenceCapableSuperclass;
/**
 * Number of fields managed by FunctionJdo and its superclasses; this class's own fields are
 * numbered from here.
 */
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;

static {
    // Runs once when the class loads. It takes the inherited field count, lists the four own
    // fields with their types and flags in relative order 0 to 3, and registers the class with
    // JDOImplHelper using a prototype made by the default constructor. The names and types arrays
    // must stay in the same order as the switch cases in jdoReplaceField, jdoProvideField and
    // jdoCopyField.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.FunctionJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = functionJdoClass!=null ? functionJdoClass : (functionJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo"));
    jdoFieldNames = new String[] {"defaultRoute_", "forwarding_", "interfaces_", "routingTable_"};
    jdoFieldTypes = new Class[] {ipRouteJdoClass!=null ? ipRouteJdoClass : (ipRouteJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo")), booleanClass!=null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), listClass!=null ? listClass : (listClass = loadClass("java.util.List")), listClass!=null ? listClass : (listClass = loadClass("java.util.List"))};
    jdoFieldFlags = new byte [] { 26, 21, 10, 10 };
    JDOImplHelper.registerClass(routerJdoClass!=null ? routerJdoClass : (routerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.RouterJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RouterJdo());
}
private static final long serialVersionUID = -7340335046417810054L;
/**
 * Turns a missing class into NoClassDefFoundError, so a failure in the static initialiser stops
 * class loading instead of leaving a null type.
 */
static Class loadClass(String name) {
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
/**
 * Creates a managed instance for the given state manager with jdoFlags set to 1, which makes the
 * forwarding getter and setter consult the state manager.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
	RouterJdo result = new RouterJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
    return result;
}
/**
 * Same as the other overload, but also fills the key fields from the object id.
 */
public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
	RouterJdo result = new RouterJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
}
//-----------------------------------------------------------------------
// serialization methods.
//-----------------------------------------------------------------------
private void writeObject(ObjectOutputStream out) throws IOException {
	// let the JDO runtime prepare the persistent state before writing
    this.jdoPreSerialize();
    out.defaultWriteObject();
}
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
}
} // End of JDO CLASS
