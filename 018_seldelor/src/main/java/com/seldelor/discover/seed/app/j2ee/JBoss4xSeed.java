/*
 * Seed that adds a port override and a process ID to the SoftwareSeed state, passing its
 * constructor arguments through unchanged.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class JBoss4xSeed extends SoftwareSeed {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n" + "5724-M19\n"
			+ "(C)Copyright Example Corporation 2006.\n" + "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with"
			+ " Example Corp.\n\n";
	
	Long pid_;
	Integer port_ = null;
	
	public JBoss4xSeed(
		String sessionIp,
		BindAddress primarySap,
		ArrayList rpList,
		RuntimeProcess rp,
		String templateName
	) {
		super(sessionIp, primarySap, rpList, rp, templateName);
	}
	
	/**
	 * Falls back to the primary SAP's port, or 0 if unset, until setPort has been called.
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
	 * setPID must be called first; otherwise unboxing the null pid_ throws NullPointerException.
	 */
	public long getPID() {
		return pid_.longValue();
	}
	public void setPID(long pid) {
		pid_ = new Long(pid);
	}
}
