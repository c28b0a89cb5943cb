/*
 * Maps an Obsoletes model relationship onto a JDO-persistent record and writes it to the topology
 * store. The three-argument persistJdo computes candidate GUIDs with the naming utility, can merge
 * several master records into one durable record, and can alias GUIDs. It then calls the
 * six-argument overload, which creates a new JDO, updates a found one, or morphs a superclass
 * record into this type. Every change is queued in a JdoUpdateMap and flushed afterwards. Lookups
 * search the pending updateMap first and then the store, matching by GUID or by type, source GUID
 * and target GUID.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Obsoletes;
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

public class ObsoletesJdo extends RelationshipJdo implements Obsoletes, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(ObsoletesJdo.class);

    /**
     * OBJECT_CLASS_NAME. Class name of the model object that this JDO instance
     * wraps.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Obsoletes";

    /**
     * Get the class name of the type of model object the JDO instance wraps.
     *
     * @return String, the type of model object the JDO instance wraps
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the given context. A null guid gets a freshly generated unique id.
     * The primary key comes from the guid and the context version, and the record starts undeleted
     * with the request's run id and priority. Any exception is printed and logged rather than
     * thrown, so a caller can get an instance whose later fields were never set.
     */
    public ObsoletesJdo(Guid guid, TopologyActionContext ctx) {
        super();

        try {

            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The primary key is built from the guid assigned just above, so the guid must be set
            // first.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId((ctx.getRequestContext().getRunId()));
            setPriority((ctx.getRequestContext().getPriority()));
            setDeleted(false);             // Note: All elements are created as undeleted.

            // Only a session that belongs to a regular user records its user name. A missing
            // session or any other session records "system". The last-modified user then starts
            // out equal to the creator, and the last-modified time is the current system time in
            // milliseconds.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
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
     * No-argument constructor used by jdoNewInstance and by the static registration below. It sets
     * no guid, key, version or audit fields; those come from the state manager or from later
     * setters.
     */
    public ObsoletesJdo() {
        super();
        setAttrPrioCache();
     }

    /**
     * Returns the stored instances of this class at the context's version. excludeSubclass is
     * passed unchanged to the inherited generic query, together with the context's persistence
     * manager.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(ObsoletesJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Same as getAll, but the inherited query is also given the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(ObsoletesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
     * Delegates to the inherited generic gcJdo for this class at the context's version, passing
     * the whole context along.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ObsoletesJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds nothing to the superclass map and returns it as is.
     */
    @Override
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * When the type is set and non-empty, the display name is the type's text alone. For example,
     * type "obsoletes" yields "obsoletes". Otherwise the name comes from
     * generateDisplayNameWithNamingRule0, and an empty result there raises
     * AttributeNotSetException. The result is passed through purifyString with a limit of 192, the
     * same limit getJdoKeys uses for the type key.
     */
    @Override
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // Concatenating with "" gives the text form of the type. A null reference becomes the four
        // letters null, not a null value.
        if (hasType())
            value = "" + getType();
        else
            attrNotSet = true;

        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set");

            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name = name + value;
        }

        return purifyString(name, 192);
    }

    /**
     * Builds a name from type, then source guid, then target guid. Each goes through the same
     * three-way test: a disabled attribute without disabledExist is only logged, and a missing or
     * empty value is logged as an error. Otherwise the value is appended, with a colon in front
     * for source and target. The result is returned unpurified, and generateDisplayName applies
     * the length limit.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasType())
            value = "" + getType();
        else
            attrNotSet = true;

        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set or null value");
             log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + value;
        }

        disabled = true;
        if (hasSource())
            value = "" + getSource().getGuid();
        else
            attrNotSet = true;

        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute source not set or null value");
             log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" + value;
        }

        disabled = true;
        if (hasTarget())
            value = "" + getTarget().getGuid();
        else
            attrNotSet = true;

        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute target not set or null value");
             log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + ":" + value;
        }

        return name;
    }


    /**
     * Entry point that starts with an empty source-token map. See the Map overload for the full
     * flow.
     */
    public static ObsoletesJdo persistJdo(Obsoletes obj,
            TopologyActionContext ctx) throws AccessException,
    MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.relation.Obsoletes" + ", TopologyActionContext)");

        ObsoletesJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.relation.Obsoletes" + ", TopologyActionContext)");
        return returnValue;
    }

    /**
     * Runs a full persist. It computes guid results for obj, optionally merges duplicate masters,
     * and optionally correlates guids. It then builds the pending updates through the six-argument
     * overload and flushes them with updatePersistentStore. updateGuids runs only after that
     * flush. The caller's stknGuidMap is filled as a side effect.
     */
    public static ObsoletesJdo persistJdo(Obsoletes obj,
            Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException,
    MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.relation.Obsoletes" +  ", Map, TopologyActionContext)");

        // Let the NamingUtility sort out conflicting GUIDs, i.e. multiple ones for the same object.

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Passed to computeGuidResults and not read again in this method; 13 is only the initial
        // capacity.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // Gathers every pending create, no-op, attribute and merge update for this call, so
        // updatePersistentStore writes them in one step.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation enhancements and reconciliation merge are
            // switched on in props.
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    // A null list, one master guid, or none needs no merge; the block runs only
                    // for two or more.
                    List masterGuids = getGuidMasters(obj, guidMap);

                    if (masterGuids != null && masterGuids.size() > 1) {
                        // Several master objects must be merged into one.
                        ArrayList masterJdos = new ArrayList();

                        Guid aMasterGuid;
                        for(int i = 0; i < masterGuids.size(); i++) {
                            aMasterGuid = (Guid)masterGuids.get(i);
                            // Masters are loaded by guid at matching indices. A master that cannot
                            // be loaded leaves a null entry, which the merge loop below skips.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        // If MergeUtility picks no durable record, nothing is merged and the guid
                        // list keeps its order.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        // Leaves only the records that are to be folded into the durable one.
                        // remove(Object) drops the first element equal to it.
                        masterJdos.remove(durableJdo);

                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();

                        // Move the durable guid to the first position of the list
                        // so the other objects are merged into it.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);

                        BaseJdo transientJdo;
                        for(int i = 0; i < masterJdos.size(); i++) {
                            transientJdo = (BaseJdo)masterJdos.get(i);
                            if (transientJdo != null) {
                                // Each remaining master is merged into the durable record. The
                                // changes are queued in updateMap rather than written at once, so
                                // they are flushed together with the persist below.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    } //if merge necessary
                } //if merge enabled
            } //if enhancements enabled

            // Guid correlation for the context's version runs before any JDO is looked up or
            // created. updateGuids below is guarded by the same flag.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh HashSet starts the processed-object tracking that updateJdoByObj consults.
        ObsoletesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Writes everything queued so far, including merge updates, and passes stknGuidMap along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // Borrows a JDBC connection from the persistence manager. The finally block closes it
            // whether or not updateGuids throws, and a failure to close is logged, not rethrown.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap,conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch(Exception ex) {
                     log_.error("Unexpected error",ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.relation.Obsoletes" + ", Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Builds the updates for one object without writing them, so the caller must flush updateMap
     * afterwards. When no JDO is found, a new one is created from the top guid. A found JDO is
     * reused: undeleted, its priority lowered and its run id refreshed as needed. The returned JDO
     * is looked up again at the end, so a newly created or morphed one is found through updateMap.
     */
    public static ObsoletesJdo persistJdo(Obsoletes obj,
            List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {
	// Stays null for new records. For a found record it takes the stored attribute priorities,
	// which updateJdoByObj parses per data source when apc_ is set.
	String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Searches the pending updates by top guid first, then the store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new record is keyed by the top guid from guidMap. Without one the object cannot be
            // identified, so MissingKeyException is thrown before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                // couldn't find the GUID!? throw exception
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            ObsoletesJdo jdo = new ObsoletesJdo(masterGuid, ctx);

            try {
                // stknGuidMap maps each source token to its guid. Objects without a token collect
                // their guids in one shared Set under the "" key. For example, two tokenless
                // objects with guids G1 and G2 leave a single "" entry whose set holds both.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if (stknGuidMap.containsKey("")) {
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
            catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The JdoNewUpdate is queued before updateJdoByObj runs. Lookups made during the
            // attribute update, and the final findJdo below, therefore find this instance in
            // updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
            	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex) {
                // Something went wrong.  There should not be any exceptions thrown when creating a new object..
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // throw it to the caller
                throw ex;
            }

        }
        else {
            // handle no op
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // The stored priority text is logged and handed to updateJdoByObj along with the
            // incoming object.
            if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
            	attrPriosFromDb = existingJdo.getAttrPrios();
            	if ( attrPriosFromDb != null ) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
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
            catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // an existing JDO flagged as deleted is undeleted
            if (existingJdo.getDeleted()) {
                // A record flagged deleted is revived by queuing deleted=false, not by setting the
                // field directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }


            // Priority only ever moves down. For example, stored 5 with request 3 queues 3, while
            // request 7 or 5 queues nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));

            // There are three cases by class. A found record of this class or a subclass is
            // updated in place. A found superclass record is morphed into a new ObsoletesJdo. An
            // unrelated class is only logged as an error.
            if (ObsoletesJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((ObsoletesJdo) existingJdo).updateJdoByObj(obj,
                                                             guidMap,
                                                             ctx,
                                                             processedObjs,
                                                             updateMap,
                                                             stknGuidMap,
                                                             attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    // throw it to the caller
                    throw ex;
                }

                // The run id is refreshed only after a successful attribute update, and only when
                // it differs from the request's.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(ObsoletesJdo.class)) {

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                ObsoletesJdo jdo = null;

                try {
                    // The replacement takes the existing guid and primary key, so it keeps the old
                    // record's identity.
                    jdo = new ObsoletesJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex) {
                    // should not happen.. the GUID should be set
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // go ahead and copy values directly.
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo runs after the existing values are copied into the replacement.
                // updateJdoByObj then applies the incoming attributes to the replacement.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    // throw it to the caller
                    throw ex;
                }

            }
            else {
                // Error: Old Jdo is childclass of new Jdo
                try {
                    // A record of an unrelated class with the same guid is left unconverted.
                    // Processing continues to the final lookup.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ObsoletesJdo", existingJdo.getClass().getName()}));
                }
                catch(AttributeNotSetException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ObsoletesJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The second lookup finds the new or morphed JDO in updateMap by its top guid. A found
            // record of another class fails the cast.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ObsoletesJdo)bjdo;
        }
        catch(ClassCastException ex) {
            // It exists but is a different type, so the GUID already exists

           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            // The cast failure is reported to the caller as GuidExistsException, carrying the
            // record found by the first lookup.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
             catch (AttributeNotSetException iex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // When no ObsoletesJdo is found, findJdoTest runs for its mismatch logging, an error is
        // logged, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof ObsoletesJdo)) {

            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ObsoletesJdo"}));
        }

        return objToReturn;
    }


    /**
     * Forwards to persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
     */
    public static ObsoletesJdo persistJdo3(Obsoletes obj,
            TopologyActionContext ctx,
            Map stknGuidMap
    ) throws AccessException,
            MissingKeyException,
            GuidExistsException {

        log_.debug("ENTRY: persistJdo3(" + "com.seldelor.platform.model.topology.relation.Obsoletes" + ", TopologyActionContext, Map");

        ObsoletesJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(" + "com.seldelor.platform.model.topology.relation.Obsoletes" + ", TopologyActionContext, Map");
        return returnValue;
    }

    /**
    * Type-specific method to retrieve a JDO based on a model object's GUID.
    *
    * @param obj com.seldelor.platform.model.topology.relation.Obsoletes.
    * @return BaseJdo matching object.  null if not found by GUID.
    */
   public static BaseJdo getJdoByGuid(Obsoletes obj,
                                TopologyActionContext ctx
                                )
   {
      // Returns null when obj has no guid. An AttributeNotSetException is logged and also yields
      // null.
      try {
         if ( !obj.hasGuid() || obj.getGuid() == null)
            return null;

         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch(AttributeNotSetException ex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      return null;
   }

    /**
     * Looks up the stored record for obj by master guid, without consulting updateMap. A failed
     * guid computation is logged and returns null. A missing master guid returns null, unless the
     * top guid is missing too, which throws MissingKeyException.
     */
    public static BaseJdo getJdo(Obsoletes obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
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

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            //  here I need to differentiate the top level object which must not be null
            // from children objects which may be null
            Guid topGuid = getTopGuid(guidMap, obj);

            if (topGuid == null) {
                // error, the object doesn't have enough information
                throw new MissingKeyException();
            }

            return null;
        }

        try {
            // Store lookup errors are logged and turned into a null result.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }


    /**
     * Finds a record by guid. The top guid from guidMap is compared with each JDO already in
     * updateMap, so records queued earlier in the same call are found before they are written.
     * Only then is the store queried. A queued JDO whose guid is unset is logged and skipped.
     */
    public static BaseJdo findJdo(Obsoletes obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            // couldn't find the GUID!? throw exception
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // First check the updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {

                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;

                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Queued JDOs are matched on the top guid, but the store is queried by the master guid. A
        // null master guid means no stored record is looked for.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the type-specific key match first, then the RelationshipJdo lookup.
     * MissingKeyException is thrown only when both lookups throw it. If only one throws, the other
     * one's result, possibly null, is returned.
     */
    public static BaseJdo findJdo(Obsoletes obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean missingKey = false;

        try {
            BaseJdo jdo =
                findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        } catch(MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return
                RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch(MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Obsoletes");
        }

        return null;

    }

    /**
     * Matches by keys rather than guid. It builds type, target and source keys from obj and
     * returns the first ObsoletesJdo in updateMap whose latest values equal them; otherwise it
     * falls back to getJdo. The finally block clears the keys map whether a match is returned or
     * an exception escapes.
     */
    public static BaseJdo findSpecificJdo(Obsoletes obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


        Map objKeys = null;

        try {

            // First check the updateMap
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof ObsoletesJdo) {
                    if (((ObsoletesJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true) {
                        return j;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
            else
                return null;
        }
        finally {
            if (objKeys != null)
                objKeys.clear();
            objKeys = null;
        }
    }


    /**
     * Same order as findJdo, but through the Test variants, whose mismatches are logged as errors.
     * In this class, persistJdo calls it only after its own lookup fails.
     */
    public static BaseJdo findJdoTest(Obsoletes obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);

    }


    /**
     * Scans updateMap with sameJdoTest, which ignores attributes obj lacks, then falls back to the
     * store lookup by master guid.
     */
    public static BaseJdo findSpecificJdoTest(Obsoletes obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

        // First check the updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof Obsoletes) {
                if (((ObsoletesJdo)j).sameJdoTest(obj, ctx, updateMap) == true) {
                    return j;
                }
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;
        else
            return null;

    }

    /**
     * Every key must be present and equal. A missing type, target or source key counts as a
     * mismatch, so an object without all three never matches. Each JDO value comes from
     * findLatestValue, with the JDO's own stored value as the default. Checks stop at the first
     * mismatch.
     */
    public boolean sameJdo(Obsoletes obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

        // Check the type
        if (!notSame) {
            if (objKeys.get("type") != null) {
                String objVal = (String)objKeys.get("type");
                // objVal was purified with the 192 limit in getJdoKeys, and stringCompare decides
                // equality against the JDO's latest type.
                String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        // Check the target
        if (!notSame) {
            if (objKeys.get("target") != null) {
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                }
                catch(AttributeNotSetException ex) {
                    // no target on this JDO; compare against the latest update only
                }
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);

                // objVal is non-null here, so a null jdoVal simply compares unequal.
                if (!objVal.equals(jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        // Check the source
        if (!notSame) {
            if (objKeys.get("source") != null) {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch(AttributeNotSetException ex) {
                    // no source on this JDO; compare against the latest update only
                }
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);

                if (!objVal.equals(jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame )
            return true;
        else
            return false;
    }


    /**
     * Unlike sameJdo, an attribute that obj does not have is skipped instead of failing. An object
     * with no type, target or source therefore matches any JDO. Each mismatch is logged with a
     * fresh Exception to record a stack trace, and an AttributeNotSetException also counts as a
     * mismatch.
     */
    public boolean sameJdoTest(Obsoletes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        boolean notSame = false;
        // Check the type
        if (!notSame) {
            try {
                if ( obj.hasType() ) {
                    // Purified with the same 192 limit as getJdoKeys, so both lookups compare the
                    // same form of the type.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Obsoletes", jdoVal,  objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                // should not happen!
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Obsoletes", "type"}), new Exception());
                notSame = true;
            }
        }
        // Check the target
        try {
            if (!notSame && obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                }
                catch(AttributeNotSetException ex) {
                    // no target on this JDO; compare against the latest update only
                }
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);

                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Obsoletes", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            // should not happen!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Obsoletes", "target"}), new Exception());
            notSame = true;
        }
        // Check the source
        try {
            if (!notSame && obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                }
                catch(AttributeNotSetException ex) {
                    // no source on this JDO; compare against the latest update only
                }
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);

                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Obsoletes", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
            // should not happen!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Obsoletes", "source"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Builds the key map read by sameJdo: "type" holds the purified type, and "target" and
     * "source" hold the related objects' guids. A key is absent when obj lacks that attribute or
     * reading it fails; the failure is only logged. For example, an object with only type and
     * source yields two keys, and sameJdo then rejects every JDO.
     */
    public static Map getJdoKeys(Obsoletes obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        try {
            if (obj.hasType())
                keys.put("type", purifyString(obj.getType(), 192));
        }
        catch(AttributeNotSetException ex) {
            // should not happen!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Obsoletes", "type"}), new Exception());
        }

        try {
            if (obj.hasTarget())
                keys.put("target", obj.getTarget().getGuid());
        }
        catch(AttributeNotSetException ex) {
            // should not happen!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Obsoletes", "target"}), new Exception());
        }

        try {
            if (obj.hasSource())
                keys.put("source", obj.getSource().getGuid());
        }
        catch(AttributeNotSetException ex) {
            // should not happen!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Obsoletes", "source"}), new Exception());
        }

        return keys;
    }

    /**
     * Compares two JDOs on their own fields, without updateMap. Type, target guid and source guid
     * must all be non-null and equal. A null argument, a null field on either side, or an unset
     * guid gives false.
     */
    public boolean similarJdo(ObsoletesJdo obj) {

        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar) {
            if (RelationshipJdo.jdoGettype_(this) == null || RelationshipJdo.jdoGettype_(obj) == null)
                notSimilar = true;
            else if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                if (RelationshipJdo.jdoGettarget_(this) == null || RelationshipJdo.jdoGettarget_(obj) == null)
                    notSimilar = true;
                else if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                    notSimilar = true;
                }
            }
            catch(AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                if (RelationshipJdo.jdoGetsource_(this) == null || RelationshipJdo.jdoGetsource_(obj) == null)
                    notSimilar = true;
                else if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
                    notSimilar = true;
                }
            }
            catch(AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }

    /** Updates this JDO from the given model object; the attributes are handled by the superclass. */
    public void updateJdoByObj(Obsoletes obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   Set processedObjs,
                                   JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                            throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        // The type name is added to the shared class list before the processed check, so it is
        // recorded even when this object is skipped.
        ArrayList classNames = updateMap.getClassNames();  // store a list of all classes contributing to the JDO
        classNames.add("com.seldelor.platform.model.topology.relation.Obsoletes");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, incomingDataSourceId keeps its initial value and attrsAndDataSourcesInDb
        // stays empty.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Make sure this class gets processed only once per transaction
        if (processedObjs.contains(obj))
            return;

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The bidi format is chosen in order, and a format already stored on this JDO always
            // wins. Otherwise flag 2 takes the object's own format, flag 1 detects one from the
            // object, and flags 3 and 4 turn transformation off. With no flag or any other value,
            // the request context decides. For example, with no stored format, flag 1 and
            // detection returning F, F is used.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    // take the format given on the object
                    endLookup = true;
                    if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    // detect the format from the object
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

            // Reached only when the object's flag settled nothing. A context without a format
            // turns the transform off; otherwise its format fills a still-empty choice.
            if (endLookup == false) {  // did not look up in object, look up in ctx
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

            // The chosen format is written back to obj only if BiDiEngine accepts it. Otherwise
            // obj's format is cleared before the superclass update reads obj.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(Exception ex) {
            // The two declared exception types are rethrown unchanged. Anything else becomes a
            // MissingKeyException, so callers only ever see the declared exceptions.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the inherited fields first. This class adds no persistent fields, so the only further
     * step is the type check, which logs an error for a target of another class.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof ObsoletesJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ObsoletesJdo jdo = (ObsoletesJdo) copyToJdo;

    }

    /**
     * These overrides only delegate to RelationshipJdo, because this class declares no persistent
     * fields of its own.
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
     * Calls undelete and does not use ctx.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }


    /**
     * Starts a comparison with a fresh TwoDimensionalMap, which holds the pairs already reached
     * during this comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {

        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already present in refMap returns an empty result at once, which stops a
        // reference cycle from being compared again.
        if (refMap.get(this, other) != null) {
            // We can assume that the objects are structurally equivalent here...
            return new ObjectCompareResults(this, other);
        }

        // All attribute comparison happens in the superclass. The cast below does not change the
        // results, and its failure is ignored.
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        try {
            ObsoletesJdo obj = (ObsoletesJdo) other;

            /* No type specific compares here */

        }
        catch(Exception ex) {
            // not an ObsoletesJdo; the superclass results are returned
        }

        return results;
    }

    /**
     * Same as compareJdo, but it calls the superclass's merge comparison with a fresh
     * TwoDimensionalMap.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {

        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // The same refMap short-cut as compareJdo applies, so a pair already being compared yields
        // an empty result.
        if (refMap.get(this, other) != null) {
            // We can assume that the objects are structurally equivalent here...
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        try {
            ObsoletesJdo obj = (ObsoletesJdo) other;

            /* No type specific compares here */

        }
        catch(Exception ex) {
            // not an ObsoletesJdo; the superclass results are returned
        }

        return results;
    }


    /**
     * Runs a JDOQL query for any record with this guid at a version other than 0, binding the guid
     * as the single String parameter. It returns true when that query finds a record.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

         return (runQuerySingle(filter, paramDecl, paramList, ObsoletesJdo.class, ctx.getPersistenceManager(), true) != null);
    }



     /**
      * Class objects cached lazily by the static initializer, so each name goes through
      * Class.forName only once.
      */
     static Class relationshipJdoClass;

     static Class obsoletesJdoClass;

    /** The number of managedfields inherited from the persistencecapable superclass. */
    private static int jdoInheritedFieldCount = 0;

    /** The list of all fieldnames of the persistable fields. */
    private static String[] jdoFieldNames = new String[] { };

    /** The list of all types of the fields of the persistable fields. */
    private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] { };

    /** Flags indicating the type of all the fields in this <code>PersistenceCapable</code> class. */
    private static byte[] jdoFieldFlags = new byte[] { }
;
    /** The persistence-capable superclass. */
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // The inherited count is the superclass's managed field count. Because this class's field
        // arrays are empty, every valid field number falls below it.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass =
                (relationshipJdoClass != null?
                        relationshipJdoClass:
                        (relationshipJdoClass =
                                classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));

        // Registers this class with the JDO implementation helper, along with its empty field
        // metadata, its persistence-capable superclass, and a prototype built by the no-argument
        // constructor.
        JDOImplHelper.registerClass(
                (obsoletesJdoClass != null?
                        obsoletesJdoClass:
                        (obsoletesJdoClass =
                                ObsoletesJdo.classForName("com.seldelor.topomgr.jdo.topology.relation.ObsoletesJdo"))),
                        jdoFieldNames, jdoFieldTypes,  jdoFieldFlags,
                        jdoPersistenceCapableSuperclass,
                                        new ObsoletesJdo());
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error that the static
     * initializer can throw.
     */
    private static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Called by the JDO runtime to create a managed instance. It attaches the state manager, sets
     * jdoFlags to the JDO LOAD_REQUIRED value 1, and copies the key fields from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        ObsoletesJdo jdo = new ObsoletesJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the other overload, but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        ObsoletesJdo jdo = new ObsoletesJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

 /**
  * Adds zero fields of its own to the superclass count.
  */
 protected static int jdoGetManagedFieldCount() {
    int ret = 0;
    ret += RelationshipJdo.jdoGetManagedFieldCount();
    return ret;
}

  /**
   * Numbers at or above the inherited count would belong to this class, which has none, so they
   * are rejected. Lower numbers go to RelationshipJdo. For example, with 20 inherited fields, 19
   * is delegated and 20 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount >= 0)
      throw new IllegalArgumentException();
    super.jdoReplaceField(fieldNumber);
  }

  /**
   * Handles the numbers in array order. The first invalid one throws and leaves the rest
   * unprocessed.
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i=0; i<fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * Same range rule as jdoReplaceField, applied when field values are handed to the state manager.
   */
  public void jdoProvideField(int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount >= 0)
      throw new IllegalArgumentException();
    super.jdoProvideField(fieldNumber);
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i=0; i<fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  /**
   * Same range rule again; valid numbers are copied from jdo by the superclass.
   */
  protected void jdoCopyField(ObsoletesJdo jdo, int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount >= 0)
      throw new IllegalArgumentException();
    super.jdoCopyField(jdo, fieldNumber);
  }
  /**
   * Both instances must share the same non-null state manager. An argument of another class fails
   * the cast with ClassCastException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    ObsoletesJdo jdo = (ObsoletesJdo) other;
    if (jdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i=0; i<fieldNumbers.length; i++) {
      jdoCopyField(jdo, fieldNumbers[i]);
    }
  }


    // Because we implement java.io.Serializable.
    private final static long serialVersionUID = 4551163866275805261L;

    /**
     * jdoPreSerialize runs before default serialization, so the persistent fields are present in
     * the instance when they are written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Uses default deserialization only; no state manager is attached to the restored instance
     * here.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
