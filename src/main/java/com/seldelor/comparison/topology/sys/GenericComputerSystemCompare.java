/*
 * Compares two GenericComputerSystem objects. The full ComputerSystemCompare pass runs first, then
 * the GenericType attribute is compared on the result that pass returns. The refMap of visited
 * pairs is checked here, then recorded by the parent during its pass.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two GenericComputerSystems: the attributes that GenericComputerSystem declares, after those ComputerSystemCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class GenericComputerSystemCompare extends ComputerSystemCompare {
    /**
     * This is the only name added on top of the ComputerSystem list.
     */
    private static final String[] ATTRIBUTES = {"GenericType"};

    /**
     * This shadows the parent's field. The parent reads the object only through the overridden
     * getOriginalObject, so its pass compares this GenericComputerSystem.
     */
    private GenericComputerSystem originalObject_;

    public GenericComputerSystemCompare(GenericComputerSystem originalObject) {
        originalObject_ = originalObject;
    }

    public GenericComputerSystemCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not a GenericComputerSystem.
        originalObject_ = (GenericComputerSystem) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(GenericComputerSystemCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar on the wrapped objects
        // decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts an empty map, so the pair is compared in full.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A recorded pair returns a bare result, and neither the parent nor GenericType is
        // compared. o must not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The parent passes its own check, records the pair in refMap and fills the result with
        // every ComputerSystem attribute. GenericType is appended afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
