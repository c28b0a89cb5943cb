/*
 * Keeps one telnet connection to a host, logs in with a user name and password, learns the shell
 * prompt, then runs commands and returns their output. The constructors only build the
 * TelnetClient, endpoint and session. login(user, password) connects, wraps the output stream,
 * answers the login and password prompts through an Expect bound to this client, and calls
 * detectPrompt(). exec() sends a command and reads until the learned prompt appears again, so
 * prompt_ must come from a completed login first. cleanupSession() disconnects and clears expect_
 * and initialized_, and executeCommand() logs in again when it finds expect_ null.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.mindbright.net.telnet.TelnetNVT;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.net.telnet.TelnetClient;

/**
 * Class to maintain a telnet connection
 * with a single user name/password.
 * The connection to a telnet server is achieved by
 * attempting to connect, capturing the input stream
 * and output stream, handling user name/password providing,
 * and parsing out the prompt. The public API then sends
 * commands out the output stream and reads back the results.
 */
public class TelnetSessionClient extends AbstractSessionClient implements Expectable {
    private static final Logger LOG = LogFactory.getLogger(TelnetSessionClient.class);
    /**
     * Expect timeout used while answering the login and password prompts and detecting the prompt;
     * exec() later replaces it with the timeout for each command.
     */
    private static final int LOGIN_EXPECT_TIMEOUT =
            ScopedProps.getLoginExpectTimeout();
    /**
     * Idle period passed to startTimeout() after each command whose output ended with the prompt.
     */
    protected static final int TELNET_INACTIVITY_TIMEOUT =
            ScopedProps.getTelnetSessionIdleTimeout();
    /**
     * Expect timeout used by executeCommand(String) when the caller gives none.
     */
    protected static final int TELNET_COMMAND_TIMEOUT =
            ScopedProps.getTelnetSessionExpectTimeout();

    //Member Variables
    private boolean initialized_ = false;
    protected Expect expect_;
    protected TelnetNVT mtelnet_; ///XXX: Figure out what the MTelnet is used for
    protected TelnetClient telnet_;
    private PrintWriter out_;
    protected String prompt_;
    /**
     * Substring awaited before the user name is sent; matching on "ogin:" covers both "login:" and
     * "Login:".
     */
    private String userNameMatcher_ = "ogin:";
    private String badPasswordMatcher_;
    private final TelnetEndpoint endpoint_;
    private final TelnetSession session_;
    /**
     * Reset to 0 by each exec(); receiveData() counts with it and, once it passes three, resets it
     * and throws InterruptedException.
     */
    private int receiveAttempt_;

    //Static Variables
    protected static final int defaultPoolSize_ = ScopedProps.getSessionPoolSize();
    protected static final int defaultGatewayPoolSize_ = ScopedProps.getGatewaySessionPoolSize();
    //Constructor & Connector Methods

    /**
     * Public Constructor
     * If iHost is not properly formatted, throws
     * an exception
     * @param iHost String - host address
     */
    public TelnetSessionClient(String iHost)
            throws SessionClientException {
        this(iHost, null, null);
    }

    /**
     * Constructor
     * @param iHost
     * @param iUsername
     * @param iPassword
     * @throws SessionClientException
     */
    public TelnetSessionClient(String iHost, String iUsername, String iPassword)
            throws SessionClientException {
        // The host string is parsed here for the superclass and again below for the endpoint and
        // session that getServer() and getSession() return.
        super(new AbstractSessionClient.ConstructorArguments(IpFactory.newAddress(iHost), iUsername).setPassword(iPassword));
        telnet_ = new TelnetClient();

        IpAddress ip = IpFactory.newAddress(iHost);
        endpoint_ = new TelnetEndpoint(ip);
        session_ = new TelnetSession(endpoint_);
        // detectPrompt() aborts the login when any text it reads contains this substring.
        this.setBadPasswordMatcher("ogin incorrect"); //XXX: this should not be here, remove
    }

    @Override
    public Session getSession() {
        return session_;
    }

