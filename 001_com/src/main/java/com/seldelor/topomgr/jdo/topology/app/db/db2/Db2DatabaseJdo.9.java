package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO field accessors for the database's persistent state, plus the serialization hooks
 * that write and read the object.
 */
public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable, Db2Database {
	public long version_;

	/**
     * DB2 schema objects of the database.
     */
    public List schemas_;

	public LogicalContentJdo schemasRawData_;

	/**
     * DB2 tablespace objects of the database.
     */
    public List tableSpaces_;

	/**
     * Primary owner of the database.
     */
    public OrganizationalEntityJdo primaryOwner_;

	public String pk_;

	public long runId_;

	public int priority_;

	public String path_;

	public Db2InstanceJdo parentDb2Database_;

	public String objectType_;

	public String sourceToken_;

	/** Number of persistent fields declared by the superclasses; offsets the field numbers below. */
	private static int jdoInheritedFieldCount;

	/**
	 * The state manager and flags are transient, so serialization never writes them.
	 */
	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;

	public static final void jdoSetobjectType_(Db2DatabaseJdo objPC, String val) {
		// Setters write the field directly only when the flags are exactly zero. Any other value
		// routes the write through the state manager so it can track the change.
		if (objPC.jdoFlags == 0) {
			objPC.objectType_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.objectType_ = val;
			return;
		}
		// Field numbers are this class's base offset plus 26 to 37, assigned in field-name order
		// from objectType_ to version_ (schemasRawData_ sorts before schemas_). Every accessor for
		// a field must use the same number, and changing any number shifts the mapping the state
		// manager relies on.
		sm.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 26, objPC.objectType_, val);
	}

	public static final Db2InstanceJdo jdoGetparentDb2Database_(Db2DatabaseJdo objPC) {
		// Reference and list fields ignore the flags. Whenever a state manager is attached, every
		// read and write of these fields consults it.
		if (objPC.jdoStateManager == null) return objPC.parentDb2Database_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 27)) return objPC.parentDb2Database_;
		return (Db2InstanceJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 27, objPC.parentDb2Database_);
	}

	public static final void jdoSetparentDb2Database_(Db2DatabaseJdo objPC, Db2InstanceJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.parentDb2Database_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 27, objPC.parentDb2Database_, val);
	}

	public static final String jdoGetpath_(Db2DatabaseJdo objPC) {
		// Getters accept any flag value of zero or below. A negative value allows direct reads but
		// not direct writes, which is why this test differs from the setter's.
		if (objPC.jdoFlags <= 0) return objPC.path_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.path_;
		// A field the state manager reports as loaded is read straight from this object. Otherwise
		// the manager supplies the value and is passed the current one.
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 28)) return objPC.path_;
		return sm.getStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 28, objPC.path_);
	}

	public static final void jdoSetpath_(Db2DatabaseJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.path_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.path_ = val;
			return;
		}
		sm.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 28, objPC.path_, val);
	}
	
	public static final String jdoGetpk_(Db2DatabaseJdo objPC) {
		// The key field is returned as stored, with no state manager check, even while the object
		// is managed.
		return objPC.pk_;
	}
	
	public static final void jdoSetpk_(Db2DatabaseJdo objPC, String val) {
		// Writes to the key still go to the state manager whenever one is attached, whatever the
		// flags hold.
		if (objPC.jdoStateManager == null) {
			objPC.pk_ = val;
			return;
		}
		
		objPC.jdoStateManager.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 29, objPC.pk_, val);
	}

	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.primaryOwner_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 30)) return objPC.primaryOwner_;
		return (OrganizationalEntityJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 30, objPC.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(Db2DatabaseJdo objPC, OrganizationalEntityJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.primaryOwner_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 30, objPC.primaryOwner_, val);
	}

	public static final int jdoGetpriority_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.priority_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.priority_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 31)) return objPC.priority_;
		return sm.getIntField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 31, objPC.priority_);
	}

	public static final void jdoSetpriority_(Db2DatabaseJdo objPC, int val) {
		if (objPC.jdoFlags == 0) {
			objPC.priority_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.priority_ = val;
			return;
		}
		sm.setIntField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 31, objPC.priority_, val);
	}

	public static final long jdoGetrunId_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.runId_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.runId_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 32)) return objPC.runId_;
		return sm.getLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 32, objPC.runId_);
	}

	public static final void jdoSetrunId_(Db2DatabaseJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.runId_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.runId_ = val;
			return;
		}
		sm.setLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 32, objPC.runId_, val);
	}

	public static final LogicalContentJdo jdoGetschemasRawData_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.schemasRawData_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 33)) return objPC.schemasRawData_;
		return (LogicalContentJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 33, objPC.schemasRawData_);
	}

	public static final void jdoSetschemasRawData_(Db2DatabaseJdo objPC, LogicalContentJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.schemasRawData_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 33, objPC.schemasRawData_, val);
	}

	public static final List jdoGetschemas_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.schemas_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 34)) return objPC.schemas_;
		return (List) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 34, objPC.schemas_);
	}

	public static final void jdoSetschemas_(Db2DatabaseJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.schemas_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 34, objPC.schemas_, val);
	}

	public static final String jdoGetsourceToken_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.sourceToken_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 35)) return objPC.sourceToken_;
		return sm.getStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 35, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(Db2DatabaseJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.sourceToken_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.sourceToken_ = val;
			return;
		}
		sm.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 35, objPC.sourceToken_, val);
	}

	public static final List jdoGettableSpaces_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.tableSpaces_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 36)) return objPC.tableSpaces_;
		return (List) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 36, objPC.tableSpaces_);
	}

	public static final void jdoSettableSpaces_(Db2DatabaseJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.tableSpaces_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 36, objPC.tableSpaces_, val);
	}

	public static final long jdoGetversion_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.version_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.version_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 37)) return objPC.version_;
		return sm.getLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 37, objPC.version_);
	}

	public static final void jdoSetversion_(Db2DatabaseJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.version_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.version_ = val;
			return;
		}
		sm.setLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 37, objPC.version_, val);
	}

	private void writeObject(ObjectOutputStream out) throws java.io.IOException {
		// This runs before the default write so that any preparation of field values happens
		// before the fields are copied into the stream.
		this.jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		// After reading, the transient state manager is null and the flags are zero. The copy is
		// therefore detached, and every accessor uses the plain fields.
		in.defaultReadObject();
	}

}
