/*
 * Builds the J2EE application topology of one WebSphere cell from configuration-service data and
 * runtime MBeans, all inside the constructor. Three passes run in a fixed order. The first reads
 * Deployment config objects into application and module model objects, links them to servers, and
 * fills the name, uri and server maps held in fields. The second matches runtime Application
 * MBeans to those applications by name, adding session tuning params, deployment descriptors and
 * module components. The third reads each application's deployment tasks to attach virtual hosts
 * to web modules found through the uri map. The server-to-applications map is then handed to the
 * result object.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.SecurityUtils;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.exception.ConfigDataNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ObjectName;
import javax.management.RuntimeOperationsException;

/**
 * Holds per-cell discovery state in its fields; the constructor is the only entry point and each
 * instance serves one scan.
 */
public class WebSphereAppSensorDelegate {
	private Logger Log = LogFactory.getLogger("WebSphereApplicationSensor");
	private WebSphereCellSensorResult result_;
	private WebSphereCell shellCell_;
	private WebSphereCell cell_;
	private boolean deepDiscoveryRequired_;
	/**
	 * Shared libraries keyed by library name; a deployment's library reference resolves only if
	 * its libraryName is a key here.
	 */
	private Map allSharedLibraryMOsMap_;
	/**
	 * Servers keyed by the unique name from WebSphereUtils.concatServerName(node, server); only
	 * servers found here are attached to an application's server list.
	 */
	private Map nodeServersMap_;
	/**
	 * Applications keyed by deployment display name; created only when at least one Deployment
	 * exists, so it stays null otherwise, which getApplicationDetails checks before doing
	 * anything.
	 */
	private Hashtable allDeployedApps_;
	/**
	 * Applications and their modules in discovery order; it becomes the deployed-object list of
	 * both cells at the end of getDeploymentInfo.
	 */
	private List allDeployedObjects_;
	/**
	 * Web module uri to a collection of web modules, because more than one application can deploy
	 * a module with the same uri; filled by getModuleInfo and read by getApplicationTaskData.
	 */
	private Map webModulesMap_ = new Hashtable();
	/**
	 * Replaced by the constructor argument; keyed by virtual host name as read from the deployment
	 * task data.
	 */
	private Map virtualHostsMap_ = new Hashtable();
	// key=unique server name, entries are deployed apps that have this server as a target
	private Map serversToDeployedAppsMap_ = new Hashtable();
	/**
	 * Clusters keyed by cluster name; may be null, in which case clustered targets are only warned
	 * about.
	 */
	private Map clustersMap_;
	// only used when the app session tuning params do not exist, to set them to default values
	private WebSphereSessionTuningParams webContainerTuningParams_;

	/**
	 * Any exception from the three passes leaves the constructor, so no object is returned and the
	 * result never receives the server map.
	 */
	public WebSphereAppSensorDelegate(WebSphereCellSensorResult result, WebSphereCell shellCell, WebSphereCell cell,
			ObjectName cellON, boolean deepDiscovery, Map allSharedLibraryMOsMap, Map nodeServersMap, Map clustersMap,
			Map virtualHostsMap) throws Exception {
		Log.debug("WebSphereApplicationSensor(deepDiscovery=" + deepDiscovery + ")");
		result_ = result;
		shellCell_ = shellCell;
		cell_ = cell;
		deepDiscoveryRequired_ = deepDiscovery;
		allSharedLibraryMOsMap_ = allSharedLibraryMOsMap;
		nodeServersMap_ = nodeServersMap;
		clustersMap_ = clustersMap;
		virtualHostsMap_ = virtualHostsMap;
		// getDeploymentInfo must run first: it creates allDeployedApps_, the application
		// components and webModulesMap_, which the two later passes only read and extend.
		getDeploymentInfo(cellON);
		getApplicationDetails();
		getApplicationTaskData();
		// Handed over after the first pass has filled it; the later passes do not change this map.
		result_.setServersToDeployedAppsMap(serversToDeployedAppsMap_);
	}

