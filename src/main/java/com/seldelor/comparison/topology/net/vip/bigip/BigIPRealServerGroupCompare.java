/*
 * Compares two BigIP real server groups, with each instance wrapping one BigIPRealServerGroup
 * model object. similarObject treats the group name as the key: both names must be present and
 * equal under equals. compareObject runs the parent RealServerGroupCompare comparison, sharing a
 * map of pairs already seen, and returns the parent's results as they stand.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.vip.RealServerGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPRealServerGroupCompare extends RealServerGroupCompare 
{

	private static Logger logger = LogFactory.getLogger(BigIPRealServerGroupCompare.class);

	/**
	 * The default constructor leaves this null until setOriginalObject supplies a group.
	 */
	private BigIPRealServerGroup originalObject = null;

	//-- Constructors
	public BigIPRealServerGroupCompare(BigIPRealServerGroup originalObject)
	{
		super();
		this.originalObject = originalObject;
	}

	//-- Default constructor
	public BigIPRealServerGroupCompare()
	{
		super();
	}

	//-- Original object accessors
	public void setOriginalObject(ModelObject mo)
	{
		// Throws ClassCastException for any model type other than BigIPRealServerGroup.
		originalObject = (BigIPRealServerGroup) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	//-- Primary Key Methods
	public boolean similarObject(BigIPRealServerGroupCompare obj)
	{
		// A null peer is never similar.
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (!notSimilar)
		{
			try
			{
				// Null marks an absent name, so a group with no name matches no other group, even
				// an unnamed one; names "a" and "a" match, while "a" and "b" do not.
				Object left = null; Object right = null; 

				if (((BigIPRealServerGroup)getOriginalObject()).hasName()) 
					left = ((BigIPRealServerGroup)getOriginalObject()).getName(); 

				if (((BigIPRealServerGroup)obj.getOriginalObject()).hasName()) 
					right = ((BigIPRealServerGroup)obj.getOriginalObject()).getName();

				//-- Check for nulls
				if (left == null || right == null) 
					notSimilar = true;
				else
				{
					//-- Compare the two values
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}

			} catch (Exception e) {
				// A logged exception leaves the pair counted as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}


		if (notSimilar)
			return false;
		else
			return true;

	}


	//-- Compare methods
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison starts with an empty pair map.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);

	}

	//-- Compare methods
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		//-- Check if we have already processed this key
		if (refMap.get(this, o) != null)
		{
			// A pair already in refMap gets a new result built from only the two original objects,
			// skipping the parent compare.
			return new ObjectCompareResults(getOriginalObject(), ((BigIPRealServerGroupCompare)o).getOriginalObject());
		}

		//-- Run Parent compare
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		BigIPRealServerGroupCompare obj = null;
		try
		{
			// Whether or not o casts to this type, the method ends by returning the parent's
			// results, since no group-specific fields are compared here.
			obj = (BigIPRealServerGroupCompare) o;
		} catch (Exception ex) {
			return results;
		}


		


		//-- Return Results
		return results; 

	} //-- End CompareObject


} //-- End BigIPRealServerGroupCompare
