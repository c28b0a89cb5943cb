package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of StoragePool. Every read and write of a field goes through its jdoGet/jdoSet
 * accessor. Optional attributes are kept as nullable wrappers or lists, where null means "not
 * set".
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(StoragePoolJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.StoragePool";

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
	public List members_;
	public Long remainingManagedSpace_;
	public Long capacity_;
	public Long totalManagedSpace_;
	public String ansiT10Id_;
	public StorageSubSystemJdo storageSubSystem_;
	public String raidLevel_;
	public Boolean virtual_;
	public Long totalAvailableSpace_;
	public List roles_;
	public String managedSystemName_;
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
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$L$B;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo;
	static Class class$Ljava$lang$Boolean;
	static Class class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo;
	private static final long serialVersionUID = 5736627699800438676L;

	// Persistent field metadata, registered with the JDO implementation helper
	static {
		// The three arrays below are parallel: entry i of the names, types and flags describes the
		// same field. Names run in case-sensitive alphabetical order, so adding or renaming a
		// field means inserting it at the same position in all three.
		jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "ansiT10Id_", "assetID_", "assetTag_",
				"attrPrios_", "bidiFlag_", "bidiFormat_", "capacity_", "cmdbSource_", "configLastUpdate_", "contextIp_",
				"createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "label_",
				"lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_",
				"lifecycleState_", "managedSystemName_", "members_", "objectType_", "pk_", "primaryOwner_", "priority_",
				"raidLevel_", "remainingManagedSpace_", "roles_", "runId_", "sourceToken_", "storageSubSystem_",
				"totalAvailableSpace_", "totalManagedSpace_", "version_", "virtual_"};
		// Each entry reuses the Class already cached in the matching static field; otherwise the
		// type is looked up and stored there.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
				: (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
				int.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo
				: (class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo = class$("com.seldelor.topomgr.jdo.topology.storage.StorageSubSystemJdo")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")), long.class,
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))};
		// Must hold exactly one entry per field name, in the same order.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21,
				21, 21, 21, 21, 21, 21, 10, 21, 24, 26, 21, 21, 21, 10, 21, 21, 26, 21, 21, 21, 21};
		// Registration builds an instance with the no-argument constructor while the class is
		// still initialising. That constructor must not rely on anything set up after this block.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo
				: (class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo = class$("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StoragePoolJdo());
	}

	/**
	 * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	/**
	 * Builds a fresh pool for the given context, and a null guid is replaced by a newly generated
	 * one. Any exception is logged and swallowed, so the caller still gets an object holding only
	 * the fields set before the failure.
	 */
	public StoragePoolJdo(Guid guid, TopologyActionContext actContext) {
		jdoSetattrPrios_(this, null);
		try {
			if (guid == null) {
				String uniqueId = IdGenerator.generateUniqueId();
				guid = constructGuid(uniqueId);

			}
			setGuid(guid);

			// The key is built from the guid just stored and the context version, so setGuid has
			// to run first.
			setPk(constructPk(getGuid(), actContext.getVersion()));
			setVersion(actContext.getVersion());
			setRunId(actContext.getRequestContext().getRunId());
			setPriority(actContext.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user in a session is recorded as creator. A missing session or any
			// other kind of user gives "system".
			if (actContext.getSessionContext() != null
					&& actContext.getSessionContext().isRegularUser()) {
				setCreatedBy(actContext.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			// Copies the creator, so it must come after the branch above.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Leaves guid, key and every optional attribute null or zero. The static block also uses it to
	 * build the registered instance.
	 */
	public StoragePoolJdo() {
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}


	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	public String getPk() {
		return jdoGetpk_(this);
	}

	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * The deleted flag is set before the guid is read. If getGuid throws, the pool stays marked
	 * deleted but is not added to the set. The set must not be null.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	public int getPriority() {
		return jdoGetpriority_(this);
	}

	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}


	/**
	 * A missing display name is generated on first read. When the object is attached to a
	 * persistence manager, the name is also written to its persistent record. Any failure surfaces
	 * as AttributeNotSetException, though the generated name may already be stored if only the
	 * second step failed.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				if (jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(jdoGetPersistenceManager(),
							getGuid(), jdoGetdisplayName_(this));
				}
			} catch (Exception ex) {
				log_.error(
						"Unable to set displayname to the generated displayname:  "
						+ ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}

	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}

	/**
	 * Checks the stored value only and never triggers generation.
	 */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}

	public void setAttrPrios(String prios) {
		jdoSetattrPrios_(this, prios);

	}

	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}

	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}


	/**
	 * Returns a new array on each call, while the volumes themselves are shared with the stored
	 * list. An unset list throws, and an empty one gives a zero-length array. Any element that is
	 * not a StorageVolume fails the cast.
	 */
	public StorageVolume[] getMembers() throws AttributeNotSetException {
		if (jdoGetmembers_(this) == null) {
			throw new AttributeNotSetException();
		}
		StorageVolume[] result = new StorageVolume[jdoGetmembers_(this).size()];
		Iterator iter = jdoGetmembers_(this).iterator();
		for (int i = 0; iter.hasNext(); i++) {
			result[i] = (StorageVolume)iter.next();
		}
		return result;
	}

	/**
	 * Replaces the stored list before reading the array, so a null argument throws only after the
	 * previous members are gone. Duplicates are kept here, unlike addMembers.
	 */
	public void setMembers(StorageVolume[] members) {
		jdoSetmembers_(this, new Vector<StorageVolume>());
		for (int i = 0; i < members.length; i++) {
			jdoGetmembers_(this).add(members[i]);
		}
	}

	public boolean hasMembers() {
		return jdoGetmembers_(this) != null;
	}


	/**
	 * Creates the list on first use. A volume already present by equals is not added again, and
	 * false is returned.
	 */
	public boolean addMembers(StorageVolume member){
		if (jdoGetmembers_(this) == null) {
			jdoSetmembers_(this, new Vector<StorageVolume>());
		}
		if (!jdoGetmembers_(this).contains(member)) {
			jdoGetmembers_(this).add(member);
			return true;
		}
		return false;

	}

	/**
	 * Even when nothing is removed, an unset list becomes an empty one, so hasMembers is true
	 * afterwards. Only the first equal entry is removed.
	 */
	public boolean removeMembers(StorageVolume member) {
		if (jdoGetmembers_(this) == null) {
			jdoSetmembers_(this, new Vector<StorageVolume>());
		}
		if (jdoGetmembers_(this).contains(member)) {
			jdoGetmembers_(this).remove(member);
			return true;
		}
		return false;
	}



	/**
	 * Null means "not set" and makes the getter throw AttributeNotSetException, so call
	 * hasRemainingManagedSpace first. The setter takes a primitive, so a value once set cannot be
	 * cleared through it. The same holds for the other wrapper attributes below.
	 */
	public long getRemainingManagedSpace() throws AttributeNotSetException {
		if (jdoGetremainingManagedSpace_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetremainingManagedSpace_(this).longValue();
	}

	public void setRemainingManagedSpace(long remainingManagedSpace) {
		jdoSetremainingManagedSpace_(this, new Long(remainingManagedSpace));
	}

	public boolean hasRemainingManagedSpace() {
		return jdoGetremainingManagedSpace_(this) != null;
	}


	public long getCapacity() throws AttributeNotSetException {
		if (jdoGetcapacity_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetcapacity_(this).longValue();
	}

	public void setCapacity(long capacity) {
		jdoSetcapacity_(this, new Long(capacity));
	}

	public boolean hasCapacity() {
		return jdoGetcapacity_(this) != null;
	}


	public long getTotalManagedSpace() throws AttributeNotSetException {
		if (jdoGettotalManagedSpace_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGettotalManagedSpace_(this).longValue();
	}

	public void setTotalManagedSpace(long totalManagedSpace) {
		jdoSettotalManagedSpace_(this, new Long(totalManagedSpace));
	}

	public boolean hasTotalManagedSpace() {
		return jdoGettotalManagedSpace_(this) != null;
	}


	public String getAnsiT10Id() throws AttributeNotSetException {
		if (jdoGetansiT10Id_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetansiT10Id_(this);
	}

	public void setAnsiT10Id(String ansiT10Id) {
		jdoSetansiT10Id_(this, ansiT10Id);
	}

	public boolean hasAnsiT10Id() {
		return jdoGetansiT10Id_(this) != null;
	}


	public StorageSubSystem getStorageSubSystem() throws AttributeNotSetException {
		if (jdoGetstorageSubSystem_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetstorageSubSystem_(this);
	}

	/**
	 * Any implementation other than StorageSubSystemJdo fails with ClassCastException. Null passes
	 * the cast and clears the link.
	 */
	public void setStorageSubSystem(StorageSubSystem storageSubSystem) {
		jdoSetstorageSubSystem_(this, (StorageSubSystemJdo) storageSubSystem);
	}

	public boolean hasStorageSubSystem() {
		return jdoGetstorageSubSystem_(this) != null;
	}


	public String getRaidLevel() throws AttributeNotSetException {
		if (jdoGetraidLevel_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetraidLevel_(this);
	}

	public void setRaidLevel(String raidLevel) {
		jdoSetraidLevel_(this, raidLevel);
	}

	public boolean hasRaidLevel() {
		return jdoGetraidLevel_(this) != null;
	}


	/**
	 * Backed by a Boolean, so "false" and "not set" are distinct: only the latter throws.
	 */
	public boolean getVirtual() throws AttributeNotSetException {
		if (jdoGetvirtual_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetvirtual_(this).booleanValue();
	}

	public void setVirtual(boolean virtual) {
		jdoSetvirtual_(this, new Boolean(virtual));
	}

	public boolean hasVirtual() {
		return jdoGetvirtual_(this) != null;
	}


	public long getTotalAvailableSpace() throws AttributeNotSetException {
		if (jdoGettotalAvailableSpace_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGettotalAvailableSpace_(this).longValue();
	}

	public void setTotalAvailableSpace(long totalAvailableSpace) {
		jdoSettotalAvailableSpace_(this, new Long(totalAvailableSpace));
	}

	public boolean hasTotalAvailableSpace() {
		return jdoGettotalAvailableSpace_(this) != null;
	}

	/**
	 * Same copy rules as getMembers: a fresh array each call, and an unset list throws.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		}
		Role[] result = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		for (int i = 0; iter.hasNext(); i++) {
			result[i] = (Role)iter.next();
		}
		return result;
	}

	/**
	 * As with setMembers, the old roles are dropped first, and a null array throws only after
	 * that.
	 */
	public void setRoles(Role[] roles) {
		jdoSetroles_(this, new Vector<Role>());
		for (int i = 0; i < roles.length; i++) {
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles() {
		return jdoGetroles_(this) != null;
	}




}
