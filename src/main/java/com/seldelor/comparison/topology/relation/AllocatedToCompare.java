/*
 * Wraps an AllocatedTo relationship so it can be matched and diffed against another one.
 * similarObject decides whether two wrappers denote the same relationship by comparing type,
 * target and source. compareObject starts from the RelationshipCompare result and adds nested
 * entries for fixedAmount, minAmount, maxAmount and allocatedScheme. Both methods read the wrapped
 * object through getOriginalObject, so it should be set by the constructor or setOriginalObject
 * before either is called. The four-argument compareObject takes a TwoDimensionalMap; when the
 * pair already has an entry there, it returns a bare result without comparing any field.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
 * The class is responsible for creating comparison results, for AllocatedTo objects.
 */

public class AllocatedToCompare extends RelationshipCompare
{
	/**
	 * Shared by all instances; failures in any field check are logged here and never rethrown to
	 * the caller.
	 */
	private static Logger logger = LogFactory.getLogger(AllocatedToCompare.class);	
	
	/**
	 * Null until the one-argument constructor or setOriginalObject sets it; a null here makes
	 * every field check throw, which similarObject counts as not similar and compareObject logs
	 * and skips.
	 */
	private AllocatedTo originalObject = null;

	/** Standard constructor for ObjectCompare objects.
	 * @param originalObject
	 */
	public AllocatedToCompare(AllocatedTo originalObject)
	{
		this.originalObject = originalObject;
	}

	/** Standard constructor for ObjectCompare objects.
	 */
	public AllocatedToCompare()
	{

	}

    /** Set the ModelObject to use for comparison
     * @param mo
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
    	// Throws ClassCastException for any ModelObject that is not an AllocatedTo; a null
    	// argument passes the cast and clears the field.
    	this.originalObject = (AllocatedTo)mo;
    }
    
    /** Retrieve the ModelObject that is being used for comparison
     * @return
     */
    @Override
    public ModelObject getOriginalObject()
    {
    	return this.originalObject;
    }

