/*
 * Compares two WebLogic cluster model objects in two ways: a yes/no similarity test that decides
 * whether both describe the same cluster, and a detailed comparison that records each differing
 * attribute. Each wrapper holds one cluster as its original object, set by the constructor or by
 * setOriginalObject, and every method reads it back through getOriginalObject with a cast to
 * WebLogicCluster. The detailed comparison gets the superclass results first, passing along the
 * same refMap, and then adds nested entries for this class's own attributes. Exceptions raised
 * while reading attributes are logged and absorbed instead of being thrown to the caller.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Class to hold a comparison of a WebLogicCluster object
 */
public class WebLogicClusterCompare extends AppServerClusterCompare
{
   /**
    * Used at error level for every absorbed exception and at debug level for each attribute found
    * to differ.
    */
   private static Logger logger = LogFactory.getLogger(WebLogicClusterCompare.class);


   /**
    * Object holding the original object that this object is comparing to
    */
   private WebLogicCluster originalObject = null;

   /**
    * The superclass no-argument constructor runs implicitly before the cluster is stored.
    */
   public WebLogicClusterCompare(WebLogicCluster originalObject)
   {
      this.originalObject = originalObject;
   }

   /**
    * Leaves originalObject null, so setOriginalObject must be called before similarObject or
    * compareObject, or their casts and getters fail on a null reference.
    */
   public WebLogicClusterCompare()
   {
      super();
   }


   /* (non-Javadoc)
    * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
    */
   public void setOriginalObject(ModelObject mo)
   {
      // Throws ClassCastException if the model object is not a WebLogicCluster; nothing here
      // catches it.
      this.originalObject = (WebLogicCluster) mo;
   }

   public ModelObject getOriginalObject()
   {
      return this.originalObject;
   }


