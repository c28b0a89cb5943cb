/*
 * Persists OtherDatabase model objects into a topology store as JDO records, extending
 * DominoDatabaseJdo and registering with JDO as a persistence-capable class that has no managed
 * fields of its own. The top-level persistJdo computes GUID results through the naming utility. It
 * optionally merges several matching master records and correlates GUID aliases, then calls the
 * recursive persistJdo. That call persists the parent first and then creates, updates or morphs
 * the matching jdo. Nothing is written until the shared JdoUpdateMap is applied by
 * updatePersistentStore. Lookups check jdos already queued in that map before the database, and
 * they match records either by fileName plus parent or by managedSystemName. A caller-supplied
 * stknGuidMap collects the GUID produced for each source token across the whole recursive pass.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.OtherDatabase;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Adds only identity, lookup, naming and persistence logic on top of DominoDatabaseJdo; every
 * stored attribute belongs to the superclass chain, as the empty JDO field tables at the bottom
 * show.
 */
public class OtherDatabaseJdo extends DominoDatabaseJdo
implements PersistenceCapable, OtherDatabase {

    /**
     * One logger shared by the static persistence helpers and the instance methods.
     */
    private static Logger log_ = LogFactory.getLogger(OtherDatabaseJdo.class);
    /**
     * Holds the same text that getClassName returns: the model interface name, not this jdo class
     * name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.OtherDatabase";

    /**
     * Reports the model interface this jdo stands for, which lets callers map a stored record back
     * to its model type.
     */
    public String getClassName(){
        return "com.seldelor.platform.model.topology.app.lotus.OtherDatabase";
    }


    /**
     * Pins the serialized form so stored or transmitted instances stay readable through
     * writeObject and readObject below.
     */
    private static final long serialVersionUID = -1008243852726474305L;

    /** Constructor
     * @param guid
     */
    public OtherDatabaseJdo(Guid guid, TopologyActionContext ctx) {
        // A null guid gets a freshly generated unique id. The primary key is then built from that
        // guid and the context version, so the guid must be set first. Any exception here is
        // logged and swallowed, so the object can be returned with only some header attributes
        // set.
        super();
        try {

            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // Construct super keys and related objects
            setPk(constructPk(this.getGuid(), ctx.getVersion()));

            // Construct other header attributes of this class
            setVersion(ctx.getVersion());
            // Run id and priority are copied from the request; persistJdo later compares these
            // against incoming requests to decide whether to queue updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The user name is recorded only when a session context exists and reports a regular
            // user; requests with no session or a non-regular session are attributed to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with its last modifier equal to its creator, stamped with the
            // current time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /** Constructor without parameter
    */
    public OtherDatabaseJdo() {
        // Used by JDO class registration and jdoNewInstance, so it sets no guid, key or header
        // attributes; the state manager fills those in.
        super();
        setAttrPrioCache();
    }


    /**
     * Returns every record of this class at the context's version; excludeSubclass is passed
     * through unchanged to the shared query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OtherDatabaseJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /**
     * Same query as getAll but restricted to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OtherDatabaseJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /** gcJdo
    *
    */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection for this class at the context version to the shared BaseJdo
        // routine.
        gcJdo(OtherDatabaseJdo.class, ctx.getVersion(), ctx);
    }

    /** getAllAttributes
    */
    public Map getAllAttributes() {
        // This class adds no attributes, so the superclass map is returned unchanged.
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /** generateDisplayName
    * Parent display name followed by the file name; falls back to the naming rules.
    */
    public String generateDisplayName() throws AttributeNotSetException {
        // Example: parent display name "srv1" and fileName "mail.nsf" give "srv1:mail.nsf". If the
        // parent is unset or yields an empty name, or fileName is unset or empty, naming rule 0 is
        // tried instead, and rule 0 in turn falls back to managedSystemName. An empty result
        // throws AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (this.hasParent()) {
            // The parent's own generateDisplayName can throw AttributeNotSetException, which
            // propagates to the caller. Concatenating with "" turns a null result into the text
            // "null", so only an empty string triggers the fallback.
            part = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && part != null && !part.equals("")) {
            name += part;
            disabled = false;
            if (this.hasFileName()) {
                part = "" + this.getFileName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && part != null && !part.equals("")) {
                name = name + ":" + part;

            } else {
                log_.debug("attribute fileName not set");
                // With the same state, rule 0 fails on the same attribute and hands over to rule
                // 1, so the name ends up being managedSystemName.
                name = generateDisplayNameWithNamingRule0();
                if(name==null ||name.equals("")){
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if(name==null ||name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // fileName and managedSystemName keys are also passed through purifyString with 192 in
        // getJdoKeys and sameJdoTest, so display names and keys are normalised the same way.
        return purifyString(name,192);
    }

    /**
     * Rebuilds parent plus fileName and returns rule 1's result as soon as either part is missing
     * or empty. Unlike generateDisplayName, it does not purify the result or throw on an empty
     * name; that is left to the caller.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // Naming rule 0: parent
        disabled = false;
        // Asks the parent for its display name again; this is a second, independent call, so its
        // result can differ only if the parent's state changed in between.
        if (this.hasParent()) {
            part = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute parent not set or null value");
            // Returns immediately, so fileName is not examined when the parent gives no name.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            // The parent name is kept so that fileName can be appended with the same colon
            // separator that generateDisplayName uses.
            name += part;
        }

        // Naming rule 0: fileName
        disabled = false;
        // attrNotSet is still false here, because the parent branch returned early whenever it
        // became true.
        if (this.hasFileName()) {
            part = "" + this.getFileName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            // Produces the same "parent:fileName" form as generateDisplayName's primary path.
            name = name + ":" + part;
        }

        return name;
    }
    /**
     * Returns managedSystemName when it is set and non-empty, otherwise "". In that case it only
     * logs at info level and leaves it to the caller to reject the empty name.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // Naming rule 1: managedSystemName
        disabled = false;
        if (this.hasManagedSystemName()) {
            // A null managedSystemName becomes the text "null" through concatenation and is then
            // used as the name.
            part = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            // No exception is raised here; generateDisplayName converts the resulting empty string
            // into AttributeNotSetException.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += part;
        }

        return name;
    }

    // persisting a jdo object based on the whole tree from the base class's root
    public static OtherDatabaseJdo persistJdo(OtherDatabase obj,
                                         TopologyActionContext ctx
                                         )
                                             throws AccessException,
                                   MissingKeyException,
                                   GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.OtherDatabase, TopologyActionContext)");

        OtherDatabaseJdo returnValue = null;

        // A fresh map is passed, so the source-token-to-GUID results recorded during this call are
        // discarded afterwards. persistJdo3 exists to supply a caller-owned map instead.
        returnValue = persistJdo(obj,
                                 new HashMap(),
                                 ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.OtherDatabase, TopologyActionContext)");

        return returnValue;

    }

    // persisting a jdo object based on the whole tree from the base class's root
    public static OtherDatabaseJdo persistJdo(OtherDatabase obj,
                                         Map stknGuidMap,
                                         TopologyActionContext ctx
                                         )
                                             throws AccessException,
                                   MissingKeyException,
                                   GuidExistsException {

        // Orchestrates one complete persist: compute GUID results, optionally merge duplicate
        // masters and correlate aliases, then persist recursively. After that it applies every
        // queued change and, with aliasing enabled, rewrites GUIDs over a JDBC connection.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.OtherDatabase, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults; it is created per call and not used
        // afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every insert, no-op registration and attribute change from merging and from the
        // recursive persist. Nothing reaches the store until updatePersistentStore runs after the
        // recursion.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // Do this in a try/catch block so a failure to compute GUIDs causes an I18N message to be printed out
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // If merging is enabled, if we have more than one master, merge
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // More than one master GUID means the object's computed keys match several stored
                // records, which the merge step collapses into one.
                List masterGuids = getGuidMasters(obj,guidMap);
                if(masterGuids != null && masterGuids.size() > 1) {
                    // There are >1 master GUIDs, need to merge
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i< masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded by GUID, and the entry can be null; nulls are kept
                        // so the list stays aligned with masterGuids and are skipped when merging.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks which existing record survives; if it picks none, the
                    // merge is skipped and persistence continues with the guidMap as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    // Taking the survivor out of the list leaves only the records to be merged
                    // into it.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the survivor's GUID to the head of this object's GUID list. Example:
                    // [g2, g1] with survivor g1 becomes [g1, g2]; a list without g1 gets it
                    // prepended.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                    for(int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null) {
                            // Each remaining record's data is merged into the survivor, with the
                            // resulting changes queued in updateMap rather than written directly.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if(props.getTopomgrGuidAliasing()) {
                // Alias correlation runs only when the aliasing property is on, and its results
                // are written later by updateGuids.
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation becomes a
            // MissingKeyException carrying the localized message. The original cause is only
            // logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processedObjs set is shared through the whole recursion, so each model object
        // reached through parents or references is processed at most once per call.
        OtherDatabaseJdo jdo = persistJdo(obj,
                                    guidMap,
                                    ctx,
                                    new HashSet(),
                                    updateMap,
                                    stknGuidMap);

        // The single point where queued changes are applied; the returned jdo reflects them only
        // after this call.
        updatePersistentStore(updateMap,ctx,stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            // The connection comes from the same Kodo persistence manager that applied the updates
            // and is closed in the finally block. A failure while closing is only logged, so it
            // cannot mask an exception from updateGuids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                // Runs after updatePersistentStore so the GUID rewrites operate on records that
                // have already been written.
                updateGuids(guidMap,conn);
            }
            finally
            {
                try {conn.close();} catch(Exception ex){log_.error("Unexpected error",ex);}
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.OtherDatabase, Map, TopologyActionContext)");
        return jdo;

    }

    /**
     * Recursive step shared with other jdo classes. It persists the parent, finds an existing
     * match, then creates, updates or morphs a jdo, queuing all changes in updateMap. Finally it
     * re-finds the jdo by GUID so the caller receives the instance registered in updateMap.
     */
    public static OtherDatabaseJdo persistJdo(OtherDatabase obj,
                                         List guidMap,
                                         TopologyActionContext ctx,
                                         Set processedObjs,
                                         JdoUpdateMap updateMap, Map stknGuidMap
                                         )
    throws AccessException,
                   MissingKeyException,
                   GuidExistsException {
        String attrPriosFromDb = null;

        try {
            // The parent is persisted before this object, so a parent jdo created in this pass is
            // already queued in updateMap when this object is looked up and linked.
            if (obj.hasParent()) {
                persistOther(obj.getParent(),
                                                     guidMap,
                                                     ctx,
                                                     processedObjs,
                                                     updateMap,
                                                     stknGuidMap
                                                     );
            }
        }
        catch (AttributeNotSetException ex) {

        // A missing parent attribute is only logged and persistence continues, whereas
        // GuidExistsException aborts the whole call.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }

    // check for object with same guid in the system

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    //Now use the findJdo method to see if there's an object that needs to be updated
    BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);

    if (existingJdo == null) {
        // There is no existing object that's a match, so create a new one
        // First make sure we have a primary GUID for the object

        Guid masterGuid = getTopGuid(guidMap,obj);
        // Without a top GUID there is no identity to give the new jdo, so the object cannot be
        // stored.
        if(masterGuid == null) {
                   //NO KEY: cannot persist object, log err and raise exception.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        }
        // technique: specify the GUID for the JDO being put into the DB by calling the arg-version constructor

        OtherDatabaseJdo jdo = new OtherDatabaseJdo(masterGuid,ctx);

        try {
            // A source token maps directly to the GUID, and a later object with the same token
            // overwrites it. Tokenless objects share one Set stored under the "" key. Example: two
            // tokenless objects with g1 and g2 leave "" mapped to {g1, g2}, so callers must handle
            // both Guid and Set values.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(),masterGuid);

            }
            else {
                if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("",guidSet);
                }

            }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }

        // new jdo, create new element in updateMap and populate with new jdo
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

        try {
            // attrPriosFromDb is still null for a new jdo, so no stored data-source priorities
            // constrain the first population.
            jdo.updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   attrPriosFromDb
                                   );

        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
    } else { // Object exists, update it

        // Even an unchanged existing record is registered, so the final findJdo and any later
        // object in this pass find it in updateMap instead of querying again.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // Prioritization
        // Populate attrPriosFromDb string from the located object.

        if(existingJdo != null && existingJdo.hasAttrPrios()) {

            // The stored priority string is handed to updateJdoByObj, which parses it into
            // per-attribute data-source information when apc_ is present.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if(attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        }
        try {
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());

            }
            else {
                if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("",guidSet);
                }

            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }

        // WAS PREVIOUSLY DELETED:
        if(existingJdo.getDeleted()) {
            // A record found with its deleted flag set is revived through a queued update rather
            // than a direct field change.
            updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
        }

        // Update priority
        int currentPriority = ctx.getRequestContext().getPriority();
        // A lower number replaces the stored priority. Example: stored 5 with request 3 queues 3,
        // while a request of 7 leaves 5 in place.
        if(currentPriority < existingJdo.getPriority()) {
            updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(currentPriority)));
        }

        // The existing record is this class or a subclass, so it is updated in place. The run id
        // is refreshed only in this branch; morphed and new jdos take it from the constructor.
        if (OtherDatabaseJdo.class.isAssignableFrom(existingJdo.getClass() )) {
            // Type of the object to be created is a subclass (typically identical) of the existing object
            // so just populate the existing object.
            try {
                ((OtherDatabaseJdo)existingJdo).updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   attrPriosFromDb
                                   );
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }

            // Update run id

            long currentRunId = ctx.getRequestContext().getRunId();
            if(existingJdo.getRunId() != currentRunId) {
                // Queued only when it differs, so re-sending an object within the same run does
                // not add a redundant update.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(currentRunId)));
            }
        } else if (existingJdo.getClass().isAssignableFrom(OtherDatabaseJdo.class) ) {
            // Type of the object to be created is a superclass so we'll need to morph the existing object
            // into the new type. Create a new one of the appropriate type, copy the existing one's
            // attributes into this new one, and then delete the old one.

            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

            OtherDatabaseJdo jdo;
            try {

                // Create a new JDO of the correct type
                jdo = new OtherDatabaseJdo(existingJdo.getGuid(),ctx);
                // Clone the Pk
                jdo.setPk(existingJdo.getPk());

            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                // An existing record whose GUID cannot be read cannot be morphed, so this becomes
                // MissingKeyException.
                throw new MissingKeyException();
            }

            // Copy the existing JDO to the new one
            existingJdo.copyJdo(jdo,updateMap);

            // We're morphing the object, so delete the old one
            morphJdo(existingJdo,jdo,updateMap);

            // Finally, update with the new object data
            try {
                // Incoming data is applied last, so it takes precedence over the values copied
                // from the old record.
                jdo.updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   attrPriosFromDb
                                   );
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
        } else {
            // Existing object is of an unrelated type; only log it
            try {
                // No update is queued for an unrelated type. The re-lookup below then finds that
                // record by GUID, and the cast fails into the ClassCastException path.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                     new Object[]{existingJdo.getGuid().toString(),
                                                                                  "OtherDatabaseJdo",
                                                                                  existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);

            }

        }
    }

    OtherDatabaseJdo objToReturn=null;
    BaseJdo bjdo = null;
    // You always find a jdo just updated by guid, so should always be of an instance of the subclass.
    try {
        // Looks up again by top GUID; because every branch above registered a jdo in updateMap,
        // this normally returns the queued instance.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (OtherDatabaseJdo)bjdo;
    }
    catch (ClassCastException ex) {
        // Really should never get here because we found the jdo with the guid
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        try {
            bjdo.getGuid();
            // The GuidExistsException thrown here is caught by the catch just below, logged and
            // rethrown. If reading the GUID fails instead, that is only logged and null is
            // returned.
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }
        catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
        }
        catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            throw iex;
        }
    }

    if (objToReturn == null || !(objToReturn instanceof OtherDatabaseJdo)) {
        // findJdoTest is run only for its logging: sameJdoTest records which key attributes failed
        // to match before the error is logged and null is returned.
        findJdoTest(obj, ctx, updateMap);
        String errMsg = TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"OtherDatabaseJdo"});
        log_.error(errMsg);
    }
    // Done
    return objToReturn;
}

