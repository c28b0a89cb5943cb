/*
 * Compares two SCSI protocol controller models. similarObject decides whether they denote the same
 * controller by name or managed system name. compareObject adds field differences to the
 * superclass results, including per-port differences between their FCPort arrays. Port lists are
 * aligned with FCPortCompare.similarObject, and matched ports are compared recursively with the
 * same includeDynamic, includeDeep and refMap, so one TwoDimensionalMap travels through the whole
 * nested comparison. Each wrapper holds one SCSIProtocolController in originalObject, which both
 * methods read through getOriginalObject.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SCSIProtocolControllerCompare extends ProtocolControllerCompare {

	private static Logger logger = LogFactory.getLogger(SCSIProtocolControllerCompare.class);

	private SCSIProtocolController originalObject = null;

	public SCSIProtocolControllerCompare(SCSIProtocolController originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public SCSIProtocolControllerCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (SCSIProtocolController) mo;
	}

	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	/**
	 * Either criterion is enough. Equal names return true at once, and managedSystemName is
	 * checked only when the names differ, are missing on a side, or the name check throws. For
	 * example, names "a" and "b" with equal managed system names still return true.
	 */
	public boolean similarObject(SCSIProtocolControllerCompare obj) {
		if (obj == null)
			return false;

		// If not similar by name
		boolean notSimilar = false;
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				if (((SCSIProtocolController) getOriginalObject()).hasName())
					left = ((SCSIProtocolController) getOriginalObject()).getName();
				if (((SCSIProtocolController) obj.getOriginalObject()).hasName())
					right = ((SCSIProtocolController) obj.getOriginalObject()).getName();
				// The name must be present on both sides; a name missing on either side counts as
				// a mismatch, not as equal.
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		if (!notSimilar)
			return true;

		// If not similar by managedSystemName
		notSimilar = false;
		// notSimilar is reset just above, so the managedSystemName test runs fresh after a failed
		// name test.
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				if (((SCSIProtocolController) getOriginalObject()).hasManagedSystemName())
					left = ((SCSIProtocolController) getOriginalObject()).getManagedSystemName();
				if (((SCSIProtocolController) obj.getOriginalObject()).hasManagedSystemName())
					right = ((SCSIProtocolController) obj.getOriginalObject()).getManagedSystemName();
				if (left != null && right != null) {
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		if (!notSimilar)
			return true;

		// Reached only when neither criterion matched.
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// A pair already in refMap returns a result with no nested entries.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SCSIProtocolControllerCompare obj;

		try {
			// An argument that is not an SCSIProtocolControllerCompare fails this cast and gets
			// only the superclass results.
			obj = (SCSIProtocolControllerCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Compare targetID
		try {
			boolean left = ((SCSIProtocolController) getOriginalObject()).hasTargetID();
			boolean right = ((SCSIProtocolController) obj.getOriginalObject()).hasTargetID();
			// Presence decides the targetID entry. A value on one side only is recorded against
			// null, two present values are recorded only when they differ, and two absent values
			// add nothing.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("targetID", new PrimitiveCompareResults(null,
							((SCSIProtocolController) obj.getOriginalObject()).getTargetID()));
				} else {
					if (left && !right) {
						results.addNestedResults("targetID", new PrimitiveCompareResults(
								((SCSIProtocolController) getOriginalObject()).getTargetID(), null));
					} else {
						if (((SCSIProtocolController) getOriginalObject()).getTargetID() != ((SCSIProtocolController) obj
								.getOriginalObject()).getTargetID()) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = targetID");
							results.addNestedResults(
									"targetID",
									new PrimitiveCompareResults(((SCSIProtocolController) getOriginalObject())
											.getTargetID(), ((SCSIProtocolController) obj.getOriginalObject())
											.getTargetID()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare FCPorts
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// An array stays null when its side has no FCPorts or reading it throws, and that side is
		// then treated as having no ports.
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((SCSIProtocolController) getOriginalObject()).hasFCPorts()) {
				leftArray = ((SCSIProtocolController) getOriginalObject()).getFCPorts();
			}
			if (((SCSIProtocolController) obj.getOriginalObject()).hasFCPorts()) {
				rightArray = ((SCSIProtocolController) obj.getOriginalObject()).getFCPorts();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// If both arrays are null or empty, matching is skipped and arrayCmp stays empty, so no
		// FCPorts entry is added.
		if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
			if (leftArray != null) {
				// First pass: each left port is paired with the first right port that
				// FCPortCompare.similarObject accepts, and only that pair is compared in depth; a
				// non-empty result is recorded as a match. Matching is not one-to-one, so two left
				// ports can pair with the same right port.
				for (int li = 0; li < leftArray.length; li++) {
					FCPortCompare compareLeft = new FCPortCompare((FCPort) leftArray[li]);
					boolean matchFound = false;
					if (rightArray != null) {
						for (int ri = 0; ri < rightArray.length; ri++) {
							FCPortCompare compareRight = new FCPortCompare((FCPort) rightArray[ri]);
							if (compareLeft.similarObject(compareRight)) {
								ObjectCompareResults r = compareLeft
										.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);

								matchFound = true;
								break;
							}
						}
					}
					// A left port with no similar right port is recorded as left-only, with null
					// on the right.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
			}
			// Second pass: it only looks for a similar left port and does no deep compare, so
			// pairs compared in the first pass are not reported twice. For example, with left [A,
			// B] and right [A2] where only A and A2 are similar, A is compared with A2 and B is
			// left-only; here A2 finds A and adds nothing.
			if (rightArray != null) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					FCPortCompare compareRight = new FCPortCompare((FCPort) rightArray[ri]);
					boolean matchFound = false;
					if (leftArray != null) {
						for (int li = 0; li < leftArray.length; li++) {
							FCPortCompare compareLeft = new FCPortCompare((FCPort) leftArray[li]);
							// Similarity is tested as compareRight.similarObject(compareLeft), the
							// reverse direction of the first pass.
							if (compareRight.similarObject(compareLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
								.getOriginalObject()));
					}
				}
			}
		}

		// FCPorts is added only when some port matched with differences or exists on one side
		// only.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("FCPorts", arrayCmp);

		// Compare deviceNumber
		try {
			// deviceNumber is read as an object and compared with equals, with null standing for
			// absence. A value on one side only is recorded against null, and equal values add
			// nothing.
			Object left = null;
			Object right = null;
			if (((SCSIProtocolController) getOriginalObject()).hasDeviceNumber())
				left = ((SCSIProtocolController) getOriginalObject()).getDeviceNumber();
			if (((SCSIProtocolController) obj.getOriginalObject()).hasDeviceNumber())
				right = ((SCSIProtocolController) obj.getOriginalObject()).getDeviceNumber();
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("deviceNumber", new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("deviceNumber", new PrimitiveCompareResults(left, null));
					} else {
						if (!(left.equals(right))) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = deviceNumber");
							results.addNestedResults("deviceNumber", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Fields and ports equal on both sides leave no entry in the returned results.
		return results;
	}

}
