package com.seldelor.topomgr.jdo.topology.app;
import java.util.List;
import java.util.Vector;

/**
 * JDO implementation of a Definitive Software Library object.
 */
public class DefinitiveSoftwareLibraryJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, javax.jdo.spi.PersistenceCapable 
{
	//**********************************************************************
	//                              Fields
	//**********************************************************************
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public java.lang.Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public java.lang.Integer lifecycleState_;
	public String assetTag_;
	public String DSLName_;
	public List images_;
	public java.lang.Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public java.lang.Long lastLifecycleStateTime_;
	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;
	public java.lang.Integer lastAuditState_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte extendedAttributes_[];
	public java.lang.Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public java.lang.Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;

	/**
	 * Checks whether a versioned instance with this object's guid is already stored.
	 */
	@Override
	public boolean versionedJdoExists(com.ibm.cdb.topomgr.context.TopologyActionContext context) 
	{
		// Rows with version_ 0 are left out, so only an instance that already carries a version
		// counts as a match.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List params = new Vector();
		// The guid is bound as a query parameter rather than joined into the filter text, so its
		// contents cannot change the filter.
		params.add(jdoGetguid_(this));
		Object existingInstance = this.runQuerySingle(filter, paramDecl, params, com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo.class, context.getPersistenceManager(), true);
		// Any single match is enough; the method reports only whether one exists, not which one.
		return (existingInstance != null);
	}

