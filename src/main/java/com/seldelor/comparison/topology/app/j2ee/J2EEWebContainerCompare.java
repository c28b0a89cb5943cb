/*
 * Compares the J2EEWebContainer held here with another ICompare's object by deferring to
 * WebContainerCompare. Because ATTRIBUTES is empty, this level adds no names of its own, and the
 * results are whatever the WebContainerCompare call produced for the same refMap. The class still
 * overrides the getter and setter so the parent works on a J2EEWebContainer held in this class's
 * own field.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.WebContainerCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two J2EEWebContainers: the attributes that J2EEWebContainer declares, after those WebContainerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class J2EEWebContainerCompare extends WebContainerCompare {
    /**
     * New J2EEWebContainer attributes go here and are compared after the inherited ones.
     */
    private static final String[] ATTRIBUTES = {};

    private J2EEWebContainer originalObject_;

    public J2EEWebContainerCompare(J2EEWebContainer originalObject) {
        originalObject_ = originalObject;
    }

    public J2EEWebContainerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (J2EEWebContainer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(J2EEWebContainerCompare obj) {
        // Takes only a J2EEWebContainerCompare, returns false for null, and otherwise lets
        // ModelAttributes.similar decide.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in refMap returns before WebContainerCompare runs at all.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
