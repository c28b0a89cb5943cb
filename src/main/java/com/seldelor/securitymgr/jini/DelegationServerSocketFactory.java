package com.seldelor.securitymgr.jini;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

import javax.net.ServerSocketFactory;

/**
 * A ServerSocketFactory for use by the Security Manager.
 * This class will result in ServerSockets that
 * reject incoming connections unless they
 * originate from a permitted address.
 */
public class DelegationServerSocketFactory extends ServerSocketFactory {

    private Set<String> permitted_;

    public DelegationServerSocketFactory() {
        super();
        permitted_ = new HashSet<String>();
    }

    public ServerSocket createServerSocket(int port) throws IOException {
        return new DelegationServerSocket(port, permitted_);
    }

    public ServerSocket createServerSocket(int port, int backlog) throws IOException {
        return new DelegationServerSocket(port, backlog, permitted_);
    }

    public ServerSocket createServerSocket(int port, int backlog, InetAddress ifaddr) throws IOException {
        return new DelegationServerSocket(port, backlog, ifaddr, permitted_);
    }

    public void addPermittedAddress(InetAddress addr) {
        permitted_.add(addr.getHostAddress());
    }
}
