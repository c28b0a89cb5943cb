package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Apache web container. Its 21 own managed fields are numbered 0 to 20 after the
 * inherited ones, in alphabetical order of field name rather than declaration order. The switches
 * in jdoReplaceField, jdoProvideField and jdoCopyField, and the offsets in the static accessors,
 * must all keep that same numbering.
 */
public class ApacheWebContainerJdo extends WebContainerJdo implements
		ApacheWebContainer, PersistenceCapable {
	/**
	 * The <code>versionedJdoExists</code> method is used to find out if this is a version of the object (version_ != 0)
	 * that exists in the database.
	 *
	 * @param  ctx 	contextual information
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches rows with this object's guid whose version_ is non-zero, so only versioned
		// copies count.
		final String query = "guid_ == guidParam && version_ != 0";
		final String param = "java.lang.String guidParam";
		// Holds the guid value bound to guidParam, not a parameter name.
		final List paramNames = new Vector();
		paramNames.add(SoftwareContainerJdo.jdoGetguid_(this));
		// True only when the query returns a non-null result.
		return runQuerySingle(query, param, paramNames, ApacheWebContainerJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
	/**
	 * Turns a missing class into NoClassDefFoundError carrying only the message. The original
	 * ClassNotFoundException is not kept as the cause.
	 */
	static Class class$(String tName)
	{
		Class c = null;
		try { c = Class.forName(tName); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		return c;
	}
	
	/**
	 * These fields are public, but writing them directly skips the state manager. Managed
	 * instances should go through the jdoSet... methods.
	 */
	public Integer keepAliveTimeout_;
	public Integer timeout_;
	public Integer sendBufferSize_;
	public ApacheGlobalSSLSettingsJdo sslSettings_;
	public String pidFile_;
	public Integer startServers_;
	public Integer limitRequestLine_;
	public Integer limitRequestFields_;
	public Integer limitRequestBody_;
	public Integer keepAlive_;
	public Integer limitRequestFieldSize_;
	public Integer maxKeepAliveRequests_;
	public Integer maxSpareServers_;
	public String acceptMutex_;
	public String scoreBoardFile_;
	public String serverType_;
	public Integer maxClients_;
	public Integer minSpareServers_;
	public Integer listenBacklog_;
	public String lockFile_;
	public String coreDumpDirectory_;

	/**
	 * Builds an instance bound to the given state manager and fills its key fields from oid.
	 */
	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid)
	{
		ApacheWebContainerJdo instance = new ApacheWebContainerJdo();
		instance.jdoStateManager = jdoStateManager;
		// A flag of 1 makes the static getters and setters route through the state manager instead
		// of reading or writing the field directly.
		instance.jdoFlags = 1;
		instance.jdoCopyKeyFieldsFromObjectId(oid);
		return instance;
	}

	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
	{
		ApacheWebContainerJdo instance = new ApacheWebContainerJdo();
		instance.jdoStateManager = jdoStateManager;
		instance.jdoFlags = 1;
		return instance;
	}

	/**
	 * The 21 must equal the number of cases 0 to 20 below. Adding a managed field means raising it
	 * and extending every switch and accessor offset.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 21 + WebContainerJdo.jdoGetManagedFieldCount();
	}

	private static int jdoInheritedFieldCount;

	public void jdoReplaceField(int jdoFieldNumber)
	{
		// A negative index means the field belongs to a superclass and is handed up the hierarchy.
		// Indexes above 20 throw IllegalArgumentException.
		int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
		if(fieldIndex < 0)
			super.jdoReplaceField(jdoFieldNumber);
		else
			switch(fieldIndex)
			{
			// An unknown field number is rejected rather than ignored.
			default:
				throw new IllegalArgumentException();

			case 0:
				acceptMutex_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 1:
				coreDumpDirectory_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 2:
				keepAliveTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 3:
				keepAlive_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 4:
				limitRequestBody_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 5:
				limitRequestFieldSize_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 6:
				limitRequestFields_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 7:
				limitRequestLine_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 8:
				listenBacklog_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 9:
				lockFile_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 10:
				maxClients_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 11:
				maxKeepAliveRequests_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 12:
				maxSpareServers_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 13:
				minSpareServers_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 14:
				pidFile_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 15:
				scoreBoardFile_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 16:
				sendBufferSize_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 17:
				serverType_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
				break;

			case 18:
				sslSettings_ = (ApacheGlobalSSLSettingsJdo) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 19:
				startServers_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;

			case 20:
				timeout_ = (Integer) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
				break;
			}
	}

	/**
	 * Fields are replaced in array order. An invalid number throws partway through, leaving the
	 * earlier fields already replaced. A null array throws NullPointerException.
	 */
	public void jdoReplaceFields(int jdoFieldNumbers[])
	{
		for(int i = 0; i < jdoFieldNumbers.length; i++)
			jdoReplaceField(jdoFieldNumbers[i]);

	}

	/**
	 * Hands the current value of one field to the state manager. It uses the same numbering as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(int jdoFieldNumber)
	{
		int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
		if(fieldIndex < 0)
			super.jdoProvideField(jdoFieldNumber);
		else
			switch(fieldIndex)
			{
			default:
				throw new IllegalArgumentException();

			case 0:
				jdoStateManager.providedStringField(this, jdoFieldNumber, acceptMutex_);
				break;

			case 1:
				jdoStateManager.providedStringField(this, jdoFieldNumber, coreDumpDirectory_);
				break;

			case 2:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, keepAliveTimeout_);
				break;

			case 3:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, keepAlive_);
				break;

			case 4:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestBody_);
				break;

			case 5:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestFieldSize_);
				break;

			case 6:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestFields_);
				break;

			case 7:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, limitRequestLine_);
				break;

			case 8:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, listenBacklog_);
				break;

			case 9:
				jdoStateManager.providedStringField(this, jdoFieldNumber, lockFile_);
				break;

			case 10:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, maxClients_);
				break;

			case 11:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, maxKeepAliveRequests_);
				break;

			case 12:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, maxSpareServers_);
				break;

			case 13:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, minSpareServers_);
				break;

			case 14:
				jdoStateManager.providedStringField(this, jdoFieldNumber, pidFile_);
				break;

			case 15:
				jdoStateManager.providedStringField(this, jdoFieldNumber, scoreBoardFile_);
				break;

			case 16:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, sendBufferSize_);
				break;

			case 17:
				jdoStateManager.providedStringField(this, jdoFieldNumber, serverType_);
				break;

			case 18:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, sslSettings_);
				break;

			case 19:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, startServers_);
				break;

			case 20:
				jdoStateManager.providedObjectField(this, jdoFieldNumber, timeout_);
				break;
			}
	}

	/**
	 * Same partial-progress behaviour on a bad field number as jdoReplaceFields.
	 */
	public void jdoProvideFields(int jdoFieldNumbers[])
	{
		for(int i = 0; i < jdoFieldNumbers.length; i++)
			jdoProvideField(jdoFieldNumbers[i]);

	}

	/**
	 * Copies references only. sslSettings_ ends up shared between the two instances.
	 */
	protected void jdoCopyField(ApacheWebContainerJdo obj, int jdoFieldNumber)
	{
		int fieldIndex = jdoFieldNumber - jdoInheritedFieldCount;
		if(fieldIndex < 0)
			super.jdoCopyField(obj, jdoFieldNumber);
		else
			switch(fieldIndex)
			{
			default:
				throw new IllegalArgumentException();

			case 0:
				acceptMutex_ = obj.acceptMutex_;
				break;

			case 1:
				coreDumpDirectory_ = obj.coreDumpDirectory_;
				break;

			case 2:
				keepAliveTimeout_ = obj.keepAliveTimeout_;
				break;

			case 3:
				keepAlive_ = obj.keepAlive_;
				break;

			case 4:
				limitRequestBody_ = obj.limitRequestBody_;
				break;

			case 5:
				limitRequestFieldSize_ = obj.limitRequestFieldSize_;
				break;

			case 6:
				limitRequestFields_ = obj.limitRequestFields_;
				break;

			case 7:
				limitRequestLine_ = obj.limitRequestLine_;
				break;

			case 8:
				listenBacklog_ = obj.listenBacklog_;
				break;

			case 9:
				lockFile_ = obj.lockFile_;
				break;

			case 10:
				maxClients_ = obj.maxClients_;
				break;

			case 11:
				maxKeepAliveRequests_ = obj.maxKeepAliveRequests_;
				break;

			case 12:
				maxSpareServers_ = obj.maxSpareServers_;
				break;

			case 13:
				minSpareServers_ = obj.minSpareServers_;
				break;

			case 14:
				pidFile_ = obj.pidFile_;
				break;

			case 15:
				scoreBoardFile_ = obj.scoreBoardFile_;
				break;

			case 16:
				sendBufferSize_ = obj.sendBufferSize_;
				break;

			case 17:
				serverType_ = obj.serverType_;
				break;

			case 18:
				sslSettings_ = obj.sslSettings_;
				break;

			case 19:
				startServers_ = obj.startServers_;
				break;

			case 20:
				timeout_ = obj.timeout_;
				break;
			}
	}

	/**
	 * A non-ApacheWebContainerJdo argument fails with ClassCastException. The state manager check
	 * comes first, so two instances that both lack a manager pass it and then fail with
	 * IllegalStateException.
	 */
	public void jdoCopyFields(Object obj, int jdoFieldNumbers[])
	{
		ApacheWebContainerJdo other = (ApacheWebContainerJdo)obj;
		if(other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if(jdoStateManager == null)
			throw new IllegalStateException();
		for(int i = 0; i < jdoFieldNumbers.length; i++)
			jdoCopyField(other, jdoFieldNumbers[i]);

	}

	/**
	 * Returns the field directly when flags are zero or negative, or when no state manager is
	 * attached. Otherwise an unloaded field is fetched through the state manager, with the current
	 * value passed along. Every getter below follows this pattern with its own offset.
	 */
	public static final String jdoGetacceptMutex_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.acceptMutex_;
		if(obj.jdoStateManager == null)
			return obj.acceptMutex_;
		// Offset 0 here must match case 0 in the switches.
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.acceptMutex_;
		else
			return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.acceptMutex_);
	}

	/**
	 * The setter tests flags == 0, whereas the getter tests <= 0. A negative flag therefore reads
	 * directly but still writes through the state manager.
	 */
	public static final void jdoSetacceptMutex_(ApacheWebContainerJdo obj, String val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.acceptMutex_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.acceptMutex_ = val;
			return;
		} else
		{
			// In the managed case the field is not assigned here. The state manager gets both the
			// old and the new value and decides how to store them.
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.acceptMutex_, val);
			return;
		}
	}

	/**
	 * Offset 1, matching case 1. Same rules as jdoGetacceptMutex_.
	 */
	public static final String jdoGetcoreDumpDirectory_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.coreDumpDirectory_;
		if(obj.jdoStateManager == null)
			return obj.coreDumpDirectory_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.coreDumpDirectory_;
		else
			return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 1, obj.coreDumpDirectory_);
	}

	/**
	 * Offset 1. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetcoreDumpDirectory_(ApacheWebContainerJdo obj, String val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.coreDumpDirectory_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.coreDumpDirectory_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.coreDumpDirectory_, val);
			return;
		}
	}

	/**
	 * Offset 2, matching case 2. A null Integer is a valid stored value.
	 */
	public static final Integer jdoGetkeepAliveTimeout_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.keepAliveTimeout_;
		if(obj.jdoStateManager == null)
			return obj.keepAliveTimeout_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.keepAliveTimeout_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 2, obj.keepAliveTimeout_);
	}

	/**
	 * Offset 2. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetkeepAliveTimeout_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.keepAliveTimeout_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.keepAliveTimeout_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.keepAliveTimeout_, val);
			return;
		}
	}

	/**
	 * Offset 3, matching case 3.
	 */
	public static final Integer jdoGetkeepAlive_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.keepAlive_;
		if(obj.jdoStateManager == null)
			return obj.keepAlive_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.keepAlive_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.keepAlive_);
	}

	/**
	 * Offset 3. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetkeepAlive_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.keepAlive_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.keepAlive_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.keepAlive_, val);
			return;
		}
	}

	/**
	 * Offset 4, matching case 4.
	 */
	public static final Integer jdoGetlimitRequestBody_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestBody_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestBody_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.limitRequestBody_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 4, obj.limitRequestBody_);
	}

	/**
	 * Offset 4. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetlimitRequestBody_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestBody_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestBody_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.limitRequestBody_, val);
			return;
		}
	}

	/**
	 * Offset 5, matching case 5.
	 */
	public static final Integer jdoGetlimitRequestFieldSize_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestFieldSize_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestFieldSize_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.limitRequestFieldSize_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 5, obj.limitRequestFieldSize_);
	}

	/**
	 * Offset 5. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetlimitRequestFieldSize_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestFieldSize_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestFieldSize_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.limitRequestFieldSize_, val);
			return;
		}
	}

	/**
	 * Offset 6, matching case 6.
	 */
	public static final Integer jdoGetlimitRequestFields_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestFields_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestFields_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.limitRequestFields_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 6, obj.limitRequestFields_);
	}

	/**
	 * Offset 6. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetlimitRequestFields_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestFields_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestFields_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.limitRequestFields_, val);
			return;
		}
	}

	/**
	 * Offset 7, matching case 7.
	 */
	public static final Integer jdoGetlimitRequestLine_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.limitRequestLine_;
		if(obj.jdoStateManager == null)
			return obj.limitRequestLine_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7))
			return obj.limitRequestLine_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 7, obj.limitRequestLine_);
	}

	/**
	 * Offset 7. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetlimitRequestLine_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.limitRequestLine_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.limitRequestLine_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.limitRequestLine_, val);
			return;
		}
	}

	/**
	 * Offset 8, matching case 8.
	 */
	public static final Integer jdoGetlistenBacklog_(ApacheWebContainerJdo obj)
	{
		if(obj.jdoFlags <= 0)
			return obj.listenBacklog_;
		if(obj.jdoStateManager == null)
			return obj.listenBacklog_;
		if(obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8))
			return obj.listenBacklog_;
		else
			return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 8, obj.listenBacklog_);
	}

	/**
	 * Offset 8. Same routing rules as jdoSetacceptMutex_.
	 */
	public static final void jdoSetlistenBacklog_(ApacheWebContainerJdo obj, Integer val)
	{
		if(obj.jdoFlags == 0)
		{
			obj.listenBacklog_ = val;
			return;
		}
		if(obj.jdoStateManager == null)
		{
			obj.listenBacklog_ = val;
			return;
		} else
		{
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.listenBacklog_, val);
			return;
		}
	}
}
