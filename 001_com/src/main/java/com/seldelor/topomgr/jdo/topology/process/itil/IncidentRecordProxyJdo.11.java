package com.seldelor.topomgr.jdo.topology.process.itil;

import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable implementation of IncidentRecordProxy: state manager access,
 * object id handling, and static field accessors that route reads and writes through
 * the state manager when one is attached.
 */
public class IncidentRecordProxyJdo
	extends BaseJdo
	implements PersistenceCapable, IncidentRecordProxy
{
	/**
	 * Declaration order here does not define field numbering; see the accessor positions below.
	 */
	public String pk_;
	public String attrPrios_;
	public String ITSMIncidentHandle_;
	public Long closeDate_;
	public String ITSMIncidentID_;
	public ManagementSoftwareSystemJdo MSS_;
	public Integer bidiFlag_;
	public String cmdbSource_;
	public String CDMSource_;
	public Integer adminState_;
	public String bidiFormat_;
	public String assetTag_;
	public String assetID_;
	public String CICategory_;



	// JDO Implementation

	private static int jdoInheritedFieldCount;


	/**
	 * Both fields are transient, so a deserialized copy starts with no state manager and zero
	 * flags, and its accessors read and write the plain fields.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte         jdoFlags;


	/**
	 * get the persistence manager for this object.
	 *
	 * @returns	PersistenceManager - the PersistenceManager which manages this object.
	 */

	@Override
	public PersistenceManager jdoGetPersistenceManager () {
		// With no state manager the object is transient, so it has no persistence manager and no
		// object id.
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getPersistenceManager (this);
	}


	@Override
	public Object jdoGetObjectId () {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getObjectId (this);
	}


	@Override
	public Object jdoGetTransactionalObjectId () {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getTransactionalObjectId (this);
	}


	@Override
	public boolean jdoIsDeleted () {
		// Every state query reports false for an object not attached to a state manager.
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDeleted (this);
	}


	@Override
	public boolean jdoIsDirty () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDirty (this);
	}


	@Override
	public boolean jdoIsNew () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isNew (this);
	}


	@Override
	public boolean jdoIsPersistent () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isPersistent (this);
	}


	@Override
	public boolean jdoIsTransactional () {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isTransactional (this);
	}


	@Override
	public void jdoPreSerialize () {
		// Nothing needs loading before serialization when no state manager is attached.
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize (this);
	}


	@Override
	public void jdoMakeDirty (String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty (this, fieldName);
	}


	@Override
	public void jdoReplaceFlags () {
		// Without a state manager the flags keep their current value, which for a new object is
		// zero.
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags (this);
	}


	@Override
	public synchronized void jdoReplaceStateManager (StateManager sm) throws SecurityException {
		// Once attached, the current state manager decides the replacement and may keep itself.
		// The permission check applies only to the first attachment.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
		} else {
			// check for JDO Security permission
			SecurityManager security = System.getSecurityManager ();
			// Without an installed security manager, any caller may attach a state manager. With
			// one, a denied check throws SecurityException and leaves the field null.
			if (security != null) {
				security.checkPermission (JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}


	/**
	 * The key field pk_ is numbered 38 past the inherited count. That must match the numbering the
	 * state manager uses for this class, and it lies outside the 0 to 12 range of the accessors
	 * below.
	 */
	@Override
	public void jdoCopyKeyFieldsToObjectId (PersistenceCapable.ObjectIdFieldSupplier fm, Object o) {
		((IncidentRecordProxyJdoKey)o).pk_ = fm.fetchStringField (jdoInheritedFieldCount + 38);
	}

	@Override
	public void jdoCopyKeyFieldsToObjectId (Object o) {
		((IncidentRecordProxyJdoKey)o).pk_ = pk_;
	}

	@Override
	public void jdoCopyKeyFieldsFromObjectId (PersistenceCapable.ObjectIdFieldConsumer fm, Object o) {
		// The object must be an IncidentRecordProxyJdoKey, or this cast throws ClassCastException.
		// The same holds for the other key-copy methods.
		IncidentRecordProxyJdoKey key = (IncidentRecordProxyJdoKey) o;
		fm.storeStringField (jdoInheritedFieldCount + 38, key.pk_);
	}

	@Override
	public void jdoCopyKeyFieldsFromObjectId (Object o) {
		pk_ = ((IncidentRecordProxyJdoKey)o).pk_;
	}


	/**
	 * The key is built from its string form. What strings are accepted depends on
	 * IncidentRecordProxyJdoKey.
	 */
	@Override
	public Object jdoNewObjectIdInstance (String key) {
		return new IncidentRecordProxyJdoKey (key);
	}


	@Override
	public Object jdoNewObjectIdInstance () {
		return new IncidentRecordProxyJdoKey ();
	}


	/*******************************************************************************************************
	 * 
	 * Delegation GETTER and SETTER methods
	 *
	 *******************************************************************************************************/
	static public final String jdoGetCDMSource_ (IncidentRecordProxyJdo jdo) 
	{
		// Reads use the field directly when the flags are zero or negative, while setters only
		// take that shortcut at exactly zero. Under the JDO flag values, 0 allows reads and
		// writes, -1 allows reads only, and a positive value means the field must be loaded first.
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		}

		// This number is the field's position within this class; the absolute JDO field number is
		// jdoInheritedFieldCount plus it. Positions follow the code-point order of the field
		// names, not declaration order: CDMSource_ is 0, CICategory_ 1, ITSMIncidentHandle_ 2,
		// ITSMIncidentID_ 3, MSS_ 4, adminState_ 5, on to cmdbSource_ at 12. Adding a field shifts
		// the numbers of every field after it, so all accessors and the key methods must be
		// renumbered together.
		int inheritedCount = 0;
		// A loaded field is returned as is. Otherwise the state manager is handed the current
		// value and its return value is used instead, without being stored back into the field.
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.CDMSource_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.CDMSource_);
	}


	static public final void jdoSetCDMSource_ (IncidentRecordProxyJdo jdo, String val) 
	{
		// Only a zero flag lets a write bypass the state manager, so a read-only (negative) state
		// still sends writes through it.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = val; 
			return;
		}

		int inheritedCount = 0;
		// The field is not assigned here. The state manager receives the old and new values and
		// decides whether and how the field changes.
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.CDMSource_, val);
	}


	static public final String jdoGetCICategory_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.CICategory_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.CICategory_;
		}

		int inheritedCount = 1;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.CICategory_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.CICategory_);
	}


	static public final void jdoSetCICategory_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.CICategory_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.CICategory_ = val; 
			return;
		}

		int inheritedCount = 1;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.CICategory_, val);
	}


	static public final String jdoGetITSMIncidentHandle_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.ITSMIncidentHandle_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.ITSMIncidentHandle_;
		}

		int inheritedCount = 2;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.ITSMIncidentHandle_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentHandle_);
	}


	static public final void jdoSetITSMIncidentHandle_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.ITSMIncidentHandle_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.ITSMIncidentHandle_ = val; 
			return;
		}

		int inheritedCount = 2;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentHandle_, val);
	}


	static public final String jdoGetITSMIncidentID_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.ITSMIncidentID_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.ITSMIncidentID_;
		}

		int inheritedCount = 3;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.ITSMIncidentID_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentID_);
	}


	static public final void jdoSetITSMIncidentID_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.ITSMIncidentID_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.ITSMIncidentID_ = val; 
			return;
		}

		int inheritedCount = 3;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.ITSMIncidentID_, val);
	}


	static public final ManagementSoftwareSystemJdo jdoGetMSS_ (IncidentRecordProxyJdo jdo) 
	{
		// Unlike the other accessors, the MSS_ getter and setter ignore jdoFlags, so every access
		// with an attached state manager goes through isLoaded or setObjectField.
		if (jdo.jdoStateManager == null) {
			return jdo.MSS_;
		}

		int inheritedCount = 4;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.MSS_; 
		}

		return (ManagementSoftwareSystemJdo)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.MSS_);

	}


	static public final void jdoSetMSS_ (IncidentRecordProxyJdo jdo, ManagementSoftwareSystemJdo val) 
	{
		if (jdo.jdoStateManager == null) {
			jdo.MSS_ = val; 
			return;
		}

		int inheritedCount = 4;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.MSS_, val);
	}


	static public final Integer jdoGetadminState_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		}

		int inheritedCount = 5;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.adminState_; 
		}

		// Boxed Integer and Long fields go through the object-field calls rather than typed ones,
		// and the result is cast back.
		return (Integer)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.adminState_);

	}


	static public final void jdoSetadminState_ (IncidentRecordProxyJdo jdo, Integer val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.adminState_ = val; 
			return;
		}

		int inheritedCount = 5;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.adminState_, val);
	}


	static public final String jdoGetassetID_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.assetID_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.assetID_;
		}

		int inheritedCount = 6;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.assetID_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetID_);
	}


	static public final void jdoSetassetID_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.assetID_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.assetID_ = val; 
			return;
		}

		int inheritedCount = 6;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetID_, val);
	}


	static public final String jdoGetassetTag_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.assetTag_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.assetTag_;
		}

		int inheritedCount = 7;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.assetTag_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetTag_);
	}


	static public final void jdoSetassetTag_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.assetTag_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.assetTag_ = val; 
			return;
		}

		int inheritedCount = 7;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.assetTag_, val);
	}


	static public final String jdoGetattrPrios_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.attrPrios_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.attrPrios_;
		}

		int inheritedCount = 8;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.attrPrios_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.attrPrios_);
	}


	static public final void jdoSetattrPrios_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.attrPrios_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.attrPrios_ = val; 
			return;
		}

		int inheritedCount = 8;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.attrPrios_, val);
	}


	static public final Integer jdoGetbidiFlag_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.bidiFlag_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.bidiFlag_;
		}

		int inheritedCount = 9;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.bidiFlag_; 
		}

		return (Integer)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFlag_);

	}


	static public final void jdoSetbidiFlag_ (IncidentRecordProxyJdo jdo, Integer val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFlag_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.bidiFlag_ = val; 
			return;
		}

		int inheritedCount = 9;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFlag_, val);
	}


	static public final String jdoGetbidiFormat_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.bidiFormat_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.bidiFormat_;
		}

		int inheritedCount = 10;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.bidiFormat_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFormat_);
	}


	static public final void jdoSetbidiFormat_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.bidiFormat_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.bidiFormat_ = val; 
			return;
		}

		int inheritedCount = 10;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.bidiFormat_, val);
	}


	static public final Long jdoGetcloseDate_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.closeDate_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.closeDate_;
		}

		int inheritedCount = 11;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.closeDate_; 
		}

		return (Long)jdo.jdoStateManager.getObjectField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.closeDate_);

	}


	static public final void jdoSetcloseDate_ (IncidentRecordProxyJdo jdo, Long val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.closeDate_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.closeDate_ = val; 
			return;
		}

		int inheritedCount = 11;
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.closeDate_, val);
	}


	static public final String jdoGetcmdbSource_ (IncidentRecordProxyJdo jdo) 
	{
		if (jdo.jdoFlags <= 0) {
			return jdo.cmdbSource_;
		}

		if (jdo.jdoStateManager == null) {
			return jdo.cmdbSource_;
		}

		int inheritedCount = 12;
		if (jdo.jdoStateManager.isLoaded (jdo, jdoInheritedFieldCount + inheritedCount)) {
			return jdo.cmdbSource_; 
		}

		return (String)jdo.jdoStateManager.getStringField (jdo, jdoInheritedFieldCount + inheritedCount, jdo.cmdbSource_);
	}


	static public final void jdoSetcmdbSource_ (IncidentRecordProxyJdo jdo, String val) 
	{
		if (jdo.jdoFlags == 0) {
			jdo.cmdbSource_ = val;
			return;
		}

		if (jdo.jdoStateManager == null) {
			jdo.cmdbSource_ = val; 
			return;
		}

		int inheritedCount = 12;
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + inheritedCount, jdo.cmdbSource_, val);
	}


}
