package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a DNS lookup. Every persistent field has a fixed relative number, 0 to 26,
 * given by sorting the field names by character code, which is why CDMSource_ (0) comes before
 * adminState_ (1). The same numbers must appear in jdoReplaceField, jdoProvideField, jdoCopyField,
 * the key-field methods and the static accessors. Adding or renaming a field can shift every later
 * number.
 */
public class DNSLookupJdo extends BaseJdo implements DNSLookup,  PersistenceCapable{



	/**
	 * persistent fields
	 */
	public long version_;
	/**
	 * Sole primary-key field, relative number 21. It is copied to and from DNSLookupJdoKey by the
	 * jdoCopyKeyFields methods.
	 */
	public String pk_;


	public boolean deleted_;
	public long runId_;
	
	public int priority_;
	
	public String createdBy_;
	public Long lastModifiedTime_; 
	public String lastModifiedBy_; 
	public String displayName_;
	
	
	/**
	 * comma separated attribute priorities
	 */
	public String attrPrios_; 

	public String name_;
	/**
	 * Shares a field type with originatingIp_ but has its own number (13, versus 20 for
	 * originatingIp_).
	 */
	public IpAddressJdo ip_;
	public IpAddressJdo originatingIp_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte [] extendedAttributes_;
	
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
	 * Offset added to each relative field number to get the absolute number the state manager
	 * uses. For example, pk_ is 21 + jdoInheritedFieldCount, which is 21 when the offset is 0.
	 */
	private static int jdoInheritedFieldCount;

    /** The StateManager for this DNSLookupJdo. */
    protected transient StateManager jdoStateManager;

    /** The flags for this DNSLookupJdo. 
      * <P>Implementation Note:  When jdoFlags <= 0, then the jdoXXX field
      * is valid.  When jdoFlags > 0, then the field should be retrieved
      * from jdoStateManager if the value of that field is needed. */
    protected transient byte   jdoFlags;

    //----------------------------------------------------------------------
    // JDO: Internal methods
    //----------------------------------------------------------------------



public void jdoReplaceField (int index) {
        // Subtracting the inherited count turns the absolute index back into this class's relative
        // number.
        switch (index - jdoInheritedFieldCount) {
            case 0: 
          
        this.CDMSource_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 1: 
          
        this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 2: 
          
        this.attrPrios_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 3: 
          
        this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 4: 
          
        this.bidiFormat_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 5: 
          
        this.cmdbSource_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 6: 
          
        this.contextIp_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 7: 
          
        this.createdBy_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 8: 
          
        this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
                       return;
	              
            case 9: 
          
        this.description_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 10: 
          
        this.displayName_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 11: 
          
        this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 12: 
          
        this.guid_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 13: 
          
        this.ip_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 14: 
          
        this.label_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 15: 
          
        this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 16: 
          
        this.lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 17: 
          
        this.managedSystemName_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 18: 
          
        this.name_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 19: 
          
        this.objectType_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 20: 
          
        this.originatingIp_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 21: 
          
        this.pk_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 22: 
          
        this.priority_ = jdoStateManager.replacingIntField(this, index);
                       return;
	              
            case 23: 
          
        this.roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
                       return;
	              
            case 24: 
          
        this.runId_ = jdoStateManager.replacingLongField(this, index);
                       return;
	              
            case 25: 
          
        this.sourceToken_ = jdoStateManager.replacingStringField(this, index);
                       return;
	              
            case 26: 
          
        this.version_ = jdoStateManager.replacingLongField(this, index);
                       return;
	              
            // Any index outside 0 to 26 after the offset is rejected.
            default: 
                throw new IllegalArgumentException ();
        }
    }
    
