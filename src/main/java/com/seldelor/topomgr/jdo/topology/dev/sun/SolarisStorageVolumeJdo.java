package com.seldelor.topomgr.jdo.topology.dev.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
import com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * JDO persistence class for SolarisStorageVolume. It declares no persistent fields of its own; all
 * stored state belongs to StorageVolumeJdo and its superclasses.
 */
public class SolarisStorageVolumeJdo extends StorageVolumeJdo implements PersistenceCapable, SolarisStorageVolume {
  
  private static Logger log_ = LogFactory.getLogger(SolarisStorageVolumeJdo.class);
  
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume";
  
  @Override
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Constructs a new object of object class SolarisStorageVolumeJdo with the given GUID.
   * If the guid parameter is null, this method generates a new unique GUID. The version
   * property is set to the version of the context passed in.
   * @param guid GUID that uniquely identifies object anywhere in the system (operation, version, object).
   * @param ctx TopologyActionContext supplying the version, run id, priority and user.
   */  
  public SolarisStorageVolumeJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The primary key combines the GUID with the context version, so one GUID can have a row per
      // version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular session user is recorded by name; everything else is recorded as "system".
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
     
  /**
   * Creates an empty JDO; used when the JDO runtime instantiates this class.
   */
  public SolarisStorageVolumeJdo(){
    setAttrPrioCache();
  }
  
