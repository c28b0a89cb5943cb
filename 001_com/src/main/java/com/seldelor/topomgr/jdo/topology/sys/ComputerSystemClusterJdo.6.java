package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Persistent cluster object. Its comparison walks the scalar fields, the computerSystems and roles
 * relationships, and the primary owner reference.
 */
public class ComputerSystemClusterJdo extends BaseJdo implements ComputerSystemCluster, javax.jdo.spi.PersistenceCapable {

  private static Logger log_;

  /**
   * Builds a tree of differences between this cluster and other. There is one nested entry per
   * differing scalar field, per relationship with unmatched or differing elements, and for a
   * differing primary owner. A field equal on both sides, or null on both, adds nothing, so an
   * empty result means no difference was recorded. dynamicOnly and deep are only passed on to the
   * nested comparisons.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean dynamicOnly, boolean deep, TwoDimensionalMap comparedObj) {

    // avoid cyclic references
    if (comparedObj.get(this, other) != null) {
      // A pair already in comparedObj is being compared, or was compared, higher up the recursion.
      // A fresh empty result is returned here instead of the stored one. This means the pair's
      // differences are reported only where the pair was first reached, and recursion through the
      // relationships always terminates.
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = new ObjectCompareResults(this, other);

    // The pair is registered before any relationship is followed. A path from a computer system,
    // role or primary owner back to this same pair then stops at the check above instead of
    // recursing without end. Moving this below the relationship comparisons would remove that
    // guard.
    comparedObj.put(this, other, results);

    // cast to the concrete type
    ComputerSystemClusterJdo otherJdo = null;

    // A failed cast is caught and the registered, empty result is returned. To the caller, an
    // other of a different type therefore looks the same as an identical one.
    try {
      otherJdo = (ComputerSystemClusterJdo) other;
    } catch (Exception e) {
      // if cast was incorrect can't do comparison
      return results;
    }
    // Every scalar field below follows this pattern. It is skipped when both values are null and
    // recorded with the null side when only one is set. Otherwise the values are compared with
    // equals. Only a difference between two set values is logged at debug level; one-sided
    // differences are recorded without a log line.
    if ((jdoGetloadBalancer_(this) != null) || (jdoGetloadBalancer_(otherJdo) != null)) {
      if (jdoGetloadBalancer_(this) == null) {
        results.addNestedResults("loadBalancer", new PrimitiveCompareResults(null, jdoGetloadBalancer_(otherJdo)));
      } else if (jdoGetloadBalancer_(otherJdo) == null) {
        results.addNestedResults("loadBalancer", new PrimitiveCompareResults(jdoGetloadBalancer_(this), null));
      } else {
        if (!jdoGetloadBalancer_(this).equals(jdoGetloadBalancer_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = loadBalancer");
          results.addNestedResults("loadBalancer", new PrimitiveCompareResults(jdoGetloadBalancer_(this), jdoGetloadBalancer_(otherJdo)));
        }
      }
    }

    /**
     *  Compare relationship computerSystems
     */
    ArrayCompareResults arrayresults = new ArrayCompareResults();
    // Relationship entries are paired by similarJdo, not by equals. Similarity decides which
    // entries stand for the same object, and compareJdo then reports how they differ. Example:
    // left {A, B} and right {A2, C}, with A similar to A2, give a match result for A against A2
    // (only if they differ), B as left-only and C as right-only.
    java.util.Collection myValues = jdoGetcomputerSystems_(this);
    java.util.Collection otherValues = jdoGetcomputerSystems_(otherJdo);

