/*
 * Computes a field-by-field difference between two module definitions, each wrapped in one of
 * these comparators, and separately decides whether two wrapped definitions describe the same
 * module. similarObject treats a pair as the same only when both have a defVersion and a name and
 * each pair of values is equal. compareObject builds one ObjectCompareResults for the pair: scalar
 * fields become primitive differences, the two constraints become nested object comparisons, and
 * the parameter, action and package-definition lists become array results with matched, left-only
 * and right-only entries. A TwoDimensionalMap passed to every nested comparator remembers which
 * comparator pairs were already started, so a pair met again returns an empty result instead of
 * recursing. Each field is checked in its own try block, so an exception is logged and only that
 * field is left out.
 */
package com.seldelor.comparison.provision.definition;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.Action;
import com.seldelor.platform.model.provision.definition.ContainerConstraint;
import com.seldelor.platform.model.provision.definition.HostConstraint;
import com.seldelor.platform.model.provision.definition.ModuleDefinition;
import com.seldelor.platform.model.provision.definition.PackageDefinition;
import com.seldelor.platform.model.provision.definition.Parameter;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps the left-hand definition; the right-hand side is the other comparator handed to
 * similarObject or compareObject, and compareObject returns an empty result unless that comparator
 * is also a ModuleDefinitionCompare.
 */
public class  ModuleDefinitionCompare extends ICompare {
	/**
	 * Debug lines name the field or list whose values differ; error lines carry the exception
	 * caught while reading or comparing one field.
	 */
	private static Logger logger = LogFactory
			.getLogger(ModuleDefinitionCompare.class);

	/**
	 * Left-hand definition for every comparison; it is null until the one-argument constructor or
	 * setOriginalObject supplies it, and the comparison methods cast it back from ModelObject to
	 * ModuleDefinition on each read.
	 */
	private ModuleDefinition originalObject = null;

