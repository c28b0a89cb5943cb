/*
 * Seed for an Apache server found during a session, carrying a configuration path, a process ID
 * and an Oracle application-server flag. All three are filled in through setters after
 * construction.
 */
package com.seldelor.discover.seed.app.web;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class ApacheServerSessionSeed extends SoftwareSeed
{
    /**
     * Null until setConfigPath is called.
     */
    private String config_;

    /**
     * Null until setPid runs; getPid unboxes it and throws NullPointerException before then.
     */
    private Long pid_;

    /**
     * Defaults to false until setOracleAppServer is called.
     */
    private boolean isOracleAppServer_;

    public ApacheServerSessionSeed( String sessionIp, BindAddress primarySap, 
        ArrayList spInfo, RuntimeProcess rp, String templateName )
    {
        super(sessionIp,primarySap,spInfo,rp,templateName);
    }

    public String getConfigPath()
    {
        return config_;
    }

    public void setConfigPath( String path )
    {
        config_ = path;
    }

    public void setPid( long pid )
    {
        pid_ = new Long( pid );
    }

    public long getPid()
    {
        return pid_.longValue();
    }

    public boolean isOracleAppServer()
    {
        return isOracleAppServer_;
    }

    public void setOracleAppServer( boolean isOracleAppServer )
    {
        isOracleAppServer_ = isOracleAppServer;
    }
}
