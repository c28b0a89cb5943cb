/*
 * Compares two DataFile objects by delegating to FileSystemContentCompare, which in turn runs the
 * LogicalContentCompare pass. It then applies its own attribute list to the result the parent
 * returns. The refMap of visited pairs is checked here and handed down with the same pair.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two DataFiles: the attributes that DataFile declares, after those FileSystemContentCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class DataFileCompare extends FileSystemContentCompare {
    /**
     * This list is empty, so the attributes compared are only those the parent comparers check.
     */
    private static final String[] ATTRIBUTES = {};

    private DataFile originalObject_;

    public DataFileCompare(DataFile originalObject) {
        originalObject_ = originalObject;
    }

    public DataFileCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not a DataFile.
        originalObject_ = (DataFile) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(DataFileCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar on the wrapped objects
        // decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Uses a fresh map, so no pair is treated as already visited.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // An already-recorded pair returns a bare result of the two objects without running any
        // parent pass. o must not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The parent comparers read this DataFile through the overridden getOriginalObject and
        // receive the same refMap.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
