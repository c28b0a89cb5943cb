/*
 * Discovers a JBoss 3.x or 4.x application server through its JMX RMI adaptor and builds a
 * topology model of its domain, servers, deployed modules, resources, JMS and cluster services.
 * Setup comes first: setConfiguration picks the version from the sensor name, and setSeed reads
 * the address and ports. discover then probes each seed port, connects, and fills a
 * JBossServerResult through a tree of discover* helpers that read MBean attributes via a
 * JBossAgentDelegate. The helpers share state in fields (the domain object, pools and factories,
 * mail and JNDI names, the cluster map), so their order inside discoverJBossDomainInfo matters.
 * Almost every helper catches its own exceptions, logs them and returns null or skips the item, so
 * a failing MBean removes only its part of the model. getResult and setResult hand the result on,
 * falling back to a seed-based initial result when 3.x discovery cannot connect.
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
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.login.LoginContext;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**
 * Most fields are filled during one discover run and read by later steps, and nothing here resets
 * them between runs. The version flag set in setConfiguration steers attribute names (objectName
 * against ObjectName, servers against Servers) and array types (String[] for 4.x, ObjectName[] for
 * 3.x) in almost every helper.
 */
public class JBossAgent extends AbstractAppServerAgent implements Configurable
{
	private static Logger Log = LogFactory.getLogger("JBossAgent");

	/**
	 * Connection obtained by getRMIAdaptor for the first port that works. It stays null when no
	 * port yields an adaptor, and discover uses that to choose between success and the failure
	 * branches. discoverCluster also reads CurrentView straight through it instead of through the
	 * delegate.
	 */
	private RMIAdaptor rmiAdaptor_ = null;

	// to get the computersystem object
	private ComputerSystem csys = null;

	// for the servers IP address
	private BindAddress ba_ = null;

	// for the creation of the domain object
	private JBossDomain jbossDomainInfo_ = null;

	// for the JBossJMSSErver object
	private JBossJMSServer jbossJMSServer_ = null;

	/**
	 * First cluster found by discoverCluster across all servers; only this one is attached to the
	 * result, with the servers in clSvrs_ as its members.
	 */
	private JBossCluster cluster_ = null;

	/**
	 * Set by setSeed as a JBoss4xSeed or a JBossSeed depending on is4xVersion. It supplies the
	 * port list, primary address and listening port, plus the fields copied into the 3.x initial
	 * result.
	 */
	private SoftwareSeed seed_;

	/**
	 * Full discovery result, created only after an adaptor is obtained. It stays null after a
	 * failed 3.x run, and getResult relies on that to return initialResult_ instead.
	 */
	private JBossServerResult result_;

	/**
	 * Fallback result built only when 3.x discovery finds no adaptor; it carries seed data
	 * (session address, primary SAP, processes, template name) rather than anything read from the
	 * server.
	 */
	private JBossServerInitialResult initialResult_;

	/**
	 * Server being built by discoverJBossServer. It is reassigned for each server the domain
	 * reports, so after the server loop it refers to the last one.
	 */
	private JBossServer jbossServer_;

	/**
	 * Session to the host at hostAddr_, opened by getSystemInfo or setOs and used only to build
	 * os_.
	 */
	private SessionClient session_;

	/**
	 * Wrapper around the RMI adaptor that every MBean lookup goes through. discover creates it and
	 * hands it the adaptor before discoverJBossDomainInfo, so no discover* helper can run before
	 * that point.
	 */
	JBossAgentDelegate agentDelegate = null;

	/**
	 * Host operating system access. It provides the computer system for the domain and servers,
	 * DNS lookups for connection URLs, and process pool assignment in postProcessResult.
	 */
	private Os os_ = null;

	/**
	 * Resources of the server being discovered. discoverJBossServer replaces it with a new list
	 * for each server, and manageResources adds to it directly.
	 */
	private ArrayList serverResourceList_ = null;

	/**
	 * Domain-level transaction connection managers. It must be created and filled before
	 * discoverJ2EEResources, which appends its contents to resourcesList_.
	 */
	private ArrayList jbossTransationList_ = null;

	/**
	 * Managed connection pools, found once per domain. The same objects are also added to a
	 * server's resources when that server lists a JTAResource.
	 */
	private ArrayList connectionPoolList_ = new ArrayList();

	/**
	 * Managed connection factories, found once per domain. Each gets its connection URL and a DNS
	 * lookup during discovery, and they are shared with servers the same way as the pools.
	 */
	private ArrayList connectionFactoryList_ = new ArrayList();

	/**
	 * Every JBossServer that discoverJBossServer finishes, in the order the domain lists them.
	 */
	private ArrayList serverList_ = new ArrayList();

	/**
	 * Domain-level resources: the mail service, the JNDI service and the domain transaction
	 * managers.
	 */
	private ArrayList resourcesList_ = new ArrayList();

	/**
	 * Servers that belong to a cluster. Each discoverJBossServer call adds its server when
	 * discoverCluster returns a cluster, and the list becomes cluster_'s member list.
	 */
	private ArrayList clSvrs_ = new ArrayList();

	/**
	 * Clusters keyed by partition Name, so servers in the same partition share one JBossCluster
	 * and its HA services are read only once.
	 */
	private HashMap clusterMap_ = new HashMap();

	/**
	 * MBean name of the mail service, read from the domain's MailService attribute.
	 * manageResources only adds a mail service to a server when this is non-null.
	 */
	private String jbossMail_ = null;

	/**
	 * Primary SAP address from the seed; the session and the OS handle are opened against it.
	 */
	private String hostAddr_ = null;

	/**
	 * MBean name of the JNDI service, read from the domain's JNDIService attribute and used by
	 * manageResources the same way as jbossMail_.
	 */
	private String jndiResource_ = null;

	/**
	 * Primary SAP address passed to the Tomcat and Jetty helpers; discover sets it before domain
	 * discovery starts.
	 */
	private String connectionURL_ = null;

	/**
	 * host:port string used for the JNDI lookup, set by getRMIAdaptor. discoverCluster splits it
	 * into the cluster's IP and port. Example: serverURL myhost and port 1099 give myhost:1099,
	 * and the IP part is everything before the last colon, myhost.
	 */
	private String nodeName_ = null;

	/**
	 * JBoss home directory from ServerConfig's HomeDir. The app descriptor directory is derived
	 * from it, so if domain discovery fails before reading it the directory becomes "" + "/" +
	 * "appdescriptors", which is /appdescriptors.
	 */
	private String rootDir_ = "";
	
	/**
	 * Set in setConfiguration. Its Name selects the version and its class path entries feed
	 * getRequiredJars.
	 */
	private AgentConfiguration configuration_;

	// defaults to JBoss 3x; set from the sensor name in setConfiguration
	private boolean is4xVersion = false;

	/**
	 * Passed to manageModules to choose how modules are linked: true attaches them to the domain,
	 * false gives them a server as parent. It is set just before each call, so its value matters
	 * only within that call.
	 */
	private boolean setDomainModules = false;;

	/* Name of the Sensors used to configure J2EE agents. */
	private static final String JBOSS_3X_VERSION_STRING = "JBoss3xSensor";

	private static final String JBOSS_4X_VERSION_STRING = "JBoss4xSensor";

	/**
	 * Default contructor
	 */
	public JBossAgent()
	{
		// is4xVersion is always false at this point; only setConfiguration, which runs after
		// construction, can change it.
		Log.debug("JBossAgent constructor called...");
		
		Log.debug("JBossAgent constructor... is4xVersion : " + is4xVersion);
	}

