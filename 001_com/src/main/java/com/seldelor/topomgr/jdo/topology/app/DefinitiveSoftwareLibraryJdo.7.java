package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent entity whose compareJdoForMerge builds a field-by-field diff against another
 * instance. Scalar fields go into PrimitiveCompareResults, the collections into
 * ArrayCompareResults, and the owner reference into nested ObjectCompareResults. An empty result
 * means no difference was found.
 */
public class DefinitiveSoftwareLibraryJdo extends BaseJdo
    implements PersistenceCapable, DefinitiveSoftwareLibrary {

    private static Logger log_;

    /*
    ** merge specific methods
    */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo otherJdo, boolean compareStaticAttributes, boolean compareLinks) {
        // Entry point for a top-level comparison. A fresh TwoDimensionalMap gives each comparison
        // its own visited set, so pairs seen in an earlier, unrelated comparison are not skipped.
        return compareJdoForMerge(otherJdo, compareStaticAttributes, compareLinks, new TwoDimensionalMap());
    }
    /**
     * Recursive form. foundMap must be the same map the caller uses for the whole comparison; a
     * new map here would let cycles through images, roles or primaryOwner recurse without end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo otherJdo, boolean compareStaticAttributes, boolean compareLinks, TwoDimensionalMap foundMap) {
        // In comparing relationships between entities, loops can occur and circular comparisons are created.
        // So check to see if this comparison has already been visited.
        if (foundMap.get(this, otherJdo) != null) {
            // The revisit gets a new, empty result rather than the stored one. A cycle therefore
            // adds nothing, and each pair's differences are recorded only once, under the first
            // path that reached it.
            return new ObjectCompareResults((BaseJdo)this, otherJdo);
        }

        ObjectCompareResults results = new ObjectCompareResults((BaseJdo)this, otherJdo);
        // Registered before any field or nested object is compared. If this moved below the
        // recursive calls, a cycle leading back to this pair would not be detected.
        foundMap.put(this, otherJdo, results);
        DefinitiveSoftwareLibraryJdo other;
        try {
            // Only this cast is guarded. An otherJdo of another class leaves the results with no
            // nested entries. A wrong element type inside images or roles is not caught here and
            // propagates from the casts in the loops.
            other = (DefinitiveSoftwareLibraryJdo) otherJdo;
        }
        catch (Exception e) {
            // These are the same, still empty, results already stored in foundMap for this pair.
            return results;
        }

        // lifecycleState
        if (this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(other) != null) {
            // Same pattern for every scalar field: if both sides are null, nothing is recorded. If
            // one side is null, the pair is recorded with null on that side and nothing is logged.
            // If both are set, equals decides, and only that case writes a debug line. A field
            // type without a value-based equals would show as different on every comparison.
            if (this.jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(other)));
            }
            else if (this.jdoGetlifecycleState_(other) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
            }
            else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(other)));
            }
        }

        // assetTag
        if (this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(other) != null) {
            if (this.jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(other)));
            }
            else if (this.jdoGetassetTag_(other) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
            }
            else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(other)));
            }
        }

        // DSLName
        if (this.jdoGetDSLName_(this) != null || this.jdoGetDSLName_(other) != null) {
            if (this.jdoGetDSLName_(this) == null) {
                results.addNestedResults("DSLName", new PrimitiveCompareResults(null, this.jdoGetDSLName_(other)));
            }
            else if (this.jdoGetDSLName_(other) == null) {
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), null));
            }
            else if (!this.jdoGetDSLName_(this).equals(this.jdoGetDSLName_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = DSLName");
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), this.jdoGetDSLName_(other)));
            }
        }

        // images
        ArrayCompareResults arrayCmp0 = new ArrayCompareResults();
        // Both sides are read through the static accessors on the same instance, passing this and
        // other in turn.
        Collection myCol0 = this.jdoGetimages_(this);
        Collection otherCol0 = this.jdoGetimages_(other);
        // A null collection and an empty one count the same. If both are null or empty the block
        // is skipped, and arrayCmp0 stays empty and is not attached.
        if ((myCol0 != null && myCol0.size() != 0) || (otherCol0 != null && otherCol0.size() != 0)) {
            if (myCol0 != null) {
                for (Iterator i = myCol0.iterator(); i.hasNext();) {
                    // A non-SoftwareImageJdo element throws ClassCastException out of the whole
                    // comparison.
                    SoftwareImageJdo myJdo0 = (SoftwareImageJdo) i.next();
                    boolean thisMatch0 = false;
                    if (otherCol0 != null) {
                        for (Iterator otherIt = otherCol0.iterator(); otherIt.hasNext();) {
                            SoftwareImageJdo otherJdo0 = (SoftwareImageJdo) otherIt.next();
                            // Pairing uses similarJdo, not equals. Each left element takes the
                            // first similar right element. Right elements are not consumed, so two
                            // similar left elements can both pair with the same right element. The
                            // cost is one inner scan per element, about n*m similarJdo calls.
                            if (myJdo0.similarJdo(otherJdo0)) {
                                thisMatch0 = true;
                                // The shared foundMap is passed down, so an image that refers back
                                // to this library stops at the visited check rather than looping.
                                ObjectCompareResults r0 = myJdo0.compareJdoForMerge(otherJdo0, compareStaticAttributes, compareLinks, foundMap);
                                // A matched pair with no differences leaves no trace in arrayCmp0.
                                if (!r0.isEmpty()) arrayCmp0.addNestedResultsMatch(r0);
                                break;
                            }
                        }
                    }
                    if (!thisMatch0) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, left missing");
                        // Present only in this object's collection: recorded with null on the
                        // right.
                        arrayCmp0.addNestedResultsLeft(new ObjectCompareResults(myJdo0, null));
                    }
                }
            }
            // The second pass only checks presence and never recompares matched pairs, so each
            // pair's differences appear once, from the first pass.
            if (otherCol0 != null) {
                for (Iterator otherIt = otherCol0.iterator(); otherIt.hasNext();) {
                    SoftwareImageJdo otherJdo0 = (SoftwareImageJdo) otherIt.next();
                    boolean otherMatch0 = false;
                    if (myCol0 != null) {
                        for (Iterator myIt = myCol0.iterator(); myIt.hasNext();) {
                            SoftwareImageJdo myJdo0 = (SoftwareImageJdo) myIt.next();
                            // This pass calls similarJdo in the opposite direction from the first
                            // pass. If similarJdo gave different answers for the two orders, one
                            // element could be both matched and reported as present on one side
                            // only.
                            if (otherJdo0.similarJdo(myJdo0)) {
                                otherMatch0 = true;
                                break;
                            }
                        }
                    }
                    if (!otherMatch0) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, right missing");
                        // Present only in other's collection: recorded with null on the left.
                        arrayCmp0.addNestedResultsRight(new ObjectCompareResults(null, otherJdo0));
                    }
                }
            }
        }
        // The images key appears only when at least one mismatch or one-sided element was found.
        if (!arrayCmp0.isEmpty()) results.addNestedResults("images", arrayCmp0);

        // lastAuditTime
        if (this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(other) != null) {
            // Audit and modification timestamps are compared like any other field, so two copies
            // that differ only in these times still give a non-empty result.
            if (this.jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(other)));
            }
            else if (this.jdoGetlastAuditTime_(other) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
            }
            else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(other)));
            }
        }

        // assetID
        if (this.jdoGetassetID_(this) != null || this.jdoGetassetID_(other) != null) {
            if (this.jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(other)));
            }
            else if (this.jdoGetassetID_(other) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
            }
            else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(other)));
            }
        }

        // CICategory
        if (this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(other) != null) {
            if (this.jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(other)));
            }
            else if (this.jdoGetCICategory_(other) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
            }
            else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(other)));
            }
        }

        // lastLifecycleStateTime
        if (this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(other) != null) {
            if (this.jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(other)));
            }
            else if (this.jdoGetlastLifecycleStateTime_(other) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
            }
            else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(other)));
            }
        }

        // primaryOwner
        if (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(other) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(other)));
        }
        else if (this.jdoGetprimaryOwner_(this) != null && this.jdoGetprimaryOwner_(other) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
        }
        else if (this.jdoGetprimaryOwner_(this) != null || this.jdoGetprimaryOwner_(other) != null) {
            // The one-sided cases were taken above, so this test is true only when both owners are
            // non-null. If both are null nothing is recorded. The shared foundMap keeps an owner
            // that refers back here from recursing again.
            ObjectCompareResults p = this.jdoGetprimaryOwner_(this).compareJdoForMerge(this.jdoGetprimaryOwner_(other), compareStaticAttributes, compareLinks, foundMap);
            // A nested result is attached only when the owner comparison found differences.
            if (!p.isEmpty()) {
                results.addNestedResults("primaryOwner", p);
            }
        }

        // lastAuditState
        if (this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(other) != null) {
            if (this.jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(other)));
            }
            else if (this.jdoGetlastAuditState_(other) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
            }
            else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(other)));
            }
        }

        // roles
        ArrayCompareResults arrayCmp9 = new ArrayCompareResults();
        // Roles use the same two-pass pairing as images: match by similarJdo, recurse on the first
        // match, then report elements present on one side only.
        Collection myCol9 = this.jdoGetroles_(this);
        Collection otherCol9 = this.jdoGetroles_(other);
        // As with images, null and empty role collections are treated alike and produce no roles
        // entry.
        if ((myCol9 != null && myCol9.size() != 0) || (otherCol9 != null && otherCol9.size() != 0)) {
            if (myCol9 != null) {
                for (Iterator i = myCol9.iterator(); i.hasNext();) {
                    // A non-RoleJdo element throws ClassCastException, which is not caught here.
                    RoleJdo myJdo9 = (RoleJdo) i.next();
                    boolean thisMatch9 = false;
                    if (otherCol9 != null) {
                        for (Iterator otherIt = otherCol9.iterator(); otherIt.hasNext();) {
                            RoleJdo otherJdo9 = (RoleJdo) otherIt.next();
                            if (myJdo9.similarJdo(otherJdo9)) {
                                thisMatch9 = true;
                                // Role comparison shares foundMap, so a role that links back to
                                // this library or to an already visited pair returns an empty
                                // result instead of recursing.
                                ObjectCompareResults r9 = myJdo9.compareJdoForMerge(otherJdo9, compareStaticAttributes, compareLinks, foundMap);
                                if (!r9.isEmpty()) arrayCmp9.addNestedResultsMatch(r9);
                                break;
                            }
                        }
                    }
                    if (!thisMatch9) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, left missing");
                        arrayCmp9.addNestedResultsLeft(new ObjectCompareResults(myJdo9, null));
                    }
                }
            }
            if (otherCol9 != null) {
                for (Iterator otherIt = otherCol9.iterator(); otherIt.hasNext();) {
                    RoleJdo otherJdo9 = (RoleJdo) otherIt.next();
                    boolean otherMatch9 = false;
                    if (myCol9 != null) {
                        for (Iterator myIt = myCol9.iterator(); myIt.hasNext();) {
                            RoleJdo myJdo9 = (RoleJdo) myIt.next();
                            if (otherJdo9.similarJdo(myJdo9)) {
                                otherMatch9 = true;
                                break;
                            }
                        }
                    }
                    if (!otherMatch9) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, right missing");
                        arrayCmp9.addNestedResultsRight(new ObjectCompareResults(null, otherJdo9));
                    }
                }
            }
        }
        if (!arrayCmp9.isEmpty()) results.addNestedResults("roles", arrayCmp9);

        // managedSystemName
        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(other) != null) {
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(other)));
            }
            else if (this.jdoGetmanagedSystemName_(other) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            }
            else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(other)));
            }
        }

        // extendedAttributes
        if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(other) != null) {
            // Compared as a single value through equals, not key by key. Any difference in the
            // whole value is reported as one primitive change.
            if (this.jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(other)));
            }
            else if (this.jdoGetextendedAttributes_(other) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
            }
            else if (!this.jdoGetextendedAttributes_(this).equals(this.jdoGetextendedAttributes_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(other)));
            }
        }

        // bidiFlag
        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(other) != null) {
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(other)));
            }
            else if (this.jdoGetbidiFlag_(other) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            }
            else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(other)));
            }
        }

        // lastModifiedBy
        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(other) != null) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(other)));
            }
            else if (this.jdoGetlastModifiedBy_(other) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            }
            else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(other)));
            }
        }

        // description
        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(other) != null) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(other)));
            }
            else if (this.jdoGetdescription_(other) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            }
            else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(other)));
            }
        }

        // cmdbSource
        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(other) != null) {
            if (this.jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(other)));
            }
            else if (this.jdoGetcmdbSource_(other) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            }
            else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(other)));
            }
        }

        // createdBy
        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(other) != null) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(other)));
            }
            else if (this.jdoGetcreatedBy_(other) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            }
            else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(other)));
            }
        }

        // guid
        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(other) != null) {
            // guid is compared like any other field. Two objects paired as similar can still
            // report a guid difference here.
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(other)));
            }
            else if (this.jdoGetguid_(other) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            }
            else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(other)));
            }
        }

        // adminState
        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(other) != null) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(other)));
            }
            else if (this.jdoGetadminState_(other) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            }
            else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(other)));
            }
        }

        // sourceToken
        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(other) != null) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(other)));
            }
            else if (this.jdoGetsourceToken_(other) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            }
            else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(other)));
            }
        }

        // label
        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(other) != null) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(other)));
            }
            else if (this.jdoGetlabel_(other) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            }
            else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(other)));
            }
        }

        // bidiFormat
        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(other) != null) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(other)));
            }
            else if (this.jdoGetbidiFormat_(other) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            }
            else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(other)));
            }
        }

        // lastModifiedTime
        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(other) != null) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(other)));
            }
            else if (this.jdoGetlastModifiedTime_(other) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            }
            else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(other)));
            }
        }

        // The caller tells "no differences" from "differences found" through results.isEmpty().
        // The returned object is also the one stored in foundMap for this pair.
        return results;
    }

}
