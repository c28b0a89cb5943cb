/*
 * Calls Ping over a fixed 10.10.10.x address range, over a network given in address/mask form, and
 * over a list of ports on one host, printing what comes back. Every test catches all exceptions
 * and only prints the stack trace, and none asserts, so they pass whether or not any host answers.
 * testPingArray is empty.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.topology.net.IpNetwork;

import java.util.ArrayList;
import java.util.TreeMap;

import junit.framework.TestCase;

/**
 * some  basic  junit test cases for Ping
 */
public class PingTest extends TestCase {

    public PingTest(String arg0) {
        super(arg0);
    }

    public void testPingStringStringInt() {
        try {
            Ping pp = new Ping();
            String range = "10.10.10.0-10.10.10.255";
            String[] iis = range.split("-");
            TreeMap map = pp.ping(iis[0], iis[1], null);
            System.out.println("Total Ips Found : " + map.size() + " Map : " + map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void testPingIpNetworkInt() {
        try {
            Ping pp = new Ping();
            String network = "10.10.10.0/255.255.255.0";
            String[] nets = network.split("/");
            IpNetwork net = IpFactory.newNetwork(nets[0], nets[1]);
            TreeMap map = pp.ping(net, null);
            System.out.println("Total Ips Found : " + map.size() + " Map : " + map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void testPingPorts() {
        try {
            Ping pp = new Ping();
            String host = "10.10.10.30";
            // The SSH port for this host comes from ScopedProps, and seven fixed ports follow it
            // in the array.
            int sshPort = ScopedProps.getSshPort(host);
            ArrayList list = pp.ping(host, new int[]{sshPort, 23, 53, 389, 1521, 1741, 135, 445});
            System.out.println("Total ports Found : " + list.size() + " List : " + list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void testPingArray() {
    }
}
