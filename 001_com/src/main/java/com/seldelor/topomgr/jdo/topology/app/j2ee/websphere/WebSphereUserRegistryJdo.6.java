package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a WebSphere user registry. compareJdo reports, field by field, where this
 * object and another differ.
 */
public class WebSphereUserRegistryJdo extends BaseJdo implements WebSphereUserRegistry, PersistenceCapable
{
    /**
     * Used only for debug lines. A line is written when two set values are unequal, and when a
     * role is found on one side only.
     */
    private static Logger log_;
    /** Compare object, returns set of compare results
     * @param o object to be compared with 'this'
     * @param refMap reference to other previously compared normalized objects
     * @return compare results
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // check to see if these two have been compared previously, and if so return empty results
        if (refMap.get(this, o) != null) {
            // The pair was already recorded, either finished or still in progress higher up the
            // call stack. A new, empty result is returned instead of the stored one, so a cycle
            // through the roles ends here and is not reported twice.
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is recorded before any field is read. A nested role comparison that leads back
        // to this same pair then stops at the check above instead of recursing forever. The pair
        // stays recorded even if the cast below fails.
        refMap.put(this, o, results);
        WebSphereUserRegistryJdo jdo;
        try {
            // If o is not a WebSphereUserRegistryJdo, the cast throws and the result has no nested
            // entries. An object of another type therefore compares as having no differences.
            jdo = (WebSphereUserRegistryJdo) o;
        }
        catch (Exception e) {
            return results;
        }
        // Every scalar field follows this pattern. Both null adds nothing. One side null adds an
        // entry with null on that side. Both set adds an entry only when equals is false. For
        // example, null against "x" is an entry, "x" against "x" is none, and "x" against "y" is
        // an entry holding both values.
        if (WebSphereUserRegistryJdo.jdoGetregistryType_(this) !=null || WebSphereUserRegistryJdo.jdoGetregistryType_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetregistryType_(this) == null) {
                // A one-sided null is recorded without a debug line. Only two set, unequal values
                // are logged.
                results.addNestedResults("registryType", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetregistryType_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetregistryType_(jdo) == null) {
                    results.addNestedResults("registryType", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetregistryType_(this), null));
                }
                else {
                    // The getter runs again for each use instead of being held in a local. The two
                    // sides are compared with the equals of the value's own type.
                    if (!WebSphereUserRegistryJdo.jdoGetregistryType_(this).equals(WebSphereUserRegistryJdo.jdoGetregistryType_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = registryType");
                        results.addNestedResults("registryType", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetregistryType_(this), WebSphereUserRegistryJdo.jdoGetregistryType_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetrealm_(this) !=null || WebSphereUserRegistryJdo.jdoGetrealm_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetrealm_(this) == null) {
                results.addNestedResults("realm", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetrealm_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetrealm_(jdo) == null) {
                    results.addNestedResults("realm", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetrealm_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetrealm_(this).equals(WebSphereUserRegistryJdo.jdoGetrealm_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = realm");
                        results.addNestedResults("realm", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetrealm_(this), WebSphereUserRegistryJdo.jdoGetrealm_(jdo)));
                    }
                }
            }
        }
        // The ignoreCase value is only compared here. It does not change how any other field is
        // compared, so values that differ only in letter case count as different.
        if (WebSphereUserRegistryJdo.jdoGetignoreCase_(this) !=null || WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetignoreCase_(this) == null) {
                results.addNestedResults("ignoreCase", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo) == null) {
                    results.addNestedResults("ignoreCase", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetignoreCase_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetignoreCase_(this).equals(WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = ignoreCase");
                        results.addNestedResults("ignoreCase", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetignoreCase_(this), WebSphereUserRegistryJdo.jdoGetignoreCase_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetserverId_(this) !=null || WebSphereUserRegistryJdo.jdoGetserverId_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetserverId_(this) == null) {
                results.addNestedResults("serverId", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetserverId_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetserverId_(jdo) == null) {
                    results.addNestedResults("serverId", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetserverId_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetserverId_(this).equals(WebSphereUserRegistryJdo.jdoGetserverId_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = serverId");
                        results.addNestedResults("serverId", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetserverId_(this), WebSphereUserRegistryJdo.jdoGetserverId_(jdo)));
                    }
                }
            }
        }
        // Fields are checked in a fixed order. Nested results are added in that order, with roles
        // between limit and managedSystemName.
        if (WebSphereUserRegistryJdo.jdoGetlimit_(this) !=null || WebSphereUserRegistryJdo.jdoGetlimit_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlimit_(this) == null) {
                results.addNestedResults("limit", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlimit_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlimit_(jdo) == null) {
                    results.addNestedResults("limit", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlimit_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlimit_(this).equals(WebSphereUserRegistryJdo.jdoGetlimit_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = limit");
                        results.addNestedResults("limit", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlimit_(this), WebSphereUserRegistryJdo.jdoGetlimit_(jdo)));
                    }
                }
            }
        }
        // Collects the role differences. It is attached to the results only if it ends up
        // non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection thisRoles = WebSphereUserRegistryJdo.jdoGetroles_(this);
        Collection otherRoles = WebSphereUserRegistryJdo.jdoGetroles_(jdo);
        // A null collection and an empty one are treated alike. Null on one side and empty on the
        // other gives no roles entry at all.
        if ((thisRoles != null && thisRoles.size() != 0) || (otherRoles != null && otherRoles.size() != 0)) {
            Iterator thisIter;
            RoleJdo rg1;
            // First pass: each role on this side is matched against the other side by similarJdo,
            // not equals. A match is compared in depth. A role with no match is recorded as
            // present on the left only.
            if (thisRoles != null) {
                Iterator iter = thisRoles.iterator();
                while (iter.hasNext()) {
                    RoleJdo rg = (RoleJdo) iter.next();
                    // look for rg in otherRoles
                    boolean found = false;
                    if (otherRoles != null) {
                        thisIter = otherRoles.iterator();
                        while (thisIter.hasNext()) {
                            rg1 = (RoleJdo) thisIter.next();
                            // The first similar role wins and the search stops. Several similar
                            // roles on this side can all match the same role on the other side.
                            // For example, this side [A, A2] and the other side [A3], all similar,
                            // gives two nested compares against A3 and no one-sided entries.
                            if (rg.similarJdo(rg1)) {
                                // we found a similar role so do nested compare
                                ObjectCompareResults comp = rg.compareJdo(rg1, includeDynamic, includeDeep, refMap);
                                // A similar role with no field differences adds nothing. Matched
                                // roles that are the same leave arrayCmp empty.
                                if (!comp.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(comp);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        // no match on other side so record this role as left only
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, left missing");
                        // The right side is null because the other object has no similar role.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(rg, null));
                    }
                }
            }
            // Second pass: only finds roles that exist on the other side alone. Matches were
            // already compared in depth in the first pass and are not compared again here.
            if (otherRoles != null) {
                thisIter = otherRoles.iterator();
                while (thisIter.hasNext()) {
                    rg1 = (RoleJdo) thisIter.next();
                    // look for rg1 in thisRoles
                    boolean found = false;
                    Iterator iter = null;
                    if (thisRoles != null) {
                        iter = thisRoles.iterator();
                        while (iter.hasNext()) {
                            RoleJdo rg = (RoleJdo) iter.next();
                            // Similarity is tested as other.similarJdo(this) here, the reverse of
                            // the first pass. A role is reported right-only only if no role on
                            // this side is similar to it in this direction.
                            if (rg1.similarJdo(rg)) {
                                // match - we counted this earlier - do nothing
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        // no match - record this role as right only
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, right missing");
                        // The left side is null because this object has no similar role.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, rg1));
                    }
                }
            }
        }
        // Adds a roles entry only when at least one role differs in depth or exists on one side
        // only.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("roles", arrayCmp);
        }
        // The remaining fields follow the same null and equals pattern as the fields before roles.
        if (WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this) !=null || WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo) == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this).equals(WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(this), WebSphereUserRegistryJdo.jdoGetmanagedSystemName_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetbidiFlag_(this) !=null || WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo) == null) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFlag_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetbidiFlag_(this).equals(WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFlag_(this), WebSphereUserRegistryJdo.jdoGetbidiFlag_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this) !=null || WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo) == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this).equals(WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(this), WebSphereUserRegistryJdo.jdoGetlastModifiedBy_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetdescription_(this) !=null || WebSphereUserRegistryJdo.jdoGetdescription_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetdescription_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetdescription_(jdo) == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetdescription_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetdescription_(this).equals(WebSphereUserRegistryJdo.jdoGetdescription_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetdescription_(this), WebSphereUserRegistryJdo.jdoGetdescription_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetcmdbSource_(this) !=null || WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo) == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcmdbSource_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetcmdbSource_(this).equals(WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = cmdbSource");
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcmdbSource_(this), WebSphereUserRegistryJdo.jdoGetcmdbSource_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetcreatedBy_(this) !=null || WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo) == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcreatedBy_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetcreatedBy_(this).equals(WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetcreatedBy_(this), WebSphereUserRegistryJdo.jdoGetcreatedBy_(jdo)));
                    }
                }
            }
        }
        // guid is compared like any other field. Different guids add a guid entry and do not stop
        // the comparison of the other fields.
        if (WebSphereUserRegistryJdo.jdoGetguid_(this) !=null || WebSphereUserRegistryJdo.jdoGetguid_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetguid_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetguid_(jdo) == null) {
                    results.addNestedResults("guid", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetguid_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetguid_(this).equals(WebSphereUserRegistryJdo.jdoGetguid_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = guid");
                        results.addNestedResults("guid", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetguid_(this), WebSphereUserRegistryJdo.jdoGetguid_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetadminState_(this) !=null || WebSphereUserRegistryJdo.jdoGetadminState_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetadminState_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetadminState_(jdo) == null) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetadminState_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetadminState_(this).equals(WebSphereUserRegistryJdo.jdoGetadminState_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetadminState_(this), WebSphereUserRegistryJdo.jdoGetadminState_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetsourceToken_(this) !=null || WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo) == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetsourceToken_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetsourceToken_(this).equals(WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetsourceToken_(this), WebSphereUserRegistryJdo.jdoGetsourceToken_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetlabel_(this) !=null || WebSphereUserRegistryJdo.jdoGetlabel_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlabel_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlabel_(jdo) == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlabel_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlabel_(this).equals(WebSphereUserRegistryJdo.jdoGetlabel_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlabel_(this), WebSphereUserRegistryJdo.jdoGetlabel_(jdo)));
                    }
                }
            }
        }
        if (WebSphereUserRegistryJdo.jdoGetbidiFormat_(this) !=null || WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo) == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFormat_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetbidiFormat_(this).equals(WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetbidiFormat_(this), WebSphereUserRegistryJdo.jdoGetbidiFormat_(jdo)));
                    }
                }
            }
        }
        // lastModifiedTime is included, so two objects with the same content but saved at
        // different times still report a difference.
        if (WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this) !=null || WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo)!=null) {
            if (WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo)));
            }
            else {
                if (WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo) == null) {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this), null));
                }
                else {
                    if (!WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this).equals(WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(this), WebSphereUserRegistryJdo.jdoGetlastModifiedTime_(jdo)));
                    }
                }
            }
        }
        // An empty result means no difference was found. The same empty result comes back when the
        // pair was compared before or when o is of another type.
        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
       // Each top-level merge comparison starts with a new TwoDimensionalMap. Object pairs
       // recorded during an earlier comparison therefore do not suppress results in this one.
       return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
 }
