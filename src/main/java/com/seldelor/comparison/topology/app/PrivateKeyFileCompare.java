/*
 * Compares PrivateKeyFile model objects by reusing the DataFile comparison inherited from
 * DataFileCompare. Similarity is decided by fixedPath alone, while the full comparison returns the
 * inherited results and adds no fields of its own. Both methods read the wrapped object given to
 * the constructor or to setOriginalObject.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.DataFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PrivateKeyFileCompare extends DataFileCompare {

	private static Logger logger = LogFactory.getLogger(PrivateKeyFileCompare.class);
	/**
	 * setOriginalObject casts into this field, so passing any other ModelObject type throws
	 * ClassCastException.
	 */
	private PrivateKeyFile originalObject = null;
	
	public PrivateKeyFileCompare(PrivateKeyFile originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	public PrivateKeyFileCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (PrivateKeyFile)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	// This method will check if two objects can be considered as similar.
	public boolean similarObject(PrivateKeyFileCompare obj) {
		if ( obj == null ) {
			return(false);
		}

		// b means a mismatch was found, so the method returns its negation.
		boolean b = false;

		
			// Compare fixedPath
			if (!b) {
				try {				
					Object fixedPathA = null;
					Object fixedPathB = null;
					
					if (((PrivateKeyFile)this.getOriginalObject()).hasFixedPath()==true) {
						fixedPathA = ((PrivateKeyFile)this.getOriginalObject()).getFixedPath();
					}
					if (((PrivateKeyFile)obj.getOriginalObject()).hasFixedPath()==true) {
						fixedPathB = ((PrivateKeyFile)obj.getOriginalObject()).getFixedPath();
					}
					// Only two set and equal paths count as similar. If either path is unset, the
					// pair is not similar, even when both are unset.
					if ( (fixedPathA!=null) && (fixedPathB!=null) ) {
							
							if (fixedPathA.equals(fixedPathB) == false) {  
								b = true;
								
							}
							
					} else {
						// at least one is missing
						b = true;
							
					}
				} catch(Exception ex) {
					// Any exception, such as a null wrapped object, is logged and treats the pair
					// as not similar.
					logger.error(ex.toString(), ex);
					b = true;
				}
			}
		
		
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

		// An already recorded pair returns an empty result. The cast here requires o to be a
		// PrivateKeyFileCompare, or it throws.
		if (comparedObjects.get(this, o) != null)
			return new ObjectCompareResults(this.getOriginalObject(), ((PrivateKeyFileCompare)o).getOriginalObject());
		
		PrivateKeyFileCompare obj = null;
		// All differences come from the DataFile comparison, and a failed cast below returns these
		// same results.
		ObjectCompareResults results = super.compareObject(o, includeNotSet, deepCompare, comparedObjects);

		try {
			obj = (PrivateKeyFileCompare)o;
		} catch( Exception ex ) {
			return results;
		}

		return(results);

	}


}
