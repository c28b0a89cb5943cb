package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-backed CitrixLicensePool. compareJdoForMerge reports field-by-field differences between this
 * instance (left) and another (right) as an ObjectCompareResults tree. The tree is keyed by the
 * field names given to addNestedResults. includeDynamic and includeDeep are not read in that
 * method; they are passed unchanged to the nested calls for farm, licenses and roles.
 */
public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable, CitrixLicensePool {
    private static Logger log_;

    // ===========================================================================
    // compareJdoForMerge
    // ===========================================================================

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // this pair was already compared: return an empty result to stop recursion
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
    // results is the object stored in refMap and returned at the end. The field checks below add
    // nested entries to it in place.
    ObjectCompareResults results = new ObjectCompareResults(this, o);
        // r holds the latest nested comparison result and is reused by the farm, licenses and
        // roles checks.
        com.seldelor.comparison.ObjectCompareResults r = null;
        // The pair is registered before any field is compared. If the farm, licenses or roles
        // comparison leads back to this same pair through the shared refMap, the check above finds
        // it and the cycle ends instead of recursing without bound.
        refMap.put(this, o, results);

        CitrixLicensePoolJdo obj;
        // Any other runtime type ends the comparison here, and the returned result carries no
        // nested entries. The pair stays recorded in refMap.
        try {
            obj = (CitrixLicensePoolJdo)o; }
        catch (Exception ex) {
            return results; }

        // license_type
        if (jdoGetlicenseType_(this) != null || jdoGetlicenseType_(obj) != null) {
            if (jdoGetlicenseType_(this) == null) {
                results.addNestedResults(
                    "licenseType",
                    new PrimitiveCompareResults(null, jdoGetlicenseType_(obj))); }
            else {
                if (jdoGetlicenseType_(obj) == null) {
                    results.addNestedResults(
                        "licenseType",
                        new PrimitiveCompareResults(jdoGetlicenseType_(this), null)); }
                else {
                    if (!jdoGetlicenseType_(this).equals(jdoGetlicenseType_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenseType");
                        results.addNestedResults(
                            "licenseType",
                            new PrimitiveCompareResults(jdoGetlicenseType_(this), jdoGetlicenseType_(obj))); } } } }

        // pooled_available
        if (jdoGetpooledAvailable_(this) != null || jdoGetpooledAvailable_(obj) != null) {
            if (jdoGetpooledAvailable_(this) == null) {
                results.addNestedResults(
                    "pooledAvailable",
                    new PrimitiveCompareResults(null, jdoGetpooledAvailable_(obj))); }
            else {
                if (jdoGetpooledAvailable_(obj) == null) {
                    results.addNestedResults(
                        "pooledAvailable",
                        new PrimitiveCompareResults(jdoGetpooledAvailable_(this), null)); }
                else {
                    if (!jdoGetpooledAvailable_(this).equals(jdoGetpooledAvailable_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = pooledAvailable");
                        results.addNestedResults(
                            "pooledAvailable",
                            new PrimitiveCompareResults(jdoGetpooledAvailable_(this), jdoGetpooledAvailable_(obj))); } } } }

        // vendor_string
        if (jdoGetvendorString_(this) != null || jdoGetvendorString_(obj) != null) {
            if (jdoGetvendorString_(this) == null) {
                results.addNestedResults(
                    "vendorString",
                    new PrimitiveCompareResults(null, jdoGetvendorString_(obj))); }
            else {
                if (jdoGetvendorString_(obj) == null) {
                    results.addNestedResults(
                        "vendorString",
                        new PrimitiveCompareResults(jdoGetvendorString_(this), null)); }
                else {
                    if (!jdoGetvendorString_(this).equals(jdoGetvendorString_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = vendorString");
                        results.addNestedResults(
                            "vendorString",
                            new PrimitiveCompareResults(jdoGetvendorString_(this), jdoGetvendorString_(obj))); } } } }

        // user_based
        if (jdoGetuserBased_(this) != null || jdoGetuserBased_(obj) != null) {
            if (jdoGetuserBased_(this) == null) {
                results.addNestedResults(
                    "userBased",
                    new PrimitiveCompareResults(null, jdoGetuserBased_(obj))); }
            else {
                if (jdoGetuserBased_(obj) == null) {
                    results.addNestedResults(
                        "userBased",
                        new PrimitiveCompareResults(jdoGetuserBased_(this), null)); }
                else {
                    if (!jdoGetuserBased_(this).equals(jdoGetuserBased_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = userBased");
                        results.addNestedResults(
                            "userBased",
                            new PrimitiveCompareResults(jdoGetuserBased_(this), jdoGetuserBased_(obj))); } } } }

        // host_based
        if (jdoGethostBased_(this) != null || jdoGethostBased_(obj) != null) {
            if (jdoGethostBased_(this) == null) {
                results.addNestedResults(
                    "hostBased",
                    new PrimitiveCompareResults(null, jdoGethostBased_(obj))); }
            else {
                if (jdoGethostBased_(obj) == null) {
                    results.addNestedResults(
                        "hostBased",
                        new PrimitiveCompareResults(jdoGethostBased_(this), null)); }
                else {
                    if (!jdoGethostBased_(this).equals(jdoGethostBased_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostBased");
                        results.addNestedResults(
                            "hostBased",
                            new PrimitiveCompareResults(jdoGethostBased_(this), jdoGethostBased_(obj))); } } } }

        // in_use_count
        if (jdoGetinUseCount_(this) != null || jdoGetinUseCount_(obj) != null) {
            if (jdoGetinUseCount_(this) == null) {
                results.addNestedResults(
                    "inUseCount",
                    new PrimitiveCompareResults(null, jdoGetinUseCount_(obj))); }
            else {
                if (jdoGetinUseCount_(obj) == null) {
                    results.addNestedResults(
                        "inUseCount",
                        new PrimitiveCompareResults(jdoGetinUseCount_(this), null)); }
                else {
                    if (!jdoGetinUseCount_(this).equals(jdoGetinUseCount_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = inUseCount");
                        results.addNestedResults(
                            "inUseCount",
                            new PrimitiveCompareResults(jdoGetinUseCount_(this), jdoGetinUseCount_(obj))); } } } }

        // overdraft
        if (jdoGetoverdraft_(this) != null || jdoGetoverdraft_(obj) != null) {
            if (jdoGetoverdraft_(this) == null) {
                results.addNestedResults(
                    "overdraft",
                    new PrimitiveCompareResults(null, jdoGetoverdraft_(obj))); }
            else {
                if (jdoGetoverdraft_(obj) == null) {
                    results.addNestedResults(
                        "overdraft",
                        new PrimitiveCompareResults(jdoGetoverdraft_(this), null)); }
                else {
                    if (!jdoGetoverdraft_(this).equals(jdoGetoverdraft_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = overdraft");
                        results.addNestedResults(
                            "overdraft",
                            new PrimitiveCompareResults(jdoGetoverdraft_(this), jdoGetoverdraft_(obj))); } } } }

        // PLDFullName
        if (jdoGetPLDFullName_(this) != null || jdoGetPLDFullName_(obj) != null) {
            if (jdoGetPLDFullName_(this) == null) {
                results.addNestedResults(
                    "PLDFullName",
                    new PrimitiveCompareResults(null, jdoGetPLDFullName_(obj))); }
            else {
                if (jdoGetPLDFullName_(obj) == null) {
                    results.addNestedResults(
                        "PLDFullName",
                        new PrimitiveCompareResults(jdoGetPLDFullName_(this), null)); }
                else {
                    if (!jdoGetPLDFullName_(this).equals(jdoGetPLDFullName_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLDFullName");
                        results.addNestedResults(
                            "PLDFullName",
                            new PrimitiveCompareResults(jdoGetPLDFullName_(this), jdoGetPLDFullName_(obj))); } } } }

        // dup_group
        if (jdoGetdupGroup_(this) != null || jdoGetdupGroup_(obj) != null) {
            if (jdoGetdupGroup_(this) == null) {
                results.addNestedResults(
                    "dupGroup",
                    new PrimitiveCompareResults(null, jdoGetdupGroup_(obj))); }
            else {
                if (jdoGetdupGroup_(obj) == null) {
                    results.addNestedResults(
                        "dupGroup",
                        new PrimitiveCompareResults(jdoGetdupGroup_(this), null)); }
                else {
                    if (!jdoGetdupGroup_(this).equals(jdoGetdupGroup_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = dupGroup");
                        results.addNestedResults(
                            "dupGroup",
                            new PrimitiveCompareResults(jdoGetdupGroup_(this), jdoGetdupGroup_(obj))); } } } }

        // farm
        if (jdoGetfarm_(this) == null && jdoGetfarm_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = farm");
            results.addNestedResults("farm", new ObjectCompareResults(null, jdoGetfarm_(obj))); }
        else {
            if (jdoGetfarm_(this) != null && jdoGetfarm_(obj) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = farm");
                results.addNestedResults("farm", new ObjectCompareResults(jdoGetfarm_(this), null)); }
            else {
                // Reaching here means both sides are null or both are set. This test therefore
                // passes only when both are set, and the dereference below cannot hit null.
                if (jdoGetfarm_(this) != null || jdoGetfarm_(obj) != null) {
                    // The nested comparison shares refMap, so a farm pair already being compared
                    // higher up the call chain returns an empty result instead of recursing again.
                    // Only a non-empty result is kept.
                    r = jdoGetfarm_(this).compareJdoForMerge(jdoGetfarm_(obj), includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("farm", r); } } } }

        // PLD
        if (jdoGetPLD_(this) != null || jdoGetPLD_(obj) != null) {
            if (jdoGetPLD_(this) == null) {
                results.addNestedResults(
                    "PLD",
                    new PrimitiveCompareResults(null, jdoGetPLD_(obj))); }
            else {
                if (jdoGetPLD_(obj) == null) {
                    results.addNestedResults(
                        "PLD",
                        new PrimitiveCompareResults(jdoGetPLD_(this), null)); }
                else {
                    if (!jdoGetPLD_(this).equals(jdoGetPLD_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = PLD");
                        results.addNestedResults(
                            "PLD",
                            new PrimitiveCompareResults(jdoGetPLD_(this), jdoGetPLD_(obj))); } } } }

        // host_id
        if (jdoGethostID_(this) != null || jdoGethostID_(obj) != null) {
            if (jdoGethostID_(this) == null) {
                results.addNestedResults(
                    "hostID",
                    new PrimitiveCompareResults(null, jdoGethostID_(obj))); }
            else {
                if (jdoGethostID_(obj) == null) {
                    results.addNestedResults(
                        "hostID",
                        new PrimitiveCompareResults(jdoGethostID_(this), null)); }
                else {
                    if (!jdoGethostID_(this).equals(jdoGethostID_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = hostID");
                        results.addNestedResults(
                            "hostID",
                            new PrimitiveCompareResults(jdoGethostID_(this), jdoGethostID_(obj))); } } } }

        // licenses
        {
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        boolean matchFound;
        Collection arrayA = jdoGetlicenses_(this);
        Collection arrayB =  jdoGetlicenses_(obj);
        // Null and empty collections count alike. If neither side has an element, nothing is
        // recorded, so an empty list on one side and null on the other produce no "licenses"
        // entry.
        if ((arrayA != null && arrayA.size() != 0) || (arrayB != null && arrayB.size() != 0)) {
            if (arrayA != null) {
                // Each left element scans the whole right collection, so the cost grows with the
                // product of the two sizes.
                for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                    // Every element must be a CitrixLicenseJdo. This cast is outside the try
                    // above, so any other element type throws ClassCastException out of this
                    // method.
                    CitrixLicenseJdo jdoLeft = (CitrixLicenseJdo) iteratorA.next();
                    matchFound = false;
                    if (arrayB != null) {
                        for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                            CitrixLicenseJdo jdoRight = (CitrixLicenseJdo) iteratorB.next();
                            // Matching uses similarJdo, not equals. A left element pairs with the
                            // first similar right element, and the inner loop stops there. Two
                            // left elements similar to one right element both pair with it: left
                            // {a1, a2} against right {b} gives two match comparisons and no
                            // right-only entry for b.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Only a non-empty nested result is kept, as a match entry. A
                                // similar pair with no differences adds nothing.
                                r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r); }
                                matchFound = true;
                                break; } } }
                    // An element of this object's collection with no similar element in obj is
                    // recorded as left-only, with null on the right.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null)); } } }
            // The second pass only looks for right elements with no similar left element; pairs
            // matched above are not compared again. This pass calls similarJdo on the right
            // element, so the two passes agree only if similarJdo gives the same answer in both
            // directions.
            if (arrayB != null) {
                for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                    CitrixLicenseJdo jdoRight = (CitrixLicenseJdo) iteratorB.next();
                    matchFound = false;
                    if (arrayA != null) {
                        for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                            CitrixLicenseJdo jdoLeft = (CitrixLicenseJdo) iteratorA.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break; } } }
                    if (!matchFound) {
                        // A right element with no similar left element is recorded as right-only,
                        // with null on the left.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = licenses, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight)); } } }
        }
        // The entry is added only when something was recorded. Collections whose elements all pair
        // up with no nested differences leave no "licenses" entry.
        if (!arrayCmp.isEmpty()) {
                results.addNestedResults("licenses", arrayCmp); } }

        // platforms
        if (jdoGetplatforms_(this) != null || jdoGetplatforms_(obj) != null) {
            if (jdoGetplatforms_(this) == null) {
                results.addNestedResults(
                    "platforms",
                    new PrimitiveCompareResults(null, jdoGetplatforms_(obj))); }
            else {
                if (jdoGetplatforms_(obj) == null) {
                    results.addNestedResults(
                        "platforms",
                        new PrimitiveCompareResults(jdoGetplatforms_(this), null)); }
                else {
                    if (!jdoGetplatforms_(this).equals(jdoGetplatforms_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = platforms");
                        results.addNestedResults(
                            "platforms",
                            new PrimitiveCompareResults(jdoGetplatforms_(this), jdoGetplatforms_(obj))); } } } }

        // count
        if (jdoGetcount_(this) != null || jdoGetcount_(obj) != null) {
            if (jdoGetcount_(this) == null) {
                results.addNestedResults(
                    "count",
                    new PrimitiveCompareResults(null, jdoGetcount_(obj))); }
            else {
                if (jdoGetcount_(obj) == null) {
                    results.addNestedResults(
                        "count",
                        new PrimitiveCompareResults(jdoGetcount_(this), null)); }
                else {
                    if (!jdoGetcount_(this).equals(jdoGetcount_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = count");
                        results.addNestedResults(
                            "count",
                            new PrimitiveCompareResults(jdoGetcount_(this), jdoGetcount_(obj))); } } } }

        // float_ok
        if (jdoGetfloatOk_(this) != null || jdoGetfloatOk_(obj) != null) {
            if (jdoGetfloatOk_(this) == null) {
                results.addNestedResults(
                    "floatOk",
                    new PrimitiveCompareResults(null, jdoGetfloatOk_(obj))); }
            else {
                if (jdoGetfloatOk_(obj) == null) {
                    results.addNestedResults(
                        "floatOk",
                        new PrimitiveCompareResults(jdoGetfloatOk_(this), null)); }
                else {
                    if (!jdoGetfloatOk_(this).equals(jdoGetfloatOk_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = floatOk");
                        results.addNestedResults(
                            "floatOk",
                            new PrimitiveCompareResults(jdoGetfloatOk_(this), jdoGetfloatOk_(obj))); } } } }

        // roles
        {
        // This uses the same two-pass matching as licenses, here for RoleJdo elements. A role in
        // this object with no similar role in obj is left-only, and a role in obj with none in
        // this object is right-only. Similar pairs are compared recursively with the shared
        // refMap.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        boolean matchFound;
        Collection arrayA = jdoGetroles_(this);
        Collection arrayB =  jdoGetroles_(obj);
        // As with licenses, a null roles collection on one side and an empty one on the other
        // record nothing.
        if ((arrayA != null && arrayA.size() != 0) || (arrayB != null && arrayB.size() != 0)) {
            if (arrayA != null) {
                for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                    // A non-RoleJdo element throws ClassCastException; nothing in this method
                    // catches it.
                    RoleJdo jdoLeft = (RoleJdo) iteratorA.next();
                    matchFound = false;
                    if (arrayB != null) {
                        for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                            RoleJdo jdoRight = (RoleJdo) iteratorB.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r); }
                                matchFound = true;
                                break; } } }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null)); } } }
            if (arrayB != null) {
                for (Iterator iteratorB = arrayB.iterator(); iteratorB.hasNext(); ) {
                    RoleJdo jdoRight = (RoleJdo) iteratorB.next();
                    matchFound = false;
                    if (arrayA != null) {
                        for (Iterator iteratorA = arrayA.iterator(); iteratorA.hasNext(); ) {
                            RoleJdo jdoLeft = (RoleJdo) iteratorA.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break; } } }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight)); } } }
        }
        if (!arrayCmp.isEmpty()) {
                results.addNestedResults("roles", arrayCmp); } }

        // managed_system_name
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults(
                    "managedSystemName",
                    new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj))); }
            else {
                if (jdoGetmanagedSystemName_(obj) == null) {
                    results.addNestedResults(
                        "managedSystemName",
                        new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null)); }
                else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = managedSystemName");
                        results.addNestedResults(
                            "managedSystemName",
                            new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj))); } } } }

        // extended_attributes
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults(
                    "extendedAttributes",
                    new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj))); }
            else {
                if (jdoGetextendedAttributes_(obj) == null) {
                    results.addNestedResults(
                        "extendedAttributes",
                        new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null)); }
                else {
                    if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = extendedAttributes");
                        results.addNestedResults(
                            "extendedAttributes",
                            new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj))); } } } }

        // bidi_flag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults(
                    "bidiFlag",
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj))); }
            else {
                if (jdoGetbidiFlag_(obj) == null) {
                    results.addNestedResults(
                        "bidiFlag",
                        new PrimitiveCompareResults(jdoGetbidiFlag_(this), null)); }
                else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFlag");
                        results.addNestedResults(
                            "bidiFlag",
                            new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj))); } } } }

        // last_modified_by
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults(
                    "lastModifiedBy",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj))); }
            else {
                if (jdoGetlastModifiedBy_(obj) == null) {
                    results.addNestedResults(
                        "lastModifiedBy",
                        new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null)); }
                else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedBy");
                        results.addNestedResults(
                            "lastModifiedBy",
                            new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj))); } } } }

        // description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults(
                    "description",
                    new PrimitiveCompareResults(null, jdoGetdescription_(obj))); }
            else {
                if (jdoGetdescription_(obj) == null) {
                    results.addNestedResults(
                        "description",
                        new PrimitiveCompareResults(jdoGetdescription_(this), null)); }
                else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = description");
                        results.addNestedResults(
                            "description",
                            new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj))); } } } }

        // cmdb_source
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults(
                    "cmdbSource",
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj))); }
            else {
                if (jdoGetcmdbSource_(obj) == null) {
                    results.addNestedResults(
                        "cmdbSource",
                        new PrimitiveCompareResults(jdoGetcmdbSource_(this), null)); }
                else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = cmdbSource");
                        results.addNestedResults(
                            "cmdbSource",
                            new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj))); } } } }

        // created_by
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults(
                    "createdBy",
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj))); }
            else {
                if (jdoGetcreatedBy_(obj) == null) {
                    results.addNestedResults(
                        "createdBy",
                        new PrimitiveCompareResults(jdoGetcreatedBy_(this), null)); }
                else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = createdBy");
                        results.addNestedResults(
                            "createdBy",
                            new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj))); } } } }

        // guid
        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults(
                    "guid",
                    new PrimitiveCompareResults(null, jdoGetguid_(obj))); }
            else {
                if (jdoGetguid_(obj) == null) {
                    results.addNestedResults(
                        "guid",
                        new PrimitiveCompareResults(jdoGetguid_(this), null)); }
                else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = guid");
                        results.addNestedResults(
                            "guid",
                            new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj))); } } } }

        // admin_state
        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults(
                    "adminState",
                    new PrimitiveCompareResults(null, jdoGetadminState_(obj))); }
            else {
                if (jdoGetadminState_(obj) == null) {
                    results.addNestedResults(
                        "adminState",
                        new PrimitiveCompareResults(jdoGetadminState_(this), null)); }
                else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = adminState");
                        results.addNestedResults(
                            "adminState",
                            new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj))); } } } }

        // source_token
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults(
                    "sourceToken",
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(obj))); }
            else {
                if (jdoGetsourceToken_(obj) == null) {
                    results.addNestedResults(
                        "sourceToken",
                        new PrimitiveCompareResults(jdoGetsourceToken_(this), null)); }
                else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = sourceToken");
                        results.addNestedResults(
                            "sourceToken",
                            new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj))); } } } }

        // label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults(
                    "label",
                    new PrimitiveCompareResults(null, jdoGetlabel_(obj))); }
            else {
                if (jdoGetlabel_(obj) == null) {
                    results.addNestedResults(
                        "label",
                        new PrimitiveCompareResults(jdoGetlabel_(this), null)); }
                else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = label");
                        results.addNestedResults(
                            "label",
                            new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj))); } } } }

        // bidi_format
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults(
                    "bidiFormat",
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj))); }
            else {
                if (jdoGetbidiFormat_(obj) == null) {
                    results.addNestedResults(
                        "bidiFormat",
                        new PrimitiveCompareResults(jdoGetbidiFormat_(this), null)); }
                else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = bidiFormat");
                        results.addNestedResults(
                            "bidiFormat",
                            new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj))); } } } }

        // last_modified_time
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            // lastModifiedTime is compared whatever includeDynamic holds, so two objects that
            // differ only in when they were last saved still report a difference here.
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults(
                    "lastModifiedTime",
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj))); }
            else {
                if (jdoGetlastModifiedTime_(obj) == null) {
                    results.addNestedResults(
                        "lastModifiedTime",
                        new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null)); }
                else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = lastModifiedTime");
                        results.addNestedResults(
                            "lastModifiedTime",
                            new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj))); } } } }

        // release
        if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
            if (jdoGetrelease_(this) == null) {
                results.addNestedResults(
                    "release",
                    new PrimitiveCompareResults(null, jdoGetrelease_(obj))); }
            else {
                if (jdoGetrelease_(obj) == null) {
                    results.addNestedResults(
                        "release",
                        new PrimitiveCompareResults(jdoGetrelease_(this), null)); }
                else {
                    if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = release");
                        results.addNestedResults(
                            "release",
                            new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj))); } } } }

        // major_version
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
            if (jdoGetmajorVersion_(this) == null) {
                results.addNestedResults(
                    "majorVersion",
                    new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj))); }
            else {
                if (jdoGetmajorVersion_(obj) == null) {
                    results.addNestedResults(
                        "majorVersion",
                        new PrimitiveCompareResults(jdoGetmajorVersion_(this), null)); }
                else {
                    if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = majorVersion");
                        results.addNestedResults(
                            "majorVersion",
                            new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj))); } } } }

        // level
        if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
            if (jdoGetlevel_(this) == null) {
                results.addNestedResults(
                    "level",
                    new PrimitiveCompareResults(null, jdoGetlevel_(obj))); }
            else {
                if (jdoGetlevel_(obj) == null) {
                    results.addNestedResults(
                        "level",
                        new PrimitiveCompareResults(jdoGetlevel_(this), null)); }
                else {
                    if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = level");
                        results.addNestedResults(
                            "level",
                            new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj))); } } } }

        // build_level
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
            if (jdoGetbuildLevel_(this) == null) {
                results.addNestedResults(
                    "buildLevel",
                    new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj))); }
            else {
                if (jdoGetbuildLevel_(obj) == null) {
                    results.addNestedResults(
                        "buildLevel",
                        new PrimitiveCompareResults(jdoGetbuildLevel_(this), null)); }
                else {
                    if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = buildLevel");
                        results.addNestedResults(
                            "buildLevel",
                            new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj))); } } } }

        // version_string
        if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
            if (jdoGetversionString_(this) == null) {
                results.addNestedResults(
                    "versionString",
                    new PrimitiveCompareResults(null, jdoGetversionString_(obj))); }
            else {
                if (jdoGetversionString_(obj) == null) {
                    results.addNestedResults(
                        "versionString",
                        new PrimitiveCompareResults(jdoGetversionString_(this), null)); }
                else {
                    if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = versionString");
                        results.addNestedResults(
                            "versionString",
                            new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj))); } } } }

        // modifier
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
            if (jdoGetmodifier_(this) == null) {
                results.addNestedResults(
                    "modifier",
                    new PrimitiveCompareResults(null, jdoGetmodifier_(obj))); }
            else {
                if (jdoGetmodifier_(obj) == null) {
                    results.addNestedResults(
                        "modifier",
                        new PrimitiveCompareResults(jdoGetmodifier_(this), null)); }
                else {
                    if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo - Diff = modifier");
                        results.addNestedResults(
                            "modifier",
                            new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj))); } } } }

        // results has no nested entries when no field differed. Callers detect that through
        // isEmpty, as the farm and collection checks in this method do for their own nested
        // results.
        return results; }
}
