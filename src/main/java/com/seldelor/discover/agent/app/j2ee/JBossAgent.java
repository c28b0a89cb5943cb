/*
 * Discovers a JBoss 3.x or 4.x server through its JMX RMI adaptor and turns what it finds into a
 * topology result. The result is a domain holding its servers, deployed applications and modules,
 * JCA pools and factories, transaction managers, mail and JNDI services, JMS setup and any
 * cluster. Calls must come in order: setConfiguration first (its name sets is4xVersion, which
 * picks attribute casing, the seed type and the jar filter), then setSeed, then discover, then
 * getResult. discover probes each seed port, logs in through JNDI and JAAS to get the adaptor, and
 * hands it to a JBossAgentDelegate that performs every MBean read. It then walks the domain
 * top-down, sharing many fields between steps: lists, service names, the current server and the
 * cluster. The discovery helpers catch and log their own failures, so a failed lookup leaves a
 * part out of the model; discover itself throws when no adaptor is found on 4.x or when the host
 * session cannot be opened.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.JBossServerInitialResult;
import com.seldelor.discover.result.app.j2ee.JBossServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.discover.seed.app.j2ee.JBoss4xSeed;
import com.seldelor.discover.seed.app.j2ee.JBossSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.agent.ClassPathEntry;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMailService;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.JBossAuth;
import com.seldelor.platform.security.jaas.JBossCallBackHandler;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.InvalidURLException;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.ModelFactory;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.management.AttributeNotFoundException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.login.LoginContext;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * Main Class called for JBoss Discovery.
 */
public class JBossAgent extends AbstractAppServerAgent implements Configurable {

    private static final String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of Example Corp\n"
            + "5724-M19\n"
            + "(C)Copyright Example Corp 2006.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights"
            + " - Use, duplication \n"
            + "or disclosure restricted by GSA ADP"
            + " Schedule Contract with Example Corp.\n\n";
    
    private static Logger Log = LogFactory.getLogger("JBossAgent");

    /**
     * Adaptor for the first seed port that both accepts a TCP connection and yields one from
     * getRMIAdaptor. It stays null when no port does, and discover tests exactly that to choose
     * between throwing on 4.x and building the initial result on 3.x. discoverCluster reads the
     * CurrentView attribute through it directly, while every other read goes through agentDelegate
     * after discover hands this adaptor over.
     */
    private RMIAdaptor rmiAdaptor_ = null;
   

    /**
     * Host computer system read from os_ at the start of discoverJBossDomainInfo and then set as
     * the host of each JBossServer. If that read fails it keeps its prior value, which is null on
     * a first run, and servers are built with that host.
     */
    private ComputerSystem csys = null;

    /**
     * Primary service access point built most recently. discoverJBossDomainInfo fills it with the
     * seed port and gives it to the domain. Each discoverJBossServer then replaces the field with
     * a new object carrying that server's port, which leaves the object the domain already holds
     * untouched.
     */
    private BindAddress ba_ = null;

    /**
     * Domain being assembled during one discover run. It is created at the top of
     * discoverJBossDomainInfo and passed as domain or parent to nearly every model object built
     * afterwards, so those helpers must run after it is assigned or they link to a stale or null
     * domain.
     */
    private JBossDomain jbossDomainInfo_ = null;
    
    /**
     * JMS server most recently built by discoverJBossJMS; the domain receives the returned value,
     * so this field only mirrors it.
     */
    private JBossJMSServer jbossJMSServer_ = null;

    /**
     * First non-null cluster returned by discoverCluster across all servers. At the end of domain
     * discovery it receives clSvrs_ as its servers, each of those servers is pointed back at it,
     * and it is added to the result.
     */
    private JBossCluster cluster_ = null;

    /**
     * Seed given by setSeed, cast to the 3.x or 4.x seed type according to is4xVersion. It
     * supplies the port list, primary address and port, the IP used to look up credentials and,
     * when a 3.x run gets no adaptor, the fields copied into the initial result.
     */
    private SoftwareSeed seed_;
    
    /**
     * Full result, created only after an adaptor is obtained. It collects the domain, the cluster,
     * the app descriptor directory and the DNS lookups made while reading connection factory URLs.
     */
    private JBossServerResult result_;
    
    /**
     * Used only on 3.x: filled from the seed when no adaptor could be obtained, and returned by
     * getResult while result_ is still null.
     */
    private JBossServerInitialResult initialResult_;

    /**
     * Server currently being built by discoverJBossServer. Because it is a field rather than a
     * local, each server discovered overwrites it; anything that needs to keep a server takes its
     * reference from serverList_ or clSvrs_.
     */
    private JBossServer jbossServer_;
    
    private SessionClient session_;

    /**
     * Wrapper that performs all MBean queries and attribute reads. It is created fresh in discover
     * and given the adaptor before any discovery helper runs. Its no-argument getServerValue_int,
     * _long and _boolean take no name, so they return what the isAttributeSupported call just
     * before them found; those pairs must stay adjacent.
     */
    JBossAgentDelegate agentDelegate = null;
    
    /**
     * Operating system handle for the discovered host, created with session_ by getSystemInfo or,
     * if still null in postProcessResult, by setOs. It supplies the computer system, local DNS
     * lookups of JDBC hosts and the process pools assigned to servers.
     */
    private Os os_ = null;

    /**
     * Resources of the server being discovered. It is replaced by a new list at the start of each
     * discoverJBossServer and filled by manageResources before being turned into that server's
     * resource array.
     */
    private ArrayList serverResourceList_ = null;

    /**
     * Domain transaction connection managers. It is created just before
     * discoverJBossDomainTransactions fills it, and both must happen before discoverJ2EEResources
     * copies it into resourcesList_; while it is null that copy is skipped.
     */
    private ArrayList jbossTransationList_ = null;

    /**
     * Connection pools found once per run in discoverJBossDomainInfo. The same objects are set on
     * the domain and are later added to the resources of every server that lists a JTA resource.
     */
    private ArrayList connectionPoolList_ = new ArrayList();

    /**
     * Connection factories, filled once by discoverManagedConnectionFactory; like the pools, the
     * same instances go to the domain and to each server whose resources include a JTA entry.
     */
    private ArrayList connectionFactoryList_ = new ArrayList();

    /**
     * Every JBossServer that discoverJBossServer finished without an exception, in discovery
     * order; it becomes the domain's server array.
     */
    private ArrayList serverList_ = new ArrayList();

    /**
     * Domain-level resources: the mail service, the JNDI service and the domain transaction
     * managers, all added by discoverJ2EEResources.
     */
    private ArrayList resourcesList_ = new ArrayList();

    /**
     * Servers for which discoverCluster found a cluster partition; they become the cluster's
     * server list and each gets the cluster set on it.
     */
    private ArrayList clSvrs_ = new ArrayList();

    /**
     * Clusters keyed by partition name. The first discoverCluster call for a name creates and
     * fills the entry; later calls find it and return it at once, so all servers share one cluster
     * object per partition.
     */
    private HashMap clusterMap_ = new HashMap();

    /**
     * Object name text of the domain's mail service, read from the domain MBean in
     * discoverJ2EEResources and reused by manageResources to build each server's copy. While it is
     * null, manageResources adds no mail service to a server.
     */
    private String jbossMail_ = null;

    /**
     * Primary address taken from the seed by setSeed; both getSystemInfo and setOs open the host
     * session to this address.
     */
    private String hostAddr_ = null;

    /**
     * Object name text of the domain's JNDI service, set and reused the same way as jbossMail_.
     */
    private String jndiResource_ = null;

    /**
     * Address handed to the Tomcat and Jetty helpers; set to the seed's primary address after the
     * adaptor is obtained.
     */
    private String connectionURL_ = null;

    /**
     * Text host:port set by getRMIAdaptor for the last connection attempted, for example h:1099.
     * discoverCluster derives the cluster's port from the part after the colon and its IP from the
     * part before, so it must not run before getRMIAdaptor.
     */
    private String nodeName_ = null;

    /**
     * Home directory read from the ServerConfig MBean. discover appends /appdescriptors to it
     * after domain discovery; if that discovery failed before reading HomeDir it is still empty
     * and the directory becomes /appdescriptors.
     */
    private String rootDir_ = "";

    /**
     * Agent configuration given to setConfiguration; its name selects the version and its class
     * path feeds getRequiredJars.
     */
    private AgentConfiguration configuration_;
    
    /**
     * Selects 4.x behaviour: lowercase attribute names and String[] name lists, throwing when no
     * adaptor is found, the 4.x seed type and the 4.x jar filter. Only setConfiguration changes
     * it, so anything that runs before that sees false.
     */
    private boolean is4xVersion = false; 
    
    /**
     * Mode passed to manageModules: true for domain-level applications, so their modules get the
     * domain, and false for per-server application shells, so their modules get the server as
     * parent. It is assigned just before each manageModules call that uses it.
     */
    private boolean setDomainModules = false;
    
    /**
     * Configuration names that setConfiguration compares against to choose the version; any other
     * name leaves is4xVersion as it was.
     */
    private static final String JBOSS_3X_VERSION_STRING = "JBoss3xSensor";
    
    private static final String JBOSS_4X_VERSION_STRING = "JBoss4xSensor";
    
    /**
     * Logs only; is4xVersion is always false here because only setConfiguration changes it and
     * that cannot have run yet.
     */
    public JBossAgent() {
        Log.debug("JBossAgent constructor called...");
        Log.debug("JBossAgent constructor... is4xVersion : " + is4xVersion);
    }

    /**
     * Main function called for Discovering JBoss version 3.x and 4.x. Gets The
     * Seed and get RMIAdaptor
     * 
     * @throws AgentException
     */
    @Override
    public void discover() throws AgentException {
        // Tries the seed's ports in order and stops at the first one that both accepts a TCP
        // connection and yields an adaptor. On success it builds result_, opens the host session,
        // runs domain discovery and post-processing. A getSystemInfo failure throws out of the
        // loop, so the remaining ports are not tried.
        try {
            Log.debug("JBossAgent:discover(): entered");
            int[] jbossPortList_ = seed_.getPortList();
            IpAddress ip_ = seed_.getPrimarySapIpAddr();
            // A new delegate each run; it has no adaptor until setRmiAdaptor_ is called below, so
            // no discovery helper may be called before that point.
            agentDelegate = new JBossAgentDelegate();
         
            Log.debug("discover() - jbossPortList_ count : " + jbossPortList_.length);

            for (int i = 0; i < jbossPortList_.length; i++) //loop through list of ports we have in seed
            {
                // A cheap socket check comes first, so the JNDI lookup and login in getRMIAdaptor
                // are only attempted on ports that answer within five seconds.
                if (testPort(ip_, jbossPortList_[i])) {
                    rmiAdaptor_ = getRMIAdaptor(seed_.getPrimarySapIp(),
                            jbossPortList_[i]);
                    if (null != rmiAdaptor_) {
                        Log.debug("JBossAgent:discover[" + i + "] got rmiAdaptor for " + seed_.getPrimarySapIp() + ":" + jbossPortList_[i]);
                        result_ = new JBossServerResult();
                        Log
                                .debug("JBossAgent:discover(): created JBossServerResult,getting serverinfo");
                        // Opens the session and os_ now because domain discovery needs os_ for the
                        // computer system and DNS lookups; a failure throws an AgentException that
                        // the catch below rethrows.
                        getSystemInfo();
                        connectionURL_ = seed_.getPrimarySapIp();
                        agentDelegate.setRmiAdaptor_(rmiAdaptor_);
                        discoverJBossDomainInfo();
                        // Must follow discoverJBossDomainInfo, which is where rootDir_ receives
                        // HomeDir; for example HomeDir H gives H/appdescriptors.
                        result_.setAppDescriptorDirectory(rootDir_ + "/"
                                + "appdescriptors");
                        // postProcessResult ends by running app descriptor discovery, which reads
                        // the directory set just above, so the two keep this order.
                        postProcessResult();
                        Log
                                .debug("JBossAgent:discover(): after calling getJbossServerInfo()");
                        // Only the first working port is used; later ports are never tried once
                        // one succeeds.
                        break;
                    } else {
                        Log.debug("JBossAgent:discover[" + i + "] failed to get RMIAdaptor for " + seed_.getPrimarySapIp() + ":" + jbossPortList_[i]);
                    }
                } else {
                    Log.debug("discover[" + i + "] BindAddress Not Reachable : " + ip_ + ":" + jbossPortList_[i]);
                }
            }
            
            // No port produced an adaptor. On 4.x that ends discovery with an exception; on 3.x a
            // minimal initial result is kept instead, so getResult still has something to return.
            if(null == rmiAdaptor_) {
                Log.debug("JBoss Agent failed due to RMIAdapter, NULL returned!");
                Log.debug("for 4xVersion jboss version ? " +  is4xVersion);
                if(is4xVersion) {
                    Log.debug("jboss 4x discover failed, so throwing agent exception");
                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "JBossAgent.E.0");
                }
                else {
                    Log.debug("jboss 3x discovery failed, setting JBossIntialServerResult");
                    // The 3.x fallback holds only what the seed already knows: session IP, primary
                    // SAP, process list, process and template name.
                    initialResult_ = new JBossServerInitialResult();
                    initialResult_.setSessionIp(seed_.getSessionIp());
                    initialResult_.setPrimarySap(seed_.getPrimarySap());
                    initialResult_.setRpList(seed_.getProcessList());
                    initialResult_.setRp(seed_.getProcess());
                    initialResult_.setTemplateName(seed_.getTemplateName());
                }
            }
            Log.debug("JBossAgent:discover():  Done with JBossAgent for " + getJBossVersion());
        } catch (AgentException ae) {
            // AgentExceptions, such as the 4.x failure above or a failed host session, are logged
            // and passed on unchanged; any other exception is logged and wrapped in a new
            // AgentException.
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.1", new Object[] { ae }));
            throw ae;
        } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.2", new Object[] { e }));
           
