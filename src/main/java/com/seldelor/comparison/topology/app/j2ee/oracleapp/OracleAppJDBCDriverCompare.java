/*
 * Compares OracleAppJDBCDriver objects by first running JDBCDriverCompare.compareObject and then
 * comparing the extra names in ATTRIBUTES into the result it returns. Visited pairs are tracked in
 * a TwoDimensionalMap. The two-flag compareObject creates that map fresh, and the four-argument
 * form passes it down to the superclass.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDriverCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OracleAppJDBCDrivers: the attributes that OracleAppJDBCDriver declares, after those JDBCDriverCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class OracleAppJDBCDriverCompare extends JDBCDriverCompare {
    private static final String[] ATTRIBUTES = {"Password", "User", "Url", "XaRecoveryUsername", "XaRecoveryPassword", "LoginTimeout", "Application"};

    private OracleAppJDBCDriver originalObject_;

    public OracleAppJDBCDriverCompare(OracleAppJDBCDriver originalObject) {
        originalObject_ = originalObject;
    }

    public OracleAppJDBCDriverCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast rejects any other ModelObject type with ClassCastException;
        // super.setOriginalObject is not called.
        originalObject_ = (OracleAppJDBCDriver) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(OracleAppJDBCDriverCompare obj) {
        // False for a null wrapper; otherwise the decision is ModelAttributes.similar's.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A new map per call means two separate top-level comparisons of the same pair both do the
        // full work.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // includeDynamic and includeDeep are passed through unchanged; this class reads neither.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
