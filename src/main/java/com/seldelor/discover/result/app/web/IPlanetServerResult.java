/*
 * Holds an IPlanetServer in the SoftwareResult app-server slot and summarises it by its bound IP
 * address and port. It uses the same ServerBound message keys as the Apache result.
 */
package com.seldelor.discover.result.app.web;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.InterMessageUtils;

public class IPlanetServerResult extends SoftwareResult {
	
	public IPlanetServerResult() {
		super();
	}

	public IPlanetServerResult(IPlanetServer server) {
		super();
		setAppServer(server);
	}

	/**
	 * With no server, this returns the nothing-discovered message. Any exception while reading the
	 * primary binding's address or port, including a null in the chain, gives ServerBound.R.2.
	 */
	public String toString() {
		if( getAppServer() == null )
			return InterMessageUtils.getResultUIString( "NothingDiscoverd.R.0" );

		try {
			BindAddress addr = getAppServer().getPrimarySAP();
			Object[] params = {addr.getIpAddress().getDotNotation(), new Integer(addr.getPortNumber())};
			return InterMessageUtils.getFormattedResultUIString( "ServerBound.R.1", params );
		} catch( Exception e ) {
			return InterMessageUtils.getResultUIString( "ServerBound.R.2" );
		}
	}
	
	public IPlanetServer getIPlanetServer() {
		// The cast throws ClassCastException if the stored server is not an IPlanetServer.
		return (IPlanetServer) getAppServer();
	}
}
