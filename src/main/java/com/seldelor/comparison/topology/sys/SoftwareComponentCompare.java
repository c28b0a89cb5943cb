/*
 * Compares two SoftwareComponent objects on twelve attributes, including Name, SoftwareVersion,
 * Publisher, Parent, SAPs and Activities. It does this through a single call to
 * ModelAttributes.compare. compareObject records the pair in the shared refMap before comparing.
 * Any later visit to that pair during the same comparison gets an empty results object back.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SoftwareComponents: the attributes that SoftwareComponent declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class SoftwareComponentCompare extends ICompare {
    /**
     * Twelve names, from Group to Activities, compared in this order.
     */
    private static final String[] ATTRIBUTES = {"Group", "Type", "ExecutableName", "InstalledDate", "SoftwareVersion", "Publisher", "Name", "Parent", "ManagedSystemName", "AdvertisedInterfaces", "SAPs", "Activities"};

    private SoftwareComponent originalObject_;

    public SoftwareComponentCompare(SoftwareComponent originalObject) {
        originalObject_ = originalObject;
    }

    public SoftwareComponentCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when mo is not a SoftwareComponent.
        originalObject_ = (SoftwareComponent) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(SoftwareComponentCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap per top-level call keeps the record of compared pairs local to
        // that call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // For a pair already in refMap, for instance a component reached again through its related
        // objects, only a new results object for the two objects is returned.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recorded first so that nested comparisons sharing refMap find this pair and stop instead
        // of comparing it again.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
