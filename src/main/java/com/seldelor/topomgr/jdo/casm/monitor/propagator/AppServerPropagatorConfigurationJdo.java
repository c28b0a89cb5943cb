package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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

public class AppServerPropagatorConfigurationJdo extends PropagatorConfigurationJdo
implements AppServerPropagatorConfiguration, PersistenceCapable {
  
  //~ Fields / initializers --------------------------------------------------

  private static final long serialVersionUID = 1468266238001190245L;

  private static Logger log_ =
    LogFactory.getLogger(AppServerPropagatorConfigurationJdo.class);
  
  
  /**
   * Defines the class name which represents the object for which this JDO was 
   * built.
   */
  static final String                     OBJECT_CLASS_NAME
                                            = "com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration";
  
  // jdo fields
  private static int jdoInheritedFieldCount = 0;
  private static String[] jdoFieldNames = new String[0];
  private static Class[] jdoFieldTypes = new Class[0];
  private static byte[] jdoFieldFlags = new byte[0];

  private static Class jdoPersistenceCapableSuperclass;

  // static Class defs for JDO.
  static Class _jdoClassPropagatorConfigurationJdoClass;
  static Class _jdoClassAppServerPropagatorConfigurationJdoClass;

  static {
    // This class adds no managed fields (all three arrays are empty), so every valid field index
    // belongs to the superclass. The count must be set before any jdoReplaceField or
    // jdoProvideField call.
    jdoInheritedFieldCount = PropagatorConfigurationJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = _jdoClassPropagatorConfigurationJdoClass != null ? _jdoClassPropagatorConfigurationJdoClass : (_jdoClassPropagatorConfigurationJdoClass = _jdoMakeClass("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo"));
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];

    // Registers the class metadata and a prototype instance with JDOImplHelper. Creating the
    // prototype runs the no-argument constructor during class initialization.
    JDOImplHelper.registerClass(_jdoClassAppServerPropagatorConfigurationJdoClass != null ? _jdoClassAppServerPropagatorConfigurationJdoClass : (_jdoClassAppServerPropagatorConfigurationJdoClass = _jdoMakeClass("com.seldelor.topomgr.jdo.casm.monitor.propagator.AppServerPropagatorConfigurationJdo")),
                               jdoFieldNames, jdoFieldTypes,
                               jdoFieldFlags, jdoPersistenceCapableSuperclass,
                               new AppServerPropagatorConfigurationJdo());
  }
  
  /**
   * Defines the class name which represents the object for which this JDO was 
   * built.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }


  //~ Constructors -----------------------------------------------------------
  public AppServerPropagatorConfigurationJdo(final Guid guid,
    final TopologyActionContext ctx) {
    
    super();
    
    try {      
      // A null guid means a brand-new object, so a fresh unique id is generated.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);  
      }
      // The pk is built from the guid and the context version, so the guid must be set first.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      
      if ((ctx.getSessionContext() != null) && 
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // A new object starts with its creator as last modifier. Regular users are recorded by name,
      // and everything else is recorded as "system".
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();

    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);

    }
  }

  /**
   * Constructor added for jdo enhancer
   */
  public AppServerPropagatorConfigurationJdo() {
    super();
    setAttrPrioCache();
  }
  
  /**
   * Workflow method to get all objects of this type from the topology db.
   *
   * @param ctx The context object
   * @param   excludeSubclass exclude the sub class jdo objects in the 
   *                               return collection 
   * @return Collection of AppServerPropagatorConfigurationJdo objects from the topology db
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();    
    return getAll(AppServerPropagatorConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Workflow method to get all objects of this type with the request's runId
   * from the topology db.
   *
   * @param ctx The context object
   * @param   excludeSubclass exclude the sub class jdo objects in the 
   *                               return collection 
   * @return Collection of AppServerPropagatorConfigurationJdo objects from the topology db
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(AppServerPropagatorConfigurationJdo.class, 
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass, 
                           pm);
  }

  /**
   * Workflow method to garbage collect versioned objects of this type
   * @param ctx The context object
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(AppServerPropagatorConfigurationJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Get all defined attributes
   * @return A Map of name-value pairs
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    return attributes;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    log_.debug("temporary hack");
    
    boolean disabled = false;

    disabled = false;
    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }
    if (!attrNotSet && str != null && !str.equals("")) {
      name = name + str;
    } else {
      // fall back to the naming rule built from familyName and name
      log_.debug("attribute name not set");              
      // Reached when name is unset or empty. Because attrNotSet is never reset once familyName is
      // found missing, the name part is then skipped too and the rule yields "", which leads to
      // the throw below.
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    
    // The result goes through purifyString with the same 192 limit that getJdoKeys and sameJdoTest
    // apply to the key values, so display names and key comparisons see text shaped the same way.
    return purifyString(name, 192);
  }

  /**
   * generateDisplayName with naming rule0
   * @return displayName
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    
    boolean disabled = false;
    boolean disabledExist = false;
    
    
    // familyName
    disabled = false;
    if (hasFamilyName()) {
      str = "" + getFamilyName();
    } else {
      attrNotSet = true;
    }
    // Worked examples: familyName "A" with name "B" gives "A:B"; familyName "A" with name unset or
    // "" gives "A"; familyName unset gives "" whatever name holds. The ":" separator is only added
    // in front of a non-empty name.
    if (disabled && !disabledExist) {
      log_.debug("attribute familyName is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute familyName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + str;
    }
    // name
    disabled = false;
    if (hasName()) {
      str = "" + getName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute name not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + ":" + str;
    }
    return name;
  }
  
  /**
   * Persists a new or updated object to the topology db. <br>
   * If this object has not already been created, a new JDO will be
   * instantiated and initialized, otherwise the existing JDO will be updated. 
   * If this is a new object and any required field is not set then the method 
   * will handle it appropriately.  
   * @param obj The object to be persisted.
   * @param ctx The context object.
   * @return AppServerPropagatorConfigurationJdo object that was created/updated
   */
  public static AppServerPropagatorConfigurationJdo persistJdo
    (AppServerPropagatorConfiguration obj, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO"
      + "(com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration, "
      + "TopologyActionContext)");

    AppServerPropagatorConfigurationJdo returnValue = null;
    // A fresh source-token map is used, so token-to-guid results are not visible to the caller.
    returnValue = AppServerPropagatorConfigurationJdo.persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO"
      + "(com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration, "
      + "TopologyActionContext)");
    return returnValue;
  }

  /**
   * Persists a new or updated object to the topology db. <br>
   * If this object has not already been created, a new JDO will be
   * instantiated and initialized, otherwise the existing JDO will be updated. 
   * If this is a new object and any required field is not set then the method 
   * will handle it appropriately.
   * @param obj The object to be persisted.
   * @param stknGuidMap a map of source tokens to guids
   * @param ctx The context object.
   * @return AppServerPropagatorConfigurationJdo object that was created/updated
   */
  public static AppServerPropagatorConfigurationJdo persistJdo
    (AppServerPropagatorConfiguration obj, Map stknGuidMap, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: "
               + "persistJDO"
               + "(com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration, "
               + "Map, "
               + "TopologyActionContext)");
    
    NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();   
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    /**
     * Collects all pending JDO changes for this batch.
     */
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    // Precompute the guids for the object graph before any lookups happen.
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
        
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) { 
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // Merging only happens when more than one master guid maps to this object. One durable
          // JDO is kept and the others are merged into it before this object is persisted.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          
          // remove the durable master so that it won't get merged into itself
          masterJdos.remove(durableJdo);
          
          // modify guidMap so that guids from transient masters are replaced
          // with the durable master
          GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);          
          List guids = gResult.getGuidList();
          
          // the durableJdo may not currently be a master but it will be after the merge.
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          
          for (int i = 0; i < masterJdos.size(); i++) { 
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            // getJdoByGuidInternal may return null for a master guid, so such entries are skipped
            // instead of being merged.
            if (transientJdo != null) {
              MergeUtility.mergeCIs((BaseJdo)durableJdo, (BaseJdo)transientJdo, updateMap, 0, ctx);            
            }
          }
          }
        }
      }
      
      // Aliasing is split in two phases: correlateGuids runs on the guid list before persisting,
      // and updateGuids runs on the same list after the store has been updated.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    AppServerPropagatorConfigurationJdo jdo =
       persistJdo(obj,guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // The whole batch is written in this one call. Any change queued in the updateMap after this
    // point is not written by this method.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    //no other updates to the ds should be done after this

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      //grab connection
      KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();    
      Connection conn = (Connection) kpm.getConnection();
      // The connection comes from the Kodo persistence manager and is always closed in finally. A
      // failure while closing is only logged, so it cannot hide an error from updateGuids.
      try {
        updateGuids(guidMap, conn);
      }
      finally {
        // be sure to close the connection..
        try {
          conn.close();
        }
        catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    
    
    log_.debug("EXIT:  persistJDO"
               + "(com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration, "
               + "Map, "
               + "TopologyActionContext)");
    return jdo;
  }

  /**
   * Persists a new or updated object to the topology db. <br>
   * If this object has not already been created, a new JDO will be
   * instantiated and initialized, otherwise the existing JDO will be updated. 
   * If this is a new object and any required field is not set then the method 
   * will handle it appropriately.
   * @param obj The object to be persisted.
   * @param guidMap List of Guid results as computed by calling
   *                computeGuids()
   * @param ctx The context object.
   * @param processedObjs objects that were processed in this batch.
   * @param updateMap jdoUpdates for this batch.
   * @param stknGuidMap a map of source tokens to guids
   * @return AppServerPropagatorConfigurationJdo object that was created/updated
   */
  public static AppServerPropagatorConfigurationJdo persistJdo
    (AppServerPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException {
    
    String attrPriosFromDb = null;
      
    ctx.getAuditLog();
    
    ctx.getPersistenceManager();
    
    /**
     * Find JDO, may return null.
     */
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    // if the object does not exist, then create it and then fill it.
    if (existingJdo == null) {
      
      /**
       * Create/Instantiate a new JDO instance
       */
      Guid masterGuid = getTopGuid(guidMap, obj);
      
      // A new JDO cannot be created without a top-level guid.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      
      AppServerPropagatorConfigurationJdo jdo = 
         new AppServerPropagatorConfigurationJdo(masterGuid, ctx);
      
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          // without a source token, put the guid into the set kept under the key ""
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            // have to reassign to old
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          }
          else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      /**
       * Add the object into the updateMap.
       */
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
      /**
       * Update the JDO with the object's attribute values. 
       * 
       * Note that we use polymorphism here, as the sub class defines
       * updates for its specific special attributes, and invokes its parent 
       * class updates
       */
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // add, even for noops, for versioned object support.
      
      if (existingJdo!=null){
        if (existingJdo.hasAttrPrios()){
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb!=null){
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }
      }

      /**
       * Update the stknGuidMap map
       */
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          // without a source token, put the guid into the set kept under the key ""
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            // have to reassign to old
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          }
          else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("",s);
          }          
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);          
      }
      
      
      // undelete the object if it was flagged as deleted
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                          "deleted",
                                                          new Boolean(false)));
      }
      
      // update the priority
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                          "priority",
            new Integer(ctx.getRequestContext().getPriority())));
      }
      
      /**
       * Update design:
       * The existing JDO is either of this class (or a subclass of it), 
       * of a superclass, or unrelated.  A superclass JDO is morphed to 
       * AppServerPropagatorConfigurationJdo; an unrelated JDO is only 
       * reported as an error.
       */

      /**
       * It is an AppServerPropagatorConfiguration object.
       */
      if (AppServerPropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
        
        /**
         * Cast the jdo to AppServerPropagatorConfigurationJdo so 
         * AppServerPropagatorConfiguration polymorphic methods can be called. 
         */
        try {
           ((AppServerPropagatorConfigurationJdo)existingJdo).updateJdoByObj(obj, 
                                                                                    guidMap,
                                                                                    ctx, 
                                                                                    processedObjs,
                                                                                    updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // runId is only refreshed after updateJdoByObj succeeds on a JDO of this class.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
                                                       "runId", 
                                                       new Long(ctx.getRequestContext().getRunId())));
        }
      }
      
      // this jdo needs to be morphed since object exists with a super class
      else if (existingJdo.getClass().isAssignableFrom(AppServerPropagatorConfigurationJdo.class)) {
        log_.debug("Need to morph - Object exists with super class "
                   + existingJdo.getClass());
        
        AppServerPropagatorConfigurationJdo jdo = null;
        try {
          jdo = new AppServerPropagatorConfigurationJdo(
                                                         existingJdo.getGuid(), 
                                                         ctx);
          // The pk is taken from the existing JDO, not from the one the constructor built, so the
          // morphed instance stands for the same stored record.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException ();
        }
        
        // State is copied into the new instance before morphJdo swaps it into the updateMap, so
        // the swapped-in JDO already carries the old values when updateJdoByObj applies the
        // incoming ones.
        existingJdo.copyJdo(jdo, updateMap);

        // morph the JDO in the updateMap
        morphJdo(existingJdo, jdo, updateMap);
        // this jdo now points to the right class. so no issue updating
        
        try {
          jdo.updateJdoByObj(obj,
                                   guidMap,
                                   ctx, 
                                   processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }        
      } else {
        // the jdo is neither the same type as the object, nor a superclass; only report it
        try {
          log_.error(
                     TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                  new Object[] {existingJdo.getGuid().toString(), "AppServerPropagatorConfigurationJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);        
        }
      }
    }

    AppServerPropagatorConfigurationJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The JDO is looked up again rather than reusing a local, because after a morph the
      // updateMap holds the replacement instance. A wrong type ends in a GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (AppServerPropagatorConfigurationJdo) bjdo;
    }
    catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }      
    }
    // A null result is not thrown. findJdoTest runs here for the mismatch errors that sameJdoTest
    // logs, and its return value is not kept.
    if (objToReturn == null || !(objToReturn instanceof AppServerPropagatorConfigurationJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"AppServerPropagatorConfigurationJdo"}));
    }
    return objToReturn;
  }
  
  /**
   * Persists a new or updated object to the topology db. <br>
   * This is a variant of the {@link #persistJdo(AppServerPropagatorConfiguration, TopologyActionContext)} method.
   * Please see that description for more details.
   *
   * @param obj The object to be persisted.
   * @param ctx The context object.
   * @param stknGuidMap a map of source tokens to guids
   * @return AppServerPropagatorConfiguration object that was created/updated
   * @throws MissingKeyException
   */
  public static AppServerPropagatorConfigurationJdo persistJdo3
    (AppServerPropagatorConfiguration obj, TopologyActionContext ctx, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3"
      + "(com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration, "
      + "TopologyActionContext, "
      + "Map");
    
    AppServerPropagatorConfigurationJdo returnValue = null;
    // Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
    returnValue = AppServerPropagatorConfigurationJdo.persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3"
      + "(com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration, "
      + "TopologyActionContext, "
      + "Map");
    return returnValue;
  }
  
  public static BaseJdo getJdoByGuid(AppServerPropagatorConfiguration obj,
    TopologyActionContext ctx) {
    try {
      // An object without a guid yields null instead of a lookup.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Looks up the topology db for a JDO which matches the key attributes of 
   * this object.  If the JDO can not be found, then this method will
   * return null.
   * 
   * @param obj The object for which the JDO will be looked up.
   * @param ctx The context object.
   * @param updateMap functions as cache for new and updated objects
   * @return AppServerPropagatorConfigurationJdo object if found, otherwise null.
   * @throws MissingKeyException
   */
  public static BaseJdo getJdo(AppServerPropagatorConfiguration obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    
    NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();   
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      // A failure to compute guids returns null instead of throwing, so callers see it as "not
      // found".
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // without the guids the object can't be looked up
      return null; 
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    
    // the guid couldn't be found, so if there was no parent guid
    // then this was an illegal object.
    if (masterGuid == null) {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) { 
        throw new MissingKeyException();
      }
      return null;
    }
    
    // look for an existing JDO using the master Guid. 
    BaseJdo jdo = null;
    try {
      jdo = getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      jdo = null;
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return jdo;
  }
  
  /**
   * This method locates a JDO from the updateMap cache, or database.
   * 
   * The order of precedence in this method is as follows:
   * <ol>
   * <li> JdoUpdateMap cache </li>
   * <li> PersistenceManager (database) </li>
   * </ol>
   * <p>
   * 
   * @param obj The object for which to check for existence
   * @param guidMap List of Guid results as computed by calling
   * NamingUtility.computeGuids()
   * @param ctx The context for this transaction 
   * @param updateMap functions as cache for new and updated objects
   * @return A JDO or null 
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(AppServerPropagatorConfiguration obj, 
                            List guidMap,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) 
    throws MissingKeyException {
    
    // Retrieve top level Guid.  
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(
        TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));

      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    // Look for JDO in the updateMap
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo) iter.next();
      
      try {
        if (!j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    
    // Could not find JDO in updateMap, so look in database
    Guid masterGuid = getMasterGuid(guidMap, obj);
    
    if (masterGuid == null) {
      return null;
    }
    
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(AppServerPropagatorConfiguration obj, 
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) 
    throws MissingKeyException {

    /*
     * try to find the specific jdo matching obj; if there is none, 
     * fall back to the superclass lookup.
     */
    boolean missingKey = false;
    // A MissingKeyException from the specific lookup is held back while the superclass lookup is
    // tried. It is only thrown if that lookup also lacks a key; if just one side lacks a key, a
    // miss returns null.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    
    try {
      return PropagatorConfigurationJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration");
      }
    }
    return null;
  }
  
  public static BaseJdo findSpecificJdo(AppServerPropagatorConfiguration obj, 
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Look for JDO in the updateMap by comparing the keys
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof AppServerPropagatorConfigurationJdo) {
          if (((AppServerPropagatorConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally {
      // The key map is cleared in finally, so it is emptied on both the found and not-found paths.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    
    // didn't find anything for real
    return null;
  }  

  public static BaseJdo findJdoTest(AppServerPropagatorConfiguration obj, 
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) 
  throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return PropagatorConfigurationJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(AppServerPropagatorConfiguration obj, 
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) 
  throws MissingKeyException {
    // Look for JDO in the updateMap by comparing live data


    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof AppServerPropagatorConfiguration) {
        if (((AppServerPropagatorConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    
    // didn't find anything for real
    return null;
  }  

  /**
   * Both familyName and name must be present in objKeys and equal the JDO's latest value. A key
   * missing from objKeys counts as a mismatch, so an object without both keys never matches a
   * pending JDO.
   */
  public boolean sameJdo(AppServerPropagatorConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    
    // key : familyName
    if (!notSame) {
       if (objKeys.get("familyName") != null) {
         String objVal = (String) objKeys.get("familyName");
         String jdoVal =  (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
         if (!stringCompare(objVal, jdoVal)) {
           notSame = true;
         }
       } else {
         notSame = true;
       }
    }
    // key : name
    if (!notSame) {
       if (objKeys.get("name") != null) {
         String objVal = (String) objKeys.get("name");
         String jdoVal =  (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
         if (!stringCompare(objVal, jdoVal)) {
           notSame = true;
         }
       } else {
         notSame = true;
       }
    }
  
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  public boolean sameJdoTest(AppServerPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    boolean notSame = false;
      
    // key : familyName

    if (!notSame) {
       // Unlike sameJdo, an attribute that is unset on obj is skipped and counts as a match. Only
       // a set attribute with a different value fails, and that is logged with a new Exception for
       // the stack trace.
       try {
         if (obj.hasFamilyName()) {
           String objVal = purifyString(obj.getFamilyName(), 192);
           String jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
           if (!stringCompare(objVal, jdoVal)) {
             notSame = true;
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration", jdoVal, objVal}), new Exception());
           }
         }
       } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration", "familyName"}), new Exception());
         notSame = true;
       }
    }
    // key : name

    try {
      if (!notSame) {
        if (obj.hasName()) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration", jdoVal, objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration", "name"}), new Exception());
      notSame = true;
    }
  
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  public static Map getJdoKeys(AppServerPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    
    try {
      // Only attributes set on obj become keys. An AttributeNotSetException is logged and that key
      // is left out, which makes sameJdo report no match.
      if (obj.hasFamilyName()) {
        keys.put("familyName", purifyString(obj.getFamilyName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration", "familyName"}), new Exception());
    }
    
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration", "name"}), new Exception());
    }
    return keys;
  }


  /**
   * Arbitrary definition of what it means for two AppServerPropagatorConfiguration JDOs to be similar-
   * This is used for that, and for no other purpose.
   * @return true if similar, false otherwise.
   */
  public boolean similarJdo(AppServerPropagatorConfigurationJdo obj) {
    if (obj == null) {
      return false;
    }
    
    boolean notSimilar = false;

    // familyName
    if (!notSimilar) {
       // This compares the stored fields directly and ignores pending updates. Both sides must be
       // non-null and equal on both familyName and name.
       if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
         if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {
           notSimilar = true;
         }
       } else {
         // not similar unless family name exists in both objects
         notSimilar = true; 
       }
    }

    // name
    if (!notSimilar) {
       if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null) {
         if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {
           notSimilar = true;
         }
       } else {
         // not similar unless name exists in both objects
         notSimilar = true; 
       }
    }

    if (!notSimilar) {
      return true;
    }
    return false;
  }


  /**
   * Maps the attributes of the object into this JDO.  It resolves the
   * bidi format to use and then delegates to the superclass update.
   *
   * @param obj The object to be persisted
   * @param guidMap List of Guid results as computed by calling
   * NamingUtility.computeGuids()
   * @param ctx The context object
   * @param processedObjs objects that have already been processed - this is to avoid
   * infinite loops for circularly connected objects
   * @param updateMap JDOs that are being persisted
   * @param stknGuidMap a map of source tokens to guids
   * @param attrPriosFromDb string representing attribute winners list
   * @throws MissingKeyException
   */
  public void updateJdoByObj(
    AppServerPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, 
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
    throws MissingKeyException, GuidExistsException {          

    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is recorded even when the object turns out to be already processed and the
    // method returns early.
    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if (apc_!=null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // if we already processed this object, then move on.
    if (processedObjs.contains(obj)) {
      return;
    }
    
    try {
    
      boolean endLookup = false;

      /*
       * do not set bidiFormat if 3:supported or 4:unsupported
       */
      String bidiFormat = null;
      
      /* 
       * Check for a previously set bidi format on the JDO object first.
       */
      boolean bidiTransform = true;

      // A bidi format already on the JDO takes precedence. The object's format, automatic
      // detection, and the request format are only used when the JDO has none.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } 
        
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes the object's own format, flag 1 detects a format from the object's data,
        // and flags 3 and 4 stop the lookup with no new format. Any other flag, or no flag, falls
        // through to the request's format.
        if (bidiFlag == 2) {  // use current bidiFormat on jdo or bidiFormat in obj
          endLookup = true;

          if (bidiFormat == null) {
            // set bidiFormat from obj
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        } else if (bidiFlag == 1) { // detect bidi format in obj and set bidiFormat
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }

      if (!endLookup) {
        // no bidiFlag specified on object

        // look at the bidi format of the request
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {  // none set on request
          bidiTransform = false;
        } else {
          // request has a bidi format.
          if (bidiFormat == null) {   // none set on jdo - set from request
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      // make sure that the bidiFormat is a valid format.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);        
      } else {
        // invalid bidi format value, don't pass anything along
        obj.setBidiFormat(null);
      }
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Only MissingKeyException and GuidExistsException reach the caller as they are. Any other
      // failure is logged and rethrown as MissingKeyException.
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
   * copyJdo is a base method that is extended by subclass methods.
   * Only the top/self JDO state is copied to the given JDO; the target's
   * prior state is replaced.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);    
    
    // super.copyJdo has already run before the type check, so a target of the wrong type still
    // gets the inherited state. This class adds no fields of its own to copy.
    if (!(copyToJdo instanceof AppServerPropagatorConfigurationJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    AppServerPropagatorConfigurationJdo jdo = (AppServerPropagatorConfigurationJdo) copyToJdo;
  }
 
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }


  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

    
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // check if objects have been compared
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
      AppServerPropagatorConfigurationJdo obj = (AppServerPropagatorConfigurationJdo) o;
    } catch (Exception ex) {
      // silently fail
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // check if objects have been compared
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    try {
      AppServerPropagatorConfigurationJdo obj = (AppServerPropagatorConfigurationJdo) o;
    } catch (Exception ex) {
      // silently fail
    }
    
    return results;
  }

    
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter: it matches rows for this guid with a version other than 0, so the version-0
    // row alone does not count as a versioned copy.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(ConfigurationJdo.jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, AppServerPropagatorConfigurationJdo.class,
                          ctx.getPersistenceManager(), true) != null;
  }

  static Class _jdoMakeClass(String className)
  {
    // This is called from the static initializer, so a missing class surfaces as
    // NoClassDefFoundError instead of a checked exception.
    try { return Class.forName(className); }
    catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }
      
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
   AppServerPropagatorConfigurationJdo result = new AppServerPropagatorConfigurationJdo();
   result.jdoStateManager = sm;
   result.jdoFlags = 1;
   // The key fields are filled from the object id, so the new instance carries the identity of the
   // stored record.
   result.jdoCopyKeyFieldsFromObjectId(oid);
   return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm) {
   AppServerPropagatorConfigurationJdo result = new AppServerPropagatorConfigurationJdo();
   result.jdoStateManager = sm;
   result.jdoFlags = 1;
   return result;
}

protected static int jdoGetManagedFieldCount() {
  return 0 + PropagatorConfigurationJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField(int index) {
  // Every index below the inherited count is delegated. Any other index is rejected, because this
  // class manages no fields; with 20 inherited fields, indices 0 to 19 go to the superclass and 20
  // throws.
  if (index - jdoInheritedFieldCount < 0) {
    super.jdoReplaceField(index);
    return;
  }
  throw new IllegalArgumentException();
}

public void jdoReplaceFields(int[] indices) {
  for (int i = 0; i < indices.length; i++)
    jdoReplaceField(indices[i]);
}

public void jdoProvideField(int index) {
  if (index - jdoInheritedFieldCount < 0) {
    super.jdoProvideField(index);
    return;
  }
  throw new IllegalArgumentException();
}

public void jdoProvideFields(int[] indices) {
  for (int i = 0; i < indices.length; i++)
    jdoProvideField(indices[i]);
}

protected void jdoCopyField(AppServerPropagatorConfigurationJdo objPC, int index) {
  if (index - jdoInheritedFieldCount < 0) {
    super.jdoCopyField(objPC, index);
    return;
  }
  throw new IllegalArgumentException();
}

public void jdoCopyFields(Object objPC, int[] indices) {
  // Fields may only be copied between instances that share one state manager, and this instance
  // must be managed.
  if (((AppServerPropagatorConfigurationJdo)objPC).jdoStateManager != jdoStateManager)
    throw new IllegalArgumentException();
  if (this.jdoStateManager == null) throw new IllegalStateException();
  for (int i = 0; i < indices.length; i++)
    jdoCopyField((AppServerPropagatorConfigurationJdo)objPC, indices[i]);
}

private void writeObject(ObjectOutputStream out) throws IOException {
	// jdoPreSerialize is called before the default write so that managed fields are loaded into
	// the instance before it is serialized.
	jdoPreSerialize();
	out.defaultWriteObject();
}

private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException {
	in.defaultReadObject();
}
}
