package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class WebSphereNodeJdo
	extends BaseJdo
	implements PersistenceCapable, WebSphereNode
{
	/**
	 * These fields are public, but assigning them directly bypasses the jdoSet accessors. The
	 * state manager then neither sees the change nor marks the field dirty.
	 */
	public long version_;
	/**
	 * pk_ is the only field copied into and out of WebSphereNodeJdoKey, so it alone identifies the
	 * stored object.
	 */
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public String consoleContextPath_;
	public BindAddressJdo primarySAP_;
	public List configContents_;
	public String name_;
	public List servers_;
	public ConfigFileJdo configFile_;
	public String rootDirectory_;
	public WebSphereNodeAgentJdo nodeAgent_;
	public List variables_;
	public String type_;
	public WebSphereCellJdo cell_;
	public ComputerSystemJdo adminHost_;
	public ComputerSystemJdo host_;
	public List resources_;
	public String discoveryProtocol_;
	public List libraries_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;

	/**
	 * Checks if an object with the same GUID and a non-zero version
	 * already exists in the DB.
	 * @param ctx <code>TopologyActionContext</code>
	 * @return <code>true</code> if such an object exists
	 */
	@Override
	public boolean versionedJdoExists(final TopologyActionContext ctx) {
		// Rows whose version_ is 0 are not counted, so only an object with the same GUID and a
		// non-zero version makes this return true.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String var = "java.lang.String guidParam";
		final List pvals = new Vector();
		// Reads the guid through the accessor rather than the field, so a guid not yet loaded is
		// fetched via the state manager first.
		pvals.add(jdoGetguid_(this));
		final Object res =
			this.runQuerySingle(
				filter,
				var,
				pvals,
				WebSphereNodeJdo.class,
				ctx.getPersistenceManager(),
				true);
		// The query result is only tested for presence; its content is never used.
		return res != null;
	}

	/**
	 * Offset added to every local field index to get the absolute field number. All switches and
	 * accessors depend on it.
	 */
	private static int jdoInheritedFieldCount;

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so callers need not declare it. Only the
			// message is kept, not the original exception as cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	} // class$

	/**
	 * Transient, so the state manager is never serialized with the instance. A null value means
	 * the instance is not managed, and every jdo query method below then answers null or false.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient like the state manager. The values used here are 0 for direct read and write,
	 * negative for direct read only, and 1 for LOAD_REQUIRED.
	 */
	protected transient byte jdoFlags;

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager, Object)}
	 * interface.
	 *
	 * Returns new instance do <code>this</code> class.
	 *
	 * @param sm
	 * @param oid
	 * @return {@link WebSphereNodeJdo} instance.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		final WebSphereNodeJdo instance = new WebSphereNodeJdo();
		instance.jdoStateManager = sm;
		// LOAD_REQUIRED makes the first read of each flag-checked field ask the state manager,
		// because only the key has been filled in.
		instance.jdoFlags = 1; // LOAD_REQUIRED
		// Only pk_ is set from the id. Every other field stays at its default until the state
		// manager replaces it.
		instance.jdoCopyKeyFieldsFromObjectId(oid);
		return instance;
	} // jdoNewInstance

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager)} interface.
	 *
	 * Returns new instance to <code>this</code> class.
	 *
	 * @param sm
	 * @return {@link WebSphereNodeJdo} instance.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		final WebSphereNodeJdo instance = new WebSphereNodeJdo();
		instance.jdoStateManager = sm;
		instance.jdoFlags = 1; // LOAD_REQUIRED
		return instance;
	} // jdoNewInstance

	/**
	 * Returns count of persistent fields declared by this class.
	 *
	 * @return count of fields.
	 */
	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of cases (0 to 39) in jdoReplaceField, jdoProvideField and
		// jdoCopyField. A field added without raising this count is never managed.
		return 40;
	} // jdoGetManagedFieldCount

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)} interface.
	 *
	 * Sets the field with given <code>fieldNo</code> to the value supplied
	 * by the {@link StateManager}.
	 *
	 * @param fieldNo field number.
	 */
	public void jdoReplaceField(int fieldNo) {
		// Field numbers here are absolute, so jdoInheritedFieldCount is subtracted to get this
		// class's own index. Case numbers follow the field names in sorted order, with CDMSource_
		// before the lowercase names, not the declaration order above. This switch,
		// jdoProvideField, jdoCopyField, the accessors' offsets and the key methods' index 28 must
		// all use the same numbering. Adding a field means renumbering all of them.
		switch (fieldNo - jdoInheritedFieldCount) {
			case 0:
				this.CDMSource_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 1:
				this.adminHost_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 2:
				this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 3:
				this.attrPrios_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 4:
				this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 5:
				this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 6:
				this.cell_ = (WebSphereCellJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 7:
				this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 8:
				this.configContents_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 9:
				this.configFile_ = (ConfigFileJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 10:
				this.consoleContextPath_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 11:
				this.contextIp_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 12:
				this.createdBy_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 13:
				this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNo);
				break;
			case 14:
				this.description_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 15:
				this.discoveryProtocol_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 16:
				this.displayName_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 17:
				this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 18:
				this.guid_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 19:
				this.host_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 20:
				this.label_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 21:
				this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 22:
				this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 23:
				this.libraries_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 24:
				this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 25:
				this.name_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 26:
				this.nodeAgent_ = (WebSphereNodeAgentJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 27:
				this.objectType_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 28:
				this.pk_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 29:
				this.primarySAP_ = (BindAddressJdo) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 30:
				this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNo);
				break;
			case 31:
				this.resources_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 32:
				this.roles_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 33:
				this.rootDirectory_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 34:
				this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNo);
				break;
			case 35:
				this.servers_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 36:
				this.sourceToken_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 37:
				this.type_ = this.jdoStateManager.replacingStringField(this, fieldNo);
				break;
			case 38:
				this.variables_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNo);
				break;
			case 39:
				this.version_ = this.jdoStateManager.replacingLongField(this, fieldNo);
				break;
			default:
				throw new IllegalArgumentException();
		}
	} // jdoReplaceField

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])} interface.
	 *
	 * Method uses {@link #jdoReplaceField} to replace all fields, given by
	 * <code>fieldNos</code> array.
	 *
	 * @param fieldNos array containing field numbers.
	 */
	public void jdoReplaceFields(int[] fieldNos) {
		for (int i = 0; i < fieldNos.length; i++) {
		  // A null array throws NullPointerException. An unknown field number throws
		  // IllegalArgumentException after the preceding fields have already been replaced.
		  jdoReplaceField(fieldNos[i]);
		}
	} // jdoReplaceFields

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoProvideField(int)} interface.
	 *
	 * Hands the current value of the field with given number to the
	 * {@link StateManager} through its provided*Field methods.
	 *
	 * @param fieldNo field number.
	 */
	public void jdoProvideField(int fieldNo) {
		switch (fieldNo - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, fieldNo, this.CDMSource_);
				break;
			case 1:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.adminHost_);
				break;
			case 2:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.adminState_);
				break;
			case 3:
				this.jdoStateManager.providedStringField(this, fieldNo, this.attrPrios_);
				break;
			case 4:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.bidiFlag_);
				break;
			case 5:
				this.jdoStateManager.providedStringField(this, fieldNo, this.bidiFormat_);
				break;
			case 6:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.cell_);
				break;
			case 7:
				this.jdoStateManager.providedStringField(this, fieldNo, this.cmdbSource_);
				break;
			case 8:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.configContents_);
				break;
			case 9:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.configFile_);
				break;
			case 10:
				this.jdoStateManager.providedStringField(this, fieldNo, this.consoleContextPath_);
				break;
			case 11:
				this.jdoStateManager.providedStringField(this, fieldNo, this.contextIp_);
				break;
			case 12:
				this.jdoStateManager.providedStringField(this, fieldNo, this.createdBy_);
				break;
			case 13:
				this.jdoStateManager.providedBooleanField(this, fieldNo, this.deleted_);
				break;
			case 14:
				this.jdoStateManager.providedStringField(this, fieldNo, this.description_);
				break;
			case 15:
				this.jdoStateManager.providedStringField(this, fieldNo, this.discoveryProtocol_);
				break;
			case 16:
				this.jdoStateManager.providedStringField(this, fieldNo, this.displayName_);
				break;
			case 17:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.extendedAttributes_);
				break;
			case 18:
				this.jdoStateManager.providedStringField(this, fieldNo, this.guid_);
				break;
			case 19:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.host_);
				break;
			case 20:
				this.jdoStateManager.providedStringField(this, fieldNo, this.label_);
				break;
			case 21:
				this.jdoStateManager.providedStringField(this, fieldNo, this.lastModifiedBy_);
				break;
			case 22:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.lastModifiedTime_);
				break;
			case 23:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.libraries_);
				break;
			case 24:
				this.jdoStateManager.providedStringField(this, fieldNo, this.managedSystemName_);
				break;
			case 25:
				this.jdoStateManager.providedStringField(this, fieldNo, this.name_);
				break;
			case 26:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.nodeAgent_);
				break;
			case 27:
				this.jdoStateManager.providedStringField(this, fieldNo, this.objectType_);
				break;
			case 28:
				this.jdoStateManager.providedStringField(this, fieldNo, this.pk_);
				break;
			case 29:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.primarySAP_);
				break;
			case 30:
				this.jdoStateManager.providedIntField(this, fieldNo, this.priority_);
				break;
			case 31:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.resources_);
				break;
			case 32:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.roles_);
				break;
			case 33:
				this.jdoStateManager.providedStringField(this, fieldNo, this.rootDirectory_);
				break;
			case 34:
				this.jdoStateManager.providedLongField(this, fieldNo, this.runId_);
				break;
			case 35:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.servers_);
				break;
			case 36:
				this.jdoStateManager.providedStringField(this, fieldNo, this.sourceToken_);
				break;
			case 37:
				this.jdoStateManager.providedStringField(this, fieldNo, this.type_);
				break;
			case 38:
				this.jdoStateManager.providedObjectField(this, fieldNo, this.variables_);
				break;
			case 39:
				this.jdoStateManager.providedLongField(this, fieldNo, this.version_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	} // jdoProvideField

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])} interface.
	 *
	 * Method uses {@link #jdoProvideField} to provide all given fields.
	 *
	 * @param fieldNos array containing numbers of fields.
	 */
	public void jdoProvideFields(int[] fieldNos) {
		for (int i = 0; i < fieldNos.length; i++) {
		  // Same partial-progress rule as jdoReplaceFields: fields provided before an unknown
		  // number stay provided.
		  this.jdoProvideField(fieldNos[i]);
		}
	} // jdoProvideFields

	/**
	 * Copies one field from <code>other</code>; used by
	 * {@link #jdoCopyFields(Object, int[])}.
	 *
	 * @param other
	 * @param fieldNo - number of field that has to be copied.
	 */
	protected void jdoCopyField(WebSphereNodeJdo other, int fieldNo) {
		switch (fieldNo - jdoInheritedFieldCount) {
			case 0:
				this.CDMSource_ = other.CDMSource_;
				break;
			case 1:
				this.adminHost_ = other.adminHost_;
				break;
			case 2:
				this.adminState_ = other.adminState_;
				break;
			case 3:
				this.attrPrios_ = other.attrPrios_;
				break;
			case 4:
				this.bidiFlag_ = other.bidiFlag_;
				break;
			case 5:
				this.bidiFormat_ = other.bidiFormat_;
				break;
			case 6:
				this.cell_ = other.cell_;
				break;
			case 7:
				this.cmdbSource_ = other.cmdbSource_;
				break;
			case 8:
				this.configContents_ = other.configContents_;
				break;
			case 9:
				this.configFile_ = other.configFile_;
				break;
			case 10:
				this.consoleContextPath_ = other.consoleContextPath_;
				break;
			case 11:
				this.contextIp_ = other.contextIp_;
				break;
			case 12:
				this.createdBy_ = other.createdBy_;
				break;
			case 13:
				this.deleted_ = other.deleted_;
				break;
			case 14:
				this.description_ = other.description_;
				break;
			case 15:
				this.discoveryProtocol_ = other.discoveryProtocol_;
				break;
			case 16:
				this.displayName_ = other.displayName_;
				break;
			case 17:
				this.extendedAttributes_ = other.extendedAttributes_;
				break;
			case 18:
				this.guid_ = other.guid_;
				break;
			case 19:
				this.host_ = other.host_;
				break;
			case 20:
				this.label_ = other.label_;
				break;
			case 21:
				this.lastModifiedBy_ = other.lastModifiedBy_;
				break;
			case 22:
				this.lastModifiedTime_ = other.lastModifiedTime_;
				break;
			case 23:
				this.libraries_ = other.libraries_;
				break;
			case 24:
				this.managedSystemName_ = other.managedSystemName_;
				break;
			case 25:
				this.name_ = other.name_;
				break;
			case 26:
				this.nodeAgent_ = other.nodeAgent_;
				break;
			case 27:
				this.objectType_ = other.objectType_;
				break;
			case 28:
				this.pk_ = other.pk_;
				break;
			case 29:
				this.primarySAP_ = other.primarySAP_;
				break;
			case 30:
				this.priority_ = other.priority_;
				break;
			case 31:
				this.resources_ = other.resources_;
				break;
			case 32:
				this.roles_ = other.roles_;
				break;
			case 33:
				this.rootDirectory_ = other.rootDirectory_;
				break;
			case 34:
				this.runId_ = other.runId_;
				break;
			case 35:
				this.servers_ = other.servers_;
				break;
			case 36:
				this.sourceToken_ = other.sourceToken_;
				break;
			case 37:
				this.type_ = other.type_;
				break;
			case 38:
				this.variables_ = other.variables_;
				break;
			case 39:
				this.version_ = other.version_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	} // jdoCopyField

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object, int[])} interface.
	 *
	 * Method uses {@link #jdoCopyField} to copy all given fields.
	 *
	 * @param other
	 * @param fieldNos array containing fields, that have to be copied.
	 */
	public void jdoCopyFields(Object other, int[] fieldNos) {
		// An argument that is not a WebSphereNodeJdo fails here with ClassCastException before any
		// field is copied.
		WebSphereNodeJdo o = (WebSphereNodeJdo) other;
		// Both instances must be managed by the same state manager. This check runs first, so two
		// instances that both have no state manager pass it. They then fail the null check below
		// with IllegalStateException instead.
		if (o.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNos.length; i++) {
			// Fields are copied one at a time. An unknown number throws part way through, leaving
			// the earlier fields already copied. References such as lists and related objects are
			// shared, not duplicated.
			jdoCopyField(o, fieldNos[i]);
		}
	} // jdoCopyFields

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()} interface.
	 *
	 * Returns instance of <code>PersistenceManager</code>.
	 *
	 * @return instance of <code>PersistenceManager</code>.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// Returns null for an instance with no state manager, so callers must handle a null
		// PersistenceManager.
		return ((jdoStateManager == null)
			? null
			: jdoStateManager.getPersistenceManager(this));
	} // jdoGetPersistenceManager

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoGetObjectId()} interface.
	 *
	 * Returns instance of <code>ObjectId</code>.
	 *
	 * @return instance of <code>ObjectId</code>.
	 */
	public Object jdoGetObjectId() {
		// Null for an unmanaged instance, even if pk_ is set.
		return ((jdoStateManager == null)
			? null
			: jdoStateManager.getObjectId(this));
	} // jdoGetObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()}
	 * interface.
	 *
	 * Returns instance of <code>TransactionalObjectId</code>.
	 *
	 * @return instance of <code>TransactionalObjectId</code>.
	 */
	public Object jdoGetTransactionalObjectId() {
		return ((jdoStateManager == null)
			? null
			: jdoStateManager.getTransactionalObjectId(this));
	} // jdoGetTransactionalObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsDeleted()} interface.
	 *
	 * Returns <code>true</code> if this class is deleted.
	 *
	 * @return <code>true</code> if this class is deleted.
	 */
	public boolean jdoIsDeleted() {
		// An unmanaged instance always reports false here and in the other jdoIs methods below.
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isDeleted(this));
	} // jdoIsDeleted

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsDirty()} interface.
	 *
	 * Returns <code>true</code> if this class is dirty.
	 *
	 * @return <code>true</code> if this class is dirty.
	 */
	public boolean jdoIsDirty() {
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isDirty(this));
	} // jdoIsDirty

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsNew()} interface.
	 *
	 * Returns <code>true</code> if this class is new.
	 *
	 * @return <code>true</code> if this class is new.
	 */
	public boolean jdoIsNew() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isNew(this));
	} // jdoIsNew

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsPersistent()} interface.
	 *
	 * Returns <code>true</code> if this class is persistent.
	 *
	 * @return <code>true</code> if this class is persistent.
	 */
	public boolean jdoIsPersistent() {
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isPersistent(this));
	} // jdoIsPersistent

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoIsTransactional()} interface.
	 *
	 * Returns <code>true</code> if this class is transactional.
	 *
	 * @return <code>true</code> if this class is transactional.
	 */
	public boolean jdoIsTransactional() {
		return ((jdoStateManager == null)
			? false
			: jdoStateManager.isTransactional(this));
	} // jdoIsTransactional

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoPreSerialize()} interface.
	 *
	 * Calls {@link StateManager#preSerialize} if a state manager is set.
	 */
	public void jdoPreSerialize() {
		// Nothing to prepare when unmanaged. The fields are serialized as they stand.
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	} // jdoPreSerialize

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoMakeDirty(String)} interface.
	 *
	 * Mark field with given name as dirty.
	 *
	 * @param fieldName
	 */
	public void jdoMakeDirty(String fieldName) {
		// A dirty mark is silently dropped when no state manager is attached.
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	} // jdoMakeDirty

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()} interface.
	 *
	 * Calls {@link StateManager#replacingFlags}
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		}
		// Flags come only from the state manager. Without one they keep their last value, which is
		// 1 for instances made by jdoNewInstance.
		jdoFlags = jdoStateManager.replacingFlags(this);
	} // jdoReplaceFlags

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(StateManager)}
	 * interface.
	 *
	 * Lets the current state manager replace itself; without one, sets
	 * <code>sm</code> after a permission check.
	 * {@see SecurityManager#checkPermission}
	 *
	 * @param sm
	 * @throws SecurityException
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
		throws SecurityException {
		// With a state manager already attached, that manager decides what replaces it, and it may
		// keep itself. The permission check below applies only when none is attached yet.
		if (jdoStateManager != null) {
			jdoStateManager =
				jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager security = System.getSecurityManager();
		if (security != null) {
			// Without a security manager, any caller may attach the first state manager.
			security.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		jdoStateManager = sm;
	} // jdoReplaceStateManager

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier,
	 * Object)} interface.
	 *
	 * Coppies key fields to given object ID.
	 *
	 * @param supplier
	 * @param oid
	 */
	public void jdoCopyKeyFieldsToObjectId(
		PersistenceCapable.ObjectIdFieldSupplier supplier,
		Object oid) {
		((WebSphereNodeJdoKey) oid).pk_ =
			supplier.fetchStringField(28 + jdoInheritedFieldCount);
	} // jdoCopyKeyFieldsToObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(Object)}
	 * interface.
	 *
	 * Coppies key fields to given object ID.
	 *
	 * @param oid
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((WebSphereNodeJdoKey) oid).pk_ = this.pk_;
	} // jdoCopyKeyFieldsToObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer,
	 * Object)} interface.
	 *
	 * Coppies key fields from object ID.
	 *
	 * @param consumer
	 * @param oid
	 */
	public void jdoCopyKeyFieldsFromObjectId(
		PersistenceCapable.ObjectIdFieldConsumer consumer,
		Object oid) {
		WebSphereNodeJdoKey key = (WebSphereNodeJdoKey) oid;
		// Index 28 is pk_ in the numbering used by jdoReplaceField, offset by the inherited field
		// count.
		consumer.storeStringField(28 + jdoInheritedFieldCount, key.pk_);
	} // jdoCopyKeyFieldsFromObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(Object)}
	 * interface.
	 *
	 * Coppies key fields from object ID.
	 *
	 * @param oid
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		WebSphereNodeJdoKey key = (WebSphereNodeJdoKey) oid;
		// pk_ is the only key field, so copying it is all the object id carries. A
		// non-WebSphereNodeJdoKey oid fails the cast with ClassCastException.
		this.pk_ = key.pk_;
	} // jdoCopyKeyFieldsFromObjectId

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(String)}
	 * interface.
	 *
	 * Creates new object ID instance.
	 *
	 * @param key
	 */
	public Object jdoNewObjectIdInstance(String key) {
		// The string is handed straight to the key constructor, so its format is the key class's
		// rule.
		return new WebSphereNodeJdoKey(key);
	} // jdoNewObjectIdInstance

	/**
	 * Method required by {@link
	 * javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()}
	 * interface.
	 *
	 * Creates new object ID instance.
	 *
	 */
	public Object jdoNewObjectIdInstance() {
		// The key is left empty here. jdoCopyKeyFieldsToObjectId fills in pk_ afterwards.
		return new WebSphereNodeJdoKey();
	} // jdoNewObjectIdInstance

	public static final String jdoGetCDMSource_(WebSphereNodeJdo x) {
		// Read the field directly when jdoFlags is 0 or negative. LOAD_REQUIRED (1) falls through
		// so an unloaded value is fetched from the state manager.
		if (x.jdoFlags <= 0) {
			return x.CDMSource_;
		}
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			return x.CDMSource_;
		}
		// A loaded field is returned directly without asking the state manager again.
		if (sm.isLoaded(x, jdoInheritedFieldCount + 0)) {
			return x.CDMSource_;
		}
		// The current local value is passed along so the state manager can return it if it has
		// nothing newer.
		return sm.getStringField(x, jdoInheritedFieldCount + 0,
                                                  x.CDMSource_);
	} // jdoGetCDMSource_

	public static final void jdoSetCDMSource_(WebSphereNodeJdo x, String y) {
		// Only flags of exactly 0 allow a direct write. A negative flag still reads directly in
		// the getter, but writes go through the state manager so it can record the change.
		if (x.jdoFlags == 0) {
			x.CDMSource_ = y;
			return;
		}
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			x.CDMSource_ = y;
			return;
		}
		// The old value and the new value are both passed, and the field is not assigned here.
		// Whether and when CDMSource_ changes is left to the state manager.
		sm.setStringField(x, jdoInheritedFieldCount + 0, x.CDMSource_, y);
	} // jdoSetCDMSource_

	public static final com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdoGetadminHost_(
		WebSphereNodeJdo x) {
		// Unlike the Integer and String accessors, this one never checks jdoFlags. Whenever a
		// state manager is attached, every read goes through isLoaded and getObjectField.
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			return x.adminHost_;
		}
		if (sm.isLoaded(x, jdoInheritedFieldCount + 1)) {
			return x.adminHost_;
		}
		return (ComputerSystemJdo) sm.getObjectField(x,
			jdoInheritedFieldCount + 1, x.adminHost_);
	} // jdoGetadminHost_

	public static final void jdoSetadminHost_(
		WebSphereNodeJdo x,
		com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo y) {
		// Likewise no jdoFlags shortcut. With a state manager attached, every write is handed to
		// it.
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			x.adminHost_ = y;
			return;
		}
		sm.setObjectField(x, jdoInheritedFieldCount + 1, x.adminHost_, y);
	} // jdoSetadminHost_

	public static final Integer jdoGetadminState_(WebSphereNodeJdo x) {
		if (x.jdoFlags <= 0) {
			return x.adminState_;
		}
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			return x.adminState_;
		}
		if (sm.isLoaded(x, jdoInheritedFieldCount + 2)) {
			return x.adminState_;
		}
		return (Integer) sm.getObjectField(x, jdoInheritedFieldCount + 2,
                                                    x.adminState_);
	} // jdoGetadminState_

	public static final void jdoSetadminState_(WebSphereNodeJdo x, Integer y) {
		if (x.jdoFlags == 0) {
			x.adminState_ = y;
			return;
		}
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			x.adminState_ = y;
			return;
		}
		sm.setObjectField(x, jdoInheritedFieldCount + 2, x.adminState_, y);
	} // jdoSetadminState_

	public static final String jdoGetattrPrios_(WebSphereNodeJdo x) {
		if (x.jdoFlags <= 0) {
			return x.attrPrios_;
		}
		StateManager sm = x.jdoStateManager;
		if (sm == null) {
			return x.attrPrios_;
		}
		if (sm.isLoaded(x, jdoInheritedFieldCount + 3)) {
			return x.attrPrios_;
		}
		return sm.getStringField(x, jdoInheritedFieldCount + 3,
                                                  x.attrPrios_);
	} // jdoGetattrPrios_
}
