/*
 * Seed holding an optional explicit port and a process ID. A port stored by setPort overrides the
 * superclass port in getPort. Without that call, SoftwareSeed's own port is returned.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/*
 * Custom Seed class for JBoss Web Server, which can hold an
 * explicitly set port and PID.
 */
public class JBossSeed extends SoftwareSeed 
{
	private static final String COPYRIGHT =
      "\n\n"+
      "Licensed Materials - Property of Example Corp\n" +
      "5724-M19\n" +
      "(C)Copyright Example Corporation 2006.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication \n" +
      "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	
	Long  pid_;
	/**
	 * Stays null until setPort is called; while null, getPort keeps the inherited behaviour.
	 */
	Integer port_ = null;

	public JBossSeed( String sessionIp, BindAddress primarySap, ArrayList spInfoList, RuntimeProcess rp,
			String templateName ) 
	{
		super( sessionIp, primarySap, spInfoList, rp, templateName );
	}

	public int getPort() 
	{
		if ( port_ == null )
		{
			return super.getPort();
		}
		else
		{
			return port_.intValue();
		}
	}

	public void setPort( int port ) 
	{
		port_ = new Integer( port );
	}

	public long getPID() {
		// Throws NullPointerException if setPID has not been called yet.
		return pid_.longValue();
	}

	public void setPID( long pid ) {
		pid_ = new Long( pid );
	}
}
