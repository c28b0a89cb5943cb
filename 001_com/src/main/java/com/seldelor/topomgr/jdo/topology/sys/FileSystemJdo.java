package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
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

public class FileSystemJdo extends BaseJdo implements PersistenceCapable, FileSystem {
  private static Logger log_ = LogFactory.getLogger(FileSystemJdo.class);

  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.FileSystem";

  /**
   * The fields are read and written through the jdoGetX_/jdoSetX_ helpers in every accessor of
   * this class, never directly. Wrapper types such as Long and Integer are used so that null can
   * mean "not set", which the has/get pairs below rely on.
   */
  public long   version_;           
  public String pk_;              
  public boolean deleted_;           
  public long runId_;             
  public int priority_;           
  public String createdBy_;          
  public Long lastModifiedTime_;   
  public String lastModifiedBy_;     
  public String displayName_;        
    public String attrPrios_;        
  public String type_;               
  public String mountPoint_;         
  public Long capacity_;           
  public ComputerSystemJdo parentFileSystem_;
  public FileSystemJdo mountedFileSystem_;
  public FileSystemJdo inheritedFileSystem_;
  public Long availableSpace_;     
  public List roles_;              
  public String managedSystemName_;
  public String objectType_;       		                  
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;          
  public String description_;        
  public String cmdbSource_;         
  public String guid_;     
  public String CDMSource_;
  public Integer adminState_;        
  public String sourceToken_;
  public String contextIp_;
  public String label_;                
  public String bidiFormat_;         
  // JDO metadata and state.
  private static int jdoInheritedFieldCount;
  /**
   * These Class caches are filled lazily by the ternaries in jdoFieldTypes and in the static
   * block, so each class name is resolved only once.
   */
  static Class class$Ljava$lang$String; // cache of String.class
  static Class class$Ljava$lang$Integer; // cache of Integer.class
  static Class class$Ljava$lang$Long; // cache of Long.class
  static Class class$L$B; // cache of byte[].class
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo; // cache of FileSystemJdo.class
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo; // cache of ComputerSystemJdo.class
  static Class class$Ljava$util$List; // cache of List.class
  /**
   * The JDO field index of each persistent field is its position in this array. The names are
   * sorted by character code, which is why "CDMSource_" comes before the lowercase names. Any
   * field added or removed here must be added or removed at the same position in jdoFieldTypes and
   * jdoFieldFlags, or the metadata for every later field shifts onto the wrong field.
   */
  private static String[] jdoFieldNames = {
    "CDMSource_",
    "adminState_",
    "attrPrios_",
    "availableSpace_",
    "bidiFlag_",
    "bidiFormat_",
    "capacity_",
    "cmdbSource_",
    "contextIp_",
    "createdBy_",
    "deleted_",
    "description_",
    "displayName_",
    "extendedAttributes_",
    "guid_",
    "inheritedFileSystem_",
    "label_",
    "lastModifiedBy_",
    "lastModifiedTime_",
    "managedSystemName_",
    "mountPoint_",
    "mountedFileSystem_",
    "objectType_",
    "parentFileSystem_",
    "pk_",
    "priority_",
    "roles_",
    "runId_",
    "sourceToken_",
    "type_",
    "version_"
  };
  /**
   * Parallel to jdoFieldNames, one entry per position. For example, position 10 (deleted_) is
   * boolean.class, position 13 (extendedAttributes_) is byte[], and position 23
   * (parentFileSystem_) is ComputerSystemJdo. Each non-primitive entry fills its class$ cache on
   * first use, so a type repeated later reuses the cached Class.
   */
  private static Class[] jdoFieldTypes = {
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$Long != null) ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
    (class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$Long != null) ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    boolean.class,
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$L$B != null) ? class$L$B : (class$L$B = class$("[B")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$Long != null) ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    int.class,
    (class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")),
    long.class,
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")),
    long.class
  };
  /**
   * Parallel to jdoFieldNames, so each value belongs to the field at the same position. Most
   * entries are 21. The differing ones are 26 for extendedAttributes_, inheritedFileSystem_,
   * mountedFileSystem_ and parentFileSystem_, 24 for pk_, and 10 for roles_. Keep them aligned
   * when reordering.
   */
  private static byte[] jdoFieldFlags = {
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    21,
    26,
    21,
    26,
    21,
    21,
    21,
    21,
    21,
    26,
    21,
    26,
    24,
    21,
    10,
    21,
    21,
    21,
    21
  };
  /**
   * Nothing assigns this field, so null is passed to registerClass, and the registration declares
   * no persistence-capable superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * This is transient and is null while the object is not managed. The jdoGet/jdoSet helpers used
   * by every accessor here route through it when it is present.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;


  // version for serialization
  private static final long serialVersionUID = -3231359571701447936L;

  // register the persistence metadata of this class with the JDO implementation
  static {
    // This static block comes after the array initializers in the source, so the three metadata
    // arrays are already populated when it runs. It builds an instance with the no-arg constructor
    // during class initialization, so that constructor must not depend on any runtime context.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FileSystemJdo());
  }


  /**
   * getClassName
   *
   * @return String
   */
    @Override
    public String getClassName() {
        // This returns the model interface name, not the name of this persistence class.
        return OBJECT_CLASS_NAME;
    }
    /**
     * FileSystemJdo
     *
     * @param guid Guid
     * @param ctx TopologyActionContext
     */
    public FileSystemJdo(Guid guid, TopologyActionContext ctx) {
        // initialize the attr prio cache
        jdoSetattrPrios_(this, null);

        // Any exception here, including a NullPointerException from a null ctx, is logged and
        // swallowed. The constructor then returns a partly initialized object without throwing.
        try {
            // standard settings on creation
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // The primary key is built from both the guid and the context version, so it must come
            // after setGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());

            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a regular user's name is recorded. A null session context or a non-regular user
            // is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // This copies createdBy, so it must stay after the createdBy assignment above.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Dummy no args constructor for JDO.
     */
    public FileSystemJdo() {
        //initialize the attr prio cache
        jdoSetattrPrios_(this, null);
        // The no-arg constructor is used by JDO and by the static registration. It sets no guid,
        // key or version.
        setAttrPrioCache();
    }

  /**
   * getVersion
   *
   * @return long
   */
  @Override
  public long getVersion() {
        return jdoGetversion_(this);
    }

    /**
     * setVersion
     *
     * @param version long
     */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    /**
     * getPk
     *
     * @return String
     */
    @Override
    public String getPk() {
        return jdoGetpk_(this);
    }

    /**
     * setPk
     *
     * @param pk String
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * getDeleted
     *
     * @return boolean
     */
    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
     * setDeleted
     *
     * @param deleted boolean
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    @Override
    public void delete() {

      // Deletion only sets the flag. The object itself stays in place, and undelete() clears the
      // flag again.
      jdoSetdeleted_(this, true);
  }
  
  @Override
  public void delete(Set removedGuidSet)
  throws AttributeNotSetException
  {
    // The flag is set before getGuid is called. If the guid is unset, deleted_ stays true even
    // though AttributeNotSetException is thrown and nothing is added to the set. A guid already in
    // the set is not added twice.
    jdoSetdeleted_(this, true);
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  
  @Override
  public void undelete() {

      jdoSetdeleted_(this, false);
  }


  /**
   * getRunId
   *
   * @return long
   */
  @Override
  public long getRunId() {
    return jdoGetrunId_(this);
  }

  /**
   * setRunId
   *
   * @param id long
   */
  @Override
  public void setRunId(long id) {
    jdoSetrunId_(this, id);
  }

  /**
   * getPriority
   *
   * @return int
   */
  @Override
  public int getPriority() {
    return jdoGetpriority_(this);
  }

    @Override
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
      return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
      return jdoGetlastModifiedTime_(this);
    }

    @Override
    public String getLastModifiedBy() {
      return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
      jdoSetcreatedBy_(this, createdBy);
    }

    @Override
    public void setLastModifiedTime(long time) {
      // The time is boxed into a Long field so the field can be stored like the other optional
      // numeric values.
      jdoSetlastModifiedTime_(this, new Long(time));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated lazily on first read. If this object is attached to a
        // persistence manager, the stored name is also updated.
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                
                if (this.jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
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
    public void setAttrPrios(String attrPrios) {
            this.jdoSetattrPrios_(this, attrPrios);
    }
  @Override
  public String getAttrPrios() {
            return this.jdoGetattrPrios_(this);
  }
    @Override
    public boolean hasAttrPrios() {
            boolean hasAttrPrios = false;
            if (this.jdoGetattrPrios_(this) != null)
                    hasAttrPrios = true;
            return hasAttrPrios;
    }

    /**
     * getType
     *
     * @throws AttributeNotSetException
     * @return String
     */
    public String getType() throws AttributeNotSetException {
        // Like the other getters here, this throws on an unset value instead of returning null.
        // Call hasType first when the value may be absent.
        if (jdoGettype_(this) == null)
            throw new AttributeNotSetException();
        return jdoGettype_(this);
    }

    /**
     * setType
     *
     * @param type String
     */
    public void setType(String type) {
        jdoSettype_(this, type);
    }

    /**
     * hasType
     *
     * @return boolean
     */
    public boolean hasType() {
        return jdoGettype_(this) != null;
    }

    /**
     * getMountPoint
     *
     * @throws AttributeNotSetException
     * @return String
     */
    public String getMountPoint() throws AttributeNotSetException {
        if (jdoGetmountPoint_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmountPoint_(this);
    }

    /**
     * setMountPoint
     *
     * @param mountPoint String
     */
    public void setMountPoint(String mountPoint) {
        jdoSetmountPoint_(this, mountPoint);
    }

    /**
     * hasMountPoint
     *
     * @return boolean
     */
    public boolean hasMountPoint() {
        return jdoGetmountPoint_(this) != null;
    }

    /**
     * getCapacity
     *
     * @throws AttributeNotSetException
     * @return long
     */
    public long getCapacity() throws AttributeNotSetException {
        if (jdoGetcapacity_(this) == null)
            throw new AttributeNotSetException();
        // The stored Long is unboxed, and the null check above keeps the unboxing from failing.
        return jdoGetcapacity_(this);
    }

    /**
     * setCapacity
     *
     * @param capacity long
     */
    public void setCapacity(long capacity) {
        jdoSetcapacity_(this, new Long(capacity));
    }

    /**
     * hasCapacity
     *
     * @return boolean
     */
    public boolean hasCapacity() {
        return jdoGetcapacity_(this) != null;
    }

    /**
     * getParent
     *
     * @return ComputerSystem
     */
    public ComputerSystem getParent() throws AttributeNotSetException {
        if (jdoGetparentFileSystem_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetparentFileSystem_(this);
    }

    /**
     * setParent
     *
     * @param parent ComputerSystem
     */
    public void setParent(ComputerSystem parent) {
        // The field name says file system, but it holds the owning ComputerSystem. Any
        // ComputerSystem that is not a ComputerSystemJdo fails the cast with ClassCastException.
        // Null clears the parent.
        jdoSetparentFileSystem_(this, (ComputerSystemJdo) parent);
    }

    /**
     * hasParent
     *
     * @return boolean
     */
    public boolean hasParent() {
        return jdoGetparentFileSystem_(this) != null;
    }

    /**
     * getMountedFileSystem
     *
     * @return FileSystem
     */
    public FileSystem getMountedFileSystem() throws AttributeNotSetException {
        if (jdoGetmountedFileSystem_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmountedFileSystem_(this);
    }

    /**
     * setMountedFileSystem
     *
     * @param mountedFileSystem FileSystem
     */
    public void setMountedFileSystem(FileSystem mountedFileSystem) {
        // Only FileSystemJdo instances are accepted; other FileSystem implementations fail the
        // cast. Null clears the link.
        jdoSetmountedFileSystem_(this, (FileSystemJdo) mountedFileSystem);
    }

    /**
     * hasMountedFileSystem
     *
     * @return boolean
     */
    public boolean hasMountedFileSystem() {
        return jdoGetmountedFileSystem_(this) != null;
    }

    /**
     * getInheritedFileSystem
     *
     * @return FileSystem
     */
    public FileSystem getInheritedFileSystem() throws AttributeNotSetException {
        if (jdoGetinheritedFileSystem_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetinheritedFileSystem_(this);
    }
    /**
     * setInheritedFileSystem
     *
     * @param inheritedFileSystem FileSystem
     */
    public void setInheritedFileSystem(FileSystem inheritedFileSystem) {
        // As with the mounted file system, the argument must be a FileSystemJdo or null.
        jdoSetinheritedFileSystem_(this, (FileSystemJdo) inheritedFileSystem);
    }
    /**
     * hasInheritedFileSystem
     *
     * @return boolean
     */
    public boolean hasInheritedFileSystem() {
        return jdoGetinheritedFileSystem_(this) != null;
    }
    /**
     * getAvailableSpace
     *
     * @throws AttributeNotSetException
     * @return long
     */
    public long getAvailableSpace() throws AttributeNotSetException {
        if (jdoGetavailableSpace_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetavailableSpace_(this);
    }

    /**
     * setAvailableSpace
     *
     * @param availableSpace long
     */
    public void setAvailableSpace(long availableSpace) {
        jdoSetavailableSpace_(this, new Long(availableSpace));
    }

    /**
     * hasAvailableSpace
     *
     * @return boolean
     */
    public boolean hasAvailableSpace() {
        return jdoGetavailableSpace_(this) != null;
    }

    /**
     * getRoles
     *
     * @throws AttributeNotSetException
     * @return Role[]
     */
    public Role[] getRoles() throws AttributeNotSetException {
          if (jdoGetroles_(this) == null)
              throw new AttributeNotSetException();
          // This copies into a new array in list order. Changing the returned array does not
          // change the stored roles.
          Role[] r = new Role[jdoGetroles_(this).size()];
          Iterator iter = jdoGetroles_(this).iterator();
          int i = 0;
          while (iter.hasNext()) {
              r[i] = (Role) iter.next();
              i++;
          }
          return r;
      }

      /**
       * setRoles
       *
       * @param roles Role[]
       */
      public void setRoles(Role[] roles) {
          // The list is replaced with an empty Vector before the loop, so roles must not be null.
          // Duplicates in the array are kept, unlike in addRoles.
          jdoSetroles_(this, new Vector());
          for (int i = 0; i < roles.length; i++) {
              jdoGetroles_(this).add(roles[i]);
          }
      }

      /**
       * hasRoles
       *
       * @return boolean
       */
      public boolean hasRoles() {
          return jdoGetroles_(this) != null;
      }

      /**
       * addRoles
       *
       * @param role Role
       * @return boolean
       */
      public boolean addRoles(Role role) {
          // The list is created on first add. A role already present (by equals) is not added
          // again, and false is returned.
          if (jdoGetroles_(this) == null)
              jdoSetroles_(this, new Vector());
          if (jdoGetroles_(this).contains(role)) {
              return false;
          } else {
              jdoGetroles_(this).add(role);
              return true;
          }
      }

      /**
       * removeRoles
       *
       * @param role Role
       * @return boolean
       */
      public boolean removeRoles(Role role) {
          // Even a removal creates an empty list when none exists, so hasRoles() is true
          // afterwards. Only the first equal entry is removed, so a duplicate stored through
          // setRoles leaves one copy.
          if (jdoGetroles_(this) == null)
              jdoSetroles_(this, new Vector());
          if (jdoGetroles_(this).contains(role)) {
              jdoGetroles_(this).remove(role);
              return true;
          } else {
              return false;
          }
      }
      /**
       * getManagedSystemName
       *
       * @throws AttributeNotSetException
       * @return String
       */
      public String getManagedSystemName() throws AttributeNotSetException {
          if (jdoGetmanagedSystemName_(this) == null)
              throw new AttributeNotSetException();
          return jdoGetmanagedSystemName_(this);
      }

      /**
       * setManagedSystemName
       *
       * @param managedSystemName String
       */
      public void setManagedSystemName(String managedSystemName) {
          jdoSetmanagedSystemName_(this, managedSystemName);
      }

      /**
       * hasManagedSystemName
       *
       * @return boolean
       */
      public boolean hasManagedSystemName() {
          return jdoGetmanagedSystemName_(this) != null;
      }

      /**
       * getObjectType
       *
       * @throws AttributeNotSetException
       * @return String
       */
      @Override
      public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null)
          throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
      }

      /**
       * setObjectType
       *
       * @param objectType String
       */
      @Override
      public void setObjectType(String objectType) {
          jdoSetobjectType_(this, objectType);
      }

      /**
       * hasObjectType
       *
       * @return boolean
       */
      @Override
      public boolean hasObjectType() {
          return jdoGetobjectType_(this) != null;
      }
      /**
       * getExtendedAttributes
       *
       * @throws AttributeNotSetException
       * @return byte[]
       */
      public byte[] getExtendedAttributes()
           throws AttributeNotSetException{
        if (jdoGetextendedAttributes_(this) == null)
          throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
      }
      /**
       * setExtendedAttributes
       *
       * @param extendedAttributes byte[]
       */
      public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
      }
      /**
       * hasExtendedAttributes
       *
       * @return boolean
       */
      public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
      }
      /**
       * getBidiFlag
       *
       * @return int
       */
      public int getBidiFlag()
          throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null)
          throw new AttributeNotSetException();
        // This unboxes the stored Integer, which is safe because of the null check above.
        return jdoGetbidiFlag_(this).intValue();
      }

      /**
       * setBidiFlag
       *
       * @param bidiFlag int
       */
      public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
      }

      /**
       * hasBidiFlag
       *
       * @return boolean
       */
      public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
      }

      /**
       * getDescription
       *
       * @return String
       */
      public String getDescription()
          throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null)
          throw new AttributeNotSetException();
        return jdoGetdescription_(this);
      }

      /**
       * setDescription
       *
       * @param description String
       */
      public void setDescription(String description) {
        jdoSetdescription_(this, description);
      }

      /**
       * hasDescription
       *
       * @return boolean
       */
      public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
      }

      /**
       * getCmdbSource
       *
       * @return Guid
       * @throws AttributeNotSetException
       */
      @Override
      public Guid getCmdbSource()
          throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null)
          throw new AttributeNotSetException();
        try {
          // The source is stored as a string and parsed on every read. A malformed value is logged
          // and reported as AttributeNotSetException, not as a format error.
          return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
          throw new AttributeNotSetException();
        }
      }

      /**
       * setCmdbSource
       *
       * @param guid Guid
       */
      @Override
      public void setCmdbSource(Guid guid) {
        // The guid must not be null, because its string form is what gets stored.
        jdoSetcmdbSource_(this, guid.toString());
      }

      /**
       * hasCmdbSource
       *
       * @return boolean
       */
      public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
      }

      /**
        * getGuid
        *
        * @return Guid
        * @throws AttributeNotSetException
        */
       @Override
       public Guid getGuid()
           throws AttributeNotSetException {
         if (jdoGetguid_(this) == null)
           throw new AttributeNotSetException();
         try {
           // The same parsing rule applies as for cmdbSource: an unparseable stored guid is logged
           // and reported as unset.
           return new Guid(jdoGetguid_(this));
         }
         catch (GuidFormatException ex) {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
           throw new AttributeNotSetException();
         }
       }

       /**
        * setGuid
        *
        * @param guid Guid
        */
       public void setGuid(Guid guid) {
         // The guid must not be null. The constructor calls this before building the primary key.
         jdoSetguid_(this, guid.toString());
       }

       /**
        * hasGuid
        *
        * @return boolean
        */
       public boolean hasGuid() {
         return jdoGetguid_(this) != null;
       }
       /**
        * getCDMSource
        *
        * @throws AttributeNotSetException
        * @return String
        */
       @Override
       public String getCDMSource()
           throws AttributeNotSetException {
         if (jdoGetCDMSource_(this) == null)
             throw new AttributeNotSetException();
         return jdoGetCDMSource_(this);
       }
       /**
        * setCDMSource
        *
        * @param CDMSource String
        */
       @Override
       public void setCDMSource(String CDMSource) {
         jdoSetCDMSource_(this, CDMSource);
       }
       /**
        * hasCDMSource
        *
        * @return boolean
        */
       public boolean hasCDMSource() {
         return jdoGetCDMSource_(this) != null;
       }

      public int getAdminState()
          throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();

        // The stored Integer is unboxed after the null check.
        return jdoGetadminState_(this).intValue();
      }

      public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
      }

      public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
      }
      /**
       * getSourceToken
       *
       * @throws AttributeNotSetException
       * @return String
       */
      public String getSourceToken()
    		  throws AttributeNotSetException {
          if (jdoGetsourceToken_(this) == null)
              throw new AttributeNotSetException();
          return jdoGetsourceToken_(this);
      }

      /**
       * setSourceToken
       *
       * @param sourceToken String
       */
      public void setSourceToken(String sourceToken) {
          jdoSetsourceToken_(this, sourceToken);
      }

      /**
       * hasSourceToken
       *
       * @return boolean
       */
      public boolean hasSourceToken() {
          return jdoGetsourceToken_(this) != null;
      }


      public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
                throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
      }

      public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
      }

      public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
      }

      /**
       * getLabel
       *
       * @throws AttributeNotSetException
       * @return String
       */
      @Override
      public String getLabel()
              throws AttributeNotSetException {
          if (jdoGetlabel_(this) == null)
                  throw new AttributeNotSetException();
          return jdoGetlabel_(this);
      }

      /**
       * setLabel
       *
       * @param label String
       */
      @Override
      public void setLabel(String label) {
          jdoSetlabel_(this, label);
      }

      /**
       * hasLabel
       *
       * @return boolean
       */
      @Override
      public boolean hasLabel() {
          return jdoGetlabel_(this) != null;
      }


}
