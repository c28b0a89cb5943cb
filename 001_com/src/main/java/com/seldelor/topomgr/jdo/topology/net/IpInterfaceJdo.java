package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

public class IpInterfaceJdo
        extends BaseJdo
        implements IpInterface, PersistenceCapable {

  private static Logger log_ = LogFactory.getLogger(IpInterfaceJdo.class);

  /**
   * Persistent state. Each of these is named in jdoFieldNames, and the methods below reach them
   * only through the jdoGet/jdoSet accessors so the state manager sees every read and write.
   */
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String attrPrios_;
  public L2InterfaceJdo l2Interface_;
  public IpAddressJdo ipAddress_;
  public String portList_;
  public Integer status_;
  public IpNetworkJdo ipNetwork_;
  public ComputerSystemJdo parentIpInterface_;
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


  // JDO specific fields
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpInterface";
  public long version_;
  public String pk_;
  private static final long serialVersionUID = -4394022609846240840L;
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte jdoFieldFlags[];
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Set by the JDO implementation while the object is managed. It is transient, so it is never
   * serialized with the object.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;

  // lazily resolved class references used by the field metadata
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  static Class class$L$B;
  static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$net$IpNetworkJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
  static Class class$Ljava$util$List;
  static Class class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo;

  // registers the persistent field metadata of this class with the JDO implementation
  static {
    // The three arrays are parallel. Entry i of names, types and flags describes the same field,
    // and the names are in ascending String order, so uppercase "CDMSource_" comes first. Adding
    // or removing a persistent field means changing all three at the same position. Each array
    // currently holds 30 entries.
    jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
        "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
        "extendedAttributes_", "guid_", "ipAddress_", "ipNetwork_", "l2Interface_", "label_", "lastModifiedBy_",
        "lastModifiedTime_", "managedSystemName_", "objectType_", "parentIpInterface_", "pk_", "portList_",
        "priority_", "roles_", "runId_", "sourceToken_", "status_", "version_"};
    // Each class reference is resolved on first use and cached in its class$ field. "[B" is the
    // byte[] type of extendedAttributes_, and primitive fields use boolean, int and long directly.
    jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
        : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
        class$Lcom$collation$topomgr$jdo$topology$net$IpNetworkJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$net$IpNetworkJdo
        : (class$Lcom$collation$topomgr$jdo$topology$net$IpNetworkJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo")),
        class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo
        : (class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
        : (class$Ljava$lang$Long = class$("java.lang.Long")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
        : (class$Ljava$util$List = class$("java.util.List")), long.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
        : (class$Ljava$lang$String = class$("java.lang.String")),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
        : (class$Ljava$lang$Integer = class$("java.lang.Integer")), long.class};
    // Per-field flags handed to the JDO implementation. Keep each one at the same index as its
    // field name.
    jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 26, 26, 21, 21, 21, 21, 21,
        26, 24, 21, 21, 10, 21, 21, 21, 21};
    // The prototype passed here is built by the no-arg constructor while the class is still
    // initializing, so that constructor must not need a context or any other set-up state.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo
        : (class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpInterfaceJdo());
  }


  /**
   * Returns the model interface name, not the name of this persistence class.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  public IpInterfaceJdo(Guid guid, TopologyActionContext ctx) {
    // attrPrios is cleared before setAttrPrioCache runs, in both constructors.
    jdoSetattrPrios_(this, null);
    try {
      if (guid == null) {
        // A null guid gets a freshly generated unique id as its guid.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The primary key is built from the guid read back here, so setGuid must run first. The same
      // context version is then stored as version_.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user's session is recorded by name. With no session context, or any other
      // caller, the creator is "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // Copies the creator, so this must follow the createdBy branch. A new object starts with
      // creator and last modifier equal.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used for the registration prototype. It sets no guid, pk, version or audit fields, so
   * getLastModifiedTime has no value to unbox on such an object until one is set.
   */
  public IpInterfaceJdo() {
    jdoSetattrPrios_(this, null);
    setAttrPrioCache();
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#getVersion()
   */

  public long getVersion() {
    return jdoGetversion_(this);
  }

  /**
   * @see #getVersion()
   */

  public void setVersion(long version) {
    jdoSetversion_(this, version);
  }

  /**
   * Database primary key of this object.
   *
   * @return the pk or <code>null</code>.
   */

  public String getPk() {
    return jdoGetpk_(this);
  }

  /**
   * @param pk The pk to set.
   * @see #getPk()
   */

  public void setPk(String pk) {
    jdoSetpk_(this, pk);
  }


  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#getDeleted()
   */

  public boolean getDeleted() {
    return jdoGetdeleted_(this);
  }

  /**
   * @see #getDeleted()
   */

  public void setDeleted(boolean deleted) {
    jdoSetdeleted_(this, deleted);
  }

  /**
   * Sets the deleted flag to <code>true</code>.
   */

  public void delete() {
    jdoSetdeleted_(this, true);
  }

  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    // The flag is set before the guid is read. An unset guid leaves the object marked deleted
    // while AttributeNotSetException propagates, and nothing is added to the set. removedGuidSet
    // must be non-null.
    jdoSetdeleted_(this, true);
    removedGuidSet.add(getGuid());
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  public void undelete() {
    jdoSetdeleted_(this, false);
  }

  /**
   * retrieve the runid
   *
   * @return long
   */
  public long getRunId() {
    return jdoGetrunId_(this);
  }

  /**
   * set the runid
   *
   * @param id long
   */
  public void setRunId(long id) {
    jdoSetrunId_(this, id);
  }

  /**
   * get the priority
   *
   * @return int
   */
  public int getPriority() {
    return jdoGetpriority_(this);
  }

  /**
   * set the priority
   *
   * @param priority int
   */
  public void setPriority(int priority) {
    jdoSetpriority_(this, priority);
  }

  public String getCreatedBy() {
    return jdoGetcreatedBy_(this);
  }

  public long getLastModifiedTime() {
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(long lastModifiedTime) {
    // Stored as a Long. getLastModifiedTime unboxes it, so that read needs a value set first,
    // which the context constructor always does.
    jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#getDisplayName()
   */

  public String getDisplayName() throws AttributeNotSetException {
    // A missing display name is generated on first read. Any failure while generating or saving it
    // is reported as AttributeNotSetException.
    if (!hasDisplayName()) {
      try {
        jdoSetdisplayName_(this, generateDisplayName());
        // update the persistent copy with the generated name, only if this
        // object is already managed by a persistence manager
        if (this.jdoGetPersistenceManager() != null) {
          // The in-memory name is set before this update. If the update throws, later calls see
          // hasDisplayName() as true and return the generated name without trying the update
          // again.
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

  /**
   * @see #getDisplayName()
   */

  public void setDisplayName(String displayName) {
    jdoSetdisplayName_(this, displayName);
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#hasDisplayName()
   */

  public boolean hasDisplayName() {
    return jdoGetdisplayName_(this) != null;
  }


  public void setAttrPrios(String attrPrios) {
    jdoSetattrPrios_(this, attrPrios);
  }

  public String getAttrPrios() {
    return jdoGetattrPrios_(this);
  }

  public boolean hasAttrPrios() {
    boolean hasAttrPrios = false;
    if (jdoGetattrPrios_(this) != null) {
      hasAttrPrios = true;
    }
    return hasAttrPrios;
  }

  /**
   * @see IpInterface#getL2Interface()
   */

  public L2Interface getL2Interface() throws AttributeNotSetException {
    if (jdoGetl2Interface_(this) == null) {
      throw new AttributeNotSetException();
    }
    return (L2Interface) jdoGetl2Interface_(this);
  }

  /**
   * @see IpInterface#setL2Interface()
   */

  public void setL2Interface(L2Interface l2Interface) {
    // Only an L2InterfaceJdo or null is accepted; any other L2Interface implementation fails the
    // cast.
    jdoSetl2Interface_(this, (L2InterfaceJdo) l2Interface);
  }

  /**
   * @see IpInterface#hasL2Interface()
   */

  public boolean hasL2Interface() {
    return jdoGetl2Interface_(this) != null;
  }

  /**
   * @see IpInterface#getIpAddress()
   */

  public IpAddress getIpAddress() throws AttributeNotSetException {
    if (jdoGetipAddress_(this) == null) {
      throw new AttributeNotSetException();
    }
    return (IpAddress) jdoGetipAddress_(this);
  }

  /**
   * @see IpInterface#setIpAddress()
   */

  public void setIpAddress(IpAddress ipAddress) {
    // Only an IpAddressJdo or null is accepted; any other IpAddress implementation fails the cast.
    jdoSetipAddress_(this, (IpAddressJdo) ipAddress);
  }

  /**
   * @see IpInterface#hasIpAddress()
   */

  public boolean hasIpAddress() {
    return jdoGetipAddress_(this) != null;
  }

  /**
   * @see IpInterface#getPortList()
   */

  public String getPortList() throws AttributeNotSetException {
    if (jdoGetportList_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetportList_(this);
  }

  /**
   * @see IpInterface#setPortList()
   */

  public void setPortList(String portList) {
    jdoSetportList_(this, portList);
  }

  /**
   * @see IpInterface#hasPortList()
   */

  public boolean hasPortList() {
    return jdoGetportList_(this) != null;
  }

  /**
   * @see IpInterface#getStatus()
   */

  public int getStatus() throws AttributeNotSetException {
    // The stored Integer is unboxed only after this null check, so an unset status never reaches
    // the unboxing.
    if (jdoGetstatus_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetstatus_(this);
  }

  /**
   * @see IpInterface#setStatus()
   */

  public void setStatus(int status) {
    jdoSetstatus_(this, new Integer(status));
  }

  /**
   * @see IpInterface#hasStatus()
   */

  public boolean hasStatus() {
    return jdoGetstatus_(this) != null;
  }

  /**
   * @see IpInterface#getIpNetwork()
   */

  public IpNetwork getIpNetwork() throws AttributeNotSetException {
    if (jdoGetipNetwork_(this) == null) {
      throw new AttributeNotSetException();
    }
    return (IpNetwork) jdoGetipNetwork_(this);
  }

  /**
   * @see IpInterface#setIpNetwork()
   */

  public void setIpNetwork(IpNetwork ipNetwork) {
    // Only an IpNetworkJdo or null is accepted; any other IpNetwork implementation fails the cast.
    jdoSetipNetwork_(this, (IpNetworkJdo) ipNetwork);
  }

  /**
   * @see IpInterface#hasIpNetwork()
   */

  public boolean hasIpNetwork() {
    return jdoGetipNetwork_(this) != null;
  }

  /**
   * @see IpInterface#getParent()
   */

  public ComputerSystem getParent() throws AttributeNotSetException {
    // parentIpInterface_ holds the owning ComputerSystem, returned as it is stored.
    if (jdoGetparentIpInterface_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetparentIpInterface_(this);
  }

  /**
   * @see IpInterface#setParent()
   */

  public void setParent(ComputerSystem parent) {
    // Only a ComputerSystemJdo or null is accepted; the parent is kept in parentIpInterface_.
    jdoSetparentIpInterface_(this, (ComputerSystemJdo) parent);
  }

  /**
   * @see IpInterface#hasParent()
   */

  public boolean hasParent() {
    return jdoGetparentIpInterface_(this) != null;
  }

  /**
   * @see IpInterface#getRoles()
   */

  public Role[] getRoles() throws AttributeNotSetException {
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returns a new array in list order; changing the array does not change the stored roles. An
    // empty list gives an empty array, while a null list counts as not set.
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
   * @see IpInterface#setRoles()
   */

  public void setRoles(Role[] roles) {

    // The list is replaced, not merged. roles must be non-null; a null array fails only after the
    // old list has already been replaced by an empty one.
    jdoSetroles_(this, new Vector());

    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  /**
   * @see IpInterface#hasRoles()
   */

  public boolean hasRoles() {
    return jdoGetroles_(this) != null;
  }

  /**
   * @see IpInterface#addRoles()
   */

  public boolean addRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
    // Duplicates are detected with equals(), so roles added only through this method appear once
    // each.
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    } else {
      return false;
    }
  }

  /**
   * @see IpInterface#removeRoles()
   */

  public boolean removeRoles(Role obj) {
    // Even when nothing is removed, a null list becomes an empty one, so hasRoles() is true
    // afterwards.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    } else {
      return false;
    }
  }

  /**
   * @see IpInterface#getManagedSystemName()
   */

  public String getManagedSystemName() throws AttributeNotSetException {
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  /**
   * @see IpInterface#setManagedSystemName()
   */

  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  /**
   * @see IpInterface#hasManagedSystemName()
   */

  public boolean hasManagedSystemName() {
    return jdoGetmanagedSystemName_(this) != null;
  }

  /**
   * @see IpInterface#getObjectType()
   */

  public String getObjectType() throws AttributeNotSetException {
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetobjectType_(this);
  }

  /**
   * @see IpInterface#setObjectType()
   */

  public void setObjectType(String objectType) {
    jdoSetobjectType_(this, objectType);
  }

  /**
   * @see IpInterface#hasObjectType()
   */

  public boolean hasObjectType() {
    return jdoGetobjectType_(this) != null;
  }

  /**
   * @see IpInterface#getExtendedAttributes()
   */

  public byte[] getExtendedAttributes() throws AttributeNotSetException {
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetextendedAttributes_(this);
  }

  /**
   * @see IpInterface#setExtendedAttributes()
   */

  public void setExtendedAttributes(byte[] extendedAttributes) {
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  /**
   * @see IpInterface#hasExtendedAttributes()
   */

  public boolean hasExtendedAttributes() {
    return jdoGetextendedAttributes_(this) != null;
  }

  /**
   * @see IpInterface#getBidiFlag()
   */

  public int getBidiFlag() throws AttributeNotSetException {
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbidiFlag_(this);
  }

  /**
   * @see IpInterface#setBidiFlag()
   */

  public void setBidiFlag(int bidiFlag) {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  /**
   * @see IpInterface#hasBidiFlag()
   */

  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null;
  }

  /**
   * @see IpInterface#getDescription()
   */

  public String getDescription() throws AttributeNotSetException {
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  /**
   * @see IpInterface#setDescription()
   */

  public void setDescription(String description) {
    jdoSetdescription_(this, description);
  }

  /**
   * @see IpInterface#hasDescription()
   */

  public boolean hasDescription() {
    return jdoGetdescription_(this) != null;
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#getCmdbSource()
   */

  public Guid getCmdbSource() throws AttributeNotSetException {
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // Stored as a string. A value that does not parse as a Guid is logged and reported as not
      // set, the same as a missing one.
      return new Guid(jdoGetcmdbSource_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * @see #getCmdbSource()
   */

  public void setCmdbSource(Guid guid) {
    // guid must be non-null; it is stored as its string form and parsed back by getCmdbSource.
    jdoSetcmdbSource_(this, guid.toString());
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#hasCmdbSource()
   */

  public boolean hasCmdbSource() {
    return jdoGetcmdbSource_(this) != null;
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#getGuid()
   */

  public Guid getGuid() throws AttributeNotSetException {
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      // Same rule as getCmdbSource: an unparsable stored string is logged and reported as not set.
      return new Guid(jdoGetguid_(this));
    } catch (GuidFormatException ex) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * @see #getGuid()
   */

  public void setGuid(Guid guid) {
    // guid must be non-null; it is stored as its string form and parsed back by getGuid.
    jdoSetguid_(this, guid.toString());
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#hasGuid()
   */

  public boolean hasGuid() {
    return jdoGetguid_(this) != null;
  }

  /**
   * @see BaseObject#getCDMSource()
   */

  public String getCDMSource() throws AttributeNotSetException {
    if (jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetCDMSource_(this);
  }

  /**
   * @see BaseObject#setCDMSource()
   */

  public void setCDMSource(String cdmSource) {
    jdoSetCDMSource_(this, cdmSource);
  }

  /**
   * @see BaseObject#hasCDMSource()
   */

  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }

  /**
   * @see IpInterface#getAdminState()
   */

  public int getAdminState() throws AttributeNotSetException {
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetadminState_(this);
  }

  /**
   * @see IpInterface#setAdminState()
   */

  public void setAdminState(int adminState) {
    jdoSetadminState_(this, new Integer(adminState));
  }

  /**
   * @see IpInterface#hasAdminState()
   */

  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }

  /**
   * @see IpInterface#getSourceToken()
   */

  public String getSourceToken() throws AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsourceToken_(this);
  }

  /**
   * @see IpInterface#setSourceToken()
   */

  public void setSourceToken(String sourceToken) {
    jdoSetsourceToken_(this, sourceToken);
  }

  /**
   * @see IpInterface#hasSourceToken()
   */

  public boolean hasSourceToken() {
    return jdoGetsourceToken_(this) != null;
  }

  /**
   * @see IpInterface#getContextIp()
   */

  public String getContextIp() throws AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcontextIp_(this);
  }
}
