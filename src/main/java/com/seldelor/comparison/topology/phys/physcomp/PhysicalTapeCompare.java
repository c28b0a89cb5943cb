/*
 * Wraps one PhysicalTape model object for identity matching and comparison with another tape
 * wrapper. Its similarObject takes a PhysicalTapeCompare, so it overloads rather than overrides
 * the PhysicalMediaCompare version. The static type of the argument therefore picks the method,
 * though both apply the same name, position and managed-system-name rules. compareObject defers
 * entirely to PhysicalMediaCompare.compareObject. That superclass method reaches this tape through
 * the overridden getOriginalObject, because its own field is never set by these constructors.
 */
package com.seldelor.comparison.topology.phys.physcomp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PhysicalTapeCompare extends PhysicalMediaCompare {
  private static Logger logger = LogFactory.getLogger(PhysicalTapeCompare.class);
  /**
   * Separate from the superclass field of the same name; the override of getOriginalObject makes
   * this one the object every inherited method sees.
   */
  private PhysicalTape originalObject = null;

  public PhysicalTapeCompare(PhysicalTape mo) {
    super();
    originalObject = mo;
  }

  public PhysicalTapeCompare() {
    super();
  }

  /**
   * A non-null object that is not a PhysicalTape throws ClassCastException here, before anything
   * is stored.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (PhysicalTape)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Tapes are similar when name and relative position both match, or failing that when managed
   * system name matches. A null argument is never similar, and an exception is logged and counts as a
   * mismatch.
   */
  public boolean similarObject(PhysicalTapeCompare obj) {
      if (obj == null) {
        return false;
      }
      boolean notSimilar = false;
      if (!notSimilar) {
      try {
        Object o1 = null;
        Object o2 = null;
        if (((PhysicalTape)this.getOriginalObject()).hasName()) {
    		o1 = ((PhysicalTape)this.getOriginalObject()).getName();
        }
        if (((PhysicalTape)obj.getOriginalObject()).hasName()) {
  	    	 o2 = ((PhysicalTape)obj.getOriginalObject()).getName();
        }
        // Both names must be present; one missing name sends the check on to the managed system
        // name.
        if (o1 == null || o2 == null) {
           notSimilar = true;
        }
        else {
          if (!o1.equals(o2)) {
            notSimilar = true;
          }
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }		
      }
      if (!notSimilar) {
      try {
        boolean b1 = ((PhysicalTape)this.getOriginalObject()).hasRelativePosition();
        boolean b2 = ((PhysicalTape)obj.getOriginalObject()).hasRelativePosition();
        // Position is compared only after the names agree, and a position missing on either side
        // fails the first rule.
        if (!b1 || !b2) {
           notSimilar = true;
        }
	if (((PhysicalTape)this.getOriginalObject()).getRelativePosition() != ((PhysicalTape)obj.getOriginalObject()).getRelativePosition()) {
            notSimilar = true;
          }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }		
      }
      if (!notSimilar) {
        return true;
      }
      // Cleared so the second rule starts fresh: a tape with the same managed system name matches
      // even when its name or position differs.
      notSimilar = false;
      if (!notSimilar) {
      try {
        Object o1 = null;
        Object o2 = null;
        if (((PhysicalTape)this.getOriginalObject()).hasManagedSystemName()) {
    		o1 = ((PhysicalTape)this.getOriginalObject()).getManagedSystemName();
        }
        if (((PhysicalTape)obj.getOriginalObject()).hasManagedSystemName()) {
  	    	 o2 = ((PhysicalTape)obj.getOriginalObject()).getManagedSystemName();
        }
        if (o1 == null || o2 == null) {
           notSimilar = true;
        }
        else {
          if (!o1.equals(o2)) {
            notSimilar = true;
          }
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }		
      }
      if (!notSimilar) {
        return true;
      }
      return false;
  }

  /**
   * Top-level call; the four-argument form is the one nested comparisons use so they can share a
   * single pair map.
   */
  public ObjectCompareResults compareObject(ICompare obj, boolean compareDynamicProperties, boolean compareDynamicAggregates) {
    return compareObject(obj, compareDynamicProperties, compareDynamicAggregates, new TwoDimensionalMap()); 
  }

  public ObjectCompareResults compareObject(ICompare obj, boolean compareDynamicProperties, boolean compareDynamicAggregates, TwoDimensionalMap compared) {
    // A pair already in compared yields a new result carrying only the two wrapped objects, with
    // no field comparison. The unguarded cast needs obj to be a PhysicalTapeCompare on this path.
    if (compared.get(this, obj) != null) return new ObjectCompareResults(getOriginalObject(),
                                                                                         ((PhysicalTapeCompare)obj).getOriginalObject());
    ObjectCompareResults results = super.compareObject(obj, compareDynamicProperties, compareDynamicAggregates, compared);
    PhysicalTapeCompare physicalTapeObj = null;
    
    try {
      // When obj is some other ICompare, the ClassCastException is caught and only the superclass
      // result is returned.
      physicalTapeObj = (PhysicalTapeCompare)obj;
    }
    catch (Exception ex) {       
      return results;
    }
    
  
    return results;
  }
}
