/*
 * Compares a shared library model object with the one wrapped by another ICompare over seven
 * attribute names and collects the results in one ObjectCompareResults. Visited pairs of comparers
 * go into a TwoDimensionalMap that lasts for one comparison run, and a pair met again returns at
 * once.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereSharedLibrarys: the attributes that WebSphereSharedLibrary declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereSharedLibraryCompare extends ICompare {
    /**
     * Seven names, handed as written to ModelAttributes.compare; they are not validated here.
     */
    private static final String[] ATTRIBUTES = {"Classpath", "Nativepath", "Server", "Name", "Cell", "Node", "ManagedSystemName"};

    private WebSphereSharedLibrary originalObject_;

    public WebSphereSharedLibraryCompare(WebSphereSharedLibrary originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * originalObject_ is null until setOriginalObject runs.
     */
    public WebSphereSharedLibraryCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless the object is a WebSphereSharedLibrary or null.
        originalObject_ = (WebSphereSharedLibrary) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereSharedLibraryCompare obj) {
        // Null gives false before ModelAttributes.similar is reached.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call gets its own empty map of visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A second visit returns a fresh result for the two objects rather than comparing again,
        // which stops loops through references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering first lets the guard above catch this same pair if it is reached again
        // during the attribute comparison.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
