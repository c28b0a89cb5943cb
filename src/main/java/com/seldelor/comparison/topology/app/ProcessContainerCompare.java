/*
 * Compares ProcessContainer model objects on top of the SoftwareContainer comparison it inherits.
 * similarObject accepts a pair when either their names or their managed system names are set and
 * equal. compareObject takes the inherited results and adds one nested entry for
 * fileDescriptorLimit when the two limits differ or only one side has a limit. Both methods read
 * the wrapped object given to the constructor or to setOriginalObject.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ProcessContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ProcessContainerCompare extends SoftwareContainerCompare {

	private static Logger logger = LogFactory.getLogger(ProcessContainerCompare.class);
	/**
	 * setOriginalObject casts into this field, so any other ModelObject type throws
	 * ClassCastException.
	 */
	private ProcessContainer originalObject = null;
	
	public ProcessContainerCompare(ProcessContainer originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public ProcessContainerCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ProcessContainer)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	// This method will check if two objects can be considered as similar.
	public boolean similarObject(ProcessContainerCompare obj) {
		if ( obj == null ) {
			return(false);
		}

		// b flags a mismatch in the current check and is reused for each of the two checks.
		boolean b = false;

		// Field name is a candidate for similarity.
			// Compare name
			if (!b) {
				try {				
					Object nameA = null;
					Object nameB = null;
					
					if (((ProcessContainer)this.getOriginalObject()).hasName()==true) {
						nameA = ((ProcessContainer)this.getOriginalObject()).getName();
					}
					if (((ProcessContainer)obj.getOriginalObject()).hasName()==true) {
						nameB = ((ProcessContainer)obj.getOriginalObject()).getName();
					}
					// If either name is unset, this check fails, even when both are unset.
					if ( (nameA!=null) && (nameB!=null) ) {
							
							if (nameA.equals(nameB) == false) {  
								b = true;
								
							}
							
					} else {
						// at least one is missing
						b = true;
							
					}
				} catch(Exception ex) {
					// An exception, such as a null wrapped object, is logged and fails only this
					// check.
					logger.error(ex.toString(), ex);
					b = true;
				}
			}
		
		
		// A name match ends the method. A mismatch falls through to managedSystemName, so names
		// "web1" and "web2" with managedSystemName "hostA" on both sides are still similar.
		if ( !b )
			return true;
		

		// The reset is needed because a failed name check left b true, which would skip the next
		// block.
		b = false;
		
		
		// Compare managedSystemName
			if (!b) {
				try {				
					Object managedSystemNameA = null;
					Object managedSystemNameB = null;
					
					if (((ProcessContainer)this.getOriginalObject()).hasManagedSystemName()==true) {
						managedSystemNameA = ((ProcessContainer)this.getOriginalObject()).getManagedSystemName();
					}
					if (((ProcessContainer)obj.getOriginalObject()).hasManagedSystemName()==true) {
						managedSystemNameB = ((ProcessContainer)obj.getOriginalObject()).getManagedSystemName();
					}
					if ( (managedSystemNameA!=null) && (managedSystemNameB!=null) ) {
							
							if (managedSystemNameA.equals(managedSystemNameB) == false) {  
								b = true;
								
							}
							
					} else {
						// at least one is missing
						b = true;
							
					}
				} catch(Exception ex) {
					logger.error(ex.toString(), ex);
					b = true;
				}
			}
		
		
		// Reached only after names failed, so the result rests on managedSystemName alone.
		if ( !b )
			return true;
		else 
			return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeNotSet, boolean deepCompare) {
		// A fresh map starts a top-level comparison with no pairs recorded.
		return compareObject(o, includeNotSet, deepCompare, new TwoDimensionalMap());
	}
	
	// This method will compare all members of an object against other
	// of its type.
	public ObjectCompareResults compareObject(ICompare o, boolean includeNotSet, boolean deepCompare, TwoDimensionalMap comparedObjects) {

		// An already recorded pair returns an empty result. This cast requires o to be a
		// ProcessContainerCompare, or it throws.
		if (comparedObjects.get(this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), ((ProcessContainerCompare)o).getOriginalObject());
		
		ProcessContainerCompare obj = null;
		// Inherited fields are compared first, and the fileDescriptorLimit entry below is added to
		// this same results object.
		ObjectCompareResults results = super.compareObject(o, includeNotSet, deepCompare, comparedObjects);

		try {
			obj = (ProcessContainerCompare)o;
		} catch( Exception ex ) {
			// If o is not a ProcessContainerCompare, only the inherited differences are returned.
			return results;
		}
		
		try {
			// The has-flags decide presence. When only one side has it, the recorded value is
			// that side's limit.
			boolean cna1 = ((ProcessContainer)this.getOriginalObject()).hasFileDescriptorLimit();
			boolean cna2 = ((ProcessContainer)obj.getOriginalObject()).hasFileDescriptorLimit();
			
			// If the object does not have this value set, don't do comparison.
			if ( (cna1==false) && (cna2==false) ) {
				// Both limits unset means no entry, whatever the getters would return.
				;
				
			} else {
				// if one object does not have the field set, while
				// the other does, save this as a difference too.
				if ( (cna1==false) && (cna2==true) ) {					
					// The unset side is recorded as null. For example, this unset and the other
					// 1024 gives the entry (null, 1024).
					results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(null, ((ProcessContainer)obj.getOriginalObject()).getFileDescriptorLimit()));
				} else if ( (cna1==true) && (cna2==false) ) {					
					results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(((ProcessContainer)this.getOriginalObject()).getFileDescriptorLimit(), null));
				} else if ( ((ProcessContainer)this.getOriginalObject()).getFileDescriptorLimit() != 
					((ProcessContainer)obj.getOriginalObject()).getFileDescriptorLimit() ) {
					
					logger.debug("com.seldelor.comparison.topology.app.ProcessContainerCompare - Diff = fileDescriptorLimit");
					results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(((ProcessContainer)this.getOriginalObject()).getFileDescriptorLimit(), ((ProcessContainer)obj.getOriginalObject()).getFileDescriptorLimit()));
				}
			}
		
		} catch(Exception ex) {
			// The exception is logged and not rethrown, so the results gathered so far are still
			// returned.
			logger.error(ex.toString(), ex);
		}


		return(results);

	}


}
