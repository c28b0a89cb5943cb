package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;

import java.util.List;

/**
 * Persistent form of JBossMessageCache. Each field has a static get/set pair that keeps it in step
 * with an attached JDO state manager. Together, jdoFlags and jdoStateManager decide whether an
 * access is done in place or through the manager.
 */
public class JBossMessageCacheJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements JBossMessageCache, javax.jdo.spi.PersistenceCapable {
	/**
	 * These fields are public, but any assignment outside the static setters skips the state
	 * manager, so such changes are never reported to it.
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
	public Long highMemoryMark_;
	public Integer instance_;
	public Long maxMemoryMark_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public String description_;
	public String guid_;
	public String sourceToken_;
	public String label_;

/*
 * Static field accessors: they read or write the field directly unless a state
 * manager is attached, in which case the access goes through it.
 */
public static final void jdoSetcreatedBy_(JBossMessageCacheJdo x, String s) {
	// A flags value of 0 means both reads and writes are allowed, so the setter writes in place.
	// Any other value sends the write to the state manager if one is attached.
	if (x.jdoFlags == 0) {
	  x.createdBy_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.createdBy_ = s;
	  return;
	}
	// The manager receives both the current and the new value. Each slot offset follows the
	// alphabetical order of the field names, from createdBy_ at 8 to version_ at 27. Adding or
	// renaming a field shifts every slot after it, and all these offsets must change to match.
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 8, x.createdBy_, s);
}
public static final boolean jdoGetdeleted_(JBossMessageCacheJdo x) {
	// A flags value of 0 or below lets the field be read in place. When flags are positive, a
	// manager is attached and the field is not yet loaded, the manager supplies the value.
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 9)))) {
	  return x.deleted_;
	}
	return x.jdoStateManager.getBooleanField(x, jdoInheritedFieldCount + 9, x.deleted_);
}
public static final void jdoSetdeleted_(JBossMessageCacheJdo x, boolean s) {
	if (x.jdoFlags == 0) {
	  x.deleted_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.deleted_ = s;
	  return;
	}
	x.jdoStateManager.setBooleanField(x, jdoInheritedFieldCount + 9, x.deleted_, s);
}
public static final String jdoGetdescription_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 10)))) {
	  return x.description_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 10, x.description_);
}
public static final void jdoSetdescription_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.description_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.description_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 10, x.description_, s);
}
public static final String jdoGetdisplayName_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 11)))) {
	  return x.displayName_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 11, x.displayName_);
}
public static final void jdoSetdisplayName_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.displayName_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.displayName_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 11, x.displayName_, s);
}
/**
 * Unlike most getters here, this one ignores jdoFlags. With a manager attached, every read asks it
 * whether the field is loaded.
 */
public static final byte[] jdoGetextendedAttributes_(JBossMessageCacheJdo x) {
	if (x.jdoStateManager == null) {
	  return x.extendedAttributes_;
	}
	if ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 12))) {
	  return x.extendedAttributes_;
	}
	return (byte[])x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 12, x.extendedAttributes_);
}
/**
 * This also ignores jdoFlags, so with a manager attached every write goes through it, even when
 * flags are 0.
 */
public static final void jdoSetextendedAttributes_(JBossMessageCacheJdo x, byte[] s) {
	if (x.jdoStateManager == null) {
	  x.extendedAttributes_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 12, x.extendedAttributes_, s);
}
public static final String jdoGetguid_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 13)))) {
	  return x.guid_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 13, x.guid_);
}
public static final void jdoSetguid_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.guid_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.guid_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 13, x.guid_, s);
}
public static final Long jdoGethighMemoryMark_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 14)))) {
	  return x.highMemoryMark_;
	}
	return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 14, x.highMemoryMark_);
}
public static final void jdoSethighMemoryMark_(JBossMessageCacheJdo x, Long s) {
	if (x.jdoFlags == 0) {
	  x.highMemoryMark_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.highMemoryMark_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 14, x.highMemoryMark_, s);
}
public static final Integer jdoGetinstance_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 15)))) {
	  return x.instance_;
	}
	return (Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 15, x.instance_);
}
public static final void jdoSetinstance_(JBossMessageCacheJdo x, Integer s) {
	if (x.jdoFlags == 0) {
	  x.instance_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.instance_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 15, x.instance_, s);
}
public static final String jdoGetlabel_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 16)))) {
	  return x.label_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 16, x.label_);
}
public static final void jdoSetlabel_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.label_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.label_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 16, x.label_, s);
}
public static final String jdoGetlastModifiedBy_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 17)))) {
	  return x.lastModifiedBy_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 17, x.lastModifiedBy_);
}
public static final void jdoSetlastModifiedBy_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.lastModifiedBy_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.lastModifiedBy_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 17, x.lastModifiedBy_, s);
}
public static final Long jdoGetlastModifiedTime_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 18)))) {
	  return x.lastModifiedTime_;
	}
	return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 18, x.lastModifiedTime_);
}
public static final void jdoSetlastModifiedTime_(JBossMessageCacheJdo x, Long s) {
	if (x.jdoFlags == 0) {
	  x.lastModifiedTime_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.lastModifiedTime_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 18, x.lastModifiedTime_, s);
}
public static final String jdoGetmanagedSystemName_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 19)))) {
	  return x.managedSystemName_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 19, x.managedSystemName_);
}
public static final void jdoSetmanagedSystemName_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.managedSystemName_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.managedSystemName_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 19, x.managedSystemName_, s);
}
public static final Long jdoGetmaxMemoryMark_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 20)))) {
	  return x.maxMemoryMark_;
	}
	return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 20, x.maxMemoryMark_);
}
public static final void jdoSetmaxMemoryMark_(JBossMessageCacheJdo x, Long s) {
	if (x.jdoFlags == 0) {
	  x.maxMemoryMark_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.maxMemoryMark_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 20, x.maxMemoryMark_, s);
}
public static final String jdoGetobjectType_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 21)))) {
	  return x.objectType_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 21, x.objectType_);
}
public static final void jdoSetobjectType_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.objectType_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.objectType_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 21, x.objectType_, s);
}
/**
 * Always reads the field in place; the key is never fetched through the state manager.
 */
