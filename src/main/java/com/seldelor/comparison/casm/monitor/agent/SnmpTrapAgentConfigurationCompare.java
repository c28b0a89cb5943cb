/*
 * Compares two SNMP trap agent configurations, each wrapped in one of these comparators.
 * similarObject treats two wrappers as the same item only when both carry equal names and equal
 * family names. compareObject first collects the inherited results through the parent chain, then
 * adds a nested entry for each of useTCPTransport, trapPort and trapMapper that differs or is set
 * on only one side. If refMap already holds an entry for the pair, it returns a result built from
 * just the two original objects and skips the comparison.
 */
package com.seldelor.comparison.casm.monitor.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SnmpTrapAgentConfigurationCompare extends com.seldelor.comparison.casm.monitor.agent.AgentConfigurationCompare {

	private static Logger logger = LogFactory.getLogger(SnmpTrapAgentConfigurationCompare.class);
	/**
	 * Shadows the parent's field of the same name. Because the getter and setter are overridden,
	 * inherited code that calls getOriginalObject receives this value, while the parent's own
	 * field, left unset by these constructors, stays null.
	 */
	private SnmpTrapAgentConfiguration originalObject = null;
	
	public SnmpTrapAgentConfigurationCompare(SnmpTrapAgentConfiguration originalObject) {
		super();
		
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called before comparing;
	 * otherwise the null dereferences are caught and logged, making similarObject return false and
	 * adding no field entries.
	 */
	public SnmpTrapAgentConfigurationCompare() {
		super();
	}
	
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException for any model object that is not an
		// SnmpTrapAgentConfiguration; null is accepted.
		this.originalObject = (SnmpTrapAgentConfiguration)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Checks if the object allows comparison. Only if name and familyName are set
	 * on both objects and equal are the objects classed as similar; otherwise they are 
	 * classed as dissimilar and no comparison will take place.
	 * 
	 * @param obj		The SnmpTrapAgentConfigurationCompare object.
	 * 
	 * @return			A boolean true if they are similar, otherwise false.
	 */
	public boolean similarObject(SnmpTrapAgentConfigurationCompare obj) {

		// A null argument returns false at once, without logging.
		if(obj == null)return false;
		
		boolean notSimilar = false;
		
		
		if(notSimilar == false){
			// Exceptions are logged and make the objects dissimilar.
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the name is set for this object.
			if(((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasName()){
				objThis = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getName();
			}
			
			//Check if the name is set for the object to compare.
			if(((SnmpTrapAgentConfiguration)obj.getOriginalObject()).hasName()){
				objToCompare = ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getName();
			}
			
			//Check if both name values exist.
			if(objThis!=null && objToCompare!=null){
				//Check if the name values are equal.
				if(!objThis.equals(objToCompare)){
					notSimilar = true;
				}
			}else{
				// A name missing on either side makes the pair dissimilar; two unnamed objects are
				// not similar.
				notSimilar = true;
			}
			
			}catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
		}
		
		
		// Family names are checked only when the names matched.
		if(notSimilar == false){
			try{
			Object objThis = null;
			Object objToCompare = null;
			
			//Check if the familyName is set for this object.
			if(((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasFamilyName()){
				objThis = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getFamilyName();
			}
			
			//Check if the familyName is set for the object to compare.
			if(((SnmpTrapAgentConfiguration)obj.getOriginalObject()).hasFamilyName()){
				objToCompare = ((SnmpTrapAgentConfiguration)obj.getOriginalObject()).getFamilyName();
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
		
		
		// True only when both names and both family names are present and equal.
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

		// The cast here sits outside any try, so a pair already in refMap with a foreign
		// comparator type throws ClassCastException to the caller.
		if(refMap.get(this, o)!=null){
			return new ObjectCompareResults(this.getOriginalObject(), ((SnmpTrapAgentConfigurationCompare)o).getOriginalObject());
		}
		
		// Parent results come first; this method only adds nested entries to that same result
		// object.
		ObjectCompareResults compareResults = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		SnmpTrapAgentConfigurationCompare comparator = null;
		// A comparator of another type gets only the inherited results. A null o casts without
		// error, and each field block then fails, logs and adds nothing.
		try{comparator = (SnmpTrapAgentConfigurationCompare)o;}catch(Exception ex){
		return compareResults;}
		
		//UseTCPTransport
		try{
			boolean valueToCompareExists = false;
			boolean similarObjectExists = false;
			
			// Neither side set adds nothing. If only this side is set, the entry is (value, null);
			// if only the other side is set, it is (null, value). For example, if this side has
			// the flag and the other lacks it, the result gets ("useTCPTransport", this value,
			// null).
			valueToCompareExists = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasUseTCPTransport();			
			similarObjectExists = ((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).hasUseTCPTransport();			
			
			if(valueToCompareExists || similarObjectExists){
				if(valueToCompareExists == false && similarObjectExists == true){
					compareResults.addNestedResults("useTCPTransport", new PrimitiveCompareResults(null, ((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).getUseTCPTransport()));
				}else if(valueToCompareExists == true && similarObjectExists == false){
						compareResults.addNestedResults("useTCPTransport", new PrimitiveCompareResults(((SnmpTrapAgentConfiguration)this.getOriginalObject()).getUseTCPTransport(), null));
				}else{
					// Both sides are set here, and an entry is added only when != finds the two
					// values different.
					if(((SnmpTrapAgentConfiguration)this.getOriginalObject()).getUseTCPTransport() 
					!= ((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).getUseTCPTransport()){
					
						logger.debug("com.seldelor.comparison.casm.monitor.agent.SnmpTrapAgentConfigurationCompare - Diff = useTCPTransport");
						compareResults.addNestedResults("useTCPTransport", new PrimitiveCompareResults(
									((SnmpTrapAgentConfiguration)this.getOriginalObject()).getUseTCPTransport(), 
									((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).getUseTCPTransport()
						));							
						
					}
				}
			}
			
		}catch(Exception e){logger.error(e.toString(), e);}

		//TrapPort
		try{
			boolean valueToCompareExists = false;
			boolean similarObjectExists = false;
			
			valueToCompareExists = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasTrapPort();			
			similarObjectExists = ((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).hasTrapPort();			
			
			if(valueToCompareExists || similarObjectExists){
				if(valueToCompareExists == false && similarObjectExists == true){
					// Same presence rules as useTCPTransport, recorded under the key trapPort.
					compareResults.addNestedResults("trapPort", new PrimitiveCompareResults(null, ((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).getTrapPort()));
				}else if(valueToCompareExists == true && similarObjectExists == false){
						compareResults.addNestedResults("trapPort", new PrimitiveCompareResults(((SnmpTrapAgentConfiguration)this.getOriginalObject()).getTrapPort(), null));
				}else{
					if(((SnmpTrapAgentConfiguration)this.getOriginalObject()).getTrapPort() 
					!= ((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).getTrapPort()){
					
						logger.debug("com.seldelor.comparison.casm.monitor.agent.SnmpTrapAgentConfigurationCompare - Diff = trapPort");
						compareResults.addNestedResults("trapPort", new PrimitiveCompareResults(
									((SnmpTrapAgentConfiguration)this.getOriginalObject()).getTrapPort(), 
									((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).getTrapPort()
						));							
						
					}
				}
			}
			
		}catch(Exception e){logger.error(e.toString(), e);}

		//TrapMapper
		try{
			// Unlike the two fields above, presence here means the has-flag is set and the getter
			// returned non-null, and the values are compared with equals rather than !=.
			Object valueToCompareExists = null;
			Object similarObjectExists = null;
			
			if(((SnmpTrapAgentConfiguration)this.getOriginalObject()).hasTrapMapper()){
				valueToCompareExists = ((SnmpTrapAgentConfiguration)this.getOriginalObject()).getTrapMapper();
			}
			if(((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).hasTrapMapper()){
				similarObjectExists = ((SnmpTrapAgentConfiguration)comparator.getOriginalObject()).getTrapMapper();		
			}		
			
			
			if(valueToCompareExists != null || similarObjectExists != null){
				if(valueToCompareExists == null && similarObjectExists != null){
					compareResults.addNestedResults("trapMapper", new PrimitiveCompareResults(null, similarObjectExists));
				}else if(valueToCompareExists != null && similarObjectExists == null){
						compareResults.addNestedResults("trapMapper", new PrimitiveCompareResults(valueToCompareExists, null));
				}else{					
						// Both values are non-null here, so equals is called on this side's value.
						if(!valueToCompareExists.equals(similarObjectExists)){
						
							logger.debug("com.seldelor.comparison.casm.monitor.agent.SnmpTrapAgentConfigurationCompare - Diff = trapMapper");
							compareResults.addNestedResults("trapMapper", new PrimitiveCompareResults(
										valueToCompareExists, 
										similarObjectExists
							));							
						}					
				}
			}
			
		}catch(Exception e){logger.error(e.toString(), e);}

		
		// Holds the inherited results plus any entries added for the three fields.
		return compareResults;
		
	}
	
}
