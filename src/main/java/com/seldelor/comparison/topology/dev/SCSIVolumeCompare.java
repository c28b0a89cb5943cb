/*
 * Compares two SCSI volume models. similarObject decides whether they denote the same volume, and
 * compareObject adds entries for differing SCSIBus, SCSITarget and SCSILun values to the
 * StorageVolumeCompare results. Two volumes are similar when their names match or, failing that,
 * when their managed system names match. A value missing on either side never counts as a match.
 * Each wrapper holds one SCSIVolume in originalObject, set by the constructor or setOriginalObject
 * and read through getOriginalObject.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIVolume;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SCSIVolumeCompare extends StorageVolumeCompare {

	private static Logger logger = LogFactory.getLogger(SCSIVolumeCompare.class);

	private SCSIVolume originalObject = null;

	public SCSIVolumeCompare(SCSIVolume originalObject) {
		super();
		this.originalObject = originalObject;
	}

	public SCSIVolumeCompare() {
		super();
	}

	/**
	 * The cast rejects any model that is not an SCSIVolume with a ClassCastException.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SCSIVolume) mo;
	}

	public ModelObject getOriginalObject() {
		return (ModelObject) originalObject;
	}

	/**
	 * A null argument returns false. An exception in a check is logged and that check counts as
	 * failed, so the other check can still return true.
	 */
	public boolean similarObject(SCSIVolumeCompare obj) {
		if (obj == null)
			return false;

		// If not similar by name
		boolean notSimilar = false;
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				if (((SCSIVolume) getOriginalObject()).hasName())
					left = ((SCSIVolume) getOriginalObject()).getName();
				if (((SCSIVolume) obj.getOriginalObject()).hasName())
					right = ((SCSIVolume) obj.getOriginalObject()).getName();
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
		// A name match returns true without looking at managedSystemName.
		if (!notSimilar)
			return true;

		// If not similar by managedSystemName
		notSimilar = false;
		// After the name test fails, the managedSystemName test runs with notSimilar reset to
		// false.
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				if (((SCSIVolume) getOriginalObject()).hasManagedSystemName())
					left = ((SCSIVolume) getOriginalObject()).getManagedSystemName();
				if (((SCSIVolume) obj.getOriginalObject()).hasManagedSystemName())
					right = ((SCSIVolume) obj.getOriginalObject()).getManagedSystemName();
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

		// Reached only when neither the names nor the managed system names matched.
		return false;
	}

	/**
	 * Top-level calls start with an empty TwoDimensionalMap; callers inside a larger comparison
	 * pass their own map to the four-argument form.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// An entry for this pair in refMap skips the comparison and returns a result built from
		// only the two original objects.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(getOriginalObject(), ((SCSIVolumeCompare) o).getOriginalObject());

		// Superclass differences come first, and the SCSI fields below are added to the same
		// results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		SCSIVolumeCompare obj;

		try {
			// If o is not an SCSIVolumeCompare, the cast throws and the superclass results are
			// returned unchanged.
			obj = (SCSIVolumeCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Compare SCSIBus
		try {
			// Each SCSI field has its own try block, so an exception is logged and the next field
			// is still compared.
			boolean left = ((SCSIVolume) getOriginalObject()).hasSCSIBus();
			boolean right = ((SCSIVolume) obj.getOriginalObject()).hasSCSIBus();
			if (left || right) {
				// A value on one side only is recorded against null. Two present values add an
				// entry only when they differ, and two absent values add nothing. For example,
				// SCSILun 3 on the left and 5 on the right yields an SCSILun entry of (3, 5).
				if (!left && right) {
					results.addNestedResults("SCSIBus", new PrimitiveCompareResults(null,
							((SCSIVolume) obj.getOriginalObject()).getSCSIBus()));
				} else {
					if (left && !right) {
						results.addNestedResults("SCSIBus",
								new PrimitiveCompareResults(((SCSIVolume) getOriginalObject()).getSCSIBus(), null));
					} else {
						if (((SCSIVolume) getOriginalObject()).getSCSIBus() != ((SCSIVolume) obj
								.getOriginalObject()).getSCSIBus()) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIVolumeCompare - Diff = SCSIBus");
							results.addNestedResults(
									"SCSIBus",
									new PrimitiveCompareResults(((SCSIVolume) getOriginalObject()).getSCSIBus(),
											((SCSIVolume) obj.getOriginalObject()).getSCSIBus()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare SCSITarget
		try {
			// SCSITarget, and then SCSILun, follow the same presence rules as SCSIBus, each under
			// its own field name.
			boolean left = ((SCSIVolume) getOriginalObject()).hasSCSITarget();
			boolean right = ((SCSIVolume) obj.getOriginalObject()).hasSCSITarget();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("SCSITarget", new PrimitiveCompareResults(null,
							((SCSIVolume) obj.getOriginalObject()).getSCSITarget()));
				} else {
					if (left && !right) {
						results.addNestedResults("SCSITarget",
								new PrimitiveCompareResults(((SCSIVolume) getOriginalObject()).getSCSITarget(), null));
					} else {
						if (((SCSIVolume) getOriginalObject()).getSCSITarget() != ((SCSIVolume) obj
								.getOriginalObject()).getSCSITarget()) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIVolumeCompare - Diff = SCSITarget");
							results.addNestedResults(
									"SCSITarget",
									new PrimitiveCompareResults(((SCSIVolume) getOriginalObject()).getSCSITarget(),
											((SCSIVolume) obj.getOriginalObject()).getSCSITarget()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare SCSILun
		try {
			boolean left = ((SCSIVolume) getOriginalObject()).hasSCSILun();
			boolean right = ((SCSIVolume) obj.getOriginalObject()).hasSCSILun();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("SCSILun", new PrimitiveCompareResults(null,
							((SCSIVolume) obj.getOriginalObject()).getSCSILun()));
				} else {
					if (left && !right) {
						results.addNestedResults("SCSILun",
								new PrimitiveCompareResults(((SCSIVolume) getOriginalObject()).getSCSILun(), null));
					} else {
						if (((SCSIVolume) getOriginalObject()).getSCSILun() != ((SCSIVolume) obj.getOriginalObject())
								.getSCSILun()) {
							logger.debug("com.seldelor.comparison.topology.dev.SCSIVolumeCompare - Diff = SCSILun");
							results.addNestedResults(
									"SCSILun",
									new PrimitiveCompareResults(((SCSIVolume) getOriginalObject()).getSCSILun(),
											((SCSIVolume) obj.getOriginalObject()).getSCSILun()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Fields equal on both sides leave no entry in the returned results.
		return results;
	}

}
