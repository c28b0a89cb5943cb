/*
 * Compares two MediaAccessDevice objects on eight attributes, covering the device's package,
 * controllers, type, status, storage extents, name, parent and managed system name. The
 * differences go into one ObjectCompareResults. As in the other comparers here, the four-argument
 * compareObject records the (this, other) pair in a TwoDimensionalMap first. It returns early for
 * a pair already present, so the same map never compares one pair twice.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two MediaAccessDevices: the attributes that MediaAccessDevice declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class MediaAccessDeviceCompare extends ICompare {
    /**
     * Eight names handed to ModelAttributes.compare in this order; Controllers and StorageExtents
     * are both included in the comparison.
     */
    private static final String[] ATTRIBUTES = {"PhysicalPackage", "Controllers", "Type", "Status", "StorageExtents", "Name", "Parent", "ManagedSystemName"};

    private MediaAccessDevice originalObject_;

    public MediaAccessDeviceCompare(MediaAccessDevice originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * The device stays null until setOriginalObject provides one.
     */
    public MediaAccessDeviceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (MediaAccessDevice) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(MediaAccessDeviceCompare obj) {
        // Returns false for null; otherwise ModelAttributes.similar decides, which may match
        // devices that compareObject reports as different.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // o must be non-null, since o.getOriginalObject() is called on both paths.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Stored before the eight attributes are checked, so later lookups for this pair in the
        // same map find it.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
