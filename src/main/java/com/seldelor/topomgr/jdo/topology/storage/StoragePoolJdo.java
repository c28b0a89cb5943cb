/*
 * Persists storage-pool model objects as JDO records and reads them back. Each attribute lives in
 * a field that is reached through static jdoGet/jdoSet accessors, and these defer to the JDO
 * StateManager once an instance is managed. persistJdo computes GUIDs with the NamingUtility and
 * may merge several matching masters. It then finds a match among JDOs already queued in a
 * JdoUpdateMap or by a versioned query, or creates a new record, and updateJdoByObj queues
 * per-attribute updates for updatePersistentStore. Matching and display names try ansiT10Id first,
 * then managedSystemName. compareJdo and compareJdoForMerge diff two instances field by field,
 * using a pair map to stop on cycles.
 */
package com.seldelor.topomgr.jdo.topology.storage;
import javax.jdo.spi.JDOPermission;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.platform.model.topology.storage.StorageSubSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.ControlledBy;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.dev.StorageVolumeJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Each instance is both the StoragePool model view and a JDO PersistenceCapable record. The public
 * fields hold the state, but callers go through the getters and setters, which route every read
 * and write through the jdoGet/jdoSet helpers so that a managed instance's StateManager is
 * consulted. A plain assignment to a public field skips that StateManager call entirely.
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable {

	/**
	 * Shared logger for all instances. Most failures in this class are logged here and then either
	 * swallowed or mapped to AttributeNotSetException or MissingKeyException, rather than passed
	 * up as they are.
	 */
	private static Logger log_ = LogFactory.getLogger(StoragePoolJdo.class);

	/**
	 * Model interface name returned by getClassName. updateJdoByObj passes it to the BiDi
	 * normalizer as the class of each normalized attribute.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.StoragePool";

	/**
	 * Topology version of the record. The guid constructor copies it from the action context, and
	 * the guid queries filter on it.
	 */
	public long version_;
	/**
	 * Primary key string that constructPk builds from the guid and the version. It is the only
	 * field copied into and out of StoragePoolJdoKey object ids (field 29).
	 */
	public String pk_;
	/**
	 * Soft-delete flag. delete() sets it, undelete() and restoreJdo clear it, and persistJdo
	 * queues it back to false when a deleted record matches incoming data.
	 */
	public boolean deleted_;
	/**
	 * Run id of the request that last touched the record. persistJdo queues an update when an
	 * existing record's runId differs from the current request's.
	 */
	public long runId_;
	/**
	 * Request priority. persistJdo only ever lowers it, replacing the stored number when the
	 * incoming request's number is smaller.
	 */
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	/**
	 * Encoded per-attribute data-source priorities. Both constructors start it as null, persistJdo
	 * hands the stored value to updateJdoByObj, and updateJdoByObj rebuilds it after writing the
	 * attributes.
	 */
	public String attrPrios_;
	/**
	 * StorageVolume members held as a List. setMembers always installs a new Vector, while
	 * addMembers and removeMembers replace a null list with an empty Vector before use.
	 */
	public List members_;
	public Long remainingManagedSpace_;
	public Long capacity_;
	public Long totalManagedSpace_;
	public String ansiT10Id_;
	/**
	 * Owning storage subsystem, stored as the JDO type. setStorageSubSystem casts the model
	 * interface down to it.
	 */
	public StorageSubSystemJdo storageSubSystem_;
	public String raidLevel_;
	public Boolean virtual_;
	public Long totalAvailableSpace_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	/**
	 * Extended-attribute bytes. updateJdoByObj queues a clone of the incoming array, and
	 * compareJdoForMerge compares the contents with Arrays.equals.
	 */
	public byte[] extendedAttributes_;
	/**
	 * BiDi handling flag. On the incoming object, updateJdoByObj treats the values 1, 2, 3 and 4
	 * differently to decide how bidiFormat is found.
	 */
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	/**
	 * Guid kept in its string form. getGuid parses it into a Guid on every call, and setGuid
	 * stores guid.toString().
	 */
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
	/**
	 * Primary owner reference, stored as the JDO type. setPrimaryOwner casts to it.
	 */
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;
	/**
	 * Private and never assigned in this class, so it stays 0, and each local field's absolute
	 * field number equals its position in jdoFieldNames.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Names of the 42 managed fields. Their order defines the field numbers used by every accessor
	 * and every switch below.
	 */
	private static String[] jdoFieldNames;
	/**
	 * Declared type of each managed field, index for index with jdoFieldNames.
	 */
	private static Class[] jdoFieldTypes;
	/**
	 * One flag byte per managed field, in the same order as jdoFieldNames, handed to the JDO
	 * registry.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Private and never assigned here, so registerClass receives null for the persistence-capable
	 * superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Set by jdoNewInstance or jdoReplaceStateManager. While it is null, every accessor reads and
	 * writes the field directly. It is transient, so it is not serialized.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Read by the accessors: reads go straight to the field when it is 0 or below, and writes when
	 * it is exactly 0. jdoNewInstance sets it to 1 and jdoReplaceFlags takes it from the
	 * StateManager. It is transient, so a deserialized copy starts at 0.
	 */
	protected transient byte jdoFlags;
	/**
	 * Lazily filled Class caches used by the static initializer. Each is looked up through class$
	 * the first time it is null and reused after that.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$L$B;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$storage$StorageSubSystemJdo;
	static Class class$Ljava$lang$Boolean;
	static Class class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo;
	/**
	 * Fixed stream id, so serialized instances stay readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 5736627699800438676L;

	// Persistent field metadata, registered with the JDO implementation helper
	static {
		// Field names are sorted in String order, where uppercase comes before lowercase, which is
		// why CDMSource_ (0) and CICategory_ (1) precede adminState_ (2). The index of each name
		// is the n in jdoInheritedFieldCount + n used by its accessor; for example ansiT10Id_ is
		// 3, pk_ is 29 and virtual_ is 41.
		jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "ansiT10Id_", "assetID_", "assetTag_",
				"attrPrios_", "bidiFlag_", "bidiFormat_", "capacity_", "cmdbSource_", "configLastUpdate_", "contextIp_",
				"createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "label_",
				"lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_",
				"lifecycleState_", "managedSystemName_", "members_", "objectType_", "pk_", "primaryOwner_", "priority_",
				"raidLevel_", "remainingManagedSpace_", "roles_", "runId_", "sourceToken_", "storageSubSystem_",
				"totalAvailableSpace_", "totalManagedSpace_", "version_", "virtual_"};
		// Types line up with jdoFieldNames. Index 14 (deleted_) is boolean.class, 31 (priority_)
		// is int.class, and 35 (runId_) and 40 (version_) are long.class. The rest are wrapper,
		// String, List, byte-array or JDO reference classes.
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
		// Flag bytes in the same order as the names, passed through to the registry unchanged.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21,
				21, 21, 21, 21, 21, 21, 10, 21, 24, 26, 21, 21, 21, 10, 21, 21, 26, 21, 21, 21, 21};
		// Registers the metadata together with a prototype instance made by the no-arg
		// constructor. This runs once, when the class is initialized.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo
				: (class$Lcom$collation$topomgr$jdo$topology$storage$StoragePoolJdo = class$("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StoragePoolJdo());
	}

	/**
	 * Returns the model interface name, not the name of this JDO class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	/**
	 * Builds a fresh record for the given guid, or for a newly generated one when guid is null,
	 * stamped with the context's version, run id and priority. The steps run in this order because
	 * constructPk reads the guid just stored. Any exception is printed and logged, so a failure
	 * partway through leaves the later fields unset instead of failing the caller.
	 */
	public StoragePoolJdo(Guid guid, TopologyActionContext actContext) {
		// attrPrios is cleared before anything else, so setAttrPrioCache at the end starts from
		// null.
		jdoSetattrPrios_(this, null);
		try {
			if (guid == null) {
				// No guid was supplied, so a unique numeric id from IdGenerator is turned into a
				// Guid by constructGuid.
				long uniqueId = IdGenerator.generateUniqueId();
				guid = constructGuid(uniqueId);

			}
			setGuid(guid);

			// The primary key combines the stored guid with the context version, so the same guid
			// in two versions gets two different keys.
			setPk(constructPk(getGuid(), actContext.getVersion()));
			setVersion(actContext.getVersion());
			setRunId(actContext.getRequestContext().getRunId());
			setPriority(actContext.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session whose user is a regular user is recorded by name. A missing session,
			// or any other kind of user, is recorded as "system".
			if (actContext.getSessionContext() != null
					&& actContext.getSessionContext().isRegularUser()) {
				setCreatedBy(actContext.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			// A new record starts with lastModifiedBy equal to createdBy and lastModifiedTime at
			// the current clock reading.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Bare instance with only the attribute-priority cache set up. The registry prototype and
	 * jdoNewInstance use it, and jdoNewInstance then attaches a StateManager and copies the key
	 * fields.
	 */
	public StoragePoolJdo() {
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}


	/**
	 * The version, pk, deleted, runId, priority, createdBy and lastModified accessors wrap
	 * primitive or always-set fields and never throw AttributeNotSetException.
	 */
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

	/**
	 * Marks the record deleted without reporting its guid. delete(Set) is the variant that also
	 * records the guid.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * Sets the deleted flag first and then adds this record's guid to the caller's set. If the
	 * guid is unset, getGuid throws AttributeNotSetException after the flag has already changed.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Clears the soft-delete flag. restoreJdo relies on this alone.
	 */
	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	public long getRunId() {
		return jdoGetrunId_(this);
	}

	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	/**
	 * Priority is compared numerically in persistJdo, where a smaller request number replaces the
	 * stored one.
	 */
	public int getPriority() {
		return jdoGetpriority_(this);
	}

	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	/**
	 * Unboxes the stored Long, so the field must already hold a value, as it does after the guid
	 * constructor or setLastModifiedTime.
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	/**
	 * Boxes the time so that the stored Long can stay null until it is first set.
	 */
	public void setLastModifiedTime(long lastModifiedTime) {
		jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}


	/**
	 * Generates the display name on first read when none is stored and keeps it in the field. For
	 * an instance attached to a PersistenceManager, it also pushes the name to the stored object
	 * through updatePersistentObjectJdoName. Any failure there is logged and reported as
	 * AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				// A transient instance has no PersistenceManager, so the generated name then stays
				// in memory only.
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
	 * Unlike getDisplayName, this never generates a name, which lets getAllAttributes avoid
	 * triggering generation.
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

	/**
	 * Same test as attrPrios_ != null, but written through the accessor so that a managed instance
	 * can load the field first.
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}


	/**
	 * Copies the member list into a new array in list order. A null list (never set) throws
	 * AttributeNotSetException, while an empty list yields an empty array.
	 */
	public StorageVolume[] getMembers() throws AttributeNotSetException {
		if (jdoGetmembers_(this) == null) {
			throw new AttributeNotSetException();
		}
		// The size is read once up front, and the loop then fills exactly that many slots from the
		// iterator.
		StorageVolume[] result = new StorageVolume[jdoGetmembers_(this).size()];
		Iterator iter = jdoGetmembers_(this).iterator();
		for (int i = 0; iter.hasNext(); i++) {
			result[i] = (StorageVolume)iter.next();
		}
		return result;
	}

	/**
	 * Replaces the whole list with a new Vector holding the array's elements in order, duplicates
	 * included. The array must not be null, because its length is read at once.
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
	 * Adds the member only if no equal element is present, returning true when it was added and
	 * false for a duplicate. A null list is first replaced by an empty Vector.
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
	 * Removes one equal element and returns true, or returns false when none is present. Called on
	 * a never-set list, it leaves an empty list behind, so hasMembers becomes true.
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
	 * Wrapper-backed numeric getters like this one throw AttributeNotSetException when the field
	 * is null and otherwise unbox it. The matching has* method makes the same null test without
	 * throwing.
	 */
	public long getRemainingManagedSpace() throws AttributeNotSetException {
		if (jdoGetremainingManagedSpace_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetremainingManagedSpace_(this).longValue();
	}

	/**
	 * Boxes the value into a Long, so that an unset value stays distinguishable from 0.
	 */
	public void setRemainingManagedSpace(long remainingManagedSpace) {
		jdoSetremainingManagedSpace_(this, new Long(remainingManagedSpace));
	}

	public boolean hasRemainingManagedSpace() {
		return jdoGetremainingManagedSpace_(this) != null;
	}


	/**
	 * Capacity follows the same null-means-unset rule. updateJdoByObj writes it without
	 * purification or BiDi, subject only to prioritization.
	 */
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


	/**
	 * Same pattern as capacity. A stored 0 is a real value, and only null counts as unset.
	 */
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


	/**
	 * First key attribute: generateDisplayName, sameJdo, similarJdo and getJdoKeys all try
	 * ansiT10Id before managedSystemName.
	 */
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


	/**
	 * Returns the stored JDO reference itself, typed as the model interface.
	 */
	public StorageSubSystem getStorageSubSystem() throws AttributeNotSetException {
		if (jdoGetstorageSubSystem_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetstorageSubSystem_(this);
	}

	/**
	 * The argument must be a StorageSubSystemJdo or null. Any other implementation of the
	 * interface fails the cast with ClassCastException.
	 */
	public void setStorageSubSystem(StorageSubSystem storageSubSystem) {
		jdoSetstorageSubSystem_(this, (StorageSubSystemJdo) storageSubSystem);
	}

	public boolean hasStorageSubSystem() {
		return jdoGetstorageSubSystem_(this) != null;
	}


	/**
	 * Stored after purifyString with the 192 limit and optional BiDi normalization in
	 * updateJdoByObj.
	 */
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
	 * Unboxes the stored Boolean. Null means unset and throws.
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


	/**
	 * Same Long pattern as the other space attributes.
	 */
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
	 * Same copy-out pattern as getMembers: list order is kept, and a null list throws.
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
	 * Replaces the role list with a new Vector in array order. The array must not be null.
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




  /**
   * Adds a role unless an equal one is already present, and returns whether the list changed.
   */
  public boolean addRoles (Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new java.util.Vector<Role>());
    }
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }


  /**
   * Removes an equal role if present. A null list is first replaced by an empty one, so the
   * attribute becomes set even when nothing is removed.
   */
  public boolean removeRoles (Role obj) {
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new java.util.Vector<Role>());
    }
    if (jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Second key attribute: generateDisplayName and the matching methods fall back to it when
   * ansiT10Id gives no usable value.
   */
  public String getManagedSystemName () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName (String value) {
    jdoSetmanagedSystemName_(this, value);
  }

  public boolean hasManagedSystemName() {
    return jdoGetmanagedSystemName_(this) != null;
  }

  /**
   * objectType is the only plain attribute that updateJdoByObj writes without a prioritization
   * check and without recording it in attrsThatWereSet.
   */
  @Override
  public String getObjectType () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetobjectType_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetobjectType_(this);
  }

  @Override
  public void setObjectType (String value) {
    jdoSetobjectType_(this, value);
  }

  @Override
  public boolean hasObjectType() {
    return jdoGetobjectType_(this) != null;
  }

  /**
   * This getter returns the array held in the field without cloning it. The clone happens when
   * updateJdoByObj queues incoming bytes.
   */
  public byte[] getExtendedAttributes () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetextendedAttributes_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes (byte[] value) {
    jdoSetextendedAttributes_(this, value);
  }

  public boolean hasExtendedAttributes() {
    return jdoGetextendedAttributes_(this) != null;
  }

  /**
   * bidiFlag is stored as an Integer. updateJdoByObj reads the incoming object's flag to choose
   * the BiDi path.
   */
  public int getBidiFlag () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetbidiFlag_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag (int value) {
    jdoSetbidiFlag_(this, new Integer(value));
  }

  public boolean hasBidiFlag() {
    return jdoGetbidiFlag_(this) != null;
  }

  /**
   * description is purified with purifyBlob, with no length argument, rather than with the 192
   * limit used for the other strings.
   */
  public String getDescription () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetdescription_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetdescription_(this);
  }

  public void setDescription (String value) {
    jdoSetdescription_(this, value);
  }

  public boolean hasDescription() {
    return jdoGetdescription_(this) != null;
  }

  /**
   * Parses the stored string into a Guid on every call. A string that is not a valid Guid is
   * logged with Jdo.E.2 and reported as AttributeNotSetException, exactly like an unset value.
   */
  @Override
  public Guid getCmdbSource() throws AttributeNotSetException {
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(jdoGetcmdbSource_(this));
    }
    catch (GuidFormatException error) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
        new Object[] {jdoGetcmdbSource_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * Stores the Guid's string form. The argument must not be null, because toString is called on it
   * directly.
   */
  @Override
  public void setCmdbSource(Guid guid) {
    jdoSetcmdbSource_(this, guid.toString());
  }

  public boolean hasCmdbSource() {
    return jdoGetcmdbSource_(this) != null;
  }

  /**
   * Same parse-on-read as getCmdbSource. findJdo, persistJdo and delete(Set) depend on it, so a
   * malformed stored guid shows up there as AttributeNotSetException.
   */
  @Override
  public Guid getGuid() throws AttributeNotSetException {
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    try {
      return new Guid(jdoGetguid_(this));
    }
    catch (GuidFormatException error) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
        new Object[] {jdoGetguid_(this)}));
      throw new AttributeNotSetException();
    }
  }

  /**
   * The guid must not be null. Its string form is what the queries match against guid_.
   */
  public void setGuid(Guid guid) {
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid() {
    return jdoGetguid_(this) != null;
  }

  /**
   * Stored after purifyString with the 192 limit, the same steps as label.
   */
  @Override
  public String getCDMSource () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetCDMSource_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetCDMSource_(this);
  }

  @Override
  public void setCDMSource (String value) {
    jdoSetCDMSource_(this, value);
  }

  public boolean hasCDMSource() {
    return jdoGetCDMSource_(this) != null;
  }

  /**
   * adminState and the other Integer-backed getters unbox, so callers check the has* companion
   * first to avoid the exception.
   */
  public int getAdminState () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetadminState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState (int value) {
    jdoSetadminState_(this, new Integer(value));
  }

  public boolean hasAdminState() {
    return jdoGetadminState_(this) != null;
  }

  /**
   * The incoming object's sourceToken is also the key under which persistJdo records the resolved
   * guid in stknGuidMap.
   */
  public String getSourceToken () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetsourceToken_(this);
  }

  public void setSourceToken (String value) {
    jdoSetsourceToken_(this, value);
  }

  public boolean hasSourceToken() {
    return jdoGetsourceToken_(this) != null;
  }

  /**
   * Written through the string pipeline in updateJdoByObj, like label. compareJdo and
   * compareJdoForMerge do not compare it.
   */
  public String getContextIp () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetcontextIp_(this);
  }

  public void setContextIp (String value) {
    jdoSetcontextIp_(this, value);
  }

  public boolean hasContextIp() {
    return jdoGetcontextIp_(this) != null;
  }

  /**
   * label, like most strings, passes through purifyString and, when enabled, BiDi normalization in
   * updateJdoByObj before it reaches this field.
   */
  @Override
  public String getLabel() throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetlabel_(this);
  }

  @Override
  public void setLabel (String label) {
    jdoSetlabel_(this, label);
  }

  @Override
  public boolean hasLabel() {
    return jdoGetlabel_(this) != null;
  }

  /**
   * The value stored here comes from the incoming object after updateJdoByObj has verified or
   * cleared it.
   */
  public String getBidiFormat () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat (String value) {
    jdoSetbidiFormat_(this, value);
  }

  public boolean hasBidiFormat() {
    return jdoGetbidiFormat_(this) != null;
  }

  /**
   * A String attribute, so it is purified and possibly BiDi-normalized like label.
   */
  public String getConfigLastUpdate () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetconfigLastUpdate_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetconfigLastUpdate_(this);
  }

  public void setConfigLastUpdate (String value) {
    jdoSetconfigLastUpdate_(this, value);
  }

  public boolean hasConfigLastUpdate() {
    return jdoGetconfigLastUpdate_(this) != null;
  }

  /**
   * Same string handling as assetID and CICategory.
   */
  public String getAssetTag () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetassetTag_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetassetTag_(this);
  }

  public void setAssetTag (String value) {
    jdoSetassetTag_(this, value);
  }

  public boolean hasAssetTag() {
    return jdoGetassetTag_(this) != null;
  }

  /**
   * Integer-backed: a stored value of 0 counts as set, and only null is unset.
   */
  public int getLifecycleState () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlifecycleState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlifecycleState_(this).intValue();
  }

  public void setLifecycleState (int value) {
    jdoSetlifecycleState_(this, new Integer(value));
  }

  public boolean hasLifecycleState() {
    return jdoGetlifecycleState_(this) != null;
  }

  /**
   * Long-backed time value, compared with equals in both compare methods.
   */
  public long getLastAuditTime () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlastAuditTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlastAuditTime_(this).longValue();
  }

  public void setLastAuditTime (long value) {
    jdoSetlastAuditTime_(this, new Long(value));
  }

  public boolean hasLastAuditTime() {
    return jdoGetlastAuditTime_(this) != null;
  }

  /**
   * String attribute written through the purify, BiDi and prioritization steps.
   */
  public String getAssetID () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetassetID_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetassetID_(this);
  }

  public void setAssetID (String value) {
    jdoSetassetID_(this, value);
  }

  public boolean hasAssetID() {
    return jdoGetassetID_(this) != null;
  }

  /**
   * String attribute. Its name sorts right after CDMSource_ in jdoFieldNames, giving it field
   * number 1.
   */
  public String getCICategory () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetCICategory_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetCICategory_(this);
  }

  public void setCICategory (String value) {
    jdoSetCICategory_(this, value);
  }

  public boolean hasCICategory() {
    return jdoGetCICategory_(this) != null;
  }

  /**
   * Long-backed time value with the usual null-means-unset rule.
   */
  public long getLastLifecycleStateTime () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlastLifecycleStateTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlastLifecycleStateTime_(this).longValue();
  }

  public void setLastLifecycleStateTime (long value) {
    jdoSetlastLifecycleStateTime_(this, new Long(value));
  }

  public boolean hasLastLifecycleStateTime() {
    return jdoGetlastLifecycleStateTime_(this) != null;
  }

  /**
   * Returns the stored OrganizationalEntityJdo, typed as the model interface.
   */
  public OrganizationalEntity getPrimaryOwner () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetprimaryOwner_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetprimaryOwner_(this);
  }

  /**
   * The value must be an OrganizationalEntityJdo or null; other implementations fail the cast.
   */
  public void setPrimaryOwner (OrganizationalEntity value) {
    jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)value);
  }

  public boolean hasPrimaryOwner() {
    return jdoGetprimaryOwner_(this) != null;
  }

  /**
   * Integer-backed attribute. updateJdoByObj writes it last among the plain attributes.
   */
  public int getLastAuditState () throws
      com.seldelor.platform.model.AttributeNotSetException {
    if (jdoGetlastAuditState_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }

    return jdoGetlastAuditState_(this).intValue();
  }

  public void setLastAuditState (int value) {
    jdoSetlastAuditState_(this, new Integer(value));
  }

  public boolean hasLastAuditState() {
    return jdoGetlastAuditState_(this) != null;
  }

  /**
   * Used to obtain a java.util.Collection of all StoragePoolJdo objects
   * for the version of the given context.
   *
   * @param ctx a topology action context.
   * @param excludeSubclass if set to true, only the type
   * StoragePoolJdo.class will be searched in the database, instances of a
   * subclass won't be retrieved.
   * @return the entries found
   */
  public static Collection getAll(TopologyActionContext ctx,
      boolean excludeSubclass) {
    // Delegates to the BaseJdo query for this class and the context's version, using the context's
    // PersistenceManager.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.storage.
        StoragePoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Build a java.util.Collection of all StoragePoolJdo objects
   * for the version and RunId of the given context.
   *
   * @param ctx a topology action context.
   * @param excludeSubclass if set to true, only the type
   * StoragePoolJdo.class will be searched in the database, instances of a
   * subclass won't be retrieved.
   * @return the entries found
   * @see BaseJdo
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
      boolean excludeSubclass) {
    // Like getAll, but additionally narrows the result by the run id from the request context.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.storage.
        StoragePoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
        excludeSubclass, pm);
  }

  /**
   * Garbage collector for StoragePoolJdo objects, based on the version
   * of the given context.
   *
   * @param ctx The TopologyActionContext.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Hands this class and the context version to the BaseJdo collector together with the whole
    // context.
    gcJdo(com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo.class,
        ctx.getVersion(),
          ctx);
  }

  /**
   * Builds a name-to-value map of the attributes that are set. deleted, version, lastModifiedBy,
   * createdBy and lastModifiedTime are always put; the rest only when their has* test passes. Each
   * getter sits in its own try, so one failure is logged with Jdo.E.1 and the remaining attributes
   * are still collected.
   */
  @Override
  public java.util.Map getAllAttributes()
  {
    // 13 is only the starting capacity; the map grows as more entries are added.
    java.util.Map attributes = new java.util.HashMap(13);
    attributes.put("deleted", new Boolean(getDeleted()));
    attributes.put("version", new Long(getVersion()));
    try
    {
      // Array attributes are added as fresh arrays built by getMembers and getRoles, not as the
      // stored lists.
      if (hasMembers())
        attributes.put("members", getMembers());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // Numeric values are re-boxed from the unboxed getter result, so the map holds Long objects.
      if (hasRemainingManagedSpace())
        attributes.put("remainingManagedSpace", new Long(getRemainingManagedSpace()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasCapacity())
        attributes.put("capacity", new Long(getCapacity()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // Every guarded block has the same shape. A has* check that passes makes the getter's
      // exception unexpected, and if it happens anyway it only costs that one key.
      if (hasTotalManagedSpace())
        attributes.put("totalManagedSpace", new Long(getTotalManagedSpace()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasAnsiT10Id())
        attributes.put("ansiT10Id", getAnsiT10Id());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // The map value is the subsystem JDO itself, not a copy or a guid.
      if (hasStorageSubSystem())
        attributes.put("storageSubSystem", getStorageSubSystem());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasRaidLevel())
        attributes.put("raidLevel", getRaidLevel());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // Boolean attribute, re-boxed from getVirtual.
      if (hasVirtual())
        attributes.put("virtual", new Boolean(getVirtual()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasTotalAvailableSpace())
        attributes.put("totalAvailableSpace", new Long(getTotalAvailableSpace()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // Roles are added as an array copy, like members.
      if (hasRoles())
        attributes.put("roles", getRoles());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasManagedSystemName())
        attributes.put("managedSystemName", getManagedSystemName());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasObjectType())
        attributes.put("objectType", getObjectType());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // Guarded by hasDisplayName, so building this map never triggers display-name generation or
      // a write to the store.
      if (hasDisplayName())
        attributes.put("displayName", getDisplayName());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasExtendedAttributes())
        attributes.put("extendedAttributes", getExtendedAttributes());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // bidiFlag is put as an Integer whenever it is stored.
      if (hasBidiFlag())
        attributes.put("bidiFlag", new Integer(getBidiFlag()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    // Put even when null, so the key is always present.
    attributes.put("lastModifiedBy", getLastModifiedBy());
    try
    {
      if (hasDescription())
        attributes.put("description", getDescription());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // Added as a parsed Guid. A malformed stored value lands in the catch, and the key is left
      // out.
      if (hasCmdbSource())
        attributes.put("cmdbSource", getCmdbSource());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    attributes.put("createdBy", getCreatedBy());
    try
    {
      // guid is added as a Guid object, parsed from the stored string.
      if (hasGuid())
        attributes.put("guid", getGuid());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasCDMSource())
        attributes.put("CDMSource", getCDMSource());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      // adminState is boxed back into an Integer.
      if (hasAdminState())
        attributes.put("adminState", new Integer(getAdminState()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasSourceToken())
        attributes.put("sourceToken", getSourceToken());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasContextIp())
        attributes.put("contextIp", getContextIp());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLabel())
        attributes.put("label", getLabel());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasBidiFormat())
        attributes.put("bidiFormat", getBidiFormat());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    // Uses the raw Long, so a null timestamp goes into the map as null instead of failing the
    // unboxing in getLastModifiedTime.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try
    {
      if (hasConfigLastUpdate())
        attributes.put("configLastUpdate", getConfigLastUpdate());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasAssetTag())
        attributes.put("assetTag", getAssetTag());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLifecycleState())
        attributes.put("lifecycleState", new Integer(getLifecycleState()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLastAuditTime())
        attributes.put("lastAuditTime", new Long(getLastAuditTime()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasAssetID())
        attributes.put("assetID", getAssetID());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasCICategory())
        attributes.put("CICategory", getCICategory());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLastLifecycleStateTime())
        attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasPrimaryOwner())
        attributes.put("primaryOwner", getPrimaryOwner());
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    try
    {
      if (hasLastAuditState())
        attributes.put("lastAuditState", new Integer(getLastAuditState()));
    }
    catch (AttributeNotSetException error)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
          error);
    }
    return attributes;
  }

	/**
	 * Builds a display name from the first non-empty key attribute: ansiT10Id first, then
	 * managedSystemName through the naming-rule chain. It throws AttributeNotSetException if
	 * neither yields text. For example, with no ansiT10Id and managedSystemName pool-a, the result
	 * is purifyString("pool-a", 192).
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		boolean disabled = false;
		
		disabled =false;
			// String concatenation turns the value into a String. A missing attribute only sets
			// attrNotSet.
			if (hasAnsiT10Id()) {
				value = ""+getAnsiT10Id();
			} else {
				attrNotSet = true;
			}
			
		// A non-empty ansiT10Id is used as it is; otherwise the rule chain below is tried.
		if (!attrNotSet && value !=null && !value.equals("")) {
			name = name+value;
		} else {
			log_.debug("attribute ansiT10Id not set");
			
		// Rule 0 tests ansiT10Id again and, finding it unusable, falls through to rule 1.
		name = generateDisplayNameWithNamingRule0();

		// An empty result from the whole chain means neither key attribute carries text.
		if (name == null || name.equals("")) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// Every returned name passes through purifyString with the 192 limit, the same limit used
		// for the key strings.
		return purifyString(name, 192);
}

	/**
	 * Naming rule 0 returns the ansiT10Id text when it is present and non-empty, and otherwise
	 * whatever rule 1 returns.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled =false;
		if (hasAnsiT10Id()) {
			value = ""+getAnsiT10Id();
		} else {
			attrNotSet = true;
		}			
		// disabled and disabledExist both stay false here, so the first branch is not taken, and
		// the outcome depends on attrNotSet and the value.
		if (disabled && !disabledExist) {
			log_.debug("attribute ansiT10Id is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
			log_.debug("attribute ansiT10Id not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name = name+value;
		} 
		return name;
	}

	/**
	 * Naming rule 1, the last in the chain, returns the managedSystemName text. When that
	 * attribute is unset or empty, it returns an empty string after an info log.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled =false;
		if (hasManagedSystemName()) {
			value = ""+getManagedSystemName();
		} else {
			attrNotSet = true;
		}			
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value");
			// Returning an empty string instead of throwing leaves the decision to
			// generateDisplayName, which throws on the empty name.
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name+value;
		} 
		return name;
	}
	

	/**
	 * @param obj
	 * @param ctx 
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo(StoragePool obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		
		// Convenience entry that starts a fresh source-token map; the map is discarded after the
		// call.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext)");
		StoragePoolJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * @param obj
	 * @param stknGuidMap
	 * @param ctx
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo(StoragePool obj, 
			Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, Map, TopologyActionContext)");
		
		// Run the NamingUtility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Passed to computeGuidResults; nothing later in this method reads it.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// All updates from this call collect in this one map before updatePersistentStore applies
		// them. That includes recursively persisted members, roles, subsystem and owner, and any
		// merge updates.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			// Computes the GuidResult list for the object and everything it references in this
			// version. Later steps read the top and master guids from it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			/* If ReconciliationEnhancements are enabled, determine if there are
			 * any self merges to perform 
			 */
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// More than one master guid means several stored records match the incoming
				// object, so they are loaded to be merged into one.
				List masterGuids = getGuidMasters(obj, guidMap);		// check for self merge
				if ((masterGuids != null) && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i < masterGuids.size(); i++) {			// masterJdos is list of all masters 
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Each master is loaded by exact guid and version. A guid with no record
						// puts null at that position.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// determine durable jdo if any - may be null
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable record is chosen, the masters are left as they are and no
					// merge happens.
					if (durableJdo != null) {
					// remove durable jdo so that only transient jdos are left (will be merged into the durable jdo)
					masterJdos.remove(durableJdo);
					// the durable guid becomes the first guid of the object
					GuidResult gResult = getGuidResult(guidMap, obj);
					// Moves the durable guid to the front of the object's guid list so that later
					// lookups resolve to the durable record. For example, [g1, g2, g3] with g2
					// durable becomes [g2, g1, g3].
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
					// now for each transient...merge it to durable instance
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Each remaining record is merged into the durable one. Null entries,
							// from guids without a stored record, are skipped.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						} 
					}
					}
				}
			}
			
			// With guid aliasing on, the computed guids are correlated against stored aliases
			// before the record is looked up.
			if ( props.getTopomgrGuidAliasing() ) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// any error here is logged and reported as a MissingKeyException
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			// Any Throwable from naming, merging or correlation is reported as
			// MissingKeyException, so callers see one failure type for unusable keys.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// Does the find-or-create step and queues the attribute updates. The empty HashSet tracks
		// which model objects have already been handled in this call.
		StoragePoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		// Applies the queued updates. It runs only after the whole object graph has been walked,
		// so every referenced JDO is already in the map.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
	
		log_.debug("Updating GUIDs");
		if ( props.getTopomgrGuidAliasing() ) {
			// Guid updates need a JDBC connection from the Kodo PersistenceManager. It is closed
			// in finally, and close errors are only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {log_.error("Unexpected error", ex);}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StoragePool, Map, TopologyActionContext)");
		
		// May be null; the inner persistJdo logs Jdo.E.6 when no StoragePoolJdo could be found
		// again.
		return jdo;	
	}
	
	/**
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param processedObjs
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo(StoragePool obj, 
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {
		
		// Stays null for a new record. For an existing one it carries the stored attrPrios, so
		// prioritization can compare data sources.
		String attrPriosFromDb = null;
		
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();

			// Looks among JDOs already queued in updateMap first and then in the store, so an
			// object seen twice in one call maps to a single JDO.
			BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
			if (existingJdo == null) { // create new Jdo instance
				// A new record needs a top guid. Without one the object has no usable keys, and
				// MissingKeyException is thrown.
				Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
				if (masterGuid == null) {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
					throw new MissingKeyException();
				}
				// Creating the instance does not store it; the JdoNewUpdate queued below is what
				// gets it written.
				StoragePoolJdo jdo = new StoragePoolJdo(masterGuid, ctx);

				try {
					// Records which guid this object resolved to: under its source token, or, for
					// objects without one, in a set kept under the empty-string key.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(),masterGuid);

					} else {
						// The set is fetched, extended and put back under the same key. After two
						// token-less objects, the entry is one set holding both guids.
						if (stknGuidMap.containsKey("")) {
							Set guidSet = (Set)stknGuidMap.get("");
							guidSet.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", guidSet);
						} else {
							Set guidSet = new HashSet();
							guidSet.add(masterGuid);
							stknGuidMap.put("", guidSet);
						}
					}

				} catch( AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}

				// Queued before updateJdoByObj, so recursive persistence of referenced objects
				// finds this JDO in updateMap by guid instead of creating a second one.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				try {
					// GuidExistsException is logged and passed on; updateJdoByObj already maps its
					// other failures to MissingKeyException.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
				
			} else {
				//if current transaction didn't changed this CI then add to the updatemap
				//so it can be added into indexmap
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
				
				//Prioritization: attrPrios of existing CI, if there is any
				
				if (existingJdo != null && existingJdo.hasAttrPrios()) {
					// hasAttrPrios already excludes null, so the inner check only guards the debug
					// log.
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
				
				try {
					if (obj.hasSourceToken()) {
						// Same token bookkeeping as for a new record, using the existing record's
						// guid.
						stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
						
					} else {
						if (stknGuidMap.containsKey("")) {
							Set guidSet = (Set)stknGuidMap.get("");
							guidSet.add(existingJdo.getGuid());
							stknGuidMap.remove("");
							stknGuidMap.put("", guidSet);
						} else {
							Set guidSet = new HashSet();
							guidSet.add(existingJdo.getGuid());
							stknGuidMap.put("", guidSet);
						}
					}

				} catch( AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
				
				// A soft-deleted match is revived by queueing deleted=false rather than by
				// creating a duplicate record.
				if (existingJdo.getDeleted()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
				}

				// Smaller numbers take precedence. With request priority 2 and stored priority 5,
				// the record is updated to 2; request 5 against stored 2 leaves it unchanged.
				if (ctx.getRequestContext().getPriority() <
						existingJdo.getPriority()) {
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "priority",
									new Integer(ctx.getRequestContext().getPriority())));
				}
				
				// The stored record is this class or a subclass of it, so it can be updated in
				// place.
				if (StoragePoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
					// usual case; don't need to morph masterMC		
					try {
						((StoragePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
					// A record last touched by a different run gets the current run id, so
					// run-based queries such as getAllWithRunId see it.
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					} 
				} else if (existingJdo.getClass().isAssignableFrom(StoragePoolJdo.class)) {
					// The stored record is of a superclass of StoragePoolJdo. A new StoragePoolJdo
					// with the same guid and primary key is built, the old values are copied in,
					// and morphJdo swaps it in through the update map.
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					StoragePoolJdo jdo;
					try {
						// The constructor stamps the current context's version, run id and
						// priority on the replacement.
						jdo = new StoragePoolJdo(existingJdo.getGuid(), ctx);
						// Keeps the existing primary key instead of the one the constructor
						// derived, so the replacement takes over the same key.
						jdo.setPk(existingJdo.getPk());
						
					} catch (AttributeNotSetException ex1) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
						throw new MissingKeyException();
					}
					// Copies every non-null attribute of the superclass record onto the new
					// instance before it is updated from the incoming object.
					existingJdo.copyJdo(jdo, updateMap);
					// morph masterMC
					morphJdo(existingJdo, jdo, updateMap);

					try {
						// The replacement, not the old record, receives the incoming attribute
						// updates.
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch(GuidExistsException ex2){
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex2);
						throw ex2;
					}
				} else {
					try {
						// The classes are unrelated: the guid belongs to a record of another type,
						// so nothing is updated and only Jdo.E.19 is logged.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), 
								"StoragePoolJdo", existingJdo.getClass().getName()}));
					} catch(AttributeNotSetException ex3) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex3);
					}
				}
			}

		// Re-fetch the jdo from the map.
		StoragePoolJdo objToReturn = null;
		BaseJdo bjdo=null;
		
		try{
			
		// Looks the object up again. Because updateMap is searched first, this finds the JDO
		// queued above, including a morphed replacement.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (StoragePoolJdo)bjdo;
		}catch(ClassCastException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			
			try {
				bjdo.getGuid();
				// A found record that is not a StoragePoolJdo is reported as GuidExistsException
				// carrying the existing record.
				throw new GuidExistsException(existingJdo.getGuid() , existingJdo);
			} catch(AttributeNotSetException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			} catch(GuidExistsException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}

		if ((objToReturn == null)||(!(objToReturn instanceof StoragePoolJdo))){
			// Runs the diagnostic matcher, which logs each key mismatch it finds, and then logs
			// that no StoragePoolJdo was found; its return value is not used.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"StoragePoolJdo"}));
		}

		// Null when the lookup ended without a StoragePoolJdo.
		return objToReturn;
	}
	
	/**
	 * @param obj
	 * @param ctx
	 * @param stknGuidMap
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException 
	 */
	public static StoragePoolJdo persistJdo3(StoragePool obj, 
			TopologyActionContext ctx,Map stknGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException {
		
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext, Map");
		StoragePoolJdo returnValue = null;
		// Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order. The
		// caller's map receives the source-token entries.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.StoragePool, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * @param obj
	 * @return
	 */
	public static BaseJdo getJdoByGuid(StoragePool obj, TopologyActionContext ctx) {
		try {
			// An object without a guid cannot be looked up, so it yields null rather than an
			// exception.
			if (!obj.hasGuid()||obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

	
	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo getJdo(StoragePool obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// Run the NamingUtility
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Naming failures here return null instead of throwing, unlike persistJdo, which maps
			// them to MissingKeyException.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		
		// No master guid means there is no stored record yet. Whether that is an error depends on
		// whether a top guid could be computed at all.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (BaseJdo.getTopGuid(guidMap, obj) == null) {
				// no keys were on object to obtain a guid
				throw new MissingKeyException();
			} else {
				// not found
				return null;				
			}
		}
		try {
			// Query errors are logged and turned into null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	/**
	 * @param guid
	 * @param ctx
	 * @return
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			// A JDBC connection is needed because alias resolution runs outside JDO; it is closed
			// in finally.
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// Resolves the given guid to its master for this version, so a lookup by an alias
			// still finds the master record.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo not found : " + guid );
				return null;
			} 
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {log_.error("Unexpected error", ex);}
		}
		return null;
	}
	
	/**
	 * @param guid
	 * @param ctx
	 * @return
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {		
			// The version is inlined into the filter while the guid is a declared parameter. For
			// version 7 the filter reads: guid_ == param1 && version_ == 7.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			
			// Expects at most one StoragePoolJdo, or subclass instance, per guid and version. A
			// null result is only logged at debug level.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, StoragePoolJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.storage.StoragePool found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo not found - " + filter);
			}
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
		}
		return null;
	}

	/**
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(StoragePool obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Looks up by the top guid of the computed guid results. Without one the object has no
		// keys, and MissingKeyException is thrown.
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		BaseJdo jdo = null;
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// JDOs queued in this call are checked first by guid equality, so new records that are not
		// yet saved are found too. A queued JDO whose guid cannot be read is logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		BaseJdo updated;
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			updated = (BaseJdo)iter.next();
			try {
				if (updated.getGuid().equals(guid)) {
					log_.debug("Found jdo " + updated + " for object " + obj + " with GUID " + guid);
					return updated;
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		// Not queued, so fall back to the store by master guid, returning null when there is none.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		jdo = getJdoByGuidInternal(masterGuid, ctx);
		return jdo;
	}

	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Wraps findSpecificJdo, turning its MissingKeyException into one whose message names the
		// model interface. A plain not-found returns null.
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.storage.StoragePool");
		} else {
			return null;
		}
	}

	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(StoragePool obj, TopologyActionContext ctx, 
			JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			BaseJdo candidate;
			// Key values are purified once here and reused for every candidate.
			objKeys = getJdoKeys(obj, ctx, updateMap);
					
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				candidate = (BaseJdo)iter.next();
				// Only queued StoragePoolJdo instances are compared, by their key attributes,
				// through sameJdo.
				if (candidate instanceof StoragePoolJdo) {
					if (((StoragePoolJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
						return candidate;
					}
				}
			}
			//real query
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// getJdo is the guid-based store lookup used when no queued JDO matches.
			if (jdo != null) {
				return jdo;
			}
			return null;
		}
		finally {
			// The key map is cleared on every exit path, including exceptions.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	
	/**
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdoTest(StoragePool obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// Diagnostic variant of findJdo: sameJdoTest logs every key mismatch together with a stack
		// trace.
		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
}

   public static BaseJdo findSpecificJdoTest(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while(iter.hasNext()) {
         BaseJdo j = (BaseJdo)iter.next();
         // Candidates are selected through the StoragePool interface and then cast to this class
         // for sameJdoTest.
         if (j instanceof StoragePool) {
            if (((StoragePoolJdo)j).sameJdoTest(obj, ctx, updateMap)) {
               return j;
            }
         }
      }

      // Falls back to the guid-based store lookup, exactly as findSpecificJdo does.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      return jdo != null ? jdo : null;
   }

   /**
    * Matches when either naming rule matches: rule 1 compares ansiT10Id, rule 2 managedSystemName,
    * each against the latest value findLatestValue reports for this JDO given updateMap. A key
    * absent from objKeys counts as no match. Example: keys {managedSystemName=pool-a} and a JDO
    * whose latest managedSystemName is pool-a fail rule 1 and pass rule 2.
    */
   public boolean sameJdo(StoragePool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      boolean notSame;
      String objVal;
      String jdoVal;
      notSame = false;
      if (!notSame) {
         if (objKeys.get("ansiT10Id") != null) {
            objVal = (String)objKeys.get("ansiT10Id");
            // The latest value is used so that a pending update in updateMap counts, not only the
            // stored field.
            jdoVal = (String)this.findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      // The first rule matched, so the second is not checked.
      if (!notSame) {
         return true;
      }

      // notSame is reset so that the second rule is judged on its own.
      notSame = false;
      if (!notSame) {
         if (objKeys.get("managedSystemName") != null) {
            objVal = (String)objKeys.get("managedSystemName");
            jdoVal = (String)this.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }

      // Neither rule matched.
      return false;
   }

   /**
    * Like sameJdo, but reads the keys straight from the incoming object and logs Jdo.E.8 with a
    * stack trace on each mismatch. An object without ansiT10Id leaves notSame false, so the first
    * rule already returns true. An AttributeNotSetException counts as a mismatch and logs Jdo.E.9.
    */
   public boolean sameJdoTest(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame;
      String objVal;
      String jdoVal;
      notSame = false;
      if (!notSame) {
         try {
            if (obj.hasAnsiT10Id()) {
               // Purified with the 192 limit, so the comparison sees the same form as the stored
               // values.
               objVal = purifyString(obj.getAnsiT10Id(), 192);
               jdoVal = (String)this.findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", jdoVal, objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "ansiT10Id"}), new Exception());
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }

      // The second rule is evaluated independently of the first.
      notSame = false;
      if (!notSame) {
         try {
            if (obj.hasManagedSystemName()) {
               objVal = purifyString(obj.getManagedSystemName(), 192);
               jdoVal = (String)this.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", jdoVal, objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "managedSystemName"}), new Exception());
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }

      return false;
   }

   /**
    * Collects the purified key attributes present on the object, ansiT10Id and managedSystemName.
    * An unset attribute is simply left out, and a getter failure is logged with Jdo.E.9.
    */
   public static Map getJdoKeys(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);

      try {
         if (obj.hasAnsiT10Id()) {
            keys.put("ansiT10Id", purifyString(obj.getAnsiT10Id(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "ansiT10Id"}), new Exception());
      }

      try {
         if (obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "managedSystemName"}), new Exception());
      }

      return keys;
   }

   /**
    * Compares the stored key fields of two StoragePoolJdo instances, with no purification and no
    * updateMap lookup. They are similar when both have equal non-null ansiT10Id, or else equal
    * non-null managedSystemName; a null argument gives false. The compare methods pair collection
    * elements with this kind of test.
    */
   public boolean similarJdo(StoragePoolJdo obj) {
      if (obj == null) {
         return false;
      } else {
         boolean notSimilar;
         notSimilar = false;
         if (!notSimilar) {
            // A key missing on either side makes that rule fail, instead of matching two absent
            // keys.
            if (jdoGetansiT10Id_(this) != null && jdoGetansiT10Id_(obj) != null) {
               if (!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         }

         if (!notSimilar) {
            return true;
         }

         notSimilar = false;
         if (!notSimilar) {
            // Second rule, reached only when the ansiT10Id rule failed.
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
               if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         }

         if (!notSimilar) {
            return true;
         }

         return false;
      }
   }

	/**
	 * Copies the attributes that are set on the given model object into the update map,
	 * honouring attribute prioritization and BiDi settings.
	 */
	public void updateJdoByObj(final StoragePool obj,
	                   final List guidMap,
	                   final TopologyActionContext ctx,
	                   final Set processedObjs,
	                   final JdoUpdateMap updateMap,
	                   final Map stknGuidMap,
	                   final String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
	
		// Shared across the whole call tree through updateMap. It maps lower-cased attribute names
		// to the data-source id that wrote them, and is folded into attrPrios at the end.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// Also shared through updateMap. This class's model name is appended on every call, and
		// the list is passed to each prioritization check.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.storage.StoragePool");
        Guid mssGuid = ctx.getMssGuid();
		// Value used for the incoming data source when apc_ is null; each attribute written then
		// records it in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// With apc_ set, the incoming source id comes from the context's MSS guid, and the stored
		// attrPrios string is parsed into per-attribute data sources for checkPrioritization.
		if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		} 		
		// An object already processed in this call returns at once, which stops endless recursion
		// when referenced objects lead back here.
		if (processedObjs.contains(obj))
		{
			return;
		}
		try
		{
           //Start: BiDi
           boolean bidiTransform = true;
           String bidiFormat = null;
           // A format already stored on this JDO takes precedence; the incoming object and the
           // context only fill it in when it is null.
           if(hasBidiFormat()){
              bidiFormat = getBidiFormat();
           }
           boolean endLookup = false;
           // An explicit flag on the incoming object decides: 2 takes the object's own format, 1
           // auto-detects, and 3 or 4 turn the transform off. Any other value falls through to the
           // context default.
           if(obj.hasBidiFlag()) {
              int bidiFlag = obj.getBidiFlag();
              if(bidiFlag == 2) {
                 //
                 // 1. the user manually set a value for bidiFormat
                 // 
                 endLookup = true;
                 if(bidiFormat == null && obj.hasBidiFormat()) {
                    bidiFormat = obj.getBidiFormat();
                 }
              } else if(bidiFlag == 1) {
                 //
                 // 2. auto detection. Only try to auto detect if bidiFormat could not be set
                 // 
                 endLookup = true;
                 if(bidiFormat == null) {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                 }
              } else if(bidiFlag == 3 || bidiFlag == 4) {
                 //
                 // 3. No BiDi transform.
                 //
                 endLookup = true;
                 bidiTransform = false;
              }
           }
           // With no decisive flag, the request context supplies the format, and without one no
           // transform happens at all.
           if(!endLookup) {
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if(ctxBidiFormat == null) {
                 //
                 // 4. No BiDi format in the request context => no transform
                 //
                 bidiTransform = false;
              } else {
                 if(bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                 }
              }
           }
           //
           // 5. verify bidiFormat.
           //
           if(bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
               // The resolved format is written onto the incoming object, as null when unset or
               // rejected by verifyBiDiFormatValue, so the bidiFormat block further down reads the
               // checked value from it.
               obj.setBidiFormat(null);
           } else {
              obj.setBidiFormat(bidiFormat);
           }
			try
			{
                // Each string attribute goes through the same steps: purify to the 192 limit,
                // BiDi-normalize when bidiTransform is on, ask apc_ whether the incoming source
                // may overwrite it, then queue a JdoPrimitiveUpdate and record the attribute.
                // Nothing is written to the field directly; updatePersistentStore applies the
                // queue.
                if (obj.hasAnsiT10Id())
				{
					String strVal = purifyString(obj.getAnsiT10Id(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of ansiT10Id");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "ansiT10Id", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        // Without apc_ every set attribute is written. With it,
                        // checkPrioritization decides from the incoming source, the stored
                        // sources, the class names and the attribute name.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ansiT10Id");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"ansiT10Id", strVal));
						String tmp = "ansiT10Id";
                        // Keys are lower-cased; for example ansiT10Id is recorded as ansit10id,
                        // with the incoming source id as its value.
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                // Second key attribute, written like ansiT10Id before processedObjs is updated.
                if (obj.hasManagedSystemName())
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of managedSystemName");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
						String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Marked processed after the two key attributes and before any reference is followed,
			// so a cycle back to this object stops at the check above.
			processedObjs.add(obj);
			try
			{
				// Each non-null member is persisted first through persistOther, which yields its
				// JDO. The collected JDOs are then queued as one array update for members, tagged
				// with MemberOf.
				if (obj.hasMembers())
				{
					StorageVolume[] array = obj.getMembers();
					List newSet = new Vector();
					if (array != null)
					{
						for ( int i = 0; i < array.length; i++ )
						{
							// Null array elements are skipped with warning Jdo.W.15, so three
							// entries with one null yield a two-element list.
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
										new Object[]{"com.seldelor.platform.model.topology.dev.StorageVolume"}));
							}
							else
							{
								BaseJdo bj;
								try
								{
								// The recursive persist shares guidMap, processedObjs, updateMap
								// and stknGuidMap with this call. A GuidExistsException aborts the
								// whole update.
								bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((StorageVolumeJdo) bj);
								}
								catch (GuidExistsException ex)
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "members");
		            }
                    if(shouldWrite) {
                        // The queued array holds every member JDO collected above, and it is
                        // queued even when that list is empty.
                        updateMap.add(this, new JdoArrayUpdate(this,"members", newSet
							                .toArray(new StorageVolume[0]), false, MemberOf.class, true));
						String tmp = "members";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasRemainingManagedSpace())
				{
					// Numeric attributes skip purification and BiDi and only pass the
					// prioritization check.
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "remainingManagedSpace");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"remainingManagedSpace", new Long(obj.getRemainingManagedSpace())));
						String tmp = "remainingManagedSpace";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasCapacity())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capacity");
		            }
                    if(shouldWrite) {
                        // Boxed into a Long for the queued update; the recorded key is capacity.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"capacity", new Long(obj.getCapacity())));
						String tmp = "capacity";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasTotalManagedSpace())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "totalManagedSpace");
		            }
                    if(shouldWrite) {
                        // Queued under the attribute name totalManagedSpace and recorded as
                        // totalmanagedspace.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"totalManagedSpace", new Long(obj.getTotalManagedSpace())));
						String tmp = "totalManagedSpace";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                // The subsystem is persisted first, so the object update can point at its JDO. The
                // reference is tagged with ControlledBy.
                if (obj.hasStorageSubSystem())
				{
					BaseJdo bj = null;
					try
					{
					// If persistOther returns another JDO type, the cast throws
					// ClassCastException, which the outer catch reports as MissingKeyException.
					bj = (StorageSubSystemJdo) persistOther(obj.getStorageSubSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "storageSubSystem");
		            }
                    if(shouldWrite) {
                        // Queued only when prioritization allows. The subsystem was already
                        // persisted above either way.
                        updateMap.add(this, new JdoObjectUpdate(this,"storageSubSystem", bj, false, ControlledBy.class, false));
						String tmp = "storageSubSystem";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                // raidLevel follows the string steps described for ansiT10Id.
                if (obj.hasRaidLevel())
				{
					String strVal = purifyString(obj.getRaidLevel(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of raidLevel");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "raidLevel", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "raidLevel");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"raidLevel", strVal));
						String tmp = "raidLevel";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasVirtual())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtual");
		            }
                    if(shouldWrite) {
                        // Boxed Boolean. Its attrsThatWereSet key is virtual, already lower case.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"virtual", new Boolean(obj.getVirtual())));
						String tmp = "virtual";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasTotalAvailableSpace())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "totalAvailableSpace");
		            }
                    if(shouldWrite) {
                        // Recorded as totalavailablespace in attrsThatWereSet.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"totalAvailableSpace", new Long(obj.getTotalAvailableSpace())));
						String tmp = "totalAvailableSpace";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                // Roles follow the members pattern: each non-null role is persisted and cast to
                // RoleJdo, and the list is queued tagged with ControlsAccess.
                if (obj.hasRoles())
				{
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null)
					{
						for ( int i = 0; i < array.length; i++ )
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
										new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
							}
							else
							{
								BaseJdo bj;
								try
								{
								bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								newSet.add((RoleJdo) bj);
								}
								catch (GuidExistsException ex)
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					}
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		            }
                    if(shouldWrite) {
                        // The role array is queued whole, like members.
                        updateMap.add(this, new JdoArrayUpdate(this,"roles", newSet
							                .toArray(new Role[0]), false, ControlsAccess.class, true));
						String tmp = "roles";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                // objectType is queued whenever it is set, with no purification, BiDi,
                // prioritization or attrsThatWereSet entry.
                if (obj.hasObjectType())
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                // Written only when prioritization allows. The queued value is a clone, so later
                // changes to the caller's array do not reach the update.
                if (obj.hasExtendedAttributes())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
		            }
                    byte[] newByte = new byte[1];
					if (shouldWrite) {
                        newByte =  (byte[]) obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes", newByte));
						String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
            //
            // BiDi attribute updates
            //
            obj.setBidiFlag(3);
			// Just before this block the incoming object's bidiFlag is set to 3, so the value
			// queued here is that 3 rather than the flag that steered the BiDi choice above.
			try
			{
                if (obj.hasBidiFlag())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasDescription())
				{
					// description goes through purifyBlob, with no length argument, instead of
					// purifyString with the 192 limit.
					String strVal = purifyBlob(obj.getDescription());
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of description");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
		            }
                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
						String tmp = "description";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasCmdbSource())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
		            }
                    if(shouldWrite) {
                        // cmdbSource is queued as a guid update carrying the Guid's string form,
                        // not as a primitive update.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj
								.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasCDMSource())
				{
					String strVal = purifyString(obj.getCDMSource(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of CDMSource");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
		            }
                    if(shouldWrite) {
                        // CDMSource is recorded under the key cdmsource.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
						String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasAdminState())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
		            }
                    if(shouldWrite) {
                        // Boxed Integer; recorded as adminstate.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasSourceToken())
				{
					String strVal = purifyString(obj.getSourceToken(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of sourceToken");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
		            }
                    if(shouldWrite) {
                        // The token written here is the purified, possibly normalized form, while
                        // stknGuidMap was keyed with the raw token from the object.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
						String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasContextIp())
				{
					String strVal = purifyString(obj.getContextIp(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of contextIp");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
		            }
                    if(shouldWrite) {
                        // Recorded as contextip.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
						String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasLabel())
				{
					String strVal = purifyString(obj.getLabel(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of label");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
		            }
                    if(shouldWrite) {
                        // Recorded as label, already lower case.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
						String tmp = "label";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasBidiFormat())
				{
					String strVal = purifyString(obj.getBidiFormat(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of bidiFormat");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
		            }
                    if(shouldWrite) {
                        // Writes the format that was verified above, normalized again when
                        // bidiTransform is on.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
						String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
				// When the context asks for it, lastModifiedTime is queued as the current
				// millisecond clock. Failures here are logged and do not stop the update.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				//
				// Set last modified flag
				//
				if(updateTimestamp)
				{
					log_.info("Set lastModifiedTime to current time.");
					
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					// Unlike the other entries, this key keeps its case and its value is the
					// millisecond count as a decimal String, not a source id.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasConfigLastUpdate())
				{
					String strVal = purifyString(obj.getConfigLastUpdate(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of configLastUpdate");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
		            }
                    if(shouldWrite) {
                        // Recorded as configlastupdate.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"configLastUpdate", strVal));
						String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasAssetTag())
				{
					String strVal = purifyString(obj.getAssetTag(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of assetTag");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
		            }
                    if(shouldWrite) {
                        // Recorded as assettag.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"assetTag", strVal));
						String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasLifecycleState())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
		            }
                    if(shouldWrite) {
                        // Boxed Integer; recorded as lifecyclestate.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lifecycleState", new Integer(obj.getLifecycleState())));
						String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasLastAuditTime())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
		            }
                    if(shouldWrite) {
                        // Boxed Long; recorded as lastaudittime.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditTime", new Long(obj.getLastAuditTime())));
						String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasAssetID())
				{
					String strVal = purifyString(obj.getAssetID(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of assetID");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
		            }
                    if(shouldWrite) {
                        // Recorded as assetid.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"assetID", strVal));
						String tmp = "assetID";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasCICategory())
				{
					String strVal = purifyString(obj.getCICategory(), 192);
                    if(bidiTransform) {
                       log_.debug("BiDi Transf of CICategory");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
		            }
                    if(shouldWrite) {
                        // Recorded as cicategory.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"CICategory", strVal));
						String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasLastLifecycleStateTime())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
		            }
                    if(shouldWrite) {
                        // Boxed Long; recorded as lastlifecyclestatetime.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
						String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                // The owner is persisted through persistOther, cast to OrganizationalEntityJdo,
                // and referenced with an update tagged Owns.
                if (obj.hasPrimaryOwner())
				{
					BaseJdo bj = null;
					try
					{
					bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
		            }
                    if(shouldWrite) {
                        // Queued only when prioritization allows; the owner JDO was already
                        // persisted regardless.
                        updateMap.add(this, new JdoObjectUpdate(this,"primaryOwner", bj, false, Owns.class, true));
						String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{
                if (obj.hasLastAuditState())
				{
					boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
		            }
                    if(shouldWrite) {
                        // Boxed Integer; recorded as lastauditstate.
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"lastAuditState", new Integer(obj.getLastAuditState())));
						String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
		                Integer tmpInt = new Integer(incomingDataSourceId);
		                attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try
			{

				// Runs last because it folds every entry written above into the new attrPrios
				// string. It only runs when recFeaturesEnabled and recAttrPrioEnabled are both
				// true.
				if(recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if(apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId); 
					} 
					// An update is queued only when apc_ produced a string.
					if(attrPriosTmp != null) updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));

				}
			}
			catch (Exception ex)
			{
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, ex);
			}	

		}
		catch (Exception ex)
		{
			// MissingKeyException and GuidExistsException keep their type. Anything else is logged
			// with Jdo.E.10 and reported as a MissingKeyException with message Jdo.E.3.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    /**
     * COPY: Update JDO.
     * Copies every attribute of this JDO that is not null onto the passed-in JDO.
     *
     * @param copyToJdo  JDO to copy to
     * @param updateMap map used to store and track updates
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies each non-null attribute of this record onto the target by direct jdoSet calls,
        // skipping nulls so that the target's existing values survive. pk_, version_, runId_,
        // priority_, deleted_ and attrPrios_ are not copied, so the target keeps its own. A target
        // of another class only logs Jdo.E.11.
        if ( ! (copyToJdo instanceof StoragePoolJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        StoragePoolJdo toJdo = (StoragePoolJdo)copyToJdo;

        try
        {

            if ( jdoGetansiT10Id_(this) != null ) 
            {
                jdoSetansiT10Id_( toJdo, jdoGetansiT10Id_(this) );
            }
            if ( jdoGetmanagedSystemName_(this) != null ) 
            {
                jdoSetmanagedSystemName_( toJdo, jdoGetmanagedSystemName_(this) );
            }
            if ( jdoGetmembers_(this) != null ) 
            {
                // The member and role lists are handed over as the same List objects, so both
                // records then refer to the same list.
                jdoSetmembers_( toJdo, jdoGetmembers_(this) );
            }
            if ( jdoGetremainingManagedSpace_(this) != null ) 
            {
                jdoSetremainingManagedSpace_( toJdo, jdoGetremainingManagedSpace_(this) );
            }
            if ( jdoGetcapacity_(this) != null ) 
            {
                jdoSetcapacity_( toJdo, jdoGetcapacity_(this) );
            }
            if ( jdoGettotalManagedSpace_(this) != null ) 
            {
                jdoSettotalManagedSpace_( toJdo, jdoGettotalManagedSpace_(this) );
            }
            if ( jdoGetstorageSubSystem_(this) != null ) 
            {
                jdoSetstorageSubSystem_( toJdo, jdoGetstorageSubSystem_(this) );
            }
            if ( jdoGetraidLevel_(this) != null ) 
            {
                jdoSetraidLevel_( toJdo, jdoGetraidLevel_(this) );
            }
            if ( jdoGetvirtual_(this) != null ) 
            {
                jdoSetvirtual_( toJdo, jdoGetvirtual_(this) );
            }
            if ( jdoGettotalAvailableSpace_(this) != null ) 
            {
                jdoSettotalAvailableSpace_( toJdo, jdoGettotalAvailableSpace_(this) );
            }
            if ( jdoGetroles_(this) != null ) 
            {
                jdoSetroles_( toJdo, jdoGetroles_(this) );
            }
            if ( jdoGetobjectType_(this) != null ) 
            {
                jdoSetobjectType_( toJdo, jdoGetobjectType_(this) );
            }
            if ( jdoGetdisplayName_(this) != null ) 
            {
                jdoSetdisplayName_( toJdo, jdoGetdisplayName_(this) );
            }
            if ( jdoGetextendedAttributes_(this) != null ) 
            {
                jdoSetextendedAttributes_( toJdo, jdoGetextendedAttributes_(this) );
            }
            if ( jdoGetbidiFlag_(this) != null ) 
            {
                jdoSetbidiFlag_( toJdo, jdoGetbidiFlag_(this) );
            }
            if ( jdoGetlastModifiedBy_(this) != null ) 
            {
                jdoSetlastModifiedBy_( toJdo, jdoGetlastModifiedBy_(this) );
            }
            if ( jdoGetdescription_(this) != null ) 
            {
                jdoSetdescription_( toJdo, jdoGetdescription_(this) );
            }
            if ( jdoGetcmdbSource_(this) != null ) 
            {
                jdoSetcmdbSource_( toJdo, jdoGetcmdbSource_(this) );
            }
            if ( jdoGetcreatedBy_(this) != null ) 
            {
                jdoSetcreatedBy_( toJdo, jdoGetcreatedBy_(this) );
            }
            // Copying the guid keeps a morphed replacement under the same identity.
            if ( jdoGetguid_(this) != null ) 
            {
                jdoSetguid_( toJdo, jdoGetguid_(this) );
            }
            if ( jdoGetCDMSource_(this) != null ) 
            {
                jdoSetCDMSource_( toJdo, jdoGetCDMSource_(this) );
            }
            if ( jdoGetadminState_(this) != null ) 
            {
                jdoSetadminState_( toJdo, jdoGetadminState_(this) );
            }
            if ( jdoGetsourceToken_(this) != null ) 
            {
                jdoSetsourceToken_( toJdo, jdoGetsourceToken_(this) );
            }
            if ( jdoGetcontextIp_(this) != null ) 
            {
                jdoSetcontextIp_( toJdo, jdoGetcontextIp_(this) );
            }
            if ( jdoGetlabel_(this) != null ) 
            {
                jdoSetlabel_( toJdo, jdoGetlabel_(this) );
            }
            if ( jdoGetbidiFormat_(this) != null ) 
            {
                jdoSetbidiFormat_( toJdo, jdoGetbidiFormat_(this) );
            }
            if ( jdoGetlastModifiedTime_(this) != null ) 
            {
                jdoSetlastModifiedTime_( toJdo, jdoGetlastModifiedTime_(this) );
            }
            if ( jdoGetconfigLastUpdate_(this) != null ) 
            {
                jdoSetconfigLastUpdate_( toJdo, jdoGetconfigLastUpdate_(this) );
            }
            if ( jdoGetassetTag_(this) != null ) 
            {
                jdoSetassetTag_( toJdo, jdoGetassetTag_(this) );
            }
            if ( jdoGetlifecycleState_(this) != null ) 
            {
                jdoSetlifecycleState_( toJdo, jdoGetlifecycleState_(this) );
            }
            if ( jdoGetlastAuditTime_(this) != null ) 
            {
                jdoSetlastAuditTime_( toJdo, jdoGetlastAuditTime_(this) );
            }
            if ( jdoGetassetID_(this) != null ) 
            {
                jdoSetassetID_( toJdo, jdoGetassetID_(this) );
            }
            if ( jdoGetCICategory_(this) != null ) 
            {
                jdoSetCICategory_( toJdo, jdoGetCICategory_(this) );
            }

            if ( jdoGetlastLifecycleStateTime_(this) != null ) 
            {
                jdoSetlastLifecycleStateTime_( toJdo, jdoGetlastLifecycleStateTime_(this) );
            }
            if ( jdoGetprimaryOwner_(this) != null ) 
            {
                jdoSetprimaryOwner_( toJdo, jdoGetprimaryOwner_(this) );
            }
            if ( jdoGetlastAuditState_(this) != null ) 
            {
                jdoSetlastAuditState_( toJdo, jdoGetlastAuditState_(this) );
            }
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx){
    }

    /**
     * Remove Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set removed guids
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    /**
     * Delete Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx){
    }

    /**
     * Delete Reference Attributes for CMDB uuid.
     * This JDO holds no such references, so nothing is done.
     *
     * @param ctx TopologyActionContext
     * @param deletedGuidSet Set deleted guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
        throws AttributeNotSetException
    {
    }
    /**
     * Restore this JDO.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the soft-delete flag; no attribute values change.
        undelete();

    }

    /*
     * COMPARE: Compare this JDO to another, starting with an empty
     * reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo compareTo
    ,   boolean includeDynamic, boolean includeDeep)
    {
        // Starts a compare with a fresh pair map, so each top-level call tracks cycles on its own.
        return this.compareJdo(compareTo, includeDynamic, includeDeep
            , new TwoDimensionalMap());
    }

	/**
	 * Method compares the current object with passed in object and returns a ObjectCompareResults object.
	 * 
	 * @param obj. Input Object to be compared with this object.
	 * @param makeDynamic. Flag passed on to the nested compares.
	 * @param makeDeep. Flag to indicate if deep compare has to be performed.
	 * @param refMap. Reference hash map to prevent cycles in deep compare.
	 * 
	 * @return ObjectCompareResults object with comparison results.
	 */	
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean makeDynamic, boolean makeDeep, TwoDimensionalMap refMap)
	{
		// A pair already visited returns an empty result, which cuts cycles such as a member that
		// leads back to this pool.
		if (refMap.get(this, obj) != null)
		{
			return new ObjectCompareResults(this, obj);
		}
		
		//
		// Create the ObjectCompareResults object to return and add reference to the map
		//
		ObjectCompareResults retval = new ObjectCompareResults(this, obj);
		// Registered before recursing, so nested compares that reach the same pair stop at the
		// check above.
		refMap.put(this, obj, retval);
				
		StoragePoolJdo foreignObj = null;
	
		try
		{
			// A JDO of another class cannot be compared field by field; the failed cast returns
			// the result with no nested entries.
			foreignObj = (StoragePoolJdo) obj;
		}
		catch (Exception e)
		{
			//
			// Cast is bad, so return result
			//		
			return retval;
		}	

		//
		// Compare members
		//
		ArrayCompareResults members_ArrayResults = new ArrayCompareResults();
		
		Collection leftCollection = this.jdoGetmembers_(this);
		Collection rightCollection = this.jdoGetmembers_(foreignObj);
		
		// Two empty or null lists produce no entry; otherwise both directions are scanned.
		if ( (leftCollection != null && leftCollection.size()!=0) || (rightCollection != null && rightCollection.size()!=0) )
		{			
			Iterator iter;
			
			if (leftCollection != null)
			{
				iter = leftCollection.iterator();
				while (iter.hasNext()) //Left side collection
				{
					StorageVolumeJdo leftJdo = (StorageVolumeJdo)iter.next(); 		
					
					boolean found = false ;
					
					if (rightCollection != null)
					{
						Iterator rightIter = rightCollection.iterator();
							
						while (rightIter.hasNext()) //Right side collection
						{
							StorageVolumeJdo rightJdo = (StorageVolumeJdo)rightIter.next(); 	
							// Elements are paired by similarJdo on their keys, not by equals. The
							// first similar right element is taken and compared deeply.
							if (leftJdo.similarJdo(rightJdo))
							{
								found = true;
								
								// A matched pair contributes only when its nested compare finds a
								// difference.
								ObjectCompareResults memberResults = leftJdo.compareJdo(rightJdo, makeDynamic, makeDeep, refMap);																					
								if (!memberResults.isEmpty())
								{	
									members_ArrayResults.addNestedResultsMatch (memberResults);								
								}				

								break;
							}
						}
					}
					
					// A left element with no similar right element is recorded as left-only.
					if (!found)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, left missing");	
					
						ObjectCompareResults tmp = new ObjectCompareResults(leftJdo /* left */, null /* right */);
					
						members_ArrayResults.addNestedResultsLeft (tmp);	
					}
				}
			}
			
			// The second pass only finds right-only elements; matched pairs were already compared
			// in the first pass.
			if (rightCollection != null)
			{
				iter = rightCollection.iterator();
				while (iter.hasNext()) //right side collection
				{
					StorageVolumeJdo rightJdo = (StorageVolumeJdo)iter.next();
					
					boolean foundElement = false;
					
					if (leftCollection != null)
					{
						Iterator leftIter = leftCollection.iterator();
							
						while (leftIter.hasNext()) //left side collection
						{
							StorageVolumeJdo leftJdo = (StorageVolumeJdo)leftIter.next();
							if (rightJdo.similarJdo(leftJdo))
							{
								foundElement = true;
								break;
							}
						}
					}
					
					if (!foundElement)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, right missing");
						ObjectCompareResults tmp = new ObjectCompareResults(null, rightJdo);
					
						members_ArrayResults.addNestedResultsRight (tmp);										
					}
				}
			}
		}
		
		// The members entry appears only when some element differs or is unmatched.
		if (!members_ArrayResults.isEmpty())
		{
			retval.addNestedResults("members", members_ArrayResults);
		}		
	

		//
		// Compare primitive type remainingManagedSpace
		//

		if ( (this.jdoGetremainingManagedSpace_(this) != null) || (this.jdoGetremainingManagedSpace_(foreignObj) != null) )
		{
			// Each scalar is handled the same way: both null counts as equal and is skipped, one
			// null is recorded with that side null, and two values unequal by equals are recorded
			// as a pair. For example, capacity 100 against null records (100, null).
			if ( this.jdoGetremainingManagedSpace_(this) == null)
			{
				retval.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(null, this.jdoGetremainingManagedSpace_(foreignObj)));
			}
			else if ( this.jdoGetremainingManagedSpace_(foreignObj) == null)
			{
				retval.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(this.jdoGetremainingManagedSpace_(this), null));
			}
			else if ( ! (this.jdoGetremainingManagedSpace_(this).equals(this.jdoGetremainingManagedSpace_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = remainingManagedSpace");
				retval.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(this.jdoGetremainingManagedSpace_(this), this.jdoGetremainingManagedSpace_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type capacity
		//

		if ( (this.jdoGetcapacity_(this) != null) || (this.jdoGetcapacity_(foreignObj) != null) )
		{
			if ( this.jdoGetcapacity_(this) == null)
			{
				retval.addNestedResults("capacity", new PrimitiveCompareResults(null, this.jdoGetcapacity_(foreignObj)));
			}
			else if ( this.jdoGetcapacity_(foreignObj) == null)
			{
				retval.addNestedResults("capacity", new PrimitiveCompareResults(this.jdoGetcapacity_(this), null));
			}
			else if ( ! (this.jdoGetcapacity_(this).equals(this.jdoGetcapacity_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = capacity");
				retval.addNestedResults("capacity", new PrimitiveCompareResults(this.jdoGetcapacity_(this), this.jdoGetcapacity_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type totalManagedSpace
		//

		if ( (this.jdoGettotalManagedSpace_(this) != null) || (this.jdoGettotalManagedSpace_(foreignObj) != null) )
		{
			if ( this.jdoGettotalManagedSpace_(this) == null)
			{
				retval.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(null, this.jdoGettotalManagedSpace_(foreignObj)));
			}
			else if ( this.jdoGettotalManagedSpace_(foreignObj) == null)
			{
				retval.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(this.jdoGettotalManagedSpace_(this), null));
			}
			else if ( ! (this.jdoGettotalManagedSpace_(this).equals(this.jdoGettotalManagedSpace_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalManagedSpace");
				retval.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(this.jdoGettotalManagedSpace_(this), this.jdoGettotalManagedSpace_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type ansiT10Id
		//

		if ( (this.jdoGetansiT10Id_(this) != null) || (this.jdoGetansiT10Id_(foreignObj) != null) )
		{
			if ( this.jdoGetansiT10Id_(this) == null)
			{
				retval.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, this.jdoGetansiT10Id_(foreignObj)));
			}
			else if ( this.jdoGetansiT10Id_(foreignObj) == null)
			{
				retval.addNestedResults("ansiT10Id", new PrimitiveCompareResults(this.jdoGetansiT10Id_(this), null));
			}
			else if ( ! (this.jdoGetansiT10Id_(this).equals(this.jdoGetansiT10Id_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = ansiT10Id");
				retval.addNestedResults("ansiT10Id", new PrimitiveCompareResults(this.jdoGetansiT10Id_(this), this.jdoGetansiT10Id_(foreignObj)));	
			}
		}	
	

		//
		// Compare XtoOne relationships for storageSubSystem
		//      
        if ( (this.jdoGetstorageSubSystem_(this) == null) && (this.jdoGetstorageSubSystem_(foreignObj) != null) )
        {
			// Reference fields: a one-sided null is recorded. The final branch is reached only
			// when both are non-null, and then the two JDOs are compared recursively with the same
			// pair map.
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            retval.addNestedResults("storageSubSystem", new ObjectCompareResults(null, this.jdoGetstorageSubSystem_(foreignObj)));
        }
        else if ( (this.jdoGetstorageSubSystem_(this) != null) && (this.jdoGetstorageSubSystem_(foreignObj) == null) )
        {
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            retval.addNestedResults("storageSubSystem", new ObjectCompareResults(this.jdoGetstorageSubSystem_(this), null));
        }
        else if ( (this.jdoGetstorageSubSystem_(this) != null) || (this.jdoGetstorageSubSystem_(foreignObj) != null) )
        {                    
            // Both sides are non-null here, because the one-null cases are handled above and two
            // nulls fail the condition.
            ObjectCompareResults tempResults = this.jdoGetstorageSubSystem_(this).compareJdo(this.jdoGetstorageSubSystem_(foreignObj),makeDynamic, makeDeep, refMap);
            if (!tempResults.isEmpty())
            {
                retval.addNestedResults("storageSubSystem", tempResults);
            }                    
        }
	

		//
		// Compare primitive type raidLevel
		//

		if ( (this.jdoGetraidLevel_(this) != null) || (this.jdoGetraidLevel_(foreignObj) != null) )
		{
			if ( this.jdoGetraidLevel_(this) == null)
			{
				retval.addNestedResults("raidLevel", new PrimitiveCompareResults(null, this.jdoGetraidLevel_(foreignObj)));
			}
			else if ( this.jdoGetraidLevel_(foreignObj) == null)
			{
				retval.addNestedResults("raidLevel", new PrimitiveCompareResults(this.jdoGetraidLevel_(this), null));
			}
			else if ( ! (this.jdoGetraidLevel_(this).equals(this.jdoGetraidLevel_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = raidLevel");
				retval.addNestedResults("raidLevel", new PrimitiveCompareResults(this.jdoGetraidLevel_(this), this.jdoGetraidLevel_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type virtual
		//

		if ( (this.jdoGetvirtual_(this) != null) || (this.jdoGetvirtual_(foreignObj) != null) )
		{
			if ( this.jdoGetvirtual_(this) == null)
			{
				retval.addNestedResults("virtual", new PrimitiveCompareResults(null, this.jdoGetvirtual_(foreignObj)));
			}
			else if ( this.jdoGetvirtual_(foreignObj) == null)
			{
				retval.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), null));
			}
			else if ( ! (this.jdoGetvirtual_(this).equals(this.jdoGetvirtual_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = virtual");
				retval.addNestedResults("virtual", new PrimitiveCompareResults(this.jdoGetvirtual_(this), this.jdoGetvirtual_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type totalAvailableSpace
		//

		if ( (this.jdoGettotalAvailableSpace_(this) != null) || (this.jdoGettotalAvailableSpace_(foreignObj) != null) )
		{
			if ( this.jdoGettotalAvailableSpace_(this) == null)
			{
				retval.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(null, this.jdoGettotalAvailableSpace_(foreignObj)));
			}
			else if ( this.jdoGettotalAvailableSpace_(foreignObj) == null)
			{
				retval.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(this.jdoGettotalAvailableSpace_(this), null));
			}
			else if ( ! (this.jdoGettotalAvailableSpace_(this).equals(this.jdoGettotalAvailableSpace_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalAvailableSpace");
				retval.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(this.jdoGettotalAvailableSpace_(this), this.jdoGettotalAvailableSpace_(foreignObj)));	
			}
		}	
	

		//
		// Compare roles
		//
		ArrayCompareResults roles_ArrayResults = new ArrayCompareResults();
		
		leftCollection = this.jdoGetroles_(this);
		rightCollection = this.jdoGetroles_(foreignObj);
		
		// Roles are compared with the same two-pass pairing as members.
		if ( (leftCollection != null && leftCollection.size()!=0) || (rightCollection != null && rightCollection.size()!=0) )
		{			
			Iterator iter;
			
			if (leftCollection != null)
			{
				iter = leftCollection.iterator();
				while (iter.hasNext()) //Left side collection
				{
					RoleJdo leftJdo = (RoleJdo)iter.next(); 		
					
					boolean found = false ;
					
					if (rightCollection != null)
					{
						Iterator rightIter = rightCollection.iterator();
							
						while (rightIter.hasNext()) //Right side collection
						{
							RoleJdo rightJdo = (RoleJdo)rightIter.next(); 	
							if (leftJdo.similarJdo(rightJdo))
							{
								found = true;
								
								ObjectCompareResults memberResults = leftJdo.compareJdo(rightJdo, makeDynamic, makeDeep, refMap);																					
								if (!memberResults.isEmpty())
								{	
									roles_ArrayResults.addNestedResultsMatch (memberResults);								
								}				

								break;
							}
						}
					}
					
					if (!found)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, left missing");	
					
						ObjectCompareResults tmp = new ObjectCompareResults(leftJdo /* left */, null /* right */);
					
						roles_ArrayResults.addNestedResultsLeft (tmp);	
					}
				}
			}
			
			if (rightCollection != null)
			{
				iter = rightCollection.iterator();
				while (iter.hasNext()) //right side collection
				{
					RoleJdo rightJdo = (RoleJdo)iter.next();
					
					boolean foundElement = false;
					
					if (leftCollection != null)
					{
						Iterator leftIter = leftCollection.iterator();
							
						while (leftIter.hasNext()) //left side collection
						{
							RoleJdo leftJdo = (RoleJdo)leftIter.next();
							if (rightJdo.similarJdo(leftJdo))
							{
								foundElement = true;
								break;
							}
						}
					}
					
					if (!foundElement)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, right missing");
						ObjectCompareResults tmp = new ObjectCompareResults(null, rightJdo);
					
						roles_ArrayResults.addNestedResultsRight (tmp);										
					}
				}
			}
		}
		
		// A roles entry is added only when some role differs or is unmatched.
		if (!roles_ArrayResults.isEmpty())
		{
			retval.addNestedResults("roles", roles_ArrayResults);
		}		
	

		//
		// Compare primitive type managedSystemName
		//

		if ( (this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(foreignObj) != null) )
		{
			if ( this.jdoGetmanagedSystemName_(this) == null)
			{
				retval.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(foreignObj)));
			}
			else if ( this.jdoGetmanagedSystemName_(foreignObj) == null)
			{
				retval.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			}
			else if ( ! (this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = managedSystemName");
				retval.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type bidiFlag
		//

		if ( (this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(foreignObj) != null) )
		{
			if ( this.jdoGetbidiFlag_(this) == null)
			{
				retval.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(foreignObj)));
			}
			else if ( this.jdoGetbidiFlag_(foreignObj) == null)
			{
				retval.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			}
			else if ( ! (this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFlag");
				retval.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastModifiedBy
		//

		if ( (this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(foreignObj) != null) )
		{
			if ( this.jdoGetlastModifiedBy_(this) == null)
			{
				retval.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(foreignObj)));
			}
			else if ( this.jdoGetlastModifiedBy_(foreignObj) == null)
			{
				retval.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			}
			else if ( ! (this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedBy");
				retval.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type description
		//

		if ( (this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(foreignObj) != null) )
		{
			if ( this.jdoGetdescription_(this) == null)
			{
				retval.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(foreignObj)));
			}
			else if ( this.jdoGetdescription_(foreignObj) == null)
			{
				retval.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			}
			else if ( ! (this.jdoGetdescription_(this).equals(this.jdoGetdescription_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = description");
				retval.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type cmdbSource
		//

		if ( (this.jdoGetcmdbSource_(this) != null) || (this.jdoGetcmdbSource_(foreignObj) != null) )
		{
			if ( this.jdoGetcmdbSource_(this) == null)
			{
				retval.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(foreignObj)));
			}
			else if ( this.jdoGetcmdbSource_(foreignObj) == null)
			{
				retval.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			}
			else if ( ! (this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = cmdbSource");
				retval.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type createdBy
		//

		if ( (this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(foreignObj) != null) )
		{
			if ( this.jdoGetcreatedBy_(this) == null)
			{
				retval.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(foreignObj)));
			}
			else if ( this.jdoGetcreatedBy_(foreignObj) == null)
			{
				retval.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			}
			else if ( ! (this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = createdBy");
				retval.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type guid
		//

		if ( (this.jdoGetguid_(this) != null) || (this.jdoGetguid_(foreignObj) != null) )
		{
			// The guid string is compared like any scalar, so two records with different guids
			// always yield a guid entry.
			if ( this.jdoGetguid_(this) == null)
			{
				retval.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(foreignObj)));
			}
			else if ( this.jdoGetguid_(foreignObj) == null)
			{
				retval.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			}
			else if ( ! (this.jdoGetguid_(this).equals(this.jdoGetguid_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = guid");
				retval.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type adminState
		//

		if ( (this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(foreignObj) != null) )
		{
			if ( this.jdoGetadminState_(this) == null)
			{
				retval.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(foreignObj)));
			}
			else if ( this.jdoGetadminState_(foreignObj) == null)
			{
				retval.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			}
			else if ( ! (this.jdoGetadminState_(this).equals(this.jdoGetadminState_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = adminState");
				retval.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type sourceToken
		//

		if ( (this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(foreignObj) != null) )
		{
			if ( this.jdoGetsourceToken_(this) == null)
			{
				retval.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(foreignObj)));
			}
			else if ( this.jdoGetsourceToken_(foreignObj) == null)
			{
				retval.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			}
			else if ( ! (this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = sourceToken");
				retval.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type label
		//

		if ( (this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(foreignObj) != null) )
		{
			if ( this.jdoGetlabel_(this) == null)
			{
				retval.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(foreignObj)));
			}
			else if ( this.jdoGetlabel_(foreignObj) == null)
			{
				retval.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			}
			else if ( ! (this.jdoGetlabel_(this).equals(this.jdoGetlabel_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = label");
				retval.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type bidiFormat
		//

		if ( (this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(foreignObj) != null) )
		{
			if ( this.jdoGetbidiFormat_(this) == null)
			{
				retval.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(foreignObj)));
			}
			else if ( this.jdoGetbidiFormat_(foreignObj) == null)
			{
				retval.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			}
			else if ( ! (this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFormat");
				retval.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastModifiedTime
		//

		if ( (this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(foreignObj) != null) )
		{
			// Timestamps are compared too, so two otherwise identical records written at different
			// times still differ.
			if ( this.jdoGetlastModifiedTime_(this) == null)
			{
				retval.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(foreignObj)));
			}
			else if ( this.jdoGetlastModifiedTime_(foreignObj) == null)
			{
				retval.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			}
			else if ( ! (this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedTime");
				retval.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type configLastUpdate
		//

		if ( (this.jdoGetconfigLastUpdate_(this) != null) || (this.jdoGetconfigLastUpdate_(foreignObj) != null) )
		{
			if ( this.jdoGetconfigLastUpdate_(this) == null)
			{
				retval.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, this.jdoGetconfigLastUpdate_(foreignObj)));
			}
			else if ( this.jdoGetconfigLastUpdate_(foreignObj) == null)
			{
				retval.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), null));
			}
			else if ( ! (this.jdoGetconfigLastUpdate_(this).equals(this.jdoGetconfigLastUpdate_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = configLastUpdate");
				retval.addNestedResults("configLastUpdate", new PrimitiveCompareResults(this.jdoGetconfigLastUpdate_(this), this.jdoGetconfigLastUpdate_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type assetTag
		//

		if ( (this.jdoGetassetTag_(this) != null) || (this.jdoGetassetTag_(foreignObj) != null) )
		{
			if ( this.jdoGetassetTag_(this) == null)
			{
				retval.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(foreignObj)));
			}
			else if ( this.jdoGetassetTag_(foreignObj) == null)
			{
				retval.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
			}
			else if ( ! (this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetTag");
				retval.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lifecycleState
		//

		if ( (this.jdoGetlifecycleState_(this) != null) || (this.jdoGetlifecycleState_(foreignObj) != null) )
		{
			if ( this.jdoGetlifecycleState_(this) == null)
			{
				retval.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(foreignObj)));
			}
			else if ( this.jdoGetlifecycleState_(foreignObj) == null)
			{
				retval.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
			}
			else if ( ! (this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lifecycleState");
				retval.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastAuditTime
		//

		if ( (this.jdoGetlastAuditTime_(this) != null) || (this.jdoGetlastAuditTime_(foreignObj) != null) )
		{
			if ( this.jdoGetlastAuditTime_(this) == null)
			{
				retval.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(foreignObj)));
			}
			else if ( this.jdoGetlastAuditTime_(foreignObj) == null)
			{
				retval.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
			}
			else if ( ! (this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditTime");
				retval.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type assetID
		//

		if ( (this.jdoGetassetID_(this) != null) || (this.jdoGetassetID_(foreignObj) != null) )
		{
			if ( this.jdoGetassetID_(this) == null)
			{
				retval.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(foreignObj)));
			}
			else if ( this.jdoGetassetID_(foreignObj) == null)
			{
				retval.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
			}
			else if ( ! (this.jdoGetassetID_(this).equals(this.jdoGetassetID_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetID");
				retval.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type CICategory
		//

		if ( (this.jdoGetCICategory_(this) != null) || (this.jdoGetCICategory_(foreignObj) != null) )
		{
			if ( this.jdoGetCICategory_(this) == null)
			{
				retval.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(foreignObj)));
			}
			else if ( this.jdoGetCICategory_(foreignObj) == null)
			{
				retval.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
			}
			else if ( ! (this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = CICategory");
				retval.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(foreignObj)));	
			}
		}	
	

		//
		// Compare primitive type lastLifecycleStateTime
		//

		if ( (this.jdoGetlastLifecycleStateTime_(this) != null) || (this.jdoGetlastLifecycleStateTime_(foreignObj) != null) )
		{
			if ( this.jdoGetlastLifecycleStateTime_(this) == null)
			{
				retval.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(foreignObj)));
			}
			else if ( this.jdoGetlastLifecycleStateTime_(foreignObj) == null)
			{
				retval.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
			}
			else if ( ! (this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastLifecycleStateTime");
				retval.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(foreignObj)));	
			}
		}	
	

		//
		// Compare XtoOne relationships for primaryOwner
		//      
        if ( (this.jdoGetprimaryOwner_(this) == null) && (this.jdoGetprimaryOwner_(foreignObj) != null) )
        {
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            retval.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(foreignObj)));
        }
        else if ( (this.jdoGetprimaryOwner_(this) != null) && (this.jdoGetprimaryOwner_(foreignObj) == null) )
        {
			log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            retval.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
        }
        else if ( (this.jdoGetprimaryOwner_(this) != null) || (this.jdoGetprimaryOwner_(foreignObj) != null) )
        {                    
            // Owner references are compared recursively, as for storageSubSystem.
            ObjectCompareResults tempResults = this.jdoGetprimaryOwner_(this).compareJdo(this.jdoGetprimaryOwner_(foreignObj),makeDynamic, makeDeep, refMap);
            if (!tempResults.isEmpty())
            {
                retval.addNestedResults("primaryOwner", tempResults);
            }                    
        } 
	

		//
		// Compare primitive type lastAuditState
		//

		if ( (this.jdoGetlastAuditState_(this) != null) || (this.jdoGetlastAuditState_(foreignObj) != null) )
		{
			if ( this.jdoGetlastAuditState_(this) == null)
			{
				retval.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(foreignObj)));
			}
			else if ( this.jdoGetlastAuditState_(foreignObj) == null)
			{
				retval.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
			}
			else if ( ! (this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(foreignObj))) ) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditState");
				retval.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(foreignObj)));	
			}
		}	
	
		// The compared set leaves out contextIp, CDMSource, objectType, displayName,
		// extendedAttributes and the bookkeeping fields pk_, version_, runId_, priority_, deleted_
		// and attrPrios_.
		return retval;
	} //compareJdo - BaseJdo obj

	/**
	 * Method compares the current object with passed in object and returns a ObjectCompareResults object. 
	 * 
	 * @param obj. Input Object to be compared with this object.
	 * @param makeDynamic. Flag passed on to the nested compares.
	 * @param makeDeep. Flag to indicate if deep compare has to be performed.
	 * 
	 * @return ObjectCompareResults object with comparison results.
	 */	
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean makeDynamic, boolean makeDeep)
	{
		// Create map for recursive compare
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		// Fresh pair map for each top-level merge compare.
		return compareJdoForMerge(obj, makeDynamic, makeDeep, refMap);
	}

	/**
	 * Merge-oriented compare: the same field walk and pairing as compareJdo, but nested calls go
	 * to compareJdoForMerge, and extendedAttributes is added and compared by content.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo anotherJdo, boolean matchInMerge, boolean fullTree, TwoDimensionalMap  refToCmpMap) {

        // ----------------------------------------------------------------
        // first check whether this pair was already reached along a recursive path
        if (refToCmpMap.get(this, anotherJdo) != null) return new ObjectCompareResults(this, anotherJdo);

        StoragePoolJdo another;

        // The result is stored in the map before the cast, so even a pair of mismatched classes is
        // remembered.
        ObjectCompareResults cmp = new ObjectCompareResults(this, anotherJdo);

        // Put results to the map before resolving sub-tree
        refToCmpMap.put(this, anotherJdo, cmp);

        try {
            // A failed cast returns the empty result, as in compareJdo.
            another = (StoragePoolJdo) anotherJdo;
        } catch(Exception ex) {
            return cmp;
        }

        boolean  matchFound;
        ArrayCompareResults  membersCmp = new ArrayCompareResults();
        Collection  thisMembers = jdoGetmembers_(this);
        Collection  anotherMembers = jdoGetmembers_(another);
        // No entry is made when both member lists are null or empty.
        if ((thisMembers != null && thisMembers.size() > 0) || (anotherMembers != null && anotherMembers.size() > 0)) {
            if (thisMembers != null) {
                Iterator  iter = thisMembers.iterator();
                while (iter.hasNext()) {
                    StorageVolumeJdo thisJdo = (StorageVolumeJdo) iter.next();
                    // Try to find corresponding another element
                    matchFound = false;
                    if (anotherMembers != null) {
                        Iterator  iter2 = anotherMembers.iterator();
                        while (iter2.hasNext()) {
                            StorageVolumeJdo anJdo = (StorageVolumeJdo) iter2.next();
                            // Pairs are found with similarJdo and compared with
                            // compareJdoForMerge, carrying the same flags and map.
                            if (thisJdo.similarJdo(anJdo)) {
                                // Two similar JDOs found, so compare them
                                ObjectCompareResults r =  thisJdo.compareJdoForMerge(anJdo,  matchInMerge, fullTree, refToCmpMap);
                                if (r.isEmpty() == false)
                                    membersCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, left missing");
                        membersCmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
                    }
                }
            }
            if (anotherMembers != null) {
                Iterator  iter = anotherMembers.iterator();
                while (iter.hasNext()) {
                    StorageVolumeJdo anJdo = (StorageVolumeJdo) iter.next();
                    // Try to find corresponding this element
                    matchFound = false;
                    if (thisMembers != null) {
                        Iterator  iter2 = thisMembers.iterator();
                        while (iter2.hasNext()) {
                            StorageVolumeJdo thisJdo = (StorageVolumeJdo) iter2.next();
                            if (anJdo.similarJdo(thisJdo)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = members, right missing");
                        membersCmp.addNestedResultsRight(new ObjectCompareResults(null, anJdo));
                    }
                }
            }
        }
        if (membersCmp.isEmpty() == false)
            cmp.addNestedResults("members", membersCmp);


        // Null checks test the other side first, but the recorded pairs keep this record on the
        // left.
        if (another.jdoGetremainingManagedSpace_(another) != null || jdoGetremainingManagedSpace_(this) != null) {
            if (another.jdoGetremainingManagedSpace_(another) == null) {
                cmp.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(jdoGetremainingManagedSpace_(this), null));
            } else if (jdoGetremainingManagedSpace_(this) == null) {
                cmp.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(null, another.jdoGetremainingManagedSpace_(another)));
            } else if (!jdoGetremainingManagedSpace_(this).equals(another.jdoGetremainingManagedSpace_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = remainingManagedSpace");
                cmp.addNestedResults("remainingManagedSpace", new PrimitiveCompareResults(jdoGetremainingManagedSpace_(this), another.jdoGetremainingManagedSpace_(another)));
            }
        }


        if (another.jdoGetcapacity_(another) != null || jdoGetcapacity_(this) != null) {
            if (another.jdoGetcapacity_(another) == null) {
                cmp.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), null));
            } else if (jdoGetcapacity_(this) == null) {
                cmp.addNestedResults("capacity", new PrimitiveCompareResults(null, another.jdoGetcapacity_(another)));
            } else if (!jdoGetcapacity_(this).equals(another.jdoGetcapacity_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = capacity");
                cmp.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), another.jdoGetcapacity_(another)));
            }
        }


        if (another.jdoGettotalManagedSpace_(another) != null || jdoGettotalManagedSpace_(this) != null) {
            if (another.jdoGettotalManagedSpace_(another) == null) {
                cmp.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(jdoGettotalManagedSpace_(this), null));
            } else if (jdoGettotalManagedSpace_(this) == null) {
                cmp.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(null, another.jdoGettotalManagedSpace_(another)));
            } else if (!jdoGettotalManagedSpace_(this).equals(another.jdoGettotalManagedSpace_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalManagedSpace");
                cmp.addNestedResults("totalManagedSpace", new PrimitiveCompareResults(jdoGettotalManagedSpace_(this), another.jdoGettotalManagedSpace_(another)));
            }
        }


        if (another.jdoGetansiT10Id_(another) != null || jdoGetansiT10Id_(this) != null) {
            if (another.jdoGetansiT10Id_(another) == null) {
                cmp.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), null));
            } else if (jdoGetansiT10Id_(this) == null) {
                cmp.addNestedResults("ansiT10Id", new PrimitiveCompareResults(null, another.jdoGetansiT10Id_(another)));
            } else if (!jdoGetansiT10Id_(this).equals(another.jdoGetansiT10Id_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = ansiT10Id");
                cmp.addNestedResults("ansiT10Id", new PrimitiveCompareResults(jdoGetansiT10Id_(this), another.jdoGetansiT10Id_(another)));
            }
        }


        // Same three-way reference logic as compareJdo. The last branch only runs with both
        // subsystems present.
        if (another.jdoGetstorageSubSystem_(another) != null && jdoGetstorageSubSystem_(this) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            cmp.addNestedResults("storageSubSystem", new ObjectCompareResults(null, another.jdoGetstorageSubSystem_(another)));
        } else if (another.jdoGetstorageSubSystem_(another) == null && jdoGetstorageSubSystem_(this) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = storageSubSystem");
            cmp.addNestedResults("storageSubSystem", new ObjectCompareResults(jdoGetstorageSubSystem_(this), null));
        } else if (another.jdoGetstorageSubSystem_(another) != null || jdoGetstorageSubSystem_(this) != null) {
            ObjectCompareResults r =  jdoGetstorageSubSystem_(this).compareJdoForMerge(another.jdoGetstorageSubSystem_(another),  matchInMerge, fullTree, refToCmpMap);
            if (r.isEmpty() == false) cmp.addNestedResults("storageSubSystem", r);
        }


        if (another.jdoGetraidLevel_(another) != null || jdoGetraidLevel_(this) != null) {
            if (another.jdoGetraidLevel_(another) == null) {
                cmp.addNestedResults("raidLevel", new PrimitiveCompareResults(jdoGetraidLevel_(this), null));
            } else if (jdoGetraidLevel_(this) == null) {
                cmp.addNestedResults("raidLevel", new PrimitiveCompareResults(null, another.jdoGetraidLevel_(another)));
            } else if (!jdoGetraidLevel_(this).equals(another.jdoGetraidLevel_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = raidLevel");
                cmp.addNestedResults("raidLevel", new PrimitiveCompareResults(jdoGetraidLevel_(this), another.jdoGetraidLevel_(another)));
            }
        }


        if (another.jdoGetvirtual_(another) != null || jdoGetvirtual_(this) != null) {
            if (another.jdoGetvirtual_(another) == null) {
                cmp.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), null));
            } else if (jdoGetvirtual_(this) == null) {
                cmp.addNestedResults("virtual", new PrimitiveCompareResults(null, another.jdoGetvirtual_(another)));
            } else if (!jdoGetvirtual_(this).equals(another.jdoGetvirtual_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = virtual");
                cmp.addNestedResults("virtual", new PrimitiveCompareResults(jdoGetvirtual_(this), another.jdoGetvirtual_(another)));
            }
        }


        if (another.jdoGettotalAvailableSpace_(another) != null || jdoGettotalAvailableSpace_(this) != null) {
            if (another.jdoGettotalAvailableSpace_(another) == null) {
                cmp.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(jdoGettotalAvailableSpace_(this), null));
            } else if (jdoGettotalAvailableSpace_(this) == null) {
                cmp.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(null, another.jdoGettotalAvailableSpace_(another)));
            } else if (!jdoGettotalAvailableSpace_(this).equals(another.jdoGettotalAvailableSpace_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = totalAvailableSpace");
                cmp.addNestedResults("totalAvailableSpace", new PrimitiveCompareResults(jdoGettotalAvailableSpace_(this), another.jdoGettotalAvailableSpace_(another)));
            }
        }


        ArrayCompareResults  rolesCmp = new ArrayCompareResults();
        Collection  thisRoles = jdoGetroles_(this);
        Collection  anotherRoles = jdoGetroles_(another);
        if ((thisRoles != null && thisRoles.size() > 0) || (anotherRoles != null && anotherRoles.size() > 0)) {
            if (thisRoles != null) {
                Iterator  iter = thisRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo thisJdo = (RoleJdo) iter.next();
                    // Try to find corresponding another element
                    matchFound = false;
                    if (anotherRoles != null) {
                        Iterator  iter2 = anotherRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo anJdo = (RoleJdo) iter2.next();
                            if (thisJdo.similarJdo(anJdo)) {
                                // Two similar JDOs found, so compare them
                                ObjectCompareResults r =  thisJdo.compareJdoForMerge(anJdo,  matchInMerge, fullTree, refToCmpMap);
                                if (r.isEmpty() == false)
                                    rolesCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, left missing");
                        rolesCmp.addNestedResultsLeft(new ObjectCompareResults(thisJdo, null));
                    }
                }
            }
            if (anotherRoles != null) {
                Iterator  iter = anotherRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo anJdo = (RoleJdo) iter.next();
                    // Try to find corresponding this element
                    matchFound = false;
                    if (thisRoles != null) {
                        Iterator  iter2 = thisRoles.iterator();
                        while (iter2.hasNext()) {
                            RoleJdo thisJdo = (RoleJdo) iter2.next();
                            if (anJdo.similarJdo(thisJdo)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = roles, right missing");
                        rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, anJdo));
                    }
                }
            }
        }
        if (rolesCmp.isEmpty() == false)
            cmp.addNestedResults("roles", rolesCmp);


        if (another.jdoGetmanagedSystemName_(another) != null || jdoGetmanagedSystemName_(this) != null) {
            if (another.jdoGetmanagedSystemName_(another) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (jdoGetmanagedSystemName_(this) == null) {
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, another.jdoGetmanagedSystemName_(another)));
            } else if (!jdoGetmanagedSystemName_(this).equals(another.jdoGetmanagedSystemName_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = managedSystemName");
                cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), another.jdoGetmanagedSystemName_(another)));
            }
        }


        // Byte arrays are compared by content with Arrays.equals, so two equal copies count as the
        // same.
        if (another.jdoGetextendedAttributes_(another) != null || jdoGetextendedAttributes_(this) != null) {
            if (another.jdoGetextendedAttributes_(another) == null) {
                cmp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (jdoGetextendedAttributes_(this) == null) {
                cmp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, another.jdoGetextendedAttributes_(another)));
            } else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), another.jdoGetextendedAttributes_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = extendedAttributes");
                cmp.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), another.jdoGetextendedAttributes_(another)));
            }
        }


        if (another.jdoGetbidiFlag_(another) != null || jdoGetbidiFlag_(this) != null) {
            if (another.jdoGetbidiFlag_(another) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (jdoGetbidiFlag_(this) == null) {
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, another.jdoGetbidiFlag_(another)));
            } else if (!jdoGetbidiFlag_(this).equals(another.jdoGetbidiFlag_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFlag");
                cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), another.jdoGetbidiFlag_(another)));
            }
        }


        if (another.jdoGetlastModifiedBy_(another) != null || jdoGetlastModifiedBy_(this) != null) {
            if (another.jdoGetlastModifiedBy_(another) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (jdoGetlastModifiedBy_(this) == null) {
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, another.jdoGetlastModifiedBy_(another)));
            } else if (!jdoGetlastModifiedBy_(this).equals(another.jdoGetlastModifiedBy_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedBy");
                cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), another.jdoGetlastModifiedBy_(another)));
            }
        }


        if (another.jdoGetdescription_(another) != null || jdoGetdescription_(this) != null) {
            if (another.jdoGetdescription_(another) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (jdoGetdescription_(this) == null) {
                cmp.addNestedResults("description", new PrimitiveCompareResults(null, another.jdoGetdescription_(another)));
            } else if (!jdoGetdescription_(this).equals(another.jdoGetdescription_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = description");
                cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), another.jdoGetdescription_(another)));
            }
        }


        if (another.jdoGetcmdbSource_(another) != null || jdoGetcmdbSource_(this) != null) {
            if (another.jdoGetcmdbSource_(another) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (jdoGetcmdbSource_(this) == null) {
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, another.jdoGetcmdbSource_(another)));
            } else if (!jdoGetcmdbSource_(this).equals(another.jdoGetcmdbSource_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = cmdbSource");
                cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), another.jdoGetcmdbSource_(another)));
            }
        }


        if (another.jdoGetcreatedBy_(another) != null || jdoGetcreatedBy_(this) != null) {
            if (another.jdoGetcreatedBy_(another) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (jdoGetcreatedBy_(this) == null) {
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, another.jdoGetcreatedBy_(another)));
            } else if (!jdoGetcreatedBy_(this).equals(another.jdoGetcreatedBy_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = createdBy");
                cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), another.jdoGetcreatedBy_(another)));
            }
        }


        if (another.jdoGetguid_(another) != null || jdoGetguid_(this) != null) {
            if (another.jdoGetguid_(another) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (jdoGetguid_(this) == null) {
                cmp.addNestedResults("guid", new PrimitiveCompareResults(null, another.jdoGetguid_(another)));
            } else if (!jdoGetguid_(this).equals(another.jdoGetguid_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = guid");
                cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), another.jdoGetguid_(another)));
            }
        }


        if (another.jdoGetadminState_(another) != null || jdoGetadminState_(this) != null) {
            if (another.jdoGetadminState_(another) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (jdoGetadminState_(this) == null) {
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, another.jdoGetadminState_(another)));
            } else if (!jdoGetadminState_(this).equals(another.jdoGetadminState_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = adminState");
                cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), another.jdoGetadminState_(another)));
            }
        }


        if (another.jdoGetsourceToken_(another) != null || jdoGetsourceToken_(this) != null) {
            if (another.jdoGetsourceToken_(another) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (jdoGetsourceToken_(this) == null) {
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, another.jdoGetsourceToken_(another)));
            } else if (!jdoGetsourceToken_(this).equals(another.jdoGetsourceToken_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = sourceToken");
                cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), another.jdoGetsourceToken_(another)));
            }
        }


        if (another.jdoGetlabel_(another) != null || jdoGetlabel_(this) != null) {
            if (another.jdoGetlabel_(another) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (jdoGetlabel_(this) == null) {
                cmp.addNestedResults("label", new PrimitiveCompareResults(null, another.jdoGetlabel_(another)));
            } else if (!jdoGetlabel_(this).equals(another.jdoGetlabel_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = label");
                cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), another.jdoGetlabel_(another)));
            }
        }


        if (another.jdoGetbidiFormat_(another) != null || jdoGetbidiFormat_(this) != null) {
            if (another.jdoGetbidiFormat_(another) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (jdoGetbidiFormat_(this) == null) {
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, another.jdoGetbidiFormat_(another)));
            } else if (!jdoGetbidiFormat_(this).equals(another.jdoGetbidiFormat_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = bidiFormat");
                cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), another.jdoGetbidiFormat_(another)));
            }
        }


        if (another.jdoGetlastModifiedTime_(another) != null || jdoGetlastModifiedTime_(this) != null) {
            if (another.jdoGetlastModifiedTime_(another) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (jdoGetlastModifiedTime_(this) == null) {
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, another.jdoGetlastModifiedTime_(another)));
            } else if (!jdoGetlastModifiedTime_(this).equals(another.jdoGetlastModifiedTime_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastModifiedTime");
                cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), another.jdoGetlastModifiedTime_(another)));
            }
        }


        if (another.jdoGetconfigLastUpdate_(another) != null || jdoGetconfigLastUpdate_(this) != null) {
            if (another.jdoGetconfigLastUpdate_(another) == null) {
                cmp.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            } else if (jdoGetconfigLastUpdate_(this) == null) {
                cmp.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, another.jdoGetconfigLastUpdate_(another)));
            } else if (!jdoGetconfigLastUpdate_(this).equals(another.jdoGetconfigLastUpdate_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = configLastUpdate");
                cmp.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), another.jdoGetconfigLastUpdate_(another)));
            }
        }


        if (another.jdoGetassetTag_(another) != null || jdoGetassetTag_(this) != null) {
            if (another.jdoGetassetTag_(another) == null) {
                cmp.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            } else if (jdoGetassetTag_(this) == null) {
                cmp.addNestedResults("assetTag", new PrimitiveCompareResults(null, another.jdoGetassetTag_(another)));
            } else if (!jdoGetassetTag_(this).equals(another.jdoGetassetTag_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetTag");
                cmp.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), another.jdoGetassetTag_(another)));
            }
        }


        if (another.jdoGetlifecycleState_(another) != null || jdoGetlifecycleState_(this) != null) {
            if (another.jdoGetlifecycleState_(another) == null) {
                cmp.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            } else if (jdoGetlifecycleState_(this) == null) {
                cmp.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, another.jdoGetlifecycleState_(another)));
            } else if (!jdoGetlifecycleState_(this).equals(another.jdoGetlifecycleState_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lifecycleState");
                cmp.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), another.jdoGetlifecycleState_(another)));
            }
        }


        if (another.jdoGetlastAuditTime_(another) != null || jdoGetlastAuditTime_(this) != null) {
            if (another.jdoGetlastAuditTime_(another) == null) {
                cmp.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            } else if (jdoGetlastAuditTime_(this) == null) {
                cmp.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, another.jdoGetlastAuditTime_(another)));
            } else if (!jdoGetlastAuditTime_(this).equals(another.jdoGetlastAuditTime_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditTime");
                cmp.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), another.jdoGetlastAuditTime_(another)));
            }
        }


        if (another.jdoGetassetID_(another) != null || jdoGetassetID_(this) != null) {
            if (another.jdoGetassetID_(another) == null) {
                cmp.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            } else if (jdoGetassetID_(this) == null) {
                cmp.addNestedResults("assetID", new PrimitiveCompareResults(null, another.jdoGetassetID_(another)));
            } else if (!jdoGetassetID_(this).equals(another.jdoGetassetID_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = assetID");
                cmp.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), another.jdoGetassetID_(another)));
            }
        }


        if (another.jdoGetCICategory_(another) != null || jdoGetCICategory_(this) != null) {
            if (another.jdoGetCICategory_(another) == null) {
                cmp.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            } else if (jdoGetCICategory_(this) == null) {
                cmp.addNestedResults("CICategory", new PrimitiveCompareResults(null, another.jdoGetCICategory_(another)));
            } else if (!jdoGetCICategory_(this).equals(another.jdoGetCICategory_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = CICategory");
                cmp.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), another.jdoGetCICategory_(another)));
            }
        }


        if (another.jdoGetlastLifecycleStateTime_(another) != null || jdoGetlastLifecycleStateTime_(this) != null) {
            if (another.jdoGetlastLifecycleStateTime_(another) == null) {
                cmp.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            } else if (jdoGetlastLifecycleStateTime_(this) == null) {
                cmp.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, another.jdoGetlastLifecycleStateTime_(another)));
            } else if (!jdoGetlastLifecycleStateTime_(this).equals(another.jdoGetlastLifecycleStateTime_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastLifecycleStateTime");
                cmp.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), another.jdoGetlastLifecycleStateTime_(another)));
            }
        }


        if (another.jdoGetprimaryOwner_(another) != null && jdoGetprimaryOwner_(this) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            cmp.addNestedResults("primaryOwner", new ObjectCompareResults(null, another.jdoGetprimaryOwner_(another)));
        } else if (another.jdoGetprimaryOwner_(another) == null && jdoGetprimaryOwner_(this) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = primaryOwner");
            cmp.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (another.jdoGetprimaryOwner_(another) != null || jdoGetprimaryOwner_(this) != null) {
            // Both owners are non-null here, and they are compared recursively through
            // compareJdoForMerge.
            ObjectCompareResults r =  jdoGetprimaryOwner_(this).compareJdoForMerge(another.jdoGetprimaryOwner_(another),  matchInMerge, fullTree, refToCmpMap);
            if (r.isEmpty() == false) cmp.addNestedResults("primaryOwner", r);
        }


        if (another.jdoGetlastAuditState_(another) != null || jdoGetlastAuditState_(this) != null) {
            if (another.jdoGetlastAuditState_(another) == null) {
                cmp.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            } else if (jdoGetlastAuditState_(this) == null) {
                cmp.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, another.jdoGetlastAuditState_(another)));
            } else if (!jdoGetlastAuditState_(this).equals(another.jdoGetlastAuditState_(another))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.storage.StoragePoolJdo - Diff = lastAuditState");
                cmp.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), another.jdoGetlastAuditState_(another)));
            }
        }


            // Like compareJdo, this leaves out contextIp, CDMSource, objectType and displayName.
            return cmp;
    }   // end of compareJdoForMerge

    /**
     * Setter for field 1, CICategory_. It writes the field directly when jdoFlags is 0 or no
     * StateManager is attached; otherwise it hands the old and new value to setStringField so the
     * StateManager can track the change.
     */
    public static final void jdoSetCICategory_(StoragePoolJdo jdo, String CICategory_) {
        if (jdo.jdoFlags == 0) {
            jdo.CICategory_ = CICategory_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CICategory_ = CICategory_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_, CICategory_);
            return;
        }
    }

    /**
     * Getter for field 2, adminState_. It reads the field directly when jdoFlags is 0 or less,
     * when unmanaged, or when the StateManager reports the field loaded; otherwise getObjectField
     * supplies the value.
     */
    public static final Integer jdoGetadminState_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.adminState_;
        } else {
            return (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_);
        }
    }

    /**
     * Field 2 setter. Wrapper-typed fields use setObjectField, and String fields use
     * setStringField.
     */
    public static final void jdoSetadminState_(StoragePoolJdo jdo, Integer adminState_) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = adminState_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.adminState_ = adminState_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, adminState_);
            return;
        }
    }

    /**
     * Field 3, ansiT10Id_, the first key attribute; sameJdo, similarJdo and the compare methods
     * read it through here.
     */
    public static final String jdoGetansiT10Id_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.ansiT10Id_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.ansiT10Id_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.ansiT10Id_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.ansiT10Id_);
        }
    }

    /**
     * Field 3 setter, which copyJdo uses to carry the key onto a morphed record.
     */
    public static final void jdoSetansiT10Id_(StoragePoolJdo jdo, String ansiT10Id_) {
        if (jdo.jdoFlags == 0) {
            jdo.ansiT10Id_ = ansiT10Id_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.ansiT10Id_ = ansiT10Id_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.ansiT10Id_, ansiT10Id_);
            return;
        }
    }

    /**
     * Field 4, assetID_. With jdoInheritedFieldCount at 0, the StateManager sees absolute field 4.
     */
    public static final String jdoGetassetID_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetID_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.assetID_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
            return jdo.assetID_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetID_);
        }
    }

    /**
     * Field 4 setter, using the String variant of the StateManager call.
     */
    public static final void jdoSetassetID_(StoragePoolJdo jdo, String assetID_) {
        if (jdo.jdoFlags == 0) {
            jdo.assetID_ = assetID_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.assetID_ = assetID_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetID_, assetID_);
            return;
        }
    }

    /**
     * Field 5, assetTag_, with the same three-step read path.
     */
    public static final String jdoGetassetTag_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.assetTag_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
            return jdo.assetTag_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_);
        }
    }

    public static final void jdoSetassetTag_(StoragePoolJdo jdo, String assetTag_) {
        if (jdo.jdoFlags == 0) {
            jdo.assetTag_ = assetTag_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.assetTag_ = assetTag_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_, assetTag_);
            return;
        }
    }

    /**
     * Field 6, attrPrios_, which persistJdo reads through hasAttrPrios to pass the stored
     * priorities into updateJdoByObj.
     */
    public static final String jdoGetattrPrios_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
            return jdo.attrPrios_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.attrPrios_);
        }
    }

    /**
     * Field 6 setter. Both constructors call it with null before anything else.
     */
    public static final void jdoSetattrPrios_(StoragePoolJdo jdo, String attrPrios_) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = attrPrios_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.attrPrios_ = attrPrios_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.attrPrios_, attrPrios_);
            return;
        }
    }

    /**
     * Field 7, bidiFlag_, an Integer, so the managed path uses getObjectField.
     */
    public static final Integer jdoGetbidiFlag_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
            return jdo.bidiFlag_;
        } else {
            return (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFlag_);
        }
    }

    public static final void jdoSetbidiFlag_(StoragePoolJdo jdo, Integer bidiFlag_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFlag_, bidiFlag_);
            return;
        }
    }

    /**
     * Field 8, bidiFormat_. updateJdoByObj reads it first, so a stored format outranks the
     * incoming one.
     */
    public static final String jdoGetbidiFormat_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
            return jdo.bidiFormat_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(StoragePoolJdo jdo, String bidiFormat_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.bidiFormat_, bidiFormat_);
            return;
        }
    }

    /**
     * Field 9, capacity_, a Long read through getObjectField when not loaded.
     */
    public static final Long jdoGetcapacity_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.capacity_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.capacity_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.capacity_;
        } else {
            return (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.capacity_);
        }
    }

    public static final void jdoSetcapacity_(StoragePoolJdo jdo, Long capacity_) {
        if (jdo.jdoFlags == 0) {
            jdo.capacity_ = capacity_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.capacity_ = capacity_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.capacity_, capacity_);
            return;
        }
    }

    /**
     * Field 10, cmdbSource_, the string form later parsed by getCmdbSource.
     */
    public static final String jdoGetcmdbSource_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.cmdbSource_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.cmdbSource_);
        }
    }

    public static final void jdoSetcmdbSource_(StoragePoolJdo jdo, String cmdbSource_) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.cmdbSource_, cmdbSource_);
            return;
        }
    }

    /**
     * Field 11, configLastUpdate_.
     */
    public static final String jdoGetconfigLastUpdate_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.configLastUpdate_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.configLastUpdate_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.configLastUpdate_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.configLastUpdate_);
        }
    }

    public static final void jdoSetconfigLastUpdate_(StoragePoolJdo jdo, String configLastUpdate_) {
        if (jdo.jdoFlags == 0) {
            jdo.configLastUpdate_ = configLastUpdate_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.configLastUpdate_ = configLastUpdate_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.configLastUpdate_, configLastUpdate_);
            return;
        }
    }

    /**
     * Field 12, contextIp_.
     */
    public static final String jdoGetcontextIp_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.contextIp_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.contextIp_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.contextIp_);
        }
    }

    public static final void jdoSetcontextIp_(StoragePoolJdo jdo, String contextIp_) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.contextIp_ = contextIp_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.contextIp_, contextIp_);
            return;
        }
    }

    /**
     * Field 13, createdBy_, set by the guid constructor to the user name or "system".
     */
    public static final String jdoGetcreatedBy_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.createdBy_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.createdBy_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.createdBy_);
        }
    }

    public static final void jdoSetcreatedBy_(StoragePoolJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.createdBy_, createdBy_);
            return;
        }
    }

    /**
     * Field 14, deleted_, the boolean field. The managed path uses getBooleanField, matching
     * boolean.class at index 14 in jdoFieldTypes.
     */
    public static final boolean jdoGetdeleted_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.deleted_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
            return jdo.deleted_;
        } else {
            return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 14, jdo.deleted_);
        }
    }

    /**
     * Field 14 setter; delete, undelete and setDeleted all go through it.
     */
    public static final void jdoSetdeleted_(StoragePoolJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted_;
            return;
        } else {
            jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 14, jdo.deleted_, deleted_);
            return;
        }
    }

    /**
     * Field 15, description_.
     */
    public static final String jdoGetdescription_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.description_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
            return jdo.description_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.description_);
        }
    }

    public static final void jdoSetdescription_(StoragePoolJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.description_ = description_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.description_, description_);
            return;
        }
    }

    /**
     * Field 16, displayName_. getDisplayName writes the generated name back through the setter
     * below.
     */
    public static final String jdoGetdisplayName_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.displayName_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
            return jdo.displayName_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.displayName_);
        }
    }

    /**
     * Field 16 setter, called by getDisplayName and copyJdo.
     */
    public static final void jdoSetdisplayName_(StoragePoolJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.displayName_, displayName_);
            return;
        }
    }

    /**
     * Field 17, extendedAttributes_. Unlike most getters it has no jdoFlags shortcut, so a managed
     * instance always asks isLoaded first.
     */
    public static final byte[] jdoGetextendedAttributes_(StoragePoolJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.extendedAttributes_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
            return jdo.extendedAttributes_;
        } else {
            return (byte[]) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.extendedAttributes_);
        }
    }

    /**
     * No jdoFlags shortcut here either: with a StateManager attached, every write goes through
     * setObjectField.
     */
    public static final void jdoSetextendedAttributes_(StoragePoolJdo jdo, byte extendedAttributes_[]) {
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.extendedAttributes_, extendedAttributes_);
            return;
        }
    }

    /**
     * Field 18, guid_, the string identity read by getGuid and by versionedJdoExists.
     */
    public static final String jdoGetguid_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.guid_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
            return jdo.guid_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.guid_);
        }
    }

    /**
     * Field 18 setter, called by setGuid with guid.toString().
     */
    public static final void jdoSetguid_(StoragePoolJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.guid_, guid_);
            return;
        }
    }

    /**
     * Field 19, label_.
     */
    public static final String jdoGetlabel_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.label_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
            return jdo.label_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.label_);
        }
    }

    public static final void jdoSetlabel_(StoragePoolJdo jdo, String label_) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.label_ = label_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.label_, label_);
            return;
        }
    }

    /**
     * Field 20, lastAuditState_.
     */
    public static final Integer jdoGetlastAuditState_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditState_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.lastAuditState_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
            return jdo.lastAuditState_;
        } else {
            return (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditState_);
        }
    }

    public static final void jdoSetlastAuditState_(StoragePoolJdo jdo, Integer lastAuditState_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditState_, lastAuditState_);
            return;
        }
    }

    /**
     * Field 21, lastAuditTime_.
     */
    public static final Long jdoGetlastAuditTime_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditTime_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.lastAuditTime_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
            return jdo.lastAuditTime_;
        } else {
            return (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastAuditTime_);
        }
    }

    public static final void jdoSetlastAuditTime_(StoragePoolJdo jdo, Long lastAuditTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastAuditTime_, lastAuditTime_);
            return;
        }
    }

    /**
     * Lets an attached StateManager prepare the instance through jdoPreSerialize before the
     * default field write. The transient jdoStateManager and jdoFlags are not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    /**
     * Default read. The transient fields come back as null and 0, so the copy's accessors read and
     * write its fields directly.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }


/**
 * Field 22, lastLifecycleStateTime_, following the same three checks as the other getters.
 */
