/*
 * Compares two DB2 subsystem model objects through compare wrappers. similarObject identifies the
 * same subsystem by host plus subsystem name, or, if that fails, by managed system name; the host
 * test is handed to ZOSCompare. compareObject builds on the SubsystemCompare parent's result and
 * adds entries for the data sharing group name and the group attach name. Each field is checked in
 * its own try block, so a failure is logged and only that field is dropped.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DB2SubsystemCompare extends SubsystemCompare {

	private static Logger logger = LogFactory.getLogger(DB2SubsystemCompare.class);
	/**
	 * Stays null after the no-argument constructor until setOriginalObject supplies a
	 * DB2Subsystem. Passing any other ModelObject there throws ClassCastException.
	 */
	private DB2Subsystem originalObject = null;
	
	public DB2SubsystemCompare(DB2Subsystem originalObject) {
		this.originalObject = originalObject;
	}
	public DB2SubsystemCompare() {
	}
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DB2Subsystem)mo;
	}
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Similar when either rule holds: both hosts present and similar by ZOSCompare with equal
	 * subsystem names, or equal managed system names. A missing value on either side fails that
	 * rule. An exception in a check is logged and counts as a mismatch.
	 */
	public boolean similarObject(DB2SubsystemCompare obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((DB2Subsystem)getOriginalObject()).hasHost()) {
					left = ((DB2Subsystem)getOriginalObject()).getHost();
				}
				if (((DB2Subsystem)obj.getOriginalObject()).hasHost()) {
					right = ((DB2Subsystem)obj.getOriginalObject()).getHost();
				}
				
				if (left != null && right != null) {
					// Both hosts are cast to ZOS and wrapped in new ZOSCompare objects. A host of
					// another type throws ClassCastException, which the catch turns into a
					// mismatch, so the managed system name rule still runs.
					if (!new ZOSCompare((ZOS) ((DB2Subsystem)getOriginalObject()).getHost()).similarObject(new ZOSCompare((ZOS) ((DB2Subsystem)obj.getOriginalObject()).getHost()))) {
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
			// Runs only when the hosts matched, so equal subsystem names on different hosts do not
			// pass this rule.
			try {
				Object left = null;
				Object right = null;
				
				if (((DB2Subsystem)getOriginalObject()).hasSubsystemName()) {
					left = ((DB2Subsystem)getOriginalObject()).getSubsystemName();
				}
				if (((DB2Subsystem)obj.getOriginalObject()).hasSubsystemName()) {
					right = ((DB2Subsystem)obj.getOriginalObject()).getSubsystemName();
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
		// Resetting the flag lets the second rule start fresh after the first one failed. For
		// example, hosts that differ but managed system names that are both "M1" still return
		// true.
		notSimilar = false;
		
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((DB2Subsystem)getOriginalObject()).hasManagedSystemName()) {
					left = ((DB2Subsystem)getOriginalObject()).getManagedSystemName();
				}
				if (((DB2Subsystem)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((DB2Subsystem)obj.getOriginalObject()).getManagedSystemName();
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
		// Starts with an empty reference map for a top-level comparison.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in the map yields an empty result for the two objects and skips every
		// field comparison, including the parent's.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		DB2SubsystemCompare obj = null;
		try {
			// A peer of another compare type gets only the parent's result.
			obj = (DB2SubsystemCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		try {
			Object left = null;
			Object right = null;
			
			if (((DB2Subsystem)getOriginalObject()).hasDataSharingGroupName()) {
				left = ((DB2Subsystem)getOriginalObject()).getDataSharingGroupName();
			}
			if (((DB2Subsystem)obj.getOriginalObject()).hasDataSharingGroupName()) {
				right = ((DB2Subsystem)obj.getOriginalObject()).getDataSharingGroupName();
			}
			
			// If both values are absent, nothing is added. If one is absent, null is recorded on
			// that side. If both are present and unequal by equals, both values are recorded, and
			// only this last case is logged at debug.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("dataSharingGroupName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("dataSharingGroupName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = dataSharingGroupName");
					results.addNestedResults("dataSharingGroupName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null;
			Object right = null;
			
			if (((DB2Subsystem)getOriginalObject()).hasGroupAttachName()) {
				left = ((DB2Subsystem)getOriginalObject()).getGroupAttachName();
			}
			if (((DB2Subsystem)obj.getOriginalObject()).hasGroupAttachName()) {
				right = ((DB2Subsystem)obj.getOriginalObject()).getGroupAttachName();
			}
			
			// groupAttachName follows the same rule. For example, left "G1" and right "G2" add a
			// "groupAttachName" entry of ("G1", "G2").
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("groupAttachName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("groupAttachName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = groupAttachName");
					results.addNestedResults("groupAttachName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
	
		// The result holds the parent's entries, followed by either DB2 field that differed.
		return results;
	}
	
}
