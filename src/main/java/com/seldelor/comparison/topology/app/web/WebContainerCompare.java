/*
 * Compares a web container model object with the one held by another ICompare.
 * SoftwareContainerCompare fills the results first, and then this class's four attribute names go
 * to ModelAttributes.compare on that same object. The object under comparison comes from a
 * constructor or setOriginalObject and must be set before compareObject runs.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.SoftwareContainerCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebContainers: the attributes that WebContainer declares, after those SoftwareContainerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebContainerCompare extends SoftwareContainerCompare {
    /**
     * Four names, compared after the superclass has finished, in one ModelAttributes.compare call.
     */
    private static final String[] ATTRIBUTES = {"ServerRoot", "Directives", "User", "VirtualHosts"};

    private WebContainer originalObject_;

    public WebContainerCompare(WebContainer originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves originalObject_ null; setOriginalObject must be called before comparing.
     */
    public WebContainerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for a ModelObject that is not a WebContainer.
        originalObject_ = (WebContainer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebContainerCompare obj) {
        // False on null; otherwise ModelAttributes.similar on the two wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts an empty map of visited pairs for this one comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in refMap returns a fresh result for the two objects with nothing
        // compared. This method does not put the pair itself; super.compareObject receives the
        // same map.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Adds this class's entries to the results the superclass returned, so they follow the
        // superclass entries.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