public static  final Long jdoGetlastLifecycleStateTime_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.lastLifecycleStateTime_;
  }
  if (co.jdoStateManager == null) {
    return co.lastLifecycleStateTime_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 22)) {
    return co.lastLifecycleStateTime_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 22, co.lastLifecycleStateTime_);
}

public static  final void jdoSetlastLifecycleStateTime_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.lastLifecycleStateTime_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lastLifecycleStateTime_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 22, co.lastLifecycleStateTime_, val);
}

/**
 * Field 23, lastModifiedBy_, read through getStringField when it is not loaded.
 */
public static  final String jdoGetlastModifiedBy_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.lastModifiedBy_;
  }
  if (co.jdoStateManager == null) {
    return co.lastModifiedBy_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 23)) {
    return co.lastModifiedBy_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 23, co.lastModifiedBy_);
}

public static  final void jdoSetlastModifiedBy_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.lastModifiedBy_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lastModifiedBy_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 23, co.lastModifiedBy_, val);
}

/**
 * Field 24, lastModifiedTime_. getAllAttributes and copyJdo read the raw Long through here.
 */
public static  final Long jdoGetlastModifiedTime_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.lastModifiedTime_;
  }
  if (co.jdoStateManager == null) {
    return co.lastModifiedTime_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 24)) {
    return co.lastModifiedTime_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 24, co.lastModifiedTime_);
}

