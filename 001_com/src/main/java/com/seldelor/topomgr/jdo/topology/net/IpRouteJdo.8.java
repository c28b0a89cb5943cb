package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an IP route. Each field has a static getter and setter pair keyed by a field
 * number. With no state manager attached, the pair reads and writes the public field; otherwise it
 * defers to the manager.
 */
public class IpRouteJdo extends BaseJdo
  implements IpRoute, PersistenceCapable
{
  /**
   * These fields are public, but code that assigns or reads them directly bypasses the state
   * manager and its change tracking. Use the static accessors instead.
   */
  public long version_;
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public IpAddressJdo destination_;
  public L2InterfaceJdo interface_;
  public Integer protocol_;
  public RouterJdo parentIpRoute_;
  public IpAddressJdo mask_;
  public IpAddressJdo nextHop_;
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public String description_;
  public String guid_;
  public String sourceToken_;
  public String label_;
  /**
   * Offset added to every field number below, so this class's fields are numbered after those of
   * the superclass. The offsets 7 to 29 follow the alphabetical order of the field names, for
   * example label_ is +15 and version_ is +29. Adding, removing or renaming a field shifts every
   * later number, so each accessor's constant must be changed to match.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Transient, so a copy made by serialization has no manager and flags of 0. Every accessor on
   * that copy then reads and writes the public fields directly.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Follows the JDO flag convention: 0 lets reads and writes touch the field directly, a negative
   * value allows only direct reads, and a positive value sends both through the state manager.
   * This is why getters test <= 0 while setters test == 0.
   */
  protected transient byte jdoFlags;

  /**
   * With a manager attached, this setter does not assign the field itself. It passes the old and
   * the new value to the manager, which decides how the change is applied and tracked. Every
   * setter below follows this pattern.
   */
  public static final void jdoSetcreatedBy_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.createdBy_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.createdBy_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
  }

  /**
   * The isLoaded check lets an already loaded value be returned without a fetch. Otherwise the
   * manager is given the current value and returns the one to use. The String, Long, Integer and
   * primitive getters below share this order of checks.
   */
  public static final boolean jdoGetdeleted_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.deleted_;
    if (objPC.jdoStateManager == null)
      return objPC.deleted_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
      return objPC.deleted_;
    return objPC.jdoStateManager.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
  }

  public static final void jdoSetdeleted_(IpRouteJdo objPC, boolean val) {
    if (objPC.jdoFlags == 0)
      objPC.deleted_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.deleted_ = val;
    else
      objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
  }

  public static final String jdoGetdescription_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.description_;
    if (objPC.jdoStateManager == null)
      return objPC.description_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
      return objPC.description_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
  }

  public static final void jdoSetdescription_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.description_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.description_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
  }

  /**
   * Unlike the String and primitive getters, this one never checks jdoFlags. When a manager is
   * attached, it is asked unless it reports the field as loaded, so the reference can be fetched
   * on first use. The same holds for extendedAttributes_, interface_, mask_, nextHop_,
   * parentIpRoute_ and roles_.
   */
  public static final IpAddressJdo jdoGetdestination_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.destination_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
      return objPC.destination_;
    return (IpAddressJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.destination_);
  }

  /**
   * Like its getter, this setter ignores jdoFlags. Any attached manager always sees the change.
   */
  public static final void jdoSetdestination_(IpRouteJdo objPC, IpAddressJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.destination_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.destination_, val);
  }

  public static final String jdoGetdisplayName_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.displayName_;
    if (objPC.jdoStateManager == null)
      return objPC.displayName_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
      return objPC.displayName_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
  }

  public static final void jdoSetdisplayName_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.displayName_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.displayName_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
  }

  public static final byte[] jdoGetextendedAttributes_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.extendedAttributes_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
      return objPC.extendedAttributes_;
    return (byte[])objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.extendedAttributes_);
  }

  public static final void jdoSetextendedAttributes_(IpRouteJdo objPC, byte[] val) {
    if (objPC.jdoStateManager == null)
      objPC.extendedAttributes_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.extendedAttributes_, val);
  }

  public static final String jdoGetguid_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.guid_;
    if (objPC.jdoStateManager == null)
      return objPC.guid_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
      return objPC.guid_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
  }

  public static final void jdoSetguid_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.guid_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.guid_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
  }

  public static final L2InterfaceJdo jdoGetinterface_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.interface_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
      return objPC.interface_;
    return (L2InterfaceJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.interface_);
  }

  public static final void jdoSetinterface_(IpRouteJdo objPC, L2InterfaceJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.interface_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.interface_, val);
  }

  public static final String jdoGetlabel_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.label_;
    if (objPC.jdoStateManager == null)
      return objPC.label_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
      return objPC.label_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
  }

  public static final void jdoSetlabel_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.label_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.label_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
  }

  public static final String jdoGetlastModifiedBy_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.lastModifiedBy_;
    if (objPC.jdoStateManager == null)
      return objPC.lastModifiedBy_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
      return objPC.lastModifiedBy_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.lastModifiedBy_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.lastModifiedBy_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
  }

  /**
   * The boxed Long can be null. Code that unboxes the result must handle that case.
   */
  public static final Long jdoGetlastModifiedTime_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.lastModifiedTime_;
    if (objPC.jdoStateManager == null)
      return objPC.lastModifiedTime_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17))
      return objPC.lastModifiedTime_;
    return (Long)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(IpRouteJdo objPC, Long val) {
    if (objPC.jdoFlags == 0)
      objPC.lastModifiedTime_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.lastModifiedTime_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
  }

  public static final String jdoGetmanagedSystemName_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.managedSystemName_;
    if (objPC.jdoStateManager == null)
      return objPC.managedSystemName_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18))
      return objPC.managedSystemName_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.managedSystemName_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.managedSystemName_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
  }

  public static final IpAddressJdo jdoGetmask_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.mask_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19))
      return objPC.mask_;
    return (IpAddressJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.mask_);
  }

  public static final void jdoSetmask_(IpRouteJdo objPC, IpAddressJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.mask_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.mask_, val);
  }

  public static final IpAddressJdo jdoGetnextHop_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.nextHop_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20))
      return objPC.nextHop_;
    return (IpAddressJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.nextHop_);
  }

  public static final void jdoSetnextHop_(IpRouteJdo objPC, IpAddressJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.nextHop_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.nextHop_, val);
  }

  public static final String jdoGetobjectType_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.objectType_;
    if (objPC.jdoStateManager == null)
      return objPC.objectType_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
      return objPC.objectType_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
  }

  public static final void jdoSetobjectType_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.objectType_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.objectType_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
  }

  public static final RouterJdo jdoGetparentIpRoute_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.parentIpRoute_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
      return objPC.parentIpRoute_;
    return (RouterJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentIpRoute_);
  }

  public static final void jdoSetparentIpRoute_(IpRouteJdo objPC, RouterJdo val) {
    if (objPC.jdoStateManager == null)
      objPC.parentIpRoute_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentIpRoute_, val);
  }

  /**
   * Reads the primary key straight from the field, even when a state manager is attached. Only the
   * setter routes through the manager.
   */
  public static final String jdoGetpk_(IpRouteJdo objPC)
  {
    return objPC.pk_;
  }

  public static final void jdoSetpk_(IpRouteJdo objPC, String val)
  {
    // Changing the key through the manager uses field number +23. Field numbering puts pk_ between
    // parentIpRoute_ and priority_.
    if (objPC.jdoStateManager == null)
      objPC.pk_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_, val);
  }

  public static final int jdoGetpriority_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.priority_;
    if (objPC.jdoStateManager == null)
      return objPC.priority_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
      return objPC.priority_;
    return objPC.jdoStateManager.getIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_);
  }

  public static final void jdoSetpriority_(IpRouteJdo objPC, int val) {
    if (objPC.jdoFlags == 0)
      objPC.priority_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.priority_ = val;
    else
      objPC.jdoStateManager.setIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_, val);
  }

  /**
   * The boxed Integer can be null, unlike priority_, which is a primitive and defaults to 0.
   */
  public static final Integer jdoGetprotocol_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.protocol_;
    if (objPC.jdoStateManager == null)
      return objPC.protocol_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
      return objPC.protocol_;
    return (Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.protocol_);
  }

  public static final void jdoSetprotocol_(IpRouteJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0)
      objPC.protocol_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.protocol_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.protocol_, val);
  }

  /**
   * The returned list is whatever reference the field or the manager holds, so callers may receive
   * null.
   */
  public static final List jdoGetroles_(IpRouteJdo objPC)
  {
    if (objPC.jdoStateManager == null)
      return objPC.roles_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
      return objPC.roles_;
    return (List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_);
  }

  public static final void jdoSetroles_(IpRouteJdo objPC, List val) {
    if (objPC.jdoStateManager == null)
      objPC.roles_ = val;
    else
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.roles_, val);
  }

  public static final long jdoGetrunId_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.runId_;
    if (objPC.jdoStateManager == null)
      return objPC.runId_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
      return objPC.runId_;
    return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
  }

  public static final void jdoSetrunId_(IpRouteJdo objPC, long val) {
    if (objPC.jdoFlags == 0)
      objPC.runId_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.runId_ = val;
    else
      objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_, val);
  }

  public static final String jdoGetsourceToken_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.sourceToken_;
    if (objPC.jdoStateManager == null)
      return objPC.sourceToken_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
      return objPC.sourceToken_;
    return (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_);
  }

  public static final void jdoSetsourceToken_(IpRouteJdo objPC, String val) {
    if (objPC.jdoFlags == 0)
      objPC.sourceToken_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.sourceToken_ = val;
    else
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_, val);
  }

  /**
   * version_ and runId_ are read through getLongField, and priority_ through getIntField. The
   * manager call must match the field's Java type, or the wrong accessor is used.
   */
  public static final long jdoGetversion_(IpRouteJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.version_;
    if (objPC.jdoStateManager == null)
      return objPC.version_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 29))
      return objPC.version_;
    return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_);
  }

  public static final void jdoSetversion_(IpRouteJdo objPC, long val) {
    if (objPC.jdoFlags == 0)
      objPC.version_ = val;
    else if (objPC.jdoStateManager == null)
      objPC.version_ = val;
    else
      objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 29, objPC.version_, val);
  }

  /**
   * jdoPreSerialize runs before defaultWriteObject so the persistence layer can load fields that
   * are not yet loaded. Reversing the order could write fields that still hold their default or
   * stale in-memory values.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Only default reading happens here. The two transient JDO fields stay null and 0, so the result
   * is detached from any state manager.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }

}
