/*
 * Compares two CICS region model objects held in compare wrappers. One check decides whether two
 * regions are the same region, and a field-by-field diff records differences as named nested
 * results. compareObject first lets the AddressSpaceCompare parent build the result, then adds the
 * CICS fields ACBName, level, majorVersion, release, modifier and versionString. Each field is
 * checked in its own try block, so a failing getter is logged and skipped and the other fields are
 * still compared. The wrapped region must be set, by the constructor or by setOriginalObject,
 * before either method is called.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CICSRegionCompare extends AddressSpaceCompare {

	private static Logger logger = LogFactory.getLogger(CICSRegionCompare.class);
	/**
	 * Holds the wrapped region. It stays null after the no-argument constructor until
	 * setOriginalObject is called, and the compare methods cast and read it without a null check.
	 */
	private CICSRegion originalObject = null;
	
	public CICSRegionCompare(CICSRegion originalObject) {
		this.originalObject = originalObject;
	}
	public CICSRegionCompare() {
	}
	/**
	 * The cast throws ClassCastException for any ModelObject that is not a CICSRegion, and the
	 * field then keeps its previous value.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (CICSRegion)mo;
	}
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Two regions are similar only when both have a job name and the names are equal by equals; a
	 * missing job name on either side gives false. An exception while reading is logged and counts
	 * as a mismatch.
	 */
	public boolean similarObject(CICSRegionCompare obj) {
		// A null peer returns false at once. A peer whose wrapped region is null fails inside the
		// try instead, and that also returns false.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((CICSRegion)getOriginalObject()).hasJobName()) {
					left = ((CICSRegion)getOriginalObject()).getJobName();
				}
				if (((CICSRegion)obj.getOriginalObject()).hasJobName()) {
					right = ((CICSRegion)obj.getOriginalObject()).getJobName();
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts with a fresh reference map, so a top-level call carries no pairs from earlier
		// comparisons.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// When the map already holds an entry for this pair, an empty result naming both objects
		// is returned, and neither the parent nor this class compares any field.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// The parent's fields are compared first and the CICS fields are added to the same result,
		// so the result holds both sets.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		CICSRegionCompare obj = null;
		try {
			// A peer of another compare type fails this cast and gets only the parent's result.
			obj = (CICSRegionCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion)getOriginalObject()).hasACBName()) {
				left = ((CICSRegion)getOriginalObject()).getACBName();
			}
			if (((CICSRegion)obj.getOriginalObject()).hasACBName()) {
				right = ((CICSRegion)obj.getOriginalObject()).getACBName();
			}
			
			// Fields read into Object follow one rule. If both are absent, nothing is added. If
			// one is absent, null is recorded on that side. If both are present but unequal by
			// equals, both values are recorded. For example, a left ACBName "A1" with no right
			// value gives an ACBName entry of ("A1", null).
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("ACBName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("ACBName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					// Only the case where both values are present and differ is logged at debug;
					// one-sided differences are added without a log line.
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = ACBName");
					results.addNestedResults("ACBName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			// Both has flags are read before any getter, so a getter is only called for a side
			// that reports a value.
			boolean left = ((CICSRegion)getOriginalObject()).hasLevel();
			boolean right = ((CICSRegion)obj.getOriginalObject()).hasLevel();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("level", new PrimitiveCompareResults(null, ((CICSRegion)obj.getOriginalObject()).getLevel()));
				} else if (left && !right) {
					results.addNestedResults("level", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getLevel(), null));
				} else if (((CICSRegion)getOriginalObject()).getLevel() != ((CICSRegion)obj.getOriginalObject()).getLevel()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = level");
					results.addNestedResults("level", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getLevel(), ((CICSRegion)obj.getOriginalObject()).getLevel()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			// majorVersion, release and modifier repeat the level pattern. For example,
			// majorVersion 5 on the left and 6 on the right adds a "majorVersion" entry of (5, 6).
			boolean left = ((CICSRegion)getOriginalObject()).hasMajorVersion();
			boolean right = ((CICSRegion)obj.getOriginalObject()).hasMajorVersion();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((CICSRegion)obj.getOriginalObject()).getMajorVersion()));
				} else if (left && !right) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getMajorVersion(), null));
				} else if (((CICSRegion)getOriginalObject()).getMajorVersion() != ((CICSRegion)obj.getOriginalObject()).getMajorVersion()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = majorVersion");
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getMajorVersion(), ((CICSRegion)obj.getOriginalObject()).getMajorVersion()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			boolean left = ((CICSRegion)getOriginalObject()).hasRelease();
			boolean right = ((CICSRegion)obj.getOriginalObject()).hasRelease();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("release", new PrimitiveCompareResults(null, ((CICSRegion)obj.getOriginalObject()).getRelease()));
				} else if (left && !right) {
					results.addNestedResults("release", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getRelease(), null));
				} else if (((CICSRegion)getOriginalObject()).getRelease() != ((CICSRegion)obj.getOriginalObject()).getRelease()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = release");
					results.addNestedResults("release", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getRelease(), ((CICSRegion)obj.getOriginalObject()).getRelease()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			boolean left = ((CICSRegion)getOriginalObject()).hasModifier();
			boolean right = ((CICSRegion)obj.getOriginalObject()).hasModifier();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((CICSRegion)obj.getOriginalObject()).getModifier()));
				} else if (left && !right) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getModifier(), null));
				} else if (((CICSRegion)getOriginalObject()).getModifier() != ((CICSRegion)obj.getOriginalObject()).getModifier()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = modifier");
					results.addNestedResults("modifier", new PrimitiveCompareResults(((CICSRegion)getOriginalObject()).getModifier(), ((CICSRegion)obj.getOriginalObject()).getModifier()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// versionString is compared with equals, like ACBName, so two distinct objects with equal
		// content count as the same.
		try {
			Object left = null;
			Object right = null;
			
			if (((CICSRegion)getOriginalObject()).hasVersionString()) {
				left = ((CICSRegion)getOriginalObject()).getVersionString();
			}
			if (((CICSRegion)obj.getOriginalObject()).hasVersionString()) {
				right = ((CICSRegion)obj.getOriginalObject()).getVersionString();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSRegionCompare - Diff = versionString");
					results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
	
		// The result combines the parent's findings with any CICS entries added above. An
		// exception in one block leaves out only that field.
		return results;
	}
	
}
