package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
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
 * <p>Title: AnchorTunnel</p>
 * <p>Description: This class represents an opened tunnel to the host</p>
 */

public class AnchorTunnel {

  /**
   * Passed to anchor-setup.sh as the Java version to check for.
   */
  public static final String REQUIRED_JAVA = "1.5.0";

  public static final String TOP_DIR = "CollationServer";
  
  public static final String SERVER_NAME = "CollationServer";

  /**
   * Exit status by which anchor-setup.sh reports an unsuitable Java, triggering sendJava and a
   * rerun.
   */
  public static final int BAD_JAVA = 42;

  /** The IP address we are connecting to */
  IpAddress collationIp;

  /** the address we are connecting to (String version) */
  private String address;

  /** The log from the client that is associated with this client */
  private AnchorLog log;

  /** The port number that the server is running on (the remote side) */
  private int serverPortNum;

  /** The local port number that is setup to tunnel to the server */
  private int localPortNum;

  /** A pointer to the client that created this object  */
  private AnchorClient client;

  /** A pointer to the Collation directory */
  private String home;

  /** The thread that handles class requests from the server */
  private Thread classHandler_ = null;
  
  /** The thread handles keep-alive traffic over the class connection */
  private Thread keepAlive_ = null;

  /** The object that represents the session used to open the SSH tunnel */
  private SessionClient tunnelSession = null;

  /** The object that represents the SSH tunnel */
  private SessionTunnel tunnel = null;

  /** the object that represents the session used to copy files */
  private SessionClient copySession = null;

  /** List of Collation client files that need to get downloaded to the server */
  private String[] files = { "bin/anchor-setup.sh",
                             "bin/start-anchor.sh",
                             "bin/local-anchor.sh",
                             "bin/fileinfo.sh",
                             "bin/db2find.sh",
                             "etc/log4j.xml",
                             "etc/collation.properties",
                             "etc/scope.properties",
                             "etc/gateway.properties",
                             "etc/templates/templates.xml",
                             "lib/anchor.jar",
                             "lib/platform-model.jar",
                             "lib/anchor-dep.jar",
                             "lib/anchor14.jar",
                             "lib/discover-sensors.jar",
                             "lib/discover-sensors14.jar",
                             "lib/platform-snmp.jar",
                             "lib/discover-sensors-dep.jar" };

  /** List of static files that will only be sent if they don't reside already on the server */
  private String[] staticFiles = { "lib/weblogic.jar",
                                   "lib/webservices.jar" };

  /** List of platform specific executable files */
  private String[] exeFiles = { "external/nmap/SunOS/nmap",
                                "external/nmap/Linux/nmap" };

  /** List of OPTIONAL files that may or may not exist */
  private String[] optFiles = { "etc/testAuth",
                                "etc/auth",
                                "etc/jboss/auth.conf" };

  /** List of Collation client DIRs that need to get downloaded to the server */
  private String[] dirFiles = { "lib/ms/gateway/",
                                "lib/ms",
                                "lib/oracleapp",
                                "lib" };

  /**
   * Returns -1 until makeTunnel has run.
   */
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
   * Constructor
   */

  protected AnchorTunnel(AnchorClient client) throws AnchorException {
    int portNum = 0;
    address = client.getAddress();
    log = client.getLog();
    serverPortNum = client.getServerPortNum();

    this.client = client;

    // initialize the local port number to -1, meaning it hasn't been setup
    localPortNum = -1;

    // get the directory structure
    home = System.getProperty("com.seldelor.home");

    // Every local path is built under this directory, so nothing can be copied without it.
    if(home == null)
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                                "AnchorTunnel.E.0", (Throwable) null, log);

