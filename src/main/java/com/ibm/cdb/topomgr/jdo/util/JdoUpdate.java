package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * One queued change to a persistent object, recorded in a JdoUpdateMap while an object graph is
 * walked and applied later by BaseJdo.updatePersistentStore.
 */
public abstract class JdoUpdate
{
    private BaseJdo jdo_;

    protected JdoUpdate(BaseJdo jdo)
    {
        jdo_ = jdo;
    }

    /** The object the change is queued for. */
    public BaseJdo getJdo()
    {
        return jdo_;
    }
}
