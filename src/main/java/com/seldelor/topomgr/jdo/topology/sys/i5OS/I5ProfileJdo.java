/*
 * Maps an I5Profile topology object onto a JDO-persistent record. The persistJdo entry points
 * compute candidate GUIDs, optionally merge duplicate master records, and find the existing record
 * among pending updates or by a guid-and-version query, creating one if none exists.
 * updateJdoByObj then queues per-attribute changes in a JdoUpdateMap, which updatePersistentStore
 * applies afterwards. Every field is read and written through static jdoGet/jdoSet accessors that
 * either touch the field directly or defer to the StateManager, depending on jdoFlags and load
 * state. The compare methods diff two records field by field, recursing into the operating system
 * and roles, with a TwoDimensionalMap that stops cycles.
 */
package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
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
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Members used here without being declared in this class, such as runQuerySingle, purifyString,
 * findLatestValue, getTopGuid, getMasterGuid, persistOther, props and apc_, come from BaseJdo or
 * its ancestors. The class implements the model interface, so callers can pass a record wherever
 * an I5Profile is expected. It also implements PersistenceCapable so the JDO runtime can manage
 * its 30 fields by number.
 */
public class I5ProfileJdo extends BaseJdo implements I5Profile, PersistenceCapable {

    private static final long serialVersionUID = -3574449666513596557L;

    /**
     * Declared before the static registration block, so static initialization in textual order
     * sets it up before that block builds its prototype instance.
     */
    private static Logger log_ = LogFactory.getLogger(I5ProfileJdo.class);

    /**
     * Model interface name, not this class's own name. getClassName returns it, and each BiDi
     * normalization call in updateJdoByObj passes it as the owning class of the attribute.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.i5OS.I5Profile";
    public String CDMSource_; /* name of source CMDB, if this object / attribute was imported from some */
    /**
     * Boxed so that null can mean "not set": hasAdminState tests for null, and getAdminState
     * throws AttributeNotSetException instead of unboxing a null. bidiFlag_ and limitCapabilities_
     * follow the same convention.
     */
    public Integer adminState_;
    /**
     * Serialized attribute-priority record. updateJdoByObj rebuilds it through
     * apc_.buildAttrPrioString, and persistJdo reads the stored value back as attrPriosFromDb for
     * the next prioritization check. Both constructors clear it before doing anything else.
     */
    public String attrPrios_;
    /**
     * When updateJdoByObj writes this field, the value is always 3, because it overwrites the
     * incoming object's flag with 3 just before queueing the update.
     */
    public Integer bidiFlag_;
    /**
     * During BiDi resolution in updateJdoByObj, this record's own stored format takes precedence
     * over both the incoming object's format and the request's format.
     */
    public String bidiFormat_;
    public String cmdbSource_; /* ID of source CMDB, if this object / attribute was imported from some */
    public String contextIp_;

    /**
     * Set only by the full constructor: the session user's name for a regular user, otherwise the
     * literal "system". copyJdo and the compare methods treat it like any other string.
     */
    public String createdBy_;
    /**
     * Topology version of this row. Guid lookups match it exactly in their query filter, and pk_
     * is built from the guid together with this version.
     */
    public long version_;
    public boolean deleted_; /* the persistent object has been deleted */
    public String description_; /* text description */
    public String displayName_; /* display name */

    /**
     * Raw bytes. updateJdoByObj queues a clone of the caller's array, getExtendedAttributes
     * returns the stored array itself, and compareJdoForMerge compares contents with
     * Arrays.equals.
     */
    public byte[] extendedAttributes_;

    /**
     * Kept as a string and parsed into a Guid on every getGuid call. A malformed value therefore
     * makes hasGuid true while getGuid throws AttributeNotSetException.
     */
    public String guid_;
    /**
     * Reference to the related operating-system record. updateJdoByObj persists the incoming
     * operating system first and queues this reference as a ConfiguredUsing relationship.
     */
    public I5OperatingSystemJdo i5operatingSystem_;
    public String initialMenu_;

    public String initialProgram_;
    public String label_;

    public String lastModifiedBy_;
    /**
     * Null on instances built by the no-arg constructor. getLastModifiedTime unboxes it and would
     * throw NullPointerException, while getAllAttributes and both compare methods read the raw
     * Long and keep null as null.
     */
    public Long lastModifiedTime_;
    public Integer limitCapabilities_;
    public String managedSystemName_;

    public String objectType_; /* target specific object type when mapping to an external data store */
    public String pk_; /* primary key built from guid and version */
    /**
     * Lower numbers replace higher ones: persistJdo only queues a new priority when the request's
     * value is smaller than the stored one.
     */
    public int priority_;
    public String profileName_;
    /**
     * Holds Role elements, which are RoleJdo records once persisted. Null and empty are different
     * states: hasRoles only checks for null, and removeRoles turns a null list into an empty
     * Vector.
     */
    public List roles_;
    /**
     * persistJdo refreshes this to the current request's run ID when it updates an existing record
     * in place. getAllWithRunId passes that same run ID to its query.
     */
    public long runId_;

    public String sourceToken_;

