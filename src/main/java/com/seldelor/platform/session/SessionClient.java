package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;

/**
 * Provides the ability to send commands and files to a remote machine.
 * <p>
 *
 */
public interface SessionClient
{

	/**
	 * Compared against getUname(). LocalSessionClient reports exactly "Windows" on Windows hosts.
	 */
	public static final String UNAME_WINDOWS = "Windows";
	public static final String UNAME_VMS = "OpenVMS";
    /**
     * The codes returned by shellType(). Only UNKNOWN is negative.
     */
    public static final int SHELL_TYPE_UNKNOWN = -1;
    public static final int  SHELL_TYPE_SH = 0;
    public static final int SHELL_TYPE_CMD = 1;
    public static final int SHELL_TYPE_SWITCH = 2;

	/**
	 * Execute a command on the host associated with this client
	 * <p>
	 * No input stream will be passed along to the target process, and we'll
	 * wait forever for it to finish execution.
	 * <p>
	 * Output sent by the remote process via both stdout and stder will be appended
	 * and returned as one result string.
	 *
	 * @param command the command to execute
	 * @returns whatever the command wrote to stdout and stderr, depending on which output
	 *          options were used.
	 */
	public String executeCommand( String command )
		throws SessionClientException, InterruptedException;
	/**
	 * Execute a command on the host associated with this client
	 * <p>
	 * No input stream will be passed along to the target process.
	 * <p>
	 * Output sent by the remote process via both stdout and stder will be appended
	 * and returned as one result string.
	 *
	 * @param command
	 * @param timeout time in millis to wait for the command to finish
	 */
	public String executeCommand( String command, long timeout )
		throws SessionClientException, InterruptedException;

	/**
	 * Execute a command on the host associated with this client
	 * <p>
	 * The given input lines are passed along to the target process.
	 * <p>
	 * Output sent by the remote process via both stdout and stder will be appended
	 * and returned as one result string.
	 *
	 * @param command
	 * @param timeout time in millis to wait for the command to finish
	 */
	public String executeCommand( String command, long timeout,
			String inputLines )
		throws SessionClientException, InterruptedException;

	/**
	 * Copy a local file to a given remote target.
	 *
	 * @param source input file name, must be on the local machine
	 * @param dest target path and file name (path part *should* exist
	 */
	public void copyToRemote( String source, String dest )
		throws SessionClientException;

	/**
	 * Copy a local file to a given remote target.
	 *
	 * @param source input file name, must be on the local machine
	 * @param dest target path and file name (path part *should* exist
	 * @param restartable if true,  be prepared to restart in the middle of the file.
	 */
	public void copyToRemote( String source, String dest, boolean restartable )
		throws SessionClientException;

	/**
	 * Retrieve file from server.
	 *
	 * @param source input file name, must be on the remote server
	 * @param dest target path and file name (path part *should* exist locally)
	 */
	public void copyToLocal( String source, String dest )
		throws SessionClientException;

	/**
	 * Retrieve file from server.
	 *
	 * @param source input file name, must exist on the remote server
	 * @param dest target path and file name (path part *should* exist)
	 * @param restartable if true, be prepared to start in the middle of the file
	 */
	public void copyToLocal( String source, String dest, boolean restartable )
		throws SessionClientException;


	/**
	 * Retrieve the host name or ip address that is associated with this session client.
	 *
	 * @return host name as given in the topology constructor
	 */
	public String getHost();


	/**
	 * Returns the IpAddres assicated with the machines behind this sessionclient
	 *
	 * @return the IpAddress of the machine behind the sessionclient
	 */
	public IpAddress getIp();


	public String getDetail();

	public SessionTunnel getTunnel(int localPort, int newRemotePort) throws SessionClientException;

	/**
	 * Sets the search path used by later commands. Implementations may refuse it by throwing, as
	 * SessionClientPool does.
	 */
	public void setPath( String path )
		throws SessionClientException;

	public String getPath()
		throws SessionClientException;

	/**
	 * Returns the authentication that was used to construct this
	 * SessionClient object
	 */
	public SimpleAuth getAuth();

	/**
	 * The local client returns an empty string here and for getPassword(), never null.
	 */
	public String getUserName();

    public String getPassword();

    public Session getSession();

    public SessionEndpoint getServer();

    /**
     * Throws when the session cannot be used. The local client and the pool accept every session
     * without checking.
     */
    public void verifySession()
        throws SessionClientException;

	/**
	 * Call uname on this remote host
	 */
	public String getUname()
		throws SessionClientException;

	/**
	 * @return true if this is a Windows host
	 */
	public boolean isWindows()
		throws SessionClientException;

	/**
	 * Return the type of shell this target system runs.
	 */
	public int shellType();

	/**
	 * Return the name of the shell this client will use to forward scripts
	 * and commands.
	 */
	public String shellTypeName();

	/**
	 * May be null, as for the local client, which has no transport.
	 */
	public String getTransportVersion();
	public boolean extraDebugging();

	/**
	 * Returns the maximum pool size, i.e. the maximum number of session clients to create
	 */
	public int getMaxPoolSize();

	/**
	 * The value last given to setEncoding(); the local client starts with null. needDecode() tells
	 * whether command output must be decoded, and the local client ties it to Windows.
	 */
	public String getEncoding() throws SessionClientException;;
	public void setEncoding(String encoding) throws SessionClientException;
	public boolean needDecode();
}
