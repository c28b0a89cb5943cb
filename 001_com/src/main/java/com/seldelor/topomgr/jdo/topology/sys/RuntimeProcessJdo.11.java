package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * This is the persistence-capable form of RuntimeProcess. Managed fields should be read and
 * written through the static jdoGet and jdoSet methods. Assigning the public fields directly skips
 * the state manager's loading and change tracking.
 */
public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess
{
	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public Long lastModifiedTime_;
	public String user_;
	public Boolean unattached_;
	public List ports_;
	public OperatingSystemJdo parentRuntimeProcess_;
	public List windowsServices_;
	public List listenPorts_;
	public List tcpPorts_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public String sourceToken_;
	// Offset of this class's managed fields after those of the superclass
	private static int jdoInheritedFieldCount;
	/**
	 * Both are transient, so a deserialized copy starts with a null state manager and flags of 0.
	 * On that copy every accessor reads and writes the fields directly.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

/**
 * A setter writes the field directly only when jdoFlags is 0 or no state manager is attached. Any
 * other flag value with an attached state manager sends the old and new value through it so the
 * change is recorded.
 */
public static final void jdoSetlastModifiedTime_(RuntimeProcessJdo objPC, Long val) {
	if (objPC.jdoFlags == 0) {
		objPC.lastModifiedTime_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.lastModifiedTime_ = val;
		return;
	}
	// The field number passed to the state manager is jdoInheritedFieldCount plus this class's own
	// index. The indexes here run in alphabetical order of field name, from lastModifiedTime_ at
	// +26 to windowsServices_ at +41. Each number must match the field it is used for. For
	// example, with 10 inherited fields, listenPorts_ is field 37 and user_ is field 49.
	sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.lastModifiedTime_, val);
}

/**
 * List and reference fields skip the jdoFlags check. When a state manager is attached, every read
 * first asks whether the field is loaded.
 */
public static final List jdoGetlistenPorts_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.listenPorts_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27))
			return objPC.listenPorts_; 
		// If the field is not loaded, the value returned by the state manager is what the caller
		// gets. The current field value is only passed in.
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.listenPorts_);
	}
}

public static final void jdoSetlistenPorts_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.listenPorts_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.listenPorts_, val);
}

public static final String jdoGetmanagedSystemName_(RuntimeProcessJdo objPC) {
	// Reads bypass the state manager when jdoFlags is zero or negative, but writes bypass it only
	// at zero. A negative flag therefore allows direct reads while still routing writes through
	// the state manager.
	if (objPC.jdoFlags <= 0)
		return objPC.managedSystemName_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.managedSystemName_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28))
			return objPC.managedSystemName_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.managedSystemName_);
	}
}

public static final void jdoSetmanagedSystemName_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.managedSystemName_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.managedSystemName_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.managedSystemName_, val);
}

public static final String jdoGetobjectType_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.objectType_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.objectType_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29))
			return objPC.objectType_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.objectType_);
	}
}

public static final void jdoSetobjectType_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.objectType_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.objectType_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.objectType_, val);
}

public static final OperatingSystemJdo jdoGetparentRuntimeProcess_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.parentRuntimeProcess_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30))
			return objPC.parentRuntimeProcess_; 
		return (OperatingSystemJdo)(OperatingSystemJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.parentRuntimeProcess_);
	}
}

public static final void jdoSetparentRuntimeProcess_(RuntimeProcessJdo objPC, OperatingSystemJdo val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.parentRuntimeProcess_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.parentRuntimeProcess_, val);
}

// The primary key is read straight from the field, without the state manager
public static final String jdoGetpk_(RuntimeProcessJdo objPC) {
	return objPC.pk_;
}

/**
 * The key setter ignores jdoFlags. Whenever a state manager is attached, a key change always goes
 * through it.
 */
public static final void jdoSetpk_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoStateManager == null) {
		objPC.pk_ = val;
		return;
	}
	objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.pk_, val);
}

public static final List jdoGetports_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.ports_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32))
			return objPC.ports_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 32, objPC.ports_);
	}
}

public static final void jdoSetports_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.ports_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 32, objPC.ports_, val);
}

