package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.net.URLDecoder;

/**
 * Class: VeryAbstractSessionClient
 *
 * <p/>
 * This class provides common interface implementation for classes
 * that require a session to devices. This class is the root
 * implementation of SessionClients.
 */

public abstract class VeryAbstractSessionClient implements SessionClient, java.io.Serializable {
    private static final Logger LOG = LogFactory.getLogger(VeryAbstractSessionClient.class);
    private boolean isWindows_ = false;
    private boolean isWindowsHasBeenDetermined_ = false;
    private Object isWindowsHasBeenDeterminedLock_ = new Object[0];
    private Thread isWindowsCallingThread_ = null;
    private Object isWindowsCallingThreadLock_ = new Object[0];

    protected String host_ = null;
    protected IpAddress ip_ = null;

    @Override
    public final String getHost() {
        return this.host_;
    }

    @Override
    public final IpAddress getIp() {
        return this.ip_;
    }

    /**
     * This returns extra information
     * about the session client;
     * returns null by default
     */
    public String getDetail() {
        return null;
    }

    @Override
    public boolean isWindows()
            throws SessionClientException {
        synchronized (isWindowsCallingThreadLock_) {
            if (isWindowsCallingThread_ != null)
                return hasAlreadyBeenDeterminedToBeWindows();

            boolean tmp;

            try {
                isWindowsCallingThread_ = Thread.currentThread();
                tmp = this.getUname().equals("Windows");
                synchronized (isWindowsHasBeenDeterminedLock_) {
                    isWindows_ = tmp;
                    isWindowsHasBeenDetermined_ = true;
                }
            } finally {
                isWindowsCallingThread_ = null;
            }

            return tmp;
        }
    }

    @Override
    public boolean hasAlreadyBeenDeterminedToBeWindows()
            throws SessionClientException {
        synchronized (isWindowsHasBeenDeterminedLock_) {
            if (isWindowsHasBeenDetermined_)
                return isWindows_;
            else
                return false;
        }
    }

    /**
     * Return a string for a shell type, for printing and debug purposes.
     */
    public static String shellTypeName(int st) {
        switch (st) {
            case 0:
                return "[sh]";
            case 1:
                return "[cmd]";
            case 2:
                return "[switch]";
            default:
                return "[UNKNOWN]";
        }
    }

    /**
     * Instance method for accessing static method above.
     */
    public String shellTypeName() {
        return shellTypeName(this.shellType());
    }

    /**
     * Utility method for reading character stream into a string.
     *
     * @param iReader :
     *               Any kind of Reader, like the stream attached to a
     *               Telnet or WMISessionClient object.
     */
    protected String readAsString(Reader iReader,
                                  boolean decode)
            throws SessionClientException {
        BufferedReader reader =
                new BufferedReader(iReader);
        StringBuffer buf =
                new StringBuffer();
        String output;

        try {
            String line;

            // When decoding is requested and needed, each line is
            // URL-decoded before it is appended.
            if (decode && needDecode()) {
                while ((line = reader.readLine()) != null) {
                    try {
                        line = URLDecoder.decode(line, "UTF-8");
                    } catch (IllegalArgumentException iae) {
                        LOG.debug(new StringBuffer().append("readAsString: ").append(iae).toString());
                    }
                    buf.append(line).append('\n');
                }
            } else {
                while ((line = reader.readLine()) != null) {
                    buf.append(line).append('\n');
                }
            }
        } catch (java.io.IOException ioex) {
            output = buf.toString();
            Object[] objArr = {StringUtils.toString(ioex), new Integer(output.length())};
            LOG.error(PlatformSessionLocalizedMessages.getFormattedString(
                    "PLATFORM.SESSION.E.35", objArr));
            return output;
        } finally {
            try {
                reader.close();
            } catch (java.lang.Exception ignore) {
                LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.36"), ignore);
            }
        }

        return buf.toString();
    }
}
