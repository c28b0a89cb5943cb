package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Affects;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
 * The class is responsible for creating comparison results, for Affects objects.
 */

public class AffectsCompare extends RelationshipCompare
{
	private static Logger logger = LogFactory.getLogger(AffectsCompare.class);	
	
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called;
	 * similarObject and compareObject cast and dereference it.
	 */
	private Affects originalObject = null;

	/** Standard constructor for ObjectCompare objects.
	 * @param originalObject
	 */
	public AffectsCompare(Affects originalObject)
	{
		this.originalObject = originalObject;
	}

	/** Standard constructor for ObjectCompare objects.
	 */
	public AffectsCompare()
	{

	}

    /** Set the ModelObject to use for comparison
     * @param mo
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
    	// Any ModelObject that is not an Affects fails here with a ClassCastException; null is
    	// accepted.
    	this.originalObject = (Affects)mo;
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
    public boolean similarObject(AffectsCompare obj)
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

				if(((Affects)this.getOriginalObject()).hasType())
				{
					thisObj = ((Affects)this.getOriginalObject()).getType();
				}

				if(((Affects)obj.getOriginalObject()).hasType())
				{
					otherObj = ((Affects)obj.getOriginalObject()).getType();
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

				if(((Affects)this.getOriginalObject()).hasTarget())
                {
					thisObj = ((Affects)this.getOriginalObject()).getTarget();
                }

                if(((Affects)obj.getOriginalObject()).hasTarget())
                {
					otherObj = ((Affects)obj.getOriginalObject()).getTarget();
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

				if(((Affects)this.getOriginalObject()).hasSource())
                {
					thisObj = ((Affects)this.getOriginalObject()).getSource();
                }

                if(((Affects)obj.getOriginalObject()).hasSource())
                {
					otherObj = ((Affects)obj.getOriginalObject()).getSource();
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
            return new ObjectCompareResults(this.getOriginalObject(), ((AffectsCompare)o).getOriginalObject());
        }

        // The superclass results come first, and the affectedTime difference is nested into them.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, checkDeleted, refMap);
        
		AffectsCompare obj = null;

		try
		{
			obj = (AffectsCompare)o;
		}
		catch(Exception ex)
		{
    		// An argument of another compare type yields only the superclass results.
    		return results;
		}

		try
		{
			boolean thisHasAffectedTime = ((Affects)this.getOriginalObject()).hasAffectedTime();
			boolean otherHasAffectedTime = ((Affects)obj.getOriginalObject()).hasAffectedTime();

			// Nothing is recorded when neither side has an affectedTime.
			if(thisHasAffectedTime || otherHasAffectedTime)
			{
				// Present on one side only: the missing side is recorded as null.
				if(!thisHasAffectedTime && otherHasAffectedTime)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(null, ((Affects)obj.getOriginalObject()).getAffectedTime());
					results.addNestedResults("affectedTime", pObj);
				}
				else if(thisHasAffectedTime && !otherHasAffectedTime)
				{
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((Affects)this.getOriginalObject()).getAffectedTime(), null);
					results.addNestedResults("affectedTime", pObj);
				}
				else if(((Affects)this.getOriginalObject()).getAffectedTime() != ((Affects)obj.getOriginalObject()).getAffectedTime())
				{
					// Both present and different: both values are recorded under affectedTime,
					// this object's value first.
					logger.debug("com.seldelor.comparison.topology.relation.AffectsCompare - Diff = affectedTime");
					PrimitiveCompareResults pObj = new PrimitiveCompareResults(((Affects)this.getOriginalObject()).getAffectedTime(), ((Affects)obj.getOriginalObject()).getAffectedTime());
					results.addNestedResults("affectedTime", pObj);
				}
			}
		}
		catch(Exception ex)
		{
			// The failure is logged, and the results gathered so far are still returned.
			logger.error(ex.toString(), ex);
		}

        return results;
    }
}
