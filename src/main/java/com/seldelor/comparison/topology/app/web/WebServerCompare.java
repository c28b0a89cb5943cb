/*
 * Wraps a WebServer for matching and diffing, building on AppServerCompare. similarObject matches
 * in two tiers: first on a primarySAP judged similar by BindAddressCompare together with an equal
 * keyName, and failing that on an equal managedSystemName. compareObject adds no checks of its own
 * and returns whatever the superclass comparison produces.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebServerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(WebServerCompare.class); 
	private WebServer originalObject = null;

	public WebServerCompare(WebServer originalObject) {
		this.originalObject = originalObject;
	}

	public WebServerCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebServer) mo;
	}

	/**
	 * Because this override returns the WebServer field, inherited code that calls
	 * getOriginalObject on this object gets the WebServer.
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	public boolean similarObject(WebServerCompare obj) {
		if (obj == null)
			return false;
		boolean notSimilar = false;

		// check properties that keep two objects "the same" over time

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((WebServer)getOriginalObject()).hasPrimarySAP()) {
					left = ((WebServer)getOriginalObject()).getPrimarySAP();
				}
				if (((WebServer)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((WebServer)obj.getOriginalObject()).getPrimarySAP();
				}

				// left and right only test presence here. The similarity call reads primarySAP
				// again from each object.
				if (left == null || right == null)
					notSimilar = true;
				else if (!(new BindAddressCompare(((WebServer)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((WebServer)obj.getOriginalObject()).getPrimarySAP())))) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// An exception fails the first tier, the same as a missing primarySAP.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		// keyName is checked only after primarySAP has passed, so tier one needs both. A missing
		// keyName on either side fails the tier.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((WebServer)getOriginalObject()).hasKeyName()) {
					left = ((WebServer)getOriginalObject()).getKeyName();
				}
				if (((WebServer)obj.getOriginalObject()).hasKeyName()) {
					right = ((WebServer)obj.getOriginalObject()).getKeyName();
				}
				if (left == null || right == null)
					notSimilar = true;
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		// check properties that can take two objects out of thier "same" state
		if (notSimilar == false) {
			return true;
		}

		// Reset so that a tier-one failure does not block the fallback. For example, a matching
		// primarySAP with keyNames "a" and "b" still returns true when both managedSystemName
		// values are equal.
		notSimilar = false;

		// check properties that keep two objects "the same" over time

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((WebServer)getOriginalObject()).hasManagedSystemName()) {
					left = ((WebServer)getOriginalObject()).getManagedSystemName();
				}
				if (((WebServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((WebServer)obj.getOriginalObject()).getManagedSystemName();
				}
				if (left == null || right == null)
					notSimilar = true;
				else if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		// check properties that can take two objects out of thier "same" state
		if (notSimilar == false) {
			return true;
		}

		return false;
	}	

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		Object compareResults = refMap.get(this, o);
		if (compareResults != null) {
			return new ObjectCompareResults(this.getOriginalObject(), ((WebServerCompare)o).getOriginalObject());
		}
		// This method puts nothing into refMap itself and takes its result entirely from
		// AppServerCompare.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		WebServerCompare obj = null;
		// The failing and the passing cast both return the same superclass results, so the cast
		// does not change the outcome.
		try {
			obj = (WebServerCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		return results;
	}	

}
