/*
 * Wraps an ApacheServer in the SoftwareResult app-server slot, with an optional list of DNS
 * lookups, and summarises it by the address and port it is bound to. The no-argument constructor
 * leaves the server unset, while the one-argument form stores it at once.
 */
package com.seldelor.discover.result.app.web;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class ApacheServerResult extends SoftwareResult {
	
	public ApacheServerResult() {
		super();
	}
	
	public ApacheServerResult(ApacheServer server) {
		super();
		setAppServer(server);
	}
	
	public String toString() {
		if( getAppServer() == null )
			return InterMessageUtils.getResultUIString( "NothingDiscoverd.R.0" );

		// Every Exception type is caught, so a NullPointerException from a missing link in the
		// address chain also leads to ServerBound.R.2.
		try {
			BindAddress addr = getAppServer().getPrimarySAP();
			Object[] params = {addr.getIpAddress().getDotNotation(), new Integer(addr.getPortNumber())};
			return InterMessageUtils.getFormattedResultUIString( "ServerBound.R.1", params );
		} catch( Exception e ) {
			/*
			 * In some cases there is no binding provided for this Apache Webserver
			 */
			return InterMessageUtils.getResultUIString( "ServerBound.R.2" );
		}
	}

	public ApacheServer getApacheServer() {
		// The cast requires the stored server to be an ApacheServer; any other type set through
		// setAppServer throws ClassCastException here.
		return (ApacheServer) getAppServer();
	}
	
	public void setDNSLookups( ArrayList dnsLookups ) {
		dnsLookups_ = dnsLookups;
	}
	
	public ArrayList getDNSLookups(){
		return dnsLookups_;
	}
	
	private ArrayList dnsLookups_;
}
