package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AppliesFrom;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
 * The class is responsible for creating comparison results, for AppliesFrom objects.
 */

public class AppliesFromCompare extends RelationshipCompare
{
	private static Logger logger = LogFactory.getLogger(AppliesFromCompare.class);	
	
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called;
	 * similarObject and compareObject cast and dereference it.
	 */
	private AppliesFrom originalObject = null;

	/** Standard constructor for ObjectCompare objects.
	 * @param originalObject
	 */
	public AppliesFromCompare(AppliesFrom originalObject)
	{
		this.originalObject = originalObject;
	}

	/** Standard constructor for ObjectCompare objects.
	 */
	public AppliesFromCompare()
	{

	}

    /** Set the ModelObject to use for comparison
     * @param mo
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
    	// Any ModelObject that is not an AppliesFrom fails here with a ClassCastException; null is
    	// accepted.
    	this.originalObject = (AppliesFrom)mo;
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
    public boolean similarObject(AppliesFromCompare obj)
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

				if(((AppliesFrom)this.getOriginalObject()).hasType())
				{
					thisObj = ((AppliesFrom)this.getOriginalObject()).getType();
				}

				if(((AppliesFrom)obj.getOriginalObject()).hasType())
				{
					otherObj = ((AppliesFrom)obj.getOriginalObject()).getType();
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

				if(((AppliesFrom)this.getOriginalObject()).hasTarget())
                {
					thisObj = ((AppliesFrom)this.getOriginalObject()).getTarget();
                }

                if(((AppliesFrom)obj.getOriginalObject()).hasTarget())
                {
					otherObj = ((AppliesFrom)obj.getOriginalObject()).getTarget();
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

				if(((AppliesFrom)this.getOriginalObject()).hasSource())
                {
					thisObj = ((AppliesFrom)this.getOriginalObject()).getSource();
                }

                if(((AppliesFrom)obj.getOriginalObject()).hasSource())
                {
					otherObj = ((AppliesFrom)obj.getOriginalObject()).getSource();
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
            return new ObjectCompareResults(this.getOriginalObject(), ((AppliesFromCompare)o).getOriginalObject());
        }

        // No attribute of its own is compared, so the result is the superclass comparison whether
        // or not the cast below succeeds.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, checkDeleted, refMap);
        
		AppliesFromCompare obj = null;

		try
		{
			obj = (AppliesFromCompare)o;
		}
		catch(Exception ex)
		{
    		return results;
		}

        return results;
    }
}
