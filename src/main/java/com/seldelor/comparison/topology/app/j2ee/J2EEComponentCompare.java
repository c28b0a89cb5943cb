/*
 * Compares the J2EEComponent held here with another ICompare's object over the three names in
 * ATTRIBUTES. As the root of its chain, it creates the results object and registers it in refMap
 * under the (this, o) pair before comparing. ServletCompare calls this four-argument method
 * through super and adds its own names afterwards.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two J2EEComponents: the attributes that J2EEComponent declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class J2EEComponentCompare extends ICompare {
    private static final String[] ATTRIBUTES = {"Name", "Parent", "ManagedSystemName"};

    private J2EEComponent originalObject_;

    /**
     * Stores the component directly, so no ClassCastException can arise here as it can in
     * setOriginalObject.
     */
    public J2EEComponentCompare(J2EEComponent originalObject) {
        originalObject_ = originalObject;
    }

    public J2EEComponentCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (J2EEComponent) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    /**
     * Returns false for null; otherwise ModelAttributes.similar decides.
     */
    public boolean similarObject(J2EEComponentCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map for each top-level call means pairs seen in an earlier comparison do not
        // trigger the early return.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
