/*
 * Compares two IP address objects on seven attribute names and returns the differences in an
 * ObjectCompareResults. Each call carries a TwoDimensionalMap whose keys are the two comparer
 * instances. A pair found there returns at once, and a new pair is recorded before its attributes
 * are checked. Calling the three-argument form begins with an empty map.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two IpAddresss: the attributes that IpAddress declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class IpAddressCompare extends ICompare {
    /**
     * Seven names, passed to ModelAttributes.compare in this order.
     */
    private static final String[] ATTRIBUTES = {"DotNotation", "Fqdns", "AddressSpace", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private IpAddress originalObject_;

    public IpAddressCompare(IpAddress originalObject) {
        originalObject_ = originalObject;
    }

    public IpAddressCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A non-IpAddress argument throws ClassCastException; null is stored as is.
        originalObject_ = (IpAddress) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(IpAddressCompare obj) {
        // False when obj is null; otherwise the result of ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Keys are comparer instances, so two different comparers wrapping the same addresses do
        // not match; on a hit no attribute is compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recording the pair first means a repeat lookup during or after this comparison takes the
        // early return.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        // Returns the same results object that refMap now holds for this pair.
        return results;
    }
}
