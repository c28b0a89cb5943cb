/*
 * Compares two BigIP virtual servers, with each instance wrapping one BigIPVip model object.
 * similarObject treats the VIP address as the key: both sides need one, and IpAddressCompare must
 * judge the two addresses similar. compareObject runs the parent VipCompare comparison, sharing a
 * map of pairs already seen, and returns the parent's results as they stand.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.net.vip.VipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPVipCompare extends VipCompare 
{

	private static Logger logger = LogFactory.getLogger(BigIPVipCompare.class);

	/**
	 * The default constructor leaves this null until setOriginalObject supplies a BigIPVip.
	 */
	private BigIPVip originalObject = null;

	//-- Constructors
	public BigIPVipCompare(BigIPVip originalObject)
	{
		super();
		this.originalObject = originalObject;
	}

	//-- Default constructor
	public BigIPVipCompare()
	{
		super();
	}

	//-- Original object accessors
	public void setOriginalObject(ModelObject mo)
	{
		// Throws ClassCastException for any model type other than BigIPVip.
		originalObject = (BigIPVip) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	//-- Primary Key Methods
	public boolean similarObject(BigIPVipCompare obj)
	{
		// A null peer is never similar.
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (!notSimilar)
		{
			try
			{
				// Null stands for an absent address, so a VIP without an address never matches,
				// even another VIP without one.
				Object left = null; Object right = null; 

				if (((BigIPVip)getOriginalObject()).hasVipAddress()) 
					left = ((BigIPVip)getOriginalObject()).getVipAddress(); 

				if (((BigIPVip)obj.getOriginalObject()).hasVipAddress()) 
					right = ((BigIPVip)obj.getOriginalObject()).getVipAddress();

				//-- Check for nulls
				if (left == null || right == null) 
					notSimilar = true;
				else
				{

					// Likeness comes from IpAddressCompare.similarObject on fresh wrappers around
					// each side's address, not plain equality.
					if (new IpAddressCompare(((BigIPVip)getOriginalObject()).getVipAddress()).similarObject(new IpAddressCompare(((BigIPVip)obj.getOriginalObject()).getVipAddress())) != true)
						notSimilar = true;

				}

			} catch (Exception e) {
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
		// Each top-level comparison starts with an empty pair map, which is passed on to the
		// parent compare.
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
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		//-- Run Parent compare
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		BigIPVipCompare obj = null;
		try
		{
			// A peer of another compare type fails the cast and gets the parent's results, the
			// same value a matching peer gets.
			obj = (BigIPVipCompare) o;
		} catch (Exception ex) {
			return results;
		}


		


		//-- Return Results
		return results; 

	} //-- End CompareObject


} //-- End BigIPVipCompare
