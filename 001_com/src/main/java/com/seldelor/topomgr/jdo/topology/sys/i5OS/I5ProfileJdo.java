package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class I5ProfileJdo extends BaseJdo implements I5Profile, PersistenceCapable {

    private static final long serialVersionUID = -3574449666513596557L;

    private static Logger log_ = LogFactory.getLogger(I5ProfileJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.i5OS.I5Profile";
    public String CDMSource_; /* name of source CMDB, if this object / attribute was imported from some */
    public Integer adminState_;
    public String attrPrios_;
    public Integer bidiFlag_;
    public String bidiFormat_;
    public String cmdbSource_; /* ID of source CMDB, if this object / attribute was imported from some */
    public String contextIp_;

    public String createdBy_;
    public long version_;
    public boolean deleted_; /* the persistent object has been deleted */
    public String description_; /* text description */
    public String displayName_; /* display name */

    public byte[] extendedAttributes_;

    public String guid_;
    public I5OperatingSystemJdo i5operatingSystem_;
    public String initialMenu_;

    public String initialProgram_;
    public String label_;

    public String lastModifiedBy_;
    public Long lastModifiedTime_;
    public Integer limitCapabilities_;
    public String managedSystemName_;

    public String objectType_; /* target specific object type when mapping to an external data store */
    /**
     * pk_ is set only through setPk, and the constructor builds it from the guid and context
     * version.
     */
    public String pk_; /* primary key built from guid and version */
    public int priority_;
    public String profileName_;
    public List roles_;
    public long runId_;

    public String sourceToken_;

    public String specialAuthority_;
    /**
     * Zero inherited fields, together with the null persistence-capable superclass, means this
     * class's field numbers start at 0.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Index i in this array, jdoFieldTypes and jdoFieldFlags describes the same field, so all
     * three must keep the same 30 entries in the same order. The order is alphabetical by field
     * name, not declaration order; version_ is declared near the top but registered last.
     */
    private static String[] jdoFieldNames = {"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "i5operatingSystem_", "initialMenu_", "initialProgram_", "label_", "lastModifiedBy_", "lastModifiedTime_", "limitCapabilities_", "managedSystemName_", "objectType_", "pk_", "priority_", "profileName_", "roles_", "runId_", "sourceToken_", "specialAuthority_", "version_"};
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    /**
     * Caches the class for byte arrays, "[B", the type of extendedAttributes_.
     */
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo;
    /**
     * Each type lines up with the name at the same index in jdoFieldNames. The primitive fields
     * deleted_, priority_, runId_ and version_ use Boolean.TYPE, Integer.TYPE and Long.TYPE. Every
     * other entry is resolved once and cached in its class$ field.
     */
    private static Class[] jdoFieldTypes = {class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Boolean.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$L$B != null ? class$L$B : (class$L$B = class$("[B"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5OperatingSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5OperatingSystemJdo"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long"))), (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Integer.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List"))), Long.TYPE, (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), (class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))), Long.TYPE};
    /**
     * Each entry is a bit set of PersistenceCapable field flags for the field at the same index.
     * pk_, roles_, extendedAttributes_ and i5operatingSystem_ carry different values from the
     * rest.
     */
    private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 10, 21, 21, 21, 21};
    private static Class jdoPersistenceCapableSuperclass = null;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    // Register the persistent field metadata with the JDO implementation
    static {
        // Static initializers run in textual order, so this block must stay below the three field
        // arrays; moved above them, it would register null arrays. Building the sample instance
        // here runs the no-argument constructor once, during class initialization.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$i5OS$I5ProfileJdo = class$("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new I5ProfileJdo());
    }

    @Override

    public String getClassName() {
        // Returns the model interface name, not the name of this JDO class.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     *
     * @param guid Guid
     * @param ctx topology action context
     */
    public I5ProfileJdo(Guid guid, TopologyActionContext ctx) {
        // attrPrios_ is cleared first and the priority cache is rebuilt only at the end, after
        // guid, pk, version and creator are set.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid gets a freshly generated unique id instead of failing.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // This must follow setGuid, because getGuid throws AttributeNotSetException while no
            // guid is stored. The key combines that guid with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Regular users are recorded by name; otherwise the creator is "system"
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // At creation the last modifier is always the creator.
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
     * Constructor
     *
     */
    public I5ProfileJdo() {
        // Used for the sample instance registered with JDOImplHelper; it sets no guid, pk or
        // version.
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
        return jdoGetpk_(this);
    }

    /**
     * Set primary key
     *
     * @param s Attribute value
     */
    public void setPk(String s) {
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
        jdoSetdeleted_(this, d);
    }

    /**
     * Delete
     */
    @Override
    public void delete() {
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
        // The deleted flag is set before the guid is read. If the guid is unset or malformed, the
        // object stays deleted, nothing is added to the set, and AttributeNotSetException
        // propagates.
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
        return jdoGetcreatedBy_(this);
    }

    /**
     * Get last modified time
     *
     * @return long last modified time
     */
    @Override
    public long getLastModifiedTime() {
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
        // Boxed into a Long because the persistent field lastModifiedTime_ is declared as Long,
        // not long.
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

    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated only on first use, then kept. When this object is attached
        // to a persistence manager, the stored name is also updated.
        if (!hasDisplayName()) {
            try {
                // The generated name is stored before the persistence update. If that update
                // fails, the caller gets AttributeNotSetException, but later calls return the
                // stored name without retrying.
                jdoSetdisplayName_(this, generateDisplayName());
                if (this.jdoGetPersistenceManager() != null) {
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
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    public I5OperatingSystem getI5operatingSystem() throws AttributeNotSetException {
        if (jdoGeti5operatingSystem_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGeti5operatingSystem_(this);
    }

    public void setI5operatingSystem(I5OperatingSystem operatingSystem) {
        // Only I5OperatingSystemJdo instances are accepted; any other I5OperatingSystem
        // implementation fails the cast. A null argument clears the link.
        jdoSeti5operatingSystem_(this, (I5OperatingSystemJdo) operatingSystem);
    }

    public boolean hasI5operatingSystem() {
        return (jdoGeti5operatingSystem_(this) != null);
    }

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

    public int getLimitCapabilities() throws AttributeNotSetException {
        if (jdoGetlimitCapabilities_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The null check above guarantees the unboxing here cannot fail.
        return jdoGetlimitCapabilities_(this);
    }

    public void setLimitCapabilities(int limitCapabilities) {
        // Boxed because a null limitCapabilities_ is what marks the attribute as unset.
        jdoSetlimitCapabilities_(this, new Integer(limitCapabilities));
    }

    public boolean hasLimitCapabilities() {
        return (jdoGetlimitCapabilities_(this) != null);
    }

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

    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Copies the stored list into a new array in list order, so changes to the array do not
        // reach the stored roles. Every element must be a Role.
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
        // Replaces the list rather than clearing the old one. Duplicates in the argument are kept.
        // A null array fails after the list has already been replaced with an empty one.
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return (jdoGetroles_(this) != null);
    }

    /**
     * Duplicates are decided by Role.equals. The return value tells whether the role was actually
     * added.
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

    public boolean removeRoles(Role role) {
        // Even when nothing can be removed, a missing list is created empty, so afterwards
        // hasRoles returns true.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<>());
        }
        if (jdoGetroles_(this).contains(role)) {
            // Only the first equal entry is removed. addRoles never stores duplicates, but
            // setRoles can, so one call may leave equal roles behind.
            jdoGetroles_(this).remove(role);
            return true;
        } else {
            return false;
        }
    }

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

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int bidiFlag) {
        // Boxed so that null can keep meaning the flag is unset.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return (jdoGetbidiFlag_(this) != null);
    }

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
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // The guid is stored as a string and parsed on every call. A malformed value is logged
            // and reported as AttributeNotSetException, the same as an unset one.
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
        // The guid is stored in string form; a null argument throws NullPointerException.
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
        // Stored in string form and parsed back by getGuid; a null argument throws
        // NullPointerException.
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
        return jdoGetadminState_(this);
    }

    /**
     * Set admin state.
     *
     * @param adminState admin state
     */
    public void setAdminState(int adminState) {
        // Boxed so that null can keep meaning the admin state is unset.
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

}
