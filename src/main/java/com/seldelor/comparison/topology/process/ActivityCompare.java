/*
 * Compares two Activity objects over a fixed list of attribute names and collects the differences
 * in one ObjectCompareResults. Each compared pair of comparers is recorded in a TwoDimensionalMap
 * that calls can share, and a pair found there is not compared again.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Activitys: the attributes that Activity declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ActivityCompare extends ICompare {
    /**
     * These names are handed to ModelAttributes.compare. Adding a name here adds that attribute to
     * every comparison this class makes.
     */
    private static final String[] ATTRIBUTES = {"Resources", "Prerequisites", "Owner", "ActivityName", "ManagedSystemName"};

    private Activity originalObject_;

    public ActivityCompare(Activity originalObject) {
        originalObject_ = originalObject;
    }

    public ActivityCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not an Activity.
        originalObject_ = (Activity) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ActivityCompare obj) {
        // Returns false for null. Otherwise similarity is whatever ModelAttributes.similar says of
        // the two wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts an empty map, so only pairs met during this call can be skipped.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Example: two calls on the same pair with one map. The first records the pair and
        // compares it; the second returns a result with nothing compared. o must not be null,
        // because every path calls o.getOriginalObject().
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before its attributes are compared, so a later call that reaches
        // this pair with the same map stops at the check above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
