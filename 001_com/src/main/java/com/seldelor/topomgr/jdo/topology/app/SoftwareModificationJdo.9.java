package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

// Persistent fields of a software modification, with the JDO field accessors
// and the object-id helper methods.
public class SoftwareModificationJdo extends BaseJdo implements SoftwareModification, PersistenceCapable
{

    /**
     * pk_ is the only key field. The object-id methods address it as field number
     * jdoInheritedFieldCount + 35, so that offset must stay in step with pk_'s place in the field
     * numbering.
     */
    public String pk_;

    public boolean deleted_;

    public String description_;

    public String label_;

    public String createdBy_;

    public String displayName_;

    public String contextIp_;

    public String bidiFormat_;

    public String CDMSource_;

    public Integer bidiFlag_;

    public String cmdbSource_;

    public String guid_;

    public Integer adminState_;

    public Long lastLifecycleStateTime_;

    public Long lastAuditTime_;

    public String assetID_;

    public String assetTag_;

    public String CICategory_;

    public Integer lastAuditState_;

    @Override
    public void jdoCopyKeyFieldsToObjectId( ObjectIdFieldSupplier fs, Object oid ) {
        // oid must be a SoftwareModificationJdoKey; any other id type fails here with a
        // ClassCastException before anything is copied.
        final SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // The offset 35 must equal pk_'s field number. With the same base, a wrong offset makes
        // the supplier return some other managed field as the key.
        int n = jdoInheritedFieldCount + 35;
        // The supplier gives the key value by field number, not by name. The id is filled from
        // whatever the supplier holds for that number, not from this instance's pk_.
        o.pk_ = fs.fetchStringField( n );
    }

    @Override
    public void jdoCopyKeyFieldsToObjectId( Object oid ) {
        final SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // This copies the reference held in pk_ into the id, with no state-manager check. A null
        // pk_ gives an id with a null key.
        o.pk_ = pk_;
    }

    @Override
    public void jdoCopyKeyFieldsFromObjectId( ObjectIdFieldConsumer fc, Object oid ) {
        final SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // This uses the same number as the supplier variant, so that a round trip through the
        // consumer and the supplier lands on the same field.
        int n = jdoInheritedFieldCount + 35;
        fc.storeStringField( n, o.pk_ );
    }

    @Override
    public void jdoCopyKeyFieldsFromObjectId( Object oid ) {
        SoftwareModificationJdoKey o = (SoftwareModificationJdoKey) oid;
        // The key is written straight into the field, bypassing the state manager, so this change
        // is not tracked the way the jdoSet helpers track changes.
        pk_ = o.pk_;
    }

    /**
     * The parameter shadows the pk_ field. The new id takes the argument, not this instance's key.
     */
    public Object jdoNewObjectIdInstance( String pk_ ) {
        return new SoftwareModificationJdoKey( pk_ );
    }

    /**
     * This returns an id whose key is left unset, for callers that fill it afterwards through
     * jdoCopyKeyFieldsToObjectId.
     */
    public Object jdoNewObjectIdInstance() {
        return new SoftwareModificationJdoKey();
    }

    /**
     * Every field number below is this base plus a fixed offset, so this class's numbers come
     * after those counted for its superclass.
     */
    private static int jdoInheritedFieldCount;

    /**
     * This is null while the object is not managed. Every jdoGet and jdoSet helper then falls back
     * to plain field access. Being transient, it is left out of Java serialization.
     */
    protected transient StateManager jdoStateManager;

    /**
     * The getters read the field directly when this is zero or negative. The setters write
     * directly only when it is exactly zero. Any other value routes the access through the state
     * manager.
     */
    protected transient byte jdoFlags;

