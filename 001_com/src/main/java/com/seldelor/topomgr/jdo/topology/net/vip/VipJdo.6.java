package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is a VIP stored through JDO. Its fields are read through the static jdoGet*_ accessors on
 * both objects instead of the public getters.
 */
public class VipJdo extends BaseJdo implements Vip, PersistenceCapable {

    /**
     * Used only for debug lines that name the field that differs.
     */
    private static Logger log_;


    /**
     * Compares this VIP with another one field by field, including the nested
     * address, interface, virtual service and role objects. The reference map
     * guards against comparing the same pair twice.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean compare_all_fields, boolean do_heavy_compare, TwoDimensionalMap refMap) {
		// The pair guard returns a new, empty result instead of the stored one, so a pair reached
		// a second time adds nothing. Its differences are reported only where the pair was first
		// visited. This also stops endless recursion when nested objects refer back to each other.
		if (refMap.get(this, obj) != null)
			{
			return new ObjectCompareResults(this, obj);
			}

		ObjectCompareResults myResults = new ObjectCompareResults(this, obj);
		// The pair must be registered before any nested compareJdo call. A nested object that
		// leads back to this same pair then hits the guard above instead of recursing.
		refMap.put(this, obj, myResults);

		VipJdo other = null;
		try {
			// If obj is not a VipJdo, the cast fails and the result comes back with no nested
			// entries. The pair stays recorded in refMap.
			other =  (VipJdo) obj;
		}
		catch (Exception e) {
			return(myResults);
		}

        // Nested objects follow one pattern. If only one side is null, a result with null on the
        // missing side is added. If both are null, nothing is added. If both are set, the compare
        // recurses, and its result is added only when non-empty.
        if ((VipJdo.jdoGetIMask_(this) == null) && (VipJdo.jdoGetIMask_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = IMask");
                myResults.addNestedResults("IMask",new ObjectCompareResults(null,jdoGetIMask_(other)));
        }
        else if ((VipJdo.jdoGetIMask_(this) != null) && (VipJdo.jdoGetIMask_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = IMask");
                myResults.addNestedResults("IMask",new ObjectCompareResults(jdoGetIMask_(this),null));
        }
        else if ((VipJdo.jdoGetIMask_(this) == null) && (VipJdo.jdoGetIMask_(other) == null)) {
        }
        else {
            // The recursion passes refMap along, so the cycle guard covers the whole object graph,
            // not just this level.
            ObjectCompareResults ocr = jdoGetIMask_(this).compareJdo(VipJdo.jdoGetIMask_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("IMask",ocr);
            }
        }

        if ((VipJdo.jdoGetvipAddress_(this) == null) && (VipJdo.jdoGetvipAddress_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipAddress");
                myResults.addNestedResults("vipAddress",new ObjectCompareResults(null,jdoGetvipAddress_(other)));
        }
        else if ((VipJdo.jdoGetvipAddress_(this) != null) && (VipJdo.jdoGetvipAddress_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipAddress");
                myResults.addNestedResults("vipAddress",new ObjectCompareResults(jdoGetvipAddress_(this),null));
        }
        else if ((VipJdo.jdoGetvipAddress_(this) == null) && (VipJdo.jdoGetvipAddress_(other) == null)) {
        }
        else {
            ObjectCompareResults ocr = jdoGetvipAddress_(this).compareJdo(VipJdo.jdoGetvipAddress_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("vipAddress",ocr);
            }
        }

        if ((VipJdo.jdoGetvipNetmask_(this) == null) && (VipJdo.jdoGetvipNetmask_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipNetmask");
                myResults.addNestedResults("vipNetmask",new ObjectCompareResults(null,jdoGetvipNetmask_(other)));
        }
        else if ((VipJdo.jdoGetvipNetmask_(this) != null) && (VipJdo.jdoGetvipNetmask_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = vipNetmask");
                myResults.addNestedResults("vipNetmask",new ObjectCompareResults(jdoGetvipNetmask_(this),null));
        }
        else if ((VipJdo.jdoGetvipNetmask_(this) == null) && (VipJdo.jdoGetvipNetmask_(other) == null)) {
        }
        else {
            ObjectCompareResults ocr = jdoGetvipNetmask_(this).compareJdo(VipJdo.jdoGetvipNetmask_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("vipNetmask",ocr);
            }
        }

        if ((VipJdo.jdoGetipInterface_(this) == null) && (VipJdo.jdoGetipInterface_(other) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = ipInterface");
                myResults.addNestedResults("ipInterface",new ObjectCompareResults(null,jdoGetipInterface_(other)));
        }
        else if ((VipJdo.jdoGetipInterface_(this) != null) && (VipJdo.jdoGetipInterface_(other) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = ipInterface");
                myResults.addNestedResults("ipInterface",new ObjectCompareResults(jdoGetipInterface_(this),null));
        }
        else if ((VipJdo.jdoGetipInterface_(this) == null) && (VipJdo.jdoGetipInterface_(other) == null)) {
        }
        else {
            ObjectCompareResults ocr = jdoGetipInterface_(this).compareJdo(VipJdo.jdoGetipInterface_(other), compare_all_fields, do_heavy_compare, refMap);
            if (!ocr.isEmpty()) {
                myResults.addNestedResults("ipInterface",ocr);
            }
        }

        // Do virtualServices comparison
        ArrayCompareResults arrayNestedResults = new ArrayCompareResults();
        // Virtual services are matched by similarJdo, not by position or equals. A null collection
        // and an empty one count as the same. Each left element is checked against the whole right
        // collection, so the cost grows with the product of the two sizes.
        Collection jdo_coll_l = jdoGetvirtualServices_(this);
        Collection jdo_coll_r = jdoGetvirtualServices_(other);
        if (((jdo_coll_l == null) || (jdo_coll_l.size() == 0)) && ((jdo_coll_r == null) || (jdo_coll_r.size() == 0))) {
        }
        else {
            boolean found_match = false;

            if (jdo_coll_l != null) {
                Iterator iter_l = jdo_coll_l.iterator();
                while(iter_l.hasNext()) {
                    found_match = false;
                    // Every element must be a VirtualServiceJdo; any other type makes this cast
                    // throw ClassCastException.
                    VirtualServiceJdo jdo = (VirtualServiceJdo)iter_l.next();
                    if (jdo_coll_r != null) {
                        Iterator iter_r = jdo_coll_r.iterator();
                        while(iter_r.hasNext()) {
                            VirtualServiceJdo jdo1  = (VirtualServiceJdo)iter_r.next();
                            // The first similar element on the right wins, and matched right
                            // elements are not set aside. If two left elements are both similar to
                            // one right element, both match it. The count of elements on each side
                            // is never compared.
                            if (jdo.similarJdo(jdo1)) {
                                // Matched pairs are compared recursively with the same flags and
                                // refMap. Only a non-empty result is kept as a match entry.
                                ObjectCompareResults ocr = jdo.compareJdo(jdo1, compare_all_fields, do_heavy_compare, refMap);
                                if (!ocr.isEmpty()) {
                                    arrayNestedResults.addNestedResultsMatch(ocr);
                                }
                                found_match = true;
                                break;
                            }
                        }
                    }
                    // An element found only on this side is added with addNestedResultsLeft,
                    // holding the element on the left and null on the right.
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = virtualServices, left missing");
                        arrayNestedResults.addNestedResultsLeft(new ObjectCompareResults(jdo,null));
                    }
                }
            }
            // The right-hand pass only checks whether each element exists on the left; it does not
            // compare again. Each matched pair is therefore compared once, in the left-hand pass.
            // Here the similarity test runs as jdo1.similarJdo(jdo), the reverse of the left-hand
            // pass. So similarJdo must agree in both directions, or one element can be matched in
            // one pass and reported unmatched in the other.
            if (jdo_coll_r != null) {
                Iterator iter_r = jdo_coll_r.iterator();
                while(iter_r.hasNext()) {
                    VirtualServiceJdo jdo1  = (VirtualServiceJdo)iter_r.next();
                    found_match = false;
                    if (jdo_coll_l != null) {
                        Iterator iter_l = jdo_coll_l.iterator();
                        while(iter_l.hasNext()) {
                            VirtualServiceJdo jdo = (VirtualServiceJdo)iter_l.next();
                            if (jdo1.similarJdo(jdo)) {
                                found_match = true;
                                break;
                            }
                        }
                    }
                    // An element found only on the other side is added with addNestedResultsRight,
                    // holding null on the left and the element on the right.
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = virtualServices, right missing");
                        arrayNestedResults.addNestedResultsRight(new ObjectCompareResults(null,jdo1));
                    }
                }
            }
        }
        // The collection entry is added only when it holds something. An unchanged collection
        // leaves no key and keeps the parent result empty.
        if (!arrayNestedResults.isEmpty()) {
            myResults.addNestedResults("virtualServices",arrayNestedResults);
        }

        // Do roles comparison
        arrayNestedResults = new ArrayCompareResults();
        jdo_coll_l = jdoGetroles_(this);
        jdo_coll_r = jdoGetroles_(other);
        if (((jdo_coll_l == null) || (jdo_coll_l.size() == 0)) && ((jdo_coll_r == null) || (jdo_coll_r.size() == 0))) {
        }
        else {
            boolean found_match = false;

            if (jdo_coll_l != null) {
                Iterator iter_l = jdo_coll_l.iterator();
                while(iter_l.hasNext()) {
                    found_match = false;
                    // Roles are matched in the same two passes as virtual services, so the same
                    // matching rules apply. Every element must be a RoleJdo.
                    RoleJdo jdo = (RoleJdo)iter_l.next();
                    if (jdo_coll_r != null) {
                        Iterator iter_r = jdo_coll_r.iterator();
                        while(iter_r.hasNext()) {
                            RoleJdo jdo1  = (RoleJdo)iter_r.next();
                            if (jdo.similarJdo(jdo1)) {
                                ObjectCompareResults ocr = jdo.compareJdo(jdo1, compare_all_fields, do_heavy_compare, refMap);
                                if (!ocr.isEmpty()) {
                                    arrayNestedResults.addNestedResultsMatch(ocr);
                                }
                                found_match = true;
                                break;
                            }
                        }
                    }
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = roles, left missing");
                        arrayNestedResults.addNestedResultsLeft(new ObjectCompareResults(jdo,null));
                    }
                }
            }
            if (jdo_coll_r != null) {
                Iterator iter_r = jdo_coll_r.iterator();
                while(iter_r.hasNext()) {
                    RoleJdo jdo1  = (RoleJdo)iter_r.next();
                    found_match = false;
                    if (jdo_coll_l != null) {
                        Iterator iter_l = jdo_coll_l.iterator();
                        while(iter_l.hasNext()) {
                            RoleJdo jdo = (RoleJdo)iter_l.next();
                            if (jdo1.similarJdo(jdo)) {
                                found_match = true;
                                break;
                            }
                        }
                    }
                    if (!found_match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = roles, right missing");
                        arrayNestedResults.addNestedResultsRight(new ObjectCompareResults(null,jdo1));
                    }
                }
            }
        }
        if (!arrayNestedResults.isEmpty()) {
            myResults.addNestedResults("roles",arrayNestedResults);
        }
        // Scalar fields are compared with equals, called on this side's value. When only one side
        // is null, the difference is recorded without a debug line. Only a mismatch where both
        // sides are set is logged.
        if ((VipJdo.jdoGetmanagedSystemName_(this) != null) || (VipJdo.jdoGetmanagedSystemName_(other) != null)) {
            if (VipJdo.jdoGetmanagedSystemName_(this) == null) {
                myResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(other)));
            }
            else if (VipJdo.jdoGetmanagedSystemName_(other) == null) {
                myResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(VipJdo.jdoGetmanagedSystemName_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = managedSystemName");
                myResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(other)));
            }
        }
        if ((VipJdo.jdoGetbidiFlag_(this) != null) || (VipJdo.jdoGetbidiFlag_(other) != null)) {
            if (VipJdo.jdoGetbidiFlag_(this) == null) {
                myResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(other)));
            }
            else if (VipJdo.jdoGetbidiFlag_(other) == null) {
                myResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            }
            else if (!jdoGetbidiFlag_(this).equals(VipJdo.jdoGetbidiFlag_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = bidiFlag");
                myResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(other)));
            }
        }
        if ((VipJdo.jdoGetlastModifiedBy_(this) != null) || (VipJdo.jdoGetlastModifiedBy_(other) != null)) {
            if (VipJdo.jdoGetlastModifiedBy_(this) == null) {
                myResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(other)));
            }
            else if (VipJdo.jdoGetlastModifiedBy_(other) == null) {
                myResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(VipJdo.jdoGetlastModifiedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = lastModifiedBy");
                myResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(other)));
            }
        }
        if ((VipJdo.jdoGetdescription_(this) != null) || (VipJdo.jdoGetdescription_(other) != null)) {
            if (VipJdo.jdoGetdescription_(this) == null) {
                myResults.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(other)));
            }
            else if (VipJdo.jdoGetdescription_(other) == null) {
                myResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
            }
            else if (!jdoGetdescription_(this).equals(VipJdo.jdoGetdescription_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = description");
                myResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(other)));
            }
        }
        if ((VipJdo.jdoGetcmdbSource_(this) != null) || (VipJdo.jdoGetcmdbSource_(other) != null)) {
            if (VipJdo.jdoGetcmdbSource_(this) == null) {
                myResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(other)));
            }
            else if (VipJdo.jdoGetcmdbSource_(other) == null) {
                myResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            }
            else if (!jdoGetcmdbSource_(this).equals(VipJdo.jdoGetcmdbSource_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = cmdbSource");
                myResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(other)));
            }
        }
        if ((VipJdo.jdoGetcreatedBy_(this) != null) || (VipJdo.jdoGetcreatedBy_(other) != null)) {
            if (VipJdo.jdoGetcreatedBy_(this) == null) {
                myResults.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(other)));
            }
            else if (VipJdo.jdoGetcreatedBy_(other) == null) {
                myResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            }
            else if (!jdoGetcreatedBy_(this).equals(VipJdo.jdoGetcreatedBy_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = createdBy");
                myResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(other)));
            }
        }
        // guid is compared like any other scalar, so two objects with different guids still have
        // all their other fields compared and reported.
        if ((VipJdo.jdoGetguid_(this) != null) || (VipJdo.jdoGetguid_(other) != null)) {
            if (VipJdo.jdoGetguid_(this) == null) {
                myResults.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(other)));
            }
            else if (VipJdo.jdoGetguid_(other) == null) {
                myResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
            }
            else if (!jdoGetguid_(this).equals(VipJdo.jdoGetguid_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = guid");
                myResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(other)));
            }
        }
        if ((VipJdo.jdoGetadminState_(this) != null) || (VipJdo.jdoGetadminState_(other) != null)) {
            if (VipJdo.jdoGetadminState_(this) == null) {
                myResults.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(other)));
            }
            else if (VipJdo.jdoGetadminState_(other) == null) {
                myResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
            }
            else if (!jdoGetadminState_(this).equals(VipJdo.jdoGetadminState_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = adminState");
                myResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(other)));
            }
        }
        if ((VipJdo.jdoGetsourceToken_(this) != null) || (VipJdo.jdoGetsourceToken_(other) != null)) {
            if (VipJdo.jdoGetsourceToken_(this) == null) {
                myResults.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(other)));
            }
            else if (VipJdo.jdoGetsourceToken_(other) == null) {
                myResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            }
            else if (!jdoGetsourceToken_(this).equals(VipJdo.jdoGetsourceToken_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = sourceToken");
                myResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(other)));
            }
        }
        if ((VipJdo.jdoGetlabel_(this) != null) || (VipJdo.jdoGetlabel_(other) != null)) {
            if (VipJdo.jdoGetlabel_(this) == null) {
                myResults.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(other)));
            }
            else if (VipJdo.jdoGetlabel_(other) == null) {
                myResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
            }
            else if (!jdoGetlabel_(this).equals(VipJdo.jdoGetlabel_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = label");
                myResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(other)));
            }
        }
        if ((VipJdo.jdoGetbidiFormat_(this) != null) || (VipJdo.jdoGetbidiFormat_(other) != null)) {
            if (VipJdo.jdoGetbidiFormat_(this) == null) {
                myResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(other)));
            }
            else if (VipJdo.jdoGetbidiFormat_(other) == null) {
                myResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            }
            else if (!jdoGetbidiFormat_(this).equals(VipJdo.jdoGetbidiFormat_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = bidiFormat");
                myResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(other)));
            }
        }
        // lastModifiedTime is compared too. Two objects that differ only in modification time
        // still give a non-empty result.
        if ((VipJdo.jdoGetlastModifiedTime_(this) != null) || (VipJdo.jdoGetlastModifiedTime_(other) != null)) {
            if (VipJdo.jdoGetlastModifiedTime_(this) == null) {
                myResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(other)));
            }
            else if (VipJdo.jdoGetlastModifiedTime_(other) == null) {
                myResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(VipJdo.jdoGetlastModifiedTime_(other))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo - Diff = lastModifiedTime");
                myResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(other)));
            }
        }
        // An empty result means no difference was found in any field this method checks.
        return(myResults);
	}

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Each top-level merge compare starts with a new pair map. Pairs seen in an earlier
        // comparison then do not suppress results in this one.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
