package com.seldelor.topomgr.jdo.provision.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance;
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
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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
 * Persistable object corresponding to com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance, for storage and
 * querying in a persistence manager (e.g. JDO, or some other object/relational mapping layer).
 */
@SuppressWarnings("rawtypes")
public class SystemTaskDataInstanceJdo extends SystemTaskDataJdo implements PersistenceCapable, SystemTaskDataInstance {
    private static Logger log_ = LogFactory.getLogger(SystemTaskDataInstanceJdo.class);

    /** String representation of the name of the class being represented. */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance";

    /** Persistent representation of objectId. */
    public String objectId_;

    /** Get the name of the model class represented by this Jdo.
     * @return The model class name.
     */
    @Override
    public String getClassName() {
        // Must stay equal to OBJECT_CLASS_NAME.
        return "com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance";
    }

    /** constructor that creates a new Jdo.
     * @param gid The Guid of the Jdo.
     * @param ctx The Topology Action Context
     */
    public SystemTaskDataInstanceJdo(Guid gid, TopologyActionContext ctx) {
        super();
        try {
            if (gid == null) {
                // A null gid means a freshly generated unique id. Otherwise the given GUID is
                // kept.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(gid); 
            }
            // The pk is built from the GUID just set and the context version, so setGuid must come
            // first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's name is recorded as creator. With no session, or any other
            // session, "system" is recorded, and lastModifiedBy starts equal to the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Failures are logged and not rethrown, so the constructor can return a partly
            // initialised object.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
	
    /** no-arg constructor. */
    public SystemTaskDataInstanceJdo() {
        // Used by registration and by jdoNewInstance. No GUID, pk or version is set here.
        setAttrPrioCache();
    }


    /** Get the representation of objectId.
     * @return The objectId.
     * @exception AttributeNotSetException Thrown if value has not been set.
     */
    public Guid getObjectId() throws AttributeNotSetException {
        if (jdoGetobjectId_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // A stored value that is not a valid GUID is logged and reported as not set, so
            // callers cannot tell it from a missing value.
            return new Guid(jdoGetobjectId_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetobjectId_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /** Set a representation for objectId. 
     * @param objectId The objectId.
     */
    public void setObjectId(Guid objectId) {
        // The GUID is stored in its string form. A null argument throws NullPointerException.
        jdoSetobjectId_(this,objectId.toString());
    }

    /** Check whether objectId exists.
      * @return True if objectId exists.
      */
    public boolean hasObjectId() {
        return jdoGetobjectId_(this) != null;
    }

    /**
     * Gets all SystemTaskDataInstanceJdo objects from the the topology database.
     * @param ctx The Topology Action Context
     * @param excludeSubclass if true, then the query does not return subclasses of 
     * the requested class.
     * @return the objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return SystemTaskDataJdo.getAll(SystemTaskDataInstanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /** 
     * Gets all SystemTaskDataInstanceJdo objects with runid from the the topology database.
     * @param ctx The Topology Action Context
     * @param excludeSubclass if true, then the query does not return subclasses of 
     * the requested class.
     * @return the objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return SystemTaskDataJdo.getAllWithRunId(SystemTaskDataInstanceJdo.class, ctx.getVersion(),
                                                 ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /** Garbage-collect the SystemTaskDataInstanceJdo objects of the context's version.
     * @param ctx The Topology Action Context
     */
    public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SystemTaskDataInstanceJdo.class, ctx.getVersion(), ctx);
	}

    /**
     * Gets all attributes of the persisted representation of this object.
     * 
     * @return map of names of attributes for which a value has been set and the corresponding values.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            // objectId is added only when present. An unparseable stored value is logged and left
            // out of the map.
            if (hasObjectId()) {
                m.put("objectId", getObjectId());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Overridden to incorporate parent attributes.
     * 
     * @return displayName of the object.
     * @exception AttributeNotSetException Thrown if value has not been set.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // add parents attributes
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        
        // The parent's display name is used as it is when present. The naming-rule-0 fallback also
        // uses only the parent, so an object without a parent, or whose parent's name is empty,
        // ends in AttributeNotSetException.
        if (hasParent()) {
            str = str + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (!attrNotSet && (str != null) && !(str.equals(""))) {
            name = name + str;
        } else {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            //throw exception only if name cannot be generated.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        return purifyString(name, 192);
    }

    /**
     * Generate naming rule 0 for SystemTaskDataInstanceJdo.
     * 
     * @return String with naming rule 0 for the SystemTaskDataInstanceJdo object.
     * @exception AttributeNotSetException thrown if attribute has not been set.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        disabledExist = false;
        // Returns "" rather than throwing when there is no parent or the parent's name is empty.
        // An exception from the parent's generateDisplayName still propagates.
        if (hasParent()) {
            str = str + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }

        return name;
    }
	
    /** Persist the input object and return the corresponding SystemTaskDataInstanceJdo object.
     * @param obj The object to be persisted.
     * @param ctx The Topology Action Context.
     * @return The persisted SystemTaskDataInstanceJdo object.
     * @exception AccessException Thrown if access to server has been denied.
     * @exception MissingKeyException Thrown if the object does not contain the
     * necessary information to insert it.
     * @exception GuidExistsException If the Guid exists.
     */
    public static SystemTaskDataInstanceJdo persistJdo(SystemTaskDataInstance obj,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance, TopologyActionContext)");
        SystemTaskDataInstanceJdo returnValue = null;
        // A fresh source-token map is used, so the token-to-GUID mappings built by this call stay
        // internal to it.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance, TopologyActionContext)");
        return returnValue;
    }


    /** Persist the input object.
     * @param obj The object to be persisted.
     * @param stknGuidMap Mapping between the source token and GUID of the object,
     * used for updating associations.
     * @param ctx The Topology Action context.
     * @return The persisted jdo object.
     * @exception AccessException Thrown if access to server has been denied.
     * @exception MissingKeyException Thrown if obj does not contain the
     * necessary information to insert it.
     * @exception GuidExistsException If the Guid exists.
     */
    public static SystemTaskDataInstanceJdo persistJdo(SystemTaskDataInstance obj,
             Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            //get guid
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Examine top level conflicts.  If the object has multiple
            // top level Guid's present (indicated by multiple matching master Guid's
            // between the objects), then merge together those Jdos into one top
            // level Jdo:
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Merging happens only when both reconciliation settings are on and the object's
                // keys point at more than one master GUID.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Construct BaseJdos for each master guid:
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos keeps the order of masterGuids. An entry is null when no jdo
                        // exists for a GUID, and the merge loop skips such entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After removal, masterJdos holds only the jdos to be merged into the durable
                    // one.
                    masterJdos.remove(durableJdo);

                    // Remove non durable Guids, essentially making the top Guid
                    // determination scheme place the durable guid on top:
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // remove drops the first occurrence and add(0) puts the durable GUID at the
                    // head without duplicating it. For guids [A, D, B] with durable D, the list
                    // becomes [D, A, B].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Perform the merge:
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        //persist
        SystemTaskDataInstanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update guid aliases, if necessary
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from this context's Kodo persistence manager. The finally block
            // closes it whether or not updateGuids succeeds, and a failure on close is only
            // logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error( "Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Method updates the jdo objects and updates the map. 
     * 
     * @param obj SystemTaskDataInstance object which is evaluated for persistence.
     * @param guidMap List of guid lists, where list is constract from one guid/bind key + post association keys.
     * @param ctx Topology Action Context instance.
     * @param processedObjs The objects that have just been processed.
     * @param updateMap Set of linked BaseJdo objects to be persisted and their corresponding updates recorded.
     * @param stknGuidMap Mapping from the source token to the GUID in the topology.
     * @throws MissingKeyException when object is missing its key.
     * @throws GuidExistsException when the Guid exists.
     * @return SystemTaskDataInstanceJdo - returns jdo object for given obj.
     */
    public static SystemTaskDataInstanceJdo persistJdo(SystemTaskDataInstance obj,
                                                       List guidMap,
                                                       TopologyActionContext ctx,
                                                       Set processedObjs,
                                                       JdoUpdateMap updateMap,
                                                       Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;


        // process nested system task data instance

        try {
            if (obj.hasParent()) {
                // The parent is handled before this object is looked up. A GuidExistsException
                // from it aborts this call, while an unreadable parent attribute is only logged
                // and the object is persisted on its own.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        // get audit log and persistence manager
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // check if object exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Matches on the top GUID inside updateMap first, then on the master GUID in the database.
        // Null means nothing exists yet, or the object is disabled.
        if (existingJdo == null) {
            // Object does not presently exist in DB.
            // Construct new system task data instance jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The new jdo takes the top GUID. Its pk, version, runId and priority come from ctx in
            // the constructor.
            SystemTaskDataInstanceJdo jdo = new SystemTaskDataInstanceJdo(masterGuid, ctx);
            //put information in the mapping for guidSourceToken <-> generatedGuid
            //if source token is set, then map it to the Guid.
            try {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid, and
                // a later object with the same token replaces it. Objects without a token share
                // the "" entry, whose value is a Set of all their Guids.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    //no source token.  Handle the case where multiple objects
                    //have no source tokens and guids are generated for them.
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
            
            // No flush yet; just record the new object in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            // The new jdo is now in updateMap, so later findJdo calls in this run find it by GUID
            // without a database query.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // update association and other dynamic attributes present in the object.
            try {
                // attrPriosFromDb is still null for a new object because nothing is stored for it
                // yet.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Object already exists
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // before proceeding with update, store the existing attrPrios for later use.
            if(existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //put information in the mapping for guidSourceToken <-> generatedGuid
            //if source token is set, then map it to the Guid.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    //no source token.  Handle the case where multiple objects
                    //have no source tokens and guids are generated for them.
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
            // Reset the deletion flag just in case an object is "deleted" then reappears
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // update the priority value first
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Priority is only ever lowered here. With a stored 5, an incoming 3 is written,
                // and an incoming 7 leaves the 5 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing jdo is this class or a subclass, so it is updated in place.
            if (SystemTaskDataInstanceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // normal case - just needs updating
                // does the work of updating the sub/super classes
                // and setting dynamic attributes
                try {
                    ((SystemTaskDataInstanceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is recorded only when it differs from the request's, and only on this
                    // in-place path. The morph path gets the request's runId from the constructor.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SystemTaskDataInstanceJdo.class)) {
                SystemTaskDataInstanceJdo jdo;
                // The stored jdo is a superclass instance, so a replacement of this class is built
                // under the same GUID.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {                    
                    // this is a subclass trying to be
                    // stored in a position specified for the superclass.
                    // Morph the class in place, then apply the updates
                    // at the specified level.
                    jdo = new SystemTaskDataInstanceJdo(existingJdo.getGuid(), ctx);
                    // The constructor derived a pk from the GUID and the context version. It is
                    // overwritten with the existing pk so the replacement keeps the stored
                    // identity.
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a readable GUID on the existing jdo the morph cannot be built, and
                    // this is reported as a missing key.
                    throw new MissingKeyException();
                }
                // Inherited fields are copied into the replacement before morphJdo swaps it in.
                // Only after that is the incoming object applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                // apply update at this level
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Class mismatch: the existing jdo is neither a superclass nor
                // a subclass of this class, so only log an error.
                try {
                    // The existing jdo is neither in this class's line nor a superclass of it, so
                    // nothing is updated. It stays in updateMap, so the lookup below normally
                    // finds a jdo of that other class. The cast then fails and the call ends with
                    // a GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "SystemTaskDataInstanceJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // find the jdo that was persisted.
        SystemTaskDataInstanceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again instead of reusing the jdo built above, so the result
            // is whatever the GUID resolves to now, in updateMap or in the database.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SystemTaskDataInstanceJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // Reached only when the found jdo belongs to another class. The
                // GuidExistsException thrown here is caught just below only to be logged and
                // rethrown. An unreadable GUID instead leaves objToReturn null.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // check if correct object was found.
        if (objToReturn == null ||
                !(objToReturn instanceof SystemTaskDataInstanceJdo))
        {
            // The logging lookup variant is run for its diagnostics. Its result is discarded, and
            // null is returned to the caller.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SystemTaskDataInstanceJdo"}));
        }

        return objToReturn;
    }


    /** Persist the input object (same as persistJdo(obj, stknGuidMap, ctx))
     * @param obj The object to be persisted.
     * @param ctx The Topology Action Context.
     * @param stknGuidMap Mapping between the source token and GUID of the object,
     * used for updating associations.
     * @return The persisted SystemTaskDataInstanceJdo object.
     * @exception AccessException Thrown if access to server has been denied.
     * @exception MissingKeyException Thrown if the object does not contain the
     * necessary information to insert it.
     * @exception GuidExistsException If the Guid exists.
     */
    public static SystemTaskDataInstanceJdo persistJdo3(SystemTaskDataInstance obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance, TopologyActionContext, Map");
        SystemTaskDataInstanceJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance, TopologyActionContext, Map");
        return returnValue;
    }

    /** Get the jdo corresponding to this object's Guid.
     * @param obj The object to get the Jdo for.
     * @param ctx The Topology Action Context.
     * @return A jdo keyed on this object's Guid, or null if none exists.
     */
    public static BaseJdo getJdoByGuid(SystemTaskDataInstance obj,
                                       TopologyActionContext ctx) {
        try {
            // An object without a GUID yields null instead of a lookup.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get the existing Jdo object referenced by this object.
     * 
     * @param obj SystemTaskDataInstance object which is searched in the DB
     * @param ctx Topology Action Context instance
     * @param updateMap The set of linked BaseJdo objects to be persisted and their corresponding updates recorded.
     * @throws MissingKeyException if jdo does not contain all required keys
     * @return BaseJdo - Jdo object if more accurate is not found in corresponding classes.
     */
    public static BaseJdo getJdo(SystemTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        List guidMap = null;

        // Generate naming info for searching:
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        try {
            // A failure to compute GUIDs yields null rather than an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Obtain master guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {

            // Without a top guid the key is missing; with one, the object is disabled.

            if (getTopGuid(guidMap, obj) == null) {
                //Missing Key
                throw new MissingKeyException();
            } else {
                //This IS a disabled object
                return null;
            }
        }
        else {
            try {
                // Any failure of the database lookup is logged and also yields null.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Find the Jdo object referenced by this object.  
     * This method finds the correct Jdo object based upon the current 
     * class type.  If the subclass can not locate the object, then
     * the superclass method is used to find the objects.
     * 
     * @param obj SystemTaskDataInstance object which is searched in the DB
     * @param guidMap List of guid list. List can contain more then one match with given guid,
     * so list is used to perform more specific search.
     * @param ctx Topology Action Context instance
     * @param updateMap The set of linked BaseJdo objects to be persisted and their corresponding updates recorded.
     * @throws MissingKeyException when jdo does not contain all required keys
     * @return BaseJdo if more accurate is not found in corresponding classes.
     */
    public static BaseJdo findJdo(SystemTaskDataInstance obj, List guidMap,
                                               TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Obtain the top guid
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // First, search the scope of the updateMap:
        Set updatedJdos = updateMap.getJdos();
        // The updateMap scan matches on GUID alone, whatever the jdo's class, so a jdo of another
        // class with the same GUID is returned here. Jdos whose GUID cannot be read are logged and
        // skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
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

        // Failed to find object in scope of the updateMap.
        // Search in the database instead:
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The database lookup uses the master GUID, which can differ from the top GUID matched
        // above.
        if(masterGuid == null) {
            // There is a top guid but no master guid: the object is disabled.
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);        	
        }
    }

    /** Search for the object corresponding to this one in the scope of the updatemap.
     * If not found, search in the database.  This method is used to find an existing
     * Jdo.  If a subclass is able to locate the object, then that subclass is returned.
     * Otherwise the method calls the superclass to attempt to locate the object.
     * @param obj The object to search for.
     * @param ctx The Topology Action Context.
     * @param updateMap the Jdo update map used for the current operation.
     * @return a BaseJdo that corresponds to the object to be updated.
     * @exception MissingKeyException thrown if the obj does not contain enough information to generate the search.
     */
    public static BaseJdo findJdo(SystemTaskDataInstance obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // First, do I exist:
        boolean missingKey = false;
        // MissingKeyException is raised only when both this class and SystemTaskDataJdo fail on
        // missing keys. If only one of them fails, the other one's result is returned, and that
        // result may be null.
        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if(jdo!=null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }


        // Else check with my parent:
        try {
            return SystemTaskDataJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance");
        }
        return null;
    }

    /** Search for the object corresponding to this one in the scope of the updatemap.
     * If not found, search in the database.
     * @param obj The object to search for.
     * @param ctx The Topology Action Context.
     * @param updateMap The Jdo update map used for the current operation.
     * @return the object that was found or null if not found.
     * @exception MissingKeyException Thrown if the obj does not contain enough information to generate the search.
     */
    public static BaseJdo findSpecificJdo(SystemTaskDataInstance obj,
                                          TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // first look in updateMap
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only jdos of this class are compared in memory, by parent key through sameJdo.
                if ((j instanceof SystemTaskDataInstanceJdo)) {
                    if (((SystemTaskDataInstanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Otherwise, search db
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /** Search for the object corresponding to this one in the scope of the updatemap.
      * If not found, search in the database.  This method is used to find an existing
      * Jdo.  If a subclass is able to locate the object, then that subclass is returned.
      * Otherwise the method calls the superclass to attempt to locate the object.
      * @param obj The object to search for.
      * @param ctx The Topology Action Context.
      * @param updateMap the Jdo update map used for the current operation.
      * @return a BaseJdo that corresponds to the object to be updated.
      * @exception MissingKeyException thrown if the obj does not contain enough information to generate the search.
      */
     public static BaseJdo findJdoTest(SystemTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

         // first look in updateMap
         BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
         if (jdo != null) return jdo;

         // otherwise check parent
         return SystemTaskDataJdo.findJdoTest(obj, ctx, updateMap);
     }

     /** Search for the object corresponding to this one in the scope of the updatemap.
      * If not found, search in the database.
      * @param obj The object to search for.
      * @param ctx The Topology Action Context.
      * @param updateMap The Jdo update map used for the current operation.
      * @return the object that was found or null if not found.
      * @exception MissingKeyException Thrown if the obj does not contain enough information to generate the search.
      */
     public static BaseJdo findSpecificJdoTest(SystemTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

         // first look in updateMap
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
             BaseJdo j = (BaseJdo)iter.next();
             if (j instanceof SystemTaskDataInstance) {
                 if (((SystemTaskDataInstanceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                     return j;
                 }
             }
         }

         // Otherwise, search db
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null) return jdo;

         return null;
     }

     /** Compare with an input jdo.
      * @param obj The object to be compared.
      * @param objKeys The map of the object keys.
      * @param ctx The Topology Action Context.
      * @param updateMap The Jdo Update Map used for the current operation.
      * @return boolean indicating whether this object is equal to the input.
      */
     public boolean sameJdo(SystemTaskDataInstance obj,
                            Map objKeys,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) {
         boolean notSame = false;

         // parent
         BaseJdo objVal = null;

         if (!notSame) {
             // An object with no resolvable parent never matches, because a missing
             // "parentTaskData" key counts as not the same. The jdo side is the value
             // findLatestValue returns for "parent".
             objVal = (BaseJdo) objKeys.get("parentTaskData");
             if (objVal != null) {
            	 BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", TaskDataJdo.jdoGetparentTaskData_(this), updateMap);
                 if (!jdoCompare(objVal, jdoVal)) notSame = true;
             }
             else
                 notSame = true;
         } // else notSame == true - skip

         if (!notSame) {
             return true;
         }
         else {
             return false;
         }

     }

     /** Compare with an input jdo.
      * @param obj The object to be compared.
      * @param ctx The Topology Action Context.
      * @param updateMap The Jdo Update Map used for the current operation.
      * @return boolean indicating whether this object is equal to the input.
      * @exception MissingKeyException Thrown if the obj does not contain enough information to generate the
      * search for this obj in objKeys.
      */
     public boolean sameJdoTest(SystemTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
         boolean notSame = false;

         // parent
         BaseJdo objVal = null;
         if (!notSame) {
             try {
                 // Unlike sameJdo, an object without a parent counts as a match here. Only a
                 // differing or unreadable parent returns false, and both cases are logged with a
                 // stack trace.
                 if (obj.hasParent()) {
                     objVal = TaskJdo.findJdo(obj.getParent(), ctx, updateMap);
                     BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", TaskDataJdo.jdoGetparentTaskData_(this), updateMap);
                     if (!jdoCompare(objVal, jdoVal)) {
                         notSame = true;
                         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance", jdoVal, objVal}), new Exception());
                     }
                 }
             } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance", "parent"}), new Exception());
                 notSame = true;
             }
         } // else notSame == true - skip

         if (!notSame) {
             return true;
         }
         else {
             return false;
         }
     }

     /** Get the keys for an input object that are used to match to black box keys.
      * @param obj The object to get keys for.
      * @param ctx The Topology Action Context.
      * @param updateMap the updateMap used for the current operation.
      * @return A map containing the objects that are part of the key
      */
     public static Map getJdoKeys(SystemTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
         Map keys = new HashMap(13);
         try {
             if (obj.hasParent()) {
                 // "parentTaskData" is present only when the parent lookup ran without an
                 // exception. A failed lookup is logged and the key left out, which sameJdo treats
                 // as no match.
                 keys.put("parentTaskData", TaskJdo.findJdo(obj.getParent(), ctx, updateMap));
             }
         } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance", "parent"}), new Exception());
         } catch (MissingKeyException mkex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
         }
         return keys;
     }

     /** Generated method to compare an object of the same type.
      * @param obj The object to compare to this.
      * @return true if the object is similar to this one.
      */
     public  boolean similarJdo( SystemTaskDataInstanceJdo obj) {
         if (obj == null) {
             return false;
         }
         // No attribute of this class is compared, so any non-null argument counts as similar.
         boolean notSimilar = false;

         if (!notSimilar) {
             return true;
         }
         else {
             return false;
         }
         
     }

     ////
     //// Persistent Update Functions
     ////

     /**
      * Update non-reference attributes belonging to the current JDO if the
      * SystemTaskDataInstance object pass in has those attributes set.
      * 
      *        This method assumes:
      *
      *        1)  That we have already copied the knowledge that an attribute
      *            was Set if the obj was set, but NOT set if the obj was NOT set.
      * @param obj The object candidate coming in to update the jdo
      * @param guidMap List of guid list.  List can contain more then one match with given guid,
      * so list is used to perform more specific search.
      * @param ctx Topology Action Context instance
      * @param processedObjs The objects that have just been processed
      * @param updateMap Set of linked BaseJdo objects to be persisted and their corresponding updates recorded.
      * @exception MissingKeyException - if jdo does not contain all required keys
      * @exception GuidExistsException - if jdo already exists in DB in correct version
      */
     public void updateJdoByObj(SystemTaskDataInstance obj,
                                List guidMap, TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb)
     throws MissingKeyException, GuidExistsException {

         HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
         ArrayList classNames = updateMap.getClassNames();
         // The class name is appended before the processedObjs check, so it is added even for
         // objects that return early.
         classNames.add(OBJECT_CLASS_NAME);
         // Construct a few variables to help with prioritization:
         Guid mssGuid = ctx.getMssGuid();
         // Stays -99999 when there is no apc_, and that value is what gets recorded for objectId
         // when it is written.
         int incomingDataSourceId = -99999;
         HashMap attrsAndDataSourcesInDb = new HashMap(); // List of attributes in db that are present in incoming obj

         if(apc_ != null) {
             incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
             attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
         }

         // An object already handled in this run returns here without any updates.
         if (processedObjs.contains(obj)) return;

         try {
             // Figure out ByDirection, ByFormat
             String bidiFormat = null;
             boolean endLookup = false;
             boolean bidiTransform = true;

             // See if native BiDi format is set.
             if (hasBidiFormat()) {
                 bidiFormat = getBidiFormat();
             }
             // Order of precedence: a format already stored on this jdo always wins. Flags 1 and 2
             // only fill the gap, and flags 3 and 4 stop any further lookup.
             if (obj.hasBidiFlag()) {
                 int bidiFlag = obj.getBidiFlag();

                 // Flag 2: use the object's own format if none is set yet.
                 if (bidiFlag == 2) {
                     endLookup = true;
                     if (bidiFormat == null && obj.hasBidiFormat()) {
                         bidiFormat = obj.getBidiFormat();
                     }
                 }
                 // Flag 1: detect the format automatically if none is set yet.
                 else if (bidiFlag == 1) {
                     endLookup = true;
                     if (bidiFormat == null) {
                         bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                     }
                 } else if (bidiFlag == 3 || bidiFlag == 4) {
                     // Flags 3 and 4: no transformation.
                     endLookup = true;
                     bidiTransform = false;
                 }
             }

             // Only continue if still need to look for value.
             // If bidiFlag is not set:
             //     - If request context is blank, then we are done.
             //     - If bidiFormat is still null, then take value from request context.
             if (!endLookup) {
                 // Reached when the flag is unset or has any value other than 1 to 4.
                 String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                 if (ctxBidiFormat == null) {
                     bidiTransform = false;
                 } else if (bidiFormat == null) {
                     bidiFormat = ctxBidiFormat;
                 }
             }

             // The resolved format is written back onto the incoming obj before the superclass
             // update runs. A format that fails verification is replaced by null.
             if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                 obj.setBidiFormat(bidiFormat);
             } else {
                 obj.setBidiFormat(null);
             }

             // update super class's fields (including dynamic attributes)
             log_.debug("Prioritization: updateJdoByObj calling super update.");
             // Inherited attributes are applied before objectId, and both go into the same
             // updateMap.
             super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

             // Update objectId
             try {
                 if (obj.hasObjectId()) {
                     boolean shouldWrite = true;
                     // check prioritization
                     if(apc_ != null) {
                         // Without an apc_, a set objectId is always written.
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "objectId");
                     }
                     if(shouldWrite) {
                         updateMap.add(this, new JdoGuidUpdate(this, "objectId", obj.getObjectId().toString(), null, false));
                         String tmp = "objectId";
                         // Keys in attrsThatWereSet are lower-case, so objectId is recorded as
                         // "objectid" against the incoming data source id.
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                     }
                 }
             } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             }

         } catch (Exception ex) {
             // Every failure leaves as one of the two declared exceptions. MissingKeyException and
             // GuidExistsException pass through unchanged, and anything else becomes a
             // MissingKeyException.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
             if (ex instanceof MissingKeyException)
                 throw (MissingKeyException)ex;
             else if (ex instanceof GuidExistsException)
                 throw (GuidExistsException)ex;
             else
                 throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
         }
     }

     ////
     //// Deletion Function methods
     ////

     /**
      * Delete all JDO references to this jdo object; handled by the superclass.
      * @param ctx Topology Action Context instance
      */
     public void removeJdoRefs(TopologyActionContext ctx) {
         super.removeJdoRefs(ctx);
     }

     /**
      * Delete all JDO references to this jdo object; handled by the superclass.
      * @param ctx Topology Action context instance
      * @param removedGuidSet Used for bookkeeping to keep track of objects or guids removed in this branch or hierarchy
      * @throws AttributeNotSetException Thrown if value has not been set.
      */
     public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
     throws AttributeNotSetException {
         super.removeJdoRefs(ctx, removedGuidSet);
     }

     /**
      * Delete this object from the Jdo table.
      * @param ctx Topology Action Context instance
      */
     public void deleteJdoRefs(TopologyActionContext ctx) {
         super.deleteJdoRefs(ctx);
     }
	
     /**
      * Delete this object from the Jdo table.
      * @param ctx Topology Action context instance
      * @param removedGuidSet Set used for bookkeeping to keep track of objects or guids removed in this branch or hierarchy
      * @throws AttributeNotSetException Thrown if value has not been set
      */
     public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
     throws AttributeNotSetException {
         super.deleteJdoRefs(ctx, removedGuidSet);
     }

     /**
      * Restore the deleted object.
      * @param ctx Topology Action context instance
      */
     public void restoreJdo(TopologyActionContext ctx) {
         // undelete this class by flipping the deleted flag to FALSE
         undelete();
     }

     ////
     //// Copy Methods
     ////

     /** Copy information from current JDO to copyToJdo.
      * Only copy the information if the current object's
      * base information is NOT NULL.
      * @param copyToJdo The Jdo to copy information to.
      * @param updateMap the updateMap used for the current operation.
      */
     public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
         super.copyJdo(copyToJdo, updateMap);

         // A target of another class receives only the inherited fields.
         if (!(copyToJdo instanceof SystemTaskDataInstanceJdo)) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
             return;
         }
         SystemTaskDataInstanceJdo jdo = (SystemTaskDataInstanceJdo) copyToJdo;
         try {
             // objectId is copied only when set here, so an existing value on the target is not
             // cleared.
             if (jdoGetobjectId_(this) != null) {
                 jdoSetobjectId_(jdo, jdoGetobjectId_(this));
             }
         } catch (Exception ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
         }
     }

     ////
     //// Compare Functions
     ////

     /** Compares this object to the input object, generating an ObjectCompareResults
      * object with the matches and mismatches between the two objects.  Uses every attribute
      * and traverses every branch.
      * @param o The object to compare to
      * @param includeDynamic Whether to include dynamic attributes
      * @param includeDeep Whether to compare all the contained and non-containted associations
      * @return The results object.
      */
     public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
         return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     /** Compares this object to the input object, generating an ObjectCompareResults
      * object with the matches and mismatches between the two objects.
      * @param o The object to compare to
      * @param includeDynamic Whether to include dynamic attributes
      * @param includeDeep Whether to compare all the contained and non-containted associations
      * @param refMap The comparison reference map used to prevent double comparisons
      * @return The results object.
      */
     public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         // check in map to see if this has already been compared and if so return 0 compareTo
         if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

         // compare the inherited attributes
         ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
         //cast o to SystemTaskDataInstanceJdo
         SystemTaskDataInstanceJdo obj;
         try {
             // An argument of another type yields just the inherited comparison.
             obj = (SystemTaskDataInstanceJdo) o;
         } catch (Exception ex) {
             return results;
         }

         // primitive/enumeration objectId
         if ((jdoGetobjectId_(this) != null) || (jdoGetobjectId_(obj) != null)) {
             if (jdoGetobjectId_(this) == null)
                 results.addNestedResults("objectId", new PrimitiveCompareResults(null, jdoGetobjectId_(obj)));
             else if (jdoGetobjectId_(obj) == null)
                 results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), null));
             else if (!jdoGetobjectId_(this).equals(jdoGetobjectId_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataInstanceJdo - Diff = objectId");
                 results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), jdoGetobjectId_(obj)));
             }
         }

         return results;
     }

     /** Compares this object to the input object, generating an ObjectCompareResults
      * object with the matches and mismatches between the two objects.  This method
      * compares every attribute and traverses every branch.
      * @param o The object to compare to
      * @param includeDynamic Whether to include dynamic attributes
      * @param includeDeep Whether to compare all the contained and non-containted associations
      * @return The results object.
      */
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
         return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     /** Compares this object to the input object, generating an ObjectCompareResults
      * object with the matches and mismatches between the two objects.
      * @param o The object to compare to
      * @param includeDynamic Whether to include dynamic attributes
      * @param includeDeep Whether to compare all the contained and non-containted associations
      * @param refMap The comparison reference map used to prevent double comparisons
      * @return The results object.
      */
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
         // check in map to see if this has already been compared and if so return 0 compareTo
         if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

         // compare the inherited attributes
         ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
         //cast o to SystemTaskDataInstanceJdo
         SystemTaskDataInstanceJdo obj;
         try {
             obj = (SystemTaskDataInstanceJdo) o;
         } catch (Exception ex) {
             return results;
         }

         // primitive/enumeration objectId
         if ((jdoGetobjectId_(this) != null) || (jdoGetobjectId_(obj) != null)) {
             // Same objectId rules as in compareJdo.
             if (jdoGetobjectId_(this) == null)
                 results.addNestedResults("objectId", new PrimitiveCompareResults(null, jdoGetobjectId_(obj)));
             else if (jdoGetobjectId_(obj) == null)
                 results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), null));
             else if (!jdoGetobjectId_(this).equals(jdoGetobjectId_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataInstanceJdo - Diff = objectId");
                 results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), jdoGetobjectId_(obj)));
             }
         }

         return results;
     }

    public boolean versionedJdoExists(TopologyActionContext ctx) {

        //
        // Get the parameters and parameter declaration.
        //
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(TaskDataJdo.jdoGetguid_(this));

        return 
                runQuerySingle(filter, paramDecl, paramList, SystemTaskDataInstanceJdo.class,
                        ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Loads a class by name without throwing a checked ClassNotFoundException,
     * so it can be used in static initializers.
     *
     * @param className the String representation of the class we wish to load
     * into the Java VM
     * @return the requested Java VM Class representation
     * @throws NoClassDefFoundError if the class cannot be found
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // ****************************************************
    // JDO generated code and static JDO initialization
    // ****************************************************
    private static int jdoInheritedFieldCount;

    static {
        // This count has to be set before any field-number arithmetic and before registration.
        // Static initialisers run in textual order, so this block runs ahead of the registerClass
        // block below.
        jdoInheritedFieldCount = SystemTaskDataJdo.jdoGetManagedFieldCount();
    }

    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays. Position 0 in each
     * describes objectId_, and it is the relative index 0 used in every switch below. A new field
     * must be appended at the same position in all three, and jdoGetManagedFieldCount raised to
     * match.
     */
    private static String[] jdoFieldNames = {
        "objectId_"
    };

    static Class systemTaskDataJdoClass;

    static Class stringClass;

    /**
     * stringClass is filled lazily on first use and reused afterwards.
     */
    private static Class[] jdoFieldTypes = {
        stringClass != null ? stringClass : (stringClass = (classForName("java.lang.String")))
    };

    private static byte[] jdoFieldFlags = {
        PersistenceCapable.CHECK_READ|PersistenceCapable.CHECK_WRITE|PersistenceCapable.SERIALIZABLE
    };

    /**
     * Names SystemTaskDataJdo as the persistence-capable superclass, matching the extends clause.
     */
    private static Class jdoPersistenceCapableSuperclass = (systemTaskDataJdoClass != null ? systemTaskDataJdoClass : (systemTaskDataJdoClass = (classForName("com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo"))));

    static Class systemTaskDataInstanceJdoClass;

    static {
        // Registers the field metadata, the superclass and a prototype built by the no-arg
        // constructor. All arrays and the superclass reference above must already be initialised
        // when this runs, which the textual order guarantees.
        JDOImplHelper.registerClass(systemTaskDataInstanceJdoClass != null ? systemTaskDataInstanceJdoClass : (systemTaskDataInstanceJdoClass = (classForName("com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataInstanceJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SystemTaskDataInstanceJdo());
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SystemTaskDataInstanceJdo result = new SystemTaskDataInstanceJdo();
        result.jdoStateManager = sm;
        // A flag of 1 routes jdoGetobjectId_ and jdoSetobjectId_ through the state manager instead
        // of the raw field.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SystemTaskDataInstanceJdo result = new SystemTaskDataInstanceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * One managed field of its own, objectId_, on top of everything the superclass manages.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + SystemTaskDataJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int index) {
        // Field numbers run across the whole class hierarchy: the superclass's managed fields come
        // first, then this class's. With, say, 7 inherited fields, index 7 gives i = 0 and maps to
        // objectId_, while index 3 gives -4 and goes to the superclass. Any index past this
        // class's single field throws IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }

        switch (i) {
        case 0:
            objectId_ = (String)jdoStateManager.replacingStringField(this, index);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] indices) {
        for (int i=0; i<indices.length; i++) {
            // indices may mix inherited and own fields; each one is dispatched through the offset
            // check in jdoReplaceField.
            jdoReplaceField(indices[i]);
        }
    }

    @Override
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }

        switch (i) {
        case 0:
            jdoStateManager.providedStringField(this, index, objectId_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] indices) {
        for (int i=0; i<indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(SystemTaskDataInstanceJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }

        switch (i) {
        case 0:
            // Copies the raw field value without going through either object's state manager.
            objectId_ = obj.objectId_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object other, int[] indices) {
        SystemTaskDataInstanceJdo obj = (SystemTaskDataInstanceJdo)other;
        // Both objects must share one non-null state manager. Copying between different managers,
        // or between unmanaged objects, is refused.
        if (jdoStateManager != obj.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i=0; i<indices.length; i++) {
            jdoCopyField(obj, indices[i]);
        }
    }

    public static final String jdoGetobjectId_(SystemTaskDataInstanceJdo id) {
        // Reads objectId_ directly when the flag is zero or negative, or when no state manager is
        // attached. Otherwise the state manager is asked, and it may load the value when isLoaded
        // reports it missing.
        if (id.jdoFlags <= 0) {
            return id.objectId_;
        }

        if (id.jdoStateManager == null) {
            return id.objectId_;
        }

        // Absolute field number of objectId_: the inherited count plus its position 0.
        int i = jdoInheritedFieldCount + 0;
        if (id.jdoStateManager.isLoaded(id, i)) {
            return id.objectId_;
        }

        return (String)id.jdoStateManager.getStringField(id, i, id.objectId_);
    }

    public static final void jdoSetobjectId_(SystemTaskDataInstanceJdo id, String newInstanceId_) {
        // Writes directly only when the flag is exactly zero or the object is unmanaged. Otherwise
        // the state manager receives both the old and the new value.
        if (id.jdoFlags == 0) {
            id.objectId_ = newInstanceId_;
            return;
        }

        if (id.jdoStateManager == null) {
            id.objectId_ = newInstanceId_;
            return;
        }

        int i = jdoInheritedFieldCount + 0;
        id.jdoStateManager.setStringField(id, i, id.objectId_, newInstanceId_);
    }

    /**
     * Keep this value fixed so previously serialized instances stay readable.
     */
    private static final long serialVersionUID = -4141441980343558287L;

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Lets the state manager prepare the managed fields before default serialization writes
        // objectId_ and the inherited state.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}