    public String specialAuthority_;
    /**
     * Zero because jdoPersistenceCapableSuperclass is null. Absolute field numbers therefore equal
     * indices into the arrays below, and every "+ n" in the accessors is just n.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Managed fields sorted by name; CDMSource_ comes first because upper case sorts before lower
     * case, and version_ comes last. The switches, the accessor indices and the parallel type and
     * flag arrays all use these positions, so inserting a field shifts every later number.
     */
    private static String[] jdoFieldNames = {"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "i5operatingSystem_", "initialMenu_", "initialProgram_", "label_", "lastModifiedBy_", "lastModifiedTime_", "limitCapabilities_", "managedSystemName_", "objectType_", "pk_", "priority_", "profileName_", "roles_", "runId_", "sourceToken_", "specialAuthority_", "version_"};
    /**
     * Class caches filled lazily through class$ on first use. The type array initializer reads and
     * sets them, so each class name is resolved only once.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo;
    /**
     * Same order and length as jdoFieldNames. Primitive fields (deleted_, priority_, runId_,
     * version_) use the primitive TYPE constants; every other entry reuses its cached Class or
     * resolves it through class$ the first time.
     */
    private static Class[] jdoFieldTypes = {class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Boolean.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$L$B != null ? class$L$B : (class$L$B = class$("[B"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Integer.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))), Long.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Long.TYPE};
    /**
     * One flag byte per field, in the same order as jdoFieldNames, passed unchanged to
     * JDOImplHelper.registerClass. Its length must stay equal to the field count of 30.
     */
    private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 10, 21, 21, 21, 21};
    /**
     * No persistence-capable superclass is registered, which is why the inherited field count is
     * zero.
     */
    private static Class jdoPersistenceCapableSuperclass = null;
    /**
     * Transient, so serialization never writes it. While it is null, every accessor reads and
     * writes the fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient. Getters read fields directly while this is zero or negative; setters write
     * directly only while it is exactly zero. jdoNewInstance sets it to 1, so managed instances
     * consult the StateManager until jdoReplaceFlags changes it.
     */
    protected transient byte jdoFlags;

    // Register the persistent field metadata with the JDO implementation
    static {
        // Runs once when the class loads, after log_ and the arrays above have been initialized in
        // textual order. It registers the field names, types and flags together with a prototype
        // built by the no-arg constructor; the JDO implementation can create further instances
        // from that prototype through jdoNewInstance.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo = class$("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new I5ProfileJdo());
    }

    /**
     * Returns the model interface name rather than this class's own name, so it matches the class
     * argument used for BiDi normalization.
     */
    @Override

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     *
     * @param guid Guid
     * @param ctx topology action context
     */
    public I5ProfileJdo(Guid guid, TopologyActionContext ctx) {
        // Clears attrPrios_ before any other setup. jdoFlags is still 0 at this point, so the
        // accessor writes the field directly.
        jdoSetattrPrios_(this, null);
        // A failure anywhere in this block, including a null ctx, is logged and swallowed. The
        // constructor still returns normally, with every field after the failing step left unset.
        try {
            // A null guid means a brand-new object, so a fresh guid is built from IdGenerator.
            // Otherwise the caller's guid is kept, for example the master guid chosen by
            // persistJdo.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key combines guid and version, so this must run after setGuid. If
            // setGuid failed, getGuid throws here and the rest is skipped.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run ID and priority come from the current request. persistJdo later compares these
            // same values to decide whether an existing record needs refreshing.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Regular users are recorded by name; otherwise the creator is "system"
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The last modifier starts out equal to the creator, and the timestamp is the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors call this after attrPrios_ has been cleared.
            setAttrPrioCache();

                }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

            }

    /**
     * Constructor
     *
     */
    public I5ProfileJdo() {
        // Used by the static registration and by jdoNewInstance. Guid, pk, version and timestamps
        // stay unset, so a StateManager or the caller has to fill them.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /**
     * Get version
     *
     * @return long version
     */
    @Override
    public long getVersion() {
        // Reads through the accessor, so a managed instance can load the field from the store on
        // demand.
        return jdoGetversion_(this);
    }

    /**
     * Set version
     *
     * @param l Attribute value
     */
    public void setVersion(long l) {
        jdoSetversion_(this, l);
    }

    /**
     * Get primary key
     *
     * @return String PK
     */
    @Override
    public String getPk() {
        // The pk accessor always returns the raw field and never consults the StateManager.
        return jdoGetpk_(this);
    }

    /**
     * Set primary key
     *
     * @param s Attribute value
     */
    public void setPk(String s) {
        // Normally set once by the constructor, or by persistJdo when a superclass record is
        // morphed and its stored key has to be carried over.
        jdoSetpk_(this, s);
    }

    /**
     * Get deleted flag
     *
     * @return boolean true if deleted
     */
    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * Set deleted flag
     *
     * @param d Attribute value
     */
    public void setDeleted(boolean d) {
        // Unlike delete(), this can also clear the flag; persistJdo revives deleted records
        // through a queued update instead of calling it.
        jdoSetdeleted_(this, d);
    }

    /**
     * Delete
     */
    @Override
    public void delete() {
        // Only sets the flag; the record stays in the store, and undelete or restoreJdo reverses
        // it.
        jdoSetdeleted_(this, true);
    }

    /**
     * Delete
     *
     * @param removedGuidSet set of removed guids
     * @throws AttributeNotSetException if the guid is not set
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs. If the guid is unset, the object is already marked
        // deleted when AttributeNotSetException propagates, and nothing is added to the set.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Un-Delete
     */
    @Override
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    /**
     * Get run ID
     *
     * @return long run ID
     */
    @Override
    public long getRunId() {
        return jdoGetrunId_(this);
    }

    /**
     * Set run ID
     *
     * @param id Attribute value
     */
    @Override
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    /**
     * Get priority
     *
     * @return int priority
     */
    @Override
    public int getPriority() {
        return jdoGetpriority_(this);
    }

    /**
     * Set priority
     *
     * @param priority Attribute value
     */
    @Override
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    /**
     * Get creator
     *
     * @return String creator
     */
    public String getCreatedBy() {
        // Not an override, unlike the other bookkeeping getters; it reads the same way through its
        // accessor.
        return jdoGetcreatedBy_(this);
    }

    /**
     * Get last modified time
     *
     * @return long last modified time
     */
    @Override
    public long getLastModifiedTime() {
        // Unboxes the stored Long. On an instance whose timestamp was never set, this throws
        // NullPointerException rather than AttributeNotSetException.
        return jdoGetlastModifiedTime_(this);
    }

    /**
     * Get last modified by
     *
     * @return String modifier
     */
    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    /**
     * Set creator
     *
     * @param createdBy Attribute value
     */
    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * Set last modified time
     *
     * @param lastModifiedTime Attribute value
     */
    @Override
    public void setLastModifiedTime(long lastModifiedTime) {
        // Boxes the primitive into the Long field, which lets getAllAttributes and the compare
        // methods tell "unset" apart from zero.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    /**
     * Set last modified by
     *
     * @param lastModifiedBy Attribute value
     */
    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Generates and caches a name on the first call when none is set. If the object is attached to
     * a PersistenceManager, the generated name is also written to the store through
     * updatePersistentObjectJdoName. Any failure, including one during generation, is logged and
     * rethrown as AttributeNotSetException.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                if (this.jdoGetPersistenceManager() != null) {
                    // Only an attached instance pushes the generated name to the store; a
                    // transient one just keeps it in its field.
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    @Override
    public boolean hasDisplayName() {
        // getAllAttributes checks this first, so building that map never triggers name generation.
        return jdoGetdisplayName_(this) != null;
    }

    @Override
    public void setAttrPrios(String attrPrios_) {
        jdoSetattrPrios_(this, attrPrios_);
    }

    @Override
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    @Override
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        // attrPrios_ holds the stored priority record; persistJdo reads it through this check to
        // get attrPriosFromDb.
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Same optional-attribute pattern as the getters below: a null field means "not set" and
     * raises AttributeNotSetException, so callers test the matching has method first.
     */
    public I5OperatingSystem getI5operatingSystem() throws AttributeNotSetException {
        if (jdoGeti5operatingSystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGeti5operatingSystem_(this);
    }

    public void setI5operatingSystem(I5OperatingSystem operatingSystem) {
        // Casts to I5OperatingSystemJdo, so a model object of any other class throws
        // ClassCastException. Null is accepted and clears the reference.
        jdoSeti5operatingSystem_(this, (I5OperatingSystemJdo) operatingSystem);
    }

    public boolean hasI5operatingSystem() {
        return (jdoGeti5operatingSystem_(this) != null);
    }

    /**
     * updateJdoByObj stores this value purified to 192 characters, and BiDi-normalized when
     * transformation is on, so the value read back can differ from what the caller sent.
     */
    public String getInitialProgram() throws AttributeNotSetException {
        if (jdoGetinitialProgram_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetinitialProgram_(this);
    }

    public void setInitialProgram(String initialProgram) {
        jdoSetinitialProgram_(this, initialProgram);
    }

    public boolean hasInitialProgram() {
        return (jdoGetinitialProgram_(this) != null);
    }

    /**
     * Stored in the same purified and possibly BiDi-normalized form as the other string
     * attributes. It is not part of the matching key.
     */
    public String getProfileName() throws AttributeNotSetException {
        if (jdoGetprofileName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprofileName_(this);
    }

    public void setProfileName(String profileName) {
        jdoSetprofileName_(this, profileName);
    }

    public boolean hasProfileName() {
        return (jdoGetprofileName_(this) != null);
    }

    /**
     * Same storage rule as initialProgram: purified to 192 characters and normalized when BiDi
     * transformation applies.
     */
    public String getInitialMenu() throws AttributeNotSetException {
        if (jdoGetinitialMenu_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetinitialMenu_(this);
    }

    public void setInitialMenu(String initialMenu) {
        jdoSetinitialMenu_(this, initialMenu);
    }

    public boolean hasInitialMenu() {
        return (jdoGetinitialMenu_(this) != null);
    }

    /**
     * getLimitCapabilities unboxes the stored Integer; the null check guarantees a value is
     * present.
     */
    public int getLimitCapabilities() throws AttributeNotSetException {
        if (jdoGetlimitCapabilities_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlimitCapabilities_(this);
    }

    public void setLimitCapabilities(int limitCapabilities) {
        jdoSetlimitCapabilities_(this, new Integer(limitCapabilities));
    }

    public boolean hasLimitCapabilities() {
        return (jdoGetlimitCapabilities_(this) != null);
    }

    /**
     * Stored purified to 192 characters, and normalized when BiDi transformation is on.
     */
    public String getSpecialAuthority() throws AttributeNotSetException {
        if (jdoGetspecialAuthority_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetspecialAuthority_(this);
    }

    public void setSpecialAuthority(String specialAuthority) {
        jdoSetspecialAuthority_(this, specialAuthority);
    }

    public boolean hasSpecialAuthority() {
        return (jdoGetspecialAuthority_(this) != null);
    }

    /**
     * Copies the list into a fresh array sized at call time, so changing the array does not change
     * roles_. An empty list yields a zero-length array, and a non-Role element throws
     * ClassCastException.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Role) iter.next();
            i++;
        }
        return r;
    }

    public void setRoles(Role[] roles) {
        // Replaces the list with a new Vector before copying, so earlier contents are dropped even
        // if copying fails. A null array throws NullPointerException after the list has already
        // been emptied. Duplicates are kept, unlike in addRoles.
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return (jdoGetroles_(this) != null);
    }

    /**
     * Creates the list on first use and rejects duplicates by equals. Adding the same role twice
     * returns true, then false.
     */
    public boolean addRoles(Role role) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<>());
        }
        if (!jdoGetroles_(this).contains(role)) {
            jdoGetroles_(this).add(role);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Also creates an empty list when none exists, so after a removal attempt hasRoles returns
     * true even though nothing was removed. Vector.remove drops only the first equal element.
     */
    public boolean removeRoles(Role role) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<>());
        }
        if (jdoGetroles_(this).contains(role)) {
            jdoGetroles_(this).remove(role);
            return true;
        } else {
            return false;
        }
    }

    /**
     * This is the only key attribute. getJdoKeys, sameJdo and similarJdo identify an I5Profile by
     * this value alone.
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return (jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * updateJdoByObj writes this without prioritization or purification, so the stored value is
     * exactly what the caller set.
     */
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller can change the persistent
     * value in place.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {
        return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * Unboxes the stored Integer once the null check has passed.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return (jdoGetbidiFlag_(this) != null);
    }

    /**
     * Purified with purifyBlob rather than the 192-character purifyString, so it is not cut to
     * that length here.
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * Get Guid of the cmdb source collectible (provider) object
     *
     * @return Guid cmdb source identifier
     * @exception AttributeNotSetException if the attribute is not set or not a valid Guid
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        // Parses the stored string into a Guid on each call. A malformed string is logged and
        // reported as AttributeNotSetException, so hasCmdbSource can be true while this throws.
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set Guid of the cmdb source collectible (provider) object
     *
     * @param guid cmdb source
     */
    @Override
    public void setCmdbSource(Guid guid) {
        // Stores the Guid's string form. A null argument throws NullPointerException, so this
        // method cannot clear the attribute.
        jdoSetcmdbSource_(this, guid.toString());
    }

    /**
     * Check whether the optional attribute is set
     *
     * @return boolean true if set
     */
    public boolean hasCmdbSource() {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * Get the identifier for this instance
     *
     * @return Guid the identifier
     * @exception AttributeNotSetException if the identifier is not set or not a valid Guid
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // Every identity comparison in persistJdo and findJdo goes through this parse, so a
            // malformed stored guid makes those records unreadable by guid.
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Set the identifier
     *
     * @param guid the identifier
     */
    public void setGuid(Guid guid) {
        // A null argument throws NullPointerException; the constructor always passes a non-null
        // value.
        jdoSetguid_(this, guid.toString());
    }

    /**
     * Check whether the the identifier is set
     *
     * @return boolean true is set
     */
    public boolean hasGuid() {
        return (jdoGetguid_(this) != null);
    }

    /**
     * Get the name which serves as identifier of the CMDB source this
     * information comes from
     *
     * @return the name
     * @exception AttributeNotSetException if this attribute is unknown
     */
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        // Stored purified to 192 characters and normalized when BiDi transformation applies.
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    /**
     * Set the name which serves as identifier of the CMDB source this
     * information comes from
     *
     * @param sourceName the name
     */
    @Override
    public void setCDMSource(String sourceName) {
        jdoSetCDMSource_(this, sourceName);
    }

    /**
     * Check if name which serves as identifier of the CMDB source this
     * information comes from is set
     *
     * @return boolean true if the name is set
     */
    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null);
    }

    /**
     * Get admin state.
     *
     * @return int admin state
     * @exception AttributeNotSetException if the attribute is not set
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer, which the check above guarantees is present.
        return jdoGetadminState_(this);
    }

    /**
     * Set admin state.
     *
     * @param adminState admin state
     */
    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
     * Check whether admin state is set
     *
     * @return boolean true if set
     */
    public boolean hasAdminState() {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * Get source token
     *
     * @return String source token
     * @exception AttributeNotSetException if the attribute is not set
     */
    public String getSourceToken() throws AttributeNotSetException {
        // persistJdo reads this from the incoming object to link the token to the record's guid in
        // stknGuidMap.
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * Set source token
     *
     * @param sourceToken source token
     */
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * Check whether source token is set
     *
     * @return boolean true if set
     */
    public boolean hasSourceToken() {
        return (jdoGetsourceToken_(this) != null);
    }

    /**
     * Get the context IP
     *
     * @return String context IP
     * @exception AttributeNotSetException if the attribute is not set
     */
    public String getContextIp() throws AttributeNotSetException {
        // Stored purified to 192 characters; BiDi normalization applies to it like to the other
        // strings.
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    /**
     * Set the context IP
     *
     * @param contextIp context IP
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Check whether the context IP is set
     *
     * @return boolean true if set
     */
    public boolean hasContextIp() {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
     * Stored purified to 192 characters and normalized when transformation is on.
     */
    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * updateJdoByObj sets the incoming object's format to the resolved value before this attribute
     * is queued, so the stored format is the resolved one rather than the raw incoming one.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_(this) != null);
    }

//------------------------------------------------------------------------------
   // This method extracts Jdos for class I5ProfileJdo
   //------------------------------------------------------------------------------
   public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass)
   {
      // Delegates to the BaseJdo class-based query for this class and the context's version;
      // excludeSubclass is passed through unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(I5ProfileJdo.class,ctx.getVersion(),excludeSubclass,pm);
   }

   //------------------------------------------------------------------------------
   // This method extracts Jdos for class I5ProfileJdo
   //------------------------------------------------------------------------------
   public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
   {
      // Same as getAll, but the query also receives the current request's run ID.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(I5ProfileJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      // Delegates to the BaseJdo collector for records of this class in the context's version.
      gcJdo(I5ProfileJdo.class,ctx.getVersion(),ctx);
   }

   //------------------------------------------------------------------------------
   // Format: <atribute name> -> <getter method> (*) -> <hasSet method> (-)
	// 	available attributes:
	//		cmdbSource(*); lastModifiedBy(*); CDMSource(*); adminState(*); priority(-); 
	// 	label(*); bidiFormat(*); bidiFlag(*); deleted(-); lastModifiedTime(*); contextIp(*); 
	// 	version(-); run_id(-); extendedAttributes(*); guid(*); description(*); sourceToken(*); 
	// 	initialProgram(*); i5operatingSystem(*); profileName(*); initialMenu(*); 
	// 	managedSystemName(*); limitCapabilities(*); specialAuthority(*); roles(*); 
	// 	createdBy(*);objectType(*); displayName(*); 
   //------------------------------------------------------------------------------
   public Map getAllAttributes()
   {
      // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put, and the
      // last three may be null. Every optional attribute appears only when its has method reports
      // it set. priority, runId, pk and attrPrios are never included, and 13 is only an initial
      // capacity hint.
      Map attrs = new HashMap(13);
      attrs.put("deleted", new Boolean(getDeleted()));
      attrs.put("version", new Long(getVersion()));
      try
      {
      	// Each try catches the case where has reports the attribute as set but the getter still
      	// throws, such as a malformed guid or cmdbSource string, or a display name that fails to
      	// generate. The error is logged and that key is left out.
      	if(hasI5operatingSystem())
				attrs.put("i5operatingSystem",getI5operatingSystem());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasInitialProgram())
				attrs.put("initialProgram",getInitialProgram());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasProfileName())
				attrs.put("profileName",getProfileName());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasInitialMenu())
				attrs.put("initialMenu",getInitialMenu());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasLimitCapabilities())
				attrs.put("limitCapabilities",new Integer(getLimitCapabilities()));
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasSpecialAuthority())
				attrs.put("specialAuthority",getSpecialAuthority());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	// The value stored is a freshly copied Role array, not the stored list.
      	if(hasRoles())
				attrs.put("roles",getRoles());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasManagedSystemName())
				attrs.put("managedSystemName",getManagedSystemName());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasObjectType())
				attrs.put("objectType",getObjectType());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	// Because of the has check, an unset display name is left out rather than generated.
      	if(hasDisplayName())
				attrs.put("displayName",getDisplayName());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasExtendedAttributes())
				attrs.put("extendedAttributes",getExtendedAttributes());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasBidiFlag())
				attrs.put("bidiFlag",new Integer(getBidiFlag()));
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      // Put without a has check, so a missing modifier maps to null.
      attrs.put("lastModifiedBy",getLastModifiedBy());
      try
      {
      	if(hasDescription())
			attrs.put("description",getDescription());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasCmdbSource())
			attrs.put("cmdbSource",getCmdbSource());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      attrs.put("createdBy",getCreatedBy());
      try
      {
      	if(hasGuid())
					attrs.put("guid",getGuid());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasCDMSource())
			attrs.put("CDMSource",getCDMSource());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasAdminState())
			attrs.put("adminState",new Integer(getAdminState()));
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasSourceToken())
			attrs.put("sourceToken",getSourceToken());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasContextIp())
			attrs.put("contextIp",getContextIp());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasLabel())
			attrs.put("label",getLabel());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasBidiFormat())
			attrs.put("bidiFormat",getBidiFormat());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      // Read through the raw accessor so a null timestamp stays null; getLastModifiedTime would
      // unbox it and throw.
      attrs.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
      return attrs;
   }

	/**
	 * generateDisplayName
	 *
	 * Generates a displayName; no attribute contributes to it here,
	 * so the purified empty name is returned.
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{

		// getDisplayName calls this when no display name is stored and caches whatever it returns.
		log_.debug("generateDisplayName() start");

	  String name = "";

  	  String sysName = "";
	  boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

	// Purified with the same 192-character limit that updateJdoByObj applies to string attributes.
	return purifyString(name, 192);
		}

	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{

		// Builds a display name from managedSystemName alone, the same attribute that serves as
		// the matching key.
		log_.debug("generateDisplayNameWithNamingRule0() start");

	  String name = "";

	  	  String sysName = "";
	  	boolean attrNotSet = false;

	boolean disabled = false;
	boolean disabledExist;

			disabledExist = false;

	disabled = false;

	// form the display name

  	if (hasManagedSystemName())
  	{
  		// The empty-string prefix turns the value into a fresh String by concatenation.
  		sysName = "" + getManagedSystemName();
  	}
  	else
  	{
  		attrNotSet = true;
  	}


		// With disabled and disabledExist both false, only the second and third branches can run.
		// A missing or empty managedSystemName takes the second branch, which logs and leaves name
		// empty; otherwise name becomes the system name, so SYS1 gives SYS1.
		if (disabled && !disabledExist)
		{
			log_.debug("attribute managedSystemName is disabled and not set");

		}
		else if ((disabled && disabledExist) ||
			attrNotSet ||
			sysName == null ||
			sysName.equals(""))
		{
			log_.debug("attribute managedSystemName not set or null value");

			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += sysName;

		}



	// Returned without purification; any length limit is left to the caller.
	return name;
}


   public static I5ProfileJdo persistJdo(I5Profile obj, 
                                TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
   {
     	// Convenience entry point that supplies its own source-token map.
     	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext)");
     	I5ProfileJdo returnValue = null;
     	// Starts with an empty source-token map, so the token-to-guid links recorded during this
     	// call are not returned to the caller.
     	returnValue = persistJdo(obj, new HashMap(), ctx);
     	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext)");
     	return returnValue;
   }

   /**
    * Main entry point. It computes GUIDs, optionally merges duplicate masters, correlates aliases,
    * builds all updates through the inner persistJdo, and flushes them with updatePersistentStore
    * before refreshing GUID aliasing. stknGuidMap collects source-token-to-guid links for the
    * whole batch. Any failure while computing or merging GUIDs is logged and rethrown as
    * MissingKeyException.
    */
   public static I5ProfileJdo persistJdo(I5Profile obj,
          Map stknGuidMap, 
                                TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
   {
     	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, Map, TopologyActionContext)");

		// Use NamingUtility to compute GUIDs
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// One update map collects every pending change of this call, including the merge steps
		// below, and is flushed once after the inner persistJdo returns.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			// getGuidResult later locates this object's own entry in the returned list, and every
			// lookup in this call resolves against it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation switches are on; otherwise the computed
			// guid list is used as it is.
			if( props.getReconciliationEnhancementsEnabled() ==  true && props.getReconciliationMergeEnabled() == true )
			{
				List masterGuids = getGuidMasters(obj,guidMap);
				// More than one master guid leads to a merge of the stored records into one
				// durable record; zero or one master skips the merge.
				if((masterGuids != null) && (masterGuids.size() > 1))
				{
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// A guid with no stored record in this version contributes null to the
						// list. The merge loop below skips null entries.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
					}

					// If no durable record can be chosen, the guid list and the records are left
					// untouched.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null) {


					// update the guidMap to have the Durable master as the first guid

					masterJdos.remove(durableJdo);

					// Moves the durable guid to the front of this object's guid list so later
					// lookups resolve to it: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					// The durable record has already been removed from masterJdos, so the loop
					// below merges only the others into it.
					GuidResult gResult = getGuidResult(guidMap,obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// start with the first transient and try to merge that with the durable
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if(transientJdo != null)
						{
							// Each remaining record is merged into the durable one, with the
							// changes queued in updateMap rather than applied immediately.
							MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// Correlation
			if (props.getTopomgrGuidAliasing())
			{
				// Correlation runs on the possibly reordered guid list, after any merge.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			// Throwable is caught, so even Errors end up as a MissingKeyException; the original
			// appears only in the log.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Finds or creates the record and everything it references, queueing all changes in
		// updateMap with a fresh processed-object set.
		I5ProfileJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// flush and apply the updates to the DB now
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Update the aliasing if enabled
		log_.debug("Updating GUIDs");
		// Alias tables are updated only after the flush, using the persistence manager's own
		// connection. The finally block closes that connection even when updateGuids fails, and a
		// failure to close is only logged.
		if (props.getTopomgrGuidAliasing())
		{
			Connection conn = (Connection) ((KodoPersistenceManager)
													ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					conn.close();
				}
				catch (Exception ex)
				{
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

     	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, Map, TopologyActionContext)");
     return jdo;
   }
//-----------------------------------------------------------------------------
	// Get or create JDO object.
	//----------------------------------------------------------------------------
	public static I5ProfileJdo persistJdo(I5Profile obj, 
														List guidMap, 
														TopologyActionContext ctx, 
														Set processedObjs,
														JdoUpdateMap updateMap,
														Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{ 
		// Filled only when an existing record is found; a new record starts with no stored
		// priorities.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
					   
		ctx.getPersistenceManager();

		// Try to find existing JDO object using guidMap keys calculated from 
		//	 object uniqueness parameters
		BaseJdo existingJdo =  findJdo(obj, guidMap, ctx, updateMap);


		// findJdo checks the pending updates first, so an object already created earlier in this
		// batch is reused rather than duplicated.
		if (existingJdo == null)    
		{
			// A new record takes the top guid from the naming results. Without one the object has
			// no usable key and the call fails with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if(masterGuid == null)
			{
				// Log error
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			// Make a new JDO object and associate with GUID
			I5ProfileJdo jdo = new I5ProfileJdo(masterGuid, ctx);
				
			try
			{
				// A source token maps directly to the guid. Objects without a token are collected
				// as a Set of guids under the empty-string key, which is created on first use.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);  
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
	                    stknGuidMap.put("", guidSet);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
				
			// Registered before updateJdoByObj runs, so recursive persists of referenced objects
			// that point back here find this record through findJdo instead of creating a second
			// one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				
			// Update JDO object attributes to fit Object attributes
			try 
			{
				// attrPriosFromDb is still null for a new record, so prioritization has no stored
				// sources to weigh against.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
			}
			
		}
		else
		{
			// If a JDO exists, use it
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// set attrPriosFromDb here
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				// The stored attribute priorities are read before any update is queued, so
				// prioritization compares against what is in the database.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try
			{
				// Same source-token bookkeeping as for a new record, using the stored record's
				// guid.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);  
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
	                    stknGuidMap.put("", guidSet);
					}
				}

			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A matched record that was marked deleted is revived as part of this batch through a
			// queued update.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			// update jdo provisioning priority if necessary
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				// Lower value wins: with a stored priority of 5, a request at 3 queues 3, while a
				// request at 7 leaves 5 unchanged.
				updateMap.add(existingJdo, 
							  new JdoPrimitiveUpdate(existingJdo, 
							  "priority", 
							  new Integer(ctx.getRequestContext().getPriority())));
			}			

			// Same class or subclass: the record is updated in place and its run ID is moved to
			// the current request. Superclass: the stored record is replaced by one of this class.
			// Unrelated class: only an error is logged, and no attribute is updated.
			if (I5ProfileJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// Case 1: object exists of same class or subclass

				// Update JDO object attributes to fit Object attributes
				try
				{
					((I5ProfileJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
																updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
				}
			
				// Update the runid of old object to now
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
							"runId", new Long(ctx.getRequestContext().getRunId())));
			}
			else if (existingJdo.getClass().isAssignableFrom(I5ProfileJdo.class))
			{
			  // Case 2: object exists of superclass
			  // Needs morphing
				
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

			  // Create a new JDO, put morphing info into JDO
				I5ProfileJdo jdo;
			  try
			  {
			  	// The replacement keeps the stored guid and primary key, so it takes over the same
			  	// identity. A missing guid aborts with MissingKeyException.
			  	jdo = new I5ProfileJdo(existingJdo.getGuid(), ctx);
		      jdo.setPk(existingJdo.getPk());
			  }
			  catch (AttributeNotSetException ex)
			  {
			  	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			  	throw new MissingKeyException();
		  	}
			    
			  // The stored values are copied into the new record first, then morphJdo receives
			  // both records and the update map, and only after that are the incoming attributes
			  // applied on top.
			  existingJdo.copyJdo(jdo, updateMap);
			  morphJdo(existingJdo, jdo, updateMap);
				
			  // Update JDO object attributes to fit Object attributes
			  try
			  {
						 jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
																updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
				}
			}
			else
			{
				try
				{
					log_.error(
						TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19",
							new Object[]
							{
								existingJdo.getGuid().toString(),
								"I5ProfileJdo",
								existingJdo.getClass().getName()
							}));

				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// Return JDO object		
		I5ProfileJdo objToReturn = null;
		BaseJdo bjdo = null;


		// Look up the resulting JDO again to return it
		try
		{
			// The record is looked up again after all updates, so the returned object is whatever
			// findJdo now resolves, which may differ from existingJdo after a morph.
			bjdo = findJdo(obj,guidMap,ctx,updateMap);
			objToReturn = (I5ProfileJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
			// A record of another class under this guid is reported as GuidExistsException. If
			// that record's guid cannot be read, the method continues and ends up returning null.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException innerEx)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);
				
			}
			catch (GuidExistsException innerEx)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);
				throw innerEx;
			}
		}

		// When nothing was found, findJdoTest re-runs the key matching with mismatch logging to
		// show why, then an error is logged and null is returned.
		if (objToReturn == null || !( objToReturn instanceof I5ProfileJdo))
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
				new Object[]{"I5ProfileJdo"}));
		}

		return objToReturn;	
	} 

   public static I5ProfileJdo persistJdo3(I5Profile obj,
     TopologyActionContext ctx, Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException
   {
     	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext, Map");
     	I5ProfileJdo returnValue = null;
     	// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     	returnValue = persistJdo(obj, stknGuidMap, ctx);
     	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext, Map");
     	return returnValue;
   }

   // Get the jdo by the guid attribute only
   public static BaseJdo getJdoByGuid(I5Profile obj, TopologyActionContext ctx)
   {
      try
      {
         // An object without a guid yields null rather than an exception. A guid that fails to
         // parse is logged and also yields null.
         if ((!obj.hasGuid()) ||
            (obj.getGuid() == null))
            return null;
            
         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException anse)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
         return null;
      }
         
   }

   public static BaseJdo getJdo(I5Profile obj, 
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Use NamingUtility to compute GUIDs
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	// Looks up the stored record through the naming keys rather than the object's own guid; a
    	// failure to compute GUIDs returns null.
    	try
    	{
	    	guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
    	}
    	catch (Throwable ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    		return null;
    	}

      // Get the master GUID for this object
		Guid masterGuid = getMasterGuid(guidMap,obj);
		// No master guid but a top guid means the object has a key yet is not stored, so the
		// result is null. No top guid either means the object has no key attributes at all, which
		// is an error.
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap,obj) == null)
			{
				// The object has no key attributes
				throw new MissingKeyException();
			}
			return null;
		}

   	try
   	{
        // Any exception from the query is logged and turned into null.
        return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         return null;
      }
   }

   // Get the jdo by the guid attribute only
   public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
   {
      Connection conn = null;   
      try
      {
         // An alias is resolved to its master guid on the persistence manager's connection before
         // querying, and that connection is closed in finally.
         conn =
            (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

         // An unknown guid has no master, so the method returns null without running the query.
         Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
      
         // No master found: return null.

         if (master == null)
         {
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo not found : "
 					+ guid);
            return null;
         }

      	return getJdoByGuidInternal(master, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
         return null;
      }
      finally
      {
         try
         {
            conn.close();
         }
         catch (Exception e)
         {
            log_.error("Unexpected error",e);
         }
      }
   }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) 
    {
        try {
            // The version is concatenated into the filter while the guid is bound as a declared
            // parameter: for version 3 the filter reads guid_ == param1 && version_ == 3, with
            // param1 set to the guid string.
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion() ;
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle gives one record or null; any exception from it is logged and turned
            // into null below.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, I5ProfileJdo.class, ctx.getPersistenceManager());
            if ( result != null ) {
                log_.debug("com.seldelor.platform.model.topology.sys.i5OS.I5Profile found : "+guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo not found - " + filter);
                return null;
            }
        } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }   
    }

    public static BaseJdo findJdo(I5Profile obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Lookup by guid in two stages: first the records already queued in updateMap, matched on
        // the top guid, then the store, queried by master guid. A missing top guid raises
        // MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }    
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Queued records are checked first, so a record created earlier in this batch but not yet
        // flushed is still found.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A queued record whose guid cannot be read is logged and skipped instead of
                // failing the search.
                if ( ! j.getGuid().equals(guid) ) {
                    continue;
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                continue;
            }
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            return j;
        }

        // The store lookup uses the master guid, which can differ from the top guid after
        // aliasing. If there is no master, the object is not stored yet.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null )
            return null;
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;
        // Key-based lookup that turns a MissingKeyException from findSpecificJdo into one naming
        // the model class; any other result is returned as it is.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null ) 
                return jdo;
        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }
        
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
        } else {
            return null;
        }
    }

    public static BaseJdo findSpecificJdo(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try {
            // Queued I5ProfileJdo records are matched against the object's key attributes first,
            // then getJdo is used as a fallback. The temporary key map is cleared in finally, even
            // when getJdo throws.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
        
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // The instanceof test keeps records of other classes in the same batch out of the
                // key comparison.
                if ( j instanceof I5ProfileJdo && ((I5ProfileJdo) j).sameJdo(obj, objKeys, ctx, updateMap) )
                    return j;
            }
                
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if ( jdo != null ) 
                return jdo;
        } finally {
            if ( objKeys != null ) { 
                objKeys.clear();
                objKeys = null;
            }   
        }
    
        return null;
    }  
        
    public static BaseJdo findJdoTest(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if ( jdo != null ) 
        return jdo;
    
        return null;
    }
    
    public static BaseJdo findSpecificJdoTest(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // Diagnostic twin of findSpecificJdo: it uses sameJdoTest, which logs each mismatch, and
        // builds no key map.
        Set updatedJdos = updateMap.getJdos();
    
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ( j instanceof I5Profile && ((I5ProfileJdo) j).sameJdoTest(obj, ctx, updateMap) )
                return j;
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if ( jdo != null ) 
            return jdo;
           
        return null;
    }

    public boolean sameJdo(I5Profile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        
        if ( !notSame ) {
            // A key missing from objKeys means "not the same". Otherwise the object's purified
            // value is compared with this record's latest value, which findLatestValue takes from
            // a pending update in updateMap when there is one. Key SYS1 against a queued update to
            // SYS1 therefore matches before the flush.
            if ( objKeys.get("managedSystemName") != null ) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if ( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
        

        if ( !notSame )
            return true;
        else 
            return false;
    }

    public boolean sameJdoTest(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        boolean notSame = false;
    
        if ( !notSame ) {
            try {
                // Unlike sameJdo, an object without managedSystemName counts as the same record
                // here.
                if ( obj.hasManagedSystemName() ) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if ( !stringCompare(objVal, jdoVal) ) {
                        notSame = true;
                        // A fresh Exception is passed only so the log records the calling stack;
                        // nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile", jdoVal, objVal}), new Exception());
                    }
                }
            } catch ( AttributeNotSetException ex ) {     
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile", "managedSystemName"}), new Exception());	
                notSame = true;
            }
        }
        
        if ( !notSame )
            return true;
        else 
            return false;
    }

    public static Map getJdoKeys(I5Profile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Key attributes are collected in the purified form that updateJdoByObj stores, so sameJdo
        // compares like with like. An object without managedSystemName gives an empty map, which
        // makes sameJdo report no match.
        Map keys = new HashMap(13);
        try {
            if ( obj.hasManagedSystemName() ) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch ( AttributeNotSetException ex ) {     
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.i5OS.I5Profile", "managedSystemName"}), new Exception());	
        } 
        return keys;
    }

    public boolean similarJdo(I5ProfileJdo obj)
    {
        // Compares raw stored managedSystemName values, not pending updates. A null on either side
        // means "not similar", so two records that both lack the key never match.
        if ( obj == null )
            return false;

        boolean notSimilar = false;
        if ( !notSimilar ) {
            if ( jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null )
                notSimilar = true;
            else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) ) 
                notSimilar = true;
        }

        if ( !notSimilar )
            return true;
        else 
            return false;
    }

