package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

import java.io.Serializable;

/**
 * This is essentially a descriptor of a fixed session channel.
 *
 */
public interface SessionEndpoint
    extends Serializable
{

    /**
     * Retrieve the IP of the target server to connect to.
     *
     * @return the IP address of our target server
     */
    public IpAddress  getIp();


	/**
	 * The host of the same target whose address getIp() returns.
	 */
	public String getHost();

}
