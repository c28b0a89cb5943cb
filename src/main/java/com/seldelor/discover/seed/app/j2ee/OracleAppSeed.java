/*
 * Seed that adds a port override and a process ID to SoftwareSeed, passing its constructor
 * arguments through.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class OracleAppSeed extends SoftwareSeed {
	
	Long pid_;
	Integer port_ = null;
	
	public OracleAppSeed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
	    ) {
		super(sessionIp, primarySap, rpList, rp, templateName);
	}
	
	/**
	 * Uses the primary SAP's port, or 0 if unset, until setPort is called.
	 */
	public int getPort(){
		if(port_ == null)
			return super.getPort();
		return port_.intValue();
	}
	public void setPort(int port) {
		port_ = new Integer(port);
	}
	/**
	 * Throws NullPointerException until setPID has been called.
	 */
	public long getPID() {
		return pid_.longValue();
	}
	public void setPID(long pid) {
		pid_ = new Long(pid);
	}
}
