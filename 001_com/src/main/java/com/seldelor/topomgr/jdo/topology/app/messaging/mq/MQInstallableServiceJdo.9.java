package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import java.util.List;

/**
 * Persistence accessor helpers for the class's fields: each helper reads or
 * writes one field through the JDO state manager when the object is managed,
 * and falls back to the plain field otherwise.
 */
public class MQInstallableServiceJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements MQInstallableService, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Assigning these public fields directly skips the jdoSet helpers, so the change never reaches
	 * the state manager.
	 */
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String securityPolicy_;
	public String name_;

	public MQQueueManagerJdo queueManager_;
	public Integer entryPoints_;
	public List serviceComponents_;
	public List roles_;

	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public String description_;
	public String guid_;
	public String contextIp_;
	public String label_;
	public Boolean default_;
	public Boolean isValid_;

	/**
	 * This count is added to each per-field offset below to give the absolute field number the
	 * state manager sees. Offsets follow the alphabetical order of the field names, from 6 for
	 * contextIp_ to 28 for serviceComponents_, so inserting a field renumbers every later one.
	 * With a count of 10, contextIp_ would be field 16 and serviceComponents_ field 38.
	 */
	private static int jdoInheritedFieldCount;


	/**
	 * A null value means the object is unmanaged, and every helper then reads or writes the plain
	 * field. Being transient keeps both fields out of Java serialization.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	/**
	 * Getters read the field directly when this is zero or negative, setters only when it is zero.
	 * So a negative value allows plain reads but still sends every write through the state
	 * manager.
	 */
	protected transient byte jdoFlags;

	/**
	 * This is the getter pattern used throughout. A null thePC throws NullPointerException,
	 * because every helper dereferences it first. The field is read straight when the flags
	 * permit, when no state manager is attached, or when the field is already loaded.
	 */
	public static final String jdoGetcontextIp_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.contextIp_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.contextIp_;
		}
		// A field that is already loaded is read directly. Otherwise the state manager supplies
		// the value and is given the field's current contents.
		int field = jdoInheritedFieldCount + 6;
		if (sm.isLoaded(thePC, field)) {
			return thePC.contextIp_;
		}
		// The cast throws ClassCastException if the state manager returns anything but a String
		// for this field number, so each offset must match its field's type.
		return (String) sm.getStringField(thePC, field, thePC.contextIp_);
	}

	/**
	 * This is the setter pattern used throughout. Unmanaged objects, with zero flags or no state
	 * manager, assign directly. Managed ones pass the old and new value to the state manager, and
	 * the field is not assigned here.
	 */
	public static final void jdoSetcontextIp_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.contextIp_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.contextIp_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 6, thePC.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.createdBy_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.createdBy_;
		}
		int field = jdoInheritedFieldCount + 7;
		if (sm.isLoaded(thePC, field)) {
			return thePC.createdBy_;
		}
		return (String) sm.getStringField(thePC, field, thePC.createdBy_);
	}

	public static final void jdoSetcreatedBy_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.createdBy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.createdBy_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 7, thePC.createdBy_, val);
	}

	/**
	 * Boxed fields such as Boolean, Integer and Long go through getObjectField and can yield null.
	 */
	public static final Boolean jdoGetdefault_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.default_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.default_;
		}
		int field = jdoInheritedFieldCount + 8;
		if (sm.isLoaded(thePC, field)) {
			return thePC.default_;
		}
		return (Boolean) sm.getObjectField(thePC, field, thePC.default_);
	}

	public static final void jdoSetdefault_(MQInstallableServiceJdo thePC, Boolean val) {
		if (thePC.jdoFlags == 0) {
			thePC.default_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.default_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 8, thePC.default_, val);
	}

	/**
	 * deleted_ is a primitive, so it uses getBooleanField and never yields null. priority_ and
	 * runId_ likewise use getIntField and getLongField.
	 */
	public static final boolean jdoGetdeleted_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.deleted_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.deleted_;
		}
		int field = jdoInheritedFieldCount + 9;
		if (sm.isLoaded(thePC, field)) {
			return thePC.deleted_;
		}
		return sm.getBooleanField(thePC, field, thePC.deleted_);
	}

	public static final void jdoSetdeleted_(MQInstallableServiceJdo thePC, boolean val) {
		if (thePC.jdoFlags == 0) {
			thePC.deleted_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.deleted_ = val;
			return;
		}
		sm.setBooleanField(thePC, jdoInheritedFieldCount + 9, thePC.deleted_, val);
	}

	public static final String jdoGetdescription_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.description_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.description_;
		}
		int field = jdoInheritedFieldCount + 10;
		if (sm.isLoaded(thePC, field)) {
			return thePC.description_;
		}
		return (String) sm.getStringField(thePC, field, thePC.description_);
	}

	public static final void jdoSetdescription_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.description_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.description_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 10, thePC.description_, val);
	}

	public static final String jdoGetdisplayName_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.displayName_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.displayName_;
		}
		int field = jdoInheritedFieldCount + 11;
		if (sm.isLoaded(thePC, field)) {
			return thePC.displayName_;
		}
		return (String) sm.getStringField(thePC, field, thePC.displayName_);
	}

	public static final void jdoSetdisplayName_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.displayName_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.displayName_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 11, thePC.displayName_, val);
	}

	public static final Integer jdoGetentryPoints_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.entryPoints_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.entryPoints_;
		}
		int field = jdoInheritedFieldCount + 12;
		if (sm.isLoaded(thePC, field)) {
			return thePC.entryPoints_;
		}
		return (Integer) sm.getObjectField(thePC, field, thePC.entryPoints_);
	}

	public static final void jdoSetentryPoints_(MQInstallableServiceJdo thePC, Integer val) {
		if (thePC.jdoFlags == 0) {
			thePC.entryPoints_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.entryPoints_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 12, thePC.entryPoints_, val);
	}

	/**
	 * Unlike most getters, this one ignores jdoFlags and asks the state manager whenever one is
	 * attached. The value is fetched even when the flags would allow a direct read.
	 */
	public static final byte[] jdoGetextendedAttributes_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.extendedAttributes_;
		}
		int field = jdoInheritedFieldCount + 13;
		if (sm.isLoaded(thePC, field)) {
			return thePC.extendedAttributes_;
		}
		return (byte[]) sm.getObjectField(thePC, field, thePC.extendedAttributes_);
	}

	/**
	 * Writes go through the state manager whenever one is attached, whatever jdoFlags holds.
	 */
	public static final void jdoSetextendedAttributes_(MQInstallableServiceJdo thePC, byte[] val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.extendedAttributes_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 13, thePC.extendedAttributes_, val);
	}

	public static final String jdoGetguid_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.guid_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.guid_;
		}
		int field = jdoInheritedFieldCount + 14;
		if (sm.isLoaded(thePC, field)) {
			return thePC.guid_;
		}
		return (String) sm.getStringField(thePC, field, thePC.guid_);
	}

	public static final void jdoSetguid_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.guid_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.guid_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 14, thePC.guid_, val);
	}

	public static final Boolean jdoGetisValid_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.isValid_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.isValid_;
		}
		int field = jdoInheritedFieldCount + 15;
		if (sm.isLoaded(thePC, field)) {
			return thePC.isValid_;
		}
		return (Boolean) sm.getObjectField(thePC, field, thePC.isValid_);
	}

	public static final void jdoSetisValid_(MQInstallableServiceJdo thePC, Boolean val) {
		if (thePC.jdoFlags == 0) {
			thePC.isValid_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.isValid_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 15, thePC.isValid_, val);
	}

	public static final String jdoGetlabel_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.label_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.label_;
		}
		int field = jdoInheritedFieldCount + 16;
		if (sm.isLoaded(thePC, field)) {
			return thePC.label_;
		}
		return (String) sm.getStringField(thePC, field, thePC.label_);
	}

	public static final void jdoSetlabel_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.label_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.label_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 16, thePC.label_, val);
	}

	public static final String jdoGetlastModifiedBy_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.lastModifiedBy_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.lastModifiedBy_;
		}
		int field = jdoInheritedFieldCount + 17;
		if (sm.isLoaded(thePC, field)) {
			return thePC.lastModifiedBy_;
		}
		return (String) sm.getStringField(thePC, field, thePC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.lastModifiedBy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.lastModifiedBy_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 17, thePC.lastModifiedBy_, val);
	}

	public static final Long jdoGetlastModifiedTime_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.lastModifiedTime_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.lastModifiedTime_;
		}
		int field = jdoInheritedFieldCount + 18;
		if (sm.isLoaded(thePC, field)) {
			return thePC.lastModifiedTime_;
		}
		return (Long) sm.getObjectField(thePC, field, thePC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(MQInstallableServiceJdo thePC, Long val) {
		if (thePC.jdoFlags == 0) {
			thePC.lastModifiedTime_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.lastModifiedTime_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 18, thePC.lastModifiedTime_, val);
	}

	public static final String jdoGetmanagedSystemName_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.managedSystemName_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.managedSystemName_;
		}
		int field = jdoInheritedFieldCount + 19;
		if (sm.isLoaded(thePC, field)) {
			return thePC.managedSystemName_;
		}
		return (String) sm.getStringField(thePC, field, thePC.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.managedSystemName_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.managedSystemName_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 19, thePC.managedSystemName_, val);
	}

	public static final String jdoGetname_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.name_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.name_;
		}
		int field = jdoInheritedFieldCount + 20;
		if (sm.isLoaded(thePC, field)) {
			return thePC.name_;
		}
		return (String) sm.getStringField(thePC, field, thePC.name_);
	}

	public static final void jdoSetname_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.name_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.name_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 20, thePC.name_, val);
	}

	public static final String jdoGetobjectType_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.objectType_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.objectType_;
		}
		int field = jdoInheritedFieldCount + 21;
		if (sm.isLoaded(thePC, field)) {
			return thePC.objectType_;
		}
		return (String) sm.getStringField(thePC, field, thePC.objectType_);
	}

	public static final void jdoSetobjectType_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.objectType_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.objectType_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 21, thePC.objectType_, val);
	}

	/**
	 * Returns the field as it is and never consults the state manager or the flags. A managed
	 * object whose key has not been loaded yields whatever the field currently holds.
	 */
	public static final String jdoGetpk_(MQInstallableServiceJdo thePC) {
		return thePC.pk_;
	}

	/**
	 * There is no jdoFlags check here. Once a state manager is attached, every key write is handed
	 * to it with the old and new value, and this method does not assign the field itself.
	 */
	public static final void jdoSetpk_(MQInstallableServiceJdo thePC, String val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.pk_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 22, thePC.pk_, val);
	}

	public static final int jdoGetpriority_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.priority_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.priority_;
		}
		int field = jdoInheritedFieldCount + 23;
		if (sm.isLoaded(thePC, field)) {
			return thePC.priority_;
		}
		return sm.getIntField(thePC, field, thePC.priority_);
	}

	public static final void jdoSetpriority_(MQInstallableServiceJdo thePC, int val) {
		if (thePC.jdoFlags == 0) {
			thePC.priority_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.priority_ = val;
			return;
		}
		sm.setIntField(thePC, jdoInheritedFieldCount + 23, thePC.priority_, val);
	}

	/**
	 * queueManager_, roles_ and serviceComponents_ skip the flag check for both reads and writes.
	 * Every access on an object with a state manager goes through it.
	 */
	public static final MQQueueManagerJdo jdoGetqueueManager_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.queueManager_;
		}
		int field = jdoInheritedFieldCount + 24;
		if (sm.isLoaded(thePC, field)) {
			return thePC.queueManager_;
		}
		return (MQQueueManagerJdo) sm.getObjectField(thePC, field, thePC.queueManager_);
	}

	public static final void jdoSetqueueManager_(MQInstallableServiceJdo thePC, MQQueueManagerJdo val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.queueManager_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 24, thePC.queueManager_, val);
	}

	/**
	 * The List returned is whatever the state manager or the field holds. No copy is made here, so
	 * callers share that reference.
	 */
	public static final List jdoGetroles_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.roles_;
		}
		int field = jdoInheritedFieldCount + 25;
		if (sm.isLoaded(thePC, field)) {
			return thePC.roles_;
		}
		return (List) sm.getObjectField(thePC, field, thePC.roles_);
	}

	public static final void jdoSetroles_(MQInstallableServiceJdo thePC, List val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.roles_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 25, thePC.roles_, val);
	}

	public static final long jdoGetrunId_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.runId_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.runId_;
		}
		int field = jdoInheritedFieldCount + 26;
		if (sm.isLoaded(thePC, field)) {
			return thePC.runId_;
		}
		return sm.getLongField(thePC, field, thePC.runId_);
	}

	public static final void jdoSetrunId_(MQInstallableServiceJdo thePC, long val) {
		if (thePC.jdoFlags == 0) {
			thePC.runId_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.runId_ = val;
			return;
		}
		sm.setLongField(thePC, jdoInheritedFieldCount + 26, thePC.runId_, val);
	}

	public static final String jdoGetsecurityPolicy_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.securityPolicy_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.securityPolicy_;
		}
		int field = jdoInheritedFieldCount + 27;
		if (sm.isLoaded(thePC, field)) {
			return thePC.securityPolicy_;
		}
		return (String) sm.getStringField(thePC, field, thePC.securityPolicy_);
	}

	public static final void jdoSetsecurityPolicy_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.securityPolicy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.securityPolicy_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 27, thePC.securityPolicy_, val);
	}

	public static final List jdoGetserviceComponents_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.serviceComponents_;
		}
		int field = jdoInheritedFieldCount + 28;
		if (sm.isLoaded(thePC, field)) {
			return thePC.serviceComponents_;
		}
		return (List) sm.getObjectField(thePC, field, thePC.serviceComponents_);
	}

	public static final void jdoSetserviceComponents_(MQInstallableServiceJdo thePC, List val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.serviceComponents_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 28, thePC.serviceComponents_, val);
	}

}
