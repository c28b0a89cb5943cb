package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of an MQ name list. Each managed field has a fixed relative number,
 * assigned in name order from CDMSource_ at 0 (upper case sorts first) to version_ at 29. The
 * absolute number the state manager sees is that number plus jdoInheritedFieldCount. The same
 * numbering is used by jdoReplaceField, jdoProvideField, jdoCopyField, the key methods (pk_ is 21)
 * and the jdoGet/jdoSet accessors. Adding, removing or renaming a field therefore means
 * renumbering all of them together.
 */
public class MQNameListJdo extends BaseJdo implements PersistenceCapable, MQNameList {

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
        public String values_;
        public String name_;
        public MQQueueManagerJdo queueManager_;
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
        public Boolean default_;
        public Boolean system_;
        public Boolean isValid_;
        /**
         * Offset added to every relative field number. Any number below it belongs to no field of
         * this class and is rejected.
         */
        private static int jdoInheritedFieldCount;
        /**
         * Null while the object is unmanaged; every jdo method below then falls back to plain
         * field access or a null/false answer. Because it is transient, a serialized copy arrives
         * with no state manager.
         */
        protected transient StateManager jdoStateManager;
        /**
         * Access mode read by the mediated accessors. At 0 both reads and writes touch the fields
         * directly. A negative value allows direct reads only. A positive value sends both reads
         * and writes through the state manager.
         */
        protected transient byte jdoFlags;

