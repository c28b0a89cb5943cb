/*
 * Compares two TemplateGroup objects field by field and collects each difference as a nested entry
 * in an ObjectCompareResults, keyed by the field name. A comparer wraps one TemplateGroup, given
 * at construction or through setOriginalObject, and compareObject is called with a second comparer
 * that wraps the other side. The template field is handed to TemplateCompare with the same
 * TwoDimensionalMap. That map records every pair already visited, so a pair met again yields an
 * empty result instead of being compared again. Each field is checked in its own try block, so an
 * exception on one field is logged and the remaining fields are still compared.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TemplateGroupCompare extends ICompare {		

	/**
	 * Shared by all instances; used for a debug line on each detected difference and an error line
	 * for each exception caught per field.
	 */
	private static Logger logger = LogFactory.getLogger(TemplateGroupCompare.class);
	
	/**
	 * The left-hand side of every comparison. It stays null with the no-argument constructor until
	 * setOriginalObject is called, and while it is null every field block fails on its first
	 * access, logs an error and adds nothing.
	 */
	private TemplateGroup originalObject = null;
	
	public TemplateGroupCompare(TemplateGroup originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must run before similarObject or
	 * compareObject.
	 */
	public TemplateGroupCompare() { }
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a TemplateGroup; null
		// is accepted and stored.
		this.originalObject = (TemplateGroup)mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/*************************************************************
	 * Quick similarity check: both objects must have an equal,
	 *  non-null name.
	 *************************************************************/
	public boolean similarObject(TemplateGroupCompare obj) {
        if (obj == null) return false;
        // notSimilar starts false, so the guarded block below always runs; it becomes true on a
        // name mismatch, a missing name on either side, or an exception.
        boolean notSimilar = false;
        
        if (!notSimilar) {
	        try {
	            Object left = null; Object right = null;         
	            
	            // A name counts only when hasName reports it, so a group with no name gives null
	            // here and is treated as not similar. For example, names "a" and "a" give true,
	            // while "a" against an unset name gives false.
	            if ( ((TemplateGroup) getOriginalObject()).hasName() ) left = ((TemplateGroup) getOriginalObject()).getName();
				if ( ((TemplateGroup) obj.getOriginalObject()).hasName() ) right = ((TemplateGroup) obj.getOriginalObject()).getName();
				
				//return false if not similar
				if (left != null && right != null) {
					if (!left.equals(right)) notSimilar = true; 
				} else {
					//return false if null
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception while reading either name sets notSimilar, so the pair is
				// then reported as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			} 
        }	
	    
		// Returns the negation of notSimilar.
		if (!notSimilar) return true;
        else return false;
	}
	
	/*************************************************************
	 * Compare object for equality.
	 *************************************************************/
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh visited-pair map, so each top-level call tracks only the pairs reached
		// from this one comparison.
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
	
	/**
	 * Overload used for nested calls; passing the caller's refMap lets pairs already under
	 * comparison be recognised across the whole object graph.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		
		// A pair already registered returns a new empty result rather than the stored one, which
		// stops recursion when a nested comparison reaches the same (this, o) pair again.
		if (refMap.get(this,o) != null) {
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		// Registering before any field is read is what lets the check above catch a pair that is
		// reached again while its own fields are still being compared.
		refMap.put(this, o, results);
		TemplateGroupCompare obj;
		try {
			// When o is not a TemplateGroupCompare the cast fails and the empty result is
			// returned; the pair stays registered in refMap.
			obj = (TemplateGroupCompare) o;
		} catch (Exception ex) {
			return results;
		}	
		
		try {
			Object left = null; Object right = null;         
			
			if ( ((TemplateGroup) getOriginalObject()).hasTemplate() ) left = ((TemplateGroup) getOriginalObject()).getTemplate();
			if ( ((TemplateGroup) obj.getOriginalObject()).hasTemplate() ) right = ((TemplateGroup) obj.getOriginalObject()).getTemplate();
			// A one-sided template is recorded as an ObjectCompareResults with null on the missing
			// side, without descending into the template.
			if ( left == null && right != null ) {
				logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "template");
				results.addNestedResults("template",new ObjectCompareResults(null,right));
			} else if ( left != null && right == null ) {
				logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "template");
				results.addNestedResults("template",new ObjectCompareResults(left,null));
			} else if ( !(left == null && right == null) ) {
				// When both templates are present, TemplateCompare compares them with the same
				// flags and refMap; this method reads those flags only to pass them on.
				ObjectCompareResults r = new TemplateCompare((Template) left).compareObject(
						new TemplateCompare((Template)right), includeDynamic, includeDeep, refMap
					);
				// An empty nested result means the templates matched, so no "template" entry is
				// added.
				if (!r.isEmpty()) results.addNestedResults("template",r);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			if ( ((TemplateGroup) getOriginalObject()).hasName() ) left = ((TemplateGroup) getOriginalObject()).getName();
			if ( ((TemplateGroup) obj.getOriginalObject()).hasName() ) right = ((TemplateGroup) obj.getOriginalObject()).getName();
			// Both names absent counts as equal and adds nothing. One absent side records null
			// there, e.g. left "x" with right unset gives ("x", null). Only a mismatch between two
			// present names writes a debug line.
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("name", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("name", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "name");
						results.addNestedResults("name", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			// No has-check here: the getter's return value is used directly, and a null return is
			// treated like an unset field.
			left = ((TemplateGroup) getOriginalObject()).getCreatedBy();;
			right = ((TemplateGroup) obj.getOriginalObject()).getCreatedBy();;
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			// bidiFormat, label, description and sourceToken below follow the same rule as name,
			// each guarded by its own has-method.
			if ( ((TemplateGroup) getOriginalObject()).hasBidiFormat() ) left = ((TemplateGroup) getOriginalObject()).getBidiFormat();
			if ( ((TemplateGroup) obj.getOriginalObject()).hasBidiFormat() ) right = ((TemplateGroup) obj.getOriginalObject()).getBidiFormat();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			if ( ((TemplateGroup) getOriginalObject()).hasLabel() ) left = ((TemplateGroup) getOriginalObject()).getLabel();
			if ( ((TemplateGroup) obj.getOriginalObject()).hasLabel() ) right = ((TemplateGroup) obj.getOriginalObject()).getLabel();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("label", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("label", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "label");
						results.addNestedResults("label", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			boolean left = false; boolean right = false;            
			
			// Presence comes from hasBidiFlag, and a one-sided entry records the flag value. For
			// example, left set to false and right unset gives (false, null).
			left = ((TemplateGroup) getOriginalObject()).hasBidiFlag();
			right = ((TemplateGroup) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((TemplateGroup) obj.getOriginalObject()).getBidiFlag()));
				} else
					if (left && !right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TemplateGroup) getOriginalObject()).getBidiFlag(),null));
					} else
						if ( ((TemplateGroup) getOriginalObject()).getBidiFlag() != ((TemplateGroup) obj.getOriginalObject()).getBidiFlag() ) {
							logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TemplateGroup) getOriginalObject()).getBidiFlag(),((TemplateGroup) obj.getOriginalObject()).getBidiFlag()));
						}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			if ( ((TemplateGroup) getOriginalObject()).hasDescription() ) left = ((TemplateGroup) getOriginalObject()).getDescription();
			if ( ((TemplateGroup) obj.getOriginalObject()).hasDescription() ) right = ((TemplateGroup) obj.getOriginalObject()).getDescription();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("description", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("description", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "description");
						results.addNestedResults("description", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			boolean left = false; boolean right = false;            
			
			// adminState follows the bidiFlag pattern: one-sided presence records the value of the
			// present side, and values are compared with != only when both are set.
			left = ((TemplateGroup) getOriginalObject()).hasAdminState();
			right = ((TemplateGroup) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,((TemplateGroup) obj.getOriginalObject()).getAdminState()));
				} else
					if (left && !right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((TemplateGroup) getOriginalObject()).getAdminState(),null));
					} else
						if ( ((TemplateGroup) getOriginalObject()).getAdminState() != ((TemplateGroup) obj.getOriginalObject()).getAdminState() ) {
							logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((TemplateGroup) getOriginalObject()).getAdminState(),((TemplateGroup) obj.getOriginalObject()).getAdminState()));
						}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			if ( ((TemplateGroup) getOriginalObject()).hasSourceToken() ) left = ((TemplateGroup) getOriginalObject()).getSourceToken();
			if ( ((TemplateGroup) obj.getOriginalObject()).hasSourceToken() ) right = ((TemplateGroup) obj.getOriginalObject()).getSourceToken();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			// Like createdBy, this is read without a has-check, so only a null return counts as
			// absent.
			left = ((TemplateGroup) getOriginalObject()).getLastModifiedBy();;
			right = ((TemplateGroup) obj.getOriginalObject()).getLastModifiedBy();;
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.discovery.template.TemplateGroupCompare - Diff = " + "lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Holds one nested entry per differing field; with no differences it stays empty, which
		// callers can test with isEmpty as done for the template above.
		return results;
	}

}
