/*
 * Compares two bridges by handing all attribute comparison to FunctionCompare, and adds only a
 * name-based similarity test. The wrapped Bridge is held here and returned by the overridden
 * getOriginalObject. compareObject with three arguments starts a fresh TwoDimensionalMap for the
 * four-argument form.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares Bridge model objects; all attributes are compared by FunctionCompare.
 **/
public class BridgeCompare extends FunctionCompare {
	private static Logger logger = LogFactory.getLogger(BridgeCompare.class);

	/**
	 * Returned by getOriginalObject and cast to Bridge in similarObject; it stays null until set
	 * by the constructor or by setOriginalObject.
	 */
	private Bridge originalObject = null;

	public BridgeCompare(Bridge obj) {
		originalObject = obj;
	}

	public BridgeCompare() {
	}

	public void setOriginalObject(ModelObject obj) {
		originalObject = (Bridge)obj;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Two bridges are similar when both have the same name.
	 **/
	public boolean similarObject(BridgeCompare obj) {
		if(obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			try {
				Object v1 = null;
				Object v2 = null;
				if (((Bridge)getOriginalObject()).hasName()) {
					v1 = ((Bridge)getOriginalObject()).getName();
				}
				if (((Bridge)obj.getOriginalObject()).hasName()) {
					v2 = ((Bridge)obj.getOriginalObject()).getName();
				}
				// Both names must be present and equal; a name missing on either side, or an
				// exception while reading them, makes the bridges not similar.
				if (v1 != null && v2 != null) {
					if (!v1.equals(v2)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception ex1) {
				logger.error(ex1.toString(), ex1);
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap gets a fresh, empty result. Otherwise the whole
		// comparison, including any recording of the pair in refMap, is left to FunctionCompare,
		// and its result is returned unchanged.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((BridgeCompare)o).getOriginalObject());
		}

		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		BridgeCompare obj;
		try {
			obj = (BridgeCompare)o;
		}
		catch (Exception ex1) {
			return results;
		}
		return results;
	}
}
