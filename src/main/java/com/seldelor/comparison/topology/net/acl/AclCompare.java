/*
 * Compares two access control lists on thirteen attribute names and reports them in an
 * ObjectCompareResults. The four-argument compareObject checks a TwoDimensionalMap keyed by the
 * two comparers and returns early on a hit. Otherwise it registers a new results object, then
 * fills it. The three-argument form starts with an empty map.
 */
package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Acls: the attributes that Acl declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class AclCompare extends ICompare {
    /**
     * Thirteen names, passed to ModelAttributes.compare in this order.
     */
    private static final String[] ATTRIBUTES = {"AclIndex", "Rules", "OutputL2Intf", "Parent", "L2Intf", "Name", "InputL2Intf", "AclStatus", "AclName", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private Acl originalObject_;

    public AclCompare(Acl originalObject) {
        originalObject_ = originalObject;
    }

    public AclCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException for any non-null object that is not an Acl.
        originalObject_ = (Acl) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(AclCompare obj) {
        // Null yields false; otherwise ModelAttributes.similar decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map per top-level call keeps the pair guard local to that comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Identity of the two comparers is the key; when found, the pair's results carry no
        // attribute comparison.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering before comparing means the pair counts as visited for any later lookup on
        // this map.
        refMap.put(this, o, results);
        // Adds to results, the object now held in refMap for this pair.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
