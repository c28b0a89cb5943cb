package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO implementation of the {@link I5OperatingSystem} domain type.
 */
public class I5OperatingSystemJdo extends OperatingSystemJdo implements I5OperatingSystem, PersistenceCapable
{


   /**
    * Field offsets follow case-sensitive name order, not declaration order. sysValQMCHPOOL_ is 19
    * and sysValQModel_ is 20 because 'C' sorts before 'o', running up to sysValQSTRUPPGM_ at 30.
    * Adding or renaming a field shifts these offsets, and every accessor hard-codes them. These
    * fields are public, so code that assigns them directly bypasses the state manager.
    */
   public Integer
         sysValQPWDEXPITV_,
         sysValQPWDLVL_,
         sysValQSECURITY_,
         sysValQRMTSIGN_,
         sysValQMCHPOOL_;

   public Boolean
         sysValQPWRRSTIPL_,
         sysValQRMTIPL_;

   public String
         sysValQPWDVLDPGM_,
         sysValQSTRUPPGM_,
         sysValQSPCENV_,
         sysValQSRLNBR_,
         sysValQModel_;

   /**
    * This base is added to each field's offset to form its absolute index. Being static, it has
    * the same value for every instance of the class.
    */
   private static int jdoInheritedFieldCount;

   private void writeObject(ObjectOutputStream s) throws IOException {
      // Called before the default write so the state manager can fetch fields that are not yet
      // loaded. Without it, unloaded fields could go into the stream with stale or default values.
      jdoPreSerialize();
      s.defaultWriteObject();
   }

