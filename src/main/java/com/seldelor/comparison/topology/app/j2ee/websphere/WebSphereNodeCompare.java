/*
 * Compares a WebSphere node model object with the one wrapped by another ICompare by passing
 * twenty attribute names to ModelAttributes.compare. The results go into a single
 * ObjectCompareResults. Pairs of comparers already visited are kept in a TwoDimensionalMap shared
 * across one run, which stops repeated or circular comparisons of the same pair.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereNodes: the attributes that WebSphereNode declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereNodeCompare extends ICompare {
    /**
     * Twenty names; one compareObject call hands all twenty to ModelAttributes.compare together,
     * filling the same results object.
     */
    private static final String[] ATTRIBUTES = {"ConsoleContextPath", "PrimarySAP", "ConfigContents", "Name", "Servers", "ConfigFile", "RootDirectory", "NodeAgent", "Variables", "Type", "Cell", "AdminHost", "Host", "Resources", "DiscoveryProtocol", "Libraries", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private WebSphereNode originalObject_;

    public WebSphereNodeCompare(WebSphereNode originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * originalObject_ stays null until setOriginalObject is called; comparing before that passes
     * null to ModelAttributes.
     */
    public WebSphereNodeCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when the argument is not a WebSphereNode.
        originalObject_ = (WebSphereNode) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereNodeCompare obj) {
        // False for null; otherwise ModelAttributes.similar decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts each top-level comparison with a new, empty map of visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // On a second visit to the same pair, the method returns a separate result for the two
        // objects and compares nothing.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before ModelAttributes.compare runs, so a path back to this pair during that
        // call meets the check above instead of comparing again.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
