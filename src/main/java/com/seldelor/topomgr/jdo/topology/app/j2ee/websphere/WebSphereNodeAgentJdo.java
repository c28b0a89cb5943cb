package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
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

public class WebSphereNodeAgentJdo extends WebSphereServerJdo implements PersistenceCapable, WebSphereNodeAgent {
    private static final long serialVersionUID = 5092221186083624203L;

    /**
     * Jdo class logger.
     */
    private static Logger log_ = LogFactory.getLogger(WebSphereNodeAgentJdo.class);

    /**
     * FQN of logical model.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent";

    /**
     * Captured once at class initialisation. The superclass count must be final by then, because
     * every field-number check below measures against this value.
     */
    private static final int jdoInheritedFieldCount = WebSphereServerJdo.jdoGetManagedFieldCount();

    static Class ___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo;

    private static String[] jdoFieldNames = new String[0];

    private static Class[] jdoFieldTypes = new Class[0];

    private static byte[] jdoFieldFlags =

    new byte[0];

    private static Class jdoPersistenceCapableSuperclass;

    static Class ___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo;

    /**
     * Generates display name for the object.
     *
     * @return the display name
     * @throws AttributeNotSetException if one of the displayname
     *     attributes is not set (or set to null)
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false; // should name be treated as a disabled attribute?
        disabled = false;

        if (hasName()) {
            // name set
            str = "" + getName();

        }
        else {
            attrNotSet = true;
        }

        // Display name fallback chain. The chain tries name, then node display name and name
        // joined by ":", then addressSpace, then parent display name and name joined by ":", then
        // primarySAP display name and keyName joined by ":", and finally managedSystemName. For
        // example, a parent "p1" and name "agent" give "p1:agent" in rule 2.
        if (attrNotSet || str == null || str.equals("")) {
            // attribute name not set or null value
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Only reached when every rule yields an empty string, since rule 4 returns an
                // empty string rather than throwing.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name += str;
        }
        // The result is passed through purifyString with a limit of 192, the same limit applied to
        // the string keys used for matching.
        return super.purifyString(name, 192);
    }

    /**
     * This rule needs both the node display name and name. If either is missing or empty, the
     * result of rule 1 is returned instead, and any node text built so far is dropped.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false; // should node be treated as a disabled attribute?
        boolean disabledExist = false; // should disabled ones be counted if they are set?
        disabled = false;
        if (hasNode()) {
            // node set
            str = "" + ((BaseJdo) getNode()).generateDisplayName();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute node is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute node not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += str;
        }
        disabled = false; // should name be treated as a disabled attribute?
        if (hasName()) {
            // name set
            str = "" + getName();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * Uses addressSpace alone; if it is missing or empty, the result of rule 2 is returned.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false; // should addressSpace be treated as a disabled attribute?
        boolean disabledExist = false; // should disabled ones be counted if they are set?
        disabled = false;
        if (hasAddressSpace()) {
            // addressSpace set
            str = "" + getAddressSpace();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute addressSpace is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute addressSpace not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else {
            name += str;
        }
        return name;
    }

    /**
     * Needs both the parent display name and name; if either is missing or empty, the result of
     * rule 3 is returned.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false; // should parent be treated as a disabled attribute?
        boolean disabledExist = false; // should disabled ones be counted if they are set?
        disabled = false;
        if (hasParent()) {
            // parent set
            str = "" + ((BaseJdo) getParent()).generateDisplayName();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else {
            name += str;
        }
        disabled = false; // should name be treated as a disabled attribute?
        if (hasName()) {
            // name set
            str = "" + getName();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * Needs both the primarySAP display name and keyName; if either is missing or empty, the
     * result of rule 4 is returned.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false; // should primarySAP be treated as a disabled attribute?
        boolean disabledExist = false; // should disabled ones be counted if they are set?
        disabled = false;
        if (hasPrimarySAP()) {
            // primarySAP set
            str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        }
        else {
            name += str;
        }
        disabled = false; // should keyName be treated as a disabled attribute?
        if (hasKeyName()) {
            // keyName set
            str = "" + getKeyName();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute keyName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute keyName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        }
        else {
            name += ":" + str;
        }
        return name;
    }

    /**
     * This is the last rule. When managedSystemName is missing or empty it logs and returns an
     * empty string, and the caller then throws.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false; // should managedSystemName be treated as a disabled attribute?
        boolean disabledExist = false; // should disabled ones be counted if they are set?
        disabled = false;
        if (hasManagedSystemName()) {
            // managedSystemName set
            str = "" + getManagedSystemName();

        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            // attribute is disabled, and we are treating disabled ones as not set
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // attribute not set or null value
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += str;
        }
        return name;
    }

    /**
     * Default constructor.
     */
    public WebSphereNodeAgentJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Constructs the JDO Object
     *
     * @param guid Globally unique ID.
     * @param ctx context object. Must contain mss guid and version.
     */
    public WebSphereNodeAgentJdo(Guid guid, TopologyActionContext ctx) {
        // A null guid gets a newly generated one. The pk combines the guid with the context
        // version. Any exception, including one from a null ctx, is logged and swallowed, leaving
        // only the fields set up to that point.
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular session user is recorded as creator; otherwise "system" is used. The
            // last modifier starts out the same as the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Get all objects from the persistent store.
     *
     * @param ctx the context
     * @param excludeSubclass exclude subclass
     * @return the collection of objects
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Passes the version from the context; excludeSubclass decides whether subclass instances
        // are included.
        return getAll(WebSphereNodeAgentJdo.class, // the generating class
                ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets all objects of this type from the persistent store that were
     * last synced in Topology Manager context with runId specified in
     * given context ctx.
     *
     * @param ctx context containing runId for which objects are to be fetched.
     * @param excludeSubclass flag specifying whether to include sub-class
     *            objects in the query.
     * @return collection of matching objects from database.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects whose runId equals the context's current runId are returned.
        return getAllWithRunId(WebSphereNodeAgentJdo.class, // the generating class
                ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Perform garbage collection on this JDO object.
     *
     * @param ctx Context object.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereNodeAgentJdo.class, // the generating class
                ctx.getVersion(), ctx);
    }

    /**
     * Retrieves a map of all the attributes of the object that are set
     * including inherited attributes.  The name of the attribute is key
     * to the map.
     *
     * @return Map of attributes.
     */
    public java.util.Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * This method will construct and persist a JDO using the passed
     * object.
     *
     * @param obj Object to create JDO out of.
     * @param ctx Topology Manager context.
     *
     * @return the new Jdo
     *
     * @exception AccessException w
     * @exception MissingKeyException w
     * @exception GuidExistsException w
     */
    public static WebSphereNodeAgentJdo persistJdo(WebSphereNodeAgent obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent, TopologyActionContext)");

        WebSphereNodeAgentJdo returnValue = null;

        // A throwaway source-token map is used, so token-to-guid entries are not returned to the
        // caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent, TopologyActionContext)");

        return returnValue;
    }

