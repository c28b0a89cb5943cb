/*
 * Compares two WebLogic JDBC data source models and collects their differences into an
 * ObjectCompareResults tree. compareObject first lets the parent JDBCDataSourceCompare compare the
 * inherited fields. It then adds nested results under rowPrefetchSize, pool, rowPrefetchEnabled,
 * JNDIName and streamChunkSize. Each of these fields is compared inside its own try block, so a
 * failure on one field is logged and the remaining fields are still compared. similarObject
 * decides, by name, whether two wrappers stand for the same element of a collection. The model
 * object must be supplied through the constructor or setOriginalObject before either method runs,
 * and the refMap is passed down to the nested pool comparison.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.JDBCDataSourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicJDBCDataSourceCompare extends JDBCDataSourceCompare
{
    private static Logger logger = LogFactory.getLogger(WebLogicJDBCDataSourceCompare.class);

    /**
     * The wrapped model. It stays null after the no-argument constructor until setOriginalObject
     * supplies it, and every compare method casts and dereferences it.
     */
    private WebLogicJDBCDataSource originalObject = null;

    public WebLogicJDBCDataSourceCompare(WebLogicJDBCDataSource originalObject)
    { this.originalObject = originalObject; }
    public WebLogicJDBCDataSourceCompare()
    { }

    /**
     * Casts to WebLogicJDBCDataSource, so passing any other kind of model object throws
     * ClassCastException here rather than later during comparison.
     */
    public void setOriginalObject(ModelObject mo) 
    { originalObject = (WebLogicJDBCDataSource) mo; }
    public ModelObject getOriginalObject() 
    { return originalObject; }
    
    /**
     * Returns true only when both sides have a name and the names are equal by equals. A null
     * argument, a missing name on either side, or any exception (for example an unset original
     * object) gives false, and the exception is logged first.
     */
    public boolean similarObject(WebLogicJDBCDataSourceCompare obj)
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
                // The name is read only when hasName reports it as set, so an unset name stays
                // null here and makes the pair not similar.
                if (((WebLogicJDBCDataSource)getOriginalObject()).hasName())
                    left = ((WebLogicJDBCDataSource)getOriginalObject()).getName();
                if (((WebLogicJDBCDataSource)obj.getOriginalObject()).hasName())
                    right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).getName();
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

    /**
     * Starts a comparison with a fresh, empty reference map, so no pair is treated as already
     * seen.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    { return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); } 
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // If this pair already has an entry in refMap, the method returns a result built from the
        // two originals without comparing any fields. The cast here assumes o is the same wrapper
        // type.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(getOriginalObject(),((WebLogicJDBCDataSourceCompare)o).getOriginalObject());

        // will not compare types with totally different interfaces
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // If o is not a WebLogicJDBCDataSourceCompare, the cast fails and only the inherited
        // fields compared by the parent class are reported.
        WebLogicJDBCDataSourceCompare obj = null;
        try { obj = (WebLogicJDBCDataSourceCompare)o; }
        catch (Exception ex) { return results; }

            // Primitive comparison of rowPrefetchSize
            try
            {
                boolean left = ((WebLogicJDBCDataSource)getOriginalObject()).hasRowPrefetchSize();
                boolean right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).hasRowPrefetchSize();
                // Nothing is recorded when neither side has the value. When only one side has it,
                // the missing side is recorded as null; for example, left 48 with right unset
                // gives rowPrefetchSize (48, null). Only a difference between two present values
                // is logged at debug level.
                if (left || right)
                {
                    if (!left && right)
                        results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(null, ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchSize()));
                    else if (left && !right)
                        results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)getOriginalObject()).getRowPrefetchSize(), null));
                    else if ((((WebLogicJDBCDataSource)getOriginalObject()).getRowPrefetchSize() != ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchSize()))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = rowPrefetchSize");
                        results.addNestedResults("rowPrefetchSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)getOriginalObject()).getRowPrefetchSize(), ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchSize()));
                    }
                }
            } catch (Exception e) { logger.error(e.toString(), e); }

            // Nested object comparison of pool
            try
            {
                Object left = null;
                Object right = null;
                // Each pool is read only when its has flag is set, so an unset pool counts as null
                // on that side.
                if (((WebLogicJDBCDataSource)getOriginalObject()).hasPool())
                    left = ((WebLogicJDBCDataSource)getOriginalObject()).getPool();
                if (((WebLogicJDBCDataSource)obj.getOriginalObject()).hasPool())
                    right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).getPool();

                // Handle missing cases
                if ((left == null) && (right != null))
                {
                    // A pool present on only one side is recorded as a whole object, with null for
                    // the missing side, and its contents are not compared.
                    logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = pool");
                    results.addNestedResults("pool", new ObjectCompareResults(null, right));
                }
                else if ((left != null) && (right == null))
                {
                    logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = pool");
                    results.addNestedResults("pool", new ObjectCompareResults(left, null));
                }
                else if ((left != null) || (right != null))
                {
                   // Reached only when both pools are present, because the one-sided cases were
                   // handled above and two nulls fail this test. The pair is compared by a
                   // WebLogicJDBCConnectionPoolCompare with the same flags and refMap, and the
                   // result is added under pool only if it is not empty.
                   ObjectCompareResults r = new WebLogicJDBCConnectionPoolCompare(
                            (WebLogicJDBCConnectionPool)left).compareObject(
                            new WebLogicJDBCConnectionPoolCompare((WebLogicJDBCConnectionPool)right), 
                            includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty())
                        results.addNestedResults("pool", r);
                }
            } catch (Exception e) { logger.error(e.toString(), e); }

            // Primitive comparison of rowPrefetchEnabled
            try
            {
                boolean left = ((WebLogicJDBCDataSource)getOriginalObject()).hasRowPrefetchEnabled();
                boolean right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).hasRowPrefetchEnabled();
                // Applies the same one-sided and both-present rules as rowPrefetchSize to the
                // enabled flag.
                if (left || right)
                {
                    if (!left && right)
                        results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(null, ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchEnabled()));
                    else if (left && !right)
                        results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(((WebLogicJDBCDataSource)getOriginalObject()).getRowPrefetchEnabled(), null));
                    else if ((((WebLogicJDBCDataSource)getOriginalObject()).getRowPrefetchEnabled() != ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchEnabled()))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = rowPrefetchEnabled");
                        results.addNestedResults("rowPrefetchEnabled", new PrimitiveCompareResults(((WebLogicJDBCDataSource)getOriginalObject()).getRowPrefetchEnabled(), ((WebLogicJDBCDataSource)obj.getOriginalObject()).getRowPrefetchEnabled()));
                    }
                }
            } catch (Exception e) { logger.error(e.toString(), e); }

            // Primitive comparison of JNDIName
            try
            {
                Object left = null;
                Object right = null;
                if (((WebLogicJDBCDataSource)getOriginalObject()).hasJNDIName())
                    left = ((WebLogicJDBCDataSource)getOriginalObject()).getJNDIName();
                if (((WebLogicJDBCDataSource)obj.getOriginalObject()).hasJNDIName())
                    right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).getJNDIName();
                // JNDI names are held as objects, so two present values are compared with equals
                // rather than !=. For example, left X and right Y gives JNDIName (X, Y), while a
                // name on one side only is recorded against null.
                if ((left != null) || (right != null))
                {
                    if (left == null)
                        results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
                    else if (!left.equals(right))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = JNDIName");
                        results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
                    }
                }
            } catch (Exception e) { logger.error(e.toString(), e); }

            // Primitive comparison of streamChunkSize
            try
            {
                boolean left = ((WebLogicJDBCDataSource)getOriginalObject()).hasStreamChunkSize();
                boolean right = ((WebLogicJDBCDataSource)obj.getOriginalObject()).hasStreamChunkSize();
                // Applies the same rules to streamChunkSize. An exception in this block is logged,
                // and the results gathered so far are still returned.
                if (left || right)
                {
                    if (!left && right)
                        results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(null, ((WebLogicJDBCDataSource)obj.getOriginalObject()).getStreamChunkSize()));
                    else if (left && !right)
                        results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)getOriginalObject()).getStreamChunkSize(), null));
                    else if ((((WebLogicJDBCDataSource)getOriginalObject()).getStreamChunkSize() != ((WebLogicJDBCDataSource)obj.getOriginalObject()).getStreamChunkSize()))
                    {
                        logger.debug ("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicJDBCDataSourceCompare - Diff = streamChunkSize");
                        results.addNestedResults("streamChunkSize", new PrimitiveCompareResults(((WebLogicJDBCDataSource)getOriginalObject()).getStreamChunkSize(), ((WebLogicJDBCDataSource)obj.getOriginalObject()).getStreamChunkSize()));
                    }
                }
            } catch (Exception e) { logger.error(e.toString(), e); }

        // Holds the parent's entries plus one nested entry for each field found to differ above.
        return results;
    }
}
