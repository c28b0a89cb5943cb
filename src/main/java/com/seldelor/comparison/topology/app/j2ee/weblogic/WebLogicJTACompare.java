/*
 * Compares two WebLogicJTA model objects, each held by a WebLogicJTACompare wrapper, and reports
 * the differences attribute by attribute. compareObject reads a fixed sequence of attributes from
 * this wrapper's original object (left) and from the other wrapper's (right). It adds a named
 * PrimitiveCompareResults entry to an ObjectCompareResults when only one side has a value, or when
 * both have values that differ. A TwoDimensionalMap passed through the call records each (this,
 * other) pair before comparing, so a pair seen again gets an empty result instead of a second
 * comparison. similarObject is a narrower test that looks only at managedSystemName, and both
 * methods need the original object set first, through the constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance wraps one WebLogicJTA, and callers pass the wrapper, not the model object, as the
 * other side to compareObject and similarObject.
 */
public class WebLogicJTACompare extends ICompare {

	/**
	 * All instances share this logger: error gets every exception caught in a compare block, and
	 * debug gets one message for each attribute that is set on both sides with differing values.
	 */
	private static Logger logger = LogFactory.getLogger(
			WebLogicJTACompare.class);

	/**
	 * Left-hand side of every comparison; it stays null after the no-argument constructor until
	 * setOriginalObject is called, and while it is null each attribute block below fails, logs the
	 * error and adds nothing.
	 */
	private WebLogicJTA originalObject = null;

