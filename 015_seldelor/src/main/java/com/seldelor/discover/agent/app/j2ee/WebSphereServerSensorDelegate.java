/*
 * Walks one WebSphere application server's configuration through the WebSphere configuration
 * service, querying config objects scoped to the server's ObjectName, and turns what it finds into
 * topology model objects hung under a WebSphereServer. discover() first runs getServerInfo(),
 * which reads JDBC providers and data sources, JMS providers and destinations, the web and EJB
 * containers with their HTTP transports, process definitions, JVM log file names and the server's
 * XML config files; it then runs allocateAppsToServers(), which rebuilds the applications and
 * modules deployed on this server under it. Providers must be read before the objects that point
 * to them, because data sources and destinations find their provider through name-keyed maps
 * filled by the provider pass. Resources collect in one list that is parented to the server at the
 * end, and host resolution goes through DNS and IP caches handed in by the caller, so lookups made
 * here stay visible to it.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Profiler;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;

/**
 * Each instance serves the one server named by its constructor arguments; the per-run provider,
 * destination and virtual host maps are built inside discover(), while the DNS, IP and
 * deployed-object maps come from the caller.
 */
public class WebSphereServerSensorDelegate {

	private Logger Log = LogFactory.getLogger("WebSphereServerSensorDelegate");

	/**
	 * Sum, in milliseconds, of the time getConfigFiles spends listing files through os_; each call
	 * adds to it and this class never resets it.
	 */
	private int configFileCaptureTime_ = 0;
	/**
	 * Receives one AppConfig per captured server config file through setConfigContent, one call
	 * per file.
	 */
	private SoftwareResult result_;
	/**
	 * Root model object that containers, resources, custom properties, variables, libraries, the
	 * process definition and deployed objects found here are attached to; discover() returns this
	 * same object.
	 */
	private WebSphereServer server_;
	/**
	 * Scope passed to the configuration queries run for this server, and the object whose
	 * components attribute drives container discovery.
	 */
	private ObjectName serverON_;
	/**
	 * When false, custom properties, server variables and shared libraries are not read;
	 * everything else is read either way.
	 */
	private boolean deepDiscoveryRequired_;
	private String cellName_;
	private String nodeName_;
	private String serverName_;
	/**
	 * Global SSL settings; getWebContainer gives an HTTP transport the first entry whose alias
	 * equals the transport's sslConfig string.
	 */
	private List sslConfigs_;
	/**
	 * Maps a BindAddress to its virtual host; getWebContainer looks it up with the BindAddress
	 * just built by resolveNamedEndpoint, so a match depends on how that model class implements
	 * equals and hashCode.
	 */
	private Map bindAddressToVirtualHostMap_;
	/**
	 * Root directory under which the server's own folder, cells, cell name, nodes, node name,
	 * servers, server name, is listed for XML config files.
	 */
	private String configDir_;
	/**
	 * Address of the machine the server runs on; a host equal to it after trimming, a blank host
	 * or "*" is treated as this machine by getDNSLookup and resolveHost, and remote DNS lookups
	 * are made from it.
	 */
	private String hostAddr_;
	private Os os_;
	/**
	 * JDBC and JMS providers, data sources, connection pools and JMS destinations are appended
	 * here as they are read, then parented to server_ and set on it in one array at the end of
	 * getServerInfo.
	 */
	private List resources_;
	/**
	 * JDBC provider to the list of its data sources, built by getDataSources; a provider becomes a
	 * key only when its first data source is matched, so every key holds a non-empty list.
	 */
	private Map jdbcProvidersToDataSourcesMap_;
	/**
	 * Keyed by the provider's bare config name, without the id suffix its model name carries; if
	 * two providers share a name, the later one replaces the earlier one here, though both stay in
	 * resources_.
	 */
	private Map jdbcProvidersByNameMap_;
	/**
	 * Keyed by JMS provider name; the first provider with a given name is kept and later ones are
	 * rejected with a warning.
	 */
	private Map jmsProvidersByNameMap_;
	/**
	 * JMS provider to the destinations that named it, filled by getJMSDestinationAttributes in the
	 * order destinations are read.
	 */
	private Map jmsProvidersToDestinationsMap_;
	/**
	 * Name to shared library model, accumulated across getSharedLibraries calls; only in-scope
	 * libraries are added, and a later library with the same name replaces an earlier one.
	 */
	private Map allSharedLibraryMOsMap_;
	/**
	 * Host string to the IpAddress resolveHost settled on; resolveNamedEndpoint creates the map
	 * when the caller passed null, and that must happen before resolveHost reads it.
	 */
	private Map resolvedIpAddressesMap_;
	/**
	 * Host string to DNSLookup, shared by getDNSLookup and getMappedIpAddress; only successful
	 * lookups are stored, so a host that failed is looked up again on its next use.
	 */
	private Map resolvedDNSLookupsMap_;
	/**
	 * Keyed by WebSphereUtils.concatServerName(node, server); each value is the list of deployed
	 * applications and modules meant for that server.
	 */
	private Map serversToDeployedAppsMap_;
	/**
	 * Virtual host to the HTTP transports bound to it, filled while web containers are built and
	 * pushed onto the virtual hosts at the end of discover(); being a Hashtable, it rejects null
	 * keys and values.
	 */
	private Map virtualHostToHTTPTransportsMap_ = new Hashtable();

	/**
	 * Only stores its arguments; the lists and maps are kept by reference, not copied, so entries
	 * this delegate adds to the DNS lookup cache become visible to the caller and to any other
	 * delegate given the same map.
	 */
	public WebSphereServerSensorDelegate(SoftwareResult result, WebSphereServer server, ObjectName serverON, String serverName, String cellName, String nodeName, boolean deepDiscovery, List sslConfigs,
			Map bindAddressToVirtualHostMap, String configDir, String hostAddr, Os os, Map resolvedDNSLookupsMap, Map serversToDeployedAppsMap, Map resolvedIpAddressesMap) {
		Log.debug("WebSphereServerSensorDelegate(deepDiscovery=" + deepDiscovery + ")");
		result_ = result;
		server_ = server;
		serverON_ = serverON;
		cellName_ = cellName;
		nodeName_ = nodeName;
		serverName_ = serverName;
		deepDiscoveryRequired_ = deepDiscovery;
		sslConfigs_ = sslConfigs;
		bindAddressToVirtualHostMap_ = bindAddressToVirtualHostMap;
		configDir_ = configDir;
		hostAddr_ = hostAddr;
		os_ = os;
		resolvedDNSLookupsMap_ = resolvedDNSLookupsMap;
		serversToDeployedAppsMap_ = serversToDeployedAppsMap;
		resolvedIpAddressesMap_ = resolvedIpAddressesMap;
	}

	/**
	 * Main entry point
	 */
	public WebSphereServer discover() throws Exception {
		/*
		 * Capture the WebSphere Application Server configuration and content
		 */

		// Enumerate the Server's configuration - discover method
		getServerInfo();

		// Allocate the J2EE Applications and Modules deployed on this server
		allocateAppsToServers();

		// Sanity check:
		// See if all available entitites are matched to their owners.
		Iterator vIt = virtualHostToHTTPTransportsMap_.keySet().iterator();
		// Runs after getServerInfo() because getWebContainer fills this map; each virtual host is
		// handed every transport of this server that bound to it, gathered across all web
		// containers. Virtual hosts no transport of this server bound to are not keys here and are
		// left untouched.
		while (vIt.hasNext()) {
			WebSphereVirtualHost vHost = (WebSphereVirtualHost) vIt.next();

			List httpTransports = (List) virtualHostToHTTPTransportsMap_.get(vHost);
			if ((httpTransports != null) && (httpTransports.size() > 0)) {
				Log.debug("readConfiguration() - matching " + httpTransports.size() + " http transports to virtual host " + vHost);
				vHost.setHTTPTransports((WebSphereHTTPTransport[]) httpTransports.toArray(new WebSphereHTTPTransport[0]));
			} else {
				Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.4", new Object[] { vHost }));
			}
		}
		// The object handed to the constructor, now filled in; the caller's own reference sees the
		// same changes.
		return server_;
	}

	/**
	 * Order matters here: JDBC providers are read before data sources and JMS providers before
	 * destinations, because the second pass of each pair finds its provider by name in the map the
	 * first pass builds and would throw on a null map. Containers collect in a local list and
	 * resources in resources_; both are set on the server only at the end, after the log file name
	 * and config files have been captured. Exceptions from the provider and destination passes are
	 * not caught here and leave discover().
	 */
	private void getServerInfo() throws Exception {
		Log.debug("getServerInfo(" + serverON_ + ")");
		Profiler profile = new Profiler(3);
		// Initial capacity of two, room for one web and one EJB container; further sub-components
		// simply grow the list.
		List containers_ = new ArrayList(2);

		// Created only once per instance, so a second discover() on the same delegate would append
		// new resources to the old ones rather than start over.
		if (resources_ == null) {
			resources_ = new ArrayList();
		}

		// Retrieve the JDBC Provider for this server
		getJDBCProvider(serverON_);

		// Retrieve the Data Sources for this server
		getDataSources(serverON_);
		// Sanity check:
		// See if all available entitites are matched to their owners.
		Iterator dIt = jdbcProvidersToDataSourcesMap_.keySet().iterator();
		// Hands each provider the data sources that named it. A provider no data source pointed to
		// never became a key, so it is not visited and gets no data source array.
		while (dIt.hasNext()) {
			WebSphereJDBCProvider prov = (WebSphereJDBCProvider) dIt.next();

			List dataSources = (List) jdbcProvidersToDataSourcesMap_.get(prov);
			Log.debug("getServerInfo() - provider " + prov.getName() + " mapped to " + dataSources);
			if ((dataSources != null) && (dataSources.size() > 0)) {
				Log.debug("getServerInfo() - matching " + dataSources.size() + " data sources to jdbc provider " + prov.getName());
				prov.setDataSources((WebSphereJDBCDataSource[]) dataSources.toArray(new WebSphereJDBCDataSource[0]));
			} else {
				Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.19", new Object[] { prov.getName() }));
			}
		}

		// Retrieve the JMS Provider for this server
		getJMSProvider(serverON_);

		// Retrieve the JMS Destinations for this server
		getJMSDestinations(serverON_);

		// Find the components
		List components = (List) WebSphereJMXUtils.getAttributeSafe(serverON_, "components");

		// Each element is an AttributeList describing one server component; with a null or empty
		// list no container is built, though the log file, config files and resources below are
		// still processed.
		if ((components != null) && (components.size() > 0)) {
			Log.debug("getServerInfo() - " + components.size() + " components found");

			// Only the first ApplicationServer match supplies the class loader policy, class
			// loading mode and custom properties; further matches are ignored, and each value is
			// set only when present.
			ObjectName appServerPattern = ConfigServiceHelper.createObjectName(null, "ApplicationServer");
			ObjectName[] appServers = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_, appServerPattern, null);
			if ((appServers != null) && (appServers.length > 0)) {
				Log.debug("getServerInfo() - appServer=" + appServers[0]);

				// Set the application class loader policy
				String appClassLoaderPolicy = (String) WebSphereJMXUtils.getAttributeSafe(appServers[0], "applicationClassLoaderPolicy");
				if (appClassLoaderPolicy != null) {
					Log.debug("getServerInfo() - serverclassloaderPolicy = " + appClassLoaderPolicy);
					server_.setAppClassloaderPolicy(appClassLoaderPolicy);
				}

				// Set the application class loader mode
				String appClassloadingMode = (String) WebSphereJMXUtils.getAttributeSafe(appServers[0], "applicationClassLoadingMode");
				if (appClassloadingMode != null) {
					Log.debug("getServerInfo() - serverclassloaderMode = " + appClassloadingMode);
					server_.setAppClassloadingMode(appClassloadingMode);
				}

				// Get custom properties
				if (deepDiscoveryRequired_) {
					// Custom properties are queried under the ApplicationServer object, not under
					// serverON_.
					getCustomProperties(appServers[0]);
				}
			}

			int iComp = 0;
			Iterator compIt = components.iterator();
			while (compIt.hasNext()) {
				AttributeList comp = (AttributeList) compIt.next();
				Log.debug("getServerInfo() - reading component #" + ++iComp);
				// None of the deep-discovery reads below use comp, so with several components the
				// same variables and libraries are queried again and their setters are called
				// again with the fresh results; the process definition read at the end of each
				// pass behaves the same way.
				if (deepDiscoveryRequired_) {
					/*
					 * Get variables.
					 */
					Collection vars = WebSphereUtils.getWebSphereVariables(serverON_, "cells/" + cellName_ + "/nodes/" + nodeName_ + "/servers/" + serverName_ + ":variables.xml");
					if ((vars != null) && (!vars.isEmpty())) {
						Iterator it = vars.iterator();
						while (it.hasNext()) {
							WebSphereVariable var = (WebSphereVariable) it.next();
							var.setServer(server_);
						}
						server_.setVariables((WebSphereVariable[]) vars.toArray(new WebSphereVariable[0]));
					}

					/*
					 * Get libraries.
					 */
					Collection libs = getSharedLibraries(serverON_, "cells/" + cellName_ + "/nodes/" + nodeName_ + "/servers/" + serverName_ + ":libraries.xml");
					// getSharedLibraries returns null both when the query fails and when it finds
					// nothing, so this check covers both; the same scope string is what it uses to
					// drop libraries defined elsewhere.
					if ((libs != null) && (!libs.isEmpty())) {
						Iterator it = libs.iterator();
						while (it.hasNext()) {
							WebSphereSharedLibrary lib = (WebSphereSharedLibrary) it.next();
							lib.setServer(server_);
						}
						server_.setLibraries((WebSphereSharedLibrary[]) libs.toArray(new WebSphereSharedLibrary[0]));
					}
				}

				// Sub-components are told apart by their _Websphere_Config_Data_Type value:
				// WebContainer and EJBContainer each produce a container model, other types are
				// logged and dropped, and a null type is skipped without a log line.
				List lstComp = (List) ConfigServiceHelper.getAttributeValue(comp, "components");
				if ((lstComp != null) && (lstComp.size() > 0)) {
					Log.debug("getServerInfo() - found " + lstComp.size() + " sub-components: ");
					Iterator cIt = lstComp.iterator();
					while (cIt.hasNext()) {
						AttributeList subComp = (AttributeList) cIt.next();
						String subCompType = (String) ConfigServiceHelper.getAttributeValue(subComp, "_Websphere_Config_Data_Type");
						Log.debug("getServerInfo() - sub-component type " + subCompType);
						if (subCompType != null) {
							if (subCompType.equals("WebContainer")) {
								containers_.add(getWebContainer(subComp));
							} else if (subCompType.equals("EJBContainer")) {
								containers_.add(getEJBContainer(subComp));
							} else {
								Log.debug("getServerInfo() - skipping sub-component type " + subCompType);
							}
						}
					}
				} else {
					Log.debug("getServerInfo() - found no sub-components in component");
				}

				// Get the process defintion for the server
				getProcessDefintions();
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.116"));
		}

		// Builds a comma-separated list of the fileName attribute of every StreamRedirect object;
		// two objects with a.log and b.log give "a.log,b.log,". Any exception in the query or the
		// loop, including a null query result, lands in the catch, which logs W.20 and leaves the
		// JVM log file name unset.
		try {
			ObjectName logName = ConfigServiceHelper.createObjectName(null, "StreamRedirect");
			ObjectName[] streamRedirectObjects = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_, logName, null);
			String fileName = "";
			for (int i = 0; i < streamRedirectObjects.length; i++) {
				ObjectName streamRedirectObject = streamRedirectObjects[i];
				fileName = fileName + (String) WebSphereJMXUtils.getAttributeSafe(streamRedirectObject, "fileName") + ",";
			}

			// Strips the trailing comma the loop always appends, turning "a.log,b.log," into
			// "a.log,b.log"; with no StreamRedirect objects the string stays empty and the empty
			// name is still set on the server.
			if (fileName.lastIndexOf(",") != -1) {
				fileName = fileName.substring(0, fileName.lastIndexOf(","));
			}
			Log.debug("getServerInfo() :JVM Log File Name is =" + fileName);
			server_.setJvmLogFileName(fileName);

		}

		catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.20"), ex);
		}

		// Collect the server configuration files
		getServerConfigContents();

		// if a valid container was found, assign it to this server
		if ((containers_ != null) && (containers_.size() > 0)) {
			Log.debug("getServerInfo() - assigning " + containers_.size() + " containers to server " + serverName_);
			Log.debug("getServerInfo() - setting containers for server " + server_);
			// Containers from every component are set together; a server with neither a web nor an
			// EJB container only logs W.21 and gets no container array.
			server_.setContainers((SoftwareContainer[]) containers_.toArray(new SoftwareContainer[0]));
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.21", new Object[] { serverName_ }));
		}

		// if a resources were found, assign them to this server
		int numResources = resources_.size();
		// Each resource is reparented to the server before the array is set, including those
		// created without a parent; nothing is set when the list is empty.
		if (numResources > 0) {
			Iterator it = resources_.iterator();
			while (it.hasNext()) {
				J2EEResource res = (J2EEResource) it.next();
				res.setParent(server_);
			}
			Log.debug("getServerInfo() - assigning " + numResources + " resources to server " + serverName_);
			server_.setResources((J2EEResource[]) resources_.toArray(new J2EEResource[0]));
		}

		profile.collectStats("getServerInfo");
	}

	/**
	 * Rebuilds the by-name provider map on every call, before the query, so the map is empty
	 * rather than null when no provider is found, which getDataSources depends on. Nameless
	 * providers log W.65 and are neither stored nor added to resources_.
	 */
	private void getJDBCProvider(ObjectName scope) throws Exception {
		Log.debug("getJDBCProvider(" + scope + ")");
		Profiler profile = new Profiler(3);

		jdbcProvidersByNameMap_ = new Hashtable();

		ObjectName pattern = ConfigServiceHelper.createObjectName(null, "JDBCProvider");
		// The query may return null; both null and an empty array log W.64 and return early with
		// the map left empty.
		ObjectName providerONs_[] = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		if ((providerONs_ == null) || providerONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.64"));
			return;
		}
		Log.debug("getJDBCProvider() - no. of JDBCProviders found=" + providerONs_.length);

		// Iterate the provider objects
		for (int i = 0; i < providerONs_.length; i++) {
			Log.debug("getJDBCProvider()  - JDBCProvider#" + (i + 1));
			WebSphereJDBCProvider provider = (WebSphereJDBCProvider) ModelFactory.newInstance(WebSphereJDBCProvider.class);

			/*
			 * Iterate all the attributes for this Provider, but only those required,
			 * and ignoring those unknown or not to be considered.
			 */
			String name = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "name");
			Log.debug("getJDBCProvider() - name = " + name);
			String id = providerONs_[i].getKeyProperty("_Websphere_Config_Data_Id");
			Log.debug("getJDBCProvider() - id = " + id);

			if (name != null) {
				// The model name is the config name followed by the config data id, so same-named
				// providers in different scopes stay distinct as models; for name P and id X the
				// model is named PX, while the map below is keyed by P so data sources can find it
				// by the bare name they report.
				provider.setName(name + id);
				resources_.add(provider);
				jdbcProvidersByNameMap_.put(name, provider);

				String implementationClassName = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "implementationClassName");
				if (implementationClassName != null) {
					Log.debug("getJDBCProvider() - setting implementationClassName = " + implementationClassName);
					provider.setImplementationClassName(implementationClassName);
				}

				// The xa flag is passed to setXAClassNameTemplateMatcher exactly as read, only
				// when the attribute is present.
				Boolean xa = (Boolean) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "xa");
				if (xa != null) {
					Log.debug("getJDBCProvider() - xa = " + xa);
					provider.setXAClassNameTemplateMatcher(xa);
				}

				String description = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "description");
				if (description != null) {
					Log.debug("getJDBCProvider() - setting description = " + description);
					provider.setDescription(description);
				}

				List classpath = (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "classpath");
				if (classpath != null) {
					Log.debug("getJDBCProvider() - setting classpath = " + classpath);
					// TODO: assign classpath
				}

				List nativepath = (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "nativepath");
				if (nativepath != null) {
					Log.debug("getJDBCProvider() - setting nativepath = " + nativepath);
					// TODO: assign nativepath
				}
			} else {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.65"));
			}
		}

		Log.debug("getJDBCProvider() - jdbcProvidersByNameMap=" + jdbcProvidersByNameMap_);

		profile.collectStats("getJDBCProvider");
	}

	/**
	 * Like the provider pass, it recreates the provider-to-data-source map first and returns early
	 * with W.61 when no DataSource exists. Each named data source is added to resources_ with its
	 * attributes, its provider link, an optional connection pool and auth mapping, and its
	 * resource properties; properties naming a database host also trigger a DNS lookup that fills
	 * resolvedDNSLookupsMap_ before web container endpoints are resolved.
	 */
	private void getDataSources(ObjectName scope) throws Exception {
		Log.debug("getDataSources(" + scope + ")");
		Profiler profile = new Profiler(3);

		jdbcProvidersToDataSourcesMap_ = new Hashtable();
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, "DataSource");
		ObjectName[] dataSourceONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		if ((dataSourceONs_ == null) || dataSourceONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.61"));
			return;
		}
		Log.debug("getDataSources() - no. of DataSources found=" + dataSourceONs_.length);

		// Iterate the dataSource objects
		for (int i = 0; i < dataSourceONs_.length; i++) {
			Log.debug("getDataSources()  - DataSource #" + (i + 1));
			WebSphereJDBCDataSource ds;

			ds = (WebSphereJDBCDataSource) ModelFactory.newInstance(WebSphereJDBCDataSource.class);

			String dataSourceName = (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "name");
			// The id comes from the ObjectName's key property, not from an attribute read, so it
			// costs no configuration call.
			String id = dataSourceONs_[i].getKeyProperty("_Websphere_Config_Data_Id");
			Log.debug("getDataSources() - ID=" + id);

			if (dataSourceName != null) {
				Log.debug("getDataSources() - dataSourceName=" + dataSourceName);
				// Same naming rule as providers, bare name plus config id; a data source without a
				// name is skipped entirely, so none of its pool, mapping or properties are read.
				ds.setName(dataSourceName + id);
				resources_.add(ds);

				String jndiName = (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "jndiName");
				if (jndiName != null) {
					Log.debug("getDataSources() - jndiName=" + jndiName);
					ds.setJNDIName(jndiName);
				}

				String description = (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "description");
				if (description != null) {
					Log.debug("getDataSources() - description=" + description);
					ds.setDescription(description);
				}

				String category = (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "category");
				if (category != null) {
					Log.debug("getDataSources() - category=" + category);
					ds.setCategory(category);
				}

				String authMechanismPreference = (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "authMechanismPreference");
				if (authMechanismPreference != null) {
					Log.debug("getDataSources() - authMechanismPreference=" + authMechanismPreference);
					ds.setAuthMechanismPreference(authMechanismPreference);
				}

				String authDataAlias = (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "authDataAlias");
				if (authDataAlias != null) {
					Log.debug("getDataSources() - authDataAlias=" + authDataAlias);
					ds.setAuthDataAlias(authDataAlias);
				}

				Integer statementCacheSize = (Integer) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "statementCacheSize");
				if (statementCacheSize != null) {
					Log.debug("getDataSources() - statementCacheSize=" + statementCacheSize);
					ds.setStatementCacheSize(statementCacheSize);
				}

				String datasourceHelperClassname = (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "datasourceHelperClassname");
				if (datasourceHelperClassname != null) {
					Log.debug("getDataSources() - datasourceHelperClassname=" + datasourceHelperClassname);
					ds.setDatasourceHelperClassname(datasourceHelperClassname);
				}

				// Map to the correct JDBC Provider
				ObjectName provider = (ObjectName) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "provider");
				// The provider attribute is itself an ObjectName, so its name needs a second
				// attribute read; it is matched by bare name in the map getJDBCProvider built, and
				// an unmatched name only logs W.62, leaving the data source without a provider.
				if (provider != null) {
					Log.debug("getDataSources() - provider=");

					String name = (String) WebSphereJMXUtils.getAttributeSafe(provider, "name");
					if (name != null) {
						Log.debug("getDataSources() - provider name =" + name);

						WebSphereJDBCProvider prov = (WebSphereJDBCProvider) jdbcProvidersByNameMap_.get(name);
						if (prov != null) {
							ds.setProvider(prov);
							Log.debug("getDataSources() - datasource matched provider " + prov.getName());

							// memorize the list of data sources for that provider
							// we'll need it later
							List matchedDataSources;
							// The list is created on a provider's first data source; later data
							// sources for the same provider append to it in query order.
							if ((matchedDataSources = (List) jdbcProvidersToDataSourcesMap_.get(prov)) == null) {
								matchedDataSources = new ArrayList();
								jdbcProvidersToDataSourcesMap_.put(prov, matchedDataSources);
							}
							matchedDataSources.add(ds);
							Log.debug("getDataSources() - added datasource to list for provider " + prov.getName() + ", total grows to " + matchedDataSources.size());
						} else {
							Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.62"));
						}
					} else {
						Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.63"));
					}
				}

				// connectionPool
				AttributeList connectionPool = (AttributeList) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "connectionPool");
				// A pool model is made only when the data source has a connectionPool attribute;
				// pool and data source point at each other, and the pool is also added to
				// resources_ as its own entry.
				if (connectionPool != null) {
					Log.debug("getDataSources() - connectionPool=");

					WebSphereJDBCConnectionPool cp = (WebSphereJDBCConnectionPool) ModelFactory.newInstance(WebSphereJDBCConnectionPool.class);

					// Map connection pool to data source
					cp.setDataSource(ds);
					ds.setPool(cp);

					// Uses the bare data source name without the id, so data sources sharing a
					// name in different scopes yield pools with the same name.
					cp.setName("Connection pool for " + dataSourceName);
					resources_.add(cp);

					Long connectionTimeout = (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "connectionTimeout");
					if (connectionTimeout != null) {
						Log.debug("getDataSources() - connectionTimeout =" + connectionTimeout);
						cp.setConnectionTimeoutSecs(connectionTimeout);
					}

					Integer maxConnections = (Integer) ConfigServiceHelper.getAttributeValue(connectionPool, "maxConnections");
					if (maxConnections != null) {
						Log.debug("getDataSources() - maxConnections =" + maxConnections);
						cp.setMaxConnections(maxConnections);
					}

					Integer minConnections = (Integer) ConfigServiceHelper.getAttributeValue(connectionPool, "minConnections");
					if (minConnections != null) {
						Log.debug("getDataSources() - minConnections =" + minConnections);
						cp.setMinConnections(minConnections);
					}

					Long reapTime = (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "reapTime");
					if (reapTime != null) {
						Log.debug("getDataSources() - reapTime =" + reapTime);
						cp.setReapTimeSecs(reapTime);
					}

					Long unusedTimeout = (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "unusedTimeout");
					if (unusedTimeout != null) {
						Log.debug("getDataSources() - unusedTimeout =" + unusedTimeout);
						cp.setUnusedTimeoutMsecs(unusedTimeout);
					}

					Long agedTimeout = (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "agedTimeout");
					if (agedTimeout != null) {
						Log.debug("getDataSources() - agedTimeout =" + agedTimeout);
						cp.setAgedTimeoutMsecs(agedTimeout);
					}

					String purgePolicy = (String) ConfigServiceHelper.getAttributeValue(connectionPool, "purgePolicy");
					if (purgePolicy != null) {
						Log.debug("getDataSources() - purgePolicy =" + purgePolicy);
						cp.setPurgePolicy(purgePolicy);
					}
				}

				// authMapping
				AttributeList mapping = (AttributeList) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "mapping");
				// The auth mapping model is tied to the data source only through setParent; it is
				// not added to resources_ or set on the data source here.
				if (mapping != null) {
					Log.debug("getDataSources() - mapping=");

					WebSphereAuthMappingModule mm = (WebSphereAuthMappingModule) ModelFactory.newInstance(WebSphereAuthMappingModule.class);

					String authDataAliasMapped = (String) ConfigServiceHelper.getAttributeValue(mapping, "authDataAlias");
					if (authDataAliasMapped != null) {
						Log.debug("getDataSources() - authDataAliasMapped =" + authDataAliasMapped);
						mm.setAuthDataAlias(authDataAliasMapped);
					}

					mm.setParent(ds);

					String mappingConfigAlias = (String) ConfigServiceHelper.getAttributeValue(mapping, "mappingConfigAlias");
					if (mappingConfigAlias != null) {
						Log.debug("getDataSources() - mappingConfigAlias =" + mappingConfigAlias);
						mm.setMappingConfigAlias(mappingConfigAlias);
					}
				}

				// propertySet
				AttributeList propertySet = (AttributeList) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "propertySet");
				if (propertySet != null) {
					Log.debug("getDataSources() - propertySet=");

					List resourceProperties = (List) ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
					// A missing or empty resourceProperties list leaves the data source with no
					// property array; the local list is sized to the input count as an upper
					// bound.
					if ((resourceProperties != null) && (resourceProperties.size() > 0)) {
						List props = new ArrayList(resourceProperties.size());

						Log.debug("getDataSources() - found " + resourceProperties.size() + " properties");
						int ir = 0;
						Iterator rIt = resourceProperties.iterator();
						while (rIt.hasNext()) {
							AttributeList resourceProperty = (AttributeList) rIt.next();
							Log.debug("getDataSources() - resourceProperty #" + (++ir));

							WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty) ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);

							String name = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "name");
							// A property whose name is null or only whitespace is dropped before
							// it is parented or stored, so neither it nor any host it carries is
							// recorded.
							if ((name == null) || (name.trim().equals(""))) {
								Log.debug("getDataSources() - resource property name not found, skipping");
								continue;
							} else {
								Log.debug("getDataSources() - resource property name =" + name);
								prop.setName(name);
							}

							// The property is parented and stored before its other fields are read
							// and before the host checks below, so the continue in those checks
							// still keeps the property.
							prop.setParent(ds);

							// add the property to our local list
							props.add(prop);

							// Type, value and description are copied only when non-blank; a
							// whitespace-only value counts as missing.
							String type = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "type");
							if ((type != null) && (!type.trim().equals(""))) {
								Log.debug("getDataSources() - resource property type =" + type);
								prop.setType(type);
							}

							String value = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "value");
							if ((value != null) && (!value.trim().equals(""))) {
								Log.debug("getDataSources() - resource property value =" + value);
								prop.setValue(value);
							}

							String propDescription = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "description");
							if ((propDescription != null) && (!propDescription.trim().equals(""))) {
								Log.debug("getDataSources() - resource property description =" + propDescription);
								prop.setDescription(propDescription);
							}

							Boolean required = (Boolean) ConfigServiceHelper.getAttributeValue(resourceProperty, "required");
							if (required != null) {
								Log.debug("getDataSources() - resource property required =" + required);
								prop.setRequired(required);
							}

							// resolve the jdbc host if possible
							String jdbcHost = null;
							// Only two property names yield a database host: serverName, whose
							// value is taken as the host, and a non-blank URL, which
							// JDBCDriverURLParser parses; every other property skips the DNS step.
							// A blank serverName value is passed on and rejected by getDNSLookup,
							// and a parser failure logs E.23 and leaves the host null.
							if ((name.equals("serverName")) && (value != null)) {
								jdbcHost = value;
							} else {
								if (!((name.equals("URL")) && (value != null) && (!value.trim().equals("")))) {
									continue;
								}
								try {
									jdbcHost = new JDBCDriverURLParser(value).getHost();
								} catch (Exception ex) {
									Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.23"), ex);

								}
							}

							if (jdbcHost != null) {
								Log.debug("getDataSources() - resolving JDBC host " + jdbcHost);
								// The returned lookup is discarded; the call matters for caching
								// the resolved DNSLookup under the host string, which
								// getMappedIpAddress later reads.
								getDNSLookup(jdbcHost);
							}
						}

						// extract the property values
						if ((props != null) && (props.size() > 0)) {
							Log.debug("getDataSources() - adding " + props.size() + " resource properties to data source");
							ds.setResourceProperties((WebSphereJ2EEResourceProperty[]) props.toArray(new WebSphereJ2EEResourceProperty[0]));
						} else {
							Log.debug("getDataSources() - no resource properties found for data source");
						}

					}
				}
			} else {
				Log.debug("getDataSources() - dataSource has no name, skipping it");
			}
		}

		profile.collectStats("getDataSources");
	}

	/**
	 * Returns null for a null, blank or "*" host and for the server's own address, since those
	 * denote the local machine. Otherwise it answers from resolvedDNSLookupsMap_, or asks os_ for
	 * a remote lookup from hostAddr_ and falls back to a local lookup only if the remote one
	 * throws; a remote lookup that returns null is not retried locally.
	 */
	private DNSLookup getDNSLookup(String host) {
		Log.debug("getDNSLookup(" + host + ")");
		Profiler profile = new Profiler(3);

		// The comparisons trim the host, but the cache below is keyed by the untrimmed string, so
		// " db " and "db" are cached separately.
		if ((host == null) || (host.trim().equals(hostAddr_)) || (host.trim().equals("")) || (host.trim().equals("*"))) {
			Log.debug("getDNSLookup() - invalid or default host name provided, ignoring");

			return null;
		}

		try {
			DNSLookup dl;

			// A cache hit skips both DNS calls and returns the stored lookup after logging it.
			if ((dl = (DNSLookup) resolvedDNSLookupsMap_.get(host)) == null) {
				try {
					dl = os_.getRemoteDNSLookup(hostAddr_, host);
				} catch (Exception ex) {
					Log.warning("getDNSLookup() - DNS resolution for host " + host + " on " + hostAddr_ + " failed", ex);
					Log.debug("getDNSLookup() - trying local DNS resolution for host " + host);
					dl = os_.getLocalDNSLookup(host);
				}

				// A null result is reported with W.44 and not cached, so the same host is looked
				// up again next time rather than remembered as unresolvable.
				if (dl == null) {
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.44", new Object[] { host }));
					return null;
				}
				// Only successful lookups reach the shared cache; getMappedIpAddress reads the
				// same map with the same key form.
				resolvedDNSLookupsMap_.put(host, dl);
				Log.debug("getDNSLookup() - resolved DNS for " + host + "-" + dl);
				profile.collectStats("getDNSLookup");
				return dl;
			} else {
				Log.debug("getDNSLookup() - found DNS lookup in cache for " + host + "-" + dl);
			}
			profile.collectStats("getDNSLookup");
			return dl;
		} catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.45", new Object[] { host, hostAddr_ }), ex);
		}
		// Reached only when something inside the try throws, for example the local fallback
		// lookup; the failure is logged with W.45 and the caller gets null, as for any unresolved
		// host.
		return null;

	}

	/**
	 * Reads every JMSProvider in scope into jmsProvidersByNameMap_ and resources_. Unlike JDBC
	 * providers, the model name is the bare config name with no id suffix, and a second provider
	 * with an existing name is rejected with W.81 instead of replacing the first, so the first one
	 * found is kept.
	 */
	private void getJMSProvider(ObjectName scope) throws Exception {
		Log.debug("getJMSProvider(" + scope + ")");
		Profiler profile = new Profiler(3);

		// Recreated on each call and left empty, not null, when no provider exists, since
		// getJMSDestinationAttributes reads it without a null check.
		jmsProvidersByNameMap_ = new Hashtable();

		ObjectName pattern = ConfigServiceHelper.createObjectName(null, "JMSProvider");
		ObjectName providerONs_[] = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		if ((providerONs_ == null) || providerONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.80"));
			return;
		}
		Log.debug("getJMSProvider() - no. of JMSProviders found=" + providerONs_.length);

		// Iterate the provider objects
		for (int i = 0; i < providerONs_.length; i++) {
			Log.debug("getJMSProvider()  - JMSProvider#" + (i + 1));
			WebSphereJMSProvider provider = (WebSphereJMSProvider) ModelFactory.newInstance(WebSphereJMSProvider.class);

			String name = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "name");
			if (name != null) {
				Log.debug("getJMSProvider() - name = " + name);
				if (jmsProvidersByNameMap_.get(name) != null) {
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.81", new Object[] { name }));
				} else {
					provider.setName(name);
					resources_.add(provider);
					jmsProvidersByNameMap_.put(name, provider);

					String externalInitialContextFactory = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "externalInitialContextFactory");
					if (externalInitialContextFactory != null) {
						Log.debug("getJMSProvider() - setting externalInitialContextFactory  = " + externalInitialContextFactory);
						provider.setExternalInitialContextFactory(externalInitialContextFactory);
					}

					String externalProviderURL = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "externalProviderURL");
					if (externalProviderURL != null) {
						Log.debug("getJMSProvider() - externalProviderURL = " + externalProviderURL);
						provider.setExternalProviderURL(externalProviderURL);
					}

					String description = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "description");
					if (description != null) {
						Log.debug("getJMSProvider() - setting description = " + description);
						provider.setDescription(description);
					}

					// List-valued paths are flattened to one string joined with colons, so entries
					// a.jar and b.jar give "a.jar:b.jar"; a missing or empty list sets nothing.
					List classpath = (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "classpath");
					if ((classpath != null) && (classpath.size() > 0)) {
						StringBuffer classPathBuf = new StringBuffer();
						boolean isFirst = true;

						Iterator clIt = classpath.iterator();
						while (clIt.hasNext()) {
							String path = (String) clIt.next();
							if (isFirst) {
								isFirst = false;
							} else {
								classPathBuf.append(":");
							}
							classPathBuf.append(path);
						}

						Log.debug("getJMSProvider() - setting classpath = " + classPathBuf.toString());
						provider.setClasspath(classPathBuf.toString());
					}

					List nativepath = (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "nativepath");
					if ((nativepath != null) && (nativepath.size() > 0)) {
						StringBuffer nativePathBuf = new StringBuffer();
						boolean isFirst = true;

						Iterator clIt = nativepath.iterator();
						while (clIt.hasNext()) {
							String path = (String) clIt.next();
							if (isFirst) {
								isFirst = false;
							} else {
								nativePathBuf.append(":");
							}
							nativePathBuf.append(path);
						}

						Log.debug("getJMSProvider() - setting nativepath = " + nativePathBuf.toString());
						provider.setNativepath(nativePathBuf.toString());
					}
				}
			} else {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.82"));
			}
		}
		profile.collectStats("getJMSProvider");
	}

	/**
	 * Runs four independent queries in fixed order, WASTopic, WASQueue, MQTopic and MQQueue, each
	 * with its own warning when nothing is found, so one missing kind never stops the others. Each
	 * destination gets the shared attributes through getJMSDestinationAttributes, and MQ kinds
	 * also get the MQ encoding attributes, before it is added to resources_. It must run after
	 * getJMSProvider, which builds the map used to link destinations to providers.
	 */
	private void getJMSDestinations(ObjectName scope) throws Exception {
		Log.debug("getJMSDestinations(" + scope + ")");
		Profiler profile = new Profiler(3);

		// Recreated per call; getJMSDestinationAttributes appends to it without a null check, so
		// this assignment must stay ahead of the queries.
		jmsProvidersToDestinationsMap_ = new Hashtable();

		ObjectName pattern = ConfigServiceHelper.createObjectName(null, "WASTopic");
		ObjectName[] jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		if ((jmsDestONs_ != null) && jmsDestONs_.length >= 1) {
			Log.debug("getJMSDestinations() - no. of WASTopics found=" + jmsDestONs_.length);

			/*
			 * Process topic MOs
			 */

			for (int i = 0; i < jmsDestONs_.length; i++) {
				Log.debug("getJMSDestinations()  - WASTopic #" + (i + 1));
				WebSphereJMSTopic dest;

				dest = (WebSphereJMSTopic) ModelFactory.newInstance(WebSphereJMSTopic.class);

				// A false return means the destination has no name; it is then skipped with W.71
				// and never reaches resources_, the same rule used for the other three kinds.
				if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
					continue;
				}

				String topic = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "topic");
				if (topic != null) {
					Log.debug("getJMSDestinations() - topic=" + topic);
					dest.setTopic(topic);
				}

				Log.debug("getJMSDestinations() adding destination " + topic + " to cell");
				resources_.add(dest);
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.70"));
		}

		// Proceed with queue objects
		pattern = ConfigServiceHelper.createObjectName(null, "WASQueue");
		jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		if ((jmsDestONs_ != null) && jmsDestONs_.length >= 1) {
			Log.debug("getJMSDestinations() - no. of WASQueues found=" + jmsDestONs_.length);

			/*
			 * Process queue MOs
			 */

			// Iterate queue objects
			for (int i = 0; i < jmsDestONs_.length; i++) {
				Log.debug("getJMSDestinations()  - WASQueue #" + (i + 1));
				WebSphereJMSQueue dest;

				dest = (WebSphereJMSQueue) ModelFactory.newInstance(WebSphereJMSQueue.class);

				if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
					continue;
				}
				// Queues are recorded before their node attribute is read, so the node is the only
				// field set after the queue is already in resources_.
				resources_.add(dest);

				String node = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "node");
				if (node != null) {
					Log.debug("getJMSDestinations() - node=" + node);
					dest.setQueueNode(node);
				}
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.72"));
		}

		/*
		 * Proceed with MQ
		 */
		pattern = ConfigServiceHelper.createObjectName(null, "MQTopic");
		jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		if ((jmsDestONs_ != null) && jmsDestONs_.length >= 1) {
			Log.debug("getJMSDestinations() - no. of MQTopics found=" + jmsDestONs_.length);

			/*
			 * Process MQ
			 */

			// Iterate mq topic objects
			for (int i = 0; i < jmsDestONs_.length; i++) {
				Log.debug("getJMSDestinations()  - MQTopic #" + (i + 1));
				WebSphereMQJMSTopic dest;

				dest = (WebSphereMQJMSTopic) ModelFactory.newInstance(WebSphereMQJMSTopic.class);

				if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
					continue;
				}

				// MQ destination attributes
				getMQJMSDestinationAttributes(jmsDestONs_[i], dest);

				// MQ topics get the shared attributes, then the MQ encoding attributes, and are
				// recorded before their topic-specific names are copied.
				resources_.add(dest);

				// specific MQ topic attributes
				String baseTopicName = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "baseTopicName");
				if (baseTopicName != null) {
					Log.debug("getJMSDestinations() - baseTopicName=" + baseTopicName);
					dest.setBaseTopicName(baseTopicName);
				}

				String brokerDurSubQueue = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "brokerDurSubQueue");
				if (brokerDurSubQueue != null) {
					Log.debug("getJMSDestinations() - brokerDurSubQueue=" + brokerDurSubQueue);
					dest.setBrokerDurSubQueue(brokerDurSubQueue);
				}

				String brokerCCDurSubQueue = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "brokerCCDurSubQueue");
				if (brokerCCDurSubQueue != null) {
					Log.debug("getJMSDestinations() - brokerCCDurSubQueue=" + brokerCCDurSubQueue);
					dest.setBrokerCCDurSubQueue(brokerCCDurSubQueue);
				}
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.74"));
		}

		pattern = ConfigServiceHelper.createObjectName(null, "MQQueue");
		jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		if ((jmsDestONs_ != null) && jmsDestONs_.length >= 1) {
			Log.debug("getJMSDestinations() - no. of MQQueues found=" + jmsDestONs_.length);

			// Iterate
			for (int i = 0; i < jmsDestONs_.length; i++) {
				Log.debug("getJMSDestinations()  - MQQueue #" + (i + 1));
				WebSphereMQJMSQueue dest;

				dest = (WebSphereMQJMSQueue) ModelFactory.newInstance(WebSphereMQJMSQueue.class);

				if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
					continue;
				}

				// MQ destination attributes
				getMQJMSDestinationAttributes(jmsDestONs_[i], dest);

				resources_.add(dest);

				// specific MQ queue attributes
				String baseQueueName = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "baseQueueName");
				if (baseQueueName != null) {
					Log.debug("getJMSDestinations() - baseQueueName=" + baseQueueName);
					dest.setBaseQueueName(baseQueueName);
				}

				String baseQueueManagerName = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "baseQueueManagerName");
				if (baseQueueManagerName != null) {
					Log.debug("getJMSDestinations() - baseQueueManagerName=" + baseQueueManagerName);
					dest.setBaseQueueManagerName(baseQueueManagerName);
				}

				String queueManagerHost = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "queueManagerHost");
				if (queueManagerHost != null) {
					Log.debug("getJMSDestinations() - queueManagerHost=" + queueManagerHost);
					dest.setQueueManagerHost(queueManagerHost);
				}

				Integer queueManagerPort = (Integer) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "queueManagerPort");
				if (queueManagerPort != null) {
					Log.debug("getJMSDestinations() - queueManagerPort=" + queueManagerPort);
					dest.setQueueManagerPort(queueManagerPort);
				}

				String serverConnectionChannelName = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "serverConnectionChannelName");
				if (serverConnectionChannelName != null) {
					Log.debug("getJMSDestinations() - serverConnectionChannelName=" + serverConnectionChannelName);
					dest.setServerConnectionChannelName(serverConnectionChannelName);
				}

				String userName = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "userName");
				if (userName != null) {
					Log.debug("getJMSDestinations() - userName=" + userName);
					dest.setUserName(userName);
				}

				// The log line prints a mask instead of the value; the value itself is still set
				// on the destination model.
				String password = (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "password");
				if (password != null) {
					Log.debug("getJMSDestinations() - password=********");
					dest.setPassword(password);
				}
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.76"));
		}

		profile.collectStats("getJMSDestinations");
	}

	/**
	 * Copies the MQ-only encoding and client attributes onto a topic or queue, each only when the
	 * config object holds a non-null value; absent attributes leave the model field unset rather
	 * than writing a default. Callers invoke it only after getJMSDestinationAttributes has
	 * accepted the destination.
	 */
	private void getMQJMSDestinationAttributes(ObjectName destON, WebSphereMQJMSDestination dest) throws Exception {
		Log.debug("getMQJMSDestinationAttributes(" + destON + ", " + dest + ")");
		Profiler profile = new Profiler(3);

		// common attributes
		Integer CCSID = (Integer) WebSphereJMXUtils.getAttributeSafe(destON, "CCSID");
		if (CCSID != null) {
			Log.debug("getJMSMQDestinationAttributes() - CCSID=" + CCSID);
			dest.setCCSID(CCSID);
		}

		Boolean useNativeEncoding = (Boolean) WebSphereJMXUtils.getAttributeSafe(destON, "useNativeEncoding");
		if (useNativeEncoding != null) {
			Log.debug("getJMSMQDestinationAttributes() - useNativeEncoding=" + useNativeEncoding);
			dest.setNativeEncoding(useNativeEncoding);
		}

		String integerEncoding = (String) WebSphereJMXUtils.getAttributeSafe(destON, "integerEncoding");
		if (integerEncoding != null) {
			Log.debug("getJMSMQDestinationAttributes() - integerEncoding=" + integerEncoding);
			dest.setIntegerEncoding(integerEncoding);
		}

		String decimalEncoding = (String) WebSphereJMXUtils.getAttributeSafe(destON, "decimalEncoding");
		if (decimalEncoding != null) {
			Log.debug("getJMSMQDestinationAttributes() - decimalEncoding=" + decimalEncoding);
			dest.setDecimalEncoding(decimalEncoding);
		}

		String floatingPointEncoding = (String) WebSphereJMXUtils.getAttributeSafe(destON, "floatingPointEncoding");
		if (floatingPointEncoding != null) {
			Log.debug("getJMSMQDestinationAttributes() - floatingPointEncoding=" + floatingPointEncoding);
			dest.setFloatingPointEncoding(floatingPointEncoding);
		}

		String targetClient = (String) WebSphereJMXUtils.getAttributeSafe(destON, "targetClient");
		if (targetClient != null) {
			Log.debug("getJMSMQDestinationAttributes() - targetClient=" + targetClient);
			dest.setTargetClient(targetClient);
		}

		profile.collectStats("getMQJMSDestinationAttributes");
	}

	/**
	 * Fills the fields every JMS destination kind shares and reports whether the destination has a
	 * name; false means nothing at all was set and the caller drops the destination. The provider
	 * link works like the data source one, through jmsProvidersByNameMap_ by bare name, and a
	 * matched destination is also appended to that provider's list. Unlike the data source pass,
	 * property values are not checked for blanks and no host resolution is attempted.
	 */
	private boolean getJMSDestinationAttributes(ObjectName destON, WebSphereJMSDestination dest) throws Exception {
		Log.debug("getJMSDestinationAttributes(" + destON + ", " + dest + ")");
		Profiler profile = new Profiler(3);

		String destinationName = (String) WebSphereJMXUtils.getAttributeSafe(destON, "name");

		if (destinationName != null) {
			Log.debug("getJMSDestinationAttributes() - destinationName=" + destinationName);
			dest.setName(destinationName);

			String jndiName = (String) WebSphereJMXUtils.getAttributeSafe(destON, "jndiName");
			if (jndiName != null) {
				Log.debug("getJMSDestinationAttributes() - jndiName=" + jndiName);
				dest.setJNDIName(jndiName);
			}

			String description = (String) WebSphereJMXUtils.getAttributeSafe(destON, "description");
			if (description != null) {
				Log.debug("getJMSDestinationAttributes() - description=" + description);
				dest.setDescription(description);
			}

			String category = (String) WebSphereJMXUtils.getAttributeSafe(destON, "category");
			if (category != null) {
				Log.debug("getJMSDestinationAttributes() - category=" + category);
				dest.setCategory(category);
			}

			/*
			 * Map to the correct JMS Provider
			 */
			ObjectName provider = (ObjectName) WebSphereJMXUtils.getAttributeSafe(destON, "provider");
			// A destination without a provider attribute is accepted silently; a provider with no
			// name logs W.79 and a name matching no known provider logs W.78, and in both cases
			// the destination keeps no provider.
			if (provider != null) {
				String name = (String) WebSphereJMXUtils.getAttributeSafe(provider, "name");
				if (name != null) {
					Log.debug("getJMSDestinationAttributes() - provider name =" + name);

					WebSphereJMSProvider prov = (WebSphereJMSProvider) jmsProvidersByNameMap_.get(name);
					if (prov != null) {
						dest.setProvider(prov);
						Log.debug("getJMSDestinationAttributes() - destination matched provider " + prov.getName());

						// memorize the list of destinations for that provider
						List matchedDestinations;
						// The per-provider list is created on first use and then appended to,
						// keeping destinations in query order.
						if ((matchedDestinations = (List) jmsProvidersToDestinationsMap_.get(prov)) == null) {
							matchedDestinations = new ArrayList();
							jmsProvidersToDestinationsMap_.put(prov, matchedDestinations);
						}
						matchedDestinations.add(dest);
						Log.debug("getJMSDestinationAttributes() - added destination to list for provider " + prov.getName() + ", total grows to " + matchedDestinations.size());
					} else {
						Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.78"));
					}
				} else {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.79"));
				}
			}

			// propertySet
			AttributeList propertySet = (AttributeList) WebSphereJMXUtils.getAttributeSafe(destON, "propertySet");
			if (propertySet != null) {
				Log.debug("getJMSDestinationAttributes() - propertySet=");

				List resourceProperties = (List) ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
				if ((resourceProperties != null) && (resourceProperties.size() > 0)) {
					// Sized to the input count; the array is set on the destination only when the
					// list ends up non-empty.
					List props = new ArrayList(resourceProperties.size());

					Log.debug("getJMSDestinationAttributes() - found " + resourceProperties.size() + " properties");
					int ir = 0;
					Iterator rIt = resourceProperties.iterator();
					while (rIt.hasNext()) {
						AttributeList resourceProperty = (AttributeList) rIt.next();
						Log.debug("getJMSDestinationAttributes() - resourceProperty #" + (++ir));

						WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty) ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);

						String name = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "name");
						if (name != null) {
							Log.debug("getJMSDestinationAttributes() - resource property name =" + name);
							prop.setName(name);
						} else {
							Log.debug("getJMSDestinationAttributes() - resource property name not found, skipping");
						}

						prop.setParent(dest);

						// add the property to our local list
						props.add(prop);

						String type = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "type");
						if (type != null) {
							Log.debug("getJMSDestinationAttributes() - resource property type =" + type);
							prop.setType(type);
						}

						String value = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "value");
						if (value != null) {
							Log.debug("getJMSDestinationAttributes() - resource property value =" + value);
							prop.setValue(value);
						}

						String propDescription = (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "description");
						if (propDescription != null) {
							Log.debug("getJMSDestinationAttributes() - resource property description =" + propDescription);
							prop.setDescription(propDescription);
						}

						Boolean required = (Boolean) ConfigServiceHelper.getAttributeValue(resourceProperty, "required");
						if (required != null) {
							Log.debug("getJMSDestinationAttributes() - resource property required =" + required);
							prop.setRequired(required);
						}
					}
					// extract the property values
					if ((props != null) && (props.size() > 0)) {
						Log.debug("getJMSDestinationAttributes() - adding " + props.size() + " resource properties to destination");
						dest.setResourceProperties((WebSphereJ2EEResourceProperty[]) props.toArray(new WebSphereJ2EEResourceProperty[0]));
					} else {
						Log.debug("getJMSDestinationAttributes() - no resource properties found for data source");
					}
				}
			}

			/*
			 * Persistence policy
			 */
			String persistence = (String) WebSphereJMXUtils.getAttributeSafe(destON, "persistence");
			if (persistence != null) {
				Log.debug("getJMSDestinationAttributes() - persistence=" + persistence);
				dest.setPersistence(persistence);
			}

			/*
			 * Message Priority
			 */
			String priority = (String) WebSphereJMXUtils.getAttributeSafe(destON, "priority");
			if (priority != null) {
				Log.debug("getJMSDestinationAttributes() - priority=" + priority);
				dest.setMessagePriority(priority);
			}

			/*
			 * Priority
			 */
			Integer specifiedPriority = (Integer) WebSphereJMXUtils.getAttributeSafe(destON, "specifiedPriority");
			if (specifiedPriority != null) {
				Log.debug("getJMSDestinationAttributes() - specifiedPriority=" + specifiedPriority);
				dest.setSpecifiedPriority(specifiedPriority);
			}

			/*
			 * Expiry
			 */
			String expiry = (String) WebSphereJMXUtils.getAttributeSafe(destON, "expiry");
			if (expiry != null) {
				Log.debug("getJMSDestinationAttributes() - expiry=" + expiry);
				dest.setExpiry(expiry);
			}

			// specific time
			Long specifiedExpiry = (Long) WebSphereJMXUtils.getAttributeSafe(destON, "specifiedExpiry");
			if (specifiedExpiry != null) {
				Log.debug("getJMSDestinationAttributes() - specifiedExpiry=" + specifiedExpiry);
				dest.setSpecifiedExpiry(specifiedExpiry);
			}

			profile.collectStats("getJMSDestinationAttributes");

			return true;
		}
		Log.debug("getJMSDestinationAttributes() - destination has no name, skipping it");
		profile.collectStats("getJMSDestinationAttributes");
		return false;
	}

	/**
	 * Reads the Property config objects under the given application server object as custom
	 * properties of server_; getServerInfo calls it only during deep discovery. A failing query
	 * logs E.26 and an empty result returns quietly. Each named property is parented to the server
	 * and collected, and a read failure on one property logs W.68 and moves on to the next.
	 */
	private void getCustomProperties(ObjectName scope) {
		Log.debug("getCustomProperties(" + scope + ")");
		Profiler profile = new Profiler(3);

		ObjectName[] customProps;
		try {
			ObjectName propertyQueryName_ = ConfigServiceHelper.createObjectName(null, "Property");
			customProps = WebSphereJMXUtils.queryConfigObjectsSafe(scope, propertyQueryName_, null);
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.26"), ex);
			return;
		}
		if ((customProps == null) || (customProps.length == 0)) {
			Log.debug("getCustomProperties() - none found");
			return;
		}
		Log.debug("getCustomProperties() - " + customProps.length + " properties found");

		Collection customPropMOs = new ArrayList(customProps.length);

		// Iterate properties
		for (int i = 0; i < customProps.length; i++) {
			try {
				WebSphereProperty customPropMO = (WebSphereProperty) ModelFactory.newInstance(WebSphereProperty.class);

				// Set the property name
				String name = (String) WebSphereJMXUtils.getAttributeSafe(customProps[i], "name");
				// Names that are null or only whitespace skip the property before it is collected,
				// so it never appears on the server.
				if ((name == null) || name.trim().equals("")) {
					Log.debug("getCustomProperties() - no name, skipping custom property");
					continue;
				}
				Log.debug("getCustomProperties() - name=" + name);
				customPropMO.setName(name);
				customPropMO.setParent(server_);
				customPropMOs.add(customPropMO);

				// Set the property value
				String value = (String) WebSphereJMXUtils.getAttributeSafe(customProps[i], "value");
				if (value != null) {
					Log.debug("getCustomProperties() - value=" + value);
					customPropMO.setValue(value);
				}

				// Set the property description
				String description = (String) WebSphereJMXUtils.getAttributeSafe(customProps[i], "description");
				if (description != null) {
					Log.debug("getCustomProperties() - description=" + description);
					customPropMO.setDescription(description);
				}

				// Set the property "is required" flag
				Boolean required = (Boolean) WebSphereJMXUtils.getAttributeSafe(customProps[i], "required");
				if (required != null) {
					Log.debug("getCustomProperties() - required=" + required);
					customPropMO.setRequired(required);
				}

				// Set the property value validation expression
				String validationExpression = (String) WebSphereJMXUtils.getAttributeSafe(customProps[i], "validationExpression");
				if (validationExpression != null) {
					Log.debug("getCustomProperties() - validationExpression=" + validationExpression);
					customPropMO.setValidationExpression(validationExpression);
				}

			} catch (Exception ex) {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.68"), ex);
				continue;
			}

			Log.debug("getCustomProperties() - adding " + customPropMOs.size() + " custom properties");
			// The setter runs after each property that completes, each time with the whole
			// collection gathered so far rather than just the newest property.
			server_.setCustomProperties((WebSphereProperty[]) customPropMOs.toArray(new WebSphereProperty[0]));
		}

		profile.collectStats("getCustomProperties");
	}

	// We also need a list of shared library MOs - the returned value is just
	// for those found in the current scope
	private Collection getSharedLibraries(ObjectName scope, String scopeMatchStr) {
		// Lists every Library config object visible from the scope but keeps only those whose
		// config data id contains scopeMatchStr. Returns null when the query fails (E.25) or finds
		// nothing, and otherwise a possibly empty collection of the kept, named libraries, which
		// also go into allSharedLibraryMOsMap_ by name.
		Log.debug("getSharedLibraries(" + scope + ", " + scopeMatchStr + ")");
		Profiler profile = new Profiler(3);

		// create a cumulative map of all shared libraries
		if (allSharedLibraryMOsMap_ == null) {
			// Created on first use and never cleared, so it grows across calls for the lifetime of
			// this delegate.
			allSharedLibraryMOsMap_ = new HashMap();
		}

		ObjectName[] libs;
		// Find the shared libraries on the current scope
		try {
			ObjectName libQueryName_ = ConfigServiceHelper.createObjectName(null, "Library");
			libs = WebSphereJMXUtils.queryConfigObjectsSafe(scope, libQueryName_, null);
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.25"), ex);
			return null;
		}

		// Null and empty results both return null rather than an empty collection, so callers must
		// check for null.
		if ((libs == null) || (libs.length == 0)) {
			Log.debug("getSharedLibraries() - none found");
			return null;
		}
		Log.debug("getSharedLibraries() - " + libs.length + " variables found");

		Collection shlibMOs = new ArrayList();
		for (int i = 0; i < libs.length; i++) {
			try {
				// do a sanity check and avoid model instantiation if unnecessary
				String id = libs[i].getKeyProperty("_Websphere_Config_Data_Id");
				// A substring match on the config id: with scopeMatchStr ending in
				// servers/S:libraries.xml, only libraries whose id contains that whole text are
				// kept. The check runs before the model object is created, and a null id throws
				// and lands in the W.67 catch.
				if (id.indexOf(scopeMatchStr) == -1) {
					// not our library
					Log.debug("getSharedLibraries() - library is not in scope, skipping it - " + id);
					continue;
				}

				WebSphereSharedLibrary shlibMO = (WebSphereSharedLibrary) ModelFactory.newInstance(WebSphereSharedLibrary.class);

				// Set the library name
				String name = (String) WebSphereJMXUtils.getAttributeSafe(libs[i], "name");
				// Named libraries only; the library is stored in both the result and the shared
				// map before its other fields are read, so a later failure leaves a partly filled
				// library in both.
				if ((name == null) || name.trim().equals("")) {
					Log.debug("getSharedLibraries() - no name, skipping library");
					continue;
				}
				Log.debug("getSharedLibraries() - name=" + name);
				shlibMO.setName(name);
				shlibMOs.add(shlibMO);
				allSharedLibraryMOsMap_.put(name, shlibMO);

				String description = (String) WebSphereJMXUtils.getAttributeSafe(libs[i], "description");
				if (description != null) {
					Log.debug("getSharedLibraries() - description=" + description);
					shlibMO.setDescription(description);
				}

				ArrayList classPathAL = (ArrayList) WebSphereJMXUtils.getAttributeSafe(libs[i], "classPath");
				if (classPathAL != null) {
					Log.debug("getSharedLibraries() - classPath=" + classPathAL);
					// The path list is stored using ArrayList.toString, so entries a.jar and b.jar
					// become "[a.jar, b.jar]", a different format from the colon-joined JMS
					// provider paths.
					shlibMO.setClasspath(classPathAL.toString());
				}

				ArrayList nativePathAL = (ArrayList) WebSphereJMXUtils.getAttributeSafe(libs[i], "nativePath");
				if (nativePathAL != null) {
					Log.debug("getSharedLibraries() - nativePath=" + nativePathAL);
					shlibMO.setNativepath(nativePathAL.toString());
				}
			} catch (Exception ex) {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.67"), ex);
			}
		}

		// all done
		profile.collectStats("getSharedLibraries");
		return shlibMOs;
	}

	/**
	 * Builds a web container model from the WebContainer sub-component, parented to server_ under
	 * the fixed name WebSphereWebContainer. For each transport of type HTTPTransport it copies
	 * flags, picks matching global SSL settings, resolves the address into a bind address and
	 * links the transport to the virtual host bound there; transports whose endpoint cannot be
	 * resolved are dropped. Session tuning parameters are read at the end with no application, so
	 * they attach to this container.
	 */
	private WebSphereWebContainer getWebContainer(AttributeList webContainer) throws Exception {
		Log.debug("getWebContainer(" + webContainer + ")");
		Profiler profile = new Profiler(3);

		WebSphereWebContainer webCont = (WebSphereWebContainer) ModelFactory.newInstance(WebSphereWebContainer.class);
		webCont.setParent(server_);
		webCont.setName("WebSphereWebContainer");
		String defaultVirtualHost = (String) ConfigServiceHelper.getAttributeValue(webContainer, "defaultVirtualHostName");
		if (defaultVirtualHost != null) {
			Log.debug("getWebContainer() - defaultVirtualHost = " + defaultVirtualHost);
			webCont.setDefaultVirtualHostName(defaultVirtualHost);
		}

		Integer sessionAffinityTimeout = (Integer) ConfigServiceHelper.getAttributeValue(webContainer, "sessionAffinityTimeout");
		if (sessionAffinityTimeout != null) {
			Log.debug("getWebContainer() - sessionAffinityTimeout = " + sessionAffinityTimeout);
			webCont.setSessionAffinityTimeout(sessionAffinityTimeout);
		}

		String sessionAffinityFailoverServer = (String) ConfigServiceHelper.getAttributeValue(webContainer, "sessionAffinityFailoverServer");
		if (sessionAffinityFailoverServer != null) {
			Log.debug("getWebContainer() - sessionAffinityFailoverServer = " + sessionAffinityFailoverServer);
			webCont.setSessionAffinityFailoverServer(sessionAffinityFailoverServer);
		}

		Boolean enableServletCaching = (Boolean) ConfigServiceHelper.getAttributeValue(webContainer, "enableServletCaching");
		if (enableServletCaching != null) {
			Log.debug("getWebContainer() - enableServletCaching = " + enableServletCaching);
			webCont.setEnableServletCaching(enableServletCaching);
		}

		List transports = (List) ConfigServiceHelper.getAttributeValue(webContainer, "transports");
		Log.debug("getWebContainer() - found " + transports.size() + " transports");

		List httpTransports = new ArrayList(transports.size());

		Iterator trIt = transports.iterator();
		while (trIt.hasNext()) {
			AttributeList transport = (AttributeList) trIt.next();
			String transportType = (String) ConfigServiceHelper.getAttributeValue(transport, "_Websphere_Config_Data_Type");
			Log.debug("getWebContainer() - transport type = " + transportType);
			// Only HTTPTransport entries are modelled; transports of any other type, or with no
			// type, are passed over after their type is logged.
			if ((transportType != null) && (transportType.equals("HTTPTransport"))) {
				WebSphereHTTPTransport httpTransport = (WebSphereHTTPTransport) ModelFactory.newInstance(WebSphereHTTPTransport.class);

				Boolean external = (Boolean) ConfigServiceHelper.getAttributeValue(transport, "external");
				if (external != null) {
					Log.debug("getWebContainer() - HTTPTransport external flag = " + external);
					httpTransport.setExternalUsage(external);
				}

				Boolean sslEnabled = (Boolean) ConfigServiceHelper.getAttributeValue(transport, "sslEnabled");
				if (sslEnabled != null) {
					Log.debug("getWebContainer() - HTTPTransport sslEnabled flag = " + sslEnabled);
					httpTransport.setSslEnabled(sslEnabled);
				}

				String sslConfig = (String) ConfigServiceHelper.getAttributeValue(transport, "sslConfig");
				Log.debug("getWebContainer() - HTTPTransport sslConfig = " + sslConfig);
				// The first global SSL setting whose non-null alias equals the transport's
				// sslConfig string wins; a null sslConfig never matches, since equals(null) is
				// false, and the transport then has no SSL settings.
				if ((sslConfigs_ != null) && (sslConfigs_.size() > 0)) {
					Iterator sslIt = sslConfigs_.iterator();
					while (sslIt.hasNext()) {
						WebSphereSSLSettings ssl = (WebSphereSSLSettings) sslIt.next();
						// try matching by alias
						if ((ssl.getAlias() != null) && (ssl.getAlias().equals(sslConfig))) {
							Log.debug("getWebContainer() - HTTPTransport matched sslConfig by alias against global SSL settings, assigning it to HTTP transport");
							httpTransport.setSslSettings(ssl);
							break;
						}
					}
				}

				/*
				 * Resolve the endpoint now.
				 */
				AttributeList address = (AttributeList) ConfigServiceHelper.getAttributeValue(transport, "address");
				// Passing the transport in makes resolveNamedEndpoint fill it in place and return
				// the same object; a null return means the address was missing or the host
				// unresolvable, and the transport is dropped with W.49.
				httpTransport = (WebSphereHTTPTransport) resolveNamedEndpoint(httpTransport, "HTTP Transport", address);
				if (httpTransport != null) {
					httpTransports.add(httpTransport);
					BindAddress baHttp = httpTransport.getBindAddress();
					// The bind address just built is the key into the caller's virtual host map;
					// on a miss the transport stays on the container but logs W.48 and has no
					// virtual host.
					WebSphereVirtualHost vHost = (WebSphereVirtualHost) bindAddressToVirtualHostMap_.get(baHttp);
					if (vHost != null) {
						Log.debug("getWebContainer() - HTTPTransport matched virtual host " + vHost);
						httpTransport.setVirtualHost(vHost);
						List mappedTransports;
						// Virtual hosts gather transports from every web container of this server;
						// discover() later hands each host its collected list.
						if ((mappedTransports = (List) virtualHostToHTTPTransportsMap_.get(vHost)) == null) {
							mappedTransports = new ArrayList();
							virtualHostToHTTPTransportsMap_.put(vHost, mappedTransports);
						}
						mappedTransports.add(httpTransport);
						Log.debug("getWebContainer() - added virtual host mapping from " + vHost + " to http transport " + httpTransport);
					} else {
						Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.48", new Object[] { httpTransport }));
					}
				} else {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.49"));
				}
			}
		}

		// assign transports to the container
		if ((httpTransports != null) && (httpTransports.size() > 0)) {
			Log.debug("getWebContainer() - adding " + httpTransports.size() + " HTTP transports");
			// Only transports that resolved are set; a container whose transports all failed gets
			// no transport array.
			webCont.setHTTPTransports((WebSphereHTTPTransport[]) httpTransports.toArray(new WebSphereHTTPTransport[0]));
		}

		/*
		 * Thread Pool Settings
		 */
		AttributeList threadPool = (AttributeList) ConfigServiceHelper.getAttributeValue(webContainer, "threadPool");
		// Thread pool settings are optional; each of the four values is copied only when present.
		if (threadPool != null) {
			Log.debug("getWebContainer() - threadPool: ");

			Integer minimumSize = (Integer) ConfigServiceHelper.getAttributeValue(threadPool, "minimumSize");
			if (minimumSize != null) {
				Log.debug("getWebContainer() - minimumSize = " + minimumSize);
				webCont.setThreadPoolMinimumSize(minimumSize);
			}

			Integer maximumSize = (Integer) ConfigServiceHelper.getAttributeValue(threadPool, "maximumSize");
			if (maximumSize != null) {
				Log.debug("getWebContainer() - minimumSize = " + maximumSize);
				webCont.setThreadPoolMaximumSize(maximumSize);
			}

			Integer inactivityTimeout = (Integer) ConfigServiceHelper.getAttributeValue(threadPool, "inactivityTimeout");
			if (inactivityTimeout != null) {
				Log.debug("getWebContainer() - inactivityTimeout = " + inactivityTimeout);
				webCont.setThreadPoolInactivityTimeoutMsecs(inactivityTimeout);
			}

			Boolean isGrowable = (Boolean) ConfigServiceHelper.getAttributeValue(threadPool, "isGrowable");
			if (isGrowable != null) {
				Log.debug("getWebContainer() - isGrowable = " + isGrowable);
				webCont.setThreadPoolIsGrowable(isGrowable);
			}
		} else {
			Log.debug("getWebContainer() - no thread pool found");
		}

		// get session tuning params

		getSessionTuningParams(webCont, null);

		profile.collectStats("getWebContainer");
		return webCont;
	}

	/**
	 * Builds the EJB container model from an EJBContainer sub-component, parented to server_ under
	 * the fixed name WebSphereEJBContainer. Scalar attributes and the nested cacheSettings values
	 * are each copied only when present; unlike the web container it creates no child objects and
	 * reads no tuning parameters.
	 */
	private WebSphereEJBContainer getEJBContainer(AttributeList ejbContainer) throws Exception {
		Log.debug("getEJBContainer(" + ejbContainer + ")");
		Profiler profile = new Profiler(3);

		WebSphereEJBContainer ejbCont = (WebSphereEJBContainer) ModelFactory.newInstance(WebSphereEJBContainer.class);
		ejbCont.setParent(server_);
		ejbCont.setName("WebSphereEJBContainer");
		String passivationDirectory = (String) ConfigServiceHelper.getAttributeValue(ejbContainer, "passivationDirectory");
		if (passivationDirectory != null) {
			Log.debug("getEJBContainer() - passivationDirectory = " + passivationDirectory);
			ejbCont.setPassivationDirectory(passivationDirectory);
		}

		Long inactivePoolCleanupInterval = (Long) ConfigServiceHelper.getAttributeValue(ejbContainer, "inactivePoolCleanupInterval");
		if (inactivePoolCleanupInterval != null) {
			Log.debug("getEJBContainer() - inactivePoolCleanupInterval = " + inactivePoolCleanupInterval);
			ejbCont.setInactivePoolCleanupIntervalMsecs(inactivePoolCleanupInterval);
		}

		String defaultDatasourceJNDIName = (String) ConfigServiceHelper.getAttributeValue(ejbContainer, "defaultDatasourceJNDIName");
		if (defaultDatasourceJNDIName != null) {
			Log.debug("getEJBContainer() - defaultDatasourceJNDIName = " + defaultDatasourceJNDIName);
			ejbCont.setDefaultDatasourceJNDIName(defaultDatasourceJNDIName);
		}

		AttributeList cacheSettings = (AttributeList) ConfigServiceHelper.getAttributeValue(ejbContainer, "cacheSettings");
		if (cacheSettings != null) {
			Log.debug("getEJBContainer() - cacheSettings:");

			Long cleanupInterval = (Long) ConfigServiceHelper.getAttributeValue(cacheSettings, "cleanupInterval");
			if (cleanupInterval != null) {
				Log.debug("getEJBContainer() - cleanupInterval = " + cleanupInterval);
				ejbCont.setEJBCacheCleanupIntervalMsecs(cleanupInterval);
			}

			Long cacheSize = (Long) ConfigServiceHelper.getAttributeValue(cacheSettings, "cacheSize");
			if (cacheSize != null) {
				Log.debug("getEJBContainer() - cacheSize = " + cacheSize);
				ejbCont.setEJBCacheSize(cacheSize);
			}
		} else {
			Log.debug("getEJBContainer() - no cacheSettings found");
		}

		profile.collectStats("getEJBContainer");
		return ejbCont;
	}

	/**
	 * Reads the TuningParams config objects under serverON_, whichever owner is given, and
	 * attaches a new tuning params model to the web container when one is passed, otherwise to the
	 * application; with neither it logs E.28 and reads nothing. Only the first TuningParams object
	 * is used. Query errors log E.27 and attribute errors W.69, and none of them leave this
	 * method.
	 */
	private void getSessionTuningParams(WebSphereWebContainer webCont, WebSphereJ2EEApplication app) {
		Profiler profile = new Profiler(3);

		Log.debug("getSessionTuningParams(" + webCont + ", " + app + ")");

		ObjectName[] tuningParams;
		try {
			ObjectName tuningParamsQueryName_ = ConfigServiceHelper.createObjectName(null, "TuningParams");
			tuningParams = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_, tuningParamsQueryName_, null);
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.27"), ex);
			return;
		}
		// No TuningParams objects means the owner gets no tuning params model at all, not an empty
		// one.
		if ((tuningParams == null) || (tuningParams.length == 0)) {
			Log.debug("getSessionTuningParams() - none found");
			return;
		}
		Log.debug("getSessionTuningParams() - " + tuningParams.length + " tuning params found, using first one");

		try {
			WebSphereSessionTuningParams webContainerTuningParams = (WebSphereSessionTuningParams) ModelFactory.newInstance(WebSphereSessionTuningParams.class);
			// The params are linked to their owner before any attribute is read, so an exception
			// partway through leaves a partly filled object attached.
			if (webCont != null) {
				// set parent container
				Log.debug("getSessionTuningParams() - setting webcontainer fields");
				webContainerTuningParams.setContainer(webCont);
				webCont.setSessionTuningParams(webContainerTuningParams);
			} else if (app != null) {
				// set parent application
				Log.debug("getSessionTuningParams() - setting j2ee app fields");
				webContainerTuningParams.setApplication(app);
				app.setSessionTuningParams(webContainerTuningParams);
			} else {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.28"));
				return;
			}

			// assume we only have one entry
			ObjectName tuningParam = tuningParams[0];

			// max in-memory sessions
			Integer maxInMemSessionCount = (Integer) WebSphereJMXUtils.getAttributeSafe(tuningParam, "maxInMemorySessionCount");
			if (maxInMemSessionCount != null) {
				Log.debug("getSessionTuningParams() - maxInMemSessionCount=" + maxInMemSessionCount);
				webContainerTuningParams.setMaxInMemSessionCount(maxInMemSessionCount);
			}

			/*
			 * Invalidation timeout
			 */
			Integer invalidationTimeout = (Integer) WebSphereJMXUtils.getAttributeSafe(tuningParam, "invalidationTimeout");
			if (invalidationTimeout != null) {
				Log.debug("getSessionTuningParams() - invalidationTimeout=" + invalidationTimeout);
				webContainerTuningParams.setInvalidationTimeout(invalidationTimeout);
			}

			/*
			 * Allow Overflow
			 */
			Boolean allowOverflow = (Boolean) WebSphereJMXUtils.getAttributeSafe(tuningParam, "allowOverflow");
			if (allowOverflow != null) {
				Log.debug("getSessionTuningParams() - allowOverflow=" + allowOverflow);
				webContainerTuningParams.setAllowOverflow(allowOverflow);
			}

		} catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.69"), ex);
			return;
		}
		profile.collectStats("getSessionTuningParams");
	}

	/**
	 * Fills a named endpoint, creating a plain WebSphereNamedEndpoint when ne is null, from an
	 * AttributeList holding host and port. It returns null when the endpoint list is missing, when
	 * host or port is not an attribute, or when the host cannot be resolved on a non-standalone
	 * server; otherwise the endpoint carries a bind address with the port, a primary IP from
	 * resolveHost and a mapped IP from getMappedIpAddress.
	 */
	private WebSphereNamedEndpoint resolveNamedEndpoint(WebSphereNamedEndpoint ne, String eName, AttributeList endpoint) throws AttributeNotSetException, OsException {
		Log.debug("WebSphereNamedEndpoint(" + ne + ", " + eName + ", " + endpoint + ")");
		Profiler profile = new Profiler(3);

		if (ne == null) {
			ne = (WebSphereNamedEndpoint) ModelFactory.newInstance(WebSphereNamedEndpoint.class);
		}

		if (endpoint == null) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.40"));
			return null;
		}

		// Must exist before resolveHost runs, since resolveHost reads the map without a null
		// check.
		if (resolvedIpAddressesMap_ == null) {
			resolvedIpAddressesMap_ = new Hashtable();
		}

		String host = null;
		Integer port = null;

		// bind address
		try {
			host = (String) ConfigServiceHelper.getAttributeValue(endpoint, "host");
			port = (Integer) ConfigServiceHelper.getAttributeValue(endpoint, "port");
		} catch (AttributeNotFoundException ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.39"), ex);
			return null;
		}

		Log.debug("resolveNamedEndpoint() - host = " + host);
		Log.debug("resolveNamedEndpoint() - port = " + port);

		// set endpoint name and host name
		ne.setHostName(host);
		// Host name and endpoint name are written before resolution, so a caller's object is
		// already changed even when this method later returns null.
		ne.setName(eName);

		BindAddress ba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
		ba.setPortNumber(port);

		// For a null, blank, "*" or local host, resolveHost returns whatever the caller's IP cache
		// holds under hostAddr_, which may be nothing.
		IpAddress ip = resolveHost(host);
		if (ip == null) {
			// Only a server whose type is exactly STANDALONE SERVER falls back to the primary IP
			// of the host machine; any other type gives up with W.42. getType can throw
			// AttributeNotSetException, which this method declares rather than catches.
			if (!server_.getType().equals("STANDALONE SERVER")) {
				Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.42", new Object[] { host }));
				return null;
			} else {
				// If we're dealing with a stand alone server, then it's safe
				// to assume we can use the agent host ip address.

				ip = (IpAddress) ModelFactory.newInstance(IpAddress.class);
				ip.setDotNotation(os_.getPrimaryIP());

				Log.debug("resolveNamedEndpoint() - could not resolve host, since standalone server, using the host ip " + ip);
			}
		}
		// NOTE: primary ip address only stores the IP address that was used to
		// bind the endpoint
		ba.setPrimaryIpAddress(ip);

		// ... but the IP address is the DNS mapped address (if available)
		Log.debug("resolveNamedEndpoint() - setting mapped Ip address");
		ba.setIpAddress(getMappedIpAddress(host));

		ne.setBindAddress(ba);

		// sanity check
		if (ne.hasBindAddress()) {
			try {
				Log.debug("resolveNamedEndpoint() - set bind address for endpoint " + eName + " to " + ne.getBindAddress());
			} catch (AttributeNotSetException ignore) {
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.43", new Object[] { eName }));
		}

		profile.collectStats("resolveNamedEndpoint");
		return ne;
	}

	/**
	 * Reads each JavaProcessDef under the server; for every one found it creates a process
	 * definition, sets it on server_ and fills it, so with several matches the last one processed
	 * is the one the server keeps. All attributes of a definition are fetched in one call and read
	 * from the returned AttributeList. Nested execution, ioRedirect and monitoringPolicy values
	 * and the list of JVM entries are copied only where present.
	 */
	private void getProcessDefintions() throws Exception {
		Log.debug("getProcessDefintions(" + serverON_ + ")");
		Profiler profile = new Profiler(3);

		ObjectName pattern = ConfigServiceHelper.createObjectName(null, "JavaProcessDef");
		ObjectName process_[] = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_, pattern, null);
		if ((process_ == null) || process_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.80"));
			return;
		}

		for (int i = 0; i < process_.length; i++) {
			Log.debug("getProcessDefintions()  - JavaProcessDef#" + (i + 1));

			// One bulk read instead of one attribute call per field; every value below comes from
			// this list.
			AttributeList attrs = WebSphereJMXUtils.returnAllAttributes(process_[i]);
			WebSphereProcessDefinition pdef = (WebSphereProcessDefinition) ModelFactory.newInstance(WebSphereProcessDefinition.class);
			Log.debug("getProcessDefintions() - found processDefinition:");
			pdef.setParent(server_);
			// The definition is attached to the server before its fields are filled, so an
			// exception later in this method leaves a partly filled definition attached.
			server_.setProcessDefinition(pdef);
			/*
			 * executable name
			 */
			String executableName = (String) ConfigServiceHelper.getAttributeValue(attrs, "executableName");
			if (executableName != null) {
				Log.debug("getProcessDefintions() - executableName = " + executableName);
				pdef.setExecutableName(executableName);
			}
			/*
			 * executable Arguments
			 */
			List executableArguments = ((List) ConfigServiceHelper.getAttributeValue(attrs, "executableArguments"));
			if ((executableArguments != null) && (executableArguments.size() > 0)) {

				Log.debug("getProcessDefintions() - found " + executableArguments.size() + " executableArguments");
				// Non-blank arguments are joined with a space after each, so entries -a, blank and
				// -b give "-a -b " with a trailing space; an all-blank argument list sets nothing.
				StringBuffer args = new StringBuffer("");
				Iterator it = executableArguments.iterator();
				while (it.hasNext()) {

					String arg = (String) (it.next());
					if ((arg != null) && (!(arg.trim().equals("")))) {
						// Only add if non-empty
						System.out.println("getServerInfo() - executableArgument " + arg);
						args.append(arg + " ");
					}
				}
				if (!(args.toString().equals(""))) {
					pdef.setExecutableArguments(args.toString());
					System.out.println("aaa");
				}
			}
			/*
			 * working directory
			 */
			String workingDirectory = (String) ConfigServiceHelper.getAttributeValue(attrs, "workingDirectory");
			if (workingDirectory != null) {
				Log.debug("getProcessDefintions() - workingDirectory = " + workingDirectory);
				pdef.setWorkingDirectory(workingDirectory);
			}
			String type = (String) (ConfigServiceHelper.getAttributeValue(attrs, "_Websphere_Config_Data_Type"));
			/*
			 * executable Target kind
			 */
			if ((type != null) && (type.equals("JavaProcessDef"))) {
				// Target kind, target and JVM entries are read only when the data type attribute
				// equals JavaProcessDef.
				String executableTargetKind = (String) ConfigServiceHelper.getAttributeValue(attrs, "executableTargetKind");
				if (executableTargetKind != null) {
					Log.debug("getProcessDefintions() - executableTargetKind=" + executableTargetKind);
					pdef.setExecutableTargetKind(executableTargetKind);
				}
			}

			// executableTarget
			if ((type != null) && (type.equals("JavaProcessDef"))) {
				String executableTarget = (String) ConfigServiceHelper.getAttributeValue(attrs, "executableTarget");
				if (executableTarget != null) {
					Log.debug("getProcessDefintions() - executableTarget=" + executableTarget);
					pdef.setExecutableTarget(executableTarget);
				}
			}

			// execution
			AttributeList execution = (AttributeList) ConfigServiceHelper.getAttributeValue(attrs, "execution");
			if (execution != null) {
				Log.debug("getProcessDefintions() - process execution: ");

				// processPriority
				Integer processPriority = (Integer) ConfigServiceHelper.getAttributeValue(execution, "processPriority");
				if (processPriority != null) {
					Log.debug("getProcessDefintions() - processPriority=" + processPriority);
					pdef.setProcessPriority(processPriority);
				}

				// umask
				String umask = (String) ConfigServiceHelper.getAttributeValue(execution, "umask");
				if (umask != null) {
					Log.debug("getProcessDefintions() - umask=" + umask);
					pdef.setUmask(umask);
				}

				// runAsUser
				String runAsUser = (String) ConfigServiceHelper.getAttributeValue(execution, "runAsUser");
				if (runAsUser != null) {
					Log.debug("getServerInfo() - runAsUser=" + runAsUser);
					pdef.setRunAsUser(runAsUser);
				}

				// runAsGroup
				String runAsGroup = (String) ConfigServiceHelper.getAttributeValue(execution, "runAsGroup");
				if (runAsGroup != null) {
					Log.debug("getServerInfo() - runAsGroup=" + runAsGroup);
					pdef.setRunAsGroup(runAsGroup);
				}

				// runInProcessGroup
				Integer runInProcessGroup = (Integer) ConfigServiceHelper.getAttributeValue(execution, "runInProcessGroup");
				if (runInProcessGroup != null) {
					Log.debug("getProcessDefintions() - runInProcessGroup=" + runInProcessGroup);
					pdef.setRunInProcessGroup(runInProcessGroup);
				}
			}

			// ioRedirect
			AttributeList ioRedirect = (AttributeList) ConfigServiceHelper.getAttributeValue(attrs, "ioRedirect");
			if (ioRedirect != null) {
				Log.debug("getProcessDefintions() - process ioRedirect: ");

				String stdinFilename = (String) ConfigServiceHelper.getAttributeValue(ioRedirect, "stdinFilename");
				if (stdinFilename != null) {
					Log.debug("getProcessDefintions() - stdinFilename=" + stdinFilename);
					pdef.setStdinFilename(stdinFilename);
				}

				String stdoutFilename = (String) ConfigServiceHelper.getAttributeValue(ioRedirect, "stdoutFilename");
				if (stdoutFilename != null) {
					Log.debug("getProcessDefintions() - stdoutFilename=" + stdoutFilename);
					pdef.setStdoutFilename(stdoutFilename);
				}

				String stderrFilename = (String) ConfigServiceHelper.getAttributeValue(ioRedirect, "stderrFilename");
				if (stderrFilename != null) {
					Log.debug("getProcessDefintions() - stderrFilename=" + stderrFilename);
					pdef.setStderrFilename(stderrFilename);
				}
			}

			// monitoringPolicy
			AttributeList monitoringPolicy = (AttributeList) ConfigServiceHelper.getAttributeValue(attrs, "monitoringPolicy");
			if (monitoringPolicy != null) {
				Log.debug("getProcessDefintions() - process monitoring policy:");

				WebSphereProcessMonitoringPolicy pmon = (WebSphereProcessMonitoringPolicy) ModelFactory.newInstance(WebSphereProcessMonitoringPolicy.class);

				pmon.setParent(pdef);
				pdef.setMonitoringPolicy(pmon);

				Integer maxStartupAttempts = (Integer) ConfigServiceHelper.getAttributeValue(monitoringPolicy, "maximumStartupAttempts");
				if (maxStartupAttempts != null) {
					Log.debug("getProcessDefintions() - maxStartupAttempts=" + maxStartupAttempts);
					pmon.setMaxStartupAttempts(maxStartupAttempts);
				}

				Integer pingIntervalSecs = (Integer) ConfigServiceHelper.getAttributeValue(monitoringPolicy, "pingInterval");
				if (pingIntervalSecs != null) {
					Log.debug("getProcessDefintions() - pingIntervalSecs=" + pingIntervalSecs);
					pmon.setPingIntervalSecs(pingIntervalSecs);
				}

				Integer pingTimeoutMSecs = (Integer) ConfigServiceHelper.getAttributeValue(monitoringPolicy, "pingTimeout");
				if (pingTimeoutMSecs != null) {
					Log.debug("getProcessDefintions() - pingTimeoutMSecs=" + pingTimeoutMSecs);
					pmon.setPingTimeoutMSecs(pingTimeoutMSecs);
				}

				Boolean autoRestart = (Boolean) ConfigServiceHelper.getAttributeValue(monitoringPolicy, "autoRestart");
				if (autoRestart != null) {
					Log.debug("getProcessDefintions() - autoRestart = " + autoRestart);
					pmon.setAutoRestart(autoRestart);
				}

				String nodeRestartState = (String) ConfigServiceHelper.getAttributeValue(monitoringPolicy, "nodeRestartState");
				if (nodeRestartState != null) {
					Log.debug("getProcessDefintions() - nodeRestartState=" + nodeRestartState);
					pmon.setNodeRestartState(nodeRestartState);
				}
			}

			// jvmEntries
			if ((type != null) && (type.equals("JavaProcessDef"))) {
				List jvmEntries = (List) ConfigServiceHelper.getAttributeValue(attrs, "jvmEntries");
				if ((jvmEntries != null) && (jvmEntries.size() > 0)) {
					Log.debug("getProcessDefintions() - found " + jvmEntries.size() + " jvmEntries");

					// Sized to the entry count; each entry yields exactly one settings object, so
					// the final array has the same length as jvmEntries.
					List jvmSettingsList = new ArrayList(jvmEntries.size());
					int iJVM = 0;
					Iterator it = jvmEntries.iterator();
					while (it.hasNext()) {
						WebSphereJVMSettings jvmSettings = (WebSphereJVMSettings) ModelFactory.newInstance(WebSphereJVMSettings.class);

						jvmSettings.setParent(pdef);
						// JVM settings are numbered from 1 in list order, and each settings object
						// is parented and collected before its entry is read.
						jvmSettings.setNumber(++iJVM);
						jvmSettingsList.add(jvmSettings);

						AttributeList jvmEntry = (AttributeList) (it.next());

						Boolean verboseModeClass = (Boolean) ConfigServiceHelper.getAttributeValue(jvmEntry, "verboseModeClass");
						if (verboseModeClass != null) {
							Log.debug("getProcessDefintions() - jvm verboseModeClass = " + verboseModeClass);
							jvmSettings.setVerboseModeClass(verboseModeClass);
						}

						Boolean verboseModeGarbageCollection = (Boolean) ConfigServiceHelper.getAttributeValue(jvmEntry, "verboseModeGarbageCollection");
						if (verboseModeGarbageCollection != null) {
							Log.debug("getProcessDefintions() - jvm verboseModeGarbageCollection = " + verboseModeGarbageCollection);
							jvmSettings.setVerboseModeGarbageCollection(verboseModeGarbageCollection);
						}

						Boolean verboseModeJNI = (Boolean) ConfigServiceHelper.getAttributeValue(jvmEntry, "verboseModeJNI");
						if (verboseModeJNI != null) {
							Log.debug("getProcessDefintions() - jvm verboseModeJNI = " + verboseModeJNI);
							jvmSettings.setVerboseModeJNI(verboseModeJNI);
						}

						Integer initialHeapSize = (Integer) ConfigServiceHelper.getAttributeValue(jvmEntry, "initialHeapSize");
						if (initialHeapSize != null) {
							Log.debug("getProcessDefintions() - jvm initialHeapSize = " + initialHeapSize);
							jvmSettings.setInitialHeapSizeMB(initialHeapSize);
						}

						Integer maximumHeapSize = (Integer) ConfigServiceHelper.getAttributeValue(jvmEntry, "maximumHeapSize");
						if (maximumHeapSize != null) {
							Log.debug("getProcessDefintions() - jvm maximumHeapSize = " + maximumHeapSize);
							jvmSettings.setMaximumHeapSizeMB(maximumHeapSize);
						}

						String genericJvmArguments = (String) ConfigServiceHelper.getAttributeValue(jvmEntry, "genericJvmArguments");
						if (genericJvmArguments != null) {
							Log.debug("getProcessDefintions() - jvm genericJvmArguments = " + genericJvmArguments);
							jvmSettings.setGenericJvmArguments(genericJvmArguments);
						}

						Boolean runHprof = (Boolean) ConfigServiceHelper.getAttributeValue(jvmEntry, "runHProf");
						if (runHprof != null) {
							Log.debug("getProcessDefintions() - jvm runHprof = " + runHprof);
							jvmSettings.setRunHprof(runHprof);
						}

						String hProfArguments = (String) ConfigServiceHelper.getAttributeValue(jvmEntry, "hprofArguments");
						if (hProfArguments != null) {
							Log.debug("getServerInfo() - jvm HProfArguments  = " + hProfArguments);
							jvmSettings.setHprofArguments(hProfArguments);
						}

						String executableJarFileName = (String) ConfigServiceHelper.getAttributeValue(jvmEntry, "executableJarFileName");
						if (executableJarFileName != null) {
							Log.debug("getProcessDefintions() - jvm executableJarFileName = " + executableJarFileName);
							jvmSettings.setExecutableJarFileName(executableJarFileName);
						}

						Boolean debugMode = (Boolean) ConfigServiceHelper.getAttributeValue(jvmEntry, "debugMode");
						if (debugMode != null) {
							Log.debug("getProcessDefintions() - jvm debugMode = " + debugMode);
							jvmSettings.setDebugMode(debugMode);
						}

						String debugArgs = (String) ConfigServiceHelper.getAttributeValue(jvmEntry, "debugArgs");
						if (debugArgs != null) {
							Log.debug("getProcessDefintions() - jvm debugArgs = " + debugArgs);
							jvmSettings.setDebugArgs(debugArgs);
						}

						Boolean disableJIT = (Boolean) ConfigServiceHelper.getAttributeValue(jvmEntry, "disableJIT");
						if (disableJIT != null) {
							Log.debug("getProcessDefintions() - jvm disableJIT = " + disableJIT);
							jvmSettings.setDisableJIT(disableJIT);
						}

						String osName = (String) ConfigServiceHelper.getAttributeValue(jvmEntry, "osName");
						if (osName != null) {
							Log.debug("getProcessDefintions() - jvm osName settings = " + osName);
							jvmSettings.setOsName(osName);
						}
					}
					// all done
					if ((jvmSettingsList != null) && (jvmSettingsList.size() > 0)) {
						Log.debug("getProcessDefintions() - settting " + jvmSettingsList.size() + " JVM settings for process defn");
						pdef.setJVMSettings((WebSphereJVMSettings[]) jvmSettingsList.toArray(new WebSphereJVMSettings[0]));

					}
				} else {
					Log.debug("getProcessDefintions() - found no jvmEntries");
				}
			}
		}
		profile.collectStats("getProcessDefinitions");
	}

	/**
	 * Lists the server's own XML config files, points server_ at the one named server.xml, and
	 * wraps every file in an AppConfig that is parented to the server and handed to result_. Any
	 * exception, including one from listing the files, is logged with W.115 and swallowed, so
	 * discovery continues without config content.
	 */
	private void getServerConfigContents() {
		Profiler profile = new Profiler(3);

		try {
			Log.debug("getServerConfigContents()");
			List contents = new ArrayList();

			// server specific config files
			String wildcard = configDir_ + "/cells/" + cellName_ + "/nodes/" + nodeName_ + "/servers/" + serverName_ + "/*.xml";

			// The wildcard expands to configDir_ followed by cells, cell, nodes, node, servers,
			// server and *.xml, so only files directly in the server's folder are listed.
			ConfigFile[] files = getConfigFiles(wildcard);
			for (int i = 0; i < files.length; i++) {
				ConfigFile file = files[i];
				String filename = getLastComponent(file.getFixedPath());
				// getLastComponent lower-cases the name, so Server.XML would also match; if
				// several paths end in server.xml the last one listed is kept.
				if (filename.equals("server.xml")) {
					server_.setConfigFile(file);
				}
			}

			if (files.length > 0) {
				Log.debug("getServerConfigContents() - " + files.length + " config files found");
				AppConfig[] acs = new AppConfig[files.length];
				for (int i = 0; i < files.length; i++) {
					acs[i] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
					acs[i].setParent(server_);
					acs[i].setContent(files[i]);
					// result_ receives each AppConfig through its own call, in the order the files
					// were listed.
					result_.setConfigContent(acs[i]);
				}
			} else {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.114"));
			}
		} catch (Exception e) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.115"), e);
		}
		profile.collectStats("getServerConfigContents");
	}

	/**
	 * Lists files matching the wildcard through os_, adds the elapsed time to
	 * configFileCaptureTime_, and returns only the entries that are ConfigFile instances; other
	 * content is logged and left out, and an exception from os_ leaves this method.
	 */
	private ConfigFile[] getConfigFiles(String wildcard) throws Exception {
		Log.debug("getConfigFiles(" + wildcard + ")");
		Profiler profile = new Profiler(3);

		long time = System.currentTimeMillis();
		FileSystemContent[] contents = os_.getFiles(wildcard, -1, false);
		time = System.currentTimeMillis() - time;
		// Elapsed time is in milliseconds and logged in seconds, so 1500 ms appears as 1.5.
		Log.debug("getConfigFiles(" + wildcard + ") took " + time / 1000.0 + " seconds.");
		configFileCaptureTime_ += time;

		/*
		 * Cast down the filesystemcontent[] to ConfigFile.
		 */
		ArrayList files = new ArrayList();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] instanceof ConfigFile) {
				files.add(contents[i]);
			} else {
				Log.debug("getConfigFiles(" + wildcard + "): " + contents[i] + " is not a ConfigFile");
			}
		}
		profile.collectStats("getConfigFiles");
		return (ConfigFile[]) files.toArray(new ConfigFile[0]);
	}

	/**
	 * Returns the part after the last forward slash, lower-cased and interned, so a/b/Server.xml
	 * gives server.xml; a path without a slash is returned whole in lower case, and backslashes
	 * are not treated as separators.
	 */
	private String getLastComponent(String path) {
		Log.debug("getLastComponent(" + path + ")");
		Profiler profile = new Profiler(3);

		int index = path.lastIndexOf("/");
		if (index != -1) {
			path = path.substring(index + 1);
		}
		profile.collectStats("getLastComponent");
		return path.toLowerCase().intern();
	}

	/**
	 * Maps a host string to an IpAddress, caching the answer in resolvedIpAddressesMap_.
	 * Local-host forms (null, blank, "*" or hostAddr_) return the cache entry under hostAddr_,
	 * which this class never stores itself. Any other host first goes through getDNSLookup for its
	 * caching side effect, then gets an IpAddress built from os_.getPrimaryIP(), which is cached
	 * under the host; an exception there logs W.46 and returns null without caching.
	 */
	private IpAddress resolveHost(String host) {
		Log.debug("resolveHost(" + host + ")");
		Profiler profile = new Profiler(3);

		if ((host == null) || (host.trim().equals(hostAddr_)) || (host.trim().equals("")) || (host.trim().equals("*"))) {
			Log.debug("resolveHost() - invalid or default host name provided, using host machine address ");
			profile.collectStats("resolveHost");
			return (IpAddress) resolvedIpAddressesMap_.get(hostAddr_);
		}

		// A cache hit returns the stored address without a DNS call.
		IpAddress hostIp = (IpAddress) resolvedIpAddressesMap_.get(host);
		if (hostIp == null) {
			/*
			 * To resolve the address we will use the agent.
			 */
			getDNSLookup(host);

			try {
				hostIp = (IpAddress) ModelFactory.newInstance(IpAddress.class);
				hostIp.setDotNotation(os_.getPrimaryIP());
				Log.debug("resolveHost() - resolved host to " + hostIp);
				resolvedIpAddressesMap_.put(host, hostIp);

				profile.collectStats("resolveHost");
				return hostIp;
			} catch (Exception ex) {
				Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.46", new Object[] { host }), ex);
				return null;
			}
		} else {
			Log.debug("resolveHost() - resolved host from cache");
		}
		profile.collectStats("resolveHost");
		return hostIp;
	}

	/**
	 * Returns the address a host name maps to through DNS, defaulting to the wildcard 0.0.0.0.
	 * Null, blank and "*" hosts get the wildcard at once; unlike getDNSLookup, the server's own
	 * address is resolved like any other host. Cached lookups answer directly, otherwise a remote
	 * lookup from hostAddr_ is tried, with a local lookup only if it throws; a null lookup, a
	 * lookup without an IP or any exception yields the wildcard.
	 */
	private IpAddress getMappedIpAddress(String host) {
		Log.debug("getMappedIpAddress(" + host + ")");
		Profiler profile = new Profiler(3);

		// default to "catch all"
		IpAddress mappedIpAddress = (IpAddress) ModelFactory.newInstance(IpAddress.class);
		mappedIpAddress.setDotNotation("0.0.0.0");

		if ((host == null) || (host.trim().equals("")) || (host.trim().equals("*"))) {
			Log.debug("getMappedIpAddress(" + host + ") - mapped to wildcard address " + mappedIpAddress);
			profile.collectStats("getMappedIpAddress");
			return mappedIpAddress;
		}

		try {
			DNSLookup dl;

			// Lookups cached earlier, for example for a database host named in a data source
			// property, are reused here without a new query.
			if ((dl = (DNSLookup) resolvedDNSLookupsMap_.get(host)) != null) {
				Log.debug("getMappedIpAddress() - found DNS lookup in cache for " + host + "-" + dl);
				try {
					Log.debug("getMappedIpAddress(" + host + ") - mapping to address " + dl.getIp());
					profile.collectStats("getMappedIpAddress");
					return dl.getIp();
				} catch (AttributeNotSetException anse) {
					Log.warning("getMappedIpAddress(" + host + ") - no Ip address found in DNS Lookup, using wildcard");
					return mappedIpAddress;
				}
			}

			try {
				dl = os_.getRemoteDNSLookup(hostAddr_, host);
			} catch (Exception ex) {
				Log.warning("getMappedIpAddress() - DNS resolution for host " + host + " on " + hostAddr_ + " failed", ex);
				Log.debug("getMappedIpAddress() - trying local DNS resolution for host " + host);
				dl = os_.getLocalDNSLookup(host);
			}

			if (dl == null) {
				Log.warning("getMappedIpAddress() could not resolve " + host);
				Log.debug("getMappedIpAddress(" + host + ") - mapping to wildcard address " + mappedIpAddress);
				profile.collectStats("getMappedIpAddress");
				return mappedIpAddress;
			}

			// Only a non-null lookup is cached, in the map getDNSLookup shares, under the same key
			// form.
			resolvedDNSLookupsMap_.put(host, dl);
			Log.debug("getMappedIpAddress() - resolved DNS for " + host + "-" + dl);
			try {
				mappedIpAddress = dl.getIp();
			} catch (AttributeNotSetException anse) {
				Log.warning("getMappedIpAddress(" + host + ") - no Ip address found in DNS Lookup, using wildcard");
			}
		} catch (Exception ex) {
			Log.warning("getMappedIpAddress() - DNS resolution for host " + host + "  failed", ex);
			return mappedIpAddress;
		}

		profile.collectStats("getMappedIpAddress");
		return mappedIpAddress;
	}

	/**
	 * Takes the deployed applications and modules the caller assigned to this server, keyed by the
	 * node and server name pair, and rebuilds them as new model objects parented to server_. A
	 * server with no entry logs W.92, and a rebuild that produces nothing leaves the server's
	 * deployed objects unset.
	 */
	private void allocateAppsToServers() {
		Profiler profile = new Profiler(3);

		String uniqueServerName = WebSphereUtils.concatServerName(nodeName_, serverName_);
		List lstServerDeployedObjs = (List) serversToDeployedAppsMap_.get(uniqueServerName);
		if ((lstServerDeployedObjs != null) && (lstServerDeployedObjs.size() > 0)) {
			Log.debug("allocateAppsToServers() - adding " + lstServerDeployedObjs.size() + " deployed objs to " + uniqueServerName);
			// The originals are only read; the new copies carry this server as parent.
			J2EEDeployedObject[] DOs = instantiateJ2EEDeployedObjects(server_,
					(J2EEDeployedObject[]) lstServerDeployedObjs.toArray(new J2EEDeployedObject[0]));
			if ((DOs != null) && DOs.length > 0) {
				server_.setDeployedObjectsRaw(DOs);
			}
		} else {
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.92", new Object[] { uniqueServerName }));
		}

		profile.collectStats("allocateAppsToServers");
		return;
	}

	/**
	 * Rebuilds each deployed object for the given server, applications through
	 * instantiateJ2EEApplication and standalone modules through instantiateJ2EEModule with no
	 * parent application; other types log W.93 and are skipped. One module map is shared by every
	 * object in this call, so a module met a second time is returned as the instance made the
	 * first time. Returns null, after W.94, when nothing was rebuilt.
	 */
	protected J2EEDeployedObject[] instantiateJ2EEDeployedObjects(WebSphereServer parent, J2EEDeployedObject[] matchedDOs) {
		Log.debug("instantiateJ2EEDeployedObjects() - " + matchedDOs.length + " deployed objects sent in");
		Profiler profile = new Profiler(3);

		// Per-call cache of module copies; its keys are chosen in instantiateJ2EEModule and differ
		// by module kind.
		Map j2eeModulesMap = new Hashtable();

		ArrayList newDOs = new ArrayList();
		for (int i = 0; i < matchedDOs.length; i++) {
			if (matchedDOs[i] instanceof WebSphereJ2EEApplication) {
				// Instantiate J2EE Application
				Log.debug("instantiateJ2EEDeployedObjects() - instantiating J2EE App " + matchedDOs[i]);
				WebSphereJ2EEApplication app_ = instantiateJ2EEApplication(parent, (WebSphereJ2EEApplication) matchedDOs[i], j2eeModulesMap);
				if (app_ != null) {
					newDOs.add(app_);
				}
			} else if (matchedDOs[i] instanceof J2EEModule) {
				Log.debug("instantiateJ2EEDeployedObjects() - instantiating J2EEModule " + matchedDOs[i]);
				// A null parent application marks a standalone module; instantiateJ2EEModule then
				// calls setApplication with null.
				J2EEModule mod_ = instantiateJ2EEModule(parent, null, (J2EEModule) matchedDOs[i], j2eeModulesMap);
				if (mod_ != null) {
					newDOs.add(mod_);
				}
			} else {
				Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.93", new Object[] { matchedDOs[i] }));
				continue;
			}
		}

		if (!newDOs.isEmpty()) {
			Log.debug("instantiateJ2EEDeployedObjects() - returning " + newDOs.size() + " deployed objects");
			profile.collectStats("instantiateJ2EEDeployedObjects");
			return (J2EEDeployedObject[]) newDOs.toArray(new J2EEDeployedObject[0]);
		}

		Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.94"));
		return null;
	}

	/**
	 * Creates a new application under the server, copying name and file name, both required: if
	 * either is not set it logs E.30 and returns null. Optional attributes are copied only when
	 * the original has them. Modules are rebuilt with this application as parent through the
	 * shared module map, library references are copied one by one, and session tuning params are
	 * recreated; a missing attribute in that later part logs E.31 but still returns the partly
	 * filled application.
	 */
	protected WebSphereJ2EEApplication instantiateJ2EEApplication(WebSphereServer parentServer, WebSphereJ2EEApplication origApp, Map j2eeModulesMap) {
		Log.debug("instantiateJ2EEApplication(" + origApp + ")");
		Profiler profile = new Profiler(3);

		WebSphereJ2EEApplication app_ = (WebSphereJ2EEApplication) ModelFactory.newInstance(WebSphereJ2EEApplication.class);
		app_.setParent(parentServer);
		try {
			app_.setName(origApp.getName());
			Log.debug("instantiateJ2EEApplication() - instantiating app " + origApp.getName());
			app_.setFileName(origApp.getFileName());
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.30"), anse);
			return null;
		}

		try {
			if (origApp.hasDeployed()) {
				app_.setDeployed(origApp.getDeployed());
			}

			if (origApp.hasUseMetadataFromBinaries()) {
				app_.setUseMetadataFromBinaries(origApp.getUseMetadataFromBinaries());
			}

			if (origApp.hasEnableDistribution()) {
				app_.setEnableDistribution(origApp.getEnableDistribution());
			}

			if (origApp.hasWarClassLoaderPolicy()) {
				app_.setWarClassLoaderPolicy(origApp.getWarClassLoaderPolicy());
			}

			if (origApp.hasClassLoaderMode()) {
				app_.setClassLoaderMode(origApp.getClassLoaderMode());
			}

			if (origApp.hasCreateMBeansForResources()) {
				app_.setCreateMBeansForResources(origApp.getCreateMBeansForResources());
			}

			if (origApp.hasReloadIntervalSecs()) {
				app_.setReloadIntervalSecs(origApp.getReloadIntervalSecs());
			}

			if (origApp.hasReloadEnabled()) {
				app_.setReloadEnabled(origApp.getReloadEnabled());
			}

			if (origApp.hasDeploymentId()) {
				app_.setDeploymentId(origApp.getDeploymentId());
			}

			if (origApp.hasStartingWeight()) {
				app_.setStartingWeight(origApp.getStartingWeight());
			}

			if (origApp.hasDeploymentDescriptor()) {
				app_.setDeploymentDescriptor(origApp.getDeploymentDescriptor());
			}

			// J2EE modules
			if (origApp.hasComponents()) {
				J2EEModule[] origMods = origApp.getComponents();
				List lstMods = new ArrayList();

				Log.debug("instantiateJ2EEApplication() - orig app has " + origMods.length + " J2EEModules");
				for (int i = 0; i < origMods.length; i++) {
					// A module already in the map from an earlier application or standalone entry
					// is reused as it is, so it keeps the application link it got first.
					J2EEModule mod = instantiateJ2EEModule(parentServer, app_, origMods[i], j2eeModulesMap);
					if (mod != null) {
						lstMods.add(mod);
					}
				}
				if (!lstMods.isEmpty()) {
					Log.debug("instantiateJ2EEApplication() - adding " + lstMods.size() + " J2EEModules to app");
					app_.setComponents((J2EEModule[]) lstMods.toArray(new J2EEModule[0]));
				}
			} else {
				Log.debug("instantiateJ2EEApplication() - no J2EE Modules found to add to app");
			}

			// library references
			if (origApp.hasLibraryRefs()) {
				WebSphereLibraryRef[] origLibs = origApp.getLibraryRefs();
				List lstLibRefs = new ArrayList();

				Log.debug("instantiateJ2EEApplication() - orig app has " + origLibs.length + " library refs");
				for (int i = 0; i < origLibs.length; i++) {
					try {
						// A library reference whose attributes cannot be read is skipped on its
						// own with a debug log; the other references are still copied.
						WebSphereLibraryRef newLib = (WebSphereLibraryRef) ModelFactory.newInstance(WebSphereLibraryRef.class);
						newLib.setParent(app_);

						if (origLibs[i].hasSharedClassLoader()) {
							newLib.setSharedClassLoader(origLibs[i].getSharedClassLoader());
						}
						if (origLibs[i].hasSharedLibrary()) {
							newLib.setSharedLibrary(origLibs[i].getSharedLibrary());
						}

						lstLibRefs.add(newLib);
					} catch (AttributeNotSetException anse) {
						Log.debug("instantiateJ2EEApplication() skipping library ref due to missing attribute", anse);
					}
				}
				if (!lstLibRefs.isEmpty()) {
					Log.debug("instantiateJ2EEApplication() - adding " + lstLibRefs.size() + " libary refs to app");
					app_.setLibraryRefs((WebSphereLibraryRef[]) lstLibRefs.toArray(new WebSphereLibraryRef[0]));
				}
			} else {
				Log.debug("instantiateJ2EEApplication() - no library refs found to add to app");
			}

			// session tuning params
			if (origApp.hasSessionTuningParams()) {
				WebSphereSessionTuningParams origTuningParam = origApp.getSessionTuningParams();
				Log.debug("instantiateJ2EEApplication() - found session tuning params, adding them");
				if (origTuningParam != null) {
					// Only the three tuning values known here are copied, each when the original
					// has it; the new params point at the new application.
					WebSphereSessionTuningParams tuningParam = (WebSphereSessionTuningParams) ModelFactory.newInstance(WebSphereSessionTuningParams.class);
					tuningParam.setApplication(app_);
					app_.setSessionTuningParams(tuningParam);

					if (origTuningParam.hasMaxInMemSessionCount()) {
						tuningParam.setMaxInMemSessionCount(origTuningParam.getMaxInMemSessionCount());
					}

					if (origTuningParam.hasInvalidationTimeout()) {
						tuningParam.setInvalidationTimeout(origTuningParam.getInvalidationTimeout());
					}

					if (origTuningParam.hasAllowOverflow()) {
						tuningParam.setAllowOverflow(origTuningParam.getAllowOverflow());
					}
				}
			}
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.31"), anse);
		}
		profile.collectStats("instantiateJ2EEApplication");
		return app_;
	}

	/**
	 * Creates a copy of an EJB, web or connector module, or returns the copy already in
	 * j2eeModulesMap. EJB modules are keyed by file name, colon and name, so ejbs.jar and Orders
	 * give ejbs.jar:Orders, while web and connector modules are keyed by name alone, so two web
	 * modules with the same name in different files share one copy. Any other module type logs
	 * E.38 and yields null.
	 */
	protected J2EEModule instantiateJ2EEModule(WebSphereServer parentServer, WebSphereJ2EEApplication parentApp, J2EEModule origModule, Map j2eeModulesMap) {
		Log.debug("instantiateJ2EEModule(" + origModule + ")");
		Profiler profile = new Profiler(3);

		if (origModule instanceof WebSphereEJBModule) {
			WebSphereEJBModule origModule_ = (WebSphereEJBModule) origModule;

			// attempt to match module in cache
			WebSphereEJBModule mod_ = null;
			try {
				// If the name or file name is not set the exception is ignored and the lookup
				// counts as a miss.
				mod_ = (WebSphereEJBModule) j2eeModulesMap.get(origModule.getFileName() + ":" + origModule_.getName());
			} catch (AttributeNotSetException ignore) {
			}

			if (mod_ != null) {
				Log.debug("instantiateJ2EEModule() - module was found in cache, returning it");

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			}
			Log.debug("instantiateJ2EEModule() - module was not found in cache, creating it");

			// create EJB module and copy attributes
			mod_ = (WebSphereEJBModule) ModelFactory.newInstance(WebSphereEJBModule.class);
			Log.debug("instantiateJ2EEModule() - module was found to be a EJB module");

			// Sets the server as parent and copies name and file name; a null result means one of
			// them was not set, and the module is dropped.
			mod_ = (WebSphereEJBModule) copyCommonJ2EEModuleAttributes(mod_, origModule_, parentServer, parentApp);

			if (mod_ == null) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.32"));
				return null;
			}

			try {
				mod_.setApplication(parentApp);

				if (origModule_.hasURI()) {
					mod_.setURI(origModule_.getURI());
				}

				if (origModule_.hasDeployed()) {
					mod_.setDeployed(origModule_.getDeployed());
				}

				if (origModule_.hasAlternateDD()) {
					mod_.setAlternateDD(origModule_.getAlternateDD());
				}

				if (origModule_.hasEJBContainers()) {
					mod_.setEJBContainers(origModule_.getEJBContainers());
				}

				copyJ2EEComponents(mod_, origModule_);

				// add module to cache
				try {
					// Cached only after every attribute is copied; if an AttributeNotSetException
					// interrupts the copy, the error is logged and the partly filled module is
					// returned without being cached, so a later request builds another copy.
					j2eeModulesMap.put(mod_.getFileName() + ":" + mod_.getName(), mod_);
				} catch (AttributeNotSetException ignore) {
				}

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			} catch (AttributeNotSetException anse) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.33"), anse);
			}
			return mod_;
		} else if (origModule instanceof WebSphereWebModule) {
			WebSphereWebModule origModule_ = (WebSphereWebModule) origModule;

			// attempt to match module in cache
			WebSphereWebModule mod_ = null;
			try {
				// Web modules are looked up by name only, unlike EJB modules, which also use the
				// file name.
				mod_ = (WebSphereWebModule) j2eeModulesMap.get(origModule_.getName());
			} catch (AttributeNotSetException ignore) {
			}

			if (mod_ != null) {
				Log.debug("instantiateJ2EEModule() - module was found in cache, returning it");

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			}
			Log.debug("instantiateJ2EEModule() - module was not found in cache, creating it");

			// create Web module and copy attributes
			mod_ = (WebSphereWebModule) ModelFactory.newInstance(WebSphereWebModule.class);
			Log.debug("instantiateJ2EEModule() - module was found to be a web module");

			mod_ = (WebSphereWebModule) copyCommonJ2EEModuleAttributes(mod_, origModule_, parentServer, parentApp);

			if (mod_ == null) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.34"));
				return null;
			}

			try {
				mod_.setApplication(parentApp);

				if (origModule_.hasURI()) {
					mod_.setURI(origModule_.getURI());
				}

				if (origModule_.hasDeployed()) {
					mod_.setDeployed(origModule_.getDeployed());
				}

				if (origModule_.hasAlternateDD()) {
					mod_.setAlternateDD(origModule_.getAlternateDD());
				}

				if (origModule_.hasWebContainers()) {
					mod_.setWebContainers(origModule_.getWebContainers());
				}

				if (origModule_.hasClassloaderMode()) {
					mod_.setClassloaderMode(origModule_.getClassloaderMode());
				}

				if (origModule_.hasVirtualHost()) {
					mod_.setVirtualHost(origModule_.getVirtualHost());
				}

				copyJ2EEComponents(mod_, origModule_);

				// add module to cache
				try {
					j2eeModulesMap.put(mod_.getName(), mod_);
				} catch (AttributeNotSetException ignore) {
				}

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			} catch (AttributeNotSetException anse) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.35"), anse);
			}
			return mod_;
		} else if (origModule instanceof WebSphereConnectorModule) {
			WebSphereConnectorModule origModule_ = (WebSphereConnectorModule) origModule;

			// attempt to match module in cache
			WebSphereConnectorModule mod_ = null;
			try {
				mod_ = (WebSphereConnectorModule) j2eeModulesMap.get(origModule_.getName());
			} catch (AttributeNotSetException ignore) {
			}

			if (mod_ != null) {
				Log.debug("instantiateJ2EEModule() - module was found in cache, returning it");

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			}
			Log.debug("instantiateJ2EEModule() - module was not found in cache, creating it");

			// create connector module and copy attributes
			mod_ = (WebSphereConnectorModule) ModelFactory.newInstance(WebSphereConnectorModule.class);
			Log.debug("instantiateJ2EEModule() - module was found to be a connector module");

			mod_ = (WebSphereConnectorModule) copyCommonJ2EEModuleAttributes(mod_, origModule_, parentServer, parentApp);

			if (mod_ == null) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.34"));
				return null;
			}

			try {
				mod_.setApplication(parentApp);

				if (origModule_.hasURI()) {
					mod_.setURI(origModule_.getURI());
				}

				if (origModule_.hasDeployed()) {
					mod_.setDeployed(origModule_.getDeployed());
				}

				if (origModule_.hasAlternateDD()) {
					mod_.setAlternateDD(origModule_.getAlternateDD());
				}

				copyJ2EEComponents(mod_, origModule_);

				// add module to cache
				try {
					j2eeModulesMap.put(mod_.getName(), mod_);
				} catch (AttributeNotSetException ignore) {
				}

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			} catch (AttributeNotSetException anse) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.35"), anse);
			}
			return mod_;
		} else {
			// Only the three module kinds above are rebuilt; anything else is reported with its
			// value and left out.
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.38", new Object[] { origModule }));
			return null;
		}
	}

	/**
	 * Parents the new module to the server, not the application, and copies name and file name; if
	 * either is unset it logs E.39 and returns null so the caller drops the module, otherwise the
	 * same object is returned.
	 */
	protected J2EEModule copyCommonJ2EEModuleAttributes(J2EEModule mod_, J2EEModule origModule_, WebSphereServer parentServer, WebSphereJ2EEApplication parentApp) {
		Profiler profile = new Profiler(3);

		mod_.setParent(parentServer);
		try {
			mod_.setName(origModule_.getName());
			Log.debug("copyCommonJ2EEModuleAttributes() - instantiating module " + origModule_.getName());
			mod_.setFileName(origModule_.getFileName());
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.39"), anse);
			return null;
		}

		profile.collectStats("copyCommonJ2EEModuleAttributes");
		return mod_;
	}

	/**
	 * Recreates each component of the original module as a fresh EJB, servlet or connector model
	 * parented to the new module; only the name is carried over. Components of other types log
	 * E.41, components without a name log E.40, and the array is set only when at least one copy
	 * succeeds. If reading the original components throws, E.42 is logged and nothing is set.
	 */
	private void copyJ2EEComponents(J2EEModule mod, J2EEModule origMod) {
		Profiler profile = new Profiler(3);

		// J2EE components
		if (origMod.hasComponents()) {
			try {
				ArrayList newComps = new ArrayList();

				J2EEComponent[] origComps = origMod.getComponents();
				Log.debug("copyJ2EEComponents() - copying " + origComps.length + " components");
				for (int i = 0; i < origComps.length; i++) {
					/*
					 * Need to create a specific one
					 */
					if (origComps[i] instanceof WebSphereEJB) {
						WebSphereEJB newComp = (WebSphereEJB) ModelFactory.newInstance(WebSphereEJB.class);
						newComp = (WebSphereEJB) copyJ2EEComponentAttributes(mod, newComp, origComps[i]);
						if (newComp != null) {
							Log.debug("copyJ2EEComponents() - copying WebSphereEJB component");
							newComps.add(newComp);
						} else {
							Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.40"));
						}
					} else if (origComps[i] instanceof WebSphereServlet) {
						WebSphereServlet newComp = (WebSphereServlet) ModelFactory.newInstance(WebSphereServlet.class);
						newComp = (WebSphereServlet) copyJ2EEComponentAttributes(mod, newComp, origComps[i]);
						if (newComp != null) {
							Log.debug("copyJ2EEComponents() - copying WebSphereServlet component");
							newComps.add(newComp);
						} else {
							Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.40"));
						}
					} else if (origComps[i] instanceof WebSphereConnector) {
						WebSphereConnector newComp = (WebSphereConnector) ModelFactory.newInstance(WebSphereConnector.class);
						newComp = (WebSphereConnector) copyJ2EEComponentAttributes(mod, newComp, origComps[i]);
						if (newComp != null) {
							Log.debug("copyJ2EEComponents() - copying WebSphereConnector component");
							newComps.add(newComp);
						} else {
							Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.40"));
						}
					} else {
						Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.41", new Object[] { origComps[i] }));
					}
				}
				if (!newComps.isEmpty()) {
					mod.setComponents((J2EEComponent[]) newComps.toArray(new J2EEComponent[0]));
				}
			} catch (AttributeNotSetException anse) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.42"), anse);
				return;
			}
		} else {
			Log.debug("copyJ2EEComponents() - no components to copy");
		}

		profile.collectStats("copyJ2EEComponents");
	}

	/**
	 * Parents the new component to the module and copies its name; a component with no name logs
	 * E.43 and a name that cannot be read logs E.44, both returning null. The parent is set before
	 * the check, so a rejected component still points at the module but is never stored.
	 */
	private J2EEComponent copyJ2EEComponentAttributes(J2EEModule parentModule, J2EEComponent newComp, J2EEComponent origComp) {
		Profiler profile = new Profiler(3);

		newComp.setParent(parentModule);
		try {
			if (origComp.hasName()) {
				Log.debug("copyJ2EEComponentAttributes() copying J2EEComponent " + origComp.getName());
				newComp.setName(origComp.getName());
			} else {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.43"));
				return null;
			}
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.44"), anse);
			return null;
		}

		profile.collectStats("copyJ2EEComponentAttributes");
		return newComp;
	}
}
