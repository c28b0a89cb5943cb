/*
 * Holds one ParamValue and compares it with the object wrapped by another ICompare. compareObject
 * registers one new results object per pair in refMap. It then passes the attribute list below to
 * ModelAttributes.compare, which fills that object.
 */
package com.seldelor.comparison.provision.runtime;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.runtime.ParamValue;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ParamValues: the attributes that ParamValue declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ParamValueCompare extends ICompare {
    /**
     * Empty, so ModelAttributes.compare receives no attribute names for a ParamValue pair.
     */
    private static final String[] ATTRIBUTES = {};

    private ParamValue originalObject_;

    public ParamValueCompare(ParamValue originalObject) {
        originalObject_ = originalObject;
    }

    public ParamValueCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException if mo is not a ParamValue; null is stored.
        originalObject_ = (ParamValue) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ParamValueCompare obj) {
        // False for null without a call to ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Opens an empty refMap for this top-level compare only.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // The pair is already registered higher up the call chain, so a new results object is
        // returned and nothing is compared twice.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The put comes first so a nested compare of the same pair stops at the check above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