public static  final void jdoSetlastModifiedTime_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.lastModifiedTime_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lastModifiedTime_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 24, co.lastModifiedTime_, val);
}

/**
 * Field 25, lifecycleState_.
 */
public static  final Integer jdoGetlifecycleState_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.lifecycleState_;
  }
  if (co.jdoStateManager == null) {
    return co.lifecycleState_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 25)) {
    return co.lifecycleState_;
  }
  return (Integer) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 25, co.lifecycleState_);
}

public static  final void jdoSetlifecycleState_(StoragePoolJdo co, Integer val)
{
  if (co.jdoFlags == 0) {
    co.lifecycleState_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lifecycleState_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 25, co.lifecycleState_, val);
}

/**
 * Field 26, managedSystemName_, the second key attribute.
 */
public static  final String jdoGetmanagedSystemName_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.managedSystemName_;
  }
  if (co.jdoStateManager == null) {
    return co.managedSystemName_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 26)) {
    return co.managedSystemName_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 26, co.managedSystemName_);
}

/**
 * Field 26 setter, used by copyJdo.
 */
public static  final void jdoSetmanagedSystemName_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.managedSystemName_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.managedSystemName_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 26, co.managedSystemName_, val);
}

/**
 * Field 27, members_. There is no jdoFlags shortcut, so with a StateManager the list is always
 * checked with isLoaded and fetched through getObjectField when not loaded.
 */
