package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This is the parent class for SessionClient objects. Each session client
 * encapsulates the operations that form a session to some remote host.
 * <p/>
 * The actual session implementation (the underlying protocol) used as the
 * parent class is VeryAbstractSessionClient
 */
public abstract class AbstractSessionClient extends VeryAbstractSessionClient implements Serializable, Cloneable {
    /**
     * Per-instance time totals below are guarded by timeLock_; cleanup and timer teardown by
     * cleanupLock_.
     */
    private static final Logger LOG = LogFactory.getLogger(AbstractSessionClient.class);

    /**
     * Maps host dot notation to the uname found there, shared by all sessions; every access
     * synchronizes on unameCacheLock_.
     */
    private static HashMap unameCache_ = new HashMap();
    private static final Object unameCacheLock_ = new Object();

    protected static final int defaultPoolSize_ = ScopedProps.getSessionPoolSize();
    protected static final int defaultGatewayPoolSize_ = ScopedProps.getGatewaySessionPoolSize();

    protected final static int INACTIVITY_TIMEOUT = ScopedProps.getSshSessionIdleTimeout();
    protected final static int COMMAND_TIMEOUT = ScopedProps.getSshSessionCommandTimeout();
    protected final static int COPY_TIMEOUT = ScopedProps.getSshSessionCopyTimeout();
    protected final static int VERIFY_TIMEOUT = ScopedProps.getSshSessionInitTimeout();

    protected final boolean poolingOK_ = false;

    protected final String userName_;
    protected final String password_;
    protected final String domain_;
    protected final String keyFile_;
    protected final boolean extraDebugging_;
    protected final Object cleanupLock_ = new Object();
    protected String sshVersion_ = null;

    protected boolean timeoutOccurred_ = false;
    private String uname_ = null;
    private int shellType_ = -1;

    private Thread inactivityTimer_ = null;

    private final Object timeLock_ = new Object();
    private long timeTotal_ = 0;
    private long timeCount_ = 0;

    protected String encoding_ = null;

    /**
     * ip and username are fixed at construction; password, domain and keyfile are optional and set
     * by chained calls.
     */
    public static class ConstructorArguments {
        public final IpAddress ip;
        public final String username;
        public String password = null;
        public String domain = null;
        public String keyfile = null;

        public ConstructorArguments(IpAddress ip, String username) {
            this.ip = ip;
            this.username = username;
        }

        public ConstructorArguments setPassword(String password) {
            this.password = password;
            return this;
        }

        public ConstructorArguments setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public ConstructorArguments setKeyfile(String keyfile) {
            this.keyfile = keyfile;
            return this;
        }
    }

    /**
     * Every failure, including a host address that cannot be rendered, reaches the caller as a
     * SessionClientException.
     */
    protected AbstractSessionClient(ConstructorArguments arguments) throws SessionClientException {
        try {
            this.ip_ = arguments.ip;
            this.userName_ = arguments.username;
            this.password_ = arguments.password;
            this.keyFile_ = arguments.keyfile;
            this.domain_ = arguments.domain;

            try {
                this.host_ = ip_.getDotNotation();
            } catch (Exception e) {
                throw new SessionClientException(ip_ + " had no address!");
            }
            this.extraDebugging_ = ScopedProps.getPlatformSessionExtraDebugging(this.host_);

        } catch (Exception e) {
            throw SessionClientException.wrap(e);
        }
    }

    /**
     * Dumps the HashMap of previously discovered UNAMEs. Access to the HashMap
     * is protected by synchronized on unameCacheLock_
     */
    static public void clearUnameCache() {
        // The map is replaced rather than emptied, sized at twice the old entry count with a floor
        // of 16, so 10 entries give a capacity of 32.
        synchronized (unameCacheLock_) {
            int size = unameCache_.size();
            if (size < 16) {
                size = 16;
            }
            unameCache_ = new HashMap(size * 2);
        }
    }

    public boolean extraDebugging() {
        return extraDebugging_;
    }

