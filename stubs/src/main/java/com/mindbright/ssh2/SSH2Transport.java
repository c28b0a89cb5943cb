/*
 * Stand-in for MindTerm's com.mindbright.ssh2.SSH2Transport (not served by any registry): the
 * SSH2 transport over a connected socket, handing on to JSch (com.github.mwiede:jsch). JSch opens
 * its session when a user logs in, so the transport is used by one SSH2SimpleClient. JSch draws
 * its padding and key-exchange randomness from its own generator, not from the one passed in.
 */
package com.mindbright.ssh2;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Logger;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SocketFactory;
import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;
import com.mindbright.util.SecureRandomAndPad;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class SSH2Transport {

    private final Socket socket_;
    private final SSH2Preferences prefs_;
    private Session session_;
    private PrintStream log_;

    public SSH2Transport(Socket socket, SSH2Preferences prefs, SecureRandomAndPad random) {
        socket_ = socket;
        prefs_ = prefs;
    }

    /** The server's version line, or null while no login has reached the server. */
    public String getServerVersion() {
        return session_ == null ? null : session_.getServerVersion();
    }

    public void normalDisconnect(String reason) {
        if (session_ != null) {
            if (log_ != null) {
                log_.println(new Date() + " disconnect: " + reason);
            }
            session_.disconnect();
        }
        try {
            socket_.close();
        } catch (IOException e) {
            if (log_ != null) {
                log_.println(new Date() + " close: " + e);
            }
        }
        if (log_ != null && log_ != System.err) {
            log_.close();
        }
    }

    /** True when t, or its cause, is the server refusing the user's credentials. */
    public static boolean isAuthFailure(Throwable t) {
        Throwable e = (t instanceof JSchException) ? t : t.getCause();
        // JSch says "Auth fail ..." or "Auth cancel ..."
        return e instanceof JSchException && e.getMessage() != null
            && e.getMessage().startsWith("Auth ");
    }

    /**
     * Logs in with a password, a private key file (password is then its passphrase) or, when
     * interactor is set, keyboard-interactive prompts; returns the authenticated connection.
     */
    SSH2Connection login(String user, String password, String keyFile, SSH2Interactor interactor)
        throws IOException {
        if (session_ != null) {
            throw new IOException("transport " + socket_ + " already used for a login");
        }
        try {
            JSch jsch = new JSch();
            if (keyFile != null) {
                jsch.addIdentity(keyFile, bytes(password));
            }
            session_ = jsch.getSession(user, socket_.getInetAddress().getHostAddress(),
                                       socket_.getPort());
            session_.setSocketFactory(new ConnectedSocket());
            session_.setConfig("StrictHostKeyChecking", "no");
            applyPreferences();
            if (keyFile != null) {
                session_.setConfig("PreferredAuthentications", "publickey");
            } else if (interactor != null) {
                session_.setConfig("PreferredAuthentications", "keyboard-interactive");
                session_.setUserInfo(new Prompts(interactor));
            } else {
                session_.setConfig("PreferredAuthentications", "password");
                session_.setPassword(bytes(password));
            }
            session_.connect();
            return new SSH2Connection(session_);
        } catch (JSchException e) {
            String target = user + "@" + socket_.getInetAddress().getHostAddress() + ":"
                + socket_.getPort();
            if (isAuthFailure(e)) {
                throw new IOException("Permission denied for " + target + " (" + e.getMessage()
                                      + ")", e);
            }
            throw new IOException("SSH2 login to " + target + " failed: " + e.getMessage(), e);
        }
    }

    private static byte[] bytes(String secret) {
        return secret == null ? null : secret.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Only the alive, cipher and log settings are read here, and only when a login starts; any
     * other preference set on SSH2Preferences is ignored, whereas MindTerm's transport also
     * honours its key exchange, MAC and compression settings.
     */
    private void applyPreferences() throws JSchException {
        String alive = prefs_.getPreference("alive");
        if (alive != null && Integer.parseInt(alive.trim()) > 0) {
            session_.setServerAliveInterval(Integer.parseInt(alive.trim()) * 1000);
        }
        String cli2srv = prefs_.getPreference("enc-algorithms-cli2srv");
        if (cli2srv != null) {
            session_.setConfig("cipher.c2s", cli2srv);
        }
        String srv2cli = prefs_.getPreference("enc-algorithms-srv2cli");
        if (srv2cli != null) {
            session_.setConfig("cipher.s2c", srv2cli);
        }
        String level = prefs_.getPreference("log-level");
        final int logLevel = level == null ? 0 : Integer.parseInt(level.trim());
        if (logLevel > 0) {
            String file = prefs_.getPreference("log-file");
            try {
                log_ = file == null ? System.err : new PrintStream(
                    new FileOutputStream(file, "true".equals(prefs_.getPreference("log-append"))),
                    true);
            } catch (IOException e) {
                throw new JSchException("cannot open log file " + file, e);
            }
            // log-level 1 logs errors only, each level above it one JSch level more
            session_.setLogger(new Logger() {
                public boolean isEnabled(int jschLevel) {
                    return jschLevel >= Logger.FATAL - logLevel;
                }

                public void log(int jschLevel, String message) {
                    log_.println(new Date() + " [" + jschLevel + "] " + message);
                }
            });
        }
    }

    /** Hands JSch the socket this transport was made with, once. */
    private class ConnectedSocket implements SocketFactory {
        private boolean used_;

        public synchronized Socket createSocket(String host, int port) throws IOException {
            if (used_) {
                throw new IOException("socket " + socket_ + " is already in use");
            }
            used_ = true;
            return socket_;
        }

        public InputStream getInputStream(Socket socket) throws IOException {
            return socket.getInputStream();
        }

        public OutputStream getOutputStream(Socket socket) throws IOException {
            return socket.getOutputStream();
        }
    }

    /** Keyboard-interactive prompts answered by an SSH2Interactor; no password is known. */
    private class Prompts implements UserInfo, UIKeyboardInteractive {
        private final SSH2Interactor interactor_;

        Prompts(SSH2Interactor interactor) {
            interactor_ = interactor;
        }

        public String[] promptKeyboardInteractive(String destination, String name,
                                                  String instruction, String[] prompt,
                                                  boolean[] echo) {
            try {
                return interactor_.promptMultiFull(name, instruction, prompt, echo);
            } catch (SSH2UserCancelException e) {
                return null;
            }
        }

        public String getPassphrase() {
            return null;
        }

        public String getPassword() {
            return null;
        }

        public boolean promptPassword(String message) {
            return false;
        }

        public boolean promptPassphrase(String message) {
            return false;
        }

        public boolean promptYesNo(String message) {
            return false;
        }

        public void showMessage(String message) {
            if (log_ != null) {
                log_.println(new Date() + " server: " + message);
            }
        }
    }
}