/**
 * Same as the two-argument persistJdo except that the caller supplies stknGuidMap, so the
 * token-to-GUID results remain visible after the call. Note the swapped argument order.
 */
public static OtherDatabaseJdo persistJdo3(OtherDatabase obj,
                                         TopologyActionContext ctx,
                                         Map stknGuidMap
                                         )
                                             throws AccessException,
                                   MissingKeyException,
                                   GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.OtherDatabase, TopologyActionContext, Map");

        OtherDatabaseJdo returnValue = null;


        returnValue = persistJdo(obj,stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.OtherDatabase, TopologyActionContext, Map");
        return returnValue;

    }

    /** getJdoByGuid
    *
    */
    public static BaseJdo getJdoByGuid(OtherDatabase obj,
                                       TopologyActionContext ctx) {
       try {
           // Uses the GUID already set on the model object, not one computed from its keys; an
           // unset or null GUID means no lookup is done.
           if (!obj.hasGuid() || obj.getGuid() == null) {
               return null;
           }
           return getJdoByGuid(obj.getGuid(),ctx);
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           return null;
       }
    }

    /**
     * Resolves an object by its computed master GUID. A missing top GUID is a key error, while a
     * top GUID with no master means the object has not been persisted yet, so null is returned.
     * Failures in GUID computation or loading are logged and also give null.
     */
    public static BaseJdo getJdo(OtherDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap,obj);

        if(masterGuid == null) {
            if(getTopGuid(guidMap,obj) == null) {
                // Can't have missing primary key here
                throw new MissingKeyException();
            } else {
                // Otherwise, it just doesn't exist (hasn't yet been persisted)
                return null;
            }
        } else {
            try {
                BaseJdo jdo_ = getJdoByGuidInternal(masterGuid, ctx);
                return jdo_;
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }


    /**
     * @param obj
     * @param guidMap
     * @param updateMap: to prevent duplicate insert within the same turn.
     * @return the currentObject from DB (might be affected by 'updateMap' - no update to pm yet!)
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(OtherDatabase      obj,
                                  List               guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
      throws MissingKeyException
   {
        // The queued jdos are scanned linearly and compared by GUID; a queued jdo whose GUID
        // cannot be read is logged and skipped.
        Guid guid = getTopGuid(guidMap,obj);

        if (guid == null) {
            // Can't have missing primary key here
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));

            throw new MissingKeyException();
        } else {

            log_.debug("Looking for object "+obj+" with GUID "+guid);
            // try to find jdo in map if not null else query the database
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                try {
                    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                        return j;
                    }
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }

            }

            Guid masterGuid = getMasterGuid(guidMap,obj);
            if(masterGuid == null) {
                return null;
            } else {
                // Only falls through to the database when no queued jdo matched, using the master
                // GUID rather than the top GUID used for the scan.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
        }
    }

    public static BaseJdo findJdo(OtherDatabase obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
   {
        // Tries key matching for this class first and then the DominoDatabaseJdo rules.
        // MissingKeyException is raised only when both throw; if only the superclass lookup
        // throws, null is returned.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            BaseJdo jdo = DominoDatabaseJdo.findJdo(obj,ctx,updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.OtherDatabase");
            } else {
                return null;
            }
        }

   }

   /**
    * Keys are computed once and reused for every queued candidate. The map is cleared in finally,
    * which drops its reference to the looked-up parent jdo even when getJdo throws.
    */
   public static BaseJdo findSpecificJdo(OtherDatabase obj,
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap) throws MissingKeyException
    {

        // try to find jdo in map if not null else query the database
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;

        try {
            objKeys = getJdoKeys(obj,ctx,updateMap);
            // First of all, check to see if we've already gotten this object, and maybe it's in the updateMap

            // Only need to check this object type against OtherDatabaseJdo objects that were just created.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only queued jdos of this class are candidates, and they are compared on key
                // values that include pending changes in updateMap.
                if (j instanceof OtherDatabaseJdo && ((OtherDatabaseJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                    return j;
                }
            }
            // A GUID-based lookup follows when no queued jdo matched by keys; its
            // MissingKeyException propagates to findJdo.
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    /**
     * Diagnostic counterpart of findJdo: sameJdoTest logs each key mismatch with a stack trace.
     * Unlike findJdo, MissingKeyException from either lookup propagates directly.
     */
    public static BaseJdo findJdoTest(OtherDatabase obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
   {
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) {
            return jdo;
        }
        jdo = DominoDatabaseJdo.findJdoTest(obj,ctx,updateMap);
        return jdo;
    }

    public static BaseJdo findSpecificJdoTest(OtherDatabase obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException
    {

        // try to find jdo in map if not null else query the database
        Set updatedJdos = updateMap.getJdos();

        // First of all, check to see if we've already gotten this object, and maybe it's in the updateMap

        // Only need to check this object type against OtherDatabase objects that were just created.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // The test is against the OtherDatabase interface, which this class implements, before
            // casting to the jdo class.
            if (j instanceof OtherDatabase && ((OtherDatabaseJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /* Compares the precomputed keys of an object with the latest
    * values of this jdo (including pending changes in the updateMap).
    * Either fileName and parent, or managedSystemName, must match.
    */
   public boolean  sameJdo(OtherDatabase obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
       {
           // Matches when fileName and parent both agree, or else when managedSystemName agrees. A
           // key absent from objKeys counts as a mismatch for its set. Example: fileName matches
           // and parent differs, but both managedSystemName values are "ms1", so the result is
           // true through the second set.
           boolean notSame = false;
           if (!notSame) {
               if (objKeys.get("fileName") != null) {
                   String objVal = (String)objKeys.get("fileName");
                   // findLatestValue lets a value already queued in updateMap override the stored
                   // field, so changes made earlier in the same pass take part in matching.
                   String jdoVal  = (String)findLatestValue(this,"fileName",jdoGetfileName_(this),updateMap);
                   if (!stringCompare(objVal,jdoVal)) {
                       notSame = true;
                   }
               } else {
                   notSame = true;
               }
           }

           if (!notSame) {
               if (objKeys.get("parentDominoDatabase") != null) {
                   BaseJdo objVal = (BaseJdo)objKeys.get("parentDominoDatabase");
                   // The objKeys entry is named "parentDominoDatabase" while the field is looked
                   // up as "parent"; these names must stay in step with getJdoKeys.
                   BaseJdo jdoVal  = (BaseJdo)findLatestValue(this,"parent",jdoGetparentDominoDatabase_(this),updateMap);
                   if (!jdoCompare(objVal,jdoVal)) {
                       notSame = true;
                   }
               } else {
                   notSame = true;
               }
           }

           if (!notSame) {
               return true;
           }

           // Resets the flag so the managedSystemName set is judged on its own, regardless of how
           // the first set failed.
           notSame = false;
           if (!notSame) {
               if (objKeys.get("managedSystemName") != null) {
                   String objVal = (String)objKeys.get("managedSystemName");
                   String jdoVal  = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
                   if (!stringCompare(objVal,jdoVal)) {
                       notSame = true;
                   }
               } else {
                   notSame = true;
               }
           }

           if (!notSame) {
               return true;
           }

       }

       return false;
   }

    /** sameJdoTest:
    *
    * Compares the keys on a jdo against the keys on an obj and
    * returns true or false accordingly, logging every mismatch
    * found along the way.
    */
   public boolean  sameJdoTest(OtherDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       {
           // Mirrors sameJdo but reads the model object directly. An attribute the object does not
           // have is skipped rather than counted as a mismatch, so an object with neither fileName
           // nor parent matches through the first set. Every mismatch or unreadable attribute is
           // logged with a stack trace.
           boolean notSame = false;
           if (!notSame) {
               try {
                   if (obj.hasFileName()) {
                       String objVal = purifyString(obj.getFileName(),192);
                       String jdoVal  = (String)findLatestValue(this,"fileName",jdoGetfileName_(this),updateMap);
                       if (!stringCompare(objVal,jdoVal)) {
                           notSame = true;
                           String errMsg = TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase",jdoVal,objVal});
                           log_.error(errMsg,new Exception());
                       }
                   }
               }
               catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase","fileName"}),new Exception());
                   notSame = true;
               }
           }

           try {
               if (!notSame) {
                   if (obj.hasParent()) {
                       // The parent's jdo is resolved afresh here instead of being taken from
                       // precomputed keys, and a MissingKeyException from that lookup propagates.
                       BaseJdo objVal  = DominoServerJdo.findJdo(obj.getParent(),ctx,updateMap);
                       BaseJdo jdoVal  = (BaseJdo)findLatestValue(this,"parent",jdoGetparentDominoDatabase_(this),updateMap);
                       if (!jdoCompare(objVal,jdoVal)) {
                           notSame = true;
                           String errMsg = TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase",jdoVal,objVal});
                           log_.error(errMsg,new Exception());
                       }
                   }
               }
           }
           catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase","parent"}),new Exception());
               notSame = true;
           }

           if (!notSame) {
               return true;
           }

           notSame = false;
           if (!notSame) {
               try {
                   if (obj.hasManagedSystemName()) {
                       String objVal = purifyString(obj.getManagedSystemName(),192);
                       String jdoVal  = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this),updateMap);
                       if (!stringCompare(objVal,jdoVal)) {
                           notSame = true;
                           String errMsg = TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase",jdoVal,objVal});
                           log_.error(errMsg,new Exception());
                       }
                   }
               }
               catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase","managedSystemName"}),new Exception());
                   notSame = true;
               }
           }

           if (!notSame) {
               return true;
           }

       }

       return false;
   }

    /**
     * Builds the key map that sameJdo expects, containing only attributes the object has. An
     * attribute that fails to read, or a parent whose lookup throws MissingKeyException, is logged
     * and left out, which sameJdo then treats as a mismatch.
     */
    public static Map getJdoKeys(OtherDatabase obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
       {
           Map keys = new HashMap(13);
           try {
               {
                   if (obj.hasFileName()) {
                       keys.put("fileName",purifyString(obj.getFileName(),192));
                   }
               }
           }
           catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase","fileName"}),new Exception());
           }
           try {
               {
                   if (obj.hasParent()) {
                       // The stored value can be null if the parent lookup finds nothing; sameJdo
                       // tests for null, so that counts the same as a missing key.
                       keys.put("parentDominoDatabase",DominoServerJdo.findJdo(obj.getParent(),ctx,updateMap));
                   }
               }
           }
           catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase","parent"}),new Exception());
           }
           catch (MissingKeyException mkex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
           }
           try {
               {
                   if (obj.hasManagedSystemName()) {
                       keys.put("managedSystemName",purifyString(obj.getManagedSystemName(),192));
                   }
               }
           }
           catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.OtherDatabase","managedSystemName"}),new Exception());
           }

           return keys;
       }
   }

   /**
    * Compares two jdos on their stored values only, ignoring updateMap and the parent: equal
    * fileName or equal managedSystemName is enough. A null on either side fails that check, and a
    * null argument gives false.
    */
   public boolean similarJdo (OtherDatabaseJdo obj) {
       if (obj == null) {
           return false;
       }
       boolean notSimilar = false;
       if (!notSimilar) {
           if (jdoGetfileName_(this) != null && jdoGetfileName_(obj) != null) {
               if (!jdoGetfileName_(this).equals(jdoGetfileName_(obj))) {
                   notSimilar = true;
               }
           } else {
               notSimilar = true;
           }
       }

       if (!notSimilar) {
           return true;
       }

       notSimilar = false;
       if (!notSimilar) {
           if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
               if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                   notSimilar = true;
               }
           } else {
               notSimilar = true;
           }
       }

       if (!notSimilar) {
           return true;
       }

       return false;
   }


