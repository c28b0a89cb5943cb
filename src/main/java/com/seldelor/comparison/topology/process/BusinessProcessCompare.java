/*
 * Builds a field-by-field difference report between two BusinessProcess model objects, each
 * wrapped in a BusinessProcessCompare. compareObject first takes ActivityCompare's result for the
 * inherited fields. It then adds one nested entry for each BusinessProcess field that differs or
 * is present on only one side, plus an "activities" entry built by pairing child activities
 * through ActivityCompare.similarObject. The same TwoDimensionalMap is passed to the nested
 * activity and primaryOwner comparisons, so they share one record of wrapper pairs. Most fields
 * are read in their own try block, so a failure is logged and only that field is left out of the
 * report.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one BusinessProcess and compares it with another wrapper of the same class. The wrapped
 * object must be set before similarObject or compareObject run; otherwise the field reads fail and
 * are logged.
 */
public class BusinessProcessCompare extends ActivityCompare {

	private static Logger logger = LogFactory.getLogger(BusinessProcessCompare.class);
	
	/**
	 * The wrapped process; null until it is set through the constructor or setOriginalObject.
	 */
	private BusinessProcess originalObject = null;
	
	public BusinessProcessCompare(BusinessProcess originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called before any comparison.
	 */
	public BusinessProcessCompare() {
		
	}
	
	/**
	 * The cast throws ClassCastException for any ModelObject that is not a BusinessProcess, so
	 * only processes can be wrapped.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (BusinessProcess) mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Decides whether two wrappers stand for the same process, which pairing needs before a
	 * detailed comparison. Equal activity names present on both sides give true at once. Otherwise
	 * both sides must have owners that OrganizationalEntityCompare judges similar, the
	 * activity-name rule is then applied again, and the result is true only if both checks pass.
	 */
	public boolean similarObject(BusinessProcessCompare obj) {
		
		if (obj == null)
			return false;	// null objects are never similar
		
		// Set to true by the first failed criterion; each later block runs only while it is still
		// false.
		boolean notSimilar = false;
		
		// activityName
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessProcess) this.getOriginalObject()).hasActivityName())
					left = ((BusinessProcess) this.getOriginalObject()).getActivityName();
				if (((BusinessProcess) obj.getOriginalObject()).hasActivityName())
					right = ((BusinessProcess) obj.getOriginalObject()).getActivityName();
				// A name missing on either side counts as a mismatch, so two processes that both
				// lack a name are not similar by name.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;	// not same activity name
					}
				}
				else
					notSimilar = true;
			}
			catch (Exception ex) {
				// A failed read, such as a wrapped object that is null or not a BusinessProcess,
				// is logged and treated as not similar.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		
		// Reset so the owner path is judged on its own, apart from the failed name check.
		notSimilar = false;
		// owner
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((BusinessProcess) this.getOriginalObject()).hasOwner())
					left = ((BusinessProcess) this.getOriginalObject()).getOwner();
				if (((BusinessProcess) obj.getOriginalObject()).hasOwner())
					right = ((BusinessProcess) obj.getOriginalObject()).getOwner();
				if (left != null && right != null) {
					// Delegates owner similarity to OrganizationalEntityCompare, using fresh
					// wrappers around each owner.
					if (!new OrganizationalEntityCompare(((BusinessProcess) this.getOriginalObject()).getOwner()).similarObject(new OrganizationalEntityCompare(((BusinessProcess) obj.getOriginalObject()).getOwner()))) {
						notSimilar = true;	// not similar owner
					}
				}
				else
					notSimilar = true;
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}
		// activityName
		if (!notSimilar) {
			// Same rule as the first name check: both names present and equal.
			try {
				Object left = null;
				Object right = null;
				if (((BusinessProcess) this.getOriginalObject()).hasActivityName())
					left = ((BusinessProcess) this.getOriginalObject()).getActivityName();
				if (((BusinessProcess) obj.getOriginalObject()).hasActivityName())
					right = ((BusinessProcess) obj.getOriginalObject()).getActivityName();
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;	// not same activity name
					}
				}
				else
					notSimilar = true;
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;

		return false;	// objects are not similar
	}
	
	/**
	 * Entry point for a top-level comparison; it starts with a fresh, empty reference map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// If this pair is already in the map, returns a result that holds just the two originals
		// and no nested differences. This stops the recursion from walking again a pair reached
		// through a cycle or a shared reference.
		if (refMap.get((ICompare) this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), ((BusinessProcessCompare) o).getOriginalObject());
		
		// Super class check
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		// Make sure the object to compare is of the same type
		BusinessProcessCompare obj = null;
		// The results from ActivityCompare already hold the inherited fields. If o is not a
		// BusinessProcessCompare, the cast fails and only those inherited differences are
		// returned.
		try {
			obj = (BusinessProcessCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		
		// businessPriority
		try {
			// Fields like this one are read only when has* is true. Set on one side only gives a
			// result with null for the absent side; set on both sides gives a result only when the
			// values differ by !=. A debug line is written only in the both-set case.
			boolean left = ((BusinessProcess) this.getOriginalObject()).hasBusinessPriority();
			boolean right = ((BusinessProcess) obj.getOriginalObject()).hasBusinessPriority();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("businessPriority", new PrimitiveCompareResults(null, ((BusinessProcess) obj.getOriginalObject()).getBusinessPriority()));
				else if (left && !right)
					results.addNestedResults("businessPriority", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getBusinessPriority(), null));
				else if (((BusinessProcess) this.getOriginalObject()).getBusinessPriority() != ((BusinessProcess) obj.getOriginalObject()).getBusinessPriority()) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = businessPriority");
					results.addNestedResults("businessPriority", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getBusinessPriority(), ((BusinessProcess) obj.getOriginalObject()).getBusinessPriority()));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// businessRole
		try {
			// Optional object fields use equals. For example, a role present only on the right
			// gives (null, right), different values on both sides give (left, right), and absent
			// or equal values on both sides add nothing.
			Object left = null;
			Object right = null;
			if (((BusinessProcess) this.getOriginalObject()).hasBusinessRole())
				left = ((BusinessProcess) this.getOriginalObject()).getBusinessRole();
			if (((BusinessProcess) obj.getOriginalObject()).hasBusinessRole())
				right = ((BusinessProcess) obj.getOriginalObject()).getBusinessRole();
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("businessRole", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("businessRole", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = businessRole");
					results.addNestedResults("businessRole", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// activities
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// These stay null when a process has no activities or the read fails; a failure is logged,
		// and the matching below goes on with whatever was read.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((BusinessProcess) this.getOriginalObject()).hasActivities())
				leftArray = ((BusinessProcess) this.getOriginalObject()).getActivities();
			if (((BusinessProcess) obj.getOriginalObject()).hasActivities())
				rightArray = ((BusinessProcess) obj.getOriginalObject()).getActivities();
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Matching runs only if at least one side has a non-empty array; two empty or absent
		// arrays add nothing.
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
			if (leftArray != null) {
				// First pass: each left activity is paired with the first right activity that
				// similarObject accepts. Pairing is not one-to-one, so two left activities can
				// pair with the same right one.
				for (int li = 0; li < leftArray.length; li++) {
					ActivityCompare compareLeft = new ActivityCompare((Activity) leftArray[li]);
					boolean matchFound = false;
					if (rightArray != null) {
						for (int ri = 0; ri < rightArray.length; ri++) {
							ActivityCompare compareRight = new ActivityCompare((Activity) rightArray[ri]);
							if (compareLeft.similarObject(compareRight)) {
								// A paired activity is compared deeply with the shared refMap, and
								// its result is kept only when it holds differences; an identical
								// pair still counts as matched.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					// A left activity with no similar partner is reported as present only on the
					// left, as (activity, null).
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = activities, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			}
			// Second pass: right activities are checked only for a similar left partner, since
			// matched pairs were compared in the first pass. Example: left [A, B] and right [A2,
			// C], with A similar to A2, give a match result for A/A2 if they differ, a left-only
			// entry for B and a right-only entry for C.
			if (rightArray != null) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					ActivityCompare compareRight = new ActivityCompare((Activity) rightArray[ri]);
					boolean matchFound = false;
					if (leftArray != null) {
						for (int li = 0; li < leftArray.length; li++) {
							ActivityCompare compareLeft = new ActivityCompare((Activity) leftArray[li]);
							// Called from the right element's side, so the two passes agree only
							// if similarObject gives the same answer in either direction.
							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = activities, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		// The activities entry is added only when the array results hold at least one entry.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("activities", arrayCmp);
		
		// businessImpact
		try {
			Object left = null;
			Object right = null;
			if (((BusinessProcess) this.getOriginalObject()).hasBusinessImpact())
				left = ((BusinessProcess) this.getOriginalObject()).getBusinessImpact();
			if (((BusinessProcess) obj.getOriginalObject()).hasBusinessImpact())
				right = ((BusinessProcess) obj.getOriginalObject()).getBusinessImpact();
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("businessImpact", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("businessImpact", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = businessImpact");
					results.addNestedResults("businessImpact", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// lastLifecycleStateTime
		try {
			// Timestamps follow the same has* and != rule as businessPriority.
			boolean left = ((BusinessProcess) this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((BusinessProcess) obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((BusinessProcess) obj.getOriginalObject()).getLastLifecycleStateTime()));
				else if (left && !right)
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLastLifecycleStateTime(), null));
				else if (((BusinessProcess) this.getOriginalObject()).getLastLifecycleStateTime() != ((BusinessProcess) obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLastLifecycleStateTime(), ((BusinessProcess) obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// lastAuditTime
		try {
			boolean left = ((BusinessProcess) this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((BusinessProcess) obj.getOriginalObject()).hasLastAuditTime();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((BusinessProcess) obj.getOriginalObject()).getLastAuditTime()));
				else if (left && !right)
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLastAuditTime(), null));
				else if (((BusinessProcess) this.getOriginalObject()).getLastAuditTime() != ((BusinessProcess) obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLastAuditTime(), ((BusinessProcess) obj.getOriginalObject()).getLastAuditTime()));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// lifecycleState
		try {
			boolean left = ((BusinessProcess) this.getOriginalObject()).hasLifecycleState();
			boolean right = ((BusinessProcess) obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((BusinessProcess) obj.getOriginalObject()).getLifecycleState()));
				else if (left && !right)
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLifecycleState(), null));
				else if (((BusinessProcess) this.getOriginalObject()).getLifecycleState() != ((BusinessProcess) obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLifecycleState(), ((BusinessProcess) obj.getOriginalObject()).getLifecycleState()));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// primaryOwner
		try {
			// primaryOwner is compared as a nested object rather than as a single value.
			Object left = null;
			Object right = null;
			if (((BusinessProcess) this.getOriginalObject()).hasPrimaryOwner())
				left = ((BusinessProcess) this.getOriginalObject()).getPrimaryOwner();
			if (((BusinessProcess) obj.getOriginalObject()).hasPrimaryOwner())
				right = ((BusinessProcess) obj.getOriginalObject()).getPrimaryOwner();
			// An owner present on one side only is reported whole, as an ObjectCompareResults with
			// null for the missing side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));		
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));	
			}
			else if (left != null || right != null) {
				// Both owners are present here. They are compared field by field with the same
				// refMap, so an owner already visited in this comparison is not walked again, and
				// an empty result adds nothing.
				ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity) left).compareObject(new OrganizationalEntityCompare((OrganizationalEntity) right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
					results.addNestedResults("primaryOwner", r);
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// assetID
		try {
			// assetID, assetTag and CICategory below use the same equals-based rule as
			// businessRole.
			Object left = null;
			Object right = null;
			if (((BusinessProcess) this.getOriginalObject()).hasAssetID())
				left = ((BusinessProcess) this.getOriginalObject()).getAssetID();
			if (((BusinessProcess) obj.getOriginalObject()).hasAssetID())
				right = ((BusinessProcess) obj.getOriginalObject()).getAssetID();
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// assetTag
		try {
			Object left = null;
			Object right = null;
			if (((BusinessProcess) this.getOriginalObject()).hasAssetTag())
				left = ((BusinessProcess) this.getOriginalObject()).getAssetTag();
			if (((BusinessProcess) obj.getOriginalObject()).hasAssetTag())
				right = ((BusinessProcess) obj.getOriginalObject()).getAssetTag();
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// CICategory
		try {
			Object left = null;
			Object right = null;
			if (((BusinessProcess) this.getOriginalObject()).hasCICategory())
				left = ((BusinessProcess) this.getOriginalObject()).getCICategory();
			if (((BusinessProcess) obj.getOriginalObject()).hasCICategory())
				right = ((BusinessProcess) obj.getOriginalObject()).getCICategory();
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// lastAuditState
		try {
			// lastAuditState, like lifecycleState, uses the has* and != rule.
			boolean left = ((BusinessProcess) this.getOriginalObject()).hasLastAuditState();
			boolean right = ((BusinessProcess) obj.getOriginalObject()).hasLastAuditState();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((BusinessProcess) obj.getOriginalObject()).getLastAuditState()));
				else if (left && !right)
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLastAuditState(), null));
				else if (((BusinessProcess) this.getOriginalObject()).getLastAuditState() != ((BusinessProcess) obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.process.BusinessProcessCompare - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((BusinessProcess) this.getOriginalObject()).getLastAuditState(), ((BusinessProcess) obj.getOriginalObject()).getLastAuditState()));
				}
			}
		}
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// Returns the object started by the superclass, now holding both the inherited differences
		// and those of this class; an empty result means no difference was found.
		return results;
	}
}
