/*
 * Compares a WebSphere variable model object with the one wrapped by another ICompare over six
 * attribute names and records the outcome in one ObjectCompareResults. A TwoDimensionalMap shared
 * through one run records comparer pairs as they are visited, so each pair is compared at most
 * once.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereVariables: the attributes that WebSphereVariable declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereVariableCompare extends ICompare {
    /**
     * Six names, passed to ModelAttributes.compare exactly as written.
     */
    private static final String[] ATTRIBUTES = {"Value", "Server", "SymbolicName", "Cell", "Node", "ManagedSystemName"};

    private WebSphereVariable originalObject_;

    public WebSphereVariableCompare(WebSphereVariable originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * getOriginalObject returns null until setOriginalObject supplies the object.
     */
    public WebSphereVariableCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for anything but a WebSphereVariable; null passes.
        originalObject_ = (WebSphereVariable) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereVariableCompare obj) {
        // Null gives false without consulting ModelAttributes.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Creates the map of visited pairs, scoped to this one comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair seen before returns a separate new result for the two objects and compares
        // nothing.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recording the pair before the comparison is what lets the guard above end any cycle that
        // returns to it.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
