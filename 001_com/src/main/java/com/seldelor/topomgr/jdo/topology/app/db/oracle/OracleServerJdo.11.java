package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.List;

/**
 * Persistent Oracle server record. Every managed field has a static getter and setter that consult
 * jdoFlags and the attached StateManager before touching the field.
 */
public class OracleServerJdo extends BaseJdo

  implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.db.oracle.OracleServer
{

  /**
   * The public fields can be assigned directly, but that skips the state manager. The static
   * jdoGet and jdoSet methods are the paths that keep it informed.
   */
  public long version_;

  public String pk_;

  public long runId_;

  public int priority_;

  public Long lastModifiedTime_;

  public String lastModifiedBy_;

  public List listeners_;

  public List roles_;

  public String managedSystemName_;

  public String objectType_;

  public String sourceToken_;

  public Integer lifecycleState_;

  public Long lastAuditTime_;

  public Long lastLifecycleStateTime_;

  public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;

  public Integer lastAuditState_;

	/**
	 * This is the base added to every field number below, so that this class's numbers follow
	 * those of BaseJdo.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Because this is transient, a deserialized copy starts with no state manager, and every
	 * accessor then reads and writes the plain fields.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	/**
	 * Because this is transient, it comes back as zero after deserialization. Zero permits direct
	 * reads and writes.
	 */
	protected transient byte jdoFlags;
	/**
	 * Each field number is jdoInheritedFieldCount plus a fixed offset. Offsets 22 through 37
	 * follow the alphabetical order of the field names, so adding or renaming a field means
	 * renumbering every later accessor to match.
	 */
	public static final Integer jdoGetlastAuditState_ (OracleServerJdo _this)
	{
		// A jdoFlags value of zero or below lets the field be read directly. Any positive value
		// sends the read to the state manager unless it reports the field as already loaded.
		if (_this.jdoFlags <= 0) return _this.lastAuditState_;
		if (_this.jdoStateManager == null) return _this.lastAuditState_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 22)) return _this.lastAuditState_;
		// The current field value goes in as the fallback. Whatever the state manager returns is
		// handed to the caller, and the field itself is not assigned here.
		return (Integer)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 22, _this.lastAuditState_);
	}
	public static final void jdoSetlastAuditState_ (OracleServerJdo _this, Integer _value)
	{
		// Only a jdoFlags value of exactly zero allows a direct write. A negative value still
		// routes the write through the state manager, unlike the read path.
		if (_this.jdoFlags == 0)
		{
			_this.lastAuditState_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastAuditState_ = _value;
			return;
		}
		// Both the old and the new value are passed so the state manager can record the change.
		// The field itself is not assigned here.
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 22, _this.lastAuditState_, _value);
	}
	public static final Long jdoGetlastAuditTime_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastAuditTime_;
		if (_this.jdoStateManager == null) return _this.lastAuditTime_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 23)) return _this.lastAuditTime_;
		return (Long)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 23, _this.lastAuditTime_);
	}
	public static final void jdoSetlastAuditTime_ (OracleServerJdo _this, Long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastAuditTime_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastAuditTime_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 23, _this.lastAuditTime_, _value);
	}
	public static final Long jdoGetlastLifecycleStateTime_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastLifecycleStateTime_;
		if (_this.jdoStateManager == null) return _this.lastLifecycleStateTime_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 24)) return _this.lastLifecycleStateTime_;
		return (Long)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 24, _this.lastLifecycleStateTime_);
	}
	public static final void jdoSetlastLifecycleStateTime_ (OracleServerJdo _this, Long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastLifecycleStateTime_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastLifecycleStateTime_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 24, _this.lastLifecycleStateTime_, _value);
	}
	public static final String jdoGetlastModifiedBy_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastModifiedBy_;
		if (_this.jdoStateManager == null) return _this.lastModifiedBy_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 25)) return _this.lastModifiedBy_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 25, _this.lastModifiedBy_);
	}
	public static final void jdoSetlastModifiedBy_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastModifiedBy_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastModifiedBy_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 25, _this.lastModifiedBy_, _value);
	}
	public static final Long jdoGetlastModifiedTime_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lastModifiedTime_;
		if (_this.jdoStateManager == null) return _this.lastModifiedTime_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 26)) return _this.lastModifiedTime_;
		return (Long)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 26, _this.lastModifiedTime_);
	}
	public static final void jdoSetlastModifiedTime_ (OracleServerJdo _this, Long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lastModifiedTime_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lastModifiedTime_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 26, _this.lastModifiedTime_, _value);
	}
	public static final Integer jdoGetlifecycleState_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.lifecycleState_;
		if (_this.jdoStateManager == null) return _this.lifecycleState_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 27)) return _this.lifecycleState_;
		return (Integer)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 27, _this.lifecycleState_);
	}
	public static final void jdoSetlifecycleState_ (OracleServerJdo _this, Integer _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.lifecycleState_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.lifecycleState_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 27, _this.lifecycleState_, _value);
	}
	public static final List jdoGetlisteners_ (OracleServerJdo _this)
	{
		// Unlike most fields, this one never checks jdoFlags. Whenever a state manager is
		// attached, a read goes through it unless the field is already loaded.
		if (_this.jdoStateManager == null) return _this.listeners_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 28)) return _this.listeners_;
		return (List)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 28, _this.listeners_);
	}
	public static final void jdoSetlisteners_ (OracleServerJdo _this, List _value)
	{
		if (_this.jdoStateManager == null)
		{
			_this.listeners_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 28, _this.listeners_, _value);
	}
	public static final String jdoGetmanagedSystemName_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.managedSystemName_;
		if (_this.jdoStateManager == null) return _this.managedSystemName_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 29)) return _this.managedSystemName_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 29, _this.managedSystemName_);
	}
	public static final void jdoSetmanagedSystemName_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.managedSystemName_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.managedSystemName_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 29, _this.managedSystemName_, _value);
	}
	public static final String jdoGetobjectType_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.objectType_;
		if (_this.jdoStateManager == null) return _this.objectType_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 30)) return _this.objectType_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 30, _this.objectType_);
	}
	public static final void jdoSetobjectType_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.objectType_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.objectType_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 30, _this.objectType_, _value);
	}
	public static final String jdoGetpk_ (OracleServerJdo _this)
	{
		// The key is always read straight from the field, even when a state manager is attached
		// and nothing is loaded.
		return _this.pk_;
	}
	public static final void jdoSetpk_ (OracleServerJdo _this, String _value)
	{
		// Writes to the key still go through the state manager when one is attached. Only the read
		// path skips it.
		if (_this.jdoStateManager == null)
		{
			_this.pk_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 31, _this.pk_, _value);
	}
	public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_ (OracleServerJdo _this)
	{
		// As with listeners_ and roles_, jdoFlags is not consulted. The owner reference is
		// resolved through the state manager until it is loaded.
		if (_this.jdoStateManager == null) return _this.primaryOwner_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 32)) return _this.primaryOwner_;
		return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 32, _this.primaryOwner_);
	}
	public static final void jdoSetprimaryOwner_ (OracleServerJdo _this, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo _value)
	{
		if (_this.jdoStateManager == null)
		{
			_this.primaryOwner_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 32, _this.primaryOwner_, _value);
	}
	public static final int jdoGetpriority_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.priority_;
		if (_this.jdoStateManager == null) return _this.priority_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 33)) return _this.priority_;
		return _this.jdoStateManager.getIntField (_this, jdoInheritedFieldCount + 33, _this.priority_);
	}
	public static final void jdoSetpriority_ (OracleServerJdo _this, int _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.priority_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.priority_ = _value;
			return;
		}
		_this.jdoStateManager.setIntField (_this, jdoInheritedFieldCount + 33, _this.priority_, _value);
	}
	public static final List jdoGetroles_ (OracleServerJdo _this)
	{
		if (_this.jdoStateManager == null) return _this.roles_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 34)) return _this.roles_;
		return (List)_this.jdoStateManager.getObjectField (_this, jdoInheritedFieldCount + 34, _this.roles_);
	}
	public static final void jdoSetroles_ (OracleServerJdo _this, List _value)
	{
		if (_this.jdoStateManager == null)
		{
			_this.roles_ = _value;
			return;
		}
		_this.jdoStateManager.setObjectField (_this, jdoInheritedFieldCount + 34, _this.roles_, _value);
	}
	public static final long jdoGetrunId_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.runId_;
		if (_this.jdoStateManager == null) return _this.runId_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 35)) return _this.runId_;
		return _this.jdoStateManager.getLongField (_this, jdoInheritedFieldCount + 35, _this.runId_);
	}
	public static final void jdoSetrunId_ (OracleServerJdo _this, long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.runId_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.runId_ = _value;
			return;
		}
		_this.jdoStateManager.setLongField (_this, jdoInheritedFieldCount + 35, _this.runId_, _value);
	}
	public static final String jdoGetsourceToken_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.sourceToken_;
		if (_this.jdoStateManager == null) return _this.sourceToken_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 36)) return _this.sourceToken_;
		return (String)_this.jdoStateManager.getStringField (_this, jdoInheritedFieldCount + 36, _this.sourceToken_);
	}
	public static final void jdoSetsourceToken_ (OracleServerJdo _this, String _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.sourceToken_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.sourceToken_ = _value;
			return;
		}
		_this.jdoStateManager.setStringField (_this, jdoInheritedFieldCount + 36, _this.sourceToken_, _value);
	}
	public static final long jdoGetversion_ (OracleServerJdo _this)
	{
		if (_this.jdoFlags <= 0) return _this.version_;
		if (_this.jdoStateManager == null) return _this.version_;
		if (_this.jdoStateManager.isLoaded (_this, jdoInheritedFieldCount + 37)) return _this.version_;
		return _this.jdoStateManager.getLongField (_this, jdoInheritedFieldCount + 37, _this.version_);
	}
	public static final void jdoSetversion_ (OracleServerJdo _this, long _value)
	{
		if (_this.jdoFlags == 0)
		{
			_this.version_ = _value;
			return;
		}
		if (_this.jdoStateManager == null)
		{
			_this.version_ = _value;
			return;
		}
		_this.jdoStateManager.setLongField (_this, jdoInheritedFieldCount + 37, _this.version_, _value);
	}

	/**
	 * jdoPreSerialize runs before the default write, so whatever it prepares is captured in the
	 * written fields. The transient state manager and flags are never written.
	 */
	private void writeObject (java.io.ObjectOutputStream stream) throws java.io.IOException
	{
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Nothing is rebuilt after the default read. The copy has a null state manager and zero flags,
	 * so it behaves as a detached plain object.
	 */
	private void readObject (java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}
}
