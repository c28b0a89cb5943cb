package com.seldelor.topomgr.jdo.provision.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.workflow.UserTaskData;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.workflow.TaskDataJdo;
import com.seldelor.topomgr.jdo.workflow.TaskJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

    public class UserTaskDataJdo extends com.seldelor.topomgr.jdo.workflow.TaskDataJdo
        implements com.seldelor.platform.model.provision.workflow.UserTaskData,
            javax.jdo.spi.PersistenceCapable {
        private static final Logger log_ = LogFactory.getLogger(UserTaskDataJdo.class);
        static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.workflow.UserTaskData";

        /**
         * Overriding super method from BaseJdo
         *
         * @return String
         */
        public String getClassName() {
            return "com.seldelor.platform.model.provision.workflow.UserTaskData";
        }

        /**
         * Default Constructor
         *
         * @param guid Guid
         * @param ctx  TopologyActionContext (e.g. version, runId, etc)
         */
        public UserTaskDataJdo(Guid guid, TopologyActionContext ctx) {
            // Failures are logged and not rethrown, so the instance can be left with only some of
            // these fields set.
            try {
                // A null guid means a new object, which gets a freshly generated id.
                if (guid == null) {
                    setGuid(constructGuid(IdGenerator.generateUniqueId()));
                } else {
                    setGuid(guid);
                }

                // The primary key combines the guid and the context version, so the same guid has
                // one row per version.
                setPk(constructPk(getGuid(), ctx.getVersion()));
                setVersion(ctx.getVersion());
                setRunId(ctx.getRequestContext().getRunId());
                setPriority(ctx.getRequestContext().getPriority());
                setDeleted(false);

                // Only a regular session user is recorded as the creator. Any other case,
                // including a missing session context, records "system".
                if ((ctx.getSessionContext() != null) &&
                        ctx.getSessionContext().isRegularUser()) {
                    setCreatedBy(ctx.getSessionContext().getUserName());
                } else {
                    setCreatedBy("system");
                }

                // The creator is also recorded as the first modifier.
                setLastModifiedBy(getCreatedBy());
                setLastModifiedTime(System.currentTimeMillis());
                setAttrPrioCache();
            } catch (Exception ex) {
                ex.printStackTrace();
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
            }
        }

        /**
         * Default No Argument Constructor
         *
         */
        public UserTaskDataJdo() {
        	setAttrPrioCache();
        }

        /**
         * getApplicationName
         *
         *
         * @return String
         */
        public String getApplicationName() throws AttributeNotSetException {
            // An unset applicationName is signalled by AttributeNotSetException and never by
            // returning null.
            if (this.jdoGetapplicationName_(this) == null) {
                throw new AttributeNotSetException();
            } else {
                return this.jdoGetapplicationName_(this);
            }
        }

        /**
         * setApplicationName
         *
         *
         * @param applicationName
         */
        public void setApplicationName(String applicationName) {
            this.jdoSetapplicationName_(this, applicationName);
        }

        /**
         * hasApplicationName
         *
         *
         * @return boolean
         */
        public boolean hasApplicationName() {
            return (this.jdoGetapplicationName_(this) != null);
        }


        /**
         * gets all UserTaskDataJdo extents
         *
         * @param ctx TopologyActionContext (version_, etc)
         *
         * @return Collection of UserTaskDataJdo
         */
            public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
                PersistenceManager pm = ctx.getPersistenceManager();

                return BaseJdo.getAll(UserTaskDataJdo.class, ctx.getVersion(), excludeSubclass, pm);
            }
            /**
             * gets all UserTaskDataJdo extents with runId
             *
             * @param ctx TopologyActionContext (version_, runID, etc)
             *
             * @return Collection of UserTaskDataJdo
             */
                public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
                    PersistenceManager pm = ctx.getPersistenceManager();
                    return BaseJdo.getAllWithRunId(UserTaskDataJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
                }

                /**
             * GC
             *
             */
            public static void gcJdo(TopologyActionContext ctx) {
                BaseJdo.gcJdo(UserTaskDataJdo.class, ctx.getVersion(), ctx);
            }

            /**
             * Overriding super method
             *
             * @return
             */
            public Map getAllAttributes() {
                Map m = super.getAllAttributes();
                try {
                    // applicationName is added only when set, so the key is absent rather than
                    // null.
                    if (hasApplicationName())
                        m.put("applicationName", getApplicationName());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

                return m;
            }

    /**
     * Generates a display name from the display name of the parent, falling back
     * to naming rule 0 when the parent does not yield one.
     *
     * @return String
     *
     * @exception com.seldelor.platform.model.AttributeNotSetException
     */
    public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException {
        //Entry
        log_.debug("generateDisplayName() start");

        String name = "";
        String parentName = "";
        boolean requiredA = false;

        log_.debug("temporary hack");

        boolean attrDisabled = false;

        attrDisabled = false;

        // The display name comes from the parent's display name. A missing or empty parent name
        // falls back to naming rule 0.
        if (this.hasParent()) {
            parentName = "" +
                    ((BaseJdo) (getParent())).generateDisplayName();
        } else {
            // the parent is not set
            requiredA = true;
        }

        if (requiredA == true || parentName == null ||
                parentName.equals("")) {
            log_.debug("attribute parent not set");

            // display name cannot be generated from the parent, try another naming rule
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals("")) {
    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += parentName;
        }

        // The result is purified with the same 192 limit used for applicationName.
        return purifyString(name, 192);
    }

    // Generate display name with Naming rule (0)
    private String generateDisplayNameWithNamingRule0()
        throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String parentName = "";
        boolean requiredA = false;

        boolean attrDisabled = false;

        boolean attrDisabledExist = false;

        attrDisabled = false;

        if (this.hasParent()) {
            parentName = "" +
                    ((BaseJdo) (getParent())).generateDisplayName();
        } else {
            // the parent is not set
            requiredA = true;
        }

                        //entity is disabled and it has no exceptional rules which name it in includes or excludes choice list
        if ((attrDisabled == true) && (attrDisabledExist != true)) {
            log_.debug("attribute parent is disabled and not set");
        } else {
                        //if attr is disabled, but it is named directly by this naming rule in result choice list
            if ((((attrDisabled == true) && (attrDisabledExist == true)) || (requiredA == true)) || (parentName == null ||
                    parentName.equals(""))) {
                log_.debug("attribute parent not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += parentName;
            }
        }

        return name;
    }

    private static final long serialVersionUID = 7187458857749765339L;

    public static UserTaskDataJdo persistJdo(UserTaskData obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskData, TopologyActionContext)");

        UserTaskDataJdo returnValue = null;
        // A fresh source-token map is used, so the mappings are not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskData, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Persists an object of type UserTaskData or its subclasses.
     *
     * All object-related logic goes here.
     * Main constituent parts:
     *      1) Naming utility logic.
     *      2) Persistence logic.
     *
     * The update map is used to store or retrieve
     * capabilities from the persistence store.  All
     * updates to a persistence store are done on a
     * generic level in updatePersistentStore(..).
     *
     * @param  obj The object
     * @param  ctx The context
     * @param  stknGuidMap A map between source token and the persisted guid
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return An UserTaskDataJdo persistable object
     */
