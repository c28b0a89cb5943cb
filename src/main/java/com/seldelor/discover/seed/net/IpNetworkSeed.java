/*
 * Seed for a whole IP network rather than a single host. It passes null as the superclass address
 * and keeps an IpNetwork instead, which it either receives or builds from a subnet and netmask.
 */
package com.seldelor.discover.seed.net;

import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpNetwork;

public class IpNetworkSeed extends AbstractSeed
{
	private IpNetwork network_;
	
	public IpNetworkSeed(final IpNetwork network) {
		// The superclass gets no address, because the network field carries the target.
		super(null);
		network_ = network;
	}
	
	public IpNetworkSeed(final String subnet, final String netmask) {
		super(null);
		network_ = IpFactory.newNetwork(subnet, netmask);
	}
	
	public IpNetwork getIpNetwork() {
		return network_;
	}
	
	/**
	 * The broadcast address is derived from the subnet and netmask, so both attributes must be
	 * set.
	 */
	public String getBroadcast() {
		try {
			return IpUtils.calcBroadcastAddress(network_.getSubnetAddress(), network_.getNetmask());
		} catch (final AttributeNotSetException ex) {
			// When either attribute is unset, the method falls back to the limited broadcast
			// address.
			return "255.255.255.255";
		}
	}
	
	public String toString() {
		try {
			return network_.getSubnetAddress() + "/" + network_.getNetmask();
		} catch (final AttributeNotSetException ex) {
			return "<invalid network>";
		}
	}
}
