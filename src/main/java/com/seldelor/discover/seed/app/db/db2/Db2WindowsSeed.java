package com.seldelor.discover.seed.app.db.db2;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/**
 * Master DB2 on Windows seed.
  */
public class Db2WindowsSeed 
    extends SoftwareSeed
{
	/**
	 * Fixed serialization id; changing it makes seeds serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 18L;

	/**
        Constructor.
	    @param sessionIp  the session IP address
	    @param prisap  the primary service access point
	    @param procs  the runtime processes
	    @param daemonProcess the process representing the daemon
	    @param templateName the template name
      */
    public Db2WindowsSeed(
        String sessionIp,
        BindAddress prisap,
        ArrayList procs,
        RuntimeProcess daemonProcess,
        String templateName)
    {
        // All five arguments go to SoftwareSeed unchanged and in the same order.
        super(sessionIp,prisap,procs,daemonProcess,templateName);
    }
}
