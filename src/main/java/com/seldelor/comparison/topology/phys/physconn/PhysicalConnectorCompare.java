/*
 * Compares two physical connectors over thirteen attribute names, producing one
 * ObjectCompareResults per comparer pair. A TwoDimensionalMap keyed by the two comparers is
 * checked first, and a known pair returns a bare results object. A new pair is registered and then
 * filled by ModelAttributes.compare. The three-argument form supplies an empty map.
 */
package com.seldelor.comparison.topology.phys.physconn;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two PhysicalConnectors: the attributes that PhysicalConnector declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class PhysicalConnectorCompare extends ICompare {
    /**
     * Thirteen names, passed to ModelAttributes.compare in array order.
     */
    private static final String[] ATTRIBUTES = {"HWRevision", "Type", "Manufacturer", "Model", "PhysicalConnectorsInConnector", "PhysicalPackageInConnector", "Name", "FWRevision", "Parent", "RelativePosition", "SerialNumber", "SWRevision", "ManagedSystemName"};

    private PhysicalConnector originalObject_;

    public PhysicalConnectorCompare(PhysicalConnector originalObject) {
        originalObject_ = originalObject;
    }

    public PhysicalConnectorCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless mo is a PhysicalConnector or null.
        originalObject_ = (PhysicalConnector) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(PhysicalConnectorCompare obj) {
        // Null gives false; otherwise ModelAttributes.similar decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level call starts with no pairs recorded.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Keys are the comparer instances, so a different comparer for the same connector is a new
        // pair; a hit skips the attribute check.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Marking the pair before comparing means any later lookup of it on this map returns
        // early.
        refMap.put(this, o, results);
        // Writes into results, the same object that refMap now holds.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
