/*
 * Carries the IP address and host name of a discovered machine as event details; both are fixed at
 * construction and read through getters.
 */
package com.seldelor.monitor.event.discover;

import com.seldelor.monitor.event.EventDetails;

public class DiscoverDetails implements EventDetails {
	private String ip_;
	private String hostName_;
	
	public DiscoverDetails(String ip, String hostName) {
		ip_ = ip;
		hostName_ = hostName;
	}
	
	public String getIp() {
		return ip_;
	}
	public String getHostName() {
		return hostName_;
	}
	
}
