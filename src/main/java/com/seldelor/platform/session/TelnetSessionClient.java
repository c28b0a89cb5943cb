package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.mindbright.net.telnet.TelnetNVT;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.net.telnet.TelnetClient;

/**
 * Telnet client driven by Expect. It logs in (again after an idle cleanup) and learns the shell
 * prompt, then runs each command by waiting for that prompt to come back. Copy, path and tunnel
 * calls are not available.
 */
public class TelnetSessionClient extends AbstractSessionClient implements Expectable {

	private static final Logger LOG = LogFactory.getLogger(TelnetSessionClient.class);

	private boolean initialized_ = false;

	protected Expect expect_;

	protected TelnetNVT mtelnet_;

	protected TelnetClient telnet_;

	private PrintWriter out_;

	protected String prompt_;

	/**
	 * Matching "ogin:" without its first letter accepts both "Login:" and "login:".
	 */
	private String userNameMatcher_ = "ogin:";

	private String badPasswordMatcher_;
	
	private final TelnetEndpoint endpoint_;
	private final TelnetSession session_;
	
	/**
	 * These timeouts are read per host from ScopedProps when the client is built and stay fixed
	 * for its lifetime.
	 */
	private final int LOGIN_EXPECT_TIMEOUT;
	protected final int TELNET_INACTIVITY_TIMEOUT;
	protected final int TELNET_COMMAND_TIMEOUT;

	/**
	 * exec sets this to 0 before each command. receiveData adds one for each read loop that ends
	 * and throws once it passes 3.
	 */
	private int receiveAttempt_;
    
	public TelnetSessionClient(String host, SimpleAuth auth) throws SessionClientException {
        super(IpFactory.newAddress(host), auth);
        
        this.telnet_ = new TelnetClient();
        
        final IpAddress addr = IpFactory.newAddress(host);
        endpoint_ = new TelnetEndpoint(addr);
        session_ = new TelnetSession(endpoint_);
        LOGIN_EXPECT_TIMEOUT = ScopedProps.getLoginExpectTimeout(host_);
        TELNET_INACTIVITY_TIMEOUT = ScopedProps.getTelnetSessionIdleTimeout(host_);
        TELNET_COMMAND_TIMEOUT = ScopedProps.getTelnetSessionExpectTimeout(host_);
        this.setBadPasswordMatcher("ogin incorrect");
    }
	
	public Session getSession() {
		return session_;
	}

	public SessionEndpoint getServer() {
		return endpoint_;
	}

    public synchronized void login() throws InterruptedException, IOException {
		if (getUserName() != null) {
			login(getUserName(),getPassword());
		} else {
			LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.47"));
		}
    }

