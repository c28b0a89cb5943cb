/*
 * Persists agent configuration records through JDO, extending ConfigurationJdo with ten managed
 * fields: nine scalar values and a classPath list of ClassPathEntryJdo references. The static
 * persistJdo methods take a model AgentConfiguration, compute its GUIDs with the naming utility,
 * optionally merge duplicate master records and correlate GUIDs, and find an existing jdo in the
 * pending JdoUpdateMap or in the store. They then queue field changes in that map, and
 * updatePersistentStore writes them. Lookup helpers match candidates by familyName and name, while
 * compareJdo and compareJdoForMerge report differences field by field. The jdo* static members
 * send managed-field reads and writes through the JDO StateManager, numbering this class's fields
 * after the inherited ones.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.agent.ClassPathEntry;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Field numbers for this class start at jdoInheritedFieldCount, the superclass's managed field
 * count, and run 0 to 9 relative to it in the alphabetical order of the registered field names.
 * jdoReplaceField, jdoProvideField, jdoCopyField and each jdoGet/jdoSet helper hard-code that same
 * order, so adding or reordering a field means changing all of them together.
 */
public class AgentConfigurationJdo extends ConfigurationJdo implements
        PersistenceCapable, AgentConfiguration {

    /**
     * Appended to the update map's class-name list on every updateJdoByObj call, including
     * repeated calls for the same object, and equal to what getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = AgentConfiguration.class.getName();

    /**
     * Default constructor required for JDO.
     */
    public AgentConfigurationJdo() {

        // Both constructors end with setAttrPrioCache, so instances built by the JDO runtime
        // through jdoNewInstance, and the prototype made in the static block, get the same
        // prioritisation setup as those built for persistence.
        setAttrPrioCache();
    }

    /**
     * Creates a jdo with the given GUID (or a new one if null) for the
     * version and request of the given context.
     * 
     * @param guid
     * @param ctx
     */
    public AgentConfigurationJdo(Guid guid, TopologyActionContext ctx) {
        // A failure anywhere in this block is printed and logged but not rethrown, so the caller
        // still receives an object. Fields set before the failing step keep their values and later
        // ones stay unset: for example, a null request context leaves guid, pk and version set but
        // runId and everything after it unset.
        try {
            if (guid == null) {
                // A null guid means a brand-new record: a fresh id from IdGenerator is wrapped
                // into a GUID by constructGuid, while a given guid is reused unchanged.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key combines the GUID with the context version, so the same GUID stored
            // at two versions gets two keys; this must come after setGuid because it reads
            // getGuid().
            setPk(constructPk(this.getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session's user name only when a session exists and belongs to a
            // regular user; otherwise, including calls with no session at all, "system" is
            // recorded. The last-modified user then starts equal to the creator, with the current
            // time in milliseconds.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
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
     * Returns the model interface name rather than this jdo class name; updateJdoByObj passes it
     * to BiDi normalization as the owning class of each string attribute.
     */
    public String getClassName() {
        return AgentConfiguration.class.getName();
    }

    /**
     * The flag is held as a nullable Integer where null means never set; getAllAttributes tests
     * hasBidiConfigFlag first, so this exception is not raised on that path.
     */
    public int getBidiConfigFlag() throws AttributeNotSetException {
        if (jdoGetbidiConfigFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiConfigFlag_(this).intValue();
    }

    /**
     * Boxes the int into a new Integer; this setter cannot make the flag unset again, unlike the
     * string setters, which accept null.
     */
    public void setBidiConfigFlag(int bidiConfigFlag) {
        jdoSetbidiConfigFlag_(this, new Integer(bidiConfigFlag));
    }
    
    @Override
    public boolean hasBidiConfigFlag() {
        return (jdoGetbidiConfigFlag_(this) != null);
    }

    /**
     * Copies the stored list into a new array sized to the list on each call, so changing the
     * returned array leaves the stored list as it was. Each element is cast to ClassPathEntry, and
     * an element of another type raises ClassCastException.
     */
    public ClassPathEntry[] getClassPath() throws AttributeNotSetException {
        if (jdoGetclassPath_(this) == null) {
            throw new AttributeNotSetException();
        }
        ClassPathEntry[] entries = new ClassPathEntry[jdoGetclassPath_(this).size()];
        Iterator iter = jdoGetclassPath_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            entries[i] = (ClassPathEntry) iter.next();
            i++;
        }
        return entries;
    }

    /**
     * Replaces the stored list with a new Vector holding the given entries in order, duplicates
     * included, unlike addClassPath. A null array raises NullPointerException at classPath.length
     * after the field has already been set to the empty Vector.
     */
    public void setClassPath(ClassPathEntry[] classPath) {
        jdoSetclassPath_(this, new Vector());
        for (int i = 0; i < classPath.length; i++) {
            jdoGetclassPath_(this).add(classPath[i]);
        }
    }

    /**
     * True for an empty list as well, for example after removeClassPath was called while the list
     * was unset.
     */
    public boolean hasClassPath() {
        return (jdoGetclassPath_(this) != null);
    }

    /**
     * Creates the list on first use, then adds obj only if no equal entry (by equals) is present.
     * It returns true when the entry was added and false for a duplicate, so adding the same entry
     * twice leaves one copy.
     */
    public boolean addClassPath(ClassPathEntry obj) {
        if (jdoGetclassPath_(this) == null) {
            jdoSetclassPath_(this, new Vector());
        }
        if (!jdoGetclassPath_(this).contains(obj)) {
            jdoGetclassPath_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * An unset list is first replaced by an empty Vector, so after this call hasClassPath returns
     * true even when nothing was removed. Only the first equal entry is removed, and the return
     * value says whether one was found.
     */
    public boolean removeClassPath(ClassPathEntry obj) {
        if (jdoGetclassPath_(this) == null) {
            jdoSetclassPath_(this, new Vector());
        }
        if (jdoGetclassPath_(this).contains(obj)) {
            jdoGetclassPath_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Like the other string attributes below, a null field means unset: the getter throws
     * AttributeNotSetException, the setter stores the value as given (passing null makes it unset
     * again), and the matching has method only tests for null.
     */
    public String getTemplateClassName() throws AttributeNotSetException {
        if (jdoGettemplateClassName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettemplateClassName_(this);
    }

    public void setTemplateClassName(String templateClassName) {
        jdoSettemplateClassName_(this, templateClassName);
    }

    public boolean hasTemplateClassName() {
        return (jdoGettemplateClassName_(this) != null);
    }

    public String getAgentClassName() throws AttributeNotSetException {
        if (jdoGetagentClassName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetagentClassName_(this);
    }

    public void setAgentClassName(String agentClassName) {
        jdoSetagentClassName_(this, agentClassName);
    }

    public boolean hasAgentClassName() {
        return (jdoGetagentClassName_(this) != null);
    }

    public String getScopeSetName() throws AttributeNotSetException {
        if (jdoGetscopeSetName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetscopeSetName_(this);
    }

    public void setScopeSetName(String scopeSetName) {
        jdoSetscopeSetName_(this, scopeSetName);
    }

    public boolean hasScopeSetName() {
        return (jdoGetscopeSetName_(this) != null);
    }

    public String getBidiConfigFormat() throws AttributeNotSetException {
        if (jdoGetbidiConfigFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiConfigFormat_(this);
    }

    public void setBidiConfigFormat(String bidiConfigFormat) {
        jdoSetbidiConfigFormat_(this, bidiConfigFormat);
    }

    public boolean hasBidiConfigFormat() {
        return (jdoGetbidiConfigFormat_(this) != null);
    }

    public String getOriginalName() throws AttributeNotSetException {
        if (jdoGetoriginalName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetoriginalName_(this);
    }

    public void setOriginalName(String originalName) {
        jdoSetoriginalName_(this, originalName);
    }

    public boolean hasOriginalName() {
        return (jdoGetoriginalName_(this) != null);
    }

    public String getSeedClassName() throws AttributeNotSetException {
        if (jdoGetseedClassName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetseedClassName_(this);
    }

    public void setSeedClassName(String seedClassName) {
        jdoSetseedClassName_(this, seedClassName);
    }

    public boolean hasSeedClassName() {
        return (jdoGetseedClassName_(this) != null);
    }

    public String getBidiProfile() throws AttributeNotSetException {
        if (jdoGetbidiProfile_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiProfile_(this);
    }

    public void setBidiProfile(String bidiProfile) {
        jdoSetbidiProfile_(this, bidiProfile);
    }

    public boolean hasBidiProfile() {
        return (jdoGetbidiProfile_(this) != null);
    }

    /**
     * Unboxes the stored Integer; null means unset and raises AttributeNotSetException, so
     * hasObjectVersion is the check to make first.
     */
    public int getObjectVersion() throws AttributeNotSetException {
        if (jdoGetobjectVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectVersion_(this).intValue();
    }

    public void setObjectVersion(int objectVersion) {
        jdoSetobjectVersion_(this, new Integer(objectVersion));
    }

    public boolean hasObjectVersion() {
        return (jdoGetobjectVersion_(this) != null);
    }

    /**
     * Delegates to ConfigurationJdo with this class and the context version; excludeSubclass is
     * passed through unchanged and decides whether subclass records are included.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return ConfigurationJdo.getAll(AgentConfigurationJdo.class,
                ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same delegation as getAll, further restricted to the run id of the context's request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return ConfigurationJdo.getAllWithRunId(AgentConfigurationJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Delegates removal handling for this class at the context version to ConfigurationJdo,
     * passing the whole context along.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        ConfigurationJdo.gcJdo(AgentConfigurationJdo.class, ctx.getVersion(),
                ctx);
    }

    /**
     * Starts from the superclass map and adds only the attributes that are set, keyed by the field
     * name without its trailing underscore. classPath is added as the array copy from
     * getClassPath, and the two Integer fields are reboxed. Each attribute has its own try block,
     * so a failure on one is logged and the rest are still added. Example: with only scopeSetName
     * set, the result is the superclass entries plus "scopeSetName".
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();

        try {
            // The has check comes before the getter, so the catch below is reached only if the
            // value changes between the two calls.
            if (hasBidiConfigFlag()) {
                attributes.put("bidiConfigFlag", new Integer(
                        getBidiConfigFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasClassPath()) {
                attributes.put("classPath", getClassPath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasTemplateClassName()) {
                attributes.put("templateClassName", getTemplateClassName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAgentClassName()) {
                attributes.put("agentClassName", getAgentClassName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasScopeSetName()) {
                attributes.put("scopeSetName", getScopeSetName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiConfigFormat()) {
                attributes.put("bidiConfigFormat", getBidiConfigFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasOriginalName()) {
                attributes.put("originalName", getOriginalName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSeedClassName()) {
                attributes.put("seedClassName", getSeedClassName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiProfile()) {
                attributes.put("bidiProfile", getBidiProfile());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasObjectVersion()) {
                attributes.put("objectVersion", new Integer(getObjectVersion()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    /**
     * Rule order: a set, non-empty name is used as is. Otherwise naming rule 0 builds a name from
     * familyName and name, and if that is also null or empty an AttributeNotSetException is
     * thrown. Example: name "agentA" gives "agentA"; name unset with familyName "fam" gives "fam";
     * both unset throws.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // start of template
        log_.debug("generateDisplayName() start");
        // str collects the name value; an unset name leaves it empty and sets attrNotSet, and
        // either condition sends control to rule 0.
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        /*
         * RULE 0: using name only
         * 
         * INCLUDE ATTRIBUTE: name_
         */
        // code to gen and verify name_
        log_.debug("temporary hack");
        // disabled is assigned false right before the test, so the name lookup below runs on every
        // call.
        boolean disabled = false;
        disabled = false;
        if (disabled == false) {
            if (hasName()) {
                str += getName();
            } else {
                attrNotSet = true;
            }
        }
        // verify for generating result
        if (attrNotSet == false && str != null && !str.equals("")) {
            // generate name_
            name += str;
        } else {
            // rule not matched, using next rule
            log_.debug("attribute name not set");
            // activate the next rule
            name = generateDisplayNameWithNamingRule0();
            // throw exception if the naming rule could not produce a name
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }

        }
        // Both the name-only result and a non-empty rule-0 result pass through purifyString with
        // 192, the same call getJdoKeys applies to familyName and name keys; the failure path
        // throws before reaching it.
        return purifyString(name, 192);
    }

    // /////////////////////////////////////////////////////////////
    // start of naming rule 0 section generator template
    // /////////////////////////////////////////////////////////////
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        // Rule 0 joins familyName and name with ':'. This rule is reached only when name is unset
        // or empty, so in practice it yields familyName alone or "".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        // name starts empty, and each part that passes its check is appended: familyName bare and
        // name with a leading ':' separator.
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        /*
         * RULE 0: Naming Rule 0
         * 
         * INCLUDE ATTRIBUTE: familyName_, name_
         */

        // code to gen and verify familyName_
        boolean disabled = false;
        // disabled and disabledExist are both false here, so the first branch of each check below
        // is never taken and only the set and non-empty tests decide.
        boolean disabledExist = false;
        disabled = false;
        if (disabled == false) {
            if (disabledExist == false) {
                if (hasFamilyName()) {
                    str = "" + getFamilyName();
                } else {
                    attrNotSet = true;
                }
            }
        }
        // verify for generating result
        if (disabled && !disabledExist) {
            log_.debug("attribute familyName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
            // fail the naming rule
            log_.debug("attribute familyName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // Example: familyName "fam" with name set to "" appends "fam" here; the name part then
            // fails its empty-string test, and the method returns "fam".
            name += str;
        }

        // code to gen and verify name_
        disabled = false;
        if (disabled == false) {
            // attrNotSet is reset so that an unset familyName does not also fail the name part.
            // str still holds the familyName value until it is overwritten, but an unset name sets
            // attrNotSet, which fails the check anyway.
            attrNotSet=false;
            if (hasName()) {
                str = "" + getName();
            } else {
                attrNotSet = true;
            }
        }
        // verify for generating result
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet == true
                || str == null || str.equals("")) {
            // fail the naming rule
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // append the separator
            name += ":" + str;
        }
        // Nothing is thrown here: a rule where both parts fail returns "", which
        // generateDisplayName turns into AttributeNotSetException. When only familyName fails, the
        // result starts with the separator, e.g. ":x" for name "x".
        return name;
    }
    // ///////////////////////////////////////////////////////////////////////////
    // finish of naming rule 0 section generator template
    // ///////////////////////////////////////////////////////////////////////////

    public static AgentConfigurationJdo persistJdo(AgentConfiguration obj,
            TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {

        // Entry point without a caller-supplied source-token map: a new empty HashMap is passed,
        // so the token-to-GUID entries built during persistence are dropped when the call returns.
        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.AgentConfiguration, TopologyActionContext)");

        AgentConfigurationJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.AgentConfiguration, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Drives one whole persistence pass, in this order: compute GUID results, merge duplicate
     * masters when enabled, correlate GUIDs when aliasing is on, build the jdo graph into
     * updateMap, write updateMap with updatePersistentStore, and finally update GUIDs over a JDBC
     * connection after the store writes. stknGuidMap is filled with sourceToken-to-GUID entries
     * the caller can read afterwards.
     */
    public static AgentConfigurationJdo persistJdo(AgentConfiguration obj,
            Map stknGuidMap, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {

        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.AgentConfiguration, Map, TopologyActionContext)");

        // The naming utility is fetched on each call and used here only for computeGuidResults.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // dependencyMap is handed to computeGuidResults and is not read again in this method; 13
        // is only its initial capacity.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // Every change made during this pass, including merges, is queued in this map, and nothing
        // is written to the store until updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {

            // Computes guid results for obj and the objects it depends on, at the context version.
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
                    .getVersion());

            // Handle merges (if required)
            // get all objects that match this guidMap
            // determine durable
            // merge other objects into the durable
            // change the guidMap durable
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {

                // Merging needs both reconciliation flags to be on, and it happens only when the
                // object's GUIDs resolve to more than one master GUID; one or zero masters leaves
                // everything as is.
                List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {

                    ArrayList masterJdos = new ArrayList();

                    // Each master jdo is stored at the same index as its GUID, without a null
                    // check; the merge loop below skips null entries.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,
                                ctx));
                    }

                    // MergeUtility picks the durable record among the loaded masters; when it
                    // returns null, no merge happens and the GUID list is left unchanged.
                    BaseJdo durableJdo = MergeUtility
                            .determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // remove the durable jdo from the list
                    masterJdos.remove(durableJdo);

                    // update the guidmap to use the durable guid as the master
                    // guid
                    // get the guid result for this class instance
                    GuidResult gResult = getGuidResult(guidMap, obj);

                    // The GUID list of obj's own GuidResult is reordered in place.
                    List guids = gResult.getGuidList();

                    // reorder the durable guid to the 0th position
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then adding at index 0 moves the durable GUID to the front:
                    // [g1, g2, g3] with durable g2 becomes [g2, g1, g3], and a durable GUID not
                    // yet in the list is simply inserted first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {

                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {

                            // Each remaining master is merged into the durable one, with the
                            // changes recorded in updateMap, so they are written together with the
                            // rest of this pass.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }

                    }

                    }
                }

            }

            // With GUID aliasing on, GUIDs are correlated at the context version before the
            // persist step below looks anything up.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            // Throwable is caught, so errors as well as exceptions from GUID computation, merging
            // and correlation surface as MissingKeyException with the localized message; the
            // original cause is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set is shared across the whole object graph of this call, and
        // updateMap already holds any merge changes made above. updatePersistentStore then applies
        // every queued update, including those from classPath entries persisted through
        // persistOther.
        AgentConfigurationJdo jdo = AgentConfigurationJdo.persistJdo(obj,
                guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // For all objects in updateMap do persists.
        AgentConfigurationJdo.updatePersistentStore(updateMap, ctx,
                stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block whatever updateGuids does; a failure while closing is logged and not thrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx
                    .getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception x) {
                    log_.error("Unexpected error", x);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.AgentConfiguration, Map, TopologyActionContext)");

        return jdo;

    }

    /**
     * Persists one object. It either creates a new jdo or reuses the existing one, records the
     * object's source token, and queues attribute updates through updateJdoByObj. It then looks
     * the jdo up again, so the caller gets the instance held in the update map at the end.
     * GuidExistsException from the attribute updates is logged and rethrown.
     */
    public static AgentConfigurationJdo persistJdo(AgentConfiguration obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {

        // added for prioritization
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks the pending update map by top GUID first and only then the store by
        // master GUID, so a jdo already created earlier in the same pass is reused instead of
        // duplicated.
        BaseJdo existingJdo = null;

        // Check if this jdo has already been created
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new record takes the top GUID from the GUID results; with no top GUID the object
            // cannot be keyed, and MissingKeyException is thrown before anything is queued.
            Guid newGuid = getTopGuid(guidMap, obj);

            if (newGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj }));
                // The exception carries no message; the object itself is in the error logged just
                // before.
                throw new MissingKeyException();
            }

            // The constructor stamps the context's version, run id, priority, creating user and
            // current time, and marks the record as not deleted.
            AgentConfigurationJdo jdo = new AgentConfigurationJdo(newGuid, ctx);

            // Add object to our sourceToken GUID map
            try {
                // Objects with a source token map that token to their GUID, replacing any earlier
                // entry for the same token; objects without one are collected in a Set under the
                // empty-string key. Example: two tokenless objects with GUIDs g1 and g2 leave that
                // key mapped to {g1, g2}. Removing and re-putting the same Set leaves the map's
                // content unchanged.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), newGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(newGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(newGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is registered with a JdoNewUpdate before its attributes are filled, so
            // the findJdo call at the end of this method finds it in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + newGuid);

            try {
                // attrPriosFromDb is still null on this path, because a new record has no stored
                // attribute priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                throw gex;
            }
        } else {
            // An existing jdo is entered with a no-op update so it takes part in this pass even if
            // no attribute changes; its stored attribute priorities are then read and passed to
            // updateJdoByObj.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // added for prioritization
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The priorities are kept as the stored string and passed on unchanged; no parsing
                // happens here.
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_
                            .debug("Prioritization: attrPriosFromDb is: "
                                    + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo
                            .getGuid());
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

            // a deleted object that is persisted again is undeleted
            if (existingJdo.getDeleted() == true) {
                // The change is queued as an update of "deleted" to false rather than written to
                // the field directly, so it is applied with the rest of the pass.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", Boolean.FALSE));

            }

            // Priority is only ever lowered: the stored value is replaced when the request
            // priority is smaller. Example: stored 5 with request 3 queues 3, while request 7
            // leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo
                    .getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "priority", new Integer(ctx
                                .getRequestContext().getPriority())));
            }

            // Three cases by class. The existing jdo is this class or a subclass and is updated in
            // place. It is a superclass instance and is first morphed into this class. Or it is an
            // unrelated class, which is only logged and later fails the cast in the final lookup.
            if (AgentConfigurationJdo.class.isAssignableFrom(existingJdo
                    .getClass())) {
                try {
                    ((AgentConfigurationJdo) existingJdo).updateJdoByObj(obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        attrPriosFromDb);
                } catch (GuidExistsException gex) {
                    log_.error(TopomgrLocalizedMessages
                            .getString("Jdo.E.1"), gex);
                    throw gex;
                }

                // The run id is refreshed only in the in-place case, after the attribute updates,
                // and only when it differs from the request's.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx
                                    .getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(
                    AgentConfigurationJdo.class)) {
                log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());
                // Morphing: a new jdo with the same GUID receives the existing fields through
                // copyJdo, morphJdo records the replacement in updateMap, and only then are the
                // incoming attributes applied to the new jdo.
                AgentConfigurationJdo jdo;
                try {
                    jdo = new AgentConfigurationJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a key from the GUID and the context version; it is
                    // overwritten with the existing key, so the morphed record keeps the stored
                    // primary key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_
                            .error(TopomgrLocalizedMessages
                                    .getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Fields are copied before morphJdo so the replacement already carries the stored
                // values when it is recorded.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gex) {
                    log_.error(TopomgrLocalizedMessages
                            .getString("Jdo.E.1"), gex);
                    throw gex;
                }
            } else {
                // For an unrelated class nothing is queued for this object beyond the no-op
                // update; the mismatch is logged with the GUID, the expected jdo name and the
                // actual class name.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19", new Object[] {
                                    existingJdo.getGuid().toString(),
                                    "AgentConfigurationJdo",
                                    existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_
                            .error(TopomgrLocalizedMessages
                                    .getString("Jdo.E.3"), ex);

                }
            }
        }

        // Find the requested PersistenceCapable object that we just worked on,
        // the jdo created above may be out of date by now.
        AgentConfigurationJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The cast throws ClassCastException when the jdo found now is not an
            // AgentConfigurationJdo; the handler turns that into a GuidExistsException built from
            // existingJdo and rethrows it.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (AgentConfigurationJdo) bjdo;
        } catch (ClassCastException cce) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),
                        existingJdo);
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            } catch (GuidExistsException gex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
                throw gex;
            }
        }

        // A null result is not thrown. findJdoTest is run for its diagnostic logging, its return
        // value is discarded, an error is logged, and null is returned. For a non-null value the
        // instanceof test is always true because of the cast above.
        if (objToReturn == null
                || !(objToReturn instanceof AgentConfigurationJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "AgentConfigurationJdo" }));
        }

        return objToReturn;

    }

    /**
     * Same as the three-argument persistJdo with the context and map arguments swapped, plus its
     * own entry and exit logging.
     */
    public static AgentConfigurationJdo persistJdo3(AgentConfiguration obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_
                .debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.AgentConfiguration, TopologyActionContext, Map");

        AgentConfigurationJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_
                .debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.AgentConfiguration, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Returns null instead of throwing when the object has no GUID, including a GUID attribute set
     * to null; a failure while reading the GUID is logged and also gives null.
     */
    public static BaseJdo getJdoByGuid(AgentConfiguration obj,
            TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() == false || obj.getGuid() == null) {
                // Jdo cannot be found because we don't have a GUID
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks only in the store, never in updateMap. It computes GUID results and takes the master
     * GUID. Without a master, a missing top GUID means the object cannot be keyed
     * (MissingKeyException), while a present top GUID means it is not stored yet (null). Failures
     * in GUID computation or loading are logged and give null.
     */
    public static BaseJdo getJdo(AgentConfiguration obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        try {

            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
                    .getVersion());

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid guid = null;

        // The master GUID, not the top GUID, is what a stored record is loaded by, so a GUID
        // correlated to another master resolves to that master's record.
        guid = getMasterGuid(guidMap, obj);

        if (guid == null) {
            // if top-guid not found, should throw exception
            guid = getTopGuid(guidMap, obj);

            if (guid == null) {

                throw new MissingKeyException();
            } else {
                // does not exist in database
                return null;
            }

        }

        try {
            return getJdoByGuidInternal(guid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
     * The update map is searched by top-GUID equality first, which finds jdos created earlier in
     * this pass. The store is then searched by master GUID, so a correlated GUID loads its
     * master's record. No master GUID gives null rather than an exception.
     */
    public static BaseJdo findJdo(AgentConfiguration obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            // if top-guid not found, should throw exception
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }

        // if top-guid found, return jdo
        else {
            log_.debug("Looking for object " + obj + " with GUID " + guid);

            Set updatedJdos = updateMap.getJdos();

            // 1st search the update Map
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                try {
                    // A jdo whose GUID cannot be read is logged and skipped, and the search
                    // continues with the next entry.
                    if (j.getGuid().equals(guid) == true) {
                        log_.debug("Found jdo " + j + " for object " + obj
                                + " with GUID " + guid);
                        return j;
                    }
                } catch (AttributeNotSetException ex) {
                    log_
                            .error(
                                    TopomgrLocalizedMessages
                                            .getString("Jdo.E.3"), ex);
                }
            }

            // 2nd search the persistent store

            // need to check to see if the GUID has been "correlated"
            Guid masterGuid = getMasterGuid(guidMap, obj);

            if (masterGuid == null) {
                return null;
            }
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Key-based lookup in two stages: this class's keys first, then ConfigurationJdo's.
     * MissingKeyException is thrown only when both stages lack keys; if just one stage lacks keys
     * and nothing is found, null is returned. Example: the specific stage throws and the
     * superclass finds a match, so that jdo is returned.
     */
    public static BaseJdo findJdo(AgentConfiguration obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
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
            return ConfigurationJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {

            if (missingKey == true) {
                throw new MissingKeyException(
                        AgentConfiguration.class.getName());
            } else {
                // ConfigurationJdo and this object lack all the requisite
                // attributes to find a unique key
                // Therefore, throwing a missing key exception would be
                // inappropriate
                // However, no jdo can be returned to the caller.
                return null;
            }
        }
    }

    /**
     * Keys are computed once and matched with sameJdo against each AgentConfigurationJdo in the
     * update map; if none matches, getJdo looks in the store by GUID. A MissingKeyException here
     * comes from getJdo when the object has neither a master nor a top GUID.
     */
    public static BaseJdo findSpecificJdo(AgentConfiguration obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // 1st search the update Map
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Only AgentConfigurationJdo instances are compared; other jdo types in the map are
            // passed over.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof AgentConfigurationJdo) {
                    if (((AgentConfigurationJdo) j).sameJdo(obj, objKeys, ctx,
                            updateMap) == true) {
                        return j;
                    }
                }
            }
            // not found in update map
            // search persistent store with object keys
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                // The key map is cleared in the finally block whether a match was found, nothing
                // was found or an exception was thrown.
                objKeys.clear();
                objKeys = null;
            }

        }
        return null;
    }

    //used for testing scenario
    public static BaseJdo findJdoTest(AgentConfiguration obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Diagnostic variant of findJdo: sameJdoTest logs each mismatching key. A
        // MissingKeyException from the specific search is not caught, so it reaches the caller
        // instead of falling back to the superclass search.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return ConfigurationJdo.findJdoTest(obj, ctx, updateMap);
    }

    //used for testing scenario
    public static BaseJdo findSpecificJdoTest(AgentConfiguration obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        // 1st search the update Map
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.discovery.agent.AgentConfiguration) {
                if (((AgentConfigurationJdo) j)
                        .sameJdoTest(obj, ctx, updateMap) == true) {
                    return j;
                }
            }
        }
        // not found in update map
        // search persistent store with object keys
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Both familyName and name must be present in objKeys, and a missing key means not the same,
     * so an object keyed on neither never matches. Each key is compared with the jdo's latest
     * value from findLatestValue, which is given the stored field and the update map. Example:
     * keys {familyName: "f", name: "n"} match a jdo holding "f" and "n"; keys with only familyName
     * never match.
     */
    public boolean sameJdo(AgentConfiguration obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (notSame == false) {
            String objVal = null;
            String jdoVal = null;

            if (objKeys.get("familyName") != null) {
                objVal = (String) objKeys.get("familyName");
                jdoVal = (String) findLatestValue(this, "familyName",
                        ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (notSame == false) {
            String objVal = null;
            String jdoVal = null;

            if (objKeys.get("name") != null) {
                objVal = (String) objKeys.get("name");
                jdoVal = (String) findLatestValue(this, "name",
                        ConfigurationJdo.jdoGetname_(this), updateMap);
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

        return false;
    }
    
    //used for testing scenario
    public boolean sameJdoTest(AgentConfiguration obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, an attribute the incoming object does not set is skipped instead of
        // counting as a mismatch, so an object with neither attribute matches any jdo. Each
        // mismatch or read failure is logged with a new Exception to capture a stack trace.
        boolean notSame = false;

        // check
        if (notSame == false) {
            String objVal = null;
            String jdoVal = null;

            try {
                if (obj.hasFamilyName()) {
                    // The incoming value gets the same purifyString call with 192 as the keys from
                    // getJdoKeys, so both lookups compare values prepared the same way.
                    objVal = purifyString(obj.getFamilyName(), 192);
                    jdoVal = (String) findLatestValue(this, "familyName",
                            ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_
                                .error(
                                        TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.E.8",
                                                        new Object[] {
                                                                "com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                                                                jdoVal, objVal }),
                                        new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                                "familyName" }), new Exception());
                notSame = true;
            }
        }

        // check
        if (notSame == false) {
            String objVal = null;
            String jdoVal = null;

            try {
                if (obj.hasName()) {
                    objVal = purifyString(obj.getName(), 192);
                    jdoVal = (String) findLatestValue(this, "name",
                            ConfigurationJdo.jdoGetname_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_
                                .error(
                                        TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.E.8",
                                                        new Object[] {
                                                                "com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                                                                jdoVal, objVal }),
                                        new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] {
                                "com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                                "name" }), new Exception());
                notSame = true;
            }
        }

        if (notSame == false) {
            return true;
        }

        return false;
    }

    /**
     * Only set attributes become keys, each passed through purifyString with 192. A read failure
     * is logged and that key is left out, which makes sameJdo report no match. An object with
     * neither attribute yields an empty map.
     */
    public static Map getJdoKeys(AgentConfiguration obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasFamilyName()) {
                keys.put("familyName", purifyString(obj.getFamilyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                            "com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                            "familyName" }), new Exception());
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                            "com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                            "name" }), new Exception());
        }

        return keys;
    }

    /**
     * Compares the raw stored fields of two jdos, without consulting pending updates. Both
     * familyName values and both name values must be non-null and equal, so two jdos with unset
     * names are not similar; a null argument gives false.
     */
    public boolean similarJdo(AgentConfigurationJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        // check
        if (notSimilar == false) {
            if (ConfigurationJdo.jdoGetfamilyName_(this) != null
                    && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
                if (ConfigurationJdo.jdoGetfamilyName_(this).equals(
                        ConfigurationJdo.jdoGetfamilyName_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        // check
        if (notSimilar == false) {
            if (ConfigurationJdo.jdoGetname_(this) != null
                    && ConfigurationJdo.jdoGetname_(obj) != null) {
                if (ConfigurationJdo.jdoGetname_(this).equals(
                        ConfigurationJdo.jdoGetname_(obj)) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }

        return false;
    }

    // added attrPriosFromDb
    public void updateJdoByObj(AgentConfiguration obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        Map attrsThatWereSet = updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        // This class's name is appended to the update map's shared class-name list before the
        // processed-object check, so it is added even when the object is skipped.
        classNames.add(OBJECT_CLASS_NAME);

        // Get the local mss GUID.
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;

        HashMap oldContextMap = new HashMap();
        // Returns before any update when obj is already in processedObjs; nothing in this method
        // adds obj to the set.
        if (processedObjs.contains(obj)) {
            return;
        }

        // BiDi format selection: the format already stored on this jdo comes first, then the
        // incoming object's flag rules, then the request context. Example: no stored format, flag
        // 2 and an object format "F" give "F". Flag 3 or 4 turns normalization off, and so does
        // having no flag and no context format.
        try {
            /* BiDi hack */
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                // 2: format given by the object, 1: detect the format,
                // 3 and 4: no transformation
                int bidiFlag = obj.getBidiFlag();
                // With flag 2 a format already stored on the jdo wins over the object's own
                // format, which is used only when none is stored.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    // With flag 1, automatic detection runs only when no format is stored on the
                    // jdo.
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine
                                .attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {

                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Reached only when the object has no flag or a flag outside 1 to 4; then the request
            // context decides.
            if (!endLookup) {
                // fall back to the orientation of the request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // no orientation available
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // only a syntactically correct format is set on the object
            if (bidiFormat != null
                    && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                // A null or rejected format clears the object's own format, so the caller's object
                // is changed as a side effect either way.
                obj.setBidiFormat(null);
            }

            /* proper code ends here */
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass queues its own attribute updates into the same map before this
            // class's fields, after the BiDi format has been set on obj.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, attrPriosFromDb);

            try {
                // Each attribute below is queued only when the incoming object sets it, so unset
                // attributes keep their stored values; each has its own try block, so one
                // unreadable attribute does not stop the rest.
                if (obj.hasBidiConfigFlag()) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiConfigFlag", new Integer(obj
                                    .getBidiConfigFlag())));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasClassPath()) {

                    // Each non-null entry is persisted through persistOther with the same GUID
                    // results, processed set and maps, and the resulting jdos are collected in
                    // order; null entries are skipped with a warning. Example: [e1, null, e2]
                    // queues a two-element array.
                    Vector<ClassPathEntryJdo> newSet = new Vector<ClassPathEntryJdo>();

                    ClassPathEntry[] array = obj.getClassPath();
                    for (int i = 0; array != null && i < array.length; i++) {
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages
                                    .getFormattedString("Jdo.W.15",
                                            new Object[] { ClassPathEntry.class
                                                    .getName() }));
                        } else {
                            try {
                                BaseJdo bj = persistOther(array[i], guidMap,
                                        ctx, processedObjs, updateMap,
                                        stknGuidMap);
                                // The jdo returned for a class path entry is cast to
                                // ClassPathEntryJdo, so persistOther must return that type for
                                // these entries.
                                newSet.add((ClassPathEntryJdo) bj);
                            } catch (GuidExistsException gex) {
                                log_.error(TopomgrLocalizedMessages
                                        .getString("Jdo.E.1"), gex);
                                // A GuidExistsException from one entry is rethrown and stops the
                                // remaining entries; the catch at the end of the method passes it
                                // on unchanged.
                                throw gex;
                            }
                        }

                    }
                    // The whole list is replaced by one JdoArrayUpdate built from the collected
                    // jdos, rather than changed entry by entry.
                    updateMap.add(this, new JdoArrayUpdate(this, "classPath",
                            newSet.toArray(new ClassPathEntry[0]), false, null,
                            false));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasTemplateClassName()) {
                    // String attributes are purified with 192 and, when normalization is on,
                    // passed through BiDi normalization with the attribute name, getClassName()
                    // and the chosen format before the update is queued.
                    String strVal = purifyString(obj.getTemplateClassName(),
                            192);
                    /* BiDi hack */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of templateClassName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "templateClassName",
                                        this.getClassName(), bidiFormat);
                    }
                    /* proper code ends here */
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "templateClassName", strVal));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAgentClassName()) {
                    String strVal = purifyString(obj.getAgentClassName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of agentClassName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "agentClassName",
                                        this.getClassName(), bidiFormat);
                    }
                    /* proper code ends here */
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "agentClassName", strVal));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasScopeSetName()) {
                    String strVal = purifyString(obj.getScopeSetName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of scopeSetName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "scopeSetName", this
                                        .getClassName(), bidiFormat);
                    }
                    /* proper code ends here */
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "scopeSetName", strVal));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiConfigFormat()) {
                    String strVal = purifyString(obj.getBidiConfigFormat(),
                            192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiConfigFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "bidiConfigFormat",
                                        this.getClassName(), bidiFormat);
                    }
                    /* proper code ends here */
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiConfigFormat", strVal));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasOriginalName()) {
                    String strVal = purifyString(obj.getOriginalName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of originalName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "originalName", this
                                        .getClassName(), bidiFormat);
                    }
                    /* proper code ends here */
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "originalName", strVal));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSeedClassName()) {
                    String strVal = purifyString(obj.getSeedClassName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of seedClassName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "seedClassName",
                                        this.getClassName(), bidiFormat);
                    }
                    /* proper code ends here */
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "seedClassName", strVal));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiProfile()) {
                    String strVal = purifyString(obj.getBidiProfile(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiProfile");
                        strVal = BiDiComplexExpressionRuntimeHandler
                                .BiDiNormalization(strVal, "bidiProfile", this
                                        .getClassName(), bidiFormat);
                    }
                    /* proper code ends here */
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiProfile", strVal));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasObjectVersion()) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectVersion", new Integer(obj
                                    .getObjectVersion())));

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Callers only ever see MissingKeyException or GuidExistsException from this method:
            // those two are rethrown unchanged, and any other exception, including runtime ones,
            // becomes MissingKeyException with the localized message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Superclass fields are copied first; if the target is not an AgentConfigurationJdo, that is
     * logged and only those fields are copied. Only non-null fields are written, so a target value
     * survives where this jdo's field is null.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof AgentConfigurationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        AgentConfigurationJdo jdo = (AgentConfigurationJdo) copyToJdo;

        try {
            if (jdoGetbidiConfigFlag_(this) != null) {
                jdoSetbidiConfigFlag_(jdo, jdoGetbidiConfigFlag_(this));
            }

            if (jdoGetclassPath_(this) != null) {
                // The same List object is handed to the target rather than a new list, so both
                // jdos refer to one list afterwards.
                jdoSetclassPath_(jdo, jdoGetclassPath_(this));
            }

            if (jdoGettemplateClassName_(this) != null) {
                jdoSettemplateClassName_(jdo, jdoGettemplateClassName_(this));
            }

            if (jdoGetagentClassName_(this) != null) {
                jdoSetagentClassName_(jdo, jdoGetagentClassName_(this));
            }

            if (jdoGetscopeSetName_(this) != null) {
                jdoSetscopeSetName_(jdo, jdoGetscopeSetName_(this));
            }

            if (jdoGetbidiConfigFormat_(this) != null) {
                jdoSetbidiConfigFormat_(jdo, jdoGetbidiConfigFormat_(this));
            }

            if (jdoGetoriginalName_(this) != null) {
                jdoSetoriginalName_(jdo, jdoGetoriginalName_(this));
            }

            if (jdoGetseedClassName_(this) != null) {
                jdoSetseedClassName_(jdo, jdoGetseedClassName_(this));
            }

            if (jdoGetbidiProfile_(this) != null) {
                jdoSetbidiProfile_(jdo, jdoGetbidiProfile_(this));
            }

            if (jdoGetobjectVersion_(this) != null) {
                jdoSetobjectVersion_(jdo, jdoGetobjectVersion_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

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

    /**
     * Undeletes this jdo directly, without queuing an update; the context argument is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdo(other, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * For each scalar field: both null adds nothing, one null adds a result with null on that
     * side, and unequal values add a result holding both. classPath entries are paired with
     * similarJdo; matched pairs are compared recursively, and unmatched entries are recorded as
     * left-only or right-only. If other is not an AgentConfigurationJdo, only the superclass
     * results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo other,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        // If this reference was already visited, return the current object
        // that allows comparison to continue, but doesn't result in infinite
        // recursion
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = super.compareJdo(other, includeDynamic,
                includeDeep, refMap);

        AgentConfigurationJdo obj;

        try {
            obj = (AgentConfigurationJdo) other;
        } catch (Exception ex) {
            // Could not decorate comparison results with information specific
            // to this object.
            return results;
        }

        // This check order, either side non-null, then left null, then right null, then equals, is
        // repeated for every scalar field below.
        if (jdoGetbidiConfigFlag_(this) != null
                || jdoGetbidiConfigFlag_(obj) != null) {
            if (jdoGetbidiConfigFlag_(this) == null) {
                // diff since left is null
                results.addNestedResults("bidiConfigFlag",
                        new PrimitiveCompareResults(null,
                                jdoGetbidiConfigFlag_(obj)));
            } else {
                if (jdoGetbidiConfigFlag_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("bidiConfigFlag",
                            new PrimitiveCompareResults(
                                    jdoGetbidiConfigFlag_(this), null));
                } else {
                    if (jdoGetbidiConfigFlag_(this).equals(
                            jdoGetbidiConfigFlag_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = bidiConfigFlag");
                        results.addNestedResults("bidiConfigFlag",
                                new PrimitiveCompareResults(
                                        jdoGetbidiConfigFlag_(this),
                                        jdoGetbidiConfigFlag_(obj)));
                    }
                }
            }
        }

        // Example: left {a, b} and right {b2, c}, where b is similar to b2, give a match result
        // for b/b2 only if they differ, a left-only result for a and a right-only result for c.
        // Each left entry is checked against the right entries, so cost grows with the product of
        // the two sizes.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetclassPath_(this);
        Collection right = jdoGetclassPath_(obj);
        // Two lists that are both null or empty skip the pairing, leaving arrayCmp empty.
        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    ClassPathEntryJdo jdoLeft = (ClassPathEntryJdo) leftIter
                            .next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            ClassPathEntryJdo jdoRight = (ClassPathEntryJdo) rightIter
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(
                                        jdoRight, includeDynamic, includeDeep,
                                        refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = classPath, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    ClassPathEntryJdo jdoRight = (ClassPathEntryJdo) rightIter
                            .next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            ClassPathEntryJdo jdoLeft = (ClassPathEntryJdo) leftIter
                                    .next();
                            // The right-hand pass only looks for right-only entries: matched pairs
                            // were already compared in the left-hand pass, and the first similar
                            // left entry ends the search.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                // if found it's been handled by left iter above
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = classPath, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, jdoRight));
                    }
                }
            }
        }
        // The classPath result is attached only when some entry differs, so equal or empty lists
        // add no "classPath" key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("classPath", arrayCmp);
        }

        if (jdoGettemplateClassName_(this) != null
                || jdoGettemplateClassName_(obj) != null) {
            if (jdoGettemplateClassName_(this) == null) {
                // diff since left is null
                results.addNestedResults("templateClassName",
                        new PrimitiveCompareResults(null,
                                jdoGettemplateClassName_(obj)));
            } else {
                if (jdoGettemplateClassName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("templateClassName",
                            new PrimitiveCompareResults(
                                    jdoGettemplateClassName_(this), null));
                } else {
                    if (jdoGettemplateClassName_(this).equals(
                            jdoGettemplateClassName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = templateClassName");
                        results.addNestedResults("templateClassName",
                                new PrimitiveCompareResults(
                                        jdoGettemplateClassName_(this),
                                        jdoGettemplateClassName_(obj)));
                    }
                }
            }
        }

        if (jdoGetagentClassName_(this) != null
                || jdoGetagentClassName_(obj) != null) {
            if (jdoGetagentClassName_(this) == null) {
                // diff since left is null
                results.addNestedResults("agentClassName",
                        new PrimitiveCompareResults(null,
                                jdoGetagentClassName_(obj)));
            } else {
                if (jdoGetagentClassName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("agentClassName",
                            new PrimitiveCompareResults(
                                    jdoGetagentClassName_(this), null));
                } else {
                    if (jdoGetagentClassName_(this).equals(
                            jdoGetagentClassName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = agentClassName");
                        results.addNestedResults("agentClassName",
                                new PrimitiveCompareResults(
                                        jdoGetagentClassName_(this),
                                        jdoGetagentClassName_(obj)));
                    }
                }
            }
        }

        if (jdoGetscopeSetName_(this) != null
                || jdoGetscopeSetName_(obj) != null) {
            if (jdoGetscopeSetName_(this) == null) {
                // diff since left is null
                results.addNestedResults("scopeSetName",
                        new PrimitiveCompareResults(null,
                                jdoGetscopeSetName_(obj)));
            } else {
                if (jdoGetscopeSetName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("scopeSetName",
                            new PrimitiveCompareResults(
                                    jdoGetscopeSetName_(this), null));
                } else {
                    if (jdoGetscopeSetName_(this).equals(
                            jdoGetscopeSetName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = scopeSetName");
                        results.addNestedResults("scopeSetName",
                                new PrimitiveCompareResults(
                                        jdoGetscopeSetName_(this),
                                        jdoGetscopeSetName_(obj)));
                    }
                }
            }
        }

        if (jdoGetbidiConfigFormat_(this) != null
                || jdoGetbidiConfigFormat_(obj) != null) {
            if (jdoGetbidiConfigFormat_(this) == null) {
                // diff since left is null
                results.addNestedResults("bidiConfigFormat",
                        new PrimitiveCompareResults(null,
                                jdoGetbidiConfigFormat_(obj)));
            } else {
                if (jdoGetbidiConfigFormat_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("bidiConfigFormat",
                            new PrimitiveCompareResults(
                                    jdoGetbidiConfigFormat_(this), null));
                } else {
                    if (jdoGetbidiConfigFormat_(this).equals(
                            jdoGetbidiConfigFormat_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = bidiConfigFormat");
                        results.addNestedResults("bidiConfigFormat",
                                new PrimitiveCompareResults(
                                        jdoGetbidiConfigFormat_(this),
                                        jdoGetbidiConfigFormat_(obj)));
                    }
                }
            }
        }

        if (jdoGetoriginalName_(this) != null
                || jdoGetoriginalName_(obj) != null) {
            if (jdoGetoriginalName_(this) == null) {
                // diff since left is null
                results.addNestedResults("originalName",
                        new PrimitiveCompareResults(null,
                                jdoGetoriginalName_(obj)));
            } else {
                if (jdoGetoriginalName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("originalName",
                            new PrimitiveCompareResults(
                                    jdoGetoriginalName_(this), null));
                } else {
                    if (jdoGetoriginalName_(this).equals(
                            jdoGetoriginalName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = originalName");
                        results.addNestedResults("originalName",
                                new PrimitiveCompareResults(
                                        jdoGetoriginalName_(this),
                                        jdoGetoriginalName_(obj)));
                    }
                }
            }
        }

        if (jdoGetseedClassName_(this) != null
                || jdoGetseedClassName_(obj) != null) {
            if (jdoGetseedClassName_(this) == null) {
                // diff since left is null
                results.addNestedResults("seedClassName",
                        new PrimitiveCompareResults(null,
                                jdoGetseedClassName_(obj)));
            } else {
                if (jdoGetseedClassName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("seedClassName",
                            new PrimitiveCompareResults(
                                    jdoGetseedClassName_(this), null));
                } else {
                    if (jdoGetseedClassName_(this).equals(
                            jdoGetseedClassName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = seedClassName");
                        results.addNestedResults("seedClassName",
                                new PrimitiveCompareResults(
                                        jdoGetseedClassName_(this),
                                        jdoGetseedClassName_(obj)));
                    }
                }
            }
        }

        if (jdoGetbidiProfile_(this) != null
                || jdoGetbidiProfile_(obj) != null) {
            if (jdoGetbidiProfile_(this) == null) {
                // diff since left is null
                results.addNestedResults("bidiProfile",
                        new PrimitiveCompareResults(null,
                                jdoGetbidiProfile_(obj)));
            } else {
                if (jdoGetbidiProfile_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("bidiProfile",
                            new PrimitiveCompareResults(
                                    jdoGetbidiProfile_(this), null));
                } else {
                    if (jdoGetbidiProfile_(this).equals(
                            jdoGetbidiProfile_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = bidiProfile");
                        results.addNestedResults("bidiProfile",
                                new PrimitiveCompareResults(
                                        jdoGetbidiProfile_(this),
                                        jdoGetbidiProfile_(obj)));
                    }
                }
            }
        }

        if (jdoGetobjectVersion_(this) != null
                || jdoGetobjectVersion_(obj) != null) {
            if (jdoGetobjectVersion_(this) == null) {
                // diff since left is null
                results.addNestedResults("objectVersion",
                        new PrimitiveCompareResults(null,
                                jdoGetobjectVersion_(obj)));
            } else {
                if (jdoGetobjectVersion_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("objectVersion",
                            new PrimitiveCompareResults(
                                    jdoGetobjectVersion_(this), null));
                } else {
                    if (jdoGetobjectVersion_(this).equals(
                            jdoGetobjectVersion_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = objectVersion");
                        results.addNestedResults("objectVersion",
                                new PrimitiveCompareResults(
                                        jdoGetobjectVersion_(this),
                                        jdoGetobjectVersion_(obj)));
                    }
                }
            }
        }

        return results;
    }

    /**
     * Same algorithm as compareJdo, but it starts from the superclass's compareJdoForMerge and
     * compares matched classPath entries with their compareJdoForMerge, so the merge variants of
     * those methods decide the nested results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        // If this reference was already visited, return the current object
        // that allows comparison to continue, but doesn't result in infinite
        // recursion
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = super.compareJdoForMerge(other,
                includeDynamic, includeDeep, refMap);

        AgentConfigurationJdo obj;

        try {
            obj = (AgentConfigurationJdo) other;
        } catch (Exception ex) {
            // Could not decorate comparison results with information specific
            // to this object.
            return results;
        }

        if (jdoGetbidiConfigFlag_(this) != null
                || jdoGetbidiConfigFlag_(obj) != null) {
            if (jdoGetbidiConfigFlag_(this) == null) {
                // diff since left is null
                results.addNestedResults("bidiConfigFlag",
                        new PrimitiveCompareResults(null,
                                jdoGetbidiConfigFlag_(obj)));
            } else {
                if (jdoGetbidiConfigFlag_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("bidiConfigFlag",
                            new PrimitiveCompareResults(
                                    jdoGetbidiConfigFlag_(this), null));
                } else {
                    if (jdoGetbidiConfigFlag_(this).equals(
                            jdoGetbidiConfigFlag_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = bidiConfigFlag");
                        results.addNestedResults("bidiConfigFlag",
                                new PrimitiveCompareResults(
                                        jdoGetbidiConfigFlag_(this),
                                        jdoGetbidiConfigFlag_(obj)));
                    }
                }
            }
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetclassPath_(this);
        Collection right = jdoGetclassPath_(obj);
        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    ClassPathEntryJdo jdoLeft = (ClassPathEntryJdo) leftIter
                            .next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            ClassPathEntryJdo jdoRight = (ClassPathEntryJdo) rightIter
                                    .next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Matched entries use the merge variant; this and the superclass
                                // call are the only places where this method differs from
                                // compareJdo.
                                ObjectCompareResults r = jdoLeft
                                        .compareJdoForMerge(jdoRight,
                                                includeDynamic, includeDeep,
                                                refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = classPath, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    ClassPathEntryJdo jdoRight = (ClassPathEntryJdo) rightIter
                            .next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            ClassPathEntryJdo jdoLeft = (ClassPathEntryJdo) leftIter
                                    .next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                // if found it's been handled by left iter above
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = classPath, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("classPath", arrayCmp);
        }

        if (jdoGettemplateClassName_(this) != null
                || jdoGettemplateClassName_(obj) != null) {
            if (jdoGettemplateClassName_(this) == null) {
                // diff since left is null
                results.addNestedResults("templateClassName",
                        new PrimitiveCompareResults(null,
                                jdoGettemplateClassName_(obj)));
            } else {
                if (jdoGettemplateClassName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("templateClassName",
                            new PrimitiveCompareResults(
                                    jdoGettemplateClassName_(this), null));
                } else {
                    if (jdoGettemplateClassName_(this).equals(
                            jdoGettemplateClassName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = templateClassName");
                        results.addNestedResults("templateClassName",
                                new PrimitiveCompareResults(
                                        jdoGettemplateClassName_(this),
                                        jdoGettemplateClassName_(obj)));
                    }
                }
            }
        }

        if (jdoGetagentClassName_(this) != null
                || jdoGetagentClassName_(obj) != null) {
            if (jdoGetagentClassName_(this) == null) {
                // diff since left is null
                results.addNestedResults("agentClassName",
                        new PrimitiveCompareResults(null,
                                jdoGetagentClassName_(obj)));
            } else {
                if (jdoGetagentClassName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("agentClassName",
                            new PrimitiveCompareResults(
                                    jdoGetagentClassName_(this), null));
                } else {
                    if (jdoGetagentClassName_(this).equals(
                            jdoGetagentClassName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = agentClassName");
                        results.addNestedResults("agentClassName",
                                new PrimitiveCompareResults(
                                        jdoGetagentClassName_(this),
                                        jdoGetagentClassName_(obj)));
                    }
                }
            }
        }

        if (jdoGetscopeSetName_(this) != null
                || jdoGetscopeSetName_(obj) != null) {
            if (jdoGetscopeSetName_(this) == null) {
                // diff since left is null
                results.addNestedResults("scopeSetName",
                        new PrimitiveCompareResults(null,
                                jdoGetscopeSetName_(obj)));
            } else {
                if (jdoGetscopeSetName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("scopeSetName",
                            new PrimitiveCompareResults(
                                    jdoGetscopeSetName_(this), null));
                } else {
                    if (jdoGetscopeSetName_(this).equals(
                            jdoGetscopeSetName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = scopeSetName");
                        results.addNestedResults("scopeSetName",
                                new PrimitiveCompareResults(
                                        jdoGetscopeSetName_(this),
                                        jdoGetscopeSetName_(obj)));
                    }
                }
            }
        }

        if (jdoGetbidiConfigFormat_(this) != null
                || jdoGetbidiConfigFormat_(obj) != null) {
            if (jdoGetbidiConfigFormat_(this) == null) {
                // diff since left is null
                results.addNestedResults("bidiConfigFormat",
                        new PrimitiveCompareResults(null,
                                jdoGetbidiConfigFormat_(obj)));
            } else {
                if (jdoGetbidiConfigFormat_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("bidiConfigFormat",
                            new PrimitiveCompareResults(
                                    jdoGetbidiConfigFormat_(this), null));
                } else {
                    if (jdoGetbidiConfigFormat_(this).equals(
                            jdoGetbidiConfigFormat_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = bidiConfigFormat");
                        results.addNestedResults("bidiConfigFormat",
                                new PrimitiveCompareResults(
                                        jdoGetbidiConfigFormat_(this),
                                        jdoGetbidiConfigFormat_(obj)));
                    }
                }
            }
        }

        if (jdoGetoriginalName_(this) != null
                || jdoGetoriginalName_(obj) != null) {
            if (jdoGetoriginalName_(this) == null) {
                // diff since left is null
                results.addNestedResults("originalName",
                        new PrimitiveCompareResults(null,
                                jdoGetoriginalName_(obj)));
            } else {
                if (jdoGetoriginalName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("originalName",
                            new PrimitiveCompareResults(
                                    jdoGetoriginalName_(this), null));
                } else {
                    if (jdoGetoriginalName_(this).equals(
                            jdoGetoriginalName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = originalName");
                        results.addNestedResults("originalName",
                                new PrimitiveCompareResults(
                                        jdoGetoriginalName_(this),
                                        jdoGetoriginalName_(obj)));
                    }
                }
            }
        }

        if (jdoGetseedClassName_(this) != null
                || jdoGetseedClassName_(obj) != null) {
            if (jdoGetseedClassName_(this) == null) {
                // diff since left is null
                results.addNestedResults("seedClassName",
                        new PrimitiveCompareResults(null,
                                jdoGetseedClassName_(obj)));
            } else {
                if (jdoGetseedClassName_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("seedClassName",
                            new PrimitiveCompareResults(
                                    jdoGetseedClassName_(this), null));
                } else {
                    if (jdoGetseedClassName_(this).equals(
                            jdoGetseedClassName_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = seedClassName");
                        results.addNestedResults("seedClassName",
                                new PrimitiveCompareResults(
                                        jdoGetseedClassName_(this),
                                        jdoGetseedClassName_(obj)));
                    }
                }
            }
        }

        if (jdoGetbidiProfile_(this) != null
                || jdoGetbidiProfile_(obj) != null) {
            if (jdoGetbidiProfile_(this) == null) {
                // diff since left is null
                results.addNestedResults("bidiProfile",
                        new PrimitiveCompareResults(null,
                                jdoGetbidiProfile_(obj)));
            } else {
                if (jdoGetbidiProfile_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("bidiProfile",
                            new PrimitiveCompareResults(
                                    jdoGetbidiProfile_(this), null));
                } else {
                    if (jdoGetbidiProfile_(this).equals(
                            jdoGetbidiProfile_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = bidiProfile");
                        results.addNestedResults("bidiProfile",
                                new PrimitiveCompareResults(
                                        jdoGetbidiProfile_(this),
                                        jdoGetbidiProfile_(obj)));
                    }
                }
            }
        }

        if (jdoGetobjectVersion_(this) != null
                || jdoGetobjectVersion_(obj) != null) {
            if (jdoGetobjectVersion_(this) == null) {
                // diff since left is null
                results.addNestedResults("objectVersion",
                        new PrimitiveCompareResults(null,
                                jdoGetobjectVersion_(obj)));
            } else {
                if (jdoGetobjectVersion_(obj) == null) {
                    // diff since right is null
                    results.addNestedResults("objectVersion",
                            new PrimitiveCompareResults(
                                    jdoGetobjectVersion_(this), null));
                } else {
                    if (jdoGetobjectVersion_(this).equals(
                            jdoGetobjectVersion_(obj)) == false) {
                        // diff
                        log_
                                .debug("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo - Diff = objectVersion");
                        results.addNestedResults("objectVersion",
                                new PrimitiveCompareResults(
                                        jdoGetobjectVersion_(this),
                                        jdoGetobjectVersion_(obj)));
                    }
                }
            }
        }

        return results;
    }

    /**
     * Runs a JDOQL query for a record of this class with the same GUID at any version other than
     * 0, binding the GUID as the String parameter guidParam; a non-null single result means such a
     * record exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through ConfigurationJdo's raw accessor, so it is passed as stored,
        // without the AttributeNotSetException check getGuid makes.
        paramList.add(ConfigurationJdo.jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList,
                AgentConfigurationJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    // begin static class and field code
    static Class configurationJdoClass;
    /**
     * Class objects cached by the ternaries in the static initializers below; each is resolved
     * once through classForName and then reused.
     */
    static Class stringClass;
    static Class integerClass;
    static Class listClass;
    static Class agentConfigurationJdoClass;

    private static final long serialVersionUID = 2452008069749218842L;

    /**
     * One logger shared by all instances and by the static persistence methods.
     */
    private static Logger log_ = LogFactory
            .getLogger(AgentConfigurationJdo.class);

    /**
     * Static fields initialize in textual order, so this count is set before the static block
     * registers the class. The field names, types and flags below list this class's fields in one
     * shared alphabetical order. The helpers add the count to each relative number: with 20
     * inherited fields, agentClassName_ is field 20 and templateClassName_ is field 29.
     */
    private static int jdoInheritedFieldCount = ConfigurationJdo
            .jdoGetManagedFieldCount();

    /**
     * Used internally by JDO.
     */
    private static Class jdoPersistenceCapableSuperclass = configurationJdoClass != null ? configurationJdoClass
            : (configurationJdoClass = classForName("com.seldelor.topomgr.jdo.ConfigurationJdo"));

    /**
     * Used internally by JDO.
     */
    private static String[] jdoFieldNames = { "agentClassName_",
            "bidiConfigFlag_", "bidiConfigFormat_", "bidiProfile_",
            "classPath_", "objectVersion_", "originalName_", "scopeSetName_",
            "seedClassName_", "templateClassName_" };

    /**
     * Used internally by JDO.
     */
    private static Class[] jdoFieldTypes = { stringClass != null ? stringClass
            : (stringClass = classForName("java.lang.String")),
            integerClass != null ? integerClass
                    : (integerClass = classForName("java.lang.Integer")),
            stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")),
            stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")),
            listClass != null ? listClass
                    : (listClass = classForName("java.util.List")),
            integerClass != null ? integerClass
                    : (integerClass = classForName("java.lang.Integer")),
            stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")),
            stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")),
            stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")),
            stringClass != null ? stringClass
                    : (stringClass = classForName("java.lang.String")) };

    /**
     * Used internally by JDO.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 10, 21, 21, 21, 21,
            21 };

    static {
        // Registers the field names, types, flags, persistence-capable superclass and a prototype
        // instance with the JDO implementation helper when the class is initialized; creating the
        // prototype runs the no-argument constructor, including setAttrPrioCache.
        JDOImplHelper
                .registerClass(
                        agentConfigurationJdoClass != null ? agentConfigurationJdoClass
                                : (agentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo")),
                        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                        jdoPersistenceCapableSuperclass,
                        new AgentConfigurationJdo());
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the lookup can be used
     * inside static field initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // end static method and field code

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The new instance is marked LOAD_REQUIRED, so the scalar getters defer to the state
        // manager until a field is loaded, and its key fields are copied from the given object id.
        AgentConfigurationJdo jdo = new AgentConfigurationJdo();
        // State manager and flags are assigned directly on the fresh instance, bypassing the
        // jdoGet/jdoSet helpers, since no managed field is being changed.
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the overload above, but no key fields are copied because no object id is given.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AgentConfigurationJdo jdo = new AgentConfigurationJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

    /**
     * Ten own fields on top of the superclass count, matching the ten entries in the registered
     * field-name list.
     */
    protected static int jdoGetManagedFieldCount() {
        return 10 + ConfigurationJdo.jdoGetManagedFieldCount();
    }

    /**
     * The absolute index minus the inherited count gives the relative number. A negative number
     * goes to the superclass, 0 to 9 replace this class's field with the state manager's value,
     * and anything larger throws IllegalArgumentException. Example: with 20 inherited fields,
     * index 24 replaces classPath_.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.agentClassName_ = jdoStateManager.replacingStringField(this,
                    index);
            return;
        case 1:
            this.bidiConfigFlag_ = (Integer) jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 2:
            this.bidiConfigFormat_ = jdoStateManager.replacingStringField(this,
                    index);
            return;
        case 3:
            this.bidiProfile_ = jdoStateManager.replacingStringField(this,
                    index);
            return;
        case 4:
            this.classPath_ = (List) jdoStateManager.replacingObjectField(this,
                    index);
            return;
        case 5:
            this.objectVersion_ = (Integer) jdoStateManager
                    .replacingObjectField(this, index);
            return;
        case 6:
            this.originalName_ = jdoStateManager.replacingStringField(this,
                    index);
            return;
        case 7:
            this.scopeSetName_ = jdoStateManager.replacingStringField(this,
                    index);
            return;
        case 8:
            this.seedClassName_ = jdoStateManager.replacingStringField(this,
                    index);
            return;
        case 9:
            this.templateClassName_ = jdoStateManager.replacingStringField(this,
                    index);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int fieldIndices[]) {
        // Fields are replaced one by one in the order given; an invalid index throws after the
        // earlier fields have already been replaced.
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoReplaceField(fieldIndices[i]);
        }
    }

    /**
     * Mirror of jdoReplaceField: it hands the current value of the numbered field to the state
     * manager, using the same index mapping and the same exception for indices past the last
     * field.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            jdoStateManager.providedStringField(this, index,
                    this.agentClassName_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, index,
                    this.bidiConfigFlag_);
            return;
        case 2:
            jdoStateManager.providedStringField(this, index,
                    this.bidiConfigFormat_);
            return;
        case 3:
            jdoStateManager.providedStringField(this, index, this.bidiProfile_);
            return;
        case 4:
            jdoStateManager.providedObjectField(this, index, this.classPath_);
            return;
        case 5:
            jdoStateManager.providedObjectField(this, index,
                    this.objectVersion_);
            return;
        case 6:
            jdoStateManager.providedStringField(this, index,
                    this.originalName_);
            return;
        case 7:
            jdoStateManager.providedStringField(this, index,
                    this.scopeSetName_);
            return;
        case 8:
            jdoStateManager
                    .providedStringField(this, index, this.seedClassName_);
            return;
        case 9:
            jdoStateManager.providedStringField(this, index,
                    this.templateClassName_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int fieldIndices[]) {
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoProvideField(fieldIndices[i]);
        }

    }

    /**
     * Copies one field by direct assignment with the same index mapping; classPath_ ends up
     * sharing the other instance's list reference.
     */
    protected void jdoCopyField(AgentConfigurationJdo other, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        switch (i) {
        case 0:
            this.agentClassName_ = other.agentClassName_;
            return;
        case 1:
            this.bidiConfigFlag_ = other.bidiConfigFlag_;
            return;
        case 2:
            this.bidiConfigFormat_ = other.bidiConfigFormat_;
            return;
        case 3:
            this.bidiProfile_ = other.bidiProfile_;
            return;
        case 4:
            this.classPath_ = other.classPath_;
            return;
        case 5:
            this.objectVersion_ = other.objectVersion_;
            return;
        case 6:
            this.originalName_ = other.originalName_;
            return;
        case 7:
            this.scopeSetName_ = other.scopeSetName_;
            return;
        case 8:
            this.seedClassName_ = other.seedClassName_;
            return;
        case 9:
            this.templateClassName_ = other.templateClassName_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager: a different one throws
     * IllegalArgumentException, and both being null throws IllegalStateException.
     */
    public void jdoCopyFields(Object other, int fieldIndices[]) {
        AgentConfigurationJdo o = (AgentConfigurationJdo) other;
        if (o.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoCopyField(o, fieldIndices[i]);
        }
    }

    /**
     * Reads the field directly when jdoFlags is zero or less, when there is no state manager, or
     * when the field is already loaded; otherwise the state manager supplies the value. The other
     * scalar getters below follow the same steps with their own field number.
     */
    public static final String jdoGetagentClassName_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.agentClassName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.agentClassName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 0)) {
            return instance.agentClassName_;
        }
        return instance.jdoStateManager.getStringField(instance,
                jdoInheritedFieldCount + 0, instance.agentClassName_);
    }

    /**
     * Writes directly when jdoFlags is exactly zero or there is no state manager; otherwise the
     * state manager receives the old and new values so it can record the change. The other scalar
     * setters follow the same pattern.
     */
    public static final void jdoSetagentClassName_(
            AgentConfigurationJdo instance, String p0) {
        if (instance.jdoFlags == 0) {
            instance.agentClassName_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.agentClassName_ = p0;
            return;
        }
        instance.jdoStateManager.setStringField(instance,
                jdoInheritedFieldCount + 0, instance.agentClassName_, p0);
    }

    public static final Integer jdoGetbidiConfigFlag_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.bidiConfigFlag_;
        }
        if (instance.jdoStateManager == null) {
            return instance.bidiConfigFlag_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 1)) {
            return instance.bidiConfigFlag_;
        }
        return (Integer) instance.jdoStateManager.getObjectField(instance,
                jdoInheritedFieldCount + 1, instance.bidiConfigFlag_);
    }

    public static final void jdoSetbidiConfigFlag_(
            AgentConfigurationJdo instance, Integer p0) {
        if (instance.jdoFlags == 0) {
            instance.bidiConfigFlag_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.bidiConfigFlag_ = p0;
            return;
        }
        instance.jdoStateManager.setObjectField(instance,
                jdoInheritedFieldCount + 1, instance.bidiConfigFlag_, p0);
    }

    public static final String jdoGetbidiConfigFormat_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.bidiConfigFormat_;
        }
        if (instance.jdoStateManager == null) {
            return instance.bidiConfigFormat_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 2)) {
            return instance.bidiConfigFormat_;
        }
        return instance.jdoStateManager.getStringField(instance,
                jdoInheritedFieldCount + 2, instance.bidiConfigFormat_);
    }

    public static final void jdoSetbidiConfigFormat_(
            AgentConfigurationJdo instance, String p0) {
        if (instance.jdoFlags == 0) {
            instance.bidiConfigFormat_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.bidiConfigFormat_ = p0;
            return;
        }
        instance.jdoStateManager.setStringField(instance,
                jdoInheritedFieldCount + 2, instance.bidiConfigFormat_, p0);
    }

    public static final String jdoGetbidiProfile_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.bidiProfile_;
        }
        if (instance.jdoStateManager == null) {
            return instance.bidiProfile_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 3)) {
            return instance.bidiProfile_;
        }
        return instance.jdoStateManager.getStringField(instance,
                jdoInheritedFieldCount + 3, instance.bidiProfile_);
    }

    public static final void jdoSetbidiProfile_(AgentConfigurationJdo instance,
            String p0) {
        if (instance.jdoFlags == 0) {
            instance.bidiProfile_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.bidiProfile_ = p0;
            return;
        }
        instance.jdoStateManager.setStringField(instance,
                jdoInheritedFieldCount + 3, instance.bidiProfile_, p0);
    }

    /**
     * Unlike the scalar getters, the classPath getter and setter do not test jdoFlags, so with a
     * state manager attached an unloaded list is always fetched through it and every write goes
     * through it.
     */
    public static final List jdoGetclassPath_(AgentConfigurationJdo instance) {
        if (instance.jdoStateManager == null) {
            return instance.classPath_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 4)) {
            return instance.classPath_;
        }
        return (List) instance.jdoStateManager.getObjectField(instance,
                jdoInheritedFieldCount + 4, instance.classPath_);
    }

    public static final void jdoSetclassPath_(AgentConfigurationJdo instance,
            List p0) {
        if (instance.jdoStateManager == null) {
            instance.classPath_ = p0;
            return;
        }
        instance.jdoStateManager.setObjectField(instance,
                jdoInheritedFieldCount + 4, instance.classPath_, p0);
    }

    public static final Integer jdoGetobjectVersion_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.objectVersion_;
        }
        if (instance.jdoStateManager == null) {
            return instance.objectVersion_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 5)) {
            return instance.objectVersion_;
        }
        return (Integer) instance.jdoStateManager.getObjectField(instance,
                jdoInheritedFieldCount + 5, instance.objectVersion_);
    }

    public static final void jdoSetobjectVersion_(
            AgentConfigurationJdo instance, Integer p0) {
        if (instance.jdoFlags == 0) {
            instance.objectVersion_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.objectVersion_ = p0;
            return;
        }
        instance.jdoStateManager.setObjectField(instance,
                jdoInheritedFieldCount + 5, instance.objectVersion_, p0);
    }

    public static final String jdoGetoriginalName_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.originalName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.originalName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 6)) {
            return instance.originalName_;
        }
        return instance.jdoStateManager.getStringField(instance,
                jdoInheritedFieldCount + 6, instance.originalName_);
    }

    public static final void jdoSetoriginalName_(AgentConfigurationJdo instance,
            String p0) {
        if (instance.jdoFlags == 0) {
            instance.originalName_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.originalName_ = p0;
            return;
        }
        instance.jdoStateManager.setStringField(instance,
                jdoInheritedFieldCount + 6, instance.originalName_, p0);
    }

    public static final String jdoGetscopeSetName_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.scopeSetName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.scopeSetName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 7)) {
            return instance.scopeSetName_;
        }
        return instance.jdoStateManager.getStringField(instance,
                jdoInheritedFieldCount + 7, instance.scopeSetName_);
    }

    public static final void jdoSetscopeSetName_(
            AgentConfigurationJdo instance, String p0) {
        if (instance.jdoFlags == 0) {
            instance.scopeSetName_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.scopeSetName_ = p0;
            return;
        }
        instance.jdoStateManager.setStringField(instance,
                jdoInheritedFieldCount + 7, instance.scopeSetName_, p0);
    }

    public static final String jdoGetseedClassName_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.seedClassName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.seedClassName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 8)) {
            return instance.seedClassName_;
        }
        return instance.jdoStateManager.getStringField(instance,
                jdoInheritedFieldCount + 8, instance.seedClassName_);
    }

    public static final void jdoSetseedClassName_(
            AgentConfigurationJdo instance, String p0) {
        if (instance.jdoFlags == 0) {
            instance.seedClassName_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.seedClassName_ = p0;
            return;
        }
        instance.jdoStateManager.setStringField(instance,
                jdoInheritedFieldCount + 8, instance.seedClassName_, p0);
    }

    public static final String jdoGettemplateClassName_(
            AgentConfigurationJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.templateClassName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.templateClassName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount
                + 9)) {
            return instance.templateClassName_;
        }
        return instance.jdoStateManager.getStringField(instance,
                jdoInheritedFieldCount + 9, instance.templateClassName_);
    }

    public static final void jdoSettemplateClassName_(
            AgentConfigurationJdo instance, String p0) {
        if (instance.jdoFlags == 0) {
            instance.templateClassName_ = p0;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.templateClassName_ = p0;
            return;
        }
        instance.jdoStateManager.setStringField(instance,
                jdoInheritedFieldCount + 9, instance.templateClassName_, p0);
    }

    /**
     * The managed fields are public, but direct access skips the state manager's loading and
     * change tracking; the jdoGet/jdoSet helpers above are the paths that keep it informed.
     */
    public String agentClassName_;

    public Integer bidiConfigFlag_;

    public String bidiConfigFormat_;

    public String bidiProfile_;

    public List classPath_;

    public Integer objectVersion_;

    public String originalName_;

    public String scopeSetName_;

    public String seedClassName_;

    public String templateClassName_;

    /**
     * jdoPreSerialize is called before default serialization writes the fields, while readObject
     * uses plain default deserialization with no extra step.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws IOException,
            ClassNotFoundException {
        ois.defaultReadObject();
    }

}
