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
 * Provides a session client implementation for the Telnet protocol
 */
public class TelnetSessionClient extends AbstractSessionClient implements Expectable {
	private static final Logger LOG = LogFactory.getLogger(TelnetSessionClient.class);
    /**
     * Read once when the class loads; changing the property later does not affect existing or new
     * clients.
     */
    private static final int LOGIN_EXPECT_TIMEOUT = ScopedProps.getLoginExpectTimeout();
    protected static final int TELNET_INACTIVITY_TIMEOUT = ScopedProps.getTelnetSessionIdleTimeout();
    protected static final int TELNET_COMMAND_TIMEOUT = ScopedProps.getTelnetSessionExpectTimeout();

    private boolean initialized_ = false;
    protected Expect expect_;
	protected TelnetNVT mtelnet_;
    protected TelnetClient telnet_;
    private PrintWriter out_;
    protected String prompt_;
    /**
     * Matched as a substring, so it catches both "login:" and "Login:" prompts.
     */
    private String userNameMatcher_ = "ogin:";
    private String badPasswordMatcher_;

    private final TelnetEndpoint endpoint_;
    private final TelnetSession session_;
    private int receiveAttempt_;

    /**
     * Create a new Telnet session client using the specified host.  The session
     * is not connected until the login method is invoked.
     *
     * @param host
     *        The remote host
     */
    public TelnetSessionClient(String host) throws SessionClientException {
        this(host, null, null);
    }

    /**
     * Create a new Telnet session client using the specifed host, user name and
     * password.  The session is not connected until the login method is invoked.
     *
     * @param host
     *        The remote host
     * @param username
     *        The user name
     * @param password
     *        The password
     */
    public TelnetSessionClient(String host, String username, String password) throws SessionClientException {
        super(new AbstractSessionClient.ConstructorArguments(IpFactory.newAddress(host), username).setPassword(password));

        telnet_ = new TelnetClient();

        IpAddress ip = IpFactory.newAddress(host);
        endpoint_ = new TelnetEndpoint(ip);
        session_ = new TelnetSession(endpoint_);

        // Matched as a substring of each line read during prompt detection, so "Login incorrect"
        // aborts the login.
        setBadPasswordMatcher("ogin incorrect");
    }

    /**
     * Retrieves the underlying Session object.
     *
     * @return underlying Telnet session
     */
    public Session getSession() {
        return session_;
    }

    /**
     * Retrieves the underlying SessionEndpoint object.
     *
     * @return underlying Telnet session endpoint
     */
    public SessionEndpoint getServer() {
        return endpoint_;
    }

    /**
     * getUserName() in this class always returns "", so this always calls login("", "") and the
     * user-name exchange is skipped.
     */
    public synchronized void login() throws InterruptedException, IOException {
        if (getUserName() != null)
            login(getUserName(), getPassword());
        else
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.47"));
    }

