/*
 * Compares two physical packages of the catch-all kind on twelve attribute names, collecting the
 * outcome in an ObjectCompareResults. The four-argument compareObject checks a TwoDimensionalMap
 * keyed by the two comparers. On a miss it registers the new results object and then fills it. The
 * three-argument form starts that map empty.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OtherPhysicalPackages: the attributes that OtherPhysicalPackage declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class OtherPhysicalPackageCompare extends ICompare {
    /**
     * Twelve names, passed to ModelAttributes.compare in this order.
     */
    private static final String[] ATTRIBUTES = {"HWRevision", "Type", "Manufacturer", "Sensors", "Model", "Name", "FWRevision", "Parent", "RelativePosition", "SerialNumber", "SWRevision", "ManagedSystemName"};

    private OtherPhysicalPackage originalObject_;

    public OtherPhysicalPackageCompare(OtherPhysicalPackage originalObject) {
        originalObject_ = originalObject;
    }

    public OtherPhysicalPackageCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException unless mo is an OtherPhysicalPackage or null.
        originalObject_ = (OtherPhysicalPackage) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(OtherPhysicalPackageCompare obj) {
        // Null yields false; otherwise ModelAttributes.similar decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Pairs recorded in one top-level call are not visible to the next.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // The key is the two comparer objects; a hit returns a results object for the pair without
        // any attribute comparison.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is stored before comparing, so it already counts as visited while results is
        // filled.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        // Returns the object held in refMap for this pair.
        return results;
    }
}
