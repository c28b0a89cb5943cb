/*
 * Builds a difference report for a pair of JMS destination model objects.
 * WebSphereJ2EEResourceCompare fills a results object first, and then this class passes its own
 * attribute list to ModelAttributes.compare on that same object. The object being compared sits in
 * originalObject_, which a constructor or setOriginalObject sets; it must be in place before
 * compareObject runs.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereJMSDestinations: the attributes that WebSphereJMSDestination declares, after those WebSphereJ2EEResourceCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereJMSDestinationCompare extends WebSphereJ2EEResourceCompare {
    /**
     * Empty, so this class adds no attribute names of its own beyond what the superclass
     * comparison covers.
     */
    private static final String[] ATTRIBUTES = {};

    private WebSphereJMSDestination originalObject_;

    public WebSphereJMSDestinationCompare(WebSphereJMSDestination originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves originalObject_ null, so setOriginalObject must run before any comparison.
     */
    public WebSphereJMSDestinationCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any other ModelObject type; null passes through.
        originalObject_ = (WebSphereJMSDestination) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereJMSDestinationCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in refMap gets a fresh result holding just the two objects, which ends a
        // cycle. This method does not put the pair into refMap itself; super.compareObject
        // receives the same map.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Runs after the superclass has filled results, so any entries from this list follow the
        // superclass entries in the same object.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
