/*
 * Installs and starts a remote anchor server on the host whose address comes from an AnchorClient,
 * then builds a port-forwarding tunnel and client connections to that server. bootServer drives
 * the install over one copy session. It copies and runs anchor-setup.sh, ships JDK archives if the
 * script exits with BAD_JAVA, copies runtime files under coll4.0 on the remote side, and launches
 * start-anchor.sh. makeTunnel opens a separate tunnel session, retries a connection through the
 * local port, and starts the class-handler and keep-alive threads once; collapse tears those
 * threads and the tunnel down. Local files are read from the directory named by the
 * com.seldelor.home system property.
 */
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

public class AnchorTunnel {
  public static final String REQUIRED_JAVA = "1.5.0";
  public static final String TOP_DIR = "CollationServer";
  public static final String SERVER_NAME = "CollationServer";
  /**
   * Exit status of anchor-setup.sh that setup returns instead of throwing; it makes bootServer
   * install the JDKs and run setup a second time.
   */
  public static final int BAD_JAVA = 42;
  /**
   * Parsed from address in the constructor; both the copy session and the tunnel session are
   * created against it.
   */
  IpAddress collationIp;
  private String address;
  private AnchorLog log;
  private int serverPortNum;
  /**
   * Stays -1 until makeTunnel records the port it used, which happens even when that call returns
   * no connection.
   */
  private int localPortNum;
  private AnchorClient client;
  private String home;
  /**
   * Set at most once per tunnel, on the first successful connection; collapse interrupts it and
   * resets it to null so a later makeTunnel starts a new one.
   */
  private Thread classHandler_ = null;
  private Thread keepAlive_ = null;
  /**
   * Created lazily by makeTunnel and dropped by collapse, so the next makeTunnel opens a fresh
   * session.
   */
  private SessionClient tunnelSession = null;
  private SessionTunnel tunnel = null;
  /**
   * Created once by bootServer and kept; every copy and remote command in the boot sequence goes
   * through it.
   */
  private SessionClient copySession = null;
  /**
   * Each entry is copied only if it exists locally, and a failed copy of any of them aborts
   * sendFiles with E.5.
   */
  private String[] files =
      { "bin/anchor-setup.sh",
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
        "lib/discover-sensors-dep.jar",
      };
  /**
   * Copied only when the remote test finds them missing, so a host that already has them is not
   * sent them again.
   */
  private String[] staticFiles =
      { "lib/weblogic.jar",
        "lib/webservices.jar",
      };
  /**
   * Copied and then made executable; a failure is only logged.
   */
  private String[] exeFiles =
      { "external/nmap/SunOS/nmap",
        "external/nmap/Linux/nmap",
      };
  /**
   * Optional files: a failed copy is logged and the next one is tried.
   */
  private String[] optFiles =
      { "etc/testAuth",
        "etc/auth",
        "etc/jboss/auth.conf",
      };
  // pairs of local source path and remote destination path
  private String[] dirFiles =
      { "lib/ms/gateway/",
        "lib/ms",
        "lib/oracleapp",
        "lib",
      };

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
   * Requires the com.seldelor.home property, because every local source path is built from it.
   */
  protected AnchorTunnel(AnchorClient client) throws AnchorException {
    this.address = client.getAddress();
    this.log = client.getLog();
    this.serverPortNum = client.getServerPortNum();
    this.client = client;
    this.localPortNum = -1;
    home = System.getProperty("com.seldelor.home");
    if (home == null)
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.0", (Throwable) null, log);
    collationIp =
        (IpAddress) ModelFactory.newInstance(IpAddress.class);
    collationIp.setDotNotation(address);
  }