    /**
     * The field offsets follow name order, with upper-case names first: CDMSource_ 0, CICategory_
     * 1, adminState_ 2, and so on. Adding or renaming a field shifts every later number.
     */
    public static final String jdoGetCDMSource_( SoftwareModificationJdo x ) {
        // A negative flag still allows a direct read, so this test is <= 0, unlike the == 0 test
        // in the setters.
        if (x.jdoFlags <= 0) { return x.CDMSource_;
        }
        // A non-zero flag with no state manager is still treated as plain access rather than an
        // error.
        if (x.jdoStateManager == null) { return x.CDMSource_;
        }
        int n= jdoInheritedFieldCount + 0;
        // A field the state manager reports as loaded is returned from the instance without a
        // further call.
        if (x.jdoStateManager.isLoaded( x, n)) { return x.CDMSource_;
        }
        // The current field value is passed along, and the state manager returns the value to use.
        // The result is returned without being stored here.
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.CDMSource_);
    }

    public static final void jdoSetCDMSource_(SoftwareModificationJdo x, java.lang.String y) {
        // A negative flag does not qualify here, so a read-only flag still sends the write through
        // the state manager.
        if (x.jdoFlags == 0) { x.CDMSource_ = y;return;}
        if (x.jdoStateManager == null) { x.CDMSource_ = y;return;}
        int n= jdoInheritedFieldCount + 0;
        // The field is not assigned in this path. The state manager receives the old and new
        // values and is responsible for the update and for change tracking.
        x.jdoStateManager.setStringField( x, n, x.CDMSource_, y);
    }

    public static final String jdoGetCICategory_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.CICategory_;
        }
        if (x.jdoStateManager == null) { return x.CICategory_;
        }
        int n= jdoInheritedFieldCount + 1;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.CICategory_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.CICategory_);
    }

    public static final void jdoSetCICategory_( SoftwareModificationJdo x, java.lang.String y ) {
        if (x.jdoFlags == 0) { x.CICategory_ = y;return;}
        if (x.jdoStateManager == null) { x.CICategory_ = y;return;}
        int n= jdoInheritedFieldCount + 1;
        x.jdoStateManager.setStringField( x, n, x.CICategory_, y);
    }

    /**
     * Boxed types such as Integer and Long go through the object-field calls; only String and
     * primitive fields have typed calls.
     */
    public static final Integer jdoGetadminState_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.adminState_;
        }
        if (x.jdoStateManager == null) { return x.adminState_;
        }
        int n= jdoInheritedFieldCount + 2;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.adminState_;
        }
        // The cast relies on the state manager returning an Integer for this field number. Any
        // other type fails with a ClassCastException here.
        return (java.lang.Integer) x.jdoStateManager.getObjectField( x, n, x.adminState_);
    }

    public static final void jdoSetadminState_( SoftwareModificationJdo x, java.lang.Integer y) {
        if (x.jdoFlags == 0) { x.adminState_ = y;return;}
        if (x.jdoStateManager == null) { x.adminState_ = y;return;}
        int n= jdoInheritedFieldCount + 2;
        x.jdoStateManager.setObjectField( x, n, x.adminState_, y);
    }

    public static final String jdoGetassetID_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.assetID_;
        }
        if (x.jdoStateManager == null) { return x.assetID_;
        }
        int n= jdoInheritedFieldCount + 3;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.assetID_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.assetID_);
    }

    public static final void jdoSetassetID_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.assetID_ = y;return;}
        if (x.jdoStateManager == null) { x.assetID_ = y;return;}
        int n= jdoInheritedFieldCount + 3;
        x.jdoStateManager.setStringField(x, n, x.assetID_, y);
    }

    public static final String jdoGetassetTag_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.assetTag_;
        }
        if (x.jdoStateManager == null) { return x.assetTag_;
        }
        int n= jdoInheritedFieldCount + 4;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.assetTag_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.assetTag_);
    }

    public static final void jdoSetassetTag_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.assetTag_ = y;return;}
        if (x.jdoStateManager == null) { x.assetTag_ = y;return;}
        int n= jdoInheritedFieldCount + 4;
        x.jdoStateManager.setStringField( x, n, x.assetTag_, y);
    }

    public static final Integer jdoGetbidiFlag_(SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.bidiFlag_;
        }
        if (x.jdoStateManager == null) { return x.bidiFlag_;
        }
        int n= jdoInheritedFieldCount + 5;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.bidiFlag_;
        }
        return (java.lang.Integer) x.jdoStateManager.getObjectField( x, n, x.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(SoftwareModificationJdo x, java.lang.Integer y) {
        if (x.jdoFlags == 0) { x.bidiFlag_ = y;return;}
        if (x.jdoStateManager == null) { x.bidiFlag_ = y;return;}
        int n= jdoInheritedFieldCount + 5;
        x.jdoStateManager.setObjectField(x, n, x.bidiFlag_, y);
    }

    public static final String jdoGetbidiFormat_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.bidiFormat_;
        }
        if (x.jdoStateManager == null) { return x.bidiFormat_;
        }
        int n= jdoInheritedFieldCount + 6;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.bidiFormat_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.bidiFormat_ = y;return;}
        if (x.jdoStateManager == null) { x.bidiFormat_ = y;return;}
        int n= jdoInheritedFieldCount + 6;
        x.jdoStateManager.setStringField(x, n, x.bidiFormat_, y);
    }

    public static final String jdoGetcmdbSource_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.cmdbSource_;
        }
        if (x.jdoStateManager == null) { return x.cmdbSource_;
        }
        int n= jdoInheritedFieldCount + 7;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.cmdbSource_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.cmdbSource_ = y;return;}
        if (x.jdoStateManager == null) { x.cmdbSource_ = y;return;}
        int n= jdoInheritedFieldCount + 7;
        x.jdoStateManager.setStringField( x, n, x.cmdbSource_, y);
    }

    public static final String jdoGetcontextIp_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.contextIp_;
        }
        if (x.jdoStateManager == null) { return x.contextIp_;
        }
        int n= jdoInheritedFieldCount + 8;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.contextIp_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.contextIp_);
    }

    public static final void jdoSetcontextIp_(SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.contextIp_ = y;return;}
        if (x.jdoStateManager == null) { x.contextIp_ = y;return;}
        int n= jdoInheritedFieldCount + 8;
        x.jdoStateManager.setStringField(x, n, x.contextIp_, y);
    }

    public static final String jdoGetcreatedBy_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.createdBy_;
        }
        if (x.jdoStateManager == null) { return x.createdBy_;
        }
        int n= jdoInheritedFieldCount + 9;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.createdBy_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.createdBy_);
    }

    public static final void jdoSetcreatedBy_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.createdBy_ = y;return;}
        if (x.jdoStateManager == null) { x.createdBy_ = y;return;}
        int n= jdoInheritedFieldCount + 9;
        x.jdoStateManager.setStringField( x, n, x.createdBy_, y);
    }

    /**
     * The boolean field uses the typed boolean calls, so no boxing happens and an unset field
     * reads as false.
     */
    public static final boolean jdoGetdeleted_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.deleted_;
        }
        if (x.jdoStateManager == null) { return x.deleted_;
        }
        int n= jdoInheritedFieldCount + 10;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.deleted_;
        }
        return (boolean) x.jdoStateManager.getBooleanField(x, n, x.deleted_);
    }

    public static final void jdoSetdeleted_(SoftwareModificationJdo x, boolean y) {
        if (x.jdoFlags == 0) { x.deleted_ = y;return;}
        if (x.jdoStateManager == null) { x.deleted_ = y;return;}
        int n= jdoInheritedFieldCount + 10;
        x.jdoStateManager.setBooleanField(x, n, x.deleted_, y);
    }

    public static final String jdoGetdescription_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.description_;
        }
        if (x.jdoStateManager == null) { return x.description_;
        }
        int n= jdoInheritedFieldCount + 11;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.description_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.description_);
    }

    public static final void jdoSetdescription_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.description_ = y;return;}
        if (x.jdoStateManager == null) { x.description_ = y;return;}
        int n= jdoInheritedFieldCount + 11;
        x.jdoStateManager.setStringField(x, n, x.description_, y);
    }

    public static final String jdoGetdisplayName_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.displayName_;
        }
        if (x.jdoStateManager == null) { return x.displayName_;
        }
        int n= jdoInheritedFieldCount + 12;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.displayName_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField(x, n, x.displayName_);
    }

    public static final void jdoSetdisplayName_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.displayName_ = y;return;}
        if (x.jdoStateManager == null) { x.displayName_ = y;return;}
        int n= jdoInheritedFieldCount + 12;
        x.jdoStateManager.setStringField( x, n, x.displayName_, y);
    }

    public static final java.lang.String jdoGetguid_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.guid_;
        }
        if (x.jdoStateManager == null) { return x.guid_;
        }
        int n= jdoInheritedFieldCount + 13;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.guid_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.guid_);
    }

    public static final void jdoSetguid_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.guid_ = y;return;}
        if (x.jdoStateManager == null) { x.guid_ = y;return;}
        int n= jdoInheritedFieldCount + 13;
        x.jdoStateManager.setStringField( x, n, x.guid_, y);
    }

    public static final java.lang.String jdoGetlabel_(SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.label_;
        }
        if (x.jdoStateManager == null) { return x.label_;
        }
        int n= jdoInheritedFieldCount + 14;
        if (x.jdoStateManager.isLoaded( x, n)) { return x.label_;
        }
        return (java.lang.String) x.jdoStateManager.getStringField( x, n, x.label_);
    }

    public static final void jdoSetlabel_( SoftwareModificationJdo x, java.lang.String y) {
        if (x.jdoFlags == 0) { x.label_ = y;return;}
        if (x.jdoStateManager == null) { x.label_ = y;return;}
        int n= jdoInheritedFieldCount + 14;
        x.jdoStateManager.setStringField( x, n, x.label_, y);
    }

    public static final java.lang.Integer jdoGetlastAuditState_( SoftwareModificationJdo x ) {
        if (x.jdoFlags <= 0) { return x.lastAuditState_;
        }
        if (x.jdoStateManager == null) { return x.lastAuditState_;
        }
        int n= jdoInheritedFieldCount + 15;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.lastAuditState_;
        }
        return (java.lang.Integer) x.jdoStateManager.getObjectField(x, n, x.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_( SoftwareModificationJdo x, java.lang.Integer y) {
        if (x.jdoFlags == 0) { x.lastAuditState_ = y;return;}
        if (x.jdoStateManager == null) { x.lastAuditState_ = y;return;}
        int n= jdoInheritedFieldCount + 15;
        x.jdoStateManager.setObjectField(x, n, x.lastAuditState_, y);
    }

    public static final java.lang.Long jdoGetlastAuditTime_( SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.lastAuditTime_;
        }
        if (x.jdoStateManager == null) { return x.lastAuditTime_;
        }
        int n= jdoInheritedFieldCount + 16;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.lastAuditTime_;
        }
        return (java.lang.Long) x.jdoStateManager.getObjectField(x, n, x.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_( SoftwareModificationJdo x, java.lang.Long y) {
        if (x.jdoFlags == 0) { x.lastAuditTime_ = y;return;}
        if (x.jdoStateManager == null) { x.lastAuditTime_ = y;return;}
        int n= jdoInheritedFieldCount + 16;
        x.jdoStateManager.setObjectField(x, n, x.lastAuditTime_, y);
    }

    /**
     * lastLifecycleStateTime_ has the highest offset used by these helpers, 17. pk_ is still
     * numbered 35.
     */
    public static final java.lang.Long jdoGetlastLifecycleStateTime_(SoftwareModificationJdo x) {
        if (x.jdoFlags <= 0) { return x.lastLifecycleStateTime_;
        }
        if (x.jdoStateManager == null) { return x.lastLifecycleStateTime_;
        }
        int n= jdoInheritedFieldCount + 17;
        if (x.jdoStateManager.isLoaded(x, n)) { return x.lastLifecycleStateTime_;
        }
        return (java.lang.Long) x.jdoStateManager.getObjectField(x, n, x.lastLifecycleStateTime_);
    }

}
