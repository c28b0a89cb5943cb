/*
 * Compares the SoftwareModule held here with the object held by another ICompare, over the sixteen
 * names in ATTRIBUTES. This class is the root of the module chain: J2EEModuleCompare and
 * J2EEApplicationCompare call its four-argument compareObject first. So this is the level that
 * creates the results object and puts the (this, o) pair into refMap, and the subclasses then add
 * their own attributes to that same object.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SoftwareModules: the attributes that SoftwareModule declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class SoftwareModuleCompare extends ICompare {
    private static final String[] ATTRIBUTES = {"FileName", "Name", "Parent", "File", "ManagedSystemName", "AdvertisedInterfaces", "SAPs", "Activities", "LastLifecycleStateTime", "LastAuditTime", "LifecycleState", "PrimaryOwner", "AssetID", "AssetTag", "CICategory", "LastAuditState"};

    private SoftwareModule originalObject_;

    public SoftwareModuleCompare(SoftwareModule originalObject) {
        originalObject_ = originalObject;
    }

    public SoftwareModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (SoftwareModule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(SoftwareModuleCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already present means this map has seen it before, and the object returned is a
        // fresh one that ModelAttributes.compare never fills.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Once registered, any later compareObject call on this map for the same pair takes the
        // early return above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
