/*
 * Compares two embedded Tomcat web container model objects attribute by attribute and reports each
 * difference as a nested compare result keyed by attribute name. Each instance wraps one model
 * object. compareObject first collects the superclass results, then adds entries for this
 * container's own settings and for its HTTP connector list, pairing connectors across the two
 * sides with HTTPConnectorCompare. similarObject decides from key fields whether two wrapped
 * containers stand for the same container. A failure while reading one attribute is logged and
 * skips only that attribute.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

public class EmbeddedTomcatWebContainerCompare extends J2EEWebContainerCompare {

	/**
	 * Shared by all instances; it receives an error entry for each caught exception and a debug
	 * line for each difference found when both sides have a value.
	 */
	private static Logger logger = LogFactory.getLogger(EmbeddedTomcatWebContainerCompare.class); 

    /**
     * The wrapped model object being compared; every check reads it back through getOriginalObject
     * and casts it, so it must be set before any comparison runs.
     */
    private EmbeddedTomcatWebContainer originalObject = null;

    /**
     * Wraps the given container so it can be compared straight away; a null argument leaves the
     * wrapper empty, like the no-argument constructor.
     */
    public EmbeddedTomcatWebContainerCompare(EmbeddedTomcatWebContainer originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing; otherwise
     * each attribute read throws, the methods catch and log it, and similarObject returns false.
     */
    public EmbeddedTomcatWebContainerCompare() {
        
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast makes a ModelObject of another type fail here with ClassCastException, at set
        // time, instead of later during a comparison.
        this.originalObject = (EmbeddedTomcatWebContainer)mo;
    }

    public ModelObject getOriginalObject() {
        // Returns the wrapped object typed as ModelObject, so callers in this class cast it back
        // to EmbeddedTomcatWebContainer before reading attributes.
        return originalObject;
    }
    /**
     * Determine if a similar instance of this object already exists within this parent.
     * One or more distinct key fields are used for comparison.
     *
     * @param obj The object to find a match for.
     * @return boolean Match found or not.
     */
    public boolean similarObject(EmbeddedTomcatWebContainerCompare obj) {
        // Can't tell if it is similar if we don't have valid parameters
        if (obj == null) {
            return false;
        }

        // Starts false; each key block sets it true when the values differ, when either side lacks
        // the value, or when reading the value throws.
        boolean notSimilar = false;

        // Are the name values different
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // The name is read only when hasName reports it as set, so an unset name stays
                // null and counts as missing rather than as a value to compare.
                if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasName()) {
                    left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getName();
                }
                if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasName()) {
                    right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getName();
                }

                // Checking for similar object so only check that values don't match
                if (left != null && right != null) {
                    // Both names are present here, so a plain equals decides; equal names make the
                    // objects similar without looking at any other field.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // A name missing on one side, or on both, cannot prove similarity, so control
                    // moves on to the managedSystemName key instead of returning.
                    notSimilar = true;
                }
            } catch (Exception ex) {
                // A null or wrongly typed wrapped object makes the cast or call throw here; it is
                // logged and treated as a name mismatch, not passed to the caller.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }

        // If it is similar by key comparison, then it is similar
        if (!notSimilar) {
            return true;
        }
        // Reset so the second key gets its own test. The two keys are alternatives: either one
        // present and equal on both sides makes the objects similar. Example: names "a" and "b"
        // but managedSystemName "m" on both sides returns true from the second key.
        notSimilar = false;



        // If managedSystemName is set for both objects, see if they are different.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasManagedSystemName()) {
                    left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getManagedSystemName();
                }
                if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getManagedSystemName();
                }

                // Checking for similar object so only check that values don't match
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // Same missing-value rule as for the name: if either side lacks
                    // managedSystemName, this key cannot make the objects similar.
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                // As with the name, an exception while reading this key is logged and counts as a
                // mismatch, which leads to the final false.
                notSimilar = true;
            }
        }

        // If it is similar by key comparison, then it is similar
        if (!notSimilar) {
            // Reaching the false below requires both keys to have failed, through difference,
            // absence or an exception.
            return true;
        }

        // If we get here, then the objects are not similar
        return false;
    }

    // Compare all attributes of this object to the other one
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with an empty TwoDimensionalMap; the four-argument form
        // passes the same map down to nested connector comparisons.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Compare all attributes of this object to the other one
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // If this pair already has an entry in refMap, the method returns a result holding just
        // the two objects and no nested differences instead of comparing again. o is cast directly
        // on this path, so it must be an EmbeddedTomcatWebContainerCompare here.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), ((EmbeddedTomcatWebContainerCompare)o).getOriginalObject());
        }
        // The superclass fills in the inherited attributes first; the blocks below add this
        // class's attributes to the same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);        
        EmbeddedTomcatWebContainerCompare obj;
        try {
            // If o is some other compare type, only the superclass results are returned and none
            // of this class's attributes are checked.
            obj = (EmbeddedTomcatWebContainerCompare)o;
        } catch (Exception ex) {
            return results;
        }

        try {
            // Flag-based attribute rule: the has flags decide. Neither set gives no entry; only
            // one set gives an entry with null on the missing side; both set gives an entry only
            // when the values differ by !=. Example: left true and right unset yields
            // useJBossWebLoader (true, null).
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasUseJBossWebLoader();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasUseJBossWebLoader();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("useJBossWebLoader", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUseJBossWebLoader()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("useJBossWebLoader", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getUseJBossWebLoader(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getUseJBossWebLoader() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUseJBossWebLoader()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = useJBossWebLoader");
                            results.addNestedResults("useJBossWebLoader", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getUseJBossWebLoader(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUseJBossWebLoader()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            // Logging instead of rethrowing keeps one failing getter from stopping the remaining
            // attributes; only this attribute's entry is lost.
            logger.error(ex.toString(), ex);
        }

        try {
            // Same flag rule as above. Example: both set to false gives no entry, while left unset
            // and right false gives (null, false).
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasJava2ClassLoadingCompliance();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasJava2ClassLoadingCompliance();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = java2ClassLoadingCompliance");
                            results.addNestedResults("java2ClassLoadingCompliance", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getJava2ClassLoadingCompliance(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getJava2ClassLoadingCompliance()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            // Example: backlog 100 on the left and 200 on the right, both set, writes the debug
            // line and adds (100, 200); 100 against unset adds (100, null) with no debug line,
            // since only the both-set branch logs.
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasBacklog();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasBacklog();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("backlog", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getBacklog()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("backlog", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getBacklog(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getBacklog() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getBacklog()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = backlog");
                            results.addNestedResults("backlog", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getBacklog(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getBacklog()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            // The getters are consulted only after a has flag is true, so when both sides are
            // unset no entry is made even if the getters would return different defaults.
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasSnapshotInterval();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasSnapshotInterval();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("snapshotInterval", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotInterval()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("snapshotInterval", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotInterval(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotInterval() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotInterval()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = snapshotInterval");
                            results.addNestedResults("snapshotInterval", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotInterval(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotInterval()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            Object left = null;
            Object right = null;
            // Value-based attribute rule: the value is read only when its has flag is true, and
            // null then means absent, so a set attribute whose getter returns null is treated like
            // an unset one. Present values are compared with equals rather than !=.
            if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasCatalinaHome()) {
                left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getCatalinaHome();
            }
            if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasCatalinaHome()) {
                right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getCatalinaHome();
            }

            // Only set both values if some of them are not null
            if (left != null || right != null) {

                // Missing left value
                if (left == null) {
                    // Example: left unset and right "x" adds catalinaHome (null, "x"); no debug
                    // line is written for a one-sided value.
                    results.addNestedResults("catalinaHome", new PrimitiveCompareResults(null, right));
                } else {

                    // Missing right value
                    if (right == null) {
                        results.addNestedResults("catalinaHome", new PrimitiveCompareResults(left, null));
                    } else { // Both left and right values are not null

                        // Has the value changed
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = catalinaHome");
                            results.addNestedResults("catalinaHome", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // Collects connector matches and one-sided connectors; it is attached to the results only
        // if it received at least one entry.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Both arrays are fetched in one try block. If the left fetch throws, the right is never
        // read and both stay null, so nothing is compared; if only the right fetch throws, every
        // left connector is later recorded as left-only.
        try {
            if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasHTTPConnector()) { // Is this array attribute set in the object?
                leftArray = ((EmbeddedTomcatWebContainer)getOriginalObject()).getHTTPConnector();
            }
            if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasHTTPConnector()) { // Is this array attribute set in the object?
                rightArray = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getHTTPConnector();
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }            

        // Only compare if either the left or right are valid
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

            // Check if left items are in the right array
            if (leftArray != null) {
                for (int li = 0; li < leftArray.length; li++) {
                    // Each connector is wrapped in its own HTTPConnectorCompare so that class's
                    // similarObject and compareObject rules apply to it.
                    HTTPConnectorCompare compareLeft = new HTTPConnectorCompare((HTTPConnector)leftArray[li]);

                    boolean matchFound = false;
                    if (rightArray != null) {
                        // The inner loop stops at the first similar right connector, so later
                        // similar ones are not tried for this left item. Matching removes nothing,
                        // so one right connector can be paired with several left connectors.
                        for (int ri = 0; ri < rightArray.length && !matchFound; ri++) {
                            HTTPConnectorCompare compareRight = new HTTPConnectorCompare((HTTPConnector)rightArray[ri]);

                            // Do the items in the right and left array represent the same object
                            if (compareLeft.similarObject(compareRight)) {

                                // Compare all of the attributes of the two objects together
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // If differences were found, then add them to the nested results
                                if (!r.isEmpty()) {
                                    // The shared refMap goes into the nested compare. Only
                                    // non-empty results are kept, so a pair of identical
                                    // connectors leaves no trace in arrayCmp.
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                matchFound = true;
                            }
                        }
                    }

                    // If no match was found in the right array for the left, then record that
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = HTTPConnector, left missing");
                        // A left connector with no similar right connector is recorded as a
                        // one-sided result holding the left object and null.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }

            // Check if right items are in the left array
            if (rightArray != null) {
                // This second pass only looks for right connectors with no left partner; pairs
                // found here were already compared in the first pass, so they are not compared
                // again.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    HTTPConnectorCompare compareRight = new HTTPConnectorCompare((HTTPConnector)rightArray[ri]);

                    boolean matchFound = false;
                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length && !matchFound; li++) {
                            HTTPConnectorCompare compareLeft = new HTTPConnectorCompare((HTTPConnector)leftArray[li]);

                            if (compareRight.similarObject(compareLeft)) {
                                matchFound = true;

                                // If there is a match, it was used when comparing the objects above
                            }
                        }
                    }

                    // If no match was found in the left array for the right, then record that
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = HTTPConnector, right missing");
                        // Example: left [A] and right [A2, C] with A similar to A2 only: A and A2
                        // are compared in the first pass, and C is recorded here as (null, C).
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            // Connector differences appear under the single key "HTTPConnector", holding matched,
            // left-only and right-only entries together.
            results.addNestedResults("HTTPConnector", arrayCmp);
        }

        try {
            // Same flag rule as the other has-flag attributes; it runs after the connector step
            // and does not depend on its outcome.
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasUnpackWars();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasUnpackWars();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("unpackWars", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUnpackWars()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("unpackWars", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getUnpackWars(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getUnpackWars() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUnpackWars()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = unpackWars");
                            results.addNestedResults("unpackWars", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getUnpackWars(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getUnpackWars()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            Object left = null;
            Object right = null;
            // Same value rule as catalinaHome: read only when set, null means absent, present
            // values compared with equals.
            if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasSubjectAttributeName()) {
                left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getSubjectAttributeName();
            }
            if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasSubjectAttributeName()) {
                right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSubjectAttributeName();
            }

            // Only set both values if some of them are not null
            if (left != null || right != null) {

                // Missing left value
                if (left == null) {
                    results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(null, right));
                } else {

                    // Missing right value
                    if (right == null) {
                        results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(left, null));
                    } else { // Both left and right values are not null

                        // Has the value changed
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = subjectAttributeName");
                            results.addNestedResults("subjectAttributeName", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            Object left = null;
            Object right = null;
            // Same value rule; example: left "a" and right unset adds snapshotMode (a, null).
            if (((EmbeddedTomcatWebContainer)getOriginalObject()).hasSnapshotMode()) {
                left = ((EmbeddedTomcatWebContainer)getOriginalObject()).getSnapshotMode();
            }
            if (((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasSnapshotMode()) {
                right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getSnapshotMode();
            }

            // Only set both values if some of them are not null
            if (left != null || right != null) {

                // Missing left value
                if (left == null) {
                    results.addNestedResults("snapshotMode", new PrimitiveCompareResults(null, right));
                } else {

                    // Missing right value
                    if (right == null) {
                        results.addNestedResults("snapshotMode", new PrimitiveCompareResults(left, null));
                    } else { // Both left and right values are not null

                        // Has the value changed
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = snapshotMode");
                            results.addNestedResults("snapshotMode", new PrimitiveCompareResults(left, right));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            // Same flag rule; a difference is reported only when both sides have the flag set and
            // the values differ by !=.
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasLenientEJBLink();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasLenientEJBLink();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getLenientEJBLink()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getLenientEJBLink(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getLenientEJBLink() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getLenientEJBLink()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = lenientEJBLink");
                            results.addNestedResults("lenientEJBLink", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getLenientEJBLink(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getLenientEJBLink()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            // Same flag rule; example: left unset and right true adds downloadServerClasses (null,
            // true).
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasDownloadServerClasses();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasDownloadServerClasses();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDownloadServerClasses()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getDownloadServerClasses(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getDownloadServerClasses() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDownloadServerClasses()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = downloadServerClasses");
                            results.addNestedResults("downloadServerClasses", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getDownloadServerClasses(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDownloadServerClasses()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
            // Same flag rule; an exception here is logged and leaves earlier entries in results
            // untouched.
            boolean left = ((EmbeddedTomcatWebContainer)getOriginalObject()).hasDeleteWorkDirs();

            boolean right = ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).hasDeleteWorkDirs();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("deleteWorkDirs", new PrimitiveCompareResults(null, ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDeleteWorkDirs()));
                } else {
                    if (left && !right) {
                        results.addNestedResults("deleteWorkDirs", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getDeleteWorkDirs(), null));
                    } else {
                        if (((EmbeddedTomcatWebContainer)getOriginalObject()).getDeleteWorkDirs() != ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDeleteWorkDirs()) {
                            logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.EmbeddedTomcatWebContainerCompare - Diff = deleteWorkDirs");
                            results.addNestedResults("deleteWorkDirs", new PrimitiveCompareResults(((EmbeddedTomcatWebContainer)getOriginalObject()).getDeleteWorkDirs(), ((EmbeddedTomcatWebContainer)obj.getOriginalObject()).getDeleteWorkDirs()));
                        }
                    }
                }
            }
        }
        catch(Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // Holds the superclass entries plus whatever this method added; an empty result means
        // neither level found a difference.
        return results;
    }

}
