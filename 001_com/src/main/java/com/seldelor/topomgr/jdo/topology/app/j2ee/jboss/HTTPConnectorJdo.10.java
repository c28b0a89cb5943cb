package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, PersistenceCapable {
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
    public String confidentialScheme_;
    public Boolean TCPNoDelay_;
    public Integer connectionTimeout_;
    public Boolean allowChunking_;
    public Integer maxProcessors_;
    public Integer connectionLinger_;
    public Integer proxyPort_;
    public Boolean enableLookups_;
    public WebContainerJdo parentHTTPConnector_;
    public String proxyName_;
    public Boolean disableUploadTime_;
    public String protocolHandlerClassName_;
    public String compression_;
    public BindAddressJdo primarySAP_;
    public String name_;
    public String scheme_;
    public Integer bufferSize_;
    public String integralScheme_;
    public Integer debug_;
    public Integer acceptCount_;
    public Boolean secure_;
    public Integer confidentialPort_;
    public Integer minProcessors_;
    public Integer integralPort_;
    public Integer port_;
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
     * Offset subtracted from every incoming field number before the switches below. It is static,
     * so all instances share one numbering.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient fields stay out of serialization, so a deserialized copy starts with no state
     * manager and no flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
	
	/**
	   * Check to see if any object with that object's guid and a valid version (i.e., a non-zero version) exists
	   *  
	   *         
	   * @param jdoContext context supplying the PersistenceManager	
	   */
	  @Override
	  public boolean versionedJdoExists(TopologyActionContext jdoContext) {
	    // JDOQL filter. The version_ != 0 term excludes objects whose version is still zero, for
	    // example one with guid "a" and version 0 alongside another with guid "a" and version 3
	    // matches only the second.
	    String queryString = "guid_ == guidParam" + " && version_ != 0";
	    String params = "java.lang.String guidParam";
	    List paramValues = new Vector();
	    // Values are bound by position, so this list must keep the same order as the parameter
	    // declarations above.
	    paramValues.add(jdoGetguid_(this));
	    // Only a non-null query result counts as a match. A row with the same guid but version 0
	    // is never reported as existing.
	    return runQuerySingle(queryString,params, paramValues,HTTPConnectorJdo.class,jdoContext.getPersistenceManager(), true)!=
	      null;
	  }

   static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException ex) {
    		// Turns the checked exception into an Error so callers need not declare or catch it.
    		// Only the message is kept; the original exception is not attached as the cause.
    		throw new NoClassDefFoundError (ex.getMessage());
    	}
    }
    /** Construct a new instance with the specified StateManager, and containing the specified oid.
     * Sets jdoFlags to LOAD_REQUIRED.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        HTTPConnectorJdo result = new HTTPConnectorJdo();
        result.jdoStateManager = sm;
        // The flag tells field access to go through the state manager until the fields have been
        // loaded.
        result.jdoFlags = LOAD_REQUIRED;
        // Identity fields are filled from the oid here, so key values are already set before any
        // other field is loaded.
        result.jdoCopyKeyFieldsFromObjectId (oid);
        return result;
    }
    
    /** Construct a new instance with the specified StateManager.
     * Sets jdoFlags to LOAD_REQUIRED.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
    	HTTPConnectorJdo result = new HTTPConnectorJdo();
    	result.jdoStateManager = sm;
    	// Same flag as the oid variant, but no key fields are copied, so the state manager must
    	// supply identity itself.
    	result.jdoFlags = LOAD_REQUIRED;
    	return result;
    }

    /** Return the number of fields managed by this PersistenceCapable class.
     */
    protected static int jdoGetManagedFieldCount () {
        // Must equal the number of cases in the field switches (0 to 48, so 49). Adding or
        // removing a persistent field means changing this count and all three switches together.
        return 49;
    }
    
    public void jdoReplaceField (int fieldNumber) {
        // Field numbers arrive as absolute numbers and are shifted by jdoInheritedFieldCount, so
        // relative numbers 0 to 48 name this class's own fields. They follow field-name order with
        // upper-case names first, which is why CDMSource_ and TCPNoDelay_ come before
        // acceptCount_. The same numbering must hold in jdoProvideField and jdoCopyField.
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0: CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            // The cast fails with ClassCastException if the state manager hands back a value of
            // another type for this number.
            case 1: TCPNoDelay_ = (Boolean) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            case 2: acceptCount_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 4: allowChunking_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 5: attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 6: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            case 7: bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 8: bufferSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 9: cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 10: compression_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 11: confidentialPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 12: confidentialScheme_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 13: connectionLinger_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 14: connectionTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 15: contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 16: createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 17: debug_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            // deleted_, priority_, runId_ and version_ are primitives and use the typed calls. All
            // wrapper, list and reference fields go through the object calls and may be null.
            case 18: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
            case 19: description_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 20: disableUploadTime_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 21: displayName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 22: enableLookups_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 23: extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 24: guid_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 25: integralPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 26: integralScheme_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 27: label_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 28: lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 29: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 30: managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 31: maxProcessors_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 32: minProcessors_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            case 33: name_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 34: objectType_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 35: parentHTTPConnector_ = (WebContainerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 36: pk_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 37: port_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 38: primarySAP_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 39: priority_ = jdoStateManager.replacingIntField (this, fieldNumber); break;
            case 40: protocolHandlerClassName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 41: proxyName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 42: proxyPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 43: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 44: runId_ = jdoStateManager.replacingLongField (this, fieldNumber); break;
            case 45: scheme_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 46: secure_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 47: sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 48: version_ = jdoStateManager.replacingLongField (this, fieldNumber); break;
            // A number outside 0 to 48 after the shift is rejected, not ignored.
            default: throw new IllegalArgumentException ();
        }
    }
    
    /**
     * Fields are replaced in array order and an empty array does nothing. If an invalid number
     * throws, the fields before it have already been replaced.
     */
    public void jdoReplaceFields (int [] fieldNumbers) {
        for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber++)
            jdoReplaceField (fieldNumbers [fieldNumber]);
    }
    
    public void jdoProvideField (int fieldNumber) {
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0: jdoStateManager.providedStringField (this, fieldNumber, CDMSource_); break;
            case 1: jdoStateManager.providedObjectField(this, fieldNumber, TCPNoDelay_); break;
            case 2: jdoStateManager.providedObjectField (this, fieldNumber, acceptCount_); break;
            case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_); break;
            case 4: jdoStateManager.providedObjectField(this, fieldNumber, allowChunking_); break;
            case 5: jdoStateManager.providedStringField(this, fieldNumber, attrPrios_); break;
            case 6: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_); break;
            case 7: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_); break;
            case 8: jdoStateManager.providedObjectField(this, fieldNumber, bufferSize_); break;
            case 9: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_); break;
            case 10: jdoStateManager.providedStringField(this, fieldNumber, compression_); break;
            case 11: jdoStateManager.providedObjectField(this, fieldNumber, confidentialPort_); break;
            case 12: jdoStateManager.providedStringField(this, fieldNumber, confidentialScheme_); break;
            case 13: jdoStateManager.providedObjectField(this, fieldNumber, connectionLinger_); break;
            case 14: jdoStateManager.providedObjectField(this, fieldNumber, connectionTimeout_); break;
            case 15: jdoStateManager.providedStringField(this, fieldNumber, contextIp_); break;
            case 16: jdoStateManager.providedStringField(this, fieldNumber, createdBy_); break;
            case 17: jdoStateManager.providedObjectField(this, fieldNumber, debug_); break;
            case 18: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_); break;
            case 19: jdoStateManager.providedStringField(this, fieldNumber, description_); break;
            case 20: jdoStateManager.providedObjectField(this, fieldNumber, disableUploadTime_); break;
            case 21: jdoStateManager.providedStringField(this, fieldNumber, displayName_); break;
            case 22: jdoStateManager.providedObjectField(this, fieldNumber, enableLookups_); break;
            case 23: jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_); break;
            case 24: jdoStateManager.providedStringField(this, fieldNumber, guid_); break;
            case 25: jdoStateManager.providedObjectField(this, fieldNumber, integralPort_); break;
            case 26: jdoStateManager.providedStringField(this, fieldNumber, integralScheme_); break;
            case 27: jdoStateManager.providedStringField(this, fieldNumber, label_); break;
            case 28: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_); break;
            case 29: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_); break;
            case 30: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_); break;
            case 31: jdoStateManager.providedObjectField(this, fieldNumber, maxProcessors_); break;
            case 32: jdoStateManager.providedObjectField (this, fieldNumber, minProcessors_); break;
            case 33: jdoStateManager.providedStringField(this, fieldNumber, name_); break;
            case 34: jdoStateManager.providedStringField(this, fieldNumber, objectType_); break;
            case 35: jdoStateManager.providedObjectField(this, fieldNumber, parentHTTPConnector_); break;
            case 36: jdoStateManager.providedStringField(this, fieldNumber, pk_); break;
            case 37: jdoStateManager.providedObjectField(this, fieldNumber, port_); break;
            case 38: jdoStateManager.providedObjectField(this, fieldNumber, primarySAP_); break;
            case 39: jdoStateManager.providedIntField (this, fieldNumber, priority_); break;
            case 40: jdoStateManager.providedStringField(this, fieldNumber, protocolHandlerClassName_); break;
            case 41: jdoStateManager.providedStringField(this, fieldNumber, proxyName_); break;
            case 42: jdoStateManager.providedObjectField(this, fieldNumber, proxyPort_); break;
            case 43: jdoStateManager.providedObjectField(this, fieldNumber, roles_); break;
            case 44: jdoStateManager.providedLongField(this, fieldNumber, runId_); break;
            case 45: jdoStateManager.providedStringField(this, fieldNumber, scheme_); break;
            case 46: jdoStateManager.providedObjectField(this, fieldNumber, secure_); break;
            case 47: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_); break;
            case 48: jdoStateManager.providedLongField(this, fieldNumber, version_); break;
            default: throw new IllegalArgumentException ();
        }
    }
    
    /**
     * Same ordering and partial-failure behaviour as jdoReplaceFields.
     */
    public void jdoProvideFields (int [] fieldNumbers) {
        for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber++)
            jdoProvideField (fieldNumbers [fieldNumber]);
    }
    
    /**
     * This copies plain field values from another instance of the same class, using the same
     * relative numbering as the two switches above.
     */
    protected void jdoCopyField (HTTPConnectorJdo other, int fieldNumber) {
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0: CDMSource_ = other.CDMSource_; break;
            case 1: TCPNoDelay_ = other.TCPNoDelay_; break;
            case 2: acceptCount_ = other.acceptCount_; break;
            case 3: adminState_ = other.adminState_; break;
            case 4: allowChunking_ = other.allowChunking_; break;
            case 5: attrPrios_ = other.attrPrios_; break;
            case 6: bidiFlag_ = other.bidiFlag_; break;
            case 7: bidiFormat_ = other.bidiFormat_; break;
            case 8: bufferSize_ = other.bufferSize_; break;
            case 9: cmdbSource_ = other.cmdbSource_; break;
            case 10: compression_ = other.compression_; break;
            case 11: confidentialPort_ = other.confidentialPort_; break;
            case 12: confidentialScheme_ = other.confidentialScheme_; break;
            case 13: connectionLinger_ = other.connectionLinger_; break;
            case 14: connectionTimeout_ = other.connectionTimeout_; break;
            case 15: contextIp_ = other.contextIp_; break;
            case 16: createdBy_ = other.createdBy_; break;
            case 17: debug_ = other.debug_; break;
            case 18: deleted_ = other.deleted_; break;
            case 19: description_ = other.description_; break;
            case 20: disableUploadTime_ = other.disableUploadTime_; break;
            case 21: displayName_ = other.displayName_; break;
            case 22: enableLookups_ = other.enableLookups_; break;
            case 23: extendedAttributes_ = other.extendedAttributes_; break;
            case 24: guid_ = other.guid_; break;
            case 25: integralPort_ = other.integralPort_; break;
            case 26: integralScheme_ = other.integralScheme_; break;
            case 27: label_ = other.label_; break;
            case 28: lastModifiedBy_ = other.lastModifiedBy_; break;
            case 29: lastModifiedTime_ = other.lastModifiedTime_; break;
            case 30: managedSystemName_ = other.managedSystemName_; break;
            case 31: maxProcessors_ = other.maxProcessors_; break;
            case 32: minProcessors_ = other.minProcessors_; break;
            case 33: name_ = other.name_; break;
            case 34: objectType_ = other.objectType_; break;
            case 35: parentHTTPConnector_ = other.parentHTTPConnector_; break;
            case 36: pk_ = other.pk_; break;
            case 37: port_ = other.port_; break;
            case 38: primarySAP_ = other.primarySAP_; break;
            case 39: priority_ = other.priority_; break;
            case 40: protocolHandlerClassName_ = other.protocolHandlerClassName_; break;
            case 41: proxyName_ = other.proxyName_; break;
            case 42: proxyPort_ = other.proxyPort_; break;
            case 43: roles_ = other.roles_; break;
            case 44: runId_ = other.runId_; break;
            case 45: scheme_ = other.scheme_; break;
            case 46: secure_ = other.secure_; break;
            case 47: sourceToken_ = other.sourceToken_; break;
            case 48: version_ = other.version_; break;
            default: throw new IllegalArgumentException ();
        }
    }
    
    public void jdoCopyFields (Object other, int [] fieldNumbers) {
        HTTPConnectorJdo o = (HTTPConnectorJdo) other;
        // Copying is allowed only between instances managed by the same state manager. A different
        // type of object fails earlier, at the cast, with ClassCastException.
        if (o.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException ();
        // This runs after the equality check, so two unmanaged instances (both managers null) pass
        // the first test and fail here.
        if (jdoStateManager == null)
            throw new IllegalStateException ();
        // Copies are shallow, so roles_, extendedAttributes_ and the related Jdo objects end up
        // shared between the two instances.
        for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber++)
            jdoCopyField (o, fieldNumbers [fieldNumber]);
    }
    
    /**
     * A transient instance with no state manager has no persistence manager, so null is returned
     * rather than an exception.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        return jdoStateManager == null ? null : jdoStateManager.getPersistenceManager(this);
    }

}
