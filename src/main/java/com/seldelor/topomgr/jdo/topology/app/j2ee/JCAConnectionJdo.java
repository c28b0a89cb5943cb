package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JCAConnection;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * JCAConnection JDO ...
 */
public class JCAConnectionJdo
        extends J2EEResourceJdo
        implements JCAConnection, PersistenceCapable {


    private static Logger log_ = LogFactory.getLogger(JCAConnectionJdo.class);

    // string variables contains class name for this class
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.j2ee.JCAConnection";

    @Override
    public String getClassName() {
        // This returns the model interface name rather than the Jdo class name. The same string is
        // added to the update map's class names and used in error messages.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor.
     * @param guid the Guid to construct the Jdo object
     * @param ctx the object that contains the context for the operation
     */
    public JCAConnectionJdo(Guid guid, TopologyActionContext ctx) {

        // Any failure while initialising is logged and swallowed, so the constructor always
        // returns, possibly with fields unset. A null guid gets a freshly generated one. The pk is
        // built from the guid and the context version together.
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

            // The creator is the session user only for a regular-user session. Otherwise it is
            // "system", and lastModifiedBy starts out equal to the creator.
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
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.0"), ex);
        }
    }

    /**
     * No-arg constructor
     */

    public JCAConnectionJdo() {
        super();

        // The no-arg constructor is used by JDO registration and jdoNewInstance, which supply
        // state separately.
        setAttrPrioCache();
    }

    /**
     * Finds all instances of the current class in the persistence layer.
     * @param ctx ctx contains the version to search for
     * @param excludeSubclass excludeSubclass true if only want instances of this class
     *     and false if it should include subclass instances
     * @return Collection
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Results are limited to the context's version. excludeSubclass decides whether subclass
        // instances are included.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(JCAConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Finds all instances of the current class with the run id of the current request.
     * @param ctx ctx contains the version to search for
     * @param excludeSubclass excludeSubclass true if only want instances of this class
     *     and false if it should include subclass instances
     * @return Collection
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // This additionally filters on the run id of the current request, which lets callers tell
        // which objects were seen in this run.
        return getAllWithRunId(JCAConnectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collect deleted attributes and relationships.
     * @param ctx the object that contains the context for the operation
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(JCAConnectionJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Retrieves all attributes of the CI including attributes defined
     * in super classes.
     * @return Map a map containing the attribute name and attribute value.
     */
    @Override
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();
        return attrs;
    }

    /**
     * Auto generates displayName
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name    = "";
        String text    = "";
        boolean attrNotSet   = false;

        // temporary hack
        log_.debug("temporary hack");
        boolean disabled    = false;

        disabled    = false;
        // A set, non-empty name is used as the display name directly. Otherwise the naming rules
        // are tried in order, and if they produce an empty string an AttributeNotSetException is
        // thrown. The result is always passed through purifyString with 192.
        if (hasName()) {
            text    = "" + getName();
        }
        else attrNotSet    = true;

        if (disabled == false) {

            // display name not set, need to find display name from other attributes
            if (attrNotSet || text == null || text.equals("")) {

                log_.debug("attribute name not set");
                name    = generateDisplayNameWithNamingRule0();

                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else {
                name += text;
            }
        }

        return purifyString(name, 192);
    }

    /**
     * Auto generates displayName
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name    = "";
        String text    = "";
        boolean attrNotSet   = false;
        boolean disabled    = false;
        boolean disabledExist   = false;



        // domain
        disabled    = false;
        // Rule 0 joins the domain's display name and the name with ":". For example, domain "DomA"
        // and name "eis/Pool" give "DomA:eis/Pool". If either part is missing or empty, rule 1 is
        // tried instead. An AttributeNotSetException from the domain's own generateDisplayName
        // propagates.
        if (hasDomain()) {
            text    += ((BaseJdo)getDomain()).generateDisplayName();
        }
        else attrNotSet    = true;

        if (disabled == false || disabledExist) {

            // display name not set, need to find display name from other attributes
            if (attrNotSet || text == null || text.equals("")) {

                log_.debug("attribute domain not set or null value");
                name = generateDisplayNameWithNamingRule1();

                log_.debug("name0=" + name);
                return name;
            }
            else {
                name += text;
            }
        }
        else {
            // disabled && !disabledExist
            log_.debug("attribute domain is disabled and not set");
        }


        // name
        disabled    = false;
        if (hasName()) {
            text    = "" + getName();
        }
        else attrNotSet    = true;

        if (disabled == false || disabledExist) {

            // display name not set, need to find display name from other attributes
            if (attrNotSet || text == null || text.equals("")) {

                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();

                log_.debug("name0=" + name);
                return name;
            }
            else {
                name += ":" + text;
            }
        }
        else {
            // disabled && !disabledExist
            log_.debug("attribute name is disabled and not set");
        }


        return name;
    }

    /**
     * Auto generates displayName
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name    = "";
        String text    = "";
        boolean attrNotSet   = false;
        boolean disabled    = false;
        boolean disabledExist   = false;



        // server
        disabled    = false;
        // Rule 1 follows the same pattern with the server. For example, server "Srv1" and name
        // "eis/Pool" give "Srv1:eis/Pool". If either part is missing or empty, rule 2 is tried.
        if (hasServer()) {
            text    += ((BaseJdo)getServer()).generateDisplayName();
        }
        else attrNotSet    = true;

        if (disabled == false || disabledExist) {

            // display name not set, need to find display name from other attributes
            if (attrNotSet || text == null || text.equals("")) {

                log_.debug("attribute server not set or null value");
                name = generateDisplayNameWithNamingRule2();

                log_.debug("name1=" + name);
                return name;
            }
            else {
                name += text;
            }
        }
        else {
            // disabled && !disabledExist
            log_.debug("attribute server is disabled and not set");
        }


        // name
        disabled    = false;
        if (hasName()) {
            text    = "" + getName();
        }
        else attrNotSet    = true;

        if (disabled == false || disabledExist) {

            // display name not set, need to find display name from other attributes
            if (attrNotSet || text == null || text.equals("")) {

                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();

                log_.debug("name1=" + name);
                return name;
            }
            else {
                name += ":" + text;
            }
        }
        else {
            // disabled && !disabledExist
            log_.debug("attribute name is disabled and not set");
        }


        return name;
    }

    /**
     * Auto generates displayName
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name    = "";
        String text    = "";
        boolean attrNotSet   = false;
        boolean disabled    = false;
        boolean disabledExist   = false;



        // managedSystemName
        disabled    = false;
        // Rule 2 uses managedSystemName alone and falls back to rule 3 when it is unset or empty.
        if (hasManagedSystemName()) {
            text    = "" + getManagedSystemName();
        }
        else attrNotSet    = true;

        if (disabled == false || disabledExist) {

            // display name not set, need to find display name from other attributes
            if (attrNotSet || text == null || text.equals("")) {

                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule3();

                log_.debug("name2=" + name);
                return name;
            }
            else {
                name += text;
            }
        }
        else {
            // disabled && !disabledExist
            log_.debug("attribute managedSystemName is disabled and not set");
        }

        return name;
    }

    /**
     * Auto generates displayName
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name    = "";
        String text    = "";
        boolean attrNotSet   = false;
        boolean disabled    = false;
        boolean disabledExist   = false;



        // managedSystemName
        disabled    = false;
        if (hasManagedSystemName()) {
            text    = "" + getManagedSystemName();
        }
        else attrNotSet    = true;

        if (disabled == false || disabledExist) {

            // display name not set, need to find display name from other attributes
            if (attrNotSet || text == null || text.equals("")) {

                log_.debug("attribute managedSystemName not set or null value");

                // Rule 3 is the last in the chain. It returns "" instead of throwing, and
                // generateDisplayName turns that empty result into an AttributeNotSetException.
                log_.info("unexpected error: cannot generate displayName");
            }
            else {
                name += text;
            }
        }
        else {
            // disabled && !disabledExist
            log_.debug("attribute managedSystemName is disabled and not set");
        }

        return name;
    }


    //------------> METHODS FOR JDO/PM/DB


    public static JCAConnectionJdo persistJdo(JCAConnection obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnection, " +
                   "TopologyActionContext)");

        JCAConnectionJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnection, " +
                   "TopologyActionContext)");

        return returnValue;
    }

    /**
     * This is the top-level entry point. It resolves guids and optionally merges duplicate
     * masters, then persists, flushes the update map, and finally rewrites aliased guids on a
     * separate connection. Any failure in guid computation, merging or correlation is logged
     * and reported as a MissingKeyException, so nothing is persisted from a null or partial
     * guidMap.
     */
    public static JCAConnectionJdo persistJdo(
            JCAConnection obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnection, " +
                   "Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // Set the update map
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // retrieve a collection of GUIDs that should map to
                // this incoming object. There could be more than
                // 1 master!
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge only happens when more than one master guid maps to the incoming object.
                // With zero or one master, the guid map is left as computed.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    // retrieve the Jdos to use for the merge
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // The add is by index so masterJdos stays aligned with masterGuids. A guid
                        // with no stored jdo gives a null entry, and those entries are skipped
                        // during the merge.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // ... then select the durable master
                    BaseJdo durableJdo =
                            MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // remove the durable master from the list of
                    // masters to merge. we don't want to merge it with itself
                    masterJdos.remove(durableJdo);

                    // now that we have the durable master, we need to
                    // update the guid map to ensure that the guid map
                    // has the durable master's guid as the FIRST one
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // move the durable master's guid to the front of the list
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable guid is removed and re-inserted at index 0 so it appears exactly
                    // once and comes first. For example, [G2, G1, G3] with durable G1 becomes [G1,
                    // G2, G3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // now merge each of the transient jdos into the
                    // durable master
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the durable one through the
                            // shared update map. Nothing is written until updatePersistentStore
                            // runs below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                                    0,
                                    ctx);
                        }
                    }
                    }
                }
            }
            // should we correlate the guids of the incoming jdo's
            // master?
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // This must run before updatePersistentStore, because it only queues changes in updateMap.
        JCAConnectionJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);
        // Need to run a flush now
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update the GUIDs
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // Grab a new connection
            KodoPersistenceManager kpm =
                    (KodoPersistenceManager) ctx.getPersistenceManager();
            // The guid rewrite runs on the persistence manager's own JDBC connection, and only
            // after the flush above. The connection is always closed in the finally block, and a
            // failure to close is logged rather than thrown.
            Connection conn = (Connection) kpm.getConnection();
            try {
                // Now update the guids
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnection, " +
                   "Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Persists one object in a fixed order: its parent first, then a lookup (update map first,
     * then the store), then either a new jdo or an update of the one found. A GuidExistsException
     * from the parent or from updateJdoByObj is always rethrown, while an AttributeNotSetException
     * from the parent is only logged. The return value is looked up again at the end so the caller
     * gets whatever the update map now holds for this object.
     */
    public static JCAConnectionJdo persistJdo(JCAConnection obj, List guidMap, TopologyActionContext ctx,
                                              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        try {
            if (obj.hasParent()) {
                //declared in superclass
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();


        // look to see if object exists either in datastore or in the update map
        // will be null if not found
        BaseJdo existingJdo    = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            Guid masterGuid    = getTopGuid(guidMap, obj);

            // A new jdo needs a top guid to be keyed by. With none, nothing is added to the update
            // map and MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The jdo is keyed by the top guid, not by a master guid, since no stored object
            // matched.
            JCAConnectionJdo jdo = new JCAConnectionJdo(masterGuid, ctx);


            // if the object has a source token, add it to the stknGuidMap
            // used as the return value

            try {
                // stknGuidMap holds two kinds of values. A source token maps to a single Guid,
                // while the "" key collects a Set of Guids for every object that arrived without a
                // token. For example, two tokenless objects with guids G1 and G2 leave "" mapped
                // to {G1, G2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(masterGuid);

                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);

                }
                else {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }

            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }

            // The new jdo is registered in the update map before updateJdoByObj runs, so the
            // findJdo call at the end of this method can find it by its top guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // exists, must be object or one of previous, or future super class
            // other than allowed GuidExistsException
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " +
                                attrPriosFromDb);
                    }
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());

                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);

                }
                else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }

            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }

            //update the map so that the object is not deleted and the
            // runId stamped so that it will not be auto-deleted if need be.
            //if deleted and reasserted,  then update the attribute.
            if (existingJdo.getDeleted()) {
                // A deleted object that is asserted again is undeleted through the update map
                // rather than by setting the field directly.
                updateMap.add(existingJdo, new
                        JdoPrimitiveUpdate(existingJdo, "deleted", new
                                Boolean(false)));
            }
            // update priority in update map, first ensure that incoming is
            // lower (higher num)than what is in DB
            // before it is set into the update map
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                // Priority is only ever lowered as a number. For example, stored 5 and incoming 3
                // queues 3, while incoming 7 leaves 5 in place.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                                new
                                        Integer(ctx.getRequestContext().getPriority())));
            }


            // Same class or a subclass: update it in place, then stamp the current run id so the
            // object counts as seen in this run.
            if (JCAConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {

                    ((JCAConnectionJdo) existingJdo)
                            .updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId",
                                    new Long(ctx.getRequestContext()
                                            .getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(
                    JCAConnectionJdo.class)) {

                // The stored jdo is of a superclass. It is replaced by a JCAConnectionJdo that
                // keeps the same guid and pk, gets the old attributes copied over, and is then
                // updated from the incoming object. These three steps must stay in this order so
                // the incoming values are applied last.
                log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());

                JCAConnectionJdo jdo = null;

                try {
                    // Need to morph the object
                    jdo = new JCAConnectionJdo(existingJdo.getGuid(), ctx);
                    // Need to change the pk
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Need to copy the old object to the new Jdo
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                // Neither class is a super class of the other. This is bad.
                try {
                    // Unrelated classes are only logged here. The lookup below then returns a jdo
                    // of the wrong type, and the ClassCastException path turns that into a
                    // GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(),
                                         "JCAConnectionJdo",
                                         existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), ex);
                }
            }

        }


        JCAConnectionJdo objToReturn = null;
        BaseJdo bjdo      = null;

        try {

            // should always find a jdo, could be updated jdo, (if objs were
            // in same packet) or could be from db
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JCAConnectionJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), ex);

            try {
                bjdo.getGuid();

                // This is reached only when the jdo found under this guid is not a
                // JCAConnectionJdo. The exception carries the existing jdo so the caller can see
                // what occupies the guid.
                throw new GuidExistsException(existingJdo.getGuid(),
                        existingJdo);

            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // Should always be found
        if (objToReturn == null || !(objToReturn instanceof JCAConnectionJdo)) {
            // The result is not used. The call is made for the mismatch logging that sameJdoTest
            // does along the way.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[]{"JCAConnectionJdo"}));
        }

        return objToReturn;
    }

    /**
     * Persists the object by delegating to persistJdo(obj, stknGuidMap, ctx).
     * @param obj     JCAConnection
     * @param ctx     TopologyActionContext
     * @param stknGuidMap     map of stkn to guid
     * @return JCAConnectionJdo
     */
    public static JCAConnectionJdo persistJdo3(JCAConnection obj, TopologyActionContext ctx,
                                               Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAConnection, " +
                   "TopologyActionContext, Map");

        JCAConnectionJdo returnValue = null;

        // This only adds entry and exit logging around the three-argument persistJdo.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAConnection, " +
                   "TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Return jdo based on GUID
     * @param obj com.seldelor.platform.model.topology.app.j2ee.JCAConnection
     * @param ctx Version
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(JCAConnection obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                // Returns null when the object carries no guid, or when reading the guid fails.
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Looks up the jdo by the master guid computed for the object.
     * @param obj  JCAConnection
     * @param ctx  TopologyActionContext
     * @param updateMap JdoUpdateMap
     */
    public static BaseJdo getJdo(JCAConnection obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap    = new HashMap(13);
        List guidMap             = null;

        try {
            guidMap    = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
            return null;
        }

        // A missing master guid means the object is not stored yet. That is only an error when
        // there is no top guid either, since then the object cannot be keyed at all.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {

            Guid topGuid    = getTopGuid(guidMap, obj);

            if (topGuid == null) {
                throw new MissingKeyException();
            }

            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(JCAConnection obj, List guidMap, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
            throws MissingKeyException {
        // The update map is searched first, by top guid, so objects queued earlier in the same
        // request are found before the store is queried. An entry whose guid cannot be read is
        // logged and skipped.
        Guid guid    = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // look to see if object exists in the update map
        Set updatedJdos = updateMap.getJdos();
        Iterator iter   = updatedJdos.iterator();

        while (iter.hasNext()) {

            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj +
                            " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }
        }

        // not in update map.
        // attempt to retrieve master guid and return
        // Jdo.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master guid the object is new, and null tells the caller to create it.
        if (masterGuid == null) {
            // object is brand new
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }



    /**
     * Finds the jdo by this class's keys, then by the superclass's keys.
     * @param obj  JCAConnection
     * @param ctx  TopologyActionContext
     * @param updateMap JdoUpdateMap
     */
    public static BaseJdo findJdo(JCAConnection obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Lookup runs first by this class's keys, then by J2EEResourceJdo's. MissingKeyException
        // is thrown only when both levels lack keys. When only the superclass lookup lacks keys,
        // the result is null.
        boolean misKey = false;

        BaseJdo jdo = null;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            misKey = true;
        }

        try {
            jdo = J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (misKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
            else {
                return null;
            }
        }
        return jdo;

    }

    public static BaseJdo findSpecificJdo(JCAConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Map objKeys = null;

        try {

            Set updatedJdos = updateMap.getJdos();

            // generate the primary key for the given object
            objKeys    = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                // Only JCAConnectionJdo entries are compared by key. Anything else in the update
                // map is ignored here.
                if (j instanceof JCAConnectionJdo) {

                    // casting for proper scoping and fail safe'ness
                    if (((JCAConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            // The key map is cleared whether or not a match was found or an exception was thrown.
            if (objKeys != null) {
                objKeys.clear();
                objKeys    = null;
            }
        }

        return null;
    }

    public static BaseJdo findJdoTest(JCAConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(JCAConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if (j instanceof JCAConnection) {
                if (((JCAConnectionJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Compares this JCAConnectionJdo with the JDO representation of the object
     * @param obj     JCAConnection
     * @param objKeys keys to be compared
     * @param ctx     TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return boolean true indicates a match, false indicates not as desired
     */
    public boolean sameJdo(JCAConnection obj, Map objKeys,
                           TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;


        // compare attributes
        //   inherited from J2EEResource
        //   domain - (-)
        // compare dependent relationships

        // compare attributes
        //   inherited from SoftwareResource
        //   name - (-)
        // compare dependent relationships

        if (notSame == false) {
            // There are two alternative key sets: (domain, name), then (server, name). The object
            // matches if every key in either set is present and equal. A key missing from objKeys
            // fails that set. For example, an object with server and name but no domain can still
            // match through the second set.
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = ((BaseJdo)objKeys.get("domain"));
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                // A domain that resolved to null in getJdoKeys is treated here as absent, so the
                // first key set fails.
                notSame = true;
            }
        }

        if (notSame == false) {
            if (objKeys.get("name") != null) {
                String objVal = ((String)objKeys.get("name"));
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (notSame == false) {
            return true;
        }


        // reset notSame for next key
        notSame    = false;



        if (notSame == false) {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = ((BaseJdo)objKeys.get("server"));
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (notSame == false) {
            if (objKeys.get("name") != null) {
                String objVal = ((String)objKeys.get("name"));
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (notSame == false) {
            return true;
        }


        // did not match with any of the keys.  no similarity
        return false;
    }

    public boolean sameJdoTest(JCAConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean notSame = false;



        // compare attributes
        //   inherited from J2EEResource
        //   domain - (-)
        // compare dependent relationships

        if (notSame == false) {
            try {
                // Unlike sameJdo, an attribute the object does not have is skipped instead of
                // counting as a mismatch. An object with neither domain nor name therefore matches
                // any JCAConnectionJdo on the first set. Each mismatch is logged with a new
                // Exception so the log carries a stack trace.
                if (obj.hasDomain()) {
                    BaseJdo objVal = (BaseJdo)J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "domain"}), new Exception());
                notSame = true;
            }
        }


        // compare attributes
        //   inherited from SoftwareResource
        //   name - (-)
        // compare dependent relationships
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }

        if (notSame == false) {
            return true;
        }


        // reset notSame for next key
        notSame    = false;



        // compare attributes
        //   inherited from J2EEResource
        //   server - (-)
        // compare dependent relationships

        if (notSame == false) {
            try {
                if (obj.hasServer()) {
                    BaseJdo objVal = (BaseJdo)J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "server"}), new Exception());
                notSame = true;
            }
        }


        // compare attributes
        //   inherited from SoftwareResource
        //   name - (-)
        // compare dependent relationships
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }

        if (notSame == false) {
            return true;
        }


        // did not match with any of the keys.  no similarity
        return false;
    }
    /**
     * Creates a primary key token for access to the Jdo.
     * @param	obj com.seldelor.platform.model.topology.app.j2ee.JCAConnection
     * @return	Map type
     */
    public static Map getJdoKeys(JCAConnection obj, TopologyActionContext ctx, JdoUpdateMap
            updateMap) {
        // Builds the match keys used by sameJdo. Domain and server are stored as the jdos that
        // their own findJdo resolves, which may query the store or return null. Name is passed
        // through purifyString with 192, the same call used for display names, so keys compare in
        // the same form as stored names. A lookup that fails is logged and its key is left out.
        // The map is created per call, and findSpecificJdo clears it afterwards.
        Map keys = new HashMap(13);

        try {
            if (obj.hasDomain()) {
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "domain"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }
        try {
            if (obj.hasServer()) {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "server"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }
        return keys;
    }

    /**
     * Indicates whether other JDO is "similar" to current one (i.e. key fields
     *  have same values).
     * @param obj JCAConnectionJdo
     * @return boolean
     */
    public boolean similarJdo(JCAConnectionJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


        // compare attributes
        //   inherited from SoftwareResource
        //   name - (-)
        // compare dependent relationships

        if (notSimilar == false) {
            // Similarity is decided by name alone. Both names must be non-null and equal, so a
            // null name on either side means not similar.
            if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null) {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }

        // did not match with any of the keys.  no similarity
        return false;
    }

    //------------> METHODS FOR JDO/PM/DB

    /**
     * Update the JDO object from the input CI JCAConnection
     * @param obj com.seldelor.platform.model.topology.app.j2ee.JCAConnection
     */
    public void updateJdoByObj(JCAConnection obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb
                               )
            throws MissingKeyException, GuidExistsException {
     // The class name is recorded and the priority data is parsed before the processedObjs check,
     // so both happen even when the object is skipped as already processed.
     updateMap.getAttrsThatWereSet();
     ArrayList  classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
     Guid mssGuid             = ctx.getMssGuid();
      int incomingDataSourceId = -99999;
      HashMap  attrsAndDataSourcesInDb = new HashMap();
      // When apc_ is null, incomingDataSourceId keeps -99999 and the map of data sources stays
      // empty.
      if (apc_ != null) {
        incomingDataSourceId    = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

        // current object already being processed
        if (processedObjs.contains(obj)) {
            return;
        }

        // set bidi format, then call parent jdo update
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;


            // SoftwareResourceJdo external bidi flag and bidi format
            if (hasBidiFormat()) {
                // The bidi format is resolved in a fixed order: the format already on this jdo
                // wins, then the object's flag decides, and only without a decisive flag does the
                // request context supply one.
                bidiFormat = getBidiFormat();
            }


            // flag 2: take the object's format, 1: detect it, 3 or 4: no transformation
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
                // fall back to the request context's bidi format
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }


            // The resolved format is written onto the incoming object before the parent update
            // reads it. A format that fails verification is cleared to null rather than passed on.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            // call parent jdo update
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);



        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.10"), ex);

            // Only MissingKeyException and GuidExistsException pass through unchanged. Every other
            // exception, including one from the parent update, is rethrown as MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"));
            }
        }

    }


    /**
     * Copy all the attributes to an object and return the new copy.
     * @param copyToJdo BaseJdo
     * @param updateMap JdoUpdateMap
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // copy the attributes of the super classes
        super.copyJdo(copyToJdo, updateMap);

        // make sure the copyTo Object is also JCAConnectionJdo
        if (!(copyToJdo instanceof JCAConnectionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        else {
            // casting to avoid scoping and fail safe problems
            JCAConnectionJdo jdo = (JCAConnectionJdo) copyToJdo;

        }
    }

    /**
     * Remove references from the jdo to another class.
     * @param ctx TopologyActionContext
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove references from the jdo to another class.
     * Use removedGuidSet to make sure not to delete associations
     *  to deleted jdo's.
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Cascade the delete of this jdo all the way down to the one-to-one relationships
     * @param ctx TopologyActionContext
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Cascade the delete of this jdo all the way down to the one-to-one relationships
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores the jdo by undeleting it.
     * @param ctx the TopologyActionContext
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state of this jdo. References are not touched here.
        undelete();
        return;
    }

    /**
     * Compares the jdo with the passed object and returns true
     * the two objects are effectively equivalent.
     * Assumes the two objects are of the same type.
     * @param o BaseJdo
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean
            includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new
                TwoDimensionalMap());
    }

    /**
     * Compares the jdo with the passed object and returns true
     * the two objects are effectively equivalent.
     * Assumes the two objects are of the same type.
     * @param o BaseJdo
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean
            includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //See if this object cycle was already dealt with
        if (refMap.get(this, o) != null) {
            //returns assuming no mismatches.  If this object was the
            // mismatched members
            //  it would have added itself before going deep
            // Also, the compare object of consequence
            //  (the "this" object) will always be shallow by the time
            // back to the top level point
            //  of the cycle so the no mismatch assumption will never
            // miss finding a mistmatch in the
            //  original object compare thread
            return new ObjectCompareResults(this, o);
        }
        //detect mismatches and populate ObjectCompareResults for
        // local object
        // does not go deep
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        //cast the passed in Jdo
        JCAConnectionJdo obj = null;

        try {
            // This class has no attributes of its own to compare, so the result is always what the
            // superclass found. A cast failure simply returns that same result.
            obj = (JCAConnectionJdo) o;
        }
        catch (Exception ex) {
            return results;
        }

        return results;
    }


    /**
     * Compares the jdo with the passed object and returns true
     * if this jdo "is mergeable with" or "is a sub-set of"
     * the target object for merge.
     * Assumes the two objects are of the same type.
     * @param o BaseJdo
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean
            includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new
                TwoDimensionalMap());
    }

    /**
     * Compares the jdo with the passed object and returns true
     * if this jdo "is mergeable with" or "is a sub-set of"
     * the target object for merge.
     * Assumes the two objects are of the same type.
     * @param o BaseJdo
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @param refMap TwoDimensionalMap
     * @return ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean
            includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //See if this object cycle was already dealt with
        if (refMap.get(this, o) != null) {
            //returns assuming no mismatches.  If this object was the
            // mismatched members
            //  it would have added itself before going deep
            // Also, the compare object of consequence
            //  (the "this" object) will always be shallow by the time
            // back to the top level point
            //  of the cycle so the no mismatch assumption will never
            // miss finding a mistmatch in the
            //  original object compare thread
            return new ObjectCompareResults(this, o);
        }
        //detect mismatches and populate ObjectCompareResults for
        // local object
        // does not go deep
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        //cast the passed in Jdo
        JCAConnectionJdo obj = null;

        try {
            obj = (JCAConnectionJdo) o;
        }
        catch (Exception ex) {
            return results;
        }

        return results;
    }


    /**
     * This alias method tests whether the jdo which corresponds to this object
     * is part of a version snapshot 
     * @param ctx TopologyActionContext
     * @return boolean
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Any row with this guid and a non-zero version counts, so a single versioned copy is
        // enough to return true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List parList = new Vector();
        parList.add(SoftwareResourceJdo.jdoGetguid_(this));
        Object singleResult = 
            runQuerySingle(filter, 
                           paramDecl, 
                           parList, 
                           JCAConnectionJdo.class,
                           ctx.getPersistenceManager(), 
                           true);
        return singleResult != null;
    }


    // JDO enhancement members

    static Class j2eeResourceJdoClass;
    static Class jcaConnectionJdoClass;

    private static final long serialVersionUID = -7444280213778035574L;

    // Static Block to Initialize Managed Field Names, Field Types, and Field Flags
    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Registers this class with JDOImplHelper. It declares no managed fields of its own, so
        // every field number belongs to J2EEResourceJdo and the local name, type and flag arrays
        // are empty. The registration needs a no-arg instance, which is why that constructor must
        // stay.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (j2eeResourceJdoClass != null ?
                j2eeResourceJdoClass :
                (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo")));

        String[] localJdoFieldNames = new String[]{
        };

        jdoFieldNames = localJdoFieldNames;

        Class[] localJdoFieldTypes = new Class[]{
        };

        jdoFieldTypes = localJdoFieldTypes;

        byte[] localJdoFieldFlags = new byte[]{
        };

        jdoFieldFlags = localJdoFieldFlags;
        JDOImplHelper.registerClass((jcaConnectionJdoClass != null ?
                jcaConnectionJdoClass :
                (jcaConnectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JCAConnectionJdo"))),
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new JCAConnectionJdo());
    }

    static Class classForName(final String name) {
        try {
            // A missing class surfaces as NoClassDefFoundError during static initialisation
            // instead of as a checked exception.
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid) {

        JCAConnectionJdo result = new JCAConnectionJdo();

        result.jdoStateManager = sm;
        // LOAD_REQUIRED makes field reads go through the state manager until it has loaded the
        // fields.
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {

        JCAConnectionJdo result = new JCAConnectionJdo();

        result.jdoStateManager = sm;
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;

        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int fieldNumber) {

        // Field numbers below the inherited count belong to the superclass chain. This class adds
        // no fields, so any number at or above that count is rejected. For example, with an
        // inherited count of 40, field 39 is handled by the superclass and field 40 throws
        // IllegalArgumentException.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        switch (fieldNumber - jdoInheritedFieldCount) {

            default:
                throw new IllegalArgumentException();

        }

    }

    @Override
    public void jdoReplaceFields(int[] keys) {
        for (int i = 0; i < keys.length; i++) {
            jdoReplaceField(keys[i]);
        }
    }

    @Override
    public void jdoProvideField(int fieldNumber) {

        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch (fieldNumber - jdoInheritedFieldCount) {

            default:
                throw new IllegalArgumentException();

        }

    }

    @Override
    public void jdoProvideFields(int[] keys) {
        for (int i = 0; i < keys.length; i++) {
            jdoProvideField(keys[i]);
        }
    }

    protected void jdoCopyField(JCAConnectionJdo original, int fieldNumber) {

        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(original, fieldNumber);
            return;
        }

        switch (fieldNumber - jdoInheritedFieldCount) {

            default:
                throw new IllegalArgumentException();

        }

    }

    @Override
    public void jdoCopyFields(Object _jdo, int[] keys) {

        JCAConnectionJdo original = (JCAConnectionJdo) _jdo;

        // Fields may only be copied between instances managed by the same non-null state manager.
        if (original.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }


        for (int i = 0; i < keys.length; i++) {
            jdoCopyField(original, keys[i]);
        }

    }

    private void writeObject(ObjectOutputStream os) throws IOException {
        // jdoPreSerialize runs before the default write so that managed fields are loaded into the
        // instance before it is serialized.
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    private void readObject(ObjectInputStream os) throws IOException, ClassNotFoundException {
        os.defaultReadObject();
    }

}
