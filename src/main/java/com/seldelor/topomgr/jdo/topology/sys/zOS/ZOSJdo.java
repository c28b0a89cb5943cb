/*
 * Stores ZOS model objects as JDO records and reads them back. Typed getters, setters and
 * has-tests wrap nullable boxed fields. To persist, the top-level persistJdo computes GUIDs for
 * the whole object graph. The recursive persistJdo then finds the matching record among updates
 * already queued in a JdoUpdateMap, or else in the store, and creates, updates, morphs or replaces
 * it, while updateJdoByObj queues one change per attribute. Nothing reaches the store until
 * updatePersistentStore runs at the end of the top-level call. The matching keys built by
 * getJdoKeys must stay in step with sameJdo, and the JDO tables, switches and static accessors at
 * the bottom all share one field numbering offset by the inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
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

/**
 * Persistent form of a ZOS model object. It implements the ZOS interface itself, so one instance
 * serves both the model getters and the JDO state manager. It holds eleven ZOS-specific attributes
 * in nullable boxed or reference fields, and null is the only unset marker. That is why each
 * getter throws AttributeNotSetException on null and each has-test simply checks for null.
 */
public class ZOSJdo extends OperatingSystemJdo implements ZOS, PersistenceCapable{

    private static Logger log_ = LogFactory.getLogger(ZOSJdo.class);

    /**
     * Get object class name.
     */
    public String getClassName() {
        // Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO
        // class, so callers see the ZOS model type.
        return OBJECT_CLASS_NAME;
    }
    /**
     * Also used as the message of the MissingKeyException thrown by the three-argument findJdo
     * when neither this class nor the superclass can build its lookup keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.ZOS";
    /**
     * Outside the JDO plumbing at the bottom of the class, these fields are read and written only
     * through the static jdoGet and jdoSet accessors. Those accessors consult the state manager
     * once one is attached, so a direct read could see a value that is not yet loaded.
     */
    public Long IPLTime_;
    public String sysResVolume_;
    public String SMFID_;
    public String IPLParmDataset_;
    public Float processingCapacity_;
    /**
     * owner_ and sysplex_ hold references to other JDO records. Their accessors, unlike those of
     * the other fields, skip the jdoFlags test and look only at the state manager.
     */
    public OrganizationalEntityJdo owner_;
    public String netidSSCP_;
    public String JESNode_;
    public String primaryJES_;
    public Integer processCapacityUnits_;
    public SysplexJdo sysplex_;

