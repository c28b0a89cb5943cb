/*
 * Compares two UserPreference model objects field by field and records each difference as a nested
 * PrimitiveCompareResults entry, keyed by field name, inside one ObjectCompareResults. Each
 * wrapper holds one UserPreference as its original object, set through the constructor or
 * setOriginalObject before any comparison. similarObject decides from the user name alone whether
 * two wrappers stand for the same preference, while compareObject builds the full diff. The
 * four-argument compareObject records each visited (this, other) pair in a TwoDimensionalMap so a
 * pair is compared at most once per run, and the three-argument form starts that map empty. Each
 * field check runs in its own try block, so a failure on one field is logged and the remaining
 * fields are still compared.
 */
package com.seldelor.comparison.gui.preferences;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.util.TwoDimensionalMap;

public class UserPreferenceCompare extends com.seldelor.comparison.ICompare {

	/**
	 * One logger shared by all instances; it receives a debug line per differing field and an
	 * error for each exception caught during comparison.
	 */
	private static Logger logger = LogFactory.getLogger(UserPreferenceCompare.class);
	/**
	 * Stays null until a constructor or setOriginalObject supplies it; every comparison casts it
	 * to UserPreference and reads fields from it.
	 */
	private UserPreference originalObject = null;
	
	public UserPreferenceCompare(UserPreference obj) {
		super();
		originalObject = obj;
	}
	
	/**
	 * Leaves the original object null, so setOriginalObject has to be called before this wrapper
	 * takes part in a comparison.
	 */
	public UserPreferenceCompare() {}
	
