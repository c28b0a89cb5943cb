package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.GuidAliasing;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a SoftwareModification. Objects are matched on three alternative keys, tried
 * in order: productName + manufacturerName + versionString, then productId + manufacturerName,
 * then managedSystemName alone.
 */
public class SoftwareModificationJdo extends com.seldelor.topomgr.jdo.BaseJdo implements PersistenceCapable, SoftwareModification
{
   private static Logger log_;

      // utility methods

   public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
   {
      try
      {
            // get master guid from possible alias
         Guid masterGuid = GuidAliasing.findMaster(guid);
         if(masterGuid == null)
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo not found : "+guid);
            return null;
         }

            // then actually find the jdo with that guid
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch(Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      }
      return null;
   }

   /**
    * Queries the store for this class by guid, limited to the version held by ctx. Returns null on
    * no result or on any exception.
    */
   protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
   {
      try
      {
         // The guid is bound as a String parameter, while the version is written into the filter
         // text itself.
         String filter = "guid_ == param1 && version_ == "+ctx.getVersion();


         java.util.List paramList = new java.util.Vector();
         paramList.add(guid.toString());
         String paramDecl = "java.lang.String param1";

         BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SoftwareModificationJdo.class, ctx.getPersistenceManager());

         if(result != null)
         {
            log_.debug("com.seldelor.platform.model.topology.app.SoftwareModification found : "+guid);
            return (result);
         }
         else
         {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo not found - "+filter);
            return null;
         }
      }
      catch(Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      }
      return null;

   }

      // find methods

   public static BaseJdo findJdo(SoftwareModification obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // A null top guid means the object cannot be identified by guid at all. The caller gets
      // MissingKeyException rather than null.
      Guid guid = getTopGuid(guidMap, obj);
      if(guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw(new MissingKeyException());
      }

      log_.debug("Looking for object "+obj+" with GUID "+guid);

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         try
         {
            // Only exact guid equality counts here. Aliases are not resolved on this pass.
            if(!j.getGuid().equals(guid))
            {
               continue;
            }

            log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
            return(j);
         }
         catch(AttributeNotSetException ex)
         {
            // A pending jdo whose guid is not set is logged and skipped, and the scan goes on with
            // the rest.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // No master guid means the object has nothing stored, so null is returned without a query.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null)
         return(null);

      return(getJdoByGuidInternal(masterGuid, ctx));
   }

   /**
    * Any MissingKeyException from the specific search is replaced by one naming the model type. A
    * plain miss returns null.
    */
   public static BaseJdo findJdo(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
         // search by the key value
      boolean missingKey = false;
      try
      {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if(jdo != null)
            return(jdo);
      }
      catch(MissingKeyException mkex)
      {
         missingKey = true;
      }


      if(missingKey)
         throw(new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareModification"));

      return(null);
   }

   /**
    * Looks among the jdos pending in updateMap first, then in the store. A match pending in this
    * update wins over the stored copy.
    */
   public static BaseJdo findSpecificJdo(SoftwareModification obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      Map objKeys = null;
      try
      {
         Set updatedJdos = updateMap.getJdos();

         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();
            if(!(j instanceof SoftwareModificationJdo))
               continue;

            if(((SoftwareModificationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
            {
               return(j);
            }
         }


            // try looking in the store for this object
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo != null)
            return(jdo);
      }
      finally
      {
         // objKeys is built fresh on each call. Clearing it here releases its entries on every
         // exit path, including exceptions.
         if(objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }
      }

      return(null);
   }

   /**
    * Exceptions from the specific search pass through unchanged here; they are not converted as in
    * findJdo.
    */
   public static BaseJdo findJdoTest(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
         // search by the key value

      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null)
         return(jdo);

      return(null);
   }

   /**
    * Same order as findSpecificJdo: pending jdos first, then the store. Matching uses sameJdoTest,
    * which reads attributes from obj directly instead of a key map.
    */
   public static BaseJdo findSpecificJdoTest(SoftwareModification obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         // The test is against the model interface, but the next line casts to
         // SoftwareModificationJdo.
         if(!(j instanceof SoftwareModification))
            continue;

         if(((SoftwareModificationJdo)j).sameJdoTest(obj, ctx, updateMap))
         {
            return(j);
         }
      }


         // try looking in the store for this object
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null)
         return(jdo);

      return(null);
   }

      // utility methods

   public boolean sameJdo(SoftwareModification obj, Map objKeys, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
   {
      boolean notSame = false;

      if(!notSame)
      {
         if(objKeys.get("productName") != null)
         {
            String objVal = (String)objKeys.get("productName");
            String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
      {
         if(objKeys.get("manufacturerName") != null)
         {
            String objVal = (String)objKeys.get("manufacturerName");
            String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
      {
         if(objKeys.get("versionString") != null)
         {
            String objVal = (String)objKeys.get("versionString");
            String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
         return(true);

      // Each alternative is judged on its own, so the failure of the first must not carry into the
      // second.
      notSame = false;

      if(!notSame)
      {
         if(objKeys.get("productId") != null)
         {
            String objVal = (String)objKeys.get("productId");
            String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
      {
         if(objKeys.get("manufacturerName") != null)
         {
            String objVal = (String)objKeys.get("manufacturerName");
            String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
         return(true);

      // The last alternative is managedSystemName alone. A match here is enough even when product
      // and manufacturer differ.
      notSame = false;

      if(!notSame)
      {
         if(objKeys.get("managedSystemName") != null)
         {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
            if(!stringCompare(objVal, jdoVal))
               notSame = true;
         }
         else
            notSame = true;
      }

      if(!notSame)
         return(true);
      return(false);
   }

   /**
    * Unlike sameJdo, an attribute the object does not have is skipped rather than counted as a
    * mismatch. An object lacking all of productName, manufacturerName and versionString therefore
    * matches any jdo on the first alternative. Only a differing value or an
    * AttributeNotSetException fails an alternative.
    */
   public boolean sameJdoTest(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      boolean notSame = false;

      if(!notSame)
      {
         try
         {
            if(obj.hasProductName())
            {
               String objVal = purifyString(obj.getProductName(), 192);
               String jdoVal = (String)findLatestValue(this, "productName", jdoGetproductName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  // Every mismatch is logged at error level with a new Exception, so the log shows
                  // the calling stack even though nothing was thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productName" }), new Exception());
            notSame = true;
         }
      }

      try
      {
         if(!notSame)
         {
            if(obj.hasManufacturerName())
            {
               String objVal = purifyString(obj.getManufacturerName(), 192);
               String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
         notSame = true;
      }

      try
      {
         if(!notSame)
         {
            if(obj.hasVersionString())
            {
               String objVal = purifyString(obj.getVersionString(), 192);
               String jdoVal = (String)findLatestValue(this, "versionString", jdoGetversionString_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "versionString" }), new Exception());
         notSame = true;
      }

      if(!notSame)
         return(true);

      notSame = false;

      if(!notSame)
      {
         try
         {
            if(obj.hasProductId())
            {
               String objVal = purifyString(obj.getProductId(), 192);
               String jdoVal = (String)findLatestValue(this, "productId", jdoGetproductId_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productId" }), new Exception());
            notSame = true;
         }
      }

      try
      {
         if(!notSame)
         {
            if(obj.hasManufacturerName())
            {
               String objVal = purifyString(obj.getManufacturerName(), 192);
               String jdoVal = (String)findLatestValue(this, "manufacturerName", jdoGetmanufacturerName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
         notSame = true;
      }

      if(!notSame)
         return(true);

      notSame = false;

      if(!notSame)
      {
         try
         {
            if(obj.hasManagedSystemName())
            {
               String objVal = purifyString(obj.getManagedSystemName(), 192);
               String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
               if(!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", jdoVal, objVal }), new Exception());
               }
            }
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "managedSystemName" }), new Exception());
            notSame = true;
         }
      }

      if(!notSame)
         return(true);
      return(false);
   }

   /**
    * Builds the key values that sameJdo compares against. Each value goes through purifyString
    * with limit 192, the same call sameJdoTest makes, so the two paths compare values prepared the
    * same way. An attribute that throws AttributeNotSetException is logged and left out, which
    * makes its alternative fail in sameJdo.
    */
   public static Map getJdoKeys(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      Map keys = new HashMap(13);

      try
      {
         if(obj.hasProductName())
         {
            keys.put("productName", purifyString(obj.getProductName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productName" }), new Exception());
      }

      try
      {
         if(obj.hasManufacturerName())
         {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
      }

      try
      {
         if(obj.hasVersionString())
         {
            keys.put("versionString", purifyString(obj.getVersionString(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "versionString" }), new Exception());
      }

      try
      {
         if(obj.hasProductId())
         {
            keys.put("productId", purifyString(obj.getProductId(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "productId" }), new Exception());
      }

      // manufacturerName belongs to two alternatives. This second put stores the same value again
      // under the same key, so the map holds one entry for it.
      try
      {
         if(obj.hasManufacturerName())
         {
            keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "manufacturerName" }), new Exception());
      }

      try
      {
         if(obj.hasManagedSystemName())
         {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
         }
      }
      catch(AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.SoftwareModification", "managedSystemName" }), new Exception());
      }


      return(keys);
   }

      /**
      * Returns true if the input object matches this jdo
      * and that they are expected to be the same object.
      */
   public boolean similarJdo(SoftwareModificationJdo obj)
   {
      if(obj == null)
         return(false);

      boolean notSimilar = false;

      if(!notSimilar)
      {
         if((jdoGetproductName_(this) == null) || (jdoGetproductName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetproductName_(this).equals(jdoGetproductName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
      {
         if((jdoGetmanufacturerName_(this) == null) || (jdoGetmanufacturerName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
      {
         if((jdoGetversionString_(this) == null) || (jdoGetversionString_(obj) == null))
            notSimilar = true;
         else if(!jdoGetversionString_(this).equals(jdoGetversionString_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
         return(true);

      notSimilar = false;

      if(!notSimilar)
      {
         if((jdoGetproductId_(this) == null) || (jdoGetproductId_(obj) == null))
            notSimilar = true;
         else if(!jdoGetproductId_(this).equals(jdoGetproductId_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
      {
         if((jdoGetmanufacturerName_(this) == null) || (jdoGetmanufacturerName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
         return(true);

      notSimilar = false;

      if(!notSimilar)
      {
         if((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null))
            notSimilar = true;
         else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            notSimilar = true;
      }

      if(!notSimilar)
         return(true);
      return(false);
   }

}
