/*
 * Compares two ManagementSoftwareSystem objects on the MSSName attribute alone and reports a
 * difference through an ObjectCompareResults. A TwoDimensionalMap of visited comparer pairs, which
 * callers may pass in or let the short overload create, keeps any pair from being compared twice
 * under the same map.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ManagementSoftwareSystems: the attributes that ManagementSoftwareSystem declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ManagementSoftwareSystemCompare extends ICompare {
    /**
     * This is the single attribute name checked. Another name added here is checked by every
     * compareObject call.
     */
    private static final String[] ATTRIBUTES = {"MSSName"};

    private ManagementSoftwareSystem originalObject_;

    public ManagementSoftwareSystemCompare(ManagementSoftwareSystem originalObject) {
        originalObject_ = originalObject;
    }

    public ManagementSoftwareSystemCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when mo is some other ModelObject type.
        originalObject_ = (ManagementSoftwareSystem) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ManagementSoftwareSystemCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar decides using the two wrapped
        // objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Wraps the full overload with a brand-new map, so nothing counts as already visited.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Example: comparer A is compared with B twice under one map. The second call finds (A, B)
        // recorded and returns an empty-of-comparison result built from the two objects. o must
        // not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recording precedes the attribute comparison, so the pair is marked as visited even while
        // it is still being compared.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
