/*
 * Seed for an anchor protocol run that adds the AnchorHandle it came from, a port and a run id to
 * the inherited IP address. The no-arg constructor leaves these at null and 0 until the setters
 * fill them in.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * Seed to run an anchor protocol discovery.
 */
public class AnchorSeed extends IpAddressSeed
{
    private AnchorHandle parent_;
    private int port_;
    /**
     * Identifies the discovery run this seed belongs to. It is 0 when the seed is built with the
     * no-arg constructor and setRunId is never called.
     */
    private long runId_;

    public AnchorSeed()
    {
        super();
    }
    
    public AnchorSeed(final AnchorHandle parent, final IpAddress ip, final int port, final long runId)
    {
        super(ip);
        parent_ = parent;
        port_ = port;
        runId_ = runId;
    }

    public AnchorHandle getParent()
    {
        return parent_;
    }

    public void setParent(final AnchorHandle parent)
    {
        parent_ = parent;
    }

    public int getPort()
    {
        return port_;
    }

    public void setPort(final int port)
    {
        port_ = port;
    }

    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(final long runId)
    {
        runId_ = runId;
    }
    
    public String toString()
    {
        return "anchor: @" + super.toString() + ":" + port_;
    }

}
