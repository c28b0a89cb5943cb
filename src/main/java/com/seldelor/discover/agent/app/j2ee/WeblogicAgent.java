/*
 * Discovers a WebLogic domain by logging in to its admin server's management MBeans, and turns
 * what it finds into a WeblogicServerResult model. setSeed must come first. discover() then reads
 * the seed's command line and environment to get the home and root directories and to decide
 * whether the process is an admin server. Only for an admin server does it authenticate over
 * JNDI/t3, fetch the active domain and walk its applications, resources, JTA settings, servers and
 * clusters into model objects. postProcessResult() then passes the seed's process to each server
 * model's host Os, resolves each server's root directory and runs app-descriptor discovery for
 * admin servers. The shared state between these calls is seed_, the session and os_, result_,
 * rootDirectory_ and the cluster maps.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.WeblogicServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.j2ee.WeblogicSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.WeblogicAuth;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.InvalidURLException;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCDataSourceMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.management.configuration.JDBCTxDataSourceMBean;
import weblogic.management.configuration.JMSDestinationMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSSessionPoolMBean;
import weblogic.management.configuration.JMSStoreMBean;
import weblogic.management.configuration.JTAMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Discovery agent driven by a WeblogicSeed for a running WebLogic process. Instance fields carry
 * state from discover() into postProcessResult(), so one instance serves one seed at a time.
 */