    @Override
    public SessionEndpoint getServer() {
        return endpoint_;
    }

    //methods dealing with connection
    /**
     * login method.
     * Logs in with this client's user name and password.
     *
     * @throws InterruptedException
     * @throws IOException
     */
    @Override
    public synchronized void login()
            throws InterruptedException, IOException {
        // In this class getUserName() returns an empty string, never null, so this branch runs and
        // login(user, password) skips the user-name prompt, answering only the password prompt
        // with getPassword().
        if (getUserName() != null) {
            this.login(getUserName(), getPassword());
        } else {
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.47"));
        }
    }

    /**
     * login method.
     * Connects to the host, answers the user name and
     * password prompts and detects the shell prompt.
     *
     * @throws InterruptedException
     * @throws IOException
     */
    public synchronized void login(String user, String password)
            throws InterruptedException, IOException {
        // Makes repeated login calls harmless: once connected, nothing is redone until
        // cleanupSession() or a failed login clears the flag.
        if (initialized_) //if already initialized, return
            return;

        try {
            // Connects to host_, the superclass's host field, on the TelnetClient default port.
            telnet_.connect(InetAddress.getByName(host_));
            // Auto-flush is on, so each println() in sendData() reaches the server at once.
            out_ = new PrintWriter(telnet_.getOutputStream(), true);
            // Set before the prompts are handled; the catch below resets it if any later step
            // fails.
            initialized_ = true;

            expect_ = new Expect(this, LOGIN_EXPECT_TIMEOUT);
            // A null, empty or "default" user name means only a password prompt is awaited.
            if ((user != null) && (user.length() > 0) && !user.equals("default")) {
                expect_.expect(getUserNameMatcher());
                expect_.send(user);
            }
            // "assword:" matches both "Password:" and "password:".
            expect_.expect("assword:");
            expect_.send(password);
            detectPrompt();
        } catch (IOException | InterruptedException e) { // problem logging in or too many clients cause exception
            // On any failure the half-open connection is dropped and the original exception is
            // rethrown, so the next login() starts from scratch.
            initialized_ = false;
            try {
                telnet_.disconnect();
            } catch (Exception e1) { // already disconnected
                LOG.warning(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.W.105"));
            }
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.106"));
            throw e;
        }
    }

    public void setUserNameMatcher(String userNameMatcher) {
        this.userNameMatcher_ = userNameMatcher;
    }

    public String getUserNameMatcher() {
        return this.userNameMatcher_;
    }

    public void setBadPasswordMatcher(String badPasswordMatcher) {
        this.badPasswordMatcher_ = badPasswordMatcher;
    }

    public String getBadPasswordMatcher() {
        return this.badPasswordMatcher_;
    }

    /**
     * Sends empty lines until the same line is received twice in a row;
     * that line is taken as the prompt.
     */
    protected synchronized void detectPrompt() throws InterruptedException {
        try {
            // The loop sends an empty line after each new text it reads and stops when two reads
            // in a row are equal; for example, reads of "Last login...", then "\r$ ", then "\r$ "
            // give prompt_ "$ " once the leading carriage return is removed.
            prompt_ = "";
            while (true) {
                String got = expect_.expectRegex("\n?.+", false);
                LOG.debug(new StringBuffer().append("GOT: ").append(got).toString());
                LOG.debug(new StringBuffer().append("Checking against: ").append(getBadPasswordMatcher()).toString());
                // Checked on every read, so a rejected password surfaces here as
                // InterruptedException and is never taken for the prompt.
                if (got.indexOf(getBadPasswordMatcher()) >= 0) {
                    throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.103"));
                }
                LOG.debug(new StringBuffer().append("Prompt: ").append(prompt_).append(", Got: ").append(got).toString());
                if (got.equals(prompt_)) {
                    // Only one leading carriage return is dropped; the stored prompt is what
                    // exec() later searches for in command output.
                    if (prompt_.length() > 0 && prompt_.charAt(0) == '\r') //ltrim a '\r'
                        prompt_ = prompt_.substring(1);
                    LOG.debug(new StringBuffer().append("Detected prompt: ").append(prompt_).toString());
                    break;
                } else {
                    // Not yet stable: remember this text and send an empty line so the server
                    // prints its prompt again.
                    prompt_ = got.toString();
                    expect_.send("");
                }
            }
        } catch (IOException e) {
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.107"));
            // I/O failures are reported as InterruptedException, which login() catches so it can
            // disconnect and reset.
            throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.107"));
        }
    }

    public synchronized String exec(String iCommand, long timeout)
            throws SessionClientException, InterruptedException {
        LOG.debug(new StringBuffer().append("Running command over telnet session: ").append(iCommand).toString());
        try {
            //send command over telnet session client
            stopTimeout();
            // Replaces the login timeout for this and every later expect call until it is set
            // again.
            expect_.setExpectTimeout(timeout);
            expect_.send(iCommand);
            // Starts the count that receiveData() keeps for this command.
            receiveAttempt_ = 0;
            // Waits for any text ending in the prompt; the prompt is escaped so characters such as
            // '$' in it are matched literally.
            String result = expect_.expectRegex(new StringBuffer().append(".*")
                    .append(escapeRegex(prompt_)).toString(), true);
            // lastIndexOf finds the final prompt, so only the trailing prompt is cut and any
            // earlier occurrence stays in the output; for prompt "$ " and result "a\nb\n$ " the
            // method returns "a\nb\n".
            int index = result.lastIndexOf(prompt_);
            // Without the prompt, the raw result is returned and the inactivity timer is not
            // restarted.
            if (index == -1) {
                LOG.debug(new StringBuffer().append("Exec Command did not return prompt: ").append(iCommand).toString());
                return result;
            }
            //restart timeout
            startTimeout(TELNET_INACTIVITY_TIMEOUT);
            LOG.debug(new StringBuffer().append("Exec Command returned: ").append(result.substring(0, index)).toString());

            return result.substring(0, index);
        } catch (IOException e) {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.48", new Object[]{iCommand});
        }
    }


    public synchronized String executeCommand(String iCommand)
            throws SessionClientException, InterruptedException {
                LOG.debug(new StringBuffer().append("Set hosttelnetsession default COMMAND timeout:")
                        .append(TELNET_COMMAND_TIMEOUT).toString());
        // expect_ is null before the first login and after cleanupSession(), so the session
        // reconnects on demand.
        if (expect_ == null) {
            // the inactivity timer cleaned the session up: log in again
            try {
                login();
            } catch (IOException e) {
                throw SessionClientException.wrap(e);
            }
        }
        // Set before every command, overriding any interval set on the Expect earlier.
        expect_.setExpectSleepInterval(2);
        String result = exec(iCommand, this.TELNET_COMMAND_TIMEOUT);

        return result;
    }

    public synchronized String executeCommand(String iCommand, long timeout) throws SessionClientException, InterruptedException {
        LOG.debug(new StringBuffer().append("Set hosttelnetsession timeout:").append(timeout).toString());
        if (expect_ == null) {
            // the inactivity timer cleaned the session up: log in again
            try {
                login();
            } catch (IOException e) {
                throw SessionClientException.wrap(e);
            }
        }
        expect_.setExpectSleepInterval(2);
        String result = exec(iCommand, timeout);

        return result;
    }

    public synchronized String executeCommand(String iCommand, long timeout,
                                              String continuePattern) {
        return null;
    }

    public synchronized void sendData(String dataToSend) {
        // Writes the text plus a line terminator; out_ exists only after login() has connected.
        out_.println(dataToSend);
    }

    public synchronized String receiveData(long timeout)
            throws InterruptedException, IOException {
        StringBuffer sb = new StringBuffer();
        // a timer interrupts this thread if a read does not complete in time
        timeout = 2000;
        int b, count = 0;

        try {
            while (true) {
                // A new daemon timer for each byte interrupts this thread if the read does not
                // finish within the timeout, which is 2000 ms here whatever the caller passed;
                // cancel() right after a completed read keeps it from firing.
                Timer timer = new Timer(true /* daemon thread */);
                timer.schedule(new TimeoutTask(Thread.currentThread()), timeout);
                b = this.telnet_.getInputStream().read();
                timer.cancel();
                // End of stream returns the characters read so far; an IOException is swallowed
                // below and also returns the partial text.
                if (b == -1)
                    return sb.toString();
                sb.append((char) b);
                count++;
                if (count == -1) break;
            }
            receiveAttempt_++;
            if (receiveAttempt_ > 3) {
                receiveAttempt_ = 0;
                //TODO: change this interruption exception to telnet exception
                throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.49"));
            }
        } catch (java.io.IOException ioe) {
        }

        return sb.toString();
    }

    public void copyToRemote(String localFile,
                             String remoteDirectory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void copyToRemote(String localFilePath,
                             String remoteDirectory, boolean ignoreFileExistenceCheck) {
        throw new UnsupportedOperationException();
    }

    public void copyToLocal(String remoteFile,
                            String localDirectory) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void copyToLocal(String remoteFilePath,
                            String localDirectory, boolean ignoreFileExistenceCheck) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SessionTunnel getTunnel(int localPort, int remotePort) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void disconnect() throws IOException {
        telnet_.disconnect();
    }

    /**
     * Backslash-escapes regex metacharacters so exec() can match the prompt literally; for example
     * "[root]$ " becomes "\[root\]\$ ". The metacharacter cases fall through to add the backslash,
     * and every character, escaped or not, is appended after the switch.
     */
    protected String escapeRegex(String unescaped) {
        char[] arr = unescaped.toCharArray();
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
            switch (arr[i]) {
                case '+':
                case '*':
                case '[':
                case ']':
                case '.':
                case '$':
                case '(':
                case ')':
                case '\\':
                case '?':
                case '^':
                case '|':
                case '{':
                case '}':
                    escaped.append("\\");
                default:
            }
            escaped.append(arr[i]);
        }

        return escaped.toString();

    }

    /**
     * Closes the telnet connection.
     */
    @Override
    public synchronized void cleanupSession() {
        this.stopTimeout();
        LOG.debug("Cleaning Up Telnet Client Session"); 
        try {
            // If disconnect() throws, the finally block still clears expect_.
            disconnect();
            expect_ = null;
        } catch (Throwable e) {
            LOG.debug(new StringBuffer().append("Cleanup Telnet Session Failed. Will Force Cleanup: ")
                            .append(e.getMessage()).toString());
        } finally {
            // Together with initialized_, this makes executeCommand() and login() build the
            // connection again.
            expect_ = null;
            // the next login connects again
            initialized_ = false;
        }
    }

    @Override
    public void setPath(String iPath) throws SessionClientException {
        throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.108");
    }

    @Override
    public String getPath() throws SessionClientException {
        throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.108");
    }

    public String getUserName() {
        return "";
    }

    public String getPassword() {
        return "";
    }

    @Override
    public void verifySession() throws SessionClientException {
        throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.108");
    }

    @Override
    public int getMaxPoolSize() {
        // A per-host size of 0 means none is configured; gateway hosts then get the gateway
        // default and other hosts the general default.
        int size = ScopedProps.getSessionPoolSize(this.host_);
        if (0 == size)
            if (GatewayMgr.isGateway(this.host_))
                size = defaultGatewayPoolSize_;
            else
                size = defaultPoolSize_;
        return size;
    }

    /**
     * InnerClass to detect TimeoutExpection
     * when no data is being sent
     */
    private static class TimeoutTask extends TimerTask {
        private Thread target_;

        public TimeoutTask(Thread target) {
            target_ = target;
        }

        /**
         * Interrupts the thread given at construction, which receiveData() sets to its own calling
         * thread.
         */
        public void run() {
            target_.interrupt();
        }
    }

}
