/*
 * Compares two WebSphereCell objects against one flat list of names through
 * ModelAttributes.compare. Since the class extends ICompare directly, no superclass pass runs and
 * ATTRIBUTES alone decides what is compared, including the names the class comment credits to
 * J2EEDomain. The shared TwoDimensionalMap cuts short repeat visits to the same pair within one
 * walk.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereCells: the attributes that WebSphereCell and J2EEDomain declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereCellCompare extends ICompare {
    /**
     * The full list for a cell, covering WebSphereCell's own names and the domain names; a name
     * dropped here is not compared anywhere in this class.
     */
    private static final String[] ATTRIBUTES = {"VirtualHosts", "DeploymentManager", "ConfigContents", "Nodes", "GlobalSecuritySettings", "ConfigFile", "RootDirectory", "Clusters", "Variables", "Type", "Host", "DiscoveryProtocol", "Libraries", "Servers", "PrimarySAP", "DeployedObjects", "AdminHost", "Owner", "Resources", "Name", "ManagedSystemName", "LastLifecycleStateTime", "LastAuditTime", "LifecycleState", "PrimaryOwner", "AssetID", "AssetTag", "CICategory", "LastAuditState"};

    private WebSphereCell originalObject_;

    public WebSphereCellCompare(WebSphereCell originalObject) {
        originalObject_ = originalObject;
    }

    public WebSphereCellCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException for any other ModelObject type; null is stored as is.
        originalObject_ = (WebSphereCell) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereCellCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // Pair already in refMap: return a result with the two cells and no compared names.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering first means a second request for the same pair with this refMap returns
        // early.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
