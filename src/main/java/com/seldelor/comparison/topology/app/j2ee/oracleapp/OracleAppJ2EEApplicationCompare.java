/*
 * Compares OracleAppJ2EEApplication objects in two layers. J2EEApplicationCompare.compareObject
 * builds the result first, then ModelAttributes.compare adds the names from ATTRIBUTES to that
 * same result. The refMap check happens here before the superclass is called, and this class puts
 * nothing into refMap itself.
 */
package com.seldelor.comparison.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OracleAppJ2EEApplications: the attributes that OracleAppJ2EEApplication declares, after those J2EEApplicationCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class OracleAppJ2EEApplicationCompare extends J2EEApplicationCompare {
    /**
     * Names compared on top of the J2EEApplicationCompare pass; they are applied to the result
     * that pass returns.
     */
    private static final String[] ATTRIBUTES = {"ArchivePath", "ProprietaryDeploymentDescriptor", "DataSourcesDescriptor", "ParentApplication", "NameAsParent", "OhsRouting", "WebSite", "ConnectorModules", "DeploymentDescriptor", "ChildApplicationNames", "ApplicationRootDirectoryPath", "RoutingId", "State", "JdbcConnectionPools", "JdbcDrivers", "MetricRulesDescriptor"};

    private OracleAppJ2EEApplication originalObject_;

    public OracleAppJ2EEApplicationCompare(OracleAppJ2EEApplication originalObject) {
        // Sets only this class's private field; the implicit super() call leaves
        // J2EEApplicationCompare's own state at its no-argument defaults.
        originalObject_ = originalObject;
    }

    public OracleAppJ2EEApplicationCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (OracleAppJ2EEApplication) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(OracleAppJ2EEApplicationCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // Checked before super runs, so a pair already visited skips both the superclass pass
            // and the names below.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The superclass receives the same refMap and flags, and its result becomes the one this
        // method extends and returns.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
