/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2ConsoleRemote (not served by any registry):
 * runs commands on an SSH2 connection, one at a time, each on its own JSch exec channel.
 */
package com.mindbright.ssh2;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class SSH2ConsoleRemote {

    private final SSH2Connection connection_;
    private final OutputStream stdout_;
    private final OutputStream stderr_;
    private ChannelExec channel_;
    private InputStream stdoutIn_;
    private OutputStream stdin_;

    /**
     * @param stdout where command output is copied, or null to read it from getStdOut()
     * @param stderr where the commands' error output is copied (left open)
     */
    public SSH2ConsoleRemote(SSH2Connection connection, OutputStream stdout, OutputStream stderr) {
        connection_ = connection;
        stdout_ = stdout;
        stderr_ = stderr;
    }

    /** Starts command, closing the channel of the command before it. */
    public synchronized void command(String command) {
        close();
        try {
            ChannelExec channel = (ChannelExec) connection_.getSession().openChannel("exec");
            channel.setCommand(command);
            if (stderr_ != null) {
                channel.setErrStream(stderr_, true);
            }
            if (stdout_ != null) {
                channel.setOutputStream(stdout_, true);
                stdoutIn_ = null;
            } else {
                stdoutIn_ = channel.getInputStream();
            }
            stdin_ = channel.getOutputStream();
            channel.connect();
            channel_ = channel;
        } catch (JSchException | IOException e) {
            throw new UncheckedIOException(new IOException(
                "cannot run [" + command + "] on " + connection_ + ": " + e.getMessage(), e));
        }
    }

    public synchronized OutputStream getStdIn() {
        return stdin_;
    }

    public synchronized InputStream getStdOut() {
        return stdoutIn_;
    }

    /** Waits for the last command to end; its exit status, or -1 when the server sent none. */
    public int waitForExitStatus() {
        ChannelExec channel;
        synchronized (this) {
            channel = channel_;
        }
        if (channel == null) {
            throw new IllegalStateException("no command was started on " + connection_);
        }
        try {
            while (!channel.isClosed() && connection_.getSession().isConnected()) {
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return channel.getExitStatus();
    }

    public synchronized void close() {
        if (channel_ != null) {
            channel_.disconnect();
            channel_ = null;
        }
    }
}
