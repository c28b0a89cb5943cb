/*
 * Reports differences between two FCSwitch model objects and decides whether two switches are the
 * same device. compareObject first takes the results of the unitary computer system comparison in
 * the superclass, then adds entries for the hosting switch, which is compared recursively with
 * another FCSwitchCompare, and for the world wide name. similarObject tries several groups of
 * identifying attributes in order and returns at the first group that matches fully; it hands the
 * host system check to ComputerSystemCompare. Each wrapper holds one switch, set by the
 * constructor or by setOriginalObject, and that switch must be in place before either method runs.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.FCSwitch;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison class for the Java model class FCSwitch.
 */
public class FCSwitchCompare extends com.seldelor.comparison.topology.sys.UnitaryComputerSystemCompare {
	/**
	 * Logs an error when a field read throws, and a debug line for each differing field.
	 */
	private static Logger logger = LogFactory.getLogger(FCSwitchCompare.class);

	/**
	 * The switch on the left side of comparisons. Any superclass code that calls getOriginalObject
	 * reaches this field through the override below. It is null after the no-argument constructor.
	 */
	private FCSwitch originalObject = null;
	
	public FCSwitchCompare(FCSwitch originalObject) {
		this.originalObject = originalObject;
	}
	
	public FCSwitchCompare() {
	}
	
	@Override
	public void setOriginalObject(ModelObject modelObject) {
		// A ModelObject that is not an FCSwitch makes the cast throw, and the previous value is
		// kept.
		this.originalObject = (FCSwitch) modelObject;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}	
	