	/**
	 * Constructor
	 * @param originalObject
	 */
	public WebLogicJTACompare(WebLogicJTA originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Constructor
	 */
	public WebLogicJTACompare() {
	}

	/**
	 * set the original object
	 * 
	 * @param mo ModelObject
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {

		// The cast throws ClassCastException for any ModelObject that is not a WebLogicJTA, so the
		// field never holds another type; null passes the cast and is stored.
		this.originalObject = (WebLogicJTA) mo;
	}

	/** 
	 * get the original object
	 * 
	 * @return ModelObject
	 */
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Returns true only when both original objects have managedSystemName set and the two values
	 * are equal by equals; no other attribute is consulted, and unlike compareObject, two objects
	 * that both lack the name count as not similar.
	 */
	public boolean similarObject(WebLogicJTACompare obj) {

		// A null wrapper is similar to nothing; a wrapper whose original object is null fails
		// inside the try below and also yields false.
		if (obj == null)
			return false;

		boolean notSimilar = false;

		// Compare managedSystemName
		notSimilar = false;
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				// The has check comes first, so a name that is stored but not flagged as set is
				// treated as null here.
				if (((WebLogicJTA) getOriginalObject()).hasManagedSystemName())
					left = ((WebLogicJTA) getOriginalObject())
							.getManagedSystemName();
				if (((WebLogicJTA) obj.getOriginalObject())
						.hasManagedSystemName())
					right = ((WebLogicJTA) obj.getOriginalObject())
							.getManagedSystemName();
				// Example: left "srvA" with right unset gives right null, so notSimilar becomes
				// true and the method returns false; "srvA" against "srvA" leaves it false and
				// returns true.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (left.equals(right) == false) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				// Any failure, such as a null original object or a ClassCastException from the
				// casts, is logged and counted as not similar instead of being thrown to the
				// caller.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// This overload starts with no pairs recorded; repeated pairs are detected only by passing
		// one map to the four-argument overload across calls.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * return all differences
	 *            map.get(left, right) != null -> stop processing
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A recorded pair means this comparison is already under way or finished in the current
		// walk; a new, empty ObjectCompareResults is returned instead of the stored one, so
		// reference cycles end without the same differences being reported twice.
		if (refMap.get(this, o) != null)
			// Will return a EMPTY diff tree
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// The result is created and registered before any attribute is read, so a re-entrant call
		// on the same pair during the work below hits the check above. o must not be null, because
		// its getOriginalObject is called here outside any try block.
		ObjectCompareResults results = new ObjectCompareResults(
				getOriginalObject(), o
						.getOriginalObject());

		// Add in Map to get reference
		refMap.put(this, o, results);

		WebLogicJTACompare obj;

		try {
			// If o is another ICompare subclass, the ClassCastException is caught and the result
			// goes back with no nested entries, while the pair stays recorded in refMap.
			obj = (WebLogicJTACompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Compare abandonTimeout
		try {
			// Flag-guarded pattern: the has methods alone decide presence, and a getter is read
			// only for a side whose flag is set. Example: left flagged with 30 and right unflagged
			// gives abandonTimeout = (30, null); both flagged with 30 and 60 gives (30, 60) plus a
			// debug line; both unflagged adds nothing.
			boolean left = ((WebLogicJTA) getOriginalObject())
					.hasAbandonTimeout();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasAbandonTimeout();
			// Neither side set means no entry; one-sided entries are added without a debug
			// message, which is logged only for differences where both sides are set.
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("abandonTimeout",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getAbandonTimeout()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults("abandonTimeout",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getAbandonTimeout(), null));
					} else {
						// Reached only when both flags are set; an entry is added only if the two
						// values differ, so equal values leave no trace in results.
						if (((WebLogicJTA) getOriginalObject())
								.getAbandonTimeout() != ((WebLogicJTA) obj
								.getOriginalObject()).getAbandonTimeout()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = abandonTimeout");

							results
									.addNestedResults(
											"abandonTimeout",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getAbandonTimeout(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getAbandonTimeout()));
						}
					}
				}
			}
		} catch (Exception e) {
			// Each attribute has its own try, so a failure here is logged, this attribute adds no
			// entry, and the remaining attributes are still compared.
			logger.error(e.toString(), e);
		}

		// Compare maxSimultaneousTx
		try {
			// Same flag-guarded pattern for maxSimultaneousTx; the key string appears in all three
			// addNestedResults calls of the block, so a rename has to touch each of them.
			boolean left = ((WebLogicJTA) getOriginalObject())
					.hasMaxSimultaneousTx();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasMaxSimultaneousTx();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("maxSimultaneousTx",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getMaxSimultaneousTx()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults("maxSimultaneousTx",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getMaxSimultaneousTx(), null));
					} else {
						if (((WebLogicJTA) getOriginalObject())
								.getMaxSimultaneousTx() != ((WebLogicJTA) obj
								.getOriginalObject()).getMaxSimultaneousTx()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = maxSimultaneousTx");

							results
									.addNestedResults(
											"maxSimultaneousTx",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getMaxSimultaneousTx(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getMaxSimultaneousTx()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare beforeCompletionIterationLimit
		try {
			// Same flag-guarded pattern for beforeCompletionIterationLimit; the blocks share only
			// results and the two original objects, so one block's outcome does not depend on
			// another's.
			boolean left = ((WebLogicJTA) getOriginalObject())
					.hasBeforeCompletionIterationLimit();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasBeforeCompletionIterationLimit();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("beforeCompletionIterationLimit",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getBeforeCompletionIterationLimit()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults(
								"beforeCompletionIterationLimit",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getBeforeCompletionIterationLimit(), null));
					} else {
						if (((WebLogicJTA) getOriginalObject())
								.getBeforeCompletionIterationLimit() != ((WebLogicJTA) obj
								.getOriginalObject())
								.getBeforeCompletionIterationLimit()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = beforeCompletionIterationLimit");

							results
									.addNestedResults(
											"beforeCompletionIterationLimit",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getBeforeCompletionIterationLimit(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getBeforeCompletionIterationLimit()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare maxUniqueNameStats
		try {
			boolean left = ((WebLogicJTA) getOriginalObject())
					.hasMaxUniqueNameStats();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasMaxUniqueNameStats();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("maxUniqueNameStats",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getMaxUniqueNameStats()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults("maxUniqueNameStats",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getMaxUniqueNameStats(), null));
					} else {
						if (((WebLogicJTA) getOriginalObject())
								.getMaxUniqueNameStats() != ((WebLogicJTA) obj
								.getOriginalObject()).getMaxUniqueNameStats()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = maxUniqueNameStats");

							results
									.addNestedResults(
											"maxUniqueNameStats",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getMaxUniqueNameStats(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getMaxUniqueNameStats()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare forgeHeuristics
		try {
			// Same presence rules for forgeHeuristics: a null on one side of an entry means that
			// side's flag was unset, not that its stored value was empty.
			boolean left = ((WebLogicJTA) getOriginalObject())
					.hasForgeHeuristics();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasForgeHeuristics();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("forgeHeuristics",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getForgeHeuristics()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults("forgeHeuristics",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getForgeHeuristics(), null));
					} else {
						if (((WebLogicJTA) getOriginalObject())
								.getForgeHeuristics() != ((WebLogicJTA) obj
								.getOriginalObject()).getForgeHeuristics()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = forgeHeuristics");

							results
									.addNestedResults(
											"forgeHeuristics",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getForgeHeuristics(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getForgeHeuristics()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare txTimeout
		try {
			// txTimeout follows the same flag-guarded rules as abandonTimeout, with its own try so
			// a failure here does not stop the object-valued attributes below.
			boolean left = ((WebLogicJTA) getOriginalObject()).hasTxTimeout();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasTxTimeout();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("txTimeout",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getTxTimeout()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults("txTimeout",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getTxTimeout(), null));
					} else {
						if (((WebLogicJTA) getOriginalObject()).getTxTimeout() != ((WebLogicJTA) obj
								.getOriginalObject()).getTxTimeout()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = txTimeout");

							results
									.addNestedResults(
											"txTimeout",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getTxTimeout(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getTxTimeout()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare managedSystemName
		try {
			// Object-valued pattern: a side's value is read only if its has flag is set and
			// otherwise stays null; after that, null is the only test of absence, so a flagged but
			// null value counts the same as unset.
			Object left = null;
			Object right = null;

			if (((WebLogicJTA) getOriginalObject()).hasManagedSystemName())
				left = ((WebLogicJTA) getOriginalObject())
						.getManagedSystemName();
			if (((WebLogicJTA) obj.getOriginalObject()).hasManagedSystemName())
				right = ((WebLogicJTA) obj.getOriginalObject())
						.getManagedSystemName();
			// Example: left "srvA" with right unset gives managedSystemName = ("srvA", null);
			// "srvA" against "srvB" gives ("srvA", "srvB") and a debug line; equal strings add
			// nothing. Equality is decided by the left value's equals.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("managedSystemName",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("managedSystemName",
								new PrimitiveCompareResults(left, null));
					} else {
						if (left.equals(right) == false) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = managedSystemName");

							results.addNestedResults("managedSystemName",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare createdBy
		try {
			Object left = null;
			Object right = null;

			// createdBy has no has check: the getter is called on both sides unconditionally, and
			// only a null return counts as absent.
			left = ((WebLogicJTA) getOriginalObject()).getCreatedBy();
			right = ((WebLogicJTA) obj.getOriginalObject())
					.getCreatedBy();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, null));
					} else {
						if (left.equals(right) == false) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = createdBy");

							results.addNestedResults("createdBy",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare bidiFormat
		try {
			Object left = null;
			Object right = null;

			// bidiFormat, label, description and sourceToken below all use the has-then-null
			// pattern of managedSystemName.
			if (((WebLogicJTA) getOriginalObject()).hasBidiFormat())
				left = ((WebLogicJTA) getOriginalObject()).getBidiFormat();
			if (((WebLogicJTA) obj.getOriginalObject()).hasBidiFormat())
				right = ((WebLogicJTA) obj.getOriginalObject()).getBidiFormat();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, null));
					} else {
						if (left.equals(right) == false) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = bidiFormat");

							results.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare label
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJTA) getOriginalObject()).hasLabel())
				left = ((WebLogicJTA) getOriginalObject()).getLabel();
			if (((WebLogicJTA) obj.getOriginalObject()).hasLabel())
				right = ((WebLogicJTA) obj.getOriginalObject()).getLabel();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("label",
								new PrimitiveCompareResults(left, null));
					} else {
						if (left.equals(right) == false) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = label");

							results.addNestedResults("label",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare bidiFlag
		try {
			// bidiFlag and adminState use the flag-guarded pattern of abandonTimeout, so their
			// presence comes only from hasBidiFlag and hasAdminState, never from the getter's
			// value.
			boolean left = ((WebLogicJTA) getOriginalObject())
					.hasBidiFlag();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasBidiFlag();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getBidiFlag()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getBidiFlag(), null));
					} else {
						if (((WebLogicJTA) getOriginalObject())
								.getBidiFlag() != ((WebLogicJTA) obj
								.getOriginalObject()).getBidiFlag()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = bidiFlag");

							results
									.addNestedResults(
											"bidiFlag",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getBidiFlag(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getBidiFlag()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare description
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJTA) getOriginalObject()).hasDescription())
				left = ((WebLogicJTA) getOriginalObject()).getDescription();
			if (((WebLogicJTA) obj.getOriginalObject()).hasDescription())
				right = ((WebLogicJTA) obj.getOriginalObject()).getDescription();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("description",
								new PrimitiveCompareResults(left, null));
					} else {
						if (left.equals(right) == false) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = description");

							results.addNestedResults("description",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare adminState
		try {
			boolean left = ((WebLogicJTA) getOriginalObject())
					.hasAdminState();
			boolean right = ((WebLogicJTA) obj.getOriginalObject())
					.hasAdminState();
			if (left || right) {
				if ((left == false) && (right == true)) {
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((WebLogicJTA) obj.getOriginalObject()).getAdminState()));
				} else {
					if ((left == true) && (right == false)) {
						results.addNestedResults("adminState",
								new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject()).getAdminState(), null));
					} else {
						if (((WebLogicJTA) getOriginalObject())
								.getAdminState() != ((WebLogicJTA) obj
								.getOriginalObject()).getAdminState()) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = adminState");

							results
									.addNestedResults(
											"adminState",
											new PrimitiveCompareResults(((WebLogicJTA) getOriginalObject())
													.getAdminState(),
													((WebLogicJTA) obj
															.getOriginalObject())
															.getAdminState()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare sourceToken
		try {
			Object left = null;
			Object right = null;

			if (((WebLogicJTA) getOriginalObject()).hasSourceToken())
				left = ((WebLogicJTA) getOriginalObject()).getSourceToken();
			if (((WebLogicJTA) obj.getOriginalObject()).hasSourceToken())
				right = ((WebLogicJTA) obj.getOriginalObject()).getSourceToken();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, null));
					} else {
						if (left.equals(right) == false) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = sourceToken");

							results.addNestedResults("sourceToken",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Compare lastModifiedBy
		try {
			Object left = null;
			Object right = null;

			// Like createdBy, lastModifiedBy is read without a has check, so a null from a getter
			// is the only way a side counts as missing.
			left = ((WebLogicJTA) getOriginalObject())
					.getLastModifiedBy();
			right = ((WebLogicJTA) obj.getOriginalObject())
					.getLastModifiedBy();
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, right));
				} else {
					if (right == null) {
						results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, null));
					} else {
						if (left.equals(right) == false) {
							logger
									.debug(
											"com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJTACompare"
											+ " - Diff = lastModifiedBy");

							results.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// results holds only attributes that differ; an empty result means every attribute either
		// matched or failed, and failures show up only in the error log.
		return results;
	}
}
