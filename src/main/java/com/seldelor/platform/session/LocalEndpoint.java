package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;

/**
 * Implementation of <code>SessionEndpoint</code> for a local host.
 */
public class LocalEndpoint
    extends AbstractEndpoint
{

	/**
	 * Construct new instance of LocalEndpoint
	 *
	 */
	public LocalEndpoint() {
		// Always the IPv4 loopback address, whatever addresses the machine has.
		super(IpFactory.newAddress("127.0.0.1"));
	}
}