   /**
    * Returns true when either the port and IP both match, or the managed system names match; a
    * null argument returns false. Example: two clusters on port 7001 with different IPs but the
    * same managed system name fail the first test, then pass the second and return true.
    */
   public boolean similarObject(WebLogicClusterCompare obj)
   {
      if (obj == null)
         return (false);

      // Check if the IP addresses and the ports are the same, if they are similar is true
      boolean notSimilar = false;
      // The first test compares the port and the IP address; both must be present and match.
      if (!notSimilar)
      {
         try
         {
            boolean p1 = ((WebLogicCluster)this.getOriginalObject()).hasPort();
            boolean p2 = ((WebLogicCluster)obj.getOriginalObject()).hasPort();
            // A missing port marks the pair as not similar, and the getPort comparison on the next
            // line cannot undo that.
            if (!p1 || !p2)
               notSimilar = true;
            if (((WebLogicCluster)this.getOriginalObject()).getPort() != ((WebLogicCluster)obj.getOriginalObject()).getPort())
               notSimilar = true;
         } catch (Exception ex)
         {
            // An exception here only fails the port and IP test; the managed system name test
            // below still runs.
            logger.error(ex.toString(), ex);
            notSimilar = true;
         }
      }

      // Runs only if the ports matched, so the IP comparison is skipped once the port test has
      // failed.
      if (!notSimilar)
      {
         try
         {
            Object obj1 = null;
            Object obj2 = null;
            if (((WebLogicCluster)this.getOriginalObject()).hasIp())
               obj1 = ((WebLogicCluster)this.getOriginalObject()).getIp();
            if (((WebLogicCluster)obj.getOriginalObject()).hasIp())
               obj2 = ((WebLogicCluster)obj.getOriginalObject()).getIp();

            // Both sides need an IP; if only one has it, the first test fails.
            if ((obj1 != null) && (obj2 != null))
            {
               // Judging the IPs is left to IpAddressCompare.similarObject instead of a direct
               // equals.
               IpAddressCompare c1 = new IpAddressCompare(((WebLogicCluster)this.getOriginalObject()).getIp());
               IpAddressCompare c2 = new IpAddressCompare(((WebLogicCluster)obj.getOriginalObject()).getIp());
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

      // If the port and IP match then they are the same cluster
      if (!notSimilar)
         return (true);
      // The flag is reset so that any failure in the first test, whether a mismatch, a missing
      // value or an exception, still lets the managed system name test decide.
      notSimilar = false;

      if (!notSimilar)
      {
         try
         {
            Object obj1 = null;
            Object obj2 = null;
            if (((WebLogicCluster)this.getOriginalObject()).hasManagedSystemName())
               obj1 = ((WebLogicCluster)this.getOriginalObject()).getManagedSystemName();
            if (((WebLogicCluster)obj.getOriginalObject()).hasManagedSystemName())
               obj2 = ((WebLogicCluster)obj.getOriginalObject()).getManagedSystemName();

            // Both names must be present and equal; if either is missing, the result is false.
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
      // Starts with a new, empty TwoDimensionalMap, so a top-level call begins with no pairs
      // recorded.
      return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
   }


   /* (non-Javadoc)
    * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean, com.seldelor.platform.util.TwoDimensionalMap)
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // If already been compared then return saved ref for now
      if (refMap.get(this,o) != null)
         return (new ObjectCompareResults(this.getOriginalObject(),((WebLogicClusterCompare)o).getOriginalObject()));


      // Get the superclass comparison
      ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);


      WebLogicClusterCompare obj = null;
      try
      {
         // If o is not a WebLogicClusterCompare, the ClassCastException is caught and only the
         // superclass results are returned.
         obj = (WebLogicClusterCompare) o;
      } catch (Exception ex)
      {
         // Not the same type if this class rather then the superclass please check
         return (results);
      }
      // Every attribute below is compared in its own try block, so an exception on one attribute
      // is logged and the rest are still compared.
      try
      {
         // Compare attribute clusterAddress
         Object o1 = null;
         Object o2 = null;
         if (((WebLogicCluster)this.getOriginalObject()).hasClusterAddress())
            o1 = ((WebLogicCluster)this.getOriginalObject()).getClusterAddress();
         if (((WebLogicCluster)obj.getOriginalObject()).hasClusterAddress())
            o2 = ((WebLogicCluster)obj.getOriginalObject()).getClusterAddress();
         // Nothing is recorded when both sides lack the attribute. When only one side has it, an
         // entry with null on the missing side is added, and this one-sided case gets no debug log
         // line.
         if ((o1 != null) || (o2 != null))
         {
            if (o1 == null)
               results.addNestedResults("clusterAddress",new PrimitiveCompareResults(null,o2));
            else
            if (o2 == null)
               results.addNestedResults("clusterAddress",new PrimitiveCompareResults(o1,null));
            else if (!o1.equals(o2))
            {
               // The debug line is written only when both values are present and differ by equals.
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = clusterAddress");
               results.addNestedResults("clusterAddress",new PrimitiveCompareResults(o1,o2));
            }
         }
      } catch (Exception ex)
      {
         logger.error(ex.toString(), ex);
      }
      try
      {
         // Compare attribute multicastAddress
         Object o1 = null;
         Object o2 = null;
         if (((WebLogicCluster)this.getOriginalObject()).hasMulticastAddress())
            o1 = ((WebLogicCluster)this.getOriginalObject()).getMulticastAddress();
         if (((WebLogicCluster)obj.getOriginalObject()).hasMulticastAddress())
            o2 = ((WebLogicCluster)obj.getOriginalObject()).getMulticastAddress();
         if ((o1 != null) || (o2 != null))
         {
            if (o1 == null)
               results.addNestedResults("multicastAddress",new PrimitiveCompareResults(null,o2));
            else
            if (o2 == null)
               results.addNestedResults("multicastAddress",new PrimitiveCompareResults(o1,null));
            else if (!o1.equals(o2))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = multicastAddress");
               results.addNestedResults("multicastAddress",new PrimitiveCompareResults(o1,o2));
            }
         }
      } catch (Exception ex)
      {
         logger.error(ex.toString(), ex);
      }
      // For this attribute, presence is tracked with separate booleans from hasMulticastTTL, and
      // values are compared with != instead of equals.
      try
      {
         // Compare attribute multicastTTL
         boolean b1 = false;
         boolean b2 = false;
         if (((WebLogicCluster)this.getOriginalObject()).hasMulticastTTL())
            b1 = true;
         if (((WebLogicCluster)obj.getOriginalObject()).hasMulticastTTL())
            b2 = true;
         if (b1 || b2)
         {
            if (!b1 && b2)
            {
               // Example: if only the other cluster has a TTL of 1, the entry recorded under
               // "multicastTTL" is (null, 1).
               results.addNestedResults("multicastTTL",new PrimitiveCompareResults(null,((WebLogicCluster)obj.getOriginalObject()).getMulticastTTL()));
            } else if (b1 && !b2)
               results.addNestedResults("multicastTTL",new PrimitiveCompareResults(((WebLogicCluster)this.getOriginalObject()).getMulticastTTL(),null));

            else
            if (((WebLogicCluster)this.getOriginalObject()).getMulticastTTL() != ((WebLogicCluster)obj.getOriginalObject()).getMulticastTTL())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = multicastTTL");
               results.addNestedResults("multicastTTL",new PrimitiveCompareResults(((WebLogicCluster)this.getOriginalObject()).getMulticastTTL(),((WebLogicCluster)obj.getOriginalObject()).getMulticastTTL()));
            }
         }
      } catch (Exception ex)
      {
         logger.error(ex.toString(), ex);
      }
      try
      {
         // Compare attribute defaultLoadAlgorithm
         Object o1 = null;
         Object o2 = null;
         if (((WebLogicCluster)this.getOriginalObject()).hasDefaultLoadAlgorithm())
            o1 = ((WebLogicCluster)this.getOriginalObject()).getDefaultLoadAlgorithm();
         if (((WebLogicCluster)obj.getOriginalObject()).hasDefaultLoadAlgorithm())
            o2 = ((WebLogicCluster)obj.getOriginalObject()).getDefaultLoadAlgorithm();
         if ((o1 != null) || (o2 != null))
         {
            if (o1 == null)
               results.addNestedResults("defaultLoadAlgorithm",new PrimitiveCompareResults(null,o2));
            else
            if (o2 == null)
               results.addNestedResults("defaultLoadAlgorithm",new PrimitiveCompareResults(o1,null));
            else if (!o1.equals(o2))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = defaultLoadAlgorithm");
               results.addNestedResults("defaultLoadAlgorithm",new PrimitiveCompareResults(o1,o2));
            }
         }
      } catch (Exception ex)
      {
         logger.error(ex.toString(), ex);
      }
      // Uses the same presence flags and != comparison as multicastTTL.
      try
      {
         // Compare attribute multicastSendDelay
         boolean b1 = false;
         boolean b2 = false;
         if (((WebLogicCluster)this.getOriginalObject()).hasMulticastSendDelay())
            b1 = true;
         if (((WebLogicCluster)obj.getOriginalObject()).hasMulticastSendDelay())
            b2 = true;
         if (b1 || b2)
         {
            if (!b1 && b2)
            {
               results.addNestedResults("multicastSendDelay",new PrimitiveCompareResults(null,((WebLogicCluster)obj.getOriginalObject()).getMulticastSendDelay()));
            } else if (b1 && !b2)
               results.addNestedResults("multicastSendDelay",new PrimitiveCompareResults(((WebLogicCluster)this.getOriginalObject()).getMulticastSendDelay(),null));

            else
            if (((WebLogicCluster)this.getOriginalObject()).getMulticastSendDelay() != ((WebLogicCluster)obj.getOriginalObject()).getMulticastSendDelay())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = multicastSendDelay");
               results.addNestedResults("multicastSendDelay",new PrimitiveCompareResults(((WebLogicCluster)this.getOriginalObject()).getMulticastSendDelay(),((WebLogicCluster)obj.getOriginalObject()).getMulticastSendDelay()));
            }
         }
      } catch (Exception ex)
      {
         logger.error(ex.toString(), ex);
      }
      // The name is compared as an object with equals, in the same way as the address attributes.
      try
      {
         // Compare attribute name
         Object o1 = null;
         Object o2 = null;
         if (((WebLogicCluster)this.getOriginalObject()).hasName())
            o1 = ((WebLogicCluster)this.getOriginalObject()).getName();
         if (((WebLogicCluster)obj.getOriginalObject()).hasName())
            o2 = ((WebLogicCluster)obj.getOriginalObject()).getName();
         if ((o1 != null) || (o2 != null))
         {
            if (o1 == null)
               results.addNestedResults("name",new PrimitiveCompareResults(null,o2));
            else
            if (o2 == null)
               results.addNestedResults("name",new PrimitiveCompareResults(o1,null));
            else if (!o1.equals(o2))
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = name");
               results.addNestedResults("name",new PrimitiveCompareResults(o1,o2));
            }
         }
      } catch (Exception ex)
      {
         logger.error(ex.toString(), ex);
      }
      // Uses the presence flags and != comparison; if only one side has the flag, its value is
      // still recorded against null.
      try
      {
         // Compare attribute clientCertProxyEnabled
         boolean b1 = false;
         boolean b2 = false;
         if (((WebLogicCluster)this.getOriginalObject()).hasClientCertProxyEnabled())
            b1 = true;
         if (((WebLogicCluster)obj.getOriginalObject()).hasClientCertProxyEnabled())
            b2 = true;
         if (b1 || b2)
         {
            if (!b1 && b2)
            {
               results.addNestedResults("clientCertProxyEnabled",new PrimitiveCompareResults(null,((WebLogicCluster)obj.getOriginalObject()).getClientCertProxyEnabled()));
            } else if (b1 && !b2)
               results.addNestedResults("clientCertProxyEnabled",new PrimitiveCompareResults(((WebLogicCluster)this.getOriginalObject()).getClientCertProxyEnabled(),null));

            else
            if (((WebLogicCluster)this.getOriginalObject()).getClientCertProxyEnabled() != ((WebLogicCluster)obj.getOriginalObject()).getClientCertProxyEnabled())
            {
               logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicClusterCompare - Diff = clientCertProxyEnabled");
               results.addNestedResults("clientCertProxyEnabled",new PrimitiveCompareResults(((WebLogicCluster)this.getOriginalObject()).getClientCertProxyEnabled(),((WebLogicCluster)obj.getOriginalObject()).getClientCertProxyEnabled()));
            }
         }
      } catch (Exception ex)
      {
         logger.error(ex.toString(), ex);
      }
      // The returned results hold the superclass comparison plus one nested entry for each
      // differing or one-sided attribute, keyed by the attribute name.
      return (results);
   }

}
