/*
 * Compares two ParamMap model objects field by field and builds a tree of ObjectCompareResults
 * that holds only the differences. similarObject decides whether two wrappers stand for the same
 * logical entry by checking ownerType, owner and name. compareObject uses it to pair up elements
 * of the children and values arrays, then recurses into each matched pair. A TwoDimensionalMap is
 * threaded through every recursive call so that a pair already being compared is not walked again.
 * Each field is read inside its own try block, so an exception is logged and only that field is
 * skipped.
 */
package com.seldelor.comparison.provision.runtime;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.runtime.ParamMap;
import com.seldelor.platform.model.provision.runtime.ParamValue;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one ParamMap as the left side of a comparison; the right side is always another wrapper
 * passed into similarObject or compareObject.
 */
public class ParamMapCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(ParamMapCompare.class); 

	/**
	 * The wrapped ParamMap. It stays null until a constructor or setOriginalObject sets it. Every
	 * comparison step casts it and calls has/get methods on it, so a null here surfaces as a
	 * NullPointerException inside the per-field try blocks and is logged.
	 */
	private ParamMap originalObject = null;
	
	public ParamMapCompare(ParamMap originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before this wrapper is
	 * compared.
	 */
	public ParamMapCompare() {
	}
	/**
	 * The cast means passing any ModelObject that is not a ParamMap throws ClassCastException here
	 * instead of failing later during comparison.
	 */
	public void setOriginalObject(ModelObject mo) 
	{ 
		this.originalObject = (ParamMap) mo; 
	}
	public ModelObject getOriginalObject() 
	{ 
		return originalObject; 
	};
	
	/**
	 * Returns true only when ownerType, owner and name are all present on both sides and equal by
	 * equals. A field missing on either side counts as a mismatch, even when both sides lack it.
	 * For example, two maps with the same ownerType and owner and name "timeout" are similar, but
	 * if the left one has no owner set the result is false.
	 */
	public boolean similarObject(ParamMapCompare obj)
	{
		if (obj == null)
			return false;
		
		// Each later check runs only while this flag is still false, so the first mismatch skips
		// the remaining fields. Any exception during a check also sets it, which makes the result
		// false.
		boolean notSimilar = false;
		if (!notSimilar) {
			try { 
				Object left  = null; 
				Object right = null; 
				if (((ParamMap) getOriginalObject()).hasOwnerType()) {
					left = ((ParamMap) getOriginalObject()).getOwnerType(); 
				} 
				if (((ParamMap) obj.getOriginalObject()).hasOwnerType()) {
					right = ((ParamMap) obj.getOriginalObject()).getOwnerType(); 
				} 
				// Both values must be non-null to count as similar, so two maps that both lack
				// ownerType are treated as different entries.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true; 
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		}
		if (!notSimilar) {
			try { 
				Object left  = null; 
				Object right = null; 
				if (((ParamMap) getOriginalObject()).hasOwner()) {
					left = ((ParamMap) getOriginalObject()).getOwner(); 
				} 
				if (((ParamMap) obj.getOriginalObject()).hasOwner()) {
					right = ((ParamMap) obj.getOriginalObject()).getOwner(); 
				} 
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true; 
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		}
		if (!notSimilar) {
			try { 
				Object left  = null; 
				Object right = null; 
				if (((ParamMap) getOriginalObject()).hasName()) {
					left = ((ParamMap) getOriginalObject()).getName(); 
				} 
				if (((ParamMap) obj.getOriginalObject()).hasName()) {
					right = ((ParamMap) obj.getOriginalObject()).getName(); 
				} 
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true; 
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; } 
		}
		
		// didn't hit any differences...
		if (!notSimilar)
			return true;
		
		return false;
	}
	
	/**
	 * Starts a fresh reference map, so pairs remembered during one top-level comparison never leak
	 * into another.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Fills results in a fixed order: ownerType, name, children, owner, values, createdBy,
	 * bidiFormat, label, bidiFlag, description, adminState, sourceToken, lastModifiedBy. Fields
	 * that match add nothing, so an empty result means no differences were found.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ObjectCompareResults results;
		ParamMapCompare obj = null;
		
		// When refMap already holds an entry for this pair, a new empty result is returned rather
		// than the stored one. This is how recursion through children stops instead of re-walking
		// a pair it is already inside.
		if ((results = (ObjectCompareResults)refMap.get(this, o)) != null)
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		else
			results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			
			// The pair is registered before any recursion starts, so a nested call that reaches
			// the same pair finds it on the lookup above.
			refMap.put(this, o, results);

		try {
			// If o is not a ParamMapCompare, the cast fails and the still-empty results are
			// returned. That empty entry stays in refMap.
			obj = (ParamMapCompare) o;
		} catch (Exception ex) { return results; }

		try { 
			// ownerType //
			Object left  = null; 
			Object right = null; 
			// The has-check guards the getter, so an absent field is treated exactly like a null
			// value in the three-way test below.
			if (((ParamMap) getOriginalObject()).hasOwnerType()) {
				left = ((ParamMap) getOriginalObject()).getOwnerType(); 
			} 
			if (((ParamMap) obj.getOriginalObject()).hasOwnerType()) {
				right = ((ParamMap) obj.getOriginalObject()).getOwnerType(); 
			} 
			// There are three outcomes. Only the right side set records (null, right), only the
			// left side set records (left, null), and both set but unequal records (left, right).
			// For example, left name "a" with right name absent yields a name entry of ("a",
			// null). Both absent, or both equal, records nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("ownerType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ownerType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "ownerType");
					results.addNestedResults("ownerType", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 
		try { 
			// name //
			Object left  = null; 
			Object right = null; 
			if (((ParamMap) getOriginalObject()).hasName()) {
				left = ((ParamMap) getOriginalObject()).getName(); 
			} 
			if (((ParamMap) obj.getOriginalObject()).hasName()) {
				right = ((ParamMap) obj.getOriginalObject()).getName(); 
			} 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 

		// children //
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// These stay null when a side has no children or the lookup throws, and the checks below
		// treat null and a zero-length array alike.
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((ParamMap) getOriginalObject()).hasChildren())
				leftArray = ((ParamMap) getOriginalObject()).getChildren();
			if (((ParamMap) obj.getOriginalObject()).hasChildren())
				rightArray = ((ParamMap) obj.getOriginalObject()).getChildren();
		} catch (Exception e) { logger.error(e.toString(), e); }

		// The two passes run only when at least one side has a non-empty array. Otherwise arrayCmp
		// stays empty and no children entry is added.
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
			if (leftArray != null) {
				// For each left child, the right array is scanned for the first similar element.
				// Their recursive comparison is kept only if it is non-empty, and a left child
				// with no similar partner is recorded as left-only. Right elements are never
				// marked as used, so left [A, A2], both similar to right [A], are each compared
				// against that same right element.
				for (int li=0; li<leftArray.length; li++) {
					// The elements are cast to ParamMap outside any try block, so an element of
					// another type throws out of compareObject.
					ParamMapCompare compareLeft = new ParamMapCompare((ParamMap)leftArray[li]);

					boolean matchFound = false;
					if (rightArray != null) {
						for (int ri=0; ri<rightArray.length; ri++) {
							ParamMapCompare compareRight = new ParamMapCompare((ParamMap)rightArray[ri]);
							if (compareLeft.similarObject(compareRight)) {
								// The shared refMap is passed down so nested comparisons see the
								// pairs already visited at this level.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								// FOUND match //
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						// missing in right //
						logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "children" + ", left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			}
			// This second pass only looks for right children that have no similar left partner. It
			// does not recurse again, which keeps differences in matched pairs from being recorded
			// twice.
			if (rightArray != null) {
				for (int ri=0; ri<rightArray.length; ri++) {
					ParamMapCompare compareRight = new ParamMapCompare((ParamMap)rightArray[ri]);

					boolean matchFound = false;
					if (leftArray != null) {
						for (int li=0; li<leftArray.length; li++) {
							ParamMapCompare compareLeft = new ParamMapCompare((ParamMap)leftArray[li]);
							// Similarity is tested from the right element's side here, the reverse
							// of the first pass. The outcome matches only because similarObject
							// checks the same three fields with equals on both sides.
							if (compareRight.similarObject(compareLeft)) {
								// FOUND match //
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "children" + ", right missing");
						// missing in left //
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}

		// The children entry appears only when some child matched with differences or is present
		// on just one side.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("children", arrayCmp);
		try {
			// owner //
			Object left  = null; 
			Object right = null; 
			if (((ParamMap) getOriginalObject()).hasOwner()) {
				left = ((ParamMap) getOriginalObject()).getOwner(); 
			} 
			if (((ParamMap) obj.getOriginalObject()).hasOwner()) {
				right = ((ParamMap) obj.getOriginalObject()).getOwner(); 
			} 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("owner", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("owner", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "owner");
					results.addNestedResults("owner", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 

		// values //
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();

		// Values are paired with the same two-pass scheme as children, but through
		// ParamValueCompare, so what counts as similar is decided by that class's similarObject.
		Object[] leftArray1 = null;
		Object[] rightArray1 = null;

		try {
			if (((ParamMap) getOriginalObject()).hasValues())
				leftArray1 = ((ParamMap) getOriginalObject()).getValues();
			if (((ParamMap) obj.getOriginalObject()).hasValues())
				rightArray1 = ((ParamMap) obj.getOriginalObject()).getValues();
		} catch (Exception e) { logger.error(e.toString(), e); }

		// Same guard as for children: an empty or absent values array on both sides adds no values
		// entry.
		if ((leftArray1 != null && leftArray1.length != 0) || (rightArray1 != null && rightArray1.length != 0)) {
			if (leftArray1 != null) {
				for (int li=0; li<leftArray1.length; li++) {
					ParamValueCompare compareLeft = new ParamValueCompare((ParamValue)leftArray1[li]);

					boolean matchFound = false;
					if (rightArray1 != null) {
						for (int ri=0; ri<rightArray1.length; ri++) {
							ParamValueCompare compareRight = new ParamValueCompare((ParamValue)rightArray1[ri]);
							if (compareLeft.similarObject(compareRight)) {
								// The same refMap is handed to ParamValueCompare so its nested
								// comparisons share the visited-pair record.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty())
									arrayCmp1.addNestedResultsMatch(r);
								// FOUND match //
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						// missing in right //
						logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "values" + ", left missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			}
			if (rightArray1 != null) {
				for (int ri=0; ri<rightArray1.length; ri++) {
					ParamValueCompare compareRight = new ParamValueCompare((ParamValue)rightArray1[ri]);

					boolean matchFound = false;
					if (leftArray1 != null) {
						for (int li=0; li<leftArray1.length; li++) {
							ParamValueCompare compareLeft = new ParamValueCompare((ParamValue)leftArray1[li]);
							if (compareRight.similarObject(compareLeft)) {
								// FOUND match //
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "values" + ", right missing");
						// missing in left //
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}

		if (!arrayCmp1.isEmpty())
			results.addNestedResults("values", arrayCmp1);
		try { 
			// createdBy //
			Object left  = null; 
			Object right = null; 
			// createdBy has no has-check, so the getter is called directly and a null return is
			// treated as absent.
			left = ((ParamMap) getOriginalObject()).getCreatedBy(); 
			right = ((ParamMap) obj.getOriginalObject()).getCreatedBy(); 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 
		try { 
			// bidiFormat //
			Object left  = null; 
			Object right = null; 
			if (((ParamMap) getOriginalObject()).hasBidiFormat()) {
				left = ((ParamMap) getOriginalObject()).getBidiFormat(); 
			} 
			if (((ParamMap) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ParamMap) obj.getOriginalObject()).getBidiFormat(); 
			} 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 
		try { 
			// label //
			Object left  = null; 
			Object right = null; 
			if (((ParamMap) getOriginalObject()).hasLabel()) {
				left = ((ParamMap) getOriginalObject()).getLabel(); 
			} 
			if (((ParamMap) obj.getOriginalObject()).hasLabel()) {
				right = ((ParamMap) obj.getOriginalObject()).getLabel(); 
			} 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 

		// bidiFlag //

		try {
			// Presence comes from hasBidiFlag, and the flag's value is read only in the branch
			// that needs it. For example, a flag set on the left but not the right records (left
			// value, null).
			boolean left  = ((ParamMap) getOriginalObject()).hasBidiFlag();
			boolean right = ((ParamMap) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null , ((ParamMap) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ParamMap) getOriginalObject()).getBidiFlag() , null));
				} else if (((ParamMap) getOriginalObject()).getBidiFlag() != ((ParamMap) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ParamMap) getOriginalObject()).getBidiFlag() , ((ParamMap) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		try { 
			// description //
			Object left  = null; 
			Object right = null; 
			if (((ParamMap) getOriginalObject()).hasDescription()) {
				left = ((ParamMap) getOriginalObject()).getDescription(); 
			} 
			if (((ParamMap) obj.getOriginalObject()).hasDescription()) {
				right = ((ParamMap) obj.getOriginalObject()).getDescription(); 
			} 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 

		// adminState //

		try {
			// adminState follows the same presence-then-value logic as bidiFlag, including the !=
			// comparison when both sides have a value.
			boolean left  = ((ParamMap) getOriginalObject()).hasAdminState();
			boolean right = ((ParamMap) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null , ((ParamMap) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ParamMap) getOriginalObject()).getAdminState() , null));
				} else if (((ParamMap) getOriginalObject()).getAdminState() != ((ParamMap) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((ParamMap) getOriginalObject()).getAdminState() , ((ParamMap) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		try { 
			// sourceToken //
			Object left  = null; 
			Object right = null; 
			if (((ParamMap) getOriginalObject()).hasSourceToken()) {
				// sourceToken uses the same has-check and three-way test as the other optional
				// scalar fields.
				left = ((ParamMap) getOriginalObject()).getSourceToken(); 
			} 
			if (((ParamMap) obj.getOriginalObject()).hasSourceToken()) {
				right = ((ParamMap) obj.getOriginalObject()).getSourceToken(); 
			} 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 
		try { 
			// lastModifiedBy //
			Object left  = null; 
			Object right = null; 
			// Like createdBy, lastModifiedBy is read without a has-check, so a null return counts
			// as absent.
			left = ((ParamMap) getOriginalObject()).getLastModifiedBy(); 
			right = ((ParamMap) obj.getOriginalObject()).getLastModifiedBy(); 
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.provision.runtime.ParamMapCompare - Diff = " + "lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				} 
			} 
		} catch (Exception e) { logger.error(e.toString(), e); } 
		// This is the same object that was stored in refMap for this pair.
		return results;
	}
	
}