    /**
     * This variant of persisting JDO methods computes the GUID map of the
     * object and then persists it, updating the persistent store.
     *
     * @param obj Object to create JDO out of.
     * @param stknGuidMap Map populated by provider and used by PrelimStateMerge.
     *     to record objects of interest for state data correlation.
     * @param ctx Topology Manager context.
     *
     * @return the new JDO.
     *
     * @exception AccessException w
     * @exception MissingKeyException w
     * @exception GuidExistsException w
     */
    public static WebSphereNodeAgentJdo persistJdo(WebSphereNodeAgent obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent, Map, TopologyActionContext)");

        // Order matters here. Guids are computed and merged first, then this object and its
        // references are queued in updateMap, then the queued updates are written, and only after
        // that are guid aliases stored.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null; // Store computed guid structure we get from naming utility
        JdoUpdateMap updateMap = new JdoUpdateMap(); // Capture update list for merge checking

        WebSphereNodeAgentJdo jdo = null;

        // Gather guid structure from naming utility package
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // FOR Merge, Cleanup the guid structure.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                // A merge happens only when the object resolves to more than one master guid. Each
                // master JDO is loaded, one is chosen as durable, and the others are merged into
                // it through updateMap.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // choose durable jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // make master guid structure
                    masterJdos.remove(durableJdo); // remaining jdos to be merged
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // The durable guid is moved to the head of the guid list, so it becomes the
                    // master guid that later lookups use.
                    guids.add(0, durableGuid); // in the head of guid list
                    // merging
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master guid with no stored JDO yields a null entry, which is skipped
                        // rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }

                    }
                }
            }

            // update GUID aliases
            if (props.getTopomgrGuidAliasing()) {
                BaseJdo.correlateGuids(guidMap, ctx.getVersion());
            }

        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is used, so no object counts as processed at the start of this
        // persist.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // update the persistent store based on the update list
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update the guids
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block even if updateGuids fails. Failures on close are logged and not rethrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent, Map, TopologyActionContext)");

        return jdo;

    }

    /**
     * Persists obj through updateMap without writing to the store itself; the caller flushes
     * updateMap afterwards. The parent is persisted first so that this object's references can
     * resolve to it.
     */
    public static WebSphereNodeAgentJdo persistJdo(WebSphereNodeAgent obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
            GuidExistsException {

        String attrPriosFromDb = null;

        // get all parents
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        // get variables
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new JDO is created only when a top guid exists. An object whose naming attributes
            // give no guid cannot be persisted.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]{obj}));
                throw new MissingKeyException();
            }

            WebSphereNodeAgentJdo jdo = new WebSphereNodeAgentJdo(masterGuid, ctx);
            // if this object is requests service or part of the requests,
            // add it to the stknGuidMap
            try {
                // Objects with a source token map that token to their guid. Objects without one
                // are gathered into a single shared Set stored under the empty-string key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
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
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Registering the new JDO first lets findJdo locate it in updateMap during the
            // recursive update and the final lookup.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // update this merrged jdo with the CI object.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else { // a JDO with this guid already exists

            // snoop the object in the batch map for our object's match
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // let's not be trying this over and over again

            // retrieve prioritization cache info before its wiped out
            if (existingJdo != null && existingJdo.hasAttrPrios() ) {
                // grab attribute priorities for final JDO state check.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // if this object is requests service or part of the requests,
            // add it to the stknGuidMap
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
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
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // apply "undelete" semantics
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }

            // apply a "priority override" semantics 
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored JDO is this class or a subclass, so it is updated in place and its runId
            // is refreshed to the current run.
            if (WebSphereNodeAgentJdo.class.isAssignableFrom(existingJdo.getClass())) { // same class or a subclass
                try {
                    ((WebSphereNodeAgentJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                            "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WebSphereNodeAgentJdo.class)) { // we have a superclass exists CI
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // will have to create a new template instance for the subclass to update

                WebSphereNodeAgentJdo jdo;
                try {
                    jdo = new WebSphereNodeAgentJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy the attribute values
                existingJdo.copyJdo(jdo, updateMap);

                //morph
                morphJdo(existingJdo, jdo, updateMap);

                // now update it
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            }
            else {
                // some sort of exception to warn or handle improper case of incompatable classes?

                   try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "WebSphereNodeAgentJdo", existingJdo.getClass().getName()}));
                    }
                    catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }


            }

        }

        WebSphereNodeAgentJdo objToReturn = null;
        BaseJdo bjdo = null;
        try{
        // The lookup is repeated after the updates so that the instance now registered in
        // updateMap is returned, including a morphed replacement.
        bjdo= findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (WebSphereNodeAgentJdo) bjdo;
        }catch(ClassCastException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }
        catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        }
                
        
        }
                
        
        // test code here
        if (objToReturn == null || !(objToReturn instanceof WebSphereNodeAgentJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{ "WebSphereNodeAgentJdo" }));
        }
        return objToReturn;
    }

    /**
     * This variant of persisting JDO methods uses uses a given jdo as a template to persist the data.
     *
     * @param obj Object to create JDO out of. 
     * @param stknGuidMap Map populated by provider and used by PrelimStateMerge.
     *     to record objects of interest for state data correlation.
     * @param ctx Topology Manager context.
     *
     * @exception AccessException w
     * @exception MissingKeyException w
     *
     * @return the new JDO.
     */
    public static WebSphereNodeAgentJdo persistJdo3(WebSphereNodeAgent obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent, TopologyActionContext, Map");

        WebSphereNodeAgentJdo returnValue = null;

        // Delegates with the same arguments as persistJdo(obj, stknGuidMap, ctx), only in a
        // different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * This method returns a JDO that matches the GUID from the
     * passed object.
     *
     * @param obj Object to create JDO out of.
     * @param ctx Context information.
     *
     * @return The matching JDO, if one exists.
     */
    public static BaseJdo getJdoByGuid(WebSphereNodeAgent obj, TopologyActionContext ctx) {
        try {
            // An object without a guid has no direct lookup and yields null.
            if (obj.hasGuid() == false || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

    }

    /**
     * This variant allows the caller to provide an update map to
     * check for the JDO.
     *
     * @param obj Object to create JDO out of.
     * @param ctx Context information.
     * @param updateMap Update list.
     *
     * @return  The matching JDO, if one exists.
     *
     * @exception MissingKeyException w
     */
    public static BaseJdo getJdo(WebSphereNodeAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null; // Store computed guid structure we get from naming utility

        // Gather guid structure from naming utility package
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Find the master guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // we failed to find a guid for the top level object
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        // there may be a JDO in the database with this guid.
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Given a guid computed from naming attributes, identify the corresponding
     * JDO.  First, this method will search the update map, and then return the
     * object if it yet to be persisted.  If it does not exist, it queries the
     * database by GUID for the object.
     *
     * @param obj Object to look for JDO for.
     * @param guidMap Guid map as computed by naming utility.
     * @param ctx Context information.
     * @param updateMap Update list.
     *
     * @return The JDO that we are looking for, if one exists in the Update Map, or the
     *     database. If none are found, null is returned.
     *
     * @exception MissingKeyException w
     */
    public static BaseJdo findJdo(WebSphereNodeAgent obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // updateMap is searched by the top guid and the database by the master guid. The scan over
        // updateMap is linear in the number of queued JDOs.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Find matching guid in update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // there may be a JDO in the database with this guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Given an object, identify the corresponding
     * JDO.  First, this method will search the update map, and then return the
     * object if it yet to be persisted.  If it does not exist, it queries the
     * database by natural keys for the object.
     *
     * @param obj Object to look for JDO for.
     * @param ctx Context information.
     * @param updateMap Update list.
     *
     * @return The matching JDO, if it exists.
     *
     * @exception MissingKeyException w
     */
    public static BaseJdo findJdo(WebSphereNodeAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // MissingKeyException is thrown only when both the specific lookup and the superclass
        // lookup lack keys. If only one of them lacks keys, that is treated as no match.
        boolean missingKey = false;

        // check for specific JDO
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // check all superclass JDOs if no specific JDO
        try {

            return WebSphereServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
            else {
                return null;
            }
        }

    }

    /**
     * Given an object, identify the corresponding
     * JDO.  This method is only concerned with specific JDO of the object
     * type, and will not return matches to superclass JDOs.
     *
     * @param obj Object to look for JDO for.
     * @param ctx Context information.
     * @param updateMap JdoUpdateMap of potentially matching JDOs.
     *
     * @return The matching specific JDO, if it exists.
     *
     * @exception MissingKeyException w
     */
    public static BaseJdo findSpecificJdo(WebSphereNodeAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;

        try {

            // Queued JDOs of this class are checked by natural keys before the database is
            // queried.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof WebSphereNodeAgentJdo) {
                    if (((WebSphereNodeAgentJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            else {
                return null;
            }
        }
        finally {
            // The temporary key map holds references to JDOs; it is cleared on every exit,
            // including exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Given an object, identify the corresponding
     * JDO using the logging test variant.  The specific JDO of the object
     * type is searched first, then the superclass JDOs.
     *
     * @param obj Object to look for JDO for.
     * @param ctx Context information.
     * @param updateMap JdoUpdateMap of potentially matching JDOs.
     *
     * @return The matching JDO, if it exists.
     *
     * @exception MissingKeyException w
     */
    public static BaseJdo findJdoTest(WebSphereNodeAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return WebSphereServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Given an object, identify the corresponding
     * JDO.  This method is only concerned with specific JDO of the object
     * type, and will not return matches to superclass JDOs.
     *
     * @param obj Object to look for JDO for.
     * @param ctx Context information.
     * @param updateMap JdoUpdateMap of potentially matching JDOs.
     *
     * @return The matching specific JDO, if it exists.
     *
     * @exception MissingKeyException w
     */
    public static BaseJdo findSpecificJdoTest(WebSphereNodeAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof WebSphereNodeAgent) {
                if (((WebSphereNodeAgentJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return null;
        }

    }

    /**
     * Tests if the specified JDO represents the same
     * JDO by comparing its natural keys.  The keys name and node are
     * checked first; if they do not match, addressSpace is checked.
     *
     * @param obj Object to compare.
     * @param objKeys Pairs of corresponding object keys, including a natural
     *     key lookup performed by the caller.
     * @param ctx Context information.
     * @param updateMap Update that may affect natural key (i.e. if a key is set
     *     in JDO, but pending persist in updateMap, we want to consider key of JDO,
     *     not object.
     *
     * @return True if the natural keys of the JDO and Object are the same, false
     *     otherwise.
     */
    public boolean sameJdo(WebSphereNodeAgent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Two alternative natural-key sets are tried. The first is name together with node; the
        // second is addressSpace on its own. Either set matching fully is enough. For example,
        // equal names with different nodes but equal addressSpace still return true. A key missing
        // from objKeys counts as a mismatch for its set.
        boolean notSame = false;

        // Check name
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                // findLatestValue prefers a value pending in updateMap over the stored field, so
                // keys changed earlier in this batch are compared as they will be after the
                // update.
                String jdoVal = (String) findLatestValue(this,
                        "name", jdoGetname_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // Check node
        if (!notSame) {
            // The node key holds the resolved node JDO, not the model object. If getJdoKeys could
            // not resolve it, the value is null, and the name-and-node set fails.
            if (objKeys.get("node") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("node");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                        "node", jdoGetnode_(this),
                        updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // The result of the first key set is discarded here, so the addressSpace check starts
        // fresh.
        notSame = false;

        // Check addressSpace
        if (!notSame) {
            if (objKeys.get("addressSpace") != null) {
                String objVal = (String) objKeys.get("addressSpace");
                String jdoVal = (String) findLatestValue(this,
                        "addressSpace", jdoGetaddressSpace_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Tests if the specified JDO represents the same
     * JDO by comparing its natural keys, logging every mismatch.
     *
     * @param obj Object to compare.
     * @param ctx Context information.
     * @param updateMap Update that may affect natural key (i.e. if a key is set
     *     in JDO, but pending persist in updateMap, we want to consider key of JDO,
     *     not object.
     *
     * @return True if the natural keys of the JDO and Object are the same, false
     *     otherwise.
     *
     * @exception MissingKeyException w
     */
    public boolean sameJdoTest(WebSphereNodeAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, an attribute the object lacks is skipped here rather than counted as a
        // mismatch. Only attributes that are present are compared, and each mismatch is logged
        // with a stack trace.
        boolean notSame = false;

        // Check name
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this,
                            "name", jdoGetname_(this), updateMap);
                    if (false == stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{this.OBJECT_CLASS_NAME, "name"}),
                        new Exception());
                notSame = true;
            }
        }

        // Check node
        try {
            if (!notSame && obj.hasNode()) {
                BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                        "node", jdoGetnode_(this), updateMap);
                if (false == jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                            new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "node"}),
                    new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        notSame = false;

        // Check addressSpace
        if (!notSame) {
            try {
                if (obj.hasAddressSpace()) {
                    String objVal = purifyString(obj.getAddressSpace(), 192);
                    String jdoVal = (String) findLatestValue(this,
                            "addressSpace", jdoGetaddressSpace_(this), updateMap);
                    if (false == stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "addressSpace"}),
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
     * Get the natural keys of the JDO in a form that
     * can be generated from the original object.
     *
     * @param obj object to get keys for.
     * @param ctx Context information
     * @param updateMap Update List
     *
     * @return A map of the natural keys in the form of objects of the type
     *     defined in the logical model.
     */
    public static Map getJdoKeys(WebSphereNodeAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Keys are stored in the form sameJdo compares. Strings go through purifyString with limit
        // 192, the same limit used for stored values, and node is the node JDO found for the
        // object's node. A key that cannot be read is logged and left out of the map.
        Map keys = new HashMap(13);

        // Key name as defined in model

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}),
                    new Exception());
        }

        // Get key node as defined in model

        try {
            if (obj.hasNode()) {
                // The value may be null when the node JDO is not found; the key is still put into
                // the map.
                keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
            }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "node"}),
                    new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // Key addressSpace as defined in model

        try {
            if (obj.hasAddressSpace()) {
                keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
            }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "addressSpace"}),
                    new Exception());
        }

        return keys;
    }

    /**
     * Tests if the specified JDO is similar to this one, comparing
     * primarySAP and keyName first and, failing that, managedSystemName.
     *
     * @param obj Object to test this JDO against.
     *
     * @return True if the two are similar.  False otherwise.
     */
    public boolean similarJdo(WebSphereNodeAgentJdo obj) {
        // Two alternative sets are used here too: primarySAP with keyName, or else
        // managedSystemName. A null value on either side counts as not similar for that set.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        // Check primarySAP
        if (!notSimilar) {
            // primarySAP is compared by its own similarJdo, not by identity.
            if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
                if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        // Check keyName
        if (!notSimilar) {
            if (jdoGetkeyName_(this) != null && jdoGetkeyName_(obj) != null) {
                if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        // Check managedSystemName
        if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Update the JDO with the data in the object passed.
     *
     * @param obj Object to pull data from.
     * @param guidMap Map of guids as computed from the naming utility.
     * @param ctx Context information.
     * @param processedObjs Set of Objects we have processed.
     * @param updateMap
     * @param stknGuidMap Map populated by providers to record objects of interest.
     * @param attrPriosFromDb if prioritization is enabled these are the attribute priorities of the object
     *
     * @exception MissingKeyException w
     * @exception GuidExistsException w
     */
    public void updateJdoByObj(WebSphereNodeAgent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // cleanup here before updating values.
        HashMap mergedAttributes = updateMap.getAttrsThatWereSet();
        // This class name is appended to the update map's class list on every call, including
        // calls that return early below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
		
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already handled in this persist is not updated again. This stops cycles
        // through references.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null; // bidiFormat used for this update
            boolean endLookup = false; // if true, do not look up in ctx
            boolean bidiTransform = true; // will the new bidi JDO be transformed

            // Look up bidiFormat from JDO
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // bidiFlag 2 uses the JDO's stored format, falling back to the object's own. Flag 1
            // uses the stored format, falling back to automatic detection. Flags 3 and 4 turn off
            // the transform. Any other value, or no flag, falls through to the request context.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3
                        || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                // If object has no bidiFlag attr, look for bidi format in req cxt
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

            // The chosen format is written back onto the incoming object; a format that fails
            // verification is cleared to null.
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    } // *** END updateJdoByObj ***

    /**
     * Copy this JDO to another JDO.
     * This method is primarily used in handling class response situations,
     * where the JDO being updated needs to be morphed into a different class
     * based on new information.
     *
     * @param copyToJdo JDO to copy to.
     *
     * @param updateMap a collection of updates.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies every field. This class has no fields of its own, so for a target
        // of another class only an error is logged.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof WebSphereNodeAgentJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereNodeAgentJdo jdo = (WebSphereNodeAgentJdo) copyToJdo;

    }

    /**
     * Remove all references to this JDO.
     * This method will remove all references to this JDO from other JDO objects.
     *
     * @param ctx The context of this removal.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

    }

    /**
     * Remove all references to this JDO, considering the given set of
     * guids as removed.
     *
     * @param ctx The context of this removal.
     * @param removedGuidSet The guid set of objects that this method should consider to be removed
     * concurrent with the operation that is calling this method.
     *
     * @exception AttributeNotSetException if name attribute not set and cannot
     * be derived from existing attributes.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Delete all references to this JDO.
     * This method will delete all references to this JDO from other JDO objects which
     * effects eager deletion.
     *
     * @param ctx The context of this removal.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }

    /**
     * Delete all references to this JDO, considering the given set of
     * guids as removed.
     *
     * @param ctx The context of this removal.
     * @param removedGuidSet The guid set of objects that this method should consider to be removed
     * concurrent with the operation that is calling this method.
     *
     * @exception AttributeNotSetException if name attribute not set and cannot
     * be derived from existing attributes.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Undelete this JDO.
     *
     * @param ctx The context of this removal.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state; references removed earlier are not restored
        // here.
        undelete();

    }

    /**
     * Comparator of two JDO objects.
     *
     * @param o Object to compare to.
     * @param includeDynamic True if dynamic attributes should be included in compare.
     * @param includeDeep True if deep comparison should be done.
     *
     * @return An <code>ObjectCompareResults</code> object with the comparison results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Comparator of two JDO objects.
     *
     * @param o Object to compare to.
     * @param includeDynamic True if dynamic attributes should be included in compare.
     * @param includeDeep True if deep comparison should be done.
     * @param refMap Reference map to catch object cycles.
     *
     * @return An <code>ObjectCompareResults</code> object with the comparison results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // A pair already present in refMap is a cycle, and empty results are returned to stop the
        // recursion.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            WebSphereNodeAgentJdo obj = (WebSphereNodeAgentJdo) o;
        }
        catch (Exception ex) {
            // Not this type of object, do nothing.
        }

        return results;
    }

    /**
     * Comparator of two JDO objects for merging purposes.
     *
     * @param o Object to compare to.
     * @param includeDynamic True if dynamic attributes should be included in compare.
     * @param includeDeep True if deep comparison should be done.
     *
     * @return An <code>ObjectCompareResults</code> object with the comparison results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Comparator of two JDOs for merge purposes.
     *
     * @param o Object to compare to.
     * @param includeDynamic True if dynamic attributes should be included in compare.
     * @param includeDeep True if deep comparison should be done.
     * @param refMap Reference map to catch object cycles.
     *
     * @return An <code>ObjectCompareResults</code> object with the comparison results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
        // A pair already present in refMap is a cycle, and empty results are returned to stop the
        // recursion.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            WebSphereNodeAgentJdo obj = (WebSphereNodeAgentJdo) o;
        }
        catch (Exception ex) {
            // Not this type of object, do nothing.
        }

        return results;

    }

    /**
     * versionedJdoExists
     *
     * @return boolean
     * @param ctx TopologyActionContext
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Matches rows with this guid whose version is not 0. The result is true if at least one
        // such row exists.
        String filter = "guid_ == guidParam" + " && " + "version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return (runQuerySingle(filter, paramDecl, paramList, WebSphereNodeAgentJdo.class,
                ctx.getPersistenceManager(), true) != null);

    }

    /**
     * Resolves a class.
     *
     * @param className the name of the class to resolve.
     * @return the class
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Rethrown as an unchecked error because this method is used from the static
            // initializer, which cannot throw checked exceptions.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // The superclass is resolved once and cached in a static field. The class is then
        // registered with the JDO runtime using empty field metadata and a prototype built by the
        // default constructor. Building that prototype runs setAttrPrioCache during class
        // initialisation.
        WebSphereNodeAgentJdo.jdoPersistenceCapableSuperclass = ___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo != null ? ___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo
                : (WebSphereNodeAgentJdo.___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereServerJdo = WebSphereNodeAgentJdo
                        .classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"));
        WebSphereNodeAgentJdo.jdoFieldNames = new String[0];
        WebSphereNodeAgentJdo.jdoFieldTypes = new Class[0];
        WebSphereNodeAgentJdo.jdoFieldFlags = new byte[0];
        JDOImplHelper.registerClass(WebSphereNodeAgentJdo.___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo != null ? WebSphereNodeAgentJdo.___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo
                : (WebSphereNodeAgentJdo.___class$com$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeAgentJdo = WebSphereNodeAgentJdo
                        .classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeAgentJdo")), WebSphereNodeAgentJdo.jdoFieldNames,
                WebSphereNodeAgentJdo.jdoFieldTypes,
                WebSphereNodeAgentJdo.jdoFieldFlags,
                WebSphereNodeAgentJdo.jdoPersistenceCapableSuperclass, new WebSphereNodeAgentJdo());
    }

    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent";
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        final WebSphereNodeAgentJdo result = new WebSphereNodeAgentJdo();
        result.jdoStateManager = sm;
        // 1 is the JDO LOAD_REQUIRED flag. It makes the state manager load fields before they are
        // read from a fresh instance handed to the runtime.
        result.jdoFlags = 1;
        // Key fields are filled from the object id, so the new instance has the identity the
        // runtime asked for.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        final WebSphereNodeAgentJdo result = new WebSphereNodeAgentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class contributes zero managed fields, so its count is exactly the superclass
        // count. Subclasses rely on this to number their own fields after these.
        return 0 + WebSphereServerJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(final int fieldNumber) {
        // Field numbers below the inherited count belong to WebSphereServerJdo and are delegated
        // to it. This class adds no managed fields of its own (its field arrays are empty), so any
        // number at or above the inherited count is rejected. For example, with 40 inherited
        // fields, numbers 0 to 39 are delegated and 40 throws IllegalArgumentException.
        if (fieldNumber - WebSphereNodeAgentJdo.jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(final int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(final int fieldNumber) {
        // Same numbering rule as jdoReplaceField: only inherited field numbers are valid, and they
        // are provided by the superclass.
        if (fieldNumber - WebSphereNodeAgentJdo.jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(final int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(final WebSphereNodeAgentJdo that, final int fieldNumber) {
        // Same numbering rule again: only inherited fields can be copied, and the superclass does
        // the copy.
        if (fieldNumber - WebSphereNodeAgentJdo.jdoInheritedFieldCount < 0) {
            super.jdoCopyField(that, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(final Object other, final int[] fieldNumbers) {
        final WebSphereNodeAgentJdo that = (WebSphereNodeAgentJdo) other;
        // Fields may only be copied between instances managed by the same state manager. An
        // unmanaged pair, where both managers are null, is refused as an illegal state.
        if (that.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoCopyField(that, fieldNumbers[i]);
        }
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        // The state manager is given a chance to load all fields before default serialization
        // writes them. Without this, lazily loaded values could be written out unset.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
