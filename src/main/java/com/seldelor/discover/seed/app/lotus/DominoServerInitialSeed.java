package com.seldelor.discover.seed.app.lotus;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/**
    Initial seed for Domino discovery.

  */
public class DominoServerInitialSeed 
    extends SoftwareSeed
{
    /**
        Constructor.
	    @param sessionIp  the session IP address
	    @param prisap  the primary service access point
	    @param processList  the runtime processes
	    @param process  the runtime process
	    @param templateName templateName
    */
    public DominoServerInitialSeed(
        String sessionIp,
        BindAddress prisap,
        ArrayList processList,
        RuntimeProcess process,
        String templateName)
    {
        // All arguments go to SoftwareSeed unchanged and in the same order; this class adds no
        // state.
        super(sessionIp,prisap,processList,process,templateName);
    }

}
