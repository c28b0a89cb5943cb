package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare class
 */
public class SqlServerCompare extends DatabaseServerCompare {

    /**
     * Declare our logger.
     */
    private static Logger logger = LogFactory.getLogger(SqlServerCompare.class);

    /**
     * Local instance variables
     */
    private SqlServer originalObject = null;

    /**
     * Constructor for this class.
     */
    public SqlServerCompare(SqlServer originalObject) {
        // Wraps the given server as the left-hand side of later comparisons. A null argument is
        // stored as is.
        this.originalObject = originalObject;
    }

    /**
     * Default constructor for this class.
     */
    public SqlServerCompare() {
    }

    /**
     * Method setOriginalObject
     *
     * @param mo
     */
    @Override
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any ModelObject that is not a SqlServer. Null is accepted
        // and clears the wrapped server.
        this.originalObject = (SqlServer) mo;
    }

    /**
     * Method getOriginalObject
     *
     * @return ModelObject
     */
    @Override
    public ModelObject getOriginalObject() {
        // Returns null when the default constructor was used and setOriginalObject was never
        // called.
        return this.originalObject;
    }

    /**
     * Method similarObject
     *
     * @param   obj
     *
     * @return  boolean
     */
    public boolean similarObject(SqlServerCompare obj) {
        // A null wrapper is never similar. A wrapper whose server lacks the checked attributes is
        // still compared below.
        if (obj == null)
            return false;

        // One flag is shared by the checks. Once a check sets it, the later checks in the same
        // group are skipped.
        boolean notSimilar = false;

        // Is the primary SAP the same?
        if (notSimilar == false) {
            try {
                // An attribute that is absent stays null, so a missing value on either side fails
                // the check.
                Object left = null;
                Object right = null;
                if (((SqlServer) this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((SqlServer) this.getOriginalObject()).getPrimarySAP();
                }
                if (((SqlServer) obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((SqlServer) obj.getOriginalObject()).getPrimarySAP();
                }

                if (left != null && right != null) {
                    // Address similarity is decided by BindAddressCompare, not by equals. The
                    // getters are called again here, and they return the same values held in left
                    // and right.
                    if (new BindAddressCompare(((SqlServer) this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((SqlServer) obj.getOriginalObject()).getPrimarySAP())) == false) {
                        notSimilar = true;
                    }
                } else {
                    // A missing primary SAP on either side fails the first group, so the key name
                    // is not checked at all.
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        // Is the key name the same?
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((SqlServer) this.getOriginalObject()).hasKeyName()) {
                    left = ((SqlServer) this.getOriginalObject()).getKeyName();
                }
                if (((SqlServer) obj.getOriginalObject()).hasKeyName()) {
                    right = ((SqlServer) obj.getOriginalObject()).getKeyName();
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // Both key names must be present. Two servers that both lack a key name are
                    // not similar by this check.
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        // Servers are similar when both the primary SAP and the key name match. Otherwise the flag
        // is reset and the managed system name alone decides. For example, different SAPs but
        // equal managed system names still give true.
        if (notSimilar == false)
            return true;
        else
            notSimilar = false;

        // Is the managed system name the same?
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((SqlServer) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((SqlServer) this.getOriginalObject()).getManagedSystemName();
                }
                if (((SqlServer) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SqlServer) obj.getOriginalObject()).getManagedSystemName();
                }

                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // A missing managed system name on either side means not similar, because this
                    // is the last check.
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        if (notSimilar == false)
            return true;

        return false;
    }

    /**
     * Method compareObject
     *
     * @param   o
     * @param   includeDynamic
     * @param   includeDeep
     *
     * @return  ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty pair map. Only nested calls share one
        // map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Method compareObject
     *
     * @param   o
     * @param   includeDynamic
     * @param   includeDeep
     * @param   refMap
     *
     * @return  ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Check whether we have a reference instance already in our map?
        if (refMap.get(this, o) != null) {
            // This pair was already reached during this comparison. Returning an empty result for
            // it stops endless recursion through cyclic references, and the parent's results are
            // not added for it.
            return new ObjectCompareResults(this.getOriginalObject(), ((SqlServerCompare) o).getOriginalObject());
        }

        // Setup our ObjectCompareResults from parent class
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	    // Cast passed ICompare as local instance
	    SqlServerCompare obj = null;
	    try {
	        // Any exception from this cast ends the comparison with only the parent's results.
	        obj = (SqlServerCompare) o;
	    } catch (Exception ex) {
	        return results;
	    }

        // Compare the defaultDomain attributes.
        try {
            // An attribute the server does not have stays null. This is what lets "absent" be told
            // apart from "different" below.
            Object left = null;
            Object right = null;
            if (((SqlServer) this.getOriginalObject()).hasDefaultDomain()) {
                left = ((SqlServer) this.getOriginalObject()).getDefaultDomain();
            }
            if (((SqlServer) obj.getOriginalObject()).hasDefaultDomain()) {
                right = ((SqlServer) obj.getOriginalObject()).getDefaultDomain();
            }

            // If neither side has the value, nothing is recorded. If only one side has it, the
            // missing side is recorded as null. Equal values on both sides add nothing.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("defaultDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("defaultDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "defaultDomain");

                    // Add a PrimitiveCompareResults to our top level results instance.
                    results.addNestedResults("defaultDomain", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Compare the concurrentLimit attributes.
        try {
            // These flags only record presence. The limits themselves are read and compared with
            // != only when both sides have one.
            boolean left = false;
            boolean right = false;
            if (((SqlServer) this.getOriginalObject()).hasConcurrentLimit()) {
                left = true;
            }
            if (((SqlServer) obj.getOriginalObject()).hasConcurrentLimit()) {
                right = true;
            }

            if ((left) || (right)) {
                if ((!left) && (right)) {
                    results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(null, ((SqlServer) obj.getOriginalObject()).getConcurrentLimit()));
                } else if ((left) && (!right)) {
                    results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(((SqlServer) this.getOriginalObject()).getConcurrentLimit(), null));
                } else if (((SqlServer) this.getOriginalObject()).getConcurrentLimit() != ((SqlServer) obj.getOriginalObject()).getConcurrentLimit()) {
                
                    logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "concurrentLimit");

                    // Add a PrimitiveCompareResults to our top level results instance.
                    results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(((SqlServer) this.getOriginalObject()).getConcurrentLimit(), ((SqlServer) obj.getOriginalObject()).getConcurrentLimit()));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Compare the runAsUser attributes.
        try {
            Object left = null;
            Object right = null;
            if (((SqlServer) this.getOriginalObject()).hasRunAsUser()) {
                left = ((SqlServer) this.getOriginalObject()).getRunAsUser();
            }
            if (((SqlServer) obj.getOriginalObject()).hasRunAsUser()) {
                right = ((SqlServer) obj.getOriginalObject()).getRunAsUser();
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("runAsUser", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("runAsUser", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "runAsUser");

                    // Add a PrimitiveCompareResults to our top level results instance.
                    results.addNestedResults("runAsUser", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Setup an ArrayCompareResults result instance and add it to our parent results instance as a block of attributes.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // If a getter throws, the catch below leaves that side null. A null side is then treated
        // the same as an empty one.
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Compare the databases attributes.
        try {
            if (((SqlServer) this.getOriginalObject()).hasDatabases()) {
                leftArray = ((SqlServer) this.getOriginalObject()).getDatabases();
            }
            if (((SqlServer) obj.getOriginalObject()).hasDatabases()) {
                rightArray = ((SqlServer) obj.getOriginalObject()).getDatabases();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // When both sides are null or empty, the block is skipped and arrayCmp stays empty, so no
        // "databases" entry is added.
        if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {

            // Find items in the left array that aren't in the right array... or modified in which case compare them? 
            if (leftArray != null) {
                // The matching loops sit outside any try block. An exception from an element cast
                // or a nested comparison leaves this method.
                for (int li = 0; li < leftArray.length; li++) {
                    // Fresh wrappers are built for every pair, so this pass costs left length
                    // times right length similarity checks.
                    SqlServerDatabaseCompare compareLeft = new SqlServerDatabaseCompare((SqlServerDatabase) leftArray[li]);

                    boolean matchFound = false;

                    if (rightArray != null) {
                        // The first similar right element wins. Matching is not one-to-one:
                        // several left elements can match the same right element, and that element
                        // remains available to later left elements.
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            SqlServerDatabaseCompare compareRight = new SqlServerDatabaseCompare((SqlServerDatabase) rightArray[ri]);

                            // Compare left and right objects depending on if they are similar objects
                            if (compareLeft.similarObject(compareRight)) {
                                // The shared refMap is passed down so that cycles through nested
                                // objects are detected across the whole comparison.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                // Matched pairs with no differences add nothing, so an unchanged
                                // element leaves no trace.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                // Found left and right matched elements, so can stop processing the right array and go onto next left one
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // So far, no matching element in the right array for this left element, so add the standalone 
                    // ObjectCompareResults to our parent results instance.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "databases, left missing");
                        // A left element with no similar right element is recorded with null on
                        // the right side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }

            // Find items in the right array that aren't in the left array 
            if (rightArray != null) {
                // This pass only checks presence. Matched pairs were already compared in the left
                // pass, so each one is reported once.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    SqlServerDatabaseCompare compareRight = new SqlServerDatabaseCompare((SqlServerDatabase) rightArray[ri]);

                    boolean matchFound = false;

                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length; li++) {
                            // Similarity is asked here in the reverse direction. A right element
                            // counts as matched only if similarObject answers the same way both
                            // ways round.
                            SqlServerDatabaseCompare compareLeft = new SqlServerDatabaseCompare((SqlServerDatabase) leftArray[li]);

                            // Compare left and right objects depending on if they are similar objects
                            if (compareRight.similarObject(compareLeft)) {
                                // No need to actually compare here since this was done earlier from the left array iteration.
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // So far, no matching element in the left array for this right element, so add the standalone 
                    // ObjectCompareResults to our parent results instance.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "databases, right missing");
                        // A right element with no similar left element is recorded with null on
                        // the left side.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }

        // The array entry is added only when at least one element was unmatched or differed.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("databases", arrayCmp);
        }

        // Compare the sortOrder attributes.
        try {
            Object left = null;
            Object right = null;
            if (((SqlServer) this.getOriginalObject()).hasSortOrder()) {
                left = ((SqlServer) this.getOriginalObject()).getSortOrder();
            }
            if (((SqlServer) obj.getOriginalObject()).hasSortOrder()) {
                right = ((SqlServer) obj.getOriginalObject()).getSortOrder();
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sortOrder", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sortOrder", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "sortOrder");

                    // Add a PrimitiveCompareResults to our top level results instance.
                    results.addNestedResults("sortOrder", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Compare the pipeName attributes.
        try {
            Object left = null;
            Object right = null;
            if (((SqlServer) this.getOriginalObject()).hasPipeName()) {
                left = ((SqlServer) this.getOriginalObject()).getPipeName();
            }
            if (((SqlServer) obj.getOriginalObject()).hasPipeName()) {
                right = ((SqlServer) obj.getOriginalObject()).getPipeName();
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("pipeName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("pipeName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "pipeName");

                    // Add a PrimitiveCompareResults to our top level results instance.
                    results.addNestedResults("pipeName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Compare the language attributes.
        try {
            Object left = null;
            Object right = null;
            if (((SqlServer) this.getOriginalObject()).hasLanguage()) {
                left = ((SqlServer) this.getOriginalObject()).getLanguage();
            }
            if (((SqlServer) obj.getOriginalObject()).hasLanguage()) {
                right = ((SqlServer) obj.getOriginalObject()).getLanguage();
            }

            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("language", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("language", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "language");

                    // Add a PrimitiveCompareResults to our top level results instance.
                    results.addNestedResults("language", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Setup an ArrayCompareResults result instance and add it to our parent results instance as a block of attributes.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();

        Object[] leftArray1 = null;
        Object[] rightArray1 = null;

        // Compare the processes attributes.
        try {
            // Same rules as for databases: a side that throws or is absent counts as empty.
            if (((SqlServer) this.getOriginalObject()).hasProcesses()) {
                leftArray1 = ((SqlServer) this.getOriginalObject()).getProcesses();
            }
            if (((SqlServer) obj.getOriginalObject()).hasProcesses()) {
                rightArray1 = ((SqlServer) obj.getOriginalObject()).getProcesses();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Processes follow the same first-match, left-then-right rules as databases, using
        // SqlServerProcessCompare for similarity.
        if (((leftArray1 != null) && (leftArray1.length != 0)) || ((rightArray1 != null) && (rightArray1.length != 0))) {

            // Find items in the left array that aren't in the right array... or modified in which case compare them? 
            if (leftArray1 != null) {
                for (int li = 0; li < leftArray1.length; li++) {
                    SqlServerProcessCompare compareLeft = new SqlServerProcessCompare((SqlServerProcess) leftArray1[li]);

                    boolean matchFound = false;

                    if (rightArray1 != null) {
                        for (int ri = 0; ri < rightArray1.length; ri++) {
                            SqlServerProcessCompare compareRight = new SqlServerProcessCompare((SqlServerProcess) rightArray1[ri]);

                            // Compare left and right objects depending on if they are similar objects
                            if (compareLeft.similarObject(compareRight)) {
                                // Matched processes are compared deeply with the same flags and
                                // refMap.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp1.addNestedResultsMatch(r);
                                }

                                // Found left and right matched elements, so can stop processing the right array and go onto next left one
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // So far, no matching element in the right array for this left element, so add the standalone 
                    // ObjectCompareResults to our parent results instance.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "processes, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }

            // Find items in the right array that aren't in the left array 
            if (rightArray1 != null) {
                for (int ri = 0; ri < rightArray1.length; ri++) {
                    SqlServerProcessCompare compareRight = new SqlServerProcessCompare((SqlServerProcess) rightArray1[ri]);

                    boolean matchFound = false;

                    if (leftArray1 != null) {
                        for (int li = 0; li < leftArray1.length; li++) {
                            SqlServerProcessCompare compareLeft = new SqlServerProcessCompare((SqlServerProcess) leftArray1[li]);

                            // Compare left and right objects depending on if they are similar objects
                            if (compareRight.similarObject(compareLeft)) {
                                // No need to actually compare here since this was done earlier from the left array iteration.
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // So far, no matching element in the left array for this right element, so add the standalone 
                    // ObjectCompareResults to our parent results instance.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "processes, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }

        // The "processes" entry appears only if some process differed or was unmatched.
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("processes", arrayCmp1);
        }

        // Setup an ArrayCompareResults result instance and add it to our parent results instance as a block of attributes.
        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();

        Object[] leftArray2 = null;
        Object[] rightArray2 = null;

        // Compare the configs attributes.
        try {
            // Same rules as for databases: a side that throws or is absent counts as empty.
            if (((SqlServer) this.getOriginalObject()).hasConfigs()) {
                leftArray2 = ((SqlServer) this.getOriginalObject()).getConfigs();
            }
            if (((SqlServer) obj.getOriginalObject()).hasConfigs()) {
                rightArray2 = ((SqlServer) obj.getOriginalObject()).getConfigs();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Configs follow the same first-match, left-then-right rules as databases, using
        // SqlServerConfigCompare for similarity.
        if (((leftArray2 != null) && (leftArray2.length != 0)) || ((rightArray2 != null) && (rightArray2.length != 0))) {

            // Find items in the left array that aren't in the right array... or modified in which case compare them? 
            if (leftArray2 != null) {
                for (int li = 0; li < leftArray2.length; li++) {
                    SqlServerConfigCompare compareLeft = new SqlServerConfigCompare((SqlServerConfig) leftArray2[li]);

                    boolean matchFound = false;

                    if (rightArray2 != null) {
                        for (int ri = 0; ri < rightArray2.length; ri++) {
                            SqlServerConfigCompare compareRight = new SqlServerConfigCompare((SqlServerConfig) rightArray2[ri]);

                            // Compare left and right objects depending on if they are similar objects
                            if (compareLeft.similarObject(compareRight)) {
                                // Matched configs are compared deeply with the same flags and
                                // refMap.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty()) {
                                    arrayCmp2.addNestedResultsMatch(r);
                                }

                                // Found left and right matched elements, so can stop processing the right array and go onto next left one
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // So far, no matching element in the right array for this left element, so add the standalone 
                    // ObjectCompareResults to our parent results instance.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "configs, left missing");
                        arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }

            // Find items in the right array that aren't in the left array 
            if (rightArray2 != null) {
                for (int ri = 0; ri < rightArray2.length; ri++) {
                    SqlServerConfigCompare compareRight = new SqlServerConfigCompare((SqlServerConfig) rightArray2[ri]);

                    boolean matchFound = false;

                    if (leftArray2 != null) {
                        for (int li = 0; li < leftArray2.length; li++) {
                            SqlServerConfigCompare compareLeft = new SqlServerConfigCompare((SqlServerConfig) leftArray2[li]);

                            // Compare left and right objects depending on if they are similar objects
                            if (compareRight.similarObject(compareLeft)) {
                                // No need to actually compare here since this was done earlier from the left array iteration.
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // So far, no matching element in the left array for this right element, so add the standalone 
                    // ObjectCompareResults to our parent results instance.
                    if (!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerCompare" + " - Diff = " + "configs, right missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }

        // The "configs" entry appears only if some config differed or was unmatched.
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("configs", arrayCmp2);
        }

        // Return results as normal.
        return results;
    }
}
