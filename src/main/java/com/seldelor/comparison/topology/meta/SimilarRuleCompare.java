/*
 * Compares two similar-rule objects through the shared comparison path. The attribute list is
 * empty, so the results object holds the two originals and is registered in the pair map. A
 * TwoDimensionalMap keyed by the two comparers stops a pair from being handled twice within one
 * call. The three-argument entry point starts that map empty.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.SimilarRule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SimilarRules: the attributes that SimilarRule declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class SimilarRuleCompare extends ICompare {
    /**
     * Empty, so ModelAttributes.compare is given no attribute names for SimilarRule.
     */
    private static final String[] ATTRIBUTES = {};

    private SimilarRule originalObject_;

    public SimilarRuleCompare(SimilarRule originalObject) {
        originalObject_ = originalObject;
    }

    public SimilarRuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any non-null object that is not a SimilarRule.
        originalObject_ = (SimilarRule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(SimilarRuleCompare obj) {
        // Null gives false; otherwise ModelAttributes.similar decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // If this comparer pair is already in refMap, a fresh results object for the pair is
        // returned without calling ModelAttributes.compare.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The results object is built and registered even though no attributes are listed, so
        // later lookups of this pair still hit.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
