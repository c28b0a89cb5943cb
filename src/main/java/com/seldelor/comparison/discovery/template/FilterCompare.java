/*
 * Holds one Filter and compares it with the object wrapped by another ICompare. compareObject
 * builds one results object per pair of comparers and registers it in refMap before comparing.
 * ModelAttributes.compare then fills it using the five names listed below.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Filters: the attributes that Filter declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class FilterCompare extends ICompare {
    /**
     * The five names are handed to ModelAttributes.compare in this order; a name not listed here
     * is not compared.
     */
    private static final String[] ATTRIBUTES = {"Parent", "Operand1", "Operand2", "Operator", "Part"};

    private Filter originalObject_;

    public FilterCompare(Filter originalObject) {
        originalObject_ = originalObject;
    }

    public FilterCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when mo is not a Filter; a null mo passes the cast and is
        // kept.
        originalObject_ = (Filter) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(FilterCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each call starts an empty TwoDimensionalMap, so pairs seen in an earlier top-level
        // compare do not short-circuit this one.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // For example, if comparing A with B leads back to comparing A with B, the inner call
        // returns here with a fresh results object.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The put must come before ModelAttributes.compare so the revisit check above can see this
        // pair.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
