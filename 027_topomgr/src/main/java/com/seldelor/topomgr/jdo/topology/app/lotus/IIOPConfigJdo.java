package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.IIOPConfig;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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

/**
 *This represents a IIOPConfig Store Connection
 *Holds IIOP Server configuration for this Domino Server
 */
public class IIOPConfigJdo
        extends LotusConfigJdo
        implements IIOPConfig {


    private static Logger log_ = LogFactory.getLogger(IIOPConfigJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.IIOPConfig";

    /**
    *Name of directory mounted for external HTML access
    *@serial
    */
    public String externalHTMLDirectory_;
    /**
    *Host name or IP address of server
    *@serial
    */
    public String hostName_;
    /**
    *Time in minutes before session times out on server
    *@serial
    */
    public String idleSessionTimeout_;
    /**
     * getClassName() overloads BaseJdo.getClassName() and
     * it must return the same value
     */
    public String getClassName() {
        // This literal must stay equal to OBJECT_CLASS_NAME.
        return "com.seldelor.platform.model.topology.app.lotus.IIOPConfig";
    }

    /**
     * Create user object.
     * @param guid	Global unique id to use for this object -- if user doesn't care about guid, use null.
     * @param ctx	Context of the update request
    */
    public IIOPConfigJdo(Guid guid, TopologyActionContext ctx) {
        // Any failure during construction is logged, not thrown. The caller then gets a jdo whose
        // later fields may be unset.
        try {
            // If guid passed in is null, then constructor should generate its own guid
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The pk is derived from the GUID, so the GUID must be set before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // A null session context, or one that is not a regular user, records the creator as
            // "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // On creation, the last modifier equals the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * For JDO use
    */
    public IIOPConfigJdo() {
    }

    /**
     *Returns Name of directory mounted for external HTML access
     *
     *If used in an import context, returns current setting.
     *If used in an export context, returns the intended
     *@see #setExternalHTMLDirectory
     *
     *@returns Name of directory mounted for external HTML access
    */
    public String getExternalHTMLDirectory()
            throws AttributeNotSetException {
        // An unset attribute throws here rather than returning null. Call hasExternalHTMLDirectory
        // first.
        if (externalHTMLDirectory_ == null) {
            throw new AttributeNotSetException();
        }

        return externalHTMLDirectory_;
    }
    /**
     *Sets Name of directory mounted for external HTML access
     *
     *If used in an import context, the value is ignored and
     *current setting is always returned by getExternalHTMLDirectory()
     *If used in an export context, the value will be used in the export
     *(But, can be overwritten by an import).
     *@see #getExternalHTMLDirectory
     *
     *@param externalHTMLDirectory New Name of directory mounted for external HTML access value
    */
    public void setExternalHTMLDirectory(String externalHTMLDirectory) {
        externalHTMLDirectory_ = externalHTMLDirectory;
    }

    /**
     * Returns true if the object has a value for the attribute externalHTMLDirectory
    */
    public boolean hasExternalHTMLDirectory() {
        return externalHTMLDirectory_ != null;
    }


    /**
     *Returns Host name or IP address of server
     *
     *If used in an import context, returns current setting.
     *If used in an export context, returns the intended
     *@see #setHostName
     *
     *@returns Host name or IP address of server
    */
    public String getHostName()
            throws AttributeNotSetException {
        // An unset host name throws rather than returning null. Call hasHostName first.
        if (hostName_ == null) {
            throw new AttributeNotSetException();
        }

        return hostName_;
    }
    /**
     *Sets Host name or IP address of server
     *
     *If used in an import context, the value is ignored and
     *current setting is always returned by getHostName()
     *If used in an export context, the value will be used in the export
     *(But, can be overwritten by an import).
     *@see #getHostName
     *
     *@param hostName New Host name or IP address of server value
    */
    public void setHostName(String hostName) {
        hostName_ = hostName;
    }

    /**
     * Returns true if the object has a value for the attribute hostName
    */
    public boolean hasHostName() {
        return hostName_ != null;
    }


    /**
     *Returns Time in minutes before session times out on server
     *
     *If used in an import context, returns current setting.
     *If used in an export context, returns the intended
     *@see #setIdleSessionTimeout
     *
     *@returns Time in minutes before session times out on server
    */
    public String getIdleSessionTimeout()
            throws AttributeNotSetException {
        // An unset timeout throws rather than returning null. Call hasIdleSessionTimeout first.
        if (idleSessionTimeout_ == null) {
            throw new AttributeNotSetException();
        }

        return idleSessionTimeout_;
    }
    /**
     *Sets Time in minutes before session times out on server
     *
     *If used in an import context, the value is ignored and
     *current setting is always returned by getIdleSessionTimeout()
     *If used in an export context, the value will be used in the export
     *(But, can be overwritten by an import).
     *@see #getIdleSessionTimeout
     *
     *@param idleSessionTimeout New Time in minutes before session times out on server value
    */
    public void setIdleSessionTimeout(String idleSessionTimeout) {
        idleSessionTimeout_ = idleSessionTimeout;
    }

    /**
     * Returns true if the object has a value for the attribute idleSessionTimeout
    */
    public boolean hasIdleSessionTimeout() {
        return idleSessionTimeout_ != null;
    }

    /**
     * Get all IIOPConfig objects that are part of this version
     * Does not include objects that have been deleted
     * @param excludeSubclass If true, don't include subclasses
    */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IIOPConfigJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all IIOPConfig objects that are part of this version and runId
     * Does not include objects that have been deleted
     * @param excludeSubclass If true, don't include subclasses
    */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(IIOPConfigJdo.class,
                ctx.getVersion(),
                ctx.getRequestContext().getRunId(),
                excludeSubclass,
                pm);
    }

    /**
     * Garbage collect jdos of this class for the current version
    */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(IIOPConfigJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map of all the attributes and their values
    */
    public Map getAllAttributes() {
        // Only attributes with values are added. The has check keeps the catch below from firing
        // in normal use.
        Map attrs = super.getAllAttributes();

        try {
            if (hasExternalHTMLDirectory()) {
                attrs.put("externalHTMLDirectory", getExternalHTMLDirectory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasHostName()) {
                attrs.put("hostName", getHostName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasIdleSessionTimeout()) {
                attrs.put("idleSessionTimeout", getIdleSessionTimeout());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attrs;
    }

    /**
     * Returns a suitable default display name
    */
    public String generateDisplayName()
            throws AttributeNotSetException {
        // The name is the parent's display name, a colon, then the port, limited by purifyString
        // to 192. For example, parent "srv1" with port 63148 gives "srv1:63148". Without a parent
        // it gives ":63148".
        String name = "";
        String text = "";
        // parent
        if (getParent() != null) {
            text += ((BaseJdo) getParent()).generateDisplayName();
        }

        name += text;
        // port
        text = "" + getPort();
        name += ":" + text;
        return purifyString(name, 192);

    }
    /**
     * persistJdo
     * Persist a IIOPConfig tree
     * @param obj	The IIOPConfig object to persist
     * @param ctx	Context of the import request
    */
    public static IIOPConfigJdo persistJdo(IIOPConfig obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        // A throwaway map is passed, so the source-token to GUID results are lost. Use persistJdo2
        // to keep them.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * persistJdo
     * Persist a IIOPConfig tree
     * @param obj	The IIOPConfig object to persist
     * @param stknGuidMap	Map from domain import key to set of top level GUIDs
     * @param ctx	Context of the import request
     **/
    public static IIOPConfigJdo persistJdo(IIOPConfig obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // If GUID computation fails, the error is logged and guidMap stays null. The null is
        // passed on to the lookup that follows.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // GUID aliasing is correlated before any jdo is looked up or created. updateGuids runs
            // only after the update map is written to the store at 356.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // All changes for the tree are collected in updateMap first and applied together by
        // updatePersistentStore. Nothing is written while the tree is being walked.
        IIOPConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;

    }

    /**
     * persistJdo
     * Persist a IIOPConfig tree
     * @param obj	The IIOPConfig object to persist
     * @param guidMap	Map from GUID computation of IIOPConfig tree
     * @param ctx	Context of the import request
     * @param processedObjs	Objects that have been processed by this import
     * @param updateMap	Map from BaseJdo to JdoUpdate
     * @param stknGuidMap	Map from domain import key to set of top level GUIDs
     **/
    public static IIOPConfigJdo persistJdo(IIOPConfig obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException {
        // The parent is persisted before this object is looked up. getJdoKeys resolves the parent
        // through DominoServerJdo.findJdo against the same updateMap, so the parent's jdo must
        // already be registered there.
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            //If this is a new object, create new, then add next higher gen to jdotree
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID, nothing is added to updateMap and the import of this object
            // stops.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
                throw new MissingKeyException();
            }

            IIOPConfigJdo jdo = new IIOPConfigJdo(masterGuid, ctx);

            try {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid. The
                // empty-string key maps to a Set of Guids for every object imported without a
                // source token. Readers of the map must handle both types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        // The Set is changed in place, so removing and putting it back keeps the
                        // same instance. Anyone already holding it also sees the added Guid.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is registered before updateJdoByObj runs. Its attribute updates then
            // attach to a jdo already in the map, and the lookup at 504 finds it by GUID. A new
            // object always passes overwrite as true.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            jdo.updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // The existing jdo is registered with a no-op update so that findJdo at 504 and any
            // recursive lookups during this import find it among the pending jdos.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // An existing jdo is overwritten when it is marked deleted or when the request's
            // priority number is less than or equal to the stored one. For example, request
            // priority 2 against stored 5 overwrites; request 5 against stored 2 only fills
            // attributes that are still null.
            boolean overwrite = existingJdo.getDeleted() ||
                    ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            //if deleted, then undelete...
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The stored priority is lowered only on a strictly smaller request value. An equal
            // priority overwrites attributes at 453 but leaves the priority field as it is.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. The stored jdo is this class or a subclass: update it in
            // place. It is a superclass: morph it into an IIOPConfigJdo. It is unrelated: mark it
            // deleted and build a fresh jdo under the same GUID.
            if (IIOPConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((IIOPConfigJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is refreshed only in the in-place branch. A jdo built in the other two
                // branches already takes the request's runId in its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(IIOPConfigJdo.class)) {
                // Need to morph it
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                IIOPConfigJdo jdo;
                try {
                    jdo = new IIOPConfigJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a pk from the GUID and the request version. This
                    // replaces it with the stored pk so the morphed jdo keeps the existing row
                    // identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Obj exists, but is of the super class..need to morph it
                existingJdo.copyJdo(jdo, updateMap);
                // copyJdo must run before updateJdoByObj. Stored values are carried over first,
                // then replaced by the incoming object according to the overwrite flag.
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Obj exists with an unrelated class: mark it deleted and build a new jdo
                log_.debug("Want class IIOPConfigJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(true)));
                try {
                    IIOPConfigJdo jdo = new IIOPConfigJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The jdo is looked up again rather than reusing a local variable, because the branch
        // taken above decides which jdo is registered under the GUID.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        IIOPConfigJdo objToReturn = (foundJdo instanceof IIOPConfigJdo) ? (IIOPConfigJdo) foundJdo : null;

        // When nothing is found, findJdoTest runs only for its mismatch logging; its result is
        // discarded. null is then returned.
        if (objToReturn == null || !(objToReturn instanceof IIOPConfigJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"IIOPConfigJdo"}));
        }

        return objToReturn;
    }


    /**
     * persistJdo2
     * Persist a IIOPConfig tree and return the source token to GUID map
     * @param obj	The object to persist
     * @param ctx	Context of the import request
     */
    public static Map persistJdo2(IIOPConfig obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        // This map collects source token to GUID results, and it is the only persistJdo entry
        // point that returns them.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }


    /**
     * Return the equivalent Jdo by Guid
     * If no such object exists, return null
    */
    public static BaseJdo getJdoByGuid(IIOPConfig obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID returns null without touching the store.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Return the equivalent Jdo from the PM
     * If no such object exists, return null
     * @param obj	The object whose jdo you wish to retrieve
     * @param ctx	Context of the import request
     * @param updateMap	Map from BaseJdo to JdoUpdate
     * @return	equivalent jdo from PS
    */
    public static BaseJdo getJdo(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // No master GUID but a top GUID means the object is not stored yet, so null is returned.
        // No GUID at either level means the keys are missing.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return (getJdoByGuidInternal(masterGuid, ctx));
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Search for equivalent jdo if exists
     * @param obj	Object to match
     * @param guidMap	Map from GUID computation of IIOPConfig tree
     * @param ctx	Context of the import request
     * @param updateMap	Map from BaseJdo to JdoUpdate
     * @exception MissingKeyException	Key values missing during this operation
     * @return	Returns found jdo (if it exists) otherwise returns null
    */
    public static BaseJdo findJdo(IIOPConfig obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        //Extract top guid from GUID computation and get from local cache
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending jdos are matched by the top GUID with a linear scan. A jdo whose GUID is unset
        // is logged and skipped, and the loop goes on.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //Extract bottom guid from GUID computation and get from PM
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return (getJdoByGuidInternal(masterGuid, ctx));
    }

    /**
     * findJdo
     * Finds key values (obj.getkey1,obj.getkey2...) in the ultimate return JDO
    */
    public static BaseJdo findJdo(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // The specific lookup is tried first. Its missing-key failure is remembered rather than
        // thrown, so the LotusConfigJdo lookup still gets a chance. MissingKeyException leaves
        // only when both lookups lack keys. If only the second lacks them, null is returned.
        boolean missingKey = false;

        try {
            // Go to most specific obj type first
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return LotusConfigJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.IIOPConfig");
            }
            return null;
        }
    }

    /**
     * findSpecificJdo
     * Finds key values (obj.getkey1,obj.getkey2...) in the ultimate return JDO
    */
    public static BaseJdo findSpecificJdo(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // objKeys is built per call and cleared in finally. This drops the references it holds
        // without affecting any jdo returned.
        Map objKeys = null;
        try {
            // Go thru each jdo that has been updated during this request
            Set updatedJdos = updateMap.getJdos();

            // Call get keys, getJdoKeys
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only IIOPConfigJdo instances are compared. sameJdo needs both the parent and the
                // port keys to match.
                if (j instanceof IIOPConfigJdo) {
                    if (((IIOPConfigJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // If no pending jdo matches, the lookup falls back to the persistent store by GUID.
            // MissingKeyException from getJdo propagates.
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
     * findJdoTest
     * Finds key values (obj.getkey1,obj.getkey2...) in the ultimate return JDO
    */
    public static BaseJdo findJdoTest(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Try most specific result first
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return LotusConfigJdo.findJdoTest(obj, ctx, updateMap);

    }

    /**
     * findSpecificJdoTest
     * Finds key values (obj.getkey1,obj.getkey2...) in the ultimate return JDO
    */
    public static BaseJdo findSpecificJdoTest(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Go thru each jdo that has been updated during this request
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        // This variant logs every mismatch and is meant for diagnostics after a failed lookup.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof IIOPConfig) {
                if (((IIOPConfigJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // If not found match to objects in the PersistenceStore
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * sameJdo
     * Used by findJdo to check if jdo and obj are the same
     * Return true only when the objects have common non
     * over writable attributes
    */
    public boolean sameJdo(IIOPConfig obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        // parent
        if (!notSame) {
            // A key absent from objKeys counts as a mismatch. This includes a parent whose
            // DominoServerJdo lookup returned null or failed in getJdoKeys.
            if (objKeys.get("parentLotusConfig") != null) {

                BaseJdo objVal = (BaseJdo) objKeys.get("parentLotusConfig");
                // The comparison is made against findLatestValue for the field rather than the raw
                // field.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentLotusConfig_, updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // port
        if (!notSame) {
            if (objKeys.get("port") != null) {

                Integer objVal = (Integer) objKeys.get("port");
                Integer jdoVal = (Integer) findLatestValue(this, "port", port_, updateMap);
                // A port with no value on the jdo side never matches.
                if (jdoVal == null || !jdoVal.equals(objVal)) {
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
     * sameJdoTest
     * Used by findJdo to check if jdo and obj are the same
     * Return true only when the objects have common non
     * over writable attributes
    */
    public boolean sameJdoTest(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        // parent
        if (!notSame) {
            try {
                // Unlike sameJdo, an attribute the object does not have is skipped here and does
                // not count as a mismatch.
                if (obj.hasParent()) {

                    BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentLotusConfig_, updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A new Exception is passed only to record the stack trace in the log.
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.lotus.IIOPConfig",
                                jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "parent"}),
                        new Exception());
                notSame = true;

            }
        }

        // port
        if (!notSame) {
            try {
                if (obj.hasPort()) {
                    int objVal = obj.getPort();

                    Integer jdoVal = (Integer) findLatestValue(this, "port", port_, updateMap);

                    if (jdoVal == null || jdoVal.intValue() != objVal) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.lotus.IIOPConfig",
                                jdoVal, Integer.valueOf(objVal)}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "port"}),
                        new Exception());
                notSame = true;

            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * getJdoKeys
     * Used by sameJdo to get Jdo objects/values using the object
     * attributes (obj.getJdokeys)
    */
    public static Map getJdoKeys(IIOPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Keys are added only for attributes the object has set. An absent key makes sameJdo
        // report a mismatch.
        Map keys = new HashMap(13);

        // parent
        try {
            if (obj.hasParent()) {
                // DominoServerJdo.findJdo may return null. The key is then stored with a null
                // value, which sameJdo treats as a mismatch.
                keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "parent"}),
                    new Exception());
        } catch (MissingKeyException mkex) {
            // A parent with missing keys is logged and left out of the map rather than ending key
            // collection.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // port
        try {
            if (obj.hasPort()) {
                keys.put("port", new Integer(obj.getPort()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.lotus.IIOPConfig", "port"}),
                    new Exception());
        }

        return keys;
    }

    // Compares only the port; both jdos must have it set to be similar
    public boolean similarJdo(IIOPConfigJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // port
        if (!notSimilar) {
            // Two jdos with no port are not similar. Both ports must be set and equal.
            if (port_ != null && obj.port_ != null) {
                if (!port_.equals(obj.port_)) {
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

    /**
     * updateJdoByObj
     * Update jdo based on obj and overwrite flag
     * @param obj	Object to pull data from
     * @param guidMap	Map from GUID computation of IIOPConfig tree
     * @param ctx	Context of the import request
     * @param processedObjs	Objects that have been processed by this import
     * @param updateMap	Map from BaseJdo to JdoUpdate
     * @param updateNow	If true, apply updates immediately,
     * otherwise, just add to JdoUpdateMap
     * @param overwrite	If true, overwrite unconditionally
     * @exception MissingKeyException	Key values missing during this operation
    */
    public void updateJdoByObj(IIOPConfig obj, List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            boolean updateNow,
            boolean overwrite)
            throws MissingKeyException {
        // Allow a class to be processed only once...this may happen because of recursion
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;

            // Set BIDI stuff first
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN"; // Set default value
            }

            // The request's flag is read before the object's flag is forced to 3 below. The
            // transformation tests below therefore depend on the request, not the object.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // The caller's object is changed here. Its BiDi format and flag stay changed after
            // this method returns.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Inherited attributes are applied first, then this class's own attributes.
            super.updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

            // externalHTMLDirectory
            try {
                if (obj.hasExternalHTMLDirectory()) {
                    // The field is written only when it is still null or overwrite is set. The
                    // value is limited by purifyString to 192 before any BiDi transformation.
                    if (externalHTMLDirectory_ == null || overwrite) {
                        String strVal = purifyString(obj.getExternalHTMLDirectory(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "externalHTMLDirectory");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "externalHTMLDirectory", strVal));
                        // With updateNow false, the field keeps its old value and only the pending
                        // update is recorded. persistJdo always passes false.
                        if (updateNow) {
                            externalHTMLDirectory_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // hostName
            try {
                if (obj.hasHostName()) {
                    if (hostName_ == null || overwrite) {
                        String strVal = purifyString(obj.getHostName(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "hostName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "hostName", strVal));
                        if (updateNow) {
                            hostName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // idleSessionTimeout
            try {
                if (obj.hasIdleSessionTimeout()) {
                    if (idleSessionTimeout_ == null || overwrite) {
                        String strVal = purifyString(obj.getIdleSessionTimeout(), 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "idleSessionTimeout");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "idleSessionTimeout", strVal));
                        if (updateNow) {
                            idleSessionTimeout_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * copyJdo
     * Initializes all the values of copyToJdo with values in this object
     * @param copyToJdo	Jdo to populate
     * @param updateMap	Map from BaseJdo to JdoUpdate
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Need to copy all parent data first since copy to's parent may
        // be populated in the super call...
        super.copyJdo(copyToJdo, updateMap);

        if (! (copyToJdo instanceof IIOPConfigJdo)) {
            // This should never happen.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return; // Don't try to cast
        }

        IIOPConfigJdo jdo = (IIOPConfigJdo) copyToJdo;

        try {
            // Null values are not copied, so the target keeps whatever it already held for that
            // attribute.
            if (externalHTMLDirectory_ != null) {
                jdo.externalHTMLDirectory_ = externalHTMLDirectory_;
            }

            if (hostName_ != null) {
                jdo.hostName_ = hostName_;
            }

            if (idleSessionTimeout_ != null) {
                jdo.idleSessionTimeout_ = idleSessionTimeout_;
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * removeJdoRefs
     * Any references to this Jdo by a Jdo contained in this Jdo
     * are removed
     * Only called within a commit operation
     * @param ctx	Context of the import request
    */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    /**
     * removeJdoRefs
     * Any references to this Jdo by a Jdo contained in this Jdo
     * are removed
     * Only called within a commit operation
     * @param ctx	Context of the import request
     * @param removedGuidSet	Set of removed Guids to be used for
     * removing the inverse reflexive association
    */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * deleteJdoRefs
     * Any references to this Jdo by a Jdo contained in this Jdo
     * are marked as deleted
     * Used by the import operation
     * @param ctx	Context of the import request
    */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * deleteJdoRefs
     * Any references to this Jdo by a Jdo contained in this Jdo
     * are marked as deleted
     * Used by the import operation
     * @param ctx	Context of the import request
     * @param removedGuidSet	Set of removed Guids to be used for
     * removing the inverse reflexive association
    */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * restoreJdo
     * Restore this object
    */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * compareJdo
     * compare the object with Jdo obj
     * @param o	Jdo to compare against
     * @param includeDynamic	Flag to compare attributes which change automatically
     * @param includeDeep	Flag to go into containments
     * @return	Results of the comparison
    */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareJdo
     * compare the object with Jdo obj
     * @param o	Jdo to compare against
     * @param includeDynamic	Flag to compare attributes which change automatically
     * @param includeDeep	Flag to go into containments
     * @param refMap	Map from BaseJdo to BaseJdo when compared
     * @return	Results of the comparison
    */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already recorded in refMap gets an empty result, so the same pair is not compared
        // twice.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // Need to compare data of all parents first...
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        IIOPConfigJdo obj;
        // If o is not an IIOPConfigJdo, only the inherited results are returned.
        try {
            obj = ((IIOPConfigJdo) o);
        } catch (Exception ex) {
            return results;
        }

        // An attribute that is null on both sides gives no entry. If only one side is null, an
        // entry is added with null on that side.
        if (externalHTMLDirectory_ != null || obj.externalHTMLDirectory_ != null) {
            if (externalHTMLDirectory_ == null) {
                results.addNestedResults("externalHTMLDirectory",
                        new PrimitiveCompareResults(null, obj.externalHTMLDirectory_));
            } else if (obj.externalHTMLDirectory_ == null) {
                results.addNestedResults("externalHTMLDirectory",
                        new PrimitiveCompareResults(externalHTMLDirectory_, null));
            } else if (! externalHTMLDirectory_.equals(obj.externalHTMLDirectory_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" +
                        " - Diff = " + "externalHTMLDirectory");
                results.addNestedResults("externalHTMLDirectory",
                        new PrimitiveCompareResults(externalHTMLDirectory_, obj.externalHTMLDirectory_));
            }
        }

        if (hostName_ != null || obj.hostName_ != null) {
            if (hostName_ == null) {
                results.addNestedResults("hostName",
                        new PrimitiveCompareResults(null, obj.hostName_));
            } else if (obj.hostName_ == null) {
                results.addNestedResults("hostName",
                        new PrimitiveCompareResults(hostName_, null));
            } else if (! hostName_.equals(obj.hostName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" +
                        " - Diff = " + "hostName");
                results.addNestedResults("hostName",
                        new PrimitiveCompareResults(hostName_, obj.hostName_));
            }
        }

        if (idleSessionTimeout_ != null || obj.idleSessionTimeout_ != null) {
            if (idleSessionTimeout_ == null) {
                results.addNestedResults("idleSessionTimeout",
                        new PrimitiveCompareResults(null, obj.idleSessionTimeout_));
            } else if (obj.idleSessionTimeout_ == null) {
                results.addNestedResults("idleSessionTimeout",
                        new PrimitiveCompareResults(idleSessionTimeout_, null));
            } else if (! idleSessionTimeout_.equals(obj.idleSessionTimeout_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.IIOPConfigJdo" +
                        " - Diff = " + "idleSessionTimeout");
                results.addNestedResults("idleSessionTimeout",
                        new PrimitiveCompareResults(idleSessionTimeout_, obj.idleSessionTimeout_));
            }
        }

        return results;
    }

    /**
     * versionedJdoExists
     * @param ctx	Context of the request
     * @return	true iff there is a versioned child of this object
    */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored row with this GUID and a nonzero version. Rows at version 0 never
        // count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList,
                IIOPConfigJdo.class, ctx.getPersistenceManager(), true) != null;
    }

}
