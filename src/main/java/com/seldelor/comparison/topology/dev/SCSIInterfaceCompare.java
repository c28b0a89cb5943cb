/*
 * Decides whether two SCSI interface models describe the same link, and reports how their fields
 * differ. similarObject is the matching test: it hands the attached device to
 * MediaAccessDeviceCompare and the controller to ControllerCompare, and requires both to match.
 * compareObject starts from the superclass results for the same pair, then adds one nested entry
 * for each differing initiatorId, targetId or targetLUN. Each wrapper holds one SCSIInterface in
 * originalObject, set by the constructor or setOriginalObject, and both methods read it through
 * getOriginalObject. An unset object makes each guarded step throw and log an error.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIInterface;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SCSIInterfaceCompare extends ControlledByCompare {

	private static Logger logger = LogFactory.getLogger(SCSIInterfaceCompare.class);

	private SCSIInterface originalObject = null;

	public SCSIInterfaceCompare(SCSIInterface originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public SCSIInterfaceCompare() {
		super();
	}

	/**
	 * The cast throws ClassCastException when mo is a different model type, so only SCSIInterface
	 * instances can be installed.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SCSIInterface) mo;
	}

	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	/**
	 * Returns true only when both the device test and the controller test pass. A null argument, a
	 * device or controller missing on either side, or an exception in either test makes the pair
	 * dissimilar.
	 */
	public boolean similarObject(SCSIInterfaceCompare obj) {
		if (obj == null)
			return false;

		// If not similar by device
		boolean notSimilar = false;
		// notSimilar is still false here, so the device test always runs.
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				// left and right only mark presence; the nested compare reads each device from its
				// model again.
				if (((SCSIInterface) getOriginalObject()).hasDevice())
					left = ((SCSIInterface) getOriginalObject()).getDevice();
				if (((SCSIInterface) obj.getOriginalObject()).hasDevice())
					right = ((SCSIInterface) obj.getOriginalObject()).getDevice();
				// Two absent devices do not count as a match: when either side is null, the else
				// branch marks the pair dissimilar.
				if (left != null && right != null) {
					if (!(new MediaAccessDeviceCompare(((SCSIInterface) getOriginalObject()).getDevice())
							.similarObject(new MediaAccessDeviceCompare(((SCSIInterface) obj.getOriginalObject())
									.getDevice())))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

		// If not similar by controller
		if (!notSimilar)
			try {
				// Reached only when the device test passed. The controller check follows the same
				// rules, and two absent controllers also count as dissimilar.
				Object left = null;
				Object right = null;
				if (((SCSIInterface) getOriginalObject()).hasController())
					left = ((SCSIInterface) getOriginalObject()).getController();
				if (((SCSIInterface) obj.getOriginalObject()).hasController())
					right = ((SCSIInterface) obj.getOriginalObject()).getController();
				if (left != null && right != null) {
					if (!(new ControllerCompare(((SCSIInterface) getOriginalObject()).getController())
							.similarObject(new ControllerCompare(((SCSIInterface) obj.getOriginalObject())
									.getController())))) {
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

		return false;
	}

	/**
	 * A top-level comparison starts with an empty TwoDimensionalMap; the four-argument form
	 * accepts a map shared across a larger comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// If refMap already holds an entry for this pair, the field comparison is skipped and the
		// result is built from just the two original objects.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(getOriginalObject(), ((SCSIInterfaceCompare) o).getOriginalObject());

		// Superclass differences come first, and the fields below are added as nested entries to
		// that same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SCSIInterfaceCompare obj;

		// If o is not an SCSIInterfaceCompare, the cast fails and only the superclass results are
		// returned.
		try {
			obj = (SCSIInterfaceCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Compare initiatorId
		try {
			// Each field has its own try block, so a failure reading one field logs an error and
			// the remaining fields are still compared.
			boolean left = ((SCSIInterface) getOriginalObject()).hasInitiatorId();
			boolean right = ((SCSIInterface) obj.getOriginalObject()).hasInitiatorId();
			if (left || right) {
				// Presence decides the entry. Only the right present gives (null, rightValue), and
				// only the left present gives (leftValue, null). Both present adds an entry only
				// when the values differ, and both absent adds nothing. For example, left
				// initiatorId 7 with no right initiatorId yields an initiatorId entry of (7,
				// null).
				if (!left && right) {
					results.addNestedResults("initiatorId", new PrimitiveCompareResults(null, ((SCSIInterface) obj.getOriginalObject()).getInitiatorId()));
				} else {
					if (left && !right) {
						results.addNestedResults("initiatorId", new PrimitiveCompareResults(((SCSIInterface) getOriginalObject()).getInitiatorId(), null));
					} else {
						if (((SCSIInterface) getOriginalObject()).getInitiatorId() != ((SCSIInterface) obj
								.getOriginalObject()).getInitiatorId()) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIInterfaceCompare - Diff = initiatorId");
							results.addNestedResults(
									"initiatorId",
									new PrimitiveCompareResults(((SCSIInterface) getOriginalObject()).getInitiatorId(),
											((SCSIInterface) obj.getOriginalObject()).getInitiatorId()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare targetId
		try {
			// targetId, and then targetLUN, follow the same presence rules as initiatorId, each
			// under its own field name.
			boolean left = ((SCSIInterface) getOriginalObject()).hasTargetId();
			boolean right = ((SCSIInterface) obj.getOriginalObject()).hasTargetId();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("targetId", new PrimitiveCompareResults(null, ((SCSIInterface) obj.getOriginalObject()).getTargetId()));
				} else {
					if (left && !right) {
						results.addNestedResults("targetId", new PrimitiveCompareResults(((SCSIInterface) getOriginalObject()).getTargetId(), null));
					} else {
						if (((SCSIInterface) getOriginalObject()).getTargetId() != ((SCSIInterface) obj
								.getOriginalObject()).getTargetId()) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIInterfaceCompare - Diff = targetId");
							results.addNestedResults(
									"targetId",
									new PrimitiveCompareResults(((SCSIInterface) getOriginalObject()).getTargetId(),
											((SCSIInterface) obj.getOriginalObject()).getTargetId()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare targetLUN
		try {
			boolean left = ((SCSIInterface) getOriginalObject()).hasTargetLUN();
			boolean right = ((SCSIInterface) obj.getOriginalObject()).hasTargetLUN();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("targetLUN", new PrimitiveCompareResults(null, ((SCSIInterface) obj.getOriginalObject()).getTargetLUN()));
				} else {
					if (left && !right) {
						results.addNestedResults("targetLUN", new PrimitiveCompareResults(((SCSIInterface) getOriginalObject()).getTargetLUN(), null));
					} else {
						if (((SCSIInterface) getOriginalObject()).getTargetLUN() != ((SCSIInterface) obj
								.getOriginalObject()).getTargetLUN()) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIInterfaceCompare - Diff = targetLUN");
							results.addNestedResults(
									"targetLUN",
									new PrimitiveCompareResults(((SCSIInterface) getOriginalObject()).getTargetLUN(),
											((SCSIInterface) obj.getOriginalObject()).getTargetLUN()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Fields that matched on both sides leave no entry in the returned results.
		return results;
	}

}
