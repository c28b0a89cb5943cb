/*
 * Compares two IpNetwork model objects, each held by its own wrapper of this class. similarObject
 * decides whether two wrappers denote the same network, first by netmask plus subnet address and
 * then by managed system name alone. compareObject walks a fixed list of fields and records each
 * difference as a nested PrimitiveCompareResults keyed by the field name. A TwoDimensionalMap of
 * already-visited wrapper pairs is threaded through so that a pair reached again during a
 * comparison returns at once instead of recursing. An exception while reading one field is logged
 * and affects only that field's outcome.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The wrapper keeps no state besides the network it wraps, so one instance can take part in any
 * number of comparisons.
 */
public class IpNetworkCompare extends ICompare {
	private final static Logger logger = LogFactory.getLogger(
			IpNetworkCompare.class);

	/**
	 * Stays null after the no-arg constructor until setOriginalObject is called; a comparison on a
	 * null network throws inside each field's try block, which is logged and treated as a mismatch
	 * or as no entry.
	 */
	private IpNetwork originalObject = null;

	public IpNetworkCompare(IpNetwork originalObject) {
		this.originalObject = (IpNetwork) originalObject;
	}

	/**
	 * Leaves the wrapped network null, so setOriginalObject must run before either comparison
	 * method is used.
	 */
	public IpNetworkCompare() {
		super();
	}
	
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException here when the model object is not an IpNetwork, so a
		// wrong type fails on assignment rather than later during a comparison.
		originalObject = (IpNetwork)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return (ModelObject)originalObject;
	}

	/**
	 * Returns true when netmask and subnet address are both present on both sides and equal, or,
	 * failing that, when managed system name is present on both sides and equal; a null argument
	 * gives false. Example: equal netmasks, different subnet addresses and equal managed system
	 * names give true through the second rule.
	 */
	public boolean similarObject(IpNetworkCompare obj) {
		if (obj == null)
			return false;
		// Tracks whether the current rule has failed; each later check in the same rule runs only
		// while it is still false.
		boolean notSimilar = false;
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				if (((IpNetwork) getOriginalObject()).hasNetmask())
					left = ((IpNetwork) getOriginalObject()).getNetmask();
				if (((IpNetwork) obj.getOriginalObject()).hasNetmask())
					right = ((IpNetwork) obj.getOriginalObject()).getNetmask();

				// A field missing on either side counts as a mismatch, so two networks that both
				// lack a netmask are not similar under the first rule.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// A thrown exception is logged and counts as a mismatch for this block.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

		// Skipped once the netmasks differ, since the first rule has already failed.
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				if (((IpNetwork) getOriginalObject()).hasSubnetAddress())
					left = ((IpNetwork) getOriginalObject()).getSubnetAddress();
				if (((IpNetwork) obj.getOriginalObject()).hasSubnetAddress())
					right = ((IpNetwork) obj.getOriginalObject())
							.getSubnetAddress();

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

		// Netmask and subnet address both matched, so the second rule is not consulted.
		if (!notSimilar)
			return true;

		// Cleared so the managed system name rule is judged on its own, regardless of why the
		// first rule failed.
		notSimilar = false;
		if (!notSimilar)
			try {
				Object left = null;
				Object right = null;
				if (((IpNetwork) getOriginalObject()).hasManagedSystemName())
					left = ((IpNetwork) getOriginalObject()).getManagedSystemName();
				if (((IpNetwork) obj.getOriginalObject()).hasManagedSystemName())
					right = ((IpNetwork) obj.getOriginalObject())
							.getManagedSystemName();

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

		if (!notSimilar)
			return true;

		// Neither rule matched, or an exception made one of them count as a mismatch.
		return false;
	}

	/**
	 * Starts each top-level comparison with a fresh visited-pair map, so pairs seen in an earlier,
	 * separate call do not cut this one short.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}
	
	/**
	 * Overload used for nested comparisons; passing the caller's map keeps the record of visited
	 * pairs shared across the whole walk.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {
		ObjectCompareResults results;
		IpNetworkCompare obj;

		// Pair already visited: return an empty result to stop recursion
		if (refMap.get(this, o) != null) {
			// The result built here is new and empty; the one stored for the pair on its first
			// visit is not returned again.
			return new ObjectCompareResults(this.getOriginalObject(), 
					o.getOriginalObject());
		}
		results = new ObjectCompareResults(this.getOriginalObject(), 
				o.getOriginalObject());
		// The pair is registered before any field is read, so a re-entrant call for the same pair
		// during this comparison hits the check above.
		refMap.put(this, o, results);
		
		try {
			// A non-IpNetworkCompare argument throws ClassCastException, which is caught so the
			// caller gets a result with no nested entries; the pair stays registered in the map.
			obj = (IpNetworkCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// netmask
		try {
			// Each value is read only when its has-check reports it set, so an unset field is
			// treated as null. Both null adds nothing; one null adds an entry with null on that
			// side; both set and unequal adds an entry with both values. Example: a netmask A on
			// the left and none on the right adds ("netmask", A, null).
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasNetmask())
				left = ((IpNetwork) getOriginalObject()).getNetmask();
			if (((IpNetwork) obj.getOriginalObject()).hasNetmask())
				right = ((IpNetwork) obj.getOriginalObject()).getNetmask();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("netmask",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("netmask",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = netmask");
				results.addNestedResults("netmask",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			// A failure reading this field is logged and leaves no entry for it; the remaining
			// fields are still compared.
			logger.error(e.toString(), e);
		}

		// type
		try {
			// Same four-way outcome as the netmask block, keyed as type.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasType())
				left = ((IpNetwork) getOriginalObject()).getType();
			if (((IpNetwork) obj.getOriginalObject()).hasType())
				right = ((IpNetwork) obj.getOriginalObject()).getType();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("type",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("type",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = type");
				results.addNestedResults("type",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// name
		try {
			// Same four-way outcome, keyed as name; equal names add nothing.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasName())
				left = ((IpNetwork) getOriginalObject()).getName();
			if (((IpNetwork) obj.getOriginalObject()).hasName())
				right = ((IpNetwork) obj.getOriginalObject()).getName();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = name");
				results.addNestedResults("name",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// subnetAddress
		try {
			// Same pattern for the subnet address, which similarObject also uses as part of its
			// first rule.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasSubnetAddress())
				left = ((IpNetwork) getOriginalObject()).getSubnetAddress();
			if (((IpNetwork) obj.getOriginalObject()).hasSubnetAddress())
				right = ((IpNetwork) obj.getOriginalObject()).getSubnetAddress();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("subnetAddress",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("subnetAddress",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = subnetAddress");
				results.addNestedResults("subnetAddress",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// managedSystemName
		try {
			// Managed system name also drives the fallback rule in similarObject, but here a
			// difference is merely recorded.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasManagedSystemName())
				left = ((IpNetwork) getOriginalObject()).getManagedSystemName();
			if (((IpNetwork) obj.getOriginalObject()).hasManagedSystemName())
				right = ((IpNetwork) obj.getOriginalObject()).getManagedSystemName();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// createdBy
		try {
			// No has-check is made for this field, so presence is decided only by whether the
			// getter returns null.
			Object left = null;
			Object right = null;
			left = ((IpNetwork) getOriginalObject()).getCreatedBy();
			right = ((IpNetwork) obj.getOriginalObject()).getCreatedBy();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// bidiFormat
		try {
			// Same pattern, keyed as bidiFormat.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasBidiFormat())
				left = ((IpNetwork) getOriginalObject()).getBidiFormat();
			if (((IpNetwork) obj.getOriginalObject()).hasBidiFormat())
				right = ((IpNetwork) obj.getOriginalObject()).getBidiFormat();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// label
		try {
			// Same pattern, keyed as label.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasLabel())
				left = ((IpNetwork) getOriginalObject()).getLabel();
			if (((IpNetwork) obj.getOriginalObject()).hasLabel())
				right = ((IpNetwork) obj.getOriginalObject()).getLabel();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// bidiFlag
		try {
			// Presence comes from hasBidiFlag alone, and getBidiFlag is called only for a side
			// that reports a value, so the one-sided entries carry null for the missing side.
			boolean left = ((IpNetwork) getOriginalObject()).hasBidiFlag();
			boolean right = ((IpNetwork) obj.getOriginalObject()).hasBidiFlag();

			if (!left && !right) {
			} else if (!left && right) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null,
								((IpNetwork) obj.getOriginalObject()).getBidiFlag()));
			} else if (left && !right) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(((IpNetwork) getOriginalObject()).getBidiFlag(), null));
			} else if (((IpNetwork) getOriginalObject()).getBidiFlag() != ((IpNetwork) obj
							.getOriginalObject()).getBidiFlag()) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(((IpNetwork) getOriginalObject())
										.getBidiFlag(),
										((IpNetwork) obj
												.getOriginalObject())
												.getBidiFlag()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// description
		try {
			// Same pattern, keyed as description.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasDescription())
				left = ((IpNetwork) getOriginalObject()).getDescription();
			if (((IpNetwork) obj.getOriginalObject()).hasDescription())
				right = ((IpNetwork) obj.getOriginalObject()).getDescription();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// adminState
		try {
			// Handled like bidiFlag: presence from hasAdminState, and the state values are read
			// only for sides that report one.
			boolean left = ((IpNetwork) getOriginalObject()).hasAdminState();
			boolean right = ((IpNetwork) obj.getOriginalObject()).hasAdminState();

			if (!left && !right) {
			} else if (!left && right) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								((IpNetwork) obj.getOriginalObject()).getAdminState()));
			} else if (left && !right) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(((IpNetwork) getOriginalObject()).getAdminState(), null));
			} else if (((IpNetwork) getOriginalObject()).getAdminState() != ((IpNetwork) obj
							.getOriginalObject()).getAdminState()) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(((IpNetwork) getOriginalObject())
										.getAdminState(),
										((IpNetwork) obj
												.getOriginalObject())
												.getAdminState()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// sourceToken
		try {
			// Same pattern, keyed as sourceToken.
			Object left = null;
			Object right = null;
			if (((IpNetwork) getOriginalObject()).hasSourceToken())
				left = ((IpNetwork) getOriginalObject()).getSourceToken();
			if (((IpNetwork) obj.getOriginalObject()).hasSourceToken())
				right = ((IpNetwork) obj.getOriginalObject()).getSourceToken();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// lastModifiedBy
		try {
			Object left = null;
			Object right = null;
			// Like createdBy, read without a has-check, so a null return is the only way this
			// field counts as absent.
			left = ((IpNetwork) getOriginalObject()).getLastModifiedBy();
			right = ((IpNetwork) obj.getOriginalObject()).getLastModifiedBy();

			if (left == null && right == null) {
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								right));
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.net.IpNetworkCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(left, right));

			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Holds one nested entry per differing field; it is empty when every field matched or when
		// the argument was not an IpNetworkCompare.
		return results;
	}
}
