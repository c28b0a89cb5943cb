/*
 * Maps the Fabric topology model onto a JDO persistence-capable record and moves whole model
 * graphs into the store. The persistJdo entry points compute candidate GUIDs with the naming
 * utility, can merge several matching masters, and can correlate GUID aliases. They then call
 * updateJdoByObj, which queues one update object per attribute in a JdoUpdateMap instead of
 * writing fields, recursing into zones, switches, zone sets, roles and the hosting fabric;
 * updatePersistentStore applies the queue afterwards. Lookups scan that update map before querying
 * the store by master GUID. Every persistent field goes through static jdoGet/jdoSet helpers that
 * defer to the JDO state manager when one is attached, numbered to match the arrays registered in
 * the static block.
 */
package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneSet;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import java.util.ArrayList;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;

/** 
* <P>Generated Fabric Jdo class.</P>
*/
public class FabricJdo extends BaseJdo implements PersistenceCapable, Fabric {

    /**
     * Shared logger for the class. Many catch blocks below only log through it and then carry on
     * with the next attribute or return null, so the log is often the only trace of a skipped
     * value or a failed lookup.
     */
    private static Logger log_ = LogFactory.getLogger(FabricJdo.class);

    /**
     * Model interface name returned by getClassName. updateJdoByObj passes it to the BiDi
     * normalizer as the owning class of every attribute it normalizes, and persistJdo uses the
     * same literal in its entry and exit debug lines.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.Fabric";

    /**
     * Persistent state. The fields are public, but a direct read bypasses the lazy loading done by
     * the jdoGet helpers and can return a default for a field the state manager has not loaded
     * yet; a direct write bypasses change tracking the same way.
     */
    public long version_;
    /**
     * Object-id key field. The jdoCopyKeyFields methods copy only this field into and out of a
     * FabricJdoKey, and the GUID constructor builds it with constructPk from the GUID and the
     * request version.
     */
    public String pk_;
    public boolean deleted_;
    public long runId_;
    /**
     * Priority of the last request that wrote the object. persistJdo replaces it only when the
     * incoming request priority is numerically lower than the stored one.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so that null can mean never stamped. getLastModifiedTime unboxes it, so an instance
     * built with the no-argument constructor and never stamped throws NullPointerException there.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * CSV of attribute names with their data-source priorities. Both constructors clear it first,
     * and updateJdoByObj queues a rebuilt value when the recFeaturesEnabled and recAttrPrioEnabled
     * flags are both on.
     */
    public String attrPrios_;
    /**
     * Relation lists. The set and add methods install a java.util.Vector; a null list, not an
     * empty one, is what the has-methods report as unset and what the get-methods reject with
     * AttributeNotSetException.
     */
    public List zones_;
    public List fcswitch_;
    public String name_;
    public String worldWideName_;
    /**
     * Typed as the JDO class rather than the model interface, so setHostingFabric casts its
     * argument and a Fabric of any other implementation fails with ClassCastException.
     */
    public FabricJdo hostingFabric_;
    /**
     * Boxed so null means unset; hasVirtual tests for null and getVirtual unboxes after its own
     * null check.
     */
    public Boolean virtual_;
    public List zoneSets_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * Opaque byte payload. setExtendedAttributes stores the caller's array by reference, while
     * updateJdoByObj queues a clone of the incoming array.
     */
    public byte[] extendedAttributes_;
    /**
     * Held as Integer so unset is null. updateJdoByObj sets the model object's flag to 3 and
     * queues that value here, subject to the prioritization check.
     */
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * GUID kept in string form. getGuid parses it on every call, setGuid stores the Guid's
     * toString(), and the JDOQL queries in this class compare against this string.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Never assigned in this class, so it keeps its default of 0 and field number n addresses
     * entry n of jdoFieldNames directly; number 19, for example, is name_.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Parallel registration arrays: entry i of the names, types and flags arrays describes one
     * field, and case i in jdoReplaceField, jdoProvideField and jdoCopyField, as well as the
     * constant jdoInheritedFieldCount + i in its accessor pair, must refer to that same field.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Left null here, so registration declares no persistence-capable superclass for this type.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient link to the JDO runtime. It is null for new, transient and deserialized instances,
     * and then every jdoGet/jdoSet helper reads and writes the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient JDO access flag. By the JDO convention, 0 allows direct reads and writes, a
     * negative value allows direct reads only, and a positive value (jdoNewInstance sets 1) sends
     * reads of fields that are not loaded to the state manager.
     */
    protected transient byte jdoFlags;
    private static final long serialVersionUID = 4203287408291846267L;

