/*
 * Holds one HostConstraint and compares it with the object held by another ICompare. Each pair of
 * comparers gets one results object, which is registered in refMap before ModelAttributes.compare
 * fills it for the three names below.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.HostConstraint;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two HostConstraints: the attributes that HostConstraint and Constraint declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class HostConstraintCompare extends ICompare {
    /**
     * Passed to ModelAttributes.compare in this order; an attribute must be listed here to be
     * compared.
     */
    private static final String[] ATTRIBUTES = {"Name", "Owner", "Type"};

    private HostConstraint originalObject_;

    public HostConstraintCompare(HostConstraint originalObject) {
        originalObject_ = originalObject;
    }

    public HostConstraintCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A mo that is not a HostConstraint throws ClassCastException; null is accepted.
        originalObject_ = (HostConstraint) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(HostConstraintCompare obj) {
        // Returns false on null; otherwise ModelAttributes.similar alone decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Seen pair: a new results object is returned and the stored one stays in refMap
        // untouched.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registration before the attribute pass stops a nested compare of this same pair at the
        // check above, e.g. A against B reached again while comparing A against B.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
