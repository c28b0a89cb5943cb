package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two DisplayNameRule objects attribute by attribute. Each difference is added as a
 * nested result keyed by the attribute name, and attributes that are equal on both sides add
 * nothing, so an empty result means no difference was found.
 */
public class DisplayNameRuleCompare extends ICompare {

	private static Logger logger = LogFactory
			.getLogger(DisplayNameRuleCompare.class);

	/**
	 * Stays null after the blank constructor until setOriginalObject is called; every compare
	 * reads it through getOriginalObject and casts it back to DisplayNameRule.
	 */
	private DisplayNameRule originalObject = null;

	/**
	 * Constructor.
	 * 
	 * @param DisplayNameRule
	 *            the originalObject
	 */
	public DisplayNameRuleCompare(DisplayNameRule originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Blank constructor
	 */
	public DisplayNameRuleCompare() {
	}

	/**
	 * setOriginalObject method to ensure cast to correct ModelObject
	 * 
	 * @param ModelObject
	 *            the originalObject
	 */
	public void setOriginalObject(ModelObject mo) {
		// A model object that is not a DisplayNameRule throws ClassCastException here, so a wrong
		// type fails on assignment rather than midway through a compare. A null mo passes the cast
		// and clears the object.
		originalObject = (DisplayNameRule) mo;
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
	 * Determines if a DisplayNameRule object is similar enough to this instance
	 * to qualify for a more detailed comparison. For example if a match on ID
	 * attribute were sufficient to determine a likely match, the method for an
	 * ID based match would be included here.
	 * 
	 * 
	 * @param DisplayNameRuleCompare
	 *            - ICompare instance of DisplayNameRule object
	 * 
	 * @return boolean - true if ICompare instance is a similar match
	 */

	public boolean similarObject(DisplayNameRuleCompare obj) {

		// Only the null check applies: any non-null comparator counts as similar, so when these
		// rules are matched by similarity they pair on presence alone.
		if (obj == null) {
			return false;
		}

		// initialize flag for similarity test
		boolean notSimilar = false;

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
		// Every top-level compare starts with an empty map, so pairs seen in an earlier, separate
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
					((com.seldelor.comparison.topology.meta.DisplayNameRuleCompare) o)
							.getOriginalObject());

		// instantiate results to return and add to map
		ObjectCompareResults results = new ObjectCompareResults(
				(ModelObject) this.getOriginalObject(),
				((com.seldelor.comparison.topology.meta.DisplayNameRuleCompare) o)
						.getOriginalObject());
		// The pair is registered before any attribute is traversed. A nested compare that reaches
		// this same pair again returns an empty result from the check above instead of recursing
		// without end.
		refMap.put(this, o, results);

		// cast the ICompare object to the correct comparator type
		DisplayNameRuleCompare obj;

		try {
			obj = (com.seldelor.comparison.topology.meta.DisplayNameRuleCompare) o;
		} catch (Exception ex) {
			// return an empty result if invalid cast
			return results;
		}

		// traverse attributes and call compare methods as appropriate to
		// attribute types

		/*
		 * Start of attribute nameAttributes
		 */

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        		
        		// Both arrays stay null when the rule reports no nameAttributes, and null is
        		// treated the same as an empty array below; if both are empty no nameAttributes
        		// entry is added.
        		Object[] leftArray = null;
        		Object[] rightArray = null;

        		// A failure while reading is logged and the compare goes on. If only the right
        		// side fails, rightArray stays null and every left member is then reported as
        		// unmatched.
        		try {

        			// extract Array members
        			if (((DisplayNameRule) this.getOriginalObject())
        					.hasNameAttributes()) {
        				leftArray = ((DisplayNameRule) this.getOriginalObject())
        						.getNameAttributes();
        			}

        			if (((DisplayNameRule) obj.getOriginalObject())
        					.hasNameAttributes()) {
        				rightArray = ((DisplayNameRule) obj.getOriginalObject())
        						.getNameAttributes();
        			}
        		} catch (Exception e) {
        			logger.error(e.toString(), e);
        		}
        
        		// continue if anything in arrays
        		if ((leftArray != null && leftArray.length != 0)
        				|| (rightArray != null && rightArray.length != 0)) {
        
	        		// iterate over array members and call compareObject on each
	        		if (leftArray != null)
					for (int li = 0; li < leftArray.length; li++) {
	        			    // Each left member is paired with the first right member that
	        			    // similarObject accepts. Later candidates are not tried, and several
	        			    // left members may pair with the same right member.
	        			    ObjectAttributeCompare compareLeft = new ObjectAttributeCompare(
	        						(ObjectAttribute) leftArray[li]);
	        			    boolean matchFound = false;
	        			    if (rightArray != null)
	                        for (int ri = 0; ri < rightArray.length; ri++) {
	                            ObjectAttributeCompare compareRight = new ObjectAttributeCompare(
	                                    (ObjectAttribute) rightArray[ri]);                     
	                          
								// if member is a possible match compare
	                            if (compareLeft.similarObject(compareRight)) {
	                            	// The shared refMap is passed on so nested compares see pairs
	                            	// already under comparison. This pass alone produces detailed
	                            	// results for matched members; a match that compares equal
	                            	// adds nothing.
	                            	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
				        			// if not empty add to results
				        			if (!r.isEmpty()) {
				        				arrayCmp.addNestedResultsMatch(r);
				        			}
				        			
				        			matchFound = true;
				        			break;
	                            }	        
	                        }
	        			    if (!matchFound) {
	        			      logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = nameAttributes, left missing");
	        			      // A left member with no similar right member is recorded with a null
	        			      // right side.
	        			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	        			    }	       	 	 
	                
	        		}	
	        		
	        		// This pass only looks for right members that have no similar left member.
	        		// Matched pairs were already compared in the first pass, so they are not
	        		// compared again and their results are not duplicated.
	        		if (rightArray != null)
        			for (int ri = 0; ri < rightArray.length; ri++) {
        		            ObjectAttributeCompare compareRight = new ObjectAttributeCompare(
        		                    (ObjectAttribute) rightArray[ri]);
        			    boolean matchFound = false;
        			   if (leftArray != null)
        				for (int li = 0; li < leftArray.length; li++) {
        						ObjectAttributeCompare compareLeft = new ObjectAttributeCompare(
        								(ObjectAttribute) leftArray[li]);
        						// Similarity is tested from the right member's side here, the
        						// reverse direction of the first pass.
        						if (compareRight.similarObject(compareLeft)) {
        						    matchFound = true;
        						    break;
        						}	        
        				}
        			  if (!matchFound) {
        			      logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = nameAttributes, right missing");
        			      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        			    }	       	 	 
        		}
        		

        		// if not empty add to results
        		}
        		// nameAttributes is added only when some member differed or had no counterpart.
        		if (!arrayCmp.isEmpty()) { 
        			results.addNestedResults("nameAttributes", arrayCmp);
        		}

		/*
		 * End of attribute nameAttributes
		 */

		/*
		 * start of attribute createdBy
		 */

		try {
			Object left = null;
			Object right = null;

			// createdBy has no presence check; a null from the getter is treated as absent.
			left = ((DisplayNameRule) this.getOriginalObject()).getCreatedBy();

			right = ((DisplayNameRule) obj.getOriginalObject()).getCreatedBy();

			// Rule shared by the single-valued attributes: absent on both sides adds nothing,
			// absent on one side records null for that side, and present on both records the pair
			// only when equals reports a difference.
			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			// Each attribute has its own try block, so a failing getter only drops that attribute
			// and the ones after it are still compared.
			logger.error(e.toString(), e);
		}
		// end of attribute createdBy

		/*
		 * start of attribute bidiFormat
		 */

		try {
			Object left = null;
			Object right = null;

			if (((DisplayNameRule) this.getOriginalObject()).hasBidiFormat()) {
				left = ((DisplayNameRule) this.getOriginalObject())
						.getBidiFormat();
			}

			if (((DisplayNameRule) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((DisplayNameRule) obj.getOriginalObject())
						.getBidiFormat();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = bidiFormat");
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

			if (((DisplayNameRule) this.getOriginalObject()).hasLabel()) {
				left = ((DisplayNameRule) this.getOriginalObject()).getLabel();
			}

			if (((DisplayNameRule) obj.getOriginalObject()).hasLabel()) {
				right = ((DisplayNameRule) obj.getOriginalObject()).getLabel();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = label");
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
			boolean left = ((DisplayNameRule) this.getOriginalObject())
					.hasBidiFlag();
			boolean right = ((DisplayNameRule) obj.getOriginalObject())
					.hasBidiFlag();

			// Presence comes from hasBidiFlag. The flag values are compared with != only when both
			// sides have the flag, so an unset flag never reaches that comparison.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((DisplayNameRule) obj.getOriginalObject()).getBidiFlag()));
				else if (left && !right)
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((DisplayNameRule) this.getOriginalObject()).getBidiFlag(), null));
				else if (((DisplayNameRule) this.getOriginalObject())
						.getBidiFlag() != ((DisplayNameRule) obj
						.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(
									((DisplayNameRule) this.getOriginalObject())
											.getBidiFlag(),
									((DisplayNameRule) obj.getOriginalObject())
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

			if (((DisplayNameRule) this.getOriginalObject()).hasDescription()) {
				left = ((DisplayNameRule) this.getOriginalObject())
						.getDescription();
			}

			if (((DisplayNameRule) obj.getOriginalObject()).hasDescription()) {
				right = ((DisplayNameRule) obj.getOriginalObject())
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
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = description");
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
			boolean left = ((DisplayNameRule) this.getOriginalObject())
					.hasAdminState();
			boolean right = ((DisplayNameRule) obj.getOriginalObject())
					.hasAdminState();

			if (left || right) {
				if (!left && right)
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((DisplayNameRule) obj.getOriginalObject()).getAdminState()));
				else if (left && !right)
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((DisplayNameRule) this.getOriginalObject()).getAdminState(), null));
				else if (((DisplayNameRule) this.getOriginalObject())
						.getAdminState() != ((DisplayNameRule) obj
						.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = adminState");
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(
									((DisplayNameRule) this.getOriginalObject())
											.getAdminState(),
									((DisplayNameRule) obj.getOriginalObject())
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

			if (((DisplayNameRule) this.getOriginalObject()).hasSourceToken()) {
				left = ((DisplayNameRule) this.getOriginalObject())
						.getSourceToken();
			}

			if (((DisplayNameRule) obj.getOriginalObject()).hasSourceToken()) {
				right = ((DisplayNameRule) obj.getOriginalObject())
						.getSourceToken();
			}

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = sourceToken");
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
			left = ((DisplayNameRule) this.getOriginalObject())
					.getLastModifiedBy();

			right = ((DisplayNameRule) obj.getOriginalObject())
					.getLastModifiedBy();

			if ((left != null || right != null)) {
				if (left == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.meta.DisplayNameRuleCompare - Diff = lastModifiedBy");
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
