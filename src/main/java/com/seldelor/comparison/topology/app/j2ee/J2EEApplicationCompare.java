/*
 * Compares the J2EEApplication held here with another ICompare's object. Its four-argument
 * compareObject first runs SoftwareModuleCompare's, which registers the pair in refMap and
 * compares sixteen names. It then adds the two names in ATTRIBUTES to that same results object,
 * eighteen in all. Reads go through the overridden getOriginalObject, so the parent's separate
 * private field, never set by this class, plays no part.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two J2EEApplications: the attributes that J2EEApplication and J2EEDeployedObject declares, after those SoftwareModuleCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class J2EEApplicationCompare extends SoftwareModuleCompare {
    private static final String[] ATTRIBUTES = {"Components", "Domain"};

    private J2EEApplication originalObject_;

    public J2EEApplicationCompare(J2EEApplication originalObject) {
        originalObject_ = originalObject;
    }

    public J2EEApplicationCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for a ModelObject that is not a J2EEApplication.
        originalObject_ = (J2EEApplication) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    /**
     * Overloads rather than overrides SoftwareModuleCompare.similarObject, whose parameter type
     * differs, and both versions test the objects through getOriginalObject.
     */
    public boolean similarObject(J2EEApplicationCompare obj) {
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
