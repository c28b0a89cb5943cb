/*
 * Stand-in for MindTerm's com.mindbright.ssh.SSHClient (not served by any registry). The SSH1
 * protocol is served by no library or server today, so this client keeps the SSH1 client's way
 * of working (a connection ends with its shell or its one command, and the console is told
 * "<host> disconnected: <exit status>") and hands the protocol on to the SSH2 stand-in classes,
 * that is to JSch.
 */
package com.mindbright.ssh;

import com.mindbright.jca.security.SecureRandom;
import com.mindbright.ssh2.SSH2Connection;
import com.mindbright.ssh2.SSH2Preferences;
import com.mindbright.ssh2.SSH2SimpleClient;
import com.mindbright.ssh2.SSH2Transport;
import com.mindbright.util.RandomSeed;
import com.mindbright.util.SecureRandomAndPad;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class SSHClient {

    /** The server refused the user's credentials. */
    public static class AuthFailException extends IOException {

        private static final long serialVersionUID = 1L;

        public AuthFailException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final SSHAuthenticator authenticator_;
    private final SSHClientUserAdaptor user_;
    private final SSHInteractor interactor_;
    private final List<Object[]> forwards_ = new ArrayList<Object[]>();
    private SSHConsole console_;
    private SSH2Connection connection_;
    private SSHChannelController controller_;

    public SSHClient(SSHAuthenticator authenticator, SSHClientUserAdaptor user) {
        authenticator_ = authenticator;
        user_ = user;
        interactor_ = user.getInteractor();
    }

    public void setConsole(SSHConsole console) {
        console_ = console;
    }

    /** Forwards localHost:localPort to remoteHost:remotePort from the next (or this) connection. */
    public synchronized void addLocalPortForward(String localHost, int localPort,
                                                 String remoteHost, int remotePort,
                                                 String plugin) throws IOException {
        forwards_.add(new Object[] {localHost, localPort, remoteHost, remotePort, plugin});
        if (connection_ != null) {
            forward(forwards_.get(forwards_.size() - 1));
        }
    }

    /** Connects and logs in; unless background, starts the login shell on the console. */
    public void bootSSH(boolean background) throws IOException {
        SSHChannelController controller = connected();
        if (!background) {
            controller.start(null);
        }
    }

    /** Runs command; unless background, waits up to timeout ms (0: without limit) for its end. */
    public void doSingleCommand(String command, boolean background, long timeout)
        throws IOException {
        connected().start(command);
        if (!background) {
            try {
                waitForExit(timeout);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("interrupted while running " + command, e);
            }
        }
    }

    public void stdinWriteString(String str) throws IOException {
        SSHChannelController controller;
        synchronized (this) {
            controller = controller_;
        }
        if (controller == null) {
            throw new IOException("not connected to " + user_.getSrvHost());
        }
        controller.write(str.getBytes());
    }

    /** Waits up to timeout ms (0: without limit) for the running shell or command to end. */
    public void waitForExit(long timeout) throws InterruptedException {
        SSHChannelController controller;
        synchronized (this) {
            controller = controller_;
        }
        if (controller != null) {
            controller.waitFor(timeout);
        }
    }

    public void forcedDisconnect() {
        SSHChannelController controller;
        synchronized (this) {
            controller = controller_;
        }
        if (controller != null) {
            end(controller, user_.getSrvHost() + " closed by user");
        }
    }

    /** Called by the controller when its channel is gone: the connection ends with it. */
    void channelClosed(SSHChannelController controller, int exitStatus) {
        end(controller, user_.getSrvHost() + " disconnected: " + exitStatus);
    }

    private void end(SSHChannelController controller, String reason) {
        synchronized (this) {
            if (controller_ != controller) {
                return;
            }
            controller_ = null;
            connection_ = null;
        }
        controller.close();
        console_.serverDisconnect(reason);
        interactor_.disconnected(this);
    }

    private synchronized SSHChannelController connected() throws IOException {
        if (controller_ != null) {
            return controller_;
        }
        SSH2SimpleClient client = login(user_.getSrvHost(), user_.getSrvPort(), authenticator_,
                                        interactor_);
        connection_ = client.getConnection();
        controller_ = new SSHChannelController(this, connection_.getSession(), console_,
                                               user_.wantPTY());
        for (Object[] forward : forwards_) {
            forward(forward);
        }
        console_.serverConnect(controller_,
                               new SSHCipher(connection_.getSession().getCipherAlgorithmC2S()));
        interactor_.connected(this);
        return controller_;
    }

    private void forward(Object[] f) throws IOException {
        connection_.newLocalForward((String) f[0], (Integer) f[1], (String) f[2], (Integer) f[3]);
        if (interactor_.isVerbose()) {
            interactor_.report(f[4] + " forward " + f[0] + ":" + f[1] + " -> " + f[2] + ":" + f[3]);
        }
    }

    /** Logs in to host:port with the authenticator's credentials and cipher. */
    static SSH2SimpleClient login(String host, int port, SSHAuthenticator authenticator,
                                  SSHInteractor interactor) throws IOException {
        SSH2Preferences prefs = new SSH2Preferences();
        String cipher = authenticator.getCipher();
        if (cipher != null) {
            // SSH1 names ("des", "3des", "blowfish") become the SSH2 CBC cipher of that name
            String name = cipher.indexOf('-') < 0 ? cipher + "-cbc" : cipher;
            prefs.setPreference("enc-algorithms-cli2srv", name);
            prefs.setPreference("enc-algorithms-srv2cli", name);
        }
        SSH2Transport transport = new SSH2Transport(new Socket(host, port), prefs,
            new SecureRandomAndPad(new SecureRandom(RandomSeed.getSystemStateHash())));
        try {
            SSH2SimpleClient client = authenticator.getIdentityFile() == null
                ? new SSH2SimpleClient(transport, authenticator.getUsername(),
                                       authenticator.getPassword())
                : new SSH2SimpleClient(transport, authenticator.getUsername(),
                                       authenticator.getIdentityFile(),
                                       authenticator.getPassword());
            if (interactor.isVerbose()) {
                interactor.report("logged in to " + host + ":" + port + " as "
                                  + authenticator.getUsername() + ", server "
                                  + transport.getServerVersion());
            }
            return client;
        } catch (IOException e) {
            transport.normalDisconnect("login failed");
            interactor.alert(e.getMessage());
            if (SSH2Transport.isAuthFailure(e)) {
                throw new AuthFailException(e.getMessage(), e);
            }
            throw e;
        }
    }
}
