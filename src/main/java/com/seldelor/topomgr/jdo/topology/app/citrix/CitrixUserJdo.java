/*
 * Keeps a persistent record for a user account that adds an account authority reference, a list of
 * applications and an integer account type to the inherited account fields. Incoming model objects
 * enter through persistJdo, which resolves their GUIDs, may merge duplicate master records, then
 * finds or creates the matching record and queues every attribute change in a JdoUpdateMap that
 * updatePersistentStore writes in one step. Lookups search that pending map before the database,
 * so records created earlier in the same request are found by GUID or by the accountType and
 * accountName keys. Other methods build display names through a chain of fallback naming rules,
 * compare two records field by field, and give the JDO runtime indexed access to the three
 * persistent fields.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.AccountJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

/**
 * The persistent fields of this class sit after the inherited ones. The JDO runtime numbers them
 * from jdoInheritedFieldCount in the order accountAuthority_, accountType_, applications_, and
 * every accessor and field-transfer method below relies on that numbering.
 */
public class CitrixUserJdo extends AccountJdo implements CitrixUser, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(CitrixUserJdo.class);
    /**
     * Model interface name returned by getClassName. It is also added to the prioritization class
     * list in updateJdoByObj and used in key-mismatch log messages and in the MissingKeyException
     * raised by findJdo.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixUser";
    /**
     * The three public fields hold the persisted state. Code in this class reads and writes them
     * through the static jdoGet/jdoSet helpers, so that a managed instance loads unloaded values
     * and reports changes to its state manager instead of the raw field being touched.
     */
    public CitrixAccountAuthorityJdo accountAuthority_;
    /**
     * Holds CitrixApplicationJdo elements and is created as a Vector when set from this class.
     * Null means the attribute was never set, which is not the same as an empty list.
     */
    public List applications_;
    /**
     * Boxed so that null can mean not set. getAccountType unboxes it and throws
     * AttributeNotSetException on null.
     */
    public Integer accountType_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor, requires only a GUID and TopologyActionContext.
     */
    public CitrixUserJdo(Guid _guid, TopologyActionContext ctx) {
        // Builds a fresh record for the context's version. A null GUID is replaced by a newly
        // generated one, and the primary key is built from the GUID together with
        // ctx.getVersion().
        super();
        try {
            if (_guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(_guid);
            }
            // The key is built only after the GUID is fixed, because constructPk reads it back
            // through getGuid.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session whose user is a regular user is credited by name. Calls with no
            // session, or with a non-regular user, are recorded as created by system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // Creation and last modification start out identical, with the modification time taken
            // from the system clock in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with setAttrPrioCache, so the attribute-priority cache is set
            // up however the instance was made.
            setAttrPrioCache();
        } catch (Exception ex) {
            // Failures are logged and swallowed, and the caller still gets the object with only
            // the steps before the failure applied. For example, a context whose getRequestContext
            // returns null stops the sequence before runId, priority and the audit fields are set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the class registration block. It sets no
     * GUID, key or audit fields.
     */
    public CitrixUserJdo() {
        super();
        setAttrPrioCache();
    }

    //--------------------------------------------------------------
    // CitrixUser implementation
    //--------------------------------------------------------------

    public CitrixAccountAuthority getAccountAuthority()
            throws AttributeNotSetException {
        // Reads through the JDO accessor so a managed instance loads the reference on demand. Null
        // is reported as AttributeNotSetException rather than returned.
        if (jdoGetaccountAuthority_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetaccountAuthority_(this);
    }

    public void setAccountAuthority(CitrixAccountAuthority accountAuthority) {
        // Requires a CitrixAccountAuthorityJdo; any other CitrixAccountAuthority implementation
        // fails the cast with ClassCastException.
        jdoSetaccountAuthority_(this, (CitrixAccountAuthorityJdo) accountAuthority);
    }

    /**
     * The has methods let callers test first before calling the throwing getters, as
     * getAllAttributes does.
     */
    public boolean hasAccountAuthority() {
        return (jdoGetaccountAuthority_(this) != null);
    }

    public CitrixApplication[] getApplications()
            throws AttributeNotSetException {
        if (jdoGetapplications_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Copies the list into a new array sized from the list, so changes to the returned array
        // do not alter the stored list. Each element is cast to CitrixApplication on the way.
        CitrixApplication[] r = new CitrixApplication[jdoGetapplications_(this).size()];
        Iterator iter = jdoGetapplications_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (CitrixApplication) iter.next();
            ++i;
        }
        return r;
    }

    public void setApplications(CitrixApplication[] applications) {
        // The stored list is replaced by a new empty Vector before copying, so earlier entries are
        // dropped and duplicates in the array are kept. A null array throws NullPointerException
        // after that replacement, which leaves the attribute set but empty.
        jdoSetapplications_(this, new Vector());
        for (int i = 0; i < applications.length; i++) {
            jdoGetapplications_(this).add(applications[i]);
        }
    }

    public boolean hasApplications() {
        return (jdoGetapplications_(this) != null);
    }

    /**
     * Add single element of array type: applications
     *
     * @param obj CitrixApplications
     * @return boolean false if object exists and is not added.
     */
    public boolean addApplications(CitrixApplication obj) {
        // A missing list is created on first add. Membership uses contains, so an element equal to
        // one already present returns false and is not added twice.
        if (jdoGetapplications_(this) == null) {
            jdoSetapplications_(this, new Vector());
        }
        if (!jdoGetapplications_(this).contains(obj)) {
            jdoGetapplications_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Remove single element of array type: applications
     *
     * @param obj CitrixApplication
     * @return boolean false if object does not exists and nothing removed.
     */
    public boolean removeApplications(CitrixApplication obj) {
        // A remove on an unset list still turns the attribute into an empty Vector.
        // hasApplications is therefore true afterwards, even though the call returns false.
        if (jdoGetapplications_(this) == null) {
            jdoSetapplications_(this, new Vector());
        }
        if (jdoGetapplications_(this).contains(obj)) {
            jdoGetapplications_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public int getAccountType() throws AttributeNotSetException {
        if (jdoGetaccountType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetaccountType_(this).intValue();
    }

    public void setAccountType(int accountType) {
        // Stored boxed so that hasAccountType can tell a set zero from an unset value.
        jdoSetaccountType_(this, new Integer(accountType));
    }

    public boolean hasAccountType() {
        return (jdoGetaccountType_(this) != null);
    }

    //--------------------------------------------------------------
    // CitrixUser specific but not in the interface
    //--------------------------------------------------------------

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Loads the records of this class for the context's version through the inherited query
        // helper. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CitrixUserJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query, further narrowed to the run id of the current request context.
        return getAllWithRunId(CitrixUserJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context's version to the inherited gcJdo.
        gcJdo(CitrixUserJdo.class, ctx.getVersion(), ctx);
    }

    //--------------------------------------------------------------
    // Overridden methods in com.seldelor.topomgr.jdo.topology.process.AccountJdo
    //--------------------------------------------------------------

    public Map getAllAttributes() {
        // Starts from the inherited attribute map and adds only the attributes that are set:
        // accountAuthority, applications as an array copy, and accountType boxed. An unset
        // attribute is left out rather than mapped to null.
        Map m = super.getAllAttributes();
        try {
            if (hasAccountAuthority()) {
                m.put("accountAuthority", getAccountAuthority());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplications()) {
                m.put("applications", getApplications());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAccountType()) {
                m.put("accountType", new Integer(getAccountType()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }


    /**
     * Uses accountName when it is set and not empty. Otherwise it falls back to the rule chain
     * starting at rule 0, and throws AttributeNotSetException if the chain yields null or an empty
     * string.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // Prefixing with an empty string turns the value into text, so the emptiness test below
        // works on its string form.
        if (hasAccountName()) {
            str = "" + getAccountName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
        } else {
            log_.debug("attribute accountName not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Every successful result, whether from accountName or from the rule chain, goes through
        // purifyString with 192. getJdoKeys and sameJdoTest treat accountName the same way as a
        // lookup key.
        return (purifyString(name, 192));
    }

    /**
     * Rule 0 builds accountType:accountName; for example, type 3 and name jdoe give 3:jdoe. If
     * either part is unset or empty, the partial name is abandoned and whatever rule 1 produces is
     * returned.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        /* naming rule 0 */
        disabled = false;
        // The first part is the account type as decimal text, taken only when hasAccountType is
        // true.
        if (hasAccountType()) {
            str = "" + getAccountType();
        } else {
            attrNotSet = true;
        }
        // disabled and disabledExist are both false in this method, so the first branch is
        // skipped. The outcome depends only on whether the value was set and is non-empty.
        if (disabled && !disabledExist) {
            log_.debug("attribute accountType is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute accountType not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + str;
        }

        /* naming rule 0 */
        disabled = false;
        if (hasAccountName()) {
            str = "" + getAccountName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute accountName is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute accountName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // The second part is joined with a colon.
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 1 uses accountName alone. When it is unset or empty, the result of rule 2 is returned
     * instead.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;


        /* naming rule 1 */
        disabled = false;
        if (hasAccountName()) {
            str = "" + getAccountName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute accountName is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute accountName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + str;
        }

        return name;
    }

    /**
     * Rule 2 uses globalName alone and falls through to rule 3 when it is unset or empty.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;


        /* naming rule 2 */
        disabled = false;
        if (hasGlobalName()) {
            str = "" + getGlobalName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute globalName is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute globalName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            name = name + str;
        }

        return name;
    }

    /**
     * Rule 3 joins the managing entity's display name with entityName; for example, managing
     * entity Finance and entity name jdoe give Finance:jdoe. If either part is missing or empty,
     * rule 4 takes over.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;


        /* naming rule 3 */
        disabled = false;
        if (hasManagingEntity()) {
            // The managing entity's name comes from calling generateDisplayName on it as a
            // BaseJdo. Naming therefore recurses into the referenced record, and any
            // AttributeNotSetException it throws propagates out of this chain.
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getManagingEntity()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managingEntity is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managingEntity not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name = name + str;
        }

        /* naming rule 3 */
        disabled = false;
        if (hasEntityName()) {
            str = "" + getEntityName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute entityName is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute entityName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Rule 4 is the last rule and has no further fallback. It joins manager, managing entity and
     * entityName with colons, logging each part it cannot use instead of throwing. It can return
     * an empty string, which generateDisplayName then turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        /* naming rule 4 */
        disabled = false;
        if (hasManager()) {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getManager()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute manager is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute manager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // Only the first part is appended without a leading colon.
            name = name + str;
        }

        /* naming rule 4 */
        disabled = false;
        if (hasManagingEntity()) {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getManagingEntity()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managingEntity is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managingEntity not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }

        /* naming rule 4 */
        disabled = false;
        if (hasEntityName()) {
            str = "" + getEntityName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute entityName is disabled and not set");  //ignore
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute entityName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }

        return name;
    }


    /**
     * Entry point for callers with no source-token map. A fresh empty map is supplied, so the
     * token-to-GUID results are not returned to the caller.
     */
    public static CitrixUserJdo persistJdo(CitrixUser obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixUser, TopologyActionContext)");

        CitrixUserJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixUser, TopologyActionContext)");
        return returnValue;
    }


    /**
     * Runs the full persist cycle for one object: GUID resolution, optional merge of duplicate
     * masters, optional GUID correlation, building updates in updateMap, writing them with
     * updatePersistentStore, and finally updating GUID rows over a JDBC connection when aliasing
     * is on. stknGuidMap is filled for each object handled.
     */
    public static CitrixUserJdo persistJdo(CitrixUser obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixUser, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // dependencyMap is passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap holds the GUID results that getGuidMasters, getTopGuid, getMasterGuid and
            // getGuidResult read for the rest of this call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation flags in props are on.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // get the "master" Guids from the Guid resolution step, and
                // merge any JDOs identified by these Guids (if more than 1 exists)
                List masterGuids = getGuidMasters(obj, guidMap);
                // With one master or none there is nothing to merge; merging starts at two
                // masters.
                if (masterGuids != null && masterGuids.size() > 1) {
                    //we have multiple masters - find the durable one and
                    //merge the others

                    //determine the durableJdo master
                    int i = 0;
                    ArrayList masterJdos = new ArrayList();
                    // Each master GUID is loaded, so positions in masterJdos line up with
                    // masterGuids. Entries may be null, and the merge loop below skips them.
                    for (i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks the durable master from the loaded records. If it returns
                    // null, nothing is merged and the GUID list is left as it was.
                    BaseJdo durableJdo = (BaseJdo) MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    //remove the durable jdo from the list of masters
                    masterJdos.remove(durableJdo);

                    //get the list of Guids associated with the object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    //remove the 'durable' guid from the list and add
                    //it to the front of the list (which makes it the top)
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the GUID before inserting it keeps it from appearing twice. For
                    // example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    //now merge the transient objects into the durable object
                    for (i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the durable one. The resulting
                            // changes are queued in the same updateMap that the persist step below
                            // extends.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // With aliasing on, the resolved GUIDs are correlated for the context's version
                // before any record is located.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in resolution, merging or correlation is logged and ends this call, so
            // nothing collected in updateMap so far is written.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty and is shared by every nested persist in this call. This lets
        // updateJdoByObj return early for objects already in it.
        CitrixUserJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing is written to the store before this point; every change gathered above, merges
        // included, goes through updatePersistentStore together.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is taken from the Kodo persistence manager and closed in the finally
            // block whether or not updateGuids succeeds. A failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixUser, Map, TopologyActionContext)");
        return jdo;
    }


    /**
     * Finds the record for obj or creates one under its top GUID, queues updates for it in
     * updateMap, then looks the record up again to return it. An existing CitrixUserJdo is updated
     * in place; a record of a superclass type is replaced by a new CitrixUserJdo carrying its GUID
     * and key; a record of any other type is only logged.
     */
    public static CitrixUserJdo persistJdo(CitrixUser obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new record. For an existing one it takes the stored attrPrios string,
        // so prioritization can compare against the data sources already recorded.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks the pending updateMap before the database. A record created earlier in
        // this request under the same top GUID is therefore reused instead of duplicated.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new record takes the top GUID. Without one there is no identity to create it
            // under, so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            CitrixUserJdo jdo = new CitrixUserJdo(masterGuid, ctx);
            try {
                // An object with a source token maps that token to its GUID. Objects without a
                // token have their GUIDs gathered into one Set kept under the empty-string key,
                // which is created on first use.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // JdoNewUpdate is queued before updateJdoByObj runs. findJdo, which scans
            // updateMap.getJdos(), can then see the new record during the nested updates and the
            // final lookup below.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op update registers the existing record in updateMap, so later lookups in this
            // request find it there without a database query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // retrieve attrPrios value from existingJdo, if it was set
            if (existingJdo != null) {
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
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A soft-deleted record matched by incoming data is revived by queuing deleted =
            // false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
            }
            // A numerically lower request priority replaces the stored one; for example, request
            // priority 2 against a stored 5 queues priority 2. An equal or higher number leaves
            // the stored value unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", Integer.valueOf(ctx.getRequestContext().getPriority())));
            }

            if (existingJdo instanceof com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo) {
                try {
                    ((CitrixUserJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is moved to the current request's run only in this branch, and only when
                // it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", Long.valueOf(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " +
                        existingJdo.getClass());


                CitrixUserJdo jdo;
                try {
                    // The replacement keeps the old GUID and primary key. copyJdo then carries the
                    // old field values across before morphJdo is called with both records and
                    // updateMap.
                    jdo = new CitrixUserJdo(existingJdo.getGuid(), ctx);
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
                try {
                    // A record of an unrelated class under the same GUID is only logged. No update
                    // is queued, and the lookup below decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "CitrixUserJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        CitrixUserJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The record is looked up again through updateMap. If that yields a type other than
            // CitrixUserJdo, the cast fails and a GuidExistsException naming the previously found
            // record is raised to the caller.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CitrixUserJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                GuidExistsException existsEx = new GuidExistsException(existingJdo.getGuid(), existingJdo);
                throw existsEx;
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result does not throw. findJdoTest runs, logging detailed key mismatches through
        // sameJdoTest, an error is logged, and null is returned.
        if ((objToReturn == null) || (!(objToReturn instanceof CitrixUserJdo))) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"CitrixUserJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as the map-taking persistJdo, with the caller's source-token map and the arguments in a
     * different order.
     */
    public static CitrixUserJdo persistJdo3(CitrixUser obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixUser, TopologyActionContext, Map");

        CitrixUserJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixUser, TopologyActionContext, Map");
        return returnValue;
    }


    /**
     * Looks up by the object's own GUID only, without GUID resolution. An object with no GUID
     * yields null, and an AttributeNotSetException is logged and also gives null.
     */
    public static BaseJdo getJdoByGuid(CitrixUser obj, TopologyActionContext ctx) {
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
     * Runs GUID resolution for obj and loads the record under its master GUID. Resolution or load
     * failures are logged and give null.
     */
    public static BaseJdo getJdo(CitrixUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // get the "master" Guid from the Guid resolution step, and
        // return the jdo identified by this Guid (if it exists)
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master GUID is an error only when there is no top GUID either. An object with
        // a top GUID but no master GUID yields null.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            // didn't find Guid, simply return null
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    /**
     * Requires a top GUID and throws MissingKeyException without one. It compares that GUID
     * against every record in updateMap, and only if none matches does it load from the database
     * by master GUID, which can differ from the top GUID.
     */
    public static BaseJdo findJdo(CitrixUser obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        // look in the pending updateMap first, jdos there may not yet be written to the db
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A pending record whose GUID is unset is logged and skipped rather than stopping
                // the scan.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }


        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Key-based lookup: first by this class's keys, then by the inherited account lookup. A
     * MissingKeyException from the first step is remembered and thrown, naming this class, only if
     * the inherited lookup also throws; otherwise a failed match returns null.
     */
    public static BaseJdo findJdo(CitrixUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
            return AccountJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

        return null;
    }


    /**
     * Matches pending CitrixUserJdo records on accountType and accountName through sameJdo, then
     * falls back to GUID resolution in getJdo, which may throw MissingKeyException.
     */
    public static BaseJdo findSpecificJdo(CitrixUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            BaseJdo j = null;
            // first check updateMap
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (j instanceof com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo && ((CitrixUserJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }

            // if not in updateMap, check DB
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        } finally {
            // The key map is cleared in finally, so it is released even when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }


    /**
     * Diagnostic counterpart of findJdo, called by persistJdo after a failed lookup. It tries the
     * specific test lookup, then the inherited one, and returns whatever either finds.
     */
    public static BaseJdo findJdoTest(CitrixUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;
        else {
            return AccountJdo.findJdoTest(obj, ctx, updateMap);
        }
    }


    /**
     * Unlike findSpecificJdo, candidates are compared with sameJdoTest, which logs each key that
     * differs.
     */
    public static BaseJdo findSpecificJdoTest(CitrixUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // now check updateMap for elements created in this run
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof CitrixUser) && ((CitrixUserJdo) j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        // if not in updateMap, check DB
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }


    /**
     * Matches only when both keys are present in objKeys and equal the record's values. A key
     * absent from objKeys counts as a mismatch. For example, keys accountType 3 and accountName
     * jdoe match a record holding 3 and jdoe, while a key map with only accountName never matches.
     */
    public boolean sameJdo(CitrixUser obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("accountType") != null) {
                Integer objVal = (Integer) objKeys.get("accountType");
                // The record side comes from findLatestValue, which is handed the current field
                // value together with updateMap.
                Integer jdoVal = (Integer) findLatestValue(this, "accountType", jdoGetaccountType_(this), updateMap);
                if (jdoVal == null || !jdoVal.equals(objVal))
                    notSame = true;
            } else
                notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("accountName") != null) {
                String objVal = (String) objKeys.get("accountName");
                String jdoVal = (String) findLatestValue(this, "accountName", jdoGetaccountName_(this), updateMap);
                // Names are compared with stringCompare, while accountType uses Integer.equals
                // after a null check, so a null record type never equals a set key.
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else
                notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }


    /**
     * Lenient, logging variant of sameJdo. A key the object does not set is skipped instead of
     * counting as a mismatch. Each mismatch or unreadable attribute is logged with a new Exception
     * to capture the call stack.
     */
    public boolean sameJdoTest(CitrixUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasAccountType()) {
                    int objVal = obj.getAccountType();
                    Integer jdoVal = (Integer) findLatestValue(this, "accountType", jdoGetaccountType_(this), updateMap);
                    if (jdoVal == null || jdoVal.intValue() != objVal) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, Integer.valueOf(objVal)}),
                                new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "accountType"}),
                        new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasAccountName()) {
                // The object's name is passed through purifyString with 192 before comparison, the
                // same way getJdoKeys builds the key.
                String objVal = purifyString(obj.getAccountName(), 192);
                String jdoVal = (String) findLatestValue(this, "accountName", jdoGetaccountName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                            new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "accountName"}),
                    new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }


    /**
     * Collects the identifying keys set on obj: accountType boxed, and accountName passed through
     * purifyString with 192. An unset attribute is omitted, which makes sameJdo reject every
     * candidate. Read failures are logged and also leave the key out.
     */
    public static Map getJdoKeys(CitrixUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasAccountType())
                keys.put("accountType", new Integer(obj.getAccountType()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "accountType"}),
                    new Exception());
        }
        try {
            if (obj.hasAccountName())
                keys.put("accountName", purifyString(obj.getAccountName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "accountName"}),
                    new Exception());
        }
        return keys;
    }


    /**
     * Similarity is tested in three tiers, each tried only if the previous one fails: equal
     * globalName; then equal entityName with similar managing entities; then equal entityName,
     * similar managing entities and similar managers. A null value on either side fails its tier,
     * and a null argument is never similar.
     */
    public boolean similarJdo(CitrixUserJdo obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        if (!notSimilar) {
            // The inherited accessors are called with the argument cast to
            // OrganizationalEntityJdo, the type they are declared on.
            if (jdoGetglobalName_(this) != null && jdoGetglobalName_((OrganizationalEntityJdo) obj) != null) {
                if (!jdoGetglobalName_(this).equals(jdoGetglobalName_((OrganizationalEntityJdo) obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        // notSimilar is reset before each tier, so a failure in one tier does not carry into the
        // next.
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetentityName_(this) != null && jdoGetentityName_((OrganizationalEntityJdo) obj) != null) {
                if (!jdoGetentityName_(this).equals(jdoGetentityName_((OrganizationalEntityJdo) obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetmanagingEntity_(this) != null && jdoGetmanagingEntity_((OrganizationalEntityJdo) obj) != null) {
                // Managing entities are compared through their own similarJdo, so this recurses
                // into the referenced records.
                if (!jdoGetmanagingEntity_(this).similarJdo(jdoGetmanagingEntity_((OrganizationalEntityJdo) obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;

        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetentityName_(this) != null && jdoGetentityName_((OrganizationalEntityJdo) obj) != null) {
                if (!jdoGetentityName_(this).equals(jdoGetentityName_((OrganizationalEntityJdo) obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetmanagingEntity_(this) != null && jdoGetmanagingEntity_((OrganizationalEntityJdo) obj) != null) {
                if (!jdoGetmanagingEntity_(this).similarJdo(jdoGetmanagingEntity_((OrganizationalEntityJdo) obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (jdoGetmanager_(this) != null && jdoGetmanager_((OrganizationalEntityJdo) obj) != null) {
                if (!jdoGetmanager_(this).similarJdo(jdoGetmanager_((OrganizationalEntityJdo) obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        return false;
    }


    /**
     * Queues updates that bring this record in line with obj. It handles this class's accountType
     * first, then the inherited attributes through super, then the accountAuthority reference and
     * the applications list, persisting referenced objects first. When apc_ exists it gates every
     * write, and each written attribute is recorded in attrsThatWereSet under its lowercased name
     * with the incoming data source id.
     */
    public void updateJdoByObj(CitrixUser obj, List guidMap, TopologyActionContext
            ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        //----------------------------------
        // Prioritization
        //----------------------------------
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The shared class-name list receives this class before any check, and the same list is
        // passed to every checkPrioritization call.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null, -99999 remains the data source id. In that case every set attribute
        // is written and recorded with that value.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // For a new record persistJdo passes null as attrPriosFromDb.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs returns before any update is queued, although the
        // class name above has already been added.
        if (processedObjs.contains(obj))
            return;


        try {
            //----------------------------------
            // BI-Directional information
            //----------------------------------
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // get existing BiDi info @ lowest level of inheritance hierarchy
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // we found some first-class BiDi info:
            // 2 uses the object's format, 1 detects it, 3 and 4 disable the transform
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Any flag value other than 1 to 4, like an absent flag, leaves endLookup false so
                // that the request context is consulted.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat())
                            bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                        bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // we found nothing yet -- check request context
            if (!endLookup) {
                // When the request has no format either, the transform is switched off, but a
                // format stored on the record is still kept.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // allow update of bidiFormat if we found something legal
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
                // else reset bidiFormat to null, it should remain undefined
            } else {
                obj.setBidiFormat(null);
            }


            try {
                if (obj.hasAccountType()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // checkPrioritization decides, from the incoming data source, the recorded
                        // data sources per attribute and the class list, whether this attribute
                        // may be written. False leaves the stored value untouched and records
                        // nothing.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accountType");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "accountType", new Integer(obj.getAccountType())));
                        String tmp = "accountType";
                        // Keys in attrsThatWereSet are lowercased, so accountType is recorded as
                        // accounttype.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited account attributes are queued between accountType and the reference
            // attributes. They share the same updateMap, processedObjs and prioritization state.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                if (obj.hasAccountAuthority()) {
                    BaseJdo bj = null;
                    try {
                        // The referenced authority is persisted first, so the reference update
                        // below points at its record. persistOther's result is cast to
                        // CitrixAccountAuthorityJdo.
                        bj = (CitrixAccountAuthorityJdo) persistOther(obj.getAccountAuthority(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accountAuthority");
                    }
                    if (shouldWrite) {
                        // The reference is queued as a JdoObjectUpdate tagged with the Authorizes
                        // relation class.
                        updateMap.add(this, new JdoObjectUpdate(this, "accountAuthority", bj, false, Authorizes.class, true));
                        String tmp = "accountAuthority";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasApplications()) {
                    CitrixApplication[] array = obj.getApplications();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null elements are warned about and skipped; for example, [a, null,
                            // b] persists a and b and queues a two-element list.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                        new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixApplication"}));
                            } else {
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo) bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applications");
                    }
                    if (shouldWrite) {
                        // The whole list is queued as one JdoArrayUpdate with the Uses relation,
                        // built only from the elements persisted above. An empty input array still
                        // queues an empty list when writing is allowed.
                        updateMap.add(this, new JdoArrayUpdate(this, "applications",
                                (CitrixApplication[]) newSet.toArray(new CitrixApplication[0]),
                                false, Uses.class, false));
                        String tmp = "applications";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Failures are logged and rethrown: MissingKeyException and GuidExistsException keep
            // their type, and everything else becomes a MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw ((MissingKeyException) ex);
            } else if (ex instanceof GuidExistsException) {
                throw ((GuidExistsException) ex);
            } else {
                throw new MissingKeyException(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies the inherited fields through super, then this class's set fields onto copyToJdo;
     * unset fields keep whatever the target had. The authority and the applications list are
     * assigned by reference, so both records then share the same List object.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        // A target of another class receives only the inherited fields.
        if (!(copyToJdo instanceof CitrixUserJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        CitrixUserJdo jdo = (CitrixUserJdo) copyToJdo;
        try {

            if (jdoGetaccountType_(this) != null) {
                jdoSetaccountType_(jdo, jdoGetaccountType_(this));
            }
            if (jdoGetaccountAuthority_(this) != null) {
                jdoSetaccountAuthority_(jdo, jdoGetaccountAuthority_(this));
            }
            if (jdoGetapplications_(this) != null) {
                jdoSetapplications_(jdo, jdoGetapplications_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * The reference removal and deletion methods add nothing for this class's fields and defer to
     * AccountJdo.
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
        // Restoring is only undelete(); the context is not used.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean
            includeDeep) {
        // Starts the comparison with an empty map of already-compared pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the inherited fields through super, then accountAuthority and accountType.
     * Applications are not part of this comparison, unlike in compareJdoForMerge. A pair already
     * present in refMap gets a fresh result at once, without comparing again.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // if this pair of objects has already been compared, return early
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        CitrixUserJdo obj;

        try {
            // If o is not a CitrixUserJdo the cast fails, and only the inherited differences are
            // returned.
            obj = (CitrixUserJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // If one side is null, the whole authority on the other side is recorded as a difference.
        // If both are set, the comparison recurses into the authority's compareJdo with the same
        // refMap and keeps only a non-empty result. Both null records nothing.
        if (jdoGetaccountAuthority_(this) == null && jdoGetaccountAuthority_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = accountAuthority");
            results.addNestedResults("accountAuthority", new ObjectCompareResults(null, jdoGetaccountAuthority_(obj)));
        } else if (jdoGetaccountAuthority_(this) != null && jdoGetaccountAuthority_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = accountAuthority");
            results.addNestedResults("accountAuthority", new ObjectCompareResults(jdoGetaccountAuthority_(this), null));
        } else if (jdoGetaccountAuthority_(this) != null || jdoGetaccountAuthority_(obj) != null) {
            ObjectCompareResults r =
                    jdoGetaccountAuthority_(this).compareJdo(
                            jdoGetaccountAuthority_(obj),
                            includeDynamic,
                            includeDeep,
                            refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("accountAuthority", r);
            }
        }


        // If only one side is set, the difference is recorded as null against the value; if both
        // are set and differ, both values are recorded, for example 3 against 5.
        if (jdoGetaccountType_(this) != null || jdoGetaccountType_(obj) != null) {
            if (jdoGetaccountType_(this) == null) {
                results.addNestedResults("accountType", new PrimitiveCompareResults(null, jdoGetaccountType_(obj)));
            } else if (jdoGetaccountType_(obj) == null) {
                results.addNestedResults("accountType", new PrimitiveCompareResults(jdoGetaccountType_(this), null));
            } else if (!jdoGetaccountType_(this).equals(jdoGetaccountType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = accountType");
                results.addNestedResults("accountType", new PrimitiveCompareResults(jdoGetaccountType_(this), jdoGetaccountType_(obj)));
            }
        }


        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean
            includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Merge variant of compareJdo that also compares the applications lists, pairing elements by
     * similarJdo rather than by position or identity.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // if this pair of objects has already been compared, return early
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        CitrixUserJdo obj;

        try {
            obj = (CitrixUserJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Authority handling is the same as in compareJdo but recurses through compareJdoForMerge.
        if (jdoGetaccountAuthority_(this) == null && jdoGetaccountAuthority_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = accountAuthority");
            results.addNestedResults("accountAuthority", new ObjectCompareResults(null, jdoGetaccountAuthority_(obj)));
        } else if (jdoGetaccountAuthority_(this) != null && jdoGetaccountAuthority_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = accountAuthority");
            results.addNestedResults("accountAuthority", new ObjectCompareResults(jdoGetaccountAuthority_(this), null));
        } else if (jdoGetaccountAuthority_(this) != null || jdoGetaccountAuthority_(obj) != null) {
            ObjectCompareResults r =
                    jdoGetaccountAuthority_(this).compareJdoForMerge(
                            jdoGetaccountAuthority_(obj),
                            includeDynamic,
                            includeDeep,
                            refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("accountAuthority", r);
            }
        }


        // iterate through applications and run nested compare for each pair of applications
        // found on each object.
        {
            ObjectCompareResults r = (ObjectCompareResults) null;
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetapplications_(this);
            Collection right = jdoGetapplications_(obj);
            // The lists are walked only if at least one is non-empty; two null or empty lists add
            // no result.
            if (left != null && left.size() != 0 ||
                    right != null && right.size() != 0) {
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        // Each left element is compared with the first right element similar to
                        // it, and later similar right elements are ignored. An unmatched left
                        // element is recorded as left-only. For example, left [A, B] and right
                        // [A2] with A similar to A2 compares A with A2 and reports B as left-only.
                        CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo) leftIter.next();
                        boolean matchFound = false;
                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext()) {
                                CitrixApplicationJdo jdoRight = (CitrixApplicationJdo) rightIter.next();
                                // only similar objs are recursed, so recursion stays bounded
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    matchFound = true;
                                    r = jdoLeft.compareJdoForMerge((CitrixApplicationJdo) jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = applications, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                // now handle the "right" side objects that are
                // unaccounted for by the "left" side.
                if (right != null) {
                    // The second pass only looks for right elements with no similar left element
                    // and records them as right-only. Matched pairs were already compared in the
                    // first pass.
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        CitrixApplicationJdo jdoRight = (CitrixApplicationJdo) rightIter.next();
                        boolean matchFound = false;
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext()) {
                                CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo) leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = applications, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            // The applications entry is added only when the list comparison found something.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("applications", arrayCmp);
            }
        }


        // accountType is compared exactly as in compareJdo.
        if (jdoGetaccountType_(this) != null || jdoGetaccountType_(obj) != null) {
            if (jdoGetaccountType_(this) == null) {
                results.addNestedResults("accountType", new PrimitiveCompareResults(null, jdoGetaccountType_(obj)));
            } else if (jdoGetaccountType_(obj) == null) {
                results.addNestedResults("accountType", new PrimitiveCompareResults(jdoGetaccountType_(this), null));
            } else if (!jdoGetaccountType_(this).equals(jdoGetaccountType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo - Diff = accountType");
                results.addNestedResults("accountType", new PrimitiveCompareResults(jdoGetaccountType_(this), jdoGetaccountType_(obj)));
            }
        }


        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for a record of this class with this GUID at a version other than 0. A non-null
        // result from runQuerySingle means such a record exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, CitrixUserJdo.class, ctx.getPersistenceManager(), true)
                != null);

    }

    // Generated for com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo
    static private int jdoInheritedFieldCount = 0;
    /**
     * These metadata arrays are filled in the static block below. Their order fixes the local
     * field numbers 0, 1 and 2 used by the replace, provide, copy and accessor methods.
     */
    static private String[] jdoFieldNames = null;
    static private Class[] jdoFieldTypes = null;
    static private byte[] jdoFieldFlags = null;
    static private Class jdoPersistenceCapableSuperclass = null;
    /**
     * Class objects are cached lazily by the conditional expressions in the static block, each
     * resolved once through classForName.
     */
    static Class classAccountJdo;
    static Class classCitrixAccountAuthorityJdo;
    static Class classInteger;
    static Class classList;
    static Class classCitrixUserJdo;
    static Class classForName(String s) {
        try {
            // A missing class is reported as NoClassDefFoundError, an Error, so class
            // initialization fails instead of continuing with a null type.
            return Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // register the persistent field metadata of this class with the JDO runtime
    static {
        // The superclass field count must be known first, because every field number of this class
        // is offset by it. For example, if AccountJdo manages 20 fields, accountType_ is absolute
        // field 21.
        jdoInheritedFieldCount = AccountJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = classAccountJdo != null
                ? classAccountJdo
                : (classAccountJdo = classForName("com.seldelor.topomgr.jdo.topology.process.AccountJdo"));
        jdoFieldNames = new String[]{"accountAuthority_", "accountType_", "applications_"};
        jdoFieldTypes = new Class[]{classCitrixAccountAuthorityJdo != null
                ? classCitrixAccountAuthorityJdo
                : (classCitrixAccountAuthorityJdo = classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo")),
                classInteger != null ? classInteger
                : (classInteger = classForName("java.lang.Integer")),
                classList != null ? classList
                : (classList = classForName("java.util.List"))};
        // One flag byte per field, in the same order as jdoFieldNames.
        jdoFieldFlags = new byte[]{26, 21, 10};
        // Registration hands the JDO runtime the metadata together with a prototype made by the
        // no-argument constructor, on which jdoNewInstance can be called.
        JDOImplHelper.registerClass(classCitrixUserJdo != null
                ? classCitrixUserJdo
                : (classCitrixUserJdo = classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixUserJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixUserJdo());
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // New instances come from the no-argument constructor, are attached to the given state
        // manager with jdoFlags set to 1, and receive key field values copied from oid.
        CitrixUserJdo _jdoResult = new CitrixUserJdo();
        _jdoResult.jdoStateManager = sm;
        _jdoResult.jdoFlags = 1;
        _jdoResult.jdoCopyKeyFieldsFromObjectId(oid);
        return _jdoResult;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // The variant without an object id leaves the key fields unset.
        CitrixUserJdo _jdoResult = new CitrixUserJdo();
        _jdoResult.jdoStateManager = sm;
        _jdoResult.jdoFlags = 1;
        return _jdoResult;
    }

    protected static int jdoGetManagedFieldCount() {
        // Reports this class's three fields on top of the inherited count, the same way this class
        // uses AccountJdo's count as its own offset.
        return 3 + AccountJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int p_field_num) {
        // Absolute field numbers are turned into local ones. Negative results belong to AccountJdo
        // and are delegated, and local numbers beyond 2 throw IllegalArgumentException.
        int _field_num = p_field_num - jdoInheritedFieldCount;
        if(_field_num < 0) {
            super.jdoReplaceField(p_field_num);
            return;
        }
        switch(_field_num) {
            case 0: {
                // The state manager supplies the new value for each field.
                this.accountAuthority_ = (CitrixAccountAuthorityJdo)jdoStateManager.replacingObjectField(this, p_field_num);
                return;
            }
            case 1: {
                this.accountType_ = (Integer)jdoStateManager.replacingObjectField(this, p_field_num);
                return;
            }
            case 2: {
                this.applications_ = (List)jdoStateManager.replacingObjectField(this, p_field_num);
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] p_field_nums) {
        for(int _i = 0; _i < p_field_nums.length; _i++) {
            jdoReplaceField(p_field_nums[_i]);
        }
    }


    public void jdoProvideField(int p_field_num) {
        // Uses the same numbering as jdoReplaceField, but hands the current field value to the
        // state manager instead of taking one.
        int _field_num = p_field_num - jdoInheritedFieldCount;
        if(_field_num < 0) {
            super.jdoProvideField(p_field_num);
            return;
        }
        switch(_field_num) {
            case 0: {
                jdoStateManager.providedObjectField(this, p_field_num, this.accountAuthority_);
                return;
            }
            case 1: {
                jdoStateManager.providedObjectField(this, p_field_num, this.accountType_);
                return;
            }
            case 2: {
                jdoStateManager.providedObjectField(this, p_field_num, this.applications_);
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] p_field_nums) {
        for(int _i = 0; _i < p_field_nums.length; _i++) {
            jdoProvideField(p_field_nums[_i]);
        }
    }


    protected void jdoCopyField(CitrixUserJdo p_obj, int p_field_num) {
        // Copies one field from p_obj by direct assignment with the same local numbering;
        // references are shared, not duplicated.
        int _field_num = p_field_num - jdoInheritedFieldCount;
        if(_field_num < 0) {
            super.jdoCopyField(p_obj, p_field_num);
            return;
        }
        switch(_field_num) {
            case 0: {
                this.accountAuthority_ = p_obj.accountAuthority_;
                return;
            }
            case 1: {
                this.accountType_ = p_obj.accountType_;
                return;
            }
            case 2: {
                this.applications_ = p_obj.applications_;
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object p_obj, int[] p_field_nums) {
        CitrixUserJdo _new = ((CitrixUserJdo)p_obj);
        // Both instances must share the same state manager, and it must be non-null, before any
        // field is copied. Otherwise IllegalArgumentException or IllegalStateException is thrown.
        if (_new.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        StateManager _jdoSM = this.jdoStateManager;
        if (_jdoSM == null) {
            throw new IllegalStateException();
        }
        for (int _i = 0; _i < p_field_nums.length; _i++) {
            jdoCopyField(_new, p_field_nums[_i]);
        }
    }

    public static final CitrixAccountAuthorityJdo jdoGetaccountAuthority_(CitrixUserJdo _self) {
        // Unmanaged instances read the field directly. Managed ones read it directly only when the
        // state manager reports it loaded; otherwise getObjectField supplies the value.
        if(_self.jdoStateManager == null) {
            return _self.accountAuthority_;
        }
        int _field_num = jdoInheritedFieldCount+0;
        if(_self.jdoStateManager.isLoaded(_self, _field_num)) {
            return _self.accountAuthority_;
        }
        return (CitrixAccountAuthorityJdo)_self.jdoStateManager.getObjectField(_self, _field_num, _self.accountAuthority_);
    }

    public static final void jdoSetaccountAuthority_(CitrixUserJdo _self, CitrixAccountAuthorityJdo p_new_value) {
        // Unmanaged instances assign directly. Managed ones pass the old and new values to
        // setObjectField and leave the assignment to the state manager.
        if(_self.jdoStateManager == null) {
            _self.accountAuthority_ = p_new_value;
            return;
        }
        _self.jdoStateManager.setObjectField(_self, jdoInheritedFieldCount+0, _self.accountAuthority_, p_new_value);
    }

    public static final Integer jdoGetaccountType_(CitrixUserJdo _self) {
        // accountType_ adds a check on jdoFlags: a value of 0 or below reads the field directly,
        // even when a state manager is attached.
        if(_self.jdoFlags <= 0) {
            return _self.accountType_;
        }
        if(_self.jdoStateManager == null) {
            return _self.accountType_;
        }
        int _field_num = jdoInheritedFieldCount+1;
        if(_self.jdoStateManager.isLoaded(_self, _field_num)) {
            return _self.accountType_;
        }
        return (Integer)_self.jdoStateManager.getObjectField(_self, _field_num, _self.accountType_);
    }

    public static final void jdoSetaccountType_(CitrixUserJdo _self, Integer p_new_value) {
        // Here only jdoFlags equal to 0 allows a direct write; other values fall through to the
        // state manager check.
        if(_self.jdoFlags == 0) {
            _self.accountType_ = p_new_value;
            return;
        }
        if(_self.jdoStateManager == null) {
            _self.accountType_ = p_new_value;
            return;
        }
        _self.jdoStateManager.setObjectField(_self, jdoInheritedFieldCount+1, _self.accountType_, p_new_value);
    }

    public static final List jdoGetapplications_(CitrixUserJdo _self) {
        // Same load-on-demand pattern as the authority accessor, at local field 2.
        if(_self.jdoStateManager == null) {
            return _self.applications_;
        }
        int _field_num = jdoInheritedFieldCount+2;
        if(_self.jdoStateManager.isLoaded(_self, _field_num)) {
            return _self.applications_;
        }
        return (List)_self.jdoStateManager.getObjectField(_self, _field_num, _self.applications_);
    }

    public static final void jdoSetapplications_(CitrixUserJdo _self, List p_new_value) {
        if(_self.jdoStateManager == null) {
            _self.applications_ = p_new_value;
            return;
        }
        _self.jdoStateManager.setObjectField(_self, jdoInheritedFieldCount+2, _self.applications_, p_new_value);
    }



    // java.io.Serializable implementation
    private static final long serialVersionUID = -1819786107010139079L;

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before defaultWriteObject, so the JDO runtime can prepare the
        // instance before its fields are written.
        jdoPreSerialize ();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException,
	ClassNotFoundException {
        // Reading uses default field restoration with no extra steps.
        stream.defaultReadObject();
    }

}
