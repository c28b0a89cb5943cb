/*
 * Software seed for an iPlanet web server that also records whether the server is a proxy and
 * which version family it belongs to. The version is first guessed from the program name at
 * construction and can be overwritten later with setVersion.
 */
package com.seldelor.discover.seed.app.web;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

public class IPlanetServerSeed extends SoftwareSeed
{
    private boolean isProxyServer_ = false;
    private String version_;
    /**
     * These constants match the literal strings the constructor assigns as versions.
     */
    public static final String CMDLINE_VERSION_4x_60 = "4.x/6.0";
    public static final String CMDLINE_VERSION_61 = "6.1";
    
	public IPlanetServerSeed(String sessionIp, BindAddress primarySap, ArrayList rpList, RuntimeProcess rp, String templateName)
	{
		super(sessionIp, primarySap, rpList, rp, templateName);
        // getProgName comes from SoftwareSeed, which is set up by the super call above. A name
        // containing "webservd-wdog" gives "6.1", and any other name gives "4.x/6.0".
        if (getProgName().indexOf("webservd-wdog") != -1)
        {
            setVersion("6.1");
        } else {
            setVersion("4.x/6.0");
        }
	}
    
    public boolean getIsProxyServer() {
        return this.isProxyServer_;
    }
    
    public void setIsProxyServer(boolean isProxyServer) {
        this.isProxyServer_ = isProxyServer;
    }
    
    public void setVersion(String vers) {
        version_ = vers;
    }
    
    public String getVersion() {
        return version_;
    }
    
    /**
     * Appends the version to the superclass text, for example "...-version=6.1".
     */
    public String toString() {
        return super.toString() + "-version=" + getVersion();
    }
}
