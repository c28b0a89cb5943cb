package com.seldelor.comparison.casm.monitor.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for GenericAgentConfiguration. It adds the rmiPort check to the fields its parents
 * compare.
 */
public class GenericAgentConfigurationCompare extends com.seldelor.comparison.casm.monitor.agent.AgentConfigurationCompare {

	private static Logger logger = LogFactory.getLogger(GenericAgentConfigurationCompare.class);
	/**
	 * Shadows the parents' fields. All access goes through the overridden getOriginalObject().
	 */
	private GenericAgentConfiguration originalObject = null;
	
	public GenericAgentConfigurationCompare(GenericAgentConfiguration originalObject) {
		super();
		
		this.originalObject = originalObject;
	}
	
	public GenericAgentConfigurationCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (GenericAgentConfiguration)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Checks if the object allows comparison. Only if name and familyName are set
	 * on both objects and equal are the objects classed as similar; otherwise they are 
	 * classed as dissimilar and no comparison will take place.
	 * 
	 * @param obj		The GenericAgentConfigurationCompare object.
	 * 
	 * @return			A boolean true if they are similar, otherwise false.
	 */
	public boolean similarObject(GenericAgentConfigurationCompare obj) {

		// A null argument is never similar. Otherwise both name and familyName must be set on both
		// sides and be equal.
		if(obj == null)return false;
		
		boolean notSimilar = false;
		
		
		if(notSimilar == false){
			// Exceptions are logged and make the objects dissimilar.
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the name is set for this object.
			if(((GenericAgentConfiguration)this.getOriginalObject()).hasName()){
				objThis = ((GenericAgentConfiguration)this.getOriginalObject()).getName();
			}
			
			//Check if the name is set for the object to compare.
			if(((GenericAgentConfiguration)obj.getOriginalObject()).hasName()){
				objToCompare = ((GenericAgentConfiguration)obj.getOriginalObject()).getName();
			}
			
			//Check if both name values exist.
			if(objThis!=null && objToCompare!=null){
				//Check if the name values are equal.
				if(!objThis.equals(objToCompare)){
					notSimilar = true;
				}
			}else{
				notSimilar = true;
			}
			
			}catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
		}
		
		
		if(notSimilar == false){
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the familyName is set for this object.
			if(((GenericAgentConfiguration)this.getOriginalObject()).hasFamilyName()){
				objThis = ((GenericAgentConfiguration)this.getOriginalObject()).getFamilyName();
			}
			
			//Check if the familyName is set for the object to compare.
			if(((GenericAgentConfiguration)obj.getOriginalObject()).hasFamilyName()){
				objToCompare = ((GenericAgentConfiguration)obj.getOriginalObject()).getFamilyName();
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

	public ObjectCompareResults compareObject(ICompare  o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A pair already in refMap returns a result with no field checks. The cast is unguarded,
		// so o must be a GenericAgentConfigurationCompare.
		if(refMap.get(this, o)!=null){
			return new ObjectCompareResults(this.getOriginalObject(), ((GenericAgentConfigurationCompare)o).getOriginalObject());
		}
		
		// The parent's fields are compared first, so rmiPort is appended after them in the same
		// result.
		ObjectCompareResults compareResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		GenericAgentConfigurationCompare comparator = null;
		// For any other comparator type, rmiPort is skipped and only the parent's results are
		// returned.
		try{comparator = (GenericAgentConfigurationCompare)o;}catch(Exception ex){
		return compareResults;}
		
		//RmiPort
		try{
			// This check has its own try, so a failure is logged without losing the results
			// already gathered.
			boolean valueToCompareExists = false;
			boolean similarObjectExists = false;
			
			valueToCompareExists = ((GenericAgentConfiguration)this.getOriginalObject()).hasRmiPort();			
			similarObjectExists = ((GenericAgentConfiguration)comparator.getOriginalObject()).hasRmiPort();			
			
			// Nothing is recorded when neither side has rmiPort set.
			if(valueToCompareExists || similarObjectExists){
				if(valueToCompareExists == false && similarObjectExists == true){
					// When only one side is set, the entry holds null for the unset side.
					compareResults.addNestedResults("rmiPort", new PrimitiveCompareResults(null, ((GenericAgentConfiguration)comparator.getOriginalObject()).getRmiPort()));
				}else if(valueToCompareExists == true && similarObjectExists == false){
						compareResults.addNestedResults("rmiPort", new PrimitiveCompareResults(((GenericAgentConfiguration)this.getOriginalObject()).getRmiPort(), null));
				}else{
					// When both are set, only a differing port adds an entry. Equal ports leave no
					// entry.
					if(((GenericAgentConfiguration)this.getOriginalObject()).getRmiPort() 
					!= ((GenericAgentConfiguration)comparator.getOriginalObject()).getRmiPort()){
					
						logger.debug("com.seldelor.comparison.casm.monitor.agent.GenericAgentConfigurationCompare - Diff = rmiPort");
						compareResults.addNestedResults("rmiPort", new PrimitiveCompareResults(
									((GenericAgentConfiguration)this.getOriginalObject()).getRmiPort(), 
									((GenericAgentConfiguration)comparator.getOriginalObject()).getRmiPort()
						));							
						
					}
				}
			}
			
		}catch(Exception e){logger.error(e.toString(), e);}

		
		return compareResults;
		
	}
	
}
