/*
 * Compares WebLogicWebContainer objects but adds no names of its own. ATTRIBUTES is empty, so the
 * J2EEWebContainerCompare pass supplies all the compared content. It still checks refMap first,
 * then calls the superclass, then passes the empty array to ModelAttributes.compare.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebLogicWebContainers: the attributes that WebLogicWebContainer declares, after those J2EEWebContainerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebLogicWebContainerCompare extends J2EEWebContainerCompare {
    /**
     * Empty, so no WebLogicWebContainer-specific attribute is compared; a name added here would be
     * compared after the superclass pass.
     */
    private static final String[] ATTRIBUTES = {};

    private WebLogicWebContainer originalObject_;

    public WebLogicWebContainerCompare(WebLogicWebContainer originalObject) {
        originalObject_ = originalObject;
    }

    public WebLogicWebContainerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Rejects anything that is not a WebLogicWebContainer with ClassCastException.
        originalObject_ = (WebLogicWebContainer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebLogicWebContainerCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // An already-recorded pair returns before the superclass pass runs.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Called with zero names, so this step contributes no attribute checks.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
