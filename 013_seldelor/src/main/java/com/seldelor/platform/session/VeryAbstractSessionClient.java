/*
 * Base session client that holds the remote host and address, works out whether the remote side is
 * Windows, names shell types and reads a stream into a string. isWindows asks getUname and stores
 * the answer, and hasAlreadyBeenDeterminedToBeWindows later reads that answer without running
 * anything. Two locks split the work: one serialises the check itself, and the other guards the
 * stored answer so it can be read while a check is running.
 */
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

public abstract class VeryAbstractSessionClient implements SessionClient, Serializable
{
    private static final Logger LOG = LogFactory.getLogger(VeryAbstractSessionClient.class);

    /**
     * The stored answer and the flag saying it is valid; both are read and written only under
     * isWindowsHasBeenDeterminedLock_.
     */
    private boolean isWindows_ = false;
    private boolean isWindowsHasBeenDetermined_ = false;
    private Object isWindowsHasBeenDeterminedLock_ = new Object();
    /**
     * Thread currently running the check in isWindows, or null when none is; guarded by
     * isWindowsCallingThreadLock_.
     */
    private Thread isWindowsCallingThread_ = null;
    private Object isWindowsCallingThreadLock_ = new Object();

    protected String host_ = null;
    protected IpAddress ip_ = null;

    public final String getHost()
    {
        return host_;
    }

    public final IpAddress getIp()
    {
        return ip_;
    }

    /**
     * @see com.seldelor.platform.session.SessionClient#getDetail()
     */
    public String getDetail()
    {
        return null; // Just a string with details on the connection
    }

	/**
	 * Calls getUname on every call rather than reusing the stored answer. The outer lock is held
	 * for the whole check, so a non-null calling thread seen here can only be this same thread
	 * re-entering through getUname. That thread gets the stored answer, or false if there is none,
	 * instead of recursing.
	 */
	public boolean isWindows() throws SessionClientException
    {
        synchronized(isWindowsCallingThreadLock_) {
            // A re-entrant call while the check is in progress would recurse; answer with what is known so far.

            if(isWindowsCallingThread_ != null) {
                return hasAlreadyBeenDeterminedToBeWindows();
            }

            // Record the calling thread so a re-entrant call is detected.  See above.
            boolean isWindows;
            try {
                isWindowsCallingThread_ = Thread.currentThread();

                isWindows = getUname().equals("Windows");

                synchronized(isWindowsHasBeenDeterminedLock_) {
                    isWindows_ = isWindows;
                    isWindowsHasBeenDetermined_ = true;
                }
            } finally {
                // Cleared even when getUname throws, so a later call runs the check again.
                isWindowsCallingThread_ = null;
            }

            return isWindows;
        }
    }

    /**
     * Returns false both when the host is not Windows and when no check has finished yet.
     */
    public boolean hasAlreadyBeenDeterminedToBeWindows() throws SessionClientException
    {
        synchronized(isWindowsHasBeenDeterminedLock_) {
            if (isWindowsHasBeenDetermined_)
                return isWindows_;
            return false;
        }
    }

    /**
     * Maps 0 to "[sh]", 1 to "[cmd]" and 2 to "[switch]"; any other value gives "[UNKNOWN]".
     */
    public static String shellTypeName(int shellType) {
        switch (shellType) {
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

    public String shellTypeName() {
        return shellTypeName(shellType());
    }

    /**
     * Every line read gets a '\n' appended, so lines "a" and "b" with CRLF endings come back as
     * "a\nb\n", and empty input gives "". On an I/O error the text read so far is logged by its
     * length and returned rather than thrown. The reader is closed in every case.
     */
    protected String readAsString(Reader iReader, boolean useDecoder) throws SessionClientException
    {
        BufferedReader reader = new BufferedReader( iReader );
        StringBuffer buf = new StringBuffer();
        String line;
        String output;

        try {
            if(useDecoder && needDecode()) {
                // each output line is URL-encoded; decode it where possible
                while ((line = reader.readLine()) != null) {
                	try{
                		// A line that is not valid URL encoding is kept unchanged. '+' decodes to
                		// a space, so "a+b%21" becomes "a b!".
                		line = URLDecoder.decode(line, "UTF-8");
                	} catch(IllegalArgumentException e){
                		LOG.debug("readAsString: " + e);
                	}

                    buf.append(line).append('\n');
                }
            } else {
                while((line = reader.readLine()) != null) {
                    buf.append(line).append('\n');
                }
            }
            return buf.toString();
        } catch( IOException e ) {

            output = buf.toString();

            Object [] params = {StringUtils.toString(e), new Integer(output.length())};
            LOG.error(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.35",params) );
        } finally {
            try {
                reader.close();
            } catch(Exception e) {
                LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.36"), e);
            }
        }
        return output;
    }
}
