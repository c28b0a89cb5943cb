/*
 * Maps a topic record onto JDO persistence: on top of the fields inherited from
 * WebLogicJMSDestinationJdo it keeps three optional values (multicast TTL, port and address),
 * where a null field means the attribute is not set. The public persistJdo entry computes GUID
 * results for an incoming WebLogicJMSTopic and may first merge several master records into one
 * durable record. It then walks the object, parent first, finds an existing record in the shared
 * JdoUpdateMap or in the store, and queues create, update, undelete or morph steps;
 * updatePersistentStore commits the queue, and GUID aliasing runs after that. Lookups match by
 * GUID or by key sets (JNDIName with parent, or managedSystemName). The static jdoGet/jdoSet
 * accessors and the jdoReplace/Provide/Copy methods route field access through the JDO
 * StateManager, using absolute field indexes offset by the inherited field count set in the static
 * initializer.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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
 * Adds three nullable fields to the destination record. A null field means the attribute was never
 * set: the has* methods report this, and the get* methods throw AttributeNotSetException because a
 * primitive int cannot carry "unset".
 */
public class WebLogicJMSTopicJdo extends WebLogicJMSDestinationJdo implements PersistenceCapable, WebLogicJMSTopic {

    private static final long serialVersionUID = -5318957547728841616L;

    /**
     * Used by the jdoNewInstance factories and by the static initializer's registration. Like the
     * context constructor, it runs setAttrPrioCache, so instances built without a context go
     * through the same setup.
     */
    public WebLogicJMSTopicJdo() {
        setAttrPrioCache();
    }

    private static Logger log_ = LogFactory.getLogger(WebLogicJMSTopicJdo.class);

    /**
     * Fully qualified name of the model interface. getClassName returns it, updateJdoByObj appends
     * it to the update map's class-name list for prioritization checks, and it is passed to the
     * BiDi normalization of multicastAddress.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated one. Any
     * exception is printed and logged but not rethrown, so the caller can receive an instance on
     * which only the steps before the failure were applied.
     */
    public WebLogicJMSTopicJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is built from the GUID and the version, so the GUID must be set first; the
            // same GUID in two versions yields two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user is recorded as creator; no session, or a
            // non-regular one, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Creation and last modification start out identical; the time is in milliseconds
            // since the epoch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Null means unset. The getter and setter reach this field through
     * jdoGetmulticastTTL_/jdoSetmulticastTTL_ rather than directly, so a StateManager attached to
     * the instance sees every read and write.
     */
    public Integer multicastTTL_;