   /**
    * Only the default fields are restored here; no state manager is attached in this method.
    */
   private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
      s.defaultReadObject();
   }

   // Field accessors below go through the state manager; each field's absolute
   // index is jdoInheritedFieldCount plus its offset within this class.

   // - FIELD: sysValQMCHPOOL_ ------------------------------------------

   public static final void jdoSetsysValQMCHPOOL_(I5OperatingSystemJdo objPC, Integer val) {
      // Zero flags permit direct writes, and with no state manager there is nothing to notify, so
      // both branches assign the field the same way.
      if (objPC.jdoFlags == 0) {
         objPC.sysValQMCHPOOL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQMCHPOOL_ = val;
      } else {
         // With a state manager attached and non-zero flags, the write goes through it with both
         // the old and the new value so the change is recorded. Assigning the field directly here
         // would leave the manager unaware of it.
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.sysValQMCHPOOL_, val);
      }
   }

   // - FIELD: sysValQModel_ -----------------------------------------------

   public static final String jdoGetsysValQModel_(I5OperatingSystemJdo objPC) {
      // A read comes straight from the field when the flags are zero or negative, when no state
      // manager is attached, or when the manager reports the field loaded. Only otherwise does the
      // manager supply the value. This test is "<= 0" while every setter tests "== 0", so negative
      // flags allow direct reads but still send writes through the manager.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20)) {
         return objPC.sysValQModel_;
      }
      // The current field value is passed along with the index. The cast relies on the manager
      // returning a String for this index.
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.sysValQModel_);
   }

   public static final void jdoSetsysValQModel_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQModel_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQModel_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.sysValQModel_, val);
      }
   }

   // - FIELD: sysValQPWDEXPITV_ ------------------------------------------

   public static final Integer jdoGetsysValQPWDEXPITV_(I5OperatingSystemJdo objPC) {
      // With jdoInheritedFieldCount at 10, this field's absolute index is 10 + 21 = 31. The getter
      // and setter for a field must use the same index.
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21)) {
         return objPC.sysValQPWDEXPITV_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.sysValQPWDEXPITV_);
   }

   public static final void jdoSetsysValQPWDEXPITV_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWDEXPITV_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWDEXPITV_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.sysValQPWDEXPITV_, val);
      }
   }

   // - FIELD: sysValQPWDLVL_ ------------------------------------------

   public static final Integer jdoGetsysValQPWDLVL_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22)) {
         return objPC.sysValQPWDLVL_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.sysValQPWDLVL_);
   }

   public static final void jdoSetsysValQPWDLVL_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWDLVL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWDLVL_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.sysValQPWDLVL_, val);
      }
   }

   // - FIELD: sysValQPWDVLDPGM_ ------------------------------------------

   public static final String jdoGetsysValQPWDVLDPGM_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23)) {
         return objPC.sysValQPWDVLDPGM_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.sysValQPWDVLDPGM_);
   }

   public static final void jdoSetsysValQPWDVLDPGM_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWDVLDPGM_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWDVLDPGM_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.sysValQPWDVLDPGM_, val);
      }
   }

   // - FIELD: sysValQPWRRSTIPL_ ------------------------------------------

   public static final Boolean jdoGetsysValQPWRRSTIPL_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24)) {
         return objPC.sysValQPWRRSTIPL_;
      }
      return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.sysValQPWRRSTIPL_);
   }

   public static final void jdoSetsysValQPWRRSTIPL_(I5OperatingSystemJdo objPC, Boolean val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQPWRRSTIPL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQPWRRSTIPL_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.sysValQPWRRSTIPL_, val);
      }
   }

   // - FIELD: sysValQRMTIPL_ ------------------------------------------

   public static final Boolean jdoGetsysValQRMTIPL_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25)) {
         return objPC.sysValQRMTIPL_;
      }
      return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.sysValQRMTIPL_);
   }

   public static final void jdoSetsysValQRMTIPL_(I5OperatingSystemJdo objPC, Boolean val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQRMTIPL_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQRMTIPL_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.sysValQRMTIPL_, val);
      }
   }

   // - FIELD: sysValQRMTSIGN_ ------------------------------------------

   public static final Integer jdoGetsysValQRMTSIGN_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26)) {
         return objPC.sysValQRMTSIGN_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.sysValQRMTSIGN_);
   }

   public static final void jdoSetsysValQRMTSIGN_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQRMTSIGN_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQRMTSIGN_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.sysValQRMTSIGN_, val);
      }
   }

   // - FIELD: sysValQSECURITY_ ------------------------------------------

   public static final Integer jdoGetsysValQSECURITY_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27)) {
         return objPC.sysValQSECURITY_;
      }
      return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sysValQSECURITY_);
   }

   public static final void jdoSetsysValQSECURITY_(I5OperatingSystemJdo objPC, Integer val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSECURITY_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSECURITY_ = val;
      } else {
         objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sysValQSECURITY_, val);
      }
   }

   // - FIELD: sysValQSPCENV_ ------------------------------------------

   public static final String jdoGetsysValQSPCENV_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28)) {
         return objPC.sysValQSPCENV_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sysValQSPCENV_);
   }

   public static final void jdoSetsysValQSPCENV_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSPCENV_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSPCENV_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sysValQSPCENV_, val);
      }
   }

   // - FIELD: sysValQSRLNBR_ ------------------------------------------

   public static final String jdoGetsysValQSRLNBR_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 29)) {
         return objPC.sysValQSRLNBR_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sysValQSRLNBR_);
   }

   public static final void jdoSetsysValQSRLNBR_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSRLNBR_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSRLNBR_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sysValQSRLNBR_, val);
      }
   }

   // - FIELD: sysValQSTRUPPGM_ ------------------------------------------

   public static final String jdoGetsysValQSTRUPPGM_(I5OperatingSystemJdo objPC) {
      if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null || objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 30)) {
         return objPC.sysValQSTRUPPGM_;
      }
      return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.sysValQSTRUPPGM_);
   }

   public static final void jdoSetsysValQSTRUPPGM_(I5OperatingSystemJdo objPC, String val) {
      if (objPC.jdoFlags == 0) {
         objPC.sysValQSTRUPPGM_ = val;
      } else if (objPC.jdoStateManager == null) {
         objPC.sysValQSTRUPPGM_ = val;
      } else {
         objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.sysValQSTRUPPGM_, val);
      }
   }

}
