/*
 * Compares two OracleAppDomain objects through ModelAttributes.compare, using one fixed list of
 * names. Because the class extends ICompare directly, ATTRIBUTES is the full set compared,
 * including the names the class comment credits to J2EEDomain. A caller passes a TwoDimensionalMap
 * through the four-argument compareObject to keep one pair from being compared twice in a walk.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OracleAppDomains: the attributes that OracleAppDomain and J2EEDomain declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class OracleAppDomainCompare extends ICompare {
    /**
     * Since no superclass compare runs, a name missing here is not compared for OracleAppDomain at
     * all.
     */
    private static final String[] ATTRIBUTES = {"ProcessManager", "Cluster", "Servers", "PrimarySAP", "DeployedObjects", "AdminHost", "Owner", "Resources", "Name", "ManagedSystemName", "LastLifecycleStateTime", "LastAuditTime", "LifecycleState", "PrimaryOwner", "AssetID", "AssetTag", "CICategory", "LastAuditState"};

    private OracleAppDomain originalObject_;

    public OracleAppDomainCompare(OracleAppDomain originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves the wrapped domain null until setOriginalObject is called; comparing before that
     * passes null to ModelAttributes.
     */
    public OracleAppDomainCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (OracleAppDomain) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(OracleAppDomainCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // For a pair already seen, this returns a result with both objects and no attribute
            // check, leaving the first result in refMap as the one that holds the differences.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
