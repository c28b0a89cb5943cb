/*
 * Seed that can carry an explicit port and a process ID. getPort falls back to the SoftwareSeed
 * port until setPort stores one. getPID needs setPID to have run first.
 */
package com.seldelor.discover.seed.app.packagedapp.mysap;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class CCMSServerSeed extends SoftwareSeed
{

    Long pid_;

    /**
     * null marks that no port has been set, so the inherited port is used.
     */
    Integer port_ = null;

    public CCMSServerSeed( String sessionIp, BindAddress primarySap, 
        ArrayList processList, RuntimeProcess process, String templateName )
    {
        super( sessionIp, primarySap, processList, process, templateName );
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

    public long getPID()
    {
        // Throws NullPointerException when no PID has been set.
        return pid_.longValue();
    }

    public void setPID( long pid )
    {
        pid_ = new Long( pid );
    }
}
