package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.StringUtils;
import com.mindbright.ssh.SSHAuthenticator;
import com.mindbright.ssh.SSHChannelController;
import com.mindbright.ssh.SSHCipher;
import com.mindbright.ssh.SSHClient;
import com.mindbright.ssh.SSHClientUserAdaptor;
import com.mindbright.ssh.SSHConsole;
import com.mindbright.ssh.SSHInteractor;
import com.mindbright.ssh.SSHInteractorAdapter;
import com.mindbright.ssh.SSHSCPClient;
import com.mindbright.terminal.Terminal;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Ssh1 uses the SSHConsole class to handle data that is returned from the host
 *
 */
public class Ssh1SessionClient extends SshSessionClient {

    private final static Logger LOG = LogFactory.getLogger(Ssh1SessionClient.class);

    private transient SSHClient client_;
    private transient Ssh1Console console_;
    private transient Interactor interactor_;
    private transient SSHAuthenticator authenticator_;
    private transient String cipher_;

    /**
     * create the client. Does not connect yet
     *
     * @param host            - the host name/ip to connect to
     * @param auth - ssh password to log in with
     */
    public Ssh1SessionClient(IpAddress host, SimpleAuth auth) throws SessionClientException {
        super(host, auth);
    }

    /**
     * create the client. Does not connect yet
     *
     * @param host            - the host name/ip to connect to
     * @param auth - ssh login credentials to use with this connection
     * @param key   - ssh key file, if applicable, to log in with
     */
    public Ssh1SessionClient(IpAddress host, SimpleAuth auth, SshKey key) throws SessionClientException {
        super(host, auth, key);
    }

    /**
     * set the cipher the authenticator should use
     */
    public void setCipher(String cipher) {
        cipher_ = cipher;
    }

	/**
	 * connect to the host
	 *
	 * @exception SessionClientException
	 */
	public synchronized void connect() throws SessionClientException {
		try {
			// The client is built only once; after cleanupSession clears it, the next connect
			// builds a new one.
			if (client_ == null) {
				init();
			}

			client_.bootSSH(false);
		}

		catch (IOException e) {
			Object params[] = { StringUtils.toString(e) };
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.99", params);
		}
	}

	/**
	 * 
	 * disconnect from the host, if a client exists.
	 *
	 * @exception SessionClientException
	 */        
	public synchronized void disconnect() throws SessionClientException {
            // Does nothing if no client was ever created. client_ is left set, so a later connect
            // reuses it.
            if (client_ == null) {
               return;
            }
            client_.forcedDisconnect();
	}

	/**
	 * initialize the session client
	 */
	protected void init1() {
		User user = new User(host_);

		authenticator_ = null;

		// A key selects RSA authentication with the key file; without a key, password
		// authentication is used. A cipher is passed only when one was set.
		if (key_ == null) {
			if(cipher_ == null) {
				authenticator_ = new Ssh1PasswordAuthenticator(getUserName(), getPassword());
			} else {
				authenticator_ = new Ssh1PasswordAuthenticator(getUserName(), getPassword(), cipher_);
			}
		}
		else {
			if(cipher_ == null) {
				authenticator_ = new Ssh1RsaAuthenticator(getUserName(), getPassword(), key_.getFile());
			} else {
				authenticator_ = new Ssh1RsaAuthenticator(getUserName(), getPassword(), key_.getFile(), cipher_);
			}
		}

		client_ = new SSHClient(authenticator_, user);
		console_ = new Ssh1Console();
		interactor_ = user.getMyInteractor();

		client_.setConsole(console_);
	}
	
	/**
	 * returns true if client_ is null. client_ is the SSHClient object.
	 * 
	 * @return true if it is null; false otherwise
	 */
	protected boolean clientIsNull() {
		return (client_ == null);
	}

	/**
	 * send a string to the log-in session
	 *
	 * @param command the data to send
	 * @exception SessionClientException
	 */
	protected synchronized void send(String command) throws SessionClientException {
		try {
			client_.stdinWriteString(command);
		}
		catch (IOException e) {
			throw SessionClientException.wrap(e);
		}
	}

	/**
	 * returns contents of console_; which is the stdout when command string was sent.
	 */
	protected synchronized String receive() {
		// Reading empties the buffer, so each call returns only the output produced since the
		// previous call.
		String rv;
		synchronized (console_) {
			rv = console_.getOutput();
			console_.clear();
		}

		return rv;
	}

	protected void sshRunCommand(String command, long timeout) throws IOException {
		// Clears output and the interactor status so this command's results are not mixed with an
		// earlier command's.
		console_.clear();
		interactor_.setExitStatus(0);

		client_.doSingleCommand(command, false, timeout);
	}
	
