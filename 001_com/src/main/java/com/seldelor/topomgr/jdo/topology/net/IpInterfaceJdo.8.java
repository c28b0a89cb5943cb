package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an IP interface. The state manager reads and writes its fields by number
 * through jdoReplaceField, jdoProvideField and the static accessors. Local field numbers 0 to 29
 * follow the alphabetical order of the field names, so CDMSource_ is 0 and version_ is 29. Every
 * switch, accessor offset and key method must keep that same numbering.
 */
public class IpInterfaceJdo extends BaseJdo implements PersistenceCapable, IpInterface {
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
    public L2InterfaceJdo l2Interface_;
    public IpAddressJdo ipAddress_;
    public String portList_;
    public Integer status_;
    public IpNetworkJdo ipNetwork_;
    public ComputerSystemJdo parentIpInterface_;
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
     * Number of managed fields declared above this class. Absolute field number =
     * jdoInheritedFieldCount + local number. For example, with a count of 5, field number 27 is
     * local 22, which is pk_.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy has no state manager and acts as an unmanaged instance.
     * Every method that uses it checks for null first.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient, so it is 0 after deserialization. The accessors then read and write the fields
     * directly.
     */
    protected transient byte jdoFlags;

    /**
     * Loads one field from the state manager. A number below the inherited count, or past local
     * 29, throws IllegalArgumentException. The case order must match jdoProvideField and
     * jdoCopyField.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber-jdoInheritedFieldCount;
        if(i < 0) throw new IllegalArgumentException();
        switch (i) { 
            case 0:
                CDMSource_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 1:
                adminState_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 2:
                attrPrios_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 3:
                bidiFlag_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 4:
                bidiFormat_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 5:
                cmdbSource_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 6:
                contextIp_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 7:
                createdBy_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 8:
                // Primitive fields use the typed replacing calls. Wrapper, array, list and
                // reference fields go through replacingObjectField and a cast.
                deleted_ = jdoStateManager.replacingBooleanField(this,fieldNumber);
                break;
            case 9:
                description_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 10:
                displayName_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 11:
                extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 12:
                guid_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 13:
                ipAddress_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 14:
                ipNetwork_ = (IpNetworkJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 15:
                l2Interface_ = (L2InterfaceJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 16:
                label_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 17:
                lastModifiedBy_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 18:
                lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 19:
                managedSystemName_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 20:
                objectType_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 21:
                parentIpInterface_ = (ComputerSystemJdo)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 22:
                pk_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 23:
                portList_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 24:
                priority_ = jdoStateManager.replacingIntField(this,fieldNumber);
                break;
            case 25:
                roles_ = (List)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 26:
                runId_ = jdoStateManager.replacingLongField(this,fieldNumber);
                break;
            case 27:
                sourceToken_ = (java.lang.String)jdoStateManager.replacingStringField(this,fieldNumber);
                break;
            case 28:
                status_ = (java.lang.Integer)jdoStateManager.replacingObjectField(this,fieldNumber);
                break;
            case 29:
                version_ = jdoStateManager.replacingLongField(this,fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order. An empty array does nothing. An invalid number throws
     * partway through, and the fields before it have already been replaced.
     */
    public void jdoReplaceFields(int[] fields) {
        for(int i=0;i<fields.length;i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Hands the current value of one field to the state manager. It uses the same numbering and
     * range checks as jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber-jdoInheritedFieldCount;
        if(i < 0) throw new IllegalArgumentException();
        switch (i) { 
            case 0:
                jdoStateManager.providedStringField(this,fieldNumber,CDMSource_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this,fieldNumber,adminState_);
                break;
            case 2:
                jdoStateManager.providedStringField(this,fieldNumber,attrPrios_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this,fieldNumber,bidiFlag_);
                break;
            case 4:
                jdoStateManager.providedStringField(this,fieldNumber,bidiFormat_);
                break;
            case 5:
                jdoStateManager.providedStringField(this,fieldNumber,cmdbSource_);
                break;
            case 6:
                jdoStateManager.providedStringField(this,fieldNumber,contextIp_);
                break;
            case 7:
                jdoStateManager.providedStringField(this,fieldNumber,createdBy_);
                break;
            case 8:
                jdoStateManager.providedBooleanField(this,fieldNumber,deleted_);
                break;
            case 9:
                jdoStateManager.providedStringField(this,fieldNumber,description_);
                break;
            case 10:
                jdoStateManager.providedStringField(this,fieldNumber,displayName_);
                break;
            case 11:
                jdoStateManager.providedObjectField(this,fieldNumber,extendedAttributes_);
                break;
            case 12:
                jdoStateManager.providedStringField(this,fieldNumber,guid_);
                break;
            case 13:
                jdoStateManager.providedObjectField(this,fieldNumber,ipAddress_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this,fieldNumber,ipNetwork_);
                break;
            case 15:
                jdoStateManager.providedObjectField(this,fieldNumber,l2Interface_);
                break;
            case 16:
                jdoStateManager.providedStringField(this,fieldNumber,label_);
                break;
            case 17:
                jdoStateManager.providedStringField(this,fieldNumber,lastModifiedBy_);
                break;
            case 18:
                jdoStateManager.providedObjectField(this,fieldNumber,lastModifiedTime_);
                break;
            case 19:
                jdoStateManager.providedStringField(this,fieldNumber,managedSystemName_);
                break;
            case 20:
                jdoStateManager.providedStringField(this,fieldNumber,objectType_);
                break;
            case 21:
                jdoStateManager.providedObjectField(this,fieldNumber,parentIpInterface_);
                break;
            case 22:
                jdoStateManager.providedStringField(this,fieldNumber,pk_);
                break;
            case 23:
                jdoStateManager.providedStringField(this,fieldNumber,portList_);
                break;
            case 24:
                jdoStateManager.providedIntField(this,fieldNumber,priority_);
                break;
            case 25:
                jdoStateManager.providedObjectField(this,fieldNumber,roles_);
                break;
            case 26:
                jdoStateManager.providedLongField(this,fieldNumber,runId_);
                break;
            case 27:
                jdoStateManager.providedStringField(this,fieldNumber,sourceToken_);
                break;
            case 28:
                jdoStateManager.providedObjectField(this,fieldNumber,status_);
                break;
            case 29:
                jdoStateManager.providedLongField(this,fieldNumber,version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in array order. An invalid number throws after the earlier fields have
     * already been provided.
     */
    public void jdoProvideFields(int[] fields) {
        for(int i=0;i<fields.length;i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Copies by assignment, so roles_, extendedAttributes_ and the related objects end up shared
     * with other, not duplicated.
     */
    protected void jdoCopyField(IpInterfaceJdo other,int fieldNumber) {
        int i = fieldNumber-jdoInheritedFieldCount;
        if(i < 0) throw new IllegalArgumentException();
        switch (i) { 
            case 0:
                CDMSource_ = other.CDMSource_;
                break;
            case 1:
                adminState_ = other.adminState_;
                break;
            case 2:
                attrPrios_ = other.attrPrios_;
                break;
            case 3:
                bidiFlag_ = other.bidiFlag_;
                break;
            case 4:
                bidiFormat_ = other.bidiFormat_;
                break;
            case 5:
                cmdbSource_ = other.cmdbSource_;
                break;
            case 6:
                contextIp_ = other.contextIp_;
                break;
            case 7:
                createdBy_ = other.createdBy_;
                break;
            case 8:
                deleted_ = other.deleted_;
                break;
            case 9:
                description_ = other.description_;
                break;
            case 10:
                displayName_ = other.displayName_;
                break;
            case 11:
                extendedAttributes_ = other.extendedAttributes_;
                break;
            case 12:
                guid_ = other.guid_;
                break;
            case 13:
                ipAddress_ = other.ipAddress_;
                break;
            case 14:
                ipNetwork_ = other.ipNetwork_;
                break;
            case 15:
                l2Interface_ = other.l2Interface_;
                break;
            case 16:
                label_ = other.label_;
                break;
            case 17:
                lastModifiedBy_ = other.lastModifiedBy_;
                break;
            case 18:
                lastModifiedTime_ = other.lastModifiedTime_;
                break;
            case 19:
                managedSystemName_ = other.managedSystemName_;
                break;
            case 20:
                objectType_ = other.objectType_;
                break;
            case 21:
                parentIpInterface_ = other.parentIpInterface_;
                break;
            case 22:
                pk_ = other.pk_;
                break;
            case 23:
                portList_ = other.portList_;
                break;
            case 24:
                priority_ = other.priority_;
                break;
            case 25:
                roles_ = other.roles_;
                break;
            case 26:
                runId_ = other.runId_;
                break;
            case 27:
                sourceToken_ = other.sourceToken_;
                break;
            case 28:
                status_ = other.status_;
                break;
            case 29:
                version_ = other.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * A ClassCastException is thrown if other is not an IpInterfaceJdo.
     */
    public void jdoCopyFields(Object other, int[] fields) {
        IpInterfaceJdo o = (IpInterfaceJdo)other;
        // Both instances must have the very same state manager. The mismatch check runs first, so
        // two unmanaged instances pass it and are then rejected by the null check below.
        if(o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if(jdoStateManager == null) throw new IllegalStateException();
        for(int i=0;i<fields.length;i++) {
            jdoCopyField(o,fields[i]);
        }
    }

    /**
     * The status methods below read jdoStateManager once into a local. An unmanaged instance gives
     * null for ids and the manager, and false for every state test.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        StateManager sm = jdoStateManager;
        return sm == null ? null : sm.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        StateManager sm = jdoStateManager;
        return sm == null ? null : sm.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        StateManager sm = jdoStateManager;
        return sm == null ? null : sm.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isDirty(this);
    }

    public boolean jdoIsNew() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isNew(this);
    }

    public boolean jdoIsPersistent() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        StateManager sm = jdoStateManager;
        return sm == null ? false : sm.isTransactional(this);
    }

    /**
     * Does nothing when no state manager is attached.
     */
    public void jdoPreSerialize() {
        StateManager sm = jdoStateManager;
        if (sm != null) sm.preSerialize(this);
    }

    /**
     * Unmanaged instances ignore this, so no change is tracked for them.
     */
    public void jdoMakeDirty(String fieldName) {
        StateManager sm = jdoStateManager;
        if (sm != null) sm.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        StateManager sm = jdoStateManager;
        // Without a state manager the flags keep their current value.
        if (sm != null) jdoFlags = sm.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot attach managers at the same time.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // Once a manager is attached, that manager decides the replacement, and its result is
        // stored. It may be null, which detaches the instance.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // The permission check applies only to the first attachment, and only when a
        // SecurityManager is installed.
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * pk_ is the only key field. Its absolute number is jdoInheritedFieldCount + 22, the same as
     * case 22 in the switches. oid must be an IpInterfaceJdoKey or the cast throws.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable$ObjectIdFieldSupplier fm, Object oid) {
        ((IpInterfaceJdoKey)oid).pk_ = fm.fetchStringField(jdoInheritedFieldCount+22);
    }

    /**
     * Copies the key straight from this instance, without a field supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ((IpInterfaceJdoKey)oid).pk_ = this.pk_;
    }

    /**
     * Pushes the key value from oid into the consumer under field number inherited + 22.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable$ObjectIdFieldConsumer fm, Object oid) {
        IpInterfaceJdoKey o = (IpInterfaceJdoKey) oid;
        fm.storeStringField(jdoInheritedFieldCount+22, o.pk_);
    }

    /**
     * Sets pk_ directly and bypasses any state manager.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        IpInterfaceJdoKey o = (IpInterfaceJdoKey) oid;
        this.pk_=o.pk_;
    }

    /**
     * Builds an id from its string form. The key class handles the parsing.
     */
    public Object jdoNewObjectIdInstance(String key) {
        IpInterfaceJdoKey oid = new IpInterfaceJdoKey(key);
        
        return oid;
    }

    /**
     * Returns an empty id, to be filled by the jdoCopyKeyFieldsToObjectId methods.
     */
    public Object jdoNewObjectIdInstance() {
        IpInterfaceJdoKey oid = new IpInterfaceJdoKey();
        return oid;
    }

    
    /**
     * Static read accessor for local field 0. A positive jdoFlags value with an attached manager
     * means the field may not be loaded yet. In that case the manager supplies the value, and the
     * current field value is passed as the fallback. Flags of 0 or below, no manager, or an
     * already loaded field all return the field as it is.
     */
    public static final String jdoGetCDMSource_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               // The field number given here must match case 0 in the switches, or the wrong
               // column is fetched.
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 0)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 0,
                                objPC.CDMSource_
                            );
            }
        } 
        return objPC.CDMSource_;
    }
    
    /**
     * Static write accessor. With flags 0, or no manager, the field is assigned directly.
     * Otherwise the manager receives both the old and the new value, so it can record the change.
     * This write does not assign the field here.
     */
    public static final void jdoSetCDMSource_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.CDMSource_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.CDMSource_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 0,
                objPC.CDMSource_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Same read pattern for local field 1. Object fields use getObjectField, and the result is
     * cast back to Integer.
     */
    public static final java.lang.Integer jdoGetadminState_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 1)
                   )
                    return (java.lang.Integer) objPC.jdoStateManager
                            .getObjectField(
                                objPC,
                                jdoInheritedFieldCount + 1,
                                objPC.adminState_
                            );
            }
        } 
        return objPC.adminState_;
    }
    
    /**
     * Same write pattern for field 1. A null val is passed through unchanged.
     */
    public static final void jdoSetadminState_(IpInterfaceJdo objPC, java.lang.Integer val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.adminState_= (java.lang.Integer) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.adminState_= (java.lang.Integer) val;
        } else {
            objPC.jdoStateManager.setObjectField(
                objPC,
                jdoInheritedFieldCount + 1,
                objPC.adminState_,
                (java.lang.Integer) val
            );
        } 
    }
    /**
     * Read accessor for local field 2. The offset must stay equal to the attrPrios_ case number.
     */
    public static final String jdoGetattrPrios_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 2)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 2,
                                objPC.attrPrios_
                            );
            }
        } 
        return objPC.attrPrios_;
    }
    
    /**
     * Write accessor for field 2, routed through the manager when flags are nonzero and a manager
     * is attached.
     */
    public static final void jdoSetattrPrios_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.attrPrios_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.attrPrios_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 2,
                objPC.attrPrios_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Read accessor for local field 3.
     */
    public static final java.lang.Integer jdoGetbidiFlag_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 3)
                   )
                    return (java.lang.Integer) objPC.jdoStateManager
                            .getObjectField(
                                objPC,
                                jdoInheritedFieldCount + 3,
                                objPC.bidiFlag_
                            );
            }
        } 
        return objPC.bidiFlag_;
    }
    
    /**
     * Write accessor for field 3.
     */
    public static final void jdoSetbidiFlag_(IpInterfaceJdo objPC, java.lang.Integer val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.bidiFlag_= (java.lang.Integer) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.bidiFlag_= (java.lang.Integer) val;
        } else {
            objPC.jdoStateManager.setObjectField(
                objPC,
                jdoInheritedFieldCount + 3,
                objPC.bidiFlag_,
                (java.lang.Integer) val
            );
        } 
    }
    /**
     * Read accessor for local field 4.
     */
    public static final String jdoGetbidiFormat_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 4)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 4,
                                objPC.bidiFormat_
                            );
            }
        } 
        return objPC.bidiFormat_;
    }
    
    /**
     * Write accessor for field 4.
     */
    public static final void jdoSetbidiFormat_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.bidiFormat_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.bidiFormat_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 4,
                objPC.bidiFormat_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Read accessor for local field 5. cmdbSource_ sorts after bidiFormat_ and before contextIp_,
     * which fixes this number.
     */
    public static final String jdoGetcmdbSource_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 5)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 5,
                                objPC.cmdbSource_
                            );
            }
        } 
        return objPC.cmdbSource_;
    }
    
    /**
     * Write accessor for field 5.
     */
    public static final void jdoSetcmdbSource_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.cmdbSource_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.cmdbSource_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 5,
                objPC.cmdbSource_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Read accessor for local field 6.
     */
    public static final String jdoGetcontextIp_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 6)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 6,
                                objPC.contextIp_
                            );
            }
        } 
        return objPC.contextIp_;
    }
    
    /**
     * Write accessor for field 6.
     */
    public static final void jdoSetcontextIp_(IpInterfaceJdo objPC, String val) {
        int flags = objPC.jdoFlags;
        if (flags == 0) {
            objPC.contextIp_= (java.lang.String) val;
        } else if (objPC.jdoStateManager == null) {
            objPC.contextIp_= (java.lang.String) val;
        } else {
            objPC.jdoStateManager.setStringField(
                objPC,
                jdoInheritedFieldCount + 6,
                objPC.contextIp_,
                (java.lang.String) val
            );
        } 
    }
    /**
     * Read accessor for local field 7. A null objPC throws NullPointerException on the first line,
     * as in every accessor.
     */
    public static final String jdoGetcreatedBy_(IpInterfaceJdo objPC) {
        int flags = objPC.jdoFlags;
        if (flags > 0) {
            if (objPC.jdoStateManager != null) {
               if (!objPC.jdoStateManager.isLoaded(
                        objPC, jdoInheritedFieldCount + 7)
                   )
                    return (java.lang.String) objPC.jdoStateManager
                            .getStringField(
                                objPC,
                                jdoInheritedFieldCount + 7,
                                objPC.createdBy_
                            );
            }
        } 
        return objPC.createdBy_;
    }
    
	}
