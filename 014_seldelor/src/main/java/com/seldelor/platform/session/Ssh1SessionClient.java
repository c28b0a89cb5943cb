package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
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
 * This class is an extension of SessionClient that handles authentication
 * through SSH version 1.
 */
public class Ssh1SessionClient extends SshSessionClient
{
	/**
		  * Instance of the Logger for this class
		  */
	private static final Logger LOG = LogFactory
			.getLogger(Ssh1SessionClient.class);

	/**
	 * connected SSH client for command execution
	 */
	private transient SSHClient client_;

	/**
	 * SSH console for standard output
	 */
	private transient Ssh1Console console_;

	/**
	 * SSH interactor
	 */
	private transient Interactor interactor_;

	/**
	 * SSH authenticator
	 */
	private transient SSHAuthenticator authenticator_;

	/**
	 * SSH cipher
	 */
	private transient String cipher_;

	/**
	 * Creates a client that authenticates with a password.
	 * @param host the target host
	 * @param user username
	 * @param password String for authentication.
	 * @throws SessionClientException if the supplied arguments are invalid
	 */
	public Ssh1SessionClient(IpAddress host, String user,
			String password)
	throws SessionClientException
	{
		super(host, user, password);
	}

	/**
	 * Creates a client that authenticates with a private key.
	 * @param host the target host
	 * @param user username
	 * @param password the key phrase for the private key.
	 * @param keyFile String that points to a private key file.
	 * @throws SessionClientException if the supplied arguments are invalid
	 */
	public Ssh1SessionClient(IpAddress host, String user,
			String password, String keyFile)
	throws SessionClientException
	{
		super(host, user, password, keyFile);
	}

	public void setCipher(String cipher)
	{
		// This takes effect only when the next client is built, that is, before the first connect
		// or after cleanupSession.
		cipher_ = cipher;
	}

