package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of OracleDatabase. Every field is read and written through the static
 * jdoGet/jdoSet pairs below, so that an attached JDO state manager can load values lazily and
 * record changes. Each call passes a fixed field number for the field.
 */
public class OracleDatabaseJdo extends BaseJdo implements OracleDatabase, PersistenceCapable {

	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public OracleSchemaDetailJdo schemaContent_;
	public List tableSpaces_;
	public List redoLogFiles_;
	public LogicalContentJdo schemasRawData_;
	public OracleInstanceJdo parentOracleDatabase_;
	public List schemas_;
	public String name_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public String sourceToken_;
	public String label_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;
	// Field numbers given to the state manager are offsets past the inherited fields.
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so it is not serialized. After deserialization it is null, and every accessor
	 * then works on the plain field only.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient as well, so it comes back as 0 after deserialization. In JDO's flag constants, 0
	 * allows reads and writes of the default fields without asking the manager, and a negative
	 * value allows reads only.
	 */
	protected transient byte jdoFlags;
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
	
}
