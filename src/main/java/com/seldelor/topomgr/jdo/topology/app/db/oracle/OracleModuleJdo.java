/*
 * Maps an Oracle module configuration item onto a persistent JDO record and keeps that record in
 * step with incoming model objects. The persistJdo overloads compute GUID candidates through the
 * naming utility, may merge several master records into one durable record, find or create the
 * stored record, queue every change in a JdoUpdateMap, and then apply that map to the store in a
 * single step. Lookups use the computed GUIDs, and among pending records they also use key
 * attributes: parent, fileName and name together, or else managedSystemName alone. These are the
 * same attribute groups that generateDisplayName uses. The only field this class adds is the
 * optional schema reference, and the state-manager hooks at the end number it after the fields the
 * superclass manages.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleModule;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class OracleModuleJdo extends SoftwareModuleJdo implements OracleModule, PersistenceCapable {

  /**
   * Class logger, assigned once in the static initializer that follows.
   */
  private static Logger log_ = null;
  static {
    log_ = LogFactory.getLogger(OracleModuleJdo.class);
  }

	/**
	 * Model interface name returned by getClassName, so callers can identify the record's model
	 * type without relying on the JDO class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleModule";
	/**
	 * Optional reference to the schema record. Once a state manager is attached, read and write it
	 * only through jdoGetschema_ and jdoSetschema_, because those accessors let the manager load
	 * the value and track changes.
	 */
	public OracleSchemaJdo schema_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    /**
     * Class objects cached lazily by the static metadata near the end of the class; each is filled
     * on first use through classForName and reused afterwards.
     */
    static Class softwareModuleJdoClass = null;
    static Class oracleSchemaJdoClass = null;
    static Class oracleModuleJdoClass = null;

    /**
     * No-argument constructor used by jdoNewInstance and for the prototype registered with
     * JDOImplHelper; it only primes the attribute priority cache and leaves GUID, key and audit
     * fields unset.
     */
    public OracleModuleJdo() { 
        setAttrPrioCache();
    }
    /**
     * Builds a new record for the context's version. Any exception is logged and swallowed, so a
     * failure leaves a partly initialised object instead of stopping the caller.
     */
    public OracleModuleJdo(Guid guid, TopologyActionContext ctx) {
        try
        {
            // A null guid is replaced by a freshly generated unique id; a given guid is kept,
            // which is how a morphed record keeps its identity.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key combines the GUID with the context version, so one GUID in two
            // versions yields two distinct records.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user of the session is recorded as creator; a missing session or any
            // other session records the literal system creator, and the last modifier starts equal
            // to the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Unlike hasSchema, this getter reports absence with AttributeNotSetException rather than
     * returning null, so callers test hasSchema first.
     */
    public OracleSchema getSchema() throws AttributeNotSetException {
        if (jdoGetschema_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (OracleSchema)jdoGetschema_(this);
    }

    public void setSchema(OracleSchema schema) {
        jdoSetschema_(this,(OracleSchemaJdo)schema);
    }

    public boolean hasSchema() {
        if (jdoGetschema_(this) == null) {
            return false;
        }
        return true;
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) { 
        PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
        // Limited to the context's version; excludeSubclass is passed through unchanged to the
        // shared query.
        return getAll(OracleModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets all OracleModuleJdos that match the specific version and run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
        // Narrows the version query further to the run id of the current request, so only records
        // touched in this run are returned.
        return getAllWithRunId(OracleModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects the Jdo from the version store.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OracleModuleJdo.class, ctx.getVersion(), ctx);
    }

  public Map getAllAttributes(){
      // The schema entry is added only when a schema is set, so an unset schema leaves no key in
      // the map rather than a null value.
      Map m = super.getAllAttributes();
      try {
          if (hasSchema()) { m.put("schema", getSchema()); }
      } catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
      return m;
  }

  /**
   *This method should not be called by a user.  It is internal only.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // Naming order: a non-empty fileName alone is the display name; otherwise rule 0 and then rule
    // 1 are tried, and an empty result raises AttributeNotSetException. For example fileName
    // init.ora gives init.ora; with fileName unset and managedSystemName ms1 the call falls
    // through the rules to ms1.
    String mName = "generateDisplayName() start";
    log_.debug(mName);
    
    String name = "";
    String str = "";
    boolean attrNotSet = false; //used to track set/not set for required attr

    boolean disabled = false;
    boolean disabledExist = false;

    log_.debug("temporary hack");
    disabled = false;

    // Both flags are fixed at false just above, so this guarded block always runs.
    if (!disabled || disabledExist) {
      disabled = false;
      if (hasFileName()) {
        // String concatenation turns a null fileName into the text null, which is non-empty and
        // becomes the name.
        str = ""+getFileName();
      }
      else {
        attrNotSet = true;
      }
      if (!attrNotSet && str!=null && !str.equals("")) {
        name = name+str;
      }
      else {
        log_.debug("attribute fileName not set");
        //attr not set or null value.  proceed to next naming rule
        name = generateDisplayNameWithNamingRule0();
        if (name==null || name.equals("")) {
          //all naming rule has been tried but displayname still can't be generated (name=null)
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }

    // The chosen name is passed through purifyString with 192, the same call applied to key
    // strings in getJdoKeys and sameJdoTest.
    return(purifyString(name, 192));
  }

  /**
   *@return      The displayName based on naming rules.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    String mName = "generateDisplayNameWithNamingRule0() start";
    log_.debug(mName);

    String name = "";
    String str = "";
    boolean attrNotSet = false; //used to track set/not set for required attr

    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    // Rule 0 joins the parent's display name, fileName and name with colons, e.g. parent host1,
    // fileName init.ora and name orcl give host1:init.ora:orcl; the first missing or empty part
    // abandons the rule and returns rule 1's result instead.
    if (hasParent()) {
      // The parent is asked for its own display name, so an AttributeNotSetException from the
      // parent propagates out of this rule and out of generateDisplayName.
      str = ""+((BaseJdo)getParent()).generateDisplayName();
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    }
    else {
      if (!disabled || disabledExist) {
        if (attrNotSet || str==null || str.equals("")) {
          log_.debug("attribute parent not set or null value");
          //attr not set or null value.  proceed to next naming rule
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
        }
      }
      //separator
      name = name+str;
    }

    // Each later part repeats the same test. attrNotSet is never reset, but an earlier unset part
    // has already returned, so the flag is still false when this step begins.
    disabled = false;
    if (hasFileName()) {
      str = ""+getFileName();
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute fileName is disabled and not set");
    }
    else {
      if (!disabled || disabledExist) {
        if (attrNotSet || str==null || str.equals("")) {
          log_.debug("attribute fileName not set or null value");
          //attr not set or null value.  proceed to next naming rule
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
        }
      }
      //separator
      name = name+":"+str;
    }

    disabled = false;
    if (hasName()) {
      str = ""+getName();
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    }
    else {
      if (!disabled || disabledExist) {
        if (attrNotSet || str==null || str.equals("")) {
          log_.debug("attribute name not set or null value");
          //attr not set or null value.  proceed to next naming rule
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
        }
      }
      //separator
      name = name+":"+str;
    }

    return name;
  }

  /**
   *@return      The displayName based on naming rules.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    String mName = "generateDisplayNameWithNamingRule1() start";
    log_.debug(mName);

    String name = "";
    String str = "";
    boolean attrNotSet = false; //used to track set/not set for required attr

    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    // Rule 1 is the last resort and uses managedSystemName alone; when it is unset or empty the
    // rule logs and returns the empty string, which generateDisplayName turns into
    // AttributeNotSetException.
    if (hasManagedSystemName()) {
      str = ""+getManagedSystemName();
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else {
      if (!disabled || disabledExist) {
        if (attrNotSet || str==null || str.equals("")) {
          log_.debug("attribute managedSystemName not set or null value");
          //no more naming rule available
          log_.info("unexpected error: cannot generate displayName");
          return name;
        }
      }
      //separator
      name = name+str;
    }

    return name;
  }


  /**
   * Persist the object.  If a matching object is found,
   * that object will be updated, otherwise a new one will be created.
   *@param    obj  The OracleModule that is to be persisted.
   *@param    ctx   The context in which this action is called
   *@return      Description of the Returned Value
   *@exception  java.rmi.AccessException  Thrown if access to the underlying persistent store is denied.
   */
  public static OracleModuleJdo persistJdo(OracleModule obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleModule, TopologyActionContext)");
    OracleModuleJdo returnValue = null;

    // Starts with an empty source-token map, so callers that do not need the token-to-GUID results
    // can ignore them.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleModule, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Persist the topological object and ensure properly handling of alias GUIDs.
   *@param  obj  Topological Object to process.
   *@return      The updated Jdo.
   */
   public static OracleModuleJdo persistJdo(OracleModule obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleModule, Map, TopologyActionContext)");
      // Order of work: compute candidate GUIDs, optionally merge duplicate masters, optionally
      // correlate aliases, build every change in updateMap without touching the store, apply the
      // changes with updatePersistentStore, and only then call updateGuids over a JDBC connection.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      OracleModuleJdo jdo = null;

      // Dependency map contains references to previously generated guids to use
      // in order to ensure commonality among substructure.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      // Collects inserts and field changes for this object and the objects it references, so the
      // store is written once, by updatePersistentStore below.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try
      {
        // Produces GuidResult entries from which getGuidResult, getTopGuid and getMasterGuid later
        // pick this object's candidates; dependencyMap is shared across the computation.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        //Here we need to check if merge is enabled
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
          // Merging runs only when both reconciliation flags are on and the object maps to more
          // than one master GUID; a single master needs no merge.
          List masterGuids = getGuidMasters(obj, guidMap);                      

          if((masterGuids != null) && (masterGuids.size() > 1)) {

            //Now we need to determine which master to make the durable final 
            //mapping...we do this by filling a list with all the masters JDOs 
            //coming in as a pass to the determineDurableMasterJdo() function 
            //which is defined in the MergeUtility.  We then use the returned 
            //value to be the final guid mapping against which all other guids 
            //for this specific object should be placed in the master.
            ArrayList masterJdos = new ArrayList();
            // Entries stay aligned with masterGuids by index, and any null entry is skipped by the
            // merge loop below.
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);

              //Call into our getJdoByGuid method to get the master JDO
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }
            //Now call into the determineDurableMasterJdo() to get the durable 
            //one so that we can make the mapping the final one all others 
            //should be combined against.
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            // When MergeUtility picks no durable record, nothing is merged and the GUID list stays
            // as computed.
            if (durableJdo != null) {

            //And now just remove the durable JDO from the list of master 
            //JDOs in order to get a final list of all the Jdos we should 
            //merge into the final durable one.
            masterJdos.remove(durableJdo);

            //Put the durable guid first in the guid list, then merge all
            //remaining masters into the durable one.
            GuidResult gResult = getGuidResult(guidMap, obj);                                        
            List guids=gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Moves the durable GUID to the front of this object's candidate list, e.g. [g1, g2,
            // g3] with durable g3 becomes [g3, g1, g2]; removing it first keeps it from appearing
            // twice.
            guids.remove(durableGuid);
            guids.add(0,durableGuid);

            // Every other master is folded into the durable record; mergeCIs receives updateMap,
            // so its changes join the same batch and nothing is written yet.
            for (int i = 0; i < masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if (transientJdo != null) {
                MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
              }
            }
            }
          }
        }
      
        // If Guid aliasing is enabled, perform guid correlation
        if (props.getTopomgrGuidAliasing()) {
          // Correlation runs on the same guidMap that the persist step below uses.
          correlateGuids(guidMap, ctx.getVersion());
        }
      }
      catch (Throwable ex)
      {
        // Any failure in GUID computation, merging or correlation, including runtime errors, is
        // logged and reported as MissingKeyException, so callers see one exception type for every
        // failure before persisting starts.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Builds all changes for this object and its references; processedObjs starts empty for this
      // top-level call.
      jdo = (OracleModuleJdo)persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Applies the collected changes together with stknGuidMap, which the call above has just
      // filled with the GUID for each source token.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
        // The JDBC connection taken from the Kodo persistence manager is always closed in the
        // finally block; a failure to close is only logged.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
        updateGuids(guidMap, conn);
        } finally {
          try {conn.close();} catch (Exception ignore) {log_.error("Unexpected error",ignore);}
        }
      }
      log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleModule, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * Persist the topological object.
    *@param  obj  Topological Object to process.
    *@return      The updated Jdo.
    */
   public static OracleModuleJdo persistJdo(OracleModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                                  throws AccessException, MissingKeyException, GuidExistsException {

     // Holds the stored attribute priorities of an existing record; it stays null for a new
     // record, so a new record carries no prior data-source information into updateJdoByObj.
     String attrPriosFromDb = null;

      // process 0 to 1 referenced objects first, in case we need to fill in any of the primary keys
      try {
        // The parent is persisted first because the key match for this object uses the parent's
        // record. GuidExistsException from the parent is rethrown, while an unreadable parent is
        // only logged.
        if (obj.hasParent())
        {
           persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
      }
      catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Looks the object up by its top GUID among pending updates, then by master GUID in the
      // store; null means a new record is needed.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null)
      {
        // Get the top guid, which will (should!) be a master guid!!
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
          throw new MissingKeyException();
        }
        OracleModuleJdo jdo = new OracleModuleJdo(masterGuid, ctx);

        try {
          // Records the GUID assigned to this object under its source token, where a repeated
          // token keeps only the last GUID. Token-less objects are collected into one shared set
          // under a fallback key, e.g. two token-less modules persisted in one call leave a
          // two-element set there.
          if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
          }
          else {
            if (stknGuidMap.containsKey("")) {
              Set s = (Set)stknGuidMap.get("");
              s.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", s);
            }
            else {
              Set s = new HashSet();
              s.add(masterGuid);
              stknGuidMap.put("", s);
            }
          }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Add an insert update to the map
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        // The insert was queued before updateJdoByObj fills in attributes, so the field updates
        // queued there attach to a record updateMap already knows.
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }
      }
      else { // object exists.  update it with incoming information.
        // Queues a no-op entry so the existing record joins this batch and later updateMap scans
        // in findJdo can find it.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        if((existingJdo != null) && (existingJdo.hasAttrPrios() == true)) {
          // The stored priorities go into updateJdoByObj, where apc_ uses them to decide per
          // attribute whether this data source may overwrite.
          attrPriosFromDb = existingJdo.getAttrPrios();
          if(attrPriosFromDb != null)
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }


        try {
          if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          }
          else {
            if (stknGuidMap.containsKey("")) {
              Set s = (Set)stknGuidMap.get("");
              s.add(existingJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", s);
            }
            else {
              Set s = new HashSet();
              s.add(existingJdo.getGuid());
              stknGuidMap.put("", s);
            }
          }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // A record marked deleted is revived simply by being seen again.
        if (existingJdo.getDeleted() == true)  updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        // A smaller priority number from the request replaces the stored one and a larger one does
        // not: stored 5 with request 3 becomes 3, while request 7 leaves 5.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
           updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }
        // Same class or subclass: update in place. runId is refreshed only in this branch; the
        // morph branch gets the current run id from its new constructor.
        if (OracleModuleJdo.class.isAssignableFrom( existingJdo.getClass())) {
               try {
                 ((OracleModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               }
               catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }
        if( existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
        }
        else if (existingJdo.getClass().isAssignableFrom(OracleModuleJdo.class) ){
          // Existing object is of a superclass; morph it into this class.
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
          // The existing record belongs to a superclass, so a record of this class is built with
          // the same GUID and primary key. The old fields are copied over, morphJdo swaps the
          // records through updateMap, and then the incoming attributes are applied to the new
          // record.
          OracleModuleJdo jdo = null;

          try {
            // getGuid and getPk can throw AttributeNotSetException; without them the record cannot
            // be morphed, so MissingKeyException is thrown.
            jdo = new OracleModuleJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
          }
          existingJdo.copyJdo(jdo, updateMap);
          morphJdo(existingJdo, jdo, updateMap);
               try {
                 jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               }
               catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }
        }
        else {
          try
          {
            // A record of an unrelated class under this GUID is only logged and gets no update;
            // the final lookup below then finds that same record and the cast to this class fails.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleModuleJdo", existingJdo.getClass().getName()}));
          }
          catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
      }

      OracleModuleJdo objToReturn = null;

      BaseJdo bjdo = null;

      try {
        // Looks the object up again now that updateMap holds the new, updated or morphed record;
        // this lookup is what the caller receives.
        bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (OracleModuleJdo)bjdo;
      }
      catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        // A record of another class under this GUID ends here as GuidExistsException, which
        // carries the existing record.
        try {
          bjdo.getGuid();
          throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
        }
        catch (AttributeNotSetException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        }
        catch (GuidExistsException iex) {
          // Class cast due to a pk exists exception
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
        }
      }

      // When nothing suitable was found, findJdoTest reruns the lookup with per-attribute error
      // logging to show which key differed, and the method returns null.
      if (objToReturn == null || !(objToReturn instanceof OracleModuleJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleModuleJdo" }));
      }

      return objToReturn;
   }

    /**
     * Persists the object; delegates to persistJdo.
     *@param  obj  The OracleModule that is to be persisted.
     */
    public static OracleModuleJdo persistJdo3(OracleModule obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleModule, TopologyActionContext, Map");

        OracleModuleJdo returnValue = null;

        // Same work as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleModule, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Looks up the Jdo by the GUID of the passed-in object, or returns null
     * if the object has no GUID.
     */
    public static BaseJdo getJdoByGuid(OracleModule obj, TopologyActionContext ctx) {
        try {
            // Returns null both for an object without a GUID and when reading the GUID fails, so a
            // null result does not tell the two apart.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); return null; }

    }

    /**
     * This method returns the JDO corresponding to the passed-in topological object.
     * If the object is replicated, return the master JDO.
     *@param  obj  The OracleModule to look up.
     */
    public static BaseJdo getJdo(OracleModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Process the Ci and find a matching guid map (list); this will allow us to
        // manage the near-duplicate problem by returning an existing object even
        // though we pass a near-duplicate guid for the incoming Ci
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Dependency map contains references to previously generated guids to use
        // in order to ensure commonality among substructure.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        BaseJdo jdo = null;

        try
        {
            // A failure while computing GUIDs returns null instead of throwing, so callers treat
            // it as not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Get the master guid, i.e., follow any guid substitution
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Three outcomes: a master GUID leads to a store lookup; a top GUID without a master means
        // no stored record yet and returns null; neither means the object lacks its key attributes
        // and raises MissingKeyException.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid != null) {
                // Did not find master
                return null;
            }
            // We need a top guid
            throw new MissingKeyException();
        }

        try
        {
            // grab the object based on the master guid
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            // Lookup errors are likewise reduced to null after logging.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        return jdo;
    }

    /**
     * This method searches for the Jdo with the object's top GUID, first in
     * the update map and then, by master GUID, in the DB.
     */
    public static BaseJdo findJdo(OracleModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

        // The top GUID is required; without it the object cannot be matched at all.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Search the updateMap for this guid!
        Set updatedJdos = updateMap.getJdos();
        // Pending records are scanned first, so a record created earlier in the same batch is
        // found even though it is not yet stored. This scan matches the top GUID, while the store
        // lookup below uses the master GUID.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A pending record whose GUID cannot be read is logged and skipped.
                if (j.getGuid().equals(guid))
                {
                    // Found a match, return it
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }

        // The GUID was not found in the updateMap, look in the DB
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
          return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

   /**
    * This method searches for a matching Jdo of this class first and falls
    * back to the superclass lookup.
    *
    *@param  obj  The OracleModule to look up.
    */
    public static BaseJdo findJdo(OracleModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

        // Tries the class-specific key match, then the superclass lookup. If both throw
        // MissingKeyException, the exception is rethrown; if only the superclass throws, the
        // result is null; if only the specific match throws, the superclass result is returned.
        boolean missingKey = false;

        // Now, process the current Jdo collection
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        BaseJdo parentJdo = null;
        try {
            parentJdo = SoftwareModuleJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                // parent class jdo also has missing key
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleModule");
            }
            // else, specific class jdo has missing key
            return null;
        }
        return parentJdo;
    }

    public static BaseJdo findSpecificJdo(OracleModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

        Map objKeys =  null;
        try {
          Set updatedJdos = updateMap.getJdos();
          // Key values are computed once and reused for every pending record, and they are cleared
          // in the finally block whatever the outcome.
          objKeys = (Map)getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext())
          {
              BaseJdo j = (BaseJdo)iter.next();
              // Only pending records of this class are compared by key; when none match, the
              // GUID-based getJdo lookup is tried.
              if (j instanceof OracleModuleJdo)
              {
                  OracleModuleJdo mj = (OracleModuleJdo)j;
                  if (mj.sameJdo(obj, objKeys, ctx, updateMap))
                  {
                    return j;
                  }
              }
          }
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) {
            return jdo;
          }
        }  finally {
          if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
          }
        }
        return null;
    }

    /**
     * Diagnostic counterpart of findJdo with the same search order. It uses sameJdoTest, which
     * logs each mismatching attribute, and lets MissingKeyException from either step propagate.
     */
    public static BaseJdo findJdoTest(OracleModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

        // Now, process the current Jdo collection
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        BaseJdo parentJdo = null;
        parentJdo = SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);
        return parentJdo;
    }

    public static BaseJdo findSpecificJdoTest(OracleModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof OracleModule)
            {
                if (((OracleModuleJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                  return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
        return null;
    }

    /**
     * Two key groups are tried in turn: the record matches when parent, fileName and name all
     * agree, or else when managedSystemName agrees. A key missing from objKeys counts as a
     * mismatch for its group. For example, matching parent and fileName with a different name fail
     * the first group, but the record still matches if managedSystemName is equal.
     */
    public boolean sameJdo(OracleModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

                if (! notSame) {
                if (objKeys.get("parentSoftwareModule") != null) {
                    BaseJdo objVal  = (BaseJdo)objKeys.get("parentSoftwareModule");
                    // Record-side values come from findLatestValue, which is given both the stored
                    // field and updateMap.
                    BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareModule_(this), updateMap);
                    // The parent is compared as a record with jdoCompare, against the record that
                    // getJdoKeys looked up for the incoming parent.
                    if (! jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true;
                }
            }
                if (! notSame) {
                if (objKeys.get("fileName") != null) {
                    String objVal  = (String)objKeys.get("fileName");
                    String jdoVal  = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true;
                }
            }
                if (! notSame) {
                if (objKeys.get("name") != null) {
                    String objVal  = (String)objKeys.get("name");
                    String jdoVal  = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true;
                }
            }
        // First group passed, so stop here; otherwise clear the flag so the second group starts
        // fresh.
        if (! notSame) return true;
        notSame = false;

                if (! notSame) {
                if (objKeys.get("managedSystemName") != null) {
                    String objVal  = (String)objKeys.get("managedSystemName");
                    String jdoVal  = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
                else {
                    notSame = true;
                }
            }
            if (! notSame) return true;
            return false;
    }

    /**
     * Follows the same two groups as sameJdo but reads the incoming object directly and logs each
     * mismatch. Unlike sameJdo, an attribute the object does not set is skipped rather than
     * counted as a mismatch, so an object with none of the first group's attributes matches any
     * record; an AttributeNotSetException counts as a mismatch.
     */
    public boolean sameJdoTest(OracleModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

                if (! notSame) {
                try {
                    if (obj.hasParent()) {
                        // The incoming parent is resolved through AppServerJdo.findJdo, and a
                        // MissingKeyException from that lookup propagates out of this method.
                        BaseJdo objVal  = (BaseJdo)AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                        BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareModule_(this), updateMap);
                        if (! jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                            "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", jdoVal, objVal
                                                             }), new Exception());
                        }
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "parent" }) , new Exception());
                    notSame = true;
                }
            }
                if (! notSame) {
                try {
                    if (obj.hasFileName()) {
                        // Incoming strings go through purifyString with 192, as in getJdoKeys, so
                        // both matchers compare the same form.
                        String objVal  = purifyString(obj.getFileName(), 192);
                        String jdoVal  = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
                        if (! stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                            "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", jdoVal, objVal
                                                             }), new Exception());
                        }
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "fileName" }) , new Exception());
                    notSame = true;
                }
            }
                if (! notSame) {
                try {
                    if (obj.hasName()) {
                        String objVal  = purifyString(obj.getName(), 192);
                        String jdoVal  = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                        if (! stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                            "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", jdoVal, objVal
                                                             }), new Exception());
                        }
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "name" }) , new Exception());
                    notSame = true;
                }
            }
            if (! notSame) return true;
            notSame = false;

                if (! notSame) {
                try {
                    if (obj.hasManagedSystemName()) {
                        String objVal  = purifyString(obj.getManagedSystemName(), 192);
                        String jdoVal  = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                        if (! stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                            "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", jdoVal, objVal
                                                             }), new Exception());
                        }
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "managedSystemName" }) , new Exception());
                    notSame = true;
                }
            }
            if (! notSame) return true;
            return false;
    }

    /**
     * Collects the incoming object's key values: the parent's record under parentSoftwareModule
     * and processed strings under fileName, name and managedSystemName. A key is left out when the
     * attribute is unset or unreadable, or when the parent lookup throws MissingKeyException, and
     * sameJdo then treats that key's group as not matching.
     */
    public static Map getJdoKeys(OracleModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

                try {
                    if (obj.hasParent()) {
                        // A parent lookup that finds nothing stores null, which sameJdo also
                        // treats as an absent key.
                        keys.put("parentSoftwareModule", (BaseJdo)AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "parent" }) , new Exception());
                }   catch (MissingKeyException mkex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , mkex);
                }
                try {
                    if (obj.hasFileName()) {
                        keys.put("fileName", purifyString(obj.getFileName(), 192));
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "fileName" }) , new Exception());
                }
                try {
                    if (obj.hasName()) {
                        keys.put("name", purifyString(obj.getName(), 192));
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "name" }) , new Exception());
                }
                try {
                    if (obj.hasManagedSystemName()) {
                        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
                    }
                }   catch (AttributeNotSetException ex) {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
                        "com.seldelor.platform.model.topology.app.db.oracle.OracleModule", "managedSystemName" }) , new Exception());
                }
        return keys;
    }

    /**
     * This method compares the current object with the passed-in object, and determines if they are similar
     * @param obj The object to compare with
     */
    public boolean similarJdo(OracleModuleJdo obj) {
        // Similarity rests on name alone: both records need a non-null name and the names must be
        // equal; a null on either side means not similar.
        if (obj == null) return false;

        boolean notSimilar = false;

                if (! notSimilar) {
                if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
                    if (! jdoGetname_(this).equals(jdoGetname_(obj))) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
        if (! notSimilar) return true;
        return false;
    }

    /**
     * This method updates the current JDO object based
     * on the passed in common info model interface
     * model.
     */
    public void updateJdoByObj(OracleModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
                                 // attrsThatWereSet records each attribute written here with the
                                 // incoming data source id, and classNames gathers model class
                                 // names; both live in updateMap, so they are shared with the
                                 // superclass update.
                                 HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
                                 ArrayList classNames = updateMap.getClassNames();

                                 classNames.add("com.seldelor.platform.model.topology.app.db.oracle.OracleModule");

                                 Guid mssGuid;
                                 // Stays at -99999 when apc_ is null; shouldWrite then stays true
                                 // below and the schema reference is always written.
                                 int incomingDataSourceId = -99999;
                                 HashMap attrsAndDataSourcesInDb = new HashMap();

                                 mssGuid = ctx.getMssGuid();
                                 if(apc_ != null) {
                                   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                                   attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                                 }


      // An object already in processedObjs returns at once, before any bidi or attribute work.
      if (processedObjs.contains(obj)) return;

      try {

        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // The bidi format already on this record wins; otherwise the object's bidiFlag decides.
        // Flag 2 takes the object's own format, flag 1 runs automatic detection, flags 3 and 4 end
        // the lookup, and any other or missing flag falls back to the request context's format.
        // With no stored format and no flag, the context format is used; with flag 3 the result
        // stays null unless the record had a format.
        if (hasBidiFormat()) {
          bidiFormat = getBidiFormat();
        }

        if (obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          if (bidiFlag == 2) {
            endLookup = true;
            if ((bidiFormat == null) && obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
          else if (bidiFlag == 1) {
            endLookup = true;
            if (bidiFormat == null) {
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
          }
          else if (bidiFlag == 3 || bidiFlag == 4) {
            endLookup = true;
            bidiTransform = false;
          }
        }

        if (!endLookup) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null) {
            bidiTransform = false;
          }
          else if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }

        // Only a format that BiDiEngine verifies is set on the incoming object; anything else
        // clears it, so the superclass update below sees either a verified format or null.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
        {
          obj.setBidiFormat(bidiFormat);
        }
        else {
          obj.setBidiFormat(null);
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");

        // The superclass writes the inherited attributes first; only the schema reference is
        // handled in this class.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


                    try {  // begin setting 0 to 1 referenced primary attributes

                        if (obj.hasSchema()) {
                            
                            BaseJdo bj = null;
                            // The schema is persisted through persistOther before the reference is
                            // queued, so the reference points at the schema's record in this
                            // batch.
                            try {  bj = (OracleSchemaJdo)persistOther(obj.getSchema(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
                            catch (GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }
            boolean shouldWrite = true;
            if(apc_ != null) {
              // With apc_ present, the reference is written only if checkPrioritization allows
              // this data source to set schema given the stored priorities.
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schema");
            }
            if(shouldWrite) {
                            // Queues the schema reference together with the Contains relationship
                            // class.
                            updateMap.add(this, new JdoObjectUpdate(this, "schema", bj, false, Contains.class, true));
              String tmp = "schema";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              // Records the attribute in lower case with the data source id, e.g. schema mapped to
              // the incoming id, so that later prioritization can see it.
              attrsThatWereSet.put(tmp, tmpInt);
            }
        }
                    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }


        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged, and every other
            // exception becomes MissingKeyException, so callers handle only these two types.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Copy all of the properties of the current object
     * into the passed in object. 
     * Note that this method does not delete the current object.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // The superclass copies the inherited fields first; a target of another class receives
        // only those, and the schema is skipped with an error logged.
        super.copyJdo(copyToJdo, updateMap);

        if (! (copyToJdo instanceof OracleModuleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OracleModuleJdo jdo = (OracleModuleJdo) copyToJdo;

        try {

            // copy 0 to 1 owned child

            if (jdoGetschema_(this) != null) {
                // Both records then refer to the same schema record; a null schema leaves the
                // target's value unchanged.
                jdoSetschema_(jdo, jdoGetschema_(this));
            }

        } catch (Exception ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); }


    }

       /**
        * Removes references to this object; delegates to the superclass.
        */
       public void removeJdoRefs(TopologyActionContext ctx) {

          super.removeJdoRefs(ctx);
       }

       public void removeJdoRefs(TopologyActionContext ctx,
                                 Set removedGuidSet) throws AttributeNotSetException {

           super.removeJdoRefs(ctx, removedGuidSet);

       }

       /**
        * Deletes references to this object; delegates to the superclass.
        */
       public void deleteJdoRefs(TopologyActionContext ctx) {

          super.deleteJdoRefs(ctx);
       }

       public void deleteJdoRefs(TopologyActionContext ctx,
                                 Set removedGuidSet) throws AttributeNotSetException {

           super.deleteJdoRefs(ctx, removedGuidSet);

       }

	/**
	 * This method restores the object if it's deleted by setting deleted flag to false
	 *
	 */
	public void restoreJdo(TopologyActionContext ctx) {

		// Restoring only clears the deleted state through undelete; the context is not used.
		this.undelete();

	}

   /**
   * This method compares the current object with the passed-in object.
   * @return ObjectCompareResults object containing the result of the compare
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

  }

  /**
   * This method compares the current object with the passed-in object.
   * This is the worker method.
   * param refMap Map of references to prevent infinite recursion
   * @return ObjectCompareResults object containing the result of the compare
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    // A pair already in refMap returns a fresh result for the pair with no further comparison,
    // which ends recursion through cyclic references.
    if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    OracleModuleJdo obj = null;
    // When o is not an OracleModuleJdo the cast fails and only the superclass comparison is
    // returned.
    try { obj = ((OracleModuleJdo)o); } catch (Exception ex) { return results; }


                // When one side is null, the whole other schema is recorded as the difference.
                // When both are set, the schema records are compared recursively with the same
                // refMap, and the result is kept only if not empty. When both are null, nothing is
                // added.
                if (jdoGetschema_(this) == null && jdoGetschema_(obj) != null){
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleModuleJdo - Diff = schema");
                    results.addNestedResults("schema", new ObjectCompareResults(null, jdoGetschema_(obj)));
                } else if (jdoGetschema_(this) != null && jdoGetschema_(obj) == null){
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleModuleJdo - Diff = schema");
                    results.addNestedResults("schema", new ObjectCompareResults(jdoGetschema_(this), null));
                } else if (jdoGetschema_(this) != null || jdoGetschema_(obj) != null){
                	ObjectCompareResults r = jdoGetschema_(this).compareJdo(jdoGetschema_(obj), includeDynamic, includeDeep, refMap);
                	if (!r.isEmpty()) results.addNestedResults("schema", r);
                }
    return results;

  }


  /**
   * This method compares the current object with the passed-in object for a merge.
   * @return ObjectCompareResults object containing the result of the compare
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());

  }

  /**
   * This method compares the current object with the passed-in object for a merge.
   * This is the worker method.
   * @param refMap Map of references to prevent infinite recursion
   * @return ObjectCompareResults object containing the result of the compare
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

    // Same structure as compareJdo, but it uses the merge-specific comparison both for the
    // superclass and for the schema record.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    OracleModuleJdo obj = null;
    try { obj = ((OracleModuleJdo)o); } catch (Exception ex) { return results; }


                if (jdoGetschema_(this) == null && jdoGetschema_(obj) != null){
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleModuleJdo - Diff = schema");
                    results.addNestedResults("schema", new ObjectCompareResults(null, jdoGetschema_(obj)));
                } else if (jdoGetschema_(this) != null && jdoGetschema_(obj) == null){
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleModuleJdo - Diff = schema");
                    results.addNestedResults("schema", new ObjectCompareResults(jdoGetschema_(this), null));
                } else if (jdoGetschema_(this) != null || jdoGetschema_(obj) != null){
                	ObjectCompareResults r = jdoGetschema_(this).compareJdoForMerge(jdoGetschema_(obj), includeDynamic, includeDeep, refMap);
                	if (!r.isEmpty()) results.addNestedResults("schema", r);
                }
    return results;

  }

       /**
        * This method returns true if another version of this object
        * (version other than 0) exists in the store.
        * @return boolean value indicating whether a version exists
        */
       public boolean versionedJdoExists(TopologyActionContext ctx) {

          // JDOQL filter for a stored copy with this GUID in any version other than 0; a non-null
          // single result means at least one exists.
          String filter = "guid_ == guidParam" + " && version_ != 0";
          String paramDecl = "java.lang.String guidParam";
          List paramList = new Vector();
          paramList.add(jdoGetguid_(this));

          return runQuerySingle(filter,  paramDecl,  paramList, OracleModuleJdo.class,  (PersistenceManager)ctx.getPersistenceManager(), true) != null;
       }

    /**
     * Resolves the class names used by the static metadata below. A missing class becomes
     * NoClassDefFoundError because static initialisers cannot throw checked exceptions.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

  /**
   * Fixed serialisation id, so Java serialisation does not derive one from the class structure.
   */
  private static final long serialVersionUID = -920003989120316473L;

  /**
   * Number of fields managed by the superclass chain; this class's field numbers start right after
   * it, so schema_ has the absolute number jdoInheritedFieldCount + 0.
   */
  private static int jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();
  static private Class jdoPersistenceCapableSuperclass = (softwareModuleJdoClass != null?softwareModuleJdoClass:(softwareModuleJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo")));
  /**
   * The metadata arrays are index-aligned, and entry 0 of names, types and flags all describe
   * schema_. A new persistent field needs an entry in each array at the same position, a case in
   * each switch below, and a higher count in jdoGetManagedFieldCount.
   */
  private static String[] jdoFieldNames = {
    "schema_"
  };
  private static Class[] jdoFieldTypes = {
    (oracleSchemaJdoClass != null?oracleSchemaJdoClass:(oracleSchemaJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaJdo")))
  };
  private static byte[] jdoFieldFlags = {
    26
  };

  /**
   * Registers this class with JDOImplHelper, passing the field metadata, the superclass and a
   * prototype instance. It relies on static initialisers running in textual order, so the arrays
   * declared above are already filled when this block runs.
   */
  static
    {
      JDOImplHelper.registerClass((oracleModuleJdoClass != null?oracleModuleJdoClass:(oracleModuleJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleModuleJdo"))),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new OracleModuleJdo());
    }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
      // Creates an empty instance bound to the given state manager and copies the key fields from
      // the object id.
      OracleModuleJdo jdo = new OracleModuleJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      jdo.jdoCopyKeyFieldsFromObjectId(oid);
      return jdo;
    }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    OracleModuleJdo jdo = new OracleModuleJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Adds this class's single field to the superclass count, e.g. a superclass managing 40 fields
    // gives 41.
    return 1 + SoftwareModuleJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int i)
  {
    // Absolute numbers below the inherited count belong to a superclass and are passed up. With 40
    // inherited fields, field 40 maps to index 0, which is schema_, and field 41 is rejected with
    // IllegalArgumentException.
    int fieldIndex = i - jdoInheritedFieldCount;
    if (fieldIndex < 0)
    {
      super.jdoReplaceField(i);
    }
    else
    {
      switch(fieldIndex) {
        case 0:
          // The state manager supplies the new value for schema_.
          this.schema_ = (OracleSchemaJdo)(this.jdoStateManager.replacingObjectField(this, i));
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  public void jdoProvideField(int i)
  {
    int fieldIndex = i - jdoInheritedFieldCount;
    if (fieldIndex < 0)
    {
      super.jdoProvideField(i);
    }
    else
    {
      switch(fieldIndex) {
        case 0:
          // Hands the current schema_ value to the state manager.
          this.jdoStateManager.providedObjectField(this, i, this.schema_);
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  protected void jdoCopyField(OracleModuleJdo jdo, int i)
  {
    int fieldIndex = i - jdoInheritedFieldCount;
    if (fieldIndex < 0)
    {
      super.jdoCopyField(jdo, i);
    }
    else
    {
      switch(fieldIndex) {
        case 0:
          // Copies the raw field from the other instance without going through the state manager.
          this.schema_ = jdo.schema_;
          break;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    OracleModuleJdo jdo = (OracleModuleJdo)other;
    // Both instances must share one non-null state manager; otherwise the copy is refused with
    // IllegalArgumentException or IllegalStateException.
    if (jdo.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(jdo, fieldNumbers[i]);
  }

  /**
   * Without a state manager the field is read directly. With one, a loaded field is read directly
   * and an unloaded one is fetched through getObjectField, so callers see the managed value.
   */
  public static final OracleSchemaJdo jdoGetschema_(OracleModuleJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.schema_;
    int i = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
    {
      return jdo.schema_;
    }
    return (OracleSchemaJdo)jdo.jdoStateManager.getObjectField(jdo, i, jdo.schema_);
  }

  public static final void jdoSetschema_(OracleModuleJdo jdo, OracleSchemaJdo schema_) {
    if (jdo.jdoStateManager == null)
      jdo.schema_ = schema_;
    else
    {
      // With a state manager, the change goes through setObjectField with both the old and the new
      // value instead of a direct write, so the manager sees the change.
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.schema_, schema_);
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    // jdoPreSerialize runs before default serialisation, so the instance is prepared before its
    // fields are written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    stream.defaultReadObject();
  }
  
}