	/**
	 * Discover's jboss data by invoking the MBeans.
	 * 
	 * @throws AgentException
	 */
	public void discover() throws AgentException
	{
		try
		{
			Log.debug("JBossAgent:discover(): entered");
			// Ports come from the seed and are tried in list order; the first one that is
			// reachable and yields an adaptor is used.
			int[] jbossPortList_ = (int[]) seed_.getPortList();
			IpAddress ip_ = seed_.getPrimarySapIpAddr();
			// A fresh delegate for each run; it gets its adaptor only once a port succeeds.
			agentDelegate = new JBossAgentDelegate();

			Log.debug("discover() - jbossPortList_ count : "
							+ jbossPortList_.length);

			for (int i = 0; i < jbossPortList_.length; i++)
			{
				// A plain TCP connect within 5000 ms screens out closed ports before the slower
				// JNDI lookup and login.
				if (testPort(ip_, jbossPortList_[i]))
				{
					// getRMIAdaptor also sets nodeName_ to this address and port as a side effect,
					// even when it returns null.
					rmiAdaptor_ = getRMIAdaptor(seed_.getPrimarySapIp(),
							jbossPortList_[i]);

					if (null != rmiAdaptor_)
					{
						Log.debug("JBossAgent:discover[" + i
										+ "] got rmiAdaptor for "
										+ seed_.getPrimarySapIp() + ":"
										+ jbossPortList_[i]);
						// The result must exist before discoverJBossDomainInfo, because
						// getConnectionURL adds DNS lookups to it and the domain and cluster are
						// stored in it.
						result_ = new JBossServerResult();
						Log.debug("JBossAgent:discover(): created JBossServerResult,getting serverinfo");
						// Opens the session and os_ first, since domain discovery reads the
						// computer system from os_ straight away. A failure here throws
						// AgentException and ends discover.
						getSystemInfo();
						connectionURL_ = seed_.getPrimarySapIp();
						// Every agentDelegate call in the helpers below depends on this adaptor
						// being in place.
						agentDelegate.setRmiAdaptor_(rmiAdaptor_);
						discoverJBossDomainInfo();
						// Must follow domain discovery, which sets rootDir_ from HomeDir.
						// postProcessResult then passes this directory to app descriptor
						// discovery.
						result_.setAppDescriptorDirectory(rootDir_ + "/"
										+ "appdescriptors");
						postProcessResult();
						Log.debug("JBossAgent:discover(): after calling getJbossServerInfo()");
						// Stops at the first successful port, so later ports in the list are never
						// probed.
						break;
					}
					else
						Log.debug("JBossAgent:discover[" + i
										+ "] failed to get RMIAdaptor for "
										+ seed_.getPrimarySapIp() + ":"
										+ jbossPortList_[i]);
				}
				else
					Log.debug("discover[" + i + "] BindAddress Not Reachable : "
									+ ip_ + ":" + jbossPortList_[i]);
			}

			/** rmiAdapter is NULL */
			if (null == rmiAdaptor_)
			{
				// Reached when no port produced an adaptor, including when none was reachable at
				// all, since rmiAdaptor_ starts as null.
				Log.debug("JBoss Agent failed due to RMIAdapter, NULL returned!");
				Log.debug("for 4xVersion jboss version ? " + is4xVersion);
				// The two versions fail differently. 4.x throws AgentException, which the catch
				// below logs and rethrows. 3.x returns normally with an initial result built from
				// the seed, which getResult hands on because result_ stays null.
				if (is4xVersion)
				{
					Log
							.debug("jboss 4x discover failed, so throwing agent exception");
					throw new AgentException(
							DiscoverAgentLocalizedMessages.class,
							"JBossAgent.E.0");
				} else
				{
					Log
							.debug("jboss 3x discovery failed, setting JBossIntialServerResult");
					// Only seed values are copied here; nothing in this result comes from the
					// server itself.
					initialResult_ = new JBossServerInitialResult();
					initialResult_.setSessionIp(seed_.getSessionIp());
					initialResult_.setPrimarySap(seed_.getPrimarySap());
					initialResult_.setRpList(seed_.getProcessList());
					initialResult_.setRp(seed_.getProcess());
					initialResult_.setTemplateName(seed_.getTemplateName());
				}
			}
			Log.debug("JBossAgent:discover():  Done with JBossAgent for " +  getJBossVersion());
		}
		catch (AgentException ae)
		{
			// AgentExceptions, from getSystemInfo or the 4.x failure, are rethrown unchanged; any
			// other exception is wrapped in a new AgentException.
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.1",new Object[] { ae }));
			throw ae;
		}
		catch (Exception e)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.2", new Object[] { e }));
			throw new AgentException(e);
		}
		finally{
			Log.debug("JBossAgent:discover(): Done with Discover() " + getJBossVersion());
		}
	}

	/**
	 * This function discovers the domain: server configuration, JMS, transactions,
	 * resources, servers, deployed objects and cluster.
	 */
	private void discoverJBossDomainInfo()
	{
		try
		{
			// The domain is created first because almost every child built later stores a link to
			// jbossDomainInfo_.
			jbossDomainInfo_ = (JBossDomain) ModelFactory
					.newInstance(JBossDomain.class);
			Log.debug("JBossAgent:discoverJBossDomainInfo");

			try
			{
				// A failure reading the computer system only leaves the admin host unset;
				// discovery carries on.
				csys = os_.getComputerSystem();
				jbossDomainInfo_.setAdminHost(csys);
			}
			catch (Exception ex)
			{
				Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.3"),ex);
			}

			// The ServerConfig MBean supplies the install and server directories and URLs.
			ObjectName name = agentDelegate.getObjectName("jboss.system:type=ServerConfig", null);
			
			jbossDomainInfo_.setServerTempDir(agentDelegate.getServerValue(name,"ServerTempDir"));
			jbossDomainInfo_.setServerHomeDir(agentDelegate.getServerValue(name, "ServerHomeDir"));
			jbossDomainInfo_.setRootDeploymentFilename(agentDelegate.getServerValue(name,"RootDeploymentFilename"));
			// getServerValue_boolean takes no MBean or attribute, so its value can only come from
			// the delegate's state after the isAttributeSupported check just before it. Keep every
			// such check and typed read adjacent and in this order; the same pairing is used
			// throughout this class.
			if(agentDelegate.isAttributeSupported(name,  "BlockingShutdown"))
				jbossDomainInfo_.setBlockingShutDown(agentDelegate.getServerValue_boolean());
			jbossDomainInfo_.setServerLibraryURL(agentDelegate.getServerValue(name, "ServerLibraryURL"));
			// Kept in a field as well, because discover builds the app descriptor directory from
			// it.
			rootDir_ = agentDelegate.getServerValue(name, "HomeDir");
			jbossDomainInfo_.setHomeDir(rootDir_);
			jbossDomainInfo_.setLibraryURL(agentDelegate.getServerValue(name, "LibraryURL"));
			jbossDomainInfo_.setServerDataDir(agentDelegate.getServerValue(name,"ServerDataDir"));
			jbossDomainInfo_.setHomeURL(agentDelegate.getServerValue(name, "HomeURL"));
			jbossDomainInfo_.setServerConfigURL(agentDelegate.getServerValue(name,"ServerConfigURL"));
			jbossDomainInfo_.setServerBaseURL(agentDelegate.getServerValue(name,"ServerBaseURL"));
			jbossDomainInfo_.setServerHomeURL(agentDelegate.getServerValue(name,"ServerHomeURL"));
	
			// ServerInfo supplies JVM and OS details. Thread count and memory figures are set only
			// when the attribute is supported and are otherwise left unset.
			name = agentDelegate.getObjectName("jboss.system:type=ServerInfo", null);
			
			jbossDomainInfo_.setJavaVendor(agentDelegate.getServerValue(name,"JavaVendor"));
			jbossDomainInfo_.setJavaVMName(agentDelegate.getServerValue(name,"JavaVMName"));
			if(agentDelegate.isAttributeSupported(name,  "ActiveThreadGroupCount"))
				jbossDomainInfo_.setActiveThreadGroupCount(agentDelegate.getServerValue_int());
			if(agentDelegate.isAttributeSupported(name,  "TotalMemory"))
				jbossDomainInfo_.setTotalMemory(agentDelegate.getServerValue_long());
			jbossDomainInfo_.setJavaVMVersion(agentDelegate.getServerValue(name,"JavaVMVersion"));
			jbossDomainInfo_.setJavaVMVendor(agentDelegate.getServerValue(name,"JavaVMVendor"));
			jbossDomainInfo_.setOSName(agentDelegate.getServerValue(name, "OSName"));
			jbossDomainInfo_.setJavaVersion(agentDelegate.getServerValue(name,"JavaVersion"));
			if(agentDelegate.isAttributeSupported(name,  "MaxMemory"))
				jbossDomainInfo_.setMaxMemory(agentDelegate.getServerValue_long());

			// The domain's primary SAP uses the seed port. Each server's SAP is built separately
			// in discoverJBossServer, with the web port when a web container is found.
			ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
			ba_.setType(1);
			
			IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
			ba_.setIpAddress(ip_);
			ba_.setPrimaryIpAddress(ip_);
			ba_.setPortNumber(seed_.getPort());
			jbossDomainInfo_.setListeningPort(seed_.getPort());
			jbossDomainInfo_.setPrimarySAP(ba_);
			jbossDomainInfo_.setName("Manager@" + ip_.getDotNotation() + ":" + seed_.getPort());

			Log.debug("JBossAgent:discoverJBossDomainInfo(): setting primarySAP  ="
							+ ip_.toString() + ":" + seed_.getPort());
			// JMS discovery returns null on failure, and the domain then simply has no JMS server.
			JBossJMSServer jbossJMS_ = discoverJBossJMS();
			
			if (jbossJMS_ != null)
				jbossDomainInfo_.setJMS(jbossJMS_);

			// The list is created here, before discoverJ2EEResources runs, so the domain
			// transactions end up both as the domain's JTA and in resourcesList_.
			jbossTransationList_ = new ArrayList();
			discoverJBossDomainTransactions();
			
			JBossTransactionCM[] jbossTransaction = (JBossTransactionCM[]) jbossTransationList_
					.toArray(new JBossTransactionCM[0]);
			jbossDomainInfo_.setJTA(jbossTransaction);

			// Also stores the mail and JNDI MBean names in jbossMail_ and jndiResource_.
			// manageResources needs them while servers are discovered below, so this call must
			// stay before the server loop.
			discoverJ2EEResources();

			try
			{
				// Pools and factories go into fields rather than locals because manageResources
				// reuses them for every server with a JTAResource. Both steps share this try, so
				// an exception escaping the pool step also skips the factory step.
				discoverMangedConnectionPool(connectionPoolList_);
				ArrayList connectionDomainPoolList = new ArrayList();
				Iterator it = connectionPoolList_.iterator();

				while (it.hasNext())
				{
					JBossManagedConnectionPool jbmcp = (JBossManagedConnectionPool) it
							.next();
					// Each pool is linked to the domain. The new list holds the same objects, not
					// copies, so the link also applies to the field's entries.
					jbmcp.setDomain(jbossDomainInfo_);
					connectionDomainPoolList.add(jbmcp);
				}

				Log.debug("JBossAgent:discoverJBossDomainInfo():Array List count in Manged Connection Pool "
								+ connectionPoolList_.size());
				JBossManagedConnectionPool[] jbossConnectionPool = (JBossManagedConnectionPool[]) connectionDomainPoolList
						.toArray(new JBossManagedConnectionPool[0]);
				jbossDomainInfo_.setJBossManagedConnectionPool(jbossConnectionPool);

				discoverManagedConnectionFactory(connectionFactoryList_);
				ArrayList connectionDomainFactoryList = new ArrayList();
				it = connectionFactoryList_.iterator();

				while (it.hasNext())
				{
					JBossManagedConnectionFactory jbmcf = (JBossManagedConnectionFactory) it
							.next();
					jbmcf.setDomain(jbossDomainInfo_);
					connectionDomainFactoryList.add(jbmcf);
				}

				Log.debug("JBossAgent:discoverJBossDomainInfo():Array List count in Manged Connection Factory "
								+ connectionFactoryList_.size());
				JBossManagedConnectionFactory[] jbossConnectionFactory = (JBossManagedConnectionFactory[]) connectionDomainFactoryList
						.toArray(new JBossManagedConnectionFactory[0]);
				jbossDomainInfo_.setJBossManagedConnectionFactory(jbossConnectionFactory);
			}
			catch (Exception ex)
			{
				Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.4"),ex);
			}

			// Collected by discoverJ2EEResources: the mail and JNDI services plus the domain
			// transactions.
			J2EEResource[] j2eeResource = (J2EEResource[]) resourcesList_.toArray(new J2EEResource[0]);
			jbossDomainInfo_.setResources(j2eeResource);

			// The domain MBean lists its servers. 4.x returns their names as String[] under
			// servers, 3.x returns ObjectName[] under Servers, and both are passed to
			// discoverJBossServer as strings. A null list means no servers are discovered.
			name = agentDelegate.getObjectName("jboss.management.local:j2eeType=J2EEDomain,name=Manager", null);

			ObjectName[] servers_3x = null;
			String[] servers_4x = null;
			if (is4xVersion)
			{
				servers_4x = (String[]) agentDelegate.getRMIAdapter(name, "servers");
				if (null != servers_4x)
				{
					Log.debug("Getting jboss server for 4x...");
					for (int cnt = 0; cnt < servers_4x.length; cnt++)
						discoverJBossServer(servers_4x[cnt], serverList_);
				}
			} else
			{
				servers_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Servers");
				if (null != servers_3x)
				{
					Log.debug("Getting jboss server for 3x...");

					for (int cnt = 0; cnt < servers_3x.length; cnt++)
						discoverJBossServer(servers_3x[cnt].toString(),serverList_);
				}
			}

			// deployedDomainList gets the top-level objects, while applist gets those plus every
			// module inside each application. Example: one application with two modules and one
			// standalone web module give two entries in deployedDomainList and four in applist.
			ArrayList deployedDomainList = new ArrayList();
			ArrayList applist = new ArrayList();

			discoverJ2EEApplication(deployedDomainList);
			discoverJ2EEComponents(deployedDomainList);
			applist.addAll(deployedDomainList);

			// A failure while flattening only stops the flattening; the objects added so far are
			// still set on the domain.
			try
			{
				Iterator it = deployedDomainList.iterator();
				while (it.hasNext())
				{
					Object obj = it.next();
					Log.debug("Object is" + obj.toString());
					if (obj instanceof JBossJ2EEApplication)
					{
						J2EEModule[] jedeparray = ((JBossJ2EEApplication) obj)
								.getComponents();
						for (int j = 0; j < jedeparray.length; j++)
							applist.add(jedeparray[j]);
					}
				}
			}
			catch (Exception ex)
			{
				Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.5"),ex);
			}

			Log.debug("JBossAgent:discoverDomainInfo:Adding tot he Domain the deployedObjects:"+ deployedDomainList.toString());

			// The domain's deployed objects are the flattened list, so each module inside an
			// application appears both in its application and at top level.
			J2EEDeployedObject[] deployedObject = (J2EEDeployedObject[]) applist.toArray(new J2EEDeployedObject[0]);
			jbossDomainInfo_.setDeployedObjects(deployedObject);

			JBossServer[] jbossServer = (JBossServer[]) serverList_.toArray(new JBossServer[0]);
			jbossDomainInfo_.setServers(jbossServer);

			// Reads the computer system again, apart from the guarded read earlier. If it fails
			// here, the outer catch skips storing the domain in the result.
			jbossDomainInfo_.setHost(os_.getComputerSystem());

			// Only the first cluster found is kept. Each clustered server is linked back to it,
			// and null entries are skipped.
			if (cluster_ != null)
			{
				Log.debug("JBossAgent:discoverJBossDomainInfo():Setting JBossCluster "+ cluster_);
				cluster_.setServers((AppServer[]) clSvrs_.toArray(new AppServer[0]));
				
				Iterator svrIter = clSvrs_.iterator();
				while(svrIter.hasNext()){
					JBossServer jbSrvr = (JBossServer)svrIter.next();
					if(jbSrvr != null){
						jbSrvr.setCluster(cluster_);
					}
				}
				result_.addCluster(cluster_);
			}

			// Stored last, so any exception escaping the steps above leaves the result without a
			// domain, and postProcessResult then meets a null domain.
			result_.setJBossDomain(jbossDomainInfo_);
			Log.debug("JBossAgent:discoverJBossDomainInfo(): Setting jbossServerinfo into result");
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.6"),ex);
		}

	}

	/**
	 * This function discovers one server and adds it to the given list.
	 * 
	 * @param filterName
	 * @param servers
	 */
	private void discoverJBossServer(String filterName, ArrayList servers)
	{
		try
		{
			// Reset for each server so manageResources fills a fresh list. As a field it lets
			// manageResources add to it without a parameter.
			serverResourceList_ = new ArrayList();
			// Default port for the server's SAP; replaced by the web container's port when Tomcat
			// or Jetty is detected.
			int portNum = seed_.getPort();
			String attrib_objName = "";
			String attrib_svrVendor = "";
			String attrib_svrVersion = "";
			ObjectName[] resources_3x = null;
			String[] resources_4x = null;

			// Assigned to the field, which the cluster step at the end reads when adding this
			// server to clSvrs_.
			jbossServer_ = (JBossServer) ModelFactory.newInstance(JBossServer.class);

			Log.debug("discoverJBossServer - filterName : " + filterName);

			// filterName is the server's MBean name taken from the domain's server list.
			ObjectName name = agentDelegate.getObjectName(filterName, null);

			ArrayList deployedServerList = new ArrayList();

			// Applications and standalone modules are discovered again for each server, as new
			// objects whose parent is this server, separate from the domain-level objects.
			discoverJ2EEApplicationShells(deployedServerList,jbossServer_);
			discoverJ2EEDeployedObjects(deployedServerList,jbossServer_);

			ArrayList jbossServerTransationList = new ArrayList();
			
			// Server-level transaction managers come from the same jboss.jca query as the domain
			// ones but are new objects. They reach the server only through a JTAResource entry in
			// manageResources.
			discoverJBossServerTransactions(jbossServerTransationList);

			// The resource list's attribute name and array type follow the version, as the server
			// list does in the domain.
			if (is4xVersion)
			{
				resources_4x = (String[]) agentDelegate.getRMIAdapter(name, "resources");
				if (null != resources_4x)
					manageResources(resources_4x, jbossServerTransationList);
			} else
			{
				resources_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Resources");
				if (null != resources_3x)
					manageResources(resources_3x, jbossServerTransationList);
			}
			
			if (is4xVersion)
			{
				// The product name is the name= part of the server's object name. Vendor and
				// version differ only in the capitalisation of their attribute names between
				// versions.
				attrib_objName = agentDelegate.parseString(agentDelegate.getServerValue(name,"objectName"),"name=");
				attrib_svrVendor = agentDelegate.getServerValue(name, "serverVendor");
				attrib_svrVersion = agentDelegate.getServerValue(name,"serverVersion");
			} else
			{
				attrib_objName = agentDelegate.parseString(agentDelegate.getServerValue(name,"ObjectName"),"name=");
				attrib_svrVendor = agentDelegate.getServerValue(name,"ServerVendor");
				attrib_svrVersion = agentDelegate.getServerValue(name,"ServerVersion");
			}

			jbossServer_.setProductName(attrib_objName);
			jbossServer_.setVendorName(attrib_svrVendor);
			jbossServer_.setProductVersion(attrib_svrVersion);
			jbossServer_.setStatus(1);

			Log.debug("JBossAgent:discoverJBossServerInfo():Primary SAP Address>>"+ ba_);
			jbossServer_.setKeyName("AppServer");
			jbossServer_.setHost(csys);
			// The parent is the domain object built in discoverJBossDomainInfo, so this method
			// must only run from there, after the domain exists.
			jbossServer_.setParent(jbossDomainInfo_);

			J2EEDeployedObject[] j2eeDeployedObjects = (J2EEDeployedObject[]) deployedServerList.toArray(new J2EEDeployedObject[0]);
			jbossServer_.setDeployedObjectsRaw(j2eeDeployedObjects);

			J2EEResource[] j2eeResource = (J2EEResource[]) serverResourceList_.toArray(new J2EEResource[0]);
			jbossServer_.setResources(j2eeResource);

			ArrayList containerList = new ArrayList();
			ArrayList connectorList = new ArrayList();
			try
			{
				// The container type comes from the class of the WebServer MBean. A class starting
				// with org.jboss.web.tomcat or org.jboss.web.catalina selects Tomcat, one starting
				// with org.jboss.jetty selects Jetty, and any other class leaves the server with
				// no container, no connectors and the seed port.
				ObjectInstance oi = agentDelegate.getObjectInstance("jboss.web:service=WebServer");
				String instance = oi.getClassName();
				Log.debug("Instance is " + instance);

				if (instance.startsWith("org.jboss.web.tomcat")
						|| instance.startsWith("org.jboss.web.catalina"))
				{
					// The Tomcat helper gets the seed port, the address, the delegate and the
					// version flag; it supplies the container, the connectors and the web port.
					TomCatConfigHelper tomcatHelper = new TomCatConfigHelper(
							seed_.getPort(), connectionURL_, agentDelegate,
							is4xVersion);
					Log
							.debug("JBossAgent:discoverJBossServer(): Inside Tomcat WebContainer");
					EmbeddedTomcatWebContainer webContainer = tomcatHelper
							.getTomCatWebContainer(jbossServer_);

					if (webContainer != null)
					{
						Log
								.debug("JBossAgent:discoverJBossServer():adding tomcat webcontainer to containerlist.");
						containerList.add(webContainer);
					}

					connectorList = tomcatHelper.getConnectors();
					portNum = tomcatHelper.getWebPort();
					jbossServer_.setWebContainerName("tomcat");
				} else if (instance.startsWith("org.jboss.jetty"))
				{
					// The Jetty helper is built with the raw adaptor rather than the delegate, and
					// without the version flag.
					JettyConfigHelper jettyHelper = new JettyConfigHelper(
							connectionURL_, rmiAdaptor_);

					Log
							.debug("JBossAgent:discoverJBossServer():Inside Jetty WebContainer");
					JettyWebContainer webContainer = jettyHelper
							.getJettyWebContainer(jbossServer_);
					
					if(webContainer != null)
						containerList.add(webContainer);
					connectorList = jettyHelper.getConnectors();
					portNum = jettyHelper.getWebPort();
					jbossServer_.setWebContainerName("jetty");
				}

				// Runs for every class, so a server with no recognised web container gets an empty
				// container array.
				SoftwareContainer[] containers = (SoftwareContainer[]) containerList
						.toArray(new SoftwareContainer[0]);
				jbossServer_.setContainers(containers);

				try
				{
					// A failure formatting the connector list only leaves the listening ports
					// unset.
					String listeningPorts = agentDelegate.stringFormatter(connectorList);
					Log.debug("JBossAgent:discoverJBossServer(): :Listening ports in the Server are :"+ listeningPorts);
					
					jbossServer_.setListeningPorts(listeningPorts);
				}
				catch (Exception ex)
				{
					Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.7"),ex);
				}
			}
			catch (Exception ex)
			{
				// If the WebServer lookup fails, containers and listening ports are not set at
				// all, and the SAP below uses the seed port.
				Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.8"),ex);
			}

			// A new BindAddress replaces ba_. The domain keeps the object set earlier, so the
			// domain's SAP still carries the seed port while the server's carries portNum.
			ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
			ba_.setType(1);
			IpAddress ip_ = IpFactory
					.newAddress(seed_.getPrimarySapIp());
			ba_.setIpAddress(ip_);
			ba_.setPrimaryIpAddress(ip_);
			ba_.setPortNumber(portNum);
			jbossServer_.setPrimarySAP(ba_);
			Log.debug("Port Number set in the server is" + portNum);
			
			// discoverCluster runs once per server. Its map returns the same object for a
			// partition already seen, so servers of one partition share one cluster object.
			JBossCluster jbc = discoverCluster(); 
			
			if(jbc != null){
				clSvrs_.add(jbossServer_);			
			}
			
			// Only the first non-null cluster is kept; clusters found for later servers are not
			// attached to the result.
			if(cluster_ == null){
				cluster_ = jbc;
			}
			
			// The server is added last; if any step above throws out to the catch below, the whole
			// server is dropped and the failure logged.
			servers.add(jbossServer_);
			Log.debug("JBossAgent:discoverJbossServerInfo(): Server Iterated Successfully");
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.9"),ex);
		}
	} // close for jbossServer discovery

	/**
	 * Adds the server's JNDI, mail and JTA related resources (each at most once)
	 * to the server resource list.
	 */
	private void manageResources(Object[] resources,ArrayList jbossServerTransationList)
	{
		// The three flags make each kind of resource be added at most once per server, even when
		// the server lists several of that type. A flag clears only after a successful add, so a
		// later entry of the same type can still be tried.
		String resourceName = "";
		boolean mailFlag = true;
		boolean jndiFlag = true;
		boolean jtaFlag = true;

		Log.debug("manageResources() - Object[] instanceOf ObjectName[] : " + (resources instanceof ObjectName[]));
		Log.debug("manageResources() - Object[] instanceOf String[] : " + (resources instanceof String[]));

		for (int i = 0; i < resources.length; i++)
		{
			Log.debug("manageResources() getting  resource value : " + resources[i].toString());

			// The j2eeType= value of each resource name, parsed with a comma as the end delimiter,
			// decides the branch; types other than the three below are ignored.
			resourceName = agentDelegate.parseString(resources[i].toString(), "j2eeType=",",");

			if (resourceName.equals("JNDIResource")&& jndiFlag)
			{
				// The service is looked up by the domain-level name from discoverJ2EEResources,
				// not by this resource entry, so nothing is added when the domain had no
				// JNDIService name.
				if (jndiResource_ != null)
				{
					Log.debug("JBossAgent:discoverJBossServer():Resource Name in JNDI is>> "+ jndiResource_);
					JBossJNDIService jbossJNDIService_ = discoverJBossJNDIService(jndiResource_);
					if (jbossJNDIService_ != null)
					{
						jbossJNDIService_.setDomain(jbossDomainInfo_);
						serverResourceList_.add(jbossJNDIService_);
						jndiFlag = false;
					}
				}
			}
			else if (resourceName.equals("JavaMailResource")&& mailFlag)
			{
				// As with JNDI, the mail service comes from the domain-level name, and nothing is
				// added when the domain had none.
				if (jbossMail_ != null)
				{
					Log.debug("JBossAgent:discoverJBossServer():Resource Name in Java Mail  is>> "+ jbossMail_);
					JBossMailService jbossMailService_ = discoverJBossMailService(jbossMail_);
					if (jbossMailService_ != null)
					{
						jbossMailService_.setDomain(jbossDomainInfo_);
						serverResourceList_.add(jbossMailService_);
						mailFlag = false;
					}
				}
			}
			else if (resourceName.equals("JTAResource")&& jtaFlag)
			{
				// A JTAResource brings in the server's transaction managers plus all domain-wide
				// factories and pools, which are the same objects the domain holds, linked to the
				// domain again first. Example: two server transaction managers, three factories
				// and three pools add eight entries.
				try
				{
					ArrayList connectionServerFactoryList = new ArrayList();
					Iterator it = connectionFactoryList_.iterator();

					while (it.hasNext())
					{
						JBossManagedConnectionFactory jbmcf = (JBossManagedConnectionFactory) it
								.next();
						jbmcf.setDomain(jbossDomainInfo_);
						connectionServerFactoryList.add(jbmcf);
					}

					ArrayList connectionServerPoolList = new ArrayList();
					it = connectionPoolList_.iterator();

					while (it.hasNext())
					{
						JBossManagedConnectionPool jbmcp = (JBossManagedConnectionPool) it
								.next();
						jbmcp.setDomain(jbossDomainInfo_);
						connectionServerPoolList.add(jbmcp);
					}

					serverResourceList_.addAll(jbossServerTransationList);
					serverResourceList_.addAll(connectionServerFactoryList);
					serverResourceList_.addAll(connectionServerPoolList);
					jtaFlag = false;
				}
				catch (Exception ex)
				{
					Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.10"),ex);
				}
			}
		}
	}

	/** This function will be used for discovering J2EE Applications at domain level */
	private void discoverJ2EEApplication(ArrayList deployedObjects)
	{
		// Domain-level pass: each application MBean becomes a JBossJ2EEApplication linked to the
		// domain, and its modules are linked to the domain as well.
		try
		{
			Iterator itr = agentDelegate.getQueryNames("jboss.management.local:j2eeType=J2EEApplication,*", null);
			String objectName = "";
			while (itr.hasNext())
			{
				JBossJ2EEApplication jbossDomainJ2EEApplication_ = (JBossJ2EEApplication) ModelFactory.newInstance(JBossJ2EEApplication.class);
				ObjectName name = (ObjectName) itr.next();
				if (is4xVersion)
					objectName = agentDelegate.getServerValue(name, "objectName");
				else
					objectName = agentDelegate.getServerValue(name, "ObjectName");

				// The application name and file name are both the name= part of the application's
				// object name, and the same name is passed to the module discovery below.
				String applicationName = agentDelegate.parseString(objectName, "name=");
				jbossDomainJ2EEApplication_.setName(agentDelegate.parseString(objectName, "name="));
				jbossDomainJ2EEApplication_.setDomain(jbossDomainInfo_);
				jbossDomainJ2EEApplication_.setFileName(agentDelegate.parseString(objectName, "name="));
				ObjectName[] modules_3x = null;
				String[] modules_4x = null;
				ArrayList j2eemodules_ = new ArrayList();
				// true tells manageModules to link modules to the domain instead of giving them a
				// server as parent.
				setDomainModules = true;

				if (is4xVersion)
				{
					// 4.x returns modules as String[] and 3.x as ObjectName[]; manageModules takes
					// either as Object[] and uses each element's toString. A null array leaves the
					// application with no components.
					modules_4x = (String[]) agentDelegate.getRMIAdapter(name,
							"modules");
					manageModules(modules_4x, applicationName, j2eemodules_,
							null,setDomainModules);
				} 
				else
				{

					modules_3x = (ObjectName[]) agentDelegate.getRMIAdapter(
							name, "Modules");
					manageModules(modules_3x, applicationName, j2eemodules_,
							null,setDomainModules);
				}

				J2EEModule[] jmodules = (J2EEModule[]) j2eemodules_.toArray(new J2EEModule[0]);
				jbossDomainJ2EEApplication_.setComponents(jmodules);

				deployedObjects.add(jbossDomainJ2EEApplication_);
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.11"),ex);
		}
	}

	/**
	 * Dispatches each module name by its j2eeType value (EJBModule, WebModule,
	 * ResourceAdapterModule) to the matching discover method; other types are ignored, and a
	 * module whose discovery returns null is skipped. setDomain true links each module to the
	 * domain, false sets appsrvr as its parent.
	 */
	private void manageModules(Object[] modules, String applicationName,
			ArrayList j2eemodules_, AppServer appsrvr,boolean setDomain)
	{
		Log.debug("manageModules() - Object[] instanceOf ObjectName[] : " + (modules instanceof ObjectName[]));
		Log.debug("manageModules() - Object[] instanceOf String[] : " + (modules instanceof String[]));

		String deployedObjectName_ = "";

		if (null != modules)
		{
			for (int i = 0; i < modules.length; i++)
			{
				Log.debug("manageModules() getting  modules value : "+ modules[i].toString());

				deployedObjectName_ = agentDelegate.parseString(modules[i].toString(), "j2eeType=",",");
				Log.debug("JBossAgent:discoverJ2EEApplication():Deployed Object Name in Applications is "+ deployedObjectName_);

				if (deployedObjectName_.equals("EJBModule"))
				{
					J2EEModule ejbModule = discoverEJBModule(modules[i].toString(),applicationName);

					if (ejbModule != null)
					{
						if(setDomain)
							ejbModule.setDomain(jbossDomainInfo_);
						else
							ejbModule.setParent(appsrvr);
						j2eemodules_.add(ejbModule);
					}
				}
				else if (deployedObjectName_.equals("WebModule"))
				{
					J2EEModule webModule = discoverWebModule(modules[i].toString(),applicationName);
					
					if (webModule != null)
					{
						if(setDomain)
							webModule.setDomain(jbossDomainInfo_);
						else
							webModule.setParent(appsrvr);
						j2eemodules_.add(webModule);
					}
				}
				else if (deployedObjectName_.equals("ResourceAdapterModule")){

					J2EEModule connectorModule = discoverConnectorModule(modules[i].toString(),applicationName);

					if (connectorModule != null)
					{
						if(setDomain)
							connectorModule.setDomain(jbossDomainInfo_);
						else
							connectorModule.setParent(appsrvr);
						j2eemodules_.add(connectorModule);
					}
				}
			}
		} 
		else
			Log.debug("discoverJ2EEApplication() - modules is NULL!");
	}

	/**
	 * This function will be used for discovering J2EE Applications Shells
	 */
	private void discoverJ2EEApplicationShells(ArrayList deployedServerObjects,AppServer appsrvr)
	{
		// Server-level twin of discoverJ2EEApplication: same query, but applications and their
		// modules get the server as parent instead of a domain link. It runs once per server, so
		// each server gets its own application objects.
		try
		{
			Iterator itr = agentDelegate.getQueryNames("jboss.management.local:j2eeType=J2EEApplication,*",null);

			while (itr.hasNext())
			{
				// To Create Objects
				JBossJ2EEApplication jbossServerJ2EEApplication_ = (JBossJ2EEApplication) ModelFactory.newInstance(JBossJ2EEApplication.class);

				// To Query using ObjectName Instances
				ObjectName name = (ObjectName) itr.next();
				String objectName = "";
				if (is4xVersion)
					objectName = agentDelegate.getServerValue(name, "objectName");
				else
					objectName = agentDelegate.getServerValue(name, "ObjectName");

				String applicationName = agentDelegate.parseString(objectName,"name=");
				jbossServerJ2EEApplication_.setName(applicationName);
				jbossServerJ2EEApplication_.setParent(appsrvr);
				jbossServerJ2EEApplication_.setFileName(applicationName);
				ObjectName[] modules_3x = null;
				String[] modules_4x = null;

				ArrayList j2eeServermodules = new ArrayList();
				// false makes manageModules set appsrvr as each module's parent.
				setDomainModules = false;

				if (is4xVersion)
				{
					modules_4x = (String[]) agentDelegate.getRMIAdapter(name,"modules");
					manageModules(modules_4x, applicationName, j2eeServermodules,appsrvr,setDomainModules);
				} 
				else
				{

					modules_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "Modules");
					manageModules(modules_3x, applicationName, j2eeServermodules,appsrvr,setDomainModules);

				}

				J2EEModule[] jmodules = (J2EEModule[]) j2eeServermodules.toArray(new J2EEModule[0]);
				jbossServerJ2EEApplication_.setComponents(jmodules);

				deployedServerObjects.add(jbossServerJ2EEApplication_);

			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.12"),ex);
		}
	}

	/**
	 * This function will be used for discovering J2EE Components
	 */
	private void discoverJ2EEComponents(ArrayList deployedDomainObjects)
	{
		try
		{
			// J2EEApplication=null selects modules deployed on their own, outside any application;
			// these become top-level domain objects.
			Iterator itr = agentDelegate.getQueryNames("jboss.management.local:J2EEApplication=null,*", null);
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();
				String deployedObjectName_ = agentDelegate.parseString(name.toString(), "j2eeType=");
				String applicationName = agentDelegate.parseString(name.toString(), "name=");

				// A null type is logged and skipped; types other than the three module kinds are
				// skipped without a log.
				if (null != deployedObjectName_)
				{
					if (deployedObjectName_.equals("EJBModule"))
					{
						J2EEModule ejbModule = discoverEJBModule(name.toString(),applicationName);
						if (ejbModule != null)
						{
							ejbModule.setDomain(jbossDomainInfo_);
							deployedDomainObjects.add(ejbModule);
						}
					}
					else if (deployedObjectName_.equals("WebModule"))
					{
						J2EEModule webModule = discoverWebModule(name.toString(),applicationName);
						if (webModule != null)
						{
							webModule.setDomain(jbossDomainInfo_);
							deployedDomainObjects.add(webModule);
						}
					}
					else if (deployedObjectName_.equals("ResourceAdapterModule"))
					{
						J2EEModule connectorModule = discoverConnectorModule(name.toString(),applicationName);
						if (connectorModule != null){
							connectorModule.setDomain(jbossDomainInfo_);
							deployedDomainObjects.add(connectorModule);
						}
					}
				}
				else
					Log.debug("discoverJ2EEComponents() - deployedObjectName_ is NULL!");
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.13"),ex);
		}
	}

	/**
	 * This function will be used for discovering J2EE Deployed Objects for JBoss
	 * ServerLevel
	 */
	private void discoverJ2EEDeployedObjects(ArrayList deployedObjects,AppServer appSrvr)
	{
		try
		{
			// Server-level twin of discoverJ2EEComponents: the same standalone modules are built
			// again with this server as parent.
			Iterator itr = agentDelegate.getQueryNames("jboss.management.local:J2EEApplication=null,*", null);
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();
				Log.debug("discoverJ2EEDeployedObjects() - ObjectName : "+ name);

				String deployedObjectName_ = agentDelegate.parseString(name.toString(), "j2eeType=");
				String applicationName = agentDelegate.parseString(name.toString(), "name=");
				
				// A null type is skipped here without a log, unlike in the domain-level pass.
				if (null != deployedObjectName_)
				{
					if (deployedObjectName_.equals("EJBModule"))
					{
						J2EEModule ejbModule = discoverEJBModule(name.toString(),applicationName);
						
						if (ejbModule != null)
						{
							ejbModule.setParent(appSrvr);
							deployedObjects.add(ejbModule);
						}
					}
					else if (deployedObjectName_.equals("WebModule"))
					{
						J2EEModule webModule = discoverWebModule(name.toString(),applicationName);
					
						if (webModule != null)
						{
							webModule.setParent(appSrvr);
							deployedObjects.add(webModule);
						}
					}
					else if (deployedObjectName_.equals("ResourceAdapterModule"))
					{
						J2EEModule connectorModule = discoverConnectorModule(name.toString(),applicationName);
						
						if (connectorModule != null)
						{
							connectorModule.setParent(appSrvr);
							deployedObjects.add(connectorModule);
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.14"),ex);
		}
	}

	/* Discovering the EJB Modules */
	private J2EEModule discoverEJBModule(String filterName, String parentName)
	{
		try
		{
			JBossEJBModule jbossEJBModule_ = (JBossEJBModule) ModelFactory.newInstance(JBossEJBModule.class);
			ObjectName name = agentDelegate.getObjectName(filterName,null);

			// The CMP descriptor is read first; any failure in this method returns null, which
			// every caller treats as a module to skip.
			jbossEJBModule_.setCMPDeploymentDescriptor(agentDelegate.getServerValue(name, "CMPDeploymentDescriptor"));
			String objectName = agentDelegate.getServerValue(name, "ObjectName");
			Log.debug("JBossAgent: discoverEJBModules():Object Name in EJB Modules >>>" + objectName);
			jbossEJBModule_.setName(agentDelegate.parseString(objectName, "name="));
			jbossEJBModule_.setFileName(agentDelegate.parseString(objectName, "name="));
			ArrayList allEJBs = new ArrayList();
			// Always reads the capitalised "ObjectName" attribute, whatever the version. The EJB
			// list attribute follows the version, and a missing list leaves no EJBs.
			Object[] ejbs_ = (Object[]) agentDelegate.getRMIAdapter(name, is4xVersion ? "ejbs" : "Ejbs");
			for (int i = 0; ejbs_ != null && i < ejbs_.length; i++)
			{
				// Each EJB is built from its own MBean name; an EJB that fails is left out, but
				// the module is kept.
				discoverEJB(ejbs_[i].toString(), allEJBs, jbossEJBModule_);
			}
			jbossEJBModule_.setComponents((JBossEJB[]) allEJBs.toArray(new JBossEJB[0]));

			Log.debug("JBossAgent: discoverEJBModules():Discovered the EJB Modules successfully");

			return (jbossEJBModule_);
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.15"),ex);
			return null;
		}
	}

	/* Discovering the EJB */
	private void discoverEJB(String filterName, ArrayList allEJB,JBossEJBModule jbossEJBModule)
	{
		try
		{
			// Builds one EJB linked to its module and appends it to the caller's list; on failure
			// the EJB is simply not added.
			JBossEJB jbossEJB_ = (JBossEJB) ModelFactory.newInstance(JBossEJB.class);

			ObjectName name = agentDelegate.getObjectName(filterName,null);
			
			String objectName = "";
			if (is4xVersion)
				objectName = agentDelegate.getServerValue(name, "objectName");
			else
				objectName = agentDelegate.getServerValue(name, "ObjectName");
			
			// The EJB name is read from the version's ObjectName attribute.
			jbossEJB_.setName(agentDelegate.parseString(objectName, "name="));
			// The parent is the module object, whose component array is set only after all its
			// EJBs are collected.
			jbossEJB_.setParent(jbossEJBModule);
			allEJB.add(jbossEJB_);
			Log.debug("JBossAgent: discoverEJB():Discovered the EJB's successfully");
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.16"),ex);
		}// try ends

	}

	/* Discovering the WebModules */
	public J2EEModule discoverWebModule(String filterName, String parentName)
	{
		// Builds a web module and its servlets; on failure it logs and returns null, so callers
		// skip it. Unlike the other module methods it is public.
		try
		{
			JBossWebModule jbossWebModule_ = (JBossWebModule) ModelFactory.newInstance(JBossWebModule.class);
			ObjectName name = agentDelegate.getObjectName(filterName,null);

			String objectName = "";
			if (is4xVersion)
				objectName = agentDelegate.getServerValue(name, "objectName");
			else
				objectName = agentDelegate.getServerValue(name, "ObjectName");
			
			Log.debug("JBossAgent: discoverWebModules():Object Name in Web Module >>>" + objectName);
			jbossWebModule_.setName(agentDelegate.parseString(objectName, "name="));
			jbossWebModule_.setFileName(agentDelegate.parseString(objectName, "name="));

			ArrayList allServlets_ = new ArrayList();

			ObjectName[] servlets_3x = null;
			String[] servlets_4x = null;
			// The servlet list's attribute name and array type follow the version, and a null list
			// leaves the module with no servlets.
			if (is4xVersion)
			{
				servlets_4x = (String[]) agentDelegate.getRMIAdapter(name,
						"servlets");
				if (null != servlets_4x)
				{
					for (int cnt = 0; cnt < servlets_4x.length; cnt++)
						discoverServlets(servlets_4x[cnt], allServlets_,
								jbossWebModule_);
				}
			} else
			{
				servlets_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name,
						"Servlets");
				if (null != servlets_3x)
				{
					for (int cnt = 0; cnt < servlets_3x.length; cnt++)
						discoverServlets(servlets_3x[cnt].toString(),
								allServlets_, jbossWebModule_);
				}
			}

			jbossWebModule_.setComponents((JBossServlets[]) allServlets_
					.toArray(new JBossServlets[0]));

			return (jbossWebModule_);

		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.17"),ex);
			return null;
		}// main try ends
	}

	/* Discovering the Servlets */
	private void discoverServlets(String filterName, ArrayList allServlets,JBossWebModule jbossWebModule)
	{
		try
		{
			// Builds one servlet named from the name= part of its object name; a failing servlet
			// is left out of the list.
			JBossServlets jbossServlets_ = (JBossServlets) ModelFactory.newInstance(JBossServlets.class);

			ObjectName name = agentDelegate.getObjectName(filterName,null);
			
			String attrib_objName = "";
			
			if (is4xVersion)
				attrib_objName = agentDelegate.parseString(agentDelegate.getServerValue(name, "objectName"), "name=");
			else
				attrib_objName = agentDelegate.parseString(agentDelegate.getServerValue(name, "ObjectName"), "name=");
			jbossServlets_.setName(attrib_objName);
			jbossServlets_.setParent(jbossWebModule);
			allServlets.add(jbossServlets_);
			Log.debug("JBossAgent: discoverServlets():Discovered Servlets successfully");
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.18"),ex);
		}
	}

	/* Discovering the ConnectorModules */
	private J2EEModule discoverConnectorModule(String filterName,String parentName)
	{
		try
		{
			JBossConnectorModule jbossConnectorModule_ = (JBossConnectorModule) ModelFactory.newInstance(JBossConnectorModule.class);

			ObjectName name = agentDelegate.getObjectName(filterName, null);
			// As in the EJB module, the module's own name always comes from the capitalised
			// ObjectName attribute, while the adapter list's attribute name and array type follow
			// the version.
			String objectName = agentDelegate.getServerValue(name, "ObjectName");
			jbossConnectorModule_.setName(agentDelegate.parseString(objectName, "name="));
			jbossConnectorModule_.setFileName(agentDelegate.parseString(objectName, "name="));
			ArrayList allConnectors_ = new ArrayList();
			ObjectName[] resourceAdaptor_3x = null;
			String[] resourceAdaptor_4x = null;
			if (is4xVersion)
			{
				resourceAdaptor_4x = (String[]) agentDelegate.getRMIAdapter(name, "resourceAdapters");
				if (null != resourceAdaptor_4x)
					for (int cnt = 0; cnt < resourceAdaptor_4x.length; cnt++)
						discoverResourceAdaptor(resourceAdaptor_4x[cnt],allConnectors_, jbossConnectorModule_);
			} else
			{
				resourceAdaptor_3x = (ObjectName[]) agentDelegate.getRMIAdapter(name, "ResourceAdapters");
				if (null != resourceAdaptor_3x)
					for (int cnt = 0; cnt < resourceAdaptor_3x.length; cnt++)
						discoverResourceAdaptor(resourceAdaptor_3x[cnt].toString(),allConnectors_, jbossConnectorModule_);
			}

			jbossConnectorModule_.setComponents((JBossResourceAdaptor[]) allConnectors_.toArray(new JBossResourceAdaptor[0]));
			Log.debug("JBossAgent: discoverConnectorModule():Discovered Connector Module successfully");

			return (jbossConnectorModule_);
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.19"),ex);
			return null;
		}

	}

	/* Discovering ResourceAdaptor */
	private void discoverResourceAdaptor(String filterName,
			ArrayList allConnectors,
			JBossConnectorModule jbossConnectorModule)
	{
		try
		{
			// Builds one resource adapter named from the name= part of its object name and linked
			// to its module; a failure only drops this adapter.
			JBossResourceAdaptor jbossResourceAdaptor_ = (JBossResourceAdaptor) ModelFactory.newInstance(JBossResourceAdaptor.class);

			ObjectName name = agentDelegate.getObjectName(filterName,null);
			
			String attrib_objName = "";
			
			if(is4xVersion)
				attrib_objName = agentDelegate.parseString(agentDelegate.getServerValue(name, "objectName"), "name=");
			else
				attrib_objName = agentDelegate.parseString(agentDelegate.getServerValue(name, "ObjectName"), "name=");
			jbossResourceAdaptor_.setName(attrib_objName);
			jbossResourceAdaptor_.setParent(jbossConnectorModule);
			allConnectors.add(jbossResourceAdaptor_);
			Log.debug("JBossAgent: discoverResourceAdaptor():Discovered Resource Adaptor successfully");
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.20"),ex);
		}// try

	}

	/** Discovering the J2EEResources */
	private void discoverJ2EEResources()
	{
		try
		{
			// The domain MBean names the mail and JNDI service MBeans; both names are kept in
			// fields for manageResources to use per server.
			ObjectName name = agentDelegate.getObjectName("jboss.management.local:j2eeType=J2EEDomain,name=Manager", null);

			jbossMail_ = agentDelegate.getServerValue(name, "MailService");
			jndiResource_ = agentDelegate.getServerValue(name, "JNDIService");

			// If the mail service cannot be read, discoverJBossMailService returns null and no
			// mail resource is added; the JNDI step below still runs.
			JBossMailService jbossMailService_ = discoverJBossMailService(jbossMail_);
			if (jbossMailService_ != null)
			{
				jbossMailService_.setDomain(jbossDomainInfo_);
				resourcesList_.add(jbossMailService_);
			}

			JBossJNDIService jbossJNDIService_ = discoverJBossJNDIService(jndiResource_);
			if (jbossJNDIService_ != null)
			{
				jbossJNDIService_.setDomain(jbossDomainInfo_);
				resourcesList_.add(jbossJNDIService_);
			}

			// The domain transactions are already in jbossTransationList_ at this point, because
			// discoverJBossDomainTransactions runs first.
			if (jbossTransationList_ != null)
				resourcesList_.addAll(jbossTransationList_);

		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.21"),ex);
		}
	}

	/** Discovering JBossMailService */
	private JBossMailService discoverJBossMailService(String filterName)
	{
		try
		{
			// Every attribute is read as a string; any failure returns null for the whole service,
			// and callers then add nothing.
			JBossMailService jbossMailService_ = (JBossMailService) ModelFactory.newInstance(JBossMailService.class);

			ObjectName name = agentDelegate.getObjectName(filterName, null);
			
			jbossMailService_.setName(agentDelegate.getServerValue(name, "Name"));
			jbossMailService_.setStateString(agentDelegate.getServerValue(name, "StateString"));
			jbossMailService_.setDefaultSender(agentDelegate.getServerValue(name, "DefaultSender"));
			jbossMailService_.setPOP3ServerHost(agentDelegate.getServerValue(name, "POP3ServerHost"));
			jbossMailService_.setStoreProtocol(agentDelegate.getServerValue(name, "StoreProtocol"));
			jbossMailService_.setSMTPServerHost(agentDelegate.getServerValue(name, "SMTPServerHost"));
			jbossMailService_.setUser(agentDelegate.getServerValue(name, "User"));
			jbossMailService_.setJNDIName(agentDelegate.getServerValue(name, "JNDIName"));

			return (jbossMailService_);
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.22"),ex);
			return null;
		}// try ends
	}

	/** Discovering the JBossJNDI Service */
	private JBossJNDIService discoverJBossJNDIService(String filterName)
	{
		try
		{
			// Name, state and addresses are read as strings, and the port, backlog and flag values
			// only when supported; any failure returns null for the whole service.
			JBossJNDIService jbossJNDIService_ = (JBossJNDIService) ModelFactory.newInstance(JBossJNDIService.class);

			ObjectName name = agentDelegate.getObjectName(filterName, null);
			
			jbossJNDIService_.setName(agentDelegate.getServerValue(name, "Name"));
			jbossJNDIService_.setStateString(agentDelegate.getServerValue(name, "StateString"));
			if(agentDelegate.isAttributeSupported(name,  "RmiPort"))
				jbossJNDIService_.setRMIPort(agentDelegate.getServerValue_int());
			if(agentDelegate.isAttributeSupported(name,  "Backlog"))
				jbossJNDIService_.setBacklog(agentDelegate.getServerValue_int());
			jbossJNDIService_.setBindAddress(agentDelegate.getServerValue(name,"BindAddress"));
			if(agentDelegate.isAttributeSupported(name,  "Port"))
				jbossJNDIService_.setPort(agentDelegate.getServerValue_int());
			jbossJNDIService_.setRMIBindAddress(agentDelegate.getServerValue(name,"RmiBindAddress"));
			if(agentDelegate.isAttributeSupported(name,  "InstallGlobalService"))
				jbossJNDIService_.setInstallGlobalService(agentDelegate.getServerValue_boolean());
			return (jbossJNDIService_);
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.23"),ex);
			return null;
		}// try ends
	}

	/* get for the JBossTransaction Service for the domain */
	private void discoverJBossDomainTransactions()
	{
		try
		{
			// All jboss.jca MBeans are scanned and only those whose service= value ends in TxCM
			// are kept; pools and factories are found by their own narrower queries.
			Iterator itr = agentDelegate.getQueryNames("jboss.jca:*", null);
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();
				String serviceName = agentDelegate.parseString(name.toString(),"service=");
				// Both this method and discoverJBossServerTransactions build separate objects from
				// the same MBeans, so one transaction manager can appear both at domain level and
				// per server.
				if (serviceName.endsWith("TxCM"))
				{
					JBossTransactionCM jbossTransaction = discoverTransactionCM(name.toString());
					if (jbossTransaction != null)
					{
						jbossTransaction.setDomain(jbossDomainInfo_);
						jbossTransationList_.add(jbossTransaction);
					}
				}
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.24"),ex);
		}
	}

	/* get for the JBossTransaction Service for the server */
	private void discoverJBossServerTransactions(ArrayList jbossServerTransactionList)
	{
		try
		{
			// Same query and TxCM filter as the domain pass, but the results go to the caller's
			// list rather than the field; they are still linked to the domain.
			Iterator itr = agentDelegate.getQueryNames("jboss.jca:*", null);
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();
				String serviceName = agentDelegate.parseString(name.toString(),"service=");
				if (serviceName.endsWith("TxCM"))
				{
					JBossTransactionCM jbossTransaction = discoverTransactionCM(name.toString());
					if (jbossTransaction != null)
					{
						jbossTransaction.setDomain(jbossDomainInfo_);
						jbossServerTransactionList.add(jbossTransaction);
					}
				}
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.24"),ex);
		}
	}

	/* Discover TransactionCM */
	private JBossTransactionCM discoverTransactionCM(String filterName)
	{
		try
		{
			JBossTransactionCM jbossTransactionCM_ = (JBossTransactionCM) ModelFactory.newInstance(JBossTransactionCM.class);

			ObjectName name = agentDelegate.getObjectName(filterName, null);
			
			// The name and the JNDI name both come from JndiName; the security domain comes from
			// SecurityDomainJndiName.
			jbossTransactionCM_.setName(agentDelegate.getServerValue(name,"JndiName"));
			jbossTransactionCM_.setStateString(agentDelegate.getServerValue(name, "StateString"));
			if(agentDelegate.isAttributeSupported(name,  "LocalTransactions"))
				jbossTransactionCM_.setLocalTransactions(agentDelegate.getServerValue_boolean());
			jbossTransactionCM_.setJNDIName(agentDelegate.getServerValue(name, "JndiName"));
			jbossTransactionCM_.setSecurityDomain(agentDelegate.getServerValue(name, "SecurityDomainJndiName"));
			jbossTransactionCM_.setTransactionManager(agentDelegate.getServerValue(name, "TransactionManager"));
			if(agentDelegate.isAttributeSupported(name,  "TrackConnectionByTx"))
				jbossTransactionCM_.setTrackConnectionsByTx(agentDelegate.getServerValue_boolean());

			return (jbossTransactionCM_);

		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.26"),ex);
			return null;
		}
	}

	/**
	 * Discovers the managed connection pools and adds them to the given list.
	 * 
	 * @param connectionPoolList
	 */
	private void discoverMangedConnectionPool(ArrayList connectionPoolList)
	{
		try
		{
			// The try wraps the whole loop, so one failing MBean ends the scan and keeps only the
			// pools added before it.
			Iterator itr = agentDelegate.getQueryNames("jboss.jca:service=ManagedConnectionPool,*", null);
			while (itr.hasNext())
			{
				JBossManagedConnectionPool jbossManagedConnectionPool_ = (JBossManagedConnectionPool) ModelFactory.newInstance(JBossManagedConnectionPool.class);

				ObjectName name = (ObjectName) itr.next();
				if(agentDelegate.isAttributeSupported(name,  "BlockingTimeoutMillis"))
					jbossManagedConnectionPool_.setBlockingTimeout(agentDelegate.getServerValue_int());
				jbossManagedConnectionPool_.setStateString(agentDelegate.getServerValue(name,"StateString"));
				if(agentDelegate.isAttributeSupported(name,  "AvailableConnectionCount"))
					jbossManagedConnectionPool_.setAvailableConnectionCount(agentDelegate.getServerValue_long());
				if(agentDelegate.isAttributeSupported(name,  "ConnectionCount"))
					jbossManagedConnectionPool_.setConnectionCount(agentDelegate.getServerValue_int());
				jbossManagedConnectionPool_.setCriteria(agentDelegate.getServerValue(name, "Criteria"));
				// The resource name and the display name both come from the pool's Name attribute.
				jbossManagedConnectionPool_.setResourceName(agentDelegate.getServerValue(name, "Name"));
				jbossManagedConnectionPool_.setDisplayName(agentDelegate.getServerValue(name, "Name"));
				if(agentDelegate.isAttributeSupported(name,  "NoTxSeparatePools"))
					jbossManagedConnectionPool_.setNoTxSeparatePools(agentDelegate.getServerValue_boolean());
				if(agentDelegate.isAttributeSupported(name,  "MinSize"))
					jbossManagedConnectionPool_.setMinSize(agentDelegate.getServerValue_int());
				if(agentDelegate.isAttributeSupported(name,  "MaxSize"))
					jbossManagedConnectionPool_.setMaxSize(agentDelegate.getServerValue_int());
				if(agentDelegate.isAttributeSupported(name,  "IdleTimeoutMinutes"))
					jbossManagedConnectionPool_.setIdleTimeoutMinutes(agentDelegate.getServerValue_long());

				ObjectInstance oi = agentDelegate.getObjectInstance(name.toString());
				// The hash code is turned into a decimal string, so a hash code of -42 becomes the
				// name -42.
				String instance_ = oi.hashCode() + "";

				// the ObjectInstance hash code serves as the pool ID and name
				jbossManagedConnectionPool_.setManagedConnetionPoolID(instance_);
				jbossManagedConnectionPool_.setName(instance_);
				if (jbossManagedConnectionPool_ != null)
					connectionPoolList.add(jbossManagedConnectionPool_);
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.27"),ex);
		}
	}

	/**
	 * Discovers the managed connection factories and adds them to the given list.
	 * 
	 * @param connectionFactoryList
	 */
	private void discoverManagedConnectionFactory(ArrayList connectionFactoryList)
	{
		try
		{
			// The try wraps the whole loop, so one failing MBean ends the scan and keeps only the
			// factories added before it.
			Iterator itr = agentDelegate.getQueryNames("jboss.jca:service=ManagedConnectionFactory,*", null);
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();

				JBossManagedConnectionFactory jbossManagedConnectionFactory_ = (JBossManagedConnectionFactory) ModelFactory.newInstance(JBossManagedConnectionFactory.class);

				// The connection URL is read first; it may add a DNS lookup to result_ even if a
				// later attribute read fails and the factory is dropped.
				getConnectionURL(jbossManagedConnectionFactory_, name.toString());

				// The resource name and the display name both come from DisplayName; the model
				// name is set below from the instance hash.
				jbossManagedConnectionFactory_.setResourceName(agentDelegate.getServerValue(name, "DisplayName"));
				jbossManagedConnectionFactory_.setDisplayName(agentDelegate.getServerValue(name, "DisplayName"));
				jbossManagedConnectionFactory_.setStateString(agentDelegate.getServerValue(name, "StateString"));
				jbossManagedConnectionFactory_.setEisType(agentDelegate.getServerValue(name, "EisType"));
				jbossManagedConnectionFactory_.setTransactionSupport(agentDelegate.getServerValue(name, "TransactionSupport"));
				jbossManagedConnectionFactory_.setVendorName(agentDelegate.getServerValue(name, "VendorName"));
				jbossManagedConnectionFactory_.setCredentialInterface(agentDelegate.getServerValue(name, "CredentialInterface"));
				jbossManagedConnectionFactory_.setConnectionFactoryInterface(agentDelegate.getServerValue(name, "ConnectionFactoryInterface"));
				jbossManagedConnectionFactory_.setAuthenticationMechanismType(agentDelegate.getServerValue(name, "AuthenticationMechanismType"));
				jbossManagedConnectionFactory_.setSpecVersion(agentDelegate.getServerValue(name, "SpecVersion"));


				ObjectInstance oi = agentDelegate.getObjectInstance(name.toString());
				// As with pools, the ObjectInstance hash code in decimal becomes both the
				// factory's instance id and its name.
				String instance_ = oi.hashCode() + "";

				jbossManagedConnectionFactory_.setMcfInstance(instance_);
				jbossManagedConnectionFactory_.setName(instance_);
				if(agentDelegate.isAttributeSupported(name,  "ReauthenticationSupport"))
					jbossManagedConnectionFactory_.setReauthenticationSupport(agentDelegate.getServerValue_boolean());

				if (jbossManagedConnectionFactory_ != null)
					connectionFactoryList.add(jbossManagedConnectionFactory_);
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.28"),ex);
		}
	}

	/** Discovering JMS Server */
	private JBossJMSServer discoverJBossJMS()
	{
		try
		{
			// Kept in a field as well as returned; its name is always JMS and its parent is the
			// domain.
			jbossJMSServer_ = (JBossJMSServer) ModelFactory.newInstance(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer.class);

			Iterator itr = agentDelegate.getQueryNames("jboss.mq:*", null);
			jbossJMSServer_.setParent(jbossDomainInfo_);
			jbossJMSServer_.setName("JMS");

			ArrayList jbossILList_ = new ArrayList();
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();
				// Each jboss.mq MBean is sorted by its service= value: one ending in
				// DestinationManager gives the destination manager, and one starting with
				// InvocationLayer gives an invocation layer; all others are ignored.
				String serviceName = agentDelegate.parseString(name.toString(),"service=");
			
					if(serviceName.endsWith("DestinationManager"))
				{
					// Only the service value is passed; discoverJBossDestinationManager prefixes
					// jboss.mq:service= itself.
					JBossDestinationManager jbossDestinationManager_ = discoverJBossDestinationManager(serviceName);
					if (jbossDestinationManager_ != null)
						jbossJMSServer_.setDestinationManager(jbossDestinationManager_);
				}
				else if (serviceName.startsWith("InvocationLayer"))
				{
					Log.debug("JBossAgent:discoverJMSServer(): Serviuce Name is >"+ serviceName);

					// The layer type is parsed from the service value, and the attributes are read
					// from the full MBean name rebuilt below.
					String invocationLayerType = agentDelegate.parseString(serviceName, "type=");
					Log.debug("JBossAgent:discoverJMSServer(): InvocationlayerType is >>"+ invocationLayerType);

					ObjectName objName = agentDelegate.getObjectName(name.toString(), null);
					
					// RMI, OIL, JVM and HTTP layers are built; OIL2, UIL2 and any other type add
					// nothing.
					if (invocationLayerType.equals("RMI"))
					{
						JBossRMIInvocationLayer jbossRMIInvocationLayer = (JBossRMIInvocationLayer) ModelFactory.newInstance(JBossRMIInvocationLayer.class);
						
						jbossRMIInvocationLayer.setParent(jbossDomainInfo_);
						jbossRMIInvocationLayer.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
						jbossRMIInvocationLayer.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "XAConnectionFactoryJNDIRef"));
						if(agentDelegate.isAttributeSupported(objName,  "PingPeriod"))
							jbossRMIInvocationLayer.setPingPeriod(agentDelegate.getServerValue_long());
						jbossRMIInvocationLayer.setName(agentDelegate.getServerValue(objName, "Name"));
						jbossRMIInvocationLayer.setStateString(agentDelegate.getServerValue(objName, "StateString"));
						jbossILList_.add(jbossRMIInvocationLayer);
					}
						
					else if (invocationLayerType.equals("OIL"))
					{
						JBossOIL jbossOIL = (JBossOIL) ModelFactory.newInstance(JBossOIL.class);
				
						jbossOIL.setParent(jbossDomainInfo_);
						jbossOIL.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
						jbossOIL.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "XAConnectionFactoryJNDIRef"));
						if(agentDelegate.isAttributeSupported(objName,  "PingPeriod"))
							jbossOIL.setPingPeriod(agentDelegate.getServerValue_long());
						if(agentDelegate.isAttributeSupported(objName,  "ServerBindPort"))
							jbossOIL.setServerBindPort(agentDelegate.getServerValue_int());
						jbossOIL.setBindAddress(agentDelegate.getServerValue(objName, "BindAddress"));
						if(agentDelegate.isAttributeSupported(objName,  "EnableTcpNoDelay"))
							jbossOIL.setEnableTcpNoDelay(agentDelegate.getServerValue_boolean());
						jbossOIL.setServerSocketFactory(agentDelegate.getServerValue(objName, "ServerSocketFactory"));
						jbossOIL.setClientSocketFactory(agentDelegate.getServerValue(objName, "ClientSocketFactory"));
						jbossOIL.setName(agentDelegate.getServerValue(objName, "Name"));
						jbossOIL.setStateString(agentDelegate.getServerValue(objName, "StateString"));
						
						jbossILList_.add(jbossOIL);
					}
					
					else if (invocationLayerType.equals("OIL2"))
					{
						// OIL2 invocation layers are not discovered
					}
					else if (invocationLayerType.equals("JVM"))
					{
						JBossJVMInvocationLayer jbossJVM = (JBossJVMInvocationLayer) ModelFactory.newInstance(JBossJVMInvocationLayer.class);

						jbossJVM.setParent(jbossDomainInfo_);
						jbossJVM.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
						jbossJVM.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "XAConnectionFactoryJNDIRef"));
						if(agentDelegate.isAttributeSupported(objName,  "PingPeriod"))
							jbossJVM.setPingPeriod(agentDelegate.getServerValue_long());
						jbossJVM.setName(agentDelegate.getServerValue(objName, "Name"));
						jbossJVM.setStateString(agentDelegate.getServerValue(objName, "StateString"));

						jbossILList_.add(jbossJVM);
					}
					else if (invocationLayerType.equals("UIL2"));
					else if (invocationLayerType.equals("HTTP"))
					{
						JBossHTTPInvocationLayer jbossHTTP = (JBossHTTPInvocationLayer) ModelFactory.newInstance(JBossHTTPInvocationLayer.class);

						jbossHTTP.setParent(jbossDomainInfo_);
						jbossHTTP.setName(agentDelegate.getServerValue(objName, "Name"));
						jbossHTTP.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(objName, "ConnectionFactoryJNDIRef"));
						if(agentDelegate.isAttributeSupported(objName,  "TimeOut"))
							jbossHTTP.setTimeOut(agentDelegate.getServerValue_int());
						if(agentDelegate.isAttributeSupported(objName,  "RestInterval"))
							jbossHTTP.setRestInterval(agentDelegate.getServerValue_int());
						jbossHTTP.setURL(agentDelegate.getServerValue(objName, "URL"));
						jbossHTTP.setURLPrefix(agentDelegate.getServerValue(objName, "URLPrefix"));
						jbossHTTP.setURLSuffix(agentDelegate.getServerValue(objName, "URLSuffix"));
						jbossHTTP.setURLHostName(agentDelegate.getServerValue(objName, "URLHostName"));
						if(agentDelegate.isAttributeSupported(objName,  "URLPort"))
							jbossHTTP.setURLPort(agentDelegate.getServerValue_int());
						if(agentDelegate.isAttributeSupported(objName,  "UseHostName"))
							jbossHTTP.setUseHostName(agentDelegate.getServerValue_boolean());
						
						jbossILList_.add(jbossHTTP);
					}
					
				}
			}

			// The layers are set even when the list is empty, so the JMS server always gets an
			// array.
			JBossInvocationLayer[] jbossIL = (JBossInvocationLayer[]) jbossILList_.toArray(new JBossInvocationLayer[0]);
			jbossJMSServer_.setJBossInvocationLayer(jbossIL);

			return jbossJMSServer_;
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.29"),ex);
			return null;
		}

	}

	/** Discovering JMS DestinationMgr */
	private JBossDestinationManager discoverJBossDestinationManager(String filterName)
	{
		try
		{
			JBossDestinationManager jbossJMSDestinationManager_ = (JBossDestinationManager) ModelFactory.newInstance(JBossDestinationManager.class);
					
			ArrayList destinationList_ = new ArrayList();

			// The MBean name is rebuilt from the service value passed in.
			ObjectName name = agentDelegate.getObjectName("jboss.mq:service="+ filterName, null);
			
			jbossJMSDestinationManager_.setParent(jbossDomainInfo_);
			jbossJMSDestinationManager_.setName(agentDelegate.getServerValue(name, "Name"));
			String jbossMessageCache = agentDelegate.getServerValue(name,"MessageCache");
			// When MessageCache is missing, the literal string null or empty, the default name
			// jboss.mq:service=MessageCache is used instead.
			if (jbossMessageCache == null || jbossMessageCache.equals("null") || jbossMessageCache.equals(""))
				jbossMessageCache = "jboss.mq:service=MessageCache";

			Log.debug("Message Cache Value is " + jbossMessageCache);

			JBossMessageCache jbossMessageCache_ = discoverJBossMessageCache(jbossMessageCache);
			
			if (jbossMessageCache_ != null)
				jbossJMSDestinationManager_.setMessageCache(jbossMessageCache_);
			
			// Destinations are collected after the cache and all linked to this manager.
			discoverJBossDestinations(destinationList_,jbossJMSDestinationManager_);
			
			JBossDestination[] jbossDestination = (JBossDestination[]) destinationList_.toArray(new JBossDestination[0]);
			jbossJMSDestinationManager_.setJBossDestinations(jbossDestination);

			return (jbossJMSDestinationManager_);
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.30"),ex);
			return null;
		}

	}

	/** Dsicovering JMS MessageCache */
	private JBossMessageCache discoverJBossMessageCache(String filterName)
	{
		try
		{
			Log.debug("JBossAgent:discoverJBossMessageCache():Filter Name in Message Cache  is "+ filterName);

			JBossMessageCache jbossMessageCache_ = (JBossMessageCache) ModelFactory.newInstance(JBossMessageCache.class);

			ObjectName name = agentDelegate.getObjectName(filterName, null);

			// The ObjectInstance hash code serves as the cache's instance id; the persistence
			// managers below use the same scheme.
			ObjectInstance oi = agentDelegate.getObjectInstance(filterName);
			jbossMessageCache_.setInstance(oi.hashCode());

			if(agentDelegate.isAttributeSupported(name,  "HighMemoryMark"))
				jbossMessageCache_.setHighMemoryMark(agentDelegate.getServerValue_long());
			if(agentDelegate.isAttributeSupported(name,  "MaxMemoryMark"))
				jbossMessageCache_.setMaxMemoryMark(agentDelegate.getServerValue_long());

			// CacheStore holds the name of the persistence manager MBean, which picks the
			// persistence type below.
			String cacheStore = agentDelegate.getServerValue(name, "CacheStore");

			Log.debug("JBossAgent:discoverJBossMessageCache():Cache Store is "+ cacheStore);
			
			JBossPersistenceManager jbossPersistenceManager_ = discoverJBossPersistenceManager(cacheStore);

			if (jbossPersistenceManager_ != null)
				jbossMessageCache_.setJBossPersistenceManager(jbossPersistenceManager_);

			return jbossMessageCache_;
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.31"),ex);
			return null;
		}

	}

	/** Discovering PersistenceManager */
	private JBossPersistenceManager discoverJBossPersistenceManager(String filterName)
	{
		try
		{
			ObjectName name = agentDelegate.getObjectName(filterName, null);

			ObjectInstance oi = agentDelegate.getObjectInstance(filterName);

			// The persistence type is taken with parseString from the MBean's class name between
			// pm. and the next dot. Only jdbc2, file and rollinglogged are recognised; anything
			// else returns null without a log, and the cache then has no persistence manager.
			String persistence_ = agentDelegate.parseString(oi.getClassName(),"pm.", ".");
			Log.debug("JBossAgent:discoverJBossPersistenceManager():Persistence Instance  >> " + persistence_);

			if (persistence_.equals("jdbc2"))
			{
				JBossJDBC2PM jbossJDBC2PM_ = (JBossJDBC2PM) ModelFactory.newInstance(JBossJDBC2PM.class);
				jbossJDBC2PM_.setInstance(oi.hashCode());
				if(agentDelegate.isAttributeSupported(name,  "ConnectionRetryAttempts"))
					jbossJDBC2PM_.setConnectionRetryAttempts(agentDelegate.getServerValue_int());
				jbossJDBC2PM_.setSqlProperties(agentDelegate.getServerValue(name, "SqlProperties"));

				return jbossJDBC2PM_;
			}
			else if (persistence_.equals("file"))
			{
				JBossFilePM jbossFilePM_ = (JBossFilePM) ModelFactory.newInstance(JBossFilePM.class);
				jbossFilePM_.setInstance(oi.hashCode());
				jbossFilePM_.setName(agentDelegate.getServerValue(name, "Name"));
				jbossFilePM_.setDataDirectory(agentDelegate.getServerValue(name, "DataDirectory"));
				
				return jbossFilePM_;

			}
			else if (persistence_.equals("rollinglogged"))
			{
				JBossRollingLoggedPM jbossRollingLoggedPM_ = (JBossRollingLoggedPM) ModelFactory.newInstance(JBossRollingLoggedPM.class);
				jbossRollingLoggedPM_.setInstance(oi.hashCode());
				jbossRollingLoggedPM_.setName(agentDelegate.getServerValue(name, "Name"));
				jbossRollingLoggedPM_.setDataDirectory(agentDelegate.getServerValue(name, "DataDirectory"));

				return jbossRollingLoggedPM_;
			}

			return null;

		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.32"),ex);
			return null;
		}

	}

	/** Discovering the JBossDestination */
	private void discoverJBossDestinations(ArrayList destinationList_,JBossDestinationManager jbossJMSDestinationManager)
	{
		try
		{
			// Every destination MBean on the server is attached to the one manager passed in, and
			// the try wraps the loop, so one failing destination ends the scan.
			Iterator itr = agentDelegate.getQueryNames("jboss.mq.destination:*",null);
			
			while (itr.hasNext())
			{
				JBossDestination jbossDestination = (JBossDestination) ModelFactory.newInstance(JBossDestination.class);
				ObjectName name = (ObjectName) itr.next();

					String serviceName = agentDelegate.parseString(name.toString(), "service=");
					jbossDestination.setServiceName(serviceName);

					jbossDestination.setParent(jbossJMSDestinationManager);
					jbossDestination.setName(agentDelegate.getServerValue(name, "Name"));
					jbossDestination.setStateString(agentDelegate.getServerValue(name, "StateString"));
					jbossDestination.setJNDIName(agentDelegate.getServerValue(name, "JNDIName"));
					if(agentDelegate.isAttributeSupported(name,  "MaxDepth"))
						jbossDestination.setMaxDepth(agentDelegate.getServerValue_int());

					if (destinationList_ != null)
						destinationList_.add(jbossDestination);
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.33"),ex);
		}
	}

	/*
	 * Reads the ConnectionURL through the getManagedConnectionFactoryAttribute
	 * operation and records a DNS lookup for the database host.
	 */
	private void getConnectionURL(JBossManagedConnectionFactory jbossManagedConnectionFactory, String filterName)
	{
		try
		{
			ObjectName objName = agentDelegate.getObjectName(filterName,null);

			// The operation takes one String argument, the attribute name ConnectionURL; the
			// signature array must list the parameter types in the same order as params.
			String[] signature = {"java.lang.String"};
			
			Object[] params = {"ConnectionURL"};
			
			String operationName = "getManagedConnectionFactoryAttribute";

			Object result = null;
			try
			{
				// An invocation failure is logged without its cause and leaves result null, so no
				// URL or DNS lookup is recorded.
				result = agentDelegate.invokeServerConn(objName,"getManagedConnectionFactoryAttribute", params,signature);
			}
			catch (Exception e)
			{
				Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.34"));
			}
			

			if (result != null)
			{
				String url = result.toString();
				try
				{	
					// The URL is recorded only after the parser accepts it and yields a host; an
					// InvalidURLException records nothing.
					JDBCDriverURLParser jp = new JDBCDriverURLParser(url);
					String host = jp.getHost();
					jbossManagedConnectionFactory.setConnectionURL(url);
					// The host is resolved through os_ and the lookup added to result_; an
					// OsException leaves the URL set but adds no lookup.
					DNSLookup dl = os_.getLocalDNSLookup(host);
					result_.addDNSLookup(dl);
					}
				catch (InvalidURLException e)
				{
					Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.35",new Object[] { url }));
				}
				catch (OsException e)
				{
					Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.36",new Object[] { url }));
				}

			}// if

		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.37"),ex);
		}
	}

	/*
	 * Returns the cluster of the first ClusterPartition MBean, discovering it
	 * once per cluster name, or null if there is none.
	 */
	private JBossCluster discoverCluster()
	{
		try
		{
			// Scans all MBeans in the jboss domain, fetching each ObjectInstance to test its
			// class; it stops at the first ClusterPartition, so later partitions are never
			// examined.
			Iterator itr = agentDelegate.getQueryNames("jboss:*", null);
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();
				ObjectInstance oi = agentDelegate.getObjectInstance(name.toString());

				Log.debug("JBossAgent: discoverCluster():  Instance  is "+ oi.getClassName());

				if (oi.getClassName().equals("org.jboss.ha.framework.server.ClusterPartition"))
				{
					ObjectName objName = agentDelegate.getObjectName(name.toString(),null);
					String clusterName = agentDelegate.getServerValue(objName, "Name");
					// A partition already seen returns its cached cluster without reading anything
					// again.
					JBossCluster cluster = (JBossCluster)clusterMap_.get(clusterName);
					
					if(cluster == null){
						cluster = (JBossCluster) ModelFactory.newInstance(JBossCluster.class);
						clusterMap_.put(clusterName,cluster);
						String partitionProperties = agentDelegate.getServerValue(objName,"PartitionProperties");
						cluster.setPartitonProperties(partitionProperties);
						Log.debug("JBossAgent: discoverCluster():  PartitionProperties  is >> " + partitionProperties);

						// The multicast address is parsed from the partition properties and then
						// copied onto each HA service found below.
						String multicastAddress = agentDelegate.parseString(partitionProperties,"mcast_addr=", ";");
						cluster.setUDPMulticastAddress(multicastAddress);
						cluster.setName(agentDelegate.getServerValue(objName, "Name"));

						// Port and IP come from nodeName_, the address and port of this agent's
						// JNDI connection. Example: myhost:1099 gives the IP text myhost, taken
						// before the last colon.
						cluster.setPort(Integer.parseInt(agentDelegate.parseString(nodeName_,":")));
						IpAddress ia = (IpAddress) ModelFactory.newInstance(IpAddress.class);
						ia.setDotNotation(nodeName_.substring(0, nodeName_.lastIndexOf(':')));
						cluster.setIp(ia);
						try
						{
							String clusterAddress = "";
							// CurrentView is read straight through the adaptor. The loop appends
							// each member and " ,", and the last character is then cut, so members
							// A and B give "A ,B ," and then "A ,B ".
							Vector view = (Vector) rmiAdaptor_.getAttribute(objName, "CurrentView");
							Iterator ir = view.iterator();

							while (ir.hasNext())
							{
								clusterAddress = clusterAddress + ((String) ir.next()) + " ,";
							}

							clusterAddress = clusterAddress.substring(0, clusterAddress.length() - 1);
							cluster.setClusterAddress(clusterAddress);
						}
						catch (AttributeNotFoundException ex)
						{
							Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.38"),ex);
						}
						catch (Exception ex)
						{
							Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.38"),ex);
						}

						// The HA services are looked up one by one; one that returns null is
						// skipped without affecting the others.
						HAJNDI haJNDI = discoverHAJNDI();
						if (haJNDI != null)
						{
							haJNDI.setUDPMulticastAddress(multicastAddress);
							cluster.setHAJNDI(haJNDI);
							Log.debug("JBossAgent: discoverCluster():  Got a Valid Value for HAJNDI  "+ haJNDI.toString());
						}

						HASessionState haSession = discoverHASessionState();
						if (haSession != null)
						{
							haSession.setUDPMulticastAddress(multicastAddress);
							cluster.setHASessionState(haSession);
						}

						HAILSingletonController hailSingleton = discoverHAILSingletonController();
						if (hailSingleton != null)
						{
							hailSingleton.setUDPMulticastAddress(multicastAddress);
							cluster.setHAILSingletonController(hailSingleton);
							Log.debug("JBossAgent: discoverCluster():  Got a Valid Value for HAILSingletonController  "+ hailSingleton.toString());
						}

						ArrayList farmMemberList = new ArrayList();
						discoverFarmMemberService(farmMemberList, multicastAddress);
						// The list is created just above and is never null here, so the farm
						// member array is always set, possibly empty.
						if (farmMemberList != null)
						{
							FarmMemberService[] farmMember = (FarmMemberService[])farmMemberList.toArray(new FarmMemberService[0]);
							cluster.setFarmMemberService(farmMember);
						}

						try
						{
							// The replicant manager is found by partition name; a failure only
							// leaves its services unset.
							objName = agentDelegate.getObjectName("jboss:partitionName="+ clusterName+ ",service=DistributedReplicantManager,*", null);
							cluster.setDistributedReplicantManagerServices(agentDelegate.getServerValue(objName, "AllServices"));
						}
						catch (Exception ex)
						{
							Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.40"),ex);
						}
					}
					// Returns the cluster whether it was just built or found in the map.
					return (cluster);
				}

			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.41"),ex);
		}
		
		return null;
	}

	/** Discovering HAJNDI Service */
	private HAJNDI discoverHAJNDI()
	{
		try
		{
			// The name contains a wildcard, as do the other HA service names below; attributes are
			// read as strings and numeric ones only when supported.
			ObjectName name = agentDelegate.getObjectName("jboss:service=HAJNDI,*", null);
			HAJNDI haJNDI = (HAJNDI) ModelFactory.newInstance(HAJNDI.class);

			haJNDI.setName(agentDelegate.getServerValue(name, "Name"));
			haJNDI.setPartitionName(agentDelegate.getServerValue(name, "PartitionName"));
			if(agentDelegate.isAttributeSupported(name,  "RmiPort"))
				haJNDI.setRMIPort(agentDelegate.getServerValue_int());
			haJNDI.setStateString(agentDelegate.getServerValue(name, "StateString"));
			if(agentDelegate.isAttributeSupported(name,  "Backlog"))
				haJNDI.setBacklog(agentDelegate.getServerValue_int());
			if(agentDelegate.isAttributeSupported(name,  "Port"))
				haJNDI.setPort(agentDelegate.getServerValue_int());
			haJNDI.setAutoDiscoverAddress(agentDelegate.getServerValue(name, "AutoDiscoveryAddress"));
			if(agentDelegate.isAttributeSupported(name,  "AutoDiscoveryGroup"))
				haJNDI.setAutoDiscoveryGroup(agentDelegate.getServerValue_int());
			haJNDI.setBindAddress(agentDelegate.getServerValue(name, "BindAddress"));

			return haJNDI;
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.42"),ex);
			return null;
		}

	}// private JBossHAJNDI

	/** Discovering HASessionState Service */
	private HASessionState discoverHASessionState()
	{
		try
		{
			// Reads the session state service's names, state and bean cleaning delay; any failure
			// returns null and the cluster gets no session state.
			ObjectName name = agentDelegate.getObjectName("jboss:service=HASessionState,*", null);
			HASessionState haSession = (HASessionState) ModelFactory.newInstance(HASessionState.class);

			haSession.setName(agentDelegate.getServerValue(name, "Name"));
			haSession.setPartitionName(agentDelegate.getServerValue(name, "PartitionName"));
			haSession.setJNDIName(agentDelegate.getServerValue(name, "JndiName"));
			haSession.setStateString(agentDelegate.getServerValue(name, "StateString"));
			if(agentDelegate.isAttributeSupported(name,  "BeanCleaningDelay"))
				haSession.setBeanCleaningDelay(agentDelegate.getServerValue_long());

			return haSession;
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.43"),ex);
			return null;
		}

	}// private JBossHASessionService

	/** Discovering HAILSingletonController Service */
	private HAILSingletonController discoverHAILSingletonController()
	{
		try
		{
			ObjectName name = agentDelegate.getObjectName("jboss.mq:service=HAILSingletonController,*", null);
			HAILSingletonController hailSingleton = (HAILSingletonController) ModelFactory.newInstance(HAILSingletonController.class);

			hailSingleton.setName(agentDelegate.getServerValue(name, "Name"));
			hailSingleton.setPartitionName(agentDelegate.getServerValue(name, "PartitionName"));
			hailSingleton.setTargetStopMethod(agentDelegate.getServerValue(name, "TargetStopMethod"));
			hailSingleton.setStateString(agentDelegate.getServerValue(name, "StateString"));
			hailSingleton.setTargetStopMethodArgument(agentDelegate.getServerValue(name, "TargetStopMethodArgument"));
			hailSingleton.setTargetStartMethod(agentDelegate.getServerValue(name, "TargetStartMethod"));
			hailSingleton.setTargetStartMethodArgument(agentDelegate.getServerValue(name, "TargetStartMethodArgument"));
			if(agentDelegate.isAttributeSupported(name,  "MasterNode"))
				hailSingleton.setMasterNode(agentDelegate.getServerValue_boolean());

			// TargetName is read as an ObjectName and points at the HAIL MBean the controller
			// manages.
			ObjectName targetName = (ObjectName) agentDelegate.getRMIAdapter(name, "TargetName");
			
			// The inner try keeps the controller when the HAIL lookup fails; that failure is
			// logged only at debug level.
			try{
								
				if (null != targetName)
				{
					HAIL hail = discoverHAIL(targetName.toString());
					if (hail != null)
						hailSingleton.setTargetName(hail);
				}
				
			}catch(Exception ex){
			
				Log.debug("JBossAgent: discoverHAILSingletonController() :Exception in discoverHAIL inside discoverHAILSingletonController ",ex);
			}
			
			return hailSingleton;
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.44"),ex);
			return null;
		}
	}// private JBossHAILSingleton

	/** Discovering HAIL Service */
	private HAIL discoverHAIL(String filterName)
	{
		try
		{
			// Reads the HAIL service's buffer, chunk, port and flag values when supported, plus
			// its string attributes; any failure returns null and the controller gets no target.
			ObjectName name = agentDelegate.getObjectName(filterName,null);
			HAIL hail = (HAIL) ModelFactory.newInstance(HAIL.class);

			hail.setName(agentDelegate.getServerValue(name, "Name"));
			hail.setStateString(agentDelegate.getServerValue(name, "StateString"));
			if(agentDelegate.isAttributeSupported(name,  "BufferSize"))
				hail.setBufferSize(agentDelegate.getServerValue_int());
			if(agentDelegate.isAttributeSupported(name,  "ChunkSize"))
				hail.setChunkSize(agentDelegate.getServerValue_int());
			if(agentDelegate.isAttributeSupported(name,  "ServerPort"))
				hail.setServerPort(agentDelegate.getServerValue_int());
			if(agentDelegate.isAttributeSupported(name,  "EnableTcpNoDelay"))
				hail.setEnableTcpNoDelay(agentDelegate.getServerValue_boolean());
			hail.setXAConnectionFactoryJNDIRef(agentDelegate.getServerValue(name, "XAConnectionFactoryJNDIRef"));
			hail.setServerAddress(agentDelegate.getServerValue(name, "ServerAddress"));
			hail.setConnectionFactoryJNDIRef(agentDelegate.getServerValue(name, "ConnectionFactoryJNDIRef"));
			hail.setClientSocketFactory(agentDelegate.getServerValue(name, "ClientSocketFactory"));
			if(agentDelegate.isAttributeSupported(name,  "MasterNode"))
				hail.setMasterNode(agentDelegate.getServerValue_boolean());
			if(agentDelegate.isAttributeSupported(name,  "PingPeriod"))
				hail.setPingPeriod(agentDelegate.getServerValue_long());

			return hail;
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.45"),ex);
			return null;
		}

	}// private JBossHail()

	/** Discovering FarmMember Service */
	private void discoverFarmMemberService(ArrayList farmMemberList,String multicastAddress)
	{
		try
		{
			// Each farm member MBean becomes one entry; the try wraps the loop, so one failing
			// member ends the scan.
			Iterator itr = agentDelegate.getQueryNames("jboss:service=FarmMember,*",null);
			while (itr.hasNext())
			{
				ObjectName name = (ObjectName) itr.next();
				FarmMemberService farmMember = (FarmMemberService) ModelFactory.newInstance(FarmMemberService.class);

				farmMember.setName(agentDelegate.getServerValue(name, "Name"));
				farmMember.setPartitionName(agentDelegate.getServerValue(name,"PartitionName"));
				farmMember.setStateString(agentDelegate.getServerValue(name,"StateString"));
				if(agentDelegate.isAttributeSupported(name,  "ScanEnabled"))
					farmMember.setScanEnabled(agentDelegate.getServerValue_boolean());
				farmMember.setURLList(agentDelegate.getServerValue(name, "URLList"));
				farmMember.setUDPMulticastAddress(multicastAddress);
				if(agentDelegate.isAttributeSupported(name,  "RecursiveSearch"))
					farmMember.setRecursiveSearch(agentDelegate.getServerValue_boolean());

				farmMemberList.add(farmMember);
			}
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.46"),ex);
		}
	}

	public void postProcessResult()
	{
		// Does nothing when there is no result, as after a failed 3.x run.
		if (null != result_)
		{
			JBossDomain jbDomain = result_.getJBossDomain();
			Log.debug("Inside Post Process Result");
			try
			{
				// A null domain makes this line throw; the catch below then skips process pools,
				// but app descriptor discovery still runs.
				AppServer[] servers = jbDomain.getServers();
				Log.debug("Got Servers");
				// os_ is normally already set by getSystemInfo; setOs reopens a session only when
				// it is missing.
				if (os_ == null)
				{
					try
					{
						setOs();
						Log.debug("Os is set");
					}
					catch (AgentException e)
					{
						Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.47"));
					}
				}
				if (os_ != null)
				{
					for (int i = 0; i < servers.length; i++)
					{
						// Each server gets a process pool from the host OS, with null as the
						// second argument.
						os_.assignProcessPool((AppServer) servers[i], null);
						Log.debug("Got Process Pool");
					}

				}
				else
					Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.48"));
			}
			catch (Exception e)
			{
				Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.49"),e);
			}

			// Runs even when the process pool step failed.
			discoverAppDescriptors();

		}// main if (null != result_)
	}

	/**
	 * Returns true on success and otherwise throws AgentException; the caller in postProcessResult
	 * only logs that failure.
	 */
	private boolean setOs() throws AgentException
	{
		try
		{
			Log.debug("Setting Os=" + hostAddr_);
			session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));

			os_ = OsFactory.newOs(session_);
			Log.debug("got os=" + os_.getOsName());
			return true;
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.50"),ex);
			throw new AgentException(DiscoverAgentLocalizedMessages.class,"JBossAgent.E.51", ex);

		}
	}

	public Result getResult()
	{
		Log.debug("JBossAgent:getResult() - is4xVersion : " + is4xVersion);
		// 4.x always returns result_, since a failed 4.x run throws instead of building an initial
		// result. The result message is built only for the log.
		if (is4xVersion)
		{
			String resultMessage = InterMessageUtils.getResultMessage(result_,Locale.ENGLISH);
			Log.debug("JBossAgent:getResult() - is 4x discovery, so returing final res : "+ resultMessage);
			return result_;
		}

		Log.debug("JBossAgent:getResult() - its 3x discovery");
		
		// A null result_ after 3.x means the connection failed, so the seed-based initial result
		// is returned.
		if (null == result_)
		{
			String resultMessage = InterMessageUtils.getResultMessage(initialResult_,Locale.ENGLISH);
			Log.debug("JBossAgent:getResult() - exception in 3x, so returning initial server result : "+ resultMessage);
			return initialResult_;
		}
		
		String resultMessage = InterMessageUtils.getResultMessage(result_,Locale.ENGLISH);
		Log.debug("JBossAgent:getResult() - is 3x discoverysucceeded , so returning res : " + resultMessage);
		return result_;
	}

	public void setResult(Result result)
	{
		Log.debug("JBossAgent:setResult(): setting result - is4xVersion : "+ is4xVersion + ", result=" + result);

		// For 3.x an initial result is kept apart from result_; a null argument clears result_, so
		// getResult then returns initialResult_. Any type other than the two result classes fails
		// the cast with ClassCastException.
		if (!is4xVersion)
		{
			if (null == result)
			{
				Log.debug("JBossAgent:setResult() - result is null");
				result_ = (JBossServerResult) result;
			} 
			else if (result instanceof JBossServerInitialResult)
			{
				Log.debug("JBossAgent:setResult() - exception in 3x, so setting initial server result");
				initialResult_ = (JBossServerInitialResult) result;
			} 
			else
			{
				Log.debug("JBossAgent:setResult() - 3x discovery succeeded");
				result_ = (JBossServerResult) result;
			}
		} 
		else
		{
			Log.debug("JBossAgent:setResult() - 4x discovery");
			result_ = (JBossServerResult) result;
		}
	}

	public void setSeed(Seed seed)
	{
		Log.debug("JBossAgent:setSeed(): setting seed");

		// The cast depends on is4xVersion, so setConfiguration must run first for the cast to
		// match the seed type.
		if (is4xVersion)
			seed_ = (JBoss4xSeed) seed;
		else
			seed_ = (JBossSeed) seed;

		// hostAddr_ is what getSystemInfo and setOs open the session against.
		hostAddr_ = seed_.getPrimarySapIp();
		Log.debug("JBossAgent:setSeed(): hostAddr_ : " + hostAddr_);

		Log.debug("JBossAgent:setSeed()- isIs4xVersion : " + is4xVersion);
	}

	public String[] getRequiredJars()
	{
		Log.debug("getRequiredJars() called... is4xVersion : " + is4xVersion);

		try
		{
			// Entries are matched by the version substrings 325 and 402; on
			// AttributeNotSetException two fallback jar names are returned instead.
			if (!is4xVersion)
			{
				// version 3 detected
				return getClassPath("325");
			} else
			{
				// version 4 detected
				return getClassPath("402");
			}
		}
		catch (AttributeNotSetException ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.52", new Object[] { ex }));
			 return (new String[] { "jbossall-client.jar", "jboss-jmx.jar" });
		}
	}

	public boolean needsLocalAnchor()
	{
		Log.debug("needsLocalAnchor() called... is4xVersion : " + is4xVersion);
		// Always true, whatever the version.
		return true;
	}

	/**
	 * This function gets the Rmi Adaptor to make connection to the server.
	 * 
	 * @param serverURL
	 * @param port
	 */
	public RMIAdaptor getRMIAdaptor(String serverURL, int port)
			throws AgentException
	{
		Log.debug("JBossAgent:getRMIAdaptor(): in function getRMIAdaptor");
		// rmiAda_ stays null unless a lookup and narrow succeed, and that null is what discover
		// checks for.
		RMIAdaptor rmiAda_ = null;
		InitialContext ctx_ = null;

		try
		{
			// Environment Properties for the JNDI
			Properties env = new Properties();
			
			// The JNDI environment uses the JBoss naming client factory and packages, with a 10000
			// jnp.sotimeout.
			env.setProperty(Context.INITIAL_CONTEXT_FACTORY,
					"org.jnp.interfaces.NamingContextFactory");
			env.setProperty(Context.URL_PKG_PREFIXES,
					"org.jboss.naming:org.jnp.interfaces");
			env.setProperty("jnp.sotimeout", "10000");

			String jmxConnectionURL = "jnp://" + serverURL + ":" + port;
			// Side effect read later by discoverCluster, set before any failure can happen.
			nodeName_ = serverURL + ":" + port;
			Log.debug("JBossAgent:getRMIAdaptor(): server url to  lookup  "+ jmxConnectionURL);

			env.setProperty(Context.PROVIDER_URL, jmxConnectionURL);

			ctx_ = new InitialContext(env);
			Log.debug("JBossAgent:getRMIAdaptor(): after creating initial context");

			// Credentials for this seed's address; the ArrayList toString form [] is used below as
			// the test for an empty list.
			ArrayList authList = AuthManager.getAuth(18,seed_.getIpAddress());
			Log.debug(" JBossAgent : getAuthInfo() : ArrayList Value  is> " + authList.toString());

			// try each configured credential until a login succeeds
			if (!(authList == null) && !(authList.toString().equals("[]")))
			{
				int i = 1;
				Iterator it = authList.iterator();

				while (it.hasNext())
				{
					try
					{
						JBossAuth auth = (JBossAuth) it.next();
						// Each credential gets its own callback handler and JAAS login before the
						// lookup, so the lookup runs under that login.
						JBossCallBackHandler jb = new JBossCallBackHandler(auth.getUserName(), auth.getPassword());

						Log.debug(" JBossAgent : getAuthInfo() : UserName is> "+ auth.getUserName());

						// The JAAS configuration file lives under the com.seldelor.home
						// directory.
						String fname = System.getProperty("com.seldelor.home")+ "/etc/jboss/auth.conf";
						Log.debug(" JBossAgent : getAuthInfo() : File Name is "	+ fname);

						// This sets a JVM-wide system property on every attempt, pointing JAAS at
						// the auth.conf file under the com.seldelor.home directory.
						System.setProperty("java.security.auth.login.config",	fname);
						// Uses the JAAS entry named other from that file.
						LoginContext lc = new LoginContext("other", jb);
						lc.login();

						Log.debug("JBossAgent:getRMIAdaptor(): Logged in to the Server using LoginContext");

						// lookup for the rmiadaptor object
						Object obj = ctx_.lookup("jmx/invoker/RMIAdaptor");
						rmiAda_ = (RMIAdaptor) PortableRemoteObject.narrow(obj,RMIAdaptor.class);
						Log.debug("JBossAgent:getRMIAdaptor(): got rmiadaptor obj");

						// The context is closed right after a successful lookup, and the break
						// skips the remaining credentials.
						ctx_.close();

						Log.debug("JBossAgent:getRMIAdaptor(): exiting function");
						break;
					}
					catch (Exception ex)
					{
						Log.debug("JBossAgent : getAuthInfo() : failed to connect w/user #" + i + ", err: ", ex);

						// A failed credential moves on to the next; the last one's failure is
						// rethrown to the outer catch, which logs it and returns.
						if (it.hasNext())
						{
							Log.debug("JBossAgent : getAuthInfo() : failed to connect : Inside If loop");
							i++;
						} else
						{
							Log.debug("JBossAgent : getAuthInfo() : failed to connect : Inside Else loop");
							throw ex;
						}
					}

				}
			}


			/* no credentials configured: connect without login and verify the adaptor answers */
			if (authList.toString().equals("[]"))
			{
				try
				{
					Object obj = ctx_.lookup("jmx/invoker/RMIAdaptor");
					rmiAda_ = (RMIAdaptor) PortableRemoteObject.narrow(obj,
							RMIAdaptor.class);
					Log
							.debug("JBossAgent : getAuthInfo() : Checking if querynames returns value!!!");
					// Without a login, the adaptor is tested with a real queryNames call on
					// ServerConfig so that an unusable connection fails here rather than later.
					rmiAda_.queryNames(new ObjectName(
							"jboss.system:type=ServerConfig"), null);
					ctx_.close();
				}// try
				catch (Exception ex)
				{
					Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.53",new Object[] { ex.getMessage() }));
					// Cleared before rethrowing, so this path always returns null on failure.
					rmiAda_ = null;
					throw ex;
				}
			}

			return rmiAda_;
		}
		catch (Exception e)
		{
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.54",new Object[] { e }));
			// All failures end here and return whatever rmiAda_ holds; discover treats null as
			// failure for this port.
			return rmiAda_;
		}
		finally
		{
			// The context is closed again here; it may already be closed, and an error from that
			// is only logged.
			if (ctx_ != null)
			{
				try
				{

					ctx_.close();
				}
				catch (Exception e)
				{
					Log.error(DiscoverAgentLocalizedMessages.getFormattedString("JBossAgent.E.55",new Object[] { e }));
				}
			}
			Log.debug("JBossAgent:getRMIAdaptor(): Closing Context and returning ");
		}
	}

	private void getSystemInfo() throws AgentException
	{
		// Opens the session to hostAddr_ and builds os_; failure throws an AgentException with the
		// same message key as setOs.
		try
		{
			session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));
			os_ = OsFactory.newOs(session_);
		}
		catch (Exception ex)
		{
			Log.error(DiscoverAgentLocalizedMessages.getString("JBossAgent.E.56"),ex);
			throw new AgentException(DiscoverAgentLocalizedMessages.class, "JBossAgent.E.51", ex);
		}
	}

	public void discoverAppDescriptors()
	{
		try
		{
			Log.debug("discoverAppDescriptors()");

			JBossServer resultServer = null;
			boolean matchedServer = false;
			// A missing domain or an empty server list only produces a warning.
			if (result_.getJBossDomain() != null
					&& result_.getJBossDomain().getServers() != null
					&& result_.getJBossDomain().getServers().length > 0)
			{
				J2EEServer[] servers = result_.getJBossDomain().getServers();
				for (int i = 0; i < servers.length; i++)
				{
					matchedServer = true;
					Log.debug("discoverAppDescriptors() - running on server "+ i + ": " + resultServer);

					// All servers use the one app descriptor directory set in discover.
					AppDescriptorAgentDelegate.discover(result_,servers[i], result_.getAppDescriptorDirectory());
				}
			}
			if (!matchedServer){
				Log.warning(DiscoverAgentLocalizedMessages.getString("JBossAgent.W.0"));
			}
		}
		catch (Exception ignore)
		{
			Log.warning(DiscoverAgentLocalizedMessages.getString("JBossAgent.W.1"),ignore);
		}
	}

	public boolean testPort(IpAddress ip, int port)
	{
		try
		{
			Log.debug("testing port for " + ip.getDotNotation() + ":" + port);
			// Connects with a 5000 ms timeout and closes straight away; any exception, including
			// an unresolvable address, yields false.
			InetSocketAddress isock = new InetSocketAddress(ip.getDotNotation(),port);
			Socket sk = new Socket();
			try
			{
				// Linger off, so close returns at once instead of waiting to send pending data.
				sk.setSoLinger(false, 0);
				sk.connect(isock, 5000);
			}
			finally
			{
				sk.close();
			}
			return true;
		}
		catch (Exception e)
		{
			Log.debug("failure in testPort(" + ip + ":" + port + "): "+ e.toString());
		}
		return false;
	}

	private String[] getClassPath(String version) throws AttributeNotSetException {

		// Only the list's starting capacity; the list grows past it when more entries match.
		final int MAX_JARS = 2;

		// configuration_ must already be set by setConfiguration.
		ClassPathEntry[] classPath = configuration_.getClassPath();

		// Holds every matching entry, with no empty slots.
		ArrayList jars = new ArrayList(MAX_JARS);
		int cnt = 0;
		for (int i = 0; i < classPath.length; i++) {
			String configJar = classPath[i].getEntry();

			Log.debug("getClassPath() getClassPath : " + configJar);

			// A plain substring match: 325 selects any entry containing those characters anywhere,
			// for example a path under a jboss-325 directory.
			if (null != configJar && configJar.indexOf(version) != -1) {
				jars.add(configJar);
				Log.debug("Loaded JBoss ClassPath Jar[" + i + "] = "
						+ configJar + ", tot jars: " + jars.size());

				cnt++;
			}
		}
		// Returns an empty array when nothing matches.
		return (String[]) jars.toArray(new String[0]);
	}

	/**
	 * Label used only in log messages.
	 */
	private String getJBossVersion() {
		if (is4xVersion)
			return ("4x Version");
		else
			return "3x Version";
	}

	public Class getConfigurationClass() {
		// setConfiguration casts what it receives to this class.
		return AgentConfiguration.class;
	}

	public Configuration getConfiguration() {
		return(configuration_);
	}

	public void setConfiguration(Configuration configuration) throws ConfigurationException {
		
		Log.debug("JBoss.setConfiguration called...");
		
		configuration_ = (AgentConfiguration) configuration;
		try {
		
			// Names other than the two sensor names, and a missing name caught as
			// AttributeNotSetException, leave is4xVersion as it was.
			String sensorName = ((AgentConfiguration) (configuration_)).getName();
			
			Log.debug("sensorName=" + sensorName);
			
			if (sensorName.equals(JBOSS_3X_VERSION_STRING)) {
				Log.debug("its a 3x version");
				is4xVersion = false;
			}
			if (sensorName.equals(JBOSS_4X_VERSION_STRING)) {
				Log.debug("its a 4x version");
				is4xVersion = true;
			}
		} catch (AttributeNotSetException anse) {}
	}
}
