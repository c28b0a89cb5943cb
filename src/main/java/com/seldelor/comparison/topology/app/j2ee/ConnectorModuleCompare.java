/*
 * Compares the ConnectorModule held here with another ICompare's object by delegating to
 * J2EEModuleCompare, which in turn delegates to SoftwareModuleCompare. ATTRIBUTES is empty, so all
 * nineteen names compared come from the parents: sixteen from SoftwareModuleCompare, then three
 * from J2EEModuleCompare. The overridden getOriginalObject is what lets those parent methods see
 * the ConnectorModule held here.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ConnectorModules: the attributes that ConnectorModule declares, after those J2EEModuleCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ConnectorModuleCompare extends J2EEModuleCompare {
    /**
     * Empty, so the compare call below adds no names, and listing a name here appends it after the
     * inherited ones.
     */
    private static final String[] ATTRIBUTES = {};

    private ConnectorModule originalObject_;

    public ConnectorModuleCompare(ConnectorModule originalObject) {
        originalObject_ = originalObject;
    }

    public ConnectorModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (ConnectorModule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ConnectorModuleCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in refMap returns before any level of the chain runs; otherwise
        // SoftwareModuleCompare is the level that registers it.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
