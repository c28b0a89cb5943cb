package com.seldelor.topomgr;

import java.io.Serializable;

/**
 * One saved version of the topology: its name, number, the user's own version label, who made it
 * and when (milliseconds).
 */
public class TopologyVersion implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String name_;
    private long version_;
    private String userVersion_;
    private String createdBy_;
    private long createdTime_;

    public TopologyVersion(String name, long version, String userVersion, String createdBy, long createdTime)
    {
        name_ = name;
        version_ = version;
        userVersion_ = userVersion;
        createdBy_ = createdBy;
        createdTime_ = createdTime;
    }

    public String getName()
    {
        return name_;
    }

    public long getVersion()
    {
        return version_;
    }

    public String getUserVersion()
    {
        return userVersion_;
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }

    public long getCreatedTime()
    {
        return createdTime_;
    }
}
