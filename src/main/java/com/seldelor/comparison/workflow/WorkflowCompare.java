/*
 * Diffs two Workflow objects and collects the differences in an ObjectCompareResults tree.
 * compareObject first registers the wrapper pair in the shared TwoDimensionalMap. It then pairs up
 * the tasks and transitions lists element by element through TaskCompare and TransitionCompare,
 * passing the same map down. Last it checks name, defId, createdBy, bidiFormat, label, bidiFlag,
 * description, adminState, sourceToken and lastModifiedBy. Each field is read in its own try
 * block, so an exception is logged and only that field's entry is lost. A field gets an entry only
 * when the two sides differ.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Task;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.model.workflow.Workflow;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WorkflowCompare extends ICompare {
	/**
	 * Shared by all instances; it writes a debug line naming each differing field, and an error
	 * line with the stack trace for each caught exception.
	 */
	private static Logger logger = LogFactory.getLogger(WorkflowCompare.class);
	/**
	 * The wrapped workflow, null until it is set by the constructor or by setOriginalObject; every
	 * method reads it through getOriginalObject.
	 */
	private Workflow originalObject = null;

    public WorkflowCompare(Workflow originalObject) {
        this.originalObject = originalObject;
    }
	public WorkflowCompare() {
	}

	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException for any ModelObject that is not a Workflow.
		this.originalObject = (Workflow) mo;
	}
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	
	/**
	 * True only when both sides have a defId and the two defIds match. A null argument gives
	 * false. If an exception is thrown, it is logged and the answer is
	 * false.
	 */
	public boolean similarObject(WorkflowCompare obj) {
    	if(obj == null) return false;
        boolean notSimilar = false;
        if (notSimilar == false) {
            try {
                // A null wrapped workflow on either side throws here, and the catch turns that
                // into false.
                boolean left = ((Workflow)getOriginalObject()).hasDefId();
                boolean right = ((Workflow)obj.getOriginalObject()).hasDefId();
                // Only the flag is set, so the defId comparison below still runs and can still
                // throw into the catch.
                if (left == false || right == false) {
                    notSimilar = true;
                }
                if (((Workflow)getOriginalObject()).getDefId() != ((Workflow)obj.getOriginalObject()).getDefId())
                    notSimilar = true;
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (notSimilar == false)
            return true;
        else
            return false;
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
        // Each top-level call gets an empty map, so only pairs met inside this one comparison
        // count as already seen.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Nested entries are keyed by field name (tasks, transitions, name, defId and so on), and each
     * key is added at most once, after that field's check.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The pair was registered earlier in this comparison, so a new results object with nothing
        // added is returned instead of comparing the pair again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        else {
            // This is the object that is stored in refMap and returned at the end. A pair met
            // again gets a separate results object from the branch above, not this one.
            ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
            // The pair is registered before any nested comparison. If the same pair is reached
            // again further down with this map, the check above returns at once instead of
            // recursing without end.
            refMap.put(this, o, results);
            WorkflowCompare obj;
            try {
                // If o is not a WorkflowCompare the cast fails, and the results go back with no
                // field entries while the pair stays registered in refMap.
                obj = (WorkflowCompare)o;
            }
            catch (Exception ex) {
                return results;
            }
            ArrayCompareResults arrayCmp;
            Object[] leftArray;
            Object[] rightArray;
            arrayCmp = new ArrayCompareResults();
            leftArray = null;
            rightArray = null;
            // If a getter throws, any array not yet read stays null and is treated below as having
            // no elements. For instance, a failure while reading the right tasks makes every left
            // task a left-only entry.
            try { 
                if (((Workflow)getOriginalObject()).hasTasks()) {
                    leftArray = ((Workflow)getOriginalObject()).getTasks();
                }
                if (((Workflow)obj.getOriginalObject()).hasTasks()) {
                    rightArray = ((Workflow)obj.getOriginalObject()).getTasks();
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            // When both lists are present and empty, no entry is made. A null list, because its
            // has check was false or the read failed, is skipped by the loops below.
            if ((leftArray != null && leftArray.length == 0) && (rightArray != null && rightArray.length == 0)) {
            } else {
                // First pass: each left task is paired with the first right task that
                // TaskCompare.similarObject accepts, and only that pair is compared in depth with
                // the shared refMap. For example, take left [a, b] and right [a2, c], where only a
                // and a2 are similar: a and a2 are compared and their results are kept if
                // non-empty, and b is recorded as left-only.
                if (leftArray != null ) {
                    for (int li=0; li < leftArray.length; li++) {
                        // The inner loop rebuilds a wrapper for every right task. With 3 left and
                        // 4 right tasks this pass makes up to 12 similarity checks.
                        TaskCompare compareLeft = new TaskCompare((Task)leftArray[li]);
                        boolean matchFound = false;
                        if (rightArray != null ) {
                            for (int ri=0; ri < rightArray.length; ri++) {
                                TaskCompare compareRight = new TaskCompare((Task)rightArray[ri]);
                                // Right tasks are not marked as used, so two left tasks that are
                                // similar to the same right task are each paired with it and
                                // compared against it.
                                if ( compareLeft.similarObject(compareRight)) {
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    // A matched pair with no differences adds nothing, so a match
                                    // appears under tasks only when something inside it differs.
                                    if (r.isEmpty() == false) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        // matchFound stays false when rightArray is null or when no right task is
                        // similar.
                        if (!matchFound) {
                            //left missing
                            logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = tasks, left missing");
                            // The entry holds the left Task itself, not its wrapper, with null on
                            // the right side.
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }
                // Second pass: it only looks for right tasks that have no similar left task.
                // Matched pairs were already compared in the first pass and are not compared
                // again. In the example above, a2 finds a, and c becomes a right-only entry
                // holding (null, c).
                if (rightArray != null ) {
                    for (int ri=0; ri < rightArray.length; ri++) {
                        TaskCompare compareRight = new TaskCompare((Task)rightArray[ri]);
                        boolean matchFound = false;
                        if (leftArray != null ) {
                            for (int li=0; li < leftArray.length; li++) {
                                TaskCompare compareLeft = new TaskCompare((Task)leftArray[li]);
                                if ( compareRight.similarObject(compareLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            //right missing
                            logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = tasks, right missing");
                            // The entry holds the right Task itself, with null on the left side.
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                }
            }
            // The tasks entry is attached only when some matched pair differed or some task had no
            // partner.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("tasks", arrayCmp);
            } 
            try { 
            Object left = null;
            Object right = null;
            // A name counts as absent whenever hasName is false. A side without a name and a side
            // with one give (null, name) or (name, null). When both are absent, nothing is added.
            if (((Workflow)getOriginalObject()).hasName()) {
                left = ((Workflow)getOriginalObject()).getName();
            }
            if (((Workflow)obj.getOriginalObject()).hasName()) {
                right = ((Workflow)obj.getOriginalObject()).getName();
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null , right));
                } else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left , null));
                } else {
                    // Two present names are compared with equals, so equal values held in distinct
                    // objects are not reported.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            // The new results object and the null arrays keep the task entries and task arrays out
            // of the transition comparison. Without this reset, a skipped or failed transitions
            // read would reuse the task arrays.
            arrayCmp = new ArrayCompareResults();
            leftArray = null;
            rightArray = null;
            try { 
                if (((Workflow)getOriginalObject()).hasTransitions()) {
                    leftArray = ((Workflow)getOriginalObject()).getTransitions();
                }
                if (((Workflow)obj.getOriginalObject()).hasTransitions()) {
                    rightArray = ((Workflow)obj.getOriginalObject()).getTransitions();
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            if ((leftArray != null && leftArray.length == 0) && (rightArray != null && rightArray.length == 0)) {
            } else {
                // The same two passes as for tasks. TransitionCompare.similarObject pairs the
                // transitions, and only matched pairs are compared in depth with the shared
                // refMap.
                if (leftArray != null ) {
                    for (int li=0; li < leftArray.length; li++) {
                        TransitionCompare compareLeft = new TransitionCompare((Transition)leftArray[li]);
                        boolean matchFound = false;
                        if (rightArray != null ) {
                            for (int ri=0; ri < rightArray.length; ri++) {
                                TransitionCompare compareRight = new TransitionCompare((Transition)rightArray[ri]);
                                if ( compareLeft.similarObject(compareRight)) {
                                    // This is the same refMap as the caller's, so a transition
                                    // pair already registered higher up returns at once.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (r.isEmpty() == false) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            //left missing
                            logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = transitions, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }
                if (rightArray != null ) {
                    for (int ri=0; ri < rightArray.length; ri++) {
                        TransitionCompare compareRight = new TransitionCompare((Transition)rightArray[ri]);
                        boolean matchFound = false;
                        if (leftArray != null ) {
                            for (int li=0; li < leftArray.length; li++) {
                                TransitionCompare compareLeft = new TransitionCompare((Transition)leftArray[li]);
                                if ( compareRight.similarObject(compareLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            //right missing
                            logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = transitions, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                }
            }
            // The transitions entry is attached only when some transition matched with differences
            // or had no partner.
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("transitions", arrayCmp);
            } 
            try {
            // For defId, bidiFlag and adminState, presence is checked first. When only one side
            // has the field, the entry holds that side's field value. For example, left without
            // a defId and right with defId 7 records (null, 7). Values
            // are compared with != only when both sides are set.
            boolean left = ((Workflow)getOriginalObject()).hasDefId();
            boolean right = ((Workflow)obj.getOriginalObject()).hasDefId();
            if (left == true || right == true) {
                if (left == false && right == true) {
                    results.addNestedResults("defId", new PrimitiveCompareResults(null , ((Workflow)obj.getOriginalObject()).getDefId()));

                } else if (left == true && right == false) {
                    results.addNestedResults("defId", new PrimitiveCompareResults(((Workflow)getOriginalObject()).getDefId() , null));

                } else {
                    if (((Workflow)getOriginalObject()).getDefId() != ((Workflow)obj.getOriginalObject()).getDefId()) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = defId");
                        results.addNestedResults("defId", new PrimitiveCompareResults(((Workflow)getOriginalObject()).getDefId() , ((Workflow)obj.getOriginalObject()).getDefId()));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }try { 
            Object left = null;
            Object right = null;
            // createdBy has no presence check, so a null returned by the getter is what counts as
            // absent on that side.
            left = ((Workflow)getOriginalObject()).getCreatedBy();
            right = ((Workflow)obj.getOriginalObject()).getCreatedBy();
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null , right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left , null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            try { 
            Object left = null;
            Object right = null;
            // As with name, bidiFormat is read only when its has check is true. An unset field on
            // one side therefore records (null, value) or (value, null).
            if (((Workflow)getOriginalObject()).hasBidiFormat()) {
                left = ((Workflow)getOriginalObject()).getBidiFormat();
            }
            if (((Workflow)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Workflow)obj.getOriginalObject()).getBidiFormat();
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null , right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left , null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }try { 
            Object left = null;
            Object right = null;
            // The label goes through the same presence check and equals comparison as bidiFormat.
            if (((Workflow)getOriginalObject()).hasLabel()) {
                left = ((Workflow)getOriginalObject()).getLabel();
            }
            if (((Workflow)obj.getOriginalObject()).hasLabel()) {
                right = ((Workflow)obj.getOriginalObject()).getLabel();
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null , right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left , null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            try {
            boolean left = ((Workflow)getOriginalObject()).hasBidiFlag();
            boolean right = ((Workflow)obj.getOriginalObject()).hasBidiFlag();
            if (left == true || right == true) {
                if (left == false && right == true) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null , ((Workflow)obj.getOriginalObject()).getBidiFlag()));

                } else if (left == true && right == false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Workflow)getOriginalObject()).getBidiFlag() , null));

                } else {
                    if (((Workflow)getOriginalObject()).getBidiFlag() != ((Workflow)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Workflow)getOriginalObject()).getBidiFlag() , ((Workflow)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }try { 
            Object left = null;
            Object right = null;
            // The description goes through the same presence check and equals comparison as name.
            if (((Workflow)getOriginalObject()).hasDescription()) {
                left = ((Workflow)getOriginalObject()).getDescription();
            }
            if (((Workflow)obj.getOriginalObject()).hasDescription()) {
                right = ((Workflow)obj.getOriginalObject()).getDescription();
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null , right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left , null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            try {
            boolean left = ((Workflow)getOriginalObject()).hasAdminState();
            boolean right = ((Workflow)obj.getOriginalObject()).hasAdminState();
            if (left == true || right == true) {
                if (left == false && right == true) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null , ((Workflow)obj.getOriginalObject()).getAdminState()));

                } else if (left == true && right == false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Workflow)getOriginalObject()).getAdminState() , null));

                } else {
                    if (((Workflow)getOriginalObject()).getAdminState() != ((Workflow)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((Workflow)getOriginalObject()).getAdminState() , ((Workflow)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }try { 
            Object left = null;
            Object right = null;
            // sourceToken goes through the same presence check and equals comparison as name.
            if (((Workflow)getOriginalObject()).hasSourceToken()) {
                left = ((Workflow)getOriginalObject()).getSourceToken();
            }
            if (((Workflow)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Workflow)obj.getOriginalObject()).getSourceToken();
            }
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null , right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left , null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }try { 
            Object left = null;
            Object right = null;
            // Like createdBy, lastModifiedBy is read without a presence check, so a null from the
            // getter means absent.
            left = ((Workflow)getOriginalObject()).getLastModifiedBy();
            right = ((Workflow)obj.getOriginalObject()).getLastModifiedBy();
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null , right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left , null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.workflow.WorkflowCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }
                }
            }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            // Returns the same results object that was registered in refMap at the start, now
            // carrying every nested entry added above.
            return results; 
        }
    }
}
