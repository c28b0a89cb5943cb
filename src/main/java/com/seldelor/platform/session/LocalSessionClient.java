/*
 * Runs commands on the local machine through OsCommand, behind the same client interface as remote
 * session clients. The constructor builds a fixed LocalEndpoint and LocalSession. Every
 * executeCommand overload ends in the two-argument form, which runs the command and fails on a
 * nonzero exit code. On Windows that form also passes the output through readAsString. The
 * reported shell type, uname and need for decoding all follow from Props.isWindows().
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.StringReader;

/**
 * Local client
 */
public class LocalSessionClient extends VeryAbstractSessionClient {
    /**
     * An optional PATH value. While it is null, this class gives commands no explicit environment.
     */
    private String  path = null;
    private final LocalEndpoint endpoint_;
    private final LocalSession  session_;

    /**
     * Only the encoding accessors read or write this field; executeCommand does not use it.
     */
    protected String encoding_ = null;

    public LocalSessionClient() {
        // The loopback address stands for the host, and ip_ is derived from it.
        host_ = "127.0.0.1";
        ip_ = IpFactory.newAddress(host_);
        endpoint_ = new LocalEndpoint();
        session_ = new LocalSession(endpoint_);
    }
    
    public Session getSession() {
        return session_;
    }

    public SessionEndpoint getServer() {
        return endpoint_;
    }

    public String executeCommand(String cmd, String input) throws SessionClientException, InterruptedException {
        OsCommand c = new OsCommand(cmd);

        // A set path becomes an environment holding the single entry PATH=<path>. For example,
        // after setPath("/usr/bin") the command gets PATH=/usr/bin.
        if (path != null) {
            c.setEnvironment(new String[]{"PATH=" + path});
        }

        // Any nonzero exit code raises SessionCommandFailedException carrying the OsCommand, so
        // the output of a failed run is never returned.
        if (c.execute(input) != 0) {
            throw new SessionCommandFailedException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.77", new Object[] { c });
        }
        
        // On Windows the output is read back through readAsString over a StringReader. Other
        // systems get the raw output.
        if (Props.isWindows()) {
            return readAsString(new StringReader(c.getOutput()), true);
        } else {
            return c.getOutput();
        }
    }
    
    public String toString() {
        return "@localhost";
    }
    
    /**
     * The timeout argument is dropped, so the command runs through the untimed two-argument form.
     */
    public String executeCommand(String cmd, long timeout, String input) throws SessionClientException, InterruptedException {
        return executeCommand(cmd, input);
    }
    
    public String executeCommand(String cmd, long timeout) throws SessionClientException, InterruptedException {
        return executeCommand(cmd, null);
    }
    
    /**
     * A null input is passed on to the command.
     */
    public String executeCommand(String cmd) throws SessionClientException, InterruptedException {
        return executeCommand(cmd, null);
    }

    public void copyToRemote(String src, String dest, boolean recursive) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }

    public void copyToRemote(String src, String dest) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }

    public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public void setPath(String path) {
        this.path = path;
    }
    
    public String getPath() {
        return path;
    }

    public void verifySession() throws SessionClientException {
        // not needed
    }
    
    public int shellType() {
        return (Props.isWindows() ? SHELL_TYPE_CMD : SHELL_TYPE_SH);
    }

    public String getTransportVersion() {
        return null;
    }
    
    public String getUname() {
        return Props.isWindows() ? "Windows" : "Generic Unix";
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
     * A single local client is reported as the largest pool size.
     */
    public int getMaxPoolSize() {
        return 1;
    }

    public void cleanupSession() {
    }

    public void copyToLocal(String src, String dest, boolean recursive) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }

    public void copyToLocal(String src, String dest) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }

    public void setEncoding(String encoding) throws SessionClientException
    {
        encoding_ = encoding;
    }

    public String getEncoding() throws SessionClientException
    {
        return encoding_;
    }

    /**
     * True exactly when getUname reports Windows, which follows Props.isWindows().
     */
    public boolean needDecode()
    {
        // needed for Windows only
        return "Windows".equals(getUname());
    }
}
