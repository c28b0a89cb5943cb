/*
 * Compares two Controller objects on Name, Parent, PhysicalPackage and ManagedSystemName with one
 * ModelAttributes.compare call, collecting the differences in an ObjectCompareResults. Each (this,
 * other) pair is entered in the supplied TwoDimensionalMap before comparing. Later calls with the
 * same map and the same pair return early with a fresh results object.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Controllers: the attributes that Controller declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ControllerCompare extends ICompare {
    /**
     * The four names passed on, in this order, for every Controller comparison.
     */
    private static final String[] ATTRIBUTES = {"Name", "Parent", "PhysicalPackage", "ManagedSystemName"};

    private Controller originalObject_;

    public ControllerCompare(Controller originalObject) {
        originalObject_ = originalObject;
    }

    public ControllerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Any ModelObject that is not a Controller throws ClassCastException here, and the old
        // object is kept.
        originalObject_ = (Controller) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ControllerCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A new map per call keeps one top-level comparison's visited pairs separate from the
        // next.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // For example, comparing controller A with comparer B twice through one map: the first
        // call stores results R, and the second finds R and returns a new object without
        // comparing.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
