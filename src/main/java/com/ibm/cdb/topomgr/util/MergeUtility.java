package com.ibm.cdb.topomgr.util;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Merges stored objects that reconciliation has found to be one configuration item: one of them,
 * the durable object, lives on and takes over the data of the others, which are marked deleted.
 * Their guids are aliased to the durable one by the caller. The changes are only queued in the
 * update map and reach the store with the rest of the persist call.
 */
public class MergeUtility
{
    private static final Logger LOG = LogFactory.getLogger(MergeUtility.class);

    /** Merge policy: the durable object keeps its values and takes only what it lacks. */
    public static final int DURABLE_WINS = 0;

    /**
     * The object that lives on: the one with the best (lowest) priority, the earliest in the list
     * among equals. Null entries (masters that could not be loaded) are passed over; null when
     * there is none.
     */
    public static BaseJdo determineDurableMasterJdo(List jdos)
    {
        BaseJdo durable = null;
        Iterator iter = jdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo jdo = (BaseJdo) iter.next();
            if (jdo != null && (durable == null || jdo.getPriority() < durable.getPriority()))
            {
                durable = jdo;
            }
        }
        return durable;
    }

    /**
     * Queues in updateMap the merge of transientJdo into durableJdo and the deletion of
     * transientJdo. With policy DURABLE_WINS an attribute is taken from transientJdo only where
     * durableJdo has none, with any other policy every attribute set in transientJdo wins; the
     * elements of array attributes that only transientJdo holds are added in either case.
     */
    public static void mergeCIs(BaseJdo durableJdo, BaseJdo transientJdo, JdoUpdateMap updateMap,
            int mergePolicy, TopologyActionContext ctx)
    {
        if (durableJdo == null || transientJdo == null || durableJdo == transientJdo)
        {
            return;
        }
        LOG.debug("mergeCIs - merging " + transientJdo + " into " + durableJdo + ", policy " + mergePolicy
                + ", version " + ctx.getVersion());
        ObjectCompareResults diff = durableJdo.compareJdoForMerge(transientJdo, true, false);
        Iterator iter = diff.getNestedResults().entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            String attrName = (String) entry.getKey();
            CompareResults results = (CompareResults) entry.getValue();
            if (results instanceof ArrayCompareResults)
            {
                CompareResults[] onlyTransient = ((ArrayCompareResults) results).getNestedResultsRight();
                for (int i = 0; i < onlyTransient.length; i++)
                {
                    updateMap.add(durableJdo, new JdoArrayAddUpdate(durableJdo, attrName,
                            onlyTransient[i].getRight(), null, false));
                }
                continue;
            }
            Object durableValue = results.getLeft();
            Object transientValue = results.getRight();
            if (transientValue == null || (durableValue != null && mergePolicy == DURABLE_WINS))
            {
                continue;
            }
            if (!(results instanceof PrimitiveCompareResults))
            {
                updateMap.add(durableJdo, new JdoObjectUpdate(durableJdo, attrName, transientValue, false, null, false));
            }
            else if (transientValue.getClass().isArray())
            {
                updateMap.add(durableJdo, new JdoPrimitiveArrayUpdate(durableJdo, attrName, transientValue));
            }
            else
            {
                updateMap.add(durableJdo, new JdoPrimitiveUpdate(durableJdo, attrName, transientValue));
            }
        }
        updateMap.add(transientJdo, new JdoPrimitiveUpdate(transientJdo, "deleted", Boolean.TRUE));
    }
}
