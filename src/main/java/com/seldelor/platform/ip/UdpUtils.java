package com.seldelor.platform.ip;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.net.DatagramSocket;

/**
 * Utility functions for UDP-related operations.
 */
public class UdpUtils {
    private static final Logger LOG =
        LogFactory.getLogger(UdpUtils.class);

    /**
     * Validate UDP port number
     * @param port UDP port number
     * @return True if port number is valid false otherwise
     */
    public static boolean validatePort(int port) {
        // Only ports 1 to 65534 are accepted; both 0 and 65535 are rejected.
        return (port > 0 && port < 65535);
    }
    
    /**
     * Is the UDP port currently free?
     * Works by attempting to create socket on the specified port - if this is successful
     * then the port is free.
     * @param port Port to check
     * @return True if the port is available false otherwise
     */
    public static boolean checkPortAvailable(int port) {
        try {
            // Binding succeeds only if no other socket holds the port. The socket is closed right
            // away, so a true result reflects only the moment of the check.
            DatagramSocket s = new DatagramSocket(port);
            s.close();
            return true;
        }
        catch (Exception ex) {
            // Any failure to bind, whatever its cause, is reported as unavailable and logged only
            // at debug level.
            LOG.debug("Exception while checking UDP port: " + port, ex);
            return false;
        }
    }

}
