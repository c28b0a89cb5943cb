/*
 * Wraps a VmwareUnitaryComputerSystem model object so two such objects can be checked for identity
 * and diffed attribute by attribute. similarObject tries several groups of identifying attributes
 * in turn and reports a match as soon as any one group is present and equal on both sides.
 * compareObject first lets the UnitaryComputerSystemCompare superclass build its results, passing
 * it the same refMap, then adds entries for five memory attributes that differ or are present on
 * one side only. Both methods read the wrapped objects through getOriginalObject, so the object
 * must be set by the constructor or by setOriginalObject before either is called.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends the unitary computer system comparison with VMware-specific identity groups and memory
 * attributes.
 */
public class VmwareUnitaryComputerSystemCompare extends UnitaryComputerSystemCompare {
	/**
	 * Shared by all instances; it receives an error entry for every caught exception and a debug
	 * line for each memory difference found when both sides have a value.
	 */
	private static Logger logger = LogFactory.getLogger(VmwareUnitaryComputerSystemCompare.class);

	/**
	 * The wrapped model object; it stays null after the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private VmwareUnitaryComputerSystem originalObject = null;

	// Constructors
	//=============
	public VmwareUnitaryComputerSystemCompare(VmwareUnitaryComputerSystem impl) {
		this.originalObject = impl;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must run before any comparison.
	 */
	public VmwareUnitaryComputerSystemCompare() {
	}

