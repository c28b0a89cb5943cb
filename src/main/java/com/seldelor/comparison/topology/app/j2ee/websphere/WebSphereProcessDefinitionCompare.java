/*
 * Compares a process definition model object with the one held by another ICompare, using
 * seventeen attribute names, and gathers the outcome in one ObjectCompareResults. The object under
 * test comes from a constructor or setOriginalObject and must be set before compareObject. A
 * TwoDimensionalMap shared through one run marks each pair of comparers as visited, so a pair seen
 * again returns without further work.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebSphereProcessDefinitions: the attributes that WebSphereProcessDefinition declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebSphereProcessDefinitionCompare extends ICompare {
    /**
     * Seventeen names, given to ModelAttributes.compare as written; adding or removing one changes
     * which attributes this comparer covers.
     */
    private static final String[] ATTRIBUTES = {"RunAsUser", "ExecutableName", "WorkingDirectory", "MonitoringPolicy", "JVMSettings", "StdinFilename", "Umask", "StdoutFilename", "RunAsGroup", "StderrFilename", "ProcessPriority", "ExecutableTarget", "RunInProcessGroup", "ExecutableArguments", "ExecutableTargetKind", "Parent", "ManagedSystemName"};

    private WebSphereProcessDefinition originalObject_;

    public WebSphereProcessDefinitionCompare(WebSphereProcessDefinition originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves originalObject_ null; call setOriginalObject before comparing.
     */
    public WebSphereProcessDefinitionCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast rejects any ModelObject that is not a WebSphereProcessDefinition with
        // ClassCastException.
        originalObject_ = (WebSphereProcessDefinition) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebSphereProcessDefinitionCompare obj) {
        // Short-circuits to false on null, so ModelAttributes.similar never sees a null comparer.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Visited pairs are tracked only within this call, because the map is created here.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // An already visited pair yields a fresh result for the two objects, which keeps circular
        // references from looping.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Must come before the attribute comparison, so that any path back to this same pair
        // during it stops at the guard.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
