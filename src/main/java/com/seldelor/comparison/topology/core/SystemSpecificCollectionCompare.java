/*
 * Extends CollectionCompare for SystemSpecificCollection. The parent's compareObject records the
 * pair and compares Name, Members, ManagedSystemName and Active. This class then adds System and
 * SystemSpecificName to the same results, six names in all. Its own field and getter override the
 * parent's access, so both stages compare this object.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SystemSpecificCollections: the attributes that SystemSpecificCollection declares, after those CollectionCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class SystemSpecificCollectionCompare extends CollectionCompare {
    /**
     * Compared after the parent's four names, in the same results object.
     */
    private static final String[] ATTRIBUTES = {"System", "SystemSpecificName"};

    /**
     * Hides CollectionCompare's private field, which stays null because the constructors never
     * pass the object upward; the parent reads the collection only through the overridden getter.
     */
    private SystemSpecificCollection originalObject_;

    public SystemSpecificCollectionCompare(SystemSpecificCollection originalObject) {
        originalObject_ = originalObject;
    }

    public SystemSpecificCollectionCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (SystemSpecificCollection) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    /**
     * The parameter type differs from CollectionCompare.similarObject, so this overloads rather
     * than overrides it; which version runs depends on the argument's static type.
     */
    public boolean similarObject(SystemSpecificCollectionCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Checked before super runs, so a repeated pair never reaches the parent's comparison.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The parent stores the pair in refMap before comparing its own attributes; this class
        // does not store it again.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