  /**
   * Finds all SolarisStorageVolumes in the database.
   * The runId_ is NOT used to filter the returned JDOs.
   * @param ctx TopologyActionContext supplying the version and PersistenceManager for the query
   * @param excludeSubclass whether or not to exclude subclasses
   * @return Collection whatever type getAll returns
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Not filtered by run id; getAllWithRunId is the filtered form.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(SolarisStorageVolumeJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Finds all SolarisStorageVolumes in the database.
   * The runId_ is used to filter the returned JDOs.
   * @param ctx TopologyActionContext supplying the version, run id and PersistenceManager for the query
   * @param excludeSubclass whether or not to exclude subclasses
   * @return Collection whatever type getAll returns
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(SolarisStorageVolumeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Garbage collects SolarisStorageVolume rows for the version of the given context.
   * @param ctx TopologyActionContext that identifies collection to modify
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(SolarisStorageVolumeJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Gets all attributes.
   * @return Map of all attributes
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    return m;
  }

  /**
   * The name is used when set and non-empty; otherwise rule 0, then rule 1. Throws
   * AttributeNotSetException when every rule yields an empty string. The result passes through
   * purifyString with limit 192.
   */
  public String generateDisplayName() throws AttributeNotSetException {

    log_.debug("generateDisplayName() start");
 
    String name = "";
    String str = "";
    boolean attrNotSet = false;
        
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
        
    if(hasName()) {
      str = "" + getName();
    }
    else {
      attrNotSet = true;
    }
        
    if(!attrNotSet && str!=null && !str.equals("")) {
      name += str;
    }        
    else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();	
      if(name==null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    
    return purifyString(name, 192);
    
  }
    	
	/**
	 * Rule 0 needs both the parent's display name and the name; if either is missing or empty,
	 * rule 1 decides. Example: parent "host1", name "c0t0d0s0" gives "host1:c0t0d0s0".
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");
    
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    // [1] parent enabled

    disabled = false;
   
    if(hasParent()) {
      // Calls the parent's generateDisplayName recursively; its AttributeNotSetException
      // propagates.
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    }
    else {
      attrNotSet = true;
    }
    
    if(disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
			return name;
    }
    else {
      name += str;
    }
    

    // [2] name enabled

    disabled = false;
    
    if(hasName()) {
      str = "" + getName();
    }
    else {
      attrNotSet = true;
    }
        
    if(disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
			return name;
    }
    else {
      name = name  +  ":"  + str;
    }
    
    return name;
    
	}
    	
	/**
	 * Returns managedSystemName, or an empty string when it is unset or empty, which makes
	 * generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
        
    // [1] managedSystemName enabled
        
    disabled = false;
    
    if(hasManagedSystemName()){
      str = "" + getManagedSystemName();
    }
    else {
      attrNotSet = true;
    }
        
    if(disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name += str;
    }
    
    return name;    

	}
    
  public static SolarisStorageVolumeJdo persistJdo(SolarisStorageVolume obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume, TopologyActionContext)");
    SolarisStorageVolumeJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume, TopologyActionContext)");
    return returnValue;
  }
    
  /**
   * Order matters: GUIDs are computed and reconciled first, then the object graph is staged in
   * updateMap, then the whole map is written, and only then are GUID aliases updated. Any
   * failure in guid computation, merging or correlation is logged and reported as a
   * MissingKeyException, so nothing is persisted from a null or partial guidMap.
   */
  public static SolarisStorageVolumeJdo persistJdo(SolarisStorageVolume obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
     if (props.getReconciliationEnhancementsEnabled()&& props.getReconciliationMergeEnabled()) { 
      List masterGuids = getGuidMasters(obj, guidMap);
      // Merging is needed only when the object's GUIDs resolve to more than one existing master.
      if (masterGuids != null && masterGuids.size() > 1) {
        // Transient objects are found in multiple clusters and need to be merged
        // See which one should be the durable master.
        ArrayList masterJdos = new ArrayList();
        for (int i = 0; i < masterGuids.size(); i++) {
          Guid aMasterGuid = (Guid)masterGuids.get(i);
          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
        }
        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        if (durableJdo != null) {
        
        // Don't merge the object against itself
        masterJdos.remove(durableJdo);

        // Update guidMap -- make the chosen master first in the list.
        GuidResult gResult = getGuidResult(guidMap, obj);
        List guids = gResult.getGuidList();
        Guid durableGuid = durableJdo.getGuid();
        // Remove then insert at 0, so the durable master GUID sits at the head of the object's
        // GUID list.
        guids.remove(durableGuid);
        guids.add(0, durableGuid);
        
        // Copy data from the less-durable CIs into the durable CI
        for (int i = 0; i < masterJdos.size(); i++) {
          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
          // A master GUID with no stored JDO yields a null entry, which is skipped.
          if (transientJdo != null) {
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
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    SolarisStorageVolumeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the Kodo persistence manager and is closed in finally even
      // if updateGuids throws; a failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume, Map, TopologyActionContext)");
    return jdo;
  }
    
  /**
   * Persists the object and its parent into updateMap without writing to the store; the
   * two-argument-map overload does the write. Returns null when the found JDO is not of this
   * class.
   */
  public static SolarisStorageVolumeJdo persistJdo(SolarisStorageVolume obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

    String attrPriosFromDb = null;

    try {
      // The parent is persisted first so that it is in updateMap before this object is looked up
      // and linked to it. An unset parent attribute is logged and skipped; GuidExistsException
      // propagates.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
    } 

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID there is no identity to create a row under.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      SolarisStorageVolumeJdo jdo = new SolarisStorageVolumeJdo(masterGuid, ctx);
      try {
        // Objects with a source token map that token to their GUID. Objects without one share a
        // single entry whose value is a Set of GUIDs, so values in stknGuidMap are of two types.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }    
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new JDO is registered before updateJdoByObj runs, so lookups during the update find it
      // instead of creating a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else {

      // An existing JDO is registered as a no-op update so that later findJdo calls in the same
      // pass return this instance.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Prioritization: read the attribute priorities stored with the existing JDO
      if(existingJdo!=null && existingJdo.hasAttrPrios()){
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb!=null){
           log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
        }
      }

      try {
        if (obj.hasSourceToken()) {   
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }    
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A rediscovered object that was marked deleted is undeleted.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, 
          new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Priority only moves to a smaller number; a request with a larger number leaves the stored
      // priority alone.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "priority", 
            new Integer(ctx.getRequestContext().getPriority())));
      }
 
      // Three outcomes for an existing row: same class or a subclass is updated in place; a
      // superclass instance is morphed into this class; any other class is only logged, so no
      // incoming values are applied and the method later returns null or throws
      // GuidExistsException.
      if (SolarisStorageVolumeJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((SolarisStorageVolumeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        // The run id is refreshed only in the same-class branch.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(existingJdo, "runId", 
              new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(SolarisStorageVolumeJdo.class)) {
        // The existing object is an instance of a superclass; morph it
        // into a new object of this class.
        log_.debug("Need to morph - Object exists with super class " + 
          existingJdo.getClass());
        SolarisStorageVolumeJdo jdo;
        try {
          jdo = new SolarisStorageVolumeJdo(existingJdo.getGuid(), ctx);
          // The morphed JDO keeps the GUID and primary key of the superclass row.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Copy, then morph, then apply incoming values, so incoming values take precedence over
        // copied ones.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        // Object exists and is not an instance of this object class
        //  or a subclass.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SolarisStorageVolumeJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    SolarisStorageVolumeJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {

      // Looked up again after the updates; a found JDO of another class fails the cast and is
      // reported as GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SolarisStorageVolumeJdo)bjdo;
    } catch (ClassCastException ex) {
      // The found JDO does not belong to SolarisStorageVolumeJdo or a subclass.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    
    // Reaching here with null is logged, not thrown; callers must handle a null return.
    if (objToReturn == null || !(objToReturn instanceof SolarisStorageVolumeJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SolarisStorageVolumeJdo"}));
    }
    
    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
   */
  public static SolarisStorageVolumeJdo persistJdo3(SolarisStorageVolume obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume, TopologyActionContext, Map");
    SolarisStorageVolumeJdo returnValue = null; 
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Gets a SolarisStorageVolumeJdo object that corresponds with the passed in SolarisStorageVolume object.
   * @param obj SolarisStorageVolume object to search the database for.
   * @param ctx Operation length context used for the query.
   * @return SolarisStorageVolumeJdo object that corresponds with the passed in SolarisStorageVolume object,
   *         or null if the object has no GUID.
   */    
  public static BaseJdo getJdoByGuid(SolarisStorageVolume obj, TopologyActionContext ctx) {
    // Null when the object has no GUID or its GUID cannot be read.
    try {
      if(!obj.hasGuid() || obj.getGuid()==null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }
  
  /**
   * Get the Jdo corresponding to the specified object
   * without instantiating a new jdo if it doesn't exist;
   * just return null if not found.
   */
  public static BaseJdo getJdo(SolarisStorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      
    // Returns null when GUID results cannot be computed, or when a top GUID exists but no master
    // GUID does (the object is not stored yet). MissingKeyException only when there is no top GUID
    // at all.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // Get the GUID of the master object for this object
    // as determined by the normalizer.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  } 

    
    /**
   * Finds a SolarisStorageVolume object from the jdoUpdateMap if it exists, and if it doesn't then searches the database.
   * This allows a search of the database in-memory to prevent flush before insert errors.
   * @param obj Object to search for
   * @param guidMap GUID results computed for the object
   * @param ctx TopologyActionContext that this object exists within.
   * @param updateMap JdoUpdateMap with object contained
   * @return SolarisStorageVolumeJdo object if found, null if not found
   */    
  public static BaseJdo findJdo(SolarisStorageVolume obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Calculate GUID for object.
    Guid guid = getTopGuid(guidMap, obj);
    // The in-memory match uses the top GUID; the database lookup uses the master GUID. A staged
    // JDO whose GUID is unset is logged and skipped.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    
    // Loop through list of JDOs to be updated.  If update exists
    // for the object GUID, then return that.  Otherwise assume
    // a JDO exists in the persistent store.
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;

        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;

    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

    /**
   * Finds a SolarisStorageVolume object from the jdoUpdateMap if it exists, and if it doesn't then searches the database.
   * This allows a search of the database in-memory to prevent flush before insert errors.
   * @param obj Object to search for
   * @param ctx TopologyActionContext that this object exists within.
   * @param updateMap JdoUpdateMap with object contained
   * @return SolarisStorageVolumeJdo object if found, null if not found
   */    
  public static BaseJdo findJdo(SolarisStorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // First look for a match by this class's business keys, then fall back
    //  to the superclass lookup.
    boolean missingKey = false;  
    // Business keys of this class are tried before the superclass lookup. MissingKeyException is
    // raised only when both lookups lack keys; if only the superclass lookup lacks them, the
    // result is null.
    try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      return StorageVolumeJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume");
      } else {
        return null;
      }
    }
  }

  /**
   * The update map is searched before the database, so a JDO created earlier in this pass and not
   * yet flushed is found. The key map is cleared in finally to drop the parent JDO references it
   * holds.
   */
  public static BaseJdo findSpecificJdo(SolarisStorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo)iter.next();
        // Find the intersection of updates that are for SolarisStorageVolume
        if (j instanceof SolarisStorageVolumeJdo) {
          if (((SolarisStorageVolumeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }

      }
      
      // Second, go straight to the database.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      } 
    }

    return null;
  }

  public static BaseJdo findJdoTest(SolarisStorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    
    return StorageVolumeJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(SolarisStorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo)iter.next();
      // Find the intersection of updates that are for SolarisStorageVolume
      if (j instanceof SolarisStorageVolume) {
        if (((SolarisStorageVolumeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    // Second, go straight to the database.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    
    return null;
  }
  
  /**
   * Primary key is name plus parent; both must be present in objKeys and equal to this JDO's
   * values. Otherwise the alternate key managedSystemName decides. A key missing from objKeys
   * counts as a mismatch. Example: equal name, different parent, equal managedSystemName gives
   * true.
   */
  public boolean sameJdo(SolarisStorageVolume obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    // [1] name
    /* If the name doesn't match what ever you have, then we don't have a match */
    if (notSame == false) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", StorageExtentJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }

    // [2] parentStorageExtent
    /* If the parentStorageExtent doesn't match what ever you have, then we don't have a match */
    if (notSame == false) {
      if (objKeys.get("parentStorageExtent") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentStorageExtent");
        // The parent key is stored in objKeys as "parentStorageExtent" but looked up here through
        // the "parent" attribute; findLatestValue receives the update map as well as the stored
        // field.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    
    if (notSame == false)
      return true;

    // Alternate key check
    notSame = false;
    if (notSame == false) {
    // [1] managedSystemName 
    /* If the managedSystemName doesn't match what ever you have, then we don't have a match */
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    
    if (notSame == false)
      return true;

    return false;
    

  }
  
  /**
   * Differs from sameJdo: an attribute the object does not set is not a mismatch, so an object
   * with no name and no parent passes the primary check. Only a set value that differs fails, and
   * each mismatch is logged with a stack trace.
   */
  public boolean sameJdoTest(SolarisStorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean notSame = false;

    // [1] name
    /* If the name doesn't match what ever you have, then we don't have a match */
    if (notSame == false) {
      try {
        if (obj.hasName()) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", StorageExtentJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", "name"}), new Exception());
        notSame = true;
      }
    }

    // [2] parent
    /* If the parent doesn't match what ever you have, then we don't have a match */
    try {
      if (notSame == false) {
        if (obj.hasParent()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", jdoVal, objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", "parent"}), new Exception());
      notSame = true;
    }
    
    if (notSame == false)
      return true;

    // Alternate key check
    notSame = false;
    if (notSame == false) {
    // [1] managedSystemName 
    /* If the managedSystemName doesn't match what ever you have, then we don't have a match */
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    
    if (notSame == false)
      return true;

    return false;
    

  }
  
  /**
   * Only attributes the object sets become keys. Strings pass through purifyString with limit 192,
   * the same as in sameJdoTest. A failed parent lookup is logged and leaves the key out, so
   * sameJdo then treats the primary key as unmatched.
   */
  public static Map getJdoKeys(SolarisStorageVolume obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", "name"}), new Exception());
    }
    try {
      if (obj.hasParent()) {
        // The parent is resolved to its ComputerSystemJdo, checking the update map as well, so a
        // parent persisted earlier in the same pass can match.
        keys.put("parentStorageExtent", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", "managedSystemName"}), new Exception());
    }
    return keys;
  }

  /**
   * Compares stored field values only, without the update map. Name first, then managedSystemName;
   * a null on either side counts as different, and a null argument gives false.
   */
  public boolean similarJdo(SolarisStorageVolumeJdo obj) {
    if (obj == null)
      return false;

    boolean notSimilar = false;

    // [1] name
    if (notSimilar == false) {
      if ((StorageExtentJdo.jdoGetname_(this) != null) && (StorageExtentJdo.jdoGetname_(obj) != null)) {
        if (!StorageExtentJdo.jdoGetname_(this).equals(StorageExtentJdo.jdoGetname_(obj)))
          notSimilar = true;
      } else {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true;

    // Alternate key check
    notSimilar = false;
    if (notSimilar == false) {
    // [1] managedSystemName
      if ((StorageExtentJdo.jdoGetmanagedSystemName_(this) != null) &&(StorageExtentJdo.jdoGetmanagedSystemName_(obj) != null)) {
        if (!StorageExtentJdo.jdoGetmanagedSystemName_(this).equals(StorageExtentJdo.jdoGetmanagedSystemName_(obj)))
          notSimilar = true;
      } else {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true;

    return false;
    
 }

  /**
   * Values from the incoming object are applied through the superclass update after the BiDi
   * format is settled.
   */
  public void updateJdoByObj(SolarisStorageVolume obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume");
    Guid mssGuid = ctx.getMssGuid();
    // This default stays when apc_ is null, that is when prioritization is off.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Prioritization: only parse data source info when prioritization is turned on.
    if(apc_!=null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // An object already handled in this pass is not applied again.
    if (processedObjs.contains(obj))
      return;
      
    try { 
        
        // Work out the BiDi format for the incoming object:
        //  (1) a format already stored on this JDO is used first;
        //  (2) the object's bidiFlag decides next: 2 takes the object's own
        //      format, 1 attempts automatic detection, 3 and 4 turn off
        //      transformation;
        //  (3) otherwise the request context's format is used, if any.
        // The format is set on the object only if it is a valid value.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        if (hasBidiFormat()) {
          bidiFormat = getBidiFormat();

        }
        if (obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          if (bidiFlag == 2) {
            endLookup = true;
            if ((bidiFormat == null) && (obj.hasBidiFormat())) {
              bidiFormat = obj.getBidiFormat();

            }
          } else if (bidiFlag == 1) {
            endLookup = true;
            if (bidiFormat == null) {
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
          } else if ((bidiFlag == 3) ||
                  (bidiFlag == 4)) {
            endLookup = true;
            bidiTransform = false;

          }
        }
        if (!endLookup) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null) {
            bidiTransform = false;
          } else if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;

          }
        }
        if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))){
          obj.setBidiFormat(bidiFormat);

        } else {
          obj.setBidiFormat(null);
        }
      log_.debug("Prioritization: updateJdoByObj calling super update.");

      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Key and GUID exceptions are rethrown as they are; any other failure becomes
      // MissingKeyException.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }
    
  /**
   * Only the superclass fields are copied; the target is then merely checked to be of this class.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof SolarisStorageVolumeJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SolarisStorageVolumeJdo jdo = (SolarisStorageVolumeJdo)copyToJdo;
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

    /**
     * Restoring only clears the deleted state.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap holds pairs already compared; a repeated pair returns empty results, which stops
        // cycles through references. With no fields of its own, the result is the superclass
        // result.
        if (refMap.get(this, o) != null)
            return(new ObjectCompareResults(this, o));
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            SolarisStorageVolumeJdo obj = (SolarisStorageVolumeJdo)o;
            return results;
        }
        catch (Exception e) {
            return results;
        }
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null)
            return(new ObjectCompareResults(this, o));

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        try {
            SolarisStorageVolumeJdo obj = (SolarisStorageVolumeJdo)o;
            return results;
        }
        catch (Exception e) {
            return results;
        }
    }

    /**
     * True if a row with this GUID exists under any version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(StorageExtentJdo.jdoGetguid_(this));
      return (runQuerySingle(filter, paramDecl, paramList, SolarisStorageVolumeJdo.class, ctx.getPersistenceManager(), true) != null);
    }
  private static int jdoInheritedFieldCount;
  private static java.lang.String[] jdoFieldNames = { };
  private static java.lang.Class[] jdoFieldTypes = { };
  private static byte[] jdoFieldFlags = { };
  private static java.lang.Class jdoPersistenceCapableSuperclass;
  static java.lang.Class solarisStorageVolumeJdoClass;
  static java.lang.Class storageVolumeJdoClass;
  /**
   * Fixed, so existing serialized forms stay readable; changing it breaks deserialization of them.
   */
  private static final long serialVersionUID = -3800076232881741550L;

  /**
   * ClassNotFoundException is checked, so it is turned into NoClassDefFoundError to be usable from
   * the static initializer.
   */
  static java.lang.Class classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // Field indices below this count belong to the superclasses; this class adds none.
    jdoInheritedFieldCount = StorageVolumeJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (storageVolumeJdoClass != null) ? storageVolumeJdoClass : (storageVolumeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo"));
    jdoFieldNames = new String[] {  };
    jdoFieldTypes = new Class[] {  };
    jdoFieldFlags = new byte[] {  };
    // Registration builds a prototype through the no-argument constructor while the class is being
    // initialized.
    JDOImplHelper.registerClass((solarisStorageVolumeJdoClass != null) ? solarisStorageVolumeJdoClass : (solarisStorageVolumeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.sun.SolarisStorageVolumeJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SolarisStorageVolumeJdo());
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
    SolarisStorageVolumeJdo result = new SolarisStorageVolumeJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  };

  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    SolarisStorageVolumeJdo result = new SolarisStorageVolumeJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  };

  /**
   * Zero own fields, so the count equals the superclass count.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0  + StorageVolumeJdo.jdoGetManagedFieldCount();
  }

  /**
   * Indices below the inherited count go to the superclass; any higher index is rejected because
   * this class manages no fields.
   */
  public void jdoReplaceField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(index);
    } else {
      switch (index - jdoInheritedFieldCount) {
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
      this.jdoReplaceField(indices[i]);
    }
  }

  public void jdoProvideField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(index);
    } else {
      switch (index - jdoInheritedFieldCount) {
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; ++i) {
      this.jdoProvideField(indices[i]);
    }
  }

  protected void jdoCopyField(SolarisStorageVolumeJdo objPC, int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(objPC, index);
    } else {
      switch (index - jdoInheritedFieldCount) {
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  /**
   * Both objects must share the same, non-null state manager; otherwise IllegalArgumentException
   * or IllegalStateException is thrown before any field is copied.
   */
  public void jdoCopyFields(Object other, int[] indices) {
    SolarisStorageVolumeJdo objPC = (SolarisStorageVolumeJdo)other;
    if (objPC.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; ++i) {
      jdoCopyField(objPC, indices[i]);
    }
  }
  private void writeObject(ObjectOutputStream fst) throws IOException {
    // Gives the state manager a chance to load fields before default serialization writes them.
    jdoPreSerialize();
    fst.defaultWriteObject();
  }
  private void readObject(ObjectInputStream fst) throws IOException, java.lang.ClassNotFoundException {
    fst.defaultReadObject();
  }
}
