package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent task runtime record that can diff itself against another record, including the linked
 * tasks in nextTasks and waitForTasks and the nested data object.
 */
public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable, TaskRuntime {

    /** The log instance for this class. */
    private static Logger log_;

    // Compares this task runtime with another one field by field and task list by task list,
    // collecting the differences.
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap cache) {
        // includeDynamic and includeDeep are not read in this method; they are only passed on to
        // nested compareJdo calls, so every field below is compared whatever their values.
        ObjectCompareResults results;
        
        // A pair that is already in the cache was reached earlier in this same comparison, for
        // example through a cycle of nextTasks or waitForTasks links. It gets a new, empty result,
        // so its differences are reported only once, at the first visit, and the recursion ends
        // here instead of looping.
        if (cache.get(this, jdo) != null) {
            results = new ObjectCompareResults(this, jdo);
            return (results);
        }
        
        results = new ObjectCompareResults(this, jdo);
        // The pair is registered before any field or linked task is compared. Any recursive call
        // below that leads back to this same pair then stops at the cache check above. Moving this
        // line after the comparisons would let cyclic task graphs recurse without end.
        cache.put(this, jdo, results);
        
        TaskRuntimeJdo jdo2;
        
        // If the other object is not a TaskRuntimeJdo, the cast throws and the result comes back
        // with nothing nested. The cache entry stays, so a later visit to the same pair also
        // returns empty.
        try {
            jdo2 = (TaskRuntimeJdo)jdo;
        }
        catch (Exception e) {
            return (results);
        }
                
        // Every scalar field follows the same rule. If both sides are null, nothing is recorded.
        // If exactly one side is null, an entry holding that null is recorded. If both are
        // present, an entry is recorded only when equals() reports a change. The entry name is the
        // field name, so callers look up differences by these strings.
        if ((jdoGetconfirmationRequired_(this) != null) || (jdoGetconfirmationRequired_(jdo2) != null)) {
            if (jdoGetconfirmationRequired_(this) == null) {
                results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(null, jdoGetconfirmationRequired_(jdo2)));
            } else if (jdoGetconfirmationRequired_(jdo2) == null) {
                results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(jdoGetconfirmationRequired_(this), null));
            } else if (!jdoGetconfirmationRequired_(this).equals(jdoGetconfirmationRequired_(jdo2))) {
                // Only the both-present change is logged at debug level; the one-sided-null cases
                // above add an entry without logging.
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = confirmationRequired");
                results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(jdoGetconfirmationRequired_(this), jdoGetconfirmationRequired_(jdo2)));
            }
        }
        
        if ((jdoGetruntimeId_(this) != null) || (jdoGetruntimeId_(jdo2) != null)) {
            if (jdoGetruntimeId_(this) == null) {
                results.addNestedResults("runtimeId", new PrimitiveCompareResults(null, jdoGetruntimeId_(jdo2)));
            } else if (jdoGetruntimeId_(jdo2) == null) {
                results.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), null));
            } else if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = runtimeId");
                results.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), jdoGetruntimeId_(jdo2)));
            }
        }
        
        if ((jdoGetname_(this) != null) || (jdoGetname_(jdo2) != null)) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo2)));
            } else if (jdoGetname_(jdo2) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo2)));
            }
        }
        
        if ((jdoGetworkflowId_(this) != null) || (jdoGetworkflowId_(jdo2) != null)) {
            if (jdoGetworkflowId_(this) == null) {
                results.addNestedResults("workflowId", new PrimitiveCompareResults(null, jdoGetworkflowId_(jdo2)));
            } else if (jdoGetworkflowId_(jdo2) == null) {
                results.addNestedResults("workflowId", new PrimitiveCompareResults(jdoGetworkflowId_(this), null));
            } else if (!jdoGetworkflowId_(this).equals(jdoGetworkflowId_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = workflowId");
                results.addNestedResults("workflowId", new PrimitiveCompareResults(jdoGetworkflowId_(this), jdoGetworkflowId_(jdo2)));
            }
        }
        
        if ((jdoGetfail_(this) != null) || (jdoGetfail_(jdo2) != null)) {
            if (jdoGetfail_(this) == null) {
                results.addNestedResults("fail", new PrimitiveCompareResults(null, jdoGetfail_(jdo2)));
            } else if (jdoGetfail_(jdo2) == null) {
                results.addNestedResults("fail", new PrimitiveCompareResults(jdoGetfail_(this), null));
            } else if (!jdoGetfail_(this).equals(jdoGetfail_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = fail");
                results.addNestedResults("fail", new PrimitiveCompareResults(jdoGetfail_(this), jdoGetfail_(jdo2)));
            }
        }
        
        if ((jdoGetdueTime_(this) != null) || (jdoGetdueTime_(jdo2) != null)) {
            if (jdoGetdueTime_(this) == null) {
                results.addNestedResults("dueTime", new PrimitiveCompareResults(null, jdoGetdueTime_(jdo2)));
            } else if (jdoGetdueTime_(jdo2) == null) {
                results.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), null));
            } else if (!jdoGetdueTime_(this).equals(jdoGetdueTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = dueTime");
                results.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), jdoGetdueTime_(jdo2)));
            }
        }
        
        if ((jdoGetstartTime_(this) != null) || (jdoGetstartTime_(jdo2) != null)) {
            if (jdoGetstartTime_(this) == null) {
                results.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(jdo2)));
            } else if (jdoGetstartTime_(jdo2) == null) {
                results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
            } else if (!jdoGetstartTime_(this).equals(jdoGetstartTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = startTime");
                results.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(jdo2)));
            }
        }
        
        if ((jdoGetpermissionRequired_(this) != null) || (jdoGetpermissionRequired_(jdo2) != null)) {
            if (jdoGetpermissionRequired_(this) == null) {
                results.addNestedResults("permissionRequired", new PrimitiveCompareResults(null, jdoGetpermissionRequired_(jdo2)));
            } else if (jdoGetpermissionRequired_(jdo2) == null) {
                results.addNestedResults("permissionRequired", new PrimitiveCompareResults(jdoGetpermissionRequired_(this), null));
            } else if (!jdoGetpermissionRequired_(this).equals(jdoGetpermissionRequired_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = permissionRequired");
                results.addNestedResults("permissionRequired", new PrimitiveCompareResults(jdoGetpermissionRequired_(this), jdoGetpermissionRequired_(jdo2)));
            }
        }
        
        if ((jdoGeterrorTime_(this) != null) || (jdoGeterrorTime_(jdo2) != null)) {
            if (jdoGeterrorTime_(this) == null) {
                results.addNestedResults("errorTime", new PrimitiveCompareResults(null, jdoGeterrorTime_(jdo2)));
            } else if (jdoGeterrorTime_(jdo2) == null) {
                results.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), null));
            } else if (!jdoGeterrorTime_(this).equals(jdoGeterrorTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorTime");
                results.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), jdoGeterrorTime_(jdo2)));
            }
        }
        
        if ((jdoGetsimulation_(this) != null) || (jdoGetsimulation_(jdo2) != null)) {
            if (jdoGetsimulation_(this) == null) {
                results.addNestedResults("simulation", new PrimitiveCompareResults(null, jdoGetsimulation_(jdo2)));
            } else if (jdoGetsimulation_(jdo2) == null) {
                results.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(this), null));
            } else if (!jdoGetsimulation_(this).equals(jdoGetsimulation_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = simulation");
                results.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(this), jdoGetsimulation_(jdo2)));
            }
        }
        
        if ((jdoGeterrorCount_(this) != null) || (jdoGeterrorCount_(jdo2) != null)) {
            if (jdoGeterrorCount_(this) == null) {
                results.addNestedResults("errorCount", new PrimitiveCompareResults(null, jdoGeterrorCount_(jdo2)));
            } else if (jdoGeterrorCount_(jdo2) == null) {
                results.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), null));
            } else if (!jdoGeterrorCount_(this).equals(jdoGeterrorCount_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorCount");
                results.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), jdoGeterrorCount_(jdo2)));
            }
        }
        
        if ((jdoGetexpectedStartTime_(this) != null) || (jdoGetexpectedStartTime_(jdo2) != null)) {
            if (jdoGetexpectedStartTime_(this) == null) {
                results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(null, jdoGetexpectedStartTime_(jdo2)));
            } else if (jdoGetexpectedStartTime_(jdo2) == null) {
                results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(jdoGetexpectedStartTime_(this), null));
            } else if (!jdoGetexpectedStartTime_(this).equals(jdoGetexpectedStartTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = expectedStartTime");
                results.addNestedResults("expectedStartTime", new PrimitiveCompareResults(jdoGetexpectedStartTime_(this), jdoGetexpectedStartTime_(jdo2)));
            }
        }
        
        // Unlike the scalar fields, data is an object that compares itself. A one-sided null is
        // recorded as an ObjectCompareResults with the missing side null, and it is logged.
        if ((jdoGetdata_(this) == null) && (jdoGetdata_(jdo2) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
            results.addNestedResults("data", new ObjectCompareResults(null, jdoGetdata_(jdo2)));
        } else if ((jdoGetdata_(this) != null) && (jdoGetdata_(jdo2) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
            results.addNestedResults("data", new ObjectCompareResults(jdoGetdata_(this), null));
        } else if ((jdoGetdata_(this) != null) || (jdoGetdata_(jdo2) != null)) {
            // The nested compare shares the same cache, so a data object that leads back to a pair
            // already being compared gets an empty result. The nested result is added only when it
            // holds at least one difference.
            ObjectCompareResults r = jdoGetdata_(this).compareJdo(jdoGetdata_(jdo2), includeDynamic, includeDeep, cache);
            
            if (!r.isEmpty()) {
                results.addNestedResults("data", r);
            }
        }
        
        if ((jdoGetrollbackTime_(this) != null) || (jdoGetrollbackTime_(jdo2) != null)) {
            if (jdoGetrollbackTime_(this) == null) {
                results.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, jdoGetrollbackTime_(jdo2)));
            } else if (jdoGetrollbackTime_(jdo2) == null) {
                results.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), null));
            } else if (!jdoGetrollbackTime_(this).equals(jdoGetrollbackTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = rollbackTime");
                results.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), jdoGetrollbackTime_(jdo2)));
            }
        }
        
        if ((jdoGetstatus_(this) != null) || (jdoGetstatus_(jdo2) != null)) {
            if (jdoGetstatus_(this) == null) {
                results.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(jdo2)));
            } else if (jdoGetstatus_(jdo2) == null) {
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
            } else if (!jdoGetstatus_(this).equals(jdoGetstatus_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = status");
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(jdo2)));
            }
        }
        
        // nextTasks is compared as an unordered collection. Each left task is paired with a
        // similar right task, and tasks without a partner are recorded as left-only or right-only
        // entries in one ArrayCompareResults.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetnextTasks_(this);
        Collection right = jdoGetnextTasks_(jdo2);
        // Two empty collections skip the matching. A null collection paired with an empty one also
        // yields no entries, because neither loop finds an element to record. The empty arrayCmp
        // is then not added.
        if (((left != null) && (left.size() == 0)) && ((right != null) && (right.size() == 0))) {
        } else {
        if (left != null) {
            for (Iterator iLeft = left.iterator(); iLeft.hasNext(); ) {
                // Every element must be a TaskRuntimeJdo. Any other element makes this cast throw,
                // and it is not caught here.
                TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                boolean matchFound = false;
                if (right != null) {
                    for (Iterator iRight = right.iterator(); iRight.hasNext(); ) {
                        TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                        // The first right task that similarJdo accepts is taken as the partner,
                        // and the search stops there. Pairing is not one-to-one, so two left tasks
                        // may both pair with the same right task. The search is nested, so the
                        // cost grows with the product of the two sizes.
                        if (jdoLeft.similarJdo(jdoRight)) {
                            matchFound = true;
                            // The matched pair is diffed in depth with the shared cache, which
                            // keeps tasks that link to each other from recursing forever. Only
                            // non-empty results are kept.
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, cache);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            break;
                        }
                    }
                }
                // No similar task exists on the right, so the whole left task is recorded as a
                // left-side entry with null on the right.
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        // The second pass only looks for right tasks that have no similar left task. It does not
        // compare matched pairs again, so their differences are recorded once, from the left pass.
        // It uses jdoRight.similarJdo(jdoLeft), which is the reverse direction of the first pass.
        if (right != null) {
            for (Iterator iRight = right.iterator(); iRight.hasNext(); ) {
                TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                boolean matchFound = false;
                if (left != null) {
                    for (Iterator iLeft = left.iterator(); iLeft.hasNext(); ) {
                        TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                // Unmatched right tasks are recorded with null on the left, mirroring the
                // left-side entries.
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
        }
        }
        // nextTasks appears in the result only when at least one matched difference or unmatched
        // task was found.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("nextTasks", arrayCmp);
        }
        
        if ((jdoGetabortedTime_(this) != null) || (jdoGetabortedTime_(jdo2) != null)) {
            if (jdoGetabortedTime_(this) == null) {
                results.addNestedResults("abortedTime", new PrimitiveCompareResults(null, jdoGetabortedTime_(jdo2)));
            } else if (jdoGetabortedTime_(jdo2) == null) {
                results.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), null));
            } else if (!jdoGetabortedTime_(this).equals(jdoGetabortedTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = abortedTime");
                results.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), jdoGetabortedTime_(jdo2)));
            }
        }
        
        if ((jdoGetcompletionTime_(this) != null) || (jdoGetcompletionTime_(jdo2) != null)) {
            if (jdoGetcompletionTime_(this) == null) {
                results.addNestedResults("completionTime", new PrimitiveCompareResults(null, jdoGetcompletionTime_(jdo2)));
            } else if (jdoGetcompletionTime_(jdo2) == null) {
                results.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), null));
            } else if (!jdoGetcompletionTime_(this).equals(jdoGetcompletionTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = completionTime");
                results.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), jdoGetcompletionTime_(jdo2)));
            }
        }
        
        // waitForTasks follows exactly the same matching rules as nextTasks above. These rules
        // are: both empty is skipped, null and empty give no entries, pairing uses the first
        // similar task and is not one-to-one, and matched pairs are diffed once with the shared
        // cache.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetwaitForTasks_(this);
        Collection right1 = jdoGetwaitForTasks_(jdo2);
        if (((left1 != null) && (left1.size() == 0)) && ((right1 != null) && (right1.size() == 0))) {
        } else {
        if (left1 != null) {
            for (Iterator iLeft = left1.iterator(); iLeft.hasNext(); ) {
                TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                boolean matchFound = false;
                if (right1 != null) {
                    for (Iterator iRight = right1.iterator(); iRight.hasNext(); ) {
                        TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                        if (jdoLeft.similarJdo(jdoRight)) {
                            matchFound = true;
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, cache);
                            if (!r.isEmpty()) {
                                // As with nextTasks, only a non-empty nested result is kept for a
                                // matched pair.
                                arrayCmp1.addNestedResultsMatch(r);
                            }
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, left missing");
                    arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        if (right1 != null) {
            for (Iterator iRight = right1.iterator(); iRight.hasNext(); ) {
                TaskRuntimeJdo jdoRight = (TaskRuntimeJdo)iRight.next();
                boolean matchFound = false;
                if (left1 != null) {
                    for (Iterator iLeft = left1.iterator(); iLeft.hasNext(); ) {
                        TaskRuntimeJdo jdoLeft = (TaskRuntimeJdo)iLeft.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, right missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
        }
        }
        // The name "waitForTasks" is recorded only when the collection comparison found something.
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("waitForTasks", arrayCmp1);
        }
        
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo2) != null)) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo2)));
            } else if (jdoGetbidiFlag_(jdo2) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo2)));
            }
        }
        
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo2) != null)) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo2)));
            } else if (jdoGetlastModifiedBy_(jdo2) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo2)));
            }
        }
        
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo2) != null)) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo2)));
            } else if (jdoGetdescription_(jdo2) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo2)));
            }
        }
        
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo2) != null)) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo2)));
            } else if (jdoGetcmdbSource_(jdo2) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo2)));
            }
        }
        
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo2) != null)) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo2)));
            } else if (jdoGetcreatedBy_(jdo2) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo2)));
            }
        }
        
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo2) != null)) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo2)));
            } else if (jdoGetguid_(jdo2) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo2)));
            }
        }
        
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo2) != null)) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo2)));
            } else if (jdoGetadminState_(jdo2) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo2)));
            }
        }
        
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo2) != null)) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo2)));
            } else if (jdoGetsourceToken_(jdo2) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo2)));
            }
        }
        
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo2) != null)) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo2)));
            } else if (jdoGetlabel_(jdo2) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo2)));
            }
        }
        
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo2) != null)) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo2)));
            } else if (jdoGetbidiFormat_(jdo2) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo2)));
            }
        }
        
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo2) != null)) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo2)));
            } else if (jdoGetlastModifiedTime_(jdo2) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
                log_.debug("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo2)));
            }
        }
        
        return (results);
    }

    /**
     * Each top-level merge comparison starts with a new, empty TwoDimensionalMap. Pairs visited in
     * an earlier comparison therefore do not suppress results in this one, while cycles within
     * this one are still cut off by the cache.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge (BaseJdo jdo, boolean includeDynamic, boolean includeDeep) {
        return (compareJdoForMerge(jdo, includeDynamic, includeDeep, new TwoDimensionalMap ()));
    }

}