	/**
	 * Binds the definition at construction, which is how compareObject wraps each parameter,
	 * action, package definition and constraint before nesting a comparison.
	 */
	public ModuleDefinitionCompare(ModuleDefinition originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the definition unset, so setOriginalObject must be called before similarObject or
	 * compareObject reads it.
	 */
	public ModuleDefinitionCompare() {

	}

	/**
	 * The cast means any ModelObject that is not a ModuleDefinition throws ClassCastException here
	 * rather than later, during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (ModuleDefinition) mo;
	}

	/**
	 * Returned as ModelObject so ObjectCompareResults and the base type can handle any model;
	 * callers in this class cast it back to ModuleDefinition.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Decides identity rather than equal content: two definitions count as the same module when
	 * defVersion and name are each present on both sides and equal under equals. A value missing
	 * on either side makes the pair dissimilar, even when it is missing on both, so two
	 * definitions without a name never match. For example, defVersion "1.0" and name "db" on both
	 * sides gives true, while names "db" and "web" give false. A null argument gives false at
	 * once.
	 */
	public boolean similarObject(ModuleDefinitionCompare obj) {
		if (obj == null) {
			return false;
		}
		// Set by the first check that fails; the name check runs only while it is still false, so
		// a defVersion mismatch skips the name entirely.
		boolean notSimilar = false;

		// find defVersion
		if (!notSimilar) {
			// An exception here is logged and sets notSimilar, so a failing check marks the pair
			// dissimilar.
			try {
				Object left = null;
				Object right = null;
				if ((((ModuleDefinition) this.getOriginalObject())
						.hasDefVersion()))
					left = (((ModuleDefinition) this.getOriginalObject())
							.getDefVersion());
				if ((((ModuleDefinition) obj.getOriginalObject())
						.hasDefVersion()))
					right = (((ModuleDefinition) obj.getOriginalObject())
							.getDefVersion());
				// Unlike compareObject, absence here counts as a mismatch, both-absent included.
				if (((left) == null) || ((right) == null)) {
					notSimilar = true;
				} else if (!((left).equals((right)))) {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

		}
		// find name
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Same rule as defVersion: the name must be present on both sides and equal.
				if ((((ModuleDefinition) this.getOriginalObject()).hasName()))
					left = (((ModuleDefinition) this.getOriginalObject())
							.getName());
				if ((((ModuleDefinition) obj.getOriginalObject()).hasName()))
					right = (((ModuleDefinition) obj.getOriginalObject())
							.getName());
				if (((left) == null) || ((right) == null)) {
					notSimilar = true;
				} else if (!((left).equals((right)))) {
					notSimilar = true;
				}
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}

		}

		if (!notSimilar)
			return true;
		else
			return false;

	}

	/**
	 * Entry point for a top-level comparison: starts an empty reference map, so cycle tracking
	 * begins fresh on each call made through this overload. The two flags are forwarded unchanged
	 * to the nested comparators.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(
			ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} // compareObject

	/**
	 * Builds the difference tree for this definition against o. Fields whose values agree add
	 * nothing, so a result with no nested entries means no difference was found among the fields
	 * checked. includeDynamic and includeDeep are not read in this method; they are only passed on
	 * to the parameter, action, package-definition and constraint comparators.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(
			ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in the map was started higher up this call tree; returning a fresh result
		// with no nested entries stops infinite recursion through cyclic references. The object
		// returned is new, not the one stored in the map.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}
		ObjectCompareResults results = new ObjectCompareResults(this
				.getOriginalObject(), o
				.getOriginalObject());
		// Registered before any nested comparison begins, so nested comparators that lead back to
		// this same pair hit the check above.
		refMap.put(this, o, results);
		ModuleDefinitionCompare obj;
		// If o is another comparator type the cast fails and the still-empty result is returned,
		// while the pair stays registered in refMap.
		try {
			obj = (ModuleDefinitionCompare) o;
		} catch (Exception ex) {
			return results;
		}

		{

			// Parameters are compared as unordered lists: pairing is decided by
			// ParameterCompare.similarObject, not by position in the arrays.
			com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;

			// A failure reading either list is logged and leaves that side null, which the loops
			// below treat the same as an empty list.
			try {
				if ((((ModuleDefinition) this.getOriginalObject())
						.hasParameters()))
					leftArray = (((ModuleDefinition) this.getOriginalObject())
							.getParameters());
				if ((((ModuleDefinition) obj.getOriginalObject())
						.hasParameters()))
					rightArray = (((ModuleDefinition) obj.getOriginalObject())
							.getParameters());

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}

			// When both lists are null or empty, both passes are skipped and nothing is recorded
			// for parameters.
			if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) {

				if (leftArray != null) {
					// First pass: each left element is paired with the first similar right
					// element, and only that pair is compared in depth, sharing refMap. Pairing is
					// not one-to-one, so two left elements similar to the same right element are
					// both compared against it.
					for (int li = 0; li < leftArray.length; li++) {

						ParameterCompare compareLeft = new ParameterCompare(
								(Parameter) leftArray[li]);
						boolean matchFound = false;
						if (rightArray != null) {
							for (int ri = 0; ri < rightArray.length; ri++) {
								ParameterCompare compareRight = new ParameterCompare(
										(Parameter) rightArray[ri]);

								if (compareLeft.similarObject(compareRight)) {
									ObjectCompareResults r = compareLeft
											.compareObject(compareRight,
													includeDynamic, includeDeep, refMap);
									// A matched pair whose deep comparison finds no difference
									// adds nothing, so identical elements do not appear in
									// arrayCmp.
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									matchFound = true;
									break;
								}
							}
						}
						// No similar right element exists, so the element is recorded as present
						// only on the left.
						if (!matchFound) {
							logger
									.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = parameters, left missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));
						}

					}
				}
				if (rightArray != null) {
					// Second pass only finds right elements without any similar left element;
					// matched ones were already compared in depth above. For example, left [A, B]
					// and right [A2, C], where only A and A2 are similar, yield a match entry for
					// A against A2 if they differ, a left-only entry for B and a right-only entry
					// for C.
					for (int ri = 0; ri < rightArray.length; ri++) {

						ParameterCompare compareRight = new ParameterCompare(
								(Parameter) rightArray[ri]);
						boolean matchFound = false;

						if (leftArray != null) {
							for (int li = 0; li < leftArray.length; li++) {

								ParameterCompare compareLeft = new ParameterCompare(
										(Parameter) leftArray[li]);

								if (compareRight.similarObject(compareLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						// Recorded with null on the left, so the element shows as present only on
						// the right.
						if (!matchFound) {
							logger
									.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = parameters, right missing");
							arrayCmp
									.addNestedResultsRight(new ObjectCompareResults(
											null, compareRight
													.getOriginalObject()));
						}

					}
				}
			}
			// An empty arrayCmp is left out, so the result tree only carries lists that have
			// recorded entries.
			if (!arrayCmp.isEmpty())
				results.addNestedResults("parameters", arrayCmp);
		}

		// Scalar fields follow one pattern: a value counts as absent unless its has-method returns
		// true; presence on one side records the value against null, both present but unequal
		// under equals records both values, and both absent records nothing. Only the unequal case
		// writes a debug line.
		try {
			Object left = null;
			Object right = null;
			if (((ModuleDefinition) this.getOriginalObject()).hasDefVersion())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getDefVersion());
			if (((ModuleDefinition) obj.getOriginalObject()).hasDefVersion())
				right = (((ModuleDefinition) obj.getOriginalObject())
						.getDefVersion());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("defVersion",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"defVersion",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = defVersion");
					results
							.addNestedResults(
									"defVersion",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		// A constraint is a single nested object: a one-sided constraint is recorded as an object
		// result against null, and only when both exist is a ContainerConstraintCompare run,
		// sharing refMap so cycles through the constraint are caught.
		try {
			Object left = null;
			Object right = null;
			if (((ModuleDefinition) this.getOriginalObject())
					.hasContainerConstraint())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getContainerConstraint());
			if (((ModuleDefinition) obj.getOriginalObject())
					.hasContainerConstraint())
				right = (((ModuleDefinition) obj.getOriginalObject())
						.getContainerConstraint());
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = containerConstraint");
				results.addNestedResults("containerConstraint",
						new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = containerConstraint");
				results.addNestedResults("containerConstraint",
						new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Reached only when both sides are non-null, since the one-sided cases were
				// handled above; the nested result is attached only if it holds differences.
				ObjectCompareResults r = (new ContainerConstraintCompare(
						(ContainerConstraint) left).compareObject(
						new ContainerConstraintCompare((ContainerConstraint) right),
						includeDynamic, includeDeep, refMap));

				if (!r.isEmpty())
					results.addNestedResults("containerConstraint", r);
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		// Same handling as containerConstraint, delegating to HostConstraintCompare when both
		// sides have a host constraint.
		try {
			Object left = null;
			Object right = null;
			if (((ModuleDefinition) this.getOriginalObject())
					.hasHostConstraint())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getHostConstraint());
			if (((ModuleDefinition) obj.getOriginalObject())
					.hasHostConstraint())
				right = (((ModuleDefinition) obj.getOriginalObject())
						.getHostConstraint());
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = hostConstraint");
				results.addNestedResults("hostConstraint",
						new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = hostConstraint");
				results.addNestedResults("hostConstraint",
						new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				ObjectCompareResults r = (new HostConstraintCompare(
						(HostConstraint) left).compareObject(
						new HostConstraintCompare((HostConstraint) right),
						includeDynamic, includeDeep, refMap));

				if (!r.isEmpty())
					results.addNestedResults("hostConstraint", r);
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		// Type uses the same presence and equals rules as defVersion.
		try {
			Object left = null;
			Object right = null;
			if (((ModuleDefinition) this.getOriginalObject()).hasType())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getType());
			if (((ModuleDefinition) obj.getOriginalObject()).hasType())
				right = (((ModuleDefinition) obj.getOriginalObject())
						.getType());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("type",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"type",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = type");
					results
							.addNestedResults(
									"type",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		{

			// Actions are matched the same way as parameters, with ActionCompare.similarObject
			// deciding which left and right actions pair up; unpaired ones become left-only or
			// right-only entries under actions.
			com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;

			try {
				if ((((ModuleDefinition) this.getOriginalObject())
						.hasActions()))
					leftArray = (((ModuleDefinition) this.getOriginalObject())
							.getActions());
				if ((((ModuleDefinition) obj.getOriginalObject())
						.hasActions()))
					rightArray = (((ModuleDefinition) obj.getOriginalObject())
							.getActions());

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}

			if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) {

				if (leftArray != null) {
					for (int li = 0; li < leftArray.length; li++) {

						ActionCompare compareLeft = new ActionCompare(
								(Action) leftArray[li]);
						boolean matchFound = false;
						if (rightArray != null) {
							for (int ri = 0; ri < rightArray.length; ri++) {
								ActionCompare compareRight = new ActionCompare(
										(Action) rightArray[ri]);

								if (compareLeft.similarObject(compareRight)) {
									ObjectCompareResults r = compareLeft
											.compareObject(compareRight,
													includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							logger
									.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = actions, left missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));
						}

					}
				}
				if (rightArray != null) {
					for (int ri = 0; ri < rightArray.length; ri++) {

						ActionCompare compareRight = new ActionCompare(
								(Action) rightArray[ri]);
						boolean matchFound = false;

						if (leftArray != null) {
							for (int li = 0; li < leftArray.length; li++) {

								ActionCompare compareLeft = new ActionCompare(
										(Action) leftArray[li]);

								if (compareRight.similarObject(compareLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							logger
									.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = actions, right missing");
							arrayCmp
									.addNestedResultsRight(new ObjectCompareResults(
											null, compareRight
													.getOriginalObject()));
						}

					}
				}
			}
			if (!arrayCmp.isEmpty())
				results.addNestedResults("actions", arrayCmp);
		}

		{

			// Package definitions follow the same two-pass matching, using
			// PackageDefinitionCompare for both the pairing test and the deep comparison of each
			// pair.
			com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			try {
				if ((((ModuleDefinition) this.getOriginalObject())
						.hasPackageDefinitions()))
					leftArray = (((ModuleDefinition) this.getOriginalObject())
							.getPackageDefinitions());
				if ((((ModuleDefinition) obj.getOriginalObject())
						.hasPackageDefinitions()))
					rightArray = (((ModuleDefinition) obj.getOriginalObject())
							.getPackageDefinitions());
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}

			if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) {

				if (leftArray != null) {
					for (int li = 0; li < leftArray.length; li++) {

						PackageDefinitionCompare compareLeft = new PackageDefinitionCompare(
								(PackageDefinition) leftArray[li]);
						boolean matchFound = false;
						if (rightArray != null) {
							for (int ri = 0; ri < rightArray.length; ri++) {
								PackageDefinitionCompare compareRight = new PackageDefinitionCompare(
										(PackageDefinition) rightArray[ri]);

								if (compareLeft.similarObject(compareRight)) {
									ObjectCompareResults r = compareLeft
											.compareObject(compareRight,
													includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							logger
									.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = packageDefinitions, left missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));
						}

					}
				}
				if (rightArray != null) {
					for (int ri = 0; ri < rightArray.length; ri++) {

						PackageDefinitionCompare compareRight = new PackageDefinitionCompare(
								(PackageDefinition) rightArray[ri]);
						boolean matchFound = false;

						if (leftArray != null) {
							for (int li = 0; li < leftArray.length; li++) {

								PackageDefinitionCompare compareLeft = new PackageDefinitionCompare(
										(PackageDefinition) leftArray[li]);

								if (compareRight.similarObject(compareLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							logger
									.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = packageDefinitions, right missing");
							arrayCmp
									.addNestedResultsRight(new ObjectCompareResults(
											null, compareRight
													.getOriginalObject()));
						}

					}
				}
			}
			if (!arrayCmp.isEmpty())
				results.addNestedResults("packageDefinitions", arrayCmp);
		}

		// Name is diffed here even though similarObject requires it to match, because
		// compareObject does not call similarObject on its own pair and can be given any two
		// definitions.
		try {
			Object left = null;
			Object right = null;
			if (((ModuleDefinition) this.getOriginalObject()).hasName())
				left = (((ModuleDefinition) this.getOriginalObject()).getName());
			if (((ModuleDefinition) obj.getOriginalObject()).hasName())
				right = (((ModuleDefinition) obj.getOriginalObject()).getName());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("name",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"name",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = name");
					results
							.addNestedResults(
									"name",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			Object left = null;
			Object right = null;
			// createdBy is read without a has-method check, so a null returned by either getter
			// alone decides absence on that side.
			left = (((ModuleDefinition) this.getOriginalObject()).getCreatedBy());
			right = (((ModuleDefinition) obj.getOriginalObject()).getCreatedBy());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"createdBy",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = createdBy");
					results
							.addNestedResults(
									"createdBy",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			Object left = null;
			Object right = null;
			// bidiFormat follows the same scalar pattern, with hasBidiFormat deciding presence.
			if (((ModuleDefinition) this.getOriginalObject()).hasBidiFormat())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getBidiFormat());
			if (((ModuleDefinition) obj.getOriginalObject()).hasBidiFormat())
				right = (((ModuleDefinition) obj.getOriginalObject())
						.getBidiFormat());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"bidiFormat",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = bidiFormat");
					results
							.addNestedResults(
									"bidiFormat",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			Object left = null;
			Object right = null;
			// label follows the same scalar pattern, with hasLabel deciding presence.
			if (((ModuleDefinition) this.getOriginalObject()).hasLabel())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getLabel());
			if (((ModuleDefinition) obj.getOriginalObject()).hasLabel())
				right = (((ModuleDefinition) obj.getOriginalObject()).getLabel());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("label",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"label",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = label");
					results
							.addNestedResults(
									"label",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			// Presence comes only from hasBidiFlag; the values are compared with != rather than
			// equals, and each getter is called again at every use instead of being held in a
			// variable.
			boolean left = ((ModuleDefinition) this.getOriginalObject())
					.hasBidiFlag();
			boolean right = ((ModuleDefinition) obj.getOriginalObject())
					.hasBidiFlag();
			if ((left || right)) {
				if (!left && right) {
					results.addNestedResults("bidiFlag",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, ((ModuleDefinition) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag",
							new com.seldelor.comparison.PrimitiveCompareResults(
									((ModuleDefinition) this.getOriginalObject()).getBidiFlag(), null));
				} else if (((ModuleDefinition) this.getOriginalObject())
						.getBidiFlag() != ((ModuleDefinition) obj
						.getOriginalObject()).getBidiFlag()) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
							new com.seldelor.comparison.PrimitiveCompareResults(
									((ModuleDefinition) this
											.getOriginalObject()).getBidiFlag(),
									((ModuleDefinition) obj
											.getOriginalObject()).getBidiFlag()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			Object left = null;
			Object right = null;
			// description follows the same scalar pattern, with hasDescription deciding presence.
			if (((ModuleDefinition) this.getOriginalObject()).hasDescription())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getDescription());
			if (((ModuleDefinition) obj.getOriginalObject()).hasDescription())
				right = (((ModuleDefinition) obj.getOriginalObject())
						.getDescription());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("description",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"description",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = description");
					results
							.addNestedResults(
									"description",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			// Same presence handling as bidiFlag: hasAdminState decides presence and the two
			// values are compared with !=.
			boolean left = ((ModuleDefinition) this.getOriginalObject())
					.hasAdminState();
			boolean right = ((ModuleDefinition) obj.getOriginalObject())
					.hasAdminState();
			if ((left || right)) {
				if (!left && right) {
					results.addNestedResults("adminState",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, ((ModuleDefinition) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState",
							new com.seldelor.comparison.PrimitiveCompareResults(
									((ModuleDefinition) this.getOriginalObject()).getAdminState(), null));
				} else if (((ModuleDefinition) this.getOriginalObject())
						.getAdminState() != ((ModuleDefinition) obj
						.getOriginalObject()).getAdminState()) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = adminState");
					results
							.addNestedResults(
									"adminState",
									new com.seldelor.comparison.PrimitiveCompareResults(
											((ModuleDefinition) this
													.getOriginalObject())
													.getAdminState(),
											((ModuleDefinition) obj
													.getOriginalObject())
													.getAdminState()));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			Object left = null;
			Object right = null;
			// sourceToken follows the same scalar pattern, with hasSourceToken deciding presence.
			if (((ModuleDefinition) this.getOriginalObject()).hasSourceToken())
				left = (((ModuleDefinition) this.getOriginalObject())
						.getSourceToken());
			if (((ModuleDefinition) obj.getOriginalObject()).hasSourceToken())
				right = (((ModuleDefinition) obj.getOriginalObject())
						.getSourceToken());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"sourceToken",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = sourceToken");
					results
							.addNestedResults(
									"sourceToken",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		try {
			Object left = null;
			Object right = null;
			// Like createdBy, lastModifiedBy has no has-method check, so a null from either getter
			// counts as absent on that side.
			left = (((ModuleDefinition) this.getOriginalObject())
					.getLastModifiedBy());
			right = (((ModuleDefinition) obj.getOriginalObject())
					.getLastModifiedBy());
			if ((left != null || right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy",
							new com.seldelor.comparison.PrimitiveCompareResults(
									null, right));
				} else if (right == null) {
					results
							.addNestedResults(
									"lastModifiedBy",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, null));
				} else if (!((left).equals((right)))) {
					logger
							.debug("com.seldelor.comparison.provision.definition.ModuleDefinitionCompare - Diff = lastModifiedBy");
					results
							.addNestedResults(
									"lastModifiedBy",
									new com.seldelor.comparison.PrimitiveCompareResults(
											left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		;

		// Returned whether or not any field differs; callers can test isEmpty, as the nested
		// comparisons above do, to learn whether the definitions agreed on every compared field.
		return results;
	} // compareObject

}
