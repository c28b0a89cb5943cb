/*
 * Stores file-system topology objects as JDO entities and reconciles incoming model beans with
 * what is already stored. The static persistJdo entry points compute candidate GUIDs for the bean
 * graph and, when enabled, merge duplicate stored masters. They then walk the parent, mounted,
 * inherited and role references, queuing every change in one shared JdoUpdateMap that
 * updatePersistentStore applies at the end. Lookups scan that map before they query the database
 * by GUID and version, so objects first seen earlier in the same run are reused. Every field read
 * and write goes through the static jdoGet/jdoSet accessors, which defer to the StateManager once
 * the instance is managed. The field numbers in those accessors and in the replace, provide and
 * copy switches must stay aligned with the alphabetical jdoFieldNames table.
 */
package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.sql.Connection;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;

public class FileSystemJdo extends BaseJdo implements PersistenceCapable, FileSystem {
  /**
   * Shared logger for the class. Most failure paths below log the problem and carry on rather than
   * rethrow, so many problems show up only as log entries.
   */
  private static Logger log_ = LogFactory.getLogger(FileSystemJdo.class);

  /**
   * Name of the model interface, not of this JDO class. getClassName returns it, and
   * updateJdoByObj passes it to every BiDi normalization call as the owning class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.FileSystem";

  /**
   * Persistent state. Code in this class reads and writes these fields through their jdoGet/jdoSet
   * accessors rather than directly, so that a managed instance loads and tracks them through its
   * StateManager.
   */
  public long   version_;           
  public String pk_;              
  public boolean deleted_;           
  public long runId_;             
  public int priority_;           
  public String createdBy_;          
  /**
   * Kept boxed so that null means the time was never set; copyJdo, compareJdo and
   * compareJdoForMerge all test it for null before using it.
   */
  public Long lastModifiedTime_;   
  public String lastModifiedBy_;     
  public String displayName_;        
    /**
     * Holds the serialized per-attribute data-source priorities. persistJdo reads it back as
     * attrPriosFromDb for an existing object, and updateJdoByObj rebuilds it when attribute
     * prioritization is enabled.
     */
    public String attrPrios_;        
  public String type_;               
  public String mountPoint_;         
  /**
   * Boxed like availableSpace_, adminState_ and bidiFlag_: null means unset, which is exactly what
   * the matching has* methods test and what the getters turn into AttributeNotSetException.
   */
  public Long capacity_;           
  /**
   * Holds the owning ComputerSystemJdo that setParent stores and getParent returns. sameJdo
   * matches it under the key "parentFileSystem" and copyJdo resolves it through morph targets.
   */
  public ComputerSystemJdo parentFileSystem_;
  /**
   * Reference to another FileSystemJdo. updateJdoByObj fills it with a Realizes relation, and both
   * compare methods recurse into it with the shared cycle map.
   */
  public FileSystemJdo mountedFileSystem_;
  /**
   * Reference to another FileSystemJdo. updateJdoByObj fills it with a Virtualizes relation and,
   * like mountedFileSystem_, compares it recursively.
   */
  public FileSystemJdo inheritedFileSystem_;
  public Long availableSpace_;     
  /**
   * Ordered list of Role objects. setRoles replaces it with a new Vector, addRoles creates it on
   * first use and appends without duplicates, and the compare methods pair its entries by
   * similarJdo.
   */
  public List roles_;              
  public String managedSystemName_;
  public String objectType_;       		                  
  /**
   * Opaque bytes taken from the bean as a clone. compareJdoForMerge compares them by content, but
   * compareJdo does not compare them at all.
   */
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;          
  public String description_;        
  public String cmdbSource_;         
  /**
   * Kept as text and parsed into a Guid on every getGuid call. Text that does not parse is
   * reported as AttributeNotSetException, the same as an unset value.
   */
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
   * Lazily filled class caches read by the field-type table and by the registration block. Each
   * one is loaded by name through class$ the first time it is needed and reused afterwards.
   */
  static Class class$Ljava$lang$String; // cache of String.class
  static Class class$Ljava$lang$Integer; // cache of Integer.class
  static Class class$Ljava$lang$Long; // cache of Long.class
  static Class class$L$B; // cache of byte[].class
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$FileSystemJdo; // cache of FileSystemJdo.class
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo; // cache of ComputerSystemJdo.class
  static Class class$Ljava$util$List; // cache of List.class
  /**
   * Managed field names in alphabetical order. A name's index is its local field number in every
   * switch and accessor below, so inserting a name shifts all later numbers. For example, pk_ sits
   * at index 24, which the key-copy methods read as jdoInheritedFieldCount + 24.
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
   * Declared type for the name at the same index. Entry 23 is ComputerSystemJdo for
   * parentFileSystem_, and the primitive fields deleted_ (10), priority_ (25), runId_ (27) and
   * version_ (30) use the primitive class objects.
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
   * One flag byte per managed field, in the same order as jdoFieldNames and passed with it to the
   * JDO registry. The array must keep exactly 31 entries to line up with the names and types.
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
   * Passed to registration as the persistence-capable superclass. It is private and never assigned
   * in this class, so registration receives null.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Null while the instance is transient; once assigned, the accessors route loads and tracked
   * writes through it. It is transient, so serialization does not carry it.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Checked by every accessor. Reads use the field directly when the value is zero or negative,
   * and writes do so only when it is exactly zero. jdoNewInstance sets it to LOAD_REQUIRED, and
   * jdoReplaceFlags takes it from the state manager.
   */
  protected transient byte jdoFlags;


  // version for serialization
  private static final long serialVersionUID = -3231359571701447936L;

