/*
 * Compares two physical components over five attribute names and records the outcome in an
 * ObjectCompareResults. The four-argument compareObject uses a TwoDimensionalMap, keyed by this
 * comparer and the other, to handle each pair only once. It registers a fresh results object
 * before filling it. The three-argument form begins with an empty map.
 */
package com.seldelor.comparison.topology.phys.physcomp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two PhysicalComponents: the attributes that PhysicalComponent declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class PhysicalComponentCompare extends ICompare {
    /**
     * Five names, given to ModelAttributes.compare in this order.
     */
    private static final String[] ATTRIBUTES = {"Type", "Name", "RelativePosition", "Parent", "ManagedSystemName"};

    private PhysicalComponent originalObject_;

    public PhysicalComponentCompare(PhysicalComponent originalObject) {
        originalObject_ = originalObject;
    }

    public PhysicalComponentCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A non-null argument that is not a PhysicalComponent throws ClassCastException.
        originalObject_ = (PhysicalComponent) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(PhysicalComponentCompare obj) {
        // Returns false for null; otherwise the result of ModelAttributes.similar on the held
        // components.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The map lives only for this call, so the guard covers one top-level comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // On a hit, for example the same two comparers met again with this map, a bare results
        // object is returned and no attribute is checked.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Storing the pair before comparing makes it count as visited from this point on.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
