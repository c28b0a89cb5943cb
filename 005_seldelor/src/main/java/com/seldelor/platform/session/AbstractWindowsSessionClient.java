package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Base {@link WindowsSessionClient} that runs WMI scripts on the Windows host
 * through a gateway session.
 */
public abstract class AbstractWindowsSessionClient extends AbstractSessionClient
    implements WindowsSessionClient
{
    protected static final Logger LOG = LogFactory.getLogger(AbstractWindowsSessionClient.class);

    /** If true, this session client supports pooling. */
    protected static final boolean poolingOK_ = true;

    /** Timeout in milliseconds for "wmiscripts" Call to get version of wmi provider. */
    protected static final int wmiGetVersionTimeout_ = ScopedProps.getWmiGetVersionTimeout();

    /** Timeout in milliseconds for "wmiscripts" call to install wmi provider. */
    protected static final int wmiInstallProviderTimeout_ = ScopedProps.getWmiInstallProviderTimeout();

    /** Timeout in milliseconds for restarting "wmiscripts". */
    protected static final int wmiRestartTimeout_ = ScopedProps.getWmiRestartTimeout();

    /** Additional time in milliseconds for "wmiscripts" call to the ssh timeout to provide some margin. */
    protected static final int runProgramTimeoutFudge_ = ScopedProps.getRunProgramTimeoutFudge();

    /** Product version and build number. */
    protected static final String configniaVersion_ =
        ScopedProps.getVersion() + "." + ScopedProps.getBuildNumber();

    /** If true, RunProgram uses ssh input instead of environment vars. */
    protected static final boolean runProgramUseSshInput_ = ScopedProps.getRunProgramUseSshInput();

    /** List of errors that trigger a WMI restart. */
    protected static final String[] restartWmiErrorList_ = ScopedProps.getRestartWmiErrorList();

    /** Whether to auto deploy windowsos if latest version is available */
    protected static final boolean windowsOsAutoDeploy_ = Props.getWindowsOsAutoDeploy();

    /** Desired WMI provider version. */
    protected static long desiredVersion_ = -1L;

    /** The version of the wmiextension provider installed on the wmi host; 0 means not installed, -1 means unknown. */
    protected long providerVersion_ = -1L;

    /** The gateway used to talk to the wmi host. */
    protected Gateway gateway_;

    /** The session that is the client to the gateway. */
    protected SessionClient gatewaySession_;

    /** If true, the wmi endpoint (and gateway) are the same host. */
    protected boolean targetIsLocal_;

    /** The server session used to talk to this client. */
    protected SessionEndpoint endpoint_;

    /** The session for the endpoint this client is servicing. */
    protected Session session_;

    protected AbstractWindowsSessionClient(IpAddress ip, WindowsHostAuth auth) throws SessionClientException {
        super(ip, auth);
    }

    /**
     * Runs a version-reporting script on the gateway and parses its "Version: <n>" output. Every
     * failure, both in running the script and in parsing its output, is turned into a
     * SessionClientException. The elapsed seconds are reported in the failure messages.
     */
    private long getVersion(String script, boolean afterProviderInstall) throws SessionClientException {
        long t = System.currentTimeMillis();
        String output;
        try {
            String command = getScriptCommand(script);
            long timeout = wmiGetVersionTimeout_;
            // After a provider install, the wait also covers the WMI restart, so the read is not
            // cut short while WMI comes back up.
            if (afterProviderInstall) timeout += wmiRestartTimeout_;
            output = executeCommandOnGateway(command, timeout, null);
        } catch (Throwable e) {
            long s = (System.currentTimeMillis() - t) / 1000;
            String err = StringUtils.toString(e);
            // For these two exception types only the message is matched below, not the full
            // toString() text.
            if (e instanceof SessionClientException || e instanceof OsException) err = e.getMessage();

        // An "[Error Code: 5]" failure and a wait timeout each get their own message key. Any
        // other failure falls through to the generic key.
        if (err.indexOf("[Error Code: 5]") != -1) {
            Object[] params = new Object[] { script, new Long(s) };
            String key = "PLATFORM.SESSION.I.110";
            LOG.info(PlatformSessionLocalizedMessages.getFormattedString(key, params, Locale.ENGLISH));
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, key, params);
        } else if (err.indexOf("The wait operation timed out") != -1) {
            Object[] params = new Object[] { script, new Long(s) };
            String key = "PLATFORM.SESSION.I.111";
            LOG.info(PlatformSessionLocalizedMessages.getFormattedString(key, params, Locale.ENGLISH));
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, key, params);
        }

            Object[] params = { script, new Long(s), StringUtils.toString(e) };
            String key = "PLATFORM.SESSION.I.112";
            LOG.info(PlatformSessionLocalizedMessages.getFormattedString(key, params, Locale.ENGLISH));
            // The log line uses the readable exception text, while the thrown exception carries
            // the message-id form.
            params = new Object[] { script, new Long(s), StringUtils.toMsgIdString(e) };
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, key, params);
        }

        // Parse the output
        final String prefix = "Version: ";
        output = output.trim();
        // The trimmed output must start with the prefix, so nothing may come before "Version: ".
        if (output.indexOf(prefix) != 0) {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class,
                "PLATFORM.SESSION.E.113", new Object[] { script, output });
        }
        output = output.substring(prefix.length()).trim();

        long version;
        try {
            version = Long.parseLong(output);
        } catch (Exception e) {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class,
                "PLATFORM.SESSION.E.114", new Object[] { script, output });
        }
        long s = (System.currentTimeMillis() - t) / 1000;
        LOG.info(PlatformSessionLocalizedMessages.getFormattedString(
            "PLATFORM.SESSION.I.115",
            new Object[] { script, new Long(version), new Long(s) }));
        return version;
    }

    /**
     * Overwrites providerVersion_ on success; on failure it keeps its previous value.
     */
    private void getVersion(boolean afterProviderInstall) throws SessionClientException {
        providerVersion_ = getVersion("GetVersion", afterProviderInstall);
    }

    /**
     * desiredVersion_ is static, so the class lock makes concurrent clients fetch it once. A
     * fetched value of 0 or less is not treated as cached, and the next call fetches it again.
     */
    private void getDesiredVersion() throws SessionClientException {
        synchronized(AbstractWindowsSessionClient.class) {
            if (desiredVersion_ <= 0) {
                LOG.debug("getDesiredVersion: fetching...");
                desiredVersion_ = getVersion("GetDesiredVersion", false);
                LOG.debug("getDesiredVersion: cached value of " + desiredVersion_);
            }
        }
    }

    /**
     * Install failures are only logged. The version read that follows decides whether the install
     * worked.
     */
    private void installProvider() {
        try {
            String command = "InstallProvider.bat " + getHostNameForScript();
            executeCommandOnGatewayInternal(command, wmiInstallProviderTimeout_, null, false);
        } catch (Exception e) {
            LOG.warning("InstallProvider failed", e);
        }
    }

    /**
     * Throws when the provider version is 0 at the end. An older provider only produces warnings.
     */
    protected void testSession() throws SessionClientException {
            long t = System.currentTimeMillis();
            getDesiredVersion();
        getVersion(false);

        // Equal or newer is accepted, so a host with a newer provider than desired is left alone.
        if (providerVersion_ >= desiredVersion_) {
                LOG.debug("Provider is up-to-date (" + providerVersion_ + " vs. desired version " + desiredVersion_ + ")");
            }
            else {
            // Kept so the version after a possible install can be compared with the one found
            // first.
            long originalVersion = providerVersion_;
            String warning;
            if (windowsOsAutoDeploy_) {
                // Get ready to install
                String warning1;
                if (originalVersion == 0) {
                    warning1 = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.120", new Object[] { new Long(desiredVersion_) });
                } else {
                    warning1 = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.121", new Object[] { new Long(providerVersion_), new Long(desiredVersion_) });
                }
                SessionFactory.warning(warning1);

                // Now, install the updated version of the provider.
                installProvider();

                // Restart the provider and obtain the new version. Allows
                // additional time for WMI restart as part of "getVersion".
                getVersion(true);
            } else {
                // Without auto deploy, providerVersion_ does not change, so the state checks below
                // also add the "unchanged" warning.
                if (originalVersion == 0) {
                    warning = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.122", new Object[] { new Long(desiredVersion_) });
                } else {
                    warning = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.123", new Object[] { new Long(providerVersion_), new Long(desiredVersion_) });
                }
                SessionFactory.warning(warning);
            }
            // See what state we're now in, and warn if we have a different state
            // or version than then what we originally had.

            if (providerVersion_ == 0) {
                long s = (System.currentTimeMillis() - t) / 1000;
                String msg;
                if (windowsOsAutoDeploy_) {
                    msg = "PLATFORM.SESSION.E.124";
                }
                else {
                    msg = "PLATFORM.SESSION.E.125";
                }
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, msg, new Object[] { new Long(s) });
            }
            else if (providerVersion_ > originalVersion) {
                if (providerVersion_ < desiredVersion_) {
                    warning = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.126", new Object[] { new Long(originalVersion), new Long(providerVersion_) });
                }
                else {
                    warning = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.127", new Object[] { new Long(originalVersion), new Long(providerVersion_) });
                }
            }
            else if (providerVersion_ < originalVersion) {
                if (providerVersion_ < desiredVersion_) {
                    warning = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.128", new Object[] { new Long(originalVersion), new Long(providerVersion_) });
                }
                else {
                    warning = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.129", new Object[] { new Long(originalVersion), new Long(providerVersion_) });
                }
            }
            else
            if (providerVersion_ < desiredVersion_) {
                warning = PlatformSessionLocalizedMessages.getFormattedString(
                    "PLATFORM.SESSION.W.130", new Object[] { new Long(providerVersion_) });
            }
            else {
                warning = PlatformSessionLocalizedMessages.getFormattedString(
                    "PLATFORM.SESSION.W.131", new Object[] { new Long(providerVersion_) });
            }
            SessionFactory.warning(warning);
        }
            long s = (System.currentTimeMillis() - t) / 1000;
            LOG.debug("TestSession succeeded for " + host_ + " after " + s + " seconds.");

    }

    /**
     * Set the gateway for this session.
     */
    protected void setGateway(Gateway gateway) throws SessionClientException {
        // The gateway is prepared against the current gateway session before it is stored. If
        // prepare throws, gateway_ keeps its previous value.
        gateway.prepare(gatewaySession_);
        gateway_ = gateway;
    }

    /**
     * Return the session to which this session client is servicing
     */
    public Session getSession() {
        return session_;
    }

    /**
     * Return the endpoint to which this session client is servicing
     */
    public SessionEndpoint getServer() {
        return endpoint_;
    }

    /**
     *  Return the gateway for this wmi session.
     */
    public Gateway getGateway() {
        return gateway_;
    }

    /**
     *  Return the session to the gateway.
     */
    public SessionClient getGatewaySession() {
        return gatewaySession_;
    }

    /**
     * Return the uname result. For Windows, result is simply "Windows".
     *
     * @return The result of the uname command: "Windows"
     */
    @Override
    public String getUname() throws SessionClientException {
        return "Windows";
    }

    /**
      * Return true if this session is facing a Windows host; for this instance,
      * result is always true.
      *
      * @return True if this session is facing a Windows host.
      */
     @Override
     public boolean isWindows() throws SessionClientException {
         return true;
     }

     /**
      * Verify this session is valid. This is a no-op.
      */
    @Override
    public void verifySession() throws SessionClientException {
        // not applicable
    }

    /**
     * Determines the shell type for this host (see {@link com.seldelor.platform.session.SessionClient#shellType()}
     *
     * @return the shell type as defined above
     */
    @Override
    public int shellType() {
        return gatewaySession_.shellType();
    }

    @Override
    public String getTransportVersion() {
        return gatewaySession_.getTransportVersion();
    }

    private void addEnvVar(StringBuffer buf, String name, String value) {
        if (value != null) {
            // With ssh input, each variable is written as a "name=value" line. Otherwise it
            // becomes a quoted -D argument on the command line.
            if (runProgramUseSshInput_) {
                buf.append(name + "=" + value + "\n");
            }
            else {
                buf.append("-D").append(name).append('=');
                // Obscuring applies only to -D arguments whose name contains "_PASSWORD". In ssh
                // input mode the value is written as given.
                if (name.indexOf("_PASSWORD") != -1) {
                    value = StringUtils.obscure(value);
                }

                // Quote the value as the gateway shell type requires
                if (shellType() == 1) {
                    buf.append(WindowsOs.quote(value));
                }
                else if (shellType() == 2) {
                    buf.append("\\\"").append(value).append("\\\"");
                }
                else {
                    buf.append('\"').append(value).append('\"');
                }
                buf.append(" ");
            }
        }
    }

    /**
     * Executes the given command on the host, returning the output
     * of executing that command. Note that no assumptions are made about
     * non-zero exit codes: each class implementing the
     * <code>SessionClient</code> interface must determine the best way to
     * deal with them.
     *
     * @param command the command to execute
     * @throw SessionClientException
     */
    public String executeScript(String command) throws SessionClientException, InterruptedException
    {
        return executeScript(command, null);
    }

    /**
     * An alternative to
     * {@link #executeScript(java.lang.String)} that accepts an
     * additional argument.
     *
     * @param command the command to execute
     * @param args the arguments for the command
     * @throw SessionClientException
     */
    public String executeScript(String command, String args)
        throws SessionClientException, InterruptedException
    {
        command = getScriptCommand(command);
        // getScriptCommand already ends with a space, so the arguments follow with an extra
        // separator.
        if (args != null) command += " " + args;
        return executeCommandOnGateway(command);
    }

    /**
     * Executes a command on the windows host via the gateway, returning
     * the output, with the default command timeout.
     *
     * @param command the command to execute
     * @return the response
     * @throw SessionClientException
     */
    public String executeCommandOnGateway(String command)
        throws SessionClientException, InterruptedException
    {
        return executeCommandOnGateway(command, COMMAND_TIMEOUT, null);
    }

    /**
     * Executes a command on the windows host via the gateway,
     * applying the specified session timeout, if applicable. Additionally,
     * any variable assignments can be specified via the env map.
     *
     * @param command the command.
     * @param timeout the timeout (in milliseconds).
     * @param env the variable assignments.
     * @return the result of the command.
     * @throw SessionClientException
     */
    public String executeCommandOnGateway(String command, long timeout, Map env)
        throws SessionClientException, InterruptedException
    {
        try {
            return executeCommandOnGatewayInternal(command, timeout, env, false);
        } catch (SessionClientException e) {
            String msg = e.getMessage();
            boolean restart = false;
            // A restart is triggered when any configured entry occurs as a substring of the error
            // message.
            for (int i=0; i<restartWmiErrorList_.length; i++) {
                if (msg.indexOf(restartWmiErrorList_[i]) != -1) {
                    restart = true;
                    break;
                }
            }
            if (!restart) {
                msg = PlatformSessionLocalizedMessages.getFormattedString(
                    "PLATFORM.SESSION.W.132", new Object[] { command, msg });
                SessionFactory.warning(msg);
                throw e;
            }
            msg = PlatformSessionLocalizedMessages.getFormattedString(
                "PLATFORM.SESSION.W.133", new Object[] { command, msg });
            SessionFactory.warning(msg);
            // Repair WMI before repeating the command.
            try {
                // A failed repair is only logged. The command is still retried once, with the same
                // timeout and environment.
                executeCommandOnGatewayInternal("RepairWMI.bat " + getHostNameForScript(), timeout, env, false);
            } catch (Exception e2) {
                LOG.warning("RepairWMI failed", e2);
            }
            // Now reissue it
            return executeCommandOnGatewayInternal(command, timeout, env, false);
        }
    }

    /**
     * With rawCommand set, the command is only wrapped by the gateway, and no credentials, timeout
     * or env variables are passed.
     */
    protected String executeCommandOnGatewayInternal(String command, long timeout, Map env, boolean rawCommand)
        throws SessionClientException, InterruptedException

    {
        // Only the password-hidden form of the command is logged.
        String displayCommand = StringUtils.hidePassword(command);
        LOG.debug("executeCommandOnGateway(" + host_ + ", " + displayCommand + ")");

        String runner = "RunProgram";
        String input = null;

        if (rawCommand) {
            // Wrap the raw command for the gateway

            command = gateway_.cmd(command);

        }
        else {
            // Run the command on the gateway host through the "RunProgram" wrapper.

            StringBuffer buf = new StringBuffer();

            // Now add the environment variables that the RunProgram script needs to
            // log in the Windows host.

            addEnvVar(buf, "GATEWAY_ID", gateway_.getID());
            addEnvVar(buf, "WMI_USERNAME", getUserName());
            addEnvVar(buf, "WMI_PASSWORD", getPassword());

            // Set "RWL_TIMEOUT" env: the timeout rounded to the nearest second
            long runProgramTimeoutSeconds = (timeout + 500)/1000;
            addEnvVar(buf, "RWL_TIMEOUT", "" + runProgramTimeoutSeconds);

            // Add "additional" environment variables.

            if (env != null) {

                // Entries with null values are skipped by addEnvVar. Keys and values must be
                // Strings, or the casts throw ClassCastException.
                Iterator it = env.keySet().iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    String     value = (String) env.get(name);
                    addEnvVar(buf, name, value);
                }
            }

            // Now, convert the command to be run so that RunProgram is
            // executed in the "gateway" Windows host.

            String gatewayDir = gateway_.getDir();
            LOG.debug("gatewayDir="+gatewayDir);
            String prefix = gatewayDir + "/" + runner + " ";
            // The variables go either as ssh input, ended by a line holding ".", or in front of
            // the command as -D arguments.
            if (runProgramUseSshInput_) {
                // Terminate the variable list with "." and pass it as the ssh input.
                buf.append(".\n");
                command = gateway_.cmd(prefix + command);
                input = buf.toString();
            }
            else {
                command = gateway_.cmd(prefix +
                                              buf.toString() +
                                              command);
            }
        }

        long t = System.currentTimeMillis();
        LOG.debug("executeCommand[" + displayCommand + "] (with " + runProgramTimeoutFudge_/1000 +
                " seconds fudge)");
        // The session waits longer than the RWL_TIMEOUT given to RunProgram, so the script's own
        // timeout can report first.
        String output = gatewaySession_.executeCommand(command, timeout +
            runProgramTimeoutFudge_, input);
        t = System.currentTimeMillis() - t;
        LOG.debug("executeCommand[" + displayCommand + "]: "
            + t/1000.0 + " seconds elapsed");

        // Process output from gateway command. If the command was a script,
        // and that script failed, we want to create an exception as a result.
        String[] lines = output.split("[\r]?\n");
        StringBuffer buf = new StringBuffer();

        // Wrapped RunProgram commands always count as scripts. Raw commands count only when they
        // contain a cscript call.
        boolean isScript = (command.indexOf("cscript //nologo ") != -1 ||
            command.indexOf(runner) != -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Lines starting with "!?! " are dropped from the output.
            if (line.startsWith("!?! ")) continue;

            if (isScript) {
                if (line.startsWith("!!! ERROR RUNNING SCRIPT")) {
                    // Remove the colon to make the message pretty
                    int colon = line.indexOf(":");
                    if (colon != -1)
                    {
                        // Skips the colon and the character after it, which is expected to be a
                        // space.
                        line = line.substring(colon+2);
                    }
                    throw new SessionClientException(line);
                }
                // Matches a Windows Script Host error report shaped like "file(line, col)
                // Microsoft VBScript ... error: text". Each marker must appear after the one
                // before it.
                int openParen = line.indexOf("(");
                if (openParen > 0) {
                    int comma = line.indexOf(",");
                    if (comma > openParen) {
                        int closeParen = line.indexOf(") Microsoft ");
                        if (closeParen > comma) {
                            int scriptIdx = line.indexOf("Script ");
                            if (scriptIdx > closeParen) {
                                int colonIdx = line.indexOf(": ");
                                if (colonIdx > scriptIdx) {
                                    // The line looks like a Windows Script Host error
                                    // report; use it as the error message.
                                    throw new SessionClientException(line);
                                }
                            }
                        }
                    }
                }
            }

            buf.append(line);
            buf.append("\n");
        }
        // Each kept line ends with "\n", so non-empty output always ends with a newline.
        output = buf.toString();
        return output;
    }

    public String executeCommand(String command, long timeout, String input)
        throws SessionClientException, InterruptedException
    {
        String displayCommand = StringUtils.hidePassword(command);
        LOG.debug("executeCommand(" + host_ + ", " + displayCommand + ")");

        // The input is not passed on; a non-null value is only logged as an error.
        if (input != null) {
            Object[] params = { input };
            LOG.error(
                PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.85", params),
                    new Exception(PlatformSessionLocalizedMessages.getString(
                    "PLATFORM.SESSION.E.86")));
        }

        // If the target host is not the gateway, run the "RunCommand" command
        // in the gateway host to further execute the command in the target host.
        if (targetIsLocal_) {
            return executeCommandOnGateway(command, timeout, null);
        }

        // Execute the "RunCommand" command.

        command = getScriptCommand("RunCommand") + command;
        return executeCommandOnGateway(command, timeout, null);
    }

    /** Return the name to be used in scriptcalls.
     */
    public String getHostNameForScript() {
        // "." addresses the local host in script calls. Otherwise the target host name is passed.
        return (targetIsLocal_ ? "." : host_);
    }

    /** Return the script call to execute in command in the target host.
     */
    public String getScriptCommand(String scriptName, String suffix) {
        // Builds "cscript //nologo <name>.<suffix> <host> ". For example, "GetVersion" on a local
        // target gives "cscript //nologo GetVersion.wsf . ". The trailing space lets callers
        // append arguments directly.
        StringBuffer buf = new StringBuffer();
        buf.append("cscript //nologo ");
        buf.append(scriptName);
        buf.append(".");
        buf.append(suffix);
        buf.append(" ");
        buf.append(getHostNameForScript());
        buf.append(" ");
        return buf.toString();
    }

    /**
     * An alternative to
     * {@link #getScriptCommand(java.lang.String, String)} with suffix 'wsf'.
     *
     * @param scriptName the name of the script to call
     * @return The script command.
     */
    public String getScriptCommand(String scriptName) {
        return getScriptCommand(scriptName, "wsf");
    }

    /**
     * This method is not supported; however, it is required by the
     * {@link SessionClient} interface.
     */
    public void copyToRemote(String source, String dest) throws SessionClientException {
    }

    /**
     * This method is not supported; however, it is required by the
     * {@link SessionClient} interface.
     */
    public void copyToRemote(String source, String dest, boolean recursive) throws SessionClientException {
    }

    /**
     * This method is not supported; however, it is required by the
     * {@link SessionClient} interface.
     */
    public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
        return null;
    }

    /**
     * {@link SessionClient#setPath(String)}.
     */
    public void setPath(String path) throws SessionClientException {
    }

    /**
     * {@link SessionClient#getPath()}.
     */
    public String getPath() throws SessionClientException {
        return null;
    }

    public long getProviderVersion() {
        return providerVersion_;
    }

    @Override
    public void cleanupSession() {
        String gatewayHost = gateway_.getHost();
        String gatewayDir = gateway_.getDir();

        // Removes the gateway directory and everything in it without prompting.
        String cleanupCommand = "rd /S /Q \"" + gatewayDir + "\"";

        LOG.debug("Cleanning session on gateway: " + gatewayHost + " (gateway dir: " + gatewayDir + ")");
        try {
            // Runs as a raw command with a 1000 ms timeout; failures are logged at debug level
            // only.
            executeCommandOnGatewayInternal(cleanupCommand, 1000, null, true);
        } catch (SessionClientException e) {
            LOG.debug("Cleanning session on gateway: " + gatewayHost + " failed " + e.getStackTrace());
        } catch (InterruptedException e) {
            LOG.debug("Cleanning session on gateway: " + gatewayHost + " failed " + e.getStackTrace());
        }
    }

    /**
     * Provider version formatted as major.mm.dd by getDetail();
     * "exec" is returned while the version is unknown.
     */
    private String detail_ = null;
    @Override
    public synchronized String getDetail() {
        // Version 0 (not installed) and -1 (unknown) both report "exec".
        if (providerVersion_ <= 0) {
            return "exec";
        }
        else {
            // Computed once, on the first call with a positive version, and reused after that.
            if (detail_ == null) {
                // For example, 71203 gives "7" plus month 12 and day 03, which is "7.12.03".
                detail_ = Long.toString(providerVersion_/10000);
                long md = providerVersion_%10000;
                String m = Long.toString(md/100);
                if (m.length() < 2) {
                    m = "0" + m;
                }
                String d = Long.toString(md%100);
                if (d.length() < 2) {
                    d = "0" + d;
                }
                detail_ += "." + m;
                detail_ += "." + d;
            }
            return detail_;
        }
    }


    @Override
    public int getMaxPoolSize() {
        return 1000;
    }

    /**
     * This method is not supported; however, it is required by the
     * {@link SessionClient} interface.
     */
    public void copyToLocal(String source, String dest) throws SessionClientException {
    }

    /**
     * This method is not supported; however, it is required by the
     * {@link SessionClient} interface.
     */
    public void copyToLocal(String source, String dest, boolean recursive) throws SessionClientException {
    }

    @Override
    public synchronized String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        buf.append("=>");
        buf.append("[").append(providerVersion_).append("]");
        buf.append(gatewaySession_.toString());
        return buf.toString();
    }
}
