/*
 * Compares a user registry model object with the one held by another ICompare over ten attribute
 * names and writes the outcome into one ObjectCompareResults. The object is set through a
 * constructor or setOriginalObject before comparing. A TwoDimensionalMap carried through one run
 * notes each comparer pair as visited, so a repeated pair returns without being compared again.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereUserRegistrys: the attributes that WebSphereUserRegistry declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereUserRegistryCompare extends ICompare {
    /**
     * Ten names, all given to one ModelAttributes.compare call per comparison.
     */
    private static final String[] ATTRIBUTES = {"RegistryType", "Realm", "IgnoreCase", "ServerId", "Parent", "Limit", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private WebSphereUserRegistry originalObject_;

    public WebSphereUserRegistryCompare(WebSphereUserRegistry originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves originalObject_ null until setOriginalObject is called.
     */
    public WebSphereUserRegistryCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A ModelObject of another type throws ClassCastException at this cast.
        originalObject_ = (WebSphereUserRegistry) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereUserRegistryCompare obj) {
        // False for null; otherwise ModelAttributes.similar compares the two wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The fresh map means each separate comparison tracks visited pairs from scratch.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Already visited pairs get a new result for the two objects, with no attributes compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is put in refMap before the comparison, so a nested reach back to it stops at
        // the check above instead of repeating the work.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
