/*
 * Compares two IpRoute model objects in two ways: similarObject gives a loose identity match, and
 * compareObject walks the fields and builds an ObjectCompareResults tree with one nested entry per
 * differing field. Each instance wraps one route, set by the constructor or by setOriginalObject.
 * The other route is read from the IpRouteCompare passed in. The address-valued fields
 * (destination, mask, nextHop) are handed to IpAddressCompare, which gets the same
 * TwoDimensionalMap, so pairs already visited in one comparison run are not compared again. The
 * remaining fields are compared inline and reported as PrimitiveCompareResults.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The only per-instance state is originalObject. The no-argument constructor leaves it null until
 * setOriginalObject is called, and every comparison method casts it to IpRoute.
 */
public class IpRouteCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(IpRouteCompare.class);

	private IpRoute originalObject = null;
	public IpRouteCompare(IpRoute originalObject)
	{
		this.originalObject = originalObject;
	}

	public IpRouteCompare()
	{
	}

	/**
	 * The cast is unchecked, so passing a ModelObject that is not an IpRoute throws
	 * ClassCastException here rather than later during a comparison.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (IpRoute)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 * Judges whether two routes denote the same route, not whether they are fully equal. Only
	 * destination and next hop are consulted, and each must be present on both sides and judged
	 * similar by IpAddressCompare. For example, two routes that both lack a destination give
	 * false, while routes that differ only in mask or protocol give true. A null obj gives false.
	 */
	public boolean similarObject(IpRouteCompare obj)
	{
		if (obj == null)
		{
			return false;
		}

		// notSimilar carries the verdict, and once a check sets it, each later check is skipped by
		// its guard.
		boolean notSimilar = false;
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((IpRoute)getOriginalObject()).hasDestination()) left = ((IpRoute)getOriginalObject()).getDestination();
				if (((IpRoute)obj.getOriginalObject()).hasDestination()) right = ((IpRoute)obj.getOriginalObject()).getDestination();
				// A value missing on either side counts as a mismatch, so both routes must
				// actually have the field, not merely agree that it is absent.
				if (left != null && right != null)
				{
					if (!new IpAddressCompare(((IpRoute)getOriginalObject()).getDestination()).similarObject(new IpAddressCompare(((IpRoute)obj.getOriginalObject()).getDestination()))) notSimilar = true;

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

		// Next hop is examined only when the destinations already matched.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((IpRoute)getOriginalObject()).hasNextHop()) left = ((IpRoute)getOriginalObject()).getNextHop();
				if (((IpRoute)obj.getOriginalObject()).hasNextHop()) right = ((IpRoute)obj.getOriginalObject()).getNextHop();
				if (left != null && right != null)
				{
					if (!new IpAddressCompare(((IpRoute)getOriginalObject()).getNextHop()).similarObject(new IpAddressCompare(((IpRoute)obj.getOriginalObject()).getNextHop()))) notSimilar = true;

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

	/**
	 * Starts a fresh comparison: the new TwoDimensionalMap begins with no visited pairs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns a result naming both routes, with a nested entry only for each field that differs,
	 * so an empty result means no differences were found. refMap records every (this, o) pair
	 * already started, which stops endless recursion when nested comparisons lead back to a pair
	 * in progress.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair seen before gets a fresh empty result instead of a second comparison, so its
		// differences are reported only where the pair was first visited.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The result is registered before any field is compared, so a nested comparison that
		// reaches this same pair stops at the check above.
		refMap.put(this, o, results);

		IpRouteCompare obj;
		// If o is not an IpRouteCompare, the cast throws and the result comes back with no nested
		// entries, although the pair is already recorded in refMap.
		try
		{
			obj = (IpRouteCompare)o;
		} catch (Exception ex)
		{
			return results;
		}

		try
		{
			// Presence is checked first. When only one side has a protocol, the entry records that
			// side's protocol against null.
			boolean left = ((IpRoute)getOriginalObject()).hasProtocol();
			boolean right = ((IpRoute)obj.getOriginalObject()).hasProtocol();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("protocol", new PrimitiveCompareResults(null, ((IpRoute)obj.getOriginalObject()).getProtocol()));

				} else
				{
					if (left && !right)
					{
						results.addNestedResults("protocol", new PrimitiveCompareResults(((IpRoute)getOriginalObject()).getProtocol(), null));

					} else
					{
						// The values are compared with !=, and an entry is added only when both
						// sides have a protocol and the values differ.
						if ( ((IpRoute)getOriginalObject()).getProtocol() != ((IpRoute)obj.getOriginalObject()).getProtocol())
						{
							logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = protocol");
							results.addNestedResults("protocol", new PrimitiveCompareResults(((IpRoute)getOriginalObject()).getProtocol(), ((IpRoute)obj.getOriginalObject()).getProtocol()));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Each field sits in its own try block, so a failure while reading one field is logged and
		// the remaining fields are still compared.
		try
		{
			Object left = null;
			Object right = null;
			if (((IpRoute)getOriginalObject()).hasDestination()) left = ((IpRoute)getOriginalObject()).getDestination();
			if (((IpRoute)obj.getOriginalObject()).hasDestination()) right = ((IpRoute)obj.getOriginalObject()).getDestination();
			// A destination present on one side only is reported as an ObjectCompareResults that
			// holds the address against null.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = destination");
				results.addNestedResults("destination", new ObjectCompareResults(null, right));

			} else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = destination");
				results.addNestedResults("destination", new ObjectCompareResults(left, null));

			} else if (left != null || right != null)
			{
				// Only both-present pairs reach here, because the one-sided cases were handled
				// above and both-absent adds nothing. The addresses are compared recursively with
				// the same flags and refMap, and the nested result is kept only if it found
				// differences; for example, equal destinations yield an empty result and no
				// destination entry.
				ObjectCompareResults r = new IpAddressCompare((IpAddress)left).compareObject(new IpAddressCompare((IpAddress)right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
				{
					results.addNestedResults("destination", r);
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			// The mask is held as an IpAddress and follows the same presence and recursion rules
			// as the destination.
			if (((IpRoute)getOriginalObject()).hasMask()) left = ((IpRoute)getOriginalObject()).getMask();
			if (((IpRoute)obj.getOriginalObject()).hasMask()) right = ((IpRoute)obj.getOriginalObject()).getMask();
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = mask");
				results.addNestedResults("mask", new ObjectCompareResults(null, right));

			} else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = mask");
				results.addNestedResults("mask", new ObjectCompareResults(left, null));

			} else if (left != null || right != null)
			{
				ObjectCompareResults r = new IpAddressCompare((IpAddress)left).compareObject(new IpAddressCompare((IpAddress)right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
				{
					results.addNestedResults("mask", r);
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			// Next hop follows the same three cases: one-sided value against null, recursive
			// compare when both are present, nothing when both are absent.
			if (((IpRoute)getOriginalObject()).hasNextHop()) left = ((IpRoute)getOriginalObject()).getNextHop();
			if (((IpRoute)obj.getOriginalObject()).hasNextHop()) right = ((IpRoute)obj.getOriginalObject()).getNextHop();
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = nextHop");
				results.addNestedResults("nextHop", new ObjectCompareResults(null, right));

			} else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = nextHop");
				results.addNestedResults("nextHop", new ObjectCompareResults(left, null));

			} else if (left != null || right != null)
			{
				ObjectCompareResults r = new IpAddressCompare((IpAddress)left).compareObject(new IpAddressCompare((IpAddress)right), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty())
				{
					results.addNestedResults("nextHop", r);
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			if (((IpRoute)getOriginalObject()).hasManagedSystemName()) left = ((IpRoute)getOriginalObject()).getManagedSystemName();
			if (((IpRoute)obj.getOriginalObject()).hasManagedSystemName()) right = ((IpRoute)obj.getOriginalObject()).getManagedSystemName();
			// These fields are compared with equals. A value on one side only is recorded against
			// null without the debug line that a two-sided difference logs.
			if (left !=null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));

				} else if (right == null)
				{
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));

				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			// createdBy has no presence check, so a null from the getter is what marks it as
			// absent.
			left = ((IpRoute)getOriginalObject()).getCreatedBy();
			right = ((IpRoute)obj.getOriginalObject()).getCreatedBy();
			if (left !=null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));

				} else if (right == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));

				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			if (((IpRoute)getOriginalObject()).hasBidiFormat()) left = ((IpRoute)getOriginalObject()).getBidiFormat();
			if (((IpRoute)obj.getOriginalObject()).hasBidiFormat()) right = ((IpRoute)obj.getOriginalObject()).getBidiFormat();
			if (left !=null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));

				} else if (right == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));

				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			// Label uses the same equals-based, presence-checked rule as bidiFormat and
			// description.
			if (((IpRoute)getOriginalObject()).hasLabel()) left = ((IpRoute)getOriginalObject()).getLabel();
			if (((IpRoute)obj.getOriginalObject()).hasLabel()) right = ((IpRoute)obj.getOriginalObject()).getLabel();
			if (left !=null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));

				} else if (right == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));

				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			// Same presence-first scheme as protocol: a one-sided bidiFlag is reported with its
			// value.
			boolean left = ((IpRoute)getOriginalObject()).hasBidiFlag();
			boolean right = ((IpRoute)obj.getOriginalObject()).hasBidiFlag();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((IpRoute)obj.getOriginalObject()).getBidiFlag()));

				} else
				{
					if (left && !right)
					{
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IpRoute)getOriginalObject()).getBidiFlag(), null));

					} else
					{
						if ( ((IpRoute)getOriginalObject()).getBidiFlag() != ((IpRoute)obj.getOriginalObject()).getBidiFlag())
						{
							logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IpRoute)getOriginalObject()).getBidiFlag(), ((IpRoute)obj.getOriginalObject()).getBidiFlag()));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			if (((IpRoute)getOriginalObject()).hasDescription()) left = ((IpRoute)getOriginalObject()).getDescription();
			if (((IpRoute)obj.getOriginalObject()).hasDescription()) right = ((IpRoute)obj.getOriginalObject()).getDescription();
			if (left !=null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));

				} else if (right == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));

				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			// Same presence-first scheme as protocol: a one-sided adminState is reported with its
			// value, and two present values are compared with !=.
			boolean left = ((IpRoute)getOriginalObject()).hasAdminState();
			boolean right = ((IpRoute)obj.getOriginalObject()).hasAdminState();
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((IpRoute)obj.getOriginalObject()).getAdminState()));

				} else
				{
					if (left && !right)
					{
						results.addNestedResults("adminState", new PrimitiveCompareResults(((IpRoute)getOriginalObject()).getAdminState(), null));

					} else
					{
						if ( ((IpRoute)getOriginalObject()).getAdminState() != ((IpRoute)obj.getOriginalObject()).getAdminState())
						{
							logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((IpRoute)getOriginalObject()).getAdminState(), ((IpRoute)obj.getOriginalObject()).getAdminState()));
						}
					}
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			// sourceToken is compared with equals after its presence check, like the other
			// text-style fields.
			if (((IpRoute)getOriginalObject()).hasSourceToken()) left = ((IpRoute)getOriginalObject()).getSourceToken();
			if (((IpRoute)obj.getOriginalObject()).hasSourceToken()) right = ((IpRoute)obj.getOriginalObject()).getSourceToken();
			if (left !=null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));

				} else if (right == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));

				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy is read without a presence check, so a null from the
			// getter counts as absent.
			left = ((IpRoute)getOriginalObject()).getLastModifiedBy();
			right = ((IpRoute)obj.getOriginalObject()).getLastModifiedBy();
			if (left !=null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));

				} else if (right == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));

				} else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.net.IpRouteCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Nested entries are added in the order the fields were compared above. The same results
		// object, registered in refMap, is returned whether or not any entries were added.
		return results;
	}

}
