package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class represents the abstract methods necessary to establish 
 * SessionClient with a remote server, providing common functionality among 
 * communication modes that is centralized here.
 *
 *@see				VeryAbstractSessionClient
 */

public abstract class AbstractSessionClient extends VeryAbstractSessionClient implements Serializable, Cloneable {

    /**
     * Resolves the Class once and caches it in abstractSessionClientClass.
     */
    private static final Logger LOG = LogFactory.getLogger(AbstractSessionClient.abstractSessionClientClass == null ? (AbstractSessionClient.abstractSessionClientClass = AbstractSessionClient.classForName("com.seldelor.platform.session.AbstractSessionClient")) : AbstractSessionClient.abstractSessionClientClass); 

    // caches the uname of each host
    private static HashMap /*<String,String>*/ unameCache_ = new HashMap();
    // guards unameCache_, including its replacement in clearUnameCache
    private static final Object unameCacheLock_ = new Object();

    protected static final int defaultPoolSize_, defaultGatewayPoolSize_;
    protected static final int INACTIVITY_TIMEOUT;
    protected static final int COMMAND_TIMEOUT;
    protected static final int COPY_TIMEOUT;
    protected static final int VERIFY_TIMEOUT;
    static {
        defaultPoolSize_ = ScopedProps.getSessionPoolSize();
        defaultGatewayPoolSize_ = ScopedProps.getGatewaySessionPoolSize();
        
        INACTIVITY_TIMEOUT  = ScopedProps.getSshSessionIdleTimeout();
        COMMAND_TIMEOUT  = ScopedProps.getSshSessionCommandTimeout();
        COPY_TIMEOUT  = ScopedProps.getSshSessionCopyTimeout();
        VERIFY_TIMEOUT = ScopedProps.getSshSessionInitTimeout();
    }
    
    /**
     * This class is a Structure for all of the parameters used to create a AbstractSessionClient
     * Subclasses should implement similar classes for their constructors.
     */ 
    public static class ConstructorArguments {
        public final IpAddress ip;
        public final String username;    
        public String password = null;
        public String domain = null;
        public String keyfile = null;

