/*
 * Specializes IpAddressCompare for IpV4Address values. similarObject treats two addresses as the
 * same when both the dot notation and the address space are present on both sides and equal.
 * compareObject first makes its own visited-pair check and then leaves the field-by-field work to
 * IpAddressCompare. The wrapped address lives in this class's own originalObject field and is
 * reached through the overridden getter.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpV4Address;
import com.seldelor.platform.util.TwoDimensionalMap;

public class IpV4AddressCompare extends IpAddressCompare
{
	private static Logger logger = LogFactory.getLogger(IpV4AddressCompare.class);

	private IpV4Address originalObject = null;
	public IpV4AddressCompare(IpV4Address originalObject)
	{
		this.originalObject = originalObject;
	}

	public IpV4AddressCompare()
	{
	}

	/**
	 * The cast is unchecked, so a ModelObject that is not an IpV4Address throws ClassCastException
	 * here.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (IpV4Address)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Returns true only when both sides have a dot notation and an address space and each pair is
	 * equal by equals. A missing value on either side, a null obj, or any exception gives false.
	 * For example, the same dot notation in two different address spaces is not similar.
	 */
	public boolean similarObject(IpV4AddressCompare obj)
	{
		if (obj == null)
		{
			return false;
		}

		boolean notSimilar = false;
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((IpV4Address)getOriginalObject()).hasDotNotation()) left = ((IpV4Address)getOriginalObject()).getDotNotation();
				if (((IpV4Address)obj.getOriginalObject()).hasDotNotation()) right = ((IpV4Address)obj.getOriginalObject()).getDotNotation();
				// Presence is required on both sides, so two addresses that both lack a dot
				// notation are not similar.
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;

				} else
				{
					notSimilar = true;
				}

			} catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				// The address space is checked only after the dot notation has matched.
				if (((IpV4Address)getOriginalObject()).hasAddressSpace()) left = ((IpV4Address)getOriginalObject()).getAddressSpace();
				if (((IpV4Address)obj.getOriginalObject()).hasAddressSpace()) right = ((IpV4Address)obj.getOriginalObject()).getAddressSpace();
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;

				} else
				{
					notSimilar = true;
				}

			} catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
			return true;
		}

		notSimilar = false;
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((IpV4Address)getOriginalObject()).hasDotNotation()) left = ((IpV4Address)getOriginalObject()).getDotNotation();
				if (((IpV4Address)obj.getOriginalObject()).hasDotNotation()) right = ((IpV4Address)obj.getOriginalObject()).getDotNotation();
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;

				} else
				{
					notSimilar = true;
				}

			} catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((IpV4Address)getOriginalObject()).hasAddressSpace()) left = ((IpV4Address)getOriginalObject()).getAddressSpace();
				if (((IpV4Address)obj.getOriginalObject()).hasAddressSpace()) right = ((IpV4Address)obj.getOriginalObject()).getAddressSpace();
				if (left != null && right != null)
				{
					if (!left.equals(right)) notSimilar = true;

				} else
				{
					notSimilar = true;
				}

			} catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			return true;
		}
		return false;
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * When refMap already holds this pair, an empty result is returned at once; that path casts o
	 * to IpV4AddressCompare.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this.getOriginalObject(), ((IpV4AddressCompare)o).getOriginalObject());
		}

		// All field comparison, including any refMap bookkeeping, is done by
		// IpAddressCompare.compareObject with the same o, flags and map.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		IpV4AddressCompare obj;
		try
		{
			obj = (IpV4AddressCompare)o;
		} catch (Exception ex)
		{
			return results;
		}

		return results;
	}

}
