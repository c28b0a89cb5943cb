/*
 * Compares two NetworkService model objects, each wrapped in a NetworkServiceCompare, and reports
 * their differences as an ObjectCompareResults that holds one nested PrimitiveCompareResults for
 * each field that differs. similarObject decides whether two wrappers describe the same service by
 * testing the service name first and then the managed system name. compareObject records the pair
 * in a TwoDimensionalMap before it reads any field, so a later request for the same pair returns
 * an empty result. Each field check runs in its own try block, so an exception in one field logs
 * an error and drops only that field from the results.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class NetworkServiceCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(NetworkServiceCompare.class);
	/**
	 * The wrapped service that every method here reads through getOriginalObject. It stays null
	 * when the no-argument constructor is used, until setOriginalObject is called.
	 */
	private NetworkService originalObject = null;
	
	public NetworkServiceCompare(NetworkService originalObject) {
		this.originalObject = originalObject;
	}
	
	public NetworkServiceCompare() {
	}
	
	/**
	 * The cast runs when the value is stored. A ModelObject that is not a NetworkService throws a
	 * ClassCastException here instead of failing later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (NetworkService) mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Returns true when either identifying key matches: equal service names, or else equal managed
	 * system names. For example, services named "a" and "b" that both have managed system "m" are
	 * similar. A null obj returns false before either object is read.
	 */
	public boolean similarObject(NetworkServiceCompare obj) {
		
		if (obj == null) return false;
		
		boolean notSimilar = false;
		
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((NetworkService) getOriginalObject()).hasServiceName()) {
					left = ((NetworkService) getOriginalObject()).getServiceName();
				}
				if (((NetworkService) obj.getOriginalObject()).hasServiceName()) {
					right = ((NetworkService) obj.getOriginalObject()).getServiceName();
				}
				
				// An absent value on either side counts as a mismatch, so two services that both
				// lack a service name are not similar on this key.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		
		if (!notSimilar) return true;
		
		// The flag is cleared so that a service-name mismatch does not carry over, and the managed
		// system name is judged on its own.
		notSimilar = false;
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((NetworkService) getOriginalObject()).hasManagedSystemName()) {
					left = ((NetworkService) getOriginalObject()).getManagedSystemName();
				}
				if (((NetworkService) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((NetworkService) obj.getOriginalObject()).getManagedSystemName();
				}
				
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		
		if (!notSimilar) return true;
		
		// Reached only when neither the service name nor the managed system name matched.
		return false;
	}
	
	/**
	 * A new map is used, so repeat detection covers only the comparisons reached from this one
	 * call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// The map is keyed by this wrapper and o. A pair seen before gets a result with no nested
		// entries, so nested or cyclic comparisons stop here instead of recording the same
		// differences twice.
		if (refMap.get(this, o) != null) {
			
			// This comparison has already been done once - no point in comparing the
			// same two objects repeatedly then summarizing the multiple compares
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any field is read, so a comparison of this same pair
		// reached during the field checks below stops at the lookup above.
		refMap.put(this, o, results);
		NetworkServiceCompare obj;
		
		try {
			obj = (NetworkServiceCompare)o;
		} catch (Exception ex) {
			// When o is not a NetworkServiceCompare, the result is returned with no nested
			// entries, and the pair stays registered in refMap.
			return results;
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((NetworkService) this.getOriginalObject()).hasServiceName()) {
				left = ((NetworkService) this.getOriginalObject()).getServiceName();
			}
			if (((NetworkService) obj.getOriginalObject()).hasServiceName()) {
				right = ((NetworkService) obj.getOriginalObject()).getServiceName();
			}
			
			// This is the pattern for every optional field below. If both values are absent,
			// nothing is added. If one is absent, an entry pairs null with the present value; for
			// example, serviceName "web" against an absent name gives ("web", null). If both are
			// present, an entry is added only when equals fails.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("serviceName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("serviceName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = serviceName");
					results.addNestedResults("serviceName", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			// An exception is logged and this field is simply left out of the results; the fields
			// after it are still compared.
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((NetworkService) this.getOriginalObject()).hasManagedSystemName()) {
				left = ((NetworkService) this.getOriginalObject()).getManagedSystemName();
			}
			if (((NetworkService) obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((NetworkService) obj.getOriginalObject()).getManagedSystemName();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			// createdBy has no presence test, so only a null return from the getter counts as
			// absent.
			left = ((NetworkService) this.getOriginalObject()).getCreatedBy();
			right = ((NetworkService) obj.getOriginalObject()).getCreatedBy();
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((NetworkService) this.getOriginalObject()).hasBidiFormat()) {
				left = ((NetworkService) this.getOriginalObject()).getBidiFormat();
			}
			if (((NetworkService) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((NetworkService) obj.getOriginalObject()).getBidiFormat();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((NetworkService) this.getOriginalObject()).hasLabel()) {
				left = ((NetworkService) this.getOriginalObject()).getLabel();
			}
			if (((NetworkService) obj.getOriginalObject()).hasLabel()) {
				right = ((NetworkService) obj.getOriginalObject()).getLabel();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// For this flag, presence is tested first and the value is read only when both sides have
		// it. A one-sided entry stores that side's flag value against null.
		try {
			boolean left = false;
			boolean right = false;
			left = ((NetworkService) this.getOriginalObject()).hasBidiFlag();
			right = ((NetworkService) obj.getOriginalObject()).hasBidiFlag();
			
			// Nothing is recorded when neither service has the flag.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((NetworkService) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkService) this.getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((NetworkService) this.getOriginalObject()).getBidiFlag() != ((NetworkService) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((NetworkService) this.getOriginalObject()).getBidiFlag(), ((NetworkService) obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((NetworkService) this.getOriginalObject()).hasDescription()) {
				left = ((NetworkService) this.getOriginalObject()).getDescription();
			}
			if (((NetworkService) obj.getOriginalObject()).hasDescription()) {
				right = ((NetworkService) obj.getOriginalObject()).getDescription();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The admin state follows the same pattern as the bidi flag. A one-sided entry stores
		// that side's state, and only when both sides are present are the two states
		// compared with !=.
		try {
			boolean left = false;
			boolean right = false;
			left = ((NetworkService) this.getOriginalObject()).hasAdminState();
			right = ((NetworkService) obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((NetworkService) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkService) this.getOriginalObject()).getAdminState(), null));
				} else {
					if (((NetworkService) this.getOriginalObject()).getAdminState() != ((NetworkService) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((NetworkService) this.getOriginalObject()).getAdminState(), ((NetworkService) obj.getOriginalObject()).getAdminState()));
					}
				}
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((NetworkService) this.getOriginalObject()).hasSourceToken()) {
				left = ((NetworkService) this.getOriginalObject()).getSourceToken();
			}
			if (((NetworkService) obj.getOriginalObject()).hasSourceToken()) {
				right = ((NetworkService) obj.getOriginalObject()).getSourceToken();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			Object left = null;
			Object right = null;
			// As with createdBy, only a null from the getter counts as an absent value.
			left = ((NetworkService) this.getOriginalObject()).getLastModifiedBy();
			right = ((NetworkService) obj.getOriginalObject()).getLastModifiedBy();
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkServiceCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}											
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The result holds an entry only for the fields that differ, so two services that match on
		// all ten compared fields give a result with no nested entries.
		return results;
	}
}