/**
 * Queues one update per set attribute of obj into updateMap instead of writing fields. Each string
 * value is purified, BiDi-normalized when transformation is on, and filtered by apc_
 * prioritization. Each written attribute is recorded in attrsThatWereSet under its lower-cased
 * name with the incoming data-source ID. Referenced objects are persisted recursively first.
 * MissingKeyException and GuidExistsException propagate, and any other exception becomes
 * MissingKeyException.
 */
public void updateJdoByObj
(I5Profile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
{
// attrsThatWereSet and classNames live in the update map, so they accumulate across every object
// processed in the batch, not just this one.
HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
ArrayList classNames = updateMap.getClassNames();
classNames.add("com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
Guid mssGuid = ctx.getMssGuid();
// Stays at this initial value when there is no prioritization component.
int incomingDataSourceId = -99999; 
HashMap attrsAndDataSourcesInDb = new HashMap();
// A null apc_ disables prioritization: every shouldWrite below then stays true.
if (apc_ != null)
{
incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
}
// Re-entry guard for reference cycles: an object already processed in this batch returns
// immediately.
if (processedObjs.contains(obj))
return ;
try
{

// Resolve the BiDi format: own value first, then the incoming object's flag, then the request context
String bidiFormat = null; 
// endLookup records whether the incoming flag settled the format; bidiTransform stays true unless
// a flag or a missing request format turns it off.
boolean endLookup = false;
boolean bidiTransform = true;     
if (hasBidiFormat())
bidiFormat = getBidiFormat(); 
// A flag of 2 falls back to the object's own format, 1 falls back to automatic detection on the
// object, and 3 or 4 turns transformation off. In all three cases a format already stored on this
// record takes precedence.
if (obj.hasBidiFlag())
{
int bidiFlag = obj.getBidiFlag();
if (bidiFlag == 2) 
{
endLookup = true;        
if (bidiFormat == null && obj.hasBidiFormat() )
bidiFormat = obj.getBidiFormat();
}
else if (bidiFlag == 1) 
{
endLookup = true;
if (bidiFormat == null)
bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); 
    }
else if (bidiFlag == 3 || bidiFlag == 4) 
{
endLookup = true;
bidiTransform = false;     
}
}
// Any other flag, or no flag, defers to the request: without a request format transformation is
// off, otherwise that format fills a still-missing one.
if (!endLookup)
{
String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
if (ctxBidiFormat == null)
{

bidiTransform = false;
}
else
{

if (bidiFormat == null)
bidiFormat = ctxBidiFormat; 
}
}
// The resolved format is written back onto obj, or cleared when it fails verification, so the
// bidiFormat attribute queued further down carries the resolved value.
if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
obj.setBidiFormat(bidiFormat); 
else
obj.setBidiFormat(null); 
try
{
if (obj.hasManagedSystemName() )
{
// Purified to 192 characters before normalization, the same form getJdoKeys uses for matching.
String strVal = purifyString(obj.getManagedSystemName(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of managedSystemName");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
if (shouldWrite)
{
// Queued, not applied; the name recorded in attrsThatWereSet is lower-cased, so managedSystemName
// becomes managedsystemname.
updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
String tmp = "managedSystemName";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
// Marked as processed before recursing into referenced objects, so a reference cycle back to obj
// stops at the guard above.
processedObjs.add(obj);    
try
{
if (obj.hasI5operatingSystem() )
{
BaseJdo bj = null;
// The operating system is persisted first to obtain its record, which the relationship update then
// points to. A GuidExistsException from that persist aborts this whole update.
try { bj = (I5OperatingSystemJdo) persistOther(obj.getI5operatingSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); }
catch (GuidExistsException ex)
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
throw ex;  
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "i5operatingSystem");
if (shouldWrite)
{
// Queued as an object reference tagged with the ConfiguredUsing relationship class.
updateMap.add(this, new JdoObjectUpdate(this, "i5operatingSystem", bj, false, ConfiguredUsing.class, true));
String tmp = "i5operatingSystem";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasInitialProgram() )
{
String strVal = purifyString(obj.getInitialProgram(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of initialProgram");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "initialProgram", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initialProgram");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "initialProgram", strVal));
String tmp = "initialProgram";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasProfileName() )
{
String strVal = purifyString(obj.getProfileName(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of profileName");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "profileName", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "profileName");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "profileName", strVal));
String tmp = "profileName";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasInitialMenu() )
{
String strVal = purifyString(obj.getInitialMenu(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of initialMenu");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "initialMenu", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initialMenu");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "initialMenu", strVal));
String tmp = "initialMenu";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasLimitCapabilities() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "limitCapabilities");
if (shouldWrite)
{
// limitCapabilities is numeric, so it skips purification and BiDi normalization and is boxed into
// an Integer.
updateMap.add(this, new JdoPrimitiveUpdate(this, "limitCapabilities", new Integer(obj.getLimitCapabilities())) );
String tmp = "limitCapabilities";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasSpecialAuthority() )
{
String strVal = purifyString(obj.getSpecialAuthority(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of specialAuthority");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "specialAuthority", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "specialAuthority");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "specialAuthority", strVal));
String tmp = "specialAuthority";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasRoles() )
{
// Each non-null role is persisted recursively and collected. An empty incoming array still queues
// an empty roles array.
Role[] array = obj.getRoles();
List newSet = new Vector(); 
if (array != null)
for (int i = 0; i < array.length; i++)
{
// A null entry only logs a warning and is left out of the queued set.
if (array[i] == null)
{ log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.process.Role"})); }
else
{
try 
{
// Nested persists share this batch's guid list, processed set and update map, so a role already
// handled is not processed twice.
BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
newSet.add( (RoleJdo) bj);
}
catch (GuidExistsException ex)
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
throw ex;  
}
}
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
if (shouldWrite)
{
// Queued as a single array update tagged with ControlsAccess. The full incoming set is passed, not
// a difference against the stored roles.
updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[]{}), false, ControlsAccess.class, true));
String tmp = "roles";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasObjectType() )
{
// objectType bypasses prioritization and is not recorded in attrsThatWereSet, so it never appears
// in the rebuilt priority record.
updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasExtendedAttributes() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
// The one-byte array is only an initial value and is replaced whenever the update is actually
// written.
byte[] newByte = new byte [1];
if (shouldWrite)
{
// Cloned so later changes to the caller's array do not alter the queued value.
newByte =
(byte[])obj.getExtendedAttributes().clone();
updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
String tmp = "extendedAttributes";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
// Overwrites the incoming object's flag with 3 before it is queued, so whenever bidiFlag is
// written the stored value is 3. The caller's object is changed as a side effect.
obj.setBidiFlag(3); 
try
{
if (obj.hasBidiFlag() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
String tmp = "bidiFlag";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasDescription() )
{
// description is purified with purifyBlob instead of the 192-character purifyString used for the
// other strings.
String strVal = purifyBlob(obj.getDescription());
if (bidiTransform)
{
log_.debug("BiDi Transf of description");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
String tmp = "description";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasCmdbSource() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
if (shouldWrite)
{
// cmdbSource goes through a guid update of its string form instead of a primitive update.
updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
String tmp = "cmdbSource";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasCDMSource() )
{
String strVal = purifyString(obj.getCDMSource(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of CDMSource");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
String tmp = "CDMSource";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasAdminState() )
{
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())) );
String tmp = "adminState";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasSourceToken() )
{
String strVal = purifyString(obj.getSourceToken(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of sourceToken");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
String tmp = "sourceToken";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasContextIp() )
{
String strVal = purifyString(obj.getContextIp(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of contextIp");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
String tmp = "contextIp";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasLabel() )
{
String strVal = purifyString(obj.getLabel(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of label");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
String tmp = "label";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
if (obj.hasBidiFormat() )
{
String strVal = purifyString(obj.getBidiFormat(), 192);
if (bidiTransform)
{
log_.debug("BiDi Transf of bidiFormat");
strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
}
boolean shouldWrite = true;
if (apc_ != null)
shouldWrite =
apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
if (shouldWrite)
{
updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
String tmp = "bidiFormat";
tmp = tmp.toLowerCase();
Integer tmpInt = new Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
}
}
}
catch (AttributeNotSetException ex) 
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , ex);
}
try
{
// When the context asks for it, lastModifiedTime is set to the current time.
boolean updateTimestamp = ctx.getUpdateTimestamp();
if (updateTimestamp) {
log_.info("Set lastModifiedTime to current time.");
long timeMillis = System.currentTimeMillis();
updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
Long tmpTime = new Long(timeMillis);
String tmp = tmpTime.toString();
// Unlike the other attributes, this one is recorded under its mixed-case name, with the timestamp
// string as the value instead of a data-source ID.
attrsThatWereSet.put("lastModifiedTime", tmp);
}
} catch (Exception ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
}

try 
{
// Both switches must be on to rebuild attrPrios from the stored priorities plus everything
// recorded in attrsThatWereSet. A failure here is logged and does not abort the update.
if (recFeaturesEnabled && recAttrPrioEnabled) 
{ 
String attrPriosTmp = null; 
if (apc_ != null)
{
// Nothing is queued when apc_ is null or returns no string, so the stored record keeps its old
// priorities.
attrPriosTmp =
apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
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
return;
}
catch (Exception ex)
{
// The two declared exception types pass through unchanged. Anything else, such as a runtime
// exception, is logged and replaced by a MissingKeyException that does not carry the original as
// its cause.
log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3") );
}
}

  /**
   * Copy method.  The input BaseJdo object must be of the same type as this object.
   * Every attribute that is set on this object is copied to the destination object.
   *
   * @param copyToJdo Object to receive the copy
   * @param updateMap JdoUpdateMap
   */
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // make sure destination object is correct type:
    if (!(copyToJdo instanceof I5ProfileJdo)) {
      // A destination of another class is logged, and nothing is copied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    // Each non-null field is copied through the jdoSet accessors, so a managed destination records
    // the changes; null fields leave the destination's value as it is. pk_, version_, runId_,
    // priority_, deleted_ and attrPrios_ are not copied.
    I5ProfileJdo destJdo = (I5ProfileJdo)copyToJdo;

    // Copy attributes that are set:
    try {

      if (jdoGetmanagedSystemName_(this) != null)
        jdoSetmanagedSystemName_(destJdo, jdoGetmanagedSystemName_(this));

      if (jdoGeti5operatingSystem_(this) != null)
        jdoSeti5operatingSystem_(destJdo, jdoGeti5operatingSystem_(this));

      if (jdoGetinitialProgram_(this) != null)
        jdoSetinitialProgram_(destJdo, jdoGetinitialProgram_(this));

      if (jdoGetprofileName_(this) != null)
        jdoSetprofileName_(destJdo, jdoGetprofileName_(this));

      if (jdoGetinitialMenu_(this) != null)
        jdoSetinitialMenu_(destJdo, jdoGetinitialMenu_(this));

      if (jdoGetlimitCapabilities_(this) != null)
        jdoSetlimitCapabilities_(destJdo, jdoGetlimitCapabilities_(this));

      if (jdoGetspecialAuthority_(this) != null)
        jdoSetspecialAuthority_(destJdo, jdoGetspecialAuthority_(this));

      // The list itself is shared, not copied, so both records then hold the same roles object.
      if (jdoGetroles_(this) != null)
        jdoSetroles_(destJdo, jdoGetroles_(this));

      if (jdoGetobjectType_(this) != null)
        jdoSetobjectType_(destJdo, jdoGetobjectType_(this));

      if (jdoGetdisplayName_(this) != null)
        jdoSetdisplayName_(destJdo, jdoGetdisplayName_(this));

      // The byte array is shared by reference as well.
      if (jdoGetextendedAttributes_(this) != null)
        jdoSetextendedAttributes_(destJdo, jdoGetextendedAttributes_(this));

      if (jdoGetbidiFlag_(this) != null)
        jdoSetbidiFlag_(destJdo, jdoGetbidiFlag_(this));

      if (jdoGetlastModifiedBy_(this) != null)
        jdoSetlastModifiedBy_(destJdo, jdoGetlastModifiedBy_(this));

      if (jdoGetdescription_(this) != null)
        jdoSetdescription_(destJdo, jdoGetdescription_(this));

      if (jdoGetcmdbSource_(this) != null)
        jdoSetcmdbSource_(destJdo, jdoGetcmdbSource_(this));

      if (jdoGetcreatedBy_(this) != null)
        jdoSetcreatedBy_(destJdo, jdoGetcreatedBy_(this));

      // The destination takes on this guid, which keeps the same identity during a morph.
      if (jdoGetguid_(this) != null)
        jdoSetguid_(destJdo, jdoGetguid_(this));

      if (jdoGetCDMSource_(this) != null)
        jdoSetCDMSource_(destJdo, jdoGetCDMSource_(this));

      if (jdoGetadminState_(this) != null)
        jdoSetadminState_(destJdo, jdoGetadminState_(this));

      if (jdoGetsourceToken_(this) != null)
        jdoSetsourceToken_(destJdo, jdoGetsourceToken_(this));

      if (jdoGetcontextIp_(this) != null)
        jdoSetcontextIp_(destJdo, jdoGetcontextIp_(this));

      if (jdoGetlabel_(this) != null)
        jdoSetlabel_(destJdo, jdoGetlabel_(this));

      if (jdoGetbidiFormat_(this) != null)
        jdoSetbidiFormat_(destJdo, jdoGetbidiFormat_(this));

      if (jdoGetlastModifiedTime_(this) != null)
        jdoSetlastModifiedTime_(destJdo, jdoGetlastModifiedTime_(this));

    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }

  }


  /**
   * Remove references to other objects. Does nothing for this class.
   * @param context TopologyActionContext
   */
  @Override
  public void removeJdoRefs(TopologyActionContext context) {
  }
  
  
  /**
   * Remove references to other objects in removedGuidSet from this Jdo object.
   * Does nothing for this class.
   */
  @Override
  public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
  }
  
  
  /**
   * Delete objects referenced by this object. Does nothing for this class.
   * @param context TopologyActionContext
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext context) {
  }

  /**
   * Delete references to other objects in the given set from this Jdo object.
   * Does nothing for this class.
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext context, Set deletedIdSet) throws AttributeNotSetException {
  }

  
  /**
   * Restore this object by undeleting it.
   * @param context TopologyActionContext
   */
  @Override
  public void restoreJdo(TopologyActionContext context) {
    // Only clears the deleted flag; nothing else is restored.
    this.undelete();
  }


  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamicAttributes, boolean deepCompare) {
    // Starts a fresh pair map, so cycle detection covers only this one comparison.
    return compareJdo(o, compareDynamicAttributes, deepCompare, new TwoDimensionalMap());
  }

  /** 
   * Compares this profile with another one field by field and collects the
   * differences. The map records pairs already compared so that cycles stop.
   */
  public ObjectCompareResults compareJdo(
    com.ibm.cdb.topomgr.jdo.BaseJdo o,
    boolean includeDynamic, boolean includeDeep, 
    TwoDimensionalMap refMap)
  { 
    // A pair already being compared returns an empty result, which stops recursion on reference
    // cycles; the real result is the one registered first.
    if(refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    // Register this pair in the map to stop on cycles 
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // Registered before recursing into fields, so a cycle back to this pair is caught by the check
    // above.
    refMap.put(this, o, results);
    
    // This comparison covers the profile attributes and most bookkeeping fields. It leaves out
    // extendedAttributes, CDMSource, contextIp, objectType, displayName, attrPrios, pk, version,
    // runId, priority and deleted.
    I5ProfileJdo obj;

    try
    {
      // A record of another class yields results with no nested differences.
      obj = (I5ProfileJdo) o;
    }
    catch (Exception ex)
    {
      return results;
    }

  
  // i5operatingSystem 
  if (jdoGeti5operatingSystem_(this) == null &&
     jdoGeti5operatingSystem_(obj) != null)
  {
    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
               " - Diff = i5operatingSystem");
    // One side missing the reference is reported as a nested result with null on the missing side.
    results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null,
                                  jdoGeti5operatingSystem_(obj)));
  }

  else if (jdoGeti5operatingSystem_(this) != null &&
          jdoGeti5operatingSystem_(obj) == null)
  {
    log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
               " - Diff = i5operatingSystem");
    results.addNestedResults("i5operatingSystem", new ObjectCompareResults(
                               jdoGeti5operatingSystem_(this),
                               null));
  }

  else if (jdoGeti5operatingSystem_(this) == null &&
          jdoGeti5operatingSystem_(obj) == null)
  {
    // both are null, nothing to compare 
  }
  else // both non-NULL 
  {
    // Both sides set: recurse with the same refMap, and keep the nested result only if it has
    // differences.
    ObjectCompareResults r = jdoGeti5operatingSystem_(this).compareJdo(
                               jdoGeti5operatingSystem_(obj),
                            includeDynamic,
                            includeDeep,
                            refMap);
    if (!r.isEmpty())
    {
      results.addNestedResults("i5operatingSystem", r);
    }
  }
  

  // initialProgram 
  if (jdoGetinitialProgram_(this) != null || 
      jdoGetinitialProgram_(obj) != null)
  {
    // normal 
    if (jdoGetinitialProgram_(this) == null)
    {
      // Each scalar is reported only when at least one side is set. A null on one side counts as a
      // difference, and when both are set they are compared with equals.
      results.addNestedResults("initialProgram", new PrimitiveCompareResults(null,
                               jdoGetinitialProgram_(obj)));
    }
    else if (jdoGetinitialProgram_(obj) == null)
    {
      results.addNestedResults("initialProgram", new PrimitiveCompareResults(
                                 jdoGetinitialProgram_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetinitialProgram_(this).equals(jdoGetinitialProgram_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = initialProgram");
      results.addNestedResults("initialProgram",
                               new PrimitiveCompareResults(jdoGetinitialProgram_(
                                                             this),
                                                           jdoGetinitialProgram_(obj)));
    }

  }
  

  // profileName 
  if (jdoGetprofileName_(this) != null || 
      jdoGetprofileName_(obj) != null)
  {
    // normal 
    if (jdoGetprofileName_(this) == null)
    {
      results.addNestedResults("profileName", new PrimitiveCompareResults(null,
                               jdoGetprofileName_(obj)));
    }
    else if (jdoGetprofileName_(obj) == null)
    {
      results.addNestedResults("profileName", new PrimitiveCompareResults(
                                 jdoGetprofileName_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetprofileName_(this).equals(jdoGetprofileName_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = profileName");
      results.addNestedResults("profileName",
                               new PrimitiveCompareResults(jdoGetprofileName_(
                                                             this),
                                                           jdoGetprofileName_(obj)));
    }

  }
  

  // initialMenu 
  if (jdoGetinitialMenu_(this) != null || 
      jdoGetinitialMenu_(obj) != null)
  {
    // normal 
    if (jdoGetinitialMenu_(this) == null)
    {
      results.addNestedResults("initialMenu", new PrimitiveCompareResults(null,
                               jdoGetinitialMenu_(obj)));
    }
    else if (jdoGetinitialMenu_(obj) == null)
    {
      results.addNestedResults("initialMenu", new PrimitiveCompareResults(
                                 jdoGetinitialMenu_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetinitialMenu_(this).equals(jdoGetinitialMenu_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = initialMenu");
      results.addNestedResults("initialMenu",
                               new PrimitiveCompareResults(jdoGetinitialMenu_(
                                                             this),
                                                           jdoGetinitialMenu_(obj)));
    }

  }
  

  // limitCapabilities 
  if (jdoGetlimitCapabilities_(this) != null || 
      jdoGetlimitCapabilities_(obj) != null)
  {
    // normal 
    if (jdoGetlimitCapabilities_(this) == null)
    {
      // Boxed Integers compare by value with equals, so two separately boxed 5s are equal.
      results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(
                                 null, jdoGetlimitCapabilities_(
                                         obj)));
    }
    else if (jdoGetlimitCapabilities_(obj) == null)
    {
      results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(
                                 jdoGetlimitCapabilities_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetlimitCapabilities_(this).equals(jdoGetlimitCapabilities_(
                                                      obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = limitCapabilities");
      results.addNestedResults("limitCapabilities",
                               new PrimitiveCompareResults(jdoGetlimitCapabilities_(
                                                             this),
                                                           jdoGetlimitCapabilities_(obj)));
    }

  }
  

  // specialAuthority 
  if (jdoGetspecialAuthority_(this) != null || 
      jdoGetspecialAuthority_(obj) != null)
  {
    // normal 
    if (jdoGetspecialAuthority_(this) == null)
    {
      results.addNestedResults("specialAuthority", new PrimitiveCompareResults(
                                 null, jdoGetspecialAuthority_(
                                         obj)));
    }
    else if (jdoGetspecialAuthority_(obj) == null)
    {
      results.addNestedResults("specialAuthority", new PrimitiveCompareResults(
                                 jdoGetspecialAuthority_(this),
                                 null));
    }
    // both non-null & different 
    else if (!jdoGetspecialAuthority_(this).equals(jdoGetspecialAuthority_(
                                                     obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = specialAuthority");
      results.addNestedResults("specialAuthority",
                               new PrimitiveCompareResults(jdoGetspecialAuthority_(
                                                             this),
                                                           jdoGetspecialAuthority_(
                                                             obj)));
    }

  }
  

  // roles 
  ArrayCompareResults arrayCmp = new ArrayCompareResults();

  // Roles are matched with RoleJdo.similarJdo, not by position. For left {A, B} and right {B', C},
  // with B similar to B', the result holds B's differences plus A as left-missing and C as
  // right-missing.
  Collection left = jdoGetroles_(this);
  Collection right = jdoGetroles_(obj);

  // A null list and an empty list are treated alike, so comparing null with empty reports no
  // difference.
  if ((left != null && left.size() != 0) || 
      (right != null && right.size() != 0))
  {
    // allow for boundary cond. where one of the sets is null and the other is
    // not null and empty 

    // iterate over entire left 
    if (left != null)
    {
      for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
      {
        RoleJdo jdoLeft = (RoleJdo) leftIter.next();
      
        // find a match in right set 
        boolean matchFound = false;
        if (right != null)
        {
          for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
          {
            RoleJdo jdoRight = (RoleJdo) rightIter.next();

            // The first similar role on the right is taken as the partner; any later similar ones
            // are ignored for this left role.
            if (jdoLeft.similarJdo(jdoRight))
            {
              // if matched, check if elements are identical 
              ObjectCompareResults r = jdoLeft.compareJdo(jdoRight,
                                                          includeDynamic,
                                                          includeDeep,  
                                                          refMap);
              if (!r.isEmpty())
              {
                // A matched pair with no differences adds nothing.
                arrayCmp.addNestedResultsMatch(r);
              }

              matchFound = true;
              break;
            }
          }
        }
        if (!matchFound)
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                     " - Diff = roles, left missing");
          // A left role with no similar right role is reported on the left side.
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
        }
      }
    }

    // now do the reverse check, right vs. left 
    if (right != null)
    {
      for (Iterator rightIter = right.iterator(); rightIter.hasNext(); )
      {
        RoleJdo jdoRight = (RoleJdo) rightIter.next();
      
        // find a match in left set 
        boolean matchFound = false;
        if (left != null)
        {
          for (Iterator leftIter = left.iterator(); leftIter.hasNext(); )
          {
            RoleJdo jdoLeft = (RoleJdo) leftIter.next();

            // This reverse pass only looks for unmatched right roles; matched pairs were already
            // compared in the first pass.
            if (jdoRight.similarJdo(jdoLeft))
            {
                    // we have seen this compare already, when left was first 
              //    iterated over, so no need to compare objects now, but
                    //   have to register that this is not a missing element 

              matchFound = true;
              break;
            }
          }
        }
        if (!matchFound)
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                     " - Diff = roles, right missing");
          // A right role with no similar left role is reported on the right side.
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                                                  jdoRight));
        }
      }
    }
  }

  // else leave empty container for array compare results 
  if (!arrayCmp.isEmpty())
  {
    // The roles entry is added only when some role differs or is unmatched.
    results.addNestedResults("roles", arrayCmp);
  }

  

  // managedSystemName 
  if (jdoGetmanagedSystemName_(this) != null || 
      jdoGetmanagedSystemName_(obj) != null)
  {
    // normal 
    if (jdoGetmanagedSystemName_(this) == null)
    {
      // managedSystemName uses the same scalar rules as the fields above.
      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                                 null, jdoGetmanagedSystemName_(
                                         obj)));
    }
    else if (jdoGetmanagedSystemName_(obj) == null)
    {
      results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                                 jdoGetmanagedSystemName_(
                                   this), null));
    }
    // both non-null & different 
    else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(
                                                      obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = managedSystemName");
      results.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(jdoGetmanagedSystemName_(
                                                             this),
                                                           jdoGetmanagedSystemName_(
                                                             obj)));
    }

  }
  

  // bidiFlag 
  if (jdoGetbidiFlag_(this) != null || 
      jdoGetbidiFlag_(obj) != null)
  {
    // normal 
    if (jdoGetbidiFlag_(this) == null)
    {
      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
                               jdoGetbidiFlag_(obj)));
    }
    else if (jdoGetbidiFlag_(obj) == null)
    {
      results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                                 jdoGetbidiFlag_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = bidiFlag");
      results.addNestedResults("bidiFlag",
                               new PrimitiveCompareResults(jdoGetbidiFlag_(
                                                             this),
                                                           jdoGetbidiFlag_(obj)));
    }

  }
  

  // lastModifiedBy 
  if (jdoGetlastModifiedBy_(this) != null || 
      jdoGetlastModifiedBy_(obj) != null)
  {
    // normal 
    if (jdoGetlastModifiedBy_(this) == null)
    {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,
                               jdoGetlastModifiedBy_(obj)));
    }
    else if (jdoGetlastModifiedBy_(obj) == null)
    {
      results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                                 jdoGetlastModifiedBy_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = lastModifiedBy");
      results.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(jdoGetlastModifiedBy_(
                                                             this),
                                                           jdoGetlastModifiedBy_(obj)));
    }

  }
  

  // description 
  if (jdoGetdescription_(this) != null || 
      jdoGetdescription_(obj) != null)
  {
    // normal 
    if (jdoGetdescription_(this) == null)
    {
      results.addNestedResults("description", new PrimitiveCompareResults(null,
                               jdoGetdescription_(obj)));
    }
    else if (jdoGetdescription_(obj) == null)
    {
      results.addNestedResults("description", new PrimitiveCompareResults(
                                 jdoGetdescription_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = description");
      results.addNestedResults("description",
                               new PrimitiveCompareResults(jdoGetdescription_(
                                                             this),
                                                           jdoGetdescription_(obj)));
    }

  }
  

  // cmdbSource 
  if (jdoGetcmdbSource_(this) != null || 
      jdoGetcmdbSource_(obj) != null)
  {
    // normal 
    if (jdoGetcmdbSource_(this) == null)
    {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,
                               jdoGetcmdbSource_(obj)));
    }
    else if (jdoGetcmdbSource_(obj) == null)
    {
      results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                                 jdoGetcmdbSource_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = cmdbSource");
      results.addNestedResults("cmdbSource",
                               new PrimitiveCompareResults(jdoGetcmdbSource_(
                                                             this),
                                                           jdoGetcmdbSource_(obj)));
    }

  }
  

  // createdBy 
  if (jdoGetcreatedBy_(this) != null || 
      jdoGetcreatedBy_(obj) != null)
  {
    // normal 
    if (jdoGetcreatedBy_(this) == null)
    {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(null,
                               jdoGetcreatedBy_(obj)));
    }
    else if (jdoGetcreatedBy_(obj) == null)
    {
      results.addNestedResults("createdBy", new PrimitiveCompareResults(
                                 jdoGetcreatedBy_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = createdBy");
      results.addNestedResults("createdBy",
                               new PrimitiveCompareResults(jdoGetcreatedBy_(
                                                             this),
                                                           jdoGetcreatedBy_(obj)));
    }

  }
  

  // guid 
  if (jdoGetguid_(this) != null || 
      jdoGetguid_(obj) != null)
  {
    // normal 
    if (jdoGetguid_(this) == null)
    {
      results.addNestedResults("guid", new PrimitiveCompareResults(null,
                               jdoGetguid_(obj)));
    }
    else if (jdoGetguid_(obj) == null)
    {
      results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
                               null));
    }
    // both non-null & different 
    else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = guid");
      results.addNestedResults("guid",
                               new PrimitiveCompareResults(jdoGetguid_(this),
                                                           jdoGetguid_(obj)));
    }

  }
  

  // adminState 
  if (jdoGetadminState_(this) != null || 
      jdoGetadminState_(obj) != null)
  {
    // normal 
    if (jdoGetadminState_(this) == null)
    {
      results.addNestedResults("adminState", new PrimitiveCompareResults(null,
                               jdoGetadminState_(obj)));
    }
    else if (jdoGetadminState_(obj) == null)
    {
      results.addNestedResults("adminState", new PrimitiveCompareResults(
                                 jdoGetadminState_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = adminState");
      results.addNestedResults("adminState",
                               new PrimitiveCompareResults(jdoGetadminState_(
                                                             this),
                                                           jdoGetadminState_(obj)));
    }

  }
  

  // sourceToken 
  if (jdoGetsourceToken_(this) != null || 
      jdoGetsourceToken_(obj) != null)
  {
    // normal 
    if (jdoGetsourceToken_(this) == null)
    {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
                               jdoGetsourceToken_(obj)));
    }
    else if (jdoGetsourceToken_(obj) == null)
    {
      results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                                 jdoGetsourceToken_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = sourceToken");
      results.addNestedResults("sourceToken",
                               new PrimitiveCompareResults(jdoGetsourceToken_(
                                                             this),
                                                           jdoGetsourceToken_(obj)));
    }

  }
  

  // label 
  if (jdoGetlabel_(this) != null || 
      jdoGetlabel_(obj) != null)
  {
    // normal 
    if (jdoGetlabel_(this) == null)
    {
      results.addNestedResults("label", new PrimitiveCompareResults(null,
                               jdoGetlabel_(obj)));
    }
    else if (jdoGetlabel_(obj) == null)
    {
      results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),
                               null));
    }
    // both non-null & different 
    else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = label");
      results.addNestedResults("label",
                               new PrimitiveCompareResults(jdoGetlabel_(this),
                                                           jdoGetlabel_(obj)));
    }

  }
  

  // bidiFormat 
  if (jdoGetbidiFormat_(this) != null || 
      jdoGetbidiFormat_(obj) != null)
  {
    // normal 
    if (jdoGetbidiFormat_(this) == null)
    {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
                               jdoGetbidiFormat_(obj)));
    }
    else if (jdoGetbidiFormat_(obj) == null)
    {
      results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                                 jdoGetbidiFormat_(this), null));
    }
    // both non-null & different 
    else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = bidiFormat");
      results.addNestedResults("bidiFormat",
                               new PrimitiveCompareResults(jdoGetbidiFormat_(
                                                             this),
                                                           jdoGetbidiFormat_(obj)));
    }

  }
  

  // lastModifiedTime 
  if (jdoGetlastModifiedTime_(this) != null || 
      jdoGetlastModifiedTime_(obj) != null)
  {
    // normal 
    if (jdoGetlastModifiedTime_(this) == null)
    {
      // Long timestamps compare by value with equals.
      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                                 null, jdoGetlastModifiedTime_(
                                         obj)));
    }
    else if (jdoGetlastModifiedTime_(obj) == null)
    {
      results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                                 jdoGetlastModifiedTime_(this),
                                 null));
    }
    // both non-null & different 
    else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(
                                                     obj)))
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo"+
                 " - Diff = lastModifiedTime");
      results.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(jdoGetlastModifiedTime_(
                                                             this),
                                                           jdoGetlastModifiedTime_(
                                                             obj)));
    }

  }
  
    // return results 
    return results;
    
  }
  
  /** 
   * Compares for merge, starting with a fresh map of compared pairs.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(
    com.ibm.cdb.topomgr.jdo.BaseJdo o,
    boolean includeDynamic, boolean includeDeep)
  {
    // The merge comparison also starts with a fresh pair map, as compareJdo does.
    return compareJdoForMerge(o, includeDynamic, includeDeep, 
                              new TwoDimensionalMap());
    
  }

	/**
	 * Must equal the length of jdoFieldNames, which is 30.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 30;
	}

	// Resolves a class by name, turning a missing class into a NoClassDefFoundError.
	static Class class$(String s) {
		// Used by the static initializers to resolve a class by name once, after which the result
		// is cached in a class$ field.
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	    // Creates an instance owned by sm with jdoFlags set to 1, so getters consult the
	    // StateManager for unloaded fields, and copies the pk_ key out of the object id.
	    I5ProfileJdo result = new I5ProfileJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	public PersistenceCapable jdoNewInstance(StateManager sm) {
	    // Same as the other jdoNewInstance, but leaves the key fields unset.
	    I5ProfileJdo result = new I5ProfileJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean returnAllDiffs, TwoDimensionalMap refMap) {
		// Same cycle guard as compareJdo: a pair that is already registered returns an empty
		// result.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// add to the refMap here, in case circular reference found "down below":
		refMap.put(this, o, results);

		I5ProfileJdo obj = null;
		try {
			obj = (I5ProfileJdo) o;
		} catch (Exception e) {
			return results;
		}
		// This walk matches compareJdo's but recurses through compareJdoForMerge, and it also
		// compares extendedAttributes. returnAllDiffs is only passed on to the nested comparisons.
		I5OperatingSystemJdo i5operatingSystem_Left = this.jdoGeti5operatingSystem_(this);
		I5OperatingSystemJdo i5operatingSystem_Right = this.jdoGeti5operatingSystem_(obj);
		if (i5operatingSystem_Left == null) {
			if (i5operatingSystem_Right != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = i5operatingSystem");
				results.addNestedResults("i5operatingSystem", new ObjectCompareResults(null, this.jdoGeti5operatingSystem_(obj)));
			}
		} else {
			if (i5operatingSystem_Right == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = i5operatingSystem");
				results.addNestedResults("i5operatingSystem", new ObjectCompareResults(this.jdoGeti5operatingSystem_(this), null));
			} else {
				ObjectCompareResults tmpResults_ = this.jdoGeti5operatingSystem_(this).compareJdoForMerge(this.jdoGeti5operatingSystem_(obj), includeDynamic, returnAllDiffs, refMap);
				if (!tmpResults_.isEmpty()) {
					results.addNestedResults("i5operatingSystem", tmpResults_);
				}
			}
		}
		String initialProgram_Left = this.jdoGetinitialProgram_(this);
		String initialProgram_Right = this.jdoGetinitialProgram_(obj);
		if ((initialProgram_Left != null) || (initialProgram_Right != null)) {
			if (initialProgram_Left == null) {
				results.addNestedResults("initialProgram", new PrimitiveCompareResults(null, this.jdoGetinitialProgram_(obj)));
			} else {
				if (initialProgram_Right == null) {
					results.addNestedResults("initialProgram", new PrimitiveCompareResults(this.jdoGetinitialProgram_(this), null));
				} else {
					if (!initialProgram_Left.equals(initialProgram_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = initialProgram");
						results.addNestedResults("initialProgram", new PrimitiveCompareResults(this.jdoGetinitialProgram_(this), this.jdoGetinitialProgram_(obj)));
					}
				}
			}
		}
		String profileName_Left = this.jdoGetprofileName_(this);
		String profileName_Right = this.jdoGetprofileName_(obj);
		if ((profileName_Left != null) || (profileName_Right != null)) {
			if (profileName_Left == null) {
				results.addNestedResults("profileName", new PrimitiveCompareResults(null, this.jdoGetprofileName_(obj)));
			} else {
				if (profileName_Right == null) {
					results.addNestedResults("profileName", new PrimitiveCompareResults(this.jdoGetprofileName_(this), null));
				} else {
					if (!profileName_Left.equals(profileName_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = profileName");
						results.addNestedResults("profileName", new PrimitiveCompareResults(this.jdoGetprofileName_(this), this.jdoGetprofileName_(obj)));
					}
				}
			}
		}
		String initialMenu_Left = this.jdoGetinitialMenu_(this);
		String initialMenu_Right = this.jdoGetinitialMenu_(obj);
		if ((initialMenu_Left != null) || (initialMenu_Right != null)) {
			if (initialMenu_Left == null) {
				results.addNestedResults("initialMenu", new PrimitiveCompareResults(null, this.jdoGetinitialMenu_(obj)));
			} else {
				if (initialMenu_Right == null) {
					results.addNestedResults("initialMenu", new PrimitiveCompareResults(this.jdoGetinitialMenu_(this), null));
				} else {
					if (!initialMenu_Left.equals(initialMenu_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = initialMenu");
						results.addNestedResults("initialMenu", new PrimitiveCompareResults(this.jdoGetinitialMenu_(this), this.jdoGetinitialMenu_(obj)));
					}
				}
			}
		}
		Integer limitCapabilities_Left = this.jdoGetlimitCapabilities_(this);
		Integer limitCapabilities_Right = this.jdoGetlimitCapabilities_(obj);
		if ((limitCapabilities_Left != null) || (limitCapabilities_Right != null)) {
			if (limitCapabilities_Left == null) {
				results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(null, this.jdoGetlimitCapabilities_(obj)));
			} else {
				if (limitCapabilities_Right == null) {
					results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(this.jdoGetlimitCapabilities_(this), null));
				} else {
					if (!limitCapabilities_Left.equals(limitCapabilities_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = limitCapabilities");
						results.addNestedResults("limitCapabilities", new PrimitiveCompareResults(this.jdoGetlimitCapabilities_(this), this.jdoGetlimitCapabilities_(obj)));
					}
				}
			}
		}
		String specialAuthority_Left = this.jdoGetspecialAuthority_(this);
		String specialAuthority_Right = this.jdoGetspecialAuthority_(obj);
		if ((specialAuthority_Left != null) || (specialAuthority_Right != null)) {
			if (specialAuthority_Left == null) {
				results.addNestedResults("specialAuthority", new PrimitiveCompareResults(null, this.jdoGetspecialAuthority_(obj)));
			} else {
				if (specialAuthority_Right == null) {
					results.addNestedResults("specialAuthority", new PrimitiveCompareResults(this.jdoGetspecialAuthority_(this), null));
				} else {
					if (!specialAuthority_Left.equals(specialAuthority_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = specialAuthority");
						results.addNestedResults("specialAuthority", new PrimitiveCompareResults(this.jdoGetspecialAuthority_(this), this.jdoGetspecialAuthority_(obj)));
					}
				}
			}
		}
		// Same two-pass role matching as compareJdo.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection coll1 = this.jdoGetroles_(this);
		Collection coll2 = this.jdoGetroles_(obj);
		if ((coll1 != null && coll1.size() != 0) || (coll2 != null && coll2.size() != 0)) {
			if (coll1 != null) {
				Iterator i = coll1.iterator();
				while (i.hasNext()) {
					RoleJdo jdo = (RoleJdo) i.next();
					boolean found = false;
					if (coll2 != null) {
						Iterator i_2 = coll2.iterator();
						while (i_2.hasNext()) {
							RoleJdo tmpBaseJdo = (RoleJdo) i_2.next();
							if (jdo.similarJdo(tmpBaseJdo)) {
								// The nested merge comparison of a matched pair keeps the shared
								// refMap.
								ObjectCompareResults tmpArrayCmpResult = jdo.compareJdoForMerge(tmpBaseJdo, includeDynamic, returnAllDiffs, refMap);
								if (!tmpArrayCmpResult.isEmpty()) {
									arrayCmp.addNestedResultsMatch(tmpArrayCmpResult);
								}
								found = true;
								break;
							}
						}
					}
					if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
					}
				}
			}
			if (coll2 != null) {
				Iterator i = coll2.iterator();
				while (i.hasNext()) {
					RoleJdo jdo = (RoleJdo) i.next();
					boolean found = false;
					if (coll1 != null) {
						Iterator i_2 = coll1.iterator();
						while (i_2.hasNext()) {
							RoleJdo tmpBaseJdo = (RoleJdo) i_2.next();
							if (jdo.similarJdo(tmpBaseJdo)) {
								found = true;
								break;
							}
						}
					}
					if (!found) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("roles", arrayCmp);
		}
		String managedSystemName_Left = this.jdoGetmanagedSystemName_(this);
		String managedSystemName_Right = this.jdoGetmanagedSystemName_(obj);
		if ((managedSystemName_Left != null) || (managedSystemName_Right != null)) {
			if (managedSystemName_Left == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
			} else {
				if (managedSystemName_Right == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
				} else {
					if (!managedSystemName_Left.equals(managedSystemName_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
					}
				}
			}
		}
		// extendedAttributes is compared only in this merge walk, not in compareJdo.
		byte[] extendedAttributes_Left = this.jdoGetextendedAttributes_(this);
		byte[] extendedAttributes_Right = this.jdoGetextendedAttributes_(obj);
		if ((extendedAttributes_Left != null) || (extendedAttributes_Right != null)) {
			if (extendedAttributes_Left == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(obj)));
			} else {
				if (extendedAttributes_Right == null) {
					results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
				} else {
					// Byte arrays are compared by content; equals on arrays would only compare
					// identity.
					if (!java.util.Arrays.equals(extendedAttributes_Left, extendedAttributes_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = extendedAttributes");
						results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj)));
					}
				}
			}
		}
		Integer bidiFlag_Left = this.jdoGetbidiFlag_(this);
		Integer bidiFlag_Right = this.jdoGetbidiFlag_(obj);
		if ((bidiFlag_Left != null) || (bidiFlag_Right != null)) {
			if (bidiFlag_Left == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
			} else {
				if (bidiFlag_Right == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
				} else {
					if (!bidiFlag_Left.equals(bidiFlag_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
					}
				}
			}
		}
		String lastModifiedBy_Left = this.jdoGetlastModifiedBy_(this);
		String lastModifiedBy_Right = this.jdoGetlastModifiedBy_(obj);
		if ((lastModifiedBy_Left != null) || (lastModifiedBy_Right != null)) {
			if (lastModifiedBy_Left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
			} else {
				if (lastModifiedBy_Right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
				} else {
					if (!lastModifiedBy_Left.equals(lastModifiedBy_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
					}
				}
			}
		}
		String description_Left = this.jdoGetdescription_(this);
		String description_Right = this.jdoGetdescription_(obj);
		if ((description_Left != null) || (description_Right != null)) {
			if (description_Left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
			} else {
				if (description_Right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
				} else {
					if (!description_Left.equals(description_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
					}
				}
			}
		}
		String cmdbSource_Left = this.jdoGetcmdbSource_(this);
		String cmdbSource_Right = this.jdoGetcmdbSource_(obj);
		if ((cmdbSource_Left != null) || (cmdbSource_Right != null)) {
			if (cmdbSource_Left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
			} else {
				if (cmdbSource_Right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
				} else {
					if (!cmdbSource_Left.equals(cmdbSource_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
					}
				}
			}
		}
		String createdBy_Left = this.jdoGetcreatedBy_(this);
		String createdBy_Right = this.jdoGetcreatedBy_(obj);
		if ((createdBy_Left != null) || (createdBy_Right != null)) {
			if (createdBy_Left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
			} else {
				if (createdBy_Right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
				} else {
					if (!createdBy_Left.equals(createdBy_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
					}
				}
			}
		}
		String guid_Left = this.jdoGetguid_(this);
		String guid_Right = this.jdoGetguid_(obj);
		if ((guid_Left != null) || (guid_Right != null)) {
			if (guid_Left == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
			} else {
				if (guid_Right == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
				} else {
					if (!guid_Left.equals(guid_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = guid");
						results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
					}
				}
			}
		}
		Integer adminState_Left = this.jdoGetadminState_(this);
		Integer adminState_Right = this.jdoGetadminState_(obj);
		if ((adminState_Left != null) || (adminState_Right != null)) {
			if (adminState_Left == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
			} else {
				if (adminState_Right == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
				} else {
					if (!adminState_Left.equals(adminState_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
					}
				}
			}
		}
		String sourceToken_Left = this.jdoGetsourceToken_(this);
		String sourceToken_Right = this.jdoGetsourceToken_(obj);
		if ((sourceToken_Left != null) || (sourceToken_Right != null)) {
			if (sourceToken_Left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
			} else {
				if (sourceToken_Right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
				} else {
					if (!sourceToken_Left.equals(sourceToken_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
					}
				}
			}
		}
		String label_Left = this.jdoGetlabel_(this);
		String label_Right = this.jdoGetlabel_(obj);
		if ((label_Left != null) || (label_Right != null)) {
			if (label_Left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
			} else {
				if (label_Right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
				} else {
					if (!label_Left.equals(label_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
					}
				}
			}
		}
		String bidiFormat_Left = this.jdoGetbidiFormat_(this);
		String bidiFormat_Right = this.jdoGetbidiFormat_(obj);
		if ((bidiFormat_Left != null) || (bidiFormat_Right != null)) {
			if (bidiFormat_Left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
			} else {
				if (bidiFormat_Right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
				} else {
					if (!bidiFormat_Left.equals(bidiFormat_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
					}
				}
			}
		}
		Long lastModifiedTime_Left = this.jdoGetlastModifiedTime_(this);
		Long lastModifiedTime_Right = this.jdoGetlastModifiedTime_(obj);
		if ((lastModifiedTime_Left != null) || (lastModifiedTime_Right != null)) {
			if (lastModifiedTime_Left == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
			} else {
				if (lastModifiedTime_Right == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
				} else {
					if (!lastModifiedTime_Left.equals(lastModifiedTime_Right)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo - Diff = lastModifiedTime");
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
					}
				}
			}
		}
		return results;
	}	

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for any row with this guid and a nonzero version, regardless of this record's own
		// version.
		String query = "guid_ == guidParam && version_ != 0";
		String parms = "java.lang.String guidParam";
		List paramValues = new Vector();
		
		paramValues.add(this.jdoGetguid_(this));
		Object jdo = runQuerySingle(query, parms, paramValues, I5ProfileJdo.class, ctx.getPersistenceManager(), true);
		// The result depends only on whether a row exists; the row itself is not inspected.
		if (jdo == null) {
			return false;
		}
		return true;
	}

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
   */
  public void jdoReplaceField(int fieldNumber) {
    // Field numbers are absolute. Subtracting the inherited count (zero here) gives the index into
    // the name-sorted list, and a negative or too-large index throws IllegalArgumentException. The
    // StateManager supplies each new value, which is assigned straight to the field without going
    // through the setters.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();

    // Cases follow the alphabetic order of the field names
    switch (i) {
      case 0:
        // String fields use the string variant; boxed numbers, arrays, references and lists use
        // the object variant and are cast back.
        this.CDMSource_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 1:
        this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 2:
        this.attrPrios_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 3:
        this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 4:
        this.bidiFormat_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 5:
        this.cmdbSource_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 6:
        this.contextIp_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 7:
        this.createdBy_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 8:
        // Primitive fields use the matching typed call: boolean here, int for priority_, and long
        // for runId_ and version_.
        this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
        break;
      case 9:
        this.description_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 10:
        this.displayName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 11:
        this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 12:
        this.guid_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 13:
        this.i5operatingSystem_ = (I5OperatingSystemJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 14:
        this.initialMenu_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 15:
        this.initialProgram_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 16:
        this.label_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 17:
        this.lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 18:
        this.lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 19:
        this.limitCapabilities_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 20:
        this.managedSystemName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 21:
        this.objectType_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 22:
        // pk_ is the key field, but here it is replaced like any other field.
        this.pk_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 23:
        this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
        break;
      case 24:
        this.profileName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 25:
        this.roles_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 26:
        this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      case 27:
        this.sourceToken_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 28:
        this.specialAuthority_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 29:
        this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
    // Numbers are processed in the order given. An invalid number throws after the earlier fields
    // have already been replaced.
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
   */
  public void jdoProvideField(int fieldNumber) {
    // Hands the raw current value of a field to the StateManager, using the same index mapping and
    // range checks as jdoReplaceField.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();

    // Cases follow the alphabetic order of the field names
    switch (i) {
      case 0:
        jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
        break;
      case 1:
        jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
        break;
      case 2:
        jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
        break;
      case 3:
        jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
        break;
      case 4:
        jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
        break;
      case 5:
        jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
        break;
      case 6:
        jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
        break;
      case 7:
        jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
        break;
      case 8:
        jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
        break;
      case 9:
        jdoStateManager.providedStringField(this, fieldNumber, this.description_);
        break;
      case 10:
        jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
        break;
      case 11:
        jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
        break;
      case 12:
        jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
        break;
      case 13:
        jdoStateManager.providedObjectField(this, fieldNumber, this.i5operatingSystem_);
        break;
      case 14:
        jdoStateManager.providedStringField(this, fieldNumber, this.initialMenu_);
        break;
      case 15:
        jdoStateManager.providedStringField(this, fieldNumber, this.initialProgram_);
        break;
      case 16:
        jdoStateManager.providedStringField(this, fieldNumber, this.label_);
        break;
      case 17:
        jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
        break;
      case 18:
        jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
        break;
      case 19:
        jdoStateManager.providedObjectField(this, fieldNumber, this.limitCapabilities_);
        break;
      case 20:
        jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
        break;
      case 21:
        jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
        break;
      case 22:
        jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
        break;
      case 23:
        jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
        break;
      case 24:
        jdoStateManager.providedStringField(this, fieldNumber, this.profileName_);
        break;
      case 25:
        jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
        break;
      case 26:
        jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
        break;
      case 27:
        jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
        break;
      case 28:
        jdoStateManager.providedStringField(this, fieldNumber, this.specialAuthority_);
        break;
      case 29:
        jdoStateManager.providedLongField(this, fieldNumber, this.version_);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
   */
  public void jdoProvideFields(int[] fieldNumbers) {
    // Same ordering rule as jdoReplaceFields: an invalid number throws after the earlier fields
    // have been provided.
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  /**
   * Copies one managed field from another instance.
   */
  protected void jdoCopyField(I5ProfileJdo other, int fieldNumber) {
    // Copies the raw field from another instance without involving the StateManager, so references
    // such as roles_ and extendedAttributes_ end up shared.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();

    // Cases follow the alphabetic order of the field names
    switch (i) {
      case 0:
        this.CDMSource_ = other.CDMSource_;
        break;
      case 1:
        this.adminState_ = other.adminState_;
        break;
      case 2:
        this.attrPrios_ = other.attrPrios_;
        break;
      case 3:
        this.bidiFlag_ = other.bidiFlag_;
        break;
      case 4:
        this.bidiFormat_ = other.bidiFormat_;
        break;
      case 5:
        this.cmdbSource_ = other.cmdbSource_;
        break;
      case 6:
        this.contextIp_ = other.contextIp_;
        break;
      case 7:
        this.createdBy_ = other.createdBy_;
        break;
      case 8:
        this.deleted_ = other.deleted_;
        break;
      case 9:
        this.description_ = other.description_;
        break;
      case 10:
        this.displayName_ = other.displayName_;
        break;
      case 11:
        this.extendedAttributes_ = other.extendedAttributes_;
        break;
      case 12:
        this.guid_ = other.guid_;
        break;
      case 13:
        this.i5operatingSystem_ = other.i5operatingSystem_;
        break;
      case 14:
        this.initialMenu_ = other.initialMenu_;
        break;
      case 15:
        this.initialProgram_ = other.initialProgram_;
        break;
      case 16:
        this.label_ = other.label_;
        break;
      case 17:
        this.lastModifiedBy_ = other.lastModifiedBy_;
        break;
      case 18:
        this.lastModifiedTime_ = other.lastModifiedTime_;
        break;
      case 19:
        this.limitCapabilities_ = other.limitCapabilities_;
        break;
      case 20:
        this.managedSystemName_ = other.managedSystemName_;
        break;
      case 21:
        this.objectType_ = other.objectType_;
        break;
      case 22:
        this.pk_ = other.pk_;
        break;
      case 23:
        this.priority_ = other.priority_;
        break;
      case 24:
        this.profileName_ = other.profileName_;
        break;
      case 25:
        this.roles_ = other.roles_;
        break;
      case 26:
        this.runId_ = other.runId_;
        break;
      case 27:
        this.sourceToken_ = other.sourceToken_;
        break;
      case 28:
        this.specialAuthority_ = other.specialAuthority_;
        break;
      case 29:
        this.version_ = other.version_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    // An argument of another class throws ClassCastException before any check runs.
    I5ProfileJdo o = (I5ProfileJdo)other;
    // Both instances must share the same StateManager, and it must be set. Otherwise
    // IllegalArgumentException or IllegalStateException is thrown before anything is copied.
    if (o.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(o, fieldNumbers[i]);
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
   */
  public PersistenceManager jdoGetPersistenceManager() {
    // An unmanaged instance reports no PersistenceManager; getDisplayName relies on this to decide
    // whether to push a generated name to the store.
    return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
   */
  public Object jdoGetObjectId() {
    // Null while no StateManager is attached.
    return (jdoStateManager == null)? null : jdoStateManager.getObjectId(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()
   */
  public Object jdoGetTransactionalObjectId() {
    // Null while unmanaged, like jdoGetObjectId.
    return (jdoStateManager == null)? null : jdoStateManager.getTransactionalObjectId(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
   */
  public boolean jdoIsDeleted() {
    // These state queries all answer false while no StateManager is attached.
    return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
   */
  public boolean jdoIsDirty() {
    return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
   */
  public boolean jdoIsNew() {
    return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
   */
  public boolean jdoIsPersistent() {
    return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
   */
  public boolean jdoIsTransactional() {
    return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoPreSerialize()
   */
  public void jdoPreSerialize() {
    // Lets the StateManager load fields before writeObject serializes them; does nothing when
    // unmanaged.
    if (jdoStateManager == null)
      return;
    jdoStateManager.preSerialize(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
   */
  public void jdoMakeDirty(String fieldName) {
    // Marks a field as changed so it gets flushed; ignored when unmanaged.
    if (jdoStateManager == null)
      return;
    jdoStateManager.makeDirty(this, fieldName);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
   */
  public void jdoReplaceFlags() {
    if (jdoStateManager == null)
      return;
    // Lets the StateManager reset jdoFlags, which changes whether the accessors read fields
    // directly.
    this.jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
   */
  public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
    // Synchronized so two threads cannot attach managers at the same time. A managed instance lets
    // its current StateManager decide on the replacement; an unmanaged one needs
    // JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    } else {
      SecurityManager s = System.getSecurityManager();
      if (s != null)
        s.checkPermission(JDOPermission.SET_STATE_MANAGER);
      this.jdoStateManager = sm;
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier, java.lang.Object)
   */
  public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object o) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)o;
    // pk_ is the only key field, at absolute number 22, so object ids carry just the primary key
    // string.
    other.pk_ = fm.fetchStringField(jdoInheritedFieldCount + 22);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(java.lang.Object)
   */
  public void jdoCopyKeyFieldsToObjectId(Object o) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)o;
    // Copies the key from this instance's own field, without consulting the StateManager.
    other.pk_ = this.pk_;
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer, java.lang.Object)
   */
  public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)oid;
    // Hands the id's key to the consumer under the same field number 22.
    fm.storeStringField(jdoInheritedFieldCount + 22, other.pk_);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(java.lang.Object)
   */
  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)oid;
    // Sets pk_ directly from the id; jdoNewInstance uses this to give a new managed instance its
    // key.
    this.pk_ = other.pk_;
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(java.lang.String)
   */
  public Object jdoNewObjectIdInstance(String s) {
    // Builds an id from its string form through the String constructor of I5ProfileJdoKey.
    return new I5ProfileJdoKey(s);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()
   */
  public Object jdoNewObjectIdInstance() {
    // An empty id, to be filled through jdoCopyKeyFieldsToObjectId.
    return new I5ProfileJdoKey();
  }

  /**
   * Getter pattern shared by the jdoGet accessors. The field is read directly when jdoFlags is
   * zero or negative, when the instance is unmanaged, or when the StateManager reports it as
   * loaded; otherwise the StateManager returns the value, loading it if needed. The number passed
   * is the inherited count plus this field's index in name order, here 0.
   */
  public static final java.lang.String jdoGetCDMSource_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.CDMSource_;
    if (o.jdoStateManager == null)
      return o.CDMSource_;
    int i = jdoInheritedFieldCount + 0;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.CDMSource_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.CDMSource_);
  }

  /**
   * Setter pattern shared by the jdoSet accessors. The field is written directly only when
   * jdoFlags is exactly 0 or no StateManager is attached; otherwise the StateManager receives the
   * old and new values so it can track the change and assign the field.
   */
  public static final void jdoSetCDMSource_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.CDMSource_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.CDMSource_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 0, o.CDMSource_, v);
  }

  /**
   * Index 1; the boxed value goes through getObjectField, and null stays null.
   */
  public static final java.lang.Integer jdoGetadminState_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.adminState_;
    if (o.jdoStateManager == null)
      return o.adminState_;
    int i = jdoInheritedFieldCount + 1;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.adminState_;
    return (java.lang.Integer)o.jdoStateManager.getObjectField(o, i, o.adminState_);
  }

  /**
   * Index 1; boxed values go through setObjectField.
   */
  public static final void jdoSetadminState_(I5ProfileJdo o, java.lang.Integer v) {
    if (o.jdoFlags == 0) {
      o.adminState_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.adminState_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 1, o.adminState_, v);
  }

  /**
   * Index 2; persistJdo reads the stored priority record through this accessor via getAttrPrios.
   */
  public static final java.lang.String jdoGetattrPrios_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.attrPrios_;
    if (o.jdoStateManager == null)
      return o.attrPrios_;
    int i = jdoInheritedFieldCount + 2;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.attrPrios_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.attrPrios_);
  }

  /**
   * Index 2; called at the very start of both constructors, while jdoFlags is still 0, so that
   * call always writes the field directly.
   */
  public static final void jdoSetattrPrios_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.attrPrios_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.attrPrios_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 2, o.attrPrios_, v);
  }

  /**
   * Index 3; boxed, so an unset flag reads as null.
   */
  public static final java.lang.Integer jdoGetbidiFlag_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.bidiFlag_;
    if (o.jdoStateManager == null)
      return o.bidiFlag_;
    int i = jdoInheritedFieldCount + 3;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.bidiFlag_;
    return (java.lang.Integer)o.jdoStateManager.getObjectField(o, i, o.bidiFlag_);
  }

  /**
   * Index 3; tracked through setObjectField on managed instances.
   */
  public static final void jdoSetbidiFlag_(I5ProfileJdo o, java.lang.Integer v) {
    if (o.jdoFlags == 0) {
      o.bidiFlag_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.bidiFlag_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 3, o.bidiFlag_, v);
  }

  /**
   * Index 4; read first during BiDi resolution in updateJdoByObj through hasBidiFormat.
   */
  public static final java.lang.String jdoGetbidiFormat_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.bidiFormat_;
    if (o.jdoStateManager == null)
      return o.bidiFormat_;
    int i = jdoInheritedFieldCount + 4;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.bidiFormat_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.bidiFormat_);
  }

  /**
   * Index 4; a direct write when unmanaged.
   */
  public static final void jdoSetbidiFormat_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.bidiFormat_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.bidiFormat_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 4, o.bidiFormat_, v);
  }

  /**
   * Index 5; holds the guid string that getCmdbSource parses.
   */
  public static final java.lang.String jdoGetcmdbSource_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.cmdbSource_;
    if (o.jdoStateManager == null)
      return o.cmdbSource_;
    int i = jdoInheritedFieldCount + 5;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.cmdbSource_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.cmdbSource_);
  }

  /**
   * Index 5; receives the Guid string form from setCmdbSource.
   */
  public static final void jdoSetcmdbSource_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.cmdbSource_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.cmdbSource_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 5, o.cmdbSource_, v);
  }

  /**
   * Index 6; same string pattern.
   */
  public static final java.lang.String jdoGetcontextIp_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.contextIp_;
    if (o.jdoStateManager == null)
      return o.contextIp_;
    int i = jdoInheritedFieldCount + 6;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.contextIp_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.contextIp_);
  }

  /**
   * Index 6; same string setter pattern.
   */
  public static final void jdoSetcontextIp_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.contextIp_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.contextIp_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 6, o.contextIp_, v);
  }

  /**
   * Index 7; getCreatedBy and copyJdo read through here.
   */
  public static final java.lang.String jdoGetcreatedBy_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.createdBy_;
    if (o.jdoStateManager == null)
      return o.createdBy_;
    int i = jdoInheritedFieldCount + 7;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.createdBy_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.createdBy_);
  }

  /**
   * Index 7; the full constructor writes this once.
   */
  public static final void jdoSetcreatedBy_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.createdBy_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.createdBy_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 7, o.createdBy_, v);
  }

    /**
     * Index 8; primitive, so an unmanaged or freshly built instance reads false by default.
     */
    public  static final boolean jdoGetdeleted_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.deleted_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.deleted_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 8))
        return jdo.deleted_;
      return sm.getBooleanField(jdo, jdoInheritedFieldCount + 8, jdo.deleted_);
    }
    
    /**
     * Index 8; delete, undelete and restoreJdo all write through this.
     */
    public static final void jdoSetdeleted_(I5ProfileJdo jdo, boolean deleted_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.deleted_ = deleted_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.deleted_ = deleted_delta;
        return;
      }
      sm.setBooleanField(jdo, jdoInheritedFieldCount + 8, jdo.deleted_, deleted_delta);
    }

    /**
     * Index 9; same string pattern as above.
     */
    public  static final String jdoGetdescription_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.description_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.description_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 9))
        return jdo.description_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.description_);
    }
    
    /**
     * Index 9; a direct write when unmanaged.
     */
    public static final void jdoSetdescription_(I5ProfileJdo jdo, String description_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.description_ = description_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.description_ = description_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.description_, description_delta);
    }

    /**
     * Index 10; getDisplayName reads here to decide whether it needs to generate a name.
     */
    public  static final String jdoGetdisplayName_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.displayName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.displayName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 10))
        return jdo.displayName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.displayName_);
    }
    
    /**
     * Index 10; getDisplayName caches the generated name through this.
     */
    public static final void jdoSetdisplayName_(I5ProfileJdo jdo, String displayName_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.displayName_ = displayName_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.displayName_ = displayName_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.displayName_, displayName_delta);
    }

    /**
     * Index 11. Unlike most getters, this one ignores jdoFlags and consults the StateManager
     * whenever the field is not loaded.
     */
    public  static final byte[] jdoGetextendedAttributes_(I5ProfileJdo jdo)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.extendedAttributes_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 11))
        return jdo.extendedAttributes_;
      return (byte[])sm.getObjectField(jdo, jdoInheritedFieldCount + 11, jdo.extendedAttributes_);
    }
    
    /**
     * Index 11; also ignores jdoFlags, so any attached StateManager mediates the write.
     */
    public static final void jdoSetextendedAttributes_(I5ProfileJdo jdo, byte[] extendedAttributes_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.extendedAttributes_ = extendedAttributes_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.extendedAttributes_, extendedAttributes_delta);
    }

    /**
     * Index 12; getGuid parses whatever string this returns.
     */
    public  static final String jdoGetguid_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.guid_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.guid_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 12))
        return jdo.guid_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.guid_);
    }
    
    /**
     * Index 12; setGuid and copyJdo write the guid string here.
     */
    public static final void jdoSetguid_(I5ProfileJdo jdo, String guid_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.guid_ = guid_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.guid_ = guid_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.guid_, guid_delta);
    }

    /**
     * Index 13; ignores jdoFlags, like the extendedAttributes getter, and returns the related
     * record itself.
     */
    public  static final I5OperatingSystemJdo jdoGeti5operatingSystem_(I5ProfileJdo jdo)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.i5operatingSystem_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 13))
        return jdo.i5operatingSystem_;
      return (I5OperatingSystemJdo)sm.getObjectField(jdo, jdoInheritedFieldCount + 13, jdo.i5operatingSystem_);
    }
    
    /**
     * Index 13; ignores jdoFlags, so every managed write is tracked.
     */
    public static final void jdoSeti5operatingSystem_(I5ProfileJdo jdo, I5OperatingSystemJdo i5operatingSystem_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.i5operatingSystem_ = i5operatingSystem_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.i5operatingSystem_, i5operatingSystem_delta);
    }

    /**
     * Index 14; same string pattern.
     */
    public  static final String jdoGetinitialMenu_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.initialMenu_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.initialMenu_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 14))
        return jdo.initialMenu_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.initialMenu_);
    }
    
    /**
     * Index 14; same string setter pattern.
     */
    public static final void jdoSetinitialMenu_(I5ProfileJdo jdo, String initialMenu_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.initialMenu_ = initialMenu_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.initialMenu_ = initialMenu_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.initialMenu_, initialMenu_delta);
    }

    /**
     * Index 15; same string pattern.
     */
    public  static final String jdoGetinitialProgram_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.initialProgram_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.initialProgram_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 15))
        return jdo.initialProgram_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.initialProgram_);
    }
    
    /**
     * Index 15; same string setter pattern.
     */
    public static final void jdoSetinitialProgram_(I5ProfileJdo jdo, String initialProgram_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.initialProgram_ = initialProgram_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.initialProgram_ = initialProgram_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.initialProgram_, initialProgram_delta);
    }

    /**
     * Index 16; same string pattern.
     */
    public  static final String jdoGetlabel_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.label_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.label_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 16))
        return jdo.label_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_);
    }
    
    /**
     * Index 16; same string setter pattern.
     */
    public static final void jdoSetlabel_(I5ProfileJdo jdo, String label_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.label_ = label_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.label_ = label_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_, label_delta);
    }

    /**
     * Index 17; getAllAttributes includes this value even when it is null.
     */
    public  static final String jdoGetlastModifiedBy_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedBy_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.lastModifiedBy_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 17))
        return jdo.lastModifiedBy_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_);
    }
    
    /**
     * Index 17; the full constructor copies createdBy into it.
     */
    public static final void jdoSetlastModifiedBy_(I5ProfileJdo jdo, String lastModifiedBy_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.lastModifiedBy_ = lastModifiedBy_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.lastModifiedBy_ = lastModifiedBy_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_, lastModifiedBy_delta);
    }

    /**
     * Index 18; returns the boxed Long, so null survives for the callers that read it raw.
     */
    public  static final Long jdoGetlastModifiedTime_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedTime_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.lastModifiedTime_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
        return jdo.lastModifiedTime_;
      return (Long)sm.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_);
    }
    
    /**
     * Index 18; setLastModifiedTime passes a freshly boxed Long.
     */
    public static final void jdoSetlastModifiedTime_(I5ProfileJdo jdo, Long lastModifiedTime_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.lastModifiedTime_ = lastModifiedTime_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.lastModifiedTime_ = lastModifiedTime_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_, lastModifiedTime_delta);
    }

    /**
     * Index 19; boxed, so null means "not set".
     */
    public  static final Integer jdoGetlimitCapabilities_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.limitCapabilities_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.limitCapabilities_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
        return jdo.limitCapabilities_;
      return (Integer)sm.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.limitCapabilities_);
    }
    
    /**
     * Index 19; setLimitCapabilities passes a freshly boxed Integer.
     */
    public static final void jdoSetlimitCapabilities_(I5ProfileJdo jdo, Integer limitCapabilities_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.limitCapabilities_ = limitCapabilities_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.limitCapabilities_ = limitCapabilities_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.limitCapabilities_, limitCapabilities_delta);
    }

    /**
     * Index 20; sameJdo passes this value to findLatestValue, and similarJdo compares it directly.
     */
    public  static final String jdoGetmanagedSystemName_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.managedSystemName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.managedSystemName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
        return jdo.managedSystemName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_);
    }
    
    /**
     * Index 20; key attribute, written through the StateManager like any other string.
     */
    public static final void jdoSetmanagedSystemName_(I5ProfileJdo jdo, String managedSystemName_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.managedSystemName_ = managedSystemName_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.managedSystemName_ = managedSystemName_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_, managedSystemName_delta);
    }

    /**
     * Index 21; same string pattern.
     */
    public  static final String jdoGetobjectType_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.objectType_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.objectType_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
        return jdo.objectType_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_);
    }
    
    /**
     * Index 21; same string setter pattern.
     */
    public static final void jdoSetobjectType_(I5ProfileJdo jdo, String objectType_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.objectType_ = objectType_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.objectType_ = objectType_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_delta);
    }

    /**
     * Index 22. A managed instance reports whatever was last assigned to the field, including
     * values set by jdoReplaceField or jdoCopyKeyFieldsFromObjectId.
     */
    public  static final String jdoGetpk_(I5ProfileJdo jdo)
    {
      // The primary key is read directly, without going through the state manager.
      return jdo.pk_;
    }
    
    /**
     * Index 22; ignores jdoFlags, so any attached StateManager tracks key changes.
     */
    public static final void jdoSetpk_(I5ProfileJdo jdo, String pk_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.pk_ = pk_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_delta);
    }

    /**
     * Index 23; the primitive int defaults to 0 on an unmanaged instance built without context.
     */
    public  static final int jdoGetpriority_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.priority_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.priority_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
        return jdo.priority_;
      return sm.getIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_);
    }
    
    /**
     * Index 23; the int goes through setIntField on managed instances.
     */
    public static final void jdoSetpriority_(I5ProfileJdo jdo, int priority_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.priority_ = priority_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.priority_ = priority_delta;
        return;
      }
      sm.setIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_delta);
    }

    /**
     * Index 24; same string pattern.
     */
    public  static final String jdoGetprofileName_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.profileName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.profileName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 24))
        return jdo.profileName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.profileName_);
    }
    
    /**
     * Index 24; same string setter pattern.
     */
    public static final void jdoSetprofileName_(I5ProfileJdo jdo, String profileName_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.profileName_ = profileName_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.profileName_ = profileName_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.profileName_, profileName_delta);
    }

    /**
     * Index 25. Ignores jdoFlags, and the list it returns is the live one that addRoles and
     * removeRoles modify in place.
     */
    public  static final List jdoGetroles_(I5ProfileJdo jdo)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.roles_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
        return jdo.roles_;
      return (List)sm.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_);
    }
    
    /**
     * Index 25; ignores jdoFlags, so replacing the list is always tracked on a managed instance.
     */
    public static final void jdoSetroles_(I5ProfileJdo jdo, List roles_delta)
    {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.roles_ = roles_delta;
        return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_delta);
    }

    /**
     * Index 26; persistJdo compares this with the request's run ID.
     */
    public  static final long jdoGetrunId_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.runId_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.runId_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 26))
        return jdo.runId_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_);
    }
    
    /**
     * Index 26; the long goes through setLongField on managed instances.
     */
    public static final void jdoSetrunId_(I5ProfileJdo jdo, long runId_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.runId_ = runId_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.runId_ = runId_delta;
        return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_delta);
    }

    /**
     * Index 27; same string pattern.
     */
    public  static final String jdoGetsourceToken_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.sourceToken_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.sourceToken_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 27))
        return jdo.sourceToken_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_);
    }
    
    /**
     * Index 27; same string setter pattern.
     */
    public static final void jdoSetsourceToken_(I5ProfileJdo jdo, String sourceToken_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.sourceToken_ = sourceToken_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.sourceToken_ = sourceToken_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_, sourceToken_delta);
    }

    /**
     * Index 28; same string pattern.
     */
    public  static final String jdoGetspecialAuthority_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.specialAuthority_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.specialAuthority_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 28))
        return jdo.specialAuthority_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 28, jdo.specialAuthority_);
    }
    
    /**
     * Index 28; same string setter pattern.
     */
    public static final void jdoSetspecialAuthority_(I5ProfileJdo jdo, String specialAuthority_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.specialAuthority_ = specialAuthority_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.specialAuthority_ = specialAuthority_delta;
        return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.specialAuthority_, specialAuthority_delta);
    }

    /**
     * Index 29, the last field in name order; getVersion reads through here.
     */
    public  static final long jdoGetversion_(I5ProfileJdo jdo)
    {
      if (jdo.jdoFlags <= 0)
        return jdo.version_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
        return jdo.version_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 29))
        return jdo.version_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_);
    }
    
    /**
     * Index 29; setVersion writes the context's version here in the constructor.
     */
    public static final void jdoSetversion_(I5ProfileJdo jdo, long version_delta)
    {
      if (jdo.jdoFlags == 0)
      {
        jdo.version_ = version_delta;
        return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
      {
        jdo.version_ = version_delta;
        return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_, version_delta);
    }

   
    /**
     * Serialization 
     */
    private void writeObject(ObjectOutputStream out) throws IOException 
    {   
        // jdoStateManager and jdoFlags are transient, so the stream holds only the field values.
        // preSerialize runs first so a managed instance has its fields loaded before they are
        // written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException
    {
        // A deserialized copy has no StateManager and jdoFlags 0, so its accessors work directly
        // on the restored fields.
        out.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false; this class keeps no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf, so a Long 42 becomes the key string "42",
	 * and null becomes the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
