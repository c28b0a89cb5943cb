/*
 * Launches a separate anchor JVM on this host and drives discovery through it over loopback. The
 * constructor picks a free port, starts the process from a daemon thread, waits, checks that the
 * launch thread is still alive, and opens the main connection. It does all this while holding the
 * class lock. remoteDiscover opens a second connection, served by processClassRequests for class
 * requests. It then sends the auth map as a HelloMsg, runs the agent, and finally shuts down the
 * connection and the handler. res_ and ex_ carry the launch thread's output and failure back to
 * the constructing thread.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.AuthProvider;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.JavaCommand;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.Props;

import java.io.EOFException;
import java.io.File;
import java.io.FilenameFilter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Locale;

public class LocalAnchor extends AnchorClient {

    /**
     * Thread running the launch command; checkThread reads its liveness after the startup wait.
     */
    private Thread anchorThread_ = null;
    /**
     * Output of the launch command, written by the launch thread; volatile so the constructing
     * thread sees the value.
     */
    private volatile String res_ = null;
    /**
     * Failure recorded by the launch thread and used as the cause when checkThread throws; it
     * stays null when the thread ends through a non-Exception Throwable.
     */
    private volatile Exception ex_ = null;
    private Thread classHandler = null;
    /**
     * Count of local anchors set up, guarded by LocalAnchor.class: the constructor raises it,
     * remoteDiscover lowers it, and findFreePort subtracts it from the starting port.
     */
    private static int counter_ = 0;
    /**
     * Main connection, used for the auth map, the agent run and shutdown; set to null once closed
     * after an EOF.
     */
    private ClientConnection conn_ = null;

    protected LocalAnchor(ClassLoader loader, String jvmArgs, String[] envArgs,
            String[] jars, String sudoCommand)
            throws AnchorException {
        super(loader);
        try {
            // The local anchor is always reached over loopback.
            ipAddress_ = "127.0.0.1";
            hostName_ = InetAddress.getByName(ipAddress_).getHostName();
        } catch (UnknownHostException ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.0", ex, log_);
        }

        log_.debug(1, "new LocalAnchor: @" + hostName_ + "(" +
                ipAddress_ + ":" + serverPortNum_ + ")");
        // Holding the class lock keeps one instance's counter update, port probe and launch from
        // interleaving with another's. This matters because a probed port is released again before
        // the new process binds it.
        synchronized (LocalAnchor.class) {
            isRemote_ = false;
            try {
                counter_++;
                serverPortNum_ = findFreePort();

                startServer(jvmArgs, envArgs,
                        jars, sudoCommand);
            } catch (AnchorException ex) {
                log_.error(DiscoverAnchorLocalizedMessages.getFormattedString(
                        "LocalAnchor.E.1",  
                        new Object[] {hostName_}, Locale.ENGLISH), ex);
                throw ex;
            } catch (Exception ex) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                        "LocalAnchor.E.1", 
                        new Object[] {hostName_},  ex, log_);
            }

            // get the connection all set up
            conn_ = connect();
        }
    }

    @Override
    public Result remoteDiscover(Agent agent, AgentDefinition agentDef, Seed seed) throws AnchorException {
        ReplyMsg reply = null;
        boolean agentRan = false;
        try {

            log_.debug(1, "local remoteDiscover, agent: " + agent.getClass().getName() +
                    ", seed: " + seed.getClass().getName() + ", anchor@" + ipAddress_);

            // start a class handler thread that services class requests
            // from the local anchor process
            classHandler = startClassHandler(connect());

            // send over the auth map
            sendAuthMap(conn_);

            reply = runAgent(agent.getClass().getName(), agentDef, conn_, seed);
            agentRan = true;
            if (reply == null) {
                return null;
            }
            return reply.getResult();
        } catch (AnchorException ex) {
            throw ex;
        } catch (EOFException eof) {
            // After an EOF the main connection is closed and cleared, so the finally block skips
            // shutdown.
            if (conn_ != null) {
                conn_.closeAll();
                conn_ = null;
            }
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.2", eof, log_);
        } catch (Exception ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.3", ex, log_);
        } finally {
            synchronized (LocalAnchor.class) {
                // Balances the constructor's increment, so later instances start probing from a
                // higher port again.
                counter_--;
            }
            // kill the class handler
            if (classHandler != null) {
                classHandler.interrupt();
                classHandler.stop();
                classHandler = null;
            }

            if (conn_ != null) {
                try {
                    shutdown(conn_);
                } catch (AnchorException ex) {
                    // If the agent never ran, a shutdown failure is only logged, so the first
                    // exception keeps propagating. If the agent ran, the shutdown failure is
                    // thrown and replaces the result: wrapped when the reply was null, rethrown as
                    // is otherwise.
                    if (!agentRan) {
                        log_.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.4"), ex);
                    } else if (reply == null) {
                        throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                                "LocalAnchor.E.4", ex, log_);
                    } else {
                        throw ex;
                    }
                }
            }
        }
    }

    @Override
    protected ClientConnection connect() throws AnchorException {
        ClientConnection conn = null;
        try {
            log_.debug(1, "local trying to connect to: (" + ipAddress_ +
                    "," + serverPortNum_ + ")", null);
            // Up to seven attempts with a seven-second pause after each failure, so about 49
            // seconds of waiting before giving up. An interrupt restores the flag and the loop
            // continues; later sleeps then throw at once, so the remaining attempts run back to
            // back.
            int i = 0;
            while (i < 7) {
                try {
                    conn = makeConnection(serverPortNum_, false, true);
                    break;
                } catch (Exception ex) {
                    log_.debug(2, "local unable to connect to local anchor:" + ex);
                    try {
                        // give the anchor some time to boot up
                        Thread.sleep(7000);
                    } catch (InterruptedException ex1) {
                        log_.debug(2, "local connect interrupted! - ignoring");
                        Thread.currentThread().interrupt();
                    }
                }
                i++;
            }
        } catch (Exception ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.5", new Object[] {hostName_},
                    ex, log_);
        }
        // A null connection here means every attempt failed without a connection being made.
        if (conn == null) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.5", new Object[] {hostName_},
                    log_);
        } else {
            return conn;
        }
    }

    private void startServer(String jvmArgs, String[] envArgs, String[] jars, String sudoCommand) throws AnchorException {
        log_.debug(1, "about to start local server on: " + ipAddress_ + "," + serverPortNum_ +
                ", current time:" + new Date());
        IpAddress collationIp = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        collationIp.setDotNotation(ipAddress_);

        // The launch runs on its own thread, and the fixed ten-second sleep gives the process time
        // to start or fail before checkThread looks.
        runAnchor(jvmArgs, envArgs, jars, sudoCommand);
        // give the Anchor a fighting chance!
        try {
            Thread.sleep(10000);
        } catch (InterruptedException ex) {
            log_.debug(2, "local startServer interrupted! - ignoring");
            Thread.currentThread().interrupt();
        }
        checkThread();
    }

    private void checkThread() throws AnchorException {
        // A launch thread that has already ended means the command finished within the wait, which
        // counts as a failed start; ex_ becomes the cause and res_ is logged.
        if (!anchorThread_.isAlive()) {
            if (res_ != null) {
                log_.debug(1, "Local anchor agent failure, result:" + res_);
            }
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.6", ex_, log_);
        }
    }

    private void runAnchor(final String jvmArgs, final String[] envArgs,
            final String[] jars, final String sudoCommand) throws AnchorException {
        Runnable anchorRun = new Runnable() {

            public void run() {
                OsCommand sess = null;
                try {
                    String home = System.getProperty("com.seldelor.home");
                    // Without com.seldelor.home only an error is logged and ex_ stays null, so
                    // checkThread reports the failure with no cause.
                    if (home == null) {
                        log_.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.7"));
                    } else {
                        String opts;
                        if (jvmArgs != null) {
                            opts = jvmArgs;
                        } else {
                            opts = "";
                        }
                        // include the anchor, platform model, anchor-dep, sensor and all the localized libraries
                        opts += " -cp " + home + File.separator + "lib" + File.separator + "anchor14.jar" + System.getProperty("path.separator")
                                + home + File.separator + "lib" + File.separator + "platform-model.jar" + System.getProperty("path.separator")
                                + home + File.separator + "lib" + File.separator + "anchor-dep.jar" + System.getProperty("path.separator")
                                + home + File.separator + "lib" + File.separator + "discover-sensors14.jar";
                        // Extra jars come from home/lib; for example, jars {"x.jar"} appends
                        // path.separator plus home/lib/x.jar after discover-sensors14.jar.
                        if (jars != null) {
                            for (int i = 0; i < jars.length; i++) {
                                opts += System.getProperty("path.separator")
                                        + home + File.separator + "lib" + File.separator + jars[i];
                            }
                        }
                        //get all the localization jars and include
                        File libDir = new File(home + File.separator + "lib");
                        FilenameFilter filter = new FilenameFilter() {

                            public boolean accept(File dir, String name) {
                                return (name.startsWith("anchor_"));
                            }
                        };
                        // Each lib file whose name starts with anchor_ is added to the classpath.
                        // If lib cannot be listed, list returns null and the loop throws, and the
                        // catch records that in ex_.
                        String[] localizedFiles = libDir.list(filter);
                        for (int i = 0; i < localizedFiles.length; i++) {
                            opts += System.getProperty("path.separator")
                                    + home + File.separator + "lib" + File.separator + localizedFiles[i];
                        }

                        String command = "";
                        // On Windows, the options, system properties, CollationServer main class
                        // and chosen port go to JavaCommand. Elsewhere, local-anchor.sh gets the
                        // port and options and runs from home/bin.
                        if (Props.isWindows()) {

                            command = opts + " ";
                            command += "-ea ";
                            command += "-DCOLLATION ";
                            command += "-Dcom.seldelor.home=" + Props.getHome() + " ";
                            command += " -Djava.security.policy=" + System.getProperty("java.security.policy") + " ";

                            //Invoke the Discover in headless mode                
                            command += "-Djava.awt.headless=true ";
                            command += "-Dcom.seldelor.LogFile=" + Props.getHome() + File.separator +
                                    "log" + File.separator + "local-anchor.localhost.log ";
                            command += "com.seldelor.discover.anchor.CollationServer -d 1 -p " + +serverPortNum_ + " -la";

                            sess = new JavaCommand(command);
                            log_.debug(2, "about to execute: " + command);
                            int code = sess.execute();
                            res_ = sess.getOutput();
                            // A nonzero exit code turns the output into ex_, which checkThread
                            // uses as the cause if the thread has ended.
                            if (code != 0) {
                                ex_ = new SessionClientException(res_);
                            }
                        } else {
                            command = "/bin/sh local-anchor.sh " + serverPortNum_ + " " + opts;
                            // A non-empty sudoCommand is prefixed to the whole shell command.
                            if (sudoCommand != null && sudoCommand.length() > 0) {
                                log_.debug(2, "about to execute the sudo command = " + sudoCommand + "on the local anchor");
                                command = sudoCommand + " " + command;
                            }
                            sess = new OsCommand(command);
                            if (envArgs != null) {
                                sess.setEnvironment(envArgs);
                            }
                            log_.debug(2, "about to execute: " + command);

                            //set the current working directory to be the dicover\bin directory
                            sess.setWorkingDir(new File(home + File.separator + "bin"));
                            int code = sess.execute();
                            res_ = sess.getOutput();
                            if (code != 0) {
                                log_.info(DiscoverAnchorLocalizedMessages.getFormattedString(
                                        "LocalAnchor.I.9",  
                                        new Object[] {new Integer(code), res_}));
                                ex_ = new SessionClientException(res_);
                            }
                        }
                    }
                } catch (Exception ex) {
                    log_.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.8"), ex);
                    log_.info(DiscoverAnchorLocalizedMessages.getFormattedString(
                            "LocalAnchor.I.11", new Object[] {sess != null ? sess.getOutput() : ""}));
                    ex_ = ex;
                } catch (Throwable t) {
                    log_.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.9"), t);
                }
            }
        };
        anchorThread_ = new Thread(anchorRun, "local anchor wait");
        // A daemon thread, so a launch still waiting on its command does not keep this JVM alive.
        anchorThread_.setDaemon(true);
        anchorThread_.start();
    }

    private int findFreePort() {
        Exception ex = null;
        // probe downward from 8496 (less the number of active local anchors) for a free port
        int port = 8496 - counter_;
        for (int i = 0; i < 20; i++) {
            try {
                ServerSocket sock = new ServerSocket(port);
                sock.close();
                return port;
            } catch (Exception e) {
                ex = e;
                port--;
            }
        }
        log_.error(DiscoverAnchorLocalizedMessages.getFormattedString(
                "LocalAnchor.E.10",  
                new Object[] {ex}), null);
        return -1;
    }

    @Override
    void processClassRequests(ClientConnection classConn) {
        try {
            for (;;) {
                // The loop ends only when reading throws EOFException or AnchorException; both are
                // logged at debug level.
                Msg msg = classConn.readMessage();
                if (msg instanceof MoreClassMsg) {
                    String moreClassName = ((MoreClassMsg) msg).getName();
                    sendClass(moreClassName, classConn, false);
                } else {
                    log_.error(DiscoverAnchorLocalizedMessages.getString("LocalAnchor.E.11"));
                }
            }
        } catch (AnchorException ex) {
            log_.debug(2,
                    "class local connection handler EOF");
        } catch (EOFException eof) {
            log_.debug(2,
                    "class local connection handler EOF");
        }
    }

    private void sendAuthMap(ClientConnection conn) throws AnchorException {
        try {
            // create a message that contains the current auth map
            AuthProvider amgr = AuthManager.getAuthManager();
            AuthMap amap = amgr.getAuthMap();

            // package up an auth map
            conn.sendMessage(new HelloMsg(ipAddress_, "new auth", amap));

            // A reply that is not a ReplyMsg raises ClassCastException, which is wrapped below as
            // LocalAnchor.E.13.
            ReplyMsg reply =
                    (ReplyMsg) conn.readMessage();
            checkReply(reply);

        } catch (AnchorException ex) {
            log_.error(DiscoverAnchorLocalizedMessages.getFormattedString(
                    "LocalAnchor.E.12",  
                    new Object[] {ipAddress_, new Integer(serverPortNum_)}));
            throw ex;
        } catch (Exception ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                    "LocalAnchor.E.13", 
                    new Object[] {ipAddress_}, ex, log_);
        }
    }
}
