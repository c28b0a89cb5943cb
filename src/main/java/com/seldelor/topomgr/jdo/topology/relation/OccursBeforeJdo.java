/*
 * Stores OccursBefore relationship model objects as JDO records and finds them again. The public
 * persistJdo overloads call the Map overload. It asks the naming utility for guid results, may
 * merge several matching master records, queues every change in a JdoUpdateMap through the core
 * persistJdo, and writes the whole map with updatePersistentStore. The core persistJdo creates a
 * new record, updates a stored one in place, or replaces a stored superclass record with a new
 * one. Lookup helpers search queued updates first and the database second, matching on type,
 * source guid and target guid. A static initializer registers the class with the JDO runtime, and
 * the field-level JDO methods pass every field number to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.OccursBefore;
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
 * JDO record for one OccursBefore relationship; it declares no managed fields of its own, so all
 * persistent state lives in RelationshipJdo and the PersistenceCapable methods below only
 * range-check and delegate.
 */
public class OccursBeforeJdo
extends RelationshipJdo
implements OccursBefore, PersistenceCapable
{
// ***** JPA/JDO FIELDS AND STANDARD/GENERATED METHODS *****

private static Logger log_ = LogFactory.getLogger(OccursBeforeJdo.class);

/**
* This is a Constant for "com.seldelor.platform.model.topology.relation.OccursBefore".
*/
static final String OBJECT_CLASS_NAME =     "com.seldelor.platform.model.topology.relation.OccursBefore";

/**
 * Fixed so the default serialization in writeObject and readObject stays readable across rebuilds
 * of the class.
 */
private static final long serialVersionUID = -5759886415477182568L;

    /**
     * Returns the model interface name, the same text as OBJECT_CLASS_NAME, rather than the name
     * of this JDO class.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.relation.OccursBefore";
    }
    

/**
 * Number of managed fields declared in superclasses, set in the static initializer; field numbers
 * below it belong to RelationshipJdo and there are none at or above it.
 */
private static int jdoInheritedFieldCount;

/**
 * This array and the next two stay empty because the class adds no managed fields; all three are
 * handed to JDOImplHelper.registerClass.
 */
private static String[] jdoFieldNames;

private static Class[] jdoFieldTypes;

private static byte[] jdoFieldFlags;

/**
 * Superclass passed to the JDO registration so the runtime links this class's field numbering to
 * RelationshipJdo.
 */
private static Class jdoPersistenceCapableSuperclass;

/**
 * Cached Class objects, filled lazily through loadClass in the static initializer the first time
 * each is needed.
 */
static Class relationshipJdoClass;

static Class occursBeforeJdoClass;

    /**
     * Builds a new record for the context's version, taking run id, priority and creator from the
     * context; any exception is logged and swallowed, so construction always returns, possibly
     * with only the fields set before the failure.
     */
    public OccursBeforeJdo(Guid guid, TopologyActionContext ctx) {
        
        
        try {
            // A null guid means the caller has none yet, so a fresh one is built from a generated
            // unique id.
            if (guid == null) {
                // need to generate guid
                setGuid(constructGuid(
                    IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }            
            // The primary key is derived from the guid and the version, so it must follow setGuid;
            // the same guid in two versions gives two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request; persistJdo later compares a stored
            // record's values with these to queue runId and priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // A missing session context, or one that is not a regular user, records the creator as
            // "system".
            if ((ctx.getSessionContext() != null) &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // A new record starts with last-modified equal to creator and the current wall-clock
            // time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call this, so every instance, including those made by
            // jdoNewInstance and the registration prototype, runs it.
            setAttrPrioCache();
        }
        catch (Exception ex) {
            // log error
            ex.printStackTrace();
            // Only logged under a localized message key; the caller still receives the object.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex); //$NON-NLS-1$
        }
    }

    /**
    * Required to support framework.
    */
    public OccursBeforeJdo() {
        // Used by the static registration and by jdoNewInstance; it sets no guid, key or version,
        // since a managed instance gets its state from the JDO state manager.
        setAttrPrioCache();
    }

    /**
     * Delegates to the inherited query with this class and the context's version; excludeSubclass
     * is passed through unchanged.
     */
    public static Collection getAll(
        TopologyActionContext ctx, 
        boolean excludeSubclass
    ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OccursBeforeJdo.class, ctx.getVersion(), 
            excludeSubclass, pm);
    }

    /**
     * Same as getAll but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx, 
        boolean excludeSubclass
    ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OccursBeforeJdo.class, ctx.getVersion(), 
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited gcJdo for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) { 
        gcJdo(OccursBeforeJdo.class, ctx.getVersion(), ctx);
    }

    /* (non-Javadoc)
    * Returns a Map of all attributes and relationships values
    * @see com.seldelor.platform.model.util.IBaseTopologyObject#getAllAttributes()
    */
    public Map getAllAttributes()
    {
        // Adds nothing of its own; the map is exactly what RelationshipJdo returns.
        Map m = super.getAllAttributes();
        
        return m;
    }
    
    /* (non-Javadoc)
    * @see com.seldelor.platform.model.util.IBaseTopologyObject#generateDisplayName()
    */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // The display name is the type value; only when type is missing or empty does it try
        // naming rule 0, and an empty result from that raises AttributeNotSetException before
        // purifyString runs.
        log_.debug("generateDisplayName() start");
        

        String name = "";
        String str = "";

        boolean attrNotSet = false;
                
        log_.debug("temporary hack");
        boolean disabled = false;
        
        //////////////////////////// display the naming rules                          

        disabled=false;
        // String concatenation turns a null type into the text "null", which then passes the empty
        // check below and becomes the name.
        if (hasType()) str = "" + getType();
        else attrNotSet = true;
        
        // Fallback path: reached when hasType is false or the type text is empty.
        if (attrNotSet || (str==null) || str.equals("")) {
            log_.debug("attribute type not set");
            String altName = generateDisplayNameWithNamingRule0();
            if ((altName == null) || altName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Thrown instead of returning an empty name, so callers never get a blank display
                // name from this method.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
            name += altName;
        }
        else name += str;

        //purify 
        name = purifyString(name, 192);
        return name;
    }

    /**
     * Builds a colon-joined name from type, source guid and target guid; because disabled is true
     * and disabledExist false for the source and target steps, those steps only log and the result
     * is the type text or empty.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");        
        
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        
        //////////////////////////// display the naming rules                          

        disabled=false;
            // Step one: the type, appended only when set and non-empty; otherwise an info line is
            // logged and name stays as it was.
            if (hasType()) str = "" + getType();
            else attrNotSet = true;
        
            if (disabled && !disabledExist) {
                log_.debug("attribute type is disabled and not set");
                /* do nothing */
            }
            else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
                log_.debug("attribute type not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else name += str;
        // Marks the source step as disabled, which sends it to the do-nothing branch below.
        disabled=true;
            // The source guid is still read when a source is set, but with the step disabled the
            // value is not appended.
            if (hasSource()) str = "" + getSource().getGuid();
            else attrNotSet = true;
        
            if (disabled && !disabledExist) {
                log_.debug("attribute source is disabled and not set");
                /* do nothing */
            }
            else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
                log_.debug("attribute source not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else name = name + ":" + str;
        // Same handling for the target step: read if present, then skipped by the disabled branch.
        disabled=true;
            if (hasTarget()) str = "" + getTarget().getGuid();
            else attrNotSet = true;
        
            if (disabled && !disabledExist) {
                log_.debug("attribute target is disabled and not set");
                /* do nothing */
            }
            else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
                log_.debug("attribute target not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else name = name + ":" + str;
        
        // For example a type of "x" yields "x"; an unset type yields an empty string, which
        // generateDisplayName turns into AttributeNotSetException.
        return name;
    }
    
    /**
     * Persists a model object into the persistent store.
     * Returns a persist jdo.
     */
    public static OccursBeforeJdo persistJdo(OccursBefore obj, TopologyActionContext ctx) throws
        AccessException, MissingKeyException, GuidExistsException {
        // Entry point for callers that do not need the source-token map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.OccursBefore, TopologyActionContext)");   //$NON-NLS-1$
        
        OccursBeforeJdo returnValue = null;
        
        // create a dummy stkn map and ignore for now
        Map stknGuidMap = new HashMap();
        // The freshly built map gathers source-token-to-guid entries during this call and is
        // dropped afterwards; persistJdo3 or the Map overload let callers keep it.
        returnValue = persistJdo(obj, stknGuidMap, ctx); 
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.OccursBefore, TopologyActionContext)"); //$NON-NLS-1$
        return returnValue;
    }
    
    /**
     * Persist a model object into the persistent store.
     * Returns a persist jdo.
     */
    public static OccursBeforeJdo persistJdo(OccursBefore obj, Map stknGuidMap, TopologyActionContext ctx) throws
        AccessException, MissingKeyException, GuidExistsException {
        // Computes naming results, optionally merges duplicate masters and aliases GUIDs, persists
        // obj, writes all queued updates and then updates the GUID table. Any failure in guid
        // computation, merging or correlation is logged and reported as a MissingKeyException, so
        // nothing is persisted from a null or partial guidMap.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.OccursBefore, Map, TopologyActionContext)");    //$NON-NLS-1$
        
        // new way to look up guids
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map given to the naming utility and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every queued change for this call, including merges; nothing reaches the store
        // until updatePersistentStore below.
        JdoUpdateMap updateMap = new JdoUpdateMap();        
        try {
            // The guid results list computed here is what getGuidMasters, getGuidResult,
            // correlateGuids, the core persistJdo and updateGuids all read.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());  
            // Merging happens only when both props flags are on; otherwise the guid results are
            // used as computed.
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
                // More than one master guid means the object matched several stored records, which
                // are then merged into one.
                List masterGuids = getGuidMasters(obj, guidMap);
                    if (masterGuids != null && masterGuids.size() > 1) {
                        // Got different ID's - merge the CI's
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i< masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // Loads each master record in list order; an entry may be null, which
                            // the merge loop skips.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                    // If no durable record is chosen, no merge runs and the guid order is left as
                    // computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the durable record leaves only the ones to be merged into it.
                    masterJdos.remove(durableJdo);
                    // update the guids list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of this object's guid list; for example
                    // [B, A] with durable A becomes [A, B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge the non-durable CI's into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Null entries from failed loads are skipped; each merge is queued in
                        // updateMap rather than written at once.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }		

            // Guid correlation runs after any merge so it sees the reordered guid list.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
                }  
        }
        catch (Throwable ex) {
                // log error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); //$NON-NLS-1$        
            // Any Throwable, Errors included, leaves here as a MissingKeyException carrying only
            // the localized message; the original cause appears only in the log.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }      

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        OccursBeforeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Writes all queued updates from the core persist and any merges in one pass; each call
        // starts a new processed-object set, so no object is skipped from an earlier call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // handle the GUID table update if guid aliasing is on
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the Kodo persistence manager, which this cast
            // requires, and is closed in the finally block even when updateGuids fails.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                // The guid table is updated only after the main store update has run.
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    // A failure while closing is logged and not thrown, so it cannot hide the
                    // result or an exception from updateGuids.
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }            
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.OccursBefore, Map, TopologyActionContext)"); //$NON-NLS-1$
        // May be null when the core persist could not find the record after queuing; that case is
        // only logged there.
        return jdo;
    }    

    /**
     * Core persist: looks for an existing record, then creates, updates in place or replaces it,
     * recording the guid under the source token and queuing all changes in updateMap; the final
     * lookup decides what is returned.
     */
    public static OccursBeforeJdo persistJdo(OccursBefore obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                                       JdoUpdateMap updateMap, Map stknGuidMap)  throws
        AccessException, MissingKeyException, GuidExistsException {
        
        // Stays null for new records; set only from a stored record that has attribute priorities,
        // then passed on to updateJdoByObj.
        String attrPriosFromDb = null;
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Searches queued updates by top guid first, then the database by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
           
        if (existingJdo == null) {
            // did not find existing in queued updates or db
            
            // assign newly created guid to jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid there is no identity to assign, so the object cannot be
            // persisted.
            if (masterGuid == null) {
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj}));  //$NON-NLS-1$
                throw new MissingKeyException();
            }
                        
            // The new record takes the top guid, so later lookups by that guid in updateMap find
            // it.
            OccursBeforeJdo jdo = new OccursBeforeJdo(masterGuid, ctx);
            
            
            try {
                // add sourceToken and corresponding OccursBeforeJdo to map
                // hasSourceTag first then check for null(concurrent issue)
                if (obj.hasSourceToken()) {
                    // Each source token maps to a single guid; a later object with the same token
                    // replaces the earlier entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // add object with blank string as key to map
                    if (stknGuidMap.containsKey("")) {
                        // Objects without a token share the blank key, whose value is a Set of
                        // guids rather than a single Guid, so readers of the map must check the
                        // value type.
                        Set s = (Set) stknGuidMap.get("");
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
            } catch (AttributeNotSetException ex) {
                // A token that cannot be read is logged and persisting continues without a map
                // entry.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // 'save' jdo to queue updates
            updateMap.add(jdo, new JdoNewUpdate(jdo));
               
            // The new record is already queued as a JdoNewUpdate at this point, which lets the
            // lookup at the end of this method find it.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);               
            try {
                // Copies the object's values into the new record by queuing further updates.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                // Logged here and rethrown unchanged to the caller.
                throw ex;
            }
        }
        else {
            // found, must be updating it
            
            // make sure it gets treated as loaded
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); 
            
            // need to intercept here and get attr prios
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Priorities read from the stored record steer how updateJdoByObj and the
                // superclass treat incoming values.
                attrPriosFromDb = existingJdo.getAttrPrios();
                
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try {
                // add sourceToken and corresponding JDO guid to map
                // hasSourceTag first then check for null(concurrent issue)
                if (obj.hasSourceToken()) {
                    // Uses the stored record's guid, which may differ from the newly computed top
                    // guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // add object with blank string as key to map
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Persisting an object that was marked deleted restores it by queuing deleted = false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower number replaces the stored priority; for example request 2 against stored 5
            // queues 2, while request 7 against stored 5 queues nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                                new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Stored record is this class or a subclass of it, so it is updated in place.
            if (OccursBeforeJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((OccursBeforeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                    throw ex;
                }
                // if runIds are different, queue an update of the run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Run ids are compared as numbers and a new one is queued only when they
                    // differ.
                    updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(OccursBeforeJdo.class)) {
                // this means the ModelObject being persisted belongs to a subclass of the object in the persistent store
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                OccursBeforeJdo jdo = null;
                try {
                    // Replacement record for a stored superclass record: same guid and, on the
                    // next line, the same primary key, so it takes the stored record's place.
                    jdo = new OccursBeforeJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
                    throw new MissingKeyException();
                }
                
                // Stored values are copied into the replacement before morphJdo runs, so the new
                // instance already carries them.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    // Incoming values are applied after the copy, so they overwrite copied ones
                    // where set.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                    throw ex;
                }
            }
            else {
                // Serious error - Jdo found of a different type
                try {
                    // An unrelated stored type is only logged here; the lookup below then finds
                    // that record in updateMap, the cast fails and a GuidExistsException is
                    // thrown.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",  //$NON-NLS-1$
                        new Object[] {existingJdo.getGuid().toString(),"OccursBeforeJdo", existingJdo.getClass().getName()}));  //$NON-NLS-1$                
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
                }               
            }         

        }
        
        OccursBeforeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Repeats the lookup so the result is whatever updateMap now holds for the guid,
            // whether new, updated or replaced.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OccursBeforeJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
            try {
                // A failed cast means bjdo is not null; reading its guid here may raise
                // AttributeNotSetException, which is logged in place of the GuidExistsException.
                bjdo.getGuid();
                // Reports the clash using the stored record's guid and the stored record itself.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex); //$NON-NLS-1$
            }            
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex); //$NON-NLS-1$
                // Rethrown so the caller of persistJdo sees the type clash.
                throw iex;
            }            
        }
        if (objToReturn == null || !(objToReturn instanceof OccursBeforeJdo)) {  
            // Debug..
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OccursBeforeJdo"}));  //$NON-NLS-1$  //$NON-NLS-2$
        } 
        return objToReturn;         
    }

    /**
     * Same as the Map overload with its arguments in another order, so the caller's stknGuidMap
     * receives the token entries.
     */
    public static OccursBeforeJdo persistJdo3(OccursBefore obj, TopologyActionContext ctx, Map stknGuidMap) throws
        AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.OccursBefore, TopologyActionContext, Map");    //$NON-NLS-1$
        
        OccursBeforeJdo returnValue = null;
        
        returnValue = persistJdo(obj, stknGuidMap, ctx); 
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.OccursBefore, TopologyActionContext, Map"); //$NON-NLS-1$
        return returnValue;
    }
    
    /**
     * Looks up only by the guid already on the object; no naming rules are run.
     */
    public static BaseJdo getJdoByGuid(OccursBefore obj, TopologyActionContext ctx) {
        try {
            // An object without a guid gives null rather than an error.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex); //$NON-NLS-1$
            return null;
        }        
    }

    /**
     * Database-only lookup by master guid; failures in guid computation or loading give null,
     * while missing both master and top guid raises MissingKeyException.
     */
    public static BaseJdo getJdo(OccursBefore obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());  
        }
        catch (Throwable ex) {
            // log error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); //$NON-NLS-1$        
            return null;
        }              
        // A null master with a non-null top guid means the object has an identity but no stored
        // record yet, so null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);  
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            // No master object 
            return null;
        }
        try {
            // Load errors are logged and turned into null, so callers cannot tell a failed load
            // from an absent record.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
        // log error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); //$NON-NLS-1$        
            return null;
        }    
    }
    
    
    /**
     * Queued updates are matched by top guid, while the database is searched by master guid; a
     * queued match wins even if the database holds another record.
     */
    public static BaseJdo findJdo(
        OccursBefore obj,  
        java.util.List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
            
            // A missing top guid is fatal for this lookup and is raised before any search.
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj}));  //$NON-NLS-1$
                throw new MissingKeyException();
            }
            log_.debug("Looking for object " + obj + " with GUID " + guid);
            // first, look through queued updates
            Set updatedJdos = updateMap.getJdos();            
                
            // if found one in updateMap, just return it.
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                try {
                    // A queued record whose guid cannot be read is logged and skipped, and the
                    // search goes on.
                    if (j.getGuid().equals(guid)) {
                        // got match
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);             
                }
            }
            
            // not found in queued updates - look in database
            Guid masterGuid = getMasterGuid(guidMap, obj);
            // No master guid means nothing stored to return.
            if (masterGuid == null) return null;
            return getJdoByGuidInternal(masterGuid, ctx);
        }    
    
    /**
     * Tries key matching first and falls back to the RelationshipJdo lookup; MissingKeyException
     * is raised only if both fail that way, so a key failure followed by a plain miss in the
     * fallback still throws.
     */
    public static BaseJdo findJdo(
        OccursBefore obj,  
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
            boolean missingKey = false;
            // first find based on specified keys
            try {
                BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                if (jdo != null)
                    return jdo;
            }
            catch (MissingKeyException mkex) {
                // Remembered rather than thrown so the relationship lookup still gets a chance.
                missingKey = true;
            }
            // if not found, look for relationship which matches
            try {
                // If the key search found nothing without error, a MissingKeyException here just
                // yields null.
                return RelationshipJdo.findJdo(obj, ctx, updateMap);
            }
            catch (MissingKeyException mkex) {
                if (missingKey)
                       throw new MissingKeyException("com.seldelor.platform.model.topology.relation.OccursBefore");
                else    return null;
            }
            
            
    }
    
    /**
     * Builds the object's keys once, compares them with each queued record of this class through
     * sameJdo, then falls back to getJdo against the database.
     */
    public static BaseJdo findSpecificJdo(
        OccursBefore obj,  
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
            Map objKeys = null;
            try {
                Set updatedJdos = updateMap.getJdos();    
                // Keys are built before the loop so each queued record is compared with the same
                // map.
                objKeys = getJdoKeys(obj, ctx, updateMap);
                
                    
                // if found one in updateMap, just return it.
                for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                    BaseJdo j = (BaseJdo) iter.next();
                    // Records of other types in updateMap are skipped.
                    if (j instanceof OccursBeforeJdo) {
                        if (((OccursBeforeJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                            return j;
                        }
                    }
                }
                // not found in queued updates - look in database
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null)
                            return jdo;
                return null;

            }
            finally {
                // The keys map is cleared whether the method returns or throws.
                if (objKeys != null) {
                    objKeys.clear();
                    objKeys = null;
                }
            }
        } 

        
        
    //for debugging purposes
    public static BaseJdo findJdoTest(
        OccursBefore obj,  
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
            // first find based on specified keys
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            // Mirrors findJdo but uses the logging key comparison; it is called from persistJdo
            // only to explain a failed lookup.
            if (jdo != null) return jdo;
            // if not found, look for relationship which matches
            return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    //for debugging purposes
    public static BaseJdo findSpecificJdoTest(
        OccursBefore obj,  
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
            // Same search order as findSpecificJdo, with sameJdoTest logging every key that
            // differs.
            Set updatedJdos = updateMap.getJdos();    
                    
            // if found one in updateMap, just return it.
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof OccursBefore) { 
                    if (((OccursBeforeJdo) j).sameJdoTest(obj, ctx, updateMap)) return j;
                }
            }
            // not found in queued updates - look in database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
            return null;

        }         
    
    /**
     * True only when type, target and source are all present in objKeys and equal the record's
     * latest values; checks run in that order and stop at the first mismatch.
     */
    public boolean sameJdo(OccursBefore obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
            boolean notSame = false;
            if (!notSame) {
                // A key absent from objKeys counts as a mismatch, so an object without a type can
                // never match here.
                if (objKeys.get("type") != null) {
                    String objVal = (String) objKeys.get("type");
                    // The stored type is passed as the default, so a queued change in updateMap
                    // takes precedence over it.
                    String jdoVal = (String)findLatestValue(this, "type",
                        jdoGettype_(this), updateMap); 
                    if (!stringCompare(objVal, jdoVal)) notSame = true;
                }
                else notSame = true;
            }
            if (!notSame) {
                if (objKeys.get("target") != null) {
                Guid objVal = (Guid) objKeys.get("target");
                Guid defaultVal = null;
                try {
                    // An unset target leaves the default null, and a null latest value then fails
                    // the equals check.
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) {
                }  
                Guid jdoVal = (Guid)findLatestValue(this, "target",
                    defaultVal, updateMap); 
                // For example objKeys {type "a", source S} with no target fails at this step, and
                // source is never checked.
                if (!objVal.equals(jdoVal)) notSame = true;
                }
                else notSame = true;
            }
            if (!notSame) {
                if (objKeys.get("source") != null) {
                Guid objVal = (Guid) objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) {
                }  
                Guid jdoVal = (Guid)findLatestValue(this, "source",
                    defaultVal, updateMap); 
                if (!objVal.equals(jdoVal)) notSame = true;
                }
                else notSame = true;
            }
            if (!notSame)
                return true;
            else
                return false;
        }

        //for debugging purposes
    public boolean sameJdoTest(OccursBefore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
            // Unlike sameJdo, this reads the object directly, so an attribute not set on the
            // object is skipped rather than treated as a mismatch; each mismatch is logged with a
            // new exception to capture a stack trace.
            boolean notSame = false;
            if (!notSame) {
                try {
                if (obj.hasType()) {
                // Purified the same way as getJdoKeys so the comparison uses the same text form.
                String objVal = (String) purifyString(obj.getType(), 192);
                String jdoVal = (String)findLatestValue(this, "type",
                    jdoGettype_(this), updateMap); 
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", jdoVal , objVal }), new Exception()); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
                }                    
                }
                }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", "type"} ), new Exception()); //$NON-NLS-1$                   
                // An unreadable type counts as a mismatch and stops the remaining checks.
                notSame = true;
                }
            }
            try {
            if (!notSame) {
                if (obj.hasTarget()) {
                Guid objVal = (Guid) obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "target",
                    defaultVal, updateMap); 
                // A null latest target fails this check and is logged as a mismatch.
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", jdoVal , objVal }), new Exception()); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
                }                    
                }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", "target"} ), new Exception()); //$NON-NLS-1$                   
                notSame = true;
            }
            try {            
            if (!notSame) {
                if (obj.hasSource()) {
                Guid objVal = (Guid) obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "source",
                    defaultVal, updateMap); 
                // Same rule for the source: compared against the latest queued or stored source
                // guid.
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", jdoVal , objVal }), new Exception()); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
                }                    
                }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", "source"} ), new Exception()); //$NON-NLS-1$                   
                notSame = true;
            }
            if (!notSame)
                return true;
            else
                return false;
        }
    
    /**
     * Only attributes set on the object become keys, so sameJdo treats any missing one as a
     * mismatch; type is purified and source and target are stored as the guids of the referenced
     * objects.
     */
    public static Map getJdoKeys(OccursBefore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
            Map keys = new HashMap(13);
            try {
                if (obj.hasType()) {
                    keys.put("type", purifyString(obj.getType(), 192));
                }
            }
            catch (AttributeNotSetException ex) {
                // A failure to read type is logged and the key is left out of the map.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", "type"} ), new Exception()); //$NON-NLS-1$                   
            }
            try {
                if (obj.hasTarget()) {
                    keys.put("target", obj.getTarget().getGuid());
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", "target"} ), new Exception()); //$NON-NLS-1$                   
            }
            try {
                if (obj.hasSource()) {
                    keys.put("source", obj.getSource().getGuid());
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); //$NON-NLS-1$
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.OccursBefore", "source"} ), new Exception()); //$NON-NLS-1$                   
            }
            return keys;
    }
    
    /**
     * Compares this record with another record's stored type, target guid and source guid
     * directly, without looking at queued updates; a null argument, a null field on either side or
     * an unset reference gives false.
     */
    public boolean similarJdo(OccursBeforeJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;

        if (!notSimilar) {
            // The raw field getters serve as null checks before the values are compared.
            if (jdoGettype_(this)!= null && jdoGettype_(obj)!= null) {
                if (!jdoGettype_(this).equals(jdoGettype_(obj)))  
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (!notSimilar) {
            try {
                // The raw target field is checked before the getter is used to reach the
                // referenced guid.
                if (jdoGettarget_(this)!= null && jdoGettarget_(obj)!= null) {
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid()))  
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (AttributeNotSetException ex) {
                // An unset target on either record counts as not similar.
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (jdoGetsource_(this)!= null && jdoGetsource_(obj)!= null) {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid()))  
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        else
            return false;

    }

   
    
    /**
    * Updates an existing jdo from the
    * <code>com.seldelor.platform.model.topology.relation.OccursBefore</code> object.
    */ 
    public void updateJdoByObj(
        OccursBefore obj,
        java.util.List guidMap,
        TopologyActionContext ctx,
        java.util.Set processedObjs,
        JdoUpdateMap updateMap, 
        Map stknGuidMap,
        String attrPriosFromDb
        ) throws MissingKeyException, GuidExistsException {
        // Adds this class's name to the updateMap's list each time it is called before checking
        // processedObjs, so repeated calls add repeated entries.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        
        Guid mssGuid = ctx.getMssGuid();
        
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // no need to go through processing again
        if (processedObjs.contains(obj)) return;
        
        
        // Resolves the bidi format, writes it back onto the incoming object and then lets the
        // superclass apply the attributes; the object is modified before the superclass reads it.
        try {
                    // BiDi Format determination
                    
                    String bidiFormat = null;
                    boolean endLookup = false;
                    boolean bidiTransform = true;
                    
                    // A format already on the record wins over the incoming one for flags 2 and 1
                    // and over the context fallback.
                    if (this.hasBidiFormat())
                        bidiFormat = this.getBidiFormat();
                    
                    if (obj.hasBidiFlag()) {
                        int bidiFlag = obj.getBidiFlag();
                        // Flag 2 takes the incoming object's format only when the record has none.
                        if (bidiFlag == 2) {
                            // take the format from the incoming object if none is set yet
                            endLookup = true;
                            if (bidiFormat == null && obj.hasBidiFormat())
                                bidiFormat = obj.getBidiFormat();
                        } else if (bidiFlag == 1) {
                            // try to detect the format automatically if none is set yet
                            endLookup = true;
                            // Flag 1 detects a format from the object only when the record has
                            // none.
                            if (bidiFormat == null)
                                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        } else if (bidiFlag == 3 || bidiFlag == 4) { 
                            // use the data value as is
                            endLookup = true;
                            // Flags 3 and 4 stop the lookup and leave any stored format in place.
                            bidiTransform = false;
                        }
                    }
                    // No flag, or a flag not handled above, falls back to the request context's
                    // format.
                    if (!endLookup) {
                        // fall back to the format of the request context
                        String ctxBidiFormat = (String) ctx.getRequestContext().getBidiFormat();
                        // A context without a format disables transformation but keeps any stored
                        // format.
                        if (ctxBidiFormat == null) {
                            // no format in the request context
                            bidiTransform = false;
                        } else if (bidiFormat == null)
                            bidiFormat = ctxBidiFormat;
                    }
                    
                    // verify the bidiFormat before storing
                    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                        obj.setBidiFormat(bidiFormat);
                    else
                        obj.setBidiFormat(null);

            
            // Runs after the object carries the verified format, or null if verification failed,
            // so the superclass sees the resolved value.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Call super
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                 stknGuidMap, attrPriosFromDb);
        }
        catch(Exception ex) {
            // MissingKeyException and GuidExistsException are rethrown unchanged; any other
            // exception becomes a MissingKeyException with a localized message, and its cause
            // appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex); //$NON-NLS-1$
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));  //$NON-NLS-1$
        }                
    }      
    
    /**
    * Copy attributes and relationships from this jdo to the one passed in.
    */   
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copy has already run when a target of another type is rejected, so that
        // target still receives the inherited values.
        super.copyJdo(copyToJdo, updateMap); 
        if (!(copyToJdo instanceof OccursBeforeJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$     
            return;
        }
        OccursBeforeJdo jdo = (OccursBeforeJdo) copyToJdo;
        
    }    
    
    
    /**
    * Overrides the removeJdoRefs(TopologyActionContext ctx).
    */       
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Adds nothing of its own; reference removal is done by RelationshipJdo.
        super.removeJdoRefs(ctx);         
        
    }    
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates with the set of removed guids; AttributeNotSetException from the superclass
        // passes through.
        super.removeJdoRefs(ctx, removedGuidSet);
        
    }
    
        
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Adds nothing of its own; reference deletion is done by RelationshipJdo.
        super.deleteJdoRefs(ctx);         
    }    
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates with the set of removed guids, passing AttributeNotSetException through.
        super.deleteJdoRefs(ctx, removedGuidSet);
        
    }
            
    public void restoreJdo(TopologyActionContext ctx) {
        
        // Restoring only clears the deleted state; the context is not used.
        undelete();
    }
    
    /** For testcase / debugging */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a comparison with an empty map of visited pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /** For testcase / debugging */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
                                          TwoDimensionalMap refMap )
    {
        // A pair already visited returns a fresh result for the pair, which stops recursion
        // through cyclic references.
        if (refMap.get( this, o ) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        // All properties are compared by the superclass, since this class has no fields of its
        // own.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // *** WARNING: after comparing all properties, cast o to more specific type.
        
        try {
            OccursBeforeJdo obj = 
                (OccursBeforeJdo) o;
        }
        catch (Exception ex) {
        }
        
        return results;
    }

    /** For Merge */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Merge comparison, starting with an empty map of visited pairs.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    /** For Merge */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
                                          TwoDimensionalMap refMap )
    {
        // Same cycle guard as compareJdo: a visited pair returns a fresh result for the pair.
        if (refMap.get( this, o ) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        // The superclass does the whole merge comparison.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        // *** WARNING: after comparing all properties, cast o to more specific type.
        
        try {
            OccursBeforeJdo obj = 
                (OccursBeforeJdo) o;
        }
        catch (Exception ex) {
        }
        
        return results;
    }

    
    /**
     * Reports whether a record with this guid exists in any version other than 0, by running a
     * JDOQL query and checking for a non-null result.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter on the persistent fields guid_ and version_, with guidParam supplied below.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        
        // The raw guid field value fills guidParam, the single declared parameter.
        paramList.add(jdoGetguid_(this));
        
        
        return (runQuerySingle(filter, paramDecl, paramList, OccursBeforeJdo.class, ctx.getPersistenceManager(), true) != null);        
    }
    
    static {
        // The inherited count is read first so field numbering continues after RelationshipJdo's
        // fields.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = 
        relationshipJdoClass != null ? relationshipJdoClass 
            : (relationshipJdoClass = OccursBeforeJdo.
                loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        
        // Empty because no fields are added at this level.
        jdoFieldNames = new String[] { };
    
        jdoFieldTypes = new Class[] { };
    
        jdoFieldFlags = new byte[] { };
            
    
    
        // Registers the class with its metadata and a prototype made by the no-argument
        // constructor, which the runtime uses to create new instances.
        JDOImplHelper.registerClass(
            occursBeforeJdoClass != null ? occursBeforeJdoClass
                : (occursBeforeJdoClass = OccursBeforeJdo.
                loadClass("com.seldelor.topomgr.jdo.topology.relation.OccursBeforeJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new OccursBeforeJdo());
        }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the static initializer can call it
     * without declaring a checked exception.
     */
    static Class loadClass(String className) {
    
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Creates a managed instance for the runtime, fills its key fields from the object id, and
     * sets the flags to 1, the value of PersistenceCapable.LOAD_REQUIRED.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
                                             Object objectId) {
        OccursBeforeJdo jdo = new OccursBeforeJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Key fields come from the object id so the instance is identified before any other field
        // is loaded.
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }
    
    public PersistenceCapable jdoNewInstance(
        StateManager jdoStateManager) {
        // Same as the overload above but without an object id, so no key fields are set.
        OccursBeforeJdo jdo = new OccursBeforeJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    
    /**
     * Adds no fields to the inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Field numbers below the inherited count go to RelationshipJdo; any other number is invalid
     * because this class owns none; with an inherited count of 20, field 5 is delegated and field
     * 20 throws.
     */
    public void jdoReplaceField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Stops at the first invalid number with IllegalArgumentException; fields replaced before
        // it stay replaced.
        for (int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);
    
    }
    
    public void jdoProvideField(int fieldNumber) {
        // Same range rule as jdoReplaceField: inherited numbers are delegated and all others
        // throw.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
        // Stops at the first invalid field number with IllegalArgumentException.
        for (int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);
    }
    
    protected void jdoCopyField(OccursBeforeJdo jdo, int fieldNumber) {
        // Same range rule, copying from the other instance through the superclass.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
                super.jdoCopyField(jdo, fieldNumber);
                return;
            }
        throw new IllegalArgumentException();
    }
    
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        OccursBeforeJdo jdo = (OccursBeforeJdo) other;
        // Both instances must share the same state manager; two unmanaged instances pass this
        // check (null equals null) and then fail the next one with IllegalStateException.
        if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();;
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) jdoCopyField(jdo, fieldNumbers[i]);
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Lets the state manager prepare the instance before default serialization writes its
        // fields.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Default deserialization only; the result has no state manager attached.
        stream.defaultReadObject();
    }
    
}
