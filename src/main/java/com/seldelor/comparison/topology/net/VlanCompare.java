/*
 * Compares two VLANs by letting the parent comparison fill a results object, then adding thirteen
 * more attribute names to it. The same TwoDimensionalMap goes down to the parent, so both levels
 * use one pair guard. The guard is checked before the parent runs. The three-argument form starts
 * an empty map per top-level call.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Vlans: the attributes that Vlan declares, after those BridgeCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class VlanCompare extends BridgeCompare {
    /**
     * Thirteen names, checked after the parent's attributes, in this order.
     */
    private static final String[] ATTRIBUTES = {"MgmtDomainName", "VlanId", "TrunkInterfaces", "VlanName", "ConfigLastUpdate", "AssetTag", "LifecycleState", "LastAuditTime", "AssetID", "CICategory", "LastLifecycleStateTime", "PrimaryOwner", "LastAuditState"};

    private Vlan originalObject_;

    /**
     * The parent's no-argument constructor runs implicitly; the VLAN is kept only in this class's
     * field.
     */
    public VlanCompare(Vlan originalObject) {
        originalObject_ = originalObject;
    }

    public VlanCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless mo is a Vlan or null.
        originalObject_ = (Vlan) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(VlanCompare obj) {
        // False for null, otherwise the result of ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A hit on this comparer pair returns a bare results object, so neither the parent nor
        // this class checks any attribute.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Passing refMap on lets the parent's work share the same record of visited pairs; its
        // returned object is the one extended below.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
