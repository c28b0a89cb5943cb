package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.CPU;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessor helpers that read and write the persistent fields of CPU objects,
// checking the state manager and the field flags before touching storage.
public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable   {

	public boolean deleted_;
	public String createdBy_;
	public String lastModifiedBy_;

	public String cmdbSource_;
	public Integer externalCache_;
	public String description_;
	public String label_;
	public String guid_;
	public String buildLevel_;
	public java.lang.Long lastAuditTime_;
	public java.lang.Long lastLifecycleStateTime_;
	public String contextIp_;
	public Integer lastAuditState_;
	public String displayName_;
	public String configLastUpdate_;


	public byte[] extendedAttributes_;

	public com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo boardParent_;
	public java.lang.Integer identifyingNumber_;
	public com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo cpuresourcepool_;

	/**
	 * Count of persistent fields declared above this class. Every accessor adds it to a fixed
	 * offset, so the numbers passed to the state manager are absolute. With a count of 10,
	 * buildLevel_ would be field 25 and lastModifiedBy_ field 42.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Null while the object is not managed, and then every accessor reads and writes the Java
	 * field directly. Because it is transient, Java serialization never carries it.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Follows the JDO flag convention. Zero lets both reads and writes reach the field directly, a
	 * negative value lets only reads through, and a positive value means the field must be loaded
	 * first.
	 */
	protected transient byte jdoFlags;

	/**
	 * Offsets follow the alphabetical order of the field names, from 14 for boardParent_ up to 32
	 * for lastModifiedBy_. Adding or renaming a persistent field shifts every offset after it, and
	 * each getter and setter pair must keep using the same number.
	 */
	public static final com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo jdoGetboardParent_(CPUJdo x) {
  // The reference accessors skip the jdoFlags check. A managed object therefore always consults
  // the state manager about relationships, even when plain fields are readable.
  if (x.jdoStateManager == null) {
   return x.boardParent_;
  }
  // Once the field is loaded, the local value is current and the state manager is not asked again.
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 14))
   return x.boardParent_;
  // The current value is handed over so the state manager can return it or a freshly loaded one.
  // The result is cast back to the field type.
  return (com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 14, x.boardParent_);
 }
 public static final void jdoSetboardParent_(CPUJdo x, com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo val) {
  if (x.jdoStateManager == null) {
   x.boardParent_ = val;
   return;
  }
  // Both the old and the new value go to the state manager. When the object is managed, this
  // method does not assign the field itself.
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 14, x.boardParent_, val);
 }

	public static final String jdoGetbuildLevel_(CPUJdo x) {
  // Any flag value of zero or below allows a direct read, which includes the read-only state.
  if (x.jdoFlags <= 0) {
   return x.buildLevel_;
  }
  // A positive flag with no state manager still falls back to the plain field.
  if (x.jdoStateManager == null) {
   return x.buildLevel_;
  }
  // The field number checked here must match the one passed to getStringField below.
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 15))
   return x.buildLevel_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 15, x.buildLevel_);
 }
 public static final void jdoSetbuildLevel_(CPUJdo x, String val) {
  // Unlike the getter, only zero allows a direct write. With a negative flag the write still goes
  // to the state manager, so reads may bypass it but writes never do.
  if (x.jdoFlags == 0) {
   x.buildLevel_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.buildLevel_ = val;
   return;
  }
  // The previous value is passed alongside the new one so the state manager can compare or record
  // them.
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 15, x.buildLevel_, val);
 }

	public static final String jdoGetcmdbSource_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.cmdbSource_;
  }
  if (x.jdoStateManager == null) {
   return x.cmdbSource_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 16))
   return x.cmdbSource_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 16, x.cmdbSource_);
 }

 public static final void jdoSetcmdbSource_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.cmdbSource_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.cmdbSource_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 16, x.cmdbSource_, val);
 }

	public static final String jdoGetconfigLastUpdate_(CPUJdo x) {
		  if (x.jdoFlags <= 0) {
		   return x.configLastUpdate_;
		  }
		  if (x.jdoStateManager == null) {
		   return x.configLastUpdate_;
		  }
		  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 17))
		   return x.configLastUpdate_;
		  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 17, x.configLastUpdate_);
		 }

		 public static final void jdoSetconfigLastUpdate_(CPUJdo x, String val) {
		  if (x.jdoFlags == 0) {
		   x.configLastUpdate_ = val;
		   return;
		  }
		  if (x.jdoStateManager == null) {
		   x.configLastUpdate_ = val;
		   return;
		  }
		  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 17, x.configLastUpdate_, val);
		 }

	public static final String jdoGetcontextIp_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.contextIp_;
  }
  if (x.jdoStateManager == null) {
   return x.contextIp_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 18))
   return x.contextIp_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 18, x.contextIp_);
 }

 public static final void jdoSetcontextIp_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.contextIp_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.contextIp_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 18, x.contextIp_, val);
 }


	public static final com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo jdoGetcpuresourcepool_(CPUJdo x) {
  if (x.jdoStateManager == null) {
   return x.cpuresourcepool_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 19))
   return x.cpuresourcepool_;
  return (com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 19, x.cpuresourcepool_);
 }
 public static final void jdoSetcpuresourcepool_(CPUJdo x, com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo val) {
  if (x.jdoStateManager == null) {
   x.cpuresourcepool_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 19, x.cpuresourcepool_, val);
 }

	public static final String jdoGetcreatedBy_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.createdBy_;
  }
  if (x.jdoStateManager == null) {
   return x.createdBy_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 20))
   return x.createdBy_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 20, x.createdBy_);
 }

 public static final void jdoSetcreatedBy_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.createdBy_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.createdBy_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 20, x.createdBy_, val);
 }

	public static final boolean jdoGetdeleted_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.deleted_;
  }
  if (x.jdoStateManager == null) {
   return x.deleted_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 21))
   return x.deleted_;
  // The boolean field uses the primitive channel. Wrapper types such as Integer and Long go
  // through getObjectField and need a cast on the way back.
  return x.jdoStateManager.getBooleanField(x, jdoInheritedFieldCount + 21, x.deleted_);
 }

 public static final void jdoSetdeleted_(CPUJdo x, boolean val) {
  if (x.jdoFlags == 0) {
   x.deleted_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.deleted_ = val;
   return;
  }
  x.jdoStateManager.setBooleanField(x, jdoInheritedFieldCount + 21, x.deleted_, val);
 }

	public static final String jdoGetdescription_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.description_;
  }
  if (x.jdoStateManager == null) {
   return x.description_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 22))
   return x.description_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 22, x.description_);
 }

 public static final void jdoSetdescription_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.description_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.description_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 22, x.description_, val);
 }

	public static final String jdoGetdisplayName_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.displayName_;
  }
  if (x.jdoStateManager == null) {
   return x.displayName_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 23))
   return x.displayName_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 23, x.displayName_);
 }

 public static final void jdoSetdisplayName_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.displayName_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.displayName_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 23, x.displayName_, val);
 }

	/**
	 * The byte array is handled like a reference: there is no flag check, and it goes through
	 * getObjectField with a cast to byte[].
	 */
	public static final byte[] jdoGetextendedAttributes_(CPUJdo x) {
  if (x.jdoStateManager == null) {
   return x.extendedAttributes_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 24))
   return x.extendedAttributes_;
  return (byte[])x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 24, x.extendedAttributes_);
 }
 public static final void jdoSetextendedAttributes_(CPUJdo x, byte[] val) {
  if (x.jdoStateManager == null) {
   x.extendedAttributes_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 24, x.extendedAttributes_, val);
 }

	public static final Integer jdoGetexternalCache_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.externalCache_;
  }
  if (x.jdoStateManager == null) {
   return x.externalCache_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 25))
   return x.externalCache_;
  // Integer is a wrapper, so it travels as an Object and is cast back. A null result is returned
  // unchanged.
  return (Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 25, x.externalCache_);
 }

 public static final void jdoSetexternalCache_(CPUJdo x, Integer val) {
  if (x.jdoFlags == 0) {
   x.externalCache_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.externalCache_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 25, x.externalCache_, val);
 }

	public static final String jdoGetguid_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.guid_;
  }
  if (x.jdoStateManager == null) {
   return x.guid_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 26))
   return x.guid_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 26, x.guid_);
 }

 public static final void jdoSetguid_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.guid_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.guid_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 26, x.guid_, val);
 }

	/**
	 * Same pattern as the other wrapper fields, at offset 27. The getter and setter must keep this
	 * number in step.
	 */
	public static final java.lang.Integer jdoGetidentifyingNumber_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.identifyingNumber_;
  }
  if (x.jdoStateManager == null) {
   return x.identifyingNumber_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 27))
   return x.identifyingNumber_;
  return (java.lang.Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 27, x.identifyingNumber_);
 }

	 public static final void jdoSetidentifyingNumber_(CPUJdo x, java.lang.Integer val) {
	  if (x.jdoFlags == 0) {
	   x.identifyingNumber_ = val;
	   return;
	  }
	  if (x.jdoStateManager == null) {
	   x.identifyingNumber_ = val;
	   return;
	  }
	  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 27, x.identifyingNumber_, val);
	 }

	public static final String jdoGetlabel_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.label_;
  }
  if (x.jdoStateManager == null) {
   return x.label_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 28))
   return x.label_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 28, x.label_);
 }

 public static final void jdoSetlabel_(CPUJdo x, String val) {
  if (x.jdoFlags == 0) {
   x.label_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.label_ = val;
   return;
  }
  x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 28, x.label_, val);
 }

	public static final Integer jdoGetlastAuditState_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastAuditState_;
  }
  if (x.jdoStateManager == null) {
   return x.lastAuditState_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 29))
   return x.lastAuditState_;
  return (Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 29, x.lastAuditState_);
 }

 public static final void jdoSetlastAuditState_(CPUJdo x, Integer val) {
  if (x.jdoFlags == 0) {
   x.lastAuditState_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.lastAuditState_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 29, x.lastAuditState_, val);
 }

	public static final Long jdoGetlastAuditTime_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastAuditTime_;
  }
  if (x.jdoStateManager == null) {
   return x.lastAuditTime_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 30))
   return x.lastAuditTime_;
  return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 30, x.lastAuditTime_);
 }

 public static final void jdoSetlastAuditTime_(CPUJdo x, Long val) {
  if (x.jdoFlags == 0) {
   x.lastAuditTime_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.lastAuditTime_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 30, x.lastAuditTime_, val);
 }

	public static final Long jdoGetlastLifecycleStateTime_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastLifecycleStateTime_;
  }
  if (x.jdoStateManager == null) {
   return x.lastLifecycleStateTime_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 31))
   return x.lastLifecycleStateTime_;
  return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 31, x.lastLifecycleStateTime_);
 }

 public static final void jdoSetlastLifecycleStateTime_(CPUJdo x, Long val) {
  if (x.jdoFlags == 0) {
   x.lastLifecycleStateTime_ = val;
   return;
  }
  if (x.jdoStateManager == null) {
   x.lastLifecycleStateTime_ = val;
   return;
  }
  x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 31, x.lastLifecycleStateTime_, val);
 }

	public static final String jdoGetlastModifiedBy_(CPUJdo x) {
  if (x.jdoFlags <= 0) {
   return x.lastModifiedBy_;
  }
  if (x.jdoStateManager == null) {
   return x.lastModifiedBy_;
  }
  if (x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 32))
   return x.lastModifiedBy_;
  return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 32, x.lastModifiedBy_);
 }

}
