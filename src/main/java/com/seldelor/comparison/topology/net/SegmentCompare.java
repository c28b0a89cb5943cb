/*
 * Computes a field-by-field difference between two Segment model objects and gathers the
 * differences into an ObjectCompareResults tree keyed by field name. similarObject decides whether
 * two wrappers stand for the same segment, by equal name or else by equal managed system name.
 * compareObject uses the same kind of test on L2InterfaceCompare wrappers to pair up interfaces
 * across the two segments' arrays. A TwoDimensionalMap passed down through nested compareObject
 * calls records each pair already visited, so a repeated pair returns at once instead of recursing
 * again. Each field is checked in its own try block, so an exception on one field is logged and
 * the remaining fields are still compared.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SegmentCompare extends ICompare {

	/**
	 * Shared by all instances; receives a debug line for each differing field and an error line
	 * for each exception caught during comparison.
	 */
	private static Logger logger = LogFactory.getLogger(SegmentCompare.class);
	/**
	 * The segment this wrapper compares. It must be set through the constructor or
	 * setOriginalObject before comparing; if it is still null, each field's block in compareObject
	 * throws, logs the error and adds no entry.
	 */
	private Segment originalObject = null;
	
	public SegmentCompare(Segment obj) {
		super();
		originalObject = obj;
	}
	
	/**
	 * Leaves the segment null, so setOriginalObject must be called before either comparison
	 * method.
	 */
	public SegmentCompare() {
		super();
	}
	
	/**
	 * The cast throws ClassCastException when the model object is not a Segment, and the field is
	 * left unchanged.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Segment) mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Returns true if both segments have a name and the names are equal, otherwise true if both
	 * have a managed system name and those are equal, and false in every other case, including a
	 * null argument. A field missing on either side never counts as a match. Example: names "a"
	 * and "b" with managed system name "m" on both sides fail the first test, pass the second, and
	 * return true.
	 */
	public boolean similarObject(SegmentCompare obj) {
	
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Segment) getOriginalObject()).hasName()) {
					left = ((Segment) getOriginalObject()).getName();
				}
				if (((Segment) obj.getOriginalObject()).hasName()) {
					right = ((Segment) obj.getOriginalObject()).getName();
				}
				if ((left  == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) notSimilar = true;
				}
			} catch (Exception e) {
				// An exception here, such as from a null or non-Segment wrapped object, is logged
				// and treated as not similar, so the managed system name test still runs.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;

		// Reset so the second test is judged on its own and not on the outcome of the name test.
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Segment) getOriginalObject()).hasManagedSystemName()) {
					left = ((Segment) getOriginalObject()).getManagedSystemName();
				}
				if (((Segment) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Segment) obj.getOriginalObject()).getManagedSystemName();
				}
				if ((left  == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) return true;

		return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Entry point for a top-level comparison: starts with an empty visited map, so no pair is
		// treated as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A pair already in the map is being compared higher up the call chain, so a new result
		// with no nested entries is returned. This stops endless recursion when references loop
		// back to the same pair.
		if (refMap.get(this, o) != null) return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// Registered before any nested comparison runs, so a recursive call through the L2
		// interfaces that reaches this same pair sees it and returns at once.
		refMap.put(this, o, results);
		
		SegmentCompare obj = null;
		// If the other wrapper is not a SegmentCompare, the cast fails and the result is returned
		// with no field entries. The pair stays recorded in the map.
		try {
			obj = (SegmentCompare) o;
		} catch(Exception ex) {
			return results;
		}
		
		try {
			boolean left = ((Segment) getOriginalObject()).hasMTU();
			boolean right = ((Segment) obj.getOriginalObject()).hasMTU();
			// When only one side has the field, the entry pairs that side's value with null.
			// For example, MTU 1500 set only on the right gives (null, 1500).
			// Values are compared, and the difference logged, only when both sides have the field.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("MTU", new PrimitiveCompareResults(null, ((Segment) obj.getOriginalObject()).getMTU()));
				} else if (left && !right) {
					results.addNestedResults("MTU", new PrimitiveCompareResults(((Segment) getOriginalObject()).getMTU(), null));
				} else if (((Segment) getOriginalObject()).getMTU() != ((Segment) obj.getOriginalObject()).getMTU()) {
					logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = MTU");
					results.addNestedResults("MTU", new PrimitiveCompareResults(((Segment) getOriginalObject()).getMTU(), ((Segment) obj.getOriginalObject()).getMTU()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Collects matched interface differences, left-only interfaces and right-only interfaces.
		// It is attached to the result only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((Segment) getOriginalObject()).hasL2Interfaces()) {
				leftArray = ((Segment) getOriginalObject()).getL2Interfaces();
			}
			if (((Segment) obj.getOriginalObject()).hasL2Interfaces()) {
				rightArray = ((Segment) obj.getOriginalObject()).getL2Interfaces();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// When both arrays are absent or empty, the interface comparison is skipped and no
		// l2Interfaces entry is produced.
		if (((leftArray != null) && (leftArray.length != 0)) || 
			((rightArray != null) && (rightArray.length != 0))) {
			// Each left interface is paired with the first similar right interface, and only that
			// pair is compared. Two left entries similar to the same right entry both match it.
			// Example: left [A, B], right [A'] with A similar to A': the A/A' diff is kept only if
			// non-empty, and B is recorded as left-only (B, null).
			if (leftArray != null) {
				for (int li=0; li<leftArray.length; li++) {
					L2InterfaceCompare compareLeft = new L2InterfaceCompare((L2Interface) leftArray[li]);
					boolean matchFound = false;
					if (rightArray != null) {
						for (int ri=0; ri<rightArray.length; ri++) {
							L2InterfaceCompare compareRight = new L2InterfaceCompare((L2Interface) rightArray[ri]);
							if (compareLeft.similarObject(compareRight)) {
								// The shared visited map is passed on so nested interface
								// comparisons are guarded against the same cycles.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {			
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = l2Interfaces, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			}
			// The right pass only checks whether a similar left entry exists and does not compare
			// again, so the differences of matched pairs are not recorded twice. Example: right
			// [A', C] against left [A] adds only (null, C) as right-only.
			if (rightArray != null) {
				for (int ri=0; ri<rightArray.length; ri++) {
					L2InterfaceCompare compareRight = new L2InterfaceCompare((L2Interface) rightArray[ri]);
					boolean matchFound = false;
					if (leftArray != null) {
						for (int li=0; li<leftArray.length; li++) {
							L2InterfaceCompare compareLeft = new L2InterfaceCompare((L2Interface) leftArray[li]);
							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {			
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = l2Interfaces, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("l2Interfaces", arrayCmp);
		}

		try {
			// Same pattern as the MTU block: an entry for one-sided presence, and a value
			// comparison only when both sides report the field.
			boolean left = ((Segment) getOriginalObject()).hasLayer1Type();
			boolean right = ((Segment) obj.getOriginalObject()).hasLayer1Type();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("layer1Type", new PrimitiveCompareResults(null, ((Segment) obj.getOriginalObject()).getLayer1Type()));
				} else if (left && !right) {
					results.addNestedResults("layer1Type", new PrimitiveCompareResults(((Segment) getOriginalObject()).getLayer1Type(), null));
				} else if (((Segment) getOriginalObject()).getLayer1Type() != ((Segment) obj.getOriginalObject()).getLayer1Type()) {
					logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = layer1Type");
					results.addNestedResults("layer1Type", new PrimitiveCompareResults(((Segment) getOriginalObject()).getLayer1Type(), ((Segment) obj.getOriginalObject()).getLayer1Type()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// For object-valued fields, an absent field and a null value are both treated as null, so
		// a field missing on both sides adds nothing. Example: name "seg1" on the left and absent
		// on the right gives the entry ("seg1", null). Values present on both sides are compared
		// with equals.
		try {
			Object left = null;
			Object right = null;
			if (((Segment) getOriginalObject()).hasName()) {
				left = ((Segment) getOriginalObject()).getName();
			}
			if (((Segment) obj.getOriginalObject()).hasName()) {
				right = ((Segment) obj.getOriginalObject()).getName();
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((Segment) getOriginalObject()).hasManagedSystemName()) {
				left = ((Segment) getOriginalObject()).getManagedSystemName();
			}
			if (((Segment) obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((Segment) obj.getOriginalObject()).getManagedSystemName();
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// createdBy has no presence check, so a null from the getter on either side is treated as
		// absent.
		try {
			Object left = null;
			Object right = null;
			left = ((Segment) getOriginalObject()).getCreatedBy();
			right = ((Segment) obj.getOriginalObject()).getCreatedBy();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Same null-or-equals pattern as name, guarded by the presence check on each side.
		try {
			Object left = null;
			Object right = null;
			if (((Segment) getOriginalObject()).hasBidiFormat()) {
				left = ((Segment) getOriginalObject()).getBidiFormat();
			}
			if (((Segment) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Segment) obj.getOriginalObject()).getBidiFormat();
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Same presence-guarded, equals-based comparison as name.
		try {
			Object left = null;
			Object right = null;
			if (((Segment) getOriginalObject()).hasLabel()) {
				left = ((Segment) getOriginalObject()).getLabel();
			}
			if (((Segment) obj.getOriginalObject()).hasLabel()) {
				right = ((Segment) obj.getOriginalObject()).getLabel();
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			// Same pattern as the MTU block: the values are compared only when both sides have the
			// field.
			boolean left = ((Segment) getOriginalObject()).hasBidiFlag();
			boolean right = ((Segment) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Segment) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Segment) getOriginalObject()).getBidiFlag(), null));
				} else if (((Segment) getOriginalObject()).getBidiFlag() != ((Segment) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Segment) getOriginalObject()).getBidiFlag(), ((Segment) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Same presence-guarded, equals-based comparison as name.
		try {
			Object left = null;
			Object right = null;
			if (((Segment) getOriginalObject()).hasDescription()) {
				left = ((Segment) getOriginalObject()).getDescription();
			}
			if (((Segment) obj.getOriginalObject()).hasDescription()) {
				right = ((Segment) obj.getOriginalObject()).getDescription();
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			// Same pattern as the MTU block, keyed "adminState".
			boolean left = ((Segment) getOriginalObject()).hasAdminState();
			boolean right = ((Segment) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Segment) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Segment) getOriginalObject()).getAdminState(), null));
				} else if (((Segment) getOriginalObject()).getAdminState() != ((Segment) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Segment) getOriginalObject()).getAdminState(), ((Segment) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Same presence-guarded, equals-based comparison as name.
		try {
			Object left = null;
			Object right = null;
			if (((Segment) getOriginalObject()).hasSourceToken()) {
				left = ((Segment) getOriginalObject()).getSourceToken();
			}
			if (((Segment) obj.getOriginalObject()).hasSourceToken()) {
				right = ((Segment) obj.getOriginalObject()).getSourceToken();
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Like createdBy, read without a presence check, so a null getter result counts as absent.
		try {
			Object left = null;
			Object right = null;
			left = ((Segment) getOriginalObject()).getLastModifiedBy();
			right = ((Segment) obj.getOriginalObject()).getLastModifiedBy();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.net.SegmentCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Holds entries only for fields that differ, so two segments that match on every compared
		// field give a result with no nested entries.
		return results;
	}
}