public static  final List jdoGetmembers_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.members_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 27)) {
    return co.members_;
  }
  return (List) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 27, co.members_);
}

/**
 * Setting a list, such as the new Vector from setMembers, goes through setObjectField when the
 * instance is managed.
 */
public static  final void jdoSetmembers_(StoragePoolJdo co, List val)
{
  if (co.jdoStateManager == null) {
    co.members_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 27, co.members_, val);
}

/**
 * Field 28, objectType_.
 */
public static  final String jdoGetobjectType_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.objectType_;
  }
  if (co.jdoStateManager == null) {
    return co.objectType_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 28)) {
    return co.objectType_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 28, co.objectType_);
}

public static  final void jdoSetobjectType_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.objectType_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.objectType_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 28, co.objectType_, val);
}

/**
 * Field 29, pk_, the identity field, read directly with no StateManager involvement, because it is
 * copied straight from the object id.
 */
public static  final String jdoGetpk_(StoragePoolJdo co)
{
  return co.pk_;
}

/**
 * Writes to pk_ still go through setStringField when the instance is managed.
 */
public static  final void jdoSetpk_(StoragePoolJdo co, String val)
{
  if (co.jdoStateManager == null) {
    co.pk_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 29, co.pk_, val);
}

/**
 * Field 30, primaryOwner_, another reference field without the jdoFlags shortcut.
 */
