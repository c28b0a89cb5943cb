/*
 * Compares WebSphereJDBCDataSource objects by delegating to WebSphereJ2EEResourceCompare, which
 * runs J2EEResourceCompare and adds Node. This class's own ATTRIBUTES is empty, so its
 * ModelAttributes.compare step contributes no names.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereJDBCDataSources: the attributes that WebSphereJDBCDataSource declares, after those WebSphereJ2EEResourceCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereJDBCDataSourceCompare extends WebSphereJ2EEResourceCompare {
    /**
     * No data-source-specific names; the compared content comes from the
     * WebSphereJ2EEResourceCompare chain.
     */
    private static final String[] ATTRIBUTES = {};

    private WebSphereJDBCDataSource originalObject_;

    public WebSphereJDBCDataSourceCompare(WebSphereJDBCDataSource originalObject) {
        // Sets only this class's field; the WebSphereJ2EEResourceCompare no-argument constructor
        // runs implicitly and leaves that class's own field null.
        originalObject_ = originalObject;
    }

    public WebSphereJDBCDataSourceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (WebSphereJDBCDataSource) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereJDBCDataSourceCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // A pair seen before returns before the chain of superclass passes is entered.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Inside WebSphereJ2EEResourceCompare.compareObject, getOriginalObject() dispatches to
        // this class's override, so the Node check runs on the wrapped data source.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Zero names, so this call adds no checks beyond the chain's.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
