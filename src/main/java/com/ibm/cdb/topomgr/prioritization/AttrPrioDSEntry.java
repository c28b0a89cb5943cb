package com.ibm.cdb.topomgr.prioritization;

/**
 * A data source of the attribute priorities: the id the priority rules name it by, and the guid
 * of the management software system it stands for.
 */
public class AttrPrioDSEntry
{
    private int id_;
    private String guidStr_;

    public int getId()
    {
        return id_;
    }

    public void setId(int id)
    {
        id_ = id;
    }

    public String getGuidStr()
    {
        return guidStr_;
    }

    public void setGuidStr(String guidStr)
    {
        guidStr_ = guidStr;
    }
}