    /** Are the two objects representing the same thing? To be judged by having certain 
     *  matching fields matching. For example there may be other attributes that are 
     *  different but they are still the same thing.
     * @param obj
     * @return
     */
    public boolean similarObject(AllocatedToCompare obj)
    {
        // Similar means type, target and source are present and equal on both sides (target and
        // source by guid). The checks run in that order, and each later check is skipped once one
        // marks the pair not similar.
        if(obj == null)
        {
            // A null other wrapper never matches.
            return false;
        }

        boolean notSimilar = false;

        if(!notSimilar)
        {
			try
			{
				Object thisObj = null;
				Object otherObj = null;

				// The has-check guards each getter, so an absent type leaves the local null; two
				// relationships that both lack a type are therefore not similar.
				if(((AllocatedTo)this.getOriginalObject()).hasType())
				{
					thisObj = ((AllocatedTo)this.getOriginalObject()).getType();
				}

				if(((AllocatedTo)obj.getOriginalObject()).hasType())
				{
					otherObj = ((AllocatedTo)obj.getOriginalObject()).getType();
				}

				if(thisObj == null || otherObj == null)
				{
					notSimilar = true;
				}
				else
				{				
					// Type is compared by equals, unlike target and source, which are compared by
					// guid below.
					if(!thisObj.equals(otherObj))
					{
						notSimilar = true;
					}
				}
			}
			catch(Exception ex)
			{
				// The exception is logged and a check that throws rules the pair out.
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
        }

        if(!notSimilar)
        {
			try
			{
				Object thisObj = null;
				Object otherObj = null;

				// Only reached when the types matched.
				if(((AllocatedTo)this.getOriginalObject()).hasTarget())
                {
					thisObj = ((AllocatedTo)this.getOriginalObject()).getTarget();
                }

                if(((AllocatedTo)obj.getOriginalObject()).hasTarget())
                {
					otherObj = ((AllocatedTo)obj.getOriginalObject()).getTarget();
                }

                if(thisObj == null || otherObj == null)
				{
					notSimilar = true;
				}
				else
				{
					// Both values are known to be non-null here, so the guid comparison alone
					// decides this step.
					if(thisObj != null && otherObj != null)
					{
						if(thisObj != null && otherObj != null)
						{
							// Both ends are cast to ModelObject; a non-ModelObject end or a null
							// guid on this side throws and is caught below as not similar.
							if(!((ModelObject)thisObj).getGuid().equals(((ModelObject)otherObj).getGuid()))
							{
								notSimilar = true;
							}
						}
						else
						{
							notSimilar = false;
						}
					}
					else
					{
						notSimilar = false;
					}
				}
			}
			catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
        }

        if(!notSimilar)
        {
			try
			{
				Object thisObj = null;
				Object otherObj = null;

				// Only reached when type and target both matched; the source is judged by the same
				// guid rule as the target.
				if(((AllocatedTo)this.getOriginalObject()).hasSource())
                {
					thisObj = ((AllocatedTo)this.getOriginalObject()).getSource();
                }

                if(((AllocatedTo)obj.getOriginalObject()).hasSource())
                {
					otherObj = ((AllocatedTo)obj.getOriginalObject()).getSource();
                }

                if(thisObj == null || otherObj == null)
				{
					notSimilar = true;
				}
				else
				{
					if(thisObj != null && otherObj != null)
					{
						if(thisObj != null && otherObj != null)
						{
							if(!((ModelObject)thisObj).getGuid().equals(((ModelObject)otherObj).getGuid()))
							{
								notSimilar = true;
							}
						}
						else
						{
							notSimilar = false;
						}
					}
					else
					{
						notSimilar = false;
					}
				}
			}
			catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
        }

		// Equivalent to returning !notSimilar.
		if(!notSimilar)
		{
		    return true;
		}
		
		return false;
    }

    /** Does the object have the changes entered in the comparison object.
     * @param o
     * @return
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean checkDeleted)
    {
        // A fresh map per top-level call means no pair has an entry yet when the comparison
        // begins.
        return compareObject(o, includeDynamic, checkDeleted, new TwoDimensionalMap());
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean checkDeleted, TwoDimensionalMap refMap)
    {
        // A pair that already has an entry gets a result holding just the two objects, without
        // calling the parent or checking any field.
        if(refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this.getOriginalObject(), ((AllocatedToCompare)o).getOriginalObject());
        }

        // The parent builds the result first; the field blocks below only add nested entries to
        // it.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, checkDeleted, refMap);
        
		AllocatedToCompare obj = null;

		// If o is not an AllocatedToCompare, the parent's result is returned with no field
		// entries.
		try
		{
			obj = (AllocatedToCompare)o;
		}
		catch(Exception ex)
		{
    		return results;
		}

		try
		{
			// Each field sits in its own try, so an exception in one is logged and the remaining
			// fields are still compared.
			boolean thisHasFixedAmount = ((AllocatedTo)this.getOriginalObject()).hasFixedAmount();
			boolean otherHasFixedAmount = ((AllocatedTo)obj.getOriginalObject()).hasFixedAmount();

			// Neither side set adds nothing; one side set adds an entry with null for the other;
			// both set adds an entry only when the values differ by !=. For example, this
			// fixedAmount 5 and the other unset gives "fixedAmount" with (5, null).
			if(thisHasFixedAmount || otherHasFixedAmount)
			{
				if(!thisHasFixedAmount && otherHasFixedAmount)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(null, ((AllocatedTo)obj.getOriginalObject()).getFixedAmount());
					results.addNestedResults("fixedAmount", pObj);
				}
				else if(thisHasFixedAmount && !otherHasFixedAmount)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((AllocatedTo)this.getOriginalObject()).getFixedAmount(), null);
					results.addNestedResults("fixedAmount", pObj);
				}
				else if(((AllocatedTo)this.getOriginalObject()).getFixedAmount() != ((AllocatedTo)obj.getOriginalObject()).getFixedAmount())
				{
					logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = fixedAmount");
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((AllocatedTo)this.getOriginalObject()).getFixedAmount(), ((AllocatedTo)obj.getOriginalObject()).getFixedAmount());
					results.addNestedResults("fixedAmount", pObj);
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		try
		{
			// Same four-case rule as fixedAmount; for example, both set to 2 and 3 gives a debug
			// line and "minAmount" with (2, 3).
			boolean thisHasMinAmount = ((AllocatedTo)this.getOriginalObject()).hasMinAmount();
			boolean otherHasMinAmount = ((AllocatedTo)obj.getOriginalObject()).hasMinAmount();

			if(thisHasMinAmount || otherHasMinAmount)
			{
				if(!thisHasMinAmount && otherHasMinAmount)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(null, ((AllocatedTo)obj.getOriginalObject()).getMinAmount());
					results.addNestedResults("minAmount", pObj);
				}
				else if(thisHasMinAmount && !otherHasMinAmount)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((AllocatedTo)this.getOriginalObject()).getMinAmount(), null);
					results.addNestedResults("minAmount", pObj);
				}
				else if(((AllocatedTo)this.getOriginalObject()).getMinAmount() != ((AllocatedTo)obj.getOriginalObject()).getMinAmount())
				{
					logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = minAmount");
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((AllocatedTo)this.getOriginalObject()).getMinAmount(), ((AllocatedTo)obj.getOriginalObject()).getMinAmount());
					results.addNestedResults("minAmount", pObj);
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		try
		{
			// Same four-case rule again, here for maxAmount.
			boolean thisHasMaxAmount = ((AllocatedTo)this.getOriginalObject()).hasMaxAmount();
			boolean otherHasMaxAmount = ((AllocatedTo)obj.getOriginalObject()).hasMaxAmount();

			if(thisHasMaxAmount || otherHasMaxAmount)
			{
				if(!thisHasMaxAmount && otherHasMaxAmount)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(null, ((AllocatedTo)obj.getOriginalObject()).getMaxAmount());
					results.addNestedResults("maxAmount", pObj);
				}
				else if(thisHasMaxAmount && !otherHasMaxAmount)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((AllocatedTo)this.getOriginalObject()).getMaxAmount(), null);
					results.addNestedResults("maxAmount", pObj);
				}
				else if(((AllocatedTo)this.getOriginalObject()).getMaxAmount() != ((AllocatedTo)obj.getOriginalObject()).getMaxAmount())
				{
					logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = maxAmount");
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((AllocatedTo)this.getOriginalObject()).getMaxAmount(), ((AllocatedTo)obj.getOriginalObject()).getMaxAmount());
					results.addNestedResults("maxAmount", pObj);
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

		try
		{
			// These locals hold the scheme values themselves, null when absent, so presence is
			// judged by null rather than by the has-flags, and set values are compared with equals
			// instead of !=.
			Object thisHasAllocatedScheme = null;
			Object otherHasAllocatedScheme = null;
			
			if(((AllocatedTo)this.getOriginalObject()).hasAllocatedScheme())
			{
				thisHasAllocatedScheme = ((AllocatedTo)this.getOriginalObject()).getAllocatedScheme();
			}
			
			if(((AllocatedTo)obj.getOriginalObject()).hasAllocatedScheme())
			{
				otherHasAllocatedScheme = ((AllocatedTo)obj.getOriginalObject()).getAllocatedScheme();
			}

			if(thisHasAllocatedScheme != null || otherHasAllocatedScheme != null)
			{
				if(thisHasAllocatedScheme == null)
				{
					// This side has no scheme, so the entry records only the other side's value,
					// as (null, scheme).
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(null, otherHasAllocatedScheme);
					results.addNestedResults("allocatedScheme", pObj);
				}
				else if(otherHasAllocatedScheme == null)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(thisHasAllocatedScheme, null);
					results.addNestedResults("allocatedScheme", pObj);
				}
				else if(!thisHasAllocatedScheme.equals(otherHasAllocatedScheme))
				{
					logger.debug("com.seldelor.comparison.topology.relation.AllocatedToCompare - Diff = allocatedScheme");
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(thisHasAllocatedScheme, otherHasAllocatedScheme);
					results.addNestedResults("allocatedScheme", pObj);
				}
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}

        // Returned even when some field blocks failed; those fields simply have no nested entry.
        return results;
    }
}
