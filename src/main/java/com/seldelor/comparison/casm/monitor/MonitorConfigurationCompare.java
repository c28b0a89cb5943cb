package com.seldelor.comparison.casm.monitor;

import com.seldelor.comparison.ConfigurationCompare;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for MonitorConfiguration model objects. Subclasses add their own field checks on top
 * of the results built here.
 */
public class MonitorConfigurationCompare extends ConfigurationCompare {

	private static Logger logger = LogFactory.getLogger(MonitorConfigurationCompare.class);
	/**
	 * Subclasses keep their own originalObject field and override the accessors, so code here must
	 * read the object through getOriginalObject(). This field stays null when an object is built
	 * through a subclass constructor.
	 */
	private MonitorConfiguration originalObject = null;
	
	public MonitorConfigurationCompare(MonitorConfiguration originalObject) {
		super();
		
		this.originalObject = originalObject;
	}
	
	public MonitorConfigurationCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MonitorConfiguration)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Checks if the object allows comparison. Only if name and familyName are set
	 * on both objects and equal are the objects classed as similar; otherwise they are 
	 * classed as dissimilar and no comparison will take place.
	 * 
	 * @param obj		The MonitorConfigurationCompare object.
	 * 
	 * @return			A boolean true if they are similar, otherwise false.
	 */
	public boolean similarObject(MonitorConfigurationCompare obj) {

		if(obj == null)return false;
		
		boolean notSimilar = false;
		
		
		if(notSimilar == false){
			// Any exception here, such as a failed cast or a null original object, is logged and
			// makes the objects dissimilar.
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the name is set for this object.
			if(((MonitorConfiguration)this.getOriginalObject()).hasName()){
				objThis = ((MonitorConfiguration)this.getOriginalObject()).getName();
			}
			
			//Check if the name is set for the object to compare.
			if(((MonitorConfiguration)obj.getOriginalObject()).hasName()){
				objToCompare = ((MonitorConfiguration)obj.getOriginalObject()).getName();
			}
			
			//Check if both name values exist.
			if(objThis!=null && objToCompare!=null){
				//Check if the name values are equal.
				if(!objThis.equals(objToCompare)){
					notSimilar = true;
				}
			}else{
				// A name missing on either side, or on both, makes the objects dissimilar.
				notSimilar = true;
			}
			
			}catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
		}
		
		
		// familyName is checked only after the names have matched.
		if(notSimilar == false){
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the familyName is set for this object.
			if(((MonitorConfiguration)this.getOriginalObject()).hasFamilyName()){
				objThis = ((MonitorConfiguration)this.getOriginalObject()).getFamilyName();
			}
			
			//Check if the familyName is set for the object to compare.
			if(((MonitorConfiguration)obj.getOriginalObject()).hasFamilyName()){
				objToCompare = ((MonitorConfiguration)obj.getOriginalObject()).getFamilyName();
			}
			
			//Check if both familyName values exist.
			if(objThis!=null && objToCompare!=null){
				//Check if the familyName values are equal.
				if(!objThis.equals(objToCompare)){
					notSimilar = true;
				}
			}else{
				notSimilar = true;
			}
			
			}catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
		}
		
		
		if(!notSimilar){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Entry point for a top-level comparison, which starts with an empty refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare  o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A pair already in refMap gets a new result with no field checks, so a pair reached again
		// is not compared twice. o is cast without a guard here and must be a
		// MonitorConfigurationCompare.
		if(refMap.get(this, o)!=null){
			return new ObjectCompareResults(this.getOriginalObject(), ((MonitorConfigurationCompare)o).getOriginalObject());
		}
		
		// The parent's fields go into compareResults first. This class adds no fields of its own.
		ObjectCompareResults compareResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		MonitorConfigurationCompare comparator = null;
		// If o is another comparator type, only the parent's results are returned.
		try{comparator = (MonitorConfigurationCompare)o;}catch(Exception ex){
		return compareResults;}
		
		return compareResults;
		
	}
	
}
