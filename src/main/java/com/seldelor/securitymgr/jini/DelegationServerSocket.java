package com.seldelor.securitymgr.jini;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;

/**
 * A ServerSocket that will drop incoming connections
 * that do not originate from a permitted address.
 * This class is used by DelegationServerSocketFactory.
 */
public class DelegationServerSocket extends ServerSocket {

    private static final Logger LOG = LogFactory.getLogger(DelegationServerSocket.class);

    private Set<String> permitted_;

    public DelegationServerSocket() throws IOException {
        super();
    }

    public DelegationServerSocket(int port, int backlog, InetAddress bindAddr, Set<String> permitted) throws IOException {
        super(port, backlog, bindAddr);
        permitted_ = permitted;
    }

    public DelegationServerSocket(int port, int backlog, Set<String> permitted) throws IOException {
        super(port, backlog);
        permitted_ = permitted;
    }

    public DelegationServerSocket(int port, Set<String> permitted) throws IOException {
        super(port);
        permitted_ = permitted;
    }

    public Socket accept() throws IOException {
        // Get connecting socket
        Socket accepted = super.accept();

        // Get ip address of pending socket and drop it if it doesn't match allowed address
        String remoteAddress = accepted.getInetAddress().getHostAddress();
        if (!permitted_.contains(remoteAddress)) {
            accepted.close();
            LOG.error(SecuritymgrLocalizedMessages.getFormattedString("DelegationServerSocket.E.0", new Object[]{remoteAddress}));
            throw new IOException(SecuritymgrLocalizedMessages.getString("DelegationServerSocket.E.1"));
        }

        // Return correctly opened socket
        return accepted;
    }
}
