package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of WebSphere global security settings. It adds a field-by-field comparison with
 * another instance, used when merging.
 */
public class WebSphereGlobalSecuritySettingsJdo
    extends BaseJdo
    implements PersistenceCapable,WebSphereGlobalSecuritySettings
{
  private static Logger log_;


  /**
   * Implements comparison of objects for merge
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already in refMap has been compared, or is still being compared further up the call
    // chain. Returning a fresh result with no nested entries stops endless recursion when objects
    // refer back to each other through registries, SSL settings or roles. Callers that check
    // isEmpty add nothing for the revisit.
    if(refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);
    } else {
      ObjectCompareResults results = new ObjectCompareResults(this,o);

      // The pair is registered before any field is compared. A nested compareJdoForMerge that
      // reaches this same pair again then takes the early return above instead of recursing.
      // Moving this put below the field checks would break that guard.
      refMap.put(this, o, results);

      WebSphereGlobalSecuritySettingsJdo obj;
      try {
        // If o is not this class, the cast fails and the result is returned with no field entries.
        // It stays registered in refMap for this pair.
        obj = (WebSphereGlobalSecuritySettingsJdo)o;
      } catch(Exception ex) {
        // not comparable
        return results;
      }


    {
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetuserRegistries_(this);
      Collection right = jdoGetuserRegistries_(obj);


      boolean matchFound;
      // The collection is skipped when both sides are null or both are empty. A null on one side
      // and an empty collection on the other still enters the loops. Neither loop adds anything,
      // so arrayCmp stays empty and no "userRegistries" entry is recorded.
      if((left == null && right == null) || (left != null && right != null && left.size()==0 && right.size()==0)) {
        // nothing to do!
      } else {

        // Left pass: each element of this object's collection is paired with the first element of
        // obj's collection for which jdoLeft.similarJdo(jdoRight) holds, and only that pair is
        // compared. For example, with left {A, B}, right {A2, C} and A similar to A2: A is
        // compared with A2, B is recorded as left only, and the right pass below records C as
        // right only.
        if(left != null) {
          for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
            WebSphereUserRegistryJdo jdoLeft = (WebSphereUserRegistryJdo)leftIter.next();
            matchFound = false;

            if(right != null) {
              for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
                WebSphereUserRegistryJdo jdoRight = (WebSphereUserRegistryJdo)rightIter.next();
                // Pairing is first-match. If two left elements are both similar to the same right
                // element, each is compared against it. A right element is never reserved for one
                // partner.
                if(jdoLeft.similarJdo(jdoRight)) {
                  // compare, store for later
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  // Matched pairs with no differences are dropped, so only changed matches reach
                  // arrayCmp.
                  if(!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, left missing");
              // The element exists only in this object's collection and is recorded as (element,
              // null).
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
            }
          }
        }

        // Right pass: this only decides whether each element of obj's collection has a similar
        // partner. Matched pairs were already compared in the left pass, so nothing is compared
        // here and nothing is recorded twice.
        if(right != null) {
          for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
            WebSphereUserRegistryJdo jdoRight = (WebSphereUserRegistryJdo)rightIter.next();
            matchFound = false;

            if(left != null) {
              for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
                WebSphereUserRegistryJdo jdoLeft = (WebSphereUserRegistryJdo)leftIter.next();
                // The test here runs as jdoRight.similarJdo(jdoLeft), the reverse of the left
                // pass. A right element counts as matched only when that direction holds.
                if(jdoRight.similarJdo(jdoLeft)) {
                  // already compared!
                  matchFound = true;
                  break;
                }
              }
            }

            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, right missing");
              // The element exists only in obj's collection and is recorded as (null, element).
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
            }
          }
        }
      }

      // A collection with no differences adds no "userRegistries" entry, so an unchanged
      // collection leaves results untouched.
      if(!arrayCmp.isEmpty()) {
        results.addNestedResults("userRegistries",arrayCmp);
      }

    }

    // Scalar field pattern, used for every field below compared through PrimitiveCompareResults.
    // The field is skipped when both sides are null. When one side is null, the entry records that
    // null with the other value, and no debug line is written. When both are set, values are
    // compared with equals and only an unequal pair is logged and recorded.
    if((jdoGetenforceJava2Security_(this) != null || jdoGetenforceJava2Security_(obj) != null)) {

      if(jdoGetenforceJava2Security_(this) == null) {
        results.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(null,jdoGetenforceJava2Security_(obj)));
      }
      else if(jdoGetenforceJava2Security_(obj) == null) {
        results.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this),null));
      }
      else if(!jdoGetenforceJava2Security_(this).equals(jdoGetenforceJava2Security_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enforceJava2Security");
        results.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this),jdoGetenforceJava2Security_(obj)));
      }
    }

    // shallow/deep compare

    if(jdoGetdefaultSslSetting_(this) == null && jdoGetdefaultSslSetting_(obj) != null) {
      // Object-valued reference: when only one side is set, the entry records the set object
      // against null, without recursing into it.
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
      results.addNestedResults("defaultSslSetting", new ObjectCompareResults(null,jdoGetdefaultSslSetting_(obj)));
    }
    else if(jdoGetdefaultSslSetting_(this) != null && jdoGetdefaultSslSetting_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
      results.addNestedResults("defaultSslSetting", new ObjectCompareResults(jdoGetdefaultSslSetting_(this),null));
    }
    else if(jdoGetdefaultSslSetting_(this) != null || jdoGetdefaultSslSetting_(obj) != null) {
      {
        // Reached only when both sides are non-null. The two branches above cover the one-null
        // cases, and both null fails this test. The nested compare shares refMap, so a setting
        // reachable from several places is compared once per pair.
        ObjectCompareResults r = jdoGetdefaultSslSetting_(this).compareJdoForMerge(jdoGetdefaultSslSetting_(obj), includeDynamic, includeDeep, refMap);
        // An unchanged referenced object adds no "defaultSslSetting" entry.
        if(!r.isEmpty()) {
          results.addNestedResults("defaultSslSetting", r);
        }
      }
    }

    if((jdoGetcacheTimeoutMsecs_(this) != null || jdoGetcacheTimeoutMsecs_(obj) != null)) {

      if(jdoGetcacheTimeoutMsecs_(this) == null) {
        results.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(null,jdoGetcacheTimeoutMsecs_(obj)));
      }
      else if(jdoGetcacheTimeoutMsecs_(obj) == null) {
        results.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this),null));
      }
      else if(!jdoGetcacheTimeoutMsecs_(this).equals(jdoGetcacheTimeoutMsecs_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cacheTimeoutMsecs");
        results.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this),jdoGetcacheTimeoutMsecs_(obj)));
      }
    }

    if((jdoGetactiveIIOPProtocol_(this) != null || jdoGetactiveIIOPProtocol_(obj) != null)) {

      if(jdoGetactiveIIOPProtocol_(this) == null) {
        results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(null,jdoGetactiveIIOPProtocol_(obj)));
      }
      else if(jdoGetactiveIIOPProtocol_(obj) == null) {
        results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this),null));
      }
      else if(!jdoGetactiveIIOPProtocol_(this).equals(jdoGetactiveIIOPProtocol_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeIIOPProtocol");
        results.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this),jdoGetactiveIIOPProtocol_(obj)));
      }
    }

    if((jdoGetuseDomainQualifiedUserNames_(this) != null || jdoGetuseDomainQualifiedUserNames_(obj) != null)) {

      if(jdoGetuseDomainQualifiedUserNames_(this) == null) {
        results.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(null,jdoGetuseDomainQualifiedUserNames_(obj)));
      }
      else if(jdoGetuseDomainQualifiedUserNames_(obj) == null) {
        results.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this),null));
      }
      else if(!jdoGetuseDomainQualifiedUserNames_(this).equals(jdoGetuseDomainQualifiedUserNames_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useDomainQualifiedUserNames");
        results.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this),jdoGetuseDomainQualifiedUserNames_(obj)));
      }
    }

    // shallow/deep compare

    if(jdoGetactiveUserRegistry_(this) == null && jdoGetactiveUserRegistry_(obj) != null) {
      // Same handling as defaultSslSetting: one side null records the present object, and both
      // present recurses.
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
      results.addNestedResults("activeUserRegistry", new ObjectCompareResults(null,jdoGetactiveUserRegistry_(obj)));
    }
    else if(jdoGetactiveUserRegistry_(this) != null && jdoGetactiveUserRegistry_(obj) == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
      results.addNestedResults("activeUserRegistry", new ObjectCompareResults(jdoGetactiveUserRegistry_(this),null));
    }
    else if(jdoGetactiveUserRegistry_(this) != null || jdoGetactiveUserRegistry_(obj) != null) {
      {
        // Reached only when both sides hold an active user registry. It uses the same refMap, so a
        // registry already compared through the userRegistries collection returns early here.
        ObjectCompareResults r = jdoGetactiveUserRegistry_(this).compareJdoForMerge(jdoGetactiveUserRegistry_(obj), includeDynamic, includeDeep, refMap);
        if(!r.isEmpty()) {
          results.addNestedResults("activeUserRegistry", r);
        }
      }
    }

    {
      // Same matching as userRegistries, applied to SSL settings. Elements are paired by
      // similarJdo, compared once in the left pass, and reported as left only or right only
      // otherwise.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetsslSettings_(this);
      Collection right = jdoGetsslSettings_(obj);


      boolean matchFound;
      // Both null or both empty means no entry. One null and one empty also ends with no entry,
      // because arrayCmp stays empty.
      if((left == null && right == null) || (left != null && right != null && left.size()==0 && right.size()==0)) {
        // nothing to do!
      } else {

        if(left != null) {
          for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
            WebSphereSSLSettingsJdo jdoLeft = (WebSphereSSLSettingsJdo)leftIter.next();
            matchFound = false;

            if(right != null) {
              for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
                WebSphereSSLSettingsJdo jdoRight = (WebSphereSSLSettingsJdo)rightIter.next();
                // The first similar right element wins and the search stops. Later similar right
                // elements are never considered for this left element.
                if(jdoLeft.similarJdo(jdoRight)) {
                  // compare, store for later
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
            }
          }
        }

        if(right != null) {
          for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
            WebSphereSSLSettingsJdo jdoRight = (WebSphereSSLSettingsJdo)rightIter.next();
            matchFound = false;

            if(left != null) {
              for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
                WebSphereSSLSettingsJdo jdoLeft = (WebSphereSSLSettingsJdo)leftIter.next();
                // Existence check only. This pair was already compared in the left pass when the
                // reverse similarJdo test also matched.
                if(jdoRight.similarJdo(jdoLeft)) {
                  // already compared!
                  matchFound = true;
                  break;
                }
              }
            }

            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
            }
          }
        }
      }

      if(!arrayCmp.isEmpty()) {
        results.addNestedResults("sslSettings",arrayCmp);
      }

    }

    if((jdoGetissuePermissionWarning_(this) != null || jdoGetissuePermissionWarning_(obj) != null)) {

      if(jdoGetissuePermissionWarning_(this) == null) {
        results.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(null,jdoGetissuePermissionWarning_(obj)));
      }
      else if(jdoGetissuePermissionWarning_(obj) == null) {
        results.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this),null));
      }
      else if(!jdoGetissuePermissionWarning_(this).equals(jdoGetissuePermissionWarning_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = issuePermissionWarning");
        results.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this),jdoGetissuePermissionWarning_(obj)));
      }
    }

    if((jdoGetuseLocalSecurityServer_(this) != null || jdoGetuseLocalSecurityServer_(obj) != null)) {

      if(jdoGetuseLocalSecurityServer_(this) == null) {
        results.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(null,jdoGetuseLocalSecurityServer_(obj)));
      }
      else if(jdoGetuseLocalSecurityServer_(obj) == null) {
        results.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this),null));
      }
      else if(!jdoGetuseLocalSecurityServer_(this).equals(jdoGetuseLocalSecurityServer_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useLocalSecurityServer");
        results.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this),jdoGetuseLocalSecurityServer_(obj)));
      }
    }

    if((jdoGetenableJava2SecRuntimeFiltering_(this) != null || jdoGetenableJava2SecRuntimeFiltering_(obj) != null)) {

      if(jdoGetenableJava2SecRuntimeFiltering_(this) == null) {
        results.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(null,jdoGetenableJava2SecRuntimeFiltering_(obj)));
      }
      else if(jdoGetenableJava2SecRuntimeFiltering_(obj) == null) {
        results.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this),null));
      }
      else if(!jdoGetenableJava2SecRuntimeFiltering_(this).equals(jdoGetenableJava2SecRuntimeFiltering_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enableJava2SecRuntimeFiltering");
        results.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this),jdoGetenableJava2SecRuntimeFiltering_(obj)));
      }
    }

    if((jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null)) {

      if(jdoGetenabled_(this) == null) {
        results.addNestedResults("enabled", new PrimitiveCompareResults(null,jdoGetenabled_(obj)));
      }
      else if(jdoGetenabled_(obj) == null) {
        results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this),null));
      }
      else if(!jdoGetenabled_(this).equals(jdoGetenabled_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enabled");
        results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this),jdoGetenabled_(obj)));
      }
    }

    {
      // Same collection matching for roles, with elements cast to RoleJdo. Every element of either
      // collection must be a RoleJdo, or the cast throws out of this method.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Collection left = jdoGetroles_(this);
      Collection right = jdoGetroles_(obj);


      boolean matchFound;
      if((left == null && right == null) || (left != null && right != null && left.size()==0 && right.size()==0)) {
        // nothing to do!
      } else {

        if(left != null) {
          for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
            RoleJdo jdoLeft = (RoleJdo)leftIter.next();
            matchFound = false;

            if(right != null) {
              for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
                RoleJdo jdoRight = (RoleJdo)rightIter.next();
                // The matching role pair is compared recursively with the shared refMap and the
                // same flags.
                if(jdoLeft.similarJdo(jdoRight)) {
                  // compare, store for later
                  ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if(!r.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  matchFound = true;
                  break;
                }
              }
            }
            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, left missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
            }
          }
        }

        if(right != null) {
          for(Iterator rightIter=right.iterator();rightIter.hasNext();) {
            RoleJdo jdoRight = (RoleJdo)rightIter.next();
            matchFound = false;

            if(left != null) {
              for(Iterator leftIter=left.iterator();leftIter.hasNext();) {
                RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                // A role already paired in the left pass is not reported again.
                if(jdoRight.similarJdo(jdoLeft)) {
                  // already compared!
                  matchFound = true;
                  break;
                }
              }
            }

            if(!matchFound) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, right missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
            }
          }
        }
      }

      if(!arrayCmp.isEmpty()) {
        results.addNestedResults("roles",arrayCmp);
      }

    }

    if((jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)) {

      if(jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
      }
      else if(jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
      }
      else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
      }
    }

    // extendedAttributes is compared as a single value with equals, not element by element. Any
    // difference records the whole value from each side.
    if((jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null)) {

      if(jdoGetextendedAttributes_(this) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(obj)));
      }
      else if(jdoGetextendedAttributes_(obj) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
      }
      else if(!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = extendedAttributes");
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(obj)));
      }
    }

    if((jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)) {

      if(jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
      }
      else if(jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
      }
      else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
      }
    }

    if((jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)) {

      if(jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
      }
      else if(jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
      }
      else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
      }
    }

    if((jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)) {

      if(jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
      }
      else if(jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
      }
      else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
      }
    }

    if((jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)) {

      if(jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
      }
      else if(jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
      }
      else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
      }
    }

    if((jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)) {

      if(jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
      }
      else if(jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
      }
      else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
      }
    }

    // guid is compared like any other scalar field. Differing guids are recorded as a field
    // difference and do not end the comparison.
    if((jdoGetguid_(this) != null || jdoGetguid_(obj) != null)) {

      if(jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
      }
      else if(jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
      }
      else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
      }
    }

    if((jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)) {

      if(jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
      }
      else if(jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
      }
      else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
      }
    }

    if((jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)) {

      if(jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
      }
      else if(jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
      }
      else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
      }
    }

    if((jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)) {

      if(jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
      }
      else if(jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
      }
      else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
      }
    }

    if((jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)) {

      if(jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
      }
      else if(jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
      }
      else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
      }
    }

    // lastModifiedTime follows the scalar pattern. Two objects that differ only in when they were
    // modified still produce a non-empty result.
    if((jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)) {

      if(jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
      }
      else if(jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
      }
      else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
      }
    }

      // The returned object is the same one stored in refMap for this pair. Entries appear in the
      // order the fields are checked above, and an object equal to o in every field returns it
      // with no nested entries.
      return results;
    }
  }

}
