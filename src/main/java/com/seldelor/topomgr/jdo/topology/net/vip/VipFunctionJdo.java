/*
 * Stores a VipFunction and the list of Vips it is associated with as a JDO-persistent object, on
 * top of the fields inherited from FunctionJdo. The static persistJdo entry points compute guids
 * for an incoming model object. When enabled, they merge duplicate stored copies first. They then
 * find the stored jdo (in the pending JdoUpdateMap first, then in the datastore), create it, or
 * morph it up from a superclass, and queue every field change in the JdoUpdateMap before writing
 * it in one step. The lookup helpers (findJdo, getJdo, sameJdo, getJdoKeys) match an object by its
 * guid or by its parent and name. The compare methods diff the vips lists of two jdos, and the
 * jdo* members at the end are the field plumbing through which the JDO state manager loads and
 * tracks vips_.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * An implementation of the com.seldelor.platform.model.Entity interface using
 * JDO.
 */
public class VipFunctionJdo extends FunctionJdo implements VipFunction, PersistenceCapable {

        /**
         * For the logger
         */
        private static Logger log_ = LogFactory.getLogger(VipFunctionJdo.class);
        /**
         * Fully qualified name of class represented by this instance.
         */
        static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.net.vip.VipFunction";

        /**
         * The associated vips.
         */
        public List vips_;

        /**
         * Empty constructor needed by JDO.
         */
        public VipFunctionJdo() {
                // The JDO runtime, jdoNewInstance and the static registration all go through this
                // constructor, so it sets no guid, pk or version; those arrive from the state
                // manager or from the object id.
                setAttrPrioCache();
        }

