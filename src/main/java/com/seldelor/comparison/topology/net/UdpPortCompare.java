/*
 * Compares UdpPort model objects by reusing the TransportEndpoint comparison: it overrides the
 * originalObject accessors, and the superclass reads the model only through getOriginalObject.
 * compareObject first checks the shared pair map and otherwise returns the superclass result
 * unchanged, adding no UDP-specific fields. similarObject repeats the port and interface test with
 * UdpPort casts.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.UdpPort;
import com.seldelor.platform.util.TwoDimensionalMap;

public class UdpPortCompare extends TransportEndpointCompare{
	private static Logger logger=LogFactory.getLogger(UdpPortCompare.class);
	/**
	 * Separate from the superclass field, which stays null for instances built here; all access
	 * goes through the overridden accessors.
	 */
	private UdpPort originalObject=null;

	public UdpPortCompare(UdpPort originalObject) {
		this.originalObject=originalObject;
	}

	public UdpPortCompare() {
	}


	public void setOriginalObject(ModelObject mo) {
		originalObject=(UdpPort) mo;
	}
	public ModelObject getOriginalObject() {return originalObject;}

	
	
	/**
	 * This overloads rather than overrides the superclass similarObject because the parameter type
	 * differs, so a call whose argument is typed as TransportEndpointCompare runs the superclass
	 * version instead.
	 */
	public boolean similarObject(UdpPortCompare o) {
		if (o == null) return false;

		boolean notSimilar = false;
		
		if (!notSimilar) {
			try {
				
				boolean lValue=false;
				boolean rValue=false;
					
				lValue=((UdpPort) this.getOriginalObject()).hasPortNumber();
				rValue=((UdpPort) o.getOriginalObject()).hasPortNumber();
				if (!(lValue && rValue)) notSimilar = true;
					
				if (((UdpPort) this.getOriginalObject()).getPortNumber()!=((UdpPort) o.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				}			
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		}
		
		if (!notSimilar) {
			try {
				
				Object lValue=null;
				Object rValue=null;

				if (((UdpPort) this.getOriginalObject()).hasIpInterface()) lValue=((UdpPort) this.getOriginalObject()).getIpInterface();
				if (((UdpPort) o.getOriginalObject()).hasIpInterface()) rValue=((UdpPort) o.getOriginalObject()).getIpInterface();
				
				if (lValue == null || rValue == null) notSimilar = true;
				else {
					if (!new IpInterfaceCompare(((UdpPort) this.getOriginalObject()).getIpInterface()).similarObject(new IpInterfaceCompare(((UdpPort) o.getOriginalObject()).getIpInterface()))) notSimilar = true;							
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		}
		
		if (!notSimilar) {
			return true;
		} else {			
			return false;
		}


	}
		

	public ObjectCompareResults compareObject(ICompare o, boolean compareDerivedFields, boolean deepCompare) {
		return compareObject(o,compareDerivedFields,deepCompare,new TwoDimensionalMap());
	}
		

	public ObjectCompareResults compareObject(ICompare o, boolean compareDerivedFields, boolean deepCompare,TwoDimensionalMap compareResultsMap) {
		// For a new pair this check misses, and the superclass call below both registers the pair
		// and compares the fields.
		if (compareResultsMap.get(this,o) != null) {
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		
		// The superclass casts o to TransportEndpointCompare, which a UdpPortCompare satisfies,
		// and reads both models through the overridden getOriginalObject.
		ObjectCompareResults results = super.compareObject(o,compareDerivedFields, deepCompare,compareResultsMap);
				
		UdpPortCompare obj = null;
		try {
			obj = (UdpPortCompare) o;
		} catch (Exception ex) {
			return results;
		}
			
		
		return results;		
		
	}

		
	
}
