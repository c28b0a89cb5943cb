/*
 * Compares two real server groups on five attribute names, returning one ObjectCompareResults per
 * comparer pair. A TwoDimensionalMap keyed by the two comparers guards against handling the same
 * pair twice. A known pair gets a bare results object. A new pair is registered first and then
 * compared through ModelAttributes.compare. The three-argument form starts the map empty.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two RealServerGroups: the attributes that RealServerGroup declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class RealServerGroupCompare extends ICompare {
    /**
     * Five names, handed to ModelAttributes.compare in array order.
     */
    private static final String[] ATTRIBUTES = {"RealServers", "LoadBalancingAlgorithm", "Name", "Parent", "ManagedSystemName"};

    private RealServerGroup originalObject_;

    public RealServerGroupCompare(RealServerGroup originalObject) {
        originalObject_ = originalObject;
    }

    public RealServerGroupCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless mo is a RealServerGroup; null passes.
        originalObject_ = (RealServerGroup) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(RealServerGroupCompare obj) {
        // False when obj is null; otherwise ModelAttributes.similar gives the answer.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts the guard empty for this top-level call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Lookup keys are the comparer objects, not the groups; a hit skips all attribute checks.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is marked before comparing, so a repeat lookup on this map returns early.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        // The returned object is the one stored in refMap.
        return results;
    }
}
