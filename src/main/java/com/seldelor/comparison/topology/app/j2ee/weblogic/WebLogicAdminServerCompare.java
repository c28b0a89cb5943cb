package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Class to hold a comparison of a WebLogicAdminServer object
 */
public class WebLogicAdminServerCompare extends WebLogicServerCompare
{
   private static Logger logger = LogFactory.getLogger(WebLogicAdminServerCompare.class);


   /**
    * Object holding the original object that this object is comparing to
    */
   private WebLogicAdminServer originalObject = null;

   /**
    * Keeps the given admin server for comparison. The superclass no-argument constructor runs
    * implicitly and is not given this object.
    */
   public WebLogicAdminServerCompare(WebLogicAdminServer originalObject)
   {
      this.originalObject = originalObject;
   }

   public WebLogicAdminServerCompare()
   {
      super();
   }


   /* (non-Javadoc)
    * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
    */
   public void setOriginalObject(ModelObject mo)
   {
      // Throws ClassCastException when mo is not a WebLogicAdminServer.
      this.originalObject = (WebLogicAdminServer) mo;
   }

   public ModelObject getOriginalObject()
   {
      return this.originalObject;
   }


   /**
    * Two admin servers are similar when their primary SAPs match under BindAddressCompare and
    * their key names are equal. If either of those checks fails, they are similar when both carry
    * equal managed system names. A value missing on either side counts as a mismatch, and a null
    * argument gives false.
    */
   public boolean similarObject(WebLogicAdminServerCompare obj)
   {
      if (obj == null)
         return (false);

      // Check if the IP addresses and the ports are the same, if they are similar is true
      boolean notSimilar = false;
      if (!notSimilar)
      {
         try
         {
            Object obj1 = null;
            Object obj2 = null;
            if (((WebLogicAdminServer)this.getOriginalObject()).hasPrimarySAP())
               obj1 = ((WebLogicAdminServer)this.getOriginalObject()).getPrimarySAP();
            if (((WebLogicAdminServer)obj.getOriginalObject()).hasPrimarySAP())
               obj2 = ((WebLogicAdminServer)obj.getOriginalObject()).getPrimarySAP();

            // Both sides need a primary SAP. If one has none, they are not similar here, and the
            // result rests on the managed system name check.
            if ((obj1 != null) && (obj2 != null))
            {
               BindAddressCompare c1 = new BindAddressCompare(((WebLogicAdminServer)this.getOriginalObject()).getPrimarySAP());
               BindAddressCompare c2 = new BindAddressCompare(((WebLogicAdminServer)obj.getOriginalObject()).getPrimarySAP());
               if (!c1.similarObject(c2))
                  notSimilar = true;
            } else
               notSimilar = true;
         } catch (Exception ex)
         {
            // The exception is logged and not rethrown, and the pair counts as not similar.
            logger.error(ex.toString(), ex);
            notSimilar = true;
         }
      }

      // If the keys are similar then they are the same device
      if (!notSimilar)
      {
         try
         {
            Object obj1 = null;
            Object obj2 = null;
            if (((WebLogicAdminServer)this.getOriginalObject()).hasKeyName())
               obj1 = ((WebLogicAdminServer)this.getOriginalObject()).getKeyName();
            if (((WebLogicAdminServer)obj.getOriginalObject()).hasKeyName())
               obj2 = ((WebLogicAdminServer)obj.getOriginalObject()).getKeyName();

            // Key names are compared with equals, and a key name missing on either side is a
            // mismatch.
            if ((obj1 != null) && (obj2 != null))
            {
               if (!obj1.equals(obj2))
                  notSimilar = true;
            } else
               notSimilar = true;
         } catch (Exception ex)
         {
            logger.error(ex.toString(), ex);
            notSimilar = true;
         }
      }

      // If they are by now then return true for similarity
      if (!notSimilar)
         return (true);
      // Reset so the managed system name check runs whichever of the SAP or key checks failed.
      // Without the reset the fallback block would always be skipped.
      notSimilar = false;

      // Otherwise fall back to comparing the managed system names
      if (!notSimilar)
      {
         try
         {
            Object obj1 = null;
            Object obj2 = null;
            if (((WebLogicAdminServer)this.getOriginalObject()).hasManagedSystemName())
               obj1 = ((WebLogicAdminServer)this.getOriginalObject()).getManagedSystemName();
            if (((WebLogicAdminServer)obj.getOriginalObject()).hasManagedSystemName())
               obj2 = ((WebLogicAdminServer)obj.getOriginalObject()).getManagedSystemName();

            if ((obj1 != null) && (obj2 != null))
            {
               if (!obj1.equals(obj2))
                  notSimilar = true;
            } else
               notSimilar = true;
         } catch (Exception ex)
         {
            logger.error(ex.toString(), ex);
            notSimilar = true;
         }
      }

      // Anything else that is different means that they are not similar
      if (!notSimilar)
         return (true);
      return (false);
   }

   /* (non-Javadoc)
    * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean)
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
   {
      // Each top-level comparison starts with an empty pair map, so no pairs carry over from
      // earlier calls.
      return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
   }


   /* (non-Javadoc)
    * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // If already been compared then return saved ref for now
      if (refMap.get(this,o) != null)
         return (new ObjectCompareResults(this.getOriginalObject(),((WebLogicAdminServerCompare)o).getOriginalObject()));


      // Get the superclass comparison 
      ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);


      WebLogicAdminServerCompare obj = null;
      try
      {
         obj = (WebLogicAdminServerCompare) o;
      } catch (Exception ex)
      {
         // Not the same type if this class rather then the superclass please check
         return (results);
      }

      // No admin-server-specific attributes are compared, so the result is exactly the superclass
      // comparison.
      return (results);
   }

}
