/*
 * Compares the Servlet held here with another ICompare's object through J2EEComponentCompare. That
 * class creates the results object, registers the (this, o) pair in refMap and compares its three
 * names. ATTRIBUTES is empty, so those three are the whole comparison. The getter and setter are
 * overridden so the parent works on the Servlet held in this class's own field.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.Servlet;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Servlets: the attributes that Servlet declares, after those J2EEComponentCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ServletCompare extends J2EEComponentCompare {
    /**
     * Names listed here would be compared after the three inherited ones.
     */
    private static final String[] ATTRIBUTES = {};

    private Servlet originalObject_;

    public ServletCompare(Servlet originalObject) {
        originalObject_ = originalObject;
    }

    public ServletCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for a ModelObject that is not a Servlet.
        originalObject_ = (Servlet) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ServletCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in refMap skips the parent call entirely.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
