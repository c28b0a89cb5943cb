/*
 * Wraps one AppServerCluster so it can be compared with the object of another ICompare.
 * compareObject creates a results object for the pair and registers it in refMap. It then has
 * ModelAttributes.compare fill it for the fourteen names below.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two AppServerClusters: the attributes that AppServerCluster declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class AppServerClusterCompare extends ICompare {
    /**
     * Fourteen names, passed in this order; an AppServerCluster attribute not listed here is not
     * compared.
     */
    private static final String[] ATTRIBUTES = {"Servers", "Status", "Ip", "Port", "VipFunction", "ManagedSystemName", "LastLifecycleStateTime", "LastAuditTime", "LifecycleState", "PrimaryOwner", "AssetID", "AssetTag", "CICategory", "LastAuditState"};

    private AppServerCluster originalObject_;

    public AppServerClusterCompare(AppServerCluster originalObject) {
        originalObject_ = originalObject;
    }

    public AppServerClusterCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException for a mo that is not an AppServerCluster; null passes the cast.
        originalObject_ = (AppServerCluster) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(AppServerClusterCompare obj) {
        // Returns false for null; otherwise ModelAttributes.similar decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each call starts with an empty TwoDimensionalMap, so no pair from an earlier compare
        // counts as already seen.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Example: comparing cluster A with B, a nested compare of A with B again returns here
        // with a new results object instead of repeating the pass.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is registered before the attribute pass so that the check above can catch such
        // a nested repeat.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
