/*
 * Adds nothing of its own to the computer system comparison: ATTRIBUTES is empty, so compareObject
 * gets what ComputerSystemCompare produces for the pair. The extra ModelAttributes.compare call
 * then runs over no names. The instance keeps its own UnitaryComputerSystem, and pairs already in
 * refMap return an empty results object.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two UnitaryComputerSystems: the attributes that UnitaryComputerSystem declares, after those ComputerSystemCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class UnitaryComputerSystemCompare extends ComputerSystemCompare {
    /**
     * Empty, so every compared attribute comes from ComputerSystemCompare.
     */
    private static final String[] ATTRIBUTES = {};

    private UnitaryComputerSystem originalObject_;

    public UnitaryComputerSystemCompare(UnitaryComputerSystem originalObject) {
        originalObject_ = originalObject;
    }

    public UnitaryComputerSystemCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for a ModelObject that is not a
        // UnitaryComputerSystem.
        originalObject_ = (UnitaryComputerSystem) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(UnitaryComputerSystemCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Every top-level call gets its own empty map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in refMap skips ComputerSystemCompare entirely and returns a results
        // object holding only the two objects.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The superclass produces the results object; the call below adds to it rather than
        // starting a new one.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