    /**
     * Executes command with its timeout and a null command as input stream.
     */
    public String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
        return executeCommand(command, timeout, null);
    }

    /**
     * Executes command with the configured command timeout and a null command
     * as input stream.
     */
    public String executeCommand(String command) throws SessionClientException, InterruptedException {
        return executeCommand(command, COMMAND_TIMEOUT, null);
    }

    /**
     * When extra debugging is on, logs the time elapsed since t0 together with
     * the running total and average.
     */
    protected void checkLockTime(long t0) {
        if (extraDebugging()) {
            // Durations are summed in milliseconds and reported in seconds; two calls of 1500 ms
            // give a total of 3.0 and an average of 1.5.
            long elapsed = System.currentTimeMillis() - t0;
            double total;
            double avg;
            synchronized (timeLock_) {
                this.timeTotal_ += elapsed;
                this.timeCount_++;
                total = (double) timeTotal_ / 1000.0;
                avg = total / (double) this.timeCount_;
            }
            Object[] eargs = {this, new Integer(this.hashCode()), new Double((double) elapsed / 1000.0), new Double(avg), new Double(total), new Long(elapsed), this, new Long(System.currentTimeMillis())};
            LOG.info(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.43", eargs));
        }
    }

    /**
     * This method should handle all the work to make sure the VeryAbstract
     * SessionClient ( or whatever session object) is completely cleaned up.
     */
    protected abstract void cleanupSession();

    /**
     * Start off our timeout mechanism. If the timer is not stopped within the
     * specified timeout period, the timeout is flagged and cleanupSession()
     * is called.
     * 
     * @param timeout the timeout value in milliseconds
     */
    protected void startTimeout(final long timeout) {
        // Reset on every start so a flag left by an earlier timeout does not leak into this
        // operation.
        timeoutOccurred_ = false;

        final String victim = Thread.currentThread().getName();
        // A timeout of zero or less disables the timer. Only one timer runs per session; a second
        // start leaves the first deadline in force and only logs.
        if ((timeout > 0) && (inactivityTimer_ == null)) {
            Runnable o = new Runnable() {
                public void run() {
                    // An interrupt while sleeping is how stopTimeout cancels the timer; in that
                    // case no cleanup happens.
                    try {
                        Thread.sleep(timeout);
                    } catch (InterruptedException ex) {
                        return;
                    }
                    LOG.debug("ssh session inactivity for too long.... Cleaning up " + victim);
                    timeoutOccurred_ = true;
                    cleanupSession();
                    LOG.debug("Done Cleaning Up");
                }
            };
            inactivityTimer_ = new Thread(o, "TIMEOUT_" + victim);
            // Daemon, so a pending timer never keeps the JVM alive.
            inactivityTimer_.setDaemon(true);
            inactivityTimer_.start();
        } else {
            LOG.debug("Inactivity timer is non-null, unable to Start timeout user:" + userName_ + " victim:" + victim + " for:" + timeout);
        }
    }

    /**
     * Stop the timeout handler. This should be called prior to disconnecting
     * the session in order for any thread of timeout execution not to attempt
     * to disconnect that session.
     */
    protected void stopTimeout() {
        // Interrupting only cancels a timer still sleeping; once cleanupSession has begun in the
        // timer thread it runs to completion.
        synchronized (cleanupLock_) {
            if (null != inactivityTimer_) {
                inactivityTimer_.interrupt();
                inactivityTimer_ = null;
            }
        }
    }

    /**
     * Retrieve the user name used to authenticate the session
     * 
     * @return - connection user name.
     */
    public String getUserName() {
        return userName_;
    }

    /**
     * Retrieve the password used to authenticate the session
     * 
     * @return - connection password
     */
    public String getPassword() {
        return password_;
    }

    /**
     * Retrieve the Windows domain (if applicable) used for authenticate the
     * session
     * 
     * @return - connection domain
     */
    public String getDomain() {
        return domain_;
    }

    public static String verifyText_ = "AbstractSessionClient verifying session";

    private static String verifyForUnix_ = "echo " + verifyText_;
    private static String verifyForWindows_ = "cmd.exe /c echo " + verifyText_;
    private static String verifyForOpenVMS_ = "write sys$output \"" + verifyText_ + "\"";

    private SessionClientException verifyException_ = null;

    /**
     * Substring match, so any command that merely contains verifyText_ counts as a verify command.
     */
    protected static boolean isVerifySessionCommand(String s) {
        return (s.indexOf(verifyText_) != -1);
    }

    /**
     * Runs a probe command with VERIFY_TIMEOUT. Only failures whose text mentions "permission
     * denied" or an IOException are rethrown; any other failure yields "" so the caller's probe
     * simply reports no match and the next probe is tried.
     */
    private String execute(String cmd) throws SessionClientException {
        String prefix = "execute(" + cmd + "): ";
        LOG.debug(prefix + "begin");
        try {
            String out = this.executeCommand(cmd, VERIFY_TIMEOUT);
            LOG.debug(prefix + "success: output=[" + out + "]");
            return out;
        } catch (Exception e) {
            if (extraDebugging()) {
                LOG.debug(prefix + "failure [extra debugging]", e);
            } else {
                LOG.debug(prefix + "failure: " + e.toString());
            }
            SessionClientException ee;
            if (e instanceof SessionClientException) {
                ee = ((SessionClientException) e);
                if (sshVersion_ == null) {
                    sshVersion_ = ee.getSshVersion();
                }
            } else {
                ee = SessionClientException.wrap(e);
            }
            // Only the first failure is kept; it is what getUnameUncached finally throws when no
            // probe succeeds.
            if (verifyException_ == null) {
                verifyException_ = ee;
            }
            String es = ee.toString().toLowerCase();
            if ((es.indexOf("permission denied") == -1) && (es.indexOf("ioexception") == -1)) {
                return "";
            }
            throw ee;
        }
    }

    /**
     * True when the echoed marker text appears anywhere in the output.
     */
    private boolean verify(String cmd) throws SessionClientException {
        try {
            boolean b = execute(cmd).indexOf(verifyText_) != -1;
            LOG.debug("verify(" + cmd + ")=" + b);
            return b;
        } catch (SessionClientException e) {
            if (extraDebugging()) {
                LOG.debug("verify(" + cmd + ")=" + e.toString(), e);
            } else {
                LOG.debug("verify(" + cmd + ")=" + e.toString());
            }
            throw e;
        }
    }

    /**
     * Read once at class load, lower-cased and split on ';'; matching against uname output is a
     * case-insensitive substring test.
     */
    private static String[] windowsUnames = ScopedProps.getWindowsUnameList().toLowerCase().split(";");

    private boolean isWindowsUnameOutput(String result) {
        String tmp = result.toLowerCase();
        LOG.debug("isWindowsUnameOutput[" + tmp + "]");

        for (int i = 0; i < windowsUnames.length; i++) {
            String s = windowsUnames[i];
            boolean b = tmp.indexOf(s) != -1;
            LOG.debug("testing unameList[" + i + "]=[" + s + "] => " + b);
            if (b) {
                return true;
            }

        }
        return false;
    }

    /**
     * Verify a session is valid by running commands remotely to determine the
     * uname.
     * 
     * @throws SessionClientException
     */
    public void verifySession() throws SessionClientException {
        getUname();
    }

    /**
     * Returns the transport mechanism used to transport data across the tunnel.
     * 
     * @return the transport name, or null if unknown
     */
    public String getTransportVersion() {
        // Default implementation returns null. Subclasses should return correct
        // values if they can.
        return null;
    }

    /**
     * @return 0 ssh, non-windows; 1 ssh, windows; 2 winRM, windows; -1 OpenVMS
     */
    public int shellType() {
        try {
            getUname();
        } catch (SessionClientException e) {
            // Callers of shellType see probe failures as unchecked exceptions.
            throw new RuntimeException(e);
        }
        LOG.debug(this + ".shellType() returns " + shellTypeName(shellType_));
        return shellType_;
    }

    private void throwUnexpectedOutput(String cmd, String out) throws SessionClientException {
        final Object[] eArgs = { cmd, out };
        throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.147", eArgs);
    }

    /**
     * Assumes uname_ is already set. Returns -1 for OpenVMS, 0 when ComSpec stays literal and
     * $SHELL expands without "switch", 2 when it contains "switch", otherwise 1 or 2 from the
     * quote test below.
     */
    private int getShellType() throws SessionClientException {

        if (uname_.equals("OpenVMS")) {
            return -1;
        }

        // %ComSpec% is expanded only by windows cmd.exe
        String cmd = "echo %ComSpec%";
        String ret = null;
        boolean shellLiteral = false;
        // Only the unexpected-output error for an unexpanded $SHELL is swallowed, so the quote
        // test below then decides; other failures in this block propagate.
        try {
            ret = executeCommand(cmd, VERIFY_TIMEOUT).trim();
            if ((ret.indexOf("ComSpec") != -1)) {
                try {
                    ret = executeCommand("echo $SHELL", VERIFY_TIMEOUT).trim();
                    if ((ret.indexOf("SHELL") == -1)) { // $SHELL was expanded
                        if (ret.indexOf("switch") == -1) {
                            return 0;
                        } else {
                            return 2;
                        }
                    } else {
                        shellLiteral = true;
                        throwUnexpectedOutput(cmd, ret);
                    }
                } catch (Exception e) {
                    throwUnexpectedOutput(cmd, e.toString());
                }
            }
        } catch (Exception e) {
            if (!shellLiteral) {
                throw SessionClientException.wrap(e);
            }
        }

        cmd = "echo \"*\"";
        try {
            ret = executeCommand(cmd, VERIFY_TIMEOUT).trim();
        } catch (Exception e) {
            throwUnexpectedOutput(cmd, e.toString());
        }
        // Output lacking the asterisk means the echo itself did not run as expected.
        if (ret.indexOf("*") == -1) {
            throwUnexpectedOutput(cmd, ret);
        }

        // whether the quotes survive the echo tells the shells apart
        if (ret.indexOf("\"") == -1) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Get and return the UNAME string. UNAME is determined based on the result
     * of a set of commands run w/in the session. The value is cached for
     * subsequent use by the session. Getting the UNAME will also check to
     * verify that the session is still valid. UNIX(linux), Windows and VMS is
     * supported.
     * 
     * @return - current uname for the session
     * @throws SessionClientException
     */
    synchronized public String getUname() throws SessionClientException {
        // uname_ doubles as the "already verified" flag, so the probes run at most once per
        // successful call sequence.
        if (uname_ == null) {
            uname_ = getUnameUncached();
            if ((uname_ == null) || (uname_.length() == 0)) {
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.153");
            }

            // Add it to the cache under the host address
            synchronized (unameCacheLock_) {
                unameCache_.put(host_, uname_);
            }

            try {
                shellType_ = getShellType();
            } catch (SessionClientException e) {
                uname_ = null;
                throw e;
            }
            LOG.info("getUname: [" + uname_ + "] shellType=" + this.shellTypeName());
        }
        return uname_;
    }

    private String getUnameUncached() throws SessionClientException {
        String uName;
        synchronized (unameCacheLock_) {
            uName = (String) unameCache_.get(host_);
        }

        LOG.debug("verifySession: uname from cache=" + uName);
        // A cached uname is only re-confirmed with the echo matching that platform; if that echo
        // does not show the marker, the recorded verify failure is thrown.
        if (uName != null) {
            String vfy;
            if (uName.equals("Windows")) {
                vfy = verifyForWindows_;
            } else if (uName.equals("OpenVMS")) {
                vfy = verifyForOpenVMS_;
            } else {
                vfy = verifyForUnix_;
            }
            if (verify(vfy)) {
                return uName;
            }
        } else {
            // The Unix echo also succeeds under cmd.exe, so the uname command that follows is what
            // separates the two.
            if (verify(verifyForUnix_)) {
                // stderr is merged so error text is captured as well
                uName = "uname 2>&1";
                try {
                    String tmpUname = executeCommand(uName, VERIFY_TIMEOUT).trim();
                    // Empty uname output is not trusted; control falls through to the Windows and
                    // OpenVMS probes.
                    if ((tmpUname != null) && (tmpUname.trim().length() != 0)) {
                        // On windows, uname output is generally some form
                        // (possibly localized) of "is not recognized as an
                        // internal or external command".
                        if (isWindowsUnameOutput(tmpUname)) {
                            LOG.debug("verifySession replacing uname output [" + tmpUname + "] with [" + "Windows" + "]");
                            return "Windows";
                        }
                        // A kernel release containing vmnix is reported as Vmnix
                        uName = "uname -r 2>&1";
                        // Only the kernel release is checked here; the earlier uname output is
                        // replaced, not combined.
                        if (executeCommand(uName, VERIFY_TIMEOUT).trim().indexOf("vmnix") >= 0) {
                            tmpUname = "Vmnix";
                        }

                        LOG.debug("verifySession: uname[" + tmpUname + "] doesn't look like windows, so returning uname as-is");
                        return tmpUname;
                    }
                    LOG.debug("verifySession got empty uname output [" + tmpUname + "]");
                } catch (Exception e) {
                    // Any failure of the uname command itself is taken as a Windows host.
                    LOG.debug("verifySession: executeCommand(" + uName + ") failed, so setting uname=" + "Windows" + ": e=" + e);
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
        if (verifyException_ == null) {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.153");
        }
        throw verifyException_;
    }

    /**
     * Returns the Max Pool size. Default implementation returns the value from
     * the properties, should be overridden if a subclass needs to return a
     * different value
     */
    public int getMaxPoolSize() {
        int mps;
        if (GatewayMgr.isGateway(host_)) {
            mps = ScopedProps.getGatewaySessionPoolSize(host_);
            // A host-specific value of 0 means unset, so the class-wide default applies.
            if (mps == 0) {
                mps = defaultGatewayPoolSize_;
            }
        } else {
            mps = ScopedProps.getSessionPoolSize(host_);
            if (mps == 0) {
                mps = defaultPoolSize_;
            }
        }
        if (extraDebugging()) {
            LOG.debug("getMaxPoolSize(" + host_ + ") returns " + mps);
        }

        return mps;
    }

    /**
     * Dumps out the AbstractSessionClient in a nice form
     */
    @Override
    public String toString() {

        return getSession().getProtocolName() + ":/" + userName_ + "@" + getServer();
    }

    public void setEncoding(String enc) throws SessionClientException {
        encoding_ = enc;
    }

    public String getEncoding() throws SessionClientException {
        return encoding_;
    }

    public boolean needDecode() {
        try {
            // False until the uname has been determined, and false when the platform check fails.
            return (uname_ != null) && isWindows();
        } catch (SessionClientException ex) {
            return false;
        }

    }
}
