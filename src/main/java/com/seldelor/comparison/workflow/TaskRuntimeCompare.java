/*
 * Compares two TaskRuntime objects on 21 attribute names, covering identity (RuntimeId,
 * WorkflowId, Name), timing (StartTime, DueTime, CompletionTime and the error, rollback and abort
 * times) and task links (NextTasks, WaitForTasks). compareObject records the pair in refMap first
 * and then hands all the names to ModelAttributes.compare. A pair already recorded returns an
 * empty results object.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two TaskRuntimes: the attributes that TaskRuntime declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class TaskRuntimeCompare extends ICompare {
    /**
     * Twenty-one names compared in the order written; NextTasks and WaitForTasks name other tasks,
     * which can lead back to a task already being compared.
     */
    private static final String[] ATTRIBUTES = {"ConfirmationRequired", "RuntimeId", "Name", "WorkflowId", "Fail", "DueTime", "StartTime", "PermissionRequired", "ErrorTime", "Simulation", "ErrorCount", "ExpectedStartTime", "Data", "RollbackTime", "Status", "NextTasks", "AbortedTime", "CompletionTime", "WaitForTasks", "ExtendedAttributes", "CmdbSource"};

    private TaskRuntime originalObject_;

    public TaskRuntimeCompare(TaskRuntime originalObject) {
        originalObject_ = originalObject;
    }

    public TaskRuntimeCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any ModelObject other than a TaskRuntime.
        originalObject_ = (TaskRuntime) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(TaskRuntimeCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The new map limits the record of compared pairs to this one call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Stops a comparison that returns to a pair already recorded, such as two tasks that wait
        // for each other, by returning a new results object with no attributes compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Recorded before comparing, so a nested call for the same pair finds it at the check
        // above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
