package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO persistent form of WorkflowRuntime. Besides being persisted, it can compare itself with
 * another instance and report which fields differ, including differences inside its transition and
 * task collections.
 */
public class WorkflowRuntimeJdo extends BaseJdo implements WorkflowRuntime, PersistenceCapable {

    private static Logger log_;

    /**
     * Builds a field-by-field diff of this runtime against arg. Each scalar field, and each of the
     * transitions, tasks and startTasks collections, gets an entry keyed by its field name only
     * when the two sides differ, so an empty result means no difference was found.
     * includeReference and compareIdentProps are not read here; they are only handed on to the
     * nested compareJdo calls on collection elements.
     */
    public ObjectCompareResults compareJdo(BaseJdo arg, boolean includeReference,
            boolean compareIdentProps, TwoDimensionalMap objCompares) {
        // this pair is already being compared further up; return an empty result to stop cycles
        if (objCompares.get(this, arg) != null) {
            return new ObjectCompareResults(this, arg);
        }
        ObjectCompareResults res = new ObjectCompareResults(this, arg);
        // The pair is registered before any nested comparison runs. A nested element that leads
        // back to this same pair through the shared objCompares map therefore finds the entry, and
        // the guard above returns at once. The guard only sees pairs that were put here first, so
        // this put has to stay ahead of the collection loops.
        objCompares.put(this, arg, res);
        WorkflowRuntimeJdo o;
        // If arg is not a WorkflowRuntimeJdo, the cast fails and the empty result comes back. That
        // result is already registered, and callers cannot tell it apart from a comparison that
        // found no differences. Only this cast is inside the try; a wrongly typed collection
        // element below throws out of the method.
        try {
            o = (WorkflowRuntimeJdo) arg;
        } catch (Exception e) {
            return res;
        }
        // This rule holds for every scalar field below. If both sides are null, no entry is made.
        // If one side is null, an entry is made with that side as null. If both are set, an entry
        // is made only when equals, called on this object's value, returns false. Equal values add
        // nothing.
        if (jdoGetruntimeId_(this) != null || jdoGetruntimeId_(o) != null) {
            if (jdoGetruntimeId_(this) == null) {
                res.addNestedResults("runtimeId", new PrimitiveCompareResults(null, jdoGetruntimeId_(o)));
            } else if (jdoGetruntimeId_(o) == null) {
                res.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), null));
            } else {
                boolean tempequals = jdoGetruntimeId_(this).equals(jdoGetruntimeId_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = runtimeId");
                    res.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), jdoGetruntimeId_(o)));
                }
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(o) != null) {
            if (jdoGetname_(this) == null) {
                res.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(o)));
            } else if (jdoGetname_(o) == null) {
                res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else {
                boolean tempequals = jdoGetname_(this).equals(jdoGetname_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = name");
                    res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(o)));
                }
            }
        }
        // taskCount is compared as a stored value of its own; it is never checked against the size
        // of the tasks collection.
        if (jdoGettaskCount_(this) != null || jdoGettaskCount_(o) != null) {
            if (jdoGettaskCount_(this) == null) {
                res.addNestedResults("taskCount", new PrimitiveCompareResults(null, jdoGettaskCount_(o)));
            } else if (jdoGettaskCount_(o) == null) {
                res.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(this), null));
            } else {
                boolean tempequals = jdoGettaskCount_(this).equals(jdoGettaskCount_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = taskCount");
                    res.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(this), jdoGettaskCount_(o)));
                }
            }
        }
        ArrayCompareResults arrayRes = new ArrayCompareResults();
        Collection val1 = jdoGettransitions_(this);
        Collection val2 = jdoGettransitions_(o);
        // A null collection and an empty one are treated alike. When both sides are null or empty,
        // the whole block is skipped and no transitions entry can appear.
        if ((val1 != null && val1.size() != 0) || (val2 != null && val2.size() != 0)) {
            if (val1 != null) {
                Iterator it = val1.iterator();
                while (it.hasNext()) {
                    boolean found = false;
                    // Elements are cast without a check, so any element that is not a
                    // TransitionJdo throws ClassCastException here, outside the try around the
                    // top-level cast.
                    TransitionJdo tjdo = (TransitionJdo) it.next();
                    if (val2 != null) {
                        Iterator it2 = val2.iterator();
                        while (it2.hasNext()) {
                            TransitionJdo tjdo2 = (TransitionJdo) it2.next();
                            // The first right element that similarJdo accepts becomes the partner,
                            // and the search stops there. Later similar elements on the right are
                            // never compared with this left element. Several left elements may
                            // also pair with the same right element.
                            if (tjdo.similarJdo(tjdo2)) {
                                // Only matched pairs are compared in depth, and the shared
                                // objCompares map is passed along so that paths leading back to an
                                // already-registered pair end at the guard. A matched pair with no
                                // differences is dropped rather than recorded.
                                ObjectCompareResults r = tjdo
                                        .compareJdo(tjdo2, includeReference, compareIdentProps, objCompares);
                                if (!r.isEmpty()) {
                                    arrayRes.addNestedResultsMatch(r);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    // A left element with no similar partner on the right is recorded with a null
                    // right side.
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, left missing");
                        arrayRes.addNestedResultsLeft(new ObjectCompareResults(tjdo, null));
                    }
                }
            }
            // This second pass only checks presence and does not compare again, because matched
            // pairs were already compared in depth by the first pass. Each right element is
            // reported at most once, however many left elements paired with it.
            if (val2 != null) {
                Iterator it2 = val2.iterator();
                while (it2.hasNext()) {
                    boolean found = false;
                    TransitionJdo tjdo = (TransitionJdo) it2.next();
                    if (val1 != null) {
                        Iterator it = val1.iterator();
                        while (it.hasNext()) {
                            TransitionJdo tjdo2 = (TransitionJdo) it.next();
                            // Here the right element's similarJdo is called with the left one as
                            // the argument, the reverse of the first pass. Whether a right element
                            // counts as present is therefore judged from the right element's side.
                            if (tjdo.similarJdo(tjdo2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, right missing");
                        arrayRes.addNestedResultsRight(new ObjectCompareResults(null, tjdo));
                    }
                }
            }
        }
        // The collection result is attached only when it holds something, so an unchanged or empty
        // collection leaves no transitions key in the result.
        if (!arrayRes.isEmpty()) {
            res.addNestedResults("transitions", arrayRes);
        }
        if (jdoGetstartTime_(this) != null || jdoGetstartTime_(o) != null) {
            if (jdoGetstartTime_(this) == null) {
                res.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(o)));
            } else if (jdoGetstartTime_(o) == null) {
                res.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
            } else {
                boolean tempequals = jdoGetstartTime_(this).equals(jdoGetstartTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTime");
                    res.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(o)));
                }
            }
        }
        if (jdoGetdueTime_(this) != null || jdoGetdueTime_(o) != null) {
            if (jdoGetdueTime_(this) == null) {
                res.addNestedResults("dueTime", new PrimitiveCompareResults(null, jdoGetdueTime_(o)));
            } else if (jdoGetdueTime_(o) == null) {
                res.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), null));
            } else {
                boolean tempequals = jdoGetdueTime_(this).equals(jdoGetdueTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = dueTime");
                    res.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), jdoGetdueTime_(o)));
                }
            }
        }
        if (jdoGeterrorTime_(this) != null || jdoGeterrorTime_(o) != null) {
            if (jdoGeterrorTime_(this) == null) {
                res.addNestedResults("errorTime", new PrimitiveCompareResults(null, jdoGeterrorTime_(o)));
            } else if (jdoGeterrorTime_(o) == null) {
                res.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), null));
            } else {
                boolean tempequals = jdoGeterrorTime_(this).equals(jdoGeterrorTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorTime");
                    res.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), jdoGeterrorTime_(o)));
                }
            }
        }
        if (jdoGetsimulation_(this) != null || jdoGetsimulation_(o) != null) {
            if (jdoGetsimulation_(this) == null) {
                res.addNestedResults("simulation", new PrimitiveCompareResults(null, jdoGetsimulation_(o)));
            } else if (jdoGetsimulation_(o) == null) {
                res.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(this), null));
            } else {
                boolean tempequals = jdoGetsimulation_(this).equals(jdoGetsimulation_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = simulation");
                    res.addNestedResults(
                            "simulation",
                            new PrimitiveCompareResults(jdoGetsimulation_(this), jdoGetsimulation_(o)));
                }
            }
        }
        // tasks uses the same two-pass matching as transitions. It keeps its own
        // ArrayCompareResults so that its differences stay under a separate key.
        ArrayCompareResults arrayRes1 = new ArrayCompareResults();
        Collection val11 = jdoGettasks_(this);
        Collection val21 = jdoGettasks_(o);
        // As with transitions, both sides null or empty means no tasks entry.
        if ((val11 != null && val11.size() != 0) || (val21 != null && val21.size() != 0)) {
            if (val11 != null) {
                Iterator it1 = val11.iterator();
                while (it1.hasNext()) {
                    boolean found1 = false;
                    // Any element that is not a TaskRuntimeJdo throws ClassCastException here.
                    TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                    if (val21 != null) {
                        Iterator it2 = val21.iterator();
                        while (it2.hasNext()) {
                            TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it2.next();
                            if (tjdo1.similarJdo(tjdo21)) {
                                // The shared objCompares map goes with the nested call, as in the
                                // transitions pass. Only a non-empty result is recorded as a
                                // match.
                                ObjectCompareResults r1 = tjdo1.compareJdo(tjdo21, includeReference, compareIdentProps,
                                        objCompares);
                                if (!r1.isEmpty()) {
                                    arrayRes1.addNestedResultsMatch(r1);
                                }
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, left missing");
                        arrayRes1.addNestedResultsLeft(new ObjectCompareResults(tjdo1, null));
                    }
                }

            }
            if (val21 != null) {
                Iterator it21 = val21.iterator();
                while (it21.hasNext()) {
                    boolean found1 = false;
                    TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it21.next();
                    if (val11 != null) {
                        Iterator it1 = val11.iterator();
                        while (it1.hasNext()) {
                            TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                            // As in the transitions pass, the right element decides similarity
                            // here, with the left element as the argument.
                            if (tjdo21.similarJdo(tjdo1)) {
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, right missing");
                        arrayRes1.addNestedResultsRight(new ObjectCompareResults(null, tjdo21));
                    }
                }
            }
        }
        if (!arrayRes1.isEmpty()) {
            res.addNestedResults("tasks", arrayRes1);
        }
        if (jdoGeterrorCount_(this) != null || jdoGeterrorCount_(o) != null) {
            if (jdoGeterrorCount_(this) == null) {
                res.addNestedResults("errorCount", new PrimitiveCompareResults(null, jdoGeterrorCount_(o)));
            } else if (jdoGeterrorCount_(o) == null) {
                res.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), null));
            } else {
                boolean tempequals = jdoGeterrorCount_(this).equals(jdoGeterrorCount_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorCount");
                    res.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), jdoGeterrorCount_(o)));
                }
            }
        }
        if (jdoGetrollbackTime_(this) != null || jdoGetrollbackTime_(o) != null) {
            if (jdoGetrollbackTime_(this) == null) {
                res.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, jdoGetrollbackTime_(o)));
            } else if (jdoGetrollbackTime_(o) == null) {
                res.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), null));
            } else {
                boolean tempequals = jdoGetrollbackTime_(this).equals(jdoGetrollbackTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = rollbackTime");
                    res.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), jdoGetrollbackTime_(o)));
                }
            }
        }
        if (jdoGetstatus_(this) != null || jdoGetstatus_(o) != null) {
            if (jdoGetstatus_(this) == null) {
                res.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(o)));
            } else if (jdoGetstatus_(o) == null) {
                res.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
            } else {
                boolean tempequals = jdoGetstatus_(this).equals(jdoGetstatus_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = status");
                    res.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(o)));
                }
            }
        }
        // startTasks repeats the tasks matching on a separate collection, with its own
        // ArrayCompareResults and its own key.
        ArrayCompareResults arrayRes2 = new ArrayCompareResults();
        Collection val12 = jdoGetstartTasks_(this);
        Collection val22 = jdoGetstartTasks_(o);
        if ((val12 != null && val12.size() != 0) || (val22 != null && val22.size() != 0)) {
            if (val12 != null) {
                Iterator it1 = val12.iterator();
                while (it1.hasNext()) {
                    boolean found2 = false;
                    TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                    if (val22 != null) {
                        Iterator it2 = val22.iterator();
                        while (it2.hasNext()) {
                            TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it2.next();
                            if (tjdo1.similarJdo(tjdo21)) {
                                // This is the same objCompares map the tasks pass above used. A
                                // task held in both collections therefore reaches this call with
                                // whatever the tasks pass already put into the map for that pair.
                                ObjectCompareResults r1 = tjdo1.compareJdo(tjdo21, includeReference, compareIdentProps,
                                        objCompares);
                                if (!r1.isEmpty()) {
                                    arrayRes2.addNestedResultsMatch(r1);
                                }
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, left missing");
                        arrayRes2.addNestedResultsLeft(new ObjectCompareResults(tjdo1, null));
                    }
                }

            }
            // This is a presence check only, as in the other collections; pairs matched here were
            // already compared in the loop above.
            if (val22 != null) {
                Iterator it21 = val22.iterator();
                while (it21.hasNext()) {
                    boolean found2 = false;
                    TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it21.next();
                    if (val12 != null) {
                        Iterator it1 = val12.iterator();
                        while (it1.hasNext()) {
                            TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                            if (tjdo21.similarJdo(tjdo1)) {
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, right missing");
                        arrayRes2.addNestedResultsRight(new ObjectCompareResults(null, tjdo21));
                    }
                }
            }
        }
        if (!arrayRes2.isEmpty()) {
            res.addNestedResults("startTasks", arrayRes2);
        }
        if (jdoGetabortedTime_(this) != null || jdoGetabortedTime_(o) != null) {
            if (jdoGetabortedTime_(this) == null) {
                res.addNestedResults("abortedTime", new PrimitiveCompareResults(null, jdoGetabortedTime_(o)));
            } else if (jdoGetabortedTime_(o) == null) {
                res.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), null));
            } else {
                boolean tempequals = jdoGetabortedTime_(this).equals(jdoGetabortedTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = abortedTime");
                    res.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), jdoGetabortedTime_(o)));
                }
            }
        }
        if (jdoGetcompletionTime_(this) != null || jdoGetcompletionTime_(o) != null) {
            if (jdoGetcompletionTime_(this) == null) {
                res.addNestedResults("completionTime", new PrimitiveCompareResults(null, jdoGetcompletionTime_(o)));
            } else if (jdoGetcompletionTime_(o) == null) {
                res.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), null));
            } else {
                boolean tempequals = jdoGetcompletionTime_(this).equals(jdoGetcompletionTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = completionTime");
                    res.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), jdoGetcompletionTime_(o)));
                }
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(o) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(o)));
            } else if (jdoGetbidiFlag_(o) == null) {
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else {
                boolean tempequals = jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFlag");
                    res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(o)));
                }
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(o) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(o)));
            } else if (jdoGetlastModifiedBy_(o) == null) {
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else {
                boolean tempequals = jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedBy");
                    res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(o)));
                }
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(o) != null) {
            if (jdoGetdescription_(this) == null) {
                res.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(o)));
            } else if (jdoGetdescription_(o) == null) {
                res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else {
                boolean tempequals = jdoGetdescription_(this).equals(jdoGetdescription_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = description");
                    res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(o)));
                }
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(o) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(o)));
            } else if (jdoGetcmdbSource_(o) == null) {
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else {
                boolean tempequals = jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = cmdbSource");
                    res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(o)));
                }
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(o) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                res.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(o)));
            } else if (jdoGetcreatedBy_(o) == null) {
                res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else {
                boolean tempequals = jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = createdBy");
                    res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(o)));
                }
            }
        }
        if (jdoGetguid_(this) != null || jdoGetguid_(o) != null) {
            if (jdoGetguid_(this) == null) {
                res.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(o)));
            } else if (jdoGetguid_(o) == null) {
                res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else {
                boolean tempequals = jdoGetguid_(this).equals(jdoGetguid_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = guid");
                    res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(o)));
                }
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(o) != null) {
            if (jdoGetadminState_(this) == null) {
                res.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(o)));
            } else if (jdoGetadminState_(o) == null) {
                res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else {
                boolean tempequals = jdoGetadminState_(this).equals(jdoGetadminState_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = adminState");
                    res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(o)));
                }
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(o) != null) {
            if (jdoGetsourceToken_(this) == null) {
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(o)));
            } else if (jdoGetsourceToken_(o) == null) {
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else {
                boolean tempequals = jdoGetsourceToken_(this).equals(jdoGetsourceToken_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = sourceToken");
                    res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(o)));
                }
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(o) != null) {
            if (jdoGetlabel_(this) == null) {
                res.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(o)));
            } else if (jdoGetlabel_(o) == null) {
                res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else {
                boolean tempequals = jdoGetlabel_(this).equals(jdoGetlabel_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = label");
                    res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(o)));
                }
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(o) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(o)));
            } else if (jdoGetbidiFormat_(o) == null) {
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else {
                boolean tempequals = jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFormat");
                    res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(o)));
                }
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(o) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(o)));
            } else if (jdoGetlastModifiedTime_(o) == null) {
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else {
                boolean tempequals = jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedTime");
                    res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(o)));
                }
            }
        }
        return res;
    }

    /**
     * Entry point for a top-level comparison. It starts a fresh objCompares map so that pairs
     * tracked in an earlier call never suppress comparisons in this one, then hands off to the
     * four-argument overload.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo model, boolean includeReference,
            boolean compareIdentProps) {
        TwoDimensionalMap objCompares = new TwoDimensionalMap();
        return compareJdoForMerge(model, includeReference, compareIdentProps, objCompares);
    }

}
