/*
 * Compares two IMS subsystem model objects through compare wrappers. similarObject treats them as
 * the same subsystem when the hosts are similar by ZOSCompare and the subsystem names are equal,
 * or else when the managed system names are equal. compareObject takes the SubsystemCompare
 * parent's result and adds entries for the subsystem type and for the IMSPlexGroupName,
 * IRLMGroupName and CQSGroupName fields. Every field has its own try block, so an exception is
 * logged and only that field is left out of the result.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IMSSubsystemCompare extends SubsystemCompare {

	private static Logger logger = LogFactory.getLogger(IMSSubsystemCompare.class);
	/**
	 * Null after the no-argument constructor until setOriginalObject is called. Both compare
	 * methods cast and read it without checking for null.
	 */
	private IMSSubsystem originalObject = null;
	
	public IMSSubsystemCompare(IMSSubsystem originalObject) {
		this.originalObject = originalObject;
	}
	public IMSSubsystemCompare() {
	}
	public void setOriginalObject(ModelObject mo) {
		// A ModelObject that is not an IMSSubsystem throws ClassCastException here, and the field
		// keeps its old value.
		this.originalObject = (IMSSubsystem)mo;
	}
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Similar when either rule holds: both hosts present and similar by ZOSCompare with equal
	 * subsystem names, or equal managed system names. A missing value on either side fails that
	 * rule. An exception in a check is logged and counts as a mismatch.
	 */
	public boolean similarObject(IMSSubsystemCompare obj) {
		// A null peer returns false at once. A peer that wraps no subsystem fails inside the try
		// instead, and that also returns false.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((IMSSubsystem)getOriginalObject()).hasHost()) {
					left = ((IMSSubsystem)getOriginalObject()).getHost();
				}
				if (((IMSSubsystem)obj.getOriginalObject()).hasHost()) {
					right = ((IMSSubsystem)obj.getOriginalObject()).getHost();
				}
				
				if (left != null && right != null) {
					// The hosts are cast to ZOS and wrapped in new ZOSCompare objects for the
					// check. A host of another type throws, is logged and counts as a mismatch, so
					// control still reaches the managed system name rule.
					if (!new ZOSCompare((ZOS) ((IMSSubsystem)getOriginalObject()).getHost()).similarObject(new ZOSCompare((ZOS) ((IMSSubsystem)obj.getOriginalObject()).getHost()))) {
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
		// Skipped when the hosts already failed, so the first rule can never pass on subsystem
		// name alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((IMSSubsystem)getOriginalObject()).hasSubsystemName()) {
					left = ((IMSSubsystem)getOriginalObject()).getSubsystemName();
				}
				if (((IMSSubsystem)obj.getOriginalObject()).hasSubsystemName()) {
					right = ((IMSSubsystem)obj.getOriginalObject()).getSubsystemName();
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
		// The flag is cleared so the managed system name rule is judged on its own. For example,
		// missing hosts with equal managed system names still return true.
		notSimilar = false;
		
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				
				if (((IMSSubsystem)getOriginalObject()).hasManagedSystemName()) {
					left = ((IMSSubsystem)getOriginalObject()).getManagedSystemName();
				}
				if (((IMSSubsystem)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((IMSSubsystem)obj.getOriginalObject()).getManagedSystemName();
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
		// A top-level call starts with an empty reference map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// An entry for this pair in the map returns an empty result for the two objects at once,
		// with no field compared here or in the parent.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		IMSSubsystemCompare obj = null;
		try {
			// When the peer is not an IMSSubsystemCompare, the cast fails and the caller gets only
			// the parent's entries.
			obj = (IMSSubsystemCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		try {
			// The type is read only after both has flags are known, so a getter is called only on
			// a side that reports a value.
			boolean left = ((IMSSubsystem)getOriginalObject()).hasIMSSubsysType();
			boolean right = ((IMSSubsystem)obj.getOriginalObject()).hasIMSSubsysType();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("IMSSubsysType", new PrimitiveCompareResults(null, ((IMSSubsystem)obj.getOriginalObject()).getIMSSubsysType()));
				} else if (left && !right) {
					results.addNestedResults("IMSSubsysType", new PrimitiveCompareResults(((IMSSubsystem)getOriginalObject()).getIMSSubsysType(), null));
				} else if (((IMSSubsystem)getOriginalObject()).getIMSSubsysType() != ((IMSSubsystem)obj.getOriginalObject()).getIMSSubsysType()) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = IMSSubsysType");
					results.addNestedResults("IMSSubsysType", new PrimitiveCompareResults(((IMSSubsystem)getOriginalObject()).getIMSSubsysType(), ((IMSSubsystem)obj.getOriginalObject()).getIMSSubsysType()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null;
			Object right = null;
			
			if (((IMSSubsystem)getOriginalObject()).hasIMSPlexGroupName()) {
				left = ((IMSSubsystem)getOriginalObject()).getIMSPlexGroupName();
			}
			if (((IMSSubsystem)obj.getOriginalObject()).hasIMSPlexGroupName()) {
				right = ((IMSSubsystem)obj.getOriginalObject()).getIMSPlexGroupName();
			}
			
			// Group names share one rule. If both are absent, nothing is added. If one is absent,
			// null is recorded on that side. If both are present but unequal by equals, both
			// values are recorded. For example, a left "P1" with no right value gives an
			// "IMSPlexGroupName" entry of ("P1", null).
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("IMSPlexGroupName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("IMSPlexGroupName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = IMSPlexGroupName");
					results.addNestedResults("IMSPlexGroupName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null;
			Object right = null;
			
			if (((IMSSubsystem)getOriginalObject()).hasIRLMGroupName()) {
				left = ((IMSSubsystem)getOriginalObject()).getIRLMGroupName();
			}
			if (((IMSSubsystem)obj.getOriginalObject()).hasIRLMGroupName()) {
				right = ((IMSSubsystem)obj.getOriginalObject()).getIRLMGroupName();
			}
			
			// IRLMGroupName uses the same rule in its own try block, so a failure here does not
			// stop the CQSGroupName check.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("IRLMGroupName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("IRLMGroupName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = IRLMGroupName");
					results.addNestedResults("IRLMGroupName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		try {
			Object left = null;
			Object right = null;
			
			if (((IMSSubsystem)getOriginalObject()).hasCQSGroupName()) {
				left = ((IMSSubsystem)getOriginalObject()).getCQSGroupName();
			}
			if (((IMSSubsystem)obj.getOriginalObject()).hasCQSGroupName()) {
				right = ((IMSSubsystem)obj.getOriginalObject()).getCQSGroupName();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("CQSGroupName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("CQSGroupName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.zOS.IMSSubsystemCompare - Diff = CQSGroupName");
					results.addNestedResults("CQSGroupName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
	
		// The result holds the parent's entries plus any IMS field differences found above.
		return results;
	}
	
}
