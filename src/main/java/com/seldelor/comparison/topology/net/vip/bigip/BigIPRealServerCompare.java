/*
 * Compares two BigIP real servers, with each instance wrapping one BigIPRealServer model object.
 * similarObject acts as a key match: two servers match only when both have a real port, the ports
 * are equal, and both mapped IP addresses are present and judged similar by IpAddressCompare.
 * compareObject first runs the parent RealServerCompare comparison. It then adds a nested entry
 * for each of memberRatio, memberPriority and realServerGroupName whose values differ between the
 * two sides. The four-argument overload takes a TwoDimensionalMap of pairs already seen, and the
 * three-argument form starts a new one.
 */
package com.seldelor.comparison.topology.net.vip.bigip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.net.vip.RealServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class BigIPRealServerCompare extends RealServerCompare 
{

	private static Logger logger = LogFactory.getLogger(BigIPRealServerCompare.class);

	/**
	 * Held as the concrete model type; the default constructor leaves it null until
	 * setOriginalObject supplies one.
	 */
	private BigIPRealServer originalObject = null;

	//-- Constructors
	public BigIPRealServerCompare(BigIPRealServer originalObject)
	{
		super();
		this.originalObject = originalObject;
	}

	//-- Default constructor
	public BigIPRealServerCompare()
	{
		super();
	}

	//-- Original object accessors
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for any other model type, while a null argument is
		// stored as null.
		originalObject = (BigIPRealServer) mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	//-- Primary Key Methods
	public boolean similarObject(BigIPRealServerCompare obj)
	{
		// A null peer is never similar, and this guard runs before any block reads obj.
		if (obj == null)
			return false;

		// Each key check below can only set this flag, never clear it, so a single failing key
		// makes the result false.
		boolean notSimilar = false;

		if (!notSimilar)
		{
			// An exception in this block is logged and marks the pair as not similar.
			try
			{
				// A missing port on either side marks the pair not similar; when both are present,
				// ports 80 and 80 pass while 80 and 8080 fail.
				boolean left = ((BigIPRealServer)getOriginalObject()).hasRealPort();
				boolean right = ((BigIPRealServer)obj.getOriginalObject()).hasRealPort();

				//-- Check for nulls
				if (left == false || right == false)
					notSimilar = true;


				//-- Compare the two values
				if (((BigIPRealServer)getOriginalObject()).getRealPort() != ((BigIPRealServer)obj.getOriginalObject()).getRealPort())
					notSimilar = true;


			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}


		// The mapped address is checked only when the port check left the pair similar, so port 80
		// against 8080 returns false without reading the addresses.
		if (!notSimilar)
		{
			try
			{
				// Declared as Object so that null stands for an absent address; two absent
				// addresses still count as not similar.
				Object left = null; Object right = null; 

				if (((BigIPRealServer)getOriginalObject()).hasMappedIpAddress()) 
					left = ((BigIPRealServer)getOriginalObject()).getMappedIpAddress(); 

				if (((BigIPRealServer)obj.getOriginalObject()).hasMappedIpAddress()) 
					right = ((BigIPRealServer)obj.getOriginalObject()).getMappedIpAddress();

				//-- Check for nulls
				if (left == null || right == null) 
					notSimilar = true;
				else
				{

					// Address likeness is delegated to IpAddressCompare.similarObject on fresh
					// wrappers around each side's mapped address, not plain equality.
					if (new IpAddressCompare(((BigIPRealServer)getOriginalObject()).getMappedIpAddress()).similarObject(new IpAddressCompare(((BigIPRealServer)obj.getOriginalObject()).getMappedIpAddress())) != true)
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
		// A fresh pair map starts each top-level comparison and is handed to the four-argument
		// overload, which passes it on to the parent compare.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);

	}

	//-- Compare methods
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		//-- Check if we have already processed this key
		if (refMap.get(this, o) != null)
		{
			// A pair already present in refMap gets a new result built from just the two original
			// objects, skipping the parent compare and all field checks.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		//-- Run Parent compare
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		BigIPRealServerCompare obj = null;
		// If o is not a BigIPRealServerCompare the cast fails and the parent's results are
		// returned without the BigIP-specific fields.
		try
		{
			obj = (BigIPRealServerCompare) o;
		} catch (Exception ex) {
			return results;
		}



		
		try
		{
			// When only one side has a ratio, the entry records null for the other, so a ratio of
			// 3 here and none on the peer gives (3, null). When both have one, they are compared
			// with != and recorded only if they differ. When neither has one, nothing is added.
			boolean left = ((BigIPRealServer)getOriginalObject()).hasMemberRatio();
			boolean right = ((BigIPRealServer)obj.getOriginalObject()).hasMemberRatio();

			if (left == true || right == true)
			{
				//-- Check for nulls
				if (left == false && right == true) {
					//-- Difference found
					results.addNestedResults("memberRatio", new PrimitiveCompareResults(null, ((BigIPRealServer)obj.getOriginalObject()).getMemberRatio())); 
				} else if (left == true && right == false) {
					//-- Difference found
					results.addNestedResults("memberRatio", new PrimitiveCompareResults(((BigIPRealServer)getOriginalObject()).getMemberRatio(), null));
				}

				//-- Compare the two values
				else if (((BigIPRealServer)getOriginalObject()).getMemberRatio() != ((BigIPRealServer)obj.getOriginalObject()).getMemberRatio())
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPRealServerCompare - Diff = memberRatio");

					//-- Difference found
					results.addNestedResults("memberRatio", new PrimitiveCompareResults(((BigIPRealServer)getOriginalObject()).getMemberRatio(), ((BigIPRealServer)obj.getOriginalObject()).getMemberRatio())); 

								}

			}

		} catch (Exception e) {
			// An exception while reading this field is logged and skipped, so the later field
			// checks still run and add to the same results.
			logger.error(e.toString(), e);
		}

		try
		{
			// memberPriority follows the same presence and != rules as memberRatio, under its own
			// key.
			boolean left = ((BigIPRealServer)getOriginalObject()).hasMemberPriority();
			boolean right = ((BigIPRealServer)obj.getOriginalObject()).hasMemberPriority();

			if (left == true || right == true)
			{
				//-- Check for nulls
				if (left == false && right == true) {
					//-- Difference found
					results.addNestedResults("memberPriority", new PrimitiveCompareResults(null, ((BigIPRealServer)obj.getOriginalObject()).getMemberPriority())); 
				} else if (left == true && right == false) {
					//-- Difference found
					results.addNestedResults("memberPriority", new PrimitiveCompareResults(((BigIPRealServer)getOriginalObject()).getMemberPriority(), null));
				}

				//-- Compare the two values
				else if (((BigIPRealServer)getOriginalObject()).getMemberPriority() != ((BigIPRealServer)obj.getOriginalObject()).getMemberPriority())
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPRealServerCompare - Diff = memberPriority");

					//-- Difference found
					results.addNestedResults("memberPriority", new PrimitiveCompareResults(((BigIPRealServer)getOriginalObject()).getMemberPriority(), ((BigIPRealServer)obj.getOriginalObject()).getMemberPriority())); 

								}

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try
		{
			// Null marks an absent group name, and present names are compared with equals; a name
			// "poolA" here and none on the peer gives ("poolA", null).
			Object left = null; Object right = null; 

			if (((BigIPRealServer)getOriginalObject()).hasRealServerGroupName()) 
				left = ((BigIPRealServer)getOriginalObject()).getRealServerGroupName(); 

			if (((BigIPRealServer)obj.getOriginalObject()).hasRealServerGroupName()) 
				right = ((BigIPRealServer)obj.getOriginalObject()).getRealServerGroupName();

			if (left != null || right != null)
			{
				//-- Check for nulls
				if (left == null) {
					//-- Difference found
					results.addNestedResults("realServerGroupName", new PrimitiveCompareResults(null, right)); 
				}
				else if (right == null) { 
					//-- Difference found 
					results.addNestedResults("realServerGroupName", new PrimitiveCompareResults(left, null)); 
				} 
				else if (left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.net.vip.bigip.BigIPRealServerCompare - Diff = realServerGroupName");

					//-- Difference found
					results.addNestedResults("realServerGroupName", new PrimitiveCompareResults(left, right)); 

								}

			}

		} catch (Exception e) {
			// As with the other fields, a failure here is logged and the results gathered so far
			// are still returned.
			logger.error(e.toString(), e);
		}


		//-- Return Results
		return results; 

	} //-- End CompareObject


} //-- End BigIPRealServerCompare
