package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an L2 interface. Reads and writes of its fields go through the static
 * jdoGet/jdoSet accessors below so a javax.jdo StateManager can load fields lazily and track
 * changes.
 */
public class L2InterfaceJdo extends BaseJdo
		implements javax.jdo.spi.PersistenceCapable, L2Interface
{
	/**
	 * These fields are public, but assigning or reading one directly skips the StateManager, so
	 * the change is not tracked and an unloaded field reads as whatever the instance currently
	 * holds.
	 */
	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public Boolean promiscuous_;
	public String name_;
	public Boolean loopback_;
	public Boolean private_;
	public ComputerSystemJdo parentL2Interface_;
	public SegmentJdo segment_;
	public Long speed_;
	public Integer mtu_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public String sourceToken_;
	public String label_;
	/**
	 * Field numbers below are this value plus a fixed offset, so this class's numbering starts
	 * after the superclass's fields. The offsets 21 to 39 follow the field names in alphabetical
	 * order, so adding or renaming a field shifts every later number.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a serialized copy arrives with no StateManager and every accessor then reads
	 * and writes the plain field.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Uses the javax.jdo PersistenceCapable flag values: READ_OK (-1) allows reads without asking
	 * the StateManager, READ_WRITE_OK (0) allows reads and writes, and LOAD_REQUIRED (1) sends
	 * both through the StateManager. Being transient, it reads 0 after deserialization.
	 */
	protected transient byte jdoFlags;

/**
 * Each field follows this getter pattern. It returns the stored value while the flags permit
 * reading, while there is no StateManager, or once the field is loaded. Otherwise the StateManager
 * supplies the value.
 */
public static final String jdoGetlabel_(L2InterfaceJdo jdo) {
  // This check passes for both READ_OK (-1) and READ_WRITE_OK (0). The setters test == 0, so
  // READ_OK allows direct reads but not direct writes.
  if (jdo.jdoFlags <= 0) {
    return jdo.label_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.label_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
    return jdo.label_;
  }
  // The current field value is passed in, and the StateManager returns the value to use. The
  // returned value is not stored back here.
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 21,
                                                    jdo.label_);
}

/**
 * Each field follows this setter pattern. It writes directly only under READ_WRITE_OK or with no
 * StateManager. Otherwise it hands the old and new values to the StateManager.
 */
public static final void jdoSetlabel_(L2InterfaceJdo jdo, String label_) {
  if (jdo.jdoFlags == 0) {
    jdo.label_ = label_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.label_ = label_;
    return;
  }
  // The field is not assigned on this path, so the new value reaches label_ only through the
  // StateManager.
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 21,
                                     jdo.label_,
                                     label_);
}

public static final String jdoGetlastModifiedBy_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.lastModifiedBy_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.lastModifiedBy_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
    return jdo.lastModifiedBy_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 22,
                                                    jdo.lastModifiedBy_);
}

public static final void jdoSetlastModifiedBy_(L2InterfaceJdo jdo, String lastModifiedBy_) {
  if (jdo.jdoFlags == 0) {
    jdo.lastModifiedBy_ = lastModifiedBy_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.lastModifiedBy_ = lastModifiedBy_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 22,
                                     jdo.lastModifiedBy_,
                                     lastModifiedBy_);
}

public static final Long jdoGetlastModifiedTime_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.lastModifiedTime_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.lastModifiedTime_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) {
    return jdo.lastModifiedTime_;
  }
  return (Long)jdo.jdoStateManager.getObjectField(jdo,
                                                  jdoInheritedFieldCount + 23,
                                                  jdo.lastModifiedTime_);
}

public static final void jdoSetlastModifiedTime_(L2InterfaceJdo jdo, Long lastModifiedTime_) {
  if (jdo.jdoFlags == 0) {
    jdo.lastModifiedTime_ = lastModifiedTime_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.lastModifiedTime_ = lastModifiedTime_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 23,
                                     jdo.lastModifiedTime_,
                                     lastModifiedTime_);
}

public static final Boolean jdoGetloopback_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.loopback_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.loopback_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) {
    return jdo.loopback_;
  }
  return (Boolean)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 24,
                                                     jdo.loopback_);
}

public static final void jdoSetloopback_(L2InterfaceJdo jdo, Boolean loopback_) {
  if (jdo.jdoFlags == 0) {
    jdo.loopback_ = loopback_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.loopback_ = loopback_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 24,
                                     jdo.loopback_,
                                     loopback_);
}

public static final String jdoGetmanagedSystemName_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.managedSystemName_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.managedSystemName_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) {
    return jdo.managedSystemName_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 25,
                                                    jdo.managedSystemName_);
}

public static final void jdoSetmanagedSystemName_(L2InterfaceJdo jdo, String managedSystemName_) {
  if (jdo.jdoFlags == 0) {
    jdo.managedSystemName_ = managedSystemName_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.managedSystemName_ = managedSystemName_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 25,
                                     jdo.managedSystemName_,
                                     managedSystemName_);
}

