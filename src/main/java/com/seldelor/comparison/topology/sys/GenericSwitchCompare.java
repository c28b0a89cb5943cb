package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.GenericSwitch;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for a GenericSwitch. It keeps its own typed originalObject and overrides both
 * accessors, so superclass code that calls getOriginalObject() reads the switch held here.
 */
public class GenericSwitchCompare extends GenericComputerSystemCompare {
	 /* initialize logger */

    private static Logger logger = LogFactory.getLogger(GenericSwitchCompare.class);

    /* originalObject contains a pointer to the original GenericSwitch obj */
    private GenericSwitch originalObject = null;

    /* constructor */
    public GenericSwitchCompare(GenericSwitch originalObject) {
        // The switch is held by reference, so later changes to it show in every comparison this
        // wrapper makes.
        this.originalObject = originalObject;
    }

    /* default constructor */
    public GenericSwitchCompare() {
    }

    /* setter for originalObject parameter */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not a GenericSwitch; null
        // passes and is stored.
        this.originalObject = (GenericSwitch)mo;
    }

    /* getter for originalObject parameter */
    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
    *    Function to check if two switches match based on original objects passed in constructor
    */

    public boolean similarObject(GenericSwitchCompare obj) {
        // if obj null return not similar
        if (obj == null)
            return false;
        /*
         * check for signature match
         */
        boolean notSimilar = false;
        // Identity tests run in a fixed order, and the first group whose values are all present
        // and equal returns true. The groups are: signature; manufacturer, model and serial number
        // together; system board UUID; primary MAC address; VM id with host system; managed system
        // name. A value missing on either side fails its group, and false comes only after every
        // group fails.
        if (!notSimilar) {
            try {
                Object thisSignature = null, objSignature = null;
                // Check to see if a signature exists
                if (((GenericSwitch) getOriginalObject()).hasSignature()) {
                    // The has-check comes before the getter so an unset signature stays null and
                    // fails this group.
                    thisSignature = ((GenericSwitch) getOriginalObject()).getSignature();
                }
                if (((GenericSwitch) obj.getOriginalObject()).hasSignature()) {
                    objSignature = ((GenericSwitch) obj.getOriginalObject()).getSignature();
                }
                // both values must be present and equal
                if (thisSignature == null || objSignature == null)
                    notSimilar = true;
                else if (!thisSignature.equals(objSignature))
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // if signatures match then items are similar, if not continue matching by other means
        if (!notSimilar)
            return true;
        /*
         * check for manufacturer match
         */
        // set notSimilar to false so the next match attempt will work
        notSimilar = false;
        // This three-part group needs manufacturer, model and serial number all present and equal.
        // Each later part runs only if the earlier parts matched. Equal manufacturer and model
        // with different serial numbers fail the whole group.
        if (!notSimilar) {
            try {
                Object thisManufacturer = null, objManufacturer = null;
                // Check to see if a manufacturer exists
                if (((GenericSwitch) getOriginalObject()).hasManufacturer()) {
                    thisManufacturer = ((GenericSwitch) getOriginalObject()).getManufacturer();
                }
                if (((GenericSwitch) obj.getOriginalObject()).hasManufacturer()) {
                    objManufacturer = ((GenericSwitch) obj.getOriginalObject()).getManufacturer();
                }
                // both values must be present and equal
                if (thisManufacturer == null || objManufacturer == null)
                    notSimilar = true;
                else if (!thisManufacturer.equals(objManufacturer))
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        /*
         * check for model match
         */
        // if manufacturers match continue check
        if (!notSimilar) {
            // notSimilar is not reset here, so a manufacturer mismatch carries through and skips
            // the model and serial checks.
            try {
                Object thisModel = null, objModel = null;
                // Check to see if a model exists
                if (((GenericSwitch) getOriginalObject()).hasModel()) {
                    thisModel = ((GenericSwitch) getOriginalObject()).getModel();
                }
                if (((GenericSwitch) obj.getOriginalObject()).hasModel()) {
                    objModel = ((GenericSwitch) obj.getOriginalObject()).getModel();
                }
                // both values must be present and equal
                if (thisModel == null || objModel == null)
                    notSimilar = true;
                else if (!thisModel.equals(objModel))
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        /*
         * check for serial number match
         */
        // if models match continue check
        if (!notSimilar) {
            // This is the last part of the group; the decision for manufacturer, model and serial
            // number is made just after it.
            try {
                Object thisSerialNumber = null, objSerialNumber = null;
                // Check to see if a serialNumber exists
                if (((GenericSwitch) getOriginalObject()).hasSerialNumber()) {
                    thisSerialNumber = ((GenericSwitch) getOriginalObject()).getSerialNumber();
                }
                if (((GenericSwitch) obj.getOriginalObject()).hasSerialNumber()) {
                    objSerialNumber = ((GenericSwitch) obj.getOriginalObject()).getSerialNumber();
                }
                // both values must be present and equal
                if (thisSerialNumber == null || objSerialNumber == null)
                    notSimilar = true;
                else if (!thisSerialNumber.equals(objSerialNumber))
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // if manufacturer, model and serialNumber match then items are similar, if not continue matching by other means
        if (!notSimilar)
            return true;
        /*
         * check for systemBoardUUID match
         */
        // set notSimilar to false so the next match attempt will work
        notSimilar = false;
        // The board UUID is tried only after the signature group and the manufacturer/model/serial
        // group have both failed.
        if (!notSimilar) {
            try {
                Object thisSystemBoardUUID = null, objSystemBoardUUID = null;
                // Check to see if a systemBoardUUID exists
                if (((GenericSwitch) getOriginalObject()).hasSystemBoardUUID()) {
                    thisSystemBoardUUID = ((GenericSwitch) getOriginalObject()).getSystemBoardUUID();
                }
                if (((GenericSwitch) obj.getOriginalObject()).hasSystemBoardUUID()) {
                    objSystemBoardUUID = ((GenericSwitch) obj.getOriginalObject()).getSystemBoardUUID();
                }
                // both values must be present and equal
                if (thisSystemBoardUUID == null || objSystemBoardUUID == null)
                    notSimilar = true;
                else if (!thisSystemBoardUUID.equals(objSystemBoardUUID))
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // if systemBoardUUID's match then items are similar, if not continue matching by other means
        if (!notSimilar)
            return true;
        /*
         * check for primaryMACAddress match
         */
        // set notSimilar to false so the next match attempt will work
        notSimilar = false;
        if (!notSimilar) {
            try {
                Object thisPrimaryMACAddress = null, objPrimaryMACAddress = null;
                // Check to see if a primaryMACAddress exists
                if (((GenericSwitch) getOriginalObject()).hasPrimaryMACAddress()) {
                    thisPrimaryMACAddress = ((GenericSwitch) getOriginalObject()).getPrimaryMACAddress();
                }
                if (((GenericSwitch) obj.getOriginalObject()).hasPrimaryMACAddress()) {
                    objPrimaryMACAddress = ((GenericSwitch) obj.getOriginalObject()).getPrimaryMACAddress();
                }
                // both values must be present and equal
                if (thisPrimaryMACAddress == null || objPrimaryMACAddress == null)
                    notSimilar = true;
                else if (!thisPrimaryMACAddress.equals(objPrimaryMACAddress))
                    notSimilar = true;
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // if primaryMACAddress's match then items are similar, if not continue matching by other means
        if (!notSimilar)
            return true;
        /*
         * check for vmId match
         * 
         */
            // set notSimilar to false so the next match attempt will work
            notSimilar = false;
            // This two-part group needs the VM id and the host system to match. The host check
            // below runs only when the VM ids matched.
            if (!notSimilar) {
                try {
                    Object thisVMID = null, objVMID = null;
                    // Check to see if a VMID exists
                    if (((GenericSwitch) getOriginalObject()).hasVMID()) {
                        thisVMID = ((GenericSwitch) getOriginalObject()).getVMID();
                    }
                    if (((GenericSwitch) obj.getOriginalObject()).hasVMID()) {
                        objVMID = ((GenericSwitch) obj.getOriginalObject()).getVMID();
                    }
                    // both values must be present and equal
                    if (thisVMID == null || objVMID == null)
                        notSimilar = true;
                    else if (!thisVMID.equals(objVMID))
                        notSimilar = true;
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
            }
        
        /*
         * check for hostSystem match
         * 
         */
            // if vmIds match continue check
            if (!notSimilar) {
                try {
                	Object thisHostSystem = null, objHostSystem = null;
                    // Check to see if a hostSystem exists
                    if (((GenericSwitch) getOriginalObject()).hasHostSystem()) {
                    	thisHostSystem = ((GenericSwitch) getOriginalObject()).getHostSystem();
                    }
                    if (((GenericSwitch) obj.getOriginalObject()).hasHostSystem()) {
                    	objHostSystem = ((GenericSwitch) obj.getOriginalObject()).getHostSystem();
                    }
                    // both values must be present and similar
                    if (thisHostSystem == null || objHostSystem == null)
                        notSimilar = true;
                    else {
                    	// Hosts are matched with ComputerSystemCompare.similarObject rather than
                    	// equals. Two distinct host objects therefore count as the same host
                    	// whenever the computer-system rules find them similar.
                    	ComputerSystemCompare firstHostSystem = new ComputerSystemCompare(((GenericSwitch) getOriginalObject()).getHostSystem());
                    	ComputerSystemCompare secondHostSystem = new ComputerSystemCompare(((GenericSwitch) obj.getOriginalObject()).getHostSystem());
	                    if (!firstHostSystem.similarObject(secondHostSystem))
	                        notSimilar = true;
                    }
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
            }
            // if vmId and hostSystem match then items are similar, if not continue matching by other means
        if (!notSimilar)
            return true;
        
        /*
         * check for managedSystemName match
         * 
         */
            // set notSimilar to false so the next match attempt will work
            notSimilar = false;
            // Managed system name is the last test, and its outcome is the method's result.
            if (!notSimilar) {
                try {
                    Object thisManagedSystemName = null, objManagedSystemName = null;
                    // Check to see if a managedSystemName exists
                    if (((GenericSwitch) getOriginalObject()).hasManagedSystemName()) {
                        thisManagedSystemName = ((GenericSwitch) getOriginalObject()).getManagedSystemName();
                    }
                    if (((GenericSwitch) obj.getOriginalObject()).hasManagedSystemName()) {
                        objManagedSystemName = ((GenericSwitch) obj.getOriginalObject()).getManagedSystemName();
                    }
                    // both values must be present and equal
                    if (thisManagedSystemName == null || objManagedSystemName == null)
                        notSimilar = true;
                    else if (!thisManagedSystemName.equals(objManagedSystemName))
                        notSimilar = true;
                } catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
            }
        
            // if managedSystemNames match then items are similar, otherwise they are not
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /*
     * compareObject(obj, includeDynamic)
     * Purpose: Compare the two objects and return a results object. The includeDynamic boolean if set to true means that the compare will
     * look at undefined properties (or "dynamic") properties to be included in the compare. In-depth compare means that this specific object 
     * will check all of the compareable properties and compare those properties (Example: aggregates) if the objects that they refer to are the same.
     * Two dimensional map is used in the compare to prevent a stack overflow and to store the inner objects compared for the topology builder
     */	
    @Override
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty pair map, so no recorded pairs carry over
        // from earlier calls.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // check for record exists in refMap with two object as key
        Object refObjectRec = refMap.get(this, o);
        // A pair already in the map is not compared again. The result names both objects but holds
        // no nested differences, which stops recursion through aggregates that lead back to a
        // recorded pair. o must be a GenericSwitchCompare here.
        if (refObjectRec != null){
        // return an ObjectCompareResults
                ObjectCompareResults results = new ObjectCompareResults(
                	getOriginalObject(),
                	((GenericSwitchCompare) o).getOriginalObject()
                );
            return results;
        }
		/*
		 * Now compare the elements in the ComputerSystem object and aggregates
		 * This code has 3 parameters - includeDynamic(false to avoid undefined elements) and includeDeep (for aggregates)
		 * as well as a two dimensional map of objects to avoid stack overflow
		 */
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
        	GenericSwitchCompare objectToCompare = (GenericSwitchCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // The result holds only what the superclass comparison found; no switch-specific
        // properties are added.
        return results;
    }
}
