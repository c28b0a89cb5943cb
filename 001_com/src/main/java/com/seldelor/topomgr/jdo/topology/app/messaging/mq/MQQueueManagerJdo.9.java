package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;

/**
 * Persistent state of a queue manager. Each persistent field has a local index from 0 to 37, and
 * the index follows the alphabetical order of the field names, not the order they are declared in.
 * Uppercase sorts first, so SSLKeyRepository_ is 0 and triggerInterval_ is 37. Adding or removing
 * a field means renumbering all three switches and the count in jdoGetManagedFieldCount.
 */
public class MQQueueManagerJdo extends AppServerJdo
        implements MQQueueManager, javax.jdo.spi.PersistenceCapable {
	public java.lang.String SSLKeyRepository_;

	public java.lang.String logDefaultPath_;

	public java.lang.String deadLetterQueue_;

	public java.util.List nameList_;

	public java.util.List queues_;

	public java.util.List service_;

	public java.util.List authInfo_;

	public java.util.List clusters_;

	public java.util.List storageClass_;

	public java.lang.String dataPath_;

	public java.lang.String clusterWorkloadUseQueue_;

	public java.util.List process_;

	public java.util.List mqsenderchannel_;

	public java.lang.Boolean defautlQueue_;

	public java.util.List bufferPool_;

	public java.util.List channels_;

	public java.util.List mqinstallableservice_;

	public java.lang.Integer queueManagerStatus_;

	public java.lang.Boolean startCommandServer_;

	public java.util.List listeners_;

	public java.lang.Integer logWriteIntegrity_;

	public java.lang.Boolean channelAutoDefinition_;

	public java.util.List pageSet_;

	public java.lang.String repository_;

	public java.lang.String repositoryType_;

	public java.lang.Long triggerInterval_;

	public java.lang.String repositoryNameList_;

	public MQInstallationJdo installation_;

	public java.lang.String exitsDefaultPath_;

	public java.util.List mqreceiverchannel_;

	public java.lang.Boolean startChannelInitiator_;

	public java.lang.String exitsDefaultPath64_;

	public java.lang.String queueManagerIdentifier_;

	public java.util.List exitLocal_;

	public java.lang.Long maxMessageLength_;

	public java.lang.Boolean default_;

	public java.lang.Boolean system_;

	public java.lang.Boolean isValid_;

	/**
	 * Offset between absolute field numbers and this class's local indexes. Any number below it
	 * belongs to a superclass. For example, if it were 40, field 40 would be SSLKeyRepository_ and
	 * field 77 would be triggerInterval_.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * True when a row with this object's guid has a nonzero version. Rows with version 0 never
	 * count, so an object stored only at version 0 reports false.
	 */
	public boolean versionedJdoExists(TopologyActionContext context) {
		String jdoQuery = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List jdoParam = new Vector();
		// The guid is read through the inherited accessor rather than the raw field, so a value
		// the state manager has not loaded yet is still fetched.
		jdoParam.add(AppServerJdo.jdoGetguid_(this));
		Object version = runQuerySingle(jdoQuery, params, jdoParam, MQQueueManagerJdo.class, context.getPersistenceManager(), true);
		return (version != null);
	}
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * resolving class literals need no try block. Only the message is carried over, not the cause.
	 */
	static  Class  class$(String paramString)  {
		try  {
			return Class.forName(paramString);
		}  catch  (ClassNotFoundException localClassNotFoundException)  {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
	/**
	 * Builds a managed instance for the state manager. Flag 1 makes the flag-checking accessors
	 * below go through the state manager for both reads and writes.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager, Object key) {
		MQQueueManagerJdo myClass = new MQQueueManagerJdo();
		myClass.jdoStateManager = stateManager;
		myClass.jdoFlags = 1;
		// Key fields come from the object id, so the new instance has the same identity as the id
		// it was built for.
		myClass.jdoCopyKeyFieldsFromObjectId(key);
		return myClass;
	}
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager) { 
		MQQueueManagerJdo myClass = new MQQueueManagerJdo();
		myClass.jdoStateManager = stateManager;
		myClass.jdoFlags = 1;
		return myClass;
	}
	protected static int jdoGetManagedFieldCount() {
		// 38 covers local indexes 0 to 37. It must equal the number of cases in each switch, or
		// some field numbers will hit the default and throw.
		return 38 + AppServerJdo.jdoGetManagedFieldCount();
	}
	public void jdoReplaceField(int fieldNumber) {
		// A negative local index is a superclass field, so it is passed up unchanged with its
		// absolute number.
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (fieldNumber - jdoInheritedFieldCount) {
			case 0:
				// String fields use the String-specific replacing call. Every other type uses the
				// Object call and is cast to the field's declared type.
				this.SSLKeyRepository_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 1:
				this.authInfo_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 2:
				this.bufferPool_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 3:
				this.channelAutoDefinition_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber));
				break;
			case 4:
				this.channels_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 5:
				this.clusterWorkloadUseQueue_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 6:
				this.clusters_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 7:
				this.dataPath_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 8:
				this.deadLetterQueue_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 9:
				this.default_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 10:
				this.defautlQueue_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 11:
				this.exitLocal_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 12:
				this.exitsDefaultPath64_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 13:
				this.exitsDefaultPath_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 14:
				this.installation_ = ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo) jdoStateManager
					.replacingObjectField(this, fieldNumber));
				break;
			case 15:
				this.isValid_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 16:
				this.listeners_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 17:
				this.logDefaultPath_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 18:
				this.logWriteIntegrity_ = ((java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 19:
				this.maxMessageLength_ = ((java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 20:
				this.mqinstallableservice_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 21:
				this.mqreceiverchannel_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 22:
				this.mqsenderchannel_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 23:
				this.nameList_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 24:
				this.pageSet_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 25:
				this.process_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 26:
				this.queueManagerIdentifier_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 27:
				this.queueManagerStatus_ = ((java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 28:
				this.queues_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 29:
				this.repositoryNameList_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 30:
				this.repositoryType_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 31:
				this.repository_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 32:
				this.service_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 33:
				this.startChannelInitiator_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber));
				break;
			case 34:
				this.startCommandServer_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 35:
				this.storageClass_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 36:
				this.system_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 37:
				this.triggerInterval_ = ((java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			// A number past 37 is not a field of this class. It is rejected instead of being
			// ignored.
			default:
				throw new IllegalArgumentException();
		}
	}
	/**
	 * Fields are replaced in array order. An invalid number throws partway through, and the fields
	 * before it stay replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int field = 0; field < fieldNumbers.length; field++)
			jdoReplaceField(fieldNumbers[field]);
	}
	/**
	 * Mirrors jdoReplaceField with the same index mapping, handing the current value to the state
	 * manager instead of taking a new one.
	 */
	public void jdoProvideField(int fieldNumber) {
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (fieldNumber - jdoInheritedFieldCount) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber, this.SSLKeyRepository_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, this.authInfo_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bufferPool_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber, this.channelAutoDefinition_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, this.channels_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, this.clusterWorkloadUseQueue_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, fieldNumber, this.clusters_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, this.dataPath_);
				break;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber, this.deadLetterQueue_);
				break;
			case 9:
				jdoStateManager.providedObjectField(this, fieldNumber, this.default_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber, this.defautlQueue_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, this.exitLocal_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, this.exitsDefaultPath64_);
				break;
			case 13:
				jdoStateManager.providedStringField(this, fieldNumber, this.exitsDefaultPath_);
				break;
			case 14:
				jdoStateManager.providedObjectField(this, fieldNumber, this.installation_);
				break;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber, this.isValid_);
				break;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber, this.listeners_);
				break;
			case 17:
				jdoStateManager.providedStringField(this, fieldNumber, this.logDefaultPath_);
				break;
			case 18:
				jdoStateManager.providedObjectField(this, fieldNumber, this.logWriteIntegrity_);
				break;
			case 19:
				jdoStateManager.providedObjectField(this, fieldNumber, this.maxMessageLength_);
				break;
			case 20:
				jdoStateManager.providedObjectField(this, fieldNumber, this.mqinstallableservice_);
				break;
			case 21:
				jdoStateManager.providedObjectField(this, fieldNumber, this.mqreceiverchannel_);
				break;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber, this.mqsenderchannel_);
				break;
			case 23:
				jdoStateManager.providedObjectField(this, fieldNumber, this.nameList_);
				break;
			case 24:
				jdoStateManager.providedObjectField(this, fieldNumber, this.pageSet_);
				break;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber, this.process_);
				break;
			case 26:
				jdoStateManager.providedStringField(this, fieldNumber, this.queueManagerIdentifier_);
				break;
			case 27:
				jdoStateManager.providedObjectField(this, fieldNumber, this.queueManagerStatus_);
				break;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, this.queues_);
				break;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, this.repositoryNameList_);
				break;
			case 30:
				jdoStateManager.providedStringField(this, fieldNumber, this.repositoryType_);
				break;
			case 31:
				jdoStateManager.providedStringField(this, fieldNumber, this.repository_);
				break;
			case 32:
				jdoStateManager.providedObjectField(this, fieldNumber, this.service_);
				break;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber, this.startChannelInitiator_);
				break;
			case 34:
				jdoStateManager.providedObjectField(this, fieldNumber, this.startCommandServer_);
				break;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber, this.storageClass_);
				break;
			case 36:
				jdoStateManager.providedObjectField(this, fieldNumber, this.system_);
				break;
			case 37:
				jdoStateManager.providedObjectField(this, fieldNumber, this.triggerInterval_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int field = 0; field < fieldNumbers.length; field++)
			jdoProvideField(fieldNumbers[field]);
	}
	/**
	 * Copies references, not contents. After the copy, both instances share the same List and
	 * MQInstallationJdo objects.
	 */
	protected void jdoCopyField(MQQueueManagerJdo parent, int fieldNumber) {
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(parent, fieldNumber);
			return;
		}
		switch (fieldNumber - jdoInheritedFieldCount) {
			case 0:
				this.SSLKeyRepository_ = parent.SSLKeyRepository_;
				break;
			case 1:
				this.authInfo_ = parent.authInfo_;
				break;
			case 2:
				this.bufferPool_ = parent.bufferPool_;
				break;
			case 3:
				this.channelAutoDefinition_ = parent.channelAutoDefinition_;
				break;
			case 4:
				this.channels_ = parent.channels_;
				break;
			case 5:
				this.clusterWorkloadUseQueue_ = parent.clusterWorkloadUseQueue_;
				break;
			case 6:
				this.clusters_ = parent.clusters_;
				break;
			case 7:
				this.dataPath_ = parent.dataPath_;
				break;
			case 8:
				this.deadLetterQueue_ = parent.deadLetterQueue_;
				break;
			case 9:
				this.default_ = parent.default_;
				break;
			case 10:
				this.defautlQueue_ = parent.defautlQueue_;
				break;
			case 11:
				this.exitLocal_ = parent.exitLocal_;
				break;
			case 12:
				this.exitsDefaultPath64_ = parent.exitsDefaultPath64_;
				break;
			case 13:
				this.exitsDefaultPath_ = parent.exitsDefaultPath_;
				break;
			case 14:
				this.installation_ = parent.installation_;
				break;
			case 15:
				this.isValid_ = parent.isValid_;
				break;
			case 16:
				this.listeners_ = parent.listeners_;
				break;
			case 17:
				this.logDefaultPath_ = parent.logDefaultPath_;
				break;
			case 18:
				this.logWriteIntegrity_ = parent.logWriteIntegrity_;
				break;
			case 19:
				this.maxMessageLength_ = parent.maxMessageLength_;
				break;
			case 20:
				this.mqinstallableservice_ = parent.mqinstallableservice_;
				break;
			case 21:
				this.mqreceiverchannel_ = parent.mqreceiverchannel_;
				break;
			case 22:
				this.mqsenderchannel_ = parent.mqsenderchannel_;
				break;
			case 23:
				this.nameList_ = parent.nameList_;
				break;
			case 24:
				this.pageSet_ = parent.pageSet_;
				break;
			case 25:
				this.process_ = parent.process_;
				break;
			case 26:
				this.queueManagerIdentifier_ = parent.queueManagerIdentifier_;
				break;
			case 27:
				this.queueManagerStatus_ = parent.queueManagerStatus_;
				break;
			case 28:
				this.queues_ = parent.queues_;
				break;
			case 29:
				this.repositoryNameList_ = parent.repositoryNameList_;
				break;
			case 30:
				this.repositoryType_ = parent.repositoryType_;
				break;
			case 31:
				this.repository_ = parent.repository_;
				break;
			case 32:
				this.service_ = parent.service_;
				break;
			case 33:
				this.startChannelInitiator_ = parent.startChannelInitiator_;
				break;
			case 34:
				this.startCommandServer_ = parent.startCommandServer_;
				break;
			case 35:
				this.storageClass_ = parent.storageClass_;
				break;
			case 36:
				this.system_ = parent.system_;
				break;
			case 37:
				this.triggerInterval_ = parent.triggerInterval_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	/**
	 * The cast throws ClassCastException for any other type. The state manager check comes first,
	 * so two unmanaged instances pass it and then fail the null check with IllegalStateException.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		MQQueueManagerJdo parent = (MQQueueManagerJdo) other;
		// Copying is only allowed between instances owned by the same state manager.
		if (parent.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int field = 0; field < fieldNumbers.length; field++)
			jdoCopyField(parent, fieldNumbers[field]);
	}
	/**
	 * With flags at or below 0, no state manager, or the field already loaded, the raw field is
	 * returned. Otherwise the state manager supplies the value, with the current field passed in
	 * as the fallback.
	 */
	public static final java.lang.String jdoGetSSLKeyRepository_(MQQueueManagerJdo user) {
		if ((user.jdoFlags <= 0) || (user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 0))) {
			return user.SSLKeyRepository_;
		}
		// The absolute number is the offset plus the local index, which is the same numbering the
		// switches above use.
		return ((java.lang.String) user.jdoStateManager.getStringField(user, jdoInheritedFieldCount + 0, user.SSLKeyRepository_));
	}
	/**
	 * A direct write happens only when flags are 0 or there is no state manager. Otherwise the old
	 * and new values both go to the state manager so it can record the change.
	 */
	public static final void jdoSetSSLKeyRepository_(MQQueueManagerJdo user, java.lang.String value) {
		if ((user.jdoFlags == 0) || (user.jdoStateManager == null)) {
			user.SSLKeyRepository_ = value;
		} else {
			user.jdoStateManager.setStringField(user, jdoInheritedFieldCount + 0, user.SSLKeyRepository_, value);
		}
	}
	/**
	 * List accessors ignore jdoFlags and only check for a state manager and whether the field is
	 * loaded. A managed instance therefore always goes through the state manager for an unloaded
	 * list, whatever the flag value.
	 */
	public static final java.util.List jdoGetauthInfo_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 1))) {
			return user.authInfo_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 1, user.authInfo_));
	}
	/**
	 * Unlike the String and Boolean setters, this setter writes directly only when there is no
	 * state manager. Flag 0 alone does not skip the state manager.
	 */
	public static final void jdoSetauthInfo_(MQQueueManagerJdo user, java.util.List value) {
		if (user.jdoStateManager == null) {
			user.authInfo_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 1, user.authInfo_, value);
		}
	}
	public static final java.util.List jdoGetbufferPool_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 2))) {
			return user.bufferPool_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 2, user.bufferPool_));
	}
	public static final void jdoSetbufferPool_(MQQueueManagerJdo user, java.util.List value) {
		if (user.jdoStateManager == null) {
			user.bufferPool_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 2, user.bufferPool_, value);
		}
	}
	/**
	 * Boolean fields follow the same flag rules as the String accessors: they read directly at
	 * flags at or below 0 and write directly at flags equal to 0.
	 */
	public static final java.lang.Boolean jdoGetchannelAutoDefinition_(MQQueueManagerJdo user) {
		if ((user.jdoFlags <= 0) || (user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 3))) {
			return user.channelAutoDefinition_;
		}
		return ((java.lang.Boolean) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 3, user.channelAutoDefinition_));
	}
	public static final void jdoSetchannelAutoDefinition_(MQQueueManagerJdo user, java.lang.Boolean value) {
		if ((user.jdoFlags == 0) || (user.jdoStateManager == null)) {
			user.channelAutoDefinition_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 3, user.channelAutoDefinition_, value);
		}
	}
	public static final java.util.List jdoGetchannels_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 4))) {
			return user.channels_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 4, user.channels_));
	}
	public static final void jdoSetchannels_(MQQueueManagerJdo user, java.util.List value) {
		if (user.jdoStateManager == null) {
			user.channels_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 4, user.channels_, value);
		}
	}
	public static final java.lang.String jdoGetclusterWorkloadUseQueue_(MQQueueManagerJdo user) {
		if ((user.jdoFlags <= 0) || (user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 5))) {
			return user.clusterWorkloadUseQueue_;
		}
		return ((java.lang.String) user.jdoStateManager.getStringField(user, jdoInheritedFieldCount + 5, user.clusterWorkloadUseQueue_));
	}
	public static final void jdoSetclusterWorkloadUseQueue_(MQQueueManagerJdo user, java.lang.String value) {
		if ((user.jdoFlags == 0) || (user.jdoStateManager == null)) {
			user.clusterWorkloadUseQueue_ = value;
		} else {
			user.jdoStateManager.setStringField(user, jdoInheritedFieldCount + 5, user.clusterWorkloadUseQueue_, value);
		}
	}
	public static final java.util.List jdoGetclusters_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 6))) {
			return user.clusters_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 6, user.clusters_));
	}
}
