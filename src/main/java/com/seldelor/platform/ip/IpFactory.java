package com.seldelor.platform.ip;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.util.ModelFactory;

/**
 * Builds the model objects of the IP layer from dotted text.
 */
public class IpFactory {

    /** An address from dotted text; a host name is resolved first. */
    public static IpAddress newAddress(String address) {
        IpAddress ip = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        ip.setDotNotation(resolveDot(address));
        return ip;
    }

    /** The dotted text of an address; a host name is resolved first. */
    private static String resolveDot(String address) {
        String dot = address == null ? null : address.trim();
        if (!IpUtils.validateIp(dot)) {
            try {
                dot = InetAddress.getByName(dot).getHostAddress();
            } catch (UnknownHostException e) {
                throw new IllegalArgumentException("Not an IP address or known host: " + address);
            }
        }
        return dot;
    }

    /**
     * The network holding subnet under netmask; its address is the subnet with the host bits
     * cleared, its name that address in classless notation (as AbstractOs.getIpNetwork names it).
     */
    public static IpNetwork newNetwork(String subnet, String netmask) {
        IpNetwork net = (IpNetwork) ModelFactory.newInstance(IpNetwork.class);
        String address = IpUtils.calcNetworkAddress(subnet, netmask);
        net.setName(IpUtils.classlessNotation(address, netmask));
        net.setSubnetAddress(address);
        net.setNetmask(netmask);
        return net;
    }

    /** An interface with the address and the network the address lies on. */
    public static IpInterface newInterface(String address, String netmask) {
        IpInterface intf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        String dot = resolveDot(address);
        intf.setIpAddress(newAddress(dot));
        if (netmask != null && IpUtils.validateNetmask(netmask)) {
            intf.setIpNetwork(newNetwork(dot, netmask));
        }
        return intf;
    }

    public static IpRoute newRoute(String dest, String mask, String nextHop, int protocol) {
        IpRoute route = (IpRoute) ModelFactory.newInstance(IpRoute.class);
        route.setDestination(newAddress(dest));
        route.setMask(newAddress(mask));
        route.setNextHop(newAddress(nextHop));
        route.setProtocol(protocol);
        return route;
    }

    public static IpRoute newRoute(String dest, String mask, String nextHop, int protocol, L2Interface dev) {
        IpRoute route = newRoute(dest, mask, nextHop, protocol);
        route.setInterface(dev);
        return route;
    }
}