public static  final OrganizationalEntityJdo jdoGetprimaryOwner_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.primaryOwner_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 30)) {
    return co.primaryOwner_;
  }
  return (OrganizationalEntityJdo) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 30, co.primaryOwner_);
}

public static  final void jdoSetprimaryOwner_(StoragePoolJdo co, OrganizationalEntityJdo val)
{
  if (co.jdoStateManager == null) {
    co.primaryOwner_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 30, co.primaryOwner_, val);
}

/**
 * Field 31, priority_, an int, so the managed path uses getIntField.
 */
public static  final int jdoGetpriority_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.priority_;
  }
  if (co.jdoStateManager == null) {
    return co.priority_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 31)) {
    return co.priority_;
  }
  return co.jdoStateManager.getIntField(co, jdoInheritedFieldCount + 31, co.priority_);
}

public static  final void jdoSetpriority_(StoragePoolJdo co, int val)
{
  if (co.jdoFlags == 0) {
    co.priority_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.priority_ = val;
    return;
  }
  co.jdoStateManager.setIntField(co, jdoInheritedFieldCount + 31, co.priority_, val);
}

/**
 * Field 32, raidLevel_.
 */
public static  final String jdoGetraidLevel_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.raidLevel_;
  }
  if (co.jdoStateManager == null) {
    return co.raidLevel_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 32)) {
    return co.raidLevel_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 32, co.raidLevel_);
}

