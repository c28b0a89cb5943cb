package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a ComputerSystem. Each persistent field has a relative number that follows
 * the ASCII order of the field names, with upper case first: CDMSource_ is 0, pk_ is 60 and
 * virtual_ is 78. The switch in jdoCopyField, the key methods and the static accessors all
 * hard-code these numbers, so adding, removing or renaming a field shifts every later number, and
 * all of those places must change together.
 */
public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem {

	/**
	 * Copies one field from obj by its absolute number. For List, array and object fields this
	 * copies the reference, so both instances then share the same list, array or related object. A
	 * number outside this class's 0..78 range, including any inherited field number below the
	 * offset, throws IllegalArgumentException.
	 */
	protected void jdoCopyField(ComputerSystemJdo obj, int index) {
		switch (index - jdoInheritedFieldCount) {
		case 0:
			CDMSource_ = obj.CDMSource_;

			return;
		case 1:
			CICategory_ = obj.CICategory_;

			return;
		case 2:
			CPUCoresEnabled_ = obj.CPUCoresEnabled_;

			return;
		case 3:
			CPUCoresInstalled_ = obj.CPUCoresInstalled_;

			return;
		case 4:
			CPUDiesEnabled_ = obj.CPUDiesEnabled_;

			return;
		case 5:
			CPUDiesInstalled_ = obj.CPUDiesInstalled_;

			return;
		case 6:
			CPUSpeed_ = obj.CPUSpeed_;

			return;
		case 7:
			CPUType_ = obj.CPUType_;

			return;
		case 8:
			CPU_ = obj.CPU_;

			return;
		case 9:
			FCPorts_ = obj.FCPorts_;

			return;
		case 10:
			OSInstalled_ = obj.OSInstalled_;

			return;
		case 11:
			OSRunning_ = obj.OSRunning_;

			return;
		case 12:
			ROMVersion_ = obj.ROMVersion_;

			return;
		case 13:
			VMID_ = obj.VMID_;

			return;
		case 14:
			ZReportfiles_ = obj.ZReportfiles_;

			return;
		case 15:
			adminState_ = obj.adminState_;

			return;
		case 16:
			architecture_ = obj.architecture_;

			return;
		case 17:
			assetID_ = obj.assetID_;

			return;
		case 18:
			assetTag_ = obj.assetTag_;

			return;
		case 19:
			attrPrios_ = obj.attrPrios_;

			return;
		case 20:
			autoStart_ = obj.autoStart_;

			return;
		case 21:
			bidiFlag_ = obj.bidiFlag_;

			return;
		case 22:
			bidiFormat_ = obj.bidiFormat_;

			return;
		case 23:
			cdpDeviceId_ = obj.cdpDeviceId_;

			return;
		case 24:
			childSystem_ = obj.childSystem_;

			return;
		case 25:
			cmdbSource_ = obj.cmdbSource_;

			return;
		case 26:
			configContents_ = obj.configContents_;

			return;
		case 27:
			configLastUpdate_ = obj.configLastUpdate_;

			return;
		case 28:
			contextIp_ = obj.contextIp_;

			return;
		case 29:
			controllers_ = obj.controllers_;

			return;
		case 30:
			createdBy_ = obj.createdBy_;

			return;
		case 31:
			deleted_ = obj.deleted_;

			return;
		case 32:
			description_ = obj.description_;

			return;
		case 33:
			devices_ = obj.devices_;

			return;
		case 34:
			displayName_ = obj.displayName_;

			return;
		case 35:
			extendedAttributes_ = obj.extendedAttributes_;

			return;
		case 36:
			fileSystems_ = obj.fileSystems_;

			return;
		case 37:
			fqdn_ = obj.fqdn_;

			return;
		case 38:
			functions_ = obj.functions_;

			return;
		case 39:
			guid_ = obj.guid_;

			return;
		case 40:
			hostSystem_ = obj.hostSystem_;

			return;
		case 41:
			ipInterfaces_ = obj.ipInterfaces_;

			return;
		case 42:
			isVMIDanLPAR_ = obj.isVMIDanLPAR_;

			return;
		case 43:
			l2Interfaces_ = obj.l2Interfaces_;

			return;
		case 44:
			label_ = obj.label_;

			return;
		case 45:
			lastAuditState_ = obj.lastAuditState_;

			return;
		case 46:
			lastAuditTime_ = obj.lastAuditTime_;

			return;
		case 47:
			lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;

			return;
		case 48:
			lastModifiedBy_ = obj.lastModifiedBy_;

			return;
		case 49:
			lastModifiedTime_ = obj.lastModifiedTime_;

			return;
		case 50:
			lifecycleState_ = obj.lifecycleState_;

			return;
		case 51:
			managedSystemName_ = obj.managedSystemName_;

			return;
		case 52:
			manufacturer_ = obj.manufacturer_;

			return;
		case 53:
			memorySize_ = obj.memorySize_;

			return;
		case 54:
			memory_ = obj.memory_;

			return;
		case 55:
			model_ = obj.model_;

			return;
		case 56:
			name_ = obj.name_;

			return;
		case 57:
			numCPUs_ = obj.numCPUs_;

			return;
		case 58:
			objectType_ = obj.objectType_;

			return;
		case 59:
			physicalPackage_ = obj.physicalPackage_;

			return;
		case 60:
			pk_ = obj.pk_;

			return;
		case 61:
			primaryMACAddress_ = obj.primaryMACAddress_;

			return;
		case 62:
			primaryOwner_ = obj.primaryOwner_;

			return;
		case 63:
			priority_ = obj.priority_;

			return;
		case 64:
			processCapacityUnits_ = obj.processCapacityUnits_;

			return;
		case 65:
			processingCapacity_ = obj.processingCapacity_;

			return;
		case 66:
			protocolControllers_ = obj.protocolControllers_;

			return;
		case 67:
			roles_ = obj.roles_;

			return;
		case 68:
			runId_ = obj.runId_;

			return;
		case 69:
			serialNumber_ = obj.serialNumber_;

			return;
		case 70:
			signature_ = obj.signature_;

			return;
		case 71:
			siteInfo_ = obj.siteInfo_;

			return;
		case 72:
			snmpSystemGroup_ = obj.snmpSystemGroup_;

			return;
		case 73:
			sourceToken_ = obj.sourceToken_;

			return;
		case 74:
			systemBoardUUID_ = obj.systemBoardUUID_;

			return;
		case 75:
			systemId_ = obj.systemId_;

			return;
		case 76:
			type_ = obj.type_;

			return;
		case 77:
			version_ = obj.version_;

			return;
		case 78:
			virtual_ = obj.virtual_;

			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copies the listed fields from another instance. Both instances must be managed by the same
	 * state manager. A different manager throws IllegalArgumentException. When both have none, the
	 * first check passes and the null check throws IllegalStateException. An object of another
	 * type fails the cast with ClassCastException. Fields listed before a bad number stay copied.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		ComputerSystemJdo theObj = (ComputerSystemJdo) obj;
		if (theObj.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		// An empty array copies nothing and raises no error.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(theObj, fieldNumbers[i]);
		}
	}

	/**
	 * The version of this instance.
	 */
	public long version_;

	/**
	 * The pk of this instance.
	 * 
	 * @key
	 */
	public String pk_;

	/**
	 * The deleted of this instance.
	 */
	public boolean deleted_;

	/**
	 * The runId of this instance.
	 */
	public long runId_;

	/**
	 * The priority of this instance.
	 */
	public int priority_;

	/**
	 * The createdBy of this instance.
	 */
	public String createdBy_;

	/**
	 * The lastModifiedTime of this instance.
	 */
	public Long lastModifiedTime_;

	/**
	 * The lastModifiedBy of this instance.
	 */
	public String lastModifiedBy_;

	/**
	 * The displayName of this instance.
	 */
	public String displayName_;

	/**
	 * The attrPrios of this instance.
	 */
	public String attrPrios_;

	/**
	 * The devices of this instance.
	 */
	public List devices_;

	/**
	 * The CPUDiesInstalled of this instance.
	 */
	public Integer CPUDiesInstalled_;

	/**
	 * The childSystem of this instance.
	 */
	public List childSystem_;

	/**
	 * The snmpSystemGroup of this instance.
	 */
	public SnmpSystemGroupJdo snmpSystemGroup_;

	/**
	 * The l2Interfaces of this instance.
	 */
	public List l2Interfaces_;

	/**
	 * The manufacturer of this instance.
	 */
	public String manufacturer_;

	/**
	 * The CPUCoresInstalled of this instance.
	 */
	public Integer CPUCoresInstalled_;

	/**
	 * The controllers of this instance.
	 */
	public List controllers_;

	/**
	 * The CPUSpeed of this instance.
	 */
	public Long CPUSpeed_;

	/**
	 * The memory of this instance.
	 */
	public MemoryJdo memory_;

	/**
	 * The siteInfo of this instance.
	 */
	public SiteInfoJdo siteInfo_;

	/**
	 * The fqdn of this instance.
	 */
	public String fqdn_;

	/**
	 * The CPUCoresEnabled of this instance.
	 */
	public Integer CPUCoresEnabled_;

	/**
	 * The FCPorts of this instance.
	 */
	public List FCPorts_;

	/**
	 * The hostSystem of this instance.
	 */
	public ComputerSystemJdo hostSystem_;

	/**
	 * The OSInstalled of this instance.
	 */
	public List OSInstalled_;

	/**
	 * The physicalPackage of this instance.
	 */
	public PhysicalPackageJdo physicalPackage_;

	/**
	 * The memorySize of this instance.
	 */
	public Long memorySize_;

	/**
	 * The functions of this instance.
	 */
	public List functions_;

	/**
	 * The ipInterfaces of this instance.
	 */
	public List ipInterfaces_;

	/**
	 * The signature of this instance.
	 */
	public String signature_;

	/**
	 * The processingCapacity of this instance.
	 */
	public Float processingCapacity_;

	/**
	 * The VMID of this instance.
	 */
	public String VMID_;

	/**
	 * The systemId of this instance.
	 */
	public String systemId_;

	/**
	 * The name of this instance.
	 */
	public String name_;

	/**
	 * The configContents of this instance.
	 */
	public List configContents_;

	/**
	 * The primaryMACAddress of this instance.
	 */
	public String primaryMACAddress_;

	/**
	 * The ROMVersion of this instance.
	 */
	public String ROMVersion_;

	/**
	 * The CPUDiesEnabled of this instance.
	 */
	public Integer CPUDiesEnabled_;

	/**
	 * The OSRunning of this instance.
	 */
	public OperatingSystemJdo OSRunning_;

	/**
	 * The systemBoardUUID of this instance.
	 */
	public String systemBoardUUID_;

	/**
	 * The CPUType of this instance.
	 */
	public String CPUType_;

	/**
	 * The processCapacityUnits of this instance.
	 */
	public Integer processCapacityUnits_;

	/**
	 * The numCPUs of this instance.
	 */
	public Integer numCPUs_;

	/**
	 * The type of this instance.
	 */
	public String type_;

	/**
	 * The fileSystems of this instance.
	 */
	public List fileSystems_;

	/**
	 * The architecture of this instance.
	 */
	public String architecture_;

	/**
	 * The CPU of this instance.
	 */
	public CPUJdo CPU_;

	/**
	 * The serialNumber of this instance.
	 */
	public String serialNumber_;

	/**
	 * The isVMIDanLPAR of this instance.
	 */
	public Boolean isVMIDanLPAR_;

	/**
	 * The ZReportfiles of this instance.
	 */
	public List ZReportfiles_;

	/**
	 * The autoStart of this instance.
	 */
	public Boolean autoStart_;

	/**
	 * The cdpDeviceId of this instance.
	 */
	public String cdpDeviceId_;

	/**
	 * The model of this instance.
	 */
	public String model_;

	/**
	 * The protocolControllers of this instance.
	 */
	public List protocolControllers_;

	/**
	 * The virtual of this instance.
	 */
	public Boolean virtual_;

	/**
	 * The roles of this instance.
	 */
	public List roles_;

	/**
	 * The managedSystemName of this instance.
	 */
	public String managedSystemName_;

	/**
	 * The objectType of this instance.
	 */
	public String objectType_;

	/**
	 * The extendedAttributes of this instance.
	 */
	public byte[] extendedAttributes_;

	/**
	 * The bidiFlag of this instance.
	 */
	public Integer bidiFlag_;

	/**
	 * The description of this instance.
	 */
	public String description_;

	/**
	 * The cmdbSource of this instance.
	 */
	public String cmdbSource_;

	/**
	 * The guid of this instance.
	 */
	public String guid_;

	/**
	 * The CDMSource of this instance.
	 */
	public String CDMSource_;

	/**
	 * The adminState of this instance.
	 */
	public Integer adminState_;

	/**
	 * The sourceToken of this instance.
	 */
	public String sourceToken_;

	/**
	 * The contextIp of this instance.
	 */
	public String contextIp_;

	/**
	 * The label of this instance.
	 */
	public String label_;

	/**
	 * The bidiFormat of this instance.
	 */
	public String bidiFormat_;

	/**
	 * The configLastUpdate of this instance.
	 */
	public String configLastUpdate_;

	/**
	 * The assetTag of this instance.
	 */
	public String assetTag_;

	/**
	 * The lifecycleState of this instance.
	 */
	public Integer lifecycleState_;

	/**
	 * The lastAuditTime of this instance.
	 */
	public Long lastAuditTime_;

	/**
	 * The assetID of this instance.
	 */
	public String assetID_;

	/**
	 * The CICategory of this instance.
	 */
	public String CICategory_;

	/**
	 * The lastLifecycleStateTime of this instance.
	 */
	public Long lastLifecycleStateTime_;

	/**
	 * The primaryOwner of this instance.
	 */
	public OrganizationalEntityJdo primaryOwner_;

	/**
	 * The lastAuditState of this instance.
	 */
	public Integer lastAuditState_;

	/**
	 * Offset added to every relative field number to get the absolute number the state manager
	 * uses. For example, with an offset of 5, pk_ (relative 60) is field 65. It is static, so
	 * every instance of this class shares one numbering.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * The jdoStateManager of this instance.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * The jdoFlags of this instance.
	 */
	protected transient byte jdoFlags;

	/**
	 * The object id carries only pk_, so pk_ alone identifies an instance. Relative number 60 here
	 * must match pk_'s case in jdoCopyField.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		// The oid must be a ComputerSystemJdoKey, or the cast throws ClassCastException.
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		theOid.pk_ = fm
				.fetchStringField(jdoInheritedFieldCount + 60);
	}

	/**
	 * Reads pk_ directly, without going through the state manager or the flags.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		theOid.pk_ = pk_;
	}

	/**
	 * Pushes the key from the oid into the instance through the field consumer, using the same
	 * absolute number as jdoCopyKeyFieldsToObjectId.
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		fm
				.storeStringField(jdoInheritedFieldCount + 60,
						theOid.pk_);
	}

	/**
	 * Overwrites pk_ directly, without notifying any state manager.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		ComputerSystemJdoKey theOid = (ComputerSystemJdoKey) oid;
		pk_ = theOid.pk_;
	}

	/**
	 * The key class parses str itself; this method adds no checks of its own.
	 */
	public Object jdoNewObjectIdInstance(String str) {
		return (Object) new ComputerSystemJdoKey(str);
	}

	public Object jdoNewObjectIdInstance() {
		return (Object) new ComputerSystemJdoKey();
	}

	/**
	 * @return The persistence manager of this instance, or null if it is not managed.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// An instance with no state manager is transient and has no persistence manager.
		if (jdoStateManager == null) {
			return null;
		} else {
			return jdoStateManager.getPersistenceManager(this);
		}
	}

	/**
	 * @return The object id of this instance, or null if it is not managed.
	 */
	public Object jdoGetObjectId() {
		if (jdoStateManager == null) {
			return null;
		} else {
			return jdoStateManager.getObjectId(this);
		}
	}

	/**
	 * @return The transactional object id of this instance, or null if it is not managed.
	 */
	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) {
			return null;
		} else {
			return jdoStateManager.getTransactionalObjectId(this);
		}
	}

	/**
	 * @return Whether this instance is deleted.
	 */
	public boolean jdoIsDeleted() {
		// Every state query answers false for an instance that has no state manager.
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isDeleted(this);
		}
	}

	/**
	 * @return Whether this instance is dirty.
	 */
	public boolean jdoIsDirty() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isDirty(this);
		}
	}

	/**
	 * @return Whether this instance is new.
	 */
	public boolean jdoIsNew() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isNew(this);
		}
	}

	/**
	 * @return Whether this instance is persistent.
	 */
	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isPersistent(this);
		}
	}

	/**
	 * @return Whether this instance is transactional.
	 */
	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) {
			return false;
		} else {
			return jdoStateManager.isTransactional(this);
		}
	}

	/**
	 * Gives the state manager a chance to act before this instance is serialized. An unmanaged
	 * instance needs nothing.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		} else {
			jdoStateManager.preSerialize(this);
		}
	}

	/**
	 * impliedField names the field to mark as changed. The call is ignored while the instance is
	 * unmanaged.
	 */
	public void jdoMakeDirty(String impliedField) {
		if (jdoStateManager == null) {
			return;
		} else {
			jdoStateManager.makeDirty(this, impliedField);
		}
	}

	/**
	 * The flags stay as they are while unmanaged. They therefore keep whatever value they last
	 * had, and the accessors go on checking them.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		} else {
			jdoFlags = jdoStateManager.replacingFlags(this);
		}
	}

	/**
	 * Hands the instance to a new state manager; setting the first one needs
	 * the SET_STATE_MANAGER permission.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// Once an instance is managed, the current state manager decides the handover. It returns
		// the manager to keep, which may differ from sm.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// The permission is checked only for the first assignment, and only when a security
			// manager is installed.
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security
						.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			// sm may be null here, which leaves the instance unmanaged.
			jdoStateManager = sm;
		}
	}

	/**
	 * @return The CDMSource_ of the given instance.
	 */
	public static final java.lang.String jdoGetCDMSource_(
			ComputerSystemJdo objPC) {
		// A flag of zero or below lets the field be read directly. These are the READ_WRITE_OK and
		// READ_OK states of PersistenceCapable. Any other value sends the read through the state
		// manager, unless there is none or it reports the field as loaded.
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		// A loaded field is read straight from the instance, with no further call.
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) {
			return objPC.CDMSource_;
		}
		// The current value is passed along, and the state manager's answer is what gets returned.
		return (java.lang.String) sm.getStringField(objPC,
				jdoInheritedFieldCount + 0, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(ComputerSystemJdo objPC,
			String val) {
		// Writes go straight to the field only when the flag is exactly zero. A READ_OK (-1) flag
		// still allows direct reads but not direct writes, so that the state manager sees the
		// change.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// Only the state manager is told here. It gets both the old and the new value, and this
		// method does not assign the field itself.
		sm.setStringField(objPC, jdoInheritedFieldCount + 0,
				objPC.CDMSource_, val);
	}

	/**
	 * @return The CICategory_ of the given instance.
	 */
	public static final java.lang.String jdoGetCICategory_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CICategory_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CICategory_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) {
			return objPC.CICategory_;
		}
		return (java.lang.String) sm
				.getStringField(objPC, jdoInheritedFieldCount + 1,
						objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(ComputerSystemJdo objPC,
			java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 1,
				objPC.CICategory_, val);
	}

	/**
	 * @return The CPUCoresEnabled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUCoresEnabled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUCoresEnabled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUCoresEnabled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) {
			return objPC.CPUCoresEnabled_;
		}
		// Boxed number fields go through the object-field calls rather than the primitive ones, so
		// null stays a possible value.
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 2,
				objPC.CPUCoresEnabled_);
	}

	public static final void jdoSetCPUCoresEnabled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUCoresEnabled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUCoresEnabled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 2,
				objPC.CPUCoresEnabled_, val);
	}

	/**
	 * @return The CPUCoresInstalled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUCoresInstalled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUCoresInstalled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUCoresInstalled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) {
			return objPC.CPUCoresInstalled_;
		}
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 3,
				objPC.CPUCoresInstalled_);
	}

	public static final void jdoSetCPUCoresInstalled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUCoresInstalled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUCoresInstalled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 3,
				objPC.CPUCoresInstalled_, val);
	}

	/**
	 * @return The CPUDiesEnabled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUDiesEnabled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUDiesEnabled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUDiesEnabled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) {
			return objPC.CPUDiesEnabled_;
		}
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 4,
				objPC.CPUDiesEnabled_);
	}

	public static final void jdoSetCPUDiesEnabled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUDiesEnabled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUDiesEnabled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 4,
				objPC.CPUDiesEnabled_, val);
	}

	/**
	 * @return The CPUDiesInstalled_ of the given instance.
	 */
	public static final java.lang.Integer jdoGetCPUDiesInstalled_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUDiesInstalled_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUDiesInstalled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) {
			return objPC.CPUDiesInstalled_;
		}
		return (java.lang.Integer) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 5,
				objPC.CPUDiesInstalled_);
	}

	public static final void jdoSetCPUDiesInstalled_(
			ComputerSystemJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUDiesInstalled_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUDiesInstalled_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 5,
				objPC.CPUDiesInstalled_, val);
	}

	/**
	 * @return The CPUSpeed_ of the given instance.
	 */
	public static final java.lang.Long jdoGetCPUSpeed_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUSpeed_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUSpeed_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) {
			return objPC.CPUSpeed_;
		}
		return (java.lang.Long) sm.getObjectField(
				objPC, jdoInheritedFieldCount + 6, objPC.CPUSpeed_);
	}

	public static final void jdoSetCPUSpeed_(ComputerSystemJdo objPC,
			java.lang.Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUSpeed_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUSpeed_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 6,
				objPC.CPUSpeed_, val);
	}

	/**
	 * @return The CPUType_ of the given instance.
	 */
	public static final java.lang.String jdoGetCPUType_(
			ComputerSystemJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CPUType_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPUType_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) {
			return objPC.CPUType_;
		}
		return (java.lang.String) sm
				.getStringField(objPC, jdoInheritedFieldCount + 7,
						objPC.CPUType_);
	}

	public static final void jdoSetCPUType_(ComputerSystemJdo objPC,
			java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CPUType_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CPUType_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 7,
				objPC.CPUType_, val);
	}

	/**
	 * @return The CPU_ of the given instance.
	 */
	public static final CPUJdo jdoGetCPU_(ComputerSystemJdo objPC) {
		// Unlike the accessors above, this one has no jdoFlags shortcut. Whenever a state manager
		// is attached, every read asks it whether CPU_ is loaded.
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CPU_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) {
			return objPC.CPU_;
		}
		return (CPUJdo) sm.getObjectField(objPC,
				jdoInheritedFieldCount + 8, objPC.CPU_);

	}

}
