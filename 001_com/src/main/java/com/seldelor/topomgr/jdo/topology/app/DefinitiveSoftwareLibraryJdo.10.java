package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of DefinitiveSoftwareLibrary. Each persistent field has a static get/set pair
 * that goes to the StateManager when one is attached and otherwise touches the field directly.
 */
public class DefinitiveSoftwareLibraryJdo extends BaseJdo implements DefinitiveSoftwareLibrary, PersistenceCapable {
	public int priority_;
	public long version_;
	public String pk_;
	/**
	 * Field numbers are this base plus a local index, 24 to 33, assigned in alphabetical order of
	 * field name. Adding or renaming a field shifts every index after it, so all accessor
	 * constants must stay in step.
	 */
	private static int jdoInheritedFieldCount;
	public Integer lifecycleState_;
	public long runId_;
	public List roles_;
	public String sourceToken_;
	public String managedSystemName_;
	public String objectType_;
	public OrganizationalEntityJdo primaryOwner_;
	/**
	 * Transient, so after deserialization this is null and jdoFlags is 0, and every accessor then
	 * works on the plain field.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public static final Integer jdoGetlifecycleState_(DefinitiveSoftwareLibraryJdo objPC)
	{
		// A zero or negative flag lets reads skip the state manager entirely. Setters bypass it
		// only when the flag is exactly zero, so a negative flag still routes writes through it.
		if (objPC.jdoFlags <= 0)
			return objPC.lifecycleState_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.lifecycleState_;
		// A loaded field is returned as is. Otherwise the state manager supplies the value, with
		// the current field passed as the fallback.
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24))
			return objPC.lifecycleState_;
		return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(DefinitiveSoftwareLibraryJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.lifecycleState_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.lifecycleState_ = val;
			return;
		}
		// The old and new values both go to the state manager so it can record the change. This
		// method never assigns the field itself once a manager is attached.
		sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lifecycleState_, val);
	}

	public static final String jdoGetmanagedSystemName_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.managedSystemName_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.managedSystemName_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25))
			return objPC.managedSystemName_;
		return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.managedSystemName_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.managedSystemName_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.managedSystemName_, val);
	}

	public static final String jdoGetobjectType_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.objectType_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.objectType_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26))
			return objPC.objectType_;
		return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
	}

	public static final void jdoSetobjectType_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.objectType_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.objectType_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
	}

	public static final String jdoGetpk_(DefinitiveSoftwareLibraryJdo objPC)
	{
		// The key is always read straight from the field, even when managed. Only writes are
		// routed.
		return objPC.pk_;
	}

	public static final void jdoSetpk_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.pk_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_, val);
	}

	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(DefinitiveSoftwareLibraryJdo objPC)
	{
		// There is no flag check here, so while managed, every read of the owner asks the state
		// manager whether it is loaded.
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.primaryOwner_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28))
			return objPC.primaryOwner_;
		return (OrganizationalEntityJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(DefinitiveSoftwareLibraryJdo objPC, OrganizationalEntityJdo val)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.primaryOwner_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_, val);
	}

	public static final int jdoGetpriority_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.priority_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.priority_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29))
			return objPC.priority_;
		return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
	}

	public static final void jdoSetpriority_(DefinitiveSoftwareLibraryJdo objPC, int val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.priority_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.priority_ = val;
			return;
		}
		sm.setIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_, val);
	}

	public static final List jdoGetroles_(DefinitiveSoftwareLibraryJdo objPC)
	{
		// Like primaryOwner_, the roles list skips the flag check and is always mediated when a
		// manager is present.
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.roles_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30))
			return objPC.roles_;
		return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.roles_);
	}

	public static final void jdoSetroles_(DefinitiveSoftwareLibraryJdo objPC, List val)
	{
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.roles_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.roles_, val);
	}

	public static final long jdoGetrunId_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.runId_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.runId_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31))
			return objPC.runId_;
		return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.runId_);
	}

	public static final void jdoSetrunId_(DefinitiveSoftwareLibraryJdo objPC, long val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.runId_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.runId_ = val;
			return;
		}
		sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.runId_, val);
	}

	public static final String jdoGetsourceToken_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.sourceToken_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.sourceToken_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32))
			return objPC.sourceToken_;
		return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(DefinitiveSoftwareLibraryJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.sourceToken_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.sourceToken_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_, val);
	}

	public static final long jdoGetversion_(DefinitiveSoftwareLibraryJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.version_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.version_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33))
			return objPC.version_;
		return sm.getLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_);
	}

	public static final void jdoSetversion_(DefinitiveSoftwareLibraryJdo objPC, long val)
	{
		if (objPC.jdoFlags == 0) {
			objPC.version_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.version_ = val;
			return;
		}
		sm.setLongField(objPC, jdoInheritedFieldCount + 33, objPC.version_, val);
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Must run before defaultWriteObject so the state manager can settle field values first.
		// The transient manager and flags are not written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException
	{
		// Nothing is re-attached on read, so the result is detached until a persistence manager
		// adopts it.
		stream.defaultReadObject();
	}
}
