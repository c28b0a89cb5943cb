package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a Citrix license. Besides the interface fields, it supports a field-by-field
 * merge comparison against another instance of the same class.
 */
public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense {

  private static Logger log_;

  /**
   * Starts a top-level comparison with a new, empty pair map, so no visited pairs carry over
   * between separate calls.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo otherIn, boolean dynamicData, boolean includeChildren) {

    return compareJdoForMerge(otherIn, dynamicData, includeChildren, new TwoDimensionalMap());

  }

  /**
   * Compares each persisted field of this license with otherIn and collects only the differences,
   * keyed by field name. An empty result means no field differed. matchMap is shared with every
   * nested compare so that object graphs with cycles terminate.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo otherIn, boolean dynamicData, boolean includeChildren, TwoDimensionalMap matchMap) {
    
    // Look for instance match (stop recursion).
    if (matchMap.get(this, otherIn) != null) {
      // A repeated pair returns fresh empty results rather than the recorded ones. So the second
      // visit adds no differences at that point, and the first visit reports them.
      return new ObjectCompareResults(this, otherIn);
    }

    // Recording the pair before any nested compare is what stops recursion. Pool and role compares
    // may reach this same pair again, and if the put came after them, a cycle would recurse
    // without end.
    ObjectCompareResults results = new ObjectCompareResults(this, otherIn);
    // record this object in the map
    matchMap.put(this, otherIn, results);

    CitrixLicenseJdo other = null;
    // An object of another type has nothing to compare; return the empty results
    try {
      // A ClassCastException leaves the pair recorded in matchMap while returning no differences.
      // Later visits to the same pair in this compare then also return empty.
      other = (CitrixLicenseJdo)otherIn;
    } catch (Exception err) {
      // Any object that is not a CitrixLicenseJdo yields results with no nested entries, the same
      // as a full match.
      return results;
    }

    // Same pattern for every scalar field below. When both values are null, nothing is added. When
    // one side is null, an entry is added with a null on that side and no debug line. When both
    // are set, equals on this side's value decides, and a difference is logged and added.
    if (jdoGetlicenseType_(this) != null || jdoGetlicenseType_(other) != null) {
      if (jdoGetlicenseType_(this) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(null, jdoGetlicenseType_(other)));
      } else if (jdoGetlicenseType_(other) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), null));
      } else if (!jdoGetlicenseType_(this).equals(jdoGetlicenseType_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = licenseType");
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), jdoGetlicenseType_(other)));
      }
    }
    
    if (jdoGetPLD_(this) != null || jdoGetPLD_(other) != null) {
      if (jdoGetPLD_(this) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(null, jdoGetPLD_(other)));
      } else if (jdoGetPLD_(other) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), null));
      } else if (!jdoGetPLD_(this).equals(jdoGetPLD_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = PLD");
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), jdoGetPLD_(other)));
      }
    }
    
    if (jdoGetserialNumber_(this) != null || jdoGetserialNumber_(other) != null) {
      if (jdoGetserialNumber_(this) == null) {
        results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, jdoGetserialNumber_(other)));
      } else if (jdoGetserialNumber_(other) == null) {
        results.addNestedResults("serialNumber", new PrimitiveCompareResults(jdoGetserialNumber_(this), null));
      } else if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = serialNumber");
        results.addNestedResults("serialNumber", new PrimitiveCompareResults(jdoGetserialNumber_(this), jdoGetserialNumber_(other)));
      }
    }
    
    ///////////////////
    //   pool       //
    ///////////////////
    
    if (jdoGetpool_(this)==null && jdoGetpool_(other) != null ) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = pool");
      results.addNestedResults("pool", new ObjectCompareResults(null, jdoGetpool_(other)));
    } else if (jdoGetpool_(this)!=null && jdoGetpool_(other) == null ) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = pool");
      results.addNestedResults("pool", new ObjectCompareResults(jdoGetpool_(this), null));
    } else if (jdoGetpool_(this) != null || jdoGetpool_(other) != null) {
      // This branch runs only when both pools are non-null. Both-null falls through with no entry,
      // because the two branches above already cover the cases where exactly one side is null. The
      // shared matchMap passes down so a pool that leads back to this pair stops at the map check.
      ObjectCompareResults r = jdoGetpool_(this).compareJdoForMerge(jdoGetpool_(other), dynamicData, includeChildren, matchMap);
      // Pools that compare equal add no "pool" entry, so callers can treat a missing key as no
      // change.
      if(!r.isEmpty()) {
        results.addNestedResults("pool", r);
      }
    }
    
    if (jdoGetcount_(this) != null || jdoGetcount_(other) != null) {
      if (jdoGetcount_(this) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(null, jdoGetcount_(other)));
      } else if (jdoGetcount_(other) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), null));
      } else if (!jdoGetcount_(this).equals(jdoGetcount_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = count");
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), jdoGetcount_(other)));
      }
    }

    if (jdoGetexpirationDate_(this) != null || jdoGetexpirationDate_(other) != null) {
      if (jdoGetexpirationDate_(this) == null) {
        results.addNestedResults("expirationDate", new PrimitiveCompareResults(null, jdoGetexpirationDate_(other)));
      } else if (jdoGetexpirationDate_(other) == null) {
        results.addNestedResults("expirationDate", new PrimitiveCompareResults(jdoGetexpirationDate_(this), null));
      } else if (!jdoGetexpirationDate_(this).equals(jdoGetexpirationDate_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = expirationDate");
        results.addNestedResults("expirationDate", new PrimitiveCompareResults(jdoGetexpirationDate_(this), jdoGetexpirationDate_(other)));
      }
    }
    
    if (jdoGetoverdraft_(this) != null || jdoGetoverdraft_(other) != null) {
      if (jdoGetoverdraft_(this) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(null, jdoGetoverdraft_(other)));
      } else if (jdoGetoverdraft_(other) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), null));
      } else if (!jdoGetoverdraft_(this).equals(jdoGetoverdraft_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = overdraft");
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), jdoGetoverdraft_(other)));
      }
    }
    
    if (jdoGetPLDFullName_(this) != null || jdoGetPLDFullName_(other) != null) {
      if (jdoGetPLDFullName_(this) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(null, jdoGetPLDFullName_(other)));
      } else if (jdoGetPLDFullName_(other) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), null));
      } else if (!jdoGetPLDFullName_(this).equals(jdoGetPLDFullName_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = PLDFullName");
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), jdoGetPLDFullName_(other)));
      }
    }
    

    // ***roles******
    
    ArrayCompareResults rolesAr=new ArrayCompareResults();
    
    // The generated static-style accessor is called with each instance in turn. Calling it through
    // this does not tie the second read to this object.
    Collection rolesThis=this.jdoGetroles_(this);
    Collection rolesOther=this.jdoGetroles_(other);
    
    // Null and empty role collections are treated alike. When both sides have no roles, no "roles"
    // entry is produced.
    if((rolesThis!=null && rolesThis.size()!=0) || (rolesOther!=null && rolesOther.size()!=0)) {
        
        if(rolesThis!=null) {
            // First pass, over this side's roles. Each role is paired with the first similarJdo
            // match on the other side and compared in depth. A role with no match is reported as
            // left-only. Matching is not one-to-one: two roles here similar to the same other role
            // both pair with it. Example: this {A, B}, other {A2, C}, with A similar to A2. A is
            // compared with A2, and B is reported left-only. The second pass then reports C
            // right-only.
            Iterator thisIt=rolesThis.iterator();
            
            while(thisIt.hasNext()) {
                // Every element must be a RoleJdo. Any other type throws ClassCastException, which
                // is not caught here.
                RoleJdo jdoIt=(RoleJdo)thisIt.next();
                boolean foundMatch=false;
                if(rolesOther!=null) {
                    Iterator otherIt=rolesOther.iterator();
                    while(otherIt.hasNext()) {
                        RoleJdo jdoOther=(RoleJdo)otherIt.next();
                        if(jdoIt.similarJdo(jdoOther)) {
                            // Deep comparison happens only in this pass. The second pass only
                            // detects unmatched roles, so matched pairs are not compared twice.
                            ObjectCompareResults r = jdoIt.compareJdoForMerge(jdoOther, dynamicData, includeChildren, matchMap);
                            if (!r.isEmpty()) {
                                // Only matched pairs whose nested compare found differences are
                                // added. Similar roles with identical contents leave rolesAr
                                // unchanged.
                                rolesAr.addNestedResultsMatch(r);
                            }
                            foundMatch=true;
                            break;
                        }
                    }
                }
                
                if (!foundMatch) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = roles, left missing");
                    // This side's role has no similar counterpart, so it goes in the left slot
                    // with a null on the right.
                    rolesAr.addNestedResultsLeft(new ObjectCompareResults(jdoIt, null));
                }
            }
        }

        
        if(rolesOther!=null) {
            // Second pass, over the other side's roles. It reports roles with no similar partner
            // here as right-only. The test is called as jdoOther.similarJdo(jdoIt), in the reverse
            // direction from the first pass. If similarJdo is not symmetric, a role can count as
            // matched in one pass and unmatched in the other.
            Iterator otherIt=rolesOther.iterator();
            while(otherIt.hasNext()) {
                RoleJdo jdoOther=(RoleJdo)otherIt.next();
                boolean foundMatch=false;
                if(rolesThis!=null) {
                    Iterator thisIt=rolesThis.iterator();
                    while(thisIt.hasNext()) {
                        RoleJdo jdoIt=(RoleJdo)thisIt.next();
                        if(jdoOther.similarJdo(jdoIt)) {
                            foundMatch=true;                            
                            break;
                        }
                    }
                }
                if (!foundMatch) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = roles, right missing");
                    // The other side's role has no similar counterpart here, so it goes in the
                    // right slot with a null on the left.
                    rolesAr.addNestedResultsRight(new ObjectCompareResults(null, jdoOther));
                }
            }
        }
    }
    // The roles entry is added only when at least one match difference or unmatched role was
    // found.
    if (!rolesAr.isEmpty()) {
        results.addNestedResults("roles", rolesAr);
      }
    
    // *** end roles ****

    
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(other) != null) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(other)));
      } else if (jdoGetmanagedSystemName_(other) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(other)));
      }
    }
    
    if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(other) != null) {
      if (jdoGetextendedAttributes_(this) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(other)));
      } else if (jdoGetextendedAttributes_(other) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      } else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = extendedAttributes");
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(other)));
      }
    }
    
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(other) != null) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(other)));
      } else if (jdoGetbidiFlag_(other) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(other)));
      }
    }
    
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(other) != null) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(other)));
      } else if (jdoGetlastModifiedBy_(other) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(other)));
      }
    }
    
    if (jdoGetdescription_(this) != null || jdoGetdescription_(other) != null) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(other)));
      } else if (jdoGetdescription_(other) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(other)));
      }
    }
    
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(other) != null) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(other)));
      } else if (jdoGetcmdbSource_(other) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(other)));
      }
    }
    
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(other) != null) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(other)));
      } else if (jdoGetcreatedBy_(other) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(other)));
      }
    }
    
    // guid goes through the same equality rule as any other field. Differing guids are reported as
    // a field change and do not stop the comparison.
    if (jdoGetguid_(this) != null || jdoGetguid_(other) != null) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(other)));
      } else if (jdoGetguid_(other) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(other)));
      }
    }
    
    if (jdoGetadminState_(this) != null || jdoGetadminState_(other) != null) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(other)));
      } else if (jdoGetadminState_(other) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(other)));
      }
    }
    
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(other) != null) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(other)));
      } else if (jdoGetsourceToken_(other) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(other)));
      }
    }
    
    if (jdoGetlabel_(this) != null || jdoGetlabel_(other) != null) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(other)));
      } else if (jdoGetlabel_(other) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(other)));
      }
    }
    
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(other) != null) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(other)));
      } else if (jdoGetbidiFormat_(other) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(other)));
      }
    }
    
    // Timestamps are compared with equals, so any difference in lastModifiedTime produces an
    // entry, even when nothing else changed.
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(other) != null) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(other)));
      } else if (jdoGetlastModifiedTime_(other) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(other)));
      }
    }
    
    if (jdoGetrelease_(this) != null || jdoGetrelease_(other) != null) {
      if (jdoGetrelease_(this) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(other)));
      } else if (jdoGetrelease_(other) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
      } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = release");
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(other)));
      }
    }
    
    if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(other) != null) {
      if (jdoGetmajorVersion_(this) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(other)));
      } else if (jdoGetmajorVersion_(other) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
      } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = majorVersion");
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(other)));
      }
    }
    
    if (jdoGetlevel_(this) != null || jdoGetlevel_(other) != null) {
      if (jdoGetlevel_(this) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(other)));
      } else if (jdoGetlevel_(other) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
      } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = level");
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(other)));
      }
    }
    
    if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(other) != null) {
      if (jdoGetbuildLevel_(this) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(other)));
      } else if (jdoGetbuildLevel_(other) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
      } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = buildLevel");
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(other)));
      }
    }
    
    if (jdoGetversionString_(this) != null || jdoGetversionString_(other) != null) {
      if (jdoGetversionString_(this) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(other)));
      } else if (jdoGetversionString_(other) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
      } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = versionString");
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(other)));
      }
    }
    
    if (jdoGetmodifier_(this) != null || jdoGetmodifier_(other) != null) {
      if (jdoGetmodifier_(this) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(other)));
      } else if (jdoGetmodifier_(other) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
      } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = modifier");
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(other)));
      }
    }

    // The nested entries appear in the order the fields are checked above. An empty result means
    // either no differences, a repeated pair, or another type.
    return results;
  }

}
