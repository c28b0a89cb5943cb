/*
 * Compares two CapabilityGroup objects on their Members and CapabilityName attributes and gathers
 * every difference into one ObjectCompareResults. A TwoDimensionalMap keyed by the pair of
 * comparers lets calls that share it skip a pair already compared.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.CapabilityGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two CapabilityGroups: the attributes that CapabilityGroup and Capability declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class CapabilityGroupCompare extends ICompare {
    /**
     * These names are passed unchanged to ModelAttributes.compare for both wrapped objects.
     */
    private static final String[] ATTRIBUTES = {"Members", "CapabilityName"};

    private CapabilityGroup originalObject_;

    public CapabilityGroupCompare(CapabilityGroup originalObject) {
        originalObject_ = originalObject;
    }

    public CapabilityGroupCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not a CapabilityGroup.
        originalObject_ = (CapabilityGroup) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(CapabilityGroupCompare obj) {
        // Returns false for null. Otherwise the result comes from ModelAttributes.similar on the
        // wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Gives each top-level comparison its own empty map of visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair seen before under this map returns at once, with a result that holds only the two
        // objects. o must be non-null in both paths.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is registered before the attributes are compared, so later calls sharing this
        // map skip it.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