  protected void bootServer() throws AnchorException {
    log.debug(1, "setting up server files on: " + address);

    // The copy session is reused across boots; a new one is made only on the first call.
    if (copySession == null) {
      int i = 0;

      while (true) {
        try {
          copySession = SessionClientFactory.createSessionClient(collationIp);
          break;           // got one!
        } catch (SessionClientException e) {
          log.debug(
              1,
              "unable to create tunnel copy session, trying again...",
              e);
          // Three attempts in all, with no pause between them: failures at i = 0 and 1 retry, and
          // the third failure (i = 2) throws E.1.
          if (i++ >= 2) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.1", e, log);
          }
        }
      }
    }
    // The setup script must be on the remote host before setup runs it.
    sendScript();

    int status = 0;

    try {
      // Any exception from setup, not only a BAD_JAVA exit, is treated as a missing JDK and leads
      // to the install path.
      status = setup();
    } catch (Exception e) {
      log.debug(1, "anchor-setup.sh failed, lets try installing java");
      status = BAD_JAVA;
    }
    if (status == BAD_JAVA) {
      sendJava();
      // This second setup is not guarded, so a failure here throws; if it returns BAD_JAVA again,
      // the check below rejects it with E.2.
      status = setup();
    }
    if (status != 0) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.2", (Throwable) null, log);
    }

    // Files are copied before start-anchor.sh is run, because that script lives in the copied bin
    // directory.
    sendFiles();
    startAnchorServer();
    try {
      // Waits 15 seconds before returning; an interrupt ends the wait early and is only logged.
      Thread.sleep(15000);
    } catch (InterruptedException ie) {
      log.debug(2, "bootServer interrupted! - ignoring");
    }
  }

  protected void collapse() {
    if (classHandler_ != null) {
      classHandler_.interrupt();
      classHandler_ = null;
    }

    if (keepAlive_ != null) {
      keepAlive_.interrupt();
      keepAlive_ = null;
    }
    if (tunnel != null) {
      // The session is dropped together with the tunnel, so makeTunnel will not reuse it.
      tunnel.closeTunnel();
      tunnelSession = null;
    }
  }

  /**
   * Forwards localPortNum to the server port through a tunnel session, then makes up to five
   * attempts to connect. Each attempt waits 5 s (longWait) or 2 s first, so with no success the
   * waiting alone takes 25 s or 10 s. On success the first call also opens a second connection for
   * the class handler and keep-alive threads. It returns null, after collapsing, when no attempt
   * connects; other failures collapse the tunnel and are rethrown.
   */
  public ClientConnection makeTunnel(int localPortNum, boolean longWait) throws AnchorException, SessionClientException {
    ClientConnection connection = null;
    ClientConnection readOnlyConnection = null;

    if (tunnelSession == null) {
      try {
        tunnelSession = SessionClientFactory.createSessionClient(collationIp);
      } catch (SessionClientException e) {
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.3", e, log);
      } // catch
    }
    try {
      log.debug(1, "about to build the tunnel on port:" + localPortNum);
      tunnel = tunnelSession.getTunnel(localPortNum, client.getServerPortNum());
      for (int i = 1; i <= 5; i++) {
        try {
          if (longWait) {
            Thread.sleep(5000);
          } else {
            Thread.sleep(2000);
          }
        } catch (InterruptedException ie) {
          log.debug(2, "makeTunnel interrupted! - ignoring");
        }
        try {
          connection = client.makeConnection(localPortNum, true, true);
          if (connection != null) {
            // The threads are tied to the first read-only connection and are not restarted on
            // later calls while they exist.
            if (classHandler_ == null) {
              readOnlyConnection = client.makeConnection(localPortNum, true, true);
              classHandler_ = client.startClassHandler(readOnlyConnection);
              keepAlive_ = client.startKeepAlive(readOnlyConnection);
            }
          }
          // The loop also stops when makeConnection returns null without throwing, leaving
          // connection null for the collapse below.
          break;
        } catch (SecureException e) {
          // Rethrown rather than retried; the outer handlers collapse the tunnel before
          // propagating it.
          throw e;
        } catch (Exception e2) {
          // Any other failure frees the connections made in this attempt, including a good first
          // connection whose read-only partner failed, before the next try.
          if (connection != null) {
            connection.setFree();
            connection = null;
          }
          if (readOnlyConnection != null) {
            readOnlyConnection.setFree();
            readOnlyConnection = null;
          }
        }
      } // for
    } catch (SessionClientException e) {
      collapse();
      throw e;
    } catch (Exception ex) {
      collapse();
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.4", ex, log);
    }

    if (connection == null) {
      collapse();
    }
    // Recorded even when connection is null, so getLocalPortNum reflects the last port tried.
    this.localPortNum = localPortNum;
    return connection;
  }

  private void sendScript() throws AnchorException {
    try {
      log.debug(1, "about to copy anchor-setup.sh");
      // The remote path is relative, matching the plain "sh anchor-setup.sh" that setup runs in
      // the session's starting directory.
      copySession.copyToRemote(home + "/bin/anchor-setup.sh", "anchor-setup.sh");
    } catch (Exception e) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", e, log);
    }
  }

  /**
   * Each archive in this list that is present locally is installed, whatever the remote operating
   * system.
   */
  private static final String jdks[] = { "jdk-1.5.0-Linux-i686",
      "jdk-1.4.2-Linux-i686", "jdk-1.4.2-SunOS-sparc",
      "jdk-1.5.0-SunOS-sparc", "jdk-1.4.2-AIX-powerpc",
      "jdk-1.5.0-AIX-powerpc",

  };

  private void sendJava() throws AnchorException {
    try {
      log.debug(1, "about to install jdk");
      String uname = OsFactory.newOs(copySession).getUname();
      LocalSessionClient localClient = null;
      int timeout = Props.getAnchorTimeout();
      localClient = new LocalSessionClient();
      for (int i = 0; i < jdks.length; i++) {
        File f = new File(home + "/external/jdk/" + jdks[i] + ".zip");

        // Archives missing locally are skipped without error.
        if (!f.exists()) {
          log.debug(1, f.getName() + " does not exist, skipping that jdk");
          continue;
        }
        log.debug(1, "about to copy: " + jdks[i]);
        try {
          copySession.executeCommand("pwd");
          copySession.executeCommand("hostname");

          copySession.copyToRemote(home + "/external/jdk/" + jdks[i] + ".zip",
                                   "coll4.0/external/jdk/" + jdks[i] + ".zip");

        } catch (SessionClientException sce) {
          // A failed copy is only logged, and the unzip step below still runs for that archive.
          log.debug(1, "unable to copy file: " + home + "/external/jdk/" + jdks[i]);
        }
        log.debug(1, "about to unzip: " + jdks[i]);
        // unzip -qo overwrites existing files quietly; if this command fails, the whole install
        // ends in the outer E.5 error.
        copySession.executeCommand(
            "cd coll4.0/external; unzip -qo jdk/" + jdks[i] + ".zip");
      }
    } catch (Exception e) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", e, log);
    }
  }

  /**
   * Returns 0 on success or BAD_JAVA when the script exits with that status; any other non-zero
   * exit or failure throws E.7.
   */
  private int setup() throws AnchorException {
    int status = 0;
    String out = null;

    try {
      out = copySession.executeCommand("sh anchor-setup.sh " + REQUIRED_JAVA);
      // Output containing "error:", in any case, counts as failure even when the command itself
      // succeeds.
      if (out != null && out.toLowerCase().indexOf("error:") >= 0) {
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.6", new Object[] { out }, log);
      }
    } catch (SessionCommandFailedException e) {
      // The script's exit code is checked; only BAD_JAVA is passed back to the caller.
      status = e.getExitStatus();
      if (status != BAD_JAVA) {
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.7", e, log);
      } // if
    } // try
    catch (Exception ex) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.7", ex, log);
    } // catch
    return status;
  }

  private void sendFiles() throws AnchorException {
    int i;

    try {
      for (i = 0; i < files.length; i++) {
        if (!new File(home + "/" + files[i]).exists())
          continue;
        log.debug(1, "about to copy: " + files[i]);
        copySession.copyToRemote(home + "/" + files[i],
                                 "coll4.0/" + files[i]);
      }
      try {
        // Old anchor_ jars on the remote side are removed first, so afterwards the remote lib
        // directory holds only the ones found locally.
        copySession.executeCommand("rm -f coll4.0/lib/anchor_*.jar");
      } catch (SessionClientException e) {
        log.debug(2, "unable to remove file: coll4.0/lib/anchor_*.jar");
      }
      String[] anchorJars = new File(home + "/lib").list(new FilenameFilter() {
        public boolean accept(File dir, String name) {
          return name.startsWith("anchor_");
        }
      });

      for (i = 0; i < anchorJars.length; i++) {
        String file = "lib/" + anchorJars[i];

        if (!new File(home + "/" + file).exists())
          continue;
        try {
          log.debug(1, "about to copy: " + file);
          copySession.copyToRemote(home + "/" + file, "coll4.0/" + file);
        } catch (SessionClientException e) {
          log.debug(2, "unable to copy file: " + home + "/" + file);
        }
      }
      for (i = 0; i < staticFiles.length; i++) {
        log.debug(1, "about to copy: " + staticFiles[i]);
        try {
          // A zero exit means the file exists; a failing test surfaces as SessionClientException,
          // and the handler below performs the copy.
          copySession.executeCommand(
              "/usr/bin/test -f coll4.0/" + staticFiles[i]);
          log.debug(1, "file found, skipping copy: " + staticFiles[i]);
        } catch (SessionClientException se) {
          try {
            copySession.copyToRemote(home + "/" + staticFiles[i],
                                     "coll4.0/" + staticFiles[i]);
          } catch (SessionClientException e) {
            log.debug(2, "unable to copy file: " + home + "/" +
                      staticFiles[i]);
          }
        }
      }
      for (i = 0; i < exeFiles.length; i++) {
        log.debug(1, "about to copy: " + exeFiles[i]);
        try {
          copySession.copyToRemote(home + "/" + exeFiles[i],
                                   "coll4.0/" + exeFiles[i]);
          // Runs only after a successful copy, since a copy failure jumps straight to the handler.
          copySession.executeCommand(
              "chmod +x coll4.0/" + exeFiles[i]);
        } catch (SessionClientException e) {
          log.debug(2, "unable to copy file: " + home + "/" +
                    exeFiles[i]);
        }
      }
      for (i = 0; i < optFiles.length; i++) {
        log.debug(1, "about to copy: " + optFiles[i]);
        try {
          copySession.copyToRemote(home + "/" + optFiles[i],
                                   "coll4.0/" + optFiles[i]);
        } catch (SessionClientException e) {
          log.debug(2, "unable to copy file: " + home + "/" +
                    optFiles[i]);
        }
      }

      // Entries are local source and remote destination pairs, so the index steps by two; for
      // example lib/ms/gateway/ is copied into coll4.0/lib/ms, and lib/oracleapp into coll4.0/lib.
      for (i = 0; i < dirFiles.length; i += 2) {
        String file = home + "/" + dirFiles[i];

        if (!new File(file).exists())
          continue;
        log.debug(1, "about to copy directory: " + file);
        copySession.copyToRemote(file, "coll4.0/" + dirFiles[i + 1], true);
      }
    } catch (Exception ex) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.5", ex, log);
    }
  }

  private void startAnchorServer() throws AnchorException {
    String out = null;

    log.debug(1, "about to start server on: " + address);
    try {
      String cmd = "cd coll4.0; nohup sh bin/start-anchor.sh " +
          serverPortNum + " " + address;

      out = copySession.executeCommand(cmd);
      // As in setup, "error:" anywhere in the output, in any case, is treated as a failed start.
      if (out != null && out.toLowerCase().indexOf("error:") >= 0) {
        throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.8", new Object[] { out }, log);
      }
    } catch (Exception ex) {
      throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorTunnel.E.9", ex, log);
    } // catch
  } // startAnchorServer
} // class AnchorTunnel
