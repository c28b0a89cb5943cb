package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a DB2 container. Every field has a static getter and setter pair that either
 * touches the field directly or routes through the attached StateManager, keyed by field number.
 */
@SuppressWarnings("serial")
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {
	public Db2TableSpaceJdo parentDb2Container_;

	public long runId_;
	public String name_;
	public Long numPages_;
	public String type_;
	public String objectType_;
	public String partitionGroup_;
	public String label_;
	public String managedSystemName_;
	public long version_;
	public Integer pageSize_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;

	@SuppressWarnings("rawtypes")
	public List roles_;

	public int priority_;
	public String pk_;
	public String sourceToken_;

	/**
	 * Each field's number is this count plus a fixed offset from 16 to 32, assigned in
	 * alphabetical order of the field names. The getter and setter of a field must use the same
	 * offset. Renaming, adding or removing a field shifts the offsets of the fields after it in
	 * that order.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	/**
	 * Read and write paths test this byte differently. Getters read the field directly when it is
	 * 0 or negative. Setters write directly only when it is exactly 0. So a negative value allows
	 * plain reads, but every write still reaches the state manager. It is transient, so it is
	 * never serialized.
	 */
	protected transient byte jdoFlags;

	/**
	 * Setter pattern used by the scalar fields. Write directly when the flags are 0 or no state
	 * manager is attached. Otherwise hand the old and new value to the state manager, which
	 * decides what the field ends up holding.
	 */
	public static final void jdoSetlabel_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.label_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.label_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 16, objPC.label_, val);
	}

	/**
	 * Getter pattern used by the scalar fields. Read directly when the flags allow it, when no
	 * state manager is attached, or when the field is already loaded. Otherwise the state manager
	 * supplies the value.
	 */
	public static final String jdoGetlastModifiedBy_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedBy_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.lastModifiedBy_;
		// If the field is loaded, the current value is returned without a callback. Only unloaded
		// fields pay for the state manager fetch below.
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 17)) {
			return objPC.lastModifiedBy_;
		}
		// The current field value is passed in. Whatever the state manager returns is what the
		// caller sees; the getter does not assign it to the field itself.
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastModifiedBy_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastModifiedBy_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 17, objPC.lastModifiedBy_,
				val);
	}

	public static final Long jdoGetlastModifiedTime_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedTime_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.lastModifiedTime_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 18)) {
			return objPC.lastModifiedTime_;
		}
		// getObjectField returns Object, so the boxed type is restored by cast. Primitive fields
		// such as priority_, runId_ and version_ use the typed int and long calls instead.
		return (Long) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastModifiedTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastModifiedTime_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 18, objPC.lastModifiedTime_,
				val);
	}

	public static final String jdoGetmanagedSystemName_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.managedSystemName_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.managedSystemName_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 19)) {
			return objPC.managedSystemName_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 19, objPC.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.managedSystemName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.managedSystemName_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 19, objPC.managedSystemName_,
				val);
	}

	public static final String jdoGetname_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.name_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.name_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 20)) {
			return objPC.name_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 20, objPC.name_);
	}

	public static final void jdoSetname_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.name_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.name_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 20, objPC.name_, val);
	}

	public static final Long jdoGetnumPages_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.numPages_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.numPages_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 21)) {
			return objPC.numPages_;
		}
		return (Long) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 21, objPC.numPages_);
	}

	public static final void jdoSetnumPages_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.numPages_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.numPages_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 21, objPC.numPages_, val);
	}

	public static final String jdoGetobjectType_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.objectType_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.objectType_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 22)) {
			return objPC.objectType_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 22, objPC.objectType_);
	}

	public static final void jdoSetobjectType_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.objectType_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.objectType_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 22, objPC.objectType_, val);
	}

	public static final Integer jdoGetpageSize_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.pageSize_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.pageSize_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 23)) {
			return objPC.pageSize_;
		}
		return (Integer) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 23, objPC.pageSize_);
	}

	public static final void jdoSetpageSize_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.pageSize_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.pageSize_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 23, objPC.pageSize_, val);
	}

	/**
	 * Unlike the scalar getters, this skips the jdoFlags shortcut. Whenever a state manager is
	 * present, it is asked whether the parent is loaded, even if the flags would allow a direct
	 * read.
	 */
	public static final com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo jdoGetparentDb2Container_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.parentDb2Container_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 24)) {
			return objPC.parentDb2Container_;
		}
		return (com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo) localSM.getObjectField(objPC,
				Db2ContainerJdo.jdoInheritedFieldCount + 24, objPC.parentDb2Container_);
	}

	/**
	 * There is no jdoFlags shortcut, so any change to the parent is reported whenever a state
	 * manager is attached.
	 */
	public static final void jdoSetparentDb2Container_(
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			com.seldelor.topomgr.jdo.topology.app.db.db2.Db2TableSpaceJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.parentDb2Container_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 24, objPC.parentDb2Container_,
				val);
	}

	public static final String jdoGetpartitionGroup_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.partitionGroup_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.partitionGroup_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 25)) {
			return objPC.partitionGroup_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 25, objPC.partitionGroup_);
	}

	public static final void jdoSetpartitionGroup_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.partitionGroup_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.partitionGroup_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 25, objPC.partitionGroup_,
				val);
	}

	/**
	 * The key is always returned straight from the field, with no load check and no state manager
	 * call, whatever the flags say.
	 */
	public static final String jdoGetpk_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		return objPC.pk_;
	}

	/**
	 * There is no jdoFlags shortcut here. With a state manager attached, even a key change is
	 * reported to it at offset 26.
	 */
	public static final void jdoSetpk_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoStateManager == null) {
			objPC.pk_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 26, objPC.pk_, val);
	}

	public static final int jdoGetpriority_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.priority_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.priority_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 27)) {
			return objPC.priority_;
		}
		// The field is a primitive int, so the typed call is used and no boxing takes place.
		return localSM.getIntField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 27, objPC.priority_);
	}

	public static final void jdoSetpriority_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, int val) {
		if (objPC.jdoFlags == 0) {
			objPC.priority_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.priority_ = val;
			return;
		}
		objPC.jdoStateManager.setIntField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 27, objPC.priority_, val);
	}

	/**
	 * Like the parent getter, this ignores jdoFlags and consults the state manager whenever one is
	 * attached, so the list is fetched on demand.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final List jdoGetroles_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.roles_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 28)) {
			return objPC.roles_;
		}
		return (List) localSM.getObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 28, objPC.roles_);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static final void jdoSetroles_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.roles_ = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 28, objPC.roles_, val);
	}

	public static final long jdoGetrunId_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.runId_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.runId_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 29)) {
			return objPC.runId_;
		}
		return localSM.getLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 29, objPC.runId_);
	}

	public static final void jdoSetrunId_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.runId_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.runId_ = val;
			return;
		}
		objPC.jdoStateManager.setLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 29, objPC.runId_, val);
	}

	public static final String jdoGetsourceToken_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.sourceToken_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.sourceToken_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 30)) {
			return objPC.sourceToken_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 30, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC,
			String val) {
		if (objPC.jdoFlags == 0) {
			objPC.sourceToken_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.sourceToken_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 30, objPC.sourceToken_, val);
	}

	public static final String jdoGettype_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.type_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.type_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 31)) {
			return objPC.type_;
		}
		return localSM.getStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 31, objPC.type_);
	}

	public static final void jdoSettype_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.type_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.type_ = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 31, objPC.type_, val);
	}

	public static final long jdoGetversion_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.version_;
		StateManager localSM = objPC.jdoStateManager;
		if (localSM == null)
			return objPC.version_;
		if (localSM.isLoaded(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 32)) {
			return objPC.version_;
		}
		return localSM.getLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 32, objPC.version_);
	}

	public static final void jdoSetversion_(com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.version_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.version_ = val;
			return;
		}
		objPC.jdoStateManager.setLongField(objPC, Db2ContainerJdo.jdoInheritedFieldCount + 32, objPC.version_, val);
	}

	/**
	 * jdoPreSerialize runs first so fields that have not been loaded yet hold real values before
	 * defaultWriteObject copies them.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// initialize lazily loaded state before the object is serialized
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * Both jdoStateManager and jdoFlags are transient, so they come back as null and 0. A
	 * deserialized copy therefore reads and writes its fields directly, without any state manager.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
