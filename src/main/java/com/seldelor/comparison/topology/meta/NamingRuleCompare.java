/*
 * Compares two naming rules on two attribute names and records the outcome in an
 * ObjectCompareResults. A TwoDimensionalMap keyed by the pair of comparers marks each pair once it
 * has been handled. The three-argument form starts with an empty map, so the guard covers only one
 * top-level call.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two NamingRules: the attributes that NamingRule declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class NamingRuleCompare extends ICompare {
    /**
     * The two names passed to ModelAttributes.compare.
     */
    private static final String[] ATTRIBUTES = {"NameAttributes", "RulePriority"};

    private NamingRule originalObject_;

    public NamingRuleCompare(NamingRule originalObject) {
        originalObject_ = originalObject;
    }

    public NamingRuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Any object other than a NamingRule fails the cast with ClassCastException; null is
        // accepted.
        originalObject_ = (NamingRule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(NamingRuleCompare obj) {
        // A null comparer yields false before ModelAttributes.similar is consulted.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A new map per call means separate top-level comparisons never see each other's entries.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // On a hit, for example a second call with the same two comparers and map, a new results
        // object for the pair is returned with no attributes checked.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering the pair before the attribute check means any later lookup of it on this map
        // takes the early return.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
