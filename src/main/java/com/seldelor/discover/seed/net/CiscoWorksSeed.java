package com.seldelor.discover.seed.net;

/**
 * CiscoWorksSeed stores the service port of a CiscoWorks server.
 * 
 */
public class CiscoWorksSeed extends IpAddressSeed {

	private int port_;

	/**
	 * The port is fixed here; no setter exists.
	 */
	public CiscoWorksSeed(String ip, int port) {
		super(ip);
		this.port_ = port;
	}

	public int getPort() {
		return port_;
	}

	public String toString() {
		return super.toString() + ":" + getPort();
	}
}
