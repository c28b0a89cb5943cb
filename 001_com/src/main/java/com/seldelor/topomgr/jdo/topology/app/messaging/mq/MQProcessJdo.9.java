package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Static JDO accessor helpers that read and write the persistent fields of
 * the class through its state manager, falling back to the plain field when
 * no state manager is attached.
 */
public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {
	public String pk_;
	public boolean deleted_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public MQQueueManagerJdo queueManager_;
	public String name_;
	public String environmentData_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	public Boolean default_;
	public Boolean isValid_;
	/**
	 * Base added to every field offset below, so absolute numbers continue after the fields the
	 * superclass manages. Offsets 5 to 26 follow the alphabetical order of the field names, from
	 * bidiFlag_ to queueManager_. Renaming, adding or removing a field shifts the numbers of every
	 * later field, and each getter and setter pair must keep using one shared number.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	/**
	 * Under the JDO standard, 0 means reads and writes may touch the field directly, a negative
	 * value means only reads may, and a positive value means the state manager must be consulted
	 * first.
	 */
	protected transient byte jdoFlags;

	/**
	 * Every flag-checking getter follows the same order: a direct read when flags allow it, then a
	 * direct read when no state manager is attached, then a direct read when the field is already
	 * loaded, and only otherwise a load through the state manager.
	 */
	public static final Integer jdoGetbidiFlag_(MQProcessJdo jdo) 
	{
		// A negative flag still permits a plain read, so this test is <= 0 and not == 0 as in the
		// setters.
		if (jdo.jdoFlags <= 0)
			return jdo.bidiFlag_;
		// The state manager is read into a local once, so the null test and the later calls use
		// the same instance.
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.bidiFlag_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 5))
			return jdo.bidiFlag_;
		// The current value is passed along, and the returned Object is cast to the field type, so
		// a wrong type from the state manager throws ClassCastException here.
		return (Integer)sm.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFlag_);
	}

	/**
	 * Only a flag of exactly 0 allows a direct write. A negative, read-only flag still sends the
	 * write through the state manager so it can record the change.
	 */
	public static final void jdoSetbidiFlag_(MQProcessJdo jdo, Integer i) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFlag_ = i;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.bidiFlag_ = i;
			return;
		}
		// Both the old and the new value are handed over, and the state manager is then
		// responsible for storing the new value in the field.
		sm.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFlag_, i);
	}

	public static final String jdoGetbidiFormat_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.bidiFormat_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.bidiFormat_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 6))
			return jdo.bidiFormat_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFormat_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.bidiFormat_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFormat_, s);
	}

	public static final String jdoGetcmdbSource_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.cmdbSource_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.cmdbSource_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 7))
			return jdo.cmdbSource_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.cmdbSource_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.cmdbSource_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_, s);
	}

	public static final String jdoGetcontextIp_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.contextIp_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.contextIp_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.contextIp_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.contextIp_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.contextIp_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_, s);
	}

	public static final String jdoGetcreatedBy_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.createdBy_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.createdBy_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.createdBy_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.createdBy_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.createdBy_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_, s);
	}

	public static final Boolean jdoGetdefault_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.default_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.default_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 10))
			return jdo.default_;
		return (Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 10, jdo.default_);
	}

	public static final void jdoSetdefault_(MQProcessJdo jdo, Boolean b) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.default_ = b;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.default_ = b;
			return;
		}
		sm.setObjectField(jdo, jdoInheritedFieldCount + 10, jdo.default_, b);
	}

	public static final boolean jdoGetdeleted_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.deleted_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.deleted_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 11))
			return jdo.deleted_;
		// Primitive fields use the typed boolean and int calls, so no boxing or cast takes place.
		// Wrapper-typed fields go through getObjectField instead.
		return sm.getBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_);
	}

	public static final void jdoSetdeleted_(MQProcessJdo jdo, boolean b) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.deleted_ = b;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.deleted_ = b;
			return;
		}
		sm.setBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_, b);
	}

	public static final String jdoGetdescription_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.description_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.description_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 12))
			return jdo.description_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.description_);
	}

	public static final void jdoSetdescription_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.description_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.description_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.description_, s);
	}

	public static final String jdoGetdisplayName_(MQProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.displayName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.displayName_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 13))
			return jdo.displayName_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_);
	}

	public static final void jdoSetdisplayName_( MQProcessJdo jdo, String s ) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.displayName_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.displayName_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_, s);
	}

	public static final String jdoGetenvironmentData_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.environmentData_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.environmentData_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 14))
			return jdo.environmentData_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.environmentData_);
	}

	public static final void jdoSetenvironmentData_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.environmentData_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.environmentData_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.environmentData_, s);
	}

	/**
	 * Unlike the scalar fields, this getter ignores jdoFlags. Whenever a state manager is attached
	 * it asks whether the array is loaded, and it lets the state manager load it if it is not.
	 */
	public static final byte[] jdoGetextendedAttributes_(MQProcessJdo jdo) 
	{
		if (jdo.jdoStateManager == null)
			return jdo.extendedAttributes_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
			return jdo.extendedAttributes_;
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 15, jdo.extendedAttributes_);
	}

	/**
	 * Ignores jdoFlags as well. With a state manager attached, every write goes through it
	 * regardless of the flag value.
	 */
	public static final void jdoSetextendedAttributes_(MQProcessJdo jdo, byte[] b) 
	{
		if (jdo.jdoStateManager == null) {
			jdo.extendedAttributes_ = b;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.extendedAttributes_, b);
	}

	public static final String jdoGetguid_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.guid_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.guid_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 16))
			return jdo.guid_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.guid_);
	}

	public static final void jdoSetguid_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.guid_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.guid_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.guid_, s);
	}

	public static final Boolean jdoGetisValid_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.isValid_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.isValid_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 17))
			return jdo.isValid_;
		return (Boolean)sm.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.isValid_);
	}

	public static final void jdoSetisValid_(MQProcessJdo jdo, Boolean b) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.isValid_ = b;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.isValid_ = b;
			return;
		}
		sm.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.isValid_, b);
	}

	public static final String jdoGetlabel_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.label_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.label_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
			return jdo.label_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_);
	}

	public static final void jdoSetlabel_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.label_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.label_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_, s);
	}

	public static final String jdoGetlastModifiedBy_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedBy_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.lastModifiedBy_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
			return jdo.lastModifiedBy_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(MQProcessJdo jdo, String s)
	{
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedBy_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.lastModifiedBy_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedBy_, s);
	}

	public static final Long jdoGetlastModifiedTime_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.lastModifiedTime_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
			return jdo.lastModifiedTime_;
		return (Long)sm.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(MQProcessJdo jdo, Long l) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedTime_ = l;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.lastModifiedTime_ = l;
			return;
		}
		sm.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedTime_, l);
	}

	public static final String jdoGetmanagedSystemName_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.managedSystemName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.managedSystemName_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
			return jdo.managedSystemName_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.managedSystemName_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.managedSystemName_, s);
	}

	public static final String jdoGetname_(MQProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.name_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.name_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 22))
			return jdo.name_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.name_);
	}

	public static final void jdoSetname_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.name_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.name_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.name_, s);
	}

	public static final String jdoGetobjectType_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.objectType_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.objectType_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
			return jdo.objectType_;
		return sm.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.objectType_);
	}

	public static final void jdoSetobjectType_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = s;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.objectType_ = s;
			return;
		}
		sm.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.objectType_, s);
	}

	/**
	 * Always returns the plain field, with no load-state check, so the key value must already be
	 * present in the instance when this is read.
	 */
	public static final String jdoGetpk_(MQProcessJdo jdo) 
	{
		return jdo.pk_;
	}

	/**
	 * Writes bypass jdoFlags. With a state manager attached, the new key is always passed to it
	 * along with the old one, and it is never assigned here directly.
	 */
	public static final void jdoSetpk_(MQProcessJdo jdo, String s) 
	{
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = s;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.pk_, s);
	}

	public static final int jdoGetpriority_(MQProcessJdo jdo) 
	{
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)
			return jdo.priority_;
		if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
			return jdo.priority_;
		return sm.getIntField(jdo, jdoInheritedFieldCount + 25, jdo.priority_);
	}

	public static final void jdoSetpriority_(MQProcessJdo jdo, int i) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = i;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) {
			jdo.priority_ = i;
			return;
		}
		sm.setIntField(jdo, jdoInheritedFieldCount + 25, jdo.priority_, i);
	}

	/**
	 * Like extendedAttributes_, this reference field ignores jdoFlags and relies only on the state
	 * manager's load state. The result is cast to MQQueueManagerJdo.
	 */
	public static final com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo jdoGetqueueManager_(MQProcessJdo jdo) 
	{
		if (jdo.jdoStateManager == null)
			return jdo.queueManager_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
			return jdo.queueManager_;
		return (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.queueManager_);
	}

}
