/*
 * Compares two WebLogic JDBC multi-pool models in three stages: inherited resource fields through
 * the parent J2EEResourceCompare, then algorithmType and JNDIName by equals, then the member
 * connection pools as an unordered collection. Pools are paired by
 * WebLogicJDBCConnectionPoolCompare.similarObject rather than by position. Matched pairs are
 * compared deeply with the shared refMap, and pools left without a partner are reported as present
 * on one side only. Each scalar field sits in its own try block, so one failure is logged without
 * stopping the rest. similarObject on this class matches multi-pools themselves by name.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicJDBCMultiPoolCompare extends J2EEResourceCompare
{
    private static Logger logger = LogFactory.getLogger(WebLogicJDBCMultiPoolCompare.class);

    /**
     * Null after the no-argument constructor until setOriginalObject casts and stores a
     * WebLogicJDBCMultiPool; both compare methods dereference it.
     */
    private WebLogicJDBCMultiPool originalObject = null;

    public WebLogicJDBCMultiPoolCompare(WebLogicJDBCMultiPool originalObject)
    { this.originalObject = originalObject; }
    public WebLogicJDBCMultiPoolCompare()
    { }

    public void setOriginalObject(ModelObject mo) 
    { originalObject = (WebLogicJDBCMultiPool) mo; }
    public ModelObject getOriginalObject() 
    { return originalObject; }
    
    /**
     * True only when both multi-pools have a name and the names are equal by equals. A null
     * argument, a missing name or any logged exception gives false.
     */
    public boolean similarObject(WebLogicJDBCMultiPoolCompare obj)
    {
        if (obj == null)
            return false;
        // Matches elements of a collection by their name; a missing name on either side is not similar
        boolean notSimilar = false;
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                if (((WebLogicJDBCMultiPool)getOriginalObject()).hasName())
                    left = ((WebLogicJDBCMultiPool)getOriginalObject()).getName();
                if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasName())
                    right = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getName();
                if ((left == null) || (right == null))
                {
                    notSimilar = true;
                }
                else if (!left.equals(right))
                {
                    notSimilar = true;
                }
            } catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
        }

        if (!notSimilar)
            return true;

        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    { return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); } 
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap yields a result of the two originals with no field
        // comparison; the cast assumes o is the same wrapper type.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(getOriginalObject(),((WebLogicJDBCMultiPoolCompare)o).getOriginalObject());

        // will not compare types with totally different interfaces
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        WebLogicJDBCMultiPoolCompare obj = null;
        // When o is some other compare type, only the parent's results for the inherited fields
        // are returned.
        try { obj = (WebLogicJDBCMultiPoolCompare)o; }
        catch (Exception ex) { return results; }

            // Primitive comparison of algorithmType
            try
            {
                Object left = null;
                Object right = null;
                if (((WebLogicJDBCMultiPool)getOriginalObject()).hasAlgorithmType())
                    left = ((WebLogicJDBCMultiPool)getOriginalObject()).getAlgorithmType();
                if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasAlgorithmType())
                    right = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getAlgorithmType();
                // Values present on neither side are skipped. A one-sided value is recorded with
                // null for the missing side, and two present values are recorded only when equals
                // fails; for example, left X and right Y gives algorithmType (X, Y).
                if ((left != null) || (right != null))
                {
                    if (left == null)
                        results.addNestedResults("algorithmType", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("algorithmType", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = algorithmType");
                        results.addNestedResults("algorithmType", new PrimitiveCompareResults(left, right));
                    }
                }
            } catch (Exception e) { logger.error(e.toString(), e); }

            // Primitive comparison of JNDIName
            try
            {
                Object left = null;
                Object right = null;
                if (((WebLogicJDBCMultiPool)getOriginalObject()).hasJNDIName())
                    left = ((WebLogicJDBCMultiPool)getOriginalObject()).getJNDIName();
                if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasJNDIName())
                    right = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getJNDIName();
                // Applies the same rules as algorithmType, with no conversion or normalisation of
                // the values.
                if ((left != null) || (right != null))
                {
                    if (left == null)
                        results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = JNDIName");
                        results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
                    }
                }
            } catch (Exception e) { logger.error(e.toString(), e); }

            // Collection comparison of poolList, pairing elements by similarity
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // The arrays stay null when unset, and also when fetching them throws; the passes
            // below treat null like an empty array.
            Object[] leftArray = null;
            Object[] rightArray = null;
            try
            {
                if (((WebLogicJDBCMultiPool)getOriginalObject()).hasPoolList())
                    leftArray = ((WebLogicJDBCMultiPool)getOriginalObject()).getPoolList();
                if (((WebLogicJDBCMultiPool)obj.getOriginalObject()).hasPoolList())
                    rightArray = ((WebLogicJDBCMultiPool)obj.getOriginalObject()).getPoolList();
            }
            catch (Exception e) { logger.error(e.toString(), e); }

            // The collection is compared only if at least one side has elements, so two null or
            // empty lists add nothing.
            if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
            {
                // First pass: each left pool is paired with the first right pool that
                // similarObject accepts, and that pair is compared deeply. A match entry is added
                // only when the pair differs, and a left pool with no partner is recorded as
                // left-only. For left [A, B] and right [B, C], A becomes left-only and B is
                // compared with B.
                if (leftArray != null)
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        // Every element must be a WebLogicJDBCConnectionPool: these loops are
                        // outside any try block, so a cast failure propagates out of
                        // compareObject.
                        WebLogicJDBCConnectionPoolCompare compareLeft = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool)leftArray[li]);
                        boolean matchFound = false;
                        if (rightArray != null)
                            for (int ri = 0; ri < rightArray.length; ri++)
                            {
                                WebLogicJDBCConnectionPoolCompare compareRight = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool)rightArray[ri]);

                                // The search stops at the first similar right pool, so when
                                // several right pools are similar only the first is compared. Two
                                // similar left pools can both pair with the same right pool.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty())
                                        arrayCmp.addNestedResultsMatch(r);
                                    matchFound = true;
                                    break;
                                }
                            }

                        if (!matchFound)
                        {
                            logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = poolList, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }

                // Second pass: it only looks for right pools with no similar left pool and records
                // them as right-only. Matched pairs are not compared again, so in the example
                // above C is the only right-only entry.
                if (rightArray != null)
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        WebLogicJDBCConnectionPoolCompare compareRight = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool)rightArray[ri]);
                        boolean matchFound = false;
                        if (leftArray != null)
                            for (int li = 0; li < leftArray.length; li++)
                            {
                                WebLogicJDBCConnectionPoolCompare compareLeft = new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool)leftArray[li]);
                                if (compareRight.similarObject(compareLeft))
                                {
                                    matchFound = true;
                                    break;
                                }
                            }

                        if (!matchFound)
                        {
                            logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolCompare - Diff = poolList, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
            }

            // The poolList entry is added only if either pass collected a match, left-only or
            // right-only result.
            if (!arrayCmp.isEmpty())
                results.addNestedResults("poolList", arrayCmp);

        return results;
    }
}