/** updateByObj()
*
*/
public void updateJdoByObj(OtherDatabase     obj,
                              List                 guidMap,
                              TopologyActionContext   ctx,
                              Set                  processedObjs,
                              JdoUpdateMap updateMap,
                              Map                  stknGuidMap,
                              String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException
   {
       updateMap.getAttrsThatWereSet();
       ArrayList classNames = updateMap.getClassNames();
       // Added on every call, before the processedObjs check, so the list can contain this name
       // more than once.
       classNames.add("com.seldelor.platform.model.topology.app.lotus.OtherDatabase");

       // Data source id of the incoming data and the data source info stored with the jdo
       Guid mssGuid = ctx.getMssGuid();
       // This initial value is kept only when apc_ is null; otherwise the data-source id comes
       // from the context's MSS GUID.
       int incomingDataSourceId = -99999;

       HashMap attrsAndDataSourcesInDb = new HashMap();
       if (apc_ != null) {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       }

       // An object already processed in this pass is not applied again, which keeps cyclic
       // references from recursing forever.
       if (processedObjs.contains(obj)) {
           return;
       }

      try
      {
         String bidiFormat = null ;
         boolean endLookup = false;
         boolean bidiTransform = true;

         // Resolves which bidi format to apply. The jdo's stored format wins, and otherwise the
         // choice depends on the object's bidiFlag. Flag 2 takes the object's own format, flag 1
         // uses automatic detection, and flags 3 or 4 stop the lookup. Any other flag, or no flag,
         // falls back to the request's format when one is set.
         if ( hasBidiFormat () ) bidiFormat = getBidiFormat ();

         if ( obj.hasBidiFlag () )
         {
            int bidiFlag = obj.getBidiFlag ();
            if ( bidiFlag == 2 )
            {
               endLookup = true;
               if ( (bidiFormat == null) && (obj.hasBidiFormat ()) ) bidiFormat = obj.getBidiFormat ();
            }
            else if ( bidiFlag == 1 )
            {
               endLookup = true;
               if ( bidiFormat == null ) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat (obj);
            }
            else if ( (bidiFlag == 3) || (bidiFlag == 4) ) { endLookup = true; bidiTransform = false; }
         }
         if ( endLookup == false )
         {
            String ctxBidiFormat = ctx.getRequestContext ().getBidiFormat ();
            if ( ctxBidiFormat == null ) bidiTransform = false;
            else if ( bidiFormat == null ) bidiFormat = ctxBidiFormat;
         }
         // The resolved format is written into the caller's model object, and a value that fails
         // verification is cleared to null. With flag 3 or 4, a format stored on the jdo is still
         // written.
         if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue (bidiFormat)) ) obj.setBidiFormat (bidiFormat);
         else obj.setBidiFormat (null);

         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // The superclass performs the actual attribute updates against updateMap, using the bidi
         // format just placed on the model object.
         super.updateJdoByObj(obj,
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap,
                                 attrPriosFromDb);
         return;

      }

      catch (Exception ex)
      {
         // MissingKeyException and GuidExistsException keep their type for the caller; any other
         // failure is wrapped as MissingKeyException after logging.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
         if(ex instanceof MissingKeyException) {
             throw (MissingKeyException)ex;
         } else if (ex instanceof GuidExistsException) {
             throw (GuidExistsException)ex;
         } else {
             throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         }
      }


   }

    /*****************************************************
    * copyJdo
    *
    * @param   BaseJdo
    * @return void
    ******************************************************/
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Everything copyable lives in the superclass chain; the type check that follows only logs
        // when the target is not this class.
        super.copyJdo(copyToJdo,updateMap);

        if(!(copyToJdo instanceof OtherDatabaseJdo)) {
            // We shouldn't get here - some logic error or programming error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OtherDatabaseJdo jdo = (OtherDatabaseJdo)copyToJdo;

    }



    /** removeJdoRefs()
    * removeJdoRefs is called on a jdo to be deleted indb to
    * remove references to this jdo from other JDOs so
    * that these can successfully be stored indb without
    * referencing a deleted jdo.
    */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // No references of its own to clear, so this delegates to the superclass unchanged.
        super.removeJdoRefs(ctx);
    }

    /**
     *  removeJdoRefs(ctx, removedGuidSet)
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates with the caller's set of removed GUIDs, which the superclass uses to decide
        // which references to drop.
        super.removeJdoRefs(ctx,removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Delegates deletion of dependent references to the superclass, since this class holds
        // none of its own.
        super.deleteJdoRefs(ctx);
    }

    /**
     *  deleteJdoRefs(ctx, removedGuidSet)
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Same delegation as the one-argument form, passing the removed GUID set along.
        super.deleteJdoRefs(ctx,removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx){
        // Restoring only clears the deleted state through undelete; it does not change the run id,
        // the priority or any attributes.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep){
        // Starts with an empty pair map that the four-argument form consults to stop comparing a
        // pair it has already met.
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap gets an empty result, which ends recursion through
        // cyclic references.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
        try {
            // No own fields are compared. A non-OtherDatabaseJdo argument raises
            // ClassCastException here and it is swallowed, so the superclass results are returned
            // either way.
            OtherDatabaseJdo type = (OtherDatabaseJdo)o;

        }
        catch (Exception ex) {
            // nothing to do here
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep){
        // Merge-oriented comparison with a fresh pair map, mirroring compareJdo.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same cycle guard as compareJdo, using the caller's pair map.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
        try {
            // The same cast-only block as compareJdo: the superclass merge comparison is returned
            // unchanged.
            OtherDatabaseJdo type = (OtherDatabaseJdo)o;

        }
        catch (Exception ex) {
            // nothing to do here
        }
        return results;
    }

    // Checks whether a non-zero version of this jdo (same guid) exists.
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // JDOQL filter bound to this record's guid. The method returns true when any record of
        // this class with the same guid has a version other than 0.
        String filter="guid_ == guidParam && version_ != 0";
        String paramDecl="java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter,paramDecl,paramList,OtherDatabaseJdo.class, ctx.getPersistenceManager(),true) != null);
    }

    /******************************* JDO ENHANCEMENT ************************************/

    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Empty because this class declares no managed fields; all indexes belong to
     * DominoDatabaseJdo.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;

    /**
     * Class references filled lazily through classForName inside the static initializer and reused
     * afterwards.
     */
    static Class dominoDatabaseJdoClass;
    static Class otherDatabaseJdoClass;

    /**
     * Own field indexes would begin at this offset; every valid index is below it, since this
     * class adds none.
     */
    static private int jdoInheritedFieldCount=DominoDatabaseJdo.jdoGetManagedFieldCount();

    static{
        // Registration needs the persistence-capable superclass and a prototype instance. Building
        // that prototype runs the no-arg constructor, and with it setAttrPrioCache, during class
        // initialization.
        jdoPersistenceCapableSuperclass = (dominoDatabaseJdoClass != null ? dominoDatabaseJdoClass : (dominoDatabaseJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo")));
        jdoFieldNames = new String[]{  };
        jdoFieldTypes = new Class[]{ };
        jdoFieldFlags = new byte[]{  };
        JDOImplHelper.registerClass(
                (otherDatabaseJdoClass != null ? otherDatabaseJdoClass : (otherDatabaseJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.OtherDatabaseJdo"))),
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new OtherDatabaseJdo());
    }

    /**
     * ClassNotFoundException is converted to the unchecked NoClassDefFoundError so it can be
     * raised from the static initializer.
     */
    static Class classForName(String className){
        try{return Class.forName(className);}
        catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
    }

    /**
     * The new instance is attached to the state manager and its key fields are filled from the
     * object id, so it can be loaded without running the full constructor.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid){
        OtherDatabaseJdo jdo = new OtherDatabaseJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager){
        // Same as the other jdoNewInstance but leaves the key fields unset.
        OtherDatabaseJdo jdo = new OtherDatabaseJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount(){
        // Zero fields of its own, so the count equals the superclass count.
        return (int) 0 + DominoDatabaseJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // No managed fields of its own; inherited indexes go to the superclass
        if (index-jdoInheritedFieldCount < 0) {
            // Example: if the superclass manages N fields, indexes 0 to N-1 are delegated and
            // index N or above throws IllegalArgumentException.
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] index)
    {
        // Applies jdoReplaceField to each index in order, so one invalid index throws after the
        // earlier ones are already replaced.
        for(int i=0; i < index.length; i++) jdoReplaceField(index[i]);
    }

    public void jdoProvideField(int index)
    {
        // No managed fields of its own; inherited indexes go to the superclass
        if (index-jdoInheritedFieldCount < 0) {
            // Same index rule as jdoReplaceField: only inherited indexes are valid.
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] index)
    {
        // Provides each listed index in turn, stopping at the first invalid one.
        for(int i=0; i < index.length; i++) jdoProvideField(index[i]);
    }

    protected void jdoCopyField(OtherDatabaseJdo fromObject, int index)
    {
        // No managed fields of its own; inherited indexes go to the superclass
        if (index-jdoInheritedFieldCount < 0) {
            // Copies only inherited fields from another instance of this class, via the
            // superclass.
            super.jdoCopyField(fromObject,index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object fromObject, int[] index)
    {
        // A source of any other type throws ClassCastException before the state-manager checks.
        OtherDatabaseJdo fromJdo = (OtherDatabaseJdo)fromObject;
        // Both instances must share the same state manager, and it must not be null. Two unmanaged
        // instances pass the first check and fail the second with IllegalStateException.
        if(fromJdo.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if(this.jdoStateManager == null) throw new IllegalStateException();
        for(int i=0; i < index.length; i++) jdoCopyField(fromJdo, index[i]);
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException{
        // jdoPreSerialize runs before the default write, giving the state manager a chance to
        // prepare persistent fields for serialization.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException{
        // Only default deserialization is done; the state manager is not reattached here.
        in.defaultReadObject();
    }

}