    /**
     * Fields are replaced one at a time in array order. A bad number throws only after the earlier
     * ones have been replaced. An empty array changes nothing.
     */
    public void jdoReplaceFields (int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++)
             jdoReplaceField (argFieldNumbers[i]);
    }

    /**
     * Hands the current value of one field to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField (int index) {
        switch (index - jdoInheritedFieldCount) {
            case 0: 
          
        jdoStateManager.providedStringField(this, index, this.CDMSource_);
                       return;
	              
            case 1: 
          
        jdoStateManager.providedObjectField(this, index, this.adminState_);
                       return;
	              
            case 2: 
          
        jdoStateManager.providedStringField(this, index, this.attrPrios_);
                       return;
	              
            case 3: 
          
        jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
                       return;
	              
            case 4: 
          
        jdoStateManager.providedStringField(this, index, this.bidiFormat_);
                       return;
	              
            case 5: 
          
        jdoStateManager.providedStringField(this, index, this.cmdbSource_);
                       return;
	              
            case 6: 
          
        jdoStateManager.providedStringField(this, index, this.contextIp_);
                       return;
	              
            case 7: 
          
        jdoStateManager.providedStringField(this, index, this.createdBy_);
                       return;
	              
            case 8: 
          
        jdoStateManager.providedBooleanField(this, index, this.deleted_);
                       return;
	              
            case 9: 
          
        jdoStateManager.providedStringField(this, index, this.description_);
                       return;
	              
            case 10: 
          
        jdoStateManager.providedStringField(this, index, this.displayName_);
                       return;
	              
            case 11: 
          
        jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
                       return;
	              
            case 12: 
          
        jdoStateManager.providedStringField(this, index, this.guid_);
                       return;
	              
            case 13: 
          
        jdoStateManager.providedObjectField(this, index, this.ip_);
                       return;
	              
            case 14: 
          
        jdoStateManager.providedStringField(this, index, this.label_);
                       return;
	              
            case 15: 
          
        jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
                       return;
	              
            case 16: 
          
        jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
                       return;
	              
            case 17: 
          
        jdoStateManager.providedStringField(this, index, this.managedSystemName_);
                       return;
	              
            case 18: 
          
        jdoStateManager.providedStringField(this, index, this.name_);
                       return;
	              
            case 19: 
          
        jdoStateManager.providedStringField(this, index, this.objectType_);
                       return;
	              
            case 20: 
          
        jdoStateManager.providedObjectField(this, index, this.originatingIp_);
                       return;
	              
            case 21: 
          
        jdoStateManager.providedStringField(this, index, this.pk_);
                       return;
	              
            case 22: 
          
        jdoStateManager.providedIntField(this, index, this.priority_);
                       return;
	              
            case 23: 
          
        jdoStateManager.providedObjectField(this, index, this.roles_);
                       return;
	              
            case 24: 
          
        jdoStateManager.providedLongField(this, index, this.runId_);
                       return;
	              
            case 25: 
          
        jdoStateManager.providedStringField(this, index, this.sourceToken_);
                       return;
	              
            case 26: 
          
        jdoStateManager.providedLongField(this, index, this.version_);
                       return;
	              
            default: 
                throw new IllegalArgumentException ();
        }
    }

    /**
     * Same partial-progress behaviour as jdoReplaceFields: an invalid number throws after the
     * earlier fields were provided.
     */
    public void jdoProvideFields (int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++)
             jdoProvideField (argFieldNumbers[i]);
    }

    //--------------------------------------------------------------------------
    // JDO: Copy field
    //--------------------------------------------------------------------------
    
