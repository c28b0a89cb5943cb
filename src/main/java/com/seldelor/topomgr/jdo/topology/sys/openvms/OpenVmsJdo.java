/*
 * Maps OpenVms topology model objects to persistent JDO records and looks them up again. The class
 * declares no persistent fields; every attribute it reads lives in OperatingSystemJdo. persistJdo
 * with a Map is the entry point: it computes GUID results through the naming utility and, when
 * enabled, merges conflicting master records and aliases GUIDs. It then calls the List overload,
 * which persists the parent first, finds or creates this record, and queues every change in a
 * JdoUpdateMap that updatePersistentStore writes in one pass. Lookups search pending JdoUpdateMap
 * entries before querying the database, and sameJdo, sameJdoTest and similarJdo try the naming key
 * groups in a fixed order, accepting on the first group that matches. The jdo* members register
 * the class with JDOImplHelper and hand every field index to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.openvms;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.openvms.OpenVms;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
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
 * Every attribute this class compares (parent, name, osId, systemGuid, OSName, managedSystemName,
 * FQDN) is read through OperatingSystemJdo's static jdoGet..._ accessors. This class supplies the
 * key groups, the display-name rules and the find-or-create flow for the OpenVms model type.
 */
public class OpenVmsJdo extends OperatingSystemJdo implements OpenVms,
        PersistenceCapable {

    /**
     * A single static logger shared by all instances. Debug output traces the display-name rule
     * chain and persistence entry and exit; error output carries the localized message texts used
     * throughout.
     */
    private static Logger log_ = LogFactory.getLogger(OpenVmsJdo.class);

    /** Name of the class this object represents.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.sys.openvms.OpenVms";

    /**
     * Returns the model interface name, not this JDO class's name. The same constant tags log
     * messages and the MissingKeyException raised by the three-argument findJdo, so callers see
     * the model type.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /** Create a OpenVmsJdo with reasonable defaults and set up for a particular version.
     */
    public OpenVmsJdo(Guid guid,
            TopologyActionContext ctx) {

        // Every setup step shares one try block. If any step throws, for example because the
        // context lacks a request context, the exception is printed and logged and the constructor
        // still returns normally. The fields after the failing step are then left unset.
        try {

            // A null guid gets a newly generated unique id. A given guid is kept as is, which the
            // morph path in persistJdo relies on to give the replacement record the existing
            // record's identity.
            if (guid == null) {
                setGuid(constructGuid(
                        IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the GUID just stored plus the context version, so
            // setGuid must run first. getGuid here reads back the value set a moment earlier.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session user name only when a session exists and belongs to a
            // regular user. Otherwise it is the literal "system". The last-modified user copies
            // the creator and the time is the current clock value in milliseconds.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors end with this call, so the attribute-priority cache is prepared
            // whether the object comes from the model or from the JDO runtime.
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** Create an empty OpenVmsJdo.
     */
    public OpenVmsJdo() {
        // Used by the static registration block and by jdoNewInstance. It sets up only the
        // priority cache; the GUID, key, version and other fields stay unset until the state
        // manager or the caller fills them.
        setAttrPrioCache();
    }

    /**
     * Delegates to the inherited generic query with this class and the context's version.
     * excludeSubclass is passed through, so the caller decides whether subclasses of OpenVmsJdo
     * are included.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OpenVmsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, further narrowed to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(
            TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OpenVmsJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection to the inherited routine, scoped to this class and the
     * context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OpenVmsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get the attributes of this object.
     */
    public Map getAllAttributes() {
        // Returns the superclass map unchanged because this class adds no attributes of its own.
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Generate the DisplayName for OpenVms
     */
    public String generateDisplayName()
            throws AttributeNotSetException {
        // The parent's display name alone is tried first. Only when there is no parent, or its
        // display name comes back empty, does the chain of naming rules 0 to 5 run, and an empty
        // result from the chain raises AttributeNotSetException. An AttributeNotSetException
        // thrown by the parent's own generateDisplayName propagates directly. Example: with a
        // parent named "host1" the result is purifyString("host1", 192) whatever the other
        // attributes are.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");

        boolean disabled = false;
        disabled = false;
        // hasParent is checked before getParent so that a missing parent takes the rule-chain path
        // instead of raising from the getter.
        if (hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // When the chain is reached after an empty parent name, rules 0, 1 and 3 begin with the
        // parent again. If the parent still yields nothing, they fall through, so systemGuid, then
        // managedSystemName, then FQDN effectively decide the name.
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
        } else {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug(
                        "name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }
        }

        // Both the parent-based name and the rule-chain name pass through purifyString with 192.
        // The rule methods return unpurified text, so this is the only place the display name is
        // purified.
        return purifyString(name, 192);
    }

    /**
     * Rule 0 joins the parent display name and the name attribute with a colon. Example: parent
     * "host1" and name "VMS1" give "host1:VMS1". If either part is missing or empty, the result of
     * rule 1 is returned instead, so the chain is tried in strict order.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // name is still empty here, so the parent text becomes the prefix with no separator in
            // front of it.
            name = name + str;
        }
        disabled = false;
        // The second attribute is read only after the parent part succeeded; a failure at either
        // step returns rule 1's result, never a partial name.
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // A colon separates the parent part from the attribute, matching the pattern of rules
            // 1 and 3.
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 1 joins the parent display name and osId with a colon. osId is turned into text by
     * string concatenation, so parent "host1" with osId 42 gives "host1:42". A missing part hands
     * over to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + str;
        }
        disabled = false;
        // osId is only read when hasOsId reports it set; otherwise attrNotSet routes to rule 2
        // below.
        if (hasOsId()) {
            str = "" + getOsId();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute osId is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute osId not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 2 uses the systemGuid attribute alone with no parent prefix. A missing or empty value
     * hands over to rule 3.
     */
    private String generateDisplayNameWithNamingRule2()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasSystemGuid()) {
            str = "" + getSystemGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemGuid is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute systemGuid not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            name = name + str;
        }

        return name;
    }

    /**
     * Rule 3 joins the parent display name and OSName with a colon, for example "host1:OpenVMS". A
     * missing part hands over to rule 4.
     */
    private String generateDisplayNameWithNamingRule3()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name = name + str;
        }
        disabled = false;
        if (hasOSName()) {
            str = "" + getOSName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute OSName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute OSName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 4 uses managedSystemName alone. A missing or empty value hands over to rule 5, the last
     * rule.
     */
    private String generateDisplayNameWithNamingRule4()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name = name + str;
        }

        return name;
    }

    /**
     * Rule 5 uses FQDN alone and has no further fallback. When FQDN is missing it logs at info
     * level and returns the empty string, which generateDisplayName turns into
     * AttributeNotSetException. Rules 1 to 4 return whatever the next rule returns, so the empty
     * result surfaces unchanged.
     */
    private String generateDisplayNameWithNamingRule5()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasFQDN()) {
            str = "" + getFQDN();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute FQDN is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null
                || str.equals("")) {
            log_.debug("attribute FQDN not set or null value");
            log_.info(
                    "unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }

        return name;
    }

    /** Persist a OpenVms.
     */
    public static OpenVmsJdo persistJdo(OpenVms obj,
            TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        // Starts with a fresh, empty source-token map, so the token-to-GUID pairs collected during
        // persistence are not visible to this caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVms, TopologyActionContext)");
        OpenVmsJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVms, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Entry point for persisting obj and everything it refers to. GUIDs are computed and
     * reconciled first, then the object graph is persisted, then GUID tables are updated. A
     * failure in the GUID step is logged and reported as a MissingKeyException, so nothing is
     * persisted from a null or partial guidMap.
     */
    public static OpenVmsJdo persistJdo(OpenVms obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVms, Map, TopologyActionContext)");
        // The naming utility computes the GUID results for obj and the objects it depends on. That
        // result list drives the merge, the recursive persistence and the final GUID table update.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every pending change for the whole object graph, including merge changes.
        // Nothing is written until updatePersistentStore runs after the recursive persistence.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // First compute list of GUIDs that belong to this object and
        // do
        // merges if needed
        Guid aMasterGuid = null;

        try {
            // guidMap is the list from which each object's GuidResult is later found by
            // getGuidResult, getTopGuid and getMasterGuid. All later steps read it; none rebuilds
            // it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());

            // begin for reconciliation merge
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // More than one master GUID for this object means several existing records claim
                // it. Each master's record is loaded in list order so the durable one can be
                // chosen and the others merged into it.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // then there is a master conflict
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        aMasterGuid = (Guid)masterGuids.get(i);
                        // need to store the masterJdo for each master Guid
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // get the durable master jdo, which retains the
                    // non-Relational table attributes for CIs
                    BaseJdo durableJdo =
                            MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable record is determined, no merge happens and the GUID list keeps
                    // its computed order.
                    if (durableJdo != null) {

                    // remove the winner from the list
                    masterJdos.remove(durableJdo);

                    // retrieve the guidresult
                    // remove the durable Guid from the guid list
                    // then add the durable Guid as the first element
                    GuidResult gResult =
                            getGuidResult(guidMap, obj);
                    // The durable GUID is removed and then inserted at index 0, so it leads the
                    // object's GUID list. Example: [g2, g1, g3] with durable g1 becomes [g1, g2,
                    // g3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Every remaining master record is merged into the durable one through
                    // updateMap, so the merge is written together with the rest of the graph. Null
                    // entries in the list are skipped.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // merge all the transient jdos into the durable
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // end for reconciliation merge
            if (props.getTopomgrGuidAliasing()) {
                // With GUID aliasing enabled, the computed GUIDs are correlated for the context
                // version before any record is looked up.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any Throwable in the GUID phase, errors included, is logged with its cause and
            // rethrown as a MissingKeyException carrying only the localized message. Nothing has
            // been persisted at that point.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Then recursively insert the rest, using the GUID map from above
        OpenVmsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                updateMap, stknGuidMap);
        // Runs only after the recursive call has queued the whole graph, so all new, merged and
        // updated records are written in one pass.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // If necessary, update GUID tables
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block. A failure to close is logged and not rethrown, so the persisted record is
            // still returned. The GUID tables are updated only after the store update.
            Connection conn =
                    (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error(
                            "Unexpected error",
                            ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVms, Map, TopologyActionContext)");
        return jdo;
    }

    public static OpenVmsJdo persistJdo(OpenVms obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {
        // Stays null for a newly created record. It is filled from the existing record's stored
        // attribute priorities and passed on to updateJdoByObj for prioritization.
        String attrPriosFromDb = null;
        // Recursively insert parent structure data before we insert ourself
        try {
            // The parent is persisted before this object. getJdoKeys and sameJdoTest resolve the
            // parent through ComputerSystemJdo.findJdo, which can then find it among the pending
            // updates. A parent whose attributes are not set is logged and skipped, while
            // GuidExistsException aborts.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx,
                        processedObjs,
                        updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            throw ex;
        }

        // Run a JDO query to see if this object's JDO already exists
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Checks the pending updates by top GUID first, then the database by master GUID. A
        // missing top GUID raises MissingKeyException here.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Object doesn't exist at all, create it
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                new Object[] { obj }));
                throw new MissingKeyException();
            }

            // The new record takes the top GUID from the computed results, and its key, version,
            // run id and priority come from the context.
            OpenVmsJdo jdo = new OpenVmsJdo(masterGuid, ctx);

            try {
                // Objects with a source token map the token to their GUID. Objects without one add
                // their GUID to a Set stored under the empty-string key, so that map holds Guid
                // values and one Set value side by side. The remove and put re-store the same Set
                // that was just modified.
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

            // The new record is registered in updateMap before its attributes are set. Recursive
            // lookups during updateJdoByObj, and later occurrences of the same object in the
            // graph, then find it through findJdo's scan of pending updates.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug(
                    "Adding object " + jdo + " to updateMap with GUID "
                            + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                throw ex;
            }
        } else {
            // Object already exists, sync up its attributes so they match the
            // incoming model object.

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // the attribute priorities related with an object
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug(
                            "Prioritization: attrPriosFromDb is: "
                                    + attrPriosFromDb);
            }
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

            // Undelete the object if it was marked deleted
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }

            // Only a smaller incoming priority replaces the stored one. Example: stored 5 and
            // incoming 3 update it to 3, while incoming 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases. A record of this class or a subclass is updated in place. A record of a
            // superclass such as OperatingSystemJdo is morphed into a new OpenVmsJdo. A record of
            // an unrelated class is only reported through the error log.
            if (OpenVmsJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // This is a OpenVmsJdo or a subclass, update it and
                // continue building the JDO model
                try {
                    ((OpenVmsJdo)existingJdo).updateJdoByObj(obj,
                            guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                            attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(
                            TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex);
                    throw ex;
                }
                // The run id is refreshed after the attribute update when it differs from the
                // current request's. Only the in-place branch does this.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx
                                    .getRequestContext()
                                    .getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(
                    OpenVmsJdo.class)) {
                log_.debug(
                        "Need to morph - Object exists with super class "
                                + existingJdo.getClass());
                // Need to morph the object into the right class type
                OpenVmsJdo jdo;
                try {
                    // The replacement keeps the existing GUID. The key the constructor derived
                    // from GUID and version is then overwritten with the existing record's key, so
                    // the row identity does not change. copyJdo and morphJdo then carry the old
                    // record's data over through updateMap.
                    jdo = new OpenVmsJdo(existingJdo
                            .getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(
                            TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(
                            TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.19",
                                    new Object[] {
                                            existingJdo
                                                    .getGuid()
                                                    .toString(),
                                            "OpenVmsJdo",
                                            existingJdo
                                                    .getClass()
                                                    .getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(
                            TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                }
            }
        }

        // The record is looked up once more, so the return value is whatever updateMap now holds
        // for the top GUID: the new, the updated or the morphed record.
        OpenVmsJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OpenVmsJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
            } catch (GuidExistsException iex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
                throw iex;
            }
        }
        // When nothing usable was found, findJdoTest is run for diagnostics. Its test comparisons
        // log every mismatching key with a stack trace before the error message for this class.
        if (objToReturn == null
                || !(objToReturn instanceof OpenVmsJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                            new Object[] { "OpenVmsJdo" }));
        }

        return objToReturn;
    }

    /** Persist a OpenVms.
     */
    public static OpenVmsJdo persistJdo3(OpenVms obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Same as the two-argument entry point, except that the caller supplies the source-token
        // map and so receives the token-to-GUID pairs. Note the argument order differs from
        // persistJdo.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.openvms.OpenVms, TopologyActionContext, Map");
        OpenVmsJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.openvms.OpenVms, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Uses only the GUID already set on the model object and computes no naming GUIDs. A missing
     * or null GUID returns null, as does an AttributeNotSetException.
     */
    public static BaseJdo getJdoByGuid(OpenVms obj,
            TopologyActionContext ctx) {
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
     * Computes the GUID results itself, unlike findJdo which takes a precomputed list. Any failure
     * computing them returns null. Without a master GUID, MissingKeyException is thrown only when
     * the top GUID is also absent; otherwise null means no stored master record.
     */
    public static BaseJdo getJdo(OpenVms obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Look up the master GUID of this object
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // Any Throwable from the database lookup is logged and reported as null, so callers
            // cannot tell a failed query from an absent record.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /** Find out if a OpenVmsJdo already exists, first among the pending
     * updates and then in the database.
     * @throws MissingKeyException  If no GUID can be computed for the object.
     */
    public static BaseJdo findJdo(OpenVms obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Pending records are matched by the top GUID, while the database is searched by the
        // master GUID. Either way a missing top GUID raises MissingKeyException first.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                            new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // We have to check updatedJdos since our objectSets aren't queried just yet.  This
        // occurs for objects that appear twice in our object set.

        Set updatedJdos = updateMap.getJdos();
        // Scans every pending record in updateMap. A record whose GUID is not set is logged and
        // skipped, and the first GUID match is returned.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug(
                            "Found jdo " + j + " for object " + obj
                                    + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Key-based matching for this class is tried first, then the operating-system lookup.
     * MissingKeyException is raised only if both steps raise it; if only one does, the other's
     * result is used, and null means no match.
     */
    public static BaseJdo findJdo(OpenVms obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        boolean missingKey = false;

        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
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
            }
            return null;
        }
    }

    /**
     * The key map is built once per call and reused for every pending candidate. Only OpenVmsJdo
     * records are compared with sameJdo. Without a pending match, getJdo queries the database by
     * GUID. The finally block clears the map, which may hold references to parent records.
     */
    public static BaseJdo findSpecificJdo(OpenVms obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            // Check each modified classstructure object to see if the criteria are similar.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof OpenVmsJdo) {
                    if (((OpenVmsJdo)j).sameJdo(obj, objKeys, ctx,
                            updateMap)) {
                        return j;
                    }
                }
            }

            // Run a JDO query to see if this object's JDO already exists
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            // Object already exists.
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
     * Diagnostic twin of the three-argument findJdo. It uses sameJdoTest, which logs each
     * mismatch, and lets MissingKeyException from either step reach the caller.
     */
    public static BaseJdo findJdoTest(OpenVms obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Unlike findSpecificJdo, no key map is built; sameJdoTest reads the attributes and resolves
     * the parent again for every candidate.
     */
    public static BaseJdo findSpecificJdoTest(OpenVms obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Check each modified structure object to see if the criteria are similar.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Candidates are selected by the model interface OpenVms and then cast to OpenVmsJdo
            // for the comparison.
            if (j instanceof OpenVms) {
                if (((OpenVmsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // Run a JDO query to see if this object's JDO already exists
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        // Object already exists.
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Tries six key groups in order: parent with name, parent with osId, systemGuid, parent with
     * OSName, managedSystemName, then FQDN. This is the order of the display-name rules. It
     * returns true at the first group whose keys are all present in objKeys and equal the record's
     * latest value, pending or stored. A key missing from objKeys fails its group. Example:
     * differing names and no osId key, but equal systemGuid, give true at group three.
     */
    public boolean sameJdo(OpenVms obj, Map objKeys, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        boolean notSame;

        notSame = false;

        if (!notSame) {
            // The model's parent is stored in objKeys under "parentOperatingSystem" as a resolved
            // JDO. It is compared against this record's "parent" field, taking a pending update
            // from updateMap over the stored value.
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal =
                        (BaseJdo)objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal =
                        (BaseJdo)findLatestValue(this, "parent",
                                OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                                updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal =
                        (String)objKeys.get("name");
                String jdoVal =
                        (String)findLatestValue(this, "name",
                                OperatingSystemJdo.jdoGetname_(this), updateMap);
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

        // notSame is reset before each group, so a mismatch in one group never blocks the next.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal =
                        (BaseJdo)objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal =
                        (BaseJdo)findLatestValue(this, "parent",
                                OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                                updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("osId") != null) {
                Integer objVal =
                        (Integer)objKeys.get("osId");
                Integer jdoVal =
                        (Integer)findLatestValue(this, "osId",
                                OperatingSystemJdo.jdoGetosId_(this), updateMap);
                // osId is compared as Integer. A null latest value counts as a mismatch, matching
                // the stringCompare checks used for the text keys.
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

        notSame = false;

        if (!notSame) {
            if (objKeys.get("systemGuid") != null) {
                String objVal =
                        (String)objKeys.get("systemGuid");
                String jdoVal =
                        (String)findLatestValue(this, "systemGuid",
                                OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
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

        notSame = false;

        if (!notSame) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal =
                        (BaseJdo)objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal =
                        (BaseJdo)findLatestValue(this, "parent",
                                OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                                updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("OSName") != null) {
                String objVal =
                        (String)objKeys.get("OSName");
                String jdoVal =
                        (String)findLatestValue(this, "OSName",
                                OperatingSystemJdo.jdoGetOSName_(this), updateMap);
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

        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal =
                        (String)objKeys.get("managedSystemName");
                String jdoVal =
                        (String)findLatestValue(this, "managedSystemName",
                                OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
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

        notSame = false;

        if (!notSame) {
            if (objKeys.get("FQDN") != null) {
                String objVal =
                        (String)objKeys.get("FQDN");
                String jdoVal =
                        (String)findLatestValue(this, "FQDN",
                                OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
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
     * Same six groups as sameJdo, but the values are read straight from the model object, with the
     * parent resolved through ComputerSystemJdo.findJdo. An attribute the object does not have is
     * skipped rather than counted as a mismatch, so a group with none of its attributes set
     * passes. Each mismatch logs both values with a new Exception to record the stack.
     */
    public boolean sameJdoTest(OpenVms obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame;

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal =
                            ComputerSystemJdo.findJdo(obj.getParent(),
                                    ctx, updateMap);
                    BaseJdo jdoVal =
                            (BaseJdo)findLatestValue(this, "parent",
                                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                                    updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // An attribute that reports set but cannot be read logs the attribute name and
                // fails the current group.
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { OBJECT_CLASS_NAME,
                                        "parent" }),
                        new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasName()) {
                    // The incoming text is purified with the same 192 argument used by getJdoKeys
                    // and generateDisplayName, so it is compared in the same form.
                    String objVal = purifyString(obj
                            .getName(),
                            192);
                    String jdoVal =
                            (String)findLatestValue(this, "name",
                                    OperatingSystemJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "name" }),
                    new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal =
                            ComputerSystemJdo.findJdo(obj.getParent(),
                                    ctx, updateMap);
                    BaseJdo jdoVal =
                            (BaseJdo)findLatestValue(this, "parent",
                                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                                    updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { OBJECT_CLASS_NAME,
                                        "parent" }),
                        new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasOsId()) {
                    // osId is a primitive int on the model, so it is compared with intValue and
                    // boxed only for the log message.
                    int objVal = obj.getOsId();
                    Integer jdoVal =
                            (Integer)findLatestValue(this, "osId",
                                    OperatingSystemJdo.jdoGetosId_(this), updateMap);
                    if (jdoVal == null
                            || jdoVal.intValue() != objVal) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                Integer.valueOf(objVal) }),
                                new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "osId" }),
                    new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasSystemGuid()) {
                    String objVal = purifyString(obj
                            .getSystemGuid(),
                            192);
                    String jdoVal =
                            (String)findLatestValue(this, "systemGuid",
                                    OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { OBJECT_CLASS_NAME,
                                        "systemGuid" }),
                        new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal =
                            ComputerSystemJdo.findJdo(obj.getParent(),
                                    ctx, updateMap);
                    BaseJdo jdoVal =
                            (BaseJdo)findLatestValue(this, "parent",
                                    OperatingSystemJdo.jdoGetparentOperatingSystem_(this),
                                    updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { OBJECT_CLASS_NAME,
                                        "parent" }),
                        new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasOSName()) {
                    String objVal = purifyString(obj
                            .getOSName(),
                            192);
                    String jdoVal =
                            (String)findLatestValue(this, "OSName",
                                    OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "OSName" }),
                    new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj
                            .getManagedSystemName(),
                            192);
                    String jdoVal =
                            (String)findLatestValue(this,
                                    "managedSystemName",
                                    OperatingSystemJdo.jdoGetmanagedSystemName_(this),
                                    updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { OBJECT_CLASS_NAME,
                                        "managedSystemName" }),
                        new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasFQDN()) {
                    String objVal = purifyString(obj
                            .getFQDN(),
                            192);
                    String jdoVal =
                            (String)findLatestValue(this, "FQDN",
                                    OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.sys.openvms.OpenVms",
                                                jdoVal,
                                                objVal }),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { OBJECT_CLASS_NAME,
                                        "FQDN" }),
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
     * Builds the key map sameJdo reads, keyed by the names used there. The parent is resolved to
     * its JDO, which may be null; a null value then fails its group in sameJdo. Any attribute that
     * cannot be read, or a parent whose lookup raises MissingKeyException, is logged and left out
     * of the map.
     */
    public static Map getJdoKeys(OpenVms obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // Each group that involves the parent writes this same key again with a fresh
                // lookup, so the last successful lookup is the value kept.
                keys.put("parentOperatingSystem",
                        ComputerSystemJdo.findJdo(obj.getParent(),
                                ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "parent" }),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    mkex);
        }
        try {
            if (obj.hasName()) {
                // Text keys are purified with 192 here, so sameJdo can compare them directly with
                // the stored field values.
                keys.put("name", purifyString(obj.getName(),
                        192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "name" }),
                    new Exception());
        }
        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem",
                        ComputerSystemJdo.findJdo(obj.getParent(),
                                ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "parent" }),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    mkex);
        }
        try {
            if (obj.hasOsId()) {
                // Boxed to Integer so that sameJdo's Integer cast and equals comparison work.
                keys.put("osId", new Integer(obj.getOsId()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "osId" }),
                    new Exception());
        }
        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj
                        .getSystemGuid(),
                        192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "systemGuid" }),
                    new Exception());
        }
        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem",
                        ComputerSystemJdo.findJdo(obj.getParent(),
                                ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "parent" }),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    mkex);
        }
        try {
            if (obj.hasOSName()) {
                keys.put("OSName", purifyString(obj.getOSName(),
                        192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "OSName" }),
                    new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj
                        .getManagedSystemName(),
                        192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "managedSystemName" }),
                    new Exception());
        }
        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(),
                        192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,
                                    "FQDN" }),
                    new Exception());
        }

        return keys;
    }

    /** Given another Object, find out if its similar to this one.  We use this
     * to consider dropping objects during update due to duplication.  Please
     * be careful in the implementation of this method.  Returning true when
     * the objects are dissimilar may result in data loss.
     */
    public boolean similarJdo(OpenVmsJdo obj) {
        // Compares the stored fields of two records directly, ignoring pending updates and the
        // parent. The test is true as soon as any one of name, osId, systemGuid, OSName,
        // managedSystemName or FQDN is non-null on both and equal. Example: different names but
        // both osId 7 gives true. A null argument gives false.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            // A null on either side fails that field's test alone; the following fields are still
            // compared.
            if (OperatingSystemJdo.jdoGetname_(this) == null
                    || OperatingSystemJdo.jdoGetname_(obj) == null) {
                // If either one is null, then we have trouble...
                notSimilar = true;
            } else {
                if (!OperatingSystemJdo.jdoGetname_(this).equals(
                        OperatingSystemJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetosId_(this) == null
                    || OperatingSystemJdo.jdoGetosId_(obj) == null) {
                // If either one is null, then we have trouble...
                notSimilar = true;
            } else {
                if (!OperatingSystemJdo.jdoGetosId_(this).equals(
                        OperatingSystemJdo.jdoGetosId_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetsystemGuid_(this) == null
                    || OperatingSystemJdo.jdoGetsystemGuid_(obj) == null) {
                // If either one is null, then we have trouble...
                notSimilar = true;
            } else {
                if (!OperatingSystemJdo.jdoGetsystemGuid_(this).equals(
                        OperatingSystemJdo.jdoGetsystemGuid_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetOSName_(this) == null
                    || OperatingSystemJdo.jdoGetOSName_(obj) == null) {
                // If either one is null, then we have trouble...
                notSimilar = true;
            } else {
                if (!OperatingSystemJdo.jdoGetOSName_(this).equals(
                        OperatingSystemJdo.jdoGetOSName_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) == null
                    || OperatingSystemJdo.jdoGetmanagedSystemName_(obj) == null) {
                // If either one is null, then we have trouble...
                notSimilar = true;
            } else {
                if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(
                        OperatingSystemJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetFQDN_(this) == null
                    || OperatingSystemJdo.jdoGetFQDN_(obj) == null) {
                // If either one is null, then we have trouble...
                notSimilar = true;
            } else {
                if (!OperatingSystemJdo.jdoGetFQDN_(this).equals(
                        OperatingSystemJdo.jdoGetFQDN_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    public void updateJdoByObj(OpenVms obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        // Records this model class in updateMap's class-name list. This happens before the
        // processed-object check, so the name is added even when the object is skipped.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        // get the information required for attribute prioritization
        Guid mssGuid = ctx.getMssGuid();
        // The data-source id stays at -99999 and the parsed map stays empty when apc_ is null.
        // Otherwise the id comes from the context's MSS GUID and the map from the record's stored
        // priorities, which are null for a new record.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already handled in this run returns without changes. Repeated or circular
        // references in the graph therefore update each record once.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The record's stored BiDi format takes precedence. Otherwise flag 2 takes the
            // object's own format, flag 1 tries automatic detection, and flags 3 and 4 end the
            // lookup with no format. Any other flag, or none, falls back to the request context's
            // format.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat =
                                BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                        || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat =
                        ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // A format that fails verification is cleared on the model object, so the superclass
            // update sees either a verified format or none.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            // Set BaseJdo attrs, subclasses will set rest
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // The superclass sets all inherited attributes. It runs after the BiDi format is
            // settled on obj, so it works with the format chosen above.
            super.updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                    ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception becomes a MissingKeyException with a localized message, and its original
            // cause appears only in the log.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * The superclass copies all inherited fields. This class adds none, so a target of another
     * type is only reported after the superclass copy has already run.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Set BaseJdo attrs, subclasses will set rest
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof OpenVmsJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OpenVmsJdo jdo = (OpenVmsJdo)copyToJdo;

    }

    /**
     * This overload and the three below delegate to the superclass, since this class holds no
     * references of its own to remove or delete.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx,
            Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx,
            Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /** Restore a deleted OpenVmsJdo.
     * @param ctx The context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Clears the deleted state directly on this record, unlike the persist path, which queues
        // the same change through updateMap.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        // Starts the comparison with an empty pair map; the four-argument overload stops when a
        // pair is met again.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // check for circular references
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // All compared attributes belong to the superclass, so its result is returned as is.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            OpenVmsJdo obj = (OpenVmsJdo)o;

        } catch (Exception ex) {
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        // Merge-oriented comparison, started with an empty pair map like compareJdo.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // check for circular references
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // The superclass performs the whole merge comparison, because this class adds no
        // attributes.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            OpenVmsJdo obj = (OpenVmsJdo)o;

        } catch (Exception ex) {
        }
        return results;
    }

    /** Try to ascertain if different versions of this object exist in the
     *  database.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // The JDOQL filter matches records of this class with the same GUID and a version other
        // than 0. The result is true if the query returns any record.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(OperatingSystemJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, OpenVmsJdo.class,
                ctx.getPersistenceManager(), true) != null;
    }

    /* Shorthand method for loading classes. */
    static Class classForName(String name) {
        // A missing class becomes NoClassDefFoundError, an Error. Static initialization then fails
        // instead of registering with a null class.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class objects cached on first use by the static initializers below.
     */
    static Class operatingSystemJdoClass;
    static Class openVmsJdoClass;

    /**
     * The number of fields managed by the superclasses. Field indices below it belong to them, and
     * this class adds none of its own.
     */
    private static int jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
    private static String[] jdoFieldNames = {
    };
    private static Class[] jdoFieldTypes = {
    };
    private static byte[] jdoFieldFlags = {
    };
    /**
     * Resolved during static initialization in textual order, before the static block below passes
     * it to registerClass.
     */
    private static Class jdoPersistenceCapableSuperclass =
            operatingSystemJdoClass != null ? operatingSystemJdoClass : (operatingSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"));

    static {
        // Registers the class with JDOImplHelper, with zero fields of its own, the superclass, and
        // a prototype instance built by the no-arg constructor. The JDO runtime calls
        // jdoNewInstance on that prototype.
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        JDOImplHelper
                .registerClass(
                        openVmsJdoClass != null ? openVmsJdoClass : (openVmsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.openvms.OpenVmsJdo")),
                        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                        jdoPersistenceCapableSuperclass, new OpenVmsJdo());
    }

    /**
     * Creates an instance for the state manager and copies the key fields from the given object
     * id. The state manager must be set before the key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(
            StateManager jdoStateManager, Object oid) {
        OpenVmsJdo jdo = new OpenVmsJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(
            StateManager jdoStateManager) {
        OpenVmsJdo jdo = new OpenVmsJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Zero fields of its own plus the superclass count, so the total equals
     * jdoInheritedFieldCount.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + OperatingSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Indices are made relative to this class. Example: with 20 inherited fields, index 5 gives
     * -15 and goes to the superclass, while index 20 gives 0 and throws, because this class has no
     * field there.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Indices are handled in array order, so an invalid one throws after the earlier ones were
     * already replaced.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * Same index split as jdoReplaceField: negative relative indices go to the superclass, and any
     * other index is rejected.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Same index split for copying a single field from another instance.
     */
    protected void jdoCopyField(OpenVmsJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same state manager, and it must not be null. Two unmanaged
     * instances pass the first check and fail the second. A non-OpenVmsJdo argument raises
     * ClassCastException before either check.
     */
    public void jdoCopyFields(Object obj, int[] indices) {
        OpenVmsJdo other = (OpenVmsJdo)obj;
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(other, indices[i]);
        }
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        // The state manager is asked to prepare the instance before default serialization writes
        // its fields, as the JDO serialization contract requires.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // Only default deserialization runs, so the instance comes back without a state manager.
        in.defaultReadObject();
    }

    /**
     * Changing this value makes instances written by earlier builds fail to deserialize.
     */
    private static final long serialVersionUID = -4322254947821434854L;
}
