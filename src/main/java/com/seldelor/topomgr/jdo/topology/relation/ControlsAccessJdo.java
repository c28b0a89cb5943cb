/*
 * Stores a ControlsAccess relationship as a JDO-persistent record that inherits every stored field
 * from RelationshipJdo and declares none of its own. The persistJdo entry points compute guid
 * results for an incoming model object and look for a matching record, first among the records
 * already queued in a JdoUpdateMap and then in the store. Depending on what they find, they queue
 * a new record, update the one found, or morph a superclass record into this class, and only then
 * write all queued updates together. Matching uses the type string and the source and target
 * guids, read through findLatestValue so that pending updates take precedence over stored values.
 * A caller-supplied stknGuidMap collects the guid that each object resolved to, keyed by its
 * source token. Objects without a token are gathered into a set under the empty-string key.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class ControlsAccessJdo extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo implements com.seldelor.platform.model.topology.relation.ControlsAccess, javax.jdo.spi.PersistenceCapable {
    /**
     * Shared by the static lookup and persistence methods as well as the instance methods.
     */
    private static Logger log_ = LogFactory.getLogger(ControlsAccessJdo.class);
    
    /**
     * getClassName returns this interface name rather than the name of the JDO class, so callers
     * see the model type.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.ControlsAccess";
    
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    
    /**
     * Builds a fresh record for the context's version. The pk is derived from both the guid and
     * that version, and a null guid is replaced by a newly generated unique id. Any exception is
     * logged and not rethrown, so construction never fails, but fields after the failing step keep
     * their defaults.
     */
    public ControlsAccessJdo(Guid guid, TopologyActionContext ctx) {
        
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // setPk needs the guid chosen above, so the guid has to be set first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());//get priority from Ctx
            setDeleted(false);
            
            // figure out created by
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                // Used when there is no session or the session user is not a regular user.
                setCreatedBy("system");
            }
            // At construction the last modifier is the creator, and the modification time is the
            // creation time.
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
     * Used by jdoNewInstance and by the class registration below, where the guid and key fields
     * come from the state manager rather than from a context.
     */
    public ControlsAccessJdo() {
        setAttrPrioCache();
    }
    
    /**
     * Returns every stored record of this class at the context's version. excludeSubclass is
     * passed straight to the inherited query.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
            com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo.class,
            ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
            com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo.class,
            ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Runs the inherited garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(
            com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo.class,
            ctx.getVersion(), ctx);
    }
    
    
    /**
     * Adds nothing to the parent's attribute map, because this class has no attributes of its own.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }
    /**
     * The display name is just the type string, cut to the limit that purifyString applies with
     * 192, the same limit used for type keys below. For example, type "admin" gives "admin". The
     * fallback rule runs only when the type is unset or empty, and in that case the fallback also
     * produces an empty name, so an AttributeNotSetException is thrown.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
                    disabled = false;
        if (hasType()) {
            // String concatenation turns a null type into the text "null", which is non-empty, so
            // a null type still yields the name "null" instead of throwing.
            str = "" + getType();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && (str != null) && (!str.equals(""))) {
            name = name + str;
        } else {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException"); 
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }
    /**
     * Builds a name from the type, with source and target guids separated by colons. Because
     * disabled is set true for source and target while disabledExist stays false, both of those
     * blocks take their first branch and only log, so the result is the type string alone or an
     * empty string.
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
            str = "" + getType();
        } else {
            attrNotSet = true;
        }
        // disabled is false here, so the type is appended only when it was set and is non-empty.
        if (disabled && (!disabledExist)) {
            log_.debug("attribute type is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        // From here on the first branch is taken, so the source guid is never appended.
        disabled = true;
        if (hasSource()) {
            str = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && (!disabledExist)) {
            log_.debug("attribute source is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        // The same holds for the target: it logs at debug level and leaves the name unchanged.
        disabled = true;
        if (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && (!disabledExist)) {
            log_.debug("attribute target is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        return name;
    }
    
    
    /**
     * Passes a new empty source-token map, so the token-to-guid results are not visible to this
     * caller. persistJdo3 is the variant that lets the caller supply the map.
     */
    public static com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo persistJdo(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccess, TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx );
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccess, TopologyActionContext)");
        return returnValue;
    }
    /**
     * Main entry point. It computes guid results for obj. When reconciliation merge is enabled and
     * more than one master guid matches, it picks a durable jdo and queues merges of the others
     * into it. It then persists obj, writes every queued update at once and, with guid aliasing
     * on, updates guids on a raw connection. Any failure in guid computation, merging or
     * correlation is logged and reported as a MissingKeyException, so nothing is persisted from a
     * null or partial guidMap.
     */
    public static com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo persistJdo(com.seldelor.platform.model.topology.relation.ControlsAccess obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccess, Map, TopologyActionContext)");
                  
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        // Collects every new, merged and changed record. Nothing reaches the store until
        // updatePersistentStore runs after the object has been persisted.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults( obj,dependencyMap,ctx.getVersion());
            // Merging needs both reconciliation flags. Without them, several matching masters are
            // left as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters( obj, guidMap);
                // More than one master guid means the incoming object matched several distinct
                // stored records, which are then merged into one.
                if (masterGuids!=null && masterGuids.size()>1) {
                     
                    // lets select the durable object
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0;i<masterGuids.size();i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // masterJdos stays index-aligned with masterGuids. An entry can be null if
                        // no record is found, which is why the merge loop below checks for null.
                        masterJdos.add(i, getJdoByGuidInternal( aMasterGuid,ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos);
                    if (durableJdo!=null) {
                    // Taken out so the durable record is never merged into itself.
                    masterJdos.remove( durableJdo);
                    // guids from keypatterns to persist for this class
                    GuidResult gResult = getGuidResult( guidMap,obj);
                    List guids = (List)gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove( durableGuid);
                    // Moves the durable guid to the front of the object's guid list. For example,
                    // [g1, g2, g3] with g2 durable becomes [g2, g1, g3].
                    guids.add( 0,durableGuid);

                     
                    // we merge the non-durable jdos into the durable jdo
                    for (int i=0;i<masterJdos.size();i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo!=null) {
                            // Queues the merge of the transient record's data into the durable one
                            // in updateMap, so it is written together with the object's own
                            // updates.
                            MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap,ctx.getVersion());
            }
            
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);//does not need pre formatted string
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        
        // A new processedObjs set is used for each top-level call, so updateJdoByObj can skip
        // objects already handled within this one request.
        ControlsAccessJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Runs only after the persist step has queued everything, so merges and object updates are
        // written in the same pass.
        updatePersistentStore( updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Guid updates bypass JDO and use the raw connection of the Kodo persistence manager.
            // The finally block always closes it, and any error while closing is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids( guidMap, conn);
            } finally {
                try {
                    conn.close();
                }
                catch(Exception ex) {
                    log_.error("Unexpected error",ex);//does not need pre formatted string
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccess, Map, TopologyActionContext)");
        
        return jdo;
    }
    /**
     * Core of persisting. It finds an existing record for obj, then queues a new record, an
     * in-place update or a morph in updateMap, records the resolved guid in stknGuidMap, and
     * returns the instance registered in updateMap. It writes nothing itself; the caller must run
     * updatePersistentStore.
     */
    public static com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo persistJdo(com.seldelor.platform.model.topology.relation.ControlsAccess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        // Finds records queued earlier in this request first, and only then looks in the store, so
        // the same object persisted twice in one request resolves to one record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null) {//new
            // A new record takes the top guid of the computed results. Without one the object
            // cannot be keyed, so the call fails.
            Guid masterGuid = getTopGuid( guidMap, obj);
            if (masterGuid==null) {
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                 throw new MissingKeyException();
            }
            ControlsAccessJdo jdo = new ControlsAccessJdo( masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // With no source token, guids collect in a set under the empty key. Removing
                    // and putting back the same set leaves the map holding that set with the new
                    // guid added; for example, {"" -> {g1}} becomes {"" -> {g1, g2}}.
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
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);//does not need pre formatted string
            }
            // Queued before the update, so the second findJdo at the end of this method finds the
            // new record in updateMap rather than in the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);//does not need pre formatted string
                 throw ex;
            }
        } else {
            // Registers the existing record in updateMap without changing it, so the later lookups
            // in this method find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    // The stored attribute priorities go to updateJdoByObj, which parses them into
                    // per-attribute data-source information.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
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
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);//does not need pre formatted string
            }
            // set deleted = false
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // update priority (if needed)
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Covers this exact class and any subclass, which are updated in place.
            if (ControlsAccessJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((ControlsAccessJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);//does not need pre formatted string
                    throw ex;
                }
                // The run id is queued only after the update succeeded, marking the record as seen
                // in this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else {
                // The stored record is of a superclass, so a new record of this class is built
                // with the same guid and pk, filled from the old one, and put in its place through
                // morphJdo before the object's data is applied.
                if (existingJdo.getClass().isAssignableFrom(ControlsAccessJdo.class)) {
                    // need to morph
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    ControlsAccessJdo jdo = null;
                    try {
                        jdo = new ControlsAccessJdo( existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);//does not need pre formatted string
                        throw new MissingKeyException();
                    }
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo( existingJdo, jdo, updateMap);
                    // now update new object
                    try {
                        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);//does not need pre formatted string
                        throw ex;
                    }
                } else {
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"ControlsAccessJdo",existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);//does not need pre formatted string
                    }
                }
            }
        }
        // get persistent jdo, need to get it out of update map if new
        ControlsAccessJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again, because in the new and morph cases the instance to return
            // is the one registered in updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ControlsAccessJdo) bjdo;
        }
        catch (ClassCastException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);//does not need pre formatted string
             try {
                 // Ends in a GuidExistsException that carries the conflicting existing record,
                 // after logging the cast failure.
                 bjdo.getGuid();
                 throw new GuidExistsException( existingJdo.getGuid(),existingJdo);
             }
             catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);//does not need pre formatted string
             }
             catch(GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);//does not need pre formatted string
                throw iex;
             }
        }
        // With no usable result, the diagnostic findJdoTest lookup runs so its mismatch messages
        // reach the log. The method still returns null.
        if (objToReturn == null || (!(objToReturn instanceof ControlsAccessJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ControlsAccessJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Same as the three-argument persistJdo, with the arguments in a different order.
     */
    public static com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo persistJdo3(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ControlsAccess, TopologyActionContext, Map");
        com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo returnValue = null;
        returnValue =  persistJdo( obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ControlsAccess, TopologyActionContext, Map");
        return returnValue;
    }
    
    /**
     * Returns null when obj has no guid, so only objects that carry an explicit guid are looked up
     * directly.
     */
    public static BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo.getJdoByGuid( obj.getGuid(), ctx);
        }
        catch( AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);//does not need pre formatted string
        }
        return null;
    }
    
    /**
     * Looks up the stored record under the master guid computed for obj. It returns null if guid
     * computation fails, if only a top guid exists (the object has no stored record yet), or if
     * the store lookup fails. It throws MissingKeyException only when there is neither a master
     * guid nor a top guid.
     */
    public static BaseJdo getJdo( com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj,dependencyMap,ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);//does not need pre formatted string
            
            return null;
        }
        Guid masterGuid = getMasterGuid( guidMap, obj);
        if (masterGuid==null) {
            Guid topGuid = getTopGuid( guidMap, obj);
            if (topGuid==null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal( masterGuid,ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);//does not need pre formatted string
        }
        return null;
    }

    /**
     * First compares the top guid with each record queued in updateMap, then looks up the master
     * guid in the store. A queued record whose guid is unset is logged and skipped rather than
     * ending the search.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.ControlsAccess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                try {
                    if (j.getGuid().equals( guid)) {
                            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                            return j;
                    }
                }
                catch( AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);//does not need pre formatted string
                }
        }
        Guid masterGuid = getMasterGuid( guidMap, obj);
        if (masterGuid==null) {
            return null;
        }
        return getJdoByGuidInternal( masterGuid,ctx);
    }
    /**
     * Tries the key-based lookup for this class, then the parent's lookup. MissingKeyException is
     * rethrown only if both lookups threw. If only the parent threw, null is returned.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       //see if jdo already exists with subclass
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.ControlsAccess");
            }
            return null;
        }
    }
    
    /**
     * Matches obj's keys against each ControlsAccessJdo queued in updateMap, then falls back to
     * the guid-based getJdo. The key map is cleared in finally whether or not a match was found.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys( obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if ((j instanceof com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo)) {
                    if (((com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo)j).sameJdo( obj, objKeys, ctx, updateMap)) { 
                            return j;
                    }
                }
            }

            BaseJdo jdo = getJdo( obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            if (objKeys!=null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
    
    /**
     * Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each key mismatch with a
     * stack trace.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Scans queued records for a key match, then falls back to the stored lookup in getJdo.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if ((j instanceof com.seldelor.platform.model.topology.relation.ControlsAccess)) {
                if (((com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo)j).sameJdoTest(obj, ctx, updateMap)) { 
                        return j;
                }
            }
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
    
    /**
     * Matches only when objKeys holds all three keys (type, target, source) and each equals this
     * record's latest value. A key missing from objKeys means no match. For example, keys with
     * type "admin" and a target but no source never match. Type uses stringCompare, and the guids
     * use equals against a value that may be null.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.relation.ControlsAccess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
             if (objKeys.get("type")!=null) {
                  String objVal = (String) objKeys.get("type");
                  //get app version
                  String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                  
                  if (!stringCompare( objVal, jdoVal)) {
                      notSame = true;
                  }
             } else {
                  notSame = true;
             }
        }
        if (!notSame) {
          if (objKeys.get("target")!=null) {
                Guid objVal = (Guid) objKeys.get("target");
	        // Falls back to the stored target guid when no pending update changes the target. An
	        // unset target leaves the default null.
	        Guid defaultVal = null;
		try {
		    defaultVal = (Guid) getTarget().getGuid();
		} catch (AttributeNotSetException ex) {
		  //ignore this
		}
		//get app version
		Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
		if (!objVal.equals(jdoVal)) {
		    notSame = true;
	    	}  
	  } else {
                notSame = true;
          }     
	}
	if (!notSame) {
          if (objKeys.get("source")!=null) {
                Guid objVal = (Guid) objKeys.get("source");
	        Guid defaultVal = null;
		try {
		    defaultVal = (Guid) getSource().getGuid();
		} catch (AttributeNotSetException ex) {
		  //ignore this
		}
		//get app version
		Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
		if (!objVal.equals(jdoVal)) {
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
    
    /**
     * Unlike sameJdo, an attribute that obj lacks is skipped rather than treated as a mismatch, so
     * an object with only a matching type counts as the same. Each mismatch, and each attribute
     * that cannot be read, logs an error with a fresh exception for its stack trace and makes the
     * result false.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        boolean notSame = false;
        try {
          
          if (!notSame) {
              if (obj.hasType()) {
                  String objVal = purifyString(obj.getType(), 192);
                  
                  //get app version
                  String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                
                  if (!stringCompare( objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.ControlsAccess",jdoVal,objVal}),new Exception());
                  }
                  
              }
          }
        }
        catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.ControlsAccess",
                        "type"
                        }),new Exception());
                    notSame = true;
        }
       try {
          if (!notSame) {       
              if (obj.hasTarget()) {
                  
		Guid objVal = (Guid) obj.getTarget().getGuid();
		Guid defaultVal = null;
		try {
		    defaultVal = (Guid) getTarget().getGuid();
		} catch (AttributeNotSetException ex) {}
		//get app version
		Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
		if (!objVal.equals(jdoVal)) {
		    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.ControlsAccess",jdoVal,objVal}),new Exception());
	    	}                     
                
              }
          }
        }
        catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.ControlsAccess",
                        "target"
                        }),new Exception());
                    notSame = true;
        }
       try {
          if (!notSame) {       
              if (obj.hasSource()) {
                  
		Guid objVal = (Guid) obj.getSource().getGuid();
		Guid defaultVal = null;
		try {
		    defaultVal = (Guid) getSource().getGuid();
		} catch (AttributeNotSetException ex) {}
		//get app version
		Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
		if (!objVal.equals(jdoVal)) {
		    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.ControlsAccess",jdoVal,objVal}),new Exception());
	    	}                     
                
              }
          }
        }
        catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.ControlsAccess",
                        "source"
                        }),new Exception());
                    notSame = true;
        }  
        if (!notSame) {
            return true;
        }
        return false;
    }
    
    /**
     * Includes only the attributes set on obj, with the type cut the same way as in the display
     * name. Read failures are logged and that key is left out, which in turn makes sameJdo report
     * no match.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.ControlsAccess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ControlsAccess", "type"}),new Exception());
        }
        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ControlsAccess", "target"}),new Exception());
        }
        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ControlsAccess", "source"}),new Exception());
        }
        return keys;
    }
     
    /**
     * Compares two records directly on stored fields, without consulting any update map. A null
     * argument, a null type, source or target on either side, or an unset guid all count as not
     * similar.
     */
    public boolean similarJdo( ControlsAccessJdo obj) {
        if (obj == null) {
              return false;
        }
        boolean notSimilar = false;
  
         if ((!notSimilar) ) {
              if ((RelationshipJdo.jdoGettype_(this)!=null) && (RelationshipJdo.jdoGettype_( obj)!=null)) {
                   if (!RelationshipJdo.jdoGettype_(this).equals( RelationshipJdo.jdoGettype_( obj)))
                         notSimilar = true;
              } else {
                   notSimilar = true;
              }
         }              
         if (!notSimilar) {
               try {
                   if ((RelationshipJdo.jdoGettarget_(this)!=null) && (RelationshipJdo.jdoGettarget_( obj)!=null)) {
                       if (!getTarget().getGuid().equals( obj.getTarget().getGuid())) {
                          notSimilar = true;
                       }
                   } else {
                     notSimilar = true;
                   }
	       } catch (AttributeNotSetException ex) {
			notSimilar = true;
               }
        }
         if (!notSimilar) {
               try {
                   if ((RelationshipJdo.jdoGetsource_(this)!=null) && (RelationshipJdo.jdoGetsource_( obj)!=null)) {
                       if (!getSource().getGuid().equals( obj.getSource().getGuid())) {
                          notSimilar = true;
                       }
                   } else {
                     notSimilar = true;
                   }
	       } catch (AttributeNotSetException ex) {
			notSimilar = true;
               }
        }     
        if (!notSimilar) {
               return true;
        }
        return false;
    }
    /**
     * Settles the bidi format on obj and then hands the whole update to RelationshipJdo.
     * MissingKeyException and GuidExistsException pass through unchanged, and any other exception
     * becomes a MissingKeyException.
     */
    public void updateJdoByObj( com.seldelor.platform.model.topology.relation.ControlsAccess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.ControlsAccess");
        
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; // stands for an unknown data source
        HashMap attrsAndDataSourcesInDb = new HashMap();           
        if (apc_ != null) {
            // With a priority component present, the caller's mss guid is mapped to a data-source
            // id, and the stored priority string is parsed into per-attribute data sources.
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb);
        }
        // Returns early for an object already handled in this request. processedObjs is shared
        // through the whole persist call.
        if (processedObjs.contains( obj)) {
              return;
        }
        try {
        
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
        
        
            // The format already stored on this record takes precedence over the object's own
            // format and the request's format.
            if (this.hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 means a format is given explicitly on obj, flag 1 asks for automatic
                // detection, and flags 3 and 4 stop the lookup with no transform. Any other flag
                // falls through to the request context.
                if (bidiFlag == 2) {
                    // Bidi format explictly specified on object, must be verified (unless Restricted)
                    endLookup = true;
                    if (bidiFormat == null) {
                        // use bidiFormat from obj being updated
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                        // no format given, try to detect it
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj);
                        }
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (! endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // Only a format that passes verification is kept on obj. Otherwise the format is
            // cleared, so an invalid value never reaches the parent update.
            if (bidiFormat != null) {
                if (BiDiEngine.verifyBiDiFormatValue( bidiFormat)) {
                    obj.setBidiFormat( bidiFormat);
                } else {
                    obj.setBidiFormat( null);
                }
            } else {
                obj.setBidiFormat( null);
            }
        
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);//does not need pre formatted string
            if (ex instanceof MissingKeyException) throw ( MissingKeyException) ex; 
            if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) throw ( com.ibm.cdb.topomgr.GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
     
    /**
     * The parent copies all stored fields. This class has none of its own, so after the type check
     * nothing more is copied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if ( !(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));//does not need pre formatted string
            return;
        }
        ControlsAccessJdo jdo = (ControlsAccessJdo) copyToJdo;
        
    }
    
    /**
     * Reference removal and deletion go entirely to RelationshipJdo, which owns the source and
     * target references.
     */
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
     * Restores the record through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    

    /**
     * Starts the comparison with a new map of pairs already compared, which ends recursion when
     * records refer to each other.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap is treated as equal without being compared again.
        if (refMap.get(this, o) != null) {
            return (new ObjectCompareResults(this, o));//assume same, since compared
        }
        ObjectCompareResults results;
        // All compared fields belong to the parent, so the parent's results are returned whether
        // or not o is of this class.
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            ControlsAccessJdo obj = (ControlsAccessJdo)o;
        } catch (Exception ex) {
            // not same
            return results;
        }
	return results;
    }
    
    /**
     * Same pattern as compareJdo, using the parent's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null) {
            return (new ObjectCompareResults(this, o));//assume same, since compared
        }
        ObjectCompareResults results;
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            ControlsAccessJdo obj = (ControlsAccessJdo)o;
        } catch (Exception ex) {
            // not same
            return results;
        }
	return results;
    }
    
     
    /**
     * True only if the store has a record with this guid at a version other than 0. For example, a
     * guid stored only at version 0 gives false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0"; 
        String parameters = "java.lang.String guidParam"; 
        List paramList = new java.util.Vector(); 
        paramList.add( RelationshipJdo.jdoGetguid_(this));
        
        Object result = runQuerySingle(filter, parameters, paramList, com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo.class, ctx.getPersistenceManager(),true);
        if (result != null )  {
            return true;
        }
        else return false;
        
    }
    
    // serial version ID
    private static final long serialVersionUID = 839329695613757345L;  

    /* The code below was generated by the JDO Enhancer. */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount(); 
    /**
     * The parent class is loaded by name. The field tables below are empty, so this class adds
     * zero managed fields to the inherited ones.
     */
    private static Class jdoPersistenceCapableSuperclass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"); 
    private static String[] jdoFieldNames = {}; 
    private static Class[] jdoFieldTypes = {}; 
    private static byte[] jdoFieldFlags = {}; 
    static 
    { 
        // Registers the class's metadata and a prototype instance with the JDO runtime when the
        // class loads, which is why the no-argument constructor must work without a context.
        JDOImplHelper.registerClass(loadClass("com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ControlsAccessJdo());
        
    }
     
    /**
     * A missing class becomes NoClassDefFoundError, which is an Error and not a checked exception,
     * so the static initialiser can call this directly.
     */
    static Class loadClass(String name) 
    { 
        try 
        { 
            return Class.forName(name);
        } 
        catch (ClassNotFoundException e) 
        { 
            throw(new NoClassDefFoundError(e.getMessage()));
        
        } 
    
    } 


    /**
     * Creates an instance bound to the given state manager with jdoFlags set to 1 and key fields
     * copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
    { 
        ControlsAccessJdo result = new ControlsAccessJdo();        
        result.jdoStateManager = sm;        
        result.jdoFlags = 1;         
        result.jdoCopyKeyFieldsFromObjectId(oid);
        
        return result;        
    } 
    
    public PersistenceCapable jdoNewInstance(StateManager sm) 
    { 
        ControlsAccessJdo result = new ControlsAccessJdo();        
        result.jdoStateManager = sm;        
        result.jdoFlags = 1;         
        return result;        
    } 
    
 
    /**
     * Equal to the parent's count, because this class adds no managed fields.
     */
    protected static int jdoGetManagedFieldCount() 
    { 
        return 0+RelationshipJdo.jdoGetManagedFieldCount();
    
    } 
    
    /**
     * Indices below the inherited count go to the parent, and any other index throws. For example,
     * with 20 inherited fields, index 5 is handled by the parent, while index 20 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) 
    { 
        if (index-jdoInheritedFieldCount < 0) 
        { 
            super.jdoReplaceField(index);
            return;
        } 
        throw(new IllegalArgumentException());
    
    } 
    
    public void jdoReplaceFields(int[] indices) 
    { 
        for(int i=0; i<indices.length; i++) 
        { 
            jdoReplaceField(indices[i]); 
        
        } 
    
    } 
    
    /**
     * Same index rule as jdoReplaceField.
     */
    public void jdoProvideField(int index) 
    { 
        if (index-jdoInheritedFieldCount < 0) 
        { 
            super.jdoProvideField(index);
            return;
        } 
        throw(new IllegalArgumentException());
    
    } 
    
    public void jdoProvideFields(int[] indices) 
    { 
        for(int i=0; i<indices.length; i++) 
        { 
            jdoProvideField(indices[i]); 
        
        } 
    
    } 
    
    /**
     * Same index rule; every valid index belongs to the parent.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.relation.ControlsAccessJdo obj, int index) 
    { 
        if (index-jdoInheritedFieldCount < 0) 
        { 
            super.jdoCopyField(obj,index);
            return;
        } 
        throw(new IllegalArgumentException());
    
    } 
    
    /**
     * Both instances must share the same non-null state manager before any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] indices) 
    { 
        ControlsAccessJdo other = (ControlsAccessJdo)obj;        
        if (other.jdoStateManager != this.jdoStateManager) 
        { 
            throw(new IllegalArgumentException());
        
        } 
        if (jdoStateManager == null) 
        { 
            
            throw(new IllegalStateException());
        
        } 
        
        for(int i=0; i<indices.length; i++) 
        { 
            jdoCopyField(other, indices[i]);        
        
        } 
    }
    
    
    /**
     * jdoPreSerialize lets the state manager load the persistent fields before default
     * serialization writes them.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    /**
     * Override of readObject to allow for any special process required to properly deserialize the instance
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Only default deserialization. The instance is not reattached to any persistence manager
        // here.
        in.defaultReadObject();
        return;
    }
    /* End of JDO Enhancer generated code. */   
}
