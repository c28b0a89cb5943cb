/*
 * Compares two ApacheGlobalSSLSettings objects by their Parent attribute and collects the
 * differences in an ObjectCompareResults. The wrapped object comes from the constructor or from
 * setOriginalObject, and compareObject reads it only through getOriginalObject. A
 * TwoDimensionalMap keyed on (this, other) keeps any pair from being compared twice within one
 * run.
 */
package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ApacheGlobalSSLSettingss: the attributes that ApacheGlobalSSLSettings declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ApacheGlobalSSLSettingsCompare extends ICompare {
    /**
     * Parent is the only attribute named, so it is the only one ModelAttributes.compare is asked
     * to check for these settings.
     */
    private static final String[] ATTRIBUTES = {"Parent"};

    private ApacheGlobalSSLSettings originalObject_;

    public ApacheGlobalSSLSettingsCompare(ApacheGlobalSSLSettings originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves originalObject_ null; setOriginalObject has to supply the settings before
     * compareObject or similarObject are used.
     */
    public ApacheGlobalSSLSettingsCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (ApacheGlobalSSLSettings) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ApacheGlobalSSLSettingsCompare obj) {
        // A null argument gives false without consulting ModelAttributes; otherwise the decision
        // is made entirely by ModelAttributes.similar on the two wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // For a repeated pair, the check returns a new results object built from the same two
        // objects. It neither compares attributes nor returns the stored results.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
