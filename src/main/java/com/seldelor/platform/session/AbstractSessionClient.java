/*
 * Detects the remote platform and shell for session clients, and provides shared timeout, timing
 * and pool-size logic. getUname runs echo probes through execute and verify, then uname, and falls
 * back to Windows and OpenVMS probes. It caches the detected name per host in a static map, checks
 * it against the auth type, and then runs getShellType. Results stay in instance fields until a
 * failure resets uname_ to null, so the next call probes again. startTimeout launches a daemon
 * timer that calls cleanupSession unless stopTimeout interrupts it first.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.Serializable;
import java.util.HashMap;

public abstract class AbstractSessionClient extends VeryAbstractSessionClient implements Serializable, Cloneable {

    private static final Logger LOG = LogFactory.getLogger(AbstractSessionClient.class);
    /**
     * Maps host dot-notation to the detected uname. Every access synchronizes on unameCacheLock_,
     * since clearUnameCache swaps in a new map rather than emptying this one.
     */
    private static HashMap unameCache_ = new HashMap();
    private static final Object unameCacheLock_ = new Object();
    /**
     * Read once at class load; getMaxPoolSize falls back to these defaults only when the
     * host-specific property returns 0.
     */
    protected static final int defaultPoolSize_ = ScopedProps.getSessionPoolSize();
    protected static final int defaultGatewayPoolSize_ = ScopedProps.getGatewaySessionPoolSize();
    /**
     * COMMAND_TIMEOUT is the default for executeCommand(String), and VERIFY_TIMEOUT bounds every
     * probe command used in platform and shell detection.
     */
    protected final static int INACTIVITY_TIMEOUT = ScopedProps.getSshSessionIdleTimeout();
    protected final static int COMMAND_TIMEOUT = ScopedProps.getSshSessionCommandTimeout();
    protected final static int COPY_TIMEOUT = ScopedProps.getSshSessionCopyTimeout();
    protected final static int VERIFY_TIMEOUT = ScopedProps.getSshSessionInitTimeout();
    protected final boolean poolingOK_ = false;
    protected final boolean extraDebugging_;
    /**
     * stopTimeout holds this lock while it interrupts and clears inactivityTimer_.
     */
    protected final Object cleanupLock_ = new Object();
    protected String sshVersion_ = null;
    /**
     * Reset by startTimeout and set to true by the timer thread just before it calls
     * cleanupSession.
     */
    protected boolean timeoutOccurred_ = false;
    /**
     * A null value means detection has not yet succeeded; getUname and needDecode both test for
     * it.
     */
    private String uname_ = null;
    private int shellType_ = SHELL_TYPE_UNKNOWN;
    private Thread inactivityTimer_ = null;
    private final Object timeLock_ = new Object();
    /**
     * Running totals in milliseconds for checkLockTime, updated together under timeLock_ so the
     * average matches the count.
     */
    private long timeTotal_ = 0;
    private long timeCount_ = 0;
    protected String encoding_ = null;

    /**
     * Any failure, including a missing dot-notation address, is rethrown through
     * SessionClientException.wrap.
     */
    protected AbstractSessionClient(IpAddress ip, SimpleAuth auth) throws SessionClientException {
        try {
            ip_ = ip;
            auth_ = auth;
            try {
                host_ = ip_.getDotNotation();
            } catch (Exception e) {
                throw new SessionClientException(ip_ + " had no address!");
            }
            // The per-host debugging flag is read once here and stays fixed for the client's
            // lifetime.
            extraDebugging_ = ScopedProps.getPlatformSessionExtraDebugging(host_);
        } catch (Exception e) {
            throw SessionClientException.wrap(e);
        }
    }

    /**
     * The new map is sized at twice the old entry count with a floor of 16, so 5 entries give
     * capacity 32 and 40 entries give 80.
     */
    public static void clearUnameCache() {
        synchronized (unameCacheLock_) {
            int prevUnameCacheSize = unameCache_.size();
            if (prevUnameCacheSize < 16) {
                prevUnameCacheSize = 16;
            }
            unameCache_ = new HashMap(prevUnameCacheSize * 2);
        }
    }

    public boolean extraDebugging() {
        return extraDebugging_;
    }

    public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
        return executeCommand(command, timeout, null);
    }

    public String executeCommand(String command) throws SessionClientException, InterruptedException {
        return executeCommand(command, COMMAND_TIMEOUT, null);
    }

    /**
     * Example: a first call of 3000 ms and then one of 1500 ms give timeTotal_ 4500, count 2,
     * total 4.5 s and average 2.25 s.
     */
    protected void checkLockTime(long startTime) {
        if (extraDebugging()) {
            long time = System.currentTimeMillis() - startTime;
            double average;
            double total;
            synchronized (timeLock_) {
                timeTotal_ += time;
                timeCount_++;
                total = timeTotal_ / 1000.0;
                average = total / (double) timeCount_;
            }
            Object[] params = {this, new Integer(hashCode()), new Double(time / 1000.0), new Double(average), new Double(total), new Long(time), this, new Long(System.currentTimeMillis())};
            LOG.info(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.43", params));
        }
    }

    protected abstract void cleanupSession();

    /**
     * Starts a timer only for a positive timeout when no timer is already running; otherwise it
     * only logs.
     */
    protected void startTimeout(long timeout) {
        timeoutOccurred_ = false;
        // The calling thread's name is captured so the timer thread and its log lines identify
        // which thread's session is being cleaned up.
        final String victim = Thread.currentThread().getName();
        if (timeout > 0 && inactivityTimer_ == null) {
            Runnable inactivityRun = new Runnable() {

                public void run() {
                    try {
                        // An interrupt from stopTimeout ends the sleep and returns without
                        // cleanup; only a full uninterrupted sleep triggers cleanupSession.
                        Thread.sleep(timeout);
                    } catch (java.lang.InterruptedException ex) {
                        return;
                    }
                    LOG.debug("ssh session inactivity for too long.... Cleaning up " + victim);
                    timeoutOccurred_ = true;
                    cleanupSession();
                    LOG.debug("Done Cleaning Up");
                }
            };
            inactivityTimer_ = new Thread(inactivityRun, "TIMEOUT_" + victim);
            // Daemon status keeps a pending timer from holding the JVM open.
            inactivityTimer_.setDaemon(true);
            inactivityTimer_.start();
        } else {
            LOG.debug("Inactivity timer is non-null, unable to Start timeout user:" + getUserName() + " victim:" + victim + " for:" + timeout);
        }
    }

    protected void stopTimeout() {
        synchronized (cleanupLock_) {
            if (inactivityTimer_ != null) {
                inactivityTimer_.interrupt();
                inactivityTimer_ = null;
            }
        }
    }
    /**
     * Each of the three probe commands prints this text, and a probe counts as successful when its
     * output contains it.
     */
    public static String verifyText_ = "AbstractSessionClient verifying session";
    private static String verifyForUnix_ = "echo " + verifyText_;
    private static String verifyForWindows_ = "cmd.exe /c echo " + verifyText_;
    private static String verifyForOpenVMS_ = "write sys$output \"" + verifyText_ + "\"";
    private SessionClientException verifyException_ = null;

    /**
     * Matches any command containing the verify text, not just the three probe commands.
     */
    protected static boolean isVerifySessionCommand(String command) {
        return command.indexOf(verifyText_) != -1;
    }

    /**
     * Runs a probe and returns its output. Ordinary failures are logged and turned into an empty
     * string, so verify reports false and detection can try another probe.
     */
    private String execute(String command) throws SessionClientException {
        String msg = "execute(" + command + "): ";
        LOG.debug(msg + "begin");
        try {
            String output = executeCommand(command, VERIFY_TIMEOUT);
            LOG.debug(msg + "success: output=[" + output + "]");
            return output;
        } catch (Exception e) {
            if (extraDebugging()) {
                LOG.debug(msg + "failure [extra debugging]", e);
            } else {
                LOG.debug(msg + "failure: " + e.toString());
            }
            SessionClientException se;
            if (e instanceof SessionClientException) {
                se = (SessionClientException) e;
                // The first SSH version reported by a failing probe is kept in sshVersion_.
                if (sshVersion_ == null) {
                    sshVersion_ = se.getSshVersion();
                }
            } else {
                se = SessionClientException.wrap(e);
            }
            // Only the first failure is kept; getUnameUncached throws it when no probe succeeds.
            if (verifyException_ == null) {
                verifyException_ = se;
            }
            String seString = se.toString().toLowerCase();
            // Permission and I/O failures stop detection immediately, because other probes would
            // fail the same way.
            if (seString.indexOf("permission denied") != -1 || seString.indexOf("ioexception") != -1) {
                throw se;
            }
        }
        // An empty string never contains the verify text, so verify returns false.
        return "";
    }

    private boolean verify(String command) throws SessionClientException {
        try {
            boolean result = execute(command).indexOf(verifyText_) != -1;
            LOG.debug("verify(" + command + ")=" + result);
            return result;
        } catch (SessionClientException e) {
            if (extraDebugging()) {
                LOG.debug("verify(" + command + ")=" + e.toString(), e);
            } else {
                LOG.debug("verify(" + command + ")=" + e.toString());
            }
            throw e;
        }
    }
    /**
     * The property is a semicolon-separated list, lowercased once. For example, "CYGWIN;MINGW"
     * gives {"cygwin","mingw"}.
     */
    private static String[] windowsUnames = ScopedProps.getWindowsUnameList().toLowerCase().split(";");

    /**
     * Case-insensitive substring match, so output "CYGWIN_NT-10.0" matches the entry "cygwin".
     */
    private boolean isWindowsUnameOutput(String output) {
        output = output.toLowerCase();
        LOG.debug("isWindowsUnameOutput[" + output + "]");
        for (int i = 0; i < windowsUnames.length; i++) {
            String uname = windowsUnames[i];
            boolean outputContainsUname = output.indexOf(uname) != -1;
            LOG.debug("testing unameList[" + i + "]=[" + uname + "] => " + outputContainsUname);
            if (outputContainsUname) {
                return true;
            }
        }
        return false;
    }

    /**
     * After the first success this returns the stored uname_ without probing the host.
     */
    public void verifySession() throws SessionClientException {
        getUname();
    }

    public String getTransportVersion() {
        return null;
    }

    /**
     * Converts a detection failure into an unchecked RuntimeException so callers need no checked
     * handling.
     */
    public int shellType() {
        try {
            getUname();
        } catch (SessionClientException e) {
            throw new RuntimeException(e);
        }
        LOG.debug(this + ".shellType() returns " + shellTypeName(shellType_));
        return shellType_;
    }

    private void throwUnexpectedOutput(String command, String output) throws SessionClientException {
        Object[] params = {command, output};
        throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.147", params);
    }

    /**
     * Returns -1 for OpenVMS without probing. If "echo %ComSpec%" prints the variable name
     * literally, "echo $SHELL" is tried next: an expanded value returns 2 when it contains
     * "switch", otherwise 0. If $SHELL stays literal, the quote probe runs; a failing probe
     * command is thrown. Output with no "*" is rejected.
     * Quotes stripped by the shell give 2; quotes kept give 1.
     */
    private int getShellType() throws SessionClientException {
        if (uname_.equals("OpenVMS")) {
            return SHELL_TYPE_UNKNOWN;
        }
        String command = "echo %ComSpec%";
        String output = null;
        boolean shellLiteral = false;
        try {
            output = executeCommand(command, VERIFY_TIMEOUT).trim();
            if (output.indexOf("ComSpec") != -1) {
                try {
                    output = executeCommand("echo $SHELL", VERIFY_TIMEOUT).trim();
                    if (output.indexOf("SHELL") == -1) {
                        if (output.indexOf("switch") == -1) {
                            return SHELL_TYPE_SH;
                        } else {
                            return SHELL_TYPE_SWITCH;
                        }
                    } else {
                        shellLiteral = true;
                        throwUnexpectedOutput(command, output);
                    }
                } catch (Exception e) {
                    throwUnexpectedOutput(command, e.toString());
                }
            }
        } catch (Exception e) {
            // The error raised when $SHELL stays literal passes through the inner catch with
            // shellLiteral set, so it is dropped here and the quote probe runs; any other failure
            // is rethrown.
            if (!shellLiteral) {
                throw SessionClientException.wrap(e);
            }
        }

        command = "echo \"*\"";
        try {
            output = executeCommand(command, VERIFY_TIMEOUT).trim();
        } catch (Exception e) {
            throwUnexpectedOutput(command, e.toString());
        }
        if (output.indexOf("*") == -1) {
            throwUnexpectedOutput(command, output);
        }

        if (output.indexOf("\"") == -1) {
            return SHELL_TYPE_SWITCH;
        } else {
            return SHELL_TYPE_CMD;
        }
    }

    /**
     * Synchronized so that concurrent callers on one client run detection only once.
     */
    public synchronized String getUname() throws SessionClientException {
        if (uname_ == null) {
            uname_ = getUnameUncached();
            if (uname_ == null || uname_.length() == 0) {
                uname_ = null;
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.153");
            }

            SimpleAuth auth = getAuth();
            // Example: uname "Windows" with non-Windows auth, or "Linux" with WindowsHostAuth,
            // fails here and leaves uname_ null.
            boolean isWindows = (uname_.equals("Windows"));
            boolean authIsWindows = getAuth() instanceof WindowsHostAuth;
            if (isWindows != authIsWindows) {
                String msg;
                if (isWindows) {
                    msg = "Windows session requires Windows auth";
                } else {
                    msg = "Non-Windows session requires non-Windows auth";
                }
                msg += " (auth=" + auth + " session=" + this + ")";
                LOG.warning(msg);
                uname_ = null;
                throw new SessionClientException(msg);
            }

            // The host is cached before the shell probe, so a later shell-probe failure still
            // leaves its uname in the cache.
            synchronized (unameCacheLock_) {
                unameCache_.put(host_, uname_);
            }

            try {
                shellType_ = getShellType();
            } catch (SessionClientException e) {
                // Resetting uname_ makes the next getUname call run detection again instead of
                // returning a half-initialised result.
                uname_ = null;
                throw e;
            }

            LOG.info("getUname: [" + uname_ + "] shellType=" + shellTypeName());
        }
        return uname_;
    }

    /**
     * With a cached name, only the matching echo probe runs. Without one, the probes run in the
     * order Unix, uname, Windows, OpenVMS.
     */
    private String getUnameUncached() throws SessionClientException {
        String uname;
        synchronized (unameCacheLock_) {
            uname = (String) unameCache_.get(host_);
        }
        LOG.debug("verifySession: uname from cache=" + uname);
        if (uname != null) {
            String command;
            if (uname.equals("Windows")) {
                command = verifyForWindows_;
            } else if (uname.equals("OpenVMS")) {
                command = verifyForOpenVMS_;
            } else {
                command = verifyForUnix_;
            }
            // If the cached platform's probe fails, no other platform is tried and the recorded
            // verify error is thrown below.
            if (verify(command)) {
                return uname;
            }
        } else {
            if (verify(verifyForUnix_)) {
                String command = "uname 2>&1";
                try {
                    uname = executeCommand(command, VERIFY_TIMEOUT).trim();
                    // Empty uname output does not decide the platform; control continues to the
                    // Windows and OpenVMS probes.
                    if (uname == null || uname.trim().length() == 0) {
                        LOG.debug("verifySession got empty uname output [" + uname + "]"); // fall through and keep verifying
                    } else {
                        if (isWindowsUnameOutput(uname)) {
                            LOG.debug("verifySession replacing uname output [" + uname + "] with [" + "Windows" + "]");
                            uname = "Windows";
                        } else {
                            command = "uname -r 2>&1";
                            String vuname = executeCommand(command, VERIFY_TIMEOUT).trim();
                            // A release string containing "vmnix" overrides the uname output with
                            // "Vmnix".
                            if (vuname.indexOf("vmnix") >= 0) {
                                uname = "Vmnix";
                            }
                            LOG.debug("verifySession: uname[" + uname + "] doesn't look like windows, so returning uname as-is");
                        }
                        return uname;
                    }
                } catch (Exception e) {
                    LOG.debug("verifySession: executeCommand(" + command + ") failed, so setting uname=" + "Windows" + ": e=" + e);
                    return "Windows";
                }
            }

            if (verify(verifyForWindows_)) {
                return "Windows";
            }
            if (verify(verifyForOpenVMS_)) {
                return "OpenVMS";
            }
        }
        // Reached when every probe answered without the verify text; if none of them failed, a
        // generic detection error is raised instead.
        if (verifyException_ == null) {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.153");
        }
        throw verifyException_;
    }

    /**
     * A per-host property value of 0 means unset, so the class-wide default for gateways or
     * ordinary hosts is used.
     */
    public int getMaxPoolSize() {
        int size;
        if (GatewayMgr.isGateway(host_)) {
            size = ScopedProps.getGatewaySessionPoolSize(host_);
            if (size == 0) {
                size = defaultGatewayPoolSize_;
            }
        } else {
            size = ScopedProps.getSessionPoolSize(host_);
            if (size == 0) {
                size = defaultPoolSize_;
            }
        }
        if (extraDebugging()) {
            LOG.debug("getMaxPoolSize(" + host_ + ") returns " + size);
        }
        return size;
    }

    /**
     * Builds protocol, auth type, auth and server into a URL-like string, such as "ssh:/" followed
     * by the auth type, the auth, "@" and the server.
     */
    public String toString() {
        return getSession().getProtocolName() + ":/" + getAuthType() + getAuth() + "@" + getServer();
    }

    public void setEncoding(String encoding) throws SessionClientException {
        this.encoding_ = encoding;
    }

    public String getEncoding() throws SessionClientException {
        return this.encoding_;
    }

    /**
     * Returns false before detection has succeeded. An exception from isWindows is swallowed, so
     * the result is then false.
     */
    public boolean needDecode() {
        try {
            if (uname_ == null) {
                return false;
            }
            if (isWindows()) {
                return true;
            }
        } catch (SessionClientException e) {
        }
        return false;
    }
}
