package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.StringReader;

public class LocalSessionClient extends VeryAbstractSessionClient
{
    /**
     * Optional search path; when set, each command is given an environment array holding only this
     * PATH entry.
     */
    private String path;
    private final LocalEndpoint endpoint_;
    private final LocalSession session_;
    protected String encoding_;
    /**
     * Cached Class of the localized message bundle, looked up by name on the first failed command.
     */
    static Class localizedMessagesClass;
    
    public LocalSessionClient() {
        this.path = null;
        this.encoding_ = null;
        this.host_ = "127.0.0.1";
        this.ip_ = IpFactory.newAddress(this.host_);
        this.endpoint_ = new LocalEndpoint();
        this.session_ = new LocalSession(this.endpoint_);
    }
    
    public Session getSession() {
        return this.session_;
    }
    
    public SessionEndpoint getServer() {
        return this.endpoint_;
    }
    
    public String executeCommand(final String command, final String input) throws SessionClientException, InterruptedException {
        final OsCommand cmd = new OsCommand(command);
        if (this.path != null) {
            cmd.setEnvironment(new String[] { new StringBuffer().append("PATH=").append(this.path).toString() });
        }
        final int rc = cmd.execute(input);
        // Any nonzero exit code fails the call; the OsCommand itself is the single message
        // parameter, and its output is not returned.
        if (rc != 0) {
            final Object[] params = { cmd };
            throw new SessionClientException(LocalSessionClient.localizedMessagesClass == null ? (LocalSessionClient.localizedMessagesClass = classForName("com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages")) : LocalSessionClient.localizedMessagesClass, "PLATFORM.SESSION.E.77", params);
        }
        // On Windows the output is passed through readAsString with the flag true before it is
        // returned; elsewhere the raw output is returned as is.
        if (Props.isWindows()) {
            return readAsString(new StringReader(cmd.getOutput()), true);
        }
        return cmd.getOutput();
    }
    
    public String toString() {
        return "@localhost";
    }
    
    /**
     * timeoutMillis is not passed on; the command goes through the untimed two-argument form.
     */
    public String executeCommand(final String command, final long timeoutMillis, final String input) throws SessionClientException, InterruptedException {
        return this.executeCommand(command, input);
    }
    
    public String executeCommand(final String command, final long timeoutMillis) throws SessionClientException, InterruptedException {
        return this.executeCommand(command, null);
    }
    
    public String executeCommand(final String command) throws SessionClientException, InterruptedException {
        return this.executeCommand(command, null);
    }
    
    public void copyToRemote(final String localFile, final String remoteDir, final boolean preserveExecutableBit) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public void copyToRemote(final String localPath, final String remoteDir) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public SessionTunnel getTunnel(final int localPort, final int remotePort) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public void setPath(final String p) {
        this.path = p;
    }
    
    public String getPath() {
        return this.path;
    }
    
    /**
     * Does nothing, so it never throws.
     */
    public void verifySession() throws SessionClientException {
    }
    
    /**
     * Gives SHELL_TYPE_CMD (1) on Windows and SHELL_TYPE_SH (0) otherwise.
     */
    public int shellType() {
        return Props.isWindows() ? 1 : 0;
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
    
    public String getDomain() {
        return null;
    }
    
    public int getMaxPoolSize() {
        return 1;
    }
    
    public void cleanupSession() {
    }
    
    public void copyToLocal(final String source, final String dest, final boolean recursive) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public void copyToLocal(final String source, final String dest) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public void setEncoding(final String encoding) throws SessionClientException {
        this.encoding_ = encoding;
    }
    
    public String getEncoding() throws SessionClientException {
        return this.encoding_;
    }
    
    /**
     * True only on Windows, since getUname returns exactly "Windows" there and "Generic Unix"
     * otherwise.
     */
    public boolean needDecode() {
        return "Windows".equals(this.getUname());
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, keeping the ClassNotFoundException as its
     * cause.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
