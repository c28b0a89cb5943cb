package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of MQBufferPool. Each persistent field has a static jdoGet/jdoSet pair that
 * touches the field directly when jdoFlags or jdoStateManager allow it. Otherwise the access is
 * routed through the StateManager by field index.
 */
public class MQBufferPoolJdo extends BaseJdo implements PersistenceCapable, MQBufferPool
{
	/**
	 * Writing these public fields directly skips the static accessors. The state manager is then
	 * not told of the change, and an unloaded field is not fetched before it is read.
	 */
	public String contextIp_;

	public String createdBy_;

	public Boolean default_;

	public boolean deleted_;

	public String description_;

	public String displayName_;

	public byte[] extendedAttributes_;

	public String guid_;

	public Boolean isValid_;

	public String label_;

	public String lastModifiedBy_;

	public Long lastModifiedTime_;

	public String managedSystemName_;

	public Integer number_;

	public String objectType_;

	public String pk_;

	public int priority_;

	public MQQueueManagerJdo queueManager_;

	public List roles_;

	public long runId_;

	public String sourceToken_;

	public Boolean system_;

	public long version_;

	/**
	 * <b>FIELD</b> jdoFlags<BR>
	 * Used to the determine the state of the Object
	 * 
	 */
	protected transient byte jdoFlags;

	/**
	 * <b>FIELD </b>jdoStateManager<BR>
	 * StateManager responsible for the object
	 * 
	 */
	transient protected StateManager jdoStateManager;

	/**
	 * Base added to every field offset in this class. With no assignment shown it stays 0, and
	 * contextIp_ would then be field 7 and version_ field 29.
	 */
	private static int jdoInheritedFieldCount;

