/*
 * Represents the addresses of one IPv4 network as a subnet and mask pair. The subnet is normalized
 * when the set is built, so its host bits are always clear. Membership masks a numeric address and
 * compares it with the subnet, and getNetwork turns the pair back into a model network.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpNetwork;

/**
 * Every address of a network, its network and broadcast addresses included.
 */
public class IpNetworkSet extends AbstractIpSet {

    private static final long serialVersionUID = 1L;

    private final String subnet_;
    private final String netmask_;

    public IpNetworkSet(IpNetwork network) {
        // The helpers turn a network missing either attribute into an IllegalArgumentException; a
        // this(...) call must come first in a constructor, so it cannot sit inside a try.
        this(subnetOf(network), maskOf(network));
    }

    private static String subnetOf(IpNetwork network) {
        try {
            return network.getSubnetAddress();
        } catch (AttributeNotSetException e) {
            throw new IllegalArgumentException("Network without its address: " + network);
        }
    }

    private static String maskOf(IpNetwork network) {
        try {
            return network.getNetmask();
        } catch (AttributeNotSetException e) {
            throw new IllegalArgumentException("Network without its mask: " + network);
        }
    }

    public IpNetworkSet(String subnet, String netmask) {
        if (!IpUtils.validateNetmask(netmask)) {
            throw new IllegalArgumentException("Not a netmask: " + netmask);
        }
        netmask_ = netmask.trim();
        subnet_ = IpUtils.calcNetworkAddress(subnet, netmask_);
    }

    public String getSubnet() {
        return subnet_;
    }

    public String getNetmask() {
        return netmask_;
    }

    public IpNetwork getNetwork() {
        return IpFactory.newNetwork(subnet_, netmask_);
    }

    protected boolean containsValue(long value) {
        long mask = IpUtils.dotToLong(netmask_);
        return (value & mask) == IpUtils.dotToLong(subnet_);
    }

    public String toString() {
        return subnet_ + "/" + netmask_;
    }
}