public static  final void jdoSetraidLevel_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.raidLevel_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.raidLevel_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 32, co.raidLevel_, val);
}

/**
 * Field 33, remainingManagedSpace_.
 */
public static  final Long jdoGetremainingManagedSpace_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.remainingManagedSpace_;
  }
  if (co.jdoStateManager == null) {
    return co.remainingManagedSpace_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 33)) {
    return co.remainingManagedSpace_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 33, co.remainingManagedSpace_);
}

public static  final void jdoSetremainingManagedSpace_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.remainingManagedSpace_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.remainingManagedSpace_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 33, co.remainingManagedSpace_, val);
}

/**
 * Field 34, roles_, a List field without the jdoFlags shortcut, like members_.
 */
public static  final List jdoGetroles_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.roles_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 34)) {
    return co.roles_;
  }
  return (List) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 34, co.roles_);
}

public static  final void jdoSetroles_(StoragePoolJdo co, List val)
{
  if (co.jdoStateManager == null) {
    co.roles_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 34, co.roles_, val);
}

/**
 * Field 35, runId_, a long read through getLongField.
 */
public static  final long jdoGetrunId_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.runId_;
  }
  if (co.jdoStateManager == null) {
    return co.runId_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 35)) {
    return co.runId_;
  }
  return co.jdoStateManager.getLongField(co, jdoInheritedFieldCount + 35, co.runId_);
}

