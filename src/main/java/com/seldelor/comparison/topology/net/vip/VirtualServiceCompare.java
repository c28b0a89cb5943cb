/*
 * Compares two VirtualService model objects field by field and gathers the differences into an
 * ObjectCompareResults tree keyed by field name. Each comparer wraps one service, given to the
 * constructor or to setOriginalObject. compareObject reads the wrapped service and the one held by
 * the other comparer. It records a nested entry for each field that is set on only one side or
 * holds different values, and it recurses into the real server group through
 * RealServerGroupCompare. A TwoDimensionalMap of comparer pairs already seen is passed down the
 * recursion so a pair is not walked twice. similarObject is a lighter test that matches two
 * services on virtual port and port type alone.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class VirtualServiceCompare extends ICompare {
	private static Logger logger = LogFactory
			.getLogger(VirtualServiceCompare.class);
	/**
	 * The wrapped service, read through getOriginalObject by every compare step; while it is null
	 * each field read in compareObject throws, is logged and is skipped, and similarObject returns
	 * false.
	 */
	private VirtualService originalObject = null;

	public VirtualServiceCompare(final VirtualService obj) {
		originalObject = obj;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison gives
	 * useful output.
	 */
	public VirtualServiceCompare() {
	}

	@Override
	public void setOriginalObject(final ModelObject mo) {
		// The cast throws ClassCastException when mo is not a VirtualService; a null mo passes the
		// cast and is stored.
		this.originalObject = (VirtualService) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * True only when both sides have virtualPort and virtualPortType set and both pairs match. For
	 * example, port 80 against port 80 with equal types gives true. If either side lacks a port
	 * type, the result is false. A null argument gives false. An exception in a block is logged
	 * and gives false.
	 */
	public boolean similarObject(final VirtualServiceCompare obj) {
		if (obj == null) {
			return false;
		}
		boolean result;
		// Set by any failed check or exception; once true, the later block is skipped and the
		// method returns false.
		boolean notSimilar = false;

		if (!notSimilar) {

			try {
				boolean thisParm = ((VirtualService) this.getOriginalObject())
						.hasVirtualPort();
				boolean otherParm = ((VirtualService) obj.getOriginalObject())
						.hasVirtualPort();
				// A missing port on either side already decides the result, but the values are
				// still read and compared below.
				if (!thisParm || !otherParm) {
					notSimilar = true;
				}

				if (((VirtualService) this.getOriginalObject()).getVirtualPort() != ((VirtualService) obj
						.getOriginalObject()).getVirtualPort()) {
					notSimilar = true;
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

		}

		// The port-type block runs only when the ports matched, so port 80 against port 81 returns
		// false without reading port types.
		if (!notSimilar) {

			try {
				boolean thisParm = ((VirtualService) this.getOriginalObject())
						.hasVirtualPortType();
				boolean otherParm = ((VirtualService) obj.getOriginalObject())
						.hasVirtualPortType();
				if (!thisParm || !otherParm) {
					notSimilar = true;
				}

				if (((VirtualService) this.getOriginalObject())
						.getVirtualPortType() != ((VirtualService) obj
						.getOriginalObject()).getVirtualPortType()) {
					notSimilar = true;
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

		}

		// The result is simply the inverse of notSimilar.
		if (!notSimilar) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	@Override
	public ObjectCompareResults compareObject(final ICompare o,
            final boolean includeDynamic, final boolean includeDeep) {
		// A top-level call starts with an empty map of visited pairs.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Same as the three-argument form, but shares refMap with the caller so nested comparisons can
	 * recognise pairs already in progress; o must be a VirtualServiceCompare, since it is cast
	 * before any field is read.
	 */
	public ObjectCompareResults compareObject(final ICompare o,
            final boolean includeDynamic, final boolean includeDeep, TwoDimensionalMap refMap) {
		// If this pair was already recorded, a new result for the two objects is returned without
		// walking their fields again, which stops endless recursion when the object graph loops
		// back to this pair.
		if(refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((VirtualServiceCompare)o).getOriginalObject());
		} else {
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((VirtualServiceCompare)o).getOriginalObject());
			// The pair is stored before its fields are compared, so a nested compare that reaches
			// this same pair again hits the check above; the stored value is the same results
			// object that gets filled and returned below.
			refMap.put(this, o, results);

			VirtualServiceCompare obj;
			try {
				obj = (VirtualServiceCompare) o;
			} catch (final Exception ex) {
				return results;
			}

			// compare RealServerGroup
			try {
				// A value counts only when its has-flag is set, so an unset group is treated the
				// same as a null one.
				Object valueThis = null;
				Object valueOther = null;
				if (((VirtualService) this.getOriginalObject()).hasRealServerGroup()) {
					valueThis = ((VirtualService) this.getOriginalObject())
							.getRealServerGroup();
				}
				if (((VirtualService) obj.getOriginalObject()).hasRealServerGroup()) {
					valueOther = ((VirtualService) obj.getOriginalObject())
							.getRealServerGroup();
				}
				// A group on one side only becomes an ObjectCompareResults holding null on the
				// missing side.
				if (valueThis == null && valueOther != null) {
					logger
							.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = realServerGroup");
					results.addNestedResults("realServerGroup",
							new ObjectCompareResults(null, valueOther));
				} else if (valueThis != null && valueOther == null) {
					logger
							.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = realServerGroup");
					results.addNestedResults("realServerGroup",
							new ObjectCompareResults(valueThis, null));
				} else if (valueThis != null || valueOther != null) {
					// Fresh wrappers compare the two groups with the same flags and refMap; an
					// equal pair gives an empty result, and no realServerGroup entry is added for
					// it.
					ObjectCompareResults r = new RealServerGroupCompare((RealServerGroup) valueThis).compareObject(
							new RealServerGroupCompare((RealServerGroup) valueOther),
							includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("realServerGroup", r);
					}
				}
			} catch (final Exception e) {
				// Each field has its own try block, so a failure here is logged and the remaining
				// fields are still compared.
				logger.error(e.toString(), e);
			}

			// compare VirtualPortType
			try {
				boolean thisParm = ((VirtualService) this.getOriginalObject())
						.hasVirtualPortType();
				boolean otherParm = ((VirtualService) obj.getOriginalObject())
						.hasVirtualPortType();
				// When neither side has a port type, no entry is made; when only one side has it,
				// the entry carries null for the other side.
				if (thisParm || otherParm) {
					if (!thisParm) {
						results.addNestedResults("virtualPortType",
								new PrimitiveCompareResults(null, ((VirtualService) obj
										.getOriginalObject()).getVirtualPortType()));
					}
					else if (!otherParm) {
						results.addNestedResults("virtualPortType",
								new PrimitiveCompareResults(((VirtualService) this
										.getOriginalObject()).getVirtualPortType(), null));
					} else {
						// Port types are compared with the != operator, and an entry holding both
						// values is added only when they differ.
						if (((VirtualService) this.getOriginalObject())
								.getVirtualPortType() != ((VirtualService) obj
								.getOriginalObject()).getVirtualPortType()) {
							logger
									.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = virtualPortType");
							results.addNestedResults("virtualPortType",
									new PrimitiveCompareResults(((VirtualService) this.getOriginalObject())
											.getVirtualPortType(),
											((VirtualService) obj
													.getOriginalObject())
													.getVirtualPortType()));
						}
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare VirtualPort
			try {
				boolean thisParm = ((VirtualService) this.getOriginalObject())
						.hasVirtualPort();
				boolean otherParm = ((VirtualService) obj.getOriginalObject())
						.hasVirtualPort();
				// The port follows the same rule: for example, this side at 80 and the other side
				// unset yields a virtualPort entry of (80, null), while 80 against 80 adds
				// nothing.
				if (thisParm || otherParm) {
					if (!thisParm) {
						results.addNestedResults("virtualPort",
								new PrimitiveCompareResults(null, ((VirtualService) obj
										.getOriginalObject()).getVirtualPort()));
					}
					else if (!otherParm) {
						results.addNestedResults("virtualPort",
								new PrimitiveCompareResults(((VirtualService) this
										.getOriginalObject()).getVirtualPort(), null));
					} else {
						if (((VirtualService) this.getOriginalObject())
								.getVirtualPort() != ((VirtualService) obj
								.getOriginalObject()).getVirtualPort()) {
							logger
									.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = virtualPort");
							results.addNestedResults("virtualPort",
									new PrimitiveCompareResults(((VirtualService) this.getOriginalObject())
											.getVirtualPort(),
											((VirtualService) obj
													.getOriginalObject())
													.getVirtualPort()));
						}
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare ManagedSystemName
			try {
				Object valueThis = null;
				Object valueOther = null;
				if (((VirtualService) this.getOriginalObject()).hasManagedSystemName()) {
					valueThis = ((VirtualService) this.getOriginalObject())
							.getManagedSystemName();
				}
				if (((VirtualService) obj.getOriginalObject()).hasManagedSystemName()) {
					valueOther = ((VirtualService) obj.getOriginalObject())
							.getManagedSystemName();
				}
				// String-like fields are compared with equals rather than !=, after the one-sided
				// cases are handled.
				if (valueThis != null || valueOther != null) {
					if (valueThis == null) {
						results.addNestedResults("managedSystemName",
								new PrimitiveCompareResults(null, valueOther));
					} else if (valueOther == null) {
						results.addNestedResults("managedSystemName",
								new PrimitiveCompareResults(valueThis, null));
					} else if (!valueThis.equals(valueOther)) {
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = managedSystemName");
						results.addNestedResults("managedSystemName",
								new PrimitiveCompareResults(valueThis, valueOther));
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare CreatedBy
			try {
				// createdBy has no has-flag check; a null value alone marks it as absent on that
				// side.
				Object valueThis = ((VirtualService) this.getOriginalObject())
						.getCreatedBy();
				Object valueOther = ((VirtualService) obj.getOriginalObject())
						.getCreatedBy();
				if (valueThis != null || valueOther != null) {
					if (valueThis == null) {
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(null, valueOther));
					} else if (valueOther == null) {
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(valueThis, null));
					} else if (!valueThis.equals(valueOther)) {
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = createdBy");
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(valueThis, valueOther));
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare BidiFormat
			try {
				Object valueThis = null;
				Object valueOther = null;
				if (((VirtualService) this.getOriginalObject()).hasBidiFormat()) {
					valueThis = ((VirtualService) this.getOriginalObject())
							.getBidiFormat();
				}
				if (((VirtualService) obj.getOriginalObject()).hasBidiFormat()) {
					valueOther = ((VirtualService) obj.getOriginalObject())
							.getBidiFormat();
				}
				// bidiFormat is read only when its has-flag is set, and then follows the same null
				// and equals rules as managedSystemName.
				if (valueThis != null || valueOther != null) {
					if (valueThis == null) {
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(null, valueOther));
					} else if (valueOther == null) {
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(valueThis, null));
					} else if (!valueThis.equals(valueOther)) {
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(valueThis, valueOther));
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare Label
			try {
				Object valueThis = null;
				Object valueOther = null;
				if (((VirtualService) this.getOriginalObject()).hasLabel()) {
					valueThis = ((VirtualService) this.getOriginalObject())
							.getLabel();
				}
				if (((VirtualService) obj.getOriginalObject()).hasLabel()) {
					valueOther = ((VirtualService) obj.getOriginalObject())
							.getLabel();
				}
				// label uses the same has-flag, null and equals rules as bidiFormat.
				if (valueThis != null || valueOther != null) {
					if (valueThis == null) {
						results.addNestedResults("label",
								new PrimitiveCompareResults(null, valueOther));
					} else if (valueOther == null) {
						results.addNestedResults("label",
								new PrimitiveCompareResults(valueThis, null));
					} else if (!valueThis.equals(valueOther)) {
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(valueThis, valueOther));
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare BidiFlag
			try {
				boolean thisParm = ((VirtualService) this.getOriginalObject())
						.hasBidiFlag();
				boolean otherParm = ((VirtualService) obj.getOriginalObject())
						.hasBidiFlag();
				// bidiFlag follows the flag-then-!= pattern used for the virtual port fields.
				if (thisParm || otherParm) {
					if (!thisParm) {
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(null, ((VirtualService) obj
										.getOriginalObject()).getBidiFlag()));
					}
					else if (!otherParm) {
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(((VirtualService) this
										.getOriginalObject()).getBidiFlag(), null));
					} else {
						if (((VirtualService) this.getOriginalObject())
								.getBidiFlag() != ((VirtualService) obj
								.getOriginalObject()).getBidiFlag()) {
							logger
									.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag",
									new PrimitiveCompareResults(((VirtualService) this.getOriginalObject())
											.getBidiFlag(),
											((VirtualService) obj
													.getOriginalObject())
													.getBidiFlag()));
						}
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare Description
			try {
				Object valueThis = null;
				Object valueOther = null;
				if (((VirtualService) this.getOriginalObject()).hasDescription()) {
					valueThis = ((VirtualService) this.getOriginalObject())
							.getDescription();
				}
				if (((VirtualService) obj.getOriginalObject()).hasDescription()) {
					valueOther = ((VirtualService) obj.getOriginalObject())
							.getDescription();
				}
				// description uses the same has-flag, null and equals rules as label.
				if (valueThis != null || valueOther != null) {
					if (valueThis == null) {
						results.addNestedResults("description",
								new PrimitiveCompareResults(null, valueOther));
					} else if (valueOther == null) {
						results.addNestedResults("description",
								new PrimitiveCompareResults(valueThis, null));
					} else if (!valueThis.equals(valueOther)) {
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(valueThis, valueOther));
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare AdminState
			try {
				boolean thisParm = ((VirtualService) this.getOriginalObject())
						.hasAdminState();
				boolean otherParm = ((VirtualService) obj.getOriginalObject())
						.hasAdminState();
				// adminState follows the same flag-then-!= pattern as bidiFlag.
				if (thisParm || otherParm) {
					if (!thisParm) {
						results.addNestedResults("adminState",
								new PrimitiveCompareResults(null, ((VirtualService) obj
										.getOriginalObject()).getAdminState()));
					}
					else if (!otherParm) {
						results.addNestedResults("adminState",
								new PrimitiveCompareResults(((VirtualService) this
										.getOriginalObject()).getAdminState(), null));
					} else {
						if (((VirtualService) this.getOriginalObject())
								.getAdminState() != ((VirtualService) obj
								.getOriginalObject()).getAdminState()) {
							logger
									.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = adminState");
							results.addNestedResults("adminState",
									new PrimitiveCompareResults(((VirtualService) this.getOriginalObject())
											.getAdminState(),
											((VirtualService) obj
													.getOriginalObject())
													.getAdminState()));
						}
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare SourceToken
			try {
				Object valueThis = null;
				Object valueOther = null;
				if (((VirtualService) this.getOriginalObject()).hasSourceToken()) {
					valueThis = ((VirtualService) this.getOriginalObject())
							.getSourceToken();
				}
				if (((VirtualService) obj.getOriginalObject()).hasSourceToken()) {
					valueOther = ((VirtualService) obj.getOriginalObject())
							.getSourceToken();
				}
				// sourceToken uses the same has-flag, null and equals rules as description.
				if (valueThis != null || valueOther != null) {
					if (valueThis == null) {
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(null, valueOther));
					} else if (valueOther == null) {
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(valueThis, null));
					} else if (!valueThis.equals(valueOther)) {
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(valueThis, valueOther));
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}

			// compare LastModifiedBy
			try {
				// lastModifiedBy, like createdBy, is read without a has-flag, so only a null value
				// counts as absent.
				Object valueThis = ((VirtualService) this.getOriginalObject())
						.getLastModifiedBy();
				Object valueOther = ((VirtualService) obj.getOriginalObject())
						.getLastModifiedBy();
				if (valueThis != null || valueOther != null) {
					if (valueThis == null) {
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(null, valueOther));
					} else if (valueOther == null) {
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(valueThis, null));
					} else if (!valueThis.equals(valueOther)) {
						logger
								.debug("com.seldelor.comparison.topology.net.vip.VirtualServiceCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(valueThis, valueOther));
					}
				}
			} catch (final Exception e) {
				logger.error(e.toString(), e);
			}
			// Returned whether or not any nested entries were added; callers, such as the group
			// branch above, use isEmpty to tell when the two services matched on every compared
			// field.
			return results;
		}
	}

}