        /**
         * Loads one field from the state manager by its absolute number i. Example: with an offset
         * of 5, i = 26 gives j = 21 and sets pk_. A number below the offset, or above 29 after
         * subtracting it, throws IllegalArgumentException.
         */
        public void jdoReplaceField(int i)     {
                int j = i - jdoInheritedFieldCount;
                if( j < 0 ) throw new IllegalArgumentException();
                switch( j ) {
                        case 0:  CDMSource_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 1:  adminState_ =  (Integer) jdoStateManager.replacingObjectField(this, i);  return;
                        case 2:  attrPrios_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 3:  bidiFlag_ =    (Integer) jdoStateManager.replacingObjectField(this, i);  return;
                        case 4:  bidiFormat_ =   (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 5:  cmdbSource_ =   (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 6:  contextIp_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 7:  createdBy_ =    (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 8:  default_ =     (Boolean) jdoStateManager.replacingObjectField(this, i);  return;
                        // deleted_, priority_, runId_ and version_ are primitives and use the
                        // typed calls, so they are never null. Wrapper and array fields go through
                        // replacingObjectField and can come back null.
                        case 9:  deleted_ = jdoStateManager.replacingBooleanField(this, i);  return;
                        case 10: description_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 11: displayName_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 12: extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, i);  return;
                        case 13: guid_ =         (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 14: isValid_ =     (Boolean) jdoStateManager.replacingObjectField(this, i);  return;
                        case 15: label_ =        (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 16: lastModifiedBy_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 17: lastModifiedTime_ =   (Long) jdoStateManager.replacingObjectField(this, i);  return;
                        case 18: managedSystemName_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 19: name_ =         (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 20: objectType_ =   (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 21: pk_ =           (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 22: priority_ = jdoStateManager.replacingIntField(this, i);  return;
                        case 23: queueManager_ = (MQQueueManagerJdo) jdoStateManager.replacingObjectField(this, i);  return;
                        case 24: roles_ =         (List) jdoStateManager.replacingObjectField(this, i);  return;
                        case 25: runId_ = jdoStateManager.replacingLongField(this, i);  return;
                        case 26: sourceToken_ =  (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 27: system_ =      (Boolean) jdoStateManager.replacingObjectField(this, i);  return;
                        case 28: values_ =       (String) jdoStateManager.replacingStringField(this, i);  return;
                        case 29: version_ = jdoStateManager.replacingLongField(this, i);  return;
                        default: throw new IllegalArgumentException();
                }
       }
        /**
         * Fields are applied in array order, so an unknown number throws after the earlier entries
         * have already been replaced. An empty array does nothing.
         */
        public void jdoReplaceFields(int[] fields)                          {     for (int i = 0; i < fields.length; i++) { jdoReplaceField(fields[i]); }  }

        /**
         * Hands the current value of one field to the state manager, using the same numbering and
         * rejection rules as jdoReplaceField.
         */
        public void jdoProvideField(int i)     {
                int j = i - jdoInheritedFieldCount;
                if( j < 0 ) throw new IllegalArgumentException();
                switch( j ) {
                        case 0:  jdoStateManager.providedStringField(this, i, CDMSource_);  return;
                        case 1:  jdoStateManager.providedObjectField(this, i, adminState_);  return;
                        case 2:  jdoStateManager.providedStringField(this, i, attrPrios_);  return;
                        case 3:  jdoStateManager.providedObjectField(this, i, bidiFlag_);  return;
                        case 4:  jdoStateManager.providedStringField(this, i, bidiFormat_);  return;
                        case 5:  jdoStateManager.providedStringField(this, i, cmdbSource_);  return;
                        case 6:  jdoStateManager.providedStringField(this, i, contextIp_);  return;
                        case 7:  jdoStateManager.providedStringField(this, i, createdBy_);  return;
                        case 8:  jdoStateManager.providedObjectField(this, i, default_);  return;
                        case 9:  jdoStateManager.providedBooleanField(this, i, deleted_);  return;
                        case 10: jdoStateManager.providedStringField(this, i, description_);  return;
                        case 11: jdoStateManager.providedStringField(this, i, displayName_);  return;
                        case 12: jdoStateManager.providedObjectField(this, i, extendedAttributes_);  return;
                        case 13: jdoStateManager.providedStringField(this, i, guid_);  return;
                        case 14: jdoStateManager.providedObjectField(this, i, isValid_);  return;
                        case 15: jdoStateManager.providedStringField(this, i, label_);  return;
                        case 16: jdoStateManager.providedStringField(this, i, lastModifiedBy_);  return;
                        case 17: jdoStateManager.providedObjectField(this, i, lastModifiedTime_);  return;
                        case 18: jdoStateManager.providedStringField(this, i, managedSystemName_);  return;
                        case 19: jdoStateManager.providedStringField(this, i, name_);  return;
                        case 20: jdoStateManager.providedStringField(this, i, objectType_);  return;
                        case 21: jdoStateManager.providedStringField(this, i, pk_);  return;
                        case 22: jdoStateManager.providedIntField(this, i, priority_);  return;
                        case 23: jdoStateManager.providedObjectField(this, i, queueManager_);  return;
                        case 24: jdoStateManager.providedObjectField(this, i, roles_);  return;
                        case 25: jdoStateManager.providedLongField(this, i, runId_);  return;
                        case 26: jdoStateManager.providedStringField(this, i, sourceToken_);  return;
                        case 27: jdoStateManager.providedObjectField(this, i, system_);  return;
                        case 28: jdoStateManager.providedStringField(this, i, values_);  return;
                        case 29: jdoStateManager.providedLongField(this, i, version_);  return;
                        default: throw new IllegalArgumentException();
                }
       }
        public void jdoProvideFields(int[] fields)                                       {     for (int i = 0; i < fields.length; i++) { jdoProvideField(fields[i]); }  }

        /**
         * Copies references only, so extendedAttributes_, roles_ and queueManager_ end up shared
         * with sv rather than duplicated.
         */
        protected void jdoCopyField(MQNameListJdo sv, int i)     {
                int j = i - jdoInheritedFieldCount;
                if( j < 0 ) throw new IllegalArgumentException();
                switch( j ) {
                        case 0:  CDMSource_ = sv.CDMSource_;  return;
                        case 1:  adminState_ = sv.adminState_;  return;
                        case 2:  attrPrios_ = sv.attrPrios_;  return;
                        case 3:  bidiFlag_ = sv.bidiFlag_;  return;
                        case 4:  bidiFormat_ = sv.bidiFormat_;  return;
                        case 5:  cmdbSource_ = sv.cmdbSource_;  return;
                        case 6:  contextIp_ = sv.contextIp_;  return;
                        case 7:  createdBy_ = sv.createdBy_;  return;
                        case 8:  default_ = sv.default_;  return;
                        case 9:  deleted_ = sv.deleted_;  return;
                        case 10: description_ = sv.description_;  return;
                        case 11: displayName_ = sv.displayName_;  return;
                        case 12: extendedAttributes_ = sv.extendedAttributes_;  return;
                        case 13: guid_ = sv.guid_;  return;
                        case 14: isValid_ = sv.isValid_;  return;
                        case 15: label_ = sv.label_;  return;
                        case 16: lastModifiedBy_ = sv.lastModifiedBy_;  return;
                        case 17: lastModifiedTime_ = sv.lastModifiedTime_;  return;
                        case 18: managedSystemName_ = sv.managedSystemName_;  return;
                        case 19: name_ = sv.name_;  return;
                        case 20: objectType_ = sv.objectType_;  return;
                        case 21: pk_ = sv.pk_;  return;
                        case 22: priority_ = sv.priority_;  return;
                        case 23: queueManager_ = sv.queueManager_;  return;
                        case 24: roles_ = sv.roles_;  return;
                        case 25: runId_ = sv.runId_;  return;
                        case 26: sourceToken_ = sv.sourceToken_;  return;
                        case 27: system_ = sv.system_;  return;
                        case 28: values_ = sv.values_;  return;
                        case 29: version_ = sv.version_;  return;
                        default: throw new IllegalArgumentException();
                }
       }
        /**
         * Both objects must share one state manager, and it must be set. The check order matters:
         * two unmanaged objects pass the first test and are then rejected with
         * IllegalStateException, not IllegalArgumentException. An obj of another type fails the
         * cast first.
         */
        public void jdoCopyFields(Object obj, int[] fields)     {
                MQNameListJdo sv = (MQNameListJdo) obj;
                if( sv.jdoStateManager != jdoStateManager ) throw new IllegalArgumentException();
                if( jdoStateManager == null ) throw new IllegalStateException();
                for( int i = 0; i < fields.length; i++ ) { jdoCopyField(sv, fields[i]); }
       }
        /**
         * Without a state manager the object is transient. It has no persistence manager or id,
         * and the status queries below all answer false.
         */
        public PersistenceManager jdoGetPersistenceManager() {
                if( jdoStateManager == null ) return null;
                return jdoStateManager.getPersistenceManager(this);
        }

        public Object            jdoGetObjectId() {
                if( jdoStateManager == null ) return null;
                return jdoStateManager.getObjectId(this);
        }

        public Object            jdoGetTransactionalObjectId() {
                if( jdoStateManager == null ) return null;
                return jdoStateManager.getTransactionalObjectId(this);
        }

        public boolean           jdoIsDeleted() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isDeleted(this);
        }

        public boolean           jdoIsDirty()   {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isDirty(this);
        }

        public boolean           jdoIsNew() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isNew(this);
        }

        public boolean           jdoIsPersistent() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isPersistent(this);
        }

        public boolean           jdoIsTransactional() {
                if( jdoStateManager == null ) return false;
                return jdoStateManager.isTransactional(this);
        }
        /**
         * An unmanaged object has nothing to prepare, so serialization proceeds with the fields as
         * they are.
         */
        public void              jdoPreSerialize() {
                if( jdoStateManager == null ) return;
                jdoStateManager.preSerialize(this);
        }

        /**
         * On an unmanaged object the call is ignored, so no change is recorded.
         */
        public void              jdoMakeDirty( String fieldName ) {
                if( jdoStateManager == null ) return;
                jdoStateManager.makeDirty(this, fieldName);
        }

        /**
         * Refreshes jdoFlags from the state manager; without one the flags keep their current
         * value.
         */
        public void              jdoReplaceFlags() {
                if( jdoStateManager == null ) return;
                jdoFlags = jdoStateManager.replacingFlags(this);
        }

        /**
         * Synchronized so that two threads cannot install managers on the same object at once. A
         * manager already in place decides on its own replacement. Only a first assignment is
         * checked against JDOPermission.SET_STATE_MANAGER, and only when a security manager is
         * installed.
         */
        public synchronized void jdoReplaceStateManager(StateManager sm)
                throws SecurityException {
                if( jdoStateManager != null ) {
                        jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
                }
                else {
                        SecurityManager security = System.getSecurityManager();
                        if( security != null ) security.checkPermission(JDOPermission.SET_STATE_MANAGER);
                        jdoStateManager = sm;
                }
        }
        /**
         * pk_ is the only key field, and offset + 21 is its absolute number. oid must be an
         * MQNameListJdoKey or the cast fails.
         */
        public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
                ((MQNameListJdoKey) oid).pk_ = (String) fs.fetchStringField(jdoInheritedFieldCount + 21);
        }
        public void jdoCopyKeyFieldsToObjectId(Object oid) {
                ((MQNameListJdoKey) oid).pk_ = this.pk_;
        }
        /**
         * The reverse direction: pushes the key's pk_ into the consumer under the same absolute
         * number.
         */
        public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
                MQNameListJdoKey k = (MQNameListJdoKey) oid;
                fc.storeStringField(jdoInheritedFieldCount + 21, k.pk_);
        }
        public void jdoCopyKeyFieldsFromObjectId(Object oid) {
                MQNameListJdoKey k = (MQNameListJdoKey) oid;
                this.pk_ = k.pk_;
        }
        /**
         * Builds a key from its string form. The no-argument form below gives an empty key for the
         * caller to fill.
         */
        public Object jdoNewObjectIdInstance(String key) {     return new MQNameListJdoKey(key);  }
        public Object jdoNewObjectIdInstance() {     return new MQNameListJdoKey();  }

        // Mediated field access: reads and writes go through the state manager unless the flags allow direct access.
        public static final String jdoGetCDMSource_(MQNameListJdo jdo) {
                // A read goes direct when the flags are 0 or negative, when the object is
                // unmanaged, or when the field is already loaded. Otherwise the state manager
                // supplies the value, and the current value is passed along with the request.
                if( jdo.jdoFlags <= 0 ) return jdo.CDMSource_;
                if( jdo.jdoStateManager == null ) return jdo.CDMSource_;
                int i = jdoInheritedFieldCount + 0;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.CDMSource_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.CDMSource_);
        }
        /**
         * The write path is stricter than the read path: it writes directly only when the flags
         * are exactly 0 or there is no manager. Otherwise the manager gets both the old and the
         * new value so it can record the change. This method does not assign the field itself in
         * that case.
         */
        public static final void jdoSetCDMSource_(MQNameListJdo jdo, String CDMSource) {
                if( jdo.jdoFlags == 0 ) { jdo.CDMSource_ = CDMSource; return; }
                if( jdo.jdoStateManager == null ) { jdo.CDMSource_ = CDMSource; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, CDMSource);
        }
        /**
         * Same pattern as CDMSource_, for field 1. The remaining accessors differ only in field,
         * type and number, and each number must match its switch case above.
         */
        public static final Integer jdoGetadminState_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.adminState_;
                if( jdo.jdoStateManager == null ) return jdo.adminState_;
                int i = jdoInheritedFieldCount + 1;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.adminState_;
                return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.adminState_);
        }
        public static final void jdoSetadminState_(MQNameListJdo jdo, Integer adminState) {
                if( jdo.jdoFlags == 0 ) { jdo.adminState_ = adminState; return; }
                if( jdo.jdoStateManager == null ) { jdo.adminState_ = adminState; return; }
                jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, adminState);
        }
        public static final String jdoGetattrPrios_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.attrPrios_;
                if( jdo.jdoStateManager == null ) return jdo.attrPrios_;
                int i = jdoInheritedFieldCount + 2;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.attrPrios_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.attrPrios_);
        }
        public static final void jdoSetattrPrios_(MQNameListJdo jdo, String attrPrios) {
                if( jdo.jdoFlags == 0 ) { jdo.attrPrios_ = attrPrios; return; }
                if( jdo.jdoStateManager == null ) { jdo.attrPrios_ = attrPrios; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.attrPrios_, attrPrios);
        }
        public static final Integer jdoGetbidiFlag_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.bidiFlag_;
                if( jdo.jdoStateManager == null ) return jdo.bidiFlag_;
                int i = jdoInheritedFieldCount + 3;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.bidiFlag_;
                return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.bidiFlag_);
        }
        public static final void jdoSetbidiFlag_(MQNameListJdo jdo, Integer bidiFlag) {
                if( jdo.jdoFlags == 0 ) { jdo.bidiFlag_ = bidiFlag; return; }
                if( jdo.jdoStateManager == null ) { jdo.bidiFlag_ = bidiFlag; return; }
                jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.bidiFlag_, bidiFlag);
        }
        public static final String jdoGetbidiFormat_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.bidiFormat_;
                if( jdo.jdoStateManager == null ) return jdo.bidiFormat_;
                int i = jdoInheritedFieldCount + 4;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.bidiFormat_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.bidiFormat_);
        }
        public static final void jdoSetbidiFormat_(MQNameListJdo jdo, String bidiFormat) {
                if( jdo.jdoFlags == 0 ) { jdo.bidiFormat_ = bidiFormat; return; }
                if( jdo.jdoStateManager == null ) { jdo.bidiFormat_ = bidiFormat; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFormat_, bidiFormat);
        }
        public static final String jdoGetcmdbSource_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.cmdbSource_;
                if( jdo.jdoStateManager == null ) return jdo.cmdbSource_;
                int i = jdoInheritedFieldCount + 5;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.cmdbSource_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.cmdbSource_);
        }
        public static final void jdoSetcmdbSource_(MQNameListJdo jdo, String cmdbSource) {
                if( jdo.jdoFlags == 0 ) { jdo.cmdbSource_ = cmdbSource; return; }
                if( jdo.jdoStateManager == null ) { jdo.cmdbSource_ = cmdbSource; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.cmdbSource_, cmdbSource);
        }
        public static final String jdoGetcontextIp_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.contextIp_;
                if( jdo.jdoStateManager == null ) return jdo.contextIp_;
                int i = jdoInheritedFieldCount + 6;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.contextIp_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.contextIp_);
        }
        public static final void jdoSetcontextIp_(MQNameListJdo jdo, String contextIp) {
                if( jdo.jdoFlags == 0 ) { jdo.contextIp_ = contextIp; return; }
                if( jdo.jdoStateManager == null ) { jdo.contextIp_ = contextIp; return; }
                jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.contextIp_, contextIp);
        }
        public static final String jdoGetcreatedBy_(MQNameListJdo jdo) {
                if( jdo.jdoFlags <= 0 ) return jdo.createdBy_;
                if( jdo.jdoStateManager == null ) return jdo.createdBy_;
                int i = jdoInheritedFieldCount + 7;
                if( jdo.jdoStateManager.isLoaded(jdo, i) ) return jdo.createdBy_;
                return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.createdBy_);
        }
}
