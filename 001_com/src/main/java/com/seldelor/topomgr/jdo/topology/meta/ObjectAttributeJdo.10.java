package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * The persistence capable object attribute record.
 */
public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, PersistenceCapable {
   public long version_;
   public String pk_;
   public long runId_;
   public int priority_;
   public Boolean reverseRelationship_;
   public String relationshipType_;
   public Boolean timestampType_;
   public String type_;
   public String table_;
   public ObjectClassJdo parentObjectAttribute_;
   public String qualifierString_;
   public String objectType_;
   public String sourceToken_;
   /**
    * Number of managed fields declared by the superclasses. Every field number here adds it, so
    * priority_ at offset 27 with 10 inherited fields reaches the state manager as 37.
    */
   private static int jdoInheritedFieldCount;
   protected transient StateManager jdoStateManager;
   /**
    * Under JDO, 0 allows direct reads and writes of the fields, a negative value allows direct
    * reads only, and a positive value means the state manager must be consulted.
    */
   protected transient byte jdoFlags;

   // Field numbers passed to the state manager are offset by the fields of the superclass.

   public static final void jdoSetobjectType_(ObjectAttributeJdo jdo, String objectType_) {
      if (jdo.jdoFlags == 0) {
         jdo.objectType_ = objectType_;
         return;
      }
      // With no state manager attached, the object is not managed, so the value is assigned
      // straight to the field.
      if (jdo.jdoStateManager == null) {
         jdo.objectType_ = objectType_;
         return;
      }
      // The local offsets follow the alphabetical order of the field names, from objectType_ at 24
      // to version_ at 36.
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.objectType_, objectType_);
   }

   public static final ObjectClassJdo jdoGetparentObjectAttribute_(ObjectAttributeJdo jdo) {
      // Unlike the other getters, this one has no flag check and asks the state manager whenever
      // one is attached.
      if (jdo.jdoStateManager == null) {
         return jdo.parentObjectAttribute_;
      }
      int fieldNumber = jdoInheritedFieldCount + 25;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.parentObjectAttribute_;
      }
      // The state manager returns an Object, so this cast depends on it holding an ObjectClassJdo
      // under this field number.
      return (ObjectClassJdo) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.parentObjectAttribute_);
   }

   public static final void jdoSetparentObjectAttribute_(ObjectAttributeJdo jdo, ObjectClassJdo parentObjectAttribute_) {
      if (jdo.jdoStateManager == null) {
         jdo.parentObjectAttribute_ = parentObjectAttribute_;
         return;
      }
      // With no flag check, every write goes through the state manager whenever one is attached.
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.parentObjectAttribute_,
            parentObjectAttribute_);
   }

   /**
    * The pk_ field is returned directly, with no load check through the state manager.
    */
   public static final String jdoGetpk_(ObjectAttributeJdo jdo) {
      return jdo.pk_;
   }

   public static final void jdoSetpk_(ObjectAttributeJdo jdo, String pk_) {
      // There is no flag check here, so any attached state manager receives the write.
      if (jdo.jdoStateManager == null) {
         jdo.pk_ = pk_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.pk_, pk_);
   }

   public static final int jdoGetpriority_(ObjectAttributeJdo jdo) {
      // A flag of zero or below means the field may be read without the state manager.
      if (jdo.jdoFlags <= 0) {
         return jdo.priority_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.priority_;
      }
      int fieldNumber = jdoInheritedFieldCount + 27;
      // A loaded field is read directly. Otherwise the state manager supplies the value and is
      // given the current field value as well.
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.priority_;
      }
      return jdo.jdoStateManager.getIntField(jdo, fieldNumber, jdo.priority_);
   }

   public static final void jdoSetpriority_(ObjectAttributeJdo jdo, int priority_) {
      // Only a flag of exactly zero permits a direct write. A read-only flag still sends the
      // change through the state manager.
      if (jdo.jdoFlags == 0) {
         jdo.priority_ = priority_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.priority_ = priority_;
         return;
      }
      // The old and new values both go to the state manager, which decides how the field is
      // assigned.
      jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 27, jdo.priority_, priority_);
   }

   public static final String jdoGetqualifierString_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.qualifierString_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.qualifierString_;
      }
      int fieldNumber = jdoInheritedFieldCount + 28;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.qualifierString_;
      }
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.qualifierString_);
   }

   public static final void jdoSetqualifierString_(ObjectAttributeJdo jdo, String qualifierString_) {
      if (jdo.jdoFlags == 0) {
         jdo.qualifierString_ = qualifierString_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.qualifierString_ = qualifierString_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.qualifierString_, qualifierString_);
   }

   public static final String jdoGetrelationshipType_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.relationshipType_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.relationshipType_;
      }
      int fieldNumber = jdoInheritedFieldCount + 29;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.relationshipType_;
      }
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.relationshipType_);
   }

   public static final void jdoSetrelationshipType_(ObjectAttributeJdo jdo, String relationshipType_) {
      if (jdo.jdoFlags == 0) {
         jdo.relationshipType_ = relationshipType_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.relationshipType_ = relationshipType_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 29, jdo.relationshipType_, relationshipType_);
   }

   public static final Boolean jdoGetreverseRelationship_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.reverseRelationship_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.reverseRelationship_;
      }
      int fieldNumber = jdoInheritedFieldCount + 30;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.reverseRelationship_;
      }
      // The cast depends on the state manager holding a Boolean, or null, under this field number.
      return (Boolean) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.reverseRelationship_);
   }

   public static final void jdoSetreverseRelationship_(ObjectAttributeJdo jdo, Boolean reverseRelationship_) {
      if (jdo.jdoFlags == 0) {
         jdo.reverseRelationship_ = reverseRelationship_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.reverseRelationship_ = reverseRelationship_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 30, jdo.reverseRelationship_,
            reverseRelationship_);
   }

   public static final long jdoGetrunId_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.runId_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.runId_;
      }
      int fieldNumber = jdoInheritedFieldCount + 31;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.runId_;
      }
      return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.runId_);
   }

   public static final void jdoSetrunId_(ObjectAttributeJdo jdo, long runId_) {
      if (jdo.jdoFlags == 0) {
         jdo.runId_ = runId_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.runId_ = runId_;
         return;
      }
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 31, jdo.runId_, runId_);
   }

   public static final String jdoGetsourceToken_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.sourceToken_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.sourceToken_;
      }
      int fieldNumber = jdoInheritedFieldCount + 32;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.sourceToken_;
      }
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.sourceToken_);
   }

   public static final void jdoSetsourceToken_(ObjectAttributeJdo jdo, String sourceToken_) {
      if (jdo.jdoFlags == 0) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 32, jdo.sourceToken_, sourceToken_);
   }

   public static final String jdoGettable_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.table_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.table_;
      }
      int fieldNumber = jdoInheritedFieldCount + 33;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.table_;
      }
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.table_);
   }

   public static final void jdoSettable_(ObjectAttributeJdo jdo, String table_) {
      if (jdo.jdoFlags == 0) {
         jdo.table_ = table_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.table_ = table_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 33, jdo.table_, table_);
   }

   public static final Boolean jdoGettimestampType_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.timestampType_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.timestampType_;
      }
      int fieldNumber = jdoInheritedFieldCount + 34;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.timestampType_;
      }
      return (Boolean) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.timestampType_);
   }

   public static final void jdoSettimestampType_(ObjectAttributeJdo jdo, Boolean timestampType_) {
      if (jdo.jdoFlags == 0) {
         jdo.timestampType_ = timestampType_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.timestampType_ = timestampType_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 34, jdo.timestampType_, timestampType_);
   }

   public static final String jdoGettype_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.type_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.type_;
      }
      int fieldNumber = jdoInheritedFieldCount + 35;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.type_;
      }
      return jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.type_);
   }

   public static final void jdoSettype_(ObjectAttributeJdo jdo, String type_) {
      if (jdo.jdoFlags == 0) {
         jdo.type_ = type_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.type_ = type_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.type_, type_);
   }

   public static final long jdoGetversion_(ObjectAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0) {
         return jdo.version_;
      }
      if (jdo.jdoStateManager == null) {
         return jdo.version_;
      }
      int fieldNumber = jdoInheritedFieldCount + 36;
      if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
         return jdo.version_;
      }
      return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.version_);
   }

   public static final void jdoSetversion_(ObjectAttributeJdo jdo, long version_) {
      if (jdo.jdoFlags == 0) {
         jdo.version_ = version_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.version_ = version_;
         return;
      }
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 36, jdo.version_, version_);
   }

   /**
    * Loads the persistent state before the default serialization writes it.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      // This must run before defaultWriteObject. The state manager and flags are transient and are
      // not written, so unloaded fields would otherwise be serialized with whatever values they
      // hold.
      jdoPreSerialize();
      stream.defaultWriteObject();
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      // Only the declared fields are restored. The transient state manager and flags come back as
      // null and 0, so afterwards every accessor works on the fields directly.
      stream.defaultReadObject();
   }
}
