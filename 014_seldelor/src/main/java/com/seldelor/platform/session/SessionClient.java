/*
 * Declares what a caller needs on one host: running commands with an optional timeout and standard
 * input, copying files each way, opening tunnels, and reading login details, session, endpoint and
 * operating-system facts. LocalSessionClient and SessionClientPool implement it, and the pool
 * passes most such calls to one of its pooled clients.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

public interface SessionClient
{
    /**
     * Values of getUname; LocalSessionClient.needDecode compares its uname with the Windows value.
     */
    public static final String UNAME_WINDOWS = "Windows";
    public static final String UNAME_VMS = "OpenVMS";
    /**
     * Codes returned by shellType; LocalSessionClient gives CMD on Windows and SH elsewhere, and
     * SessionClientPool repeats its first client's code.
     */
    public static final int SHELL_TYPE_UNKNOWN = -1;
    public static final int SHELL_TYPE_SH = 0;
    public static final int SHELL_TYPE_CMD = 1;
    public static final int SHELL_TYPE_SWITCH = 2;
    
    String executeCommand(String command) throws SessionClientException, InterruptedException;

    String executeCommand(String command, long timeout) throws SessionClientException, InterruptedException;

    /**
     * The implementations name the timeout timeoutMillis; LocalSessionClient passes null input
     * when none is given.
     */
    String executeCommand(String command, long timeout, String input) throws SessionClientException, InterruptedException;
    
    void copyToLocal(String source, String dest) throws SessionClientException;
    
    void copyToLocal(String source, String dest, boolean recursive) throws SessionClientException;
    
    void copyToRemote(String source, String dest) throws SessionClientException;
    
    void copyToRemote(String source, String dest, boolean recursive) throws SessionClientException;
    
    String getHost();
    
    IpAddress getIp();
    
    String getDetail();
    
    SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException;
    
    void setPath(String path) throws SessionClientException;
    
    String getPath() throws SessionClientException;
    
    String getUserName();
    
    String getPassword();
    
    String getDomain();
    
    Session getSession();
    
    SessionEndpoint getServer();
    
    void verifySession() throws SessionClientException;
    
    String getUname() throws SessionClientException;
    
    boolean isWindows() throws SessionClientException;
    
    int shellType();
    
    String shellTypeName();
    
    String getTransportVersion();
    
    boolean extraDebugging();
    
    int getMaxPoolSize();
    
    String getEncoding() throws SessionClientException;
    
    void setEncoding(String encoding) throws SessionClientException;
    
    boolean needDecode();
}
