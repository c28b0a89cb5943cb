/*
 * Seed for an iPlanet server instance that is flagged as a proxy server when it is built; all
 * other state and behavior come from IPlanetServerSeed.
 */
package com.seldelor.discover.seed.app.web;

import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/**
   Represents a seed for an iPlanet Web Proxy Server instance.
  */
public class IPlanetProxyServerSeed
    extends IPlanetServerSeed
{
	/**
       Constructor.
	  */
	public IPlanetProxyServerSeed(
        String sessionIp,
        BindAddress prisap,
        ArrayList processList,
        RuntimeProcess daemonProcess,
        String templateName)
    {
        super(sessionIp,prisap,processList,daemonProcess,templateName);
        // Runs after the superclass constructor, so the seed leaves construction already flagged
        // as a proxy.
        setIsProxyServer(true);
    }

} //-- IPlanetProxyServer