    // Match entries on both sides by similarity
    if ((myValues != null && myValues.size() != 0) || (otherValues != null && otherValues.size() != 0)) {
      if (myValues != null) {
        java.util.Iterator iter = myValues.iterator();
        while (iter.hasNext()) {
          ComputerSystemJdo leftObject = (ComputerSystemJdo) iter.next();
          boolean foundit = false;
          if (otherValues != null) {
            java.util.Iterator iter2 = otherValues.iterator();
            while (iter2.hasNext()) {
              ComputerSystemJdo secondObject = (ComputerSystemJdo) iter2.next();
              // The first pass is the only place where matched elements are compared in depth.
              if (leftObject.similarJdo(secondObject)) {
                ObjectCompareResults result = leftObject.compareJdo(secondObject, dynamicOnly, deep, comparedObj);
                // Matched entries without differences are dropped, so arrayresults stays empty
                // when the two collections agree element for element.
                if (!result.isEmpty())
                  arrayresults.addNestedResultsMatch(result);
                foundit = true;
                // Only the first similar entry on the other side is used. Two left entries similar
                // to the same right entry are both matched against it, while that right entry is
                // still counted once in the second pass.
                break;
              }
            }
          }
          // An entry of this side with no similar counterpart is recorded as left-only. It is not
          // compared any further.
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, left missing");
            arrayresults.addNestedResultsLeft(new ObjectCompareResults(leftObject, null));
          }
        }
      }
      // The second pass only checks presence and never calls compareJdo, so each matched pair is
      // compared once, from the left side. The receiver of similarJdo is reversed here. If
      // similarJdo is not symmetric, an entry can be matched in the first pass and still be
      // reported right-only in this one.
      if (otherValues != null) {
        java.util.Iterator iter2 = otherValues.iterator();
        while (iter2.hasNext()) {
          ComputerSystemJdo secondObject = (ComputerSystemJdo) iter2.next();
          boolean foundit = false;
          if (myValues != null) {
            java.util.Iterator iter = myValues.iterator();
            while (iter.hasNext()) {
              ComputerSystemJdo leftObject = (ComputerSystemJdo) iter.next();
              if (secondObject.similarJdo(leftObject)) {
                foundit = true;
                break;
              }
            }
          }
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = computerSystems, right missing");
            arrayresults.addNestedResultsRight(new ObjectCompareResults(null, secondObject));
          }
        }
      }
    }
    // The relationship is attached only when some element either matched with differences or
    // appeared on one side only.
    if (!arrayresults.isEmpty())
      results.addNestedResults("computerSystems", arrayresults);

    /**
     *  Compare relationship roles
     */
    arrayresults = new ArrayCompareResults();
    // The collection variables are reused for roles, which go through the same two-pass matching
    // as computerSystems.
    myValues = jdoGetroles_(this);
    otherValues = jdoGetroles_(otherJdo);

    // Match entries on both sides by similarity
    if ((myValues != null && myValues.size() != 0) || (otherValues != null && otherValues.size() != 0)) {
      if (myValues != null) {
        java.util.Iterator iter = myValues.iterator();
        while (iter.hasNext()) {
          RoleJdo leftObject = (RoleJdo) iter.next();
          boolean foundit = false;
          if (otherValues != null) {
            java.util.Iterator iter2 = otherValues.iterator();
            while (iter2.hasNext()) {
              RoleJdo secondObject = (RoleJdo) iter2.next();
              if (leftObject.similarJdo(secondObject)) {
                ObjectCompareResults result = leftObject.compareJdo(secondObject, dynamicOnly, deep, comparedObj);
                if (!result.isEmpty())
                  arrayresults.addNestedResultsMatch(result);
                foundit = true;
                break;
              }
            }
          }
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, left missing");
            arrayresults.addNestedResultsLeft(new ObjectCompareResults(leftObject, null));
          }
        }
      }
      if (otherValues != null) {
        java.util.Iterator iter2 = otherValues.iterator();
        while (iter2.hasNext()) {
          RoleJdo secondObject = (RoleJdo) iter2.next();
          boolean foundit = false;
          if (myValues != null) {
            java.util.Iterator iter = myValues.iterator();
            while (iter.hasNext()) {
              RoleJdo leftObject = (RoleJdo) iter.next();
              if (secondObject.similarJdo(leftObject)) {
                foundit = true;
                break;
              }
            }
          }
          if (!foundit) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = roles, right missing");
            arrayresults.addNestedResultsRight(new ObjectCompareResults(null, secondObject));
          }
        }
      }
    }
    if (!arrayresults.isEmpty())
      results.addNestedResults("roles", arrayresults);

    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(otherJdo) != null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
      } else if (jdoGetmanagedSystemName_(otherJdo) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = managedSystemName");
          results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
        }
      }
    }

    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(otherJdo) != null)) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
      } else if (jdoGetbidiFlag_(otherJdo) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else {
        if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
        }
      }
    }

    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(otherJdo) != null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
      } else if (jdoGetlastModifiedBy_(otherJdo) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else {
        if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
        }
      }
    }

    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(otherJdo) != null)) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
      } else if (jdoGetdescription_(otherJdo) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else {
        if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
        }
      }
    }

    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(otherJdo) != null)) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
      } else if (jdoGetcmdbSource_(otherJdo) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else {
        if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
        }
      }
    }

    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(otherJdo) != null)) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
      } else if (jdoGetcreatedBy_(otherJdo) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else {
        if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
        }
      }
    }

    if ((jdoGetguid_(this) != null) || (jdoGetguid_(otherJdo) != null)) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
      } else if (jdoGetguid_(otherJdo) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else {
        if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = guid");
          results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
        }
      }
    }

    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(otherJdo) != null)) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
      } else if (jdoGetadminState_(otherJdo) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else {
        if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
        }
      }
    }

    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(otherJdo) != null)) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
      } else if (jdoGetsourceToken_(otherJdo) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else {
        if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
        }
      }
    }

    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(otherJdo) != null)) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
      } else if (jdoGetlabel_(otherJdo) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else {
        if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
        }
      }
    }

    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(otherJdo) != null)) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
      } else if (jdoGetbidiFormat_(otherJdo) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else {
        if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
        }
      }
    }

    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(otherJdo) != null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
      } else if (jdoGetlastModifiedTime_(otherJdo) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else {
        if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastModifiedTime");
          results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
        }
      }
    }

    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(otherJdo) != null)) {
      if (jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(otherJdo)));
      } else if (jdoGetconfigLastUpdate_(otherJdo) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
      } else {
        if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = configLastUpdate");
          results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(otherJdo)));
        }
      }
    }

    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(otherJdo) != null)) {
      if (jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(otherJdo)));
      } else if (jdoGetassetTag_(otherJdo) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
      } else {
        if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetTag");
          results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(otherJdo)));
        }
      }
    }

    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(otherJdo) != null)) {
      if (jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(otherJdo)));
      } else if (jdoGetlifecycleState_(otherJdo) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
      } else {
        if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lifecycleState");
          results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(otherJdo)));
        }
      }
    }

    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(otherJdo) != null)) {
      if (jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(otherJdo)));
      } else if (jdoGetlastAuditTime_(otherJdo) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
      } else {
        if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditTime");
          results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(otherJdo)));
        }
      }
    }

    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(otherJdo) != null)) {
      if (jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(otherJdo)));
      } else if (jdoGetassetID_(otherJdo) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
      } else {
        if (!jdoGetassetID_(this).equals(jdoGetassetID_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = assetID");
          results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(otherJdo)));
        }
      }
    }

    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(otherJdo) != null)) {
      if (jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(otherJdo)));
      } else if (jdoGetCICategory_(otherJdo) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
      } else {
        if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = CICategory");
          results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(otherJdo)));
        }
      }
    }

    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(otherJdo) != null)) {
      if (jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(otherJdo)));
      } else if (jdoGetlastLifecycleStateTime_(otherJdo) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
      } else {
        if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastLifecycleStateTime");
          results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(otherJdo)));
        }
      }
    }

    // Compare the referenced primary owner
    if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(otherJdo) != null) {
      // Unlike the scalar fields, a one-sided primary owner is logged as well as recorded. It is
      // wrapped in ObjectCompareResults rather than PrimitiveCompareResults.
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(otherJdo)));
    } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(otherJdo) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
    } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(otherJdo) != null) {
      ObjectCompareResults result = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(otherJdo), dynamicOnly, deep, comparedObj);
      if (!result.isEmpty())
        results.addNestedResults("primaryOwner", result);
    }

    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(otherJdo) != null)) {
      if (jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(otherJdo)));
      } else if (jdoGetlastAuditState_(otherJdo) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
      } else {
        if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(otherJdo))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo - Diff = lastAuditState");
          results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(otherJdo)));
        }
      }
    }
    // An empty result covers three cases: no differences were found, other was of another type, or
    // the pair had already been visited.
    return results;

  }

  /**
   * A new TwoDimensionalMap is created on each call, so pairs visited during an earlier comparison
   * never suppress differences in this one.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean static_only, boolean cascade) {
    return compareJdoForMerge(other, static_only, cascade, new TwoDimensionalMap());
  }

}