	public static final void jdoSetcontextIp_(MQBufferPoolJdo _obj, String _param)
	{
		// A zero flag means the state manager is not consulted at all, even if one is attached.
		if (_obj.jdoFlags == 0)
		{
			_obj.contextIp_ = _param;
			return;
		}

		// With flags set but no state manager attached, the write still lands on the field
		// directly.
		if (_obj.jdoStateManager == null)
		{
			_obj.contextIp_ = _param;
			return;
		}
		// The field is not assigned on this path. The old and new values go to the state manager,
		// which decides the write. The index is jdoInheritedFieldCount + 7, so with 10 inherited
		// fields contextIp_ is field 17. Each offset from 7 to 29 is tied to one field, in the
		// alphabetical order of the declarations, and must stay in step with the numbering the
		// state manager uses.
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 7),
				_obj.contextIp_, _param);
	}

	public static final String jdoGetcreatedBy_(MQBufferPoolJdo _obj)
	{
		// Getters test jdoFlags <= 0 while setters test == 0. A negative flag value therefore lets
		// reads use the field directly but still sends writes to the state manager.
		if (_obj.jdoFlags <= 0)
		{
			return _obj.createdBy_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.createdBy_;
		}
		// A field the state manager reports as loaded is read straight from the object. Only an
		// unloaded field is fetched through getStringField, with the current field value passed
		// along.
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 8)))
		{
			return _obj.createdBy_;
		}
		// The state manager's result is cast to String and returned; the field itself is not
		// assigned here.
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 8),
				_obj.createdBy_));
	}

	public static final void jdoSetcreatedBy_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.createdBy_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.createdBy_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 8),
				_obj.createdBy_, _param);
	}

	public static final Boolean jdoGetdefault_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.default_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.default_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 9)))
		{
			return _obj.default_;
		}
		// default_ is a Boolean, so it goes through getObjectField and the result is cast back.
		return ((Boolean) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 9),
				_obj.default_));
	}

	public static final void jdoSetdefault_(MQBufferPoolJdo _obj, Boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.default_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.default_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 9),
				_obj.default_, _param);
	}

	public static final boolean jdoGetdeleted_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.deleted_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.deleted_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 10)))
		{
			return _obj.deleted_;
		}
		// Primitive fields use the typed getBooleanField, getIntField and getLongField calls with
		// no cast. Wrapper fields such as Boolean, Integer and Long go through getObjectField and
		// are cast back.
		return _obj.jdoStateManager.getBooleanField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 10),
				_obj.deleted_);
	}

	public static final void jdoSetdeleted_(MQBufferPoolJdo _obj, boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.deleted_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.deleted_ = _param;
			return;
		}
		_obj.jdoStateManager.setBooleanField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 10),
				_obj.deleted_, _param);
	}

	public static final String jdoGetdescription_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.description_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.description_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 11)))
		{
			return _obj.description_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 11),
				_obj.description_));
	}

	public static final void jdoSetdescription_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.description_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.description_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 11),
				_obj.description_, _param);
	}

	public static final String jdoGetdisplayName_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.displayName_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.displayName_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 12)))
		{
			return _obj.displayName_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 12),
				_obj.displayName_));
	}

	public static final void jdoSetdisplayName_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.displayName_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.displayName_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 12),
				_obj.displayName_, _param);
	}

	public static final byte[] jdoGetextendedAttributes_(MQBufferPoolJdo _obj)
	{

		// Unlike most getters, this one has no jdoFlags check. Whenever a state manager is
		// attached, the loaded test always runs for extendedAttributes_.
		if (_obj.jdoStateManager == null)
		{
			return _obj.extendedAttributes_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 13)))
		{
			return _obj.extendedAttributes_;
		}
		return ((byte[]) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 13),
				_obj.extendedAttributes_));
	}

	public static final void jdoSetextendedAttributes_(MQBufferPoolJdo _obj, byte[] _param)
	{

		// No jdoFlags check here either. With a state manager attached, every write goes through
		// setObjectField at offset 13.
		if (_obj.jdoStateManager == null)
		{
			_obj.extendedAttributes_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 13),
				_obj.extendedAttributes_, _param);
	}

	public static final String jdoGetguid_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.guid_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.guid_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 14)))
		{
			return _obj.guid_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 14),
				_obj.guid_));
	}

	public static final void jdoSetguid_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.guid_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.guid_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 14),
				_obj.guid_, _param);
	}

	public static final Boolean jdoGetisValid_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.isValid_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.isValid_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 15)))
		{
			return _obj.isValid_;
		}
		// isValid_ is a Boolean, so it goes through getObjectField rather than getBooleanField.
		return ((Boolean) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 15),
				_obj.isValid_));
	}

	public static final void jdoSetisValid_(MQBufferPoolJdo _obj, Boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.isValid_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.isValid_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 15),
				_obj.isValid_, _param);
	}

	public static final String jdoGetlabel_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.label_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.label_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 16)))
		{
			return _obj.label_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 16),
				_obj.label_));
	}

	public static final void jdoSetlabel_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.label_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.label_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 16),
				_obj.label_, _param);
	}

	public static final String jdoGetlastModifiedBy_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.lastModifiedBy_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.lastModifiedBy_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 17)))
		{
			return _obj.lastModifiedBy_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 17),
				_obj.lastModifiedBy_));
	}

	public static final void jdoSetlastModifiedBy_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.lastModifiedBy_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.lastModifiedBy_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 17),
				_obj.lastModifiedBy_, _param);
	}

	public static final Long jdoGetlastModifiedTime_(MQBufferPoolJdo _obj)
	{

		if (_obj.jdoFlags <= 0)
		{
			return _obj.lastModifiedTime_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.lastModifiedTime_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 18)))
		{
			return _obj.lastModifiedTime_;
		}
		// lastModifiedTime_ is a Long, so it is read with getObjectField and cast, unlike the
		// primitive runId_ and version_.
		return ((Long) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 18),
				_obj.lastModifiedTime_));
	}

	public static final void jdoSetlastModifiedTime_(MQBufferPoolJdo _obj, Long _param)
	{

		if (_obj.jdoFlags == 0)
		{
			_obj.lastModifiedTime_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.lastModifiedTime_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 18),
				_obj.lastModifiedTime_, _param);
	}

	public static final String jdoGetmanagedSystemName_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.managedSystemName_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.managedSystemName_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 19)))
		{
			return _obj.managedSystemName_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 19),
				_obj.managedSystemName_));
	}

	public static final void jdoSetmanagedSystemName_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.managedSystemName_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.managedSystemName_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 19),
				_obj.managedSystemName_, _param);
	}

	public static final Integer jdoGetnumber_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.number_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.number_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 20)))
		{
			return _obj.number_;
		}
		// number_ is an Integer, so it uses getObjectField rather than getIntField.
		return ((Integer) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 20),
				_obj.number_));
	}

	public static final void jdoSetnumber_(MQBufferPoolJdo _obj, Integer _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.number_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.number_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 20),
				_obj.number_, _param);
	}

	public static final String jdoGetobjectType_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.objectType_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.objectType_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 21)))
		{
			return _obj.objectType_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 21),
				_obj.objectType_));
	}

	public static final void jdoSetobjectType_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.objectType_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.objectType_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 21),
				_obj.objectType_, _param);
	}

	public static final String jdoGetpk_(MQBufferPoolJdo _obj)
	{
		// pk_ is returned straight from the field with no flags, state manager or loaded check.
		// The value is whatever the object holds, even when a state manager is attached.
		return _obj.pk_;
	}

	public static final void jdoSetpk_(MQBufferPoolJdo _obj, String _param)
	{
		// This setter has no jdoFlags check. Once a state manager is attached, every pk_ write
		// goes through setStringField at offset 22.
		if (_obj.jdoStateManager == null)
		{
			_obj.pk_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 22),
				_obj.pk_, _param);
	}

	public static final int jdoGetpriority_(MQBufferPoolJdo _obj)
	{

		if (_obj.jdoFlags <= 0)
		{
			return _obj.priority_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.priority_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 23)))
		{
			return _obj.priority_;
		}
		// priority_ is a primitive int, so getIntField returns it with no cast.
		return _obj.jdoStateManager.getIntField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 23),
				_obj.priority_);
	}

	public static final void jdoSetpriority_(MQBufferPoolJdo _obj, int _param)
	{

		if (_obj.jdoFlags == 0)
		{
			_obj.priority_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.priority_ = _param;
			return;
		}
		_obj.jdoStateManager.setIntField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 23),
				_obj.priority_, _param);
	}

	public static final MQQueueManagerJdo jdoGetqueueManager_(MQBufferPoolJdo _obj)
	{

		// No jdoFlags check. With a state manager attached, reads of queueManager_ always go
		// through the loaded test at offset 24.
		if (_obj.jdoStateManager == null)
		{
			return _obj.queueManager_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 24)))
		{
			return _obj.queueManager_;
		}
		return ((MQQueueManagerJdo) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 24),
				_obj.queueManager_));
	}

	public static final void jdoSetqueueManager_(MQBufferPoolJdo _obj, MQQueueManagerJdo _param)
	{

		// With a state manager attached, every queueManager_ write goes through setObjectField
		// regardless of jdoFlags.
		if (_obj.jdoStateManager == null)
		{
			_obj.queueManager_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 24),
				_obj.queueManager_, _param);
	}

	public static final List jdoGetroles_(MQBufferPoolJdo _obj)
	{
		// No jdoFlags check. With a state manager attached, roles_ is read through the loaded test
		// at offset 25.
		if (_obj.jdoStateManager == null)
		{
			return _obj.roles_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 25)))
		{
			return _obj.roles_;
		}
		return ((List) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 25),
				_obj.roles_));
	}

	public static final void jdoSetroles_(MQBufferPoolJdo _obj, List _param)
	{
		// With a state manager attached, every roles_ write goes through setObjectField regardless
		// of jdoFlags.
		if (_obj.jdoStateManager == null)
		{
			_obj.roles_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 25),
				_obj.roles_, _param);
	}

	public static final long jdoGetrunId_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.runId_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.runId_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 26)))
		{
			return _obj.runId_;
		}
		// runId_ is a primitive long and is read with getLongField at offset 26.
		return _obj.jdoStateManager.getLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 26),
				_obj.runId_);
	}

	public static final void jdoSetrunId_(MQBufferPoolJdo _obj, long _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.runId_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.runId_ = _param;
			return;
		}
		_obj.jdoStateManager.setLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 26),
				_obj.runId_, _param);
	}

	public static final String jdoGetsourceToken_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.sourceToken_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.sourceToken_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 27)))
		{
			return _obj.sourceToken_;
		}
		return ((String) _obj.jdoStateManager.getStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 27),
				_obj.sourceToken_));
	}

	public static final void jdoSetsourceToken_(MQBufferPoolJdo _obj, String _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.sourceToken_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.sourceToken_ = _param;
			return;
		}
		_obj.jdoStateManager.setStringField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 27),
				_obj.sourceToken_, _param);
	}

	public static final Boolean jdoGetsystem_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.system_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.system_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 28)))
		{
			return _obj.system_;
		}
		return ((Boolean) _obj.jdoStateManager.getObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 28),
				_obj.system_));
	}

	public static final void jdoSetsystem_(MQBufferPoolJdo _obj, Boolean _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.system_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.system_ = _param;
			return;
		}
		_obj.jdoStateManager.setObjectField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 28),
				_obj.system_, _param);
	}

	public static final long jdoGetversion_(MQBufferPoolJdo _obj)
	{
		if (_obj.jdoFlags <= 0)
		{
			return _obj.version_;
		}
		if (_obj.jdoStateManager == null)
		{
			return _obj.version_;
		}
		if (_obj.jdoStateManager.isLoaded(_obj, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 29)))
		{
			return _obj.version_;
		}
		// version_ is a primitive long and is read with getLongField at offset 29.
		return _obj.jdoStateManager.getLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 29),
				_obj.version_);
	}

	public static final void jdoSetversion_(MQBufferPoolJdo _obj, long _param)
	{
		if (_obj.jdoFlags == 0)
		{
			_obj.version_ = _param;
			return;
		}
		if (_obj.jdoStateManager == null)
		{
			_obj.version_ = _param;
			return;
		}
		_obj.jdoStateManager.setLongField(_obj,
				(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo.jdoInheritedFieldCount + 29),
				_obj.version_, _param);
	}

	/**
	 * <b>METHOD</b> writeObject<BR>
	 * Calls jdoPreSerialize before the default serialization
	 * 
	 * @throws IOException
	 *            for any IO Errors
	 */
	private void writeObject(ObjectOutputStream serStream) throws IOException
	{

		// jdoPreSerialize must run before defaultWriteObject so that whatever it does to the field
		// values is already in place when they are written. Swapping the two calls would write the
		// fields as they stood before it ran.
		jdoPreSerialize();

		serStream.defaultWriteObject();
	}

	/**
	 * <b>METHOD</b> readObject<BR>
	 * Default deserialization
	 * 
	 * @throws IOException
	 *            for any IO Errors
	 */
	private void readObject(ObjectInputStream serStream) throws IOException, ClassNotFoundException
	{

		// jdoFlags and jdoStateManager are transient, so this call leaves them at 0 and null.
		// Every accessor on the deserialized copy then reads and writes the fields directly, and
		// no state manager sees those changes.
		serStream.defaultReadObject();
	}

}
