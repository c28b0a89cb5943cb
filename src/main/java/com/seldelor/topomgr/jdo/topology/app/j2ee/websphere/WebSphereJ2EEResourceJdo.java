/*
 * Persists one J2EE resource model object, with its optional node reference, as a JDO record and
 * finds the stored record that matches such an object. The public persistJdo entry computes GUID
 * results through NamingUtility, optionally merges several matching master records into one
 * durable record, and calls the inner persistJdo. That inner method reuses a record already queued
 * in the JdoUpdateMap or stored under the master GUID, or creates one, and updateJdoByObj queues
 * the node and lets the superclass queue the other attributes. Queued changes reach the store only
 * when updatePersistentStore runs afterwards. The jdo* members route every read and write of node_
 * through the JDO StateManager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class WebSphereJ2EEResourceJdo
        extends J2EEResourceJdo
        implements PersistenceCapable, WebSphereJ2EEResource {
    private static Logger log_ = LogFactory.getLogger(WebSphereJ2EEResourceJdo.class);
    /**
     * Returned by getClassName and appended to the update map's class-name list in updateJdoByObj,
     * where the prioritization check for "node" receives that list.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource";
    /**
     * When a StateManager is attached, read and write this field only through jdoGetnode_ and
     * jdoSetnode_. Those accessors load the value on demand and record changes, and direct access
     * skips both.
     */
    public WebSphereNodeJdo node_;

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated one, and
     * the pk is built from the guid plus the version, so one guid yields a distinct pk in each
     * version. Any exception here is printed and logged but not rethrown, so the caller can get a
     * partly initialised object.
     */
    public WebSphereJ2EEResourceJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only when there is a session context and it is a
            // regular user; otherwise it is "system". The last-modified user starts out equal to
            // the creator.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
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
     * Used by jdoNewInstance and by the static registration block, so it sets only the
     * attribute-priority cache and leaves guid, pk and version unset.
     */
    public WebSphereJ2EEResourceJdo() {
        setAttrPrioCache();
    }

    /**
     * Throws AttributeNotSetException when no node is set, instead of returning null, so callers
     * such as getAllAttributes check hasNode first.
     */
    public WebSphereNode getNode() throws AttributeNotSetException {
        if (this.jdoGetnode_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            return this.jdoGetnode_(this);
        }
    }

    /**
     * The cast means a WebSphereNode implementation that is not a WebSphereNodeJdo fails here with
     * ClassCastException.
     */
    public void setNode(WebSphereNode node) {
        this.jdoSetnode_(this, (WebSphereNodeJdo) node);
    }

    public boolean hasNode() {
        return this.jdoGetnode_(this) != null;
    }

    /**
     * Delegates to the inherited query helper with this class and the context's version;
     * excludeSubclass is passed straight through to choose whether subclass records are returned
     * too.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereJ2EEResourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll but also narrows the result by the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereJ2EEResourceJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Passes this class and the context's version to the inherited garbage-collection helper.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereJ2EEResourceJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // The superclass map is extended, so the "node" key exists only when a node is set; an
        // absent node leaves no key rather than a null value.
        Map m = super.getAllAttributes();
        try {
            if (hasNode()) {
                m.put("node", getNode());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // Uses the resource name when it is set and non-empty; otherwise it falls through the
        // numbered naming rules. For example, name "jdbc/Orders" gives "jdbc/Orders". With no name
        // and a managedSystemName of "host1", the chain ends at rule 3 and gives "host1". If rule
        // 4 also finds nothing, the empty result makes this method throw AttributeNotSetException.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        // temporary hack
        log_.debug("temporary hack");
        disabled = false;
        // disabled is false here, so the name is always read; an unset name and an empty string
        // both send control to rule 0.
        if (!disabled) {
            if (this.hasName()) {
                str = str + this.getName();
            } else {
                attrNotSet = true;
            }
        }
        if ((attrNotSet) || ((str == null) || (str.equals("")))) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }
        // The finished name goes through the same purifyString(..., 192) treatment that getJdoKeys
        // and sameJdoTest apply to name keys.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        // Rule 0 joins the domain's display name and this resource's name with a colon, for
        // example "D1:jdbc/Orders". It is reached only when the name is unset or empty, so its
        // name step falls through to rule 1. The domain's generateDisplayName still runs first,
        // and an AttributeNotSetException it throws propagates to the caller.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // With disabled and disabledExist both false, only attrNotSet or an empty string decides
        // whether to fall back to the next rule.
        disabled = false;
        if (this.hasDomain()) {
            str = "" + ((BaseJdo) this.getDomain()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        } else {
            if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
                log_.debug("attribute domain not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            // For this rule, name is still empty at this point, so it becomes just the domain's
            // display name before the ":" and name are added below.
            name = name + str;
        }

        disabled = false;
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            // attrNotSet is not reset between the two steps, so an unset domain would already have
            // returned above. Reaching here with attrNotSet true means the name itself is unset.
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else {
            if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name = name + ":" + str;
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        // Rule 1 does the same as rule 0, using the server's display name instead of the domain's
        // ("server:name"), and on failure falls back to rule 2.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasServer()) {
            str = "" + ((BaseJdo) this.getServer()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute server is disabled and not set");
        } else {
            if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
                log_.debug("attribute server not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + str;
        }

        disabled = false;
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else {
            if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            name = name + ":" + str;
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule2()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        // Rule 2 does the same using the node's display name ("node:name"); on failure it falls
        // back to rule 3, which does not use the name at all.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasNode()) {
            str = "" + ((BaseJdo) this.getNode()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute node is disabled and not set");
        } else {
            if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
                log_.debug("attribute node not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            }
            name = name + str;
        }

        disabled = false;
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else {
            if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            }
            name = name + ":" + str;
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule3()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        // Rule 3 returns the managedSystemName alone when it is set and non-empty; otherwise it
        // defers to rule 4.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else {
            if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule4();
                log_.debug("name3=" + name);
                return name;
            }
            name = name + str;
        }

        return name;
    }

    private String generateDisplayNameWithNamingRule4()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        // Rule 4 is the last in the chain. It reads managedSystemName again, and when that is
        // unset or empty it only logs and returns "". generateDisplayName then turns that into an
        // AttributeNotSetException.
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet) || ((str == null) || (str.equals("")))) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }

        return name;
    }

    public static WebSphereJ2EEResourceJdo persistJdo(WebSphereJ2EEResource obj,
                                                      TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource, TopologyActionContext)");
        // Convenience overload that starts with an empty source-token-to-GUID map, so the caller
        // does not see which GUIDs were assigned.
        WebSphereJ2EEResourceJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource, TopologyActionContext)");
        return returnValue;
    }


    public static WebSphereJ2EEResourceJdo persistJdo(WebSphereJ2EEResource obj,
                                                      Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource, Map, TopologyActionContext)");
        // Top-level persist. It computes GUID results, reconciles multiple master matches, and
        // applies GUID aliasing. It then queues all changes through the inner persistJdo, flushes
        // them with updatePersistentStore, and finally writes GUID alias data over a raw
        // connection. Everything is collected in one JdoUpdateMap so that merges and the object's
        // own updates are written together.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Fills guidMap with the GUID results for obj and for the objects it depends on;
            // dependencyMap is scratch state for that computation.
            guidMap =
                    namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // props is inherited configuration; master merging happens only when both
            // reconciliation switches are on.
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {

                // More than one master GUID means the incoming object matches several stored
                // records, so they are collapsed into one before persisting.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    Guid aMasterGuid = null;
                    // Get the masters
                    for (int i = 0; i < masterGuids.size(); i++) {
                        // getJdoByGuidInternal may return null for a GUID, so masterJdos can hold
                        // nulls; the merge loop below skips them.
                        aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,
                                ctx));
                    }
                    // Select one of the masters to be "durable"
                    BaseJdo durableJdo =
                            MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be chosen, nothing is merged and the GUID order
                    // is left as computed.
                    if (durableJdo != null) {
                    // Now merge the other masters into the durable one
                    masterJdos.remove(durableJdo);
                    // Removing the durable GUID and then inserting it at index 0 leaves it in the
                    // list once, at the front, where later GUID lookups for obj take it.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // Now put the durable one at the front of the list so that it
                    // will be used in the persist of this
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merges are only queued into updateMap, so they are written by the
                            // same updatePersistentStore call as the object's own changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    }

                    }
                }
            }

            // Aliasing rewrites the GUID results before the inner persist, so record lookup and
            // creation use the correlated GUIDs.
            if (props.getTopomgrGuidAliasing()) {
                // Now update the GuidResults w/ alias guid info
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processedObjs set is passed for this call, so objects already handled within
        // this one call are skipped instead of being processed repeatedly.
        WebSphereJ2EEResourceJdo jdo =
                persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must run after the inner persist has queued every update; before this call nothing is
        // written to the store.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager, so the GUID rows are written
            // outside the JDO update map, after the queued updates have been applied.
            Connection conn =
                    (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // A failure to close is logged and not rethrown, so it cannot hide an exception
                // from updateGuids or replace the returned record.
                try {
                    conn.close();
                } catch (Exception e){
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource, Map, TopologyActionContext)");
        return jdo;
    }

    static public WebSphereJ2EEResourceJdo persistJdo(WebSphereJ2EEResource obj,
                                                      List guidMap, TopologyActionContext ctx, Set processedObjs,
                                                      JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new record; for an existing one it carries the stored attribute
        // priorities into updateJdoByObj for prioritization.
        String attrPriosFromDb = null;

        try {
            // The parent is persisted first so that it is already in updateMap when this object's
            // record is found or created. A missing parent attribute is only logged, while a GUID
            // clash aborts the whole persist.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException gee) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
            throw gee;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in updateMap by top GUID first, then in the store by master GUID; null means no
        // record exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new record takes the top GUID; without one the object has no usable key and
            // nothing is created.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            WebSphereJ2EEResourceJdo jdo =
                    new WebSphereJ2EEResourceJdo(masterGuid, ctx);

            // stknGuidMap maps each source token to the GUID assigned to it. Objects without a
            // token have their GUIDs collected in one Set stored under the empty-string key, so
            // values in this map are either a Guid or a Set.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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


            // Registering the new record before updateJdoByObj lets later findJdo calls in this
            // method locate it in updateMap by GUID, including the one at the end of this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug(
                    "Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry still puts the existing record into updateMap's set, so findJdo and
            // other objects persisted in the same call find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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

            // A soft-deleted record that is seen again is undeleted through a queued update, not
            // by changing the field directly.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The priority only moves to a smaller number. For example, a stored priority of 5
            // with a request priority of 3 is changed to 3, while a request priority of 7 leaves
            // it at 5.
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                                "priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing record is this class or a subclass of it, so it can be updated in
            // place.
            if (WebSphereJ2EEResourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((WebSphereJ2EEResourceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                            processedObjs,
                            updateMap, stknGuidMap,
                            attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is updated after the attributes, and only when it differs, to mark the
                // record as seen in this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                    "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else {
                // The stored record is a superclass instance, so it is replaced by a new record of
                // this class with the same GUID and pk.
                if (existingJdo.getClass().isAssignableFrom(WebSphereJ2EEResourceJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " +
                            existingJdo.getClass());
                    WebSphereJ2EEResourceJdo jdo;
                    try {
                        jdo = new WebSphereJ2EEResourceJdo(existingJdo.getGuid(),
                                ctx);
                        // The pk is copied from the stored record, replacing the one the
                        // constructor built from guid and version, so the replacement keeps the
                        // stored identity.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    // copyJdo copies the old record's state into the new one before morphJdo swaps
                    // them in updateMap, so the replacement starts with every stored attribute.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap,
                                attrPriosFromDb);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                ex);
                        throw ex;
                    }
                } else {
                    // The stored record is of an unrelated class. It is only logged and not
                    // updated, and the re-lookup below then finds that record and fails the cast.
                    try {
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.19",
                                        new Object[]{existingJdo.getGuid().toString(), "WebSphereJ2EEResourceJdo",
                                                existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        WebSphereJ2EEResourceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The record is looked up again because the branches above may have created or
            // replaced it; updateMap now holds the current instance under this GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            objToReturn = (WebSphereJ2EEResourceJdo) bjdo;
        } catch (ClassCastException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                // On a failed cast the lookup found a record of another class under this GUID,
                // which is reported as GuidExistsException. If that record's GUID cannot be read,
                // the error is only logged and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } catch (GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw ex;
            }

        }
        // need WebSphereJ2EEResourceJdo instance to return to base class
        if (objToReturn == null ||
                !(objToReturn instanceof WebSphereJ2EEResourceJdo)) {
            /*
             * If we weren't able to find the appropriate Jdo, then there is
             * an issue and we need to log this
             */
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"WebSphereJ2EEResourceJdo"}));
        }
        return objToReturn;
    }

    public static WebSphereJ2EEResourceJdo persistJdo3(WebSphereJ2EEResource obj,
                                                       TopologyActionContext ctx,
                                                       Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource, TopologyActionContext, Map");

        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        WebSphereJ2EEResourceJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug(
                "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource, TopologyActionContext, Map");
        return returnValue;
    }


    static public BaseJdo getJdoByGuid(WebSphereJ2EEResource obj,
                                       TopologyActionContext ctx) {
        try {
            // Looks up only the GUID already carried by obj; no GUID results are computed, and an
            // object without a GUID gives null.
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

    static public BaseJdo getJdo(WebSphereJ2EEResource obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // GUID results are computed afresh on each call, and any failure there gives null
            // instead of an exception.
            guidMap =
                    namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID but a top GUID, the object has a key but no stored record yet, so
        // the result is null. With neither, the object has no usable key and MissingKeyException
        // is thrown.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    static public BaseJdo findJdo(WebSphereJ2EEResource obj, List guidMap,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Without a top GUID the object cannot be matched at all, so this throws instead of
        // returning null.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Records queued in updateMap are searched first, so one created earlier in the same
        // persist call is found before it has been written to the store.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug(
                            "Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }
        }

        // Only then is the store queried, and by the master GUID, which is not necessarily the
        // same as the top GUID matched above.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    static public BaseJdo findJdo(WebSphereJ2EEResource obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
            throws MissingKeyException {
        // find obj with own type before trying super type

        boolean missingKey = false;
        try {
            // first check if the object is available with own type
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // if no object with own type found, we try to return Jdo object with super type
        try {
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource");
            }
            return null;
        }
    }

    static public BaseJdo findSpecificJdo(WebSphereJ2EEResource obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
            throws MissingKeyException {
        // objKeys holds the key values of obj; sameJdo uses them
        // for comparing objects
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued records of this class are compared by keys; if none match, the store
                // is searched by GUID through getJdo.
                if (j instanceof WebSphereJ2EEResourceJdo) {
                    if (((WebSphereJ2EEResourceJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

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
     * Returns a BaseJdo object if there is an exact match with the
     * input WebSphereJ2EEResource obj.
     * Otherwise, it chains to the super type and repeats the process.
     * If a match is found, it returns that BaseJdo object otherwise it returns null  
     */
    static public BaseJdo findJdoTest(WebSphereJ2EEResource obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Returns a BaseJdo object if there is an exact match with the
     * input WebSphereJ2EEResource obj.
     * Otherwise, it returns null  
     */
    static public BaseJdo findSpecificJdoTest(WebSphereJ2EEResource obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // The check is against the model interface but the cast is to this class, and
            // sameJdoTest logs every mismatching key, so this path serves diagnostics.
            if (j instanceof WebSphereJ2EEResource) {
                if (((WebSphereJ2EEResourceJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * sameJdo checks if this jdo matches the given object on any of
     * its key sets, using the key values collected in objKeys.
     */
    public boolean sameJdo(WebSphereJ2EEResource obj, Map objKeys, TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
        // Three key sets are tried in order: domain plus name, server plus name, and name plus
        // node. A full match on any one set returns true. A key missing from objKeys (absent or
        // null) fails its set, and so does a differing value. For example, an object with server S
        // and name "n" but no domain fails the first set and matches on the second when this
        // record has server S and name "n".
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("domain");
                // Related records are compared as jdos, because getJdoKeys has already resolved
                // the object's domain, server and node to their records.
                BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal =
                        (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // notSame is reset here so that the next key set starts fresh; a miss in one set never
        // blocks the following one.
        if (notSame) {
            // A match was not found in this sub-level so check the next
            notSame = false;
        } else {
            return true;
        }
        if (!notSame) {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("server");
                BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal =
                        (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (notSame) {
            // A match was not found in this sub-level so check the next
            notSame = false;
        } else {
            return true;
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal =
                        (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // In the third set the node is checked only when the name already matched.
        if (!notSame) {
            if (objKeys.get("node") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("node");
                BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "node", this.jdoGetnode_(this), updateMap);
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
        return false;
    }


    /**
     * Checks if this jdo matches the given object on any of its key sets,
     * looking up related jdos directly and logging each mismatch.
     */
    public boolean sameJdoTest(WebSphereJ2EEResource obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Differs from sameJdo in how absent attributes count. Here an attribute the object does
        // not have is skipped rather than failing its set, so an object with none of these
        // attributes matches on the first set. Related records are looked up per call, and each
        // mismatch is logged with a fresh stack trace.
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasDomain()) {
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal =
                            (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this),
                                    updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                                jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                "domain"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    // The incoming name goes through the same purifyString(..., 192) that
                    // getJdoKeys applies, so both comparison paths treat names alike.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal =
                            (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                                jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "name"}), new Exception());
            notSame = true;
        }
        // If both checks of the first set passed (or were skipped), the match is settled;
        // otherwise the server-plus-name set is tried.
        if (notSame) {
            // A match was not found in this sub-level so check the next
            notSame = false;
        } else {
            return true;
        }
        if (!notSame) {
            try {
                if (obj.hasServer()) {
                    BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal =
                            (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this),
                                    updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                                jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                "server"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal =
                            (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                                jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "name"}), new Exception());
            notSame = true;
        }
        if (notSame) {
            // A match was not found in this sub-level so check the next
            notSame = false;
        } else {
            return true;
        }
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal =
                            (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                                jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                "name"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasNode()) {
                    BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
                    BaseJdo jdoVal =
                            (BaseJdo) findLatestValue(this, "node", this.jdoGetnode_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                                                jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "node"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        return false;
    }


    static public Map getJdoKeys(WebSphereJ2EEResource obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        // Each key is read in its own try block, so a failure on one attribute drops only that
        // key. Related objects are resolved to their records through each type's findJdo. A lookup
        // that throws is logged and leaves the key out, and one that returns null stores a null
        // value. sameJdo treats both cases as a missing key.
        Map keys = new HashMap(13);
        try {
            if (obj.hasDomain()) {
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "domain"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                // The "name" key is written with the same purified value in each of the three key
                // sets, so the later puts overwrite it with an equal string.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "name"}), new Exception());
        }
        try {
            if (obj.hasServer()) {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "server"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "name"}), new Exception());
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "name"}), new Exception());
        }
        try {
            if (obj.hasNode()) {
                keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                            "node"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }


    /**
     * similarJdo() checks if the current instance is similar enough logically
     * to be merged with the given object.
     */
    public boolean similarJdo(WebSphereJ2EEResourceJdo obj) {
        // Similarity rests on the name alone: both names must be non-null and equal. A missing
        // name on either side makes the records not similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null) {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Update this Jdo with the information from the
     * input object.  Use the GuidResult information
     * for related objects.  Any Jdos retrieved
     * for related objects should be added to
     * updateMap.  The Jdos persisted by this method will
     * be updated in the persistence store before
     * exiting persistJdo().
     *
     * @param obj WebSphereJ2EEResource
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param processedObjs Set
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map
     * @param attrPriosFromDb String
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(WebSphereJ2EEResource obj, List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        // attrsThatWereSet and classNames belong to updateMap, so entries added here are visible
        // to the superclass update and to later processing in the same persist.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // -99999 stays as the incoming data source id when there is no apc_, and that value is
        // then recorded in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // if no apc_, Noop
        if (apc_ != null) {
            // The data source of the current request and the per-attribute data sources recorded
            // on the stored record feed checkPrioritization for each attribute below.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // get existing DataSource attribute entry
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // processedObjs makes sure a single object isn't processed too many times
        if (processedObjs.contains(obj)) {
            // Returns before any attribute is queued, so an object reached a second time through
            // references is not processed again.
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // See if the bidi flag and format have incoming values
            if (obj.hasBidiFlag()) {
                // Flag 2 takes the incoming object's format, flag 1 detects one automatically, and
                // flags 3 and 4 leave content untransformed. In every case a format already on the
                // record wins. With any other flag value, or no flag, the request context decides
                // below.
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    // If the jdo doesn't have bidiFormat, then use the value from the attribute
                    if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                        // The incoming format is used only if the record has none. For example,
                        // with no stored format and flag 2, an incoming format is used provided
                        // verifyBiDiFormatValue accepts it below.
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    // If the jdo doesn't have bidiFormat set, attempt to automatically detect its values
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    // content is left unchanged
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a bidi flag, fall back to the request context's bidiFormat
            // when the jdo has none
            if (!endLookup) {
                // Without a decisive flag, the context's format is used when the record has none.
                // A null context format leaves whatever the record already had.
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
            // If we have a valid format, then set the bidiFormat prop
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                // Make sure the bidiFormat property is set to null
                obj.setBidiFormat(null);
            }

            try {
                // ManyToOne Containment
                if (obj.hasNode()) {
                    // The node is persisted first so that its record exists, or is reused, before
                    // the reference to it is queued on this record.
                    BaseJdo bj = null;
                    try {
                        bj = (WebSphereNodeJdo) persistOther(obj.getNode(), guidMap, ctx,
                                processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // Without apc_ the node is always written. With apc_, checkPrioritization can
                    // keep the stored value when the current data source may not overwrite "node".
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(
                                incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "node");
                    }
                    if (shouldWrite) {
                        // The reference is queued as an object update tagged with the Provides
                        // relation class, not set directly, so it is applied along with every
                        // other queued change.
                        updateMap.add(this, new JdoObjectUpdate(this, "node", bj, false, Provides.class, true));
                        String tmp = "node";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // The data source that wrote the attribute is recorded under its
                        // lower-cased name ("node") for later prioritization bookkeeping.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // calling super to update the rest of all attributes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass queues all inherited attributes using the same GUID results, update
            // map and priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            return;
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // failure is logged and converted to MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            else if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
            else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     * Update a Jdo instance's member variables from another instance.
     * This method should copy all member variables, but should NOT
     * copy the guid or pk information.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // copy super state
        super.copyJdo(copyToJdo, updateMap);

        // The inherited state has already been copied by this point, so a target of another class
        // receives that part but no node.
        if (!(copyToJdo instanceof WebSphereJ2EEResourceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereJ2EEResourceJdo jdo = (WebSphereJ2EEResourceJdo) copyToJdo;
        try {
            if (this.jdoGetnode_(this) != null) {
                // checkForMorphTarget is applied so that, if the node record was itself replaced
                // during this update, the copy points to the replacement.
                jdo.jdoSetnode_(jdo, (WebSphereNodeJdo)
                        updateMap.checkForMorphTarget((WebSphereNodeJdo)this.jdoGetnode_(this)));
            }
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove all BaseJdo references contained in this
     * object.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        // No extra references are cleared at this level; the call is passed through to the
        // superclass.
        super.removeJdoRefs(ctx);
    }

    /**
     * removeJdoRefs: remove all BaseJdo references to the objects in removedGuidSet.
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     * @throws AttributeNotSetException
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
            AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Remove all BaseJdo references contained in this
     * object.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * deleteJdoRefs: remove all BaseJdo references to the objects in removedGuidSet.
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     * @throws AttributeNotSetException
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
            AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * restoreJdo: undeletes this soft deleted object.
     * @param ctx TopologyActionContext
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the soft-delete state; the context is not used.
        undelete();
    }

    /**
     * Compare the two Jdos and return the differences found.
     * @param o BaseJdo
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep) {
        // A fresh refMap is used for each top-level comparison and handed down through nested node
        // comparisons.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo(o, includeDynamic, includeDeep, refMap);
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap) {

        // check if I've seen this before
        if (refMap.get(this, o) != null) {
            // A pair already in refMap is answered with a plain results object without recursing,
            // which stops cycles between related records.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
                super.compareJdo(o, includeDynamic, includeDeep, refMap);
        WebSphereJ2EEResourceJdo obj;
        try {
            // If o is not of this class, only the superclass differences are returned and the node
            // is not compared.
            obj = (WebSphereJ2EEResourceJdo) o;
        } catch (Exception ex) {
            return results;
        }

        ObjectCompareResults r;
        // check node (container many->one)
        if ((jdoGetnode_(this) == null) && (jdoGetnode_(obj) != null)) {
            // The node is compared in three cases: set on one side only (reported as that value
            // against null) or set on both sides, where its own comparison is nested under "node"
            // only when it found differences.
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo - Diff = node");
            results.addNestedResults("node",
                                     new ObjectCompareResults(null,
                            jdoGetnode_(obj)));
        } else if ((jdoGetnode_(this) != null) &&
                (jdoGetnode_(obj) == null)) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo - Diff = node");
            results.addNestedResults("node",
                                     new ObjectCompareResults(jdoGetnode_(this), null));
        } else if ((jdoGetnode_(this) != null) &&
                (jdoGetnode_(obj) != null)) {
            r = jdoGetnode_(this).compareJdo(jdoGetnode_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("node", r);
            }
        }

        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic, boolean includeDeep) {
        // Same as compareJdo, but it uses the merge variant of the comparison at every level,
        // including for the node.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {


        // check if I've seen this before
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
                super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        WebSphereJ2EEResourceJdo obj;
        try {
            obj = (WebSphereJ2EEResourceJdo) o;
        } catch (Exception ex) {
            return results;
        }

        ObjectCompareResults r;
        // check node (container many->one)
        if ((jdoGetnode_(this) == null) && (jdoGetnode_(obj) != null)) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo - Diff = node");
            results.addNestedResults("node",
                                     new ObjectCompareResults(null,
                            jdoGetnode_(obj)));
        } else if ((jdoGetnode_(this) != null) &&
                (jdoGetnode_(obj) == null)) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo - Diff = node");
            results.addNestedResults("node",
                                     new ObjectCompareResults(jdoGetnode_(this), null));
        } else if ((jdoGetnode_(this) != null) &&
                (jdoGetnode_(obj) != null)) {
            r = jdoGetnode_(this).compareJdoForMerge(jdoGetnode_(obj),
                    includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("node", r);
            }
        }

        return results;
    }

    /**
     * Determine if this object has a versioned object in the DB
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL query for any row with this record's GUID and a version other than 0; a single
        // result is enough to answer true.
        final String filter = "guid_ == guidParam && version_ != 0";
        final String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(SoftwareResourceJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList,
                              WebSphereJ2EEResourceJdo.class,
                              ctx.getPersistenceManager(), true) != null;
    }

    // JDO enhancement support

    static Class j2eeResourceJdoClass;
    static Class webSphereNodeJdoClass;
    static Class webSphereJ2EEResourceJdoClass;

    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * A class that cannot be found surfaces as NoClassDefFoundError, so a failure in the static
     * block below stops this class from loading.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Metadata for this class's one managed field is registered with JDOImplHelper, numbered
        // after the superclass's managed fields, together with a prototype instance from the
        // no-arg constructor.
        jdoInheritedFieldCount =
            J2EEResourceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (j2eeResourceJdoClass != null ? j2eeResourceJdoClass : (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo")));
        jdoFieldNames = new String[] { "node_" };
        jdoFieldTypes = new Class[] { (webSphereNodeJdoClass != null ? webSphereNodeJdoClass : (webSphereNodeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo"))) };
        jdoFieldFlags = new byte[] { 26 };
        JDOImplHelper.registerClass( (webSphereJ2EEResourceJdoClass != null ? webSphereJ2EEResourceJdoClass : (webSphereJ2EEResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEResourceJdo")) ), jdoFieldNames,
            jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new WebSphereJ2EEResourceJdo());
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Instances created for the StateManager come from the no-arg constructor, so they carry
        // no guid or pk until the StateManager fills their fields.
        WebSphereJ2EEResourceJdo result = new WebSphereJ2EEResourceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereJ2EEResourceJdo result = new WebSphereJ2EEResourceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // The new instance also takes its key fields from the supplied object id.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // One field (node_) is added to whatever the superclass manages.
        return 1 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute across the hierarchy. For example, if the superclass manages
        // 12 fields, number 12 gives relative 0 (node_), number 5 gives -5 and goes to the
        // superclass, and number 13 is rejected.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            // The StateManager supplies the new value for node_, for example when loading it from
            // the store.
            node_ = (WebSphereNodeJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    @Override
    public void jdoProvideField(int fieldNumber) {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            // Hands the current node_ value to the StateManager, for example so it can be stored.
            jdoStateManager.providedObjectField(this, fieldNumber, node_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(WebSphereJ2EEResourceJdo other, int fieldNumber) {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            node_ = other.node_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        // Copying is allowed only between instances managed by the same non-null StateManager; a
        // mismatch throws IllegalArgumentException and a missing StateManager throws
        // IllegalStateException.
        WebSphereJ2EEResourceJdo o = (WebSphereJ2EEResourceJdo)other;
        if (o.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoCopyField(o, fieldNumbers[i]);
        }
    }

    public static final WebSphereNodeJdo jdoGetnode_(WebSphereJ2EEResourceJdo o) {
        // A transient instance reads the raw field. A managed instance reads the field once the
        // StateManager reports it loaded, and otherwise asks the StateManager to fetch it.
        if (o.jdoStateManager == null)
            return o.node_;
        int i = jdoInheritedFieldCount + 0;
        if (o.jdoStateManager.isLoaded(o, i))
            return o.node_;
        return (WebSphereNodeJdo)o.jdoStateManager.getObjectField(o, i, o.node_);
    }

    public static final void jdoSetnode_(WebSphereJ2EEResourceJdo o, WebSphereNodeJdo v) {
        // On a managed instance, setObjectField receives both the old and the new value and is
        // left to apply the change; node_ is not assigned directly here.
        if (o.jdoStateManager == null) {
            o.node_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.node_, v);
    }


    private void writeObject(ObjectOutputStream out)
            throws IOException {
        // jdoPreSerialize runs before default serialization so that the StateManager can load
        // persistent fields first and the written stream holds their values.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    private static final long serialVersionUID = -836292818305862163L;
}