  // register the persistence metadata of this class with the JDO implementation
  static {
    // Runs once at class load. It registers the names, types and flags with JDOImplHelper together
    // with a blank instance that the implementation can call jdoNewInstance on. The arrays are
    // static fields declared above this block, so they are already filled when it runs.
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
        // Reports the model interface name rather than this class's name, so callers that key on
        // class names see the model type.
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

        // Everything below sits inside one try. Any exception, for example from a context without
        // a request context, is printed and logged but not rethrown, so the constructor always
        // returns, possibly with later fields still unset.
        try {
            // standard settings on creation
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // The primary key is derived from the guid and the context version, so the same guid
            // in two versions gets two keys. The guid must already be set here because getGuid is
            // read, and it throws when unset.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // Stores the context version so that getJdoByGuidInternal's filter on version_ finds
            // this object in that version.
            setVersion(ctx.getVersion());

            // Stamps the object with the current run id and request priority. persistJdo later
            // compares these against the request to decide whether to update them.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // New objects start live; delete and undelete only toggle this flag.
            setDeleted(false);

            // Only a regular user in the session is recorded by name. A missing session, or a
            // session whose user is not a regular user, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // A new object counts as modified by its creator, so lastModifiedBy starts equal to
            // createdBy.
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds, boxed by setLastModifiedTime into the Long field.
            setLastModifiedTime(System.currentTimeMillis());
            // Runs after attrPrios_ was cleared to null at the start of the constructor.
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
        // Used by JDO registration and jdoNewInstance. It sets no guid, key or version;
        // jdoCopyKeyFieldsFromObjectId or the state manager fill those in later.
        setAttrPrioCache();
    }

  /**
   * getVersion
   *
   * @return long
   */
  @Override
  public long getVersion() {
        // Goes through the accessor, so a managed instance may load the value from the store.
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
        // Returns the key field that the key-copy methods place into FileSystemJdoKey.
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

    /**
     * Soft delete: it only sets the flag. The row stays, references are untouched, and undelete or
     * restoreJdo clears the flag again.
     */
    @Override
    public void delete() {

      jdoSetdeleted_(this, true);
  }
  
  /**
   * Soft delete that also reports the guid. The flag is set before getGuid is called, so an object
   * without a guid ends up flagged even though AttributeNotSetException escapes.
   */
  @Override
  public void delete(Set removedGuidSet)
  throws AttributeNotSetException
  {
    jdoSetdeleted_(this, true);
    removedGuidSet.add(getGuid());
    // Logged at debug level only; the guid text is built even when debug output is off.
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }
  
  /**
   * Clears the soft-delete flag; persistJdo does the same through a queued update when a deleted
   * object is seen again.
   */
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
    // Run ids mark which discovery run last touched the object; persistJdo queues a change when
    // the request's run id differs.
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

    /**
     * Lower numbers count as more important, which is why persistJdo only lowers this value.
     */
    @Override
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
      return jdoGetcreatedBy_(this);
    }

    /**
     * Unboxes the stored Long.
     */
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

    /**
     * Boxes the primitive time into the Long field.
     */
    @Override
    public void setLastModifiedTime(long time) {
      jdoSetlastModifiedTime_(this, new Long(time));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * A missing display name is generated lazily the first time it is asked for. If generation
     * fails, the failure is logged and rethrown as AttributeNotSetException, and the field stays
     * null.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                
                // Only a managed instance has a persistence manager. A transient instance just
                // keeps the generated name in memory until it is persisted.
                if (this.jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                // Every failure, whether from generation or from the persistent name update,
                // reaches callers as AttributeNotSetException with no cause attached.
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
        // Tests the raw field without generating a name, so getAllAttributes can include
        // displayName only when it is already stored.
        return jdoGetdisplayName_(this) != null;
    }

    /**
     * Called through the accessor, so a managed instance records the change with its state
     * manager.
     */
    @Override
    public void setAttrPrios(String attrPrios) {
            this.jdoSetattrPrios_(this, attrPrios);
    }
  @Override
  public String getAttrPrios() {
            return this.jdoGetattrPrios_(this);
  }
    /**
     * True for any non-null value, including an empty string.
     */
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
        // Unset string attributes throw AttributeNotSetException instead of returning null, so
        // callers test hasType first, as getAllAttributes does for every optional attribute.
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
        // Unboxes the stored Long. The null check above throws first, so an unset capacity never
        // unboxes null.
        if (jdoGetcapacity_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcapacity_(this);
    }

    /**
     * setCapacity
     *
     * @param capacity long
     */
    public void setCapacity(long capacity) {
        // Boxes the primitive so that a capacity of 0 still counts as set.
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
        // Returns the stored ComputerSystemJdo, which is the type the model interface expects.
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
        // The cast means only a ComputerSystemJdo can be stored; any other ComputerSystem
        // implementation throws ClassCastException here.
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
        // Same cast rule as setParent: only a FileSystemJdo can be stored, and other FileSystem
        // implementations fail with ClassCastException.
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
        // Same cast rule as setMountedFileSystem; a null argument clears the reference, so
        // hasInheritedFileSystem then reports false.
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
          // Unset roles throw; a set but empty list returns an empty array.
          if (jdoGetroles_(this) == null)
              throw new AttributeNotSetException();
          // Copies the list into a new array in list order. The array is separate from the list,
          // so writing into it does not change the stored roles.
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
          // Installs a fresh Vector rather than clearing the old one, then appends in array order.
          // Duplicates are kept, and a null array throws NullPointerException at roles.length.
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
          // Creates the list on first use. Duplicates are judged by List.contains, that is by
          // equals, and return false without adding anything.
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
          // Also creates an empty list when none exists, so after any call hasRoles is true, even
          // when nothing was removed and the result is false.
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
        // Unboxes the stored Integer after the null check, so an unset flag throws instead of
        // returning a default.
        return jdoGetbidiFlag_(this).intValue();
      }

      /**
       * setBidiFlag
       *
       * @param bidiFlag int
       */
      public void setBidiFlag(int bidiFlag) {
        // Boxes the flag; updateJdoByObj reads the bean's flag with the same getter pair.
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
        // The stored text is parsed on every call. A malformed value is logged with its text and
        // reported as AttributeNotSetException, just like an unset one.
        try {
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
        // Stores the Guid's string form; a null guid throws NullPointerException at toString.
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
           // Parses the stored text into a new Guid each time; findJdo compares these results with
           // equals.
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
         // Stores the string form; the constructor relies on this being called before constructPk
         // reads the guid back.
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

      /**
       * Unset admin states throw rather than defaulting, so callers must test hasAdminState first.
       */
      public int getAdminState()
          throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetadminState_(this).intValue();
      }

      public void setAdminState(int adminState) {
        // Boxed so that 0 still counts as a set state.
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


      /**
       * The context IP follows the same unset-means-throw rule as the other optional strings.
       */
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


	/**
	 * Returns the bidi format.
	 *
	 * @throws AttributeNotSetException - if attribute not set
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		// Like the other optional strings, an unset format throws AttributeNotSetException.
		if (jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException();
		return jdoGetbidiFormat_(this);
	}

	/**
	 * Sets the bidi format.
	 *
	 * @param value The new bidi format
	 */
	public void setBidiFormat(String value){
		jdoSetbidiFormat_(this, value);
	}

	/**
	 * Check if the bidi format is set.
	 *
	 * @return true if set, false if not
	 */
	public boolean hasBidiFormat() {
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Returns every FileSystemJdo in the context's version through the base query; excludeSubclass
	 * is passed through unchanged to decide whether subclass rows are included.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(FileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also restricted to the current request's run id, which the constructor and
	 * persistJdo stamp onto each touched object.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(FileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Runs the base cleanup for this class in the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx){
		gcJdo(FileSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a name-to-value map of the attributes. deleted, version, lastModifiedBy, createdBy
	 * and lastModifiedTime are always present, possibly as null. The others appear only when their
	 * has* check passes, and pk, runId, priority and attrPrios are never included.
	 */
	public Map getAllAttributes() {
		// The 13 is only the initial capacity; the map grows as more than 13 keys are added.
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			// Each has* check guards its getter, so these catches are only reached when a set
			// value still fails to read, such as guid or cmdbSource text that does not parse.
			if (hasType())
				m.put("type", getType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMountPoint())
				m.put("mountPoint", getMountPoint());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCapacity())
				m.put("capacity", new Long(getCapacity()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent())
				m.put("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasMountedFileSystem())
				m.put("mountedFileSystem", getMountedFileSystem());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasInheritedFileSystem())
				m.put("inheritedFileSystem", getInheritedFileSystem());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAvailableSpace())
				m.put("availableSpace", new Long(getAvailableSpace()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// The roles value is stored as a new Role array copied from the list, not as the list
			// itself.
			if (hasRoles())
				m.put("roles", getRoles());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName())
				m.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasObjectType())
				m.put("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// hasDisplayName is tested first, so getDisplayName never has to generate a name here
			// and the persistent name record is left alone.
			if (hasDisplayName())
				m.put("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// The stored byte array itself goes into the map, not a copy.
			if (hasExtendedAttributes())
				m.put("extendedAttributes", getExtendedAttributes());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read without a has* check, so the key is present with null when the value was never set.
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription())
				m.put("description", getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// A cmdbSource that is set but does not parse as a Guid makes the getter throw; the
			// catch logs it and the key is left out.
			if (hasCmdbSource())
				m.put("cmdbSource", getCmdbSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid())
				m.put("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try {
            if (hasAdminState())
                m.put("adminState", Integer.valueOf(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
		try {
			if (hasContextIp())
				m.put("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel())
				m.put("label", getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// The raw Long goes in, so the key is present with a null value when the time was never
		// set.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		return m;
	}
	
	/**
	 * Chooses the mount point alone as the name. When it is unset or empty, the parent-based rules
	 * are used, and if those give nothing either, AttributeNotSetException is thrown.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name  = "", str = "";
		boolean attrNotSet = false;
		boolean checkRule = true;
		log_.debug("temporary hack");
		// checkRule is forced to false just before it is tested, so the block below always runs.
		checkRule = false;
		if (!checkRule) {
			if (hasMountPoint())
				str += (getMountPoint());
			else
				attrNotSet = true;
			// A mount point that is set but empty counts as missing. For example, "" sends the
			// name to the fallback rules, while "/var" becomes the name "/var".
			if (((!attrNotSet) && str != null && (!str.equals("")))) {
				name += str;
			} else {
				log_.debug("attribute mountPoint not set");
				// By this point the mount point is known to be unset or empty, which matters for
				// the mount-point step inside the fallback rule.
				name = generateDisplayNameWithNamingRule0();
				// An empty result from the fallback chain is not accepted as a name.
				if ((name == null) || (name.equals(""))) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		// The chosen name goes through purifyString with the same 192 argument that updateJdoByObj
		// uses for stored strings.
		return purifyString(name, 192);
	}
	
	/**
	 * Builds "parent:mountPoint" from the parent's own generated name and this mount point. If
	 * either part is missing or empty, the result comes from the managed-system-name rule instead.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name  = "", str = "";
		boolean attrNotSet = false;
		boolean checkRule = true;
		boolean exist = false;
		checkRule = false;
		checkRule = false;
		if (!checkRule) {
			// The parent's generateDisplayName supplies the first part. The cast needs the parent
			// to be a BaseJdo, and a parent that cannot produce a name throws out of this method.
			if (hasParent())
				str += (((BaseJdo) getParent()).generateDisplayName());
			else
				attrNotSet = true;
			// checkRule is false here, so only the fallback branch or the else branch can run.
			if ((checkRule) && (!exist)) {
				log_.debug("attribute parent is disabled and not set" );
			} else if (((checkRule) && (exist)) || (attrNotSet || (str == null || str.equals("")))) {
				log_.debug("attribute parent not set or null value" );
				// A missing parent ends this rule early and returns the managed-system-name rule's
				// result unchanged.
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				name += str;
			}
			// Reset before the second part so it is evaluated under the same rule; str is
			// overwritten below rather than appended to.
			checkRule = false;
			// An unset mount point leaves str holding the parent part, but attrNotSet still routes
			// to the fallback.
			if (hasMountPoint())
				str = "" + getMountPoint();
			else
				attrNotSet = true;
			if ((checkRule) && (!exist)) {
				log_.debug("attribute mountPoint is disabled and not set" );
			} else if (((checkRule) && (exist)) || (attrNotSet || (str == null || str.equals("")))) {
				log_.debug("attribute mountPoint not set or null value" );
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else {
				// Joins the parts with a colon, so a parent named "hostA" and mount point "/data"
				// give "hostA:/data".
				name += ":" + str;
			}
		}
		return name;
	}
	
	/**
	 * Last-resort naming from the managed system name alone. When that is unset or empty, it logs
	 * and returns the empty string, which generateDisplayName turns into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name  = "", str = "";
		boolean attrNotSet = false;
		boolean checkRule = true;
		boolean exist = false;
		checkRule = false;
		if (!checkRule) {
			if (hasManagedSystemName())
				str += (getManagedSystemName());
			else
				attrNotSet = true;
			if ((checkRule) && (!exist)) {
				log_.debug("attribute managedSystemName is disabled and not set" );
			} else if (((checkRule) && (exist)) || (attrNotSet || (str == null || str.equals("")))) {
				log_.debug("attribute managedSystemName not set or null value" );
				// Logged at info level because the caller is about to fail to produce any name.
				log_.info("unexpected error: cannot generate displayName" );
			} else {
				name += str;
			}
		}
		return name;
	}
	

	/** Persist a new <code>FileSystem</code> object to the database. */
	public static FileSystemJdo persistJdo(FileSystem obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		// Starts with an empty source-token map; callers that need the token-to-guid results use
		// the overload that takes a map.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext)");
		FileSystemJdo returnValue = null;
		returnValue = persistJdo( obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext)");
		return returnValue;
	}

	/** Persist a new <code>FileSystem</code> object to the database. */
	public static FileSystemJdo persistJdo(FileSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Passed to the naming utility with the GUID computation; this method does not read it
		// back afterwards.
		HashMap dependencyMap = new HashMap(13); //name is dependent on parent and mountPoint
		// List of GuidResult entries for the objects in the graph. getTopGuid, getMasterGuid and
		// getGuidResult search it by object, and the recursive persist passes it down unchanged.
		List guidMap = null;

		// Collects every queued change for the whole graph. Nothing is written until
		// updatePersistentStore runs after the recursive persist below.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// Candidate GUIDs are computed for the bean and, through it, for the objects it refers
			// to, in the context version.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	
			// Looking for instances which need to be merged
			if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
				// Merging runs only with both reconciliation switches on. getGuidMasters returns
				// the stored masters matched by this object's candidate GUIDs, and fewer than two
				// means there is nothing to merge.
				List masterGuids = getGuidMasters(obj, guidMap);

				if ( masterGuids != null && masterGuids.size() > 1 ) {
					// we found >1 instance that need to be merged...at this point so far we don't know which is the master
					ArrayList masterJdos = new ArrayList();

					for ( int i = 0; i < masterGuids.size(); i++ ) {
						Guid aMasterGuid =  (Guid) masterGuids.get(i);
						// Loads each master by guid in the same order. An entry may be null when a
						// guid has no stored row, and such entries are skipped in the merge loop
						// below.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// determine which guid of all is the master
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
					// determineDurableMasterJdo chooses the survivor; a null result skips the
					// merge entirely and persisting continues with the unmodified guid list.
					if ( durableJdo != null ) {

					// remove the durable jdo from the masterJdos array list since we don't need to process it below
					masterJdos.remove(durableJdo);
					
					// Since we computed a new durable master jdo and master guid we need to update our global guid arrays to use the new master guid
					GuidResult gResult = getGuidResult( guidMap, obj );
					// This list belongs to the bean's GuidResult inside guidMap, so reordering it
					// changes which guid later lookups treat as the object's top guid.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();

					// Removing first avoids a duplicate entry. For example, guids [g2, g1] with
					// durable g1 become [g1, g2], so the survivor is picked from then on.
					guids.remove(durableGuid);
					guids.add(0, durableGuid); // force head of list
					
					// Merges each other loaded master into the survivor; the merge queues its
					// changes in the same updateMap that the persist below extends.
					for ( int i = 0; i < masterJdos.size(); i++ ) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

						// reconciliation merge
						if ( transientJdo != null ) {
							// transientJdo is merged into the master jdo durableJdo
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			
			if ( props.getTopomgrGuidAliasing() ) {
				// With aliasing on, the computed GUIDs are correlated with existing aliases before
				// any object is looked up.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// Any failure in GUID computation or merging, including runtime errors, is reported as
			// MissingKeyException, so callers see a single exception type for this stage.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// The recursion starts with an empty processed set. That set is shared by the whole graph
		// and stops a bean from being applied twice.
		FileSystemJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Applies everything queued by the merge and the recursive persist in one step, and passes
		// the source-token map along.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if ( props.getTopomgrGuidAliasing() ) {
			// Alias tables are updated over a JDBC connection taken from the persistence manager,
			// and the finally block closes it whether or not the update succeeds.
			java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection(); 
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {conn.close();}catch(Exception ex){log_.error("Unexpected error", ex);}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.FileSystem, Map, TopologyActionContext)");
		return jdo;
	}
	
	/** Recursively persist a <code>FileSystem</code> object. */
	public static FileSystemJdo persistJdo(FileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		// Null for a new object. It is set only when an existing stored object already carries
		// priorities, and it then drives the per-attribute source checks in updateJdoByObj.
		String attrPriosFromDb = null;
        // recurse to root of object hierarchy
        try {
            // The parent is persisted first, so its jdo is already in updateMap when this object's
            // parent update refers to it. A parent without a guid is logged and skipped, while a
            // GUID clash is rethrown.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Checks jdos queued in this run first, then the database by master guid.
		BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
		if ( existingJdo == null ) {
			// A new object takes the top guid of its candidates. Without one it has no identity,
			// so MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			} else {
				FileSystemJdo jdo = new FileSystemJdo(masterGuid, ctx);
				try {
					// Records which guid each source token resolved to. Objects without a token
					// are pooled in a Set under the empty-string key instead.
					if (obj.hasSourceToken())
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					else
		        		if (stknGuidMap.containsKey("")) {
		        			// Removing and re-putting the same set under "" leaves it mapped with
		        			// the new guid added. For example, with "" mapped to {g1}, a
		        			// token-less object g2 leaves "" mapped to {g1, g2}.
		        			Set s = (Set) stknGuidMap.get("");
		        			s.add(masterGuid);
		    				stknGuidMap.remove("");
		        			stknGuidMap.put("", s);
		        		}
		        		else {
		        			Set s = new java.util.HashSet();
		        			s.add(masterGuid);
		        			stknGuidMap.put("", s);
		        		}
				} catch (AttributeNotSetException ex) {
					// A failed token read is only logged, and the object is still created without
					// a token entry.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
				// The creation is queued before any attribute update. This also makes the new jdo
				// visible to the findJdo scans of updateMap in nested calls and in the final
				// lookup below.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				try {
				    // Applies the bean's attributes with null stored priorities, since a new
				    // object has none yet.
				    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
		} else { //object already exists
            // A no-op update registers the existing jdo in updateMap, so later lookups in the same
            // run find it there without another query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// existingJdo is already known to be non-null here; the stored priorities feed the
			// per-attribute source checks in updateJdoByObj.
			if (existingJdo != null && existingJdo.hasAttrPrios()){
			    attrPriosFromDb = existingJdo.getAttrPrios();
			    if (attrPriosFromDb != null) {
	                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	            }
			}
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
		        		if (stknGuidMap.containsKey("")) {
		        			Set s = (Set) stknGuidMap.get("");
		        			s.add(existingJdo.getGuid());
		    				stknGuidMap.remove("");
		        			stknGuidMap.put("", s);
		        		}
		        		else {
		        			Set s = new java.util.HashSet();
		        			s.add(existingJdo.getGuid());
		        			stknGuidMap.put("", s);
		        		}
			} catch (AttributeNotSetException ex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Seeing an object again revives a soft-deleted row through a queued update rather
			// than a direct write.
			if ( existingJdo.getDeleted() ) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false)));
			}
			// Priority only ever improves, because a lower number replaces a higher one. For
			// example, stored 5 with request 2 queues 2, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// The higher the priority number value the less importance it has to us. 
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() )));
			}
			// Three cases by class. A stored jdo of this class or a subclass is updated in place,
			// one of a superclass is morphed into a new FileSystemJdo, and any other class is only
			// logged.
			if (FileSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
				    ((FileSystemJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// The run id is refreshed only after the attributes are queued, and only when it
				// differs from the request's.
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(ctx.getRequestContext().getRunId() )));
				}
			} else if (existingJdo.getClass().isAssignableFrom(FileSystemJdo.class)) {
				// Morph path: a superclass row is replaced by a FileSystemJdo with the same guid
				// and stored key. The old object's copyJdo fills the common fields, morphJdo links
				// old and new in updateMap, and the bean is then applied on top.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				FileSystemJdo jdo;
				try {	
					jdo = new FileSystemJdo(existingJdo.getGuid(), ctx);
					// The constructor built a key from the guid and the current version, so this
					// overwrites it with the stored key and the morphed object keeps its database
					// identity.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
				    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}	else {
			    try {
			        // An unrelated class is only logged. No update is applied, and the final
			        // lookup below then fails its cast.
			        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "FileSystemJdo", existingJdo.getClass().getName() }));
			    } catch (AttributeNotSetException ex) {
			        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
	    // The object is looked up again after all updates are queued. It is now found in
	    // updateMap, and a match of another class makes the cast fail.
	    FileSystemJdo objToReturn = null;
		BaseJdo bjdo=null;
		try
		{
			bjdo = findJdo( obj, guidMap, ctx, updateMap );
			objToReturn =  (FileSystemJdo) bjdo;
		}
		catch(ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				// Throws GuidExistsException carrying the stored object, which the catch below
				// logs and rethrows. If the guid read fails instead, only a log entry is made and
				// null is returned.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
		    catch (AttributeNotSetException iex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// When lookup fails, findJdoTest runs so that sameJdoTest logs each key mismatch to
		// explain why no jdo was found; null is still returned.
		if( objToReturn == null || !(objToReturn instanceof FileSystemJdo)) // error handling when we can't find the jdo
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "FileSystemJdo" }));
		}
		return objToReturn;
	}

	/** Persist a new <code>FileSystem</code> object to the database. */
	public static FileSystemJdo persistJdo3(FileSystem obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException{
		// Same as the map-taking persistJdo, with the caller's source-token map and the arguments
		// in a different order.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext, Map");
		FileSystemJdo returnValue = null;
		returnValue = persistJdo( obj, stknGuidMap, ctx );
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.FileSystem, TopologyActionContext, Map");
		return returnValue;
	}

  /**
   * Get JDO object that is associated with FileSystem object from database using FileSystem objects.<br/>
   * May return NULL if jdo is not found.
   * 
   * @param obj - object based on which jdo will be identified
   * @param ctx - action context
   * @return jdo object corresponding to object
   */
  public static BaseJdo getJdoByGuid(FileSystem obj, TopologyActionContext ctx)
  {
    try
    {
      // Resolves the bean's own guid through aliasing, unlike getJdo, which uses the master guid
      // computed by the naming utility.
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }


  /**
   * Get JDO object that is associated with FileSystem object from database using the computed master guid.<br/>
   * May return NULL if jdo is not found.
   * 
   * @param obj - object based on which jdo will be identified
   * @param ctx - action context
   * @param updateMap - contains jdos that were added to recovery dataset but not persisted
   * @return jdo object corresponding to object
   * @throws MissingKeyException if neither a master nor a top guid can be computed
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.FileSystem obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Candidate GUIDs are recomputed from the bean's attributes on every call, and a failure
      // yields null rather than an exception.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // A missing master with an existing top guid means the object is identifiable but not yet
    // stored, so null is returned. Missing both means it cannot be keyed at all, which throws.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
      return null;
    }
    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }


  /**
   * Get JDO object that is associated with FileSystem object from database using guid.<br/>
   * May return NULL if jdo is not found.
   * 
   * @param guid - guid based on which jdo will be identified
   * @param ctx - action context
   * @return jdo object corresponding to the GUID
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    Connection conn = null;
    try
    {
      // Aliasing may map the given guid to a different master, and the lookup then uses that
      // master. A guid with no master returns null before any query runs.
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      // Runs on every path, including the early null return, so the connection is closed after
      // every attempt.
      try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
    }
  }
  
  


  /**
   * Internal method - performs the actual lookup using the GUID.
   * 
   * @param guid - guid based on which jdo will be identified
   * @param ctx - action context
   * @return jdo object corresponding to the GUID
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The version is written into the filter text while the guid is bound as param1, so only
      // rows in the context's version match.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      // runQuerySingle returns at most one jdo; a null result is logged at debug level and
      // returned as null.
      BaseJdo result = runQuerySingle( filter, paramDecl, paramList, FileSystemJdo.class, ctx.getPersistenceManager() );
      if (result != null)
      {
        log_.debug("com.seldelor.platform.model.topology.sys.FileSystem found : " + guid);
        return result;
      }
      else
      { 
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo not found - " + filter); 
        return null; 
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Get JDO object that is associated with FileSystem object.<br/>
   * First, the list of guids is used to check if objected was already updated by another action (=in recovery dataset),
   * then if it wasn't, database is querried.<br/>
   * If jdo is not found, NULL is returned.
   * 
   * @param obj - object based on which jdo will be identified
   * @param guidMap - list of guids
   * @param ctx - action context
   * @param updateMap - contains jdos that were added to recovery dataset but not persisted
   * @return jdo object corresponding to object
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.FileSystem obj, List guidMap,
                                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // The top guid is what the queued jdos are matched against, while the database fallback uses
    // the master guid, which may differ.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) 
    { 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); 
      throw new MissingKeyException(); 
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Scans every jdo queued in this run, whatever its class, so a match of another class can be
    // returned; persistJdo's cast detects that case.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      try
      {
        // An entry whose guid cannot be read is logged and skipped, and the scan continues.
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // A null master guid means the object is not stored yet, so null is returned without querying.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Searches by key attributes instead of GUIDs. A MissingKeyException from the search is replaced
   * by one whose message is the model class name.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.FileSystem obj,
                                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.sys.FileSystem");
    return null;
  }

  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.FileSystem obj,
                                        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once and compared with each queued FileSystemJdo through sameJdo.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof FileSystemJdo)
          if (((FileSystemJdo) j).sameJdo((com.seldelor.platform.model.topology.sys.FileSystem) obj, objKeys, ctx, updateMap)) return j;
      }
      // When nothing queued matches, falls back to the guid-based getJdo, which may throw
      // MissingKeyException when no guid can be computed.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
      return null;
    } finally {
      // Clears the key map on every exit, including exceptions.
      if (objKeys != null) { objKeys.clear(); objKeys = null; }
    }
  }





  /**
   * Diagnostic lookup used by persistJdo when its final lookup fails; it returns the same kind of
   * result as findJdo but logs mismatches along the way.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.FileSystem obj, 
                                    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return null;
  }

  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      // The instanceof test is against the model interface, and the cast that follows is to this
      // class.
      if (j instanceof FileSystem)
        if (((FileSystemJdo) j).sameJdoTest((com.seldelor.platform.model.topology.sys.FileSystem) obj, ctx, updateMap)) return j;
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return null;
  }


  /**
   * Accepts either of two identity keys: mount point together with parent, or the managed system
   * name alone. A missing key value counts as a mismatch for its group, and values are compared
   * with whatever findLatestValue derives from the stored field and updateMap.
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.sys.FileSystem obj, 
                         Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // if any of the attributes is not set, they are considered not equal
    boolean notSame = false;
    // notSame is still false here, so the mount-point test always runs.
    if (!notSame)
    if (objKeys.get("mountPoint") != null)
    {
      String objVal = (String) objKeys.get("mountPoint");
      String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) notSame = true;
    } else { notSame = true; }
    if (!notSame)
    if (objKeys.get("parentFileSystem") != null)
    {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentFileSystem");
      // Looked up under the name "parent" while the key map uses "parentFileSystem"; the two names
      // refer to the same reference.
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
      if (!jdoCompare(objVal, jdoVal)) notSame = true;
    } else { notSame = true; }
    // Both parts of the first key matched. For example, "/data" under the same computer system
    // matches even when the managed system names differ.
    if (!notSame) return true;
    // Reset so that a failed first key does not decide the second; a matching managed system name
    // alone still returns true.
    notSame = false;
    if (!notSame)
    if (objKeys.get("managedSystemName") != null)
    {
      String objVal = (String) objKeys.get("managedSystemName");
      String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) notSame = true;
    } else { notSame = true; }
    if (!notSame) return true;
    return false;
  } 


  /**
   * Works like sameJdo but reads the bean directly and logs each mismatch with a fresh stack
   * trace. An attribute the bean lacks is skipped rather than counted as different, so a bean with
   * neither mount point nor parent matches the first key.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame)
    try
    {
      if (obj.hasMountPoint())
      {
        // Purified the same way updateJdoByObj stores it, so stored and incoming values compare on
        // equal terms.
        String objVal = purifyString(obj.getMountPoint(), 192);
        String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal}), new Exception()); }
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "mountPoint"}), new Exception());
      notSame = true; 
    }
    try
    {
      // The parent is compared only while the mount point has not already failed, and only when
      // the bean has a parent.
      if ((!notSame) && (obj.hasParent()))
      {
        // The bean's parent is resolved through the computer system's keyed search, and the result
        // is compared as a jdo.
        BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal}), new Exception()); }
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "parent"}), new Exception());
      notSame = true; 
    }
    // First key matched, or was not present on the bean.
    if (!notSame) return true;
    notSame = false;
    if (!notSame)
    try
    {
      if (obj.hasManagedSystemName())
      {
        String objVal = purifyString(obj.getManagedSystemName(), 192);
        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal}), new Exception()); }
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "managedSystemName"}), new Exception());
      notSame = true; 
    }
    if (!notSame) return true;
    return false;
  } 





  /**
   * Only set attributes get a key, and sameJdo treats a missing key as a mismatch. The parent key
   * holds the resolved ComputerSystemJdo and may be null when none is found, which also counts as
   * missing.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasMountPoint())
      {
        // Purified with the same argument as the stored value so that sameJdo's string comparison
        // lines up.
        keys.put("mountPoint", purifyString(obj.getMountPoint(), 192));
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "mountPoint"}), new Exception());
    }
    try
    {
      if (obj.hasParent())
      {
        // Resolving the parent may itself search updateMap and the database; a MissingKeyException
        // there only drops this key.
        keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "managedSystemName"}), new Exception());
    }
    return keys;
  } 





  /**
   * Two jdos are similar when their mount points are equal and non-null, or their managed system
   * names are equal and non-null; a null argument is never similar.
   */
  public boolean similarJdo(FileSystemJdo obj)
  {
    if (obj == null) return false;
    // if any of the attributes is not set, they are considered not equal; 
    // if the attributes of either key are equal, the JDOs are similar
    boolean notSimilar = false;
    if (!notSimilar)
    if ((jdoGetmountPoint_(this) == null) || (jdoGetmountPoint_(obj) == null) || (!jdoGetmountPoint_(this).equals(jdoGetmountPoint_(obj)))) notSimilar = true;
    // Mount points matched, so the managed system name is not consulted.
    if (!notSimilar) return true;
    notSimilar = false;
    if (!notSimilar)
    if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null) || (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) notSimilar = true;
    if (!notSimilar) return true;
    return false;
  }

	/**
	 * Populates this JDO object from the given OMG bean object. To be used during update operations.
	 * @param obj is the OMG bean
	 * @param guidMap contains the mapping between OMG GUIDs and JDO GUIDs.
	 * @param ctx is the convenience object that contains arguments that go through the topology manager's APIs
	 * @param processedObjs contains the objects that were already processed during a persistModel operation.
	 * @param updateMap contains the mapping of JDO objects to JdoUpdate instances. This is used to update
	 * existing JDO fields with those that are to be passed over from the OMG bean that is being persisted
	 */	
	public void updateJdoByObj(FileSystem obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		//Get the map that stores all the attributes get set by this JdoUpdate
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		//Get the data source info
		ArrayList classNames = updateMap.getClassNames();
		// Adds this model class to the shared class-name list, which is passed to every
		// prioritization check and to buildAttrPrioString.
		classNames.add("com.seldelor.platform.model.topology.sys.FileSystem");
		//Get the data source ID so we can compare with what is the database
		Guid mssGuid = null;
		mssGuid = ctx.getMssGuid();
		// Without the apc_ helper the source id stays at this value, the stored priorities are not
		// parsed, and every shouldWrite below stays true.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// Parses the stored priorities passed in by persistJdo; a new object passes null.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// Returns before any update when this bean was already applied in this run, which stops
		// cycles through mounted, inherited or role references. The class name was already
		// appended above.
		if (processedObjs.contains(obj)) {
			return;
		}
		//Handle BiDi related fields
		try {
			String bidiFormat = null;
			boolean endLookup = false;
			// Starts true; only flags 3 and 4, or a missing context format in the fallback, turn
			// normalization off.
			boolean bidiTransform = true;
			//Get this object's own bidiFormat, if set
			if (hasBidiFormat() ) {
				// This jdo's stored format is read first, so it wins over the bean's format and
				// the context's format.
				bidiFormat = this.getBidiFormat();
			}
			//Get the BiDi attributes from the current object being processed
			if ( obj.hasBidiFlag() ) {
				int bidiFlag = obj.getBidiFlag();
				//2 means the bidi format value is contained in its own bidiFormat field
				if ( bidiFlag == 2 ) {
					// The stored format still wins; the bean's own format is used only when this
					// jdo has none.
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat() ) {
						bidiFormat = obj.getBidiFormat();
					}
				//1 means you must have automatic recognition with the recognizer
				} else if ( bidiFlag == 1 ) {
					endLookup = true;
					if (bidiFormat == null) {
						// Detection runs only when no format is stored, and its result is checked
						// with the others before use.
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					// Flags 3 and 4 end the lookup and switch normalization off, while bidiFormat
					// keeps whatever this jdo had stored.
					endLookup = true;
					bidiTransform = false;
				}
			}
			//Without a decisive bidi flag, fall back to the request context's bidi format
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// Without a context format no normalization runs, even when this jdo has a stored
				// format.
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// Writes the resolved format onto the caller's bean when BiDiEngine accepts it, and
			// clears it otherwise. The bidiFormat attribute queued further down is read back from
			// this bean.
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			try {
				if (obj.hasParent()) {
					// The parent is resolved by guid. Only when it is found are both sides queued:
					// this object's parent reference and the entry in the parent's fileSystems
					// list.
					ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) {
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
						// The Contains relation class is handed to the array-add update for the
						// parent's fileSystems list.
						updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "fileSystems", this, com.seldelor.platform.model.topology.relation.Contains.class, false));
						//Add a no-op update for every file system of the parent
						List childFileSystems = null;
						// Reads the list straight from the parent through its static accessor, so
						// it includes file systems that are not part of this request.
						childFileSystems = ComputerSystemJdo.jdoGetfileSystems_( parentJdo );
						if (childFileSystems != null) {
							Iterator childIter = childFileSystems.iterator();
							while (childIter.hasNext()) {
								BaseJdo childJdo = (BaseJdo)childIter.next();
								updateMap.add(childJdo, new JdoNoOpUpdate(childJdo));
							}
						}
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasMountPoint()) {
					// Each string attribute follows the same steps: purify, optionally normalize
					// for BiDi, ask the prioritization whether the incoming source may overwrite,
					// then queue the update and record the source.
					String strVal = purifyString(obj.getMountPoint(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of mountPoint");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "mountPoint", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						// The check compares the incoming source against the source recorded for
						// this attribute in the stored priorities; a false result leaves the
						// stored value untouched.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mountPoint");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "mountPoint", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "mountPoint";
						// The recorded key is lowercased, so "mountPoint" is stored as
						// "mountpoint"; buildAttrPrioString later reads these keys.
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasManagedSystemName()) {
					// Managed system name is one of the identity keys that sameJdo and similarJdo
					// read, so its stored value changes how later lookups match.
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "managedSystemName";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			//Before processing arrays of other objects, add it to the global map (processedObjs)
			processedObjs.add(obj);
			// The bean was added to processedObjs just above, after the identity attributes and
			// before any referenced object is persisted, so a cycle back to this bean returns at
			// the guard at the top.
			try {
				if (obj.hasType()) {
					String strVal = purifyString(obj.getType(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of type");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "type";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasCapacity()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capacity");
					}
					if (shouldWrite) {
						// Numeric values skip purifying and BiDi normalization and are queued
						// boxed.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "capacity", new java.lang.Long(obj.getCapacity())));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "capacity";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasMountedFileSystem()) {
					BaseJdo persistedJdo = null;
					try {
						// The referenced file system is persisted first through persistOther,
						// sharing processedObjs and updateMap. This happens even when
						// prioritization then refuses the reference write.
						persistedJdo = ((FileSystemJdo)persistOther(obj.getMountedFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap));
					} catch (GuidExistsException gee) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
						throw gee;
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "mountedFileSystem");
					}
					if (shouldWrite) {
						// Queued as an object reference carrying the Realizes relation class.
						updateMap.add(this, new JdoObjectUpdate(this, "mountedFileSystem", persistedJdo, false, com.seldelor.platform.model.topology.relation.Realizes.class, false));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "mountedFileSystem";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasInheritedFileSystem()) {
					BaseJdo persistedJdo = null;
					try {
						// Same pattern as the mounted file system, with the Virtualizes relation
						// class.
						persistedJdo = ((FileSystemJdo)persistOther(obj.getInheritedFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap));
					} catch (GuidExistsException gee) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
						throw gee;
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "inheritedFileSystem");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "inheritedFileSystem", persistedJdo, false, com.seldelor.platform.model.topology.relation.Virtualizes.class, false));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "inheritedFileSystem";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasAvailableSpace()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "availableSpace");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "availableSpace", new java.lang.Long(obj.getAvailableSpace())));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "availableSpace";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasRoles()) {
					// Null entries are skipped with a warning, and every other role is persisted
					// and collected in array order. The collected array is then queued as a single
					// array update.
					com.seldelor.platform.model.topology.process.Role[] roleArray = obj.getRoles();
					List roleSet = new Vector();
					if (roleArray != null) {
						for (int i = 0; i < roleArray.length; i++) {
							if (roleArray[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
							} else {
								try {
									BaseJdo roleJdo = persistOther(roleArray[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									// persistOther returns a BaseJdo, and the cast means each
									// persisted role must be a RoleJdo.
									roleSet.add((RoleJdo)roleJdo);
								} catch (GuidExistsException gee) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
									throw gee;
								}
							}
						}
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite) {
						// The ControlsAccess relation class accompanies the array update; an empty
						// or all-null role array still queues an empty array.
						updateMap.add(this, new JdoArrayUpdate(this, "roles", roleSet.toArray(new Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "roles";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasObjectType()) {
					// The object type bypasses prioritization and is not recorded in
					// attrsThatWereSet, so it is written whenever the bean has it.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasExtendedAttributes()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					// Replaced by the clone before use whenever the write is allowed; otherwise it
					// is never queued.
					byte[] extendedBytes = new byte[1];
					if (shouldWrite) {
						// Cloning means later changes to the bean's array do not reach the queued
						// update.
						extendedBytes = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", extendedBytes));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "extendedAttributes";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			
			// The bean's flag is set to 3 before it is read back, so the value queued for bidiFlag
			// comes from the bean after this call, not the flag that steered the BiDi lookup
			// above.
			obj.setBidiFlag(3);
			try {
				if( obj.hasBidiFlag() ) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag()) ));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "bidiFlag";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasDescription()) {
					// Description goes through purifyBlob rather than purifyString and receives no
					// length argument.
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "description";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasCmdbSource()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite) {
						// Stored through a guid update in string form. A cmdbSource that fails to
						// parse throws AttributeNotSetException, which the catch below logs.
						updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "cmdbSource";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasCDMSource()) {
					// Purified and normalized like the other strings.
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "CDMSource";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasAdminState()) {
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite) {
						// Boxed into an Integer, so a state of 0 is still written.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "adminState";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasSourceToken()) {
					// The stored token is purified and may be normalized, while persistJdo maps
					// the raw token from the bean into stknGuidMap.
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "sourceToken";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			try {
				if (obj.hasContextIp()) {
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "contextIp";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}
			
			try {
				if( obj.hasLabel() ) {
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "label";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}

			try {
				if( obj.hasBidiFormat() ) {
					// The format string itself is normalized using the resolved format when the
					// transform is on.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					//Compare the prioritization level
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						//If the update actually takes place, then record what was set so we can write it out into the db as soon as the update finishes
						String attrKey = "bidiFormat";
						attrKey = attrKey.toLowerCase();
						Integer sourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrKey, sourceId);
					}
				}
			} catch (AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
			}

			try {
				// The timestamp refresh is chosen per request. The time is recorded as text under
				// the key "lastModifiedTime" without lowercasing, unlike the Integer source ids
				// recorded for attributes.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					Long timeValue = new Long(timeMillis);
					String timeText = timeValue.toString();
					attrsThatWereSet.put("lastModifiedTime", timeText);
				}
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}
			try {
				// Both switches must be on, and apc_ must be present, before the priority string
				// is rebuilt.
				if (recFeaturesEnabled) {
					if (recAttrPrioEnabled) {
						//Prepare the attr prio string
						String attrPriosTmp = null;
						if (apc_ != null) {
							// Combines the stored sources with those just recorded in
							// attrsThatWereSet; a null result means nothing is queued for
							// attrPrios.
							attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
						}
						//Set the modified attr prio string if there had been a change
						if (attrPriosTmp != null) {
							updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
						}
					}
				}
			} catch (Exception e) {
				// Failures here only lose the priority string, and the attribute updates queued
				// above stay in place.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, e);
			}
		} catch (Exception e) {
			// Failures anywhere above are logged. MissingKeyException and GuidExistsException pass
			// through unchanged, and anything else becomes MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException) {
				throw (MissingKeyException)e;
			}
			if (e instanceof GuidExistsException) {
				throw (GuidExistsException)e;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

  // Copies every attribute that is set on this instance onto the target;
  // the parent reference is resolved through the update map's morph targets.
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // A target of another class only logs, and nothing is copied.
    if(!(copyToJdo instanceof FileSystemJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    } else {
      // Fields not copied here, such as pk, version, runId, priority, deleted and attrPrios, keep
      // the target's own values; persistJdo sets the morphed target's pk separately.
      FileSystemJdo out = (FileSystemJdo)copyToJdo;

      try {
        if(jdoGetparentFileSystem_(this) != null)
          jdoSetparentFileSystem_(out, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentFileSystem_(this)));
        if(jdoGetmountPoint_(this) != null)
          jdoSetmountPoint_(out, jdoGetmountPoint_(this));
        if(jdoGetmanagedSystemName_(this) != null)
          jdoSetmanagedSystemName_(out, jdoGetmanagedSystemName_(this));
        if(jdoGettype_(this) != null)
          jdoSettype_(out, jdoGettype_(this));
        if(jdoGetcapacity_(this) != null)
          jdoSetcapacity_(out, jdoGetcapacity_(this));
        // References other than the parent are copied as they are, without checking morph targets.
        if(jdoGetmountedFileSystem_(this) != null)
          jdoSetmountedFileSystem_(out, jdoGetmountedFileSystem_(this));
        if(jdoGetinheritedFileSystem_(this) != null)
          jdoSetinheritedFileSystem_(out, jdoGetinheritedFileSystem_(this));
        if(jdoGetavailableSpace_(this) != null)
          jdoSetavailableSpace_(out, jdoGetavailableSpace_(this));
        if(jdoGetroles_(this) != null)
          jdoSetroles_(out, jdoGetroles_(this));
        if(jdoGetobjectType_(this) != null)
          jdoSetobjectType_(out, jdoGetobjectType_(this));
        if(jdoGetdisplayName_(this) != null)
          jdoSetdisplayName_(out, jdoGetdisplayName_(this));
        if(jdoGetextendedAttributes_(this) != null)
          jdoSetextendedAttributes_(out, jdoGetextendedAttributes_(this));
        if(jdoGetbidiFlag_(this) != null)
          jdoSetbidiFlag_(out, jdoGetbidiFlag_(this));
        if(jdoGetlastModifiedBy_(this) != null)
          jdoSetlastModifiedBy_(out, jdoGetlastModifiedBy_(this));
        if(jdoGetdescription_(this) != null)
          jdoSetdescription_(out, jdoGetdescription_(this));
        if(jdoGetcmdbSource_(this) != null)
          jdoSetcmdbSource_(out, jdoGetcmdbSource_(this));
        if(jdoGetcreatedBy_(this) != null)
          jdoSetcreatedBy_(out, jdoGetcreatedBy_(this));
        // Copying the guid keeps the target's identity aligned with the source, which the morph
        // path in persistJdo relies on.
        if(jdoGetguid_(this) != null)
          jdoSetguid_(out, jdoGetguid_(this));
        if(jdoGetCDMSource_(this) != null)
          jdoSetCDMSource_(out, jdoGetCDMSource_(this));
        if(jdoGetadminState_(this) != null)
          jdoSetadminState_(out, jdoGetadminState_(this));
        if(jdoGetsourceToken_(this) != null)
          jdoSetsourceToken_(out, jdoGetsourceToken_(this));
        if(jdoGetcontextIp_(this) != null)
          jdoSetcontextIp_(out, jdoGetcontextIp_(this));
        if(jdoGetlabel_(this) != null)
          jdoSetlabel_(out, jdoGetlabel_(this));
        if(jdoGetbidiFormat_(this) != null)
          jdoSetbidiFormat_(out, jdoGetbidiFormat_(this));
        if(jdoGetlastModifiedTime_(this) != null) {
          jdoSetlastModifiedTime_(out, jdoGetlastModifiedTime_(this));
        }
      } catch (Exception ex) {
        // An exception stops the copy part-way, leaving the fields already copied in place.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }

    }
  }

  public void removeJdoRefs(TopologyActionContext context) {
  }

  public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
  }

  public void deleteJdoRefs(TopologyActionContext context) {
  }

  public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
  }

  public void restoreJdo(TopologyActionContext context) {
    // Restoring only clears the deleted flag, which undelete does directly.
    this.undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo compareToJdo, boolean includeDynamic, boolean includeDeep) {
    // Starts with a fresh cycle map for a top-level comparison.
    return this.compareJdo(compareToJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ObjectCompareResults results;
        // A pair already visited returns an empty result instead of recursing, which stops cycles
        // through mountedFileSystem or inheritedFileSystem.
        if (refMap.get(this, o) != null) {
            //this compare already exists
            return new ObjectCompareResults(this, o);
        }
        results = new ObjectCompareResults(this, o);
        //prime the compare results.
        refMap.put(this, o, results);
        FileSystemJdo right;
        try {
            right = (FileSystemJdo) o;
        } catch (Exception e) { // not a FileSystemJdo, nothing more to compare.
            return results;
        }
        // A scalar field produces an entry only when it differs: one side null, or both set and
        // unequal by equals. For example, type "ext3" against "xfs" adds
        // PrimitiveCompareResults("ext3","xfs"), and both null adds nothing.
        if ((jdoGettype_(this) != null) || (jdoGettype_(right) != null)) {

            if (jdoGettype_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(right)));
            } else if (jdoGettype_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!jdoGettype_(this).equals(jdoGettype_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(right)));
            }
        }
        if ((jdoGetmountPoint_(this) != null) || (jdoGetmountPoint_(right) != null)) {

            if (jdoGetmountPoint_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("mountPoint", new PrimitiveCompareResults(null, jdoGetmountPoint_(right)));
            } else if (jdoGetmountPoint_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("mountPoint", new PrimitiveCompareResults(jdoGetmountPoint_(this), null));
            } else if (!jdoGetmountPoint_(this).equals(jdoGetmountPoint_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountPoint");
                results.addNestedResults("mountPoint", new PrimitiveCompareResults(jdoGetmountPoint_(this), jdoGetmountPoint_(right)));
            }
        }
        if ((jdoGetcapacity_(this) != null) || (jdoGetcapacity_(right) != null)) {

            if (jdoGetcapacity_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("capacity", new PrimitiveCompareResults(null, jdoGetcapacity_(right)));
            } else if (jdoGetcapacity_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), null));
            } else if (!jdoGetcapacity_(this).equals(jdoGetcapacity_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "capacity");
                results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), jdoGetcapacity_(right)));
            }
        }
        // References recurse with the same refMap and add only non-empty nested results. The last
        // branch is reached only when both sides are set.
        if (jdoGetmountedFileSystem_(this) == null && jdoGetmountedFileSystem_(right) != null) {
            // a field is missing in left, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem");
            results.addNestedResults("mountedFileSystem", new ObjectCompareResults(null, jdoGetmountedFileSystem_(right)));
        } else if (jdoGetmountedFileSystem_(this) != null && jdoGetmountedFileSystem_(right) == null) {
            // a field is missing in right, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem");
            results.addNestedResults("mountedFileSystem", new ObjectCompareResults(jdoGetmountedFileSystem_(this), null));
        } else if (jdoGetmountedFileSystem_(this) != null || jdoGetmountedFileSystem_(right) != null) {
            ObjectCompareResults result = jdoGetmountedFileSystem_(this).compareJdo(jdoGetmountedFileSystem_(right), includeDynamic, includeDeep, refMap);
            if (!result.isEmpty()) {
                results.addNestedResults("mountedFileSystem", result);
            }
        }
        if (jdoGetinheritedFileSystem_(this) == null && jdoGetinheritedFileSystem_(right) != null) {
            // a field is missing in left, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem");
            results.addNestedResults("inheritedFileSystem", new ObjectCompareResults(null, jdoGetinheritedFileSystem_(right)));
        } else if (jdoGetinheritedFileSystem_(this) != null && jdoGetinheritedFileSystem_(right) == null) {
            // a field is missing in right, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem");
            results.addNestedResults("inheritedFileSystem", new ObjectCompareResults(jdoGetinheritedFileSystem_(this), null));
        } else if (jdoGetinheritedFileSystem_(this) != null || jdoGetinheritedFileSystem_(right) != null) {
            ObjectCompareResults result = jdoGetinheritedFileSystem_(this).compareJdo(jdoGetinheritedFileSystem_(right), includeDynamic, includeDeep, refMap);
            if (!result.isEmpty()) {
                results.addNestedResults("inheritedFileSystem", result);
            }
        }
        if ((jdoGetavailableSpace_(this) != null) || (jdoGetavailableSpace_(right) != null)) {

            if (jdoGetavailableSpace_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("availableSpace", new PrimitiveCompareResults(null, jdoGetavailableSpace_(right)));
            } else if (jdoGetavailableSpace_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("availableSpace", new PrimitiveCompareResults(jdoGetavailableSpace_(this), null));
            } else if (!jdoGetavailableSpace_(this).equals(jdoGetavailableSpace_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "availableSpace");
                results.addNestedResults("availableSpace", new PrimitiveCompareResults(jdoGetavailableSpace_(this), jdoGetavailableSpace_(right)));
            }
        }
        {
            // Roles are matched by similarJdo, not by position, and each left role takes the first
            // similar right role. Unmatched left roles are reported as left-only, unmatched right
            // roles as right-only, and only matched pairs are compared deeply.
            ArrayCompareResults arrCompareResults = new ArrayCompareResults();
            Collection leftArray = jdoGetroles_(this);
            Collection rightArray = jdoGetroles_(right);
            // Both lists null or empty means nothing to compare.
            if (!((leftArray == null || leftArray.size() == 0) && (rightArray == null || rightArray.size() == 0))) {

                if (leftArray != null) {
                    Iterator leftIterator = leftArray.iterator();
                    while (leftIterator.hasNext()) {
                        RoleJdo left = (RoleJdo) leftIterator.next();
                        boolean absent = true;
                        if (rightArray != null) {
                            Iterator rightIterator = rightArray.iterator();
                            while (rightIterator.hasNext()) {
                                RoleJdo right1 = (RoleJdo) rightIterator.next();
                                if (left.similarJdo(right1)) {
                                    ObjectCompareResults result = left.compareJdo(right1, includeDynamic, includeDeep, refMap);
                                    if (!result.isEmpty()) {
                                        arrCompareResults.addNestedResultsMatch(result);
                                    }
                                    absent = false;
                                    break;
                                }
                            }
                        }
                        if (absent) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "roles, left missing");
                            arrCompareResults.addNestedResultsLeft(new ObjectCompareResults(left, null));
                        }
                    }
                }
                if (rightArray != null) {
                    Iterator rightIterator = rightArray.iterator();
                    while (rightIterator.hasNext()) {
                        RoleJdo right1 = (RoleJdo) rightIterator.next();
                        boolean absent = true;
                        if (leftArray != null) {
                            Iterator leftIterator = leftArray.iterator();
                            while (leftIterator.hasNext()) {
                                RoleJdo left = (RoleJdo) leftIterator.next();
                                // This pass only detects right-only roles; matched pairs were
                                // already compared in the left pass.
                                if (right1.similarJdo(left)) {
                                    absent = false;
                                    break;
                                }
                            }
                        }
                        if (absent) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "roles, right missing");
                            arrCompareResults.addNestedResultsRight(new ObjectCompareResults(null, right1));
                        }
                    }
                }
            }
            if (!arrCompareResults.isEmpty()) {
                results.addNestedResults("roles", arrCompareResults);
            }
        }
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(right) != null)) {

            if (jdoGetmanagedSystemName_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
            } else if (jdoGetmanagedSystemName_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
            }
        }
        // The fields compared here leave out the parent, displayName, objectType, CDMSource,
        // contextIp, extendedAttributes and the bookkeeping fields pk, version, runId, priority,
        // deleted and attrPrios.
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(right) != null)) {

            if (jdoGetbidiFlag_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
            } else if (jdoGetbidiFlag_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(right) != null)) {

            if (jdoGetlastModifiedBy_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
            } else if (jdoGetlastModifiedBy_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(right) != null)) {

            if (jdoGetdescription_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
            } else if (jdoGetdescription_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
            }
        }
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(right) != null)) {

            if (jdoGetcmdbSource_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
            } else if (jdoGetcmdbSource_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(right) != null)) {

            if (jdoGetcreatedBy_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
            } else if (jdoGetcreatedBy_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
            }
        }
        // Because guids are compared, two objects that are otherwise equal but have different
        // identities still show a difference.
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(right) != null)) {

            if (jdoGetguid_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
            } else if (jdoGetguid_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(right) != null)) {

            if (jdoGetadminState_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
            } else if (jdoGetadminState_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(right) != null)) {

            if (jdoGetsourceToken_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
            } else if (jdoGetsourceToken_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(right) != null)) {

            if (jdoGetlabel_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
            } else if (jdoGetlabel_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(right) != null)) {

            if (jdoGetbidiFormat_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
            } else if (jdoGetbidiFormat_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
            }
        }
        // Compared as Long values, so the same millisecond on both sides adds no entry.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(right) != null)) {

            if (jdoGetlastModifiedTime_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
            } else if (jdoGetlastModifiedTime_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
            }
        }
        return results;
    }

    //see BaseJdo.compareJdoForMerge()
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh cycle map, as compareJdo does.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
            boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap)
	{
            // If in cyclical ref map then return an empty ObjectCompareResults (so we don't do the same comparisons twice).
			if ( refMap.get(this, o) != null)
				return new ObjectCompareResults(this, o);

            // The result is registered in refMap before any nested comparison, so a cycle back to
            // this pair returns the empty result above.
            ObjectCompareResults results = new ObjectCompareResults( this, o );
			refMap.put( this, o, results );

            FileSystemJdo obj = null;
            try
            {
                // A comparison object of another class fails the cast and returns the empty
                // result.
                obj = (FileSystemJdo)o;
            }
            catch( Exception ex )
            {
                return results;
            }

            // Follows the same field rules as compareJdo, with two differences: extendedAttributes
            // is compared, by content, and nested references and roles recurse through
            // compareJdoForMerge.
            if ( jdoGettype_(this) != null  ||  jdoGettype_(obj) != null  )
            {
                if ( jdoGettype_(this) == null )
                {
                    results.addNestedResults( "type", new PrimitiveCompareResults( null, jdoGettype_(obj) ) );
                }
                else if ( jdoGettype_(obj) == null )
                {
                    results.addNestedResults( "type", new PrimitiveCompareResults( jdoGettype_(this), null ) );
                }
                else if ( ! jdoGettype_(this).equals( jdoGettype_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "type" );
                    results.addNestedResults( "type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj) ) );
                }
            }

            if ( jdoGetmountPoint_(this) != null  ||  jdoGetmountPoint_(obj) != null  )
            {
                if ( jdoGetmountPoint_(this) == null )
                {
                    results.addNestedResults( "mountPoint", new PrimitiveCompareResults( null, jdoGetmountPoint_(obj) ) );
                }
                else if ( jdoGetmountPoint_(obj) == null )
                {
                    results.addNestedResults( "mountPoint", new PrimitiveCompareResults( jdoGetmountPoint_(this), null ) );
                }
                else if ( ! jdoGetmountPoint_(this).equals( jdoGetmountPoint_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountPoint" );
                    results.addNestedResults( "mountPoint", new PrimitiveCompareResults(jdoGetmountPoint_(this), jdoGetmountPoint_(obj) ) );
                }
            }

            if ( jdoGetcapacity_(this) != null  ||  jdoGetcapacity_(obj) != null  )
            {
                if ( jdoGetcapacity_(this) == null )
                {
                    results.addNestedResults( "capacity", new PrimitiveCompareResults( null, jdoGetcapacity_(obj) ) );
                }
                else if ( jdoGetcapacity_(obj) == null )
                {
                    results.addNestedResults( "capacity", new PrimitiveCompareResults( jdoGetcapacity_(this), null ) );
                }
                else if ( ! jdoGetcapacity_(this).equals( jdoGetcapacity_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "capacity" );
                    results.addNestedResults( "capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), jdoGetcapacity_(obj) ) );
                }
            }


            if ( jdoGetmountedFileSystem_(this) == null  &&  jdoGetmountedFileSystem_(obj) != null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem" );
                results.addNestedResults("mountedFileSystem", new ObjectCompareResults( null, jdoGetmountedFileSystem_(obj) ));
            }
            else if ( jdoGetmountedFileSystem_(this) != null  && jdoGetmountedFileSystem_(obj) == null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem" );
                results.addNestedResults("mountedFileSystem", new ObjectCompareResults( jdoGetmountedFileSystem_(this), null ));
            }
            else if ( jdoGetmountedFileSystem_(this) != null  &&  jdoGetmountedFileSystem_(obj) != null )
            {
                // Both references are set here; the nested merge comparison shares the cycle map.
                ObjectCompareResults r = jdoGetmountedFileSystem_(this).compareJdoForMerge( jdoGetmountedFileSystem_(obj), includeDynamic, includeDeep,refMap);
                if (! r.isEmpty())
                    results.addNestedResults("mountedFileSystem", r );
            }

            if ( jdoGetinheritedFileSystem_(this) == null  &&  jdoGetinheritedFileSystem_(obj) != null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem" );
                results.addNestedResults("inheritedFileSystem", new ObjectCompareResults( null, jdoGetinheritedFileSystem_(obj) ));
            }
            else if ( jdoGetinheritedFileSystem_(this) != null  && jdoGetinheritedFileSystem_(obj) == null )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem" );
                results.addNestedResults("inheritedFileSystem", new ObjectCompareResults( jdoGetinheritedFileSystem_(this), null ));
            }
            else if ( jdoGetinheritedFileSystem_(this) != null  &&  jdoGetinheritedFileSystem_(obj) != null )
            {
                ObjectCompareResults r = jdoGetinheritedFileSystem_(this).compareJdoForMerge( jdoGetinheritedFileSystem_(obj), includeDynamic, includeDeep,refMap);
                if (! r.isEmpty())
                    results.addNestedResults("inheritedFileSystem", r );
            }

            if ( jdoGetavailableSpace_(this) != null  ||  jdoGetavailableSpace_(obj) != null  )
            {
                if ( jdoGetavailableSpace_(this) == null )
                {
                    results.addNestedResults( "availableSpace", new PrimitiveCompareResults( null, jdoGetavailableSpace_(obj) ) );
                }
                else if ( jdoGetavailableSpace_(obj) == null )
                {
                    results.addNestedResults( "availableSpace", new PrimitiveCompareResults( jdoGetavailableSpace_(this), null ) );
                }
                else if ( ! jdoGetavailableSpace_(this).equals( jdoGetavailableSpace_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "availableSpace" );
                    results.addNestedResults( "availableSpace", new PrimitiveCompareResults(jdoGetavailableSpace_(this), jdoGetavailableSpace_(obj) ) );
                }
            }


            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetroles_(this);
            Collection right = jdoGetroles_(obj);
            // Enters when either list is non-empty, which is the same condition compareJdo writes
            // as the negation of both being empty.
            if ( ! (left == null || left.size()==0) || ! (right == null || right.size()==0) )
            {
                if (left != null)
                {
                    Iterator iter = left.iterator();
                    while (iter.hasNext())
                    {
                        RoleJdo jdoLeft = (RoleJdo)iter.next();
                        boolean matchFound=false;
                        //find match in the right
                        if (right != null)
                        {

                            Iterator it2 = right.iterator();
                            while (it2.hasNext())
                            {
                                RoleJdo jdoRight = (RoleJdo)it2.next();
                                if (jdoLeft.similarJdo(jdoRight))
                                {
									// Matched roles are compared with the merge variant and added
									// only when they differ.
									ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep,refMap);
									if (! r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
                                    matchFound=true;
                                    break;
								}
                            }
                        }
                        if (!matchFound)
                        {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = roles, left missing" );
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults( jdoLeft, null));
                        }
                    }
                }

                if (right != null)
                {
                    Iterator iter = right.iterator();
                    while (iter.hasNext())
                    {
                        RoleJdo jdoRight = (RoleJdo)iter.next();
                        boolean matchFound=false;
                        //find match in the left
                        if (left != null)
                        {

                            Iterator it2 = left.iterator();
                            while (it2.hasNext())
                            {
                                RoleJdo jdoLeft = (RoleJdo)it2.next();
                                if (jdoRight.similarJdo(jdoLeft))
                                {
                                    matchFound=true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound)
                        {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = roles, right missing" );
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, jdoRight));
                        }
                    }
                }

            }
            if ( ! arrayCmp.isEmpty() )
                results.addNestedResults( "roles", arrayCmp);

            if ( jdoGetmanagedSystemName_(this) != null  ||  jdoGetmanagedSystemName_(obj) != null  )
            {
                if ( jdoGetmanagedSystemName_(this) == null )
                {
                    results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_(obj) ) );
                }
                else if ( jdoGetmanagedSystemName_(obj) == null )
                {
                    results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_(this), null ) );
                }
                else if ( ! jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "managedSystemName" );
                    results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj) ) );
                }
            }

            // Arrays.equals compares contents, so two distinct arrays holding the same bytes count
            // as equal, whereas equals on arrays would compare identity.
            if ( jdoGetextendedAttributes_(this) != null  ||  jdoGetextendedAttributes_(obj) != null  )
            {
                if ( jdoGetextendedAttributes_(this) == null )
                {
                    results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null, jdoGetextendedAttributes_(obj) ) );
                }
                else if ( jdoGetextendedAttributes_(obj) == null )
                {
                    results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), null ) );
                }
                else if ( ! Arrays.equals( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "extendedAttributes" );
                    results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj) ) );
                }
            }


            if ( jdoGetbidiFlag_(this) != null  ||  jdoGetbidiFlag_(obj) != null  )
            {
                if ( jdoGetbidiFlag_(this) == null )
                {
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
                }
                else if ( jdoGetbidiFlag_(obj) == null )
                {
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
                }
                else if ( ! jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFlag" );
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
                }
            }


            if ( jdoGetlastModifiedBy_(this) != null  ||  jdoGetlastModifiedBy_(obj) != null  )
            {
                if ( jdoGetlastModifiedBy_(this) == null )
                {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
                }
                else if ( jdoGetlastModifiedBy_(obj) == null )
                {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
                }
                else if ( ! jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedBy" );
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
                }
            }


            if ( jdoGetdescription_(this) != null  ||  jdoGetdescription_(obj) != null  )
            {
                if ( jdoGetdescription_(this) == null )
                {
                    results.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
                }
                else if ( jdoGetdescription_(obj) == null )
                {
                    results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
                }
                else if ( ! jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "description" );
                    results.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj) ) );
                }
            }

            if ( jdoGetcmdbSource_(this) != null  ||  jdoGetcmdbSource_(obj) != null  )
            {
                if ( jdoGetcmdbSource_(this) == null )
                {
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
                }
                else if ( jdoGetcmdbSource_(obj) == null )
                {
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
                }
                else if ( ! jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "cmdbSource" );
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
                }
            }


            if ( jdoGetcreatedBy_(this) != null  ||  jdoGetcreatedBy_(obj) != null  )
            {
                if ( jdoGetcreatedBy_(this) == null )
                {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
                }
                else if ( jdoGetcreatedBy_(obj) == null )
                {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
                }
                else if ( ! jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "createdBy" );
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
                }
            }

            // Guid differences are reported here too, so merging two masters always shows at least
            // a guid entry when their guids differ.
            if ( jdoGetguid_(this) != null  ||  jdoGetguid_(obj) != null  )
            {
                if ( jdoGetguid_(this) == null )
                {
                    results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
                }
                else if ( jdoGetguid_(obj) == null )
                {
                    results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
                }
                else if ( ! jdoGetguid_(this).equals( jdoGetguid_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "guid" );
                    results.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj) ) );
                }
            }

            if ( jdoGetadminState_(this) != null  ||  jdoGetadminState_(obj) != null  )
            {
                if ( jdoGetadminState_(this) == null )
                {
                    results.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
                }
                else if ( jdoGetadminState_(obj) == null )
                {
                    results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
                }
                else if ( ! jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "adminState" );
                    results.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj) ) );
                }
            }


            if ( jdoGetsourceToken_(this) != null  ||  jdoGetsourceToken_(obj) != null  )
            {
                if ( jdoGetsourceToken_(this) == null )
                {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
                }
                else if ( jdoGetsourceToken_(obj) == null )
                {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
                }
                else if ( ! jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "sourceToken" );
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
                }
            }


            if ( jdoGetlabel_(this) != null  ||  jdoGetlabel_(obj) != null  )
            {
                if ( jdoGetlabel_(this) == null )
                {
                    results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
                }
                else if ( jdoGetlabel_(obj) == null )
                {
                    results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
                }
                else if ( ! jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "label" );
                    results.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj) ) );
                }
            }


            if ( jdoGetbidiFormat_(this) != null  ||  jdoGetbidiFormat_(obj) != null  )
            {
                if ( jdoGetbidiFormat_(this) == null )
                {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
                }
                else if ( jdoGetbidiFormat_(obj) == null )
                {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
                }
                else if ( ! jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFormat" );
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
                }
            }

            if ( jdoGetlastModifiedTime_(this) != null  ||  jdoGetlastModifiedTime_(obj) != null  )
            {
                if ( jdoGetlastModifiedTime_(this) == null )
                {
                    results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
                }
                else if ( jdoGetlastModifiedTime_(obj) == null )
                {
                    results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
                }
                else if ( ! jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) )
                {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedTime" );
                    results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
                }
            }


            return results;
    	}


        /**
         * Check if a versioned object with the same guid already exists in the database.
         * @return true if such an object was found.
         */
        public boolean versionedJdoExists(TopologyActionContext ctx)
        {
            // build jdoql statement which looks for an object with the same guid and a non-zero version
            String jdoql = "guid_ == guidParam && version_ != 0";
            // The query ignores the context version, so a row with this guid in any version other
            // than 0 counts.
            String parms = "java.lang.String guidParam";
            List params = new Vector();
            // Binds this object's stored guid text as the only parameter.
            params.add(jdoGetguid_(this));

            // The extra true argument selects a runQuerySingle overload that differs from the one
            // used in getJdoByGuidInternal.
            Object obj = runQuerySingle(jdoql, parms, params, FileSystemJdo.class,ctx.getPersistenceManager(), true);
            if (obj != null)
                return true;
            else
                return false;


        }

        /**
         * Loads a class by name for the field caches. A missing class becomes
         * NoClassDefFoundError, so static initialization of this class fails.
         */
        static Class class$(String s)
        {
            try
            {
                return Class.forName(s);
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }


/*
************************************************************************
* Support for Java Data Objects specification.
************************************************************************
*/

    /**
     * Make a new instance of the object specified, assigning its JdoStateManager.
     * @param jdoStateManager the StateManager to assign the new instance
     * @param keyValue the object id whose key fields are copied into the new instance
     * @return the constructed object of the same class as this object
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, 
        	Object keyValue)
    {
    	// Builds through the no-arg constructor, then attaches the state manager. LOAD_REQUIRED is
    	// positive, so the getters consult the manager, and the key field is filled from the
    	// object id.
    	FileSystemJdo pc = new FileSystemJdo();
    	pc.jdoStateManager = jdoStateManager;
    	pc.jdoFlags = LOAD_REQUIRED;
    	pc.jdoCopyKeyFieldsFromObjectId(keyValue);
    	return pc;
    }

    /**
     * Make a new instance of the object specified, assigning its JdoStateManager.
     * @param jdoStateManager the StateManager to assign the new instance
     * @return the constructed object of the same class as this object
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
    	// Same as the other form but leaves pk_ unset; the manager supplies the identity later.
    	FileSystemJdo pc = new FileSystemJdo();
    	pc.jdoStateManager = jdoStateManager;
    	pc.jdoFlags = LOAD_REQUIRED;
    	return pc;
    }

    /**
     * Gets the number of managed fields of this persistence capable class.
     * 
     */
    protected static int jdoGetManagedFieldCount()
    {
        // Matches the 31 entries of jdoFieldNames and the cases 0 to 30 in the switches below;
        // adding a field means changing all of them together.
        return 31; 
    }

	/**
	 * Field numbers are offset by the inherited field count; the own fields are numbered
	 * in alphabetical order of their names.
	 */
	public void jdoReplaceField(int fieldNumber) {
		// Field numbers from the state manager are absolute, so subtracting the inherited count
		// gives the index into jdoFieldNames, and anything outside 0 to 30 is rejected. For
		// example, with an inherited count of 0, number 24 replaces pk_.
		final int offset = fieldNumber - jdoInheritedFieldCount;
		if (offset < 0)
			throw new IllegalArgumentException();
		switch (offset) {
			case 0:
				// Strings use the string call, and boxed numbers, byte arrays, references and the
				// roles list use the object call with a cast. The primitives deleted_, priority_,
				// runId_ and version_ use their typed calls.
				CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 1:
				adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 2:
				attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 3:
				availableSpace_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 4:
				bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 5:
				bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 6:
				capacity_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 7:
				cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 8:
				contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 9:
				createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 10:
				deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
				break;
			case 11:
				description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 12:
				displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 13:
				extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 14:
				guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 15:
				inheritedFileSystem_ = (FileSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 16:
				label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 17:
				lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 18:
				lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 19:
				managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 20:
				mountPoint_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 21:
				mountedFileSystem_ = (FileSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 22:
				objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 23:
				parentFileSystem_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 24:
				pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 25:
				priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
				break;
			case 26:
				roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 27:
				runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			case 28:
				sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 29:
				type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 30:
				version_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Numbers are processed in the given order; an invalid one throws after the earlier fields
	 * were already replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i)
			jdoReplaceField(fieldNumbers[i]);
	}

	public void jdoProvideField(int fieldNumber) {
		// Same numbering as jdoReplaceField; the state manager receives the current raw value for
		// each requested field.
		final int offset = fieldNumber - jdoInheritedFieldCount;
		if (offset < 0)
			throw new IllegalArgumentException();
		switch (offset) {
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
				jdoStateManager.providedObjectField(this, fieldNumber, availableSpace_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, fieldNumber, capacity_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				break;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				break;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				break;
			case 10:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				break;
			case 11:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				break;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				break;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber, inheritedFileSystem_);
				break;
			case 16:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				break;
			case 17:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				break;
			case 18:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				break;
			case 19:
				jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
				break;
			case 20:
				jdoStateManager.providedStringField(this, fieldNumber, mountPoint_);
				break;
			case 21:
				jdoStateManager.providedObjectField(this, fieldNumber, mountedFileSystem_);
				break;
			case 22:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				break;
			case 23:
				jdoStateManager.providedObjectField(this, fieldNumber, parentFileSystem_);
				break;
			case 24:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				break;
			case 25:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				break;
			case 26:
				jdoStateManager.providedObjectField(this, fieldNumber, roles_);
				break;
			case 27:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				break;
			case 28:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				break;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, type_);
				break;
			case 30:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Numbers are processed in order, and an invalid one throws after the earlier fields were
	 * already provided.
	 */
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(FileSystemJdo other, int fieldNumber) {
		// Copies raw fields directly, bypassing the accessors and the state manager.
		final int offset = fieldNumber - jdoInheritedFieldCount;
		if (offset < 0)
			throw new IllegalArgumentException();
		switch (offset) {
			case 0:
				CDMSource_ = other.CDMSource_;
				break;
			case 1:
				adminState_ = other.adminState_;
				break;
			case 2:
				attrPrios_ = other.attrPrios_;
				break;
			case 3:
				availableSpace_ = other.availableSpace_;
				break;
			case 4:
				bidiFlag_ = other.bidiFlag_;
				break;
			case 5:
				bidiFormat_ = other.bidiFormat_;
				break;
			case 6:
				capacity_ = other.capacity_;
				break;
			case 7:
				cmdbSource_ = other.cmdbSource_;
				break;
			case 8:
				contextIp_ = other.contextIp_;
				break;
			case 9:
				createdBy_ = other.createdBy_;
				break;
			case 10:
				deleted_ = other.deleted_;
				break;
			case 11:
				description_ = other.description_;
				break;
			case 12:
				displayName_ = other.displayName_;
				break;
			case 13:
				extendedAttributes_ = other.extendedAttributes_;
				break;
			case 14:
				guid_ = other.guid_;
				break;
			case 15:
				inheritedFileSystem_ = other.inheritedFileSystem_;
				break;
			case 16:
				label_ = other.label_;
				break;
			case 17:
				lastModifiedBy_ = other.lastModifiedBy_;
				break;
			case 18:
				lastModifiedTime_ = other.lastModifiedTime_;
				break;
			case 19:
				managedSystemName_ = other.managedSystemName_;
				break;
			case 20:
				mountPoint_ = other.mountPoint_;
				break;
			case 21:
				mountedFileSystem_ = other.mountedFileSystem_;
				break;
			case 22:
				objectType_ = other.objectType_;
				break;
			case 23:
				parentFileSystem_ = other.parentFileSystem_;
				break;
			case 24:
				pk_ = other.pk_;
				break;
			case 25:
				priority_ = other.priority_;
				break;
			case 26:
				roles_ = other.roles_;
				break;
			case 27:
				runId_ = other.runId_;
				break;
			case 28:
				sourceToken_ = other.sourceToken_;
				break;
			case 29:
				type_ = other.type_;
				break;
			case 30:
				version_ = other.version_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		// The cast throws ClassCastException for another class. Both objects must then share one
		// non-null state manager, and the shared-manager check runs before the null check.
		FileSystemJdo o = (FileSystemJdo) other;
		if (o.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(o, fieldNumbers[i]);
		}
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// Transient instances have no state manager, so they report null here and false from each
		// jdoIs query below.
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
	 */
	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getObjectId(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()
	 */
	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
	 */
	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDeleted(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
	 */
	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDirty(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
	 */
	public boolean jdoIsNew() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isNew(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
	 */
	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isPersistent(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
	 */
	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isTransactional(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoPreSerialize()
	 */
	public void jdoPreSerialize() {
		// Nothing needs preparing on a transient instance.
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.preSerialize(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
	 */
	public void jdoMakeDirty(String jdoFieldName) {
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.makeDirty(this, jdoFieldName);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null)
			return;
		// The manager supplies the new flag value, which every accessor then checks.
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// Once managed, the current manager decides the handover. A first assignment instead
		// requires JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		} else {

			SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;

		}
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
		// Identity is the single pk_ field, field number inherited count plus 24, held in
		// FileSystemJdoKey.
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 24);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		// Copies directly from the field without going through the state manager.
		o.pk_ = this.pk_;

	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		// Hands the key value to the consumer under pk_'s field number.
		fc.storeStringField(jdoInheritedFieldCount + 24, o.pk_);

	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		// Used by jdoNewInstance to set the key before anything is loaded.
		this.pk_ = o.pk_;

	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(java.lang.String)
	 */
	public Object jdoNewObjectIdInstance(String oid) {
		// Builds a key from its string form.
		return new FileSystemJdoKey(oid);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()
	 */
	public Object jdoNewObjectIdInstance() {
		return new FileSystemJdoKey();
	}

	// Static field accessors: reads fetch the value from the state manager when it is not
	// loaded yet, writes go through the state manager once the object is managed.

	public static final String jdoGetCDMSource_(FileSystemJdo pcOBJ) {
		// Read path: flags at or below zero, a missing state manager, or a field the manager
		// reports as loaded all mean the field is read directly. Otherwise the manager supplies
		// the value and may load it from the store.
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.CDMSource_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.CDMSource_;
		}
		// CDMSource_ is field 0 in the alphabetical table, so its number is the inherited count
		// itself.
		int field = jdoInheritedFieldCount + 0;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.CDMSource_;
		}
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.CDMSource_);
	}

	public static final void jdoSetCDMSource_(FileSystemJdo pcOBJ, String value) {
		// Write path: only flags of exactly zero, or no state manager, write the field directly.
		// Otherwise the manager receives the old and new values so it can record the change.
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.CDMSource_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.CDMSource_ = value;
			return;
		}
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 0, pcOBJ.CDMSource_, value);
	}

	public static final Integer jdoGetadminState_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.adminState_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.adminState_;
		}
		// adminState_ is field 1 of the table; a boxed null reads back as null, which
		// hasAdminState reports as unset.
		int field = jdoInheritedFieldCount + 1;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.adminState_;
		}
		return (Integer) sm.getObjectField(pcOBJ, field, pcOBJ.adminState_);
	}

	public static final void jdoSetadminState_(FileSystemJdo pcOBJ, Integer value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.adminState_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.adminState_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 1, pcOBJ.adminState_, value);
	}

	public static final String jdoGetattrPrios_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.attrPrios_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.attrPrios_;
		}
		// attrPrios_ is field 2; both constructors clear it through this setter before anything
		// else runs.
		int field = jdoInheritedFieldCount + 2;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.attrPrios_;
		}
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.attrPrios_);
	}

	public static final void jdoSetattrPrios_(FileSystemJdo pcOBJ, String value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.attrPrios_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.attrPrios_ = value;
			return;
		}
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 2, pcOBJ.attrPrios_, value);
	}

	public static final Long jdoGetavailableSpace_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.availableSpace_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.availableSpace_;
		}
		int field = jdoInheritedFieldCount + 3;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.availableSpace_;
		}
		return (Long) sm.getObjectField(pcOBJ, field, pcOBJ.availableSpace_);
	}

	public static final void jdoSetavailableSpace_(FileSystemJdo pcOBJ, Long value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.availableSpace_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.availableSpace_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 3, pcOBJ.availableSpace_, value);
	}

	public static final Integer jdoGetbidiFlag_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.bidiFlag_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.bidiFlag_;
		}
		// bidiFlag_ is field 4; updateJdoByObj writes it through a queued update rather than
		// through this setter.
		int field = jdoInheritedFieldCount + 4;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.bidiFlag_;
		}
		return (Integer) sm.getObjectField(pcOBJ, field, pcOBJ.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(FileSystemJdo pcOBJ, Integer value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.bidiFlag_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.bidiFlag_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 4, pcOBJ.bidiFlag_, value);
	}

	public static final String jdoGetbidiFormat_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.bidiFormat_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.bidiFormat_;
		}
		int field = jdoInheritedFieldCount + 5;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.bidiFormat_;
		}
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(FileSystemJdo pcOBJ, String value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.bidiFormat_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.bidiFormat_ = value;
			return;
		}
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 5, pcOBJ.bidiFormat_, value);
	}

	public static final Long jdoGetcapacity_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.capacity_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.capacity_;
		}
		// capacity_ is field 6; the value is boxed, so null means unset.
		int field = jdoInheritedFieldCount + 6;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.capacity_;
		}
		return (Long) sm.getObjectField(pcOBJ, field, pcOBJ.capacity_);
	}

	public static final void jdoSetcapacity_(FileSystemJdo pcOBJ, Long value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.capacity_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.capacity_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 6, pcOBJ.capacity_, value);
	}

	public static final String jdoGetcmdbSource_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.cmdbSource_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.cmdbSource_;
		}
		int field = jdoInheritedFieldCount + 7;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.cmdbSource_;
		}
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(FileSystemJdo pcOBJ, String value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.cmdbSource_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.cmdbSource_ = value;
			return;
		}
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 7, pcOBJ.cmdbSource_, value);
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into text first, so a null argument becomes the key string
	 * "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * contextIp_ is field 8, read with the same flag and loaded checks as the other string
     * getters.
     */
    public final static String jdoGetcontextIp_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    /**
     * deleted_ is field 10 and primitive, so an unloaded value is fetched through the boolean call
     * with the current value as the default.
     */
    public final static boolean jdoGetdeleted_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(FileSystemJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    /**
     * displayName_ is field 12; getDisplayName fills it lazily through the matching setter.
     */
    public final static String jdoGetdisplayName_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    /**
     * Unlike the string and number getters, this getter skips the jdoFlags test and goes straight
     * to the state manager check, as do the getters for the mounted and inherited file systems,
     * the parent and roles.
     */
    public final static byte[] jdoGetextendedAttributes_(FileSystemJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.extendedAttributes_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.extendedAttributes_;
        return (byte[]) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_);
    }

    public final static void jdoSetextendedAttributes_(FileSystemJdo objPC, byte[] val) {
        if (objPC.jdoFlags == 0) {
            objPC.extendedAttributes_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_, val);
    }

    /**
     * guid_ is field 14; getGuid and the compare methods read its text through here.
     */
    public final static String jdoGetguid_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_);
    }

    public final static void jdoSetguid_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, val);
    }

    /**
     * Field 15; reads consult the state manager whenever one is attached and the field is not yet
     * loaded, whatever jdoFlags holds.
     */
    public final static FileSystemJdo jdoGetinheritedFileSystem_(FileSystemJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.inheritedFileSystem_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.inheritedFileSystem_;
        return (FileSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.inheritedFileSystem_);
    }

    public final static void jdoSetinheritedFileSystem_(FileSystemJdo objPC, FileSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.inheritedFileSystem_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.inheritedFileSystem_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.inheritedFileSystem_, val);
    }

    public final static String jdoGetlabel_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_);
    }

    public final static void jdoSetlabel_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(FileSystemJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, val);
    }

    public final static String jdoGetmountPoint_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.mountPoint_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.mountPoint_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.mountPoint_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.mountPoint_);
    }

    public final static void jdoSetmountPoint_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.mountPoint_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.mountPoint_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.mountPoint_, val);
    }

    /**
     * Field 21, with the same flag-free read path as the inherited file system reference.
     */
    public final static FileSystemJdo jdoGetmountedFileSystem_(FileSystemJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.mountedFileSystem_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.mountedFileSystem_;
        return (FileSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.mountedFileSystem_);
    }

    public final static void jdoSetmountedFileSystem_(FileSystemJdo objPC, FileSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.mountedFileSystem_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.mountedFileSystem_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.mountedFileSystem_, val);
    }

    public final static String jdoGetobjectType_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.objectType_, val);
    }

    /**
     * Field 23, the owning ComputerSystemJdo; persistJdo sets it through a queued parent update
     * rather than through this setter.
     */
    public final static ComputerSystemJdo jdoGetparentFileSystem_(FileSystemJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentFileSystem_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.parentFileSystem_;
        return (ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentFileSystem_);
    }

    public final static void jdoSetparentFileSystem_(FileSystemJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentFileSystem_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentFileSystem_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.parentFileSystem_, val);
    }

    /**
     * pk_ is field 24, the identity field that the key-copy methods read and write directly.
     */
    public final static String jdoGetpk_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_);
    }

    public final static void jdoSetpk_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_);
    }

    public final static void jdoSetpriority_(FileSystemJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 25, objPC.priority_, val);
    }

    /**
     * Field 26; the returned List is the one that getRoles copies and addRoles and removeRoles
     * change in place.
     */
    public final static List jdoGetroles_(FileSystemJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_);
    }

    public final static void jdoSetroles_(FileSystemJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.roles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_, val);
    }

    /**
     * runId_ is field 27 and primitive long, fetched through the long call when not loaded.
     */
    public final static long jdoGetrunId_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
    }

    public final static void jdoSetrunId_(FileSystemJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_, val);
    }

    public final static String jdoGettype_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.type_);
    }

    public final static void jdoSettype_(FileSystemJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.type_, val);
    }

    /**
     * version_ is field 30, the last entry of the table; getJdoByGuidInternal filters on it by
     * name.
     */
    public final static long jdoGetversion_(FileSystemJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_);
    }

    public final static void jdoSetversion_(FileSystemJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_, val);
    }

    /**
     * The form the older subclasses call. Every caller passes updateNow false, and this form
     * only queues into updateMap, as that does. The inherited attributes follow this class's
     * per-attribute prioritization, fed with the priorities stored on this jdo (null on a new
     * one), as persistJdo passes them; that rule takes the place of overwrite here.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.sys.FileSystem obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap,
            boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // hasAttrPrios tests the raw field, so a stored empty string is passed on as "" rather
        // than null.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, hasAttrPrios() ? getAttrPrios() : null);
    }
}
