/*
 * Compares two storage volumes by running the parent comparison first and then checking three more
 * attribute names against the same results object. A TwoDimensionalMap keyed by the pair of
 * comparers is passed through every call, so a pair already recorded is skipped. The
 * three-argument entry point starts a fresh map for each top-level comparison.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two StorageVolumes: the attributes that StorageVolume declares, after those StorageExtentCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class StorageVolumeCompare extends StorageExtentCompare {
    /**
     * The three names handed to ModelAttributes.compare, in this order.
     */
    private static final String[] ATTRIBUTES = {"NumOfCylinders", "IOGroup", "Type"};

    private StorageVolume originalObject_;

    /**
     * The parent's no-argument constructor runs implicitly, so the volume is held only in this
     * class's field.
     */
    public StorageVolumeCompare(StorageVolume originalObject) {
        originalObject_ = originalObject;
    }

    public StorageVolumeCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless mo is a StorageVolume; null passes the cast.
        originalObject_ = (StorageVolume) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(StorageVolumeCompare obj) {
        // False for a null argument; otherwise ModelAttributes.similar alone decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // The key is the two comparer instances, not the model objects; on a hit a bare results
        // object for the pair is returned, and neither the parent nor this class checks any
        // attribute.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The same refMap goes to the parent so both levels share one guard; its results object
        // then receives this class's attributes.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