public static UserTaskDataJdo persistJdo(UserTaskData obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskData, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
        //Step 1 calculate the guids
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // Merging happens only when both reconciliation switches are on. It happens only when
        // naming produced more than one master guid, meaning several stored objects now resolve to
        // this one.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            List masterGuids = getGuidMasters(obj, guidMap);
            if ((masterGuids != null) && (masterGuids.size() > 1)) {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++) {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }

                // One of the matched masters is kept as the durable object. The rest are merged
                // into it and treated as transient.
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                masterJdos.remove(durableJdo);

                // Reset the master guid in guidAliases
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // The durable guid is moved to the front of this object's guid list, so it is
                // first whether or not it was already present. For example, [g2, g1] with durable
                // g1 becomes [g1, g2].
                guids.remove(durableGuid);
                guids.add(0, durableGuid);


                for (int i = 0; i < masterJdos.size(); i++) {
                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    // getJdoByGuidInternal may yield null for a master guid, and such entries are
                    // skipped rather than merged.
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
    //Step 3 persist the UserTaskData
    UserTaskDataJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    //Step 4 update the persistence store
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing()) {
        // Guid alias rows are written over the persistence manager's JDBC connection after the
        // store update. The connection is closed in the finally block even if updateGuids fails,
        // and a failure to close is only logged.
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
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskData, Map, TopologyActionContext)");

    return jdo;
}

    /**
     * The update map is used to store or retrieve
     * capabilities from the persistence store.  All
     * updates to a persistence store are done on a
     * generic level in updatePersistentStore(..).
     *
     * @param  obj The object
     * @param  ctx The context
     * @param  processedObjs The set of objects that have already been processed in this persistence session
     * @param  updateMap The update map used to store capabilities
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     * @return An UserTaskDataJdo persistable object
     */
