/*
 * Runs Windows management work on a target host by sending wrapped commands and cscript .wsf
 * scripts through a gateway session, then filtering the output for script errors. Before use,
 * testSession compares the provider version the target reports with a desired version that is
 * fetched once and shared by all instances, and can reinstall the provider. Commands go through
 * executeCommandOnGateway, which retries once after RepairWMI.bat when the error text matches a
 * configured list. The lower-level runner passes credentials, the timeout and caller variables
 * either as -D arguments or as standard input. The fields gatewaySession_ and gateway_ must be set
 * before any command runs.
 */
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
 * AbstractWindowsSessionClient is the root SessionClient for Windows 
 * connections.  Commands and wsf scripts are run through a gateway session.
 *
 */
public abstract class AbstractWindowsSessionClient
        extends AbstractSessionClient
        implements WindowsSessionClient {
    protected static final Logger LOG = LogFactory.getLogger(AbstractWindowsSessionClient.class);
    protected static final boolean poolingOK_ = true;
    /**
     * The timeout for a GetVersion or GetDesiredVersion run; wmiRestartTimeout_ is added to it
     * when the version is read right after a provider install.
     */
    protected static final int wmiGetVersionTimeout_ = ScopedProps.getWmiGetVersionTimeout();
    protected static final int wmiInstallProviderTimeout_ = ScopedProps.getWmiInstallProviderTimeout();
    protected static final int wmiRestartTimeout_ = ScopedProps.getWmiRestartTimeout();
    /**
     * Extra milliseconds added to the gateway session timeout on top of the time passed to the
     * runner, so the session does not stop before RunProgram reaches its own RWL_TIMEOUT.
     */
    protected static final int runProgramTimeoutFudge_ = ScopedProps.getRunProgramTimeoutFudge();
    protected static final String configniaVersion_ = ScopedProps.getVersion() + "." + ScopedProps.getBuildNumber();
    /**
     * Chooses how the runner gets its variables: as KEY=value lines on standard input ending with
     * a "." line, or as -D arguments on the command line.
     */
    protected static final boolean runProgramUseSshInput_ = ScopedProps.getRunProgramUseSshInput();
    /**
     * Substrings of a failure message that lead executeCommandOnGateway to run RepairWMI.bat and
     * retry once.
     */
    protected static final String[] restartWmiErrorList_ = ScopedProps.getRestartWmiErrorList();
    protected static final boolean windowsOsAutoDeploy_ = Props.getWindowsOsAutoDeploy();
    /**
     * Shared by every instance and guarded by the class lock in getDesiredVersion; any value <= 0
     * counts as not yet fetched, so a zero or negative result is fetched again on the next call.
     */
    protected static long desiredVersion_ = -1;
    /**
     * Stays -1 until testSession reads it; getDetail treats any value <= 0 as having no provider.
     */
    protected long providerVersion_ = -1;
    protected Gateway gateway_;
    protected SessionClient gatewaySession_;
    protected boolean targetIsLocal_;
    protected SessionEndpoint endpoint_;
    protected Session session_;
    /**
     * Formatted provider version, built once by getDetail and reused on later calls.
     */
    private String detail_ = null;


    protected AbstractWindowsSessionClient(IpAddress host, WindowsHostAuth hostAuth)
            throws SessionClientException {
        super(host, hostAuth);
    }


    /**
     * Runs the named .wsf script and expects trimmed output of the form "Version: <number>"; for
     * example "  Version: 20301\r\n" gives 20301. Every failure during the run,
     * InterruptedException included, becomes a SessionClientException with the elapsed seconds.
     */
    private long getVersion(String scriptName, boolean afterProviderInstall)
            throws SessionClientException {
        String wsf;
        long start = System.currentTimeMillis();
        try {
            wsf = getScriptCommand(scriptName);
            long timeout = wmiGetVersionTimeout_;
            if (afterProviderInstall) {
                timeout += wmiRestartTimeout_;
            }
            wsf = executeCommandOnGateway(wsf, timeout, null);
        } catch (Throwable t) {
            long execSeconds = (System.currentTimeMillis() - start) / 1000;
            String message = StringUtils.toString(t);
            // For these two types only the message is searched, and StringUtils.toString output is
            // used for all other throwables.
            if (t instanceof SessionClientException || t instanceof OsException) {
                message = t.getMessage();
            }
            // Known failure texts get their own message ids (I.110, I.111); anything else falls to
            // I.112, which logs the full throwable text but puts the msg-id form into the
            // exception.
            if (message.indexOf("[Error Code: 5]") != -1) {
                Object[] p = {scriptName, new Long(execSeconds)};
                String msgid = "PLATFORM.SESSION.I.110";
                LOG.info(PlatformSessionLocalizedMessages.getFormattedString(msgid, p, Locale.ENGLISH));
                throw new SessionClientException(
                        PlatformSessionLocalizedMessages.class, msgid, p);
            } else if (message.indexOf("The wait operation timed out") != -1) {
                Object[] p = {scriptName, new Long(execSeconds)};
                String msgid = "PLATFORM.SESSION.I.111";
                LOG.info(PlatformSessionLocalizedMessages.getFormattedString(msgid, p, Locale.ENGLISH));
                throw new SessionClientException(
                        PlatformSessionLocalizedMessages.class, msgid, p);
            } else {
                Object[] p = {scriptName, new Long(execSeconds), StringUtils.toString(t)};
                String msgid = "PLATFORM.SESSION.I.112";
                LOG.info(PlatformSessionLocalizedMessages.getFormattedString(msgid, p, Locale.ENGLISH));
                p = new Object[]{scriptName, new Long(execSeconds), StringUtils.toMsgIdString(t)};
                throw new SessionClientException(
                        PlatformSessionLocalizedMessages.class, msgid, p);
            }
        }
        String strVersion = "Version: ";
        wsf = wsf.trim();
        // The prefix must start the trimmed output, not merely appear in it, or E.113 is thrown
        // with the raw output.
        if (wsf.indexOf(strVersion) != 0) {
            throw new SessionClientException(
                    PlatformSessionLocalizedMessages.class,
                    "PLATFORM.SESSION.E.113",
                    new Object[]{scriptName, wsf});
        }
        wsf = wsf.substring(strVersion.length());
        wsf = wsf.trim();
        long version;
        try {
            version = Long.parseLong(wsf);
        } catch (Exception e) {
            throw new SessionClientException(
                    PlatformSessionLocalizedMessages.class,
                    "PLATFORM.SESSION.E.114",
                    new Object[]{scriptName, wsf});
        }
        long timeSeconds = (System.currentTimeMillis() - start) / 1000;
        LOG.info(PlatformSessionLocalizedMessages.getFormattedString(
                "PLATFORM.SESSION.I.115",
                new Object[]{scriptName, new Long(version), new Long(timeSeconds)}));
        return version;
    }


    /**
     * Stores the target's current provider version for testSession and getDetail.
     */
    private void getVersion(boolean afterProviderInstall)
            throws SessionClientException {
        providerVersion_ = getVersion("GetVersion", afterProviderInstall);
    }


    /**
     * Holding the class lock makes concurrent first sessions run GetDesiredVersion only once and
     * lets them all see the cached result.
     */
    private void getDesiredVersion()
            throws SessionClientException {
        synchronized (AbstractWindowsSessionClient.class) {
            if (desiredVersion_ <= 0) {
                LOG.debug("getDesiredVersion: fetching...");
                desiredVersion_ = getVersion("GetDesiredVersion", false);
                LOG.debug("getDesiredVersion: cached value of " + (desiredVersion_));
            }
        }
    }


    /**
     * Failures are only logged; testSession learns the outcome from the version it reads next.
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
     * Checks the provider version and, when autodeploy is on and the version is below the desired
     * one, installs the provider and reads the version again with the longer timeout. Example:
     * desired 5, current 3, autodeploy on: W.121 is issued, InstallProvider runs, and a new
     * version of 5 gives W.127. A final version of 0 throws E.124, or E.125 without autodeploy.
     */
    protected void testSession()
            throws SessionClientException {
        long start = System.currentTimeMillis();

        // The desired version has to be loaded before the comparison below, and the comparison
        // only works once providerVersion_ has been read.
        getDesiredVersion();
        getVersion(false);

        if (providerVersion_ >= desiredVersion_) {
            LOG.debug("Provider is up-to-date ("
                    + providerVersion_ + " vs. desired version " + desiredVersion_ + ")");
        } else {

            // Kept so the later warning can report whether the install raised, lowered or left the
            // version unchanged.
            long originalVersion = providerVersion_;

            String message;
            if (windowsOsAutoDeploy_) {
                if (originalVersion == 0) {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.120",
                            new Object[]{new Long(desiredVersion_)});
                } else {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.121",
                            new Object[]{new Long(providerVersion_), new Long(desiredVersion_)});
                }
                SessionFactory.warning(message);

                installProvider();
                getVersion(true);
            } else {
                // Without autodeploy providerVersion_ does not change, so the flow reaches the
                // "unchanged" branch below and issues W.130, unless the version is 0, which
                // throws.
                if (originalVersion == 0) {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.122",
                            new Object[]{new Long(desiredVersion_)});
                } else {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.123",
                            new Object[]{new Long(providerVersion_), new Long(desiredVersion_)});
                }
                SessionFactory.warning(message);
            }

            // A version of 0 is taken to mean no provider, so the session is rejected with the
            // time spent.
            if (providerVersion_ == 0) {

                long timeSeconds = (System.currentTimeMillis() - start) / 1000;

                String messageId;
                if (windowsOsAutoDeploy_) {
                    messageId = "PLATFORM.SESSION.E.124";
                } else {
                    messageId = "PLATFORM.SESSION.E.125";
                }
                throw new SessionClientException(
                        PlatformSessionLocalizedMessages.class,
                        messageId,
                        new Object[]{new Long(timeSeconds)});
            }

            if (providerVersion_ > originalVersion) {
                if (providerVersion_ < desiredVersion_) {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.126",
                            new Object[]{new Long(originalVersion), new Long(providerVersion_)});
                } else {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.127",
                            new Object[]{new Long(originalVersion), new Long(providerVersion_)});
                }
            } else if (providerVersion_ < originalVersion) {
                if (providerVersion_ < desiredVersion_) {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.128",
                            new Object[]{new Long(originalVersion), new Long(providerVersion_)});
                } else {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.129",
                            new Object[]{new Long(originalVersion), new Long(providerVersion_)});
                }
            } else {
                if (providerVersion_ < desiredVersion_) {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.130",
                            new Object[]{new Long(providerVersion_)});
                } else {
                    message = PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.W.131",
                            new Object[]{new Long(providerVersion_)});
                }
            }
            SessionFactory.warning(message);
        }
        long seconds = (System.currentTimeMillis() - start) / 1000;
        LOG.debug("TestSession succeeded for " + host_ + " after " + seconds + " seconds.");
    }


    /**
     * prepare runs against the current gatewaySession_ before the gateway is stored, so
     * gatewaySession_ must already be set; if prepare throws, the previous gateway_ stays in
     * place.
     */
    protected void setGateway(Gateway gateway)
            throws SessionClientException {
        gateway.prepare(gatewaySession_);
        gateway_ = gateway;
    }


    public Session getSession() {
        return session_;
    }


    public SessionEndpoint getServer() {
        return endpoint_;
    }


    public Gateway getGateway() {
        return gateway_;
    }


    public SessionClient getGatewaySession() {
        return gatewaySession_;
    }


    public String getUname()
            throws SessionClientException {
        return "Windows";
    }


    public boolean isWindows()
            throws SessionClientException {
        return true;
    }


    public void verifySession()
            throws SessionClientException {
        return;
    }


    /**
     * Delegates to the gateway session and fails if gatewaySession_ is not yet set; addEnvVar
     * relies on this value to choose its quoting.
     */
    public int shellType() {
        return gatewaySession_.shellType();
    }


    public String getTransportVersion() {
        return gatewaySession_.getTransportVersion();
    }


    /**
     * Adds one variable in the form the runner expects and skips null values. In the -D form,
     * values of keys containing "_PASSWORD" go through StringUtils.obscure, and quoting depends on
     * the shell type: WindowsOs.quote for type 1, backslash-escaped quotes for type 2, plain
     * quotes otherwise.
     */
    private void addEnvVar(StringBuffer sb, String key, String value) {
        if (value != null) {
            if (runProgramUseSshInput_) {
                sb.append(key + "=" + value + "\n");
            } else {
                sb.append("-D").append(key).append("=");
                if (key.indexOf("_PASSWORD") != -1) {
                    value = StringUtils.obscure(value);
                }
                // quoting depends on the gateway's shell type
                if (shellType() == 1) {
                    sb.append(WindowsOs.quote(value));
                } else if (shellType() == 2) {
                    sb.append("\\\"").append(value).append("\\\"");
                } else {
                    sb.append("\"").append(value).append("\"");
                }
                sb.append(" ");
            }
        }
    }


    public String executeScript(String script)
            throws SessionClientException, InterruptedException {
        return executeScript(script, null);
    }


    /**
     * Builds "cscript //nologo <script>.wsf <host> " with optional parameters after it and runs
     * the result with the default timeout and WMI retry.
     */
    public String executeScript(String script, String parms)
            throws SessionClientException, InterruptedException {
        String strOutput = getScriptCommand(script);
        if (parms != null) {
            strOutput += " " + parms;
        }
        strOutput = executeCommandOnGateway(strOutput);
        return strOutput;
    }


    public String executeCommandOnGateway(String command)
            throws SessionClientException, InterruptedException {
        return executeCommandOnGateway(command, COMMAND_TIMEOUT, null);
    }


    /**
     * Runs the command once. If the SessionClientException message contains any entry of
     * restartWmiErrorList_, it warns with W.133, runs RepairWMI.bat for this host (whose failure
     * is only logged), and runs the command a second time, letting a second failure propagate. Any
     * other failure warns with W.132 and is rethrown.
     */
    public String executeCommandOnGateway(String command, long timeoutMilliSeconds, Map env)
            throws SessionClientException, InterruptedException {
        boolean retryFailure = false;
        String strOutput;
        try {
            strOutput = executeCommandOnGatewayInternal(command, timeoutMilliSeconds, env, false);
        } catch (SessionClientException sce) {
            String errorMsg = sce.getMessage();
            for (int i = 0; i < restartWmiErrorList_.length; ++i) {
                if (errorMsg.indexOf(restartWmiErrorList_[i]) != -1) {
                    retryFailure = true;
                    break;
                }
            }
            if (retryFailure) {
                String message = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.133", new Object[]{command, errorMsg});
                SessionFactory.warning(message);
                try {
                    String commandRepair = "RepairWMI.bat " + getHostNameForScript();
                    executeCommandOnGatewayInternal(commandRepair, timeoutMilliSeconds, env, false);
                } catch (Exception e) {
                    LOG.warning("RepairWMI failed", e);
                }
                strOutput = executeCommandOnGatewayInternal(command, timeoutMilliSeconds, env, false);
            } else {
                String message = PlatformSessionLocalizedMessages.getFormattedString(
                        "PLATFORM.SESSION.W.132", new Object[]{command, errorMsg});
                SessionFactory.warning(message);
                throw sce;
            }
        }
        return strOutput;
    }


    /**
     * With raw set, the command is only wrapped by gateway_.cmd. Otherwise it is run through the
     * gateway's RunProgram with the gateway id, the WMI credentials, the timeout and the caller's
     * variables. The output is returned line by line with "\n" endings, minus lines starting "!?!
     * ", and throws when a script error line shows up.
     */
    protected String executeCommandOnGatewayInternal(String command, long timeoutMilliSeconds, Map env, boolean raw)
            throws SessionClientException, InterruptedException {
        // Only this masked form of the command goes to the logs.
        String hiddenPasswordCommand = StringUtils.hidePassword(command);
        LOG.debug("executeCommandOnGateway(" + host_ + ", " + hiddenPasswordCommand + ")");
        String strOutput2;
        String scriptName = "RunProgram";
        String input = null;
        if (raw) {
            command = gateway_.cmd(command);
        } else {
            StringBuffer sb = new StringBuffer();
            addEnvVar(sb, "GATEWAY_ID", gateway_.getID());
            addEnvVar(sb, "WMI_USERNAME", getUserName());
            addEnvVar(sb, "WMI_PASSWORD", getPassword());

            // Rounds to the nearest second for RWL_TIMEOUT: 1499 ms becomes 1, 1500 ms becomes 2.
            long runProgramTimeoutSeconds = (timeoutMilliSeconds + 500) / 1000;
            addEnvVar(sb, "RWL_TIMEOUT", "" + runProgramTimeoutSeconds);

            if (env != null) {
                Iterator keys = env.keySet().iterator();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    String value = (String) env.get(key);
                    addEnvVar(sb, key, value);
                }
            }

            String gatewayDir = gateway_.getDir();
            LOG.debug("gatewayDir=" + gatewayDir);
            String runner = gatewayDir + "/" + scriptName + " ";

            // In the standard-input form the "." line closes the variable block; in the argument
            // form the -D arguments sit between the runner path and the command.
            if (runProgramUseSshInput_) {
                sb.append(".\n");
                command = gateway_.cmd(runner + command);
                input = sb.toString();
            } else {
                command = gateway_.cmd(runner + sb.toString() + command);
            }
        }
        long startMilliSeconds = System.currentTimeMillis();
        LOG.debug("executeCommand[" + hiddenPasswordCommand + "]"
                + " (with " + (runProgramTimeoutFudge_ / 1000)
                + " seconds fudge)");
        String output = gatewaySession_.executeCommand(command, timeoutMilliSeconds + runProgramTimeoutFudge_, input);
        long milliSeconds = System.currentTimeMillis() - startMilliSeconds;
        LOG.debug("executeCommand[" + hiddenPasswordCommand + "]: " + (milliSeconds / 1000.0) + " seconds elapsed");
        // Accepts both CRLF and LF output; trailing empty lines are dropped by split.
        String[] lines = output.split("[\r]?\n");
        StringBuffer sb = new StringBuffer();
        // Every non-raw command contains the RunProgram runner path, so the script error checks
        // below apply to all of them; raw commands are checked only when they contain a cscript
        // call.
        boolean isScript = (command.indexOf("cscript //nologo ") != -1
                || command.indexOf(scriptName) != -1);
        for (int i = 0; i < lines.length; ++i) {
            String line = lines[i];

            if (line.startsWith("!?! ")) {
                continue;
            }

            if (isScript) {
                // Only the text after the first ": " is kept, for example "!!! ERROR RUNNING
                // SCRIPT: bad arg" gives "bad arg"; Math.min keeps substring in range when the
                // colon ends the line.
                if (line.startsWith("!!! ERROR RUNNING SCRIPT")) {
                    int pos = line.indexOf(":");
                    if (pos != -1) {
                        line = line.substring(Math.min(pos + 2, line.length()));
                    }
                    throw new SessionClientException(line);
                }

                // script host error line: "file(line, col) Microsoft ... Script ...: message"
                int pos1;
                int pos2;
                // Each marker must come after the previous one, so ordinary output that only
                // contains parentheses or commas is kept.
                if ((pos1 = line.indexOf("(")) > 0
                        && (pos2 = line.indexOf(",")) > pos1
                        && line.indexOf(") Microsoft ") > pos2
                        && line.indexOf("Script ") > line.indexOf(") Microsoft ")
                        && line.indexOf(": ") > line.indexOf("Script ")) {
                    throw new SessionClientException(line);
                }
            }

            sb.append(line);
            sb.append("\n");
        }
        strOutput2 = sb.toString();
        return strOutput2;
    }


    /**
     * For a local target the command goes straight to executeCommandOnGateway. For a remote one it
     * is prefixed with the RunCommand script call for this host. A non-null input is only reported
     * through an error log, and the command still runs.
     */
    public String executeCommand(String command, long timeoutMilliSeconds, String input)
            throws SessionClientException, InterruptedException {
        String hiddenPasswordCommand = StringUtils.hidePassword(command);
        LOG.debug("executeCommand(" + host_ + ", " + hiddenPasswordCommand + ")");
        String strOutput2;

        if (input != null) {
            Object[] o = {input};
            LOG.error(
                    PlatformSessionLocalizedMessages.getFormattedString(
                            "PLATFORM.SESSION.E.85", o),
                    new Exception(
                            PlatformSessionLocalizedMessages.getString(
                                    "PLATFORM.SESSION.E.86")
                    )
            );
        }
        if (targetIsLocal_) {
            String strOutput = executeCommandOnGateway(command, timeoutMilliSeconds, null);
            return strOutput;
        }
        command = getScriptCommand("RunCommand") + command;
        String strOutput = executeCommandOnGateway(command, timeoutMilliSeconds, null);
        strOutput2 = strOutput;
        return strOutput2;
    }


    /**
     * A local target is named "." in script arguments and the remote host name is used otherwise.
     */
    public String getHostNameForScript() {
        return targetIsLocal_ ? "." : host_;
    }


    /**
     * Example: for a local target, ("GetVersion", "wsf") gives "cscript //nologo GetVersion.wsf .
     * ", and the trailing space lets callers append arguments directly.
     */
    public String getScriptCommand(String scriptname, String extension) {
        StringBuffer sbOut = new StringBuffer();
        sbOut.append("cscript //nologo ");
        sbOut.append(scriptname);
        sbOut.append(".");
        sbOut.append(extension);
        sbOut.append(" ");
        sbOut.append(getHostNameForScript());
        sbOut.append(" ");
        return sbOut.toString();
    }


    public String getScriptCommand(String scriptname) {
        return getScriptCommand(scriptname, "wsf");
    }


    /**
     * Does nothing for Windows sessions, like the other copy, tunnel and path methods below, which
     * return immediately or return null.
     */
    public void copyToRemote(String localFile, String remoteFile)
            throws SessionClientException {
        return;
    }


    public void copyToRemote(String localDir, String remoteDir, boolean isRecursive)
        throws SessionClientException {
        return;
    }


    public SessionTunnel getTunnel(int lport, int rport)
            throws SessionClientException {
        return null;
    }


    public void setPath(String path)
            throws SessionClientException {
        return;
    }


    public String getPath()
            throws SessionClientException {
        return null;
    }


    public long getProviderVersion() {
        return providerVersion_;
    }


    /**
     * Deletes the gateway directory with a raw rd command, which skips the RunProgram wrapping.
     * The call has a one-second timeout plus the fudge, and failures are logged at debug level
     * only.
     */
    public void cleanupSession() {
        String gatewayHost = gateway_.getHost();
        String gatewayDir = gateway_.getDir();
        String command = "rd /S /Q \"" + gatewayDir + "\"";
        LOG.debug("Cleanning session on gateway: "
                + gatewayHost
                + " (gateway dir: " + gatewayDir + ")");

        try {
            executeCommandOnGatewayInternal(command, 1 * 1000, null, true);
        } catch (SessionClientException sce) {
            LOG.debug("Cleanning session on gateway: "
                    + gatewayHost + " failed " + sce.getStackTrace());

        } catch (InterruptedException ie) {
            LOG.debug("Cleanning session on gateway: "
                    + gatewayHost + " failed " + ie.getStackTrace());
        }
    }


    /**
     * Returns "exec" while no positive provider version is known. Otherwise it splits the number
     * into the part above 10000, then a two-digit middle and a two-digit end: 1020304 gives 102,
     * md 304, m "03", d "04", so "102.03.04".
     */
    public synchronized String getDetail() {
        if (providerVersion_ <= 0) {
            return "exec";
        }

        // provider version is encoded as YYMMDD-like number: major, 2-digit m, 2-digit d
        if (detail_ == null) {
            detail_ = Long.toString(providerVersion_ / 10000);
            long md = providerVersion_ % 10000;
            String m = Long.toString(md / 100);
            if (m.length() < 2) {
                m = "0" + m;
            }
            String d = Long.toString(md % 100);
            if (d.length() < 2) {
                d = "0" + d;
            }
            detail_ += "." + m;
            detail_ += "." + d;
        }
        return detail_;
    }


    /**
     * A fixed limit, independent of host or configuration.
     */
    public int getMaxPoolSize() {
        return 1000;
    }


    public void copyToLocal(String source, String dest)
        throws SessionClientException {
        return;
    }


    public void copyToLocal(String localFile, String remoteFile, boolean isRecursive)
        throws SessionClientException {
        return;
    }


    /**
     * Shows the provider version in brackets followed by the gateway session, which must be set or
     * this throws.
     */
    public synchronized String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("=>");
        sb.append("[").append(providerVersion_).append("]");
        sb.append(gatewaySession_.toString());
        return sb.toString();
    }

}
