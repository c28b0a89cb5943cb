package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class ExchangePublicFolderJdo extends BaseJdo
		implements PersistenceCapable, ExchangePublicFolder {

	/**
	 * Without a state manager the object is transient, so it is never dirty, new, persistent or
	 * transactional.
	 */
	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
	}

	/**
	 * Without a state manager there is nothing to notify, so the call does nothing.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Flags are refreshed only from an attached manager; otherwise the current value stays.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * An attached manager decides on its own replacement. Only a first attachment is checked
	 * against the security manager, and only when one is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		}
		else {
			SecurityManager fsm = System.getSecurityManager();
			if (fsm != null)
				fsm.checkPermission(JDOPermission.SET_STATE_MANAGER);
			this.jdoStateManager = sm;
		}
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid) {
		// oid must be an ExchangePublicFolderJdoKey; any other type fails here with
		// ClassCastException.
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		// pk_ is field number jdoInheritedFieldCount + 35, after the 35 numbered fields starting
		// at offset + 0. If the superclass contributes 10 fields, pk_ is field 45 and ADProxyPath_
		// is field 10. Reordering or inserting fields shifts these numbers, and every accessor
		// must change with them.
		o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 35);
	}

	/**
	 * Copies pk_ straight from this object, without going through the state manager.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		o.pk_ = this.pk_;
	}

	/**
	 * Hands the key value to the consumer under the same field number used when fetching it.
	 */
	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid) {
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		fc.storeStringField(jdoInheritedFieldCount + 35, o.pk_);
	}

	/**
	 * Writes pk_ directly, so a state manager does not learn of the change.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		ExchangePublicFolderJdoKey o = (ExchangePublicFolderJdoKey)oid;
		this.pk_ = o.pk_;
	}

	/**
	 * Builds a key from its string form; the other overload gives an empty key to be filled in
	 * later.
	 */
	public Object jdoNewObjectIdInstance(String id) {
		return new ExchangePublicFolderJdoKey(id);
	}

	public Object jdoNewObjectIdInstance() {
		return new ExchangePublicFolderJdoKey();
	}

	/**
	 * Offset added to every local field number so that numbering continues after the fields the
	 * superclass manages.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so serialization skips it and a deserialized copy has no state manager. Every
	 * lifecycle query then answers false.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient as well, so a deserialized copy has flags of 0 and reads and writes its fields
	 * directly.
	 */
	protected transient byte jdoFlags;

	public String pk_;

	public String ADProxyPath_;

	static public final String jdoGetADProxyPath_(ExchangePublicFolderJdo obj) {
		// Flags at zero or below let reads use the field directly; above zero the state manager
		// may need to load it first. Setters bypass the manager only at exactly zero, so a
		// negative value still routes writes through it.
		if (obj.jdoFlags <= 0)
			return obj.ADProxyPath_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.ADProxyPath_;
		// Once the field is loaded, the in-memory value is current and no fetch is needed.
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.ADProxyPath_;
		// The current field value is passed as the fallback the manager may return when it has
		// nothing newer.
		return sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.ADProxyPath_);
	}

	static public final void jdoSetADProxyPath_(ExchangePublicFolderJdo obj, String val) {
		// Writes bypass the state manager only when flags are exactly zero.
		if (obj.jdoFlags == 0) {
			obj.ADProxyPath_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.ADProxyPath_ = val;
			return;
		}
		// Both the current and new values go to the state manager so it can track the change. The
		// field is not assigned here; the manager writes it back.
		sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.ADProxyPath_, val);
	}

	public String CDMSource_;

	static public final String jdoGetCDMSource_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.CDMSource_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.CDMSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.CDMSource_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.CDMSource_);
	}

	static public final void jdoSetCDMSource_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.CDMSource_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.CDMSource_, val);
	}

	public String URL_;

	static public final String jdoGetURL_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.URL_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.URL_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.URL_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.URL_);
	}

	static public final void jdoSetURL_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.URL_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.URL_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.URL_, val);
	}

	public String addressBookName_;

	static public final String jdoGetaddressBookName_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.addressBookName_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.addressBookName_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.addressBookName_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.addressBookName_);
	}

	static public final void jdoSetaddressBookName_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.addressBookName_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.addressBookName_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 3, obj.addressBookName_, val);
	}

	/**
	 * Boxed Integer, so null is a valid value distinct from zero.
	 */
	public Integer adminState_;

	static public final Integer jdoGetadminState_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.adminState_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.adminState_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.adminState_;
		// The manager returns Object, so the result is cast back to the field's type; a value of
		// another type would fail here.
		return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 4, obj.adminState_);
	}

	static public final void jdoSetadminState_(ExchangePublicFolderJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.adminState_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 4, obj.adminState_, val);
	}

	public String administrativeNote_;

	static public final String jdoGetadministrativeNote_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.administrativeNote_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.administrativeNote_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.administrativeNote_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 5, obj.administrativeNote_);
	}

	static public final void jdoSetadministrativeNote_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.administrativeNote_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.administrativeNote_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 5, obj.administrativeNote_, val);
	}

	public String attrPrios_;

	static public final String jdoGetattrPrios_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.attrPrios_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.attrPrios_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.attrPrios_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 6, obj.attrPrios_);
	}

	static public final void jdoSetattrPrios_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.attrPrios_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 6, obj.attrPrios_, val);
	}

	public Integer bidiFlag_;

	static public final Integer jdoGetbidiFlag_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFlag_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.bidiFlag_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 7))
			return obj.bidiFlag_;
		return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 7, obj.bidiFlag_);
	}

	static public final void jdoSetbidiFlag_(ExchangePublicFolderJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 7, obj.bidiFlag_, val);
	}

	public String bidiFormat_;

	static public final String jdoGetbidiFormat_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFormat_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.bidiFormat_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 8))
			return obj.bidiFormat_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 8, obj.bidiFormat_);
	}

	static public final void jdoSetbidiFormat_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFormat_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 8, obj.bidiFormat_, val);
	}

	public List children_;

	/**
	 * Unlike the other fields, the list ignores jdoFlags, so any attached state manager is always
	 * consulted for both reads and writes.
	 */
	static public final List jdoGetchildren_(ExchangePublicFolderJdo obj) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.children_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 9))
			return obj.children_;
		return (List)sm.getObjectField(obj, jdoInheritedFieldCount + 9, obj.children_);
	}

	/**
	 * With a state manager present the write is always delegated, whatever jdoFlags holds.
	 */
	static public final void jdoSetchildren_(ExchangePublicFolderJdo obj, List val) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.children_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 9, obj.children_, val);
	}

	public String cmdbSource_;

	static public final String jdoGetcmdbSource_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cmdbSource_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.cmdbSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 10))
			return obj.cmdbSource_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 10, obj.cmdbSource_);
	}

	static public final void jdoSetcmdbSource_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.cmdbSource_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 10, obj.cmdbSource_, val);
	}

	public String contextIp_;

	static public final String jdoGetcontextIp_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.contextIp_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.contextIp_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 11))
			return obj.contextIp_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 11, obj.contextIp_);
	}

	static public final void jdoSetcontextIp_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.contextIp_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 11, obj.contextIp_, val);
	}

	public String createdBy_;

	static public final String jdoGetcreatedBy_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.createdBy_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.createdBy_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 12))
			return obj.createdBy_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 12, obj.createdBy_);
	}

	static public final void jdoSetcreatedBy_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.createdBy_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 12, obj.createdBy_, val);
	}

	public Long creationTime_;

	static public final Long jdoGetcreationTime_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.creationTime_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.creationTime_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 13))
			return obj.creationTime_;
		return (Long)sm.getObjectField(obj, jdoInheritedFieldCount + 13, obj.creationTime_);
	}

	static public final void jdoSetcreationTime_(ExchangePublicFolderJdo obj, Long val) {
		if (obj.jdoFlags == 0) {
			obj.creationTime_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.creationTime_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 13, obj.creationTime_, val);
	}

	public Integer deletedItemLifetime_;

	static public final Integer jdoGetdeletedItemLifetime_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.deletedItemLifetime_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.deletedItemLifetime_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 14))
			return obj.deletedItemLifetime_;
		return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 14, obj.deletedItemLifetime_);
	}

	static public final void jdoSetdeletedItemLifetime_(ExchangePublicFolderJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.deletedItemLifetime_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.deletedItemLifetime_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 14, obj.deletedItemLifetime_, val);
	}

	public boolean deleted_;

	static public final boolean jdoGetdeleted_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.deleted_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.deleted_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 15))
			return obj.deleted_;
		// deleted_ is a primitive, so it uses the boolean accessors and cannot be null, unlike the
		// Integer and Long fields.
		return sm.getBooleanField(obj, jdoInheritedFieldCount + 15, obj.deleted_);
	}

	static public final void jdoSetdeleted_(ExchangePublicFolderJdo obj, boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.deleted_ = val;
			return;
		}
		sm.setBooleanField(obj, jdoInheritedFieldCount + 15, obj.deleted_, val);
	}

	public String description_;

	static public final String jdoGetdescription_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.description_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.description_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 16))
			return obj.description_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 16, obj.description_);
	}

	static public final void jdoSetdescription_(ExchangePublicFolderJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.description_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 16, obj.description_, val);
	}

	public String displayName_;

	static public final String jdoGetdisplayName_(ExchangePublicFolderJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.displayName_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.displayName_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 17))
			return obj.displayName_;
		return sm.getStringField(obj, jdoInheritedFieldCount + 17, obj.displayName_);
	}

}
