/*
 * Compares two ServiceAccessPoint objects on seven attributes such as Name, BindAddress and
 * ProductVersion, passed in one list to ModelAttributes.compare. Pairs seen during one comparison
 * are kept in refMap. A repeated pair yields a results object naming only the two objects.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ServiceAccessPoints: the attributes that ServiceAccessPoint declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ServiceAccessPointCompare extends ICompare {
    /**
     * The seven names compared, in the order they are handed to ModelAttributes.compare.
     */
    private static final String[] ATTRIBUTES = {"ProductName", "VendorName", "Provider", "ProductVersion", "Name", "BindAddress", "ManagedSystemName"};

    private ServiceAccessPoint originalObject_;

    public ServiceAccessPointCompare(ServiceAccessPoint originalObject) {
        originalObject_ = originalObject;
    }

    public ServiceAccessPointCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A ModelObject of another type makes this cast throw ClassCastException.
        originalObject_ = (ServiceAccessPoint) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ServiceAccessPointCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts an empty refMap, so a top-level call never sees pairs from earlier calls.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // An already recorded pair returns a new results object for the two objects with no
        // attributes compared, which ends recursion through a cycle.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Must come before ModelAttributes.compare: nested comparisons that reach this pair need
        // to find it in refMap, or a cycle would recurse.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
