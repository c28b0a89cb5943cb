/*
 * Stores and looks up Netware operating-system records in the topology store through JDO, reusing
 * every persistent field of OperatingSystemJdo and adding none of its own. Persisting a model
 * object starts in persistJdo(obj, stknGuidMap, ctx): the naming utility computes the GUID
 * results, several master records can be merged into one durable record, and GUIDs can be aliased.
 * The recursive persistJdo then persists the parent first and finds the record, first among
 * pending entries in the JdoUpdateMap and then in the store. It creates, updates or morphs that
 * record, queuing every change in the map, which updatePersistentStore applies afterwards.
 * Identity follows one ordered list of key rules, used by sameJdo, sameJdoTest and the
 * display-name chain: parent plus name, parent plus osId, systemGuid, parent plus OSName,
 * managedSystemName, FQDN. The code at the end is JDO plumbing that hands every field number to
 * the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.netware;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.netware.Netware;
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
 * The Operating System.
 *
 */
public class NetwareJdo
    extends OperatingSystemJdo
    implements PersistenceCapable, Netware {

    /**
     * Fully qualified name of the model interface this record persists. getClassName returns it,
     * updateJdoByObj appends it to the update map's class-name list, and it appears in error
     * messages and in the MissingKeyException thrown by findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.netware.Netware";

    /**
     * Returns the model interface name, not the name of this JDO class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor.
     * Note unique ID is constructed using generateUniqueId call.
     */
    public NetwareJdo(Guid guid, TopologyActionContext ctx) {
        // All initialisation runs inside one try. Any exception is printed and logged instead of
        // thrown, so construction always completes. If, for example, the request context is
        // missing, the record keeps whatever values were set before the failure.
        try {
        if (guid == null) {
            // A null guid marks a brand-new record. Its GUID is built from a freshly generated
            // unique id.
            setGuid(NetwareJdo.constructGuid(IdGenerator.generateUniqueId()));
        } else {
            setGuid(guid);
        }
        // The primary key is built from the GUID and the context's version, so setGuid must run
        // before this line.
        setPk(NetwareJdo.constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());

        // Run id and priority are taken from the current request. persistJdo compares later
        // requests against these stored values to decide whether to queue runId and priority
        // updates.
        setRunId(ctx.getRequestContext().getRunId());

        setPriority(ctx.getRequestContext().getPriority());

        setDeleted(false);
        // The creator is the session's user name only when a session context exists and reports a
        // regular user. Otherwise it is the literal "system". The last modifier starts out equal
        // to the creator.
        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
        } else {
            setCreatedBy("system");
        }
        setLastModifiedBy(getCreatedBy());

        // Modification time is wall-clock milliseconds at construction.
        setLastModifiedTime(System.currentTimeMillis());

        setAttrPrioCache();
        }
        catch (Exception ex) {
            // The stack trace goes to standard error as well as to the localized error log.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** Constructor_. */
    public NetwareJdo() {
        // No-arg constructor used by jdoNewInstance and by the class registration block. It sets
        // no GUID, key or version; the JDO state manager supplies key fields from the object id.
        setAttrPrioCache();
    }

    /*
     * Static methods
     */

    private static Logger log_ = LogFactory.getLogger(NetwareJdo.class);

    /**
     * Gets all Jdos of this type that aren't deleted for this version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Filters by the context's version. excludeSubclass is passed through unchanged to the
        // inherited query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(NetwareJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /**
     * Gets all Jdos of this type with the given runId that aren't deleted
     * for this version.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request.
        return getAllWithRunId(NetwareJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Does garbage collection - used by topo mgr
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is done by the inherited routine, scoped to this class and the
        // context's version.
        gcJdo(NetwareJdo.class, ctx.getVersion(), ctx);
    }


    /*
     * Overridden methods
     */

    /*
     * Gets all attributes and values specific to the object in the object's
     * natural hierarchy.
     */

    public Map getAllAttributes() {
        // Netware adds no attributes, so the superclass map is returned as is.
        Map attrs = super.getAllAttributes();

        return attrs;
    }


    /**
     * Builds the display name from the parent's display name, falling back
     * to the naming rules when the parent is not set.
     */
    public String generateDisplayName()
        throws AttributeNotSetException {

        // When the parent exists and has a non-empty display name, that name alone is the result,
        // and the naming-rule chain runs only otherwise. Without a parent, rules 0, 1 and 3 all
        // fall through. The result is then systemGuid if set, else managedSystemName, else FQDN.
        // If none of these is set, AttributeNotSetException is thrown. Example: no parent and
        // systemGuid "S1" gives "S1". Parent display name "srv1" gives "srv1".
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        /* display name construction specific to Netware */
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;

        if (hasParent()) {
            // Recurses up the parent chain. An AttributeNotSetException from the parent propagates
            // to the caller. Concatenating with "" turns a null into the text "null", so the empty
            // check below never sees a null part.
            part = ((BaseJdo) getParent()).generateDisplayName() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if ((attrNotSet == true) || (part == null || part.equals(""))) {
            log_.debug("attribute parent not set");

            // Rule 0 starts the chain; each rule hands over to the next when one of its attributes
            // is missing or empty.
            name =  generateDisplayNameWithNamingRule0();

            // An empty result means every rule from 0 to 5 failed.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
            // The chain's result gets the same purifyString(name, 192) treatment as the
            // parent-based name. The rule methods return unpurified text.
            return purifyString(name, 192);
        } else {
           name += part;
        }

        return purifyString(name, 192);
    }


    /**
     * Rule 0 builds "parent display name:name". Example: parent "srv1" and name "NW6" give
     * "srv1:NW6". A missing or empty parent or name hands over to rule 1, and rule 1's result is
     * returned unchanged.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        /* display name construction specific to Netware */
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // Attribute 1
        if (hasParent()) {
            // The parent's display name is regenerated here, even though generateDisplayName
            // already computed it before calling the chain.
            part = ((BaseJdo) getParent()).generateDisplayName() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute parent not set or null value");
            name =  generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
           name += part;
        }

        disabled = false;

        // NameAttribute
        if (hasName()) {
            // attrNotSet stays true once set, but it can only be reached here if the parent part
            // succeeded and left it false.
            part = getName() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // A colon separates the parent part from the second attribute. Rules 1 and 3 use the
            // same separator.
            name += ":" + part;
        }

        return name;
    }

    /**
     * Rule 1 builds "parent display name:osId". Example: parent "srv1" and osId 42 give "srv1:42".
     * A missing or empty part hands over to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        /* display name construction specific to Netware */
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // Attribute 1
        if (hasParent()) {
            part = ((BaseJdo) getParent()).generateDisplayName() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
           name += part;
        }

        disabled = false;

        // Attribute 2
        if (hasOsId()) {
            // osId is numeric and becomes its decimal text here.
            part = getOsId() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute osId is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute osId not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + part;
        }

        return name;
    }

    /**
     * Rule 2 uses systemGuid alone, with no parent prefix. Example: systemGuid "S1" gives "S1".
     * When it is unset or empty, rule 3 is tried.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        /* display name construction specific to Netware */
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // systemGuid
        if (hasSystemGuid()) {
            part = getSystemGuid() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemGuid is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute systemGuid not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            name += part;
        }

        return name;
    }

    /**
     * Rule 3 builds "parent display name:OSName". Example: parent "srv1" and OSName "NetWare" give
     * "srv1:NetWare". A missing or empty part hands over to rule 4.
     */
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        /* display name construction specific to Netware */
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // Attribute 1
        if (hasParent()) {
            part = ((BaseJdo) getParent()).generateDisplayName() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
           name += part;
        }

        disabled = false;

        // Attribute 2
        if (hasOSName()) {
            part = getOSName() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute OSName is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute OSName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name += ":" + part;
        }

        return name;
    }

    /**
     * Rule 4 uses managedSystemName alone. When it is unset or empty, rule 5 is tried.
     */
    private String generateDisplayNameWithNamingRule4()
        throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        /* display name construction specific to Netware */
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // managedSystemName
        if (hasManagedSystemName()) {
            part = getManagedSystemName() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            name += part;
        }

        return name;
    }

    /**
     * Rule 5 uses FQDN alone. It is the end of the chain: when FQDN is missing it returns the
     * empty string, and generateDisplayName turns that into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule5()
        throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

        /* display name construction specific to Netware */
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // FQDN
        if (hasFQDN()) {
            part = getFQDN() + ""; // no further treatment
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute FQDN is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet == true) ||
            (part == null || part.equals(""))) {
            log_.debug("attribute FQDN not set or null value");
            // The failure is logged at info level here. The exception itself is raised by
            // generateDisplayName.
            log_.info("unexpected error: cannot generate displayName");
            // last naming rule; nothing left to fall back to
            return name;
        } else {
            name += part;
        }

        return name;
    }

    /**
     * This method saves a Netware into the repository.  The
     * relationship hierarchy is automatically maintained.
     */
    public static NetwareJdo persistJdo(Netware obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException,
               GuidExistsException {
        // Convenience overload. It passes a fresh source-token map, so the token-to-GUID entries
        // it collects are dropped when the call returns.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.netware.Netware, TopologyActionContext)");
        NetwareJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.netware.Netware, TopologyActionContext)");
        return returnValue;
     }

    /**
     * Top-level persist. It computes GUID results, optionally merges duplicate masters and aliases
     * GUIDs, then runs the recursive persist with a fresh processed set. It applies all queued
     * updates and finally writes new GUIDs when aliasing is on. The merge and the persist share
     * one JdoUpdateMap, so both sets of changes are applied together.
     */
    public static NetwareJdo persistJdo(Netware obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException,
               GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.netware.Netware, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Produces the list of GuidResult entries for obj and its dependencies at the
            // context's version. dependencyMap is a scratch map local to this call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // merge multiple master CIs into the durable one
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // The merge runs only when both reconciliation properties are enabled and obj
                // resolves to more than one master GUID.
                List masterGuids = null;
                masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();

                    for(int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // masterJdos lines up with masterGuids by index. An entry can be null when
                        // no record is stored for that GUID, which the loop below checks for.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // MergeUtility picks the record that survives. If it returns null, nothing is
                    // merged and the GUID list is left in its original order.
                    BaseJdo durableJdo =
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The survivor is removed so that the loop below merges only the other masters
                    // into it.
                    masterJdos.remove(durableJdo);

                    // The GuidResult belonging to obj is reordered in place. Removing before
                    // inserting at index 0 keeps the durable GUID from appearing twice and puts it
                    // ahead of the other GUIDs for the steps that follow.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();

                    // make the durable GUID the first one
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);

                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each non-null transient master is merged into the durable record.
                            // The resulting changes go into updateMap and are applied by
                            // updatePersistentStore together with the rest of this persist.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // GUID correlation happens before persistence, on the same guidMap that the
                // recursive persist reads.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
                // Any Throwable from GUID computation, merging or correlation is logged and
                // rethrown as MissingKeyException, so the caller sees one checked failure type and
                // nothing has been persisted yet.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        NetwareJdo jdo;
        // processedObjs starts empty for each top-level persist. updateMap may already contain the
        // merge updates queued above.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);

        // Nothing queued in updateMap reaches the store before this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // persist any new GUIDs...done after update is complete
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // updateGuids works on the JDBC connection taken from the Kodo persistence manager.
            // The connection is closed in finally, and a failure to close is logged rather than
            // thrown, so it cannot hide the outcome of updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {conn.close();}
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.netware.Netware, Map, TopologyActionContext)");
        return jdo;
    }


    /**
     * Recursive persist used within one run. It persists the parent, then finds or creates this
     * record, queues the needed updates in updateMap, records the token-to-GUID mapping, and fills
     * in attributes through updateJdoByObj. It returns the record that findJdo locates afterwards,
     * or null.
     */
    public static NetwareJdo persistJdo(Netware obj, java.util.List guidMap,
                    TopologyActionContext ctx,
                    Set processedObjs,
                    JdoUpdateMap updateMap,
                    Map stknGuidMap)
        throws AccessException, MissingKeyException,
               GuidExistsException {

        // do parent
        String attrPriosFromDb = null;
        try {
            // The parent is persisted first, so it is already present in updateMap when this
            // record's keys and parent link are resolved. A missing parent attribute is only
            // logged, while GuidExistsException aborts the persist.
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

        BaseJdo existingJdo;
        // Pending records in updateMap are searched before the store, so an object persisted
        // earlier in the same run is reused instead of duplicated.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {


            // A new record takes the top GUID of obj's results. Without a top GUID there is no
            // identity to store under, so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {

                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            // create new jdo

            NetwareJdo jdo = new NetwareJdo(masterGuid, ctx);

            try {

                // stknGuidMap maps each source token to a single GUID. Objects without a token are
                // pooled under the "" key, whose value is a Set of GUIDs. Example: two token-less
                // objects with GUIDs g1 and g2 give {"" -> {g1, g2}}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")){
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // If reading the source token fails, the error is logged and no mapping is
                // recorded, but the record is still created.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The record is queued as new before its attributes are filled. Nested findJdo calls
            // made while dependents are processed can then find it among the updateMap's records
            // by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // fill in details
            try {
                // attrPriosFromDb is null on this path, because a new record has no stored
                // priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {


            // The no-op entry places the existing record in updateMap, so later lookups in this
            // run find it there without going back to the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
                // Stored attribute priorities are read only when the record has them. They are
                // forwarded to updateJdoByObj in every branch below.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new record, using the existing record's
                    // GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            if (existingJdo.getDeleted()) {
                // Seeing the object again revives a record that was marked deleted, through a
                // queued update of the deleted field.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A lower number replaces the stored priority. Example: stored 5 and request 2 queue
            // an update to 2. A request of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. A record of this class or a subclass is updated in place. A
            // record of a superclass is morphed into a NetwareJdo. A record of an unrelated class
            // is only reported.
            Class thisJdoClass = existingJdo.getClass();
            if (NetwareJdo.class.isAssignableFrom(thisJdoClass)) {
                try {
                    ((NetwareJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only on the in-place path, after the attribute update,
                // and only when it differs from the current request's.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(NetwareJdo.class)) {
                // Morphing builds a NetwareJdo that keeps the existing GUID and primary key. It
                // copies the inherited state into it, gives both records and the updateMap to
                // morphJdo, and then fills in the Netware attributes on the new record.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                NetwareJdo jdo;
                try {
                    jdo = new NetwareJdo(existingJdo.getGuid(), ctx);
                    // Overwrites the key the constructor derived from the GUID and the current
                    // version, so the morphed record keeps the stored key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo is called on the superclass record, so it copies only the fields that
                // record knows about.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // For an unrelated class, the GUID, the expected class and the actual class
                    // are logged and the record is left unchanged. The cast after the lookup below
                    // then fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "NetwareJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        NetwareJdo objToReturn = null;
        BaseJdo bjdo=null;
        try {
           // The record is looked up again after the updates, so the method returns what findJdo
           // resolves now, pending entries first, instead of existingJdo directly.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (NetwareJdo) bjdo;

        } catch (ClassCastException ex) {
           // the jdo found for the guid is not a NetwareJdo
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           // A ClassCastException means the GUID belongs to a record of another type. It is
           // reported to the caller as GuidExistsException carrying existingJdo.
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
        // When no NetwareJdo was found, a second lookup through findJdoTest is run, the error is
        // logged, and null is returned, so callers must handle a null result.
        if (objToReturn == null || !(objToReturn instanceof NetwareJdo)) {
            bjdo = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "NetwareJdo" }));
        }


        return objToReturn;
    }

    public static NetwareJdo persistJdo3(Netware obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException,
               GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.netware.Netware, TopologyActionContext, Map");
        NetwareJdo returnValue = null;

        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered. The caller's map
        // receives the token-to-GUID entries.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.netware.Netware, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up only obj's own GUID, without running the naming rules. It returns null when the
     * GUID is unset or null, and also when reading it fails.
     */
    public static BaseJdo getJdoByGuid(Netware obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid()) {
                if (obj.getGuid()!=null) {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
                else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Computes fresh GUID results for obj, independent of any guidMap the caller holds, and loads
     * the record stored under the master GUID. If there is no master GUID, it throws
     * MissingKeyException when there is no top GUID either, and returns null otherwise. Failures
     * while computing or loading are logged and give null.
     */
    public static BaseJdo getJdo(Netware obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            Guid gu = getTopGuid(guidMap, obj);
            if (gu == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(Netware obj, java.util.List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // Pending records are matched against the top GUID. Records in the store are matched
        // against the master GUID further down.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // because of the constraints on the database, it is possible that
        // the object that is passed in may have ancestry that hasn't yet
        // been updated in the database.  So we look first among the objects
        // that were passed in but are not yet in the database
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending record whose GUID is unset makes getGuid throw. The error is logged
                // and the scan moves on to the next record.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            // Without a master GUID, only a pending record can match, so nothing is loaded from
            // the store.
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(Netware obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Records whether the Netware-specific lookup failed for lack of a key. Example: the
        // specific lookup throws and the superclass lookup throws too, giving MissingKeyException
        // naming Netware. If the specific lookup found nothing without throwing and the superclass
        // lookup throws, the result is null.
        boolean missingKey = false;

        BaseJdo jdo;
        try {
            // The Netware key rules are tried first. The superclass lookup is used only when they
            // find nothing.
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // forward to superclass
        try {
            return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // the mkex above is actually an exception pointing to the parent,
            // we want one pointing to the jdo of type Netware

            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }

            // the specific lookup did not report a missing key, so don't re-throw
            return null;
        }
    }

    /**
     * Builds obj's key map once and compares it with every pending NetwareJdo through sameJdo. If
     * none matches, it falls back to the GUID lookup in getJdo. The finally block clears the key
     * map even when an exception leaves the method.
     */
    public static BaseJdo findSpecificJdo(Netware obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            // check the updateMap for any previously found Jdos this run
            Set updatedJdos = updateMap.getJdos();
            // Building the keys can look up the parent record through ComputerSystemJdo, so this
            // may touch updateMap and the store.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if(j instanceof NetwareJdo) {
                    if (((NetwareJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                    }
                }
            }

            // not found among the updated jdos, look it up by its GUID
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

        } finally {
            if (objKeys != null) {
            // Clearing drops the map's references to the parent record and key strings once
            // matching is done.
            objKeys.clear();
            objKeys = null;
            }
        }
        return null;
    }

    /**
     * Searches the datastore for a Netware with
     * key fields that match the key fields of the passed object.  Called by
     * super.findJdoTest(obj, ctx). Don't call this directly.
     */
    public static BaseJdo findJdoTest(Netware obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Test variant of findJdo. It matches pending records with sameJdoTest, which reads obj
        // directly and logs each mismatch, and falls back to the superclass test lookup when
        // nothing matches.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(Netware obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
        throws MissingKeyException {

        // check the updateMap for any previously found Jdos this run
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Pending records that implement Netware are checked with sameJdoTest; the first match
            // is returned.
            if (j instanceof Netware) {
                    if (((NetwareJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                        return j;
                    }
            }
        }

        // now look it up by its GUID
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return null;
    }


    /**
     * Compares this NetwareJdo to another
     * Jdo with which the attrs used as key values are
     * identical.  Called by superclass. Don't call this directly.
     */
    public boolean sameJdo(Netware obj, Map objKeys, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {

        // Tries the key rules in order and returns true on the first rule whose keys are all
        // present in objKeys and equal to this record's latest values. A key missing from objKeys
        // fails its rule. Example: objKeys without "name" or "osId" but with systemGuid "S1",
        // where this record's systemGuid is also "S1", returns true at the third rule.
        boolean notSame = false;

        // parent, name
        if (notSame == false) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                // findLatestValue receives the field name, the persisted value and updateMap, so a
                // value changed by an update queued in this run can take part in the comparison.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this),
                        updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

            // The name check runs even when the parent check already failed. notSame can only stay
            // or become true, so the outcome is the same.
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // parent, osId
        notSame = false;
        if (notSame == false) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this),
                        updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

            if (objKeys.get("osId") != null) {
                Integer objVal = (Integer)objKeys.get("osId");
                Integer jdoVal = (Integer)findLatestValue(this, "osId",
                    jdoGetosId_(this), updateMap);
                // osId is compared as Integer. A null stored value counts as a mismatch.
                if (jdoVal == null || jdoVal.equals(objVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // systemGuid
        notSame = false;
        if (notSame == false) {
            if (objKeys.get("systemGuid") != null) {
                String objVal = (String)objKeys.get("systemGuid");
                String jdoVal = (String)findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // parent, OSName
        notSame = false;
        if (notSame == false) {
            if (objKeys.get("parentOperatingSystem") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this),
                        updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

            if (objKeys.get("OSName") != null) {
                String objVal = (String)objKeys.get("OSName");
                String jdoVal = (String)findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // managedSystemName
        notSame = false;
        if (notSame == false) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }

        // FQDN
        notSame = false;
        if (notSame == false) {
            if (objKeys.get("FQDN") != null) {
                String objVal = (String)objKeys.get("FQDN");
                String jdoVal = (String)findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (notSame == false) {
            return true;
        }
        // None of the six rules matched.
        return false;
    }

    /**
     * Compares this NetwareJdo to another
     * Jdo with which the attrs used as key values are
     * identical.  Called by BaseJdo. Don't call this directly.
     */
    public boolean sameJdoTest(Netware obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an attribute that obj does not have never fails a rule. Only a value
        // that is present and differs, or a failure to read it, marks a mismatch. Example: obj
        // with neither parent nor name passes the first rule and returns true. Every mismatch is
        // logged at error level together with a new Exception, which records the stack trace.
        boolean notSame = false;

        // parent + name
        if (notSame == false) {
            try {
                if (obj.hasParent()) {
                    // The parent is compared as a record: ComputerSystemJdo.findJdo resolves obj's
                    // parent, and that lookup can throw MissingKeyException out of this method.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this),
                            updateMap);

                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                // Strings are passed through purifyString with 192, the same treatment used when
                // keys are built and display names are made, before they are compared with the
                // stored value.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        // parent + osId
        notSame = false;
        if (notSame == false) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this),
                            updateMap);

                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasOsId()) {
                int objVal = obj.getOsId();
                Integer jdoVal = (Integer)findLatestValue(this, "osId",
                    jdoGetosId_(this), updateMap);
                // osId is a primitive on obj and an Integer on the record. A null stored value
                // counts as a mismatch.
                if (jdoVal == null || jdoVal.intValue() != objVal) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, Integer.valueOf(objVal) }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        // systemGuid
        notSame = false;
        try {
            if (!notSame && obj.hasSystemGuid()) {
                String objVal = purifyString(obj.getSystemGuid(), 192);
                String jdoVal = (String)findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        // parent + OSName
        notSame = false;
        if (notSame == false) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this),
                            updateMap);

                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasOSName()) {
                String objVal = purifyString(obj.getOSName(), 192);
                String jdoVal = (String)findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        // managedSystemName
        notSame = false;
        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        // FQDN
        notSame = false;
        try {
            if (!notSame && obj.hasFQDN()) {
                String objVal = purifyString(obj.getFQDN(), 192);
                String jdoVal = (String)findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "FQDN" }), new Exception());
            notSame = true;
        }
        if (notSame == false) {
            return true;
        }

        // Every rule had a mismatch.
        return false;
    }


    /**
     * Builds the key map that findSpecificJdo passes to sameJdo, using the same key names sameJdo
     * reads. An attribute that is absent or cannot be read is left out, and a failure is logged,
     * never thrown. "parentOperatingSystem" holds the parent record found through
     * ComputerSystemJdo, not obj's parent object.
     */
    public static Map getJdoKeys(Netware obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // findJdo can return null, which leaves a null value under the key. sameJdo treats
                // a null value the same as a missing key.
                keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                // The name is stored already passed through purifyString with 192, so it is
                // compared in the same form sameJdoTest uses.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }


        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

        }

        try {
            if (obj.hasOsId()) {
                // osId is boxed as an Integer, the type sameJdo casts to when it compares.
                keys.put("osId", new Integer(obj.getOsId()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" }), new Exception());
        }


        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" }), new Exception());
        }


        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasOSName()) {
                keys.put("OSName", purifyString(obj.getOSName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" }), new Exception());
        }


        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
        }


        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "FQDN" }), new Exception());
        }

        return keys;
    }

    /**
     * Tells whether the given jdo matches this one on any of the key attributes.
     */
    public boolean similarJdo(NetwareJdo obj) {

        // Compares the persisted fields of two records directly, one attribute at a time, without
        // the parent and without queued updates. It returns true on the first attribute that is
        // non-null on both and equal. Example: name null here and "A" on obj, osId 5 on both,
        // returns true at osId.
        if (obj == null) return false;

        boolean notSimilar = false;

        // name
        if (notSimilar == false) {
            // A null on either side makes the attribute not count as a match. It never counts as
            // equal.
            if (jdoGetname_(this) == null || jdoGetname_(obj) == null) notSimilar = true;
            else
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }

        // osId
        notSimilar = false;
        if (notSimilar == false) {
            if (jdoGetosId_(this) == null || jdoGetosId_(obj) == null) notSimilar = true;
            else if (!jdoGetosId_(this).equals(jdoGetosId_(obj))) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }

        // systemGuid
        notSimilar = false;

        if (notSimilar == false) {
            if (jdoGetsystemGuid_(this) == null || jdoGetsystemGuid_(obj) == null) notSimilar = true;
            else if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj))) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }


        // OSName
        notSimilar = false;
        if (notSimilar == false) {

            if (jdoGetOSName_(this) == null || jdoGetOSName_(obj) == null) notSimilar = true;
            else if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj))) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }


        // managedSystemName
        notSimilar = false;
        if (notSimilar == false) {
            if (jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null) notSimilar = true;
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }


        // FQDN
        notSimilar = false;
        if (notSimilar == false) {
            if (jdoGetFQDN_(this) == null || jdoGetFQDN_(obj) == null) notSimilar = true;
            else if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj))) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }

        // No attribute was set on both records with an equal value.
        return false;
    }


    /**
     * update the contents of a Jdo in the database from a CIM object, doing any
     * recursive updates as necessary.
     */
    public void updateJdoByObj(Netware obj, java.util.List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {

       // Resolves the bidi format for the incoming object, writes it onto obj, and then hands the
       // attribute update to the superclass with the same maps and stored priorities. Any failure
       // is turned into MissingKeyException unless it already is MissingKeyException or
       // GuidExistsException.
       updateMap.getAttrsThatWereSet();

       // Get the ClassNames of the derived Jdo objects so that
       // the AttrPrio cache's branch can be extended to include those derived
       // objects during prioritization resolution.
       ArrayList classNames = updateMap.getClassNames();
       classNames.add(OBJECT_CLASS_NAME);

       //  Set the dataSourceId for the incoming data, to perform comparison to
       //  the dataSourceId stored in the database
       //  for the attribute being compared.
       Guid mssGuid = ctx.getMssGuid();
       // The data-source id keeps this starting value when the record has no attribute-priority
       // cache.
       int incomingDataSourceId = -99999;
       HashMap attrsAndDataSourcesInDb = new HashMap();
       if (this.apc_ != null) {
           incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
       }

        // An object already in processedObjs is left as it is. This stops a recursive update from
        // reaching the same object twice in one run.
        if (processedObjs.contains(obj)) {
            return;
        }

		try {
		    String bidiFormat = null;
		    boolean endLookup = false;
		    boolean bidiTransform = true;


		    // get bidiFormat for this object
		    if (hasBidiFormat()) {
		        bidiFormat = getBidiFormat();
		    }

		    // Determine whether or not bidi transformation should occur for this object --
		    // and if so using which bidi format.
		    if (obj.hasBidiFlag()) {
		    	// Flag 2 takes the object's own format. Flag 1 runs automatic detection. Flags 3
		    	// and 4 turn transformation off. With any of these flags, the request context is
		    	// not consulted. Example: the record has no format, the flag is 2 and obj carries
		    	// format F, so the result is F.
		    	int bidiFlag = obj.getBidiFlag();
		    	// user specifies the bidi format of the input data
		    	if (bidiFlag == 2) {
		    	    endLookup = true;

		    	    if (bidiFormat == null && obj.hasBidiFormat()) {
		    	    	bidiFormat = obj.getBidiFormat();
		    	    }
		    	}

		    	//  user indicates they want auto bidi detection to occur
		    	else if (bidiFlag == 1) {
		            endLookup = true;

		            if (bidiFormat == null) {
		    	        //  attemptAutomaticDetectionOfBiDiFormat returns null if it
		    	        //  cannot determine the bidi format.
		                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat((Netware)obj);
		    	    }
		    	}
		    	//  user indicates that they do not want bidi transformation to occur
		    	else if (bidiFlag == 3 ||
		    	         bidiFlag == 4) {
		    	    endLookup = true;
		    	    bidiTransform = false;
		    	}
		    }

		    //  fall back to the bidi format of the request context
		    if (!endLookup) {
		        // Without a deciding flag, the request context's format fills in a missing format.
		        // A null context format disables transformation.
		        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		        if (ctxBidiFormat == null) {
		            bidiTransform = false;
		        }
		        else if (bidiFormat == null) {
		            bidiFormat = ctxBidiFormat;
		        }
		    }


		    // Only a format that BiDiEngine accepts is written onto obj. Otherwise obj's format is
		    // set to null, so the superclass update sees a valid format or none.
		    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		        obj.setBidiFormat(bidiFormat);
		    }
		    else {
		        obj.setBidiFormat(null);
		    }


		    log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass performs the actual attribute updates, since Netware defines no
			// attributes of its own.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }

            // Any other exception is wrapped in MissingKeyException with a localized message. Its
            // original cause appears only in the log line above.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}


    /**
     * The superclass copies all inherited state, and Netware has no extra fields to copy. A target
     * that is not a NetwareJdo is logged as an error, after the superclass copy has already been
     * done.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        // check instance
        if (!(copyToJdo instanceof NetwareJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        NetwareJdo jdo = (NetwareJdo)copyToJdo;

    }

    /**
     * The reference-removal and reference-deletion methods all delegate straight to
     * OperatingSystemJdo, since this class holds no references of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring clears the deleted state through undelete.
        undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty TwoDimensionalMap that tracks record
        // pairs already compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Look for circular references first
        if (refMap.get(this, o) != null) {
            // A pair already recorded in refMap gets a bare result for that pair and is not
            // compared again. This stops cycles between records that refer to each other.
            return new ObjectCompareResults(this, o);
        }

        // Every attribute comparison comes from the superclass. The cast that follows adds nothing
        // to the results.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            NetwareJdo obj = (NetwareJdo)o;
            return results;
        }
        catch (Exception ex) {
            // should never get here
            return results;
        }
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep) {
        // Merge comparison starts with its own empty pair map, separate from the map used by
        // compareJdo.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Look for circular references first
        if (refMap.get(this, o) != null) {
            // Breaks cycles the same way compareJdo does.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            NetwareJdo obj = (NetwareJdo)o;
            return results;
        }
        catch (Exception ex) {
            // should never get here
            return results;
        }
    }


    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter for any NetwareJdo with this record's GUID and a version other than 0. The
        // GUID is read straight from the managed field.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        Object result = runQuerySingle(filter, paramDecl, paramList, NetwareJdo.class,
            ctx.getPersistenceManager(), true);

        // true when the query returns a record.
        return result!=null;
    }


    /**
     * Class objects are cached here when first resolved through classForName.
     */
    static Class operatingSystemJdoClass;
    static Class netwareJdoClass;

    private static final long serialVersionUID = -5170565769574210887L;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so this method can be
     * used in static field initialisers.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * JDO runtime factory. It makes an empty instance, attaches the given state manager and flags,
     * and loads the key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        NetwareJdo jdo = new NetwareJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the other factory, without an object id, so key fields stay unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        NetwareJdo jdo = new NetwareJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // Netware adds zero managed fields, so its count equals the superclass's.
        return 0 + OperatingSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Captured when the class is initialised. It is the offset that separates inherited field
     * numbers from this class's own.
     */
    private static int jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();

    public void jdoReplaceField(int i) {
        // Field numbers below the inherited count belong to the superclass. Any other number
        // throws, because this class has no managed fields. Example: with N inherited fields,
        // field N gives switch index 0, which goes to the default case and throws
        // IllegalArgumentException.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (i - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in the order given.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int i) {
        // Uses the same split as jdoReplaceField: inherited numbers go to the superclass, and any
        // other number throws.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (i - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(NetwareJdo jdo, int i) {
        // Same split again: inherited field numbers are copied by the superclass, and any other
        // number throws.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        switch (i - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Copying requires both records to be managed by the same non-null state manager. The first
     * check passes when both are null, and the second then throws IllegalStateException.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        NetwareJdo jdo = (NetwareJdo)o;
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Empty name, type and flag tables register zero managed fields for this class.
     */
    static private final String[] jdoFieldNames = new String[] {
    };

    static private final Class[] jdoFieldTypes = new Class[] {
    };

    static private final byte[] jdoFieldFlags = new byte[] {
    };

    /**
     * Resolved once, when the class is initialised, so it can be registered with JDO as the
     * persistence-capable superclass.
     */
    private static final Class jdoPersistenceCapableSuperclass = operatingSystemJdoClass != null ? operatingSystemJdoClass : (operatingSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"));

    static {
        // Registers this class with JDOImplHelper when it is loaded, using a prototype instance
        // created by the no-arg constructor, which jdoNewInstance later clones from.
        JDOImplHelper.registerClass(netwareJdoClass != null ? netwareJdoClass : (netwareJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.netware.NetwareJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new NetwareJdo());
    }

    private void writeObject(ObjectOutputStream stream) throws IOException{
        // jdoPreSerialize asks the state manager to load the managed fields before default
        // serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
        // Deserialization uses the default mechanism, with no JDO hook.
        stream.defaultReadObject();
    }
}
