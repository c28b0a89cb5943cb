package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
	Directory Compare Object
*/
public class DirectoryCompare extends FileSystemContentCompare {


	/**
	 * The Directory whose attributes this comparer reads. It is set by the constructor or by
	 * setOriginalObject.
	 */
	private Directory originalObject = null;


	
	
    // Logger
	private static Logger logger = LogFactory.getLogger(DirectoryCompare.class);
	

	// CONTRUCTOR
	public DirectoryCompare(Directory obj) {
		originalObject = obj;
	}


	// DEFAULT CONTRUCTOR
	public DirectoryCompare() {
	}




	// Set original Object
	@Override
	public void setOriginalObject(ModelObject obj) {
		// Throws ClassCastException when obj is not a Directory. A null obj is stored as is.
		originalObject = (Directory)obj;
	}


	// Get original Object
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}






	/**
	  * Validate that are both the same object.
	  * @param obj Example of identicial object
	  * @return Two objects are similar
	  */
	public boolean similarObject(com.seldelor.comparison.topology.sys.DirectoryCompare obj) {

	
		// Is the example object supplied ?  For NULL objects of the compare is useless.  It means that you have not supplied a MATCH to this object.
		if(obj == null)
		{
			return false;
		}


		// Object Key Values (info/id) compare (matching)

		// FIXED PATH
		boolean notSimilar = false;
		if(!notSimilar) {
			try {
					Object oldValue = null;
				    Object newValue = null;

					// FIXED PATH
					
					
					// FIXED PATH (FROM)
					if (((Directory)this.getOriginalObject()).hasFixedPath()) {
						oldValue = ((Directory)this.getOriginalObject()).getFixedPath();
					}
					
					// FIXED PATH (TO)
					if (((Directory)obj.getOriginalObject()).hasFixedPath()) {
						newValue = ((Directory)obj.getOriginalObject()).getFixedPath();
					}



			        // Directories match only when both carry a fixed path and the paths are equal.
			        // If either side lacks one, even if both do, they are not similar.
			        if (oldValue != null && newValue != null) {
						if (!oldValue.equals(newValue)) {
							notSimilar = true;
						}
					}
					else {
						notSimilar = true;
					}

						 		
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
		}
		if(!notSimilar) {
			return true;
		}
		else {
			return false;
		}

	}




	/**
	  * Compare this item with the supplied object and return
	  * the differences.
	  * 
	  * @param obj Object to compare against
	  * @param includeDynamic Passed on to the detailed compare
	  * @param includeDeep Passed on to the detailed compare
	  * @return Compare current Directory Object with supplied value.
	  */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare  obj, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level call starts with an empty map of pairs already compared.
		return this.compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());



	}


	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare  obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap  objectMap) {

		// A pair already in objectMap gets a new, empty result instead of a second comparison, so
		// recursive compares do not loop. This throws ClassCastException if obj is not a
		// DirectoryCompare.
		if (objectMap.get(this, obj) != null) {
	    	return new ObjectCompareResults(getOriginalObject(), ((DirectoryCompare)obj).getOriginalObject());
	    }

		// Parent class comparison
		ObjectCompareResults retVal = super.compareObject(obj, includeDynamic, includeDeep, objectMap);




		try {

			// Compared object
			DirectoryCompare rightObject = (DirectoryCompare)obj;


		} catch(Exception ex) {
		}
		return retVal;

	}




}
