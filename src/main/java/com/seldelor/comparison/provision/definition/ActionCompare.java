/*
 * Wraps one Action for comparison with the object held by another ICompare. After a constructor or
 * setOriginalObject supplies the Action, compareObject registers a new results object for the pair
 * in refMap. It then passes the attribute list below to ModelAttributes.compare.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Action;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Actions: the attributes that Action declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ActionCompare extends ICompare {
    /**
     * The list is empty, so ModelAttributes.compare receives zero attribute names for an Action
     * pair.
     */
    private static final String[] ATTRIBUTES = {};

    private Action originalObject_;

    public ActionCompare(Action originalObject) {
        originalObject_ = originalObject;
    }

    public ActionCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A non-Action mo fails the cast with ClassCastException; null is stored unchanged.
        originalObject_ = (Action) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ActionCompare obj) {
        // A null argument gives false before ModelAttributes.similar is reached.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair that an outer call already registered gets a new results object, and no second
        // comparison runs.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // A null o fails with NullPointerException here at the latest, when o.getOriginalObject()
        // is called.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
