/*
 * Wraps one Slot model object for matching and field-by-field comparison with another Slot
 * wrapper. similarObject uses the same two-step identity test as the media wrappers: name with
 * relative position, or else managed system name. compareObject starts from the superclass result
 * and then checks fan, powerSupply, slot, physicalFrame and number. It adds a nested result under
 * that field name for each field that differs. Linked objects present on both sides are wrapped in
 * their own compare classes and compared recursively with the same flags and compared map, so the
 * slot field leads back into this class.
 */
package com.seldelor.comparison.topology.phys.physconn;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.physpkg.FanCompare;
import com.seldelor.comparison.topology.phys.physpkg.PhysicalFrameCompare;
import com.seldelor.comparison.topology.phys.physpkg.PowerSupplyCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physconn.Slot;
import com.seldelor.platform.model.topology.phys.physpkg.Fan;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame;
import com.seldelor.platform.model.topology.phys.physpkg.PowerSupply;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SlotCompare extends PhysicalConnectorCompare {
  private static Logger logger = LogFactory.getLogger(SlotCompare.class);
  /**
   * Read only through getOriginalObject; it is null after the no-argument constructor until
   * setOriginalObject is called.
   */
  private Slot originalObject = null;

  public SlotCompare(Slot mo) {
    super();
    originalObject = mo;
  }

  public SlotCompare() {
    super();
  }

  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (Slot)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Returns true when name and relative position both match, or failing that when managed system
   * names match. A null argument gives false, and any exception is logged and counts as a
   * mismatch.
   */
  public boolean similarObject(SlotCompare obj) {
      if (obj == null) {
        return false;
      }
      boolean notSimilar = false;
      if (!notSimilar) {
      try {
        Object o1 = null;
        Object o2 = null;
        if (((Slot)this.getOriginalObject()).hasName()) {
    		o1 = ((Slot)this.getOriginalObject()).getName();
        }
        if (((Slot)obj.getOriginalObject()).hasName()) {
  	    	 o2 = ((Slot)obj.getOriginalObject()).getName();
        }
        // Either name missing fails the first rule, as does two names that are not equal.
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
        boolean b1 = ((Slot)this.getOriginalObject()).hasRelativePosition();
        boolean b2 = ((Slot)obj.getOriginalObject()).hasRelativePosition();
        // Each side must report a relative position, and the two values must be equal under !=.
        if (!b1 || !b2) {
           notSimilar = true;
        }
	if (((Slot)this.getOriginalObject()).getRelativePosition() != ((Slot)obj.getOriginalObject()).getRelativePosition()) {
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
      // Cleared so the managed-system-name check decides on its own after the first rule failed.
      notSimilar = false;
      if (!notSimilar) {
      try {
        Object o1 = null;
        Object o2 = null;
        if (((Slot)this.getOriginalObject()).hasManagedSystemName()) {
    		o1 = ((Slot)this.getOriginalObject()).getManagedSystemName();
        }
        if (((Slot)obj.getOriginalObject()).hasManagedSystemName()) {
  	    	 o2 = ((Slot)obj.getOriginalObject()).getManagedSystemName();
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
   * Starts a comparison with a new TwoDimensionalMap, which every nested compare below receives.
   */
  public ObjectCompareResults compareObject(ICompare obj, boolean compareDynamicProperties, boolean compareDynamicAggregates) {
    return compareObject(obj, compareDynamicProperties, compareDynamicAggregates, new TwoDimensionalMap()); 
  }

  public ObjectCompareResults compareObject(ICompare obj, boolean compareDynamicProperties, boolean compareDynamicAggregates, TwoDimensionalMap compared) {
    // A pair already in compared gets a new result with just the two objects and no field checks.
    // On this path obj must be a SlotCompare or the cast throws.
    if (compared.get(this, obj) != null) return new ObjectCompareResults(getOriginalObject(),
                                                                                         ((SlotCompare)obj).getOriginalObject());
    ObjectCompareResults results = super.compareObject(obj, compareDynamicProperties, compareDynamicAggregates, compared);
    SlotCompare slotObj = null;
    
    try {
      // If obj is not a SlotCompare, the cast fails and only the superclass result is returned,
      // with no slot fields checked.
      slotObj = (SlotCompare)obj;
    }
    catch (Exception ex) {       
      return results;
    }
      // Each field below has its own try, so an exception in one field is logged and the later
      // fields are still compared.
      try {
        Object o1 = null;
        Object o2 = null;
        if (((Slot)this.getOriginalObject()).hasFan()) {
    		o1 = ((Slot)this.getOriginalObject()).getFan();
        }
        if (((Slot)slotObj.getOriginalObject()).hasFan()) {
  	    	 o2 = ((Slot)slotObj.getOriginalObject()).getFan();
        }
        // Present on one side only: the field is recorded with null for the missing side. For
        // example, a fan only on this slot gives ObjectCompareResults(fan, null) under "fan".
        if (o1 == null && o2 != null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = fan");
        	results.addNestedResults("fan",new ObjectCompareResults(null,o2));
        }
        else if (o1 != null && o2 == null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = fan");
        	results.addNestedResults("fan",new ObjectCompareResults(o1,null));
        }
        else if (o1 == null && o2 == null) {
        // do nothing, both null
        }
        else {
		// Both slots have a fan, so each is wrapped in a FanCompare and compared recursively.
		FanCompare nestedObject1 = new FanCompare((Fan)o1);	
		FanCompare nestedObject2 = new FanCompare((Fan)o2);
		// The same flags and compared map are passed down, so pairs recorded deeper in the
		// recursion are seen by later calls.
		ObjectCompareResults or = nestedObject1.compareObject(nestedObject2,compareDynamicProperties,compareDynamicAggregates,compared);
		// Only a non-empty nested result is added, so fans with no differences leave no entry
		// under "fan".
		if (!or.isEmpty()) results.addNestedResults("fan",or);
        }
      }
      catch (Exception ex) {
        // The exception is only logged; entries already added to results stay, and powerSupply is
        // still compared.
        logger.error(ex.toString(), ex);
      }
      // Same three-way handling as fan, using PowerSupplyCompare for the case where both sides are
      // present.
      try {
        Object o1 = null;
        Object o2 = null;
        if (((Slot)this.getOriginalObject()).hasPowerSupply()) {
    		o1 = ((Slot)this.getOriginalObject()).getPowerSupply();
        }
        if (((Slot)slotObj.getOriginalObject()).hasPowerSupply()) {
  	    	 o2 = ((Slot)slotObj.getOriginalObject()).getPowerSupply();
        }
        if (o1 == null && o2 != null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = powerSupply");
        	results.addNestedResults("powerSupply",new ObjectCompareResults(null,o2));
        }
        else if (o1 != null && o2 == null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = powerSupply");
        	results.addNestedResults("powerSupply",new ObjectCompareResults(o1,null));
        }
        else if (o1 == null && o2 == null) {
        // do nothing, both null
        }
        else {
		PowerSupplyCompare nestedObject1 = new PowerSupplyCompare((PowerSupply)o1);	
		PowerSupplyCompare nestedObject2 = new PowerSupplyCompare((PowerSupply)o2);
		ObjectCompareResults or = nestedObject1.compareObject(nestedObject2,compareDynamicProperties,compareDynamicAggregates,compared);
		if (!or.isEmpty()) results.addNestedResults("powerSupply",or);
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
      }
      // The linked slot is compared with a new SlotCompare pair, re-entering this method through
      // the shared compared map.
      try {
        Object o1 = null;
        Object o2 = null;
        if (((Slot)this.getOriginalObject()).hasSlot()) {
    		o1 = ((Slot)this.getOriginalObject()).getSlot();
        }
        if (((Slot)slotObj.getOriginalObject()).hasSlot()) {
  	    	 o2 = ((Slot)slotObj.getOriginalObject()).getSlot();
        }
        if (o1 == null && o2 != null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = slot");
        	results.addNestedResults("slot",new ObjectCompareResults(null,o2));
        }
        else if (o1 != null && o2 == null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = slot");
        	results.addNestedResults("slot",new ObjectCompareResults(o1,null));
        }
        else if (o1 == null && o2 == null) {
        // do nothing, both null
        }
        else {
		SlotCompare nestedObject1 = new SlotCompare((Slot)o1);	
		SlotCompare nestedObject2 = new SlotCompare((Slot)o2);
		ObjectCompareResults or = nestedObject1.compareObject(nestedObject2,compareDynamicProperties,compareDynamicAggregates,compared);
		if (!or.isEmpty()) results.addNestedResults("slot",or);
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
      }
      // Same pattern for the physical frame, recursing through PhysicalFrameCompare when both
      // slots have one.
      try {
        Object o1 = null;
        Object o2 = null;
        if (((Slot)this.getOriginalObject()).hasPhysicalFrame()) {
    		o1 = ((Slot)this.getOriginalObject()).getPhysicalFrame();
        }
        if (((Slot)slotObj.getOriginalObject()).hasPhysicalFrame()) {
  	    	 o2 = ((Slot)slotObj.getOriginalObject()).getPhysicalFrame();
        }
        if (o1 == null && o2 != null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = physicalFrame");
        	results.addNestedResults("physicalFrame",new ObjectCompareResults(null,o2));
        }
        else if (o1 != null && o2 == null) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = physicalFrame");
        	results.addNestedResults("physicalFrame",new ObjectCompareResults(o1,null));
        }
        else if (o1 == null && o2 == null) {
        // do nothing, both null
        }
        else {
		PhysicalFrameCompare nestedObject1 = new PhysicalFrameCompare((PhysicalFrame)o1);	
		PhysicalFrameCompare nestedObject2 = new PhysicalFrameCompare((PhysicalFrame)o2);
		ObjectCompareResults or = nestedObject1.compareObject(nestedObject2,compareDynamicProperties,compareDynamicAggregates,compared);
		if (!or.isEmpty()) results.addNestedResults("physicalFrame",or);
        }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
      }
      // Number uses hasNumber flags rather than null checks: nothing is recorded when neither side
      // has one.
      try {
        boolean b1 = ((Slot)this.getOriginalObject()).hasNumber();
        boolean b2 = ((Slot)slotObj.getOriginalObject()).hasNumber();
        if (b1 || b2) {
          if (!b1 && b2) {
        	// Only the other slot has a number, so it is recorded as (null, other); for 5 that is
        	// PrimitiveCompareResults(null, 5).
        	results.addNestedResults("number",new PrimitiveCompareResults(null,((Slot)slotObj.getOriginalObject()).getNumber()));
          }
          else if (b1 && !b2) {
        	results.addNestedResults("number",new PrimitiveCompareResults(((Slot)this.getOriginalObject()).getNumber(),null));
          }
          else {       
		// Both sides have a number; for 3 against 5 the entry PrimitiveCompareResults(3, 5) is
		// added, and equal values add nothing.
		if (((Slot)this.getOriginalObject()).getNumber() != ((Slot)slotObj.getOriginalObject()).getNumber()) {
        	logger.debug("com.seldelor.comparison.topology.phys.physconn.SlotCompare - Diff = number");
        	results.addNestedResults("number",new PrimitiveCompareResults(((Slot)this.getOriginalObject()).getNumber(),((Slot)slotObj.getOriginalObject()).getNumber()));
          }
        }
      }
      }
      catch (Exception ex) {
        logger.error(ex.toString(), ex);
      }	
  
    // Holds the superclass differences plus any nested entries for fan, powerSupply, slot,
    // physicalFrame and number.
    return results;
  }
}
