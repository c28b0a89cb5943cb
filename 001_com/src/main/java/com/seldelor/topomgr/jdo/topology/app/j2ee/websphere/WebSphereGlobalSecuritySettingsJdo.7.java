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
 * Persistent form of WebSphereGlobalSecuritySettings. Besides storage, it provides an
 * attribute-by-attribute comparison with another instance, covering scalar values, single
 * referenced objects and collections of related objects.
 */
public class WebSphereGlobalSecuritySettingsJdo
  extends BaseJdo
  implements PersistenceCapable, WebSphereGlobalSecuritySettings
{
  private static Logger log_;

  /**
   * Compare this WebSphereGlobalSecuritySettings object with another object and return the
   * results.
   *
   * @param other - The object to compare against
   * @return  The results of the comparison 
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean compareDependents, boolean compareAll, TwoDimensionalMap refCompareJdoResults) {
    // This map is shared by every nested compareJdo call in this comparison, so a pair already
    // seen is one still being compared or already done. Returning a fresh, empty result breaks
    // cycles between objects that refer back to each other. It also means a sub-object reachable
    // by two paths is reported only once, because the empty result is dropped by the isEmpty
    // checks below.
    if (refCompareJdoResults.get(this, other) != null) {
      return new ObjectCompareResults(this, other);
    }

    // The results object holds both sides of the comparison even when no attribute differs.
    ObjectCompareResults comparisons = new ObjectCompareResults(this, other);
    // The pair must be registered before any child is compared; if the children were compared
    // first, a child that leads back to this pair would recurse without end. The stored object is
    // the same one this method fills and returns, so a later lookup for this pair sees the
    // finished results.
    refCompareJdoResults.put(this, other, comparisons);

    WebSphereGlobalSecuritySettingsJdo right = null;
    // A successful cast is the only type check. An object of another class ends the comparison
    // here, with the pair still registered and no attribute differences, so the caller sees the
    // same result as for identical objects.
    try {
      // See if the passed 'other' object is a WebSphereGlobalSecuritySettingsJdo
      right = (WebSphereGlobalSecuritySettingsJdo) other;
    } catch (Exception castException) {
      // Not the same type, so return the results as they are
      return comparisons;
    }

    // Compare each attribute and record in result
        ArrayCompareResults userRegistriesResults = new ArrayCompareResults();
        // Collection attributes are matched by similarJdo, not by position or equals, so ordering
        // differences between the two sides produce no result. The first pass compares matched
        // pairs and records left elements with no partner. The second pass only records right
        // elements with no similar left partner, so a matched pair is never compared twice. Each
        // pass is a nested scan, costing left size times right size calls to similarJdo.
        Collection leftUserRegistries = jdoGetuserRegistries_(this), rightUserRegistries = jdoGetuserRegistries_(right);
        // When both sides are null or empty, nothing is recorded for this attribute. A null
        // collection on one side is treated like an empty one, so every element on the other side
        // is reported unmatched.
        if ((leftUserRegistries != null && leftUserRegistries.size() != 0) || (rightUserRegistries != null && rightUserRegistries.size() != 0)) {
            if(leftUserRegistries != null ) {
                for(Iterator i = leftUserRegistries.iterator(); i.hasNext();) {
                    WebSphereUserRegistryJdo jdoSub = (WebSphereUserRegistryJdo)i.next();
                    boolean fFound = false;
                    if(rightUserRegistries != null ) {
                        for(Iterator j = rightUserRegistries.iterator(); j.hasNext();) {                                                                                           
                            WebSphereUserRegistryJdo jdoSubMatch = (WebSphereUserRegistryJdo)j.next();
                            // Only the first right-hand element that is similarJdo to this one is
                            // paired with it. If two left elements are similar to the same right
                            // element, both are compared against it and neither is reported as
                            // unmatched.
                            if(jdoSub.similarJdo(jdoSubMatch)) {
                                // A nested compare runs with the same reference map, so a pair
                                // already on the current path comes back empty and is not added
                                // here.
                                ObjectCompareResults subResults = jdoSub.compareJdo(jdoSubMatch, compareDependents, compareAll, refCompareJdoResults);
                                if (!subResults.isEmpty()) {
                                    userRegistriesResults.addNestedResultsMatch(subResults);
                                }
                                fFound = true;
                                break;
                            }
                        }
                    }
                    // No similar element exists on the right. The element is recorded with a null
                    // right side.
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, left missing");
                        userRegistriesResults.addNestedResultsLeft(new ObjectCompareResults(jdoSub, null));                        
                    }
                }
            }
            // This pass re-runs the similarity test in the opposite direction,
            // jdoSubMatch.similarJdo(jdoSub). If similarJdo is not symmetric, an element can be
            // both matched in the first pass and reported unmatched here.
            if(rightUserRegistries != null ) {
                for(Iterator j = rightUserRegistries.iterator(); j.hasNext();) {                                                                                           
                    WebSphereUserRegistryJdo jdoSubMatch = (WebSphereUserRegistryJdo)j.next();
                    boolean fFound = false;
                    if(leftUserRegistries != null ) {
                        for(Iterator i = leftUserRegistries.iterator(); i.hasNext();) {
                            WebSphereUserRegistryJdo jdoSub = (WebSphereUserRegistryJdo)i.next();
                            if(jdoSubMatch.similarJdo(jdoSub)) {
                                fFound = true;
                                break;
                            }
                        }
                    }
                    // No similar element exists on the left. The element is recorded with a null
                    // left side.
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = userRegistries, right missing");
                        userRegistriesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoSubMatch));
                    }
                }
            }                                                                                                                    
        }
        // The attribute is added to the results only when at least one nested difference or
        // unmatched element was recorded, so an empty results object means no differences.
        if (!userRegistriesResults.isEmpty()) {
            comparisons.addNestedResults("userRegistries", userRegistriesResults);
        }            

        // enforceJava2Security
        if (jdoGetenforceJava2Security_(this) != null || jdoGetenforceJava2Security_(right) != null) {
          if (jdoGetenforceJava2Security_(this) == null) {
             comparisons.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(null, jdoGetenforceJava2Security_(right)));
          } else if (jdoGetenforceJava2Security_(right) == null) {
             comparisons.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this), null));
          } else if (!jdoGetenforceJava2Security_(this).equals(jdoGetenforceJava2Security_(right))) {
             // A debug message is written only when both values are set and unequal. One-sided
             // nulls above are recorded without one.
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enforceJava2Security");
             comparisons.addNestedResults("enforceJava2Security", new PrimitiveCompareResults(jdoGetenforceJava2Security_(this), jdoGetenforceJava2Security_(right)));
          }
        }

        // defaultSslSetting
        if (jdoGetdefaultSslSetting_(this) == null && jdoGetdefaultSslSetting_(right) != null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
           comparisons.addNestedResults("defaultSslSetting", new ObjectCompareResults(null, jdoGetdefaultSslSetting_(right)));
        } else if (jdoGetdefaultSslSetting_(this) != null && jdoGetdefaultSslSetting_(right) == null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = defaultSslSetting");
           comparisons.addNestedResults("defaultSslSetting", new ObjectCompareResults(jdoGetdefaultSslSetting_(this), null));
        } else if (jdoGetdefaultSslSetting_(this) != null || jdoGetdefaultSslSetting_(right) != null) {
           // The nested call uses the same reference map, so a settings object that links back to
           // this one does not loop.
           ObjectCompareResults ssc = jdoGetdefaultSslSetting_(this).compareJdo(jdoGetdefaultSslSetting_(right), compareDependents, compareAll, refCompareJdoResults);
           if (!ssc.isEmpty()) {
              comparisons.addNestedResults("defaultSslSetting", ssc);
           }
        }

        // cacheTimeoutMsecs
        if (jdoGetcacheTimeoutMsecs_(this) != null || jdoGetcacheTimeoutMsecs_(right) != null) {
          if (jdoGetcacheTimeoutMsecs_(this) == null) {
             comparisons.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(null, jdoGetcacheTimeoutMsecs_(right)));
          } else if (jdoGetcacheTimeoutMsecs_(right) == null) {
             comparisons.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this), null));
          } else if (!jdoGetcacheTimeoutMsecs_(this).equals(jdoGetcacheTimeoutMsecs_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cacheTimeoutMsecs");
             comparisons.addNestedResults("cacheTimeoutMsecs", new PrimitiveCompareResults(jdoGetcacheTimeoutMsecs_(this), jdoGetcacheTimeoutMsecs_(right)));
          }
        }

        // activeIIOPProtocol
        if (jdoGetactiveIIOPProtocol_(this) != null || jdoGetactiveIIOPProtocol_(right) != null) {
          if (jdoGetactiveIIOPProtocol_(this) == null) {
             comparisons.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(null, jdoGetactiveIIOPProtocol_(right)));
          } else if (jdoGetactiveIIOPProtocol_(right) == null) {
             comparisons.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this), null));
          } else if (!jdoGetactiveIIOPProtocol_(this).equals(jdoGetactiveIIOPProtocol_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeIIOPProtocol");
             comparisons.addNestedResults("activeIIOPProtocol", new PrimitiveCompareResults(jdoGetactiveIIOPProtocol_(this), jdoGetactiveIIOPProtocol_(right)));
          }
        }

        // useDomainQualifiedUserNames
        if (jdoGetuseDomainQualifiedUserNames_(this) != null || jdoGetuseDomainQualifiedUserNames_(right) != null) {
          if (jdoGetuseDomainQualifiedUserNames_(this) == null) {
             comparisons.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(null, jdoGetuseDomainQualifiedUserNames_(right)));
          } else if (jdoGetuseDomainQualifiedUserNames_(right) == null) {
             comparisons.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this), null));
          } else if (!jdoGetuseDomainQualifiedUserNames_(this).equals(jdoGetuseDomainQualifiedUserNames_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useDomainQualifiedUserNames");
             comparisons.addNestedResults("useDomainQualifiedUserNames", new PrimitiveCompareResults(jdoGetuseDomainQualifiedUserNames_(this), jdoGetuseDomainQualifiedUserNames_(right)));
          }
        }

        // activeUserRegistry
        if (jdoGetactiveUserRegistry_(this) == null && jdoGetactiveUserRegistry_(right) != null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
           comparisons.addNestedResults("activeUserRegistry", new ObjectCompareResults(null, jdoGetactiveUserRegistry_(right)));
        } else if (jdoGetactiveUserRegistry_(this) != null && jdoGetactiveUserRegistry_(right) == null) {
           log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = activeUserRegistry");
           comparisons.addNestedResults("activeUserRegistry", new ObjectCompareResults(jdoGetactiveUserRegistry_(this), null));
        } else if (jdoGetactiveUserRegistry_(this) != null || jdoGetactiveUserRegistry_(right) != null) {
           ObjectCompareResults ssc = jdoGetactiveUserRegistry_(this).compareJdo(jdoGetactiveUserRegistry_(right), compareDependents, compareAll, refCompareJdoResults);
           if (!ssc.isEmpty()) {
              comparisons.addNestedResults("activeUserRegistry", ssc);
           }
        }

        // Same matching scheme as userRegistries, applied to the sslSettings collection with
        // WebSphereSSLSettingsJdo elements.
        ArrayCompareResults sslSettingsResults = new ArrayCompareResults();
        Collection leftSslSettings = jdoGetsslSettings_(this), rightSslSettings = jdoGetsslSettings_(right);
        if ((leftSslSettings != null && leftSslSettings.size() != 0) || (rightSslSettings != null && rightSslSettings.size() != 0)) {
            if(leftSslSettings != null ) {
                for(Iterator i = leftSslSettings.iterator(); i.hasNext();) {
                    WebSphereSSLSettingsJdo jdoSub = (WebSphereSSLSettingsJdo)i.next();
                    boolean fFound = false;
                    if(rightSslSettings != null ) {
                        for(Iterator j = rightSslSettings.iterator(); j.hasNext();) {                                                                                           
                            WebSphereSSLSettingsJdo jdoSubMatch = (WebSphereSSLSettingsJdo)j.next();
                            if(jdoSub.similarJdo(jdoSubMatch)) {
                                ObjectCompareResults subResults = jdoSub.compareJdo(jdoSubMatch, compareDependents, compareAll, refCompareJdoResults);
                                if (!subResults.isEmpty()) {
                                    sslSettingsResults.addNestedResultsMatch(subResults);
                                }
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, left missing");
                        sslSettingsResults.addNestedResultsLeft(new ObjectCompareResults(jdoSub, null));                        
                    }
                }
            }
            if(rightSslSettings != null ) {
                for(Iterator j = rightSslSettings.iterator(); j.hasNext();) {                                                                                           
                    WebSphereSSLSettingsJdo jdoSubMatch = (WebSphereSSLSettingsJdo)j.next();
                    boolean fFound = false;
                    if(leftSslSettings != null ) {
                        for(Iterator i = leftSslSettings.iterator(); i.hasNext();) {
                            WebSphereSSLSettingsJdo jdoSub = (WebSphereSSLSettingsJdo)i.next();
                            if(jdoSubMatch.similarJdo(jdoSub)) {
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sslSettings, right missing");
                        sslSettingsResults.addNestedResultsRight(new ObjectCompareResults(null, jdoSubMatch));
                    }
                }
            }                                                                                                                    
        }
        if (!sslSettingsResults.isEmpty()) {
            comparisons.addNestedResults("sslSettings", sslSettingsResults);
        }            

        // issuePermissionWarning
        if (jdoGetissuePermissionWarning_(this) != null || jdoGetissuePermissionWarning_(right) != null) {
          if (jdoGetissuePermissionWarning_(this) == null) {
             comparisons.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(null, jdoGetissuePermissionWarning_(right)));
          } else if (jdoGetissuePermissionWarning_(right) == null) {
             comparisons.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this), null));
          } else if (!jdoGetissuePermissionWarning_(this).equals(jdoGetissuePermissionWarning_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = issuePermissionWarning");
             comparisons.addNestedResults("issuePermissionWarning", new PrimitiveCompareResults(jdoGetissuePermissionWarning_(this), jdoGetissuePermissionWarning_(right)));
          }
        }

        // useLocalSecurityServer
        if (jdoGetuseLocalSecurityServer_(this) != null || jdoGetuseLocalSecurityServer_(right) != null) {
          if (jdoGetuseLocalSecurityServer_(this) == null) {
             comparisons.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(null, jdoGetuseLocalSecurityServer_(right)));
          } else if (jdoGetuseLocalSecurityServer_(right) == null) {
             comparisons.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this), null));
          } else if (!jdoGetuseLocalSecurityServer_(this).equals(jdoGetuseLocalSecurityServer_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = useLocalSecurityServer");
             comparisons.addNestedResults("useLocalSecurityServer", new PrimitiveCompareResults(jdoGetuseLocalSecurityServer_(this), jdoGetuseLocalSecurityServer_(right)));
          }
        }

        // enableJava2SecRuntimeFiltering
        if (jdoGetenableJava2SecRuntimeFiltering_(this) != null || jdoGetenableJava2SecRuntimeFiltering_(right) != null) {
          if (jdoGetenableJava2SecRuntimeFiltering_(this) == null) {
             comparisons.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(null, jdoGetenableJava2SecRuntimeFiltering_(right)));
          } else if (jdoGetenableJava2SecRuntimeFiltering_(right) == null) {
             comparisons.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this), null));
          } else if (!jdoGetenableJava2SecRuntimeFiltering_(this).equals(jdoGetenableJava2SecRuntimeFiltering_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enableJava2SecRuntimeFiltering");
             comparisons.addNestedResults("enableJava2SecRuntimeFiltering", new PrimitiveCompareResults(jdoGetenableJava2SecRuntimeFiltering_(this), jdoGetenableJava2SecRuntimeFiltering_(right)));
          }
        }

        // enabled
        if (jdoGetenabled_(this) != null || jdoGetenabled_(right) != null) {
          if (jdoGetenabled_(this) == null) {
             comparisons.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(right)));
          } else if (jdoGetenabled_(right) == null) {
             comparisons.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
          } else if (!jdoGetenabled_(this).equals(jdoGetenabled_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = enabled");
             comparisons.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(right)));
          }
        }

        // Same matching scheme as userRegistries, applied to the roles collection with RoleJdo
        // elements.
        ArrayCompareResults rolesResults = new ArrayCompareResults();
        Collection leftRoles = jdoGetroles_(this), rightRoles = jdoGetroles_(right);
        if ((leftRoles != null && leftRoles.size() != 0) || (rightRoles != null && rightRoles.size() != 0)) {
            if(leftRoles != null ) {
                for(Iterator i = leftRoles.iterator(); i.hasNext();) {
                    RoleJdo jdoSub = (RoleJdo)i.next();
                    boolean fFound = false;
                    if(rightRoles != null ) {
                        for(Iterator j = rightRoles.iterator(); j.hasNext();) {                                                                                           
                            RoleJdo jdoSubMatch = (RoleJdo)j.next();
                            if(jdoSub.similarJdo(jdoSubMatch)) {
                                ObjectCompareResults subResults = jdoSub.compareJdo(jdoSubMatch, compareDependents, compareAll, refCompareJdoResults);
                                if (!subResults.isEmpty()) {
                                    rolesResults.addNestedResultsMatch(subResults);
                                }
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, left missing");
                        rolesResults.addNestedResultsLeft(new ObjectCompareResults(jdoSub, null));                        
                    }
                }
            }
            if(rightRoles != null ) {
                for(Iterator j = rightRoles.iterator(); j.hasNext();) {                                                                                           
                    RoleJdo jdoSubMatch = (RoleJdo)j.next();
                    boolean fFound = false;
                    if(leftRoles != null ) {
                        for(Iterator i = leftRoles.iterator(); i.hasNext();) {
                            RoleJdo jdoSub = (RoleJdo)i.next();
                            if(jdoSubMatch.similarJdo(jdoSub)) {
                                fFound = true;
                                break;
                            }
                        }
                    }
                    if(!fFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = roles, right missing");
                        rolesResults.addNestedResultsRight(new ObjectCompareResults(null, jdoSubMatch));
                    }
                }
            }                                                                                                                    
        }
        if (!rolesResults.isEmpty()) {
            comparisons.addNestedResults("roles", rolesResults);
        }            

        // managedSystemName
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
          if (jdoGetmanagedSystemName_(this) == null) {
             comparisons.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
          } else if (jdoGetmanagedSystemName_(right) == null) {
             comparisons.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
          } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = managedSystemName");
             comparisons.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
          }
        }

        // bidiFlag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
          if (jdoGetbidiFlag_(this) == null) {
             comparisons.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
          } else if (jdoGetbidiFlag_(right) == null) {
             comparisons.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
          } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFlag");
             comparisons.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
          }
        }

        // lastModifiedBy
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
          if (jdoGetlastModifiedBy_(this) == null) {
             comparisons.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
          } else if (jdoGetlastModifiedBy_(right) == null) {
             comparisons.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
          } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedBy");
             comparisons.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
          }
        }

        // description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
          if (jdoGetdescription_(this) == null) {
             comparisons.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
          } else if (jdoGetdescription_(right) == null) {
             comparisons.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
          } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = description");
             comparisons.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
          }
        }

        // cmdbSource
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
          if (jdoGetcmdbSource_(this) == null) {
             comparisons.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
          } else if (jdoGetcmdbSource_(right) == null) {
             comparisons.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
          } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = cmdbSource");
             comparisons.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
          }
        }

        // createdBy
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
          if (jdoGetcreatedBy_(this) == null) {
             comparisons.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
          } else if (jdoGetcreatedBy_(right) == null) {
             comparisons.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
          } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = createdBy");
             comparisons.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
          }
        }

        // guid
        if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
          if (jdoGetguid_(this) == null) {
             comparisons.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
          } else if (jdoGetguid_(right) == null) {
             comparisons.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
          } else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = guid");
             comparisons.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
          }
        }

        // adminState
        if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
          if (jdoGetadminState_(this) == null) {
             comparisons.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
          } else if (jdoGetadminState_(right) == null) {
             comparisons.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
          } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = adminState");
             comparisons.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
          }
        }

        // sourceToken
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
          if (jdoGetsourceToken_(this) == null) {
             comparisons.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
          } else if (jdoGetsourceToken_(right) == null) {
             comparisons.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
          } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = sourceToken");
             comparisons.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
          }
        }

        // label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
          if (jdoGetlabel_(this) == null) {
             comparisons.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
          } else if (jdoGetlabel_(right) == null) {
             comparisons.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
          } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = label");
             comparisons.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
          }
        }

        // bidiFormat
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
          if (jdoGetbidiFormat_(this) == null) {
             comparisons.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
          } else if (jdoGetbidiFormat_(right) == null) {
             comparisons.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
          } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = bidiFormat");
             comparisons.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
          }
        }

        // lastModifiedTime
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
          if (jdoGetlastModifiedTime_(this) == null) {
             comparisons.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
          } else if (jdoGetlastModifiedTime_(right) == null) {
             comparisons.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
          } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
             log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo - Diff = lastModifiedTime");
             comparisons.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
          }
        }

    // The returned object is the one registered in the reference map at the start, now holding
    // every nested result that was found.
    return comparisons;
  }

  /**
   * Compare this WebSphereGlobalSecuritySettings object with another object for a merge,
   * starting with a fresh reference map.
   *
   * @param other - The object to compare against
   * @return  The results of the comparison 
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDependents, boolean compareAll) {
   // A new, empty reference map is used so that pairs recorded by earlier comparisons cannot
   // short-circuit this one into empty results.
   return compareJdoForMerge(other, compareDependents, compareAll, new TwoDimensionalMap());
  }

}
