package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.StringUtils;
import com.mindbright.jca.security.SecureRandom;
import com.mindbright.ssh2.SSH2Connection;
import com.mindbright.ssh2.SSH2ConsoleRemote;
import com.mindbright.ssh2.SSH2Interactor;
import com.mindbright.ssh2.SSH2Listener;
import com.mindbright.ssh2.SSH2Preferences;
import com.mindbright.ssh2.SSH2SCP1Client;
import com.mindbright.ssh2.SSH2SimpleClient;
import com.mindbright.ssh2.SSH2Transport;
import com.mindbright.ssh2.SSH2UserCancelException;
import com.mindbright.util.RandomSeed;
import com.mindbright.util.SecureRandomAndPad;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;

/**
 *
 * Extend SshSessionClient to make a SSH2 session using mindterm.jar package.
 *
 */
public class Ssh2SessionClient extends SshSessionClient {
    private static final Logger LOG =
        LogFactory.getLogger(Ssh2SessionClient.class);

    // Do we want to trace full stack of all connection failures?
    private boolean traceAllConnectFailures_;
    private SSH2ConsoleRemote console_ = null;
    private SSH2SimpleClient client_ = null;
    private SSH2Transport transport_ = null;
    private Socket serverSocket_ = null;
    private SSH2Listener tunnelListener_ = null;
    
    /**
     * 
     * Constructor
     * @param ip the IP address of the destination host
     * @param userName the login user name
     * @param password the login user's password
     * @throws SessionClientException
     *             thrown by the superclass constructor.
     */
    public Ssh2SessionClient(
        IpAddress ip,
        String userName,
        String password) throws SessionClientException {
        super(ip, userName, password);
    }

