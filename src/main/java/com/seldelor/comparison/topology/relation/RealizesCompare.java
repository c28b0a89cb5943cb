/*
 * Compares two Realizes relation objects. It delegates to RelationshipCompare for the inherited
 * attributes, then applies its own attribute list to the result the parent returns. A shared
 * refMap of comparer pairs lets a pair be skipped when it has already been compared under that
 * map.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Realizes;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Realizess: the attributes that Realizes declares, after those RelationshipCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class RealizesCompare extends RelationshipCompare {
    /**
     * This list is empty: no attribute names are added on top of the parent comparer's.
     */
    private static final String[] ATTRIBUTES = {};

    private Realizes originalObject_;

    public RealizesCompare(Realizes originalObject) {
        originalObject_ = originalObject;
    }

    public RealizesCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not a Realizes.
        originalObject_ = (Realizes) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(RealizesCompare obj) {
        // Returns false for null. Otherwise similarity is decided by ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Calls the full overload with a new map, so nothing is skipped from earlier comparisons.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // If the pair is already in refMap, neither the parent pass nor this class's pass runs,
        // and a bare result of the two objects is returned. o must not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The parent sees this Realizes through the overridden getOriginalObject and gets the same
        // refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
