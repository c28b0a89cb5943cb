package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DeployedUsing;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence-capable form of the DeployedUsing relationship. All of its persistent state comes
 * from RelationshipJdo, and its identity keys are type, source and target.
 */
public class DeployedUsingJdo
         extends RelationshipJdo 
         implements DeployedUsing, PersistenceCapable {

  //
  // Logger.
  //

  private static Logger log_ = LogFactory.getLogger(DeployedUsingJdo.class);

  //
  // Class variables.
  //

  static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.relation.DeployedUsing";

  /**
   * Number of managed fields declared by the superclasses. Field indices below it belong to them.
   */
  private static int            jdoInheritedFieldCount; 
  private static String[]       jdoFieldNames;
  private static Class[]        jdoFieldTypes; 
  private static byte[]         jdoFieldFlags;
  private static Class          jdoPersistenceCapableSuperclass; 
  static Class class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$relation$DeployedUsingJdo;

  //
  // Constructors.
  //

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /**
   * Constructor.
   */
  public DeployedUsingJdo(Guid guid, TopologyActionContext ctx) {
    // Failures during construction are logged and swallowed. The object may then be returned with
    // only some of its identity fields set.
    try {
      if (null == guid) {
        // A null GUID means a new identity is generated. The primary key combines the GUID with
        // the context version, so the same GUID in another version gets a different key.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // The creator is the session user only for regular users. Sessions without a regular user,
      // or a missing session, are recorded as "system".
      if ((ctx.getSessionContext() != null)
          && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Constructor.
   */
  public DeployedUsingJdo() {
    setAttrPrioCache();
  }

  //
  // Class methods.
  //

  /**
   * Retrieves objects of this class from the data store.
   * @param excludeSubclass if true return only objects of this class and not instances of 
   *                        subclasses of this class
   * @return List of objects
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Only objects in the context's version are returned.
    PersistenceManager pm = ctx.getPersistenceManager();
    return RelationshipJdo.getAll(DeployedUsingJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Retrieves objects of this class from the data store.
   * @param excludeSubclass if true return only objects of this class and not instances of 
   *                        subclasses of this class
   * @return List of objects
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return RelationshipJdo.getAllWithRunId(DeployedUsingJdo.class, ctx.getVersion(),
                                            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Garbage collect objects of this class that were mark for delete.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Removes objects of this class in the context's version that were marked for deletion.
    RelationshipJdo.gcJdo(DeployedUsingJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Get all attributes and values of this object.
   * @return Map of attributes to values or empty Map.
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    return m;
  }

  /**
   * Generate the display name for this object based on naming rules.  This 
   *  method should only be used by the JDO implementation.
   * @return A String of the generated display name.
   * @exception AttributeNotSetException Thrown if the attributes required for 
   *  generating the displayName for all naming rules are not set.
   */
  public String generateDisplayName() 
    throws AttributeNotSetException {

    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;

    disabled = false;
    if (hasType()) {
      str = getType() + "";
    } else {
      attrNotSet = true;
    }

    if (!attrNotSet && (str != null) && (!str.equals(""))) {
      name = name + str;
    }
    else
    {
      log_.debug("attribute type not set");
      name = generateDisplayNameWithNamingRule0();

      if ((name == null) || (name.equals(""))) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
      }
    }

    // The same 192 limit is applied to the type key in getJdoKeys and sameJdoTest.
    return purifyString(name, 192);
  }

  /**
   * Appends type, then the source and target GUIDs separated by ":", each only when its attribute
   * is set and enabled. A part that cannot be used is logged, not thrown, so the result may be
   * empty.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if (hasType()) {
      str = getType() + "";
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute type is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet ||
             str == null || str.equals("")) {
      log_.debug("attribute type not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + str;
    }

    disabled = true;
    if (hasSource()) {
      str = getSource().getGuid() + "";
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute source is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet ||
             str == null || str.equals("")) {
      log_.debug("attribute source not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + ":" + str;
    }

    disabled = true;
    if (hasTarget()) {
      str = getTarget().getGuid() + "";
    } else {
      attrNotSet = true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute target is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet ||
             str == null || str.equals("")) {
      log_.debug("attribute target not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + ":" + str;
    }

    return name;
  }
  // Persistence
  //

  /**
   * Persist objects of this class (and any subclasses).  If an object exists in the database
   *  with the same GUID as obj then its values will be updated with those of obj.
   * @param obj An object that contains the values to be stored.
   * @param ctx Topology action context object.
   * @throws AccessException If write access to the persistent data store is not allowed.
   */
  public static DeployedUsingJdo persistJdo(DeployedUsing obj,
                                    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    // Starts with an empty source-token map, so token mappings from this call are not visible to
    // the caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DeployedUsing, TopologyActionContext)");
    DeployedUsingJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DeployedUsing, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Persist objects of this class (and any subclasses).  If an object exists in the database
   *  with the same GUID as obj then its values will be updated with those of obj.
   * @param obj An object that contains the values to be stored.
   * @param stknGuidMap Map of StknGuids to database GUID
   * @param ctx Topology action context object.
   * @throws AccessException If write access to the persistent data store is not allowed.
   */
  public static DeployedUsingJdo persistJdo(DeployedUsing obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DeployedUsing, Map, TopologyActionContext)");
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
      // The merge runs only when both reconciliation flags are on and the object resolves to more
      // than one master GUID. The durable master is kept, and every other master is merged into it
      // through updateMap.
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled()) {
        List masterGuids = RelationshipJdo.getGuidMasters(obj, guidMap);
        if (null != masterGuids && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          masterJdos.remove(durableJdo);
    
          GuidResult gResult = RelationshipJdo.getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable GUID is moved to the head of the GUID list so that later lookups by top
          // GUID resolve to it. For example, [g1, g2, g3] with g2 durable becomes [g2, g1, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
    
          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (null != transientJdo) {
              // update the durable master with the slave's data
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                 ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    DeployedUsingJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
                                      updateMap, stknGuidMap);

    // Until this call every change is only queued in updateMap. The GUID update below runs after
    // the store is written.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    log_.debug("Updating GUIDs");
    
    if (props.getTopomgrGuidAliasing()) {
      final Connection conn = (Connection)
        ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      // The connection comes from the persistence manager and is always closed here. A failure
      // while closing is logged and does not hide the result of updateGuids.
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
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DeployedUsing, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Persist objects of this class (and any subclasses).  If an object exists in the database
   *  with the same GUID as obj then its values will be updated with those of obj.
   * @param obj An object that contains the values to be stored.
   * @param ctx Topology action context object.
   * @throws AccessException If write access to the persistent data store is not allowed.
   */
  public static DeployedUsingJdo persistJdo(DeployedUsing obj, List guidMap,
                                    TopologyActionContext ctx, Set processedObjs, 
                                    JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // find the jdo
    BaseJdo exjdo = findJdo(obj, guidMap, ctx, updateMap);

    if (null == exjdo) { // object does not exist in datastore
      Guid masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                               new Object[] {obj}));
        throw new MissingKeyException();
      }

      DeployedUsingJdo jdo = new DeployedUsingJdo(masterGuid, ctx);

      // Objects that carry a source token map that token to their GUID. Objects without one
      // collect their GUIDs in a Set stored under the "" key, so values in stknGuidMap are either
      // a Guid or a Set, depending on the key.
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
          }
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                   ex);
      }
      
      // The new object is registered in updateMap before updateJdoByObj runs. Lookups made while
      // it is being filled, and the second findJdo at the end of this method, then find this
      // pending object in updateMap instead of creating another one for the same GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                           attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                   ex);
        throw ex;
      }
    } else {
      // A no-op entry puts the stored object into updateMap, so later findJdo calls in the same
      // run match it there before going to the datastore.
      updateMap.add(exjdo, new JdoNoOpUpdate(exjdo));
      if (exjdo != null &&
          exjdo.hasAttrPrios()) {
        attrPriosFromDb = exjdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), exjdo.getGuid());
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(exjdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            Set s = new HashSet();
            s.add(exjdo.getGuid());
            stknGuidMap.put("",s);
          }
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                   ex);
      }

      if (exjdo.getDeleted()) {
        updateMap.add(exjdo, new JdoPrimitiveUpdate(exjdo, "deleted",
                                               new Boolean(false))); // restore the jdo
      }
      
      // The stored priority only ever moves to the lower number. For example, stored 5 and request
      // 3 gives 3, while request 7 leaves 5.
      if (ctx.getRequestContext().getPriority() <
          exjdo.getPriority()) {
        updateMap.add(exjdo, new JdoPrimitiveUpdate(exjdo, "priority", 
                                                new Integer(ctx.getRequestContext().getPriority())));
      }
      if (DeployedUsingJdo.class.isAssignableFrom(exjdo.getClass())) {
        try {
          ((DeployedUsingJdo) exjdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, 
                                                    attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
          throw ex;
        }
        if (exjdo.getRunId() !=
            ctx.getRequestContext().getRunId()) {
          updateMap.add(exjdo, new JdoPrimitiveUpdate(exjdo, "runId", 
                                                  new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (exjdo.getClass().isAssignableFrom(
                 DeployedUsingJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + exjdo.getClass());
        DeployedUsingJdo jdo;

        try {
          jdo = new DeployedUsingJdo(exjdo.getGuid(),ctx);
          jdo.setPk(exjdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                     ex);
          throw new MissingKeyException();
        }
        exjdo.copyJdo(jdo, updateMap);

        morphJdo(exjdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, 
                             attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                     ex);
          throw ex;
        }
      }
      else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {exjdo.getGuid().toString(), "DeployedUsingJdo", exjdo.getClass().getName()}));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                     ex);
        }
      }
    }

    // The object is looked up again after the updates. The caller gets the pending or stored
    // object that updateMap now resolves to, and a GUID held by an object of another class
    // surfaces as GuidExistsException.
    DeployedUsingJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (DeployedUsingJdo) bjdo;
    }
    catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                 ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(exjdo.getGuid(), exjdo);
      }
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                 iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                 iex);
        throw iex;
      }
    }

    // Check to see if jdo was found or persisted.
    if (null == objToReturn ||
        !(objToReturn instanceof DeployedUsingJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DeployedUsingJdo"}));
    }
    return objToReturn;
  }

  /**
   * Persist objects of this class (and any subclasses).  If an object exists in the database
   *  with the same GUID as obj then its values will be updated with those of obj.
   * @param obj An object that contains the values to be stored.
   * @param ctx Topology action context object.
   * @param stknGuidMap Map for GUID token to GUID mapping
   * @throws AccessException If write access to the persistent data store is not allowed.
   */
  public static DeployedUsingJdo persistJdo3(DeployedUsing obj,
                                    TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.DeployedUsing, TopologyActionContext, Map");
    DeployedUsingJdo returnValue = null;

    // Same as the Map overload of persistJdo, with the argument order changed.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.DeployedUsing, TopologyActionContext, Map");
    return returnValue;
  }

  //
  // Object retrieval.
  //

  public static BaseJdo getJdoByGuid(DeployedUsing obj,  TopologyActionContext ctx) {
    try {
      // An object without a GUID cannot be looked up, so null is returned instead of an exception.
      if (!obj.hasGuid()) {
        return null;
      }
      Guid guid = obj.getGuid();
      if (guid == null) {
        return null;
      }
      return getJdoByGuid(guid, ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                 ex);
    }

    return null;
  }

  public static BaseJdo getJdo(DeployedUsing obj,
                                       TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
    } 
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                 ex);
      return null; // no valid guid found so just return null
    }
    Guid masterGuid = RelationshipJdo.getMasterGuid(guidMap, obj);

    // No master GUID and no top GUID means obj lacks the attributes needed to name it, which
    // raises MissingKeyException. A top GUID without a master means the object is simply not
    // stored yet, so null is returned.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                 ex);
      return null;
    }
  }

  public static BaseJdo findJdo(DeployedUsing obj, List guidMap,
                                    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // check if the jdo is already created and is not yet stored in datastore
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                               new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    BaseJdo j = null;
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      j = (BaseJdo) iter.next();
      try {
        if (
            j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); 
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                   ex);
      }
    }

    // check if jdo is in datastore
    Guid masterGuid = RelationshipJdo.getMasterGuid(guidMap, obj);
    // A GUID computed for an object that is not yet stored has no master, so null here means "new
    // object", not an error.
    if (masterGuid == null) {
      return null; // master guid not found; it did not yet exist so return null.
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(DeployedUsing obj,
                                    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (null != jdo) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
      // Need to check superclass - fall through 
    }

    try {
      return RelationshipJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.relation.DeployedUsing");
      } else {
        return null;
      }
    }
  }

  public static BaseJdo findSpecificJdo(DeployedUsing obj,
                                    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    Map objKeys = null;
    
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof DeployedUsingJdo) {
          // determine if incoming data object is the same as the jdo specified
          if (((DeployedUsingJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j; 
          }
        }
      }
      
      // No pending object matched on keys, so the datastore is searched by master GUID.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (null != jdo) {
        return jdo;
      } else {
        return null;
      }
    } finally {
      if (null != objKeys) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(DeployedUsing obj,
                                    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (null != jdo) {
      return jdo;
    } else {
      return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }
  }


  public static BaseJdo findSpecificJdoTest(DeployedUsing obj,
                                    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof DeployedUsing) {
        // determine if incoming data object is the same as the jdo specified
        if (((DeployedUsingJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j; 
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (null != jdo) {
      return jdo;
    } else {
      return null;
    }
  }
  /**
  * Determine if the incoming object has the same instance values for the keys specified,
  *  or has the same identity for the specified key/relationship.
  * Return true if they are the same, otherwise return false.
  */
  public boolean sameJdo(DeployedUsing obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // All three keys, type, target and source, must be present in objKeys. A missing key counts as
    // a mismatch. Each key is compared with the latest value queued in updateMap, falling back to
    // this object's own value. For example, if the stored target is g1 but a pending update sets
    // g2, an incoming target of g2 matches.
    boolean notSame = false;
    
    if (notSame == false) {
      if (objKeys.get("type") != null) {
        String objVal = (String) objKeys.get("type");
        String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else notSame = true;
    }
    if (notSame == false) {
      if (objKeys.get("target") != null) {
        Guid objVal = (Guid) objKeys.get("target");
        Guid defaultVal = null;
        try {
          defaultVal = getTarget().getGuid();
        } catch (AttributeNotSetException ex) { }
        Guid jdoVal = (Guid) findLatestValue(this, "target", 
                                             defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) notSame = true;
      } else notSame = true;
    }
    if (notSame == false) {
      if (objKeys.get("source") != null) {
        Guid objVal = (Guid) objKeys.get("source");
        Guid defaultVal = null;
        try {
          defaultVal = getSource().getGuid();
        } catch (AttributeNotSetException ex) { }
        Guid jdoVal = (Guid) findLatestValue(this, "source", 
                                             defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) notSame = true;
      } else notSame = true;
    }
    if (!notSame) return true;
    return false;
  }

  public boolean sameJdoTest(DeployedUsing obj, TopologyActionContext ctx, 
                             JdoUpdateMap updateMap)
    throws MissingKeyException {
    boolean notSame = false;
    
    if (notSame == false) {
      try {
        if (obj.hasType()) {
          String objVal = purifyString(obj.getType(), 192);
          String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                   ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", "type"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (notSame == false && obj.hasTarget()) {
        Guid objVal = obj.getTarget().getGuid();
        Guid defaultVal = null;
        try {
          defaultVal = getTarget().getGuid();
        } catch (AttributeNotSetException ex) {
        }
        Guid jdoVal = (Guid) findLatestValue(this, "target", 
                                             defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                 ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", "target"}), new Exception());
      notSame = true;
    }
    try {
      if (notSame == false && obj.hasSource()) {
        Guid objVal = obj.getSource().getGuid();
        Guid defaultVal = null;
        try {
          defaultVal = getSource().getGuid();
        } catch (AttributeNotSetException ex) {
        }
        Guid jdoVal = (Guid) findLatestValue(this, "source", 
                                             defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                 ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", "source"}), new Exception());
      notSame = true;
    }
    if (!notSame) return true;
    return false;
  }

  public static Map getJdoKeys(DeployedUsing obj, TopologyActionContext ctx, 
                               JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasType()) {
        String objVal = purifyString(obj.getType(), 192);
        keys.put("type", objVal);
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                 ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", "type"}), new Exception());
    }

    try {
      if (obj.hasTarget()) {
        Guid objVal = obj.getTarget().getGuid();
        keys.put("target", objVal);
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                 ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", "target"}), new Exception());
    }
    try {
      if (obj.hasSource()) {
        Guid objVal = obj.getSource().getGuid();
        keys.put("source", objVal);
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                 ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedUsing", "source"}), new Exception());
    }
    return keys;

  }
    
  /**
  * Returns true if 'this' and 'obj' have the same values for the
  *  properties type, target and source.
  */
  public boolean similarJdo(DeployedUsingJdo obj) {
    // Both objects must have type, target and source set. An unset value on either side, or a GUID
    // that cannot be read, makes them not similar.
    if (obj == null) return false;
    boolean notSimilar = false;  
        
    if (notSimilar == false) {
      if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
        if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      try {
        if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
          if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) { 
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) { notSimilar = true; }
    }

    if (notSimilar == false) {
      try {
        if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
          if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) { notSimilar = true; }
    }

    if (!notSimilar) return true;
    return false;
  }

  //
  // Update access.
  //

  /**
   * Update this object with a new object.
   * @param obj The object's values that are to be copied to this object.
   * @param ctx Topology action context object.
   */
  public void updateJdoByObj(DeployedUsing obj, List guidMap, 
                             TopologyActionContext ctx,
                             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                             String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Records this class name in updateMap for the current update.
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999; // placeholder until a data source id is known
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already handled in this run is skipped. This stops endless recursion when related
    // objects refer back to it. The data-source lookups above still run before this check.
    if (processedObjs.contains(obj)) {
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      // bidi flag: 2 = use the object's format, 1 = auto detect, 3 and 4 = no transform
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) {
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag == 3 ||
                 bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      if (endLookup == false) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      // we now have processing rules for this object and the formatted data
      if (bidiFormat != null && 
          BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      }
      else {
        obj.setBidiFormat(null);
      }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException) ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException) ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Copy the values of this object to another object.
   * @param copyToJdo The object to which the values are to be copied.
   * @param updateMap Tracks objects to be updated.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    // Only the inherited values are copied when the target is of another class.
    if (!(copyToJdo instanceof DeployedUsingJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    DeployedUsingJdo jdo = (DeployedUsingJdo) copyToJdo;
  }

  /**
   * Remove the references between this object and other objects from the removed set of 
   *  objects.
   * @param ctx Topology action context object.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  /**
   * Remove references to the deleted objects that are the removed set of objects.
   * @param ctx Topology action context object.
   * @param removedGuidSet Set of GUIDs that are to be removed.  The objects do not need to be 
   *    deleted, only their references to this object.
   */
  public void removeJdoRefs(TopologyActionContext ctx,
      Set removedGuidSet)
      throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Delete the references between this object and other objects from the removed set of 
   *  objects.  Marks GUIDs for deletion.
   * @param ctx Topology action context object.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  /**
   * Delete the references between this object and other objects from the removed set of 
   *  objects.  Marks GUIDs for deletion.
   * @param ctx Topology action context object.
   * @param removedGuidSet Set of GUIDs that are to be removed.  Removed refs do not need to be 
   *    deleted
   * @throws AttributeNotSetException If a GUID is not set.
   */
  public void deleteJdoRefs(TopologyActionContext ctx,
      Set removedGuidSet)
      throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restore an object to a non-deleted state.  Called if an object was deleted by a versioned run
   *  and it is determined that it should not have been.
   * @param ctx Topology action context object.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Clears the deleted state on this object only. References are not restored.
    undelete();
  }

  /**
   * Compares this object with the passed object.  Returns the results as an
   * ObjectCompareResults object.  The parameters allow dynamic and deep (arrays and
   * collections) to be included when comparing all base class attributes
   * and value object instances.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
                                         boolean includeDeep, 
                                         TwoDimensionalMap refMap) {
    // A pair already present in refMap is not compared again. This stops the recursive comparison
    // from looping on objects that refer to each other.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,
                                                    refMap);
    DeployedUsingJdo obj;
    try {
      obj = (DeployedUsingJdo)o;
    } catch (Exception ex) {
    }
    return results;
  }

  /**
   * Compares this object with the passed object.  Returns the results as an
   * ObjectCompareResults object.  The parameters allow dynamic and deep (arrays and
   * collections) to be included when comparing all base class attributes
   * and value object instances. 
   * This comparison is done for merge and reconciliation.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
                                         boolean includeDeep, 
                                         TwoDimensionalMap refMap) {
    // A pair already present in refMap is not compared again, which keeps the merge comparison
    // from looping on reference cycles.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,
                                                    refMap);
    DeployedUsingJdo obj;
    try {
      obj = (DeployedUsingJdo)o;
    } catch (Exception ex) {
    }
    return results;
  }

  // 
  // Versioning.
  //

  /**
   * Checks for an object instance in any version other than 0 with the same GUID.
   * @param ctx Topology action context object.
   * @return true if and object with the same GUID exists in any version other than 0.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Version 0 is excluded, so only copies of this GUID in other versions count.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(RelationshipJdo.jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, DeployedUsingJdo.class,
    ctx.getPersistenceManager(), true) != null;
  }
      
    static Class class$(String s) {
        try {
            // A class that cannot be found is reported as NoClassDefFoundError, because this runs
            // during class initialisation.
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        DeployedUsingJdo result = new DeployedUsingJdo();
        result.jdoStateManager = sm;
        // The new instance is bound to the given state manager. The overload with an object id
        // also copies the key fields from it.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DeployedUsingJdo result = new DeployedUsingJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // This class adds no managed fields, so every valid index lies below the inherited count
        // and goes to the superclass. For example, with an inherited count of 12, index 12 or
        // higher is rejected.
        int i = index - DeployedUsingJdo.jdoInheritedFieldCount;
        if (i >= 0)
            throw new IllegalArgumentException();
        else
            super.jdoReplaceField(index);
    }

    public void jdoReplaceFields(int indexes[]) {
        for (int i = 0; i < indexes.length; i++)
            jdoReplaceField(indexes[i]);

    }

    public void jdoProvideField(int index) {
        int i = index - DeployedUsingJdo.jdoInheritedFieldCount;
        if (i >= 0)
            throw new IllegalArgumentException();
        else
            super.jdoProvideField(index);
    }

    public void jdoProvideFields(int indexes[]) {
        for (int i = 0; i < indexes.length; i++)
            jdoProvideField(indexes[i]);

    }

    protected void jdoCopyField(DeployedUsingJdo obj, int index) {
        int i = index - DeployedUsingJdo.jdoInheritedFieldCount;
        if (i >= 0)
            throw new IllegalArgumentException();
        else
            super.jdoCopyField(obj, index);
    }

    public void jdoCopyFields(Object obj, int indexes[]) {
        DeployedUsingJdo objX = (DeployedUsingJdo)obj;
        // Fields may be copied only between instances managed by the same non-null state manager.
        if (objX.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indexes.length; i++)
            jdoCopyField(objX, indexes[i]);

    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Managed fields are loaded before the default serialization. Otherwise fields not yet
        // fetched would be written out empty.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

    /**
     * Keep this value fixed, or previously serialized instances will no longer deserialize.
     */
    private static final long serialVersionUID = -5764521770734002072L;

    static {
        // The inherited count must be set before registration, because field indices from the JDO
        // runtime are offset by it. The empty arrays register this class as having no persistent
        // fields of its own.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo != null ? class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo : (class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo = class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // The prototype instance registered here is the one the JDO runtime calls jdoNewInstance
        // on.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$relation$DeployedUsingJdo != null ? class$Lcom$collation$topomgr$jdo$topology$relation$DeployedUsingJdo : (class$Lcom$collation$topomgr$jdo$topology$relation$DeployedUsingJdo = class$("com.seldelor.topomgr.jdo.topology.relation.DeployedUsingJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DeployedUsingJdo());
    }
}
