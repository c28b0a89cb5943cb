/*
 * Extends the bind-address comparison with customType and customPath. compareObject first runs the
 * inherited comparison, which reaches the CustomBindAddress held here through the overridden
 * getOriginalObject. It then appends entries for the two custom attributes using the same
 * one-side-only rules. similarObject does not call the port test; it requires both custom
 * attributes to be present and equal on both sides.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.CustomBindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares CustomBindAddress model objects, adding customType and customPath
 * to the BindAddress attributes.
 **/
public class CustomBindAddressCompare extends BindAddressCompare {
	private static Logger logger = LogFactory.getLogger(CustomBindAddressCompare.class);

	/**
	 * This is separate from the superclass's private field, which these constructors never set;
	 * the override of getOriginalObject below is what makes the inherited code see this object.
	 */
	private CustomBindAddress originalObject = null;

	public CustomBindAddressCompare(CustomBindAddress obj) {
		originalObject = obj;
	}

	public CustomBindAddressCompare() {
	}

	public void setOriginalObject(ModelObject obj) {
		originalObject = (CustomBindAddress)obj;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Two custom bind addresses are similar when both have the same customType and customPath.
	 **/
	public boolean similarObject(CustomBindAddressCompare obj) {
		if(obj == null) {
			return false;
		}

		boolean notSimilar = false;

		// customType is checked first; if it is missing on either side or differs, the customPath
		// step is skipped.
		if (!notSimilar) {
			try {
				Object v1 = null;
				Object v2 = null;
				if (((CustomBindAddress)getOriginalObject()).hasCustomType()) {
					v1 = ((CustomBindAddress)getOriginalObject()).getCustomType();
				}
				if (((CustomBindAddress)obj.getOriginalObject()).hasCustomType()) {
					v2 = ((CustomBindAddress)obj.getOriginalObject()).getCustomType();
				}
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
		// This step runs only while the pair is still similar. For example, matching types with
		// paths /x and /y, or with a path on one side only, give false.
		if (!notSimilar) {
			try {
				Object v1 = null;
				Object v2 = null;
				if (((CustomBindAddress)getOriginalObject()).hasCustomPath()) {
					v1 = ((CustomBindAddress)getOriginalObject()).getCustomPath();
				}
				if (((CustomBindAddress)obj.getOriginalObject()).hasCustomPath()) {
					v2 = ((CustomBindAddress)obj.getOriginalObject()).getCustomPath();
				}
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
		// This check only finds pairs recorded by earlier calls; the superclass call below records
		// the current pair itself.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The base attributes are compared and recorded first, so entries such as portNumber are
		// already in results before the custom ones are added.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		CustomBindAddressCompare obj;
		try {
			// If o is a plain BindAddressCompare, the inherited differences are kept and returned,
			// but customType and customPath are not compared.
			obj = (CustomBindAddressCompare)o;
		}
		catch (Exception ex1) {
			return results;
		}
		try {
			Object v1 = null;
			Object v2 = null;
			if (((CustomBindAddress)getOriginalObject()).hasCustomType()) {
				v1 = ((CustomBindAddress)getOriginalObject()).getCustomType();
			}
			if (((CustomBindAddress)obj.getOriginalObject()).hasCustomType()) {
				v2 = ((CustomBindAddress)obj.getOriginalObject()).getCustomType();
			}
			// The same rule applies as for the base attributes: a value on one side only is
			// recorded with null for the other side, and values present on both sides are compared
			// with equals.
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("customType", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("customType", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.CustomBindAddressCompare - Diff = customType");
					results.addNestedResults("customType", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}
		try {
			Object v1 = null;
			Object v2 = null;
			if (((CustomBindAddress)getOriginalObject()).hasCustomPath()) {
				v1 = ((CustomBindAddress)getOriginalObject()).getCustomPath();
			}
			if (((CustomBindAddress)obj.getOriginalObject()).hasCustomPath()) {
				v2 = ((CustomBindAddress)obj.getOriginalObject()).getCustomPath();
			}
			if (v1 != null || v2 != null) {
				if (v1==null) {
					results.addNestedResults("customPath", new PrimitiveCompareResults(null,v2));
				}
				else if (v2 == null) {
					results.addNestedResults("customPath", new PrimitiveCompareResults(v1,null));
				}
				else if (!v1.equals(v2)) {
					logger.debug("com.seldelor.comparison.topology.net.CustomBindAddressCompare - Diff = customPath");
					results.addNestedResults("customPath", new PrimitiveCompareResults(v1,v2));
				}
			}
		}
		catch (Exception ex1) {
			logger.error(ex1.toString(), ex1);
		}

		return results;
	}
}
