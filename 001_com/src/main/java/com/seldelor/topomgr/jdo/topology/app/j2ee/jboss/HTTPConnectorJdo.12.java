package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Persistence field declarations and the static accessor and mutator helpers that read and
// write each HTTP connector field through the JDO state manager.
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, PersistenceCapable {
    /**
     * This is null for objects that no persistence manager manages. Every accessor then falls back
     * to plain field access, so changes made in that state are reported nowhere. Because the field
     * is transient, a serialized copy also arrives without a state manager.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Compared with the PersistenceCapable constants. At 0 (READ_WRITE_OK), getters and setters
     * both touch the fields directly. A negative value (READ_OK) lets only getters do so. A
     * positive value sends both through the state manager when one is attached. Because the field
     * is transient, a deserialized copy starts at 0.
     */
    protected transient byte jdoFlags;
    /**
     * Added to each local field number below to form the absolute number the state manager sees.
     * With a value of 10, connectionLinger_ (local 13) is field 23 and managedSystemName_ (local
     * 30) is field 40.
     */
    private static int jdoInheritedFieldCount;

	/**
	 * These fields are public, so code can assign them without the jdoSet helpers. Such writes
	 * skip the state manager and are not seen as changes.
	 */
	public boolean deleted_;
    
	public String guid_;
	public String label_;
	public String displayName_;
	public String description_;
	
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
    
	public String managedSystemName_;
	public Integer debug_;
	public Integer connectionTimeout_;
	public Integer connectionLinger_;
	public Boolean disableUploadTime_;
    public Boolean enableLookups_;
    public String integralScheme_;
    public Integer integralPort_;
    public String contextIp_;
	/**
	 * This is the only array field, and the only one whose accessors ignore jdoFlags.
	 */
	public byte[] extendedAttributes_;
	
	/**
	 * Local field numbers run from 13 to 30, one per field, in alphabetical order of the field
	 * names. A getter and setter of the same field must use the same number. objPC must not be
	 * null: every helper reads its fields first and would throw NullPointerException.
	 */
	public static final void jdoSetconnectionLinger_(HTTPConnectorJdo objPC, Integer connectionLinger_) {
		if (objPC.jdoFlags == 0) {
            objPC.connectionLinger_ = connectionLinger_;
            return;
        }
        // Flags can be nonzero while no state manager is attached. The field is then written
        // directly and nothing records the change.
        if (objPC.jdoStateManager == null) {
            objPC.connectionLinger_ = connectionLinger_;
            return;
        }
        // With a state manager present, this helper does not assign the field. The old and new
        // values go to the state manager, which decides what the field holds afterwards.
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 13)), objPC.connectionLinger_, connectionLinger_);
	}
    
    /**
     * Getters test <= 0 while setters test == 0. A READ_OK flag (-1) therefore allows direct reads
     * but still routes writes to the state manager.
     */
    public static final Integer jdoGetconnectionTimeout_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.connectionTimeout_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.connectionTimeout_;
        }
        // A loaded field already holds the current value, so the state manager is not asked for
        // it.
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 14)))) {
            return objPC.connectionTimeout_;
        }
        // The field's present value is passed in, and the caller gets whatever the state manager
        // returns. That can differ from the field when the field was not loaded.
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 14)), objPC.connectionTimeout_);
    }
    
    public static final void jdoSetconnectionTimeout_(HTTPConnectorJdo objPC, Integer connectionTimeout_) {
        if (objPC.jdoFlags == 0) {
            objPC.connectionTimeout_ = connectionTimeout_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.connectionTimeout_ = connectionTimeout_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 14)), objPC.connectionTimeout_, connectionTimeout_);
    }
	
	public static final String jdoGetcontextIp_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.contextIp_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 15)))) {
            return objPC.contextIp_;
        }
        // String fields use the state manager's String slot rather than the object slot used for
        // the Integer, Boolean and Long fields.
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 15)), objPC.contextIp_);
    }
	
	public static final void jdoSetcontextIp_(HTTPConnectorJdo objPC, String contextIp_) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = contextIp_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.contextIp_ = contextIp_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 15)), objPC.contextIp_, contextIp_);
    }
	
    public static final String jdoGetcreatedBy_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.createdBy_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 16)))) {
            return objPC.createdBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 16)), objPC.createdBy_);
    }

    public static final void jdoSetcreatedBy_(HTTPConnectorJdo objPC, String createdBy_) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = createdBy_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.createdBy_ = createdBy_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 16)), objPC.createdBy_, createdBy_);
    }
    
    public static final Integer jdoGetdebug_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.debug_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.debug_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 17)))) {
            return objPC.debug_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 17)), objPC.debug_);
    }

    public static final void jdoSetdebug_(HTTPConnectorJdo objPC, Integer debug_) {
        if (objPC.jdoFlags == 0) {
            objPC.debug_ = debug_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.debug_ = debug_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 17)), objPC.debug_, debug_);
    }
	
	public static final boolean jdoGetdeleted_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.deleted_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 18)))) {
            return objPC.deleted_;
        }
        // deleted_ is the only primitive field, so it uses the boolean slot and can never be null.
        // The Boolean wrapper fields use the object slot and can be null.
        return objPC.jdoStateManager.getBooleanField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 18)), objPC.deleted_);
    }
	
	public static final void jdoSetdeleted_(HTTPConnectorJdo objPC, boolean deleted_) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = deleted_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.deleted_ = deleted_;
            return;
        }
        objPC.jdoStateManager.setBooleanField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 18)), objPC.deleted_, deleted_);
    }
	
	public static final String jdoGetdescription_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.description_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 19)))) {
            return objPC.description_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 19)), objPC.description_);
    }
    public static final void jdoSetdescription_(HTTPConnectorJdo objPC, String description_) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = description_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.description_ = description_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 19)), objPC.description_, description_);
    }
    
    public static final Boolean jdoGetdisableUploadTime_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.disableUploadTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.disableUploadTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 20)))) {
            return objPC.disableUploadTime_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 20)), objPC.disableUploadTime_);
    }

    public static final void jdoSetdisableUploadTime_(HTTPConnectorJdo objPC, Boolean disableUploadTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.disableUploadTime_ = disableUploadTime_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.disableUploadTime_ = disableUploadTime_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 20)), objPC.disableUploadTime_, disableUploadTime_);
    }
	
	public static final String jdoGetdisplayName_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.displayName_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 21)))) {
            return objPC.displayName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 21)), objPC.displayName_);
    }
	
	public static final void jdoSetdisplayName_(HTTPConnectorJdo objPC, String displayName_) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = displayName_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.displayName_ = displayName_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 21)), objPC.displayName_, displayName_);
    }
	
	public static final Boolean jdoGetenableLookups_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.enableLookups_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.enableLookups_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 22)))) {
            return objPC.enableLookups_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 22)), objPC.enableLookups_);
    }
	
	public static final void jdoSetenableLookups_(HTTPConnectorJdo objPC, Boolean enableLookups_) {
        if (objPC.jdoFlags == 0) {
            objPC.enableLookups_ = enableLookups_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.enableLookups_ = enableLookups_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 22)), objPC.enableLookups_, enableLookups_);
    }
	
	// Unlike the other fields, access here ignores jdoFlags and always goes through the state manager when one is set.
	public static final byte[] jdoGetextendedAttributes_(HTTPConnectorJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.extendedAttributes_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 23)))) {
            return objPC.extendedAttributes_;
        }
        return (byte[]) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 23)), objPC.extendedAttributes_);
    }

    /**
     * Like the getter, this setter skips jdoFlags. Once a state manager is attached, every write
     * goes through it, even when the flags would let other fields be written directly. With no
     * state manager, the given reference is stored as is.
     */
    public static final void jdoSetextendedAttributes_(HTTPConnectorJdo objPC, byte[] extendedAttributes_) {
        if (objPC.jdoStateManager == null) {
            objPC.extendedAttributes_ = extendedAttributes_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 23)), objPC.extendedAttributes_, extendedAttributes_);
    }

	public static final String jdoGetguid_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.guid_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 24)))) {
            return objPC.guid_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 24)), objPC.guid_);
    }
	
	public static final void jdoSetguid_(HTTPConnectorJdo objPC, String guid_) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = guid_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.guid_ = guid_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 24)), objPC.guid_, guid_);
    }
	
	public static final Integer jdoGetintegralPort_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.integralPort_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.integralPort_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 25)))) {
            return objPC.integralPort_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 25)), objPC.integralPort_);
    }

    public static final void jdoSetintegralPort_(HTTPConnectorJdo objPC, Integer integralPort_) {
        if (objPC.jdoFlags == 0) {
            objPC.integralPort_ = integralPort_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.integralPort_ = integralPort_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 25)), objPC.integralPort_, integralPort_);
    }
	
	public static final String jdoGetintegralScheme_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.integralScheme_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.integralScheme_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 26)))) {
            return objPC.integralScheme_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 26)), objPC.integralScheme_);
    }
	
	public static final void jdoSetintegralScheme_(HTTPConnectorJdo objPC, String integralScheme_) {
        if (objPC.jdoFlags == 0) {
            objPC.integralScheme_ = integralScheme_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.integralScheme_ = integralScheme_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 26)), objPC.integralScheme_, integralScheme_);
    }
	
	public static final String jdoGetlabel_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.label_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 27)))) {
            return objPC.label_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 27)), objPC.label_);
    }
	
	public static final void jdoSetlabel_(HTTPConnectorJdo objPC, String label_) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = label_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.label_ = label_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 27)), objPC.label_, label_);
    }
	
	public static final String jdoGetlastModifiedBy_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 28)))) {
            return objPC.lastModifiedBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 28)), objPC.lastModifiedBy_);
    }
    public static final void jdoSetlastModifiedBy_(HTTPConnectorJdo objPC, String lastModifiedBy_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 28)), objPC.lastModifiedBy_, lastModifiedBy_);
    }
	
    public static final Long jdoGetlastModifiedTime_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 29)))) {
            return objPC.lastModifiedTime_;
        }
        // Long, like the other wrapper types, goes through the object slot and is cast back. A
        // null here passes through unchanged when the field is loaded.
        return (Long) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 29)), objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(HTTPConnectorJdo objPC, Long lastModifiedTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 29)), objPC.lastModifiedTime_, lastModifiedTime_);        
    }
	
	public static final String jdoGetmanagedSystemName_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 30)))) {
            return objPC.managedSystemName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 30)), objPC.managedSystemName_);
    }
	
	public static final void jdoSetmanagedSystemName_(HTTPConnectorJdo objPC, String managedSystemName_) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = managedSystemName_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.managedSystemName_ = managedSystemName_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 30)), objPC.managedSystemName_, managedSystemName_);
    }
}