    // create the IpAddress object of the server we are anchoring
    collationIp = (IpAddress) ModelFactory.newInstance(IpAddress.class);
    // The address must be in dotted form, since it is set via setDotNotation.
    collationIp.setDotNotation(address);
  }

  /**
   * This method copies all the server specific files down to the host and then
   * starts the anchor server.  If anything goes wrong it will
   * throw an exception.
   */

  protected void bootServer() throws AnchorException {
    log.debug(1, "setting up server files on: " + address);

    // if there's no copySession - create one

    if(copySession == null) {
      // Up to three attempts. Only the failure with i == 2 throws E.1; earlier failures are logged
      // and retried with no delay.
      for(int i = 0; i < 3; i++) {
        try {
          copySession = SessionClientFactory.createSessionClient(collationIp);
          break;
        } catch (SessionClientException ex) {
          log.debug(1, "unable to create tunnel copy session, trying again...", ex);
          if(i >= 2)
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.1", ex, log);
        }
      }
    }

    // send the main setup script
    sendScript();

    // now run the script
    int rc = setup();

    // if the script reports a bad java, send java and try it again

    if(rc == BAD_JAVA) {
      // The setup is rerun only once. A second BAD_JAVA falls through to the rc != 0 check and
      // throws E.2.
      sendJava();

      // rerun the setup
      rc = setup();
    }

    // if the anchor-setup.sh script returned anything but 0,
    // then quit
    
    if(rc != 0)
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.2", (Throwable) null, log);

    // copy the anchor files
    sendFiles();

    // startup the anchor server
    startAnchorServer();

    // Fixed 15 s for the server to start before the caller tunnels in. An interrupt only shortens
    // the wait.
    try { Thread.sleep(15000); } catch (InterruptedException ex) { log.debug(2, "bootServer interrupted! - ignoring"); }
  }

  /**
   * This helper method closes down available tunnels and connections
   */
  protected void collapse() {
    // Threads are interrupted and the fields cleared, so the null check in makeTunnel starts new
    // ones next time.
    if(classHandler_ != null) {
      classHandler_.interrupt();
      classHandler_ = null;
    }
    
    if(keepAlive_ != null) {
      keepAlive_.interrupt();
      keepAlive_ = null;
    }

    if(tunnel != null) {
      tunnel.closeTunnel();
      // Clearing tunnelSession makes the next makeTunnel create a fresh session.
      tunnelSession = null;
    }
  }

  /*
   * Creates an SSH tunnel to the anchor server and validates it with a
   * connection.  If the tunnel can't be made an exception is thrown.
   *
   * Returns: the connection over the tunnel, or null if no connection
   *          could be made.
   */

  public ClientConnection makeTunnel(int localPort, boolean booted) throws AnchorException, SessionClientException {
    ClientConnection conn = null;
    ClientConnection classConn = null;

    // make a SSH tunnel if there isn't one

    if(tunnelSession == null) {
      try {
        tunnelSession = SessionClientFactory.createSessionClient(collationIp);
      } catch (SessionClientException ex) {
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.3", ex, log);
      }
    }

    try {
      log.debug(1, "about to build the tunnel on port:" + localPort);

      // open an SSH tunnel from the listening local port to the server's
      // listening port
      tunnel = tunnelSession.getTunnel(localPort, client.getServerPortNum());

      int i = 1;

      // At most five attempts, each preceded by a sleep: 5 s after a fresh boot, otherwise 2 s.
      // Worst-case waiting is 25 s or 10 s.
      while(i <= 5) {
        // give the server time to startup
        try {
          if(booted)
            Thread.sleep(5000); // it just booted give it 5 seconds and start trying
          else
            Thread.sleep(2000); // it's already been booted, poll every 2 seconds until alive
        } catch (InterruptedException ex) { log.debug(2, "makeTunnel interrupted! - ignoring"); }

        try {
          // now create a connection to the server to validate the tunnel is open
          conn = client.makeConnection(localPort, true, true);

          // make a connection to use for the class download server
          if(conn != null) {
            // The class handler and keep-alive threads are started once per tunnel. A later call
            // opens no classConn while the threads exist.
            if(classHandler_ == null) {
              classConn = client.makeConnection(localPort, true, true);
              classHandler_ = client.startClassHandler(classConn);
              keepAlive_ = client.startKeepAlive(classConn);
            }
          }
          
          // Success and a null connection both end the loop here, so a null from makeConnection is
          // not retried.
          break;
        } catch (SecureException sex) {
          // A SecureException is not retried. It leaves the loop at once, and the outer handlers
          // collapse the tunnel.
          throw sex;
        } catch (Exception ex) {
          // muffle this because eventually it will break out or return null and throw
          // the final exception
          if(conn != null) conn.setFree();
          if(classConn != null) classConn.setFree();
          conn = null;
          classConn = null;
          i++;
        }
      }
    } catch (SessionClientException ex) {
      // A SessionClientException is rethrown unwrapped after teardown; anything else is wrapped as
      // E.4.
      collapse();
      throw ex;
    } catch (Exception t) {
      collapse();
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.4", t, log);
    }

    // No connection after the retries: the tunnel is torn down and null is returned, but
    // localPortNum is still set below.
    if(conn == null) {
      collapse();
    }

    // save the localport number
    localPortNum = localPort;

    return conn;
  }

  // ************************************************************************
  // * PRIVATE METHODS ******************************************************
  // ************************************************************************
  
  /**
   * Copies the setup script of anchor files down to the server
   *
   * @throws AnchorException
   */
  private void sendScript() throws AnchorException {
    try {
      log.debug(1, "about to copy anchor-setup.sh");
      // The script lands in the remote login directory, where setup() runs it as "sh
      // anchor-setup.sh". All other files go under coll4.0/.
      copySession.copyToRemote(home + "/bin/anchor-setup.sh", "anchor-setup.sh");
    } catch (Exception t) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", t, log);
    }
  }

  private static final String[] jdks = { "jdk-1.5.0-Linux-i686",
                                         "jdk-1.4.2-Linux-i686",
                                         "jdk-1.4.2-SunOS-sparc",
                                         "jdk-1.5.0-SunOS-sparc",
                                         "jdk-1.4.2-AIX-powerpc",
                                         "jdk-1.5.0-AIX-powerpc" };

  /**
   * Copies a Java package down and installs it, this method will only be called if
   * the setup script tells us that we dont have the right java version
   *
   * @throws AnchorException
   */
  private void sendJava() throws AnchorException {
    try {
      log.debug(1, "about to install jdk");
      File jdk_file;
      String file = null;

      Os os = OsFactory.newOs(copySession);
      String platform = os.getUname();
      
      // read the session timeout
      int timeout = Props.getAnchorTimeout();

      // create a local session
      SessionClient localSession = new LocalSessionClient();
      
      // Every bundle found locally is sent, whatever the remote uname. A failed copy is only
      // logged; the unzip still runs, and its failure aborts with E.5.
      for(int i = 0; i < jdks.length; i++) {
        jdk_file = new File(home + "/external/jdk/" + jdks[i] + ".zip");

        if (!jdk_file.exists()) {
          log.debug(1, jdk_file.getName() + " does not exist, skipping" +
                    "that jdk");
          continue;
        } else {
          log.debug(1, "about to copy: " + jdks[i]);
          try {
            copySession.executeCommand("pwd");
            copySession.executeCommand("hostname");
            copySession.copyToRemote(home + "/external/jdk/" + jdks[i] + ".zip",
                                     "coll4.0/external/jdk/" + jdks[i] + ".zip");
          } catch (SessionClientException ex2) {
            log.debug(1, "unable to copy file: " + home + "/external/jdk/" + jdks[i]);
          }

          log.debug(1, "about to unzip: " + jdks[i]);
          // unzip -o overwrites existing files without prompting; archives are unpacked under
          // coll4.0/external.
          copySession.executeCommand("cd coll4.0/external; unzip -qo jdk/" + jdks[i] + ".zip");
        }
      }
    } catch (Exception t) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", t, log);
    }
  }

  /**
   * Runs the anchor setup script on the remote host
   *
   * @throws AnchorException
   * @return int the return code of the script
   */
  private int setup() throws AnchorException {
    try {
      // The script gets REQUIRED_JAVA as its argument. A normal exit returns 0 unless the output
      // contains "error:" in any case, which throws E.6 carrying that output.
      String res = copySession.executeCommand("sh anchor-setup.sh " + REQUIRED_JAVA);

      // if we get back errors at this point, bail
      if(res != null && res.toLowerCase().indexOf("error:") >= 0) {
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                                  "AnchorTunnel.E.6", new Object[] { res }, log);
      }

      return 0;
    } catch (SessionCommandFailedException ex) {
      // Exit status 42 is the one failure handed back to bootServer as a code; every other exit
      // status, and any other exception, becomes E.7.
      if(ex.getExitStatus() == AnchorTunnel.BAD_JAVA)
        return AnchorTunnel.BAD_JAVA;
      else
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.7", ex, log);
    } catch (Exception t) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.7", t, log);
    }
  }

  /**
   * Copies the collation files down to the remote server
   */
  private void sendFiles() throws AnchorException {
    try {
      for(int i = 0; i < files.length; i++) {
        File file = new File(home + "/" + files[i]);

        if (file.exists()) {
          log.debug(1, "about to copy: " + files[i]);
          // Files missing locally are skipped. A failed copy from this list aborts the whole
          // method with E.5, unlike the lists below, whose failures are only logged.
          copySession.copyToRemote(home + "/" + files[i], "coll4.0/" + files[i]);
        }
      }

      // by default purge any *previous* copies of anchor files

      try {
        // Old localized jars are purged first, so only the anchor_* jars now in lib remain
        // remotely. A failed purge is only logged.
        copySession.executeCommand("rm -f coll4.0/anchor_*.jar");
      } catch (SessionClientException ex2) {
        log.debug(2, "unable to remove file: coll4.0/anchor_*.jar");
      }

      // now get localized files

      File libDir = new File(home + "/lib");

      FilenameFilter filter = new FilenameFilter() {
        public boolean accept(File dir, String name) {
          return name.startsWith("anchor_");
        }
      };

      // File.list returns null if lib is not a readable directory. The loop would then throw, and
      // the outer catch reports E.5.
      String[] localizedFiles = libDir.list(filter);

      for( int i = 0; i < localizedFiles.length; i++) {
        String localizedFile = "lib/" + localizedFiles[i];
        File file = new File(home + "/" + localizedFile);
        if (file.exists()) {
          try {
            log.debug(1, "about to copy: " + localizedFile);
            copySession.copyToRemote(home + "/" + localizedFile, "coll4.0/" + localizedFile);
          } catch (SessionClientException ex2) {
            log.debug(2, "unable to copy file: " + home + "/" + localizedFile);
          }
        }
      }

      // get static files only if the file is not found on the system
      for(int i = 0; i < staticFiles.length; i++) {
        log.debug(1, "about to copy: " + staticFiles[i]);
        try {
          // The copy runs only when the test command throws. A normal return means the file
          // already exists remotely.
          copySession.executeCommand("/usr/bin/test -f coll4.0/" + staticFiles[i]);
          log.debug(1, "file found, skipping copy: " + staticFiles[i]);
        } catch (SessionClientException ex2) {
          try {
            copySession.copyToRemote(home + "/" + staticFiles[i],
                           "coll4.0/" + staticFiles[i]);
          } catch (SessionClientException ex3) {
            log.debug(2, "unable to copy file: " + home + "/" + staticFiles[i]);
          }
        }
      }

      // copy any EXE files
      for(int i = 0; i < exeFiles.length; i++) {
        log.debug(1, "about to copy: " + exeFiles[i]);
        try {
          copySession.copyToRemote(home + "/" + exeFiles[i], "coll4.0/" + exeFiles[i]);
          copySession.executeCommand("chmod +x coll4.0/" + exeFiles[i]);
        } catch (SessionClientException ex2) {
          log.debug(2, "unable to copy file: " + home + "/" + exeFiles[i]);
        }
      }

      // copy the OPTIONAL files
      for(int i = 0; i < optFiles.length; i++) {
        log.debug(1, "about to copy: " + optFiles[i]);
        try {
          copySession.copyToRemote(home + "/" + optFiles[i],
                         "coll4.0/" + optFiles[i]);
        } catch (SessionClientException ex2) {
          log.debug(2, "unable to copy file: " + home + "/" + optFiles[i]);
        }
      }

      // copy the directories; entries are (local dir, remote dir) pairs

      for(int i = 0; i < dirFiles.length; i+=2) {
        String str = home + "/" + dirFiles[i];

        File dir = new File(str);
        if(dir.exists()) {
          log.debug(1, "about to copy directory: " + str);
          copySession.copyToRemote(str, "coll4.0/" + dirFiles[i+1], true);
        }
      }
    } catch (Exception t) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", t, log);
    }
  }

  /**
   * Starts up the anchor server
   */
  private void startAnchorServer() throws AnchorException {
    String res = null;
    log.debug(1, "about to start server on: " + address);
  
    try {
      // build the command line string
      String cmd = "cd coll4.0; nohup sh bin/start-anchor.sh " +
                   serverPortNum + " " + address;

      res = copySession.executeCommand(cmd);

      // Same convention as setup(): "error:" anywhere in the output, in any case, counts as
      // failure.
      if (res != null && res.toLowerCase().indexOf("error:") >= 0) {
        // we've got errors.  Throw them
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                            "AnchorTunnel.E.8", new Object[] { res }, log);
      }
    } catch (Exception t) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class,
                                "AnchorTunnel.E.9", t, log);
    }
  }
}
