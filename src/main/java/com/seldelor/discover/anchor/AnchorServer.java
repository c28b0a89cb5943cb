package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.HashMap;

/**
 * The anchor server that CollationServer starts. It accepts connections from
 * anchor clients (ClientConnection), reads their messages (Msg), has each message
 * process itself against this server and writes the reply back. Messages for an
 * anchor reached through this one (see ConnectMsg) are handed to the router.
 * Classes and jars the clients send are kept in the root class loader; classes it
 * lacks are asked for on the client's class connection (MoreClassMsg).
 */
public class AnchorServer {
    private static final int POOL_SIZE = 10;

    private final String ip_;
    private final int port_;
    private final long timeout_;
    private final boolean local_;
    private final AnchorLog log_ = new AnchorLog("AnchorServer");
    AnchorStats stats;
    private final CollationClassLoader rootLoader_;
    private CollationURLClassLoader jarLoader_;
    private final HashMap jars_ = new HashMap();
    private AnchorRouter router_;
    private ServerConnection classConn_;
    private String firstAddress_;
    private ServerSocket serverSocket_;
    private ThreadPool pool_;
    private volatile boolean running_;
    private volatile long deadline_;
    private int active_;

    /**
     * @param ip		address this anchor answers for (null: this host's address)
     * @param port		port to listen on
     * @param debug		debug level 0..3
     * @param timeout	ms without a message after which the server stops
     * @param local		true when started as a local anchor of a discovery server
     */
    public AnchorServer(String ip, int port, int debug, long timeout, boolean local) {
        AnchorLog.setDebugLevel(debug);
        String addr = ip;
        if (addr == null) {
            try {
                addr = InetAddress.getLocalHost().getHostAddress();
            } catch (IOException ex) {
                addr = InetAddress.getLoopbackAddress().getHostAddress();
            }
        }
        ip_ = addr;
        port_ = port;
        timeout_ = timeout;
        local_ = local;
        stats = new AnchorStats(log_);
        rootLoader_ = new CollationClassLoader(this);
    }

