/*
 * Compares two transaction service model objects attribute by attribute and records each attribute
 * that differs. Each compare object wraps one WebSphereTransactionService in originalObject.
 * compareObject reads each attribute from this wrapper's object and from the argument's object,
 * and adds a PrimitiveCompareResults keyed by the attribute name to one ObjectCompareResults
 * whenever the values differ or only one side has a value. A TwoDimensionalMap passed through the
 * call records the pairs already visited, so a pair met again gets an empty result instead of a
 * second comparison. similarObject is a looser check that looks only at the managed system name,
 * and both checks need the wrapped object set first, by constructor or by setOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Extends ICompare so an instance can be passed as the other side of compareObject, but every path
 * through compareObject casts that argument back to this class, so both sides must be
 * WebSphereTransactionServiceCompare instances.
 */
public class WebSphereTransactionServiceCompare extends ICompare {
	/**
	 * Shared by all instances; it gets an error entry with stack trace for each attribute read
	 * that fails, and a debug entry naming each attribute whose two present values differ.
	 */
	private static Logger logger = LogFactory.getLogger(WebSphereTransactionServiceCompare.class);
	/**
	 * The model object being compared; it stays null after the no-argument constructor until
	 * setOriginalObject is called, and each comparison reads it through getOriginalObject.
	 */
	private WebSphereTransactionService originalObject = null;

