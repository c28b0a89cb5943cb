package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * Persistent form of a definitive software library, holding scalar attributes plus an images
 * collection, a roles collection and a primary owner reference. Field reads here go through the
 * jdoGet..._ accessors, which take the instance to read.
 */
public class DefinitiveSoftwareLibraryJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, DefinitiveSoftwareLibrary
{

    private static Logger log_;

    /**
     * Compares two library records field by field, including their nested images and roles,
     * and collects the differences into a result object.
     */
    public ObjectCompareResults compareJdo(BaseJdo ojdo, boolean compareHistory, boolean compareSystemFieldFlag, TwoDimensionalMap alreadyCompared)
    {
        // A pair already in the map is being compared higher up the call chain, so a fresh, empty
        // result is returned instead of recursing again. This is what stops reference cycles
        // through images, roles or the owner from looping forever. The caller sees no differences
        // for the repeated pair at that point.
        if (alreadyCompared.get(this,ojdo)!=null) return new ObjectCompareResults(this,ojdo);
        ObjectCompareResults results = new ObjectCompareResults(this,ojdo);
        // The pair is registered before any nested comparison starts, so a nested compareJdo that
        // reaches back to this same pair hits the check above. Moving this put below the
        // collection or owner comparisons would let such a cycle recurse without end.
        alreadyCompared.put(this,ojdo,results);
        DefinitiveSoftwareLibraryJdo jdo;
        try {
           // If the other object is not a library record, the cast fails and the empty result is
           // returned, so comparing against a different type reports no differences. The pair
           // stays recorded in the map even then.
           jdo = (DefinitiveSoftwareLibraryJdo)ojdo;
        }
        catch (Exception e) {
           return results;
        }
        // Each scalar field follows the same rule. Both null means equal and nothing is recorded;
        // one side null records the present value against null; both present are compared with
        // equals. The left value always comes from this object and the right value from the other.
        if (this.jdoGetlifecycleState_(this) != null || this.jdoGetlifecycleState_(jdo) != null)
        {
            if (this.jdoGetlifecycleState_(this) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, this.jdoGetlifecycleState_(jdo)));
            else if (this.jdoGetlifecycleState_(jdo) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), null));
            else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(jdo))) {
              // Only the both-present-but-unequal case is logged; a difference where one side is
              // null is recorded without a debug line.
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(jdo)));
            }
        }
        if (this.jdoGetassetTag_(this) != null || this.jdoGetassetTag_(jdo) != null)
        {
            if (this.jdoGetassetTag_(this) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, this.jdoGetassetTag_(jdo)));
            else if (this.jdoGetassetTag_(jdo) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), null));
            else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.jdoGetassetTag_(this), this.jdoGetassetTag_(jdo)));
            }
        }
        if (this.jdoGetDSLName_(this) != null || this.jdoGetDSLName_(jdo) != null)
        {
            if (this.jdoGetDSLName_(this) == null)
                results.addNestedResults("DSLName", new PrimitiveCompareResults(null, this.jdoGetDSLName_(jdo)));
            else if (this.jdoGetDSLName_(jdo) == null)
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), null));
            else if (!this.jdoGetDSLName_(this).equals(this.jdoGetDSLName_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = DSLName");
                results.addNestedResults("DSLName", new PrimitiveCompareResults(this.jdoGetDSLName_(this), this.jdoGetDSLName_(jdo)));
            }
        }

        {
             //scope block for collection      
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // Images are matched by similarity, not by position, so order within either collection
            // does not matter.
            java.util.Collection otherColl1 = (java.util.Collection) this.jdoGetimages_(this);
            java.util.Collection otherColl2 = (java.util.Collection) this.jdoGetimages_(jdo);
            // A null collection and an empty one are treated alike. If neither side has elements,
            // nothing is compared and no images entry is added.
            if ((otherColl1 != null && otherColl1.size() != 0) || (otherColl2 != null && otherColl2.size() != 0))
            {
                if (otherColl1 != null) {
                    java.util.Iterator i1 = otherColl1.iterator();
                    while(i1.hasNext())
                    {
                        SoftwareImageJdo jdo1 = (SoftwareImageJdo) i1.next() ;
                        // First pass, over this side: each element is paired with the first
                        // element on the other side that similarJdo accepts.
                        boolean fFoundMatch = false;
                        if (otherColl2 != null) {
                            java.util.Iterator i2 = otherColl2.iterator();
                            while(i2.hasNext())
                            {
                                SoftwareImageJdo jdo2 = (SoftwareImageJdo) i2.next() ;
                                if(jdo1.similarJdo(jdo2)) {
                                    fFoundMatch = true;
                                    // The nested compare shares the same alreadyCompared map and
                                    // passes both flags through unchanged, so cycle protection
                                    // covers the whole object graph.
                                    ObjectCompareResults r = jdo1.compareJdo(jdo2, compareHistory, compareSystemFieldFlag, alreadyCompared);
                                    // Only matched pairs that actually differ are kept; identical
                                    // matched pairs leave no trace in the array result.
                                    if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                    // Stopping at the first match means a left element is compared
                                    // against at most one right element, and several similar left
                                    // elements may all pair with the same right element. For
                                    // example, left {A1, A2} both similar to right {A}: both are
                                    // compared against A and neither is reported as unmatched.
                                    break;
                                }
                            }
                        }
                        // An element of this object with no similar counterpart is recorded with
                        // the other side null.
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                        }
                    }
                }
                // The second pass, over the other side, only checks that a counterpart exists.
                // Matched pairs were already compared in the first pass, so comparing them again
                // here would duplicate their results.
                if (otherColl2 != null) {
                    java.util.Iterator i2 = otherColl2.iterator();
                    while(i2.hasNext())
                    {
                        SoftwareImageJdo jdo2 = (SoftwareImageJdo) i2.next() ;
                        boolean fFoundMatch = false;
                        if (otherColl1 != null) {
                            java.util.Iterator i1 = otherColl1.iterator();
                            while(i1.hasNext())
                            {
                                SoftwareImageJdo jdo1 = (SoftwareImageJdo) i1.next() ;
                                // Similarity is asked of the other side's element here, whereas
                                // the first pass asked it of this side's element. If similarJdo is
                                // not symmetric, an element can be matched in one pass and
                                // reported missing in the other.
                                if(jdo2.similarJdo(jdo1)) {
                                    fFoundMatch = true;
                                    break;
                                }
                            }
                        }
                        // An element present only on the other side is recorded with this side
                        // null.
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = images, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                        }
                    }
                }
            }
            // The images entry is attached only when the array result holds something, so the
            // field is absent from the result when the collections agree.
            if (!arrayCmp.isEmpty()) results.addNestedResults("images", arrayCmp);
        }

        if (this.jdoGetlastAuditTime_(this) != null || this.jdoGetlastAuditTime_(jdo) != null)
        {
            if (this.jdoGetlastAuditTime_(this) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, this.jdoGetlastAuditTime_(jdo)));
            else if (this.jdoGetlastAuditTime_(jdo) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), null));
            else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(jdo)));
            }
        }
        if (this.jdoGetassetID_(this) != null || this.jdoGetassetID_(jdo) != null)
        {
            if (this.jdoGetassetID_(this) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, this.jdoGetassetID_(jdo)));
            else if (this.jdoGetassetID_(jdo) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), null));
            else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.jdoGetassetID_(this), this.jdoGetassetID_(jdo)));
            }
        }
        if (this.jdoGetCICategory_(this) != null || this.jdoGetCICategory_(jdo) != null)
        {
            if (this.jdoGetCICategory_(this) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, this.jdoGetCICategory_(jdo)));
            else if (this.jdoGetCICategory_(jdo) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), null));
            else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.jdoGetCICategory_(this), this.jdoGetCICategory_(jdo)));
            }
        }
        if (this.jdoGetlastLifecycleStateTime_(this) != null || this.jdoGetlastLifecycleStateTime_(jdo) != null)
        {
            if (this.jdoGetlastLifecycleStateTime_(this) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, this.jdoGetlastLifecycleStateTime_(jdo)));
            else if (this.jdoGetlastLifecycleStateTime_(jdo) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), null));
            else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(jdo)));
            }
        }
        // The owner is a referenced object, so it is compared recursively rather than with equals.
        // A one-sided null is recorded as an object-level difference.
        if (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(jdo) != null) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, this.jdoGetprimaryOwner_(jdo)));
        }
        else if (this.jdoGetprimaryOwner_(this) != null && this.jdoGetprimaryOwner_(jdo) == null) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(this.jdoGetprimaryOwner_(this), null));
        }
        else if ( this.jdoGetprimaryOwner_(this) != null || this.jdoGetprimaryOwner_(jdo) != null ) {
            // Reached only when both owners are non-null: the branches above cover the one-sided
            // cases, and both null fails this condition, so no comparison is made then. The shared
            // map keeps an owner that refers back to this library from recursing endlessly.
            ObjectCompareResults r = this.jdoGetprimaryOwner_(this).compareJdo( this.jdoGetprimaryOwner_(jdo), compareHistory, compareSystemFieldFlag, alreadyCompared);
            if (!r.isEmpty()) results.addNestedResults("primaryOwner", r);
        }
        if (this.jdoGetlastAuditState_(this) != null || this.jdoGetlastAuditState_(jdo) != null)
        {
            if (this.jdoGetlastAuditState_(this) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, this.jdoGetlastAuditState_(jdo)));
            else if (this.jdoGetlastAuditState_(jdo) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), null));
            else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(jdo)));
            }
        }

        {
             //scope block for collection      
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // Roles use the same two-pass, similarity-based matching as images, with the same
            // null-as-empty rule and the same first-match pairing.
            java.util.Collection otherColl1 = (java.util.Collection) this.jdoGetroles_(this);
            java.util.Collection otherColl2 = (java.util.Collection) this.jdoGetroles_(jdo);
            if ((otherColl1 != null && otherColl1.size() != 0) || (otherColl2 != null && otherColl2.size() != 0))
            {
                if (otherColl1 != null) {
                    java.util.Iterator i1 = otherColl1.iterator();
                    while(i1.hasNext())
                    {
                        RoleJdo jdo1 = (RoleJdo) i1.next() ;
                        boolean fFoundMatch = false;
                        if (otherColl2 != null) {
                            java.util.Iterator i2 = otherColl2.iterator();
                            while(i2.hasNext())
                            {
                                RoleJdo jdo2 = (RoleJdo) i2.next() ;
                                if(jdo1.similarJdo(jdo2)) {
                                    fFoundMatch = true;
                                    ObjectCompareResults r = jdo1.compareJdo(jdo2, compareHistory, compareSystemFieldFlag, alreadyCompared);
                                    if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                            }
                        }
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
                        }
                    }
                }
                if (otherColl2 != null) {
                    java.util.Iterator i2 = otherColl2.iterator();
                    while(i2.hasNext())
                    {
                        RoleJdo jdo2 = (RoleJdo) i2.next() ;
                        boolean fFoundMatch = false;
                        if (otherColl1 != null) {
                            java.util.Iterator i1 = otherColl1.iterator();
                            while(i1.hasNext())
                            {
                                RoleJdo jdo1 = (RoleJdo) i1.next() ;
                                if(jdo2.similarJdo(jdo1)) {
                                    fFoundMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!fFoundMatch) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = roles, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
                        }
                    }
                }
            }
            // As with images, the roles entry appears only when some role was unmatched or a
            // matched pair differed.
            if (!arrayCmp.isEmpty()) results.addNestedResults("roles", arrayCmp);
        }

        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(jdo) != null)
        {
            if (this.jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(jdo)));
            else if (this.jdoGetmanagedSystemName_(jdo) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(jdo)));
            }
        }
        if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(jdo) != null)
        {
            if (this.jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(jdo)));
            else if (this.jdoGetbidiFlag_(jdo) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
            else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(jdo)));
            }
        }
        if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(jdo) != null)
        {
            if (this.jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(jdo)));
            else if (this.jdoGetlastModifiedBy_(jdo) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
            else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(jdo)));
            }
        }
        if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(jdo) != null)
        {
            if (this.jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(jdo)));
            else if (this.jdoGetdescription_(jdo) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
            else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(jdo)));
            }
        }
        if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(jdo) != null)
        {
            if (this.jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(jdo)));
            else if (this.jdoGetcmdbSource_(jdo) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
            else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(jdo)));
            }
        }
        if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(jdo) != null)
        {
            if (this.jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(jdo)));
            else if (this.jdoGetcreatedBy_(jdo) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
            else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(jdo)));
            }
        }
        // The guid is compared as an ordinary attribute. Two records with different guids still
        // undergo a full comparison, and the guid shows up as one more difference.
        if (this.jdoGetguid_(this) != null || this.jdoGetguid_(jdo) != null)
        {
            if (this.jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(jdo)));
            else if (this.jdoGetguid_(jdo) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
            else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(jdo)));
            }
        }
        if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(jdo) != null)
        {
            if (this.jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(jdo)));
            else if (this.jdoGetadminState_(jdo) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
            else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(jdo)));
            }
        }
        if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(jdo) != null)
        {
            if (this.jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(jdo)));
            else if (this.jdoGetsourceToken_(jdo) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
            else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(jdo)));
            }
        }
        if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(jdo) != null)
        {
            if (this.jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(jdo)));
            else if (this.jdoGetlabel_(jdo) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
            else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(jdo)));
            }
        }
        if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(jdo) != null)
        {
            if (this.jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(jdo)));
            else if (this.jdoGetbidiFormat_(jdo) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
            else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(jdo)));
            }
        }
        if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(jdo) != null)
        {
            if (this.jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(jdo)));
            else if (this.jdoGetlastModifiedTime_(jdo) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
            else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(jdo))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(jdo)));
            }
        }
        // This is the same object that was stored in alreadyCompared at the start, now filled with
        // every difference found.
        return results;
    }
}
