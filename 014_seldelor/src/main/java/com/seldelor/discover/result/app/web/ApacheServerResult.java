/*
 * Wraps a discovered Apache server as a software result and renders it as localized UI text; it
 * also carries a DNS lookup list that the caller sets and reads back unchanged.
 */
package com.seldelor.discover.result.app.web;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

public class ApacheServerResult extends SoftwareResult {

    private ArrayList dnsLookups_;

    public ApacheServerResult() {
    }

    public ApacheServerResult(ApacheServer svr) {
	setAppServer(svr);
    }

    /**
     * With no server, this reports that nothing was discovered; otherwise it formats the primary
     * bind address as dotted IP and port, and any exception while reading it yields a generic
     * bound message.
     */
    public String toString() {
	if (getAppServer() == null) {
	    return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
	}
	try {
	    BindAddress ba = getAppServer().getPrimarySAP();
	    Object[] params = { ba.getIpAddress().getDotNotation(), new Integer(ba.getPortNumber()) };
	    return InterMessageUtils.getFormattedResultUIString("ServerBound.R.1", params);
	} catch (Exception e) {
	    return InterMessageUtils.getResultUIString("ServerBound.R.2");
	}
    }

    public ApacheServer getApacheServer() {
	return (ApacheServer) getAppServer();
    }

    public void setDNSLookups(ArrayList dl) {
	dnsLookups_ = dl;
    }

    public ArrayList getDNSLookups() {
	return dnsLookups_;
    }

}
