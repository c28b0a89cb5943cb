/*
 * Compares two RemoteDebugManager model objects attribute by attribute and collects each
 * difference as a named entry in an ObjectCompareResults. A comparator wraps one model object,
 * given to the constructor or to setOriginalObject, and compareObject is then called on it with a
 * second comparator. The four-argument compareObject records each pair it starts in a
 * TwoDimensionalMap, so a pair met again during the same run returns at once with an empty result.
 * Each attribute is checked in its own try block, so an exception on one attribute is logged and
 * the later attributes are still compared. similarObject is a separate yes/no check that does not
 * touch the results.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Unlike the other comparators in this package, this class extends ICompare directly, so
 * compareObject builds its results from scratch instead of starting from a superclass result.
 */
public class RemoteDebugManagerCompare extends ICompare {

	/**
	 * Logger for this class
	 */
	
	private static Logger logger = LogFactory.getLogger(RemoteDebugManagerCompare.class);

	/**
	 * The model object this comparator wraps.
	 */
private  RemoteDebugManager originalObject = null;
	
	/**
	 * Constructs an instance of RemoteDebugManagerCompare with data
	 * @param originalObject Original data
	 */
	public RemoteDebugManagerCompare(RemoteDebugManager originalObject) {
		// Stores the reference as given; null is accepted here and only fails later, when an
		// attribute is read.
		this.originalObject = originalObject;
	}

	/**
	 * Constructs an instance of RemoteDebugManagerCompare without data (use setOriginalObject to add data)
	 */
	public RemoteDebugManagerCompare() {
	}