public class WeblogicAgent extends AbstractAgent
    implements Configurable {
  private Logger Log = LogFactory.getLogger("WeblogicAgent");

  /**
   * Set by setSeed; supplies the command line, environment, admin URL, listen ports, primary IP
   * and port that every discovery step reads.
   */
  private WeblogicSeed seed_;
  /**
   * Created fresh in getAllDomains once an active domain is found. It stays unchanged for a
   * managed-server seed, and is cleared after a CommunicationException.
   */
  private WeblogicServerResult result_;
  /**
   * Session IP of the seed, copied in setSeed. It is used to open the session client and as the
   * host part of every config-file URI.
   */
  private String hostAddr_ = null;
  private Session sess_ = null;
  private String hostid_ = null;
  private String systype_ = null;
  /**
   * Taken from the -Dbea.home= flag or else the WL_HOME variable; it is "" when neither is
   * present.
   */
  private String weblogicHome_ = "";
  /**
   * Domain root directory computed once in getSystemInfo. Both the domain's and every server's
   * config.xml URI are built under it.
   */
  private String rootDirectory_ = "";
  /**
   * True unless the command line carries -Dweblogic.management.server=. discover() stops early
   * when false.
   */
  private boolean isAdminServer_ = false;
  /**
   * Session to hostAddr_ opened in getSystemInfo and set to null when discover() finishes. os_
   * keeps the Os built from it.
   */
  private SessionClient session_;
  private Configuration conf_;
  /**
   * The cluster map and clusterSvrs_ accumulate across servers and are not reset in this class.
   */
  private HashMap clusterMap_ = new HashMap();
  /**
   * Keyed by cluster name; each value is an ArrayList of the WebLogicServer models that
   * discoverServer found in that cluster. clusterMap_ uses the same keys and holds one
   * WebLogicCluster model per name.
   */
  private HashMap clusterSvrs_ = new HashMap();
  /**
   * Os bound to the seed's host. It gives the host id, the uname, the local ComputerSystem, config
   * file contents and the DNS lookups for JDBC hosts.
   */
  private Os os_ = null;

  public Configuration getConfiguration() {
    return conf_;
  }

  /**
   * Calls getClass() on conf_, so this throws NullPointerException if setConfiguration has not
   * been called.
   */
  public Class getConfigurationClass() {
    return conf_.getClass();
  }

  public void setConfiguration( Configuration conf ) throws ConfigurationException {
    conf_ = conf;
  }

  public boolean needsLocalAnchor() {
    return true;
  }

  /**
   * Entry point of a discovery run. getSystemInfo must succeed before getAllDomains, because it
   * sets isAdminServer_, rootDirectory_ and os_. AgentExceptions are logged and rethrown
   * unchanged; any other exception is wrapped. The finally block clears session_ on every exit,
   * including the early return for managed servers.
   */
  public void discover() throws AgentException {
    try {
      getSystemInfo();

      // Managed servers are left to the admin server's discovery, so nothing is added to the
      // result here.
      if (!isAdminServer_) {
        Log.debug("Not an admin server - " + seed_.getCmdLine());
        return;
      }

      getAllDomains();
      Log.debug("Done getting all domains");

    } catch (AgentException e) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.0", new Object[] {e}));
      throw e;
    } catch (Exception e) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.1", new Object[] {e}));
      throw new AgentException(e);
    } finally {
      Log.debug("Done with Discover()");
      session_ = null;
    }
  }

  /**
   * Parses an environment string of whitespace-separated NAME=VALUE tokens into a map. A null env
   * gives an empty map. A token needs an '=' after its first character and a non-empty value, and
   * only the text up to a second '=' is kept. For "A=1 B=x=y C= =D", the map gets A->1 and B->x.
   * "C=" splits into one part and is dropped, "=D" has '=' at index 0 and is dropped, and a
   * repeated name keeps the last value. Values that contain spaces are split into separate tokens.
   */
  private HashMap getEnvMap(String env) {
    HashMap envMap = new HashMap();
    if (env != null) {
      String name = null;
      String value = null;

      StringTokenizer tokens = new StringTokenizer(env);
      while (tokens.hasMoreTokens()) {
        name = tokens.nextToken();
        if (name.indexOf("=") > 0) {
          String[] values = name.split("=");
          if (values.length > 1) {
            name = values[0];
            value = values[1];
            envMap.put(name, value);
          }
        }
      }
    }

    return envMap;
  }

  /**
   * Fills the host-level state that the rest of discovery needs: weblogicHome_, rootDirectory_,
   * isAdminServer_, session_, os_, hostid_ and systype_. Any failure, including a session that
   * cannot be opened, is logged and rethrown as AgentException E.3.
   */
  private void getSystemInfo() throws AgentException {
    try {

      int i = seed_.getCmdLine().indexOf("-Dbea.home=");
      if (i != -1) {
        String criteria = seed_.getCmdLine().substring(i);
        // 11 is the length of "-Dbea.home=", so the value runs up to the next space in the rest of
        // the command line. For "...-Dbea.home=/opt/bea -Dx=1" this gives "/opt/bea".
        weblogicHome_ = criteria.substring(11, criteria.indexOf(" "));
      } else {
        HashMap envMap = getEnvMap(seed_.getEnv());
        // Without the flag, WL_HOME from the seed's environment is used. When that is also
        // missing, the null is turned into "" just below.
        weblogicHome_ = (String) envMap.get("WL_HOME");
      }
      if (weblogicHome_ == null) {
        weblogicHome_ = "";
      }

      Log.debug("Weblogic Home is : " + weblogicHome_);


      // Passing a null root makes getRootDirectory take the root only from the command line and
      // the environment.
      rootDirectory_ = getRootDirectory(seed_.getCmdLine(), seed_.getEnv(), null);

      // managed servers are started with the address of their admin server
      if (seed_.getCmdLine().indexOf("-Dweblogic.management.server=") != -1) {
        isAdminServer_ = false;
      } else {
        isAdminServer_ = true;
      }

      // The Os is bound to the seed's session IP, so hostid_, systype_ and every later os_ call
      // describe the seed's own host.
      session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));
      os_ = OsFactory.newOs(session_);
      hostid_ = os_.getHostId().trim();
      systype_ = os_.getUname().trim();

    } catch (Exception e) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.2", new Object[] {e}));
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.3", e);
    }
  }

  /**
   * Resolves a domain root in three steps. First, a null, empty or "." root is replaced by the
   * value of -Dweblogic.RootDirectory= (25 characters long), or by "" when that flag is absent.
   * Second, a root that is empty or starts with "." is prefixed with PWD, or else CWD, from env.
   * Third, "/config/" plus the value of -Dweblogic.Domain= (18 characters long) is appended when
   * that flag is present. For example, root "./dom" with PWD=/u/bea and no domain flag gives
   * "/u/bea/./dom". getSystemInfo and setRootDirectory both call this. Parse errors become
   * AgentException E.3.
   */
  String getRootDirectory(String cmdline, String env, String root) throws AgentException {
    try {
      if (root == null || root.equals("") || root.equals(".")) {
        int i = cmdline.indexOf("-Dweblogic.RootDirectory=");
        if (i != -1) {
          String criteria = cmdline.substring(i);
          root = criteria.substring(25, criteria.indexOf(" "));
        } else {
          root = "";
        }
      }
      // relative root directories are resolved against the process working directory
      if (root != null && (root.equals("") || root.startsWith("."))) {
        String pwd = (String) getEnvMap(env).get("PWD");
        if (pwd == null || pwd.equals("")) {
          // CWD is consulted only when PWD is missing or empty. With neither set, the relative
          // root stays as it is.
          pwd = (String) getEnvMap(env).get("CWD");
        }
        if (pwd != null && !pwd.equals("")) {
          root = pwd + "/" + root;
        }
      }

      if (root != null) {
        int i = cmdline.indexOf("-Dweblogic.Domain=");
        if (i != -1) {
          String criteria = cmdline.substring(i);
          root += "/config/" + criteria.substring(18, criteria.indexOf(" "));
        }
      }

    } catch (Exception e) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.2", new Object[] {e}));
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.3", e);
    }
    return root;
  }

  /**
   * Logs in to the admin server and discovers its active domain into a fresh result_. gotHome
   * marks the point after login. Failures before it become AgentException E.7, or are rethrown
   * when already an AgentException. Failures after it are only logged, and the method returns
   * normally with whatever result_ holds.
   */
  private void getAllDomains()
      throws AgentException {
    boolean gotHome = false;

    try {
      Log.debug("Discovering with Weblogic Seed : " + this.seed_.getAdminURL());
      Log.debug("Commandline  : " + this.seed_.getCmdLine());
      Log.debug("Getting the MBean Home With Seed " + this.seed_);

      MBeanHome home = null;

      // Credentials for the seed's IP. Each entry is tried in order, and a null list is reported
      // as AgentException E.4.
      ArrayList auths = AuthManager.getAuth(AuthManager.WEBLOGICAUTH, seed_.getIpAddress());
      if (auths == null)
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.4");
      // 1-based count used only in the log line for a failed login.
      int userCnt = 1;
      // try each configured user until one connects
      for (Iterator i = auths.iterator(); i.hasNext(); ) {
        try {
          WeblogicAuth auth = (WeblogicAuth) i.next();
          home = findHome(seed_.getAdminURL(),
                          auth.getUserName(),
                          auth.getPassword());
        } catch (Exception e) {
          Log.debug("failed to connect w/user #" + userCnt + ", err: " +
                    e.getMessage());
          // The failure of the last credential propagates, so the caller sees why the final
          // attempt failed. Earlier failures move on to the next credential.
          if (!i.hasNext())
            throw e;
          userCnt++;
          continue;
        }

        // The first credential for which findHome returns without an exception ends the search,
        // even if the home it returned is null.
        break;
      }

      Log.debug("Got Home : " + home);
      // Set even when home is null or the credential list was empty. Either way, later exceptions
      // no longer abort the agent.
      gotHome = true;

      if (home == null) {
        Log.debug("Got Null MBeans Home");
        return;
      }

      Log.debug("Getting the Domains from Home : " + home);
      DomainMBean domain = home.getActiveDomain();

      if (domain == null) {
        Log.debug("Got No Domains");
        return;
      }

      WebLogicDomain domModel = (WebLogicDomain)
                                ModelFactory.newInstance(WebLogicDomain.class);
      // Any result passed in through setResult is replaced here, before the domain is walked.
      result_ = new WeblogicServerResult();

      Log.debug("Getting information about " + domain.getName());
      domain.discoverManagedServers();
      Log.debug("Checking domain names " + domain.getName());
      // A domain named "weblogic" is not walked or added, so result_ stays empty for it.
      if (!domain.getName().equals("weblogic")) {
        Log.debug("Now Getting information about " + domain.getName());
        discoverDomain(home, domain, domModel);
        result_.addDomain(domModel);
      }

    } catch (CommunicationException ce) {
      Log.error(DiscoverAgentLocalizedMessages.getString("WeblogicAgent.E.6"), ce);
      result_ = null;

      if (gotHome) {
        return;
      }

      throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.7", ce);
    } catch (AgentException e) {
      throw e;
    } catch (Exception e) {
      Log.error(DiscoverAgentLocalizedMessages.getString("WeblogicAgent.E.8"), e);

      if (gotHome) {
        return;
      }

      throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.7", e);
    } finally {
      // Runs on every exit. It also formats a null result_ when discovery was skipped or cleared.
      Log.debug("Done with getAllDomains() and result is : " + InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
    }
  }

  /**
   * Builds the domain model in a fixed order: config file, deployed applications, domain-wide
   * resources, JTA, a default primary SAP, then each server, and finally the clusters. Servers
   * must have their parent set before discoverServer, because it attaches resources to
   * svs.getParent(). Any exception that escapes is wrapped as AgentException E.7.
   */
  private void discoverDomain(MBeanHome home, DomainMBean domain,
                              WebLogicDomain domModel) throws AgentException {
    try {

      boolean foundAdmin = false;
      Log.debug("Inside discoverDomain() : Domain is : " + domain);

      domModel.setConsoleEnabled(domain.isConsoleEnabled());

      ConfigFile fModel = (ConfigFile)
                                     ModelFactory.newInstance(ConfigFile.class);
      // A URI that cannot be built is only logged. In that case the domain model may lack a config
      // file, but discovery goes on.
      try {
        domModel.setRootDirectory(rootDirectory_);

        // config.xml is expected directly under the root computed by getSystemInfo. For root
        // /u/bea/config/mydom, the file path is /u/bea/config/mydom/config.xml on host hostAddr_.
        String fullPath = rootDirectory_ + "/" + "config.xml";
        String uri = URIUtils.newURI(hostAddr_, fullPath).toString();
        Log.debug("The URI for config file is : "+uri);
        if (uri != null) {
          fModel.setURI(uri);

        }
        fModel.setFixedPath("config.xml");
        domModel.setConfigFile(fModel);

      } catch (Exception e) {
        Log.debug(" discoverDomain() : Got Exception constructing URI ", e);
      }

      domModel.setLastModificationTime(domain.getLastModificationTime());
      domModel.setConsoleContextPath(domain.getConsoleContextPath());
      domModel.setName(domain.getName());
      domain.discoverManagedServers();

      // Every Application MBean in the home is converted. A .ear yields a J2EEApplication that is
      // added together with each of its modules, so the flat deployed-object list holds both
      // levels. A stand-alone archive yields only its module. Console and wl_management
      // applications return null and are left out.
      Set appMbeans = home.getMBeansByType("Application");
      ArrayList deployedObjects = new ArrayList();
      ArrayList appContents = new ArrayList();
      Log.debug("discoverDomain() : Got ApplicationMBean Array of size :" +
                appMbeans.size());

      for (Iterator it = appMbeans.iterator(); it.hasNext(); ) {
        ApplicationMBean appMBean = (ApplicationMBean) it.next();
        J2EEDeployedObject obj = discoverJ2EEApplications(appMBean, domModel);
        if (obj != null) {
          Log.debug("discoverDomain() : Got J2EEDeployedObject  :" + obj);
          deployedObjects.add(obj);
          if (obj instanceof J2EEApplication) {
            J2EEModule[] components = ( (J2EEApplication) obj).getComponents();
            for (int j = 0; j < components.length; j++) {
              deployedObjects.add(components[j]);
            }

          }
        }
      }
      Log.debug("discoverDomain() : Got J2EEDeployedObject Array of size:" +
                seed_.getPrimarySapIp() + ":" + seed_.getPort() +
                "-->" + deployedObjects.size());
      // Only traces the collected objects; nothing in the list is changed.
      for (Iterator it = deployedObjects.iterator(); it.hasNext(); ) {
        J2EEDeployedObject deployedObject = (J2EEDeployedObject) it.next();
        Log.debug("discoverDomain() : Got Deployed Object : " +
                  seed_.getPrimarySapIp() + ":" + seed_.getPort() +
                  "-->" + InterfaceIntrospector.
                  getModelObjectInterface(deployedObject) +
                  " : " + deployedObject);

      }
      domModel.setDeployedObjects( (J2EEDeployedObject[]) deployedObjects.
                                  toArray(new J2EEDeployedObject[0]));

      // Every DeploymentMBean in the home is offered to discoverJ2EEResources, which appends the
      // JMS and JDBC types it recognises to discovered and ignores the rest.
      Set resources = home.getMBeansByClass(DeploymentMBean.class);
      ArrayList discovered = new ArrayList();
      Log.debug("Got J2EE Resources from Domain : " + resources + " : " +
                resources.size());
      for (Iterator it = resources.iterator(); it.hasNext(); ) {
        DeploymentMBean mBean = (DeploymentMBean) it.next();
        discoverJ2EEResources(mBean, domModel, discovered);
      }
      domModel.setResources( (J2EEResource[]) discovered.toArray(new J2EEResource[0]));

      WebLogicJTA jta = (WebLogicJTA)
                        ModelFactory.newInstance(WebLogicJTA.class);

      discoverJTA(domain.getJTA(), jta);
      jta.setParent(domModel);
      domModel.setJTA(jta);

      // Default domain SAP taken from the seed's primary IP and port. It is replaced by the admin
      // server's bind address once one is found in the loop below.
      BindAddress domBindAddr = (BindAddress)
                                ModelFactory.newInstance(BindAddress.class);
      domBindAddr.setType(1);

      IpAddress primIp = IpFactory.newAddress(seed_.getPrimarySapIp());
      domBindAddr.setIpAddress(primIp);
      domBindAddr.setPrimaryIpAddress(primIp);
      domBindAddr.setPortNumber(seed_.getPort());

      domModel.setPrimarySAP(domBindAddr);

      ServerMBean[] svrs = domain.getServers();
      Log.debug("Inside discoverDomain() : Founded " + svrs.length +
                " servers in domain");
      WebLogicServer svs;
      ArrayList arrSvs = new ArrayList();
      int num = 0;
      // The domain's host is taken from os_ further down; only the host id is held here.
      String domainhost = this.hostid_;

      for (int i = 0; i < svrs.length; i++) {
        BindAddress svrBindAddr = (BindAddress)
                                  ModelFactory.newInstance(BindAddress.class);
        svrBindAddr.setType(1);
        // Each server starts as a plain WebLogicServer. The admin branch replaces it with a
        // WebLogicAdminServer, which discoverAppDescriptors later selects by type.
        svs = (WebLogicServer) ModelFactory.newInstance(WebLogicServer.class);

        if (isAdminServer(svrs[i])) {
          Log.debug("Inside discoverDomain() : This is an admin server");

          svs = (WebLogicServer)
                ModelFactory.newInstance(WebLogicAdminServer.class);

          // isAdminServer returned true only after reading this runtime MBean, so its listen
          // address is available here.
          ServerRuntimeMBean sr = svrs[i].
                                  lookupServerRuntime();
          String adminSvr = sr.getListenAddress();
          Log.debug("Inside discoverDomain() : ServerRuntimeMBean : " +
                    adminSvr + "ServerMBean : " + svrs[i].getListenAddress() +
                    ", seed_.getHost() = " + seed_.getPrimarySapIp() +
                    ", sess_.getHost() = " + hostAddr_);
          // the runtime listen address has the form host/ip
          String ipAd = adminSvr.substring(adminSvr.indexOf("/") + 1);
          String primIpAd = ipAd;
          if (!ipAd.equals("")) {
            // The primary IP is resolved through a new Os for the runtime address, and null falls
            // back to that address. Unlike the managed-server branch, exceptions from this lookup
            // are not caught here and end discoverDomain with E.7.
            primIpAd = OsFactory.newOs(ipAd).getPrimaryIP();
            if (primIpAd == null)
              primIpAd = ipAd;
          }

          if (svrs[i].getListenAddress() == null || svrs[i].getListenAddress().trim().equals(""))
            ipAd = "0.0.0.0";

          try {
            // The admin server is the seed process itself, so its host is the agent's own
            // ComputerSystem. The same object is also recorded as the domain's admin host.
            ComputerSystem model = os_.getComputerSystem();
            svs.setHost(model);
            Log.debug("Inside discoverDomain() : Setting ComputerSystem : " + model +
                      " -- for Admin Server : " + svs);
            domModel.setAdminHost(model);
          } catch (Exception e) {
            Log.debug(
                "Inside discoverDomain() : Could not determine ComputerSystem ",
                e);
          }

          svrBindAddr.setIpAddress(IpFactory.newAddress(ipAd));
          svrBindAddr.setPrimaryIpAddress(IpFactory.newAddress(primIpAd));
          svrBindAddr.setPortNumber(svrs[i].getListenPort());

          svs.setPrimarySAP(svrBindAddr);
          svs.setKeyName("AppServer");

          // The domain's SAP becomes the admin server's bind address. If more than one server
          // passes isAdminServer, the last one wins.
          domModel.setPrimarySAP(svrBindAddr);

          foundAdmin = true;
          Log.debug("Inside discoverDomain() : Created Weblogic Admin Server :  " +
                    svs + " In Domain : " + domModel);
        } else {
          Log.debug("Inside discoverDomain() : This is NOT an admin server");

          Log.debug("Server MBean returned : " + svrs[i].getListenAddress() +
                    "/" + svrs[i].getListenPort());

          // A managed server's bind IP is its configured listen address. When that is empty, the
          // runtime address is used for mach and the bind IP becomes 0.0.0.0. A server whose
          // runtime MBean is missing is skipped entirely, so it appears neither in the domain nor
          // in any cluster.
          String ipAddr = svrs[i].getListenAddress();
          String mach = ipAddr;
          if (ipAddr == null ||ipAddr.trim().equals(""))
          {
            ipAddr = "0.0.0.0";
            Log.debug(
              "Inside discoverDomain() : Could not get Weblogic Server IP Address from the server");

            ServerRuntimeMBean sr = svrs[i].
                                          lookupServerRuntime();
            if (sr == null) {
              Log.debug("Inside discoverDomain() : Null ServerRuntimeMMBean, ignoring this weblogic server");
              continue;
            }

            String runtimeAddr = sr.getListenAddress();
            if (runtimeAddr != null) {
              mach = runtimeAddr.substring(runtimeAddr.indexOf("/") + 1);
              Log.debug("Inside discoverDomain() : ServerRuntimeMBean : mach :" + runtimeAddr +
                          "ServerMBean : " + svrs[i].getListenAddress() + "Ipadr : " + ipAddr);
            }

            // mach is null only when both the configured and the runtime address were null. A
            // blank configured address with no runtime address keeps the blank value and is not
            // skipped.
            if(mach == null)
            {
                  Log.debug("Inside discoverDomain() : Could not determine IP address or the server. ignoring this one ...");
                  continue;
            }
          }

          // mach is the configured address when one was set, and the runtime address otherwise.
          // The primary IP falls back to it when lookup returns null or its host can't be reached.
          String primaryIp = mach;

          try {
            primaryIp = OsFactory.newOs(mach).getPrimaryIP();
          } catch (OsException e) {
            Log.debug("Inside discoverDomain() : Could not determine primary IP of " + mach, e);
          }
          if (primaryIp == null)
            primaryIp = mach;


          svrBindAddr.setIpAddress(IpFactory.newAddress(ipAddr));
          svrBindAddr.setPrimaryIpAddress(IpFactory.newAddress(primaryIp));
          svrBindAddr.setPortNumber(svrs[i].getListenPort());

          svs.setPrimarySAP(svrBindAddr);
          svs.setKeyName("AppServer");
          ComputerSystem cs = null;
          try {
            // The host lookup uses the bind IP, which may be 0.0.0.0. If it fails, the server
            // keeps no host but is still added.
            cs = OsUtils.getComputerSystem(ipAddr);

            svs.setHost(cs);
            Log.debug("Inside discoverDomain() : Setting ComputerSystem : " + cs +
                      " -- for : " + svs);
          } catch (Exception e) {
            Log.debug(
                "Inside discoverDomain() : Could not determine ComputerSystem ",
                e);
          }

        }

        svs.setBindAddress(svrBindAddr);

        svs.setParent(domModel);
        // Exceptions inside discoverServer are logged there and not rethrown, so a server whose
        // attributes failed part way is still counted and added.
        discoverServer(home, svrs[i], svs, domain);
        Log.debug("Inside discoverDomain() : Discovered Server :  " + svs);
        num++;
        arrSvs.add(svs);
      }
      // A domain that lists servers but has none recognised as admin is rejected with E.9. A
      // domain with zero servers passes this check.
      if(svrs.length > 0 && !foundAdmin)
      {
         Log.debug("Inside discoverDomain() : AAAARGH! Did not find an admin server!");
         throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.9");
      }
      WebLogicServer[] servers = (WebLogicServer[])arrSvs.toArray(
        new WebLogicServer[0]);
      Log.debug("Inside discoverDomain() : Found Servers :  " + num);
      domModel.setServers(servers);
      // The domain's host is the agent's own host, like the admin server's.
      domModel.setHost(os_.getComputerSystem());

      // Each cluster met across all servers is given the servers that belong to it, as collected
      // by cluster name in clusterSvrs_.
      for(Iterator ci = clusterMap_.keySet().iterator();ci.hasNext();)
      {
        Object clName = ci.next();
        WebLogicCluster clus = (WebLogicCluster)clusterMap_.get(clName);
        ArrayList members = (ArrayList)clusterSvrs_.get(clName);
        // A cluster with no collected member list is skipped and not added to result_.
        if(members == null)
          continue;
        Log.debug("Setting WebLogicCluster "+ clus);
        clus.setParent(domModel);
        clus.setServers((AppServer[])members.toArray(new AppServer[0]));
        for(Iterator it = members.iterator();it.hasNext();)
        {
              WebLogicServer svr = ((WebLogicServer)it.next());
              if(svr != null)
                svr.setCluster(clus);
        }
        result_.addCluster(clus);
      }

      Log.debug("Inside discoverDomain() : returning servers  " + servers);
    } catch (Exception e) {
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.7", e);
    }
  }

  private boolean isAdminServer(ServerMBean svr) {
    try {
      ServerRuntimeMBean sr = svr.lookupServerRuntime();
      Log.debug("isAdminServer() : Got the Runtime MBean " + sr);
      Log.debug("isAdminServer() : The Server Runtime - Admin :" +
                sr.getAdminServerHost() + ":" + sr.getAdminServerListenPort() +
                " Server:" + sr.getListenAddress() + ":" +
                sr.getListenPort());
      // the admin server listens on the admin server port itself, on the admin server host (the
      // runtime listen address has the form host/ip); an empty address is not compared
      String la = sr.getListenAddress();
      String ah = sr.getAdminServerHost();
      if(sr.getAdminServerListenPort() != sr.getListenPort())
        return false;
      else if (la != null && ah != null && !la.equals("") && !ah.equals("") && !la.equals(ah)
               && !la.startsWith(ah + "/") && !la.endsWith("/" + ah))
        return false;
      else
        return true;

    } catch (Exception e) {
      Log.debug("isAdminServer() : Could not determine if this is an Admin Server");

      return false;
    }

  }

  /**
   * Copies the domain's transaction settings field by field. It is called once per domain from
   * discoverDomain, before the servers are walked.
   */
  private void discoverJTA(JTAMBean jtaBean, WebLogicJTA jta) {
    jta.setAbandonTimeout(jtaBean.getAbandonTimeoutSeconds());
    jta.setBeforeCompletionIterationLimit(jtaBean.
                                          getBeforeCompletionIterationLimit());
    jta.setForgeHeuristics(jtaBean.getForgetHeuristics());
    jta.setMaxSimultaneousTx(jtaBean.getMaxTransactions());
    jta.setMaxUniqueNameStats(jtaBean.getMaxUniqueNameStatistics());
    jta.setTxTimeout(jtaBean.getTimeoutSeconds());
  }

  /**
   * Uses the MBean's name as both file name and model name. The MBean type is only logged.
   */
  private void discoverDeployedObjects(DeploymentMBean DMBean, J2EEDeployedObject dobj) {
    String appName = DMBean.getType();
    Log.debug(" Got DeploymentMBeanType : " + appName);
    dobj.setFileName(DMBean.getName());
    dobj.setName(DMBean.getName());
  }

  /**
   * Copies one server's configuration into svs: config file and contents, scalar attributes, the
   * server's own resources and deployed objects, web and EJB containers, run status, SSL and
   * cluster membership. Everything runs in one try block, so the first exception ends the method.
   * The steps after it are skipped, and the caller keeps the partly filled model.
   */
  private void discoverServer(MBeanHome home, ServerMBean svrBean,
                              WebLogicServer svs, DomainMBean domainBean) {

    try {
      Log.debug("Inside discoverServer() : Server MBean :" + svrBean);

      ConfigFile fModel = (ConfigFile) ModelFactory.
                          newInstance(ConfigFile.class);
      String uri = null;
      FileSystemContent content = null;

      try {

        String fullPath = rootDirectory_ + "/" + "config.xml";
        uri = URIUtils.newURI(hostAddr_, fullPath).toString();
        Log.debug("The URI for config file is : "+uri);
        if (uri != null) {
          fModel.setURI(uri);
          // The config file is read through os_ on the seed's host. Every server in the domain
          // therefore gets the same config.xml content under rootDirectory_.
          content = os_.getLogicalContent(uri, Os.ALL_CONTENT);
        }
        fModel.setFixedPath("config.xml");
        svs.setConfigFile(fModel);

      } catch (Exception e) {
        Log.debug(" discoverServer() : Ignoring Exception constructing URI  :" +
                  e);
      }

      // These setters run even if the try above failed. In that case uri is null or partial, but
      // fModel is attached to svs only when the try reached setConfigFile.
      fModel.setURI(uri);
      fModel.setContextIp(hostAddr_);
      if (content != null) {
        // The file content is wrapped in a single AppConfig whose parent is this server.
        AppConfig[] conf = new AppConfig[1];
        conf[0] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
        conf[0].setParent(svs);
        conf[0].setContent(content);
        svs.setConfigContents(conf);
      }

      svs.setClusterWeight(svrBean.getClusterWeight());
      svs.setCompleteHTTPMessageTimeout(svrBean.getCompleteHTTPMessageTimeout());
      svs.setCompleteIIOPMessageTimeout(svrBean.getCompleteIIOPMessageTimeout());
      svs.setCompleteT3MessageTimeout(svrBean.getCompleteT3MessageTimeout());
      svs.setDefaultIIOPPassword(svrBean.getDefaultIIOPPassword());
      svs.setDefaultIIOPUser(svrBean.getDefaultIIOPUser());
      svs.setDefaultProtocol(svrBean.getDefaultProtocol());
      svs.setDefaultSecureProtocol(svrBean.getDefaultSecureProtocol());
      svs.setDefaultTGIOPPassword(svrBean.getDefaultTGIOPPassword());
      svs.setDefaultTGIOPUser(svrBean.getDefaultTGIOPUser());
      svs.setExpectedToRun(svrBean.getExpectedToRun());
      svs.setExternalDNSName(svrBean.getExternalDNSName());
      svs.setExtraRmicOptions(svrBean.getExtraRmicOptions());
      svs.setHTTPDEnabled(svrBean.isHttpdEnabled());
      svs.setHelpPageURL(svrBean.getHelpPageURL());
      svs.setIIOPEnabled(svrBean.isIIOPEnabled());
      svs.setIdleIIOPConnectionTimeout(svrBean.getIdlePeriodsUntilTimeout());
      svs.setInstrumentStackTraceEnabled(svrBean.
                                         isInstrumentStackTraceEnabled());
      svs.setInterfaceAddress(svrBean.getInterfaceAddress());
      svs.setJDBCLogFileName(svrBean.getJDBCLogFileName());
      svs.setJDBCLoggingEnabled(svrBean.isJDBCLoggingEnabled());
      svs.setJMSDefaultConnectionFactoriesEnabled(svrBean.
          isJMSDefaultConnectionFactoriesEnabled());
      svs.setJavaCompiler(svrBean.getJavaCompiler());
      svs.setJavaCompilerPostClassPath(svrBean.getJavaCompilerPostClassPath());
      svs.setJavaCompilerPreClassPath(svrBean.getJavaCompilerPreClassPath());
      svs.setListenThreadStartDelaySecs(svrBean.getListenThreadStartDelaySecs());
      svs.setLogRemoteExceptionsEnabled(svrBean.isLogRemoteExceptionsEnabled());
      svs.setLoginTimeout(svrBean.getLoginTimeout());
      svs.setLoginTimeoutMillis(svrBean.getLoginTimeoutMillis());
      svs.setMaxHTTPMessageSize(svrBean.getMaxHTTPMessageSize());
      svs.setMaxIIOPMessageSize(svrBean.getMaxIIOPMessageSize());
      svs.setMaxT3MessageSize(svrBean.getMaxT3MessageSize());
      svs.setName(svrBean.getName());
      svs.setNativeIOEnabled(svrBean.isNativeIOEnabled());
      svs.setPreferredSecondaryGroup(svrBean.getPreferredSecondaryGroup());
      svs.setProductName("WebLogic");
      // Vendor defaults. The version is replaced by getServerVersion when that returns a non-null
      // value, and exceptions from that call are silently ignored.
      svs.setProductVersion("6.1");


      try {
        String vers =  svrBean.getServerVersion();
        Log.debug(
           "Got Product Version :" +  vers);
        if(vers != null)
          svs.setProductVersion(vers);

      } catch (Exception e) {
      }

      svs.setReplicationGroup(svrBean.getReplicationGroup());
      svs.setReverseDNSAllowed(svrBean.isReverseDNSAllowed());
      svs.setRootDirectory(svrBean.getRootDirectory());
      svs.setStdoutDebugEnabled(svrBean.isStdoutDebugEnabled());
      svs.setStdoutEnabled(svrBean.isStdoutEnabled());
      svs.setStdoutSeverityLevel(svrBean.getStdoutSeverityLevel());
      svs.setTGIOPEnabled(svrBean.isTGIOPEnabled());
      svs.setThreadPoolPercentSocketReaders(svrBean.
                                            getThreadPoolPercentSocketReaders());
      svs.setTunnelingClientPingSecs(svrBean.getTunnelingClientPingSecs());
      svs.setTunnelingClientTimeoutSecs(svrBean.getTunnelingClientTimeoutSecs());
      svs.setTunnelingEnabled(svrBean.isTunnelingEnabled());
      svs.setTxLogFilePrefix(svrBean.getTransactionLogFilePrefix());
      svs.setVendorName("BEA");
      svs.setWorkspaceShowUserKeysOnly(svrBean.getWorkspaceShowUserKeysOnly());
      svs.setZACEnabled(svrBean.isZACEnabled());
      svs.setZACPublishRoot(svrBean.getZACPublishRoot());

      DeploymentMBean[] deployments = svrBean.getDeployments();
      ArrayList resources = new ArrayList();
      for (int j = 0; j < deployments.length; j++)
        discoverJ2EEResources(deployments[j], svs.getParent(),
                              resources);
      svs.setResources(
        (J2EEResource[]) resources.toArray(new J2EEResource[0]));

      // The same deployments are read again and turned into shells: stand-alone modules, or
      // application entries for modules inside a .ear.
      DeploymentMBean[] deployedObjMbeans = svrBean.getDeployments();

      ArrayList deployedObjects = new ArrayList();
      ArrayList appContents = new ArrayList();
      Log.debug("discoverServer() : Got ApplicationMBean Array of size :" +
                deployedObjMbeans.length);

      for (int i = 0; i < deployedObjMbeans.length; i++) {

        J2EEDeployedObject obj = discoverJ2EEApplicationShells(deployedObjMbeans[i],
            svs);
        if (obj != null) {
          deployedObjects.add(obj);
        }
      }
      Log.debug("discoverDomain() : Got J2EEDeployedObject Array of size:" +
                seed_.getPrimarySapIp() + ":" + seed_.getPort() +
                "-->" + deployedObjects.size());
      for (Iterator it = deployedObjects.iterator(); it.hasNext(); ) {
        J2EEDeployedObject deployedObject = (J2EEDeployedObject) it.next();
        Log.debug("discoverDomain() : Got Deployed Object : " +
                  seed_.getPrimarySapIp() + ":" + seed_.getPort() +
                  "-->" + InterfaceIntrospector.
                  getModelObjectInterface(deployedObject) +
                  " : " + deployedObject);

      }
      svs.setDeployedObjectsRaw( (J2EEDeployedObject[]) deployedObjects.
                            toArray(new J2EEDeployedObject[0]));

      ArrayList arr = new ArrayList();

      // The web container is built from every WebServer MBean in the home. The server is used only
      // as a fallback host for the bind addresses.
      WebLogicWebContainer webCont = discoverWebContainer(svrBean, home);
      if (webCont != null) {
        webCont.setParent(svs);
        arr.add(webCont);
        svs.setWebContainer(webCont);

      }

      WebLogicEJBContainer ejbCont = discoverEJBContainer(svrBean, home);
      if (ejbCont != null) {
        ejbCont.setParent(svs);
        arr.add(ejbCont);
        svs.setEJBContainer(ejbCont);
      }

      svs.setContainers( (SoftwareContainer[]) arr.toArray(new
          SoftwareContainer[0]));

      // Status 1 is the default; it changes to 0 only when the runtime MBean reports the state
      // "RUNNING". A missing runtime MBean keeps status 1.
      svs.setStatus(1);
      Log.debug("Server Root Directory 1: " + svrBean.getRootDirectory());
      ServerRuntimeMBean runtimeBean = svrBean.getServerRuntime();
      if (runtimeBean != null && svrBean.getServerRuntime().getState().equals("RUNNING")) {
        Log.debug("Server Root Directory : " + runtimeBean.getCurrentDirectory());

        svs.setStatus(0);

      }

      SSLMBean sslMbean = svrBean.getSSL();
      // The SSL model is always created from the server's SSL MBean and parented to svs.
      WebLogicSSLSettings ssl = discoverSSLSettings(sslMbean);
      ssl.setParent(svs);
      Log.debug("Got SSL Settings:" + ssl);
      svs.setSSL(ssl);

      // Only servers in a cluster are collected, each under its cluster's name.
      WebLogicCluster cl = discoverCluster(svrBean);
      if(cl != null) {
        // The member list for a cluster name is created when its first server is seen. Later
        // servers of the same cluster, including those from other calls on this agent, are
        // appended to the same list.
        String clName = svrBean.getCluster().getName();
        ArrayList members = (ArrayList) clusterSvrs_.get(clName);
        if (members == null) {
          members = new ArrayList();
          clusterSvrs_.put(clName, members);
        }
        members.add(svs);
      }

    } catch (Exception e) {
      Log.debug("Error Discovering Server ", e);
    }
  }

  /**
   * Builds one virtual host per WebServer MBean in the home. The host is the frontend host, else
   * the server's listen address, else the seed's primary IP. The HTTP port is the frontend HTTP
   * port, and 0 or an exception falls back to the seed port, e.g. 0 with seed port 7001 gives
   * 7001. An HTTPS bind on the same IP is added only when the HTTPS port can be read, and 0 is
   * accepted. No WebServer MBeans, or any exception, returns null.
   */
  private WebLogicWebContainer discoverWebContainer(ServerMBean server, MBeanHome home) {
    try {
      WebLogicWebContainer webCont = (WebLogicWebContainer)
                                     ModelFactory.newInstance(WebLogicWebContainer.
          class);
      webCont.setName("WebLogicWebContainer");


      Set webRaw = home.getMBeansByType("WebServer");
      Log.debug("discoverWebContainer() : Got Web Containers : " +
                webRaw.size());
      if (webRaw.size() < 1)
        return null;
      WebServerMBean web;
      Iterator it = webRaw.iterator();
      ArrayList arr = new ArrayList();
      while (it.hasNext()) {
        web = (WebServerMBean) it.next();
        WebLogicVirtualHost vhost = (WebLogicVirtualHost)
                                    ModelFactory.
                                    newInstance(WebLogicVirtualHost.class);

        Log.debug("discoverWebContainer() : Type : " + web.getType() +
                  " : " + web);
        ArrayList binds = new ArrayList();
        BindAddress bind = (BindAddress)
                           ModelFactory.newInstance(BindAddress.class);
        String host = null;
        try {
          // A failure to read the frontend host is treated the same as a null value.
          host = web.getFrontendHost();
        } catch (Exception e) {}
        Log.debug("discoverWebContainer() : Http Host : " + host);
        if (host == null) {
          host = server.getListenAddress();
          Log.debug(
            "discoverWebContainer() :Frontendhost returned null. Listen address returns : " +
            host);
        }
        if (host == null) {
          host = this.seed_.getPrimarySapIp();
        }
        IpAddress httpHostIp = IpFactory.newAddress(host);
        bind.setIpAddress(httpHostIp);

        bind.setPrimaryIpAddress(httpHostIp);

        int port = seed_.getPort();
        try {
          port = web.getFrontendHTTPPort();
        } catch (Exception e) {
          port = seed_.getPort();
        }
        if (port == 0)
          port = seed_.getPort();
        bind.setPortNumber(port);

        binds.add(bind);
        Log.debug("discoverWebContainer() : Host:port is : " + host + ":" +
                  port);

        bind = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        bind.setIpAddress(httpHostIp);
        bind.setPrimaryIpAddress(httpHostIp);

        try {
          int httpsport = web.getFrontendHTTPSPort();
          bind.setPortNumber(httpsport);

          binds.add(bind);
          Log.debug("discoverWebContainer() : Https Host:port is : " + host +
                    ":" + httpsport);

        } catch (Exception e) {}

        // The HTTP bind is added first and unconditionally, so svaps[0] is the HTTP address and
        // becomes the primary SAP.
        BindAddress[] svaps = (BindAddress[]) binds.toArray(new BindAddress[0]);

        vhost.setBindAddresses(svaps);
        Log.debug("discoverWebContainer() : primary SAP is : " +
                  svaps[0].getPrimaryIpAddress().getDotNotation() + ":" +
                  svaps[0].getPortNumber());


        if (svaps[0] == null) {
          Log.debug(
              "discoverWebContainer() : primary SAP is null. Skipping...");
          continue;

        } else {
          vhost.setPrimarySAP(svaps[0]);
        }

        vhost.setClusteringEnabled(web.isClusteringEnabled());
        vhost.setDebugEnabled(web.isDebugEnabled());
        vhost.setEventsEnabled(web.isEventsEnabled());
        vhost.setHTTPSKeepAliveSecs(web.getHttpsKeepAliveSecs());
        vhost.setKeepAliveEnabled(web.isKeepAliveEnabled());
        vhost.setKeepAliveSecs(web.getKeepAliveSecs());
        vhost.setLogFileBufferKBytes(web.getLogFileBufferKBytes());
        vhost.setLogFileFlushSecs(web.getLogFileFlushSecs());
        vhost.setLogFileFormat(web.getLogFileFormat());
        vhost.setLogFileName(web.getLogFileName());
        vhost.setLoggingEnabled(web.isLoggingEnabled());
        vhost.setLogRotationPeriodMins(web.getLogRotationPeriodMins());
        vhost.setLogRotationTimeBegin(web.getLogRotationTimeBegin());
        vhost.setLogRotationType(web.getLogRotationType());
        vhost.setMaxLogFileSizeKBytes(web.getMaxLogFileSizeKBytes());
        vhost.setMaxPostSize(web.getMaxPostSize());
        vhost.setMaxPostTimeSecs(web.getMaxPostTimeSecs());
        vhost.setPostTimeoutSecs(web.getPostTimeoutSecs());
        vhost.setSendServerHeaderEnabled(web.isSendServerHeaderEnabled());
        vhost.setServerName(web.getName());
        Log.debug(
            "discoverWebContainer() : Setting Name to be  : " +
                  web.getName());

        vhost.setSingleSingonDisabled(web.isSingleSignonDisabled());

        vhost.setWAPEnabled(web.isWAPEnabled());
        vhost.setWriteChunkBytes(web.getWriteChunkBytes());

        Log.debug(
            "discoverWebContainer() : Found WebVirtual Host : " +
                  vhost);
        arr.add(vhost);

      }

      WebLogicVirtualHost[] vhosts = (WebLogicVirtualHost[]) arr.toArray(new
          WebLogicVirtualHost[0]);
      Log.debug(
            "discoverWebContainer() : Setting WebVirtual Hosts : " + vhosts);

      webCont.setVirtualHosts(vhosts);

      webCont.setStatus(1);
      return webCont;
    } catch (Exception e) {
      Log.debug("discoverWebContainer() : Error Getting Web Container : ", e);
      return null;
    }
  }

  /**
   * Only checks that the home has at least one EJBContainer MBean and returns an empty container
   * model; no attributes are copied. Exceptions are not caught here, so they end discoverServer
   * through its catch block.
   */
  private WebLogicEJBContainer discoverEJBContainer(ServerMBean server, MBeanHome home) {

    WebLogicEJBContainer ejbCont = (WebLogicEJBContainer)
                                   ModelFactory.
                                   newInstance(WebLogicEJBContainer.class);
    Set ejbRaw = home.getMBeansByType("EJBContainer");
    if (ejbRaw.size() < 1)
      return null;
    Log.debug("discoverEJBContainer() : Got EJB Containers : " + ejbRaw.size());

    return ejbCont;
  }

  /**
   * Copies the SSL MBean's settings. Only the first cipher suite is kept, and an empty suite list
   * leaves the cipher unset.
   */
  private WebLogicSSLSettings discoverSSLSettings(SSLMBean sslBean) {
    WebLogicSSLSettings ssl = (WebLogicSSLSettings)
                              ModelFactory.newInstance(WebLogicSSLSettings.class);

    ssl.setCertAuthenticator(sslBean.getCertAuthenticator());

    String[] chSuites = sslBean.getCiphersuites();

    if (chSuites.length > 0)
      ssl.setCipherSuite(chSuites[0]);

    ssl.setClientCeritificateEnforced(sslBean.isClientCertificateEnforced());
    ssl.setExportKeyLifespan(sslBean.getExportKeyLifespan());
    ssl.setHandlerEnabled(sslBean.isHandlerEnabled());
    ssl.setHostnameVerificationIgnored(sslBean.isHostnameVerificationIgnored());
    ssl.setHostnameVerifier(sslBean.getHostnameVerifier());
    ssl.setKeyEncrypted(sslBean.isKeyEncrypted());
    ssl.setLoginTimeoutMillis(sslBean.getLoginTimeoutMillis());
    ssl.setSslEnabled(sslBean.isEnabled());
    ssl.setSslPort(sslBean.getListenPort());
    ssl.setUseJava(sslBean.isUseJava());

    return ssl;
  }


  /**
   * Maps one server deployment to a shell model parented to svs. EJB, web and connector components
   * of stand-alone archives become modules. Their name comes from the component, while the file
   * name and URI come from the application's full path. A component of a .ear falls through to an
   * application entry named after the .ear, so each such component yields its own entry. Console
   * and wl_management applications, and other deployment types, give null.
   */
  private J2EEDeployedObject discoverJ2EEApplicationShells(DeploymentMBean DMBean, AppServer svs) {

     String appName = DMBean.getType();
     Log.debug(
           "discoverJ2EEApplicationShells() : Got DeploymentMBean Of Type:" +
           appName);
     ApplicationMBean appMBean = null;
     WebLogicJ2EEApplication appModel = (WebLogicJ2EEApplication)
                                   ModelFactory.newInstance(
         WebLogicJ2EEApplication.class);


     // The type string chooses the cast, so the MBean must implement the matching component
     // interface, or a ClassCastException ends discoverServer.
     if (appName.equals("EJBComponent")) {
       EJBComponentMBean ejbMBean = (EJBComponentMBean) DMBean;

       appMBean = ejbMBean.getApplication();
       if (appMBean.getName().equals("console") ||
           appMBean.getName().startsWith("wl_management"))
         return null;
       Log.debug("discoverJ2EEApplicationShells() : Got Application :" +
                 appMBean.getName() + " Component Name :" + DMBean.getName() +
                 " For EJB :" + ejbMBean.getName() + " URI:" +
                 ejbMBean.getURI() + " Full Path : " + appMBean.getFullPath() +
                 " Path : " + appMBean.getPath());
       // stand-alone modules are returned directly, modules of an .ear belong to the application
       if (!appMBean.getFullPath().endsWith(".ear")) {
         WebLogicEJBModule model = (WebLogicEJBModule)
                                   ModelFactory.newInstance(WebLogicEJBModule.class);
         model.setFileName(appMBean.getFullPath());
         model.setParent(svs);
         model.setPath(appMBean.getPath());
         model.setName(DMBean.getName());
         model.setURI(appMBean.getFullPath());
         return model;
       }

     } else if (appName.equals("WebAppComponent")) {
       WebAppComponentMBean webMBean = (WebAppComponentMBean) DMBean;
       appMBean = webMBean.getApplication();
       if (appMBean.getName().equals("console") ||
           appMBean.getName().startsWith("wl_management"))
         return null;
       if (!appMBean.getFullPath().endsWith(".ear")) {
         WebLogicWebModule model = (WebLogicWebModule)
                                   ModelFactory.newInstance(WebLogicWebModule.class);
         model.setFileName(appMBean.getFullPath());
         model.setParent(svs);
         model.setPath(appMBean.getPath());
         model.setName(DMBean.getName());
         model.setURI(appMBean.getFullPath());

         Log.debug(
             "discoverJ2EEApplicationShells() : Got WebModule :" + model +
                   " WCMB URI:  " + webMBean.getURI() + " Component Name : " +
                   DMBean.getName());
         return model;
       }

     } else if (appName.equals("ConnectorComponent")) {
       ConnectorComponentMBean connector = (ConnectorComponentMBean) DMBean;
       appMBean = connector.getApplication();
       if (appMBean.getName().equals("console") ||
           appMBean.getName().startsWith("wl_management"))
         return null;
       if (!appMBean.getFullPath().endsWith(".ear")) {
         WebLogicConnectorModule module = (WebLogicConnectorModule)
                                          ModelFactory.newInstance(WebLogicConnectorModule.class);
         module.setFileName(appMBean.getFullPath());
         module.setParent(svs);
         module.setPath(appMBean.getPath());
         module.setName(DMBean.getName());
         module.setURI(appMBean.getFullPath());
         Log.debug(
             "discoverJ2EEApplicationShells() : Got WebConnectorModule :" +
                   module);

         return module;
       }

     }
     // Reached only for .ear components; for any other type appMBean is still null here.
     if (appMBean != null) {
       Log.debug("discoverJ2EEApplicationShells: Got Application MBean : " +
                 appMBean);
       appModel.setParent(svs);
       appModel.setName(appMBean.getName());
       appModel.setFileName(appMBean.getFullPath());
       appModel.setPath(appMBean.getPath());
       return appModel;
     }
     return null;
   }

  /**
   * Converts one application for the domain-level list. A non-.ear application returns the first
   * non-null module directly and drops the application model. A .ear gathers all non-null modules
   * into one WebLogicJ2EEApplication, and returns null when there are none. For example,
   * /apps/shop.ear with an EJB and a web component gives one application with two modules, while
   * /apps/x.war gives just its web module.
   */
  private J2EEDeployedObject discoverJ2EEApplications(ApplicationMBean appMBean, J2EEDomain domModel) {

    try {
      if (appMBean.getName().equals("console") ||
          appMBean.getName().startsWith("wl_management"))
        return null;
    } catch (Exception e) {
      Log.debug("Unable to get Application Mbean : ", e);
    }

    Log.debug("Got ApplicationMBean Of Type:" + appMBean.getType() + " : " +
              appMBean.getFullPath());

    ComponentMBean[] components = appMBean.getComponents();
    WebLogicJ2EEApplication J2EEAppModel = (WebLogicJ2EEApplication)
                                   ModelFactory.newInstance(
        WebLogicJ2EEApplication.class);
    J2EEAppModel.setDomain(domModel);
    J2EEAppModel.setFileName(appMBean.getFullPath());
    J2EEAppModel.setName(appMBean.getName());
    J2EEAppModel.setPath(appMBean.getPath());
    Log.debug("Got Components:" + components.length);
    ArrayList arr = new ArrayList();
    for (int j = 0;j < components.length;j++) {

      J2EEModule J2EEmodule = discoverComponent(components[j], appMBean, J2EEAppModel);
      if (J2EEmodule == null)
      {
        Log.debug("Got Null J2EEModule");
      }
      else
      {
         if(!appMBean.getFullPath().endsWith(".ear"))
         {
           return J2EEmodule;
         }
         if(J2EEmodule != null)
            arr.add(J2EEmodule);
      }
    }


    if(arr.size() == 0)
      return null;

    J2EEAppModel.setComponents( (J2EEModule[]) arr.toArray(new J2EEModule[0]));
    return J2EEAppModel;
  }


  /**
   * Builds the module for one component and links it to the domain. A stand-alone module gets the
   * deployed flag and path of its application; a .ear member gets a link to the application model.
   * File name and URI are set after the type-specific discover call, so they override the values
   * set inside it. Any exception, or an unknown type, gives null.
   */
  private J2EEModule discoverComponent(ComponentMBean appBean,
                                     ApplicationMBean appMBean,
                                          WebLogicJ2EEApplication appModel) {
     try {
       String appName = appBean.getType();
       Log.debug("Got ComponentMBean Of Type:" + appName);

       Log.debug("Full Path Of the component :" + appMBean.getFullPath());
       if (appName.equals("EJBComponent")) {
         WebLogicEJBModule model = (WebLogicEJBModule)
                                   ModelFactory.newInstance(WebLogicEJBModule.class);
         discoverEJBModule( (EJBComponentMBean) appBean, model);
         model.setDomain(appModel.getDomain());
         if (!appMBean.getFullPath().endsWith(".ear")) {
           model.setDeployed(appMBean.isDeployed());
           model.setPath(appMBean.getPath());
         } else {
           model.setApplication(appModel);
         }
         model.setFileName(appMBean.getFullPath());
         model.setURI(appMBean.getFullPath());
         Log.debug("Returning EJB Module  " + model + " " +
                   model.getURI());

         return model;
       } else if (appName.equals("WebAppComponent")) {
         WebLogicWebModule model = (WebLogicWebModule)
                                   ModelFactory.newInstance(WebLogicWebModule.class);

         discoverWebModule( (WebAppComponentMBean) appBean, model);
         model.setDomain(appModel.getDomain());

         if (!appMBean.getFullPath().endsWith(".ear")) {
           model.setDeployed(appMBean.isDeployed());
           model.setPath(appMBean.getPath());
         } else {
           model.setApplication(appModel);
         }
         // Uses the component URI that discoverWebModule stored, before overwriting it. For full
         // path "/apps/shop.ear" and component URI "web.war", the file name is
         // "/apps/shop.ear/web.war" and the URI becomes "/apps/shop.ear".
         model.setFileName(appMBean.getFullPath() + "/" + model.getURI());
         model.setURI(appMBean.getFullPath());
         Log.debug("Returning Web Module " + model + " " +
                   model.getURI());

         return model;
       } else if (appName.endsWith("ConnectorComponent")) {
         WebLogicConnectorModule model = (WebLogicConnectorModule)
                                         ModelFactory.newInstance(WebLogicConnectorModule.class);

         discoverConnectorModule( (ConnectorComponentMBean) appBean, model);
         model.setDomain(appModel.getDomain());
         if (!appMBean.getFullPath().endsWith(".ear")) {
           model.setDeployed(appMBean.isDeployed());
           model.setPath(appMBean.getPath());
         } else {
           model.setApplication(appModel);
         }
         model.setFileName(appMBean.getFullPath());
         model.setURI(appMBean.getFullPath());
         Log.debug("Returning Connector Module " + model + " " +
                   model.getURI());
         return model;
       } else {
         Log.debug("Inside discoverComponent() : Ignoring Deployed Object Of Type : " +
                   appName);
       }
     } catch (Exception e) {
       Log.debug("Inside discoverComponent() : Got Exception ", e);
     }
      return null;
  }

  /**
   * Builds a single WebLogicConnector from the component's attributes and makes it the module's
   * only component. The module URI set here is replaced afterwards by discoverComponent with the
   * application's full path.
   */
  private void discoverConnectorModule(ConnectorComponentMBean compMBean,
                                       WebLogicConnectorModule module) {
    WebLogicConnector conModel= (WebLogicConnector)
        ModelFactory.newInstance(WebLogicConnector.class);

    conModel.setConnectionFactoryImplClass(compMBean.getConnectionFactoryImpl());
    conModel.setConnectionFactoryInterface(compMBean.getConnectionFactoryInterface());
    conModel.setConnectionImplClass(compMBean.getConnectionImpl());
    conModel.setConnectionInterface(compMBean.getConnectionInterface());
    conModel.setConnectorDisplayName(compMBean.getDisplayName());
    conModel.setConnectorVersion(compMBean.getVersion());
    conModel.setVendorName(compMBean.getVendorName());
    conModel.setDescription(compMBean.getDescription());
    conModel.setEisType(compMBean.getEisType());

    conModel.setLargeIcon(compMBean.getLargeIcon());
    conModel.setLicenseDescription(compMBean.getLicenseDescription());
    conModel.setLicenseRequired(compMBean.getLicenseRequired());
    conModel.setManagerConnectionFactoryClass(compMBean.getManagedConnectionFactoryClass());
    conModel.setName(compMBean.getName());
    conModel.setReauthenticationSupport(compMBean.getreauthenticationSupport());
    conModel.setSmallIcon(compMBean.getSmallIcon());
    conModel.setSpecVersion(compMBean.getSpecVersion());
    conModel.setTransactionSupport(compMBean.getTransactionSupport());
    conModel.setParent(module);

    J2EEComponent[] components = new J2EEComponent[1];
    Log.debug("Inside discoverConnectorModule() : Got Connector Bean" +
              conModel);

    components[0] = (J2EEComponent)conModel;
    module.setComponents(components);



    module.setURI(compMBean.getURI());
    module.setName(compMBean.getName());

  }

  /**
   * Adds the entity beans, then the session beans, from the EJB descriptor as the module's
   * components. If reading the descriptor fails, no components are set, but the name and compiler
   * settings below are still copied. The jar file name stored here is overwritten by
   * discoverComponent.
   */
  private void discoverEJBModule(EJBComponentMBean appBean,
                                 WebLogicEJBModule model) {
    try {

      EJBDescriptorMBean esMBean = appBean.findOrCreateEJBDescriptor();

      EntityMBean[] entityBeans = esMBean.getEJBJarMBean().
          getEnterpriseBeans().getEntities();
      SessionMBean[] sessionsBeans = esMBean.getEJBJarMBean().
          getEnterpriseBeans().getSessions();
      esMBean.getWeblogicEJBJarMBean().getWeblogicEnterpriseBeans();

      ArrayList arr = new ArrayList();
      for (int i = 0; i < entityBeans.length; i++) {
        EntityMBean eb = entityBeans[i];
        WebLogicEntityEJB ebModel = (WebLogicEntityEJB)
                                    ModelFactory.newInstance(WebLogicEntityEJB.class);
        ebModel.setPersistenceType(eb.getPersistenceType());
        ebModel.setPrimaryKeyClass(eb.getPrimKeyClass());
        ebModel.setPrimaryKeyField(eb.getPrimkeyField());
        ebModel.setEJBClass(eb.getEJBClass());
        ebModel.setHomeClass(eb.getHome());
        ebModel.setRemoteClass(eb.getRemote());
        ebModel.setName(eb.getName());
        ebModel.setParent(model);
        Log.debug("Inside discoverEJBModule() : Got Entity Bean" + ebModel);
        arr.add(ebModel);

      }

      for (int i = 0; i < sessionsBeans.length; i++) {

        SessionMBean et = sessionsBeans[i];
        WebLogicSessionEJB stModel = (WebLogicSessionEJB)
                                     ModelFactory.newInstance(WebLogicSessionEJB.class);
        stModel.setHomeClass(et.getHome());
        stModel.setRemoteClass(et.getRemote());
        stModel.setSessionType(et.getSessionType());
        stModel.setTransactionType(et.getTransactionType());
        stModel.setEJBClass(et.getEJBClass());
        stModel.setName(et.getName());
        stModel.setParent(model);
        Log.debug("Inside discoverEJBModule() : Got Session Bean" + stModel);
        arr.add(stModel);
      }
      model.setComponents( (WebLogicEJB[]) arr.toArray(new WebLogicEJB[0]));

      model.setFileName(appBean.findOrCreateEJBDescriptor().getJarFileName());

    } catch (Exception e) {
      Log.debug(
            "Inside discoverEJBModule() : Unable to get EJBList: " +
            e.getMessage());
    }
    model.setName(appBean.getName());

    model.setExtraRmicOptions(appBean.getExtraRmicOptions());
    model.setJavaCompiler(appBean.getJavaCompiler());
    model.setJavaCompilerPostClassPath(appBean.getJavaCompilerPostClassPath());
    model.setJavaCompilerPreClassPath(appBean.getJavaCompilerPreClassPath());
    model.setKeepGenerated(appBean.getKeepGenerated());
    model.setTmpPath(appBean.getTmpPath());
    Log.debug("Set EJBModule name : " + appBean.getName() + " and URI : " +
              appBean.getURI());

  }

  /**
   * Builds servlet models from the web descriptor. If that fails for any reason, it falls back to
   * bare servlet names from the component. An empty list leaves the components unset. The module
   * URI is set to the component's URI, which discoverComponent uses to build the file name.
   */
  private void discoverWebModule(WebAppComponentMBean appBean,
                                 WebLogicWebModule model) {
    try {
      ServletMBean[] svrOb = appBean.findOrCreateWebDescriptor().
                             getWebAppDescriptor().getServlets();

      ArrayList arr = new ArrayList();
      for (int j = 0;j < svrOb.length;j++) {
        ServletMBean smb = svrOb[j];
        WebLogicServlet sModel = (WebLogicServlet)
                                 ModelFactory.newInstance(WebLogicServlet.class);
        sModel.setJSPFile(smb.getJspFile());
        sModel.setLoadOnStartup(smb.getLoadOnStartup());
        sModel.setRunAs(smb.getServletName());
        sModel.setServletClass(smb.getServletClass());
        sModel.setServletName(smb.getServletName());
        sModel.setName(smb.getName());
        sModel.setParent(model);
        Log.debug("Inside discoverWebModule() : Got Servlet" + sModel);
        arr.add(sModel);
      }
      WebLogicServlet[] servlets = (WebLogicServlet[]) arr.toArray(new
          WebLogicServlet[0]);

      Log.debug("Inside discoverWebModule() : Got Servlets" + servlets);

      if (arr.size() > 0)
        model.setComponents(servlets);
    } catch (Exception e) {
      Log.debug("Inside discoverWebModule() : Unable to get Servlet Array : " +
                e.getMessage());

      // fall back to the servlet names known to the component
      ArrayList arr = new ArrayList();
      // Exceptions from this fallback are not caught here; discoverComponent then returns null for
      // the whole module.
      String[] svrOb = appBean.getServlets();

      for (int j = 0; j < svrOb.length; j++) {

        WebLogicServlet sModel = (WebLogicServlet)
                                 ModelFactory.newInstance(WebLogicServlet.class);

        Log.debug("Inside discoverWebModule() : Got Servlet With name" +
                  svrOb[j]);

        sModel.setName(svrOb[j]);
        arr.add(sModel);
      }

      WebLogicServlet[] servlets = (WebLogicServlet[]) arr.toArray(new WebLogicServlet[0]);

      Log.debug("Inside discoverWebModule() : Got Servlets" + servlets);

      if (arr.size() > 0)
        model.setComponents(servlets);

    }

    model.setAuthRealmName(appBean.getAuthRealmName());
    model.setCleanupSessionFilesEnabled(appBean.isCleanupSessionFilesEnabled());
    model.setDebugEnabled(appBean.isDebugEnabled());
    model.setDefaultServlet(appBean.getDefaultServlet());
    model.setIndexDirectoryEnabled(appBean.isIndexDirectoryEnabled());
    model.setPreferWebInfClasses(appBean.isPreferWebInfClasses());
    model.setServletExtensionCaseSensitive(appBean.
                                           isServletExtensionCaseSensitive());
    model.setServletReloadCheckSecs(appBean.getServletReloadCheckSecs());
    model.setSessionDebuggable(appBean.isSessionDebuggable());
    model.setSessionIDLength(appBean.getSessionIDLength());
    model.setSessionMonitoringEnabled(appBean.isSessionMonitoringEnabled());
    model.setSessionTrackingEnabled(appBean.isSessionTrackingEnabled());
    model.setSingleThreadedServletPoolSize(appBean.
                                           getSingleThreadedServletPoolSize());
    model.setURI(appBean.getURI());

    model.setName(appBean.getName());

    Log.debug("Inside discoverWebModule() : Got WebLogicWebModule" + model);

  }

  /**
   * Turns one deployment into a JMS server, JDBC data source, tx data source, multi-pool or
   * connection pool model tied to domModel. The model is appended to manList and also returned.
   * Other types return null and add nothing. It is called for every DeploymentMBean domain-wide
   * and again for each server's deployments, and each call creates new model objects.
   */
  private J2EEResource discoverJ2EEResources(DeploymentMBean DMBean, J2EEDomain domModel, ArrayList manList){

    Log.debug("Inside discoverJ2EEResources() - Got DeploymentMBean : " +
              DMBean + " of Type:" + DMBean.getType() + " Of Class:" +
              DMBean.getClass());

    String appName = DMBean.getType();
    if (appName.equals("JMSServer")) {

      WebLogicJMSServer jServ = (WebLogicJMSServer)
                          ModelFactory.newInstance(WebLogicJMSServer.class);
      discoverJMSServer( (JMSServerMBean)DMBean, jServ);
      jServ.setDomain(domModel);

      if(jServ != null)
            manList.add(jServ);
      return jServ;
    } else if (appName.equals("JDBCDataSource")) {
      WebLogicJDBCDataSource dataSModel = (WebLogicJDBCDataSource)
                            ModelFactory.newInstance(WebLogicJDBCDataSource.class);
      discoverDataSource( (JDBCDataSourceMBean)DMBean, dataSModel, domModel);
      dataSModel.setDomain(domModel);

      if(dataSModel != null)
          manList.add(dataSModel);
      return dataSModel;
    } else if (appName.equals("JDBCTxDataSource")) {
      WebLogicJDBCTxDataSource txDataSModel = (WebLogicJDBCTxDataSource)
          ModelFactory.newInstance(WebLogicJDBCTxDataSource.class);
      JDBCTxDataSourceMBean txData = (JDBCTxDataSourceMBean) DMBean;
      txDataSModel.setTwoPhaseCommitEnabled(txData.getEnableTwoPhaseCommit());
      txDataSModel.setJNDIName(txData.getJNDIName());
      txDataSModel.setName(txData.getName());
      txDataSModel.setDomain(domModel);
      if(txDataSModel != null)
         manList.add(txDataSModel);
      return txDataSModel;

    } else if (appName.equals("JDBCMultiPool")) {
      WebLogicJDBCMultiPool connectionGroupModel = (WebLogicJDBCMultiPool)
          ModelFactory.newInstance(WebLogicJDBCMultiPool.class);
      discoverMultiPool( (JDBCMultiPoolMBean)DMBean, connectionGroupModel);
      connectionGroupModel.setDomain(domModel);
      if(connectionGroupModel != null)
            manList.add(connectionGroupModel);
      return connectionGroupModel;

    } else if (appName.equals("JDBCConnectionPool")) {

      WebLogicJDBCConnectionPool connectionModel = (WebLogicJDBCConnectionPool)
          ModelFactory.newInstance(WebLogicJDBCConnectionPool.class);

      // discoverConnectionPool appends the driver to manList, so the driver comes before its pool
      // in the list.
      discoverConnectionPool( (JDBCConnectionPoolMBean)DMBean, connectionModel, domModel, manList);
      connectionModel.setDomain(domModel);
      if(connectionModel != null)
            manList.add(connectionModel);
      return connectionModel;
    }

    return null;
  }

  private void discoverMultiPool(JDBCMultiPoolMBean conPool, WebLogicJDBCMultiPool mpool) {
    mpool.setAlgorithmType(conPool.getAlgorithmType());
    mpool.setName(conPool.getName());
  }

  /**
   * The pool is referenced by name only. A new pool model is created, holding just the name and
   * the domain, and it is not added to the resource list.
   */
  private void discoverDataSource(JDBCDataSourceMBean dataSourceDes,
                                  WebLogicJDBCDataSource dSource, J2EEDomain domain) {

    dSource.setJNDIName(dataSourceDes.getJNDIName());
    dSource.setName(dataSourceDes.getName());
    WebLogicJDBCConnectionPool pool = (WebLogicJDBCConnectionPool)
        ModelFactory.newInstance(WebLogicJDBCConnectionPool.class);
    pool.setName(dataSourceDes.getPoolName());
    pool.setDomain(domain);

    dSource.setPool(pool);
    dSource.setRowPrefetchEnabled(dataSourceDes.isRowPrefetchEnabled());
    dSource.setRowPrefetchSize(dataSourceDes.getRowPrefetchSize());
    dSource.setStreamChunkSize(dataSourceDes.getStreamChunkSize());
  }

  /**
   * Copies pool settings, creates a driver model named after the pool's driver and appends it to
   * maList, then records a DNS lookup for the database host. The lookup goes into result_, which
   * getAllDomains creates before any resource is discovered.
   */
  private void discoverConnectionPool(JDBCConnectionPoolMBean conDesc,
                                      WebLogicJDBCConnectionPool jpool,J2EEDomain domain, ArrayList maList ) {


    jpool.setCapacityIncrement(conDesc.getCapacityIncrement());
    jpool.setConnLeakProfilingEnabled(conDesc.isConnLeakProfilingEnabled());

    WebLogicJDBCDriver driver = (WebLogicJDBCDriver)
                                ModelFactory.newInstance(WebLogicJDBCDriver.class);
    driver.setName(conDesc.getDriverName());
    driver.setDomain(domain);

    if(driver!=null)
      maList.add(driver);

    jpool.setDriver(driver);

    try
    {
         Log.debug("Inside discoverConnectionPool() : JDBC Driver "+ driver.getName()+":"+ driver);
    }catch(Exception e){
    }

    jpool.setInitialCapacity(conDesc.getInitialCapacity());
    jpool.setLoginDelaySeconds(conDesc.getLoginDelaySeconds());
    jpool.setMaxCapacity(conDesc.getMaxCapacity());
    jpool.setPreparedStatementCacheSize(conDesc.
                                        getPreparedStatementCacheSize());
    jpool.setRefreshMinutes(conDesc.getRefreshMinutes());
    jpool.setShrinkPeriodMinutes(conDesc.getShrinkPeriodMinutes());
    jpool.setShrinkingEnabled(conDesc.isShrinkingEnabled());
    jpool.setSupportsLocalTransaction(conDesc.getSupportsLocalTransaction());
    jpool.setTestConnectionsOnRelease(conDesc.getTestConnectionsOnRelease());
    jpool.setTestConnectionsOnReserve(conDesc.getTestConnectionsOnReserve());
    jpool.setTestTableName(conDesc.getTestTableName());

    String connectUrl = conDesc.getURL();
    jpool.setURL(connectUrl);

    // record a DNS lookup for the database host named in the JDBC URL
    JDBCDriverURLParser parser = null;
    // The host is parsed from the JDBC URL and looked up from the agent's host through os_. A
    // malformed URL or an Os failure is only logged, and other exceptions propagate to the caller.
    // A pool reached both domain-wide and through a server adds a lookup each time.
    try {
      parser = new JDBCDriverURLParser(connectUrl);
      String host = parser.getHost();
      DNSLookup pingHost = os_.getLocalDNSLookup(host);
      result_.addDNSLookup(pingHost);

    } catch (InvalidURLException e) {
      Log.debug("Bad URL Format : " + connectUrl);
    } catch (OsException e) {
      Log.debug("Error getting DNS Lookup: " + connectUrl);
    }

    jpool.setName(conDesc.getName());


  }

  /**
   * Copies the JMS server's thresholds and builds its children. There is one store, named after
   * the store MBean or "JMSStore" when none is set, and it is stored both as the store and as the
   * only entry of the stores array. There is one session-pool model and one destination model per
   * MBean, in the same order. Destinations carry only their JNDI name.
   */
  private void discoverJMSServer(JMSServerMBean jms, WebLogicJMSServer jServ) {

    jServ.setBytesMaximum(jms.getBytesMaximum());
    jServ.setBytesThresholdHigh(jms.getBytesThresholdHigh());
    jServ.setBytesThresholdLow(jms.getBytesThresholdLow());
    jServ.setMessagesMaximum(jms.getMessagesMaximum());
    jServ.setMessagesThresholdHigh(jms.getMessagesThresholdHigh());
    jServ.setMessagesThresholdLow(jms.getMessagesThresholdLow());

    jServ.setName(jms.getName());
    WebLogicJMSStore[] wStore = new WebLogicJMSStore[1];
    WebLogicJMSStore wstore = (WebLogicJMSStore)
                              ModelFactory.newInstance(WebLogicJMSStore.class);

    JMSStoreMBean jStor = jms.getStore();

    String name = "JMSStore";
    if (jStor != null)
      name = jStor.getName();

    wstore.setName(name);
    wstore.setParent(jServ);
    jServ.setStore(wstore);
    wStore[0] = wstore;
    JMSSessionPoolMBean[] pools = jms.getSessionPools();
    WebLogicJMSSessionPool[] wPools = new WebLogicJMSSessionPool[pools.length];
    JMSSessionPoolMBean pool;
    WebLogicJMSSessionPool pol;
    for (int i = 0; i < pools.length; i++) {
      pol = (WebLogicJMSSessionPool) ModelFactory.
            newInstance(WebLogicJMSSessionPool.class);
      wPools[i] = pol;
      pool = pools[i];

      pol.setAcknowledgeMode(pool.getAcknowledgeMode());
      pol.setConnectionFactory(pool.getConnectionFactory());
      pol.setListenerClass(pool.getListenerClass());
      pol.setName(pool.getName());
      pol.setParent(jServ);
      pol.setSessionMaximum(pool.getSessionsMaximum());
      pol.setTransacted(pool.isTransacted());
    }
    jServ.setSessionPools(wPools);
    jServ.setStores(wStore);
    JMSDestinationMBean[] dests = jms.getDestinations();
    WebLogicJMSDestination[] destin = new WebLogicJMSDestination[dests.length];

    WebLogicJMSDestination dest;
    for (int z = 0; z < dests.length; z++) {
      dest = (WebLogicJMSDestination) ModelFactory.
             newInstance(WebLogicJMSDestination.class);
      destin[z] = dest;
      dest.setJNDIName(dests[z].getJNDIName());
      dest.setParent(jServ);
    }
    jServ.setDestinations(destin);
  }

  /**
   * Returns the cached model for the server's cluster name, creating and caching it on first use;
   * servers outside a cluster give null. The model is cached before its attributes are read. If a
   * read fails, null is returned, but the partly filled model stays in clusterMap_ and is returned
   * as is on the next call.
   */
  private WebLogicCluster discoverCluster(ServerMBean svr) {
    try {
      ClusterMBean cluster = svr.getCluster();
      if(cluster == null)
            return null;
      String clName = cluster.getName();
      // one model object per cluster name
      WebLogicCluster clModel = (WebLogicCluster)clusterMap_.get(clName);
      if(clModel != null)
            return clModel;
      clModel = (WebLogicCluster) ModelFactory.newInstance(WebLogicCluster.class);
      clusterMap_.put(clName,clModel);
      Log.debug("Inside discoverCluster() ");
      Log.debug("Inside discoverCluster(), Got Cluster MBean : " +
                cluster);

      IpAddress ip = (IpAddress) ModelFactory.newInstance(IpAddress.class);
      // The cluster address string is stored directly as the IP's dot notation, without being
      // parsed.
      ip.setDotNotation(cluster.getClusterAddress());

      clModel.setIp(ip);
      clModel.setName(cluster.getName());
      clModel.setDefaultLoadAlgorithm(cluster.getDefaultLoadAlgorithm());
      clModel.setMulticastAddress(cluster.getMulticastAddress());
      clModel.setMulticastSendDelay(cluster.getMulticastSendDelay());
      clModel.setClusterAddress(cluster.getClusterAddress());
      clModel.setDefaultLoadAlgorithm(cluster.getDefaultLoadAlgorithm());
      Log.debug("Inside discoverCluster() : Returning Cluster : " + clModel);
      return clModel;
    } catch (Exception e) {
      Log.debug("Error Discovering Cluster ", e);
    }
      return null;
  }

  private Set getDomains(MBeanHome home) {
    return home.getMBeansByType("Domain");
  }


  /**
   * Null when the seed is a managed server, when no domain result was built, or after a
   * communication failure.
   */
  public Result getResult() {
    return result_;
  }

  public void setResult(Result result) {
    result_ = (WeblogicServerResult) result;
  }

  /**
   * Second pass over a built result. For each server, an Os is opened on its primary IP. When that
   * gives null, an error is logged and a warning is added to the result. Otherwise the seed's
   * process is passed to that Os for the server, and then the server's root directory is resolved.
   * setRootDirectory reads the process pools, so this order matters. Domains without servers are
   * skipped, per-server exceptions are logged, and app descriptors are discovered last.
   */
  public void postProcessResult() throws AgentException {

    if (result_ != null) {

      ArrayList domains = result_.getDomainList();
      for (Iterator it = domains.iterator(); it.hasNext(); ) {
        WebLogicDomain dom = (WebLogicDomain) it.next();
        J2EEServer[] svrs;
        try {
          svrs = dom.getServers();
        } catch (AttributeNotSetException ce) {
          continue;
        }

        for (int i = 0; i < svrs.length; i++) {
          try {
            BindAddress ba = svrs[i].getPrimarySAP();
            Os os = OsFactory.newOs(ba.getPrimaryIpAddress().
                                          getDotNotation());
            if (os == null) {
              Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                  "WeblogicAgent.E.11", new Object[] {ba}));
              Object[] msgParams = new
              Object[] {
                  ba.getPrimaryIpAddress().
                        getDotNotation(),
                  new Integer(ba.getPortNumber())
              };
              result_.warning(InterMessageUtils.getFormattedString(
                  DiscoverAgentLocalizedMessages.class, "WeblogicAgent.W.0", msgParams));

            } else {
              os.assignProcessPool(svrs[i], seed_.getProcess());

              setRootDirectory((WebLogicServer) svrs[i]);
            }
          } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                "WeblogicAgent.E.12", new Object[] {svrs[i]}));
          }
        }

      }


      discoverAppDescriptors();
    }
  }

  /**
   * Resolves the server's root from the root set on its MBean, if any, and from the first process
   * pool's command line and environment. A relative root is thus based on that process's PWD or
   * CWD, and the domain suffix is added when the flag is present. Any exception is logged as E.13,
   * and the root is left unchanged.
   */
  void setRootDirectory(WebLogicServer wls) {
    String root = null;
    try {
      if (wls.hasRootDirectory()) {
        root = wls.getRootDirectory();
      }
      root = getRootDirectory(wls.getProcessPools()[0].getCmdLine(),
                              wls.getProcessPools()[0].getEnv(), root);
      if (root != null) {
        wls.setRootDirectory(root);
      }
    } catch (Exception e) {
      Log.error(DiscoverAgentLocalizedMessages.getString("WeblogicAgent.E.13"), e);
    }
  }


  /**
   * Declares the one jar this agent needs on its class path.
   */
  public String[] getRequiredJars() {
        return new String[] {"webservices.jar"};
  }

  /**
   * Must be called before discover, because hostAddr_ is derived from the seed's session IP here.
   */
  public void setSeed(Seed seed) {
    seed_ = (WeblogicSeed) seed;
    hostAddr_ = this.seed_.getSessionIp();
  }

  /**
   * Reachability probe: a plain TCP connect with a 5000 ms timeout, with SO_LINGER turned off. Any
   * exception, such as refusal, timeout or an unresolvable address, gives false.
   */
  public boolean testPort(IpAddress ipaddress,int port)
  {

    try
    {
      InetSocketAddress t3Address = new InetSocketAddress(ipaddress
                                                          .getDotNotation(),
          port);
      Socket sock = new Socket();
      sock.setSoLinger(false, 0);
      final int timeout = 5000;
      sock.connect(t3Address, timeout);
      sock.close();
      return true;
    }
    catch (Exception e)
    {
      Log.debug("testPort(" + ipaddress + ":" + port + "): " + e.toString());
      return false;
    }
  }

  private MBeanHome findHome(String url, String user, String pass) throws Exception {
    Log.debug("Inside findHome()");
    BindAddress[] adds = seed_.getProcess().getListenPorts();

    // try each listen port of the process in turn
    for(int i = 0;i < adds.length;i++)
    {
      try
      {
          IpAddress ipaddress = adds[i].getPrimaryIpAddress();
          int port = adds[i].getPortNumber();
          if (!testPort(ipaddress, port))
          {
            Log.debug("BindAddress Not Reachable : " + ipaddress + ":" + port);
            continue;
          }
          url = new String("t3://" + ipaddress.getDotNotation() + ":" + port);
      }catch(Exception goOn)
      {
          continue;
      }
      Log.debug("Trying URL : " + url);
      Context envi = null;
      try
      {
          MBeanHome home = null;
          Log.debug("Getting Environment");
          Log.debug("Class Path : " + System.getProperty("java.class.path"));
          Hashtable env = new Hashtable();
          // WebLogic's JNDI factory, with the credentials passed as the security principal and
          // credentials.
          env.put(Context.INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");
          env.put(Context.PROVIDER_URL, url);
          env.put(Context.SECURITY_PRINCIPAL,user);
          env.put(Context.SECURITY_CREDENTIALS,pass);
          Log.debug("Getting Initial Context from Env for User : " + user);
          envi = new InitialContext(env);
          Log.debug("Calling Lookup on Context: " + envi);
          home = (MBeanHome)envi.lookup("weblogic.management.home.localhome");
          Log.debug("Got Home From the Lookup : " + home);
          Log.debug("Returning Home : " + home);
          return home;
      }
      catch(AuthenticationException ae)
      {
          Log.debug("Authentication Exception: " + ae);
          // Errors on any port but the last are skipped. The check uses the index, so whatever
          // fails on the last port is what the caller sees. Authentication failures become
          // AgentException E.4.
          if(i < adds.length - 1)
            continue;
          throw new AgentException(DiscoverAgentLocalizedMessages.class, "WeblogicAgent.E.4");
      }
      catch(CommunicationException ce)
      {
          Log.debug("Communication Exception: " + ce);
          if(i < adds.length - 1)
            continue;
          throw ce;
      } catch(NamingException ne)
      {
          Log.debug("Naming Exception: " + ne);
          if(i < adds.length - 1)
            continue;
          throw ne;
      } catch(Exception exc)
      {
          Log.debug("Exception Getting Home: " + exc);
          if(i < adds.length - 1)
            continue;
          throw exc;
      } catch(Throwable alas)
      {
          Log.debug("Throwable Getting Home: " + alas);
          if(i < adds.length - 1)
            continue;
          // Non-Exception throwables on the last port are wrapped so that the declared throws
          // clause still holds.
          throw new Exception(alas);
      }
      finally
      {
          // The context is closed on every path, including right after a successful lookup; the
          // returned home is used after that.
          if(envi != null)
            try
            {
                envi.close();
            }catch(Exception exc)
            {
                Log.debug("Exception Closing Context: " + exc);
            }
          Log.debug("Closing Context and returning ");
      }
    }

    return null;
  }

  /**
   * Runs app-descriptor discovery for each admin server in the result. The search path is the
   * domain root plus "/appdescriptors", or "" when the domain has no root directory. Domains
   * without servers and null entries are skipped. Any exception is logged as warning W.1 and not
   * rethrown.
   */
  public void discoverAppDescriptors() {
    try {
      if (this.result_ == null) {
        return;
      }

      Log.debug("discoverAppDescriptors()");

      ArrayList domains = result_.getDomains();
      if (domains == null || domains.size() == 0) {
        return;
      }

      Iterator it = domains.iterator();
      WebLogicDomain domain = null;
      while (it.hasNext()) {
        domain = (WebLogicDomain) it.next();
        if (domain == null || !domain.hasServers()) {
          continue;
        }
        J2EEServer[] servers = domain.getServers();
        if (servers == null) {
          continue;
        }
        for (int i = 0; i < servers.length; i++) {
          if (servers[i] == null) {
            continue;
          }
          if (servers[i] instanceof WebLogicAdminServer) {
            if (domain.hasRootDirectory()) {
              AppDescriptorAgentDelegate.discover(result_, servers[i],
                  domain.getRootDirectory() + "/" + "appdescriptors");
            } else {
              AppDescriptorAgentDelegate.discover(result_, servers[i], "");
            }
          }
        }
      }
    } catch (Exception e) {
      Log.warning(DiscoverAgentLocalizedMessages.getString("WeblogicAgent.W.1"), e);
    }
  }

}