	/**
	 * Exit status from the disconnect reason takes priority; when it is 0, a -1 recorded by
	 * Interactor.alert is returned instead.
	 */
	protected int sshGetExitStatus() {
		int rv = console_.getExitStatus();
		
		if(rv == 0)
		{//could have been from the interactor
			rv = interactor_.getExitStatus();
		}		
		
		return rv;	}
	
	protected boolean sshIsInvalidAuth(Throwable e) {
		// Matches "permission denied" in any letter case. A null message is treated as not an
		// authentication failure.
		return ((e instanceof SSHClient.AuthFailException) || (e.getMessage() != null && e.getMessage().toLowerCase().indexOf("permission denied") != -1));
	}	

        @Override
	public void cleanupSession()
	{
           LOG.debug("ssh1.cleanupSession: begin");

           synchronized(cleanupLock_)
           {
              stopTimeout();
              LOG.debug("Cleaning Up SSH1 Client Session");
              try
              {
                 if(client_ != null)
                 {
                    // Waits briefly for the session to end before forcing it closed. Any failure
                    // is only logged, and client_ is cleared in finally regardless.
                    client_.waitForExit(1);
                    client_.forcedDisconnect();
                 }
              }
              catch (Throwable e)
              {
                 LOG.debug("Cleanup SSH1 Session Failed. Will Force Cleanup: " + StringUtils.toString(e));
              }
              finally
              {
                 client_ = null;
              }
           }

           LOG.debug("ssh1.cleanupSession: end");
	}

	public synchronized void copyToRemote(String local, String remote)
	throws SessionClientException {
		copyToRemote(local,remote,false);
	}
	
	public synchronized void copyToRemote(String local, String remote, boolean recursive)
	throws SessionClientException {
		File cwd = new File(".");

		LOG.debug("scp started, source: " + local + ", dest: " + remote);

		
		try {	

			// The inactivity timer is replaced by the longer copy timer for the transfer, and the
			// finally block restores it even when the copy fails.
			stopTimeout();
			startTimeout(COPY_TIMEOUT);	// start timeout for copies
			// init builds authenticator_ and interactor_, which the SCP client reuses for its own
			// connection.
			if (client_ == null) {
				init();
			}

			SSHSCPClient scp = new SSHSCPClient(host_, sshPort_, authenticator_,
					interactor_, cwd, true);

			scp.scp1().copyToRemote(local, remote, recursive);
			
			LOG.debug("scp done");
		}
		catch (Exception ex) {
			LOG.debug("failed to copy file:" + "" + local + " to:" + remote +
					", " + ex);

			Object params[] = { ex };
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.100", params);
		}
		finally {
			stopTimeout();
			startTimeout(INACTIVITY_TIMEOUT);	// restart timeout
		}
	}
	
	
	public synchronized SessionTunnel getTunnel(int localPort, int remotePort)
	throws SessionClientException {
		
		Ssh1SessionClient rv = null;
		
		try {
			LOG.debug("about to forward port: " + localPort + 
					" to: " + host_ + "/" + remotePort);

			//shut down us
			cleanupSession();
						
			//clone ourselves out for them and let them connect and go with it
			rv = (Ssh1SessionClient)this.clone();
			// The clone gets its own SSHClient through init, so it does not share a connection
			// with this object.
			rv.init();
			// The forward listens on the loopback address only. It must be added before bootSSH so
			// it is active when the session starts.
			rv.client_.addLocalPortForward("127.0.0.1", localPort, host_, remotePort, "general");
			rv.client_.bootSSH(false);						
		}
		catch (Exception ex) {
			LOG.debug("failed to create tunnel port: " + localPort + 
						" to: " + host_ + "/" + remotePort +
						", " + ex);
			// The clone's half-built connection is closed, since no caller gets it to close.
			if (rv != null) {
				rv.cleanupSession();
			}

			Object params[] = { ex };
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.101", params);
		}
		
		return rv;
	}
	
	public void closeTunnel() {
		cleanupSession();
	}
	
	
	public void copyToLocal(String source, String dest) throws SessionClientException {
		copyToLocal(source, dest, false);
	}
	
	public void copyToLocal(String source, String dest, boolean recursive) throws SessionClientException {
		File cwd = new File(".");

		LOG.debug("scp started, source: " + source + ", dest: " + dest);

		
		try {	

			// The inactivity timer is replaced by the longer copy timer for the transfer, and the
			// finally block restores it even when the copy fails.
			stopTimeout();
			startTimeout(COPY_TIMEOUT);	// start timeout for copies
			// init builds authenticator_ and interactor_, which the SCP client reuses for its own
			// connection.
			if (client_ == null) {
				init();
			}

			SSHSCPClient scp = new SSHSCPClient(host_, sshPort_, authenticator_,
					interactor_, cwd, true);

			scp.scp1().copyToLocal(source, dest, recursive);
			
			LOG.debug("scp to local done");
		}
		catch (Exception ex) {
			LOG.debug("failed to copy file:" + "" + source + " to:" + dest +
					", " + ex);

			Object params[] = { ex };
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.100", params);
		}
		finally {
			stopTimeout();
			startTimeout(INACTIVITY_TIMEOUT);	// restart timeout
		}		
	}

