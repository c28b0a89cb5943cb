/*
 * Produces a field-by-field difference report between two AddressSpace model objects, each wrapped
 * in its own comparer instance. A comparer is built around one address space, through the
 * constructor or setOriginalObject, and compareObject is called on it with a second comparer whose
 * original object forms the other side. Each attribute the method lists is checked in a fixed
 * order inside its own guarded block, and a difference is added to one ObjectCompareResults under
 * the attribute's name. The primaryOwner attribute is handed to OrganizationalEntityCompare with
 * the same TwoDimensionalMap, which records visited comparer pairs across the whole recursion.
 * similarObject is a separate, lighter check that matches on jobName only.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two AddressSpace model objects attribute by attribute and reports each difference as a
 * nested result keyed by the attribute name.
 */
public class AddressSpaceCompare extends ICompare
{
    /**
     * Shared by all instances: compareObject writes one debug line for each difference it logs,
     * and one error line with its stack trace for each attribute block whose check throws.
     */
    private static Logger logger = LogFactory.getLogger(AddressSpaceCompare.class);

	/**
	 * The address space this comparer stands for. The other side of a comparison is read from the
	 * other comparer's own original object.
	 */
	private AddressSpace originalObject = null;

    /**
     * Wraps the given address space as the left-hand side of later comparisons.
     */
    public AddressSpaceCompare(AddressSpace originalObject)
    {
        // The reference is stored as given, with no null check. A null here makes the has-checks
        // throw later, and similarObject and each attribute block of compareObject catch and log
        // that.
        this.originalObject = originalObject;
    }

    /**
     * Leaves the original object null, so setOriginalObject must be called before any comparison.
     */
    public AddressSpaceCompare()
    {
    }

    /**
     * Accepts any ModelObject by signature, but the cast throws ClassCastException unless it is an
     * AddressSpace.
     */
    public void setOriginalObject(ModelObject modelObject)
    {
        // A null argument passes the cast and is stored, which leaves the comparer in the same
        // state as after the no-argument constructor.
        this.originalObject = (AddressSpace)modelObject;
    }

