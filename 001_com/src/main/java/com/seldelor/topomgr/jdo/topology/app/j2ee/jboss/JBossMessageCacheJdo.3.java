package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class JBossMessageCacheJdo extends BaseJdo implements JBossMessageCache, PersistenceCapable {
      private static Logger log_;

   /**
    * Finds the JDO by GUID. Pending JDOs in the update map are searched first, then the master
    * GUID is looked up in the store. A null GUID from the GUID map throws MissingKeyException.
    */
   public static BaseJdo findJdo(JBossMessageCache obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException {
      Guid guid = getTopGuid(guidMap, obj);

      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // Pending JDOs take priority, so an object already changed in this action resolves to that
      // same in-memory instance and not to the stored copy.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
               if (!j.getGuid().equals(guid)) {
                  continue;
               }

               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            } catch (AttributeNotSetException ex) {
               // A pending JDO with no GUID set cannot match. It is logged and skipped, and the
               // search goes on.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
      }

      // If no pending JDO matches, the master GUID is used. No master GUID means no stored object,
      // so the result is null and nothing is thrown.
      Guid masterGuid = getMasterGuid(guidMap, obj);

      if (masterGuid == null) {
         return null;
      }

      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Finds the JDO by its natural keys. A MissingKeyException from the lookup is thrown again with
    * the model type name as its message.
    */
   public static BaseJdo findJdo(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      BaseJdo jdo = null;
      boolean missingKey = false;

      try {
         jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         missingKey = true;
      }

      if (missingKey) {
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
      }

      return null;
   }

   /**
    * Compares the natural keys against pending JBossMessageCacheJdo instances first, then falls
    * back to getJdo.
    */
   public static BaseJdo findSpecificJdo(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

      Map objKeys = null;
      try {
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof JBossMessageCacheJdo &&
                     ((JBossMessageCacheJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
               return j;
            }
         }

         BaseJdo jdo = getJdo(obj, ctx, updateMap);

         if (jdo != null) {
            return jdo;
         }

         return null;
      } finally {
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   public static BaseJdo findJdoTest(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }

      return null;
   }
   public static BaseJdo findSpecificJdoTest(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();
         if (j instanceof JBossMessageCache && ((JBossMessageCacheJdo) j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
         }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null) {
         return jdo;
      }

      return null;
   }
   // Same object if the instance key matches, otherwise if the managedSystemName key matches.
   public boolean sameJdo(JBossMessageCache obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      boolean notSame = false;

      if (!notSame) {

            // An instance key absent from objKeys counts as no match for that key, and the
            // managedSystemName key is tried next.
            if (objKeys.get("instance") != null) {
               Integer objVal = (Integer) objKeys.get("instance");
               // findLatestValue can return a value still pending in updateMap in place of the
               // stored field, so unsaved edits take part in matching.
               Integer jdoVal = (Integer) findLatestValue(this, "instance", jdoGetinstance_(this), updateMap);
               if (jdoVal == null || !jdoVal.equals(objVal)) {
                  notSame = true;
               }
            } else {
               notSame = true;
            }

      }

      if (!notSame) {
         return true;
      }

      // Either key matching on its own is enough. The flag is reset so that the second key is
      // judged on its own.
      notSame = false;

      if (!notSame) {

            if (objKeys.get("managedSystemName") != null) {
               String objVal = (String) objKeys.get("managedSystemName");
               String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
    * Same two-key rule as sameJdo, but the keys are read from obj directly. Each mismatch is
    * logged with a stack trace.
    */
   public boolean sameJdoTest(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

      boolean notSame = false;

      if (!notSame) {
               try {

               if (obj.hasInstance()) {
                  int objVal = obj.getInstance();
                  Integer jdoVal = (Integer) findLatestValue(this, "instance", jdoGetinstance_(this), updateMap);
                  if (jdoVal == null || jdoVal.intValue() != objVal) {

                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", jdoVal, Integer.valueOf(objVal)}), new Exception());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "instance"}), new Exception() );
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
                  // Normalised with purifyString and 192, as in getJdoKeys, so both lookup paths
                  // compare the same form of the name.
                  String objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(obj.getManagedSystemName(), 192);
                  String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal)) {

                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", jdoVal, objVal}), new Exception());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "managedSystemName"}), new Exception() );
               notSame = true;
            }

      }

      if (!notSame) {
         return true;
      }

      return false;
   }
   /**
    * A key is added only when its attribute is set and readable. A getter that throws is logged
    * and that key is left out, so the map may be empty.
    */
   public static Map getJdoKeys(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      Map keys = new HashMap(13);

      try {
         if (obj.hasInstance()) {
            keys.put("instance", new Integer(obj.getInstance()));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "instance"}), new Exception() );
      }

      try {
         if (obj.hasManagedSystemName()) {
            keys.put("managedSystemName", com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(obj.getManagedSystemName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "managedSystemName"}), new Exception() );
      }

      return keys;
   }
   /**
    * Compares only the stored fields of two JDOs and ignores pending values. A null on either side
    * fails that key. A match on either key is enough.
    */
   public boolean similarJdo(JBossMessageCacheJdo obj) {

      if (obj == null) {
         return false;
      }

      boolean notSimilar = false;

      if (!notSimilar) {
            if (jdoGetinstance_(this) != null && jdoGetinstance_(obj) != null) {
               if (!jdoGetinstance_(this).equals(jdoGetinstance_(obj))) {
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
