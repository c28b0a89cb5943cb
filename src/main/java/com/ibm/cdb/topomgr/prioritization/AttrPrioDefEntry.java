package com.ibm.cdb.topomgr.prioritization;

/**
 * One priority rule: for an attribute of a model class (AttrPrioCache.ALLALL for all of them),
 * the data source ids in priority order, best first, joined by colons ("12:7:3").
 */
public class AttrPrioDefEntry
{
    private String className_;
    private String attributeName_;
    private String priorityString_;

    public AttrPrioDefEntry(String className, String attributeName, String priorityString)
    {
        className_ = className;
        attributeName_ = attributeName;
        priorityString_ = priorityString;
    }

    public String getClassName()
    {
        return className_;
    }

    public String getAttributeName()
    {
        return attributeName_;
    }

    public String getPriorityString()
    {
        return priorityString_;
    }
}
