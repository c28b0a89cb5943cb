/*
 * Maps the IpInterface topology model onto a persistent JDO record with thirty managed fields, and
 * supplies the static routines that find, create, merge and persist such records. A persist
 * request enters through persistJdo(obj, ctx) or persistJdo(obj, map, ctx), which computes the
 * object's guid results, may merge several matching master records and correlate guid aliases, and
 * then calls the six-argument persistJdo. That method builds a new instance or reuses, revives or
 * morphs a stored one, and then calls updateJdoByObj, which only queues attribute changes in a
 * shared JdoUpdateMap; updatePersistentStore applies the whole queue afterwards. Lookups check the
 * jdos already queued in that map before they query the store by guid and version. The
 * model-facing methods read and write fields through static jdoGet/jdoSet helpers, which consult
 * the attached StateManager when there is one.
 */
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
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Contains;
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

public class IpInterfaceJdo
        extends BaseJdo
        implements IpInterface, PersistenceCapable {

  private static Logger log_ = LogFactory.getLogger(IpInterfaceJdo.class);

  /**
   * Persistent state, one field per entry in jdoFieldNames. The fields are public, but the methods
   * of this class reach them through the static jdoGet/jdoSet helpers, so that an attached
   * StateManager can load values on demand and track changes. Writing a field directly on a
   * managed instance bypasses that. Wrapper types such as Integer and Long let null stand for an
   * attribute that was never set, and the has methods test for that null.
   */
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String attrPrios_;
  /**
   * References to other persistent records are held as the concrete Jdo classes. The model setters
   * cast their interface arguments to these types, so passing another implementation of the
   * interface fails with ClassCastException.
   */
  public L2InterfaceJdo l2Interface_;
  public IpAddressJdo ipAddress_;
  public String portList_;
  public Integer status_;
  public IpNetworkJdo ipNetwork_;
  /**
   * Holds the owning ComputerSystemJdo behind getParent and setParent. Elsewhere the same value is
   * called "parent" (findLatestValue, the parent update, getAllAttributes) and "parentIpInterface"
   * (the key map built by getJdoKeys).
   */
  public ComputerSystemJdo parentIpInterface_;
  /**
   * Role references, which updateJdoByObj fills with RoleJdo instances; the compare methods cast
   * each element to RoleJdo. Null means the roles were never set, and hasRoles tells that apart
   * from an empty list.
   */
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  /**
   * Opaque bytes. updateJdoByObj queues a clone of the incoming array, and compareJdoForMerge
   * compares contents with Arrays.equals rather than by reference.
   */
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  /**
   * Guid kept in string form. getGuid parses it into a new Guid on every call, and the lookup
   * queries match on this string.
   */
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;


  // JDO specific fields
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpInterface";
  /**
   * Snapshot version of the row. Lookups filter on version_ equal to the context's version, so
   * rows that share a guid but belong to other versions are not returned.
   */
  public long version_;
  /**
   * Database key and the only field copied into the IpInterfaceJdoKey object id. Its local index
   * is 22, and the key-copy methods hard-code that number.
   */
  public String pk_;
  private static final long serialVersionUID = -4394022609846240840L;
  /**
   * Offset added to every local field index to give the absolute field number. Nothing in this
   * class assigns it, so it stays 0 and absolute numbers equal the local indexes 0 to 29. The
   * switch statements subtract it again and reject negative results.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Field names in alphabetical order. A name's position is its local field number, so
   * jdoFieldTypes, jdoFieldFlags, every switch case and every jdoInheritedFieldCount + n in the
   * accessors must follow the same order.
   */
  private static String[] jdoFieldNames;
  /**
   * Declared type of each field, in jdoFieldNames order.
   */
  private static Class[] jdoFieldTypes;
  /**
   * One flag byte per field, in jdoFieldNames order, passed unchanged to the JDO registry.
   */
  private static byte jdoFieldFlags[];
  /**
   * Never assigned in this class, so registerClass receives null for the persistent superclass.
   */
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Manager of this instance's persistent state. It is transient, so serialization never carries
   * it. While it is null, the accessors read and write the plain fields and the jdoIs queries
   * report false.
   */
  protected transient StateManager jdoStateManager;
  /**
   * The no-argument constructor leaves these flags at 0, jdoNewInstance sets them to 1, and
   * jdoReplaceFlags copies them from the StateManager. Most scalar accessors skip the StateManager
   * while the flags are 0: getters test flags <= 0 and setters test flags == 0. The accessors for
   * the references, roles, extendedAttributes and pk do not look at the flags.
   */
  protected transient byte jdoFlags;

  // lazily resolved class references used by the field metadata
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  /**
   * Caches the byte[] class, resolved from the array descriptor "[B" and used as the type of
   * extendedAttributes_.
   */
  static Class class$L$B;
  static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$net$IpNetworkJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$net$L2InterfaceJdo;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
  static Class class$Ljava$util$List;
  /**
   * Caches this class itself; the static initializer passes it to JDOImplHelper.registerClass.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo;

  // registers the persistent field metadata of this class with the JDO implementation
  static {
    // The accessors fix these positions. For example, pk_ sits at 22, matching
    // jdoInheritedFieldCount+22 in jdoCopyKeyFieldsToObjectId, and ipAddress_ sits at 13, matching
    // case 13 of jdoReplaceField. Adding or moving a name shifts every later position, so all
    // parallel arrays, switch cases and accessor offsets would have to shift with it.
    jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
        "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
        "extendedAttributes_", "guid_", "ipAddress_", "ipNetwork_", "l2Interface_", "label_", "lastModifiedBy_",
        "lastModifiedTime_", "managedSystemName_", "objectType_", "parentIpInterface_", "pk_", "portList_",
        "priority_", "roles_", "runId_", "sourceToken_", "status_", "version_"};
    // Each entry reuses a cached class$ field, or loads the class through class$ and caches it, so
    // String is resolved once however many String fields there are. Primitive fields use the
    // literal classes: deleted_ at position 8 is boolean, priority_ at 24 is int, and runId_ at 26
    // and version_ at 29 are long.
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
    // Thirty entries, one per name in jdoFieldNames and in the same order; the registry receives
    // the values as they are.
    jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 26, 26, 21, 21, 21, 21, 21,
        26, 24, 21, 21, 10, 21, 21, 21, 21};
    // Registers the metadata together with a prototype built by the no-argument constructor; JDO
    // uses the registered prototype to create instances through jdoNewInstance. This runs once,
    // when the class is initialized. Any class$ lookup failure above aborts that initialization
    // with NoClassDefFoundError.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo
        : (class$Lcom$collation$topomgr$jdo$topology$net$IpInterfaceJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpInterfaceJdo());
  }


  /**
   * Returns the model interface name rather than this class's name. updateJdoByObj passes it to
   * the BiDi normalization calls as the class identifier.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a fresh instance for a given or generated guid, stamped with the context's version, run
   * id, priority and creating user. Any exception is logged and not rethrown, so the instance
   * keeps whatever fields were set before the step that failed.
   */
  public IpInterfaceJdo(Guid guid, TopologyActionContext ctx) {
    jdoSetattrPrios_(this, null);
    try {
      if (guid == null) {
        // A null guid means a brand-new object: a unique id is generated and turned into a Guid by
        // constructGuid.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // The primary key is derived from the guid and the context version, so it has to be computed
      // after setGuid; before that, getGuid would throw AttributeNotSetException.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session whose user is a regular user is recorded by name. A missing session, or any
      // other kind of user, is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // A new record starts with last-modified-by equal to created-by and last-modified-time equal
      // to the current clock.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves guid, pk, version and every other field unset. It serves as the registry prototype and
   * as the factory behind jdoNewInstance, where the StateManager fills the fields.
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
    // Reads pk_ through jdoGetpk_, which never consults the StateManager.
    return jdoGetpk_(this);
  }

  /**
   * @param pk The pk to set.
   * @see #getPk()
   */

  public void setPk(String pk) {
    // Through jdoSetpk_ the new key goes to the StateManager whenever one is attached, whatever
    // jdoFlags holds.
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
    // Soft delete: only the flag changes. The row stays, and undelete or restoreJdo can clear the
    // flag again.
    jdoSetdeleted_(this, true);
  }

  public void delete(Set removedGuidSet) throws AttributeNotSetException {
    // The flag is set before getGuid runs. If the guid is unset, the instance is still marked
    // deleted, nothing is added to the set, and AttributeNotSetException propagates.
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
    // Unboxes the Long held in lastModifiedTime_. The context constructor sets that Long, while
    // getAllAttributes and the compare methods read it boxed.
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy() {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy(String createdBy) {
    jdoSetcreatedBy_(this, createdBy);
  }

  public void setLastModifiedTime(long lastModifiedTime) {
    // Stored boxed so the field can also be null, which copyJdo and the compare methods test for.
    jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    jdoSetlastModifiedBy_(this, lastModifiedBy);
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#getDisplayName()
   */

  public String getDisplayName() throws AttributeNotSetException {
    // When no display name is stored, one is generated from the naming rules and cached in the
    // field. For an instance attached to a persistence manager, the generated name is also written
    // to the persistent copy through updatePersistentObjectJdoName; a transient instance keeps it
    // only in memory. Any failure, including an empty generated name, surfaces as
    // AttributeNotSetException.
    if (!hasDisplayName()) {
      try {
        jdoSetdisplayName_(this, generateDisplayName());
        // update the persistent copy with the generated name, only if this
        // object is already managed by a persistence manager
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
    // Only tests for a stored name and never triggers generation. getAllAttributes checks this
    // first, so it never generates a name.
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
    // Like the other model getters here, an unset attribute is reported through
    // AttributeNotSetException rather than a null return. Callers are expected to check the
    // matching has method first, as getAllAttributes does.
    if (jdoGetl2Interface_(this) == null) {
      throw new AttributeNotSetException();
    }
    return (L2Interface) jdoGetl2Interface_(this);
  }

  /**
   * @see IpInterface#setL2Interface()
   */

  public void setL2Interface(L2Interface l2Interface) {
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
    if (jdoGetstatus_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The Integer is unboxed after the null check, so a stored null never reaches the int return.
    return jdoGetstatus_(this);
  }

  /**
   * @see IpInterface#setStatus()
   */

  public void setStatus(int status) {
    // Boxed so that an unset status can be told apart from any int value, including 0.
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
    if (jdoGetparentIpInterface_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetparentIpInterface_(this);
  }

  /**
   * @see IpInterface#setParent()
   */

  public void setParent(ComputerSystem parent) {
    // Casts to ComputerSystemJdo. Null clears the parent, after which getParent throws.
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
    // Copies the list into a new array on each call, in list order, so changing the returned array
    // does not change the stored roles. An empty stored list gives an empty array, not an
    // exception.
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

  /**
   * @see IpInterface#setRoles()
   */

  public void setRoles(Role[] roles) {

    // Replaces the list with a new Vector rather than clearing the old one, then appends each
    // element in order, duplicates and nulls included. A null array throws NullPointerException at
    // roles.length, after the old list has already been replaced by an empty one.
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
    // Creates the list on first use. Duplicates are detected with contains, that is by equals, so
    // adding a role already present leaves the list unchanged and returns false.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector());
    }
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
    // A null list is replaced by an empty one even though nothing is removed, so after this call
    // hasRoles reports true and getRoles returns an empty array. Only the first element equal to
    // obj is removed.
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
    // Returns the stored array itself, not a copy.
    return jdoGetextendedAttributes_(this);
  }

  /**
   * @see IpInterface#setExtendedAttributes()
   */

  public void setExtendedAttributes(byte[] extendedAttributes) {
    // Stores the caller's array reference without copying; updateJdoByObj, by contrast, clones the
    // array before queuing it.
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
      // The string is parsed on every call. A stored value that is not a valid guid is logged with
      // Jdo.E.2 and reported as AttributeNotSetException, the same exception used for an unset
      // value.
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
    // Stores guid.toString(), so a null guid throws NullPointerException.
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
      // Same parsing rule as getCmdbSource: a malformed stored guid is logged and reported as
      // unset.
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
    // The context constructor calls this before setPk, because the key is derived from this value.
    jdoSetguid_(this, guid.toString());
  }

  /**
   * @see com.seldelor.platform.model.topology.BaseTopoObj#hasGuid()
   */

  public boolean hasGuid() {
    // True for any stored string, even one that getGuid would reject as malformed.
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

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }
    
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) == null ? false : true;
    }
    
    /**
     * @exception com.seldelor.platform.model.AttributeNotSetException
     *            if this attribute is not set.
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
        return jdoGetlabel_(this) == null ? false : true;
    }
    
    /**
     * @exception com.seldelor.platform.model.AttributeNotSetException
     *            if this attribute is not set.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if( jdoGetbidiFormat_( this ) == null ){
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_( this );
    }
    
    public void setBidiFormat( String bidiFormat ){
        jdoSetbidiFormat_( this, bidiFormat );
    }
    
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_( this ) == null ? false : true;
    }
        
    /**
     * Returns all objects of this type in the database 
     *  as a Collection
     * @param ctx
     * @param excludeSubclass Whether we should return objects of
     * any subclass of this one.
     * @return all objects of this type
     */    
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Returns every stored IpInterfaceJdo of the context's version through BaseJdo.getAll;
        // excludeSubclass decides whether rows of subclasses are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(IpInterfaceJdo.class, ctx.getVersion(),
        	      excludeSubclass, pm);
    }

    /**
     * <p> Returns all objects of this class that match the version and run ID
     * </p >
     * @param ctx The TopologyActionContext object for this operation
     * @param excludeSubclass Whether we should return objects of
     * any subclass of this one.
     * @return a collection of all instances of this class that match the version and run ID  
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){        
        // Same as getAll, narrowed to rows whose run id equals the request's run id.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
                IpInterfaceJdo.class,
                ctx.getVersion(), 
                ctx.getRequestContext().getRunId(), 
                excludeSubclass, 
                pm);        
    }

    /**
     * Performs garbage collection of objects of this class
     *  for the version of the given context.
     * @param ctx
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to BaseJdo.gcJdo for this class and the context's version.
        gcJdo(IpInterfaceJdo.class,
                ctx.getVersion(),
                ctx);
    } 

    @Override
    public Map getAllAttributes() {
        // Keys are model attribute names, so the parent appears as "parent". An attribute with a
        // has method is added only when it is set. deleted, version, lastModifiedBy, createdBy and
        // lastModifiedTime are always added, possibly with null values. pk, runId, priority and
        // attrPrios are never included. The capacity 13 is only an initial size; the map grows
        // past it.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // Each read is wrapped on its own because a get can still fail after its has check,
            // for example when a stored guid does not parse. The failure is logged, and only that
            // key is left out.
            if (hasL2Interface())
                attributes.put("l2Interface", getL2Interface());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIpAddress())
                attributes.put("ipAddress", getIpAddress());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPortList())
                attributes.put("portList", getPortList());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasStatus())
                attributes.put("status", new Integer(getStatus()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIpNetwork())
                attributes.put("ipNetwork", getIpNetwork());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent())
                attributes.put("parent", getParent());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles())
                attributes.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // hasDisplayName is true here, so getDisplayName returns the stored name and generates
        // nothing.
        try {
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes())
                attributes.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if( hasBidiFlag() ){
                attributes.put("bidiFlag", new Integer( getBidiFlag() ) );
            }
        } catch( AttributeNotSetException e ){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource())
                attributes.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Unlike the other entries, this puts the raw Long from the field, which is null when the
        // time was never set.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attributes;
    }
    
    /**
     * The name is the generated display name of the referenced IpAddress when the address is set
     * and its name is non-empty; otherwise naming rule 0 decides. An empty result from rule 0
     * raises AttributeNotSetException. Whatever is chosen passes through purifyString with limit
     * 192, the same limit updateJdoByObj applies to incoming short strings.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        //start generating DisplayName and return the display name
    	if (log_.isDebugEnabled()) {
    		log_.debug("generateDisplayName() start");
    	}

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        
       if (log_.isDebugEnabled()) {
    	   log_.debug("temporary hack");
       }
        
        // The address's part comes from its own generateDisplayName, not from the display name it
        // has stored.
        if (hasIpAddress()){
            str = "" + ((BaseJdo)getIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // Example: with an address whose generated name is A, the result is A and no rule runs.
        // With no address, or an empty name from it, rule 0 decides.
        if (attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute ipAddress not set");
            }
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")){
                if (log_.isDebugEnabled()) {
                	log_.debug("name is null or empty str.  throw AttributeNotSetException");
                }
                throw new AttributeNotSetException ("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;
        }

        name = purifyString( name, 192 );
        return name;

    }
    
    /**
     * Helper method
     * to compute display name by using naming rule0
     * @return displayName
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	// Rule 0 joins the parent's generated name and the address's generated name with a colon,
    	// so parent P and address A give "P:A". If either part is missing or empty, the partial
    	// result is dropped and rule 1's result is returned instead; parent P with no address
    	// therefore yields the managed system name.
    	if (log_.isDebugEnabled()) {
    		log_.debug("generateDisplayNameWithNamingRule0() start");
    	}
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (hasParent()){
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled == true && disabledExist == false){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute parent is disabled and not set");
            }
        } else if (disabled == true && disabledExist == true || attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute parent not set or null value");
            }
            // Returns rule 1's name directly; anything built so far is discarded.
            name = generateDisplayNameWithNamingRule1();
            if (log_.isDebugEnabled()) {
            	log_.debug("name0=" + name);
            }
            return name;
        } else {
            name = name + str;
        }
        
        disabled = false;
        
        if (hasIpAddress()){
            str = "" + ((BaseJdo)getIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled == true && disabledExist == false){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute ipAddress is disabled and not set");
            }
        } else if (disabled == true && disabledExist == true || attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute ipAddress not set or null value");
            }
            name = generateDisplayNameWithNamingRule1();
            if (log_.isDebugEnabled()) {
            	log_.debug("name0=" + name);
            }
            return name;
        } else {
            // Reached only when both parts are present, so the colon never leads or trails.
            name = name + ":" + str;
        }

        return name;
    }
    
    /**
     * Helper method
     * to compute display name by using naming rule1
     * @return displayName
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	// Rule 1 uses the managed system name alone. When that name is unset or empty, the method
    	// logs at info level and returns an empty string, which makes generateDisplayName throw.
    	if (log_.isDebugEnabled()) {
    		log_.debug("generateDisplayNameWithNamingRule1() start");
    	}
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled == true && disabledExist == false){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute managedSystemName is disabled and not set");
            }
        } else if (disabled == true && disabledExist == true || attrNotSet || str == null || str.equals("")){
            if (log_.isDebugEnabled()) {
            	log_.debug("attribute managedSystemName not set or null value");
            }
            if (log_.isInfoEnabled()) {
                log_.info("unexpected error: cannot generate displayName");
            }
        } else {
            name = name + str;
        }

        return name;
    }

    /**
     * This is the static call for persisting Jdo objects
     * Returns the object stored in that time, even if
     * it was not returned as an object by the persistence
     * engine.
     * @param obj
     * @param ctx
     * @return Object element saved to the persistent storage
     */
    public static IpInterfaceJdo persistJdo(IpInterface obj,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

        if(log_.isDebugEnabled()){
            log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpInterface, TopologyActionContext)");
        }
        IpInterfaceJdo returnValue = null;

        // Starts with an empty source-token map. Callers that need the token-to-guid results use
        // the overload that takes the map.
        returnValue = (IpInterfaceJdo) persistJdo(obj, new HashMap(), ctx);
        if(log_.isDebugEnabled()){
            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpInterface, TopologyActionContext)");
        }
        return returnValue;
    }
    /**
     * Returns the object stored in that time, even if it was not returned as an object by the persistence engine.
     *
     * @param obj
     * @param stknGuidMap
     * @param ctx
     * @return Object element saved to the persistent storage
     * @exception GuidExistsException
     * @exception com.ibm.cdb.topomgr.MissingKeyException
     */
    public static IpInterfaceJdo persistJdo(IpInterface obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

        if ( log_.isDebugEnabled() ) {
            log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpInterface, Map, TopologyActionContext)");
        }

        // Works in three phases. First comes all guid work (naming, reconciliation merge,
        // aliasing), where any Throwable becomes MissingKeyException. Then the recursive persist
        // queues updates in a fresh update map. Finally one updatePersistentStore call applies
        // everything that was queued.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13); // To check dependent objects.
        List guidMap = null;
        // This single update map is shared by the merge step, by the recursive persist of this
        // object and everything it references, and by the final store update.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Holds the guid results that the naming utility computes for the object against the
            // context's version. The later helpers pick this object's top guid and master guid out
            // of it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // BEGIN: Reconciliation Enhancements
            // When several master CIs match this object, pick the durable one
            // and merge the others into it.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Only two or more master guids trigger the merge; with zero or one there is
                // nothing to reconcile.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // NOTE: these are the like masterJdos that exist in the database;
                    // they are transient only in relation to the one deemed durable.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // A guid with no stored record adds null at its position; the merge loop
                        // skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the durable record first keeps it from being merged into itself.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    // rearrange guids list (to easily get the durable guid at pos 0)
                    Guid durableGuid = durableJdo.getGuid();
                    // remove drops only the first occurrence, so a list that held the durable guid
                    // once ends up with it exactly once, at index 0.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            // Merges are queued in updateMap, not written, so they are applied
                            // together with this object's own updates at the end.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // END: Reconciliation Enhancements


            if (props.getTopomgrGuidAliasing()) {
                // Runs only when guid aliasing is enabled; the matching updateGuids call after the
                // store update checks the same switch.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original cause is only logged; callers receive a MissingKeyException with the
            // same message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty here and is shared by the whole recursive walk, so an object
        // reached twice is updated only once.
        IpInterfaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must follow the recursive persist, because it applies every update the walk queued,
        // including the merges queued above.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        if (log_.isDebugEnabled()) {
            log_.debug("Updating GUIDs");
        }
        if (props.getTopomgrGuidAliasing()) {
            // Aliasing updates run on a raw JDBC connection from the persistence manager, after
            // the object updates. The finally block closes the connection even if updateGuids
            // throws, and a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try{
                updateGuids(guidMap, conn);
            }finally{
            try{
                conn.close();
            }catch(Exception ex){
            	if( log_.isErrorEnabled() ){
            		log_.error("Unexpected error",ex);
            	}
            }
            }
        }
        if (log_.isDebugEnabled()) {
            log_.debug("Updating GUIDs - done");
        }

        if ( log_.isDebugEnabled() ) {
            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpInterface, Map, TopologyActionContext)");
        }

        return jdo;
    }

    /**
     * Persists one object inside an ongoing walk. The parent is handled first. The object is then
     * looked up among queued and stored records and is either created, updated in place, morphed
     * from a superclass record, or left alone when the stored record has an unrelated class. The
     * returned jdo is found again through findJdo at the end, so it reflects what the update map
     * now holds for the guid.
     */
    public static IpInterfaceJdo persistJdo(IpInterface obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

		BaseJdo existingJdo;
        String attrPriosFromDb = null;
		
		try{
			
		// The parent is persisted before this object is looked up, so its jdo is already in the
		// update map when updateJdoByObj later resolves the parent through
		// ComputerSystemJdo.findJdo. A parent that cannot be read is logged and skipped;
		// GuidExistsException is rethrown.
		if (obj.hasParent()){
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		}
        }
		catch(AttributeNotSetException ex){
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
		}catch(GuidExistsException ex){
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
			throw ex;
		}
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Matches queued jdos by exact top guid first, then queries the store by master guid.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new object needs a guid to be created under; without a top guid it cannot be
            // persisted, and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] {obj }));
                throw new MissingKeyException();
            }

            // The constructor stamps version, run id, priority and creator from ctx, so none of
            // those needs a separate update on this path.
            IpInterfaceJdo jdo = new IpInterfaceJdo(
                    masterGuid,
                    ctx);
			try{
				if (obj.hasSourceToken()){
				    // stknGuidMap has two kinds of entries. A source token maps to a single Guid,
				    // while objects without a token are gathered under the empty-string key in a
				    // Set of guids. Example: two token-less interfaces with guids g1 and g2 leave
				    // the "" entry holding {g1, g2}.
				    stknGuidMap.put(((IpInterface)obj).getSourceToken(),masterGuid);
				}else{
				   	if (stknGuidMap.containsKey(new String(""))){
						Set guidSet = (Set)(stknGuidMap.get(""));
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						// Removing and re-putting stores the same set object back; the set was
						// already updated in place.
						stknGuidMap.put("",guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("",guidSet);
					}    
				}	
			}catch(AttributeNotSetException ex){
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			}
            // The new jdo is queued before updateJdoByObj runs, so recursive calls that look this
            // object up find it in the update map instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

		
            try{
            // attrPriosFromDb is still null for a new record, so there is no stored data-source
            // information for prioritization.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }catch(GuidExistsException ex){
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
            	throw ex;
            }
        } else { // Object exists! 
            // Update pending, or at worst no-op.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    // The stored attribute-priority string is handed to updateJdoByObj, where
                    // apc_.parseDataSourceInfo reads it.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
			try{
            if (obj.hasSourceToken()){
                // Same token bookkeeping as for a new object, but using the stored record's guid.
                stknGuidMap.put(((IpInterface)obj).getSourceToken(),existingJdo.getGuid());
            }else{
                if (stknGuidMap.containsKey(new String(""))){
					Set guidSet = (Set)(stknGuidMap.get(""));
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("",guidSet);
                } else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("",guidSet);
				}
            }
			}catch(AttributeNotSetException ex){
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
			}


            // A stored record marked deleted is revived by a queued update when the object is
            // reported again.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                                "deleted", new Boolean(false)));
            } 
            // Lower numbers win: the stored priority is lowered to the request's when the
            // request's is smaller. With stored 5, a request at 3 queues priority 3, while a
            // request at 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                                "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass, so it is updated in place. Its run id
            // is refreshed afterwards, and only if it differs from the request's.
            if (IpInterfaceJdo.class.isAssignableFrom(existingJdo.getClass())) {
	    	try{
                ((IpInterfaceJdo)existingJdo).updateJdoByObj(
                        obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
	    	}catch(GuidExistsException ex){
	    		log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
	    		throw ex;
	    	}
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                    "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(IpInterfaceJdo.class)) {
                // Here the stored record's class is a superclass of this one. A new IpInterfaceJdo
                // takes over the guid and pk and receives the old record's fields through copyJdo.
                // morphJdo is then given both records and the update map, and the new instance is
                // updated from the object. Its run id and priority come from the constructor.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                IpInterfaceJdo jdo;
                try{
                jdo = new IpInterfaceJdo(existingJdo.getGuid(), ctx);
                // Reusing the stored pk overrides the key the constructor derived, so the new
                // instance keeps the existing row's key.
                jdo.setPk(existingJdo.getPk());
                }catch(AttributeNotSetException ex){
                	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
				throw new MissingKeyException();
                }

                // copyJdo is called on the stored record, so the stored record's own class decides
                // which fields are copied.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
				try{
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, attrPriosFromDb);
				}catch(GuidExistsException ex){
					log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
					throw ex;
				}
    
            } else { 
				// The stored record's class is unrelated to this one. The conflict is logged with
				// Jdo.E.19, and no update is queued for the object's attributes.
				try{
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(), 
                                "IpInterfaceJdo", // class name
                                existingJdo.getClass().getName()}));
                }catch(AttributeNotSetException ex){
                	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
                }
    
            }
        }

        IpInterfaceJdo objToReturn = null;
        BaseJdo bjdo = null;
		try{
        // A second lookup returns whatever jdo the update map or store now holds for the object's
        // guid, which after a morph may differ from existingJdo.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn =   (IpInterfaceJdo)bjdo;
      }catch(ClassCastException ex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		try{
            bjdo.getGuid();
        	// A record found under the guid that is not an IpInterfaceJdo ends the call with a
        	// GuidExistsException built from existingJdo. An unset guid on the found record is
        	// only logged.
        	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}catch(AttributeNotSetException iex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
		}catch(GuidExistsException iex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
		throw iex;
		}

	  }

		// When nothing usable is found, findJdoTest runs for its logging, which reports
		// mismatching key attributes, and the caller receives null.
		if( objToReturn == null ||
						       ! (objToReturn instanceof IpInterfaceJdo)){
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
				    new Object[] {"IpInterfaceJdo" }));
        }	 
        return objToReturn;
    }

    /**
     * Persist an IpInterface object by delegating to persistJdo.
     */
    public static IpInterfaceJdo persistJdo3(IpInterface obj,
        TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException{
        log_.debug("ENTRY: persistJdo3"+ "("
            + "com.seldelor.platform.model.topology.net.IpInterface"
            +", "
            +"TopologyActionContext"+", "+"Map");
        IpInterfaceJdo returnValue = null;

        // Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3"+ "("
            + "com.seldelor.platform.model.topology.net.IpInterface"
            +", "
            +"TopologyActionContext"+", "+"Map");
        return returnValue;
    }
    
    


    
    
    
    
    
    /**
     * Look up the jdo by the guid of the given object.
     * Returns null if the object has no guid.
     */
    public static BaseJdo getJdoByGuid(IpInterface obj,
                          TopologyActionContext ctx) {
        // Looks the object up by its own guid, resolved through guid aliasing. An object without a
        // guid gives null, and so does a guid that cannot be read.
        BaseJdo jdo = null;
        
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                jdo = getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

        return jdo;
    }
    
    
    
    
    /**
     * Look up the jdo through the guids computed for the given object.
     * Throws MissingKeyException if no guid can be computed at all.
     */
    public static BaseJdo getJdo(IpInterface obj,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Resolves the object through stored records only: it computes guid results, takes the
        // master guid and queries by it. A failure while computing guids gives null. Without a
        // master guid, the result is null when a top guid exists and MissingKeyException when
        // neither exists. A query error is logged and also gives null.
        BaseJdo jdo = null;
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap       = null;

        try {

            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());           
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Scan the guid map list to see if any one of the selectable keys
        // exist already. Just as soon as one is found, try locating the
        // object and return it if found.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if(guid == null)
                throw new MissingKeyException();
            else
                return null;
        } else {
            try {
                jdo = getJdoByGuidInternal(masterGuid, ctx);
                if(jdo != null) {
                    return jdo;
                }
            } catch(Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            }
        }

        return null;
    }

 /**
     * Look up the jdo by guid, resolving the guid to its master first.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
                          TopologyActionContext ctx) {
        // The guid is first resolved to its master through GuidAliasing on a raw connection, and
        // only the master is queried. When no master is found, the result is null and the guid
        // itself is not queried. Errors are logged with Jdo.E.17 and give null, and the finally
        // block closes the connection.
        Connection conn = null;

        try {

            // Check to see if this guid is known as a slave masquerading
            // as a master anywhere in the database. If it is, return the
            // rightful master to hold on to.
            conn = (java.sql.Connection)((KodoPersistenceManager)
                             ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if(master != null) {
                return getJdoByGuidInternal(master, ctx);
            } else {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo not found : " + guid);
            }
            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try {
                conn.close();
            } catch(Exception ex) {
                log_.error("Unexpected error",ex);      // TODO Localize
            }
        }

        return null;
    }
    
    /**
     * Locate the Jdo by Guid.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                        TopologyActionContext ctx) {
            try {
                // The version is concatenated into the filter, while the guid is bound as the
                // declared String parameter param1. Example: guid g in version 3 gives the filter
                // guid_ == param1 && version_ == 3, with param1 set to g's string form.
                String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
                List paramList = new Vector();
                paramList.add(guid.toString());
                String paramDecl = "java.lang.String param1";
                // runQuerySingle returns one record or null; any exception is logged with Jdo.E.18
                // and yields null.
                BaseJdo result = runQuerySingle(filter, paramDecl,
                                                  paramList,
                                                  IpInterfaceJdo.class,
                                                  ctx.getPersistenceManager());
            
                if (result != null) {
                    log_.debug("com.seldelor.platform.model.topology.net.IpInterface found : " + guid);
                    return result;
                } else {
                    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo not found - "
                            + filter
                    );
                }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }
    
    public static BaseJdo findJdo(IpInterface obj, List guidMap,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
        throws MissingKeyException {

         // The top guid is required even to search the queued jdos; an object without one can be
         // neither located nor created.
         Guid guid = getTopGuid(guidMap, obj);
         if(guid == null) {
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
             throw new MissingKeyException();
         }
         log_.debug("Looking for object " + obj + " with GUID " + guid );
         
         // Queued jdos are checked first, matched by exact top guid, so a record created or loaded
         // earlier in the same walk is reused. A queued jdo whose guid cannot be read is logged
         // and skipped.
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext()){
             BaseJdo j = (BaseJdo) iter.next();
             try{
                 if(j.getGuid().equals(guid)){
                     log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                     return j;
                 }
             } catch( AttributeNotSetException ex ) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
         }
         
         // Stored records are searched by master guid, not top guid. No master guid means no
         // stored match, and the result is null.
         Guid masterGuid = getMasterGuid(guidMap, obj);
         if(masterGuid == null)
             return null;
         else
             return getJdoByGuidInternal(masterGuid, ctx);

    }
    
        
   public static BaseJdo findJdo( IpInterface obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap )
    throws MissingKeyException {
        boolean missingKey = false;
        
        try {
            // Any other outcome of findSpecificJdo passes through unchanged; only
            // MissingKeyException is replaced by one that names the model class.
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if( jdo != null ){
                return jdo;
            }
        }
        catch( MissingKeyException mkex ) {
            missingKey = true;
        }
          
        if( missingKey )
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.IpInterface");
        
        return null;
    }

    /**
     * Try to find the Jdo for the managed object.
     * First check the update map to see if one of the matching jdo's
     * might qualify, If not, then try to do a getJdo.
     */
    public static BaseJdo findSpecificJdo(IpInterface obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
    throws MissingKeyException {

        // Matching here is by key attributes, not by guid. The object's keys are computed once,
        // each queued IpInterfaceJdo is tested with sameJdo, and only then does getJdo search the
        // store by master guid. The finally block clears the key map whether or not a match was
        // found.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
            // getJdoKeys itself looks up the object's IpAddress and parent jdos, which may search
            // the update map and the store.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
           
                if (j instanceof IpInterfaceJdo &&
                    ((IpInterfaceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
           
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /*
     * Alternative lookup that compares the key attributes of the api
     * object directly instead of using precomputed keys.
     */

    public static BaseJdo findJdoTest( IpInterface obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap )
    throws MissingKeyException {
	BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
	if( jdo != null ) {
	    return jdo;
	}
          
        return null;
    }

    /**
     * Try to find the Jdo for the managed object.
     * First check the update map to see if one of the matching jdo's
     * might qualify, If not, then try to do a getJdo.
     */
    public static BaseJdo findSpecificJdoTest(IpInterface obj,
					      TopologyActionContext ctx,
					      JdoUpdateMap updateMap)
	throws MissingKeyException {

        // Variant of findSpecificJdo that compares keys per candidate through sameJdoTest, which
        // logs each mismatch. persistJdo calls it as a diagnostic when its own lookup fails.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while( iter.hasNext() ){
            BaseJdo j = (BaseJdo) iter.next();
        
            if( j instanceof IpInterface && 
                ((IpInterfaceJdo)j).sameJdoTest( obj, ctx, updateMap ) ){
                return j;
            }
        }
        
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if( jdo != null ){
            return jdo;
        }
        
        
        return null;
    }

    /**
     * Compare the selectable keys in the api object from the
     * keys in the cached persistent object from the JdoUpdateMap.
     */
    public boolean sameJdo(IpInterface obj, Map objKeys, TopologyActionContext ctx,
                            JdoUpdateMap updateMap) {
          
        
            // Two identity rules are tried in order. Rule one: the ipAddress and parentIpInterface
            // keys must both be present in objKeys and equal, by jdoCompare, to the values
            // findLatestValue gives for this record's ipAddress and parent. Rule two: the
            // managedSystemName key must be present and equal by stringCompare. Passing either
            // rule means the same record. Example: the same address but a different parent fails
            // rule one, yet equal managed system names still give true.
            boolean notSame = false;
            if( ! notSame ){
               BaseJdo objVal = null;

               if( objKeys.get("ipAddress") != null ) {
                   objVal = (BaseJdo) objKeys.get("ipAddress");
                   // findLatestValue receives the attribute name used in the update map, here
                   // "ipAddress", together with the stored field value. For the parent the name is
                   // "parent", not the key name "parentIpInterface".
                   BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "ipAddress", this.jdoGetipAddress_(this), updateMap );

                   if(!jdoCompare( objVal, jdoVal )){
                        notSame = true;
                    }
               } else {
                   // A missing key fails the rule outright, even if this record also lacks the
                   // value.
                   notSame = true;
               }
            }
            if( ! notSame ){
               BaseJdo objVal = null;

               if( objKeys.get("parentIpInterface") != null ) {
                   objVal = (BaseJdo) objKeys.get("parentIpInterface");
                   BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentIpInterface_(this), updateMap );

                   if(!jdoCompare( objVal, jdoVal )){
                        notSame = true;
                    }
               } else {
                   notSame = true;
               }
            }
            if( ! notSame ){
               return true;
            }
            // Resets the result so that rule two is judged on its own.
            notSame = false;
            if( ! notSame ){
            String objVal = null;

            if( objKeys.get("managedSystemName") != null ) {
                objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap );
                        
                if(!stringCompare( objVal, jdoVal )){
                     notSame = true;
                 }
            } else {
                notSame = true;
            }
         }
         if( ! notSame ){
            return true;
         }
        return false;
    }

    /**
     * Compare the selectable keys in the api object from the
     * keys in the cached persistent object from the JdoUpdateMap.
     */
    public boolean sameJdoTest(IpInterface obj, 
			       TopologyActionContext ctx,
			       JdoUpdateMap updateMap)
	throws MissingKeyException {

        // Applies the same two rules as sameJdo, but here the object's related jdos are looked up
        // and managedSystemName is purified on the fly, and each mismatch is logged with a stack
        // trace. An attribute the object lacks is skipped rather than failing the rule, so an
        // object with neither ipAddress nor parent satisfies rule one. A read failure, by
        // contrast, fails the rule.
        boolean notSame = false;
        if( ! notSame ){
            try {    
                if( obj.hasIpAddress() ) {
                    BaseJdo objVal = (BaseJdo) IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "ipAddress", this.jdoGetipAddress_(this), updateMap );
                    if(!jdoCompare( objVal, jdoVal ) ){
                        notSame = true;
                        // new Exception() is passed only to put the current stack trace in the
                        // log.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch( AttributeNotSetException ex ) {                
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","ipAddress"}), new Exception() );
                notSame = true;
            }
        }
        try {
            if( !notSame && obj.hasParent() ){
                BaseJdo objVal = (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", this.jdoGetparentIpInterface_(this), updateMap );
                if(!jdoCompare( objVal, jdoVal ) ){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                }
            }
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","parent"}), new Exception() );
            notSame = true;
        }
        if( ! notSame ){
           return true;
       }
       notSame = false;
       if( ! notSame ){
           try {    
               if( obj.hasManagedSystemName() ) {
                   // Purified with the same limit of 192 that getJdoKeys uses, so both lookups
                   // compare the name in the same form.
                   String objVal = purifyString(obj.getManagedSystemName(), 192);
                   String jdoVal = (String) findLatestValue( this, "managedSystemName", this.jdoGetmanagedSystemName_(this), updateMap );
                        
                   if(!stringCompare( objVal, jdoVal )){
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface", jdoVal, objVal}), new Exception());
                   }
               }
           }
           catch( AttributeNotSetException ex ) {                
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","managedSystemName"}), new Exception() );
                notSame = true;
           }
       }
       if( ! notSame ){
          return true;
       }
       return false;
    }

    /**
     * Collect all the selectable keys from the persistent object.
     * Some may be null.
     */
    public static Map getJdoKeys(IpInterface obj, TopologyActionContext ctx,
                                            JdoUpdateMap updateMap) {
        // Holds at most three entries. "ipAddress" and "parentIpInterface" map to the related jdos
        // found through their own findJdo, and "managedSystemName" maps to the purified name. A
        // lookup that fails is logged and leaves its key out; one that finds nothing stores null,
        // which sameJdo treats like a missing key.
        Map keys = new HashMap(13);

        try {    
            if( obj.hasIpAddress() )
                keys.put("ipAddress",(BaseJdo) IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap));
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","ipAddress"}), new Exception() );
        }
        catch( MissingKeyException mkex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {    
            if( obj.hasParent() )
                keys.put("parentIpInterface",(BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","parent"}), new Exception() );
        }
        catch( MissingKeyException mkex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {    
            if( obj.hasManagedSystemName() )
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.IpInterface","managedSystemName"}), new Exception() );
        }
        return keys;
    }
    
    
    /**
     * Compare all the required 
     * attributes from the provided jdo with those in this jdo.
     * returns : True  if are similar, 
     *           False if NOT similar (or one of the obj's is null)
     */
    public boolean similarJdo(IpInterfaceJdo obj) {
                
        // Null never matches. Rule one: both records have an ipAddress, and the two addresses are
        // similar by IpAddressJdo.similarJdo. Rule two: both records have a managedSystemName, and
        // the strings are equal. Either rule suffices; a value missing on either side fails that
        // rule.
        if(obj == null) return false;
        
        boolean notSimilar = false;

        if( !notSimilar  ){
           // The static accessor is called through this, but with obj as its argument it reads
           // obj's field, not this record's.
           if( this.jdoGetipAddress_(this) != null && this.jdoGetipAddress_(obj) != null ){
               if(!this.jdoGetipAddress_(this).similarJdo(this.jdoGetipAddress_(obj))){
                   notSimilar = true;
               }
           }
           else{
                   notSimilar = true;
           }
        }
        if( !notSimilar  )
            return true;
        notSimilar = false;
        if( !notSimilar  ){
           if( this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null ){
               if( ! this.jdoGetmanagedSystemName_(this).equals( this.jdoGetmanagedSystemName_(obj) ) ){
                   notSimilar = true;
               }
           }
           else{
                   notSimilar = true;
           }
        }
        if( !notSimilar  )
            return true;
        return false;
    }

	/** Update a JDO from the public interface class. */
	public void updateJdoByObj(IpInterface obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
    		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
	{		
		// Copies the incoming object's attributes onto this record by queuing updates in
		// updateMap; nothing is written here. For each attribute the object has, the value is
		// purified and possibly BiDi-normalized, and apc_, when present, decides whether it is
		// written. The update is then queued, and the lowercase attribute name is recorded in
		// attrsThatWereSet with the incoming data-source id. attrsThatWereSet belongs to updateMap
		// and is therefore shared across the whole request.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Appended on every call, so the shared list gains one entry per processed object and can
		// hold this name many times.
		classNames.add("com.seldelor.platform.model.topology.net.IpInterface");
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null. In that case every present attribute is written, and
        // this value is what attrsThatWereSet records.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// parseDataSourceInfo receives null for a new record, because persistJdo reads
			// attrPrios only from a stored record.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		/** This jdo's guid has already been processed,
		 * so there's no need to reprocess it and risk
		 * getting stuck in a recursive update loop.
		 */
		if(processedObjs.contains(obj))
		{
			// This early return happens after classNames has already been appended to.
			return;
		}
		/** Some strings in the DTO should be transformed into BiDi-optimized
		 *  format. This, however, might not be always the case and depends on
		 *  settings of the object and of the incoming request.
		 *  Here it is determined whether the attributes of the object
		 *  being updated need to be BiDi-transformed, and if so, in what
		 *  format.
		 */ 
		try
		{
			// BiDi decision. The record's stored format is taken first, and the incoming bidiFlag
			// then settles the outcome. Flag 2 keeps the stored format or else takes the object's
			// own. Flag 1 keeps the stored format or else detects one automatically. Flags 3 and 4
			// switch transformation off. Any other flag, or none, falls back to the request: with
			// no request format transformation is off, otherwise a stored format wins over the
			// request's. Example: no stored format, no flag and request format F give format F
			// with transformation on.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			/* First, look at the current DO to figure out what BiDi formatter
			 * should be used with it (if any).
			 */
			if (hasBidiFormat()) bidiFormat = getBidiFormat();
			// Flags 1 and 2 end the lookup but still allow transformation; flags 3 and 4 end it
			// with transformation off.
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2)
				{
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
				}
				else if (bidiFlag == 1)
				{
					endLookup = true;
					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
				else if (bidiFlag == 3 ||
						 bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup)
			{
				// Next look at the BiDi format specified for the incoming request
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// Without a request format, transformation is off even if the record has a stored
				// format; that format is still written to the object's bidiFormat below.
				if (ctxBidiFormat == null)
				{
					bidiTransform = false;
				}
				else if (bidiFormat == null)
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a format that BiDiEngine accepts is kept; anything else is cleared to null on
			// the incoming object. The value left there is what the bidiFormat step near the end
			// writes.
			if (bidiFormat != null &&
				BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				// Update the BiDi format of the current object for subsequent writes.
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				// Detected or configured BiDi format is unknown or illegal.
				obj.setBidiFormat(null);
			}
			try{
				if(obj.hasParent())
				{
					// The parent link is queued without a prioritization check and is not recorded
					// in attrsThatWereSet. When the parent is found, this record gets a parent
					// update, and the parent gets this record added to its ipInterfaces with a
					// Contains relation.
					ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(
				        obj.getParent(), guidMap, ctx, updateMap);
					if(parentJdo != null)
					{
						updateMap.add(this, new JdoParentUpdate(this, "parent",
						   parentJdo, null, false));
						updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo,
		    	   		"ipInterfaces", this, Contains.class, false));
		    			/* Add a no-op update for each of the parent's
		    			 * children (peers to this jdo).
        			     */
        		        List xl = ComputerSystemJdo.jdoGetipInterfaces_(parentJdo);
        			    // Each current child of the parent gets a no-op update, so it is
        			    // registered in the update map alongside this record.
        			    if(xl != null)
            			{
            		    	Iterator xlIter = xl.iterator();
            		    	while(xlIter.hasNext())
            		    	{
            		    		BaseJdo xlJdo = (BaseJdo)xlIter.next();
            		    		updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
            		    	}
           				    
            			}
					}
				}
			}catch(AttributeNotSetException ex){
				// An unreadable parent only skips the parent link; the remaining attributes are
				// still processed.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try{
			   if(obj.hasIpAddress())
			   {
				BaseJdo bj = null;
				try{
			      // Persists the address recursively in the same walk and returns its jdo, which
			      // becomes the reference target.
			      bj = (IpAddressJdo)persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");
				}
				if(shouldWrite)
				{
			        // The reference is written with a BindsTo relation, like l2Interface below.
			        updateMap.add(this, new JdoObjectUpdate(this,
				         "ipAddress", bj, false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
					//update attrsThatWereSet
					String tmp = "ipAddress";
					// Keys are lowercased: "ipAddress" becomes "ipaddress", "managedSystemName"
					// becomes "managedsystemname" and "CDMSource" becomes "cdmsource". Only the
					// lastModifiedTime entry later keeps its case.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasManagedSystemName())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getManagedSystemName(),192);
				// Normalization runs after purification, with this class's model name and the
				// format chosen above.
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of managedSystemName");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "managedSystemName", strVal));
					//update attrsThatWereSet
					String tmp = "managedSystemName";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}

			// The object is marked as processed only here, after the ipAddress and
			// managedSystemName steps and before the l2Interface, ipNetwork and roles recursion. A
			// walk that comes back to this object through one of those three therefore returns at
			// the top at once.
			processedObjs.add(obj);
			try{
			   if(obj.hasL2Interface())
			   {
				BaseJdo bj = null;
				try{
			      bj = (L2InterfaceJdo)persistOther(obj.getL2Interface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "l2Interface");
				}
				if(shouldWrite)
				{
			        updateMap.add(this, new JdoObjectUpdate(this,
				         "l2Interface", bj, false, com.seldelor.platform.model.topology.relation.BindsTo.class, false));
					//update attrsThatWereSet
					String tmp = "l2Interface";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasPortList())
			   {
				// Always purify strings coming from customers
				String strVal = purifyBlob(obj.getPortList());
				// portList and description are cleaned with purifyBlob, which takes no length
				// limit, whereas the short strings use purifyString with 192.
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of portList");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "portList", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "portList");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "portList", strVal));
					//update attrsThatWereSet
					String tmp = "portList";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasStatus())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "status");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "status", new Integer(obj.getStatus())));
					//update attrsThatWereSet
					String tmp = "status";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasIpNetwork())
			   {
				BaseJdo bj = null;
				try{
			      bj = (IpNetworkJdo)persistOther(obj.getIpNetwork(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipNetwork");
				}
				if(shouldWrite)
				{
			        // ipNetwork is written with a Networks relation rather than BindsTo.
			        updateMap.add(this, new JdoObjectUpdate(this,
				         "ipNetwork", bj, false, com.seldelor.platform.model.topology.relation.Networks.class, true));
					//update attrsThatWereSet
					String tmp = "ipNetwork";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasRoles())
			   {
				com.seldelor.platform.model.topology.process.Role[] array =
					obj.getRoles();
				// The new role list is built from scratch. Null entries are logged with Jdo.W.15
				// and dropped; every other role is persisted recursively and its jdo is kept in
				// array order. The queued JdoArrayUpdate carries the whole array with a
				// ControlsAccess relation, so an empty incoming array still queues an update.
				List newSet = new Vector();
				if (array != null){
					for (int i = 0; i < array.length; i++)
					{
						if (array[i] == null)
						{
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", 
								new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
						}
						else
						{
							try{
								BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((RoleJdo)bj);
							}catch(GuidExistsException ex){
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
				}
				if(shouldWrite)
				{
			        updateMap.add(this, new JdoArrayUpdate(this,
				    	"roles", newSet.toArray(new Role[0]), false,
				    	com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
					//update attrsThatWereSet
					String tmp = "roles";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasObjectType())
			   {
			      // objectType bypasses prioritization and is not recorded in attrsThatWereSet; it
			      // is queued whenever the object has it.
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "objectType", obj.getObjectType()));
				 
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasExtendedAttributes())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
				}
				// The one-byte placeholder is never queued. When writing is allowed, it is
				// replaced by a clone, so later changes to the caller's array do not alter the
				// queued value.
				byte[] newByte = new byte[1];
				if(shouldWrite)
				{
					newByte = (byte[])obj.getExtendedAttributes().clone();
			        updateMap.add(this, new JdoPrimitiveUpdate(this,
				          "extendedAttributes", newByte));
					//update attrsThatWereSet
					String tmp = "extendedAttributes";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			/* Reset bidiFlag, as this flag only pertains to the incoming
			 * object, and not to the objects that currently are in the database.
			 */
			obj.setBidiFlag(3);
			// The BiDi decision above already read the incoming flag; what is queued here is the
			// value just set on the object.
			try{
			   if(obj.hasBidiFlag())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "bidiFlag", new Integer(obj.getBidiFlag())));
					//update attrsThatWereSet
					String tmp = "bidiFlag";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasDescription())
			   {
				// Always purify strings coming from customers
				String strVal = purifyBlob(obj.getDescription());
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of description");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "description", strVal));
					//update attrsThatWereSet
					String tmp = "description";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			    if(obj.hasCmdbSource())
			    {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
				}
				if(shouldWrite)
				{

			        // cmdbSource is queued as a guid update carrying the string form of the Guid.
			        updateMap.add(this, new JdoGuidUpdate(this,
				          "cmdbSource", obj.getCmdbSource().toString(),
                          null, false));
					//update attrsThatWereSet
					String tmp = "cmdbSource";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasCDMSource())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getCDMSource(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of CDMSource");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "CDMSource", strVal));
					//update attrsThatWereSet
					String tmp = "CDMSource";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasAdminState())
			   {
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "adminState", new Integer(obj.getAdminState())));
					//update attrsThatWereSet
					String tmp = "adminState";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasSourceToken())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getSourceToken(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of sourceToken");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "sourceToken", strVal));
					//update attrsThatWereSet
					String tmp = "sourceToken";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if(obj.hasContextIp())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getContextIp(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of contextIp");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				        "contextIp", strVal));
					//update attrsThatWereSet
					String tmp = "contextIp";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasLabel())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getLabel(),192);
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of label");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "label", strVal));
					//update attrsThatWereSet
					String tmp = "label";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}
			try{
			   if (obj.hasBidiFormat())
			   {
				// Always purify strings coming from customers
				String strVal = purifyString(obj.getBidiFormat(),192);
				// The format written is the one chosen and validated above, and it is itself
				// normalized when transformation is on.
				if (bidiTransform)
				{
					log_.debug("BiDi Transf of bidiFormat");
					strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.
						BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
				}
				boolean shouldWrite = true;
				if(apc_ != null )
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
				}
				if(shouldWrite)
				{
			      updateMap.add(this, new JdoPrimitiveUpdate(this,
				         "bidiFormat", strVal));
					//update attrsThatWereSet
					String tmp = "bidiFormat";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			   }
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			}

				try{
					// The timestamp is touched only when the context asks for it. Its
					// attrsThatWereSet entry keeps the key "lastModifiedTime" in mixed case and
					// stores the milliseconds as a String, so 12345 becomes "12345", unlike the
					// Integer data-source ids of the other entries.
					boolean updateTimestamp = ctx.getUpdateTimestamp();
				  	if (updateTimestamp)
					{
						log_.info("Set lastModifiedTime to current time.");
						long  timeMillis = System.currentTimeMillis();
						updateMap.add(this, new JdoPrimitiveUpdate
							(this, "lastModifiedTime", timeMillis));
							Long tmpTime=new Long(timeMillis);
							String tmp=tmpTime.toString();
						   	attrsThatWereSet.put("lastModifiedTime",tmp);
					}
				}catch (Exception ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}

				try{
					// The attribute-priority string is rebuilt from the class names, the stored
					// data-source information and the attributes set in this request. It is queued
					// only if apc_ exists and returns a value. A failure here is logged and does
					// not abort the update.
					if(recFeaturesEnabled && recAttrPrioEnabled)
					{
						
						String attrPriosTmp = null;
						if(apc_ != null)
						{ 
							 attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
						}
	
						if(attrPriosTmp != null)
						{
							updateMap.add(this, new JdoPrimitiveUpdate
									(this, "attrPrios", attrPriosTmp));
						}
					}
				}catch(Exception ex){
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg = errorMsg + " attrPrios";
					log_.error(errorMsg, ex);
				}

		} catch (Exception ex){
			// Updates already queued stay in updateMap. MissingKeyException and
			// GuidExistsException keep their type, and any other exception becomes a
			// MissingKeyException with the Jdo.E.3 message.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
			else if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
			else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * <pre>
	 * Copy the non-null attributes of this instance into the specified BaseJdo.
	 * References to a parent computer system and an ip address are resolved
	 * through the update map's morph targets.
	 * </pre>
	 * 
	 * @param copyToJdo The instance of type BaseJdo into which this instance will be copied.
	 * @param updateMap the map which keeps track of morph information.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Only non-null fields are copied, so the target keeps its own value wherever this record
		// has none. pk, version, runId, priority, deleted and attrPrios are never copied. Parent
		// and ipAddress pass through checkForMorphTarget, so the copy points at any replacement
		// the update map returns. The other references, the roles list and the byte array end up
		// shared as the same objects. A target of another class is logged and left untouched.
		if (!(copyToJdo instanceof IpInterfaceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		IpInterfaceJdo copyToJdo_ = (IpInterfaceJdo)copyToJdo;
		try {
			if (jdoGetparentIpInterface_(this) != null) {
				jdoSetparentIpInterface_(copyToJdo_, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentIpInterface_(this)));
			}
			if (jdoGetipAddress_(this) != null) {
				jdoSetipAddress_(copyToJdo_, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetipAddress_(this)));
			}
			if (this.jdoGetmanagedSystemName_(this) != null) {
				copyToJdo_.jdoSetmanagedSystemName_(copyToJdo_, this.jdoGetmanagedSystemName_(this));
			}
			if (this.jdoGetl2Interface_(this) != null) {
				copyToJdo_.jdoSetl2Interface_(copyToJdo_, this.jdoGetl2Interface_(this));
			}
			if (this.jdoGetportList_(this) != null) {
				copyToJdo_.jdoSetportList_(copyToJdo_, this.jdoGetportList_(this));
			}
			if (this.jdoGetstatus_(this) != null) {
				copyToJdo_.jdoSetstatus_(copyToJdo_, this.jdoGetstatus_(this));
			}
			if (this.jdoGetipNetwork_(this) != null) {
				copyToJdo_.jdoSetipNetwork_(copyToJdo_, this.jdoGetipNetwork_(this));
			}
			if (this.jdoGetroles_(this) != null) {
				copyToJdo_.jdoSetroles_(copyToJdo_, this.jdoGetroles_(this));
			}
			if (this.jdoGetobjectType_(this) != null) {
				copyToJdo_.jdoSetobjectType_(copyToJdo_, this.jdoGetobjectType_(this));
			}
			if (this.jdoGetdisplayName_(this) != null) {
				copyToJdo_.jdoSetdisplayName_(copyToJdo_, this.jdoGetdisplayName_(this));
			}
			if (this.jdoGetextendedAttributes_(this) != null) {
				copyToJdo_.jdoSetextendedAttributes_(copyToJdo_, this.jdoGetextendedAttributes_(this));
			}
			if (this.jdoGetbidiFlag_(this) != null) {
				copyToJdo_.jdoSetbidiFlag_(copyToJdo_, this.jdoGetbidiFlag_(this));
			}
			if (this.jdoGetlastModifiedBy_(this) != null) {
				copyToJdo_.jdoSetlastModifiedBy_(copyToJdo_, this.jdoGetlastModifiedBy_(this));
			}
			if (this.jdoGetdescription_(this) != null) {
				copyToJdo_.jdoSetdescription_(copyToJdo_, this.jdoGetdescription_(this));
			}
			if (this.jdoGetcmdbSource_(this) != null) {
				copyToJdo_.jdoSetcmdbSource_(copyToJdo_, this.jdoGetcmdbSource_(this));
			}
			if (this.jdoGetcreatedBy_(this) != null) {
				copyToJdo_.jdoSetcreatedBy_(copyToJdo_, this.jdoGetcreatedBy_(this));
			}
			if (this.jdoGetguid_(this) != null) {
				copyToJdo_.jdoSetguid_(copyToJdo_, this.jdoGetguid_(this));
			}
			if (this.jdoGetCDMSource_(this) != null) {
				copyToJdo_.jdoSetCDMSource_(copyToJdo_, this.jdoGetCDMSource_(this));
			}
			if (this.jdoGetadminState_(this) != null) {
				copyToJdo_.jdoSetadminState_(copyToJdo_, this.jdoGetadminState_(this));
			}
			if (this.jdoGetsourceToken_(this) != null) {
				copyToJdo_.jdoSetsourceToken_(copyToJdo_, this.jdoGetsourceToken_(this));
			}
			if (this.jdoGetcontextIp_(this) != null) {
				copyToJdo_.jdoSetcontextIp_(copyToJdo_, this.jdoGetcontextIp_(this));
			}
			if (this.jdoGetlabel_(this) != null) {
				copyToJdo_.jdoSetlabel_(copyToJdo_, this.jdoGetlabel_(this));
			}
			if (this.jdoGetbidiFormat_(this) != null) {
				copyToJdo_.jdoSetbidiFormat_(copyToJdo_, this.jdoGetbidiFormat_(this));
			}
			if (this.jdoGetlastModifiedTime_(this) != null) {
				copyToJdo_.jdoSetlastModifiedTime_(copyToJdo_, this.jdoGetlastModifiedTime_(this));
			}
		} catch(Exception e) {
			// An exception stops the copy where it occurs; fields copied before it remain set on
			// the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e); //$NON-NLS-1$
		}
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to remove on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext topologyActionContext) {
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to remove on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 * @param removedGuidSet a guid set which references only those instances that are being
	 *  removed from this IpInterfaceJdo.
	 * @throws AttributeNotSetException an attribute of the referrer was not set and it is needed
	 *  for the referred instance test.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to delete on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext topologyActionContext) {
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to delete on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 * @param removedGuidSet a guid set which references only those instances that are being
	 *  removed from this IpInterfaceJdo.
	 * @throws AttributeNotSetException an attribute of the referrer was not set and it is needed
	 *  for the referred instance test.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * <pre>
	 * Undelete this IpInterfaceJdo.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 */
	@Override
	public void restoreJdo(TopologyActionContext topologyActionContext) {
		// Restoring only clears the deleted flag; every other field keeps its value.
		undelete();
	}

	/**
	 * <pre>
	 * Compare this IpInterfaceJdo to the specified instance, using a fresh reference map.
	 * </pre>
	 * 
	 * @param compareJdo the instance of BaseJdo to compare to the current instance.
	 * @param includeDynamic whether dynamic attributes are compared
	 * @param includeDeep whether related objects are compared deeply
	 * @return ObjectCompareResults
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo compareJdo, boolean includeDynamic, boolean includeDeep) {
	    // A fresh map, so a top-level comparison starts with no visited pairs.
	    return compareJdo(compareJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares this Jdo field by field with another Jdo and records the differences.
     * @param o the Jdo to compare with
     * @param includeDynamic
     * @param includeDeep
     * @param refMap pairs already compared, to stop on cyclic references
     * @return the differences found
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

      // A pair already visited returns an empty result, which stops recursion around reference
      // cycles. Compared are the l2Interface, ipAddress and ipNetwork references, the roles, and
      // the scalar fields from portList to lastModifiedTime below. parent, objectType,
      // displayName, extendedAttributes, CDMSource, contextIp, attrPrios, pk, version, runId,
      // priority and deleted are not compared. includeDynamic and includeDeep are only passed on
      // to nested calls.
      if(refMap.get(this, o)!=null)
        return new ObjectCompareResults(this,o);

      ObjectCompareResults results = new ObjectCompareResults(this,o);

      // The pair is recorded before any nested comparison, so a cycle that leads back to this pair
      // ends at once.
      refMap.put(this, o, results);

        IpInterfaceJdo obj;
        // An argument of another class cannot be compared field by field, so the empty result is
        // returned.
        try { obj = (IpInterfaceJdo) o; } catch(Exception ex) { return results; }

        // Compare l2Interface
        if(jdoGetl2Interface_(this) == null && jdoGetl2Interface_(obj) != null) {
            // When one side is null, the difference is recorded with null on the missing side.
            // When both are set, a nested comparison runs and is kept only if it found something.
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"l2Interface");
            results.addNestedResults("l2Interface", new ObjectCompareResults(null,jdoGetl2Interface_(obj)));
        }
        else if(jdoGetl2Interface_(this) != null && jdoGetl2Interface_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"l2Interface");
            results.addNestedResults("l2Interface", new ObjectCompareResults(jdoGetl2Interface_(this),null));
        }
        else if(jdoGetl2Interface_(this) == null && jdoGetl2Interface_(obj) == null) {
            // do nothing
        }
        else {
            ObjectCompareResults r = jdoGetl2Interface_(this).compareJdo(jdoGetl2Interface_(obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("l2Interface", r);
        }

        // Compare ipAddress
        if(jdoGetipAddress_(this) == null && jdoGetipAddress_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(null,jdoGetipAddress_(obj)));
        }
        else if(jdoGetipAddress_(this) != null && jdoGetipAddress_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_(this),null));
        }
        else if(jdoGetipAddress_(this) == null && jdoGetipAddress_(obj) == null) {
            // do nothing
        }
        else {
            ObjectCompareResults r = jdoGetipAddress_(this).compareJdo(jdoGetipAddress_(obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("ipAddress", r);
        }

        // Compare portList
        if(jdoGetportList_(this) == null && jdoGetportList_(obj) == null) {
        }
        else {

            // Scalar rule for every field below: both null gives no entry, one null gives an entry
            // with null on that side, and both set but unequal by equals gives an entry with both
            // values. Example: status 1 against 2 records PrimitiveCompareResults(1, 2).
            if(jdoGetportList_(this) == null)
                results.addNestedResults("portList", new PrimitiveCompareResults(null,jdoGetportList_(obj)));
            else if(jdoGetportList_(obj) == null)
                results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this),null));
            else if(!jdoGetportList_(this).equals(jdoGetportList_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"portList");
                results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this),jdoGetportList_(obj)));
            }

        }

        // Compare status
        if(jdoGetstatus_(this) == null && jdoGetstatus_(obj) == null) {
        }
        else {

            if(jdoGetstatus_(this) == null)
                results.addNestedResults("status", new PrimitiveCompareResults(null,jdoGetstatus_(obj)));
            else if(jdoGetstatus_(obj) == null)
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this),null));
            else if(!jdoGetstatus_(this).equals(jdoGetstatus_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"status");
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this),jdoGetstatus_(obj)));
            }

        }

        // Compare ipNetwork
        if(jdoGetipNetwork_(this) == null && jdoGetipNetwork_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipNetwork");
            results.addNestedResults("ipNetwork", new ObjectCompareResults(null,jdoGetipNetwork_(obj)));
        }
        else if(jdoGetipNetwork_(this) != null && jdoGetipNetwork_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipNetwork");
            results.addNestedResults("ipNetwork", new ObjectCompareResults(jdoGetipNetwork_(this),null));
        }
        else if(jdoGetipNetwork_(this) == null && jdoGetipNetwork_(obj) == null) {
            // do nothing
        }
        else {
            ObjectCompareResults r = jdoGetipNetwork_(this).compareJdo(jdoGetipNetwork_(obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("ipNetwork", r);
        }

        // Compare roles
        {
            // Roles are matched as unordered collections using RoleJdo.similarJdo, and a null
            // collection counts the same as an empty one.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetroles_(this);
            Collection right  = jdoGetroles_(obj);
            if( (left == null || left.size() == 0) &&
                (right == null || right.size() == 0) ) {
                // do nothing
            }
            else {
                boolean matchFound;
                if(left != null) {
                    Iterator leftIter = left.iterator();
                    while(leftIter.hasNext()) {
                        RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                        matchFound = false;
                        if(right != null) {
                            Iterator rightIter = right.iterator();
                            while(rightIter.hasNext()) {
                                RoleJdo jdoRight = (RoleJdo) rightIter.next();
                                // Only the first similar role on the right is paired, and its
                                // nested differences go to the match list.
                                if(jdoLeft.similarJdo(jdoRight)) {
                                    matchFound = true;
                                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if(!r.isEmpty())
                                        arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                            }
                        }
                        // A left role with no similar right role is recorded as left-only.
                        if(!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"roles, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                        }
                    }
                }
                // The right pass only checks for a similar left role and records unmatched ones as
                // right-only, since matched pairs were already compared. Example: left {A, B} and
                // right {A'} with A similar to A' compare A with A' and record B as left-only.
                if(right != null) {
                    Iterator rightIter = right.iterator();
                    while(rightIter.hasNext()) {
                        RoleJdo jdoRight = (RoleJdo) rightIter.next();
                        matchFound = false;
                        if(left != null) {
                            Iterator leftIter = left.iterator();
                            while(leftIter.hasNext()) {
                                RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                                if(jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if(!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"roles, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                        }
                    }
                }
            }
            if(!arrayCmp.isEmpty())
                results.addNestedResults("roles", arrayCmp);
        }

        // Compare managedSystemName
        if(jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) == null) {
        }
        else {

            if(jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            else if(jdoGetmanagedSystemName_(obj) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }

        }

        // Compare bidiFlag
        if(jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) == null) {
        }
        else {

            if(jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            else if(jdoGetbidiFlag_(obj) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }

        }

        // Compare lastModifiedBy
        if(jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) == null) {
        }
        else {

            if(jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            else if(jdoGetlastModifiedBy_(obj) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }

        }

        // Compare description
        if(jdoGetdescription_(this) == null && jdoGetdescription_(obj) == null) {
        }
        else {

            if(jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            else if(jdoGetdescription_(obj) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }

        }

        // Compare cmdbSource
        if(jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) == null) {
        }
        else {

            if(jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            else if(jdoGetcmdbSource_(obj) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }

        }

        // Compare createdBy
        if(jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) == null) {
        }
        else {

            if(jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            else if(jdoGetcreatedBy_(obj) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }

        }

        // Compare guid
        if(jdoGetguid_(this) == null && jdoGetguid_(obj) == null) {
        }
        else {

            if(jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            else if(jdoGetguid_(obj) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }

        }

        // Compare adminState
        if(jdoGetadminState_(this) == null && jdoGetadminState_(obj) == null) {
        }
        else {

            if(jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            else if(jdoGetadminState_(obj) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }

        }

        // Compare sourceToken
        if(jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) == null) {
        }
        else {

            if(jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            else if(jdoGetsourceToken_(obj) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }

        }

        // Compare label
        if(jdoGetlabel_(this) == null && jdoGetlabel_(obj) == null) {
        }
        else {

            if(jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            else if(jdoGetlabel_(obj) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }

        }

        // Compare bidiFormat
        if(jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) == null) {
        }
        else {

            if(jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            else if(jdoGetbidiFormat_(obj) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }

        }

        // Compare lastModifiedTime
        if(jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) == null) {
        }
        else {

            if(jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            else if(jdoGetlastModifiedTime_(obj) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }

        }

        return results;

    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

///////////////////////////////////////////////////////////////////////////
//
// MERGE support methods
//
///////////////////////////////////////////////////////////////////////////

	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
				TwoDimensionalMap refMap)
	{
		if( refMap.get(this, obj) != null ) return new ObjectCompareResults(this, obj);

	    // Uses the same visited-pair guard and the same rules as compareJdo, but nested references
	    // use compareJdoForMerge, and extendedAttributes is compared as well.
	    ObjectCompareResults results = new ObjectCompareResults(this, obj);

	    refMap.put(this, obj, results);  // Add to the results of the objects we have compared

		IpInterfaceJdo ifcObj;
		
		try {
		    // A non-IpInterfaceJdo argument gets the empty results.
		    ifcObj = (IpInterfaceJdo) obj;
		} catch( Exception e ) {
			return results;
	    }
		
		if( jdoGetl2Interface_(this) == null && jdoGetl2Interface_(ifcObj) != null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = l2Interface");
			results.addNestedResults("l2Interface", new ObjectCompareResults(null, jdoGetl2Interface_(ifcObj)));
		} else if( jdoGetl2Interface_(this) != null && jdoGetl2Interface_(ifcObj) == null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = l2Interface");
			results.addNestedResults("l2Interface", new ObjectCompareResults(jdoGetl2Interface_(this), null));
		} else if( jdoGetl2Interface_(this) != null || jdoGetl2Interface_(ifcObj) != null ) {
			// Reached only when both references are set: the one-null cases are handled above, and
			// two nulls fail this test.
			ObjectCompareResults nested = jdoGetl2Interface_(this).compareJdoForMerge(jdoGetl2Interface_(ifcObj), includeDynamic, includeDeep, refMap);
			if( ! nested.isEmpty() ) results.addNestedResults("l2Interface", nested);
		}

		if( jdoGetipAddress_(this) == null && jdoGetipAddress_(ifcObj) != null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipAddress");
			results.addNestedResults("ipAddress", new ObjectCompareResults(null, jdoGetipAddress_(ifcObj)));
		} else if( jdoGetipAddress_(this) != null && jdoGetipAddress_(ifcObj) == null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipAddress");
			results.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_(this), null));
		} else if( jdoGetipAddress_(this) != null || jdoGetipAddress_(ifcObj) != null ) {
			ObjectCompareResults nested = jdoGetipAddress_(this).compareJdoForMerge(jdoGetipAddress_(ifcObj), includeDynamic, includeDeep, refMap);
			if( ! nested.isEmpty() ) results.addNestedResults("ipAddress", nested);
		}

		if( jdoGetportList_(this) != null || jdoGetportList_(ifcObj) != null ) {
		    if( jdoGetportList_(this) == null )
				results.addNestedResults("portList", new PrimitiveCompareResults(null, jdoGetportList_(ifcObj)));
		    else if( jdoGetportList_(ifcObj) == null )
				results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), null));
		    else if( ! jdoGetportList_(this).equals(jdoGetportList_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = portList");
				results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this), jdoGetportList_(ifcObj)));
		    }
		}

		if( jdoGetstatus_(this) != null || jdoGetstatus_(ifcObj) != null ) {
		    if( jdoGetstatus_(this) == null )
				results.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(ifcObj)));
		    else if( jdoGetstatus_(ifcObj) == null )
				results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
		    else if( ! jdoGetstatus_(this).equals(jdoGetstatus_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = status");
				results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(ifcObj)));
		    }
		}

		if( jdoGetipNetwork_(this) == null && jdoGetipNetwork_(ifcObj) != null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipNetwork");
			results.addNestedResults("ipNetwork", new ObjectCompareResults(null, jdoGetipNetwork_(ifcObj)));
		} else if( jdoGetipNetwork_(this) != null && jdoGetipNetwork_(ifcObj) == null ) {
		    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = ipNetwork");
			results.addNestedResults("ipNetwork", new ObjectCompareResults(jdoGetipNetwork_(this), null));
		} else if( jdoGetipNetwork_(this) != null || jdoGetipNetwork_(ifcObj) != null ) {
			ObjectCompareResults nested = jdoGetipNetwork_(this).compareJdoForMerge(jdoGetipNetwork_(ifcObj), includeDynamic, includeDeep, refMap);
			if( ! nested.isEmpty() ) results.addNestedResults("ipNetwork", nested);
		}

		ArrayCompareResults tmpArrayResults = new ArrayCompareResults();
	    boolean found;

		Iterator tmpIter;
		Collection leftCollection = jdoGetroles_(this);
		Collection rightCollection = jdoGetroles_(ifcObj);
// Now look for items on the left not in the right and vice versa
		if( (leftCollection != null && leftCollection.size() != 0) || (rightCollection != null && rightCollection.size() != 0) ) {
	        if( leftCollection != null ) {
			    tmpIter = leftCollection.iterator();
			    while( tmpIter.hasNext() ) {
				    RoleJdo jdoLeft = (RoleJdo) tmpIter.next();
					found = false;
					if( rightCollection != null ) {
		    			Iterator tmpInnerIter = rightCollection.iterator();
		    	        while( tmpInnerIter.hasNext() ) {
					        RoleJdo jdoRight = (RoleJdo) tmpInnerIter.next();
							if( jdoLeft.similarJdo(jdoRight) ) {
								found = true;
                                // Matched role pairs are compared with the merge variant.
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if( ! nested.isEmpty() ) tmpArrayResults.addNestedResultsMatch(nested);
								break;
							}
		    		    }
					}
					if( ! found ) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = roles, left missing");
						tmpArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
	        if( rightCollection != null ) {
			    tmpIter = rightCollection.iterator();
		        while( tmpIter.hasNext() ) {
		    	    RoleJdo jdoRight = (RoleJdo) tmpIter.next();
				    found = false;
				    if( leftCollection != null ) {
		    		    Iterator tmpInnerIter = leftCollection.iterator();
		    	        while( tmpInnerIter.hasNext() ) {
				            RoleJdo jdoLeft = (RoleJdo) tmpInnerIter.next();
							if( jdoRight.similarJdo(jdoLeft) ) {
							    found = true;
							    break;
							}
		    		    }
					}
				    if( ! found ) {
					    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = roles, right missing");
						tmpArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
				    }
			    }
			}
		}
		if( ! tmpArrayResults.isEmpty() ) results.addNestedResults("roles", tmpArrayResults);

		if( jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(ifcObj) != null ) {
		    if( jdoGetmanagedSystemName_(this) == null )
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(ifcObj)));
		    else if( jdoGetmanagedSystemName_(ifcObj) == null )
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
		    else if( ! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(ifcObj)));
		    }
		}

		// Arrays.equals compares contents, so two distinct arrays holding the same bytes produce
		// no entry.
		if( jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(ifcObj) != null ) {
		    if( jdoGetextendedAttributes_(this) == null )
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(ifcObj)));
		    else if( jdoGetextendedAttributes_(ifcObj) == null )
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
		    else if( ! Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(ifcObj)));
		    }
		}
		if( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(ifcObj) != null ) {
		    if( jdoGetbidiFlag_(this) == null )
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(ifcObj)));
		    else if( jdoGetbidiFlag_(ifcObj) == null )
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
		    else if( ! jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(ifcObj)));
		    }
		}
		if( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(ifcObj) != null ) {
		    if( jdoGetlastModifiedBy_(this) == null )
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(ifcObj)));
		    else if( jdoGetlastModifiedBy_(ifcObj) == null )
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
		    else if( ! jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(ifcObj)));
		    }
		}
		if( jdoGetdescription_(this) != null || jdoGetdescription_(ifcObj) != null ) {
		    if( jdoGetdescription_(this) == null )
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(ifcObj)));
		    else if( jdoGetdescription_(ifcObj) == null )
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
		    else if( ! jdoGetdescription_(this).equals(jdoGetdescription_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(ifcObj)));
		    }
		}
		if( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(ifcObj) != null ) {
		    if( jdoGetcmdbSource_(this) == null )
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(ifcObj)));
		    else if( jdoGetcmdbSource_(ifcObj) == null )
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
		    else if( ! jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(ifcObj)));
		    }
		}
		if( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(ifcObj) != null ) {
		    if( jdoGetcreatedBy_(this) == null )
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(ifcObj)));
		    else if( jdoGetcreatedBy_(ifcObj) == null )
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
		    else if( ! jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(ifcObj)) ) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(ifcObj)));
		    }
		}
        if( jdoGetguid_(this) != null || jdoGetguid_(ifcObj) != null ) {
	        if( jdoGetguid_(this) == null )
			    results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(ifcObj)));
	        else if( jdoGetguid_(ifcObj) == null )
			    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	        else if( ! jdoGetguid_(this).equals(jdoGetguid_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = guid");
			    results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(ifcObj)));
	        }
        }
        if( jdoGetadminState_(this) != null || jdoGetadminState_(ifcObj) != null ) {
	        if( jdoGetadminState_(this) == null )
			    results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(ifcObj)));
	        else if( jdoGetadminState_(ifcObj) == null )
			    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	        else if( ! jdoGetadminState_(this).equals(jdoGetadminState_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = adminState");
			    results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(ifcObj)));
	        }
        }
        if( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(ifcObj) != null ) {
	        if( jdoGetsourceToken_(this) == null )
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(ifcObj)));
	        else if( jdoGetsourceToken_(ifcObj) == null )
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	        else if( ! jdoGetsourceToken_(this).equals(jdoGetsourceToken_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = sourceToken");
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(ifcObj)));
	        }
        }
        if( jdoGetlabel_(this) != null || jdoGetlabel_(ifcObj) != null ) {
	        if( jdoGetlabel_(this) == null )
			    results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(ifcObj)));
	        else if( jdoGetlabel_(ifcObj) == null )
			    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	        else if( ! jdoGetlabel_(this).equals(jdoGetlabel_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = label");
			    results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(ifcObj)));
	        }
        }
        if( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(ifcObj) != null ) {
	        if( jdoGetbidiFormat_(this) == null )
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(ifcObj)));
	        else if( jdoGetbidiFormat_(ifcObj) == null )
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	        else if( ! jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = bidiFormat");
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(ifcObj)));
	        }
        }
        if( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(ifcObj) != null ) {
	        if( jdoGetlastModifiedTime_(this) == null )
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(ifcObj)));
	        else if( jdoGetlastModifiedTime_(ifcObj) == null )
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	        else if( ! jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(ifcObj)) ) {
		        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = lastModifiedTime");
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(ifcObj)));
	        }
        }

		return results;
	}


	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// True when any record with this guid exists in a version other than 0. The guid is read
		// from the field through jdoGetguid_.
		String queryString = "guid_ == guidParam && version_ != 0";
		String paramString = "java.lang.String guidParam";
		List paramVals = new Vector();
		paramVals.add(jdoGetguid_(this));
		return runQuerySingle(queryString, paramString, paramVals, IpInterfaceJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
	/**
	 * Loads a class by name for the static metadata. A missing class becomes NoClassDefFoundError
	 * with the original message, which aborts initialization of this class when it happens in the
	 * static initializer.
	 */
	static Class class$(String className) {
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Creates a managed instance for the StateManager. The prototype constructor leaves every
	 * field unset, the manager is attached, and jdoFlags becomes 1, so the flag-checking getters
	 * consult the manager. pk_ is then copied from the given IpInterfaceJdoKey.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		IpInterfaceJdo result = new IpInterfaceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	/**
	 * Same as above but without an object id; pk_ stays null until the manager supplies it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		IpInterfaceJdo result = new IpInterfaceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	/**
	 * Must equal the length of jdoFieldNames; the switch cases below cover exactly the local
	 * indexes 0 to 29.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 30;
	}

    /**
     * The StateManager pushes a value into one field, and the absolute number minus the inherited
     * count selects the case. Strings use replacingStringField, wrapper and reference fields use
     * replacingObjectField with a cast, and primitives use their typed calls. Example: field 13
     * replaces ipAddress_. Negative results and numbers past 29 throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber-jdoInheritedFieldCount;
        if(i < 0) throw new IllegalArgumentException();
        switch (i) { 
            case 0:
                CDMSource_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 1:
                adminState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 2:
                attrPrios_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 3:
                bidiFlag_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 4:
                bidiFormat_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 5:
                cmdbSource_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 6:
                contextIp_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 7:
                createdBy_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 8:
                deleted_ = jdoStateManager.replacingBooleanField(this,fieldNumber);
                break;
            case 9:
                description_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 10:
                displayName_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 11:
                extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 12:
                guid_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 13:
                ipAddress_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 14:
                ipNetwork_ = (IpNetworkJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 15:
                l2Interface_ = (L2InterfaceJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 16:
                label_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 17:
                lastModifiedBy_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 18:
                lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 19:
                managedSystemName_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 20:
                objectType_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 21:
                parentIpInterface_ = (ComputerSystemJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 22:
                pk_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 23:
                portList_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 24:
                priority_ = jdoStateManager.replacingIntField(this,fieldNumber);
                break;
            case 25:
                roles_ = (List)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 26:
                runId_ = jdoStateManager.replacingLongField(this,fieldNumber);
                break;
            case 27:
                sourceToken_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 28:
                status_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 29:
                version_ = jdoStateManager.replacingLongField(this,fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each listed number in order. An invalid number stops the loop
     * with IllegalArgumentException after the earlier fields have already been replaced.
     */
    public void jdoReplaceFields(int[] fields) {
        for(int i=0;i<fields.length;i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Works in the reverse direction: hands the current raw value of one field to the
     * StateManager, reading the field directly without any load check. The case numbers must match
     * jdoReplaceField and jdoFieldNames.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber-jdoInheritedFieldCount;
        if(i < 0) throw new IllegalArgumentException();
        switch (i) { 
            case 0:
                jdoStateManager.providedStringField(this,fieldNumber,CDMSource_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this,fieldNumber,adminState_);
                break;
            case 2:
                jdoStateManager.providedStringField(this,fieldNumber,attrPrios_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this,fieldNumber,bidiFlag_);
                break;
            case 4:
                jdoStateManager.providedStringField(this,fieldNumber,bidiFormat_);
                break;
            case 5:
                jdoStateManager.providedStringField(this,fieldNumber,cmdbSource_);
                break;
            case 6:
                jdoStateManager.providedStringField(this,fieldNumber,contextIp_);
                break;
            case 7:
                jdoStateManager.providedStringField(this,fieldNumber,createdBy_);
                break;
            case 8:
                jdoStateManager.providedBooleanField(this,fieldNumber,deleted_);
                break;
            case 9:
                jdoStateManager.providedStringField(this,fieldNumber,description_);
                break;
            case 10:
                jdoStateManager.providedStringField(this,fieldNumber,displayName_);
                break;
            case 11:
                jdoStateManager.providedObjectField(this,fieldNumber,extendedAttributes_);
                break;
            case 12:
                jdoStateManager.providedStringField(this,fieldNumber,guid_);
                break;
            case 13:
                jdoStateManager.providedObjectField(this,fieldNumber,ipAddress_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this,fieldNumber,ipNetwork_);
                break;
            case 15:
                jdoStateManager.providedObjectField(this,fieldNumber,l2Interface_);
                break;
            case 16:
                jdoStateManager.providedStringField(this,fieldNumber,label_);
                break;
            case 17:
                jdoStateManager.providedStringField(this,fieldNumber,lastModifiedBy_);
                break;
            case 18:
                jdoStateManager.providedObjectField(this,fieldNumber,lastModifiedTime_);
                break;
            case 19:
                jdoStateManager.providedStringField(this,fieldNumber,managedSystemName_);
                break;
            case 20:
                jdoStateManager.providedStringField(this,fieldNumber,objectType_);
                break;
            case 21:
                jdoStateManager.providedObjectField(this,fieldNumber,parentIpInterface_);
                break;
            case 22:
                jdoStateManager.providedStringField(this,fieldNumber,pk_);
                break;
            case 23:
                jdoStateManager.providedStringField(this,fieldNumber,portList_);
                break;
            case 24:
                jdoStateManager.providedIntField(this,fieldNumber,priority_);
                break;
            case 25:
                jdoStateManager.providedObjectField(this,fieldNumber,roles_);
                break;
            case 26:
                jdoStateManager.providedLongField(this,fieldNumber,runId_);
                break;
            case 27:
                jdoStateManager.providedStringField(this,fieldNumber,sourceToken_);
                break;
            case 28:
                jdoStateManager.providedObjectField(this,fieldNumber,status_);
                break;
            case 29:
                jdoStateManager.providedLongField(this,fieldNumber,version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Same loop and failure behaviour as jdoReplaceFields.
     */
    public void jdoProvideFields(int[] fields) {
        for(int i=0;i<fields.length;i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Copies one field from another instance by plain assignment, bypassing both state managers.
     * References, the roles list and the byte array end up shared.
     */
    protected void jdoCopyField(IpInterfaceJdo other,int fieldNumber) {
        int i = fieldNumber-jdoInheritedFieldCount;
        if(i < 0) throw new IllegalArgumentException();
        switch (i) { 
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
                bidiFlag_ = other.bidiFlag_;
                break;
            case 4:
                bidiFormat_ = other.bidiFormat_;
                break;
            case 5:
                cmdbSource_ = other.cmdbSource_;
                break;
            case 6:
                contextIp_ = other.contextIp_;
                break;
            case 7:
                createdBy_ = other.createdBy_;
                break;
            case 8:
                deleted_ = other.deleted_;
                break;
            case 9:
                description_ = other.description_;
                break;
            case 10:
                displayName_ = other.displayName_;
                break;
            case 11:
                extendedAttributes_ = other.extendedAttributes_;
                break;
            case 12:
                guid_ = other.guid_;
                break;
            case 13:
                ipAddress_ = other.ipAddress_;
                break;
            case 14:
                ipNetwork_ = other.ipNetwork_;
                break;
            case 15:
                l2Interface_ = other.l2Interface_;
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
                objectType_ = other.objectType_;
                break;
            case 21:
                parentIpInterface_ = other.parentIpInterface_;
                break;
            case 22:
                pk_ = other.pk_;
                break;
            case 23:
                portList_ = other.portList_;
                break;
            case 24:
                priority_ = other.priority_;
                break;
            case 25:
                roles_ = other.roles_;
                break;
            case 26:
                runId_ = other.runId_;
                break;
            case 27:
                sourceToken_ = other.sourceToken_;
                break;
            case 28:
                status_ = other.status_;
                break;
            case 29:
                version_ = other.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] fields) {
        IpInterfaceJdo o = (IpInterfaceJdo)other;
        // Both instances must share the same StateManager, and it must not be null. The cast above
        // already throws ClassCastException for an instance of another class.
        if(o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if(jdoStateManager == null) throw new IllegalStateException();
        for(int i=0;i<fields.length;i++) {
            jdoCopyField(o,fields[i]);
        }
    }

    /**
     * This query and the ones that follow return null or false for an instance without a
     * StateManager, and otherwise defer to the manager.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        StateManager sm = jdoStateManager;
        return sm == null ? null : sm.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        StateManager sm = jdoStateManager;
        return sm == null ? null : sm.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        StateManager sm = jdoStateManager;
        return sm == null ? null : sm.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isDirty(this);
    }

    public boolean jdoIsNew() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isNew(this);
    }

    public boolean jdoIsPersistent() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isTransactional(this);
    }

    /**
     * Lets the StateManager load the fields before serialization; writeObject calls this first.
     */
    public void jdoPreSerialize() {
        StateManager sm = jdoStateManager;
        if (sm != null) sm.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        StateManager sm = jdoStateManager;
        if (sm != null) sm.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager; without a manager the flags stay as they are.
     */
    public void jdoReplaceFlags() {
        StateManager sm = jdoStateManager;
        if (sm != null) jdoFlags = sm.replacingFlags(this);
    }

    /**
     * An attached manager decides its own replacement, so only the first attachment is checked.
     * When a SecurityManager is installed, it must grant JDOPermission.SET_STATE_MANAGER,
     * otherwise SecurityException propagates. The method is synchronized, so two threads cannot
     * attach at the same time.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * pk_ is the only key field, and absolute number jdoInheritedFieldCount+22 is its position in
     * jdoFieldNames. The object id must be an IpInterfaceJdoKey, or the cast throws.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
        ((IpInterfaceJdoKey)oid).pk_ = fm.fetchStringField(jdoInheritedFieldCount+22);
    }

    /**
     * Copies pk_ straight from the field, skipping the StateManager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ((IpInterfaceJdoKey)oid).pk_ = this.pk_;
    }

    /**
     * Hands the id's pk_ to the consumer under the same field number 22.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
        IpInterfaceJdoKey o = (IpInterfaceJdoKey) oid;
        fm.storeStringField(jdoInheritedFieldCount+22, o.pk_);
    }

    /**
     * Used by jdoNewInstance(sm, oid) to seed the key of a new managed instance.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        IpInterfaceJdoKey o = (IpInterfaceJdoKey) oid;
        this.pk_=o.pk_;
    }

    /**
     * Builds an IpInterfaceJdoKey from its string form; jdoNewObjectIdInstance(Object) routes
     * here.
     */
    public Object jdoNewObjectIdInstance(String key) {
        IpInterfaceJdoKey oid = new IpInterfaceJdoKey(key);
        
        return oid;
    }

    public Object jdoNewObjectIdInstance() {
        IpInterfaceJdoKey oid = new IpInterfaceJdoKey();
        return oid;
    }

    
    /**
     * Getter pattern: with positive jdoFlags and an attached manager, a field the manager reports
     * as not loaded is fetched through the manager, which receives the current raw value. Every
     * other case returns the raw field. Field number 0 matches CDMSource_'s position in
     * jdoFieldNames.
     */
    public static final String jdoGetCDMSource_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 0)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 0,
                                objPC.CDMSource_
                            );
            }
        } 
        return objPC.CDMSource_;
    }
    
    /**
     * Setter pattern: with jdoFlags 0, or with no manager, the field is assigned directly, even
     * when a manager is attached in the first case. Otherwise the manager receives both the old
     * and the new value so it can record the change.
     */
    public static final void jdoSetCDMSource_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.CDMSource_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.CDMSource_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 0,
                objPC.CDMSource_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Field number 1, adminState_, with the same getter pattern as jdoGetCDMSource_.
     */
    public static final java.lang.Integer jdoGetadminState_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 1)
                   )
                    return (java.lang.Integer) objPC.jdoStateManager
                            .getObjectField(
                                objPC,
                                jdoInheritedFieldCount + 1,
                                objPC.adminState_
                            );
            }
        } 
        return objPC.adminState_;
    }
    
    public static final void jdoSetadminState_(IpInterfaceJdo objPC, java.lang.Integer val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.adminState_= (java.lang.Integer) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.adminState_= (java.lang.Integer) val;
        } else {
            objPC.jdoStateManager.setObjectField(
                objPC,
                jdoInheritedFieldCount + 1,
                objPC.adminState_,
                (java.lang.Integer) val
            );
        } 
    }
    /**
     * Field number 2. Both constructors call jdoSetattrPrios_ with null while the flags are still
     * 0, so that write goes straight to the field.
     */
    public static final String jdoGetattrPrios_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 2)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 2,
                                objPC.attrPrios_
                            );
            }
        } 
        return objPC.attrPrios_;
    }
    
    public static final void jdoSetattrPrios_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.attrPrios_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.attrPrios_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 2,
                objPC.attrPrios_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Field number 3; updateJdoByObj reads the incoming object's flag, not this one, for its BiDi
     * decision.
     */
    public static final java.lang.Integer jdoGetbidiFlag_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 3)
                   )
                    return (java.lang.Integer) objPC.jdoStateManager
                            .getObjectField(
                                objPC,
                                jdoInheritedFieldCount + 3,
                                objPC.bidiFlag_
                            );
            }
        } 
        return objPC.bidiFlag_;
    }
    
    public static final void jdoSetbidiFlag_(IpInterfaceJdo objPC, java.lang.Integer val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.bidiFlag_= (java.lang.Integer) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.bidiFlag_= (java.lang.Integer) val;
        } else {
            objPC.jdoStateManager.setObjectField(
                objPC,
                jdoInheritedFieldCount + 3,
                objPC.bidiFlag_,
                (java.lang.Integer) val
            );
        } 
    }
    public static final String jdoGetbidiFormat_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 4)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 4,
                                objPC.bidiFormat_
                            );
            }
        } 
        return objPC.bidiFormat_;
    }
    
    public static final void jdoSetbidiFormat_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.bidiFormat_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.bidiFormat_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 4,
                objPC.bidiFormat_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Field number 5; getCmdbSource parses what this getter returns.
     */
    public static final String jdoGetcmdbSource_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 5)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 5,
                                objPC.cmdbSource_
                            );
            }
        } 
        return objPC.cmdbSource_;
    }
    
    public static final void jdoSetcmdbSource_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.cmdbSource_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.cmdbSource_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 5,
                objPC.cmdbSource_,
                (java.lang.String) val
            );
        } 
    }
    public static final String jdoGetcontextIp_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 6)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 6,
                                objPC.contextIp_
                            );
            }
        } 
        return objPC.contextIp_;
    }
    
    public static final void jdoSetcontextIp_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.contextIp_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.contextIp_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 6,
                objPC.contextIp_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Field number 7. This getter tests flags > 0 first and then the load state, while the getters
     * after writeObject return early instead; both forms reach the manager in exactly the same
     * cases.
     */
    public static final String jdoGetcreatedBy_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 7)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 7,
                                objPC.createdBy_
                            );
            }
        } 
        return objPC.createdBy_;
    }

    /**
     * Before default serialization, the manager is asked to load the fields. jdoStateManager and
     * jdoFlags are transient, so they are not written.
     */
    private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
        this.jdoPreSerialize();
        oos.defaultWriteObject();
    }

    /**
     * A deserialized copy has no StateManager and jdoFlags 0, so its accessors work on the plain
     * fields.
     */
    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

    /**
     * Set the value for the createdBy field.
     *
     * @param instance The instance that should have it's createdBy field set
     * @param newValue the new value
     */
    public static final void jdoSetcreatedBy_(IpInterfaceJdo instance, java.lang.String newValue) {
        // Field number 7 setter, written with early returns but following the same rules as
        // jdoSetCDMSource_.
        if (instance.jdoFlags == 0) {
            instance.createdBy_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.createdBy_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+7, instance.createdBy_, newValue);
    }

    /**
     * Return the value for the deleted field.
     *
     * @param instance The instance to get the deleted field value from
     * @return the value of the deleted field
     */
    public static final boolean jdoGetdeleted_(IpInterfaceJdo instance) {
        // Field number 8. A loaded field is returned directly; only an unloaded field on a
        // flagged, managed instance is fetched through getBooleanField.
        if (instance.jdoFlags <= 0) {
            return instance.deleted_;
        }
        if (instance.jdoStateManager == null) {
            return instance.deleted_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+8)) {
            return instance.deleted_;
        }
        return instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount+8, instance.deleted_);
    }

    /**
     * Set the value for the deleted field.
     *
     * @param instance The instance that should have it's deleted field set
     * @param newValue the new value
     */
    public static final void jdoSetdeleted_(IpInterfaceJdo instance, boolean newValue) {
        if (instance.jdoFlags == 0) {
            instance.deleted_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.deleted_ = newValue;
            return;
        }
        // The manager receives the old and new boolean; delete, undelete and setDeleted all go
        // through here.
        instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount+8, instance.deleted_, newValue);
    }

    /**
     * Return the value for the description field.
     *
     * @param instance The instance to get the description field value from
     * @return the value of the description field
     */
    public static final java.lang.String jdoGetdescription_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.description_;
        }
        if (instance.jdoStateManager == null) {
            return instance.description_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+9)) {
            return instance.description_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+9, instance.description_);
    }

    /**
     * Set the value for the description field.
     *
     * @param instance The instance that should have it's description field set
     * @param newValue the new value
     */
    public static final void jdoSetdescription_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.description_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.description_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+9, instance.description_, newValue);
    }

    /**
     * Return the value for the displayName field.
     *
     * @param instance The instance to get the displayName field value from
     * @return the value of the displayName field
     */
    public static final java.lang.String jdoGetdisplayName_(IpInterfaceJdo instance) {
        // Field number 10; getDisplayName reads it before and after generation.
        if (instance.jdoFlags <= 0) {
            return instance.displayName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.displayName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+10)) {
            return instance.displayName_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+10, instance.displayName_);
    }

    /**
     * Set the value for the displayName field.
     *
     * @param instance The instance that should have it's displayName field set
     * @param newValue the new value
     */
    public static final void jdoSetdisplayName_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.displayName_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.displayName_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+10, instance.displayName_, newValue);
    }

    /**
     * Return the value for the extendedAttributes field.
     *
     * @param instance The instance to get the extendedAttributes field value from
     * @return the value of the extendedAttributes field
     */
    public static final byte[] jdoGetextendedAttributes_(IpInterfaceJdo instance) {
        // Field number 11. Like the getters for ipAddress, ipNetwork, l2Interface,
        // parentIpInterface and roles, this one ignores jdoFlags and consults any attached manager
        // when the field is not loaded.
        if (instance.jdoStateManager == null) {
            return instance.extendedAttributes_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+11)) {
            return instance.extendedAttributes_;
        }
        return (byte[])instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+11, instance.extendedAttributes_);
    }

    /**
     * Set the value for the extendedAttributes field.
     *
     * @param instance The instance that should have it's extendedAttributes field set
     * @param newValue the new value
     */
    public static final void jdoSetextendedAttributes_(IpInterfaceJdo instance, byte[] newValue) {
        // Without a manager, the caller's array is stored as it is. With one, the change always
        // goes through setObjectField, whatever jdoFlags holds.
        if (instance.jdoStateManager == null) {
            instance.extendedAttributes_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+11, instance.extendedAttributes_, newValue);
    }

    /**
     * Return the value for the guid field.
     *
     * @param instance The instance to get the guid field value from
     * @return the value of the guid field
     */
    public static final java.lang.String jdoGetguid_(IpInterfaceJdo instance) {
        // Field number 12, the guid string that every lookup query matches.
        if (instance.jdoFlags <= 0) {
            return instance.guid_;
        }
        if (instance.jdoStateManager == null) {
            return instance.guid_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+12)) {
            return instance.guid_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+12, instance.guid_);
    }

    /**
     * Set the value for the guid field.
     *
     * @param instance The instance that should have it's guid field set
     * @param newValue the new value
     */
    public static final void jdoSetguid_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.guid_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.guid_ = newValue;
            return;
        }
        // setGuid reaches here with the Guid's string form.
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+12, instance.guid_, newValue);
    }

    /**
     * Return the value for the ipAddress field.
     *
     * @param instance The instance to get the ipAddress field value from
     * @return the value of the ipAddress field
     */
    public static final com.seldelor.topomgr.jdo.topology.net.IpAddressJdo jdoGetipAddress_(IpInterfaceJdo instance) {
        // Field number 13. sameJdo, similarJdo and the compare methods all read ipAddress_ through
        // this getter.
        if (instance.jdoStateManager == null) {
            return instance.ipAddress_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+13)) {
            return instance.ipAddress_;
        }
        return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+13, instance.ipAddress_);
    }

    /**
     * Set the value for the ipAddress field.
     *
     * @param instance The instance that should have it's ipAddress field set
     * @param newValue the new value
     */
    public static final void jdoSetipAddress_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.net.IpAddressJdo newValue) {
        if (instance.jdoStateManager == null) {
            instance.ipAddress_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+13, instance.ipAddress_, newValue);
    }

    /**
     * Return the value for the ipNetwork field.
     *
     * @param instance The instance to get the ipNetwork field value from
     * @return the value of the ipNetwork field
     */
    public static final com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo jdoGetipNetwork_(IpInterfaceJdo instance) {
        // Field number 14, the ipNetwork reference, consulted whenever a manager is attached and
        // the field is not loaded.
        if (instance.jdoStateManager == null) {
            return instance.ipNetwork_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+14)) {
            return instance.ipNetwork_;
        }
        return (com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+14, instance.ipNetwork_);
    }

    /**
     * Set the value for the ipNetwork field.
     *
     * @param instance The instance that should have it's ipNetwork field set
     * @param newValue the new value
     */
    public static final void jdoSetipNetwork_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo newValue) {
        if (instance.jdoStateManager == null) {
            instance.ipNetwork_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+14, instance.ipNetwork_, newValue);
    }

    /**
     * Return the value for the l2Interface field.
     *
     * @param instance The instance to get the l2Interface field value from
     * @return the value of the l2Interface field
     */
    public static final com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo jdoGetl2Interface_(IpInterfaceJdo instance) {
        // Field number 15, the l2Interface reference, with the same flag-free rule as ipAddress.
        if (instance.jdoStateManager == null) {
            return instance.l2Interface_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+15)) {
            return instance.l2Interface_;
        }
        return (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+15, instance.l2Interface_);
    }

    /**
     * Set the value for the l2Interface field.
     *
     * @param instance The instance that should have it's l2Interface field set
     * @param newValue the new value
     */
    public static final void jdoSetl2Interface_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo newValue) {
        if (instance.jdoStateManager == null) {
            instance.l2Interface_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+15, instance.l2Interface_, newValue);
    }

    /**
     * Return the value for the label field.
     *
     * @param instance The instance to get the label field value from
     * @return the value of the label field
     */
    public static final java.lang.String jdoGetlabel_(IpInterfaceJdo instance) {
        // Field number 16, following the flag-checking getter pattern.
        if (instance.jdoFlags <= 0) {
            return instance.label_;
        }
        if (instance.jdoStateManager == null) {
            return instance.label_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+16)) {
            return instance.label_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+16, instance.label_);
    }

    /**
     * Set the value for the label field.
     *
     * @param instance The instance that should have it's label field set
     * @param newValue the new value
     */
    public static final void jdoSetlabel_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.label_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.label_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+16, instance.label_, newValue);
    }

    /**
     * Return the value for the lastModifiedBy field.
     *
     * @param instance The instance to get the lastModifiedBy field value from
     * @return the value of the lastModifiedBy field
     */
    public static final java.lang.String jdoGetlastModifiedBy_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastModifiedBy_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lastModifiedBy_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+17)) {
            return instance.lastModifiedBy_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+17, instance.lastModifiedBy_);
    }

    /**
     * Set the value for the lastModifiedBy field.
     *
     * @param instance The instance that should have it's lastModifiedBy field set
     * @param newValue the new value
     */
    public static final void jdoSetlastModifiedBy_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastModifiedBy_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lastModifiedBy_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+17, instance.lastModifiedBy_, newValue);
    }

    /**
     * Return the value for the lastModifiedTime field.
     *
     * @param instance The instance to get the lastModifiedTime field value from
     * @return the value of the lastModifiedTime field
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(IpInterfaceJdo instance) {
        // Field number 18, returned as the boxed Long; getLastModifiedTime unboxes it.
        if (instance.jdoFlags <= 0) {
            return instance.lastModifiedTime_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lastModifiedTime_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+18)) {
            return instance.lastModifiedTime_;
        }
        return (java.lang.Long)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+18, instance.lastModifiedTime_);
    }

    /**
     * Set the value for the lastModifiedTime field.
     *
     * @param instance The instance that should have it's lastModifiedTime field set
     * @param newValue the new value
     */
    public static final void jdoSetlastModifiedTime_(IpInterfaceJdo instance, java.lang.Long newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastModifiedTime_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lastModifiedTime_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+18, instance.lastModifiedTime_, newValue);
    }

    /**
     * Return the value for the managedSystemName field.
     *
     * @param instance The instance to get the managedSystemName field value from
     * @return the value of the managedSystemName field
     */
    public static final java.lang.String jdoGetmanagedSystemName_(IpInterfaceJdo instance) {
        // Field number 19, one of the key attributes used by sameJdo and similarJdo.
        if (instance.jdoFlags <= 0) {
            return instance.managedSystemName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.managedSystemName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+19)) {
            return instance.managedSystemName_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+19, instance.managedSystemName_);
    }

    /**
     * Set the value for the managedSystemName field.
     *
     * @param instance The instance that should have it's managedSystemName field set
     * @param newValue the new value
     */
    public static final void jdoSetmanagedSystemName_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.managedSystemName_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.managedSystemName_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+19, instance.managedSystemName_, newValue);
    }

    /**
     * Return the value for the objectType field.
     *
     * @param instance The instance to get the objectType field value from
     * @return the value of the objectType field
     */
    public static final java.lang.String jdoGetobjectType_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.objectType_;
        }
        if (instance.jdoStateManager == null) {
            return instance.objectType_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+20)) {
            return instance.objectType_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+20, instance.objectType_);
    }

    /**
     * Set the value for the objectType field.
     *
     * @param instance The instance that should have it's objectType field set
     * @param newValue the new value
     */
    public static final void jdoSetobjectType_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.objectType_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.objectType_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+20, instance.objectType_, newValue);
    }

    /**
     * Return the value for the parentIpInterface field.
     *
     * @param instance The instance to get the parentIpInterface field value from
     * @return the value of the parentIpInterface field
     */
    public static final com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdoGetparentIpInterface_(IpInterfaceJdo instance) {
        // Field number 21. The field name differs from the model's attribute name "parent".
        if (instance.jdoStateManager == null) {
            return instance.parentIpInterface_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+21)) {
            return instance.parentIpInterface_;
        }
        return (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+21, instance.parentIpInterface_);
    }

    /**
     * Set the value for the parentIpInterface field.
     *
     * @param instance The instance that should have it's parentIpInterface field set
     * @param newValue the new value
     */
    public static final void jdoSetparentIpInterface_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo newValue) {
        if (instance.jdoStateManager == null) {
            instance.parentIpInterface_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+21, instance.parentIpInterface_, newValue);
    }

    /**
     * Return the value for the pk field.
     *
     * @param instance The instance to get the pk field value from
     * @return the value of the pk field
     */
    public static final java.lang.String jdoGetpk_(IpInterfaceJdo instance) {
        // Field number 22, the key. Reads always return the raw field and never go through the
        // StateManager, unlike every other getter here.
        return instance.pk_;
    }

    /**
     * Set the value for the pk field.
     *
     * @param instance The instance that should have it's pk field set
     * @param newValue the new value
     */
    public static final void jdoSetpk_(IpInterfaceJdo instance, java.lang.String newValue) {
        // With a manager attached, the key change is reported through setStringField regardless of
        // jdoFlags.
        if (instance.jdoStateManager == null) {
            instance.pk_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+22, instance.pk_, newValue);
    }

    /**
     * Return the value for the portList field.
     *
     * @param instance The instance to get the portList field value from
     * @return the value of the portList field
     */
    public static final java.lang.String jdoGetportList_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.portList_;
        }
        if (instance.jdoStateManager == null) {
            return instance.portList_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+23)) {
            return instance.portList_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+23, instance.portList_);
    }

    /**
     * Set the value for the portList field.
     *
     * @param instance The instance that should have it's portList field set
     * @param newValue the new value
     */
    public static final void jdoSetportList_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.portList_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.portList_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+23, instance.portList_, newValue);
    }

    /**
     * Return the value for the priority field.
     *
     * @param instance The instance to get the priority field value from
     * @return the value of the priority field
     */
    public static final int jdoGetpriority_(IpInterfaceJdo instance) {
        // Field number 24; persistJdo compares this value with the request priority.
        if (instance.jdoFlags <= 0) {
            return instance.priority_;
        }
        if (instance.jdoStateManager == null) {
            return instance.priority_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+24)) {
            return instance.priority_;
        }
        return instance.jdoStateManager.getIntField(instance, jdoInheritedFieldCount+24, instance.priority_);
    }

    /**
     * Set the value for the priority field.
     *
     * @param instance The instance that should have it's priority field set
     * @param newValue the new value
     */
    public static final void jdoSetpriority_(IpInterfaceJdo instance, int newValue) {
        if (instance.jdoFlags == 0) {
            instance.priority_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.priority_ = newValue;
            return;
        }
        instance.jdoStateManager.setIntField(instance, jdoInheritedFieldCount+24, instance.priority_, newValue);
    }

    /**
     * Return the value for the roles field.
     *
     * @param instance The instance to get the roles field value from
     * @return the value of the roles field
     */
    public static final java.util.List jdoGetroles_(IpInterfaceJdo instance) {
        // Field number 25. The returned list is the live list, which setRoles, addRoles and
        // removeRoles modify in place.
        if (instance.jdoStateManager == null) {
            return instance.roles_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+25)) {
            return instance.roles_;
        }
        return (java.util.List)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+25, instance.roles_);
    }

    /**
     * Set the value for the roles field.
     *
     * @param instance The instance that should have it's roles field set
     * @param newValue the new value
     */
    public static final void jdoSetroles_(IpInterfaceJdo instance, java.util.List newValue) {
        if (instance.jdoStateManager == null) {
            instance.roles_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+25, instance.roles_, newValue);
    }

    /**
     * Return the value for the runId field.
     *
     * @param instance The instance to get the runId field value from
     * @return the value of the runId field
     */
    public static final long jdoGetrunId_(IpInterfaceJdo instance) {
        // Field number 26; persistJdo queues an update when it differs from the request's run id.
        if (instance.jdoFlags <= 0) {
            return instance.runId_;
        }
        if (instance.jdoStateManager == null) {
            return instance.runId_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+26)) {
            return instance.runId_;
        }
        return instance.jdoStateManager.getLongField(instance, jdoInheritedFieldCount+26, instance.runId_);
    }

    /**
     * Set the value for the runId field.
     *
     * @param instance The instance that should have it's runId field set
     * @param newValue the new value
     */
    public static final void jdoSetrunId_(IpInterfaceJdo instance, long newValue) {
        if (instance.jdoFlags == 0) {
            instance.runId_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.runId_ = newValue;
            return;
        }
        instance.jdoStateManager.setLongField(instance, jdoInheritedFieldCount+26, instance.runId_, newValue);
    }

    /**
     * Return the value for the sourceToken field.
     *
     * @param instance The instance to get the sourceToken field value from
     * @return the value of the sourceToken field
     */
    public static final java.lang.String jdoGetsourceToken_(IpInterfaceJdo instance) {
        // Field number 27; persistJdo keys stknGuidMap on the incoming object's token rather than
        // on this stored value.
        if (instance.jdoFlags <= 0) {
            return instance.sourceToken_;
        }
        if (instance.jdoStateManager == null) {
            return instance.sourceToken_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+27)) {
            return instance.sourceToken_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+27, instance.sourceToken_);
    }

    /**
     * Set the value for the sourceToken field.
     *
     * @param instance The instance that should have it's sourceToken field set
     * @param newValue the new value
     */
    public static final void jdoSetsourceToken_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.sourceToken_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.sourceToken_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+27, instance.sourceToken_, newValue);
    }

    /**
     * Return the value for the status field.
     *
     * @param instance The instance to get the status field value from
     * @return the value of the status field
     */
    public static final java.lang.Integer jdoGetstatus_(IpInterfaceJdo instance) {
        // Field number 28, the boxed status that getStatus unboxes.
        if (instance.jdoFlags <= 0) {
            return instance.status_;
        }
        if (instance.jdoStateManager == null) {
            return instance.status_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+28)) {
            return instance.status_;
        }
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+28, instance.status_);
    }

    /**
     * Set the value for the status field.
     *
     * @param instance The instance that should have it's status field set
     * @param newValue the new value
     */
    public static final void jdoSetstatus_(IpInterfaceJdo instance, java.lang.Integer newValue) {
        if (instance.jdoFlags == 0) {
            instance.status_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.status_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+28, instance.status_, newValue);
    }

    /**
     * Return the value for the version field.
     *
     * @param instance The instance to get the version field value from
     * @return the value of the version field
     */
    public static final long jdoGetversion_(IpInterfaceJdo instance) {
        // Field number 29, the last position; this version is part of the filter of every lookup
        // query.
        if (instance.jdoFlags <= 0) {
            return instance.version_;
        }
        if (instance.jdoStateManager == null) {
            return instance.version_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+29)) {
            return instance.version_;
        }
        return instance.jdoStateManager.getLongField(instance, jdoInheritedFieldCount+29, instance.version_);
    }

    /**
     * Set the value for the version field.
     *
     * @param instance The instance that should have it's version field set
     * @param newValue the new value
     */
    public static final void jdoSetversion_(IpInterfaceJdo instance, long newValue) {
        if (instance.jdoFlags == 0) {
            instance.version_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.version_ = newValue;
            return;
        }
        instance.jdoStateManager.setLongField(instance, jdoInheritedFieldCount+29, instance.version_, newValue);
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Accepts any key object by using its string form: a String passes through unchanged, and
	 * anything else goes through String.valueOf, so an Integer 7 becomes "7" and null becomes
	 * "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
