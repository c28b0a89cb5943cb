/*
 * Wraps one ContainerInstance for comparison with another ICompare's object. compareObject creates
 * a results object for the pair and registers it in refMap. It then hands the attribute list below
 * to ModelAttributes.compare.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ContainerInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ContainerInstances: the attributes that ContainerInstance declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ContainerInstanceCompare extends ICompare {
    /**
     * Empty, so ModelAttributes.compare is given no attribute names for a ContainerInstance pair.
     */
    private static final String[] ATTRIBUTES = {};

    private ContainerInstance originalObject_;

    public ContainerInstanceCompare(ContainerInstance originalObject) {
        originalObject_ = originalObject;
    }

    public ContainerInstanceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException if mo is not a ContainerInstance; a null mo is stored as null.
        originalObject_ = (ContainerInstance) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ContainerInstanceCompare obj) {
        // A null argument yields false; ModelAttributes.similar is called only when obj is
        // non-null.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty refMap, so only pairs met during this one call are tracked.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // An outer call already registered this pair, so a new results object is returned at once
        // instead of comparing again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        // o's wrapped object is passed as it is, with no type check on it here.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
