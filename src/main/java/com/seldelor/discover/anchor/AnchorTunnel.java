package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.session.SessionTunnel;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.FilenameFilter;

/**
 * tunnelling system
 *
 */
public class AnchorTunnel {
    public static final String REQUIRED_JAVA = "1.5.0"; // minimum version of java required in Anchor

    public static final String TOP_DIR = "CollationServer";

    public static final String SERVER_NAME = TOP_DIR;

    public static final int BAD_JAVA = 42; // this is the status code we expect to get if java breaks

    IpAddress collationIp;
    private String address;
    private AnchorLog log;
    private int serverPortNum;
    private int localPortNum;
    private AnchorClient client;
    private String home;
    private Thread classHandler_ = null;
    private Thread keepAlive_ = null;
    private SessionClient tunnelSession = null;
    private SessionTunnel tunnel = null;
    private SessionClient copySession = null;


    private String[] files = {"bin/anchor-setup.sh",         // script for initial setup of anchor server
                              "bin/start-anchor.sh",         // script for everyday startup of anchor server
                              "bin/local-anchor.sh",
                              "bin/fileinfo.sh",
                              "bin/db2find.sh",
                              "etc/log4j.xml",               // logging settings
                              "etc/collation.properties",
                              "etc/scope.properties",
                              "etc/gateway.properties",
                              "etc/templates/templates.xml",
                              "lib/anchor.jar",              // main code
                              "lib/platform-model.jar",      // modeling architecture
                              "lib/anchor-dep.jar",
                              "lib/anchor14.jar",
                              "lib/discover-sensors.jar",
                              "lib/discover-sensors14.jar",
                              "lib/platform-snmp.jar",
                              "lib/discover-sensors-dep.jar"
    };

    private String[] staticFiles = {"lib/weblogic.jar",
                                    "lib/webservices.jar",
    };


    /**
     * these files will be assumed to be executable and loaded appropriately
     */
    private String[] exeFiles = {"external/nmap/SunOS/nmap",
                                 "external/nmap/Linux/nmap"
    };

    private String[] optFiles = {"etc/testAuth",
                                 "etc/auth",
                                 "etc/jboss/auth.conf"
    };

    // pairs of local source directory and remote destination directory
    private String[] dirFiles = {"lib/ms/gateway/",
                                 "lib/ms",
                                 "lib/oracleapp",
                                 "lib"
    };

    // accessors
    public int getLocalPortNum() {
        return localPortNum;
    }
    public int getServerPortNum() {
        return serverPortNum;
    }
    public String getAddress() {
        return address;
    }

    /**
     * construst a tunnel object
     *
     * @param client
     */
    protected AnchorTunnel(AnchorClient client) throws AnchorException {
        int i = 0;
        this.address = client.getAddress();
        this.log = client.getLog();
        this.serverPortNum = client.getServerPortNum();

        this.client = client;
        this.localPortNum = -1;

        home = System.getProperty("com.seldelor.home");
        if (home == null)
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.0", (Throwable)null, log);
        collationIp = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        collationIp.setDotNotation(address);
    }

    /**
     * boot the anchor server on the host, if required
     *
     * @throws AnchorException
     */
    protected void bootServer() throws AnchorException {

        log.debug(1, "setting up server files on: " + address);

        if (copySession == null) {
            for (int i=0; i<3; i++) {
                try {
                    copySession = SessionClientFactory.createSessionClient(collationIp);
                    break;
                }
                catch(SessionClientException e) {
                    log.debug(1,  "unable to create tunnel copy session, trying again...", e);
                    if (i >= 2)
                        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.1", e, log);
                }
            }
        }

        // copy the setup script to the host
        sendScript();
        // start it up (will install java if old or missing)
        int setup = setup();
        if (setup == 42) {  // unable to find java
            sendJava();
            setup = setup();
        }
        if (setup != 0)
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.2", (Throwable)null, log);
        // now load all our files
        sendFiles();
        // and start the server
        startAnchorServer();

        // wait for 15 seconds before allowing the agent to continue
        try {
            Thread.sleep(15000);
        }
        catch (InterruptedException ex) {
            log.debug(2, "bootServer interrupted! - ignoring");
            Thread.currentThread().interrupt();
        }
    }

    /**
     * close the connection
     */
    protected void collapse() {
        do {
            if (classHandler_ != null) {
                classHandler_.interrupt();
                classHandler_ = null;
            }
            if (keepAlive_ != null) {
                keepAlive_.interrupt();
                keepAlive_ = null;
            }
            if (tunnel != null) {
                tunnel.closeTunnel();   // shouldn't really throw an exception
                tunnelSession = null;
            }
        } while(false);
    }