    @Override
    public int getMulticastTTL() throws AttributeNotSetException {
        if (jdoGetmulticastTTL_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmulticastTTL_(this).intValue();
    }

    @Override
    public void setMulticastTTL(final int multicastTTL) {
        jdoSetmulticastTTL_(this, new Integer(multicastTTL));
    }

    @Override
    public boolean hasMulticastTTL() {
        return jdoGetmulticastTTL_(this) != null;
    }

    /**
     * Null means unset; accessed through jdoGetmulticastPort_/jdoSetmulticastPort_, like the TTL
     * field.
     */
    public Integer multicastPort_;

    @Override
    public int getMulticastPort() throws AttributeNotSetException {
        if (jdoGetmulticastPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmulticastPort_(this).intValue();
    }

    @Override
    public void setMulticastPort(final int multicastPort) {
        jdoSetmulticastPort_(this, new Integer(multicastPort));
    }

    @Override
    public boolean hasMulticastPort() {
        return jdoGetmulticastPort_(this) != null;
    }

    /**
     * Null means unset; unlike the two Integer fields, it can be cleared by passing null to
     * setMulticastAddress.
     */
    public String multicastAddress_;

    @Override
    public String getMulticastAddress() throws AttributeNotSetException {
        if (jdoGetmulticastAddress_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmulticastAddress_(this);
    }

    @Override
    public void setMulticastAddress(final String multicastAddress) {
        jdoSetmulticastAddress_(this, multicastAddress);
    }

    @Override
    public boolean hasMulticastAddress() {
        return jdoGetmulticastAddress_(this) != null;
    }

    /**
     * Returns every stored record of this class for the context's version; excludeSubclass is
     * passed through to the inherited query to include or leave out subclass rows.
     */
    public static Collection getAll(final TopologyActionContext ctx,
            final boolean excludeSubclass) {
        final PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicJMSTopicJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also filtered by the run id of the current request.
     */
    public static Collection getAllWithRunId(final TopologyActionContext ctx,
            final boolean excludeSubclass) {
        final PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicJMSTopicJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to the inherited gcJdo for this class at the context's version.
     */
    public static void gcJdo(final TopologyActionContext ctx) {
        gcJdo(WebLogicJMSTopicJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * The parent's map is filled first, and the three keys here are added only when their
     * attribute is set; their values are a boxed Integer for TTL and port and the String for the
     * address.
     */
    public Map getAllAttributes() {
        // get attributes of parent(s) first, then its own
        final Map m = super.getAllAttributes();
        try {
            if (hasMulticastTTL()) {
                m.put("multicastTTL", new Integer(getMulticastTTL()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMulticastPort()) {
                m.put("multicastPort", new Integer(getMulticastPort()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMulticastAddress()) {
                m.put("multicastAddress", getMulticastAddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Uses JNDIName when it is set and non-empty. Otherwise it falls back to naming rule 0, which
     * in this case always ends in rule 1 (managedSystemName), because rule 0 also needs JNDIName.
     * Example: JNDIName "jms/t1" gives "jms/t1"; JNDIName unset with managedSystemName "ms1" gives
     * "ms1"; both unset gives an empty name and AttributeNotSetException.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String stringValue = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        log_.debug("temporary hack");
        disabled = false;  // temporary hack
        if (hasJNDIName()) {
            stringValue = stringValue + getJNDIName();
        } else {
            attrNotSet = true;
        }
        if ((attrNotSet) || (stringValue == null) || (stringValue.equals(""))) {
            log_.debug("attribute JNDIName not set");
            name = name + generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + stringValue;
        }
        // The same purifyString call with 192 is used for key strings in getJdoKeys and
        // sameJdoTest, so display names and lookup keys are cleaned alike.
        return purifyString(name, 192);
    }

    /**
     * Builds "<parent display name>:<JNDIName>", for example parent "srv1" and JNDIName "jms/t"
     * give "srv1:jms/t". If either part is missing or empty, it drops what it has built and
     * returns rule 1 instead. The parent's display name is computed first, and an
     * AttributeNotSetException from it propagates to the caller.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String stringValue = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;  // temporary hack
        // The parent is cast to BaseJdo, so its own generateDisplayName rules decide the first
        // part.
        if (hasParent()) {
            stringValue = stringValue + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if ((disabled) && (!disabledExist)) {
            log_.debug("attribute parent is disabled and not set");
        } else if (((disabled) && (disabledExist)) || (attrNotSet) || (stringValue == null) || (stringValue.equals(""))) {
            log_.debug("attribute parent not set or null value");
            name = name + generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + stringValue;
        }
        disabled = false;  // temporary hack
        if (hasJNDIName()) {
            stringValue = "" + getJNDIName();
        } else {
            attrNotSet = true;
        }
        if ((disabled) && (!disabledExist)) {
            log_.debug("attribute JNDIName is disabled and not set");
        } else if (((disabled) && (disabledExist)) || (attrNotSet) || (stringValue == null) || (stringValue.equals(""))) {
            log_.debug("attribute JNDIName not set or null value");
            // Assigns rather than appends, so the parent part already collected is discarded when
            // JNDIName is missing.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // The colon is inserted only when both parts are present.
            name = name + ":" + stringValue;
        }
        return name;
    }

    /**
     * Returns managedSystemName, or an empty string when it is unset or empty; callers treat the
     * empty result as a failure (generateDisplayName throws on it).
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String stringValue = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;  // temporary hack
        if (hasManagedSystemName()) {
            stringValue = stringValue + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if ((disabled) && (!disabledExist)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (((disabled) && (disabledExist)) || (attrNotSet) || (stringValue == null) || (stringValue.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + stringValue;
        }
        return name;
    }

    /**
     * Starts with an empty source-token map, so the token-to-GUID mapping filled during the call
     * is not visible to the caller; use persistJdo3 to supply a map.
     */
    public static WebLogicJMSTopicJdo persistJdo(final WebLogicJMSTopic obj, final TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic, TopologyActionContext)");
        WebLogicJMSTopicJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist cycle for one incoming object: compute its GUID results, optionally merge
     * competing masters, queue all changes in one JdoUpdateMap through the recursive persistJdo,
     * commit them with updatePersistentStore, then apply GUID aliasing. The merges and the
     * object's own changes share the same updateMap, so they are committed together.
     */
    public static WebLogicJMSTopicJdo persistJdo(final WebLogicJMSTopic obj, Map stknGuidMap, final TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic, Map, TopologyActionContext)");
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        List guidMap = null;
        HashMap dependencyMap = new HashMap(13);
        final JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Fills guidMap with GuidResult entries for the object and its dependencies and
            // records dependencies in dependencyMap; every later lookup in this call reads from
            // this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // If this is a merge with master guid, must re-compute and Merge before creating or updating
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Get all masters.  If > 1, will have to merge multiple masters together FIRST.
                final List masterGuids = getGuidMasters(obj, guidMap);
                // Only more than one master needs merging. Each master GUID is loaded; the list
                // may hold nulls for GUIDs that load nothing, which the merge loop skips.
                if (masterGuids != null && masterGuids.size() > 1) {
                    final ArrayList masterJdos = new ArrayList();
                    // Populate list of (master) BaseJdo objects from the master guids
                    for (int i = 0; i < masterGuids.size(); i++) {
                        final Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Get durable (Jdo) object from the group of masters
                    final BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable record chosen, no merge is done and the GUID order is left
                    // as computed.
                    if (durableJdo != null) {
                    // Remove the selected durableJdo object since we don't want to modify/merge that one.
                    masterJdos.remove(durableJdo);
                    // Put durable guid first
                    final GuidResult gResult = getGuidResult(guidMap, obj);
                    final List guids = gResult.getGuidList();
                    final Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable GUID from appearing twice in the
                    // list; at index 0 it is the one the later GUID lookups for this object see
                    // first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Merge data from transient object instances into durable Jdo obj.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        final BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // The merges are only queued in updateMap here; nothing reaches the
                            // store until updatePersistentStore runs below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // Aliasing before persisting lets correlated GUIDs be used when existing records
                // are looked up; updateGuids after the commit completes the aliasing.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Starts the recursive walk with an empty processed set and the shared update and
        // source-token maps.
        final WebLogicJMSTopicJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Commit the prepared Jdo objects to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // GUID correlation is performed after updatePersistentStore
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Obtains a JDBC connection from the Kodo persistence manager. The finally block
            // closes it even when updateGuids throws; a failure while closing is only logged, so
            // it cannot hide the original exception.
            final Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive step for one object. The parent is persisted first, so its record is already in
     * updateMap when this object's keys and references are resolved. It then either creates a
     * record under the top GUID or updates the one found, and finally looks the object up again to
     * return it.
     */
    public static WebLogicJMSTopicJdo persistJdo(final WebLogicJMSTopic obj, final List guidMap, final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;  // for prioritization 

        // persist parent objects first, if exists
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks in updateMap by top GUID before the store, so records created earlier in this
        // request (for example the parent) are found before they are committed.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record needs a top GUID; without one, the object cannot be keyed and
            // MissingKeyException is raised.
            final Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            } else {
                final WebLogicJMSTopicJdo jdo = new WebLogicJMSTopicJdo(masterGuid, ctx);
                try {
                    // A source token maps to a single GUID, and a later object with the same token
                    // overwrites it. Objects without a token have their GUIDs gathered into one
                    // shared Set under the empty-string key.
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else {
                        if (stknGuidMap.containsKey("")) {
                            final Set s = (Set) stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        } else {
                            final Set s = new HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("", s);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                // Queued before updateJdoByObj runs, so attribute updates attach to a record
                // already in the map and the closing findJdo finds it by GUID.
                updateMap.add(jdo, new JdoNewUpdate(jdo));    // create here and update below
                log_.debug("Adding object " + jdo + " to updateMap" + " with GUID " + masterGuid);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
        } else {
            // The no-op entry registers the existing record in updateMap, so later lookups in this
            // request find it there instead of going to the store again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null) {
                // The stored attribute-priority string is passed to updateJdoByObj, which decides
                // per attribute whether the incoming data source may overwrite it.
                if (existingJdo.hasAttrPrios()) {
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
                        final Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        final Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Finding a deleted record revives it through a queued update rather than creating a
            // new one under the same GUID.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only ever decreases numerically: for example, stored 5 with request 3
            // becomes 3, while a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases: the record is this class or a subclass, so it is updated in place; it
            // is a superclass instance, so it is morphed into this class; or it is an unrelated
            // type, which is only logged and left unchanged, so the closing lookup cannot return
            // it as this class.
            if (WebLogicJMSTopicJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    // WebLogicJMSTopic exists, update it with data from the input object
                    ((WebLogicJMSTopicJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is stamped only in the in-place case; a morphed record gets the
                // request's run id through the context constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WebLogicJMSTopicJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // An existing object is with a base class to the class we are persisting now
                // so morph it to the same type to update its' attributes
                final WebLogicJMSTopicJdo jdo;
                try {
                    // The replacement keeps the existing GUID and primary key, so the record keeps
                    // its identity while changing class.
                    jdo = new WebLogicJMSTopicJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copy the contents of the existing instance into the new instance
                existingJdo.copyJdo(jdo, updateMap);
                // Morph the existing object into the new instance
                morphJdo(existingJdo, jdo, updateMap);
                // Update the new instance
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // Logs the GUID, the expected class name and the class actually found.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),
                                "WebLogicJMSTopicJdo",
                                existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Find the object we just persisted and return it
        WebLogicJMSTopicJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again instead of reusing a branch variable, so the caller gets
            // whatever record updateMap now holds for the top GUID. A ClassCastException means
            // that record is not of this class and is reported as GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebLogicJMSTopicJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result runs findJdoTest only for the mismatch details that sameJdoTest logs, then
        // logs an error; null is still returned.
        if (objToReturn == null || !(objToReturn instanceof WebLogicJMSTopicJdo)) {
            findJdoTest(obj, ctx, updateMap);  // For debugging
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebLogicJMSTopicJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as the two-argument persistJdo, except that the caller supplies the source-token map
     * and can read the token-to-GUID entries after the call.
     */
    public static WebLogicJMSTopicJdo persistJdo3(final WebLogicJMSTopic obj, final TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic, TopologyActionContext, Map");
        WebLogicJMSTopicJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when the model object carries no GUID, or when reading it fails; otherwise it
     * uses the inherited lookup by GUID.
     */
    public static BaseJdo getJdoByGuid(final WebLogicJMSTopic obj, final TopologyActionContext ctx) {
        try {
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
     * Unlike findJdo, it computes its own GUID results and ignores updateMap, so only stored
     * records can be returned. No master GUID but a top GUID means the object is new and gives
     * null; neither means it cannot be keyed and gives MissingKeyException. Failures in computing
     * or loading are logged and also give null.
     */
    public static BaseJdo getJdo(final WebLogicJMSTopic obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        List guidMap = null;
        HashMap dependencyMap = new HashMap(13);
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        final Guid masterGuid = getMasterGuid(guidMap, obj);

        // check to see if the MasterGuid is the TopGuid
        if (masterGuid == null) {
            final Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        } else {
            try {
                final BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
                return jdo;
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * The update map is searched by top GUID before the store, because records created in this
     * request are not stored yet. The store is searched by master GUID, and a null master GUID
     * gives null rather than an exception.
     */
    public static BaseJdo findJdo(final WebLogicJMSTopic obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Check for an object in the update map, prior to a search of the DB
        final Set updatedJdos = updateMap.getJdos();
        final Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            final BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Not in the update map: look the object up by its master GUID
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        final BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
        return jdo;
    }

    /**
     * Tries the key-based search for this class first, then the superclass finder.
     * MissingKeyException is raised only when both searches report a missing key; every other miss
     * returns null.
     */
    public static BaseJdo findJdo(final WebLogicJMSTopic obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return WebLogicJMSDestinationJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic");
            }
        }
        return null;
    }

    /**
     * Builds the key map once and compares it with every queued record of this class through
     * sameJdo; if none matches, it falls back to getJdo.
     */
    public static BaseJdo findSpecificJdo(final WebLogicJMSTopic obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        // Compare the WebLogicJMSTopicJdo objects in the update map with the
        // WebLogicJMSTopic object by their keys; if none matches, look the
        // object up by its master GUID.
        Map objKeys = null;
        try {
            final Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            final Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                final BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof WebLogicJMSTopicJdo && ((WebLogicJMSTopicJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // The key map can hold a resolved parent record, so it is cleared on every exit path,
            // including exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same search order as the three-argument findJdo, but it uses sameJdoTest, which logs every
     * key mismatch; persistJdo calls it only for that logging.
     */
    public static BaseJdo findJdoTest(final WebLogicJMSTopic obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return WebLogicJMSDestinationJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Scans queued records with sameJdoTest, which reads the incoming object directly instead of a
     * precomputed key map, then falls back to getJdo.
     */
    public static BaseJdo findSpecificJdoTest(final WebLogicJMSTopic obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        final Set updatedJdos = updateMap.getJdos();
        final Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            final BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof WebLogicJMSTopic && ((WebLogicJMSTopicJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        final BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Two alternative key sets, and either is enough. Set one needs both JNDIName and the parent
     * record to be present in objKeys and equal to this record's values; set two needs
     * managedSystemName. A key missing from objKeys fails its set. The record's side comes from
     * findLatestValue, so queued but uncommitted changes count. Example: same JNDIName "t1" but a
     * different parent fails set one, and an equal managedSystemName "m" still returns true.
     */
    public boolean sameJdo(final WebLogicJMSTopic obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
        boolean notSame = false;
        // try to match each key 

        // k0 {JNDIName}, type = (String)
        if (!notSame) {
            // getJdoKeys may store null for a parent that could not be resolved; get then returns
            // null here, so that set fails the same way as an absent key.
            if (objKeys.get("JNDIName") != null) {
                final String objVal = (String) objKeys.get("JNDIName");
                final String jdoVal = (String) findLatestValue(this, "JNDIName", ((WebLogicJMSDestinationJdo) this).jdoGetJNDIName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // k1 {JNDIName, parentWebLogicJMSDestination}, type = (BaseJdo)
        if (!notSame) {
            if (objKeys.get("parentWebLogicJMSDestination") != null) {
                final BaseJdo objVal = (BaseJdo) objKeys.get("parentWebLogicJMSDestination");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", ((WebLogicJMSDestinationJdo) this).jdoGetparentWebLogicJMSDestination_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        // k0 {managedSystemName}, type = (String)
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                final String objVal = (String) objKeys.get("managedSystemName");
                final String jdoVal = (String) findLatestValue(this, "managedSystemName", ((WebLogicJMSDestinationJdo) this).jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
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
     * Unlike sameJdo, an attribute that is unset on the incoming object is skipped instead of
     * failing its set. So an object with neither JNDIName nor parent matches set one and returns
     * true. Every mismatch or unreadable attribute is logged with a new Exception so the log
     * carries a stack trace.
     */
    public boolean sameJdoTest(final WebLogicJMSTopic obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        // try to match each key  

        // k0 {JNDIName}, type = (String)
        if (!notSame) {
            try {
                if (obj.hasJNDIName()) {
                    final String objVal = purifyString(obj.getJNDIName(), 192);
                    final String jdoVal = (String) findLatestValue(this, "JNDIName", ((WebLogicJMSDestinationJdo) this).jdoGetJNDIName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", "JNDIName"}), new Exception());
                notSame = true;
            }
        }

        // k1 {JNDIName, parentWebLogicJMSDestination}, type = (BaseJdo)
        try {
            if (!notSame && obj.hasParent()) {
                // The parent is resolved to its record through WebLogicJMSServerJdo.findJdo, so it
                // is compared as a record and not as a model object.
                final BaseJdo objVal = WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", ((WebLogicJMSDestinationJdo) this).jdoGetparentWebLogicJMSDestination_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", "parent"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // k0 {managedSystemName}, type = (String)
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    final String objVal = purifyString(obj.getManagedSystemName(), 192);
                    final String jdoVal = (String) findLatestValue(this, "managedSystemName", ((WebLogicJMSDestinationJdo) this).jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Collects only the attributes that are set. Strings go through the same purifyString call as
     * stored values, so the comparison in sameJdo works on cleaned text. The parent is stored as
     * its resolved record, which may be null. Any failure is logged and that key is left out,
     * which makes its key set fail in sameJdo.
     */
    public static Map getJdoKeys(final WebLogicJMSTopic obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
        final Map keys = new HashMap(13);
        try {
            if (obj.hasJNDIName()) {
                keys.put("JNDIName", purifyString(obj.getJNDIName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", "JNDIName"}), new Exception());
        }
        try {
            if (obj.hasParent()) {
                keys.put("parentWebLogicJMSDestination", WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic", "managedSystemName"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares raw stored fields of two records without consulting updateMap: equal non-null
     * JNDIName, or failing that equal non-null managedSystemName. A null on either side fails that
     * rule, and a null argument returns false.
     */
    public boolean similarJdo(final WebLogicJMSTopicJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // s0 {JNDIName}, attr1 = JNDIName
        if (!notSimilar) {
            if (((WebLogicJMSDestinationJdo) this).jdoGetJNDIName_(this) != null && ((WebLogicJMSDestinationJdo) this).jdoGetJNDIName_(obj) != null) {
                if (!((WebLogicJMSDestinationJdo) this).jdoGetJNDIName_(this).equals(((WebLogicJMSDestinationJdo) this).jdoGetJNDIName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        // s1 {managedSystemName}, attr1 = managedSystemName
        notSimilar = false;
        if (!notSimilar) {
            if (((WebLogicJMSDestinationJdo) this).jdoGetmanagedSystemName_(this) != null && ((WebLogicJMSDestinationJdo) this).jdoGetmanagedSystemName_(obj) != null) {
                if (!((WebLogicJMSDestinationJdo) this).jdoGetmanagedSystemName_(this).equals(((WebLogicJMSDestinationJdo) this).jdoGetmanagedSystemName_(obj))) {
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
     * Copies the set attributes of the incoming object into queued updates for this record: the
     * superclass attributes first, then the three local ones. Each write is gated by the attribute
     * prioritization when apc_ is present, and every written attribute is recorded in the update
     * map's attrsThatWereSet. The incoming object's BiDi format is fixed up before any string is
     * normalized.
     */
    public void updateJdoByObj(final WebLogicJMSTopic obj, final List guidMap, final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap, final String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        final ArrayList classNames = updateMap.getClassNames();
        // The class-name list and attrsThatWereSet live in updateMap, so this class and its
        // superclasses record into the same collections during one update.
        classNames.add(OBJECT_CLASS_NAME);
        final Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With no apc_, the data source id keeps its initial value and every set attribute is
        // written without a prioritization check.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // Returns without changes when obj is already in processedObjs.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // Determine the bidi format from this CI, the bidi flag of the
            // incoming object, or the request context.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // Flag 2 takes this record's format, else the incoming object's; flag 1 takes this
            // record's format, else automatic detection; flags 3 and 4 switch transformation off.
            // Any other value, or no flag, falls through to the request context's format, and with
            // no context format there is no transformation.
            if (obj.hasBidiFlag()) {
                final int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    // use format on CI if specified, else the one on the incoming object
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    // automatic detection
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // The incoming object is modified: only a format accepted by verifyBiDiFormatValue is
            // kept on it, and anything else is replaced by null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // attrPrios of super is updated by super
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // update attribute "multicastTTL"
            try {
                // An unset incoming attribute is skipped, so the stored value is never cleared by
                // this update, only overwritten.
                if (obj.hasMulticastTTL()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "multicastTTL");
                    }
                    if (shouldWrite) {
                        // The update is queued, not applied; the record is changed only when
                        // updatePersistentStore commits updateMap.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "multicastTTL", new Integer(obj.getMulticastTTL())));
                        String tmp = "multicastTTL";
                        // attrsThatWereSet is keyed by the lower-cased attribute name, for example
                        // "multicastttl", and maps it to the incoming data source id.
                        tmp = tmp.toLowerCase();
                        final Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // update attribute "multicastPort"
            try {
                if (obj.hasMulticastPort()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "multicastPort");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "multicastPort", new Integer(obj.getMulticastPort())));
                        String tmp = "multicastPort";
                        tmp = tmp.toLowerCase();
                        final Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // update attribute "multicastAddress"
            try {
                if (obj.hasMulticastAddress()) {
                    // Only the String attribute is cleaned and BiDi-normalized, and both happen
                    // before the prioritization check, so the value queued is the transformed one.
                    String strVal = purifyString(obj.getMulticastAddress(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of multicastAddress");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "multicastAddress", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "multicastAddress");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "multicastAddress", strVal));
                        String tmp = "multicastAddress";
                        tmp = tmp.toLowerCase();
                        final Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    // The actual copy being performed
    public void copyJdo(final BaseJdo copyToJdo, final JdoUpdateMap updateMap) {
        // The superclass copies the inherited fields first, so a target of another class still
        // receives those before this method logs and returns.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebLogicJMSTopicJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        final WebLogicJMSTopicJdo jdo = (WebLogicJMSTopicJdo) copyToJdo;
        // Only non-null fields are copied, so the target keeps its own value wherever this
        // record's attribute is unset. The copy writes through the jdoSet accessors directly
        // rather than through updateMap.
        try {
            if (jdoGetmulticastTTL_(this) != null) {
                jdoSetmulticastTTL_(jdo, jdoGetmulticastTTL_(this));
            }
            if (jdoGetmulticastPort_(this) != null) {
                jdoSetmulticastPort_(jdo, jdoGetmulticastPort_(this));
            }
            if (jdoGetmulticastAddress_(this) != null) {
                jdoSetmulticastAddress_(jdo, jdoGetmulticastAddress_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // The three fields added by this class hold plain values and no references, so only the
        // superclass has references to remove.
        super.removeJdoRefs(ctx);
    }

    // Remove referencing objects before delete the object itself
    public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
        // first call the super to remove refs that go higher in the hierarchy
        super.removeJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Delegates entirely to the superclass, as removeJdoRefs does.
     */
    public void deleteJdoRefs(final TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delegates to the superclass with the set of removed GUIDs; this class adds no references of
     * its own.
     */
    public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
        // first call the super to remove refs that go higher in the hierarchy
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     *  Restore the objects deleted by this request.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a new pair map for the recursion guard used by the four-argument compareJdo.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already present in refMap yields an empty result, which stops recursion through
     * cyclic references. A record of another class gets only the superclass results. For each
     * local attribute: one side null gives a nested result with null on that side; both set and
     * unequal, for example TTL 1 against 3, gives PrimitiveCompareResults(1, 3); equal values or
     * both null add nothing.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        final ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        WebLogicJMSTopicJdo obj;
        try {
            obj = (WebLogicJMSTopicJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // compare attribute: multicastTTL
        if ((jdoGetmulticastTTL_(this) != null) || (jdoGetmulticastTTL_(obj) != null)) {
            if (jdoGetmulticastTTL_(this) == null) {
                results.addNestedResults("multicastTTL", new PrimitiveCompareResults(null, jdoGetmulticastTTL_(obj)));
            } else if (jdoGetmulticastTTL_(obj) == null) {
                results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), null));
            } else {
                if (!jdoGetmulticastTTL_(this).equals(jdoGetmulticastTTL_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSTopicJdo" + " - " + "Diff = multicastTTL");
                    results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), jdoGetmulticastTTL_(obj)));
                }
            }
        }

        // compare attribute: multicastPort
        if ((jdoGetmulticastPort_(this) != null) || (jdoGetmulticastPort_(obj) != null)) {
            if (jdoGetmulticastPort_(this) == null) {
                results.addNestedResults("multicastPort", new PrimitiveCompareResults(null, jdoGetmulticastPort_(obj)));
            } else if (jdoGetmulticastPort_(obj) == null) {
                results.addNestedResults("multicastPort", new PrimitiveCompareResults(jdoGetmulticastPort_(this), null));
            } else {
                if (!jdoGetmulticastPort_(this).equals(jdoGetmulticastPort_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSTopicJdo" + " - " + "Diff = multicastPort");
                    results.addNestedResults("multicastPort", new PrimitiveCompareResults(jdoGetmulticastPort_(this), jdoGetmulticastPort_(obj)));
                }
            }
        }

        // compare attribute: multicastAddress
        if ((jdoGetmulticastAddress_(this) != null) || (jdoGetmulticastAddress_(obj) != null)) {
            if (jdoGetmulticastAddress_(this) == null) {
                results.addNestedResults("multicastAddress", new PrimitiveCompareResults(null, jdoGetmulticastAddress_(obj)));
            } else if (jdoGetmulticastAddress_(obj) == null) {
                results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), null));
            } else {
                if (!jdoGetmulticastAddress_(this).equals(jdoGetmulticastAddress_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSTopicJdo" + " - " + "Diff = multicastAddress");
                    results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), jdoGetmulticastAddress_(obj)));
                }
            }
        }

        return results;
    }

    /**
     * Starts a new pair map for the recursion guard used by the four-argument compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Applies the same per-attribute rules as compareJdo; the only difference is that the
     * inherited part comes from the superclass's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        final ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        WebLogicJMSTopicJdo obj;
        try {
            obj = (WebLogicJMSTopicJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // compare attribute: multicastTTL
        if ((jdoGetmulticastTTL_(this) != null) || (jdoGetmulticastTTL_(obj) != null)) {
            if (jdoGetmulticastTTL_(this) == null) {
                results.addNestedResults("multicastTTL", new PrimitiveCompareResults(null, jdoGetmulticastTTL_(obj)));
            } else if (jdoGetmulticastTTL_(obj) == null) {
                results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), null));
            } else {
                if (!jdoGetmulticastTTL_(this).equals(jdoGetmulticastTTL_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSTopicJdo" + " - " + "Diff = multicastTTL");
                    results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), jdoGetmulticastTTL_(obj)));
                }
            }
        }

        // compare attribute: multicastPort
        if ((jdoGetmulticastPort_(this) != null) || (jdoGetmulticastPort_(obj) != null)) {
            if (jdoGetmulticastPort_(this) == null) {
                results.addNestedResults("multicastPort", new PrimitiveCompareResults(null, jdoGetmulticastPort_(obj)));
            } else if (jdoGetmulticastPort_(obj) == null) {
                results.addNestedResults("multicastPort", new PrimitiveCompareResults(jdoGetmulticastPort_(this), null));
            } else {
                if (!jdoGetmulticastPort_(this).equals(jdoGetmulticastPort_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSTopicJdo" + " - " + "Diff = multicastPort");
                    results.addNestedResults("multicastPort", new PrimitiveCompareResults(jdoGetmulticastPort_(this), jdoGetmulticastPort_(obj)));
                }
            }
        }

        // compare attribute: multicastAddress
        if ((jdoGetmulticastAddress_(this) != null) || (jdoGetmulticastAddress_(obj) != null)) {
            if (jdoGetmulticastAddress_(this) == null) {
                results.addNestedResults("multicastAddress", new PrimitiveCompareResults(null, jdoGetmulticastAddress_(obj)));
            } else if (jdoGetmulticastAddress_(obj) == null) {
                results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), null));
            } else {
                if (!jdoGetmulticastAddress_(this).equals(jdoGetmulticastAddress_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSTopicJdo" + " - " + "Diff = multicastAddress");
                    results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), jdoGetmulticastAddress_(obj)));
                }
            }
        }

        return results;
    }

    /**
     * JDOQL query: true when a record of this class exists with this GUID and a version other than
     * 0. The GUID is read through jdoGetguid_, so the StateManager is consulted when one is
     * attached.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && " + "version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        Object jdo =
                runQuerySingle(filter, paramDecl, paramList, WebLogicJMSTopicJdo.class, ctx.getPersistenceManager(), true);

        return (jdo != null);
    }

    /**
     * Number of managed fields declared by the superclasses. Local field i has absolute index
     * jdoInheritedFieldCount + i; for example, with 20 inherited fields multicastAddress_ is 20,
     * multicastPort_ 21 and multicastTTL_ 22.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Lazily filled caches for classForName lookups, so each class name is resolved at most once.
     */
    static Class webLogicJMSDestinationJdoClass;
    static Class stringClass;
    static Class integerClass;
    static Class webLogicJMSTopicJdoClass;

    static {
        // Must be set before any accessor or jdoReplace/Provide call, because they all subtract or
        // add this count.
        jdoInheritedFieldCount = WebLogicJMSDestinationJdo.jdoGetManagedFieldCount();
        WebLogicJMSTopicJdo.jdoPersistenceCapableSuperclass = webLogicJMSDestinationJdoClass != null ? webLogicJMSDestinationJdoClass : (webLogicJMSDestinationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSDestinationJdo"));
        // The order of the names fixes the local indexes 0, 1 and 2 used by every switch and by
        // the jdoGet/jdoSet offsets; jdoFieldTypes must follow the same order.
        WebLogicJMSTopicJdo.jdoFieldNames = new String[]{"multicastAddress_", "multicastPort_", "multicastTTL_"};
        WebLogicJMSTopicJdo.jdoFieldTypes = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))};
        WebLogicJMSTopicJdo.jdoFieldFlags = new byte[]{21, 21, 21};
        // Registers the field metadata and a prototype instance with the JDO helper for this
        // class, with the destination class as persistent superclass.
        JDOImplHelper.registerClass(webLogicJMSTopicJdoClass != null ? webLogicJMSTopicJdoClass : (webLogicJMSTopicJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSTopicJdo")), WebLogicJMSTopicJdo.jdoFieldNames, WebLogicJMSTopicJdo.jdoFieldTypes, WebLogicJMSTopicJdo.jdoFieldFlags, WebLogicJMSTopicJdo.jdoPersistenceCapableSuperclass, new WebLogicJMSTopicJdo());
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so it can be called from the static
     * initializer, where checked exceptions are not allowed.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This is a factory method that constructs instances of the
     * class given an instance of the StateManager and an object
     * id.  The factory class is responsible for updating the object
     * id field of the instance if the class extends the identity
     * class.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebLogicJMSTopicJdo result = new WebLogicJMSTopicJdo();
        // A positive jdoFlags makes the jdoGet accessors ask the StateManager about loaded state
        // instead of always reading the field.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This is a factory method that constructs instances of the
     * class given an instance of the StateManager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebLogicJMSTopicJdo result = new WebLogicJMSTopicJdo();
        // Same setup as the other factory, without copying key fields from an object id.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Superclass count plus the three local fields; a subclass would use this total as its own
     * inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + WebLogicJMSDestinationJdo.jdoGetManagedFieldCount();
    }

    /**
     * Replaces the value of the field with the given absolute index by the
     * value obtained from the StateManager; inherited fields are delegated
     * to the superclass.
     */
    public void jdoReplaceField(int index) {
        // Converts the absolute index to a local one. Negative values belong to the superclass and
        // are passed on unchanged in absolute form; local values above 2 throw
        // IllegalArgumentException.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                // The StateManager is given the absolute index again, because that is how it
                // identifies fields.
                multicastAddress_ = ((String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount));
                return;
            case 1:
                multicastPort_ = ((Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount));
                return;
            case 2:
                multicastTTL_ = ((Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount));
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Replaces the values of the fields with the given indexes.
     */
    public void jdoReplaceFields(int fields[]) {
        // Each index is dispatched on its own, so one array may mix inherited and local fields.
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Provides the StateManager with the current value of the field
     * with the given absolute index.
     */
    public void jdoProvideField(int index) {
        // Same index translation as jdoReplaceField, but the current value is handed to the
        // StateManager instead of being replaced.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, multicastAddress_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, multicastPort_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, multicastTTL_);
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Provides the StateManager with the current values of the fields
     * with the given indexes.
     */
    public void jdoProvideFields(int fields[]) {
        // Each index is dispatched on its own, so one array may mix inherited and local fields.
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Copies the raw field from obj without consulting any StateManager; callers check
     * StateManager ownership first.
     */
    protected void jdoCopyField(WebLogicJMSTopicJdo obj, int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(obj, index + jdoInheritedFieldCount);
            return;
        }
        switch (index) {
            case 0:
                multicastAddress_ = obj.multicastAddress_;
                return;
            case 1:
                multicastPort_ = obj.multicastPort_;
                return;
            case 2:
                multicastTTL_ = obj.multicastTTL_;
                return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * This method is used to set the values of the fields in the copy
     * to the values of the fields in the original.  The field index
     * numbers of the fields to be copied are supplied.  If the value of
     * a field being copied is a reference to a second-class object,
     * the copy must set the value of the field to be a reference to
     * a second-class object.
     */
    public void jdoCopyFields(Object other, int fields[]) {
        // Copying is only allowed between instances managed by the same non-null StateManager. A
        // mismatch throws IllegalArgumentException; two unmanaged instances pass the first check
        // and then throw IllegalStateException. A wrong type fails in the cast.
        WebLogicJMSTopicJdo obj = (WebLogicJMSTopicJdo) other;
        if (obj.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(obj, fields[i]);
        }
    }

    /**
     * Returns the raw field when jdoFlags is not positive, when no StateManager is attached, or
     * when the field is already loaded; otherwise the StateManager supplies the value, with the
     * current field passed in. It is static and takes the instance, so compareJdo can read another
     * record's field through it.
     */
    public static final String jdoGetmulticastAddress_(WebLogicJMSTopicJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.multicastAddress_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.multicastAddress_;
        }
        int index = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(obj, index)) {
            return obj.multicastAddress_;
        }
        return (String) ((String) sm.getStringField(obj, index, obj.multicastAddress_));
    }

    /**
     * Writes the field directly when jdoFlags is 0 or no StateManager is attached; otherwise the
     * write goes to the StateManager with both the old and the new value.
     */
    public static final void jdoSetmulticastAddress_(WebLogicJMSTopicJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.multicastAddress_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.multicastAddress_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.multicastAddress_, val);
    }

    /**
     * Same pattern as the address getter, using object-field calls and local index 1.
     */
    public static final Integer jdoGetmulticastPort_(WebLogicJMSTopicJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.multicastPort_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.multicastPort_;
        }
        int index = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(obj, index)) {
            return obj.multicastPort_;
        }
        return (Integer) ((Integer) sm.getObjectField(obj, index, obj.multicastPort_));
    }

    /**
     * Same pattern as the address setter at local index 1.
     */
    public static final void jdoSetmulticastPort_(WebLogicJMSTopicJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.multicastPort_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.multicastPort_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 1, obj.multicastPort_, val);
    }

    /**
     * Same pattern as the address getter, using object-field calls and local index 2.
     */
    public static final Integer jdoGetmulticastTTL_(WebLogicJMSTopicJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.multicastTTL_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.multicastTTL_;
        }
        int index = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(obj, index)) {
            return obj.multicastTTL_;
        }
        return (Integer) ((Integer) sm.getObjectField(obj, index, obj.multicastTTL_));
    }

    /**
     * Same pattern as the address setter at local index 2.
     */
    public static final void jdoSetmulticastTTL_(WebLogicJMSTopicJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.multicastTTL_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.multicastTTL_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 2, obj.multicastTTL_, val);
    }

    /**
     * This method is used to trigger JDO life cycle callback prior to object serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before defaultWriteObject, so its effects are in place before the
        // field values are written.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads the fields with the default mechanism only; no StateManager is attached to the
        // restored instance here.
        in.defaultReadObject();
    }
}