    // Registers the persistent field metadata of this class with the JDO runtime.
    static {
        // The names are in strict string order with uppercase before lowercase, which is why
        // CDMSource_ is entry 0 and zones_ is entry 30. Inserting a field shifts every later
        // index, so every switch case and every jdoInheritedFieldCount + n constant below would
        // have to move with it.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "fcswitch_", "guid_", "hostingFabric_", "label_", "lastModifiedBy_",
                "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "roles_",
                "runId_", "sourceToken_", "version_", "virtual_", "worldWideName_", "zoneSets_", "zones_"};
        // Declared types line up with the state-manager calls each accessor uses: boolean, int and
        // long go through getBooleanField, getIntField and getLongField, String through
        // getStringField, and everything else, including the boxed Integer, Long and Boolean
        // fields, through getObjectField.
        jdoFieldTypes = new Class[]{String.class, Integer.class, String.class, Integer.class, String.class,
                String.class, String.class, String.class, boolean.class, String.class, String.class,
                byte[].class, List.class, String.class, FabricJdo.class, String.class, String.class,
                Long.class, String.class, String.class, String.class, String.class, int.class, List.class,
                long.class, String.class, long.class, Boolean.class, String.class, List.class, List.class};
        // Per-field flag bytes are handed to the runtime unchanged; like the types, they must stay
        // aligned by index with the names above.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 26, 21, 21, 21, 21, 21, 21,
                24, 21, 10, 21, 21, 21, 21, 21, 10, 10};
        // The last argument is a prototype made with the no-argument constructor. The JDO helper
        // calls jdoNewInstance on it when the runtime needs a fresh managed instance of this
        // class.
        JDOImplHelper.registerClass(FabricJdo.class,
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FabricJdo());
    }

    /**
     * {@inheritDoc}
     */
    public String getClassName() {
        // Returns the model interface name, not the name of this JDO class.
        return OBJECT_CLASS_NAME;
    }

    /**
     * JDO implementation constructor.
     */
    public FabricJdo(Guid guid, TopologyActionContext ctx) {
        // Cleared before anything else, so setAttrPrioCache at the end of the constructor runs
        // with attrPrios_ null.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid means a brand-new object, so a fresh id from IdGenerator is wrapped by
            // constructGuid. Otherwise the given GUID is kept, which the morph path in persistJdo
            // relies on to preserve identity.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }

            // The key is derived from the GUID, so it must follow setGuid. If no GUID had been
            // stored, getGuid would throw AttributeNotSetException and the catch below would
            // swallow it, leaving pk_, version, run id and the audit fields unset.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context and mark this request as the
            // latest writer of the object.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user is credited by name. A missing session
            // and a non-regular session are both recorded as system.
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // Creator and last modifier start equal, and the modification time is stamped with the
            // current wall-clock milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            // Failures are printed and logged but not rethrown, so the caller still gets an
            // instance. For example, a null request context throws at the run-id step and leaves
            // runId, priority, createdBy and the timestamp at their defaults, while pk_ and
            // version_ are already set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * JDO implementation constructor.
     */
    public FabricJdo() {
        // Used for the registration prototype and by jdoNewInstance. It sets no GUID, key or audit
        // data; those come from the state manager or from the caller.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
      * {@inheritDoc}
      */
    public long getVersion() {
        return jdoGetversion_(this);
    }

    /**
     * Set the version of this object.
     *
     * @param version new version of the object
     */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    /**
      * {@inheritDoc}
      */
    public String getPk() {
        // jdoGetpk_ returns the field with no state-manager call, so the key can be read even
        // while the other fields are unloaded.
        return jdoGetpk_(this);
    }

    /**
     * Set the performance key.
     *
     * @param pk performance key (to support efficient queries)
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * {@inheritDoc}
     */
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * Set the "deleted" state for this object.
     *
     * @param deleted new delete state for the object
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * {@inheritDoc}
     */
    public void delete() {
        // Soft delete: only the flag changes, the row and its relations stay in place, and
        // undelete or restoreJdo reverse it.
        jdoSetdeleted_(this, true);
    }

    /*
     * Marks the object deleted and records its guid in the given set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs. An instance whose GUID is missing or unparsable
        // therefore ends up flagged as deleted but throws AttributeNotSetException without being
        // added to removedGuidSet.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * {@inheritDoc}
     */
    public void undelete() {
        // Clears the soft-delete flag through the same write path; restoreJdo is a plain alias for
        // this method.
        jdoSetdeleted_(this, false);
    }

    /**
     *  Get the id of the last request context that made a change to the object
     *
     *  @return id of last request context
     */
    public long getRunId() {
        return jdoGetrunId_(this);
    }

    /**
     *  Set the id of the last request context that made a change to the object
     *
     *  @param id new id that has changed some field of the object
     */
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    /**
     *  Get the priority of the last request context that made a change to the
     *  object
     *
     *  @return priority of the last request context
     */
    public int getPriority() {
        return jdoGetpriority_(this);
    }

    /**
     *  Set the priority of the last request context that made a change to the
     *  object
     *
     *  @param priority priority of the last change to the object
     */
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    /**
     * {@inheritDoc}
     */
    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * {@inheritDoc}
     */
    public long getLastModifiedTime() {
        // Unboxes the stored Long. An unset time throws NullPointerException here rather than
        // AttributeNotSetException; getAllAttributes avoids this by reading the boxed value
        // through the raw helper.
        return jdoGetlastModifiedTime_(this);
    }

    /**
     * {@inheritDoc}
     */
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    /**
     * Set the user id of the creator of this object.
     *
     * @param createdBy id of the creator of this object
     */
    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * Set the time of the last modification for this object.
     *
     * @param time new last-update time in milliseconds
     */
    public void setLastModifiedTime(long time) {
        // Boxes the primitive so the persistent field can also hold null for never stamped.
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    /**
     * Set the user id of the last user to update this object.
     *
     * @param lastModifiedBy id of the user that last updated the object
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    public String getDisplayName()
        throws AttributeNotSetException {
        // A missing display name is generated on first read and stored, so this getter can change
        // state. With name F1 and worldWideName W1, for example, it stores and returns F1:W1.
        if (!hasDisplayName()) {
            try {
                // for lack of a better value, set the displayname to the
                // generated displayname
                jdoSetdisplayName_(this, generateDisplayName());
                // Only an instance attached to a persistence manager also pushes the new name
                // through updatePersistentObjectJdoName; a transient instance just keeps it in the
                // field.
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this)
                        .jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            }
            catch (Exception e) {
                // Any failure, including generation finding no usable naming attribute, reaches
                // the caller as a bare AttributeNotSetException after being logged and printed.
                log_.error("Unable to set displayname to the generated displayname:  "+e);
                e.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    /**
    *
    *  {@inheritDoc}
    */
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
    *
    *  {@inheritDoc}
    */
    public boolean hasDisplayName() {
        // Tests only the stored value, so it returns false until a name is set or getDisplayName
        // has generated one.
        return jdoGetdisplayName_(this) != null;
    }

    /**
    *    Sets the CSV attributes prio string associated with this object.
    *
    *    @param attrPrios    csv of the object attributes and their priority
    */
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
    *    Retrieves the attrprios csv associated with this object.
    *
    *    @return the csv string priority list
    */
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
    *    Returns true if the object has any attr priorities set.
    *
    *    @return true if the object has any attribute prios
    */
    public boolean hasAttrPrios() {
        // Any non-null string counts as set, including an empty one.
        boolean hasAttrPrios = false;

        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }

        return hasAttrPrios;
    }

    /**
     * {@inheritDoc}
     */
    public Zone[] getZones()
        throws AttributeNotSetException {
        // A null list means never set and throws; an empty list returns a zero-length array, so
        // callers can tell the two states apart.
        if (jdoGetzones_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is new, but its elements are the same instances held in the list, and they
        // come out in list order.
        Zone[] r = new Zone[
                jdoGetzones_(this).size()];
        Iterator iter = jdoGetzones_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((Zone)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type Zone.
    *
    *  @param zones []    persisted Zone objects
    */
    public void setZones(Zone[] zones) {
        // The list is replaced by a new Vector before copying. A null argument then fails on
        // zones.length with NullPointerException after the old list is gone, and null elements
        // inside the array are stored as they are.
        jdoSetzones_(this, new Vector<>());
        for (int i = 0; i < zones.length; i++) {
            jdoGetzones_(this).add(zones[i]);
        }
    }

    /**
    *  Determines if any objects of type Zone is set.
    *
    *  @return true if there are objects of type Zone, false otherwise.
    */
    public boolean hasZones() {
        // True for an empty list as well; only null counts as unset.
        return jdoGetzones_(this) != null;
    }

    /**
    *  Adds an object of type Zone to the collection if not already present.
    *
    *  @param obj Zone persistent instance to be processed
    */
    public boolean addZones(Zone obj) {
        // The list is created on first use. contains uses equals, so a second add of an equal zone
        // is rejected and returns false.
        if(jdoGetzones_(this) == null){
            jdoSetzones_(this, new Vector<>());
        }
        if(!jdoGetzones_(this).contains(obj)) {
            jdoGetzones_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type Zone from the collection.
    *
    *  @param obj Zone persistent instance to be processed
    */
    public boolean removeZones(Zone obj) {
        // Even a removal creates an empty list when none exists, so hasZones reports true
        // afterwards although nothing was ever added. The return value is true only if an equal
        // element was present and removed.
        if(jdoGetzones_(this) == null){
            jdoSetzones_(this, new Vector<>());
        }
        if(jdoGetzones_(this).contains(obj)) {
            jdoGetzones_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public FCSwitch[] getFcswitch()
        throws AttributeNotSetException {
        // Same null-versus-empty rule as getZones: null throws, an empty list gives a zero-length
        // array.
        if (jdoGetfcswitch_(this) == null) {
            throw new AttributeNotSetException();
        }
        FCSwitch[] r = new FCSwitch[
                jdoGetfcswitch_(this).size()];
        Iterator iter = jdoGetfcswitch_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((FCSwitch)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type FCSwitch.
    *
    *  @param fcswitch []    persisted FCSwitch objects
    */
    public void setFcswitch(FCSwitch[] fcswitch) {
        // Replaces the whole switch list, discarding earlier entries, including ones added with
        // addFcswitch.
        jdoSetfcswitch_(this, new Vector<>());
        for (int i = 0; i < fcswitch.length; i++) {
            jdoGetfcswitch_(this).add(fcswitch[i]);
        }
    }

    /**
    *  Determines if any objects of type FCSwitch is set.
    *
    *  @return true if there are objects of type FCSwitch, false otherwise.
    */
    public boolean hasFcswitch() {
        // An empty list still counts as set.
        return jdoGetfcswitch_(this) != null;
    }

    /**
    *  Adds an object of type FCSwitch to the collection if not already present.
    *
    *  @param obj FCSwitch persistent instance to be processed
    */
    public boolean addFcswitch(FCSwitch obj) {
        // Duplicates by equals are rejected and reported as false; the list is created lazily.
        if(jdoGetfcswitch_(this) == null){
            jdoSetfcswitch_(this, new Vector<>());
        }
        if(!jdoGetfcswitch_(this).contains(obj)) {
            jdoGetfcswitch_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type FCSwitch from the collection.
    *
    *  @param obj FCSwitch persistent instance to be processed
    */
    public boolean removeFcswitch(FCSwitch obj) {
        // Creates an empty list when none exists, which turns hasFcswitch true as a side effect.
        if(jdoGetfcswitch_(this) == null){
            jdoSetfcswitch_(this, new Vector<>());
        }
        if(jdoGetfcswitch_(this).contains(obj)) {
            jdoGetfcswitch_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public String getName()
        throws AttributeNotSetException {
        // name is the first key everywhere a Fabric is identified: generateDisplayName, sameJdo,
        // sameJdoTest, similarJdo and getJdoKeys all try it before worldWideName and
        // managedSystemName.
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setName(String name) {
        // Stores the value as given; the purification and BiDi normalization applied in
        // updateJdoByObj are not done here.
        jdoSetname_(this, name);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasName() {
        return jdoGetname_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getWorldWideName()
        throws AttributeNotSetException {
        // worldWideName is the second key in each of those chains and the part after the colon in
        // a two-part generated display name.
        if (jdoGetworldWideName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetworldWideName_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setWorldWideName(String worldWideName) {
        jdoSetworldWideName_(this, worldWideName);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasWorldWideName() {
        // A non-null world wide name, even an empty one, counts as set here, although
        // generateDisplayName skips empty values.
        return jdoGetworldWideName_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public Fabric getHostingFabric()
        throws AttributeNotSetException {
        if (jdoGethostingFabric_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Returns the stored FabricJdo itself, typed as the model interface.
        return jdoGethostingFabric_(this);
    }

    /**
    *  Sets the related object of type Fabric.
    *
    *  @param hostingFabric the hosting Fabric
    */
    public void setHostingFabric(Fabric hostingFabric) {
        // A null argument clears the reference, since casting null always succeeds.
        jdoSethostingFabric_(this, (FabricJdo)hostingFabric);
    }

    /**
    *  Determines if any objects of type Fabric is set.
    *
    *  @return true if there are objects of type Fabric, false otherwise.
    */
    public boolean hasHostingFabric() {
        // Tests the reference without loading anything beyond the field itself.
        return jdoGethostingFabric_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean getVirtual()
        throws AttributeNotSetException {
        // getVirtual unboxes on return; this null check is what keeps that from throwing.
        if (jdoGetvirtual_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvirtual_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setVirtual(boolean virtual) {
        // A new Boolean box is made on each call; comparisons elsewhere use equals, so box
        // identity does not matter.
        jdoSetvirtual_(this, new Boolean(virtual));
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasVirtual() {
        return jdoGetvirtual_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public ZoneSet[] getZoneSets()
        throws AttributeNotSetException {
        // Same null-versus-empty rule as the other relation getters.
        if (jdoGetzoneSets_(this) == null) {
            throw new AttributeNotSetException();
        }
        ZoneSet[] r = new ZoneSet[
                jdoGetzoneSets_(this).size()];
        Iterator iter = jdoGetzoneSets_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((ZoneSet)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type ZoneSet.
    *
    *  @param zoneSets []    persisted ZoneSet objects
    */
    public void setZoneSets(ZoneSet[] zoneSets) {
        // Replaces the zone-set list wholesale with the given elements in array order.
        jdoSetzoneSets_(this, new Vector<>());
        for (int i = 0; i < zoneSets.length; i++) {
            jdoGetzoneSets_(this).add(zoneSets[i]);
        }
    }

    /**
    *  Determines if any objects of type ZoneSet is set.
    *
    *  @return true if there are objects of type ZoneSet, false otherwise.
    */
    public boolean hasZoneSets() {
        return jdoGetzoneSets_(this) != null;
    }

    /**
    *  Adds an object of type ZoneSet to the collection if not already present.
    *
    *  @param obj ZoneSet persistent instance to be processed
    */
    public boolean addZoneSets(ZoneSet obj) {
        // Lazy creation plus an equals-based duplicate check; false means the zone set was already
        // present.
        if(jdoGetzoneSets_(this) == null){
            jdoSetzoneSets_(this, new Vector<>());
        }
        if(!jdoGetzoneSets_(this).contains(obj)) {
            jdoGetzoneSets_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type ZoneSet from the collection.
    *
    *  @param obj ZoneSet persistent instance to be processed
    */
    public boolean removeZoneSets(ZoneSet obj) {
        // Creates an empty list even when removing, so hasZoneSets becomes true.
        if(jdoGetzoneSets_(this) == null){
            jdoSetzoneSets_(this, new Vector<>());
        }
        if(jdoGetzoneSets_(this).contains(obj)) {
            jdoGetzoneSets_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public Role[] getRoles()
        throws AttributeNotSetException {
        // The returned array is a fresh copy of the list, so resizing it does not affect this
        // object.
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = ((Role)iter.next());
            i++;
        }
        return r;
    }

    /**
    *  Sets the related objects of type Role.
    *
    *  @param roles []    persisted Role objects
    */
    public void setRoles(Role[] roles) {
        // A null array throws NullPointerException after the role list has already been replaced
        // by an empty Vector.
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
    *  Determines if any objects of type Role is set.
    *
    *  @return true if there are objects of type Role, false otherwise.
    */
    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
    *  Adds an object of type Role to the collection if not already present.
    *
    *  @param obj Role persistent instance to be processed
    */
    public boolean addRoles(Role obj) {
        // Duplicate roles by equals are not added twice.
        if(jdoGetroles_(this) == null){
            jdoSetroles_(this, new Vector<>());
        }
        if(!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
    *  Removes an object of type Role from the collection.
    *
    *  @param obj Role persistent instance to be processed
    */
    public boolean removeRoles(Role obj) {
        // An empty list is created if none exists, so hasRoles afterwards reports true.
        if(jdoGetroles_(this) == null){
            jdoSetroles_(this, new Vector<>());
        }
        if(jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public String getManagedSystemName()
        throws AttributeNotSetException {
        // managedSystemName is the third and last key; the last display-name rule and the last
        // step of each matching chain use it.
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getObjectType()
        throws AttributeNotSetException {
        // objectType is not a naming or matching key and is not prioritized when updateJdoByObj
        // queues it.
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException {
        // Returns the stored array itself, not a copy, so a caller that modifies it changes this
        // object's state.
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public int getBidiFlag()
        throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer. The values 1, 2, 3 and 4 select different branches of the
        // BiDi checks in updateJdoByObj.
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * {@inheritDoc}
     */
    public void setBidiFlag(int bidiFlag) {
        // Boxed so the field can also hold null for unset.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription()
        throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * {@inheritDoc}
     */
    public Guid getCmdbSource()
        throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // Stored as a string and parsed on every call. A malformed value is logged with its
            // text and then reported as not set rather than as a format error.
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2",
                new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setCmdbSource(Guid guid) {
        // Stores the Guid's toString(), so a null argument throws NullPointerException.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Parses the stored string on each call; an unparsable value is logged and reported exactly
     * like a missing one, so callers cannot tell the two apart.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();

        // Try to create a guid object, this may fail in which case return as if not set
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                                   new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form. The GUID constructor calls this before constructPk, which reads it
     * back through getGuid.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    public void setCDMSource(String CDMSource) {
        jdoSetCDMSource_(this, CDMSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
        // A null CDMSource throws, while an empty string is returned as it is.
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetCDMSource_(this);
    }

    public int getAdminState() throws AttributeNotSetException {
        // Unboxes the stored Integer after the null check.
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        else
            return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetsourceToken_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetcontextIp_(this);
    }

    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetlabel_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetbidiFormat_(this);
    }

  /**
   * Get all objects of this type from the persistent store
   *
   * @param ctx The TopologyActionContext object that is being used to
   *            retreive the objects
   * @param ignoreSubclasses Set this to true to ignore subclasses in
   *                         the search
   * @return All of the objects found
   */

    public static java.util.Collection getAll(TopologyActionContext ctx, boolean ignoreSubclasses) {
        // Delegates to the shared BaseJdo query, scoped to this class and the request version;
        // ignoreSubclasses is passed through unchanged.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(FabricJdo.class, ctx.getVersion(), ignoreSubclasses, pm);
    }

    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean ignoreSubclasses) {
        // Like getAll, but further restricted to the run id of the current request.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(FabricJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), ignoreSubclasses, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Hands cleanup for this class and request version to the BaseJdo helper.
        gcJdo(FabricJdo.class, ctx.getVersion(), ctx);
    }


    /**
   * Get a list of all attributes currently set in the JDO object
   *
   * @return a map containing all of the attributes and their values that are
   *    currently set in the JDO object.
   */

    public Map getAllAttributes() {

        // Keys are attribute names without the trailing underscore. pk, runId, priority and
        // attrPrios are never included.
        Map attributes = new java.util.HashMap(13);

        // deleted and version always appear; lastModifiedBy, createdBy and lastModifiedTime are
        // also put without a check and may map to null.
        attributes.put("deleted", new Boolean(getDeleted()));

        attributes.put("version", new Long(getVersion()));

        // Each optional attribute is guarded by its has-method, so these catch blocks run only
        // when a getter fails after its check passed, such as a cmdbSource or guid string that
        // cannot be parsed.
        try {
            if (hasZones()) {
                // Relation values are fresh arrays copied from the lists, so changing the map does
                // not alter the relations.
                attributes.put("zones", getZones());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasFcswitch()) {
                attributes.put("fcswitch", getFcswitch());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasName()) {
                attributes.put("name", getName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasWorldWideName()) {
                attributes.put("worldWideName", getWorldWideName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasHostingFabric()) {
                attributes.put("hostingFabric", getHostingFabric());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasVirtual()) {
                attributes.put("virtual", new Boolean(getVirtual()));
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasZoneSets()) {
                attributes.put("zoneSets", getZoneSets());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            // hasDisplayName guards the call, so this never triggers the name generation inside
            // getDisplayName.
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        attributes.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }

        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // The raw helper puts the boxed Long in, so an unset time maps to null instead of throwing
        // as getLastModifiedTime would.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        return attributes;
    }

    /**
    * Generate the appropriate displayName using naming rules given the attribute
    * values of this instance
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    public String generateDisplayName()
        throws AttributeNotSetException {
        // Builds name or name:worldWideName, falling back to the single-attribute rules. Name F1
        // with worldWideName W1 gives F1:W1, name F1 alone gives F1, worldWideName W1 alone gives
        // W1, managedSystemName M alone gives M, and none of them throws.
        log_.debug("generateDisplayName() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        //try using attr_1
        if( (hasName()) ) {
            // Concatenating with the empty string yields a String; hasName has already ruled out
            // null, so only the empty test below can reject the value.
            value = "" + (getName());
        } else {
            attrNotSet = true; //may not be error if not mandatory
        }
        // Only a non-empty name lets the two-part form be tried; a missing or empty name goes
        // straight to the rule chain.
        if( (!attrNotSet) && (value!=null) && (!value.equals("")) ) {
            //attr set
            name = name + value;
            //now checks if attr_2 can be used
            disabled = false;

            // value still holds the name at this point and is overwritten only when the world wide
            // name is set.
            if( (hasWorldWideName()) ) {
                value = "" + (getWorldWideName());
            } else {
                attrNotSet = true; //may not be error if not mandatory
            }
            // If name is set but worldWideName is missing or empty, the partial result is
            // discarded and rebuilt by rule 0, which then returns the name alone.
            if( (!attrNotSet) && (value!=null) && (!value.equals("")) ) {
                //attr set
                name = name + ":" + value;
            } else {
                //attr not set, so try the naming rules or throw exception
                log_.debug("attribute worldWideName not set");
                name = generateDisplayNameWithNamingRule0();
                // An empty result from the rule chain means none of the three attributes was
                // usable, which is reported as AttributeNotSetException.
                if(name==null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            //attr not set, so try the naming rules or throw exception
            log_.debug("attribute name not set");
            // Without a usable name, rule 0 skips name itself and moves on to worldWideName, then
            // managedSystemName.
            name = generateDisplayNameWithNamingRule0();
            if(name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // purifyString is applied with the argument 192, the same bound used for the stored key
        // attributes.
        return purifyString(name, 192);
    } //end of generateDisplayName()

    /**
    * Generate the displayName from the name attribute, falling back to the
    * next naming rule when it is not set
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        // Returns the name when it is set and non-empty, otherwise whatever rule 1 returns; a
        // missing name never throws here.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        boolean disabled = false;
        boolean disabledExist = false;

        //try using attr_1
        //    only use attr_1 if enabled
        disabled = false;

        if( (hasName()) ) {
            value = "" + (getName());
        } else {
            attrNotSet = true; //error if mandatory
        }
        // Both flags start false and stay false, so the outcome depends only on whether name is
        // set and non-empty.
        if( disabled && (!disabledExist) ) {
            //disabled and not set
            log_.debug("attribute name is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
            //enabled but not set, or disabled but set, or
            //enabled with set but null or empty value
            //can't generate name here.  try next naming rule
            log_.debug("attribute name not set or null value");
        // The fallback's answer, even an empty string, is returned unchanged.
        name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + value;
        }
        return name;
    } //end of generateDisplayNameWithNamingRule0()

    /**
    * Generate the displayName from the worldWideName attribute, falling back to the
    * next naming rule when it is not set
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException {
        // Returns worldWideName when set and non-empty, otherwise the result of rule 2.
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        boolean disabled = false;
        boolean disabledExist = false;

        //try using attr_2
        //    only use attr_2 if enabled
        disabled = false;

        if( (hasWorldWideName()) ) {
            value = "" + (getWorldWideName());
        } else {
            attrNotSet = true; //error if mandatory
        }
        // As in rule 0, both flags are false, so only the presence and emptiness of worldWideName
        // decide the branch.
        if( disabled && (!disabledExist) ) {
            //disabled and not set
            log_.debug("attribute worldWideName is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
            //enabled but not set, or disabled but set, or
            //enabled with set but null or empty value
            //can't generate name here.  try next naming rule
            log_.debug("attribute worldWideName not set or null value");
        // The fallback result is returned as it is, without a prefix.
        name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name = name + value;
        }
        return name;
    } //end of generateDisplayNameWithNamingRule1()

    /**
    * Generate the displayName from the managedSystemName attribute, the last
    * naming rule
    * @exception AttributeNotSetException, occurs when some of the essential attributes
    * are not set yet.
    */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException {
        // Last rule: returns managedSystemName when set and non-empty, otherwise an empty string,
        // which generateDisplayName turns into AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule2() start");

        String name = ""; //final displayName
        String value = ""; //attribute value temp storage
        boolean attrNotSet = false; //error when attr not set
        boolean disabled = false;
        boolean disabledExist = false;

        //try using attr_3
        //    only use attr_3 if enabled
        disabled = false;

        if( (hasManagedSystemName()) ) {
            value = "" + (getManagedSystemName());
        } else {
            attrNotSet = true; //error if mandatory
        }
        if( disabled && (!disabledExist) ) {
            //disabled and not set
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
            //enabled but not set, or disabled but set, or
            //enabled with set but null or empty value
            log_.debug("attribute managedSystemName not set or null value");
            // Logged at info level only; the empty string returned below is what signals the
            // failure to the caller.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + value;
        }
        return name;
    } //end of generateDisplayNameWithNamingRule2()

   /**
   * Persists the given object graph, using an empty map of stitching tokens.
   *
   * @param obj The Fabric object that is to be placed in the
   *            persistent store.
   * @param ctx TopologyActionContext object is used to obtain the persistence
   *            manager.
   * @return the persistent FabricJdo for the object
   */

    public static FabricJdo persistJdo(Fabric obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext)");

        FabricJdo returnValue = null;
        // A fresh empty map collects the source-token to GUID entries for this call only; callers
        // that need the mapping afterwards use the form that takes a map.
        returnValue = persistJdo(obj, new java.util.HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext)");

        return returnValue;

    }

 /**
  * Persist an entire JDO graph
  *
  * @param obj        Root object.
  * @param stknGuidMap A map of stitching tokens associated with this
  *                    managed system.
  *
  * @return Persistent Topology object.
  */

    public static FabricJdo persistJdo(Fabric obj, java.util.Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
         // Entry point for a whole graph: compute GUIDs, optionally merge masters and correlate
         // aliases, walk the graph into updateMap, apply the updates, then write alias rows.
         log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.Fabric, Map, TopologyActionContext)");
         java.util.List guidMap = null;
         NamingUtility namingUtil;

         // The naming utility fills dependencyMap while computing GUIDs; this method does not read
         // the map again.
         namingUtil =  NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Compute the guids for the object graph
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // merge CIs that share more than one master guid
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {

                // Masters are existing stored GUIDs that the incoming object resolves to. A merge
                // happens only when there are at least two, and only when both merge-related
                // settings are on.
                java.util.List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1)
                {
                    //
                    // Load all master objects
                    //
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    // Index i keeps each loaded JDO aligned with masterGuids. A master that cannot
                    // be loaded is stored as null, which the merge loop skips.
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // MergeUtility chooses the surviving JDO. If it chooses none, the guid list is
                    // left as computed and nothing is merged.
                    BaseJdo durableJdo =
                        MergeUtility.
                        determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // The survivor is taken out of the list so only the other masters are merged
                    // into it.
                    masterJdos.remove(durableJdo);

                    // find GuidResult for object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The list is changed in place, so the reordering below affects the guidMap
                    // used for the rest of this call.
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Example: guids [G1, G2, G3] with durable G2 become [G1, G3] after this
                    // remove and [G2, G1, G3] after the insert at position 0.
                    guids.remove(durableGuid);

                    // put in first slot so new instances are persisted using the
                    // guid that is in the persistent store
                    guids.add(0, durableGuid);

                    // merge the remaining masters into the durable one
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        // Each remaining master is merged into the survivor through updateMap, so
                        // the merge is applied together with the rest of this call's updates.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            MergeUtility.
                                mergeCIs(durableJdo, transientJdo, updateMap,
                                         0, ctx);
                        }
                    }
                    }
                }
            }
            //
            // We should now have all of the guids for this object.
            // So we should persist using the guids specified
            //
            if (props.getTopomgrGuidAliasing())
            {
                // With aliasing on, the computed GUIDs are correlated for this version before the
                // graph is persisted; the alias rows are written later by updateGuids.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // The original throwable is logged here because the replacement exception carries only
            // a message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // Any failure in guid computation, merging or correlation is logged and reported as
        // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
        FabricJdo jdo = persistJdo(obj, guidMap, ctx,
                                        new java.util.HashSet(), updateMap, stknGuidMap);

        // Queued updates are applied only after the whole graph has been walked, so every object's
        // updates are in the map before anything is written.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Alias rows are updated after the store update, over a raw JDBC connection taken from the
        // Kodo persistence manager.
        if (props.getTopomgrGuidAliasing())
        {
            // Use JDBC to update the guids
            java.sql.Connection conn =
                (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    // Closed in finally so the connection is released even when updateGuids
                    // throws; a failure during close is only logged.
                    conn.close();
                }
                catch (Exception e)
                {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.Fabric, Map, TopologyActionContext)");
        return jdo;
    }

    // ----------------------------------------------------------------------
    //   Persistence methods
    // ----------------------------------------------------------------------

    /**
     * Update or create this JDO to be equivalent to the Fabric specified
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code> 
     *   to make this JDO look like
     * @param ctx  Current system context
     * @param stknGuidMap stknGuidMap  Map of Source Token & related GUID's
     * @param guidMap Map containing aliased GUIDs
     * @param processedObjs  Set containing objects already processed
     * @param updateMap Map containing results of all JDO updates made so far
     * @return  Object to be persisted
     * @exception AccessException  Thrown when unable to durably persist JDO
     * @exception MissingKeyException Thrown when JDO can't be found by the specified information
     * @exception GuidExistsException Thrown GUID Entry is already Existed for the Passed GUID
     */
    static public FabricJdo persistJdo(Fabric obj, List guidMap, 
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        //If there exists a jdo with different type in Db, 
        //then the variable attrPriosFromDb remains null
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Try to find an existing JDO
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // No JDO was found in the update map or the store, so a new one is created under the top
        // GUID of the guid list.
        if (existingJdo == null) {
            // We didn't find it  -- get the GUID we are to be promoted to.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object has no identity to persist under, so the whole call
            // fails.
            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            //update STKNs mapping to the created GUID
            FabricJdo jdo = new FabricJdo(masterGuid,ctx);
            try
            {
                // Source-token bookkeeping: a token maps to a single GUID, while objects without a
                // token are collected as a Set under the empty-string key, so the map holds both
                // Guid and Set values.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put((String)obj.getSourceToken(), (Guid)masterGuid);
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        // s is the set already stored under that key, so adding to it updates the
                        // map directly; the remove and put store the same set back.
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                 // A token that cannot be read is only logged; the object is still persisted.
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            }
            // The new JDO is registered before updateJdoByObj runs, so findJdo calls made while
            // persisting its children find it in the update map by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                   updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Record a no-op in the update map
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //get the existing attr priorities from the db
            if ((existingJdo!=null) && (existingJdo.hasAttrPrios()))
            {
                // Priorities already stored on the existing JDO feed the per-attribute
                // prioritization in updateJdoByObj; for a newly created JDO this value stays null.
                attrPriosFromDb = (existingJdo.getAttrPrios());

                if (attrPriosFromDb !=null)
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }           

            // Record the <srcTkn, guid> map in the STKN cache
            try
            {
                if (obj.hasSourceToken())
                {
                    // The GUID recorded is the existing JDO's, which may differ from the GUID the
                    // incoming object carries.
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                     if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            }

            // if the master JDO has been marked as deleted,
            // undelete it.
            if (existingJdo.getDeleted()) {
                // A soft-deleted match is revived by a queued update rather than a direct field
                // write, so the change is applied with the rest of the batch.
                updateMap.add(
                              existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                     new Boolean(false)
                                                     )
                              );
            }

            // Update the priority from this update map
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Lower numbers win: stored 5 with request priority 3 queues 3, while request
                // priority 7 leaves 5.
                updateMap.add(
                              existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())
                                                     )
                              );
            }

            // If the master JDO is of the same class,
            // assume it is the same type of object,
            // and update the corresponding values
            if (FabricJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // Exact class or a subclass: the existing JDO is updated in place.
                try
                {
                    ((FabricJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                                                        processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                //update the run id when it is not same as the request context run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    // The run id is queued only when it differs, marking this request as the
                    // latest to touch the object.
                    updateMap.add(                             
                                  existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId",
                                                         new Long(ctx.getRequestContext().getRunId())
                                                         )
                                  );
                }
            }
            else
            {
                // If the master JDO is of a superclass, we need to morph
                // it into this class
                if (existingJdo.getClass().isAssignableFrom(FabricJdo.class))
                {
                    FabricJdo jdo = null;
                    try
                    {
                        // The stored object belongs to a superclass of FabricJdo, so a new
                        // FabricJdo with the same GUID and the same key receives its data and then
                        // takes its place through morphJdo.
                        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                        // Create the new object without any data, and morph the
                        //   existing JDO into it. That way, it will have the
                        //   default values, but will still have the same JDO ID.
                        jdo = new FabricJdo(existingJdo.getGuid(),ctx);
                        // The morphed JDO should not lose the PK value
                        jdo.setPk( existingJdo.getPk() );
                        
                    }
                    catch (AttributeNotSetException ex)
                    {
                        // An existing JDO whose GUID cannot be read cannot be morphed, so the call
                        // fails with MissingKeyException.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // Copy first, then morph, so the replacement already carries the stored values
                    // when morphJdo swaps it in.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    
                    try
                    {
                        // The incoming model values are applied last, on top of the copied ones.
                        jdo.updateJdoByObj(obj, guidMap, ctx,
                                           processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else {
                    // Incompatible class: log an error
                    try
                    {
                        // Neither a subclass nor a superclass: the stored object is left untouched
                        // and only an error is logged, and the lookup below then meets that
                        // foreign type.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]
                            {
                            existingJdo.getGuid().toString(),
                            "FabricJdo",
                            existingJdo.getClass().getName()}));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                    }
                }
            }
        }
        FabricJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            
            // Looks the object up again so the caller gets whichever JDO now holds this GUID in
            // the update map, whatever branch ran above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (FabricJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            // Another type owns this GUID; it is reported as GuidExistsException carrying the
            // existing JDO.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try
            {
                // Reading the GUID first means an unreadable GUID is only logged, and the method
                // then goes on to return null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 throw iex;
            }
        }

        // Sanity check...
        if ((objToReturn == null) || (!(objToReturn instanceof FabricJdo)))
        {
            // On a null result the test lookup runs only for its mismatch logging; null is still
            // returned to the caller.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"FabricJdo"}));
        }

        return objToReturn;
    }
    
    /**
     * Persists the object using the map of source tokens and GUIDs.
     * @param obj  <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param stknGuidMap stknGuidMap  Map of Source Token & related GUID's
     * @return  A persistent JDO representation
     * @exception AccessException  Could not persist JDO object.
     * @exception MissingKeyException  A key attribute is missing from the object.
     * @exception GuidExistsException Thrown GUID Entry is already Existed for the Passed GUID
     */
    public static FabricJdo persistJdo3(Fabric obj,
                                        TopologyActionContext ctx,
                                        Map stknGuidMap)
        throws AccessException,MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext, Map");

        FabricJdo returnValue = null;
        
        // Same as the map-taking persistJdo, with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.Fabric, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Retrieve the Kodo object given a GUID.
     * @param obj  <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @return Existing JDO object
     */
    static public BaseJdo getJdoByGuid(Fabric obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID returns null; otherwise its GUID is resolved through
            // aliases before the query.
            if ((!obj.hasGuid()) || (obj.getGuid() == null))
            {
                return null;
            }
            else
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Retrieve the Kodo object given a GUID.  This always accesses by
     * GUID.
     * @param obj  <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @return Existing JDO object
     * @exception MissingKeyException Unable to process key information
     */
    static public BaseJdo getJdo(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Get the Naming Utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Computes GUIDs on its own, independent of any guid list the caller holds; a failure here
        // is logged and treated as not found.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Three outcomes: a master GUID loads the stored JDO, a top GUID without a master returns
        // null for a new object, and neither throws MissingKeyException.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                // No master GUID: nothing to look up
                return null;
            }
        }
        else
        {
            try
            {
                // Any lookup error is logged and returned as null, the same as not found.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
            return null;
        }

    }

    /**
     * Retrieve the Kodo object given a GUID.  This always accesses by
     * GUID.
     * @param guid  <code>Guid</code> representing the object
     * @param ctx  Current system context
     * @return Existing JDO object
     */
    static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {        
            // The alias table is read over the persistence manager's JDBC connection; findMaster
            // maps the given GUID to its master for this version, and null means the GUID is
            // unknown.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
           try
           {
              // The connection is closed on every path; a failure during close is logged and
              // ignored.
              conn.close();
           }
           catch (Exception e)
           {
              log_.error("Unexpected error", e);
           }
        }
    }

    /**
     * Retrieve the Kodo object given a GUID.  This assumes that the
     * GUID given is the master GUID.
     * @param guid  <code>Guid</code> representing the object
     * @param ctx  Current system context
     * @return Existing JDO object
     */
    static protected BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        // The version is concatenated into the filter while the GUID is a declared parameter; for
        // version 4 the filter reads guid_ == param1 && version_ == 4.
        try
        {
            // Build the query for this JDO
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            // Create the parameter list.
            List paramList = new Vector();
            // Passed as a string because guid_ is stored in string form.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
              
            // Load the JDO  
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, FabricJdo.class, ctx.getPersistenceManager());

            // A miss is logged at debug level only, because findJdo and persistJdo use null to
            // mean the object does not exist yet.
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.storage.Fabric found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.storage.FabricJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            // A query failure is logged and returned as null, which callers cannot tell apart from
            // a miss.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Gets an existing JDO out of the update map, or else from the database
     * by its master GUID.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findJdo(Fabric obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top GUID is required even when a match exists in the update map, because it is the
        // value candidates are compared against.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check to see if this JDO has been updated previously in this update
        // session
        Set updatedJdos = updateMap.getJdos();
        // The update map is scanned first, so a JDO created or touched earlier in this run is
        // returned as the same instance instead of being looked up in the store.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // Only exact GUID equality matches; a candidate whose GUID cannot be read is
                // logged and skipped.
                if (!j.getGuid().equals(guid))
                {
                    continue;
                }
                else
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // No master GUID means nothing is stored under any candidate GUID, so null tells
        // persistJdo to create the object.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    
    /**
     * Gets an existing JDO based on any of the object's primary key values.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findJdo(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Wraps findSpecificJdo and replaces any MissingKeyException with one naming the model
        // class; a null result passes through.
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }
        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.storage.Fabric");
        }
        return null;
    }


    /**
     * Searches for an existing JDO using the passed in features
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findSpecificJdo(
        Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are purified once here and reused for every candidate instead of per
            // comparison.
            objKeys = getJdoKeys(obj, ctx, updateMap);
    
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only FabricJdo entries are compared; JDOs of other types in the map are skipped.
                if (!(j instanceof FabricJdo))
                {
                    continue;
                }
                FabricJdo castJdo = (FabricJdo)j;
                // sameJdo reads each candidate's key values through findLatestValue with the
                // update map.
                if (castJdo.sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // nothing found...try retrieving from the DB
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // After the in-memory scan, the store is queried through getJdo.
            if (jdo != null) return jdo;
            
            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                // The key map is cleared in finally, so its entries are released on every exit,
                // including a thrown MissingKeyException.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    
    /**
     * Test version of findJdo.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo findJdoTest(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Check to see if this JDO has been updated previously in this update
        // session
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Same lookup as findJdo but through the logging test variants; persistJdo calls it only
        // to log details after a failed lookup.
        if (jdo != null) return jdo;

        return null;
    }

    /**
     * Test version of findSpecificJdo.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return JDO to be updated
     */
    public static BaseJdo
        findSpecificJdoTest(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Check to see if this JDO has been updated previously in this update
        // session
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (!(j instanceof Fabric))
            {
                continue;
            }
            FabricJdo castJdo = (FabricJdo)j;
            // Scans the update map like findSpecificJdo but matches each candidate with
            // sameJdoTest, which logs every mismatching key.
            if (castJdo.sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }
        
        // nothing found...try retrieving from the DB
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // Falls back to the same store lookup as findSpecificJdo.
        if (jdo != null) return jdo;

        return null;
    }
    
    // ----------------------------------------------------------------------
    //   Non-static "find" methods
    // ----------------------------------------------------------------------


    /**
     * Determines if this JDO and the Fabric are equivalent
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param objKeys Primary keys of this Object
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return <code>true</code> if the two are similar; <code>false</code>
     *   otherwise.
     */
    public boolean sameJdo(Fabric obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Matches when any one key agrees: name first, then worldWideName, then managedSystemName.
        // A key missing from objKeys counts as a mismatch for that key only, so an object with no
        // keys at all never matches.
        boolean notSame = false;

        //Setting of primary keys
        String objVal;          // Fabric attributes
        String jdoVal;
        
        //Check for name
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                objVal = (String)objKeys.get("name");
                // This JDO's value for the key comes from findLatestValue with the update map
                // rather than a direct field read.
                jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                        
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            // Example: objKeys with worldWideName W1 and no name. The name step sets notSame, it
            // is reset below, and the worldWideName step returns true if this JDO holds W1.
            return true;
        }
        // Reset so the next key is judged on its own.
        notSame = false;

        //Check for worldWideName
        if (!notSame)
        {
            if (objKeys.get("worldWideName") != null)
            {
                objVal = (String)objKeys.get("worldWideName");
                jdoVal = (String)findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);
                        
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }
        notSame = false;

        //Check for managedSystemName
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                objVal = (String)objKeys.get("managedSystemName");
                jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                        
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            // Last key: if managedSystemName also fails, no key matched.
            return true;
        }

        // No key matched
        return false;
    }

    /**
     * Test version of sameJdo.
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return <code>true</code> if the two are similar; <code>false</code>
     *   otherwise.
     */
    public boolean sameJdoTest(Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, a key the model lacks leaves notSame false, so a model without a name
        // matches at the first step.
        boolean notSame = false;

        String objVal;          // Fabric attributes
        String jdoVal;

        if (!notSame)
        {
            try
            {
                if (obj.hasName())
                {
                    // Purified with 192 as in getJdoKeys, so the comparison sees the same form
                    // that updateJdoByObj stores.
                    objVal = (String)purifyString(obj.getName(), 192);
                    jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                            
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // The new Exception only captures a stack trace of the caller for the log;
                        // it is not thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "name"}), new Exception());
                // A getter failing after its has-check counts as a mismatch for that key.
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasWorldWideName())
                {
                    objVal = (String)purifyString(obj.getWorldWideName(), 192);
                    jdoVal = (String)findLatestValue(this, "worldWideName", jdoGetworldWideName_(this), updateMap);
                            
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "worldWideName"}), new Exception());
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }
        notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    objVal = (String)purifyString(obj.getManagedSystemName(), 192);
                    jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                            
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Not likely
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        // If no differences found yet, then we have a match
        if (!notSame)
        {
            return true;
        }

        // No key matched
        return false;
    }


    // ----------------------------------------------------------------------
    //   Hash/compare methods
    // ----------------------------------------------------------------------

    /**
     * Gets the hash keys for this object
     * @param obj <code>com.seldelor.platform.model.topology.storage.Fabric</code>
     * @param ctx  Current system context
     * @param updateMap Map containing results of all JDO updates made so far
     * @return Map containing maps of the hash results
     */
    public static Map getJdoKeys(
        Fabric obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes the model reports as set are added, so an object with just a
        // worldWideName yields a single-entry map and sameJdo can match only on that key.
        Map keys = new HashMap(13);

        // primary key
        try
        {
            if (obj.hasName())
            {
                // purifyString with 192 is the same call updateJdoByObj applies before storing, so
                // keys compare against stored values in matching form.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // Not likely
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "name"}), new Exception());
        }

        // primary key
        try
        {
            if (obj.hasWorldWideName())
            {
                // A failure reading one key is logged and only that key is left out of the map.
                keys.put("worldWideName", purifyString(obj.getWorldWideName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // Not likely
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "worldWideName"}), new Exception());
        }

        // primary key
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            // Not likely
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[]{"com.seldelor.platform.model.topology.storage.Fabric", "managedSystemName"}), new Exception());
        }


        return keys;
    }

    /**
     * Compares two JDO's
     * @param obj  Object to compare to this JDO
     * @return <code>true</code> if they are similar;
     *    <code>false</code> if they are not
     */
    public boolean similarJdo(FabricJdo obj)
    {
        if (obj == null)
        {
            // null is never similar.
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // Compares the stored fields of two JDOs directly. Any one of name, worldWideName or
            // managedSystemName that is non-null on both sides and equal makes them similar; both
            // names null but equal world wide names, for example, gives true.
            if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
            {
                if (!(jdoGetname_(this).equals(jdoGetname_(obj))))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        // If no differences found yet, then we have a match
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;

        if (!notSimilar)
        {
            if ((jdoGetworldWideName_(this) != null) && (jdoGetworldWideName_(obj) != null))
            {
                if (!(jdoGetworldWideName_(this).equals(jdoGetworldWideName_(obj))))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        // If no differences found yet, then we have a match
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;

        if (!notSimilar)
        {
            if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
            {
                if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        // If no differences found yet, then we have a match
        if (!notSimilar)
        {
            return true;
        }

        return false;
    }

	/**
	 * Updates this Jdo object with the attribute values of the given model
	 * object.
	 *
	 * @param obj the model object.
	 * @param guidMap the map from GUIDs to Assignable objects
	 * @param ctx context with several settings or the current action;
	 * including what role this resource is playing in the current action
	 * @param processedObjs the set of objects that have been processed
	 * @param updateMap the table of Guids and objects to create update requests from
	 * @param stknGuidMap maps STKN Guids to foreign GUID Strings
	 * @param attrPriosFromDb the attribute priorities stored in the database
	 * @throws GuidExistsException if a model object Guid is passed along that
	 * does not have a primary key set, but the according named object does already
	 * exist in the database
	 * @throws MissingKeyException unexpected exception
	 */
	public void updateJdoByObj(Fabric obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		// Create list of attributes that were set by the data source
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// classNames is shared through the update map and grows by one entry per call, including
		// calls that return early below, so it can hold repeats.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.storage.Fabric");
		Guid mssGuid = ctx.getMssGuid();

		// Sentinel data-source id used when no prioritization helper is available; it is still
		// recorded in attrsThatWereSet for every written attribute.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// With apc_ present, the request's managed-system GUID is mapped to a data-source id and
		// the stored priority CSV is parsed into per-attribute sources; without it every attribute
		// is written.
		if (apc_!=null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Each model object is processed once per run. It is added to the set after the scalar
		// attributes below, so a cycle back through child relations stops here.
		if (processedObjs.contains(obj))
		{
			return;
		}

		try
		{
	    		// BEGIN CDM-BIDI CHECKS
	    		String bidiFormat = null;
	    		boolean endLookup = false;
	    		boolean bidiTransform = true;    
	    		// A format already stored on this JDO wins over the incoming one in the flag 1 and
	    		// flag 2 branches and over the request context's format.
	    		if (hasBidiFormat()) {
	    			bidiFormat = getBidiFormat();   
	    		} 

            		// the bidiFlag decides where the BiDi format comes from and whether to transform
            		if (obj.hasBidiFlag()) 
            		{
            			int bidiFlag = obj.getBidiFlag(); 
            			// Flag 2 uses the stored format, otherwise the model object's own declared
            			// format.
            			if (bidiFlag == 2) 
            			{ 
            				endLookup = true;
            				if (bidiFormat == null && obj.hasBidiFormat()) {
            					bidiFormat = obj.getBidiFormat();
            				}
            			}
            			else if (bidiFlag == 1) 
            			{
            				// Flag 1 uses the stored format, otherwise one BiDiEngine detects from
            				// the model object.
            				endLookup = true;
	     				if (bidiFormat == null) {     
	     					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	     				}       
             			} 
					else if ( bidiFlag == 3 ||
              				bidiFlag == 4 ) 
					{      
						// Flags 3 and 4 end the lookup and switch normalization off for this call.
						endLookup = true;
						bidiTransform = false;
					} 
		 		}
				
				// Any other flag, or none, lets the request context decide: without a context
				// format nothing is normalized, and a stored format still takes precedence over
				// the context's.
				if (!endLookup) 
				{
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
					if (ctxBidiFormat == null) 
					{
						bidiTransform = false;
					} 
					else if (bidiFormat == null) 
					{
						bidiFormat = ctxBidiFormat;
					}   
				}

				// The chosen format is written back onto the model object if BiDiEngine accepts
				// it, otherwise cleared. Example: no flag, nothing stored and a context format
				// that verifies give the object that format and normalize every string attribute
				// with it.
				if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
					obj.setBidiFormat(bidiFormat);
				} else {
					obj.setBidiFormat(null);
				}
			// END CDM-BIDI CHECKS 

			// update column attributes
			try
			{
				if (obj.hasName())
				{
					// Strings are passed through purifyString with 192 first and then
					// BiDi-normalized when enabled, so normalization sees the purified text.
					String strVal = purifyString(obj.getName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						// checkPrioritization decides per attribute whether this data source may
						// overwrite what the stored sources wrote; a refusal simply queues nothing
						// for the attribute.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "name");
					}
					if (shouldWrite)
					{
						// Only a JdoPrimitiveUpdate is queued; the field itself changes when
						// updatePersistentStore applies the map.
						updateMap.add( this, new JdoPrimitiveUpdate( this, "name", strVal));
						String tmp = "name";
						// Attribute names are lowercased before recording, and the value is the
						// incoming data-source id; worldWideName, for instance, is recorded as
						// worldwidename.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// A failing getter skips only this attribute; processing continues with the next
				// one.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasWorldWideName())
				{
					// Same purify, normalize, prioritize and record sequence as for name.
					String strVal = purifyString(obj.getWorldWideName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of worldWideName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "worldWideName", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "worldWideName");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "worldWideName", strVal));
						String tmp = "worldWideName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasManagedSystemName())
				{
					// Same sequence again for the third key attribute.
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// "insert" this object into the processed list so that
			// association children can back pointer up to me
			processedObjs.add(obj);			

			// persist zones objects or reference
			try
			{
				// Only the zones relation fills in a missing parent on each child, pointing it at
				// the incoming model object before the child is persisted.
				if (obj.hasZones())
				{
					Zone [] array = obj.getZones();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							// Null entries are warned about and left out of the queued array.
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.storage.Zone"}));
							}
							else
							{
								// set parent relationship
								try
								{
									// A parent that reads as unset or whose getter throws is
									// replaced; an existing parent is kept.
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								}
							    catch (AttributeNotSetException ex)
		   						{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									array[i].setParent(obj);
							    }
									
								try
								{
									// Each child is persisted through persistOther with the same
									// guid list, processed set, update map and token map, and its
									// resulting JDO is collected for the relation.
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((ZoneJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    // GuidExistsException from a child aborts this whole update
								    // and is rethrown past the generic catch at the end of the
								    // method.
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "zones");
					}
					if (shouldWrite)
					{
						// The relation is queued as a single array update of the collected JDOs
						// with the Contains relation class; a set but empty model array still
						// queues an update carrying zero elements.
						updateMap.add( this, new JdoArrayUpdate( this, "zones", newSet.toArray(new Zone[0]), true, Contains.class, false));
						String tmp = "zones";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// persist fcswitch objects or reference
			try
			{
				if (obj.hasFcswitch())
				{
					FCSwitch [] array = obj.getFcswitch();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.storage.FCSwitch"}));
							}
							else
							{
								try
								{
									// Switches are persisted like zones but without any parent
									// handling.
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((FCSwitchJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "fcswitch");
					}
					if (shouldWrite)
					{
						// Queued as one array update with the Contains relation class, after the
						// prioritization check.
						updateMap.add( this, new JdoArrayUpdate( this, "fcswitch", newSet.toArray(new FCSwitch[0]), false, Contains.class, false));
						String tmp = "fcswitch";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// persist hostingFabric objects or reference
			try
			{
				if (obj.hasHostingFabric())
				{
					BaseJdo bj = null;
					try
					{
						// The result is cast to FabricJdo to match the type of the hostingFabric_
						// field.
						bj = (FabricJdo) persistOther(obj.getHostingFabric(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex)
					{
					    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					    throw ex;
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "hostingFabric");
					}
					if (shouldWrite)
					{
						// A single-object reference update with no relation class.
						updateMap.add( this, new JdoObjectUpdate( this, "hostingFabric", bj, false, null, false));
						String tmp = "hostingFabric";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasVirtual())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "virtual");
					}
					if (shouldWrite)
					{
						// The primitive is boxed for the queued update.
						updateMap.add(this, new JdoPrimitiveUpdate( this, "virtual", new Boolean(obj.getVirtual())));
						String tmp = "virtual";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// persist zoneSets objects or reference
			try
			{
				if (obj.hasZoneSets())
				{
					ZoneSet [] array = obj.getZoneSets();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.storage.ZoneSet"}));
							}
							else
							{
								try
								{
									// Zone sets are persisted like switches, each through
									// persistOther, with nulls skipped.
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((ZoneSetJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "zoneSets");
					}
					if (shouldWrite)
					{
						// Queued with the Contains relation class, like the other containment
						// lists.
						updateMap.add( this, new JdoArrayUpdate( this, "zoneSets", newSet.toArray(new ZoneSet[0]), false, Contains.class, false));
						String tmp = "zoneSets";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// persist roles objects or reference
			try
			{
				if (obj.hasRoles())
				{
					Role [] array = obj.getRoles();
					List newSet = new Vector();

					if (array != null)
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
							}
							else
							{
								try
								{
									// Roles are persisted the same way before the relation is
									// queued.
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((RoleJdo) bj);
								}
								catch (GuidExistsException ex)
								{
								    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								    throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite)
					{
						// Roles use the ControlsAccess relation class rather than Contains.
						updateMap.add( this, new JdoArrayUpdate( this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasObjectType())
				{
					// objectType is queued without a prioritization check and is not recorded in
					// attrsThatWereSet, so a model that sets it overwrites the stored value on
					// every call.
					updateMap.add(this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasExtendedAttributes())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					byte[] newByte = new byte[1];
					if (shouldWrite)
					{
						// A clone is queued so later changes to the model's array do not alter the
						// pending value.
						newByte = (byte[]) obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate( this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// The model object's flag is set to 3 after the BiDi checks, so the bidiFlag update
			// below carries 3 whatever flag arrived; description and the attributes after it still
			// use the bidiTransform decided earlier.
			obj.setBidiFlag(3); 

			// Add last step before writing to database: set bidiFlag
			try
			{
				if (obj.hasBidiFlag())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}
					if (shouldWrite)
					{
						// Re-reads the flag just set on the model object and boxes it for the
						// update.
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasDescription())
				{
					// Descriptions go through purifyBlob instead of purifyString, so the 192
					// argument is not applied to them.
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCmdbSource())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite)
					{
						// Queued as a GUID update holding the string form of the source GUID.
						updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasCDMSource())
				{
					// Purified and optionally normalized like the other string attributes before
					// its prioritization check.
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasAdminState())
				{
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite)
					{
						// The unboxed admin state is boxed again for the queued update.
						updateMap.add(this, new JdoPrimitiveUpdate( this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasSourceToken())
				{
					// The stored source token is normalized when transformation is on, while
					// persistJdo puts the raw token into stknGuidMap.
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasContextIp())
				{
					// The context address is treated as an ordinary string attribute, including
					// the BiDi step.
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasLabel())
				{
					// Labels follow the same purify, normalize and prioritize sequence.
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				if (obj.hasBidiFormat())
				{
					// Holds the format chosen by the checks above, since that value was written
					// back onto the model object.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_!=null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite)
					{
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// The timestamp is queued only when the context asks for it.
				boolean updateTimestamp = ctx.getUpdateTimestamp();

				// have to check, if we really have to write the LMT
				if (updateTimestamp) {

					log_.info("Set lastModifiedTime to current time.");

					// set lastModifiedTime time as normal update
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

					// write an appropriate entry in attrsThatWereSet
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();

					// This entry uses the key lastModifiedTime without lowercasing and a String of
					// the milliseconds as its value, unlike the Integer data-source ids recorded
					// for the other attributes.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}

			} catch(Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// write attributePriorities
			try
			{
				// The priority string is rebuilt from the stored sources and what this call wrote,
				// and queued only when both reconciliation flags are on and the helper returns a
				// value.
				if ( recFeaturesEnabled && recAttrPrioEnabled )
				{
					String attrPriosTmp = null;
					if (apc_!=null)
					{
						attrPriosTmp = apc_.buildAttrPrioString(classNames,
								attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			}
			catch (Exception ex)
			{
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// The two declared exceptions are rethrown as they are; anything else is wrapped in
			// MissingKeyException and loses its type.
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			else if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			else
			{
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

    public void copyJdo(BaseJdo copyTo, JdoUpdateMap updateMap)
    {
        // Only a FabricJdo target is accepted; anything else is logged and left unchanged.
        boolean updatable = copyTo instanceof FabricJdo;
        if (!updatable)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        FabricJdo copyToJdo = (FabricJdo)copyTo;
        try
        {
            // Only non-null values are copied, so a target field keeps its value when the source
            // has none; pk, version, runId, priority, deleted and attrPrios are not copied at all.
            if (jdoGetname_(this) != null)
            {
                copyToJdo.jdoSetname_(copyToJdo,jdoGetname_(this));
            }
            if (jdoGetworldWideName_(this) != null)
            {
                jdoSetworldWideName_(copyToJdo,jdoGetworldWideName_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null)
            {
                jdoSetmanagedSystemName_(copyToJdo,jdoGetmanagedSystemName_(this));
            }
            if (jdoGetzones_(this) != null)
            {
                // The target receives the same list instance, not a copy, and every zone in it
                // gets a queued parent update pointing at the target.
                jdoSetzones_(copyToJdo,jdoGetzones_(this));
                if (jdoGetzones_(copyToJdo) != null)
                {
                    Iterator iter = jdoGetzones_(copyToJdo).iterator();
                    while (iter.hasNext())
                    {
                        ZoneJdo zp = (ZoneJdo) iter.next();
                        JdoParentUpdate pu = new JdoParentUpdate(zp,"parent", copyToJdo,null,false);
                        updateMap.add(zp,pu);
                    }
                }
            }
            if (jdoGetfcswitch_(this) != null)
            {
                // The other relation lists are shared the same way, but their elements get no
                // parent update.
                jdoSetfcswitch_(copyToJdo,jdoGetfcswitch_(this));
            }
            if (jdoGethostingFabric_(this) != null)
            {
                jdoSethostingFabric_(copyToJdo,jdoGethostingFabric_(this));
            }
            if (jdoGetvirtual_(this) != null)
            {
                jdoSetvirtual_(copyToJdo,jdoGetvirtual_(this));
            }
            if (jdoGetzoneSets_(this) != null)
            {
                jdoSetzoneSets_(copyToJdo,jdoGetzoneSets_(this));
            }
            if (jdoGetroles_(this) != null)
            {
                jdoSetroles_(copyToJdo,jdoGetroles_(this));
            }
            if (jdoGetobjectType_(this) != null)
            {
                jdoSetobjectType_(copyToJdo,jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null)
            {
                jdoSetdisplayName_(copyToJdo,jdoGetdisplayName_(this));
            }
            if (jdoGetextendedAttributes_(this) != null)
            {
                jdoSetextendedAttributes_(copyToJdo,jdoGetextendedAttributes_(this));
            }
            if (jdoGetbidiFlag_(this) != null)
            {
                jdoSetbidiFlag_(copyToJdo,jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null)
            {
                jdoSetlastModifiedBy_(copyToJdo,jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null)
            {
                jdoSetdescription_(copyToJdo,jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null)
            {
                jdoSetcmdbSource_(copyToJdo,jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null)
            {
                jdoSetcreatedBy_(copyToJdo,jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null)
            {
                // The GUID string is copied as well, so source and target end up with the same
                // identity.
                jdoSetguid_(copyToJdo,jdoGetguid_(this));
            }
            if (jdoGetCDMSource_(this) != null)
            {
                jdoSetCDMSource_(copyToJdo,jdoGetCDMSource_(this));
            }
            if (jdoGetadminState_(this) != null)
            {
                jdoSetadminState_(copyToJdo,jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null)
            {
                jdoSetsourceToken_(copyToJdo,jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null)
            {
                jdoSetcontextIp_(copyToJdo,jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null)
            {
                jdoSetlabel_(copyToJdo,jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null)
            {
                jdoSetbidiFormat_(copyToJdo,jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null)
            {
                jdoSetlastModifiedTime_(copyToJdo,jdoGetlastModifiedTime_(this));
            }
        }
        catch (Exception ex)
        {
            // A failure stops copying at that point; fields already copied stay on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Only the zones relation is handed to removeOthers; switches, zone sets, roles and the
        // hosting fabric are not.
        removeOthers(jdoGetzones_(this), ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet)  throws AttributeNotSetException
    {
        // Same as above, with removed GUIDs collected in removedGuidSet.
        removeOthers(jdoGetzones_(this), ctx,removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Deletion cascades over the zones relation only.
        deleteOthers(jdoGetzones_(this), ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet)  throws AttributeNotSetException
    {
        // Cascading delete over zones that also records removed GUIDs.
        deleteOthers(jdoGetzones_(this), ctx,removedGuidSet);
    }

    /**
     * Restoring only clears the soft-delete flag.
     */
    public void restoreJdo(TopologyActionContext ctx)
    { undelete(); }


    public ObjectCompareResults compareJdo(BaseJdo other,boolean includeDynamicAttributes,boolean compareChildren)
    {
        // Starts cycle tracking with an empty TwoDimensionalMap.
        return compareJdo(other,includeDynamicAttributes,compareChildren,new TwoDimensionalMap());
    }

    /**
     * Compares this FabricJdo with the one passed in.
     *
     * @param o                 the other FabricJdo to compare against.
     * @param includeDynamic    true if calculated values should be included in the comparison
     * @param includeDeep       true to include deep traversal comparison
     * @param refMap            pairs already compared, used to stop on cycles
     * @return comparison result
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // A pair already in refMap is treated as equal and gets empty results, which ends cycles
        // through hosting fabrics or related JDOs.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        // Recorded before any nested comparison, so a recursive visit of the same pair stops at
        // the check above.
        refMap.put(this,o,results);
        FabricJdo obj;
        try {
            obj = (FabricJdo) o;
        }
        catch(Exception ex) {
            // An argument that is not a FabricJdo yields the empty result registered above,
            // reporting no differences.
            return results;
        }

        // This comparison covers fcswitch and roles but not zones or zoneSets; compareJdoForMerge
        // covers all four.
        ArrayCompareResults fcswitchCmp = new ArrayCompareResults();
        Collection leftFcswitches = jdoGetfcswitch_(this);
        Collection rightFcswitches = jdoGetfcswitch_(obj);
        // Skipped when both lists are null or empty.
        if ((leftFcswitches != null && leftFcswitches.size() != 0) ||
            (rightFcswitches != null && rightFcswitches.size() != 0))
        {
            if (leftFcswitches != null) {
                Iterator iter = leftFcswitches.iterator();
                while (iter.hasNext()) {
                    FCSwitchJdo jdoLeft = (FCSwitchJdo) iter.next();
                    boolean matchFound = false;
                    if (rightFcswitches != null){
                        Iterator iter2 = rightFcswitches.iterator();
                        while (iter2.hasNext()) {
                            FCSwitchJdo jdoRight = (FCSwitchJdo) iter2.next();
                            // Elements pair by similarJdo with the first match winning; matched
                            // pairs are compared recursively, and only non-empty nested results
                            // are kept. The cost grows with the product of the two list sizes.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r =
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    fcswitchCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left element with no similar right element is recorded as left-only.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, left missing");
                        fcswitchCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft,null));
                    }
                }
            }
            // This second pass only finds right-only elements; matched pairs were already compared
            // in the first pass.
            if (rightFcswitches != null) {
                Iterator iter = rightFcswitches.iterator();
                while (iter.hasNext()) {
                    FCSwitchJdo jdoRight = (FCSwitchJdo) iter.next();
                    boolean matchFound = false;
                    if (leftFcswitches != null) {
                        Iterator iter2 = leftFcswitches.iterator();
                        while (iter2.hasNext()) {
                            FCSwitchJdo jdoLeft = (FCSwitchJdo) iter2.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, right missing");
                        fcswitchCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                    }
                }
            }
        }
        if (!fcswitchCmp.isEmpty()){
            results.addNestedResults("fcswitch",fcswitchCmp);
        }

        // Scalar fields: one side null reports the other value against null, both non-null and
        // unequal reports both values, both null reports nothing.
        if ((jdoGetname_(this) != null || jdoGetname_(obj) != null)) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name",
                            new PrimitiveCompareResults(null,jdoGetname_(obj)));
            }
            else if (jdoGetname_(obj) == null) {
                results.addNestedResults("name",
                            new PrimitiveCompareResults(jdoGetname_(this),null));
            }
            else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = name");
                results.addNestedResults("name",
                            new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(obj)));
            }
        }

        if ((jdoGetworldWideName_(this) != null || jdoGetworldWideName_(obj) != null)) {
            if (jdoGetworldWideName_(this) == null) {
                results.addNestedResults("worldWideName",

        new PrimitiveCompareResults(null,jdoGetworldWideName_(obj)));
            }
            else if (jdoGetworldWideName_(obj) == null) {
                results.addNestedResults("worldWideName",

        new PrimitiveCompareResults(jdoGetworldWideName_(this),null));
            }
            else if (!jdoGetworldWideName_(this).equals(jdoGetworldWideName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = worldWideName");
                results.addNestedResults("worldWideName",

         new PrimitiveCompareResults(jdoGetworldWideName_(this),jdoGetworldWideName_(obj)));
            }
        }

        // A hosting fabric on both sides is compared recursively with the same refMap.
        if (jdoGethostingFabric_(this) == null && jdoGethostingFabric_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric",
                    new ObjectCompareResults(null,jdoGethostingFabric_(obj)));
        }
        else if (jdoGethostingFabric_(this) != null && jdoGethostingFabric_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric",
                    new ObjectCompareResults(jdoGethostingFabric_(this),null));
        }
        else if (jdoGethostingFabric_(this) == null && jdoGethostingFabric_(obj) == null) {
            // both are null
        }
        else {
            ObjectCompareResults r =
             jdoGethostingFabric_(this).compareJdo(jdoGethostingFabric_(obj),
                                                    includeDynamic,
                                                    includeDeep,
                                                    refMap);
            if (!r.isEmpty()){
                results.addNestedResults("hostingFabric", r);
            }
        }

        // Boxed Boolean values are compared with equals.
        if ((jdoGetvirtual_(this) != null || jdoGetvirtual_(obj) != null)) {
            if (jdoGetvirtual_(this) == null) {
                results.addNestedResults("virtual",

        new PrimitiveCompareResults(null,jdoGetvirtual_(obj)));
            }
            else if (jdoGetvirtual_(obj) == null) {
                results.addNestedResults("virtual",

        new PrimitiveCompareResults(jdoGetvirtual_(this),null));
            }
            else if (!jdoGetvirtual_(this).equals(jdoGetvirtual_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = virtual");
                results.addNestedResults("virtual",

        new PrimitiveCompareResults(jdoGetvirtual_(this),jdoGetvirtual_(obj)));
            }
        }

        ArrayCompareResults rolesCmp = new ArrayCompareResults();
        Collection leftRoles = jdoGetroles_(this);
        Collection rightRoles = jdoGetroles_(obj);
        // Roles are matched with the same two-pass scheme as the switches.
        if ((leftRoles != null && leftRoles.size() != 0) ||
            (rightRoles != null && rightRoles.size() != 0))
        {
            if (leftRoles != null) {
                Iterator iter = leftRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo jdoLeft = (RoleJdo) iter.next();
                    boolean matchFound = false;
                    if (rightRoles != null){
                        Iterator iter2 = rightRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo jdoRight = (RoleJdo) iter2.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r =
                                    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    rolesCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, left missing");
                        rolesCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft,null));
                    }
                }
            }
            if (rightRoles != null) {
                Iterator iter = rightRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) iter.next();
                    boolean matchFound = false;
                    if (leftRoles != null) {
                        Iterator iter2 = leftRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo jdoLeft = (RoleJdo) iter2.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, right missing");
                        rolesCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                    }
                }
            }
        }
        if (!rolesCmp.isEmpty()){
            results.addNestedResults("roles",rolesCmp);
        }

        if ((jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName",

        new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            }
            else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName",

        new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",

         new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }
        }

        // Boxed Integer flags are compared with equals.
        if ((jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",

        new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            }
            else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag",

        new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",

         new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }
        }

        if ((jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",

        new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            }
            else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy",

        new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",

         new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }
        }

        if ((jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description",

        new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            }
            else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description",

        new PrimitiveCompareResults(jdoGetdescription_(this),null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = description");
                results.addNestedResults("description",

         new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }
        }

        if ((jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource",

        new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            }
            else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource",

        new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource",

         new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }
        }

        if ((jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",

        new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            }
            else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy",

        new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = createdBy");
                results.addNestedResults("createdBy",

         new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }
        }

        // The GUID strings are compared too.
        if ((jdoGetguid_(this) != null || jdoGetguid_(obj) != null)) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid",

        new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            }
            else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid",

        new PrimitiveCompareResults(jdoGetguid_(this),null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = guid");
                results.addNestedResults("guid",

         new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }
        }

        if ((jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",

        new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            }
            else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState",

        new PrimitiveCompareResults(jdoGetadminState_(this),null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = adminState");
                results.addNestedResults("adminState",

         new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }
        }

        if ((jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",

        new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            }
            else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken",

        new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",

         new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }
        }

        if ((jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label",

        new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            }
            else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label",

        new PrimitiveCompareResults(jdoGetlabel_(this),null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = label");
                results.addNestedResults("label",

         new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }
        }

        if ((jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",

        new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            }
            else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat",

        new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",

         new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }
        }

        // The boxed Long times are compared with equals.
        if ((jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",

        new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            }
            else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime",

        new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",

         new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }
        }

        // CDMSource, contextIp, objectType, displayName, extendedAttributes, zones and zoneSets
        // are not part of this comparison; the two boolean arguments are only passed on to nested
        // comparisons.
        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep)
    {
        // Starts cycle tracking with an empty map, as compareJdo does.
        return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * For the JDO object instance, compare its values to the passed in instance value.  This is
     * for the purpose of merging instance values.
     *
     * @param  otherInstanceBase the other JDO class to compare too
     * @param  refMap a map used to keep track of already visited instances
     * @return the non-null comparison results (may be empty but not null)
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo otherInstanceBase, boolean includeAllDynamics, boolean includeAllNestedNonMergeChildren, TwoDimensionalMap refMap)
    {
        ObjectCompareResults results;
        ArrayCompareResults arrayResults;
        ObjectCompareResults elemResults;
        FabricJdo otherInstance;

        // A pair already visited is assumed equal and returns empty results, so mutual references
        // cannot recurse forever.
        if (refMap.get(this, otherInstanceBase) != null)
        {
            // Already visited the objects, so skip deeper compares and assume all equal.
            elemResults = new ObjectCompareResults(this, otherInstanceBase);
            return(elemResults);
        }

        // Keep track of instances so that we don't get into loops trying to compare.
        results = new ObjectCompareResults(this, otherInstanceBase);
        // Registered before any nested comparison so recursion into the same pair stops at the
        // check above.
        refMap.put(this, otherInstanceBase, results);

        try
        {
            otherInstance = (FabricJdo)otherInstanceBase;
        }
        catch(Exception e)
        {
            // An argument that is not a FabricJdo gives empty results, i.e. no reported
            // differences.
            return(results);
        }

        arrayResults = new ArrayCompareResults();

        Collection myCollZones = this.jdoGetzones_(this);
        Collection otherCollZones = this.jdoGetzones_(otherInstance);
        Iterator iterZones;
        Iterator otherIterZones;

        // Zones use the same two-pass matching as compareJdo uses for switches: similar pairs are
        // compared recursively, and unmatched elements are recorded as left-only or right-only.
        if ((myCollZones != null && myCollZones.size() != 0) || (otherCollZones != null && otherCollZones.size() != 0))
        {
            if (myCollZones != null)
            {
                iterZones = myCollZones.iterator();
                while (iterZones.hasNext())
                {
                    ZoneJdo elem = (ZoneJdo)iterZones.next();
                    boolean match = false;

                    if (otherCollZones != null)
                    {
                        otherIterZones = otherCollZones.iterator();
                        while (otherIterZones.hasNext())
                        {
                            ZoneJdo otherElem = (ZoneJdo)otherIterZones.next();

                            if (elem.similarJdo(otherElem))
                            {
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zones, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollZones != null)
            {
                otherIterZones = otherCollZones.iterator();
                while (otherIterZones.hasNext())
                {
                    ZoneJdo otherElem = (ZoneJdo)otherIterZones.next();
                    boolean match = false;

                    if (myCollZones != null)
                    {
                        iterZones = myCollZones.iterator();
                        while (iterZones.hasNext())
                        {
                            ZoneJdo elem = (ZoneJdo)iterZones.next();

                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zones, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        if (!arrayResults.isEmpty())
            results.addNestedResults("zones", arrayResults);

        arrayResults = new ArrayCompareResults();

        Collection myCollfcswitch = this.jdoGetfcswitch_(this);
        Collection otherCollfcswitch = this.jdoGetfcswitch_(otherInstance);
        Iterator iterfcswitch;
        Iterator otherIterfcswitch;

        // Switch lists are matched the same way.
        if ((myCollfcswitch != null && myCollfcswitch.size() != 0) || (otherCollfcswitch != null && otherCollfcswitch.size() != 0))
        {
            if (myCollfcswitch != null)
            {
                iterfcswitch = myCollfcswitch.iterator();
                while (iterfcswitch.hasNext())
                {
                    FCSwitchJdo elem = (FCSwitchJdo)iterfcswitch.next();
                    boolean match = false;

                    if (otherCollfcswitch != null)
                    {
                        otherIterfcswitch = otherCollfcswitch.iterator();
                        while (otherIterfcswitch.hasNext())
                        {
                            FCSwitchJdo otherElem = (FCSwitchJdo)otherIterfcswitch.next();

                            if (elem.similarJdo(otherElem))
                            {
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollfcswitch != null)
            {
                otherIterfcswitch = otherCollfcswitch.iterator();
                while (otherIterfcswitch.hasNext())
                {
                    FCSwitchJdo otherElem = (FCSwitchJdo)otherIterfcswitch.next();
                    boolean match = false;

                    if (myCollfcswitch != null)
                    {
                        iterfcswitch = myCollfcswitch.iterator();
                        while (iterfcswitch.hasNext())
                        {
                            FCSwitchJdo elem = (FCSwitchJdo)iterfcswitch.next();

                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = fcswitch, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        if (!arrayResults.isEmpty())
            results.addNestedResults("fcswitch", arrayResults);

        if (this.jdoGetname_(this) != null || this.jdoGetname_(otherInstance) != null)
        {
            if (this.jdoGetname_(this) == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(otherInstance)));
            }
            else if (this.jdoGetname_(otherInstance) == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
            }
            else if (!this.jdoGetname_(this).equals(this.jdoGetname_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(otherInstance)));
            }
        }

        if (this.jdoGetworldWideName_(this) != null || this.jdoGetworldWideName_(otherInstance) != null)
        {
            if (this.jdoGetworldWideName_(this) == null)
            {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, this.jdoGetworldWideName_(otherInstance)));
            }
            else if (this.jdoGetworldWideName_(otherInstance) == null)
            {
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), null));
            }
            else if (!this.jdoGetworldWideName_(this).equals(this.jdoGetworldWideName_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = worldWideName");
                results.addNestedResults("worldWideName", new PrimitiveCompareResults(this.jdoGetworldWideName_(this), this.jdoGetworldWideName_(otherInstance)));
            }
        }

        if (this.jdoGethostingFabric_(this) == null && this.jdoGethostingFabric_(otherInstance) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric", new ObjectCompareResults(null, this.jdoGethostingFabric_(otherInstance)));
        }
        else if (this.jdoGethostingFabric_(this) != null && this.jdoGethostingFabric_(otherInstance) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = hostingFabric");
            results.addNestedResults("hostingFabric", new ObjectCompareResults(this.jdoGethostingFabric_(this), null));
        }
        else if (this.jdoGethostingFabric_(this) != null || this.jdoGethostingFabric_(otherInstance) != null)
        {
            // Reached only when both sides have a hosting fabric: the one-sided cases are handled
            // above and both-null fails this test.
            elemResults = this.jdoGethostingFabric_(this).compareJdoForMerge(this.jdoGethostingFabric_(otherInstance), includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

            if (!elemResults.isEmpty())
                results.addNestedResults("hostingFabric", elemResults);
        }

        if (this.jdoGetvirtual_(this) != null || this.jdoGetvirtual_(otherInstance) != null)
        {
            if (this.jdoGetvirtual_(this) == null)
            {
                results.addNestedResults("virtual", new PrimitiveCompareResults(null, this.jdoGetvirtual_(otherInstance)));
            }
            else if (this.jdoGetvirtual_(otherInstance) == null)
            {
                results.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), null));
            }
            else if (!this.jdoGetvirtual_(this).equals(this.jdoGetvirtual_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = virtual");
                results.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), this.jdoGetvirtual_(otherInstance)));
            }
        }

        arrayResults = new ArrayCompareResults();

        Collection myCollzoneSets = this.jdoGetzoneSets_(this);
        Collection otherCollzoneSets = this.jdoGetzoneSets_(otherInstance);
        Iterator iterzoneSets;
        Iterator otherIterzoneSets;

        // Zone sets are compared here although compareJdo skips them.
        if ((myCollzoneSets != null && myCollzoneSets.size() != 0) || (otherCollzoneSets != null && otherCollzoneSets.size() != 0))
        {
            if (myCollzoneSets != null)
            {
                iterzoneSets = myCollzoneSets.iterator();
                while (iterzoneSets.hasNext())
                {
                    ZoneSetJdo elem = (ZoneSetJdo)iterzoneSets.next();
                    boolean match = false;

                    if (otherCollzoneSets != null)
                    {
                        otherIterzoneSets = otherCollzoneSets.iterator();
                        while (otherIterzoneSets.hasNext())
                        {
                            ZoneSetJdo otherElem = (ZoneSetJdo)otherIterzoneSets.next();

                            if (elem.similarJdo(otherElem))
                            {
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zoneSets, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollzoneSets != null)
            {
                otherIterzoneSets = otherCollzoneSets.iterator();
                while (otherIterzoneSets.hasNext())
                {
                    ZoneSetJdo otherElem = (ZoneSetJdo)otherIterzoneSets.next();
                    boolean match = false;

                    if (myCollzoneSets != null)
                    {
                        iterzoneSets = myCollzoneSets.iterator();
                        while (iterzoneSets.hasNext())
                        {
                            ZoneSetJdo elem = (ZoneSetJdo)iterzoneSets.next();

                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = zoneSets, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        if (!arrayResults.isEmpty())
            results.addNestedResults("zoneSets", arrayResults);

        arrayResults = new ArrayCompareResults();

        Collection myCollroles = this.jdoGetroles_(this);
        Collection otherCollroles = this.jdoGetroles_(otherInstance);
        Iterator iterroles;
        Iterator otherIterroles;

        // Roles follow the same pairing rules.
        if ((myCollroles != null && myCollroles.size() != 0) || (otherCollroles != null && otherCollroles.size() != 0))
        {
            if (myCollroles != null)
            {
                iterroles = myCollroles.iterator();
                while (iterroles.hasNext())
                {
                    RoleJdo elem = (RoleJdo)iterroles.next();
                    boolean match = false;

                    if (otherCollroles != null)
                    {
                        otherIterroles = otherCollroles.iterator();
                        while (otherIterroles.hasNext())
                        {
                            RoleJdo otherElem = (RoleJdo)otherIterroles.next();

                            if (elem.similarJdo(otherElem))
                            {
                                elemResults = elem.compareJdoForMerge(otherElem, includeAllDynamics, includeAllNestedNonMergeChildren, refMap);

                                if (!elemResults.isEmpty())
                                    arrayResults.addNestedResultsMatch(elemResults);

                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, left missing");
                        arrayResults.addNestedResultsLeft(new ObjectCompareResults(elem, null));
                    }
                }
            }

            if (otherCollroles != null)
            {
                otherIterroles = otherCollroles.iterator();
                while (otherIterroles.hasNext())
                {
                    RoleJdo otherElem = (RoleJdo)otherIterroles.next();
                    boolean match = false;

                    if (myCollroles != null)
                    {
                        iterroles = myCollroles.iterator();
                        while (iterroles.hasNext())
                        {
                            RoleJdo elem = (RoleJdo)iterroles.next();

                            if (otherElem.similarJdo(elem))
                            {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = roles, right missing");
                        arrayResults.addNestedResultsRight(new ObjectCompareResults(null, otherElem));
                    }
                }
            }
        }

        if (!arrayResults.isEmpty())
            results.addNestedResults("roles", arrayResults);

        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(otherInstance) != null)
        {
            if (this.jdoGetmanagedSystemName_(this) == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(otherInstance)));
            }
            else if (this.jdoGetmanagedSystemName_(otherInstance) == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            }
            else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(otherInstance)));
            }
        }

        // The extended attributes are compared as one value by content, not entry by entry. Any
        // change inside them is reported as a single difference for the whole field.
        if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(otherInstance) != null)
        {
            if (this.jdoGetextendedAttributes_(this) == null)
            {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(otherInstance)));
            }
            else if (this.jdoGetextendedAttributes_(otherInstance) == null)
            {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
            }
            else if (!java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(otherInstance)));
            }
        }

        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(otherInstance) != null)
        {
            if (this.jdoGetbidiFlag_(this) == null)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(otherInstance)));
            }
            else if (this.jdoGetbidiFlag_(otherInstance) == null)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            }
            else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(otherInstance)));
            }
        }

        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(otherInstance) != null)
        {
            if (this.jdoGetlastModifiedBy_(this) == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(otherInstance)));
            }
            else if (this.jdoGetlastModifiedBy_(otherInstance) == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            }
            else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(otherInstance)));
            }
        }

        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(otherInstance) != null)
        {
            if (this.jdoGetdescription_(this) == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(otherInstance)));
            }
            else if (this.jdoGetdescription_(otherInstance) == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            }
            else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(otherInstance)));
            }
        }

        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(otherInstance) != null)
        {
            if (this.jdoGetcmdbSource_(this) == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(otherInstance)));
            }
            else if (this.jdoGetcmdbSource_(otherInstance) == null)
            {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            }
            else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(otherInstance)));
            }
        }

        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(otherInstance) != null)
        {
            if (this.jdoGetcreatedBy_(this) == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(otherInstance)));
            }
            else if (this.jdoGetcreatedBy_(otherInstance) == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            }
            else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(otherInstance)));
            }
        }

        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(otherInstance) != null)
        {
            if (this.jdoGetguid_(this) == null)
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(otherInstance)));
            }
            else if (this.jdoGetguid_(otherInstance) == null)
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            }
            else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(otherInstance)));
            }
        }

        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(otherInstance) != null)
        {
            if (this.jdoGetadminState_(this) == null)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(otherInstance)));
            }
            else if (this.jdoGetadminState_(otherInstance) == null)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            }
            else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(otherInstance)));
            }
        }

        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(otherInstance) != null)
        {
            if (this.jdoGetsourceToken_(this) == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(otherInstance)));
            }
            else if (this.jdoGetsourceToken_(otherInstance) == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            }
            else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(otherInstance)));
            }
        }

        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(otherInstance) != null)
        {
            if (this.jdoGetlabel_(this) == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(otherInstance)));
            }
            else if (this.jdoGetlabel_(otherInstance) == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            }
            else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(otherInstance)));
            }
        }

        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(otherInstance) != null)
        {
            if (this.jdoGetbidiFormat_(this) == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(otherInstance)));
            }
            else if (this.jdoGetbidiFormat_(otherInstance) == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            }
            else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(otherInstance)));
            }
        }

        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(otherInstance) != null)
        {
            if (this.jdoGetlastModifiedTime_(this) == null)
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(otherInstance)));
            }
            else if (this.jdoGetlastModifiedTime_(otherInstance) == null)
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            }
            else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(otherInstance)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.FabricJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(otherInstance)));
            }
        }

        // Unlike compareJdo, this covers zones, zoneSets and extendedAttributes; CDMSource,
        // contextIp, objectType and displayName are still left out.
        return(results);
     }

	@Override
	public boolean versionedJdoExists(TopologyActionContext actionContext) {
		// Looks for any row with this GUID in a version other than 0, regardless of the current
		// request version.
		String queryString="guid_ == guidParam && version_ != 0";
		String queryParams= "java.lang.String guidParam";
		
		List<String> queryParamValues = new Vector<String>();
		// The GUID is read through the accessor, so an unloaded value is fetched before the query
		// is built.
		queryParamValues.add(jdoGetguid_(this));
		Object result = runQuerySingle( queryString, queryParams, queryParamValues, FabricJdo.class, actionContext.getPersistenceManager(), true);
		
		return (result != null);
	}

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Built with the plain constructor and then bound to the state manager; jdoFlags 1 sends
        // reads of fields that are not loaded to the state manager until it replaces the flags.
        FabricJdo result = new FabricJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only the key field pk_ is taken from the object id.
        result.jdoCopyKeyFieldsFromObjectId (oid);
        return result;
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above without an object id, so pk_ stays null until the state manager supplies
        // it.
        FabricJdo result = new FabricJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Must equal the length of jdoFieldNames and the number of cases in the switches below:
        // 31, for cases 0 to 30.
        return 31;
    }

    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
     */
    public void jdoReplaceField(int fieldNumber) {
        // Turns the absolute field number into a local index; with jdoInheritedFieldCount at 0 the
        // two are equal.
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below the inherited count would belong to a superclass, so they are rejected.
        if (i < 0) {
            throw new IllegalArgumentException ();
        }

        // The state manager supplies the value and it is stored straight into the field. Example:
        // number 19 arrives as i = 19 and lands in name_, matching entry 19 of jdoFieldNames.
        switch (i) {
            case 0: 
               CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 1: 
               adminState_ = (Integer) jdoStateManager.replacingObjectField
                        (this, fieldNumber);
               break;
            case 2: 
               attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 3: 
               bidiFlag_ = (Integer) jdoStateManager.replacingObjectField
                        (this, fieldNumber);
               break;
            case 4: 
               bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 5: 
               cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 6: 
               contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 7: 
               createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 8: 
               deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
               break;
            case 9: 
               description_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 10: 
               displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 11: 
               extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField
                        (this, fieldNumber);
               break;
            case 12: 
               fcswitch_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 13: 
               guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 14: 
               hostingFabric_ = (FabricJdo) jdoStateManager
                        .replacingObjectField(this, fieldNumber);
               break;
            case 15: 
               label_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 16: 
               lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 17: 
               lastModifiedTime_ = (java.lang.Long) jdoStateManager
                        .replacingObjectField(this, fieldNumber);
               break;
            case 18: 
               managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 19: 
               name_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 20: 
               objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 21: 
               pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 22: 
               priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
               break;
            case 23: 
               roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 24: 
               runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
               break;
            case 25: 
               sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 26: 
               version_ = jdoStateManager.replacingLongField(this, fieldNumber);
               break;
            case 27: 
               virtual_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 28: 
               worldWideName_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 29: 
               zoneSets_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 30: 
               zones_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            default: 
                // Numbers above 30 are not fields of this class.
                throw new IllegalArgumentException ();
        }
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applied in the given order; an invalid number throws after earlier fields were already
        // replaced.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
     */
    public void jdoProvideField(int fieldNumber) {
        // The reverse of jdoReplaceField: the raw field value is handed to the state manager
        // without going through the jdoGet helpers.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException ();
        }

        // Case numbers match jdoReplaceField exactly, so a given field number names the same field
        // in both directions.
        switch (i) {
            case 0: 
                jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
                break;
            case 1: 
                jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
                break;
            case 2: 
                jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
                break;
            case 3: 
                jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
                break;
            case 4: 
                jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
                break;
            case 5: 
                jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
                break;
            case 6: 
                jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
                break;
            case 7: 
                jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
                break;
            case 8: 
                jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
                break;
            case 9: 
                jdoStateManager.providedStringField(this, fieldNumber, description_);
                break;
            case 10: 
                jdoStateManager.providedStringField(this, fieldNumber, displayName_);
                break;
            case 11: 
                jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
                break;
            case 12: 
                jdoStateManager.providedObjectField(this, fieldNumber, fcswitch_);
                break;
            case 13: 
                jdoStateManager.providedStringField(this, fieldNumber, guid_);
                break;
            case 14: 
                jdoStateManager.providedObjectField(this, fieldNumber, hostingFabric_);
                break;
            case 15: 
                jdoStateManager.providedStringField(this, fieldNumber, label_);
                break;
            case 16: 
                jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
                break;
            case 17: 
                jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
                break;
            case 18: 
                jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
                break;
            case 19: 
                jdoStateManager.providedStringField(this, fieldNumber, name_);
                break;
            case 20: 
                jdoStateManager.providedStringField(this, fieldNumber, objectType_);
                break;
            case 21: 
                jdoStateManager.providedStringField(this, fieldNumber, pk_);
                break;
            case 22: 
                jdoStateManager.providedIntField(this, fieldNumber, priority_);
                break;
            case 23: 
                jdoStateManager.providedObjectField(this, fieldNumber, roles_);
                break;
            case 24: 
                jdoStateManager.providedLongField(this, fieldNumber, runId_);
                break;
            case 25: 
                jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
                break;
            case 26: 
                jdoStateManager.providedLongField(this, fieldNumber, version_);
                break;
            case 27: 
                jdoStateManager.providedObjectField(this, fieldNumber, virtual_);
                break;
            case 28: 
                jdoStateManager.providedStringField(this, fieldNumber, worldWideName_);
                break;
            case 29: 
                jdoStateManager.providedObjectField(this, fieldNumber, zoneSets_);
                break;
            case 30: 
                jdoStateManager.providedObjectField(this, fieldNumber, zones_);
                break;
            default: 
                throw new IllegalArgumentException ();
        }
    }

    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides fields in array order, stopping at the first invalid number.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(FabricJdo obj, int index) {
        // Copies one field's raw value from another instance of this class; lists, the byte array
        // and the hosting fabric are shared, not duplicated.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException ();
        }

        switch (i) {
            case 0: 
               CDMSource_ = obj.CDMSource_;
               break;
            case 1: 
               adminState_ = obj.adminState_;
               break;
            case 2: 
               attrPrios_ = obj.attrPrios_;
               break;
            case 3: 
               bidiFlag_ = obj.bidiFlag_;
               break;
            case 4: 
               bidiFormat_ = obj.bidiFormat_;
               break;
            case 5: 
               cmdbSource_ = obj.cmdbSource_;
               break;
            case 6: 
               contextIp_ = obj.contextIp_;
               break;
            case 7: 
               createdBy_ = obj.createdBy_;
               break;
            case 8: 
               deleted_ = obj.deleted_;
               break;
            case 9: 
               description_ = obj.description_;
               break;
            case 10: 
               displayName_ = obj.displayName_;
               break;
            case 11: 
               extendedAttributes_ = obj.extendedAttributes_;
               break;
            case 12: 
               fcswitch_ = obj.fcswitch_;
               break;
            case 13: 
               guid_ = obj.guid_;
               break;
            case 14: 
               hostingFabric_ = obj.hostingFabric_;
               break;
            case 15: 
               label_ = obj.label_;
               break;
            case 16: 
               lastModifiedBy_ = obj.lastModifiedBy_;
               break;
            case 17: 
               lastModifiedTime_ = obj.lastModifiedTime_;
               break;
            case 18: 
               managedSystemName_ = obj.managedSystemName_;
               break;
            case 19: 
               name_ = obj.name_;
               break;
            case 20: 
               objectType_ = obj.objectType_;
               break;
            case 21: 
               pk_ = obj.pk_;
               break;
            case 22: 
               priority_ = obj.priority_;
               break;
            case 23: 
               roles_ = obj.roles_;
               break;
            case 24: 
               runId_ = obj.runId_;
               break;
            case 25: 
               sourceToken_ = obj.sourceToken_;
               break;
            case 26: 
               version_ = obj.version_;
               break;
            case 27: 
               virtual_ = obj.virtual_;
               break;
            case 28: 
               worldWideName_ = obj.worldWideName_;
               break;
            case 29: 
               zoneSets_ = obj.zoneSets_;
               break;
            case 30: 
               zones_ = obj.zones_;
               break;
            default: 
                throw new IllegalArgumentException ();
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        FabricJdo   other;

        // Any other type fails this cast with ClassCastException.
        other = (FabricJdo  ) obj;
        // Copying is allowed only between instances bound to the same state manager, and only
        // while one is bound at all.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException ();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException ();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }
    
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
     */
    public PersistenceManager jdoGetPersistenceManager() {
        // Transient instances have no state manager and report no persistence manager;
        // getDisplayName relies on this null to skip the persistent-name update.
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getPersistenceManager(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
     */
    public Object jdoGetObjectId() {
        // Without a state manager there is no object id.
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getObjectId(this);
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId
     */
    public Object jdoGetTransactionalObjectId() {
        // Same null result for transient instances.
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getTransactionalObjectId(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
     */
    public boolean jdoIsDeleted() {
        // Without a state manager these lifecycle queries answer false.
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDeleted(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
     */
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDirty(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
     */
    public boolean jdoIsNew() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isNew(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
     */
    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isPersistent(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
     */
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isTransactional(this);
        }
    }


    public void jdoPreSerialize() {
        // Does nothing for a transient instance; otherwise lets the state manager prepare the
        // fields before writeObject serializes them.
        if (jdoStateManager == null) {
            return;
        } else {
            jdoStateManager.preSerialize(this);
        }
    }
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
     */
    public void jdoMakeDirty(String fieldName) {
        // Dirtying by field name is meaningful only while managed.
        if (jdoStateManager == null) {
            return;
        } else {
            jdoStateManager.makeDirty(this, fieldName);
        }
    }

    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
     */
    public void jdoReplaceFlags() {
        // The state manager sets the access flag that the jdoGet and jdoSet helpers consult.
        if (jdoStateManager == null) {
            return;
        } else {
            this.jdoFlags = jdoStateManager.replacingFlags(this);
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // When a state manager is attached, it decides the replacement; only a first attachment
        // goes through the security check below.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // With a security manager installed, attaching requires the JDO permission to set a state
        // manager.
        SecurityManager sec = System.getSecurityManager ();
        if (sec != null) {
            sec.checkPermission (JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }    

    public void jdoCopyKeyFieldsToObjectId (ObjectIdFieldSupplier fs, Object oid) {
        FabricJdoKey o = (FabricJdoKey ) oid;
        // Field number jdoInheritedFieldCount + 21 is pk_, the only key field and entry 21 of
        // jdoFieldNames.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }
    
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        FabricJdoKey o = (FabricJdoKey ) oid;
        
        // The key is copied straight from the field.
        o.pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId (ObjectIdFieldConsumer fc, Object oid) {
        FabricJdoKey o = (FabricJdoKey ) oid;
        // The key goes back into the instance through the consumer at the same field number.
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        FabricJdoKey o = (FabricJdoKey) oid;
        // Direct assignment without the state manager, as jdoNewInstance uses it.
        this.pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String arg0) {
        // The id's string form is handed to the key class constructor.
        return new FabricJdoKey(arg0);
    }

    public Object jdoNewObjectIdInstance() {
        return new FabricJdoKey();
    }    

    static Class class$(String className) {
        try {
            // Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
            return Class.forName (className);
        }
        catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError (e.getMessage());
        }
    }

	public static final Integer jdoGetadminState_(final FabricJdo  _jdo) {
		// Read pattern for the scalar fields: with jdoFlags 0 or negative, or without a state
		// manager, the field is returned as is; otherwise a loaded field is returned directly and
		// an unloaded one is fetched with getObjectField. Number 1 is adminState_.
		if (_jdo.jdoFlags <= 0) {
			return _jdo.adminState_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.adminState_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 1)) {
			return _jdo.adminState_;
		}
		return (Integer) sm.getObjectField (_jdo, jdoInheritedFieldCount + 1, _jdo.adminState_);
	}

	public static final void jdoSetadminState_(final FabricJdo  _jdo, Integer _val) {
		// Write pattern: with jdoFlags exactly 0 or no state manager, the field is assigned
		// directly; otherwise setObjectField receives the old and new values and the assignment is
		// left to the state manager.
		if (_jdo.jdoFlags == 0) {
			_jdo.adminState_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.adminState_ = _val;
			return;
		}
		sm.setObjectField (_jdo, jdoInheritedFieldCount + 1, _jdo.adminState_, _val);
	}

	public static final java.lang.String jdoGetattrPrios_(final FabricJdo  _jdo) {
		// Field number 2 is attrPrios_; hasAttrPrios and getAttrPrios both read through here.
		if (_jdo.jdoFlags <= 0) {
			return _jdo.attrPrios_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.attrPrios_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 2)) {
			return _jdo.attrPrios_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 2, _jdo.attrPrios_);
	}

	public static final void jdoSetattrPrios_(final FabricJdo  _jdo, String _val) {
		// Both constructors call this while jdoFlags is 0 and no state manager is attached, so the
		// direct branch runs there.
		if (_jdo.jdoFlags == 0) {
			_jdo.attrPrios_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.attrPrios_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 2, _jdo.attrPrios_, _val);
	}

	public static final Integer jdoGetbidiFlag_(final FabricJdo  _jdo) {
		// Field number 3, bidiFlag_, boxed and read through getObjectField.
		if (_jdo.jdoFlags <= 0) {
			return _jdo.bidiFlag_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.bidiFlag_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 3)) {
			return _jdo.bidiFlag_;
		}
		return (Integer) sm.getObjectField (_jdo, jdoInheritedFieldCount + 3, _jdo.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(final FabricJdo  _jdo, Integer _val) {
		// A negative flag, which allows direct reads, still sends writes to the state manager.
		if (_jdo.jdoFlags == 0) {
			_jdo.bidiFlag_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.bidiFlag_ = _val;
			return;
		}
		sm.setObjectField (_jdo, jdoInheritedFieldCount + 3, _jdo.bidiFlag_, _val);
	}

	public static final java.lang.String jdoGetbidiFormat_(final FabricJdo  _jdo) {
		// Field number 4, bidiFormat_.
		if (_jdo.jdoFlags <= 0) {
			return _jdo.bidiFormat_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.bidiFormat_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 4)) {
			return _jdo.bidiFormat_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 4, _jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(final FabricJdo  _jdo, String _val) {
		// Writes the format chosen for the object; this path follows the same flag rules as every
		// scalar setter.
		if (_jdo.jdoFlags == 0) {
			_jdo.bidiFormat_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.bidiFormat_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 4, _jdo.bidiFormat_, _val);
	}

	public static final java.lang.String jdoGetCDMSource_(final FabricJdo  _jdo) {
		// Field number 0 because CDMSource_ sorts first in jdoFieldNames.
		if (_jdo.jdoFlags <= 0) {
			return _jdo.CDMSource_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.CDMSource_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 0)) {
			return _jdo.CDMSource_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 0, _jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(final FabricJdo  _jdo, String _val) {
		// Same direct-or-managed write rule, at offset 0.
		if (_jdo.jdoFlags == 0) {
			_jdo.CDMSource_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.CDMSource_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 0, _jdo.CDMSource_, _val);
	}

	public static final java.lang.String jdoGetcmdbSource_(final FabricJdo  _jdo) {
		// Field number 5, cmdbSource_, holding a GUID in string form.
		if (_jdo.jdoFlags <= 0) {
			return _jdo.cmdbSource_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.cmdbSource_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 5)) {
			return _jdo.cmdbSource_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 5, _jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(final FabricJdo  _jdo, String _val) {
		// getCmdbSource parses whatever string is written here.
		if (_jdo.jdoFlags == 0) {
			_jdo.cmdbSource_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.cmdbSource_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 5, _jdo.cmdbSource_, _val);
	}

	public static final java.lang.String jdoGetcontextIp_(final FabricJdo  _jdo) {
		// Field number 6, contextIp_.
		if (_jdo.jdoFlags <= 0) {
			return _jdo.contextIp_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.contextIp_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 6)) {
			return _jdo.contextIp_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 6, _jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(final FabricJdo  _jdo, String _val) {
		// Writes go through setStringField once the instance is managed.
		if (_jdo.jdoFlags == 0) {
			_jdo.contextIp_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.contextIp_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 6, _jdo.contextIp_, _val);
	}

	public static final String jdoGetcreatedBy_ ( FabricJdo   jdoThis ) {
		// Field number 7, createdBy_. This group of helpers uses a different parameter style but
		// applies the same flag and loaded checks.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.createdBy_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.createdBy_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 7 ) ) {
			return jdoThis.createdBy_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 7, jdoThis.createdBy_ );
	}

	public static final void jdoSetcreatedBy_ ( FabricJdo   jdoThis, String   myValue ) {
		// Writes the creator name chosen by the constructor or copied by copyJdo.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.createdBy_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.createdBy_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 7, jdoThis.createdBy_, myValue );
	}

	public static final boolean jdoGetdeleted_ ( FabricJdo   jdoThis ) {
		// Field number 8, deleted_, the only boolean field, read through getBooleanField.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.deleted_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.deleted_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 8 ) ) {
			return jdoThis.deleted_;
		}
		return jdoThis.jdoStateManager.getBooleanField ( jdoThis, jdoInheritedFieldCount + 8, jdoThis.deleted_ );
	}

	public static final void jdoSetdeleted_ ( FabricJdo   jdoThis, boolean   myValue ) {
		// delete, undelete and setDeleted all write the soft-delete flag through here.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.deleted_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.deleted_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setBooleanField ( jdoThis, jdoInheritedFieldCount + 8, jdoThis.deleted_, myValue );
	}

	public static final String jdoGetdescription_ ( FabricJdo   jdoThis ) {
		// Field number 9, description_.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.description_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.description_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 9 ) ) {
			return jdoThis.description_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 9, jdoThis.description_ );
	}

	public static final void jdoSetdescription_ ( FabricJdo   jdoThis, String   myValue ) {
		// Managed writes go through setStringField at offset 9.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.description_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.description_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 9, jdoThis.description_, myValue );
	}

	public static final String jdoGetdisplayName_ ( FabricJdo   jdoThis ) {
		// Field number 10, displayName_.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.displayName_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.displayName_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 10 ) ) {
			return jdoThis.displayName_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 10, jdoThis.displayName_ );
	}

	public static final void jdoSetdisplayName_ ( FabricJdo   jdoThis, String   myValue ) {
		// getDisplayName stores a generated name through here, so for a managed instance it passes
		// through setStringField.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.displayName_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.displayName_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 10, jdoThis.displayName_, myValue );
	}

	public static final byte[] jdoGetextendedAttributes_ ( FabricJdo   jdoThis ) {
		// Unlike the scalar helpers, this one ignores jdoFlags and asks the state manager whether
		// the field is loaded whenever one is attached. Field number 11.
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.extendedAttributes_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 11 ) ) {
			return jdoThis.extendedAttributes_;
		}
		return (byte[] ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 11, jdoThis.extendedAttributes_ );
	}

	public static final void jdoSetextendedAttributes_ ( FabricJdo   jdoThis, byte[]   myValue ) {
		// The setter likewise skips the jdoFlags test, so every managed write goes through
		// setObjectField.
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.extendedAttributes_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 11, jdoThis.extendedAttributes_, myValue );
	}

	public static final List jdoGetfcswitch_ ( FabricJdo   jdoThis ) {
		// Field number 12, fcswitch_; it has the same flag-free access as the other relation
		// fields.
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.fcswitch_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 12 ) ) {
			return jdoThis.fcswitch_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 12, jdoThis.fcswitch_ );
	}

	public static final void jdoSetfcswitch_ ( FabricJdo   jdoThis, List   myValue ) {
		// A managed write replaces the list through the state manager.
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.fcswitch_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 12, jdoThis.fcswitch_, myValue );
	}

	public static final String jdoGetguid_ ( FabricJdo   jdoThis ) {
		// Field number 13, guid_; it follows the scalar pattern with the flag checks.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.guid_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.guid_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 13 ) ) {
			return jdoThis.guid_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 13, jdoThis.guid_ );
	}

	public static final void jdoSetguid_ ( FabricJdo   jdoThis, String   myValue ) {
		// The constructor sets the GUID through here before the key is derived from it.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.guid_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.guid_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 13, jdoThis.guid_, myValue );
	}

	public static final FabricJdo jdoGethostingFabric_ ( FabricJdo   jdoThis ) {
		// Field number 14, hostingFabric_; access ignores jdoFlags, as the relation helpers do.
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.hostingFabric_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 14 ) ) {
			return jdoThis.hostingFabric_;
		}
		return (FabricJdo ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 14, jdoThis.hostingFabric_ );
	}

	public static final void jdoSethostingFabric_ ( FabricJdo   jdoThis, FabricJdo   myValue ) {
		// A null value clears the reference through the same path.
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.hostingFabric_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 14, jdoThis.hostingFabric_, myValue );
	}

	public static final String jdoGetlabel_ ( FabricJdo   jdoThis ) {
		// Field number 15, label_.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.label_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.label_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 15 ) ) {
			return jdoThis.label_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 15, jdoThis.label_ );
	}

	public static final void jdoSetlabel_ ( FabricJdo   jdoThis, String   myValue ) {
		// Managed writes go through setStringField at offset 15.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.label_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.label_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 15, jdoThis.label_, myValue );
	}

	public static final String jdoGetlastModifiedBy_ ( FabricJdo   jdoThis ) {
		// Field number 16, lastModifiedBy_.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.lastModifiedBy_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.lastModifiedBy_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 16 ) ) {
			return jdoThis.lastModifiedBy_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 16, jdoThis.lastModifiedBy_ );
	}

	public static final void jdoSetlastModifiedBy_ ( FabricJdo   jdoThis, String   myValue ) {
		// Both constructors set this from the creator.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.lastModifiedBy_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.lastModifiedBy_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 16, jdoThis.lastModifiedBy_, myValue );
	}

	public static final Long jdoGetlastModifiedTime_ ( FabricJdo   jdoThis ) {
		// Field number 17, lastModifiedTime_, boxed and read through getObjectField, so null
		// survives for unset.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.lastModifiedTime_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.lastModifiedTime_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 17 ) ) {
			return jdoThis.lastModifiedTime_;
		}
		return (Long ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 17, jdoThis.lastModifiedTime_ );
	}

	public static final void jdoSetlastModifiedTime_ ( FabricJdo   jdoThis, Long   myValue ) {
		// setLastModifiedTime boxes before calling this.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.lastModifiedTime_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.lastModifiedTime_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 17, jdoThis.lastModifiedTime_, myValue );
	}

	public static final String jdoGetmanagedSystemName_ ( FabricJdo   jdoThis ) {
		// Field number 18, managedSystemName_.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.managedSystemName_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.managedSystemName_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 18 ) ) {
			return jdoThis.managedSystemName_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 18, jdoThis.managedSystemName_ );
	}

	public static final void jdoSetmanagedSystemName_ ( FabricJdo   jdoThis, String   myValue ) {
		// Managed writes go through setStringField at offset 18.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.managedSystemName_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.managedSystemName_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 18, jdoThis.managedSystemName_, myValue );
	}

	public static final String jdoGetname_ ( FabricJdo   jdoThis ) {
		// Field number 19, name_, the first key in every identification chain.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.name_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.name_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 19 ) ) {
			return jdoThis.name_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 19, jdoThis.name_ );
	}

	public static final void jdoSetname_ ( FabricJdo   jdoThis, String   myValue ) {
		// copyJdo calls this through the target instance; as a static method it behaves the same.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.name_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.name_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 19, jdoThis.name_, myValue );
	}

	public static final String jdoGetobjectType_ ( FabricJdo   jdoThis ) {
		// Field number 20, objectType_.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.objectType_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.objectType_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 20 ) ) {
			return jdoThis.objectType_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 20, jdoThis.objectType_ );
	}

	public static final void jdoSetobjectType_ ( FabricJdo   jdoThis, String   myValue ) {
		// Managed writes go through setStringField at offset 20.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.objectType_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.objectType_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 20, jdoThis.objectType_, myValue );
	}

	public static final String jdoGetpk_ ( FabricJdo   jdoThis ) {
		// Returns the field with no state-manager call at all, whatever jdoFlags holds.
		return jdoThis.pk_;
	}

	public static final void jdoSetpk_ ( FabricJdo   jdoThis, String   myValue ) {
		// The flag test is skipped; a managed write goes through setStringField with number 21.
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.pk_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 21, jdoThis.pk_, myValue );
	}

	public static final int jdoGetpriority_ ( FabricJdo   jdoThis ) {
		// Field number 22, priority_, a primitive int read through getIntField.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.priority_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.priority_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 22 ) ) {
			return jdoThis.priority_;
		}
		return jdoThis.jdoStateManager.getIntField ( jdoThis, jdoInheritedFieldCount + 22, jdoThis.priority_ );
	}

	public static final void jdoSetpriority_ ( FabricJdo   jdoThis, int   myValue ) {
		// Managed writes go through setIntField.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.priority_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.priority_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setIntField ( jdoThis, jdoInheritedFieldCount + 22, jdoThis.priority_, myValue );
	}

	public static final List jdoGetroles_ ( FabricJdo   jdoThis ) {
		// Field number 23, roles_; access ignores jdoFlags.
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.roles_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 23 ) ) {
			return jdoThis.roles_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 23, jdoThis.roles_ );
	}

	public static final void jdoSetroles_ ( FabricJdo   jdoThis, List   myValue ) {
		// A managed write replaces the role list through setObjectField.
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.roles_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 23, jdoThis.roles_, myValue );
	}

	public static final long jdoGetrunId_ ( FabricJdo   jdoThis ) {
		// Field number 24, runId_, a primitive long.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.runId_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.runId_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 24 ) ) {
			return jdoThis.runId_;
		}
		return jdoThis.jdoStateManager.getLongField ( jdoThis, jdoInheritedFieldCount + 24, jdoThis.runId_ );
	}

	public static final void jdoSetrunId_ ( FabricJdo   jdoThis, long   myValue ) {
		// Managed writes go through setLongField.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.runId_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.runId_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setLongField ( jdoThis, jdoInheritedFieldCount + 24, jdoThis.runId_, myValue );
	}

	public static final String jdoGetsourceToken_ ( FabricJdo   jdoThis ) {
		// Field number 25, sourceToken_.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.sourceToken_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.sourceToken_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 25 ) ) {
			return jdoThis.sourceToken_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 25, jdoThis.sourceToken_ );
	}

	public static final void jdoSetsourceToken_ ( FabricJdo   jdoThis, String   myValue ) {
		// Managed writes go through setStringField at offset 25.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.sourceToken_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.sourceToken_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 25, jdoThis.sourceToken_, myValue );
	}

	public static final long jdoGetversion_ ( FabricJdo   jdoThis ) {
		// Field number 26, version_, a primitive long.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.version_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.version_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 26 ) ) {
			return jdoThis.version_;
		}
		return jdoThis.jdoStateManager.getLongField ( jdoThis, jdoInheritedFieldCount + 26, jdoThis.version_ );
	}

	public static final void jdoSetversion_ ( FabricJdo   jdoThis, long   myValue ) {
		// The constructor writes the request version here.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.version_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.version_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setLongField ( jdoThis, jdoInheritedFieldCount + 26, jdoThis.version_, myValue );
	}

	public static final Boolean jdoGetvirtual_ ( FabricJdo   jdoThis ) {
		// Field number 27, virtual_, boxed so null marks unset.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.virtual_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.virtual_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 27 ) ) {
			return jdoThis.virtual_;
		}
		return (Boolean ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 27, jdoThis.virtual_ );
	}

	public static final void jdoSetvirtual_ ( FabricJdo   jdoThis, Boolean   myValue ) {
		// setVirtual boxes before calling this.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.virtual_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.virtual_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 27, jdoThis.virtual_, myValue );
	}

	public static final String jdoGetworldWideName_ ( FabricJdo   jdoThis ) {
		// Field number 28, worldWideName_, the second identification key.
		if ( jdoThis.jdoFlags <= 0 ) {
			return jdoThis.worldWideName_;
		}
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.worldWideName_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 28 ) ) {
			return jdoThis.worldWideName_;
		}
		return jdoThis.jdoStateManager.getStringField ( jdoThis, jdoInheritedFieldCount + 28, jdoThis.worldWideName_ );
	}

	public static final void jdoSetworldWideName_ ( FabricJdo   jdoThis, String   myValue ) {
		// Managed writes go through setStringField at offset 28.
		if ( jdoThis.jdoFlags == 0 ) {
			jdoThis.worldWideName_ =  myValue;
			return;
		}
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.worldWideName_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setStringField ( jdoThis, jdoInheritedFieldCount + 28, jdoThis.worldWideName_, myValue );
	}

	public static final List jdoGetzoneSets_ ( FabricJdo   jdoThis ) {
		// Field number 29, zoneSets_; access ignores jdoFlags.
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.zoneSets_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 29 ) ) {
			return jdoThis.zoneSets_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 29, jdoThis.zoneSets_ );
	}

	public static final void jdoSetzoneSets_ ( FabricJdo   jdoThis, List   myValue ) {
		// A managed write replaces the list through setObjectField.
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.zoneSets_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 29, jdoThis.zoneSets_, myValue );
	}

	public static final List jdoGetzones_ ( FabricJdo   jdoThis ) {
		// Field number 30, zones_, the last entry in jdoFieldNames.
		if ( jdoThis.jdoStateManager == null ) {
			return jdoThis.zones_;
		}
		if ( jdoThis.jdoStateManager.isLoaded ( jdoThis, jdoInheritedFieldCount + 30 ) ) {
			return jdoThis.zones_;
		}
		return (List ) jdoThis.jdoStateManager.getObjectField ( jdoThis, jdoInheritedFieldCount + 30, jdoThis.zones_ );
	}

	public static final void jdoSetzones_ ( FabricJdo   jdoThis, List   myValue ) {
		// A managed write replaces the zone list through setObjectField.
		if ( jdoThis.jdoStateManager == null ) {
			jdoThis.zones_ =  myValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField ( jdoThis, jdoInheritedFieldCount + 30, jdoThis.zones_, myValue );
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		// jdoPreSerialize runs first so a managed instance prepares its fields before default
		// serialization writes them; the transient state manager and flags are not written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		// Default deserialization leaves jdoStateManager null and jdoFlags 0, so the copy is
		// transient and its helpers read and write the plain fields.
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf, so a null argument reaches the key
	 * constructor as the four-letter text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
