package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
 * The class is responsible for creating comparison results, for AppliesTo objects.
 */

public class AppliesToCompare extends RelationshipCompare
{
	private static Logger logger = LogFactory.getLogger(AppliesToCompare.class);	
	
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called;
	 * similarObject and compareObject cast and dereference it.
	 */
	private AppliesTo originalObject = null;

	/** Standard constructor for ObjectCompare objects.
	 * @param originalObject
	 */
	public AppliesToCompare(AppliesTo originalObject)
	{
		this.originalObject = originalObject;
	}

	/** Standard constructor for ObjectCompare objects.
	 */
	public AppliesToCompare()
	{

	}

    /** Set the ModelObject to use for comparison
     * @param mo
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
    	// Any ModelObject that is not an AppliesTo fails here with a ClassCastException; null is
    	// accepted.
    	this.originalObject = (AppliesTo)mo;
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
    public boolean similarObject(AppliesToCompare obj)
    {
        // Similar means type, target and source are present and equal on both sides (target and
        // source by guid). The checks run in that order, and each later check is skipped once one
        // marks the pair not similar.
        if(obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        if(!notSimilar)
        {
			try
			{
				Object thisObj = null;
				Object otherObj = null;

				if(((AppliesTo)this.getOriginalObject()).hasType())
				{
					thisObj = ((AppliesTo)this.getOriginalObject()).getType();
				}

				if(((AppliesTo)obj.getOriginalObject()).hasType())
				{
					otherObj = ((AppliesTo)obj.getOriginalObject()).getType();
				}

				// A type missing on either side, even on both, makes the pair not similar.
				if(thisObj == null || otherObj == null)
				{
					notSimilar = true;
				}
				else
				{				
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

				if(((AppliesTo)this.getOriginalObject()).hasTarget())
                {
					thisObj = ((AppliesTo)this.getOriginalObject()).getTarget();
                }

                if(((AppliesTo)obj.getOriginalObject()).hasTarget())
                {
					otherObj = ((AppliesTo)obj.getOriginalObject()).getTarget();
                }

                // A target missing on either side makes the pair not similar.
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

        if(!notSimilar)
        {
			try
			{
				Object thisObj = null;
				Object otherObj = null;

				if(((AppliesTo)this.getOriginalObject()).hasSource())
                {
					thisObj = ((AppliesTo)this.getOriginalObject()).getSource();
                }

                if(((AppliesTo)obj.getOriginalObject()).hasSource())
                {
					otherObj = ((AppliesTo)obj.getOriginalObject()).getSource();
                }

                // A source missing on either side makes the pair not similar.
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
        // A fresh map means no pair counts as already visited for this top-level call.
        return compareObject(o, includeDynamic, checkDeleted, new TwoDimensionalMap());
    }
    
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean checkDeleted, TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap gets an empty result for the two objects and is not
        // compared again.
        if(refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this.getOriginalObject(), ((AppliesToCompare)o).getOriginalObject());
        }

        // No attribute of its own is compared, so the result is the superclass comparison whether
        // or not the cast below succeeds.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, checkDeleted, refMap);
        
		AppliesToCompare obj = null;

		try
		{
			obj = (AppliesToCompare)o;
		}
		catch(Exception ex)
		{
    		return results;
		}

        return results;
    }
}
