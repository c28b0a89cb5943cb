/*
 * Compares WebSphereJ2EEResource objects by adding the Node attribute on top of the
 * J2EEResourceCompare pass. The four-argument compareObject returns early for a visited pair.
 * Otherwise it takes the superclass result and compares Node into it.
 * WebSphereJDBCDataSourceCompare reaches this method through super.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereJ2EEResources: the attributes that WebSphereJ2EEResource declares, after those J2EEResourceCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereJ2EEResourceCompare extends J2EEResourceCompare {
    /**
     * Node is the only name added beyond the superclass pass.
     */
    private static final String[] ATTRIBUTES = {"Node"};

    private WebSphereJ2EEResource originalObject_;

    public WebSphereJ2EEResourceCompare(WebSphereJ2EEResource originalObject) {
        originalObject_ = originalObject;
    }

    public WebSphereJ2EEResourceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A non-WebSphereJ2EEResource argument fails the cast; super.setOriginalObject is not
        // called.
        originalObject_ = (WebSphereJ2EEResource) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereJ2EEResourceCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Fresh map per top-level call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // Visited pair: neither the superclass pass nor the Node check runs.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Hands the same refMap down, so the superclass works with the same record of visited
        // pairs.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
