/*
 * Runs commands on a Cisco device over the SSH transport inherited from Ssh1SessionClient.
 * executeCommand holds the object lock, learns the prompt once through determinePrompt, and then
 * reads each reply up to that prompt; if no prompt is known it uses executeTimedCommand, which
 * waits timeout_ milliseconds instead. Both paths strip the echoed command from the reply.
 * receiveData and sendData expose the same send and receive calls for Expectable use.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.IOException;

/**
 * Cisco SSH 客户端，通过SSH登录与Cisco路由器通信。
 * 登录后先确定提示符，然后通过交互式shell发送命令并接收数据。
 * 扩展{@link Ssh1SessionClient}基类以重用其SSH协议支持，
 * 端点和会话由{@link SshEndpoint SshEndpoint}和{@link SshSession SshSession}提供。
 */

public class CiscoSshSessionClient extends Ssh1SessionClient implements Expectable {
    private static final Logger LOG =
            LogFactory.getLogger(CiscoSshSessionClient.class);

    /**
     * Milliseconds that executeTimedCommand sleeps before its single read; it stays 0 until
     * setTimeout is called.
     */
    private long timeout_;
    /**
     * Set by determinePrompt and reused by every later executeCommand; it keeps the leading
     * "\r\n", so a match must begin on a new line.
     */
    private String prompt_;
    private final SshEndpoint endpoint_;
    private final SshSession session_;

    public CiscoSshSessionClient(Ssh1SessionClient client)
            throws SessionClientException {
        this(client.getServer().getIp(), client.getAuth());
    }

    public CiscoSshSessionClient(IpAddress host, SimpleAuth auth)
            throws SessionClientException {
        super(host, auth);
        endpoint_ = new SshEndpoint(host);
        session_ = SshSession.create(endpoint_);
        setCipher("des");
    }

    public void setTimeout(long timeout) {
        timeout_ = timeout;
    }

    public Session getSession() {
        return session_;
    }

    public SessionEndpoint getServer() {
        return endpoint_;
    }

    public String executeCommand(String command) throws SessionClientException {
        long startTime = System.currentTimeMillis();
        synchronized (this) {
            checkLockTime(startTime);

            if (prompt_ == null) {
                determinePrompt();
                LOG.debug("Determined prompt: " + prompt_);
            }

            if (prompt_ != null) {
                return executePromptedCommand(command);
            }

            // we don't have a prompt, fall back to the basic timeout method
            return executeTimedCommand(command);
        }
    }

    public void determinePrompt() throws SessionClientException {
        // send an intiializing carriage return
        // (it does nothing harmful for non-cisco accounts)
        send("\r");

        // wait for something that resembles data in return
        while (receive().trim().length() == 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.92");
            }
        }

        // And just read it all into this big black hole
        while (receive().length() > 0) {

        }

        // Send another return to get the prompt
        send("\r");

        // The banner has been drained by this point, so the reply to the second return should be
        // just the prompt line.
        String result = "";
        // Polls every 100 ms and stops once the text starts with "\r\n" and holds more than those
        // two characters.
        do {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.92");
            }

            result += receive();
        }
        while (!result.startsWith("\r\n") || result.length() <= 2);

        // Takes everything from the last line break onward; for "\r\nsw1# " this is "\r\nsw1# ",
        // and the loop below trims it to "\r\nsw1#".
        prompt_ = result.substring(result.lastIndexOf("\r\n"));

        // Remove trailing spaces (cisco devices often have these)
        while (prompt_.charAt(prompt_.length() - 1) == ' ')
            prompt_ = prompt_.substring(0, prompt_.length() - 1);
    }

    public String executeTimedCommand(String command)
            throws SessionClientException {
        send(command + "\r");

        // without pattern matching, wait until the timeout has passed before reading
        try {
            // Sleeps the whole timeout even if the reply arrives sooner; with timeout_ at 0 it
            // reads at once.
            Thread.sleep(timeout_);
        } catch (InterruptedException ex) {
            throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.92");
        }

        String result = receive().trim();

        // strip the first instance of the command
        // (usually returned by cisco)
        int commandIndex = result.indexOf(command);
        // For the reply "show ver\r\nver 15" and the command "show ver", the index is 0, which
        // cuts the text to "\r\nver 15", and trim then leaves "ver 15".
        if (commandIndex >= 0) {
            result = result.substring(commandIndex + command.length());
        }

        return result.trim();
    }

    private String executePromptedCommand(String command)
            throws SessionClientException {
        send(command + "\r");

        // wait for the prompt
        String result = "";
        int promptIndex;

        // Polls every 100 ms, appending to result, and returns only once the prompt appears; any
        // text after the prompt is dropped.
        do {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                throw new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.92");
            }

            result += receive();
        }
        while ((promptIndex = result.indexOf(prompt_)) < 0);

        // Keeps only the text before the prompt, which still begins with the echoed command.
        result = result.substring(0, promptIndex);

        // strip the first instance of the command (usually returned by cisco)
        int commandIndex = result.indexOf(command);
        if (commandIndex >= 0) {
            result = result.substring(commandIndex + command.length());
        }

        return result.trim();
    }

    public String receiveData(long timeout) {
        // Polls in steps of at most 100 ms and at least 1 ms until data arrives or the deadline
        // passes; a timeout of 250 sleeps about 100, 100 and then 50 ms. With a timeout of 0 or
        // less, only the first receive is made, and an interrupt returns whatever was read so far,
        // often empty.
        long deadline = System.currentTimeMillis() + timeout;
        String data = receive();
        while (data.length() == 0 && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(Math.min(100, Math.max(1, deadline - System.currentTimeMillis())));
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
            data = receive();
        }
        return data;
    }

    public void sendData(String data) throws IOException {
        try {
            send(data);
        } catch (SessionClientException ex) {
            throw new IOException(ex.getMessage());
        }
    }

}
