/*
 * Compares two Jetty web container model objects and records each field that differs into an
 * ObjectCompareResults tree. Each compare object wraps one container, given to the one-argument
 * constructor or to setOriginalObject, and every method reads it back through getOriginalObject
 * with a cast. compareObject first lets the superclass fill the results, then checks several flag
 * and value fields and two arrays, adding a nested entry only where the two sides differ. Web
 * modules and listeners are paired by their own similarObject tests before deeper comparison, and
 * one TwoDimensionalMap is passed down through all nested calls. Each field check sits in its own
 * try block, so a failure is logged and the next field is still compared.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEModuleCompare;
import com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Create a custom comparison class for JettyWebContainer that extends
 * J2EEWebContainerCompare.
 */
public class JettyWebContainerCompare extends J2EEWebContainerCompare {
	/**
	 * Shared by all instances; it logs one debug line for each difference found and an error with
	 * stack trace for each exception caught.
	 */
	private static Logger logger = LogFactory.getLogger(JettyWebContainerCompare.class);

	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; the
	 * comparison methods then fail in their casts or getters, and those failures are caught and
	 * logged.
	 */
	private JettyWebContainer originalObject = null;

	/**
	 * Standard constructor
	 * @param originalObject The original object being compared.
	 */
	public JettyWebContainerCompare(JettyWebContainer originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Default constructor.
	 */
	public JettyWebContainerCompare() {
	}

	/**
	 * @see com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		// Throws ClassCastException if mo is not a JettyWebContainer; null is accepted and simply
		// clears the wrapped object.
		this.originalObject = (JettyWebContainer)mo;
	}

	/**
	 * @see com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare#getOriginalObject()
	 */
	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Compare two JettyWebContainers and return true if they are similar.
	 * 
	 * @param obj the other container compare object
	 * @return true if the names or the managed system names match
	 */
	public boolean similarObject(JettyWebContainerCompare obj) {
		// A null wrapper is never similar; a wrapper whose own object is null instead fails inside
		// the try blocks below.
		if (obj == null)
			return false;
		// Starts as "similar" and becomes true only on failure, so the name test decides the first
		// result.
		boolean notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// A side without a name leaves its value null, and a null on either side fails the
				// name test even when the other side is also unset.
				if (((JettyWebContainer)getOriginalObject()).hasName())
					left = ((JettyWebContainer)getOriginalObject()).getName();
				if (((JettyWebContainer)obj.getOriginalObject()).hasName())
					right = ((JettyWebContainer)obj.getOriginalObject()).getName();
				if (left == null || right == null)
					notSimilar = true;
				else if (!left.equals(right))
					notSimilar = true;
			} catch (Exception e) {
				// Any exception, such as a null or non-Jetty wrapped object, counts as a name
				// mismatch, so the managed system name test still runs.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		// Reset so the managed system name test is judged on its own and not on the name result.
		notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// Same rule with the managed system name: names "a" and "b" differ, but if both
				// sides hold "m1" the method still returns true.
				if (((JettyWebContainer)getOriginalObject()).hasManagedSystemName())
					left = ((JettyWebContainer)getOriginalObject()).getManagedSystemName();
				if (((JettyWebContainer)obj.getOriginalObject()).hasManagedSystemName())
					right = ((JettyWebContainer)obj.getOriginalObject()).getManagedSystemName();
				if (left == null || right == null)
					notSimilar = true;
				else if (!left.equals(right))
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;

		// Reached only when both the name test and the managed system name test failed or threw.
		return false;
	}

	/**
	 * Compare this JettyWebContainer against another object.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level call gets a new map, which is then shared by every nested comparison made
		// during this call.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare this JettyWebContainer against another object.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// A non-null entry for this pair short-circuits all field checks; the cast of o happens
		// here, outside any try, so a non-Jetty o with a mapped entry throws ClassCastException.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(getOriginalObject(), ((JettyWebContainerCompare)o).getOriginalObject());
		}

		// The superclass compares the inherited fields, and the object it returns is the one the
		// checks below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		JettyWebContainerCompare obj;

		try {
			obj = (JettyWebContainerCompare)o;
		} catch (Exception ex) {
			// When o is not a JettyWebContainerCompare, the caller receives only the superclass's
			// findings.
			return results;
		}

		try {
			boolean left = false;
			boolean right = false;

			// The has-flags, not the values, decide whether a side counts as set; an unset side is
			// recorded as null.
			left = ((JettyWebContainer)getOriginalObject()).hasJava2ClassLoadingCompliance();
			right = ((JettyWebContainer)obj.getOriginalObject()).hasJava2ClassLoadingCompliance();
			// If neither side has the value set, no entry is recorded. If only one side has it,
			// the recorded side value is the field's value, and the other side is null.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(null, ((JettyWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()));
				} else if (left && !right) {
					results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance(), null));
				} else if (((JettyWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance() != ((JettyWebContainer)obj
						.getOriginalObject()).getJava2ClassLoadingCompliance()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = java2ClassLoadingCompliance");
					// Both sides set with different values records the pair, for example true on
					// the left and false on the right.
					results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(
							((JettyWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance(),
							((JettyWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			boolean left = false;
			boolean right = false;

			left = ((JettyWebContainer)getOriginalObject()).hasBacklog();
			right = ((JettyWebContainer)obj.getOriginalObject()).hasBacklog();
			// backlog follows the same rules: nothing when both are unset, the set value when
			// only one side is set, the two values when they differ.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("backlog", new PrimitiveCompareResults(null, ((JettyWebContainer)obj.getOriginalObject()).getBacklog()));
				} else if (left && !right) {
					results.addNestedResults("backlog", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject()).getBacklog(), null));
				} else if (((JettyWebContainer)getOriginalObject()).getBacklog() != ((JettyWebContainer)obj
						.getOriginalObject()).getBacklog()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = backlog");
					// Example: backlog 50 on the left and 100 on the right records (50, 100);
					// equal values add nothing.
					results.addNestedResults("backlog", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject())
							.getBacklog(), ((JettyWebContainer)obj.getOriginalObject()).getBacklog()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// webModule Array
		{
			// Collects differences between the two webModule arrays: matched pairs whose
			// comparison is not empty, left elements with no similar right element, and right
			// elements with no similar left element.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;

			try {
				// A failure while reading either array is logged and leaves that side null, so the
				// other side's elements are then all reported as unmatched.
				if (((JettyWebContainer)getOriginalObject()).hasWebModule())
					leftArray = ((JettyWebContainer)getOriginalObject()).getWebModule();
				if (((JettyWebContainer)obj.getOriginalObject()).hasWebModule())
					rightArray = ((JettyWebContainer)obj.getOriginalObject()).getWebModule();
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			// Skips the block when both arrays are null or empty; for example, a null left array
			// and an empty right array produce no entry.
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				int li = 0;
				int ri = 0;

				// Look for Diffs in two arrays
				if (leftArray != null) {
					for (li = 0; li < leftArray.length; li++) {
						// Each element is cast to J2EEModule; this loop is outside any try, so an
						// element of another type throws out of compareObject.
						J2EEModuleCompare compareLeft = new J2EEModuleCompare((J2EEModule)leftArray[li]);
						boolean matchFound = false;

						if (rightArray != null) {
							for (ri = 0; ri < rightArray.length; ri++) {
								J2EEModuleCompare compareRight = new J2EEModuleCompare((J2EEModule)rightArray[ri]);

								// The first similar right element wins and right elements are not
								// used up: if left holds A and A2 and both are similar to right's
								// A, both are compared with A and neither is reported as
								// unmatched.
								if (compareLeft.similarObject(compareRight)) {
									// Passing the same refMap lets nested comparisons share pair
									// entries with this one.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
									// A matched pair with no differences adds nothing, so
									// identical modules leave the array result empty.
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									matchFound = true;
									break;
								}
							}
						}

						if (!matchFound) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = webModule, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}

				// The second pass only tests similarity and runs no comparison, so matched pairs
				// are never recorded twice; only right elements with no similar left element are
				// added.
				if (rightArray != null) {
					for (ri = 0; ri < rightArray.length; ri++) {
						J2EEModuleCompare compareRight = new J2EEModuleCompare((J2EEModule)rightArray[ri]);
						boolean matchFound = false;

						if (leftArray != null) {
							for (li = 0; li < leftArray.length; li++) {
								J2EEModuleCompare compareLeft = new J2EEModuleCompare((J2EEModule)leftArray[li]);
								// The test runs from the right element's side, so the result
								// depends on J2EEModuleCompare.similarObject behaving the same in
								// both directions.
								if (compareRight.similarObject(compareLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = webModule, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
				}
			}
			// An array result with nothing in it is not attached, so equal or empty arrays leave
			// no webModule entry.
			if (!arrayCmp.isEmpty())
				results.addNestedResults("webModule", arrayCmp);
		}

		try {
			Object left = null;
			Object right = null;

			// Object values are compared with equals; an unset side becomes null and is recorded
			// as the missing half of the pair.
			if (((JettyWebContainer)getOriginalObject()).hasRootWebApp())
				left = ((JettyWebContainer)getOriginalObject()).getRootWebApp();
			if (((JettyWebContainer)obj.getOriginalObject()).hasRootWebApp())
				right = ((JettyWebContainer)obj.getOriginalObject()).getRootWebApp();
			// Both unset adds nothing; one set records that value beside a null; both set and
			// equal adds nothing; otherwise both values are recorded.
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("rootWebApp", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("rootWebApp", new PrimitiveCompareResults(left, null));
				} else if (left.equals(right)) {
				} else {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = rootWebApp");
					results.addNestedResults("rootWebApp", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			boolean left = false;
			boolean right = false;

			// unpackWars follows the flag rules used for java2ClassLoadingCompliance: nothing when
			// both are unset, the set value beside a null, both values when they differ.
			left = ((JettyWebContainer)getOriginalObject()).hasUnpackWars();
			right = ((JettyWebContainer)obj.getOriginalObject()).hasUnpackWars();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("unpackWars", new PrimitiveCompareResults(null, ((JettyWebContainer)obj.getOriginalObject()).getUnpackWars()));
				} else if (left && !right) {
					results.addNestedResults("unpackWars", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject()).getUnpackWars(), null));
				} else if (((JettyWebContainer)getOriginalObject()).getUnpackWars() != ((JettyWebContainer)obj
						.getOriginalObject()).getUnpackWars()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = unpackWars");
					results.addNestedResults("unpackWars", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject())
							.getUnpackWars(), ((JettyWebContainer)obj.getOriginalObject()).getUnpackWars()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			boolean left = false;
			boolean right = false;

			// supportJSR77 is compared by the same flag rules, with its has-flag deciding whether
			// a side counts as set.
			left = ((JettyWebContainer)getOriginalObject()).hasSupportJSR77();
			right = ((JettyWebContainer)obj.getOriginalObject()).hasSupportJSR77();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("supportJSR77", new PrimitiveCompareResults(null, ((JettyWebContainer)obj.getOriginalObject()).getSupportJSR77()));
				} else if (left && !right) {
					results.addNestedResults("supportJSR77", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject()).getSupportJSR77(), null));
				} else if (((JettyWebContainer)getOriginalObject()).getSupportJSR77() != ((JettyWebContainer)obj
						.getOriginalObject()).getSupportJSR77()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = supportJSR77");
					results.addNestedResults("supportJSR77", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject())
							.getSupportJSR77(), ((JettyWebContainer)obj.getOriginalObject()).getSupportJSR77()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			Object left = null;
			Object right = null;

			// subjectAttributeName is an object value and follows the equals rules used for
			// rootWebApp.
			if (((JettyWebContainer)getOriginalObject()).hasSubjectAttributeName())
				left = ((JettyWebContainer)getOriginalObject()).getSubjectAttributeName();
			if (((JettyWebContainer)obj.getOriginalObject()).hasSubjectAttributeName())
				right = ((JettyWebContainer)obj.getOriginalObject()).getSubjectAttributeName();
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(left, null));
				} else if (left.equals(right)) {
				} else {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = subjectAttributeName");
					results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			boolean left = false;
			boolean right = false;

			// lenientEJBLink uses the same flag and != rules as the other flag fields.
			left = ((JettyWebContainer)getOriginalObject()).hasLenientEJBLink();
			right = ((JettyWebContainer)obj.getOriginalObject()).hasLenientEJBLink();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(null, ((JettyWebContainer)obj.getOriginalObject()).getLenientEJBLink()));
				} else if (left && !right) {
					results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject()).getLenientEJBLink(), null));
				} else if (((JettyWebContainer)getOriginalObject()).getLenientEJBLink() != ((JettyWebContainer)obj
						.getOriginalObject()).getLenientEJBLink()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = lenientEJBLink");
					results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject())
							.getLenientEJBLink(), ((JettyWebContainer)obj.getOriginalObject()).getLenientEJBLink()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			boolean left = false;
			boolean right = false;

			// downloadServerClasses uses the same flag and != rules; an exception here is logged
			// and the listener array is still compared.
			left = ((JettyWebContainer)getOriginalObject()).hasDownloadServerClasses();
			right = ((JettyWebContainer)obj.getOriginalObject()).hasDownloadServerClasses();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(null, ((JettyWebContainer)obj.getOriginalObject()).getDownloadServerClasses()));
				} else if (left && !right) {
					results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(((JettyWebContainer)getOriginalObject()).getDownloadServerClasses(), null));
				} else if (((JettyWebContainer)getOriginalObject()).getDownloadServerClasses() != ((JettyWebContainer)obj
						.getOriginalObject()).getDownloadServerClasses()) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = downloadServerClasses");
					results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(
							((JettyWebContainer)getOriginalObject()).getDownloadServerClasses(),
							((JettyWebContainer)obj.getOriginalObject()).getDownloadServerClasses()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// listener Array
		{
			// The listener array is compared like webModule, but its elements are cast to
			// HTTPConnector and paired and compared through HTTPConnectorCompare.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;

			try {
				if (((JettyWebContainer)getOriginalObject()).hasListener())
					leftArray = ((JettyWebContainer)getOriginalObject()).getListener();
				if (((JettyWebContainer)obj.getOriginalObject()).hasListener())
					rightArray = ((JettyWebContainer)obj.getOriginalObject()).getListener();
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))) {
				int li = 0;
				int ri = 0;

				// Look for Diffs in two arrays
				if (leftArray != null) {
					for (li = 0; li < leftArray.length; li++) {
						// As with web modules, an element of another type throws
						// ClassCastException out of compareObject, since no try surrounds this
						// loop.
						HTTPConnectorCompare compareLeft = new HTTPConnectorCompare((HTTPConnector)leftArray[li]);
						boolean matchFound = false;

						if (rightArray != null) {
							for (ri = 0; ri < rightArray.length; ri++) {
								HTTPConnectorCompare compareRight = new HTTPConnectorCompare((HTTPConnector)rightArray[ri]);

								// Pairing uses HTTPConnectorCompare.similarObject, and the first
								// similar right connector is taken even if a later one would also
								// match.
								if (compareLeft.similarObject(compareRight)) {
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									matchFound = true;
									break;
								}
							}
						}

						if (!matchFound) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = listener, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}

				if (rightArray != null) {
					for (ri = 0; ri < rightArray.length; ri++) {
						// The second pass adds only right connectors with no similar left
						// connector; matched ones were already compared in the first pass.
						HTTPConnectorCompare compareRight = new HTTPConnectorCompare((HTTPConnector)rightArray[ri]);
						boolean matchFound = false;

						if (leftArray != null) {
							for (li = 0; li < leftArray.length; li++) {
								HTTPConnectorCompare compareLeft = new HTTPConnectorCompare((HTTPConnector)leftArray[li]);
								if (compareRight.similarObject(compareLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = listener, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
				}
			}
			// An empty listener result is not attached to the container results.
			if (!arrayCmp.isEmpty())
				results.addNestedResults("listener", arrayCmp);
		}

		try {
			Object left = null;
			Object right = null;

			// webDefaultResource is compared with equals, with unset sides recorded as null, as
			// for rootWebApp.
			if (((JettyWebContainer)getOriginalObject()).hasWebDefaultResource())
				left = ((JettyWebContainer)getOriginalObject()).getWebDefaultResource();
			if (((JettyWebContainer)obj.getOriginalObject()).hasWebDefaultResource())
				right = ((JettyWebContainer)obj.getOriginalObject()).getWebDefaultResource();
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(left, null));
				} else if (left.equals(right)) {
				} else {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JettyWebContainerCompare - Diff = webDefaultResource");
					results.addNestedResults("webDefaultResource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The returned object holds the superclass entries plus every difference added here;
		// fields whose checks threw are missing from it, with only a log entry for each.
		return results;
	}
}
