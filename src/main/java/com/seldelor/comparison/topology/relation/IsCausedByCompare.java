/*
 * Compares two IsCausedBy relation objects by running the RelationshipCompare pass first and then
 * this class's own attribute list on the same result. The refMap of visited comparer pairs is
 * checked here and then handed to the parent with the same pair, so both levels agree on what has
 * been visited.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.IsCausedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two IsCausedBys: the attributes that IsCausedBy declares, after those RelationshipCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class IsCausedByCompare extends RelationshipCompare {
    /**
     * This list is empty, so this comparer names no attributes beyond those the parent comparer
     * checks.
     */
    private static final String[] ATTRIBUTES = {};

    private IsCausedBy originalObject_;

    public IsCausedByCompare(IsCausedBy originalObject) {
        originalObject_ = originalObject;
    }

    public IsCausedByCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not an IsCausedBy.
        originalObject_ = (IsCausedBy) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(IsCausedByCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar on the wrapped objects
        // decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Gives the comparison a fresh map of visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already recorded returns a new result holding only the two objects, and the
        // parent pass is not run. o must not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The parent reads the object through the overridden getOriginalObject, so it compares
        // this IsCausedBy and gets the same refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
