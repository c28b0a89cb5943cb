/*
 * Maps the Windows operating-system model object onto a JDO-persistent entity that extends
 * OperatingSystemJdo with one extra persistent field, the list of installed Windows services. The
 * persistJdo entry points compute GUIDs through the naming utility and, when enabled, merge
 * duplicate master records. They then find the stored JDO by GUID, first among the JDOs already
 * queued in the shared JdoUpdateMap and then by master GUID, or create one, and copy incoming
 * attributes in through updateJdoByObj as queued updates that updatePersistentStore applies at the
 * end. Key-based lookups instead test ordered attribute combinations through sameJdo: parent with
 * name, parent with osId, systemGuid, parent with OSName, managedSystemName and FQDN. The JDO
 * callbacks at the end number installedServices_ after the superclass's managed fields and route
 * access through the state manager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.sys.windows;

import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.JDOImplHelper;

/**
 * Infrastructure class for: WindowsOperatingSystem
 *
 */
public class WindowsOperatingSystemJdo extends com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo
        implements com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem,
        javax.jdo.spi.PersistenceCapable {

    /**
     * Class-wide logger. Every failure path in this class reports through it, most of them with
     * messages looked up by key in the localized message catalog rather than literal text.
     */
    private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(
            com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo.class);

    /**
     * Name of the model interface this JDO represents. getClassName returns it, sameJdoTest and
     * getJdoKeys put it into their error messages, and updateJdoByObj appends it to the class-name
     * list that the prioritization check receives.
     */
    static final String OBJECT_CLASS_NAME
            = "com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem";

    /**
     * Persistent list of installed services, field number jdoInheritedFieldCount + 0 in the JDO
     * numbering below. Outside the JDO field callbacks it is read and written only through
     * jdoGetinstalledServices_ and jdoSetinstalledServices_, so an attached state manager can load
     * it on demand and see every change. Null means the attribute was never set, which is exactly
     * what hasInstalledServices tests; an empty list counts as set.
     */
    public java.util.List installedServices_;

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Builds a new JDO for the given GUID, or for a freshly generated unique id when guid is null,
     * and stamps it with the context's version, run id and priority. Every step sits inside one
     * try, so a failure part way, a null ctx included, is printed and logged while the constructor
     * still returns an instance whose later fields were never set.
     */
    public WindowsOperatingSystemJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {


        try {

            if (guid == null) {
                // A generated id is used only when no GUID is supplied; the persistJdo paths in
                // this class pass a GUID they already hold, either the top GUID or the stored
                // JDO's GUID.
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Must follow the GUID assignment, because the key is built from getGuid(). The key
            // combines GUID and context version, so the same GUID under another version yields a
            // different key; the version stored just below comes from the same context call.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // New objects start undeleted; for stored objects, persistJdo instead queues an update
            // resetting the deleted flag when they are seen again.
            setDeleted(false);

            // Only a session that reports a regular user is recorded as creator. A missing
            // session, or one that is not a regular user, records the literal creator name system.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // The creator is also the first modifier, and the modification time is the wall-clock
            // milliseconds at construction.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // setAttrPrioCache is inherited. Both constructors call it, so the prototype used for
            // JDO registration and the instances built by jdoNewInstance get it as well.
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor used by the static registration block and by both jdoNewInstance
     * methods. Unlike the other constructor it sets none of the GUID, key, version, run, priority
     * or audit fields.
     */
    public WindowsOperatingSystemJdo() {
        setAttrPrioCache();
    }

    /**
     * Returns a new array sized from the current list and filled in iteration order, so writing
     * into the array does not change the stored list. An unset list throws
     * AttributeNotSetException, an empty one yields a zero-length array, and every element is cast
     * to WindowsService, so a list holding any other type fails with ClassCastException.
     */
    public com.seldelor.platform.model.topology.sys.windows.WindowsService[] getInstalledServices()
            throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetinstalledServices_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        com.seldelor.platform.model.topology.sys.windows.WindowsService[] services =
                new com.seldelor.platform.model.topology.sys.windows.WindowsService[jdoGetinstalledServices_(this).size()];

        java.util.Iterator iter = jdoGetinstalledServices_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            services[i] = (com.seldelor.platform.model.topology.sys.windows.WindowsService) iter.next();
            i++;
        }

        return services;
    }

    /**
     * Replaces the whole list with a new Vector holding the array's elements in order, duplicates
     * and null elements included, unlike addInstalledServices which skips duplicates. The field is
     * reset before the loop reads the array, so a null array throws NullPointerException after the
     * old list has already been replaced by an empty one.
     */
    public void setInstalledServices(com.seldelor.platform.model.topology.sys.windows.WindowsService[] services) {
        jdoSetinstalledServices_(this, new java.util.Vector());
        for (int i = 0; i < services.length; i++) {
            jdoGetinstalledServices_(this).add(services[i]);
        }
    }

    /**
     * True whenever the list exists, even when it is empty; only a never-set list reads as absent.
     * getAllAttributes and the compare methods therefore see an empty list as present.
     */
    public boolean hasInstalledServices() {
        return (jdoGetinstalledServices_(this) != null);
    }

    /**
     * Creates the list on first use, then adds obj only when no element equals it, and reports
     * whether it was added. Example: adding service S twice returns true and then false and leaves
     * one entry. Equality is whatever WindowsService.equals defines, since List.contains decides.
     */
    public boolean addInstalledServices(com.seldelor.platform.model.topology.sys.windows.WindowsService obj) {
        if (jdoGetinstalledServices_(this) == null) {
            jdoSetinstalledServices_(this, new java.util.Vector());
        }

        if (!jdoGetinstalledServices_(this).contains(obj)) {
            jdoGetinstalledServices_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes the first element equal to obj and reports whether one was found. An unset list is
     * first created empty, so after this call hasInstalledServices returns true even though
     * nothing was removed and the method returned false.
     */
    public boolean removeInstalledServices(
            com.seldelor.platform.model.topology.sys.windows.WindowsService obj) {
        if (jdoGetinstalledServices_(this) == null) {
            jdoSetinstalledServices_(this, new java.util.Vector());
        }

        if (jdoGetinstalledServices_(this).contains(obj)) {
            jdoGetinstalledServices_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * ************************
     * Get All Methods
     * ************************
     */
    public static java.util.Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Loads instances of this class for the context's version through the inherited static
        // getAll; excludeSubclass is passed through unchanged and decides there whether subclass
        // instances come back too.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo.class,
                ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Same query narrowed to the current request's run id, so only objects stamped with that
        // run come back; the constructor and the in-place update path in persistJdo are what set a
        // JDO's run id.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited gcJdo with this class and the context's version; which
        // objects it collects is decided there.
        gcJdo(com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a Map interface from the internal attribute list
     */
    @Override
    public Map getAllAttributes() {
        // Starts from the superclass's attribute map and adds the services as an array under
        // installedServices, only when the list is set. The has-check makes
        // AttributeNotSetException unexpected here; if it happens anyway it is logged and the map
        // is returned without that entry.
        Map m = super.getAllAttributes();
        try {
            if (hasInstalledServices()) {
                m.put("installedServices", getInstalledServices());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * The display name is the parent's generated display name when there is a parent whose name is
     * non-empty; otherwise naming rules 0 to 5 are tried in turn. Rules 0, 1 and 3 also need that
     * same non-empty parent name, so on this path the result comes from systemGuid, then
     * managedSystemName, then FQDN. Example: no parent, no systemGuid and managedSystemName srv01
     * gives srv01. When every rule yields empty, AttributeNotSetException is thrown.
     */
    @Override
    public String generateDisplayName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");
        disabled = false;
        // begin classNamingHack
        if (this.hasParent()) {
            // The parent's generateDisplayName may itself throw AttributeNotSetException; it is
            // not caught here and leaves this method, as it does in every naming rule below.
            value = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // Falls to the rule chain when there is no parent or its display name is empty. Rule 5
        // returns an empty string when nothing is left to try, which the check just below turns
        // into an exception.
        if (attrNotSet || value == null || value.equals("")) {
            // if parent attr not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += value;
        }
        // The winning name goes through the inherited purifyString with 192, the same argument
        // used when getJdoKeys and sameJdoTest prepare string keys.
        return purifyString(name, 192);

        // end classNamingHack
    }

    /**
     * Rule 0: parent display name, a colon, then name, for example hostA:WinOS. A missing or empty
     * part hands the whole computation to rule 1, discarding what was built so far; any exception
     * from the parent lookup propagates.
     */
    private String generateDisplayNameWithNamingRule0()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (this.hasParent()) {
            value = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if parent attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // if parent attr is set and enabled,
            // append to existing DisplayName
            name += value;
        }
        // attrNotSet is not reset before the second attribute; it can only still be false here,
        // because a true value would already have returned through rule 1.
        disabled = false;
        if (this.hasName()) {
            value = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if name attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // if name attr is set and enabled,
            // append to existing DisplayName
            name += ":" + value;
        }
        // Both parts were present, so the combined parent and name text is the result.
        return name;
    }

    /**
     * Rule 1: parent display name, a colon and osId, for example hostA:42. osId is an int turned
     * into text, so once present it is never empty; a missing part moves on to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (this.hasParent()) {
            value = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if parent attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            // if parent attr is set and enabled,
            // append to existing DisplayName
            name += value;
        }
        // Same carry-over as in rule 0: reaching this point means the parent part was found, so
        // attrNotSet is still false.
        disabled = false;
        if (this.hasOsId()) {
            value = "" + this.getOsId();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute osId is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if osId attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute osId not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            // if osId attr is set and enabled,
            // append to existing DisplayName
            name += ":" + value;
        }
        return name;
    }

    /**
     * Rule 2: the systemGuid text alone; if it is unset or empty, rule 3 decides.
     */
    private String generateDisplayNameWithNamingRule2()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (this.hasSystemGuid()) {
            value = "" + this.getSystemGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute systemGuid is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if systemGuid attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute systemGuid not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
            // if systemGuid attr is set and enabled,
            // append to existing DisplayName
            name += value;
        }
        return name;
    }

    /**
     * Rule 3: parent display name, a colon and OSName; a missing or empty part moves on to rule 4.
     */
    private String generateDisplayNameWithNamingRule3()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (this.hasParent()) {
            value = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if parent attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            // if parent attr is set and enabled,
            // append to existing DisplayName
            name += value;
        }
        disabled = false;
        if (this.hasOSName()) {
            value = "" + this.getOSName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute OSName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if OSName attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute OSName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
            // if OSName attr is set and enabled,
            // append to existing DisplayName
            name += ":" + value;
        }
        return name;
    }

    /**
     * Rule 4: managedSystemName alone; if it is unset or empty, rule 5 decides.
     */
    private String generateDisplayNameWithNamingRule4()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (this.hasManagedSystemName()) {
            value = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // if managedSystemName attr disabled or not set or is a null DisplayName, then
            // use the next 'naming rule'
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
            // if managedSystemName attr is set and enabled,
            // append to existing DisplayName
            name += value;
        }
        return name;
    }

    /**
     * Last rule: FQDN alone. With nothing left to fall back to it logs at info level and returns
     * the empty string, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule5()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (this.hasFQDN()) {
            value = "" + this.getFQDN();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute FQDN is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || value == null
                || value.equals("")) {
            // last naming rule: nothing left to fall back to
            log_.debug("attribute FQDN not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // if FQDN attr is set and enabled,
            // append to existing DisplayName
            name += value;
        }
        return name;
    }

    /**
     * Convenience entry point that starts from an empty source-token map, so the token-to-GUID
     * entries gathered during the call are not visible to the caller afterwards.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo persistJdo(
            com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx)
            throws AccessException,
            com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem, TopologyActionContext)");
        com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo returnValue = null;
        returnValue = persistJdo(obj, new java.util.HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persistence for one object graph. It computes GUID results for obj and its
     * dependencies, optionally merges duplicate master records, persists obj and its related
     * objects into one JdoUpdateMap, flushes that map, and finally writes GUID aliases when
     * aliasing is on. stknGuidMap is filled in place with source-token to GUID entries along the
     * way.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo persistJdo(
            com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            java.util.Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException,
            com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is only handed to computeGuidResults; this method does not read it
        // afterwards.
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;

        // One JdoUpdateMap serves the whole call: merge results, the recursive persist and the
        // final flush all use it, and findJdo searches it before the store.
        JdoUpdateMap updateMap = new JdoUpdateMap();


        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {

            // compute the GUID results for the object and its parents
            guidMap
                    = namingUtil.computeGuidResults(obj,
                    dependencyMap,
                    ctx.getVersion());


            // Merging runs only when both reconciliation flags on props are on. Example: masters
            // G1, G2 and G3 where determineDurableMasterJdo picks the JDO of G2; G2 moves to the
            // front of obj's GUID list, and the JDOs of G1 and G3 are merged into it.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {

                // One master or none needs no merge; only a list with at least two GUIDs enters
                // the merge block.
                java.util.List masterGuids = getGuidMasters(obj, guidMap);

                // if more than one master on the list, merge
                if (masterGuids != null && masterGuids.size() > 1) {
                    java.util.ArrayList masterJdos
                            = new java.util.ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        com.seldelor.platform.model.Guid aMasterGuid
                                = (com.seldelor.platform.model.Guid) masterGuids.get(i);
                        // Inserting at index i keeps masterJdos aligned with masterGuids; a null
                        // entry, for a GUID without a JDO, is skipped by the merge loop further
                        // down.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo
                            = com.ibm.cdb.topomgr.util.MergeUtility.
                            determineDurableMasterJdo(masterJdos);
                    // Without a durable master nothing is merged and the GUID list keeps its
                    // computed order.
                    if (durableJdo != null) {

                    // Remove the durable master from the master jdos
                    // list (this is so we don't try to merge an object
                    // into itself).
                    masterJdos.remove(durableJdo);

                    // Retrieve a reference to the GUID result for the
                    // current obj
                    com.seldelor.platform.model.util.GuidResult gResult
                            = getGuidResult(guidMap, obj);
                    // The GUID list is changed in place inside guidMap, so every later lookup
                    // through guidMap in this call sees the reordered list.
                    java.util.List guids = gResult.getGuidList();

                    // Place the durable master guid as the first item
                    // on the GuidResult.guidList
                    com.seldelor.platform.model.Guid durableGuid
                            = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable GUID from appearing
                    // twice, for example [G1, G2, G3] becomes [G2, G1, G3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge each remaining master jdo into the durable jdo
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo
                                = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each merge only queues its changes in updateMap; they are applied
                            // together with the persist updates when updatePersistentStore runs
                            // later in this method.
                            com.ibm.cdb.topomgr.util.MergeUtility.
                                    mergeCIs(durableJdo, transientJdo, updateMap,
                                    0, ctx);
                        }
                    }

                    }
                }

            }

            // Now that we have done all of the merging based on
            // master guids, lets determine if there is any
            // correlation between all of the guids for this object
            // so that we can join them up with aliases
            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs after merging, so it works on the reordered GUID list.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // A new processedObjs set is created for each top-level call, so visits are tracked only
        // within this persist.
        com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo jdo =
                persistJdo(obj,
                guidMap,
                ctx,
                new HashSet(), // processedObjs
                updateMap,
                stknGuidMap);


        // Applies the updates queued in updateMap, new objects, merges and attribute changes
        // alike, together with the token-to-GUID map filled during the persist; nothing queued
        // earlier reaches the store before this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);


        log_.debug("Updating GUIDs");
        // With aliasing on, GUIDs are written over a JDBC connection taken from the persistence
        // manager. The finally block closes it even when updateGuids throws, and a failure while
        // closing is only logged.
        if (props.getTopomgrGuidAliasing()) {

            java.sql.Connection conn = (java.sql.Connection)
                    ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * @param obj The external object to be added
     * @param ctx The context
     * @return The corresponding JDO object, which has been added or updated
     * with properties from the external object
     * @throws java.rmi.AccessException
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     * @throws com.ibm.cdb.topomgr.GuidExistsException
     */
    public static com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo persistJdo(
            com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            java.util.List guidMap,
            TopologyActionContext ctx,
            java.util.Set processedObjs,
            JdoUpdateMap updateMap,
            java.util.Map stknGuidMap)
            throws AccessException,
            com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        // Start prioritization code - declare a variable to hold the attrPrios
        String attrPriosFromDb = null;


        // The parent is persisted before this object is looked up or created. A missing parent
        // attribute is only logged, while GuidExistsException from the parent is logged and
        // rethrown, ending the call before anything for obj is queued.
        try {
            if (obj.hasParent()) {

                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo matches JDOs already queued in updateMap by obj's top GUID and otherwise asks
        // the store by master GUID; it throws MissingKeyException when obj has no top GUID.
        com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // Looks like we have a new object on our hands!
            // verify that a GUID could be determined for it

            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs at least a top GUID, which becomes the new JDO's identity.
            if (masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo jdo =
                    new com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo(masterGuid, ctx);
            // keep track of the guids we're seeing for a given source & stkn
            try {
                if (obj.hasSourceToken()) {
                    // stknGuidMap holds two kinds of values: a source token maps to a single Guid,
                    // overwritten by the latest object carrying that token, while objects without
                    // a token gather their GUIDs in a Set under the empty-string key. Example: G1
                    // with token T1 and G2 without one give {T1=G1, ""={G2}}.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // if the new object has no stkn, we still want to keep track
                    // of the guids under an otherwise unique Map entry.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        // new map entry in the stkn-guid map
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Queuing the new JDO before updateJdoByObj runs means the findJdo at the end of this
            // method finds it by GUID in updateMap.
            updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // attrPriosFromDb is still null here, since no stored record exists for a new
                // object.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } // if jdo==null {
        else {

            // A no-op entry registers the existing JDO in updateMap, so later lookups in this call
            // find it there even when no attribute changes.
            updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));

            // Check if a class has attrPrios available. This will return true if it has attrPrios_.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // keep track of the guids we're seeing for a given source & stkn
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // if the new object has no stkn, we still want to keep track
                    // of the guids under an otherwise unique Map entry.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        // new map entry in the stkn-guid map
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing an object again revives it: a soft-deleted record gets a queued update
            // setting deleted back to false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }


            // Take over the priority of the request if it is a higher
            // priority (lower value) than the stored one

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Existing object of this class or a subclass: update it in place

            if (WindowsOperatingSystemJdo.class.isAssignableFrom(
                    existingJdo.getClass())) {
                try {
                    ((com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo) existingJdo).updateJdoByObj(obj, guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed here on the in-place path; new and morphed JDOs get the
                // current run id from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WindowsOperatingSystemJdo.class)) {

                // Need to 'morph' the class type from
                // the superclass to an instance of this class

                com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo jdo;
                // Morphing builds a JDO of this class under the stored GUID, copies the stored
                // attributes into it with copyJdo before morphJdo runs, and only then applies the
                // incoming attributes.
                log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());
                try {
                    jdo = new com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo(
                            existingJdo.getGuid(), ctx);
                    // Keeps the morphed JDO's primary key equal to the stored one rather than the
                    // key the constructor derived from the GUID and the current version.
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Unrelated class under the same GUID: the conflict is only logged here. When the
                // lookup below returns that JDO, its cast fails and GuidExistsException is thrown.
                try {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                          "Jdo.E.19",
                          new Object[]{existingJdo.getGuid().toString(),
                            com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo.class.getSimpleName(),
                            existingJdo.getClass().getName()}));
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                // move on anyway.
            }

        } // if jdo==null {

        com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo objToReturn = null;
        com.ibm.cdb.topomgr.jdo.BaseJdo bjdo = null;
        try {
            // Looks the object up again instead of returning a local variable, so the result is
            // whichever JDO for obj's GUID is now reachable through updateMap or the store,
            // covering the new, in-place and morphed paths alike.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A JDO of another class under this GUID becomes GuidExistsException carrying
            // existingJdo. If its GUID cannot be read, the AttributeNotSetException is logged
            // instead and the method goes on to return null.
            try {
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), (com.ibm.cdb.topomgr.jdo.BaseJdo) existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }
        // On a null result findJdoTest is run for the mismatch errors that sameJdoTest logs; its
        // return value is not used, an error naming this class is logged and null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{WindowsOperatingSystemJdo.class.getSimpleName()}));
        }
        return objToReturn;

    }

    /**
     * Entry point method
     *
     * @param obj The external object to be added
     * @param ctx The context
     * @return The corresponding JDO object, which has been added or updated
     * with properties from the external object
     * @throws java.rmi.AccessException
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     * @throws com.ibm.cdb.topomgr.GuidExistsException
     */
    public static com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo persistJdo3(
            com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            java.util.Map stknGuidMap)
            throws AccessException,
            com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        // Same as persistJdo(obj, stknGuidMap, ctx) with the parameters in another order; the
        // caller's token map is filled in place.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem, TopologyActionContext, Map");
        com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up only by the GUID the object already carries, with no naming-rule computation; null
     * when obj has no GUID or reading it fails.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }   // getJdoByGuid

    /**
     * Computes GUID results for obj from scratch and loads the JDO for its master GUID. No master
     * but a top GUID gives null, while neither throws MissingKeyException. Failures while
     * computing results or loading the JDO are logged and also give null.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // Get the NamingUtility instance
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Declare a new HashMap to hold dependencies
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;

        // Retrieve a list of GUID results for this object including all related
        // objects.
        try {
            guidMap
                    = namingUtil.computeGuidResults(obj,
                    dependencyMap,
                    ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Retrieve the master GUID for the current object
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            } else {
                return null;
            }
        }

        // Retrieve and return a JDO object with this master GUID
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Resolves obj through a precomputed guidMap. The top GUID is required; a JDO queued in
     * updateMap wins when its GUID equals that top GUID, and only otherwise is the store queried
     * by master GUID. A queued JDO whose GUID cannot be read is logged and skipped; null comes
     * back when obj has no master GUID.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
            com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            java.util.List guidMap,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // Get the most suitable GUID for the supplied object
        com.seldelor.platform.model.Guid guid
                = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // See if there is an existing JDO object in the current transaction that
        // corresponds to this GUID
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
            try {
                // Guid.equals decides, so a queued JDO is found here only through obj's top GUID,
                // not through its other GUIDs.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Retrieve the master GUID for the current object
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        // Retrieve and return a JDO object with this master GUID
        return getJdoByGuidInternal(masterGuid, ctx);
    }   // findJdo

    /**
     * Key-based lookup without a GUID list: this class's own keys first, then the superclass
     * lookup. MissingKeyException is thrown only when both attempts throw it; if only one does,
     * its exception is swallowed and the other attempt's answer, possibly null, is used.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        boolean missingKey = false;

        try {
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo
                    = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            if (missingKey) {
                throw new com.ibm.cdb.topomgr.MissingKeyException(
                        "com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem");
            }
        }

        return null;
    }

    /**
     * Computes obj's keys once, then returns the first queued WindowsOperatingSystemJdo that
     * sameJdo matches, in updateMap's set order, and otherwise falls back to the GUID-based
     * getJdo. Keys that could not be read are absent from the map, so combinations needing them
     * fail.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        java.util.Map objKeys = null;

        try {

            // Check to see if an equivalent JDO object is present in current updateMap
            java.util.Set updatedJdos = updateMap.getJdos();

            // Retrieve keys from the object passed in
            objKeys = getJdoKeys(obj, ctx, updateMap);
            java.util.Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
                if (j instanceof com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo) {
                    // If the current iteration jdo is relevant
                    if (((com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // A MissingKeyException from getJdo propagates to the caller, where findJdo may still
            // try the superclass lookup.
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;

        } finally {
            // The keys map is cleared on every exit, including when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic twin of findJdo built on sameJdoTest, which logs every mismatching attribute;
     * MissingKeyException from either step propagates.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo, but compares obj directly through sameJdoTest instead of a precomputed
     * key map, and filters queued JDOs by the model interface rather than by this JDO class.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

        // Check to see if an equivalent JDO object is present in current updateMap
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem) {
                // If the current iteration jdo is relevant
                if (((com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;

    }

    /**
     * Identity check against keys from getJdoKeys. Six combinations are tried in order and the
     * first fully matching one returns true: parent and name, parent and osId, systemGuid, parent
     * and OSName, managedSystemName, FQDN. A key absent from objKeys, or a stored value that
     * differs, fails its combination. Example: keys {systemGuid=abc} against stored systemGuid abc
     * fail the first two for lack of a parent key and match on the third.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            java.util.Map objKeys, // the keys of the incoming obj
            TopologyActionContext ctx,
            JdoUpdateMap updateMap
            ) {
        boolean notSame = false;

        // parent/name combination
        if (!notSame) {
            if (objKeys.get("parentOperatingSystem") != null) {
                com.ibm.cdb.topomgr.jdo.BaseJdo objVal
                        = (com.ibm.cdb.topomgr.jdo.BaseJdo) objKeys.get("parentOperatingSystem");
                // The stored side comes from findLatestValue, given the field's current value and
                // updateMap, not from the field alone.
                com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal
                        = (com.ibm.cdb.topomgr.jdo.BaseJdo) this.findLatestValue(this, "parent",
                                jdoGetparentOperatingSystem_(this), updateMap);
                // The parent key holds the parent's JDO, so parents are compared as JDOs through
                // the inherited jdoCompare.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal
                        = (String) objKeys.get("name");
                String jdoVal
                        = (String) this.findLatestValue(this, "name",
                                jdoGetname_(this), updateMap);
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

        // parent/osId combination



        notSame = false;
        // Each combination starts afresh with notSame reset, so a failure on parent and name does
        // not stop parent and osId from matching.
        if (!notSame) {
            if (objKeys.get("parentOperatingSystem") != null) {
                com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) objKeys.get("parentOperatingSystem");
                com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)
                findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("osId") != null) {
                Integer objVal = (Integer) objKeys.get("osId");
                Integer jdoVal = (Integer)
                findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
                // osId is compared as Integer; an unset stored osId (null) never matches.
                if ((jdoVal == null) || !jdoVal.equals(objVal)) {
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
            // systemGuid alone is enough to identify the object.
            if (objKeys.get("systemGuid") != null) {
                String objVal = (String) objKeys.get("systemGuid");
                String jdoVal = (String)
                findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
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
                com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) objKeys.get("parentOperatingSystem");
                com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)
                findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("OSName") != null) {
                String objVal = (String) objKeys.get("OSName");
                String jdoVal = (String)
                findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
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
            // managedSystemName alone is enough to identify the object.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String)
                findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
            // FQDN alone is the last combination tried.
            if (objKeys.get("FQDN") != null) {
                String objVal = (String) objKeys.get("FQDN");
                String jdoVal = (String)
                findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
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


        // No combination matched in full.
        return false;
    }   // sameJdo

    /**
     * Diagnostic variant of sameJdo that reads obj directly and logs an error with a fresh stack
     * trace for each mismatch. Unlike sameJdo, an attribute obj does not have is skipped instead
     * of failing its combination, so an obj with neither parent nor name matches on the first one.
     * A read failure for an attribute obj reports as set fails the combination, and
     * MissingKeyException from resolving the parent propagates.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean notSame = false;

        //
        // parent/name combination
        //
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent is resolved to its JDO through ComputerSystemJdo.findJdo, the
                    // same way getJdoKeys builds the parent key.
                    com.ibm.cdb.topomgr.jdo.BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(),
                            ctx, updateMap);
                    com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)
                    findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
                notSame = true;
            }

        }
        try {
            if (!notSame && obj.hasName()) {
                // The incoming string goes through purifyString with 192 before comparison,
                // matching how getJdoKeys prepares string keys.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)
                findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                            new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}),
                    new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        //
        // parent/osId combination
        //



        notSame = false;
        // Combinations restart with notSame reset, exactly as in sameJdo.
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(),
                            ctx, updateMap);
                    com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)
                    findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "parent"}),
                        new Exception());
                notSame = true;
            }

        }
        try {
            if (!notSame && obj.hasOsId()) {
                int objVal = obj.getOsId();
                Integer jdoVal = (Integer)
                findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
                // Compared as int; a stored null osId counts as a mismatch.
                if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, Integer.valueOf(objVal)}),
                            new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "osId"}),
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
                    // systemGuid alone decides this combination, purified the same way as the
                    // other string keys.
                    String objVal = purifyString(obj.getSystemGuid(), 192);
                    String jdoVal = (String)
                    findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "systemGuid"}),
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
                    com.ibm.cdb.topomgr.jdo.BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(),
                            ctx, updateMap);
                    com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)
                    findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "parent"}),
                        new Exception());
                notSame = true;
            }

        }
        try {
            if (!notSame && obj.hasOSName()) {
                String objVal = purifyString(obj.getOSName(), 192);
                String jdoVal = (String)
                findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                            new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "OSName"}),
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
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)
                    findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}),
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
                    // FQDN is the last combination; failing it makes the method return false.
                    String objVal = purifyString(obj.getFQDN(), 192);
                    String jdoVal = (String)
                    findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "FQDN"}),
                        new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }


        return false;
    }   // sameJdoTest


    /**
     * Collects obj's identifying attributes for sameJdo, passing strings through purifyString and
     * replacing the parent with its JDO from ComputerSystemJdo.findJdo. Only attributes obj has
     * are put. A read failure or a MissingKeyException from the parent lookup is logged and leaves
     * the key out; a parent lookup returning null stores null, which sameJdo treats like a missing
     * key.
     */
    public static java.util.Map getJdoKeys(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap
            ) {

        java.util.Map keys = new java.util.HashMap(13);

        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(),
                        ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }

        try {
            if (obj.hasParent()) {
                // The parent lookup repeats for each combination that uses it; every put
                // overwrites the same parentOperatingSystem entry with a fresh result.
                keys.put("parentOperatingSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(),
                        ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasOsId()) {
                // osId is boxed so sameJdo can compare it with equals against the stored Integer.
                keys.put("osId", new Integer(obj.getOsId()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "osId"}), new Exception());
        }

        try {
            if (obj.hasSystemGuid()) {
                keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "systemGuid"}), new Exception());
        }

        try {
            if (obj.hasParent()) {
                keys.put("parentOperatingSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(),
                        ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasOSName()) {
                keys.put("OSName", purifyString(obj.getOSName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "OSName"}), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }

        try {
            if (obj.hasFQDN()) {
                keys.put("FQDN", purifyString(obj.getFQDN(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "FQDN"}), new Exception());
        }

        return keys;
    }


    /**
     * Looser match between two stored JDOs on raw field values, without parent or updateMap: any
     * one of name, osId, systemGuid, OSName, managedSystemName or FQDN that is non-null and equal
     * on both sides makes them similar. Null on either side never matches, and a null obj returns
     * false. Example: different names but both FQDN fqdn1 still match.
     */
    public boolean similarJdo(WindowsOperatingSystemJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


        // matching name of type String
        if (!notSimilar) {
            // Reads go through the inherited static accessors, so a state-managed instance loads
            // the field on demand.
            if (OperatingSystemJdo.jdoGetname_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this) == null || OperatingSystemJdo.jdoGetname_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj) == null) {
                notSimilar = true;
            } else if (!OperatingSystemJdo.jdoGetname_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this).equals(OperatingSystemJdo.jdoGetname_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        // matching osId of type int
        notSimilar = false;
        if (!notSimilar) {
            // osId is compared as boxed values with equals; null on either side fails this step.
            if (OperatingSystemJdo.jdoGetosId_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this) == null || OperatingSystemJdo.jdoGetosId_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj) == null) {
                notSimilar = true;
            } else if (!OperatingSystemJdo.jdoGetosId_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this).equals(OperatingSystemJdo.jdoGetosId_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        // matching systemGuid of type String
        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetsystemGuid_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this) == null || OperatingSystemJdo.jdoGetsystemGuid_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj) == null) {
                notSimilar = true;
            } else if (!OperatingSystemJdo.jdoGetsystemGuid_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this).equals(OperatingSystemJdo.jdoGetsystemGuid_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        // matching OSName of type String
        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetOSName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this) == null || OperatingSystemJdo.jdoGetOSName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj) == null) {
                notSimilar = true;
            } else if (!OperatingSystemJdo.jdoGetOSName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this).equals(OperatingSystemJdo.jdoGetOSName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        // matching managedSystemName of type String
        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetmanagedSystemName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this) == null || OperatingSystemJdo.jdoGetmanagedSystemName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj) == null) {
                notSimilar = true;
            } else if (!OperatingSystemJdo.jdoGetmanagedSystemName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        // matching FQDN of type String
        notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetFQDN_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this) == null || OperatingSystemJdo.jdoGetFQDN_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj) == null) {
                notSimilar = true;
            } else if (!OperatingSystemJdo.jdoGetFQDN_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) this).equals(OperatingSystemJdo.jdoGetFQDN_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }


        return false;
    }

    /**
     * Copies obj's attributes into this JDO as queued updates: inherited ones through the
     * superclass, then the installed services, each persisted recursively and linked as one
     * replaced list. Prioritization state is shared through updateMap: the class-name list and the
     * map of attributes already set, keyed by lower-cased name. MissingKeyException and
     * GuidExistsException propagate unchanged; any other exception becomes MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem obj,
            java.util.List guidMap,
            TopologyActionContext ctx,
            java.util.Set processedObjs,
            JdoUpdateMap updateMap,
            java.util.Map stknGuidMap,
            String attrPriosFromDb)
            throws com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        // Start prioritization code
        java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class-name list lives in updateMap and is shared by the whole persist; this class is
        // appended before the processedObjs check, so also when the update is then skipped.
        java.util.ArrayList classNames = updateMap.getClassNames();

        // Add WindowsOperatingSystem for prioritization code to work.
        classNames.add(OBJECT_CLASS_NAME);
        // End prioritization code

        // Start prioritization code

        // Declare a variable to hold the mssGuid from the incoming object. Later used when computing its id.
        com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
        // Declare variable to hold the incomingDataSourceId.
        int incomingDataSourceId = -99999;
        // create new hash map
        java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();

        // Without a prioritization component the initial -99999 id and the empty map stay, and
        // shouldWrite below keeps its default true, so every attribute is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // End prioritization code



        //if this obj has already been processed for jdos, save time
        if (processedObjs.contains(obj)) {
            // An object already in processedObjs is not updated again within this persist.
            return;
        }

        try {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A bidi format already stored on this JDO wins. Otherwise the incoming flag decides:
            // 2 takes obj's own format, 1 runs automatic detection on obj, and 3 or 4 end the
            // lookup without choosing one. Without one of these flags the request context's format
            // is used; example: nothing stored, no flag and a valid context format F give F.
            if (hasBidiFormat()) {
                bidiFormat = (String) getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = (String) obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    // apply automatic discovery!
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3)
                        || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Reached only when the flag is missing or has another value; the context format fills
            // bidiFormat only while it is still null.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // Only a format BiDiEngine accepts is written back onto obj; anything else, null
            // included, clears obj's format before the superclass update runs.
            if ((bidiFormat != null) && com.seldelor.platform.model.util.BiDiEngine.
                    verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // Start prioritization code
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // End prioritization code

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);



            // ---> BEGIN set installedServices
            try {
                // The list is touched only when obj has installedServices set; an unset attribute
                // leaves the stored list alone, while a set but empty array replaces it with an
                // empty one when prioritization allows.
                if (obj.hasInstalledServices()) {
                    com.seldelor.platform.model.topology.sys.windows.WindowsService[] array
                            = obj.getInstalledServices();

                    java.util.List newSet = new java.util.Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries are warned about and left out of the new list.
                            if (array[i] == null) {
                                log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[]{"com.seldelor.platform.model.topology.sys.windows.WindowsService"}));
                            } else {
                                try {
                                    // A service without a parent is pointed at obj before it is
                                    // persisted, so its own persist sees this operating system as
                                    // its parent.
                                    if (!array[i].hasParent() || (array[i].getParent() == null)) {
                                        // Link children to parent
                                        array[i].setParent(obj);
                                    }
                                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    // If reading the parent fails, the parent is set anyway.
                                    array[i].setParent(obj);
                                }

                                BaseJdo bj;
                                try {
                                    // persistOther persists the service and returns its JDO, cast
                                    // to WindowsServiceJdo; a failed cast reaches the outer catch
                                    // and becomes MissingKeyException.
                                    bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo) bj);
                                } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    // Start prioritization code
                    // Granularity is installedServices for apc call.
                    // Get decision on whether one should write or not.
                    boolean shouldWrite = true;
                    // Prioritization is decided once for the whole attribute, after the services
                    // are persisted; a refusal skips only the list update, not the service JDOs
                    // already queued.
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                classNames, "installedServices");
                    }
                    // End prioritization code

                    // Start prioritization code.
                    if (shouldWrite) {
                        // Replaces the stored list with the newly persisted service JDOs as one
                        // queued update tied to the InstalledOn relation class.
                        updateMap.add(this, new JdoArrayUpdate(this, "installedServices", newSet.toArray(new com.seldelor.platform.model.topology.sys.windows.WindowsService[0]), true, com.seldelor.platform.model.topology.relation.InstalledOn.class, true));
                        // End prioritization code

                        // Start prioritization code

                        // Create a string variable to hold the attribute. It is lowercased because the apc expects it.
                        String tmp = "installedServices";
                        // Records which data source set the attribute, for example
                        // installedservices mapped to the id from mssGuidToDataSourceId.
                        tmp = tmp.toLowerCase();
                        // Create an Integer variable to hold the incomingDataSourceId (do not want an int)
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // Add the attribute and the incomingDataSourceId into the hashmap.
                        attrsThatWereSet.put(tmp, tmpInt);
                        // End prioritization code
                    }
                } // obj.hasInstalledServices
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // <--- END set installedServices



        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Key and GUID conflicts keep their type; every other exception, ClassCastException or
            // runtime errors included, becomes MissingKeyException.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            }
            if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            }
            throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));

        }
    }   // updateJdoByObj(...)

    /**
     * ************************
     * copyJdo
     * ************************
     */
    @Override
    public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies inherited attributes first, then hands this JDO's service list to the target and
        // queues a parent update per service. Used by the morph path of persistJdo. A target of
        // another class is logged and keeps only the inherited attributes; exceptions while
        // copying the list are logged, not thrown.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo)) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WindowsOperatingSystemJdo jdo = (com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo) copyToJdo;

        try {
            // copy WindowsOperatingSystem properties...
            // --> begin Installed Services
            if (jdoGetinstalledServices_(this) != null) {
                // The list object itself goes to the target's setter rather than a new list built
                // from its elements.
                jdoSetinstalledServices_(jdo, jdoGetinstalledServices_(this));
                if (jdoGetinstalledServices_(jdo) != null) {
                    java.util.Iterator iter = jdoGetinstalledServices_(jdo).iterator();
                    com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo child;
                    while (iter.hasNext()) {
                        child = (com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo) iter.next();
                        // Each service is re-parented to the target through a queued parent
                        // update, so none of them keeps naming this JDO as parent.
                        updateMap.add(
                                child,
                                new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(child,
                                    "parent", jdo, null, false));
                    }
                }
            }
            // <-- end Installed Services
        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }


    }

    /**
     * ************************
     * removeJdoRefs
     * ************************
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Superclass references are removed first, then removeOthers handles the installed
        // services.
        super.removeJdoRefs(ctx);

        removeOthers(jdoGetinstalledServices_(this), ctx);
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx,
            java.util.Set removedGuidSet)
            throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);

        // removedGuidSet is passed to both the superclass step and the services step;
        // AttributeNotSetException from either propagates.
        removeOthers(jdoGetinstalledServices_(this), ctx, removedGuidSet);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

        // Superclass references are deleted first, then the installed services through
        // deleteOthers.
        deleteOthers(jdoGetinstalledServices_(this), ctx);
    }


    @Override
    public void deleteJdoRefs(TopologyActionContext ctx,
            java.util.Set removedGuidSet)
            throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);

        // Same order as above with removedGuidSet passed to both steps.
        deleteOthers(jdoGetinstalledServices_(this), ctx, removedGuidSet);
    }

    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only calls undelete; unlike the remove and delete methods, nothing reaches the
        // superclass or the installed services.
        this.undelete();
    }

    /**
     * ************************
     * compare
     * ************************
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdo(
            com.ibm.cdb.topomgr.jdo.BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {
        // Starts a comparison with a fresh TwoDimensionalMap of visited pairs.
        return compareJdo(o,
                includeDynamic,
                includeDeep,
                new TwoDimensionalMap());
    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdo(
            com.ibm.cdb.topomgr.jdo.BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap
            ) {
        // When refMap already holds an entry for the pair (this, o), a bare result for the pair is
        // returned without comparing anything.
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results =
                super.compareJdo(o, includeDynamic, includeDeep,
                refMap);

        WindowsOperatingSystemJdo obj;
        try {

            // When o is not a WindowsOperatingSystemJdo the cast fails and only the superclass's
            // results are returned.
            obj = (WindowsOperatingSystemJdo) o;
        } catch (Exception ex) {
            return results;
        }

        com.seldelor.comparison.ArrayCompareResults arrayCmp
                = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection left, right;

        left = jdoGetinstalledServices_(this);
        right
                = jdoGetinstalledServices_(obj);
        // Both lists missing or empty means no installedServices entry is added.
        if ((left == null || left.size() == 0)
                && (right == null || right.size() == 0)) {
            // nothing to compare on either side
        } else {

            boolean matchFound;
            if (left != null) {
                java.util.Iterator leftIter = left.iterator();
                java.util.Iterator rightIter;

                // Left pass: each service here is paired with the first service on the other side
                // it is similarJdo to; the pair is compared in depth, keeping only a non-empty
                // result, and unmatched services are recorded as left-only. Example: left {A, B},
                // right {B2, C} with B similar to B2 gives a match result for B and B2 if they
                // differ, A left-only, C right-only.
                while (leftIter.hasNext()) {
                    WindowsServiceJdo jdoLeft = (WindowsServiceJdo) leftIter.next();
                    matchFound = false;

                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WindowsServiceJdo jdoRight = (WindowsServiceJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                com.seldelor.comparison.ObjectCompareResults r
                                        = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep,
                                        refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }     // if (right != null)

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo - Diff = installedServices, left missing");
                        arrayCmp.addNestedResultsLeft(
                                new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }   // iterator loop
            }
            // left not null

            if (right != null) {
                java.util.Iterator rightIter = right.iterator();
                java.util.Iterator leftIter;

                // Right pass: only finds right-only services, asking similarJdo from the right
                // side; pairs matched in the left pass are not compared again.
                while (rightIter.hasNext()) {
                    WindowsServiceJdo jdoRight = (WindowsServiceJdo) rightIter.next();
                    matchFound = false;

                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WindowsServiceJdo jdoLeft = (WindowsServiceJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }

                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo - Diff = installedServices, right missing");
                        arrayCmp.addNestedResultsRight(
                                new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }   // iterator loop
            }   // right not null
        }   // arraycompare
        if (!arrayCmp.isEmpty()) {
            // Array results are attached under installedServices only when they contain something.
            results.addNestedResults("installedServices", arrayCmp);
        }




        return results;
    }


    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
            com.ibm.cdb.topomgr.jdo.BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {
        // Starts a merge comparison with a fresh TwoDimensionalMap of visited pairs.
        return compareJdoForMerge(o,
                includeDynamic,
                includeDeep,
                new TwoDimensionalMap());
    }


    /**
     * ************************************
     * compareForMerge
     * ************************************
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
            com.ibm.cdb.topomgr.jdo.BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap
            ) {
        // Same structure as compareJdo, but matched services are compared with compareJdoForMerge
        // and the superclass's merge comparison supplies the base results.
        if (refMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results =
                super.compareJdoForMerge(o, includeDynamic, includeDeep,
                refMap);

        WindowsOperatingSystemJdo obj;
        try {

            obj = (WindowsOperatingSystemJdo) o;
        } catch (Exception ex) {
            return results;
        }

        com.seldelor.comparison.ArrayCompareResults arrayCmp
                = new com.seldelor.comparison.ArrayCompareResults();
        java.util.Collection left, right;

        left = jdoGetinstalledServices_(this);
        right
                = jdoGetinstalledServices_(obj);
        if ((left == null || left.size() == 0)
                && (right == null || right.size() == 0)) {
            // nothing to compare on either side
        } else {

            boolean matchFound;
            if (left != null) {
                java.util.Iterator leftIter = left.iterator();
                java.util.Iterator rightIter;

                // Left pass pairs each service with the first similar one on the other side; the
                // example under compareJdo applies unchanged.
                while (leftIter.hasNext()) {
                    WindowsServiceJdo jdoLeft = (WindowsServiceJdo) leftIter.next();
                    matchFound = false;

                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WindowsServiceJdo jdoRight = (WindowsServiceJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                com.seldelor.comparison.ObjectCompareResults r
                                        = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep,
                                        refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }     // if (right != null)

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo - Diff = installedServices, left missing");
                        arrayCmp.addNestedResultsLeft(
                                new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }   // iterator loop
            }
            // left not null

            if (right != null) {
                java.util.Iterator rightIter = right.iterator();
                java.util.Iterator leftIter;

                // Right pass only finds right-only services, asking similarJdo from the right
                // side.
                while (rightIter.hasNext()) {
                    WindowsServiceJdo jdoRight = (WindowsServiceJdo) rightIter.next();
                    matchFound = false;

                    if (left != null) {
                        leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WindowsServiceJdo jdoLeft = (WindowsServiceJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }

                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo - Diff = installedServices, right missing");
                        arrayCmp.addNestedResultsRight(
                                new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }   // iterator loop
            }   // right not null
        }   // arraycompare
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("installedServices", arrayCmp);
        }




        return results;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter: a row with this GUID and a non-zero version.
        String filter
                = "guid_ == guidParam && version_ != 0";

        String paramDecl
                = "java.lang.String guidParam";

        java.util.List paramList = new java.util.Vector();
        // The GUID, read through the superclass's static accessor, is the single query parameter.
        paramList.add(OperatingSystemJdo.jdoGetguid_((com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo) (this)));

        Class cls = com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo.class;
        // runQuerySingle returns one match or null; any match means a versioned copy exists.
        return (runQuerySingle(
                filter, paramDecl, paramList, cls, ctx.getPersistenceManager(), true) != null);
    }





    /* JDO enhancement metadata */
    private static int jdoInheritedFieldCount =
            com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.jdoGetManagedFieldCount();

    /**
     * The three parallel arrays describe this class's own managed fields in field-number order: a
     * single one, installedServices_, at relative index 0, matching the field callbacks below.
     * jdoInheritedFieldCount, taken from the superclass's managed-field count, offsets them: with
     * N inherited fields installedServices_ is absolute field N.
     */
    private static String[] jdoFieldNames = {
        "installedServices_"};

    private static Class[] jdoFieldTypes = {
        java.util.List.class};

    private static byte[] jdoFieldFlags = {
        10};

    /**
     * Superclass passed to registration, linking this class's field metadata to
     * OperatingSystemJdo's.
     */
    private static Class jdoPersistenceCapableSuperclass =
            com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.class;

    static {
        // Static initializers run in textual order, so the count and arrays above are ready when
        // the class registers here; registration also receives a prototype made with the no-arg
        // constructor, which runs setAttrPrioCache.
        JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo.class,
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo());
    }

    /**
     * Stage 2: jdoNewInstance of a JDO instance with a StateManager.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
            javax.jdo.spi.StateManager jdoStateManager) {
        // The no-arg constructor leaves identity fields empty; the state manager and flags are set
        // directly on the new instance.
        WindowsOperatingSystemJdo jdo = new WindowsOperatingSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Stage 2: jdoNewInstance for a JDO instance with an ObjectId.
     */
    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
            javax.jdo.spi.StateManager jdoStateManager, Object objectId) {
        WindowsOperatingSystemJdo jdo = new WindowsOperatingSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Copies the key fields from objectId so the new instance carries its identity.
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }
    /** *
     * Entry point to the superclass to continue the propagation of field
     * setup. ***
     */
    protected static int jdoGetManagedFieldCount() {
        // Adds this class's single managed field to the superclass count, the same way this
        // class's jdoInheritedFieldCount builds on OperatingSystemJdo's.
        return com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.jdoGetManagedFieldCount() + 1;
    }


    /**
     * Stage 2: Method to replace a single field.
     */
    @Override
    public void jdoReplaceField(int i) {
        // Absolute numbers below the inherited count belong to superclasses and are forwarded;
        // relative 0 is installedServices_, and anything larger is rejected. Example: with 20
        // inherited fields, field 20 is installedServices_ and field 21 throws
        // IllegalArgumentException.
        int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                this.installedServices_
                        = (java.util.List) jdoStateManager.
                        replacingObjectField(this, i);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Stage 2: Method to replace multiple fields.
     */
    @Override
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField in order; an invalid number stops the loop with
        // IllegalArgumentException after earlier fields were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Stage 2: Method to provide a single field.
     */
    @Override
    public void jdoProvideField(int i) {
        // Same index split as jdoReplaceField, but hands the current field value to the state
        // manager.
        int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                jdoStateManager.providedObjectField(this, i,
                        this.installedServices_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Stage 2: Method to provide multiple fields.
     */
    @Override
    public void jdoProvideFields(int[] fieldNumbers) {
        // Applies jdoProvideField in order; an invalid number stops the loop part way.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Stage 2: Copy field from another object.
     */
    protected void jdoCopyField(
            com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo jdo, int i) {
        // Copies the field reference from another instance of this class, with the same index
        // routing as the other callbacks.
        int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                this.installedServices_ = jdo.installedServices_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Stage 2: Copy fields from another object.
     */
    @Override
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo jdo =
                (com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo) o;
        // Copying is allowed only between instances sharing the same non-null state manager: a
        // mismatch throws IllegalArgumentException and a shared null manager
        // IllegalStateException, both before any field is copied. An o of another class fails the
        // cast first.
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }


    /**
     * Static get methods.
     */
    public final static java.util.List jdoGetinstalledServices_(
            com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo jdo) {
        // Without a state manager, as for an instance just built by a constructor, the field is
        // read directly. With one, a loaded field is returned as is and an unloaded one is fetched
        // through getObjectField, which also receives the current field value.
        if (jdo.jdoStateManager == null) {
            return jdo.installedServices_;
        } else {
            int i = jdoInheritedFieldCount + 0;
            if (jdo.jdoStateManager.isLoaded(jdo, i)) {
                return jdo.installedServices_;
            }
            return (java.util.List) jdo.jdoStateManager.
                    getObjectField(jdo, i, jdo.installedServices_);
        }
    }

    /**
     * Static set methods.
     */
    public final static void jdoSetinstalledServices_(
            com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo jdo,
            java.util.List installedServices_) {
        // With a state manager the change goes through setObjectField with both the old and the
        // new list, and the field is not assigned here; only without one is it set directly.
        if (jdo.jdoStateManager == null) {
            jdo.installedServices_ = installedServices_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo,
                    jdoInheritedFieldCount + 0,
                    jdo.installedServices_,
                    installedServices_);
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream)
            throws java.io.IOException {

        // jdoPreSerialize runs first so the state manager can prepare the instance, in JDO by
        // loading the fields to be written, before default serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();

    }

    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        // Only the default fields are read back; no further state is restored here.
        stream.defaultReadObject();


    }
    /**
     * Fixed stream version identifier, so serialized forms stay compatible as long as it is
     * unchanged.
     */
    private static final long serialVersionUID = 8051873137851800365L;

}
