package com.seldelor.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

/**
 * A change to one model object: which object (guid, display name, model class, object type), who
 * made it ("user" or "system") and in which discovery run (0 for a change outside any run). The
 * parent chain lists the guids of the objects containing this one, outermost last, so that a
 * listener can place an object whose name is not known.
 */
public class ObjectUpdateEvent extends TopologyEvent
{
    private static final long serialVersionUID = 1L;

    private Guid guid_;
    private String objectName_;
    private String className_;
    private String updatedBy_;
    private long runId_;
    private String objectType_;
    private List parentChain_;

    public ObjectUpdateEvent(Guid guid, String objectName, String className, String updatedBy, long runId)
    {
        this(guid, objectName, className, updatedBy, runId, null);
    }

    public ObjectUpdateEvent(Guid guid, String objectName, String className, String updatedBy, long runId,
            String objectType)
    {
        guid_ = guid;
        objectName_ = objectName;
        className_ = className;
        updatedBy_ = updatedBy;
        runId_ = runId;
        objectType_ = objectType;
    }

    public ObjectUpdateEvent(Guid guid, String objectName, String className, String updatedBy,
            List parentChain, long runId)
    {
        this(guid, objectName, className, updatedBy, runId, null);
        parentChain_ = parentChain;
    }

    public Guid getObjectGuid()
    {
        return guid_;
    }

    public String getObjectName()
    {
        return objectName_;
    }

    /** The model interface name, e.g. com.seldelor.platform.model.topology.sys.ComputerSystem. */
    public String getClassName()
    {
        return className_;
    }

    public String getUpdatedBy()
    {
        return updatedBy_;
    }

    public long getRunId()
    {
        return runId_;
    }

    public String getObjectType()
    {
        return objectType_;
    }

    public List getParentChain()
    {
        return parentChain_;
    }

    public void setParentChain(List parentChain)
    {
        parentChain_ = parentChain;
    }
}