            throw new AgentException(e);
        } finally {
            Log.debug("JBossAgent:discover(): Done with Discover() " + getJBossVersion());
        }
    }

    /**
     * To Discover the JBossDomain information and store it in the result
     */
    private void discoverJBossDomainInfo() {
        // Builds the domain top-down in a fixed order: host, ServerConfig and ServerInfo
        // attributes, primary SAP, JMS, domain transactions, mail and JNDI resources, pools and
        // factories, servers, deployed objects, cluster, and finally stores the domain in result_.
        // Later steps read fields that earlier ones set, so reordering breaks them. An exception
        // not caught by an inner block ends the method before setJBossDomain, leaving the result
        // without a domain.
        try {
           
            jbossDomainInfo_ = (JBossDomain) ModelFactory
                    .newInstance(JBossDomain.class);
           
            Log.debug("JBossAgent:discoverJBossDomainInfo");
            try {
                // A failure to read the computer system is only logged; csys keeps its prior value
                // and discovery carries on.
                csys = os_.getComputerSystem();
                jbossDomainInfo_.setAdminHost(csys);
            } catch (Exception ex) {
                Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.3"), ex);
                
            }
            // ServerConfig attributes are read by name. Typed ones are guarded by
            // isAttributeSupported because the no-argument getters return the value that check
            // found; an absent attribute leaves the domain's default.
            ObjectName name = agentDelegate.getObjectName(
                    "jboss.system:type=ServerConfig", null);
          
            jbossDomainInfo_.setServerTempDir(agentDelegate.getServerValue(name, "ServerTempDir"));
            jbossDomainInfo_.setServerHomeDir(agentDelegate.getServerValue(name, "ServerHomeDir"));
            jbossDomainInfo_.setRootDeploymentFilename(agentDelegate.getServerValue(name, "RootDeploymentFilename"));
 
            if (agentDelegate.isAttributeSupported(name, "BlockingShutdown")) {
                jbossDomainInfo_.setBlockingShutDown(agentDelegate.getServerValue_boolean());
            }
            jbossDomainInfo_.setServerLibraryURL(agentDelegate.getServerValue(name, "ServerLibraryURL"));
            // Also kept in rootDir_, which discover uses for the app descriptor directory.
            rootDir_ = agentDelegate.getServerValue(name, "HomeDir");
            jbossDomainInfo_.setHomeDir(rootDir_);
            jbossDomainInfo_.setLibraryURL(agentDelegate.getServerValue(name, "LibraryURL"));
            jbossDomainInfo_.setServerDataDir(agentDelegate.getServerValue(name, "ServerDataDir"));
            jbossDomainInfo_.setHomeURL(agentDelegate.getServerValue(name, "HomeURL"));
            jbossDomainInfo_.setServerConfigURL(agentDelegate.getServerValue(name, "ServerConfigURL"));
            jbossDomainInfo_.setServerBaseURL(agentDelegate.getServerValue(name, "ServerBaseURL"));
            jbossDomainInfo_.setServerHomeURL(agentDelegate.getServerValue(name, "ServerHomeURL"));
            // Switches to the ServerInfo MBean for JVM, OS and memory attributes; the counts and
            // memory sizes are again read only when supported.
            name = agentDelegate.getObjectName(
                    "jboss.system:type=ServerInfo", null);
            
            jbossDomainInfo_.setJavaVendor(agentDelegate.getServerValue(name, "JavaVendor"));
            jbossDomainInfo_.setJavaVMName(agentDelegate.getServerValue(name, "JavaVMName"));
            
            if (agentDelegate.isAttributeSupported(name, "ActiveThreadGroupCount")) {
                jbossDomainInfo_.setActiveThreadGroupCount(agentDelegate.getServerValue_int());
            }
            
            if (agentDelegate.isAttributeSupported(name, "TotalMemory")) {
                jbossDomainInfo_.setTotalMemory(agentDelegate.getServerValue_long());
            }
            jbossDomainInfo_.setJavaVMVersion(agentDelegate.getServerValue(name, "JavaVMVersion"));
            jbossDomainInfo_.setJavaVMVendor(agentDelegate.getServerValue(name, "JavaVMVendor"));
            jbossDomainInfo_.setOSName(agentDelegate.getServerValue(name, "OSName"));
            jbossDomainInfo_.setJavaVersion(agentDelegate.getServerValue(name, "JavaVersion"));
            
            if (agentDelegate.isAttributeSupported(name, "MaxMemory")) {
                jbossDomainInfo_.setMaxMemory(agentDelegate.getServerValue_long());
            }
            // Primary SAP of the domain: type 1 with the seed's primary address and the seed port;
            // the same port is the domain's listening port.
            ba_ = (BindAddress) ModelFactory
                    .newInstance(BindAddress.class);

            ba_.setType(1);
            IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
            ba_.setIpAddress(ip_);
            ba_.setPrimaryIpAddress(ip_);
            ba_.setPortNumber(seed_.getPort());
            
            jbossDomainInfo_.setListeningPort(seed_.getPort());
            jbossDomainInfo_.setPrimarySAP(ba_);
            // Example: an address with dot notation h and seed port 1099 give the name
            // Manager@h:1099.
            jbossDomainInfo_.setName("Manager@" + ip_.getDotNotation() +":" + seed_.getPort());
            Log
                    .debug("JBossAgent:discoverJBossDomainInfo(): setting primarySAP  ="
                            + ip_.toString() + ":" + seed_.getPort());
            // A failed JMS discovery returns null and the domain is left without JMS.
            JBossJMSServer jbossJMS_ = discoverJBossJMS();
            if (jbossJMS_ != null) {
                jbossDomainInfo_.setJMS(jbossJMS_);
            }
            // Fresh list each run; it must exist before discoverJBossDomainTransactions adds to it
            // and before discoverJ2EEResources copies it.
            jbossTransationList_ = new ArrayList();
            discoverJBossDomainTransactions();
            JBossTransactionCM[] jbossTransaction = (JBossTransactionCM[]) jbossTransationList_
                    .toArray(new JBossTransactionCM[0]);
            jbossDomainInfo_.setJTA(jbossTransaction);
            // Also stores the mail and JNDI service names in jbossMail_ and jndiResource_, which
            // server discovery below relies on.
            discoverJ2EEResources();
            // Pools, then factories: each object is tied to the domain and copied into a new list
            // before becoming an array. Factory discovery also records connection URLs and DNS
            // lookups into result_. One exception here skips whatever of the two remains, but the
            // rest of the domain is still built.
            try {
                discoverMangedConnectionPool(connectionPoolList_);
                ArrayList connectionDomainPoolList = new ArrayList();
                Iterator it = connectionPoolList_.iterator();
                while (it.hasNext()) {
                    JBossManagedConnectionPool jbmcp = (JBossManagedConnectionPool) it
                            .next();
                    jbmcp.setDomain(jbossDomainInfo_);
                    connectionDomainPoolList.add(jbmcp);
                }
                Log
                        .debug("JBossAgent:discoverJBossDomainInfo():Array List count in Manged Connection Pool "
                                + connectionPoolList_.size());
                JBossManagedConnectionPool[] jbossConnectionPool = (JBossManagedConnectionPool[]) connectionDomainPoolList
                        .toArray(new JBossManagedConnectionPool[0]);
                jbossDomainInfo_.setJBossManagedConnectionPool(jbossConnectionPool);
                discoverManagedConnectionFactory(connectionFactoryList_);
                ArrayList connectionDomainFactoryList = new ArrayList();
                it = connectionFactoryList_.iterator();
                while (it.hasNext()) {
                    JBossManagedConnectionFactory jbmcf = (JBossManagedConnectionFactory) it
                            .next();
                    jbmcf.setDomain(jbossDomainInfo_);
                    connectionDomainFactoryList.add(jbmcf);
                }
                Log
                        .debug("JBossAgent:discoverJBossDomainInfo():Array List count in Manged Connection Factory "
                                + connectionFactoryList_.size());
                JBossManagedConnectionFactory[] jbossConnectionFactory = (JBossManagedConnectionFactory[]) connectionDomainFactoryList
                        .toArray(new JBossManagedConnectionFactory[0]);
                jbossDomainInfo_.setJBossManagedConnectionFactory(jbossConnectionFactory);
            } catch (Exception ex) {
                Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.4"), ex);
            }
            // resourcesList_ now holds the mail, JNDI and domain transaction entries gathered by
            // discoverJ2EEResources.
            J2EEResource[] j2eeResource = (J2EEResource[]) resourcesList_
                    .toArray(new J2EEResource[0]);
            jbossDomainInfo_.setResources(j2eeResource);
            // The domain MBean lists its servers: 4.x as a String[] named servers, 3.x as an
            // ObjectName[] named Servers, whose entries are turned into strings so
            // discoverJBossServer gets the same input either way. A null list adds no servers.
            name = agentDelegate.getObjectName(
                    "jboss.management.local:j2eeType=J2EEDomain,name=Manager",
                    null);
           
            //setting Jboss Servers
            ObjectName servers_3x[] = null;
            String[] servers_4x = null;
            if(is4xVersion) {
                
                servers_4x = (String[]) agentDelegate.getRMIAdapter(name, "servers");
                if(null != servers_4x) {
                    Log.debug("Getting jboss server for 4x...");
                    for(int cnt =0; cnt< servers_4x.length; cnt++){
                         discoverJBossServer(servers_4x[cnt],serverList_);    
                    }
                }
            }
            else {
                servers_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Servers");
                if(null != servers_3x) {
                    Log.debug("Getting jboss server for 3x...");
                    for(int cnt =0; cnt< servers_3x.length; cnt++){
                         discoverJBossServer(servers_3x[cnt].toString(),serverList_);    
                    }
                }
            }
            
            // deployedDomainList gets top-level applications and standalone modules; applist gets
            // those plus each application's modules, flattened. Example: one application with two
            // modules and one standalone web module give 2 entries in deployedDomainList and 4 in
            // applist.
            ArrayList deployedDomainList = new ArrayList();
            ArrayList applist = new ArrayList();
            discoverJ2EEApplication(deployedDomainList);
            discoverJ2EEComponents(deployedDomainList);

            applist.addAll(deployedDomainList);
            // A failure while flattening is logged and the domain still gets whatever applist
            // holds by then.
            try {
                Iterator it = deployedDomainList.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    Log.debug("Object is" + obj.toString());
                    if (obj instanceof JBossJ2EEApplication) {
                        J2EEModule[] jedeparray = ((JBossJ2EEApplication) obj)
                                .getComponents();
                        for (int j = 0; j < jedeparray.length; j++) {
                            applist.add(jedeparray[j]);
                        }
                    }
                }
            } catch (Exception ex) {
                Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.5"), ex);
                
            }
            Log
                    .debug("JBossAgent:discoverDomainInfo:Adding tot he Domain the deployedObjects:"
                            + deployedDomainList.toString());
            J2EEDeployedObject[] deployedObject = (J2EEDeployedObject[]) applist
                    .toArray(new J2EEDeployedObject[0]);
            jbossDomainInfo_.setDeployedObjects(deployedObject);
            // serverList_ holds each server discoverJBossServer finished, in the order the domain
            // MBean listed them.
            JBossServer[] jbossServer = (JBossServer[]) serverList_
                    .toArray(new JBossServer[0]);
            jbossDomainInfo_.setServers(jbossServer);
            // The host is read from os_ again rather than reusing csys, so a failure here throws
            // to the outer catch and the domain is never set on the result.
            jbossDomainInfo_.setHost(os_.getComputerSystem());
            // Links the cluster both ways: it gets the clustered servers and each of them gets the
            // cluster. Null entries are skipped, and the cluster is added to the result only here.
            if (cluster_ != null) {
                Log
                        .debug("JBossAgent:discoverJBossDomainInfo():Setting JBossCluster "
                                + cluster_);
                cluster_.setServers((AppServer[]) clSvrs_
                        .toArray(new AppServer[0]));
                Iterator svrIter = clSvrs_.iterator();
                while (svrIter.hasNext()) {
                    JBossServer jbSrvr = (JBossServer) svrIter.next();
                    if (jbSrvr != null) {
                        jbSrvr.setCluster(cluster_);
                    }
                }
                result_.addCluster(cluster_);
            }

            // Done last, so the result carries a domain only when every uncaught step above
            // succeeded.
            result_.setJBossDomain(jbossDomainInfo_);
            Log
                    .debug("JBossAgent:discoverJBossDomainInfo(): Setting jbossServerinfo into result");
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.6"), ex);
          
        }

    }

    /**
     * To Discover a JBossServer and add it to the given list
     */
    private void discoverJBossServer(String filterName, ArrayList servers) {
        
        // Builds one JBossServer for the given server object name and appends it to servers.
        // portNum starts at the seed port and is replaced by the web port when a Tomcat or Jetty
        // container is found; it ends up in the server's primary SAP. Any exception outside the
        // web container block leaves this server out of the list.
        ObjectName [] resources_3x=null;
        String[] resources_4x = null;
        try {
            // Reset per server so manageResources fills only this server's resources.
            serverResourceList_ = new ArrayList();
            int portNum = seed_.getPort();
            String attrib_objName="";
            String attrib_svrVendor="";
            String attrib_svrVersion="";            
            jbossServer_ = (JBossServer) ModelFactory
                    .newInstance(JBossServer.class);
            Log.debug("discoverJBossServer - filterName : " + filterName);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            ArrayList deployedServerList = new ArrayList();
            // Applications and standalone modules are built again for this server, with it as
            // parent, separate from the domain's copies that discoverJBossDomainInfo makes after
            // all servers.
            discoverJ2EEApplicationShells(deployedServerList, jbossServer_);
            discoverJ2EEDeployedObjects(deployedServerList, jbossServer_);
            ArrayList jbossServerTransationList = new ArrayList();
            // Fresh transaction objects for this server, tied to the domain; manageResources adds
            // them only when the server lists a JTA resource.
            discoverJBossServerTransactions(jbossServerTransationList);
            if(is4xVersion) {
                resources_4x = (String[]) agentDelegate.getRMIAdapter(name, "resources");
                if(null != resources_4x)
                    manageResources(resources_4x,jbossServerTransationList);
            }
            else {
                resources_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Resources");
                if(null != resources_3x)
                    manageResources(resources_3x,jbossServerTransationList);
            }
           
            // Object name, vendor and version use lowercase attribute names on 4.x and capitalised
            // ones on 3.x; the product name is what parseString returns for name= in the object
            // name.
            if(is4xVersion) {
                attrib_objName=  agentDelegate.parseString(agentDelegate.getServerValue(name, "objectName"),"name=");
                attrib_svrVendor = agentDelegate.getServerValue(name, "serverVendor");
                attrib_svrVersion = agentDelegate.getServerValue(name, "serverVersion");
            }
            else {
                attrib_objName=  agentDelegate.parseString(agentDelegate.getServerValue(name, "ObjectName"),"name=");
                attrib_svrVendor = agentDelegate.getServerValue(name, "ServerVendor");
                attrib_svrVersion = agentDelegate.getServerValue(name, "ServerVersion");
            }
            jbossServer_.setProductName(attrib_objName);
            jbossServer_.setVendorName(attrib_svrVendor);
            jbossServer_.setProductVersion(attrib_svrVersion);
            // Status is fixed at 1 for every server discovered here; the host and parent come from
            // csys and the domain.
            jbossServer_.setStatus(1);
            Log
                    .debug("JBossAgent:discoverJBossServerInfo():Primary SAP Address>>"
                            + ba_);
            jbossServer_.setKeyName("AppServer");
            jbossServer_.setHost(csys);
            jbossServer_.setParent(jbossDomainInfo_);
            J2EEDeployedObject[] j2eeDeployedObjects = (J2EEDeployedObject[]) deployedServerList
                    .toArray(new J2EEDeployedObject[0]);
            jbossServer_.setDeployedObjectsRaw(j2eeDeployedObjects);
            J2EEResource[] j2eeResource = (J2EEResource[]) serverResourceList_
                    .toArray(new J2EEResource[0]);
            jbossServer_.setResources(j2eeResource);
            ArrayList containerList = new ArrayList();
            ArrayList connectorList = new ArrayList();
            try {
                // The WebServer MBean's class name picks the container: a name starting with
                // org.jboss.web.tomcat or org.jboss.web.catalina uses TomCatConfigHelper, one
                // starting with org.jboss.jetty uses JettyConfigHelper, and anything else adds no
                // container and leaves connectorList empty.
                ObjectInstance oi = agentDelegate.getObjectInstance("jboss.web:service=WebServer");
                String instance = oi.getClassName();
                Log.debug("Instance is "+instance);
                if (instance.startsWith("org.jboss.web.tomcat") || instance.startsWith("org.jboss.web.catalina"))
                
                 {
                    
                    // The helper gets the seed port, connection address, delegate and version;
                    // from it come the container, the connectors and the web port that replaces
                    // portNum.
                    TomCatConfigHelper tomcatHelper = new TomCatConfigHelper(seed_.getPort(),connectionURL_,agentDelegate,is4xVersion);
                    Log
                    .debug("JBossAgent:discoverJBossServer(): Inside Tomcat WebContainer");
                    EmbeddedTomcatWebContainer webContainer = tomcatHelper.getTomCatWebContainer(jbossServer_);
                    
                    if (webContainer != null) {
                        Log
                                .debug("JBossAgent:discoverJBossServer():adding tomcat webcontainer to containerlist.");
                        containerList.add(webContainer);
                    }
                    // Replaces the empty list created above, so the listening ports below describe
                    // this container's connectors.
                    connectorList = tomcatHelper.getConnectors();

                    portNum = tomcatHelper.getWebPort();
                    jbossServer_.setWebContainerName("tomcat");
                     

                } else {
                    if (instance.startsWith("org.jboss.jetty")) {

                        JettyConfigHelper jettyHelper = new JettyConfigHelper(connectionURL_,agentDelegate);
                        Log
                                .debug("JBossAgent:discoverJBossServer():Inside Jetty WebContainer");
                        JettyWebContainer  webContainer = jettyHelper.getJettyWebContainer(jbossServer_);
                        
                        if (webContainer != null) {
                            containerList.add(webContainer);

                        }
                        connectorList = jettyHelper.getConnectors();
                        portNum = jettyHelper.getWebPort();
                        jbossServer_.setWebContainerName("jetty");
                    }
                }
                SoftwareContainer[] containers = (SoftwareContainer[]) containerList
                        .toArray(new SoftwareContainer[0]);
                jbossServer_.setContainers(containers);
                // Formatting the connectors has its own catch, so a failure here keeps the
                // containers already set.
                try {

                    String listeningPorts = agentDelegate.stringFormatter(connectorList);
                    Log
                            .debug("JBossAgent:discoverJBossServer(): :Listening ports in the Server are :"
                                    + listeningPorts);
                    jbossServer_.setListeningPorts(listeningPorts);

                } catch (Exception ex) {
                    Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.7"), ex);
                   
                }

            } catch (Exception ex) {
                // A web container failure is logged and the server is still built, with the seed
                // port if portNum had not yet been replaced.
                Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.8"), ex);
              
            }

            // New primary SAP object per server with the chosen port; replacing the field does not
            // affect the object the domain already holds.
            ba_ = (BindAddress) ModelFactory
                    .newInstance(BindAddress.class);
            ba_.setType(1);
            IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
            ba_.setIpAddress(ip_);
            ba_.setPrimaryIpAddress(ip_);
            ba_.setPortNumber(portNum);
            jbossServer_.setPrimarySAP(ba_);
            Log.debug("Port Number set in the server is" + portNum);
            // discoverCluster returns the shared object for the partition, so each server that
            // sees a partition is recorded in clSvrs_, while cluster_ keeps the first cluster
            // found.
            JBossCluster jbc = discoverCluster();
            if (jbc != null) {
                clSvrs_.add(jbossServer_);
            }
            if (cluster_ == null) {
                cluster_ = jbc;
            }
           
            // Added last, so a server reaches the list only if every step above that is not inside
            // its own catch succeeded.
            servers.add(jbossServer_);
           
            Log
                    .debug("JBossAgent:discoverJbossServerInfo(): Server Iterated Successfully");
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.9"), ex);
           
        }
    }

    /**
     * Turns the server's resource names into resource objects in serverResourceList_. JNDIResource
     * and JavaMailResource rebuild the domain's JNDI and mail services from jndiResource_ and
     * jbossMail_; JTAResource adds the server transactions plus all pools and factories. Each flag
     * clears only after a successful add, so every kind is added at most once per server. Other
     * types are ignored, and both String[] and ObjectName[] input work through toString.
     */
    private void manageResources(Object[] resources,ArrayList jbossServerTransationList) {
        String resourceName = "";
        boolean mailFlag = true;
        boolean jndiFlag = true;
        boolean jtaFlag = true;
        Log.debug("manageResources() - Object[] instanceOf ObjectName[] : " + (resources instanceof ObjectName[]));
        Log.debug("manageResources() - Object[] instanceOf String[] : " + (resources instanceof String[]));
        for(int i = 0 ; i < resources.length ; i++) {
            Log.debug("manageResources() getting  resource value : " + resources[i].toString());
            // parseString gets the j2eeType= key with a comma as end marker, so a name carrying
            // j2eeType=JTAResource followed by further keys selects the JTA branch.
            resourceName = agentDelegate.parseString(resources[i].toString(), "j2eeType=",",");
            if (resourceName.equals("JNDIResource") && jndiFlag) {
                if (jndiResource_ != null) {
                    Log
                            .debug("JBossAgent:discoverJBossServer():Resource Name in JNDI is>> "
                                    + jndiResource_);
                    JBossJNDIService jbossJNDIService_ = discoverJBossJNDIService(jndiResource_);
                    if (jbossJNDIService_ != null) {
                        jbossJNDIService_.setDomain(jbossDomainInfo_);
                        serverResourceList_.add(jbossJNDIService_);
                        jndiFlag = false;
                    }
                }           
            }
            else if (resourceName.equals("JavaMailResource") && mailFlag)   {
                if (jbossMail_ != null) {
                    Log
                            .debug("JBossAgent:discoverJBossServer():Resource Name in Java Mail  is>> "
                                    + jbossMail_);
                    JBossMailService jbossMailService_ = discoverJBossMailService(jbossMail_);
                    if (jbossMailService_ != null) {
                        jbossMailService_.setDomain(jbossDomainInfo_);
                        serverResourceList_.add(jbossMailService_);
                        mailFlag = false;
                    }
                }          
            }
            else if(resourceName.equals("JTAResource") && jtaFlag) {
                // Pools and factories get the domain set again and are copied to new lists; the
                // same objects therefore sit in the domain and in this server's resources.
                try {
                    ArrayList connectionServerFactoryList = new ArrayList();
                       Iterator it = connectionFactoryList_.iterator();
                       while (it.hasNext()) {
                           JBossManagedConnectionFactory jbmcf = (JBossManagedConnectionFactory) it
                                   .next();
                           jbmcf.setDomain(jbossDomainInfo_);
                           connectionServerFactoryList.add(jbmcf);
                       }
                       ArrayList connectionServerPoolList = new ArrayList();
                       it = connectionPoolList_.iterator();
                       while (it.hasNext()) {
                           JBossManagedConnectionPool jbmcp = (JBossManagedConnectionPool) it
                                   .next();
                           jbmcp.setDomain(jbossDomainInfo_);
                           connectionServerPoolList.add(jbmcp);
                       }
                       serverResourceList_.addAll(jbossServerTransationList);
                       serverResourceList_.addAll(connectionServerFactoryList);
                       serverResourceList_.addAll(connectionServerPoolList);  
                       jtaFlag = false; 
                    
                } catch (Exception ex) {
                    Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.10"), ex);
                    
                }
            }
            
        }
           
    }

    /**
     * To Discover JBossJ2EEApplications and add them to the given list
     */
    private void discoverJ2EEApplication(ArrayList deployedObjects) {
        // Builds domain-level applications from every J2EEApplication MBean. Name and file name
        // both come from name= in the application's object name, and that name is passed to
        // manageModules with setDomainModules true so its modules are tied to the domain. An
        // exception stops the scan, keeping the applications already added.
        try {
            Iterator itr = agentDelegate.getQueryNames(
                    "jboss.management.local:j2eeType=J2EEApplication,*", null);
           
            String objectName = "";
            while (itr.hasNext()) {
                JBossJ2EEApplication jbossDomainJ2EEApplication_ = (JBossJ2EEApplication) ModelFactory
                        .newInstance(JBossJ2EEApplication.class);
                
                ObjectName name = (ObjectName) itr.next();
                if(is4xVersion) {
                    objectName = agentDelegate.getServerValue(name, "objectName");
                }
                else {
                    objectName = agentDelegate.getServerValue(name, "ObjectName");
                }
                
                
                String applicationName = agentDelegate.parseString(objectName, "name=");
                jbossDomainJ2EEApplication_.setName(agentDelegate.parseString(objectName, "name="));
                jbossDomainJ2EEApplication_.setDomain(jbossDomainInfo_);
                jbossDomainJ2EEApplication_.setFileName(agentDelegate.parseString(objectName, "name="));
                ObjectName modules_3x[] = null;
                String[] modules_4x = null;
                ArrayList j2eemodules_ = new ArrayList();
                setDomainModules = true;
                if(is4xVersion) {
                    modules_4x = (String[]) agentDelegate.getRMIAdapter(name, "modules");
                    manageModules(modules_4x,applicationName,j2eemodules_,null,setDomainModules);
                }
                else {
                    modules_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Modules");
                    manageModules(modules_3x,applicationName,j2eemodules_,null,setDomainModules);
                }
                J2EEModule[] jmodules = (J2EEModule[]) j2eemodules_
                        .toArray(new J2EEModule[0]);
                jbossDomainJ2EEApplication_.setComponents(jmodules);
                // The application is added even when it has no modules or manageModules received a
                // null list.
                deployedObjects.add(jbossDomainJ2EEApplication_);
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.11"), ex);
           
        }
    }
    /**
     * Builds EJB, web and resource adapter modules from an application's module names and appends
     * them to j2eemodules_. With setDomain true a module gets the domain, otherwise appsrvr as
     * parent. Names of other types are skipped, a module whose build returned null is skipped, and
     * a null array is only logged.
     */
    private void manageModules(Object[] modules,String applicationName, ArrayList j2eemodules_,AppServer appsrvr,boolean setDomain) {
        Log.debug("manageModules() - Object[] instanceOf ObjectName[] : " + (modules instanceof ObjectName[]));
        Log.debug("manageModules() - Object[] instanceOf String[] : " + (modules instanceof String[]));
        String deployedObjectName_ = "";
        if(null != modules) {
            for(int i = 0 ; i < modules.length ; i++) {
                Log.debug("manageModules() getting  modules value : " + modules[i].toString());
                deployedObjectName_ = agentDelegate.parseString(modules[i].toString(), "j2eeType=",",");
                Log
                        .debug("JBossAgent:discoverJ2EEApplication():Deployed Object Name in Applications is "
                                + deployedObjectName_);
                if (deployedObjectName_.equals("EJBModule")) {
                    
                    J2EEModule ejbModule = discoverEJBModule(modules[i].toString(),
                            applicationName);
                    if (ejbModule != null) {
                        if (setDomain) {
                            ejbModule.setDomain(jbossDomainInfo_);
                        } else {
                            ejbModule.setParent(appsrvr);
                        }
                        j2eemodules_.add(ejbModule);
                    }
                } else if (deployedObjectName_.equals("WebModule")) {
                    
                    J2EEModule webModule = discoverWebModule(modules[i].toString(),
                            applicationName);
                   
                    if (webModule != null) {
                        if (setDomain) {
                            webModule.setDomain(jbossDomainInfo_);
                        } else {
                            webModule.setParent(appsrvr);
                        }
                        j2eemodules_.add(webModule);
                    }
                } else if (deployedObjectName_.equals("ResourceAdapterModule")) {
                    
                    J2EEModule connectorModule = discoverConnectorModule(modules[i]
                            .toString(), applicationName);
                    if (connectorModule != null) {
                        if (setDomain) {
                            connectorModule.setDomain(jbossDomainInfo_);
                        } else {
                            connectorModule.setParent(appsrvr);
                        }
                        j2eemodules_.add(connectorModule);
                    }
                }
            }
        } else {
            Log.debug("discoverJ2EEApplication() - modules is NULL!");
        }
    }

    /**
     * Per-server version of discoverJ2EEApplication: the same query and naming, but each
     * application and its modules get appsrvr as parent. Runs once per server, so each server
     * holds its own application objects.
     */
    private void discoverJ2EEApplicationShells(ArrayList deployedServerObjects,
            AppServer appsrvr) {
        try {
            
            Iterator itr = agentDelegate.getQueryNames(
                    "jboss.management.local:j2eeType=J2EEApplication,*", null);
            while (itr.hasNext()) {
                JBossJ2EEApplication jbossServerJ2EEApplication_ = (JBossJ2EEApplication) ModelFactory
                        .newInstance(JBossJ2EEApplication.class);
                ObjectName name = (ObjectName) itr.next();

                String objectName = "";
                if(is4xVersion) {
                    objectName = agentDelegate.getServerValue(name, "objectName");
                }
                else {
                    objectName = agentDelegate.getServerValue(name, "ObjectName");
                }
                String applicationName = agentDelegate.parseString(objectName, "name=");
                jbossServerJ2EEApplication_.setName(applicationName);
                jbossServerJ2EEApplication_.setParent(appsrvr);
                jbossServerJ2EEApplication_.setFileName(applicationName);
                ObjectName modules_3x[] = null;
                String[] modules_4x = null;
                ArrayList j2eeServermodules = new ArrayList();
                setDomainModules = false;
                if(is4xVersion) {
                    modules_4x = (String[]) agentDelegate.getRMIAdapter(name, "modules");
                    manageModules(modules_4x,applicationName,j2eeServermodules,appsrvr,setDomainModules);
                }
                else {
                    modules_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Modules");
                    manageModules(modules_3x,applicationName,j2eeServermodules,appsrvr,setDomainModules);
                }
                J2EEModule[] jmodules = (J2EEModule[]) j2eeServermodules
                        .toArray(new J2EEModule[0]);
                jbossServerJ2EEApplication_.setComponents(jmodules);
                deployedServerObjects.add(jbossServerJ2EEApplication_);
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.12"), ex);
           
        }
    }

    /**
     * Finds modules whose J2EEApplication key is the text null and adds them to the domain list
     * with the domain set. Here parseString gets no end marker for j2eeType=, unlike in
     * manageModules.
     */
    private void discoverJ2EEComponents(ArrayList deployedDomainObjects) {
        try {
            Iterator itr = agentDelegate.getQueryNames(
                    "jboss.management.local:J2EEApplication=null,*", null);
            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                String deployedObjectName_ = agentDelegate.parseString(name.toString(), "j2eeType=");
                String applicationName = agentDelegate.parseString(name.toString(),"name=");
                // A null type is only logged; types other than the three module kinds are ignored.
                if (null != deployedObjectName_) {
                    if (deployedObjectName_.equals("EJBModule")) {
                        J2EEModule ejbModule = discoverEJBModule(name.toString(),
                                applicationName);
                        if (ejbModule != null) {
                            ejbModule.setDomain(jbossDomainInfo_);
                            deployedDomainObjects.add(ejbModule);
                        }
                    } else if (deployedObjectName_.equals("WebModule")) {
                        J2EEModule webModule = discoverWebModule(name.toString(),
                                applicationName);
                        if (webModule != null) {
                            webModule.setDomain(jbossDomainInfo_);
                            deployedDomainObjects.add(webModule);
                        }
                    } else if (deployedObjectName_.equals("ResourceAdapterModule")) {
                        J2EEModule connectorModule = discoverConnectorModule(name
                                .toString(), applicationName);
                        if (connectorModule != null) {
                            connectorModule.setDomain(jbossDomainInfo_);
                            deployedDomainObjects.add(connectorModule);
                        }
                    }
                }else{
                    Log.debug("discoverJ2EEComponents() - deployedObjectName_ is NULL!");
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.13"), ex);
           
        }
    }

    /**
     * Server-side twin of discoverJ2EEComponents: the same modules are built anew with appSrvr as
     * parent, and a null type is skipped without logging.
     */
    private void discoverJ2EEDeployedObjects(ArrayList deployedObjects,
            AppServer appSrvr) {
        try {
            Iterator itr = agentDelegate.getQueryNames(
                    "jboss.management.local:J2EEApplication=null,*", null);
            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                Log.debug("discoverJ2EEDeployedObjects() - ObjectName : " + name);
                String deployedObjectName_ = agentDelegate.parseString(name.toString(), "j2eeType=");
                String applicationName = agentDelegate.parseString(name.toString(), "name=");
                if (null != deployedObjectName_) {
                    if (deployedObjectName_.equals("EJBModule")) {
                        
                        J2EEModule ejbModule = discoverEJBModule(name.toString(),
                                applicationName);
                        if (ejbModule != null) {
                            ejbModule.setParent(appSrvr);
                            deployedObjects.add(ejbModule);
                        }
                    } else if (deployedObjectName_.equals("WebModule")) {
                        J2EEModule webModule = discoverWebModule(name.toString(),
                                applicationName);
                        if (webModule != null) {
                            webModule.setParent(appSrvr);
                            deployedObjects.add(webModule);
                        }
                    } else if (deployedObjectName_
                            .equals("ResourceAdapterModule")) {
                        J2EEModule connectorModule = discoverConnectorModule(name
                                .toString(), applicationName);
                        if (connectorModule != null) {
                            connectorModule.setParent(appSrvr);
                            deployedObjects.add(connectorModule);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.14"), ex);
           
        }
    }

    /**
     * To Discover EJBModules
     * 
     * @return the JBossEJBModules
     * 
     */
    private J2EEModule discoverEJBModule(String filterName, String parentName) {
        // Creates the module, reads its CMP descriptor and name, then builds one JBossEJB per
        // listed EJB with the module as parent.
        try {
            JBossEJBModule jbossEJBModule_ = (JBossEJBModule) ModelFactory
                    .newInstance(JBossEJBModule.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            // The object name is 4x's lowercase "objectName" or 3x's "ObjectName". The EJB list
            // is 4x's lowercase "ejbs" (String[]) or 3x's "Ejbs" (ObjectName[]); a missing list
            // leaves no EJBs. A failure is logged and the module is returned as null so callers
            // drop it.
            jbossEJBModule_.setCMPDeploymentDescriptor(agentDelegate.getServerValue(name, "CMPDeploymentDescriptor"));
            
            String objectName = agentDelegate.getServerValue(name, is4xVersion ? "objectName" : "ObjectName");
            Log
                    .debug("JBossAgent: discoverEJBModules():Object Name in EJB Modules >>>"
                            + objectName);
            // Name and file name are both the name= part of the object name.
            jbossEJBModule_.setName(agentDelegate.parseString(objectName, "name="));
            jbossEJBModule_.setFileName(agentDelegate.parseString(objectName, "name="));
            ArrayList allEJBs = new ArrayList();
            Object ejbs_[]= (Object[]) agentDelegate.getRMIAdapter(name, is4xVersion ? "ejbs" : "Ejbs");
            for(int i=0; ejbs_ != null && i< ejbs_.length; i++) {
                discoverEJB(ejbs_[i].toString(),allEJBs,jbossEJBModule_);
            }
            
            // EJBs whose build failed are simply missing from the components, since discoverEJB
            // adds nothing on failure.
            jbossEJBModule_.setComponents((JBossEJB[]) allEJBs
                    .toArray(new JBossEJB[0]));
            Log
                    .debug("JBossAgent: discoverEJBModules():Discovered the EJB Modules successfully");
            return jbossEJBModule_;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.15"), ex);
        }
        return null;
    }

    /**
     * To Discover an EJB and add it to the given list
     */
    private void discoverEJB(String filterName, ArrayList allEJB,
            JBossEJBModule jbossEJBModule) {
        // Builds one EJB named from its object name, with the version's attribute casing, and
        // parented to the module; on failure nothing is added and the module keeps its other EJBs.
        try {
            JBossEJB jbossEJB_ = (JBossEJB) ModelFactory
                    .newInstance(JBossEJB.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            String objectName = "";
            if(is4xVersion) {
                objectName = agentDelegate.getServerValue(name, "objectName");
            }
            else {
                objectName = agentDelegate.getServerValue(name,
                        "ObjectName");
            }
            jbossEJB_.setName(agentDelegate.parseString(objectName, "name="));
            jbossEJB_.setParent(jbossEJBModule);
            allEJB.add(jbossEJB_);
            Log
                    .debug("JBossAgent: discoverEJB():Discovered the EJB's successfully");

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.16"), ex);
          
        }
    }

    /**
     * To Discover WebModules
     * 
     * @return the JBossWebModule
     * 
     */
    public J2EEModule discoverWebModule(String filterName, String parentName) {
        // Builds a web module and its servlets: on 4.x the servlet names come as a String[] named
        // servlets, on 3.x as an ObjectName[] named Servlets. A null list gives a module with no
        // servlets; any other failure returns null, which callers skip.
        try {
           
            JBossWebModule jbossWebModule_ = (JBossWebModule) ModelFactory
                    .newInstance(JBossWebModule.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            String objectName = "";
            if(is4xVersion) {
                objectName = agentDelegate.getServerValue(name, "objectName");
            }
            else {
                objectName = agentDelegate.getServerValue(name,
                        "ObjectName");
            }
            Log
                    .debug("JBossAgent: discoverWebModules():Object Name in Web Module >>>"
                            + objectName);
            jbossWebModule_.setName(agentDelegate.parseString(objectName, "name="));
            jbossWebModule_.setFileName(agentDelegate.parseString(objectName, "name="));
            ArrayList allServlets_ = new ArrayList();
            ObjectName[] servlets_3x  = null;
            String[] servlets_4x = null;
            if(is4xVersion){
                servlets_4x = (String[]) agentDelegate.getRMIAdapter(name, "servlets");
                if(null != servlets_4x){
                    for(int cnt =0; cnt< servlets_4x.length; cnt++){
                         discoverServlets(servlets_4x[cnt],allServlets_,jbossWebModule_);    
                    }
                }
            }
            else {
                servlets_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Servlets");
                if(null != servlets_3x ){
                    for(int cnt =0; cnt< servlets_3x.length; cnt++){
                         discoverServlets(servlets_3x[cnt].toString(),allServlets_,jbossWebModule_);    
                    }
                }
            }
            jbossWebModule_.setComponents((JBossServlets[]) allServlets_
                    .toArray(new JBossServlets[0]));
            return jbossWebModule_;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.17"), ex);
          
        }
        return null;
    }

    /**
     * To Discover a Servlet and add it to the given list
     */
    private void discoverServlets(String filterName, ArrayList allServlets,
            JBossWebModule jbossWebModule) {
        // Adds one servlet named from its object name with the module as parent; a failure only
        // leaves it out.
        try {
            JBossServlets jbossServlets_ = (JBossServlets) ModelFactory
                    .newInstance(JBossServlets.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            String attrib_objName ="";
            if(is4xVersion) {
                attrib_objName=  agentDelegate.parseString(agentDelegate.getServerValue(name, "objectName"), "name=");
            }
            else {
                attrib_objName=  agentDelegate.parseString(agentDelegate.getServerValue(name, "ObjectName"), "name=");
            }
            jbossServlets_.setName(attrib_objName);
            jbossServlets_.setParent(jbossWebModule);
            allServlets.add(jbossServlets_);
            Log
                    .debug("JBossAgent: discoverServlets():Discovered Servlets successfully");
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.18"), ex);
           
        }
    }

    /**
     * To Discover Connector Modules"
     * 
     * @return the JBossConnectorModule Objects"
     * 
     */
    private J2EEModule discoverConnectorModule(String filterName, String parentName) {
        // Same pattern as discoverWebModule for resource adapters: resourceAdapters as String[] on
        // 4.x, ResourceAdapters as ObjectName[] on 3.x. A null list gives none; other failures
        // return null.
        try {
            JBossConnectorModule jbossConnectorModule_ = (JBossConnectorModule) ModelFactory
                    .newInstance(JBossConnectorModule.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            // The object name and the resource adapter attributes follow the version casing.
            String objectName = agentDelegate.getServerValue(name, is4xVersion ? "objectName" : "ObjectName");
            jbossConnectorModule_.setName(agentDelegate.parseString(objectName, "name="));
            jbossConnectorModule_.setFileName(agentDelegate.parseString(objectName, "name="));
            ArrayList allConnectors_ = new ArrayList();
            
            ObjectName resourceAdaptor_3x[] = null;
            String[] resourceAdaptor_4x = null;
            if(is4xVersion){
                resourceAdaptor_4x = (String[]) agentDelegate.getRMIAdapter(name, "resourceAdapters");
                if(null != resourceAdaptor_4x){
                    for(int cnt =0; cnt< resourceAdaptor_4x.length; cnt++){
                        discoverResourceAdaptor(resourceAdaptor_4x[cnt],allConnectors_,jbossConnectorModule_);    
                    }
                }
            }
            else {
                resourceAdaptor_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "ResourceAdapters");
                if(null != resourceAdaptor_3x ){
                    for(int cnt =0; cnt< resourceAdaptor_3x.length; cnt++){
                        discoverResourceAdaptor(resourceAdaptor_3x[cnt].toString(),allConnectors_,jbossConnectorModule_);    
                    }
                }
            }
           
            jbossConnectorModule_
                    .setComponents((JBossResourceAdaptor[]) allConnectors_
                            .toArray(new JBossResourceAdaptor[0]));
            Log
                    .debug("JBossAgent: discoverConnectorModule():Discovered Connector Module successfully");
            return jbossConnectorModule_;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.19"), ex);
            
        }
        return null;
    }

    /**
     * To Discover a Resource Adaptor and add it to the given list
     */
    private void discoverResourceAdaptor(String filterName, ArrayList allConnectors,
            JBossConnectorModule jbossConnectorModule) {
        // Adds one resource adaptor named from its object name with the module as parent; a
        // failure leaves it out.
        try {
            JBossResourceAdaptor jbossResourceAdaptor_ = (JBossResourceAdaptor) ModelFactory
                    .newInstance(JBossResourceAdaptor.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            String attrib_objName ="";
            if(is4xVersion) {
                attrib_objName=  agentDelegate.parseString(agentDelegate.getServerValue(name, "objectName"), "name=");
            }
            else {
                attrib_objName=  agentDelegate.parseString(agentDelegate.getServerValue(name, "ObjectName"), "name=");
            }
            jbossResourceAdaptor_.setName(attrib_objName);
            jbossResourceAdaptor_.setParent(jbossConnectorModule);
            allConnectors.add(jbossResourceAdaptor_);
            Log
                    .debug("JBossAgent: discoverResourceAdaptor():Discovered Resource Adaptor successfully");
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.20"), ex);
           
        }
    }

    /**
     * To Discover the domain Resources (mail service, JNDI service and
     * transactions)
     */
    private void discoverJ2EEResources() {
        // Reads the MailService and JNDIService attributes of the domain MBean, which hold those
        // services' object names, keeps them in fields for manageResources, and adds the services
        // built from them plus the domain transactions to resourcesList_. If the MailService read
        // throws, neither field is set and servers get no mail or JNDI service.
        try {
            ObjectName name = agentDelegate.getObjectName(
                    "jboss.management.local:j2eeType=J2EEDomain,name=Manager",
                    null);
            jbossMail_ = agentDelegate.getServerValue(name, "MailService");
           
            jndiResource_ = agentDelegate.getServerValue(name, "JNDIService");
            JBossMailService jbossMailService_ = discoverJBossMailService(jbossMail_);
            if (jbossMailService_ != null) {
                jbossMailService_.setDomain(jbossDomainInfo_);
                resourcesList_.add(jbossMailService_);
            }
            JBossJNDIService jbossJNDIService_ = discoverJBossJNDIService(jndiResource_);
            if (jbossJNDIService_ != null) {
                jbossJNDIService_.setDomain(jbossDomainInfo_);
                resourcesList_.add(jbossJNDIService_);
            }
            if (jbossTransationList_ != null) {
                resourcesList_.addAll(jbossTransationList_);
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.21"), ex);
           
        }
    }

    /**
     * To Discover JBossMailService
     * 
     * @return the JBossMailService Object
     * 
     */
    private JBossMailService discoverJBossMailService(String filterName) {
        // Reads the mail service's name, state, default sender, POP3 and SMTP hosts, store
        // protocol, user and JNDI name; any failure returns null, so the caller adds nothing.
        try {
            JBossMailService jbossMailService_ = (JBossMailService) ModelFactory
                    .newInstance(JBossMailService.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            jbossMailService_.setName(agentDelegate.getServerValue(name, "Name"));
            jbossMailService_.setStateString(agentDelegate.getServerValue(name, "StateString"));
            jbossMailService_.setDefaultSender(agentDelegate.getServerValue(name, "DefaultSender"));
            jbossMailService_.setPOP3ServerHost(agentDelegate.getServerValue(name, "POP3ServerHost"));
            jbossMailService_.setStoreProtocol(agentDelegate.getServerValue(name, "StoreProtocol"));
            jbossMailService_.setSMTPServerHost(agentDelegate.getServerValue(name, "SMTPServerHost"));
            jbossMailService_.setUser(agentDelegate.getServerValue(name, "User"));
            jbossMailService_.setJNDIName(agentDelegate.getServerValue(name, "JNDIName"));
            return jbossMailService_;
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.22"), ex);
            
        }
        return null;
    }

    /**
     * To Discover JBossJNDIService
     * 
     * @return the JBossJNDIService Object
     * 
     */
    private JBossJNDIService discoverJBossJNDIService(String filterName) {
        // String attributes are read directly; RMI port, backlog, port and the global service flag
        // only when isAttributeSupported finds them, each followed at once by the no-argument
        // getter. Any failure returns null.
        try {
            JBossJNDIService jbossJNDIService_ = (JBossJNDIService) ModelFactory
                    .newInstance(JBossJNDIService.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            jbossJNDIService_.setName(agentDelegate.getServerValue(name, "Name"));
            jbossJNDIService_.setStateString(agentDelegate.getServerValue(name, "StateString"));
            
            if(agentDelegate.isAttributeSupported(name, "RmiPort")) {
                jbossJNDIService_.setRMIPort(agentDelegate.getServerValue_int());
            }
            
            if(agentDelegate.isAttributeSupported(name, "Backlog")) {
                jbossJNDIService_.setBacklog(agentDelegate.getServerValue_int());
            }
            jbossJNDIService_.setBindAddress(agentDelegate.getServerValue(name, "BindAddress"));
            
            if(agentDelegate.isAttributeSupported(name, "Port")) {
                jbossJNDIService_.setPort(agentDelegate.getServerValue_int());
            }
            jbossJNDIService_.setRMIBindAddress(agentDelegate.getServerValue(name, "RmiBindAddress"));
            
            if(agentDelegate.isAttributeSupported(name, "InstallGlobalService")) {
                jbossJNDIService_.setInstallGlobalService(agentDelegate.getServerValue_boolean());
            }
            return jbossJNDIService_;
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.23"), ex);
            
        }
        return null;
    }

    /**
     * To Discover Transactions in the JBossDomain
     */
    private void discoverJBossDomainTransactions() {
        // Scans every jboss.jca MBean and keeps those whose service= part ends with TxCM, adding a
        // transaction manager tied to the domain to jbossTransationList_. Example: a service
        // ending in LocalTxCM matches, one ending in TxCMPool does not.
        try {
            Iterator itr = agentDelegate.getQueryNames("jboss.jca:*", null);
            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                
               String serviceName = agentDelegate.parseString(name.toString(),"service=");
               if (serviceName.endsWith("TxCM")) {
                    JBossTransactionCM jbossTransaction = discoverTransactionCM(name
                            .toString());
                    if (jbossTransaction != null) {
                        jbossTransaction.setDomain(jbossDomainInfo_);
                        jbossTransationList_.add(jbossTransaction);
                    }
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.24"), ex);
            
        }
    }
    /**
     * Same scan as discoverJBossDomainTransactions but into the given list, so each server gets
     * its own new objects; they are still tied to the domain, not the server.
     */
    private void discoverJBossServerTransactions(ArrayList jbossServerTransactionList) {
        try {
            Iterator itr = agentDelegate.getQueryNames("jboss.jca:*", null);
            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
               String serviceName = agentDelegate.parseString(name.toString(),"service=");
               if (serviceName.endsWith("TxCM")) {
                    JBossTransactionCM jbossTransaction = discoverTransactionCM(name
                            .toString());
                    if (jbossTransaction != null) {
                        jbossTransaction.setDomain(jbossDomainInfo_);
                        jbossServerTransactionList.add(jbossTransaction);
                    }
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.24"), ex);
            
        }
    }

    /**
     * To Discover JBossTransactionCM
     * 
     * @return the JBossTransactionCM Objects
     * 
     */
    private JBossTransactionCM discoverTransactionCM(String filterName) {
        // Both the name and the JNDI name come from JndiName. The boolean attributes are read only
        // when present; any failure returns null and the caller skips it.
        try {
            JBossTransactionCM jbossTransactionCM_ = (JBossTransactionCM) ModelFactory
                    .newInstance(JBossTransactionCM.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            jbossTransactionCM_.setName(agentDelegate.getServerValue(name, "JndiName"));
            jbossTransactionCM_.setStateString(agentDelegate.getServerValue(name, "StateString"));
            if(agentDelegate.isAttributeSupported(name,"LocalTransactions"))
                jbossTransactionCM_.setLocalTransactions(agentDelegate.getServerValue_boolean());
            jbossTransactionCM_.setJNDIName(agentDelegate.getServerValue(name,"JndiName"));
            jbossTransactionCM_.setSecurityDomain(agentDelegate.getServerValue(name, "SecurityDomainJndiName"));
            jbossTransactionCM_.setTransactionManager(agentDelegate.getServerValue(name, "TransactionManager"));
            if(agentDelegate.isAttributeSupported(name,"TrackConnectionByTx"))
                jbossTransactionCM_.setTrackConnectionsByTx(agentDelegate.getServerValue_boolean());
            return jbossTransactionCM_;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.26"), ex);
           
        }
        return null;
    }

    /**
     * To Discover ManagedConnectionPools
     * 
     */
    private void discoverMangedConnectionPool(ArrayList connectionPoolList) {
        // Builds one pool per ManagedConnectionPool MBean. Numeric and boolean attributes are read
        // only when isAttributeSupported finds them; resource and display names both come from
        // Name.
        try {
            Iterator itr = agentDelegate.getQueryNames(
                    "jboss.jca:service=ManagedConnectionPool,*", null);
            while (itr.hasNext()) {
                JBossManagedConnectionPool jbossManagedConnectionPool_ = (JBossManagedConnectionPool) ModelFactory
                        .newInstance(JBossManagedConnectionPool.class);
                ObjectName name = (ObjectName) itr.next();
                
                if(agentDelegate.isAttributeSupported(name,"BlockingTimeoutMillis"))
                    jbossManagedConnectionPool_.setBlockingTimeout(agentDelegate.getServerValue_int());
                
                jbossManagedConnectionPool_.setStateString(agentDelegate.getServerValue(name, "StateString"));
                
                if(agentDelegate.isAttributeSupported(name,"AvailableConnectionCount"))
                    jbossManagedConnectionPool_.setAvailableConnectionCount(agentDelegate.getServerValue_long());
               
                if(agentDelegate.isAttributeSupported(name,"ConnectionCount"))
                    jbossManagedConnectionPool_.setConnectionCount(agentDelegate.getServerValue_int());
                
                jbossManagedConnectionPool_.setCriteria(agentDelegate.getServerValue(name, "Criteria"));
                jbossManagedConnectionPool_.setResourceName(agentDelegate.getServerValue(name, "Name"));
                jbossManagedConnectionPool_.setDisplayName(agentDelegate.getServerValue(name, "Name"));
                
                if(agentDelegate.isAttributeSupported(name,"NoTxSeparatePools"))
                    jbossManagedConnectionPool_.setNoTxSeparatePools(agentDelegate.getServerValue_boolean());
                
                if(agentDelegate.isAttributeSupported(name,"MinSize"))
                    jbossManagedConnectionPool_.setMinSize(agentDelegate.getServerValue_int());
               
                if(agentDelegate.isAttributeSupported(name,"MaxSize"))
                    jbossManagedConnectionPool_.setMaxSize(agentDelegate.getServerValue_int());
               
                if(agentDelegate.isAttributeSupported(name,"IdleTimeoutMinutes"))
                    jbossManagedConnectionPool_.setIdleTimeoutMinutes(agentDelegate.getServerValue_long());
                
                // The pool's ID and name are the decimal text of its ObjectInstance hash code, so
                // a hash of -1204983 gives "-1204983" and the name is that number, not the Name
                // attribute. An exception at any point stops the scan; pools already added stay.
                ObjectInstance oi = agentDelegate.getObjectInstance(name.toString());
                String instance_ = oi.hashCode() + "";
                jbossManagedConnectionPool_.setManagedConnetionPoolID(instance_);
                jbossManagedConnectionPool_.setName(instance_);
                if (jbossManagedConnectionPool_ != null) {
                    connectionPoolList.add(jbossManagedConnectionPool_);
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.27"), ex);
           
        }
    }

    /**
     * To Discover ManagedConnectionFactories
     * 
     */
    private void discoverManagedConnectionFactory(ArrayList connectionFactoryList) {
        // Builds one factory per ManagedConnectionFactory MBean, first reading its connection URL
        // through getConnectionURL, then display, state, EIS, transaction, vendor, interface,
        // authentication and spec attributes. Like the pools, its instance ID and name are the
        // hash code text of its ObjectInstance. One failing MBean ends the scan, keeping those
        // already added.
        try {
            Iterator itr = agentDelegate.getQueryNames(
                    "jboss.jca:service=ManagedConnectionFactory,*", null);
            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                JBossManagedConnectionFactory jbossManagedConnectionFactory_ = (JBossManagedConnectionFactory) ModelFactory
                        .newInstance(JBossManagedConnectionFactory.class);
                getConnectionURL(jbossManagedConnectionFactory_, name.toString());
               
                jbossManagedConnectionFactory_
                        .setResourceName(agentDelegate.getServerValue(name, "DisplayName"));
              
                jbossManagedConnectionFactory_.setDisplayName(agentDelegate.getServerValue(name, "DisplayName"));
                jbossManagedConnectionFactory_
                        .setStateString(agentDelegate.getServerValue(name, "StateString"));
                jbossManagedConnectionFactory_.setEisType(agentDelegate.getServerValue(name, "EisType"));
                jbossManagedConnectionFactory_
                        .setTransactionSupport(agentDelegate.getServerValue(name, "TransactionSupport"));
                jbossManagedConnectionFactory_
                        .setVendorName(agentDelegate.getServerValue(name, "VendorName"));
                jbossManagedConnectionFactory_.setCredentialInterface(agentDelegate.getServerValue(name, "CredentialInterface"));
                jbossManagedConnectionFactory_.setConnectionFactoryInterface(agentDelegate.getServerValue(name, "ConnectionFactoryInterface"));
                jbossManagedConnectionFactory_
                        .setAuthenticationMechanismType(agentDelegate.getServerValue(name, "AuthenticationMechanismType"));
                jbossManagedConnectionFactory_
                        .setSpecVersion(agentDelegate.getServerValue(name, "SpecVersion"));
                ObjectInstance oi = agentDelegate.getObjectInstance(name.toString());
                String instance_ = oi.hashCode() + "";
                jbossManagedConnectionFactory_.setMcfInstance(instance_);
                jbossManagedConnectionFactory_.setName(instance_);
                if(agentDelegate.isAttributeSupported(name,"ReauthenticationSupport"))
                    jbossManagedConnectionFactory_.setReauthenticationSupport(agentDelegate.getServerValue_boolean());
                if (jbossManagedConnectionFactory_ != null) {
                    connectionFactoryList.add(jbossManagedConnectionFactory_);
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.28"), ex);
          
        }
    }

    /**
     * To Discover JBossJMS attributes
     * 
     * @return the JBossJMSServer Object
     * 
     */
    private JBossJMSServer discoverJBossJMS() {
        // Builds the JMS server from the jboss.mq MBeans. A service name ending in
        // DestinationManager yields the destination manager, a later match replacing an earlier
        // one; one starting with InvocationLayer yields an invocation layer chosen by its type=
        // part. RMI, OIL, JVM and HTTP each read their own attribute set; types not listed add no
        // layer. Any failure returns null and the domain gets no JMS.
        try {
            jbossJMSServer_ = (JBossJMSServer) ModelFactory.newInstance(JBossJMSServer.class);
            Iterator itr = agentDelegate.getQueryNames("jboss.mq:*", null);
            jbossJMSServer_.setParent(jbossDomainInfo_);
            jbossJMSServer_.setName("JMS");
            ArrayList jbossILList_ = new ArrayList();
            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                String serviceName = agentDelegate.parseString(name.toString(),"service=");
                if(serviceName.endsWith("DestinationManager")) {
                    JBossDestinationManager jbossDestinationManager_ =  discoverJBossDestinationManager(serviceName);
                    if(jbossDestinationManager_ != null) {
                        jbossJMSServer_.setDestinationManager((jbossDestinationManager_));
                    }
                } else if (serviceName.startsWith("InvocationLayer")) {
                    Log.debug("JBossAgent:discoverJMSServer(): Serviuce Name is >" + serviceName);
                    String invocationLayerType = agentDelegate.parseString(serviceName,"type=");
                    
                    Log.debug("JBossAgent:discoverJMSServer(): InvocationlayerType is >>" + invocationLayerType);
                    // Attribute reads use the full object name, not only the service part parsed
                    // above.
                    ObjectName objName = agentDelegate.getObjectName(name.toString(), null);
                    if(invocationLayerType.equals("RMI")) {
                        JBossRMIInvocationLayer jbossRMIInvocationLayer = (JBossRMIInvocationLayer) ModelFactory
                        .newInstance(JBossRMIInvocationLayer.class);
                        jbossRMIInvocationLayer.setParent(jbossDomainInfo_);
                        jbossRMIInvocationLayer.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
                        jbossRMIInvocationLayer.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "XAConnectionFactoryJNDIRef"));
                        if(agentDelegate.isAttributeSupported(objName,"PingPeriod"))
                            jbossRMIInvocationLayer.setPingPeriod(agentDelegate.getServerValue_long());
                        jbossRMIInvocationLayer.setName(agentDelegate.getServerValue(objName, "Name"));
                        jbossRMIInvocationLayer.setStateString(agentDelegate.getServerValue(objName, "StateString"));
                        jbossILList_.add(jbossRMIInvocationLayer);
                    } else if(invocationLayerType.equals("OIL")) {
                        JBossOIL jbossOIL = (JBossOIL) ModelFactory
                        .newInstance(JBossOIL.class);
                        jbossOIL.setParent(jbossDomainInfo_);
                        jbossOIL.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
                        jbossOIL.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "XAConnectionFactoryJNDIRef"));
                        if(agentDelegate.isAttributeSupported(objName,"PingPeriod"))
                            jbossOIL.setPingPeriod(agentDelegate.getServerValue_long());
                        if(agentDelegate.isAttributeSupported(objName,"ServerBindPort"))
                            jbossOIL.setServerBindPort(agentDelegate.getServerValue_int());
                        jbossOIL.setBindAddress(agentDelegate.getServerValue(objName, "BindAddress"));
                        if(agentDelegate.isAttributeSupported(objName,"EnableTcpNoDelay"))
                            jbossOIL.setEnableTcpNoDelay(agentDelegate.getServerValue_boolean());
                        jbossOIL.setServerSocketFactory(agentDelegate.getServerValue(objName, "ServerSocketFactory"));
                        jbossOIL.setClientSocketFactory(agentDelegate.getServerValue(objName, "ClientSocketFactory"));
                        jbossOIL.setName(agentDelegate.getServerValue(objName, "Name"));
                        jbossOIL.setStateString(agentDelegate.getServerValue(objName, "StateString"));
                        jbossILList_.add(jbossOIL);
                    } else if(invocationLayerType.equals("OIL2")) {
                        
                    } else if(invocationLayerType.equals("JVM")) {
                        JBossJVMInvocationLayer jbossJVM = (JBossJVMInvocationLayer) ModelFactory
                        .newInstance(JBossJVMInvocationLayer.class);
                        jbossJVM.setParent(jbossDomainInfo_);
                        jbossJVM.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
                        jbossJVM.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "XAConnectionFactoryJNDIRef"));
                        if(agentDelegate.isAttributeSupported(objName,"PingPeriod"))
                            jbossJVM.setPingPeriod(agentDelegate.getServerValue_long());
                        jbossJVM.setName(agentDelegate.getServerValue(objName, "Name"));
                        jbossJVM.setStateString(agentDelegate.getServerValue(objName, "StateString"));
                        jbossILList_.add(jbossJVM);
                    } else if(invocationLayerType.equals("UIL2")) {
                        
                    } else if(invocationLayerType.equals("HTTP")) {
                        JBossHTTPInvocationLayer jbossHTTP = (JBossHTTPInvocationLayer) ModelFactory
                        .newInstance(JBossHTTPInvocationLayer.class);
                        jbossHTTP.setParent(jbossDomainInfo_);
                        jbossHTTP.setName(agentDelegate.getServerValue(objName, "Name"));
                        jbossHTTP.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
                        if(agentDelegate.isAttributeSupported(objName,"TimeOut"))
                            jbossHTTP.setTimeOut(agentDelegate.getServerValue_int());
                        if(agentDelegate.isAttributeSupported(objName,"RestInterval"))
                            jbossHTTP.setRestInterval(agentDelegate.getServerValue_int());
                        jbossHTTP.setURL(agentDelegate.getServerValue(objName, "URL"));
                        jbossHTTP.setURLPrefix(agentDelegate.getServerValue(objName, "URLPrefix"));
                        jbossHTTP.setURLSuffix(agentDelegate.getServerValue(objName, "URLSuffix"));
                        jbossHTTP.setURLHostName(agentDelegate.getServerValue(objName, "URLHostName"));
                        if(agentDelegate.isAttributeSupported(objName,"URLPort"))
                            jbossHTTP.setURLPort(agentDelegate.getServerValue_int());
                        if(agentDelegate.isAttributeSupported(objName,"UseHostName"))
                            jbossHTTP.setUseHostName(agentDelegate.getServerValue_boolean());
                        jbossILList_.add(jbossHTTP);
                    }
                }
            }
            JBossInvocationLayer[] jbossIL = (JBossInvocationLayer[]) jbossILList_.toArray(new JBossInvocationLayer[0]);
            jbossJMSServer_.setJBossInvocationLayer(jbossIL);
            return jbossJMSServer_;
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.29"), ex);
           
        }
        return null;

    }

    /**
     * To Discover JBossDestinationManager Object from JBossJMSServer
     * 
     */
    private JBossDestinationManager discoverJBossDestinationManager(String filterName) {
        // Looks up jboss.mq:service= plus the given service name, so DestinationManager gives
        // jboss.mq:service=DestinationManager, then attaches its message cache and destinations.
        try {
            JBossDestinationManager jbossJMSDestinationManager_ = (JBossDestinationManager) ModelFactory
                    .newInstance(JBossDestinationManager.class);
            ArrayList destinationList_ = new ArrayList();
            ObjectName name = agentDelegate.getObjectName("jboss.mq:service=" + filterName, null);
            jbossJMSDestinationManager_.setParent(jbossDomainInfo_);
            jbossJMSDestinationManager_.setName(agentDelegate.getServerValue(name, "Name"));
            String jbossMessageCache = agentDelegate.getServerValue(name, "MessageCache");
            // A MessageCache value that is null, the text null or empty falls back to
            // jboss.mq:service=MessageCache, so a cache is still looked for.
            if(jbossMessageCache == null || jbossMessageCache.equals("null") || jbossMessageCache.equals("") ) {
                jbossMessageCache = "jboss.mq:service=MessageCache";
            }
            Log.debug("Message Cache Value is " + jbossMessageCache);
            JBossMessageCache jbossMessageCache_ = discoverJBossMessageCache(jbossMessageCache);
            if (jbossMessageCache_ != null) {
                jbossJMSDestinationManager_.setMessageCache(jbossMessageCache_);
            }
            // Every jboss.mq.destination MBean is attached to this manager, whichever manager it
            // belongs to.
            discoverJBossDestinations(destinationList_,jbossJMSDestinationManager_);
            JBossDestination[] jbossDestination = (JBossDestination[]) destinationList_.toArray(new JBossDestination[0]);
            jbossJMSDestinationManager_.setJBossDestinations(jbossDestination);
            return jbossJMSDestinationManager_;
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.30"), ex);
            
           
        }
        return null;
    }

    /**
     * To Discover JBossMessage Cache Object from JBossJMSServer
     * 
     */
    private JBossMessageCache discoverJBossMessageCache(String filterName) {
        // The cache's instance is its ObjectInstance hash code and its memory marks are read when
        // supported. CacheStore names the persistence manager MBean, resolved next; if that yields
        // null the cache is still returned without one.
        try {
            Log.debug("JBossAgent:discoverJBossMessageCache():Filter Name in Message Cache  is "
                            + filterName);
            JBossMessageCache jbossMessageCache_ = (JBossMessageCache) ModelFactory
                    .newInstance(JBossMessageCache.class);
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            ObjectInstance oi = agentDelegate.getObjectInstance(filterName);
            jbossMessageCache_.setInstance(oi.hashCode());
            if(agentDelegate.isAttributeSupported(name,"HighMemoryMark"))
                jbossMessageCache_.setHighMemoryMark(agentDelegate.getServerValue_long());
            if(agentDelegate.isAttributeSupported(name,"MaxMemoryMark"))
                jbossMessageCache_.setMaxMemoryMark(agentDelegate.getServerValue_long());
            String cacheStore = agentDelegate.getServerValue(name, "CacheStore");
            Log
                    .debug("JBossAgent:discoverJBossMessageCache():Cache Store is "
                            + cacheStore);
            JBossPersistenceManager jbossPersistenceManager_ = discoverJBossPersistenceManager(cacheStore);
            if(jbossPersistenceManager_ != null) {
                jbossMessageCache_.setJBossPersistenceManager(jbossPersistenceManager_);
            }
            return jbossMessageCache_;
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.31"), ex);
            
        }
        return null;
    }

    /**
     * To Discover JBossPersistence Manager Object from JBossJMSServer
     * 
     * @return the JBossPersistence Manager Object Based on its instance type
     * 
     */
    private JBossPersistenceManager discoverJBossPersistenceManager(String filterName) {
        try {
           
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            ObjectInstance oi = agentDelegate.getObjectInstance(filterName);
            // The kind comes from the MBean's class name: the segment parseString takes between
            // pm. and the next dot, so a class org.jboss.mq.pm.file.PersistenceManager gives file.
            // jdbc2, file and rollinglogged build their own types; any other segment returns null.
            String persistence_= agentDelegate.parseString(oi.getClassName(),"pm.",".");
            Log
                    .debug("JBossAgent:discoverJBossPersistenceManager():Persistence Instance  >> "
                            + persistence_);
            if (persistence_.equals("jdbc2")) {
                JBossJDBC2PM jbossJDBC2PM_ = (JBossJDBC2PM) ModelFactory
                        .newInstance(JBossJDBC2PM.class);
                jbossJDBC2PM_.setInstance(oi.hashCode());
                if(agentDelegate.isAttributeSupported(name,"ConnectionRetryAttempts"))
                    jbossJDBC2PM_.setConnectionRetryAttempts(agentDelegate.getServerValue_int());
                jbossJDBC2PM_.setSqlProperties(agentDelegate.getServerValue(name, "SqlProperties"));
               return jbossJDBC2PM_;
             }
            else if (persistence_.equals("file")) {
                JBossFilePM jbossFilePM_ = (JBossFilePM) ModelFactory
                .newInstance(JBossFilePM.class);
                jbossFilePM_.setInstance(oi.hashCode());
                jbossFilePM_.setName(agentDelegate.getServerValue(name, "Name"));
                jbossFilePM_.setDataDirectory(agentDelegate.getServerValue(name, "DataDirectory"));
                return jbossFilePM_;
            }
            else if (persistence_.equals("rollinglogged")) {
                JBossRollingLoggedPM jbossRollingLoggedPM_ = (JBossRollingLoggedPM) ModelFactory
                .newInstance(JBossRollingLoggedPM.class);
                jbossRollingLoggedPM_.setInstance(oi.hashCode());
                jbossRollingLoggedPM_.setName(agentDelegate.getServerValue(name, "Name"));
                jbossRollingLoggedPM_.setDataDirectory(agentDelegate.getServerValue(name, "DataDirectory"));
                return jbossRollingLoggedPM_;
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.32"), ex);
           
        }
        return null;
    }

    /**
     * To Discover JBossDestinations of a JBossDestinationManager and add them
     * to the given list
     */
    private void discoverJBossDestinations(ArrayList destinationList_, JBossDestinationManager jbossJMSDestinationManager) {
        // Each destination records its service= part, name, state and JNDI name, and MaxDepth when
        // present; one failure ends the scan, keeping those already added.
        try {
            Iterator itr = agentDelegate.getQueryNames("jboss.mq.destination:*",
                    null);

            while (itr.hasNext()) {
                JBossDestination jbossDestination = (JBossDestination) ModelFactory
                        .newInstance(JBossDestination.class);
               ObjectName name = (ObjectName) itr.next();
               String serviceName = agentDelegate.parseString(name.toString(),"service=");
               jbossDestination.setServiceName(serviceName);
               jbossDestination.setParent(jbossJMSDestinationManager);
                
               jbossDestination.setName(agentDelegate.getServerValue(name, "Name"));
               jbossDestination.setStateString(agentDelegate.getServerValue(name, "StateString"));
               jbossDestination.setJNDIName(agentDelegate.getServerValue(name, "JNDIName"));
               if(agentDelegate.isAttributeSupported(name,"MaxDepth"))
                    jbossDestination.setMaxDepth(agentDelegate.getServerValue_int());
                if(destinationList_ != null) {
                    destinationList_.add(jbossDestination);
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.33"), ex);
          
        }
        
    }

    /**
     * To Discover ConnectionURL and thereby Create a DNSLookUp
     * 
     */
    private void getConnectionURL(
            JBossManagedConnectionFactory jbossManagedConnectionFactory,
            String filterName) {
        // Invokes the factory MBean's getManagedConnectionFactoryAttribute operation with the
        // argument ConnectionURL. A failed invoke is logged and leaves result null, so nothing is
        // set. With a URL, the JDBC parser supplies the host, the URL is stored only after parsing
        // succeeds, and a local DNS lookup of that host is added to result_.
        try {
            ObjectName objName = agentDelegate.getObjectName(filterName, null);

            String[] signature = new String[] { "java.lang.String" };
            Object[] params = new Object[] { "ConnectionURL" };
            String operationName = "getManagedConnectionFactoryAttribute";
            Object result = null;
            
            try {
                result = agentDelegate.invokeServerConn(objName,
                        "getManagedConnectionFactoryAttribute", params, signature);
            } catch (Exception e) {
                Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.34"));
            }
            if (result != null) {
                String url = result.toString();
                try {
                    JDBCDriverURLParser jp = new JDBCDriverURLParser(url);
                    String host = jp.getHost();
                    jbossManagedConnectionFactory.setConnectionURL(url);
                    DNSLookup dl = os_.getLocalDNSLookup(host);
                    result_.addDNSLookup(dl);
                } catch (InvalidURLException e) {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.35", new Object[]{url}));
                } catch (OsException e) {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.36", new Object[]{url}));
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.37"), ex);
           
        }
    }

    /**
     * To Configure Cluster Informations and Associate it with JBossServer
     * 
     * @return the JBossCluster Object Based on the Instance Type
     * 
     */
    private JBossCluster discoverCluster() {
        // Scans every jboss-domain MBean for one whose class is
        // org.jboss.ha.framework.server.ClusterPartition and builds the cluster from the first
        // found. Without one it returns null and the calling server is not recorded as clustered.
        try {
           
            Iterator itr = agentDelegate.getQueryNames("jboss:*", null);
            ObjectName objName;

            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                ObjectInstance oi = agentDelegate.getObjectInstance(name
                        .toString());
                Log.debug("JBossAgent: discoverCluster():  Instance  is "
                        + oi.getClassName());
                if (oi.getClassName().equals(
                        "org.jboss.ha.framework.server.ClusterPartition")) {
                    objName = agentDelegate
                            .getObjectName(name.toString(), null);
                    String clusterName = agentDelegate.getServerValue(objName, "Name");
                    // The map entry is made before any attribute is read, so a second call for the
                    // same partition returns this object at once, with whatever the first call
                    // managed to fill in.
                    JBossCluster cluster = (JBossCluster) clusterMap_
                            .get(clusterName);
                    if (cluster == null) {
                        cluster = (JBossCluster) ModelFactory
                                .newInstance(JBossCluster.class);
                        clusterMap_.put(clusterName, cluster);
                    } else {
                        return cluster;
                    }
                   
                    String partitionProperties = agentDelegate.getServerValue(objName,
                            "PartitionProperties");
                    cluster.setPartitonProperties(partitionProperties);
                    Log
                            .debug("JBossAgent: discoverCluster():  PartitionProperties  is >> "
                                    + partitionProperties);
                    // The UDP multicast address is the mcast_addr= value in the partition
                    // properties up to the next semicolon, so ...;mcast_addr=M;... gives M. It is
                    // copied to the HA-JNDI, session state, singleton controller and farm members
                    // below.
                    String multicastAddress = agentDelegate.parseString(partitionProperties, "mcast_addr=", ";");
                    
                    cluster.setUDPMulticastAddress(multicastAddress);
                    cluster.setName(agentDelegate.getServerValue(objName, "Name"));
                    // The port is what parseString returns after the colon of nodeName_; a
                    // non-numeric value throws to the outer catch and the method returns null,
                    // though the map already holds the cluster.
                    cluster.setPort(Integer
                            .parseInt(agentDelegate.parseString(nodeName_, ":")));
                    IpAddress ia = (IpAddress) ModelFactory
                            .newInstance(IpAddress.class);
                    // The dot notation is the host part of the "host:port" node name.
                    ia.setDotNotation(nodeName_.substring(0, nodeName_.lastIndexOf(':')));
                    cluster.setIp(ia);
                    try {
                        // CurrentView members are joined as member plus " ," and the last
                        // character is cut, so members a and b give "a ,b " with a trailing space.
                        // An empty view makes the cut throw, which is logged and leaves the
                        // address unset; the rest of the cluster is still built.
                        String clusterAddress = "";
                        Vector view = (Vector) rmiAdaptor_.getAttribute(objName,
                                "CurrentView");
                        Iterator ir = view.iterator();
                        while (ir.hasNext()) {
                            clusterAddress += (String) ir.next() + " ,";
                        }
                        clusterAddress = clusterAddress.substring(0,
                                clusterAddress.length() - 1);
                        cluster.setClusterAddress(clusterAddress);
                    } catch (AttributeNotFoundException ex) {
                        Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.38"), ex);
                       
                    } catch (Exception ex) {
                        Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.38"), ex);
                       
                    }
                    // HA-JNDI, session state and singleton controller are each optional; a null
                    // from their discovery leaves that part of the cluster unset.
                    HAJNDI haJNDI = discoverHAJNDI();
                    if (haJNDI != null) {
                        haJNDI.setUDPMulticastAddress(multicastAddress);
                        cluster.setHAJNDI(haJNDI);
                        Log
                                .debug("JBossAgent: discoverCluster():  Got a Valid Value for HAJNDI  "
                                        + haJNDI.toString());
                    }
                   
                    HASessionState haSession = discoverHASessionState();
                    if (haSession != null) {
                        haSession.setUDPMulticastAddress(multicastAddress);
                        cluster.setHASessionState(haSession);
                    }
                   
                    HAILSingletonController hailSingleton = discoverHAILSingletonController();
                    if (hailSingleton != null) {
                        hailSingleton.setUDPMulticastAddress(multicastAddress);
                        cluster.setHAILSingletonController(hailSingleton);
                        Log
                                .debug("JBossAgent: discoverCluster():  Got a Valid Value for HAILSingletonController  "
                                        + hailSingleton.toString());
                    }
                    ArrayList farmMemberList = new ArrayList();
                    discoverFarmMemberService(farmMemberList, multicastAddress);
                    if (farmMemberList != null) {
                        FarmMemberService[] farmMember = (FarmMemberService[]) farmMemberList
                                .toArray(new FarmMemberService[0]);
                        cluster.setFarmMemberService(farmMember);
                    }

                    // The DistributedReplicantManager name uses the cluster name as partition name
                    // with a wildcard; a failure only skips AllServices.
                    try {
                        objName = agentDelegate.getObjectName(
                                "jboss:partitionName=" + clusterName
                                        + ",service=DistributedReplicantManager,*", null);
                        cluster
                                .setDistributedReplicantManagerServices(agentDelegate.getServerValue(
                                        objName, "AllServices"));
                    } catch (Exception ex) {
                        Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.40"), ex);
                       
                    }
                    return cluster;
                }
            }
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.41"), ex);
            
        }

        return null;
    }

    /**
     * To Discover HAJNDI Object from JBossCluster
     * 
     */
    private HAJNDI discoverHAJNDI() {
        // Reads the HAJNDI MBean's name, partition, state, ports, backlog, auto-discovery address
        // and group, and bind address; numbers only when supported. Any failure returns null and
        // the cluster has no HA-JNDI.
        try {
            ObjectName name = agentDelegate.getObjectName("jboss:service=HAJNDI,*",
                    null);
            HAJNDI haJNDI = (HAJNDI) ModelFactory.newInstance(HAJNDI.class);
            haJNDI.setName(agentDelegate.getServerValue(name, "Name"));
            haJNDI.setPartitionName(agentDelegate.getServerValue(name, "PartitionName"));
            if(agentDelegate.isAttributeSupported(name,"RmiPort"))
                haJNDI.setRMIPort(agentDelegate.getServerValue_int());
            
            haJNDI.setStateString(agentDelegate.getServerValue(name, "StateString"));
            if(agentDelegate.isAttributeSupported(name,"Backlog"))
                haJNDI.setBacklog(agentDelegate.getServerValue_int());
           
            if(agentDelegate.isAttributeSupported(name,"Port"))
                haJNDI.setPort(agentDelegate.getServerValue_int());
            haJNDI.setAutoDiscoverAddress(agentDelegate.getServerValue(name, "AutoDiscoveryAddress"));
            if(agentDelegate.isAttributeSupported(name,"AutoDiscoveryGroup"))
                haJNDI.setAutoDiscoveryGroup(agentDelegate.getServerValue_int());
            haJNDI.setBindAddress(agentDelegate.getServerValue(name, "BindAddress"));
            return haJNDI;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.42"), ex);
           
        }
        return null;
    }

    /**
     * To Discover HASessionState Object from JBossCluster
     * 
     */
    private HASessionState discoverHASessionState() {
        // Same pattern for HASessionState: names, JNDI name and state, with the bean cleaning
        // delay read only when supported; failure returns null.
        try {
            ObjectName name = agentDelegate.getObjectName(
                    "jboss:service=HASessionState,*", null);
            HASessionState haSession = (HASessionState) ModelFactory
                    .newInstance(HASessionState.class);
            haSession.setName(agentDelegate.getServerValue(name, "Name"));
            haSession.setPartitionName(agentDelegate.getServerValue(name, "PartitionName"));
            haSession.setJNDIName(agentDelegate.getServerValue(name, "JndiName"));
            haSession.setStateString(agentDelegate.getServerValue(name, "StateString"));
            if(agentDelegate.isAttributeSupported(name,"BeanCleaningDelay"))
                haSession.setBeanCleaningDelay(agentDelegate.getServerValue_long());
            return haSession;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.43"), ex);
            
        }
        return null;
    }

    /**
     * To Discover HAILSingletonController Object from JBossCluster
     * 
     */
    private HAILSingletonController discoverHAILSingletonController() {
       
        // Reads the singleton controller's target start and stop methods and arguments plus the
        // master node flag, then resolves TargetName to the HAIL it controls. A HAIL failure is
        // only logged at debug level and the controller is still returned.
        try {
            ObjectName name = agentDelegate.getObjectName(
                    "jboss.mq:service=HAILSingletonController,*", null);
            HAILSingletonController hailSingleton = (HAILSingletonController) ModelFactory
                    .newInstance(HAILSingletonController.class);
            hailSingleton.setName(agentDelegate.getServerValue(name, "Name"));
            hailSingleton.setPartitionName(agentDelegate.getServerValue(name, "PartitionName"));
            hailSingleton.setTargetStopMethod(agentDelegate.getServerValue(name, "TargetStopMethod"));
            hailSingleton.setStateString(agentDelegate.getServerValue(name, "StateString"));
            hailSingleton.setTargetStopMethodArgument(agentDelegate.getServerValue(name, "TargetStopMethodArgument"));
            hailSingleton.setTargetStartMethod(agentDelegate.getServerValue(name, "TargetStartMethod"));
            hailSingleton.setTargetStartMethodArgument(agentDelegate.getServerValue(name, "TargetStartMethodArgument"));
            if(agentDelegate.isAttributeSupported(name,"MasterNode"))
                hailSingleton.setMasterNode(agentDelegate.getServerValue_boolean());
            ObjectName targetName = (ObjectName) agentDelegate.getRMIAdapter(name, "TargetName");
            try {
                if(null != targetName) {
                    HAIL hail = discoverHAIL(targetName.toString());
                    if (hail != null) {
                        hailSingleton.setTargetName(hail);
                    }
                }
            } 
            catch(Exception ex) {
                Log.debug("JBossAgent: discoverHAILSingletonController() :Exception in discoverHAIL " +
                "inside discoverHAILSingletonController " , ex);
            }
           
            return hailSingleton;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.44"), ex);
           
        }
        return null;
    }

    /**
     * To Discover HAIL Object from HAILSingletonControlle
     * 
     */
    private HAIL discoverHAIL(String filterName) {
        // Reads the HAIL MBean's names, sizes, ports, socket and JNDI settings, with numeric and
        // boolean values only when supported; returns null on failure.
        try {
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            HAIL hail = (HAIL) ModelFactory.newInstance(HAIL.class);
            hail.setName(agentDelegate.getServerValue(name, "Name"));
            hail.setStateString(agentDelegate.getServerValue(name, "StateString"));
            if(agentDelegate.isAttributeSupported(name,"BufferSize"))
                hail.setBufferSize(agentDelegate.getServerValue_int());
            if(agentDelegate.isAttributeSupported(name,"ChunkSize"))
                hail.setChunkSize(agentDelegate.getServerValue_int());
            if(agentDelegate.isAttributeSupported(name,"ServerPort"))
                hail.setServerPort(agentDelegate.getServerValue_int());
            if(agentDelegate.isAttributeSupported(name,"EnableTcpNoDelay"))
                hail.setEnableTcpNoDelay(agentDelegate.getServerValue_boolean());
            hail.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(name, "XAConnectionFactoryJNDIRef"));
            hail.setServerAddress(agentDelegate.getServerValue(name, "ServerAddress"));
            hail.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(name, "ConnectionFactoryJNDIRef"));
            hail.setClientSocketFactory(agentDelegate.getServerValue(name, "ClientSocketFactory"));
            if(agentDelegate.isAttributeSupported(name,"MasterNode"))
                hail.setMasterNode(agentDelegate.getServerValue_boolean());
            if(agentDelegate.isAttributeSupported(name,"PingPeriod"))
                hail.setPingPeriod(agentDelegate.getServerValue_long());
            return hail;

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.45"), ex);
            
        }
        return null;
    }

    /**
     * To Discover FarmMemberService Object from JBossCluster
     * 
     */
    private void discoverFarmMemberService(ArrayList farmMemberList, String multicastAddress) {
        // Adds one farm member per FarmMember MBean, each given the cluster's multicast address; a
        // failure ends the scan, keeping those already added.
        try {
            Iterator itr = agentDelegate.getQueryNames(
                    "jboss:service=FarmMember,*", null);

            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                FarmMemberService farmMember = (FarmMemberService) ModelFactory
                        .newInstance(FarmMemberService.class);
                farmMember.setName(agentDelegate.getServerValue(name, "Name"));
                farmMember.setPartitionName(agentDelegate.getServerValue(name, "PartitionName"));
                farmMember.setStateString(agentDelegate.getServerValue(name, "StateString"));
                if(agentDelegate.isAttributeSupported(name,"ScanEnabled"))
                    farmMember.setScanEnabled(agentDelegate.getServerValue_boolean());
                farmMember.setURLList(agentDelegate.getServerValue(name, "URLList"));
                farmMember.setUDPMulticastAddress(multicastAddress);
                if(agentDelegate.isAttributeSupported(name,"RecursiveSearch"))
                    farmMember.setRecursiveSearch(agentDelegate.getServerValue_boolean());

                farmMemberList.add(farmMember);
            }

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.46"), ex);
            
        }
    }


    @Override
    public void postProcessResult() {
        // Runs only when result_ exists. Assigns a process pool to every domain server through
        // os_, opening a session with setOs if os_ is still null; a missing domain or server list
        // throws inside the try and is logged. App descriptor discovery runs afterwards in either
        // case.
        if(null != result_) {
            JBossDomain jbDomain = result_.getJBossDomain();
            Log.debug("Inside Post Process Result");
            try{
                AppServer[] servers = jbDomain.getServers();
                Log.debug("Got Servers");
                if(os_== null)
                {
                    try
                    {
                        setOs();
                        Log.debug("Os is set");
                    }
                    catch(AgentException e)
                    {
                        Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.47"));
                        
                    }
                }
                if(os_ != null)
                {
                    for(int i=0; i< servers.length; i++)
                    {
                        os_.assignProcessPool(servers[i], null);
                        Log.debug("Got Process Pool");
                    }
                }
                else
                {
                    Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.48"));
                }
            }
            catch(Exception e)
            {
                Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.49"),e);
            }
            
            discoverAppDescriptors();
        }
    }
    /**
     * Opens a session to hostAddr_ and makes os_ from it; returns true on success and otherwise
     * logs and throws, which postProcessResult catches.
     */
    private boolean setOs() throws AgentException
    {
        try
        {
            Log.debug("Setting Os="+hostAddr_);
            session_=SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));
            os_ = OsFactory.newOs(session_);
            Log.debug("got os="+os_.getOsName());
            return true;
        }
        catch(Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.50"),ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "JBossAgent.E.51", ex);
          
        }
    }
    /**
     * On 4.x returns result_. On 3.x returns initialResult_ when no full result was made and
     * result_ otherwise. The message built from the result is used only for the debug log.
     */
    @Override
    public com.seldelor.discover.result.Result getResult() {
        Log.debug("JBossAgent:getResult() - is4xVersion : " + is4xVersion);
        String resultMessage = "";
        
        if (is4xVersion) {
            resultMessage = InterMessageUtils.getResultMessage(result_,
                    Locale.ENGLISH);
            Log.debug("JBossAgent:getResult() - is 4x discovery, so returing final res : " + resultMessage);
            return result_;
        } else {
            Log.debug("JBossAgent:getResult() - its 3x discovery");
            if (null == result_) {
                resultMessage = InterMessageUtils.getResultMessage(initialResult_, Locale.ENGLISH);                
                Log.debug("JBossAgent:getResult() - exception in 3x, so returning initial server result : " + resultMessage);
                return initialResult_;
            } else {
                resultMessage = InterMessageUtils.getResultMessage(result_,
                        Locale.ENGLISH);
                Log.debug("JBossAgent:getResult() - is 3x discoverysucceeded , so returning res : " + resultMessage);
                return result_;
            }
        }
    }

    /**
     * Stores a result by version. On 3.x a JBossServerInitialResult goes to initialResult_, null
     * clears result_, and anything else is cast to JBossServerResult; on 4.x the value is always
     * cast into result_, so a result of another type throws ClassCastException.
     */
    @Override
    public void setResult(Result result) {
        Log.debug("JBossAgent:setResult(): setting result - is4xVersion : " + is4xVersion
                + ", result=" + result);
        if (!is4xVersion) {
            if (null == result) {
                Log.debug("JBossAgent:setResult() - result is null");
                result_ = (JBossServerResult) result;    
            } else if (result instanceof JBossServerInitialResult) {
                Log.debug("JBossAgent:setResult() - exception in 3x, so setting initial server result");
                initialResult_ = (JBossServerInitialResult) result;
            } else {
                Log.debug("JBossAgent:setResult() - 3x discovery succeeded");
                result_ = (JBossServerResult) result;    
            }
            
        } else {
            Log.debug("JBossAgent:setResult() - 4x discovery");
            result_ = (JBossServerResult) result;    
        }
        
    }

    /**
     * The cast follows is4xVersion, so setConfiguration must come first; a seed of the other type
     * throws ClassCastException. The primary address is kept in hostAddr_ for the host session.
     */
    @Override
    public void setSeed(Seed seed) {
        Log.debug("JBossAgent:setSeed(): setting seed");
        if (is4xVersion) {
            seed_ = (JBoss4xSeed) seed;
        } else {
            seed_ = (JBossSeed) seed;
        }
        
        hostAddr_ = seed_.getPrimarySapIp();
        Log.debug("JBossAgent:setSeed(): hostAddr_ : " + hostAddr_);
        Log.debug("JBossAgent:setSeed()- isIs4xVersion : " + is4xVersion);
    }
    
    /**
     * Reads is4xVersion and configuration_, so it gives the right jars only after setConfiguration
     * has run.
     */
    @Override
    public String[] getRequiredJars() {

        Log.debug("getRequiredJars() called... is4xVersion : " + is4xVersion);
        // Returns classpath entries whose path contains the version text for the detected version.
        // The fallback is the two client jars.
        if (!is4xVersion) {
            try {
                return getClassPath("325");
            } catch (AttributeNotSetException ex) {
                Log
                        .error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.52",
                                new Object[] { ex }));
                return new String[] { "jbossall-client.jar", "jboss-jmx.jar" };
            }
        } else 
        {
            try {
                return getClassPath("402");
            } catch (AttributeNotSetException ex) {
                Log
                        .error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.52",
                                new Object[] { ex }));
                return new String[] { "jbossall-client.jar", "jboss-jmx.jar" };
            }
        }
      
    }

    /**
     * Always true, whatever the version.
     */
    @Override
    public boolean needsLocalAnchor() {
        Log.debug("needsLocalAnchor() called... is4xVersion : " + is4xVersion);
        return true;
    }

    /**
     * To create a context and the get the RMI Adaptor
     * 
     * @return the Reference for the RMI Adaptor
     * 
     */
    public RMIAdaptor getRMIAdaptor(String serverURL, int port)
            throws AgentException {
        Log.debug("JBossAgent:getRMIAdaptor(): in function getRMIAdaptor");
        RMIAdaptor rmiAda_ = null;

        InitialContext ctx_ = null;
        try {
            Properties env = new Properties();
            env.setProperty("java.naming.factory.initial",
                    "org.jnp.interfaces.NamingContextFactory");
            env.setProperty("java.naming.factory.url.pkgs",
                    "org.jboss.naming:org.jnp.interfaces");
            env.setProperty("jnp.sotimeout", "10000");
            String jmxConnectionURL = "jnp://" + serverURL + ":" + port;
            nodeName_ = serverURL + ":" + port;
            Log.debug("JBossAgent:getRMIAdaptor(): server url to  lookup  "
                    + jmxConnectionURL);
            env.setProperty("java.naming.provider.url", jmxConnectionURL);
            ctx_ = new InitialContext(env);
            
            Log.debug("JBossAgent:getRMIAdaptor(): after creating initial context");
            // Credentials stored for the seed's IP address. When there are any, they are tried in
            // list order: the first login and lookup that succeed end the loop, a failure moves to
            // the next, and failure of the last one is rethrown to the outer catch so the method
            // returns null.
            ArrayList authList = AuthManager.getAuth(AuthManager.JBOSSAUTH, seed_.getIpAddress());
            Log.debug(" JBossAgent : getAuthInfo() : ArrayList Value  is> " + authList.toString());
            if (null != authList && !(authList.toString().equals("[]"))) {
               
                int i = 1;
                for (Iterator it = authList.iterator(); it.hasNext();) {
                    try {
                        JBossAuth auth = (JBossAuth) it.next();

                        JBossCallBackHandler jb = new JBossCallBackHandler(
                                auth.getUserName(), auth.getPassword());
                        Log.debug(" JBossAgent : getAuthInfo() : UserName is> "
                                        + auth.getUserName());
                        
                        String fname = System.getProperty("com.seldelor.home")
                                + "/etc/jboss/auth.conf";
                        
                        Log.debug(" JBossAgent : getAuthInfo() : File Name is "
                                + fname);
                        // This is a JVM-wide system property, so every later JAAS login in the
                        // process reads this file. The file is taken from etc/jboss under the
                        // com.seldelor.home directory.
                        System.setProperty("java.security.auth.login.config", fname);
                        
                        // Logs in with the login configuration entry named other, the callback
                        // handler supplying this user name and password; the adaptor lookup
                        // happens only after that login succeeds.
                        LoginContext lc = new LoginContext("other", jb);
                        lc.login();
                        Log
                                .debug("JBossAgent:getRMIAdaptor(): Logged in to the Server using LoginContext");
                        
                        Object obj = ctx_.lookup("jmx/invoker/RMIAdaptor");
                        rmiAda_ = (RMIAdaptor) PortableRemoteObject.narrow(obj,
                                RMIAdaptor.class);
                        Log.debug("JBossAgent:getRMIAdaptor(): got rmiadaptor obj");
                        ctx_.close();
                        Log.debug("JBossAgent:getRMIAdaptor(): exiting function");
                        break;
                    } catch (Exception ex) {      
                        Log.debug("JBossAgent : getAuthInfo() : failed to connect w/user #" + i + ", err: ", ex);
                        if(it.hasNext()) {
                            Log.debug("JBossAgent : getAuthInfo() : failed to connect : Inside If loop");
                            i++;
                        }
                        else {
                            Log.debug("JBossAgent : getAuthInfo() : failed to connect : Inside Else loop");
                            throw (ex);
                        }
                    }
                }
            } 
            // With no credentials the lookup is anonymous, and a queryNames call on ServerConfig
            // checks that the adaptor really answers; any failure sets the returned value to null
            // before rethrowing.
            if(authList.toString().equals("[]")) {
                try {
                    Object obj = ctx_.lookup("jmx/invoker/RMIAdaptor");
                    rmiAda_ = (RMIAdaptor) PortableRemoteObject.narrow(obj,
                            RMIAdaptor.class);
                    Log
                    .debug("JBossAgent : getAuthInfo() : Checking if querynames returns value!!!");
                    rmiAda_.queryNames(new ObjectName(
                        "jboss.system:type=ServerConfig"), null);
                    ctx_.close();
                }
                catch (Exception  ex)
                {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.53",
                            new Object[] {ex.getMessage()}));
                    rmiAda_ = null;
                    throw(ex);
                }
            }
        } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.54",
                            new Object[] {e}));
        } finally {
            // The context is closed here too, covering the paths where an exception skipped the
            // earlier close; close errors are only logged.
            if (ctx_ != null) {
                try {
                    ctx_.close();
                } catch (Exception e) {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.55",
                            new Object[] {e}));
                }
            }
            Log
                    .debug("JBossAgent:getRMIAdaptor(): Closing Context and returning ");
        }
        
        return rmiAda_;
    }
    /**
     * Same session and os_ setup as setOs, without its OS name check; failure throws an
     * AgentException that ends discover.
     */
    private void getSystemInfo() throws AgentException
    {
        try
        {
            session_=SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));
            os_ = OsFactory.newOs(session_);   
        }
        catch(Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.56"),ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "JBossAgent.E.51", ex);
           
        }
    }

    /**
     * To call App Descriptor Discovery.
     */
    @Override
    public void discoverAppDescriptors() {
        // Runs app descriptor discovery once per domain server, using the directory discover
        // stored in the result. With no domain or no servers it only logs a warning, and any
        // exception is logged as a warning rather than passed on.
        try {
            Log.debug("discoverAppDescriptors()");
            JBossServer resultServer = null;
            boolean matchedServer = false;
            if (null != result_.getJBossDomain()
                    && null != result_.getJBossDomain().getServers()
                    && result_.getJBossDomain().getServers().length > 0) {
                J2EEServer[] servers = result_.getJBossDomain().getServers();
                for (int i = 0; i < servers.length; i++) {
                    matchedServer = true;
                    Log.debug("discoverAppDescriptors() - running on server " + i + ": " + resultServer);
                    AppDescriptorAgentDelegate.discover(result_, servers[i], result_
                            .getAppDescriptorDirectory());
                }
            }
            if (!matchedServer) {
                Log
                        .warning(DiscoverAgentLocalizedMessages.getString("JBossAgent.W.0"));
            }
        } catch (Exception ignore) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("JBossAgent.W.1"), ignore);
        }
    }

    /**
     * Returns true when a TCP connection to the address and port opens within 5000 ms; linger is
     * off and the socket is closed at once in finally. Any exception, including a timeout or
     * refusal, gives false.
     */
    public boolean testPort(IpAddress ip, int port) {
        Socket sk;
        try {
            Log.debug("testing port for " + ip.getDotNotation() + ":" + port);
            InetSocketAddress isock = 
                new InetSocketAddress(ip.getDotNotation(), port);
            sk = new Socket();
            try {
                sk.setSoLinger(false, 0);
                sk.connect(isock, 5000);
            } finally {
                sk.close();
            }
        } catch (Exception e) {
        	Log.debug("failure in testPort(" + ip + ":" + port + "): " + e.toString());
            return false;
        }
        return true;
    }
    
    /**
     * Returns, in classpath order, every entry whose path contains version.
     * AttributeNotSetException from the configuration passes to the caller.
     */
    private String[] getClassPath(String version)
            throws AttributeNotSetException {
        // Example: entries a-325.jar, b.jar and c-325.jar with version 325 give a-325.jar and
        // c-325.jar. Null entries are skipped, and no match gives an empty array.
        final int MAX_JARS = 2;
        ClassPathEntry[] classPath = configuration_.getClassPath();

        ArrayList jars = new ArrayList(MAX_JARS);
        String configJar = "";
        int cnt = 0;
        for (int i = 0; i < classPath.length; i++) {
           
            configJar = classPath[i].getEntry();
            Log.debug("getClassPath() getClassPath : " + configJar);
           
            if ((null != configJar) && (configJar.indexOf(version) != -1)) {
                jars.add(configJar);
                Log.debug("Loaded JBoss ClassPath Jar["
                        + i + "] = " + configJar + ", tot jars: "
                        + jars.size());
                cnt++;

            }
        }

        return (String[]) jars.toArray(new String[0]);
    }

    /**
     * Label used only in log messages.
     */
    private String getJBossVersion() {
        
        return (is4xVersion ? "4x Version" : "3x Version");
    }

    @Override
    public Class getConfigurationClass() {
        
        return AgentConfiguration.class;
    }

    @Override
    public Configuration getConfiguration() {
        
        return (Configuration) configuration_;
    }

    /**
     * Keeps the configuration and sets is4xVersion from its name: JBoss3xSensor gives false,
     * JBoss4xSensor gives true, and any other or unset name leaves the flag as it was. Must run
     * before setSeed and getRequiredJars, which both read the flag.
     */
    @Override
    public void setConfiguration(Configuration configuration) throws ConfigurationException {
        
        Log.debug("JBoss.setConfiguration called...");
        configuration_ = (AgentConfiguration) configuration;
        
        try {
            
            String sensorName = configuration_.getName();
         
            Log.debug("sensorName=" +sensorName);
            
            if (sensorName.equals(JBOSS_3X_VERSION_STRING)) {
                Log.debug("its a 3x version");
                is4xVersion = false;
            } if (sensorName.equals(JBOSS_4X_VERSION_STRING)) {
                Log.debug("its a 4x version");
                is4xVersion = true;
            }
               
            
        } catch (AttributeNotSetException anse) {
           
        }
    }

}
