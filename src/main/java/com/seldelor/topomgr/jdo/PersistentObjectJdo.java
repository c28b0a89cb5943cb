/*
 * Holds the attributes that every persisted topology object shares and implements javax.jdo's
 * PersistenceCapable so that a JDO state manager can load, track and store them. Each public
 * accessor calls a private static jdoGet/jdoSet helper. The helper uses the raw field while no
 * state manager is attached or jdoFlags permits it, and otherwise routes the read or write through
 * the StateManager by field number. A field's number is its position in jdoFieldNames, and
 * jdoFieldTypes, jdoFieldFlags, the switches in jdoReplaceField, jdoProvideField and jdoCopyField,
 * and the constants in the helpers all use the same positions, so they must change together. When
 * the class loads it registers this metadata and a prototype instance with JDOImplHelper. The
 * state manager then creates managed copies with jdoNewInstance and moves values in and out
 * through the replace and provide methods, with guid_ as the only key field carried by
 * JdoPrimaryKey.
 */
package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Root of the persistent object hierarchy, providing attributes common to all objects.
 * 
 */
public class PersistentObjectJdo implements PersistenceCapable {
    /**
     * One logger for all instances; it reports only guid strings that fail to parse in getGuid and
     * getCmdbSource.
     */
    private static Logger log_ = LogFactory.getLogger(PersistentObjectJdo.class);

    /**
     * Kept as text and parsed into a new Guid on every getGuid call; it is the only field copied
     * to and from JdoPrimaryKey, so it serves as the object's identity.
     */
    private String     guid_;              // Globally unique ID
    private String     className_;         // Fully qualified java package + class name
    private String     name_;              // Name
    private String     type_;              // Type
    private String     hwType_;            // Hardware type

    private long       runId_;             // Numeric ID of topology run in which this object was added or last modified
    private long       lastModifiedTime_;  // Timestamp at which object was last modified

	private boolean    versioned_;         // Whether changes to this object are versioned
	private boolean    archived_;          // Whether this object has been archived
	private boolean    deleted_;           // Whether this object has been deleted
	/**
	 * Holds a Guid's string form: setCmdbSource converts it and getCmdbSource parses it back, and
	 * null here makes getCmdbSource return null.
	 */
	private String     cmdbSource_;        // Source in which this object is defined

    /**
     * Leaves every field at its default and jdoStateManager null; the prototype registered in the
     * static block and the instances built by jdoNewInstance start from this form.
     */
    public PersistentObjectJdo() {
    }

    /**
     * A new instance has no state manager yet, so both helpers assign the fields directly; a null
     * guid throws NullPointerException from toString().
     */
    public PersistentObjectJdo(Guid guid, String className) {
        this.jdoSetguid_(this, guid.toString());
        this.jdoSetclassName_(this, className);
    }
    
    /**
     * Accessors
     */