    /**
     * build the tunnel and try to initialize a connection, returning new connection object if succesful
     *
     * @param localPortNum    local port to use to forward on a particular destination port on the remote host
     * @param longWait        wait longer between connection attempts
     * @throws AnchorException
     */
    public ClientConnection makeTunnel(int localPortNum, boolean longWait) throws AnchorException, SessionClientException {
        ClientConnection connection = null;
        ClientConnection connection1 = null;

        // to make things more stable, use a single session over and over again.
        // this means that we have to close the session ourself
        if (tunnelSession == null) {
            try {
                tunnelSession = SessionClientFactory.createSessionClient(collationIp);
            }
            catch(SessionClientException e) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.3", e, log);
            }
        }
        try {
            // first create the tunnel
            log.debug(1,  "about to build the tunnel on port:" + localPortNum);
            tunnel = tunnelSession.getTunnel(localPortNum, client.getServerPortNum());
            int i = 1;
            while (i <= 5) {
                // wait before each connection attempt
                try {
                    if (longWait)
                        Thread.sleep(5000);
                    else
                        Thread.sleep(2000);
                }
                catch (InterruptedException ex) {
                    log.debug(2, "makeTunnel interrupted! - ignoring");
                    Thread.currentThread().interrupt();
                }
                try {
                    // create a socket
                    connection = client.makeConnection(localPortNum, true, true);
                    if (connection != null) {
                        if (classHandler_ == null) {
                            connection1 = client.makeConnection(localPortNum, true, true);
                            classHandler_ = client.startClassHandler(connection1);
                            keepAlive_ = client.startKeepAlive(connection1);
                        }
                    }
                    break;
                }
                catch (SecureException e) {
                    throw e;
                }
                catch (Exception e) {    // catch local exception, wait, and try again
                    if (connection != null)
                        connection.setFree();
                    if (connection1 != null)
                        connection1.setFree();
                    connection = null;
                    connection1 = null;
                }
                i++;
            }
        }
        catch (SessionClientException e) {
            collapse();
            throw e;
        }
        catch (Exception e) {
            collapse();
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.4", e, log);
        }

        // if we got a connection we've already confirmed that we're OK
        if (connection == null)
            collapse();

