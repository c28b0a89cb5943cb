package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable web module. The static jdoGet/jdoSet pairs below send field access through
 * the state manager when one is attached, and use the field directly otherwise.
 */
public class WebLogicWebModuleJdo extends WebModuleJdo implements WebLogicWebModule, PersistenceCapable {

	/**
	 * Count of managed fields declared by superclasses. Field numbers in this class are offsets
	 * from it, and offsets 11 to 18 identify these fields to the state manager.
	 */
	private static int jdoInheritedFieldCount;

	public Boolean servletExtensionCaseSensitive_;

	public Integer servletReloadCheckSecs_;

	public Boolean sessionDebuggable_;

	public Integer sessionIDLength_;

	public Boolean sessionMonitoringEnabled_;

	public Boolean sessionTrackingEnabled_;

	public Integer singleThreadedServletPoolSize_;

	/**
	 * This field has no jdoFlags shortcut, so every access checks for a state manager.
	 */
	public List webContainers_;

	public static final Boolean jdoGetservletExtensionCaseSensitive_(WebLogicWebModuleJdo obj) {
		// Flags of 0 or below mean the field may be read straight from the instance. A positive
		// value means it may need loading first.
		if (obj.jdoFlags <= 0) {
			return obj.servletExtensionCaseSensitive_;
		}
		StateManager sm = obj.jdoStateManager;
		// Without a state manager the instance is unmanaged, so the field is used as is.
		if (sm == null) {
			return obj.servletExtensionCaseSensitive_;
		}
		// A field not yet loaded is fetched by the state manager. The absolute number is the
		// inherited count plus the local index, so with 20 inherited fields this is field 31.
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
			return obj.servletExtensionCaseSensitive_;
		}
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 11, obj.servletExtensionCaseSensitive_);
	}

	public static final void jdoSetservletExtensionCaseSensitive_(WebLogicWebModuleJdo obj, Boolean val) {
		// Direct writes happen only when the flags are exactly 0. A negative value allows reads
		// but still sends writes through the state manager so the change is tracked.
		if (obj.jdoFlags == 0) {
			obj.servletExtensionCaseSensitive_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.servletExtensionCaseSensitive_ = val;
			return;
		}
		// The state manager gets both the old and new value and makes the assignment itself, so
		// the field is not written here.
		sm.setObjectField(obj, jdoInheritedFieldCount + 11, obj.servletExtensionCaseSensitive_, val);
	}

	public static final Integer jdoGetservletReloadCheckSecs_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.servletReloadCheckSecs_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.servletReloadCheckSecs_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 12)) {
			return obj.servletReloadCheckSecs_;
		}
		return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 12, obj.servletReloadCheckSecs_);
	}

	public static final void jdoSetservletReloadCheckSecs_(WebLogicWebModuleJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.servletReloadCheckSecs_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.servletReloadCheckSecs_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 12, obj.servletReloadCheckSecs_, val);
	}

	public static final Boolean jdoGetsessionDebuggable_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionDebuggable_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionDebuggable_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 13)) {
			return obj.sessionDebuggable_;
		}
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 13, obj.sessionDebuggable_);
	}

	public static final void jdoSetsessionDebuggable_(WebLogicWebModuleJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.sessionDebuggable_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionDebuggable_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 13, obj.sessionDebuggable_, val);
	}

	public static final Integer jdoGetsessionIDLength_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionIDLength_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionIDLength_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 14)) {
			return obj.sessionIDLength_;
		}
		return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 14, obj.sessionIDLength_);
	}

	public static final void jdoSetsessionIDLength_(WebLogicWebModuleJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.sessionIDLength_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionIDLength_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 14, obj.sessionIDLength_, val);
	}

	public static final Boolean jdoGetsessionMonitoringEnabled_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionMonitoringEnabled_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionMonitoringEnabled_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 15)) {
			return obj.sessionMonitoringEnabled_;
		}
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 15, obj.sessionMonitoringEnabled_);
	}

	public static final void jdoSetsessionMonitoringEnabled_(WebLogicWebModuleJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.sessionMonitoringEnabled_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionMonitoringEnabled_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 15, obj.sessionMonitoringEnabled_, val);
	}

	public static final Boolean jdoGetsessionTrackingEnabled_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sessionTrackingEnabled_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sessionTrackingEnabled_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 16)) {
			return obj.sessionTrackingEnabled_;
		}
		return (Boolean) sm.getObjectField(obj, jdoInheritedFieldCount + 16, obj.sessionTrackingEnabled_);
	}

	public static final void jdoSetsessionTrackingEnabled_(WebLogicWebModuleJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.sessionTrackingEnabled_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.sessionTrackingEnabled_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 16, obj.sessionTrackingEnabled_, val);
	}

	public static final Integer jdoGetsingleThreadedServletPoolSize_(WebLogicWebModuleJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.singleThreadedServletPoolSize_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.singleThreadedServletPoolSize_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 17)) {
			return obj.singleThreadedServletPoolSize_;
		}
		return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 17, obj.singleThreadedServletPoolSize_);
	}

	public static final void jdoSetsingleThreadedServletPoolSize_(WebLogicWebModuleJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.singleThreadedServletPoolSize_ = val;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.singleThreadedServletPoolSize_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 17, obj.singleThreadedServletPoolSize_, val);
	}

	// The container list is read and written through the state manager regardless of jdoFlags.
	public static final List jdoGetwebContainers_(WebLogicWebModuleJdo obj) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.webContainers_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 18)) {
			return obj.webContainers_;
		}
		return (List) sm.getObjectField(obj, jdoInheritedFieldCount + 18, obj.webContainers_);
	}

	public static final void jdoSetwebContainers_(WebLogicWebModuleJdo obj, List val) {
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.webContainers_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 18, obj.webContainers_, val);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// Lets the state manager prepare the instance, such as loading unfetched fields, before
		// the default write copies the field values.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Deserialization restores plain field values only, and no state manager is attached here.
		in.defaultReadObject();
	}
}
