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
 * Persistent workflow task runtime record. This part holds the field-by-field diff used when
 * merging two stored copies of the same task.
 */
public class TaskRuntimeJdo extends BaseJdo
  implements PersistenceCapable, TaskRuntime
{

private static Logger log_;

  /**
   * Builds a tree of differences between this task and objBaseJdo. Field names are the keys, and
   * "this" is always the left side. Scalar fields become PrimitiveCompareResults. data recurses
   * into its own compareJdoForMerge. nextTasks and waitForTasks become ArrayCompareResults. refMap
   * is shared by every nested and element comparison in one merge, so a pair of objects is diffed
   * at most once. An empty result means no difference was found, or the argument was not a
   * TaskRuntimeJdo.
   */
  public ObjectCompareResults compareJdoForMerge
      (BaseJdo objBaseJdo, 
       boolean includeDynamic, boolean includeDeep,
       TwoDimensionalMap refMap)
  {
    // A pair already in refMap is being compared, or has been compared, higher up. It gets a new
    // empty result, not the stored one, so its differences are reported only where it was first
    // reached. This stops endless recursion through cycles in nextTasks, waitForTasks or data.
    if (refMap.get(this, objBaseJdo) != null)
      return (new ObjectCompareResults(this, objBaseJdo));
    // This result is registered in refMap before any field is read. Recursive calls that reach the
    // same pair again therefore stop at the check above.
    ObjectCompareResults ret = new ObjectCompareResults(this, objBaseJdo);
    // save pointer to prevent infinite loops
    refMap.put(this, objBaseJdo, ret);
    TaskRuntimeJdo objJdo = null;
    try
    {
      // This cast is the type check. Any other BaseJdo subclass throws ClassCastException here and
      // is answered with the empty result. That pair stays in refMap, so it is not diffed again in
      // this merge.
      objJdo = (TaskRuntimeJdo)objBaseJdo;
    }
    catch (Exception ex)
    {
      return ret;
    }
    // Pattern for every scalar field below. If both values are null, nothing is recorded. If
    // exactly one is null, a result with null on that side is added without a debug line. If both
    // are set, equals decides, and a mismatch is logged and added. The left value's equals is
    // used, so its type decides what counts as equal.
    if (jdoGetconfirmationRequired_(this) != null ||
          jdoGetconfirmationRequired_(objJdo) != null)
    {
      // The one-sided null branches never reach equals, so no null check is needed on the right
      // value there.
      if (jdoGetconfirmationRequired_(this) == null)
        ret.addNestedResults("confirmationRequired", 
          new PrimitiveCompareResults(null,
          jdoGetconfirmationRequired_(objJdo)));
      else if (jdoGetconfirmationRequired_(objJdo) == null)
        ret.addNestedResults("confirmationRequired", 
          new PrimitiveCompareResults(jdoGetconfirmationRequired_(this), null));
      else if (!jdoGetconfirmationRequired_(this).equals
          (jdoGetconfirmationRequired_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = confirmationRequired");
        ret.addNestedResults("confirmationRequired",
          new PrimitiveCompareResults(jdoGetconfirmationRequired_(this),
          jdoGetconfirmationRequired_(objJdo)));
      }
    }
    if (jdoGetruntimeId_(this) != null ||
          jdoGetruntimeId_(objJdo) != null)
    {
      if (jdoGetruntimeId_(this) == null)
        ret.addNestedResults("runtimeId", 
          new PrimitiveCompareResults(null,
          jdoGetruntimeId_(objJdo)));
      else if (jdoGetruntimeId_(objJdo) == null)
        ret.addNestedResults("runtimeId", 
          new PrimitiveCompareResults(jdoGetruntimeId_(this), null));
      else if (!jdoGetruntimeId_(this).equals
          (jdoGetruntimeId_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = runtimeId");
        ret.addNestedResults("runtimeId",
          new PrimitiveCompareResults(jdoGetruntimeId_(this),
          jdoGetruntimeId_(objJdo)));
      }
    }
    if (jdoGetname_(this) != null ||
          jdoGetname_(objJdo) != null)
    {
      if (jdoGetname_(this) == null)
        ret.addNestedResults("name", 
          new PrimitiveCompareResults(null,
          jdoGetname_(objJdo)));
      else if (jdoGetname_(objJdo) == null)
        ret.addNestedResults("name", 
          new PrimitiveCompareResults(jdoGetname_(this), null));
      else if (!jdoGetname_(this).equals
          (jdoGetname_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = name");
        ret.addNestedResults("name",
          new PrimitiveCompareResults(jdoGetname_(this),
          jdoGetname_(objJdo)));
      }
    }
    if (jdoGetworkflowId_(this) != null ||
          jdoGetworkflowId_(objJdo) != null)
    {
      if (jdoGetworkflowId_(this) == null)
        ret.addNestedResults("workflowId", 
          new PrimitiveCompareResults(null,
          jdoGetworkflowId_(objJdo)));
      else if (jdoGetworkflowId_(objJdo) == null)
        ret.addNestedResults("workflowId", 
          new PrimitiveCompareResults(jdoGetworkflowId_(this), null));
      else if (!jdoGetworkflowId_(this).equals
          (jdoGetworkflowId_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = workflowId");
        ret.addNestedResults("workflowId",
          new PrimitiveCompareResults(jdoGetworkflowId_(this),
          jdoGetworkflowId_(objJdo)));
      }
    }
    // fail is compared by value only. A difference here is reported like any other field and does
    // not stop the rest of the comparison.
    if (jdoGetfail_(this) != null ||
          jdoGetfail_(objJdo) != null)
    {
      if (jdoGetfail_(this) == null)
        ret.addNestedResults("fail", 
          new PrimitiveCompareResults(null,
          jdoGetfail_(objJdo)));
      else if (jdoGetfail_(objJdo) == null)
        ret.addNestedResults("fail", 
          new PrimitiveCompareResults(jdoGetfail_(this), null));
      else if (!jdoGetfail_(this).equals
          (jdoGetfail_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = fail");
        ret.addNestedResults("fail",
          new PrimitiveCompareResults(jdoGetfail_(this),
          jdoGetfail_(objJdo)));
      }
    }
    if (jdoGetdueTime_(this) != null ||
          jdoGetdueTime_(objJdo) != null)
    {
      if (jdoGetdueTime_(this) == null)
        ret.addNestedResults("dueTime", 
          new PrimitiveCompareResults(null,
          jdoGetdueTime_(objJdo)));
      else if (jdoGetdueTime_(objJdo) == null)
        ret.addNestedResults("dueTime", 
          new PrimitiveCompareResults(jdoGetdueTime_(this), null));
      else if (!jdoGetdueTime_(this).equals
          (jdoGetdueTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = dueTime");
        ret.addNestedResults("dueTime",
          new PrimitiveCompareResults(jdoGetdueTime_(this),
          jdoGetdueTime_(objJdo)));
      }
    }
    if (jdoGetstartTime_(this) != null ||
          jdoGetstartTime_(objJdo) != null)
    {
      if (jdoGetstartTime_(this) == null)
        ret.addNestedResults("startTime", 
          new PrimitiveCompareResults(null,
          jdoGetstartTime_(objJdo)));
      else if (jdoGetstartTime_(objJdo) == null)
        ret.addNestedResults("startTime", 
          new PrimitiveCompareResults(jdoGetstartTime_(this), null));
      else if (!jdoGetstartTime_(this).equals
          (jdoGetstartTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = startTime");
        ret.addNestedResults("startTime",
          new PrimitiveCompareResults(jdoGetstartTime_(this),
          jdoGetstartTime_(objJdo)));
      }
    }
    if (jdoGetpermissionRequired_(this) != null ||
          jdoGetpermissionRequired_(objJdo) != null)
    {
      if (jdoGetpermissionRequired_(this) == null)
        ret.addNestedResults("permissionRequired", 
          new PrimitiveCompareResults(null,
          jdoGetpermissionRequired_(objJdo)));
      else if (jdoGetpermissionRequired_(objJdo) == null)
        ret.addNestedResults("permissionRequired", 
          new PrimitiveCompareResults(jdoGetpermissionRequired_(this), null));
      else if (!jdoGetpermissionRequired_(this).equals
          (jdoGetpermissionRequired_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = permissionRequired");
        ret.addNestedResults("permissionRequired",
          new PrimitiveCompareResults(jdoGetpermissionRequired_(this),
          jdoGetpermissionRequired_(objJdo)));
      }
    }
    if (jdoGeterrorTime_(this) != null ||
          jdoGeterrorTime_(objJdo) != null)
    {
      if (jdoGeterrorTime_(this) == null)
        ret.addNestedResults("errorTime", 
          new PrimitiveCompareResults(null,
          jdoGeterrorTime_(objJdo)));
      else if (jdoGeterrorTime_(objJdo) == null)
        ret.addNestedResults("errorTime", 
          new PrimitiveCompareResults(jdoGeterrorTime_(this), null));
      else if (!jdoGeterrorTime_(this).equals
          (jdoGeterrorTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorTime");
        ret.addNestedResults("errorTime",
          new PrimitiveCompareResults(jdoGeterrorTime_(this),
          jdoGeterrorTime_(objJdo)));
      }
    }
    if (jdoGetsimulation_(this) != null ||
          jdoGetsimulation_(objJdo) != null)
    {
      if (jdoGetsimulation_(this) == null)
        ret.addNestedResults("simulation", 
          new PrimitiveCompareResults(null,
          jdoGetsimulation_(objJdo)));
      else if (jdoGetsimulation_(objJdo) == null)
        ret.addNestedResults("simulation", 
          new PrimitiveCompareResults(jdoGetsimulation_(this), null));
      else if (!jdoGetsimulation_(this).equals
          (jdoGetsimulation_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = simulation");
        ret.addNestedResults("simulation",
          new PrimitiveCompareResults(jdoGetsimulation_(this),
          jdoGetsimulation_(objJdo)));
      }
    }
    // errorCount is compared with equals, not numerically. Values of different wrapper types count
    // as different even if they hold the same number.
    if (jdoGeterrorCount_(this) != null ||
          jdoGeterrorCount_(objJdo) != null)
    {
      if (jdoGeterrorCount_(this) == null)
        ret.addNestedResults("errorCount", 
          new PrimitiveCompareResults(null,
          jdoGeterrorCount_(objJdo)));
      else if (jdoGeterrorCount_(objJdo) == null)
        ret.addNestedResults("errorCount", 
          new PrimitiveCompareResults(jdoGeterrorCount_(this), null));
      else if (!jdoGeterrorCount_(this).equals
          (jdoGeterrorCount_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = errorCount");
        ret.addNestedResults("errorCount",
          new PrimitiveCompareResults(jdoGeterrorCount_(this),
          jdoGeterrorCount_(objJdo)));
      }
    }
    if (jdoGetexpectedStartTime_(this) != null ||
          jdoGetexpectedStartTime_(objJdo) != null)
    {
      if (jdoGetexpectedStartTime_(this) == null)
        ret.addNestedResults("expectedStartTime", 
          new PrimitiveCompareResults(null,
          jdoGetexpectedStartTime_(objJdo)));
      else if (jdoGetexpectedStartTime_(objJdo) == null)
        ret.addNestedResults("expectedStartTime", 
          new PrimitiveCompareResults(jdoGetexpectedStartTime_(this), null));
      else if (!jdoGetexpectedStartTime_(this).equals
          (jdoGetexpectedStartTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = expectedStartTime");
        ret.addNestedResults("expectedStartTime",
          new PrimitiveCompareResults(jdoGetexpectedStartTime_(this),
          jdoGetexpectedStartTime_(objJdo)));
      }
    }
    // data is a nested persistent object and is diffed recursively, not with equals. Unlike the
    // scalar fields, a one-sided null here is logged.
    if (jdoGetdata_(this) == null &&
          jdoGetdata_(objJdo) != null)
    {
      log_.debug
        ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
      ret.addNestedResults("data", 
                new ObjectCompareResults(null, jdoGetdata_(objJdo)));
    }
    else if (jdoGetdata_(this) != null &&
               jdoGetdata_(objJdo) == null)
    {
      log_.debug
        ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = data");
      ret.addNestedResults("data", 
                new ObjectCompareResults(jdoGetdata_(this), null));
    }
    else if (jdoGetdata_(this) != null ||
               jdoGetdata_(objJdo) != null)
    {
      // The same refMap is passed down, so a data object that points back to this task meets the
      // visited check instead of recursing again.
      ObjectCompareResults obResult = jdoGetdata_(this).compareJdoForMerge(
                        jdoGetdata_(objJdo),
                        includeDynamic, includeDeep, refMap);
      // An empty nested result is dropped, so identical data adds no "data" key to the result.
      if (!obResult.isEmpty()) ret.addNestedResults("data", obResult);
    }
    if (jdoGetrollbackTime_(this) != null ||
          jdoGetrollbackTime_(objJdo) != null)
    {
      if (jdoGetrollbackTime_(this) == null)
        ret.addNestedResults("rollbackTime", 
          new PrimitiveCompareResults(null,
          jdoGetrollbackTime_(objJdo)));
      else if (jdoGetrollbackTime_(objJdo) == null)
        ret.addNestedResults("rollbackTime", 
          new PrimitiveCompareResults(jdoGetrollbackTime_(this), null));
      else if (!jdoGetrollbackTime_(this).equals
          (jdoGetrollbackTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = rollbackTime");
        ret.addNestedResults("rollbackTime",
          new PrimitiveCompareResults(jdoGetrollbackTime_(this),
          jdoGetrollbackTime_(objJdo)));
      }
    }
    if (jdoGetstatus_(this) != null ||
          jdoGetstatus_(objJdo) != null)
    {
      if (jdoGetstatus_(this) == null)
        ret.addNestedResults("status", 
          new PrimitiveCompareResults(null,
          jdoGetstatus_(objJdo)));
      else if (jdoGetstatus_(objJdo) == null)
        ret.addNestedResults("status", 
          new PrimitiveCompareResults(jdoGetstatus_(this), null));
      else if (!jdoGetstatus_(this).equals
          (jdoGetstatus_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = status");
        ret.addNestedResults("status",
          new PrimitiveCompareResults(jdoGetstatus_(this),
          jdoGetstatus_(objJdo)));
      }
    }
    // elements are paired by similarJdo; unpaired ones are reported on their side
    {
      // Null and empty collections are treated the same: neither produces any entry. Matching is a
      // nested scan, so the cost is the product of the two sizes.
      ArrayCompareResults arrResults = new ArrayCompareResults();
      Collection jdos1 = jdoGetnextTasks_(this);
      Collection jdos2 = jdoGetnextTasks_(objJdo);
      if ((jdos1 != null && jdos1.size() != 0) ||
          (jdos2 != null && jdos2.size() != 0))
      {
        if (jdos1 != null)
        {
          // Left pass: each left element is paired with the first right element that similarJdo
          // accepts, and that pair is diffed recursively. Right elements are not removed once
          // matched. Example: with left [A, B] and right [X], if both A and B are similar to X,
          // both are diffed against X and nothing is reported missing.
          for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
          {
            // Elements are cast without a guard. A non-TaskRuntimeJdo element throws
            // ClassCastException out of this method, unlike the guarded cast at the top.
            TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
            boolean foundMatch = false;
            if (jdos2 != null)
            {
              for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
              {
                TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
                if (jdo1.similarJdo(jdo2))
                {
                  ObjectCompareResults ocr =
                    jdo1.compareJdoForMerge(jdo2,
                                    includeDynamic,
                                    includeDeep,
                                    refMap);
                  // Matched pairs that show no differences leave no entry, so an array result
                  // holds only real differences.
                  if (!ocr.isEmpty()) arrResults.addNestedResultsMatch(ocr);
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, left missing");
              arrResults.addNestedResultsLeft
                (new ObjectCompareResults(jdo1, null));
            }
          }
        }
        // Right pass: this pass only decides whether each right element has a similar partner on
        // the left. It never diffs again, so each matched pair is compared once, in the left pass.
        // similarJdo is called on the right element here.
        if (jdos2 != null)
        {
          for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
          {
            TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
            boolean foundMatch = false;
            if (jdos1 != null)
            {
              for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
              {
                TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
                if (jdo2.similarJdo(jdo1))
                {
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = nextTasks, right missing");
              arrResults.addNestedResultsRight
                (new ObjectCompareResults(null, jdo2));
            }
          }
        }
      }
      // The nextTasks key is added only when there is at least one left-only element, right-only
      // element, or differing matched pair.
      if (!arrResults.isEmpty()) ret.addNestedResults("nextTasks", arrResults);
    }
    if (jdoGetabortedTime_(this) != null ||
          jdoGetabortedTime_(objJdo) != null)
    {
      if (jdoGetabortedTime_(this) == null)
        ret.addNestedResults("abortedTime", 
          new PrimitiveCompareResults(null,
          jdoGetabortedTime_(objJdo)));
      else if (jdoGetabortedTime_(objJdo) == null)
        ret.addNestedResults("abortedTime", 
          new PrimitiveCompareResults(jdoGetabortedTime_(this), null));
      else if (!jdoGetabortedTime_(this).equals
          (jdoGetabortedTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = abortedTime");
        ret.addNestedResults("abortedTime",
          new PrimitiveCompareResults(jdoGetabortedTime_(this),
          jdoGetabortedTime_(objJdo)));
      }
    }
    if (jdoGetcompletionTime_(this) != null ||
          jdoGetcompletionTime_(objJdo) != null)
    {
      if (jdoGetcompletionTime_(this) == null)
        ret.addNestedResults("completionTime", 
          new PrimitiveCompareResults(null,
          jdoGetcompletionTime_(objJdo)));
      else if (jdoGetcompletionTime_(objJdo) == null)
        ret.addNestedResults("completionTime", 
          new PrimitiveCompareResults(jdoGetcompletionTime_(this), null));
      else if (!jdoGetcompletionTime_(this).equals
          (jdoGetcompletionTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = completionTime");
        ret.addNestedResults("completionTime",
          new PrimitiveCompareResults(jdoGetcompletionTime_(this),
          jdoGetcompletionTime_(objJdo)));
      }
    }
    {
      // Same pairing rules as nextTasks: similarJdo pairs the elements, matched pairs are diffed
      // recursively through the shared refMap, and unmatched elements are reported on their own
      // side.
      ArrayCompareResults arrResults = new ArrayCompareResults();
      Collection jdos1 = jdoGetwaitForTasks_(this);
      Collection jdos2 = jdoGetwaitForTasks_(objJdo);
      if ((jdos1 != null && jdos1.size() != 0) ||
          (jdos2 != null && jdos2.size() != 0))
      {
        if (jdos1 != null)
        {
          for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
          {
            // Same unguarded cast as in nextTasks. Every waitForTasks element must be a
            // TaskRuntimeJdo.
            TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
            boolean foundMatch = false;
            if (jdos2 != null)
            {
              for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
              {
                TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
                if (jdo1.similarJdo(jdo2))
                {
                  ObjectCompareResults ocr =
                    jdo1.compareJdoForMerge(jdo2,
                                    includeDynamic,
                                    includeDeep,
                                    refMap);
                  if (!ocr.isEmpty()) arrResults.addNestedResultsMatch(ocr);
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, left missing");
              arrResults.addNestedResultsLeft
                (new ObjectCompareResults(jdo1, null));
            }
          }
        }
        // This pass only checks for a partner. It does not diff the pair again.
        if (jdos2 != null)
        {
          for (Iterator iter2 = jdos2.iterator(); iter2.hasNext(); )
          {
            TaskRuntimeJdo jdo2 = (TaskRuntimeJdo)iter2.next();
            boolean foundMatch = false;
            if (jdos1 != null)
            {
              for (Iterator iter1 = jdos1.iterator(); iter1.hasNext(); )
              {
                TaskRuntimeJdo jdo1 = (TaskRuntimeJdo)iter1.next();
                if (jdo2.similarJdo(jdo1))
                {
                  foundMatch = true;
                  break;
                }
              }
            }
            if (!foundMatch)
            {
              log_.debug
                ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = waitForTasks, right missing");
              arrResults.addNestedResultsRight
                (new ObjectCompareResults(null, jdo2));
            }
          }
        }
      }
      // Dropped when empty, so two tasks with equal or empty waitForTasks add no key.
      if (!arrResults.isEmpty()) ret.addNestedResults("waitForTasks", arrResults);
    }
    // extendedAttributes is compared with a single equals call, not element by element. Any
    // difference is reported as one primitive change, carrying both whole values.
    if (jdoGetextendedAttributes_(this) != null ||
          jdoGetextendedAttributes_(objJdo) != null)
    {
      if (jdoGetextendedAttributes_(this) == null)
        ret.addNestedResults("extendedAttributes", 
          new PrimitiveCompareResults(null,
          jdoGetextendedAttributes_(objJdo)));
      else if (jdoGetextendedAttributes_(objJdo) == null)
        ret.addNestedResults("extendedAttributes", 
          new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      else if (!jdoGetextendedAttributes_(this).equals
          (jdoGetextendedAttributes_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = extendedAttributes");
        ret.addNestedResults("extendedAttributes",
          new PrimitiveCompareResults(jdoGetextendedAttributes_(this),
          jdoGetextendedAttributes_(objJdo)));
      }
    }
    if (jdoGetbidiFlag_(this) != null ||
          jdoGetbidiFlag_(objJdo) != null)
    {
      if (jdoGetbidiFlag_(this) == null)
        ret.addNestedResults("bidiFlag", 
          new PrimitiveCompareResults(null,
          jdoGetbidiFlag_(objJdo)));
      else if (jdoGetbidiFlag_(objJdo) == null)
        ret.addNestedResults("bidiFlag", 
          new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      else if (!jdoGetbidiFlag_(this).equals
          (jdoGetbidiFlag_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFlag");
        ret.addNestedResults("bidiFlag",
          new PrimitiveCompareResults(jdoGetbidiFlag_(this),
          jdoGetbidiFlag_(objJdo)));
      }
    }
    if (jdoGetlastModifiedBy_(this) != null ||
          jdoGetlastModifiedBy_(objJdo) != null)
    {
      if (jdoGetlastModifiedBy_(this) == null)
        ret.addNestedResults("lastModifiedBy", 
          new PrimitiveCompareResults(null,
          jdoGetlastModifiedBy_(objJdo)));
      else if (jdoGetlastModifiedBy_(objJdo) == null)
        ret.addNestedResults("lastModifiedBy", 
          new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      else if (!jdoGetlastModifiedBy_(this).equals
          (jdoGetlastModifiedBy_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedBy");
        ret.addNestedResults("lastModifiedBy",
          new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
          jdoGetlastModifiedBy_(objJdo)));
      }
    }
    if (jdoGetdescription_(this) != null ||
          jdoGetdescription_(objJdo) != null)
    {
      if (jdoGetdescription_(this) == null)
        ret.addNestedResults("description", 
          new PrimitiveCompareResults(null,
          jdoGetdescription_(objJdo)));
      else if (jdoGetdescription_(objJdo) == null)
        ret.addNestedResults("description", 
          new PrimitiveCompareResults(jdoGetdescription_(this), null));
      else if (!jdoGetdescription_(this).equals
          (jdoGetdescription_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = description");
        ret.addNestedResults("description",
          new PrimitiveCompareResults(jdoGetdescription_(this),
          jdoGetdescription_(objJdo)));
      }
    }
    if (jdoGetcmdbSource_(this) != null ||
          jdoGetcmdbSource_(objJdo) != null)
    {
      if (jdoGetcmdbSource_(this) == null)
        ret.addNestedResults("cmdbSource", 
          new PrimitiveCompareResults(null,
          jdoGetcmdbSource_(objJdo)));
      else if (jdoGetcmdbSource_(objJdo) == null)
        ret.addNestedResults("cmdbSource", 
          new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      else if (!jdoGetcmdbSource_(this).equals
          (jdoGetcmdbSource_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = cmdbSource");
        ret.addNestedResults("cmdbSource",
          new PrimitiveCompareResults(jdoGetcmdbSource_(this),
          jdoGetcmdbSource_(objJdo)));
      }
    }
    if (jdoGetcreatedBy_(this) != null ||
          jdoGetcreatedBy_(objJdo) != null)
    {
      if (jdoGetcreatedBy_(this) == null)
        ret.addNestedResults("createdBy", 
          new PrimitiveCompareResults(null,
          jdoGetcreatedBy_(objJdo)));
      else if (jdoGetcreatedBy_(objJdo) == null)
        ret.addNestedResults("createdBy", 
          new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      else if (!jdoGetcreatedBy_(this).equals
          (jdoGetcreatedBy_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = createdBy");
        ret.addNestedResults("createdBy",
          new PrimitiveCompareResults(jdoGetcreatedBy_(this),
          jdoGetcreatedBy_(objJdo)));
      }
    }
    // guid is compared like any other scalar. A guid mismatch is recorded as a difference but does
    // not end the comparison early.
    if (jdoGetguid_(this) != null ||
          jdoGetguid_(objJdo) != null)
    {
      if (jdoGetguid_(this) == null)
        ret.addNestedResults("guid", 
          new PrimitiveCompareResults(null,
          jdoGetguid_(objJdo)));
      else if (jdoGetguid_(objJdo) == null)
        ret.addNestedResults("guid", 
          new PrimitiveCompareResults(jdoGetguid_(this), null));
      else if (!jdoGetguid_(this).equals
          (jdoGetguid_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = guid");
        ret.addNestedResults("guid",
          new PrimitiveCompareResults(jdoGetguid_(this),
          jdoGetguid_(objJdo)));
      }
    }
    if (jdoGetadminState_(this) != null ||
          jdoGetadminState_(objJdo) != null)
    {
      if (jdoGetadminState_(this) == null)
        ret.addNestedResults("adminState", 
          new PrimitiveCompareResults(null,
          jdoGetadminState_(objJdo)));
      else if (jdoGetadminState_(objJdo) == null)
        ret.addNestedResults("adminState", 
          new PrimitiveCompareResults(jdoGetadminState_(this), null));
      else if (!jdoGetadminState_(this).equals
          (jdoGetadminState_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = adminState");
        ret.addNestedResults("adminState",
          new PrimitiveCompareResults(jdoGetadminState_(this),
          jdoGetadminState_(objJdo)));
      }
    }
    if (jdoGetsourceToken_(this) != null ||
          jdoGetsourceToken_(objJdo) != null)
    {
      if (jdoGetsourceToken_(this) == null)
        ret.addNestedResults("sourceToken", 
          new PrimitiveCompareResults(null,
          jdoGetsourceToken_(objJdo)));
      else if (jdoGetsourceToken_(objJdo) == null)
        ret.addNestedResults("sourceToken", 
          new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      else if (!jdoGetsourceToken_(this).equals
          (jdoGetsourceToken_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = sourceToken");
        ret.addNestedResults("sourceToken",
          new PrimitiveCompareResults(jdoGetsourceToken_(this),
          jdoGetsourceToken_(objJdo)));
      }
    }
    if (jdoGetlabel_(this) != null ||
          jdoGetlabel_(objJdo) != null)
    {
      if (jdoGetlabel_(this) == null)
        ret.addNestedResults("label", 
          new PrimitiveCompareResults(null,
          jdoGetlabel_(objJdo)));
      else if (jdoGetlabel_(objJdo) == null)
        ret.addNestedResults("label", 
          new PrimitiveCompareResults(jdoGetlabel_(this), null));
      else if (!jdoGetlabel_(this).equals
          (jdoGetlabel_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = label");
        ret.addNestedResults("label",
          new PrimitiveCompareResults(jdoGetlabel_(this),
          jdoGetlabel_(objJdo)));
      }
    }
    if (jdoGetbidiFormat_(this) != null ||
          jdoGetbidiFormat_(objJdo) != null)
    {
      if (jdoGetbidiFormat_(this) == null)
        ret.addNestedResults("bidiFormat", 
          new PrimitiveCompareResults(null,
          jdoGetbidiFormat_(objJdo)));
      else if (jdoGetbidiFormat_(objJdo) == null)
        ret.addNestedResults("bidiFormat", 
          new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      else if (!jdoGetbidiFormat_(this).equals
          (jdoGetbidiFormat_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = bidiFormat");
        ret.addNestedResults("bidiFormat",
          new PrimitiveCompareResults(jdoGetbidiFormat_(this),
          jdoGetbidiFormat_(objJdo)));
      }
    }
    // lastModifiedTime is diffed too. Two copies that differ only in when they were last written
    // still give a non-empty result.
    if (jdoGetlastModifiedTime_(this) != null ||
          jdoGetlastModifiedTime_(objJdo) != null)
    {
      if (jdoGetlastModifiedTime_(this) == null)
        ret.addNestedResults("lastModifiedTime", 
          new PrimitiveCompareResults(null,
          jdoGetlastModifiedTime_(objJdo)));
      else if (jdoGetlastModifiedTime_(objJdo) == null)
        ret.addNestedResults("lastModifiedTime", 
          new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if (!jdoGetlastModifiedTime_(this).equals
          (jdoGetlastModifiedTime_(objJdo)))
      {
        log_.debug
          ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo - Diff = lastModifiedTime");
        ret.addNestedResults("lastModifiedTime",
          new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
          jdoGetlastModifiedTime_(objJdo)));
      }
    }
    // The returned object is the one stored in refMap for this pair, and its nested entries are in
    // the order the fields were checked above.
    return ret;
  }

}
