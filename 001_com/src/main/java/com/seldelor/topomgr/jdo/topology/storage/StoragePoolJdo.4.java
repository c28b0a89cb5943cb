package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable {
   private static Logger log_;

   /**
    * Looks first among the objects already queued in updateMap, so a pool staged earlier in the
    * same update is reused before getJdo is consulted.
    */
   public static BaseJdo findSpecificJdoTest(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while(iter.hasNext()) {
         BaseJdo j = (BaseJdo)iter.next();
         if (j instanceof StoragePool) {
            if (((StoragePoolJdo)j).sameJdoTest(obj, ctx, updateMap)) {
               return j;
            }
         }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      return jdo != null ? jdo : null;
   }

   /**
    * Match on either key: ansiT10Id first, then managedSystemName. A key absent from objKeys
    * cannot match and only moves on to the other key.
    */
   public boolean sameJdo(StoragePool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      boolean notSame;
      String objVal;
      String jdoVal;
      notSame = false;
      if (!notSame) {
         if (objKeys.get("ansiT10Id") != null) {
            objVal = (String)objKeys.get("ansiT10Id");
            // Compares against findLatestValue with updateMap rather than the field alone, using
            // the same key names as getJdoKeys.
            jdoVal = (String)this.findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }

      // Reset so that a mismatch on ansiT10Id does not stop managedSystemName from matching.
      notSame = false;
      if (!notSame) {
         if (objKeys.get("managedSystemName") != null) {
            objVal = (String)objKeys.get("managedSystemName");
            jdoVal = (String)this.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }

      return false;
   }

   /**
    * Same either-key rule as sameJdo, but reads the keys straight from obj, limited to 192 as in
    * getJdoKeys so both paths compare the same values.
    */
   public boolean sameJdoTest(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame;
      String objVal;
      String jdoVal;
      notSame = false;
      if (!notSame) {
         try {
            if (obj.hasAnsiT10Id()) {
               objVal = purifyString(obj.getAnsiT10Id(), 192);
               jdoVal = (String)this.findLatestValue(this, "ansiT10Id", jdoGetansiT10Id_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  // The fresh Exception only puts the caller's stack trace into the log. Nothing
                  // is thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", jdoVal, objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "ansiT10Id"}), new Exception());
            // A key that cannot be read counts as a mismatch for that key, and the other key is
            // still tried.
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }

      notSame = false;
      if (!notSame) {
         try {
            if (obj.hasManagedSystemName()) {
               objVal = purifyString(obj.getManagedSystemName(), 192);
               jdoVal = (String)this.findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", jdoVal, objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "managedSystemName"}), new Exception());
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }

      return false;
   }

   /**
    * Holds only the keys obj has set, so it can be empty. A key that fails to read is logged and
    * left out, and the other key is still collected.
    */
   public static Map getJdoKeys(StoragePool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);

      try {
         if (obj.hasAnsiT10Id()) {
            keys.put("ansiT10Id", purifyString(obj.getAnsiT10Id(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "ansiT10Id"}), new Exception());
      }

      try {
         if (obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.storage.StoragePool", "managedSystemName"}), new Exception());
      }

      return keys;
   }

   /**
    * Compares the stored fields only, without updateMap. A key counts only when both sides are
    * non-null and equal, and either key is enough, so null gives false.
    */
   public boolean similarJdo(StoragePoolJdo obj) {
      if (obj == null) {
         return false;
      } else {
         boolean notSimilar;
         notSimilar = false;
         if (!notSimilar) {
            if (jdoGetansiT10Id_(this) != null && jdoGetansiT10Id_(obj) != null) {
               if (!jdoGetansiT10Id_(this).equals(jdoGetansiT10Id_(obj))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         }

         if (!notSimilar) {
            return true;
         }

         notSimilar = false;
         if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
               if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
         }

         if (!notSimilar) {
            return true;
         }

         return false;
      }
   }
}
