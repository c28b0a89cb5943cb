/*
 * Compares two WebSphere server model objects and builds a tree of their differences, adding
 * WebSphere-specific fields to the J2EE server comparison it extends. similarObject decides
 * whether two wrapped servers are the same server, using the primary bind address plus key name,
 * or else the managed system name. compareObject lets the superclass fill a result first, then
 * adds one nested entry per differing field, keyed by field name. Scalars become
 * PrimitiveCompareResults, child objects go through their own comparators, and arrays are matched
 * element by element with similarObject in two passes. Every nested comparison receives the same
 * flags and the TwoDimensionalMap passed into compareObject.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.util.TwoDimensionalMap;

/***************************************************************************
 * Compare Module for WebSphere J2EE server data objects.
 *
 */
public class WebSphereServerCompare extends J2EEServerCompare {

    //Create logger instance
    private static Logger logger = LogFactory
            .getLogger(WebSphereServerCompare.class);

    //Original object
    private WebSphereServer originalObject = null;

    /**
     * @param originalObject
     */
    public WebSphereServerCompare(WebSphereServer originalObject) {
        // Calls the superclass constructor, then keeps the given server as the object that
        // similarObject and compareObject read through getOriginalObject. A null argument stays
        // null until setOriginalObject replaces it.
        super();
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to supply the server before a
     * comparison reads fields through getOriginalObject.
     */
    public WebSphereServerCompare() {
        super();
    }

    /**
     * @param mo -
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast limits this setter to WebSphereServer instances. Any other ModelObject throws
        // ClassCastException before the assignment, so the previous value is kept. A null argument
        // is accepted and clears the field.
        originalObject = (WebSphereServer) mo;
    }

    /**
     * @return ModelObject
     */
    @Override
    public ModelObject getOriginalObject() {
        // Returns the wrapped server typed as ModelObject, so every method in this class casts it
        // back to WebSphereServer before reading fields.
        return originalObject;
    }

    /**
     * @param obj WebSphereServerCompare
     * @return boolean
     * 
     */
    public boolean similarObject(WebSphereServerCompare obj) {
        // A null argument is never similar. Without this check, the later obj.getOriginalObject()
        // calls would throw inside the try blocks and be caught, giving the same false result but
        // with errors logged.
        if (obj == null) {
            return false;
        }

        // notSimilar is a running flag. Each try block below runs only while it is false and sets
        // it on a mismatch, a missing value or an exception, so the first two tests work as an AND
        // chain.
        boolean notSimilar = false;
        try {
            // The guard always holds here because the flag was just set to false; it gives this
            // block the same shape as the key-name block after it.
            if (!notSimilar) {
                Object left = null;
                Object right = null;

                // The primary SAP is read only when hasPrimarySAP reports one; otherwise that side
                // stays null and the presence test below fails.
                if (((WebSphereServer) getOriginalObject()).hasPrimarySAP()) {
                    left = ((WebSphereServer) getOriginalObject())
                            .getPrimarySAP();
                }

                if (((WebSphereServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((WebSphereServer) obj.getOriginalObject())
                            .getPrimarySAP();
                }

                // Both servers need a primary SAP, and the two addresses are compared through
                // BindAddressCompare.similarObject rather than equals. Address similarity is
                // therefore whatever that comparator decides. If either side lacks a SAP, this
                // route fails.
                if (left != null && right != null) {
                    if (!new BindAddressCompare(((WebSphereServer) getOriginalObject())
                            .getPrimarySAP()).similarObject(new BindAddressCompare(
                            ((WebSphereServer) obj.getOriginalObject())
                                    .getPrimarySAP()))) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
        }
        catch (Exception e) {
            // The exception is logged, and the pair counts as not similar.
            logger.error(e.toString(), e);
            // An exception while reading or comparing the SAPs makes the first route fail; the
            // second block is then skipped because the flag is already set.
            notSimilar = true;
        }
        try {
            // The key name is examined only after the SAP test passed, so on this route a matching
            // key name without a similar SAP is never enough.
            if (!notSimilar) {
                Object left = null;
                Object right = null;

                if (((WebSphereServer) getOriginalObject()).hasKeyName()) {
                    left = ((WebSphereServer) getOriginalObject()).getKeyName();
                }

                if (((WebSphereServer) obj.getOriginalObject()).hasKeyName()) {
                    right = ((WebSphereServer) obj.getOriginalObject())
                            .getKeyName();
                }

                // Key names must be present on both sides and equal. For example, similar SAPs
                // with key names "a" and "a" pass, "a" and "b" fail, and "a" against an absent key
                // name fails.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
        }
        catch (Exception e) {
            // A failure here is logged and counted as a mismatch, which sends control to the
            // managed system name route below.
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        // A similar SAP together with an equal key name proves the match at once. Otherwise the
        // flag is cleared so that the managed system name can be tried as a second, independent
        // route.
        if (!notSimilar) {
            return true;
        }
        else {
            notSimilar = false;
        }

        try {
            if (!notSimilar) {
                Object left = null;
                Object right = null;

                // This fallback ignores the earlier results. Two servers with different SAPs or
                // key names still count as similar when both carry equal managed system names.
                if (((WebSphereServer) getOriginalObject())
                        .hasManagedSystemName()) {
                    left = ((WebSphereServer) getOriginalObject())
                            .getManagedSystemName();
                }

                if (((WebSphereServer) obj.getOriginalObject())
                        .hasManagedSystemName()) {
                    right = ((WebSphereServer) obj.getOriginalObject())
                            .getManagedSystemName();
                }

                // As with the key name, a managed system name missing on either side means no
                // match. In that case both routes have failed and the method returns false.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
        }
        catch (Exception e) {
            // An exception on this last route also ends in false, after the error is logged.
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        // Reached only after the first route failed, so a true result here rests on the managed
        // system name alone.
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * @param o com.seldelor.comparison.ICompare
     * @param includeDynamic
     * @param includeDeep
     * @return com.seldelor.comparison.ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh comparison with an empty TwoDimensionalMap, so no pair counts as already
        // seen at the top level. The nested comparisons below all receive this one map.
        return (compareObject(o, includeDynamic, includeDeep,
                new TwoDimensionalMap()));
    }

    /**
     * @param o com.seldelor.comparison.ICompare
     * @param includeDynamic
     * @param includeDeep
     * @param refMap
     * @return com.seldelor.comparison.ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A non-null refMap entry for this pair makes the method return a result built only from
        // the two original objects, with no field comparison. Nothing in this method writes to
        // refMap; it only reads the map here and passes it to super and to every nested
        // comparator.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(),
                    ((WebSphereServerCompare) o).getOriginalObject());
        }

        // The superclass fills results with differences in the inherited J2EE server fields. Every
        // WebSphere entry below is added to this same object, so the caller receives one combined
        // result.
        ObjectCompareResults results = super.compareObject(o, includeDynamic,
                includeDeep, refMap);

        WebSphereServerCompare obj = null;
        // If o is not a WebSphereServerCompare, only the superclass differences are returned and
        // no WebSphere field is compared.
        try {
            obj = (WebSphereServerCompare) o;
        }
        catch (Exception ex) {
            return results;
        }

        try {
            Object left = null;
            Object right = null;

            // Scalar fields follow one pattern. A value is read only where its has-flag is set,
            // and nothing is recorded when both sides lack it. A one-sided value is recorded with
            // null on the other side, and two values are compared with equals. For example, left
            // type "X" with no type on the right gives the entry ("type", "X", null).
            if (((WebSphereServer) getOriginalObject()).hasType()) {
                left = ((WebSphereServer) getOriginalObject()).getType();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasType()) {
                right = ((WebSphereServer) obj.getOriginalObject()).getType();
            }

            if (left != null || right != null) {
                // With only the right value present, the left side of the entry is null.
                if (left == null) {
                    results.addNestedResults("type",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("type",
                            new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    // Only the case of two differing values writes a debug line; the one-sided
                    // entries above are added without logging.
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = type");
                    results
                            .addNestedResults("type",
                                    new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // An exception while reading or comparing this field is logged and dropped, so the
            // fields after it are still compared.
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;

            // Child objects follow a second pattern. A child present on one side only is recorded
            // whole as an ObjectCompareResults with null on the other side, without any deeper
            // comparison.
            if (((WebSphereServer) getOriginalObject()).hasNode()) {
                left = ((WebSphereServer) getOriginalObject()).getNode();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasNode()) {
                right = ((WebSphereServer) obj.getOriginalObject()).getNode();
            }

            // Right-only node: recorded as (null, node) and logged at debug level.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = node");
                results.addNestedResults("node", new ObjectCompareResults(null,
                        right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = node");
                results.addNestedResults("node", new ObjectCompareResults(left,
                        null));
            }
            else if (left != null || right != null) {
                ObjectCompareResults r = (new WebSphereNodeCompare(
                        (WebSphereNode) left)).compareObject(
                        (new WebSphereNodeCompare((WebSphereNode) right)),
                        includeDynamic, includeDeep, refMap);
                // An empty nested result means the two nodes agree, so no node key is added;
                // results only get keys for fields that differ.
                if (!r.isEmpty()) {
                    results.addNestedResults("node", r);
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;

            // Cell is compared exactly like node, with WebSphereCellCompare doing the deep
            // comparison when both servers have a cell.
            if (((WebSphereServer) getOriginalObject()).hasCell()) {
                left = ((WebSphereServer) getOriginalObject()).getCell();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasCell()) {
                right = ((WebSphereServer) obj.getOriginalObject()).getCell();
            }

            // Right-only cell: recorded whole as (null, cell).
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = cell");
                results.addNestedResults("cell", new ObjectCompareResults(null,
                        right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = cell");
                results.addNestedResults("cell", new ObjectCompareResults(left,
                        null));
            }
            else if (left != null || right != null) {
                // Reached only with cells on both sides; the nested result joins results only when
                // it is non-empty.
                ObjectCompareResults r = (new WebSphereCellCompare(
                        (WebSphereCell) left)).compareObject(
                        (new WebSphereCellCompare((WebSphereCell) right)),
                        includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("cell", r);
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Array fields use a third pattern. An ArrayCompareResults collects matched pairs that
        // have nested differences, left elements with no similar partner, and right elements with
        // no similar partner.
        ArrayCompareResults arrayCmp;
        Object left0, right0;
        WebSphereEFixInfoCompare compareLeft;
        WebSphereEFixInfoCompare compareRight;
        arrayCmp = new ArrayCompareResults();
        left0 = null;
        right0 = null;

        try {
            // A failure while reading either array is logged and the comparison goes on with
            // whatever was read; a side that was not read stays null and is treated as empty.
            if (((WebSphereServer) getOriginalObject()).hasEFixes()) {
                left0 = ((WebSphereServer) getOriginalObject()).getEFixes();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasEFixes()) {
                right0 = ((WebSphereServer) obj.getOriginalObject()).getEFixes();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Null and zero-length arrays are treated alike, and when both sides are empty in either
        // way, no EFixes entry is produced. If only one side is empty, the null checks in the
        // loops send every element of the other side to its one-sided bucket.
        if ((left0 == null || ((Object[]) left0).length == 0)
                && (right0 == null || ((Object[]) right0).length == 0)) {
            // don't do anything
        }
        else {
            // The arrays are cast to Object[] and each element is cast to WebSphereEFixInfo when
            // it is wrapped below.
            Object[] leftArray = (Object[]) left0;
            Object[] rightArray = (Object[]) right0;

            //compare all elements in leftArray against those in rightArray
            if (leftArray != null) {
                // First pass, left to right. Each left fix is paired with the first right fix that
                // similarObject accepts, and only then does a full compareObject run. Pairing is
                // first-found rather than one-to-one, so two left fixes similar to the same right
                // fix both pair with it.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new WebSphereEFixInfoCompare(
                            (WebSphereEFixInfo) leftArray[li]);
                    boolean matchFound = false;

                    if (rightArray != null) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight = new WebSphereEFixInfoCompare(
                                    (WebSphereEFixInfo) rightArray[ri]);
                            // similarObject chooses the partner, while compareObject reports what
                            // differs between the partners; a matched pair without differences
                            // adds nothing.
                            if (compareLeft.similarObject(compareRight)) {
                                ObjectCompareResults r = compareLeft
                                        .compareObject(compareRight,
                                                includeDynamic, includeDeep,
                                                refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                // The break stops the search at the first similar right fix, so
                                // later right fixes never get a nested diff against this left fix.
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left fix with no similar right fix goes into the left bucket as (fix,
                    // null), including the case where the right array is null.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = EFixes, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
                                compareLeft.getOriginalObject(), null));
                    }
                }
            }

            //compare all elements in rightArray against those in leftArray
            //if a match is not found then add to right missing
            if (rightArray != null) {
                // Second pass, right to left. It only looks for right fixes with no similar left
                // fix, because matched pairs already got their nested diff in the first pass.
                // Example: left [a, b] and right [b2, c], with b similar to b2, give left-only a,
                // a match entry for b against b2 if they differ, and right-only c.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new WebSphereEFixInfoCompare(
                            (WebSphereEFixInfo) rightArray[ri]);
                    boolean matchFound = false;
                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft = new WebSphereEFixInfoCompare(
                                    (WebSphereEFixInfo) leftArray[li]);
                            // Here similarObject is called with the right element as receiver, so
                            // this pass applies the same similarity test in the opposite direction
                            // from the first pass.
                            if (compareRight.similarObject(compareLeft)) {
                                //only do nested diff once
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A right fix with no similar left fix goes into the right bucket as (null,
                    // fix).
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = EFixes, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(
                                null, compareRight.getOriginalObject()));
                    }
                } //for ri
            }
        }
        // The EFixes key is added only when at least one of the three buckets holds an entry.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("EFixes", arrayCmp);
        }

        // Shared libraries go through the same two-pass matching as the fixes, with
        // WebSphereSharedLibraryCompare deciding both similarity and nested differences.
        ArrayCompareResults arrayCmp1;
        Object left1, right1;
        WebSphereSharedLibraryCompare compareLeft1;
        WebSphereSharedLibraryCompare compareRight1;
        arrayCmp1 = new ArrayCompareResults();
        left1 = null;
        right1 = null;

        try {
            if (((WebSphereServer) getOriginalObject()).hasLibraries()) {
                left1 = ((WebSphereServer) getOriginalObject()).getLibraries();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasLibraries()) {
                right1 = ((WebSphereServer) obj.getOriginalObject())
                        .getLibraries();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Both library arrays null or empty means no libraries entry.
        if ((left1 == null || ((Object[]) left1).length == 0)
                && (right1 == null || ((Object[]) right1).length == 0)) {
            // don't do anything
        }
        else {
            Object[] leftArray = (Object[]) left1;
            Object[] rightArray = (Object[]) right1;

            //compare all elements in leftArray against those in rightArray
            if (leftArray != null) {
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft1 = new WebSphereSharedLibraryCompare(
                            (WebSphereSharedLibrary) leftArray[li]);
                    boolean matchFound = false;

                    if (rightArray != null) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight1 = new WebSphereSharedLibraryCompare(
                                    (WebSphereSharedLibrary) rightArray[ri]);
                            // Example of first-found pairing: a left library similar to two right
                            // libraries pairs only with the earlier one. The later one is checked
                            // in the second pass, where it also finds that left library, so it is
                            // not listed as right-only and never gets its own nested diff.
                            if (compareLeft1.similarObject(compareRight1)) {
                                ObjectCompareResults r = compareLeft1
                                        .compareObject(compareRight1,
                                                includeDynamic, includeDeep,
                                                refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // Unmatched left library recorded as (library, null) in the left bucket.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = libraries, left missing");
                        arrayCmp1
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        compareLeft1.getOriginalObject(), null));
                    }
                }
            }

            //compare all elements in rightArray against those in leftArray
            //if a match is not found then add to right missing
            if (rightArray != null) {
                // Right libraries are only checked for a similar partner here; no compareObject
                // call is made in this pass.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight1 = new WebSphereSharedLibraryCompare(
                            (WebSphereSharedLibrary) rightArray[ri]);
                    boolean matchFound = false;
                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft1 = new WebSphereSharedLibraryCompare(
                                    (WebSphereSharedLibrary) leftArray[li]);
                            if (compareRight1.similarObject(compareLeft1)) {
                                //only do nested diff once
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A right library with no similar left library goes into the right bucket as
                    // (null, library).
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = libraries, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(
                                null, compareRight1.getOriginalObject()));
                    }
                } //for ri
            }
        }
        // The libraries key appears only when some bucket received an entry.
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("libraries", arrayCmp1);
        }
        try {
            Object left = null;
            Object right = null;

            // The cluster id is compared as a plain value with equals, separately from the cluster
            // object compared next, so a changed id and a changed cluster can both be reported.
            if (((WebSphereServer) getOriginalObject()).hasClusterUniqueId()) {
                left = ((WebSphereServer) getOriginalObject())
                        .getClusterUniqueId();
            }

            if (((WebSphereServer) obj.getOriginalObject())
                    .hasClusterUniqueId()) {
                right = ((WebSphereServer) obj.getOriginalObject())
                        .getClusterUniqueId();
            }

            // Same scalar rules: no entry when both ids are absent, a null side for a one-sided
            // id, and a debug line only for two differing ids.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("clusterUniqueId",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("clusterUniqueId",
                            new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = clusterUniqueId");
                    results.addNestedResults("clusterUniqueId",
                            new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;

            // The cluster object is compared deeply by WebSphereClusterCompare when both servers
            // have one; a cluster on one side only is recorded whole.
            if (((WebSphereServer) getOriginalObject()).hasCluster()) {
                left = ((WebSphereServer) getOriginalObject()).getCluster();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasCluster()) {
                right = ((WebSphereServer) obj.getOriginalObject()).getCluster();
            }

            // Right-only cluster: recorded as (null, cluster).
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(
                        null, right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(
                        left, null));
            }
            else if (left != null || right != null) {
                // Both clusters are present here, and the same refMap goes down with them.
                ObjectCompareResults r = (new WebSphereClusterCompare(
                        (WebSphereCluster) left)).compareObject(
                        (new WebSphereClusterCompare((WebSphereCluster) right)),
                        includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("cluster", r);
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Presence comes from the hasClusterWeight flags. A weight is read only from a side that
        // has one.
        try {
            boolean left = ((WebSphereServer) getOriginalObject())
                    .hasClusterWeight();
            boolean right = ((WebSphereServer) obj.getOriginalObject())
                    .hasClusterWeight();

            if (left || right) {
                // A side without the flag contributes null and its getter is not called, so
                // whatever getClusterWeight would return on that side is never used.
                if (!left && right) {
                    results.addNestedResults("clusterWeight",
                            new PrimitiveCompareResults(null, ((WebSphereServer) obj
                                    .getOriginalObject()).getClusterWeight()));
                }
                else if (left && !right) {
                    results.addNestedResults("clusterWeight",
                            new PrimitiveCompareResults(((WebSphereServer) getOriginalObject())
                                    .getClusterWeight(), null));
                }
                else if ((((WebSphereServer) getOriginalObject())
                        .getClusterWeight() != ((WebSphereServer) obj
                        .getOriginalObject()).getClusterWeight())) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = clusterWeight");
                    results
                            .addNestedResults(
                                    "clusterWeight",
                                    new PrimitiveCompareResults(
                                            ((WebSphereServer) getOriginalObject())
                                                    .getClusterWeight(),
                                            ((WebSphereServer) obj
                                                    .getOriginalObject())
                                                    .getClusterWeight()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;

            // Process definition follows the child-object pattern, with
            // WebSphereProcessDefinitionCompare receiving the same flags and refMap.
            if (((WebSphereServer) getOriginalObject()).hasProcessDefinition()) {
                left = ((WebSphereServer) getOriginalObject())
                        .getProcessDefinition();
            }

            if (((WebSphereServer) obj.getOriginalObject())
                    .hasProcessDefinition()) {
                right = ((WebSphereServer) obj.getOriginalObject())
                        .getProcessDefinition();
            }

            // Right-only process definition: recorded whole as (null, definition).
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = processDefinition");
                results.addNestedResults("processDefinition",
                        new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = processDefinition");
                results.addNestedResults("processDefinition",
                        new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null) {
                // Only reached with definitions on both sides; an empty nested result adds no key.
                ObjectCompareResults r = (new WebSphereProcessDefinitionCompare(
                        (WebSphereProcessDefinition) left)).compareObject(
                        (new WebSphereProcessDefinitionCompare(
                                (WebSphereProcessDefinition) right)),
                        includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("processDefinition", r);
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Named endpoints are matched element by element with WebSphereNamedEndpointCompare. An
        // endpoint whose similarity test fails against every endpoint on the other side is listed
        // whole in its own side's bucket rather than diffed, so a change in whatever similarObject
        // tests appears as one left-only plus one right-only entry.
        ArrayCompareResults arrayCmp2;
        Object left2, right2;
        WebSphereNamedEndpointCompare compareLeft2;
        WebSphereNamedEndpointCompare compareRight2;
        arrayCmp2 = new ArrayCompareResults();
        left2 = null;
        right2 = null;

        try {
            if (((WebSphereServer) getOriginalObject()).hasNamedEndpoints()) {
                left2 = ((WebSphereServer) getOriginalObject())
                        .getNamedEndpoints();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasNamedEndpoints()) {
                right2 = ((WebSphereServer) obj.getOriginalObject())
                        .getNamedEndpoints();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Empty on both sides, in either form, means no namedEndpoints entry.
        if ((left2 == null || ((Object[]) left2).length == 0)
                && (right2 == null || ((Object[]) right2).length == 0)) {
            // don't do anything
        }
        else {
            Object[] leftArray = (Object[]) left2;
            Object[] rightArray = (Object[]) right2;

            //compare all elements in leftArray against those in rightArray
            if (leftArray != null) {
                // Each left endpoint is wrapped once, then tested against the right endpoints in
                // order until the first similar one.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft2 = new WebSphereNamedEndpointCompare(
                            (WebSphereNamedEndpoint) leftArray[li]);
                    boolean matchFound = false;

                    if (rightArray != null) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight2 = new WebSphereNamedEndpointCompare(
                                    (WebSphereNamedEndpoint) rightArray[ri]);
                            if (compareLeft2.similarObject(compareRight2)) {
                                ObjectCompareResults r = compareLeft2
                                        .compareObject(compareRight2,
                                                includeDynamic, includeDeep,
                                                refMap);
                                // Only non-empty nested diffs of matched endpoints are kept;
                                // identical endpoints leave arrayCmp2 untouched.
                                if (!r.isEmpty()) {
                                    arrayCmp2.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = namedEndpoints, left missing");
                        arrayCmp2
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        compareLeft2.getOriginalObject(), null));
                    }
                }
            }

            //compare all elements in rightArray against those in leftArray
            //if a match is not found then add to right missing
            if (rightArray != null) {
                // Right endpoints are only checked for a similar partner here, which avoids adding
                // a second diff for pairs handled in the first pass.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight2 = new WebSphereNamedEndpointCompare(
                            (WebSphereNamedEndpoint) rightArray[ri]);
                    boolean matchFound = false;
                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft2 = new WebSphereNamedEndpointCompare(
                                    (WebSphereNamedEndpoint) leftArray[li]);
                            if (compareRight2.similarObject(compareLeft2)) {
                                //only do nested diff once
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A right endpoint with no similar left endpoint goes into the right bucket as
                    // (null, endpoint).
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = namedEndpoints, right missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(
                                null, compareRight2.getOriginalObject()));
                    }
                } //for ri
            }
        }
        // The namedEndpoints key is added only when some bucket holds an entry.
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("namedEndpoints", arrayCmp2);
        }

        // Custom properties reuse the same matching with WebSpherePropertyCompare. Each pass can
        // test every left-right pair, so 10 properties per side take up to 100 similarity tests
        // per pass, 200 in all.
        ArrayCompareResults arrayCmp3;
        Object left3, right3;
        WebSpherePropertyCompare compareLeft3;
        WebSpherePropertyCompare compareRight3;
        arrayCmp3 = new ArrayCompareResults();
        left3 = null;
        right3 = null;

        try {
            if (((WebSphereServer) getOriginalObject()).hasCustomProperties()) {
                left3 = ((WebSphereServer) getOriginalObject())
                        .getCustomProperties();
            }

            if (((WebSphereServer) obj.getOriginalObject())
                    .hasCustomProperties()) {
                right3 = ((WebSphereServer) obj.getOriginalObject())
                        .getCustomProperties();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // No customProperties entry when both arrays are null or empty.
        if ((left3 == null || ((Object[]) left3).length == 0)
                && (right3 == null || ((Object[]) right3).length == 0)) {
            // don't do anything
        }
        else {
            Object[] leftArray = (Object[]) left3;
            Object[] rightArray = (Object[]) right3;

            //compare all elements in leftArray against those in rightArray
            if (leftArray != null) {
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft3 = new WebSpherePropertyCompare(
                            (WebSphereProperty) leftArray[li]);
                    boolean matchFound = false;

                    // A null right array skips the inner search, so every left property falls
                    // through to the left bucket.
                    if (rightArray != null) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight3 = new WebSpherePropertyCompare(
                                    (WebSphereProperty) rightArray[ri]);
                            if (compareLeft3.similarObject(compareRight3)) {
                                ObjectCompareResults r = compareLeft3
                                        .compareObject(compareRight3,
                                                includeDynamic, includeDeep,
                                                refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp3.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // An unmatched left property is recorded as (property, null).
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = customProperties, left missing");
                        arrayCmp3
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        compareLeft3.getOriginalObject(), null));
                    }
                }
            }

            //compare all elements in rightArray against those in leftArray
            //if a match is not found then add to right missing
            if (rightArray != null) {
                // The second pass only looks for right properties without a similar left property.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight3 = new WebSpherePropertyCompare(
                            (WebSphereProperty) rightArray[ri]);
                    boolean matchFound = false;
                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft3 = new WebSpherePropertyCompare(
                                    (WebSphereProperty) leftArray[li]);
                            if (compareRight3.similarObject(compareLeft3)) {
                                //only do nested diff once
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // An unmatched right property is recorded as (null, property).
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = customProperties, right missing");
                        arrayCmp3.addNestedResultsRight(new ObjectCompareResults(
                                null, compareRight3.getOriginalObject()));
                    }
                } //for ri
            }
        }
        // The customProperties key is added only when one of its buckets is non-empty.
        if (!arrayCmp3.isEmpty()) {
            results.addNestedResults("customProperties", arrayCmp3);
        }
        try {
            Object left = null;
            Object right = null;

            // appClassloadingMode follows the scalar pattern: it is read only where its has-flag
            // is set, and two values are compared with equals.
            if (((WebSphereServer) getOriginalObject())
                    .hasAppClassloadingMode()) {
                left = ((WebSphereServer) getOriginalObject())
                        .getAppClassloadingMode();
            }

            if (((WebSphereServer) obj.getOriginalObject())
                    .hasAppClassloadingMode()) {
                right = ((WebSphereServer) obj.getOriginalObject())
                        .getAppClassloadingMode();
            }

            // No entry when neither server has the mode; a one-sided mode is recorded with null on
            // the other side.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("appClassloadingMode",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("appClassloadingMode",
                            new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = appClassloadingMode");
                    results.addNestedResults("appClassloadingMode",
                            new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Variables go through the same two-pass matching, with WebSphereVariableCompare for
        // similarity and nested differences.
        ArrayCompareResults arrayCmp4;
        Object left4, right4;
        WebSphereVariableCompare compareLeft4;
        WebSphereVariableCompare compareRight4;
        arrayCmp4 = new ArrayCompareResults();
        left4 = null;
        right4 = null;

        try {
            if (((WebSphereServer) getOriginalObject()).hasVariables()) {
                left4 = ((WebSphereServer) getOriginalObject()).getVariables();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasVariables()) {
                right4 = ((WebSphereServer) obj.getOriginalObject())
                        .getVariables();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Both sides empty means no variables entry. With one side empty, every variable of the
        // other side lands in its one-sided bucket; for example, no left variables and three right
        // ones give three right-only entries.
        if ((left4 == null || ((Object[]) left4).length == 0)
                && (right4 == null || ((Object[]) right4).length == 0)) {
            // don't do anything
        }
        else {
            Object[] leftArray = (Object[]) left4;
            Object[] rightArray = (Object[]) right4;

            //compare all elements in leftArray against those in rightArray
            if (leftArray != null) {
                // Each left variable is paired with the first similar right variable; later
                // similar ones are not considered for it.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft4 = new WebSphereVariableCompare(
                            (WebSphereVariable) leftArray[li]);
                    boolean matchFound = false;

                    if (rightArray != null) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            compareRight4 = new WebSphereVariableCompare(
                                    (WebSphereVariable) rightArray[ri]);
                            if (compareLeft4.similarObject(compareRight4)) {
                                ObjectCompareResults r = compareLeft4
                                        .compareObject(compareRight4,
                                                includeDynamic, includeDeep,
                                                refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp4.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // An unmatched left variable is recorded as (variable, null).
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = variables, left missing");
                        arrayCmp4
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        compareLeft4.getOriginalObject(), null));
                    }
                }
            }

            //compare all elements in rightArray against those in leftArray
            //if a match is not found then add to right missing
            if (rightArray != null) {
                // Right variables are checked for a partner only, without a nested diff.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight4 = new WebSphereVariableCompare(
                            (WebSphereVariable) rightArray[ri]);
                    boolean matchFound = false;
                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length; li++) {
                            compareLeft4 = new WebSphereVariableCompare(
                                    (WebSphereVariable) leftArray[li]);
                            if (compareRight4.similarObject(compareLeft4)) {
                                //only do nested diff once
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = variables, right missing");
                        arrayCmp4.addNestedResultsRight(new ObjectCompareResults(
                                null, compareRight4.getOriginalObject()));
                    }
                } //for ri
            }
        }
        // The variables key appears only when a bucket received an entry.
        if (!arrayCmp4.isEmpty()) {
            results.addNestedResults("variables", arrayCmp4);
        }

        try {
            Object left = null;
            Object right = null;

            // addressSpace is compared as a scalar with equals, read only where hasAddressSpace is
            // set.
            if (((WebSphereServer) getOriginalObject()).hasAddressSpace()) {
                left = ((WebSphereServer) getOriginalObject()).getAddressSpace();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasAddressSpace()) {
                right = ((WebSphereServer) obj.getOriginalObject())
                        .getAddressSpace();
            }

            // Same three outcomes as the other scalars: right-only, left-only, or two differing
            // values; equal values add nothing.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressSpace",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("addressSpace",
                            new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = addressSpace");
                    results.addNestedResults("addressSpace",
                            new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;

            // appClassloaderPolicy is compared on its own, separately from appClassloadingMode
            // above, so each produces its own key.
            if (((WebSphereServer) getOriginalObject())
                    .hasAppClassloaderPolicy()) {
                left = ((WebSphereServer) getOriginalObject())
                        .getAppClassloaderPolicy();
            }

            if (((WebSphereServer) obj.getOriginalObject())
                    .hasAppClassloaderPolicy()) {
                right = ((WebSphereServer) obj.getOriginalObject())
                        .getAppClassloaderPolicy();
            }

            // No entry when both policies are absent or equal.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("appClassloaderPolicy",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("appClassloaderPolicy",
                            new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = appClassloaderPolicy");
                    results.addNestedResults("appClassloaderPolicy",
                            new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;

            // jvmLogFileName is the last scalar, handled with the same has-flag read and equals
            // comparison.
            if (((WebSphereServer) getOriginalObject()).hasJvmLogFileName()) {
                left = ((WebSphereServer) getOriginalObject()).getJvmLogFileName();
            }

            if (((WebSphereServer) obj.getOriginalObject()).hasJvmLogFileName()) {
                right = ((WebSphereServer) obj.getOriginalObject())
                        .getJvmLogFileName();
            }

            // A log file name on one side only is recorded with null on the other; differing names
            // are also logged at debug level.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("jvmLogFileName",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("jvmLogFileName",
                            new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare - Diff = jvmLogFileName");
                    results.addNestedResults("jvmLogFileName",
                            new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Returns the superclass result with each WebSphere difference found above added under its
        // field name; fields without differences leave no key.
        return results;
    }

} //Class