public static final int jdoGetpriority_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.priority_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.priority_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33))
			return objPC.priority_; 
		return sm.getIntField(objPC, jdoInheritedFieldCount + 33, objPC.priority_);
	}
}

public static final void jdoSetpriority_(RuntimeProcessJdo objPC, int val) {
	if (objPC.jdoFlags == 0) {
		objPC.priority_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.priority_ = val;
		return;
	}
	sm.setIntField(objPC, jdoInheritedFieldCount + 33, objPC.priority_, val);
}

public static final List jdoGetroles_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.roles_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34))
			return objPC.roles_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.roles_);
	}
}

public static final void jdoSetroles_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.roles_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.roles_, val);
}

public static final long jdoGetrunId_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.runId_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.runId_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35))
			return objPC.runId_; 
		return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.runId_);
	}
}

public static final void jdoSetrunId_(RuntimeProcessJdo objPC, long val) {
	if (objPC.jdoFlags == 0) {
		objPC.runId_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.runId_ = val;
		return;
	}
	sm.setLongField(objPC, jdoInheritedFieldCount + 35, objPC.runId_, val);
}

public static final String jdoGetsourceToken_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.sourceToken_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.sourceToken_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36))
			return objPC.sourceToken_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_);
	}
}

public static final void jdoSetsourceToken_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.sourceToken_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.sourceToken_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 36, objPC.sourceToken_, val);
}

public static final List jdoGettcpPorts_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.tcpPorts_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37))
			return objPC.tcpPorts_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 37, objPC.tcpPorts_);
	}
}

public static final void jdoSettcpPorts_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.tcpPorts_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.tcpPorts_, val);
}

public static final Boolean jdoGetunattached_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.unattached_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.unattached_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38))
			return objPC.unattached_; 
		return (Boolean)(Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 38, objPC.unattached_);
	}
}

public static final void jdoSetunattached_(RuntimeProcessJdo objPC, Boolean val) {
	if (objPC.jdoFlags == 0) {
		objPC.unattached_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.unattached_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 38, objPC.unattached_, val);
}

public static final String jdoGetuser_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.user_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.user_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 39))
			return objPC.user_; 
		return sm.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.user_);
	}
}

public static final void jdoSetuser_(RuntimeProcessJdo objPC, String val) {
	if (objPC.jdoFlags == 0) {
		objPC.user_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.user_ = val;
		return;
	}
	sm.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.user_, val);
}

public static final long jdoGetversion_(RuntimeProcessJdo objPC) {
	if (objPC.jdoFlags <= 0)
		return objPC.version_; 
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.version_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 40))
			return objPC.version_; 
		return sm.getLongField(objPC, jdoInheritedFieldCount + 40, objPC.version_);
	}
}

public static final void jdoSetversion_(RuntimeProcessJdo objPC, long val) {
	if (objPC.jdoFlags == 0) {
		objPC.version_ = val;
		return;
	}
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.version_ = val;
		return;
	}
	sm.setLongField(objPC, jdoInheritedFieldCount + 40, objPC.version_, val);
}

public static final List jdoGetwindowsServices_(RuntimeProcessJdo objPC) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		return objPC.windowsServices_; 
	} else {
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41))
			return objPC.windowsServices_; 
		return (List)(List)sm.getObjectField(objPC, jdoInheritedFieldCount + 41, objPC.windowsServices_);
	}
}

public static final void jdoSetwindowsServices_(RuntimeProcessJdo objPC, List val) {
	StateManager sm = objPC.jdoStateManager;
	if (sm == null) {
		objPC.windowsServices_ = val;
		return;
	}
	sm.setObjectField(objPC, jdoInheritedFieldCount + 41, objPC.windowsServices_, val);
}

private void writeObject(ObjectOutputStream stream)
		throws IOException
{
	// jdoPreSerialize runs before the default write so the state manager can act on the object
	// before its raw field values are copied to the stream.
	jdoPreSerialize();
	stream.defaultWriteObject();
}

private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException
{
	// Only the default read is done. The copy stays detached from any state manager until one is
	// assigned.
	stream.defaultReadObject();
}

}