protected void jdoCopyField(DNSLookupJdo argObj, int index) {
        // Plain reference copy. extendedAttributes_, roles_, ip_ and originatingIp_ end up shared
        // with argObj rather than duplicated.
        switch (index - jdoInheritedFieldCount) {
            case 0: 
          
        this.CDMSource_ = argObj.CDMSource_;
                   return;
            case 1: 
          
        this.adminState_ = argObj.adminState_;
                   return;
            case 2: 
          
        this.attrPrios_ = argObj.attrPrios_;
                   return;
            case 3: 
          
        this.bidiFlag_ = argObj.bidiFlag_;
                   return;
            case 4: 
          
        this.bidiFormat_ = argObj.bidiFormat_;
                   return;
            case 5: 
          
        this.cmdbSource_ = argObj.cmdbSource_;
                   return;
            case 6: 
          
        this.contextIp_ = argObj.contextIp_;
                   return;
            case 7: 
          
        this.createdBy_ = argObj.createdBy_;
                   return;
            case 8: 
          
        this.deleted_ = argObj.deleted_;
                   return;
            case 9: 
          
        this.description_ = argObj.description_;
                   return;
            case 10: 
          
        this.displayName_ = argObj.displayName_;
                   return;
            case 11: 
          
        this.extendedAttributes_ = argObj.extendedAttributes_;
                   return;
            case 12: 
          
        this.guid_ = argObj.guid_;
                   return;
            case 13: 
          
        this.ip_ = argObj.ip_;
                   return;
            case 14: 
          
        this.label_ = argObj.label_;
                   return;
            case 15: 
          
        this.lastModifiedBy_ = argObj.lastModifiedBy_;
                   return;
            case 16: 
          
        this.lastModifiedTime_ = argObj.lastModifiedTime_;
                   return;
            case 17: 
          
        this.managedSystemName_ = argObj.managedSystemName_;
                   return;
            case 18: 
          
        this.name_ = argObj.name_;
                   return;
            case 19: 
          
        this.objectType_ = argObj.objectType_;
                   return;
            case 20: 
          
        this.originatingIp_ = argObj.originatingIp_;
                   return;
            case 21: 
          
        this.pk_ = argObj.pk_;
                   return;
            case 22: 
          
        this.priority_ = argObj.priority_;
                   return;
            case 23: 
          
        this.roles_ = argObj.roles_;
                   return;
            case 24: 
          
        this.runId_ = argObj.runId_;
                   return;
            case 25: 
          
        this.sourceToken_ = argObj.sourceToken_;
                   return;
            case 26: 
          
        this.version_ = argObj.version_;
                   return;
            default: 
                throw new IllegalArgumentException ();
        }
    }

    /**
     * Throws ClassCastException if argObj is not a DNSLookupJdo.
     */
    public void jdoCopyFields (Object argObj, int[] argFieldNumbers) {
        DNSLookupJdo s = (DNSLookupJdo) argObj;
        // The mismatch check runs first, so two instances with different managers fail with
        // IllegalArgumentException. Two unmanaged instances pass it and then fail the null check
        // with IllegalStateException.
        if (s.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException ();
        if (this.jdoStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < argFieldNumbers.length; i++)
             jdoCopyField (s, argFieldNumbers[i]);
    }

    //----------------------------------------------------------------------
    // JDO: Methods in Persistence interface
    //----------------------------------------------------------------------
     
    public PersistenceManager jdoGetPersistenceManager () {
        // With no state manager the instance is transient. The query methods below then answer
        // null or false instead of throwing.
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getPersistenceManager (this);
    }

    public Object jdoGetObjectId () {
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getObjectId (this);
    }

    public Object jdoGetTransactionalObjectId () {
        if (this.jdoStateManager == null) return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDeleted (this);
    }

    public boolean jdoIsDirty () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isDirty (this);
    }

    public boolean jdoIsNew () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isNew (this);
    }

    public boolean jdoIsPersistent () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional () {
        if (this.jdoStateManager == null) return false;
        return this.jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize () {
        // An unmanaged instance needs no preparation before serialization.
        if (this.jdoStateManager == null) return;
        this.jdoStateManager.preSerialize (this);
    }

    //----------------------------------------------------------------------
    // JDO: Methods in PersistenceCapable interface to be used by the
    // JDO implementation only.
    //----------------------------------------------------------------------

    public void jdoMakeDirty (String argFieldName) {
        if (this.jdoStateManager == null) return;
        this.jdoStateManager.makeDirty(this,argFieldName);
    }

    /**
     * Refreshes jdoFlags, which decides whether the static accessors may read and write fields
     * directly.
     */
    public void jdoReplaceFlags () {
        if (this.jdoStateManager == null) return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so that two threads cannot both see a null manager and both install one.
     */
    public synchronized void jdoReplaceStateManager (StateManager sm)
        throws SecurityException {
        // Once managed, the current state manager decides what replaces it; the permission check
        // is not repeated.
        if (jdoStateManager != null) {
            this.jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
        } else {
            // The permission check applies only to the first assignment, and only when a
            // SecurityManager is installed.
            SecurityManager security = System.getSecurityManager ();
            if (security != null) security.checkPermission (
                JDOPermission.SET_STATE_MANAGER);
            this.jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId
        (PersistenceCapable.ObjectIdFieldSupplier argFS, Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        // The index must stay equal to pk_'s case number in jdoReplaceField and jdoProvideField.
        argObj.pk_ = (java.lang.String)argFS.fetchStringField(21 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId (Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        // Reads pk_ directly, without asking the state manager to load it.
        argObj.pk_ = (java.lang.String)this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId
        (PersistenceCapable.ObjectIdFieldConsumer argFC, Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        // Same index as pk_'s case number, so the consumer stores the key into pk_.
        argFC.storeStringField(21 + jdoInheritedFieldCount, (String)argObj.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId (Object argOidObject) {
        DNSLookupJdoKey argObj = (DNSLookupJdoKey) argOidObject;
        this.pk_ = argObj.pk_;
    }

    /**
     * Builds a key from its string form; parsing is done by DNSLookupJdoKey.
     */
    public Object jdoNewObjectIdInstance (String s) {
        return new DNSLookupJdoKey (s);
    }

    public Object jdoNewObjectIdInstance () {
        return new DNSLookupJdoKey ();
    }

/**
 * Static read accessor. Each jdoGet method below follows this pattern with its own field number.
 */
public static final String jdoGetCDMSource_ (DNSLookupJdo objPC)
{
	// jdoFlags of zero or below means the field value is already valid, so it is returned without
	// involving the state manager.
	if (objPC.jdoFlags <= 0)
		return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    // An unmanaged instance has nothing to load from, so the raw field is returned.
    if (sm == null)
        return objPC.CDMSource_;
    int i = jdoInheritedFieldCount + 0;
    // A loaded field is returned directly. Otherwise the state manager fetches it, given the
    // current value as a fallback.
    if (sm.isLoaded(objPC, i))
		return objPC.CDMSource_;
	return sm.getStringField (objPC, i, objPC.CDMSource_);
}

/**
 * Static write accessor. Each jdoSet method below follows this pattern with its own field number.
 */
public static final void jdoSetCDMSource_(DNSLookupJdo objPC, String val)
{
    // Direct writes need jdoFlags exactly 0. A negative value allows direct reads in the getters
    // but still routes writes through the state manager, so the change can be tracked.
    if (objPC.jdoFlags == 0)
    {
		objPC.CDMSource_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.CDMSource_ = val;
        return;
    }
    // The old value is passed with the new one so the state manager can detect and record the
    // change.
    sm.setStringField (objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
}

public static final Integer jdoGetadminState_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.adminState_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.adminState_;
    int i = jdoInheritedFieldCount + 1;
    if (sm.isLoaded(objPC, i))
		return objPC.adminState_;
	return (java.lang.Integer) sm.getObjectField (objPC, i, objPC.adminState_);
}

public static final void jdoSetadminState_ (DNSLookupJdo objPC, Integer val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.adminState_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.adminState_ = val;
        return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
}

public static final String jdoGetattrPrios_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.attrPrios_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.attrPrios_;
    int i = jdoInheritedFieldCount + 2;
    if (sm.isLoaded(objPC, i))
		return objPC.attrPrios_;
	return sm.getStringField (objPC, i, objPC.attrPrios_);
}

public static final void jdoSetattrPrios_ (DNSLookupJdo objPC, String val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.attrPrios_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.attrPrios_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, val);
}

public static final Integer jdoGetbidiFlag_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.bidiFlag_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.bidiFlag_;
    int i = jdoInheritedFieldCount + 3;
    if (sm.isLoaded(objPC, i))
		return objPC.bidiFlag_;
	return (java.lang.Integer) sm.getObjectField (objPC, i, objPC.bidiFlag_);
}

public static final void jdoSetbidiFlag_ (DNSLookupJdo objPC, Integer val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.bidiFlag_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.bidiFlag_ = val;
        return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
}

public static final String jdoGetbidiFormat_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.bidiFormat_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.bidiFormat_;
    int i = jdoInheritedFieldCount + 4;
    if (sm.isLoaded(objPC, i))
		return objPC.bidiFormat_;
	return sm.getStringField (objPC, i, objPC.bidiFormat_);
}

public static final void jdoSetbidiFormat_ (DNSLookupJdo objPC, String val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.bidiFormat_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.bidiFormat_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
}

public static final String jdoGetcmdbSource_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.cmdbSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.cmdbSource_;
    int i = jdoInheritedFieldCount + 5;
    if (sm.isLoaded(objPC, i))
		return objPC.cmdbSource_;
	return sm.getStringField (objPC, i, objPC.cmdbSource_);
}

public static final void jdoSetcmdbSource_ (DNSLookupJdo objPC, String val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.cmdbSource_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.cmdbSource_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
}

public static final String jdoGetcontextIp_ (DNSLookupJdo objPC)
{
	if (objPC.jdoFlags <= 0)
		return objPC.contextIp_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
        return objPC.contextIp_;
    int i = jdoInheritedFieldCount + 6;
    if (sm.isLoaded(objPC, i))
		return objPC.contextIp_;
	return sm.getStringField (objPC, i, objPC.contextIp_);
}

public static final void jdoSetcontextIp_ (DNSLookupJdo objPC, String val)
{
    if (objPC.jdoFlags == 0)
    {
		objPC.contextIp_ = val;
        return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
		objPC.contextIp_ = val;
        return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
}

}
