package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO field-handling hooks (replace, provide and copy of persistent fields),
 * object-id key handling, state queries, and the static typed accessors for
 * the address fields.
 */
public class IpAddressJdo extends BaseJdo
                          implements IpAddress,
                                     PersistenceCapable
{
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String dotNotation_;
    public String attrPrios_;
    public String addressSpace_;
    public String displayName_;
    public List fqdns_;
    public List roles_;
    public String managedSystemName_;
    public String sourceToken_;
    public Integer bidiFlag_;
    public String contextIp_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public String label_;
    public Integer adminState_;
    public String cmdbSource_;
    public String CDMSource_;
    public String guid_;
    public String bidiFormat_;
    public String description_;
        
    /**
     * Offset that turns a local field number (0 to 26 below) into the absolute number the state
     * manager uses. The replace, provide, copy and key methods and the typed accessors all add or
     * subtract it, so they must agree on it.
     */
    private static int jdoInheritedFieldCount;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    
    public void jdoReplaceField(int index)
    {
        // Absolute number minus the inherited count gives the local case. For example, with 5
        // inherited fields, index 26 becomes local 21, which is pk_. Numbers below the inherited
        // count are rejected here rather than handled.
        int fieldIndex = index - IpAddressJdo.jdoInheritedFieldCount;
        if (fieldIndex < 0)
            throw new IllegalArgumentException();
        // Local numbers follow the field names in character order, so CDMSource_ (upper case)
        // comes first and version_ comes last. This order has to match across jdoReplaceField,
        // jdoProvideField, jdoCopyField, the key methods (21 is pk_) and the accessor offsets.
        // Adding or renaming a field shifts every later number.
        switch (fieldIndex)
        {
            case 0:
                this.CDMSource_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 1:
                this.addressSpace_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 2:
                this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 3:
                this.attrPrios_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 4:
                this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                break;
            case 5:
                this.bidiFormat_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 6:
                this.cmdbSource_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 7:
                this.contextIp_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 8:
                this.createdBy_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 9:
                // Primitive fields (deleted_, priority_, runId_, version_) use the typed replacing
                // calls. Wrapper, List and byte[] fields go through replacingObjectField and are
                // cast.
                this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
                break;
            case 10:
                this.description_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 11:
                this.displayName_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 12:
                this.dotNotation_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 13:
                this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index);
                break;
            case 14:
                this.fqdns_ = (List)jdoStateManager.replacingObjectField(this, index);
                break;
            case 15:
                this.guid_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 16:
                this.label_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 17:
                this.lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 18:
                this.lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
                break;
            case 19:
                this.managedSystemName_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 20:
                this.objectType_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 21:
                this.pk_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 22:
                this.priority_ = jdoStateManager.replacingIntField(this, index);
                break;
            case 23:
                this.roles_ = (List)jdoStateManager.replacingObjectField(this, index);
                break;
            case 24:
                this.runId_ = jdoStateManager.replacingLongField(this, index);
                break;
            case 25:
                this.sourceToken_ = (String)jdoStateManager.replacingStringField(this, index);
                break;
            case 26:
                this.version_ = jdoStateManager.replacingLongField(this, index);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Fields are replaced one at a time in array order. An invalid entry throws after earlier
     * entries have already been applied, so the object can be left partly replaced.
     */
    public void jdoReplaceFields(int[] indices)
    {
        for (int i=0; i<indices.length; i++)
            jdoReplaceField(indices[i]);
    }
    
    /**
     * Pushes the current value of one field to the state manager. The case numbering must stay in
     * step with jdoReplaceField.
     */
    public void jdoProvideField(int index)
    {
        int fieldIndex = index - IpAddressJdo.jdoInheritedFieldCount;
        if (fieldIndex < 0)
            throw new IllegalArgumentException();
        switch (fieldIndex)
        {
            case 0:
                jdoStateManager.providedStringField(this, index, this.CDMSource_);
                break;
            case 1:
                jdoStateManager.providedStringField(this, index, this.addressSpace_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, index, this.adminState_);
                break;
            case 3:
                jdoStateManager.providedStringField(this, index, this.attrPrios_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
                break;
            case 5:
                jdoStateManager.providedStringField(this, index, this.bidiFormat_);
                break;
            case 6:
                jdoStateManager.providedStringField(this, index, this.cmdbSource_);
                break;
            case 7:
                jdoStateManager.providedStringField(this, index, this.contextIp_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, index, this.createdBy_);
                break;
            case 9:
                jdoStateManager.providedBooleanField(this, index, this.deleted_);
                break;
            case 10:
                jdoStateManager.providedStringField(this, index, this.description_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, index, this.displayName_);
                break;
            case 12:
                jdoStateManager.providedStringField(this, index, this.dotNotation_);
                break;
            case 13:
                jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this, index, this.fqdns_);
                break;
            case 15:
                jdoStateManager.providedStringField(this, index, this.guid_);
                break;
            case 16:
                jdoStateManager.providedStringField(this, index, this.label_);
                break;
            case 17:
                jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
                break;
            case 18:
                jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
                break;
            case 19:
                jdoStateManager.providedStringField(this, index, this.managedSystemName_);
                break;
            case 20:
                jdoStateManager.providedStringField(this, index, this.objectType_);
                break;
            case 21:
                jdoStateManager.providedStringField(this, index, this.pk_);
                break;
            case 22:
                jdoStateManager.providedIntField(this, index, this.priority_);
                break;
            case 23:
                jdoStateManager.providedObjectField(this, index, this.roles_);
                break;
            case 24:
                jdoStateManager.providedLongField(this, index, this.runId_);
                break;
            case 25:
                jdoStateManager.providedStringField(this, index, this.sourceToken_);
                break;
            case 26:
                jdoStateManager.providedLongField(this, index, this.version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Like jdoReplaceFields, this stops at the first invalid index after providing the earlier
     * ones.
     */
    public void jdoProvideFields(int[] indices)
    {
        for (int i=0; i<indices.length; i++)
            jdoProvideField(indices[i]);
    }
    
    /**
     * Plain assignment, so fqdns_, roles_ and extendedAttributes_ end up as the same List and
     * array instances in both objects. A change through one object is visible through the other.
     */
    protected void jdoCopyField(IpAddressJdo other,
                                int index)
    {
        int fieldIndex = index - IpAddressJdo.jdoInheritedFieldCount;
        if (fieldIndex < 0)
            throw new IllegalArgumentException();
        switch (fieldIndex)
        {
            case 0:
                this.CDMSource_ = other.CDMSource_;
                break;
            case 1:
                this.addressSpace_ = other.addressSpace_;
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
                this.cmdbSource_ = other.cmdbSource_;
                break;
            case 7:
                this.contextIp_ = other.contextIp_;
                break;
            case 8:
                this.createdBy_ = other.createdBy_;
                break;
            case 9:
                this.deleted_ = other.deleted_;
                break;
            case 10:
                this.description_ = other.description_;
                break;
            case 11:
                this.displayName_ = other.displayName_;
                break;
            case 12:
                this.dotNotation_ = other.dotNotation_;
                break;
            case 13:
                this.extendedAttributes_ = other.extendedAttributes_;
                break;
            case 14:
                this.fqdns_ = other.fqdns_;
                break;
            case 15:
                this.guid_ = other.guid_;
                break;
            case 16:
                this.label_ = other.label_;
                break;
            case 17:
                this.lastModifiedBy_ = other.lastModifiedBy_;
                break;
            case 18:
                this.lastModifiedTime_ = other.lastModifiedTime_;
                break;
            case 19:
                this.managedSystemName_ = other.managedSystemName_;
                break;
            case 20:
                this.objectType_ = other.objectType_;
                break;
            case 21:
                this.pk_ = other.pk_;
                break;
            case 22:
                this.priority_ = other.priority_;
                break;
            case 23:
                this.roles_ = other.roles_;
                break;
            case 24:
                this.runId_ = other.runId_;
                break;
            case 25:
                this.sourceToken_ = other.sourceToken_;
                break;
            case 26:
                this.version_ = other.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoCopyFields(Object obj,
                              int[] indices)
    {
        // A source that is not an IpAddressJdo fails with ClassCastException before any check
        // runs.
        IpAddressJdo other = (IpAddressJdo)obj;
        // The manager-mismatch check comes before the null check. So two objects that differ, one
        // with a manager and one without, give IllegalArgumentException, and only when both have
        // none is IllegalStateException thrown.
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i=0; i<indices.length; i++)
            jdoCopyField(other, indices[i]);
    }
    
    /**
     * Without a state manager the object is transient. The queries below then return null or
     * false, and the hooks do nothing instead of failing.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if (null == jdoStateManager)
            return null;
        return jdoStateManager.getPersistenceManager(this);
    }
    
    public Object jdoGetObjectId()
    {
        if (null == jdoStateManager)
            return null;
        return jdoStateManager.getObjectId(this);
    }
    
    public Object jdoGetTransactionalObjectId()
    {
        if (null == jdoStateManager)
            return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isDeleted(this);
    }
    
    public boolean jdoIsDirty()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isDirty(this);
    }
    
    public boolean jdoIsNew()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isNew(this);
    }
    
    public boolean jdoIsPersistent()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if (null == jdoStateManager)
            return false;
        return jdoStateManager.isTransactional(this);
    }
    
    public void jdoPreSerialize()
    {
        if (null == jdoStateManager)
            return;
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName)
    {
        if (null == jdoStateManager)
            return;
        jdoStateManager.makeDirty(this, fieldName);
    }
    
    /**
     * Refreshes the cached flags that the static accessors test. Until the manager sets them,
     * accessors read and write the fields directly.
     */
    public void jdoReplaceFlags()
    {
        if (null == jdoStateManager)
            return;
        jdoFlags = jdoStateManager.replacingFlags(this);
    }
         
    /**
     * Synchronized so two threads cannot attach managers at the same time.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm)
        throws java.lang.SecurityException
    {
        // Once a manager is attached, it returns the manager to keep, so the swap happens only
        // through it. The permission check below covers only the first attachment.
        if (null != jdoStateManager)
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else
        {
            // The JDOPermission check applies only when a security manager is installed.
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null)
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }
    
    /**
     * pk_ is the only key field, so absolute number 21 plus the inherited count must stay the
     * number of pk_ in the switches above. This overload reads the value from the supplier, not
     * from this object's field.
     */
    public void jdoCopyKeyFieldsToObjectId(
        PersistenceCapable.ObjectIdFieldSupplier fm,
        Object oid)
    {
        ((IpAddressJdoKey)oid).pk_ = fm.fetchStringField(21 + IpAddressJdo.jdoInheritedFieldCount);
    }
    
    /**
     * Copies this object's own pk_ into the key. Any key that is not an IpAddressJdoKey fails with
     * ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        IpAddressJdoKey oidTemp = (IpAddressJdoKey)oid;
        oidTemp.pk_ = this.pk_;
    }
    
    /**
     * Reverse of the supplier overload: it hands the key's pk_ to the consumer under the same
     * absolute number.
     */
    public void jdoCopyKeyFieldsFromObjectId(
        PersistenceCapable.ObjectIdFieldConsumer fm,
        Object oid)
    {
        IpAddressJdoKey oidTemp = (IpAddressJdoKey)oid;
        fm.storeStringField(21 + IpAddressJdo.jdoInheritedFieldCount, oidTemp.pk_);
    }
    
    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        IpAddressJdoKey oidTemp = (IpAddressJdoKey)oid;
        this.pk_ = oidTemp.pk_;
    }
    
    /**
     * Builds a key from its string form. Parsing is left to IpAddressJdoKey.
     */
    public Object jdoNewObjectIdInstance(String oidString)
    {
        return new IpAddressJdoKey(oidString);
    }
    
    public Object jdoNewObjectIdInstance()
    {
        return new IpAddressJdoKey();
    }
    
    /**
     * Typed getter pattern used by every jdoGet method. If flags are zero or negative, or there is
     * no manager, the field is read directly. A positive flag value makes the read go through the
     * manager unless the field is already loaded.
     */
    public static final String jdoGetCDMSource_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.CDMSource_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 0))
            return objPC.CDMSource_;
        // Passes the current field value along and returns whatever the manager gives back, which
        // may differ from the field.
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }
        
    /**
     * Typed setter pattern. A direct write needs flags exactly zero, which is stricter than the
     * getter's zero-or-negative test. Any other flag value sends the old and new value to the
     * manager so the change can be tracked.
     */
    public static final void jdoSetCDMSource_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.CDMSource_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }
        
    public static final String jdoGetaddressSpace_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.addressSpace_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 1))
            return objPC.addressSpace_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 1, objPC.addressSpace_);
    }
        
    public static final void jdoSetaddressSpace_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.addressSpace_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 1, objPC.addressSpace_, val);
    }
        
    /**
     * Integer and other object-typed fields use getObjectField and setObjectField with a cast,
     * following the same flag rules as the String accessors.
     */
    public static final Integer jdoGetadminState_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.adminState_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 2))
            return objPC.adminState_;
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 2, objPC.adminState_);
    }
        
    public static final void jdoSetadminState_(IpAddressJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.adminState_ = val;
        else
            objPC.jdoStateManager.setObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }
        
    public static final String jdoGetattrPrios_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.attrPrios_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 3))
            return objPC.attrPrios_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 3, objPC.attrPrios_);
    }
        
    public static final void jdoSetattrPrios_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.attrPrios_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 3, objPC.attrPrios_, val);
    }
        
    public static final Integer jdoGetbidiFlag_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.bidiFlag_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 4))
            return objPC.bidiFlag_;
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }
        
    public static final void jdoSetbidiFlag_(IpAddressJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.bidiFlag_ = val;
        else
            objPC.jdoStateManager.setObjectField(objPC, IpAddressJdo.jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }
        
    public static final String jdoGetbidiFormat_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.bidiFormat_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 5))
            return objPC.bidiFormat_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }
        
    public static final void jdoSetbidiFormat_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.bidiFormat_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }
        
    public static final String jdoGetcmdbSource_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.cmdbSource_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 6))
            return objPC.cmdbSource_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }
        
    public static final void jdoSetcmdbSource_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.cmdbSource_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }
        
    public static final String jdoGetcontextIp_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.contextIp_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 7))
            return objPC.contextIp_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 7, objPC.contextIp_);
    }
        
    public static final void jdoSetcontextIp_(IpAddressJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null)
            objPC.contextIp_ = val;
        else
            objPC.jdoStateManager.setStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }
        
    public static final String jdoGetcreatedBy_(IpAddressJdo objPC)
    {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null)
            return objPC.createdBy_;
        if (objPC.jdoStateManager.isLoaded(objPC, IpAddressJdo.jdoInheritedFieldCount + 8))
            return objPC.createdBy_;
        return (String)objPC.jdoStateManager.getStringField(objPC, IpAddressJdo.jdoInheritedFieldCount + 8, objPC.createdBy_);
    }
        
}
