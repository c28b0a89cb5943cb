/*
 * Seed that can carry an explicitly set port and process ID. getPort prefers a port stored through
 * setPort and otherwise returns the one SoftwareSeed works out. The PID has no fallback and must
 * be set before it is read.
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
public class JBoss4xSeed extends SoftwareSeed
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
     * A null value means no override has been set, so getPort defers to the superclass.
     */
    Integer port_ = null;

    public JBoss4xSeed( String sessionIp, BindAddress primarySap, ArrayList spInfoList, RuntimeProcess rp,
    		String templateName ) 
    {
    	super( sessionIp, primarySap, spInfoList, rp, templateName );
    }

    public int getPort() 
    {
    	if ( port_ == null ) {
    		return super.getPort();
    	} else {
    		return port_.intValue();
    	}
    }

    public void setPort( int port ) 
    {
    	port_ = new Integer( port );
    }

    public long getPID() 
    {
    	// Unboxing a pid_ that is still null throws NullPointerException, so setPID must run
    	// before this.
    	return pid_.longValue();
    }

    public void setPID( long pid ) 
    {
    	pid_ = new Long( pid );
    }
}
