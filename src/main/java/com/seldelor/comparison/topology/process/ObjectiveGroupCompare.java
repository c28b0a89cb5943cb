/*
 * Compares two ObjectiveGroup objects on the Members and ObjectiveName attributes and collects the
 * differences in an ObjectCompareResults. A TwoDimensionalMap keyed by (this comparer, other
 * comparer) records each compared pair, so calls sharing the map do not repeat one.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ObjectiveGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ObjectiveGroups: the attributes that ObjectiveGroup and Objective declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ObjectiveGroupCompare extends ICompare {
    /**
     * These attribute names are given to ModelAttributes.compare.
     */
    private static final String[] ATTRIBUTES = {"Members", "ObjectiveName"};

    private ObjectiveGroup originalObject_;

    public ObjectiveGroupCompare(ObjectiveGroup originalObject) {
        originalObject_ = originalObject;
    }

    public ObjectiveGroupCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not an ObjectiveGroup.
        originalObject_ = (ObjectiveGroup) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ObjectiveGroupCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar decides, so two groups can be
        // similar even when Members differ.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map per top-level call keeps separate comparisons from affecting each other.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // An already-recorded pair returns a new result built only from the two objects, with no
        // attribute comparison. o is dereferenced here and below, so it must be non-null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering the pair before the comparison means any later check against this map sees
        // it.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
