/*
 * Compares two IP interfaces across ten attribute names, building one ObjectCompareResults per
 * pair of comparers. A TwoDimensionalMap passed through the four-argument form records which
 * comparer pairs have been handled. A recorded pair returns a bare results object without any
 * attribute check. The three-argument form is the entry point and starts with an empty map.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two IpInterfaces: the attributes that IpInterface declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class IpInterfaceCompare extends ICompare {
    /**
     * Ten names, handed to ModelAttributes.compare in array order.
     */
    private static final String[] ATTRIBUTES = {"L2Interface", "IpAddress", "PortList", "Status", "IpNetwork", "Parent", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private IpInterface originalObject_;

    public IpInterfaceCompare(IpInterface originalObject) {
        originalObject_ = originalObject;
    }

    public IpInterfaceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless mo is an IpInterface; null passes.
        originalObject_ = (IpInterface) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(IpInterfaceCompare obj) {
        // A null argument returns false; otherwise ModelAttributes.similar gives the answer.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets its own map, so pairs seen in an earlier call are compared
        // again.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A hit is keyed on this comparer and o, not on the interfaces they hold, and skips
        // ModelAttributes.compare entirely.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is put in refMap before its attributes are compared, so it already counts as
        // visited while results is being filled.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