	/**
	 * Walks every Deployment config object under the given scope, builds a
	 * WebSphereJ2EEApplication for each ApplicationDeployment, and links each application to its
	 * shared libraries, modules and target servers.
	 */
	private void getDeploymentInfo(ObjectName scope) throws Exception {
		Log.debug("getDeploymentInfo(" + scope + ")");
		Profiler profile = new Profiler(3);
		// A null name in the pattern leaves only the type, so the query matches every Deployment
		// config object below the scope.
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Deployment");
		// Get the config objects of all the deployments
		ObjectName[] deploymentONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		// With no deployments, both collections stay null and the cells keep their deployed
		// objects unchanged; the profiler stats are not collected on this path.
		if (deploymentONs_ == null || deploymentONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.85"));
			return;
		}
		Log.debug("getDeploymentInfo() - no. of Deployments found=" + deploymentONs_.length);
		// Initial capacity is the deployment count; only applications with a non-null name are
		// actually put here.
		allDeployedApps_ = new Hashtable(deploymentONs_.length);
		allDeployedObjects_ = new ArrayList();
		for (int i = 0; i < deploymentONs_.length; i++) {
			Log.debug("getDeploymentInfo()  - Deployment #" + (i + 1) + ":");
			AttributeList deployedObject = null;
			// A ConfigDataNotFoundException drops only this deployment: it is logged, reported as
			// a warning on the result, and the loop moves on.
			try {
				deployedObject = (AttributeList) WebSphereJMXUtils.getAttributeSafe(deploymentONs_[i], "deployedObject");
			} catch (ConfigDataNotFoundException cdne) {
				Log.warning("getDeploymentInfo() had a ConfigDataNotFoundException, skipping deployment " + deploymentONs_[i]);
				result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, "WebSphereAgentDelegate.W.123",
						new Object[] { deploymentONs_[i] }));
				continue;
			}
			String deployedObjectType = (String) ConfigServiceHelper.getAttributeValue(deployedObject, "_Websphere_Config_Data_Type");
			Log.debug("getDeploymentInfo() - deployedObjectType=" + deployedObjectType);
			WebSphereJ2EEApplication app = null;
			String appName = null;
			// Only ApplicationDeployment entries produce an application; other types leave app
			// null and are skipped once this block ends.
			if (deployedObjectType != null && deployedObjectType.equals("ApplicationDeployment")) { 
				app = (WebSphereJ2EEApplication) ModelFactory.newInstance(WebSphereJ2EEApplication.class);
				// The deployment's display name becomes both the model name and the key later used
				// to match runtime Application MBeans.
				appName = ConfigServiceHelper.getDisplayName(deploymentONs_[i]);
				if (appName != null) {
					Log.debug("getDeploymentInfo() - app name = " + appName);
					app.setName(appName);
				}
				String appFileName = (String) ConfigServiceHelper.getAttributeValue(deployedObject, "binariesURL");
				// Without binariesURL the application is discarded before it is stored anywhere,
				// so neither its modules nor its targets are read.
				if (appFileName == null) {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.86"));
					continue;
				} else {
					Log.debug("getDeploymentInfo() - setting app filename=" + appFileName);
					app.setFileName(appFileName);
				}
				app.setDeployed(true);
				app.setDomain(shellCell_);
				app.setDomain(cell_);
				// A nameless application still appears among the deployed objects, but
				// getApplicationDetails cannot find it by name, so it gets no details.
				if (appName != null) {
					allDeployedApps_.put(appName, app);
				}
				allDeployedObjects_.add(app);
				// any attributes to be set?
				Boolean useMetadataFromBinaries = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject, "useMetadataFromBinaries");
				// Each optional attribute below follows the same rule: a null value means it is
				// absent from the configuration, the setter is skipped and the model field stays
				// unset.
				if (useMetadataFromBinaries != null) {
					Log.debug("getDeploymentInfo() - setting useMetadataFromBinaries=" + useMetadataFromBinaries);
					app.setUseMetadataFromBinaries(useMetadataFromBinaries);
				}
				Boolean enableDistribution = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject, "enableDistribution");
				if (enableDistribution != null) {
					Log.debug("getDeploymentInfo() - setting enableDistribution=" + enableDistribution);
					app.setEnableDistribution(enableDistribution);
				}
				String warClassLoaderPolicy = (String) ConfigServiceHelper.getAttributeValue(deployedObject, "warClassLoaderPolicy");
				if (warClassLoaderPolicy != null) {
					Log.debug("getDeploymentInfo() - setting warClassLoaderPolicy=" + warClassLoaderPolicy);
					app.setWarClassLoaderPolicy(warClassLoaderPolicy);
				}
				Boolean createMBeansForResources = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject, "createMBeansForResources");
				if (createMBeansForResources != null) {
					Log.debug("getDeploymentInfo() - setting createMBeansForResources=" + createMBeansForResources);
					app.setCreateMBeansForResources(createMBeansForResources);
				}
				// The configured interval arrives as a Long and is stored through the
				// seconds-based setter without conversion.
				Long reloadInterval = (Long) ConfigServiceHelper.getAttributeValue(deployedObject, "reloadInterval");
				if (reloadInterval != null) {
					Log.debug("getDeploymentInfo() - setting reloadInterval=" + reloadInterval);
					app.setReloadIntervalSecs(reloadInterval);
				}
				Boolean reloadEnabled = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject, "reloadEnabled");
				if (reloadEnabled != null) {
					Log.debug("getDeploymentInfo() - setting reloadEnabled=" + reloadEnabled);
					app.setReloadEnabled(reloadEnabled);
				}
				String deploymentId = (String) ConfigServiceHelper.getAttributeValue(deployedObject, "deploymentId");
				if (deploymentId != null) {
					Log.debug("getDeploymentInfo() - setting deploymentId=" + deploymentId);
					app.setDeploymentId(deploymentId);
				}
				Integer startingWeight = (Integer) ConfigServiceHelper.getAttributeValue(deployedObject, "startingWeight");
				if (startingWeight != null) {
					Log.debug("getDeploymentInfo() - setting startingWeight=" + startingWeight);
					app.setStartingWeight(startingWeight);
				}

				// now look for classloader information
				AttributeList classloader = (AttributeList) ConfigServiceHelper.getAttributeValue(deployedObject, "classloader");
				// A missing or empty classloader entry means neither a classloader mode nor
				// shared-library references are read, even with deep discovery on.
				if (classloader != null && !classloader.isEmpty()) {
					// has classloader info
					String classloaderMode = (String) ConfigServiceHelper.getAttributeValue(classloader, "mode");
					if (classloaderMode != null) {
						Log.debug("getDeploymentInfo() found classloader mode=" + (String) ConfigServiceHelper.getAttributeValue(classloader, "mode"));
						app.setClassLoaderMode(classloaderMode);
					}
					// Shared-library references are read only during deep discovery.
					if (deepDiscoveryRequired_) {
						Collection libraries = (Collection) ConfigServiceHelper.getAttributeValue(classloader, "libraries");
						if (libraries != null && !libraries.isEmpty()) {
							Log.debug("getDeploymentInfo() found " + libraries.size() + " shared library mappings");
							// Collects the references that resolved; entries whose library is
							// unknown are left out.
							List shlibRefs = new ArrayList(libraries.size());
							int iL = 0;
							for (Iterator lIt = libraries.iterator(); lIt.hasNext();) {
								Log.debug("getDeploymentInfo() - shared library #" + (++iL) + ":");
								AttributeList shLibRef = (AttributeList) lIt.next();
								String shlibName = (String) ConfigServiceHelper.getAttributeValue(shLibRef, "libraryName");
								WebSphereLibraryRef shlibRef = null;
								// A missing or blank libraryName creates no reference, so shlibRef
								// stays null and the sharedClassloader flag below is ignored for
								// that entry.
								if (shlibName != null && !shlibName.trim().equals("")) {
									Log.debug("getDeploymentInfo() - found shlib ref for '" + shlibName + "'");
									WebSphereSharedLibrary shlib = (WebSphereSharedLibrary) allSharedLibraryMOsMap_.get(shlibName);
									// An unknown library name is logged as an error, and the
									// continue also skips that entry's sharedClassloader flag.
									if (shlib == null) {
										Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.29",
												new Object[] { shlibName }));
										continue; // goto next shared library in the loop
									}
									Log.debug("getDeploymentInfo() - found shlib that matches '" + shlibName + "'");
									shlibRef = (WebSphereLibraryRef) ModelFactory.newInstance(WebSphereLibraryRef.class);
									shlibRef.setParent(app);
									shlibRef.setSharedLibrary(shlib);
									shlibRefs.add(shlibRef);
								}
								Boolean shclsLoaderMode = (Boolean) ConfigServiceHelper.getAttributeValue(shLibRef, "sharedClassloader");
								// The flag is applied only when the entry both has it and produced
								// a reference.
								if (shclsLoaderMode != null && shlibRef != null) {
									shlibRef.setSharedClassLoader(shclsLoaderMode.booleanValue());
								}
							} // end of 'for all libraries'
							// References are set only when at least one entry resolved; for
							// example, three entries with one unknown name give an array of two.
							if (shlibRefs != null && shlibRefs.size() > 0) {
								Log.debug("getDeploymentInfo() - found " + shlibRefs.size() + " shared libraries for app " + app
										+ ", adding them");
								app.setLibraryRefs((WebSphereLibraryRef[]) shlibRefs.toArray(new WebSphereLibraryRef[0]));
							} else {
								Log.debug("getDeploymentInfo() - found no shared libraries for app " + app);
							}
						}
					}
				}
				// The module deployments become module objects, whose file names are built from
				// appFileName, which is non-null at this point.
				List modules = (List) ConfigServiceHelper.getAttributeValue(deployedObject, "modules");
				if (modules != null && modules.size() > 0) {
					getModuleInfo(app, modules, appFileName);
				} else {
					Log.debug("getDeploymentInfo() - no module deployments found");
				}
			}
			// Deployments that produced no application stop here, before any targets are read.
			if (app == null) {
				continue;
			}
			// Get Deployment info for this app from MBean
			List deploymentTargets = (List) WebSphereJMXUtils.getAttributeSafe(deploymentONs_[i], "deploymentTargets");
			// Collects matched server objects from both direct and clustered targets, in target
			// order.
			List serversHostingApp = new ArrayList();

			if (deploymentTargets != null && deploymentTargets.size() > 0) {
				// a deployment target is either a server or a cluster; for a
				// cluster, the servers of the cluster and their nodes are used
				// to match the deployed app to its servers
				Iterator dIt = deploymentTargets.iterator();
				while (dIt.hasNext()) {
					AttributeList deploymentTarget = (AttributeList) dIt.next();
					String targetType = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget, "_Websphere_Config_Data_Type");
					Log.debug("getDeploymentInfo() - targetType=" + targetType);

					// The target's server and node names are combined in the same key format used
					// by nodeServersMap_.
					if (targetType != null && targetType.equals("ServerTarget")) {
						String serverName = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget, "name");
						Log.debug("getDeploymentInfo() - serverName=" + serverName);
						String nodeName = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget, "nodeName");
						Log.debug("getDeploymentInfo() - nodeName=" + nodeName);

						String uniqueServerName = WebSphereUtils.concatServerName(nodeName, serverName);
						WebSphereServer matchedServer = (WebSphereServer) nodeServersMap_.get(uniqueServerName);

						// A server missing from nodeServersMap_ is left out of the application's
						// servers, but the steps below still record the application under its
						// unique name.
						if (matchedServer != null) {
							serversHostingApp.add(matchedServer);
						}

						// Gets or creates the list of applications for this server key; one entry
						// is added per target naming the server.
						List lstServerDeployedApps = (List) serversToDeployedAppsMap_.get(uniqueServerName);
						Log.debug("getDeploymentInfo() - matched app " + appName + " to server " + uniqueServerName);

						if (lstServerDeployedApps != null) {
							lstServerDeployedApps.add(app);
						} else {
							lstServerDeployedApps = new ArrayList();
							lstServerDeployedApps.add(app);
							serversToDeployedAppsMap_.put(uniqueServerName, lstServerDeployedApps);
						}
					}
					// A clustered target is expanded to the cluster's member servers, each then
					// handled like a direct server target.
					if (targetType != null && targetType.equals("ClusteredTarget")) {
						String clusterName = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget, "name");
						Log.debug("getDeploymentInfo() - clusterName=" + clusterName);
						if (clustersMap_ != null) {
							WebSphereCluster cluster_ = (WebSphereCluster) clustersMap_.get(clusterName);
							if (cluster_ != null) {
								if (cluster_.hasServers()) {
									WebSphereServer[] servers = (WebSphereServer[]) cluster_.getServers();
									for (int iS = 0; iS < servers.length; iS++) {
										// Members without a name, a node or a node name are warned
										// about and skipped; the others continue.
										if (servers[iS].hasName() && servers[iS].hasNode() && servers[iS].getNode().hasName()) {
											// The server part is the second colon-separated token
											// of the member name, for example "x:server1" yields
											// "server1", which is then paired with the member's
											// node name.
											String[] serverNameComponents = servers[iS].getName().split(":");
											String serverName = serverNameComponents[1];
											// we do not have to check below for
											// the node as we already did it above
											String uniqueServerName = WebSphereUtils.concatServerName(servers[iS].getNode().getName(),
													serverName);

											WebSphereServer matchedServer = (WebSphereServer) nodeServersMap_.get(uniqueServerName);
											if (matchedServer != null) {
												serversHostingApp.add(matchedServer);
											}

											Log.debug("getDeploymentInfo() - matched app " + appName + " to server " + uniqueServerName);
											List lstServerDeployedApps = (List) serversToDeployedAppsMap_.get(uniqueServerName);
											if (lstServerDeployedApps != null) {
												lstServerDeployedApps.add(app);
											} else {
												lstServerDeployedApps = new ArrayList();
												lstServerDeployedApps.add(app);
												serversToDeployedAppsMap_.put(uniqueServerName, lstServerDeployedApps);
											}
										} else {
											Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.87",
													new Object[] { clusterName }));
										}
									}
								} else {
									Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.88",
											new Object[] { clusterName }));
								}
							} else {
								Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.89",
										new Object[] { clusterName }));
							}
						} else {
							Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.90"));
						}
					}
				}// End of deploymentTargets.iterator()
				// Servers are set only when at least one target matched a known server; otherwise
				// the application keeps none.
				if (!(serversHostingApp.isEmpty()) && app != null) {
					Log.debug("getDeploymentInfo() - setting " + serversHostingApp.size() + " servers for app ");
					app.setServers((WebSphereServer[]) serversHostingApp.toArray(new WebSphereServer[0]));
				}
			} else {
				Log.debug("getDeploymentInfo() - no deploymentTargets found");
			}
		} // END of all deployments loop
		// The list now holds applications and, from getModuleInfo, their modules; each cell
		// receives its own array of the same objects.
		if (allDeployedObjects_ != null && allDeployedObjects_.size() > 0) {
			Log.debug("getDeploymentInfo() - found " + allDeployedObjects_.size() + " deployed objects in cell " + shellCell_.getName());
			shellCell_.setDeployedObjects((J2EEDeployedObject[]) allDeployedObjects_.toArray(new J2EEDeployedObject[0]));
			cell_.setDeployedObjects((J2EEDeployedObject[]) allDeployedObjects_.toArray(new J2EEDeployedObject[0]));
		}else{
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.91",
					 new Object[] { shellCell_.getName() }));
		}

		profile.collectStats("getDeploymentInfo");
	}

	/**
	 * Matches runtime Application MBeans of the cell to configured applications by name, then adds
	 * session tuning params, deployment descriptors (deep discovery only) and the servlets, EJBs
	 * and connectors found in each module.
	 */
	private void getApplicationDetails() throws Exception {
		Log.debug("getApplicationDetails()");
		Profiler profile = new Profiler(3);
		// Nothing to match against when the first pass built no named applications.
		if (allDeployedApps_ == null || allDeployedApps_.size() < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.97"));
			return;
		}
		// The keys restrict the query to Application MBeans of this cell; the trailing wildcard
		// allows any further keys.
		String query = ":type=Application,cell=" + shellCell_.getName() + ",*";
		ObjectName queryName = new ObjectName(query);
		Log.debug("getApplicationDetails() - query=" + query);
		Set appONs_ = WebSphereJMXUtils.adminClientQueryNamesSafe(queryName, null);
		if (appONs_ == null || appONs_.isEmpty()) {
			Log.debug("getApplicationDetails() - no applications found");
			return;
		}
		int i = 0;
		for (Iterator it = appONs_.iterator(); it.hasNext(); i++) {
			Log.debug("getApplicationDetails() - App #" + (i + 1));
			ObjectName appON_ = (ObjectName) it.next();
			try {
				String name = (String) WebSphereJMXUtils.adminClientInvokeSafe(appON_, "getName", null, null);
				Log.debug("getApplicationDetails() - App name=" + name);
				// A runtime application with no configured counterpart is warned about and
				// skipped.
				WebSphereJ2EEApplication app = (WebSphereJ2EEApplication) allDeployedApps_.get(name);
				if (app == null) {
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.98", new Object[] { name }));
					continue;
				}
				// Tuning params are looked up for every matched application, deep discovery or
				// not.
				getAppSessionTuningParameters(app, name);
				if (deepDiscoveryRequired_) {
					// The descriptor text becomes LogicalContent with an MD5 checksum and a fixed
					// path; an application named "Shop" gets "Shop/application.xml".
					String dd = (String) WebSphereJMXUtils.adminClientInvokeSafe(appON_, "getDeploymentDescriptor", null, null);
					if (dd != null) {
						LogicalContent lc = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
						lc.setContent(dd);
						lc.setURI(name + "/application.xml");
						lc.setFixedPath(name + "/application.xml");
						lc.setChecksum(SecurityUtils.getMessageDigest(dd, "MD5"));
						Log.debug("getApplicationDetails() - setting dd for " + name + "/application.xml");
						app.setDeploymentDescriptor(lc);
					}
				}
				J2EEModule[] appModules_ = null;
				// Applications without components, meaning no modules were built by getModuleInfo,
				// are warned about and skipped.
				if (app.hasComponents()) {
					appModules_ = app.getComponents();
					if (appModules_ == null) {
						Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.99"));
						continue;
					}
					try {
						// Module MBeans come back as name strings that are parsed into ObjectNames
						// one by one.
						String[] modules = (String[]) WebSphereJMXUtils.adminClientInvokeSafe(appON_, "getModules", null, null);
						if (modules != null && modules.length > 0) {
							Log.debug("getApplicationDetails() - app has " + modules.length + " modules");
							for (int im = 0; im < modules.length; im++) {
								Log.debug("getApplicationDetails() - modules[" + im + "]=" + modules[im]);
								ObjectName modON = new ObjectName(modules[im]);
								String modName = (String) WebSphereJMXUtils.adminClientInvokeSafe(modON, "getName", null, null);
								Log.debug("getApplicationDetails() - module name=" + modName);
								J2EEModule appModule = null;
								String appModuleName = null;
								// Linear search by name; configured modules are named after their
								// uri, so a runtime module matches only if its name equals that
								// uri. When a match breaks the loop, appModuleName equals modName.
								for (int iM = 0; iM < appModules_.length; iM++) {
									if (appModules_[iM].hasName()) {
										appModuleName = appModules_[iM].getName();
										if (appModuleName != null && appModuleName.equals(modName)) {
											appModule = appModules_[iM];
											break;
										}
									} else {
										Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.100"));
									}
								}
								// Runtime modules with no configured counterpart are warned about
								// and skipped.
								if (appModule == null) {
									Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.101",
											new Object[] { modName }));
									continue;
								}
								// use the module MBean to get module details
								Log.debug("getApplicationDetails() - Module MBean info:");
								// Null means the module MBean exposes no attributes, so none of
								// the component getters below are tried.
								MBeanAttributeInfo[] attrInfo = getMBeanInfo(modON);
								if (attrInfo == null) {
									Log.debug("getApplicationDetails() - module MBean has no attributes, skipping it");
									continue;
								}
								// Only the presence of these attribute names decides which getter
								// operations are invoked; a module exposing "servlets" but not
								// "ejbs" gets only getServlets called.
								boolean servletsAttr = false;
								boolean ejbsAttr = false;
								boolean connectorsAttr = false;
								for (int iAttr = 0; iAttr < attrInfo.length; iAttr++) {
									String attrName = attrInfo[iAttr].getName();
									if (attrName.equals("servlets")) {
										servletsAttr = true;
									} else if (attrName.equals("ejbs")) {
										ejbsAttr = true;
									} else if (attrName.equals("connectors")) {
										connectorsAttr = true;
									}
								}
								if (deepDiscoveryRequired_) {
									String modDD = (String) WebSphereJMXUtils.adminClientInvokeSafe(modON, "getDeploymentDescriptor",
											null, null);
									if (modDD != null) {
										LogicalContent lc = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
										lc.setContent(modDD);
										lc.setChecksum(SecurityUtils.getMessageDigest(modDD, "MD5"));
										// xml files and dtds packages are fixed
										// paths
										String uri = name + "/" + appModuleName + "/module.xml";
										lc.setURI(uri);
										lc.setFixedPath(uri);
										Log.debug("getApplicationDetails() - setting module dd for " + uri);
										appModule.setDeploymentDescriptor(lc);
									}
								}
								List lstJ2EEComponents = new ArrayList();
								if (servletsAttr) {
									// Elapsed time is logged only when components were found.
									long time = System.currentTimeMillis();
									Collection servlets = getJ2EEComponentsInModule(modON, "getServlets", WebSphereServlet.class,
											appModule);
									if (servlets != null && servlets.size() > 0) {
										lstJ2EEComponents.addAll(servlets);
										time = System.currentTimeMillis() - time;
										Log.debug("&&& getJ2EEComponentsInModule(" + servlets.size() + " servlets) took " + (time / 1000d)
												+ " seconds");
									}
								}
								if (ejbsAttr) {
									long time = System.currentTimeMillis();
									Collection ejbs = getJ2EEComponentsInModule(modON, "getEjbs", WebSphereEJB.class, appModule);
									if (ejbs != null && ejbs.size() > 0) {
										lstJ2EEComponents.addAll(ejbs);
										time = System.currentTimeMillis() - time;
										Log.debug("&&& getJ2EEComponentsInModule(" + ejbs.size() + " EJBs) took " + (time / 1000d)
												+ " seconds");
									}
								}
								if (connectorsAttr) {
									long time = System.currentTimeMillis();
									Collection connectors = getJ2EEComponentsInModule(modON, "getConnectors", WebSphereConnector.class,
											appModule);
									if (connectors != null && connectors.size() > 0) {
										lstJ2EEComponents.addAll(connectors);
										time = System.currentTimeMillis() - time;
										Log.debug("&&& getJ2EEComponentsInModule(" + connectors.size() + " connectors) took "
												+ (time / 1000d) + " seconds");
									}
								}
								// Components found by the three getters are merged and set
								// together; a module with none keeps what it had.
								if (lstJ2EEComponents != null && lstJ2EEComponents.size() > 0) {
									Log.debug("getApplicationDetails() - found " + lstJ2EEComponents.size() + " components in module "
											+ appModuleName);
									appModule.setComponents((J2EEComponent[]) lstJ2EEComponents.toArray(new J2EEComponent[0]));
								} else {
									Log.debug("getApplicationDetails() - no components found in module " + appModuleName);
								}
							} // END of modules loop
						} else {
							Log.debug("getApplicationDetails() - App has no modules");
						}
					} catch (RuntimeOperationsException roe) {
						Log.warning("getApplicationDetails() - could not read the modules of app " + name, roe);
					}
				} else {
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.99"));
					continue;
				}
			} catch (Exception ex) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.46"), ex);
				continue;
			}
		} // END of full scan loop
		profile.collectStats("getApplicationDetails");
	}

	/**
	 * Lists the deployed applications, reads each one's deployment tasks, and from any task whose
	 * name contains "MapWebModToVH" takes rows mapping a web module uri to a virtual host, setting
	 * that host on the web modules collected under the uri.
	 */
	private void getApplicationTaskData() throws Exception {
		Profiler profile = new Profiler(3);
		Log.debug("getApplicationTaskData()");
		Collection apps = WebSphereJMXUtils.getApplicationsList();
		// Stats are collected before this early return, unlike the other early returns in this
		// class.
		if (apps == null || apps.size() <= 0) {
			Log.debug("getApplicationTaskData() - found no applications");
			profile.collectStats("getApplicationTaskData");
			return;
		}
		int i = 0;
		Log.debug("getApplicationTaskData() - found " + apps.size() + " applications");
		for (Iterator it = apps.iterator(); it.hasNext();) {
			String appName = (String) it.next();
			Log.debug("getApplicationTaskData() - App# " + (++i) + ": " + appName);
			Collection allTasks = null;
			try {
				allTasks = WebSphereJMXUtils.getApplicationInfo(appName);
				// An application with no tasks gets a log warning and a result warning, and is
				// then skipped.
				if (allTasks == null || allTasks.isEmpty()) {
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.107", new Object[] { appName }));
					result_.warning(InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class, "WebSphereAgentDelegate.W.122"));
					continue;
				}
			} catch (Exception ex) {
				// A failure reading one application's tasks is logged and only that application is
				// skipped.
				Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.48", new Object[] { appName }), ex);
				continue;
			}
			if (allTasks != null && !allTasks.isEmpty()) {
				for (Iterator itTasks = allTasks.iterator(); itTasks.hasNext();) {
					AppDeploymentTask task = (AppDeploymentTask) itTasks.next();
					// Tasks are filtered by a substring match on the name, so any task name
					// containing "MapWebModToVH" is processed.
					if (task.getName() == null || task.getName().indexOf("MapWebModToVH") == -1) {
						continue;
					}
					Log.debug("getApplicationTaskData() - found task name=" + task.getName());
					// A table of rows by columns, where getColumnNames gives the header for each
					// column index.
					String[][] data = task.getTaskData();
					Log.debug("getApplicationTaskData() - virtual host task data=" + data);
					if (data != null) {
						String uri = null;
						String wmodName = null;
						String vhost = null;
						WebSphereWebModule webMod = null;
						String[] colNames = task.getColumnNames();
						// first row holds no module mapping, start with the second
						for (int iV = 1; iV < data.length; iV++) {
							Log.debug("getApplicationTaskData() - virtual host task row " + (iV + 1) + ":");
							// The values are reset for each row so that a column missing in this
							// row does not keep the previous row's value.
							uri = null;
							wmodName = null;
							vhost = null;
							webMod = null;
							// Columns are recognised by header name, not by position; unknown and
							// null headers are ignored.
							for (int jV = 0; jV < colNames.length; jV++) {
								if (colNames[jV] != null) {
									Log.debug("getApplicationTaskData() - " + colNames[jV] + "=" + data[iV][jV]);
									if (colNames[jV].equals("uri")) {
										uri = data[iV][jV];
										Log.debug("getApplicationTaskData() - found web module uri " + uri);
									} else if (colNames[jV].equals("webModule")) {
										wmodName = data[iV][jV];
										Log.debug("getApplicationTaskData() - found web module name " + wmodName);
									} else if (colNames[jV].equals("virtualHost")) {
										vhost = data[iV][jV];
										Log.debug("getApplicationTaskData() - found web module vhost mapping " + vhost);
									}
								}
							}
							// The uri cell may hold comma-separated parts; only the first is used
							// as the map key, so "shop.war,WEB-INF/web.xml" looks up "shop.war".
							String[] uriStrs = uri != null ? uri.split(",") : null;
							if (uriStrs != null && uriStrs.length > 0) {
								Collection webMods = (Collection) webModulesMap_.get(uriStrs[0]);// first token only
								WebSphereVirtualHost vhost_ = (WebSphereVirtualHost) virtualHostsMap_.get(vhost);
								// Both the virtual host and at least one web module must be known;
								// otherwise the row only logs a warning.
								if (vhost_ != null && webMods != null && !webMods.isEmpty()) {
									Iterator wmIt = webMods.iterator();
									while (wmIt.hasNext()) {
										webMod = (WebSphereWebModule) wmIt.next();
										// The webModule column value replaces the uri-based name
										// given in getModuleInfo.
										if (wmodName != null) {
											webMod.setName(wmodName);
										}
										// The map is keyed by uri alone, so every collected web
										// module with this uri, whichever application built it,
										// receives this host; a later row with the same uri sets
										// it again.
										webMod.setVirtualHost(vhost_);
										Log.debug("getApplicationTaskData() - mapped webmodule '" + wmodName + "' to virtual host " + vhost);
									}
								} else {
									Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.108"));
								}
							} else {
								Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.109",
										new Object[] { uri }));
							}
						}
					}
				}
			} else {
				Log.debug("getApplicationTaskData() - found no tasks for app " + appName);
			}
		}
		profile.collectStats("getApplicationTaskData");
	}

	/**
	 * Gets or creates the collection for the uri, then appends, so repeated uris accumulate
	 * modules instead of replacing them.
	 */
	private void addWebModuleToMap(String uri, WebSphereWebModule webMod_) {
		Collection lst = (Collection) webModulesMap_.get(uri);
		if (lst == null) {
			lst = new ArrayList();
			webModulesMap_.put(uri, lst);
		}
		lst.add(webMod_);
	}

	// builds the module objects of the app from its module deployments
	private void getModuleInfo(WebSphereJ2EEApplication app, List modules, String appFileName) throws Exception {
		// Web, EJB and connector module deployments each become one module object; other types are
		// ignored. Name and uri come from the deployment's uri, and the file name concatenates the
		// two, so binariesURL "B/" and uri "shop.war" give "B/shop.war".
		int im = 0;
		Log.debug("getModuleInfo() - " + modules.size() + " modules found");
		List deployedModules = new ArrayList(modules.size());
		for (Iterator modIt = modules.iterator(); modIt.hasNext();) {
			AttributeList module = (AttributeList) modIt.next();
			Log.debug("getModuleInfo() - Module deployment #" + (++im));
			String moduleType = (String) ConfigServiceHelper.getAttributeValue(module, "_Websphere_Config_Data_Type");
			Log.debug("getModuleInfo() - moduleType=" + moduleType);
			if (moduleType != null && moduleType.equals("WebModuleDeployment")) {
				WebSphereWebModule webMod_ = (WebSphereWebModule) ModelFactory.newInstance(WebSphereWebModule.class);
				String uri = (String) ConfigServiceHelper.getAttributeValue(module, "uri");
				// A module without a uri is skipped and gets no model object.
				if (uri == null || appFileName == null) {
					Log.debug("getModuleInfo() - no name found, skipping WebModule");
					continue;
				}
				Log.debug("getModuleInfo() - setting WebModule name, filename=" + appFileName + uri);
				webMod_.setName(uri); // name is the same as the uri
				webMod_.setURI(uri);
				webMod_.setFileName(appFileName + uri);
				// Modules get the shell cell as their domain, whereas applications are also given
				// the other cell.
				webMod_.setDomain(shellCell_);
				webMod_.setApplication(app);
				webMod_.setDeployed(true);
				deployedModules.add(webMod_);
				// Only web modules are indexed by uri, because only they are later mapped to
				// virtual hosts.
				addWebModuleToMap(uri, webMod_);
				String altDD = (String) ConfigServiceHelper.getAttributeValue(module, "altDD");
				if (altDD != null) {
					Log.debug("getModuleInfo() - setting WebModule altDD=" + altDD);
					webMod_.setAlternateDD(altDD);
				}
				// Classloader mode is read only for web modules.
				String classloaderMode = (String) ConfigServiceHelper.getAttributeValue(module, "classloaderMode");
				if (classloaderMode != null) {
					Log.debug("getModuleInfo() - setting WebModule classloaderMode=" + classloaderMode);
					webMod_.setClassloaderMode(classloaderMode);
				}
			} else if (moduleType != null && moduleType.equals("EJBModuleDeployment")) {
				WebSphereEJBModule ejbMod_ = (WebSphereEJBModule) ModelFactory.newInstance(WebSphereEJBModule.class);
				String uri = (String) ConfigServiceHelper.getAttributeValue(module, "uri");
				if (uri == null || appFileName == null) {
					Log.debug("getDeploymentInfo() - no name found, skipping EJBModule");
					continue;
				}
				Log.debug("getModuleInfo() - setting EJBModule name, filename=" + appFileName + uri);
				ejbMod_.setName(uri); // name is the same as the uri
				ejbMod_.setFileName(appFileName + uri);
				ejbMod_.setURI(uri);
				ejbMod_.setDomain(shellCell_);
				ejbMod_.setApplication(app);
				ejbMod_.setDeployed(true);
				deployedModules.add(ejbMod_);
				String altDD = (String) ConfigServiceHelper.getAttributeValue(module, "altDD");
				if (altDD != null) {
					Log.debug("getModuleInfo() - setting EJBModule altDD=" + altDD);
					ejbMod_.setAlternateDD(altDD);
				}
			} else if (moduleType != null && moduleType.equals("ConnectorModuleDeployment")) {
				WebSphereConnectorModule connMod_ = (WebSphereConnectorModule) ModelFactory.newInstance(WebSphereConnectorModule.class);
				String uri = (String) ConfigServiceHelper.getAttributeValue(module, "uri");
				if (uri == null || appFileName == null) {
					Log.debug("getModuleInfo() - no name found, skipping ConnectorModule");
					continue;
				}
				Log.debug("getModuleInfo() - setting ConnectorModule name, filename=" + appFileName + uri);
				connMod_.setName(uri); // name is the same as the uri
				connMod_.setURI(uri);
				connMod_.setFileName(appFileName + uri);
				connMod_.setDomain(shellCell_);
				connMod_.setApplication(app);
				connMod_.setDeployed(true);
				deployedModules.add(connMod_);
				String altDD = (String) ConfigServiceHelper.getAttributeValue(module, "altDD");
				if (altDD != null) {
					Log.debug("getModuleInfo() - setting ConnectorModule altDD=" + altDD);
					connMod_.setAlternateDD(altDD);
				}
				AttributeList resourceAdapter = (AttributeList) ConfigServiceHelper.getAttributeValue(module, "resourceAdapter");
				Log.debug("getModuleInfo() - resourceAdapter=");
			}
		} // end of modules loop
		// Components are set once for the whole list, and the modules also join
		// allDeployedObjects_, so the cells list them when getDeploymentInfo finishes.
		if (deployedModules.size() > 0) {
			Log.debug("getModuleInfo() - adding " + deployedModules.size() + " components to app");
			app.setComponents((J2EEModule[]) deployedModules.toArray(new J2EEModule[0]));
			allDeployedObjects_.addAll(deployedModules);
		}
	}

	/**
	 * Returns the MBean's attribute descriptions, or null when it has none; stats are collected
	 * only on the non-empty path.
	 */
	private MBeanAttributeInfo[] getMBeanInfo(ObjectName mbeanName) throws Exception {
		Log.debug("getMBeanInfo(" + mbeanName + ")");
		Profiler profile = new Profiler(3);
		MBeanInfo mbInfo = WebSphereJMXUtils.adminClientGetMBeanInfoSafe(mbeanName);
		MBeanAttributeInfo[] aInfo = mbInfo.getAttributes();
		if (aInfo == null || aInfo.length <= 0) {
			Log.debug("getMBeanInfo() - MBean has no attributes");
			return null;
		}
		Log.debug("getMBeanInfo() - MBean has " + aInfo.length + " attributes");
		profile.collectStats("getMBeanInfo");
		return aInfo;
	}

	/**
	 * Invokes the given getter on the module MBean, which returns component MBean names, asks each
	 * for its name, and builds one componentCls instance per named component with the module as
	 * parent. Returns null when the getter yields nothing or any exception occurs, and an empty
	 * list when no component reports a name.
	 */
	private Collection getJ2EEComponentsInModule(ObjectName moduleON, String componentGetterMethod, Class componentCls, J2EEModule appModule_) {
		Log.debug("getJ2EEComponentsInModule(" + moduleON + ", " + componentGetterMethod + ")");
		Profiler profile = new Profiler(3);
		long time0 = System.currentTimeMillis();
		try {
			// The getter name comes from the caller, such as "getServlets", "getEjbs" or
			// "getConnectors".
			String[] components = (String[]) WebSphereJMXUtils.adminClientInvokeSafe(moduleON, componentGetterMethod, null, null);
			if (components != null && components.length > 0) {
				Log.debug("getJ2EEComponentsInModule() - module has " + components.length + " components of the required type");
				List lstJ2EEComponents = new ArrayList(components.length);
				for (int i = 0; i < components.length; i++) {
					Log.debug("getJ2EEComponentsInModule() - components[" + i + "]=" + components[i]);
					ObjectName componentON_ = new ObjectName(components[i]);
					String componentName = (String) WebSphereJMXUtils.adminClientInvokeSafe(componentON_, "getName", null, null);
					// Components without a name are left out of the returned list.
					if (componentName != null) {
						Log.debug("getJ2EEComponentsInModule() - creating component " + componentName);
						// startup time is logged once, for the first component
						if (time0 != 0) {
							time0 = System.currentTimeMillis() - time0;
							Log.debug("### getJ2EEComponentsInModule: startup took " + time0 / 1000d + " seconds");
							time0 = 0;
						}
						long time = System.currentTimeMillis();
						// componentCls must be a model class that ModelFactory can create and that
						// implements J2EEComponent, or the cast throws and the catch discards the
						// whole list.
						J2EEComponent componentMO = (J2EEComponent) ModelFactory.newInstance(componentCls);
						componentMO.setName(componentName);
						componentMO.setParent(appModule_);
						lstJ2EEComponents.add(componentMO);
						time = System.currentTimeMillis() - time;
						Log.debug("### getJ2EEComponentsInModule: creating component " + componentName + " took " + time / 1000d
								+ " seconds");
					}
				}
				profile.collectStats("getJ2EEComponentsInModule");
				return lstJ2EEComponents;
			} else {
				Log.debug("getJ2EEComponentsInModule() - module has no components of the required type");
			}
			profile.collectStats("getJ2EEComponentsInModule");
		} catch (Exception ignore) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.47", new Object[] { ignore }));
		}
		return null;
	}

	// get app session tuning parameters
	private void getAppSessionTuningParameters(WebSphereJ2EEApplication app, String name) {
		Log.debug("getAppSessionTuningParameters(" + name + ")");
		Profiler profile = new Profiler(3);
		try {
			// the tuningParams are looked up below the session management of
			// the app's configs
			ObjectName deployment = WebSphereJMXUtils.resolveConfigObjects("Deployment=" + name)[0]; 
			ObjectName deploymentObj = WebSphereJMXUtils.queryConfigObjectsSafe(null, deployment, null)[0];
			AttributeList al = (AttributeList) WebSphereJMXUtils.getAttributeSafe(deploymentObj, "deployedObject");
			boolean foundTuningParams = false;
			for (Iterator it1 = al.iterator(); it1.hasNext();) {
				Attribute attr = (Attribute) it1.next();
				// check if there are any configs
				if (attr.getName().equals("configs")) {
					Object configs = attr.getValue();
					Log.debug("getAppSessionTuningParameters() - configs=" + configs);

					// Each config must itself be a list of Attribute entries; any other shape is
					// skipped, leaving foundTuningParams false.
					if (configs instanceof java.util.List) {
						for (Iterator it2 = ((java.util.List) configs).iterator(); it2.hasNext();) {
							Object config = it2.next();
							Log.debug("getAppSessionTuningParameters() - configs list item =" + config);
							if (config instanceof java.util.List) {
								for (Iterator it3 = ((java.util.List) config).iterator(); it3.hasNext();) {
									Object configItem = it3.next();
									if (configItem instanceof Attribute) {
										Attribute configItemAttr = (Attribute) configItem;
										Log.debug("getAppSessionTuningParameters() - " + configItemAttr.getName() + "="
												+ configItemAttr.getValue());
										if (configItemAttr.getName().equals("sessionManagement")) {
											// if we have the session management
											// attribute, check if we have its
											// tuningParams
											AttributeList sessMgmtList = (AttributeList) configItemAttr.getValue();
											for (Iterator it4 = sessMgmtList.iterator(); it4.hasNext();) {
												Attribute sessMgmtAttr = (Attribute) it4.next();
												// Only an AttributeList value counts as found; any
												// other value leaves the flag false and triggers the
												// defaults.
												if (sessMgmtAttr.getName().equals("tuningParams")) {
													Log.debug("getAppSessionTuningParameters() - found tuningParams attribute for app " + name);
													Object tuningParams = sessMgmtAttr.getValue();
													if (tuningParams instanceof AttributeList) {
														populateTuningParametersInApp(app, (AttributeList) tuningParams);
														foundTuningParams = true;
													}
													break;
												} // end of if tuningParams
											} // end of session management items loop
											// This break ends only the current config's items, so
											// a later config with session tuning params attaches a
											// fresh object in place of the earlier one.
											break;
										} // end of if sessionManagement
									} // end of if configItem instanceof Attribute
								} // end of config items loop
							} // end of if config instanceof List
						}
					}
					// Only the first "configs" attribute is examined.
					break;
				} // end of if configs
			}
			if (!foundTuningParams) {
				// in case we are unable to find tuningParams,
				// set them to default value
				Log.debug("getAppSessionTuningParameters() - did not find tuningParams for app " + name);
				populateDefaultTuningParametersInApp(app);
			}
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.45"), ex);
		}
		profile.collectStats("getAppSessionTuningParameters");
	}

	/**
	 * Creates a tuning params object, links it to the application in both directions, then copies
	 * the three recognised attributes; other names and non-Attribute items are ignored.
	 */
	private void populateTuningParametersInApp(WebSphereJ2EEApplication app, AttributeList tuningParams) {
		Log.debug("populateTuningParametersInApp()");
		Profiler profile = new Profiler(3);
		try {
			WebSphereSessionTuningParams tuningParamMO = (WebSphereSessionTuningParams) ModelFactory
					.newInstance(WebSphereSessionTuningParams.class);
			Log.debug("populateTuningParametersInApp() - setting j2ee app fields");
			tuningParamMO.setApplication(app);
			// Linking happens before the copy, so if a value has an unexpected type and the cast
			// throws, the application keeps a partly filled object and stats are skipped.
			app.setSessionTuningParams(tuningParamMO);

			Integer maxInMemSessionCount;
			Integer invalidationTimeout;
			Boolean allowOverflow;

			for (Iterator it = tuningParams.iterator(); it.hasNext();) {
				Object tuningParamsItem = it.next();
				if (tuningParamsItem instanceof Attribute) {
					if (((Attribute) tuningParamsItem).getName().equals("maxInMemorySessionCount")) {
						maxInMemSessionCount = (Integer) ((Attribute) tuningParamsItem).getValue();
						if (maxInMemSessionCount != null) {
							Log.debug("populateTuningParametersInApp() - maxInMemSessionCount=" + maxInMemSessionCount);
							tuningParamMO.setMaxInMemSessionCount(maxInMemSessionCount);
						}
					} else if (((Attribute) tuningParamsItem).getName().equals("invalidationTimeout")) {
						invalidationTimeout = (Integer) ((Attribute) tuningParamsItem).getValue();
						if (invalidationTimeout != null) {
							Log.debug("populateTuningParametersInApp() - invalidationTimeout=" + invalidationTimeout);
							tuningParamMO.setInvalidationTimeout(invalidationTimeout);
						}
					} else if (((Attribute) tuningParamsItem).getName().equals("allowOverflow")) {
						allowOverflow = (Boolean) ((Attribute) tuningParamsItem).getValue();
						if (allowOverflow != null) {
							Log.debug("populateTuningParametersInApp() - allowOverflow=" + allowOverflow);
							tuningParamMO.setAllowOverflow(allowOverflow);
						}
					}
				}
			}
		} catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.95"), ex);
			return;
		}
		profile.collectStats("populateTuningParametersInApp");
	}

	// only used when the app session tuning params do not exist,
	// to set them to default values
	private void populateDefaultTuningParametersInApp(WebSphereJ2EEApplication app) {
		Profiler profile = new Profiler(3);
		if (webContainerTuningParams_ == null) {
			Log.debug("populateDefaultTuningParametersInApp() - no default params available, skipping");
			return;
		}
		Log.debug("populateDefaultTuningParametersInApp()");
		try {
			WebSphereSessionTuningParams tuningParamMO = (WebSphereSessionTuningParams) ModelFactory
					.newInstance(WebSphereSessionTuningParams.class);
			Log.debug("populateDefaultTuningParametersInApp() - setting j2ee app fields");
			tuningParamMO.setApplication(app);
			app.setSessionTuningParams(tuningParamMO);

			if (webContainerTuningParams_.hasMaxInMemSessionCount()) {
				Log.debug("populateDefaultTuningParametersInApp() - maxInMemSessionCount=" + webContainerTuningParams_.getMaxInMemSessionCount());
				tuningParamMO.setMaxInMemSessionCount(webContainerTuningParams_.getMaxInMemSessionCount());
			}
			if (webContainerTuningParams_.hasInvalidationTimeout()) {
				Log.debug("populateDefaultTuningParametersInApp() - invalidationTimeout=" + webContainerTuningParams_.getInvalidationTimeout());
				tuningParamMO.setInvalidationTimeout(webContainerTuningParams_.getInvalidationTimeout());
			}
			if (webContainerTuningParams_.hasAllowOverflow()) {
				Log.debug("populateDefaultTuningParametersInApp() - allowOverflow=" + webContainerTuningParams_.getAllowOverflow());
				tuningParamMO.setAllowOverflow(webContainerTuningParams_.getAllowOverflow());
			}
		} catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.96"), ex);
			return;
		}
		profile.collectStats("populateDefaultTuningParametersInApp");
	}

}
