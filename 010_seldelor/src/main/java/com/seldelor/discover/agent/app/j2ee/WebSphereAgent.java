/*
 * Discovers one application server on a remote host. It opens a session to the host and learns the
 * cell, node, server, install root and config directory from the process command line or its
 * Windows service registry entries. It then reads cell.xml and serverindex.xml from the host to
 * check the cell type and find the connector ports, and hands off to a delegate that fills the
 * result. setSeed must run before discover, and discover calls its helpers in a fixed order
 * because each one reads fields set by the one before. postProcessResult then assigns process
 * pools, copies server status onto containers and runs application descriptor discovery, while
 * getJVMArgs separately builds the boot class path and naming option for the JVM that hosts the
 * agent.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.J2EEResult;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.discover.result.app.j2ee.WebSphereResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.j2ee.WebSphereSeed;
import com.seldelor.discover.template.AppServerSeedConvertor;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;
import com.ibm.ejs.ras.ManagerAdmin;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.ws.ffdc.FFDC;

import java.io.File;
import java.io.FilenameFilter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class WebSphereAgent extends AbstractAppServerAgent {
  private Logger Log = LogFactory.getLogger(WebSphereAgent.class);
  /**
   * Set by setSeed; the cast means any other seed type fails there with a ClassCastException, and
   * parseCmdLineFromService later rewrites its session IP, primary SAP and process.
   */
  private WebSphereSeed seed_;
  /**
   * discover first stores a placeholder WebSphereResult, then replaces it with the result type
   * that matches the delegate the performance setting selects.
   */
  private J2EEResult result_;

  /**
   * Starts as the seed's session IP; getSystemInfo replaces it with the first FQDN or the host's
   * primary IP, and it is the fallback SOAP address.
   */
  private String hostAddr_ = null;
  /**
   * Filled by getSoapIpAddress and passed to the delegate as the address to connect to.
   */
  private String soapAddr_ = null;
  private Session sess_ = null;
  /**
   * Created in getSystemInfo and cleared in discover's finally block, so it lives for a single
   * discover call.
   */
  private SessionClient session_;
  /**
   * Built over session_; every remote file read, directory listing and registry query in this
   * class goes through it.
   */
  private Os os_ = null;
  private HashMap clusterMap_ = new HashMap();
  private WebSphereCluster cluster_ = null;
  private ArrayList clSvrs_ = new ArrayList();
  private AdminClient adminClient;

  private static final String SOAP_CONNECTOR = "SOAP";
  private static final String RMI_CONNECTOR = "RMI";

  /**
   * Install root, taken from -Dwas.install.root, from the service image path or from a fixed
   * default; the app descriptor directory is built under it.
   */
  private String rootDir_;
  /**
   * Config root holding cells/<cell>/cell.xml and cells/<cell>/nodes/<node>/serverindex.xml.
   */
  private String configDir_;
  private String serverName_;
  private String nodeName_;
  private String cellName_;
  /**
   * Copy of the seed's server type taken at the start of discover; a later seed.setServerType(3)
   * does not change this copy.
   */
  private int serverType_;
  /**
   * Defaults stay in effect when the matched server entry has no SOAP_CONNECTOR_ADDRESS or
   * BOOTSTRAP_ADDRESS special endpoint.
   */
  private int soapPort_ = 8880;
  private int rmiPort_ = 2809;

  /**
   * Raw registry query text, kept for the life of the agent; only serviceXML_ is parsed into a
   * map.
   */
  private String softwareXML_ = null;
  private String serviceXML_ = null;

  private ConfigService configService = null;
  private com.ibm.websphere.management.Session wasSession = null;

  public boolean needsLocalAnchor() {
    return true;
  }

  /**
   * Appends dirName plus each .jar name, each followed by the path separator. dirName must end
   * with a separator because names are concatenated directly; for example "/was/lib/" holding
   * a.jar and b.jar appends "/was/lib/a.jar:/was/lib/b.jar:" on Unix. A missing directory or one
   * with no jars only logs a warning and leaves the buffer as it was.
   */
  private void appendFilesFromDirectory(StringBuffer pathBuf, String dirName, JarFilenameFilter filter) {
    File dir = new File(dirName);
    String[] files = null;
    if (dir.isDirectory()) {
      // File.list returns null on an I/O error, which is handled the same as an empty listing
      // below.
      files = dir.list(filter);
      if (files == null || files.length <= 0) {
        Log.warning(
                DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereAgent.W.0",
                        new Object[] {dirName}));
      } else {
        Log.debug("appendFilesFromDirectory() - found " + files.length + " files in " + dirName);
        for (int iE = 0; iE < files.length; iE++) {
          Log.debug("appendFilesFromDirectory() - adding file " + files[iE]);
          pathBuf.append(
                  new StringBuffer().append(dirName).append(
                          files[iE]).append(System.getProperty("path.separator")).toString());
        }
      }
    } else {
      Log.warning(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.W.1",
                      new Object[] {dirName}));
    }
  }

  /**
   * Builds "-Xbootclasspath/p:<entries>" followed by the JNDI factory option. A relative root is
   * resolved against the agent home; for example, home /opt/agent and root "was" give
   * /opt/agent/was.
   */
  public String getJVMArgs() {
    String webSphereRootDir_ = Props.getWebSphereRootDir();
    // Both tests are needed: the separator check covers Unix paths, and isAbsolute also covers
    // drive paths such as C:\was on Windows.
    if (!webSphereRootDir_.startsWith(java.io.File.separator) && !new File(webSphereRootDir_).isAbsolute()) {
      webSphereRootDir_ = new StringBuffer().append(Props.getHome()).append(File.separator).append(
              webSphereRootDir_).toString();
    }
    Log.debug("getJVMArgs() - using WebSphere root dir as " + webSphereRootDir_);
    // Each directory name built here ends with a separator so file names can be appended to it
    // directly.
    String libDirName_ = new StringBuffer().append(webSphereRootDir_).append(File.separator).append(
            "lib").append(File.separator).toString();
    String jreExtLibDirName_ = new StringBuffer().append(webSphereRootDir_).append(File.separator).append(
            "java").append(File.separator).append("jre").append(File.separator).append("lib").append(
            File.separator).append("ext").append(File.separator).toString();
    String propsDirName_ = new StringBuffer().append(webSphereRootDir_).append(File.separator).append(
            "properties").append(File.separator).toString();

    // Determine the set of jars.
    //
    // For non-Windows platforms, add all jars in $WAS_ROOT_DIR/java/jre/lib/ext and $WAS_ROOT_DIR/lib to
    // -Xbootclasspath.
    // For Windows, add specific files of the form $WAS_ROOT_DIR/*/*.jar to -Xbootclasspath.

    StringBuffer bootClassPathBuf = new StringBuffer();
    // The /p: form prepends these entries, so their classes load ahead of the JVM's own boot
    // classes.
    bootClassPathBuf.append("-Xbootclasspath/p:");
    // On non-Windows hosts every jar in the ext and lib directories is taken, with the
    // soap.client.props entry placed between the two groups.
    if (!Props.isWindows()) {
      JarFilenameFilter filter = new JarFilenameFilter();
      appendFilesFromDirectory(bootClassPathBuf, jreExtLibDirName_, filter);
      bootClassPathBuf.append(
              new StringBuffer().append(propsDirName_).append("soap.client.props").append(
                      System.getProperty("path.separator")).toString());
      appendFilesFromDirectory(bootClassPathBuf, libDirName_, filter);
    } else {
      // for windows only add specific files
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("sas.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("ibmorb.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(propsDirName_).append("soap.client.props").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("ibmext.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("ibmjcefw.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("ibmjceprovider.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("iwsorb.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("ibmjsse.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("ibmjsse.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("mail.jar").append(
                      System.getProperty("path.separator")).toString());

      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("admin.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("jmxc.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("bootstrap.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("wasjmx.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("jmxx.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("jflt.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("ffdc.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("wjmxapp.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("j2ee.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("ras.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("soap.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("soap-sec.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("wsexception.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("ws-config-common.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(libDirName_).append("namingclient.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("activation.jar").append(
                      System.getProperty("path.separator")).toString());
      bootClassPathBuf.append(
              new StringBuffer().append(jreExtLibDirName_).append("log.jar").append(
                      System.getProperty("path.separator")).toString());
    }
    // The parser jar from the agent's own lib/jini directory closes the boot class path and is the
    // only entry with no path separator after it.
    bootClassPathBuf.append(
            new StringBuffer().append(Props.getHome()).append(File.separator).append("lib").append(
                    File.separator).append("jini").append(File.separator).append("xerces.jar ").toString());

    StringBuffer miscBuf = new StringBuffer();
    // Points JNDI lookups in the hosted JVM at the WsnInitialContextFactory class.
    miscBuf.append(" -Djava.naming.factory.initial=com.ibm.websphere.naming.WsnInitialContextFactory");

    StringBuffer jvmArgsBuf = new StringBuffer();
    jvmArgsBuf.append(bootClassPathBuf.toString());
    jvmArgsBuf.append(miscBuf.toString());

    String outStr_ = jvmArgsBuf.toString();
    Log.debug("getJVMArgs() - returning [" + outStr_ + "]");
    return outStr_;
  }

  public void discover() throws AgentException {
    try {
      Log.debug(new StringBuffer().append("WebSphereAgent.discover(seed = ").append(seed_).append(")").toString());

      // Trace and FFDC are configured before any admin client code runs, so that code's output is
      // captured.
      setTrace();
      enableFFDC();

      serverType_ = seed_.getServerType();
      // Must come before parseCmdLine, because the registry and directory reads there use os_,
      // which is created here.
      getSystemInfo();
      parseCmdLine();

      // Placeholder result, so the early return below still leaves a result that holds the
      // warning.
      result_ = new WebSphereResult();
      // Only server type 2 is checked. A cell that is not standalone ends discovery normally with
      // a warning, skipping the port lookup and the delegate.
      if (serverType_ == 2 && !verifyStandaloneServer()) {
        Log.warning(
                DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereAgent.W.2",
                        new Object[] {serverName_}));
        result_.warning(
                InterMessageUtils.getFormattedString(
                        DiscoverAgentLocalizedMessages.class,
                        "WebSphereAgent.E.33",
                        new Object[] {serverName_}));
        return;
      }
      // Ports must be known first, because getSoapIpAddress matches soapPort_ against the
      // process's bind addresses.
      getConnectorPorts();
      getSoapIpAddress();

      // Both branches pass the same arguments; the setting only chooses the delegate and result
      // types.
      if (Props.getWebSpherePerformanceSetting()) {
        Log.debug("discover() - running refactored code for performance improvement");
        result_ = new WebSphereCellSensorResult();
        Log.debug("discover() - spawning agent delegate");
        // Built with "/" rather than File.separator, matching the way the remote paths elsewhere
        // in this class are written.
        result_.setAppDescriptorDirectory(
                new StringBuffer().append(rootDir_).append("/").append("appdescriptors").toString());
        WebSphereCellSensorDelegate dappAgentDelegate =
                new WebSphereCellSensorDelegate(
                        seed_,
                        (WebSphereCellSensorResult) result_,
                        soapAddr_,
                        SOAP_CONNECTOR,
                        soapPort_,
                        rootDir_,
                        configDir_,
                        Props.getWebSphereDeepDiscoverySetting(),
                        session_);
        dappAgentDelegate.discover();
        ((WebSphereCellSensorResult) result_).setCellSeed(seed_);
      } else {
        Log.debug("discover() - running original WebSphere sensor code");
        // A fresh result replaces the placeholder, dropping anything stored in it earlier.
        result_ = new WebSphereResult();
        Log.debug("discover() - spawning agent delegate");
        result_.setAppDescriptorDirectory(
                new StringBuffer().append(rootDir_).append("/").append("appdescriptors").toString());
        WebSphereAgentDelegate dappAgentDelegate =
                new WebSphereAgentDelegate(
                        seed_,
                        (WebSphereResult) result_,
                        soapAddr_,
                        SOAP_CONNECTOR,
                        soapPort_,
                        rootDir_,
                        configDir_,
                        Props.getWebSphereDeepDiscoverySetting(),
                        session_);
        dappAgentDelegate.discover();
      }
      Log.debug(
              "discover() sucessfully discovered "
                      + InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
    } catch (AgentException ae) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.0",
                      new Object[] {ae}));
      Log.debug(new StringBuffer().append("WebSphere Agent Failed With AgentException :").append(
              ae).toString(), ae);
      // AgentException is logged and rethrown unchanged, so its own message key reaches the
      // caller.
      throw ae;
    } catch (ThreadDeath t) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.1",
                      new Object[] {t}));
      Log.debug(new StringBuffer().append("WebSphere agent thread stopped :").append(t).toString(), t);
      // ThreadDeath is caught before Throwable and rethrown as is, so a stopped thread is not
      // turned into an AgentException.
      throw t;
    } catch (Throwable t) {
      // Explicitly catching throwable in order to print out even low level errors to the log. 
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.2",
                      new Object[] {t}));
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.3",
                      new Object[] {t.getMessage()}));
      Log.debug(new StringBuffer().append("WebSphere agent failed :").append(t).toString(), t);
      // Maps any other failure: a blank message gives E.5 with t.toString(); a message naming the
      // RuntimeOperationsException or ConnectorException class path (as in a NoClassDefFoundError
      // for com/ibm/websphere/management/exception/ConnectorException) gives E.4; otherwise the
      // original message is kept.
      if (t.getMessage() == null || t.getMessage().trim().equals("")) throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.5",
              new Object[] {t.toString()}); else if (
              t.getMessage().indexOf(
                      "javax/management/RuntimeOperationsException")
                      != -1
                      || t.getMessage().indexOf(
                      "com/ibm/websphere/management/exception/ConnectorException")
                      != -1) {
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.4");
      } else {
        throw new AgentException(null, InterMessageUtils.getIntactMessage(t));
      }
    } finally {
      // Runs on every exit, including the early standalone return, so session_ and adminClient
      // never outlive a call.
      Log.debug("discover() finalizing");
      session_ = null;
      adminClient = null;
    }
  }

  private void getSystemInfo() throws AgentException {
    try {
      Log.debug("getSystemInfo()");
      // The session is opened to the seed's session IP before hostAddr_ is replaced below.
      session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));

      os_ = OsFactory.newOs(session_);

      // In FQDN mode a null or empty lookup leaves hostAddr_ at the session IP.
      if (Props.getJMXConnectionUseFQDN()) {
        // Of several FQDNs, the first one returned by the operating system is used.
        String[] fqdns = OsUtils.getFQDN(hostAddr_);
        if (fqdns != null && fqdns.length > 0) {
          hostAddr_ = fqdns[0];
        }
        Log.debug(
                new StringBuffer().append("getSystemInfo() - setting FQDN to ").append(hostAddr_)
                        .append(" for possible use for SOAP connection").toString());
      } else {
        // our target will be listening on primary IP
        hostAddr_ = os_.getPrimaryIP();
        Log.debug("getSystemInfo() - determined primary Ip of target host -" + hostAddr_);
      }

    } catch (Exception e) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.6",
                      new Object[] {e}));
      // Any failure while opening the session or resolving the address becomes AgentException E.7
      // with the cause attached.
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.7",
              new Object[] {e},
              e);
    }
  }

  /**
   * When the process has Windows services, only the registry path is used; otherwise the last four
   * whitespace tokens are config dir, cell, node and server. For example "java ... /cfg cellA
   * nodeB server1" gives configDir_ /cfg, cellName_ cellA, nodeName_ nodeB and serverName_
   * server1.
   */
  private void parseCmdLine() throws Exception {
    Log.debug("parseCmdLine() - seed_ = " + seed_);
    Log.debug("parseCmdLine() - seed_.getProcess() = " + seed_.getProcess());
    RuntimeProcess rp = seed_.getProcess();
    if (rp.hasWindowsServices()) {
      Log.debug("parseCmdLine() - process has Windows Services");
      // Find the right Windows Service corresponding to this application server process.
      // The name starts with the string "IBM WebSphere Application Server".
      WindowsService[] services = rp.getWindowsServices();
      for (int i = 0; i < services.length; i++) {
        // We're using the display name here. We could also use the service name which is a registry key
        // name of a Service associated with this WAS process.

        Log.debug("parseCmdLine() - examining service[" + i + "] = " + services[i].getName());
        // The first service whose display name has this prefix and whose service name is not null
        // is used; if none qualifies, an AgentException is thrown below.
        if (services[i].getName().startsWith("IBM WebSphere Application Server")) {
          String serviceName = services[i].getServiceName();
          if (serviceName != null) {
            Log.debug("parseCmdLine() - calling parseCmdLineFromService(" + serviceName + ") !!!");
            parseCmdLineFromService(serviceName);
            return;
          }
        }
      }
      Log.error(
              DiscoverAgentLocalizedMessages.getString(
                      "WebSphereAgent.E.8"));
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.9");
    }

    // Each whitespace character is a separator, so adjacent spaces yield empty tokens between
    // them, while String.split drops trailing empty ones.
    String[] tokens = seed_.getCmdLine().split("\\s");
    int len = tokens.length;
    // At least four tokens are needed, since configDir_ is read from tokens[len - 4].
    if (len <= 3) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.10",
                      new Object[] {seed_.getCmdLine()}));
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.11");
    } else {
      serverName_ = tokens[len - 1];
      nodeName_ = tokens[len - 2];
      cellName_ = tokens[len - 3];
      configDir_ = tokens[len - 4];
    }
    Log.debug(
            new StringBuffer().append("parseCmdLine() found {cell=").append(cellName_).append(", node=").append(
                    nodeName_).append(", server=").append(
                    serverName_).append("}").toString());
    // The quoted form is tried first so a root with a space survives. For
    // "\"-Dwas.install.root=C:/Program Files/WAS\"", splitting on "=" and then on the quote leaves
    // C:/Program Files/WAS. A value holding a further "=" produces more than two tokens and leaves
    // rootDir_ unset.
    Pattern pattern = Pattern.compile("(\"-Dwas.install.root=(\\S*)(\\s*)(\\S*)\")");
    Matcher matcher = pattern.matcher(seed_.getCmdLine());
    if (matcher.find()) {
      Log.debug("parseCmdLine() - found install dir setting: " + matcher.group(0));
      String[] rootDirTokens = matcher.group(0).split("=");
      if (rootDirTokens.length == 2) {
        String[] rootDir = rootDirTokens[1].split("\"");
        if (rootDir[0] != null) {
          rootDir_ = rootDir[0];
          Log.debug("parseCmdLine() set root directory to " + rootDir_);
        }
      }

    } else {
      Log.debug("parseCmdLine() - did not find a WebSphere install dir setting with embedded spaces");
      // The unquoted form takes everything up to the next whitespace character.
      pattern = Pattern.compile("(-Dwas.install.root=\\S*)");
      matcher = pattern.matcher(seed_.getCmdLine());

      if (matcher.find()) {
        Log.debug("parseCmdLine() - found install dir setting: " + matcher.group(0));

        String[] rootDirTokens = matcher.group(0).split("=");
        if (rootDirTokens.length == 2) {
          rootDir_ = rootDirTokens[1];
          Log.debug("parseCmdLine() set root directory to " + rootDir_);
        }
      }
    }
    // With no usable install setting, a fixed default path is chosen by seed server type, 0
    // getting the deployment manager path and any other value the app server path, and a warning
    // is logged.
    if (rootDir_ == null || rootDir_.trim().equals("")) {
      if (seed_.getServerType() == 0) {
        rootDir_ = "/opt/WebSphere/DeploymentManager";
      } else {
        rootDir_ = "/opt/WebSphere/AppServer";
      }
      Log.warning(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.W.3",
                      new Object[] {rootDir_}));
    }
  }

  private void parseCmdLineFromService(String serviceName) throws Exception {

    softwareXML_ =
            os_.queryRegistry("HKLM\\SOFTWARE\\IBM\\WebSphere Application Server");
    Log.debug("parseCmdLineFromService() - softwareXML:\n" + softwareXML_);

    serviceXML_ =
            os_.queryRegistry("HKLM\\SYSTEM\\CurrentControlSet\\Services\\" + serviceName);
    Log.debug("parseCmdLineFromService() - serviceXML:\n" + serviceXML_);
    // The map is keyed by slash-separated paths under the service key, such as
    // "/Parameters/ConfigRoot" and "/ImagePath".
    Map serviceMap = WindowsAgentUtils.discoverKey(serviceXML_);
    String description = (String) serviceMap.get("/Description");
    Log.debug(new StringBuffer().append("description = ").append(description).toString());
    // May be null; the listing step below then derives the config dir from rootDir_.
    configDir_ = (String) serviceMap.get("/Parameters/ConfigRoot");
    Log.debug(
            new StringBuffer().append("parseCmdLineFromService() - configDir = ").append(configDir_).toString());
    String displayName = (String) serviceMap.get("/DisplayName");
    Log.debug(
            new StringBuffer().append("parseCmdLineFromService() - displayName = ").append(displayName).toString());
    String runAs = (String) serviceMap.get("/ObjectName");
    Log.debug(new StringBuffer().append("parseCmdLineFromService() - runAs = ").append(runAs).toString());
    String imagePath = (String) serviceMap.get("/ImagePath");
    // Backslashes become forward slashes so the "/bin/" search and the later path building work
    // with a single separator.
    imagePath = imagePath.replaceAll("\\\\", "/");
    Log.debug(
            new StringBuffer().append("parseCmdLineFromService() - imagePath = ").append(imagePath).toString());
    // .../AppServer/bin/ntservice.exe imagePath -SERVERNAME server1 -NODENAME node1 -BATCHMODE
    serverName_ = (String) serviceMap.get("/Parameters/ServerName");
    Log.debug(
            new StringBuffer().append("parseCmdLineFromService() - serverName_ = ").append(serverName_).toString());
    // The root is everything before the first "/bin/"; "\"C:/WAS/AppServer/bin/ntservice.exe\"
    // ..." gives "\"C:/WAS/AppServer", and the leading quote is removed next.
    int binIndex = imagePath.indexOf("/bin/");
    rootDir_ = imagePath.substring(0, binIndex);
    if (rootDir_.charAt(0) == '\"') {
      rootDir_ = rootDir_.substring(1);
    }
    Log.debug("parseCmdLineFromService() set root directory to " + rootDir_);

    // Picks the JVM process from the seed's process list. With none, the seed's own process is
    // used; with several, an error is logged and the first is still taken.
    ArrayList procList = seed_.getProcessList();
    ArrayList rpList = new ArrayList();
    for (int i = 0; i < procList.size(); i++) {
      RuntimeProcess rp = (RuntimeProcess) procList.get(i);
      if (rp.getCommand().indexOf("java/bin/java.exe") != -1) {
        Log.debug("parseCmdLineFromService() - found promising WebSphere process " + rp);
        rpList.add(rp);
      }
    }
    if (rpList.size() != 1) {
      if (rpList.size() == 0) {
        Log.error(
                DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgent.E.12"));
        rpList.add(seed_.getProcess());
      } else {
        Log.error(
                DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereAgent.E.13",
                        new Object[] {new Integer(rpList.size())}));
      }
    }
    RuntimeProcess rp = (RuntimeProcess) rpList.get(0);
    // Here we set the sessionIp and primarySap in the seed. We also set the process.

    String sessionIp = seed_.getPrimarySapIp();
    BindAddress[] ports = rp.getPorts();
    BindAddress sap = AppServerSeedConvertor.getPrimarySAP(sessionIp, ports);
    seed_.setSessionIp(sessionIp);
    seed_.setPrimarySap(sap);
    seed_.setProcess(rp);

    // Now, we have the serverName.
    // Now, we have to find the nodelName, cellName.
    Log.debug(
            new StringBuffer().append("parseCmdLineFromService() - rootDir_ before listDirectory = ").append(
                    rootDir_).toString());
    Log.debug(
            new StringBuffer().append("parseCmdLineFromService() - configDir_ before listDirectory = ").append(
                    configDir_).toString());

    String[] listing = null;
    // The literal text "null" is treated like an absent value; then configDir_ becomes rootDir_ +
    // "/config" and is kept for the later file reads.
    if (configDir_ != null && !configDir_.equals("") && !configDir_.equals("null")) {
      listing =
              os_.listDirectory(
                      new StringBuffer().append(configDir_).append("/cells").toString(),
                      true,
                      "servers");
    } else {
      configDir_ = new StringBuffer().append(rootDir_).append("/config").toString();
      listing =
              os_.listDirectory(
                      new StringBuffer().append(rootDir_).append("/config/cells").toString(),
                      true,
                      "servers");
    }
    // Matches listed paths ending in "/<server>". For ".../cells/c1/nodes/n1/servers/server1",
    // components from the end are server1, servers, n1, nodes, c1, cells, giving cell c1 and node
    // n1.
    String ending = new StringBuffer().append("/").append(serverName_).toString();
    for (int i = 0; i < listing.length; i++) {
      // Check to see if it has a substring of "/servers/<serverName>".
      // If so, find the cell name.
      if (listing[i].endsWith(ending)) {
        String[] components = listing[i].split("/");
        int num = components.length;
        if (components[num - 2].equals("servers")
                && components[num - 4].equals("nodes")
                && components[num - 6].equals("cells")) {
          cellName_ = components[num - 5];
          nodeName_ = components[num - 3];
          Log.debug("parseCmdLineFromService: cell=" + cellName_ + " node=" + nodeName_);
          // Found it.
          return;
        }
      }
    }
    // No listed path matched the cells/nodes/servers layout, so the cell and node cannot be named.
    throw new OsException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.14");
  }

  /**
   * Returns false only when cell.xml parses and its first Cell element has a cellType other than
   * STANDALONE. A missing file, no Cell element or no cellType attribute all return true so
   * discovery goes on, while a parse failure throws.
   */
  private boolean verifyStandaloneServer() throws Exception {
    // <configDir>/cells/<cellname>/cell.xml file.

    String cellFileName =
            new StringBuffer().append(configDir_).append("/cells/").append(cellName_).append(
                    "/cell.xml").toString();
    Log.debug("verifyStandaloneServer: cellFileName=" + cellFileName);
    LogicalContent cellFile;
    try {
      cellFile = os_.getFileInfo(cellFileName);
    } catch (OsException e) {
      Log.warning(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.W.4",
                      new Object[] {cellFileName}),
              e);
      return true;
    }
    String cellXML = cellFile.getContent().trim();

    InputSource srcXML = null;
    srcXML = new InputSource(new StringReader(cellXML));
    DOMParser parser = new DOMParser();
    // the file comes from the target host; do not resolve external entities
    parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    try {
      parser.parse(srcXML);
    } catch (Exception ex) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.15",
                      new Object[] {cellFileName}),
              ex);
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.16",
              new Object[] {cellFileName},
              ex);
    }
    Document doc_ = null;
    doc_ = parser.getDocument();
    // Matches the element by its full prefixed tag name.
    final NodeList cellEntries = doc_.getElementsByTagName("topology.cell:Cell");
    Log.debug(
            "verifyStandaloneServer() found " + cellEntries.getLength() + " <topology.cell:Cell> elements");

    if (cellEntries.getLength() < 1) {
      Log.warning(
              DiscoverAgentLocalizedMessages.getString(
                      "WebSphereAgent.W.5"));
      return true;
    }

    // Only the first Cell element is consulted.
    Element serverEntry = (Element) cellEntries.item(0);
    NamedNodeMap attributes = serverEntry.getAttributes();
    Node cellType = attributes.getNamedItem("cellType");
    if (cellType == null) {
      Log.warning(
              DiscoverAgentLocalizedMessages.getString(
                      "WebSphereAgent.W.6"));
      return true;
    }
    if (cellType.getNodeValue().equals("STANDALONE")) {
      Log.debug("verifyStandaloneServer() verified cell to be standalone, continuing with discovery");
      return true;
    } else {
      Log.warning(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.W.7",
                      new Object[] {cellType.getNodeValue()}));
      return false;
    }
  }

  /**
   * The first serverEntries element whose serverName matches decides the outcome: its serverType
   * must agree with the seed type, 0 with DEPLOYMENT_MANAGER or 2 with APPLICATION_SERVER, and a
   * mismatch throws. No matching entry also throws.
   */
  private void getConnectorPorts() throws Exception {
    String serverIndexFileName =
            new StringBuffer().append(configDir_).append("/cells/").append(cellName_).append(
                    "/nodes/").append(nodeName_).append("/serverindex.xml").toString();
    LogicalContent serverIndexFile;
    try {
      serverIndexFile = os_.getFileInfo(serverIndexFileName);
    } catch (OsException e) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.17",
                      new Object[] {serverIndexFileName}));
      // The read failure becomes an AgentException without the OsException attached as cause.
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.18",
              new Object[] {serverIndexFileName});
    }
    String serverIndexXML = serverIndexFile.getContent().trim();
    InputSource srcXML = null;
    srcXML = new InputSource(new StringReader(serverIndexXML));
    DOMParser parser = new DOMParser();
    // the file comes from the target host; do not resolve external entities
    parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
    parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    try {
      parser.parse(srcXML);
    } catch (Exception ex) {
      Log.error(
              "getConnectorPorts() had an error parsing the server index config file " + serverIndexFileName,
              ex);
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.20",
              new Object[] {serverIndexFileName},
              ex);
    }
    Document doc_ = null;
    doc_ = parser.getDocument();
    final NodeList serverEntries = doc_.getElementsByTagName("serverEntries");
    int numServers = serverEntries.getLength();
    Log.debug("getConnectorPorts() found " + numServers + " <serverEntries> elements");
    for (int i = 0; i < numServers; i++) {
      Element serverEntry = (Element) serverEntries.item(i);
      // Get the server info.

      NamedNodeMap attributes = serverEntry.getAttributes();
      Node serverType = attributes.getNamedItem("serverType");
      Node serverName = attributes.getNamedItem("serverName");

      if (serverName != null
              && serverName.getNodeValue() != null
              && serverName.getNodeValue().equals(serverName_)) {
        Log.debug(
                new StringBuffer().append("getConnectorPorts() - located server named ").append(
                        serverName_).append(" of type ").append(
                        serverType != null ? serverType.getNodeValue() : null).toString());

        if (serverType != null
                && serverType.getNodeValue().equals("DEPLOYMENT_MANAGER")
                && seed_.getServerType() == 0) {
          Log.debug(
                  new StringBuffer().append("getConnectorPorts() - ").append(serverName_).append(
                          " confirmed to be a cell").toString());
          getConnectorPorts(serverEntry);
          return;
        } else if (
                serverType != null
                        && serverType.getNodeValue().equals("APPLICATION_SERVER")
                        && seed_.getServerType() == 2) {
          Log.debug(
                  new StringBuffer().append("getConnectorPorts() - ").append(serverName_).append(
                          " confirmed to be a standalone server").toString());
          // The seed type changes to 3 here, but serverType_ keeps the earlier value.
          seed_.setServerType(3);
          getConnectorPorts(serverEntry);
          return;
        } else {
          Log.error(
                  DiscoverAgentLocalizedMessages.getFormattedString(
                          "WebSphereAgent.E.21",
                          new Object[] {serverName_}));
          throw new AgentException(
                  DiscoverAgentLocalizedMessages.class,
                  "WebSphereAgent.E.22",
                  new Object[] {serverName_});
        }
      }
    }
    Log.error(
            DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.23",
                    new Object[] {serverName_}));
    throw new AgentException(
            DiscoverAgentLocalizedMessages.class,
            "WebSphereAgent.E.24",
            new Object[] {serverName_});
  }

  /**
   * Scans all specialEndpoints below the entry; SOAP_CONNECTOR_ADDRESS sets soapPort_ and
   * BOOTSTRAP_ADDRESS sets rmiPort_, and other endpoint names are ignored.
   */
  private void getConnectorPorts(Element serverEntry) throws AgentException {
    Log.debug("getConnectorPorts()");
    NodeList spEndPoints = serverEntry.getElementsByTagName("specialEndpoints");
    Log.debug("getConnectorPorts() - found " + spEndPoints.getLength() + " endpoints");
    for (int i = 0; i < spEndPoints.getLength(); i++) {
      Element spEndPoint = (Element) spEndPoints.item(i);
      NamedNodeMap attrs = spEndPoint.getAttributes();
      Node endPointAttr = attrs.getNamedItem("endPointName");
      if (endPointAttr.getNodeValue().equals("SOAP_CONNECTOR_ADDRESS")) {
        soapPort_ =
                getPort(spEndPoint.getElementsByTagName("endPoint"), "SOAP_CONNECTOR_ADDRESS");
      } else if (endPointAttr.getNodeValue().equals("BOOTSTRAP_ADDRESS")) {
        rmiPort_ = getPort(spEndPoint.getElementsByTagName("endPoint"), "BOOTSTRAP_ADDRESS");
      }
    }
  }

  private void getSoapIpAddress() {
    Log.debug("getSoapIpAddress()");
    // The host address is the default when no bind address on the SOAP port is found.
    soapAddr_ = hostAddr_;
    BindAddress[] ports = null;
    try {
      RuntimeProcess proc = seed_.getProcess();
      ports = proc.getPorts();
    } catch (AttributeNotSetException anse) {
      Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.12"), anse);
    }
    if (ports != null && ports.length > 0) {
      Log.debug("getSoapIpAddress() - runtime process has " + ports.length + " ports");
      for (int i = 0; i < ports.length; i++) {
        Log.debug("getSoapIpAddress() - evaluating " + ports[i]);
        try {
          if (ports[i].getPortNumber() == soapPort_) {
            String matchedIpAddr = ports[i].getIpAddress().getDotNotation();
            // A wildcard binding names no single address, so the host address is kept.
            if (matchedIpAddr.equals("0.0.0.0")) {
              Log.debug(
                      "getSoapIpAddress() - matched to wildcard "
                              + matchedIpAddr
                              + ", using soap address as "
                              + soapAddr_);
              return;
            } else {
              soapAddr_ = matchedIpAddr;
              Log.debug("getSoapIpAddress() - matched soap port to ip " + soapAddr_);
              return;
            }
          }
        } catch (AttributeNotSetException anse) {
          Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.13"), anse);
        }
      }
    }
  }

  /**
   * Reads the port attribute of the first endPoint element as a decimal int: port="8879" gives
   * 8879, while an empty list or non-numeric text such as "abc" raises an AgentException naming
   * the connector type and server.
   */
  private int getPort(NodeList endPoints, String connectorType) throws AgentException {
    Log.debug("getPort(" + connectorType + ")");
    if (endPoints == null || endPoints.getLength() < 1) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.25",
                      new Object[] {connectorType, serverName_}));
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.26",
              new Object[] {connectorType, serverName_});
    }

    // We're interested only in the first element.
    Node endPoint = endPoints.item(0);
    if (endPoint == null) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.25",
                      new Object[] {connectorType, serverName_}));
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.26",
              new Object[] {connectorType, serverName_});
    }
    NamedNodeMap endPointAttrs = endPoint.getAttributes();
    Node port = endPointAttrs.getNamedItem("port");
    String strPort = port.getNodeValue();
    if (strPort == null) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.29",
                      new Object[] {connectorType, serverName_}));
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.26",
              new Object[] {connectorType, serverName_});
    }
    try {
      int portVal = Integer.parseInt(strPort);
      Log.debug(
              "getPort() found port value of " + portVal + " for connector type " + connectorType);
      return portVal;
    } catch (NumberFormatException nfe) {
      Log.error(
              DiscoverAgentLocalizedMessages.getFormattedString(
                      "WebSphereAgent.E.31",
                      new Object[] {connectorType, serverName_, strPort}));
      throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "WebSphereAgent.E.32",
              new Object[] {connectorType, serverName_});
    }
  }

  public Result getResult() {
    return result_;
  }

  public void setResult(Result result) {
    // The cast means only J2EEResult instances are accepted.
    result_ = (J2EEResult) result;
  }

  public String[] getRequiredJars() {
    return null;
  }

  public void setSeed(Seed seed) {
    seed_ = (WebSphereSeed) seed;
    // Captures the session IP as hostAddr_, which getSystemInfo needs, so the seed must be set
    // before discover.
    hostAddr_ = seed_.getSessionIp();
  }

  /**
   * For each app server, builds an Os from its primary SAP IP, assigns its process pool and copies
   * the server's status onto every container. A failure for one server is logged and the loop
   * continues, and descriptor discovery runs afterwards in every case.
   */
  public void postProcessResult() {
    Log.debug("postProcessResult()");
    if (result_ != null) {
      List servers_ = result_.getAppServers();
      if (servers_ != null && !servers_.isEmpty()) {
        Log.debug("postProcessResult() - found " + servers_.size() + " servers");
        Os serverOs;

        WebSphereServer server_;
        Iterator it = servers_.iterator();
        while (it.hasNext()) {
          server_ = (WebSphereServer) it.next();
          try {
            Log.debug(
                    "postProcessResult() - creating Os for server primary ip " + server_);
            serverOs =
                    OsFactory.newOs(
                            server_.getPrimarySAP().getPrimaryIpAddress().getDotNotation());

            // A null Os is logged and that server is skipped.
            if (serverOs == null) {
              Log.error(
                      DiscoverAgentLocalizedMessages.getFormattedString(
                              "WebSphereAgent.E.33",
                              new Object[] {server_}));
            } else {
              Log.debug("postProcessResult() - assigning process pool for " + server_);
              serverOs.assignProcessPool(server_, null);
              // Status is copied only when the server has both a status and containers.
              if (server_.hasStatus() && server_.hasContainers()) {
                SoftwareContainer[] containers_ = server_.getContainers();
                for (int i = 0; i < containers_.length; i++) {
                  containers_[i].setStatus(server_.getStatus());
                }
              }
            }
          } catch (Exception e) {
            Log.warning(
                    DiscoverAgentLocalizedMessages.getFormattedString(
                            "WebSphereAgent.W.8",
                            new Object[] {server_}),
                    e);
          }
        }

      } else {
        Log.warning(
                DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgent.W.9"));
      }
    }
    discoverAppDescriptors();
  }

  /**
   * The domain is cast to a cell. A STANDALONE cell runs descriptor discovery on every non-null
   * app server; any other typed cell runs it only on deployment managers. A cell without a type
   * runs nothing, and every exception, including a failed cast, is logged as a warning rather than
   * thrown.
   */
  public void discoverAppDescriptors() {
    try {
      // Run Application Descriptor discovery
      if (result_ == null) return;

      Log.debug("discoverAppDescriptors()");

      WebSphereCell cell = (WebSphereCell) result_.getDomain();
      WebSphereServer resultServer = null;
      boolean matchedServer = false;
      if (cell.hasType()) {
        if (cell.getType().equals("STANDALONE")
                && !result_.getAppServers().isEmpty()) {
          // Standalone cell: run on every app server.
          int i = 0;
          Iterator sIt = result_.getAppServers().iterator();
          while (sIt.hasNext()) {
            i++;
            resultServer = (WebSphereServer) sIt.next();
            if (resultServer != null) {
              matchedServer = true;
              Log.debug(
                      "discoverAppDescriptors() - running on standalone server "
                              + i
                              + ": "
                              + resultServer);
              AppDescriptorAgentDelegate.discover(
                      result_, resultServer, result_.getAppDescriptorDirectory());
            }
          }
        } else if (!result_.getAppServers().isEmpty()) {
          // Otherwise run on the deployment managers only.
          Iterator it = result_.getAppServers().iterator();
          while (it.hasNext()) {
            WebSphereServer server = (WebSphereServer) it.next();
            if (server instanceof WebSphereDeploymentManager) {
              resultServer = server;
              if (resultServer != null) {
                matchedServer = true;
                Log.debug(
                        "discoverAppDescriptors() - running on deployment manager: "
                                + resultServer);
                AppDescriptorAgentDelegate.discover(
                        result_, resultServer, result_.getAppDescriptorDirectory());
              }
            }
          }
        }
      }
      // Warns when no server was processed, which covers an empty server list and an untyped cell.
      if (!matchedServer) {
        Log.warning(
                DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgent.W.10"));
      }
    } catch (Exception ignore) {
      Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.11"), ignore);
    }
  }

  /**
   * Accepts names ending in ".jar"; the match is case-sensitive, so ".JAR" is rejected.
   */
  private class JarFilenameFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
      if (name != null && name.endsWith(".jar")) {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Utility method to set specified trace spec and the trace file name to
   * trace WAS calls. The default traces the Admin component to $PORTICOR_HOME/log/wassensor_trace.log
   * 
   */
  public void setTrace() {

    Log.debug("setTrace()");

    ///////////////////////////////////
    //////////  WAS Trace /////////////
    ///////////////////////////////////
    String spec = "Admin=all=enabled"; //by default enable all messages for admin component
    // Default output file under the agent home's log directory, used unless a non-empty output
    // property is set.
    String tracefile =
            new StringBuffer()
                    .append(Props.getHome())
                    .append(File.separator)
                    .append("log")
                    .append(File.separator)
                    .append("wassensor_trace.log")
                    .toString();
    // A non-empty configured specification replaces the default "Admin=all=enabled".
    String specValue = Props.getWebSphereTraceSpecification();
    if (specValue != null && specValue.length() > 0) {
      Log.debug("setTrace() - setting trace spec to " + specValue);
      spec = specValue;
    }
    if (spec != null && spec.length() != 0) {
      String traceValue = Props.getWebSphereTraceOutputFile();
      if (traceValue != null && traceValue.length() > 0) {
        Log.debug("setTrace() - setting trace output file to " + traceValue);
        tracefile = traceValue;
      }
      Log.debug("setTrace() - using specification=" + spec);
      Log.debug("setTrace() - sending output to file=" + tracefile);
      // Trace goes to the named file chosen above with the final specification.
      ManagerAdmin.configureClientTrace(spec, "named file", tracefile, true, null, false);
    } else {
      Log.debug("setTrace() - no trace specification, not enabling trace");
    }
  }

  /**
   * Setup FFDC logs.
   */
  public void enableFFDC() {
    // FFDC is set up only when a log directory is configured; the server name is set first, then
    // the handler, then the log root.
    String ffdcDir_ = Props.getWebSphereFFDCLogDirectory();
    if (ffdcDir_ != null && ffdcDir_.length() > 0) {
      Log.debug("enableFFDC() - setting ffdc log dir to " + ffdcDir_);
      // setup FFDC logs
      FFDC.setServerName("wassensor", "wassensor"); // server logs
      FFDC.setServer(); // exception handler
      FFDC.setLogRoot(ffdcDir_); // place ffdc logs in the configured dir
    } else {
      Log.debug("enableFFDC() - no ffdc log dir set, not setting up ffdc");
    }
  }
}
