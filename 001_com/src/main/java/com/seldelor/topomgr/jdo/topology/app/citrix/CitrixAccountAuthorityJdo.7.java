package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import java.util.Collection;
import java.util.Iterator;

/**
 * Persistent form of a Citrix account authority. The method below builds a per-field difference
 * tree between two instances of it for merging.
 */
public class CitrixAccountAuthorityJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo
implements com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority, javax.jdo.spi.PersistenceCapable {
    private static com.seldelor.platform.logger.Logger log_;

    /**
     * Compares this object with another one field by field for a merge and records each difference.
     * Pairs already visited in the given map are not compared again.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo thatBaseObject, boolean checkDynamicData, boolean deepDive, com.seldelor.platform.util.TwoDimensionalMap resolved) {
        // A pair already in the map returns a fresh, empty result rather than the one stored for
        // it, so each difference is reported only at the first visit of a pair. Objects reached
        // again through users, groups or roles add nothing the second time.
        if (resolved.get(this, thatBaseObject) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, thatBaseObject);
        // The result object is created before the cast so that even the type-mismatch exit returns
        // a usable, empty result.
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, thatBaseObject);
        // The pair is registered before any field or child is compared. A nested
        // compareJdoForMerge that leads back to this same pair stops at the check above instead of
        // recursing without end.
        resolved.put(this, thatBaseObject, results);
        CitrixAccountAuthorityJdo thatObject;
        // An argument of another class makes the cast throw, and the method returns the empty
        // results. Such a pair reads as having no differences, and it stays registered in the map.
        // A null argument passes the cast, so this block does not catch it.
        try {
            thatObject = (CitrixAccountAuthorityJdo)thatBaseObject;
        } catch (Exception e) {
            return results;
        }
        // Every scalar field follows the same rule. If both sides are null, nothing is recorded.
        // If exactly one is null, an entry is recorded with null on that side. equals is only
        // called when both are non-null, so neither side can throw here. The debug line is written
        // only for two unequal non-null values, not for null against a value.
        if (jdoGetauthorityName_(this) != null || jdoGetauthorityName_(thatObject) != null) {
            if (jdoGetauthorityName_(this) == null)
                results.addNestedResults("authorityName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetauthorityName_(thatObject)));
            else if (jdoGetauthorityName_(thatObject) == null)
                results.addNestedResults("authorityName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityName_(this), null));
            else if (!jdoGetauthorityName_(this).equals(jdoGetauthorityName_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityName");
                results.addNestedResults("authorityName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityName_(this), jdoGetauthorityName_(thatObject)));
            }
        }
        // A single collector holds the three kinds of user entries: matched pairs with
        // differences, left-only elements and right-only elements.
        com.seldelor.comparison.ArrayCompareResults arrayCompareResults = new com.seldelor.comparison.ArrayCompareResults();
        Collection userJdos = jdoGetuser_(this);
        Collection thatUserJdos = jdoGetuser_(thatObject);
        // Null and empty collections are treated alike. When both sides have no users the block is
        // skipped and no "user" entry can appear.
        if ((userJdos != null && userJdos.size() != 0) || (thatUserJdos != null && thatUserJdos.size() != 0)) {
            if (userJdos != null) {
                // The nested loops cost up to n*m similarJdo calls per pass, with two passes per
                // collection. For 100 users on each side that is up to 10,000 calls per pass and
                // 20,000 in all.
                Iterator i = userJdos.iterator();
                while (i.hasNext()) {
                    // Each element is cast to CitrixUserJdo. An element of any other class throws
                    // ClassCastException here, and that exception is not caught.
                    CitrixUserJdo userJdo = (CitrixUserJdo)i.next();
                    boolean found = false;
                    if (thatUserJdos != null) {
                        Iterator ii = thatUserJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixUserJdo thatUserJdo = (CitrixUserJdo)ii.next();
                            // Matching uses similarJdo, not equals. The inner loop breaks at the
                            // first similar right-hand element, so one left element is compared
                            // with at most one right element. Two similar left elements are both
                            // compared against that same first right element, and neither of them
                            // is reported as unmatched.
                            if (userJdo.similarJdo(thatUserJdo)) {
                                // The same map is passed down, so a child pair already visited
                                // anywhere in this comparison yields an empty result here.
                                com.seldelor.comparison.ObjectCompareResults r = userJdo.compareJdoForMerge(thatUserJdo, checkDynamicData, deepDive, resolved);
                                // Only matches that have real differences are kept; identical
                                // matched children leave no trace.
                                if (!r.isEmpty())
                                    arrayCompareResults.addNestedResultsMatch(r);
                                found = true;
                                break;
                            }
                        }
                    }
                    // An element with no similar counterpart on the other side is recorded as a
                    // left-only entry with null on the right.
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, left missing");
                        arrayCompareResults.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(userJdo, null));
                    }
                }
            }
            // This second pass only looks for right-hand elements with no similar counterpart. It
            // does not compare the pairs again, so matched pairs are compared once, in the first
            // pass. Here the test is run from the right element's side.
            if (thatUserJdos != null) {
                Iterator i = thatUserJdos.iterator();
                while (i.hasNext()) {
                    CitrixUserJdo thatUserJdo = (CitrixUserJdo)i.next();
                    boolean found = false;
                    if (userJdos != null) {
                        Iterator ii = userJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixUserJdo userJdo = (CitrixUserJdo)ii.next();
                            if (thatUserJdo.similarJdo(userJdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    // A right-hand element with no similar counterpart is recorded as a right-only
                    // entry with null on the left.
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = user, right missing");
                        arrayCompareResults.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, thatUserJdo));
                    }
                }
            }
        }
        // The collection entry is attached only when something differs, so an absent "user" key
        // means the users matched or both sides had none.
        if (!arrayCompareResults.isEmpty())
            results.addNestedResults("user", arrayCompareResults);
        if (jdoGetauthorityType_(this) != null || jdoGetauthorityType_(thatObject) != null) {
            if (jdoGetauthorityType_(this) == null)
                results.addNestedResults("authorityType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetauthorityType_(thatObject)));
            else if (jdoGetauthorityType_(thatObject) == null)
                results.addNestedResults("authorityType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityType_(this), null));
            else if (!jdoGetauthorityType_(this).equals(jdoGetauthorityType_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = authorityType");
                results.addNestedResults("authorityType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetauthorityType_(this), jdoGetauthorityType_(thatObject)));
            }
        }
        // Groups follow the same two-pass matching as users, with results kept in their own
        // collector under the key "group".
        com.seldelor.comparison.ArrayCompareResults arrayCompareResults1 = new com.seldelor.comparison.ArrayCompareResults();
        Collection groupJdos = jdoGetgroup_(this);
        Collection thatGroupJdos = jdoGetgroup_(thatObject);
        if ((groupJdos != null && groupJdos.size() != 0) || (thatGroupJdos != null && thatGroupJdos.size() != 0)) {
            if (groupJdos != null) {
                Iterator i = groupJdos.iterator();
                while (i.hasNext()) {
                    CitrixGroupJdo groupJdo = (CitrixGroupJdo)i.next();
                    boolean found = false;
                    if (thatGroupJdos != null) {
                        Iterator ii = thatGroupJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixGroupJdo thatGroupJdo = (CitrixGroupJdo)ii.next();
                            if (groupJdo.similarJdo(thatGroupJdo)) {
                                com.seldelor.comparison.ObjectCompareResults r = groupJdo.compareJdoForMerge(thatGroupJdo, checkDynamicData, deepDive, resolved);
                                if (!r.isEmpty())
                                    arrayCompareResults1.addNestedResultsMatch(r);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, left missing");
                        arrayCompareResults1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(groupJdo, null));
                    }
                }
            }
            if (thatGroupJdos != null) {
                Iterator i = thatGroupJdos.iterator();
                while (i.hasNext()) {
                    CitrixGroupJdo thatGroupJdo = (CitrixGroupJdo)i.next();
                    boolean found = false;
                    if (groupJdos != null) {
                        Iterator ii = groupJdos.iterator();
                        while (ii.hasNext()) {
                            CitrixGroupJdo groupJdo = (CitrixGroupJdo)ii.next();
                            if (thatGroupJdo.similarJdo(groupJdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = group, right missing");
                        arrayCompareResults1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, thatGroupJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults1.isEmpty())
            results.addNestedResults("group", arrayCompareResults1);
        // Roles follow the same two-pass matching, with their own collector under the key "roles".
        // Elements are cast to RoleJdo, so each element must be a RoleJdo or the cast throws.
        com.seldelor.comparison.ArrayCompareResults arrayCompareResults2 = new com.seldelor.comparison.ArrayCompareResults();
        Collection rolesJdos = jdoGetroles_(this);
        Collection thatRolesJdos = jdoGetroles_(thatObject);
        if ((rolesJdos != null && rolesJdos.size() != 0) || (thatRolesJdos != null && thatRolesJdos.size() != 0)) {
            if (rolesJdos != null) {
                Iterator i = rolesJdos.iterator();
                while (i.hasNext()) {
                    RoleJdo rolesJdo = (RoleJdo)i.next();
                    boolean found = false;
                    if (thatRolesJdos != null) {
                        Iterator ii = thatRolesJdos.iterator();
                        while (ii.hasNext()) {
                            RoleJdo thatRolesJdo = (RoleJdo)ii.next();
                            if (rolesJdo.similarJdo(thatRolesJdo)) {
                                com.seldelor.comparison.ObjectCompareResults r = rolesJdo.compareJdoForMerge(thatRolesJdo, checkDynamicData, deepDive, resolved);
                                if (!r.isEmpty())
                                    arrayCompareResults2.addNestedResultsMatch(r);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, left missing");
                        arrayCompareResults2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(rolesJdo, null));
                    }
                }
            }
            if (thatRolesJdos != null) {
                Iterator i = thatRolesJdos.iterator();
                while (i.hasNext()) {
                    RoleJdo thatRolesJdo = (RoleJdo)i.next();
                    boolean found = false;
                    if (rolesJdos != null) {
                        Iterator ii = rolesJdos.iterator();
                        while (ii.hasNext()) {
                            RoleJdo rolesJdo = (RoleJdo)ii.next();
                            if (thatRolesJdo.similarJdo(rolesJdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = roles, right missing");
                        arrayCompareResults2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, thatRolesJdo));
                    }
                }
            }
        }
        if (!arrayCompareResults2.isEmpty())
            results.addNestedResults("roles", arrayCompareResults2);
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(thatObject) != null) {
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmanagedSystemName_(thatObject)));
            else if (jdoGetmanagedSystemName_(thatObject) == null)
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(thatObject)));
            }
        }
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(thatObject) != null) {
            if (jdoGetextendedAttributes_(this) == null)
                results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetextendedAttributes_(thatObject)));
            else if (jdoGetextendedAttributes_(thatObject) == null)
                results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(thatObject)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(thatObject) != null) {
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFlag_(thatObject)));
            else if (jdoGetbidiFlag_(thatObject) == null)
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(thatObject)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(thatObject) != null) {
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedBy_(thatObject)));
            else if (jdoGetlastModifiedBy_(thatObject) == null)
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(thatObject)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(thatObject) != null) {
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdescription_(thatObject)));
            else if (jdoGetdescription_(thatObject) == null)
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = description");
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(thatObject)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(thatObject) != null) {
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcmdbSource_(thatObject)));
            else if (jdoGetcmdbSource_(thatObject) == null)
                results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(thatObject)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(thatObject) != null) {
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcreatedBy_(thatObject)));
            else if (jdoGetcreatedBy_(thatObject) == null)
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(thatObject)));
            }
        }
        // The guid is compared like any other field. Two objects that differ only in guid still
        // produce a "guid" entry.
        if (jdoGetguid_(this) != null || jdoGetguid_(thatObject) != null) {
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetguid_(thatObject)));
            else if (jdoGetguid_(thatObject) == null)
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = guid");
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(thatObject)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(thatObject) != null) {
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetadminState_(thatObject)));
            else if (jdoGetadminState_(thatObject) == null)
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = adminState");
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(thatObject)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(thatObject) != null) {
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsourceToken_(thatObject)));
            else if (jdoGetsourceToken_(thatObject) == null)
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(thatObject)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(thatObject) != null) {
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlabel_(thatObject)));
            else if (jdoGetlabel_(thatObject) == null)
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = label");
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(thatObject)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(thatObject) != null) {
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetbidiFormat_(thatObject)));
            else if (jdoGetbidiFormat_(thatObject) == null)
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(thatObject)));
            }
        }
        // The modification time and the audit fields before it are compared as well. Two otherwise
        // identical objects saved at different times will therefore always show differences.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(thatObject) != null) {
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModifiedTime_(thatObject)));
            else if (jdoGetlastModifiedTime_(thatObject) == null)
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(thatObject))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAccountAuthorityJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(thatObject)));
            }
        }
        // Fields are added in a fixed order: authorityName, user, authorityType, group, roles,
        // then the scalar fields down to lastModifiedTime. Each key is present only when that
        // field or collection differs.
        return results;
    }
}
