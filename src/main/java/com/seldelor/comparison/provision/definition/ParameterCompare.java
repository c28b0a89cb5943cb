/*
 * Wraps one Parameter for comparison with the object held by another ICompare. compareObject
 * creates a results object, records it in refMap under this comparer and o, and passes the
 * attribute list below to ModelAttributes.compare.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Parameter;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Parameters: the attributes that Parameter declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ParameterCompare extends ICompare {
    /**
     * The list is empty, so a Parameter pair reaches ModelAttributes.compare with no attribute
     * names.
     */
    private static final String[] ATTRIBUTES = {};

    private Parameter originalObject_;

    public ParameterCompare(Parameter originalObject) {
        originalObject_ = originalObject;
    }

    public ParameterCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException when mo is not a Parameter; a null mo is kept as null.
        originalObject_ = (Parameter) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ParameterCompare obj) {
        // Returns false on null; only a non-null obj is checked by ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap for each call keeps pairs from earlier compares out of this
        // one.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Re-entry for a registered pair returns a new results object at once rather than the
        // stored one.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered first so that a nested compare of this pair ends at the check above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
