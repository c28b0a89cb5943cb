/*
 * Builds field-by-field difference reports between two FarmMemberService model objects, each held
 * by a compare wrapper that extends ICompare. similarObject decides whether two wrappers describe
 * the same service by matching partitionName together with UDPMulticastAddress, falling back to
 * managedSystemName. compareObject records each differing field as a named nested
 * PrimitiveCompareResults inside one ObjectCompareResults, using a TwoDimensionalMap shared across
 * a traversal so each pair of wrappers is registered once. Each field check runs in its own try
 * block, so a failure on one field is logged and the remaining fields are still compared.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one FarmMemberService; in every comparison below this wrapper's object is the left side
 * and the argument's wrapped object is the right side.
 */
public class FarmMemberServiceCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(FarmMemberServiceCompare.class);
	/**
	 * Held as the concrete model type. It is null after the no-argument constructor, and then each
	 * has-call below throws; similarObject counts that as a difference, while compareObject logs
	 * it and adds no entry for that field.
	 */
	private FarmMemberService originalObject = null;

	public FarmMemberServiceCompare(FarmMemberService objectIn) {
		originalObject = objectIn;
	}

	/**
	 * Leaves the wrapper empty so setOriginalObject can supply the model object later; it must be
	 * set before similarObject or compareObject can produce any field result.
	 */
	public FarmMemberServiceCompare() {
		originalObject = null;
	}

	/**
	 * Casts the generic ModelObject to FarmMemberService, so passing any other model type throws
	 * ClassCastException here rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject objectIn) {
		originalObject = (FarmMemberService) objectIn;
	}

	/**
	 * Returned as a ModelObject; the methods below cast it back to FarmMemberService before each
	 * has or get call.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Returns true when the two services match on a first key of partitionName plus
	 * UDPMulticastAddress, or, if that key fails, on managedSystemName alone. A field matches only
	 * when both sides have it and the values are equal, so two services that both lack a field do
	 * not match on it. For example, equal partitionName but different UDPMulticastAddress fails
	 * the first key, and equal managedSystemName on both sides then still gives true.
	 */
	public boolean similarObject(FarmMemberServiceCompare obj) {
		if (obj == null)
			return false;
		// The flag gates each later block of the same key: once a difference is found, the
		// remaining checks of that key are skipped.
		boolean differ = false;
		// simobjdiff=partitionName
		if (!differ) {
			try {
				Object left = null;
				Object right = null;
				if (((FarmMemberService) this.getOriginalObject()).hasPartitionName())
					left = ((FarmMemberService) this.getOriginalObject()).getPartitionName();
				if (((FarmMemberService) obj.getOriginalObject()).hasPartitionName())
					right = ((FarmMemberService) obj.getOriginalObject()).getPartitionName();
				// A value missing on either side falls to the else branch, so a field absent from
				// both sides is a difference here, not a match.
				if (left != null && right != null) {
					if (!(left.equals(right)))
						differ = true;
				} else {
					differ = true;
				}

			} catch (Exception ex) {
				// The exception is logged and counts as a difference.
				logger.error(ex.toString(), ex);
				differ = true;
			}
		}

		// simobjdiff=UDPMulticastAddress
		if (!differ) {
			try {
				Object left = null;
				Object right = null;
				if (((FarmMemberService) this.getOriginalObject()).hasUDPMulticastAddress())
					left = ((FarmMemberService) this.getOriginalObject()).getUDPMulticastAddress();
				if (((FarmMemberService) obj.getOriginalObject()).hasUDPMulticastAddress())
					right = ((FarmMemberService) obj.getOriginalObject()).getUDPMulticastAddress();
				if (left != null && right != null) {
					if (!(left.equals(right)))
						differ = true;
				} else {
					differ = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				differ = true;
			}
		}

		// Both parts of the first key matched, so the managedSystemName fallback is not consulted.
		if (!differ)
			return true;

		// Reset so the fallback key is judged on its own, regardless of which part of the first
		// key failed.
		differ = false;

		// simobjdiff=managedSystemName
		if (!differ) {
			try {
				Object left = null;
				Object right = null;
				if (((FarmMemberService) this.getOriginalObject()).hasManagedSystemName())
					left = ((FarmMemberService) this.getOriginalObject()).getManagedSystemName();
				if (((FarmMemberService) obj.getOriginalObject()).hasManagedSystemName())
					right = ((FarmMemberService) obj.getOriginalObject()).getManagedSystemName();
				if (left != null && right != null) {
					if (!(left.equals(right)))
						differ = true;
				} else {
					differ = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				differ = true;
			}
		}

		// Only managedSystemName decides the result at this point; a difference, a missing value
		// on either side, or an exception in that block all give false.
		if (!differ)
			return true;

		return false;
	}

	/**
	 * Starts a fresh traversal with an empty TwoDimensionalMap, so no pairs from earlier calls are
	 * treated as already visited; the two flags are passed through unchanged.
	 */
	public ObjectCompareResults compareObject(ICompare objectIn,boolean origProps,boolean compTouchpoints) {
		return compareObject(objectIn,origProps,compTouchpoints,new TwoDimensionalMap());
	}

	/**
	 * Compares the fields of this wrapper's service (left) with the argument's service (right) and
	 * returns one result holding a nested entry per differing field. objectIn must not be null,
	 * since its getOriginalObject is called before any check. An entry holds (left, null) or
	 * (null, right) when only one side has a value and (left, right) when both have unequal
	 * values; equal fields and fields absent on both sides add nothing.
	 */
	public ObjectCompareResults compareObject(ICompare objectIn, boolean origProps,  boolean compTouchpoints, TwoDimensionalMap refMap) {
		// A pair already present in refMap was registered earlier in this traversal, so a new
		// results object with no nested entries is returned instead of comparing the same pair
		// again.
		if (refMap.get(this, objectIn) != null)
			return new ObjectCompareResults((ModelObject) this.getOriginalObject(),
					(ModelObject) objectIn.getOriginalObject());

		ObjectCompareResults results = new ObjectCompareResults((ModelObject) this.getOriginalObject(),
				(ModelObject) objectIn.getOriginalObject());
		// Registered before any field is compared, so a nested comparison that reaches this same
		// pair again stops at the check above instead of recursing.
		refMap.put(this, objectIn, results);

		FarmMemberServiceCompare obj;
		// An argument of another ICompare type fails the cast with ClassCastException; the results
		// then go back with no nested entries but stay recorded in refMap.
		try {
			obj = (FarmMemberServiceCompare) objectIn;

		} catch (Exception ex) {
			return results;
		}
		// Pattern for object-valued fields: the has-check guards the getter so an unset field
		// stays null, then the null tests choose a one-sided or two-sided entry. Example: left
		// partitionName "A" with right unset gives an entry of ("A", null); "A" against "A" adds
		// nothing.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasPartitionName())
				left = ((FarmMemberService) this.getOriginalObject()).getPartitionName();
			if (((FarmMemberService) obj.getOriginalObject()).hasPartitionName())
				right = ((FarmMemberService) obj.getOriginalObject()).getPartitionName();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("partitionName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("partitionName", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					// Only the two-sided difference is logged at debug level; one-sided entries
					// are added without a log line.
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = partitionName");
					results.addNestedResults("partitionName", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			// A failure, such as a null wrapped object on either side, is logged and only this
			// field is skipped; entries from other fields are unaffected.
			logger.error(ex.toString(), ex);
		}
		// UDPMulticastAddress follows the same has-guarded null and equals rules as partitionName.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasUDPMulticastAddress())
				left = ((FarmMemberService) this.getOriginalObject()).getUDPMulticastAddress();
			if (((FarmMemberService) obj.getOriginalObject()).hasUDPMulticastAddress())
				right = ((FarmMemberService) obj.getOriginalObject()).getUDPMulticastAddress();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = UDPMulticastAddress");
					results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// URLList values are compared with their own equals method, so whether two lists match
		// depends on how that type defines equality.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasURLList())
				left = ((FarmMemberService) this.getOriginalObject()).getURLList();
			if (((FarmMemberService) obj.getOriginalObject()).hasURLList())
				right = ((FarmMemberService) obj.getOriginalObject()).getURLList();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("URLList", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("URLList", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = URLList");
					results.addNestedResults("URLList", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// For this flag-style field, when only one side has it set, the entry records that side's
		// value of the field. The actual values are compared only when both sides have it set.
		try {
			// Here left and right first hold whether each side has the field set, not the field's
			// value; the getters are called only inside the branches that need them.
			boolean left = false;
			boolean right = false;
			left = ((FarmMemberService) this.getOriginalObject()).hasRecursiveSearch();
			right = ((FarmMemberService) obj.getOriginalObject()).hasRecursiveSearch();

			if (left || right) {
				if ((!left) && right) {
					// Add only the right value
					results.addNestedResults("recursiveSearch", new PrimitiveCompareResults(null,
							((FarmMemberService) obj.getOriginalObject()).getRecursiveSearch()));
				} else if (left && (!right)) {
					// Add only the left value
					results.addNestedResults("recursiveSearch", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getRecursiveSearch(), null));
				} else if (((FarmMemberService) this.getOriginalObject()).getRecursiveSearch() !=
						((FarmMemberService) obj.getOriginalObject()).getRecursiveSearch()) {
					// Add both left value and right value
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = recursiveSearch");
					// Reached only when both sides have the field set and the getters differ under
					// !=; both values are read again from the getters for the entry.
					results.addNestedResults("recursiveSearch", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getRecursiveSearch(),
							((FarmMemberService) obj.getOriginalObject()).getRecursiveSearch()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// stateString uses the has-guarded object pattern; two non-null values add an entry only
		// when equals returns false.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasStateString())
				left = ((FarmMemberService) this.getOriginalObject()).getStateString();
			if (((FarmMemberService) obj.getOriginalObject()).hasStateString())
				right = ((FarmMemberService) obj.getOriginalObject()).getStateString();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = stateString");
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// scanEnabled is handled like recursiveSearch: presence is tested first, and values are
		// compared with != only when both sides have the field set.
		try {
			boolean left = false;
			boolean right = false;
			left = ((FarmMemberService) this.getOriginalObject()).hasScanEnabled();
			right = ((FarmMemberService) obj.getOriginalObject()).hasScanEnabled();

			if (left || right) {
				if ((!left) && right) {
					// Add only the right value
					results.addNestedResults("scanEnabled", new PrimitiveCompareResults(null,
							((FarmMemberService) obj.getOriginalObject()).getScanEnabled()));
				} else if (left && (!right)) {
					// Add only the left value
					results.addNestedResults("scanEnabled", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getScanEnabled(), null));
				} else if (((FarmMemberService) this.getOriginalObject()).getScanEnabled() !=
						((FarmMemberService) obj.getOriginalObject()).getScanEnabled()) {
					// Add both left value and right value
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = scanEnabled");
					results.addNestedResults("scanEnabled", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getScanEnabled(),
							((FarmMemberService) obj.getOriginalObject()).getScanEnabled()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// name uses the has-guarded object pattern, so an unset name on one side yields a
		// one-sided entry rather than an exception.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasName())
				left = ((FarmMemberService) this.getOriginalObject()).getName();
			if (((FarmMemberService) obj.getOriginalObject()).hasName())
				right = ((FarmMemberService) obj.getOriginalObject()).getName();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// managedSystemName is also the fallback key in similarObject, but here a difference is
		// only recorded and does not stop the remaining fields from being compared.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasManagedSystemName())
				left = ((FarmMemberService) this.getOriginalObject()).getManagedSystemName();
			if (((FarmMemberService) obj.getOriginalObject()).hasManagedSystemName())
				right = ((FarmMemberService) obj.getOriginalObject()).getManagedSystemName();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			Object left = null;
			Object right = null;
			// createdBy is read without a has-check, so the getter's own return decides the branch
			// directly; null on both sides adds no entry, and null on one side yields a one-sided
			// entry.
			left = ((FarmMemberService) this.getOriginalObject()).getCreatedBy();
			right = ((FarmMemberService) obj.getOriginalObject()).getCreatedBy();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// bidiFormat uses the has-guarded object pattern with equals for the two-sided case.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasBidiFormat())
				left = ((FarmMemberService) this.getOriginalObject()).getBidiFormat();
			if (((FarmMemberService) obj.getOriginalObject()).hasBidiFormat())
				right = ((FarmMemberService) obj.getOriginalObject()).getBidiFormat();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// label uses the has-guarded object pattern; unset and null are treated the same, both
		// leaving that side null.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasLabel())
				left = ((FarmMemberService) this.getOriginalObject()).getLabel();
			if (((FarmMemberService) obj.getOriginalObject()).hasLabel())
				right = ((FarmMemberService) obj.getOriginalObject()).getLabel();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// bidiFlag follows the presence-then-!= pattern of the flag-style fields above.
		try {
			boolean left = false;
			boolean right = false;
			left = ((FarmMemberService) this.getOriginalObject()).hasBidiFlag();
			right = ((FarmMemberService) obj.getOriginalObject()).hasBidiFlag();

			if (left || right) {
				if ((!left) && right) {
					// Add only the right value
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
							((FarmMemberService) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && (!right)) {
					// Add only the left value
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getBidiFlag(), null));
				} else if (((FarmMemberService) this.getOriginalObject()).getBidiFlag() !=
						((FarmMemberService) obj.getOriginalObject()).getBidiFlag()) {
					// Add both left value and right value
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getBidiFlag(),
							((FarmMemberService) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// description uses the has-guarded object pattern; a description set on only one side
		// produces an entry even if the other side's getter would return something.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasDescription())
				left = ((FarmMemberService) this.getOriginalObject()).getDescription();
			if (((FarmMemberService) obj.getOriginalObject()).hasDescription())
				right = ((FarmMemberService) obj.getOriginalObject()).getDescription();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// adminState uses the presence-then-!= pattern, so a setting present on only the right
		// side yields an entry of (null, right value).
		try {
			boolean left = false;
			boolean right = false;
			left = ((FarmMemberService) this.getOriginalObject()).hasAdminState();
			right = ((FarmMemberService) obj.getOriginalObject()).hasAdminState();

			if (left || right) {
				if ((!left) && right) {
					// Add only the right value
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,
							((FarmMemberService) obj.getOriginalObject()).getAdminState()));
				} else if (left && (!right)) {
					// Add only the left value
					results.addNestedResults("adminState", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getAdminState(), null));
				} else if (((FarmMemberService) this.getOriginalObject()).getAdminState() !=
						((FarmMemberService) obj.getOriginalObject()).getAdminState()) {
					// Add both left value and right value
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(
							((FarmMemberService) this.getOriginalObject()).getAdminState(),
							((FarmMemberService) obj.getOriginalObject()).getAdminState()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// sourceToken uses the has-guarded object pattern with equals for the two-sided case.
		try {
			Object left = null;
			Object right = null;
			if (((FarmMemberService) this.getOriginalObject()).hasSourceToken())
				left = ((FarmMemberService) this.getOriginalObject()).getSourceToken();
			if (((FarmMemberService) obj.getOriginalObject()).hasSourceToken())
				right = ((FarmMemberService) obj.getOriginalObject()).getSourceToken();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		try {
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy has no has-check, so the getters are called
			// unconditionally and their null returns drive the branches.
			left = ((FarmMemberService) this.getOriginalObject()).getLastModifiedBy();
			right = ((FarmMemberService) obj.getOriginalObject()).getLastModifiedBy();

			if (left != null || right != null)
				if (left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else if (!(left.equals(right))) {
					logger.debug(
							"com.seldelor.comparison.topology.app.j2ee.jboss.FarmMemberServiceCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Fields whose check threw leave no entry, so the returned results list only differences
		// that were read without error.
		return results;
	}
}

;
