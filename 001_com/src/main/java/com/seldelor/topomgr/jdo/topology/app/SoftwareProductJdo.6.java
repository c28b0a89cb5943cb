package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent software product. compareJdo reports differences from another instance of this class
 * as nested results, keyed by field name.
 */
public class SoftwareProductJdo
  extends com.seldelor.topomgr.jdo.BaseJdo
  implements PersistenceCapable, SoftwareProduct {
  /**
   * Used only for debug lines naming the field that differs.
   */
  private static Logger log_;

  /**
   * Compares this software product with another one field by field and
   * records each difference in the returned results.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap) {
    // Cycle guard. The map is keyed by the (this, o) pair and shared across the whole recursive
    // comparison, so a pair found here is already being compared higher up the call chain. A fresh
    // empty results object is returned instead of the stored one, so the caller attaches nothing
    // for this pair and the recursion through primaryOwner ends instead of looping.
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o); // return empty results object
    ObjectCompareResults results = new ObjectCompareResults(this, o);
    // The pair must be registered before any field is compared, because the primaryOwner step
    // recurses with the same map and a path leading back to this pair has to find the entry. The
    // stored object is the same one that is filled in below and returned.
    refMap.put(this, o, results); // save diff results for later cycle
                                    // detection
    SoftwareProductJdo obj;
    // If the other object is of another class, the cast throws and is caught. The results already
    // registered in the map are then returned with no differences recorded.
    try {
      obj = (SoftwareProductJdo) o;
    } catch (Exception ex) {
      return results;
    }
    // Each simple field follows the same pattern. If both values are null, no entry is made. If
    // only one is null, a PrimitiveCompareResults is recorded with null on that side. If both are
    // set, they are compared with equals and recorded only when unequal. For example, productName
    // "a" here and null in obj records ("a", null) under "productName". The string passed to
    // addNestedResults is the name under which that field's difference is recorded.
    if (jdoGetproductName_(this) != null || jdoGetproductName_(obj) != null) {
      if (jdoGetproductName_(this) == null)
        results.addNestedResults("productName", new PrimitiveCompareResults(
            null, jdoGetproductName_(obj)));
      else if (jdoGetproductName_(obj) == null)
        results.addNestedResults("productName", new PrimitiveCompareResults(
            jdoGetproductName_(this), null));
      else if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
        // Only the unequal-values case is logged. The one-sided null cases above are recorded
        // without a log line.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "productName");
        results.addNestedResults("productName", new PrimitiveCompareResults(
            jdoGetproductName_(this), jdoGetproductName_(obj)));
      }
    }
    if (jdoGetmanufacturerName_(this) != null || jdoGetmanufacturerName_(obj) != null) {
      if (jdoGetmanufacturerName_(this) == null)
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(
            null, jdoGetmanufacturerName_(obj)));
      else if (jdoGetmanufacturerName_(obj) == null)
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(
            jdoGetmanufacturerName_(this), null));
      else if (!jdoGetmanufacturerName_(this).equals(jdoGetmanufacturerName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "manufacturerName");
        results.addNestedResults("manufacturerName", new PrimitiveCompareResults(
            jdoGetmanufacturerName_(this), jdoGetmanufacturerName_(obj)));
      }
    }
    if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
      if (jdoGettype_(this) == null)
        results.addNestedResults("type", new PrimitiveCompareResults(null,
            jdoGettype_(obj)));
      else if (jdoGettype_(obj) == null)
        results.addNestedResults("type", new PrimitiveCompareResults(
            jdoGettype_(this), null));
      else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "type");
        results.addNestedResults("type", new PrimitiveCompareResults(
            jdoGettype_(this), jdoGettype_(obj)));
      }
    }
    if (jdoGetproductId_(this) != null || jdoGetproductId_(obj) != null) {
      if (jdoGetproductId_(this) == null)
        results.addNestedResults("productId", new PrimitiveCompareResults(
            null, jdoGetproductId_(obj)));
      else if (jdoGetproductId_(obj) == null)
        results.addNestedResults("productId", new PrimitiveCompareResults(
            jdoGetproductId_(this), null));
      else if (!jdoGetproductId_(this).equals(jdoGetproductId_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "productId");
        results.addNestedResults("productId", new PrimitiveCompareResults(
            jdoGetproductId_(this), jdoGetproductId_(obj)));
      }
    }
    if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
      if (jdoGetlevel_(this) == null)
        results.addNestedResults("level", new PrimitiveCompareResults(null,
            jdoGetlevel_(obj)));
      else if (jdoGetlevel_(obj) == null)
        results.addNestedResults("level", new PrimitiveCompareResults(
            jdoGetlevel_(this), null));
      else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "level");
        results.addNestedResults("level", new PrimitiveCompareResults(
            jdoGetlevel_(this), jdoGetlevel_(obj)));
      }
    }
    if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
      if (jdoGetmajorVersion_(this) == null)
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(
            null, jdoGetmajorVersion_(obj)));
      else if (jdoGetmajorVersion_(obj) == null)
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(
            jdoGetmajorVersion_(this), null));
      else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "majorVersion");
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(
            jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
      }
    }
    if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
      if (jdoGetrelease_(this) == null)
        results.addNestedResults("release", new PrimitiveCompareResults(null,
            jdoGetrelease_(obj)));
      else if (jdoGetrelease_(obj) == null)
        results.addNestedResults("release", new PrimitiveCompareResults(
            jdoGetrelease_(this), null));
      else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "release");
        results.addNestedResults("release", new PrimitiveCompareResults(
            jdoGetrelease_(this), jdoGetrelease_(obj)));
      }
    }
    if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
      if (jdoGetmodifier_(this) == null)
        results.addNestedResults("modifier", new PrimitiveCompareResults(
            null, jdoGetmodifier_(obj)));
      else if (jdoGetmodifier_(obj) == null)
        results.addNestedResults("modifier", new PrimitiveCompareResults(
            jdoGetmodifier_(this), null));
      else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "modifier");
        results.addNestedResults("modifier", new PrimitiveCompareResults(
            jdoGetmodifier_(this), jdoGetmodifier_(obj)));
      }
    }
    if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
      if (jdoGetversionString_(this) == null)
        results.addNestedResults("versionString", new PrimitiveCompareResults(
            null, jdoGetversionString_(obj)));
      else if (jdoGetversionString_(obj) == null)
        results.addNestedResults("versionString", new PrimitiveCompareResults(
            jdoGetversionString_(this), null));
      else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "versionString");
        results.addNestedResults("versionString", new PrimitiveCompareResults(
            jdoGetversionString_(this), jdoGetversionString_(obj)));
      }
    }
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
      if (jdoGetmanagedSystemName_(this) == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
            null, jdoGetmanagedSystemName_(obj)));
      else if (jdoGetmanagedSystemName_(obj) == null)
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
            jdoGetmanagedSystemName_(this), null));
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
            jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
      }
    }
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
      if (jdoGetcreatedBy_(this) == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            null, jdoGetcreatedBy_(obj)));
      else if (jdoGetcreatedBy_(obj) == null)
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), null));
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(
            jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
      }
    }
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
      if (jdoGetbidiFormat_(this) == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            null, jdoGetbidiFormat_(obj)));
      else if (jdoGetbidiFormat_(obj) == null)
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), null));
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
            jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
      }
    }
    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
      if (jdoGetlabel_(this) == null)
        results.addNestedResults("label", new PrimitiveCompareResults(null,
            jdoGetlabel_(obj)));
      else if (jdoGetlabel_(obj) == null)
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), null));
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "label");
        results.addNestedResults("label", new PrimitiveCompareResults(
            jdoGetlabel_(this), jdoGetlabel_(obj)));
      }
    }
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
      if (jdoGetbidiFlag_(this) == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            null, jdoGetbidiFlag_(obj)));
      else if (jdoGetbidiFlag_(obj) == null)
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), null));
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
            jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
      }
    }
    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
      if (jdoGetdescription_(this) == null)
        results.addNestedResults("description", new PrimitiveCompareResults(
            null, jdoGetdescription_(obj)));
      else if (jdoGetdescription_(obj) == null)
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), null));
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "description");
        results.addNestedResults("description", new PrimitiveCompareResults(
            jdoGetdescription_(this), jdoGetdescription_(obj)));
      }
    }
    // guid goes through the same comparison as the descriptive fields. Two products that differ
    // only in guid still produce a "guid" entry.
    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
      if (jdoGetguid_(this) == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(null,
            jdoGetguid_(obj)));
      else if (jdoGetguid_(obj) == null)
        results.addNestedResults("guid", new PrimitiveCompareResults(
            jdoGetguid_(this), null));
      else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
            jdoGetguid_(obj)));
      }
    }
    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
      if (jdoGetadminState_(this) == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            null, jdoGetadminState_(obj)));
      else if (jdoGetadminState_(obj) == null)
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), null));
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(
            jdoGetadminState_(this), jdoGetadminState_(obj)));
      }
    }
    // Timestamps are compared with equals like every other field. A change in lastModifiedTime
    // alone is enough to make the results non-empty.
    if (jdoGetlastModifiedTime_(this) != null
        || jdoGetlastModifiedTime_(obj) != null) {
      if (jdoGetlastModifiedTime_(this) == null)
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
      else if (jdoGetlastModifiedTime_(obj) == null)
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastModifiedTime");
        results.addNestedResults("lastModifiedTime",
            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
      }
    }
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
      if (jdoGetsourceToken_(this) == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            null, jdoGetsourceToken_(obj)));
      else if (jdoGetsourceToken_(obj) == null)
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), null));
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(
            jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
      }
    }
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
      if (jdoGetlastModifiedBy_(this) == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            null, jdoGetlastModifiedBy_(obj)));
      else if (jdoGetlastModifiedBy_(obj) == null)
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            jdoGetlastModifiedBy_(this), null));
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
            jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
      }
    }
    // Same null handling as the other fields. The condition is split over two lines only because
    // of its length.
    if (jdoGetlastLifecycleStateTime_(this) != null
        || jdoGetlastLifecycleStateTime_(obj) != null) {
      if (jdoGetlastLifecycleStateTime_(this) == null)
        results.addNestedResults("lastLifecycleStateTime",
            new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
      else if (jdoGetlastLifecycleStateTime_(obj) == null)
        results.addNestedResults("lastLifecycleStateTime",
            new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
      else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime",
            new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
      }
    }
    if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
      if (jdoGetlastAuditTime_(this) == null)
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(
            null, jdoGetlastAuditTime_(obj)));
      else if (jdoGetlastAuditTime_(obj) == null)
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(
            jdoGetlastAuditTime_(this), null));
      else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(
            jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
      }
    }
    if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
      if (jdoGetlifecycleState_(this) == null)
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(
            null, jdoGetlifecycleState_(obj)));
      else if (jdoGetlifecycleState_(obj) == null)
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(
            jdoGetlifecycleState_(this), null));
      else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(
            jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
      }
    }
    // primaryOwner is compared as an object rather than as a primitive value. When only one side
    // is null, the difference is recorded as an ObjectCompareResults with null on the missing
    // side. This case is also logged, whereas the primitive fields record one-sided nulls without
    // a log line.
    if (jdoGetprimaryOwner_(this) == null
       && jdoGetprimaryOwner_(obj) != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(null,
            jdoGetprimaryOwner_(obj)));
    }
    else if (jdoGetprimaryOwner_(this) != null
        && jdoGetprimaryOwner_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "primaryOwner");
        results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this),
            null));
    }
   else if (jdoGetprimaryOwner_(this) != null
        || jdoGetprimaryOwner_(obj) != null) {
      // Recurses into the owner's own comparison with the same map. An owner whose references lead
      // back to a pair already under comparison gets the empty result from the cycle guard. The
      // two flags are only passed through at this point.
      ObjectCompareResults r =(jdoGetprimaryOwner_(this)).compareJdo(
          jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      // A nested comparison is attached only if it found differences. Owners that compare equal
      // therefore leave no primaryOwner entry.
      if (!r.isEmpty())
        results.addNestedResults("primaryOwner", r);
    }
    
    if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
      if (jdoGetassetID_(this) == null)
        results.addNestedResults("assetID", new PrimitiveCompareResults(
            null, jdoGetassetID_(obj)));
      else if (jdoGetassetID_(obj) == null)
        results.addNestedResults("assetID", new PrimitiveCompareResults(
            jdoGetassetID_(this), null));
      else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(
            jdoGetassetID_(this), jdoGetassetID_(obj)));
      }
    }
    if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
      if (jdoGetassetTag_(this) == null)
        results.addNestedResults("assetTag", new PrimitiveCompareResults(
            null, jdoGetassetTag_(obj)));
      else if (jdoGetassetTag_(obj) == null)
        results.addNestedResults("assetTag", new PrimitiveCompareResults(
            jdoGetassetTag_(this), null));
      else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(
            jdoGetassetTag_(this), jdoGetassetTag_(obj)));
      }
    }
    if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
      if (jdoGetCICategory_(this) == null)
        results.addNestedResults("CICategory", new PrimitiveCompareResults(
            null, jdoGetCICategory_(obj)));
      else if (jdoGetCICategory_(obj) == null)
        results.addNestedResults("CICategory", new PrimitiveCompareResults(
            jdoGetCICategory_(this), null));
      else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(
            jdoGetCICategory_(this), jdoGetCICategory_(obj)));
      }
    }
    if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
      if (jdoGetlastAuditState_(this) == null)
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(
            null, jdoGetlastAuditState_(obj)));
      else if (jdoGetlastAuditState_(obj) == null)
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(
            jdoGetlastAuditState_(this), null));
      else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareProductJdo" + " - Diff = "
            + "lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(
            jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
      }
    }
    // The returned object is the same instance stored in the map. It has no nested entries when
    // every field matches, and also when the cast above failed.
    return results;
  }
}
