package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO accessor helpers for the Exchange server's persisted properties, plus the custom
// serialization hooks.
public class ExchangeServerJdo extends AppServerJdo
	implements ExchangeServer, PersistenceCapable
{
	/**
	 * Persisted fields. Code outside these helpers should go through the jdoGet/jdoSet methods,
	 * because reading or writing a field directly skips the state manager's loading and change
	 * tracking.
	 */
	public ExchangeRoutingGroupJdo routingGroup_;
	public String distinguishedName_;
	public List storageGroups_;
	public Boolean monitoringEnabled_;
	public Boolean frontEndServer_;
	public Boolean subjectLoggingEnabled_;
	public Integer serverType_;
	public Integer messageTrackingLogFileLifetime_;
	public List protocolVirtualServers_;
	public Boolean messageTrackingEnabled_;
	public String messageTrackingLogFilePath_;
	public Integer release_;
	public Integer majorVersion_;
	public Integer level_;
	public String versionString_;
	public Integer modifier_;

	/**
	 * Number of managed fields declared above this class. Each field number here is relative to
	 * it, so the helpers add this offset first. With an offset of 40, distinguishedName_ is
	 * absolute field 49 and versionString_ is 64.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Relative field numbers 9 to 24 follow the alphabetical order of the field names. Renaming or
	 * adding a field shifts the numbers after it, and every helper that uses a shifted number must
	 * change with it.
	 */
	public static final String jdoGetdistinguishedName_(ExchangeServerJdo jdoThis)
	{
		// Under the JDO flag convention, 0 means read-write is allowed and -1 means read is
		// allowed. Either way the field is readable, so the state manager is not consulted.
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.distinguishedName_;
		// The state manager is read once so that the null check and the calls below use the same
		// reference.
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.distinguishedName_;
		// A field that is already loaded is returned as stored, without a callback.
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 9))
			return jdoThis.distinguishedName_;
		// The state manager may load the value from the store. The current value is passed in so
		// it can be returned unchanged.
		return localStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.distinguishedName_);
	}

	/**
	 * Setters write straight to the field only when the flags are exactly 0 or no state manager is
	 * attached. A read-only flag of -1 still routes the write through the state manager.
	 */
	public static final void jdoSetdistinguishedName_(ExchangeServerJdo jdoThis, String newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.distinguishedName_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.distinguishedName_ = newValue;
			return;
		}
		// The old and new values are both passed so the state manager can record the change, mark
		// the instance dirty and store the new value in the field.
		localStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.distinguishedName_, newValue);
	}

	public static final Boolean jdoGetfrontEndServer_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.frontEndServer_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.frontEndServer_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 10))
			return jdoThis.frontEndServer_;
		// getObjectField returns Object, so the cast has to match the field's declared type. The
		// same applies to the other object-valued getters.
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.frontEndServer_);
	}

	public static final void jdoSetfrontEndServer_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.frontEndServer_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.frontEndServer_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.frontEndServer_, newValue);
	}

	public static final Integer jdoGetlevel_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.level_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.level_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 11))
			return jdoThis.level_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.level_);
	}

	public static final void jdoSetlevel_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.level_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.level_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.level_, newValue);
	}

	public static final Integer jdoGetmajorVersion_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.majorVersion_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.majorVersion_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 12))
			return jdoThis.majorVersion_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.majorVersion_);
	}

	public static final void jdoSetmajorVersion_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.majorVersion_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.majorVersion_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.majorVersion_, newValue);
	}

	public static final Boolean jdoGetmessageTrackingEnabled_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.messageTrackingEnabled_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.messageTrackingEnabled_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 13))
			return jdoThis.messageTrackingEnabled_;
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.messageTrackingEnabled_);
	}

	public static final void jdoSetmessageTrackingEnabled_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.messageTrackingEnabled_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.messageTrackingEnabled_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.messageTrackingEnabled_, newValue);
	}

	public static final Integer jdoGetmessageTrackingLogFileLifetime_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.messageTrackingLogFileLifetime_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.messageTrackingLogFileLifetime_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 14))
			return jdoThis.messageTrackingLogFileLifetime_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.messageTrackingLogFileLifetime_);
	}

	public static final void jdoSetmessageTrackingLogFileLifetime_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.messageTrackingLogFileLifetime_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.messageTrackingLogFileLifetime_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.messageTrackingLogFileLifetime_, newValue);
	}

	public static final String jdoGetmessageTrackingLogFilePath_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.messageTrackingLogFilePath_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.messageTrackingLogFilePath_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 15))
			return jdoThis.messageTrackingLogFilePath_;
		return localStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.messageTrackingLogFilePath_);
	}

	public static final void jdoSetmessageTrackingLogFilePath_(ExchangeServerJdo jdoThis, String newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.messageTrackingLogFilePath_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.messageTrackingLogFilePath_ = newValue;
			return;
		}
		localStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.messageTrackingLogFilePath_, newValue);
	}

	public static final Integer jdoGetmodifier_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.modifier_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.modifier_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 16))
			return jdoThis.modifier_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.modifier_);
	}

	public static final void jdoSetmodifier_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.modifier_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.modifier_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.modifier_, newValue);
	}

	public static final Boolean jdoGetmonitoringEnabled_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.monitoringEnabled_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.monitoringEnabled_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 17))
			return jdoThis.monitoringEnabled_;
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.monitoringEnabled_);
	}

	public static final void jdoSetmonitoringEnabled_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.monitoringEnabled_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.monitoringEnabled_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.monitoringEnabled_, newValue);
	}

	/**
	 * Unlike the scalar fields, the list fields and the routing group never check jdoFlags.
	 * Whenever a state manager is attached, every read of these fields goes through it.
	 */
	public static final List jdoGetprotocolVirtualServers_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoStateManager == null)
			return jdoThis.protocolVirtualServers_;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 18))
			return jdoThis.protocolVirtualServers_;
		return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.protocolVirtualServers_);
	}

	/**
	 * Writes to this field also skip the flag check, so the state manager sees every replacement
	 * of the list while attached.
	 */
	public static final void jdoSetprotocolVirtualServers_(ExchangeServerJdo jdoThis, List newValue)
	{
		if (jdoThis.jdoStateManager == null)
		{
			jdoThis.protocolVirtualServers_ = newValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.protocolVirtualServers_, newValue);
	}

	public static final Integer jdoGetrelease_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.release_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.release_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 19))
			return jdoThis.release_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.release_);
	}

	public static final void jdoSetrelease_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.release_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.release_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.release_, newValue);
	}

	/**
	 * The routing-group reference follows the same rule as the list fields: it depends only on
	 * whether a state manager is attached.
	 */
	public static final ExchangeRoutingGroupJdo jdoGetroutingGroup_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoStateManager == null)
			return jdoThis.routingGroup_;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 20))
			return jdoThis.routingGroup_;
		return (ExchangeRoutingGroupJdo)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 20, jdoThis.routingGroup_);
	}

	public static final void jdoSetroutingGroup_(ExchangeServerJdo jdoThis, ExchangeRoutingGroupJdo newValue)
	{
		if (jdoThis.jdoStateManager == null)
		{
			jdoThis.routingGroup_ = newValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 20, jdoThis.routingGroup_, newValue);
	}

	public static final Integer jdoGetserverType_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.serverType_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.serverType_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 21))
			return jdoThis.serverType_;
		return (Integer)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 21, jdoThis.serverType_);
	}

	public static final void jdoSetserverType_(ExchangeServerJdo jdoThis, Integer newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.serverType_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.serverType_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 21, jdoThis.serverType_, newValue);
	}

	public static final List jdoGetstorageGroups_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoStateManager == null)
			return jdoThis.storageGroups_;
		if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 22))
			return jdoThis.storageGroups_;
		return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 22, jdoThis.storageGroups_);
	}

	public static final void jdoSetstorageGroups_(ExchangeServerJdo jdoThis, List newValue)
	{
		if (jdoThis.jdoStateManager == null)
		{
			jdoThis.storageGroups_ = newValue;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 22, jdoThis.storageGroups_, newValue);
	}

	public static final Boolean jdoGetsubjectLoggingEnabled_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.subjectLoggingEnabled_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.subjectLoggingEnabled_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 23))
			return jdoThis.subjectLoggingEnabled_;
		return (Boolean)localStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.subjectLoggingEnabled_);
	}

	public static final void jdoSetsubjectLoggingEnabled_(ExchangeServerJdo jdoThis, Boolean newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.subjectLoggingEnabled_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.subjectLoggingEnabled_ = newValue;
			return;
		}
		localStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.subjectLoggingEnabled_, newValue);
	}

	public static final String jdoGetversionString_(ExchangeServerJdo jdoThis)
	{
		if (jdoThis.jdoFlags <= 0)
			return jdoThis.versionString_;
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
			return jdoThis.versionString_;
		if (localStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 24))
			return jdoThis.versionString_;
		return localStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.versionString_);
	}

	public static final void jdoSetversionString_(ExchangeServerJdo jdoThis, String newValue)
	{
		if (jdoThis.jdoFlags == 0)
		{
			jdoThis.versionString_ = newValue;
			return;
		}
		StateManager localStateManager = jdoThis.jdoStateManager;
		if (localStateManager == null)
		{
			jdoThis.versionString_ = newValue;
			return;
		}
		localStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.versionString_, newValue);
	}

	/**
	 * jdoPreSerialize lets an attached state manager load the persistent fields before the default
	 * write. Without it, fields that were never loaded would be written with whatever the instance
	 * currently holds.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * Under JDO the state manager and flags are transient, so a deserialized copy has no state
	 * manager and zero flags. Its accessors then read and write the fields directly.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}
}
