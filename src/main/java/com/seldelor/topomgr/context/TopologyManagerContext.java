package com.seldelor.topomgr.context;

import com.seldelor.securitymgr.client.SessionContext;

/**
 * What every call into the topology manager runs under: the topology version it works on and the
 * session of the user making it.
 */
public abstract class TopologyManagerContext
{
    /** The topology version; 0 is the current topology. */
    public abstract long getVersion();

    public abstract SessionContext getSessionContext();
}