    /**
     * 
     * Constructor used for private key authentication.
     * @param ip the IP address of the destination host
     * @param userName the login user name
     * @param password the passphrase of the private key
     * @param keyFile the private key file
     * @throws SessionClientException
     *             thrown by the superclass constructor.
     */
    public Ssh2SessionClient(
        IpAddress ip,
        String userName,
        String password,
        String keyFile) throws SessionClientException {
        super(ip, userName, password, keyFile);        
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.session.SshSessionClient#init1()
     */
    protected void init1() throws SessionClientException {
        try {
            // All tuning values are looked up per host, so different targets can get different
            // keep-alive, logging and cipher settings.
            final int keepAlive = ScopedProps.getMindtermSsh2KeepAlive(host_);
            final int logLevel =
                ScopedProps.getMindtermSsh2LogLevel(host_);
            final String logFilePrefix =
                ScopedProps.getMindtermSsh2LogFilePrefix(host_);
            final boolean blowfishOnly =
                ScopedProps.getMindtermSsh2BlowfishOnly(host_);
            traceAllConnectFailures_ =
                ScopedProps.getTraceAllConnectFailures(host_);

            SSH2Preferences prefs = new SSH2Preferences();

            // Preferences take strings, so the ints are turned into text; a keepAlive of 30
            // becomes "30".
            prefs.setPreference("alive", "" + keepAlive);
            prefs.setPreference("log-level", "" + logLevel);
            // A log file is named and set only when logLevel is above zero. Otherwise logfile_
            // keeps whatever value it already had, and the debug line below prints that value.
            if (logLevel > 0) {
                // The name has the form prefix.host.uid.log, for example "ssh2.<host>.<uid>.log"
                // for the prefix "ssh2". The UID part tells apart the files of sessions to the
                // same host, and log-append keeps earlier content if a name repeats.
                logfile_ =
                    logFilePrefix +
                    "." +
                    host_ +
                    "." +
                    StringUtils.getUID() +
                    ".log";
                prefs.setPreference("log-file", logfile_);
                prefs.setPreference("log-append", "true");
            }

            // Both directions are limited to blowfish-cbc alone. A server that offers no
            // blowfish-cbc cannot agree on a cipher, and the connection fails into the outer
            // catch.
            if (blowfishOnly) {
                prefs.setPreference(
                    "enc-algorithms-cli2srv",
                    "blowfish-cbc");
                prefs.setPreference(
                    "enc-algorithms-srv2cli",
                    "blowfish-cbc");
            }

            LOG.debug(
                "Ssh2SessionClient.init(" +
                host_ +
                "): keepAlive=" +
                keepAlive +
                " logLevel=" +
                logLevel +
                " logFile=" +
                logfile_ +
                " blowfishOnly=" +
                blowfishOnly);
            // With linger off, close() returns at once instead of blocking to send out unsent
            // data.
            serverSocket_ = new Socket(host_, sshPort_);
            serverSocket_.setSoLinger(false, 0);
            // Each transport gets a newly seeded random source from createSecureRandom().
            transport_ =
                new SSH2Transport(serverSocket_, prefs, createSecureRandom());
            // A key file selects public-key login, with password_ used as its passphrase. Without
            // one, plain password login is tried first.
            if (keyFile_ != null) {
                client_ =
                    new SSH2SimpleClient(
                        transport_,
                        userName_,
                        keyFile_,
                        password_);
            } else {
                try {
                    client_ =
                        new SSH2SimpleClient(transport_, userName_, password_);
                } catch (Exception e) {
                    // Keyboard-interactive login is a fallback for password login only, and only
                    // when it is enabled for this host. When it is disabled, the exception is
                    // passed on to the outer catch, which reports E.27.
                    if (ScopedProps.getSshKbdInteractive(host_)) {
                        // disconnect and reconnect. It seems we can't use the transport
                        // object after it's failed authorization attempt.
                        try {
                            transport_.normalDisconnect("User disconnects");
                        } catch (Throwable t) {
                            LOG.debug("ssh2 disconnect failed: " + StringUtils.toString(t));
                        }
                        try {
                            serverSocket_.close();
                        } catch (Exception se) {
                            LOG.debug("ssh2 socket close failed: " + StringUtils.toString(se));
                        }
                        serverSocket_ = new Socket(host_, sshPort_);
                        serverSocket_.setSoLinger(false, 0);
                        transport_ =
                            new SSH2Transport(
                                serverSocket_,
                                prefs,
                                createSecureRandom());
                        client_ =
                            new SSH2SimpleClient(
                                transport_,
                                userName_,
                                new SSH2Interactor() {
                                    public int promptList(
                                        String name,
                                        String instruction,
                                        String[] choices) throws SSH2UserCancelException {
                                        // Always picks the first choice.
                                        return 0;
                                    }

                                    // Single prompts go through promptMulti, so every prompt path
                                    // ends in promptMultiFull.
                                    public String promptLine(
                                        String prompt,
                                        boolean echo) throws SSH2UserCancelException {
                                        String[] answer =
                                            promptMulti(
                                                new String[] {prompt },
                                                new boolean[] { echo });
                                        return answer[0];
                                    }

                                    public String[] promptMulti(
                                        String[] prompts,
                                        boolean[] echos) throws SSH2UserCancelException {
                                        return promptMultiFull(
                                            "",
                                            null,
                                            prompts,
                                            echos);
                                    }

                                    public String[] promptMultiFull(
                                        String name,
                                        String instruction,
                                        String[] prompts,
                                        boolean[] echos) throws SSH2UserCancelException {
                                        // Only the first prompt is answered, with password_. Any
                                        // further prompts get null, and zero prompts give an empty
                                        // array.
                                        String[] res =
                                            new String[prompts.length];
                                        if (res.length > 0) {
                                            res[0] = password_;
                                        }
                                        return res;
                                    }
                                });
                    } else {
                        throw e;
                    }
                }
            }
            // A null output stream is passed, so command output is read through
            // console_.getStdOut() in receive(). Error output goes to stderrLog_.
            console_ =
                new SSH2ConsoleRemote(
                    client_.getConnection(),
                    null,
                    stderrLog_);
            // The version is trimmed so that it compares exactly against the entries of
            // suppressReuseSet_.
            sshVersion_ = transport_.getServerVersion().trim();
            // Session reuse is turned off for servers whose version string is in
            // suppressReuseSet_. It is never turned back on here.
            if (reuseSession_
                    && suppressReuseSet_.contains(sshVersion_)) {
                reuseSession_ = false;
            }
            Object[] params =
	            new Object[] {
	                host_,
	                sshVersion_,
	                new Boolean(reuseSession_) };
			LOG.info(
				PlatformSessionLocalizedMessages.getFormattedString(
					"PLATFORM.SESSION.I.26",
					params));
        } catch (Exception e) {
            String msg =
                "Error in creating SSH2 Session to " +
                userName_ +
                "@" +
                host_ +
                ": " +
                StringUtils.toString(e);
            LOG.debug(msg);

            // transport_ can already exist when the failure came after it was built, so the server
            // version is still attached to the thrown exception.
            if (transport_ != null) {
                sshVersion_ = transport_.getServerVersion();
            }
            // Closes and nulls everything opened so far, so clientIsNull() is true after a failed
            // init.
            cleanupSession();
            Object[] params =
                new Object[] {
                    userName_,
                    host_,
                    StringUtils.toMsgIdString(e) };
            SessionClientException s =
                new SessionClientException(
                    PlatformSessionLocalizedMessages.class,
                    "PLATFORM.SESSION.E.27",
                    params);
            s.setSshVersion(sshVersion_);
            throw s;
        }
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.session.SshSessionClient#clientIsNull()
     */
    protected boolean clientIsNull() {
        return client_ == null;
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.session.SshSessionClient#send(java.lang.String)
     */
    protected void send(String input) throws SessionClientException {
        try {
            // A new writer wraps stdin on each call and is left open, because closing it would
            // also close the console's stdin. It always uses the platform default charset,
            // whatever encoding_ is.
            final Writer stdin =
                new OutputStreamWriter(console_.getStdIn());
            stdin.write(input);
            // Without the flush, the text can stay buffered in the writer and never reach the
            // remote side.
            stdin.flush();
        } catch (Exception e) {
            throw SessionClientException.wrap(e);
        }
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.session.SshSessionClient#receive()
     */
    protected String receive()  throws SessionClientException {
        try {
            // encoding_ selects the charset used to decode output; when it is null, the platform
            // default is used.
            if (encoding_ != null) {
                return readAsString(
                    new InputStreamReader(console_.getStdOut(), encoding_),
                    true);
            } else {
                return readAsString(
                    new InputStreamReader(console_.getStdOut()),
                    true);
            }
        } catch (Exception e) {
            String msg =
                "Ssh2SessionClient: readAsString: console_=" +
                console_ +
                " timeoutOccurred_=" +
                timeoutOccurred_;
            LOG.debug(msg, e);
            // When timeoutOccurred_ is set, any read failure is reported as E.28. Other failures
            // are wrapped as they are.
            if (timeoutOccurred_) {
                throw new SessionClientException(
                    PlatformSessionLocalizedMessages.class,
                    "PLATFORM.SESSION.E.28");
            } else {
                throw SessionClientException.wrap(e);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.session.SshSessionClient#sshRunCommand(java.lang.String, long)
     */
    protected void sshRunCommand(String command, long timeout) {
        console_.command(command);
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.session.SshSessionClient#sshGetExitStatus()
     */
    protected int sshGetExitStatus() {
        return console_.waitForExitStatus();
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.session.SshSessionClient#sshIsInvalidAuth(java.lang.Throwable)
     */
    protected boolean sshIsInvalidAuth(Throwable e) {
        // An auth failure is recognised only by a case-insensitive "permission denied" substring
        // in the exception's toString(), which includes the message.
        return (e.toString().toLowerCase().indexOf("permission denied") != -1);
    }

    public void cleanupSession() {
        LOG.debug("ssh2.cleanupSession: begin");
        // Holding cleanupLock_ stops two cleanups from closing the same objects at the same time.
        synchronized (cleanupLock_) {
            stopTimeout();
            // Teardown runs from the inside out: console output, console, SSH transport, then the
            // TCP socket. The first failure skips the remaining closes, but the finally block
            // still nulls every field, so the next copy or init starts over.
            try {
                if (console_ != null) {
                    if (console_.getStdOut() != null) {
                        console_.getStdOut().close();
                    }
                    console_.close();
                }
                if (transport_ != null) {
                    // Sends an SSH disconnect message while the socket is still open.
                    transport_.normalDisconnect("User disconnects");
                }
                if (serverSocket_ != null) {
                    serverSocket_.close();
                }
            } catch (Throwable e) {
                LOG.debug(
                    "Cleanup SSH2 Session Failed. " +
                    "Will Force Cleanup: " +
                    StringUtils.toString(e));
            } finally {
                // persuade GC to clean up connection resources
                console_ = null;
                transport_ = null;
                serverSocket_ = null;
                client_ = null;
            }
        }
        LOG.debug("ssh2.cleanupSession: end");
    }

    public static SecureRandomAndPad createSecureRandom() {
        // The seed is a hash of the current system state and is taken again on every call.
        byte[] seed = RandomSeed.getSystemStateHash();
        return new SecureRandomAndPad(new SecureRandom(seed));
    }
    /**
     * Copies specified file from "source" to "dest" on the remote host using
     * SCP ("secure copy" program). Directories are not copied recursively.
     * 
     * @param source source file name
     * @param dest target file name
     * @throws SessionClientException thrown when unable to copy files.
     */
    public synchronized void copyToRemote(String source, String dest)
        throws SessionClientException {
        copyToRemote(source, dest, false);
    }

    /**
     * Copies specified file from "source" to "dest" on the remote host using
     * SCP ("secure copy" program).
     * 
     * @param source source file name
     * @param dest target file name
     * @param recursive should the source be copied recursively
     * @throws SessionClientException thrown when unable to copy the files.
     */
    public synchronized void copyToRemote(
        final String source,
        final String dest,
        boolean recursive) throws SessionClientException {
        // Relative local paths given to SCP resolve against the process working directory.
        final File cwd = new File(".");

        LOG.debug("copyToRemote:scp started, source: " + source + ", " + "dest: " + dest);
        try {
            // The inactivity timer is replaced by COPY_TIMEOUT for the transfer and is restored
            // only after success. A failure leaves COPY_TIMEOUT running.
            stopTimeout();
            startTimeout(COPY_TIMEOUT);
            // A session closed by cleanupSession() is opened again here before copying.
            if (client_ == null) {
                init();
            }
            final SSH2SCP1Client scp =
                new SSH2SCP1Client(cwd, client_.getConnection(), stderrLog_, true);
            scp.scp1().copyToRemote(source, dest, recursive);
            stopTimeout();
            startTimeout(INACTIVITY_TIMEOUT);
            LOG.debug("scp done");
        } catch (SessionClientException e) {
            LOG.debug(
                "failed to copy file:" + source + " to:" + dest,
                e);
            throw e;
        } catch (Exception e) {
            LOG.debug(
                "failed to copy file:" + source + " to:" + dest,
                e);
            throw new SessionClientException(
                PlatformSessionLocalizedMessages.class,
                "PLATFORM.SESSION.E.29",
                new Object[] { e });
        }
    }

    /**
     * It does standard ssh local forwarding tunneling: it establishes an ssh2 connection (the tunnel)
     * and redirects traffic to a local port on the machine where this session runs to a specified port on
     * an IP address which is accessible from this machine through the tunnel. 
     * 
     * 
     * @param localPort the local port on which this session should listen
     * @param remotePort the port on host_ to reach through the tunnel
     * @return a Ssh2SessionClient for the tunnel which is established by this method where localPort
     *         is forwarded to host_ and remotePort
     */
    public synchronized SessionTunnel getTunnel(
        int localPort,
        int remotePort)
        throws SessionClientException {

        String task =
            "forward port " +
            localPort +
            " to " +
            host_ +
            "/" +
            remotePort;
        Ssh2SessionClient tunnel = null;
        try {
            LOG.debug("getTunnel: about to " + task);
            // The tunnel is a separate session with the same credentials, so this session's own
            // connection is left untouched.
            if (keyFile_ != null) {
                tunnel =
                    new Ssh2SessionClient(
                        ip_,
                        userName_,
                        password_,
                        keyFile_);
            } else {
                tunnel =
                    new Ssh2SessionClient(ip_, userName_, password_);
            }
            // Connects and authenticates the new session. Any failure here is reported as "Tunnel
            // failed" with the cause's text.
            tunnel.init();
            SSH2Connection connection = tunnel.client_.getConnection();
            LOG.debug("getTunnel: connection=" + connection);
            tunnel.tunnelListener_ =
                connection.newLocalForward(
                    "127.0.0.1",
                    localPort,
                    host_,
                    remotePort);
            LOG.debug(
                "getTunnel: tunnel listener=" + tunnel.tunnelListener_);
            return tunnel;
        } catch (Exception e) {
            LOG.debug("failed to " + task, e);
            if (tunnel != null) {
                tunnel.cleanupSession();
            }
            throw new SessionClientException(
                "Tunnel failed: " + StringUtils.toString(e));
        }
    }

    public void closeTunnel() {
        // The listener is stopped first, so no new forwarded connections are accepted during
        // teardown.
        if (tunnelListener_ != null)
            tunnelListener_.stop();
        try
        {
            // Waits 2 s (2 * 1000 ms) before closing the session. An interrupt only shortens the
            // wait, and the thread's interrupt flag is not restored.
            Thread.sleep(2 * 1000);
        }
        catch (InterruptedException ex)
        {
        }
        cleanupSession();
    }
    /**
     * Copies specified file from "source" to "dest" on the local host using
     * SCP ("secure copy" program).
     * 
     * @param source source file name
     * @param dest dest directory where the file is copied
     * @throws SessionClientException thrown when unable to copy the file.
     */
    public void copyToLocal(String source, String dest)
        throws SessionClientException {
        copyToLocal(source, dest, false);
    }
    
    /**
     * Copies specified file from "source" to "dest" on the local host using
     * SCP ("secure copy" program).
     * 
     * @param source source file name
     * @param dest dest directory where the file is copied
     * @param recursive should the source be copied recursively
     * @throws SessionClientException thrown when unable to copy the file.
     */
    public void copyToLocal(
        final String source,
        final String dest,
        boolean recursive) throws SessionClientException {
        final File cwd = new File(".");
        LOG.debug(
            "copyToLocal: scp started, source: " + source + 
                    ", " + "dest: " + dest);
        try {
            stopTimeout();
            startTimeout(COPY_TIMEOUT);
            if (client_ == null) {
                init();
            }
            SSH2SCP1Client scp =
                new SSH2SCP1Client(cwd, client_.getConnection(), stderrLog_, true);
            scp.scp1().copyToLocal(source, dest, recursive);
            stopTimeout();
            startTimeout(INACTIVITY_TIMEOUT);
            LOG.debug("scp done");
        } catch (SessionClientException e) {
            LOG.debug(
                "failed to copy file:" + source + " to:" + dest,
                e);
            throw e;
        } catch (Exception e) {
            LOG.debug(
                "failed to copy file:" + source + " to:" + dest,
                e);
            throw new SessionClientException(
                PlatformSessionLocalizedMessages.class,
                "PLATFORM.SESSION.E.29",
                new Object[] { e });
        }
    }
}