public static  final void jdoSetrunId_(StoragePoolJdo co, long val)
{
  if (co.jdoFlags == 0) {
    co.runId_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.runId_ = val;
    return;
  }
  co.jdoStateManager.setLongField(co, jdoInheritedFieldCount + 35, co.runId_, val);
}

/**
 * Field 36, sourceToken_.
 */
public static  final String jdoGetsourceToken_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.sourceToken_;
  }
  if (co.jdoStateManager == null) {
    return co.sourceToken_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 36)) {
    return co.sourceToken_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 36, co.sourceToken_);
}

public static  final void jdoSetsourceToken_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.sourceToken_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.sourceToken_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 36, co.sourceToken_, val);
}

/**
 * Field 37, storageSubSystem_, a reference field without the jdoFlags shortcut.
 */
public static  final StorageSubSystemJdo jdoGetstorageSubSystem_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.storageSubSystem_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 37)) {
    return co.storageSubSystem_;
  }
  return (StorageSubSystemJdo) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 37, co.storageSubSystem_);
}

public static  final void jdoSetstorageSubSystem_(StoragePoolJdo co, StorageSubSystemJdo val)
{
  if (co.jdoStateManager == null) {
    co.storageSubSystem_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 37, co.storageSubSystem_, val);
}

/**
 * Field 38, totalAvailableSpace_.
 */
