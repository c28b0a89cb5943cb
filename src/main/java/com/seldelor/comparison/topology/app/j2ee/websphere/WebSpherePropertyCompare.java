/*
 * Compares a WebSphere property model object with the one held by another ICompare over six
 * attribute names and writes the outcome into one ObjectCompareResults. A TwoDimensionalMap passed
 * along one run records visited comparer pairs, so the same pair is compared only once.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSpherePropertys: the attributes that WebSphereProperty declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSpherePropertyCompare extends ICompare {
    /**
     * Six names passed unchanged to ModelAttributes.compare; nothing here checks that they exist.
     */
    private static final String[] ATTRIBUTES = {"Value", "Name", "Required", "Parent", "ValidationExpression", "ManagedSystemName"};

    private WebSphereProperty originalObject_;

    public WebSpherePropertyCompare(WebSphereProperty originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * getOriginalObject returns null until setOriginalObject assigns the object.
     */
    public WebSpherePropertyCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException results if the model object is not a WebSphereProperty; null is
        // accepted.
        originalObject_ = (WebSphereProperty) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSpherePropertyCompare obj) {
        // Null gives false; any other comparer is judged by ModelAttributes.similar on the two
        // wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The new map means no pairs from earlier comparisons are treated as visited.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A repeat of this pair returns a new result for the two objects, with no attributes
        // compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recording the pair first makes a re-entry for it during the comparison below stop at the
        // check above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
