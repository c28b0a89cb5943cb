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

	

}