        /**
         * Constructs a VipFunctionJdo with the specified guid and default values
         * set using the TopologyActionContext.
         * @param guid a pre-generated guid (rather than a newly generated guid).
         * @param ctx the topology action context.
         */
        public VipFunctionJdo(Guid guid, TopologyActionContext ctx) {
            // When guid is null, a fresh unique id is turned into a guid; otherwise the given guid
            // is kept. The pk is built from that guid plus the context version, so the same guid
            // in another version yields a different pk. Any exception in these steps is only
            // logged, and the caller still receives the instance.
            try {
                if (guid == null) {
                    long guidStr = IdGenerator.generateUniqueId();
                    setGuid(constructGuid(guidStr));
                } else {
                    setGuid(guid);
                }
                setPk(constructPk(getGuid(), ctx.getVersion()));
                setVersion(ctx.getVersion());
                setRunId(ctx.getRequestContext().getRunId());
                setPriority(ctx.getRequestContext().getPriority());
                setDeleted(false);

                // The creator is the session user name only when a session context exists and
                // reports a regular user; in every other case it is "system". The last-modified
                // user is then copied from it, so a new object starts with both equal.
                if ((ctx.getSessionContext() != null)
                    && ctx.getSessionContext().isRegularUser()) {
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

        /** @see com.seldelor.platform.model.Persistable#getClassName() */
        public String getClassName() {
            // Returns the model interface name rather than this jdo class name, so callers
            // identify the object by its model type.
            return OBJECT_CLASS_NAME;
        }

  
        /* Begin Associations */

        /**
         * Returns the associated collection contained in the vips_ field.
         * @return the associated collection of vips.
         */
        public com.seldelor.platform.model.topology.net.vip.Vip[] getVips()
            throws AttributeNotSetException {
            // A null list means the association was never set and is reported by exception, which
            // is different from a set but empty list that returns a zero-length array. The list is
            // read through jdoGetvips_ so that an unloaded field is fetched by the state manager
            // first.
            if (jdoGetvips_(this) == null) {
                throw new AttributeNotSetException();
            }

            // The array is sized from the list and filled in iteration order. It is a separate
            // array, so writing into it does not change the stored list.
            com.seldelor.platform.model.topology.net.vip.Vip[] result =
                new com.seldelor.platform.model.topology.net.vip.Vip[
                    jdoGetvips_(this).size()];
            Iterator iter = jdoGetvips_(this).iterator();
            int i = 0;

            while (iter.hasNext()) {
                result[i] =
                    (com.seldelor.platform.model.topology.net.vip.Vip) iter.next();
                i++;
            }

            return result;
        }

        /**
         * Associates the vips to this function.
         * @param vips the set of vips associated to this function.
         */
        public void setVips(
            com.seldelor.platform.model.topology.net.vip.Vip[] vips) {
            // The old list is replaced by a fresh Vector through jdoSetvips_, which lets a state
            // manager see the replacement. Elements are appended without a duplicate check, unlike
            // addVips, and vips must not be null.
            jdoSetvips_(this, new Vector());

            for (int i = 0; i < vips.length; i++) {
                jdoGetvips_(this).add(vips[i]);
            }
        }

        /**
         * Checks whether vips is set to a valid value.
         * @return true if vips has a valid value; false otherwise.
         */
        public boolean hasVips() {
            // Set means the list is non-null; an empty list still counts as set.
            return (jdoGetvips_(this) != null);
        }

        /**
         * Associates the specified vip to this function.
         * @param obj a vip.
         */
        public boolean addVips(
            com.seldelor.platform.model.topology.net.vip.Vip obj) {
            // The list is created on first use. contains relies on Vip equals, so adding an equal
            // Vip twice leaves one entry. For example, adding A to [A] returns false and the list
            // stays [A], while adding B gives [A, B] and returns true.
            if (jdoGetvips_(this) == null) {
                jdoSetvips_(this, new Vector());
            }

            if (!jdoGetvips_(this).contains(obj)) {
                jdoGetvips_(this).add(obj);

                return true;
            }

            return false;
        }

        /**
         * Removes the specified vip from this function object.
         * @param obj a vip.
         */
        public boolean removeVips(
            com.seldelor.platform.model.topology.net.vip.Vip obj) {
            // An unset list becomes an empty list here, so after removing from an unset
            // association hasVips reports true even though nothing was removed and false is
            // returned.
            if (jdoGetvips_(this) == null) {
                jdoSetvips_(this, new Vector());
            }

            if (jdoGetvips_(this).contains(obj)) {
                jdoGetvips_(this).remove(obj);

                return true;
            }

            return false;
        }

        /* End Associations */

        /**
         * Retrieves all VipFunction objects from the datastore.
         */
        public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
            // Only objects of the context's version are returned; excludeSubclass is passed
            // through to the shared query helper unchanged.
            PersistenceManager pm = ctx.getPersistenceManager();

            return getAll(VipFunctionJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
        }

        /**
         * Retrieves all VipFunction objects from the datastore which have a matching
         * runId_ field.
         */
        public static Collection getAllWithRunId(
            TopologyActionContext ctx, boolean excludeSubclass) {
            // Narrows getAll to objects stamped with the current request's runId, in the context's
            // version.
            PersistenceManager pm = ctx.getPersistenceManager();

            return getAllWithRunId(VipFunctionJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
        }

        /**
         * Garbage collects all jdo objects of this type which are not associated
         * with collections or other jdo objects.
         * @param ctx the topology action context.
         */
        public static void gcJdo(TopologyActionContext ctx) {
            // Delegates to the shared garbage collector with this class and the context version,
            // so only unreferenced VipFunctionJdo rows of that version are affected.
            gcJdo(VipFunctionJdo.class, ctx.getVersion(), ctx);
        }

        /**
         * Retrieves all associated functions attributes.
         * @return the attributes of this function object as a Map.
         */
        public Map getAllAttributes() {
            // Starts from the inherited attributes and adds the "vips" entry as an array only when
            // the list is set, so callers see no "vips" key at all for an unset association.
            Map attrs = super.getAllAttributes();

            try {
                if (hasVips()) {
                    attrs.put("vips", getVips());
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            return attrs;
        }

        /**
         * Generates a displayName string for a base level object.
         */
        public String generateDisplayName()
            throws AttributeNotSetException {
            // Builds "parentDisplayName:name", falling back to generateDisplayNameWithNamingRule0
            // whenever one of the two parts is missing or empty. An AttributeNotSetException is
            // thrown only when the fallback also yields an empty string, that is, when neither
            // part is available.
            log_.debug("generateDisplayName() start");

            String name = "";
            String part = "";
            boolean attrNotSet = false;

            // for temp
            log_.debug("temporary hack");

            boolean disabled = false;
            disabled = false;

            if (hasParent()) {
                // The parent's own display name is generated recursively, so a chain of parents is
                // resolved up to the first object that has no parent.
                part = "" + ((BaseJdo) getParent()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

            // Without a usable parent part, the fallback runs. With a name but no parent it
            // returns ":name"; for example, a name of "vip1" gives ":vip1", which is non-empty and
            // is returned.
            if (attrNotSet || (part == null) || part.equals("")) {
                log_.debug("attribute parent not set");
                name = generateDisplayNameWithNamingRule0();

                if ((name == null) || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
                }
            } else {
                // name starts empty, so after this it holds just the parent part.
                name = name + part;

                disabled = false;

                if (hasName()) {
                    part = "" + getName();
                } else {
                    attrNotSet = true;
                }

                // The parent part is present at this point, so the fallback can only yield the
                // parent's display name alone; it is non-empty and no exception follows here.
                if (attrNotSet || (part == null) || part.equals("")) {
                    log_.debug("attribute name not set");
                    name = generateDisplayNameWithNamingRule0();

                    if ((name == null) || name.equals("")) {
                        log_.debug(
                            "name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException(
                            "DisplayName cannot be generated.");
                    }
                } else {
                    // For example, a parent display name of "host1" and a name of "vip1" produce
                    // "host1:vip1".
                    name = name + ":" + part;
                }
            }

            // The result passes through purifyString with 192 before it is returned, on every path
            // that does not throw.
            return purifyString(name, 192);
        }

        /**
         * Generates a displayName string for a base level object.
         */
        private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
            // Unlike generateDisplayName, this method never throws for missing parts: each missing
            // part is logged and left out, and the caller decides whether an empty result is an
            // error.
            log_.debug("generateDisplayNameWithNamingRule0() start");

            String name = "";
            String part = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;

            disabled = false;

            // With a parent but no name the result is the parent's display name alone, e.g.
            // "host1".
            if (hasParent()) {
                part = "" + ((BaseJdo) getParent()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

            if (disabled && !disabledExist) {
                log_.debug("attribute parent is disabled and not set");
            } else if ((disabled && disabledExist) || attrNotSet ||
                    (part == null) || part.equals("")) {
                log_.debug("attribute parent not set or null value");
                log_.info(
                    "unexpected error: cannot generate displayName");
            } else {
                name = name + part;
            }

            // The flags are reset before the name is checked, so a missing parent does not cause
            // the name to be treated as missing too.
            disabled = false;
            attrNotSet = false;

            if (hasName()) {
                part = "" + getName();
            } else {
                attrNotSet = true;
            }

            if (disabled && !disabledExist) {
                log_.debug("attribute name is disabled and not set");
            } else if ((disabled && disabledExist) || attrNotSet ||
                    (part == null) || part.equals("")) {
                log_.debug("attribute name not set or null value");
                log_.info(
                    "unexpected error: cannot generate displayName");
            } else {
                // With no parent, name is still empty here, so the result starts with the
                // separator; a name of "vip1" alone gives ":vip1". If both parts are missing, the
                // method returns an empty string.
                name = name + ":" + part;
            }

            return name;
        }

        /**
         * Persists the specified com.seldelor.platform.model.topology.net.vip.VipFunction
         * instance using the persistence manager of the specified context.
         * @param obj a com.seldelor.platform.model.topology.net.vip.VipFunction instance.
         * @param ctx an com.seldelor.topomgr.context.TopologyActionContext
         * object.
         * @return the persisted com.seldelor.platform.model.topology.net.vip.VipFunction instance.
         */
        public static VipFunctionJdo persistJdo(VipFunction obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
            log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.VipFunction, TopologyActionContext)");

            // A fresh map for source-token to guid results is supplied, so the caller of this
            // overload never sees those entries.
            VipFunctionJdo returnValue = null;
            returnValue = persistJdo(obj, new HashMap(), ctx);
            log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.VipFunction, TopologyActionContext)");

            return returnValue;
        }

        /**
         * Runs in three phases: it computes guids and optionally merges duplicates, then queues
         * all changes for obj and everything it references in one JdoUpdateMap, and finally writes
         * that map and updates guid aliases. The queued changes reach the store only in
         * updatePersistentStore, so a failure in the first phase leaves the store untouched.
         */
        public static VipFunctionJdo persistJdo(VipFunction obj,
            Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
            log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.VipFunction, Map, TopologyActionContext)");

            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            HashMap dependencyMap = new HashMap(13);
            List guidMap = null;

            JdoUpdateMap updateMap = new JdoUpdateMap();

            try {
                // The naming utility derives the candidate guids for obj (and for objects it
                // depends on) for the context's version; every later lookup in this call reads
                // from this guidMap.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                        ctx.getVersion());

                // Merging happens only when both reconciliation settings are on and more than one
                // stored master guid maps to obj. With a single master, there is nothing to merge.
                if (props.getReconciliationEnhancementsEnabled() &&
                        props.getReconciliationMergeEnabled()) {
                    List masterGuids = getGuidMasters(obj, guidMap);

                    if ((masterGuids != null) && (masterGuids.size() > 1)) 
                    {
                        // Load the Jdos for all the master guids
                        ArrayList masterJdos = new ArrayList();

                        // Load the Jdo's and cache them
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // The jdos are loaded in the same order as masterGuids. Any that come
                            // back null are skipped at merge time rather than here.
                            masterJdos.add(i, getJdoByGuidInternal(
                                    aMasterGuid, ctx));
                        }

                        // determine the durable jdo
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // When no durable master can be chosen, the merge is skipped entirely and
                        // the guid list keeps its computed order.
                        if (durableJdo != null) {

                        // remove the durable one and merge the other CIs into the new master
                        masterJdos.remove(durableJdo);

                        // The durable guid is moved to the front of obj's guid list, so later
                        // lookups resolve to it. For example, [g2, g1] with g1 durable becomes
                        // [g1, g2], and a durable guid not yet in the list is simply inserted at
                        // the front.
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();

                        // move the durable master to the front of the Guid result list
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);

                        for (int i = 0; i < masterJdos.size(); i++) 
                        {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                            if (transientJdo != null) 
                            {
                                // Each remaining master is merged into the durable one through
                                // updateMap, so the merge is queued with the rest of this call's
                                // updates and written together with them.
                                MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }

                // With guid aliasing on, the computed guids are correlated for the context version
                // before any lookup uses them.
                if (props.getTopomgrGuidAliasing()) {
                    correlateGuids(guidMap, ctx.getVersion());
                }
            } catch (Throwable ex) {
                // Any Throwable in guid computation or merging is reported as a
                // MissingKeyException. Merges queued so far are discarded with the local updateMap
                // because nothing has been written yet.
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.4"), ex);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
            }

            // A new processedObjs set starts the recursive traversal, so objects seen in an
            // earlier call are processed again.
            VipFunctionJdo jdo =
                persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

            // All updates queued for obj, its parent and its vips are written here in one step.
            updatePersistentStore(updateMap, ctx, stknGuidMap);

            // update the guids to reflect changes to the guid based on correlationToken.
            log_.debug("Updating GUIDs");

            if (props.getTopomgrGuidAliasing()) {
                // The aliasing update runs over a JDBC Connection obtained from the context's
                // persistence manager. The finally block closes that connection even when
                // updateGuids fails, and a failure to close is only logged.
                Connection conn =
                    (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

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

            log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.VipFunction, Map, TopologyActionContext)");

            return jdo;
        }

        /**
         * Sets the attributes of the specific com.seldelor.platform.model.topology.net.vip.VipFunction
         * instance to that the values provided by the interface.
         * @param obj a com.seldelor.platform.model.topology.net.vip.VipFunction instance.
         * @param updateMap a JdoUpdateMap containing the fields and their
         * corresponding values to be persisted.
         */
        public static VipFunctionJdo persistJdo(VipFunction obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException 
        {
            // Stays null for a newly created jdo; for an existing one, it is filled from the
            // stored attribute priorities and passed on to updateJdoByObj.
            String attrPriosFromDb = null;
            
            try {
                if (obj.hasParent()) 
                {
                    // The parent is persisted before this object, so its jdo is already queued in
                    // updateMap when this object is looked up and updated. A missing parent
                    // attribute is only logged, but GuidExistsException is rethrown to stop the
                    // operation.
                    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                }
            } catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            } catch (GuidExistsException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                throw ex;
            }

            ctx.getAuditLog();
            ctx.getPersistenceManager();

            // check for duplicate functions.  Return a reference to the Jdo
            BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

            if (existingJdo == null) {
                // No stored or pending jdo matched, so a new one is created under the top guid
                // from guidMap. Without that guid the object cannot be keyed and
                // MissingKeyException is thrown.
                Guid masterGuid = getTopGuid(guidMap, obj);

                if (masterGuid == null) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.5", new Object[] { obj }));
                    throw new MissingKeyException();
                }

                VipFunctionJdo jdo = new VipFunctionJdo(masterGuid, ctx);

                // Get the source token and the guid of its corresponding jdo if it exists
                try {
                    // A source token maps directly to the new guid. Objects without a token have
                    // their guid added to a shared set stored under the empty-string key, which
                    // collects the guids of all such objects in this call.
                    if (obj.hasSourceToken()) 
					{
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else if (stknGuidMap.containsKey(""))	
					{
                        Set tokenGuids = (Set) stknGuidMap.get("");
                        tokenGuids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", tokenGuids);
                    } else {
                        Set tokenGuids = new HashSet();
                        tokenGuids.add(masterGuid);
                        stknGuidMap.put("", tokenGuids);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                }

                // Queues the creation of the jdo, so later lookups through updateMap in this call
                // can find it.
                updateMap.add(jdo, new JdoNewUpdate(jdo));

                log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                    masterGuid);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // The existing jdo is queued without a field change. The branches below then add
                // only the updates that are actually needed: undelete, priority, runId, and the
                // attribute updates.
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

                if (existingJdo != null && existingJdo.hasAttrPrios()) 
                {	
                	// The stored attribute priorities are read once here so that updateJdoByObj
                	// can decide, attribute by attribute, whether the incoming data may overwrite
                	// them.
                	attrPriosFromDb = existingJdo.getAttrPrios();
	                if ( attrPriosFromDb != null )
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }

                // Get the source token and the guid of its corresponding jdo if it exists
                try {
                    if (obj.hasSourceToken())
                    {
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else if (stknGuidMap.containsKey(""))	
					{
                        Set tokenGuids = (Set) stknGuidMap.get("");
                        tokenGuids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", tokenGuids);
                    } else {
                        Set tokenGuids = new HashSet();
                        tokenGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("", tokenGuids);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                }

                //   If this jdo has been flagged as deleted, then we should clear that flag
                if (existingJdo.getDeleted()) {
                    // Seeing the object again revives a soft-deleted jdo by queuing deleted=false.
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted",
                            new Boolean(false)));
                }

                // Use the higher priority for the update map for this object
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                    // A lower number counts as the higher priority. For example, a request
                    // priority of 2 against a stored 5 queues priority=2, while a request priority
                    // of 7 leaves the stored 5 unchanged.
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                            new Integer(
                                ctx.getRequestContext().getPriority())));
                }

                //   Existing JDO is of this class or a subclass.
                if (com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo.class.isAssignableFrom(
                            existingJdo.getClass())) {
                    //   Update it as usual.
                    try {
                        ((VipFunctionJdo) existingJdo).updateJdoByObj(obj,
                            guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString(
                                "Jdo.E.1"), ex);
                        throw ex;
                    }

                    // If the object was found, go ahead and update the runId
                    if (existingJdo.getRunId() != ctx.getRequestContext()
                                                         .getRunId()) 
                    {
                        // Stamps the existing jdo with the current runId, so getAllWithRunId for
                        // this run includes it even when no other field changed.
                        updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId",
                                new Long(ctx.getRequestContext().getRunId())));
                    }

                    //                   Morph the JDO
                } else if (existingJdo.getClass().isAssignableFrom(
                            com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo.class)) {
                    // The stored jdo is of a superclass (for example a plain FunctionJdo), so a
                    // VipFunctionJdo is built to take its place.
                    log_.debug(
                        "Need to morph - Object exists with super class " +
                        existingJdo.getClass());

                    VipFunctionJdo jdo = null;

                    try { // Here we need a new Jdo.
                        // The replacement keeps the stored guid and pk, so it takes over the same
                        // identity instead of creating a second object.
                        jdo = new VipFunctionJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // copyJdo runs first so the replacement carries the stored field values;
                    // morphJdo then queues the swap in updateMap, and updateJdoByObj overlays the
                    // incoming values last.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);

                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString(
                                "Jdo.E.1"), ex);
                        throw ex;
                    }
                } else {
                    try {
                        // An unrelated class under the same guid is only logged here. The lookup
                        // below then returns that jdo, the cast fails, and a GuidExistsException
                        // reaches the caller.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.19",
                                new Object[] {
                                    existingJdo.getGuid().toString(),
                                    "VipFunctionJdo",
                                    existingJdo.getClass().getName()
                                }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                    }
                }
            }

            //   Look up the jdo to return.
            VipFunctionJdo objToReturn = null;
            BaseJdo bjdo = null;
            try {
                // with updateMap found should never be null
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (VipFunctionJdo)bjdo;
            } catch (ClassCastException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);

                // Revert back to GuidExists Logic
                try {
                    // Reached when the found jdo is not a VipFunctionJdo. The exception carries
                    // existingJdo's guid and the jdo itself, so the caller learns which stored
                    // object holds the guid.
                    bjdo.getGuid();
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                } catch (AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), iex);
                } catch (GuidExistsException iex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), iex);
                    throw iex;
                }
            }

            // A null result (no jdo found at all) runs findJdoTest, whose sameJdoTest logs every
            // key mismatch, before the error is logged and null is returned.
            if (!(objToReturn instanceof VipFunctionJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.6", new Object[] { "VipFunctionJdo" }));
            }

            return objToReturn;
        }

        /**
         * Identical to the three-argument persistJdo, with the source-token map passed last, so
         * the caller keeps the token to guid entries that are filled in.
         */
        public static VipFunctionJdo persistJdo3(VipFunction obj,
    			TopologyActionContext ctx, Map stknGuidMap) 
            throws AccessException, MissingKeyException, GuidExistsException 
        {
            log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.VipFunction, TopologyActionContext, Map");

            VipFunctionJdo returnValue = null;
            returnValue = persistJdo(obj, stknGuidMap, ctx);
            log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.VipFunction, TopologyActionContext, Map");

            return returnValue;
        }
        
        /**
         * Retrieves the com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo
         * object matching the guid of the specified com.seldelor.platform.model.topology.net.vip.VipFunction.
         * @param obj a com.seldelor.platform.model.topology.net.vip.VipFunction instance.
         * @param ctx the topology action context.
         * @return a com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo instance.
         */
        public static BaseJdo getJdoByGuid(VipFunction obj, TopologyActionContext ctx) {
            // Returns null when obj has no guid, when its guid is null, or when reading the guid
            // fails; only a set, non-null guid reaches the datastore lookup.
            try {
                if (obj.hasGuid()) 
                {
                    if (obj.getGuid() != null) 
                    {
                        return getJdoByGuid(obj.getGuid(), ctx);
                    }
                } else 
                {
                    return null;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }

            return null;
        }

        /**
         * Looks the object up in the datastore only, by its master guid; pending jdos in updateMap
         * are not consulted despite the parameter.
         */
        public static BaseJdo getJdo(VipFunction obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException 
        {
            // compute the guids with the naming utility
            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
            HashMap dependencyMap = new HashMap(13);
            List guidMap = null;

            try {
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                        ctx.getVersion());
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.4"), ex);

                return null;
            }

            // Check the guid list - if this is an update to an already existing object.
            Guid masterGuid = getMasterGuid(guidMap, obj);

            // If guid computation fails - stop processing
            if (masterGuid == null) {
                // A missing master guid is normal for an object that has not been stored yet, so
                // null is returned. Only when even the top guid cannot be computed is the object
                // unkeyable, and MissingKeyException is thrown.
                if (getTopGuid(guidMap, obj) == null) {
                    throw new MissingKeyException();
                } else {
                    return null;
                }
            }

            try {
                // Any failure during the load is logged and reported as "not found" (null) rather
                // than propagated.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.4"), ex);

                return null;
            }
        }

        /**
         * Pending jdos take precedence over the datastore, so an object created or morphed earlier
         * in the same call is found before its row exists.
         */
        public static BaseJdo findJdo(VipFunction obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException 
        {
            // If guid computation fails - stop processing
            Guid guid = getTopGuid(guidMap, obj);

            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            log_.debug("Looking for object " + obj + " with GUID " + guid);

            // First look for a jdo with this guid in the update map
            Set updatedJdos = updateMap.getJdos();

            // A linear scan that compares each pending jdo's guid with the top guid; a jdo whose
            // guid cannot be read is logged and skipped.
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();

                try {
                    if (j.getGuid().equals(guid)) 
                    {
                        log_.debug("Found jdo " + j + " for object " + obj +
                            " with GUID " + guid);

                        return (BaseJdo) j;
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), ex);
                }
            }

            // Only the master guid is used for the datastore lookup; an object whose guid list has
            // no master is treated as not stored and yields null.
            Guid masterGuid = getMasterGuid(guidMap, obj);

            if (masterGuid == null) {
                return null;
            }

            return getJdoByGuidInternal(masterGuid, ctx);
        }
        
        /**
         * Tries the VipFunction-specific match first and then the FunctionJdo lookup. A
         * MissingKeyException is raised only when both lookups raise one; if just one of them
         * does, the result is the other's jdo or null.
         */
        public static BaseJdo findJdo(VipFunction obj, 
        		TopologyActionContext ctx, JdoUpdateMap updateMap) 
            throws MissingKeyException {
            boolean missingKey = false;

            try {
                BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                if (jdo != null){
                    return jdo;
                }
            } catch (MissingKeyException mkex) {
                missingKey = true;
            }
            try {
                return FunctionJdo.findJdo(obj, ctx, updateMap);
            }
            catch (MissingKeyException mkex) {
                // Reached only if the specific lookup also failed for a missing key. If the
                // specific lookup merely found nothing, the superclass failure is swallowed and
                // null is returned.
                if (missingKey) {
                    throw new MissingKeyException(
                        "com.seldelor.platform.model.topology.net.vip.VipFunction");
                }
            }
            return null;
        }

        /**
         * Matches pending VipFunctionJdos by key values (parent and name) through sameJdo, then
         * falls back to the guid-based datastore lookup in getJdo.
         */
        public static BaseJdo findSpecificJdo(VipFunction obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException 
        {
            Map objKeys = null;

            try {
                Set updatedJdos = updateMap.getJdos();
                objKeys = getJdoKeys(obj, ctx, updateMap);

                for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                    BaseJdo j = (BaseJdo) iter.next();

                    if ((j instanceof VipFunctionJdo)) 
                    {
                        if (((VipFunctionJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) 
                        {
                            return (BaseJdo) j;
                        }
                    }
                }
    
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null)
                {
                    return (BaseJdo) jdo;
                } 
                return null;
            } finally {
                // The key map holds resolved jdos, so it is cleared in finally to drop those
                // references on every exit path, including exceptions.
                if (objKeys != null) {
                    objKeys.clear();
                    objKeys = null;
                }
            }
        }

        /**
         * Finds the jdo for the given object by comparing with sameJdoTest,
         * falling back to the superclass lookup.
         */
        public static BaseJdo findJdoTest(VipFunction obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException 
        {
            // A diagnostic counterpart of findJdo: it uses sameJdoTest, which logs every mismatch,
            // and falls back to FunctionJdo.findJdoTest when nothing specific is found.
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null){
                return jdo;
            }
            else{
                return FunctionJdo.findJdoTest(obj, ctx, updateMap);
            }                
        }
        public static BaseJdo findSpecificJdoTest(VipFunction obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException 
        {

            Set updatedJdos = updateMap.getJdos();
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only pending jdos that implement the VipFunction model interface are compared;
                // other types in updateMap are skipped.
                if (j instanceof com.seldelor.platform.model.topology.net.vip.VipFunction) {
                    if (((VipFunctionJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                        return (BaseJdo) j;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null){
                return (BaseJdo) jdo;
            }
            return null;

        }

		/**
		 * Two jdos are the same when the object's parent and name keys, as produced by getJdoKeys,
		 * both equal this jdo's latest values. A key that is absent from objKeys counts as a
		 * mismatch, so an object without a parent or name never matches.
		 */
		public boolean sameJdo(VipFunction obj, Map objKeys,
				TopologyActionContext ctx, JdoUpdateMap updateMap) 
		{
    		boolean notSame = false;

	        // compare parent
	        if (!notSame) {
	        	// The parent key is checked first; if it does not match, the name comparison is
	        	// skipped because notSame is already true.
	        	if(objKeys.get("parentFunction") != null)
	        	{
		        	BaseJdo objVal = (BaseJdo) objKeys.get("parentFunction");
	    	    	// findLatestValue receives the field's current value and updateMap, so a
	    	    	// parent change queued earlier in this call is taken into account, not just
	    	    	// the loaded field.
	    	    	BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this,
                            "parent",
                            jdoGetparentFunction_(this), updateMap);
	        		if(jdoCompare(objVal, jdoVal) == false) {
	        			notSame = true;
	        		}
	        	} else {
	        		notSame = true;
	        	}
	        }
	        
	        // name
	        if (!notSame) {
	        	if(objKeys.get("name") != null)
	        	{
		        	String objVal = (String) objKeys.get("name");
	    	    	String jdoVal =
	    	    		(String) findLatestValue(this,
                            "name",
                            jdoGetname_(this), updateMap);
	        		// For example, a key name of "vip1" matches a pending name of "vip1", but not
	        		// a stored "vip1" whose queued update is "vip2".
	        		if(stringCompare(objVal, jdoVal) == false) {
	        			notSame = true;
	        		}
	        	} else {
	        		notSame = true;
	        	}
	        }
	        
			if (!notSame)
				return true;
	        else
	        	return false;
		}

        /**
         * Unlike sameJdo, an attribute the object does not carry is skipped rather than treated as
         * a mismatch. For example, an object with the same parent and no name matches. Each
         * mismatch or read failure is logged with a new Exception so that a stack trace is
         * recorded.
         */
        public boolean sameJdoTest(VipFunction obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException 
        {
            boolean notSame = false;
            // compare parent
            if (!notSame) {
                try {
                    if (obj.hasParent()) {
                        // The object's parent is resolved to its jdo through
                        // ComputerSystemJdo.findJdo, so the comparison is between jdos and not
                        // between model objects.
                        BaseJdo objVal = ComputerSystemJdo.findJdo(obj
                                .getParent(), ctx, updateMap);
                        BaseJdo jdoVal =
                            (BaseJdo) findLatestValue(this,
                                "parent",
                                jdoGetparentFunction_(this), updateMap);
                        if (jdoCompare(objVal, jdoVal) == false) {
                            notSame = true;
                            log_
                                .error(TopomgrLocalizedMessages
                                    .getFormattedString(
                                        "Jdo.E.8",
                                        new Object[] {
                                            "com.seldelor.platform.model.topology.net.vip.VipFunction",
                                            jdoVal, objVal }), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.9",
                            new Object[] { "com.seldelor.platform.model.topology.net.vip.VipFunction",
                                "parent" }),
                        new Exception());
                    notSame = true;
                }
            }
            // name
            try {
                if (!notSame && obj.hasName()) {
                    // The incoming name is passed through purifyString with 192 before comparing,
                    // the same treatment getJdoKeys gives it.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal =
                        (String) findLatestValue(this,
                            "name", jdoGetname_(this),
                            updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    "com.seldelor.platform.model.topology.net.vip.VipFunction",
                                    jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.net.vip.VipFunction",
                            "name" }), new Exception());
                notSame = true;
            }

            if (!notSame) {
                return true;
            } else {
                return false;
            }
        }
        
        /**
         * Collects the key values used to identify the jdo of the given object.
         */
        public static Map getJdoKeys(VipFunction obj, TopologyActionContext ctx,JdoUpdateMap updateMap)
        {
            // Builds the keys sameJdo expects: "parentFunction" holds the parent's resolved jdo
            // and "name" holds the purified name. A key whose value cannot be read or resolved is
            // logged and left out, which later makes sameJdo return false.
            Map keys = new HashMap(13);

            try {
                if (obj.hasParent()) {
                    // Resolving the parent can itself queue lookups in updateMap; a
                    // MissingKeyException from it is logged and leaves the key absent.
                    keys.put("parentFunction", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.net.vip.VipFunction",
                        "parent"
                    }), new Exception());
            }
            catch (MissingKeyException mkex) 
			{
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {
                if (obj.hasName()) {
                    keys.put("name", purifyString(obj.getName(), 192));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.net.vip.VipFunction",
                        "name"
                    }), new Exception());
            }
                      
            return keys;
        }        
        /**
         * Compares only the name fields inherited from FunctionJdo. A null name on either side
         * counts as not similar, so two unnamed jdos never match each other.
         */
        public boolean similarJdo(VipFunctionJdo obj)
        {
        	if(obj == null) return false;
        	
            boolean notSimilar = false;
        
        	if(!notSimilar)
            {
        		if(FunctionJdo.jdoGetname_(this)==null || FunctionJdo.jdoGetname_(obj)==null)
        			notSimilar = true;
        		else
        		{
        			if( ! (FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj)) ))
                        notSimilar = true;  
        		}
            } 
                
            if(!notSimilar)
                return true;
            else
                return false;
        }
        
        /**
         * Applies the incoming object's values to this jdo as queued updates. It first resolves
         * the bidi format, then runs the inherited update, then updates the vips association.
         * Every exception is reported as MissingKeyException or GuidExistsException so that
         * callers only handle those two types.
         */
        public void updateJdoByObj(VipFunction obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
            String attrPriosFromDb) throws MissingKeyException, GuidExistsException 
        {
	        
	        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	        ArrayList classNames = updateMap.getClassNames();
	        // The class name is appended on every call, before the processed check, and the
	        // prioritization check reads the whole list when deciding for "vips".
	        classNames.add("com.seldelor.platform.model.topology.net.vip.VipFunction");
	
	        //Getting info for prioritization
	        Guid mssGuid = ctx.getMssGuid();
	        // Stays -99999 when apc_ is null, and that value is then recorded as the data source
	        // of any attribute written.
	        int incomingDataSourceId = -99999;
	        HashMap attrsAndDataSourcesInDb = new HashMap();
	        
	        if (apc_ != null) { 
	            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	        }
	        // End prioritization
	        
	        if (processedObjs.contains(obj)) {
	        	// An object already processed in this traversal is not applied again; this stops
	        	// cycles between related objects.
	        	return;
	        }
	
	        try { 
	    	    String bidiFormat = null;
	    	    boolean endLookup = false;
	    	    boolean bidiTransform = true;

	    	    // The jdo's own stored bidi format takes precedence over every other source below.
	    	    if(hasBidiFormat()){
	    		    bidiFormat = getBidiFormat();
	    	    }

	     	    if(obj.hasBidiFlag()){
	    		    int bidiFlag = obj.getBidiFlag();

	    		    // Flag 2 ends the search and takes the format carried by the incoming object,
	    		    // but only when the jdo has none stored.
	    		    if(bidiFlag == 2){
	    			    endLookup = true;

	    			    if((bidiFormat == null) && (obj.hasBidiFormat())){
	    		            bidiFormat = obj.getBidiFormat();
	    			    }
	    		    } else if(bidiFlag == 1){
	    			    // Flag 1 ends the search and, when nothing is stored, asks BiDiEngine to
	    			    // detect the format from the incoming object.
	    			    endLookup = true;
		    		    if(bidiFormat == null){
		    			    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    			    }
	    		    }else if((bidiFlag == 3)
	    			    || (bidiFlag == 4)){
	
	    		        // Flags 3 and 4 end the search without choosing any format, so unless one
	    		        // is already stored, the result is null.
	    		        endLookup = true;
			            bidiTransform = false;
	    		    }
	    	    }

                // With no flag (or a flag value not handled above), the request context is the
                // last source: its format fills in only when none was found earlier.
                if (!endLookup){
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if(ctxBidiFormat == null){
                        bidiTransform = false;
                    } else if(bidiFormat == null){
                        bidiFormat = ctxBidiFormat;
                    }
                }

        		// Whatever format was resolved is written back onto the incoming object, and a
        		// null or invalid value clears it, so the inherited update sees the resolved
        		// value.
        		if((bidiFormat == null) || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
        		{
        		    obj.setBidiFormat(null);
        	    }else{
        		    obj.setBidiFormat(bidiFormat);
        	    }
			    log_.debug("Prioritization: updateJdoByObj calling super update.");
			    // The inherited attributes are queued before vips, using the same processedObjs
			    // and updateMap.
			    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
			    		stknGuidMap, attrPriosFromDb);
		        // array -- vips
		        try {
		            // An object that does not carry vips leaves the stored association untouched.
		            // An empty array, by contrast, queues an update to an empty set.
		            if (obj.hasVips()) 
		            {
		                Vip[] array =
		                    obj.getVips();
		                List newSet = new Vector();

		                if (null != array) {
		                    for (int i = 0; i < array.length; i++) 
		                    {
		                        if (array[i] == null) {
		                            // Null array entries are skipped with a warning instead of
		                            // failing the whole update.
		                            log_.warning(TopomgrLocalizedMessages
		                                .getFormattedString("Jdo.W.15",
		                                    new Object[] {
		                                        "com.seldelor.platform.model.topology.net.vip.Vip"
		                                    }));
		                        } else {
		                            try {
		                                // Each Vip is persisted or found through persistOther
		                                // before it is linked, so the array update refers to jdos
		                                // and not to model objects.
		                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
		                                                       processedObjs, updateMap, stknGuidMap);
		                                newSet.add((VipJdo) bj);
		                            } catch (GuidExistsException ex) {
		                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		                                throw ex;
		                            }
		                        }
		                    }
		                }
						
						boolean shouldWrite = true;
						
						if (apc_ != null) { 
			                // With apc_ present, the stored priorities decide whether this data
			                // source may overwrite "vips"; without it, the write always proceeds.
			                shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
			                        attrsAndDataSourcesInDb, classNames, "vips");
			            }
						
						if (shouldWrite) {
						        // The whole association is replaced with the newly built set in a
						        // single queued array update, so Vips missing from the incoming
						        // array are dropped from the association.
						        updateMap.add(this,
		                            new JdoArrayUpdate(this, "vips",
		                                newSet.toArray(new Vip[0]), false,
		                                Provides.class, false));
		                        String tmp = "vips";
		                        tmp = tmp.toLowerCase();
		                        Integer tmpInt = new Integer(incomingDataSourceId);
		            			// Records that "vips" was set and by which data source id, in the
		            			// map shared through updateMap.
		            			attrsThatWereSet.put(tmp, tmpInt);
						}
		            }
		        } catch (AttributeNotSetException ex) {
		            log_.error(TopomgrLocalizedMessages.getString(
		                    "Jdo.E.1"), ex);
		        }
	        } catch (Exception ex) {
                // MissingKeyException and GuidExistsException pass through unchanged. Any other
                // exception, including a runtime one, is replaced by a MissingKeyException that
                // carries a generic message.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                                   ex);

                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException) ex;
                } else if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException) ex;
                } else {
                    throw new MissingKeyException(
                                              TopomgrLocalizedMessages.getString(
                                                  "Jdo.E.3"));
                }
            }
        }

        /**
         * Copies the contents of this Jdo to another Jdo.
         * @param copyToJdo a com.ibm.cdb.topomgr.jdo.BaseJdo instance.
         */
        public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
        {
            // copy superclass
            super.copyJdo(copyToJdo, updateMap);

            // The inherited fields are copied first. The vips list is then handed to the target
            // only when the target is a VipFunctionJdo and this list is set, so an unset list
            // never overwrites the target's list.
            if (copyToJdo instanceof VipFunctionJdo) {
                VipFunctionJdo jdo = (VipFunctionJdo) copyToJdo;

                try {
                    if (jdoGetvips_(this) != null) {
                        jdoSetvips_(jdo, jdoGetvips_(this));
                    }
                } catch (Exception ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
                        ex);
                }
            } else {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            }
        }

        public void removeJdoRefs(TopologyActionContext ctx) 
        {
	        // There are no references specific to VipFunction to remove, so this and the three
	        // methods below simply delegate to FunctionJdo.
	        super.removeJdoRefs(ctx);
        }

        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
            throws AttributeNotSetException 
        {
        	super.removeJdoRefs(ctx, removedGuidSet);
        }

        public void deleteJdoRefs(TopologyActionContext ctx) 
        {
	        super.deleteJdoRefs(ctx);    
        }

        public void deleteJdoRefs(TopologyActionContext ctx,
            Set removedGuidSet) throws AttributeNotSetException 
        {
        	super.deleteJdoRefs(ctx, removedGuidSet);
        }

        /**
         * Only clears the deleted mark through undelete; ctx is not used.
         */
        public void restoreJdo(TopologyActionContext ctx) {
            // Mark this object as being undeleted.
            undelete();
        }

        public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
            // Starts the comparison with an empty reference map.
            return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
        }
      /**
       * Compares the inherited fields through the superclass, then adds a nested "vips" result
       * only when the two vips lists differ.
       */
      public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check for circular reference
        if (refMap.get(this, other) != null) {
            // A pair already present in refMap returns an empty result at once, which stops
            // endless recursion through cyclic references.
            return new ObjectCompareResults(this, other);
        }
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
        
        VipFunctionJdo obj;
        try {
            // When other is not a VipFunctionJdo, only the inherited comparison is returned.
            obj = (VipFunctionJdo) other;
        } catch (Exception ex) {
            return results;
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetvips_(this);
        Collection right = jdoGetvips_(obj);
        
        // Two lists that are both null or empty count as equal, so no "vips" entry is produced.
        if((left == null || left.size() == 0) && (right == null || right.size() == 0) ) {
            // do nothing
        } else {
            boolean matchFound;
            // Check left vs. right
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                    VipJdo jdoLeft = (VipJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                            VipJdo jdoRight = (VipJdo) rightIter.next();
                            // Each left Vip pairs with the first similar right Vip, and only such
                            // pairs are compared deeply. For example, left [A, B] and right [A2,
                            // C], with A similar to A2, yield a nested A-to-A2 result, B as
                            // left-only and C as right-only.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults result = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(! result.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(result);
                                }
                                matchFound = true;
                                break;
                            } 
                        }
                    }
                    if (! matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo - Diff = vips, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // Check right vs. left
            if (right != null) {
                // The second pass only reports right entries that have no similar left entry;
                // matched pairs were already compared in the first pass.
                for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                    VipJdo jdoRight = (VipJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                            VipJdo jdoLeft = (VipJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            } 
                        }
                    }
                    if (! matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo - Diff = vips, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        if(! arrayCmp.isEmpty()) {
            // The "vips" entry is added only when at least one difference was found.
            results.addNestedResults("vips", arrayCmp);
        }
        return results;
    }
      
      public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
          // Starts the merge comparison with an empty reference map.
          return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
      }
    /**
     * Mirrors compareJdo but calls compareJdoForMerge, both on the superclass and on each matched
     * pair of Vips.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Check for circular reference
      if (refMap.get(this, other) != null) {
          // A pair already present in refMap returns an empty result at once, which stops endless
          // recursion through cyclic references.
          return new ObjectCompareResults(this, other);
      }
      ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
      
      VipFunctionJdo obj;
      try {
          obj = (VipFunctionJdo) other;
      } catch (Exception ex) {
          return results;
      }
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetvips_(this);
      Collection right = jdoGetvips_(obj);
      
      if((left == null || left.size() == 0) && (right == null || right.size() == 0) ) {
          // do nothing
      } else {
          boolean matchFound;
          // Check left vs. right
          if (left != null) {
              for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                  VipJdo jdoLeft = (VipJdo) leftIter.next();
                  matchFound = false;
                  if (right != null) {
                      for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                          VipJdo jdoRight = (VipJdo) rightIter.next();
                          if (jdoLeft.similarJdo(jdoRight)) {
                              // Matched Vips are compared with the merge variant, so nested
                              // results follow merge rules all the way down.
                              ObjectCompareResults result = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                              if(! result.isEmpty()) {
                                  arrayCmp.addNestedResultsMatch(result);
                              }
                              matchFound = true;
                              break;
                          } 
                      }
                  }
                  if (! matchFound) {
                      log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo - Diff = vips, left missing");
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                  }
              }
          }
          // Check right vs. left
          if (right != null) {
              for (Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                  VipJdo jdoRight = (VipJdo) rightIter.next();
                  matchFound = false;
                  if (left != null) {
                      for (Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                          VipJdo jdoLeft = (VipJdo) leftIter.next();
                          if (jdoRight.similarJdo(jdoLeft)) {
                              matchFound = true;
                              break;
                          } 
                      }
                  }
                  if (! matchFound) {
                      log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo - Diff = vips, right missing");
                      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                  }
              }
          }
      }
      
      if(! arrayCmp.isEmpty()) {
          results.addNestedResults("vips", arrayCmp);
      }
      return results;
  }

        /**
         * Checks the number of versions of this entity which exist in the given persistence manager.
         * If this entity has a created, modified or deleted version other than the current version, then true will be returned; false otherwise.
         */
        public boolean versionedJdoExists(TopologyActionContext ctx)
        {
            // A JDOQL filter for rows with the same guid and a non-zero version, so finding even
            // one such row is enough to return true.
            String filter = "guid_ == guidParam && version_ != 0";
            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector();
            paramList.add( FunctionJdo.jdoGetguid_( this ));
            // The guid is read through the inherited field accessor, and the query is restricted
            // to VipFunctionJdo.
            return null != runQuerySingle( filter, paramDecl, paramList, VipFunctionJdo.class, ctx.getPersistenceManager(), true );
        }

        /* For JDO */
        private static int jdoInheritedFieldCount = FunctionJdo
                .jdoGetManagedFieldCount();

        /**
         * These static Class fields cache classForName results so that each class is looked up
         * only once.
         */
        static Class functionJdoClass;

        /**
         * Names FunctionJdo as the persistent superclass for JDO registration.
         */
        private static Class jdoPersistenceCapableSuperclass = (null != functionJdoClass ? functionJdoClass
                : (functionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo")));

        static Class listClass;

        static Class vipFunctionJdoClass;

        /**
         * vips_ is this class's only managed field, at relative index 0, which the type and flag
         * arrays below follow.
         */
        private static String[] jdoFieldNames = { "vips_" };

        private static Class[] jdoFieldTypes = { (null != listClass ? listClass
                : (listClass = classForName("java.util.List"))) };

        private static byte[] jdoFieldFlags = { (byte) 10 };

        static {
            // Registers the field metadata, the superclass and a prototype instance with
            // JDOImplHelper when the class loads; the static fields above are initialized first
            // because they appear earlier in the source.
            JDOImplHelper.registerClass((null != vipFunctionJdoClass
                ? vipFunctionJdoClass
                : (vipFunctionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo"))),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new VipFunctionJdo());
        }

        /**
         * Turns a missing class into NoClassDefFoundError, so the failure surfaces during class
         * initialization instead of as a checked exception.
         */
        static Class classForName(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }

        /* Instance creation required by JDO */
        public PersistenceCapable jdoNewInstance(
            StateManager stateManager, Object oid) {
            // Builds an instance bound to the given state manager and fills its key fields from
            // the object id.
            VipFunctionJdo jdo = new VipFunctionJdo();
            jdo.jdoStateManager = stateManager;
            jdo.jdoFlags = 1;
            jdo.jdoCopyKeyFieldsFromObjectId(oid);

            return jdo;
        }

        public PersistenceCapable jdoNewInstance(
            StateManager stateManager) {
            // The same as the two-argument version, but no key fields are copied.
            VipFunctionJdo jdo = new VipFunctionJdo();
            jdo.jdoStateManager = stateManager;
            jdo.jdoFlags = 1;

            return jdo;
        }

        /**
         * Adds this class's one field to the inherited count, so subclasses number their fields
         * after vips_.
         */
        protected static int jdoGetManagedFieldCount() {
            return 1 + FunctionJdo.jdoGetManagedFieldCount();
        }

        /**
         * Absolute field numbers are made relative to this class. For example, if FunctionJdo
         * manages N fields, field N becomes 0 and is vips_, a lower field is passed to the
         * superclass unchanged, and N+1 is rejected with IllegalArgumentException.
         */
        public void jdoReplaceField(int fieldNumber) {
            fieldNumber -= jdoInheritedFieldCount;

            if (fieldNumber < 0) {
                super.jdoReplaceField(fieldNumber + jdoInheritedFieldCount);
            } else {
                switch (fieldNumber) {
                    case 0:
                        vips_ = ((List) jdoStateManager.replacingObjectField(
                                this, fieldNumber + jdoInheritedFieldCount));

                        return;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }

        /**
         * Replaces each listed field in turn, through the same numbering as jdoReplaceField.
         */
        public void jdoReplaceFields(int[] fieldNumbers) {
            for (int i = 0; i < fieldNumbers.length; i++) {
                jdoReplaceField(fieldNumbers[i]);
            }
        }

        /**
         * Hands vips_ to the state manager under its absolute number; numbers below this class's
         * range go to the superclass.
         */
        public void jdoProvideField(int fieldNumber) {
            fieldNumber -= jdoInheritedFieldCount;

            if (fieldNumber < 0) {
                super.jdoProvideField(fieldNumber + jdoInheritedFieldCount);
            } else {
                switch (fieldNumber) {
                    case 0:
                        jdoStateManager.providedObjectField(this,
                            fieldNumber + jdoInheritedFieldCount, vips_);

                        return;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }

        public void jdoProvideFields(int[] fieldNumbers) {
            for (int i = 0; i < fieldNumbers.length; i++) {
                jdoProvideField(fieldNumbers[i]);
            }
        }

        /**
         * Copies vips_ by reference from another instance, using the same relative numbering as
         * jdoReplaceField.
         */
        protected void jdoCopyField(VipFunctionJdo jdo, int fieldNumber) {
            fieldNumber -= jdoInheritedFieldCount;

            if (fieldNumber < 0) {
                super.jdoCopyField(jdo, fieldNumber + jdoInheritedFieldCount);
            } else {
                switch (fieldNumber) {
                    case 0:
                        vips_ = jdo.vips_;

                        return;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }

        /**
         * Both instances must be managed by the same non-null state manager; otherwise an
         * exception is thrown before any field is copied.
         */
        public void jdoCopyFields(Object source, int[] fieldNumbers) {
            VipFunctionJdo other = (VipFunctionJdo) source;

            if (other.jdoStateManager != jdoStateManager) {
                throw new IllegalArgumentException();
            }

            if (jdoStateManager == null) {
                throw new IllegalStateException();
            }

            for (int i = 0; i < fieldNumbers.length; i++) {
                jdoCopyField(other, fieldNumbers[i]);
            }
        }

        /**
         * An instance without a state manager returns the field directly. A managed one returns it
         * only when it is marked loaded, and otherwise asks the state manager to supply it, which
         * is why the other methods read vips_ through this accessor.
         */
        public static final List jdoGetvips_(VipFunctionJdo jdo) {
            if (jdo.jdoStateManager == null) {
                return jdo.vips_;
            }
            else {
                int i = 0 + jdoInheritedFieldCount;

                if (jdo.jdoStateManager.isLoaded(jdo, i)) {
                    return jdo.vips_;
                } else {
                    return (List) jdo.jdoStateManager
                        .getObjectField(jdo, i,
                            jdo.vips_);
                }
            }
        }

        /**
         * A managed instance routes the change through setObjectField with both the old and the
         * new list, so the state manager is told of the change; an unmanaged one simply assigns
         * the field.
         */
        public static final void jdoSetvips_(VipFunctionJdo jdo,
            List vips) {
            if (jdo.jdoStateManager == null) {
                jdo.vips_ = vips;

                return;
            } else {
                jdo.jdoStateManager.setObjectField(jdo, 0
                    + jdoInheritedFieldCount, jdo.vips_,
                    vips);

                return;
            }
        }

    /**
     * jdoPreSerialize runs before default serialization so the state manager can prepare the
     * managed fields before they are written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    /**
     * Restores the fields with default deserialization only; no state manager is attached to the
     * restored instance here.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
    /* For Serialization */
    private static final long serialVersionUID = 4953911928822393360L;
}