	private class User extends SSHClientUserAdaptor {
		private Interactor interactor_;

		/**
		 * 
		 * constructor; creates a user for a ssh login.
		 * @param host the host to log in to
		 * 
		 */
		public User(String host) {
			super(host);

			interactor_ = new Interactor();
		}

		public SSHInteractor getInteractor() {
			return interactor_;
		}

		public Interactor getMyInteractor() {
			return interactor_;
		}

		/**
		 * Requests a pseudo-terminal for the remote session.
		 */
		public boolean wantPTY() {
			return true;
		}

		public int getSrvPort() {
			return sshPort_;
		}
	}

	protected class Ssh1Console implements SSHConsole {
		private int exitStatus_ = 0;//really this happened if we lost contact and had to shut down, or if we were closed as normal
		private static final String DISCONNECT = "disconnected: ";

		// buffer to hold output strings
		private StringBuffer output_ = new StringBuffer();


		/** 
		 * clears current output of this console.
		 */
		public synchronized void clear() {
			output_ = new StringBuffer();
		}

		public Terminal getTerminal() {
			return null;
		}

		public void stdoutWriteString(byte[] str) {		    
		    if (str==null){		        
		        LOG.debug("writing null");		        
		    }
			if(encoding_ != null) {				
				try {
					LOG.debug("output: = " + new String(str, encoding_));	
					String toAppend = new String(str,encoding_);
					{
						try{
							// Output from a host already known to be Windows is URL-decoded as
							// UTF-8. Malformed escapes are logged and the undecoded text is kept.
							if (Ssh1SessionClient.this.hasAlreadyBeenDeterminedToBeWindows()==true){
								try{
									toAppend = URLDecoder.decode(toAppend, "UTF-8");
								}catch(IllegalArgumentException e){
									LOG.debug("stdoutWriteString", e);
								}
							}
						}catch(SessionClientException e){
							LOG.error("stdoutWriteString", e);
						}						
					}
					synchronized (this) {
						output_.append(toAppend);
					}
				} catch(UnsupportedEncodingException e) {
					// An encoding this runtime lacks falls back to the platform default charset,
					// so the output is kept.
					LOG.debug("UnsupportedEncoding:", e);
					synchronized (this) {
						output_.append(new String(str));
					}
				}
			} else {
				// Without encoding_, bytes are decoded with the platform default charset.
				LOG.debug("output: = " + new String(str));
				synchronized (this) {
					output_.append(new String(str));
				}
			}
		}

		public void stderrWriteString(byte[] str) {
			LOG.debug("error = " + new String(str));
		}

		public void print(String str) {
			LOG.debug("Print " + str);
		}

		public void println(String str) {
			LOG.debug("Println " + str);
		}

		public void serverConnect(SSHChannelController controller, SSHCipher sndCipher) {
			LOG.debug("Server connect");
		}

		public void serverDisconnect(String reason) {
			LOG.debug("Server disconnect, reason:" + reason);
			// Reset first so a reason without the marker reports 0 rather than the previous run's
			// status.
			exitStatus_ = 0;
			
			if(reason != null) {
				int i = reason.indexOf(DISCONNECT);
				
				// Requires the marker after index 0, so a reason that starts with the marker
				// leaves the status at 0.
				if(i > 0) {
					// A reason such as "... disconnected: 2" gives 2. The text after the marker
					// must be a bare integer for parseInt to succeed.
					exitStatus_ = Integer.parseInt(reason.substring(i + DISCONNECT.length()));
				}
			}
		}

		public synchronized String getOutput() {
			return output_.toString();
		}

		public int getExitStatus() {
			return exitStatus_;
		}
		
		public void setExitStatus(int stat) {
			exitStatus_ = stat;
		}
	}
	
	protected class Interactor extends SSHInteractorAdapter {
		private int exitStatus_ = 0;//really this happened if we lost contact and had to shut down, or if i was closed as normal
		
		public void connected(SSHClient client) {
			LOG.debug("Ssh1 session connected");
		}
		
		public void disconnected(SSHClient client) {			
			LOG.debug("Ssh1 session disconnected");
		}
		
		public void report(String msg) {
			LOG.debug("Report: " + msg);
		}
		
		public void alert(String msg) {
			LOG.debug("Alert: " + msg);
			// Any alert marks the session as failed, and sshGetExitStatus reports this when the
			// console status is 0.
			exitStatus_ = -1;
		}
		
		public boolean isVerbose() {
			return true;
		}

		public int getExitStatus() {
			return exitStatus_;
		}

		public void setExitStatus(int stat) {
			exitStatus_ = stat;
		}
	}
}