	//**********************************************************************
   //               JDO Generated Methods 
	//**********************************************************************
	static Class class$(String s)
	{
		// A missing class becomes NoClassDefFoundError, which is unchecked, so callers need no try
		// block of their own.
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException e)                                       
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Absolute field numbers are this offset plus the local index used in the switches below. If
	 * it were 5, DSLName_ (local 2) would be absolute field 7.
	 */
	private static int jdoInheritedFieldCount;
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid)
	{
		DefinitiveSoftwareLibraryJdo u = new DefinitiveSoftwareLibraryJdo();
		u.jdoStateManager = jdoStateManager;
		// Flag 1 makes the static getters and setters below go through the state manager instead
		// of touching the fields directly.
		u.jdoFlags = 1;
		// Only the key field pk_ is filled from the id; all other fields keep their defaults until
		// the state manager supplies them.
		u.jdoCopyKeyFieldsFromObjectId(oid);
		return u;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
	{
		DefinitiveSoftwareLibraryJdo u = new DefinitiveSoftwareLibraryJdo();
		u.jdoStateManager = jdoStateManager;
		u.jdoFlags = 1;
		return u;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// This must equal the number of cases (0 to 33) in every switch below. A field added
		// without updating both the count and the switches goes unmanaged.
		return 34;
	}

	public void jdoReplaceField(int fieldNumber)
	{
		// Local indexes follow the fields sorted by name, with upper-case names first. That is why
		// CDMSource_, CICategory_ and DSLName_ come before adminState_.
		int i = fieldNumber - jdoInheritedFieldCount;
		// A negative index means an inherited field number. This class rejects it rather than
		// handling it.
		if(i < 0)
			throw new IllegalArgumentException();
		switch(i)
		{
		case 0: // '\0'
			CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1: // '\001'
			CICategory_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 2: // '\002'
			DSLName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 3: // '\003'
			adminState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 4: // '\004'
			assetID_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 5: // '\005'
			assetTag_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 6: // '\006'
			attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 7: // '\007'
			bidiFlag_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 8: // '\b'
			bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 9: // '\t'
			cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 10: // '\n'
			contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 11: // '\013'
			createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 12: // '\f'
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 13: // '\r'
			description_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 14: // '\016'
			displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 15: // '\017'
			extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 16: // '\020'
			guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 17: // '\021'
			images_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 18: // '\022'
			label_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 19: // '\023'
			lastAuditState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 20: // '\024'
			lastAuditTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 21: // '\025'
			lastLifecycleStateTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 22: // '\026'
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 23: // '\027'
			lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 24: // '\030'
			lifecycleState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 25: // '\031'
			managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 26: // '\032'
			objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 27: // '\033'
			// pk_ is local index 27, the key field. The literal 27 in the key-copy methods must
			// stay in step with this case.
			pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 28: // '\034'
			primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 29: // '\035'
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 30: // '\036'
			roles_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 31: // '\037'
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 32: // ' '
			sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 33: // '!'
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		}
		// Numbers above 33 fall through every case and are rejected here.
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int fieldNumbers[])
	{
		// Fields are replaced in array order. If one number is invalid, the fields before it have
		// already been replaced when the exception is thrown.
		for(int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);

	}

	public void jdoProvideField(int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if(i < 0)
			throw new IllegalArgumentException();
		switch(i)
		{
		case 0: // '\0'
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1: // '\001'
			jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
			return;
		case 2: // '\002'
			jdoStateManager.providedStringField(this, fieldNumber, DSLName_);
			return;
		case 3: // '\003'
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 4: // '\004'
			jdoStateManager.providedStringField(this, fieldNumber, assetID_);
			return;
		case 5: // '\005'
			jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
			return;
		case 6: // '\006'
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 7: // '\007'
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 8: // '\b'
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 9: // '\t'
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 10: // '\n'
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 11: // '\013'
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 12: // '\f'
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 13: // '\r'
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 14: // '\016'
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 15: // '\017'
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 16: // '\020'
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 17: // '\021'
			jdoStateManager.providedObjectField(this, fieldNumber, images_);
			return;
		case 18: // '\022'
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 19: // '\023'
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
			return;
		case 20: // '\024'
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
			return;
		case 21: // '\025'
			jdoStateManager.providedObjectField(this, fieldNumber, lastLifecycleStateTime_);
			return;
		case 22: // '\026'
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 23: // '\027'
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 24: // '\030'
			jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
			return;
		case 25: // '\031'
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 26: // '\032'
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 27: // '\033'
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 28: // '\034'
			jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
			return;
		case 29: // '\035'
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 30: // '\036'
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 31: // '\037'
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 32: // ' '
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 33: // '!'
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int fieldNumbers[])
	{
		for(int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);

	}

	protected void jdoCopyField(DefinitiveSoftwareLibraryJdo _obj, int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if(i < 0)
			throw new IllegalArgumentException();
		switch(i)
		{
		case 0: // '\0'
			CDMSource_ = _obj.CDMSource_;
			return;
		case 1: // '\001'
			CICategory_ = _obj.CICategory_;
			return;
		case 2: // '\002'
			DSLName_ = _obj.DSLName_;
			return;
		case 3: // '\003'
			adminState_ = _obj.adminState_;
			return;
		case 4: // '\004'
			assetID_ = _obj.assetID_;
			return;
		case 5: // '\005'
			assetTag_ = _obj.assetTag_;
			return;
		case 6: // '\006'
			attrPrios_ = _obj.attrPrios_;
			return;
		case 7: // '\007'
			bidiFlag_ = _obj.bidiFlag_;
			return;
		case 8: // '\b'
			bidiFormat_ = _obj.bidiFormat_;
			return;
		case 9: // '\t'
			cmdbSource_ = _obj.cmdbSource_;
			return;
		case 10: // '\n'
			contextIp_ = _obj.contextIp_;
			return;
		case 11: // '\013'
			createdBy_ = _obj.createdBy_;
			return;
		case 12: // '\f'
			deleted_ = _obj.deleted_;
			return;
		case 13: // '\r'
			description_ = _obj.description_;
			return;
		case 14: // '\016'
			displayName_ = _obj.displayName_;
			return;
		case 15: // '\017'
			// Arrays and lists are assigned by reference, so both instances share the same
			// extendedAttributes_, images_ and roles_ afterwards.
			extendedAttributes_ = _obj.extendedAttributes_;
			return;
		case 16: // '\020'
			guid_ = _obj.guid_;
			return;
		case 17: // '\021'
			images_ = _obj.images_;
			return;
		case 18: // '\022'
			label_ = _obj.label_;
			return;
		case 19: // '\023'
			lastAuditState_ = _obj.lastAuditState_;
			return;
		case 20: // '\024'
			lastAuditTime_ = _obj.lastAuditTime_;
			return;
		case 21: // '\025'
			lastLifecycleStateTime_ = _obj.lastLifecycleStateTime_;
			return;
		case 22: // '\026'
			lastModifiedBy_ = _obj.lastModifiedBy_;
			return;
		case 23: // '\027'
			lastModifiedTime_ = _obj.lastModifiedTime_;
			return;
		case 24: // '\030'
			lifecycleState_ = _obj.lifecycleState_;
			return;
		case 25: // '\031'
			managedSystemName_ = _obj.managedSystemName_;
			return;
		case 26: // '\032'
			objectType_ = _obj.objectType_;
			return;
		case 27: // '\033'
			pk_ = _obj.pk_;
			return;
		case 28: // '\034'
			primaryOwner_ = _obj.primaryOwner_;
			return;
		case 29: // '\035'
			priority_ = _obj.priority_;
			return;
		case 30: // '\036'
			roles_ = _obj.roles_;
			return;
		case 31: // '\037'
			runId_ = _obj.runId_;
			return;
		case 32: // ' '
			sourceToken_ = _obj.sourceToken_;
			return;
		case 33: // '!'
			version_ = _obj.version_;
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object _obj, int fieldNumbers[])
	{
		// An argument of any other type fails here with ClassCastException before the
		// state-manager checks run.
		DefinitiveSoftwareLibraryJdo obj = (DefinitiveSoftwareLibraryJdo)_obj;
		// Both instances must belong to the same state manager. A mismatch is reported before the
		// null check, so two unmanaged instances reach the IllegalStateException instead.
		if(obj.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if(jdoStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(obj, fieldNumbers[i]);

	}

	public javax.jdo.PersistenceManager jdoGetPersistenceManager()
	{
		// With no state manager the instance is transient, so there is no persistence manager, id
		// or lifecycle state to report.
		if(jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId()
	{
		if(jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId()
	{
		if(jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted()
	{
		// An unmanaged instance always reports false for every lifecycle query below.
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional()
	{
		if(jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize()
	{
		// With no state manager these calls do nothing, so they are safe to make on transient
		// instances.
		if(jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName)
	{
		if(jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags()
	{
		if(jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so that two threads cannot attach different state managers to the same instance
	 * at once.
	 */
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
		throws SecurityException
	{
		// Once a manager is attached, that manager decides whether the replacement is accepted.
		// The permission check below applies only to the first attachment.
		if(jdoStateManager != null)
		{
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager sec = System.getSecurityManager();
		// With no security manager installed, any caller may attach a state manager.
		if(sec != null)
			sec.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
		jdoStateManager = sm;
	}

	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs, Object oid)
	{
		((DefinitiveSoftwareLibraryJdoKey)oid).pk_ = fs.fetchStringField(27 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid)
	{
		// oid must be a DefinitiveSoftwareLibraryJdoKey; any other id type throws
		// ClassCastException.
		DefinitiveSoftwareLibraryJdoKey oidInst = (DefinitiveSoftwareLibraryJdoKey)oid;
		int i = jdoInheritedFieldCount;
		oidInst.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, Object oid)
	{
		DefinitiveSoftwareLibraryJdoKey _oid = (DefinitiveSoftwareLibraryJdoKey)oid;
		fc.storeStringField(27 + jdoInheritedFieldCount, ((DefinitiveSoftwareLibraryJdoKey) (_oid)).pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid)
	{
		DefinitiveSoftwareLibraryJdoKey _oid = (DefinitiveSoftwareLibraryJdoKey)oid;
		pk_ = ((DefinitiveSoftwareLibraryJdoKey) (_oid)).pk_;
	}

	public Object jdoNewObjectIdInstance(String s)
	{
		// The key is built from its string form, the counterpart of the key class's own string
		// representation.
		return new DefinitiveSoftwareLibraryJdoKey(s);
	}

	public Object jdoNewObjectIdInstance()
	{
		return new DefinitiveSoftwareLibraryJdoKey();
	}

	public static final String jdoGetCDMSource_(DefinitiveSoftwareLibraryJdo _obj)
	{
		// Flags at zero or below allow direct reads. The setters bypass the manager only on
		// exactly 0, so a negative flag still sends writes through the manager.
		if(_obj.jdoFlags <= 0)
			return _obj.CDMSource_;
		if(_obj.jdoStateManager == null)
			return _obj.CDMSource_;
		// A loaded field is returned as it stands. Otherwise the manager is asked for it and
		// receives the current value it may return unchanged. For example, with jdoFlags 1, an
		// attached manager and an unloaded field, the read goes to getStringField.
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 0))
			return _obj.CDMSource_;
		else
			return _obj.jdoStateManager.getStringField(_obj, jdoInheritedFieldCount + 0, _obj.CDMSource_);
	}

	/**
	 * _obj must not be null. Every path dereferences it, so a null throws NullPointerException.
	 */
	public static final void jdoSetCDMSource_(DefinitiveSoftwareLibraryJdo _obj, String s)
	{
		if(_obj.jdoFlags == 0)
		{
			_obj.CDMSource_ = s;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.CDMSource_ = s;
			return;
		} else
		{
			// The field is not assigned here. The manager receives the old and new values so it
			// can record the change, and it writes the field back itself.
			_obj.jdoStateManager.setStringField(_obj, jdoInheritedFieldCount + 0, _obj.CDMSource_, s);
			return;
		}
	}

	public static final String jdoGetCICategory_(DefinitiveSoftwareLibraryJdo _obj)
	{
		if(_obj.jdoFlags <= 0)
			return _obj.CICategory_;
		if(_obj.jdoStateManager == null)
			return _obj.CICategory_;
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 1))
			return _obj.CICategory_;
		else
			return _obj.jdoStateManager.getStringField(_obj, jdoInheritedFieldCount + 1, _obj.CICategory_);
	}

	public static final void jdoSetCICategory_(DefinitiveSoftwareLibraryJdo _obj, String s)
	{
		if(_obj.jdoFlags == 0)
		{
			_obj.CICategory_ = s;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.CICategory_ = s;
			return;
		} else
		{
			_obj.jdoStateManager.setStringField(_obj, jdoInheritedFieldCount + 1, _obj.CICategory_, s);
			return;
		}
	}

	public static final String jdoGetDSLName_(DefinitiveSoftwareLibraryJdo _obj)
	{
		if(_obj.jdoFlags <= 0)
			return _obj.DSLName_;
		if(_obj.jdoStateManager == null)
			return _obj.DSLName_;
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 2))
			return _obj.DSLName_;
		else
			return _obj.jdoStateManager.getStringField(_obj, jdoInheritedFieldCount + 2, _obj.DSLName_);
	}

	public static final void jdoSetDSLName_(DefinitiveSoftwareLibraryJdo _obj, String s)
	{
		if(_obj.jdoFlags == 0)
		{
			_obj.DSLName_ = s;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.DSLName_ = s;
			return;
		} else
		{
			_obj.jdoStateManager.setStringField(_obj, jdoInheritedFieldCount + 2, _obj.DSLName_, s);
			return;
		}
	}

	public static final Integer jdoGetadminState_(DefinitiveSoftwareLibraryJdo _obj)
	{
		if(_obj.jdoFlags <= 0)
			return _obj.adminState_;
		if(_obj.jdoStateManager == null)
			return _obj.adminState_;
		if(_obj.jdoStateManager.isLoaded(_obj, jdoInheritedFieldCount + 3))
			return _obj.adminState_;
		else
			return (Integer)_obj.jdoStateManager.getObjectField(_obj, jdoInheritedFieldCount + 3, _obj.adminState_);
	}

	public static final void jdoSetadminState_(DefinitiveSoftwareLibraryJdo _obj, Integer i)
	{
		if(_obj.jdoFlags == 0)
		{
			_obj.adminState_ = i;
			return;
		}
		if(_obj.jdoStateManager == null)
		{
			_obj.adminState_ = i;
			return;
		} else
		{
			_obj.jdoStateManager.setObjectField(_obj, jdoInheritedFieldCount + 3, _obj.adminState_, i);
			return;
		}
	}
}
