/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHChannelController (not served by any registry):
 * the session channel (login shell or one command) of an SSHClient connection on a JSch
 * session, copying its output to the console and telling the client when it ends.
 */
package com.mindbright.ssh;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class SSHChannelController {

    private final SSHClient client_;
    private final Session session_;
    private final SSHConsole console_;
    private final boolean pty_;
    private Channel channel_;
    private OutputStream stdin_;
    private Thread copier_;

    SSHChannelController(SSHClient client, Session session, SSHConsole console, boolean pty) {
        client_ = client;
        session_ = session;
        console_ = console;
        pty_ = pty;
    }

    /** Starts command, or the login shell when command is null. */
    synchronized void start(String command) throws IOException {
        try {
            final Channel channel;
            if (command == null) {
                ChannelShell shell = (ChannelShell) session_.openChannel("shell");
                shell.setPty(pty_);
                channel = shell;
            } else {
                ChannelExec exec = (ChannelExec) session_.openChannel("exec");
                exec.setCommand(command);
                exec.setPty(pty_);
                exec.setErrStream(new OutputStream() {
                    public void write(int b) {
                        console_.stderrWriteString(new byte[] {(byte) b});
                    }

                    public void write(byte[] b, int off, int len) {
                        console_.stderrWriteString(Arrays.copyOfRange(b, off, off + len));
                    }
                }, true);
                channel = exec;
            }
            final InputStream stdout = channel.getInputStream();
            stdin_ = channel.getOutputStream();
            channel.connect();
            channel_ = channel;
            copier_ = new Thread("ssh " + (command == null ? "shell" : command)) {
                public void run() {
                    copy(channel, stdout);
                }
            };
            copier_.setDaemon(true);
            copier_.start();
        } catch (JSchException e) {
            throw new IOException("cannot start " + (command == null ? "shell" : command)
                                  + ": " + e.getMessage(), e);
        }
    }

    private void copy(Channel channel, InputStream stdout) {
        byte[] buf = new byte[8192];
        try {
            for (int n = stdout.read(buf); n >= 0; n = stdout.read(buf)) {
                console_.stdoutWriteString(Arrays.copyOf(buf, n));
            }
            while (!channel.isClosed() && session_.isConnected()) {
                Thread.sleep(20);
            }
        } catch (IOException | InterruptedException e) {
            console_.stderrWriteString(("ssh: " + e).getBytes());
        }
        client_.channelClosed(this, channel.getExitStatus());
    }

    synchronized void write(byte[] data) throws IOException {
        if (stdin_ == null) {
            throw new IOException("no shell or command runs on " + session_.getHost());
        }
        stdin_.write(data);
        stdin_.flush();
    }

    /** Waits up to timeout ms (0: without limit) for the channel to end and be reported. */
    void waitFor(long timeout) throws InterruptedException {
        Thread copier;
        synchronized (this) {
            copier = copier_;
        }
        if (copier != null) {
            copier.join(Math.max(timeout, 0));
        }
    }

    Session getSession() {
        return session_;
    }

    synchronized void close() {
        if (channel_ != null) {
            channel_.disconnect();
        }
        session_.disconnect();
    }
}
