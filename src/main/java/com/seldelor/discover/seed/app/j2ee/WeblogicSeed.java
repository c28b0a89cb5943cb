/*
 * Seed for a Weblogic server that carries a settable process ID. It builds a t3 admin URL from the
 * primary address and port it inherits from SoftwareSeed.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/**
 * Custom Seed class for Weblogic Application Server.
 */
public class WeblogicSeed extends SoftwareSeed 
{
private static final long serialVersionUID = 1L;

Long    pid_;

public WeblogicSeed( String sessionIp, BindAddress primarySap, 
		ArrayList processList, RuntimeProcess rp, String templateName ) 
{
    super ( sessionIp, primarySap, processList, rp, templateName );
}

public String getAdminURL() {
    return new String( new StringBuffer()
        .append( "t3://" )
        .append( getPrimarySapIp() )
        .append( ":" )
        .append( getPort() )
        .toString() );
    }

    public long getPID() {
        // setPID must be called first, because a null pid_ cannot be unboxed.
        return pid_.longValue();
    }

    public void setPID( long pid ) {
        pid_ = new Long( pid );
    }

}