        /**
         * ip and username are fixed. Password, domain and keyfile default to null and are set
         * through the chaining setters, e.g. new ConstructorArguments(ip, "root").setPassword(pw).
         */
        public ConstructorArguments (IpAddress ip, String username) {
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

    protected final boolean poolingOK_ = false;

    protected final String userName_;
    
    protected final String password_;
    
    protected final String domain_;
    
    protected final String keyFile_;
    
    protected final boolean extraDebugging_;
    
    // guards stopping the inactivity timer
    protected final Object cleanupLock_ = new Object();
    
    protected String sshVersion_ = null;

    // set to true by the timer thread when it cleans up the session
    protected boolean timeoutOccurred_ = false;

    private String uname_ = null;
    
    private int shellType_ = -1;

    
    /**
     * General thread to eliminate a session due to inactivity.
     */
    private Thread inactivityTimer_ = null;
    
    // used only while extraDebugging is enabled
    private final Object timeLock_ = new Object();
    private long timeTotal_ = 0;
    private long timeCount_ = 0;

    /**
     * stores the encoding (character set) that should be used to interpret the
     * results from an executeCommand().
     */
    protected String encoding_ = null;
    
    // This string is echo-ed to the remote device to ensure that the 
    // session is working.
    public static String verifyText_ = "AbstractSessionClient verifying session";
    /**
     * Each platform gets an echo of verifyText_ in its own syntax. Success is judged by finding
     * verifyText_ in the output.
     */
    private static String verifyForUnix_ = "echo " + verifyText_;
    private static String verifyForWindows_ = "cmd.exe /c echo " + verifyText_;
    private static String verifyForOpenVMS_ = "write sys$output \"" + verifyText_ + "\"";
    
    private SessionClientException verifyException_ = null; // first failure seen while verifying the session
    private static String unameList[];
    
    static {
        // Entries are lowercased and split on ';'. An empty entry, as from ";;", matches every
        // output in isWindowsUnameOutput.
        unameList = ScopedProps.getWindowsUnameList().toLowerCase().split(";");
    }

    protected AbstractSessionClient(ConstructorArguments args) throws SessionClientException {
        super();

        // Every exception, including the one for a missing address, passes through
        // SessionClientException.wrap before leaving the constructor.
        try {    
            this.ip_ = args.ip;
            this.userName_ = args.username;
            this.password_ = args.password;
            this.keyFile_ = args.keyfile;
            this.domain_ = args.domain;
            try {
                host_ = ip_.getDotNotation();
            } catch (Exception e) {
                throw new SessionClientException(ip_ + " had no address!");
            }
            extraDebugging_ = ScopedProps.getPlatformSessionExtraDebugging(host_);
        } catch (Exception e) {
            throw SessionClientException.wrap(e);
        }
    }

    /**
     * Replaces the map rather than clearing it. It is sized at twice the old entry count but never
     * below 32: 40 entries give capacity 80, and 5 give 32.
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

    /**
     * Issue the cmd parameter to the SessionClient session.
     *
     * @param		cmd		A command to be passed to the remote server
     * @return				the text returned from executing the command
     * @exception 	SessionClientException
     * @exception 	InterruptedException
     * @see					#executeCommand(String, long, String)
     */
    public String executeCommand(String cmd, long timeout) 
        throws SessionClientException, InterruptedException
    {
        return executeCommand(cmd, timeout, (String)null);
    }

    /**
     * Issue the cmd parameter to the SessionClient session.
     *
     * @param		cmd		A command to be passed to the remote server
     * @return				the text returned from executing the command
     * @exception 	SessionClientException
     * @exception 	InterruptedException 
     * @see					#executeCommand(String, long)
     * @see					#executeCommand(String, long, String)
     */
    public String executeCommand(String cmd) 
        throws SessionClientException, InterruptedException
    {
        return executeCommand(cmd, COMMAND_TIMEOUT, null);
    }

    /* Logs the time elapsed since startTime together with running
     * totals and averages, when extra debugging is enabled.
     */
    protected void checkLockTime(long startTime)
    {
        // Example: a 1500 ms call after one earlier 2500 ms call gives a total of 4.0 s, count 2
        // and an average of 2.0 s. Total and count are updated together under timeLock_.
        if(extraDebugging()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            double avg;
            double seconds;
            synchronized (timeLock_) {
                timeTotal_ += elapsedTime;
                timeCount_++;
                seconds = (timeTotal_ / 1000.0);
                avg = seconds / (double)timeCount_;
            }
            
            Object[] params = new Object[] 
                {
                    this, 
                    new Integer(this.hashCode()), 
                    new Double (elapsedTime / 1000.0), 
                    new Double (avg), 
                    new Double (seconds), 
                    new Long   (elapsedTime),
                    this,
                    new Long   (System.currentTimeMillis())
            };
            
            LOG.info(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.43",params));
        }
    }
    
    // May be called by either thread (ie timeout thread or client thread).
    protected abstract void cleanupSession();

    protected void startTimeout(long timeout) {
        // Reset before any timer starts, so a flag from an earlier timeout does not carry into
        // this call.
        timeoutOccurred_ = false;
        // capture victim thread name
        final String victim = Thread.currentThread().getName();
        // Starts nothing when the timeout is not positive or a timer is already running. Both
        // cases take the else branch and only log.
        if (timeout > 0 && inactivityTimer_ == null) {
            Runnable inactivityRun = new Runnable() {
                public void run() {
                    try {
                        // Interruption by stopTimeout ends the thread without cleanup. Only a full
                        // sleep sets timeoutOccurred_ and calls cleanupSession from this thread.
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
            inactivityTimer_ = new Thread(inactivityRun, "TIMEOUT_" + victim);
            // Daemon, so a pending timer never keeps the JVM alive.
            inactivityTimer_.setDaemon(true);
            inactivityTimer_.start();
        } 
        else
            LOG.debug("Inactivity timer is non-null, unable to Start timeout user:" + userName_ +" victim:"+ victim+ " for:" +timeout );
    }
    
    protected void stopTimeout() 
    {
        synchronized (cleanupLock_) { 
            if (inactivityTimer_ != null) {
                // Interrupting wakes the sleeping timer, which then returns. Clearing the field
                // lets the next startTimeout create a new one.
                inactivityTimer_.interrupt();
                inactivityTimer_ = null;
            }
        }
    }

    /**
     * Returns user name of the session.
     *
     * @return				user name of the session.
     */
    public String getUserName() {
        return userName_;
    }
    
    /**
     * Returns password of the session.
     *
     * @return				Password of the session.
     */
    public String getPassword() {
        return password_;
    }
    
    /**
     * Returns domain of the session.
     *
     * @return				Domain of the session.
     */
    public String getDomain() {
        return domain_;
    }
    
    /**
     * Returns true if the given command is a session verify command.
     *
     * @param			cmd		command to be tested
     * @return				True if 'cmd' is a session verify command.
     */
    protected static boolean isVerifySessionCommand (String cmd) {
        // Substring match, so any command containing verifyText_ counts. cmd must not be null.
        return cmd.indexOf (verifyText_) != -1;
    }

    /**
     * Runs one verify command with VERIFY_TIMEOUT. The first failure is kept in verifyException_,
     * and the first reported ssh version in sshVersion_. Failures whose text contains "permission
     * denied" or "ioexception", in any case, are rethrown. Any other failure returns "", so verify
     * is false and the next command is tried.
     */
    private String execute(String testCommand) throws SessionClientException {
        String prefix = "execute(" + testCommand + "): ";
        LOG.debug(prefix + "begin");
        try {
            String output = executeCommand(testCommand, VERIFY_TIMEOUT);
            LOG.debug(prefix + "success: output=[" + output + "]");
            return output;
        } catch (Exception e) {
            if (extraDebugging()) {
                LOG.debug(prefix + "failure [extra debugging]", e);
            } else {
                LOG.debug(prefix + "failure: " + e.toString());
            }

            SessionClientException se;
            if (e instanceof SessionClientException) {
                se = (SessionClientException)e;
                if (sshVersion_ == null) {
                    sshVersion_ = se.getSshVersion();
                }
            } else {
                se = SessionClientException.wrap(e);
            }
            if (verifyException_ == null) {
                verifyException_ = se;
            }
            // Now we must determine if this failure should be thrown
            // to the caller, or if it should be silently ignored in the hopes
            // that another verify command will work.
            
            String seString = se.toString().toLowerCase();
            if (seString.indexOf("permission denied") != -1 || seString.indexOf("ioexception") != -1) {
                // this session is broken.
                throw se;
            }

            // Session is probably OK. In the worse case, all verify commands
            // fail, and getUnameUncached() throws the first failure.
            return "";
        }
    }
        
    private boolean verify(String testCommand) throws SessionClientException {
        try {
            // True only when the output contains verifyText_. An ignored failure yields "" and so
            // false.
            boolean result = execute(testCommand).indexOf(verifyText_) != -1;
            LOG.debug("verify(" + testCommand + ")=" + result);
            return result;
        } catch (SessionClientException e) {
            if (extraDebugging()) {
                LOG.debug("verify(" + testCommand + ")=" + e.toString(), e);
            } else {
                LOG.debug("verify(" + testCommand + ")=" + e.toString());
            }
            throw e;
        }
    }

    /**
     * Case-insensitive substring test against each unameList entry. The first hit wins.
     */
    private boolean isWindowsUnameOutput(String text) {
        text = text.toLowerCase();
        LOG.debug("isWindowsUnameOutput[" + text + "]");
        for (int i = 0; i < unameList.length; i++) {
            String uname = unameList[i];
            boolean outputContainsUname = text.indexOf(uname) != -1;
            LOG.debug("testing unameList[" + i + "]=[" + uname + "] => " + outputContainsUname);
            if (outputContainsUname) {
                return true;
            }
        }
        return false;
    }

    /**
     * Verifies that the SessionClient session is established.
     *
     * @exception	SessionClientException
     */
    public void verifySession() throws SessionClientException {
        // Verification is a side effect of determining the uname. It throws when no verify command
        // succeeds.
        getUname();
    }// end verifySession()

    public String getTransportVersion() {
        return null;
    }

    /**
     * Returns the shell type of the session, determining it first if necessary.
     *
     * @return				the shell type
     */
    public int shellType() {
        // Forces uname and shell-type detection. A SessionClientException is rethrown unchecked.
        try {
            getUname();
        } catch (SessionClientException e) {
            throw new RuntimeException (e);
        }
        LOG.debug(this + ".shellType() returns " + shellTypeName(shellType_));
        return shellType_;
    }

    private void throwUnexpectedOutput(String command, String output) throws SessionClientException {
        Object[] params = new Object[] {command,output};
        throw new SessionClientException(platformSessionLocalizedMessagesClass == null ? (platformSessionLocalizedMessagesClass = classForName("com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages")) : platformSessionLocalizedMessagesClass,"PLATFORM.SESSION.E.147",params);
    }

    /**
     * Probes the shell with echo commands. Returns 0 when %ComSpec% stays unexpanded and $SHELL
     * expands to text without "switch", and 2 when that text contains "switch". Otherwise the
     * quoting test below decides.
     */
    private int getShellType() throws SessionClientException {
        String command = "echo %ComSpec%";
        String output = null;

        // first, we test to see if the shell expands %ComSpec%:
        try {
            output = executeCommand(command, VERIFY_TIMEOUT).trim();

            if (output.indexOf("ComSpec") != -1) {
                // not expanded, so ask for $SHELL instead
                try {
                    output = executeCommand("echo $SHELL", VERIFY_TIMEOUT).trim();
                    if (output.indexOf("SHELL") == -1) {
                        if(output.indexOf("switch") == -1)
                            return 0;
                        
                        return 2; 
                    }
                    // Output still containing "SHELL" is unexpected. The exception thrown here,
                    // like the one from the catch below, is swallowed by the outer catch.
                    throwUnexpectedOutput(command, output);
                } catch (Exception e) {
                    throwUnexpectedOutput(command, e.toString());
                }
            }

        } catch (Exception e) {
            // fall through to the quoting test below
        }

        // now we check whether the shell strips the quotes and keeps the literal "*".
        
        command = "echo \"*\"";
        // Output must contain a literal *. Returns 2 when the quotes were stripped and 1 when they
        // were kept. Any failure in this test reaches the caller.
        try {
            output = executeCommand(command, VERIFY_TIMEOUT).trim();
        } catch (Exception e) {
            throwUnexpectedOutput(command, e.toString());
        }
        if (output.indexOf("*") == -1) {
            // literal * is expected
            throwUnexpectedOutput(command, output);
        }
        if (output.indexOf("\"") == -1) {
            // the quotes were stripped
            return 2;
        }
        return 1;
    
    }

    /**
     * Retrieves the uname for the session.
     *
     * Returns uname command results from session, trimmed of whitespace.
     * If the command result is an error, returns "Windows".
     *
     * @return  the uname response from the remote device.
     *
     * @exception	SessionClientException   Thrown when the remote server does not return a uname
     */
    public synchronized String getUname() throws SessionClientException {
        // Synchronized, so concurrent callers detect the uname once. If getShellType throws,
        // uname_ is already set, so later calls return it without retrying and shellType_ keeps
        // -1.
        if (uname_ == null) {
            uname_ = getUnameUncached();
            if (uname_ == null || uname_.length() == 0) {
                throw new SessionClientException(platformSessionLocalizedMessagesClass == null ? (platformSessionLocalizedMessagesClass = classForName("com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages")) : platformSessionLocalizedMessagesClass, "PLATFORM.SESSION.E.153");
            }

            synchronized (unameCacheLock_) {
                // Shared per host, so other clients for the same host start from this value on
                // their next detection.
                unameCache_.put(host_, uname_);
            }
            
            shellType_ = getShellType();
            LOG.info("getUname: [" + uname_ + "] shellType=" + shellTypeName());
        }
        return uname_;
    }

    private String getUnameUncached() throws SessionClientException {
        String command;
        String uname;
        
        synchronized (unameCacheLock_) {
            uname = (String) unameCache_.get(host_);
        }
        
        LOG.debug("verifySession: uname from cache=" + uname);
        
        // A cached uname only chooses which echo to verify with. If that echo fails, no other
        // command is tried and the stored failure, if any, is thrown.
        if (uname != null) {
            if (uname.equals("Windows")) {
                command = verifyForWindows_;
            } else if (uname.equals("OpenVMS")) {
                command = verifyForOpenVMS_;
            } else {
                command = verifyForUnix_;
            }
            if (verify(command)) {
                return uname;
            }
            // cache entry could not be verified; give up below.
        } else {
            // no cached value; try the verify commands in turn.
            if (verify(verifyForUnix_)) {
                // The Unix echo worked, so ask uname. Empty output falls through to the Windows
                // and OpenVMS checks, and any exception here yields "Windows".
                command = "uname 2>&1";
                try {
                    uname = executeCommand(command, VERIFY_TIMEOUT).trim();
        
                    if (uname == null || uname.trim().length() == 0) {
                        LOG.debug("verifySession got empty uname output [" + uname + "]");
                    } else if (isWindowsUnameOutput(uname)) {
                        LOG.debug("verifySession replacing uname output [" + uname + "] with [" + "Windows" + "]");
                        return "Windows";
                    } else {
                        command = "uname -r 2>&1";
                        String vuname = executeCommand(command, VERIFY_TIMEOUT).trim();
        
                        // A kernel release containing "vmnix" replaces the uname with "Vmnix".
                        if (vuname.indexOf("vmnix") >= 0) {
                            uname = "Vmnix";
                        }
                        LOG.debug("verifySession: uname[" + uname + "] doesn't look like windows, so returning uname as-is");
                        return uname;
                    }
                } catch (Exception e) {
                    LOG.debug("verifySession: executeCommand(" + command + ") failed, so setting uname=" + "Windows" + ": e=" + e);
                    return "Windows";
                }
            }
    
            // Checked in this order: Unix echo, then cmd.exe echo, then OpenVMS write.
            if (verify(verifyForWindows_)) {
                return "Windows";
            }
    
            if (verify(verifyForOpenVMS_)) {
                return "OpenVMS";
            }
        }

        // none of the verify commands succeeded.
        if (verifyException_ == null) {
            // no command failed, but none echoed the verify text either
            throw new SessionClientException(host_ + " could not be verified");
        }
        // Throws the first failure recorded by execute, not the last one.
        throw verifyException_;
    }

    public int getMaxPoolSize() {
        int size;
        // A per-host size of 0 means unset and falls back to the default read at class load.
        // Gateway hosts use their own properties. getSessionClient pools only sizes above one.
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
     * Returns a reasonably simple string that identifies the type of session,
     * the user and the device that we're talking to.
     *
     ***/
    public String toString() {
        return getSession().getProtocolName() + ":/" + userName_ + "@" + getServer();
    }

    public void setEncoding(String enc)
      throws SessionClientException
    {
      encoding_ = enc;
    }

    public String getEncoding()
      throws SessionClientException
    {
      return encoding_;
    }

    /**
     * Check if it is necessary to convert the results from an executeCommand()
     * because the encoding (character set) does not match what we use internally.
     * This is the case when talking to a Windows device.
     *  
     **/ 
    public boolean needDecode() {
        try {
            // Returns false until uname_ has been determined, and also when isWindows throws.
            if (uname_ != null && isWindows()) {
                return true;
            }
        } catch (SessionClientException e) {
            //fall through and return false
        }
        return false;
    }

    static Class abstractSessionClientClass;
    static Class platformSessionLocalizedMessagesClass;
    /**
     * Turns a missing class into NoClassDefFoundError, keeping the original exception as its
     * cause.
     */
    static Class classForName(String x0) {
        try {
            return Class.forName(x0);
        } 
        catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
        }
    }
}