public static final Integer jdoGetmtu_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.mtu_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.mtu_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) {
    return jdo.mtu_;
  }
  return (Integer)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 26,
                                                     jdo.mtu_);
}

public static final void jdoSetmtu_(L2InterfaceJdo jdo, Integer mtu_) {
  if (jdo.jdoFlags == 0) {
    jdo.mtu_ = mtu_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.mtu_ = mtu_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 26,
                                     jdo.mtu_,
                                     mtu_);
}

public static final String jdoGetname_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.name_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.name_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) {
    return jdo.name_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 27,
                                                    jdo.name_);
}

public static final void jdoSetname_(L2InterfaceJdo jdo, String name_) {
  if (jdo.jdoFlags == 0) {
    jdo.name_ = name_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.name_ = name_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 27,
                                     jdo.name_,
                                     name_);
}

public static final String jdoGetobjectType_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.objectType_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.objectType_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28)) {
    return jdo.objectType_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 28,
                                                    jdo.objectType_);
}

public static final void jdoSetobjectType_(L2InterfaceJdo jdo, String objectType_) {
  if (jdo.jdoFlags == 0) {
    jdo.objectType_ = objectType_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.objectType_ = objectType_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 28,
                                     jdo.objectType_,
                                     objectType_);
}

/**
 * The reference fields parentL2Interface_, roles_ and segment_ never consult jdoFlags. Whenever a
 * StateManager is attached, every read first asks whether the field is loaded, and every write
 * goes through the StateManager.
 */
public static final ComputerSystemJdo jdoGetparentL2Interface_(L2InterfaceJdo jdo) {
  if (jdo.jdoStateManager == null) {
    return jdo.parentL2Interface_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29)) {
    return jdo.parentL2Interface_;
  }
  // The value the StateManager returns is cast to ComputerSystemJdo, so it must be that type or
  // null, or a ClassCastException follows.
  return (ComputerSystemJdo)jdo.jdoStateManager.getObjectField(jdo,
                                                               jdoInheritedFieldCount + 29,
                                                               jdo.parentL2Interface_);
}

/**
 * No flag shortcut here: even under READ_WRITE_OK the write is reported to the StateManager
 * whenever one is attached.
 */
public static final void jdoSetparentL2Interface_(L2InterfaceJdo jdo, ComputerSystemJdo parentL2Interface_) {
  if (jdo.jdoStateManager == null) {
    jdo.parentL2Interface_ = parentL2Interface_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 29,
                                     jdo.parentL2Interface_,
                                     parentL2Interface_);
}

/**
 * Reads of pk_ always return the stored field and never ask the StateManager, even when one is
 * attached.
 */
public static final String jdoGetpk_(L2InterfaceJdo jdo) {
  return jdo.pk_;
}

/**
 * Writes of pk_ still go through the StateManager when one is attached. The field itself changes
 * only if the StateManager writes it back.
 */
public static final void jdoSetpk_(L2InterfaceJdo jdo, String pk_) {
  if (jdo.jdoStateManager == null) {
    jdo.pk_ = pk_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 30,
                                     jdo.pk_,
                                     pk_);
}

/**
 * Primitive fields use the typed int and long StateManager calls, so there is no cast and no null
 * value. An unset field reads as 0.
 */
public static final int jdoGetpriority_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.priority_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.priority_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 31)) {
    return jdo.priority_;
  }
  return jdo.jdoStateManager.getIntField(jdo,
                                         jdoInheritedFieldCount + 31,
                                         jdo.priority_);
}

public static final void jdoSetpriority_(L2InterfaceJdo jdo, int priority_) {
  if (jdo.jdoFlags == 0) {
    jdo.priority_ = priority_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.priority_ = priority_;
    return;
  }
  jdo.jdoStateManager.setIntField(jdo,
                                  jdoInheritedFieldCount + 31,
                                  jdo.priority_,
                                  priority_);
}

public static final Boolean jdoGetprivate_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.private_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.private_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 32)) {
    return jdo.private_;
  }
  return (Boolean)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 32,
                                                     jdo.private_);
}

public static final void jdoSetprivate_(L2InterfaceJdo jdo, Boolean private_) {
  if (jdo.jdoFlags == 0) {
    jdo.private_ = private_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.private_ = private_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 32,
                                     jdo.private_,
                                     private_);
}

public static final Boolean jdoGetpromiscuous_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.promiscuous_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.promiscuous_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33)) {
    return jdo.promiscuous_;
  }
  return (Boolean)jdo.jdoStateManager.getObjectField(jdo,
                                                     jdoInheritedFieldCount + 33,
                                                     jdo.promiscuous_);
}

public static final void jdoSetpromiscuous_(L2InterfaceJdo jdo, Boolean promiscuous_) {
  if (jdo.jdoFlags == 0) {
    jdo.promiscuous_ = promiscuous_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.promiscuous_ = promiscuous_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 33,
                                     jdo.promiscuous_,
                                     promiscuous_);
}

