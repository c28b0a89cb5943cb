package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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


public class OracleDatabaseJdo extends BaseJdo implements PersistenceCapable, OracleDatabase {

    public boolean deleted_;

    public long version_;

    public long runId_;

    public List dataFiles_;

    public String DBName_;

    public OracleSchemaDetailJdo schemaContent_;

    public List initValues_;

    public List tableSpaces_;

    public LogicalContentJdo schemasRawData_;

    public List redoLogFiles_;

    public List controlFiles_;

    public String domainName_;

    public OracleInstanceJdo parentOracleDatabase_;

    public byte[] extendedAttributes_;

    public String objectType_;

    public String configLastUpdate_;

    public List schemas_;

    public String contextIp_;

    public String label_;

    public String guid_;

    public String bidiFormat_;

    public List roles_;

    public Integer lifecycleState_;

    public String pk_;

    public int priority_;

    public Integer lastAuditState_;

    public String name_;

    public OrganizationalEntityJdo primaryOwner_;

    public Long lastLifecycleStateTime_;

    public Long lastAuditTime_;

    public String cmdbSource_;

    public Integer adminState_;

    public String managedSystemName_;

    public String sourceToken_;

    public Integer bidiFlag_;

    public String attrPrios_;

    public String CICategory_;

    public String createdBy_;

    public String lastModifiedBy_;

    public List DBLinks_;

    public String displayName_;

    public String assetTag_;

    public String assetID_;

    public String CDMSource_;

    public String DBVersion_;

    public String description_;

    public Long lastModifiedTime_;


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


    /**
     * Transient, so the state manager is never part of the serialized form.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Transient, so it is not serialized. It is read by the static jdoGet/jdoSet accessors to
     * decide whether to bypass the state manager.
     */
    protected transient byte jdoFlags;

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
     * This is the offset of this class's first field in the absolute field numbering. Every
     * relative index in the switches is added to it.
     */
    private static int jdoInheritedFieldCount;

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

}
