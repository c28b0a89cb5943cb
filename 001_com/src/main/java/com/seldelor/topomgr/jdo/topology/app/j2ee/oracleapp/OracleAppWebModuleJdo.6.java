package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Oracle application web module. Holds the merge comparison logic that
 * compares the attributes and referenced objects of two instances.
 */
public class OracleAppWebModuleJdo
   extends WebModuleJdo
   implements PersistenceCapable, OracleAppWebModule
{

   //-------------------------------------------------------------------------
   /*
    * Compares this web module with the given one, attribute by attribute,
    * and returns the differences found. Pairs already recorded in the
    * reference map are not compared again.
    */
   @Override
   public ObjectCompareResults compareJdoForMerge(
      BaseJdo baseJdo, boolean byCheckedElts, boolean checkForDups,
      TwoDimensionalMap compMap)
   {
      // A pair already present in compMap gets an empty result straight away, so a pair reached
      // again through the nested compareJdoForMerge calls below is not compared a second time.
      // This method only reads compMap and adds nothing to it itself.
      if (compMap.get(this, baseJdo) != null) {
         return new ObjectCompareResults(this, baseJdo);
      }

      // The inherited attributes are compared first. The object returned here collects every
      // difference found below, so the final result holds both the superclass differences and
      // those of this class.
      ObjectCompareResults results = super.compareJdoForMerge(baseJdo,
            byCheckedElts, checkForDups, compMap);
      OracleAppWebModuleJdo cwm = null;
      try {
         // When baseJdo is some other type the cast throws. The method then returns only the
         // inherited differences, and none of the attributes of this class are compared.
         cwm = (OracleAppWebModuleJdo) baseJdo;
      } catch (Exception e) {
         return results;
      }

      // Check proprietaryDeploymentDescriptor
      if ((jdoGetproprietaryDeploymentDescriptor_(this) == null) &&
            (jdoGetproprietaryDeploymentDescriptor_(cwm) != null)) {
         // Reference attributes take one of three exclusive cases: only the other side set, only
         // this side set, or both set. When both are null no branch runs and nothing is recorded
         // for the attribute.
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryDeploymentDescriptor");
         // Each result lists this object's value first and the other's second. A descriptor
         // missing on this side therefore shows as (null, other descriptor) under the attribute
         // name.
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetproprietaryDeploymentDescriptor_(cwm));
         // The key is the attribute name as a string. It is what callers look the difference up
         // by, so it has to stay in step with the attribute it describes.
         results.addNestedResults("proprietaryDeploymentDescriptor", ncr);
      } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryDeploymentDescriptor_(cwm) == null)) {
         // Unlike the value attributes further down, the one-sided cases of a reference attribute
         // are logged as a difference.
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetproprietaryDeploymentDescriptor_(this), null);
         results.addNestedResults("proprietaryDeploymentDescriptor", ncr);
      } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryDeploymentDescriptor_(cwm) != null)) {
         // With both descriptors present, the comparison recurses into them with the same flags
         // and the same compMap. Their own attributes are compared there, and pairs already in
         // compMap are skipped at that level too.
         ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).
               compareJdoForMerge(
                  jdoGetproprietaryDeploymentDescriptor_(cwm),
                  byCheckedElts, checkForDups, compMap);
         // An empty nested result is dropped, so the key appears only when the two descriptors
         // really differ.
         if (!r.isEmpty()) {
            results.addNestedResults("proprietaryDeploymentDescriptor", r);
         }
      }

      // Check OHSRouting
      if ((jdoGetohsRouting_(this) != null) ||
            (jdoGetohsRouting_(cwm) != null)) {
         // For value attributes the outer test skips the block when both sides are null. A null on
         // one side against a value on the other counts as a difference.
         if (jdoGetohsRouting_(this) == null) {
            // The two one-sided cases are recorded without a debug line. Only a mismatch between
            // two set values is logged.
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetohsRouting_(cwm));
            results.addNestedResults("ohsRouting", pcr);
         } else if (jdoGetohsRouting_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetohsRouting_(this), null);
            results.addNestedResults("ohsRouting", pcr);
         } else if (!jdoGetohsRouting_(this).equals(
               jdoGetohsRouting_(cwm))) {
            // Values are compared with equals, so two distinct objects holding equal values are
            // not reported.
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = ohsRouting");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetohsRouting_(this),
                  jdoGetohsRouting_(cwm));
            results.addNestedResults("ohsRouting", pcr);
         }
      }

      // Check WebURL
      if ((jdoGetwebURL_(this) != null) ||
            (jdoGetwebURL_(cwm) != null)) {
         // Same null handling as ohsRouting: at most one entry under "webURL", and only when
         // exactly one side is null or the two values are not equal.
         if (jdoGetwebURL_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetwebURL_(cwm));
            results.addNestedResults("webURL", pcr);
         } else if (jdoGetwebURL_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebURL_(this), null);
            results.addNestedResults("webURL", pcr);
         } else if (!jdoGetwebURL_(this).equals(
               jdoGetwebURL_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = webURL");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebURL_(this),
                  jdoGetwebURL_(cwm));
            results.addNestedResults("webURL", pcr);
         }
      }

      // Check cookieDomain
      if ((jdoGetcookieDomain_(this) != null) ||
            (jdoGetcookieDomain_(cwm) != null)) {
         // The cookie attributes (cookieDomain, cookieIsSecure, cookiePath, cookieMaxAge) are each
         // compared on their own. A change in one is reported under its own key only.
         if (jdoGetcookieDomain_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookieDomain_(cwm));
            results.addNestedResults("cookieDomain", pcr);
         } else if (jdoGetcookieDomain_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieDomain_(this), null);
            results.addNestedResults("cookieDomain", pcr);
         } else if (!jdoGetcookieDomain_(this).equals(
               jdoGetcookieDomain_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookieDomain");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieDomain_(this),
                  jdoGetcookieDomain_(cwm));
            results.addNestedResults("cookieDomain", pcr);
         }
      }

      // Check temporaryDirectory
      if ((jdoGettemporaryDirectory_(this) != null) ||
            (jdoGettemporaryDirectory_(cwm) != null)) {
         if (jdoGettemporaryDirectory_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGettemporaryDirectory_(cwm));
            results.addNestedResults("temporaryDirectory", pcr);
         } else if (jdoGettemporaryDirectory_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGettemporaryDirectory_(this), null);
            results.addNestedResults("temporaryDirectory", pcr);
         } else if (!jdoGettemporaryDirectory_(this).equals(
               jdoGettemporaryDirectory_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = temporaryDirectory");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGettemporaryDirectory_(this),
                  jdoGettemporaryDirectory_(cwm));
            results.addNestedResults("temporaryDirectory", pcr);
         }
      }

      // Check wsDeploymentDescriptor
      if ((jdoGetwsDeploymentDescriptor_(this) == null) &&
            (jdoGetwsDeploymentDescriptor_(cwm) != null)) {
         // Handled like proprietaryDeploymentDescriptor. A one-sided value is wrapped in an
         // ObjectCompareResults rather than a PrimitiveCompareResults, because the attribute is a
         // referenced object and not a plain value.
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "wsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetwsDeploymentDescriptor_(cwm));
         results.addNestedResults("wsDeploymentDescriptor", ncr);
      } else if ((jdoGetwsDeploymentDescriptor_(this) != null) &&
            (jdoGetwsDeploymentDescriptor_(cwm) == null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "wsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetwsDeploymentDescriptor_(this), null);
         results.addNestedResults("wsDeploymentDescriptor", ncr);
      } else if ((jdoGetwsDeploymentDescriptor_(this) != null) &&
            (jdoGetwsDeploymentDescriptor_(cwm) != null)) {
         // The nested comparison receives the caller's byCheckedElts and checkForDups unchanged,
         // so both flags apply at every level of the descent.
         ObjectCompareResults r = jdoGetwsDeploymentDescriptor_(this).
               compareJdoForMerge(jdoGetwsDeploymentDescriptor_(cwm),
                     byCheckedElts, checkForDups, compMap);
         if (!r.isEmpty()) {
            results.addNestedResults("wsDeploymentDescriptor", r);
         }
      }

      // Check searchLocalClassFirst
      if ((jdoGetsearchLocalClassFirst_(this) != null) ||
            (jdoGetsearchLocalClassFirst_(cwm) != null)) {
         // Same pattern as the other value attributes, with this module's value always passed
         // first to PrimitiveCompareResults.
         if (jdoGetsearchLocalClassFirst_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetsearchLocalClassFirst_(cwm));
            results.addNestedResults("searchLocalClassFirst", pcr);
         } else if (jdoGetsearchLocalClassFirst_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsearchLocalClassFirst_(this), null);
            results.addNestedResults("searchLocalClassFirst", pcr);
         } else if (!jdoGetsearchLocalClassFirst_(this).equals(
               jdoGetsearchLocalClassFirst_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = searchLocalClassFirst");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsearchLocalClassFirst_(this),
                  jdoGetsearchLocalClassFirst_(cwm));
            results.addNestedResults("searchLocalClassFirst", pcr);
         }
      }

      // Check webModuleDisplayName
      if ((jdoGetwebModuleDisplayName_(this) != null) ||
            (jdoGetwebModuleDisplayName_(cwm) != null)) {
         if (jdoGetwebModuleDisplayName_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetwebModuleDisplayName_(cwm));
            results.addNestedResults("webModuleDisplayName", pcr);
         } else if (jdoGetwebModuleDisplayName_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebModuleDisplayName_(this), null);
            results.addNestedResults("webModuleDisplayName", pcr);
         } else if (!jdoGetwebModuleDisplayName_(this).equals(
               jdoGetwebModuleDisplayName_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = webModuleDisplayName");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebModuleDisplayName_(this),
                  jdoGetwebModuleDisplayName_(cwm));
            results.addNestedResults("webModuleDisplayName", pcr);
         }
      }

      // Check cookieIsSecure
      if ((jdoGetcookieIsSecure_(this) != null) ||
            (jdoGetcookieIsSecure_(cwm) != null)) {
         if (jdoGetcookieIsSecure_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookieIsSecure_(cwm));
            results.addNestedResults("cookieIsSecure", pcr);
         } else if (jdoGetcookieIsSecure_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieIsSecure_(this), null);
            results.addNestedResults("cookieIsSecure", pcr);
         } else if (!jdoGetcookieIsSecure_(this).equals(
               jdoGetcookieIsSecure_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookieIsSecure");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieIsSecure_(this),
                  jdoGetcookieIsSecure_(cwm));
            results.addNestedResults("cookieIsSecure", pcr);
         }
      }

      // Check classpath
      if ((jdoGetclasspath_(this) != null) ||
            (jdoGetclasspath_(cwm) != null)) {
         // The classpath values are compared as whole values with equals. Any difference between
         // them yields a single "classpath" entry holding both values.
         if (jdoGetclasspath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetclasspath_(cwm));
            results.addNestedResults("classpath", pcr);
         } else if (jdoGetclasspath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetclasspath_(this), null);
            results.addNestedResults("classpath", pcr);
         } else if (!jdoGetclasspath_(this).equals(
               jdoGetclasspath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = classpath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetclasspath_(this),
                  jdoGetclasspath_(cwm));
            results.addNestedResults("classpath", pcr);
         }
      }

      // Check sessionTimeout
      if ((jdoGetsessionTimeout_(this) != null) ||
            (jdoGetsessionTimeout_(cwm) != null)) {
         if (jdoGetsessionTimeout_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetsessionTimeout_(cwm));
            results.addNestedResults("sessionTimeout", pcr);
         } else if (jdoGetsessionTimeout_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsessionTimeout_(this), null);
            results.addNestedResults("sessionTimeout", pcr);
         } else if (!jdoGetsessionTimeout_(this).equals(
               jdoGetsessionTimeout_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = sessionTimeout");
            // Worked example: with this module's sessionTimeout at 30 and the other's at 60, the
            // entry under "sessionTimeout" holds (30, 60). Had the other side been null, the
            // branch above would have stored (30, null) instead.
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsessionTimeout_(this),
                  jdoGetsessionTimeout_(cwm));
            results.addNestedResults("sessionTimeout", pcr);
         }
      }

      // Check useCookies
      if ((jdoGetuseCookies_(this) != null) ||
            (jdoGetuseCookies_(cwm) != null)) {
         if (jdoGetuseCookies_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetuseCookies_(cwm));
            results.addNestedResults("useCookies", pcr);
         } else if (jdoGetuseCookies_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetuseCookies_(this), null);
            results.addNestedResults("useCookies", pcr);
         } else if (!jdoGetuseCookies_(this).equals(
               jdoGetuseCookies_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = useCookies");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetuseCookies_(this),
                  jdoGetuseCookies_(cwm));
            results.addNestedResults("useCookies", pcr);
         }
      }

      // Check directoryBrowsing
      if ((jdoGetdirectoryBrowsing_(this) != null) ||
            (jdoGetdirectoryBrowsing_(cwm) != null)) {
         if (jdoGetdirectoryBrowsing_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetdirectoryBrowsing_(cwm));
            results.addNestedResults("directoryBrowsing", pcr);
         } else if (jdoGetdirectoryBrowsing_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdirectoryBrowsing_(this), null);
            results.addNestedResults("directoryBrowsing", pcr);
         } else if (!jdoGetdirectoryBrowsing_(this).equals(
               jdoGetdirectoryBrowsing_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = directoryBrowsing");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdirectoryBrowsing_(this),
                  jdoGetdirectoryBrowsing_(cwm));
            results.addNestedResults("directoryBrowsing", pcr);
         }
      }

      // Check cookiePath
      if ((jdoGetcookiePath_(this) != null) ||
            (jdoGetcookiePath_(cwm) != null)) {
         if (jdoGetcookiePath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookiePath_(cwm));
            results.addNestedResults("cookiePath", pcr);
         } else if (jdoGetcookiePath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookiePath_(this), null);
            results.addNestedResults("cookiePath", pcr);
         } else if (!jdoGetcookiePath_(this).equals(
               jdoGetcookiePath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookiePath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookiePath_(this),
                  jdoGetcookiePath_(cwm));
            results.addNestedResults("cookiePath", pcr);
         }
      }

      // Check webSites
      if ((jdoGetwebSites_(this) != null) ||
            (jdoGetwebSites_(cwm) != null)) {
         // webSites is compared as a single value with equals. A difference is reported as one
         // entry holding both complete values, not one entry per differing element.
         if (jdoGetwebSites_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetwebSites_(cwm));
            results.addNestedResults("webSites", pcr);
         } else if (jdoGetwebSites_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebSites_(this), null);
            results.addNestedResults("webSites", pcr);
         } else if (!jdoGetwebSites_(this).equals(
               jdoGetwebSites_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = webSites");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetwebSites_(this),
                  jdoGetwebSites_(cwm));
            results.addNestedResults("webSites", pcr);
         }
      }

      // Check application
      if ((jdoGetapplication_(this) == null) &&
            (jdoGetapplication_(cwm) != null)) {
         // An application set on only one side is recorded and logged. If both are null, nothing
         // is recorded.
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "application");
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetapplication_(cwm));
         results.addNestedResults("application", ncr);
      } else if ((jdoGetapplication_(this) != null) &&
            (jdoGetapplication_(cwm) == null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "application");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetapplication_(this), null);
         results.addNestedResults("application", ncr);
      } else if ((jdoGetapplication_(this) != null) &&
            (jdoGetapplication_(cwm) != null)) {
         // With both applications present, the application's own compareJdoForMerge runs with the
         // same compMap. A pair already recorded there returns an empty result, which the isEmpty
         // check below then drops.
         ObjectCompareResults r = jdoGetapplication_(this).
               compareJdoForMerge(jdoGetapplication_(cwm),
                     byCheckedElts, checkForDups, compMap);
         if (!r.isEmpty()) {
            results.addNestedResults("application", r);
         }
      }

      // Check fileModificationCheckInterval
      if ((jdoGetfileModificationCheckInterval_(this) != null) ||
            (jdoGetfileModificationCheckInterval_(cwm) != null)) {
         // Same null handling as the other value attributes. An interval that is null on one side
         // and set on the other is reported even if the set value is what a missing value would
         // mean.
         if (jdoGetfileModificationCheckInterval_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetfileModificationCheckInterval_(cwm));
            results.addNestedResults("fileModificationCheckInterval", pcr);
         } else if (jdoGetfileModificationCheckInterval_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetfileModificationCheckInterval_(this), null);
            results.addNestedResults("fileModificationCheckInterval", pcr);
         } else if (!jdoGetfileModificationCheckInterval_(this).equals(
               jdoGetfileModificationCheckInterval_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = "
                  + "fileModificationCheckInterval");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetfileModificationCheckInterval_(this),
                  jdoGetfileModificationCheckInterval_(cwm));
            results.addNestedResults("fileModificationCheckInterval", pcr);
         }
      }

      // Check defaultBufferSize
      if ((jdoGetdefaultBufferSize_(this) != null) ||
            (jdoGetdefaultBufferSize_(cwm) != null)) {
         if (jdoGetdefaultBufferSize_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetdefaultBufferSize_(cwm));
            results.addNestedResults("defaultBufferSize", pcr);
         } else if (jdoGetdefaultBufferSize_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdefaultBufferSize_(this), null);
            results.addNestedResults("defaultBufferSize", pcr);
         } else if (!jdoGetdefaultBufferSize_(this).equals(
               jdoGetdefaultBufferSize_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = defaultBufferSize");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdefaultBufferSize_(this),
                  jdoGetdefaultBufferSize_(cwm));
            results.addNestedResults("defaultBufferSize", pcr);
         }
      }

      // Check sourceDirectory
      if ((jdoGetsourceDirectory_(this) != null) ||
            (jdoGetsourceDirectory_(cwm) != null)) {
         if (jdoGetsourceDirectory_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetsourceDirectory_(cwm));
            results.addNestedResults("sourceDirectory", pcr);
         } else if (jdoGetsourceDirectory_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsourceDirectory_(this), null);
            results.addNestedResults("sourceDirectory", pcr);
         } else if (!jdoGetsourceDirectory_(this).equals(
               jdoGetsourceDirectory_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = sourceDirectory");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetsourceDirectory_(this),
                  jdoGetsourceDirectory_(cwm));
            results.addNestedResults("sourceDirectory", pcr);
         }
      }

      // Check persistencePath
      if ((jdoGetpersistencePath_(this) != null) ||
            (jdoGetpersistencePath_(cwm) != null)) {
         if (jdoGetpersistencePath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetpersistencePath_(cwm));
            results.addNestedResults("persistencePath", pcr);
         } else if (jdoGetpersistencePath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetpersistencePath_(this), null);
            results.addNestedResults("persistencePath", pcr);
         } else if (!jdoGetpersistencePath_(this).equals(
               jdoGetpersistencePath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = persistencePath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetpersistencePath_(this),
                  jdoGetpersistencePath_(cwm));
            results.addNestedResults("persistencePath", pcr);
         }
      }

      // Check autoJoinSession
      if ((jdoGetautoJoinSession_(this) != null) ||
            (jdoGetautoJoinSession_(cwm) != null)) {
         if (jdoGetautoJoinSession_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetautoJoinSession_(cwm));
            results.addNestedResults("autoJoinSession", pcr);
         } else if (jdoGetautoJoinSession_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetautoJoinSession_(this), null);
            results.addNestedResults("autoJoinSession", pcr);
         } else if (!jdoGetautoJoinSession_(this).equals(
               jdoGetautoJoinSession_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = autoJoinSession");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetautoJoinSession_(this),
                  jdoGetautoJoinSession_(cwm));
            results.addNestedResults("autoJoinSession", pcr);
         }
      }

      // Check includeWarManifestClassPath
      if ((jdoGetincludeWarManifestClassPath_(this) != null) ||
            (jdoGetincludeWarManifestClassPath_(cwm) != null)) {
         if (jdoGetincludeWarManifestClassPath_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetincludeWarManifestClassPath_(cwm));
            results.addNestedResults("includeWarManifestClassPath", pcr);
         } else if (jdoGetincludeWarManifestClassPath_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetincludeWarManifestClassPath_(this), null);
            // The key is split across two lines but is the same string as in the other two
            // branches. All three must stay identical, or callers will find the attribute under
            // two names.
            results.addNestedResults("includeWarManifestClassPath",
                  pcr);
         } else if (!jdoGetincludeWarManifestClassPath_(this).equals(
               jdoGetincludeWarManifestClassPath_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = "
                  + "includeWarManifestClassPath");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetincludeWarManifestClassPath_(this),
                  jdoGetincludeWarManifestClassPath_(cwm));
            results.addNestedResults("includeWarManifestClassPath", pcr);
         }
      }

      // Check distributable
      if ((jdoGetdistributable_(this) != null) ||
            (jdoGetdistributable_(cwm) != null)) {
         if (jdoGetdistributable_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetdistributable_(cwm));
            results.addNestedResults("distributable", pcr);
         } else if (jdoGetdistributable_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdistributable_(this), null);
            results.addNestedResults("distributable", pcr);
         } else if (!jdoGetdistributable_(this).equals(
               jdoGetdistributable_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = distributable");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetdistributable_(this),
                  jdoGetdistributable_(cwm));
            results.addNestedResults("distributable", pcr);
         }
      }

      // Check servletWebDir
      if ((jdoGetservletWebDir_(this) != null) ||
            (jdoGetservletWebDir_(cwm) != null)) {
         if (jdoGetservletWebDir_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetservletWebDir_(cwm));
            results.addNestedResults("servletWebDir", pcr);
         } else if (jdoGetservletWebDir_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetservletWebDir_(this), null);
            results.addNestedResults("servletWebDir", pcr);
         } else if (!jdoGetservletWebDir_(this).equals(
               jdoGetservletWebDir_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = servletWebDir");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetservletWebDir_(this),
                  jdoGetservletWebDir_(cwm));
            results.addNestedResults("servletWebDir", pcr);
         }
      }

      // Check cookieMaxAge
      if ((jdoGetcookieMaxAge_(this) != null) ||
            (jdoGetcookieMaxAge_(cwm) != null)) {
         if (jdoGetcookieMaxAge_(this) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetcookieMaxAge_(cwm));
            results.addNestedResults("cookieMaxAge", pcr);
         } else if (jdoGetcookieMaxAge_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieMaxAge_(this), null);
            results.addNestedResults("cookieMaxAge", pcr);
         } else if (!jdoGetcookieMaxAge_(this).equals(
               jdoGetcookieMaxAge_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = cookieMaxAge");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetcookieMaxAge_(this),
                  jdoGetcookieMaxAge_(cwm));
            results.addNestedResults("cookieMaxAge", pcr);
         }
      }

      // Check proprietaryWsDeploymentDescriptor
      if ((jdoGetproprietaryWsDeploymentDescriptor_(this) == null) &&
            (jdoGetproprietaryWsDeploymentDescriptor_(cwm) != null)) {
         // Handled like the other descriptor references. The key string is identical in all three
         // branches.
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryWsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               null, jdoGetproprietaryWsDeploymentDescriptor_(cwm));
         results.addNestedResults("proprietaryWsDeploymentDescriptor",
               ncr);
      } else if ((jdoGetproprietaryWsDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryWsDeploymentDescriptor_(cwm) == null)) {
         log_.debug("com.seldelor.topomgr.jdo."
               + "topology.app.j2ee.oracleapp."
               + "OracleAppWebModuleJdo - Diff = "
               + "proprietaryWsDeploymentDescriptor");
         ObjectCompareResults ncr = new ObjectCompareResults(
               jdoGetproprietaryWsDeploymentDescriptor_(this), null);
         results.addNestedResults("proprietaryWsDeploymentDescriptor",
               ncr);
      } else if ((jdoGetproprietaryWsDeploymentDescriptor_(this) != null) &&
            (jdoGetproprietaryWsDeploymentDescriptor_(cwm) != null)) {
         // The nested result is attached only when it is non-empty, so an unchanged descriptor
         // leaves no key behind.
         ObjectCompareResults r = jdoGetproprietaryWsDeploymentDescriptor_(this).
               compareJdoForMerge(
                  jdoGetproprietaryWsDeploymentDescriptor_(cwm),
                  byCheckedElts, checkForDups, compMap);
         if (!r.isEmpty()) {
            results.addNestedResults("proprietaryWsDeploymentDescriptor",
                  r);
         }
      }

      // Check state
      if ((jdoGetstate_(this) != null) ||
            (jdoGetstate_(cwm) != null)) {
         if (jdoGetstate_(this) == null) {
            // state follows the same rules as every other value attribute: nothing is recorded
            // when both sides are null, one-sided values go unlogged, and only unequal set values
            // are logged.
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  null, jdoGetstate_(cwm));
            results.addNestedResults("state", pcr);
         } else if (jdoGetstate_(cwm) == null) {
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetstate_(this), null);
            results.addNestedResults("state", pcr);
         } else if (!jdoGetstate_(this).equals(
               jdoGetstate_(cwm))) {
            log_.debug("com.seldelor.topomgr.jdo."
                  + "topology.app.j2ee.oracleapp."
                  + "OracleAppWebModuleJdo - Diff = state");
            PrimitiveCompareResults pcr = new PrimitiveCompareResults(
                  jdoGetstate_(this),
                  jdoGetstate_(cwm));
            results.addNestedResults("state", pcr);
         }
      }

      // The result carries whatever the superclass reported, plus at most one nested entry per
      // attribute of this class. An attribute with no difference has no key at all.
      return results;
   }

   // Implementation fields
   private static Logger log_;
}
