/*
 * Decides whether two storage agent configurations describe the same entity and reports how they
 * differ. similarObject requires the name and then the family name to be present and equal on both
 * sides, and it returns false on any failure. compareObject adds one field, fdiskCommand, to the
 * AgentConfigurationCompare superclass results, and it skips pairs already recorded in the shared
 * refMap.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares StorageAgentConfiguration model objects.
 */
public class StorageAgentConfigurationCompare extends AgentConfigurationCompare {
	private static Logger logger = LogFactory.getLogger(StorageAgentConfigurationCompare.class);

	/**
	 * Holds the model object under comparison; it is set by the one-argument constructor or by
	 * setOriginalObject, whose cast rejects other model types.
	 */
	private StorageAgentConfiguration originalObject = null;

	public StorageAgentConfigurationCompare(StorageAgentConfiguration mo) {
		originalObject = mo;
	}

	public StorageAgentConfigurationCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (StorageAgentConfiguration) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * A null argument returns false at once; otherwise the result is true only if both checks
	 * below leave the flag unset.
	 */
	public boolean similarObject(StorageAgentConfigurationCompare obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((StorageAgentConfiguration) getOriginalObject()).hasName()) {
					left = ((StorageAgentConfiguration) getOriginalObject()).getName();
				}
				if (((StorageAgentConfiguration) obj.getOriginalObject()).hasName()) {
					right = ((StorageAgentConfiguration) obj.getOriginalObject()).getName();
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				// Any exception, such as one caused by a null original object, is logged and
				// counts as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((StorageAgentConfiguration) getOriginalObject()).hasFamilyName()) {
					left = ((StorageAgentConfiguration) getOriginalObject()).getFamilyName();
				}
				if (((StorageAgentConfiguration) obj.getOriginalObject()).hasFamilyName()) {
					right = ((StorageAgentConfiguration) obj.getOriginalObject()).getFamilyName();
				}
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}

	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts from an empty reference map, so a top-level call has no pair marked as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Pair already compared: stop here instead of recursing again.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((StorageAgentConfigurationCompare) o).getOriginalObject());
		}

		// The superclass results come first, and they are returned unchanged when o is a different
		// compare type.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		StorageAgentConfigurationCompare obj;
		try {
			obj = (StorageAgentConfigurationCompare) o;
		}
		catch (Exception ex) {
			return results;
		}

		try {
			Object left = null;
			Object right = null;
			if (((StorageAgentConfiguration) this.getOriginalObject()).hasFdiskCommand()) {
				left = ((StorageAgentConfiguration) this.getOriginalObject()).getFdiskCommand();
			}
			if (((StorageAgentConfiguration) obj.getOriginalObject()).hasFdiskCommand()) {
				right = ((StorageAgentConfiguration) obj.getOriginalObject()).getFdiskCommand();
			}
			// Only differences are recorded. If fdiskCommand is absent on both sides or the values
			// are equal, nothing is added; a value on only one side is paired with null, so a
			// command set here but not there gives (value, null).
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("fdiskCommand", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("fdiskCommand", new PrimitiveCompareResults(left, null));
				}
				else if (!(left.equals(right))) {
					logger.debug("com.seldelor.comparison.discovery.agent.StorageAgentConfigurationCompare - Diff = fdiskCommand");
					results.addNestedResults("fdiskCommand", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			// A failure while reading either command is logged, and the superclass results are
			// still returned.
			logger.error(e.toString(), e);
		}

		return results;
	}
}
