package com.seldelor.topomgr.context;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;

/**
 * What a caller tells the topology manager about the data it stores: the discovery run it comes
 * from, the address it was seen from, its priority (a lower number wins), and how BiDi text in it
 * is to be treated. The mss guid names the management software system the data came from, for the
 * attribute priorities; the data-in mode 0 merges array attributes with what is stored, any other
 * value replaces them; updateTimestamp asks for lastModifiedTime to be stamped on every object
 * written. The constructor leaves these three at their defaults (no mss, 0, false).
 */
public class TopologyRequestContext implements Serializable
{
    private static final long serialVersionUID = 1L;

    private long runId_;
    private String contextIp_;
    private int priority_;
    private String bidiFormat_;
    private int bidiFlag_;
    private Guid mssGuid_;
    private int dataInBy_;
    private boolean updateTimestamp_;

    public TopologyRequestContext(long runId, String contextIp, int priority)
    {
        runId_ = runId;
        contextIp_ = contextIp;
        priority_ = priority;
    }

    public long getRunId()
    {
        return runId_;
    }

    public String getContextIp()
    {
        return contextIp_;
    }

    public int getPriority()
    {
        return priority_;
    }

    public String getBidiFormat()
    {
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    public int getBidiFlag()
    {
        return bidiFlag_;
    }

    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = bidiFlag;
    }

    public Guid getMssGuid()
    {
        return mssGuid_;
    }

    public int getDataInBy()
    {
        return dataInBy_;
    }

    public boolean getUpdateTimestamp()
    {
        return updateTimestamp_;
    }
}
