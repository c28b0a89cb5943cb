package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent workflow runtime record. The state manager reaches each field by number through the
 * switches below and the static accessors. The only key field is pk_, held in a
 * WorkflowRuntimeJdoKey.
 */
public class WorkflowRuntimeJdo extends BaseJdo implements WorkflowRuntime, PersistenceCapable {

	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public Long runtimeId_;
	public String name_;
	public Integer taskCount_;
	public List transitions_;
	public Long startTime_;
	public Long dueTime_;
	public Long errorTime_;
	public Boolean simulation_;
	public List tasks_;
	public Integer errorCount_;
	public Long rollbackTime_;
	public Integer status_;
	public List startTasks_;
	public Long abortedTime_;
	public Long completionTime_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a Java-deserialized copy starts with no state manager and flags 0. Its
	 * accessors then read and write the fields directly.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;


	/**
	 * Checks whether a stored, versioned instance with this object's guid exists.
	 * 
	 * @param tac
	 *            context of this request.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext tac) {
	
		// Rows with version_ 0 are excluded, so only versioned stored instances with this guid
		// count.
		String jdoFilter = "guid_ == guidParam && version_ != 0";
		String jdoParameterDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
        WorkflowRuntimeJdo exists = (WorkflowRuntimeJdo)runQuerySingle(jdoFilter, jdoParameterDecl, paramList, WorkflowRuntimeJdo.class,  tac.getPersistenceManager(), true);
		// A null result means no match was found and gives false.
		if ( null != exists){
			return true;
		}else{
			return false;
		}
	}


	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * need no try block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
		WorkflowRuntimeJdo jdo = new WorkflowRuntimeJdo();
		jdo.jdoStateManager = stateManager;
		// Flag 1 makes the static getters consult the state manager, so a fresh managed instance
		// has its fields loaded on first access.
		jdo.jdoFlags = 1;
		// Only pk_ is taken from the id. The cast inside throws ClassCastException if the id is
		// not a WorkflowRuntimeJdoKey.
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		WorkflowRuntimeJdo jdo = new WorkflowRuntimeJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Must match the switch cases, relative 0 to 36. Numbers follow the order of the field names,
	 * with CDMSource_ first. Adding a persistent field shifts later numbers in every switch, in
	 * the key methods and in the accessors.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 37;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Field numbers count across the class hierarchy. For example, with 3 inherited fields,
		// absolute 26 gives relative 23, which is pk_. A negative result is not a field of this
		// class and is rejected.
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		} else {
			switch (relativeField) {
			case 0:
				CDMSource_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 1:
				this.abortedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 2:
				this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 3:
				this.attrPrios_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 4:
				this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 5:
				this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 6:
				this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 7:
				this.completionTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 8:
				this.contextIp_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 9:
				this.createdBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 10:
				// deleted_ is a primitive boolean and uses the boolean variant, unlike the
				// object-typed simulation_ at case 28.
				this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
				return;
			case 11:
				this.description_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 12:
				this.displayName_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 13:
				this.dueTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 14:
				this.errorCount_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 15:
				this.errorTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 16:
				// The state manager returns the stored array itself. It is assigned without
				// copying.
				this.extendedAttributes_ = (byte[])((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
				return;
			case 17:
				this.guid_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 18:
				this.label_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 19:
				this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 20:
				this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 21:
				this.name_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 22:
				this.objectType_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 23:
				this.pk_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 24:
				this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
				return;
			case 25:
				this.rollbackTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 26:
				// runId_ and version_ are primitive longs, so they use the long variants and
				// cannot be null.
				this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			case 27:
				this.runtimeId_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 28:
				this.simulation_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 29:
				this.sourceToken_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 30:
				this.startTasks_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 31:
				this.startTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 32:
				this.status_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 33:
				this.taskCount_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 34:
				this.tasks_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 35:
				this.transitions_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 36:
				this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		// Fields are replaced in array order, and an empty array does nothing. An unknown number
		// throws midway and leaves the earlier fields already replaced.
		for(int index = 0; index < fieldNumbers.length; ++index) {
			this.jdoReplaceField(fieldNumbers[index]);
		}

	}

	public void jdoProvideField(int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		} else {
			switch (relativeField) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
				return;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, abortedTime_);
				return;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
				return;
			case 3:
				jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
				return;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				return;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				return;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				return;
			case 7:
				jdoStateManager.providedObjectField(this, fieldNumber, completionTime_);
				return;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				return;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				return;
			case 10:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				return;
			case 11:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				return;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				return;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, dueTime_);
				return;
			case 14:
				jdoStateManager.providedObjectField(this, fieldNumber, errorCount_);
				return;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber, errorTime_);
				return;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				return;
			case 17:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				return;
			case 18:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				return;
			case 19:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				return;
			case 20:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				return;
			case 21:
				jdoStateManager.providedStringField(this, fieldNumber, name_);
				return;
			case 22:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				return;
			case 23:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				return;
			case 24:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				return;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber, rollbackTime_);
				return;
			case 26:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				return;
			case 27:
				jdoStateManager.providedObjectField(this, fieldNumber, runtimeId_);
				return;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, simulation_);
				return;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				return;
			case 30:
				jdoStateManager.providedObjectField(this, fieldNumber, startTasks_);
				return;
			case 31:
				jdoStateManager.providedObjectField(this, fieldNumber, startTime_);
				return;
			case 32:
				jdoStateManager.providedObjectField(this, fieldNumber, status_);
				return;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber, taskCount_);
				return;
			case 34:
				jdoStateManager.providedObjectField(this, fieldNumber, tasks_);
				return;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber, transitions_);
				return;
			case 36:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		// Fields are handed over in array order, and an empty array does nothing. An unknown
		// number throws after the earlier fields were already provided.
		for(int index = 0; index < fieldNumbers.length; ++index) {
			this.jdoProvideField(fieldNumbers[index]);
		}

	}

	protected void jdoCopyField(WorkflowRuntimeJdo other, int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		} else {
			switch (relativeField) {
			case 0:
				this.CDMSource_ = other.CDMSource_;
				return;
			case 1:
				this.abortedTime_ = other.abortedTime_;
				return;
			case 2:
				this.adminState_ = other.adminState_;
				return;
			case 3:
				this.attrPrios_ = other.attrPrios_;
				return;
			case 4:
				this.bidiFlag_ = other.bidiFlag_;
				return;
			case 5:
				this.bidiFormat_ = other.bidiFormat_;
				return;
			case 6:
				this.cmdbSource_ = other.cmdbSource_;
				return;
			case 7:
				this.completionTime_ = other.completionTime_;
				return;
			case 8:
				this.contextIp_ = other.contextIp_;
				return;
			case 9:
				this.createdBy_ = other.createdBy_;
				return;
			case 10:
				this.deleted_ = other.deleted_;
				return;
			case 11:
				this.description_ = other.description_;
				return;
			case 12:
				this.displayName_ = other.displayName_;
				return;
			case 13:
				this.dueTime_ = other.dueTime_;
				return;
			case 14:
				this.errorCount_ = other.errorCount_;
				return;
			case 15:
				this.errorTime_ = other.errorTime_;
				return;
			case 16:
				// This is a reference copy, so both instances share the same array afterwards. The
				// list fields are shared the same way.
				this.extendedAttributes_ = other.extendedAttributes_;
				return;
			case 17:
				this.guid_ = other.guid_;
				return;
			case 18:
				this.label_ = other.label_;
				return;
			case 19:
				this.lastModifiedBy_ = other.lastModifiedBy_;
				return;
			case 20:
				this.lastModifiedTime_ = other.lastModifiedTime_;
				return;
			case 21:
				this.name_ = other.name_;
				return;
			case 22:
				this.objectType_ = other.objectType_;
				return;
			case 23:
				this.pk_ = other.pk_;
				return;
			case 24:
				this.priority_ = other.priority_;
				return;
			case 25:
				this.rollbackTime_ = other.rollbackTime_;
				return;
			case 26:
				this.runId_ = other.runId_;
				return;
			case 27:
				this.runtimeId_ = other.runtimeId_;
				return;
			case 28:
				this.simulation_ = other.simulation_;
				return;
			case 29:
				this.sourceToken_ = other.sourceToken_;
				return;
			case 30:
				this.startTasks_ = other.startTasks_;
				return;
			case 31:
				this.startTime_ = other.startTime_;
				return;
			case 32:
				this.status_ = other.status_;
				return;
			case 33:
				this.taskCount_ = other.taskCount_;
				return;
			case 34:
				this.tasks_ = other.tasks_;
				return;
			case 35:
				this.transitions_ = other.transitions_;
				return;
			case 36:
				this.version_ = other.version_;
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoCopyFields(Object source, int[] fieldNumbers) {
		WorkflowRuntimeJdo other = (WorkflowRuntimeJdo)source;
		// Both instances must share one state manager. Two unmanaged instances pass this test and
		// then fail the next one with IllegalStateException.
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		} else if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		} else {
			for(int index = 0; index < fieldNumbers.length; ++index) {
				this.jdoCopyField(other, fieldNumbers[index]);
			}

		}
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// Without a state manager the instance is unmanaged. It then has no persistence manager or
		// id, and every status query below returns false.
		return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		// An unmanaged instance has nothing to prepare before serialization.
		if (this.jdoStateManager != null) {
			this.jdoStateManager.preSerialize(this);
		}

	}

	public void jdoMakeDirty(String fieldName) {
		// Without a state manager there is nothing to mark dirty, and the call is ignored.
		if (this.jdoStateManager != null) {
			this.jdoStateManager.makeDirty(this, fieldName);
		}

	}

	public void jdoReplaceFlags() {
		// The flags stay as they are while no state manager is attached.
		if (this.jdoStateManager != null) {
			this.jdoFlags = (byte)this.jdoStateManager.replacingFlags(this);
		}
	}

	/**
	 * Synchronized so that two replacements cannot interleave. A managed instance lets its current
	 * state manager decide on the replacement. An unmanaged one needs SET_STATE_MANAGER when a
	 * security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
		} else {
			SecurityManager securityManager = System.getSecurityManager();
			if (securityManager != null) {
				securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}

			this.jdoStateManager = stateManager;
		}
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		// 23 is the relative number of pk_ and must stay in step with case 23 in the switches.
		key.pk_ = supplier.fetchStringField(23 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		key.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		// Same relative number 23 for pk_ as in the switches.
		consumer.storeStringField(23 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		this.pk_ = key.pk_;
	}

	public Object jdoNewObjectIdInstance(String keyString) {
		// Builds the key from its string form. Parsing is left to WorkflowRuntimeJdoKey.
		return new WorkflowRuntimeJdoKey(keyString);
	}

	public Object jdoNewObjectIdInstance() {
		return new WorkflowRuntimeJdoKey();
	}

	public static final String jdoGetCDMSource_(WorkflowRuntimeJdo jdo) {
		// Flags of 0 or below allow a direct read from memory. A positive flag, such as the 1 set
		// by jdoNewInstance, sends the read to the state manager, which can load the field first.
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		} else {
			int fieldNumber = jdoInheritedFieldCount + 0;
			// A loaded field is returned as is. Otherwise the state manager is passed the current
			// value and returns the one to use.
			return jdo.jdoStateManager.isLoaded(jdo, fieldNumber) ? jdo.CDMSource_ : jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.CDMSource_);
		}
	}

	public static final void jdoSetCDMSource_(WorkflowRuntimeJdo jdo, String value) {
		// Writes skip the state manager only when the flags are exactly 0. A flag of -1 lets the
		// getter read directly but still routes writes through the state manager, so the change is
		// recorded.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = value;
		} else {
			// The field is not assigned here. The state manager receives the old and new values
			// and is responsible for storing the new one.
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
		}
	}

	public static final Long jdoGetabortedTime_(WorkflowRuntimeJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.abortedTime_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.abortedTime_;
		} else {
			int fieldNumber = jdoInheritedFieldCount + 1;
			return jdo.jdoStateManager.isLoaded(jdo, fieldNumber) ? jdo.abortedTime_ : (Long)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.abortedTime_);
		}
	}

	public static final void jdoSetabortedTime_(WorkflowRuntimeJdo jdo, Long value) {
		if (jdo.jdoFlags == 0) {
			jdo.abortedTime_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.abortedTime_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.abortedTime_, value);
		}
	}

	public static final Integer jdoGetadminState_(WorkflowRuntimeJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		} else {
			int fieldNumber = jdoInheritedFieldCount + 2;
			return jdo.jdoStateManager.isLoaded(jdo, fieldNumber) ? jdo.adminState_ : (Integer)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.adminState_);
		}
	}

	public static final void jdoSetadminState_(WorkflowRuntimeJdo jdo, Integer value) {
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.adminState_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, value);
		}
	}

}