    /**
     * Returns the field typed as ModelObject. similarObject and compareObject cast it back to
     * AddressSpace on both this side and the other comparer, and compareObject also passes it
     * uncast to the ObjectCompareResults constructor.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Judges similarity on jobName alone; no other attribute takes part. A null argument is never
     * similar.
     */
    public boolean similarObject(AddressSpaceCompare obj)
    {
        if (obj == null)
            return false;
        // The flag records any failed check. It starts false and the method returns its negation,
        // so the pair is similar only if nothing below sets it.
        boolean notSimilar = false;
        // Check that the attribute values of this == the attribute values of obj
        if (!notSimilar)
        {
            // The try also covers a null original object on either side. The has-check then
            // throws, the exception is logged, and the pair is reported as not similar instead of
            // the call failing.
            try
            {
                // Both values start null and stay null unless the matching has-check is true.
                Object thisVal = null;
                Object objVal = null;
                // A job name is read only when hasJobName reports it set, so an unset name counts
                // as null.
                if (((AddressSpace)getOriginalObject()).hasJobName())
                    thisVal = (Object)((AddressSpace)getOriginalObject()).getJobName();
                // The other side is read from the argument's original object, cast to AddressSpace
                // the same way as this side.
                if (((AddressSpace)obj.getOriginalObject()).hasJobName())
                    objVal = (Object)((AddressSpace)obj.getOriginalObject()).getJobName();
                // Both names must be present and equal. If either side lacks a job name the
                // objects are not similar, even when both lack one.
                if ((thisVal != null) && (objVal != null))
                {
                    // Equality is decided by the value's equals method, not by reference. For
                    // example, job names A and A give similar, and A against B gives not similar.
                    if (!thisVal.equals(objVal))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                // Any exception, logged just above, makes the answer false.
                notSimilar = true;
            }
        }
        // Trace: this side has jobName A and obj has A, so notSimilar stays false and true is
        // returned. If obj lacks a job name, notSimilar becomes true and false is returned.
        if (!notSimilar)
            return true;
        return false;
    }

    /**
     * Starts a fresh visited-pair map, so each top-level comparison tracks cycles on its own.
     */
    public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic, boolean includeDeep)
	{ 
		// Callers that pass their own map to the four-argument overload can share visited pairs
		// across several comparisons. This overload never shares one.
		return compareObject(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	} 
	/**
	 * Records every differing attribute of this and other in one result. The refMap is shared with
	 * nested comparisons so the same pair of comparers is never expanded twice.
	 */
	public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
			// This pair was already reached higher up the recursion, for instance through a
			// primaryOwner chain. Return an empty result instead of comparing again, which keeps
			// cyclic references from recursing without end.
			if (refMap.get(this, other) != null)
			{
				// The early result carries both original objects but no nested entries. A caller
				// that drops empty results, as the primaryOwner step does, adds nothing for the
				// revisited pair.
				return new ObjectCompareResults((ModelObject)getOriginalObject(), (ModelObject)other.getOriginalObject());
			}
			// Created once and filled by every attribute block below. The same instance is the
			// value stored in refMap for this pair.
			ObjectCompareResults results = new ObjectCompareResults((ModelObject)getOriginalObject(), (ModelObject)other.getOriginalObject());
			// The result must be registered before any attribute is compared, so a recursive call
			// that comes back to this same pair stops at the check above.
			refMap.put(this, other, results);
			// Held as AddressSpaceCompare so that each block can read the other side through
			// obj.getOriginalObject().
			AddressSpaceCompare obj = null;
			try
			{
            	// A comparer of another class fails this cast with ClassCastException.
            	obj = (AddressSpaceCompare)other;
        	}
        	catch (Exception ex)
        	{ 
            	// The empty result is returned after the pair was put in refMap. A later visit of
            	// the same pair in this run therefore also gets an empty result from the check at
            	// the top.
            	return results;
        	}
		// Each attribute sits in its own try block, so an exception on one attribute is logged and
		// the remaining attributes are still compared.
		try
		{
        	{
        		// Each block declares fresh locals, so a value read for one attribute never
        		// carries into the next.
        		Object thisVal = null;
        		Object objVal = null;
        		// The rule for optional object attributes: a value is read only when its has-check
        		// is true, otherwise it counts as null. Both null gives no entry. One null gives
        		// an entry with null on that side. Both present gives an entry only when equals
        		// fails.
        		if (((AddressSpace)getOriginalObject()).hasJobUserid())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getJobUserid();
        		// The two sides are checked independently. Only the other side's own has-check
        		// decides whether its value is read.
        		if (((AddressSpace)obj.getOriginalObject()).hasJobUserid())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getJobUserid();
        		// Both unset, or both set but with getters returning null, leaves no entry for
        		// jobUserid.
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// Example: this side unset and the other side set to U1 records jobUserid as
        			// (null, U1). No debug line is written for this one-sided case.
        			results.addNestedResults("jobUserid", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			// The mirror case keeps this side's value on the left and null on the right.
        			// The left slot always belongs to this comparer's object.
        			results.addNestedResults("jobUserid", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// The debug output names the attribute only. The values go into the result entry, not
			// into the log.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobUserid");
        			results.addNestedResults("jobUserid", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	// The exception is swallowed after logging, so a failing getter leaves jobUserid
            	// out of the result and the next block still runs.
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// The has-flags tell whether the attribute is set on each side.
        		boolean thisPrimitive = ((AddressSpace)getOriginalObject()).hasJobType();
	    		// Unlike the object attributes, presence here is judged by the has-flags alone. A
	    		// getter is called only on a side whose flag is true.
	    		boolean objPrimitive = ((AddressSpace)obj.getOriginalObject()).hasJobType();
            		// When neither side has the attribute set, no entry is made.
            		if (thisPrimitive || objPrimitive)
        		{
            			// Example: this side unset and the other side's jobType set records (null,
            			// other value) under jobType.
            			if (!thisPrimitive && objPrimitive)
				{
					results.addNestedResults("jobType", new PrimitiveCompareResults(null, ((AddressSpace)obj.getOriginalObject()).getJobType()));
				}
				else if (thisPrimitive && !objPrimitive)
				{
					// Mirror case: this side's getter value on the left, null on the right.
					results.addNestedResults("jobType", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getJobType(), null));
				}
				else
				{
					// Values are compared with != and only when both sides are set. A difference
					// records both getter values.
					if (((AddressSpace)getOriginalObject()).getJobType() != ((AddressSpace)obj.getOriginalObject()).getJobType())
					{
						// Logged only when both sides are set and differ. The one-sided cases
						// above add an entry without a debug line.
						logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobType");
						results.addNestedResults("jobType", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getJobType(), ((AddressSpace)obj.getOriginalObject()).getJobType()));
					}
				}
        		}
        	}
        }
        catch(Exception e)
        {
            	// A failure here skips jobType only, and the blocks after it still run against the
            	// same results.
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasPgmParm())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getPgmParm();
        		// pgmParm is read on the other side only when hasPgmParm is true there. Otherwise
        		// it counts as null.
        		if (((AddressSpace)obj.getOriginalObject()).hasPgmParm())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getPgmParm();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// Example: pgmParm unset on this side and present on the other records (null,
        			// other value) under the key pgmParm.
        			results.addNestedResults("pgmParm", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("pgmParm", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = pgmParm");
        			// Reached only when both values are present and equals reports them unequal.
        			// Both values are recorded, after the debug line.
        			results.addNestedResults("pgmParm", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	// Logged and skipped, so procStep and the rest are still compared.
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasProcStep())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getProcStep();
        		// procStep follows the has-check pattern. Each side's value is null unless its own
        		// has-check is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasProcStep())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getProcStep();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// A procStep present only on the other side is recorded with null on the left.
        			results.addNestedResults("procStep", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("procStep", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = procStep");
        			results.addNestedResults("procStep", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	// A failure in procStep leaves its entry out but does not stop the jobFunction
            	// block.
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasJobFunction())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getJobFunction();
        		// jobFunction is read on the other side only when its has-check passes.
        		if (((AddressSpace)obj.getOriginalObject()).hasJobFunction())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getJobFunction();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("jobFunction", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("jobFunction", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// Both jobFunction values are present and unequal by equals, so the pair is logged and
			// recorded.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobFunction");
        			results.addNestedResults("jobFunction", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasPgm())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getPgm();
        		// pgm follows the same pattern. An unset pgm on the other side counts as null.
        		if (((AddressSpace)obj.getOriginalObject()).hasPgm())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getPgm();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// Example: pgm absent here and set on the other side records (null, other
        			// value) under pgm.
        			results.addNestedResults("pgm", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("pgm", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = pgm");
        			results.addNestedResults("pgm", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// jobName is the only attribute similarObject uses, so a difference here also
        		// makes the pair not similar.
        		if (((AddressSpace)getOriginalObject()).hasJobName())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getJobName();
        		// The other side's jobName is read only when hasJobName is true, the same way
        		// similarObject reads it.
        		if (((AddressSpace)obj.getOriginalObject()).hasJobName())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getJobName();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// A jobName present on one side only is recorded here. similarObject reports
        			// the same pair as not similar.
        			results.addNestedResults("jobName", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("jobName", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = jobName");
        			// Two present but unequal job names produce both this entry and a false answer
        			// from similarObject.
        			results.addNestedResults("jobName", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasStepName())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getStepName();
        		// stepName is read on the other side only when hasStepName is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasStepName())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getStepName();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("stepName", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("stepName", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// Both stepName values are present and unequal by equals, so both are recorded.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = stepName");
        			results.addNestedResults("stepName", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasManagedSystemName())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getManagedSystemName();
        		// managedSystemName follows the has-check pattern on the other side too.
        		if (((AddressSpace)obj.getOriginalObject()).hasManagedSystemName())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getManagedSystemName();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// Logged and recorded only when both managedSystemName values are present and unequal.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = managedSystemName");
        			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// createdBy has no has-check. The getter result is used directly, and null stands
        		// for absent.
        		thisVal = (Object)((AddressSpace)getOriginalObject()).getCreatedBy();
        		objVal = (Object)((AddressSpace)obj.getOriginalObject()).getCreatedBy();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// Example: this side's createdBy returns null and the other returns a value,
        			// which gives (null, other value). This is the same shape as an unset
        			// attribute with a has-check.
        			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("createdBy", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = createdBy");
        			results.addNestedResults("createdBy", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	// A throw from either createdBy getter lands here and leaves createdBy out of the
            	// result.
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasBidiFormat())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getBidiFormat();
        		// bidiFormat is read on the other side only when hasBidiFormat is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasBidiFormat())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getBidiFormat();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = bidiFormat");
        			// Both bidiFormat values are present and unequal by equals, so both are
        			// recorded.
        			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasLabel())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getLabel();
        		// The other side's label is read only when hasLabel is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasLabel())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getLabel();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("label", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("label", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// Logged and recorded only when both labels are present and unequal.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = label");
        			results.addNestedResults("label", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// Same presence rule as jobType: values are compared with != only when both sides
        		// are set.
        		boolean thisPrimitive = ((AddressSpace)getOriginalObject()).hasBidiFlag();
	    		// bidiFlag presence is decided by the has-flags, and getBidiFlag is called only on
	    		// a set side.
	    		boolean objPrimitive = ((AddressSpace)obj.getOriginalObject()).hasBidiFlag();
            		if (thisPrimitive || objPrimitive)
        		{
            			if (!thisPrimitive && objPrimitive)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((AddressSpace)obj.getOriginalObject()).getBidiFlag()));
				}
				else if (thisPrimitive && !objPrimitive)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getBidiFlag(), null));
				}
				else
				{
					// Compared with != on the two getter results. With both flags true and the
					// values equal, no entry is made.
					if (((AddressSpace)getOriginalObject()).getBidiFlag() != ((AddressSpace)obj.getOriginalObject()).getBidiFlag())
					{
						logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getBidiFlag(), ((AddressSpace)obj.getOriginalObject()).getBidiFlag()));
					}
				}
        		}
        	}
        }
        catch(Exception e)
        {
            	// A failure in bidiFlag leaves the description block unaffected.
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasDescription())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getDescription();
        		// The other side's description is read only when hasDescription is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasDescription())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getDescription();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("description", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("description", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = description");
        			// Both descriptions are present and unequal by equals, so both are recorded.
        			results.addNestedResults("description", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// Same presence rule as jobType.
        		boolean thisPrimitive = ((AddressSpace)getOriginalObject()).hasAdminState();
	    		// adminState presence is decided by the has-flags, as for jobType.
	    		boolean objPrimitive = ((AddressSpace)obj.getOriginalObject()).hasAdminState();
            		if (thisPrimitive || objPrimitive)
        		{
            			if (!thisPrimitive && objPrimitive)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((AddressSpace)obj.getOriginalObject()).getAdminState()));
				}
				else if (thisPrimitive && !objPrimitive)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getAdminState(), null));
				}
				else
				{
					// Reached only with both adminState flags true. The getter results are
					// compared with !=.
					if (((AddressSpace)getOriginalObject()).getAdminState() != ((AddressSpace)obj.getOriginalObject()).getAdminState())
					{
						logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getAdminState(), ((AddressSpace)obj.getOriginalObject()).getAdminState()));
					}
				}
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		// The other side's sourceToken is read only when hasSourceToken is true.
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasSourceToken())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getSourceToken();
        		if (((AddressSpace)obj.getOriginalObject()).hasSourceToken())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getSourceToken();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("sourceToken", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// Logged and recorded only when both sourceToken values are present and unequal.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = sourceToken");
        			results.addNestedResults("sourceToken", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Like createdBy, lastModifiedBy is read without a has-check, and null stands for
        		// absent.
        		thisVal = (Object)((AddressSpace)getOriginalObject()).getLastModifiedBy();
        		objVal = (Object)((AddressSpace)obj.getOriginalObject()).getLastModifiedBy();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// lastModifiedBy null on this side only gives (null, other value), as with
        			// createdBy.
        			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lastModifiedBy");
        			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// Same presence rule as jobType.
        		boolean thisPrimitive = ((AddressSpace)getOriginalObject()).hasLastLifecycleStateTime();
	    		// lastLifecycleStateTime presence is decided by the has-flags, as for jobType.
	    		boolean objPrimitive = ((AddressSpace)obj.getOriginalObject()).hasLastLifecycleStateTime();
            		if (thisPrimitive || objPrimitive)
        		{
            			if (!thisPrimitive && objPrimitive)
				{
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((AddressSpace)obj.getOriginalObject()).getLastLifecycleStateTime()));
				}
				else if (thisPrimitive && !objPrimitive)
				{
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLastLifecycleStateTime(), null));
				}
				else
				{
					// Reached only with both flags true. The getter results are compared with !=.
					if (((AddressSpace)getOriginalObject()).getLastLifecycleStateTime() != ((AddressSpace)obj.getOriginalObject()).getLastLifecycleStateTime())
					{
						logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLastLifecycleStateTime(), ((AddressSpace)obj.getOriginalObject()).getLastLifecycleStateTime()));
					}
				}
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// Same presence rule as jobType.
        		boolean thisPrimitive = ((AddressSpace)getOriginalObject()).hasLastAuditTime();
	    		// lastAuditTime presence is decided by the has-flags, and its getter is called
	    		// only on a set side.
	    		boolean objPrimitive = ((AddressSpace)obj.getOriginalObject()).hasLastAuditTime();
            		if (thisPrimitive || objPrimitive)
        		{
            			if (!thisPrimitive && objPrimitive)
				{
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((AddressSpace)obj.getOriginalObject()).getLastAuditTime()));
				}
				else if (thisPrimitive && !objPrimitive)
				{
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLastAuditTime(), null));
				}
				else
				{
					if (((AddressSpace)getOriginalObject()).getLastAuditTime() != ((AddressSpace)obj.getOriginalObject()).getLastAuditTime())
					{
						logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lastAuditTime");
						// Both lastAuditTime getter values are recorded when != finds them
						// different.
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLastAuditTime(), ((AddressSpace)obj.getOriginalObject()).getLastAuditTime()));
					}
				}
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// Same presence rule as jobType.
        		boolean thisPrimitive = ((AddressSpace)getOriginalObject()).hasLifecycleState();
	    		// lifecycleState presence is decided by the has-flags, as for jobType.
	    		boolean objPrimitive = ((AddressSpace)obj.getOriginalObject()).hasLifecycleState();
            		if (thisPrimitive || objPrimitive)
        		{
            			if (!thisPrimitive && objPrimitive)
				{
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((AddressSpace)obj.getOriginalObject()).getLifecycleState()));
				}
				else if (thisPrimitive && !objPrimitive)
				{
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLifecycleState(), null));
				}
				else
				{
					if (((AddressSpace)getOriginalObject()).getLifecycleState() != ((AddressSpace)obj.getOriginalObject()).getLifecycleState())
					{
						logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lifecycleState");
						// Both lifecycleState values are recorded after the debug line when !=
						// finds them different.
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLifecycleState(), ((AddressSpace)obj.getOriginalObject()).getLifecycleState()));
					}
				}
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// Held as Object so both sides can be tested for null before being cast to
        		// OrganizationalEntity for the recursive call.
        		Object thisValue = null;
        		Object objValue = null;
        		// The owner is a model object, not a primitive, so a difference is reported as an
        		// ObjectCompareResults rather than a PrimitiveCompareResults.
        		if (((AddressSpace)getOriginalObject()).hasPrimaryOwner())
        		{
        			thisValue = ((AddressSpace)getOriginalObject()).getPrimaryOwner();
        		}
        		if (((AddressSpace)obj.getOriginalObject()).hasPrimaryOwner())
        		{
        			objValue = ((AddressSpace)obj.getOriginalObject()).getPrimaryOwner();
        		}
        		// When the owner is present on one side only, the result records null for the
        		// missing side and no recursion takes place.
        		if ((thisValue == null) && (objValue != null))
        		{
			// Unlike the primitive attributes, a one-sided owner is logged at debug level.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = primaryOwner");
        			// The nested result has one null side and no entries of its own, because no
        			// recursion happens for it.
        			results.addNestedResults("primaryOwner", new ObjectCompareResults((ModelObject)thisValue, (ModelObject)objValue));
        		}
        		else
        			if ((thisValue != null) && (objValue == null))
        		{
			// Mirror case: this side's owner on the left and null on the right, also logged.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = primaryOwner");
        			results.addNestedResults("primaryOwner", new ObjectCompareResults((ModelObject)thisValue, (ModelObject)objValue));
        		}
        		else
        			if ((thisValue != null) || (objValue != null))
        		{
				// Delegates to the owner's own comparer with the same flags and the same refMap,
				// so a cycle that passes through the owner back to this address space is caught at
				// the visited-pair check.
				ObjectCompareResults tempCompareResults = new OrganizationalEntityCompare((OrganizationalEntity)thisValue).compareObject((OrganizationalEntityCompare)new OrganizationalEntityCompare((OrganizationalEntity)objValue), includeDynamic, includeDeep, refMap);
				// An empty nested result is dropped. This also covers an owner pair already
				// visited, which comes back empty from the visited-pair check.
				if (!tempCompareResults.isEmpty())
				{
					// Reached only when both owners are present. The else-if above is false when
					// both are null, so two missing owners add nothing.
					results.addNestedResults("primaryOwner", tempCompareResults);
				}
			}
        	}
        }
        catch(Exception e)
        {
            	// This catch also covers the casts to OrganizationalEntity and the nested
            	// comparison. A throw here drops primaryOwner without affecting later attributes.
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasAssetID())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getAssetID();
        		// The other side's assetID is read only when hasAssetID is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasAssetID())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getAssetID();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("assetID", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("assetID", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// Both assetID values are present and unequal by equals, so both are recorded.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = assetID");
        			results.addNestedResults("assetID", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasAssetTag())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getAssetTag();
        		// The other side's assetTag is read only when hasAssetTag is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasAssetTag())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getAssetTag();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			results.addNestedResults("assetTag", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("assetTag", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			// Logged and recorded only when both assetTag values are present and unequal.
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = assetTag");
        			results.addNestedResults("assetTag", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		Object thisVal = null;
        		Object objVal = null;
        		// Same absent-or-null rule as jobUserid.
        		if (((AddressSpace)getOriginalObject()).hasCICategory())
        			thisVal = (Object)((AddressSpace)getOriginalObject()).getCICategory();
        		// The other side's CICategory is read only when hasCICategory is true.
        		if (((AddressSpace)obj.getOriginalObject()).hasCICategory())
        			objVal = (Object)((AddressSpace)obj.getOriginalObject()).getCICategory();
        		if ((thisVal == null) && (objVal == null))
        		{
        			
        		}
        		else
        			if (thisVal == null)
        		{
        			// The result key is CICategory, spelled with the same capitals as the getter.
        			results.addNestedResults("CICategory", new PrimitiveCompareResults(null, objVal));
        		}
        		else
        			if (objVal == null)
        		{
        			results.addNestedResults("CICategory", new PrimitiveCompareResults(thisVal, null));
        		}
        		else
        			if (!thisVal.equals(objVal))
        		{
			logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = CICategory");
        			results.addNestedResults("CICategory", new PrimitiveCompareResults(thisVal, objVal));
        		}
        	}
        }
        catch(Exception e)
        {
            	logger.error(e.toString(), e);
        }
		try
		{
        	{
        		// Same presence rule as jobType.
        		boolean thisPrimitive = ((AddressSpace)getOriginalObject()).hasLastAuditState();
	    		// lastAuditState presence is decided by the has-flags, as for jobType.
	    		boolean objPrimitive = ((AddressSpace)obj.getOriginalObject()).hasLastAuditState();
            		if (thisPrimitive || objPrimitive)
        		{
            			if (!thisPrimitive && objPrimitive)
				{
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((AddressSpace)obj.getOriginalObject()).getLastAuditState()));
				}
				else if (thisPrimitive && !objPrimitive)
				{
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLastAuditState(), null));
				}
				else
				{
					// Reached only with both lastAuditState flags true. The getter results are
					// compared with !=.
					if (((AddressSpace)getOriginalObject()).getLastAuditState() != ((AddressSpace)obj.getOriginalObject()).getLastAuditState())
					{
						logger.debug("com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare - Diff = lastAuditState");
						// Both getter values are recorded when they differ.
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((AddressSpace)getOriginalObject()).getLastAuditState(), ((AddressSpace)obj.getOriginalObject()).getLastAuditState()));
					}
				}
        		}
        	}
        }
        catch(Exception e)
        {
            	// This is the last guarded block. After it, the filled results are returned
            	// whether or not any block failed.
            	logger.error(e.toString(), e);
        }
		// The result holds one nested entry per differing attribute, and none when the two objects
		// agree on every attribute.
		return results;
	}
}
