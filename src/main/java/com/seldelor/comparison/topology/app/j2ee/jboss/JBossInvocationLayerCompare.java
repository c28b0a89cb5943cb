/*
 * Matches and compares JBossInvocationLayer objects through the ICompare contract. Comparison runs
 * through the four-argument compareObject, which reads and writes the TwoDimensionalMap keyed by
 * this wrapper and the other. It then asks ModelAttributes.compare to check the four names in
 * ATTRIBUTES.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two JBossInvocationLayers: the attributes that JBossInvocationLayer declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class JBossInvocationLayerCompare extends ICompare {
    private static final String[] ATTRIBUTES = {"Name", "Parent", "ConnectionFactoryJNDIRef", "ManagedSystemName"};

    private JBossInvocationLayer originalObject_;

    public JBossInvocationLayerCompare(JBossInvocationLayer originalObject) {
        originalObject_ = originalObject;
    }

    public JBossInvocationLayerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A non-JBossInvocationLayer argument fails here with ClassCastException rather than at
        // comparison time.
        originalObject_ = (JBossInvocationLayer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(JBossInvocationLayerCompare obj) {
        // Both wrappers' objects go to ModelAttributes.similar; a null wrapper short-circuits to
        // false.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets its own empty map, so visited pairs never carry over between
        // calls.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // o must be non-null, since o.getOriginalObject() is called on it directly; the
            // repeat-pair result carries no compared attributes.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