public static UserTaskDataJdo persistJdo(UserTaskData obj, List guidMap, TopologyActionContext ctx,
                                           Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
// get comma separated list of attribute priorities
    String attrPriosFromDb = null;
    try {
        // The parent is persisted first so that its jdo is already in updateMap. The key lookups
        // and relationship updates below can then link to it. GuidExistsException is rethrown, but
        // a parent attribute that is not set is only logged.
        if (obj.hasParent()) {
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // This returns null when the object is neither pending in this session nor stored under its
    // master guid. In that case a new jdo is created.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
        //The object doesn't exist so a new JDO object will be created.
        Guid masterGuid = getTopGuid(guidMap, obj);
        // A new object cannot be created without a top guid.
        if (masterGuid == null) {
            // fatal error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));

            throw new MissingKeyException();
        }
        UserTaskDataJdo jdo = new UserTaskDataJdo(masterGuid, ctx);
        // map the source token to the guid
        try {
            // With a source token the token maps to one Guid. Objects without a token are
            // collected under the "" key as a Set of Guids, so values in stknGuidMap are a Guid or
            // a Set depending on the key.
            if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(),
                            masterGuid);
            } else {
                if (stknGuidMap.containsKey("")) {
                            Set guidSet = (Set)stknGuidMap.get("");
                            guidSet.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", guidSet);
                } else {
                            Set guidSet = new HashSet();
                            guidSet.add(masterGuid);
                            stknGuidMap.put("", guidSet);
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // The new jdo is registered before updateJdoByObj runs. Lookups made while updating, such
        // as from child relationships, then find this instance in updateMap instead of creating a
        // second one.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to " + "updateMap with GUID " +
                masterGuid);

        try{
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        throw ex;}
    } else {

        // The existing jdo is registered with a no-op entry so that later findJdo calls in this
        // session find it in updateMap.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // get comma separated list of attribute priorities
		if (existingJdo != null && existingJdo.hasAttrPrios()){
						attrPriosFromDb = existingJdo.getAttrPrios();
						if (attrPriosFromDb != null)
	    			log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
		}
		// end comma separated list of attribute priorities
        try {
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
                if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                } else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // A stored object that was marked deleted is revived because it has been reported again.
        if (existingJdo.getDeleted()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }

        // A numerically smaller priority wins. For example, request priority 2 against a stored 5
        // records 2, while a request priority of 7 leaves 5 unchanged.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            // take over the priority of the request when it is higher
            updateMap.add(existingJdo,
                new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        if (UserTaskDataJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try{
                        ((UserTaskDataJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                processedObjs, updateMap, stknGuidMap, attrPriosFromDb);} catch(GuidExistsException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

    throw ex;}

            // runId is refreshed only in this same-class branch. It is not refreshed for a morphed
            // or mismatched jdo.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
            }
        }
                //The object exists with a super class of this class: convert
        //the super class jdo to this subclass. Never the other way around.
        else if (existingJdo.getClass().isAssignableFrom(UserTaskDataJdo.class)) {
            log_.debug("Need to morph - Object exists with super class " +
                existingJdo.getClass());

            UserTaskDataJdo jdo;

            try {
                jdo = new UserTaskDataJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
                //No way should we get this.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                throw new MissingKeyException();
            }

            existingJdo.copyJdo(jdo, updateMap);

            morphJdo(existingJdo, jdo, updateMap);

            try{
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);} catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

    throw ex;}


        } else {
            // An existing jdo of an unrelated class is only logged here. The lookup below then
            // finds that jdo, the cast fails, and the call ends with GuidExistsException.
            try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(), "UserTaskDataJdo", existingJdo.getClass().getName()}));
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }

    UserTaskDataJdo objToReturn = null;
    BaseJdo bjdo = null;

    try {
        // The jdo is looked up again instead of returning a local, so the caller gets the instance
        // updateMap now holds for this object's guid.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (UserTaskDataJdo)bjdo;
    } catch (java.lang.ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

        try {
                    // getGuid is called first so that a jdo without a guid ends in the
                    // AttributeNotSetException handler. In that case the method returns null
                    // instead of throwing.
                    bjdo.getGuid();

                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

        throw iex;}
    }

    if (objToReturn == null ||

            !(objToReturn instanceof UserTaskDataJdo)) {
        // Debugging
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[] {"UserTaskDataJdo"}));
    }

    return objToReturn;
}

      /**
       * This has the same behaviour as persistJdo(obj, stknGuidMap, ctx), with the map and context
       * in the other order.
       */
      public static UserTaskDataJdo persistJdo3(UserTaskData obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.workflow.UserTaskData, TopologyActionContext, Map");

    UserTaskDataJdo returnValue = null;
    returnValue = persistJdo(obj,stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.workflow.UserTaskData, TopologyActionContext, Map");

    return returnValue;
}

    /*
     * This method returns a UserTaskDataJdo object if the input obj
     * has a GUID equal to the GUID of a UserTaskDataJdo object in the persistence
     * store.
     *
     * @param obj    The UserTaskData to be searched
     * @param ctx    TopologyActionContext
     * @return UserTaskDataJdo (null if not found)
     *
     */
    public static BaseJdo getJdoByGuid(
        UserTaskData obj, TopologyActionContext ctx) {
        try {
            // An object without a guid cannot be looked up and yields null.
            if (obj.hasGuid() && (obj.getGuid() != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            return null;
        }
    }

    /**
     * Get the Jdo based on the obj from the persistence store, using the
     * master guid computed by the naming utility.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     */
    public static BaseJdo getJdo(UserTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            //1. calculate the guids
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // A missing master guid with a present top guid means the object has no stored counterpart
        // yet, which gives null. Only when both are missing are the keys treated as absent.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        // Lookup failures are swallowed and reported as not found.
        try {
            //2. Check that the masterGuid already exists using that guid
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // swallow
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

        /**
         * This method finds whether a JDO object exists in an updateMap or
     * the reconstructed GUID list. It is called within a particular persist() and
     * used to ensure that an object within a relationship having it as a endpoint exists as
     * a single object and that all updates link up to it.
     *
         * @param obj
         * @param guidMap
         * @param ctx
         * @param updateMap
         * @return BaseJdo
         */
     public static BaseJdo findJdo(UserTaskData obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // The top guid is matched against jdos already pending in this session. The master guid is
        // then matched against the store. Both may differ when guid aliasing is in use.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);


        // check if guid is in updateMap
        // Iterate through the keys of the updateMap which are the jdo objects
        Set updatedJdos = updateMap.getJdos();
        // This is a linear scan over every jdo registered in the session.
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj +
                        " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }

        // check if guid is in persistent store
        return getJdoByGuidInternal(masterGuid, ctx);
    }

        /* findJdo(UserTaskData)
         *
         * Finds the Jdo for obj, first as a UserTaskDataJdo and then through
         * the superclass.  Throws MissingKeyException only if both lookups
         * are missing their keys.
         *
         */
    public static BaseJdo findJdo(UserTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean missingKey = false;
        // MissingKeyException is thrown only when both this class and the superclass lookup lack
        // keys. If only one lookup lacks keys, the result falls back to the other lookup or null.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        // look for the jdo through the superclass
        try {
            return TaskDataJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // To throw in case UserTaskData and the next sub-service know their keys,
            // but both are blank.
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.provision.workflow.UserTaskData");
            }

            return null;
        }
    }

        /**
        * This method finds whether a JDO object exists in either
        * the updateMap or the persistentStore. It is called within a particular
        *  persistence session and
     * used to ensure that an object within a relationship having it as a endpoint exists as
     * a single object and that all updates link up to it.
     *
         * @param  obj
         * @param  updateMap
         * @return BaseJdo
         */
    public static BaseJdo findSpecificJdo(UserTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Map objKeys = null;
        try {
            // 1. check if guid is in updateMap
            // Iterate through the keys of the updateMap which are the jdo objects
            Set updatedJdos = updateMap.getJdos();

            // Key jdos are resolved once, before the loop, and reused for every candidate
            // comparison. They are cleared in the finally block whatever the outcome.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only UserTaskDataJdo entries can match. Other jdos in updateMap are skipped.
                if (!(j instanceof UserTaskDataJdo)) {
                    // Not related so skip it.
                    continue;
                }

                // 2. Have we already processed this object within this persistence session
                if (((UserTaskDataJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // 3. Is the object present as an entry in the database
            // check if guid is in persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

        /**
         * This method will return the same jdo for testing purposes.  It uses
         * the test version of the sameJdo() method.
         *
         * @param obj
         * @param updateMap
         * @return
         */
    public static BaseJdo findJdoTest(UserTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // 1. Try to find the Jdo in the updateMap
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        // 2. Try to find the Jdo through the superclass
        return TaskDataJdo.findJdoTest(obj, ctx, updateMap);
    }

        /**
     * This method will return the same jdo for testing purposes.  It uses
     * the test version of the sameJdo() method.
         *
         * @param obj
         * @param ctx
         * @param updateMap
         * @return
         */
    public static BaseJdo findSpecificJdoTest(UserTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // 1. check if guid is in updateMap
        // Iterate through the keys of the updateMap which are the jdo objects
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof UserTaskData) {
                if (((UserTaskDataJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            } else {
                // Not related so skip it.
                continue;
            }
        }

        // 2. if not in updatemap, get it from the database.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

        /**
         * Compares a UserTaskData object with this UserTaskDataJdo object
         * by comparing the components of their key fields.  This method is used to
     * find possible duplicates within a persistence session.
     *
     * Key fields are compared by the latest value in the cache.
         *
         * @param obj
     * @param objKeys
         * @return true if the object is the same, false if it is different
         */
    public boolean sameJdo(UserTaskData obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        // compare DN fields
        if (!notSame) {
            //parent_
            if ((objKeys.get("parentTaskData") != null)) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentTaskData");
                //Find the latest value of this relationship
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentTaskData_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the key fields of obj with the cached values of this jdo and
     * logs every difference.  Used for debugging purposes.
     * 
     * @param obj
     * @param updateMap
     * @return
     */
    public boolean sameJdoTest(UserTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;

        ////////////////////////////////////////////////////////////////////////
        // Compare all of the UserTaskData key fields, including relationships
        ////////////////////////////////////////////////////////////////////////
        if (!notSame) {
            try {
                //parent_
                if (obj.hasParent()) {
                    BaseJdo objVal = TaskJdo.findJdo(obj.getParent(), ctx, updateMap);

                    //Find the latest value of this relationship
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentTaskData_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {"com.seldelor.platform.model.provision.workflow.UserTaskData", jdoVal, objVal}),
                            new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {"com.seldelor.platform.model.provision.workflow.UserTaskData", "parent"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return a map of actual jdos to compare with object. 
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     */
    public static Map getJdoKeys(UserTaskData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            // The key is added only when the parent resolves. Failures are logged and leave the
            // key absent, which sameJdo then treats as different.
            if (obj.hasParent()) {
                keys.put("parentTaskData", TaskJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.provision.workflow.UserTaskData", "parent"}), new Exception());
        }catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

            /**
             * similarJdo - a UserTaskDataJdo is similar to any non-null UserTaskDataJdo.
             *
             * @param obj
     * @return true if similar
         */
    public boolean similarJdo(UserTaskDataJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

        /**
     * Updates this jdo from the attributes of obj.
         *
         * @param obj
     * @param guidMap
         * @param ctx
         * @param processedObjs
     * @param updateMap
         */
public void updateJdoByObj(UserTaskData obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                          JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
   // first just get a reference
   HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
   ArrayList classNames = updateMap.getClassNames();
   // The class name is appended on every call, so updateMap collects one entry per class level
   // processed.
   classNames.add(OBJECT_CLASS_NAME);
   Guid mssGuid = ctx.getMssGuid();
   // The value -99999 remains as the incoming data source id when apc_ is null. That value is
   // still recorded in attrsThatWereSet for any attribute written.
   int incomingDataSourceId = -99999;
   HashMap attrsAndDataSourcesInDb = new HashMap();
   if (apc_ != null){
    incomingDataSourceId = 
			apc_.mssGuidToDataSourceId(mssGuid);
		// parse attrPriosFromDb into a
		// HashMap of attribute names and data source ints
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
   }
        // An object already handled in this session is not updated twice.
        if (processedObjs.contains(obj)) {
            return;
        }


        try {
            // BiDi processing done here:
            String finalBidiFormat = null;
            boolean endLookup = false;
            boolean doBiDiTransformation = true;
            // Format precedence is the format already stored on this jdo, then the object's
            // flag-driven choice, then the request's session format. For example, with no stored
            // format and no flag, a session format is used. With no session format either, no
            // transformation happens.
            if (hasBidiFormat()) {
                finalBidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int flagValue = obj.getBidiFlag();
                // 2: use the object's format, 1: detect automatically, 3 and 4: no transformation
                if (flagValue == 2) {
                    endLookup = true;
                    if ((finalBidiFormat == null) && (obj.hasBidiFormat())) {
                        finalBidiFormat = obj.getBidiFormat();
                    }
                } else if (flagValue == 1) {
                    endLookup = true;
                    if (finalBidiFormat == null) {
                        finalBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((flagValue == 3) || (flagValue == 4)) {
                    endLookup = true;
                    doBiDiTransformation = false;
                }
            }
            if (!endLookup) {
                String sessionBidiFormat = (ctx.getRequestContext()).getBidiFormat();
                if (sessionBidiFormat == null) {
                    doBiDiTransformation = false;
                } else if (finalBidiFormat == null) {
                    finalBidiFormat = sessionBidiFormat;
                }
            }
            // The object's format is overwritten before the superclass update, so the superclass
            // sees the same resolved format. A format that fails verification is cleared to null.
            if ((finalBidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(finalBidiFormat))) {
                obj.setBidiFormat(finalBidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

       log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                if (obj.hasApplicationName()) {
                    // The value is purified with a limit of 192 before normalization and before
                    // the prioritization check.
                    String strVal = purifyString(obj.getApplicationName(), 192);

                    if (doBiDiTransformation) {
                        log_.debug("BiDi Transf of applicationName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "applicationName", getClassName(), finalBidiFormat);
                    }

                    // write it only if it has higher or equal precedence
					boolean shouldWrite = true;
					// Without a prioritization component every value is written. Otherwise the
					// incoming data source must rank at least as high as the one recorded for
					// applicationName.
					if (apc_ != null){
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb, 
								classNames, "applicationName");
			}

					if(shouldWrite)
					{
  	          updateMap.add(this, new JdoPrimitiveUpdate(this, "applicationName", strVal));

			// Attribute names are recorded in lower case, so the entry key is "applicationname".
			String tmp= "applicationName";
              			tmp = tmp.toLowerCase();
			Integer tmpInt = new Integer(incomingDataSourceId);

			attrsThatWereSet.put(
					tmp,
					tmpInt);
					}

                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure during the update is reported as MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
       throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));}
        }
    }

        /**
         * Copies the state of this object into the parameter jdo.
         *
         * @param copyToJdo
         * @param  updateMap    the update map
         */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // super method
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof UserTaskDataJdo)) {
            // shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;
        }

        UserTaskDataJdo jdo = (UserTaskDataJdo)copyToJdo;

        try {
            // Only a non-null applicationName is copied, so a null source never clears a value
            // already on the target.
            if (jdoGetapplicationName_(this) != null) {
                jdoSetapplicationName_(jdo, jdoGetapplicationName_(this));
            }
        } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        } // unlikely
    }

        /**
         * Removes references to JDO; delegates to the superclass.
         *
         * @param ctx
         */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

        /**
         * Deletes references to JDO; delegates to the superclass.
         *
         * @param  ctx                 TopologyActionContext
         */
    public void deleteJdoRefs(
        TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

        /**
         * Removes references to JDO; delegates to the superclass.
         *
         * @param  ctx                 TopologyActionContext
         * @param  removedGuidSet      The set of removed guids
         * @throws AttributeNotSetException
         */
                public void removeJdoRefs(
            TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
            super.removeJdoRefs(ctx, removedGuidSet);
        }

        /**
         * Deletes references to JDO; delegates to the superclass.
         *
         * @param  ctx                 TopologyActionContext
     * @param  removedJdoSet       The set of removed guids
         * @throws AttributeNotSetException
         */
    public void deleteJdoRefs(
        TopologyActionContext ctx, Set removedJdoSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedJdoSet);
    }

    /**
     * Resets the deleted flag in the Jdo for a deleted restore object
     *
     * @param  ctx     TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

        /**
         *
         * Compares this UserTaskDataJdo with an obj, and returns a
         * ObjectCompareResults object.
         *
         * @return  ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

        /**
         *
         * Compares this UserTaskDataJdo with an obj, and returns a
         * ObjectCompareResults object.
         *
     * @param  o
     * @param  refMap
         * @return  ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(
        BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // make sure this jdo has not yet been visited
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        UserTaskDataJdo obj;

        // If the other jdo is not a UserTaskDataJdo, only the superclass differences are reported.
        try {
            obj = (UserTaskDataJdo)o;
        } catch (Exception ex) {
            // this shouldn't happen
            return results;
        }

        // applicationName
        if ((jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_(obj) != null)) {
            if (jdoGetapplicationName_(this) == null) {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(null, jdoGetapplicationName_(obj)));
            } else if (jdoGetapplicationName_(obj) == null) {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), null));
            } else {
                if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.provision.workflow.UserTaskDataJdo - Diff = applicationName");
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), jdoGetapplicationName_(obj)));
                }
            }
        }

        return results;
    }

        /**
         *
         * Compares this UserTaskDataJdo with an obj, and returns a
         * ObjectCompareResults object.
         *
         * @return  ObjectCompareResults
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

        /**
         *
         * Compares this UserTaskDataJdo with an obj, and returns a
         * ObjectCompareResults object.
         *
     * @param  o
         * @param  refMap
         * @return  ObjectCompareResults
     */
    public ObjectCompareResults compareJdoForMerge(
        BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // make sure this jdo has not yet been visited
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        UserTaskDataJdo obj;

        try {
            obj = (UserTaskDataJdo)o;
        } catch (Exception ex) {
            // this shouldn't happen
            return results;
        }

        // applicationName
        if ((jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_(obj) != null)) {
            if (jdoGetapplicationName_(this) == null) {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(null, jdoGetapplicationName_(obj)));
            } else if (jdoGetapplicationName_(obj) == null) {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), null));
            } else {
                if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.provision.workflow.UserTaskDataJdo - Diff = applicationName");
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), jdoGetapplicationName_(obj)));
                }
            }
        }

        return results;
    }


    /**
     * versionedJdoExists - checks the database for any versions to the associated obj.
     *
     * @return <code>true</code> if versions exist.
     *
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This matches any stored row with this guid whose version is not 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add(jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList,
            UserTaskDataJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /****************************************************************
     * ENHANCE JDO
     ****************************************************************
    */

        static Class taskDataJdoClass;
            static Class stringClass;
                static Class userTaskDataJdoClass;

    //----------------------------------------------------------------------------
    public String applicationName_;

    //----------------------------------------------------------------------------
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // This must be read before any field-number arithmetic. Every replace, provide, copy, get
        // and set call offsets by it.
        jdoInheritedFieldCount = TaskDataJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass = taskDataJdoClass != null ? taskDataJdoClass : (taskDataJdoClass = classForName("com.seldelor.topomgr.jdo.workflow.TaskDataJdo"));

        jdoFieldNames = new String[] { "applicationName_" };
        jdoFieldTypes = new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
        jdoFieldFlags = new byte[] { 21 };

        // The prototype instance registered here lets the JDO runtime create new instances through
        // jdoNewInstance without reflection.
        JDOImplHelper.registerClass(userTaskDataJdoClass != null ? userTaskDataJdoClass : (userTaskDataJdoClass = classForName("com.seldelor.topomgr.jdo.provision.workflow.UserTaskDataJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new UserTaskDataJdo());
    }

    //----------------------------------------------------------------------------
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // A missing enhanced class is reported as a linkage error, so class initialization
            // fails rather than leaving null class references.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //----------------------------------------------------------------------------
    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        UserTaskDataJdo jdo = new UserTaskDataJdo();
	jdo.jdoStateManager = jdoStateManager;
        // A jdoFlags value of 1 marks the new instance as needing a load before reads. Field
        // access then goes through the state manager until it changes the flags.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    //----------------------------------------------------------------------------
    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        UserTaskDataJdo jdo = new UserTaskDataJdo();
	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = 1;
	return jdo;
    }

    //----------------------------------------------------------------------------
    protected static int jdoGetManagedFieldCount() {
	// The count is this class's single field plus everything the superclass manages. Subclasses
	// add their own fields on top of this total.
	return 1 + TaskDataJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int i) {
        // Absolute field numbers cover the whole inheritance chain, and this class's fields start
        // after the superclass's. For example, if TaskDataJdo manages 10 fields, applicationName_
        // is field 10 and maps to local index 0. Lower numbers go to the superclass.
        int fieldIndex = i - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoReplaceField(i);
            return;
        }

        switch (fieldIndex) {
            case 0:
                applicationName_ = (java.lang.String)jdoStateManager.replacingStringField(this, i);
                return;
            default:
                // Field numbers beyond this class's single field are rejected.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    @Override
    public void jdoProvideField(int i) {
        int fieldIndex = i - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoProvideField(i);
            return;
        }

        switch (fieldIndex) {
            case 0:
                jdoStateManager.providedStringField(this, i, applicationName_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    protected void jdoCopyField(UserTaskDataJdo jdo, int i) {
        int fieldIndex = i - jdoInheritedFieldCount;
        if (fieldIndex < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }

        switch (fieldIndex) {
            case 0:
                this.applicationName_ = jdo.applicationName_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        UserTaskDataJdo jdo = (UserTaskDataJdo)o;

        // Copying fields is only meaningful between instances managed by the same state manager. A
        // missing state manager is rejected as an illegal state.
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();

        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);
    }

    //----------------------------------------------------------------------------
    public static final String jdoGetapplicationName_(UserTaskDataJdo jdo) {
        // A jdoFlags value of 0 or below means reads are allowed without the state manager under
        // the JDO flag convention. A detached or transient instance (no state manager) also reads
        // the field directly. Otherwise an unloaded field is fetched through the state manager.
        if (jdo.jdoFlags <= 0) return jdo.applicationName_;

        if (jdo.jdoStateManager == null) return jdo.applicationName_;

        int i = jdoInheritedFieldCount + 0;

        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.applicationName_;

        return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, i, jdo.applicationName_);
    }

    //----------------------------------------------------------------------------
    public static final void jdoSetapplicationName_(UserTaskDataJdo jdo, String applicationName_) {
        // A jdoFlags value of 0 allows direct writes. In any other managed state the state manager
        // receives both the old and new values so it can track the change. This is why callers
        // must use this setter rather than assigning applicationName_.
        if (jdo.jdoFlags == 0) {
            jdo.applicationName_ = applicationName_;
            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.applicationName_ = applicationName_;
            return;
        }

        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.applicationName_, applicationName_);
    }

    //----------------------------------------------------------------------------
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        // Managed fields must be loaded before default serialization writes the plain field
        // values. Otherwise an unloaded applicationName_ would be written as null.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
