package com.seldelor.topomgr.jdo.topology.app.sms;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// This file is an excerpt of a larger class. It holds the static JDO field accessors and the
// Java serialization hooks for the SMS collection clients entity. The member below is declared
// elsewhere in the class and is used here:
//   public void jdoPreSerialize()
public class SMSCollectionClientsJdo extends BaseJdo implements SMSCollectionClients, PersistenceCapable {
	public String pk_;
	public String resourceID_;
	public String name_;
	public String siteCode_;
	public String managedSystemName_;
	public String objectType_;
	public int priority_;
	public long runId_;
	public String sourceToken_;
	public long version_;
	public Integer resourceType_;
	public WindowsComputerSystemJdo windowsComputerSystem_;
	public List roles_;
	/**
	 * Absolute field numbers are this count plus a fixed relative index. For example, with 10
	 * inherited fields, name_ (relative 24) is field 34. The relative indices 23 to 35 follow the
	 * alphabetical order of the persistent field names. Adding or renaming a field shifts them,
	 * and every getter and setter pair must keep using the same number.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Both JDO members are transient, so a deserialized copy starts with no state manager and
	 * flags 0. On that copy every accessor reads and writes the plain field.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	@SuppressWarnings("static-access")
	public static final void jdoSetmanagedSystemName_(SMSCollectionClientsJdo jdoThis, String string) {
		// A flag of 0 allows direct writes. Any other value sends the write to the state manager
		// so it can record the change.
		if (jdoThis.jdoFlags == 0) {
			jdoThis.managedSystemName_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.managedSystemName_ = string;
			return;
		}
		// The state manager gets the old and new value and does the assignment itself. This method
		// never writes the field on this path.
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.managedSystemName_, string);
	}
 
    @SuppressWarnings("static-access")
	public static final String jdoGetname_(SMSCollectionClientsJdo jdoThis) {
    	// Negative or zero flags both allow direct reads, so this test differs on purpose from the
    	// setter's == 0.
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.name_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.name_;
    	}
    	// A loaded field already holds the current value. Otherwise the state manager supplies it,
    	// loading it if needed.
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 24)) {
    		return jdoThis.name_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.name_);
    }
 	@SuppressWarnings("static-access")
	public static final void jdoSetname_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.name_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.name_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.name_, string);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetobjectType_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.objectType_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.objectType_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 25)) {
    		return jdoThis.objectType_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 25, jdoThis.objectType_);
    }
	@SuppressWarnings("static-access")
	public static final void jdoSetobjectType_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.objectType_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.objectType_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 25, jdoThis.objectType_, string);
	}
	 
   /**
    * The key is always read straight from the field, with no flag or state manager check.
    */
   public static final String jdoGetpk_(SMSCollectionClientsJdo jdoThis) {
    	return jdoThis.pk_;
    }
	public static final void jdoSetpk_(SMSCollectionClientsJdo jdoThis, String string) {
		// There is no flag check here. Whenever a state manager is attached, it handles the write.
		if (jdoThis.jdoStateManager == null) {
			jdoThis.pk_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 26, jdoThis.pk_, string);
	}
 