	@Override
	public  void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException if mo is not a RemoteDebugManager, which leaves the
		// previously held object in place; a null mo is stored without error.
		this.originalObject = (RemoteDebugManager) mo;
	}
	
	@Override
	public  ModelObject getOriginalObject() {
		// Returned as ModelObject, so each read in compareObject casts it back to
		// RemoteDebugManager before calling its accessors.
		return this.originalObject;
	}

	/**
	 * This method checks to make sure that the original data meets a specific set of criteria to be considered for comparison *PriorConditions
	 * @param obj compareObject data
	 * @return true unless missing data or PriorCondition failure
	 */
  
	public boolean similarObject(RemoteDebugManagerCompare obj) {
		// A null argument is the only case that reports the objects as not similar.
		if ((obj == null)) {
			return false;
		} else {
		}
		boolean notSimilar = false;
		// notSimilar was just set to false, so the else branch runs and any non-null argument is
		// reported as similar without any attribute being read.
		if (notSimilar) {
		} else {
			return true;
		}
		notSimilar = false;
		if (notSimilar) {
		} else {
			try { // AttributeData
				Object oValue = null;
				Object ooValue = null;
				if (((RemoteDebugManager) this.getOriginalObject()).hasManagedSystemName()) {
					oValue = ((RemoteDebugManager) this.getOriginalObject()).getManagedSystemName();
				}
				if (((RemoteDebugManager) obj.getOriginalObject()).hasManagedSystemName()) {
					ooValue = ((RemoteDebugManager) obj.getOriginalObject()).getManagedSystemName();
				}
				if (((oValue == null) || (ooValue == null))) {
					notSimilar = true;
				} else {
					if ((!oValue.equals(ooValue))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}
		if ((!notSimilar)) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * This method will compare two RemoteDebugManager's attribute by attribute
	 * @param o RemoteDebugManager object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @return ObjectCompareResults hash map of data differences
	 */
	
	@Override
	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep){
		// A new map per top-level call means cycle tracking starts empty each time, so no pairs
		// carry over from an earlier comparison.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
  
	/**
	 * This method will compare two RemoteDebugManager's attribute by attribute
	 * @param o RemoteDebugManager object for comparison
	 * @param includeDynamic Indicator to include attribute dynamic data object
	 * @param includeDeep Indicator to include attribute deep data object
	 * @param refMap an object used to keep track of objects compared and their comparison (used in cyclic behavior)
	 * @return ObjectCompareResults hash map of data differences
	 */

	public ObjectCompareResults compareObject(ICompare o , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// A hit means this exact pair was already registered earlier in the same run, for example
	// through a cyclic reference. A fresh result with no nested entries is returned instead of
	// comparing again, which is what stops endless recursion.
	if (refMap.get(this,o) != null)
	{ return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());}
	else
	{ 
		// The result carries both original objects; nested entries are added below, one per
		// attribute that differs.
		ObjectCompareResults results = new ObjectCompareResults(
				this.getOriginalObject(),
				o.getOriginalObject());
		// Registered before any attribute is compared, so a nested comparison that reaches the
		// same pair again takes the early return above. Moving this line after the attribute
		// checks would defeat that.
		refMap.put(this,o,results);
		/* compare the entered object with this object */
		RemoteDebugManagerCompare comparedObject; // Cast to a compared object if
		// possible
		try {
			// If o is some other comparator type the cast throws and the result is returned with
			// no entries. The pair stays registered in refMap.
			comparedObject = (RemoteDebugManagerCompare) o;
		} catch (Exception ex) {
			// Not a comparable object; return the results collected so far
			return results;
		}

		// Presence flags are read first so that a value missing on one side is reported as a
		// one-sided difference rather than compared.
		try {
			boolean bHasTurnoffRemoteDebugAfter = ((RemoteDebugManager) this
					.getOriginalObject()).hasTurnoffRemoteDebugAfter();
			boolean oHasTurnoffRemoteDebugAfter = ((RemoteDebugManager) comparedObject
					.getOriginalObject()).hasTurnoffRemoteDebugAfter();

			// When neither side has the attribute, nothing is recorded.
			if (bHasTurnoffRemoteDebugAfter || oHasTurnoffRemoteDebugAfter) {
				if ((!bHasTurnoffRemoteDebugAfter)
						&& (oHasTurnoffRemoteDebugAfter)) {
					// Present only on the compared side: the entry holds null for this side. For
					// example, if this side lacks the value and the other side's getter returns v,
					// the entry is (null, v).
					results.addNestedResults("turnoffRemoteDebugAfter",
							new PrimitiveCompareResults(null,
									((RemoteDebugManager) comparedObject.getOriginalObject()).getTurnoffRemoteDebugAfter()));
				} else if ((bHasTurnoffRemoteDebugAfter)
						&& (!oHasTurnoffRemoteDebugAfter)) {
					// Present only on this side: the entry holds null for the compared side.
					results.addNestedResults("turnoffRemoteDebugAfter",
							new PrimitiveCompareResults(
									((RemoteDebugManager) this.getOriginalObject()).getTurnoffRemoteDebugAfter(), null));
				} else {
					// Both sides present: the values are compared with != and an entry is added
					// only when they differ. The debug line is written only in this branch, not
					// for one-sided differences.
					if (((RemoteDebugManager) this.getOriginalObject())
							.getTurnoffRemoteDebugAfter() != ((RemoteDebugManager) comparedObject
							.getOriginalObject()).getTurnoffRemoteDebugAfter()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = turnoffRemoteDebugAfter");
						results.addNestedResults("turnoffRemoteDebugAfter",
								new PrimitiveCompareResults(
										((RemoteDebugManager) this
												.getOriginalObject())
												.getTurnoffRemoteDebugAfter(),
										((RemoteDebugManager) comparedObject
												.getOriginalObject())
												.getTurnoffRemoteDebugAfter()));
						;
					}
				}
			}
		} catch (Exception e) {
			// An exception while reading this attribute is logged and leaves no entry for it; the
			// checks that follow still run.
			logger.error(e.toString(), e);
		}

		// Same presence-then-value steps as turnoffRemoteDebugAfter, applied to
		// agentWaitAtStartTime.
		try {
			boolean bHasAgentWaitAtStartTime = ((RemoteDebugManager) this
					.getOriginalObject()).hasAgentWaitAtStartTime();
			boolean oHasAgentWaitAtStartTime = ((RemoteDebugManager) comparedObject
					.getOriginalObject()).hasAgentWaitAtStartTime();

			if (bHasAgentWaitAtStartTime || oHasAgentWaitAtStartTime) {
				if ((!bHasAgentWaitAtStartTime)
						&& (oHasAgentWaitAtStartTime)) {
					results.addNestedResults("agentWaitAtStartTime",
							new PrimitiveCompareResults(null,
									((RemoteDebugManager) comparedObject.getOriginalObject()).getAgentWaitAtStartTime()));
				} else if ((bHasAgentWaitAtStartTime)
						&& (!oHasAgentWaitAtStartTime)) {
					results.addNestedResults("agentWaitAtStartTime",
							new PrimitiveCompareResults(
									((RemoteDebugManager) this.getOriginalObject()).getAgentWaitAtStartTime(), null));
				} else {
					if (((RemoteDebugManager) this.getOriginalObject())
							.getAgentWaitAtStartTime() != ((RemoteDebugManager) comparedObject
							.getOriginalObject()).getAgentWaitAtStartTime()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = agentWaitAtStartTime");
						results
								.addNestedResults(
										"agentWaitAtStartTime",
										new PrimitiveCompareResults(
												((RemoteDebugManager) this
														.getOriginalObject())
														.getAgentWaitAtStartTime(),
												((RemoteDebugManager) comparedObject
														.getOriginalObject())
														.getAgentWaitAtStartTime()));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same presence-then-value steps, applied to allowRemoteDebuggingOnThisServer.
		try {
			boolean bHasAllowRemoteDebuggingOnThisServer = ((RemoteDebugManager) this
					.getOriginalObject()).hasAllowRemoteDebuggingOnThisServer();
			boolean oHasAllowRemoteDebuggingOnThisServer = ((RemoteDebugManager) comparedObject
					.getOriginalObject()).hasAllowRemoteDebuggingOnThisServer();

			if (bHasAllowRemoteDebuggingOnThisServer
					|| oHasAllowRemoteDebuggingOnThisServer) {
				if ((!bHasAllowRemoteDebuggingOnThisServer)
						&& (oHasAllowRemoteDebuggingOnThisServer)) {
					results
							.addNestedResults(
									"allowRemoteDebuggingOnThisServer",
									new PrimitiveCompareResults(
											null,
											((RemoteDebugManager) comparedObject.getOriginalObject()).getAllowRemoteDebuggingOnThisServer()));
				} else if ((bHasAllowRemoteDebuggingOnThisServer)
						&& (!oHasAllowRemoteDebuggingOnThisServer)) {
					results
							.addNestedResults(
									"allowRemoteDebuggingOnThisServer",
									new PrimitiveCompareResults(
											((RemoteDebugManager) this.getOriginalObject()).getAllowRemoteDebuggingOnThisServer(),
											null));
				} else {
					if (((RemoteDebugManager) this.getOriginalObject())
							.getAllowRemoteDebuggingOnThisServer() != ((RemoteDebugManager) comparedObject
							.getOriginalObject())
							.getAllowRemoteDebuggingOnThisServer()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = allowRemoteDebuggingOnThisServer");
						results
								.addNestedResults(
										"allowRemoteDebuggingOnThisServer",
										new PrimitiveCompareResults(
												((RemoteDebugManager) this
														.getOriginalObject())
														.getAllowRemoteDebuggingOnThisServer(),
												((RemoteDebugManager) comparedObject
														.getOriginalObject())
														.getAllowRemoteDebuggingOnThisServer()));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Just need to check for null since the term contains just a primative or dateTime data type
		try {
			// Each value is taken only when its has-check passes, so an absent attribute shows up
			// as null. The entry rules follow from that: both null gives no entry, one null gives
			// a one-sided entry, and two values go through equals. For example, "a" against "b"
			// yields the entry ("a", "b"), while "a" against "a" yields nothing.
			Object oValue = null;
			Object ooValue = null;
			if (((RemoteDebugManager) this.getOriginalObject())
					.hasManagedSystemName()) {
				oValue = ((RemoteDebugManager) this.getOriginalObject())
						.getManagedSystemName();
			}
			if (((RemoteDebugManager) comparedObject.getOriginalObject())
					.hasManagedSystemName()) {
				ooValue = ((RemoteDebugManager) comparedObject
						.getOriginalObject()).getManagedSystemName();
			}
			if ((oValue != null) || (ooValue != null)) {
				if (oValue == null) {
					results.addNestedResults("managedSystemName",
							new PrimitiveCompareResults(null, ooValue));
				} else if (ooValue == null) {
					results.addNestedResults("managedSystemName",
							new PrimitiveCompareResults(oValue, null));
				} else {
					if (!oValue.equals(ooValue)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = managedSystemName");
						results.addNestedResults("managedSystemName",
								new PrimitiveCompareResults(oValue, ooValue));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Just need to check for null since the term contains just a primative or dateTime data type
		try {
			Object oValue = null;
			Object ooValue = null;
			// createdBy has no has-check: both getters are called directly, so a null returned by
			// either getter is what marks the value as absent.
			oValue = ((RemoteDebugManager) this.getOriginalObject())
					.getCreatedBy();
			ooValue = ((RemoteDebugManager) comparedObject.getOriginalObject())
					.getCreatedBy();
			if ((oValue != null) || (ooValue != null)) {
				if (oValue == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, ooValue));
				} else if (ooValue == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(oValue, null));
				} else {
					if (!oValue.equals(ooValue)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = createdBy");
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(oValue, ooValue));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Just need to check for null since the term contains just a primative or dateTime data type
		try {
			Object oValue = null;
			Object ooValue = null;
			// Same null-then-equals steps as managedSystemName, applied to bidiFormat.
			if (((RemoteDebugManager) this.getOriginalObject()).hasBidiFormat()) {
				oValue = ((RemoteDebugManager) this.getOriginalObject())
						.getBidiFormat();
			}
			if (((RemoteDebugManager) comparedObject.getOriginalObject())
					.hasBidiFormat()) {
				ooValue = ((RemoteDebugManager) comparedObject
						.getOriginalObject()).getBidiFormat();
			}
			if ((oValue != null) || (ooValue != null)) {
				if (oValue == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, ooValue));
				} else if (ooValue == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(oValue, null));
				} else {
					if (!oValue.equals(ooValue)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(oValue, ooValue));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Just need to check for null since the term contains just a primative or dateTime data type
		try {
			Object oValue = null;
			Object ooValue = null;
			// Same null-then-equals steps, applied to label.
			if (((RemoteDebugManager) this.getOriginalObject()).hasLabel()) {
				oValue = ((RemoteDebugManager) this.getOriginalObject())
						.getLabel();
			}
			if (((RemoteDebugManager) comparedObject.getOriginalObject())
					.hasLabel()) {
				ooValue = ((RemoteDebugManager) comparedObject
						.getOriginalObject()).getLabel();
			}
			if ((oValue != null) || (ooValue != null)) {
				if (oValue == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, ooValue));
				} else if (ooValue == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(oValue, null));
				} else {
					if (!oValue.equals(ooValue)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(oValue, ooValue));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same presence-then-value steps with != as turnoffRemoteDebugAfter, applied to bidiFlag.
		try {
			boolean bHasBidiFlag = ((RemoteDebugManager) this
					.getOriginalObject()).hasBidiFlag();
			boolean oHasBidiFlag = ((RemoteDebugManager) comparedObject
					.getOriginalObject()).hasBidiFlag();

			if (bHasBidiFlag || oHasBidiFlag) {
				if ((!bHasBidiFlag) && (oHasBidiFlag)) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((RemoteDebugManager) comparedObject.getOriginalObject()).getBidiFlag()));
				} else if ((bHasBidiFlag) && (!oHasBidiFlag)) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((RemoteDebugManager) this.getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((RemoteDebugManager) this.getOriginalObject())
							.getBidiFlag() != ((RemoteDebugManager) comparedObject
							.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = bidiFlag");
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(
										((RemoteDebugManager) this
												.getOriginalObject())
												.getBidiFlag(),
										((RemoteDebugManager) comparedObject
												.getOriginalObject())
												.getBidiFlag()));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Just need to check for null since the term contains just a primative or dateTime data type
		try {
			Object oValue = null;
			Object ooValue = null;
			// Same null-then-equals steps, applied to description.
			if (((RemoteDebugManager) this.getOriginalObject())
					.hasDescription()) {
				oValue = ((RemoteDebugManager) this.getOriginalObject())
						.getDescription();
			}
			if (((RemoteDebugManager) comparedObject.getOriginalObject())
					.hasDescription()) {
				ooValue = ((RemoteDebugManager) comparedObject
						.getOriginalObject()).getDescription();
			}
			if ((oValue != null) || (ooValue != null)) {
				if (oValue == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, ooValue));
				} else if (ooValue == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(oValue, null));
				} else {
					if (!oValue.equals(ooValue)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(oValue, ooValue));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Same presence-then-value steps with !=, applied to adminState.
		try {
			boolean bHasAdminState = ((RemoteDebugManager) this
					.getOriginalObject()).hasAdminState();
			boolean oHasAdminState = ((RemoteDebugManager) comparedObject
					.getOriginalObject()).hasAdminState();

			if (bHasAdminState || oHasAdminState) {
				if ((!bHasAdminState) && (oHasAdminState)) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((RemoteDebugManager) comparedObject.getOriginalObject()).getAdminState()));
				} else if ((bHasAdminState) && (!oHasAdminState)) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((RemoteDebugManager) this.getOriginalObject()).getAdminState(), null));
				} else {
					if (((RemoteDebugManager) this.getOriginalObject())
							.getAdminState() != ((RemoteDebugManager) comparedObject
							.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = adminState");
						results
								.addNestedResults(
										"adminState",
										new PrimitiveCompareResults(
												((RemoteDebugManager) this
														.getOriginalObject())
														.getAdminState(),
												((RemoteDebugManager) comparedObject
														.getOriginalObject())
														.getAdminState()));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Just need to check for null since the term contains just a primative or dateTime data type
		try {
			Object oValue = null;
			Object ooValue = null;
			// Same null-then-equals steps, applied to sourceToken.
			if (((RemoteDebugManager) this.getOriginalObject())
					.hasSourceToken()) {
				oValue = ((RemoteDebugManager) this.getOriginalObject())
						.getSourceToken();
			}
			if (((RemoteDebugManager) comparedObject.getOriginalObject())
					.hasSourceToken()) {
				ooValue = ((RemoteDebugManager) comparedObject
						.getOriginalObject()).getSourceToken();
			}
			if ((oValue != null) || (ooValue != null)) {
				if (oValue == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, ooValue));
				} else if (ooValue == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(oValue, null));
				} else {
					if (!oValue.equals(ooValue)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(oValue, ooValue));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Just need to check for null since the term contains just a primative or dateTime data type
		try {
			Object oValue = null;
			Object ooValue = null;
			// Read without a has-check, like createdBy, so a null from either getter counts as
			// absent.
			oValue = ((RemoteDebugManager) this.getOriginalObject())
					.getLastModifiedBy();
			ooValue = ((RemoteDebugManager) comparedObject.getOriginalObject())
					.getLastModifiedBy();
			if ((oValue != null) || (ooValue != null)) {
				if (oValue == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, ooValue));
				} else if (ooValue == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(oValue, null));
				} else {
					if (!oValue.equals(ooValue)) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.RemoteDebugManagerCompare"
								+ " - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(oValue, ooValue));
						;
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The result holds one nested entry for each attribute found to differ, and none when
		// every attribute matches or is absent on both sides. It is the same object stored in
		// refMap for this pair.
		return results;
	}
  }
}
