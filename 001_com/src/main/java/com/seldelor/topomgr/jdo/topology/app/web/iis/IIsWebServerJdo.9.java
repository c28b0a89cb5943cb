package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * The JDO persistence-capable class for IIsWebServer.
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable {

	/**
	 * The fields are public, but code outside the accessors that reads or writes them directly
	 * bypasses loading and change tracking.
	 */
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public String accessFlags_;
	public String appPoolId_;
	public String IIsParametersRaw_;
	public String name_;
	public String dirBrowseFlags_;
	public String rootPath_;
	public String appIsolation_;
	public List webVirtualDirs_;
	public String secureBindings_;
	public IIsWebServiceJdo parentIIsWebServer_;
	public String IIsPath_;
	public Boolean dontLog_;
	public String serverBindings_;
	public IIsWebVirtualDirJdo root_;
	public List IIsParameters_;
	public Boolean contentIndexed_;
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
	 * Checks whether a versioned persistent object with this object's guid exists.
	 * @return true if such an object exists, false if not  
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext topoMgrContext) {
		// Objects stored with version_ 0 are excluded. The query does not exclude this object
		// itself, so it counts as a match if it is stored with the same guid and a nonzero
		// version.
		String queryText = "guid_ == guidParam && version_ != 0";
		String declarationText = "java.lang.String guidParam";
		// The parameter list is positional and must line up with declarationText: one String, the
		// guid.
		List parameters = new Vector();
		// The guid goes through the static accessor, not the raw field, so an unloaded guid is
		// fetched first.
		parameters.add(jdoGetguid_(this));
		// The result is true whenever runQuerySingle returns any non-null object.
		return (BaseJdo.runQuerySingle(queryText, declarationText, parameters, IIsWebServerJdo.class, topoMgrContext.getPersistenceManager(),true) != null);
	}
     
    private static int jdoInheritedFieldCount;

    /**
     * The state manager and flags are transient, so a deserialized copy starts with no state
     * manager and behaves as a transient object.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

    /**
     * The new instance starts with flag 1, meaning its fields must be loaded, and takes its key
     * from oid. oid must be an IIsWebServerJdoKey, or the cast in jdoCopyKeyFieldsFromObjectId
     * throws ClassCastException.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    	IIsWebServerJdo result = new IIsWebServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Like the overload above, but pk_ stays null until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
    	IIsWebServerJdo result = new IIsWebServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
    	// This must equal the number of local cases (0 to 39) in the three field switches. A
    	// larger value lets the state manager ask for a number that throws
    	// IllegalArgumentException, and a smaller one leaves fields unmanaged.
    	return 40;
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers arrive as absolute indexes, and subtracting jdoInheritedFieldCount gives
        // the local index 0 to 39. The local order is alphabetical by field name with uppercase
        // before lowercase, so CDMSource_ is 0 and IIsParametersRaw_ sorts before IIsParameters_.
        // Declaration order above plays no part. Adding or renaming a field shifts every later
        // number, so this switch, jdoProvideField, jdoCopyField, the count of 40 and the key index
        // 29 must all change together.
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0:
            	CDMSource_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 1:
            	IIsParametersRaw_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 2:
            	IIsParameters_ = (List) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 3:
            	IIsPath_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 4:
            	accessFlags_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 5:
            	adminState_ = (Integer) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 6:
            	appIsolation_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 7:
            	appPoolId_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 8:
            	attrPrios_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 9:
            	bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 10:
            	bidiFormat_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 11:
            	cmdbSource_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 12:
            	contentIndexed_ = (Boolean) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 13:
            	contextIp_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 14:
            	createdBy_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 15:
            	// The four primitive fields (deleted_, priority_, runId_, version_) use the typed
            	// state-manager calls. All other fields go through the String or Object variants,
            	// and their casts must match the declared field types.
            	deleted_ = (boolean) this.jdoStateManager.replacingBooleanField(
                    this, fieldNumber);
                return;
            case 16:
            	description_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 17:
            	dirBrowseFlags_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 18:
            	displayName_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 19:
            	dontLog_ = (Boolean) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 20:
            	extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 21:
            	guid_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 22:
            	label_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 23:
            	lastModifiedBy_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 24:
            	lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 25:
            	managedSystemName_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 26:
            	name_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 27:
            	objectType_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 28:
            	parentIIsWebServer_ = (IIsWebServiceJdo) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 29:
            	pk_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 30:
            	priority_ = (int) this.jdoStateManager.replacingIntField(
                    this, fieldNumber);
                return;
            case 31:
            	roles_ = (List) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 32:
            	rootPath_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 33:
            	root_ = (IIsWebVirtualDirJdo) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;
            case 34:
            	runId_ = (long) this.jdoStateManager.replacingLongField(
                    this, fieldNumber);
                return;
            case 35:
            	secureBindings_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 36:
            	serverBindings_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 37:
            	sourceToken_ = (String) this.jdoStateManager.replacingStringField(
                    this, fieldNumber);
                return;
            case 38:
            	version_ = (long) this.jdoStateManager.replacingLongField(
                    this, fieldNumber);
                return;
            case 39:
            	webVirtualDirs_ = (List) this.jdoStateManager.replacingObjectField(
                    this, fieldNumber);
                return;

            default:
                // Numbers outside the local range 0 to 39 are rejected, including ones below
                // jdoInheritedFieldCount.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced one at a time. An invalid number throws partway through, and the fields
     * before it have already been changed.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.CDMSource_);                        
                return;
            case 1:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.IIsParametersRaw_);                        
                return;
            case 2:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.IIsParameters_);                        
                return;
            case 3:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.IIsPath_);                        
                return;
            case 4:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.accessFlags_);                        
                return;
            case 5:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.adminState_);                        
                return;
            case 6:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.appIsolation_);                        
                return;
            case 7:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.appPoolId_);                        
                return;
            case 8:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.attrPrios_);                        
                return;
            case 9:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.bidiFlag_);                        
                return;
            case 10:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.bidiFormat_);                        
                return;
            case 11:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.cmdbSource_);                        
                return;
            case 12:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.contentIndexed_);                        
                return;
            case 13:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.contextIp_);                        
                return;
            case 14:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.createdBy_);                        
                return;
            case 15:
            	this.jdoStateManager.providedBooleanField(this, fieldNumber,
                    this.deleted_);                        
                return;
            case 16:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.description_);                        
                return;
            case 17:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.dirBrowseFlags_);                        
                return;
            case 18:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.displayName_);                        
                return;
            case 19:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.dontLog_);                        
                return;
            case 20:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.extendedAttributes_);                        
                return;
            case 21:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.guid_);                        
                return;
            case 22:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.label_);                        
                return;
            case 23:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.lastModifiedBy_);                        
                return;
            case 24:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.lastModifiedTime_);                        
                return;
            case 25:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.managedSystemName_);                        
                return;
            case 26:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.name_);                        
                return;
            case 27:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.objectType_);                        
                return;
            case 28:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.parentIIsWebServer_);                        
                return;
            case 29:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.pk_);                        
                return;
            case 30:
            	this.jdoStateManager.providedIntField(this, fieldNumber,
                    this.priority_);                        
                return;
            case 31:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.roles_);                        
                return;
            case 32:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.rootPath_);                        
                return;
            case 33:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.root_);                        
                return;
            case 34:
            	this.jdoStateManager.providedLongField(this, fieldNumber,
                    this.runId_);                        
                return;
            case 35:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.secureBindings_);                        
                return;
            case 36:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.serverBindings_);                        
                return;
            case 37:
            	this.jdoStateManager.providedStringField(this, fieldNumber,
                    this.sourceToken_);                        
                return;
            case 38:
            	this.jdoStateManager.providedLongField(this, fieldNumber,
                    this.version_);                        
                return;
            case 39:
            	this.jdoStateManager.providedObjectField(this, fieldNumber,
                    this.webVirtualDirs_);                        
                return;
	
			
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Like jdoReplaceFields, this stops at the first invalid number after providing the earlier
     * ones.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * This is a shallow copy. Lists, byte[] and related objects end up shared between the two
     * instances, not duplicated.
     */
    protected void jdoCopyField(IIsWebServerJdo obj, int fieldNumber) {
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0:
            	this.CDMSource_ = obj.CDMSource_;
                return;
            case 1:
            	this.IIsParametersRaw_ = obj.IIsParametersRaw_;
                return;
            case 2:
            	this.IIsParameters_ = obj.IIsParameters_;
                return;
            case 3:
            	this.IIsPath_ = obj.IIsPath_;
                return;
            case 4:
            	this.accessFlags_ = obj.accessFlags_;
                return;
            case 5:
            	this.adminState_ = obj.adminState_;
                return;
            case 6:
            	this.appIsolation_ = obj.appIsolation_;
                return;
            case 7:
            	this.appPoolId_ = obj.appPoolId_;
                return;
            case 8:
            	this.attrPrios_ = obj.attrPrios_;
                return;
            case 9:
            	this.bidiFlag_ = obj.bidiFlag_;
                return;
            case 10:
            	this.bidiFormat_ = obj.bidiFormat_;
                return;
            case 11:
            	this.cmdbSource_ = obj.cmdbSource_;
                return;
            case 12:
            	this.contentIndexed_ = obj.contentIndexed_;
                return;
            case 13:
            	this.contextIp_ = obj.contextIp_;
                return;
            case 14:
            	this.createdBy_ = obj.createdBy_;
                return;
            case 15:
            	this.deleted_ = obj.deleted_;
                return;
            case 16:
            	this.description_ = obj.description_;
                return;
            case 17:
            	this.dirBrowseFlags_ = obj.dirBrowseFlags_;
                return;
            case 18:
            	this.displayName_ = obj.displayName_;
                return;
            case 19:
            	this.dontLog_ = obj.dontLog_;
                return;
            case 20:
            	this.extendedAttributes_ = obj.extendedAttributes_;
                return;
            case 21:
            	this.guid_ = obj.guid_;
                return;
            case 22:
            	this.label_ = obj.label_;
                return;
            case 23:
            	this.lastModifiedBy_ = obj.lastModifiedBy_;
                return;
            case 24:
            	this.lastModifiedTime_ = obj.lastModifiedTime_;
                return;
            case 25:
            	this.managedSystemName_ = obj.managedSystemName_;
                return;
            case 26:
            	this.name_ = obj.name_;
                return;
            case 27:
            	this.objectType_ = obj.objectType_;
                return;
            case 28:
            	this.parentIIsWebServer_ = obj.parentIIsWebServer_;
                return;
            case 29:
            	this.pk_ = obj.pk_;
                return;
            case 30:
            	this.priority_ = obj.priority_;
                return;
            case 31:
            	this.roles_ = obj.roles_;
                return;
            case 32:
            	this.rootPath_ = obj.rootPath_;
                return;
            case 33:
            	this.root_ = obj.root_;
                return;
            case 34:
            	this.runId_ = obj.runId_;
                return;
            case 35:
            	this.secureBindings_ = obj.secureBindings_;
                return;
            case 36:
            	this.serverBindings_ = obj.serverBindings_;
                return;
            case 37:
            	this.sourceToken_ = obj.sourceToken_;
                return;
            case 38:
            	this.version_ = obj.version_;
                return;
            case 39:
            	this.webVirtualDirs_ = obj.webVirtualDirs_;
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * obj must be an IIsWebServerJdo, or ClassCastException is thrown.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    	IIsWebServerJdo other =
            (IIsWebServerJdo) obj;
        // Copying is allowed only between instances managed by the same state manager. A mismatch
        // is checked first, so two unmanaged instances pass this test and then fail on the null
        // check below.
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            this.jdoCopyField(other, fieldNumbers[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // With no state manager the instance is transient and has no persistence manager.
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        // A transient instance has no identity, so null is returned, not a key.
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // The status queries below all answer false for an unmanaged instance.
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Without a state manager there is nothing to prepare before serialization.
        if (this.jdoStateManager == null) return;
        this.jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Marking a field dirty has no effect on an unmanaged instance.
        if (this.jdoStateManager == null) return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        // The flags keep their current value when there is no state manager to supply new ones.
        if (this.jdoStateManager == null) return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot attach different state managers at once.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm)
                                             throws SecurityException {
        if (this.jdoStateManager != null) {
            // A state manager that is already attached decides what replaces it, so it can refuse
            // or hand over control.
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(
                this, sm);
        } else {
            SecurityManager security;
            // Only the first attachment is permission-checked, and only when a SecurityManager is
            // installed. A refusal surfaces as a SecurityException.
            if ((security = System.getSecurityManager()) != null) {
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }

    }

    /**
     * oid must be an IIsWebServerJdoKey. The pk_ value comes from the supplier, not from this
     * instance's field.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs,
                                           Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        // 29 is the local number of pk_ in the field switches, and pk_ is the only key field. If
        // the field numbering changes, this and jdoCopyKeyFieldsFromObjectId must change with it,
        // or the wrong field becomes the identity.
        o.pk_ = fs.fetchStringField(29 +
                                   IIsWebServerJdo.jdoInheritedFieldCount);
    }

    /**
     * pk_ is copied from this instance as it stands, even if it has not been loaded.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        o.pk_ = this.pk_;
    }

    /**
     * This hands the key value from oid to the consumer under the same field number that pk_ uses
     * in the field switches.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc,
                                             Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        fc.storeStringField(29 +
                            IIsWebServerJdo.jdoInheritedFieldCount, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    	IIsWebServerJdoKey o =
    		(IIsWebServerJdoKey) oid;
        this.pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form. IIsWebServerJdoKey does the parsing.
     */
    public Object jdoNewObjectIdInstance(String s) {
    	return new IIsWebServerJdoKey(s);
    }

    public Object jdoNewObjectIdInstance() {
    	return new IIsWebServerJdoKey();
    }

	public static final java.lang.String jdoGetCDMSource_(IIsWebServerJdo obj) {
		// Under the JDO flag convention, a value of zero or below lets reads go straight to the
		// field. A positive value, which jdoNewInstance sets, means the state manager may still
		// need to load it. Without a state manager the object is transient, and the field is read
		// directly.
		if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.CDMSource_;
		int managedFieldNo = 0 + jdoInheritedFieldCount;
		// A field that is already loaded is returned without a call into the state manager.
		// Otherwise the state manager fetches it, with the current value passed as the fallback.
		if (obj.jdoStateManager.isLoaded(obj, managedFieldNo)) return obj.CDMSource_;
		return (java.lang.String) obj.jdoStateManager.getStringField(obj, managedFieldNo, obj.CDMSource_);
	}
	
	public static final void jdoSetCDMSource_(IIsWebServerJdo obj, java.lang.String val) {
		// Only flag 0 allows a direct write. Any other flag with a state manager present sends the
		// write through it.
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
		 				return;
		}
		if (obj.jdoStateManager == null) {
			obj.CDMSource_ = val;
		 				return;
		}
		int managedFieldNo = 0 + jdoInheritedFieldCount;
		// Both the old and the new value go to the state manager so it can record the change.
		// Assigning the field here instead would bypass change tracking, and the update would not
		// be stored.
		obj.jdoStateManager.setStringField(obj, managedFieldNo, obj.CDMSource_, val);
	}
}