    @SuppressWarnings("static-access")
	public static final int jdoGetpriority_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.priority_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.priority_;
    	}
    	if(jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 27)){
    		return jdoThis.priority_;
    	}
    	return jdoThis.jdoStateManager.getIntField(jdoThis, jdoInheritedFieldCount + 27, jdoThis.priority_);
    }
 
    @SuppressWarnings("static-access")
	public static final void jdoSetpriority_(SMSCollectionClientsJdo jdoThis, int i) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.priority_ = i;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.priority_ = i;
			return;
		}
		jdoThis.jdoStateManager.setIntField(jdoThis, jdoInheritedFieldCount + 27, jdoThis.priority_, i);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetresourceID_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.resourceID_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.resourceID_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 28)) {
    		return jdoThis.resourceID_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 28, jdoThis.resourceID_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetresourceID_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.resourceID_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.resourceID_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 28, jdoThis.resourceID_, string);
	}
    @SuppressWarnings("static-access")
	public static final Integer jdoGetresourceType_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.resourceType_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.resourceType_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 29)) {
    		return jdoThis.resourceType_;
    	}
    	// The cast assumes the state manager returns an Integer or null for this field.
    	return (Integer) jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 29, jdoThis.resourceType_);
    }
 
    @SuppressWarnings("static-access")
	public static final void jdoSetresourceType_(SMSCollectionClientsJdo jdoThis, Integer i) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.resourceType_ = i;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.resourceType_ = i;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 29, jdoThis.resourceType_, i);
	}
    @SuppressWarnings("static-access")
	public static final List jdoGetroles_(SMSCollectionClientsJdo jdoThis) {
    	// Roles skip the flag check. While managed, every read asks the state manager whether the
    	// field is loaded.
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.roles_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 30)) {
    		return jdoThis.roles_;
    	}
    	return (List) jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 30, jdoThis.roles_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetroles_(SMSCollectionClientsJdo jdoThis, List set) {
		// As with the getter, any attached state manager handles the write regardless of flags.
		if (jdoThis.jdoStateManager == null) {
			jdoThis.roles_ = set;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 30, jdoThis.roles_, set);
	}
 
    @SuppressWarnings("static-access")
	public static final long jdoGetrunId_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.runId_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.runId_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 31)) {
    		return jdoThis.runId_;
    	}
    	return jdoThis.jdoStateManager.getLongField(jdoThis, jdoInheritedFieldCount + 31, jdoThis.runId_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetrunId_(SMSCollectionClientsJdo jdoThis, long l) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.runId_ = l;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.runId_ = l;
			return;
		}
		jdoThis.jdoStateManager.setLongField(jdoThis, jdoInheritedFieldCount + 31, jdoThis.runId_, l);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetsiteCode_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.siteCode_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.siteCode_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 32)) {
    		return jdoThis.siteCode_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 32, jdoThis.siteCode_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetsiteCode_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.siteCode_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.siteCode_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 32, jdoThis.siteCode_, string);
	}
    @SuppressWarnings("static-access")
	public static final String jdoGetsourceToken_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.sourceToken_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.sourceToken_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 33)) {
    		return jdoThis.sourceToken_;
    	}
    	return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 33, jdoThis.sourceToken_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetsourceToken_(SMSCollectionClientsJdo jdoThis, String string) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.sourceToken_ = string;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.sourceToken_ = string;
			return;
		}
		jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 33, jdoThis.sourceToken_, string);
	}
    @SuppressWarnings("static-access")
	public static final long jdoGetversion_(SMSCollectionClientsJdo jdoThis) {
    	if (jdoThis.jdoFlags <= 0) {
    		return jdoThis.version_;
    	}
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.version_;
    	}
    	if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 34)) {
    		return jdoThis.version_;
    	}
    	return jdoThis.jdoStateManager.getLongField(jdoThis, jdoInheritedFieldCount + 34, jdoThis.version_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetversion_(SMSCollectionClientsJdo jdoThis, long l) {
		if (jdoThis.jdoFlags == 0) {
			jdoThis.version_ = l;
			return;
		}
		if (jdoThis.jdoStateManager == null) {
			jdoThis.version_ = l;
			return;
		}
		jdoThis.jdoStateManager.setLongField(jdoThis, jdoInheritedFieldCount + 34, jdoThis.version_, l);
	}
	@SuppressWarnings("static-access")
   public static final WindowsComputerSystemJdo jdoGetwindowsComputerSystem_(SMSCollectionClientsJdo jdoThis) {
    	// This reference field skips the flag check in the same way as roles_.
    	if (jdoThis.jdoStateManager == null) {
    		return jdoThis.windowsComputerSystem_;
    	}
    	if(jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 35)){
    		return jdoThis.windowsComputerSystem_;
    	}
    	return (WindowsComputerSystemJdo) jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 35, jdoThis.windowsComputerSystem_);
    }
    @SuppressWarnings("static-access")
	public static final void jdoSetwindowsComputerSystem_(SMSCollectionClientsJdo jdoThis, WindowsComputerSystemJdo container) {
		if (jdoThis.jdoStateManager == null) {
			jdoThis.windowsComputerSystem_ = container;
			return;
		}
		jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 35, jdoThis.windowsComputerSystem_, container);
	}

	/**
	 * Java serialization hook. Because the JDO members are transient, only the plain fields reach
	 * the stream.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// This must run before defaultWriteObject. In JDO enhancement it lets the state manager
		// fill in unloaded fields, so the stream gets current values rather than defaults.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * The default read restores the plain fields. The transient state manager stays null and the
	 * flags stay 0, so the copy is detached from any persistence context.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		in.defaultReadObject();

	}
}
