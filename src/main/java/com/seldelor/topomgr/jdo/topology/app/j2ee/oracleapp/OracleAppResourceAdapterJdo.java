/*
 * Maps a resource-adapter topology object onto a JDO persistent record that adds eight adapter
 * attributes to the J2EEComponentJdo base. Incoming model objects enter through persistJdo. It
 * computes candidate guids, can merge duplicate stored records and alias guids, and then creates a
 * new record, reuses an existing one, or morphs a superclass record into this class. Attribute
 * writes are queued in a shared JdoUpdateMap and handed to updatePersistentStore in one batch.
 * Lookups search the pending update map first, by guid or by naming keys (parent plus name, or
 * managedSystemName), and then the store by master guid. The static accessors, index switches and
 * registration block let a StateManager intercept field reads and writes once an instance is
 * managed.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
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
 * Class that implements com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter. 
 */

public class OracleAppResourceAdapterJdo extends J2EEComponentJdo implements PersistenceCapable, OracleAppResourceAdapter {
    
  private static Logger log_ = LogFactory.getLogger(OracleAppResourceAdapterJdo.class);
  
  /**
   * Model interface name returned by getClassName. updateJdoByObj appends it to the update map's
   * class-name list, and it is also used in log messages and as the text of the
   * MissingKeyException thrown when both lookups in findJdo fail.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter";

  /**
   * Builds a fresh record for the context's version. A null guid gets a newly generated one. The
   * primary key is derived from the guid and the version, and run id and priority are copied from
   * the request context. Any exception is printed and logged rather than thrown, so a failure
   * leaves a partially initialised object and no error for the caller.
   */
  public OracleAppResourceAdapterJdo(Guid guid, TopologyActionContext ctx) {
    
    super();
    
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      
      // The key can only be built after setGuid, because it is computed from the value read back
      // through getGuid.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      
      // Only a session flagged as a regular user is recorded as creator. A null session context,
      // or any other kind of session, records the literal system, and the last-modified user
      // starts out equal to the creator.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      // The modification time is the wall-clock time of construction, in milliseconds.
      setLastModifiedTime(System.currentTimeMillis());
      
      // Both constructors end with setAttrPrioCache, so instances made by the JDO runtime through
      // the no-argument constructor also get it.
      setAttrPrioCache();
      
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * No-argument constructor used by jdoNewInstance and by the static registration block. It sets
   * no guid, key, version or audit fields; for runtime-created instances those arrive later
   * through jdoReplaceField and the superclass.
   */
  public OracleAppResourceAdapterJdo() {
    
    super();
    
    setAttrPrioCache();
  }
  
  /**
   * Returns the model interface name rather than this class's own name, so code comparing class
   * names sees the model type.
   */
  public String getClassName() {return OBJECT_CLASS_NAME;} 
  
    // Begin attributes
    
    // adapterVersion
  public String getAdapterVersion() throws AttributeNotSetException {
    // A stored null counts as unset, so this getter throws AttributeNotSetException instead of
    // returning null. Callers check hasAdapterVersion first, as getAllAttributes does.
    if (jdoGetadapterVersion_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadapterVersion_(this);
  }
  
  public void setAdapterVersion(String adapterVersion) {
    // Passing null clears the attribute, after which hasAdapterVersion reports false and the
    // getter throws again.
    jdoSetadapterVersion_(this, adapterVersion);
  }
  
  public boolean hasAdapterVersion() {
    return (jdoGetadapterVersion_(this) != null);
  }
  
    // resourceAdapterClass
  public String getResourceAdapterClass() throws AttributeNotSetException {
    // Values read here are stored as updateJdoByObj left them, after purifyString and any bidi
    // normalisation, so they can differ from what the incoming model object carried.
    if (jdoGetresourceAdapterClass_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetresourceAdapterClass_(this);
  }
  
  public void setResourceAdapterClass(String resourceAdapterClass) {
    jdoSetresourceAdapterClass_(this, resourceAdapterClass);
  }
  
  public boolean hasResourceAdapterClass() {
    return (jdoGetresourceAdapterClass_(this) != null);
  }
  
    // state
  public String getState() throws AttributeNotSetException {
    // Same unset rule as the other string attributes: null in the backing field means unset, and
    // the getter throws.
    if (jdoGetstate_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetstate_(this);
  }
  
  public void setState(String state) {
    jdoSetstate_(this, state);
  }
  
  public boolean hasState() {
    return (jdoGetstate_(this) != null);
  }
  
    // reauthenticationSupport
  public boolean getReauthenticationSupport() throws AttributeNotSetException {
    // The value is stored as a Boolean object so that null can mean unset. Unboxing to the
    // primitive happens only after the null check, so no NullPointerException can come from here.
    if (jdoGetreauthenticationSupport_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetreauthenticationSupport_(this).booleanValue();
  }
  
  public void setReauthenticationSupport(boolean reauthenticationSupport) {
    // The primitive argument is always boxed, so once set this attribute cannot be returned to
    // unset through this setter.
    jdoSetreauthenticationSupport_(this, new Boolean(reauthenticationSupport));
  }
  
  public boolean hasReauthenticationSupport() {
    return (jdoGetreauthenticationSupport_(this) != null);
  }
  
    // adapterType
  public String getAdapterType() throws AttributeNotSetException {
    // Like every string attribute here, the guard and the return call the accessor separately; on
    // a managed instance each call may ask the StateManager for the value.
    if (jdoGetadapterType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadapterType_(this);
  }
  
  public void setAdapterType(String adapterType) {
    jdoSetadapterType_(this, adapterType);
  }
  
  public boolean hasAdapterType() {
    return (jdoGetadapterType_(this) != null);
  }
  
    // eisType
  public String getEisType() throws AttributeNotSetException {
    // A value written here directly bypasses the priority checks that updateJdoByObj applies to
    // incoming data.
    if (jdoGeteisType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGeteisType_(this);
  }
  
  public void setEisType(String eisType) {
    jdoSeteisType_(this, eisType);
  }
  
  public boolean hasEisType() {
    return (jdoGeteisType_(this) != null);
  }
  
    // licenseRequired
  public boolean getLicenseRequired() throws AttributeNotSetException {
    // Unboxed only after the null check, as with reauthenticationSupport.
    if (jdoGetlicenseRequired_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetlicenseRequired_(this).booleanValue();
  }
  
  public void setLicenseRequired(boolean licenseRequired) {
    // Boxing the primitive here means this setter can never clear the attribute.
    jdoSetlicenseRequired_(this, new Boolean(licenseRequired));
  }
  
  public boolean hasLicenseRequired() {
    return (jdoGetlicenseRequired_(this) != null);
  }
  
    // specVersion
  public String getSpecVersion() throws AttributeNotSetException {
    // Returns the stored spec version string; an unset or null value raises
    // AttributeNotSetException.
    if (jdoGetspecVersion_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetspecVersion_(this);
  }
  
  public void setSpecVersion(String specVersion) {
    jdoSetspecVersion_(this, specVersion);
  }
  
  public boolean hasSpecVersion() {
    return (jdoGetspecVersion_(this) != null);
  }
  
  // End attributes
  

    // Begin getAll(), getAllWithRunId(), gcJdo()
    
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the inherited query with this class and the context's version; excludeSubclass
    // is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(OracleAppResourceAdapterJdo.class,ctx.getVersion(),excludeSubclass,pm);
  }
  
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same query, further narrowed by the run id of the current request.
    return getAllWithRunId(OracleAppResourceAdapterJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
  }
  
  public static void gcJdo(TopologyActionContext ctx) {
    // Runs the inherited gcJdo for this class at the context's version.
    gcJdo(OracleAppResourceAdapterJdo.class,ctx.getVersion(),ctx);
  }
  
    // End getAll(), getAllWithRunId(), gcJdo()
  
    // Begin Display name and Misc
  
  public Map getAllAttributes() {
    
    // Starts from the inherited attribute map and adds each set attribute under its model name,
    // boxing the two boolean attributes back into Boolean. Every put is guarded by its has check,
    // so the catch blocks only log, and one failing attribute does not stop the others from being
    // added.
    Map m = super.getAllAttributes();
    
    try {
      if (hasAdapterVersion()) { m.put("adapterVersion",getAdapterVersion()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if (hasResourceAdapterClass()) { m.put("resourceAdapterClass",getResourceAdapterClass()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if (hasState()) { m.put("state",getState()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if (hasReauthenticationSupport()) { m.put("reauthenticationSupport",new Boolean(getReauthenticationSupport())); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if (hasAdapterType()) { m.put("adapterType",getAdapterType()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if (hasEisType()) { m.put("eisType",getEisType()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if (hasLicenseRequired()) { m.put("licenseRequired",new Boolean(getLicenseRequired())); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    try {
      if (hasSpecVersion()) { m.put("specVersion",getSpecVersion()); }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    return m;
  }

  /**
   * Uses the name attribute when it is set and non-empty. Otherwise it falls back to the rule
   * chain, and an empty chain result makes it throw. Example: with name unset and
   * managedSystemName host01, rule 0 gets past the parent step, finds no name, and defers to rule
   * 1, which gives host01.
   */
  public String generateDisplayName() throws AttributeNotSetException {
  
    log_.debug("generateDisplayName() start");
    
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    // begin attribute name
    
    
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
      
    // Concatenating with an empty string turns a null name into the text null, so a null name goes
    // through the non-empty branch.
    if (hasName()) { str = "" + getName(); } else { attrNotSet = true; }
    
    if (!attrNotSet && str != null && !str.equals("")) {
      name += str;
    } else {
      
      log_.debug("attribute name not set");
      
      // Reached both when name is unset and when it is set but empty.
      name = generateDisplayNameWithNamingRule0();
      
      // An empty result from the whole chain is the only case that throws here; rule 1 returns an
      // empty string instead of throwing.
      if (name == null || name.equals("")) { 
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated."); 
      }      
    }
    
    // end attribute name
    
    return purifyString(name,192);
  }
  
  /**
   * Builds the parent's display name, a colon, then the name; for example, a parent shown as srv1
   * and the name ra1 give srv1:ra1. If either part is unset or empty, the partial result is
   * dropped and rule 1's result is returned instead.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    
    log_.debug("generateDisplayNameWithNamingRule0() start");
    
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    // begin attribute parent
    
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    
    // The parent's display name is generated recursively. A parent that cannot produce one throws
    // AttributeNotSetException, which passes out of this rule and out of generateDisplayName.
    if (hasParent()) { str = "" + ((BaseJdo) getParent()).generateDisplayName(); } else { attrNotSet = true; }
    
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) { 
      log_.debug("attribute parent not set or null value");
      
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      
      return name;
    } else {
      name += str;
    }
    
    // end attribute parent
    
    // begin attribute name
    
    disabled = false;
      
    // attrNotSet is not reset after the parent step, but reaching this point requires it to still
    // be false.
    if (hasName()) { str = "" + getName(); } else { attrNotSet = true; }
    
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) { 
      log_.debug("attribute name not set or null value");
      
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      
      return name;
    } else {
      // The colon separates the two parts only when both are present and non-empty.
      name += ":" + str;
    }
    
    // end attribute name
    
    return name;
  }
  
  /**
   * Last rule: managedSystemName alone. When it is unset or empty an info message is logged and
   * the empty string is returned, which generateDisplayName turns into an
   * AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    
    log_.debug("generateDisplayNameWithNamingRule1() start");
    
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    // begin attribute managedSystemName
    
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    
    if (hasManagedSystemName()) { str = "" + getManagedSystemName(); } else { attrNotSet = true; }
    
    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) { 
      log_.debug("attribute managedSystemName not set or null value");
      
      // no more rules, the empty name is returned
      
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += str;
    }
    
    // end attribute managedSystemName
    
    return name;
  }
  
  // End Display name and Misc
  
  // Begin persistJdo and getJdo
  
  public static OracleAppResourceAdapterJdo persistJdo(OracleAppResourceAdapter obj, 
      TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
    // Entry point without a caller-supplied source-token map. A fresh HashMap collects the
    // token-to-guid entries and is discarded once the call returns.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter, " +
      "TopologyActionContext)");
    
    OracleAppResourceAdapterJdo returnValue = null;
    
    returnValue = OracleAppResourceAdapterJdo.persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter, TopologyActionContext)");
    
    return returnValue;
  }
  
    public static OracleAppResourceAdapterJdo persistJdo(OracleAppResourceAdapter obj,
                                            Map stknGuidMap,
                                            TopologyActionContext ctx)
                                     throws AccessException,
                                            MissingKeyException, GuidExistsException
    {
        // Top-level persist. It computes the guid results once, reconciles duplicate stored
        // masters when both reconciliation switches are on, and applies guid aliasing if enabled.
        // It then runs the recursive persist that fills the update map, writes that map, and
        // finally writes the aliased guids. Throwables in the guid stage surface only as
        // MissingKeyException.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // 13 is only the initial capacity of the map handed to computeGuidResults.
        HashMap dependencyMap = new HashMap(13); // size
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();


        // Compute GUID's
        try{
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both reconciliation switches are on; either one alone
            // skips the whole block.
            if ((props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())) {
                // if the object exists in the database with multiple guids
                // retrieve the list of guids for this object
                List masterGuids = getGuidMasters(obj, guidMap);
                // A single stored master needs no merge. Only two or more masters for the same
                // object lead to choosing a survivor.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // if we have multiple GUIDs for this object in the DB
                    // we need to pick a 'winner'
                    // to do this, we will pull all the jdo's for each of these objects
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)(masterGuids.get(i));
                        // Masters are loaded in list order, so index i in masterJdos corresponds
                        // to index i in masterGuids. The merge loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // When no survivor is chosen, the guid list keeps its order and nothing is
                    // merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // now that we have decided which object will be the survivor
                    // remove that jdo from the list of jdo's
                    masterJdos.remove(durableJdo);

                    // save off the guid result object for this jdo
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The list from the GuidResult is modified in place, so guidMap itself sees
                    // the new order.
                    List guids = gResult.getGuidList();
                    // remove the durable guid from the guid list
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the survivor's guid to the front; for example, [g2, g1, g3] with
                    // survivor g1 becomes [g1, g2, g3]. Removing first keeps the guid from
                    // appearing twice.
                    guids.remove(durableGuid);
                    // and put this guid on the front of the list.
                    // Now we will have a List<Guid> that has the 'surviving' guid at the front
                    // and all the other guids in the list below.

                    guids.add(0, durableGuid);

                    // now, go through the remaining jdo's and merge them into the durable object.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merges of the non-surviving records into the survivor go into the
                            // same updateMap, so they are written in the same batch as this
                            // object's own attribute updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                } // if we found multiple guid results from 'getGuidMasters'
            } // end if reconciliation merge enabled

            // if enabled, factor in the aliased Guids into the Guid list
            if (props.getTopomgrGuidAliasing()) {
                // Aliasing runs after any merge reordering, so it sees the reordered guid list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            // Any Throwable from guid computation, merging or aliasing, including runtime errors,
            // is logged and replaced by a MissingKeyException, so the recursive persist never runs
            // without a complete guid list.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The recursive overload does the actual find-or-create work. A new empty processedObjs
        // set starts the traversal for this call.
        OracleAppResourceAdapterJdo jdo = OracleAppResourceAdapterJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


        // Queued updates are written only after the whole object graph has been visited, so the
        // parents, this object and any merges reach updatePersistentStore together.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // Guid aliases are written over a raw connection taken from the persistence manager.
            // The finally block closes it even if updateGuids throws, and a failure to close is
            // only logged.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter, Map, TopologyActionContext)");

        return jdo;
    }


  /**
   * Find-or-create step for one object in a graph. The parent is persisted first, so it is already
   * pending when this object's keys are resolved. With no existing record a new one is created
   * under the top guid. An existing record is reused, undeleted and lowered in priority as needed,
   * or morphed when it belongs to a superclass. The result is then looked up again through the
   * update map.
   */
  public static OracleAppResourceAdapterJdo persistJdo(OracleAppResourceAdapter obj, List guidMap, 
    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
             throws AccessException, MissingKeyException, GuidExistsException {
    
    String attrPriosFromDb = null;
    
    // Start processing parent and depended upon objects first
    
    try {
    
      if (obj.hasParent()) {
        // An unset parent is only logged. A GuidExistsException from persisting the parent is
        // rethrown and aborts this object too.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
      
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    
    ctx.getAuditLog();
    ctx.getPersistenceManager();
            
    // Checks pending records by top guid first and then the store by master guid. A missing top
    // guid throws MissingKeyException here, before anything is queued.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    if (existingJdo == null) {
      
      Guid masterGuid = getTopGuid(guidMap,obj);
      
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
        // No record can be created without a top guid, so the object fails as a missing key.
        throw new MissingKeyException();
      }
      
      OracleAppResourceAdapterJdo jdo;
      
      // create new jdo
      jdo = new OracleAppResourceAdapterJdo(masterGuid,ctx);
      
      try {
        if (obj.hasSourceToken()){
          // An object with a source token maps that token to its guid. Objects without one are
          // gathered in a Set stored under the empty-string key; for example, two token-less
          // objects with guids g1 and g2 leave that entry holding {g1, g2}.
          stknGuidMap.put(obj.getSourceToken(),masterGuid);
        }else{
          if  (stknGuidMap.containsKey("")){
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
            } else {
              Set s= new HashSet();
              s.add(masterGuid);
              stknGuidMap.put("",s);
            }  
        }         
      }catch (AttributeNotSetException ex){
          // A token that reports set but cannot be read is logged, and the object is still
          // persisted without a token entry.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Registering the JdoNewUpdate before updateJdoByObj puts the new record into the update
      // map. Lookups made during attribute processing then find it by guid instead of creating a
      // second record.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
            
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
      try {
           
        // A brand-new record has no stored attribute priorities, so attrPriosFromDb is still null
        // here.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    
    } else { // existingJdo exists!        
      // The no-op entry registers the existing record in the update map, so later findJdo calls
      // during this run find it among the pending records.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      // Stored attribute priorities are read only for existing records. They are passed on to
      // updateJdoByObj, which uses them to check each attribute against the incoming data source.
      if (existingJdo != null && existingJdo.hasAttrPrios()){
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null){
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
    
      try {
        if (obj.hasSourceToken()){
          // Same token bookkeeping as for a new record, but with the existing record's guid.
          stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        }else{
          if  (stknGuidMap.containsKey("")){
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
            } else {
              Set s= new HashSet();
              s.add(existingJdo.getGuid());
              stknGuidMap.put("",s);
            }
        }
      }catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // A record marked deleted is brought back by queuing deleted=false, so persisting an object
      // again revives it.
      if (existingJdo.getDeleted() == true){
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority is only ever lowered. A request priority of 2 against a stored 5 queues 2, while
      // 7 against 5 queues nothing.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));          
      }
        
      // Three cases by class. If the existing record is this class or a subclass, it is updated in
      // place. If it is a superclass, it is morphed into a new record of this class that keeps its
      // guid and key. If the class is unrelated, an error is logged and no attributes are updated.
      if (OracleAppResourceAdapterJdo.class.isAssignableFrom(existingJdo.getClass())) {
        
    try {
      ((OracleAppResourceAdapterJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (GuidExistsException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }        

      // The run id is updated only when it differs, and only in the in-place branch.
      if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {            
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));             
      } 

        } else if (existingJdo.getClass().isAssignableFrom(OracleAppResourceAdapterJdo.class)) { // this is the morph case. 
            // if we are here, then the class for the existing jdo is a super-class of this jdo   
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            OracleAppResourceAdapterJdo jdo;
      
            try {
                // The replacement keeps the existing guid, and its primary key is overwritten with
                // the old record's key, replacing the one the constructor derived.
                jdo = new OracleAppResourceAdapterJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }
      
            // copyJdo carries the existing record's fields onto the replacement before morphJdo
            // queues the swap, and only then are the incoming attributes applied on top.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            
    try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
    }
      
      
      } else {
        try {
          // Unrelated classes are reported with the guid, the expected class and the actual class;
          // this branch queues nothing beyond the updates above.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),"OracleAppResourceAdapterJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
      
    }
    
    OracleAppResourceAdapterJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
        // The return value is resolved again through findJdo rather than taken from the branches
        // above, so it is whatever record the update map or store now holds for the top guid.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (OracleAppResourceAdapterJdo) bjdo;
    }
    catch (ClassCastException ex) {
      // If the record found is not of this class, the failed cast leads to a GuidExistsException
      // naming the existing record, which is rethrown to the caller.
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
    // A null result only triggers the diagnostic findJdoTest lookup, which logs key mismatches,
    // plus an error message. Null is still returned to the caller.
    if (objToReturn == null || (!(objToReturn instanceof OracleAppResourceAdapterJdo)) ){
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                             new Object[] { "OracleAppResourceAdapterJdo"}));
    }
    
    return objToReturn;
  }
  
  /**
   * Same as persistJdo with a map and a context, with the arguments in a different order.
   */
  public static OracleAppResourceAdapterJdo persistJdo3(OracleAppResourceAdapter obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter, TopologyActionContext, Map");
    
    OracleAppResourceAdapterJdo returnValue = null;
    
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter, TopologyActionContext, Map");
    
    return returnValue;
  }
  
  /**
   * Returns null when the model object carries no guid of its own, instead of computing one from
   * its naming attributes.
   */
  public static BaseJdo getJdoByGuid(OracleAppResourceAdapter obj, TopologyActionContext ctx) {
    
    try {
      
      if (!obj.hasGuid() || obj.getGuid() == null) { return null; }
      else { return getJdoByGuid(obj.getGuid(),ctx); }
      
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }
  
  /**
   * Computes guid results from scratch and loads the record by master guid. Null means one of
   * three things: guid computation failed, the object has a top guid but no master guid, or the
   * load failed. Only when both guids are missing does it throw MissingKeyException.
   */
  public static BaseJdo getJdo(OracleAppResourceAdapter obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13); // size
    List guidMap = null;
    Guid masterGuid = null;
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    // A top guid without a master guid is taken to mean that no record exists yet, so null is
    // returned rather than an exception.
    masterGuid = getMasterGuid(guidMap,obj);
        
    if (masterGuid == null) {
      if (getTopGuid(guidMap,obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    
    // The object has been verified to exist
    
    try { return getJdoByGuidInternal(masterGuid, ctx); }
                catch(Throwable ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
                    return null;
                }
  }
  
    /**
     * @return null if object does not exist
     */
    public static BaseJdo findJdo(OracleAppResourceAdapter obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    
        // Pending records are matched by exact equality with the top guid before the store is
        // consulted by master guid. A pending record whose guid cannot be read is logged and
        // skipped.
        Guid guid = getTopGuid(guidMap,obj);
        
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);  
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            
            try {
              
                if (!j.getGuid().equals(guid)) {
                    continue; 
                }
                
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
              
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
      
        }
    
        Guid masterGuid = getMasterGuid(guidMap,obj);
        
        // When no master guid can be derived, the object is reported as not existing rather than
        // as a missing key.
        if (masterGuid == null) { return null; }
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
  /**
   * Tries the class-specific key match first and then the inherited J2EEComponentJdo lookup.
   * MissingKeyException is thrown only when both lookups raise it. If only the first did, the
   * inherited result is returned; if only the second did, null is returned.
   */
  public static BaseJdo findJdo(OracleAppResourceAdapter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    
    boolean missingKey = false;
    
    try {
      
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) { return jdo; }
      
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

   try {
     
      return J2EEComponentJdo.findJdo(obj, ctx, updateMap);
      
    } catch (MissingKeyException mkex) { 
      
      if (missingKey) { throw new MissingKeyException(OBJECT_CLASS_NAME); }
      else { return null; }
      
    }    
  }

  /**
   * The key map is built once and reused for every pending record of this class that sameJdo
   * tests. The finally block clears it even when getJdo throws.
   */
  public static BaseJdo findSpecificJdo(OracleAppResourceAdapter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    
    Set updatedJdos = null;
    Map objKeys = null;
    
    try {
      
      updatedJdos = updateMap.getJdos();
      objKeys  = getJdoKeys(obj, ctx, updateMap);
    
      Iterator iter = updatedJdos.iterator();
    
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next(); 
            
        if ((j instanceof OracleAppResourceAdapterJdo) && (((OracleAppResourceAdapterJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }
      }

      // With no pending match, falls back to the guid-based store lookup, which can itself throw
      // MissingKeyException.
      BaseJdo jdo = getJdo(obj,ctx, updateMap);
      if (jdo != null) { return jdo; }
      
      return null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Diagnostic twin of findJdo. sameJdoTest logs each key mismatch with a stack trace, so
   * persistJdo calls this only after a lookup has failed.
   */
  public static BaseJdo findJdoTest(OracleAppResourceAdapter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) { return jdo; }
    
    return J2EEComponentJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  /**
   * Unlike findSpecificJdo, no key map is built up front; each candidate resolves the object's
   * parent again inside sameJdoTest.
   */
  public static BaseJdo findSpecificJdoTest(OracleAppResourceAdapter obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    
    while (iter.hasNext()) {
      
      BaseJdo j = (BaseJdo) iter.next(); 
    
      if ((j instanceof OracleAppResourceAdapter) && (((OracleAppResourceAdapterJdo) j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj,ctx, updateMap);
    if (jdo != null) { return jdo; }
    
    return null;
  }
  

  // End persistJdo and getJdo
    
    
    public boolean sameJdo(OracleAppResourceAdapter obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Tests two alternative identities, each judged on its own. The first is parent record
        // plus name, and the second is managedSystemName alone. A key missing from objKeys counts
        // as a mismatch for that identity, not as an error. This record's values come from
        // findLatestValue with the update map. Example: name ra1 with parent record P matches a
        // record with parent P and name ra1 even if the managedSystemName values differ.
        boolean notSame = false;
        
        if (!notSame) {
            
            if (objKeys.get("parentJ2EEComponent") != null) {  
                BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEComponent");
                // The parent is compared as a record through jdoCompare, not by name, so two
                // parents with equal names but different records do not match.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentJ2EEComponent_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) { notSame = true; }
            } else { notSame = true; }
            
        }
        
        if (!notSame) {
            
            if (objKeys.get("name") != null) {  
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) { notSame = true; }
            } else { notSame = true; }
        }
        
        if (!notSame) { return true; }
        
        // notSame is reset so the managedSystemName identity is judged regardless of how the first
        // identity failed.
        notSame = false;
        
        if (!notSame) {
            
            if (objKeys.get("managedSystemName") != null) {  
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) { notSame = true; }
            } else { notSame = true; }
        }
        
        if (!notSame) { return true; }
        
        return false;
    }
    
    /**
     * Builds the keys from the object itself and logs every mismatch. An unset key is skipped
     * rather than counted as a mismatch, so an object with neither parent nor name matches any
     * record through the first identity.
     */
    public boolean sameJdoTest(OracleAppResourceAdapter obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {
        boolean notSame = false;
        
        if (!notSame) {
            
            try {
                
                if (obj.hasParent()) {
                    // The object's parent is resolved through J2EEModuleJdo.findJdo with the same
                    // update map, so a parent persisted earlier in this run is found among the
                    // pending records.
                    BaseJdo objVal = (BaseJdo) J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentJ2EEComponent_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is logged only to capture the call stack at the point
                        // of the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                    }
                }
            
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{OBJECT_CLASS_NAME,"parent"}),new Exception());
                notSame = true;
            }  
        }
        
        try {
            
            if (!notSame && obj.hasName()) {
                // The incoming name goes through purifyString with the same 192 argument used when
                // it is stored, so both sides are compared in stored form.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                }
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{OBJECT_CLASS_NAME,"name"}),new Exception());
            notSame = true;
        }  
        
        if (!notSame) { return true; }
        
        // Reset so that a mismatch on parent or name does not prevent a match on
        // managedSystemName.
        notSame = false;
        
        if (!notSame) {
            
            try {
                
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),new Exception());
                    }
                }
            
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{OBJECT_CLASS_NAME,"managedSystemName"}),new Exception());
                notSame = true;
            }  
        }
        
        if (!notSame) { return true; }        
        
        return false;
    }
    
    /**
     * Builds the key map used by sameJdo: the parent resolved to its pending or stored record, and
     * name and managedSystemName passed through purifyString with 192. Keys that are unset, fail
     * to resolve or resolve to null are effectively absent, and sameJdo treats that as a mismatch.
     */
    public static Map getJdoKeys(OracleAppResourceAdapter obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        try {
            
            if (obj.hasParent()) {
                keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(),ctx, updateMap));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{OBJECT_CLASS_NAME,"parent"}),new Exception());
        } catch (MissingKeyException mkex) {
            // A parent that cannot be found leaves no parent key, so only the managedSystemName
            // identity can match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {
            
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{OBJECT_CLASS_NAME,"name"}),new Exception());
        }
        
        try {
            
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
            
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{OBJECT_CLASS_NAME,"managedSystemName"}),new Exception());
        }        
        
        return keys;
    }
    
  /**
   * Compares two records directly on inherited fields: both have the same non-null name, or else
   * the same non-null managedSystemName. Parents are ignored, and a null on either side fails that
   * test. Example: both names ra1 gives true; different names but both managedSystemName host01
   * also gives true.
   */
  public boolean similarJdo(OracleAppResourceAdapterJdo obj) {
    
    if (obj == null) { return false; }
    
    boolean notSimilar = false;
    
    if (!notSimilar) {
    
      if (J2EEComponentJdo.jdoGetname_(this) != null && J2EEComponentJdo.jdoGetname_(obj) != null) {
      
        if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj))) { notSimilar = true; }
      } else { notSimilar = true; }
    }
    
    if (!notSimilar) { return true; }
    
    notSimilar = false;
    
    if (!notSimilar) {
    
      if (J2EEComponentJdo.jdoGetmanagedSystemName_(this) != null && J2EEComponentJdo.jdoGetmanagedSystemName_(obj) != null) {
      
        if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) { notSimilar = true; }
      } else { notSimilar = true; }
    }
    
    if (!notSimilar) { return true; }
    
    return false;
  }   
  
  /**
   * Queues updates for this record from the incoming object. It resolves the bidi format, lets the
   * superclass queue the inherited attributes, then handles each of the eight attributes set on
   * the object. Strings go through purifyString and optional bidi normalisation, and every
   * attribute must pass the priority check before its JdoPrimitiveUpdate is queued. Each written
   * attribute is recorded in attrsThatWereSet under its lower-cased name with the incoming
   * data-source id.
   */
  public void updateJdoByObj(OracleAppResourceAdapter obj, List guidMap, TopologyActionContext ctx, 
                            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
  
    
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // classNames is shared through the update map and gains one entry per call. This includes
    // calls that return early below because the object was already processed.
    classNames.add(OBJECT_CLASS_NAME);
    
    Guid mssGuid = ctx.getMssGuid();
    
    // -99999 stays as the data-source id when apc_ is null, and in that case every attribute is
    // written without a priority check.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // An object already in processedObjs gets neither its inherited nor its own attributes queued
    // again.
    if (processedObjs.contains(obj)) { return; }
    
    try {
      
      // the bidi format is taken from this jdo if set, then from the
      // bidi flag of the incoming object, otherwise from the request context

      String bidiFormat = null;
      // The format is taken first from this record, then from the incoming object's flag, then
      // from the request context. Example: no stored format with flag 1 uses automatic detection
      // on the object; flag 3 or 4 turns transformation off; no flag and no context format also
      // turns it off.
      boolean endLookup = false;
      boolean bidiTransform = true;

      // check to see if bidi format is already set on the
      // existing target object
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      // now check the incoming object for bidi information:
      if (obj.hasBidiFlag()) {

        int bidiFlag = obj.getBidiFlag();

        // With flag 2 the object's own format is used only when this record has none stored.
        if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag == 3) {
          endLookup = true;
          bidiTransform = false;
        }
        else if (bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }

      }

      // check to see if transformation has been turned on via
      // context
      if (!endLookup) {

        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        // Reached only when no flag settled the lookup. A null context format turns transformation
        // off, and a context format only fills in when nothing was stored.
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }

      }

      // The incoming object is changed here, so after persisting, callers see its bidi format set
      // to the verified value or cleared.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(bidiFormat);
      }
      else {
         // a missing or invalid format is cleared on the incoming object
         obj.setBidiFormat(null);
       }
      
            log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Inherited attributes are queued before this class's own, using the same stored priorities.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      
      try { 
        if (obj.hasAdapterVersion()) {
          // Each string attribute goes through purifyString first and then bidi normalisation,
          // which is applied only when bidiTransform is still on.
          String strVal = purifyString(obj.getAdapterVersion(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of adapterVersion");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "adapterVersion", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
                        if (apc_ != null) {
                            // With apc_ present, checkPrioritization decides for each attribute
                            // from the incoming data source and the sources parsed from
                            // attrPriosFromDb. A false result leaves the stored value untouched
                            // and records nothing for it.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adapterVersion");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "adapterVersion", strVal));
              String tmp = new String("adapterVersion");
              // Keys in attrsThatWereSet are lower-cased; for example, adapterVersion is recorded
              // as adapterversion.
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
            }//end if
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try { 
        if (obj.hasResourceAdapterClass()) {
          String strVal = purifyString(obj.getResourceAdapterClass(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of resourceAdapterClass");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "resourceAdapterClass", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
                        if (apc_ != null) {
                            // Same priority check as for adapterVersion, applied to
                            // resourceAdapterClass.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "resourceAdapterClass");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "resourceAdapterClass", strVal));
              String tmp = new String("resourceAdapterClass");
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
            }//end if
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try { 
        if (obj.hasState()) {
          String strVal = purifyString(obj.getState(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of state");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "state", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
                        if (apc_ != null) {
                            // The state string is checked and recorded in the same way as the
                            // other string attributes.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "state");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "state", strVal));
              String tmp = new String("state");
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
            }//end if
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try { 
        // Boolean attributes skip purifyString and bidi normalisation and are boxed as they are
        // queued.
        if (obj.hasReauthenticationSupport()) {
            boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "reauthenticationSupport");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "reauthenticationSupport", new Boolean(obj.getReauthenticationSupport())));
              String tmp = new String("reauthenticationSupport");
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt); 
            }//end             
          }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try { 
        if (obj.hasAdapterType()) {
          String strVal = purifyString(obj.getAdapterType(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of adapterType");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "adapterType", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
                        if (apc_ != null) {
                            // adapterType follows the same purify, normalise, check and record
                            // sequence as the other strings.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adapterType");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "adapterType", strVal));
              String tmp = new String("adapterType");
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
            }//end if
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try { 
        if (obj.hasEisType()) {
          String strVal = purifyString(obj.getEisType(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of eisType");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "eisType", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
                        if (apc_ != null) {
                            // eisType follows the same sequence as the other string attributes.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "eisType");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "eisType", strVal));
              String tmp = new String("eisType");
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
            }//end if
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try { 
        if (obj.hasLicenseRequired()) {
            boolean shouldWrite = true;
                        if (apc_ != null) {
                            // licenseRequired, like reauthenticationSupport, is queued as a
                            // Boolean without string processing.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "licenseRequired");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "licenseRequired", new Boolean(obj.getLicenseRequired())));
              String tmp = new String("licenseRequired");
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
            }//end             
          }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try { 
        if (obj.hasSpecVersion()) {
          String strVal = purifyString(obj.getSpecVersion(), 192);
          
          if (bidiTransform) {
            log_.debug("BiDi Transf of specVersion");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "specVersion", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
                        if (apc_ != null) {
                            // specVersion follows the same sequence as the other string
                            // attributes.
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "specVersion");
                        }
            if (shouldWrite) {          
              updateMap.add(this, new JdoPrimitiveUpdate(this, "specVersion", strVal));
              String tmp = new String("specVersion");
              tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp, tmpInt);
            }//end if
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
    } catch (Exception ex) {
      // Other failures are logged and rethrown. MissingKeyException and GuidExistsException keep
      // their type, and everything else becomes MissingKeyException. Updates queued before the
      // failure stay in the update map.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) { throw (MissingKeyException) ex; }
      else if (ex instanceof GuidExistsException) { throw (GuidExistsException) ex; }
      else { throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); }
    }
    
  }
  
  /**
   * Copies this record's eight fields straight onto another record of this class through the
   * static accessors, not through the update map. Null fields are skipped, so the target keeps its
   * own values for them. The morph path in persistJdo calls this before morphJdo.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    
    super.copyJdo(copyToJdo, updateMap); // must call this
    
    // A target of another class has already received the inherited fields from the superclass call
    // and gets nothing more.
    if (!(copyToJdo instanceof OracleAppResourceAdapterJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    OracleAppResourceAdapterJdo jdo = (OracleAppResourceAdapterJdo) copyToJdo;
    
    try {
      
      if (jdoGetadapterVersion_(this) != null) {
        jdoSetadapterVersion_(jdo, jdoGetadapterVersion_(this));
      }
      
      if (jdoGetresourceAdapterClass_(this) != null) {
        jdoSetresourceAdapterClass_(jdo, jdoGetresourceAdapterClass_(this));
      }
      
      if (jdoGetstate_(this) != null) {
        jdoSetstate_(jdo, jdoGetstate_(this));
      }
      
      if (jdoGetreauthenticationSupport_(this) != null) {
        jdoSetreauthenticationSupport_(jdo, jdoGetreauthenticationSupport_(this));
      }
      
      if (jdoGetadapterType_(this) != null) {
        jdoSetadapterType_(jdo, jdoGetadapterType_(this));
      }
      
      if (jdoGeteisType_(this) != null) {
        jdoSeteisType_(jdo, jdoGeteisType_(this));
      }
      
      if (jdoGetlicenseRequired_(this) != null) {
        jdoSetlicenseRequired_(jdo, jdoGetlicenseRequired_(this));
      }
      
      if (jdoGetspecVersion_(this) != null) {
        jdoSetspecVersion_(jdo, jdoGetspecVersion_(this));
      }
      
    } catch (Exception ex) {
      // A failure part-way leaves the target with only the fields copied so far.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  // BEGIN delete related        

  public void removeJdoRefs(TopologyActionContext ctx) {

    // All eight fields here are strings or Booleans, so removing references is left entirely to
    // the superclass.
    super.removeJdoRefs(ctx);

  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
      throws AttributeNotSetException {
    
    super.removeJdoRefs(ctx, removedGuidSet);

  }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only calls undelete; the context argument is not used.
        undelete();
    }
  
  // END delete related
  
  
  // BEGIN compare related
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // A fresh TwoDimensionalMap starts cycle tracking for a top-level comparison.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  } 
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    if (refMap.get(this,o) != null) { return new ObjectCompareResults(this,o); } // Break cyclic references (prevent infinite recursion)
    
    // The superclass is compared first, and its result object collects this class's nested entries
    // as well.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap); // must call
    
    OracleAppResourceAdapterJdo obj;
    
    try {
      // When o is not this class the cast fails, and only the inherited differences are returned.
      obj = (OracleAppResourceAdapterJdo) o;
    } catch (Exception ex) { 
      return results;
    }
    
    // Each attribute is reported when exactly one side is null, or when both are set and unequal;
    // two nulls add nothing. For example, state running against null yields a
    // PrimitiveCompareResults of running and null.
    if ((jdoGetadapterVersion_(this) != null) || (jdoGetadapterVersion_(obj) != null)) {
    
      if (jdoGetadapterVersion_(this) == null) { 
        results.addNestedResults("adapterVersion", new PrimitiveCompareResults(null, jdoGetadapterVersion_(obj))); 
      } else if (jdoGetadapterVersion_(obj) == null) { 
        results.addNestedResults("adapterVersion", new PrimitiveCompareResults(jdoGetadapterVersion_(this), null)); 
      } else {
      
      if (!jdoGetadapterVersion_(this).equals(jdoGetadapterVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "adapterVersion");
        results.addNestedResults("adapterVersion", new PrimitiveCompareResults(jdoGetadapterVersion_(this), jdoGetadapterVersion_(obj))); 
        }
      }
    }
    
    if ((jdoGetresourceAdapterClass_(this) != null) || (jdoGetresourceAdapterClass_(obj) != null)) {
    
      if (jdoGetresourceAdapterClass_(this) == null) { 
        results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(null, jdoGetresourceAdapterClass_(obj))); 
      } else if (jdoGetresourceAdapterClass_(obj) == null) { 
        results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(jdoGetresourceAdapterClass_(this), null)); 
      } else {
      
      if (!jdoGetresourceAdapterClass_(this).equals(jdoGetresourceAdapterClass_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "resourceAdapterClass");
        results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(jdoGetresourceAdapterClass_(this), jdoGetresourceAdapterClass_(obj))); 
        }
      }
    }
    
    if ((jdoGetstate_(this) != null) || (jdoGetstate_(obj) != null)) {
    
      if (jdoGetstate_(this) == null) { 
        results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj))); 
      } else if (jdoGetstate_(obj) == null) { 
        results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null)); 
      } else {
      
      if (!jdoGetstate_(this).equals(jdoGetstate_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "state");
        results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj))); 
        }
      }
    }
    
    // Boolean attributes are compared with Boolean.equals, so TRUE against FALSE is reported but
    // two equal values are not.
    if ((jdoGetreauthenticationSupport_(this) != null) || (jdoGetreauthenticationSupport_(obj) != null)) {
    
      if (jdoGetreauthenticationSupport_(this) == null) { 
        results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(null, jdoGetreauthenticationSupport_(obj))); 
      } else if (jdoGetreauthenticationSupport_(obj) == null) { 
        results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(jdoGetreauthenticationSupport_(this), null)); 
      } else {
      
      if (!jdoGetreauthenticationSupport_(this).equals(jdoGetreauthenticationSupport_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "reauthenticationSupport");
        results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(jdoGetreauthenticationSupport_(this), jdoGetreauthenticationSupport_(obj))); 
        }
      }
    }
    
    if ((jdoGetadapterType_(this) != null) || (jdoGetadapterType_(obj) != null)) {
    
      if (jdoGetadapterType_(this) == null) { 
        results.addNestedResults("adapterType", new PrimitiveCompareResults(null, jdoGetadapterType_(obj))); 
      } else if (jdoGetadapterType_(obj) == null) { 
        results.addNestedResults("adapterType", new PrimitiveCompareResults(jdoGetadapterType_(this), null)); 
      } else {
      
      if (!jdoGetadapterType_(this).equals(jdoGetadapterType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "adapterType");
        results.addNestedResults("adapterType", new PrimitiveCompareResults(jdoGetadapterType_(this), jdoGetadapterType_(obj))); 
        }
      }
    }
    
    if ((jdoGeteisType_(this) != null) || (jdoGeteisType_(obj) != null)) {
    
      if (jdoGeteisType_(this) == null) { 
        results.addNestedResults("eisType", new PrimitiveCompareResults(null, jdoGeteisType_(obj))); 
      } else if (jdoGeteisType_(obj) == null) { 
        results.addNestedResults("eisType", new PrimitiveCompareResults(jdoGeteisType_(this), null)); 
      } else {
      
      if (!jdoGeteisType_(this).equals(jdoGeteisType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "eisType");
        results.addNestedResults("eisType", new PrimitiveCompareResults(jdoGeteisType_(this), jdoGeteisType_(obj))); 
        }
      }
    }
    
    if ((jdoGetlicenseRequired_(this) != null) || (jdoGetlicenseRequired_(obj) != null)) {
    
      if (jdoGetlicenseRequired_(this) == null) { 
        results.addNestedResults("licenseRequired", new PrimitiveCompareResults(null, jdoGetlicenseRequired_(obj))); 
      } else if (jdoGetlicenseRequired_(obj) == null) { 
        results.addNestedResults("licenseRequired", new PrimitiveCompareResults(jdoGetlicenseRequired_(this), null)); 
      } else {
      
      if (!jdoGetlicenseRequired_(this).equals(jdoGetlicenseRequired_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "licenseRequired");
        results.addNestedResults("licenseRequired", new PrimitiveCompareResults(jdoGetlicenseRequired_(this), jdoGetlicenseRequired_(obj))); 
        }
      }
    }
    
    if ((jdoGetspecVersion_(this) != null) || (jdoGetspecVersion_(obj) != null)) {
    
      if (jdoGetspecVersion_(this) == null) { 
        results.addNestedResults("specVersion", new PrimitiveCompareResults(null, jdoGetspecVersion_(obj))); 
      } else if (jdoGetspecVersion_(obj) == null) { 
        results.addNestedResults("specVersion", new PrimitiveCompareResults(jdoGetspecVersion_(this), null)); 
      } else {
      
      if (!jdoGetspecVersion_(this).equals(jdoGetspecVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "specVersion");
        results.addNestedResults("specVersion", new PrimitiveCompareResults(jdoGetspecVersion_(this), jdoGetspecVersion_(obj))); 
        }
      }
    }
    
    return results;
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  } 
  
  /**
   * Uses the same rules as compareJdo for the eight attributes. Only the superclass call differs,
   * so any difference between the two comparisons comes from inherited fields.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
    if (refMap.get(this,o) != null) { return new ObjectCompareResults(this,o); } // Break cyclic references (prevent infinite recursion)
    
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap); // must call
    
    OracleAppResourceAdapterJdo obj;
    
    try {
      // As in compareJdo, a record of another class contributes only its inherited differences.
      obj = (OracleAppResourceAdapterJdo) o;
    } catch (Exception ex) { 
      return results;
    }
    
    if ((jdoGetadapterVersion_(this) != null) || (jdoGetadapterVersion_(obj) != null)) {
    
      if (jdoGetadapterVersion_(this) == null) { 
        results.addNestedResults("adapterVersion", new PrimitiveCompareResults(null, jdoGetadapterVersion_(obj))); 
      } else if (jdoGetadapterVersion_(obj) == null) { 
        results.addNestedResults("adapterVersion", new PrimitiveCompareResults(jdoGetadapterVersion_(this), null)); 
      } else {
      
      if (!jdoGetadapterVersion_(this).equals(jdoGetadapterVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "adapterVersion");
        results.addNestedResults("adapterVersion", new PrimitiveCompareResults(jdoGetadapterVersion_(this), jdoGetadapterVersion_(obj))); 
        }
      }
    }
    
    if ((jdoGetresourceAdapterClass_(this) != null) || (jdoGetresourceAdapterClass_(obj) != null)) {
    
      if (jdoGetresourceAdapterClass_(this) == null) { 
        results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(null, jdoGetresourceAdapterClass_(obj))); 
      } else if (jdoGetresourceAdapterClass_(obj) == null) { 
        results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(jdoGetresourceAdapterClass_(this), null)); 
      } else {
      
      if (!jdoGetresourceAdapterClass_(this).equals(jdoGetresourceAdapterClass_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "resourceAdapterClass");
        results.addNestedResults("resourceAdapterClass", new PrimitiveCompareResults(jdoGetresourceAdapterClass_(this), jdoGetresourceAdapterClass_(obj))); 
        }
      }
    }
    
    if ((jdoGetstate_(this) != null) || (jdoGetstate_(obj) != null)) {
    
      if (jdoGetstate_(this) == null) { 
        results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj))); 
      } else if (jdoGetstate_(obj) == null) { 
        results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null)); 
      } else {
      
      if (!jdoGetstate_(this).equals(jdoGetstate_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "state");
        results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj))); 
        }
      }
    }
    
    if ((jdoGetreauthenticationSupport_(this) != null) || (jdoGetreauthenticationSupport_(obj) != null)) {
    
      if (jdoGetreauthenticationSupport_(this) == null) { 
        results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(null, jdoGetreauthenticationSupport_(obj))); 
      } else if (jdoGetreauthenticationSupport_(obj) == null) { 
        results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(jdoGetreauthenticationSupport_(this), null)); 
      } else {
      
      if (!jdoGetreauthenticationSupport_(this).equals(jdoGetreauthenticationSupport_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "reauthenticationSupport");
        results.addNestedResults("reauthenticationSupport", new PrimitiveCompareResults(jdoGetreauthenticationSupport_(this), jdoGetreauthenticationSupport_(obj))); 
        }
      }
    }
    
    if ((jdoGetadapterType_(this) != null) || (jdoGetadapterType_(obj) != null)) {
    
      if (jdoGetadapterType_(this) == null) { 
        results.addNestedResults("adapterType", new PrimitiveCompareResults(null, jdoGetadapterType_(obj))); 
      } else if (jdoGetadapterType_(obj) == null) { 
        results.addNestedResults("adapterType", new PrimitiveCompareResults(jdoGetadapterType_(this), null)); 
      } else {
      
      if (!jdoGetadapterType_(this).equals(jdoGetadapterType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "adapterType");
        results.addNestedResults("adapterType", new PrimitiveCompareResults(jdoGetadapterType_(this), jdoGetadapterType_(obj))); 
        }
      }
    }
    
    if ((jdoGeteisType_(this) != null) || (jdoGeteisType_(obj) != null)) {
    
      if (jdoGeteisType_(this) == null) { 
        results.addNestedResults("eisType", new PrimitiveCompareResults(null, jdoGeteisType_(obj))); 
      } else if (jdoGeteisType_(obj) == null) { 
        results.addNestedResults("eisType", new PrimitiveCompareResults(jdoGeteisType_(this), null)); 
      } else {
      
      if (!jdoGeteisType_(this).equals(jdoGeteisType_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "eisType");
        results.addNestedResults("eisType", new PrimitiveCompareResults(jdoGeteisType_(this), jdoGeteisType_(obj))); 
        }
      }
    }
    
    if ((jdoGetlicenseRequired_(this) != null) || (jdoGetlicenseRequired_(obj) != null)) {
    
      if (jdoGetlicenseRequired_(this) == null) { 
        results.addNestedResults("licenseRequired", new PrimitiveCompareResults(null, jdoGetlicenseRequired_(obj))); 
      } else if (jdoGetlicenseRequired_(obj) == null) { 
        results.addNestedResults("licenseRequired", new PrimitiveCompareResults(jdoGetlicenseRequired_(this), null)); 
      } else {
      
      if (!jdoGetlicenseRequired_(this).equals(jdoGetlicenseRequired_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "licenseRequired");
        results.addNestedResults("licenseRequired", new PrimitiveCompareResults(jdoGetlicenseRequired_(this), jdoGetlicenseRequired_(obj))); 
        }
      }
    }
    
    // The last attribute compared; the nested entries are added in a fixed order, from
    // adapterVersion through specVersion.
    if ((jdoGetspecVersion_(this) != null) || (jdoGetspecVersion_(obj) != null)) {
    
      if (jdoGetspecVersion_(this) == null) { 
        results.addNestedResults("specVersion", new PrimitiveCompareResults(null, jdoGetspecVersion_(obj))); 
      } else if (jdoGetspecVersion_(obj) == null) { 
        results.addNestedResults("specVersion", new PrimitiveCompareResults(jdoGetspecVersion_(this), null)); 
      } else {
      
      if (!jdoGetspecVersion_(this).equals(jdoGetspecVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo - Diff = " + "specVersion");
        results.addNestedResults("specVersion", new PrimitiveCompareResults(jdoGetspecVersion_(this), jdoGetspecVersion_(obj))); 
        }
      }
    }
    
    return results;
  }
  
  // END compare related
  
   public boolean versionedJdoExists(TopologyActionContext ctx) {
    
    // Queries for any record of this class with this guid and a version other than 0. True means
    // at least one such record exists.
    final String filter = "guid_ == guidParam && version_ != 0";
    final String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    // The guid is read through the inherited static accessor, so a managed instance may load it
    // from the StateManager.
    paramList.add(J2EEComponentJdo.jdoGetguid_(this));
    Object obj = runQuerySingle(filter,paramDecl,paramList,OracleAppResourceAdapterJdo.class,
        ctx.getPersistenceManager(), true);
    if(obj != null) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
   * compatible.
   */
  private static final long serialVersionUID = 7349209501435220788L;
  /**
   * Public backing fields for the eight attributes. Code should use the static jdoGet and jdoSet
   * accessors so that a managed instance loads values and records changes.
   */
  public String adapterVersion_;
  public String resourceAdapterClass_;
  public String state_;
  /**
   * Booleans are held as objects so that null can mean unset.
   */
  public Boolean reauthenticationSupport_;
  public String adapterType_;
  public String eisType_;
  public Boolean licenseRequired_;
  public String specVersion_;
  /**
   * Number of managed fields in the superclass chain; local field numbers start at this value. For
   * example, if the superclass manages 30 fields, adapterType_ is field 30 and state_ is field 37.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Local field names in alphabetical order rather than declaration order; every index switch and
   * accessor below depends on this order.
   */
  private static String[]
    jdoFieldNames;
  private static Class[]
    jdoFieldTypes;
  private static byte[]
    jdoFieldFlags;
  private static Class
    jdoPersistenceCapableSuperclass;
  /**
   * Class objects cached lazily by class$ the first time the static block needs them.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo;
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Boolean;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppResourceAdapterJdo;

  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so it can be
   * used during static initialisation without a checked exception.
   */
  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Factory the JDO runtime reaches through the registered prototype. It makes a blank instance
   * bound to the given StateManager with jdoFlags set to 1, and this overload also copies key
   * fields from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
  {
    OracleAppResourceAdapterJdo jdo = new OracleAppResourceAdapterJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  /**
   * Same as the other factory, but without copying key fields from an object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    OracleAppResourceAdapterJdo jdo = new OracleAppResourceAdapterJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Eight local fields plus the superclass total; a persistence-capable subclass would use this
    // as its own inherited count.
    return 8 + J2EEComponentJdo.jdoGetManagedFieldCount();
  }

  // Local field indexes follow the order of jdoFieldNames.
  public void jdoReplaceField(int fieldIndex)
  {
    // Absolute numbers below jdoInheritedFieldCount belong to the superclass and are delegated to
    // it. Offsets 0 to 7 select a local field, and anything higher throws
    // IllegalArgumentException.
    int i = fieldIndex - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(fieldIndex);
      return;
    }

    switch (i) {
    case 0:
      // replacingStringField asks the StateManager for the value to install in the field, for
      // example after loading it from the store.
      adapterType_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 1:
      adapterVersion_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 2:
      eisType_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 3:
      // Boolean fields use replacingObjectField, as their declared type in jdoFieldTypes is
      // Boolean.
      licenseRequired_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldIndex);
      return;
    case 4:
      reauthenticationSupport_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldIndex);
      return;
    case 5:
      resourceAdapterClass_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 6:
      specVersion_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    case 7:
      state_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldIndexes)
  {
    // Applies each index in array order through the single-field method, so one bad index throws
    // and stops at that point.
    for (int i = 0; i < fieldIndexes.length; i++)
      jdoReplaceField(fieldIndexes[i]);
  }

  public void jdoProvideField(int fieldIndex)
  {
    // Uses the same offset rule as jdoReplaceField, but in the other direction: the current value
    // is handed to the StateManager.
    int i = fieldIndex - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(fieldIndex);
      return;
    }

    switch (i) {
    case 0:
      jdoStateManager.providedStringField(this, fieldIndex, adapterType_);
      return;
    case 1:
      jdoStateManager.providedStringField(this, fieldIndex, adapterVersion_);
      return;
    case 2:
      jdoStateManager.providedStringField(this, fieldIndex, eisType_);
      return;
    case 3:
      jdoStateManager.providedObjectField(this, fieldIndex, licenseRequired_);
      return;
    case 4:
      jdoStateManager.providedObjectField(this, fieldIndex, reauthenticationSupport_);
      return;
    case 5:
      jdoStateManager.providedStringField(this, fieldIndex, resourceAdapterClass_);
      return;
    case 6:
      jdoStateManager.providedStringField(this, fieldIndex, specVersion_);
      return;
    case 7:
      jdoStateManager.providedStringField(this, fieldIndex, state_);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldIndexes)
  {
    // Provides each requested field in array order.
    for (int i = 0; i < fieldIndexes.length; i++)
      jdoProvideField(fieldIndexes[i]);
  }

  protected void jdoCopyField(OracleAppResourceAdapterJdo jdo, int fieldIndex)
  {
    // Copies a local field straight from another instance of this class, bypassing the
    // StateManager; indexes are split between superclass and local fields by the same offset.
    int i = fieldIndex - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(jdo, fieldIndex);
      return;
    }

    switch (i) {
    case 0:
      adapterType_ = jdo.adapterType_;
      return;
    case 1:
      adapterVersion_ = jdo.adapterVersion_;
      return;
    case 2:
      eisType_ = jdo.eisType_;
      return;
    case 3:
      licenseRequired_ = jdo.licenseRequired_;
      return;
    case 4:
      reauthenticationSupport_ = jdo.reauthenticationSupport_;
      return;
    case 5:
      resourceAdapterClass_ = jdo.resourceAdapterClass_;
      return;
    case 6:
      specVersion_ = jdo.specVersion_;
      return;
    case 7:
      state_ = jdo.state_;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int[] fieldIndexes)
  {
    // Both instances must share the same non-null StateManager. A different manager gives
    // IllegalArgumentException, and two unmanaged instances pass the first check but fail the
    // second with IllegalStateException.
    OracleAppResourceAdapterJdo jdo = (OracleAppResourceAdapterJdo) other;
    if (jdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldIndexes.length; i++)
      jdoCopyField(jdo, fieldIndexes[i]);
  }

  /**
   * Reads the field directly when jdoFlags is zero or negative, when the instance is unmanaged, or
   * when the StateManager reports the field as loaded. Otherwise the StateManager supplies the
   * value, which can trigger a load. The other getters below follow the same steps with their own
   * index.
   */
  public static final String jdoGetadapterType_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.adapterType_;
    if (jdo.jdoStateManager == null)
      return jdo.adapterType_;
    int i = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.adapterType_;
    return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.adapterType_);
  }

  /**
   * Writes go straight to the field only when jdoFlags is exactly 0 or there is no StateManager.
   * Otherwise the StateManager receives the old and new values so it can record the change. The
   * getter tests for zero or below, but the setter tests for zero only, so a negative flag reads
   * directly yet still routes writes through the manager.
   */
  public static final void jdoSetadapterType_(OracleAppResourceAdapterJdo jdo, String value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.adapterType_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.adapterType_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.adapterType_, value);
  }

  public static final String jdoGetadapterVersion_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.adapterVersion_;
    if (jdo.jdoStateManager == null)
      return jdo.adapterVersion_;
    // Offset 1 matches adapterVersion_'s position in jdoFieldNames.
    int i = jdoInheritedFieldCount + 1;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.adapterVersion_;
    return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.adapterVersion_);
  }

  public static final void jdoSetadapterVersion_(OracleAppResourceAdapterJdo jdo, String value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.adapterVersion_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.adapterVersion_ = value;
      return;
    }
    // The old value is passed so the StateManager can compare it with the new one.
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.adapterVersion_, value);
  }

  public static final String jdoGeteisType_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.eisType_;
    if (jdo.jdoStateManager == null)
      return jdo.eisType_;
    // Offset 2, the position of eisType_ in jdoFieldNames.
    int i = jdoInheritedFieldCount + 2;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.eisType_;
    return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.eisType_);
  }

  public static final void jdoSeteisType_(OracleAppResourceAdapterJdo jdo, String value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.eisType_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.eisType_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.eisType_, value);
  }

  /**
   * Boolean fields are read through getObjectField rather than getStringField.
   */
  public static final Boolean jdoGetlicenseRequired_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.licenseRequired_;
    if (jdo.jdoStateManager == null)
      return jdo.licenseRequired_;
    int i = jdoInheritedFieldCount + 3;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.licenseRequired_;
    return (Boolean)jdo.jdoStateManager.getObjectField(jdo, i, jdo.licenseRequired_);
  }

  public static final void jdoSetlicenseRequired_(OracleAppResourceAdapterJdo jdo, Boolean value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.licenseRequired_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.licenseRequired_ = value;
      return;
    }
    // Boolean writes go through setObjectField, at offset 3.
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.licenseRequired_, value);
  }

  public static final Boolean jdoGetreauthenticationSupport_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.reauthenticationSupport_;
    if (jdo.jdoStateManager == null)
      return jdo.reauthenticationSupport_;
    // Offset 4, the position of reauthenticationSupport_ in jdoFieldNames.
    int i = jdoInheritedFieldCount + 4;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.reauthenticationSupport_;
    return (Boolean)jdo.jdoStateManager.getObjectField(jdo, i, jdo.reauthenticationSupport_);
  }

  public static final void jdoSetreauthenticationSupport_(OracleAppResourceAdapterJdo jdo, Boolean value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.reauthenticationSupport_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.reauthenticationSupport_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.reauthenticationSupport_, value);
  }

  public static final String jdoGetresourceAdapterClass_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.resourceAdapterClass_;
    if (jdo.jdoStateManager == null)
      return jdo.resourceAdapterClass_;
    // Offset 5, the position of resourceAdapterClass_ in jdoFieldNames.
    int i = jdoInheritedFieldCount + 5;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.resourceAdapterClass_;
    return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.resourceAdapterClass_);
  }

  public static final void jdoSetresourceAdapterClass_(OracleAppResourceAdapterJdo jdo, String value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.resourceAdapterClass_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.resourceAdapterClass_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.resourceAdapterClass_, value);
  }

  public static final String jdoGetspecVersion_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.specVersion_;
    if (jdo.jdoStateManager == null)
      return jdo.specVersion_;
    // Offset 6, the position of specVersion_ in jdoFieldNames.
    int i = jdoInheritedFieldCount + 6;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.specVersion_;
    return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.specVersion_);
  }

  public static final void jdoSetspecVersion_(OracleAppResourceAdapterJdo jdo, String value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.specVersion_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.specVersion_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.specVersion_, value);
  }

  public static final String jdoGetstate_(OracleAppResourceAdapterJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.state_;
    if (jdo.jdoStateManager == null)
      return jdo.state_;
    // Offset 7, the last local field, state_.
    int i = jdoInheritedFieldCount + 7;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.state_;
    return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.state_);
  }

  public static final void jdoSetstate_(OracleAppResourceAdapterJdo jdo, String value)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.state_ = value;
      return;
    }
    if (jdo.jdoStateManager == null)
    {
      jdo.state_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.state_, value);
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    // jdoPreSerialize is called before the default write, so the inherited pre-serialization step
    // runs before any field is written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    // Deserialization restores the fields with the default rules and adds no extra steps.
    stream.defaultReadObject();
  }

  /**
   * Runs when the class loads. It reads the superclass's managed-field count, then registers the
   * names, types, flags, persistence-capable superclass and a prototype instance with
   * JDOImplHelper, which the runtime uses to create instances through jdoNewInstance.
   */
  static
  {
    // The superclass count must be known before registration, since it is the offset for every
    // local index.
    jdoInheritedFieldCount = J2EEComponentJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEComponentJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo"));

    jdoFieldNames = new String[] { "adapterType_", "adapterVersion_", "eisType_", "licenseRequired_",
      "reauthenticationSupport_", "resourceAdapterClass_", "specVersion_", "state_" };

    // Types must line up with jdoFieldNames by position: three Strings, two Booleans, then three
    // Strings.
    jdoFieldTypes = new Class[] {
      class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
      class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
      class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")) };

    // One flag byte for each local field, in the same order as the names.
    jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21 };

    Class jdoClass = (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppResourceAdapterJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppResourceAdapterJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppResourceAdapterJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppResourceAdapterJdo")));

    // The prototype is built with the no-argument constructor, so it runs setAttrPrioCache during
    // class loading.
    JDOImplHelper.registerClass(jdoClass, 
      jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAppResourceAdapterJdo());
  }
}
