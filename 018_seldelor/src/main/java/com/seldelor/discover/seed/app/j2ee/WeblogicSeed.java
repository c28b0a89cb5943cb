/*
 * Seed that adds a process ID to SoftwareSeed and builds an admin URL from the primary SAP's
 * address and port.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class WeblogicSeed extends SoftwareSeed {

	private static final long serialVersionUID = 1L;
	
	Long pid_;
		

	public WeblogicSeed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
	    ) {
		super(sessionIp, primarySap, rpList, rp, templateName);
	}
	
	public String getAdminURL(){
		return new String("t3://" + getPrimarySapIp() + ":" + getPort());
	}
	/**
	 * Throws NullPointerException if setPID has not been called.
	 */
	public long getPID() {
		return pid_.longValue();
	}
	public void setPID(long pid) {
		pid_ = new Long(pid);
	}
}
