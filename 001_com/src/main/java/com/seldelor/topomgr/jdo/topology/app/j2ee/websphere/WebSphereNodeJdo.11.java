package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent node whose stored fields are each reached through a static jdoGet/jdoSet pair keyed
 * by a field number. The numbers are jdoInheritedFieldCount plus 25 to 39, given in alphabetical
 * order of field name (name_ 25, nodeAgent_ 26, ... version_ 39), and must stay in step with the
 * persistence metadata for this class.
 */
public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable, WebSphereNode {

	/**
	 * Fields are public, but writing one directly on a managed instance skips the state manager,
	 * so the change is not recorded; go through the jdoSet methods.
	 */
	public String sourceToken_;		// sourceToken

	public String objectType_;		// objectType

	public String pk_;		// primary key (for jdo)

	public long version_;

	public String type_;

	public String name_;

	public BindAddressJdo primarySAP_;

	public int priority_;

	public List resources_;

	public long runId_;

	public List roles_;

	public WebSphereNodeAgentJdo nodeAgent_;

	public String rootDirectory_;

	public List servers_;

	public List variables_;

	/**
	 * Every field number below is this count plus a fixed offset.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a deserialized copy has no state manager and every accessor then works on the
	 * plain fields.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Per JDO, 0 lets reads and writes go straight to the fields, a negative value allows direct
	 * reads only, and a positive value makes reads consult the state manager. Only String and
	 * primitive fields check it; List and reference fields always ask an attached state manager.
	 */
	protected transient byte jdoFlags;

	public static final void jdoSetname_(WebSphereNodeJdo obj, String value) {
		// Direct write only when flags are 0; otherwise the state manager is handed both the old
		// and the new value.
		if (obj.jdoFlags == 0) {
			obj.name_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 25, obj.name_, value);
		} else {
			// Flags are set but no state manager is attached, so there is nothing to notify and
			// the field is written in place.
			obj.name_ = value;
		}
	}

	public static final WebSphereNodeAgentJdo jdoGetnodeAgent_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.nodeAgent_;
		}
		// An already loaded field is returned without a fetch; otherwise the state manager loads
		// it on demand and returns its value.
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 26)) {
			return obj.nodeAgent_;
		}
		return (WebSphereNodeAgentJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 26, obj.nodeAgent_);
	}

	public static final void jdoSetnodeAgent_(WebSphereNodeJdo obj, WebSphereNodeAgentJdo value) {
		if (obj.jdoStateManager == null) {
			obj.nodeAgent_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 26, obj.nodeAgent_, value);
		}
	}

	public static final String jdoGetobjectType_(WebSphereNodeJdo obj) {
		// Zero or negative flags mean the field may be read in place, with no state manager call.
		if (obj.jdoFlags <= 0) {
			return obj.objectType_;
		}
		if (obj.jdoStateManager == null) {
			return obj.objectType_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 27)) {
			return obj.objectType_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 27, obj.objectType_);
	}

	public static final void jdoSetobjectType_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.objectType_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 27, obj.objectType_, value);
		} else {
			obj.objectType_ = value;
		}
	}

	/**
	 * The key is always read straight from the field, never through the state manager, unlike its
	 * setter.
	 */
	public static final String jdoGetpk_(WebSphereNodeJdo obj) {
		return obj.pk_;
	}

	public static final void jdoSetpk_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoStateManager == null) {
			obj.pk_ = value;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 28, obj.pk_, value);
		}
	}

	public static final BindAddressJdo jdoGetprimarySAP_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.primarySAP_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 29)) {
			return obj.primarySAP_;
		}
		return (BindAddressJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 29, obj.primarySAP_);
	}

	public static final void jdoSetprimarySAP_(WebSphereNodeJdo obj, BindAddressJdo value) {
		if (obj.jdoStateManager == null) {
			obj.primarySAP_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 29, obj.primarySAP_, value);
		}
	}

	public static final int jdoGetpriority_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.priority_;
		}
		if (obj.jdoStateManager == null) {
			return obj.priority_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 30)) {
			return obj.priority_;
		}
		return obj.jdoStateManager.getIntField(obj, jdoInheritedFieldCount + 30, obj.priority_);
	}

	public static final void jdoSetpriority_(WebSphereNodeJdo obj, int value) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 30, obj.priority_, value);
		} else {
			obj.priority_ = value;
		}
	}

	public static final List jdoGetresources_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.resources_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 31)) {
			return obj.resources_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 31, obj.resources_);
	}

	public static final void jdoSetresources_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.resources_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 31, obj.resources_, value);
		}
	}

	public static final List jdoGetroles_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.roles_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 32)) {
			return obj.roles_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 32, obj.roles_);
	}

	public static final void jdoSetroles_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.roles_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 32, obj.roles_, value);
		}
	}

	public static final String jdoGetrootDirectory_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.rootDirectory_;
		}
		if (obj.jdoStateManager == null) {
			return obj.rootDirectory_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 33)) {
			return obj.rootDirectory_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 33, obj.rootDirectory_);
	}

	public static final void jdoSetrootDirectory_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.rootDirectory_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 33, obj.rootDirectory_, value);
		} else {
			obj.rootDirectory_ = value;
		}
	}

	public static final long jdoGetrunId_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.runId_;
		}
		if (obj.jdoStateManager == null) {
			return obj.runId_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 34)) {
			return obj.runId_;
		}
		return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 34, obj.runId_);
	}

	public static final void jdoSetrunId_(WebSphereNodeJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 34, obj.runId_, value);
		} else {
			obj.runId_ = value;
		}
	}

	public static final List jdoGetservers_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.servers_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 35)) {
			return obj.servers_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 35, obj.servers_);
	}

	public static final void jdoSetservers_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.servers_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 35, obj.servers_, value);
		}
	}

	public static final String jdoGetsourceToken_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sourceToken_;
		}
		if (obj.jdoStateManager == null) {
			return obj.sourceToken_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 36)) {
			return obj.sourceToken_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 36, obj.sourceToken_);
	}

	public static final void jdoSetsourceToken_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 36, obj.sourceToken_, value);
		} else {
			obj.sourceToken_ = value;
		}
	}

	public static final String jdoGettype_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.type_;
		}
		if (obj.jdoStateManager == null) {
			return obj.type_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 37)) {
			return obj.type_;
		}
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 37, obj.type_);
	}

	public static final void jdoSettype_(WebSphereNodeJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.type_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 37, obj.type_, value);
		} else {
			obj.type_ = value;
		}
	}

	public static final List jdoGetvariables_(WebSphereNodeJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.variables_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 38)) {
			return obj.variables_;
		}
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 38, obj.variables_);
	}

	public static final void jdoSetvariables_(WebSphereNodeJdo obj, List value) {
		if (obj.jdoStateManager == null) {
			obj.variables_ = value;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 38, obj.variables_, value);
		}
	}

	public static final long jdoGetversion_(WebSphereNodeJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.version_;
		}
		if (obj.jdoStateManager == null) {
			return obj.version_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 39)) {
			return obj.version_;
		}
		return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 39, obj.version_);
	}

	public static final void jdoSetversion_(WebSphereNodeJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.version_ = value;
		} else if (obj.jdoStateManager != null) {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 39, obj.version_, value);
		} else {
			obj.version_ = value;
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Must run before defaultWriteObject so the state manager can fetch fields not yet loaded;
		// otherwise their unloaded values would be written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Only the default restore; the transient state manager and flags come back as null and 0,
	 * leaving the copy detached from persistence.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}

}
