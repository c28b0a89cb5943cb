/*
 * Compares two Router model objects by taking the comparison produced by FunctionCompare for the
 * same pair and adding router-specific entries for the default route and forwarding. The default
 * route, an IpRoute, is compared by recursing into IpRouteCompare with the same refMap, so
 * repeated or cyclic route pairs are caught by the same lookup. similarObject treats two routers
 * as the same only when both have names and the names are equal.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.util.TwoDimensionalMap;

public class RouterCompare extends FunctionCompare {
	
	private static Logger logger = LogFactory.getLogger(RouterCompare.class);
	private Router originalObject = null;
	
	public RouterCompare(Router originalObject) {
		this.originalObject = originalObject;
	}
	
	public RouterCompare() {
	}
	
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Router) mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * A missing name on either side, a null obj or any exception gives false, so unnamed routers
	 * are never similar.
	 */
	public boolean similarObject(RouterCompare obj) {
		
		if (obj == null) return false;
		
		boolean notSimilar = false;
		
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
				if (((Router) getOriginalObject()).hasName()) {
					left = ((Router) getOriginalObject()).getName();
				}
				if (((Router) obj.getOriginalObject()).hasName()) {
					right = ((Router) obj.getOriginalObject()).getName();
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
		
		return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// A pair already in refMap gets a result with no nested entries instead of a repeated
		// comparison.
		if (refMap.get(this, o) != null) {
			
			// This comparison has already been done once - no point in comparing the
			// same two objects repeatedly then summarizing the multiple compares
			return new ObjectCompareResults(getOriginalObject(), ((RouterCompare)o).getOriginalObject());
		}
		
		// The inherited fields are compared first with the same refMap, and the router fields
		// below are added to that same result.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		RouterCompare obj;
		
		try {
			obj = (RouterCompare)o;
		} catch (Exception ex) {
			// When o is not a RouterCompare, the result from FunctionCompare is returned without
			// any router fields.
			return results;
		}
		
		try {
			Object left = null;
			Object right = null;
			if (((Router) this.getOriginalObject()).hasDefaultRoute()) {
				left = ((Router) this.getOriginalObject()).getDefaultRoute();
			}
			if (((Router) obj.getOriginalObject()).hasDefaultRoute()) {
				right = ((Router) obj.getOriginalObject()).getDefaultRoute();
			}
			
			// A route present on only one side is recorded whole against null and is not compared
			// field by field.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.net.RouterCompare - Diff = defaultRoute");
				results.addNestedResults("defaultRoute", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.net.RouterCompare - Diff = defaultRoute");
				results.addNestedResults("defaultRoute", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				ObjectCompareResults r = new IpRouteCompare((IpRoute) left).compareObject(new IpRouteCompare((IpRoute) right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("defaultRoute", r);
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Forwarding follows the presence-then-value pattern. A one-sided entry stores that
		// side's forwarding value, and the forwarding values are compared only when both
		// routers have them.
		try {
			boolean left = false;
			boolean right = false;
			left = ((Router) this.getOriginalObject()).hasForwarding();
			right = ((Router) obj.getOriginalObject()).hasForwarding();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("forwarding", new PrimitiveCompareResults(null, ((Router) obj.getOriginalObject()).getForwarding()));
				} else if (left && !right) {
					results.addNestedResults("forwarding", new PrimitiveCompareResults(((Router) this.getOriginalObject()).getForwarding(), null));
				} else {
					if (((Router) this.getOriginalObject()).getForwarding() != ((Router) obj.getOriginalObject()).getForwarding()) {
						logger.debug("com.seldelor.comparison.topology.net.RouterCompare - Diff = forwarding");
						results.addNestedResults("forwarding", new PrimitiveCompareResults(((Router) this.getOriginalObject()).getForwarding(), ((Router) obj.getOriginalObject()).getForwarding()));
					}
				}
			}						
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The result holds the FunctionCompare entries plus any defaultRoute and forwarding
		// differences.
		return results;
	}
}
