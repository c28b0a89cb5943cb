/*
 * Collects application drift results in two maps: interval keys mapped to their date mappings,
 * filled by addInterval, and change records grouped by object id and then by interval number,
 * filled by addChange. Readers get an interval's dates through getIntervalDate and walk objects
 * through getAllResultIds and the per-id lookups.
 */
package com.seldelor.proxy.clientproxy.common.datastructures;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.reports.data.IntervalDateMapping;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A structure representing the result of Application drift
 */
public class ApplicationDriftResult implements Serializable
{
    private HashMap intervalMap = new HashMap();
    /**
     * Maps each object id to a map from Integer interval number to an ArrayList of ChangeHistory
     * records.
     */
    private HashMap objectMap = new HashMap();

    public ApplicationDriftResult()
    {
    }

    /**
     * Copies every entry of data into intervalMap; a key already present takes the new value.
     */
    public void addInterval(HashMap data)
    {
        Set keySet = data.keySet();
        Iterator iterator = keySet.iterator();
        while(iterator.hasNext())
        {
            Object key = iterator.next();
            Object value = data.get(key);
            intervalMap.put(key, value);
        }

    }


    public HashMap getIntervalMap()
    {
        return this.intervalMap;
    }

    public void addChange(int interval, ChangeHistory ch)
    {
        Guid key = ch.getObjectId();
        HashMap idMap = (HashMap) objectMap.get(key);
        if(idMap == null)
        {
            idMap = new HashMap();
            objectMap.put(key, idMap);
        }

        // Interval numbers are boxed to Integer, the same key form getResultsForObjectInInterval
        // uses to read them back.
        ArrayList list = (ArrayList) idMap.get(new Integer(interval));
        if(list == null)
        {
            list = new ArrayList();
            idMap.put(new Integer(interval), list);
        }
        list.add(ch);
    }

    public IntervalDateMapping getIntervalDate(int key)
    {
        return (IntervalDateMapping) intervalMap.get(new Integer(key));
    }

    public Set getAllResultIds()
    {
        return objectMap.keySet();
    }

    public HashMap getResultsForId(Guid id)
    {
        return (HashMap) objectMap.get(id);
    }

    /**
     * The id must have at least one recorded change; otherwise getResultsForId returns null and
     * the interval lookup throws a NullPointerException.
     */
    public ArrayList getResultsForObjectInInterval(Guid id, int interval)
    {
        HashMap results = getResultsForId(id);
        return (ArrayList) results.get(new Integer(interval));
    }

}