/**
 * The list returned is the same object the field holds or the one the StateManager supplies.
 * Callers that modify it change the stored roles without a setter call.
 */
public static final List jdoGetroles_(L2InterfaceJdo jdo) {
  if (jdo.jdoStateManager == null) {
    return jdo.roles_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34)) {
    return jdo.roles_;
  }
  return (List)jdo.jdoStateManager.getObjectField(jdo,
                                                  jdoInheritedFieldCount + 34,
                                                  jdo.roles_);
}

public static final void jdoSetroles_(L2InterfaceJdo jdo, List roles_) {
  if (jdo.jdoStateManager == null) {
    jdo.roles_ = roles_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 34,
                                     jdo.roles_,
                                     roles_);
}

public static final long jdoGetrunId_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.runId_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.runId_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 35)) {
    return jdo.runId_;
  }
  return jdo.jdoStateManager.getLongField(jdo,
                                          jdoInheritedFieldCount + 35,
                                          jdo.runId_);
}

public static final void jdoSetrunId_(L2InterfaceJdo jdo, long runId_) {
  if (jdo.jdoFlags == 0) {
    jdo.runId_ = runId_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.runId_ = runId_;
    return;
  }
  jdo.jdoStateManager.setLongField(jdo,
                                   jdoInheritedFieldCount + 35,
                                   jdo.runId_,
                                   runId_);
}

public static final SegmentJdo jdoGetsegment_(L2InterfaceJdo jdo) {
  if (jdo.jdoStateManager == null) {
    return jdo.segment_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 36)) {
    return jdo.segment_;
  }
  return (SegmentJdo)jdo.jdoStateManager.getObjectField(jdo,
                                                        jdoInheritedFieldCount + 36,
                                                        jdo.segment_);
}

public static final void jdoSetsegment_(L2InterfaceJdo jdo, SegmentJdo segment_) {
  if (jdo.jdoStateManager == null) {
    jdo.segment_ = segment_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 36,
                                     jdo.segment_,
                                     segment_);
}

public static final String jdoGetsourceToken_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.sourceToken_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.sourceToken_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 37)) {
    return jdo.sourceToken_;
  }
  return (String)jdo.jdoStateManager.getStringField(jdo,
                                                    jdoInheritedFieldCount + 37,
                                                    jdo.sourceToken_);
}

public static final void jdoSetsourceToken_(L2InterfaceJdo jdo, String sourceToken_) {
  if (jdo.jdoFlags == 0) {
    jdo.sourceToken_ = sourceToken_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.sourceToken_ = sourceToken_;
    return;
  }
  jdo.jdoStateManager.setStringField(jdo,
                                     jdoInheritedFieldCount + 37,
                                     jdo.sourceToken_,
                                     sourceToken_);
}

public static final Long jdoGetspeed_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.speed_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.speed_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 38)) {
    return jdo.speed_;
  }
  return (Long)jdo.jdoStateManager.getObjectField(jdo,
                                                  jdoInheritedFieldCount + 38,
                                                  jdo.speed_);
}

public static final void jdoSetspeed_(L2InterfaceJdo jdo, Long speed_) {
  if (jdo.jdoFlags == 0) {
    jdo.speed_ = speed_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.speed_ = speed_;
    return;
  }
  jdo.jdoStateManager.setObjectField(jdo,
                                     jdoInheritedFieldCount + 38,
                                     jdo.speed_,
                                     speed_);
}

/**
 * Uses field number inherited + 39, the last number in this class. A new field sorting after
 * version_ would take inherited + 40.
 */
public static final long jdoGetversion_(L2InterfaceJdo jdo) {
  if (jdo.jdoFlags <= 0) {
    return jdo.version_;
  }
  if (jdo.jdoStateManager == null) {
    return jdo.version_;
  }
  if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 39)) {
    return jdo.version_;
  }
  return jdo.jdoStateManager.getLongField(jdo,
                                          jdoInheritedFieldCount + 39,
                                          jdo.version_);
}

public static final void jdoSetversion_(L2InterfaceJdo jdo, long version_) {
  if (jdo.jdoFlags == 0) {
    jdo.version_ = version_;
    return;
  }
  if (jdo.jdoStateManager == null) {
    jdo.version_ = version_;
    return;
  }
  jdo.jdoStateManager.setLongField(jdo,
                                   jdoInheritedFieldCount + 39,
                                   jdo.version_,
                                   version_);
}


  /**
   * Custom serialization hook. It must stay private with this exact signature, or Java
   * serialization ignores it.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    // This runs before defaultWriteObject, so anything it does to the fields is reflected in the
    // written stream. The transient jdoStateManager and jdoFlags are never written.
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  /**
   * Only the default read is done, so the StateManager stays null and jdoFlags stays 0. The copy
   * acts as a plain object until it is attached again.
   */
  private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
}
