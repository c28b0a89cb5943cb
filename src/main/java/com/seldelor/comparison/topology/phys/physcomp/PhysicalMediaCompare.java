/*
 * Wraps one PhysicalMedia model object so it can be matched and compared with another wrapper of
 * the same kind. similarObject decides whether two wrappers describe the same medium. It first
 * tries name plus relative position, then falls back to managed system name alone. compareObject
 * adds no checks of its own: it passes the other wrapper, the two dynamic flags and a
 * TwoDimensionalMap of compared pairs to the superclass and returns that result.
 */
package com.seldelor.comparison.topology.phys.physcomp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PhysicalMediaCompare extends PhysicalComponentCompare {
  private static Logger logger = LogFactory.getLogger(PhysicalMediaCompare.class);
  /**
   * Stays null after the no-argument constructor until setOriginalObject is called. While it is
   * null, each similarObject test throws inside its try, logs, and counts as a mismatch, so the
   * method returns false.
   */
  private PhysicalMedia originalObject = null;

  public PhysicalMediaCompare(PhysicalMedia mo) {
    super();
    originalObject = mo;
  }

  public PhysicalMediaCompare() {
    super();
  }

  /**
   * The cast makes any model object that is not a PhysicalMedia throw ClassCastException; null is
   * accepted and leaves nothing wrapped.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (PhysicalMedia)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Example: same name, relative positions 1 and 2, and equal managed system names gives true
   * through the fallback. Different names and no managed system name on one side gives false. A
   * null argument is never similar.
   */
  public boolean similarObject(PhysicalMediaCompare obj) {
      if (obj == null) {
        return false;
      }
      boolean notSimilar = false;
      if (!notSimilar) {
      try {
        Object o1 = null;
        Object o2 = null;
        if (((PhysicalMedia)this.getOriginalObject()).hasName()) {
    		o1 = ((PhysicalMedia)this.getOriginalObject()).getName();
        }
        if (((PhysicalMedia)obj.getOriginalObject()).hasName()) {
  	    	 o2 = ((PhysicalMedia)obj.getOriginalObject()).getName();
        }
        // A missing name on either side fails this test, so two unnamed media can only match
        // through the managed system name.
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
      // Reached only when the names matched; if either side lacks a relative position, this step
      // fails.
      if (!notSimilar) {
      try {
        boolean b1 = ((PhysicalMedia)this.getOriginalObject()).hasRelativePosition();
        boolean b2 = ((PhysicalMedia)obj.getOriginalObject()).hasRelativePosition();
        if (!b1 || !b2) {
           notSimilar = true;
        }
	if (((PhysicalMedia)this.getOriginalObject()).getRelativePosition() != ((PhysicalMedia)obj.getOriginalObject()).getRelativePosition()) {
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
      // Reset so the managed-system-name fallback is judged on its own, whichever earlier test
      // failed.
      notSimilar = false;
      if (!notSimilar) {
      try {
        Object o1 = null;
        Object o2 = null;
        if (((PhysicalMedia)this.getOriginalObject()).hasManagedSystemName()) {
    		o1 = ((PhysicalMedia)this.getOriginalObject()).getManagedSystemName();
        }
        if (((PhysicalMedia)obj.getOriginalObject()).hasManagedSystemName()) {
  	    	 o2 = ((PhysicalMedia)obj.getOriginalObject()).getManagedSystemName();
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
   * Entry point for a top-level comparison: it supplies a new TwoDimensionalMap for recording
   * pairs.
   */
  public ObjectCompareResults compareObject(ICompare obj, boolean compareDynamicProperties, boolean compareDynamicAggregates) {
    return compareObject(obj, compareDynamicProperties, compareDynamicAggregates, new TwoDimensionalMap()); 
  }

  public ObjectCompareResults compareObject(ICompare obj, boolean compareDynamicProperties, boolean compareDynamicAggregates, TwoDimensionalMap compared) {
    // If this pair is already recorded in compared, a new result holding just the two objects is
    // returned without comparing again. Here the cast assumes obj is a PhysicalMediaCompare.
    if (compared.get(this, obj) != null) return new ObjectCompareResults(getOriginalObject(),
                                                                                         ((PhysicalMediaCompare)obj).getOriginalObject());
    ObjectCompareResults results = super.compareObject(obj, compareDynamicProperties, compareDynamicAggregates, compared);
    PhysicalMediaCompare physicalMediaObj = null;
    
    try {
      // For a wrapper of any other type the cast throws, and the superclass result is returned
      // unchanged.
      physicalMediaObj = (PhysicalMediaCompare)obj;
    }
    catch (Exception ex) {       
      return results;
    }
    
  
    return results;
  }
}
