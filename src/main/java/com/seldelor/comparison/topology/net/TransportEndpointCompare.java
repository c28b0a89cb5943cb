/*
 * Compares two TransportEndpoint model objects, each wrapped in a comparator instance that holds
 * it as originalObject. similarObject gives a yes/no match test built from the port number and the
 * IP interface, and hands the interface test to IpInterfaceCompare. compareObject walks a fixed
 * list of fields and records each differing field under its name as a nested result, recursing
 * into IpInterfaceCompare for the interface. A TwoDimensionalMap shared across the whole
 * comparison records each comparator pair already visited, so nested comparisons that reach the
 * same pair return early instead of recursing again.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TransportEndpointCompare extends ICompare{
	private static Logger logger=LogFactory.getLogger(TransportEndpointCompare.class);
	/**
	 * Model object under comparison; it is null until set by the one-argument constructor or
	 * setOriginalObject, and every method casts it to TransportEndpoint.
	 */
	private TransportEndpoint originalObject=null;

	public TransportEndpointCompare(TransportEndpoint originalObject) {
		this.originalObject=originalObject;
	}

	public TransportEndpointCompare() {
	}


	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException if mo is not a TransportEndpoint, and the field then keeps its
		// old value.
		originalObject=(TransportEndpoint) mo;
	}
	/**
	 * Every read of the model in this class goes through this accessor, so a subclass that
	 * overrides it makes these methods compare the object it returns.
	 */
	public ModelObject getOriginalObject() {return originalObject;}

	
	
	/**
	 * Returns true only when both endpoints have a port number, the numbers are equal, both have
	 * an IP interface and IpInterfaceCompare judges those interfaces similar. For example ports 80
	 * and 80 with similar interfaces give true, 80 and 443 give false, and two endpoints with no
	 * port at all also give false.
	 */
	public boolean similarObject(TransportEndpointCompare o) {
		if (o == null) return false;

		// Each check runs only while notSimilar is still false, so the first failing check decides
		// the result.
		boolean notSimilar = false;
		
		if (!notSimilar) {
			try {
				
				boolean lValue=false;
				boolean rValue=false;
					
				lValue=((TransportEndpoint) this.getOriginalObject()).hasPortNumber();
				rValue=((TransportEndpoint) o.getOriginalObject()).hasPortNumber();
				// A missing port on either side fails the test, even when both sides lack one.
				if (!(lValue && rValue)) notSimilar = true;
					
				if (((TransportEndpoint) this.getOriginalObject()).getPortNumber()!=((TransportEndpoint) o.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				}			
			} catch (Exception e) {
				// An exception is logged and the endpoints count as not similar, so the
				// interface check below is skipped.
				logger.error(e.toString(),e);
				notSimilar = true;
			}
		}
		
		if (!notSimilar) {
			try {
				
				Object lValue=null;
				Object rValue=null;

				// The interface is read only when its has-flag is set, so an unset interface
				// counts as null.
				if (((TransportEndpoint) this.getOriginalObject()).hasIpInterface()) lValue=((TransportEndpoint) this.getOriginalObject()).getIpInterface();
				if (((TransportEndpoint) o.getOriginalObject()).hasIpInterface()) rValue=((TransportEndpoint) o.getOriginalObject()).getIpInterface();
				
				if (lValue == null || rValue == null) notSimilar = true;
				else {
					// The interfaces are wrapped in fresh comparators, and no pair map is involved
					// in this yes/no test.
					if (!new IpInterfaceCompare(((TransportEndpoint) this.getOriginalObject()).getIpInterface()).similarObject(new IpInterfaceCompare(((TransportEndpoint) o.getOriginalObject()).getIpInterface()))) notSimilar = true;							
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
		

	/**
	 * Starts a top-level comparison with an empty pair map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean compareDerivedFields, boolean deepCompare) {
		return compareObject(o,compareDerivedFields,deepCompare,new TwoDimensionalMap());
	}
		

	/**
	 * A comparator of another type gets the result with no entries. compareDerivedFields and
	 * deepCompare are not read here; they are only handed on to the nested IpInterface comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean compareDerivedFields, boolean deepCompare,TwoDimensionalMap compareResultsMap) {
		// A pair already in the map is being compared further up the call chain, so an empty
		// result for the same two objects is returned instead of recursing again.
		if (compareResultsMap.get(this,o) != null) {
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		// The pair is registered before any field is compared, so a nested comparison that leads
		// back to these two comparators stops at the check above.
		compareResultsMap.put(this,o,results);
				
		TransportEndpointCompare obj = null;
		try {
			obj = (TransportEndpointCompare) o;
		} catch (Exception ex) {
			return results;
		}
			
		// Each field is compared in its own try block, so an exception on one field is logged and
		// the remaining fields are still compared; the failing field simply gets no entry.
		try {
				
				boolean lValue=false;
				boolean rValue=false;
					
				lValue=((TransportEndpoint) this.getOriginalObject()).hasPortNumber();
				rValue=((TransportEndpoint) obj.getOriginalObject()).hasPortNumber();
				// When only one side has a port, that port is recorded against null. For example,
				// if the left side has port 5000 and the right has none, the result is
				// (5000, null).
				if (lValue || rValue) {
					if (!lValue  && rValue) {
						results.addNestedResults("portNumber", new PrimitiveCompareResults(null, ((TransportEndpoint) obj.getOriginalObject()).getPortNumber()));
					}
					else if (lValue && !rValue) {
						results.addNestedResults("portNumber", new PrimitiveCompareResults(((TransportEndpoint) this.getOriginalObject()).getPortNumber(), null));
					}
					else if (((TransportEndpoint) this.getOriginalObject()).getPortNumber()!=((TransportEndpoint) obj.getOriginalObject()).getPortNumber()) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = portNumber");
						// Equal ports on both sides add nothing; only a mismatch such as 80
						// against 443 is recorded, as (80, 443).
						results.addNestedResults("portNumber", new PrimitiveCompareResults(((TransportEndpoint) this.getOriginalObject()).getPortNumber(), ((TransportEndpoint) obj.getOriginalObject()).getPortNumber()));
					}			
				}
					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
				
				Object lValue=null;
				Object rValue=null;

				// As in similarObject, an interface without its has-flag counts as null.
				if (((TransportEndpoint) this.getOriginalObject()).hasIpInterface()) lValue=((TransportEndpoint) this.getOriginalObject()).getIpInterface();
				if (((TransportEndpoint) obj.getOriginalObject()).hasIpInterface()) rValue=((TransportEndpoint) obj.getOriginalObject()).getIpInterface();
			
				// A one-sided interface is recorded as an object result against null rather than
				// being compared field by field.
				if (lValue==null && rValue!=null) {
					//Diff found.
					logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = ipInterface");
					results.addNestedResults("ipInterface", new ObjectCompareResults(null,rValue));

				}
				else if (lValue!=null && rValue==null) {
					//Diff found.
					logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = ipInterface");
					results.addNestedResults("ipInterface",new ObjectCompareResults(lValue,null));
				}
				else if (lValue!=null || rValue!=null) {
					// Reached only when both interfaces are present. The shared map is passed on
					// so pairs visited anywhere in this comparison are not revisited, and the
					// nested result is kept only if it holds at least one difference.
					ObjectCompareResults newObjRes = new IpInterfaceCompare((IpInterface) lValue).compareObject(new IpInterfaceCompare((IpInterface) rValue),compareDerivedFields, deepCompare,compareResultsMap);
					if (!newObjRes.isEmpty()) results.addNestedResults("ipInterface", newObjRes);
				}

				
				
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
					
				Object lValue=null;
				Object rValue=null;
					
				// managedSystemName, bidiFormat, label, description and sourceToken follow one
				// pattern: read only when the has-flag is set, then compared with equals, with
				// null standing for an absent value on either side.
				if (((TransportEndpoint) this.getOriginalObject()).hasManagedSystemName()) lValue=((TransportEndpoint) this.getOriginalObject()).getManagedSystemName();
				if (((TransportEndpoint) obj.getOriginalObject()).hasManagedSystemName()) rValue=((TransportEndpoint) obj.getOriginalObject()).getManagedSystemName();
				
				// Two absent values add nothing; for example a label "a" against no label gives
				// ("a", null), and "a" against "b" gives ("a", "b").
				if (lValue!=null || rValue!=null) {						
					if (lValue==null) {
						//Diff found.
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, rValue));
						
					} else if (rValue==null) {
						//Diff found.
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(lValue, null));						
					} else if (!lValue.equals(rValue)) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(lValue, rValue));						
					}							
				}					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
				
				Object lValue=null;
				Object rValue=null;

				// createdBy is read with no has-flag check, so only a null from the getter marks
				// it absent.
				lValue=((TransportEndpoint) this.getOriginalObject()).getCreatedBy();
				rValue=((TransportEndpoint) obj.getOriginalObject()).getCreatedBy();

				if (lValue!=null || rValue!=null) {						
					if (lValue==null) {
						//Diff found.
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, rValue));						
					} else if (rValue==null) {
						//Diff found.
						results.addNestedResults("createdBy", new PrimitiveCompareResults(lValue, null));						
					} else if (!lValue.equals(rValue)) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(lValue, rValue));						
					}							
				}					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
					
				Object lValue=null;
				Object rValue=null;
					
				if (((TransportEndpoint) this.getOriginalObject()).hasBidiFormat()) lValue=((TransportEndpoint) this.getOriginalObject()).getBidiFormat();
				if (((TransportEndpoint) obj.getOriginalObject()).hasBidiFormat()) rValue=((TransportEndpoint) obj.getOriginalObject()).getBidiFormat();
				
				if (lValue!=null || rValue!=null) {						
					if (lValue==null) {
						//Diff found.
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rValue));						
					} else if (rValue==null) {
						//Diff found.
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(lValue, null));						
					} else if (!lValue.equals(rValue)) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(lValue, rValue));						
					}							
				}					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
					
				Object lValue=null;
				Object rValue=null;
					
				if (((TransportEndpoint) this.getOriginalObject()).hasLabel()) lValue=((TransportEndpoint) this.getOriginalObject()).getLabel();
				if (((TransportEndpoint) obj.getOriginalObject()).hasLabel()) rValue=((TransportEndpoint) obj.getOriginalObject()).getLabel();
				
				if (lValue!=null || rValue!=null) {						
					if (lValue==null) {
						//Diff found.
						results.addNestedResults("label", new PrimitiveCompareResults(null, rValue));						
					} else if (rValue==null) {
						//Diff found.
						results.addNestedResults("label", new PrimitiveCompareResults(lValue, null));						
					} else if (!lValue.equals(rValue)) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(lValue, rValue));						
					}							
				}					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
				
				boolean lValue=false;
				boolean rValue=false;
					
				lValue=((TransportEndpoint) this.getOriginalObject()).hasBidiFlag();
				rValue=((TransportEndpoint) obj.getOriginalObject()).hasBidiFlag();
				// bidiFlag and adminState follow the portNumber pattern. A one-sided result
				// records that side's value against null.
				if (lValue || rValue) {
					if (!lValue  && rValue) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((TransportEndpoint) obj.getOriginalObject()).getBidiFlag()));
					}
					else if (lValue && !rValue) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TransportEndpoint) this.getOriginalObject()).getBidiFlag(), null));
					}
					else if (((TransportEndpoint) this.getOriginalObject()).getBidiFlag()!=((TransportEndpoint) obj.getOriginalObject()).getBidiFlag()) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TransportEndpoint) this.getOriginalObject()).getBidiFlag(), ((TransportEndpoint) obj.getOriginalObject()).getBidiFlag()));
					}			
				}
					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
					
				Object lValue=null;
				Object rValue=null;
					
				if (((TransportEndpoint) this.getOriginalObject()).hasDescription()) lValue=((TransportEndpoint) this.getOriginalObject()).getDescription();
				if (((TransportEndpoint) obj.getOriginalObject()).hasDescription()) rValue=((TransportEndpoint) obj.getOriginalObject()).getDescription();
				
				if (lValue!=null || rValue!=null) {						
					if (lValue==null) {
						//Diff found.
						results.addNestedResults("description", new PrimitiveCompareResults(null, rValue));						
					} else if (rValue==null) {
						//Diff found.
						results.addNestedResults("description", new PrimitiveCompareResults(lValue, null));						
					} else if (!lValue.equals(rValue)) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(lValue, rValue));						
					}							
				}					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
				
				boolean lValue=false;
				boolean rValue=false;
					
				lValue=((TransportEndpoint) this.getOriginalObject()).hasAdminState();
				rValue=((TransportEndpoint) obj.getOriginalObject()).hasAdminState();
				if (lValue || rValue) {
					if (!lValue  && rValue) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((TransportEndpoint) obj.getOriginalObject()).getAdminState()));
					}
					else if (lValue && !rValue) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((TransportEndpoint) this.getOriginalObject()).getAdminState(), null));
					}
					else if (((TransportEndpoint) this.getOriginalObject()).getAdminState()!=((TransportEndpoint) obj.getOriginalObject()).getAdminState()) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((TransportEndpoint) this.getOriginalObject()).getAdminState(), ((TransportEndpoint) obj.getOriginalObject()).getAdminState()));
					}			
				}
					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
				
				Object lValue=null;
				Object rValue=null;

				if (((TransportEndpoint) this.getOriginalObject()).hasSourceToken()) lValue=((TransportEndpoint) this.getOriginalObject()).getSourceToken();
				if (((TransportEndpoint) obj.getOriginalObject()).hasSourceToken()) rValue=((TransportEndpoint) obj.getOriginalObject()).getSourceToken();

				if (lValue!=null || rValue!=null) {						
					if (lValue==null) {
						//Diff found.
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rValue));						
					} else if (rValue==null) {
						//Diff found.
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(lValue, null));						
					} else if (!lValue.equals(rValue)) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(lValue, rValue));						
					}							
				}					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
					
			try {
				
				Object lValue=null;
				Object rValue=null;

				// Like createdBy, lastModifiedBy is read without a has-flag check.
				lValue=((TransportEndpoint) this.getOriginalObject()).getLastModifiedBy();
				rValue=((TransportEndpoint) obj.getOriginalObject()).getLastModifiedBy();

				if (lValue!=null || rValue!=null) {						
					if (lValue==null) {
						//Diff found.
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rValue));						
					} else if (rValue==null) {
						//Diff found.
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lValue, null));						
					} else if (!lValue.equals(rValue)) {
						//Diff found.
						logger.debug("com.seldelor.comparison.topology.net.TransportEndpointCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lValue, rValue));						
					}							
				}					
			} catch (Exception e) {
				logger.error(e.toString(),e);
			}
		
		// Returns the same result object that was put into the map, now holding one nested entry
		// per differing field; no entries means the two endpoints matched on every compared field.
		return results;		
		
	}

		
	
}
