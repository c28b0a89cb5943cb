package com.seldelor.platform.session;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.HashMap;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;

/**
 * Finds the way to reach a host: this machine directly, a host with an SSH server over SSH,
 * else (when Windows gateways are configured) WMI through a gateway. The session found for an
 * address is kept for later calls.
 */
public class SessionFactory {

    private static final Logger LOG = LogFactory.getLogger(SessionFactory.class);

    private static final HashMap sessions_ = new HashMap();

    public static Session getSession(IpAddress ip) throws SessionClientException {
        String host;
        try {
            host = ip.getDotNotation();
        } catch (AttributeNotSetException e) {
            throw SessionClientException.wrap(e);
        }
        synchronized (sessions_) {
            Session session = (Session) sessions_.get(host);
            if (session != null) {
                return session;
            }
        }
        Session session;
        if (OsUtils.isLocalhostAddress(ip)) {
            session = new LocalSession(new LocalEndpoint());
        } else if (hasSshPort(host)) {
            session = SshSession.create(ip);
        } else if (!GatewayMgr.thereAreNoGateways()) {
            session = WmiSession.create(ip);
        } else {
            throw new SessionClientException("No SSH server on " + host + ":" + ScopedProps.getSshPort(host)
                + " and no Windows gateway configured");
        }
        LOG.debug("getSession(" + host + ") => " + session);
        synchronized (sessions_) {
            sessions_.put(host, session);
        }
        return session;
    }

    /** Whether the host accepts connections on its SSH port within the session start timeout. */
    public static boolean hasSshPort(String host) throws SessionClientException {
        int port = ScopedProps.getSshPort(host);
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), ScopedProps.getSshSessionInitTimeout());
            return true;
        } catch (UnknownHostException e) {
            throw SessionClientException.wrap(e);
        } catch (IOException e) {
            LOG.debug("hasSshPort(" + host + ":" + port + "): " + e);
            return false;
        }
    }

    /** A problem with a session that does not stop the discovery. */
    public static void warning(String msg) {
        LOG.warning(msg);
    }
}