    /**
     * The cast throws ClassCastException when the model object is not a UserPreference, and
     * originalObject is then left unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
		originalObject = (UserPreference)mo;
	}

	public ModelObject getOriginalObject() { return originalObject; }

	/**
	 * Returns true only when both sides have a user name set and the names are equal, so "alice"
	 * against "alice" gives true. If either name is unset, or any exception occurs and is logged,
	 * the result is false.
	 */
	public boolean similarObject(UserPreferenceCompare obj) {
		if (obj == null) { return false; }
		boolean notSimilar = false;
	
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if ((((UserPreference)getOriginalObject()).hasUserName())) { 
				    left =  ((UserPreference)getOriginalObject()).getUserName(); 
				}
				if ((((UserPreference)obj.getOriginalObject()).hasUserName())) { 
				    right =  ((UserPreference)obj.getOriginalObject()).getUserName(); 
				}
				
				// Two preferences that both lack a user name are treated as not similar rather
				// than as matching.
				if ((left == null) || (right == null)) { notSimilar = true; } 
				else { 
					if (!left.equals(right)) { notSimilar = true; }
				}
			} catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
		}
	
		if (!notSimilar) {
	        return true;
	    } else { return false; }
	} 
	
	/**
	 * Starts a new comparison run with an empty visited-pair map.
	 */
	public ObjectCompareResults compareObject(
		com.seldelor.comparison.ICompare o, 
		boolean includeDynamic, 
		boolean includeDeep) {
		return compareObject(
		 o, 
		 includeDynamic, 
		 includeDeep, 
		 new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(
		com.seldelor.comparison.ICompare o, 
		boolean includeDynamic, 
		boolean includeDeep, 
		TwoDimensionalMap refMap) {
		
		// A pair already recorded in this run yields a fresh result with no nested entries instead
		// of being compared again.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((UserPreferenceCompare)o).getOriginalObject());
		}
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((UserPreferenceCompare)o).getOriginalObject());
		// The pair is stored before any field is compared, so a re-entry with the same pair during
		// this run hits the check above.
		refMap.put(this, o, results);
	
		UserPreferenceCompare obj = null;
		
		try {
			obj = (UserPreferenceCompare)o;
		} catch (Exception ex) {
			return results;
		}
	
	    try {
		   Object left = null;
		   Object right = null;
	
		   // createdBy has no presence check, so a null from the getter alone marks the value as
		   // absent.
		   left = ((UserPreference)getOriginalObject()).getCreatedBy();
		   right = ((UserPreference)obj.getOriginalObject()).getCreatedBy();
		    
	       // Both absent records nothing; one absent records the pair with null on the missing
	       // side; both present records both values only when equals fails. For example, "admin"
	       // against null gives ("admin", null).
	       if ((left != null) || (right != null)) {
	    	   if (left == null) {
	    		   results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	    	   } else if (right == null) {
	    		   results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	    	   } else {
			       if (!left.equals(right)) {
			    	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = createdBy");
			    	   results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			       } 
			   }
		    }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
	    try {
		   Object left = null;
		   Object right = null;
	
		   // The getter is read only when the has-check passes, so an unset field counts as null
		   // whatever its getter would return.
		   if (((UserPreference)getOriginalObject()).hasBidiFormat()) {
		       left = ((UserPreference)getOriginalObject()).getBidiFormat();
		   }
		   if (((UserPreference)obj.getOriginalObject()).hasBidiFormat()) {
		       right = ((UserPreference)obj.getOriginalObject()).getBidiFormat();
		   }
		    
	       if ((left != null) || (right != null)) {
	    	   if (left == null) {
	    		   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	    	   } else if (right == null) {
	    		   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	    	   } else {
			       if (!left.equals(right)) {
			    	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = bidiFormat");
			    	   results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			       } 
			   }
		    }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
	    try {
		   Object left = null;
		   Object right = null;
	
		   // label follows the bidiFormat pattern, so a label of "Home" on the left only yields
		   // ("Home", null).
		   if (((UserPreference)getOriginalObject()).hasLabel()) {
		       left = ((UserPreference)getOriginalObject()).getLabel();
		   }
		   if (((UserPreference)obj.getOriginalObject()).hasLabel()) {
		       right = ((UserPreference)obj.getOriginalObject()).getLabel();
		   }
		    
	       if ((left != null) || (right != null)) {
	    	   if (left == null) {
	    		   results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	    	   } else if (right == null) {
	    		   results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	    	   } else {
			       if (!left.equals(right)) {
			    	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = label");
			    	   results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			       } 
			   }
		    }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
	    // For bidiFlag, presence comes from hasBidiFlag rather than from a null value, and the
	    // flag values are read only inside the branches that need them.
	    try {
		   boolean left = false;
		   boolean right = false;
	
		   left = ((UserPreference)getOriginalObject()).hasBidiFlag();
		   right = ((UserPreference)obj.getOriginalObject()).hasBidiFlag();
	        
	       if ((left) || (right)) {
	    	   if ((!left) && (right)) {
	    		   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((UserPreference)obj.getOriginalObject()).getBidiFlag()));
	    	   } else if ((left) && (!right)) {
	    		   // On a one-sided difference the present side records its field value. For
	    		   // example, a bidiFlag set to false on the left only yields (false, null).
	    		   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((UserPreference)getOriginalObject()).getBidiFlag(), null));
	    	   } else {
		           // Both sides are present here, so an entry is added only when the two flag
		           // values differ; true against false yields (true, false).
		           if (((UserPreference)getOriginalObject()).getBidiFlag() != ((UserPreference)obj.getOriginalObject()).getBidiFlag()) {
		        	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = bidiFlag");
		        	   results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((UserPreference)getOriginalObject()).getBidiFlag(), ((UserPreference)obj.getOriginalObject()).getBidiFlag()));
		           }
	    	   }
	       }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
	    // description uses the same has-guarded, equals-based check as label.
	    try {
		   Object left = null;
		   Object right = null;
	
		   if (((UserPreference)getOriginalObject()).hasDescription()) {
		       left = ((UserPreference)getOriginalObject()).getDescription();
		   }
		   if (((UserPreference)obj.getOriginalObject()).hasDescription()) {
		       right = ((UserPreference)obj.getOriginalObject()).getDescription();
		   }
		    
	       if ((left != null) || (right != null)) {
	    	   if (left == null) {
	    		   results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	    	   } else if (right == null) {
	    		   results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	    	   } else {
			       if (!left.equals(right)) {
			    	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = description");
			    	   results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			       } 
			   }
		    }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
	    // adminState uses the same presence scheme as bidiFlag: a has-check decides presence, and
	    // values are compared with != only when both sides are set.
	    try {
		   boolean left = false;
		   boolean right = false;
	
		   left = ((UserPreference)getOriginalObject()).hasAdminState();
		   right = ((UserPreference)obj.getOriginalObject()).hasAdminState();
	        
	       if ((left) || (right)) {
	    	   if ((!left) && (right)) {
	    		   results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((UserPreference)obj.getOriginalObject()).getAdminState()));
	    	   } else if ((left) && (!right)) {
	    		   results.addNestedResults("adminState", new PrimitiveCompareResults(((UserPreference)getOriginalObject()).getAdminState(), null));
	    	   } else {
		           if (((UserPreference)getOriginalObject()).getAdminState() != ((UserPreference)obj.getOriginalObject()).getAdminState()) {
		        	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = adminState");
		        	   results.addNestedResults("adminState", new PrimitiveCompareResults(((UserPreference)getOriginalObject()).getAdminState(), ((UserPreference)obj.getOriginalObject()).getAdminState()));
		           }
	    	   }
	       }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
	    // sourceToken uses the same has-guarded, equals-based check as description.
	    try {
		   Object left = null;
		   Object right = null;
	
		   if (((UserPreference)getOriginalObject()).hasSourceToken()) {
		       left = ((UserPreference)getOriginalObject()).getSourceToken();
		   }
		   if (((UserPreference)obj.getOriginalObject()).hasSourceToken()) {
		       right = ((UserPreference)obj.getOriginalObject()).getSourceToken();
		   }
		    
	       if ((left != null) || (right != null)) {
	    	   if (left == null) {
	    		   results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	    	   } else if (right == null) {
	    		   results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	    	   } else {
			       if (!left.equals(right)) {
			    	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = sourceToken");
			    	   results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			       } 
			   }
		    }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
	    // lastModifiedBy, like createdBy, is read without a has-check, so null means absent.
	    try {
		   Object left = null;
		   Object right = null;
	
		   left = ((UserPreference)getOriginalObject()).getLastModifiedBy();
		   right = ((UserPreference)obj.getOriginalObject()).getLastModifiedBy();
		    
	       if ((left != null) || (right != null)) {
	    	   if (left == null) {
	    		   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	    	   } else if (right == null) {
	    		   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	    	   } else {
			       if (!left.equals(right)) {
			    	   logger.debug("com.seldelor.comparison.gui.preferences.UserPreferenceCompare - Diff = lastModifiedBy");
			    	   results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			       } 
			   }
		    }
       } catch (Exception e) { logger.error(e.toString(), e); }
	
		// Holds one nested entry per differing field and none when every compared field matches or
		// was absent on both sides.
		return results;
	}
}