    public synchronized void login(String username, String password) 
    throws InterruptedException, IOException {
    	
        // Once connected, login does nothing until cleanupSession, even when called with other
        // credentials.
        if (initialized_)
            return;
        try { 
            this.telnet_.connect(InetAddress.getByName(this.host_));
            this.out_ = new PrintWriter(this.telnet_.getOutputStream(), true);
        
            this.initialized_ = true;
        
            this.expect_ = new Expect(this, LOGIN_EXPECT_TIMEOUT);           
        
            // The user-name exchange is skipped for a null, empty or "default" name, so only the
            // password is sent.
            if (username != null && username.length() > 0 && !username.equals("default")) {
                this.expect_.expect(this.getUserNameMatcher());
                this.expect_.send(username);
            }
            this.expect_.expect("assword:");
            this.expect_.send(password);
            detectPrompt();
        } catch (IOException | InterruptedException e) {
            // The connection is dropped before the error, an I/O error or a refused password, is
            // rethrown, and a later login connects again. A failing disconnect is only logged, so
            // the original exception still reaches the caller.
            try { 
                this.telnet_.disconnect();
            } catch (Exception ee) {
                LOG.warning(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.W.105"));
            }
            this.initialized_ = false;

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

    public void setBadPasswordMatcher(String passwordMatcher) {
        this.badPasswordMatcher_ = passwordMatcher;
    }

    public String getBadPasswordMatcher() {
        return this.badPasswordMatcher_;
    }

    /**
     * Sends empty lines until the same line comes back twice in a row, and takes that line as the
     * prompt. Any line containing the bad-password text, or an I/O error, raises
     * InterruptedException.
     */
    protected synchronized void detectPrompt() throws InterruptedException {
        try {
            this.prompt_ = "";

            while (true) {
                String line = this.expect_.expectRegex("\n?.+", false);
                LOG.debug("GOT: "+line);
                LOG.debug("Checking against: " + this.getBadPasswordMatcher());
                if (line.indexOf(this.getBadPasswordMatcher()) >= 0) {
                    throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.103"));
                }

                LOG.debug("Prompt: " + this.prompt_ + ", Got: " + line);
                if (line.equals(this.prompt_)) {
                    // strip a leading carriage return (0x0d)
                    if (prompt_.length() > 0 && prompt_.charAt(0) == '\r')
                        prompt_ = prompt_.substring(1);

                    LOG.debug("Detected prompt: " + this.prompt_);
                    return;
                }

                this.prompt_ = line.toString();
                // An empty send makes the shell print its prompt again, so the next line can be
                // compared with this one.
                this.expect_.send("");
            }
        } catch (IOException e) {
            LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.107"));
            throw new InterruptedException(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.107"));
        }
    }

    public synchronized String exec(String command, long timeout) throws SessionClientException, InterruptedException {

        LOG.debug("Running command over telnet session: " + command);
        try {
        	// The timer is restarted only when the prompt is found. It is not restarted when the
        	// output has no prompt or when an I/O error occurs.
        	stopTimeout();
        	
        	expect_.setExpectTimeout(timeout);
            expect_.send(command);
            receiveAttempt_ = 0;
            // Escape the prompt since it may contain characters
            // that have a special meaning in a regex.
            String outputWithPrompt = this.expect_.expectRegex(escapeRegex(this.prompt_) + "\\S*$", true);
            // The last occurrence is taken, so prompt text echoed inside the output stays in it.
            // For example, with prompt "host$ " the output "a\nhost$ b\nhost$ " returns "a\nhost$
            // b\n".
            int promptIndex = outputWithPrompt.lastIndexOf(this.prompt_);
            
            // Without a prompt, the whole buffer is returned as it is.
            if (promptIndex == -1) {
                // Prompt wasn't returned
                LOG.debug("Exec Command did not return prompt: "+command);
            	return outputWithPrompt;
            }
            
            startTimeout( TELNET_INACTIVITY_TIMEOUT );
            LOG.debug("Exec successfully completed");
            LOG.trace("Exec Command returned: " + outputWithPrompt.substring(0, promptIndex));
            return outputWithPrompt.substring(0, promptIndex);
        } catch (IOException e) {
        	Object params[] = { command };
        
            throw new SessionClientException(
            		PlatformSessionLocalizedMessages.class,
            		"PLATFORM.SESSION.E.48",
            		params);
        }
    }

	/**
	 * Both overloads set the expect sleep interval to 2 before running. exec itself leaves the
	 * interval unchanged.
	 */
	public synchronized String executeCommand(String command) throws SessionClientException, InterruptedException {
		LOG.debug("Set hosttelnetsession default COMMAND timeout:"+this.TELNET_COMMAND_TIMEOUT);
		if (expect_ == null) {
			// the inactivity timer cleaned the session up: log in again
			try {
				login();
			} catch (IOException e) {
				throw SessionClientException.wrap(e);
			}
		}
		expect_.setExpectSleepInterval(2);
		return exec(command, this.TELNET_COMMAND_TIMEOUT);
	}
	
	public synchronized String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException {
		LOG.debug("Set hosttelnetsession timeout:"+timeout);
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

	/**
	 * Runs nothing and returns null for every input.
	 */
	public synchronized String executeCommand(String command, long timeout, String namescope) {
		return null;
	}


    /**
     * out_ flushes on every println. It stays null until login has connected.
     */
    public synchronized void sendData(String data) {
        out_.println(data);
    }


    /**
     * Reads one byte at a time, turning each into one char, until end of stream. Each read is
     * guarded by a 2000 ms timer that interrupts the calling thread.
     */
    public synchronized String receiveData(long timeout) throws InterruptedException, IOException {
    	
    	StringBuffer buf = new StringBuffer();
    	int i;
    	long telnetInactiveTimeout = 2000;
    	int cntr = 0;
    	    	
		try {
			while (true) {
				// A new daemon timer is created per byte and cancelled right after the read, even
				// a failed one. The interrupt therefore only hits a read that stalls past 2000 ms,
				// and the timer thread never keeps the JVM alive.
				Timer timeoutTimer = new Timer(true);
				timeoutTimer.schedule(new TimeoutTask(Thread.currentThread()), telnetInactiveTimeout);

				// Read characters here and handle either throwing an
				// InterruptedException
				// (if we got an timeout)
				// or breaking out of the loop (if there is no data).
				try {
					i = telnet_.getInputStream().read();
				} finally {
					timeoutTimer.cancel();
				}
				if (i == -1) {
					break;
				}
				buf.append((char) i);

				// Stop once the counter wraps around
				if (++cntr == -1) {
					break;
				}
			}
			
			// Count receive attempts that ended without a timeout
			receiveAttempt_++;

			if (receiveAttempt_ > 3) {
				receiveAttempt_ = 0;
				throw new InterruptedException(
						PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.49"));
			}
		} catch (IOException e) {
			// An I/O error ends reading without counting an attempt. The text read so far,
			// possibly empty, is returned either way.
			if (buf.length() == 0) {
				// Nothing read
				return buf.toString();
			}

		}
        
        return buf.toString();
    }
    
	/**
	 * Interrupts the thread it was given when the timer fires.
	 */
	private static class TimeoutTask extends TimerTask {
		private Thread target_;

		public TimeoutTask(Thread target) {
			super();
			target_ = target;
		}

		public void run() {
			target_.interrupt();
		}
	}
    

	// Section: N/A functions
	public void copyToRemote(String from, String to) {
		throw new UnsupportedOperationException();
	}

	public void copyToRemote(String from, String to, boolean recursive) {
		throw new UnsupportedOperationException();
	}

	public void copyToLocal(String from, String to) {
		throw new UnsupportedOperationException();
	}

	public void copyToLocal(String from, String to, boolean recursive) {
		throw new UnsupportedOperationException();
	}

	public SessionTunnel getTunnel(int localPort, int remotePort) {
		throw new UnsupportedOperationException();
	}
    
    public void disconnect() 
    throws IOException {
		telnet_.disconnect();
    }

    /**
     * Each regex metacharacter gets a backslash; for example "host$ " becomes "host\$ " and
     * "C:\>" becomes "C:\\>".
     */
    protected String escapeRegex(String value) {
        char[] c = value.toCharArray();
        StringBuffer buf = new StringBuffer();
        for (int i=0;i<c.length;i++) {
            switch (c[i]) {
                case '.':
                case '*':
                case '(':
                case ')':
                case '+':
                case '$':
                case '[':
                case ']':
                case '\\':
                case '?':
                case '^':
                case '|':
                case '{':
                case '}':
                    buf.append("\\");
                    break;
            }
            buf.append(c[i]);
        }
        return buf.toString();
    }

	@Override
	public synchronized void cleanupSession() {
		stopTimeout();
		try {
			LOG.debug("Cleaning Up Telnet Client Session");
			disconnect();
			expect_ = null;

		} catch (Throwable t) {
			LOG.debug("Cleanup Telnet Session Failed. Will Force Cleanup: "
					+ t.getMessage());
		} finally {
			expect_ = null;
			// the next login connects again
			initialized_ = false;
		}
	}

	public void setPath(String path) throws SessionClientException {
		throw new SessionClientException(
        		PlatformSessionLocalizedMessages.class,
        		"PLATFORM.SESSION.E.108");		
	}

	public String getPath() throws SessionClientException {
		throw new SessionClientException(
        		PlatformSessionLocalizedMessages.class,
        		"PLATFORM.SESSION.E.108");
	}

	@Override
	public String getUserName() {
		return "";
	}

	@Override
	public String getPassword() {
		return "";
	}
	
	@Override
	public void verifySession() throws SessionClientException {
		throw new SessionClientException(
				PlatformSessionLocalizedMessages.class,
				"PLATFORM.SESSION.E.108");
	}

}
