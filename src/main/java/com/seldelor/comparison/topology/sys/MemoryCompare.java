/*
 * Computes a field-by-field difference between two Memory model objects, each wrapped in a
 * MemoryCompare, and returns it as an ObjectCompareResults tree. compareObject first records the
 * pair in a TwoDimensionalMap shared across the whole comparison. It then runs one independent
 * block per field and adds a named nested entry only where the sides differ or only one side has
 * the field. Value fields become PrimitiveCompareResults holding the left and right values, while
 * the primaryOwner reference is handed to OrganizationalEntityCompare along with the same map and
 * flags. The wrapped Memory must be set, through the constructor or setOriginalObject, before
 * compareObject runs.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one Memory as the left side of a comparison; the right side is whatever MemoryCompare is
 * passed to compareObject.
 */
public class MemoryCompare extends ICompare {
	/**
	 * Shared by every instance. It gets a debug line when a value differs on both sides or
	 * primaryOwner is added or removed, and an error line for each field block that throws.
	 */
	private static Logger logger = LogFactory.getLogger(MemoryCompare.class);
	
	/**
	 * Left-hand object of the comparison; it stays null after the no-argument constructor until
	 * setOriginalObject is called.
	 */
	private Memory originalObject = null;

	/**
	 * Stores the given Memory as is with no null check, so passing null behaves like the
	 * no-argument constructor.
	 */
	public MemoryCompare(Memory originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must follow. Otherwise every field block in
	 * compareObject throws a NullPointerException on the null Memory, logs it and adds nothing.
	 */
	public MemoryCompare() {
		
	}

	/**
	 * The cast happens here, so any model type other than Memory throws ClassCastException at set
	 * time rather than during comparison; null passes the cast.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (Memory)mo;
	}

	/**
	 * Returned as ModelObject; compareObject casts it back to Memory before each field access on
	 * either side.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Returns false only when obj is null. notSimilar is never set to true, so every non-null
	 * argument yields true without reading any field of either Memory.
	 */
	public boolean similarObject(MemoryCompare obj) {
		if(obj == null) 
			return false;

		boolean notSimilar = false;
		if(!notSimilar) {
			return true;
		} 
		return false;
	}

	/**
	 * Starts a top-level comparison with a fresh map, so no pair from an earlier call counts as
	 * already visited.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this wrapper's Memory as left with o's as right. Neither flag affects any field
	 * block here; both are only forwarded to the primaryOwner comparison. o must be non-null,
	 * since o.getOriginalObject() is called before any type check.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap has been reached earlier in this comparison. Returning a fresh
		// results object with no nested entries, rather than the stored one, keeps the same pair
		// from being walked twice.
		if(refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		} 

		// The entry is stored before any field is compared, so a nested comparison that reaches
		// this same (this, o) pair through the shared map takes the early return above instead of
		// recursing without end.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
// store results into refMap
		refMap.put(this, o, results);

		MemoryCompare obj = null;
		// A failed cast means o is a different ICompare subclass. The results object is returned
		// with no nested entries, and it stays registered in refMap.
		try {
			obj = (MemoryCompare)o;
		} catch(Exception ex) {
			// Not the same class - there is no point going any further
			return results;
		}

		{	// datatype
			// Each field block has its own try/catch, so an exception in one field is logged and
			// the remaining fields are still compared. Presence of memorySize comes only from
			// hasMemorySize; the getter is called only on a side whose flag is set.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasMemorySize();
				right = ((Memory)obj.getOriginalObject()).hasMemorySize();

				// True when exactly one side has the field. In that case the entry holds that
				// side's value. For example, if only the right side has memorySize, the entry is
				// (null, size).
				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("memorySize", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getMemorySize()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("memorySize", new PrimitiveCompareResults(((Memory)getOriginalObject()).getMemorySize(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					// Both sides have memorySize. == compares values for a primitive return type
					// and identities for an object one, so the getter's type decides which
					// applies. With a primitive getter, 512 against 1024 gives the entry (512,
					// 1024), and equal sizes add nothing.
					if (!(((Memory)getOriginalObject()).getMemorySize() == ((Memory)obj.getOriginalObject()).getMemorySize())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = memorySize");
						results.addNestedResults("memorySize", new PrimitiveCompareResults(((Memory)getOriginalObject()).getMemorySize(), ((Memory)obj.getOriginalObject()).getMemorySize()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// String
			// Optional strings are read only when the has-check passes, so an unset field and one
			// whose getter returns null both count as absent. left and right are typed Object and
			// compared with equals.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasManagedSystemName()) {
					left = ((Memory)getOriginalObject()).getManagedSystemName();
				}
				if (((Memory)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Memory)obj.getOriginalObject()).getManagedSystemName();
				}
				// When both sides are absent nothing is added. For example, left a with right
				// absent gives (a, null), and a against b gives (a, b) with a debug line; the
				// one-sided cases add their entry without logging.
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// String
			// createdBy has no has-check: the getter's value is used directly, so only a null
			// return counts as absent and any non-null value is present.
			try {
				Object left = null;
				Object right = null;

				left = ((Memory)getOriginalObject()).getCreatedBy();
				right = ((Memory)obj.getOriginalObject()).getCreatedBy();
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// String
			// bidiFormat follows the same has-check, null and equals rules as managedSystemName,
			// under its own key.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasBidiFormat()) {
					left = ((Memory)getOriginalObject()).getBidiFormat();
				}
				if (((Memory)obj.getOriginalObject()).hasBidiFormat()) {
					right = ((Memory)obj.getOriginalObject()).getBidiFormat();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// String
			// Each block writes under a literal key such as label, and consumers of the results
			// look fields up by these exact names.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasLabel()) {
					left = ((Memory)getOriginalObject()).getLabel();
				}
				if (((Memory)obj.getOriginalObject()).hasLabel()) {
					right = ((Memory)obj.getOriginalObject()).getLabel();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// datatype
			try {
				boolean left = false;
				boolean right = false;
				// Presence comes from hasBidiFlag alone; getBidiFlag is only called on a side
				// whose flag is set.
				left = ((Memory)getOriginalObject()).hasBidiFlag();
				right = ((Memory)obj.getOriginalObject()).hasBidiFlag();

				// Folds the one-sided and both-present cases into one chain, giving the same
				// entries as the other value-type blocks: (null, value) or (value, null) when one
				// side has bidiFlag, and both values when they differ.
				if (left || right)
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getBidiFlag()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Memory)getOriginalObject()).getBidiFlag(), null));
					} else if (!(((Memory)getOriginalObject()).getBidiFlag() == ((Memory)obj.getOriginalObject()).getBidiFlag())) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Memory)getOriginalObject()).getBidiFlag(), ((Memory)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// String
			// Because of the has-check guard, a description that is flagged present but null on
			// one side and absent on the other yields two nulls and no entry.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasDescription()) {
					left = ((Memory)getOriginalObject()).getDescription();
				}
				if (((Memory)obj.getOriginalObject()).hasDescription()) {
					right = ((Memory)obj.getOriginalObject()).getDescription();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// datatype
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasAdminState();
				right = ((Memory)obj.getOriginalObject()).hasAdminState();

				// This branch takes exactly one side set, and the else-if below takes both set.
				// When neither side is set, both branches are skipped and no entry is added.
				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getAdminState()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("adminState", new PrimitiveCompareResults(((Memory)getOriginalObject()).getAdminState(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					// A matching adminState on both sides adds nothing, so this key appears only
					// for an addition, a removal or a changed value.
					if (!(((Memory)getOriginalObject()).getAdminState() == ((Memory)obj.getOriginalObject()).getAdminState())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((Memory)getOriginalObject()).getAdminState(), ((Memory)obj.getOriginalObject()).getAdminState()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// String
			// sourceToken uses the same optional-string rules as managedSystemName: one-sided
			// entries hold null on the missing side.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasSourceToken()) {
					left = ((Memory)getOriginalObject()).getSourceToken();
				}
				if (((Memory)obj.getOriginalObject()).hasSourceToken()) {
					right = ((Memory)obj.getOriginalObject()).getSourceToken();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// String
			try {
				Object left = null;
				Object right = null;

				// Like createdBy, lastModifiedBy is read without a has-check, so only a null
				// getter result is treated as absent.
				left = ((Memory)getOriginalObject()).getLastModifiedBy();
				right = ((Memory)obj.getOriginalObject()).getLastModifiedBy();
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// datatype
			// level, majorVersion, release and modifier each use the same layout as adminState:
			// exactly one side set first, then both sides compared with ==.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasLevel();
				right = ((Memory)obj.getOriginalObject()).hasLevel();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("level", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getLevel()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("level", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLevel(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					// With a primitive getter, levels 2 and 3 give the entry (2, 3); a side
					// lacking hasLevel is reported as null, not as a default value.
					if (!(((Memory)getOriginalObject()).getLevel() == ((Memory)obj.getOriginalObject()).getLevel())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = level");
						results.addNestedResults("level", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLevel(), ((Memory)obj.getOriginalObject()).getLevel()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// datatype
			// majorVersion is checked on its own; a change here does not stop the release or
			// modifier blocks from adding their own entries.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasMajorVersion();
				right = ((Memory)obj.getOriginalObject()).hasMajorVersion();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getMajorVersion()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(((Memory)getOriginalObject()).getMajorVersion(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					if (!(((Memory)getOriginalObject()).getMajorVersion() == ((Memory)obj.getOriginalObject()).getMajorVersion())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = majorVersion");
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(((Memory)getOriginalObject()).getMajorVersion(), ((Memory)obj.getOriginalObject()).getMajorVersion()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// datatype
			// release uses hasRelease for presence, so a release held on only one side produces a
			// one-sided entry even if the other side's getter would return a value.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasRelease();
				right = ((Memory)obj.getOriginalObject()).hasRelease();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("release", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getRelease()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("release", new PrimitiveCompareResults(((Memory)getOriginalObject()).getRelease(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					if (!(((Memory)getOriginalObject()).getRelease() == ((Memory)obj.getOriginalObject()).getRelease())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = release");
						results.addNestedResults("release", new PrimitiveCompareResults(((Memory)getOriginalObject()).getRelease(), ((Memory)obj.getOriginalObject()).getRelease()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// datatype
			// modifier follows the same presence and == rules as level.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasModifier();
				right = ((Memory)obj.getOriginalObject()).hasModifier();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getModifier()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("modifier", new PrimitiveCompareResults(((Memory)getOriginalObject()).getModifier(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					if (!(((Memory)getOriginalObject()).getModifier() == ((Memory)obj.getOriginalObject()).getModifier())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = modifier");
						results.addNestedResults("modifier", new PrimitiveCompareResults(((Memory)getOriginalObject()).getModifier(), ((Memory)obj.getOriginalObject()).getModifier()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// String
			// versionString is compared as a separate optional string, independent of the
			// majorVersion, release and modifier blocks, so all four can report a difference in
			// one run.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasVersionString()) {
					left = ((Memory)getOriginalObject()).getVersionString();
				}
				if (((Memory)obj.getOriginalObject()).hasVersionString()) {
					right = ((Memory)obj.getOriginalObject()).getVersionString();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = versionString");
						results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// datatype
			// Both time fields below use presence flags and ==, exactly as memorySize does, so the
			// getters' return types decide value or identity comparison.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasLastLifecycleStateTime();
				right = ((Memory)obj.getOriginalObject()).hasLastLifecycleStateTime();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getLastLifecycleStateTime()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLastLifecycleStateTime(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					if (!(((Memory)getOriginalObject()).getLastLifecycleStateTime() == ((Memory)obj.getOriginalObject()).getLastLifecycleStateTime())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLastLifecycleStateTime(), ((Memory)obj.getOriginalObject()).getLastLifecycleStateTime()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// datatype
			// lastAuditTime, like lastLifecycleStateTime, adds (null, value) or (value, null) when
			// only one side has the time set.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasLastAuditTime();
				right = ((Memory)obj.getOriginalObject()).hasLastAuditTime();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getLastAuditTime()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLastAuditTime(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					if (!(((Memory)getOriginalObject()).getLastAuditTime() == ((Memory)obj.getOriginalObject()).getLastAuditTime())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastAuditTime");
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLastAuditTime(), ((Memory)obj.getOriginalObject()).getLastAuditTime()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// datatype
			// lifecycleState is stored in its entry as returned by the getter, on one side or
			// both.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasLifecycleState();
				right = ((Memory)obj.getOriginalObject()).hasLifecycleState();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getLifecycleState()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLifecycleState(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					if (!(((Memory)getOriginalObject()).getLifecycleState() == ((Memory)obj.getOriginalObject()).getLifecycleState())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lifecycleState");
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLifecycleState(), ((Memory)obj.getOriginalObject()).getLifecycleState()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// reference
			// primaryOwner is a reference. The one-sided cases add an ObjectCompareResults pair
			// rather than a PrimitiveCompareResults, and the both-present case is delegated to a
			// nested comparison.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasPrimaryOwner()) {
					left = ((Memory)getOriginalObject()).getPrimaryOwner();
				}
				if (((Memory)obj.getOriginalObject()).hasPrimaryOwner()) {
					right = ((Memory)obj.getOriginalObject()).getPrimaryOwner();
				}
				// Unlike the value blocks, an added or removed owner also logs a debug line.
				if (left == null && right != null) {	// added
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
				} else if (left != null && right == null) {	// removed
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
				} else if (!(left == null && right == null)) {
					// Both owners are wrapped in OrganizationalEntityCompare, and the same refMap
					// and flags are passed along. A value that is not an OrganizationalEntity
					// throws ClassCastException, which the catch below logs, and primaryOwner then
					// gets no entry.
					ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity)left).compareObject(new OrganizationalEntityCompare((OrganizationalEntity)right), includeDynamic, includeDeep, refMap);
					// The nested result is attached only when isEmpty is false, so an owner
					// comparison that reports nothing leaves no primaryOwner key.
					if (!r.isEmpty()) {
						results.addNestedResults("primaryOwner", r);
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// String
			// assetID and assetTag below are separate optional strings and each gets its own
			// entry, so both can change in one comparison.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasAssetID()) {
					left = ((Memory)getOriginalObject()).getAssetID();
				}
				if (((Memory)obj.getOriginalObject()).hasAssetID()) {
					right = ((Memory)obj.getOriginalObject()).getAssetID();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = assetID");
						results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		{	// String
			// assetTag follows the same has-check and equals rules as assetID.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasAssetTag()) {
					left = ((Memory)getOriginalObject()).getAssetTag();
				}
				if (((Memory)obj.getOriginalObject()).hasAssetTag()) {
					right = ((Memory)obj.getOriginalObject()).getAssetTag();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = assetTag");
						results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// String
			// The key is written CICategory with that capitalization, matching the getter name,
			// and consumers must look it up exactly so.
			try {
				Object left = null;
				Object right = null;
				if (((Memory)getOriginalObject()).hasCICategory()) {
					left = ((Memory)getOriginalObject()).getCICategory();
				}
				if (((Memory)obj.getOriginalObject()).hasCICategory()) {
					right = ((Memory)obj.getOriginalObject()).getCICategory();
				}
				if (!(left == null && right == null)) {
					if (left == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));			
					} else if(right == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));								
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = CICategory");
						results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));				
					}
				} 
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		{	// datatype
			// Last field compared. Like the other presence-flag blocks, it adds an entry only for
			// a one-sided or differing lastAuditState.
			try {
				boolean left = false;
				boolean right = false;
				left = ((Memory)getOriginalObject()).hasLastAuditState();
				right = ((Memory)obj.getOriginalObject()).hasLastAuditState();

				if ((left || right) && !((left) && (right)))
				{
					if (!left && right) {	// right only (added)
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((Memory)obj.getOriginalObject()).getLastAuditState()));
					} else if (left && !right) {	// left only (removed)
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLastAuditState(), null));
					}
				} 
				else if ((left) && (right)) 
				{	
					if (!(((Memory)getOriginalObject()).getLastAuditState() == ((Memory)obj.getOriginalObject()).getLastAuditState())) 
					{
						logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastAuditState");
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Memory)getOriginalObject()).getLastAuditState(), ((Memory)obj.getOriginalObject()).getLastAuditState()));
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
			}
		}

		// Returned even when nothing differed or every block threw. No difference shows up as a
		// results object without nested entries, not as null.
		return results;
	}
}
