/*
 * Compares two LogicalContent objects on their content, location, type and checksum attributes
 * through ModelAttributes.compare, putting the differences into an ObjectCompareResults. The
 * three-argument compareObject opens a new TwoDimensionalMap. The four-argument form uses that map
 * to remember which (this, other) pairs it has already started and to stop early on any pair it
 * finds there.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two LogicalContents: the attributes that LogicalContent declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class LogicalContentCompare extends ICompare {
    /**
     * Six names, passed on to ModelAttributes.compare in this order; Content and Checksum are both
     * listed, so each is checked on its own.
     */
    private static final String[] ATTRIBUTES = {"Content", "URI", "FixedPath", "ContentType", "Checksum", "ManagedSystemName"};

    private LogicalContent originalObject_;

    public LogicalContentCompare(LogicalContent originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * A comparer made this way holds null until setOriginalObject supplies a LogicalContent.
     */
    public LogicalContentCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A ModelObject of another class fails the cast with ClassCastException, and the previous
        // content stays in place.
        originalObject_ = (LogicalContent) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(LogicalContentCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // o must not be null, because o.getOriginalObject() is called on both paths.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recording the pair first means a later call with this map and the same o takes the early
        // return above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
