package com.seldelor.topomgr.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the topology's change log: which object (id, class, name) changed, who changed
 * it, in which discovery run and when. The parent chain starts with the object itself.
 */
public abstract class AuditEntry implements Serializable
{
    private final long objectId_;
    private final String clsName_;
    private final String updatedBy_;
    private final long runId_;
    private final String name_;
    private final long time_ = System.currentTimeMillis();
    private final List parentChain_ = new ArrayList();

    protected AuditEntry(long objId, String clsName, String updatedBy, long runId)
    {
        this(objId, clsName, updatedBy, runId, null);
    }

    protected AuditEntry(long objId, String clsName, String updatedBy, long runId, String name)
    {
        objectId_ = objId;
        clsName_ = clsName;
        updatedBy_ = updatedBy;
        runId_ = runId;
        name_ = name;
        parentChain_.add(new ObjectReference(objId, clsName, name));
    }

    public long getObjectId()
    {
        return objectId_;
    }

    /** When the entry was made, in milliseconds. */
    public long getTime()
    {
        return time_;
    }

    /** ObjectReferences from the changed object up to its top-level parent. */
    public List getParentChain()
    {
        return parentChain_;
    }
}
