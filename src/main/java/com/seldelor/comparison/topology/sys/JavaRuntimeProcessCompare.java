package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.JavaRuntimeProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for a JavaRuntimeProcess. It keeps a typed originalObject and overrides the
 * accessors, so the inherited RuntimeProcessCompare code reads the process held here.
 */
public class JavaRuntimeProcessCompare extends RuntimeProcessCompare {
	private static Logger logger = LogFactory.getLogger(JavaRuntimeProcessCompare.class);

	/* originalObject contains a pointer to the original JavaRuntimeProcess obj */
	private JavaRuntimeProcess originalObject = null;

	/* constructor */
	public JavaRuntimeProcessCompare(JavaRuntimeProcess originalObject) {
		this.originalObject = originalObject;
	}

	/* default constructor */
	public JavaRuntimeProcessCompare() {
	}

	/* setter for originalObject parameter */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not a JavaRuntimeProcess;
		// null passes and is stored.
		this.originalObject = (JavaRuntimeProcess)mo;
	}

	/* getter for originalObject parameter */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	public boolean similarObject(JavaRuntimeProcessCompare obj) {
		// if obj null return not similar
		if (obj == null) return false;
		/*
		 * check for PID match; both objects must have a PID
		 */			
		boolean notSimilar = false;
		// Two identity tests run in order: PID, then managed system name. The first that succeeds
		// makes the processes similar.
		if (!notSimilar) {
			try {
				boolean match = ((JavaRuntimeProcess) getOriginalObject()).hasPID();
				boolean matchFalse = ((JavaRuntimeProcess) obj.getOriginalObject()).hasPID();
				// Both sides must have a PID. A missing PID sets notSimilar, and the value
				// comparison below can only set it, never clear it.
				if (!match || !matchFalse) {
						notSimilar = true;
				}
				if (((JavaRuntimeProcess) getOriginalObject()).getPID() != ((JavaRuntimeProcess) obj.getOriginalObject()).getPID()) {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}	
		// if str match then items match
		if (!notSimilar) return true;
		/*
		 * check for managedSystemName, a property so the current object will fail to match if
		 * they dont match.
		 */			
		// set notSimilar to false so the next match attempt will work
		notSimilar = false;
		// This is reached only when the PIDs are missing or differ. The managed system name must
		// then be present on both sides and equal.
		if (!notSimilar) {
			try {
				Object strThis = null,  strObj = null;
				if (((JavaRuntimeProcess) getOriginalObject()).hasManagedSystemName()) {
				strThis = ((JavaRuntimeProcess) getOriginalObject()).getManagedSystemName();
				}
				if (((JavaRuntimeProcess) obj.getOriginalObject()).hasManagedSystemName()) {
				strObj = ((JavaRuntimeProcess) obj.getOriginalObject()).getManagedSystemName();
				}
				if (strThis == null || strObj == null)
					notSimilar = true;
				else if (!strThis.equals(strObj))
					notSimilar = true;
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
		}	
		// if str match then items match
		if (!notSimilar) return true;
		else return false;
	}
	/*
	 * compareObject(obj, includeDynamic)
	 * Purpose: Compare the two objects and return a results object. The includeDynamic boolean if set to true means that the compare will
	 * look at undefined properties (or "dynamic") properties to be included in the compare. In-depth compare means that this specific object 
	 * will check all of the compareable properties and compare those properties (Example: aggregates) if the objects that they refer to are the same.
	 * Two dimensional map is used in the compare to prevent a stack overflow and to store the inner objects compared for the topology builder
	 */	
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 

		// check for record exists in refMap with two object as key
		Object refObjectRec = refMap.get(this, o);
		// A pair already recorded in refMap is not walked again. The result names both objects and
		// holds no nested differences. o must be a JavaRuntimeProcessCompare here.
		if (refObjectRec != null){
			// return an ObjectCompareResults
				ObjectCompareResults results = new ObjectCompareResults(
									((JavaRuntimeProcessCompare) this).getOriginalObject(),
									((JavaRuntimeProcessCompare) o).getOriginalObject()
							);
		return results;
		}
		/*
		 * Now compare the elements in the JavaRuntimeProcess object and aggregates
		 * This code has 3 parameters - includeDynamic(false to avoid undefined elements) and includeDeep (for aggregates)
		 * as well as a two dimensional map of objects to avoid stack overflow
		 */
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		// If o is not a JavaRuntimeProcessCompare the cast fails, and only the superclass results
		// come back, without the Java-specific properties.
		JavaRuntimeProcessCompare objectToCompare = null;
		try {
			objectToCompare = (JavaRuntimeProcessCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Compare Primitives in this Object
		try {
			// Each property has its own try, so an exception on one is logged and the remaining
			// properties are still compared. Entries are keyed by property name. Nothing is added
			// when neither side has the value or when both values are equal.
			boolean left = ((JavaRuntimeProcess) getOriginalObject()).hasInitialHeapSize();
			boolean right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasInitialHeapSize();
			// A value present on only one side is recorded with null standing for the missing
			// side.
			if (left || right) {
				if (!left && right)
					results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(null, ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getInitialHeapSize()));
				else if (left && !right)
					results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getInitialHeapSize(), null));
				else if (((JavaRuntimeProcess) getOriginalObject()).getInitialHeapSize() != ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getInitialHeapSize()) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = initialHeapSize");
					results.addNestedResults("initialHeapSize", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getInitialHeapSize(), ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getInitialHeapSize()));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Compare Primitives in this Object
		try {
			boolean left = ((JavaRuntimeProcess) getOriginalObject()).hasHotSpotEnabled();
			boolean right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasHotSpotEnabled();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(null, ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getHotSpotEnabled()));
				else if (left && !right)
					results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getHotSpotEnabled(), null));
				else if (((JavaRuntimeProcess) getOriginalObject()).getHotSpotEnabled() != ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getHotSpotEnabled()) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = hotSpotEnabled");
					results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getHotSpotEnabled(), ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getHotSpotEnabled()));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Compare Primitives in this Object
		try {
			boolean left = ((JavaRuntimeProcess) getOriginalObject()).hasMaxHeapSize();
			boolean right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasMaxHeapSize();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(null, ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getMaxHeapSize()));
				else if (left && !right)
					results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getMaxHeapSize(), null));
				else if (((JavaRuntimeProcess) getOriginalObject()).getMaxHeapSize() != ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getMaxHeapSize()) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = maxHeapSize");
					results.addNestedResults("maxHeapSize", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getMaxHeapSize(), ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getMaxHeapSize()));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Compare Primitives in this Object
		try {
			// An unset side stays null and the values are compared with equals. For example, class
			// names that differ give one javaClassName entry holding both names.
			Object left = null, right = null;
			if (((JavaRuntimeProcess) getOriginalObject()).hasJavaClassName()) {
			left = ((JavaRuntimeProcess) getOriginalObject()).getJavaClassName();
			}
			if (((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasJavaClassName()) {
			right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getJavaClassName();
			}
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("javaClassName", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("javaClassName", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = javaClassName");
					results.addNestedResults("javaClassName", new PrimitiveCompareResults(left, right));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Compare Primitives in this Object
		try {
			boolean left = ((JavaRuntimeProcess) getOriginalObject()).hasIncrementalGCEnabled();
			boolean right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasIncrementalGCEnabled();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(null, ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getIncrementalGCEnabled()));
				else if (left && !right)
					results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getIncrementalGCEnabled(), null));
				else if (((JavaRuntimeProcess) getOriginalObject()).getIncrementalGCEnabled() != ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getIncrementalGCEnabled()) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = incrementalGCEnabled");
					results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getIncrementalGCEnabled(), ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getIncrementalGCEnabled()));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Compare Primitives in this Object
		try {
			boolean left = ((JavaRuntimeProcess) getOriginalObject()).hasJVMVersion();
			boolean right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasJVMVersion();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("JVMVersion", new PrimitiveCompareResults(null, ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getJVMVersion()));
				else if (left && !right)
					results.addNestedResults("JVMVersion", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getJVMVersion(), null));
				else if (((JavaRuntimeProcess) getOriginalObject()).getJVMVersion() != ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getJVMVersion()) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = JVMVersion");
					results.addNestedResults("JVMVersion", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getJVMVersion(), ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getJVMVersion()));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Compare Primitives in this Object
		try {
			// Presence comes from the has-check, so a classPath set on only one side still
			// produces an entry with null for the other side.
			Object left = null, right = null;
			if (((JavaRuntimeProcess) getOriginalObject()).hasClassPath()) {
			left = ((JavaRuntimeProcess) getOriginalObject()).getClassPath();
			}
			if (((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasClassPath()) {
			right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getClassPath();
			}
			if (left != null || right != null) {
				if (left == null)
					results.addNestedResults("classPath", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("classPath", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = classPath");
					results.addNestedResults("classPath", new PrimitiveCompareResults(left, right));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Compare Primitives in this Object
		try {
			boolean left = ((JavaRuntimeProcess) getOriginalObject()).hasStackSize();
			boolean right = ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).hasStackSize();
			if (left || right) {
				if (!left && right)
					results.addNestedResults("stackSize", new PrimitiveCompareResults(null, ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getStackSize()));
				else if (left && !right)
					results.addNestedResults("stackSize", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getStackSize(), null));
				else if (((JavaRuntimeProcess) getOriginalObject()).getStackSize() != ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getStackSize()) {
					logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare -" + " Diff = stackSize");
					results.addNestedResults("stackSize", new PrimitiveCompareResults(((JavaRuntimeProcess) getOriginalObject()).getStackSize(), ((JavaRuntimeProcess) objectToCompare.getOriginalObject()).getStackSize()));
				}
			} 
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// The results hold the superclass differences plus one nested entry for each Java property
		// that differs.
		return results;
	}
}