    /**
     * Listens and serves connections until halted or the time bomb goes off.
     */
    public void go() {
        try {
            serverSocket_ = new ServerSocket(port_);
        } catch (IOException ex) {
            log_.error(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorServer.E.0",
                    new Object[] {Integer.valueOf(port_)}), ex);
            return;
        }
        running_ = true;
        setTimebomb(timeout_);
        pool_ = new ThreadPool(POOL_SIZE, log_, port_);
        pool_.startPool();
        startTimebomb();
        log_.info(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorServer.I.0",
                new Object[] {ip_, Integer.valueOf(port_), Boolean.valueOf(local_)}));
        while (running_) {
            try {
                final Socket sock = serverSocket_.accept();
                pool_.add(new Runnable() {
                    public void run() {
                        serve(sock);
                    }
                });
            } catch (SocketException ex) {
                if (running_) {
                    log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.1"), ex);
                    running_ = false;
                }
            } catch (IOException ex) {
                log_.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.1"), ex);
            }
        }
        synchronized (this) {
            long end = System.currentTimeMillis() + 5000;
            while (active_ > 0 && System.currentTimeMillis() < end) {
                try {
                    wait(500);
                } catch (InterruptedException ex) {
                    break;
                }
            }
        }
        pool_.stopPool();
        stats.report(log_);
    }

    /**
     * Reads and answers the messages of one connection until the client closes it.
     * A class connection is left open for askClientForMore once its hello is answered.
     */
    private void serve(Socket sock) {
        ServerConnection conn = null;
        boolean keep = false;
        synchronized (this) {
            active_++;
        }
        try {
            conn = new ServerConnection(sock, log_, this);
            while (running_) {
                Msg msg = conn.readMessage();
                setTimebomb(timeout_);
                Msg reply;
                AnchorRouter router = getRouter();
                if (!(msg instanceof ConnectMsg) && !ip_.equals(msg.getIp())
                        && router != null && router.lookup(msg.getIp()) != null) {
                    reply = router.forward(conn, msg);
                } else {
                    reply = msg.process(this, conn, log_);
                }
                if (reply != null) {
                    conn.sendMessage(reply);
                }
                if (msg instanceof HelloMsg && ((HelloMsg) msg).isClassConnection() && classConn_ == conn) {
                    keep = true;
                    break;
                }
                if (msg instanceof CloseMsg && ((CloseMsg) msg).timeToClose()) {
                    break;
                }
            }
        } catch (EOFException ex) {
            log_.debug(1, "AnchorServer: connection closed by client");
        } catch (AnchorException ex) {
            log_.debug(1, "AnchorServer: connection ended", ex);
        } finally {
            if (!keep) {
                try {
                    if (conn != null) {
                        conn.close();
                    } else {
                        sock.close();
                    }
                } catch (Exception ex) {
                    log_.debug(1, "AnchorServer: close failed", ex);
                }
            }
            synchronized (this) {
                active_--;
                notifyAll();
            }
        }
    }

    /**
     * Stops accepting connections; go() returns once the running ones finish.
     * @param wait	true to give running connections time to send their replies
     */
    public synchronized void halt(boolean wait) {
        log_.info(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorServer.I.1",
                new Object[] {ip_, Integer.valueOf(port_)}));
        running_ = false;
        if (!wait) {
            active_ = 0;
        }
        try {
            if (serverSocket_ != null) {
                serverSocket_.close();
            }
        } catch (IOException ex) {
            log_.debug(1, "AnchorServer: closing the listener failed", ex);
        }
    }

    /** Halts the server once the deadline passes without it being moved on. */
    private void startTimebomb() {
        Thread bomb = new Thread(new Runnable() {
            public void run() {
                while (running_) {
                    long left = deadline_ - System.currentTimeMillis();
                    if (left <= 0) {
                        log_.info(DiscoverAnchorLocalizedMessages.getString("AnchorServer.I.2"));
                        halt(false);
                        return;
                    }
                    try {
                        Thread.sleep(Math.min(left, 10000L));
                    } catch (InterruptedException ex) {
                        return;
                    }
                }
            }
        }, "anchor time bomb");
        bomb.setDaemon(true);
        bomb.start();
    }

    /** @param ms	time from now after which the server stops unless a message comes in */
    public void setTimebomb(long ms) {
        deadline_ = System.currentTimeMillis() + ms;
    }

    /**
     * Looks the class up in the root class loader (classes sent by clients, the jars,
     * then this JVM's own classes).
     * @param ask	true to ask the client's class connection for a class not found here
     * @return the class, or null if it is not to be had
     */
    public Class lookForClass(String name, boolean ask) {
        synchronized (rootLoader_) {
            if (!ask) {
                rootLoader_.disableAsk();
            }
            try {
                return rootLoader_.loadClass(name);
            } catch (ClassNotFoundException ex) {
                return null;
            } catch (LinkageError err) {
                log_.debug(2, "lookForClass: " + name, err);
                return null;
            } finally {
                rootLoader_.enableAsk();
            }
        }
    }

    /** Defines a class sent by a client in the root class loader. */
    public void loadNewClass(String name, byte[] data) throws ClassNotFoundException {
        synchronized (rootLoader_) {
            rootLoader_.setData(name, data);
            rootLoader_.loadClass(name);
        }
    }

    /**
     * Asks the client on the class connection for the bytes of a class.
     * @return the class file bytes, empty when the client has none
     */
    public byte[] askClientForMore(String name) throws AnchorException {
        ServerConnection conn = classConn_;
        if (conn == null) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorServer.E.2",
                    new Object[] {name}, (Throwable) null, log_);
        }
        synchronized (conn) {
            conn.sendMessage(new MoreClassMsg(ip_, name));
            Msg msg;
            try {
                msg = conn.readMessage();
            } catch (EOFException ex) {
                classConn_ = null;
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorServer.E.2",
                        new Object[] {name}, ex, log_);
            }
            if (msg instanceof ClassMsg && ((ClassMsg) msg).data != null) {
                return ((ClassMsg) msg).data;
            }
            return new byte[0];
        }
    }

    public ClassLoader lookForJar(String name) {
        synchronized (jars_) {
            return (ClassLoader) jars_.get(name);
        }
    }

    public void addJar(String name, ClassLoader loader) {
        synchronized (jars_) {
            jars_.put(name, loader);
        }
    }

    public CollationURLClassLoader getJarLoader() {
        return jarLoader_;
    }

    public void setJarLoader(CollationURLClassLoader loader) throws AnchorException {
        jarLoader_ = loader;
        rootLoader_.setJarLoader(loader);
    }

    public CollationClassLoader getRootLoader() {
        return rootLoader_;
    }

    public void setClassConn(ServerConnection conn) {
        classConn_ = conn;
    }

    public synchronized AnchorRouter getRouter() {
        return router_;
    }

    public synchronized void setRouter(AnchorRouter router) {
        router_ = router;
    }

    public synchronized String getFirstAddress() {
        return firstAddress_;
    }

    public synchronized void setFirstAddress(String address) {
        firstAddress_ = address;
    }

    public String getIp() {
        return ip_;
    }

    public boolean isLocal() {
        return local_;
    }

    public AnchorStats getStats() {
        return stats;
    }

    public AnchorLog getLog() {
        return log_;
    }
}
