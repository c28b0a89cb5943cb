/*
 * Compares the J2EEModule held here with another ICompare's object, sitting between
 * SoftwareModuleCompare and the WebModuleCompare and ConnectorModuleCompare subclasses. The
 * four-argument compareObject checks refMap and lets SoftwareModuleCompare register the pair and
 * compare its sixteen names. It then appends the three names in ATTRIBUTES to the returned
 * results. Subclasses call this method through super and add their own names after these.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two J2EEModules: the attributes that J2EEModule and J2EEDeployedObject declares, after those SoftwareModuleCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class J2EEModuleCompare extends SoftwareModuleCompare {
    private static final String[] ATTRIBUTES = {"Components", "DeploymentDescriptor", "Domain"};

    private J2EEModule originalObject_;

    public J2EEModuleCompare(J2EEModule originalObject) {
        originalObject_ = originalObject;
    }

    public J2EEModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (J2EEModule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(J2EEModuleCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Repeated at each level so a known pair returns before SoftwareModuleCompare builds a
        // results object.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The results object comes from the parent already registered in refMap, so the names
        // added below land in the same object the map holds.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