        this.localPortNum = localPortNum;
        return connection;
    }

    /**
     * send the installation script to the destination host.
     *
     * @throws AnchorException
     */
    private void sendScript() throws AnchorException {

        try {
            log.debug(1, "about to copy anchor-setup.sh");
            copySession.copyToRemote(home + "/bin/anchor-setup.sh", "anchor-setup.sh");
        }
        catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", e, log);
        }
    }

    private static final String []jdks = {
        "jdk-1.5.0-Linux-i686",
        "jdk-1.4.2-Linux-i686",
        "jdk-1.4.2-SunOS-sparc",
        "jdk-1.5.0-SunOS-sparc",
        "jdk-1.4.2-AIX-powerpc",
        "jdk-1.5.0-AIX-powerpc",
    };

    /**
     * send java off to the back end
     *
     * @throws AnchorException
     */
    private void sendJava() throws AnchorException {

        try {
            File file;

            log.debug(1, "about to install jdk");

            // send over zip first and then unzip
            OsFactory.newOs(copySession).getUname();

            Props.getAnchorTimeout();
            new LocalSessionClient();

            for (int i=0; i<jdks.length; i++) {
                file = new File(home+"/external/jdk/"+jdks[i]+".zip");

                if (file.exists() == false) {
                    log.debug(1, file.getName() + " does not exist, skippingthat jdk");
                    continue;
                }
                log.debug(1, "about to copy: " + jdks[i]);

                try {
                    copySession.executeCommand("pwd");
                    copySession.executeCommand("hostname");
                    copySession.copyToRemote(home+"/external/jdk/"+jdks[i]+".zip", "coll4.0/external/jdk/" + jdks[i] + ".zip");
                }
                catch(SessionClientException e) {
                    log.debug(1, "unable to copy file: "+ home + "/external/jdk/" + jdks[i]);
                }

                log.debug(1, "about to unzip: " + jdks[i]);

                copySession.executeCommand("cd coll4.0/external; unzip -qo jdk/"+jdks[i]+".zip");
            }

        }
        catch(Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", e, log);
        }
    }

    /**
     * setup anchor server files
     *
     * @throws AnchorException
     */
    private int setup() throws AnchorException {

        try {

            String output = copySession.executeCommand("sh anchor-setup.sh " + AnchorTunnel.REQUIRED_JAVA);

            if (output != null && output.toLowerCase().indexOf("error:") >= 0) {
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.6", new Object[]{output}, log);
            }
        }
        catch (SessionCommandFailedException e) {
            if (e.getExitStatus() == AnchorTunnel.BAD_JAVA)
                return AnchorTunnel.BAD_JAVA;

            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.7", e, log);
        }
        catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.7", e, log);
        }

        return 0;
    }

    /**
     * send server files down to remote host
     *
     * @throws AnchorException
     */
    private void sendFiles() throws AnchorException {

        try {
            // first copy all the files that always have the same names
            for (int i=0; i<files.length; i++) {
                if (new File(home+"/" + files[i]).exists()) {
                    log.debug(1, "about to copy: " + files[i]);
                    copySession.copyToRemote(home+"/" + files[i], "coll4.0/"+files[i]);
                }
            }
            // next remove any old anchor jars
            try {
                copySession.executeCommand("rm -f coll4.0/lib/anchor_*.jar");
            }
            catch(SessionClientException e) {
                log.debug(2, "unable to remove file: coll4.0/lib/anchor_*.jar");
            }

            // then copy files that may have different names or versions
            String[] jars = new File(home+"/lib").list(new FilenameFilter() {
                public boolean accept(File dir, String name ) {
                    return name.startsWith("anchor_");
                }
            });

            for (int i=0; i<jars.length; i++) {
                String jarPath = "lib/"+jars[i];
                if (new File(home+"/"+jarPath).exists()) {
                    try {
                        log.debug(1, "about to copy: " + jarPath);
                        copySession.copyToRemote(home+"/"+jarPath, "coll4.0/"+jarPath);
                    }
                    catch(SessionClientException e) {    // if file isn't over there with the right name then don't worry
                        log.debug(2, "unable to copy file: "+ home + "/" + jarPath);
                    }
                }
            }

            // for these files only do it if they aren't there already
            for (int i=0; i<staticFiles.length; i++) {
                log.debug(1, "about to copy: " + staticFiles[i]);
                try {
                    copySession.executeCommand("/usr/bin/test -f coll4.0/" + staticFiles[i]);
                    log.debug(1, "file found, skipping copy: " + staticFiles[i]);
                }
                catch(SessionClientException e) {    // if file isn't over there then copy it
                    try {
                        copySession.copyToRemote(home+"/"+staticFiles[i], "coll4.0/"+staticFiles[i]);
                    }
                    catch(SessionClientException e1) {    // if file isn't over there with the right name then don't worry
                        log.debug(2, "unable to copy file: " + home + "/" + staticFiles[i]);
                    }
                }
            }

            // copy the executables and mark them executable
            for (int i=0; i<exeFiles.length; i++) {
                log.debug(1, "about to copy: " + exeFiles[i]);
                try {
                    copySession.copyToRemote(home+"/"+exeFiles[i], "coll4.0/"+exeFiles[i]);
                    copySession.executeCommand("chmod +x coll4.0/"+exeFiles[i]);
                }
                catch(SessionClientException e) {    // if file isn't over there with the right name then don't worry
                    log.debug(2, "unable to copy file: " + home + "/" + exeFiles[i]);
                }
            }

            // next copy across files that may not be there
            for (int i=0; i<optFiles.length; i++) {
                log.debug(1, "about to copy: " + optFiles[i]);
                try {
                    copySession.copyToRemote(home+"/"+optFiles[i], "coll4.0/"+optFiles[i]);
                }
                catch(SessionClientException e) {    // if file isn't over there with the right name then don't worry
                    log.debug(2, "unable to copy file: " + home + "/" + optFiles[i]);
                }
            }
            // finally, copy directories over
            for (int i=0; i<dirFiles.length; i=i+2) {
                String dirPath = home+"/"+dirFiles[i];
                if (new File(dirPath).exists()){
                    log.debug(1, "about to copy directory: " + dirPath);
                    copySession.copyToRemote(dirPath, "coll4.0/"+dirFiles[i+1], true);
                }
                else
                    log.debug(1, dirPath + " doesnt seem to exist, skipping");
            }
        }
        catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", e, log);
        }
    }

    /**
     * start anchor server on the remote host
     *
     * @throws AnchorException
     */
    private void startAnchorServer() throws AnchorException {
        log.debug(1, "about to start server on: " + address);

        try {
            String command = "cd coll4.0; nohup sh bin/start-anchor.sh " + serverPortNum + " " + address;
            String output = copySession.executeCommand(command);
            if (output != null && output.toLowerCase().indexOf("error:") >= 0)
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.8", new Object[]{output}, log);
        }
        catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.9", e, log);
        }
    }
}
