/*
 * Compares WebSphereAuthMappingModule objects on a single attribute, Parent, via
 * ModelAttributes.compare. The four-argument compareObject creates the result, records it in
 * refMap under this wrapper and the other, and then compares. The two-flag form wraps it with a
 * new map.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereAuthMappingModules: the attributes that WebSphereAuthMappingModule declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereAuthMappingModuleCompare extends ICompare {
    /**
     * Parent is the only name compared, so two modules differing in anything else produce no
     * attribute difference here.
     */
    private static final String[] ATTRIBUTES = {"Parent"};

    private WebSphereAuthMappingModule originalObject_;

    public WebSphereAuthMappingModuleCompare(WebSphereAuthMappingModule originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves the module null; set it with setOriginalObject before calling similarObject or
     * compareObject.
     */
    public WebSphereAuthMappingModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (WebSphereAuthMappingModule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereAuthMappingModuleCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // Result for a pair already visited: the two objects only, with Parent not compared
            // again.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Stored before comparing, so the map holds this result for the pair from this point on.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