public static final String jdoGetpk_(JBossMessageCacheJdo x) {
	return x.pk_;
}
/**
 * Writes go to the state manager whenever one is attached, whatever jdoFlags holds.
 */
public static final void jdoSetpk_(JBossMessageCacheJdo x, String s) {
	if (x.jdoStateManager == null) {
	  x.pk_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 22, x.pk_, s);
}
public static final int jdoGetpriority_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 23)))) {
	  return x.priority_;
	}
	return x.jdoStateManager.getIntField(x, jdoInheritedFieldCount + 23, x.priority_);
}
public static final void jdoSetpriority_(JBossMessageCacheJdo x, int s) {
	if (x.jdoFlags == 0) {
	  x.priority_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.priority_ = s;
	  return;
	}
	x.jdoStateManager.setIntField(x, jdoInheritedFieldCount + 23, x.priority_, s);
}
/**
 * Same rule as extendedAttributes_: jdoFlags is not consulted, and an attached manager is asked on
 * every read.
 */
public static final List jdoGetroles_(JBossMessageCacheJdo x) {
	if (x.jdoStateManager == null) {
	  return x.roles_;
	}
	if ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 24))) {
	  return x.roles_;
	}
	return (List)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 24, x.roles_);
}
/**
 * Likewise writes through the manager whenever one is attached.
 */
public static final void jdoSetroles_(JBossMessageCacheJdo x, List s) {
	if (x.jdoStateManager == null) {
	  x.roles_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 24, x.roles_, s);
}
public static final long jdoGetrunId_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 25)))) {
	  return x.runId_;
	}
	return x.jdoStateManager.getLongField(x, jdoInheritedFieldCount + 25, x.runId_);
}
public static final void jdoSetrunId_(JBossMessageCacheJdo x, long s) {
	if (x.jdoFlags == 0) {
	  x.runId_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.runId_ = s;
	  return;
	}
	x.jdoStateManager.setLongField(x, jdoInheritedFieldCount + 25, x.runId_, s);
}
public static final String jdoGetsourceToken_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 26)))) {
	  return x.sourceToken_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 26, x.sourceToken_);
}
public static final void jdoSetsourceToken_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.sourceToken_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.sourceToken_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 26, x.sourceToken_, s);
}
public static final long jdoGetversion_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 27)))) {
	  return x.version_;
	}
	return x.jdoStateManager.getLongField(x, jdoInheritedFieldCount + 27, x.version_);
}
public static final void jdoSetversion_(JBossMessageCacheJdo x, long s) {
	if (x.jdoFlags == 0) {
	  x.version_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.version_ = s;
	  return;
	}
	x.jdoStateManager.setLongField(x, jdoInheritedFieldCount + 27, x.version_, s);
}
/**
 * Base added to every slot offset above; the local slots 8 to 27 sit on top of it.
 */
private static int jdoInheritedFieldCount;
protected transient javax.jdo.spi.StateManager jdoStateManager;
/**
 * Both fields are transient, so a deserialized copy starts with no state manager and flags of 0.
 * Every accessor then reads and writes the fields directly.
 */
protected transient byte jdoFlags;
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
   // Must come before defaultWriteObject, which writes the non-transient fields exactly as they
   // stand at that moment.
   this.jdoPreSerialize();
   stream.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException {
   // Restores only the non-transient fields; the state manager and flags keep their defaults, as
   // noted on jdoFlags.
   stream.defaultReadObject();
}
}