    public Guid getGuid() {
        // Parses the stored string on each call, so every call returns a new Guid; a
        // GuidFormatException is logged and turned into null rather than propagated, so callers
        // must handle null.
        try {
            return new Guid(this.jdoGetguid_(this));
        }
        catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getString("PersistentObjectJdo.E.0"), e);
            return null;
        }
    }

    /**
     * Each setter delegates to its jdoSet helper so that a managed instance reports the change to
     * its state manager; assigning the field directly would bypass that tracking.
     */
    public void setClassName(String className) {
        this.jdoSetclassName_(this, className);
    }

    /**
     * Each getter goes through its jdoGet helper, which can ask the state manager for a value that
     * has not been loaded yet.
     */
    public String getClassName() {
        return this.jdoGetclassName_(this);
    }
    
    public void setName(String name) {
        this.jdoSetname_(this, name);
    }

    public String getName() {
        return this.jdoGetname_(this);
    }
    
    public void setType(String type) {
        this.jdoSettype_(this, type);
    }

    public String getType() {
        return this.jdoGettype_(this);
    }
    
    public void setHwType(String type) {
        this.jdoSethwType_(this, type);
    }

    public String getHwType() {
        return this.jdoGethwType_(this);
    }
    
    public void setVersioned(boolean versioned) {
        this.jdoSetversioned_(this, versioned);
    }

    public boolean getVersioned() {
        return this.jdoGetversioned_(this);
    }

    public void setArchived(boolean archived) {
        this.jdoSetarchived_(this, archived);
    }

    public boolean getArchived() {
        return this.jdoGetarchived_(this);
    }

    public void setDeleted(boolean deleted) {
        this.jdoSetdeleted_(this, deleted);
    }

    public boolean getDeleted() {
        return this.jdoGetdeleted_(this);
    }

    /**
     * Stores the Guid's string form; a null argument throws NullPointerException, so this setter
     * cannot clear the source.
     */
    public void setCmdbSource(Guid cmdbSource) {
        this.jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    public Guid getCmdbSource() {
        // A stored null maps straight to null without parsing; the helper is called again for the
        // parse, so a managed instance may consult its state manager twice.
        if (this.jdoGetcmdbSource_(this) == null) {
            return null;
        }
        else {
            // A string that is not a valid Guid is logged under its own message key and mapped to
            // null, the same result as having no source.
            try {
                return new Guid(this.jdoGetcmdbSource_(this));
            }
            catch (GuidFormatException e) {
                log_.error(TopomgrLocalizedMessages.getString("PersistentObjectJdo.E.1"), e);
                return null;
            }
        }
    }

    public void setRunId(long runId) {
        this.jdoSetrunId_(this, runId);
    }

    public long getRunId() {
        return this.jdoGetrunId_(this);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.jdoSetlastModifiedTime_(this, lastModifiedTime);
    }

    public long getLastModifiedTime() {
        return this.jdoGetlastModifiedTime_(this);
    }
    
    /**
     * PersistenceCapable implementation
     */
    private static final String[] jdoFieldNames = { "archived_", "className_",
            "cmdbSource_", "deleted_", "guid_", "hwType_", "lastModifiedTime_", "name_",
            "runId_", "type_", "versioned_" };

    /**
     * Position i here, in jdoFieldNames and in jdoFieldFlags describes field number
     * jdoInheritedFieldCount + i, with names in alphabetical order, so inserting a field shifts
     * every later number. stringClass is reached through the class name because it is declared
     * further down; it is still null when the first String entry is evaluated, so that entry loads
     * java.lang.String and caches it, and the later entries reuse it.
     */
    private static final Class[]  jdoFieldTypes = { Boolean.TYPE,
            PersistentObjectJdo.stringClass != null ? PersistentObjectJdo.stringClass : (PersistentObjectJdo.stringClass = loadClass("java.lang.String")),
            PersistentObjectJdo.stringClass != null ? PersistentObjectJdo.stringClass : (PersistentObjectJdo.stringClass = loadClass("java.lang.String")),
            Boolean.TYPE,
            PersistentObjectJdo.stringClass != null ? PersistentObjectJdo.stringClass : (PersistentObjectJdo.stringClass = loadClass("java.lang.String")),
            PersistentObjectJdo.stringClass != null ? PersistentObjectJdo.stringClass : (PersistentObjectJdo.stringClass = loadClass("java.lang.String")),
            Long.TYPE,
            PersistentObjectJdo.stringClass != null ? PersistentObjectJdo.stringClass : (PersistentObjectJdo.stringClass = loadClass("java.lang.String")),
            Long.TYPE,
            PersistentObjectJdo.stringClass != null ? PersistentObjectJdo.stringClass : (PersistentObjectJdo.stringClass = loadClass("java.lang.String")),
            Boolean.TYPE };

    /**
     * One flag byte per field in jdoFieldNames order; only position 4, guid_, differs from the
     * rest, and its accessors likewise never test jdoFlags.
     */
    private static final byte[]   jdoFieldFlags = { 21, 21, 21, 21, 24, 21, 21,
            21, 21, 21, 21 };

    /**
     * Not assigned anywhere in this class, so null reaches registerClass and the class is
     * registered with no persistence-capable superclass.
     */
    private static Class          jdoPersistenceCapableSuperclass;

    /**
     * Null while the object is transient, and in that case the lifecycle queries below return null
     * or false and the helpers write fields directly; marked transient so Java serialization does
     * not carry it.
     */
    protected transient StateManager jdoStateManager;

    /**
     * With a value of 0 or less the getters read fields directly, while the setters bypass the
     * state manager only when the value is exactly 0; jdoNewInstance sets it to 1 and
     * jdoReplaceFlags copies whatever the state manager supplies.
     */
    protected transient byte      jdoFlags;

    /**
     * Not assigned anywhere, so it stays 0 and field numbers equal the positions 0 to 10; each
     * switch subtracts it first and rejects a negative result with IllegalArgumentException.
     */
    private static int            jdoInheritedFieldCount;

    /**
     * Cache for java.lang.String, filled by the first jdoFieldTypes entry.
     */
    static Class stringClass;

    /**
     * Cache for this class's Class object, filled through loadClass on first use in the static
     * block.
     */
    static Class persistentObjectJdoClass;

    static {
        // Static initializers run in textual order, so this block sees the arrays above already
        // built; moving it above them would register null arrays. The new instance is the
        // prototype on which the JDO implementation calls jdoNewInstance.
        JDOImplHelper.registerClass(persistentObjectJdoClass != null ? persistentObjectJdoClass
                                                   : (persistentObjectJdoClass = loadClass("com.seldelor.topomgr.jdo.PersistentObjectJdo")),
                                   jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                   jdoPersistenceCapableSuperclass,
                                   new PersistentObjectJdo());
    }

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError because static field initializers
     * cannot throw checked exceptions.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The fresh instance gets sm and jdoFlags 1, so its accessors go through sm, and its guid_ is
     * then taken from oid; an oid that is not a JdoPrimaryKey throws ClassCastException.
     */
    public PersistenceCapable jdoNewInstance(final StateManager sm, final Object oid) {
        final PersistentObjectJdo result = new PersistentObjectJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /**
     * Same as the two-argument form, but guid_ stays null because no object id is copied.
     */
    public PersistenceCapable jdoNewInstance(final StateManager sm) {
        final PersistentObjectJdo result = new PersistentObjectJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Must equal the length of jdoFieldNames and the number of switch cases, 0 to 10.
     */
    protected static int jdoGetManagedFieldCount() {
        return 11;
    }

    /**
     * Pulls one field's new value from the state manager. Example: field number 6 minus an
     * inherited count of 0 gives case 6, so lastModifiedTime_ is set from replacingLongField.
     * Numbers outside 0 to 10 throw IllegalArgumentException, and a null jdoStateManager throws
     * NullPointerException.
     */
    public void jdoReplaceField(final int paramInt) {
        final int i = paramInt - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i) {
            case 0:
                this.archived_ = this.jdoStateManager.replacingBooleanField(this,
                                                                paramInt);
                break;
            case 1:
                this.className_ = (String) this.jdoStateManager.replacingStringField(this,
                                                                      paramInt);
                break;
            case 2:
                this.cmdbSource_ = (String) this.jdoStateManager.replacingStringField(this,
                                                                      paramInt);
                break;
            case 3:
                this.deleted_ = this.jdoStateManager.replacingBooleanField(this,
                                                               paramInt);
                break;
            case 4:
                this.guid_ = (String) this.jdoStateManager.replacingStringField(this,
                                                                paramInt);
                break;
            case 5:
                this.hwType_ = (String) this.jdoStateManager.replacingStringField(this,
                                                                   paramInt);
                break;
            case 6:
                this.lastModifiedTime_ = this.jdoStateManager.replacingLongField(this,
                                                                 paramInt);
                break;
            case 7:
                this.name_ = (String) this.jdoStateManager.replacingStringField(this,
                                                               paramInt);
                break;
            case 8:
                this.runId_ = this.jdoStateManager.replacingLongField(this,
                                                      paramInt);
                break;
            case 9:
                this.type_ = (String) this.jdoStateManager.replacingStringField(this,
                                                                paramInt);
                break;
            case 10:
                this.versioned_ = this.jdoStateManager.replacingBooleanField(this,
                                                                 paramInt);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces the fields in array order; an invalid number stops the loop and leaves the earlier
     * fields already replaced.
     */
    public void jdoReplaceFields(final int[] paramArray) {
        for (int i = 0; i < paramArray.length; ++i)
            this.jdoReplaceField(paramArray[i]);
    }

    /**
     * Hands the raw field value to the state manager without going through the jdoGet helpers, so
     * no load on demand is triggered; it uses the same numbering and rejects the same out-of-range
     * numbers.
     */
    public void jdoProvideField(final int paramInt) {
        final int i = paramInt - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i) {
            case 0:
                this.jdoStateManager.providedBooleanField(this, paramInt, this.archived_);
                break;
            case 1:
                this.jdoStateManager.providedStringField(this, paramInt, this.className_);
                break;
            case 2:
                this.jdoStateManager.providedStringField(this, paramInt, this.cmdbSource_);
                break;
            case 3:
                this.jdoStateManager.providedBooleanField(this, paramInt, this.deleted_);
                break;
            case 4:
                this.jdoStateManager.providedStringField(this, paramInt, this.guid_);
                break;
            case 5:
                this.jdoStateManager.providedStringField(this, paramInt, this.hwType_);
                break;
            case 6:
                this.jdoStateManager.providedLongField(this, paramInt, this.lastModifiedTime_);
                break;
            case 7:
                this.jdoStateManager.providedStringField(this, paramInt, this.name_);
                break;
            case 8:
                this.jdoStateManager.providedLongField(this, paramInt, this.runId_);
                break;
            case 9:
                this.jdoStateManager.providedStringField(this, paramInt, this.type_);
                break;
            case 10:
                this.jdoStateManager.providedBooleanField(this, paramInt, this.versioned_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides the fields in array order, stopping at the first invalid number.
     */
    public void jdoProvideFields(final int[] paramArrayOfInt) {
        for (int i = 0; i < paramArrayOfInt.length; ++i)
            this.jdoProvideField(paramArrayOfInt[i]);
    }

    /**
     * Copies one raw field from obj with no state manager notified; jdoCopyFields calls it only
     * after checking that both instances share a manager.
     */
    protected void jdoCopyField(final PersistentObjectJdo obj, final int index) {
        final int i = index - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i) {
            case 0:
                this.archived_ = obj.archived_;
                break;
            case 1:
                this.className_ = obj.className_;
                break;
            case 2:
                this.cmdbSource_ = obj.cmdbSource_;
                break;
            case 3:
                this.deleted_ = obj.deleted_;
                break;
            case 4:
                this.guid_ = obj.guid_;
                break;
            case 5:
                this.hwType_ = obj.hwType_;
                break;
            case 6:
                this.lastModifiedTime_ = obj.lastModifiedTime_;
                break;
            case 7:
                this.name_ = obj.name_;
                break;
            case 8:
                this.runId_ = obj.runId_;
                break;
            case 9:
                this.type_ = obj.type_;
                break;
            case 10:
                this.versioned_ = obj.versioned_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must have the same non-null state manager. Different managers throw
     * IllegalArgumentException, and two unmanaged objects pass that test but then throw
     * IllegalStateException; an argument of another type throws ClassCastException.
     */
    public void jdoCopyFields(final Object obj, final int[] paramArrayOfInt) {
        final PersistentObjectJdo o = (PersistentObjectJdo) obj;
        if (o.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < paramArrayOfInt.length; ++i)
            this.jdoCopyField(o, paramArrayOfInt[i]);
    }

    /**
     * This and the identity and lifecycle queries that follow return null or false for a transient
     * instance and otherwise defer to the state manager.
     */
    public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the state manager prepare the instance before Java serialization writes it; a transient
     * instance needs nothing.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.preSerialize(this);
    }

    /**
     * A transient instance silently ignores the request, because no manager is there to record the
     * change.
     */
    public void jdoMakeDirty(final String fieldName) {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Replacing jdoFlags changes how every jdoGet/jdoSet helper treats later reads and writes.
     */
    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null)
            return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so that two threads cannot attach managers at once. An attached manager decides
     * the successor through replacingStateManager; otherwise, when a SecurityManager is installed
     * it must grant JDOPermission.SET_STATE_MANAGER, and a denial throws SecurityException before
     * anything is assigned.
     */
    public synchronized void jdoReplaceStateManager(final StateManager sm)
        throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this,
                                                          sm);
        } else {
            final SecurityManager sec = System.getSecurityManager();
            if (sec != null)
                sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
            this.jdoStateManager = sm;
        }
    }

    /**
     * Fetches field number 4, guid_, from the supplier into the key; oid must be a JdoPrimaryKey.
     */
    public void jdoCopyKeyFieldsToObjectId(final ObjectIdFieldSupplier fs,
                                           final Object oid) {
        ((JdoPrimaryKey) oid).guid_ = fs.fetchStringField(4 + jdoInheritedFieldCount);
    }

    /**
     * Copies the raw guid_ into the key without consulting the state manager.
     */
    public void jdoCopyKeyFieldsToObjectId(final Object oid) {
        final JdoPrimaryKey o = (JdoPrimaryKey) oid;
        final int i = jdoInheritedFieldCount;
        o.guid_ = this.guid_;
    }

    /**
     * Stores the key's guid under field number 4, matching guid_'s position in jdoFieldNames.
     */
    public void jdoCopyKeyFieldsFromObjectId(final ObjectIdFieldConsumer fc,
                                             final Object oid) {
        final JdoPrimaryKey o = (JdoPrimaryKey) oid;
        fc.storeStringField(4 + jdoInheritedFieldCount, o.guid_);
    }

    /**
     * Sets guid_ directly, bypassing jdoSetguid_, so no change is reported; jdoNewInstance uses it
     * to give a new instance its identity.
     */
    public void jdoCopyKeyFieldsFromObjectId(final Object oid) {
        final JdoPrimaryKey o = (JdoPrimaryKey) oid;
        this.guid_ = o.guid_;
    }

    /**
     * Builds the key object from a guid string.
     */
    public Object jdoNewObjectIdInstance(final String key) {
        return new JdoPrimaryKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new JdoPrimaryKey();
    }
    
    /**
     * Getter pattern for every mediated field: it returns the raw field when jdoFlags is 0 or
     * less, when no manager is attached or when the manager reports the field loaded, and
     * otherwise returns what the manager gives for the current value. Example: a new managed
     * instance (jdoFlags 1) whose field 0 is not loaded gets archived_ from getBooleanField.
     */
    private static final boolean jdoGetarchived_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.archived_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.archived_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 0))
            return objPC.archived_;
        return sm.getBooleanField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 0,
                      objPC.archived_);
    }

    /**
     * Setter pattern for the mediated fields: it assigns directly when jdoFlags is exactly 0 or no
     * manager is attached, and otherwise passes the old and new values to the manager without
     * assigning here, so the field changes only when the manager writes it back through
     * jdoReplaceField. A negative jdoFlags therefore reads directly but still writes through the
     * manager.
     */
    private static final void jdoSetarchived_(final PersistentObjectJdo objPC,
                                              final boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.archived_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.archived_ = val;
            return;
        }
        sm.setBooleanField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 0,
                      objPC.archived_, val);
    }

    private static final String jdoGetclassName_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.className_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.className_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 1))
            return objPC.className_;
        return (String)sm.getStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 1,
                      objPC.className_);
    }

    /**
     * Field number 1 here, in jdoGetclassName_ and in case 1 of each switch must all refer to
     * className_.
     */
    private static final void jdoSetclassName_(final PersistentObjectJdo objPC,
                                               final String val) {
        if (objPC.jdoFlags == 0) {
            objPC.className_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.className_ = val;
            return;
        }
        sm.setStringField(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 1, objPC.className_, val);
    }

    /**
     * getCmdbSource calls this twice, and each call may reach the manager while field 2 is not
     * loaded.
     */
    private static final String jdoGetcmdbSource_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.cmdbSource_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 2))
            return objPC.cmdbSource_;
        return (String)sm.getStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 2,
                      objPC.cmdbSource_);
    }

    private static final void jdoSetcmdbSource_(final PersistentObjectJdo objPC,
                                                final String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 2, objPC.cmdbSource_, val);
    }

    private static final boolean jdoGetdeleted_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.deleted_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.deleted_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 3))
            return objPC.deleted_;
        return sm.getBooleanField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 3,
                      objPC.deleted_);
    }

    private static final void jdoSetdeleted_(final PersistentObjectJdo objPC,
                                             final boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 3,
                      objPC.deleted_, val);
    }

    /**
     * Unlike the other getters, it always returns the raw field without checking jdoFlags or a
     * manager, so guid_ is never loaded on demand; the constructor, jdoCopyKeyFieldsFromObjectId
     * or jdoReplaceField must fill it.
     */
    private static final String jdoGetguid_(final PersistentObjectJdo objPC) {
        return objPC.guid_;
    }

    /**
     * Ignores jdoFlags: once a manager is attached, every change goes to it as field 4 and is not
     * assigned here, even when jdoFlags is 0.
     */
    private static final void jdoSetguid_(final PersistentObjectJdo objPC,
                                          final String val) {
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 4, objPC.guid_, val);
    }

    private static final String jdoGethwType_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.hwType_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.hwType_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 5))
            return objPC.hwType_;
        return (String)sm.getStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 5,
                      objPC.hwType_);
    }

    private static final void jdoSethwType_(final PersistentObjectJdo objPC,
                                            final String val) {
        if (objPC.jdoFlags == 0) {
            objPC.hwType_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.hwType_ = val;
            return;
        }
        sm.setStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 5,
                      objPC.hwType_, val);
    }

    /**
     * Uses the long variants of the manager calls for field 6; runId_ follows the same pattern as
     * field 8.
     */
    private static final long jdoGetlastModifiedTime_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.lastModifiedTime_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 6))
            return objPC.lastModifiedTime_;
        return sm.getLongField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 6,
                      objPC.lastModifiedTime_);
    }

    private static final void jdoSetlastModifiedTime_(final PersistentObjectJdo objPC,
                                                      final long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setLongField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 6,
                      objPC.lastModifiedTime_, val);
    }

    private static final String jdoGetname_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.name_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.name_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 7))
            return objPC.name_;
        return (String)sm.getStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 7,
                      objPC.name_);
    }

    private static final void jdoSetname_(final PersistentObjectJdo objPC,
                                           final String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 7,
                      objPC.name_, val);
    }

    private static final long jdoGetrunId_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.runId_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.runId_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 8))
            return objPC.runId_;
        return sm.getLongField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 8,
                      objPC.runId_);
    }

    private static final void jdoSetrunId_(final PersistentObjectJdo objPC,
                                           final long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 8,
                      objPC.runId_, val);
    }

    /**
     * Field 9, type_, is the last String field; versioned_ at 10 closes the numbering.
     */
    private static final String jdoGettype_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.type_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.type_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 9))
            return objPC.type_;
        return (String)sm.getStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 9,
                      objPC.type_);
    }

    private static final void jdoSettype_(final PersistentObjectJdo objPC,
                                          final String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 9,
                      objPC.type_, val);
    }

    private static final boolean jdoGetversioned_(final PersistentObjectJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.versioned_;
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.versioned_;
        if (sm.isLoaded(objPC, PersistentObjectJdo.jdoInheritedFieldCount + 10))
            return objPC.versioned_;
        return sm.getBooleanField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 10,
                      objPC.versioned_);
    }

    private static final void jdoSetversioned_(final PersistentObjectJdo objPC,
                                               final boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.versioned_ = val;
            return;
        }
        final javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.versioned_ = val;
            return;
        }
        sm.setBooleanField(objPC,
                      PersistentObjectJdo.jdoInheritedFieldCount + 10,
                      objPC.versioned_, val);
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports false in every case without consulting the state manager.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String key is turned into text first; a null argument fails the instanceof test and
	 * becomes the four-character string "null" through String.valueOf before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
