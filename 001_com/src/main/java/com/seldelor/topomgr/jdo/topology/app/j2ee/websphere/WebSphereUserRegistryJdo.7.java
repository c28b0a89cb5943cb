package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Persistent WebSphere user registry record. It carries scalar fields, a roles collection of
 * RoleJdo and an extendedAttributes array, and can diff itself field by field against another
 * record of the same class for merging.
 */
public class WebSphereUserRegistryJdo extends BaseJdo implements com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, javax.jdo.spi.PersistenceCapable {
    private static com.seldelor.platform.logger.Logger log_;

    protected transient javax.jdo.spi.StateManager jdoStateManager;

    protected transient byte jdoFlags;

    /**
     * Builds a tree of differences between this record (left) and jdoRight. Each changed scalar
     * field becomes a named PrimitiveCompareResults entry, and role differences go under "roles".
     * An empty result means no difference was found. refMap is shared across the whole recursive
     * comparison and records every pair already visited.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdoRight, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        WebSphereUserRegistryJdo jdoLeft = this;
        // A pair seen before gets a fresh top-level result with no nested entries. This stops
        // cycles through roles that point back here, and stops a second walk of a pair that was
        // already compared.
        if (refMap.get(jdoLeft, jdoRight) != null) {
            // We've already worked through these two JDO's, so we'll just return a top-level OCR
            return new ObjectCompareResults(jdoLeft, jdoRight);
        }

        ObjectCompareResults ocr = new ObjectCompareResults(jdoLeft, jdoRight);
        // The pair is registered before any field or role is examined. A role comparison that
        // reaches this same pair again will hit the check above instead of recursing without end.
        refMap.put(jdoLeft, jdoRight, ocr);
        WebSphereUserRegistryJdo jdoRightCast = null;
        // If jdoRight is of another class, the cast fails and the bare result is returned. Such a
        // pair then reports no field differences at all.
        try {
            jdoRightCast = (WebSphereUserRegistryJdo) jdoRight;
        } catch (Exception e) {
            return ocr;
        }

        // Every scalar field follows the same pattern. If both sides are null, nothing is added.
        // If only one side is null, an entry is added with null on that side. If both are set and
        // not equal, an entry is added and a debug line is logged. The accessor takes the instance
        // to read, so jdoLeft.jdoGetregistryType_(jdoRightCast) reads the right object's value.
        if (jdoLeft.jdoGetregistryType_(jdoLeft) != null || jdoLeft.jdoGetregistryType_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetregistryType_(jdoLeft) == null)
                ocr.addNestedResults("registryType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetregistryType_(jdoRightCast)));
            else if (jdoLeft.jdoGetregistryType_(jdoRightCast) == null)
                ocr.addNestedResults("registryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetregistryType_(jdoLeft), null));
            else if (!jdoLeft.jdoGetregistryType_(jdoLeft).equals(jdoLeft.jdoGetregistryType_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = registryType");
                ocr.addNestedResults("registryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetregistryType_(jdoLeft), jdoLeft.jdoGetregistryType_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetrealm_(jdoLeft) != null || jdoLeft.jdoGetrealm_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetrealm_(jdoLeft) == null)
                ocr.addNestedResults("realm", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetrealm_(jdoRightCast)));
            else if (jdoLeft.jdoGetrealm_(jdoRightCast) == null)
                ocr.addNestedResults("realm", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetrealm_(jdoLeft), null));
            else if (!jdoLeft.jdoGetrealm_(jdoLeft).equals(jdoLeft.jdoGetrealm_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = realm");
                ocr.addNestedResults("realm", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetrealm_(jdoLeft), jdoLeft.jdoGetrealm_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetignoreCase_(jdoLeft) != null || jdoLeft.jdoGetignoreCase_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetignoreCase_(jdoLeft) == null)
                ocr.addNestedResults("ignoreCase", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetignoreCase_(jdoRightCast)));
            else if (jdoLeft.jdoGetignoreCase_(jdoRightCast) == null)
                ocr.addNestedResults("ignoreCase", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetignoreCase_(jdoLeft), null));
            else if (!jdoLeft.jdoGetignoreCase_(jdoLeft).equals(jdoLeft.jdoGetignoreCase_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = ignoreCase");
                ocr.addNestedResults("ignoreCase", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetignoreCase_(jdoLeft), jdoLeft.jdoGetignoreCase_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetserverId_(jdoLeft) != null || jdoLeft.jdoGetserverId_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetserverId_(jdoLeft) == null)
                ocr.addNestedResults("serverId", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetserverId_(jdoRightCast)));
            else if (jdoLeft.jdoGetserverId_(jdoRightCast) == null)
                ocr.addNestedResults("serverId", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetserverId_(jdoLeft), null));
            else if (!jdoLeft.jdoGetserverId_(jdoLeft).equals(jdoLeft.jdoGetserverId_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = serverId");
                ocr.addNestedResults("serverId", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetserverId_(jdoLeft), jdoLeft.jdoGetserverId_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlimit_(jdoLeft) != null || jdoLeft.jdoGetlimit_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlimit_(jdoLeft) == null)
                ocr.addNestedResults("limit", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlimit_(jdoRightCast)));
            else if (jdoLeft.jdoGetlimit_(jdoRightCast) == null)
                ocr.addNestedResults("limit", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlimit_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlimit_(jdoLeft).equals(jdoLeft.jdoGetlimit_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = limit");
                ocr.addNestedResults("limit", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlimit_(jdoLeft), jdoLeft.jdoGetlimit_(jdoRightCast)));
            }
        }
        // Role collections are matched with similarJdo, not equals. A null collection and an empty
        // one count the same: the block runs only if at least one side has elements.
        ArrayCompareResults acr = new ArrayCompareResults();
        java.util.Collection left = jdoLeft.jdoGetroles_(jdoLeft);
        java.util.Collection right = jdoLeft.jdoGetroles_(jdoRightCast);
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            // First pass: each left role is paired with the first similar right role, and the pair
            // is compared recursively with the same refMap. For example, with left {A, B} and
            // right {B2, C}, where B is similar to B2, B is compared with B2, and A is recorded as
            // present only on the left. A match adds nothing when the recursive result is empty.
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    RoleJdo jdoCollectionLeft = (RoleJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            RoleJdo jdoCollectionRight = (RoleJdo) rightIter.next();
                            // Only the first similar right role is used. Two left roles can
                            // therefore both match the same right role, and later similar right
                            // roles are never compared with this left role.
                            if (jdoCollectionLeft.similarJdo(jdoCollectionRight)) {
                                ObjectCompareResults acOCR = jdoCollectionLeft.compareJdoForMerge(jdoCollectionRight, includeDynamic, includeDeep, refMap);
                                if (!acOCR.isEmpty())
                                    acr.addNestedResultsMatch(acOCR); // Only add if diff was found
                                matchFound = true;
                                break;  // We've got the matching Jdo, break
                            }
                        }
                    }
                    // This left role has no similar role on the right, so it is recorded as a
                    // left-only entry.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(jdoCollectionLeft, null));
                    }
                }
            }
            // Second pass: this only finds right roles with no similar left role, such as C in the
            // example above. Matched pairs were already compared in the first pass, so comparing
            // them again here would duplicate their nested results.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    RoleJdo jdoCollectionRight = (RoleJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            RoleJdo jdoCollectionLeft = (RoleJdo) leftIter.next();
                            if (jdoCollectionRight.similarJdo(jdoCollectionLeft)) {
                                matchFound = true;
                                break;  // We've got the matching Jdo, break
                            }
                        }
                    }
                    // This right role has no similar role on the left, so it is recorded as a
                    // right-only entry.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = roles, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, jdoCollectionRight));
                    }
                }
            }
        }
        // "roles" is attached only when some match had a difference or some role exists on one
        // side only.
        if (!acr.isEmpty())
            ocr.addNestedResults("roles", acr);
        if (jdoLeft.jdoGetmanagedSystemName_(jdoLeft) != null || jdoLeft.jdoGetmanagedSystemName_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetmanagedSystemName_(jdoLeft) == null)
                ocr.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetmanagedSystemName_(jdoRightCast)));
            else if (jdoLeft.jdoGetmanagedSystemName_(jdoRightCast) == null)
                ocr.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetmanagedSystemName_(jdoLeft), null));
            else if (!jdoLeft.jdoGetmanagedSystemName_(jdoLeft).equals(jdoLeft.jdoGetmanagedSystemName_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = managedSystemName");
                ocr.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetmanagedSystemName_(jdoLeft), jdoLeft.jdoGetmanagedSystemName_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetextendedAttributes_(jdoLeft) != null || jdoLeft.jdoGetextendedAttributes_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetextendedAttributes_(jdoLeft) == null)
                ocr.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetextendedAttributes_(jdoRightCast)));
            else if (jdoLeft.jdoGetextendedAttributes_(jdoRightCast) == null)
                ocr.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetextendedAttributes_(jdoLeft), null));
            else if (!java.util.Arrays.equals(jdoLeft.jdoGetextendedAttributes_(jdoLeft), jdoLeft.jdoGetextendedAttributes_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = extendedAttributes");
                ocr.addNestedResults("extendedAttributes", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetextendedAttributes_(jdoLeft), jdoLeft.jdoGetextendedAttributes_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetbidiFlag_(jdoLeft) != null || jdoLeft.jdoGetbidiFlag_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetbidiFlag_(jdoLeft) == null)
                ocr.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetbidiFlag_(jdoRightCast)));
            else if (jdoLeft.jdoGetbidiFlag_(jdoRightCast) == null)
                ocr.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFlag_(jdoLeft), null));
            else if (!jdoLeft.jdoGetbidiFlag_(jdoLeft).equals(jdoLeft.jdoGetbidiFlag_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFlag");
                ocr.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFlag_(jdoLeft), jdoLeft.jdoGetbidiFlag_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlastModifiedBy_(jdoLeft) != null || jdoLeft.jdoGetlastModifiedBy_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlastModifiedBy_(jdoLeft) == null)
                ocr.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlastModifiedBy_(jdoRightCast)));
            else if (jdoLeft.jdoGetlastModifiedBy_(jdoRightCast) == null)
                ocr.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedBy_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlastModifiedBy_(jdoLeft).equals(jdoLeft.jdoGetlastModifiedBy_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedBy");
                ocr.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedBy_(jdoLeft), jdoLeft.jdoGetlastModifiedBy_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetdescription_(jdoLeft) != null || jdoLeft.jdoGetdescription_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetdescription_(jdoLeft) == null)
                ocr.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetdescription_(jdoRightCast)));
            else if (jdoLeft.jdoGetdescription_(jdoRightCast) == null)
                ocr.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetdescription_(jdoLeft), null));
            else if (!jdoLeft.jdoGetdescription_(jdoLeft).equals(jdoLeft.jdoGetdescription_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = description");
                ocr.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetdescription_(jdoLeft), jdoLeft.jdoGetdescription_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetcmdbSource_(jdoLeft) != null || jdoLeft.jdoGetcmdbSource_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetcmdbSource_(jdoLeft) == null)
                ocr.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetcmdbSource_(jdoRightCast)));
            else if (jdoLeft.jdoGetcmdbSource_(jdoRightCast) == null)
                ocr.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcmdbSource_(jdoLeft), null));
            else if (!jdoLeft.jdoGetcmdbSource_(jdoLeft).equals(jdoLeft.jdoGetcmdbSource_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = cmdbSource");
                ocr.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcmdbSource_(jdoLeft), jdoLeft.jdoGetcmdbSource_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetcreatedBy_(jdoLeft) != null || jdoLeft.jdoGetcreatedBy_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetcreatedBy_(jdoLeft) == null)
                ocr.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetcreatedBy_(jdoRightCast)));
            else if (jdoLeft.jdoGetcreatedBy_(jdoRightCast) == null)
                ocr.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcreatedBy_(jdoLeft), null));
            else if (!jdoLeft.jdoGetcreatedBy_(jdoLeft).equals(jdoLeft.jdoGetcreatedBy_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = createdBy");
                ocr.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetcreatedBy_(jdoLeft), jdoLeft.jdoGetcreatedBy_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetguid_(jdoLeft) != null || jdoLeft.jdoGetguid_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetguid_(jdoLeft) == null)
                ocr.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetguid_(jdoRightCast)));
            else if (jdoLeft.jdoGetguid_(jdoRightCast) == null)
                ocr.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetguid_(jdoLeft), null));
            else if (!jdoLeft.jdoGetguid_(jdoLeft).equals(jdoLeft.jdoGetguid_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = guid");
                ocr.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetguid_(jdoLeft), jdoLeft.jdoGetguid_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetadminState_(jdoLeft) != null || jdoLeft.jdoGetadminState_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetadminState_(jdoLeft) == null)
                ocr.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetadminState_(jdoRightCast)));
            else if (jdoLeft.jdoGetadminState_(jdoRightCast) == null)
                ocr.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetadminState_(jdoLeft), null));
            else if (!jdoLeft.jdoGetadminState_(jdoLeft).equals(jdoLeft.jdoGetadminState_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = adminState");
                ocr.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetadminState_(jdoLeft), jdoLeft.jdoGetadminState_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetsourceToken_(jdoLeft) != null || jdoLeft.jdoGetsourceToken_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetsourceToken_(jdoLeft) == null)
                ocr.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetsourceToken_(jdoRightCast)));
            else if (jdoLeft.jdoGetsourceToken_(jdoRightCast) == null)
                ocr.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetsourceToken_(jdoLeft), null));
            else if (!jdoLeft.jdoGetsourceToken_(jdoLeft).equals(jdoLeft.jdoGetsourceToken_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = sourceToken");
                ocr.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetsourceToken_(jdoLeft), jdoLeft.jdoGetsourceToken_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlabel_(jdoLeft) != null || jdoLeft.jdoGetlabel_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlabel_(jdoLeft) == null)
                ocr.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlabel_(jdoRightCast)));
            else if (jdoLeft.jdoGetlabel_(jdoRightCast) == null)
                ocr.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlabel_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlabel_(jdoLeft).equals(jdoLeft.jdoGetlabel_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = label");
                ocr.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlabel_(jdoLeft), jdoLeft.jdoGetlabel_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetbidiFormat_(jdoLeft) != null || jdoLeft.jdoGetbidiFormat_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetbidiFormat_(jdoLeft) == null)
                ocr.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetbidiFormat_(jdoRightCast)));
            else if (jdoLeft.jdoGetbidiFormat_(jdoRightCast) == null)
                ocr.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFormat_(jdoLeft), null));
            else if (!jdoLeft.jdoGetbidiFormat_(jdoLeft).equals(jdoLeft.jdoGetbidiFormat_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = bidiFormat");
                ocr.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetbidiFormat_(jdoLeft), jdoLeft.jdoGetbidiFormat_(jdoRightCast)));
            }
        }
        if (jdoLeft.jdoGetlastModifiedTime_(jdoLeft) != null || jdoLeft.jdoGetlastModifiedTime_(jdoRightCast) != null) {
            if (jdoLeft.jdoGetlastModifiedTime_(jdoLeft) == null)
                ocr.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoLeft.jdoGetlastModifiedTime_(jdoRightCast)));
            else if (jdoLeft.jdoGetlastModifiedTime_(jdoRightCast) == null)
                ocr.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedTime_(jdoLeft), null));
            else if (!jdoLeft.jdoGetlastModifiedTime_(jdoLeft).equals(jdoLeft.jdoGetlastModifiedTime_(jdoRightCast))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo - Diff = lastModifiedTime");
                ocr.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoLeft.jdoGetlastModifiedTime_(jdoLeft), jdoLeft.jdoGetlastModifiedTime_(jdoRightCast)));
            }
        }
        return ocr;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext topoContext) {
        // Looks for a stored record with this guid and a non-zero version
        String filter = "guid_ == guidParam && version_ != 0";
        String variables = "java.lang.String guidParam";
        // The parameter list is positional. Its single entry must line up with guidParam in the
        // variables declaration.
        List parameters = new Vector();
        parameters.add(jdoGetguid_(this));
        // The query is restricted to WebSphereUserRegistryJdo and runs through the persistence
        // manager of the given action context.
        Object result = runQuerySingle(filter, variables, parameters, WebSphereUserRegistryJdo.class, topoContext.getPersistenceManager(), true);
        return result != null;
    }

    /**
     * Loads a class by name. A missing class is rethrown as NoClassDefFoundError, an unchecked
     * error, so callers do not have to handle ClassNotFoundException.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

  /**
   * Creates an empty instance bound to the given state manager. Its key fields are then filled in
   * from the object id oid.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
  {
    WebSphereUserRegistryJdo result = new WebSphereUserRegistryJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the variant above, but no object id is given, so the key fields keep their defaults.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    WebSphereUserRegistryJdo result = new WebSphereUserRegistryJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // Fixed number of persistent fields managed by this class.
    return 30;
  }
}
