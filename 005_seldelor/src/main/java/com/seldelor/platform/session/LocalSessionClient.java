package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.StringReader;

public class LocalSessionClient extends VeryAbstractSessionClient
{
	/**
	 * Null until setPath() is called; while null, OsCommand gets no environment from this class.
	 */
	private String path = null;
    private final LocalEndpoint endpoint_;
    private final LocalSession session_;

	protected String encoding_ = null;
	/**
	 * Construct a new instance of LocalSessionClient
	 */
	public LocalSessionClient() {
		host_   = "127.0.0.1"; // Don't localize
		ip_ = IpFactory.newAddress( host_ );
        endpoint_ = new LocalEndpoint();
        session_ = new LocalSession(endpoint_);
	}

	public Session getSession() {
		return session_;
	}

	public SessionEndpoint getServer() {
		return endpoint_;
	}

	public String executeCommand( String command,
					String input )
		throws SessionClientException, InterruptedException
	{
		OsCommand localcmd = new OsCommand( command );
		// With a path set, the environment given is the single entry "PATH=" plus that path; no
		// other variables are added here.
		if (path!=null) {
			localcmd.setEnvironment(new String[]{"PATH=" + path});
		}
		// Only exit status 0 counts as success; any other status, such as 1, throws
		// PLATFORM.SESSION.E.77 with the OsCommand itself as the message parameter.
		if ( localcmd.execute( input ) == 0)
		{
			// On Windows the output goes through readAsString with the flag true before it is
			// returned; elsewhere it is returned unchanged.
			if (Props.isWindows()) {
				return readAsString(new StringReader( localcmd.getOutput() ),true);
			} else {
				return localcmd.getOutput();
			}
		}

		else {
			Object[] params = { localcmd };
			throw new SessionClientException(
				PlatformSessionLocalizedMessages.class,
				"PLATFORM.SESSION.E.77",
				params
			);
		}
	}

	public String toString() {
		return "@localhost";
	}

	public String executeCommand( String command,
						long   timeoutMillis,
						String input )
		throws SessionClientException, InterruptedException
	{
		// Delegates to the untimed form, so timeoutMillis has no effect on how long the command
		// may run.
		return executeCommand( command, input );
	}

	public String executeCommand( String command,
						long   timeoutMillis )
		throws SessionClientException, InterruptedException
	{
		// No input is passed, so the process gets null stdin input.
		return executeCommand( command, null );
	}


	public String executeCommand( String command )
		throws SessionClientException, InterruptedException
	{
		return executeCommand( command, null );
	}

	public void copyToRemote( String source, String dest, boolean recursive )
		throws SessionClientException
	{
		throw new SessionClientException( "not yet implemented" );
	}
	public void copyToRemote( String source, String dest )
		throws SessionClientException
	{
		throw new SessionClientException( "not yet implemented" );
	}

	public SessionTunnel getTunnel(int localPort, int newRemotePort)
		throws SessionClientException {
			throw new SessionClientException( "not yet implemented" );
	}

	public void setPath( String path ) { this.path = path; }
	public String getPath() { return path; }

	public void verifySession() throws SessionClientException {
		// Local client is always ok.
	}
	public int shellType() {
		return Props.isWindows() ? SHELL_TYPE_CMD : SHELL_TYPE_SH;
	}
	 public String getTransportVersion(){
		 // The local client has no transport version.
		 return null;
	 }
	public String getUname() {
		return Props.isWindows() ? "Windows" : "Generic Unix" ;
	}
	public boolean extraDebugging() {
		return false;
	}
    public String getUserName() {
        return "";
    }

    public String getPassword() {
        return "";
    }
    /**
     * Reports a pool size of one.
     */
    public int getMaxPoolSize() {
        return 1;
    }
    public void cleanupSession(){
    }

		public void copyToLocal( String source, String dest, boolean recursive )
			throws SessionClientException
		{
			throw new SessionClientException( "not yet implemented" );
		}

		public void copyToLocal( String source, String dest )
			throws SessionClientException
		{
			throw new SessionClientException( "not yet implemented" );
		}
	public void setEncoding(String encoding) throws SessionClientException {
		encoding_ = encoding;
	}
	public String getEncoding() throws SessionClientException {
		return encoding_;
	}
	/**
	 * True exactly when getUname() yields "Windows", which happens only when Props.isWindows() is
	 * true.
	 */
	public boolean needDecode() {
		return "Windows".equals(getUname());
	}
}