    /**
     * Constructor for use in generating a Jdo object from an ObjectImpl instance.
     * If the object contains a GUID, it is used for the new Jdo object.  Otherwise,
     * a new GUID is generated. 
     * @param guid  GUID found in the original model object, if any.
     * @param ctx   The TopologyActionContext used to initiated this processing.
     */
    public ZOSJdo (Guid guid, TopologyActionContext ctx) {
        // Builds a new record that is not yet persisted and stamps it from the request context.
        // Any exception during stamping is logged under Jdo.E.0 and not rethrown, so the caller
        // still receives an instance.
        try {
            // A null GUID means the model object carried none, so a fresh one is made from a
            // generated unique id. A non-null GUID is kept so that the record keeps the identity
            // the naming step chose.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is derived from both the GUID and the context version. It must
            // therefore be set after the GUID is chosen.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Creator attribution: the session user name is used only when a session exists and
            // belongs to a regular user. In every other case, including a missing session, the
            // creator is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy( ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with last-modified-by equal to its creator and a last-modified
            // time of now, in milliseconds since the epoch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor for JDO reflection.
     */
    public ZOSJdo () {
    }

    /** Get property IPLTime */
    public long getIPLTime() throws AttributeNotSetException {
        // Unboxes the stored Long. Because null is the only unset marker, an explicit IPL time of
        // 0 reads back as set and returns 0.
        if (jdoGetIPLTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetIPLTime_(this).longValue();
    }

    /** Set property IPLTime */
    public void setIPLTime(long iplTime) {
        // Boxing means this setter can never store null, so hasIPLTime is true after any call. The
        // string setters differ: passing null to them clears the attribute again.
        jdoSetIPLTime_(this, new Long(iplTime));
    }

    /** Determine whether property IPLTime is set */
    public boolean hasIPLTime() {
        return jdoGetIPLTime_(this) != null;
    }

    /** Get property sysResVolume */
    public String getSysResVolume() throws AttributeNotSetException {
        if (jdoGetsysResVolume_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsysResVolume_(this);
    }

    /** Set property sysResVolume */
    public void setSysResVolume(String sysResVolume) {
        // A null argument clears the attribute, and hasSysResVolume then returns false. The same
        // holds for every String setter in this class.
        jdoSetsysResVolume_(this,sysResVolume);
    }

    /** Determine whether property sysResVolume is set */
    public boolean hasSysResVolume() {
        return jdoGetsysResVolume_(this) != null;
    }

    /** Get property SMFID */
    public String getSMFID() throws AttributeNotSetException {
        if (jdoGetSMFID_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetSMFID_(this);
    }

    /** Set property SMFID */
    public void setSMFID(String smfid) {
        jdoSetSMFID_(this,smfid);
    }

    /** Determine whether property SMFID is set */
    public boolean hasSMFID() {
        return jdoGetSMFID_(this) != null;
    }

    /** Get property IPLParmDataset */
    public String getIPLParmDataset() throws AttributeNotSetException {
        if (jdoGetIPLParmDataset_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetIPLParmDataset_(this);
    }

    /** Set property IPLParmDataset */
    public void setIPLParmDataset(String iplParmDataset) {
        jdoSetIPLParmDataset_(this,iplParmDataset);
    }

    /** Determine whether property IPLParmDataset is set */
    public boolean hasIPLParmDataset() {
        return jdoGetIPLParmDataset_(this) != null;
    }

    /** Get property processingCapacity */
    public float getProcessingCapacity() throws AttributeNotSetException {
        if (jdoGetprocessingCapacity_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Float. An explicit 0.0f counts as set, exactly as with IPLTime.
        return jdoGetprocessingCapacity_(this).floatValue();
    }

    /** Set property processingCapacity */
    public void setProcessingCapacity(float processingCapacity) {
        jdoSetprocessingCapacity_(this, new Float(processingCapacity));
    }

    /** Determine whether property processingCapacity is set */
    public boolean hasProcessingCapacity() {
        return jdoGetprocessingCapacity_(this) != null;
    }

    /** Get property owner */
    public OrganizationalEntity getOwner() throws AttributeNotSetException {
        if (jdoGetowner_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The stored OrganizationalEntityJdo is returned typed as the model interface, so callers
        // receive the JDO record itself and not a copy.
        return (OrganizationalEntity)jdoGetowner_(this);
    }

    /** Set property owner */
    public void setOwner(OrganizationalEntity owner) {
        // The cast means only OrganizationalEntityJdo instances are accepted. Any other
        // OrganizationalEntity implementation fails with ClassCastException before anything is
        // stored.
        jdoSetowner_(this,(OrganizationalEntityJdo)owner);
    }

    /** Determine whether property owner is set */
    public boolean hasOwner() {
        return jdoGetowner_(this) != null;
    }

    /** Get property netidSSCP */
    public String getNetidSSCP() throws AttributeNotSetException {
        if (jdoGetnetidSSCP_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnetidSSCP_(this);
    }

    /** Set property netidSSCP */
    public void setNetidSSCP(String netidSSCP) {
        jdoSetnetidSSCP_(this,netidSSCP);
    }

    /** Determine whether property netidSSCP is set */
    public boolean hasNetidSSCP() {
        return jdoGetnetidSSCP_(this) != null;
    }

    /** Get property JESNode */
    public String getJESNode() throws AttributeNotSetException {
        if (jdoGetJESNode_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetJESNode_(this);
    }

    /** Set property JESNode */
    public void setJESNode(String jesNode) {
        jdoSetJESNode_(this,jesNode);
    }

    /** Determine whether property JESNode is set */
    public boolean hasJESNode() {
        return jdoGetJESNode_(this) != null;
    }

    /** Get property primaryJES */
    public String getPrimaryJES() throws AttributeNotSetException {
        if (jdoGetprimaryJES_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprimaryJES_(this);
    }

    /** Set property primaryJES */
    public void setPrimaryJES(String primaryJES) {
        jdoSetprimaryJES_(this,primaryJES);
    }

    /** Determine whether property primaryJES is set */
    public boolean hasPrimaryJES() {
        return jdoGetprimaryJES_(this) != null;
    }

    /** Get property processCapacityUnits */
    public int getProcessCapacityUnits() throws AttributeNotSetException {
        if (jdoGetprocessCapacityUnits_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer. A stored 0 counts as set.
        return jdoGetprocessCapacityUnits_(this).intValue();
    }

    /** Set property processCapacityUnits */
    public void setProcessCapacityUnits(int processCapacityUnits) {
        jdoSetprocessCapacityUnits_(this, new Integer(processCapacityUnits));
    }

    /** Determine whether property processCapacityUnits is set */
    public boolean hasProcessCapacityUnits() {
        return jdoGetprocessCapacityUnits_(this) != null;
    }

    /** Get property sysplex */
    public Sysplex getSysplex() throws AttributeNotSetException {
        if (jdoGetsysplex_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Returns the stored SysplexJdo typed as the Sysplex model interface.
        return (Sysplex)jdoGetsysplex_(this);
    }

    /** Set property sysplex */
    public void setSysplex(Sysplex sysplex) {
        // As with setOwner, the cast limits the argument to SysplexJdo instances, and anything
        // else throws ClassCastException.
        jdoSetsysplex_(this,(SysplexJdo)sysplex);
    }

    /** Determine whether property sysplex is set */
    public boolean hasSysplex() {
        return jdoGetsysplex_(this) != null;
    }

    /**
     * Returns every stored record of this class at the context's version. excludeSubclass is
     * passed through and decides whether records of subclasses are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ZOSJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also filters on the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ZOSJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection of this class's records at the context version to the inherited
     * routine.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ZOSJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get map containing key/value pairs for all of the attributes set in this JDO.
     */
    public Map getAllAttributes() {
        // Starts from the superclass attribute map and adds each ZOS attribute that is set. The
        // key is the property name without the trailing underscore. For example, IPLTime_ holding
        // 5 gives the entry "IPLTime" mapped to the Long 5. Unset attributes are left out rather
        // than mapped to null.
        Map m = super.getAllAttributes();

        try {
            // The has-test before each get means the catch is reached only if the two reads
            // disagree. A failure for one attribute is logged and the remaining attributes are
            // still added.
            if (hasIPLTime()) {
                m.put("IPLTime", new Long(getIPLTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysResVolume()) {
                m.put("sysResVolume", getSysResVolume());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSMFID()) {
                m.put("SMFID", getSMFID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIPLParmDataset()) {
                m.put("IPLParmDataset", getIPLParmDataset());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasProcessingCapacity()) {
                m.put("processingCapacity", new Float(getProcessingCapacity()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOwner()) {
                // The owner is added as the referenced JDO record itself, not as its GUID or
                // display name. The sysplex entry below is treated the same way.
                m.put("owner", getOwner());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNetidSSCP()) {
                m.put("netidSSCP", getNetidSSCP());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasJESNode()) {
                m.put("JESNode", getJESNode());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPrimaryJES()) {
                m.put("primaryJES", getPrimaryJES());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasProcessCapacityUnits()) {
                m.put("processCapacityUnits", new Integer(getProcessCapacityUnits()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSysplex()) {
                m.put("sysplex", getSysplex());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
    /**
     * Generate and return a "displayName" for this JDO based on existing fields.
     * @return The generated display name.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is the SMFID alone. For example, an SMFID of "SYSA" gives "SYSA". When
        // SMFID is unset, getSMFID throws and the exception reaches the caller, so such a record
        // gets no generated name. The result goes through purifyString with the same 192 limit
        // used for key strings.
        String name = "";
        String str = "";
	    str = "" + getSMFID();
        name = name + str;
        return purifyString(name, 192);
    }

    /**
     * Check for existence of object in graph.  If object exists, and is of the required
     * class, update attributes and return existing object.  If the object exists, but is
     * of a different subclass, morph it.  If the object does not exist, create a new one.
     */
    public static ZOSJdo persistJdo(ZOS obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Convenience form that starts with an empty source-token map. The token-to-GUID entries
        // collected during the call are discarded.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Check for existence of object in graph.  If object exists, and is of the required
     * class, update attributes and return existing object.  If the object exists, but is
     * of a different subclass, morph it.  If the object does not exist, create a new one.
     */
    public static ZOSJdo persistJdo(ZOS obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Generate GUIDs and add the results to the tracking table
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The dependency map is filled by computeGuidResults as it walks the object graph. The
        // initial capacity of 13 only sizes the map.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // GUID correlation is applied only when the aliasing property is on. The same property
            // also decides whether updateGuids runs after the store is written.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map and one processed-object set are shared by the whole recursive walk.
        // Every object reached from obj therefore queues its changes into the same map, and a
        // record queued earlier in the walk is found again by GUID.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        ZOSJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All queued changes for the graph are written together, only after the recursion has
        // finished visiting every related object.
        updatePersistentStore(updateMap, ctx);
        
        // Update the Guids in the table to account for aliasing. This is done here only,
        // not in the recursive persistJdo.
        log_.debug("Updating GUIDs");
        // Runs after updatePersistentStore, so the GUID table is rewritten only once the queued
        // record changes have been written.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        // May be null. The recursive persistJdo returns null when the record found for obj after
        // the updates is not a ZOSJdo.
        return jdo;
    }

    public static ZOSJdo persistJdo(ZOS obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
        try {
            // The parent is persisted before this object, so its record is already queued when
            // this object's own lookup and updates run. A parent that cannot be read is logged and
            // skipped, and the object itself is still persisted.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among records already queued in updateMap with the top GUID, then in the
        // store by master GUID. Null means neither holds a record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record takes the top GUID from the naming results. Without one the object
            // cannot be identified, so persisting stops with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            ZOSJdo jdo = new ZOSJdo(masterGuid, ctx);
            try {
                // Records which GUID each input object ended up with. An object with a source
                // token maps that token to its GUID. Objects without a token share the blank key,
                // whose value is a Set of GUIDs that grows with each such object. For example, two
                // tokenless objects with GUIDs G1 and G2 leave the blank key mapped to {G1, G2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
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
            // The new record is queued before its attributes. A later findJdo for the same GUID,
            // including the one at the end of this method, then finds it in updateMap instead of
            // querying the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A fresh record takes every attribute the object has, so overwrite is true. updateNow
            // is false, so values are only queued and not written into the fields.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Registering the existing record with a no-op update makes later lookups in this walk
            // find it in updateMap. It also ensures the record takes part when the map is flushed.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Incoming values replace stored ones when the stored record is deleted, or when the
            // request's priority number is at most the record's. For example, request 3 against
            // stored 5 overwrites, and so does 5 against 5. Request 7 against stored 5 does not,
            // so only attributes still unset on the record are filled in.
            boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            // If needed, mark the existing object as non-deleted and adjust its priority
            if (existingJdo.getDeleted()) {
                // Reviving a deleted record is queued as an update of its deleted flag rather than
                // applied in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The record's priority moves only toward smaller numbers. For example, request 3
            // against stored 5 queues priority 3, while 5 against 5 queues nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // First of three class cases. When the stored record is already a ZOSJdo or a subclass
            // of it, it is updated in place. Its run id is refreshed to the current request only
            // when it differs.
            if (ZOSJdo.class.isAssignableFrom(existingJdo.getClass())) {
                    ((ZOSJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(ZOSJdo.class)) {
                // Second case: the stored record belongs to a superclass of this one, for example
                // a plain OperatingSystemJdo. It is morphed into a ZOSJdo that keeps the same
                // identity.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ZOSJdo jdo;
                try {
                    // The replacement takes both the GUID and the primary key of the stored
                    // record, so it stands for the same row. The key is copied rather than
                    // recomputed from the current context version.
                    jdo = new ZOSJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The stored record's inherited fields are copied onto the replacement first, and
                // morphJdo then swaps it in within updateMap. The call to updateJdoByObj that
                // follows layers the incoming values on top of the copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, (BaseJdo)jdo, updateMap);
                    
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Third case: the stored record's class is unrelated to ZOSJdo. It is marked
                // deleted, and a new ZOSJdo with the same GUID receives the incoming attributes
                // through updateJdoByObj.
                log_.debug("Want class ZOSJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    ZOSJdo jdo = new ZOSJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // Looks the object up again after all updates are queued. The morph and replace cases
        // produce a new instance, so this second lookup returns whatever record now answers for
        // the top GUID in updateMap or the store.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        ZOSJdo objToReturn = (foundJdo instanceof ZOSJdo) ? (ZOSJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof ZOSJdo)) {
            // findJdoTest is run here only for its error logging of key mismatches, and its result
            // is ignored. The method still returns null in this case.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ZOSJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Persists obj and returns the source-token map that persisting filled in. Each source token
     * maps to a GUID, and the blank key maps to the Set of GUIDs of objects that had no token.
     */
    public static Map persistJdo2(ZOS obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Retrieve the JDO corresponding to the supplied object from the datastore, using
     * the GUID on the object to determine the correct object.
     */
    public static BaseJdo getJdoByGuid(ZOS obj, TopologyActionContext ctx) {
        try {
            // Uses only a GUID already present on the model object and computes no naming results.
            // An object with no GUID, or a null one, gives null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks up the stored record for obj without queuing anything. GUIDs are computed afresh each
     * time and without aliasing correlation, and any failure in that step is logged and returned
     * as null.
     */
    public static BaseJdo getJdo(ZOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Generate GUIDs for the object graph
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // The case split depends on which GUIDs the naming results hold. No master GUID and no top
        // GUID means obj lacks the keys needed to identify it, which throws. A top GUID without a
        // master GUID means obj is identifiable but nothing is stored under a master GUID, so null
        // is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            // Any failure of the store lookup is logged under Jdo.E.4 and reported as null instead
            // of propagating.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(ZOS obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID from the naming results is required here. Without it the object cannot be
        // matched at all, so this throws instead of returning null.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Records queued earlier in the same persist are searched by top GUID before the store.
        // This is how a record created or registered moments ago is found again before it has been
        // written. A queued record whose GUID cannot be read is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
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
        // The store is searched by master GUID, not by the top GUID used for the queued search. A
        // null master GUID means nothing is stored for this object, so the result is null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(ZOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Tries key-based matching for this class first, then falls back to the superclass's
        // matching. MissingKeyException is thrown only when both levels lacked keys. If only the
        // superclass lacked them, the result is null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    public static BaseJdo findSpecificJdo(ZOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            // Builds obj's key map once and reuses it for every queued ZOSJdo compared by sameJdo.
            // Only if no queued record matches does it fall back to the GUID-based store lookup in
            // getJdo.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof ZOSJdo && ((ZOSJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is cleared in the finally block, so it is cleared on exceptions as well
            // as on normal return.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static BaseJdo findJdoTest(ZOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Diagnostic twin of the three-argument findJdo. It matches with sameJdoTest, which logs
        // each key mismatch, and it does not turn MissingKeyException from the superclass into
        // null.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(ZOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Scans queued records in the same way as findSpecificJdo, but compares keys read directly
        // from obj instead of a prebuilt key map. It then falls back to getJdo.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof ZOS) {
                if (((ZOSJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Check if keys of current JDO are same as the keys of the ZOS being checked.
     */
    public boolean sameJdo(ZOS obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two alternative key sets identify a ZOS record. A matching netidSSCP alone is enough.
        // Otherwise SMFID and owner must both match. A key missing from objKeys counts as a
        // mismatch. For example, with no netidSSCP key, an equal SMFID and an equal owner give
        // true, while an equal SMFID with no owner key gives false.
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("netidSSCP") != null) {
                String objVal = (String)objKeys.get("netidSSCP");
                // The record's side is the latest value: findLatestValue receives the update map
                // along with the field value, so a change queued in this walk takes part in the
                // comparison.
                String jdoVal = (String)findLatestValue(this, "netidSSCP", jdoGetnetidSSCP_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // netidSSCP_
        if (!notSame) {
            return true;
        }
        // Resets the flag so that a netidSSCP mismatch does not count against the second key set.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("SMFID") != null) {
                String objVal = (String)objKeys.get("SMFID");
                String jdoVal = (String)findLatestValue(this, "SMFID", jdoGetSMFID_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // SMFID_
        if (!notSame) {
            // The owner is compared only after SMFID has matched. The comparison is by JDO record:
            // objKeys holds the record found for obj's owner, and jdoCompare checks it against
            // this record's latest owner.
            if (objKeys.get("owner") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", jdoGetowner_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // owner_
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Check if keys of current JDO are same as the keys of the ZOS being checked. This
     * version does not access the objKeys map and logs each mismatch it finds.
     */
    public boolean sameJdoTest(ZOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Same two key sets and order as sameJdo, but the values are read straight from obj and
        // purified here. Each mismatch or unreadable attribute is logged with a fresh Exception,
        // so the log shows where the check was called from.
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasNetidSSCP()) {
                    String objVal = purifyString(obj.getNetidSSCP(), 192);
                    String jdoVal = (String)findLatestValue(this, "netidSSCP", jdoGetnetidSSCP_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", "netidSSCP"}), new Exception());
                notSame = true;
            }
        }
        // netidSSCP_
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasSMFID()) {
                    String objVal = purifyString(obj.getSMFID(), 192);
                    String jdoVal = (String)findLatestValue(this, "SMFID", jdoGetSMFID_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", "SMFID"}), new Exception());
                notSame = true;
            }
        }
        // SMFID_
        try {
            if (!notSame && obj.hasOwner()) {
                // The incoming owner is resolved to its JDO record before comparing. A
                // MissingKeyException from that lookup leaves this method, as the throws clause
                // allows.
                BaseJdo objVal = (BaseJdo)OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", jdoGetowner_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", "owner"}), new Exception());
            notSame = true;
        }
        // owner_
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Get the keys to be used later in the sameJdo method. They need to be kept
     * in sync with the keys used in sameJdo().
     */
    public static Map getJdoKeys(ZOS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Builds the key map that sameJdo consumes, so any key added here must also be compared
        // there, and the reverse. Strings are purified with the 192 limit used when storing them.
        // An unset attribute leaves its key out, and sameJdo counts a missing key as a mismatch.
        Map keys = new HashMap(13);
        try {
            if (obj.hasNetidSSCP()) {
                keys.put("netidSSCP", purifyString(obj.getNetidSSCP(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", "netidSSCP"}), new Exception());
        }
        try {
            if (obj.hasSMFID()) {
                keys.put("SMFID", purifyString(obj.getSMFID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", "SMFID"}), new Exception());
        }
        try {
            if (obj.hasOwner()) {
                // The owner key holds the owner's JDO record, found in updateMap or the store. If
                // the owner cannot be identified, the error is logged and the key is omitted, so
                // only netidSSCP can still produce a match.
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZOS", "owner"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /**
     * Perform a "similarJdo" comparison on name, osId, systemGuid, OSName and
     * managedSystemName; the first field set and equal on both objects makes them similar.
     * @param obj
     * @return true if objects are similar; false otherwise
     */
    public boolean similarJdo (ZOSJdo obj) {
        // A null argument is never similar. Each of the five fields is then tried in turn with its
        // own reset flag.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            // A field unset on either side counts as not similar for that field only, and the next
            // field is tried. For example, different names but equal osId values return true when
            // osId is checked.
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null ) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        // name_
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetosId_(this) != null && jdoGetosId_(obj) != null ) {
                if (!jdoGetosId_(this).equals(jdoGetosId_(obj)) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        // osId_
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetsystemGuid_(this) != null && jdoGetsystemGuid_(obj) != null ) {
                if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj)) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        // systemGuid_
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetOSName_(this) != null && jdoGetOSName_(obj) != null ) {
                if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj)) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        // OSName_
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null ) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) ) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        // managedSystemName_
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    public void updateJdoByObj(ZOS obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // An object already in processedObjs is not visited again, so shared or cyclic references
        // do not repeat the work.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // BiDi format: the JDO's own, else the request's, else ILYNN
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's BiDi flag is read before obj's own flag is overwritten below, so the
            // request's flag is the one that decides whether strings are transformed.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();            
            
            // Provide BiDi default for processed object
            obj.setBidiFormat(bidiFormat);
            // The caller's model object is changed here: it receives the chosen format and a flag
            // of 3.
            obj.setBidiFlag(3);

            try {
            	// netidSSCP is BiDi-transformed unless the request's BiDi flag is 3
                if (obj.hasNetidSSCP()) {
                    // Each attribute follows the same rule: it is written when the record's field
                    // is still unset, or when overwrite is true. For example, a stored "N1" with
                    // an incoming "N2" and overwrite false keeps "N1".
                    if ((jdoGetnetidSSCP_(this) == null) || overwrite) {
                       	// Purified with the same 192 limit that getJdoKeys and sameJdoTest apply,
                       	// and only then BiDi-transformed.
                       	String strVal = purifyString(obj.getNetidSSCP(), 192);
            	       	if (obj.hasBidiFormat()) {
            	           	// Transform the name
            	           	if (bidiFlag != 3) {
            	               	log_.debug("BiDi Transf of" + "netidSSCP");	
            	            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	           	}            	        
            	       	}            	        
                        // The value is always queued in updateMap. With updateNow it is also
                        // written straight into the field through the state-managed setter.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "netidSSCP", strVal));
                        if (updateNow) {
                            jdoSetnetidSSCP_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Mapping update for owner
            try {
                if (obj.hasOwner()) {
                    // The owner is persisted through persistOther even when this record's owner
                    // reference will not be replaced, so the owner's own record is still created
                    // or updated. A result that is not an OrganizationalEntityJdo fails the cast
                    // and ends as MissingKeyException in the outer catch.
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((jdoGetowner_(this) == null) || overwrite) {
                        // The reference update carries Owns.class as its relation type. The
                        // sysplex reference further down passes null and false in the same
                        // positions.
                        updateMap.add(this, new JdoObjectUpdate(this, "owner", bj, false, Owns.class, true));
                        if (updateNow) {
                            jdoSetowner_(this,(OrganizationalEntityJdo)bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
            	// SMFID is BiDi-transformed unless the request's BiDi flag is 3
                if (obj.hasSMFID()) {
                    if ((jdoGetSMFID_(this) == null) || overwrite) {
                       	String strVal = purifyString(obj.getSMFID(), 192);
            	       	if (obj.hasBidiFormat()) {
            	           	// Transform the name
            	           	if (bidiFlag != 3) {
            	               	log_.debug("BiDi Transf of" + "SMFID");	
            	            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	           	}            	        
            	       	}
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "SMFID", strVal));
                        if (updateNow) {
                            jdoSetSMFID_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

    	// Superclass attributes
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

        // ZOS attributes

            try {
                // The superclass attributes are queued after the key attributes netidSSCP, owner
                // and SMFID, and before the remaining ZOS attributes. IPLTime is numeric, so it
                // gets neither purification nor BiDi transformation.
                if (obj.hasIPLTime()) {
                    if ((jdoGetIPLTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "IPLTime", new Long(obj.getIPLTime())));
                        if (updateNow) {
                            jdoSetIPLTime_(this, new Long(obj.getIPLTime()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
            	// sysResVolume is BiDi-transformed unless the request's BiDi flag is 3
                if (obj.hasSysResVolume()) {
                    if ((jdoGetsysResVolume_(this) == null) || overwrite) {
                       	String strVal = purifyString(obj.getSysResVolume(), 192);
            	       	if (obj.hasBidiFormat()) {
            	           	// Transform the name
            	           	if (bidiFlag != 3) {
            	               	log_.debug("BiDi Transf of" + "sysResVolume");	
            	            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	           	}            	        
            	       	}
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sysResVolume", strVal));
                        if (updateNow) {
                            jdoSetsysResVolume_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
            	// IPLParmDataset is BiDi-transformed unless the request's BiDi flag is 3
                if (obj.hasIPLParmDataset()) {
                    if ((jdoGetIPLParmDataset_(this) == null) || overwrite) {
                       	String strVal = purifyString(obj.getIPLParmDataset(), 192);
            	       	if (obj.hasBidiFormat()) {
            	           	// Transform the name
            	           	if (bidiFlag != 3) {
            	               	log_.debug("BiDi Transf of" + "IPLParmDataset");	
            	            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	           	}            	        
            	       	}
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "IPLParmDataset", strVal));
                        if (updateNow) {
                            jdoSetIPLParmDataset_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasProcessingCapacity()) {
                    if ((jdoGetprocessingCapacity_(this) == null) || overwrite) {
                        // The float is boxed for the update and, with updateNow, boxed again from
                        // a second read of obj.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "processingCapacity", new Float(obj.getProcessingCapacity())));
                        if (updateNow) {
                            jdoSetprocessingCapacity_(this, new Float(obj.getProcessingCapacity()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
            	// JESNode is BiDi-transformed unless the request's BiDi flag is 3
                if (obj.hasJESNode()) {
                    if ((jdoGetJESNode_(this) == null) || overwrite) {
                       	String strVal = purifyString(obj.getJESNode(), 192);
            	       	if (obj.hasBidiFormat()) {
            	           	// Transform the name
            	           	if (bidiFlag != 3) {
            	               	log_.debug("BiDi Transf of" + "JESNode");	
            	            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	           	}            	        
            	       	}
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "JESNode", strVal));
                        if (updateNow) {
                            jdoSetJESNode_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
            	// primaryJES is BiDi-transformed unless the request's BiDi flag is 3
                if (obj.hasPrimaryJES()) {
                    if ((jdoGetprimaryJES_(this) == null) || overwrite) {
                       	String strVal = purifyString(obj.getPrimaryJES(), 192);
            	       	if (obj.hasBidiFormat()) {
            	           	// Transform the name
            	           	if (bidiFlag != 3) {
            	               	log_.debug("BiDi Transf of" + "primaryJES");	
            	            	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            	           	}            	        
            	       	}
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "primaryJES", strVal));
                        if (updateNow) {
                            jdoSetprimaryJES_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasProcessCapacityUnits()) {
                    if ((jdoGetprocessCapacityUnits_(this) == null) || overwrite) {
                        // Like IPLTime, the integer is boxed for both the queued update and the
                        // immediate write. The value is read from obj once for each.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "processCapacityUnits", new Integer(obj.getProcessCapacityUnits())));
                        if (updateNow) {
                            jdoSetprocessCapacityUnits_(this, new Integer(obj.getProcessCapacityUnits()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Mapping update for sysplex
            try {
                if (obj.hasSysplex()) {
                    // The sysplex is persisted through persistOther before deciding whether to
                    // replace the reference, so it is written even when this record keeps its
                    // current sysplex.
                    BaseJdo bj = (SysplexJdo)persistOther(obj.getSysplex(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((jdoGetsysplex_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "sysplex", bj, false, null, false));
                        if (updateNow) {
                            jdoSetsysplex_(this,(SysplexJdo)bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        } catch (Exception ex) {
            // Every failure is logged under Jdo.E.10 and leaves as MissingKeyException. A
            // MissingKeyException is rethrown as it is, and any other exception is replaced by one
            // carrying the Jdo.E.3 message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The inherited fields are copied first. If the target is not a ZOSJdo, only those are
        // copied and the ZOS fields are skipped with an error.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof ZOSJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ZOSJdo jdo = (ZOSJdo)copyToJdo;
        try {
            // Only non-null source fields are copied, so a target field stays as it was wherever
            // the source is unset. Writes go through the target's jdoSet accessors, so a managed
            // target records them with its state manager.
            if (jdoGetnetidSSCP_(this) != null) {
                jdoSetnetidSSCP_(jdo,jdoGetnetidSSCP_(this));
            }
            if (jdoGetowner_(this) != null) {
                // The owner passes through updateMap.checkForMorphTarget before it is stored on
                // the target. The sysplex reference below is copied as it is.
                jdoSetowner_(jdo,(OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetowner_(this)));
            }
            if (jdoGetSMFID_(this) != null) {
                jdoSetSMFID_(jdo,jdoGetSMFID_(this));
            }
            if (jdoGetIPLTime_(this) != null) {
                jdoSetIPLTime_(jdo,jdoGetIPLTime_(this));
            }
            if (jdoGetsysResVolume_(this) != null) {
                jdoSetsysResVolume_(jdo,jdoGetsysResVolume_(this));
            }
            if (jdoGetIPLParmDataset_(this) != null) {
                jdoSetIPLParmDataset_(jdo,jdoGetIPLParmDataset_(this));
            }
            if (jdoGetprocessingCapacity_(this) != null) {
                jdoSetprocessingCapacity_(jdo,jdoGetprocessingCapacity_(this));
            }
            if (jdoGetJESNode_(this) != null) {
                jdoSetJESNode_(jdo,jdoGetJESNode_(this));
            }
            if (jdoGetprimaryJES_(this) != null) {
                jdoSetprimaryJES_(jdo,jdoGetprimaryJES_(this));
            }
            if (jdoGetprocessCapacityUnits_(this) != null) {
                jdoSetprocessCapacityUnits_(jdo,jdoGetprocessCapacityUnits_(this));
            }
            if (jdoGetsysplex_(this) != null) {
                jdoSetsysplex_(jdo,jdoGetsysplex_(this));
            }
        } catch (Exception ex) {
            // A failure part-way is logged under Jdo.E.12, and fields copied before it keep their
            // new values on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove references to this Jdo; handled by the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove references to this Jdo; handled by the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete references to this Jdo; handled by the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete references to this Jdo; handled by the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Undo deletion of this Jdo.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Entry point that starts with an empty map of pairs already compared.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo(o, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap yields an empty result instead of being compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // The inherited fields are compared first, and this class's differences are nested into
        // the same result under property names.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        ZOSJdo obj;
        try {
            // If the other record is not a ZOSJdo, the cast fails and only the inherited
            // comparison is returned.
            obj = (ZOSJdo)o;
        } catch (Exception ex) {
            return results;
        }
        // The same three-way rule applies to each simple field. Both null means no difference. One
        // null gives a pair with null on that side. Both set and unequal gives the pair. For
        // example, SMFID "A" here and unset on the other side nests ("A", null) under "SMFID".
        if (jdoGetIPLTime_(this) == null && jdoGetIPLTime_(obj) == null) {
        //no diff
        } else {
            if (jdoGetIPLTime_(this) == null) {
                results.addNestedResults("IPLTime", new PrimitiveCompareResults(null, jdoGetIPLTime_(obj)));
            } else if (jdoGetIPLTime_(obj) == null) {
                results.addNestedResults("IPLTime", new PrimitiveCompareResults(jdoGetIPLTime_(this), null));
            } else {
                if (!jdoGetIPLTime_(this).equals(jdoGetIPLTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = IPLTime");
                    results.addNestedResults("IPLTime", new PrimitiveCompareResults(jdoGetIPLTime_(this), jdoGetIPLTime_(obj)));
                }
            }
        }
        if (jdoGetsysResVolume_(this) == null && jdoGetsysResVolume_(obj) == null) {
        //no diff
        } else {
            if (jdoGetsysResVolume_(this) == null) {
                results.addNestedResults("sysResVolume", new PrimitiveCompareResults(null, jdoGetsysResVolume_(obj)));
            } else if (jdoGetsysResVolume_(obj) == null) {
                results.addNestedResults("sysResVolume", new PrimitiveCompareResults(jdoGetsysResVolume_(this), null));
            } else {
                if (!jdoGetsysResVolume_(this).equals(jdoGetsysResVolume_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = sysResVolume");
                    results.addNestedResults("sysResVolume", new PrimitiveCompareResults(jdoGetsysResVolume_(this), jdoGetsysResVolume_(obj)));
                }
            }
        }
        if (jdoGetSMFID_(this) == null && jdoGetSMFID_(obj) == null) {
        //no diff
        } else {
            if (jdoGetSMFID_(this) == null) {
                results.addNestedResults("SMFID", new PrimitiveCompareResults(null, jdoGetSMFID_(obj)));
            } else if (jdoGetSMFID_(obj) == null) {
                results.addNestedResults("SMFID", new PrimitiveCompareResults(jdoGetSMFID_(this), null));
            } else {
                if (!jdoGetSMFID_(this).equals(jdoGetSMFID_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = SMFID");
                    results.addNestedResults("SMFID", new PrimitiveCompareResults(jdoGetSMFID_(this), jdoGetSMFID_(obj)));
                }
            }
        }
        if (jdoGetIPLParmDataset_(this) == null && jdoGetIPLParmDataset_(obj) == null) {
        //no diff
        } else {
            if (jdoGetIPLParmDataset_(this) == null) {
                results.addNestedResults("IPLParmDataset", new PrimitiveCompareResults(null, jdoGetIPLParmDataset_(obj)));
            } else if (jdoGetIPLParmDataset_(obj) == null) {
                results.addNestedResults("IPLParmDataset", new PrimitiveCompareResults(jdoGetIPLParmDataset_(this), null));
            } else {
                if (!jdoGetIPLParmDataset_(this).equals(jdoGetIPLParmDataset_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = IPLParmDataset");
                    results.addNestedResults("IPLParmDataset", new PrimitiveCompareResults(jdoGetIPLParmDataset_(this), jdoGetIPLParmDataset_(obj)));
                }
            }
        }
        if (jdoGetprocessingCapacity_(this) == null && jdoGetprocessingCapacity_(obj) == null) {
        //no diff
        } else {
            if (jdoGetprocessingCapacity_(this) == null) {
                results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null, jdoGetprocessingCapacity_(obj)));
            } else if (jdoGetprocessingCapacity_(obj) == null) {
                results.addNestedResults("processingCapacity", new PrimitiveCompareResults(jdoGetprocessingCapacity_(this), null));
            } else {
                if (!jdoGetprocessingCapacity_(this).equals(jdoGetprocessingCapacity_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = processingCapacity");
                    results.addNestedResults("processingCapacity", new PrimitiveCompareResults(jdoGetprocessingCapacity_(this), jdoGetprocessingCapacity_(obj)));
                }
            }
        }
        // References are compared by presence first. When both are set, the owner records are
        // compared recursively with the same refMap and flags, and the nested result is kept only
        // if it is not empty. When both are null, nothing is added.
        if (jdoGetowner_(this) == null && jdoGetowner_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = owner");
            results.addNestedResults("owner", new ObjectCompareResults(null, jdoGetowner_(obj)));
        } else if (jdoGetowner_(this) != null && jdoGetowner_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = owner");
            results.addNestedResults("owner", new ObjectCompareResults(jdoGetowner_(this), null));
        } else if (jdoGetowner_(this) != null || jdoGetowner_(obj) != null) {
            ObjectCompareResults r = jdoGetowner_(this).compareJdo(jdoGetowner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("owner", r);
            }
        }
        if (jdoGetnetidSSCP_(this) == null && jdoGetnetidSSCP_(obj) == null) {
            //no diff
        } else {
            if (jdoGetnetidSSCP_(this) == null) {
                results.addNestedResults("netidSSCP", new PrimitiveCompareResults(null, jdoGetnetidSSCP_(obj)));
            } else if (jdoGetnetidSSCP_(obj) == null) {
                results.addNestedResults("netidSSCP", new PrimitiveCompareResults(jdoGetnetidSSCP_(this), null));
            } else {
                if (!jdoGetnetidSSCP_(this).equals(jdoGetnetidSSCP_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = netidSSCP");
                    results.addNestedResults("netidSSCP", new PrimitiveCompareResults(jdoGetnetidSSCP_(this), jdoGetnetidSSCP_(obj)));
                }
            }
        }
        if (jdoGetJESNode_(this) == null && jdoGetJESNode_(obj) == null) {
        //no diff
        } else {
            if (jdoGetJESNode_(this) == null) {
                results.addNestedResults("JESNode", new PrimitiveCompareResults(null, jdoGetJESNode_(obj)));
            } else if (jdoGetJESNode_(obj) == null) {
                results.addNestedResults("JESNode", new PrimitiveCompareResults(jdoGetJESNode_(this), null));
            } else {
                if (!jdoGetJESNode_(this).equals(jdoGetJESNode_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = JESNode");
                    results.addNestedResults("JESNode", new PrimitiveCompareResults(jdoGetJESNode_(this), jdoGetJESNode_(obj)));
                }
            }
        }
        if (jdoGetprimaryJES_(this) == null && jdoGetprimaryJES_(obj) == null) {
            //no diff
        } else {
            if (jdoGetprimaryJES_(this) == null) {
                results.addNestedResults("primaryJES", new PrimitiveCompareResults(null, jdoGetprimaryJES_(obj)));
            } else if (jdoGetprimaryJES_(obj) == null) {
                results.addNestedResults("primaryJES", new PrimitiveCompareResults(jdoGetprimaryJES_(this), null));
            } else {
                if (!jdoGetprimaryJES_(this).equals(jdoGetprimaryJES_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = primaryJES");
                    results.addNestedResults("primaryJES", new PrimitiveCompareResults(jdoGetprimaryJES_(this), jdoGetprimaryJES_(obj)));
                }
            }
        }
        if (jdoGetprocessCapacityUnits_(this) == null && jdoGetprocessCapacityUnits_(obj) == null) {
        //no diff
        } else {
            if (jdoGetprocessCapacityUnits_(this) == null) {
                results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null, jdoGetprocessCapacityUnits_(obj)));
            } else if (jdoGetprocessCapacityUnits_(obj) == null) {
                results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(jdoGetprocessCapacityUnits_(this), null));
            } else {
                if (!jdoGetprocessCapacityUnits_(this).equals(jdoGetprocessCapacityUnits_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = processCapacityUnits");
                    results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(jdoGetprocessCapacityUnits_(this), jdoGetprocessCapacityUnits_(obj)));
                }
            }
        }
        // The sysplex uses the same presence-then-recursive rule as the owner.
        if (jdoGetsysplex_(this) == null && jdoGetsysplex_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = sysplex");
            results.addNestedResults("sysplex", new ObjectCompareResults(null, jdoGetsysplex_(obj)));
        } else if (jdoGetsysplex_(this) != null && jdoGetsysplex_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZOSJdo - Diff = sysplex");
            results.addNestedResults("sysplex", new ObjectCompareResults(jdoGetsysplex_(this), null));
        } else if (jdoGetsysplex_(this) != null || jdoGetsysplex_(obj) != null) {
            ObjectCompareResults r = jdoGetsysplex_(this).compareJdo(jdoGetsysplex_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("sysplex", r);
            }
        }
        return results;
    }

    /**
     * Check for existence of an already persistent version of the object represented
     * by the JDO.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter: any stored row of this class with this record's GUID and a version other
        // than 0 counts as existing. The GUID is bound as the single String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        if (runQuerySingle(filter, paramDecl, paramList, ZOSJdo.class, ctx.getPersistenceManager(), true) != null) {
            return true;
        }
        return false;
    }

    /**
     * Field numbering shared by every table and switch below. The position in this array is the
     * relative index, and the entries are in Java string order, with upper-case names first. For
     * example, owner_ is at position 5. The names, types and flags arrays must stay parallel, with
     * eleven entries each.
     */
    private static String[] jdoFieldNames = {
        "IPLParmDataset_",
        "IPLTime_",
        "JESNode_",
        "SMFID_",
        "netidSSCP_",
        "owner_",
        "primaryJES_",
        "processCapacityUnits_",
        "processingCapacity_",
        "sysResVolume_",
        "sysplex_"
    };

    /**
     * The number of fields the superclass manages. Every absolute field index of this class is
     * this count plus the relative position.
     */
    private static int jdoInheritedFieldCount;

    static {
        // Static initialisers run in textual order, so this count is set before the registration
        // block below uses the tables.
        jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Total managed fields seen by a subclass. For example, with 30 inherited fields this returns
     * 41.
     */
    protected static int jdoGetManagedFieldCount() {
        return jdoFieldNames.length + jdoInheritedFieldCount;
    }

    /**
     * The declared type of each field, by position. String for the string fields, the box classes
     * for the numeric ones, and the JDO classes for the two references.
     */
    private static Class[] jdoFieldTypes = {
        String.class,
        Long.class,
        String.class,
        String.class,
        String.class,
        OrganizationalEntityJdo.class,
        String.class,
        Integer.class,
        Float.class,
        String.class,
        SysplexJdo.class
    };

    /**
     * Per-field JDO flags by position. The two reference fields, owner_ and sysplex_, carry a
     * different value from the others.
     */
    private static byte[] jdoFieldFlags = {
        21,
        21,
        21,
        21,
        21,
        26,
        21,
        21,
        21,
        21,
        26
    };

    /**
     * Registered as the persistence-capable superclass, so field numbering continues after its
     * fields.
     */
    private static Class jdoPersistenceCapableSuperclass = OperatingSystemJdo.class;

    static {
        // Registers this class's metadata with the JDO helper, together with a prototype created
        // by the no-argument constructor. The implementation uses that prototype's jdoNewInstance
        // methods.
        JDOImplHelper.registerClass(ZOSJdo.class,
                                    jdoFieldNames,
                                    jdoFieldTypes,
                                    jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new ZOSJdo ());
    }

    /**
     * New instances are bound to the given state manager with jdoFlags set to 1. The String and
     * boxed getters therefore skip their direct-read shortcut and go to the state manager whenever
     * a field is not yet loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ZOSJdo result = new ZOSJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Same as above, and also fills key fields from the object id through the inherited
     * jdoCopyKeyFieldsFromObjectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ZOSJdo result = new ZOSJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public void jdoReplaceField(int index) {
        // Converts the absolute index to a relative one. For example, with 30 inherited fields,
        // index 35 gives 5 and replaces owner_, while index 12 is negative after the subtraction
        // and is handled by the superclass.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            // String fields use the state manager's string callback and all other fields use the
            // object callback. jdoProvideField keeps the same split per index.
            case 0: IPLParmDataset_ = (String)jdoStateManager.replacingStringField(this, index); break;
            case 1: IPLTime_ = (Long)jdoStateManager.replacingObjectField(this, index); break;
            case 2: JESNode_ = (String)jdoStateManager.replacingStringField(this, index); break;
            case 3: SMFID_ = (String)jdoStateManager.replacingStringField(this, index); break;
            case 4: netidSSCP_ = (String)jdoStateManager.replacingStringField(this, index); break;
            case 5: owner_ = (OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index); break;
            case 6: primaryJES_ = (String)jdoStateManager.replacingStringField(this, index); break;
            case 7: processCapacityUnits_ = (Integer)jdoStateManager.replacingObjectField(this, index); break;
            case 8: processingCapacity_ = (Float)jdoStateManager.replacingObjectField(this, index); break;
            case 9: sysResVolume_ = (String)jdoStateManager.replacingStringField(this, index); break;
            case 10: sysplex_ = (SysplexJdo)jdoStateManager.replacingObjectField(this, index); break;
            // A relative index of 11 or more is beyond this class's fields, so it is rejected.
            default: throw new IllegalArgumentException(); 
        }
    }

    /**
     * Replaces each listed field in array order. The first bad index throws, after any earlier
     * fields have already been replaced.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index) {
        // Mirror of jdoReplaceField: hands the current value of the indexed field to the state
        // manager, using the same index split and the same string and object callbacks.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0: jdoStateManager.providedStringField(this, index, IPLParmDataset_); break;
            case 1: jdoStateManager.providedObjectField(this, index, IPLTime_); break;
            case 2: jdoStateManager.providedStringField(this, index, JESNode_); break;
            case 3: jdoStateManager.providedStringField(this, index, SMFID_); break;
            case 4: jdoStateManager.providedStringField(this, index, netidSSCP_); break;
            case 5: jdoStateManager.providedObjectField(this, index, owner_); break;
            case 6: jdoStateManager.providedStringField(this, index, primaryJES_); break;
            case 7: jdoStateManager.providedObjectField(this, index, processCapacityUnits_); break;
            case 8: jdoStateManager.providedObjectField(this, index, processingCapacity_); break;
            case 9: jdoStateManager.providedStringField(this, index, sysResVolume_); break;
            case 10: jdoStateManager.providedObjectField(this, index, sysplex_); break;
            default: throw new IllegalArgumentException(); 
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(ZOSJdo jdo, int index) {
        // Copies the raw field from another instance with no state-manager involvement, using the
        // same relative numbering as the switches above.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(jdo, index);
            return;
        }
        switch (i) {
            case 0: IPLParmDataset_ = jdo.IPLParmDataset_; break;
            case 1: IPLTime_ = jdo.IPLTime_; break;
            case 2: JESNode_ = jdo.JESNode_; break;
            case 3: SMFID_ = jdo.SMFID_; break;
            case 4: netidSSCP_ = jdo.netidSSCP_; break;
            case 5: owner_ = jdo.owner_; break;
            case 6: primaryJES_ = jdo.primaryJES_; break;
            case 7: processCapacityUnits_ = jdo.processCapacityUnits_; break;
            case 8: processingCapacity_ = jdo.processingCapacity_; break;
            case 9: sysResVolume_ = jdo.sysResVolume_; break;
            case 10: sysplex_ = jdo.sysplex_; break;
            default: throw new IllegalArgumentException(); 
        }
    }

    public void jdoCopyFields(Object pc, int[] indices) {
        ZOSJdo jdo = (ZOSJdo)pc;
        // Both instances must share the same state manager, and it must not be null. The second
        // check runs only once the managers are known to be equal.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(jdo, indices[i]);
        }
    }

    public static final String jdoGetIPLParmDataset_(ZOSJdo jdo) {
        // Three shortcuts return the raw field: a jdoFlags value of zero or less, no state
        // manager, or a field the manager reports as loaded. Only an unloaded field on a managed
        // instance is fetched through the manager, with the relative position 0 offset by the
        // inherited count.
        if (jdo.jdoFlags <= 0) {
            return jdo.IPLParmDataset_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.IPLParmDataset_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
            return jdo.IPLParmDataset_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.IPLParmDataset_);
    }

    public static final void jdoSetIPLParmDataset_(ZOSJdo jdo, String IPLParmDataset_) {
        // The setter's flag test is stricter than the getter's: only a jdoFlags of exactly 0
        // writes directly. A negative value reads directly but writes through the state manager,
        // which receives both the old and the new value.
        if (jdo.jdoFlags == 0) {
            jdo.IPLParmDataset_ = IPLParmDataset_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.IPLParmDataset_ = IPLParmDataset_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.IPLParmDataset_, IPLParmDataset_);
    }

    public static final Long jdoGetIPLTime_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.IPLTime_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.IPLTime_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
            return jdo.IPLTime_;
        }
        return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.IPLTime_);
    }

    public static final void jdoSetIPLTime_(ZOSJdo jdo, Long IPLTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.IPLTime_ = IPLTime_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.IPLTime_ = IPLTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.IPLTime_, IPLTime_);
    }

    public static final String jdoGetJESNode_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.JESNode_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.JESNode_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.JESNode_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 2, jdo.JESNode_);
    }

    public static final void jdoSetJESNode_(ZOSJdo jdo, String JESNode_) {
        if (jdo.jdoFlags == 0) {
            jdo.JESNode_ = JESNode_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.JESNode_ = JESNode_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.JESNode_, JESNode_);
    }

    public static final String jdoGetSMFID_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.SMFID_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.SMFID_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.SMFID_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.SMFID_);
    }

    public static final void jdoSetSMFID_(ZOSJdo jdo, String SMFID_) {
        if (jdo.jdoFlags == 0) {
            jdo.SMFID_ = SMFID_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.SMFID_ = SMFID_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.SMFID_, SMFID_);
    }

    public static final String jdoGetnetidSSCP_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.netidSSCP_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.netidSSCP_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
            return jdo.netidSSCP_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.netidSSCP_);
    }

    public static final void jdoSetnetidSSCP_(ZOSJdo jdo, String netidSSCP_) {
        if (jdo.jdoFlags == 0) {
            jdo.netidSSCP_ = netidSSCP_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.netidSSCP_ = netidSSCP_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.netidSSCP_, netidSSCP_);
    }

    public static final OrganizationalEntityJdo jdoGetowner_(ZOSJdo jdo) {
        // The reference getter has no jdoFlags shortcut, so a managed instance always asks the
        // state manager unless the field is loaded.
        if (jdo.jdoStateManager == null) {
            return jdo.owner_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
            return jdo.owner_;
        }
        return (OrganizationalEntityJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.owner_);
    }

    public static final void jdoSetowner_(ZOSJdo jdo, OrganizationalEntityJdo owner_) {
        // Writes directly only when no state manager is attached. Otherwise the manager receives
        // the old and new owner references.
        if (jdo.jdoStateManager == null) {
            jdo.owner_ = owner_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.owner_, owner_);
    }

    public static final String jdoGetprimaryJES_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.primaryJES_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.primaryJES_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
            return jdo.primaryJES_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.primaryJES_);
    }

    public static final void jdoSetprimaryJES_(ZOSJdo jdo, String primaryJES_) {
        if (jdo.jdoFlags == 0) {
            jdo.primaryJES_ = primaryJES_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.primaryJES_ = primaryJES_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.primaryJES_, primaryJES_);
    }

    public static final Integer jdoGetprocessCapacityUnits_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.processCapacityUnits_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.processCapacityUnits_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
            return jdo.processCapacityUnits_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 7, jdo.processCapacityUnits_);
    }

    public static final void jdoSetprocessCapacityUnits_(ZOSJdo jdo, Integer processCapacityUnits_) {
        if (jdo.jdoFlags == 0) {
            jdo.processCapacityUnits_ = processCapacityUnits_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.processCapacityUnits_ = processCapacityUnits_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.processCapacityUnits_, processCapacityUnits_);
    }

    public static final Float jdoGetprocessingCapacity_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.processingCapacity_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.processingCapacity_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
            return jdo.processingCapacity_;
        }
        return (Float)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 8, jdo.processingCapacity_);
    }

    public static final void jdoSetprocessingCapacity_(ZOSJdo jdo, Float processingCapacity_) {
        if (jdo.jdoFlags == 0) {
            jdo.processingCapacity_ = processingCapacity_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.processingCapacity_ = processingCapacity_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.processingCapacity_, processingCapacity_);
    }

    public static final String jdoGetsysResVolume_(ZOSJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sysResVolume_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.sysResVolume_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.sysResVolume_;
        }
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.sysResVolume_);
    }

    public static final void jdoSetsysResVolume_(ZOSJdo jdo, String sysResVolume_) {
        if (jdo.jdoFlags == 0) {
            jdo.sysResVolume_ = sysResVolume_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.sysResVolume_ = sysResVolume_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.sysResVolume_, sysResVolume_);
    }

    /**
     * Like the owner getter, the sysplex getter has no jdoFlags test.
     */
    public static final SysplexJdo jdoGetsysplex_(ZOSJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.sysplex_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.sysplex_;
        }
        return (SysplexJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 10, jdo.sysplex_);
    }

    public static final void jdoSetsysplex_(ZOSJdo jdo, SysplexJdo sysplex_) {
        if (jdo.jdoStateManager == null) {
            jdo.sysplex_ = sysplex_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.sysplex_, sysplex_);
    }
        /**
         * Fixed serialization identifier, so serialized instances stay compatible with this class
         * definition.
         */
        private static final long serialVersionUID = -7258070801283574644L;

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // The inherited jdoPreSerialize hook runs before default serialization writes the fields.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject (java.io.ObjectInputStream in)  throws java.io.IOException, ClassNotFoundException {
        // Default deserialization with no extra steps.
        in.defaultReadObject();
    }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // This is exactly the field comparison in compareJdo, sharing the caller's refMap.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }
}
