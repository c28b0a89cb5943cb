package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO-persistent SQL Server process record: static field accessors that route through the
// state manager when one is attached, plus the serialization hooks.
public class SqlServerProcessJdo extends BaseJdo implements PersistenceCapable, SqlServerProcess {
	/**
	 * Each persistent field has the number jdoInheritedFieldCount plus a fixed offset, 25 to 34,
	 * assigned in name order from physicalIo_ to waitTime_. For example, if 10 fields are
	 * inherited, spid_ is field 41. Renaming, adding or removing a field shifts these numbers, so
	 * every accessor's offset must change with it.
	 */
	public long version_, runId_;
	public int priority_;
	public Integer spid_, waitTime_, physicalIo_;
	public List roles_;
	public String pk_, status_, sourceToken_;
	/**
	 * Base for all field numbers in this class. The offsets below are added to it, so it must
	 * equal the parent's persistent field count.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	/**
	 * Under JDO, zero lets both reads and writes use the plain field, a negative value allows
	 * direct reads only, and a positive value means the state manager must supply reads.
	 */
	protected transient byte jdoFlags;

	/**
	 * Writes go straight to the field only when the flags are zero or no state manager is
	 * attached. Otherwise the state manager receives both the old and new value so it can record
	 * the change.
	 */
	public static final void jdoSetphysicalIo_(SqlServerProcessJdo jdo, Integer physicalIo) {
		if (jdo.jdoFlags == 0) {
			jdo.physicalIo_ = physicalIo;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.physicalIo_ = physicalIo;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25,
				jdo.physicalIo_, physicalIo);
	}

	public static final String jdoGetpk_(SqlServerProcessJdo jdo) {
		return jdo.pk_;
	}

	public static final void jdoSetpk_(SqlServerProcessJdo jdo, String pk) {
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = pk;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 26,
				jdo.pk_, pk);
	}

	/**
	 * Reads use the field directly when the flags are zero or negative, when the object is
	 * detached, or when the field is already loaded. Only an unloaded field of a managed object is
	 * fetched through the state manager.
	 */
	public static final int jdoGetpriority_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		if (jdo.jdoStateManager == null)
			return jdo.priority_;
		if (jdo.jdoStateManager.isLoaded(jdo,
				jdoInheritedFieldCount + 27))
			return jdo.priority_;
		return jdo.jdoStateManager.getIntField(jdo,
				jdoInheritedFieldCount + 27, jdo.priority_);
	}

	public static final void jdoSetpriority_(SqlServerProcessJdo jdo, int priority) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = priority;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.priority_ = priority;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo,
				jdoInheritedFieldCount + 27, jdo.priority_, priority);
	}

	public static final List jdoGetroles_(SqlServerProcessJdo jdo) {
		if (jdo.jdoStateManager == null)
			return jdo.roles_;
		if (jdo.jdoStateManager.isLoaded(jdo,
				jdoInheritedFieldCount + 28))
			return jdo.roles_;
		return (List) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 28, jdo.roles_);
	}

	public static final void jdoSetroles_(SqlServerProcessJdo jdo, List roles) {
		if (jdo.jdoStateManager == null) {
			jdo.roles_ = roles;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,
				jdoInheritedFieldCount + 28, jdo.roles_, roles);
	}

	public static final long jdoGetrunId_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.runId_;
		if (jdo.jdoStateManager == null)
			return jdo.runId_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29))
			return jdo.runId_;
		return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 29, jdo.runId_);
	}

	public static final void jdoSetrunId_(SqlServerProcessJdo jdo, long runId) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = runId;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.runId_ = runId;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 29,
				jdo.runId_, runId);
	}

	public static final String jdoGetsourceToken_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager == null)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 30))
			return jdo.sourceToken_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 30, jdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(SqlServerProcessJdo jdo, String sourceToken) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = sourceToken;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.sourceToken_ = sourceToken;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,
				jdoInheritedFieldCount + 30, jdo.sourceToken_, sourceToken);
	}

	public static final Integer jdoGetspid_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.spid_;
		if (jdo.jdoStateManager == null)
			return jdo.spid_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 31))
			return jdo.spid_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 31, jdo.spid_);
	}

	public static final void jdoSetspid_(SqlServerProcessJdo jdo, Integer spid) {
		if (jdo.jdoFlags == 0) {
			jdo.spid_ = spid;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.spid_ = spid;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,
				jdoInheritedFieldCount + 31, jdo.spid_, spid);
	}

	public static final String jdoGetstatus_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.status_;
		if (jdo.jdoStateManager == null)
			return jdo.status_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 32))
			return jdo.status_;
		return jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 32, jdo.status_);
	}

	public static final void jdoSetstatus_(SqlServerProcessJdo jdo, String status) {
		if (jdo.jdoFlags == 0) {
			jdo.status_ = status;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.status_ = status;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,
				jdoInheritedFieldCount + 32, jdo.status_, status);
	}

	public static final long jdoGetversion_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.version_;
		if (jdo.jdoStateManager == null)
			return jdo.version_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
			return jdo.version_;
		return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 33, jdo.version_);
	}

	public static final void jdoSetversion_(SqlServerProcessJdo jdo, long version) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = version;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.version_ = version;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo,
				jdoInheritedFieldCount + 33, jdo.version_, version);
	}

	public static final Integer jdoGetwaitTime_(SqlServerProcessJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.waitTime_;
		if (jdo.jdoStateManager == null)
			return jdo.waitTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
			return jdo.waitTime_;
		return (Integer) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 34, jdo.waitTime_);
	}

	public static final void jdoSetwaitTime_(SqlServerProcessJdo jdo, Integer waitTime) {
		if (jdo.jdoFlags == 0) {
			jdo.waitTime_ = waitTime;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.waitTime_ = waitTime;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,
				jdoInheritedFieldCount + 34, jdo.waitTime_, waitTime);
	}

	/**
	 * jdoPreSerialize must run before defaultWriteObject. The state manager and flags are
	 * transient, so only values already held in the fields reach the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		// After this, jdoStateManager is null and jdoFlags is zero, so every accessor reads and
		// writes the plain fields.
		stream.defaultReadObject();
	}

}