	// Getters/Setters
	//================
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a
		// VmwareUnitaryComputerSystem; null passes the cast and clears the field.
		originalObject = (VmwareUnitaryComputerSystem) mo;
	}
	
	/**
	 * Returned as ModelObject, so the comparison methods cast it back to
	 * VmwareUnitaryComputerSystem on each access.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	//////////////////////
	// comparison methods
	//////////////////////
	public boolean similarObject(VmwareUnitaryComputerSystemCompare obj) {
		// A null argument is never similar, and no attributes are read.
		if(obj == null) {
			return false;
		}
		
		// notSimilar tracks only the current group: it is reset to false before each new group,
		// and a group that leaves it false returns true at once.
		boolean notSimilar = false;

		// compare  Signature
		if (!notSimilar) {
			// Any exception in a group, such as a null original object on either side, is logged
			// and counts as a mismatch for that group, so checking moves on to the next group.
			try {
				Object thisObj = null;
				Object objObj = null;
				// An attribute counts only when its has-method reports it; otherwise that side
				// stays null.
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasSignature()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getSignature();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasSignature()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getSignature();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					// A side without the attribute fails the group even when the other side also
					// lacks it, so two objects with no signature do not match here.
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}
		// Signature alone is enough: equal signatures make the objects similar without checking
		// any later group.
		if (!notSimilar) {
			return true;
		}
		// Manufacturer, Model and SerialNumber form one group: each later check in it runs only
		// while notSimilar is still false, and all three must be present and equal, so equal
		// manufacturer and model with different serial numbers fail the group.
		notSimilar = false;

		// compare  Manufacturer
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasManufacturer()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getManufacturer();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasManufacturer()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getManufacturer();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}

		// compare  Model
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasModel()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getModel();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasModel()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getModel();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}

		// compare  SerialNumber
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasSerialNumber()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getSerialNumber();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasSerialNumber()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getSerialNumber();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}
		// Reached after all three checks of the group; true only when none of them set notSimilar.
		if (!notSimilar) {
			return true;
		}
		// SystemBoardUUID, PrimaryMACAddress and ManagedSystemName below are each a group of their
		// own.
		notSimilar = false;

		// compare  SystemBoardUUID
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasSystemBoardUUID()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getSystemBoardUUID();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasSystemBoardUUID()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getSystemBoardUUID();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// compare  PrimaryMACAddress
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasPrimaryMACAddress()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getPrimaryMACAddress();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasPrimaryMACAddress()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getPrimaryMACAddress();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}
		if (!notSimilar) {
			return true;
		}
		// VMID and HostSystem form one group: the host check runs only if both VMIDs are present
		// and equal.
		notSimilar = false;

		// compare  VMID
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasVMID()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getVMID();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasVMID()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getVMID();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}

		//compare  HostSystem
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasHostSystem()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getHostSystem();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasHostSystem()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem();
				} 
				if( (thisObj != null) && (objObj != null) ) {
					// Hosts are compared by wrapping each in a ComputerSystemCompare and applying
					// its similarObject rule instead of equals, so the hosts match by that class's
					// own identity groups.
					if(!new ComputerSystemCompare(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getHostSystem()).similarObject(new ComputerSystemCompare(((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getHostSystem()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;

		// compare  ManagedSystemName
		if (!notSimilar) {
			try {
				Object thisObj = null;
				Object objObj = null;
				if (((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasManagedSystemName()) {
					thisObj  = ((VmwareUnitaryComputerSystem) this.getOriginalObject()).getManagedSystemName();
				} 
				if (((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasManagedSystemName()) {
					objObj= ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getManagedSystemName();
				} 

				if( (thisObj != null) && (objObj != null) ) {
						if(!thisObj.equals(objObj)) {
							notSimilar = true;
						}
				} else {
					notSimilar = true;
				}
			} catch (Exception ex) { logger.error(ex.toString(), ex); notSimilar = true;}
		}
		if (!notSimilar) {
			return true;
		}
		// No group matched.
		return false;
	}

	/**
	 * Starts a top-level comparison with an empty TwoDimensionalMap, which the four-argument
	 * overload and the superclass then share for the rest of the comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o,includeDynamic,includeDeep,refMap);
	}

	/**
	 * The refMap is looked up by the pair of compare objects, this and o; the superclass receives
	 * the same map, and the memory attributes are added only after its results are built.
	 */
	@SuppressWarnings("unused")
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
		// now need to check if this object is already in the refMap
		if(refMap.get(this, o) != null) {
			// For a pair already in refMap, a results object built from the two original objects
			// alone is returned, without calling the superclass or adding attribute entries.
			ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), ((VmwareUnitaryComputerSystemCompare) o).getOriginalObject());
			return results;
		}

		// The superclass adds its own entries first, so the attributes compared here are appended
		// to those results.
		ObjectCompareResults results = super.compareObject( o,includeDynamic,includeDeep,refMap);
		
		// first try to cast the ICompare object to VmwareUnitaryComputerSystemCompare
		VmwareUnitaryComputerSystemCompare obj = null;
		// If o is not a VmwareUnitaryComputerSystemCompare, the cast throws and the superclass
		// results are returned with no VMware attributes added.
		try {
			obj = (VmwareUnitaryComputerSystemCompare) o;
		} catch (Exception ex) {
			return results;
		}
	
		//compare Dynamic attributes
		//=================================
		// compare  CurrentMemoryForAllVMs
		try {
			// Each memory attribute is compared in its own try block, so an exception is logged
			// and skips only that attribute while the remaining ones are still compared.
			boolean thisObjHas = false;
			boolean objObjHas = false;

			thisObjHas =  ((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasCurrentMemoryForAllVMs();
			objObjHas = ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasCurrentMemoryForAllVMs();

			// When neither side has the attribute, no entry is added.
			if((thisObjHas) || (objObjHas)) {
				// When only one side has the attribute, the entry holds null for the missing side
				// and that side's value for the other.
				if( (!thisObjHas) && (objObjHas) ) {
					results.addNestedResults("currentMemoryForAllVMs", new com.seldelor.comparison.PrimitiveCompareResults(null, ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getCurrentMemoryForAllVMs()));
				} else if( (thisObjHas) && (!objObjHas) ) {
					results.addNestedResults("currentMemoryForAllVMs", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getCurrentMemoryForAllVMs(), null));
				} else {
					// With both present, an entry is added only when the values differ: 4096 on
					// this side and 8192 on the other gives an entry holding (4096, 8192), while
					// equal values add nothing.
					if(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getCurrentMemoryForAllVMs() != ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getCurrentMemoryForAllVMs()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = currentMemoryForAllVMs");
						results.addNestedResults("currentMemoryForAllVMs", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getCurrentMemoryForAllVMs(), ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getCurrentMemoryForAllVMs()));
					}
				}
			}
		} catch (Exception ex) { logger.error(ex.toString(), ex);}
		// compare  AvailableMemoryForAllVMs
		try {
			boolean thisObjHas = false;
			boolean objObjHas = false;

			thisObjHas =  ((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasAvailableMemoryForAllVMs();
			objObjHas = ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasAvailableMemoryForAllVMs();

			// Same three cases as currentMemoryForAllVMs: absent on both adds nothing, present on
			// one adds an entry with null for the missing side, and present on both adds an entry
			// only on a difference.
			if((thisObjHas) || (objObjHas)) {
				if( (!thisObjHas) && (objObjHas) ) {
					results.addNestedResults("availableMemoryForAllVMs", new com.seldelor.comparison.PrimitiveCompareResults(null, ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getAvailableMemoryForAllVMs()));
				} else if( (thisObjHas) && (!objObjHas) ) {
					results.addNestedResults("availableMemoryForAllVMs", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getAvailableMemoryForAllVMs(), null));
				} else {
					if(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getAvailableMemoryForAllVMs() != ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getAvailableMemoryForAllVMs()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = availableMemoryForAllVMs");
						results.addNestedResults("availableMemoryForAllVMs", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getAvailableMemoryForAllVMs(), ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getAvailableMemoryForAllVMs()));
					}
				}
			}
		} catch (Exception ex) { logger.error(ex.toString(), ex);}
		// compare  ServiceConsoleMemorySize
		try {
			// Nested results are keyed by the attribute name starting in lowercase, here
			// serviceConsoleMemorySize, matching the other keys in this method.
			boolean thisObjHas = false;
			boolean objObjHas = false;

			thisObjHas =  ((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasServiceConsoleMemorySize();
			objObjHas = ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasServiceConsoleMemorySize();

			if((thisObjHas) || (objObjHas)) {
				if( (!thisObjHas) && (objObjHas) ) {
					results.addNestedResults("serviceConsoleMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(null, ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getServiceConsoleMemorySize()));
				} else if( (thisObjHas) && (!objObjHas) ) {
					results.addNestedResults("serviceConsoleMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getServiceConsoleMemorySize(), null));
				} else {
					if(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getServiceConsoleMemorySize() != ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getServiceConsoleMemorySize()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = serviceConsoleMemorySize");
						results.addNestedResults("serviceConsoleMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getServiceConsoleMemorySize(), ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getServiceConsoleMemorySize()));
					}
				}
			}
		} catch (Exception ex) { logger.error(ex.toString(), ex);}
		// compare  SwapMemorySize
		try {
			boolean thisObjHas = false;
			boolean objObjHas = false;

			thisObjHas =  ((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasSwapMemorySize();
			objObjHas = ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasSwapMemorySize();

			if((thisObjHas) || (objObjHas)) {
				if( (!thisObjHas) && (objObjHas) ) {
					results.addNestedResults("swapMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(null, ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getSwapMemorySize()));
				} else if( (thisObjHas) && (!objObjHas) ) {
					results.addNestedResults("swapMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getSwapMemorySize(), null));
				} else {
					// The debug line is written only in the case where both sides have a value;
					// one-sided entries are added without a log line.
					if(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getSwapMemorySize() != ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getSwapMemorySize()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = swapMemorySize");
						results.addNestedResults("swapMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getSwapMemorySize(), ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getSwapMemorySize()));
					}
				}
			}
		} catch (Exception ex) { logger.error(ex.toString(), ex);}
		// compare  MaxVMMemorySize
		try {
			boolean thisObjHas = false;
			boolean objObjHas = false;

			thisObjHas =  ((VmwareUnitaryComputerSystem) this.getOriginalObject()).hasMaxVMMemorySize();
			objObjHas = ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).hasMaxVMMemorySize();

			if((thisObjHas) || (objObjHas)) {
				if( (!thisObjHas) && (objObjHas) ) {
					results.addNestedResults("maxVMMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(null, ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getMaxVMMemorySize()));
				} else if( (thisObjHas) && (!objObjHas) ) {
					results.addNestedResults("maxVMMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getMaxVMMemorySize(), null));
				} else {
					if(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getMaxVMMemorySize() != ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getMaxVMMemorySize()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VmwareUnitaryComputerSystemCompare - Diff = maxVMMemorySize");
						results.addNestedResults("maxVMMemorySize", new com.seldelor.comparison.PrimitiveCompareResults(((VmwareUnitaryComputerSystem) this.getOriginalObject()).getMaxVMMemorySize(), ((VmwareUnitaryComputerSystem) obj.getOriginalObject()).getMaxVMMemorySize()));
					}
				}
			}
		} catch (Exception ex) { logger.error(ex.toString(), ex);}
		// Returns the superclass results extended with any memory differences; an attribute whose
		// comparison threw has no entry.
		return results;
	}
}
