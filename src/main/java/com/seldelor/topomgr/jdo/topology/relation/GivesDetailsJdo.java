package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.GivesDetails;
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
 * GivesDetailsJdo persistence class
 */
public class GivesDetailsJdo extends RelationshipJdo implements GivesDetails, PersistenceCapable {

    /**
     * The model interface name, not this persistence class, is what identifies the type;
     * getClassName returns the same string.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.GivesDetails";

    public String getClassName(){
        return "com.seldelor.platform.model.topology.relation.GivesDetails";
    }
    /**
     * One logger is shared by all instances and by the static persist and find helpers.
     */
    private static Logger log_ = LogFactory.getLogger( GivesDetailsJdo.class );
    /**
     * The constructor requires a Guid and a TopologyActionContext
     * @param guid the <tt>Guid</tt>
     * @param ctx the <code>TopologyActionContext</code>
     */
    public GivesDetailsJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception here is logged and swallowed, so a caller can receive an instance with
        // only some fields set.
        try{
            // A null guid means a new object, so a fresh unique guid is generated; otherwise the
            // given guid is kept as is.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key is derived from both the guid and the context version, so the same
            // guid under another version gets a different key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular session user is recorded as creator; no session, or a non-regular
            // user, records "system".
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // On creation the last modifier always equals the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // The attribute priority cache is set up last, after every field it may depend on.
            setAttrPrioCache(); 
        } catch (Exception ex){
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * The no-arg constructor for persistence
     */
    public GivesDetailsJdo() {
        // The persistence runtime uses this constructor through jdoNewInstance and the static
        // registration block, so it must stay public and take no arguments.
        setAttrPrioCache();
    }

    /**
     * A static method that returns all non-deleted objects for a
     * class, version, and TopologyActionContext
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param excludeSubclass the <tt>boolean</tt> to exclude subclasses
     * @return the <tt>Collection</tt> of objects found
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass ){
        // Only non-deleted objects for the context version are returned; excludeSubclass chooses
        // whether subclass instances are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(GivesDetailsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * A static method that returns all non-deleted objects for a
     * class and the run id of the request context
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param excludeSubclass the <tt>boolean</tt> to exclude subclasses
     * @return the <tt>Collection</tt> of objects found
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the run id of the current request as well as the version.
        return getAllWithRunId(GivesDetailsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects objects of this class for the context version
     * @param ctx the <tt>TopologyActionContext</tt>
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Removal applies only to objects of this class at the context version.
        gcJdo(GivesDetailsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * All the persistent attributes are returned
     * @return the <tt>Map</tt> of persistent attributes
     */
    public Map getAllAttributes() {
        // This class adds no persistent attributes of its own, so the inherited map is returned
        // unchanged.
        Map m = super.getAllAttributes();
        return m;
    }    

    /**
     * Default implementation - should be overridden.
     * @return the <tt>String</tt>
     * @throws AttributeNotSetException if an attribute value is null or not set and naming rule includes that attribute
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // The primary rule uses only the type. If it gives an empty name, naming rule 0 is tried
        // next, and an exception is thrown if that is empty too.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;

        // continue if attr is enabled or is set
        disabled = false;
        if (hasType())
            str = str + getType();
        else
            attrNotSet = true;
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute type not set");
        }
        else {
            name = name + str;
        }

        if (name == null || name.equals("")) {
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The result is passed through purifyString with a limit of 192, the same limit getJdoKeys
        // and sameJdoTest apply to the type.
        return purifyString(name, 192);
    }

    /**
     * Builds type, source guid and target guid, joined by ':'. With the flags as set here,
     * disabled is true and disabledExist is false for source and target, so only the type is
     * appended. If the type is missing, the result is the empty string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        // continue if attr is enabled or is set
        disabled = false; // check if attr is disabled  
        if (hasType())
            str = "" + getType();
        else
            attrNotSet = true;
        if (disabled && !disabledExist){
            log_.debug("attribute type is disabled and not set");
        }else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + str;
        }

        disabled = true; // check if attr is disabled  
        // Once any attribute is missing, attrNotSet stays true for the rest of the method, so
        // every later attribute is treated as not set too.
        if (hasSource())
            str = "" + getSource().getGuid();
        else
            attrNotSet = true;
        if (disabled && !disabledExist){
            log_.debug("attribute source is disabled and not set");
        }else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" + str;
        }

        disabled = true; // check if attr is disabled  
        if (hasTarget())
            str = "" + getTarget().getGuid();
        else
            attrNotSet = true;
        if (disabled && !disabledExist){
            log_.debug("attribute target is disabled and not set");
        }else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Static method that creates or updates an object of class
     * GivesDetailsJdo based on the object passed in.
     * @param obj the <tt>GivesDetails</tt> object
     * @param ctx the <tt>TopologyActionContext</tt>
     * @return the persisted <tt>GivesDetailsJdo</tt>
     * @throws MissingKeyException if required keys are not set
     * @throws GuidExistsException if the <tt>Guid</tt> already exists
     */
    public static GivesDetailsJdo persistJdo(GivesDetails obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Starts with an empty source-token map, so the caller cannot see the token-to-guid
        // results this overload collects.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.GivesDetails, TopologyActionContext)");
        GivesDetailsJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.GivesDetails, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Static method that creates or updates an object of class
     * GivesDetailsJdo based on the object passed in.
     * @param obj the <tt>GivesDetails</tt>
     * @param stknGuidMap the <tt>Map</tt> to hold the content of calling persistJdo
     * @param ctx the <tt>TopologyActionContext</tt>
     * @return the persisted <tt>GivesDetailsJdo</tt>
     * @throws MissingKeyException if required keys are not set
     * @throws GuidExistsException if the <tt>Guid</tt> already exists
     */
    public static GivesDetailsJdo persistJdo(GivesDetails obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.GivesDetails, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The dependency map is filled by computeGuidResults and is not used afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging masters needs both reconciliation flags on, and it only happens when the
            // object resolves to more than one master guid.
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {

                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {

                    // convert mastersGuids into a list of Masters JDO
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // The list keeps the same positions as masterGuids. A guid with no stored
                        // object contributes a null entry.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // determine which master jdo is the durable one.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // remove the durable masterJdo  from the list of master jdo
                    masterJdos.remove(durableJdo);

                    // modify the internal structure (guidMap) to reflect the choosen durable one
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is moved to position 0 of this object's guid list, so that
                    // later top-guid lookups resolve to it. For example, [g2, g1, g3] with g1
                    // durable becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) { // not yet in DB - e.g. during bulk ingestion

                            // Each other master is folded into the durable one. Merge updates are
                            // only queued in updateMap and are written later with everything else.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Guid aliasing correlates the computed guids before the object is persisted, and
            // stores them only after the store update below.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All changes for the object and its dependents are first collected into updateMap, and
        // nothing is written yet.
        GivesDetailsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Writes the collected updates in one pass. It must come after the recursive persistJdo
        // above, so that merges and nested objects are included.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // A raw JDBC connection is taken from the Kodo persistence manager, because the guid
            // table is updated outside JDO.
            Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                // The connection is always closed, even if updateGuids fails. A failure to close
                // is only logged, so it never hides the result.
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.GivesDetails, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Static method that creates or updates an object of class
     * GivesDetailsJdo based on the object passed in.
     * @param obj the <tt>GivesDetails</tt>
     * @param guidMap the <tt>List</tt> guid map
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param processedObjs the <tt>Set</tt> of objects that are processed
     * @return the persisted <tt>GivesDetailsJdo</tt>
     * @throws MissingKeyException if required keys are not set
     * @throws GuidExistsException if the <tt>Guid</tt> already exists
     */
    public static GivesDetailsJdo persistJdo(GivesDetails obj, 
                                             List guidMap, 
                                             TopologyActionContext ctx, 
                                             Set processedObjs, 
                                             JdoUpdateMap updateMap, 
                                             Map stknGuidMap)  throws AccessException, MissingKeyException, GuidExistsException{
        String attrPriosFromDb = null;
        // These two calls have no effect on the result; their return values are discarded.
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Finds an object with the same top guid that is already queued in this batch, or one that
        // is already stored.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Without a top guid, a new object cannot be keyed, so a MissingKeyException is
            // thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw (new MissingKeyException());
            }

            GivesDetailsJdo newJdo = new GivesDetailsJdo(masterGuid, ctx);

            try {
                // A source token maps to one guid. Objects without a token are collected under the
                // empty-string key as a Set of guids, so values in this map are either a Guid or a
                // Set.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        // Removing and putting back the same set leaves the map's contents as they
                        // were after s.add.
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new object is registered in updateMap before it is filled in. Nested lookups
            // during updateJdoByObj can then find it by guid and do not create a duplicate.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug("Adding object " + newJdo + " to updateMap with GUID "+ masterGuid);
            try{
                newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // A no-op entry still registers the object in this batch, so later lookups in the same
            // run find it in updateMap.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //get attribute prios from existing persisted object
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored attribute priorities go to updateJdoByObj, which uses them to decide,
                // per data source, which incoming values may overwrite stored ones.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing the object again in a new discovery revives it if it had been soft-deleted.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A lower number is the stronger priority, and stored priority is only ever lowered.
            // For example, stored 5 and request 3 gives 3; request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored object is this class or a subclass, so it is updated in place.
            if (GivesDetailsJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try{
                    ((GivesDetailsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed so that run-based queries such as getAllWithRunId
                // include the object.
                if (existingJdo.getRunId()!= ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }

            else if (existingJdo.getClass().isAssignableFrom(GivesDetailsJdo.class)){
                // create a copy so that the current call can work on the copy
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The stored object belongs to a superclass. It is replaced by an instance of this
                // class that keeps the same guid and primary key, so references to it still
                // resolve.
                GivesDetailsJdo newJdo;
                try{
                    // it morphed so we need to set these
                    newJdo = new GivesDetailsJdo(existingJdo.getGuid(), ctx);
                    newJdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The inherited fields must be copied before morphing, and morphing must happen
                // before applying obj, so that obj's values are not overwritten by the old ones.
                existingJdo.copyJdo(newJdo, updateMap);
                morphJdo(existingJdo, newJdo, updateMap);
                try{
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else{
                try{
                    // The stored object belongs to an unrelated class, so it is neither updated
                    // nor morphed; only an error is logged.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "GivesDetailsJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        GivesDetailsJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup is repeated because updateMap may now hold a different instance for this
            // guid than the one found at the start, for example after morphing.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (GivesDetailsJdo) bjdo;
        }catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // Finding an object of another class under this guid is reported to the caller as
                // a GuidExistsException.
                throw new GuidExistsException(existingJdo.getGuid(),
                                              existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           iex);

            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof GivesDetailsJdo)){
            // findJdoTest is run only for the mismatch details it logs, and its return value is
            // ignored. The method then returns null.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"GivesDetailsJdo"}));
        }

        return objToReturn;

    }

    /**
     * Static method that creates or updates an object of class
     * GivesDetailsJdo based on the object passed in.
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param stknGuidMap the <tt>Map</tt>  to hold the content of calling persistJdo3
     * @return the persisted <tt>GivesDetailsJdo</tt>
     * @throws MissingKeyException if required keys are not set
     * @throws GuidExistsException if the <tt>Guid</tt> already exists
     */
    public static GivesDetailsJdo persistJdo3(GivesDetails obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.GivesDetails, TopologyActionContext, Map");
        GivesDetailsJdo returnValue = null;
        // Same as the three-argument persistJdo, but the caller's map receives the
        // source-token-to-guid entries.
        returnValue =  persistJdo(obj, stknGuidMap, ctx);
        log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.GivesDetails, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Does a get based on the object's guid
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @return the <tt>BaseJdo</tt> object found
     */
    public static BaseJdo getJdoByGuid(GivesDetails obj, TopologyActionContext ctx){
        try{
            // An object without a guid yields null instead of a lookup.
            if ((!obj.hasGuid()) || (obj.getGuid() == null))
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Does a get based on a GuidResult
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>BaseJdo</tt> object found
     * @throws MissingKeyException if required keys are not set
     */
    public static BaseJdo getJdo(GivesDetails obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Guids are computed from the naming rules. Any failure here means "not found", not an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {

            // MissingKeyException is thrown only if the object has no top guid at all. A top guid
            // without a master guid just means nothing is stored yet.
            if (getTopGuid(guidMap, obj) == null) {
                throw (new MissingKeyException());
            }
            return null;
        }
        try{
            // Lookup errors are logged and treated as "not found".
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    // NOTE:  updateMap needs to be passed in in case the object we're looking for
    // has been added to the update map already in this batch but isn't in the database
    /**
     * Find an object in a list of guid results, or the database if not in the results
     * @param obj the <tt>GivesDetails</tt>
     * @param guidMap the <tt>List</tt> of guid maps
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>BaseJdo</tt> object found
     * @throws MissingKeyException if required keys are not set
     */
    public static BaseJdo findJdo(GivesDetails obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        // A top guid is required even to search the current batch.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw (new MissingKeyException());
        }
        log_.debug("Looking for object " + obj + " with GUID "+ guid);
        //try updateMap
        Set udpdatedJdos = updateMap.getJdos();
        Iterator iter = udpdatedJdos.iterator();
        while(iter.hasNext()){
            BaseJdo j = (BaseJdo)iter.next();
            try{
                // An object in the batch whose guid cannot be read is logged and skipped, so the
                // search continues.
                if (j.getGuid().equals(guid)){
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID "+ guid);
                    return j;
                }
            }catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //try database
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Call findJdo on RelationshipJdo if not found in this class
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>BaseJdo</tt> found
     * @throws MissingKeyException if required keys are not set
     */
    public static BaseJdo findJdo(GivesDetails obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        // Tries matching on this class's keys first, then the parent relationship lookup.
        // MissingKeyException is raised only if both fail on missing keys; if only one does, the
        // result is null or the parent's match.
        boolean missingKey = false;
        try{
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex){
            missingKey = true;
        }
        try{
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex){
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.GivesDetails");
            else
                return null;
        }
    }

    /**
     * Find an object in the update map, or the database if not there - specific version
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>BaseJdo</tt> found
     * @throws MissingKeyException if required keys are not set
     */
    public static BaseJdo findSpecificJdo(GivesDetails obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        // The keys are computed once for all batch entries, and the map is cleared in finally
        // whether or not a match is found.
        Map objKeys = null;
        try{
            //try updateMap
            Set udpdatedJdos = updateMap.getJdos();
            // get the construction keys from the obj
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // compare construction keys in objKeys with fields in each jdo
            Iterator iter = udpdatedJdos.iterator();
            BaseJdo j;
            while(iter.hasNext()){
                j = (BaseJdo)iter.next();
                // Only instances of this class take part, and an entry matches only when type,
                // target and source all agree.
                if (j instanceof GivesDetailsJdo && 
                    ((GivesDetailsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            //try database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }

        finally{
            if (objKeys != null){
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Call findSpecificJdoTest in this class and then RelationshipJdo.findJdoTest
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>BaseJdo</tt> found
     * @throws MissingKeyException if required keys are not set
     */
    public static BaseJdo findJdoTest(GivesDetails obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find an object in the update map, or the database if not there - specific test version
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>BaseJdo</tt> found
     * @throws MissingKeyException if required keys are not set
     */
    public static BaseJdo findSpecificJdoTest(GivesDetails obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        //try updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()){
            BaseJdo j = (BaseJdo)iter.next();
            // Unlike findSpecificJdo, this matches on the attributes obj actually has set, not on
            // the full key set.
            if (j instanceof GivesDetails && ((GivesDetailsJdo)j).sameJdoTest(obj, ctx, updateMap)){
                return j;
            }
        }
        //try database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Do the results of comparing this jdo vs an obj
     * @param obj the <tt>GivesDetails</tt>
     * @param objKeys the <tt>Map</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt> to hold updates captured durring the compare
     * @return the <tt>boolean</tt>; true = they're the same
     */
    public boolean sameJdo(GivesDetails obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // Comparison stops at the first mismatch. A key missing from objKeys counts as "not the
        // same", so a partly keyed obj never matches.
        boolean notSame = false;
        String objVal = null;
        String jdoVal = null;
        Guid objValG = null;
        Guid jdoValG = null;
            
        // take each key attr, find the latest value in this Jdo, and compare that with the value in the objKeys
        // "type"
        if (!notSame) {
            if (objKeys.get("type")!=null){
                objVal = (String)objKeys.get("type");
                // find jdo's value
                jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }//if
            else{
                // key missing from obj, so objects cannot be matched
                notSame = true;
            }
        }//if
        // "target"
        if (!notSame) {
            if (objKeys.get("target")!=null){
                objValG = (Guid)objKeys.get("target");
                // find jdo's value
                Guid defaultVal = null;
                try{
                    // An unset target on this object leaves the default null, which then only
                    // matches through a queued value.
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) {}
                jdoValG = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (!objValG.equals(jdoValG)) {
                    notSame = true;
                }
            }//if
            else{
                // key missing from obj, so objects cannot be matched
                notSame = true;
            }
        }//if
        // "source"
        if (!notSame) {
            if (objKeys.get("source")!=null){
                objValG = (Guid)objKeys.get("source");
                // find jdo's value
                Guid defaultVal = null;
                try{
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) {}
                jdoValG = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (!objValG.equals(jdoValG)) {
                    notSame = true;
                }
            }//if
            else{
                // key missing from obj, so objects cannot be matched
                notSame = true;
            }
        }//if
        if (!notSame)
            return true;
        else
            return false;
    }
    /**
     * Do the results of comparing this jdo vs an obj - deep compare
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>boolean</tt> telling if objects are the same
     * @throws MissingKeyException if required keys are not set
     */
    public boolean sameJdoTest(GivesDetails obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        // Only attributes set on obj are compared, so an obj with none of type, target or source
        // set matches any instance.
        boolean notSame = false;

        //take each attr in the obj, find the matching jdo attr, and compare that with the value of the attr from the obj
        //however we ONLY want to compare if the obj has the attr set
        if (!notSame) {
            try {
                if (obj.hasType()){
                    // The type is purified to 192 so that it compares equal to the stored, already
                    // purified value.
                    String objVal = purifyString(obj.getType(),192);
                    String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A mismatch is logged with a new Exception only to record the call stack.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", jdoVal, objVal}), new Exception());
                    }
                }//if
            }catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", "type"}), new Exception());
                // An attribute that claims to be set but cannot be read counts as a mismatch.
                notSame = true;
            }
        }
        try{
            if (!notSame && obj.hasTarget()){
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try{
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) {}
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", jdoVal, objVal}), new Exception());
                }
            }
        }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", "target"}), new Exception());
            notSame = true;
        }
        try{
            if (!notSame && obj.hasSource()){
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try{
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) {}
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", jdoVal, objVal}), new Exception());
                }
            }
        }catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", "source"}), new Exception());
            notSame = true;
        }
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Construct a key for an obj that matches the key we build from values contained in a JDO
     * @param obj the <tt>GivesDetails</tt>
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt>
     * @return the <tt>Map</tt> constructed
     */
    public static Map getJdoKeys(GivesDetails obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // Unset attributes are left out of the map instead of being stored as null, which makes
        // sameJdo reject the match.
        Map keys = new HashMap(13);            
        // "type"
        try {
            if (obj.hasType()) {
                // The type is stored purified to 192 so that it equals the form kept in the
                // database.
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", "type"}), new Exception());
        }
        // "target"
        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", "target"}), new Exception());
        }
        // "source"
        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.GivesDetails", "source"}), new Exception());
        }
        return keys;
    }

    /**
     * Returns true if the two objects are similar.
     * to be similar,
     * - all construction keys must be present in both objects
     * - element values must match
     * @param obj the <tt>GivesDetailsJdo</tt>
     * @return the <tt>boolean</tt> telling if this and the obj are similar
     */
    public boolean similarJdo(GivesDetailsJdo obj) {
        // Two objects are similar only if type, target and source are all present on both and
        // equal. Any missing key or read error means not similar.
        if (obj == null)
            return false;
        boolean notSimilar = false;

        // make sure the construction keys are the same
        if (!notSimilar) {
            if (this.jdoGettype_(this) != null && this.jdoGettype_(obj) != null) {
                if (!this.jdoGettype_(this).equals(this.jdoGettype_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (this.jdoGettarget_(this) != null && this.jdoGettarget_(obj) != null) {
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (this.jdoGetsource_(this) != null && this.jdoGetsource_(obj) != null) {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if(!notSimilar){
            return true;
        }
        return false;
    }

    /**
     * Update this jdo by an obj
     * @param obj the <tt>GivesDetails</tt>
     * @param guidMap the <tt>List</tt> of guid maps
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param processedObjs the <tt>Set</tt> of processed objects
     * @param updateMap the <tt>JdoUpdateMap</tt> for the update
     * @param attrPriosFromDb the <tt>String</tt> of jdo attr prios
     * @throws MissingKeyException if required keys are not set
     */
    public void updateJdoByObj(GivesDetails obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
    throws MissingKeyException, GuidExistsException{
        updateMap.getAttrsThatWereSet();
        // The class name is recorded in the batch's class list before any update is made.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.GivesDetails");

        Guid mssGuid = ctx.getMssGuid();

        // work out data source information
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_!= null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An obj already processed in this batch is skipped. This stops repeated work and endless
        // recursion through references between objects.
        if (processedObjs.contains(obj))
            return;
        try{
            // if the current Jdo has a bidi format, reapply it to the 
            // new object we are trying to store
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A bidi format already stored on this object wins over everything except the fallback
            // to the request default.
            if (hasBidiFormat()){
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()){
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 accepts obj's own format, flag 1 detects one from obj's contents, and
                // flags 3 and 4 stop the lookup without taking any format. Each of these applies
                // only when no stored format exists.
                if (bidiFlag == 2){
                    // can trust this bidi format - so we are finished looking
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()){
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1){
                    // if the Jdo does not have a bidi format
                    // then we detect bi-di from this obj
                    endLookup = true;

                    if (bidiFormat == null){
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                        bidiFlag == 4){
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // With no decision from the flag, the request default is used, but only when nothing
            // was stored.
            if (!endLookup){
                String defaultBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (defaultBidiFormat == null){
                    bidiTransform = false;
                }else if (bidiFormat == null){
                    // use the default one from the request context
                    bidiFormat = defaultBidiFormat;
                }
            }
            // The chosen format is written back onto obj before the parent update, so the parent
            // stores it. A format that fails verification is cleared rather than kept.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
                // no valid bidi format
                obj.setBidiFormat(null);
            }else{
                obj.setBidiFormat(bidiFormat);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


        }catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Missing-key and guid-exists errors keep their own type. Any other failure is
            // reported as a MissingKeyException.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copy this jdo to another jdo
     * @param copyToNode the <tt>BaseJdo</tt>
     * @param updateMap the <tt>JdoUpdateMap</tt> to hold updates captured durring the compare
     */
    public void copyJdo(BaseJdo copyToNode, JdoUpdateMap updateMap) {
        // This class has no fields of its own, so the parent copies everything. A target of
        // another class is only logged, not rejected.
        super.copyJdo(copyToNode, updateMap);
        if(copyToNode instanceof GivesDetailsJdo){
            GivesDetailsJdo copyToJdo = (GivesDetailsJdo)copyToNode;
        }
        else {
            // this isn't good
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
    }

    /**
     * Handles deletes
     * @param ctx the <tt>TopologyActionContext</tt>
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * update any other refs to this object
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param removedGuidSet the <tt>Set</tt> of removed guids
     * @throws AttributeNotSetException if an attribute value is null or not set and naming rule includes that attribute
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * This method removes jdo refs from other objects to the current object
     * @param ctx the <tt>TopologyActionContext</tt>
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * deletes jdos for this object, given a set of removed guids
     * @param ctx the <tt>TopologyActionContext</tt>
     * @param removedGuidSet the <tt>Set</tt> of removed guids
     * @throws AttributeNotSetException if an attribute value is null or not set and naming rule includes that attribute
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * undelete object
     * @param ctx the <tt>TopologyActionContext</tt>
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state; references are not rebuilt.
        undelete();
    }

    // No nodes in this one...
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already compared returns a fresh result without comparing again. This stops
        // endless recursion on cyclic references.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        // No fields are declared here, so the result comes entirely from the parent comparison,
        // whatever the class of o.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            GivesDetailsJdo obj = (GivesDetailsJdo) o;
        }
        catch (Exception ex)
        {
            return (results);
        }

        return (results);
    }

    // No nodes in this one...
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already compared returns a fresh result without comparing again. This stops
        // endless recursion on cyclic references.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            GivesDetailsJdo obj = (GivesDetailsJdo) o;
        }
        catch (Exception ex)
        {
            return (results);
        }

        return (results);
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Checks whether any row for this guid exists under a non-zero version.
        String filter="guid_ == guidParam && version_ != 0";
        String paramDecl="java.lang.String guidParam";
        List paramList=new Vector();
        paramList.add(this.jdoGetguid_(this));
        Object jdo= runQuerySingle(
                filter,
                paramDecl,
                paramList,
                GivesDetailsJdo.class,
                ctx.getPersistenceManager(),
                true
                );
        return (jdo!=null);
    }

    // ============================================================
    // JDO Static Methods
    // ============================================================

    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object oid) {
        GivesDetailsJdo jdo = new GivesDetailsJdo ();
        jdo.jdoStateManager = jdoStateManager;
        // LOAD_REQUIRED makes the state manager load fields before they are read.
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId (oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager) {
        GivesDetailsJdo jdo = new GivesDetailsJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

    // ============================================================
    // JDO Instance Methods
    // ============================================================

    protected static int jdoGetManagedFieldCount () {
        // This class adds no managed fields, so its count equals the parent's.
        return 0
               + RelationshipJdo.jdoGetManagedFieldCount ()
            ;
    }

    public void jdoReplaceField (int index) {
        // Indices below the inherited count belong to the parent. Since no fields are declared
        // here, any other index is invalid; for example, with 20 inherited fields, index 20 gives
        // i = 0 and throws.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField (index);
            return;
        }
        
        switch (i) {
        default:
            throw new IllegalArgumentException ();
        }
    }

    public void jdoReplaceFields (int[] indices) {
        for (int i = 0; i < indices.length; ++i)
            jdoReplaceField (indices[i]);
    }

    public void jdoProvideField (int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField (index);
            return;
        }
        
        switch (i) {
        default:
            throw new IllegalArgumentException ();
        }
    }

    public void jdoProvideFields (int[] indices)
    {
        for (int i = 0; i < indices.length; ++i)
            jdoProvideField (indices[i]);
    }

    protected void jdoCopyField (GivesDetailsJdo other, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField (other, index);
            return;
        }
        
        switch (i) {
        default:
            throw new IllegalArgumentException ();
        }
    }

    public void jdoCopyFields (Object o, int[] indices)
    {
        GivesDetailsJdo other = (GivesDetailsJdo) o;
        // Fields can only be copied between instances managed by the same state manager, and never
        // between unmanaged ones.
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException ();
        if (jdoStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < indices.length; ++i)
            jdoCopyField (other, indices[i]);
    }

    private void writeObject (ObjectOutputStream out) throws IOException {
        // jdoPreSerialize has fields loaded before default serialization writes them.
        jdoPreSerialize ();
        out.defaultWriteObject ();
    }

    private void readObject (ObjectInputStream in)
    throws IOException, ClassNotFoundException {
        in.defaultReadObject ();
    }

    // ============================================================
    // JDO Static Fields
    // ============================================================

    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount ();
    private static java.lang.Class jdoPersistenceCapableSuperclass = RelationshipJdo.class;
    /**
     * The arrays are empty because no persistent fields are declared in this class. Their order
     * must match the field indices used in the switch statements.
     */
    private static String[] jdoFieldNames = new String[] {};
    private static Class[] jdoFieldTypes = new Class[] {};
    private static byte[] jdoFieldFlags = new byte[] {};
    
    static {
        // Registration runs when the class is loaded. The helper uses the instance passed here to
        // create new objects through jdoNewInstance.
        JDOImplHelper.registerClass (
                (GivesDetailsJdo.class),
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new GivesDetailsJdo ());
    }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -1557704556411211932L;
}