public static  final Long jdoGettotalAvailableSpace_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.totalAvailableSpace_;
  }
  if (co.jdoStateManager == null) {
    return co.totalAvailableSpace_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 38)) {
    return co.totalAvailableSpace_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 38, co.totalAvailableSpace_);
}

public static  final void jdoSettotalAvailableSpace_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.totalAvailableSpace_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.totalAvailableSpace_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 38, co.totalAvailableSpace_, val);
}

/**
 * Field 39, totalManagedSpace_.
 */
public static  final Long jdoGettotalManagedSpace_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.totalManagedSpace_;
  }
  if (co.jdoStateManager == null) {
    return co.totalManagedSpace_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 39)) {
    return co.totalManagedSpace_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 39, co.totalManagedSpace_);
}

public static  final void jdoSettotalManagedSpace_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.totalManagedSpace_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.totalManagedSpace_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 39, co.totalManagedSpace_, val);
}

/**
 * Field 40, version_, a long that the guid queries compare against.
 */
public static  final long jdoGetversion_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.version_;
  }
  if (co.jdoStateManager == null) {
    return co.version_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 40)) {
    return co.version_;
  }
  return co.jdoStateManager.getLongField(co, jdoInheritedFieldCount + 40, co.version_);
}

public static  final void jdoSetversion_(StoragePoolJdo co, long val)
{
  if (co.jdoFlags == 0) {
    co.version_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.version_ = val;
    return;
  }
  co.jdoStateManager.setLongField(co, jdoInheritedFieldCount + 40, co.version_, val);
}

/**
 * Field 41, virtual_, the last entry in jdoFieldNames.
 */
public static  final Boolean jdoGetvirtual_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.virtual_;
  }
  if (co.jdoStateManager == null) {
    return co.virtual_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 41)) {
    return co.virtual_;
  }
  return (Boolean) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 41, co.virtual_);
}

public static  final void jdoSetvirtual_(StoragePoolJdo co, Boolean val)
{
  if (co.jdoFlags == 0) {
    co.virtual_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.virtual_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 41, co.virtual_, val);
}

    /**
     * Loads a class by name for the static Class caches. A ClassNotFoundException becomes
     * NoClassDefFoundError, which then propagates out of static initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Field 0, CDMSource_. Same three checks as the other getters, with the StateManager held in a
     * local.
     */
    public final static String jdoGetCDMSource_(StoragePoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Field 0 setter.
     */
    public final static void jdoSetCDMSource_(StoragePoolJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    /**
     * Field 1 getter, the counterpart of jdoSetCICategory_.
     */
    public final static String jdoGetCICategory_(StoragePoolJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CICategory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CICategory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CICategory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_);
    }


    /**
     * Creates a managed instance for the JDO runtime: the no-arg constructor, the given
     * StateManager, jdoFlags set to 1 so reads consult the StateManager, and the pk copied from
     * the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        StoragePoolJdo result = new StoragePoolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same without an object id, so pk_ stays unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        StoragePoolJdo result = new StoragePoolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * 42 managed fields, matching the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 42; }

    /**
     * Loads field n from the StateManager. n - jdoInheritedFieldCount picks the case; for example
     * 27 reloads members_. Numbers outside 0 to 41 throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CICategory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: ansiT10Id_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: assetID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: assetTag_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: capacity_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 10: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: configLastUpdate_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 15: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: members_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 32: raidLevel_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: remainingManagedSpace_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 34: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 35: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 36: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 37: storageSubSystem_ = (StorageSubSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 38: totalAvailableSpace_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 39: totalManagedSpace_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 40: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 41: virtual_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in array order.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of field n to the StateManager, using the provided*Field call that
     * matches the field's type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, ansiT10Id_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, assetID_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 9: jdoStateManager.providedObjectField(this, fieldNumber, capacity_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, configLastUpdate_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 14: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, lastLifecycleStateTime_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, members_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
        return;
        case 31: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, raidLevel_);
        return;
        case 33: jdoStateManager.providedObjectField(this, fieldNumber, remainingManagedSpace_);
        return;
        case 34: jdoStateManager.providedObjectField(this, fieldNumber, roles_);
        return;
        case 35: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 36: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 37: jdoStateManager.providedObjectField(this, fieldNumber, storageSubSystem_);
        return;
        case 38: jdoStateManager.providedObjectField(this, fieldNumber, totalAvailableSpace_);
        return;
        case 39: jdoStateManager.providedObjectField(this, fieldNumber, totalManagedSpace_);
        return;
        case 40: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 41: jdoStateManager.providedObjectField(this, fieldNumber, virtual_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoProvideField to each number in array order.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by plain assignment, so reference fields such as
     * members_ end up shared.
     */
    protected void jdoCopyField(StoragePoolJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: CICategory_ = objPC.CICategory_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: ansiT10Id_ = objPC.ansiT10Id_;
        return;
        case 4: assetID_ = objPC.assetID_;
        return;
        case 5: assetTag_ = objPC.assetTag_;
        return;
        case 6: attrPrios_ = objPC.attrPrios_;
        return;
        case 7: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 8: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 9: capacity_ = objPC.capacity_;
        return;
        case 10: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 11: configLastUpdate_ = objPC.configLastUpdate_;
        return;
        case 12: contextIp_ = objPC.contextIp_;
        return;
        case 13: createdBy_ = objPC.createdBy_;
        return;
        case 14: deleted_ = objPC.deleted_;
        return;
        case 15: description_ = objPC.description_;
        return;
        case 16: displayName_ = objPC.displayName_;
        return;
        case 17: extendedAttributes_ = objPC.extendedAttributes_;
        return;
        case 18: guid_ = objPC.guid_;
        return;
        case 19: label_ = objPC.label_;
        return;
        case 20: lastAuditState_ = objPC.lastAuditState_;
        return;
        case 21: lastAuditTime_ = objPC.lastAuditTime_;
        return;
        case 22: lastLifecycleStateTime_ = objPC.lastLifecycleStateTime_;
        return;
        case 23: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 24: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 25: lifecycleState_ = objPC.lifecycleState_;
        return;
        case 26: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 27: members_ = objPC.members_;
        return;
        case 28: objectType_ = objPC.objectType_;
        return;
        case 29: pk_ = objPC.pk_;
        return;
        case 30: primaryOwner_ = objPC.primaryOwner_;
        return;
        case 31: priority_ = objPC.priority_;
        return;
        case 32: raidLevel_ = objPC.raidLevel_;
        return;
        case 33: remainingManagedSpace_ = objPC.remainingManagedSpace_;
        return;
        case 34: roles_ = objPC.roles_;
        return;
        case 35: runId_ = objPC.runId_;
        return;
        case 36: sourceToken_ = objPC.sourceToken_;
        return;
        case 37: storageSubSystem_ = objPC.storageSubSystem_;
        return;
        case 38: totalAvailableSpace_ = objPC.totalAvailableSpace_;
        return;
        case 39: totalManagedSpace_ = objPC.totalManagedSpace_;
        return;
        case 40: version_ = objPC.version_;
        return;
        case 41: virtual_ = objPC.virtual_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager. Otherwise IllegalArgumentException
     * or IllegalStateException is thrown before anything is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        StoragePoolJdo other = (StoragePoolJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null for an unmanaged instance; getDisplayName relies on that to skip the store update.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * Each jdoIs* query answers false for an unmanaged instance and otherwise defers to the
     * StateManager.
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing when unmanaged; writeObject calls it before writing fields.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Does nothing when unmanaged; otherwise the StateManager is told the named field changed.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager, which changes whether the accessors take the
     * direct path.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized, so two callers cannot swap the StateManager at the same time. An attached
     * manager decides on its replacement, while a first attachment is checked against
     * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Only the pk field (29) feeds the object id.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        StoragePoolJdoKey o = (StoragePoolJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 29);
    }

    /**
     * Copies pk_ into the key object without involving the StateManager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        StoragePoolJdoKey o = (StoragePoolJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        StoragePoolJdoKey o = (StoragePoolJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 29, o.pk_);
    }

    /**
     * Sets pk_ directly from the id, as jdoNewInstance does.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        StoragePoolJdoKey o = (StoragePoolJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Object ids are StoragePoolJdoKey instances built from a pk string.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new StoragePoolJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new StoragePoolJdoKey();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys are converted with String.valueOf, so an Integer 5 becomes the key "5".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
    /**
     * Whether a stored row with this guid and a version other than 0 exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored row with this guid whose version is not 0, regardless of the
        // context's version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new java.util.Vector();
        paramList.add(jdoGetguid_(this));
        // True when runQuerySingle returns a row; this instance's guid is the only parameter.
        return (runQuerySingle(filter, paramDecl, paramList, StoragePoolJdo.class, ctx.getPersistenceManager(), true) != null);
    }
}
