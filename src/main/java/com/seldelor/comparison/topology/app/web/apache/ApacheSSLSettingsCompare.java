/*
 * Wraps an ApacheSSLSettings and compares it with another ICompare's object on the Parent
 * attribute alone, putting the outcome into an ObjectCompareResults. The four-argument
 * compareObject keeps a TwoDimensionalMap of pairs already handled. A pair found there is answered
 * without comparing, and a new pair is stored before ModelAttributes.compare runs.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ApacheSSLSettingss: the attributes that ApacheSSLSettings declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ApacheSSLSettingsCompare extends ICompare {
    /**
     * Parent is the only name ModelAttributes.compare receives for these settings.
     */
    private static final String[] ATTRIBUTES = {"Parent"};

    private ApacheSSLSettings originalObject_;

    public ApacheSSLSettingsCompare(ApacheSSLSettings originalObject) {
        originalObject_ = originalObject;
    }

    public ApacheSSLSettingsCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast fixes which model class this comparer accepts; any other ModelObject subtype
        // fails with ClassCastException.
        originalObject_ = (ApacheSSLSettings) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ApacheSSLSettingsCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The map starts empty here, so the first pair checked in the four-argument form is never
        // found in it.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // o must be non-null, since both branches call o.getOriginalObject().
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is stored before comparing, so later lookups for it in this map return
        // non-null.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
