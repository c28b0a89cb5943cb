/*
 * Stores an i5 user profile as a persistent JDO record, adding a managed list of group profiles to
 * the fields inherited from I5ProfileJdo. A model object enters through persistJdo, which computes
 * its guids, may merge several matching stored records into one durable record, and may correlate
 * guid aliases. It then either creates a new jdo, updates the existing one in place, or copies and
 * morphs a superclass record into this class. Every change is queued in a JdoUpdateMap that is
 * written to the store only after the whole object graph is processed. Lookups check the jdos
 * already in the update map before the store, and match on the i5operatingSystem and profileName
 * keys. The static block and the jdo* methods let a JDO StateManager read and write the i5Groups_
 * field by absolute field number.
 */
package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile;
import com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

public class I5UserProfileJdo extends I5ProfileJdo
        implements PersistenceCapable, com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile {
    private static final long serialVersionUID = -8646916460083987329L;
    private static Logger log_ = LogFactory.getLogger(I5UserProfileJdo.class);
    /**
     * Returned by getClassName, appended to the update map's class-name list on every
     * updateJdoByObj call, and used as the class label in the mismatch and missing-key error
     * messages.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile";
    @Override
    public String getClassName() { return OBJECT_CLASS_NAME;};
    /**
     * The single field this class adds to JDO management. A null value means the attribute is not
     * set: hasI5Groups returns false and getI5Groups throws. Code reads and writes it through
     * jdoGeti5Groups_ and jdoSeti5Groups_ so that an attached state manager can load it and track
     * changes.
     */
    public List i5Groups_;

/**
 * Class objects cached by the static block, each filled on first use through loadClass.
 */
private static Class i5ProfileJdoClass;
private static Class listClass;
private static Class i5UserProfileJdoClass;

static {
    //Register this class with the JDO implementation helper.
    jdoInheritedFieldCount = I5ProfileJdo.jdoGetManagedFieldCount();
    // The inherited field count is read before anything else because this class numbers its own
    // field after all fields of I5ProfileJdo. The superclass recorded here is passed to the JDO
    // helper when the class is registered.
    jdoPersistenceCapableSuperclass = i5ProfileJdoClass != null
            ? i5ProfileJdoClass
            : (i5ProfileJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"));
    // The name, type and flag arrays are parallel and hold one entry each. Index 0 matches
    // relative field 0 in the jdoReplaceField, jdoProvideField and jdoCopyField switches.
    jdoFieldNames = new String[] {"i5Groups_"};
    jdoFieldTypes = new Class[] {listClass != null ? listClass
            : (listClass = loadClass("java.util.List"))};
    jdoFieldFlags = new byte[] {10};
    // Registration needs a sample instance, so a default-constructed object is built here, which
    // also runs setAttrPrioCache once during class initialization.
    JDOImplHelper.registerClass(i5UserProfileJdoClass != null
            ? i5UserProfileJdoClass
            : (i5UserProfileJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo")),
            I5UserProfileJdo.jdoFieldNames, I5UserProfileJdo.jdoFieldTypes, I5UserProfileJdo.jdoFieldFlags,
            I5UserProfileJdo.jdoPersistenceCapableSuperclass, new I5UserProfileJdo());
}

    /**
     * Constructs a new I5UserProfile.
     * @param guid the guid of this object, or null to generate one
     * @param ctx the current context
     */
    public I5UserProfileJdo(final Guid guid, final TopologyActionContext ctx) {

        // The key fields are set in order: a guid (passed in or freshly generated), then a primary
        // key built from that guid and the context version. Version, run id and priority are
        // copied from the request context, and the record starts not deleted.
        try {
            //If passed in guid is null generate one.
            if (guid == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else setGuid(guid);

            //Set the primary key for this object.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // These values come from the request that creates the object; a later persist of the
            // same object changes priority and runId only through queued JdoPrimitiveUpdates.
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Set creator info
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");

            // Set last modifier info
            this.setLastModifiedBy(this.getCreatedBy());

            // Creation time is stored as epoch milliseconds from the system clock.
            this.setLastModifiedTime(System.currentTimeMillis());

            //calculate priority of attributes
            setAttrPrioCache();
        } catch (final Exception ex) {
            // Every failure, including a null context, is logged and swallowed, so the constructor
            // never throws and may return an object whose guid or primary key was not set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Default constructor.  Simply initializes the attribute priority cache
     */
    public I5UserProfileJdo() {

        //initialize the attrPrios cache
        setAttrPrioCache();

    }
    /**
     * Copies the stored list into a new array in iteration order, casting each element to
     * I5GroupProfile. An empty list gives a zero-length array, while a null list throws
     * AttributeNotSetException.
     */
    public I5GroupProfile[] getI5Groups()
            throws AttributeNotSetException {
        if (jdoGeti5Groups_(this) == null){
            throw new AttributeNotSetException();
        } else {
            // Each call to the accessor goes through the state manager when one is attached, so
            // the size and the iterator come from the same loaded list.
            final I5GroupProfile[] result = new I5GroupProfile[jdoGeti5Groups_(this).size()];
            final Iterator iter = jdoGeti5Groups_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                result[i] = (I5GroupProfile) iter.next();
                i++;
            }
            return result;
        }
    }

    /**
     * Replaces any existing list with a new Vector before adding, so earlier groups are dropped. A
     * null array throws NullPointerException after the list has already been emptied.
     */
    public void setI5Groups(final I5GroupProfile[] groups) {
        jdoSeti5Groups_(this, new Vector());
        for (int i=0; i < groups.length; i++) {
            jdoGeti5Groups_(this).add(groups[i]);
        }
    }
    
    /**
     * True for any non-null list, including an empty one, so an attribute explicitly set to no
     * groups still counts as set.
     */
    public boolean hasI5Groups() {
        return jdoGeti5Groups_(this) != null;
    }

    /**
     * Creates the list on first use and adds obj only if contains (equals) does not find it. For
     * example, adding the same group twice returns true and then false, and the list holds one
     * entry.
     */
    public boolean addI5Groups(final I5GroupProfile obj){
        if (jdoGeti5Groups_(this) == null){
            jdoSeti5Groups_(this, new Vector());
        }

        if(!jdoGeti5Groups_(this).contains(obj)) {
            jdoGeti5Groups_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * An unset list is replaced by an empty one before the check. A remove on an unset attribute
     * therefore returns false, but leaves hasI5Groups true afterwards.
     */
    public boolean removeI5Groups(final I5GroupProfile obj){
        if (jdoGeti5Groups_(this) == null){
            jdoSeti5Groups_(this, new Vector());
        }

        if(jdoGeti5Groups_(this).contains(obj)) {
            jdoGeti5Groups_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns all PersistenceCapable objects by this name. Never returns null,
     * Collection will be empty if there are no objects.
     * @param ctx the current context
     * @param excludeSubclass if true subclass instances will be exempt
     * @return a collection of models of the given name (or empty collection)
     */
    static public Collection getAll(final TopologyActionContext ctx, final boolean excludeSubclass) {
        final PersistenceManager pm = ctx.getPersistenceManager();

        // Delegates to the inherited generic query with this class and the context's version;
        // excludeSubclass is passed through unchanged.
        return getAll(I5UserProfileJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }    

    static public Collection getAllWithRunId(final TopologyActionContext ctx, final boolean excludeSubclass) {
        final PersistenceManager pm = ctx.getPersistenceManager();

        // Same as getAll, but narrowed to the run id of the current request.
        return getAllWithRunId(I5UserProfileJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }
    
    static public void gcJdo(TopologyActionContext ctx) {
    	// Hands this class and the context version to the inherited gcJdo.
    	gcJdo(I5UserProfileJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes() {
        // Starts from the superclass map, so inherited attributes come first and this class only
        // adds its own entry.
        Map m = super.getAllAttributes();

        try {
            // Guarded by hasI5Groups, so getI5Groups is called only when the list is non-null, and
            // the value stored is an array, not the list.
            if (hasI5Groups()) m.put("i5Groups", getI5Groups());
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     *  Returns the display name for this instance.
     *
     *  @return displayName
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Whatever the attributes hold, the result is purifyString applied to the empty name with
        // 192 as the second argument; the naming-rule methods below are not called from here.
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        //------------------------------------------------------------------
        // The naming rules are currently bypassed as a temporary hack and an
        // empty display name is produced.
        //------------------------------------------------------------------
    log_.debug("temporary hack");
    disabled = false;
    return purifyString(name, 192);

    }


    /**
     * Builds "<operating system display name>:<profileName>". If either part is unset or empty,
     * the partial name is dropped and rule 1 is returned instead. For example, an operating system
     * named SYS1 and a profile USR1 give "SYS1:USR1".
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // Both disabled flags stay false throughout, so the first branch of each check below is
        // never taken, and the else-if reduces to the unset-or-empty test.
        boolean disabled = false;

        boolean disabledExist = false;


        //------------------------------------------------------------------
        //Attempt to use naming rule "i5operatingSystem"
        //------------------------------------------------------------------
        disabled = false;
        if (hasI5operatingSystem()) {
            // Concatenating with "" makes str non-null, so a null display name from the operating
            // system jdo becomes the text null rather than failing the null check.
            str = "" + ((BaseJdo)getI5operatingSystem()).generateDisplayName();
        } else {
            attrNotSet = true;
        }


        //short-circuit out of the naming rule as the display name naming
        //rule is currently disabled
        if (disabled == true && !disabledExist) {
            log_.debug("attribute i5operatingSystem is disabled and not set");
        } else if ((disabled == true && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
            log_.debug("attribute i5operatingSystem not set or null value");

            // Fall back to the next naming rule.

            name = generateDisplayNameWithNamingRule1();

            // The rule-1 result replaces any text collected so far; it is not appended.
            log_.debug("name0=" + name);
            return name;
        } else {
            // The first part has no separator; only parts after it are prefixed with a colon.
            name += str;
        }

        //------------------------------------------------------------------
        //Attempt to use naming rule "profileName"
        //------------------------------------------------------------------
        disabled = false;
        // attrNotSet can only be false on reaching this point, because the unset case above
        // already returned.
        if (hasProfileName()) {
            str = "" + getProfileName();
        } else {
            attrNotSet = true;
        }


        //short-circuit out of the naming rule as the display name naming
        //rule is currently disabled
        if (disabled == true && !disabledExist) {
            log_.debug("attribute profileName is disabled and not set");
        } else if ((disabled == true && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
            log_.debug("attribute profileName not set or null value");

            // Fall back to the next naming rule.

            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" + name);
            return name;
        } else {
            // A colon separates the profile name from the operating system part.
            name += ":" + str;
        }

        return name;
    }

    /**
     * The last rule uses only managedSystemName. When it is unset or empty, an info message is
     * logged and an empty string is returned rather than an exception thrown.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;



        //------------------------------------------------------------------
        //Attempt to use naming rule "managedSystemName"
        //------------------------------------------------------------------
        disabled = false;
        if (hasManagedSystemName()) {
            // Appending to the empty str gives the same result as assigning it; a null managed
            // system name becomes the text null.
            str += "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }


        //short-circuit out of the naming rule as the display name naming
        //rule is currently disabled
        if (disabled == true && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled == true && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
            // There is no further naming rule to fall back to.

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        return name;
    }

    /**
     * Persists the model object into the object store and returns the jdo.
     * @param obj the model object to persist
     * @return a JDO containing the values of the model object
     * @throws AccessException if there is a security error
     * @throws MissingKeyException if required attributes are missing or invalid
     * @throws GuidExistsException if the guid this object is trying to use is already in use by another object
     */
    public static I5UserProfileJdo persistJdo(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj,
        final TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

        // Delegates to the map-taking overload with a fresh HashMap as the source-token map. That
        // map is discarded afterwards, so the caller only receives the jdo.
        final String METHOD_ENTRY_ARGS = "com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile,"
                                        + " TopologyActionContext";
        final String FULL_METHOD_ENTRY = "persistJDO(" + METHOD_ENTRY_ARGS + ")";

        log_.debug("ENTRY: " + FULL_METHOD_ENTRY);
        I5UserProfileJdo returnValue = null;


        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  " + FULL_METHOD_ENTRY);

        return returnValue;
    }

    /**
     * Runs persistence in three phases: compute and reconcile guids, build the queued updates for
     * the whole object graph, then write the update map and, with aliasing on, rewrite the real
     * guids. Only the first phase converts failures into MissingKeyException.
     */
    public static I5UserProfileJdo persistJdo(
            final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj,
            final Map stknGuidMap,
            final TopologyActionContext ctx
            ) throws AccessException, MissingKeyException, GuidExistsException {

        final String METHOD_ENTRY_ARGS = "com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile,"
                                           + " Map, TopologyActionContext";
        final String FULL_METHOD_ENTRY = "persistJDO(" + METHOD_ENTRY_ARGS + ")";

        log_.debug("ENTRY: " + FULL_METHOD_ENTRY);

        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // An initial capacity of 13 is only a sizing hint; the map is handed to the naming utility
        // together with the model object.
        final HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every change from merging and from the recursive update. Nothing reaches the
        // store until updatePersistentStore runs after the graph is processed.
        final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // The result holds the GuidResult entries for the object, which getGuidMasters,
            // getGuidResult and getTopGuid read later.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // When reconciling enhancements are present AND CIs are being merged, then the guidMap needs
            // to be manipulated to make sure there is only one master GUID.  Additionally the GUID that
            // identifies the durable CI should be passed to a merge utility method.  That way FKs in
            // dependent topology can be re-mapped.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled() ) {

                // More than one master guid means the model object matches several stored records,
                // which must be merged into one.
                final java.util.List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {

                    final java.util.ArrayList masterJdos = new java.util.ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        final Guid aMasterGuid = (Guid) masterGuids.get(i);

                        // Adding by index keeps masterJdos in the same order as masterGuids; a
                        // guid with no stored jdo contributes a null entry that the merge loop
                        // skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));

                    }

                    // When MergeUtility cannot pick a durable record, the guid list is left as it
                    // is and nothing is merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After removal, the list holds only the records whose data is merged into the
                    // durable one.
                    masterJdos.remove(durableJdo);

                    final GuidResult gResult = getGuidResult(guidMap, obj);
                    final java.util.List guids = gResult.getGuidList();
                    final Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of the object's guid list. For example,
                    // [g2, g1, g3] with g1 durable becomes [g1, g2, g3]; if g1 was absent, it is
                    // inserted at the front anyway.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    //  Now we will pass each JDO that will eventually be deleted to a method
                    // that copies data into the durableJdo.
                    for (int i = 0; i < masterJdos.size(); i++) {

                        final BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            // Merge work is queued in the same updateMap, so it is written
                            // together with the updates built later in this method.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }

                    }
                }
            }

            // With aliasing on, guids are correlated before any jdo is looked up or created.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Catching Throwable also turns Errors and runtime failures from the naming utility or
            // merge into MissingKeyException, and the original cause is kept only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts the recursive update with an empty processed set, so each call tracks its own
        // traversal of the object graph.
        final I5UserProfileJdo jdo2 = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The queued updates are written only after the whole graph has been processed, so lookups
        // during recursion can see pending jdos through the update map.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        //Update the <em>real</em> guids
        if (props.getTopomgrGuidAliasing()) {

            // The raw JDBC connection is taken from the Kodo persistence manager and always closed
            // in the finally block. A failure on close is logged, while a failure in updateGuids
            // still propagates.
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

        log_.debug("EXIT:  " + FULL_METHOD_ENTRY);

        return jdo2;
    }

    public static I5UserProfileJdo persistJdo(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj,
        final List guidMap, final TopologyActionContext ctx, final Set processedObjs,
        final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new object; for an existing one it takes the stored attribute-priority
        // string, which updateJdoByObj hands to the prioritization helper.
        String nativeAttrPriosFromDb = null;
        // The return values of these two context calls are discarded.
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = null;
        // Checks the update map first, by top guid, and then the store, by master guid.
        existingJdo = com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo.findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // The top guid becomes the identity of the new record; without one there is nothing to
            // key it on, so the call fails with MissingKeyException.
            final Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            final com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo jdo
                = new com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo(masterGuid, ctx);
                
            // XXX add it to STKN map
            try {
                // Records which guid the object ended up with. A model object with a source token
                // maps that token to the guid; objects without one have their guids collected in a
                // Set under the empty-string key. For example, two tokenless objects with guids g1
                // and g2 leave that key mapped to {g1, g2}.
                if (obj.hasSourceToken()) {                 
                 stknGuidMap.put(obj.getSourceToken(), masterGuid);
                 } else if(stknGuidMap.containsKey("")) {
                	Set s = (Set) stknGuidMap.get("");
                	s.add(masterGuid);
                	// Removing and then putting the same Set leaves the map holding that Set under
                	// the same key.
                	stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                	Set s = new HashSet();
                	s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }            

            // The new jdo is registered before its attributes are filled, so recursive persists of
            // related objects that look it up by guid through the update map find this instance
            // instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, nativeAttrPriosFromDb);
            } catch (GuidExistsException ex) {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;

            }


        } else {

            // A no-op entry still places the existing jdo among the update map's jdos, so later
            // findJdo calls in this run return it without another store query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                nativeAttrPriosFromDb = existingJdo.getAttrPrios();
                if (nativeAttrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + nativeAttrPriosFromDb);
                }
            }

            // XXX add it to STKN map
            try {
                if (obj.hasSourceToken()) {                 
                 stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                 } else if(stknGuidMap.containsKey("")) {
                	Set s = (Set) stknGuidMap.get("");
                	s.add(existingJdo.getGuid());
                	stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                	Set s = new HashSet();
                	s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }            

            //obj exists
            if (existingJdo.getDeleted()) {
                // An existing record flagged as deleted is revived through a queued update rather
                // than by setting the field directly.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            //Update the priority of the existing object if necessary.

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a numerically smaller request priority replaces the stored one. For
                // example, stored 5 and request 3 queue an update to 3, while request 7 leaves 5.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            //If a subobject, simple update, else need to copy and morph
            if (com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo.class.isAssignableFrom(existingJdo.
                    getClass())) {
                // The existing record is this class or a subclass of it, so its fields can be
                // updated in place without changing its type.
                try {
                    ((I5UserProfileJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    nativeAttrPriosFromDb);
                } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;

                }

                // The run id is refreshed after the attributes, and only when it differs, to avoid
                // queuing a redundant update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo.class)) {
                //Persist result is a new object. The existing object needs to be copied
                //using the new jdo and then morphed into the new jdo.

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // Here the stored record is of a superclass, so a new instance of this class takes
                // over its guid and primary key. It receives the old values through copyJdo and
                // replaces the old record through morphJdo, and only then gets the model's values.
                com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo jdo;
                try {
                    jdo = new com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo(existingJdo.getGuid(), ctx);
                    // Reusing the old primary key, instead of the one the constructor built from
                    // guid and version, keeps the morphed record in the old record's row identity.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, nativeAttrPriosFromDb);
                } catch (GuidExistsException ex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;

                }
            } else {
                try {
                    // No update is queued for a record of an unrelated class. The lookup below can
                    // then return a jdo that is not of this class, and the cast there turns that
                    // into a GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().
                            toString(), "I5UserProfileJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The jdo is looked up again rather than returned directly, so the result is whatever the
        // update map now holds for the top guid, including a morphed replacement.
        com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo objToReturn = null;

        com.ibm.cdb.topomgr.jdo.BaseJdo bjdo = null;
        try {
            // bjdo is assigned before the cast, so it is non-null in the ClassCastException
            // handler whenever findJdo found something.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo) bjdo;
        } catch (ClassCastException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try {
                    // getGuid is called only for its AttributeNotSetException. If the guid is
                    // unset, the exception is logged and the method returns null instead of
                    // throwing.
                    bjdo.getGuid();
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                } catch (GuidExistsException iex) {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;
                }

        }
        // The instanceof test adds nothing once the cast has succeeded, so this branch is in
        // effect a null check.
        if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo)) {
            //Failed to return the JDO that should represent our object. Try
            //to find the object in the map so we can report what happened for debugging.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"I5UserProfileJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the map-taking persistJdo, with the context and map arguments in a different order.
     */
    public static I5UserProfileJdo persistJdo3(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj,
        final TopologyActionContext ctx, final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        final String METHOD_ENTRY_ARGS = "com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile,"
                                        + " TopologyActionContext, Map";
        final String FULL_METHOD_ENTRY = "persistJdo3(" + METHOD_ENTRY_ARGS;

        log_.debug("ENTRY: " + FULL_METHOD_ENTRY);
        I5UserProfileJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  " + FULL_METHOD_ENTRY);

        return returnValue;
    }

    /**
     * Returns the jdo stored under the guid of the model object, or null if the model object has no guid.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
            final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj, final TopologyActionContext ctx) {

        try {
            // A model object without a guid yields null rather than an exception.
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
     * Computes the guids of the model object and returns the stored jdo of its master guid.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(
            final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj, final TopologyActionContext ctx,
            final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {

        // Guid computation here repeats what persistJdo does, but without merging or aliasing, and
        // any failure is logged and returned as null.
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        final HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A null master guid with a top guid present means the object has keys but no stored
        // match, so null is returned. Only when both are null is the key treated as missing.
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            // Store errors are logged and reported as null, so callers cannot tell a failed lookup
            // from an absent record.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Looks up the jdo for the model object, first among the jdos in the update map and then
     * in the store using the master guid.
     * @param obj the model object to look up
     * @return the matching JDO, or null
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile
        obj, final List guidMap, final TopologyActionContext ctx, final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
        updateMap) throws MissingKeyException {

        // Unlike the keyed findJdo, this overload matches purely by guid, taken from the guid list
        // that persistJdo computed.
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);
        if (guid == null) {

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();

        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Jdos in the update map are compared by top guid, and the first equal one wins. Jdos
        // without a guid are logged and skipped instead of ending the scan.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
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

        // The store lookup uses the master guid, which can differ from the top guid used in the
        // scan above.
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * Attempts to resolve the Guid using the Guid or key attributes of the model object
     * and then returns the matching jdo.  <b>Note:</b> This method also searches subobjects
     * (through the findSpecificJdo method).  Additionally its up to the caller to verify the returned
     * objects class as it may return different classes for the one upon which it was called.
     * A 'null' return indicates that there was not a matching object found.
     * @param obj the model object to look up
     * @return the matching JDO, or null
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile
        obj, final TopologyActionContext ctx, final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Tries this class first and then the superclass search. MissingKeyException is thrown
        // only when both searches reported it; a missing key on one side alone becomes a null
        // result.
        boolean missingKey = false;
        try {
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        //No match on this class, so search via the superclass.
        try {
            // The superclass search can return a jdo of a different class, which callers have to
            // check.
            return com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile");
            } else {
                return null;
            }
        }

    }

    /**
     * Computes the model's keys once, compares them against every I5UserProfileJdo queued in the
     * update map, and then falls back to a guid-based store lookup through getJdo.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile
        obj, final TopologyActionContext ctx, final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws MissingKeyException {

        Map objKeys = null;
        try {
            final Set updatedJdos = updateMap.getJdos();
            // Computing the keys can itself persist-lookup the operating system jdo, so it runs
            // once here rather than once per candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            final Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                final BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo && ((I5UserProfileJdo) j)
                        .sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }


            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            //Clear the Map contents and null out
            if (objKeys != null) {
                // The key map is cleared in finally, so it is emptied whether a match was returned
                // or an exception escaped.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Mirrors findJdo but uses the test comparison, which logs every key mismatch. A
     * MissingKeyException from this class is not caught here, so the superclass is searched only
     * when no exception occurs.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile
        obj, final TopologyActionContext ctx, final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws MissingKeyException {

        final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        //No match on this class, so search via the superclass.
        return com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo.findJdoTest(obj, ctx, updateMap);
    }


    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile
        obj, final TopologyActionContext ctx, final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws MissingKeyException {

        final Set updatedJdos = updateMap.getJdos();
        final Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            final BaseJdo j = (BaseJdo) iter.next();
            // The filter tests the model interface, which this jdo class implements, and then
            // casts to the jdo class to run the logging comparison.
            if (j instanceof I5UserProfile && ((I5UserProfileJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     *  Compares the key values in objKeys with the current key values of this jdo.
     */
    public boolean sameJdo(
            com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj, Map objKeys, TopologyActionContext ctx,
                com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        // Both keys must be present in objKeys and equal to this jdo's latest values. A key
        // missing from the map, including an operating system that resolved to null, counts as a
        // mismatch. For example, a matching operating system but a different profileName returns
        // false.
        boolean notSame = false;

        BaseJdo objVal = null;
        BaseJdo jdoVal = null;


        if (notSame == false) {
            if ((objVal = (BaseJdo) objKeys.get("i5operatingSystem")) != null) {
                // findLatestValue is given the field value read through the superclass accessor,
                // together with the update map, so a queued change can take part in the
                // comparison.
                jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "i5operatingSystem",
                        com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo.jdoGeti5operatingSystem_(this),
                        updateMap);

                // The operating system key is compared as jdos, not as model objects, because
                // getJdoKeys stores the resolved jdo.
                if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        String objVal2 = null;
        String jdoVal2 = null;

        if (notSame == false) {
            // Each step runs only while every earlier key has matched, so the first mismatch ends
            // the comparison.
            if ((objVal2 = (String) objKeys.get("profileName")) != null) {
                jdoVal2 = (String) BaseJdo.findLatestValue(this, "profileName",
                        com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo.jdoGetprofileName_(this), updateMap);

                if (!BaseJdo.stringCompare(objVal2, jdoVal2)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (notSame == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     *  Compares the key attributes of obj with the current key values of this jdo, logging any mismatch.
     */
    public boolean sameJdoTest(
            com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj, TopologyActionContext ctx,
                com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException {

        // Unlike sameJdo, an attribute unset on the model object is skipped rather than treated as
        // a mismatch. Each mismatch or unreadable attribute is logged with a new Exception so that
        // the log carries a stack trace.
        boolean notSame = false;

        BaseJdo objVal = null;
        BaseJdo jdoVal = null;

        if (notSame == false) {
            try {
                if (obj.hasI5operatingSystem()) {
                    // The operating system is resolved to its jdo on every call, since there is no
                    // precomputed key map here.
                    objVal = I5OperatingSystemJdo.findJdo(obj.getI5operatingSystem(), ctx, updateMap);
                    jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "i5operatingSystem",
                            com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo.jdoGeti5operatingSystem_(this),
                            updateMap);

                    if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                        //The found jdo and the jdo corresponding to the
                        //obj fields are references to DIFFERENT jdo objects
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        OBJECT_CLASS_NAME, "i5operatingSystem"}), new Exception());
                notSame = true;
            }
        }

        String objVal2 = null;
        String jdoVal2 = null;

        try {
            // The profileName check runs only while the operating system check has not already
            // failed.
            if (notSame == false && obj.hasProfileName()) {

                // Purified with the same argument as in getJdoKeys, so both comparison paths
                // compare the same form of the name.
                objVal2 = purifyString(obj.getProfileName(), 192);
                jdoVal2 = (String) BaseJdo.findLatestValue(this, "profileName",
                        com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo.jdoGetprofileName_(this), updateMap);

                if (!BaseJdo.stringCompare(objVal2, jdoVal2)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            OBJECT_CLASS_NAME, jdoVal2, objVal2}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    OBJECT_CLASS_NAME, "profileName"}), new Exception());
            notSame = true;
        }

        if (notSame == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Examines the model object and returns its key values, stored under the attribute names.
     * Keys that are not set are left out of the map.
     * @param obj the obj to examine for keys
     * @return a map containing the objs key values, respective to attribute names
     */
    public static Map getJdoKeys(
            final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj, final TopologyActionContext ctx,
                final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        // Missing attributes are left out of the map. The operating system entry is added whenever
        // the model has one, even if its jdo lookup returned null, which sameJdo then treats as a
        // missing key.
        final Map keys = new HashMap(13);

        //jdo(foreign key)
        //com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem
            try {
                if (obj.hasI5operatingSystem()) {
                    // Stores the resolved operating system jdo, not the model object, so the value
                    // can be compared with the jdo held in the record.
                    keys.put("i5operatingSystem", I5OperatingSystemJdo.findJdo(obj.getI5operatingSystem(), ctx, updateMap));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",

                        new Object[] {OBJECT_CLASS_NAME, "i5operatingSystem"}), new Exception());
            } catch (MissingKeyException mkex) { log_.error 
                (TopomgrLocalizedMessages.getString ("Jdo.E.1"),mkex);}


            //string(primitive)
        try {
            if (obj.hasProfileName()) {
                // The purified name is stored, matching the form that the comparison methods read
                // back.
                keys.put("profileName", purifyString(obj.getProfileName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",

                    new Object[] {OBJECT_CLASS_NAME, "profileName"}), new Exception());
        }


        return keys;
    }

    /**
     * Two profiles count as similar only when both managed system names are non-null and equal; a
     * null on either side or a null argument gives false.
     */
    public boolean similarJdo(final I5UserProfileJdo obj) {

        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (notSimilar == false) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Updates the JDO using the passed in model object.  The operation is analogous to the 'copy'
     * behavior associated with clones.
     * @param obj the model object to copy values from
     * @param guidMap A list of GUID Results from the NamingUtility classes computeGuid method.
     * @param ctx the current context
     * @param processedObjs a set of already processed objects used for crawling the object graph to prevent infinite
     * recursion.
     * @param updateMap used to report any resultant changes to the persistent store.
     * @throws MissingKeyException if requested key is missing or invalid
     * @throws GuidExistsException if the guid we are trying to use is taken by another object
     */
    public void updateJdoByObj(final com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile obj,
        final List guidMap, final TopologyActionContext ctx, final Set processedObjs,
            final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, final Map stknGuidMap,
         final String nativeAttrPriosFromDb) throws MissingKeyException,
                                    GuidExistsException {

        // The set-attribute map and the class-name list belong to the update map and are shared
        // across the whole recursive update. Each call appends this class name, so repeats are
        // possible.
        final HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
		
        final Guid mssGuid = ctx.getMssGuid();    
    	
    	// These defaults stand when apc_ is null, and shouldWrite then stays true for every
    	// attribute.
    	int nativeDataSourceId = -99999;
    	java.util.HashMap nativeAttrsAndDataSourcesInDb = new java.util.HashMap();
        
        if( apc_ != null ) {
	        nativeDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	        nativeAttrsAndDataSourcesInDb = apc_.parseDataSourceInfo(nativeAttrPriosFromDb);
        }
	    
        // An object already in the processed set is skipped, which stops the recursion at cycles
        // in the object graph.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            //bidi
            String bidiFormat = null;

            // Resolves which bidi format to use. A format already stored on this jdo always wins.
            // Flag 2 falls back to the model's own format, and flag 1 to automatic detection.
            // Flags 3 and 4 stop the lookup with no fallback. Any other flag, or none, falls back
            // to the request context's format.
            boolean endLookup = false, bidiTransform = true;
                                
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;

                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;

                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Reached only when no flag stopped the lookup: the context format fills bidiFormat
            // only if nothing was found yet.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            //In case bidiFormat has an invalid value on the TopologyObject or the RequestContext,
            //a null value is set instead.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // The model object itself is changed here, so the resolved format is what the
                // superclass update and the caller see afterwards.
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            //proceed with an update of super components
            log_.debug("Prioritization: updateJdoByObj calling super update.");                

            // The superclass update runs first, so inherited attributes are handled before this
            // class adds its group list.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, nativeAttrPriosFromDb);

            try {
                // Builds the new group list by persisting each group through persistOther with the
                // same guid list, processed set and update map, so groups are matched or created
                // within the same run.
                if (obj.hasI5Groups()) {
                    I5GroupProfile[] array = obj.getI5Groups();

                    final List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] != null) {
                                //persistOther

                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // Each persisted group is cast to I5GroupProfileJdo, so the
                                    // list holds jdos in the model array's order, with null
                                    // entries dropped.
                                    newSet.add((I5GroupProfileJdo) bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            } else {
                                // A null element is only warned about and skipped; the rest of the
                                // array is still persisted.
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {
                                        "com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile"}));
                            }
                        }
                    }
                    // The prioritization helper compares this request's data source with the data
                    // sources recorded for the stored attribute and decides whether i5Groups may
                    // be overwritten.
                    boolean shouldWrite = true;
                    if(apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(nativeDataSourceId,nativeAttrsAndDataSourcesInDb,classNames,"i5Groups");
                    }
                    if(shouldWrite) {
                    	// Queues a replacement of the whole i5Groups array with the persisted
                    	// groups, tagged with the Federates relation class, rather than changing
                    	// the field directly.
                    	updateMap.add(this, 
                    		new JdoArrayUpdate(this, "i5Groups", newSet
                    		.toArray(new I5GroupProfile[0]), false,
                        Federates.class, true));
                        
                        // The lowercased key "i5groups" is mapped to the writing data source id,
                        // so later prioritization can see which source last set it.
                        String tmp = "i5Groups"; // keys are stored in lowercase

                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(nativeDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

            return;
        } catch (Exception ex) {
            // Any failure is logged, then MissingKeyException and GuidExistsException are rethrown
            // as they are, and everything else is wrapped in a new MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            //To avoid the compiler complaining about possible undeclared exceptions
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    public void copyJdo(final BaseJdo copyToJdo, final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        // The superclass copies the inherited fields first, even when the target type check below
        // then rejects the target.
        super.copyJdo(copyToJdo, updateMap);

        //May only copy to same type
        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo)) {
            // A target of another class is refused after the inherited fields were already copied,
            // so i5Groups is left untouched on it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        final com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo jdo
            = (com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo) copyToJdo;

        try {
            if (this.jdoGeti5Groups_(this) != null) {
                // The target's setter receives this jdo's own list object, and an unset list is
                // not copied, so the target keeps whatever it held.
                jdo.jdoSeti5Groups_(jdo, this.jdoGeti5Groups_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     *  Removes the references between this jdo and other jdos held by the PersistenceManager.
     *  This class adds no references of its own, so the work is left to the superclass.
     */
    public void removeJdoRefs(final TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet)
        throws AttributeNotSetException {

        // Delegates directly, passing on the set of guids already removed.
        super.removeJdoRefs(ctx, removedGuidSet);

    }

    /**
     *  Deletes the references between this jdo and other jdos held by the PersistenceManager.
     *  This class adds no references of its own, so the work is left to the superclass.
     */
    public void deleteJdoRefs(final TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }

    public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet)
        throws AttributeNotSetException {
        // Delegates directly, passing on the set of guids already removed.
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    public void restoreJdo(final TopologyActionContext ctx) {
        // Restoring only clears the deleted state through undelete; no other attribute changes.
        undelete();
    }



    public ObjectCompareResults compareJdo(
            final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
        // A fresh reference map starts a new comparison, with no pairs yet marked as visited.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(
            final BaseJdo o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {

        // A pair already in refMap returns results holding only the two objects, which stops
        // endless recursion on cyclic references.
        if (refMap.get(this, o) != null){
            //since we've already done this compare, return an empty results object
            //where this and object do not match
            return new ObjectCompareResults(this, o);
        }

        // Inherited attributes are compared first, and the group list results are added to the
        // same object.
        final ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        I5UserProfileJdo obj;
        try {
            // If o is not of this class, only the superclass results are returned.
            obj = (I5UserProfileJdo) o;
        } catch (Exception ex) {
            return results;
        }

        //get the arrays and compare
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Collection left = I5UserProfileJdo.jdoGeti5Groups_(this);
        Collection right = I5UserProfileJdo.jdoGeti5Groups_(obj);

        // The comparison is skipped when both sides are null or empty, so null and empty lists
        // count as equal.
        if (!((left == null || left.size() == 0) && (right == null || right.size() == 0))) {
            Iterator leftIter, rightIter;
            I5GroupProfileJdo jdoLeft, jdoRight;
            if (left != null) {
             leftIter = left.iterator();
             // Each left group is paired with the first right group that
             // I5GroupProfileJdo.similarJdo accepts, and the pair is compared recursively. A left
             // group without a partner is recorded as left-only. For example, left {A, B} and
             // right {A2, C}, with A similar to A2, give a nested comparison of A and A2, B
             // left-only and C right-only.
             while (leftIter.hasNext()){  
                jdoLeft = (I5GroupProfileJdo) leftIter.next();
                boolean matchFound = false;
                //search the right side for a match
                rightiter:
                {
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            jdoRight = (I5GroupProfileJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)){
                                ObjectCompareResults r
                                    = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    arrayCmp.addNestedResultsMatch(
                                            r);
                                }
                                matchFound = true;
                                // Breaking out of the labeled block stops the search at the first
                                // similar right group, so a left group is never paired twice.
                                break rightiter;
                            }
                        }
                    }
                }

                if (!matchFound){
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo - Diff = i5Groups, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
             }
            }
            
            // The right-side pass only checks for a similar left partner and compares nothing,
            // because matched pairs were already compared in the left pass.
            if (right != null) {
             rightIter = right.iterator();
              while (rightIter.hasNext()) {
            	jdoRight = (I5GroupProfileJdo) rightIter.next();
                boolean matchFound = false;
                //search the left side for a match
                if (left != null) {
                    leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        jdoLeft = (I5GroupProfileJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound){
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo - Diff = i5Groups, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
              }
            }
        }

        // Nested results are attached under i5Groups only when at least one difference was found.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("i5Groups", arrayCmp);
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(
            final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
        // Starts a merge comparison with a fresh reference map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(
            final BaseJdo o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {

        // A pair already in refMap is not compared again, which breaks cycles in the object graph.
        if (refMap.get(this, o) != null){
            //since we've already done this compare, return an empty results object
            //where this and object do not match
            return new ObjectCompareResults(this, o);
        }

        // Same structure as compareJdo, but every nested comparison, including the group pairs
        // below, goes through compareJdoForMerge.
        final ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        I5UserProfileJdo obj;
        try {
            obj = (I5UserProfileJdo) o;
        } catch (Exception ex) {
            return results;
        }

        //get the arrays and compare
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Collection left = I5UserProfileJdo.jdoGeti5Groups_(this);
        Collection right = I5UserProfileJdo.jdoGeti5Groups_(obj);

        // Null and empty lists on both sides count as no difference.
        if (!((left == null || left.size() == 0) && (right == null || right.size() == 0))) {
            Iterator leftIter, rightIter;
            I5GroupProfileJdo jdoLeft, jdoRight;
            if (left != null) {
             leftIter = left.iterator();
             while (leftIter.hasNext()){  
                jdoLeft = (I5GroupProfileJdo) leftIter.next();
                boolean matchFound = false;
                //search the right side for a match
                rightiter:
                {
                    if (right != null) {
                        rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            jdoRight = (I5GroupProfileJdo) rightIter.next();
                            // A left group pairs with the first similar right group, and only that
                            // pair is compared further.
                            if (jdoLeft.similarJdo(jdoRight)){
                                ObjectCompareResults r
                                    = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    arrayCmp.addNestedResultsMatch(
                                            r);
                                }
                                matchFound = true;
                                break rightiter;
                            }
                        }
                    }
                }

                if (!matchFound){
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo - Diff = i5Groups, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
             }
            }
            
            // Right groups with a similar left partner were already handled, so only those without
            // one are recorded here.
            if (right != null) {
             rightIter = right.iterator();
              while (rightIter.hasNext()) {
            	jdoRight = (I5GroupProfileJdo) rightIter.next();
                boolean matchFound = false;
                //search the left side for a match
                if (left != null) {
                    leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        jdoLeft = (I5GroupProfileJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound){
                    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5UserProfileJdo - Diff = i5Groups, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
              }
            }
        }

        if (!arrayCmp.isEmpty()){
            results.addNestedResults("i5Groups", arrayCmp);
        }

        return results;
    }

    /**
     * Queries the store for a record of this class with the same guid and a nonzero version, and
     * returns true when that single-result query finds one.
     */
    public boolean versionedJdoExists(final TopologyActionContext ctx ){

    final String filter = "guid_ == guidParam && version_ != 0";
    final String paramDecl = "java.lang.String guidParam";
    final List paramList = new Vector();
    // The guid is read through the superclass's JDO accessor so that a state manager can load it.
    paramList.add(I5ProfileJdo.jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList, I5UserProfileJdo.class, ctx.getPersistenceManager(),
            true) !=null );

}

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class makes the static
   * initializer fail instead of leaving a null Class.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Builds an instance through the default constructor, attaches the given state manager and
   * copies the primary-key fields from the object id, so the state manager can then load the
   * remaining fields.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
    I5UserProfileJdo jdo = new I5UserProfileJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  /**
   * Same as the object-id variant, but no key fields are copied.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager) {
    I5UserProfileJdo jdo = new I5UserProfileJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Offset between absolute field numbers and this class's own fields, set once in the static
   * block from the superclass count.
   */
  private static int jdoInheritedFieldCount;

  private static String[] jdoFieldNames;

  private static Class[] jdoFieldTypes;

  private static byte[] jdoFieldFlags;

  private static Class jdoPersistenceCapableSuperclass;

  /**
   * Total managed fields across the hierarchy: the superclass count plus the one field added here.
   */
  protected static int jdoGetManagedFieldCount() {
    return 1 + I5ProfileJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNumber) {
    // Absolute field numbers below the inherited count belong to a superclass. For example, with
    // 20 inherited fields, field 5 goes to the superclass, field 20 is i5Groups_, and field 21
    // throws IllegalArgumentException.
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      super.jdoReplaceField(fieldNumber);
    } else {
      switch (relativeField) {
      case 0:
        // The state manager supplies the new value, which is written directly to the field,
        // bypassing the tracked setter.
        i5Groups_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        break;
      default:
        throw new IllegalArgumentException();
      }
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    // Each number is handled in turn through jdoReplaceField, so a single unknown number throws
    // after earlier ones were already replaced.
    for (int i = 0; i < fieldNumbers.length; ++i) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int fieldNumber) {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      super.jdoProvideField(fieldNumber);
    } else {
      switch (relativeField) {
      case 0:
        // Hands the raw field value to the state manager without triggering a load.
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.i5Groups_);
        break;
      default:
        throw new IllegalArgumentException();
      }
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; ++i)
      jdoProvideField(fieldNumbers[i]);
  }

  /**
   * Copies a field between two instances, going up the hierarchy for inherited numbers. The list
   * is assigned by reference.
   */
  protected void jdoCopyField(I5UserProfileJdo other, int fieldNumber) {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      super.jdoCopyField(other, fieldNumber);
    } else {
      switch (relativeField) {
      case 0:
        this.i5Groups_ = other.i5Groups_;
        break;
      default:
        throw new IllegalArgumentException();
      }
    }
  }

  public void jdoCopyFields(Object source, int[] fieldNumbers) {
    I5UserProfileJdo other = (I5UserProfileJdo) source;
    // Both instances must share the same state manager, which is checked before the null check, so
    // two detached instances with no state manager fail with IllegalStateException.
    if (other.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; ++i)
      jdoCopyField(other, fieldNumbers[i]);
  }

  /**
   * With no state manager the raw field is returned, and once the field is loaded no further call
   * is made. Otherwise the state manager supplies the value, which may load it from the store.
   */
  public static final List jdoGeti5Groups_(I5UserProfileJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.i5Groups_;
    int fieldNumber = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber))
      return jdo.i5Groups_;
    return (List)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.i5Groups_);
  }

  /**
   * When attached, the field is written by the state manager, which receives both the old and the
   * new list so it can record the change.
   */
  public static final void jdoSeti5Groups_(I5UserProfileJdo jdo, List groups) {
    if (jdo.jdoStateManager == null) {
      jdo.i5Groups_ = groups;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.i5Groups_, groups);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize runs before default serialization, giving the state manager a chance to
    // prepare the instance's fields before they are written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Only default deserialization runs, so a deserialized instance has no state manager attached.
    stream.defaultReadObject();
  }

  }