	/*
	 * Two switches are similar if any identifying group of attributes matches:
	 * signature; manufacturer, model and serial number; system board UUID;
	 * primary MAC address; VM id and host system; managed system name.
	 */
	public boolean similarObject(FCSwitchCompare obj) {
		if (obj == null) {
			return false;
		}
		// Within a group, every attribute must be present on both sides and match, and the first
		// mismatch skips the rest of the group. Groups are tried in order, and the first fully
		// matching one returns true. An exception in a block is logged and rules that group out.
		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasSignature()) {
					left = ((FCSwitch) getOriginalObject()).getSignature();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasSignature()) {
					right = ((FCSwitch) obj.getOriginalObject()).getSignature();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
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
		// Resetting the flag starts the next group fresh. Without the reset, a failure in an
		// earlier group would also skip every later group.
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasManufacturer()) {
					left = ((FCSwitch) getOriginalObject()).getManufacturer();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasManufacturer()) {
					right = ((FCSwitch) obj.getOriginalObject()).getManufacturer();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasModel()) {
					left = ((FCSwitch) getOriginalObject()).getModel();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasModel()) {
					right = ((FCSwitch) obj.getOriginalObject()).getModel();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasSerialNumber()) {
					left = ((FCSwitch) getOriginalObject()).getSerialNumber();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasSerialNumber()) {
					right = ((FCSwitch) obj.getOriginalObject()).getSerialNumber();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		// Reached only when manufacturer, model and serial number are all set and equal on both
		// sides. For example, if the signatures differ but these three match, the switches count
		// as similar.
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// The system board UUID alone forms the third group.
		if (!notSimilar) { 
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasSystemBoardUUID()) {
					left = ((FCSwitch) getOriginalObject()).getSystemBoardUUID();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasSystemBoardUUID()) {
					right = ((FCSwitch) obj.getOriginalObject()).getSystemBoardUUID();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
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
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasPrimaryMACAddress()) {
					left = ((FCSwitch) getOriginalObject()).getPrimaryMACAddress();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasPrimaryMACAddress()) {
					right = ((FCSwitch) obj.getOriginalObject()).getPrimaryMACAddress();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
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
		notSimilar = false;
		// This group needs an equal VM id and similar host systems; a missing or different VM id
		// skips the host check.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasVMID()) {
					left = ((FCSwitch) getOriginalObject()).getVMID();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasVMID()) {
					right = ((FCSwitch) obj.getOriginalObject()).getVMID();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasHostSystem()) {
					left = ((FCSwitch) getOriginalObject()).getHostSystem();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasHostSystem()) {
					right = ((FCSwitch) obj.getOriginalObject()).getHostSystem();
				}	
				// The host systems are matched with ComputerSystemCompare.similarObject, not
				// equals, so they count as the same whenever that class's own similarity rules
				// accept them.
				if ((left != null) && (right != null)) { 
					ComputerSystemCompare subcomp = new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((FCSwitch) getOriginalObject()).getHostSystem());
					if (!subcomp.similarObject(new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((FCSwitch) obj.getOriginalObject()).getHostSystem()))) {
						notSimilar = true;
					}
				}
				else {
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
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((FCSwitch) getOriginalObject()).hasManagedSystemName()) {
					left = ((FCSwitch) getOriginalObject()).getManagedSystemName();
				}
				if (((FCSwitch) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((FCSwitch) obj.getOriginalObject()).getManagedSystemName();
				}	
				if ((left != null) && (right != null)) { 
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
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
		// Reached only when every group failed through a missing attribute, a mismatch or an
		// exception.
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh pair map for a top-level comparison.
		return compareObject(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap gets a bare result with just the two switches and no
		// field comparison. This matters because hostingSwitch recurses into this same method.
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this.getOriginalObject(), ((FCSwitchCompare)other).getOriginalObject());
		}	
		// Superclass fields are compared first, and the FCSwitch fields are appended to the same
		// results.
		ObjectCompareResults results = super.compareObject(other, includeDynamic, includeDeep, refMap);
		FCSwitchCompare obj = null;
		// If other is not an FCSwitchCompare, only the superclass results are returned.
		try {
			obj = (FCSwitchCompare) other;
		}
		catch (Exception ex) {
			return results;
		}	

		// A hosting switch on only one side is recorded with null on the missing side. When both
		// sides have one, the hosting switches are compared in depth below. Each field's try block
		// keeps one failing read from stopping the rest.
		try {
			Object left = null;
			Object right = null;
			if (((FCSwitch) getOriginalObject()).hasHostingSwitch()) {
				left = ((FCSwitch) getOriginalObject()).getHostingSwitch();
			}
			if (((FCSwitch) obj.getOriginalObject()).hasHostingSwitch()) {
				right = ((FCSwitch) obj.getOriginalObject()).getHostingSwitch();
			}	
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = hostingSwitch");
				results.addNestedResults("hostingSwitch", new ObjectCompareResults(null, right));	
			}
			else {
				if ((left != null) && (right == null)) {
					logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = hostingSwitch");
					results.addNestedResults("hostingSwitch", new ObjectCompareResults(left, null));	
				}
				else {
					if ((left != null) || (right!= null)) {
						// Recurses with new FCSwitchCompare wrappers that share refMap, so a chain
						// of hosting switches is compared level by level. The nested result is
						// added only when it is not empty.
						ObjectCompareResults r = new FCSwitchCompare((FCSwitch) left).compareObject(new FCSwitchCompare((FCSwitch) right), includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("hostingSwitch", r);
						}
					}					
				}					
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compared with equals after the has-checks. Example: "A" against "B" adds ("A", "B"), "A"
		// against an unset value adds ("A", null), and unset on both sides adds nothing.
		try {
			Object left = null;
			Object right = null;
			if (((FCSwitch) getOriginalObject()).hasWorldWideName()) {
				left = ((FCSwitch) getOriginalObject()).getWorldWideName();
			}
			if (((FCSwitch) obj.getOriginalObject()).hasWorldWideName()) {
				right = ((FCSwitch) obj.getOriginalObject()).getWorldWideName();
			}	
			if ((left != null) || (right != null)) { 
				if (left == null) {
					results.addNestedResults("worldWideName", new PrimitiveCompareResults((String) null, right));
				}
				else {
					if (right == null) {
						results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, (String) null));
					}
					else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.storage.FCSwitchCompare - Diff = worldWideName");
							results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Returns the superclass results together with any hostingSwitch and worldWideName
		// entries.
		return results;
	}
	
}
