package com.seldelor.comparison.casm.monitor.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.casm.monitor.MonitorConfigurationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for AgentConfiguration. It adds no fields beyond MonitorConfigurationCompare, and the
 * GenericAgent and SnmpTrapAgent comparators build on it.
 */
public class AgentConfigurationCompare extends MonitorConfigurationCompare {

	private static Logger logger = LogFactory.getLogger(AgentConfigurationCompare.class);
	/**
	 * Hides the parent's field. Because the accessors below are overridden, every
	 * getOriginalObject() call, including those made in the parent, returns this
	 * AgentConfiguration.
	 */
	private AgentConfiguration originalObject = null;
	
	public AgentConfigurationCompare(AgentConfiguration originalObject) {
		super();
		
		this.originalObject = originalObject;
	}
	
	public AgentConfigurationCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (AgentConfiguration)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Checks if the object allows comparison. Only if name and familyName are set
	 * on both objects and equal are the objects classed as similar; otherwise they are 
	 * classed as dissimilar and no comparison will take place.
	 * 
	 * @param obj		The AgentConfigurationCompare object.
	 * 
	 * @return			A boolean true if they are similar, otherwise false.
	 */
	public boolean similarObject(AgentConfigurationCompare obj) {

		// This overloads rather than overrides the parent's similarObject, because the parameter
		// type differs. Which version runs depends on the declared type of the argument.
		if(obj == null)return false;
		
		boolean notSimilar = false;
		
		
		if(notSimilar == false){
			// An exception is logged and makes the objects dissimilar, so the familyName check
			// is skipped.
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the name is set for this object.
			if(((AgentConfiguration)this.getOriginalObject()).hasName()){
				objThis = ((AgentConfiguration)this.getOriginalObject()).getName();
			}
			
			//Check if the name is set for the object to compare.
			if(((AgentConfiguration)obj.getOriginalObject()).hasName()){
				objToCompare = ((AgentConfiguration)obj.getOriginalObject()).getName();
			}
			
			//Check if both name values exist.
			if(objThis!=null && objToCompare!=null){
				//Check if the name values are equal.
				if(!objThis.equals(objToCompare)){
					notSimilar = true;
				}
			}else{
				// Both names must be set and equal. A name missing on either side means
				// dissimilar.
				notSimilar = true;
			}
			
			}catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
		}
		
		
		if(notSimilar == false){
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the familyName is set for this object.
			if(((AgentConfiguration)this.getOriginalObject()).hasFamilyName()){
				objThis = ((AgentConfiguration)this.getOriginalObject()).getFamilyName();
			}
			
			//Check if the familyName is set for the object to compare.
			if(((AgentConfiguration)obj.getOriginalObject()).hasFamilyName()){
				objToCompare = ((AgentConfiguration)obj.getOriginalObject()).getFamilyName();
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

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * refMap carries the pairs already handled across the nested comparisons of one run.
	 */
	public ObjectCompareResults compareObject(ICompare  o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A pair already in refMap returns a result with no field checks. The cast is not guarded,
		// so o must be an AgentConfigurationCompare here.
		if(refMap.get(this, o)!=null){
			return new ObjectCompareResults(this.getOriginalObject(), ((AgentConfigurationCompare)o).getOriginalObject());
		}
		
		// The parent's results come first. This class adds nothing to them.
		ObjectCompareResults compareResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		AgentConfigurationCompare comparator = null;
		try{comparator = (AgentConfigurationCompare)o;}catch(Exception ex){
		return compareResults;}
		
		return compareResults;
		
	}
	
}
