/*
 * Compares two FileSystemContent objects. LogicalContentCompare runs first, then Size,
 * LastModified, Group, RealFile, Owner and Permissions are compared on the same result. It is also
 * the parent pass for DataFileCompare, which overrides getOriginalObject, so this code then
 * compares the DataFile objects.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two FileSystemContents: the attributes that FileSystemContent declares, after those LogicalContentCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class FileSystemContentCompare extends LogicalContentCompare {
    /**
     * This list is private and static, so subclasses cannot change it; their own names are
     * compared after these.
     */
    private static final String[] ATTRIBUTES = {"Size", "LastModified", "Group", "RealFile", "Owner", "Permissions"};

    private FileSystemContent originalObject_;

    public FileSystemContentCompare(FileSystemContent originalObject) {
        originalObject_ = originalObject;
    }

    public FileSystemContentCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not a FileSystemContent.
        originalObject_ = (FileSystemContent) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(FileSystemContentCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar on the wrapped objects
        // decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a new map of visited pairs for this comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // From a subclass, this repeats the check the subclass has just made with the same pair. A
        // recorded pair returns a bare result. o must not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // LogicalContentCompare gets the same refMap and, through the overridden
        // getOriginalObject, the same wrapped objects.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
