package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an MQBufferPool. The static persistJdo overloads find or create the matching
 * row by GUID and queue every change in a JdoUpdateMap, which is written out in one step
 * afterwards.
 */
public class MQBufferPoolJdo extends BaseJdo implements PersistenceCapable, MQBufferPool {
    private static Logger log_;

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MQBufferPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQBufferPoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MQBufferPoolJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Only attributes that are set get an entry, so a missing key means "not set" rather than
     * null. deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always added. A
     * failed read is logged and only that key is skipped.
     */
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));

        try {
            if (true && this.hasQueueManager())
                m.put("queueManager", this.getQueueManager());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasNumber())
                m.put("number", new Integer(this.getNumber()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasID())
                m.put("ID", new Integer(this.getID()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasRoles())
                m.put("roles", this.getRoles());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasManagedSystemName())
                m.put("managedSystemName", this.getManagedSystemName());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasObjectType())
                m.put("objectType", this.getObjectType());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasDisplayName())
                m.put("displayName", this.getDisplayName());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasExtendedAttributes())
                m.put("extendedAttributes", this.getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasBidiFlag())
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", this.getLastModifiedBy());

        try {
            if (true && this.hasDescription())
                m.put("description", this.getDescription());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasCmdbSource())
                m.put("cmdbSource", this.getCmdbSource());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", this.getCreatedBy());

        try {
            if (true && this.hasGuid())
                m.put("guid", this.getGuid());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasCDMSource())
                m.put("CDMSource", this.getCDMSource());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasAdminState())
                m.put("adminState", new Integer(this.getAdminState()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasSourceToken())
                m.put("sourceToken", this.getSourceToken());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasContextIp())
                m.put("contextIp", this.getContextIp());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasLabel())
                m.put("label", this.getLabel());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasBidiFormat())
                m.put("bidiFormat", this.getBidiFormat());
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
        try {
            if (true && this.hasDefault())
                m.put("default", new Boolean(this.getDefault()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasSystem())
                m.put("system", new Boolean(this.getSystem()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (true && this.hasIsValid())
                m.put("isValid", new Boolean(this.getIsValid()));
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        //next few lines mainly to suppress warnings
        boolean disabled = false;

         return purifyString(name, 192); 
    }

    /**
     * Builds "<queue manager display name>:<ID>", for example "QM1" and ID 3 give "QM1:3".
     * attrNotSet is never reset, so a missing queue manager also drops the ID and the result is
     * "". An empty queue manager name with ID 3 gives ":3".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        //next few lines mainly to suppress warnings
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasQueueManager()) {
           // Assumes the queue manager object is a BaseJdo at runtime; any other type throws
           // ClassCastException.
           str = "" + ((BaseJdo) getQueueManager()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute queueManager is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet == true || str == null || str.equals("")) {
            log_.debug("attribute queueManager not set or null value");
            //if any required field is not set, you cannot generate a nicely formatted display name               
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        disabled = false;
        if (hasID()) {
           str = "" + getID();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute ID is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet == true || str == null || str.equals("")) {
            log_.debug("attribute ID not set or null value");
            //if any required field is not set, you cannot generate a nicely formatted display name               
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }

        return name;
    }

    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext)");

        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Works out candidate GUIDs, optionally merges duplicate masters, then persists. Failures
     * while computing GUIDs or merging are logged and swallowed, so guidMap can still be null when
     * it is passed on to the core persistJdo.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging only happens when more than one existing master claims this object. With
                // zero or one master, the GUID list is left in its computed order.
                if ((masterGuids!=null) && (masterGuids.size() > 1)){
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Insert at i so masterJdos stays index-aligned with masterGuids.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable master is taken out so it is never merged into itself below.
                    masterJdos.remove(durableJdo);
                    //Move the chosen durable master Guid to the front of the Guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the GUID before inserting it at index 0 keeps it from appearing
                    // twice. The lookup that follows then resolves the object to the durable
                    // master.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //Merge each remaining master into the durable one
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // A master whose lookup gave null is skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // This recursive pass only queues updates in updateMap. Nothing is written until
        // updatePersistentStore runs on the next line, so that call has to stay after it.
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The aliased GUIDs are written on a raw connection taken from the Kodo manager, after
            // the main store update. The finally closes it even if updateGuids throws, and a
            // failed close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Core persist step. It creates a new JDO, updates an existing one in place, or morphs a
     * superclass row into this class. Every change goes into updateMap, and stknGuidMap records
     * which GUID each source token mapped to.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
               
        //Work out if the JDO exists or not.

        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // No reusable or fresh GUID is left for this object, so nothing can be created.
            if (masterGuid == null) {
                // Ran out of Guids
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo jdo = new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // Values in stknGuidMap are mixed. A source token maps to a single Guid, while
                    // the "" key holds a Set of the GUIDs of all objects that had no source token.
                    // Readers must check the type.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Keep a note linking all of the objects with no source token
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
                // Fail silently
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is queued before updateJdoByObj runs, so the update map already holds it
            // while its attributes and references are filled in.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // An existing object is still registered with a no-op, so it is part of this update
            // even if nothing else changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // If the object already exists, check the Prioritized attributes
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // Keep a note linking all of the objects with no source token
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
                // Fail silently
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            if (existingJdo.getDeleted()) {
                // Undelete the existing object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A lower number is a higher priority. For example, a request at priority 2 against a
            // stored 5 rewrites the stored value to 2, and a request at 7 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Store the requestor's priority if it is higher than the value already in the DB
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Covers this exact class or a subclass, which are updated in place.
            if (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run ID is refreshed only in this in-place branch. The new and morphed JDOs
                // are built here with the context passed in.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run ID is different, so we need to update the persistent object
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                } // else the object is totally current.
            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.class)) {
                // The existing JDO is of a super class and must be upgraded to this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo jdo;
                try {
                    // The replacement keeps both the GUID and the primary key of the superclass
                    // row, so it takes that row's identity. copyJdo and morphJdo then move the
                    // existing state onto it before the new attributes are applied.
                    jdo = new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {

                // Unrelated type under the same GUID. Nothing is updated and only an error is
                // logged, so the lookup below will not yield this class.
                try {
                    // Type mismatch - Log an error and continue
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                        new Object[]{ existingJdo.getGuid().toString(), "MQBufferPoolJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                        // Fail silently
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
    
        }
        
            MQBufferPoolJdo objToReturn = null;
            BaseJdo bjdo = null;
            try{
                // The object is looked up again with the same updateMap instead of returning
                // existingJdo, because in the new and morph branches a different instance replaced
                // it.
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo) bjdo;
            }catch(ClassCastException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                
                 try {
                        bjdo.getGuid();
                        // A row of another type holds this GUID. This is reported as
                        // GuidExistsException carrying that row. The exception is thrown only if
                        // the found object's GUID can be read; if it cannot, the method falls
                        // through and returns null.
                        throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
                 } catch(AttributeNotSetException iex){
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 } catch (GuidExistsException iex){
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;
                 }
            }
            // The method can return null here. Callers must handle that, because only an error is
            // logged.
            if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MQBufferPoolJdo"}));
    
            }
            return objToReturn;

    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order. The
     * caller's map is filled with the source-token mappings.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext, Map");

        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Returns null when the object carries no GUID or reading it fails. It does not compute GUIDs
     * from naming rules the way getJdo does.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);            
        }
        return null;
    }

    /**
     * Read-only lookup that queues nothing. It returns null when GUID computation fails, when a
     * GUID is reserved but not yet persisted, or when the lookup itself fails. It throws
     * MissingKeyException only when no GUID can be found at all.
     */
    public static BaseJdo getJdo(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // A master GUID means a stored row exists. The top GUID, used as a fallback, only shows
        // that a key could be assigned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                // Ran out of Guids
                throw new MissingKeyException();
            } else {
                // Guid reserved, but not yet persisted
                return null;
            }
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
        }
        return null;
    }

}
