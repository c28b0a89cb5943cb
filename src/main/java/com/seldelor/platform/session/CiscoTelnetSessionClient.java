package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.IOException;

/**
 * Telnet session client for Cisco devices.
 */
public class CiscoTelnetSessionClient extends TelnetSessionClient {

    private static final Logger LOG =
        LogFactory.getLogger(CiscoTelnetSessionClient.class);

    private long ciscoExpectTimeout_;

    public CiscoTelnetSessionClient(String host) throws SessionClientException {
        super(host, new SimpleAuth());
        ciscoExpectTimeout_ = ScopedProps.getCiscoExpectTimeout(host);
    }

    /**
     *  Log in to the server, detecting the commandline prompt and
     *  setting up an unlimited terminal length.
     * 
     * @param username the username
     * @param password the password
     * @exception EOFException if there is a broken connection
     * @exception IOException if there is an IO exception
     * @exception InterruptedException if execution is interrupted.
     */
    @Override
    public void login(String username, String password)
        throws InterruptedException, IOException
    {
        // "sername:" matches both "Username:" and "username:". Both matchers are set before
        // super.login runs.
        setUserNameMatcher("sername:");
        setBadPasswordMatcher("% Bad");

        super.login(username, password);

        // Use an "infinite" terminal length.
        try {
            // Both paging commands are tried independently. A failure is only logged, so login
            // still succeeds.
            executeCommand("terminal length 0");
        } catch (Exception e) {
            LOG.error(
                PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.64"));
        }
        try {
            executeCommand("set length 0");
        } catch (Exception e2) {
            LOG.error(
                PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.102"));
        }
    }

    public void setDefaultTimeout(long ciscoExpectTimeout) {
        ciscoExpectTimeout_ = ciscoExpectTimeout;
    }

    /**
     *  Detect the prompt, called from login().
     */
    @Override
    protected synchronized void detectPrompt() throws InterruptedException {
        try {
            // Starts empty so that the first line received can never count as a match.
            prompt_ = "";
            String received;
            // Repeats until two lines in a row are identical. That repeated line becomes the
            // prompt, and each round sends an empty line to bring the prompt back.
            while (true) {
                received = expect_.expectRegex("\n.+", false);
                // A "% Bad" reply ends detection with an InterruptedException instead of looping.
                if (received.indexOf(getBadPasswordMatcher()) >= 0) {
                    throw new InterruptedException(
                        PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.103"));
                }
                LOG.debug("Prompt: " + prompt_ + ", Got: " + received);
                if (received.equals(prompt_)) {
                    // A leading carriage return is stripped from the detected prompt.
                    if (prompt_.length() > 0 && prompt_.charAt(0) == '\r') {
                        prompt_ = prompt_.substring(1);
                    }
                    LOG.debug("Detected prompt: " + prompt_);
                    return;
                }
                prompt_ = received.toString();
                expect_.send("");
            }
        } catch (IOException e) {
            // An I/O error fails login or enable, as a refused password does.
            LOG.error(
                PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.65"));
            throw new InterruptedException(
                PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.65"));
        }
    }

    /**
     * Read the input stream data available from the host, blocking until
     * some arrives; the timeout is not used.
     * @param timeout unused
     * 
     * @return Text data received, or an empty string at end of stream.
     * @exception IOException if there is an IO exception
     * @exception InterruptedException if execution is interrupted.
     */
    @Override
    public synchronized String receiveData(long timeout)
            throws InterruptedException, IOException {
        LOG.debug("CiscoTelnetSession: receiveData");
        byte[] buffer = new byte[65536];
        // A single read of up to 64 KiB. The bytes are decoded with the platform default charset.
        int read = telnet_.getInputStream().read(buffer);
        if (read == -1) {
            return "";
        }
        return new String(buffer, 0, read);
    }

    /**
     * Enables execute privileges for session based on password.
     * 
     * @param password
     * @throws InterruptedException if interrupted while getting prompt
     * @throws IOException if connection is broken, usually => retry is futile
     */
    public void enable(String password)
        throws InterruptedException, IOException
    {
        // A null, empty or "default" password skips enabling, and the session stays at its current
        // privilege level.
        if (password == null ||
            password.length() == 0 || password.equals("default") ) {
            return;
        }

        expect_.send("enable");
        // "assword:" matches both "Password:" and "password:".
        expect_.expect("assword:");
        expect_.send(password);

        // Re-detect prompt, since will likely be different once enabled
        detectPrompt();
        return;
    }

    /**
     * Execute a commandline on the server, returning the output.
     *
     * @param command the command to execute.
     * @return returnValue the collected output from the session
     * @exception SessionClientException if the command fails
     * @exception InterruptedException if execution is interrupted.
     */
    @Override
    public synchronized String executeCommand(
        String command
    ) throws SessionClientException, InterruptedException
    {
        LOG.debug("Setting timers: ciscoExpectTimeout:" +
            ciscoExpectTimeout_);
        // The sleep interval is set again on every call, before the expect instance is used.
        expect_.setExpectSleepInterval(100);
        // The per-host timeout from the constructor is used unless setDefaultTimeout has replaced
        // it.
        return super.exec(command, ciscoExpectTimeout_);
    }

    /**
     * Execute a command line on the server, returning the output.
     *
     * @param command the command to execute.
     * @param timeout execute timeout
     * @return returnValue the collected output from the session
     * @exception SessionClientException if the command fails
     * @exception InterruptedException if execution is interrupted.
     */
    @Override
    public synchronized String executeCommand(
        String command,
        long timeout
    ) throws SessionClientException, InterruptedException
    {
        expect_.setExpectSleepInterval(100);
        return super.exec(command, timeout);
    }
}
