/*
 * Compares two SyncQuery objects field by field and gathers each difference as a nested entry of
 * an ObjectCompareResults, keyed by field name. A comparer wraps one SyncQuery, set through the
 * constructor or setOriginalObject, and compareObject takes a second comparer that wraps the other
 * side. All nine fields are compared as plain values, so the TwoDimensionalMap serves only to
 * return an empty result when the same pair has already been registered. Each field is read in its
 * own try block, so an exception on one field is logged and the rest are still compared.
 */
package com.seldelor.comparison.domain;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.domain.SyncQuery;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SyncQueryCompare extends ICompare {		

	/**
	 * Static and shared; writes a debug line for each mismatch between two present values and an
	 * error line for each exception caught while reading a field.
	 */
	private static Logger logger = LogFactory.getLogger(SyncQueryCompare.class);
	
	/**
	 * Left-hand side of each comparison. It is null after the no-argument constructor until
	 * setOriginalObject runs, and while null every field block fails on its first read, logs an
	 * error and adds nothing.
	 */
	private SyncQuery originalObject = null;
	
	public SyncQueryCompare(SyncQuery originalObject) {
		// Stores the given query as the left side; a null argument is accepted and leads to the
		// per-field failures described above.
		this.originalObject = originalObject;
	}
	
	/**
	 * Requires setOriginalObject before compareObject is used.
	 */
	public SyncQueryCompare() { }
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException when mo is not a SyncQuery; null is stored as is.
		this.originalObject = (SyncQuery)mo;
	}
	
	@Override
	public ModelObject getOriginalObject() {
		// Returned as ModelObject; each field block casts it back to SyncQuery before reading.
		return originalObject;
	}
	
	/*************************************************************
	 * Quick similarity check: any non-null object is considered similar.
	 *************************************************************/
	public boolean similarObject(SyncQueryCompare obj) {
        if (obj == null) return false;
        // notSimilar is never changed after this point, so the method returns true for every
        // non-null argument without reading either query.
        boolean notSimilar = false;
        
        if (!notSimilar) return true;
        else return false;
	}
	
	/*************************************************************
	 * Compare object for equality.
	 *************************************************************/
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A new visited-pair map per top-level call keeps earlier comparisons from affecting this
		// one.
		return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		
		// A pair already registered yields a fresh empty result, not the one stored for it. For
		// example, if the same pair of comparers is passed in again with the same refMap, no field
		// is read a second time.
		if (refMap.get(this,o) != null) {
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		// The pair is registered before the cast below, so even a pair whose cast fails stays in
		// refMap.
		refMap.put(this, o, results);
		SyncQueryCompare obj;
		try {
			// If o is some other comparer type, the cast fails and the still-empty result is
			// returned.
			obj = (SyncQueryCompare) o;
		} catch (Exception ex) {
			return results;
		}	
		
		// includeDynamic and includeDeep are not read anywhere in this method; every field below
		// is compared regardless of their values.
		try {
			Object left = null; Object right = null;         
			
			if ( ((SyncQuery) getOriginalObject()).hasManagedSystemName() ) left = ((SyncQuery) getOriginalObject()).getManagedSystemName();
			if ( ((SyncQuery) obj.getOriginalObject()).hasManagedSystemName() ) right = ((SyncQuery) obj.getOriginalObject()).getManagedSystemName();
			// Both absent adds nothing. A one-sided value is recorded with null for the missing
			// side, e.g. left "sys1" with right unset gives ("sys1", null), and no debug line is
			// written for it.
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			// getCreatedBy is used without a has-check, so only a null return marks the field as
			// absent.
			left = ((SyncQuery) getOriginalObject()).getCreatedBy();;
			right = ((SyncQuery) obj.getOriginalObject()).getCreatedBy();;
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			// bidiFormat, label, description and sourceToken each use this has-guarded pattern, so
			// a value the has-method does not report is ignored even if its getter would return
			// one.
			if ( ((SyncQuery) getOriginalObject()).hasBidiFormat() ) left = ((SyncQuery) getOriginalObject()).getBidiFormat();
			if ( ((SyncQuery) obj.getOriginalObject()).hasBidiFormat() ) right = ((SyncQuery) obj.getOriginalObject()).getBidiFormat();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			if ( ((SyncQuery) getOriginalObject()).hasLabel() ) left = ((SyncQuery) getOriginalObject()).getLabel();
			if ( ((SyncQuery) obj.getOriginalObject()).hasLabel() ) right = ((SyncQuery) obj.getOriginalObject()).getLabel();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("label", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("label", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "label");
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
			left = ((SyncQuery) getOriginalObject()).hasBidiFlag();
			right = ((SyncQuery) obj.getOriginalObject()).hasBidiFlag();
			// When neither side has the flag set, no entry is added, whatever getBidiFlag would
			// return.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((SyncQuery) obj.getOriginalObject()).getBidiFlag()));
				} else
					if (left && !right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SyncQuery) getOriginalObject()).getBidiFlag(),null));
					} else
						if ( ((SyncQuery) getOriginalObject()).getBidiFlag() != ((SyncQuery) obj.getOriginalObject()).getBidiFlag() ) {
							logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SyncQuery) getOriginalObject()).getBidiFlag(),((SyncQuery) obj.getOriginalObject()).getBidiFlag()));
						}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			if ( ((SyncQuery) getOriginalObject()).hasDescription() ) left = ((SyncQuery) getOriginalObject()).getDescription();
			if ( ((SyncQuery) obj.getOriginalObject()).hasDescription() ) right = ((SyncQuery) obj.getOriginalObject()).getDescription();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("description", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("description", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "description");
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
			left = ((SyncQuery) getOriginalObject()).hasAdminState();
			right = ((SyncQuery) obj.getOriginalObject()).hasAdminState();
			// When neither side reports adminState, no entry is added.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null,((SyncQuery) obj.getOriginalObject()).getAdminState()));
				} else
					if (left && !right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((SyncQuery) getOriginalObject()).getAdminState(),null));
					} else
						if ( ((SyncQuery) getOriginalObject()).getAdminState() != ((SyncQuery) obj.getOriginalObject()).getAdminState() ) {
							logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((SyncQuery) getOriginalObject()).getAdminState(),((SyncQuery) obj.getOriginalObject()).getAdminState()));
						}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			if ( ((SyncQuery) getOriginalObject()).hasSourceToken() ) left = ((SyncQuery) getOriginalObject()).getSourceToken();
			if ( ((SyncQuery) obj.getOriginalObject()).hasSourceToken() ) right = ((SyncQuery) obj.getOriginalObject()).getSourceToken();
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null; Object right = null;         
			
			// Read without a has-check, like createdBy.
			left = ((SyncQuery) getOriginalObject()).getLastModifiedBy();;
			right = ((SyncQuery) obj.getOriginalObject()).getLastModifiedBy();;
			if ( !(left == null && right == null) ) {
				if ( left == null ) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right));
				} else if ( right == null ) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,null));
				} else {
					if ( !(left.equals(right)) ) {
						logger.debug("com.seldelor.comparison.domain.SyncQueryCompare - Diff = " + "lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left,right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// One nested entry per differing field, or none when the two queries match on every field
		// checked.
		return results;
	}

}
