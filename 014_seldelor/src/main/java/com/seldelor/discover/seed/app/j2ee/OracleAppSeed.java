/*
 * Holds a discovered seed that can carry an explicitly set port and process ID on top of what
 * SoftwareSeed stores; getPort returns the set port once setPort has run, and the superclass value
 * before that.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class OracleAppSeed extends SoftwareSeed
{
	Long  pid_;
	Integer port_ = null;

	public OracleAppSeed( String sessionIp, BindAddress sap, ArrayList spInfoList, RuntimeProcess rp,
			String templateName ) {
		super( sessionIp, sap, spInfoList, rp, templateName );
	}

	public int getPort() {
		if ( port_ == null ) {
			return super.getPort();
		} else {
			return port_.intValue();
		}
	}

	public void setPort( int port ) {
		port_ = new Integer( port );
	}

	public long getPID() {
		// setPID must be called first, because unboxing a still-null pid_ throws
		// NullPointerException.
		return pid_.longValue();
	}

	public void setPID( long pid ) {
		pid_ = new Long( pid );
	}
}