    /**
     * Establish a session with the specified user name and password.
     *
     * @param user
     *        User under which to establish the session
     * @param password
     *        Password to use to login
     */
    public synchronized void login(String user, String password) throws InterruptedException, IOException {
        // A second call returns at once while the connection is up; a failed login and
        // cleanupSession let the next call connect again.
        if (initialized_)
            return;

        try {
            telnet_.connect(InetAddress.getByName(host_));
            // Auto-flush is on, so every println in sendData reaches the host without an explicit
            // flush.
            out_ = new PrintWriter(telnet_.getOutputStream(), true);

            initialized_ = true;

            // Login uses its own timeout; exec later replaces it with the per-command timeout.
            expect_ = new Expect(this, LOGIN_EXPECT_TIMEOUT);

            // log into host; the user name is skipped when empty or "default"
            if(user != null && user.length() > 0 && !user.equals("default")) {
                expect_.expect(getUserNameMatcher());
                expect_.send(user);
            }
            // Substring match covers both "Password:" and "password:".
            expect_.expect("assword:");
            expect_.send(password);

            // Must run before exec: exec looks for prompt_ to know where command output ends.
            detectPrompt();
        } catch(IOException e) {
            try {
            	telnet_.disconnect();
            } catch(Exception ex) {
                LOG.warning(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.W.105"));
            }

            initialized_ = false;
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.106"));
            throw(e);
        } catch(InterruptedException e) {
            try {
            	telnet_.disconnect();
            } catch(Exception ex) {
                LOG.warning(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.W.105"));
            }

            initialized_ = false;
            throw(e);
        }
    }

    public void setUserNameMatcher(String userNameMatcher) {
        userNameMatcher_ = userNameMatcher;
    }

    public String getUserNameMatcher() {
        return userNameMatcher_;
    }

    public void setBadPasswordMatcher(String badPasswordMatcher) {
        badPasswordMatcher_ = badPasswordMatcher;
    }

    public String getBadPasswordMatcher() {
        return badPasswordMatcher_;
    }

    /**
     * Treats the first text that arrives twice in a row as the prompt. Each new value triggers an
     * empty send so the host prints its prompt again. For example, reading "Last login...", then
     * "host$ ", then "host$ " again yields "host$ ".
     */
    protected synchronized void detectPrompt() throws InterruptedException {
        // find prompt
        String got;

        try {
            prompt_ = "";

            while(true) {
                got = expect_.expectRegex("\n?.+", false);

                LOG.debug("GOT: " + got);
                LOG.debug("Checking against: " + getBadPasswordMatcher());

                // Any read containing the bad-password text ends detection with an
                // InterruptedException, before the prompt is compared.
                if(got.indexOf(getBadPasswordMatcher()) >= 0)
                    throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.103"));

                LOG.debug("Prompt: " + prompt_ + ", Got: " + got);

                if(got.equals(prompt_)) {
                    // we got the prompt, so end search
                    if(prompt_.length() > 0 && prompt_.charAt(0) == '\r')
                        prompt_ = prompt_.substring(1);

                    LOG.debug("Detected prompt: " + prompt_);
                    break;
                } else {
                    // prompt is changing. update the prompt value
                    prompt_ = got.toString();
                    expect_.send("");
                }
            }
        } catch(IOException e) {
            // An I/O error fails the login, which then disconnects, rather than leave prompt_
            // with the last value read, which may be "".
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.107"));
            throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.107"));
        }

    }

    public synchronized String exec( String command, long timeout) throws SessionClientException,
                                                              InterruptedException
    {
        LOG.debug("Running command over telnet session: " + command);

        try {
            // The inactivity timer is stopped while a command runs, so it cannot fire mid-command.
            // It is restarted only when the prompt comes back.
            stopTimeout();

            expect_.setExpectTimeout(timeout);

            expect_.send(command);

            // Resets the counter that receiveData uses to give up after more than three attempts
            // within one command.
            receiveAttempt_ = 0;

            // The prompt is escaped so characters such as '$' match literally. For example, prompt
            // "host$ " becomes the pattern ".*host\$ ".
            String result = expect_.expectRegex(".*" + escapeRegex(prompt_), true);

            // The last occurrence is used, so a prompt string echoed inside the output is kept as
            // output.
            int index = result.lastIndexOf(prompt_);

            if (index == -1) {
                // Exec Command did not return prompt.
                LOG.debug("Exec Command did not return prompt: " + command);
                // Without a prompt the whole text is returned and the inactivity timer stays
                // stopped.
                return result;
            }

            startTimeout(TELNET_INACTIVITY_TIMEOUT);

            LOG.debug("Exec Command returned: " + result.substring(0, index) );

            return result.substring(0, index);
        } catch(IOException e) {
        	Object [] params = {command};
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.48", params);
        }
    }

    @Override
    public synchronized String executeCommand(String command) throws SessionClientException,  InterruptedException{

		LOG.debug("Set hosttelnetsession default COMMAND timeout:" + TELNET_COMMAND_TIMEOUT);
		if (expect_ == null) {
			// the inactivity timer cleaned the session up: log in again
			try {
				login();
			} catch (IOException e) {
				throw SessionClientException.wrap(e);
			}
		}
		expect_.setExpectSleepInterval(2);
		String result = exec(command, TELNET_COMMAND_TIMEOUT);

		return result;
    }

    @Override
    public synchronized String executeCommand(String command, long timeout) throws SessionClientException,  InterruptedException
    {
        LOG.debug("Set hosttelnetsession timeout:" + timeout);
        if (expect_ == null) {
            // the inactivity timer cleaned the session up: log in again
            try {
                login();
            } catch (IOException e) {
                throw SessionClientException.wrap(e);
            }
        }
        expect_.setExpectSleepInterval(2);
        return exec(command, timeout);
    }

    public synchronized String executeCommand(String command, long timeout, String input)
    {
    	return null;
    }

    public synchronized void sendData(String data) {
        out_.println(data);
    }

    public synchronized String receiveData(long timeout) throws InterruptedException, IOException {
        StringBuffer sb = new StringBuffer();
        // The timeout argument is replaced, so every read is bounded by 2000 ms regardless of the
        // caller's value.
        timeout = 2000;
        int count = 0;

        try {
            while(true) {
                // This is a daemon timer, so a pending timeout does not keep the JVM alive. A new
                // timer is created and cancelled for each byte.
                Timer timer = new Timer(true);
                timer.schedule(new TimeoutTask(Thread.currentThread()), timeout);

                int b = telnet_.getInputStream().read();
                timer.cancel();

                // end of stream: return what was read without counting an attempt
                if(b == -1)
                    return sb.toString();

                sb.append((char) b);

                // protect against bad data causing overflow
                if(++count == -1)
                    break;
            }

            receiveAttempt_++;
            // On the fourth counted exit within one command, the counter resets and an
            // InterruptedException is thrown.
            if(receiveAttempt_ > 3) {
                 receiveAttempt_ = 0;
                 throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.49"));
            }
        } catch(IOException ioe) {
        }

        return sb.toString();
    }

    /**
     * Interrupts the reading thread when the per-byte timeout expires.
     */
    private static class TimeoutTask extends TimerTask {
        private Thread target_;

        public TimeoutTask(Thread target) {
            target_ = target;
        }

        public void run() {
            target_.interrupt();
        }
    }

    /**
     * Not implemented.
     */
    public void copyToRemote(String source, String dest) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not implemented.
     */
    public void copyToRemote(String source, String dest, boolean recursive) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not implemented.
     */
    public void copyToLocal(String source, String dest) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not implemented.
     */
    public void copyToLocal(String source, String dest, boolean recursive) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not implemented.
     */
    public SessionTunnel getTunnel(int localPort, int remotePort) {
        throw new UnsupportedOperationException();
    }

    public void disconnect() throws IOException {
        telnet_.disconnect();
    }

    /**
     * Each regex metacharacter gets a backslash, so the prompt matches literally.
     */
    protected String escapeRegex(String unescaped) {
        char [] arr = unescaped.toCharArray();
        StringBuffer escaped = new StringBuffer();

        for( int i=0; i < arr.length; i++ ) {
            switch(arr[i]) {
                case '.':
                case '+':
                case '*':
                case '$':
                case '[':
                case ']':
                case '(':
                case ')':
                case '\\':
                case '?':
                case '^':
                case '|':
                case '{':
                case '}':
                    escaped.append("\\");
                    break;
                default:
                    break;
            }
            escaped.append(arr[i]);
        }

        return escaped.toString();
    }



    public synchronized void cleanupSession() {
        // Stopped first so the inactivity timer cannot act on a session being torn down.
        stopTimeout();
        LOG.debug("Cleaning Up Telnet Client Session");
        try {
            disconnect();
            expect_ = null;
        } catch (Throwable e) {
        	LOG.debug("Cleanup Telnet Session Failed. Will Force Cleanup: " + e.getMessage());
        } finally {
            // release unneeded resources
            expect_ = null;
            // the next login connects again
            initialized_ = false;
        }

    }

    public void setPath(String path)throws SessionClientException {
    	throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.108");
    }

    public String getPath() throws SessionClientException {
    	throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.108");
    }

    public String getUserName() {
    	return "";

    }


    public String getPassword() {
    	return "";
    }

	public void verifySession() throws SessionClientException
	{
		throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.108");
	}

	protected static final int defaultPoolSize_ = ScopedProps.getSessionPoolSize();
	protected static final int defaultGatewayPoolSize_ = ScopedProps.getGatewaySessionPoolSize();

	/**
	 * A per-host size of 0 means none is set. The fallback default depends on whether the host is
	 * a gateway.
	 */
	public int getMaxPoolSize()
	{
		int size = ScopedProps.getSessionPoolSize(host_);

        if (size == 0) {
			if (GatewayMgr.isGateway(host_))
				size = defaultGatewayPoolSize_;
			else
				size = defaultPoolSize_;
		}

		return size;
	}



}
