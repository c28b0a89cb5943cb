package com.seldelor.discover.seed.app.packagedapp.mysap;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/**
    Represents the seed for sld service
  */
public class SLDServerSeed 
    extends SoftwareSeed
{
    /**
     * Null until setPID is called, so setPID must come before getPID.
     */
    Long pid_;
    /**
     * Null means no override, and the superclass port is used.
     */
    Integer port_ = null;

    /**
        Constructor.

        @param sessionIp Host IP address
        @param prisap    Primary service access point
        @param processList Runtime processes
	    @param process  the runtime process
	    @param templateName templateName
      */
    public SLDServerSeed(
        String sessionIp,
        BindAddress prisap,
        ArrayList processList,
        RuntimeProcess process,
        String templateName)
    {
        super(sessionIp,prisap,processList,process,templateName);
    }

    public int getPort()
    {
        // Falls back to the superclass port until setPort is called.
        if(port_ == null) return super.getPort();
        return port_.intValue();
    }

    public void setPort(int port)
    {
        // Once set, the override cannot be cleared again.
        port_ = new Integer(port);
    }

    public long getPID()
    {
        // Unboxes pid_, so this requires an earlier setPID call.
        return pid_.longValue();
    }

    public void setPID(long pid)
    {
        pid_ = new Long(pid);
    }
} //-- SLDServer
