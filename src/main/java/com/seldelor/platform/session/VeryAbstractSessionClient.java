/*
 * Base for session clients. It keeps the host, address and auth that a subclass supplies, and
 * answers the auth getters from that auth. It decides whether the target runs Windows from
 * getUname, names shell types, and reads a Reader into a string with optional URL decoding. The
 * Windows check holds one lock across the getUname call and records which thread is inside it. A
 * nested call from that same thread therefore gets the last recorded answer instead of running
 * getUname again.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.net.URLDecoder;

public abstract class VeryAbstractSessionClient 
implements SessionClient, Serializable        
{
    static private final Logger LOG =
    LogFactory.getLogger (VeryAbstractSessionClient.class);

    /**
     * Written under isWindowsHasBeenDeterminedLock_; isWindows_ means nothing until
     * isWindowsHasBeenDetermined_ is true.
     */
    private boolean isWindows_ = false;
    private boolean isWindowsHasBeenDetermined_ = false;
    private Object isWindowsHasBeenDeterminedLock_ = new Object[0];
    /**
     * Set only while a thread is inside getUname in isWindows, and guarded by
     * isWindowsCallingThreadLock_.
     */
    private Thread isWindowsCallingThread_ = null;
    private Object isWindowsCallingThreadLock_ = new Object[0];

    /**
     * Nothing in this class assigns these; getUserName, getPassword and getAuthType read auth_, so
     * a subclass must set it before they are called.
     */
    protected String host_ = null;
    protected SimpleAuth auth_ = null;
    protected IpAddress ip_ = null;

    public final String getHost() {
	return host_;
    }
    
    public final IpAddress getIp() {
	return ip_;
    }
    
//
//  Base auth getters.  The base auth is the auth this client
//  was constructed with.
//        
    public SimpleAuth getAuth() {
	return auth_;
    }

    /**
       returns abbreviated auth type, e.g. "SnmpHostAuth"
       for debugging when looking at sites with multiple hostauths
    */
    public String getAuthType() {
	return StringUtils.tailOfDotted(auth_.getClass().getName());
    }

    public String getUserName() {
	return auth_.getUserName();
    }

    public String getPassword() {
	return auth_.getPassword();
    }

    public String getDetail() { return null; }

    /**
     * Each call that is not nested runs getUname again and stores the result. Other threads block
     * on the lock until the running call finishes, and the finally block clears the marker by
     * then. So only the same thread calling back in during getUname takes the first branch.
     */
    public boolean isWindows() throws SessionClientException {

        synchronized(isWindowsCallingThreadLock_) {
            if(isWindowsCallingThread_ != null) {
                return hasAlreadyBeenDeterminedToBeWindows();
            } else {
                try {
                    isWindowsCallingThread_ = Thread.currentThread();
                    boolean val = getUname().equals("Windows");
                    synchronized(isWindowsHasBeenDeterminedLock_) {
                        isWindows_ = val;
                        isWindowsHasBeenDetermined_ = true;
                    }
                    return val;
                } finally {
                    isWindowsCallingThread_ = null;
                }
            }
        }
    }

    /**
     * Returns the value last stored by isWindows, or false if isWindows has never completed.
     */
    public boolean hasAlreadyBeenDeterminedToBeWindows() throws SessionClientException {
        synchronized(isWindowsHasBeenDeterminedLock_) {
            if(isWindowsHasBeenDetermined_) {
                return isWindows_;
            } else {
                return false;
            }
        }
    }
        
    public static String shellTypeName(int shell_type_int) {
        switch(shell_type_int) {
        case SHELL_TYPE_SH:
            return "[sh]";
        case SHELL_TYPE_CMD:
            return "[cmd]";
        case SHELL_TYPE_SWITCH:
            return "[switch]";
        default:
            return  "[UNKNOWN]";
        }
    }
    public String shellTypeName() {
        return shellTypeName(this.shellType());
    }

    /**
     * Read until EOF,
     * return as String.
     *
     * If useDecoder is set and needDecode() holds,
     * each line is URL-decoded (UTF-8) before it is appended.
     */
    protected String readAsString(Reader stream, boolean useDecoder)
    throws SessionClientException {
        String line;
        BufferedReader r = new BufferedReader(stream);
        StringBuffer buf = new StringBuffer();

        try {
            if (useDecoder && needDecode()) {
                while ((line = r.readLine()) != null) {
                    try {
                        // URLDecoder also turns '+' into a space, so "a%20b+c" becomes "a b c". A
                        // malformed escape such as "100%" throws IllegalArgumentException, and
                        // that line is kept undecoded.
                        line = URLDecoder.decode(line, "UTF-8");
                    } catch (IllegalArgumentException ex) {
                        LOG.debug("readAsString: "+ex);
                    }
                    // readLine drops "\n" or "\r\n", so every line, the last included, ends with a
                    // single "\n": "a\r\nb" yields "a\nb\n".
                    buf.append(line).append('\n');
                }
            } else {
                while ((line = r.readLine()) != null) {
                    buf.append(line).append('\n');
                }
            }
            return buf.toString();
        } catch (IOException e) {
            // A read error is logged with the length read so far, and the partial text is returned
            // instead of an exception.
            String res = buf.toString();
            Object params[] = {
                StringUtils.toString(e),
                new Integer(res.length()),
            };
            LOG.error(
                      PlatformSessionLocalizedMessages.getFormattedString(
                          "PLATFORM.SESSION.E.35",
                           params));
            return res;
        } finally {
            try {
                // Runs on every path; closing the BufferedReader also closes the Reader passed in.
                r.close();
            } catch (Exception e) {
                LOG.error(PlatformSessionLocalizedMessages.getString(
                               "PLATFORM.SESSION.E.36"), e);
            }
        }
    }
}
