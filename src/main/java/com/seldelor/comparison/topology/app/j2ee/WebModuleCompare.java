/*
 * Compares the WebModule held here with another ICompare's object along the chain
 * WebModuleCompare, J2EEModuleCompare, SoftwareModuleCompare. The root level creates and registers
 * the results and compares sixteen names, and J2EEModuleCompare adds three. This level's empty
 * ATTRIBUTES adds none, nineteen in all. Each level checks refMap first, so a known pair stops at
 * the outermost check.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebModules: the attributes that WebModule declares, after those J2EEModuleCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebModuleCompare extends J2EEModuleCompare {
    private static final String[] ATTRIBUTES = {};

    private WebModule originalObject_;

    public WebModuleCompare(WebModule originalObject) {
        originalObject_ = originalObject;
    }

    public WebModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Sets only this class's field; the parents' same-named private fields are never written
        // here, and the overridden getter is what they read.
        originalObject_ = (WebModule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebModuleCompare obj) {
        // This overloads the parents' similarObject methods, which take their own types, and every
        // version compares through getOriginalObject.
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
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
