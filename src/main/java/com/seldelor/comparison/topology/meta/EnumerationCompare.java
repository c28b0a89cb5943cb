package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Enumeration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Enumeration objects attribute by attribute and collects each difference as a nested
 * result keyed by the attribute name. Unlike the display name rule comparator, similarity here is
 * decided by the value attribute.
 */
public class EnumerationCompare extends ICompare {

	private static Logger logger = LogFactory
			.getLogger(EnumerationCompare.class);

	/**
	 * Stays null after the blank constructor until setOriginalObject is called; every compare
	 * reads it through getOriginalObject.
	 */
	private Enumeration originalObject = null;

	/**
	 * Constructor.
	 * 
	 * @param Enumeration
	 *            the originalObject
	 */
	public EnumerationCompare(Enumeration originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Blank constructor
	 */
	public EnumerationCompare() {
	}

	/**
	 * setOriginalObject method to ensure cast to correct ModelObject
	 * 
	 * @param ModelObject
	 *            the originalObject
	 */
	public void setOriginalObject(ModelObject mo) {
		// A model object that is not an Enumeration throws ClassCastException here; a null mo
		// passes the cast and clears the object.
		originalObject = (Enumeration) mo;
	}

	/**
	 * getOriginalObject method to ensure upcast to ModelObject
	 * 
	 * @return ModelObject the originalObject
	 */
	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	/**
	 * 
	 * Determines if a Enumeration object is similar enough to this instance to
	 * qualify for a more detailed comparison. For example if a match on ID
	 * attribute were sufficient to determine a likely match, the method for an
	 * ID based match would be included here.
	 * 
	 * 
	 * @param EnumerationCompare
	 *            - ICompare instance of Enumeration object
	 * 
	 * @return boolean - true if ICompare instance is a similar match
	 */

	public boolean similarObject(EnumerationCompare obj) {

		if (obj == null) {
			return false;
		}

		// initialize flag for similarity test
		boolean notSimilar = false;

		// if no differences found in ids, evaluate additional criteria
		if (!notSimilar) {

			// A pair is similar only when both sides have a value and the two values are equal. A
			// missing value on either side makes the pair not similar.
			try {
				boolean left = ((Enumeration) this.getOriginalObject())
						.hasValue();
				boolean right = ((Enumeration) obj.getOriginalObject())
						.hasValue();

				// if either of the objects does not have an identifying
				// attribute this is no match
				if (!left || !right) {
					notSimilar = true;
				}

				// differing values are no match either
				if (((Enumeration) this.getOriginalObject()).getValue() != ((Enumeration) obj
						.getOriginalObject()).getValue()) {
					notSimilar = true;
				}
			} catch (Exception e) {
				// A failure is logged and the pair is counted as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		return !(notSimilar);

	}

	/**
	 * 
	 * All object comparisons begin with this method signature. calls entry point
	 * with a new refmap
	 * 
	 * 
	 * @param ICompare
	 *            - object to be compared to this instance
	 * 
	 * @boolean includeDynamic: set to yes if dynamic attributes are to be included
	 * @boolean includeDeep: set to yes to include deep compares
	 * 
	 * @return ObjectCompareResults - detailed results of compare
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {
		// Every top-level compare starts with an empty map, so pairs from an earlier, separate
		// compare are never skipped.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * 
	 * comparison of this instance to ICompare. Results of the comparison are
	 * added to the results object.
	 * 
	 * @param ICompare
	 *            - object to be compared to this instance
	 * 
	 * @boolean includeDynamic: set to yes if dynamic attributes are to be included
	 * @boolean includeDeep: set to yes to include deep compares
	 * 
	 * @param TwoDimensionalMap
	 *            - map that holds references to previously compared results
	 * 
	 * @return ObjectCompareResults - detailed results of compare
	 */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep,
                                              TwoDimensionalMap refMap) {

		// check if already been compared
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults((ModelObject) this
					.getOriginalObject(),
					((com.seldelor.comparison.topology.meta.EnumerationCompare) o)
							.getOriginalObject());

		// instantiate results to return and add to map
		ObjectCompareResults results = new ObjectCompareResults(
				(ModelObject) this.getOriginalObject(),
				((com.seldelor.comparison.topology.meta.EnumerationCompare) o)
						.getOriginalObject());
		// The pair is registered before traversal. A nested compare that reaches this same pair
		// again returns an empty result from the check above instead of recursing.
		refMap.put(this, o, results);

		// cast the ICompare object to the correct comparator type
		EnumerationCompare obj;

		try {
			obj = (com.seldelor.comparison.topology.meta.EnumerationCompare) o;
		} catch (Exception ex) {
			// return an empty result if invalid cast
			return results;
		}

		// traverse attributes and call compare methods as appropriate to
		// attribute types
		/*
		 * start of attribute displayString
		 */

		try {
			Object left = null;
			Object right = null;

			// Rule shared by the single-valued attributes: absent on both sides adds nothing,
			// absent on one side records null for that side, and present on both records the pair
			// only when equals reports a difference.
			if (((Enumeration) this.getOriginalObject()).hasDisplayString()) {
				left = ((Enumeration) this.getOriginalObject())
						.getDisplayString();
			}

			if (((Enumeration) obj.getOriginalObject()).hasDisplayString()) {
				right = ((Enumeration) obj.getOriginalObject())
						.getDisplayString();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("displayString",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("displayString",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = displayString");
					results.addNestedResults("displayString",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			// Each attribute has its own try block, so a failing getter only drops that attribute
			// and the rest are still compared.
			logger.error(e.toString(), e);
		}
		// end of attribute displayString

		/*
		 * start of attribute value
		 */

		try {
			// The values are compared with != only when both sides have a value. A value present
			// on one side only is recorded with null for the other side.
			boolean left = ((Enumeration) this.getOriginalObject()).hasValue();
			boolean right = ((Enumeration) obj.getOriginalObject()).hasValue();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("value",
							new PrimitiveCompareResults(null,
									((Enumeration) obj.getOriginalObject())
											.getValue()));
				else if (left && !right)
					results.addNestedResults("value",
							new PrimitiveCompareResults(
									((Enumeration) this.getOriginalObject())
											.getValue(), null));
				else if (((Enumeration) this.getOriginalObject()).getValue() != ((Enumeration) obj
						.getOriginalObject()).getValue()) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = value");
					results.addNestedResults("value",
							new PrimitiveCompareResults(
									((Enumeration) this.getOriginalObject())
											.getValue(),
									((Enumeration) obj.getOriginalObject())
											.getValue()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute value

		/*
		 * start of attribute createdBy
		 */

		try {
			Object left = null;
			Object right = null;

			// createdBy has no presence check; a null from the getter is treated as absent.
			left = ((Enumeration) this.getOriginalObject()).getCreatedBy();

			right = ((Enumeration) obj.getOriginalObject()).getCreatedBy();

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute createdBy

		/*
		 * start of attribute bidiFormat
		 */

		try {
			Object left = null;
			Object right = null;

			if (((Enumeration) this.getOriginalObject()).hasBidiFormat()) {
				left = ((Enumeration) this.getOriginalObject()).getBidiFormat();
			}

			if (((Enumeration) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Enumeration) obj.getOriginalObject()).getBidiFormat();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute bidiFormat

		/*
		 * start of attribute label
		 */

		try {
			Object left = null;
			Object right = null;

			if (((Enumeration) this.getOriginalObject()).hasLabel()) {
				left = ((Enumeration) this.getOriginalObject()).getLabel();
			}

			if (((Enumeration) obj.getOriginalObject()).hasLabel()) {
				right = ((Enumeration) obj.getOriginalObject()).getLabel();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = label");
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute label

		/*
		 * start of attribute bidiFlag
		 */

		try {
			// Presence comes from hasBidiFlag; the flags themselves are compared only when both
			// sides have one.
			boolean left = ((Enumeration) this.getOriginalObject())
					.hasBidiFlag();
			boolean right = ((Enumeration) obj.getOriginalObject())
					.hasBidiFlag();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getBidiFlag()));
				else if (left && !right)
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getBidiFlag(), null));
				else if (((Enumeration) this.getOriginalObject()).getBidiFlag() != ((Enumeration) obj
						.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(
									((Enumeration) this.getOriginalObject())
											.getBidiFlag(),
									((Enumeration) obj.getOriginalObject())
											.getBidiFlag()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute bidiFlag

		/*
		 * start of attribute description
		 */

		try {
			Object left = null;
			Object right = null;

			if (((Enumeration) this.getOriginalObject()).hasDescription()) {
				left = ((Enumeration) this.getOriginalObject())
						.getDescription();
			}

			if (((Enumeration) obj.getOriginalObject()).hasDescription()) {
				right = ((Enumeration) obj.getOriginalObject())
						.getDescription();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = description");
					results.addNestedResults("description",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute description

		/*
		 * start of attribute adminState
		 */

		try {
			// Same rule as bidiFlag: getAdminState is compared only when both sides report
			// hasAdminState.
			boolean left = ((Enumeration) this.getOriginalObject())
					.hasAdminState();
			boolean right = ((Enumeration) obj.getOriginalObject())
					.hasAdminState();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((Enumeration) obj.getOriginalObject()).getAdminState()));
				else if (left && !right)
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((Enumeration) this.getOriginalObject()).getAdminState(), null));
				else if (((Enumeration) this.getOriginalObject())
						.getAdminState() != ((Enumeration) obj
						.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = adminState");
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((Enumeration) this
									.getOriginalObject()).getAdminState(),
									((Enumeration) obj.getOriginalObject())
											.getAdminState()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute adminState

		/*
		 * start of attribute sourceToken
		 */

		try {
			Object left = null;
			Object right = null;

			if (((Enumeration) this.getOriginalObject()).hasSourceToken()) {
				left = ((Enumeration) this.getOriginalObject()).getSourceToken();
			}

			if (((Enumeration) obj.getOriginalObject()).hasSourceToken()) {
				right = ((Enumeration) obj.getOriginalObject()).getSourceToken();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute sourceToken

		/*
		 * start of attribute lastModifiedBy
		 */

		try {
			Object left = null;
			Object right = null;

			// Read without a presence check, like createdBy; a null from the getter counts as
			// absent.
			left = ((Enumeration) this.getOriginalObject()).getLastModifiedBy();

			right = ((Enumeration) obj.getOriginalObject())
					.getLastModifiedBy();

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.EnumerationCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// end of attribute lastModifiedBy

		return results;

	}

}