	/**
	 * Wraps the given service directly; a null argument leaves the wrapper in the same state as
	 * the no-argument constructor.
	 */
	public WebSphereTransactionServiceCompare(
			WebSphereTransactionService originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. Comparing before setOriginalObject makes each attribute read
	 * throw, which is caught and logged per attribute, and similarObject then returns false.
	 */
	public WebSphereTransactionServiceCompare() {

	}

	/**
	 * Takes the generic model type; the cast throws ClassCastException when mo is not a
	 * WebSphereTransactionService, while null is accepted and clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (WebSphereTransactionService) mo;
	}

	/**
	 * Returned as the generic ModelObject, so both comparison methods cast it back to
	 * WebSphereTransactionService at every read.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Compares the object against another object and determines if it is similar
	 * or not (less aggressive then the comparator).
	 * 
	 * @param obj
	 *            the compared object
	 */
	public boolean similarObject(WebSphereTransactionServiceCompare obj) {
		// A null argument is never similar. Otherwise the result is true only when both wrapped
		// objects report a managed system name and the two names are equal by equals; no other
		// attribute is looked at.
		if (obj == null)
			return false;
		boolean notSimilar = false;

		notSimilar = false;
		// notSimilar was just set to false, so this guard is always entered and the name check
		// below always runs.
		if (!notSimilar) // true
		{
			try {
				// Each name stays null unless its has flag is true, so an unset name and a name
				// that is set but null are treated alike.
				Object originalString = null;
				Object newString = null;
				if (((WebSphereTransactionService) this.getOriginalObject())
						.hasManagedSystemName())
					originalString = ((WebSphereTransactionService) this
							.getOriginalObject()).getManagedSystemName();

				if (((WebSphereTransactionService) obj.getOriginalObject())
						.hasManagedSystemName())
					newString = ((WebSphereTransactionService) obj
							.getOriginalObject()).getManagedSystemName();

				// Example: names "a" and "a" keep notSimilar false and give true; "a" against "b",
				// or "a" against an unset name, give false. Two unset names also give false,
				// unlike compareObject, which records nothing for an attribute missing on both
				// sides.
				if (originalString != null && newString != null) {
					if (!originalString.equals(newString))
						notSimilar = true;
				} else
					notSimilar = true;
			} catch (Exception e) {
				// Any failure here, such as a null wrapped object on either side, is logged and
				// counts as not similar instead of being thrown to the caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		else
			return false;
	}

	/**
	 * Starts a fresh comparison with an empty visited-pair map; callers that compare several
	 * objects in one run can pass one shared map to the four-argument form.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// refMap is read before anything else, so it must not be null. A pair already present
		// returns a new, empty ObjectCompareResults for the two objects, not the one stored
		// earlier.
		if (refMap.get(this, o) != null) {
			// this pair was already compared
			return new ObjectCompareResults(getOriginalObject(),
					((WebSphereTransactionServiceCompare) o).getOriginalObject());
		} else {
			WebSphereTransactionServiceCompare obj;
			// The argument is cast here, before any try block, so an argument of another ICompare
			// type throws ClassCastException from this line.
			ObjectCompareResults results = new ObjectCompareResults(
					getOriginalObject(),
					((WebSphereTransactionServiceCompare) o)
							.getOriginalObject());

			// The pair is stored before any attribute is read, so a later call with the same map
			// and the same pair takes the early return above. The stored results object is the
			// same one filled in below.
			refMap.put(this, o, results);
			try {
				// obj is the argument typed as this class; every read of the other side's
				// attributes goes through it.
				obj = ((WebSphereTransactionServiceCompare) o);
			} catch (Exception ex) {
				return results;
			}

			// Each attribute has its own try block, so a failure reading one attribute is logged
			// and leaves only that attribute out of the results while the rest are still compared.
			// Set-flag attributes like this one follow one rule: if neither side has the value
			// set, nothing is recorded; if only one side has it, the missing side is recorded as
			// null; if both have it, an entry is added only when the two values differ by !=.
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasAbandonTimeout();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasAbandonTimeout();
				// Example: abandonTimeout set to 120 here and unset on the other side adds
				// "abandonTimeout" with (120, null); 30 against 60 adds (30, 60) and a debug line;
				// 30 on both sides adds nothing.
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getAbandonTimeout()));
					else if (fromSet && !toSet)
						results.addNestedResults("abandonTimeout", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getAbandonTimeout(), null));
					else if (((WebSphereTransactionService) this.getOriginalObject())
							.getAbandonTimeout() != ((WebSphereTransactionService) obj
									.getOriginalObject()).getAbandonTimeout()) {
						// Only a difference between two present values is logged at debug;
						// one-sided values are recorded without a log line.
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = abandonTimeout");
						results.addNestedResults("abandonTimeout",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject()).getAbandonTimeout(),
										((WebSphereTransactionService) obj
												.getOriginalObject()).getAbandonTimeout()));
					}
				}
			} catch (Exception e) {
				// Logged with its stack trace and swallowed, so an error inside an attribute block
				// never reaches the caller and the next attribute is still compared.
				logger.error(e.toString(), e);
			}
			// maxSimultaneousTx follows the same set-flag rule, with the nested key spelled
			// exactly as the attribute name.
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasMaxSimultaneousTx();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasMaxSimultaneousTx();
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getMaxSimultaneousTx()));
					else if (fromSet && !toSet)
						results.addNestedResults("maxSimultaneousTx", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getMaxSimultaneousTx(), null));
					else if (((WebSphereTransactionService) this.getOriginalObject())
							.getMaxSimultaneousTx() != ((WebSphereTransactionService) obj
									.getOriginalObject())
							.getMaxSimultaneousTx()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = maxSimultaneousTx");
						results.addNestedResults("maxSimultaneousTx",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject())
												.getMaxSimultaneousTx(),
										((WebSphereTransactionService) obj
												.getOriginalObject())
												.getMaxSimultaneousTx()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// beforeCompletionIterationLimit uses the same set-flag rule; a side whose has flag is
			// false is recorded as null even if its getter would return a value.
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasBeforeCompletionIterationLimit();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasBeforeCompletionIterationLimit();
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getBeforeCompletionIterationLimit()));
					else if (fromSet && !toSet)
						results.addNestedResults("beforeCompletionIterationLimit", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getBeforeCompletionIterationLimit(), null));
					else if (((WebSphereTransactionService) this
							.getOriginalObject()).getBeforeCompletionIterationLimit() != ((WebSphereTransactionService) obj
									.getOriginalObject())
									.getBeforeCompletionIterationLimit()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = beforeCompletionIterationLimit");
						results.addNestedResults(
								"beforeCompletionIterationLimit",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject())
												.getBeforeCompletionIterationLimit(),
										((WebSphereTransactionService) obj
												.getOriginalObject())
												.getBeforeCompletionIterationLimit()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// maxUniqueNameStats uses the same set-flag rule and the same != test on two present
			// values.
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasMaxUniqueNameStats();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasMaxUniqueNameStats();
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getMaxUniqueNameStats()));
					else if (fromSet && !toSet)
						results.addNestedResults("maxUniqueNameStats", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getMaxUniqueNameStats(), null));
					else if (((WebSphereTransactionService) this.getOriginalObject())
							.getMaxUniqueNameStats() != ((WebSphereTransactionService) obj
									.getOriginalObject())
									.getMaxUniqueNameStats()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = maxUniqueNameStats");
						results.addNestedResults("maxUniqueNameStats",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject())
												.getMaxUniqueNameStats(),
										((WebSphereTransactionService) obj
												.getOriginalObject())
												.getMaxUniqueNameStats()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// forgeHeuristics uses the same set-flag rule; when exactly one side has it set, only
			// that side's getter is called.
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasForgeHeuristics();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasForgeHeuristics();
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getForgeHeuristics()));
					else if (fromSet && !toSet)
						results.addNestedResults("forgeHeuristics", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getForgeHeuristics(), null));
					else if (((WebSphereTransactionService) this.getOriginalObject())
							.getForgeHeuristics() != ((WebSphereTransactionService) obj
									.getOriginalObject()).getForgeHeuristics()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = forgeHeuristics");
						results.addNestedResults("forgeHeuristics",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject())
												.getForgeHeuristics(),
										((WebSphereTransactionService) obj
												.getOriginalObject())
												.getForgeHeuristics()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// txTimeout uses the same set-flag rule; example: 60 against 60 adds nothing, 60
			// against unset adds (60, null).
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasTxTimeout();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasTxTimeout();
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("txTimeout", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getTxTimeout()));
					else if (fromSet && !toSet)
						results.addNestedResults("txTimeout", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getTxTimeout(), null));
					else if (((WebSphereTransactionService) this.getOriginalObject())
							.getTxTimeout() != ((WebSphereTransactionService) obj
									.getOriginalObject()).getTxTimeout()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = txTimeout");
						results.addNestedResults("txTimeout",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject())
												.getTxTimeout(),
										((WebSphereTransactionService) obj
												.getOriginalObject())
												.getTxTimeout()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// String-like attributes use a different rule: the has flag only gates the read, and
			// then the value itself is tested for null, so a flag that is set with a null value
			// counts the same as unset. Two present values are compared with equals rather than
			// !=, so equal but distinct objects are not reported.
			try {
				Object fromString = null;
				Object toString = null;
				if (((WebSphereTransactionService) this.getOriginalObject())
						.hasManagedSystemName())
					fromString = ((WebSphereTransactionService) this
							.getOriginalObject()).getManagedSystemName();
				if (((WebSphereTransactionService) obj.getOriginalObject())
						.hasManagedSystemName())
					toString = ((WebSphereTransactionService) obj
							.getOriginalObject()).getManagedSystemName();
				// Example: "x" here and unset there adds "managedSystemName" with (x, null); "x"
				// against "y" adds (x, y) and a debug line; unset on both sides adds nothing.
				if (fromString != null || toString != null) { // otherwise
																// ignore
					if (fromString == null)
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, toString));
					else if (toString == null)
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(fromString, null));
					else if (!fromString.equals(toString)) { // both nulls
																// already
																// handled
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = managedSystemName");
						results.addNestedResults("managedSystemName",
								new PrimitiveCompareResults(fromString, toString));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// createdBy is read without any has flag check, so only a null return marks a side as
			// absent; after that, the one-sided and equals rules match the string-like attributes.
			// validAttribute always holds this side's value and nullAttribute the other side's,
			// whatever those values are.
			try {
				Object validAttribute = null;
				Object nullAttribute = null;
				validAttribute = ((WebSphereTransactionService) this
						.getOriginalObject()).getCreatedBy();
				nullAttribute = ((WebSphereTransactionService) obj
						.getOriginalObject()).getCreatedBy();

				// Example: "u1" here and null there adds "createdBy" with (u1, null); "u1" on both
				// sides adds nothing.
				if (validAttribute != null || nullAttribute != null) {
					if (validAttribute == null)
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, nullAttribute));
					else if (nullAttribute == null)
						results.addNestedResults("createdBy", new PrimitiveCompareResults(validAttribute, null));
					else if (!validAttribute.equals(nullAttribute)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(validAttribute, nullAttribute));
					}
					// If both are not null and they are the same do nothing
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// bidiFormat uses the string-like rule: read only when its has flag is set, then
			// tested for null and compared with equals.
			try {
				Object fromString = null;
				Object toString = null;
				if (((WebSphereTransactionService) this.getOriginalObject())
						.hasBidiFormat())
					fromString = ((WebSphereTransactionService) this
							.getOriginalObject()).getBidiFormat();
				if (((WebSphereTransactionService) obj.getOriginalObject())
						.hasBidiFormat())
					toString = ((WebSphereTransactionService) obj
							.getOriginalObject()).getBidiFormat();
				if (fromString != null || toString != null) { // otherwise
																// ignore
					if (fromString == null)
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, toString));
					else if (toString == null)
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(fromString, null));
					else if (!fromString.equals(toString)) { // both nulls
																// already
																// handled
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(fromString, toString));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// label uses the string-like rule, so a label that is set to null on one side and
			// unset on the other is not reported.
			try {
				Object fromString = null;
				Object toString = null;
				if (((WebSphereTransactionService) this.getOriginalObject())
						.hasLabel())
					fromString = ((WebSphereTransactionService) this
							.getOriginalObject()).getLabel();
				if (((WebSphereTransactionService) obj.getOriginalObject())
						.hasLabel())
					toString = ((WebSphereTransactionService) obj
							.getOriginalObject()).getLabel();
				if (fromString != null || toString != null) { // otherwise
																// ignore
					if (fromString == null)
						results.addNestedResults("label", new PrimitiveCompareResults(null, toString));
					else if (toString == null)
						results.addNestedResults("label", new PrimitiveCompareResults(fromString, null));
					else if (!fromString.equals(toString)) { // both nulls
																// already
																// handled
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(fromString, toString));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// bidiFlag uses the set-flag rule rather than the string-like one, so two present
			// values are compared with != and not with equals.
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasBidiFlag();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasBidiFlag();
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getBidiFlag()));
					else if (fromSet && !toSet)
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getBidiFlag(), null));
					else if (((WebSphereTransactionService) this.getOriginalObject())
							.getBidiFlag() != ((WebSphereTransactionService) obj
									.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = bidiFlag");
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject())
												.getBidiFlag(),
										((WebSphereTransactionService) obj
												.getOriginalObject())
												.getBidiFlag()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// description uses the string-like rule; it records the value on each side as read,
			// with null for a side that is unset or null.
			try {
				Object fromString = null;
				Object toString = null;
				if (((WebSphereTransactionService) this.getOriginalObject())
						.hasDescription())
					fromString = ((WebSphereTransactionService) this
							.getOriginalObject()).getDescription();
				if (((WebSphereTransactionService) obj.getOriginalObject())
						.hasDescription())
					toString = ((WebSphereTransactionService) obj
							.getOriginalObject()).getDescription();
				if (fromString != null || toString != null) { // otherwise
																// ignore
					if (fromString == null)
						results.addNestedResults("description", new PrimitiveCompareResults(null, toString));
					else if (toString == null)
						results.addNestedResults("description", new PrimitiveCompareResults(fromString, null));
					else if (!fromString.equals(toString)) { // both nulls
																// already
																// handled
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = description");
						results.addNestedResults("description",
								new PrimitiveCompareResults(fromString, toString));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// adminState uses the set-flag rule; a side with the flag unset is recorded as null,
			// whatever its getter would return.
			try {
				boolean fromSet = ((WebSphereTransactionService) this
						.getOriginalObject()).hasAdminState();
				boolean toSet = ((WebSphereTransactionService) obj
						.getOriginalObject()).hasAdminState();
				if (fromSet || toSet) {
					if (!fromSet && toSet)
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebSphereTransactionService) obj.getOriginalObject()).getAdminState()));
					else if (fromSet && !toSet)
						results.addNestedResults("adminState", new PrimitiveCompareResults(((WebSphereTransactionService) this.getOriginalObject()).getAdminState(), null));
					else if (((WebSphereTransactionService) this.getOriginalObject())
							.getAdminState() != ((WebSphereTransactionService) obj
									.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = adminState");
						results.addNestedResults("adminState",
								new PrimitiveCompareResults(
										((WebSphereTransactionService) this
												.getOriginalObject())
												.getAdminState(),
										((WebSphereTransactionService) obj
												.getOriginalObject())
												.getAdminState()));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// sourceToken uses the string-like rule with equals on two present values.
			try {
				Object fromString = null;
				Object toString = null;
				if (((WebSphereTransactionService) this.getOriginalObject())
						.hasSourceToken())
					fromString = ((WebSphereTransactionService) this
							.getOriginalObject()).getSourceToken();
				if (((WebSphereTransactionService) obj.getOriginalObject())
						.hasSourceToken())
					toString = ((WebSphereTransactionService) obj
							.getOriginalObject()).getSourceToken();
				if (fromString != null || toString != null) { // otherwise
																// ignore
					if (fromString == null)
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, toString));
					else if (toString == null)
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(fromString, null));
					else if (!fromString.equals(toString)) { // both nulls
																// already
																// handled
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = sourceToken");
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(fromString, toString));
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// lastModifiedBy is read without a has flag check, like createdBy, so only a null
			// return marks a side as absent.
			try {
				Object validAttribute = null;
				Object nullAttribute = null;
				validAttribute = ((WebSphereTransactionService) this
						.getOriginalObject()).getLastModifiedBy();
				nullAttribute = ((WebSphereTransactionService) obj
						.getOriginalObject()).getLastModifiedBy();

				if (validAttribute != null || nullAttribute != null) {
					if (validAttribute == null)
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, nullAttribute));
					else if (nullAttribute == null)
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(validAttribute, null));
					else if (!validAttribute.equals(nullAttribute)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereTransactionServiceCompare"
								+ " - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(validAttribute, nullAttribute));
					}
					// If both are not null and they are the same do nothing
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}


			// The results hold one nested entry for each attribute that differs and none for
			// attributes that match or whose read failed; the same instance is still stored in
			// refMap under this pair.
			return (results);
		}
	}
}
