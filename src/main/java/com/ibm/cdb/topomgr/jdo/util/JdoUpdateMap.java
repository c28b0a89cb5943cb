package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The changes of one persist call: every object met while walking the object graph, in the order
 * met, each with the updates queued for it. BaseJdo.updatePersistentStore applies them once the
 * whole graph is walked. The map also carries, for the attribute priorities, the attributes set
 * so far and the model class names of the objects updated so far.
 */
public class JdoUpdateMap
{
    /** Each object and its updates, in the order the objects were first entered. */
    private Map updates_ = new LinkedHashMap();

    /** The morph updates, in the order queued. */
    private List morphList_ = new ArrayList();

    /** Attribute name to the data source that set it. */
    private HashMap attrsThatWereSet_ = new HashMap();

    /** Model interface names of the objects updated. */
    private ArrayList classNames_ = new ArrayList();

    /**
     * Queues an update for jdo, entering jdo into the map if it is not there yet.
     */
    public void add(BaseJdo jdo, JdoUpdate update)
    {
        List list = (List) updates_.get(jdo);
        if (list == null)
        {
            list = new ArrayList();
            updates_.put(jdo, list);
        }
        list.add(update);
        if (update instanceof JdoMorphUpdate)
        {
            morphList_.add(update);
        }
    }

    /**
     * Puts newJdo in place of oldJdo: oldJdo leaves the map, and the updates queued for it are
     * applied to newJdo, ahead of those queued for newJdo itself.
     */
    public void replace(BaseJdo oldJdo, BaseJdo newJdo)
    {
        List oldUpdates = (List) updates_.remove(oldJdo);
        List list = (List) updates_.get(newJdo);
        if (list == null)
        {
            list = new ArrayList();
            updates_.put(newJdo, list);
        }
        if (oldUpdates != null)
        {
            list.addAll(0, oldUpdates);
        }
    }

    /**
     * The object that jdo was morphed into (following a chain of morphs), or jdo itself when it
     * was not morphed.
     */
    public BaseJdo checkForMorphTarget(Object jdo)
    {
        BaseJdo target = (BaseJdo) jdo;
        boolean found = true;
        while (found && target != null)
        {
            found = false;
            Iterator iter = morphList_.iterator();
            while (iter.hasNext())
            {
                JdoMorphUpdate u = (JdoMorphUpdate) iter.next();
                if (u.getBaseJdo() == target && u.getJdo() != target)
                {
                    target = u.getJdo();
                    found = true;
                    break;
                }
            }
        }
        return target;
    }

    /** The objects in the map. */
    public Set getJdos()
    {
        return updates_.keySet();
    }

    /** The objects in the map, in the order they were entered. */
    public List getJdoList()
    {
        return new ArrayList(updates_.keySet());
    }

    /** The updates queued for jdo, in the order queued; null when jdo is not in the map. */
    public List getUpdates(BaseJdo jdo)
    {
        return (List) updates_.get(jdo);
    }

    /** The JdoMorphUpdates queued, in order. */
    public List getMorphList()
    {
        return morphList_;
    }

    public HashMap getAttrsThatWereSet()
    {
        return attrsThatWereSet_;
    }

    public ArrayList getClassNames()
    {
        return classNames_;
    }
}
