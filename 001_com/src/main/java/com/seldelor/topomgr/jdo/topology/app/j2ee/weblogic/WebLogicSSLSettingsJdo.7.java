package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of the WebLogic SSL settings. compareJdo reports field-by-field differences
 * against another instance, recursing into the referenced certificate files and roles.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings
{
  /**
   * Used only for debug messages naming a field found to differ.
   */
  private static Logger     log_;

  /**
   * Compares this settings object with another one field by field and records each difference
   * as a nested result.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap)
  {

    // A pair already in refMap is being compared, or has been compared, higher up the call chain.
    // Returning a fresh empty result here instead of recursing again keeps cyclic references
    // between related objects from looping forever.
    if(refMap.get(this, other) != null)
    {
      return new ObjectCompareResults(this, other);
    }
    
    ObjectCompareResults results = new ObjectCompareResults(this, other);
    
    // The pair is registered before any field is examined. Nested compareJdo calls on certificate
    // files or roles that lead back to this same pair therefore stop at the check above.
    refMap.put(this, other, results);
    
    String name;
    String diff;

    WebLogicSSLSettingsJdo otherObj = null;

    try
    {
      // If other is not a WebLogicSSLSettingsJdo, the cast throws and the result is returned with
      // no nested entries, so a type mismatch reports no field differences.
      otherObj = (WebLogicSSLSettingsJdo)other;
    }
    catch (Exception e)
    {
      return results;
    }

    // Every scalar field follows the same rule. Nothing is recorded when both sides are null. A
    // one-sided null is recorded with null on the missing side but is not logged. Two non-null
    // values are compared with equals, and only a difference is logged and recorded under the
    // field name.
    if (jdoGethostnameVerificationIgnored_(this) != null || jdoGethostnameVerificationIgnored_(otherObj) != null)
    {
      name = "hostnameVerificationIgnored";

      if (jdoGethostnameVerificationIgnored_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGethostnameVerificationIgnored_(otherObj)));
      }
      else if (jdoGethostnameVerificationIgnored_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGethostnameVerificationIgnored_(this), null));
      }
      else if (!jdoGethostnameVerificationIgnored_(this).equals(jdoGethostnameVerificationIgnored_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(
            jdoGethostnameVerificationIgnored_(this), jdoGethostnameVerificationIgnored_(otherObj)));
      }
    }

    if (jdoGetexportKeyLifespan_(this) != null || jdoGetexportKeyLifespan_(otherObj) != null)
    {
      name = "exportKeyLifespan";

      if (jdoGetexportKeyLifespan_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetexportKeyLifespan_(otherObj)));
      }
      else if (jdoGetexportKeyLifespan_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this), null));
      }
      else if (!jdoGetexportKeyLifespan_(this).equals(jdoGetexportKeyLifespan_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetexportKeyLifespan_(this),
            jdoGetexportKeyLifespan_(otherObj)));
      }
    }

    if (jdoGethandlerEnabled_(this) != null || jdoGethandlerEnabled_(otherObj) != null)
    {
      name = "handlerEnabled";

      if (jdoGethandlerEnabled_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGethandlerEnabled_(otherObj)));
      }
      else if (jdoGethandlerEnabled_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGethandlerEnabled_(this), null));
      }
      else if (!jdoGethandlerEnabled_(this).equals(jdoGethandlerEnabled_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGethandlerEnabled_(this), jdoGethandlerEnabled_(otherObj)));
      }
    }

    if (jdoGetserverCertificateChainFileName_(this) != null || jdoGetserverCertificateChainFileName_(otherObj) != null)
    {
      name = "serverCertificateChainFileName";

      if (jdoGetserverCertificateChainFileName_(this) == null)
      {
        results.addNestedResults(name,
            new PrimitiveCompareResults(null, jdoGetserverCertificateChainFileName_(otherObj)));
      }
      else if (jdoGetserverCertificateChainFileName_(otherObj) == null)
      {
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this), null));
      }
      else if (!jdoGetserverCertificateChainFileName_(this).equals(jdoGetserverCertificateChainFileName_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetserverCertificateChainFileName_(this),
                jdoGetserverCertificateChainFileName_(otherObj)));
      }
    }

    if (jdoGetcertAuthenticator_(this) != null || jdoGetcertAuthenticator_(otherObj) != null)
    {
      name = "certAuthenticator";

      if (jdoGetcertAuthenticator_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcertAuthenticator_(otherObj)));
      }
      else if (jdoGetcertAuthenticator_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcertAuthenticator_(this), null));
      }
      else if (!jdoGetcertAuthenticator_(this).equals(jdoGetcertAuthenticator_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetcertAuthenticator_(this), jdoGetcertAuthenticator_(otherObj)));
      }
    }

    if (jdoGetuseJava_(this) != null || jdoGetuseJava_(otherObj) != null)
    {
      name = "useJava";

      if (jdoGetuseJava_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetuseJava_(otherObj)));
      }
      else if (jdoGetuseJava_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetuseJava_(this), null));
      }
      else if (!jdoGetuseJava_(this).equals(jdoGetuseJava_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetuseJava_(this), jdoGetuseJava_(otherObj)));
      }
    }

    if (jdoGethostnameVerifier_(this) != null || jdoGethostnameVerifier_(otherObj) != null)
    {
      name = "hostnameVerifier";

      if (jdoGethostnameVerifier_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGethostnameVerifier_(otherObj)));
      }
      else if (jdoGethostnameVerifier_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGethostnameVerifier_(this), null));
      }
      else if (!jdoGethostnameVerifier_(this).equals(jdoGethostnameVerifier_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGethostnameVerifier_(this), jdoGethostnameVerifier_(otherObj)));
      }
    }

    if (jdoGetloginTimeoutMillis_(this) != null || jdoGetloginTimeoutMillis_(otherObj) != null)
    {
      name = "loginTimeoutMillis";

      if (jdoGetloginTimeoutMillis_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetloginTimeoutMillis_(otherObj)));
      }
      else if (jdoGetloginTimeoutMillis_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this), null));
      }
      else if (!jdoGetloginTimeoutMillis_(this).equals(jdoGetloginTimeoutMillis_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetloginTimeoutMillis_(this), jdoGetloginTimeoutMillis_(otherObj)));
      }
    }

    if (jdoGetclientCeritificateEnforced_(this) != null || jdoGetclientCeritificateEnforced_(otherObj) != null)
    {
      name = "clientCeritificateEnforced";

      if (jdoGetclientCeritificateEnforced_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetclientCeritificateEnforced_(otherObj)));
      }
      else if (jdoGetclientCeritificateEnforced_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this), null));
      }
      else if (!jdoGetclientCeritificateEnforced_(this).equals(jdoGetclientCeritificateEnforced_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetclientCeritificateEnforced_(this), jdoGetclientCeritificateEnforced_(otherObj)));
      }
    }

    if (jdoGetkeyEncrypted_(this) != null || jdoGetkeyEncrypted_(otherObj) != null)
    {
      name = "keyEncrypted";

      if (jdoGetkeyEncrypted_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetkeyEncrypted_(otherObj)));
      }
      else if (jdoGetkeyEncrypted_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetkeyEncrypted_(this), null));
      }
      else if (!jdoGetkeyEncrypted_(this).equals(jdoGetkeyEncrypted_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetkeyEncrypted_(this),
            jdoGetkeyEncrypted_(otherObj)));
      }
    }

    if (jdoGettwoWaySslEnabled_(this) != null || jdoGettwoWaySslEnabled_(otherObj) != null)
    {
      name = "twoWaySslEnabled";

      if (jdoGettwoWaySslEnabled_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGettwoWaySslEnabled_(otherObj)));
      }
      else if (jdoGettwoWaySslEnabled_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this), null));
      }
      else if (!jdoGettwoWaySslEnabled_(this).equals(jdoGettwoWaySslEnabled_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGettwoWaySslEnabled_(this), jdoGettwoWaySslEnabled_(otherObj)));
      }
    }

    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Collection left = jdoGetrevokeCaCertificateFiles_(this);
    Collection right = jdoGetrevokeCaCertificateFiles_(otherObj);

    // A null collection and an empty one are treated alike; when both sides are null or empty, no
    // revokeCaCertificateFiles entry is added at all.
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
    {
      // Elements are paired by similarJdo, not equals. Each left element is paired with the first
      // right element it is similar to, that pair is compared in depth, and only a non-empty
      // comparison is recorded. For left {A, B} and right {B2, C} with B similar to B2, the B/B2
      // differences become a match entry, A is recorded as left only, and C, in the second pass,
      // as right only.
      if (left != null)
      {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          boolean compared = false;
          // Every element is cast to CertificateFileJdo, so any other element type ends the
          // comparison with a ClassCastException.
          CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();
          if (right != null)
          {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                // The same refMap is passed down so cycle tracking spans the whole comparison,
                // including the nested certificate files.
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
                  includeDeep, refMap);
                
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = revokeCaCertificateFiles"
                + ", left missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }

      // This pass only looks for right elements with no similar partner on the left. Matched pairs
      // were already compared in depth above, so comparing them again here would duplicate
      // entries. Two left elements similar to the same right element are both compared against it,
      // while that right element counts as matched once.
      if (right != null)
      {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          boolean compared = false;
          CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();
          if (left != null)
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();

              if (jdoRight.similarJdo(jdoLeft))
              {
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = revokeCaCertificateFiles"
                + ", right missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }

    // The collection entry is added only when at least one match difference or one-sided element
    // was found.
    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
    }
    
    if (jdoGetsslPort_(this) != null || jdoGetsslPort_(otherObj) != null)
    {
      name = "sslPort";

      if (jdoGetsslPort_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsslPort_(otherObj)));
      }
      else if (jdoGetsslPort_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslPort_(this), null));
      }
      else if (!jdoGetsslPort_(this).equals(jdoGetsslPort_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslPort_(this), jdoGetsslPort_(otherObj)));
      }
    }

    // For referenced objects, a one-sided null is logged and recorded with the missing side as
    // null. When both are set, the objects are compared recursively with the same refMap, and the
    // result is kept only if it is not empty. When both are null, nothing is recorded.
    if (jdoGetcaCertificateFile_(this) == null && jdoGetcaCertificateFile_(otherObj) != null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "caCertificateFile");
      log_.debug(diff);
      results.addNestedResults("caCertificateFile", new ObjectCompareResults(null, jdoGetcaCertificateFile_(otherObj)));
    }
    else if (jdoGetcaCertificateFile_(this) != null && jdoGetcaCertificateFile_(otherObj) == null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "caCertificateFile");
      log_.debug(diff);
      results.addNestedResults("caCertificateFile", new ObjectCompareResults(jdoGetcaCertificateFile_(this), null));
    }
    else if (jdoGetcaCertificateFile_(this) != null || jdoGetcaCertificateFile_(otherObj) != null)
    {
      ObjectCompareResults r = jdoGetcaCertificateFile_(this).compareJdo(jdoGetcaCertificateFile_(otherObj), includeDynamic,
          includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("caCertificateFile", r);
      }
    }

    if (jdoGetsessionCacheTimeout_(this) != null || jdoGetsessionCacheTimeout_(otherObj) != null)
    {
      name = "sessionCacheTimeout";

      if (jdoGetsessionCacheTimeout_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsessionCacheTimeout_(otherObj)));
      }
      else if (jdoGetsessionCacheTimeout_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this), null));
      }
      else if (!jdoGetsessionCacheTimeout_(this).equals(jdoGetsessionCacheTimeout_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name,
            new PrimitiveCompareResults(jdoGetsessionCacheTimeout_(this), jdoGetsessionCacheTimeout_(otherObj)));
      }
    }

    if (jdoGetcipherSuite_(this) != null || jdoGetcipherSuite_(otherObj) != null)
    {
      name = "cipherSuite";

      if (jdoGetcipherSuite_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcipherSuite_(otherObj)));
      }
      else if (jdoGetcipherSuite_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcipherSuite_(this), null));
      }
      else if (!jdoGetcipherSuite_(this).equals(jdoGetcipherSuite_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcipherSuite_(this), jdoGetcipherSuite_(otherObj)));
      }
    }

    // Same one-sided-null and recursive rules as caCertificateFile.
    if (jdoGetcertificateFile_(this) == null && jdoGetcertificateFile_(otherObj) != null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "certificateFile");
      log_.debug(diff);
      results.addNestedResults("certificateFile", new ObjectCompareResults(null, jdoGetcertificateFile_(otherObj)));
    }
    else if (jdoGetcertificateFile_(this) != null && jdoGetcertificateFile_(otherObj) == null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "certificateFile");
      log_.debug(diff);
      results.addNestedResults("certificateFile", new ObjectCompareResults(jdoGetcertificateFile_(this), null));
    }
    else if (jdoGetcertificateFile_(this) != null || jdoGetcertificateFile_(otherObj) != null)
    {
      ObjectCompareResults r = jdoGetcertificateFile_(this).compareJdo(jdoGetcertificateFile_(otherObj), includeDynamic,
        includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("certificateFile", r);
      }
    }

    // A new ArrayCompareResults is needed for each collection, so entries of one collection never
    // end up under another collection's name.
    arrayCmp = new ArrayCompareResults();

    left = jdoGetacceptCaCertificateFiles_(this);
    right = jdoGetacceptCaCertificateFiles_(otherObj);

    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
    {
      if (left != null)
      {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          boolean compared = false;
          CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();
          if (right != null)
          {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
                  includeDeep, refMap);

                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = acceptCaCertificateFiles"
                + ", left missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }

      if (right != null)
      {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          boolean compared = false;
          CertificateFileJdo jdoRight = (CertificateFileJdo)rightIter.next();
          if (left != null)
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              CertificateFileJdo jdoLeft = (CertificateFileJdo)leftIter.next();

              if (jdoRight.similarJdo(jdoLeft))
              {
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = acceptCaCertificateFiles"
                + ", right missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    
    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
    }
    
    if (jdoGetsslEnabled_(this) != null || jdoGetsslEnabled_(otherObj) != null)
    {
      name = "sslEnabled";

      if (jdoGetsslEnabled_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsslEnabled_(otherObj)));
      }
      else if (jdoGetsslEnabled_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslEnabled_(this), null));
      }
      else if (!jdoGetsslEnabled_(this).equals(jdoGetsslEnabled_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(otherObj)));
      }
    }

    // Same one-sided-null and recursive rules as caCertificateFile.
    if (jdoGetprivateKeyFile_(this) == null && jdoGetprivateKeyFile_(otherObj) != null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "privateKeyFile");
      log_.debug(diff);
      results.addNestedResults("privateKeyFile", new ObjectCompareResults(null, jdoGetprivateKeyFile_(otherObj)));
    }
    else if (jdoGetprivateKeyFile_(this) != null && jdoGetprivateKeyFile_(otherObj) == null)
    {
      diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
          + "WebLogicSSLSettingsJdo - Diff = " + "privateKeyFile");
      log_.debug(diff);
      results.addNestedResults("privateKeyFile", new ObjectCompareResults(jdoGetprivateKeyFile_(this), null));
    }
    else if (jdoGetprivateKeyFile_(this) != null || jdoGetprivateKeyFile_(otherObj) != null)
    {
      ObjectCompareResults r = jdoGetprivateKeyFile_(this).compareJdo(jdoGetprivateKeyFile_(otherObj), includeDynamic,
        includeDeep, refMap);
      if (!r.isEmpty())
      {
        results.addNestedResults("privateKeyFile", r);
      }
    }

    // Fresh instance for roles, for the same reason as for acceptCaCertificateFiles.
    arrayCmp = new ArrayCompareResults();

    left = jdoGetroles_(this);
    right = jdoGetroles_(otherObj);

    // Roles are matched the same way as certificate files, with RoleJdo elements and similarJdo
    // deciding which pairs are compared in depth.
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
    {
      if (left != null)
      {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext())
        {
          boolean compared = false;
          // Every role element is cast to RoleJdo, so any other element type ends the comparison
          // with a ClassCastException.
          RoleJdo jdoLeft = (RoleJdo)leftIter.next();
          if (right != null)
          {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
              RoleJdo jdoRight = (RoleJdo)rightIter.next();

              if (jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic,
                  includeDeep, refMap);
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = roles" + ", left missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }

      if (right != null)
      {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext())
        {
          boolean compared = false;
          RoleJdo jdoRight = (RoleJdo)rightIter.next();
          if (left != null)
          {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
              RoleJdo jdoLeft = (RoleJdo)leftIter.next();

              if (jdoRight.similarJdo(jdoLeft))
              {
                compared = true;
                break;
              }
            }
          }
          if (!compared)
          {
            diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
                + "WebLogicSSLSettingsJdo - Diff = roles"
                + ", right missing");
            log_.debug(diff);
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    
    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("roles", arrayCmp);
    }

    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherObj) != null)
    {
      name = "managedSystemName";

      if (jdoGetmanagedSystemName_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherObj)));
      }
      else if (jdoGetmanagedSystemName_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherObj)));
      }
    }

    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherObj) != null)
    {
      name = "bidiFlag";

      if (jdoGetbidiFlag_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherObj)));
      }
      else if (jdoGetbidiFlag_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherObj)));
      }
    }

    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherObj) != null)
    {
      name = "lastModifiedBy";

      if (jdoGetlastModifiedBy_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherObj)));
      }
      else if (jdoGetlastModifiedBy_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherObj)));
      }
    }

    if (jdoGetdescription_(this) != null || jdoGetdescription_(otherObj) != null)
    {
      name = "description";

      if (jdoGetdescription_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetdescription_(otherObj)));
      }
      else if (jdoGetdescription_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetdescription_(this), null));
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherObj)));
      }
    }

    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherObj) != null)
    {
      name = "cmdbSource";

      if (jdoGetcmdbSource_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherObj)));
      }
      else if (jdoGetcmdbSource_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherObj)));
      }
    }

    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherObj) != null)
    {
      name = "createdBy";

      if (jdoGetcreatedBy_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherObj)));
      }
      else if (jdoGetcreatedBy_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherObj)));
      }
    }

    // guid is compared like any other field, so two instances that differ only in guid still
    // produce an entry.
    if (jdoGetguid_(this) != null || jdoGetguid_(otherObj) != null)
    {
      name = "guid";

      if (jdoGetguid_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetguid_(otherObj)));
      }
      else if (jdoGetguid_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetguid_(this), null));
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherObj)));
      }
    }

    if (jdoGetadminState_(this) != null || jdoGetadminState_(otherObj) != null)
    {
      name = "adminState";

      if (jdoGetadminState_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetadminState_(otherObj)));
      }
      else if (jdoGetadminState_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetadminState_(this), null));
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherObj)));
      }
    }

    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherObj) != null)
    {
      name = "sourceToken";

      if (jdoGetsourceToken_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetsourceToken_(otherObj)));
      }
      else if (jdoGetsourceToken_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherObj)));
      }
    }

    if (jdoGetlabel_(this) != null || jdoGetlabel_(otherObj) != null)
    {
      name = "label";

      if (jdoGetlabel_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetlabel_(otherObj)));
      }
      else if (jdoGetlabel_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlabel_(this), null));
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherObj)));
      }
    }

    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherObj) != null)
    {
      name = "bidiFormat";

      if (jdoGetbidiFormat_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherObj)));
      }
      else if (jdoGetbidiFormat_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherObj)));
      }
    }

    // The modification time is compared as an ordinary field, so instances that differ only in
    // when they were last changed still produce a lastModifiedTime entry.
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherObj) != null)
    {
      name = "lastModifiedTime";

      if (jdoGetlastModifiedTime_(this) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherObj)));
      }
      else if (jdoGetlastModifiedTime_(otherObj) == null)
      {
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherObj)))
      {

        diff = new String("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic."
            + "WebLogicSSLSettingsJdo - Diff = " + name);

        log_.debug(diff);
        results.addNestedResults(name, new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherObj)));
      }
    }

    // Nested entries appear in the order the fields are checked above, each under its field name.
    return results;
  }

  
  /**
   * Compare for merge
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    // A new, empty TwoDimensionalMap makes each merge comparison start with no visited pairs; that
    // map is then shared by all nested comparisons made within the call.
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
}
