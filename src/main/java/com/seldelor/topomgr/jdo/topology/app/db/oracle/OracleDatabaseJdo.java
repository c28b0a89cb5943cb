package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.process.Role;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Collection;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;

// JDO persistence class for an Oracle database entity.
public class OracleDatabaseJdo extends BaseJdo implements PersistenceCapable, OracleDatabase {
	
	private static final long serialVersionUID = -7541232260279575883L;
	private static Logger log_ = LogFactory.getLogger(OracleDatabaseJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase";

	// internal fields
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

	// Topology Model attribute fields
	public List dataFiles_;

	public String DBName_;

	public List initValues_;

	public OracleSchemaDetailJdo schemaContent_;

	public List tableSpaces_;

	public List redoLogFiles_;

	public List controlFiles_;

	public LogicalContentJdo schemasRawData_; 
	
	public List schemas_;

	public String domainName_;

	public OracleInstanceJdo parentOracleDatabase_;

	public List DBLinks_;

	public String DBVersion_;

	public String name_;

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

	// JDO enhancement metadata and state
	private static int jdoInheritedFieldCount;

	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static Class jdoPersistenceCapableSuperclass;

	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;

	// cached class lookups
	static Class class$Ljava$lang$String;

	static Class class$Ljava$util$List;

	static Class class$Ljava$lang$Integer;

	static Class class$L$B;

	static Class class$Ljava$lang$Long;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleInstanceJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleSchemaDetailJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleDatabaseJdo;

	// Registers the persistent field metadata of this class with the JDO implementation.
	static {
		// The names, types and flags arrays are parallel: entry i of each describes the same
		// field, so all three must keep the same length (47) and order. The names are sorted by
		// character code, which is why the capitalised names come first. Adding or moving a field
		// means editing all three arrays at the same index.
		jdoFieldNames = new String[] { "CDMSource_", "CICategory_", "DBLinks_", "DBName_", "DBVersion_",
				"adminState_", "assetID_", "assetTag_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
				"configLastUpdate_", "contextIp_", "controlFiles_", "createdBy_", "dataFiles_", "deleted_",
				"description_", "displayName_", "domainName_", "extendedAttributes_", "guid_", "initValues_",
				"label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_",
				"lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_",
				"parentOracleDatabase_", "pk_", "primaryOwner_", "priority_", "redoLogFiles_", "roles_", "runId_",
				"schemaContent_", "schemasRawData_", "schemas_", "sourceToken_", "tableSpaces_", "version_" };
		// Each reference type is looked up once and cached in its class$ field, so later entries
		// reuse the cached Class. deleted_, priority_, runId_ and version_ use primitive class
		// literals to match their field types.
		jdoFieldTypes = new Class[] {
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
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
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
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
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleInstanceJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleInstanceJdo
						: (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleInstanceJdo = class$(
								"com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
						: (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$(
								"com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
				int.class,
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				long.class,
				class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleSchemaDetailJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleSchemaDetailJdo
						: (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleSchemaDetailJdo = class$(
								"com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaDetailJdo")),
				class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
						: (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$(
								"com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
						: (class$Ljava$util$List = class$("java.util.List")),
				long.class };
		// One flag byte per field, in the same order as jdoFieldNames.
		jdoFieldFlags = new byte[] { 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 10, 21, 21, 21,
				21, 26, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 26, 21, 10, 10, 21, 26, 26, 10, 21, 10,
				21 };
		// Registration passes a prototype built with the default constructor, so that constructor
		// runs during class initialisation and must not depend on a context or a persistence
		// manager.
		JDOImplHelper.registerClass(
				class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleDatabaseJdo != null
						? class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleDatabaseJdo
						: (class$Lcom$collation$topomgr$jdo$topology$app$db$oracle$OracleDatabaseJdo = class$(
								"com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleDatabaseJdo());
	}

	/**
	 * Reports the model interface name, the same value as OBJECT_CLASS_NAME, rather than this
	 * class's own name.
	 */
	@Override
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase";
	}

	/**
	 * Constructor for JDO. Calls setGuid(guid). Sets other required fields.
	 *
	 * @param guid a Guid object.
	 * @param ctx the topology action context.
	 */
	public OracleDatabaseJdo(Guid guid, TopologyActionContext ctx) {
		// attrPrios is cleared before anything else so that setAttrPrioCache at the end starts
		// from no stored value.
		jdoSetattrPrios_(this, null);
		// Any failure is only logged, leaving a partly initialised object. A null ctx, for
		// example, fails at ctx.getVersion() after the guid is already set.
		try {
			if (guid == null) {
				// With no guid given, a new one is made from a fresh unique id.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// The pk is built from the guid, so the guid has to be set first. The version passed
			// here is the same one stored just below.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a regular user's name is recorded. A missing session context or a non-regular
			// user is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// On creation the last modifier is the creator and the modification time is now.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Default constructor; also used when registering the class with the JDO implementation.
	 */
	public OracleDatabaseJdo() {
		// Fill attr cache
		jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}
	
	@Override
	public long getVersion() {
		return jdoGetversion_(this);
	}

	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	/**
	 * @return Returns the pk.
	 */
	@Override
	public String getPk() {
		return jdoGetpk_(this);
	}

	/**
	 * @param pk The pk to set.
	 */
	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	/**
	 * @return Returns the Deleted.
	 */
	@Override
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	/**
	 * @param deleted The Deleted to set.
	 */
	public void setDeleted(boolean deleted) {
		jdoSetdeleted_(this, deleted);
	}

	@Override
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	@Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		jdoSetdeleted_(this, true);
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
	}

	@Override
	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	@Override
	public long getRunId() {
		return jdoGetrunId_(this);
	}

	@Override
	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	@Override
	public int getPriority() {
		return jdoGetpriority_(this);
	}

	@Override
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	@Override
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	@Override
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy) {
		jdoSetcreatedBy_(this, createdBy);
	}

	/**
	 * The time is stored boxed, because the persistent field is a Long.
	 */
	@Override
	public void setLastModifiedTime(long time) {
		jdoSetlastModifiedTime_(this, new Long(time));
	}

	@Override
	public void setLastModifiedBy(String lastModifiedBy) {
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Reading the display name can change state. When none is set, one is generated and stored,
	 * and if the object is already persistent the stored name is updated as well. Any failure
	 * surfaces as AttributeNotSetException.
	 */
	@Override
	public String getDisplayName() throws AttributeNotSetException {
		// setting displayname if it doesn't exist
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				if (jdoGetPersistenceManager() != null) {
					// which means this entity is persistent
					updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				}
			} catch (Exception ex) {
				log_.error("Unable to set displayname to the generated displayname:  " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}

	@Override
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}

	@Override
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}

	@Override
	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
	}

	@Override
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}

	@Override
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	/**
	 * A null list means not set and throws AttributeNotSetException. An empty list returns a
	 * zero-length array. An element of another type fails the cast with ClassCastException.
	 */
	public OracleDataFile[] getDataFiles() throws AttributeNotSetException {
		if (jdoGetdataFiles_(this) == null) {
			throw new AttributeNotSetException();
		}
		OracleDataFile[] r = new OracleDataFile[jdoGetdataFiles_(this).size()];
		Iterator iter = jdoGetdataFiles_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (OracleDataFile) iter.next();
			i++;
		}
		return r;
	}

	/**
	 * The stored list is replaced before the copy starts. A null array therefore throws
	 * NullPointerException and leaves an empty list behind. A zero-length array gives an empty
	 * list that still counts as set.
	 */
	public void setDataFiles(OracleDataFile[] dataFiles) {
		jdoSetdataFiles_(this, new Vector());
		for (int i = 0; i < dataFiles.length; i++) {
			jdoGetdataFiles_(this).add(dataFiles[i]);
		}
	}

	public boolean hasDataFiles() {
		return jdoGetdataFiles_(this) != null;
	}

	/**
	 * Membership uses equals, so an element equal to one already present is not added and false is
	 * returned.
	 */
	public boolean addDataFiles(OracleDataFile obj) {
		if (jdoGetdataFiles_(this) == null) {
			jdoSetdataFiles_(this, new Vector());
		}
		if (!jdoGetdataFiles_(this).contains(obj)) {
			jdoGetdataFiles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * When the list is null, it is replaced by an empty Vector even though nothing is removed, so
	 * hasDataFiles returns true afterwards.
	 */
	public boolean removeDataFiles(OracleDataFile obj) {
		if (jdoGetdataFiles_(this) == null) {
			jdoSetdataFiles_(this, new Vector());
		}
		if (jdoGetdataFiles_(this).contains(obj)) {
			jdoGetdataFiles_(this).remove(obj);
			return true;
		} else
			return false;
	}

	/**
	 * A null name counts as not set. An empty string is returned as is.
	 */
	public String getDBName() throws AttributeNotSetException {
		if (jdoGetDBName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetDBName_(this);
	}

	public void setDBName(String dbName) {
		jdoSetDBName_(this, dbName);
	}

	public boolean hasDBName() {
		return jdoGetDBName_(this) != null;
	}

	/**
	 * Null throws AttributeNotSetException, while an empty list gives a zero-length array. Every
	 * element must be an OracleInitValue.
	 */
	public OracleInitValue[] getInitValues() throws AttributeNotSetException {
		if (jdoGetinitValues_(this) == null) {
			throw new AttributeNotSetException();
		}
		OracleInitValue[] r = new OracleInitValue[jdoGetinitValues_(this).size()];
		Iterator iter = jdoGetinitValues_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (OracleInitValue) iter.next();
			i++;
		}
		return r;
	}

	/**
	 * The list is replaced first, so a null array throws NullPointerException and leaves
	 * initValues set to an empty list.
	 */
	public void setInitValues(OracleInitValue[] initValues) {
		jdoSetinitValues_(this, new Vector());
		for (int i = 0; i < initValues.length; i++) {
			jdoGetinitValues_(this).add(initValues[i]);
		}
	}

	public boolean hasInitValues() {
		return jdoGetinitValues_(this) != null;
	}

	/**
	 * Duplicates are judged by equals. A second equal value is rejected with false.
	 */
	public boolean addInitValues(OracleInitValue obj) {
		if (jdoGetinitValues_(this) == null) {
			jdoSetinitValues_(this, new Vector());
		}
		if (!jdoGetinitValues_(this).contains(obj)) {
			jdoGetinitValues_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A null list becomes an empty Vector here as well, so hasInitValues returns true even when
	 * false is returned.
	 */
	public boolean removeInitValues(OracleInitValue obj) {
		if (jdoGetinitValues_(this) == null) {
			jdoSetinitValues_(this, new Vector());
		}
		if (jdoGetinitValues_(this).contains(obj)) {
			jdoGetinitValues_(this).remove(obj);
			return true;
		} else
			return false;
	}

	public OracleSchemaDetail getSchemaContent() throws AttributeNotSetException {
		if (jdoGetschemaContent_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetschemaContent_(this);
	}

	/**
	 * Only OracleSchemaDetailJdo instances are accepted. Any other OracleSchemaDetail
	 * implementation throws ClassCastException.
	 */
	public void setSchemaContent(OracleSchemaDetail schemaContent) {
		jdoSetschemaContent_(this, (OracleSchemaDetailJdo) schemaContent);
	}

	public boolean hasSchemaContent() {
		return jdoGetschemaContent_(this) != null;
	}

	/**
	 * Null throws AttributeNotSetException, while an empty list gives a zero-length array. Every
	 * element must be an OracleTableSpace.
	 */
	public OracleTableSpace[] getTableSpaces() throws AttributeNotSetException {
		if (jdoGettableSpaces_(this) == null) {
			throw new AttributeNotSetException();
		}
		OracleTableSpace[] r = new OracleTableSpace[jdoGettableSpaces_(this).size()];
		Iterator iter = jdoGettableSpaces_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (OracleTableSpace) iter.next();
			i++;
		}
		return r;
	}

	/**
	 * The list is replaced first, so a null array throws NullPointerException and leaves
	 * tableSpaces set to an empty list.
	 */
	public void setTableSpaces(OracleTableSpace[] tableSpaces) {
		jdoSettableSpaces_(this, new Vector());
		for (int i = 0; i < tableSpaces.length; i++) {
			jdoGettableSpaces_(this).add(tableSpaces[i]);
		}
	}

	public boolean hasTableSpaces() {
		return jdoGettableSpaces_(this) != null;
	}

	/**
	 * Duplicates are judged by equals. A second equal tablespace is rejected with false.
	 */
	public boolean addTableSpaces(OracleTableSpace obj) {
		if (jdoGettableSpaces_(this) == null) {
			jdoSettableSpaces_(this, new Vector());
		}
		if (!jdoGettableSpaces_(this).contains(obj)) {
			jdoGettableSpaces_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A null list becomes an empty Vector here as well, so hasTableSpaces returns true even when
	 * false is returned.
	 */
	public boolean removeTableSpaces(OracleTableSpace obj) {
		if (jdoGettableSpaces_(this) == null) {
			jdoSettableSpaces_(this, new Vector());
		}
		if (jdoGettableSpaces_(this).contains(obj)) {
			jdoGettableSpaces_(this).remove(obj);
			return true;
		} else
			return false;
	}

	

    /**
     * An empty collection is set, so it yields a zero-length array rather than an exception. The
     * array is a new snapshot, so changing it does not change the stored collection.
     */
    public OracleRedoLogFile[] getRedoLogFiles()
        throws AttributeNotSetException
    {
        if ( jdoGetredoLogFiles_(this) == null ) throw new AttributeNotSetException();
        OracleRedoLogFile[] r = new OracleRedoLogFile[jdoGetredoLogFiles_(this).size()];
        Iterator iter = jdoGetredoLogFiles_(this).iterator();
        // The array is sized from size() before iterating, so the iterator must yield exactly that
        // many elements.
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleRedoLogFile)iter.next();
        }
        return r;
    }
    /**
     * Replaces the whole collection with a new Vector. Duplicates in the array are kept here,
     * unlike addRedoLogFiles. A null array throws NullPointerException in the loop after the field
     * already holds the empty Vector.
     */
    public void setRedoLogFiles(OracleRedoLogFile[] a)
    {
        jdoSetredoLogFiles_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetredoLogFiles_(this).add(a[i]);
        }
    }
    public boolean hasRedoLogFiles()
    {
        return jdoGetredoLogFiles_(this) != null;
    }
    /**
     * Creates the collection if it is unset, so hasRedoLogFiles is true afterwards. Returns false
     * and adds nothing if an equal element (by equals) is already present.
     */
    public boolean addRedoLogFiles(OracleRedoLogFile obj)
    {
        if ( jdoGetredoLogFiles_(this) == null ) {
            jdoSetredoLogFiles_(this, new java.util.Vector());
        }
        if ( !jdoGetredoLogFiles_(this).contains(obj) ) {
            jdoGetredoLogFiles_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * On an unset collection this still stores an empty Vector, so hasRedoLogFiles becomes true
     * and getRedoLogFiles returns an empty array instead of throwing.
     */
    public boolean removeRedoLogFiles(OracleRedoLogFile obj)
    {
        if ( jdoGetredoLogFiles_(this) == null ) {
            jdoSetredoLogFiles_(this, new java.util.Vector());
        }
        if ( jdoGetredoLogFiles_(this).contains(obj) ) {
            // Vector.remove(Object) drops only the first equal element. If setRedoLogFiles stored
            // duplicates, the others stay and the call still returns true.
            jdoGetredoLogFiles_(this).remove(obj);
            return true;
        }
        return false;
    }
    /**
     * The control file list follows the same rules as the redo log files: null means unset, add
     * skips equal elements, and remove on an unset list leaves it set and empty.
     */
    public OracleControlFile[] getControlFiles()
        throws AttributeNotSetException
    {
        if ( jdoGetcontrolFiles_(this) == null ) throw new AttributeNotSetException();
        OracleControlFile[] r = new OracleControlFile[jdoGetcontrolFiles_(this).size()];
        Iterator iter = jdoGetcontrolFiles_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleControlFile)iter.next();
        }
        return r;
    }
    /**
     * Duplicates in the array are kept, and a null array fails after the field has been reset.
     */
    public void setControlFiles(OracleControlFile[] a)
    {
        jdoSetcontrolFiles_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetcontrolFiles_(this).add(a[i]);
        }
    }
    public boolean hasControlFiles()
    {
        return jdoGetcontrolFiles_(this) != null;
    }
    public boolean addControlFiles(OracleControlFile obj)
    {
        if ( jdoGetcontrolFiles_(this) == null ) {
            jdoSetcontrolFiles_(this, new java.util.Vector());
        }
        if ( !jdoGetcontrolFiles_(this).contains(obj) ) {
            jdoGetcontrolFiles_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeControlFiles(OracleControlFile obj)
    {
        if ( jdoGetcontrolFiles_(this) == null ) {
            jdoSetcontrolFiles_(this, new java.util.Vector());
        }
        if ( jdoGetcontrolFiles_(this).contains(obj) ) {
            jdoGetcontrolFiles_(this).remove(obj);
            return true;
        }
        return false;
    }
    public com.seldelor.platform.model.topology.core.LogicalContent getSchemasRawData()
        throws AttributeNotSetException
    {
        if ( jdoGetschemasRawData_(this) == null ) throw new AttributeNotSetException();
        return jdoGetschemasRawData_(this);
    }
    /**
     * The cast accepts only LogicalContentJdo instances, and any other LogicalContent
     * implementation throws ClassCastException. A null argument passes the cast and makes the
     * attribute unset again.
     */
    public void setSchemasRawData(com.seldelor.platform.model.topology.core.LogicalContent a)
    {
        jdoSetschemasRawData_(this, (LogicalContentJdo)a);
    }
    public boolean hasSchemasRawData()
    {
        return jdoGetschemasRawData_(this) != null;
    }
    public String getDomainName()
        throws AttributeNotSetException
    {
        if ( jdoGetdomainName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetdomainName_(this);
    }
    public void setDomainName(String a)
    {
        jdoSetdomainName_(this, a);
    }
    public boolean hasDomainName()
    {
        return jdoGetdomainName_(this) != null;
    }
    public com.seldelor.platform.model.topology.app.db.oracle.OracleInstance getParent()
        throws AttributeNotSetException
    {
        if ( jdoGetparentOracleDatabase_(this) == null ) throw new AttributeNotSetException();
        return jdoGetparentOracleDatabase_(this);
    }
    /**
     * Same cast rule as setSchemasRawData: only OracleInstanceJdo is accepted, and null clears the
     * parent.
     */
    public void setParent(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance a)
    {
        jdoSetparentOracleDatabase_(this, (OracleInstanceJdo)a);
    }
    public boolean hasParent()
    {
        return jdoGetparentOracleDatabase_(this) != null;
    }
    /**
     * Schemas follow the same collection rules as the redo log files.
     */
    public OracleSchema[] getSchemas()
        throws AttributeNotSetException
    {
        if ( jdoGetschemas_(this) == null ) throw new AttributeNotSetException();
        OracleSchema[] r = new OracleSchema[jdoGetschemas_(this).size()];
        Iterator iter = jdoGetschemas_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleSchema)iter.next();
        }
        return r;
    }
    public void setSchemas(OracleSchema[] a)
    {
        jdoSetschemas_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetschemas_(this).add(a[i]);
        }
    }
    public boolean hasSchemas()
    {
        return jdoGetschemas_(this) != null;
    }
    public boolean addSchemas(OracleSchema obj)
    {
        if ( jdoGetschemas_(this) == null ) {
            jdoSetschemas_(this, new java.util.Vector());
        }
        if ( !jdoGetschemas_(this).contains(obj) ) {
            jdoGetschemas_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeSchemas(OracleSchema obj)
    {
        if ( jdoGetschemas_(this) == null ) {
            jdoSetschemas_(this, new java.util.Vector());
        }
        if ( jdoGetschemas_(this).contains(obj) ) {
            jdoGetschemas_(this).remove(obj);
            return true;
        }
        return false;
    }
    /**
     * Database links follow the same collection rules as the redo log files.
     */
    public OracleDBLink[] getDBLinks()
        throws AttributeNotSetException
    {
        if ( jdoGetDBLinks_(this) == null ) throw new AttributeNotSetException();
        OracleDBLink[] r = new OracleDBLink[jdoGetDBLinks_(this).size()];
        Iterator iter = jdoGetDBLinks_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (OracleDBLink)iter.next();
        }
        return r;
    }
    public void setDBLinks(OracleDBLink[] a)
    {
        jdoSetDBLinks_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetDBLinks_(this).add(a[i]);
        }
    }
    public boolean hasDBLinks()
    {
        return jdoGetDBLinks_(this) != null;
    }
    public boolean addDBLinks(OracleDBLink obj)
    {
        if ( jdoGetDBLinks_(this) == null ) {
            jdoSetDBLinks_(this, new java.util.Vector());
        }
        if ( !jdoGetDBLinks_(this).contains(obj) ) {
            jdoGetDBLinks_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeDBLinks(OracleDBLink obj)
    {
        if ( jdoGetDBLinks_(this) == null ) {
            jdoSetDBLinks_(this, new java.util.Vector());
        }
        if ( jdoGetDBLinks_(this).contains(obj) ) {
            jdoGetDBLinks_(this).remove(obj);
            return true;
        }
        return false;
    }
    public String getDBVersion()
        throws AttributeNotSetException
    {
        if ( jdoGetDBVersion_(this) == null ) throw new AttributeNotSetException();
        return jdoGetDBVersion_(this);
    }
    public void setDBVersion(String a)
    {
        jdoSetDBVersion_(this, a);
    }
    public boolean hasDBVersion()
    {
        return jdoGetDBVersion_(this) != null;
    }
    public String getName()
        throws AttributeNotSetException
    {
        if ( jdoGetname_(this) == null ) throw new AttributeNotSetException();
        return jdoGetname_(this);
    }
    public void setName(String a)
    {
        jdoSetname_(this, a);
    }
    public boolean hasName()
    {
        return jdoGetname_(this) != null;
    }
    /**
     * Roles follow the same collection rules as the redo log files.
     */
    public com.seldelor.platform.model.topology.process.Role[] getRoles()
        throws AttributeNotSetException
    {
        if ( jdoGetroles_(this) == null ) throw new AttributeNotSetException();
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        for ( int i = 0; iter.hasNext(); i++ ) {
            r[i] = (Role)iter.next();
        }
        return r;
    }
    public void setRoles(com.seldelor.platform.model.topology.process.Role[] a)
    {
        jdoSetroles_(this, new java.util.Vector());
        for ( int i = 0; i < a.length; i++ ) {
            jdoGetroles_(this).add(a[i]);
        }
    }
    public boolean hasRoles()
    {
        return jdoGetroles_(this) != null;
    }
    public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj)
    {
        if ( jdoGetroles_(this) == null ) {
            jdoSetroles_(this, new java.util.Vector());
        }
        if ( !jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Even when nothing matches, an unset list is now set and empty.
     */
    public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj)
    {
        if ( jdoGetroles_(this) == null ) {
            jdoSetroles_(this, new java.util.Vector());
        }
        if ( jdoGetroles_(this).contains(obj) ) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if ( jdoGetmanagedSystemName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName(String a)
    {
        jdoSetmanagedSystemName_(this, a);
    }
    public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null;
    }
    @Override
    public String getObjectType()
        throws AttributeNotSetException
    {
        if ( jdoGetobjectType_(this) == null ) throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }
    @Override
    public void setObjectType(String a)
    {
        jdoSetobjectType_(this, a);
    }
    @Override
    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException
    {
        if ( jdoGetextendedAttributes_(this) == null ) throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }
    public void setExtendedAttributes(byte[] a)
    {
        jdoSetextendedAttributes_(this, a);
    }
    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }
    /**
     * Numeric attributes are stored boxed so that null can mark them unset. A stored 0 is a set
     * value, and getBidiFlag returns it without throwing.
     */
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFlag_(this) == null ) throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }
    public void setBidiFlag(int a)
    {
        jdoSetbidiFlag_(this, new Integer(a));
    }
    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }
    public String getDescription()
        throws AttributeNotSetException
    {
        if ( jdoGetdescription_(this) == null ) throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }
    public void setDescription(String a)
    {
        jdoSetdescription_(this, a);
    }
    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }
    /**
     * The GUID is kept as its string form and parsed on every read. A stored string that does not
     * parse is logged and then reported as AttributeNotSetException, so callers cannot tell it
     * from an unset value. hasCmdbSource still returns true in that case.
     */
    @Override
    public com.seldelor.platform.model.Guid getCmdbSource()
        throws AttributeNotSetException
    {
        if ( jdoGetcmdbSource_(this) == null ) throw new AttributeNotSetException();
        try {
            return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
        } catch ( GuidFormatException ex ) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * Stores guid.toString(). A null guid throws NullPointerException and the field is left
     * unchanged.
     */
    @Override
    public void setCmdbSource(Guid guid)
    {
        jdoSetcmdbSource_(this, guid.toString());
    }
    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }
    /**
     * Same parsing rule as getCmdbSource: an unparsable stored GUID is logged and surfaces as
     * AttributeNotSetException even though hasGuid is true.
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if ( jdoGetguid_(this) == null ) throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetguid_(this));
        } catch ( GuidFormatException ex ) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * A null guid throws NullPointerException before anything is stored.
     */
    public void setGuid(Guid guid)
    {
        jdoSetguid_(this, guid.toString());
    }
    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }
    @Override
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if ( jdoGetCDMSource_(this) == null ) throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }
    @Override
    public void setCDMSource(String a)
    {
        jdoSetCDMSource_(this, a);
    }
    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }
    public int getAdminState()
        throws AttributeNotSetException
    {
        if ( jdoGetadminState_(this) == null ) throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }
    public void setAdminState(int a)
    {
        jdoSetadminState_(this, new Integer(a));
    }
    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if ( jdoGetsourceToken_(this) == null ) throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String a)
    {
        jdoSetsourceToken_(this, a);
    }
    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }
    public String getContextIp()
        throws AttributeNotSetException
    {
        if ( jdoGetcontextIp_(this) == null ) throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String a)
    {
        jdoSetcontextIp_(this, a);
    }
    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }
    @Override
    public String getLabel()
        throws AttributeNotSetException
    {
        if ( jdoGetlabel_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }
    @Override
    public void setLabel(String a)
    {
        jdoSetlabel_(this, a);
    }
    @Override
    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFormat_(this) == null ) throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String a)
    {
        jdoSetbidiFormat_(this, a);
    }
    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }
    public String getConfigLastUpdate()
        throws AttributeNotSetException
    {
        if ( jdoGetconfigLastUpdate_(this) == null ) throw new AttributeNotSetException();
        return jdoGetconfigLastUpdate_(this);
    }
    public void setConfigLastUpdate(String a)
    {
        jdoSetconfigLastUpdate_(this, a);
    }
    public boolean hasConfigLastUpdate()
    {
        return jdoGetconfigLastUpdate_(this) != null;
    }
    public String getAssetTag()
        throws AttributeNotSetException
    {
        if ( jdoGetassetTag_(this) == null ) throw new AttributeNotSetException();
        return jdoGetassetTag_(this);
    }
    public void setAssetTag(String a)
    {
        jdoSetassetTag_(this, a);
    }
    public boolean hasAssetTag()
    {
        return jdoGetassetTag_(this) != null;
    }
    public int getLifecycleState()
        throws AttributeNotSetException
    {
        if ( jdoGetlifecycleState_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlifecycleState_(this).intValue();
    }
    public void setLifecycleState(int a)
    {
        jdoSetlifecycleState_(this, new Integer(a));
    }
    public boolean hasLifecycleState()
    {
        return jdoGetlifecycleState_(this) != null;
    }
    /**
     * Stored as a boxed Long, so null means unset and 0 counts as a set time.
     */
    public long getLastAuditTime()
        throws AttributeNotSetException
    {
        if ( jdoGetlastAuditTime_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlastAuditTime_(this).longValue();
    }
    public void setLastAuditTime(long a)
    {
        jdoSetlastAuditTime_(this, new Long(a));
    }
    public boolean hasLastAuditTime()
    {
        return jdoGetlastAuditTime_(this) != null;
    }
    public String getAssetID()
        throws AttributeNotSetException
    {
        if ( jdoGetassetID_(this) == null ) throw new AttributeNotSetException();
        return jdoGetassetID_(this);
    }
    public void setAssetID(String a)
    {
        jdoSetassetID_(this, a);
    }
    public boolean hasAssetID()
    {
        return jdoGetassetID_(this) != null;
    }
    public String getCICategory()
        throws AttributeNotSetException
    {
        if ( jdoGetCICategory_(this) == null ) throw new AttributeNotSetException();
        return jdoGetCICategory_(this);
    }
    public void setCICategory(String a)
    {
        jdoSetCICategory_(this, a);
    }
    public boolean hasCICategory()
    {
        return jdoGetCICategory_(this) != null;
    }
    /**
     * Stored as a boxed Long, so null means unset and 0 counts as a set time.
     */
    public long getLastLifecycleStateTime()
        throws AttributeNotSetException
    {
        if ( jdoGetlastLifecycleStateTime_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlastLifecycleStateTime_(this).longValue();
    }
    public void setLastLifecycleStateTime(long a)
    {
        jdoSetlastLifecycleStateTime_(this, new Long(a));
    }
    public boolean hasLastLifecycleStateTime()
    {
        return jdoGetlastLifecycleStateTime_(this) != null;
    }
    public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException
    {
        if ( jdoGetprimaryOwner_(this) == null ) throw new AttributeNotSetException();
        return jdoGetprimaryOwner_(this);
    }
    /**
     * Only OrganizationalEntityJdo instances pass the cast, and null clears the owner.
     */
    public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity a)
    {
        jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)a);
    }
    public boolean hasPrimaryOwner()
    {
        return jdoGetprimaryOwner_(this) != null;
    }
    public int getLastAuditState()
        throws AttributeNotSetException
    {
        if ( jdoGetlastAuditState_(this) == null ) throw new AttributeNotSetException();
        return jdoGetlastAuditState_(this).intValue();
    }
    public void setLastAuditState(int a)
    {
        jdoSetlastAuditState_(this, new Integer(a));
    }
    public boolean hasLastAuditState()
    {
        return jdoGetlastAuditState_(this) != null;
    }
    /**
     * Queries this class at the context's version through the context's PersistenceManager.
     * excludeSubclass is passed through to decide whether subclass instances are left out.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(OracleDatabaseJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same as getAll but also narrowed to the run id of the current request context.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(OracleDatabaseJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Delegates collection for this class at the context's version to BaseJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        BaseJdo.gcJdo(OracleDatabaseJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Only attributes whose has-check passes are added. deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always present. Primitive values are boxed.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // Each attribute has its own try block. An AttributeNotSetException from one getter drops
        // only that entry and is logged; the rest of the map is still built.
        try {
            if(hasDataFiles())
                m.put("dataFiles", getDataFiles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDBName())
                m.put("DBName", getDBName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasInitValues())
                m.put("initValues", getInitValues());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSchemaContent())
                m.put("schemaContent", getSchemaContent());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasTableSpaces())
                m.put("tableSpaces", getTableSpaces());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasRedoLogFiles())
                m.put("redoLogFiles", getRedoLogFiles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasControlFiles())
                m.put("controlFiles", getControlFiles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSchemasRawData())
                m.put("schemasRawData", getSchemasRawData());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDomainName())
                m.put("domainName", getDomainName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasParent())
                m.put("parent", getParent());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSchemas())
                m.put("schemas", getSchemas());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDBLinks())
                m.put("DBLinks", getDBLinks());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDBVersion())
                m.put("DBVersion", getDBVersion());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasName())
                m.put("name", getName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasRoles())
                m.put("roles", getRoles());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasObjectType())
                m.put("objectType", getObjectType());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasDisplayName())
                m.put("displayName", getDisplayName());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasExtendedAttributes())
                m.put("extendedAttributes", getExtendedAttributes());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if(hasDescription())
                m.put("description", getDescription());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasCmdbSource())
                m.put("cmdbSource", getCmdbSource());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if(hasGuid())
                m.put("guid", getGuid());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasCDMSource())
                m.put("CDMSource", getCDMSource());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasContextIp())
                m.put("contextIp", getContextIp());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLabel())
                m.put("label", getLabel());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if(hasConfigLastUpdate())
                m.put("configLastUpdate", getConfigLastUpdate());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasAssetTag())
                m.put("assetTag", getAssetTag());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLifecycleState())
                m.put("lifecycleState", new Integer(getLifecycleState()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLastAuditTime())
                m.put("lastAuditTime", new Long(getLastAuditTime()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasAssetID())
                m.put("assetID", getAssetID());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasCICategory())
                m.put("CICategory", getCICategory());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLastLifecycleStateTime())
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasPrimaryOwner())
                m.put("primaryOwner", getPrimaryOwner());
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if(hasLastAuditState())
                m.put("lastAuditState", new Integer(getLastAuditState()));
        } catch(AttributeNotSetException e) {
            //unexpected!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        return m;
    }
    
    /**
     * Generate display name for this OracleDatabase from its name, or from the naming rules if the name attribute is not set.
     * @return String is an OracleDatabase display name.
     */		 
    @Override
    public String generateDisplayName() throws AttributeNotSetException { 
	log_.debug("generateDisplayName() start");
	String name = "";
	String str = "";
        boolean attrNotSet = false;
		
	log_.debug("temporary hack");
	boolean disabled = false;
	disabled = false;

	// The plain name wins when it is set and non-empty. Otherwise the naming rules are tried in
	// order, rule 0, then 1, then 2.
	if (hasName()) {
            // Concatenating with "" always gives a non-null String. A set but null name becomes
            // the text "null", which counts as non-empty here.
            str = "" + getName();
        } else {
            attrNotSet = true;
            
        }

        if (!attrNotSet && (str != null) && (!str.equals(""))) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // Rule 2 returns an empty string when nothing usable is set. That is turned into
            // AttributeNotSetException here, so callers never receive an empty display name.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every generated name, from the plain name or from a naming rule, goes through
        // purifyString with a limit of 192.
        return purifyString(name, 192);
	         
    } 


	
	/**
	 * Rule 0 gives "<parent display name>:<name>". For example, parent "db01" and name "ORCL" give
	 * "db01:ORCL". If either part is missing or empty, the whole result comes from rule 1 instead.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";

        String str = "";
        boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasParent()) {
			// This calls the parent's own display-name logic. An AttributeNotSetException from the
			// parent propagates out of this method and does not fall through to rule 1.
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//parent is not set move to naming rule1
			log_.debug("attribute parent not set or null value");
                        name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
                        return name;
		} else {
			name += str;
		}

		disabled = false;
		if (hasName()) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//name is not set move to naming rule1
			log_.debug("attribute name not set or null value");
                        // The parent part already built is discarded here, and rule 1 produces the
                        // whole name.
                        name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
                        return name;
		} else {
			name += ":" + str;
		}

		
		return name;
	}

	/**
	 * Rule 1 gives "<domainName>:<name>", for example "example.com:ORCL". A missing or empty part
	 * hands the whole name to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";

                String str = "";
                boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasDomainName()) {
			str = "" + getDomainName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute domainName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//domainName is not set move to naming rule2
			log_.debug("attribute domainName not set or null value");
                        name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
                        return name;
		} else {
			name += str;
		}

		disabled = false;
		if (hasName()) {
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//name is not set move to naming rule2
			log_.debug("attribute name not set or null value");
                        // The domain part already built is discarded, and rule 2 produces the
                        // whole name.
                        name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
                        return name;
		} else {
			name += ":" + str;
		}

		
		return name;
	}

	/**
	 * Rule 2 is the last fallback and yields managedSystemName alone. If that is unset or empty it
	 * returns "", which generateDisplayName treats as failure.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";

            String str = "";
            boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
			//managedSystemName is not set
			log_.debug("attribute managedSystemName not set or null value");
                        log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}


		
		return name;
	}


/**
 * Persists the given OracleDatabase with an empty source token to GUID map.
 *
 * @param obj the object to persist
 * @param ctx supplied context
 * @return the persisted jdo
 */
    public static OracleDatabaseJdo persistJdo(OracleDatabase obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext)");
        OracleDatabaseJdo returnValue = null;

        // This overload uses a fresh empty source-token-to-GUID map, so no token mappings from a
        // caller are shared.
        returnValue = OracleDatabaseJdo.persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext)");
        return returnValue;
    }

    public static OracleDatabaseJdo persistJdo(OracleDatabase obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        /* Initialize the JdoUpdateMap. Places which need access to this map need to use this Map */
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // computeGuidResults fills dependencyMap and returns the GUID results for the
            // context's version. Both merging and correlation below work on this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // BEGIN CI merging for reconciliation
            if ((props.getReconciliationEnhancementsEnabled())
                    && (props.getReconciliationMergeEnabled())) {
                // Merging happens only when both reconciliation flags are on and the object
                // resolves to more than one master GUID. With zero or one master there is nothing
                // to merge.
                List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // One master is kept as the durable CI. It is taken out of the list so the
                    // merge loop below never merges it into itself.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 puts the durable GUID first and only
                    // once. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge the remaining masters into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Null entries in masterJdos are skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // END CI merging for reconciliation

            
            // BEGIN Guid aliasing for CI close correlation
            if (props.getTopomgrGuidAliasing()) {
                // Correlate guids
                correlateGuids(guidMap, ctx.getVersion());
            }
            // END Guid aliasing for CI close correlation
            
        } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // This order is required: persist the object first, then flush the merge updates, then
        // write aliased GUIDs. All three share updateMap and stknGuidMap.
        OracleDatabaseJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        updatePersistentStore(updateMap,ctx,stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager. It is closed in finally
            // even if updateGuids fails. A failure on close is logged and not rethrown.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            } finally {
                try { 
                    conn.close(); 
                } catch(Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Lookup this jdo, and get an existing jdo if found.
     * Otherwise, create a new jdo in the db, and return it.
     * If an existing jdo is found, update it.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     * Will set NOOP override for all jdos found unless it is the
     * first added which is automatically NEW with no override.
     *
     * @param obj  The object to persist.
     * @return A jdo for the object.
     */
    public static OracleDatabaseJdo persistJdo(OracleDatabase obj,List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap)
                                                throws AccessException,
                                                MissingKeyException,
                                                GuidExistsException
    {
        String attrPriosFromDb = null;
        try {

            // Ensure that the parent are also persistent before
            // we persist this object
            if (obj.hasParent()) {
                // The parent is persisted first so that it is already in updateMap and stknGuidMap
                // when this object's parent reference is resolved in updateJdoByObj. An unset
                // parent attribute is only logged, but a guid clash stops the whole persist.
                persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            }

        } catch (AttributeNotSetException anslex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anslex);

        } catch (GuidExistsException geex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
            throw geex;

        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        OracleDatabaseJdo jdo = null;

        // Find jdo in updateMap first - it may have been
        // newly created in an earlier iteration of a loop
        // etc. If one doesn't already exist in updateMap, look in db:
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);


        // If not found, make a new jdo with the top guid
        // and add it to the updateMap
        if (existingJdo == null) {

            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            jdo = new OracleDatabaseJdo(masterGuid, ctx);

            // Add to stknGuidMap, so we can resolve parents and other relationships
            // in the updateJdoByObj() method:
            try {

                if (obj.hasSourceToken()) {

                    stknGuidMap.put(obj.getSourceToken(),masterGuid);

                } else {

                    // See if a set already exists:
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }

                }

            } catch (AttributeNotSetException anslex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            }



            // Add it to the updateMap as new and update it afterwards:
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            // The jdo is registered before updateJdoByObj runs. findJdo checks updateMap before
            // the database, so if the update comes back to this object it finds this instance
            // instead of creating a second one.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


            // Copy all properties from obj to jdo:
            try {
                // attrPriosFromDb is still null here, because a new jdo has no stored attribute
                // priorities to respect.
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException geex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                throw geex;
            }



        } else {


            // Add it to the updateMap with NOOP
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

            // retrieve attr_prios from db, so we can make decisions on what attributes to update and what not to.
            if (existingJdo!=null && existingJdo.hasAttrPrios()){
                // Only existing jdos provide stored priorities. They are passed to updateJdoByObj
                // to decide which attributes the incoming object may overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb!=null){
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }



            // Add to stknGuidMap, so we can resolve parents and other relationships
            // in the updateJdoByObj() method:
            try {

                if (obj.hasSourceToken()) {

                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());

                } else {

                    // See if a set already exists:
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }

                }

            } catch (AttributeNotSetException anslex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            }




            // Undelete the jdo if it was marked deleted:
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }

            // A smaller number wins. The stored priority only ever moves down, e.g. a stored 5
            // with a request at 3 becomes 3, while a request at 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }


            // May need to morph to a subclass
            if (OracleDatabaseJdo.class.isAssignableFrom(existingJdo.getClass())) {

                // The stored jdo is already this class or a subclass, so it is updated in place
                // and keeps its runtime type.
                try {
                    ((OracleDatabaseJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException geex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                    throw geex;
                }

                // Update existingJdo runId:
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The runId update is queued only when the value differs, so jdos already
                    // touched in this run get no extra entry.
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }


            } else if (existingJdo.getClass().isAssignableFrom(OracleDatabaseJdo.class)) {

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                try {

                    jdo = new OracleDatabaseJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());


                } catch (AttributeNotSetException anslex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
                    // Without the guid the morphed jdo cannot be keyed, so this is reported as a
                    // missing key.
                    throw new MissingKeyException();

                }


                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException geex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                    throw geex;
                }

            } else {

                try {

                    // The stored jdo's class is unrelated to OracleDatabaseJdo. Nothing from obj
                    // is applied to it; the clash is only logged, and the lookup below decides
                    // what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleDatabaseJdo", existingJdo.getClass().getName()}));

                } catch (AttributeNotSetException anslex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
                }

            }

        }

        OracleDatabaseJdo objToReturn = null;
        BaseJdo bjdo = null;

        // Now look in the updateMap again to be sure we return the most recent
        // updated jdo:
        try {

            // The lookup is repeated so the caller gets the instance now held in updateMap, e.g.
            // the morphed jdo and not the superclass one found above.
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (OracleDatabaseJdo)bjdo;

        } catch (ClassCastException cce) {

            // The jdo found for this guid is of another class. This is reported to the caller as
            // GuidExistsException, carrying the guid of the jdo found earlier.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
            // Uh-oh - wrong jdo found

            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException anslex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            } catch (GuidExistsException geex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), geex);
                throw geex;
            }


        }

        if ((objToReturn == null) || !(objToReturn instanceof OracleDatabaseJdo)) {
            findJdoTest(obj,ctx,updateMap);
        }

        // The method returns null after logging, not an exception, when no OracleDatabaseJdo could
        // be obtained, so callers must check the result.
        if (objToReturn == null || !(objToReturn instanceof OracleDatabaseJdo)) {

            log_.error(
                    TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.6",
                            new Object[] {
                                "OracleDatabaseJdo"
                            }));
        }

        return objToReturn;

    }



    /**
     * Store the object 'obj' through persistJdo.
     *
     * @param obj  The object to store.
     * @return The jdo version of the object stored.
     */
    public static OracleDatabaseJdo persistJdo3(OracleDatabase obj,TopologyActionContext ctx,Map stknGuidMap)
                                                throws AccessException,
                                                MissingKeyException,
                                                GuidExistsException
    {
        // Delegates to the persistJdo overload taking the stknGuidMap and context, and brackets
        // the call with entry and exit debug lines.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext, Map");

        OracleDatabaseJdo returnValue = null;

        returnValue = persistJdo(obj,stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext, Map");
        return returnValue;

    }




    /**
     * Return a BaseJdo from the db by obj's guid
     */
    public static BaseJdo getJdoByGuid(OracleDatabase obj, TopologyActionContext ctx)
    {
        // Returns null when obj has no guid, when its guid is null, when the guid attribute cannot
        // be read, or when no jdo is stored for that guid.
        Guid guid = null;
        BaseJdo jdo = null;

        try {

            // If obj has a guid we can get only one object:
            if (obj.hasGuid()) {
                guid = obj.getGuid();
                if (guid != null) {
                    jdo = getJdoByGuid(guid,ctx);
                    if (jdo != null) { return jdo; }
                }
            } else {
                return null;
            }


        } catch (AttributeNotSetException anslex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
        }

        return null;
    }




    /**
     * Return a BaseJdo from the db by it's guid (obtained by obj).
     */
    public static BaseJdo getJdo(OracleDatabase obj,
                                                         TopologyActionContext ctx,
                                                         JdoUpdateMap updateMap)
                                                         throws MissingKeyException
    {

        BaseJdo jdo = null;

        NamingUtility namingUtil =
                                        NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // Compute the guids; on failure log and return null.
        try {
            // Guid computation failures of any kind, including Errors, are logged and reported as
            // "not found" (null).
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable pex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),pex);
            return null;
        }


        Guid masterGuid =  getMasterGuid(guidMap, obj);
        // Without a top guid the object lacks its identifying keys, so this throws. A top guid
        // without a master guid is treated as not stored yet and returns null.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {

            jdo = getJdoByGuidInternal(masterGuid,ctx);


        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        return jdo;
    }




    /**
     * Return a BaseJdo from the db by guid
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;

        try {

            // The guid may be an alias. It is resolved to its master through the persistence
            // manager's JDBC connection before querying, and the connection is closed on every
            // exit path.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master,ctx);

        } catch (Exception sex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), sex);
            return null;

        } finally {

            try {

                conn.close();

            } catch (Exception e) {

                log_.error("Unexpected error", e);

            }

        }

    }



    /**
     * Return a BaseJdo from the db by guid.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {

        try {

            // The guid is bound as a String parameter, while the context version is written into
            // the filter text. The query is limited to the current version, so a guid stored only
            // under other versions is not found.
            String filter = "guid_ == param1"
                + " && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // Any query failure is logged and turned into null, so callers cannot tell "not
            // stored" from "query failed".
            BaseJdo result = runQuerySingle(filter,paramDecl,paramList,OracleDatabaseJdo.class,ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo not found - " + filter);

        } catch (Exception sex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), sex);
            return null;

        }


        return null;

    }




    /**
     * Lookup this jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     */
    public static BaseJdo findJdo(OracleDatabase obj, List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {

        // Matching in updateMap uses the top guid, but the database fallback below uses the master
        // guid, so a jdo queued in this run is found even before its guid has a master.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }


        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            try {

                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException anslex) {
                // A queued jdo whose guid is not set is skipped after logging, and the search goes
                // on with the next one.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            }
        }


        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid,ctx);

    }

    /**
     * Lookup this jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     */
    public static BaseJdo findJdo(OracleDatabase obj,
                                                            TopologyActionContext ctx,
                                                            JdoUpdateMap updateMap)
                                                            throws MissingKeyException
    {

        boolean missingKey = false;

        // Find jdo in updateMap first - it may have been
        // newly created in an earlier iteration of a loop
        // etc. If one doesn't already exist in updateMap, look in db:

        try {

            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null) return jdo;

        } catch (MissingKeyException mke) {

            // Attributes from the key were not set
            missingKey = true;
        }

        if (missingKey) {
            // The exception is rethrown with the model type name as its message, so the caller can
            // tell which type lacked its keys.
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
        }

        return null;
    }


    /**
     * Lookup this specific jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     */
    public static BaseJdo findSpecificJdo(OracleDatabase obj,
                                                                     TopologyActionContext ctx,
                                                                     JdoUpdateMap updateMap)
                                                                     throws MissingKeyException
    {

        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {

            // The keys are computed once and reused for every queued jdo. Only OracleDatabaseJdo
            // instances are compared, and the first one that sameJdo accepts is returned.
            objKeys = getJdoKeys(obj,ctx,updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {

                BaseJdo j =
                                                    (BaseJdo)iter.next();

                if (j instanceof OracleDatabaseJdo) {


                    if (!((OracleDatabaseJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {

                      continue;

                    }

                    // If we get to here, the keys match, so just return the found jdo:


                } else {

                    continue;

                }

                return j;

            }

            // No match in the updateMap, so look up the jdo by guid using getJdo():
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            }

        } finally {

            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }

        }

        return null;
    }




    /**
     * Lookup this jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     *
     * TEST: exactly as above, but does not use objKeys or call the sameJdo() method:
     */
    public static BaseJdo findJdoTest(OracleDatabase obj,
                                                                 TopologyActionContext ctx,
                                                                 JdoUpdateMap updateMap)
                                                                 throws MissingKeyException
    {
        BaseJdo jdo = null;

        jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) return jdo;

        return null;
    }


    /**
     * Lookup this specific jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     *
     * TEST: exactly as above, but does not use objKeys or call the sameJdo() method:
     */
    public static BaseJdo findSpecificJdoTest(OracleDatabase obj,
                                                                     TopologyActionContext ctx,
                                                                     JdoUpdateMap updateMap)
                                                                     throws MissingKeyException
    {


        Set updatedJdos = updateMap.getJdos();


            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {

                BaseJdo j =
                                                    (BaseJdo)iter.next();



                if (j instanceof OracleDatabase) {

                    // Same search as findSpecificJdo, but each queued jdo is matched by
                    // sameJdoTest on obj directly, without a precomputed key map.
                    if (!((OracleDatabaseJdo)j).sameJdoTest(obj,ctx,updateMap)) {

                      continue;

                    }

                    // If we get to here, the jdos match, so just return the found jdo:


                } else {

                    continue;

                }

                return j;

            }

            // No match in the updateMap, so look up the jdo by guid using getJdo():
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            }


        return null;

    }



    /**
     * Check to see whether object and jdo have the same properties
     * for the attributes in this jdo which are uniquely
     * identifing this jdo (the keys)
     */
    public boolean sameJdo(OracleDatabase obj, Map objKeys,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {

        // Three alternative key sets are tried in order: parent and name, then domainName and
        // name, then managedSystemName alone. A full match of any one set makes the jdo the same,
        // so later sets are only reached when an earlier one fails.
        boolean notSame = false;

        if (!notSame) {
            // A key missing from objKeys counts as a mismatch for its set, never as a wildcard. An
            // object with no key values set therefore matches nothing.
            if (objKeys.get("parentOracleDatabase") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleDatabase");
                // The stored field and updateMap are both passed in, so the comparison can take
                // account of updates queued earlier in this run and not just the stored state.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOracleDatabase_(this),updateMap);
                if (!jdoCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) return true;
        // Reset so the next key set is judged on its own, without the failure of the previous set.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("domainName") != null) {
                String objVal = (String)objKeys.get("domainName");
                String jdoVal = (String)findLatestValue(this, "domainName", jdoGetdomainName_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) return true;
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) return true;
        return false;

    }

    /**
     * Decides whether this stored record is the one the model object describes. The key attributes
     * form three groups (parent with name, domainName with name, managedSystemName alone). The
     * method returns true as soon as one whole group matches, and false only when all three fail.
     */
    public boolean sameJdoTest(OracleDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                // An attribute the model object does not have set is skipped, so it never counts
                // against its group. A MissingKeyException from findJdo is not caught here and
                // reaches the caller.
                if (obj.hasParent()) {
                    BaseJdo objVal = OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOracleDatabase_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                        // The new Exception() is never thrown. It only adds a stack trace to the
                        // log entry for the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "parent" };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
                notSame = true;
            }
        }

        try {
            // Skipped once the parent has already failed, so each group logs at most one mismatch.
            if (!notSame && obj.hasName()) {
                // Trimmed with purifyString at the same 192 limit that getJdoKeys uses, so the
                // compared value has the same form as the stored key.
                String objVal = purifyString(obj.getName(), 192);
                // Compares against findLatestValue, which is given updateMap, rather than only the
                // raw stored field.
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Second Group of Attributes
        notSame = false;


        if (!notSame) {
            try {
                if (obj.hasDomainName()) {
                    String objVal = purifyString(obj.getDomainName(), 192);
                    String jdoVal = (String) findLatestValue(this, "domainName", jdoGetdomainName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "domainName" };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }

        // Third Group of Attributes
        notSame = false;


        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", jdoVal, objVal };
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", objArray), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "managedSystemName" };
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        // Reached only when every group has failed.
        return false;
    }

    /**
     * Collects the key attributes of the given model object that are set,
     * keyed by their stored field names.
     */
    public static Map getJdoKeys(OracleDatabase obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The parent is stored under its field name "parentOracleDatabase", not the model
                // name "parent".
                keys.put("parentOracleDatabase", OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "parent" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        try {
            if (obj.hasDomainName()) {
                keys.put("domainName", purifyString(obj.getDomainName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "domainName" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        // name belongs to two groups and is put twice. The second put overwrites the first with
        // the same value.
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "name" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            Object[] objArray = new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase", "managedSystemName" };
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", objArray), new Exception());
        }

        return keys;
    }

    /**
     * Compares stored fields directly, with no updateMap. Unlike sameJdoTest, a null on either
     * side fails that attribute, and so its group.
     */
    public boolean similarJdo(OracleDatabaseJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            // jdoGetname_(obj) reads the other instance's stored field through this instance's
            // accessor.
            if (this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null) {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        if (!notSimilar) {
            if (this.jdoGetdomainName_(this) != null && this.jdoGetdomainName_(obj) != null) {
                if (!this.jdoGetdomainName_(this).equals(this.jdoGetdomainName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        // Not reached if domainName already failed. Both attributes of this group must be non-null
        // and equal.
        if (!notSimilar) {
            if (this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null) {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        if (!notSimilar) {
            if (this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null) {
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        // Only when no group has all its attributes non-null and equal on both records.
        return false;
    }

  /**
   * Queues one update per set attribute of obj, after BiDi normalization and a per-attribute data
   * source prioritization check when apc_ is present. Written attribute names are recorded in
   * updateMap's attrsThatWereSet. Child objects are persisted through persistOther, sharing
   * guidMap, processedObjs and stknGuidMap. Does nothing for an object already in processedObjs.
   * Throws GuidExistsException from any child, and MissingKeyException for other failures.
   */
  public void updateJdoByObj(OracleDatabase obj, List guidMap, TopologyActionContext ctx, 
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {

    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // classNames is shared through updateMap. Every checkPrioritization and buildAttrPrioString
    // call below receives the list with this class name already in it.
    classNames.add(OracleDatabase.class.getName());
    Guid mssGuid = ctx.getMssGuid();
    // Sentinel data source id used when apc_ is null. It is still recorded as the source of every
    // attribute put into attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Without apc_, every attribute is written unconditionally, and the data source info from
    // attrPriosFromDb is never parsed.
    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // parseDataSourceInfo replaces the empty map, so prioritization compares against what
      // attrPriosFromDb records for each attribute.
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // The check comes after this class name was appended to classNames. An object that was already
    // processed therefore still leaves its class name in the update map's list.
    if (processedObjs.contains(obj))
      return;
    try
    {
      // Determine the BiDi format and whether values need BiDi normalization
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      // Flag 2 uses the object's own format, but only when this JDO has none. Flag 1 asks
      // BiDiEngine to detect a format, again only when this JDO has none. Flags 3 and 4 end the
      // lookup and turn normalization off. Case 4 is last, so it needs no break.
      if (obj.hasBidiFlag() == true) {
        int bidiFlag = obj.getBidiFlag();
        switch (bidiFlag) {
          case 2: 
            endLookup = true;
            if ((bidiFormat == null) && (obj.hasBidiFormat() == true))
              bidiFormat = obj.getBidiFormat();
            break;
          case 1:
            endLookup = true;
            if (bidiFormat == null)
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            break;
          case 3:
          case 4:
            endLookup = true;

            bidiTransform = false;
        }
      }

      // Reached when the object has no flag, or a flag other than 1 to 4. A null format in the
      // request context turns normalization off even if a format was already taken from this JDO.
      // Example: this JDO has a format, the object has no flag, and the context format is null.
      // The result is bidiTransform false, with the JDO's format still kept in bidiFormat.
      if (endLookup != true) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // A null or unverified format is cleared on the incoming object, so the bidiFormat attribute
      // queued further down sees only a verified value. The local bidiFormat variable keeps what
      // it had. That local value is what is passed to each BiDiNormalization call below.
      if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(null);
      }
      else obj.setBidiFormat(bidiFormat);

      try
      {
        if (obj.hasParent())
        {
          // If no parent Jdo is found, no parent update is queued and no error is raised. An unset
          // parent only reaches the log through AttributeNotSetException.
          OracleInstanceJdo parentJdo = (OracleInstanceJdo)OracleInstanceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

          if (parentJdo != null) {
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
          }

        }

      }
      catch (AttributeNotSetException ex)
      {
        // In each block, an AttributeNotSetException is logged and the method moves on to the next
        // attribute. One unreadable attribute never stops the rest of the update.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasName())
        {
          // Every string attribute here passes through purifyString with the same 192 argument
          // before any normalization. The description attribute uses purifyBlob instead.
          String strVal = purifyString(obj.getName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of name");
            // Normalization runs on the purified value and uses the local bidiFormat, which may
            // differ from the value stored on the object at the verification step.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "name", strVal));

            // Keys in attrsThatWereSet are lowercased attribute names, for example "domainName"
            // becomes "domainname". The value is the incoming data source id as an Integer. The
            // same pattern repeats for each attribute below. The only exception is
            // lastModifiedTime, whose key keeps its case and whose value is a String.
            String tmp = "name";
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
        if (obj.hasDomainName())
        {
          String strVal = purifyString(obj.getDomainName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of domainName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "domainName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domainName");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "domainName", strVal));

            String tmp = "domainName";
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
        if (obj.hasManagedSystemName())
        {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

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

      // The object is marked processed only after its scalar attributes are queued and before any
      // child is persisted. A child whose persistOther call leads back to this same object then
      // returns at the processedObjs check instead of recursing without end. Moving this line
      // below the child blocks would lose that protection.
      processedObjs.add(obj);

      try
      {
        if (obj.hasDataFiles()) {
          OracleDataFile[] array = obj.getDataFiles();
          List newSet = new Vector();
          // If the array attribute is set but null, the loop is skipped and an empty array is
          // still queued for dataFiles, subject to prioritization. Null elements are skipped with
          // a warning and never reach the queued array, so its length can be smaller than the
          // source array's.
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  // The child is persisted before prioritization is checked. It is therefore
                  // created or updated even when shouldWrite later refuses the link from this
                  // database. A GuidExistsException is logged and rethrown, which aborts the whole
                  // update through the outer catch. A child Jdo of an unexpected type fails the
                  // cast on the next line, and the outer catch turns that into a
                  // MissingKeyException.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleDataFileJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleDataFile.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "dataFiles");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "dataFiles", newSet.toArray(new OracleDataFile[0]), false, Contains.class, false));

            String tmp = "dataFiles";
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
        if (obj.hasDBName())
        {
          String strVal = purifyString(obj.getDBName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of DBName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DBName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DBName");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "DBName", strVal));

            String tmp = "DBName";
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
        if (obj.hasInitValues()) {
          OracleInitValue[] array = obj.getInitValues();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleInitValueJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleInitValue.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initValues");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "initValues", newSet.toArray(new OracleInitValue[0]), false, Contains.class, false));

            String tmp = "initValues";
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
        // Single-object relation. persistOther runs before the prioritization check, so the schema
        // content is persisted even if the link is not written.
        if (obj.hasSchemaContent()) {
          BaseJdo bj = null;
          try {
            bj = (OracleSchemaDetailJdo)persistOther(obj.getSchemaContent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schemaContent");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoObjectUpdate(this, "schemaContent", bj, false, Contains.class, false));

            String tmp = "schemaContent";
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
        if (obj.hasTableSpaces()) {
          OracleTableSpace[] array = obj.getTableSpaces();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleTableSpaceJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleTableSpace.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "tableSpaces");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "tableSpaces", newSet.toArray(new OracleTableSpace[0]), false, Contains.class, false));

            String tmp = "tableSpaces";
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
        if (obj.hasRedoLogFiles()) {
          OracleRedoLogFile[] array = obj.getRedoLogFiles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleRedoLogFileJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleRedoLogFile.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "redoLogFiles");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "redoLogFiles", newSet.toArray(new OracleRedoLogFile[0]), false, Contains.class, false));

            String tmp = "redoLogFiles";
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
        if (obj.hasControlFiles()) {
          OracleControlFile[] array = obj.getControlFiles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleControlFileJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleControlFile.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "controlFiles");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "controlFiles", newSet.toArray(new OracleControlFile[0]), false, Contains.class, false));

            String tmp = "controlFiles";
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
        if (obj.hasSchemasRawData()) {
          BaseJdo bj = null;
          try {
            // As with schemaContent, the raw data object is persisted whether or not
            // prioritization then allows the link to be queued.
            bj = (LogicalContentJdo)persistOther(obj.getSchemasRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schemasRawData");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoObjectUpdate(this, "schemasRawData", bj, false, Contains.class, false));

            String tmp = "schemasRawData";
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
        if (obj.hasSchemas()) {
          OracleSchema[] array = obj.getSchemas();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleSchemaJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleSchema.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schemas");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "schemas", newSet.toArray(new OracleSchema[0]), false, Contains.class, false));

            String tmp = "schemas";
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
        if (obj.hasDBLinks()) {
          OracleDBLink[] array = obj.getDBLinks();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleDBLinkJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleDBLink.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DBLinks");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "DBLinks", newSet.toArray(new OracleDBLink[0]), false, Contains.class, false));

            String tmp = "DBLinks";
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
        if (obj.hasDBVersion())
        {
          String strVal = purifyString(obj.getDBVersion(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of DBVersion");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DBVersion", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DBVersion");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "DBVersion", strVal));

            String tmp = "DBVersion";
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
        if (obj.hasRoles()) {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { Role.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");

          // roles is the only array here queued with ControlsAccess and a true final argument. All
          // other arrays use Contains with false.
          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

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
        // objectType is written without any prioritization check and is not recorded in
        // attrsThatWereSet. It therefore never contributes to the attrPrios string built at the
        // end.
        if (obj.hasObjectType()) {
          updateMap.add(this, 
            new JdoPrimitiveUpdate(this, 
            "objectType", obj.getObjectType()));

        }

      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasExtendedAttributes()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

          byte[] newByte = new byte[1];

          if(shouldWrite){
            // The byte array is cloned, so later changes to the object's array do not alter the
            // value queued in the update map.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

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

      // The flag is forced to 3 before it is written, so the stored bidiFlag is always 3 whenever
      // prioritization allows the write. On a later pass, 3 is one of the values that ends the
      // format lookup and turns normalization off. The caller's object is changed as well, not
      // just the stored row.
      obj.setBidiFlag(3);
      try
      {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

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
          // Description goes through purifyBlob, not purifyString, so the 192 argument used for
          // the other strings does not apply here.
          String strVal = purifyBlob(obj.getDescription());
          if(bidiTransform){
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "description", strVal));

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
        if (obj.hasCmdbSource()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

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
          if(bidiTransform){
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "CDMSource", strVal));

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
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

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
          if(bidiTransform){
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "sourceToken", strVal));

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
          if(bidiTransform){
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "contextIp", strVal));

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
          if(bidiTransform){
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "label", strVal));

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
          // When normalization is on, the format string itself is passed through BiDiNormalization
          // before it is stored. Its value comes from the object as set at the verification step,
          // so it is either verified or absent.
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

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
        // The timestamp bypasses prioritization and is queued whenever the context asks for it.
        // Any exception here is logged and the remaining attributes are still processed.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, 
            new JdoPrimitiveUpdate(this, 
            "lastModifiedTime", timeMillis));

          // Unlike every other entry, this key is not lowercased and the value is the millisecond
          // time as a String rather than a data source id. Example: a time of 1000 ms is stored as
          // "1000" under "lastModifiedTime".
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Stored directly under its mixed-case name, unlike the lowercased keys used elsewhere.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasConfigLastUpdate())
        {
          String strVal = purifyString(obj.getConfigLastUpdate(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of configLastUpdate");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));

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
          if(bidiTransform){
            log_.debug("BiDi Transf of assetTag");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "assetTag", strVal));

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
        if (obj.hasLifecycleState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));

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
        if (obj.hasLastAuditTime()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");

          if(shouldWrite){
            // Time and state values are boxed as Long or Integer because JdoPrimitiveUpdate takes
            // them as objects. None of these values is purified or normalized.
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));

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
          if(bidiTransform){
            log_.debug("BiDi Transf of assetID");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "assetID", strVal));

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
          if(bidiTransform){
            log_.debug("BiDi Transf of CICategory");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "CICategory", strVal));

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
        if (obj.hasLastLifecycleStateTime()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));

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
        if (obj.hasPrimaryOwner()) {
          BaseJdo bj = null;
          try {
            bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");

          if(shouldWrite){
            // primaryOwner is queued with Owns and a true final argument, unlike the Contains
            // links above. Its persistOther call also runs before the prioritization check.
            updateMap.add(this, 
                    new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, true));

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
        if (obj.hasLastAuditState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));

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
      
      // Store the attribute prioritization info only when that feature is enabled
      try
      {
    	  // attrPrios is written only when both feature flags are on, apc_ is present and it
    	  // returns a non-null string. A failure while building the string is logged with "
    	  // attrPrios" appended to the message and does not abort the update.
    	  if (recFeaturesEnabled  &&  recAttrPrioEnabled) {
    		  String  attrPriosTmp = null;
  	        if(apc_ != null)
  	            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);

  	        if(attrPriosTmp != null){
  	            updateMap.add(this, 
  	                    new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
  	        }
    	  }

      }
      catch (Exception ex)
      {
    	  String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    	  errorMsg += " attrPrios";
          log_.error(errorMsg, ex);
      }
      
      
    }
    catch (Exception ex) {
      // Any failure that escapes the per-attribute blocks ends up here, including runtime
      // exceptions such as a failed cast of a persistOther result. MissingKeyException and
      // GuidExistsException are rethrown as they are. Everything else becomes a new
      // MissingKeyException, which carries only the localized message and not the original
      // exception. The original is kept only in the log line above.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
      {
        throw ((MissingKeyException)ex);
      }if (ex instanceof GuidExistsException) {
        throw ((GuidExistsException)ex);
      }

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

   /**
    * Merges this object's fields into copyToJdo. Only fields that are non-null here are written. A
    * null source field leaves the target's value as it was, so this copy can never clear a field
    * on the target.
    */
   @Override
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      // Copying only works between two objects of this same class. Any other target is logged and
      // skipped without an exception, so the caller gets no sign that nothing was copied.
      if (!(copyToJdo instanceof OracleDatabaseJdo))
      {
         // Wrong target type is reported through the localized message key Jdo.E.11. No field is
         // touched.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         // Returning here keeps the target exactly as it was.
         return;
      }
      // This cast cannot fail, because of the instanceof check above.
      OracleDatabaseJdo to = (OracleDatabaseJdo) copyToJdo;
      // Any exception in the field copies below is logged and swallowed. Fields copied before the
      // failure stay set on the target, so a failure can leave it partly updated.
      try
      {
         // copy parentOracleDatabase
         if (jdoGetparentOracleDatabase_(this) != null)
         {
            // if the morph target is set, then we dont want
            // to use this jdo.  we want to use the one that
            // is pointed to by the morph target instead.
            jdoSetparentOracleDatabase_(to, (OracleInstanceJdo) updateMap.checkForMorphTarget(jdoGetparentOracleDatabase_(this)));
         }

         // copy name
         if (jdoGetname_(this) != null)
         {
            // if the jdo.name is set, copy the
            // attribute to the delegate field
            jdoSetname_(to, jdoGetname_(this));
         }

         // copy domainName
         if (jdoGetdomainName_(this) != null)
         {
            // if the jdo.domainName is set, copy the
            // attribute to the delegate field
            jdoSetdomainName_(to, jdoGetdomainName_(this));
         }

         // copy managedSystemName
         if (jdoGetmanagedSystemName_(this) != null)
         {
            // if the jdo.managedSystemName is set, copy the
            // attribute to the delegate field
            jdoSetmanagedSystemName_(to, jdoGetmanagedSystemName_(this));
         }

         // copy dataFiles
         if (jdoGetdataFiles_(this) != null)
         {
            // if the jdo.dataFiles is set, copy the
            // attribute to the delegate field
            jdoSetdataFiles_(to, jdoGetdataFiles_(this));
         }

         // copy DBName
         if (jdoGetDBName_(this) != null)
         {
            // if the jdo.DBName is set, copy the
            // attribute to the delegate field
            jdoSetDBName_(to, jdoGetDBName_(this));
         }

         // copy initValues
         if (jdoGetinitValues_(this) != null)
         {
            // if the jdo.initValues is set, copy the
            // attribute to the delegate field
            jdoSetinitValues_(to, jdoGetinitValues_(this));
         }

         // copy schemaContent
         if (jdoGetschemaContent_(this) != null)
         {
            // if the jdo.schemaContent is set, copy the
            // attribute to the delegate field
            jdoSetschemaContent_(to, jdoGetschemaContent_(this));
         }

         // copy tableSpaces
         if (jdoGettableSpaces_(this) != null)
         {
            // if the jdo.tableSpaces is set, copy the
            // attribute to the delegate field
            jdoSettableSpaces_(to, jdoGettableSpaces_(this));
         }

         // copy redoLogFiles
         if (jdoGetredoLogFiles_(this) != null)
         {
            // if the jdo.redoLogFiles is set, copy the
            // attribute to the delegate field
            jdoSetredoLogFiles_(to, jdoGetredoLogFiles_(this));
         }

         // copy controlFiles
         if (jdoGetcontrolFiles_(this) != null)
         {
            // if the jdo.controlFiles is set, copy the
            // attribute to the delegate field
            jdoSetcontrolFiles_(to, jdoGetcontrolFiles_(this));
         }

         // copy schemasRawData
         if (jdoGetschemasRawData_(this) != null)
         {
            // if the jdo.schemasRawData is set, copy the
            // attribute to the delegate field
            jdoSetschemasRawData_(to, jdoGetschemasRawData_(this));
         }

         // copy schemas
         if (jdoGetschemas_(this) != null)
         {
            // if the jdo.schemas is set, copy the
            // attribute to the delegate field
            jdoSetschemas_(to, jdoGetschemas_(this));
         }

         // copy DBLinks
         if (jdoGetDBLinks_(this) != null)
         {
            // if the jdo.DBLinks is set, copy the
            // attribute to the delegate field
            jdoSetDBLinks_(to, jdoGetDBLinks_(this));
         }

         // copy DBVersion
         if (jdoGetDBVersion_(this) != null)
         {
            // if the jdo.DBVersion is set, copy the
            // attribute to the delegate field
            jdoSetDBVersion_(to, jdoGetDBVersion_(this));
         }

         // copy roles
         if (jdoGetroles_(this) != null)
         {
            // if the jdo.roles is set, copy the
            // attribute to the delegate field
            jdoSetroles_(to, jdoGetroles_(this));
         }

         // copy objectType
         if (jdoGetobjectType_(this) != null)
         {
            // if the jdo.objectType is set, copy the
            // attribute to the delegate field
            jdoSetobjectType_(to, jdoGetobjectType_(this));
         }

         // copy displayName
         if (jdoGetdisplayName_(this) != null)
         {
            // if the jdo.displayName is set, copy the
            // attribute to the delegate field
            jdoSetdisplayName_(to, jdoGetdisplayName_(this));
         }

         // copy extendedAttributes
         if (jdoGetextendedAttributes_(this) != null)
         {
            // if the jdo.extendedAttributes is set, copy the
            // attribute to the delegate field
            jdoSetextendedAttributes_(to, jdoGetextendedAttributes_(this));
         }

         // copy bidiFlag
         if (jdoGetbidiFlag_(this) != null)
         {
            // if the jdo.bidiFlag is set, copy the
            // attribute to the delegate field
            jdoSetbidiFlag_(to, jdoGetbidiFlag_(this));
         }

         // copy lastModifiedBy
         if (jdoGetlastModifiedBy_(this) != null)
         {
            // if the jdo.lastModifiedBy is set, copy the
            // attribute to the delegate field
            jdoSetlastModifiedBy_(to, jdoGetlastModifiedBy_(this));
         }

         // copy description
         if (jdoGetdescription_(this) != null)
         {
            // if the jdo.description is set, copy the
            // attribute to the delegate field
            jdoSetdescription_(to, jdoGetdescription_(this));
         }

         // copy CMDBSource
         if (jdoGetcmdbSource_(this) != null)
         {
            // if the jdo.cmdbSource is set, copy the
            // attribute to the delegate field
            jdoSetcmdbSource_(to, jdoGetcmdbSource_(this));
         }

         // copy createdBy
         if (jdoGetcreatedBy_(this) != null)
         {
            // if the jdo.createdBy is set, copy the
            // attribute to the delegate field
            jdoSetcreatedBy_(to, jdoGetcreatedBy_(this));
         }

         // copy guid
         if (jdoGetguid_(this) != null)
         {
            // if the jdo.guid is set, copy the
            // attribute to the delegate field
            jdoSetguid_(to, jdoGetguid_(this));
         }

         // copy CDMSource
         if (jdoGetCDMSource_(this) != null)
         {
            // if the jdo.CDMSource is set, copy the
            // attribute to the delegate field
            jdoSetCDMSource_(to, jdoGetCDMSource_(this));
         }

         // copy adminState
         if (jdoGetadminState_(this) != null)
         {
            // if the jdo.adminState is set, copy the
            // attribute to the delegate field
            jdoSetadminState_(to, jdoGetadminState_(this));
         }

         // copy sourceToken
         if (jdoGetsourceToken_(this) != null)
         {
            // if the jdo.sourceToken is set, copy the
            // attribute to the delegate field
            jdoSetsourceToken_(to, jdoGetsourceToken_(this));
         }

         // copy contextIp
         if (jdoGetcontextIp_(this) != null)
         {
            // if the jdo.contextIp is set, copy the
            // attribute to the delegate field
            jdoSetcontextIp_(to, jdoGetcontextIp_(this));
         }

         // copy label
         if (jdoGetlabel_(this) != null)
         {
            // if the jdo.label is set, copy the
            // attribute to the delegate field
            jdoSetlabel_(to, jdoGetlabel_(this));
         }

         // copy bidiFormat
         if (jdoGetbidiFormat_(this) != null)
         {
            // if the jdo.bidiFormat is set, copy the
            // attribute to the delegate field
            jdoSetbidiFormat_(to, jdoGetbidiFormat_(this));
         }

         // copy lastModifiedTime
         if (jdoGetlastModifiedTime_(this) != null)
         {
            // if the jdo.lastModifiedTime is set, copy the
            // attribute to the delegate field
            jdoSetlastModifiedTime_(to, jdoGetlastModifiedTime_(this));
         }

         // copy configLastUpdate
         if (jdoGetconfigLastUpdate_(this) != null)
         {
            // if the jdo.configLastUpdate is set, copy the
            // attribute to the delegate field
            jdoSetconfigLastUpdate_(to, jdoGetconfigLastUpdate_(this));
         }

         // copy assetTag
         if (jdoGetassetTag_(this) != null)
         {
            // if the jdo.assetTag is set, copy the
            // attribute to the delegate field
            jdoSetassetTag_(to, jdoGetassetTag_(this));
         }

         // copy lifecycleState
         if (jdoGetlifecycleState_(this) != null)
         {
            // if the jdo.lifecycleState is set, copy the
            // attribute to the delegate field
            jdoSetlifecycleState_(to, jdoGetlifecycleState_(this));
         }

         // copy lastAuditTime
         if (jdoGetlastAuditTime_(this) != null)
         {
            // if the jdo.lastAuditTime is set, copy the
            // attribute to the delegate field
            jdoSetlastAuditTime_(to, jdoGetlastAuditTime_(this));
         }

         // copy assetID
         if (jdoGetassetID_(this) != null)
         {
            // if the jdo.assetID is set, copy the
            // attribute to the delegate field
            jdoSetassetID_(to, jdoGetassetID_(this));
         }

         // copy CICategory
         if (jdoGetCICategory_(this) != null)
         {
            // if the jdo.CICategory is set, copy the
            // attribute to the delegate field
            jdoSetCICategory_(to, jdoGetCICategory_(this));
         }

         // copy lastLifecycleStateTime
         if (jdoGetlastLifecycleStateTime_(this) != null)
         {
            // if the jdo.lastLifecycleStateTime is set, copy the
            // attribute to the delegate field
            jdoSetlastLifecycleStateTime_(to, jdoGetlastLifecycleStateTime_(this));
         }

         // copy primaryOwner
         if (jdoGetprimaryOwner_(this) != null)
         {
            // if the jdo.primaryOwner is set, copy the
            // attribute to the delegate field
            jdoSetprimaryOwner_(to, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
         }

         // copy lastAuditState
         if (jdoGetlastAuditState_(this) != null)
         {
            // if the jdo.lastAuditState is set, copy the
            // attribute to the delegate field
            jdoSetlastAuditState_(to, jdoGetlastAuditState_(this));
         }

      }
      catch (Exception e)
      {
         // This catch also covers a morph target that is not an OracleInstanceJdo. The cast then
         // throws, and none of the later fields are copied.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
      }
   }

   /**
    * Empty body, so removing this object clears none of its references, including the parent
    * instance link.
    */
   @Override
   public void removeJdoRefs(TopologyActionContext context)
   {
      // do nothing
   }

   /**
    * downstreamMembersToBeDeleted is ignored. No downstream members are handled from this class.
    */
   @Override
   public void removeJdoRefs(TopologyActionContext context, Set downstreamMembersToBeDeleted) throws AttributeNotSetException
   {
      // do nothing
   }

   /**
    * Empty body, so deleting this object leaves its references, such as the parent instance link,
    * as they are.
    */
   @Override
   public void deleteJdoRefs(TopologyActionContext context)
   {
      // do nothing
   }

   /**
    * Same as the single-argument form: the downstream set is ignored and nothing is done.
    */
   @Override
   public void deleteJdoRefs(TopologyActionContext context, Set downstreamMembersToBeDeleted) throws AttributeNotSetException
   {
      // do nothing
   }

   /**
    * Restoring only reverses the deleted state. References are not rebuilt, which is consistent
    * with the delete hooks above never removing any.
    */
   @Override
   public void restoreJdo(TopologyActionContext context)
   {
      // Only the deleted state of this object is reset. Related objects are not restored here.
      this.undelete();
      } 

   /**
    * Entry point for comparing against newInst. It always starts from a fresh, empty map.
    */
   @Override
   public ObjectCompareResults compareJdo(BaseJdo newInst, boolean includeDynamic, boolean includeDeep)
   {
      // A new TwoDimensionalMap per call means separate top-level comparisons never share map
      // state.
      return compareJdo(newInst, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

    /**
     * Compares every persistent field of this database with o and returns one nested entry per
     * field that differs. Plain values are keyed by field name, collections get an
     * ArrayCompareResults, and references get a recursive ObjectCompareResults. An empty result
     * means no difference was found. includeDynamic and includeDeep are not used to skip any field
     * here; they are only passed on to nested compareJdo calls. refMap holds every pair already
     * compared during this traversal.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pair already visited: return an empty result to stop recursion
        if (refMap.get(this, o) != null) {
            // A fresh empty result is returned, not the one stored in the map. A caller that
            // checks isEmpty() therefore adds nothing for a pair that is already being compared
            // higher up.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults ret = new ObjectCompareResults(this, o);
        // The pair is registered before any field is compared, because the nested compareJdo calls
        // below share this map; a cycle that leads back to the same pair then stops at the lookup
        // above instead of recursing without end. Moving this line below the first nested call
        // would lose that protection.
        refMap.put(this, o, ret);

        OracleDatabaseJdo otherObject = null;
        try {
            // A ClassCastException here is swallowed. For an argument that is not an
            // OracleDatabaseJdo, the result comes back with no nested entries, exactly as if
            // nothing differed. The try covers only this cast; element casts further down are not
            // caught.
            otherObject = (OracleDatabaseJdo) o;
        } catch (Exception ex) {
            return ret;
        }

        // Scalar rule, repeated for each plain field below: both null gives no entry; one null
        // gives an entry with null on that side; otherwise equals() decides. Only the
        // unequal-values case writes a debug line; one-sided nulls are recorded without logging.
        if (jdoGetDBName_(this) != null || jdoGetDBName_(otherObject) != null) {
            if (jdoGetDBName_(this) == null) {
                ret.addNestedResults("DBName", new PrimitiveCompareResults(null, jdoGetDBName_(otherObject)));
            } else {
                if (jdoGetDBName_(otherObject) == null) {
                    ret.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), null));
                } else {
                    // The left value is known to be non-null here, so equals() is called on it
                    // safely. The comparison is exact, so values that differ only in case or
                    // whitespace are reported.
                    if (!jdoGetDBName_(this).equals(jdoGetDBName_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBName");
                        ret.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), jdoGetDBName_(otherObject)));
                    }
                }
            }
        }
        {
            ArrayCompareResults arrayCmp = null;
            // A fresh accumulator is created for each collection field and dropped if it collects
            // nothing.
            arrayCmp = new ArrayCompareResults();
            {
                // Elements are paired by similarJdo, and for matched pairs compareJdo then finds
                // attribute differences. The cost is quadratic: for 10 left and 10 right elements
                // that is up to 100 similarJdo calls per pass. Example: with l = {A, B} and r =
                // {A2, C}, where A is similar to A2, the entries are A-vs-A2 (only if they
                // differ), B left-only and C right-only.
                Collection l = jdoGetinitValues_(this);
                Collection r = jdoGetinitValues_(otherObject);
                // A null collection and an empty one count as equal, so null against empty
                // produces no entry. The passes run only when at least one side has elements.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            // Every element must be an OracleInitValueJdo. Any other type throws
                            // ClassCastException out of this method, because this cast is not
                            // inside the try above.
                            OracleInitValueJdo jdoL = (OracleInitValueJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleInitValueJdo jdoR = (OracleInitValueJdo) j.next();
                                    // The first similar right element wins and the search stops at
                                    // it. If two left elements are both similar to the same right
                                    // element, each one is compared against it and neither is
                                    // reported as missing.
                                    if (jdoL.similarJdo(jdoR)) {
                                        // The same refMap is passed down, so an element reachable
                                        // from several places is compared only once per top-level
                                        // call.
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        // Only matches with real differences are kept. That way
                                        // arrayCmp stays empty when the collections correspond,
                                        // and the field is then left out of ret.
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        // At most one right element is consumed per left element.
                                        // Further similar elements on the right are not paired
                                        // with it.
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, left missing");
                                // No similar element exists on the right, so the element is
                                // recorded with a null right side.
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        // The right pass only looks for elements with no left partner. Matched
                        // pairs were already compared in the left pass, so they are not compared
                        // or reported a second time.
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleInitValueJdo jdoR = (OracleInitValueJdo) i.next();
                            // found is reset for each right element. Its value depends only on
                            // whether some left element is similar, not on whether that pair
                            // differed.
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleInitValueJdo jdoL = (OracleInitValueJdo) j.next();
                                    // Existence is tested with the right element as receiver, the
                                    // reverse of the left pass. The two passes give consistent
                                    // results only if similarJdo answers the same in both
                                    // directions.
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, right missing");
                                // No similar element exists on the left, so the element is
                                // recorded with a null left side.
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            // The collection is recorded under its field name only when some match, left-only or
            // right-only entry exists.
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("initValues", arrayCmp);
            }
        }
        // Reference rule, also used for schemasRawData and primaryOwner: a one-sided null is
        // logged and recorded with null on the missing side. When both are present, the difference
        // comes from a recursive compare.
        if (jdoGetschemaContent_(this) == null && jdoGetschemaContent_(otherObject) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            ret.addNestedResults("schemaContent", new ObjectCompareResults(null, jdoGetschemaContent_(otherObject)));
        } else if (jdoGetschemaContent_(this) != null && jdoGetschemaContent_(otherObject) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            ret.addNestedResults("schemaContent", new ObjectCompareResults(jdoGetschemaContent_(this), null));
        } else if (jdoGetschemaContent_(this) != null || jdoGetschemaContent_(otherObject) != null) {
            // Reached only when both sides were non-null, because each one-sided case is handled
            // by the branches above. The test here therefore works as "both present", and this
            // side is dereferenced without a further check.
            ObjectCompareResults objCmp = jdoGetschemaContent_(this).compareJdo(jdoGetschemaContent_(otherObject), includeDynamic, includeDeep, refMap);
            // The nested result is attached only if it holds differences, so identical sub-objects
            // leave no trace in ret.
            if (!objCmp.isEmpty()) {
                ret.addNestedResults("schemaContent", objCmp);
            }
        }
        {
            // Same matching scheme as initValues, applied to tableSpaces with OracleTableSpaceJdo
            // elements. A non-matching element type throws ClassCastException.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGettableSpaces_(this);
                Collection r = jdoGettableSpaces_(otherObject);
                // Null and empty tablespace collections are treated alike, and comparing them
                // produces no entry.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            OracleTableSpaceJdo jdoL = (OracleTableSpaceJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleTableSpaceJdo jdoR = (OracleTableSpaceJdo) j.next();
                                    // The first similar right tablespace wins. Later similar
                                    // candidates are never looked at for this left element.
                                    if (jdoL.similarJdo(jdoR)) {
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleTableSpaceJdo jdoR = (OracleTableSpaceJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleTableSpaceJdo jdoL = (OracleTableSpaceJdo) j.next();
                                    // The reverse-direction similarity test has the same symmetry
                                    // requirement as in the initValues block.
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("tableSpaces", arrayCmp);
            }
        }
        // schemasRawData is compared as an object reference, not as a plain value. Its own
        // compareJdo determines what counts as a difference.
        if (jdoGetschemasRawData_(this) == null && jdoGetschemasRawData_(otherObject) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            ret.addNestedResults("schemasRawData", new ObjectCompareResults(null, jdoGetschemasRawData_(otherObject)));
        } else if (jdoGetschemasRawData_(this) != null && jdoGetschemasRawData_(otherObject) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            ret.addNestedResults("schemasRawData", new ObjectCompareResults(jdoGetschemasRawData_(this), null));
        } else if (jdoGetschemasRawData_(this) != null || jdoGetschemasRawData_(otherObject) != null) {
            // As with schemaContent, only the both-present case gets this far, so the receiver was
            // non-null when tested.
            ObjectCompareResults objCmp = jdoGetschemasRawData_(this).compareJdo(jdoGetschemasRawData_(otherObject), includeDynamic, includeDeep, refMap);
            if (!objCmp.isEmpty()) {
                ret.addNestedResults("schemasRawData", objCmp);
            }
        }
        if (jdoGetdomainName_(this) != null || jdoGetdomainName_(otherObject) != null) {
            if (jdoGetdomainName_(this) == null) {
                ret.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(otherObject)));
            } else {
                if (jdoGetdomainName_(otherObject) == null) {
                    ret.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
                } else {
                    if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = domainName");
                        ret.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(otherObject)));
                    }
                }
            }
        }
        {
            // Same matching scheme for schemas; the elements must be OracleSchemaJdo.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGetschemas_(this);
                Collection r = jdoGetschemas_(otherObject);
                // Null and empty schema collections are treated alike.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            OracleSchemaJdo jdoL = (OracleSchemaJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleSchemaJdo jdoR = (OracleSchemaJdo) j.next();
                                    if (jdoL.similarJdo(jdoR)) {
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleSchemaJdo jdoR = (OracleSchemaJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleSchemaJdo jdoL = (OracleSchemaJdo) j.next();
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("schemas", arrayCmp);
            }
        }
        {
            // Same matching scheme for DBLinks; the elements must be OracleDBLinkJdo.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGetDBLinks_(this);
                Collection r = jdoGetDBLinks_(otherObject);
                // Null and empty link collections are treated alike.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            OracleDBLinkJdo jdoL = (OracleDBLinkJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleDBLinkJdo jdoR = (OracleDBLinkJdo) j.next();
                                    if (jdoL.similarJdo(jdoR)) {
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleDBLinkJdo jdoR = (OracleDBLinkJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleDBLinkJdo jdoL = (OracleDBLinkJdo) j.next();
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("DBLinks", arrayCmp);
            }
        }
        // The version is compared with equals(), so two versions that mean the same thing but are
        // written differently still count as a difference.
        if (jdoGetDBVersion_(this) != null || jdoGetDBVersion_(otherObject) != null) {
            if (jdoGetDBVersion_(this) == null) {
                ret.addNestedResults("DBVersion", new PrimitiveCompareResults(null, jdoGetDBVersion_(otherObject)));
            } else {
                if (jdoGetDBVersion_(otherObject) == null) {
                    ret.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), null));
                } else {
                    if (!jdoGetDBVersion_(this).equals(jdoGetDBVersion_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBVersion");
                        ret.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), jdoGetDBVersion_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(otherObject) != null) {
            if (jdoGetname_(this) == null) {
                ret.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherObject)));
            } else {
                if (jdoGetname_(otherObject) == null) {
                    ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                } else {
                    if (!jdoGetname_(this).equals(jdoGetname_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = name");
                        ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherObject)));
                    }
                }
            }
        }
        {
            // Same matching scheme for roles; the elements must be RoleJdo.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGetroles_(this);
                Collection r = jdoGetroles_(otherObject);
                // Null and empty role collections are treated alike.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            RoleJdo jdoL = (RoleJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    RoleJdo jdoR = (RoleJdo) j.next();
                                    if (jdoL.similarJdo(jdoR)) {
                                        // Roles are compared recursively with the shared map, so a
                                        // role that refers back to this database ends at the
                                        // visited-pair check.
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            RoleJdo jdoR = (RoleJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    RoleJdo jdoL = (RoleJdo) j.next();
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("roles", arrayCmp);
            }
        }
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherObject) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherObject)));
            } else {
                if (jdoGetmanagedSystemName_(otherObject) == null) {
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                } else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = managedSystemName");
                        ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherObject) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherObject)));
            } else {
                if (jdoGetbidiFlag_(otherObject) == null) {
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                } else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFlag");
                        ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherObject) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherObject)));
            } else {
                if (jdoGetlastModifiedBy_(otherObject) == null) {
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                } else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedBy");
                        ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherObject) != null) {
            if (jdoGetdescription_(this) == null) {
                ret.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherObject)));
            } else {
                if (jdoGetdescription_(otherObject) == null) {
                    ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                } else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = description");
                        ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherObject) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherObject)));
            } else {
                if (jdoGetcmdbSource_(otherObject) == null) {
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                } else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = cmdbSource");
                        ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherObject) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                ret.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherObject)));
            } else {
                if (jdoGetcreatedBy_(otherObject) == null) {
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                } else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = createdBy");
                        ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherObject)));
                    }
                }
            }
        }
        // guid goes through the ordinary scalar rule, so two objects with different guids can
        // still be compared field by field. Nothing here requires the identifiers to match first.
        if (jdoGetguid_(this) != null || jdoGetguid_(otherObject) != null) {
            if (jdoGetguid_(this) == null) {
                ret.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherObject)));
            } else {
                if (jdoGetguid_(otherObject) == null) {
                    ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                } else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = guid");
                        ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherObject) != null) {
            if (jdoGetadminState_(this) == null) {
                ret.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherObject)));
            } else {
                if (jdoGetadminState_(otherObject) == null) {
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                } else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = adminState");
                        ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherObject) != null) {
            if (jdoGetsourceToken_(this) == null) {
                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherObject)));
            } else {
                if (jdoGetsourceToken_(otherObject) == null) {
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                } else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = sourceToken");
                        ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherObject) != null) {
            if (jdoGetlabel_(this) == null) {
                ret.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherObject)));
            } else {
                if (jdoGetlabel_(otherObject) == null) {
                    ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                } else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = label");
                        ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherObject) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherObject)));
            } else {
                if (jdoGetbidiFormat_(otherObject) == null) {
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                } else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFormat");
                        ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherObject)));
                    }
                }
            }
        }
        // Timestamps are compared like any other scalar field, with no tolerance. Two copies that
        // differ only in modification time still produce a non-empty result.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherObject) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherObject)));
            } else {
                if (jdoGetlastModifiedTime_(otherObject) == null) {
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                } else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedTime");
                        ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherObject)));
                    }
                }
            }
        }
        // Same exact-equality rule as lastModifiedTime.
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(otherObject) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                ret.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(otherObject)));
            } else {
                if (jdoGetconfigLastUpdate_(otherObject) == null) {
                    ret.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
                } else {
                    if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = configLastUpdate");
                        ret.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(otherObject) != null) {
            if (jdoGetassetTag_(this) == null) {
                ret.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(otherObject)));
            } else {
                if (jdoGetassetTag_(otherObject) == null) {
                    ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
                } else {
                    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetTag");
                        ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(otherObject) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(otherObject)));
            } else {
                if (jdoGetlifecycleState_(otherObject) == null) {
                    ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
                } else {
                    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lifecycleState");
                        ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(otherObject)));
                    }
                }
            }
        }
        // Same exact-equality rule as lastModifiedTime.
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(otherObject) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                ret.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(otherObject)));
            } else {
                if (jdoGetlastAuditTime_(otherObject) == null) {
                    ret.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
                } else {
                    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditTime");
                        ret.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetassetID_(this) != null || jdoGetassetID_(otherObject) != null) {
            if (jdoGetassetID_(this) == null) {
                ret.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(otherObject)));
            } else {
                if (jdoGetassetID_(otherObject) == null) {
                    ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
                } else {
                    if (!jdoGetassetID_(this).equals(jdoGetassetID_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetID");
                        ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(otherObject) != null) {
            if (jdoGetCICategory_(this) == null) {
                ret.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(otherObject)));
            } else {
                if (jdoGetCICategory_(otherObject) == null) {
                    ret.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
                } else {
                    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = CICategory");
                        ret.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(otherObject)));
                    }
                }
            }
        }
        // Same exact-equality rule as lastModifiedTime.
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(otherObject) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                ret.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(otherObject)));
            } else {
                if (jdoGetlastLifecycleStateTime_(otherObject) == null) {
                    ret.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
                } else {
                    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastLifecycleStateTime");
                        ret.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(otherObject)));
                    }
                }
            }
        }
        // A primary owner present on only one side is logged and recorded as a one-sided object
        // result.
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(otherObject) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            ret.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(otherObject)));
        } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(otherObject) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            ret.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(otherObject) != null) {
            // Only the both-present case reaches here. The owner is compared recursively with the
            // shared map, so an owner that refers back to this database is not walked twice.
            ObjectCompareResults objCmp = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(otherObject), includeDynamic, includeDeep, refMap);
            if (!objCmp.isEmpty()) {
                ret.addNestedResults("primaryOwner", objCmp);
            }
        }
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(otherObject) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                ret.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(otherObject)));
            } else {
                if (jdoGetlastAuditState_(otherObject) == null) {
                    ret.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
                } else {
                    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditState");
                        ret.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(otherObject)));
                    }
                }
            }
        }
        // This is the same instance that was stored in refMap at the start, now filled with every
        // differing field.
        return ret;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A new map is created for each top-level call, so pairs visited in one comparison never
        // suppress results in a later one.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        // Delegates to the four-argument compareJdoForMerge, not to compareJdo, with the fresh
        // map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    }

    // Merge comparison: walks the database's child collections and scalar
    // attributes and records the differences.
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        /* check map */
        if (refMap.get(this, jdo) != null) {
            // The pair is already registered in refMap, either higher up this same walk or earlier
            // in it. A new results object is returned instead of comparing again, and no nested
            // results are added to it here. This is what stops cycles between related objects,
            // such as a child whose own comparison leads back to this database pair, from
            // recursing forever.
            return new ObjectCompareResults(this, jdo);
        }

        /* create the results object and place in map (prevents re - entrant issues)*/
        ObjectCompareResults results = new ObjectCompareResults(this, jdo);
        // Registering before any child comparison is what makes the check above work. Every nested
        // compareJdoForMerge call below gets the same refMap, so a path that comes back to this
        // exact pair returns early. If this put moved after the child loops, a cycle would recurse
        // without end. The object stored here is the same one filled in and returned at the end.
        refMap.put(this, jdo, results);
        OracleDatabaseJdo otherJdo = null;
        try {
            // Only this cast is guarded. If jdo is some other type, results is returned with no
            // attributes compared. It stays in refMap under this pair, so later visits in the same
            // walk also stop at the check at the top.
            otherJdo = (OracleDatabaseJdo) jdo;
        } catch (Exception e) {
            // it is possible to have an other object which does not descend
            // from the base class, so here we cover it
            return results;
        }

        /* check dataFiles */
        ArrayCompareResults cmp = new ArrayCompareResults();
        // Each collection attribute is compared in two passes over the two sides, which costs left
        // size times right size similarJdo calls. Worked example: left {A, B} and right {B2, C},
        // where only B is similar to B2. Pass one compares B with B2 and nests that result only if
        // it holds differences, then records A as left-only. Pass two finds B2 matched and records
        // C as right-only. The final entry holds at most one match, one left and one right.
        Collection leftColl = jdoGetdataFiles_(this);
        Collection rightColl = jdoGetdataFiles_(otherJdo);
        // A null collection and an empty one are treated the same. When both sides are null or
        // empty, no entry is made for the attribute, so null against empty is not reported as a
        // difference.
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    // Element casts are outside any try. A collection element of another type
                    // throws ClassCastException out of this method. The pair stays registered in
                    // refMap with whatever results were added before the failure.
                    OracleDataFileJdo leftSubJdo =
                            (OracleDataFileJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleDataFileJdo rightSubJdo =
                                    (OracleDataFileJdo) rightIt.next();
                            // The first similar element wins, then the inner loop breaks. Two left
                            // elements similar to the same right element are each compared against
                            // that one right element. A second right element similar to an
                            // already-paired left element is never compared in detail. It is also
                            // not reported as right-only, because the second pass finds a similar
                            // left element for it.
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                // The recursive call gets the same refMap, includeDynamic and
                                // includeDeep. This method's own checks never read the two flags;
                                // they only matter to the child comparisons.
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                // Only child comparisons that found something are nested. An empty
                                // match result would otherwise make cmp non-empty and add an
                                // attribute entry with no real difference in it.
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    // Reached when no right element is similar. The element exists only on the
                    // left, and it is recorded with a null right side. The log text calls this
                    // "left missing".
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = dataFiles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            // The second pass only looks for right-only elements. Pairs found here are not
            // compared again, because the first pass already recorded their nested differences.
            // Recomparing would add each matched pair twice.
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleDataFileJdo rightSubJdo =
                            (OracleDataFileJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleDataFileJdo leftSubJdo =
                                    (OracleDataFileJdo) leftIt.next();
                            // Here similarJdo is called on the right element, while the first pass
                            // calls it on the left one. Whether an element counts as matched in
                            // this pass therefore depends on similarJdo answering the same in both
                            // directions.
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    // Reached when no left element is similar. The element exists only on the
                    // right, and it is recorded with a null left side.
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = dataFiles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add dataFiles results */
        if (!cmp.isEmpty()) {
            // The entry is keyed by attribute name and only added when some match, left-only or
            // right-only result was collected. An unchanged collection leaves no trace in results.
            results.addNestedResults("dataFiles", cmp);
        }

        /* check DBName */
        if (jdoGetDBName_(this) != null || jdoGetDBName_(otherJdo) != null) {
            // Scalar attributes follow one pattern. Both null records nothing. Exactly one null
            // records a PrimitiveCompareResults with null on the missing side, with no debug line.
            // Both set compares with equals. Example: "ORCL" against null gives ("ORCL", null),
            // and "ORCL" against "ORCL" gives nothing.
            if (jdoGetDBName_(this) == null) {
                results.addNestedResults("DBName", new PrimitiveCompareResults(null, jdoGetDBName_(otherJdo)));
            } else if (jdoGetDBName_(otherJdo) == null) {
                results.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), null));
            } else if (!jdoGetDBName_(this).equals(jdoGetDBName_(otherJdo))) {
                // Only a real value mismatch is logged. The one-sided null cases above add an
                // entry without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBName");
                results.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), jdoGetDBName_(otherJdo)));
            }
        }

        /* check initValues */
        cmp = new ArrayCompareResults();
        // cmp was replaced just above, so dataFiles entries do not carry into initValues. leftColl
        // and rightColl are reused variables and are overwritten for each attribute. Every
        // collection block below relies on this reset.
        leftColl = jdoGetinitValues_(this);
        rightColl = jdoGetinitValues_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleInitValueJdo leftSubJdo =
                            (OracleInitValueJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleInitValueJdo rightSubJdo =
                                    (OracleInitValueJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                // Same two-pass matching as dataFiles, applied to init values.
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleInitValueJdo rightSubJdo =
                            (OracleInitValueJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleInitValueJdo leftSubJdo =
                                    (OracleInitValueJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add initValues results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("initValues", cmp);
        }

        /* check schemaContent */
        if (jdoGetschemaContent_(this) == null && jdoGetschemaContent_(otherJdo) != null) {
            // Reference attributes record a one-sided null as an ObjectCompareResults with the
            // missing side null. The present object is held there as is, not compared further.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            results.addNestedResults("schemaContent", new ObjectCompareResults(null, jdoGetschemaContent_(otherJdo)));
        } else if (jdoGetschemaContent_(this) != null && jdoGetschemaContent_(otherJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            results.addNestedResults("schemaContent", new ObjectCompareResults(jdoGetschemaContent_(this), null));
        } else if (jdoGetschemaContent_(this) != null || jdoGetschemaContent_(otherJdo) != null) {
            // This branch is only reached when both sides are non-null. The two branches above
            // already cover the cases where exactly one side is null, so the || acts as &&, and
            // calling compareJdoForMerge on the left value cannot hit a null. When both are null,
            // no branch runs and nothing is recorded.
            ObjectCompareResults r = jdoGetschemaContent_(this).compareJdoForMerge(jdoGetschemaContent_(otherJdo), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("schemaContent", r);
            }
        }

        /* check tableSpaces */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to table spaces.
        leftColl = jdoGettableSpaces_(this);
        rightColl = jdoGettableSpaces_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleTableSpaceJdo leftSubJdo =
                            (OracleTableSpaceJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleTableSpaceJdo rightSubJdo =
                                    (OracleTableSpaceJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleTableSpaceJdo rightSubJdo =
                            (OracleTableSpaceJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleTableSpaceJdo leftSubJdo =
                                    (OracleTableSpaceJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add tableSpaces results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("tableSpaces", cmp);
        }

        /* check redoLogFiles */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to redo log files.
        leftColl = jdoGetredoLogFiles_(this);
        rightColl = jdoGetredoLogFiles_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleRedoLogFileJdo leftSubJdo =
                            (OracleRedoLogFileJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleRedoLogFileJdo rightSubJdo =
                                    (OracleRedoLogFileJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = redoLogFiles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleRedoLogFileJdo rightSubJdo =
                            (OracleRedoLogFileJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleRedoLogFileJdo leftSubJdo =
                                    (OracleRedoLogFileJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = redoLogFiles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add redoLogFiles results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("redoLogFiles", cmp);
        }

        /* check controlFiles */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to control files.
        leftColl = jdoGetcontrolFiles_(this);
        rightColl = jdoGetcontrolFiles_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleControlFileJdo leftSubJdo =
                            (OracleControlFileJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleControlFileJdo rightSubJdo =
                                    (OracleControlFileJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = controlFiles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleControlFileJdo rightSubJdo =
                            (OracleControlFileJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleControlFileJdo leftSubJdo =
                                    (OracleControlFileJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = controlFiles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add controlFiles results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("controlFiles", cmp);
        }

        /* check schemasRawData */
        if (jdoGetschemasRawData_(this) == null && jdoGetschemasRawData_(otherJdo) != null) {
            // Same three-way rule as schemaContent. A one-sided null is recorded directly, and
            // both present recurse with the shared refMap.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            results.addNestedResults("schemasRawData", new ObjectCompareResults(null, jdoGetschemasRawData_(otherJdo)));
        } else if (jdoGetschemasRawData_(this) != null && jdoGetschemasRawData_(otherJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            results.addNestedResults("schemasRawData", new ObjectCompareResults(jdoGetschemasRawData_(this), null));
        } else if (jdoGetschemasRawData_(this) != null || jdoGetschemasRawData_(otherJdo) != null) {
            // Both values are non-null here, for the same reason as in the schemaContent check.
            ObjectCompareResults r = jdoGetschemasRawData_(this).compareJdoForMerge(jdoGetschemasRawData_(otherJdo), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("schemasRawData", r);
            }
        }

        /* check domainName */
        if (jdoGetdomainName_(this) != null || jdoGetdomainName_(otherJdo) != null) {
            if (jdoGetdomainName_(this) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(otherJdo)));
            } else if (jdoGetdomainName_(otherJdo) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
            } else if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = domainName");
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(otherJdo)));
            }
        }

        /* check schemas */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to schemas.
        leftColl = jdoGetschemas_(this);
        rightColl = jdoGetschemas_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleSchemaJdo leftSubJdo =
                            (OracleSchemaJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleSchemaJdo rightSubJdo =
                                    (OracleSchemaJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleSchemaJdo rightSubJdo =
                            (OracleSchemaJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleSchemaJdo leftSubJdo =
                                    (OracleSchemaJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add schemas results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("schemas", cmp);
        }

        /* check DBLinks */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to database links.
        leftColl = jdoGetDBLinks_(this);
        rightColl = jdoGetDBLinks_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleDBLinkJdo leftSubJdo =
                            (OracleDBLinkJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleDBLinkJdo rightSubJdo =
                                    (OracleDBLinkJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleDBLinkJdo rightSubJdo =
                            (OracleDBLinkJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleDBLinkJdo leftSubJdo =
                                    (OracleDBLinkJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add DBLinks results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("DBLinks", cmp);
        }

        /* check DBVersion */
        if (jdoGetDBVersion_(this) != null || jdoGetDBVersion_(otherJdo) != null) {
            if (jdoGetDBVersion_(this) == null) {
                results.addNestedResults("DBVersion", new PrimitiveCompareResults(null, jdoGetDBVersion_(otherJdo)));
            } else if (jdoGetDBVersion_(otherJdo) == null) {
                results.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), null));
            } else if (!jdoGetDBVersion_(this).equals(jdoGetDBVersion_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBVersion");
                results.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), jdoGetDBVersion_(otherJdo)));
            }
        }

        /* check name */
        if (jdoGetname_(this) != null || jdoGetname_(otherJdo) != null) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherJdo)));
            } else if (jdoGetname_(otherJdo) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherJdo)));
            }
        }

        /* check roles */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to roles. The elements are RoleJdo instances.
        leftColl = jdoGetroles_(this);
        rightColl = jdoGetroles_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    RoleJdo leftSubJdo =
                            (RoleJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            RoleJdo rightSubJdo =
                                    (RoleJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    RoleJdo rightSubJdo =
                            (RoleJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            RoleJdo leftSubJdo =
                                    (RoleJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add roles results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("roles", cmp);
        }

        /* check managedSystemName */
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherJdo) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
            } else if (jdoGetmanagedSystemName_(otherJdo) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
            }
        }

        /* check extendedAttributes */
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(otherJdo) != null) {
            // The whole value is compared by content. A difference is reported as both
            // full values, with no per-element breakdown from this method.
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherJdo)));
            } else if (jdoGetextendedAttributes_(otherJdo) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)));
            }
        }

        /* check bidiFlag */
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherJdo) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
            } else if (jdoGetbidiFlag_(otherJdo) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
            }
        }

        /* check lastModifiedBy */
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherJdo) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
            } else if (jdoGetlastModifiedBy_(otherJdo) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
            }
        }

        /* check description */
        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherJdo) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
            } else if (jdoGetdescription_(otherJdo) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
            }
        }

        /* check cmdbSource */
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherJdo) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
            } else if (jdoGetcmdbSource_(otherJdo) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
            }
        }

        /* check createdBy */
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherJdo) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
            } else if (jdoGetcreatedBy_(otherJdo) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
            }
        }

        /* check guid */
        if (jdoGetguid_(this) != null || jdoGetguid_(otherJdo) != null) {
            // A differing guid is recorded like any other scalar. The comparison does not stop or
            // change course because the identifiers differ.
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
            } else if (jdoGetguid_(otherJdo) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
            }
        }

        /* check adminState */
        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherJdo) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
            } else if (jdoGetadminState_(otherJdo) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
            }
        }

        /* check sourceToken */
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherJdo) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
            } else if (jdoGetsourceToken_(otherJdo) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
            }
        }

        /* check label */
        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherJdo) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
            } else if (jdoGetlabel_(otherJdo) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
            }
        }

        /* check bidiFormat */
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherJdo) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
            } else if (jdoGetbidiFormat_(otherJdo) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
            }
        }

        /* check lastModifiedTime */
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherJdo) != null) {
            // Timestamps and audit fields are compared like data attributes. Two objects that
            // differ only in when they were last written still produce entries.
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
            } else if (jdoGetlastModifiedTime_(otherJdo) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
            }
        }

        /* check configLastUpdate */
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(otherJdo) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(otherJdo)));
            } else if (jdoGetconfigLastUpdate_(otherJdo) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            } else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(otherJdo)));
            }
        }

        /* check assetTag */
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(otherJdo) != null) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(otherJdo)));
            } else if (jdoGetassetTag_(otherJdo) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(otherJdo)));
            }
        }

        /* check lifecycleState */
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(otherJdo) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(otherJdo)));
            } else if (jdoGetlifecycleState_(otherJdo) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(otherJdo)));
            }
        }

        /* check lastAuditTime */
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(otherJdo) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(otherJdo)));
            } else if (jdoGetlastAuditTime_(otherJdo) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(otherJdo)));
            }
        }

        /* check assetID */
        if (jdoGetassetID_(this) != null || jdoGetassetID_(otherJdo) != null) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(otherJdo)));
            } else if (jdoGetassetID_(otherJdo) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(otherJdo)));
            }
        }

        /* check CICategory */
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(otherJdo) != null) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(otherJdo)));
            } else if (jdoGetCICategory_(otherJdo) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(otherJdo)));
            }
        }

        /* check lastLifecycleStateTime */
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(otherJdo) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(otherJdo)));
            } else if (jdoGetlastLifecycleStateTime_(otherJdo) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            } else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(otherJdo)));
            }
        }

        /* check primaryOwner */
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(otherJdo) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(otherJdo)));
        } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(otherJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(otherJdo) != null) {
            // Both owners are non-null here, for the same reason as in the schemaContent check. If
            // this owner pair is already in refMap, the recursive call returns at its own early
            // check.
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(otherJdo), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner", r);
            }
        }

        /* check lastAuditState */
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(otherJdo) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(otherJdo)));
            } else if (jdoGetlastAuditState_(otherJdo) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(otherJdo)));
            }
        }

        // This is the object registered in refMap at the start. Attributes with no difference have
        // no entry in it.
        return results;
    }

    // True if a stored, already versioned instance with this guid exists
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches only stored rows with this guid whose version_ is non-zero. An instance that has
        // never been versioned does not count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

	    return (runQuerySingle(filter, paramDecl, paramList, OracleDatabaseJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
     * callers do not have to declare or catch it.
     */
    static Class class$(String className){
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	OracleDatabaseJdo result = new OracleDatabaseJdo();
	result.jdoStateManager = sm;
	// Flag 1 makes the generated getters consult the state manager for fields it has not loaded,
	// and makes setters route writes through it.
	result.jdoFlags = 1;
	// Only the key field pk_ is taken from the object id. The other fields keep their defaults
	// until the state manager replaces them.
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
	OracleDatabaseJdo result = new OracleDatabaseJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return result;
    }

    /**
     * This must equal the number of cases, 0 through 46. It counts only this class's own fields,
     * not inherited ones.
     */
    protected static int jdoGetManagedFieldCount() {
	return 47;
    }

    public void jdoReplaceField(int index) {
	// The index is absolute across the class hierarchy, and subtracting the inherited count makes
	// it relative. For example, with 3 inherited fields, absolute 25 becomes relative 22, which is
	// guid_. A negative result is an inherited field, and it is rejected rather than passed on.
	int i = index - jdoInheritedFieldCount;
	if (i < 0)
	    throw new IllegalArgumentException();
	// Each case number is a field's relative index, with fields numbered in ASCII name order
	// (upper-case names before lower-case ones), not in declaration order. Adding or renaming a
	// field shifts the numbers. When that happens, this switch, jdoProvideField, jdoCopyField,
	// jdoGetManagedFieldCount, the literal 35 used for pk_, and every jdoGet/jdoSet accessor
	// offset must all change together.
	switch (i) {
	case 0 :
	    // The replacing method is chosen by field type. The boolean, int and long primitives use
	    // their typed methods, while wrappers, lists, arrays and references go through the object
	    // variant and are cast back.
	    this.CDMSource_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 1 :
	    this.CICategory_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 2 :
	    this.DBLinks_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 3 :
	    this.DBName_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 4 :
	    this.DBVersion_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 5 :
	    this.adminState_ = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 6 :
	    this.assetID_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 7 :
	    this.assetTag_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 8 :
	    this.attrPrios_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 9 :
	    this.bidiFlag_ = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 10 :
	    this.bidiFormat_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 11 :
	    this.cmdbSource_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 12 :
	    this.configLastUpdate_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 13 :
	    this.contextIp_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 14 :
	    this.controlFiles_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 15 :
	    this.createdBy_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 16 :
	    this.dataFiles_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 17 :
	    this.deleted_ = this.jdoStateManager.replacingBooleanField(this, index);
	    break;
	case 18 :
	    this.description_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 19 :
	    this.displayName_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 20 :
	    this.domainName_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 21 :
	    this.extendedAttributes_ = ((byte[]) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 22 :
	    this.guid_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 23 :
	    this.initValues_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 24 :
	    this.label_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 25 :
	    this.lastAuditState_ = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 26 :
	    this.lastAuditTime_ = ((Long) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 27 :
	    this.lastLifecycleStateTime_ = ((Long) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 28 :
	    this.lastModifiedBy_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 29 :
	    this.lastModifiedTime_ = ((Long) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 30 :
	    this.lifecycleState_ = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 31 :
	    this.managedSystemName_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 32 :
	    this.name_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 33 :
	    this.objectType_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 34 :
	    this.parentOracleDatabase_ = ((OracleInstanceJdo) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 35 :
	    this.pk_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 36 :
	    this.primaryOwner_ = ((OrganizationalEntityJdo) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 37 :
	    this.priority_ = this.jdoStateManager.replacingIntField(this, index);
	    break;
	case 38 :
	    this.redoLogFiles_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 39 :
	    this.roles_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 40 :
	    this.runId_ = this.jdoStateManager.replacingLongField(this, index);
	    break;
	case 41 :
	    this.schemaContent_ = ((OracleSchemaDetailJdo) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 42 :
	    this.schemasRawData_ = ((LogicalContentJdo) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 43 :
	    this.schemas_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 44 :
	    this.sourceToken_ = ((String) this.jdoStateManager.replacingStringField(this, index));
	    break;
	case 45 :
	    this.tableSpaces_ = ((List) this.jdoStateManager.replacingObjectField(this, index));
	    break;
	case 46 :
	    this.version_ = this.jdoStateManager.replacingLongField(this, index);
	    break;
	default :
	    throw new IllegalArgumentException();
	}
    }

    /**
     * No bounds check is done here. An invalid id throws partway through, after the earlier ids
     * have already been replaced.
     */
    public void jdoReplaceFields(int[] ids) {
	for (int i = 0; i < ids.length; ++i)
	    jdoReplaceField(ids[i]);
    }

    public void jdoProvideField(int index) {
	int i = index - jdoInheritedFieldCount;
	if (i < 0)
	    throw new IllegalArgumentException();
	switch (i) {
	case 0 :
	    this.jdoStateManager.providedStringField(this, index, this.CDMSource_);
	    break;
	case 1 :
	    this.jdoStateManager.providedStringField(this, index, this.CICategory_);
	    break;
	case 2 :
	    this.jdoStateManager.providedObjectField(this, index, this.DBLinks_);
	    break;
	case 3 :
	    this.jdoStateManager.providedStringField(this, index, this.DBName_);
	    break;
	case 4 :
	    this.jdoStateManager.providedStringField(this, index, this.DBVersion_);
	    break;
	case 5 :
	    this.jdoStateManager.providedObjectField(this, index, this.adminState_);
	    break;
	case 6 :
	    this.jdoStateManager.providedStringField(this, index, this.assetID_);
	    break;
	case 7 :
	    this.jdoStateManager.providedStringField(this, index, this.assetTag_);
	    break;
	case 8 :
	    this.jdoStateManager.providedStringField(this, index, this.attrPrios_);
	    break;
	case 9 :
	    this.jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
	    break;
	case 10 :
	    this.jdoStateManager.providedStringField(this, index, this.bidiFormat_);
	    break;
	case 11 :
	    this.jdoStateManager.providedStringField(this, index, this.cmdbSource_);
	    break;
	case 12 :
	    this.jdoStateManager.providedStringField(this, index, this.configLastUpdate_);
	    break;
	case 13 :
	    this.jdoStateManager.providedStringField(this, index, this.contextIp_);
	    break;
	case 14 :
	    this.jdoStateManager.providedObjectField(this, index, this.controlFiles_);
	    break;
	case 15 :
	    this.jdoStateManager.providedStringField(this, index, this.createdBy_);
	    break;
	case 16 :
	    this.jdoStateManager.providedObjectField(this, index, this.dataFiles_);
	    break;
	case 17 :
	    this.jdoStateManager.providedBooleanField(this, index, this.deleted_);
	    break;
	case 18 :
	    this.jdoStateManager.providedStringField(this, index, this.description_);
	    break;
	case 19 :
	    this.jdoStateManager.providedStringField(this, index, this.displayName_);
	    break;
	case 20 :
	    this.jdoStateManager.providedStringField(this, index, this.domainName_);
	    break;
	case 21 :
	    this.jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
	    break;
	case 22 :
	    this.jdoStateManager.providedStringField(this, index, this.guid_);
	    break;
	case 23 :
	    this.jdoStateManager.providedObjectField(this, index, this.initValues_);
	    break;
	case 24 :
	    this.jdoStateManager.providedStringField(this, index, this.label_);
	    break;
	case 25 :
	    this.jdoStateManager.providedObjectField(this, index, this.lastAuditState_);
	    break;
	case 26 :
	    this.jdoStateManager.providedObjectField(this, index, this.lastAuditTime_);
	    break;
	case 27 :
	    this.jdoStateManager.providedObjectField(this, index, this.lastLifecycleStateTime_);
	    break;
	case 28 :
	    this.jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
	    break;
	case 29 :
	    this.jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
	    break;
	case 30 :
	    this.jdoStateManager.providedObjectField(this, index, this.lifecycleState_);
	    break;
	case 31 :
	    this.jdoStateManager.providedStringField(this, index, this.managedSystemName_);
	    break;
	case 32 :
	    this.jdoStateManager.providedStringField(this, index, this.name_);
	    break;
	case 33 :
	    this.jdoStateManager.providedStringField(this, index, this.objectType_);
	    break;
	case 34 :
	    this.jdoStateManager.providedObjectField(this, index, this.parentOracleDatabase_);
	    break;
	case 35 :
	    this.jdoStateManager.providedStringField(this, index, this.pk_);
	    break;
	case 36 :
	    this.jdoStateManager.providedObjectField(this, index, this.primaryOwner_);
	    break;
	case 37 :
	    this.jdoStateManager.providedIntField(this, index, this.priority_);
	    break;
	case 38 :
	    this.jdoStateManager.providedObjectField(this, index, this.redoLogFiles_);
	    break;
	case 39 :
	    this.jdoStateManager.providedObjectField(this, index, this.roles_);
	    break;
	case 40 :
	    this.jdoStateManager.providedLongField(this, index, this.runId_);
	    break;
	case 41 :
	    this.jdoStateManager.providedObjectField(this, index, this.schemaContent_);
	    break;
	case 42 :
	    this.jdoStateManager.providedObjectField(this, index, this.schemasRawData_);
	    break;
	case 43 :
	    this.jdoStateManager.providedObjectField(this, index, this.schemas_);
	    break;
	case 44 :
	    this.jdoStateManager.providedStringField(this, index, this.sourceToken_);
	    break;
	case 45 :
	    this.jdoStateManager.providedObjectField(this, index, this.tableSpaces_);
	    break;
	case 46 :
	    this.jdoStateManager.providedLongField(this, index, this.version_);
	    break;
	default :
	    throw new IllegalArgumentException();
	}
    }

    /**
     * An invalid id throws partway through, after the earlier fields have already been handed to
     * the state manager.
     */
    public void jdoProvideFields(int[] ids) {
	for (int i = 0; i < ids.length; ++i)
	    jdoProvideField(ids[i]);
    }

    /**
     * This copies references, not contents, so after a copy both instances share the same List
     * objects and the same extendedAttributes_ array. The same relative index rules apply as in
     * jdoReplaceField.
     */
    protected void jdoCopyField(OracleDatabaseJdo other, int index) {
	int i = index - jdoInheritedFieldCount;
	if (i < 0)
	    throw new IllegalArgumentException();
	switch (i) {
	case 0 :
	    this.CDMSource_ = other.CDMSource_;
	    break;
	case 1 :
	    this.CICategory_ = other.CICategory_;
	    break;
	case 2 :
	    this.DBLinks_ = other.DBLinks_;
	    break;
	case 3 :
	    this.DBName_ = other.DBName_;
	    break;
	case 4 :
	    this.DBVersion_ = other.DBVersion_;
	    break;
	case 5 :
	    this.adminState_ = other.adminState_;
	    break;
	case 6 :
	    this.assetID_ = other.assetID_;
	    break;
	case 7 :
	    this.assetTag_ = other.assetTag_;
	    break;
	case 8 :
	    this.attrPrios_ = other.attrPrios_;
	    break;
	case 9 :
	    this.bidiFlag_ = other.bidiFlag_;
	    break;
	case 10 :
	    this.bidiFormat_ = other.bidiFormat_;
	    break;
	case 11 :
	    this.cmdbSource_ = other.cmdbSource_;
	    break;
	case 12 :
	    this.configLastUpdate_ = other.configLastUpdate_;
	    break;
	case 13 :
	    this.contextIp_ = other.contextIp_;
	    break;
	case 14 :
	    this.controlFiles_ = other.controlFiles_;
	    break;
	case 15 :
	    this.createdBy_ = other.createdBy_;
	    break;
	case 16 :
	    this.dataFiles_ = other.dataFiles_;
	    break;
	case 17 :
	    this.deleted_ = other.deleted_;
	    break;
	case 18 :
	    this.description_ = other.description_;
	    break;
	case 19 :
	    this.displayName_ = other.displayName_;
	    break;
	case 20 :
	    this.domainName_ = other.domainName_;
	    break;
	case 21 :
	    this.extendedAttributes_ = other.extendedAttributes_;
	    break;
	case 22 :
	    this.guid_ = other.guid_;
	    break;
	case 23 :
	    this.initValues_ = other.initValues_;
	    break;
	case 24 :
	    this.label_ = other.label_;
	    break;
	case 25 :
	    this.lastAuditState_ = other.lastAuditState_;
	    break;
	case 26 :
	    this.lastAuditTime_ = other.lastAuditTime_;
	    break;
	case 27 :
	    this.lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
	    break;
	case 28 :
	    this.lastModifiedBy_ = other.lastModifiedBy_;
	    break;
	case 29 :
	    this.lastModifiedTime_ = other.lastModifiedTime_;
	    break;
	case 30 :
	    this.lifecycleState_ = other.lifecycleState_;
	    break;
	case 31 :
	    this.managedSystemName_ = other.managedSystemName_;
	    break;
	case 32 :
	    this.name_ = other.name_;
	    break;
	case 33 :
	    this.objectType_ = other.objectType_;
	    break;
	case 34 :
	    this.parentOracleDatabase_ = other.parentOracleDatabase_;
	    break;
	case 35 :
	    this.pk_ = other.pk_;
	    break;
	case 36 :
	    this.primaryOwner_ = other.primaryOwner_;
	    break;
	case 37 :
	    this.priority_ = other.priority_;
	    break;
	case 38 :
	    this.redoLogFiles_ = other.redoLogFiles_;
	    break;
	case 39 :
	    this.roles_ = other.roles_;
	    break;
	case 40 :
	    this.runId_ = other.runId_;
	    break;
	case 41 :
	    this.schemaContent_ = other.schemaContent_;
	    break;
	case 42 :
	    this.schemasRawData_ = other.schemasRawData_;
	    break;
	case 43 :
	    this.schemas_ = other.schemas_;
	    break;
	case 44 :
	    this.sourceToken_ = other.sourceToken_;
	    break;
	case 45 :
	    this.tableSpaces_ = other.tableSpaces_;
	    break;
	case 46 :
	    this.version_ = other.version_;
	    break;
	default :
	    throw new IllegalArgumentException();
	}
    }

    /**
     * Both instances must share one state manager, and it must be non-null. The manager check runs
     * first, so two instances that both lack a manager fail with IllegalStateException, not
     * IllegalArgumentException. An obj of another type fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object obj, int[] ids) {
	OracleDatabaseJdo other = (OracleDatabaseJdo) obj;
	if (other.jdoStateManager != this.jdoStateManager)
	    throw new IllegalArgumentException();
	if (this.jdoStateManager == null)
	    throw new IllegalStateException();
	for (int i = 0; i < ids.length; ++i) {
	    jdoCopyField(other, ids[i]);
	}
    }

    /**
     * Without a state manager, the instance reports no manager, no id, and false for every state
     * query below.
     */
    public PersistenceManager jdoGetPersistenceManager() {
	if (this.jdoStateManager == null)
	    return null;
	else
	    return (PersistenceManager) this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
	if (this.jdoStateManager == null)
	    return null;
	else
	    return (Object) this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
	if (this.jdoStateManager == null)
	    return null;
	else
	    return (Object) this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
	if (this.jdoStateManager == null)
	    return false;
	else
	    return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
	if (this.jdoStateManager == null)
	    return false;
	else
	    return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
	if (this.jdoStateManager == null)
	    return false;
	else
	    return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
	if (this.jdoStateManager == null)
	    return false;
	else
	    return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
	if (this.jdoStateManager == null)
	    return false;
	else
	    return this.jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing when there is no state manager.
     */
    public void jdoPreSerialize() {
	if (this.jdoStateManager == null)
	    return;
	else
	    this.jdoStateManager.preSerialize(this);
    }

    /**
     * Does nothing when there is no state manager, so a change made that way is not recorded.
     */
    public void jdoMakeDirty(String field) {
	if (this.jdoStateManager == null)
	    return;
	else
	    this.jdoStateManager.makeDirty(this, field);
    }

    /**
     * Without a manager the current flag value is kept, so the getters and setters keep their
     * present behavior.
     */
    public void jdoReplaceFlags() {
	if (this.jdoStateManager == null)
	    return;
	else
	    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so that two threads cannot both install a manager. Once a manager is present,
     * it decides the replacement and may return itself. The first assignment requires
     * JDOPermission.SET_STATE_MANAGER, but only when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm)
	throws SecurityException {
	if (this.jdoStateManager != null)
	    this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
	else {
	    SecurityManager sec = System.getSecurityManager();
	    if (sec != null)
		sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
	    this.jdoStateManager = sm;
	}
    }

    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier sup, Object obj) {
	OracleDatabaseJdoKey oid = (OracleDatabaseJdoKey) obj;
	// 35 is pk_'s relative index in the switch ordering, and pk_ is the only key field copied into
	// the id.
	oid.pk_ = sup.fetchStringField(35+jdoInheritedFieldCount);
    }

    /**
     * Reads pk_ directly without consulting the state manager, so the value copied is whatever is
     * currently in the field.
     */
    public void jdoCopyKeyFieldsToObjectId(Object obj) {
	OracleDatabaseJdoKey oid = (OracleDatabaseJdoKey) obj;
	int jdoInheritedFieldCount = OracleDatabaseJdo.jdoInheritedFieldCount;
	oid.pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer sup, Object obj) {
	OracleDatabaseJdoKey oid = (OracleDatabaseJdoKey) obj;
	// Uses the same index 35 as the supplier variant above, so both must change together.
	sup.storeStringField(35+jdoInheritedFieldCount, oid.pk_);
    }

    /**
     * Sets pk_ directly, bypassing the state manager. jdoNewInstance relies on this before any
     * field has been loaded.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object obj) {
	OracleDatabaseJdoKey oid = (OracleDatabaseJdoKey) obj;
	this.pk_ = oid.pk_;
    }

    public Object jdoNewObjectIdInstance(String str) {
      return new OracleDatabaseJdoKey(str);
    }

    public Object jdoNewObjectIdInstance() {
      return new OracleDatabaseJdoKey();
    }

    public final static String jdoGetCDMSource_(OracleDatabaseJdo objPC) { 
	// A flag value of zero or less lets the getter read the field directly. Otherwise, an unloaded
	// field is fetched through the state manager, which receives the current value as its
	// fallback. After jdoNewInstance the flag is 1, so the first read of an unloaded field goes to
	// the manager.
	if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) return objPC.CDMSource_;
	if (sm.isLoaded (objPC, 0+jdoInheritedFieldCount)) return objPC.CDMSource_;
	return (String) sm.getStringField (objPC, 0+jdoInheritedFieldCount, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(OracleDatabaseJdo objPC, String CDMSource_){
	// Unlike the getter, the setter writes directly only when the flag is exactly 0. A negative
	// flag still routes the write through the state manager.
	if (objPC.jdoFlags == 0) {
	    objPC.CDMSource_=CDMSource_;
	    return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
	    objPC.CDMSource_ = CDMSource_;
	    return;
	}
	// The manager receives both the old and the new value. The field itself is not assigned here;
	// the manager decides when and whether it changes.
	sm.setStringField (objPC, 0+jdoInheritedFieldCount, objPC.CDMSource_, CDMSource_);
    }

    public final static String jdoGetCICategory_(OracleDatabaseJdo objPC) { 
	// Same access pattern as jdoGetCDMSource_, at relative index 1.
	if (objPC.jdoFlags <= 0) return objPC.CICategory_;
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) return objPC.CICategory_;
	if (sm.isLoaded (objPC, 1+jdoInheritedFieldCount)) return objPC.CICategory_;
	return (String) sm.getStringField (objPC, 1+jdoInheritedFieldCount, objPC.CICategory_);
    }

    /**
     * Read path shared by every scalar getter. It tries the flags first, then a missing state
     * manager, then the loaded check. Only an unloaded field on a managed instance reaches the
     * state manager.
     */
    public static final Integer jdoGetadminState_( OracleDatabaseJdo oracleDatabase_ )
    {
        // Both READ_OK (-1) and READ_WRITE_OK (0) permit reading the field as it stands. This
        // check comes first because it reads no other object.
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.adminState_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.adminState_;
        }
        // Must equal the number used by jdoSetadminState_. A mismatch would read one field and
        // write another.
        int field_= jdoInheritedFieldCount+5;
        // A loaded field is returned directly, which saves a call into the state manager.
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.adminState_;
        }
        // The current value goes in as the fallback. getObjectField returns Object, so a value of
        // another type from the state manager fails here with ClassCastException.
        return (Integer) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.adminState_);
    }

    /**
     * Write path shared by every scalar setter. Unlike the getters, it bypasses the state manager
     * only when jdoFlags is exactly 0.
     */
    public static final void jdoSetadminState_(OracleDatabaseJdo oracleDatabase_,
                                  Integer obj_) 
    {
        // A flag of -1 (READ_OK) allows reads but not writes, so only 0 skips the state manager
        // here. Using <= 0 as the getters do would hide changes from the state manager.
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.adminState_ = obj_;
            return;
        }
        // A non-zero flag with no state manager still writes directly. This covers instances that
        // were never made persistent.
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.adminState_ = obj_;
            return;
        }
        // The field is not assigned here. The old and new values go to the state manager, which
        // records the change and writes the field back, so after this call the field holds
        // whatever the state manager stored.
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+5,
                oracleDatabase_.adminState_, obj_);
    }

    public static final String jdoGetassetID_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.assetID_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.assetID_;
        }
        int field_= jdoInheritedFieldCount+6;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.assetID_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.assetID_);
    }

    public static final void jdoSetassetID_(OracleDatabaseJdo oracleDatabase_,
                               String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.assetID_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.assetID_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+6,
                oracleDatabase_.assetID_, obj_);
    }

    public static final String jdoGetassetTag_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.assetTag_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.assetTag_;
        }
        int field_= jdoInheritedFieldCount+7;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.assetTag_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.assetTag_);
    }

    public static final void jdoSetassetTag_(OracleDatabaseJdo oracleDatabase_,
                                String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.assetTag_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.assetTag_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+7,
                oracleDatabase_.assetTag_, obj_);
    }

    public static final String jdoGetattrPrios_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.attrPrios_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.attrPrios_;
        }
        int field_= jdoInheritedFieldCount+8;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.attrPrios_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.attrPrios_);
    }

    public static final void jdoSetattrPrios_(OracleDatabaseJdo oracleDatabase_,
                                 String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.attrPrios_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.attrPrios_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+8,
                oracleDatabase_.attrPrios_, obj_);
    }

    public static final Integer jdoGetbidiFlag_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.bidiFlag_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.bidiFlag_;
        }
        int field_= jdoInheritedFieldCount+9;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.bidiFlag_;
        }
        return (Integer) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(OracleDatabaseJdo oracleDatabase_,
                                Integer obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.bidiFlag_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.bidiFlag_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+9,
                oracleDatabase_.bidiFlag_, obj_);
    }

    public static final String jdoGetbidiFormat_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.bidiFormat_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.bidiFormat_;
        }
        int field_= jdoInheritedFieldCount+10;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.bidiFormat_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(OracleDatabaseJdo oracleDatabase_,
                                  String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.bidiFormat_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.bidiFormat_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+10,
                oracleDatabase_.bidiFormat_, obj_);
    }

    public static final String jdoGetcmdbSource_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.cmdbSource_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.cmdbSource_;
        }
        int field_= jdoInheritedFieldCount+11;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.cmdbSource_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(OracleDatabaseJdo oracleDatabase_,
                                  String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.cmdbSource_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.cmdbSource_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+11,
                oracleDatabase_.cmdbSource_, obj_);
    }

    public static final String jdoGetconfigLastUpdate_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.configLastUpdate_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.configLastUpdate_;
        }
        int field_= jdoInheritedFieldCount+12;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.configLastUpdate_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.configLastUpdate_);
    }

    public static final void jdoSetconfigLastUpdate_(OracleDatabaseJdo oracleDatabase_,
                                        String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.configLastUpdate_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.configLastUpdate_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+12,
                oracleDatabase_.configLastUpdate_, obj_);
    }

    public static final String jdoGetcontextIp_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.contextIp_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.contextIp_;
        }
        int field_= jdoInheritedFieldCount+13;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.contextIp_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.contextIp_);
    }

    public static final void jdoSetcontextIp_(OracleDatabaseJdo oracleDatabase_,
                                 String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.contextIp_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.contextIp_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+13,
                oracleDatabase_.contextIp_, obj_);
    }

    /**
     * List fields skip the jdoFlags shortcut. While a state manager is attached, every read goes
     * through isLoaded, whatever the flags say.
     */
    public static final List jdoGetcontrolFiles_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            // On this path the stored list reference itself is returned. Changing its elements
            // does not go through jdoSetcontrolFiles_, so it is not reported as a field change.
            return oracleDatabase_.controlFiles_;
        }
        int field_= jdoInheritedFieldCount+14;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.controlFiles_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.controlFiles_);
    }

    /**
     * With no flags check, any attached state manager sees every replacement of this list, even
     * when jdoFlags is 0.
     */
    public static final void jdoSetcontrolFiles_(OracleDatabaseJdo oracleDatabase_,
                                    List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.controlFiles_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+14,
                oracleDatabase_.controlFiles_, obj_);
    }

    public static final String jdoGetcreatedBy_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.createdBy_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.createdBy_;
        }
        int field_= jdoInheritedFieldCount+15;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.createdBy_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.createdBy_);
    }

    public static final void jdoSetcreatedBy_(OracleDatabaseJdo oracleDatabase_,
                                 String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.createdBy_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.createdBy_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+15,
                oracleDatabase_.createdBy_, obj_);
    }

    /**
     * Same pattern as controlFiles_: there is no flags shortcut, and the number is +16.
     */
    public static final List jdoGetdataFiles_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.dataFiles_;
        }
        int field_= jdoInheritedFieldCount+16;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.dataFiles_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.dataFiles_);
    }

    public static final void jdoSetdataFiles_(OracleDatabaseJdo oracleDatabase_,
                                 List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.dataFiles_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+16,
                oracleDatabase_.dataFiles_, obj_);
    }

    /**
     * A primitive boolean field cannot be null, so an unset value reads as false. The state
     * manager is reached through the boolean-typed call rather than getObjectField.
     */
    public static final boolean jdoGetdeleted_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.deleted_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.deleted_;
        }
        int field_= jdoInheritedFieldCount+17;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.deleted_;
        }
        // The typed call avoids boxing. The current value is passed as the fallback, as in the
        // object getters.
        return sm_.getBooleanField(oracleDatabase_, field_,
                oracleDatabase_.deleted_);
    }

    public static final void jdoSetdeleted_(OracleDatabaseJdo oracleDatabase_,
                               boolean obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.deleted_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.deleted_ = obj_;
            return;
        }
        // The typed setter must match the typed getter. Sending this through setObjectField would
        // not match the field's primitive type.
        sm_.setBooleanField(oracleDatabase_, jdoInheritedFieldCount+17,
                oracleDatabase_.deleted_, obj_);
    }

    public static final String jdoGetdescription_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.description_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.description_;
        }
        int field_= jdoInheritedFieldCount+18;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.description_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.description_);
    }

    public static final void jdoSetdescription_(OracleDatabaseJdo oracleDatabase_,
                                   String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.description_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.description_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+18,
                oracleDatabase_.description_, obj_);
    }

    public static final String jdoGetdisplayName_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.displayName_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.displayName_;
        }
        int field_= jdoInheritedFieldCount+19;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.displayName_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.displayName_);
    }

    public static final void jdoSetdisplayName_(OracleDatabaseJdo oracleDatabase_,
                                   String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.displayName_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.displayName_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+19,
                oracleDatabase_.displayName_, obj_);
    }

    public static final String jdoGetdomainName_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.domainName_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.domainName_;
        }
        int field_= jdoInheritedFieldCount+20;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.domainName_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.domainName_);
    }

    public static final void jdoSetdomainName_(OracleDatabaseJdo oracleDatabase_,
                                  String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.domainName_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.domainName_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+20,
                oracleDatabase_.domainName_, obj_);
    }

    /**
     * The array follows the same rule as the list fields: no flags shortcut. Writing into the
     * returned array changes the bytes in place without calling the setter, so the state manager
     * is not told.
     */
    public static final byte[] jdoGetextendedAttributes_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.extendedAttributes_;
        }
        int field_= jdoInheritedFieldCount+21;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.extendedAttributes_;
        }
        // The cast is needed because getObjectField returns Object. A wrong type from the state
        // manager raises ClassCastException here.
        return (byte[]) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.extendedAttributes_);
    }

    /**
     * Only a whole new array passed through this setter reaches the state manager as a change.
     */
    public static final void jdoSetextendedAttributes_(OracleDatabaseJdo oracleDatabase_,
                                          byte[] obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.extendedAttributes_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+21,
                oracleDatabase_.extendedAttributes_, obj_);
    }

    public static final String jdoGetguid_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.guid_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.guid_;
        }
        int field_= jdoInheritedFieldCount+22;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.guid_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.guid_);
    }

    public static final void jdoSetguid_(OracleDatabaseJdo oracleDatabase_,
                            String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.guid_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.guid_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+22,
                oracleDatabase_.guid_, obj_);
    }

    /**
     * List field numbered +23. It follows the same no-shortcut pattern as controlFiles_ and
     * dataFiles_.
     */
    public static final List jdoGetinitValues_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.initValues_;
        }
        int field_= jdoInheritedFieldCount+23;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.initValues_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.initValues_);
    }

    public static final void jdoSetinitValues_(OracleDatabaseJdo oracleDatabase_,
                                  List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.initValues_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+23,
                oracleDatabase_.initValues_, obj_);
    }

    public static final String jdoGetlabel_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.label_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.label_;
        }
        // This is the highest offset in this class, +24, matching the last declared field.
        int field_= jdoInheritedFieldCount+24;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.label_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.label_);
    }

    /**
     * CICategory_ is the first declared field, so its offset is +1. Its number must match whatever
     * reads this field through the state manager.
     */
    public static final void jdoSetCICategory_(OracleDatabaseJdo oracleDatabase_,
                                         String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.CICategory_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.CICategory_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+1,
                oracleDatabase_.CICategory_, obj_);
    }
    /**
     * DBLinks_ is the only list field near the top of the numbering, at +2. Like the other lists,
     * it has no jdoFlags shortcut.
     */
    public static final List jdoGetDBLinks_( OracleDatabaseJdo oracleDatabase_ )
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.DBLinks_;
        }
        int field_= jdoInheritedFieldCount+2;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.DBLinks_;
        }
        return (List) sm_.getObjectField(oracleDatabase_, field_,
                oracleDatabase_.DBLinks_);
    }

    /**
     * Replacing the list reaches the state manager whenever one is attached. Changing the elements
     * of the existing list does not pass through here.
     */
    public static final void jdoSetDBLinks_(OracleDatabaseJdo oracleDatabase_,
                                    List obj_) 
    {
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.DBLinks_ = obj_;
            return;
        }
        sm_.setObjectField(oracleDatabase_, jdoInheritedFieldCount+2,
                oracleDatabase_.DBLinks_, obj_);
    }

    public static final String jdoGetDBName_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.DBName_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.DBName_;
        }
        // Uppercase names sort before lowercase ones, so DBName_ comes third (+3), ahead of
        // adminState_ (+5).
        int field_= jdoInheritedFieldCount+3;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.DBName_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.DBName_);
    }

    public static final void jdoSetDBName_(OracleDatabaseJdo oracleDatabase_,
                                         String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.DBName_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.DBName_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+3,
                oracleDatabase_.DBName_, obj_);
    }

    public static final String jdoGetDBVersion_( OracleDatabaseJdo oracleDatabase_ )
    {
        if (oracleDatabase_.jdoFlags <= 0)
        {
            return oracleDatabase_.DBVersion_;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            return oracleDatabase_.DBVersion_;
        }
        int field_= jdoInheritedFieldCount+4;
        if (sm_.isLoaded(oracleDatabase_, field_))
        {
            return oracleDatabase_.DBVersion_;
        }
        return sm_.getStringField(oracleDatabase_, field_,
                oracleDatabase_.DBVersion_);
    }

    public static final void jdoSetDBVersion_(OracleDatabaseJdo oracleDatabase_,
                                         String obj_) 
    {
        if (oracleDatabase_.jdoFlags == 0)
        {
            oracleDatabase_.DBVersion_ = obj_;
            return;
        }
        StateManager sm_ = oracleDatabase_.jdoStateManager;
        if (sm_ == null)
        {
            oracleDatabase_.DBVersion_ = obj_;
            return;
        }
        sm_.setStringField(oracleDatabase_, jdoInheritedFieldCount+4,
                oracleDatabase_.DBVersion_, obj_);
    }

	/**
	 * Field numbers follow the field names in alphabetical order, from label_ at 24 to version_ at
	 * 46, not declaration order. The number is the field's identity for the state manager, so keep
	 * each one matched to its field. For example, with jdoInheritedFieldCount 10, name_ goes to
	 * the manager as 42.
	 */
	public static final void jdoSetlabel_(OracleDatabaseJdo jdo, String val) {
		// Setters bypass the manager only when the flags are exactly 0. With a negative value
		// reads stay direct, but writes still reach the manager so the change is recorded.
		if (jdo.jdoFlags == 0) { jdo.label_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.label_ = val;
			return;
		}
		// The manager gets the old and the new value and is left to store the field, so no direct
		// assignment follows.
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+24, jdo.label_, val);
	}
	public static final Integer jdoGetlastAuditState_(OracleDatabaseJdo jdo) {
		// Zero or negative flags mean the field can be read as it stands. A positive value goes on
		// to the manager.
		if (jdo.jdoFlags <= 0)
			return jdo.lastAuditState_;
		if (jdo.jdoStateManager == null)
			return jdo.lastAuditState_;
		// An already loaded field is returned without a fetch. Otherwise the manager supplies the
		// value, given the current one as a fallback.
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+25))
			return jdo.lastAuditState_;
		// getObjectField returns Object. The cast relies on the manager handing back the field's
		// own type and would throw ClassCastException otherwise.
		return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+25, jdo.lastAuditState_);
	}
	public static final void jdoSetlastAuditState_(OracleDatabaseJdo jdo, Integer val) {
		if (jdo.jdoFlags == 0) { jdo.lastAuditState_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.lastAuditState_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+25, jdo.lastAuditState_, val);
	}
	public static final Long jdoGetlastAuditTime_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.lastAuditTime_;
		if (jdo.jdoStateManager == null)
			return jdo.lastAuditTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+26))
			return jdo.lastAuditTime_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+26, jdo.lastAuditTime_);
	}
	public static final void jdoSetlastAuditTime_(OracleDatabaseJdo jdo, Long val) {
		if (jdo.jdoFlags == 0) { jdo.lastAuditTime_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.lastAuditTime_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+26, jdo.lastAuditTime_, val);
	}
	public static final Long jdoGetlastLifecycleStateTime_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.lastLifecycleStateTime_;
		if (jdo.jdoStateManager == null)
			return jdo.lastLifecycleStateTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+27))
			return jdo.lastLifecycleStateTime_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+27, jdo.lastLifecycleStateTime_);
	}
	public static final void jdoSetlastLifecycleStateTime_(OracleDatabaseJdo jdo, Long val) {
		if (jdo.jdoFlags == 0) { jdo.lastLifecycleStateTime_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.lastLifecycleStateTime_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+27, jdo.lastLifecycleStateTime_, val);
	}
	public static final String jdoGetlastModifiedBy_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager == null)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+28))
			return jdo.lastModifiedBy_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount+28, jdo.lastModifiedBy_);
	}
	public static final void jdoSetlastModifiedBy_(OracleDatabaseJdo jdo, String val) {
		if (jdo.jdoFlags == 0) { jdo.lastModifiedBy_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.lastModifiedBy_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+28, jdo.lastModifiedBy_, val);
	}
	public static final Long jdoGetlastModifiedTime_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedTime_;
		if (jdo.jdoStateManager == null)
			return jdo.lastModifiedTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+29))
			return jdo.lastModifiedTime_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+29, jdo.lastModifiedTime_);
	}
	public static final void jdoSetlastModifiedTime_(OracleDatabaseJdo jdo, Long val) {
		if (jdo.jdoFlags == 0) { jdo.lastModifiedTime_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.lastModifiedTime_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+29, jdo.lastModifiedTime_, val);
	}
	public static final Integer jdoGetlifecycleState_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.lifecycleState_;
		if (jdo.jdoStateManager == null)
			return jdo.lifecycleState_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+30))
			return jdo.lifecycleState_;
		return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+30, jdo.lifecycleState_);
	}
	public static final void jdoSetlifecycleState_(OracleDatabaseJdo jdo, Integer val) {
		if (jdo.jdoFlags == 0) { jdo.lifecycleState_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.lifecycleState_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+30, jdo.lifecycleState_, val);
	}
	public static final String jdoGetmanagedSystemName_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.managedSystemName_;
		if (jdo.jdoStateManager == null)
			return jdo.managedSystemName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+31))
			return jdo.managedSystemName_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount+31, jdo.managedSystemName_);
	}
	public static final void jdoSetmanagedSystemName_(OracleDatabaseJdo jdo, String val) {
		if (jdo.jdoFlags == 0) { jdo.managedSystemName_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.managedSystemName_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+31, jdo.managedSystemName_, val);
	}
	public static final String jdoGetname_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.name_;
		if (jdo.jdoStateManager == null)
			return jdo.name_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+32))
			return jdo.name_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount+32, jdo.name_);
	}
	public static final void jdoSetname_(OracleDatabaseJdo jdo, String val) {
		if (jdo.jdoFlags == 0) { jdo.name_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.name_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+32, jdo.name_, val);
	}
	public static final String jdoGetobjectType_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.objectType_;
		if (jdo.jdoStateManager == null)
			return jdo.objectType_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+33))
			return jdo.objectType_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount+33, jdo.objectType_);
	}
	public static final void jdoSetobjectType_(OracleDatabaseJdo jdo, String val) {
		if (jdo.jdoFlags == 0) { jdo.objectType_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.objectType_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+33, jdo.objectType_, val);
	}
	/**
	 * Unlike the plain value fields, reference and list fields skip the flag check. Whenever a
	 * manager is attached, every read asks it whether the field is loaded. This holds for
	 * parentOracleDatabase_, primaryOwner_, the lists, schemaContent_ and schemasRawData_.
	 */
	public static final OracleInstanceJdo jdoGetparentOracleDatabase_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.parentOracleDatabase_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+34))
			return jdo.parentOracleDatabase_;
		return (OracleInstanceJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+34, jdo.parentOracleDatabase_);
	}
	public static final void jdoSetparentOracleDatabase_(OracleDatabaseJdo jdo, OracleInstanceJdo val) {
		// With no manager attached, the new reference is stored as given, with no copy or check.
		if (jdo.jdoStateManager == null) {
			jdo.parentOracleDatabase_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+34, jdo.parentOracleDatabase_, val);
	}
	/**
	 * The key is always read straight from the field, even with a manager attached, so it is never
	 * fetched lazily.
	 */
	public static final String jdoGetpk_(OracleDatabaseJdo jdo) {
		return jdo.pk_;
	}
	/**
	 * Writes to the key still go through the manager at number 35, unlike reads.
	 */
	public static final void jdoSetpk_(OracleDatabaseJdo jdo, String val) {
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+35, jdo.pk_, val);
	}
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.primaryOwner_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+36))
			return jdo.primaryOwner_;
		return (OrganizationalEntityJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+36, jdo.primaryOwner_);
	}
	public static final void jdoSetprimaryOwner_(OracleDatabaseJdo jdo, OrganizationalEntityJdo val) {
		if (jdo.jdoStateManager == null) {
			jdo.primaryOwner_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+36, jdo.primaryOwner_, val);
	}
	public static final int jdoGetpriority_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		if (jdo.jdoStateManager == null)
			return jdo.priority_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+37))
			return jdo.priority_;
		// Primitive fields use the typed int and long calls, so the value is not boxed, and the
		// result needs no cast.
		return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount+37, jdo.priority_);
	}
	public static final void jdoSetpriority_(OracleDatabaseJdo jdo, int val) {
		if (jdo.jdoFlags == 0) { jdo.priority_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.priority_ = val;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount+37, jdo.priority_, val);
	}
	/**
	 * The List is returned as held or as supplied by the manager. Callers that change it change
	 * the persistent field's own list.
	 */
	public static final List jdoGetredoLogFiles_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.redoLogFiles_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+38))
			return jdo.redoLogFiles_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+38, jdo.redoLogFiles_);
	}
	public static final void jdoSetredoLogFiles_(OracleDatabaseJdo jdo, List val) {
		if (jdo.jdoStateManager == null) {
			jdo.redoLogFiles_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+38, jdo.redoLogFiles_, val);
	}
	public static final List jdoGetroles_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.roles_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+39))
			return jdo.roles_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+39, jdo.roles_);
	}
	public static final void jdoSetroles_(OracleDatabaseJdo jdo, List val) {
		if (jdo.jdoStateManager == null) {
			jdo.roles_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+39, jdo.roles_, val);
	}
	public static final long jdoGetrunId_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.runId_;
		if (jdo.jdoStateManager == null)
			return jdo.runId_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+40))
			return jdo.runId_;
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount+40, jdo.runId_);
	}
	public static final void jdoSetrunId_(OracleDatabaseJdo jdo, long val) {
		if (jdo.jdoFlags == 0) { jdo.runId_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.runId_ = val;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount+40, jdo.runId_, val);
	}
	public static final OracleSchemaDetailJdo jdoGetschemaContent_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.schemaContent_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+41))
			return jdo.schemaContent_;
		return (OracleSchemaDetailJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+41, jdo.schemaContent_);
	}
	public static final void jdoSetschemaContent_(OracleDatabaseJdo jdo, OracleSchemaDetailJdo val) {
		if (jdo.jdoStateManager == null) {
			jdo.schemaContent_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+41, jdo.schemaContent_, val);
	}
	public static final LogicalContentJdo jdoGetschemasRawData_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.schemasRawData_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+42))
			return jdo.schemasRawData_;
		return (LogicalContentJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+42, jdo.schemasRawData_);
	}
	public static final void jdoSetschemasRawData_(OracleDatabaseJdo jdo, LogicalContentJdo val) {
		if (jdo.jdoStateManager == null) {
			jdo.schemasRawData_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+42, jdo.schemasRawData_, val);
	}
	public static final List jdoGetschemas_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.schemas_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+43))
			return jdo.schemas_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+43, jdo.schemas_);
	}
	public static final void jdoSetschemas_(OracleDatabaseJdo jdo, List val) {
		if (jdo.jdoStateManager == null) {
			jdo.schemas_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+43, jdo.schemas_, val);
	}
	public static final String jdoGetsourceToken_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager == null)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+44))
			return jdo.sourceToken_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount+44, jdo.sourceToken_);
	}
	public static final void jdoSetsourceToken_(OracleDatabaseJdo jdo, String val) {
		if (jdo.jdoFlags == 0) { jdo.sourceToken_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.sourceToken_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount+44, jdo.sourceToken_, val);
	}


	/**
	 * Number 45 places tableSpaces_ after sourceToken_ (44) and before version_ (46) in name
	 * order.
	 */
	public static final List jdoGettableSpaces_(OracleDatabaseJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.tableSpaces_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+45))
			return jdo.tableSpaces_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount+45, jdo.tableSpaces_);
	}
	public static final void jdoSettableSpaces_(OracleDatabaseJdo jdo, List val) {
		if (jdo.jdoStateManager == null) {
			jdo.tableSpaces_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount+45, jdo.tableSpaces_, val);
	}
	public static final long jdoGetversion_(OracleDatabaseJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.version_;
		if (jdo.jdoStateManager == null)
			return jdo.version_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount+46))
			return jdo.version_;
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount+46, jdo.version_);
	}
	public static final void jdoSetversion_(OracleDatabaseJdo jdo, long val) {
		if (jdo.jdoFlags == 0) { jdo.version_ = val; return; }
		if (jdo.jdoStateManager == null) {
			jdo.version_ = val;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount+46, jdo.version_, val);
	}
	/**
	 * Custom serialization hook. It runs the pre-serialize step before the default field writing,
	 * so that the step happens before the fields are written.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {
		// Must stay ahead of defaultWriteObject. Fields that are changed after the stream has
		// written them are not in the serialized form.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	/**
	 * Only the default fields are restored. The manager reference and flags stay at null and 0, so
	 * the copy acts as a detached instance whose accessors use the fields directly.
	 */
	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, java.lang.ClassNotFoundException {
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
