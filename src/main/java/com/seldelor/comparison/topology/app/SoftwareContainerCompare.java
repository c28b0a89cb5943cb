/*
 * Compares the SoftwareContainer held here with the object held by another ICompare. The
 * three-argument compareObject starts a fresh TwoDimensionalMap. The four-argument form registers
 * the (this, o) pair in that map before calling ModelAttributes.compare with the five names in
 * ATTRIBUTES. A pair met again while that map is in use returns a new results object that no
 * comparison has touched.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SoftwareContainers: the attributes that SoftwareContainer declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class SoftwareContainerCompare extends ICompare {
    /**
     * Names are handed to ModelAttributes.compare in this order, and a new attribute joins the
     * comparison only once its name is listed here.
     */
    private static final String[] ATTRIBUTES = {"Status", "BindAddresses", "Name", "Parent", "ManagedSystemName"};

    private SoftwareContainer originalObject_;

    public SoftwareContainerCompare(SoftwareContainer originalObject) {
        originalObject_ = originalObject;
    }

    public SoftwareContainerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A ModelObject of any other type throws ClassCastException here, while null passes the
        // cast.
        originalObject_ = (SoftwareContainer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(SoftwareContainerCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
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
