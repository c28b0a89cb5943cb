/*
 * Wraps one Application for comparison with the object of another ICompare. compareObject builds a
 * results object for the pair, registers it in refMap under this comparer and o, and has
 * ModelAttributes.compare fill it for the twenty-five names below.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Applications: the attributes that Application and ITSystem declare, one entry per
 * differing attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ApplicationCompare extends ICompare {
    /**
     * Twenty-five names, handed over in this order; an Application or ITSystem attribute missing
     * from the list is not compared.
     */
    private static final String[] ATTRIBUTES = {"AppDef", "Groups", "InstallationNumber", "Vendor", "AppVersion", "AppDescriptors", "LicenseExpiryDate", "Name", "Contact", "URL", "ContainingSystem", "Components", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource", "ConfigLastUpdate", "AssetTag", "LifecycleState", "LastAuditTime", "AssetID", "CICategory", "LastLifecycleStateTime", "PrimaryOwner", "LastAuditState"};

    private Application originalObject_;

    public ApplicationCompare(Application originalObject) {
        originalObject_ = originalObject;
    }

    public ApplicationCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A mo that is not an Application throws ClassCastException; null passes the cast and is
        // kept.
        originalObject_ = (Application) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ApplicationCompare obj) {
        // A null obj yields false without calling ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets its own empty refMap, so nothing carries over between calls.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Re-entry for a registered pair, for example A with B while A with B is still running,
        // returns a new results object here.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registration precedes the attribute pass so that re-entry is detected by the check
        // above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
