/*
 * Wraps one discovery AgentConfiguration as the left side. compareObject lets ConfigurationCompare
 * create the results and register the pair in refMap, then adds one entry for each listed
 * attribute that differs. similarObject matches by name, then by display name, then by guid.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ConfigurationCompare;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two AgentConfigurations: the attributes that AgentConfiguration declares, after those ConfigurationCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class AgentConfigurationCompare extends ConfigurationCompare {
    /**
     * Suffixes read through has plus get or is. Each difference is stored under the suffix with
     * its first letter lowered, e.g. "ClassPath" under "classPath". A referenced model object
     * counts by its guid.
     */
    private static final String[] ATTRIBUTES = {"BidiConfigFlag", "ClassPath", "TemplateClassName", "AgentClassName", "ScopeSetName", "BidiConfigFormat", "OriginalName", "SeedClassName", "BidiProfile", "ObjectVersion"};

    /**
     * Hides the parent's private field. The accessors below read and write only this one.
     */
    private AgentConfiguration originalObject_;

    public AgentConfigurationCompare(AgentConfiguration originalObject) {
        originalObject_ = originalObject;
    }

    public AgentConfigurationCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (AgentConfiguration) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    /**
     * Overloads rather than overrides the parent's similarObject, because the parameter type
     * differs.
     */
    public boolean similarObject(AgentConfigurationCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already registered returns a bare result without running either comparison.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Runs after the parent, so these entries follow the parent's in the results map.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