	/**
		  * Attempts to connect to the target host using credentials stored in the
		  * object.
		  * @exception SessionClientException if connection to the target fails.
		  */
	public synchronized void connect() throws SessionClientException
	{
		try {
			// A client is built only on first use or after cleanupSession has nulled it.
			if ( client_ == null)
				init();

			client_.bootSSH(false);

		}
		catch(IOException e) {
			Object [] params = {StringUtils.toString(e)};
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.99",
					params);
		}
	}

	/**
		  * Attempts to disconnect from the target host.
		  * @exception SessionClientException if disconnection from the target
		  *        fails.
		  */
	public synchronized void disconnect() throws SessionClientException
	{

		if (client_ == null) return;

		// client_ is kept here, so a later connect reboots the same client instead of building a
		// new one.
		client_.forcedDisconnect();
	}

	protected void init1()
	{
		// The user object used by the SSH API.
		User user = new User(host_);

		authenticator_ = null;
		// Without a key file the password authenticates directly. With one, the password is the
		// key phrase. A null cipher selects the authenticator's default constructor.
		if (keyFile_ == null)
		{
			if (cipher_ == null)
				authenticator_ = new Ssh1PasswordAuthenticator(userName_, password_);
			else
				authenticator_ = new Ssh1PasswordAuthenticator(userName_, password_, cipher_);
		}
		else
		{
			if (cipher_ == null)
				authenticator_ = new Ssh1RsaAuthenticator(userName_, password_, keyFile_);
			else
				authenticator_ = new Ssh1RsaAuthenticator(userName_, password_, keyFile_, cipher_);
		}
		client_ = new SSHClient(authenticator_, user);
		console_ = new Ssh1Console();
		interactor_ = user.getMyInteractor();
		client_.setConsole(console_);
	}

	protected boolean clientIsNull()
	{
		return (client_ == null);
	}

	/**
			  * This command sends a command to the target host.
			  * @param command The command to send
			  * @exception SessionClientException if the command cannot be written
			  */
	protected synchronized void send(String command) throws SessionClientException
	{
		try {
			client_.stdinWriteString(command);
		} catch (IOException e)
		{
			throw SessionClientException.wrap(e);
		}
	}

	/**
			  * This method returns all characters received so far as a string and
			  * clears the received output.
			  * @return string containing the converted received characters.
			  */
	protected synchronized String receive()
	{
		// Each call returns only the output received since the previous receive, clear or command
		// start.
		String output = console_.getOutput();
		console_.clear();
		return output;
	}

	protected void sshRunCommand(String command, long timeout) throws IOException
	{
		// Clearing the console and resetting the interactor first keeps output and alert status
		// from an earlier command out of this command's results.
		console_.clear();
		interactor_.setExitStatus(0);
		client_.doSingleCommand(command, false, timeout);
	}

	// Returns the exit code if available
	protected int sshGetExitStatus()
	{
		// The server's disconnect code takes precedence. Only when it is 0 does the interactor's
		// value apply, which is -1 after any alert.
		int exitStatus = console_.getExitStatus();
		if (exitStatus == 0)
			exitStatus = interactor_.getExitStatus();
		return exitStatus;
	}

	protected boolean sshIsInvalidAuth(Throwable e)
	{
		// A message containing "permission denied" in any letter case also counts as an
		// authentication failure.
		return ((e instanceof SSHClient.AuthFailException) ||
				(e.getMessage() != null
						&& e.getMessage().toLowerCase().indexOf("permission denied") != -1) );
	}

	/**
			  * Cleans up a session and removes all references to it.
			  */
	public void cleanupSession()
	{
		LOG.debug("ssh1.cleanupSession: begin");

		synchronized (cleanupLock_) {
			// Stop all timeouts
			stopTimeout();
			LOG.debug("Cleaning Up SSH1 Client Session");

			try {
				if (client_ != null) {
					// Any failure while waiting or disconnecting is only logged. client_ is always
					// nulled afterwards, so the next connect or copy builds a fresh client.
					client_.waitForExit(1);
					client_.forcedDisconnect();
				}
			} catch (Throwable e) {
				LOG.debug("Cleanup SSH1 Session Failed. "+
						"Will Force Cleanup: "+StringUtils.toString(e));
			}
			finally {
				// Explicitly set this to null so the GC cleans it up
				client_ = null;
			}
		}
		LOG.debug("ssh1.cleanupSession: end");
	}

	/**
		  * Performs an scp file copy operation using the credentails established
		  * for this session.
		  *
		  * @param source is the file to be copied.
		  * @param dest is the destination to copy source to.
		  * @exception SessionClientException if the underlying copy fails or cannot be
		  *  performed.
		  */
	public synchronized void copyToRemote(String source, String dest)
	throws SessionClientException
	{
		this.copyToRemote(source, dest, false);
	}

	public synchronized void copyToRemote(String source, String dest, boolean recursive)
	throws SessionClientException
	{
		File cwd = new File(".");

		LOG.debug( "scp started, source: "+source+", dest: "+dest);
		try {
			// Stop all timeouts
			stopTimeout();
			// Start a copy timeout
			startTimeout(COPY_TIMEOUT);

			if (client_ == null)
				init();

			// The copy reuses the authenticator and interactor created by init on a separate SCP
			// connection, passing the process working directory.
			SSHSCPClient scp = new SSHSCPClient(host_, sshPort_, authenticator_, interactor_, cwd, true);
			scp.scp1().copyToRemote(source, dest,recursive);
			LOG.debug("scp done");
		} catch (Exception ex) {
			LOG.debug("failed to copy file:"+source+" to:"+dest+", "+ex);

			Object [] params = {ex};
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.100",
					params);
		} finally {
			// Stop all timeouts
			stopTimeout();
			// Restart the regular inactivity timeout
			startTimeout(INACTIVITY_TIMEOUT);
		}
	}

	/**
		  * To create TCP channel that forward a certain local port to
		  * host:remotePort on host.
		  * NOTE: the client thread must wait for data on this channel otherwise the
		  * the connection will be terminated immediately.
		  *
		  * @param remotePort is the port on the remote machine to access.
		  * @param bindPort is the port to forward.
		  * @throws SessionClientException if the tunnel cannot be setup.
		  */
	public synchronized SessionTunnel getTunnel(int bindPort,
			int remotePort) throws SessionClientException
	{
		Ssh1SessionClient clone = null;

		try {
			LOG.debug("about to forward port: "+bindPort+" to: "+host_+"/"+remotePort);

			// This session is torn down before cloning, so the clone starts with no client and
			// init builds its own connection. The caller must close the tunnel through the
			// returned clone.
			cleanupSession();

			clone = (Ssh1SessionClient)this.clone();
			clone.init();

			clone.client_.addLocalPortForward("127.0.0.1",bindPort,host_,remotePort,"general");
			clone.client_.bootSSH(false);
			return clone;
		} catch (Exception ex)
		{
			LOG.debug("failed to create tunnel port: "+bindPort+" to: "+host_+"/"+remotePort+", "+ex);
			if (clone != null)
				clone.cleanupSession();

			Object [] params = {ex};
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.101",
					params);
		}
	}

	public void closeTunnel()
	{
		this.cleanupSession();
	}

	/**
		  * Performs an scp file copy operation using the credentails established
		  * for this session.
		  *
		  * @param source is the file to be copied.
		  * @param dest is the destination to copy source to.
		  * @exception SessionClientException if the underlying copy fails or cannot be
		  *  performed.
		  */
	public void copyToLocal(String source, String dest)
	throws SessionClientException
	{
		this.copyToLocal(source, dest, false);
	}

	public void copyToLocal(String source, String dest, boolean recursive)
	throws SessionClientException
	{
		File cwd = new File(".");

		LOG.debug( "scp started, source: "+source+", dest: "+dest);
		try {
			// Stop all timeouts
			stopTimeout();
			// Start a copy timeout
			startTimeout(COPY_TIMEOUT);

			if (client_ == null)
				init();

			SSHSCPClient scp = new SSHSCPClient(host_, sshPort_, authenticator_, interactor_, cwd, true);
			scp.scp1().copyToLocal(source, dest, recursive);
			LOG.debug("scp to local done");
		} catch (Exception ex) {
			LOG.debug("failed to copy file:"+source+" to:"+dest+", "+ex);

			Object [] params = {ex};
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.100",
					params);
		} finally {
			// Stop all timeouts
			stopTimeout();
			// Restart the regular inactivity timeout
			startTimeout(INACTIVITY_TIMEOUT);
		}
	}

	protected class Interactor extends SSHInteractorAdapter
	{
		private int exitStatus_ = 0;

		public void connected(SSHClient client)
		{
			LOG.debug("Ssh1 session connected");
		}

		public void disconnected(SSHClient client)
		{
			LOG.debug ("Ssh1 session disconnected");
		}

		public void report(String msg)
		{
			LOG.debug("Report: "+msg);
		}

		public void alert(String msg)
		{
			LOG.debug("Alert: "+msg);
			// Any alert marks the current command as failed with -1, unless the server reports a
			// non-zero exit code.
			exitStatus_ = -1;
		}

		public boolean isVerbose()
		{
			return true;
		}

		public int getExitStatus() { return exitStatus_; }

		public void setExitStatus(int stat) { exitStatus_ = stat;}
	}

	protected class Ssh1Console implements SSHConsole
	{
		private int exitStatus_ = 0;
		private static final String DISCONNECT = "disconnected: ";

		private StringBuffer output_ = new StringBuffer();
		// exit code message will be delimetated as server disconnect with case "disconnected: 1".

		public void clear()
		{
			output_ = new StringBuffer();
		}

		public Terminal getTerminal()
		{
			return null;
		}

		public void stdoutWriteString(byte [] str)
		{
			if (str == null)
				LOG.debug("writing null");

			if(encoding_ != null)
			{
				try
				{
					LOG.debug("output: = " +  new String(str, encoding_));
					String input = new String(str, encoding_);

					// Output from Windows targets is URL-decoded.
					try {
						// When the Windows check throws, or decoding rejects a malformed escape,
						// the text is appended undecoded.
						if(hasAlreadyBeenDeterminedToBeWindows())
						{
							try
							{
								input = URLDecoder.decode(input, "UTF-8");
							}
							catch (IllegalArgumentException iae)
							{
								LOG.debug("stdoutWriteString", iae);
							}
						}
					} catch (SessionClientException e) {
						LOG.error("stdoutWriteString", e);
					}

					output_.append(input);
				}
				catch(UnsupportedEncodingException ueex)
				{
					// A chunk whose bytes cannot be decoded with encoding_ is logged and appended
					// using the platform default charset.
					LOG.debug("UnsupportedEncoding:", ueex);
					output_.append(new String(str));
				}
			}
			else
			{
				LOG.debug("output: = " +  (new String(str)));
				output_.append(new String(str));
			}

		}

		public void stderrWriteString(byte [] str)
		{
			LOG.debug("error = " + new String(str));
		}

		public void print(String str)
		{
			LOG.debug("Print " + str);
		}

		public void println(String str)
		{
			LOG.debug("Println " + str);
		}

		public void serverConnect(SSHChannelController controller, SSHCipher sndCipher)
		{
			LOG.debug("Server connect");
		}

		public void serverDisconnect(String reason)
		{
			LOG.debug("Server disconnect, reason:" + reason);
			exitStatus_ = 0;
			if (reason != null)
			{
				int i = reason.indexOf(DISCONNECT);
				// The marker must appear after index 0, so a reason that starts with
				// "disconnected: " leaves the status at 0. For "Remote disconnected: 1" the text
				// after the marker, "1", becomes the exit status. Non-numeric text makes parseInt
				// throw NumberFormatException out of this callback.
				if ( i > 0)
					exitStatus_ = Integer.parseInt(reason.substring(i + DISCONNECT.length()));
			}
		}

		public String getOutput()
		{
			return output_.toString();
		}

		public int getExitStatus() { return exitStatus_; }

		public void setExitStatus(int stat) { exitStatus_ = stat;}
	}

	private class User extends SSHClientUserAdaptor
	{
		private Interactor interactor_;

		public User(String host)
		{
			super(host);
			interactor_ = new Interactor();
		}

		public SSHInteractor getInteractor()
		{
			return interactor_;
		}

		/**
		 * This returns the concrete type, so callers can read and reset its exit status.
		 */
		public Interactor getMyInteractor()
		{
			return interactor_;
		}

		public boolean wantPTY()
		{
			return true;
		}
	}
}
