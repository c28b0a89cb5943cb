/*
 * Builds the deployed-application part of a WebSphere cell topology model from configuration and
 * admin-client MBean queries, with all the work driven from the constructor. getDeploymentInfo
 * turns each Deployment config object into an application model with its modules, shared-library
 * references and target servers. Along the way it fills the app-name lookup, the deployed-object
 * list, the URI-to-web-module map and the server-to-apps map. getApplicationDetails then matches
 * running Application MBeans to those apps by name and adds session tuning parameters, deployment
 * descriptors and servlet, EJB and connector components. getApplicationTaskData then reads each
 * application's MapWebModToVH task rows to attach virtual hosts to web modules found by URI. Each
 * later step reads state written by the earlier ones, so the three calls must keep this order, and
 * the server-to-apps map reaches the result only after all three finish.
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
 * Sensor class for WebSphereApplication Objects.
 * 
 */
public class WebSphereAppSensorDelegate {
	/**
	 * Logger shared by every method here; progress is reported at debug level, and skipped items
	 * are reported at warning or error level.
	 */
	private Logger Log = LogFactory.getLogger("WebSphereApplicationSensor");

	/**
	 * Receives the finished server-to-apps map at the end of the constructor. It also receives
	 * user-facing warnings for deployments whose config data cannot be read and for applications
	 * that have no task data.
	 */
	private WebSphereCellSensorResult result_;

	/**
	 * Set as the domain of every module model and receives the deployed-object array; its name
	 * also scopes the Application MBean query in getApplicationDetails.
	 */
	private WebSphereCell shellCell_;

	/**
	 * Receives its own deployed-object array, built from the same list as the one given to
	 * shellCell_, so both cells hold the same model objects.
	 */
	private WebSphereCell cell_;

	/**
	 * Gates the extra reads: shared-library references, the application.xml text and the
	 * per-module deployment descriptors.
	 */
	private boolean deepDiscoveryRequired_;

	/**
	 * Shared-library models keyed by library name; a reference whose name is missing from this map
	 * is logged as an error and dropped.
	 */
	private Map allSharedLibraryMOsMap_;

	private Map nodeServersMap_;

	/**
	 * App models keyed by display name, written by getDeploymentInfo and read by
	 * getApplicationDetails. It stays null when no Deployment objects are found, which makes
	 * getApplicationDetails stop early. Apps without a display name are never put here, so they
	 * never get details.
	 */
	private Hashtable allDeployedApps_;

	/**
	 * Every app model plus every module model created by getModuleInfo, in discovery order; it is
	 * copied into both cells as their deployed objects.
	 */
	private List allDeployedObjects_;
	// for queries using admin client
	private Map webModulesMap_ = new Hashtable();

	/**
	 * Starts as an empty table, but the constructor replaces it with the caller's map. That map is
	 * looked up by the virtualHost value of each MapWebModToVH task row.
	 */
	private Map virtualHostsMap_ = new Hashtable();

	/**
	 * Maps the node-and-server key built by WebSphereUtils.concatServerName to a List of the app
	 * models deployed there. It is filled from both direct server targets and cluster members.
	 */
	private Map serversToDeployedAppsMap_ = new Hashtable();

	/**
	 * Clusters keyed by name; when this is null, clustered targets are only logged as a warning
	 * and contribute no servers.
	 */
	private Map clustersMap_;

	/**
	 * Source of fallback session tuning values; while it is null, apps that have no tuning
	 * parameters of their own get none.
	 */
	private WebSphereSessionTuningParams webContainerTuningParams_;

	/*
	 * Constructor which does all the work.
	 */
	public WebSphereAppSensorDelegate(WebSphereCellSensorResult result, WebSphereCell shellCell, WebSphereCell cell,
			ObjectName cellON, boolean deepDiscovery, Map allSharedLibraryMOsMap, Map nodeServersMap, Map clustersMap,
			Map virtualHostsMap) throws Exception {
		this.Log.debug("WebSphereApplicationSensor(deepDiscovery=" + deepDiscovery + ")"); //$NON-NLS-1$
		// Each discovery call below reads the fields set here, and the later two calls read maps
		// that getDeploymentInfo fills, so the assignments and the three calls must stay in this
		// order.
		result_ = result;
		shellCell_ = shellCell;
		cell_ = cell;
		deepDiscoveryRequired_ = deepDiscovery;
		allSharedLibraryMOsMap_ = allSharedLibraryMOsMap;
		nodeServersMap_ = nodeServersMap; // a map of all known node servers
											// ("<node name>:<server name>" ->
											// Server ModelObject)
		clustersMap_ = clustersMap; // a map of clusters for a cell, keyed by
									// cluster name
		virtualHostsMap_ = virtualHostsMap;

		// get app info
		getDeploymentInfo(cellON); // links Apps with Servers as well as with
									// Modules
		// get the app session tuning params
		getApplicationDetails(); // for session tuning params, plus ejbs and
									// servlets in modules
		// get the web module associations with the virtual hosts here
		getApplicationTaskData();

		// Handed over only after all three steps, because any exception escaping them skips this
		// line. getDeploymentInfo is the only step that adds entries; if it found no deployments,
		// this is still the empty table created when the field was initialised.
		result_.setServersToDeployedAppsMap(serversToDeployedAppsMap_);
	}

	/**
	 * @param scope
	 * @throws Exception
	 */
	private void getDeploymentInfo(ObjectName scope) throws Exception {
		// Walks every Deployment config object under the scope. For each application deployment it
		// builds an app model, reads its settings, modules and shared libraries, then resolves its
		// targets to server models and records the app against each target server key. Other
		// deployments and those missing required data are skipped one at a time. The collected
		// apps and modules are finally set on both cells.
		this.Log.debug("getDeploymentInfo(" + scope + ")"); //$NON-NLS-1$ //$NON-NLS-2$

		Profiler profile = new Profiler(3);
		// Pattern for config objects of type Deployment; the query on the next line restricts them
		// to the given cell scope.
		ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Deployment");

		ObjectName[] deploymentONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
		// A null or empty query result leaves allDeployedApps_ and allDeployedObjects_ null, and
		// the else branch only logs a warning.
		if ((deploymentONs_ != null) && (deploymentONs_.length >= 1)) {
			this.Log.debug("getDeploymentInfo() - no. of Deployments found=" + deploymentONs_.length);
			// Sized to the number of Deployments as an upper bound; only application deployments
			// that have both a display name and a binariesURL end up in it.
			allDeployedApps_ = new Hashtable(deploymentONs_.length);
			allDeployedObjects_ = new ArrayList();

			for (int i = 0; i < deploymentONs_.length; i++) {
				this.Log.debug("getDeploymentInfo()  - Deployment #" + (i + 1) + ":");

				AttributeList deployedObject = null;
				// A deployment whose config data is gone is reported both to the log and as a
				// result warning, then skipped without creating any model.
				try {
					deployedObject = (AttributeList) WebSphereJMXUtils
							.getAttributeSafe(deploymentONs_[i], "deployedObject");
				} catch (ConfigDataNotFoundException cdne) {
					this.Log
							.warning("getDeploymentInfo() had a ConfigDataNotFoundException, skipping deployment "
									+ deploymentONs_[i]);
					this.result_
							.warning(InterMessageUtils
									.getFormattedString(
											com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages.class,
											"WebSphereAgentDelegate.W.123", new Object[] { deploymentONs_[i] }));
					continue;
				}
				// The config data type names the kind of deployed object; only
				// ApplicationDeployment is modelled below.
				String deployedObjectType = (String) ConfigServiceHelper.getAttributeValue(deployedObject,
						"_Websphere_Config_Data_Type");
				this.Log.debug("getDeploymentInfo() - deployedObjectType=" + deployedObjectType);
				WebSphereJ2EEApplication app = null;
				String appName = null;
				// Other deployed object types create no app, and their targets are not read.
				if ((deployedObjectType != null) && deployedObjectType.equals("ApplicationDeployment")) {
					// Created before any check, so an app skipped for a missing binariesURL is
					// simply dropped and never reaches the lookup map or the deployed-object list.
					app = (WebSphereJ2EEApplication) ModelFactory.newInstance(WebSphereJ2EEApplication.class);

					// get the app name
					appName = ConfigServiceHelper.getDisplayName(deploymentONs_[i]);
					// A null display name leaves the app unnamed and keeps it out of
					// allDeployedApps_ later, since that Hashtable cannot take a null key.
					if (appName != null) {
						this.Log.debug("getDeploymentInfo() - app name = " + appName);
						app.setName(appName);
					}

					String appFileName = (String) ConfigServiceHelper.getAttributeValue(deployedObject, "binariesURL");
					// binariesURL is required because it is the prefix of every module file name
					// built in getModuleInfo; without it the whole deployment, including its
					// targets, is skipped.
					if (appFileName == null) {
						this.Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.86"));
						continue;
					}
					this.Log.debug("getDeploymentInfo() - setting app filename=" + appFileName);
					app.setFileName(appFileName);
					app.setDeployed(true);
					app.setDomain(this.shellCell_);
					app.setDomain(this.cell_);

					// put the App name in a local hashmap for easy lookup
					// further down
					if (appName != null) {
						// This lookup is used by getApplicationDetails to match Application MBean
						// names. A second deployment with the same display name replaces the first
						// here, while both stay in allDeployedObjects_.
						allDeployedApps_.put(appName, app);
					}
					allDeployedObjects_.add(app);

					// get useMetadataFromBinaries attribute
					Boolean useMetadataFromBinaries = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject,
							"useMetadataFromBinaries");
					// Each optional setting from here on is copied only when present, so a missing
					// attribute leaves the model's own default untouched.
					if (useMetadataFromBinaries != null) {
						this.Log.debug("getDeploymentInfo() - setting useMetadataFromBinaries=" + useMetadataFromBinaries);
						app.setUseMetadataFromBinaries(useMetadataFromBinaries);
					}

					// get enableDistribution attribute
					Boolean enableDistribution = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject,
							"enableDistribution");
					if (enableDistribution != null) {
						this.Log.debug("getDeploymentInfo() - setting enableDistribution=" + enableDistribution);
						app.setEnableDistribution(enableDistribution);
					}

					// get warClassLoaderPolicy attribute (String)
					String warClassLoaderPolicy = (String) ConfigServiceHelper.getAttributeValue(deployedObject,
							"warClassLoaderPolicy");
					if (warClassLoaderPolicy != null) {
						this.Log.debug("getDeploymentInfo() - setting warClassLoaderPolicy=" + warClassLoaderPolicy);
						app.setWarClassLoaderPolicy(warClassLoaderPolicy);
					}

					// get createMBeansForResources attribute (boolean)
					Boolean createMBeansForResources = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject,
							"createMBeansForResources");
					if (createMBeansForResources != null) {
						this.Log.debug("getDeploymentInfo() - setting createMBeansForResources=" + createMBeansForResources);
						app.setCreateMBeansForResources(createMBeansForResources);
					}

					// get reloadInterval attribute (long)
					Long reloadInterval = (Long) ConfigServiceHelper.getAttributeValue(deployedObject, "reloadInterval");
					if (reloadInterval != null) {
						this.Log.debug("getDeploymentInfo() - setting reloadInterval=" + reloadInterval);
						app.setReloadIntervalSecs(reloadInterval);
					}

					// get reloadEnabled attribute (boolean)
					Boolean reloadEnabled = (Boolean) ConfigServiceHelper.getAttributeValue(deployedObject, "reloadEnabled");
					if (reloadEnabled != null) {
						this.Log.debug("getDeploymentInfo() - setting reloadEnabled=" + reloadEnabled);
						app.setReloadEnabled(reloadEnabled);
					}

					// get deploymentId attribute (String)
					String deploymentId = (String) ConfigServiceHelper.getAttributeValue(deployedObject, "deploymentId");
					if (deploymentId != null) {
						this.Log.debug("getDeploymentInfo() - setting deploymentId=" + deploymentId);
						app.setDeploymentId(deploymentId);
					}

					// get startingWeight attribute (int)
					Integer startingWeight = (Integer) ConfigServiceHelper.getAttributeValue(deployedObject,
							"startingWeight");
					if (startingWeight != null) {
						this.Log.debug("getDeploymentInfo() - setting startingWeight=" + startingWeight);
						app.setStartingWeight(startingWeight);
					}

					// get classloader attribute (String for mode, list of
					// strings for libraries)
					AttributeList classloader = (AttributeList) ConfigServiceHelper.getAttributeValue(deployedObject,
							"classloader");
					// An empty classloader list is treated like a missing one: neither the mode
					// nor the shared libraries are read.
					if (classloader != null && (!classloader.isEmpty())) {
						String classloaderMode = (String) ConfigServiceHelper.getAttributeValue(classloader, "mode");
						if (classloaderMode != null) {
							this.Log.debug("getDeploymentInfo() found classloader mode="
									+ (String) ConfigServiceHelper.getAttributeValue(classloader, "mode"));
							app.setClassLoaderMode(classloaderMode);
						}
						// Shared-library references are built only on deep discovery; otherwise
						// the app gets no library refs.
						if (deepDiscoveryRequired_) {
							// get any referenced shared libraries
							Collection libraries = (Collection) ConfigServiceHelper.getAttributeValue(classloader,
									"libraries");
							if (libraries != null && (!libraries.isEmpty())) {
								this.Log.debug("getDeploymentInfo() found " + libraries.size() + " shared library mappings");
								// Sized to the number of mappings, but mappings that name no known
								// library are left out.
								List shlibRefs = new ArrayList(libraries.size());
								int iL = 0;
								for (Iterator lIt = libraries.iterator(); lIt.hasNext();) {
									this.Log.debug("getDeploymentInfo() - shared library #" + (iL + 1) + ":");
									AttributeList shLibRef = (AttributeList) lIt.next();
									// get the library name
									String shlibName = (String) ConfigServiceHelper.getAttributeValue(shLibRef, "libraryName");
									WebSphereLibraryRef shlibRef = null;
									// A blank or missing library name creates no reference. The
									// sharedClassloader flag of that entry is still read, but
									// shlibRef stays null, so the flag has nothing to apply to.
									if ((shlibName != null) && (!shlibName.trim().equals(""))) {
										this.Log.debug("getDeploymentInfo() - found shlib ref for '" + shlibName + "'");
										WebSphereSharedLibrary shlib = (WebSphereSharedLibrary) allSharedLibraryMOsMap_
												.get(shlibName);
										if (shlib == null) {
											// no corresponding shared library
											// found, bail out
											this.Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
													"WebSphereAgentDelegate.E.29", new Object[] { shlibName }));
											// Skips only this mapping; the remaining library
											// mappings of the app are still processed.
											continue;
										}
										this.Log.debug("getDeploymentInfo() - found shlib that matches '" + shlibName + "'");
										shlibRef = (WebSphereLibraryRef) ModelFactory
												.newInstance(WebSphereLibraryRef.class);
										// The reference points back to the app and forward to the
										// shared library model, which links the two in the
										// topology.
										shlibRef.setParent(app);
										shlibRef.setSharedLibrary(shlib);
										shlibRefs.add(shlibRef);
									}
									// get the shared class loader setting (true
									// or false)
									Boolean shclsLoaderMode = (Boolean) ConfigServiceHelper.getAttributeValue(shLibRef,
											"sharedClassloader");
									if (shclsLoaderMode != null && shlibRef != null) {
										shlibRef.setSharedClassLoader(shclsLoaderMode.booleanValue());
									}
								}
								// now set the shlibRefs collection in the j2ee
								// app
								if (shlibRefs != null && shlibRefs.size() > 0) {
									this.Log.debug("getDeploymentInfo() - found " + shlibRefs.size()
											+ " shared libraries for app " + app + ", adding them");
									app.setLibraryRefs((WebSphereLibraryRef[]) shlibRefs
											.toArray(new WebSphereLibraryRef[0]));
								} else {
									this.Log.debug("getDeploymentInfo() - found no shared libraries for app " + app);
								}
							}
						}
					}

					// get any module deployments in this app and set them in
					// the app model object
					List modules = (List) ConfigServiceHelper.getAttributeValue(deployedObject, "modules");
					// Modules are read only from the config data here. getModuleInfo adds them as
					// the app's components and to allDeployedObjects_, and registers web modules
					// by URI for the virtual host step.
					if (modules != null && modules.size() > 0) {
						getModuleInfo(app, modules, appFileName);
					} else {
						this.Log.debug("getDeploymentInfo() - no module deployments found");
					}
				}
				if (app == null) {
					continue;
				}

				// establish the targets for this deployment
				List deploymentTargets = (List) WebSphereJMXUtils.getAttributeSafe(deploymentONs_[i],
						"deploymentTargets");
				// Collects server models for this app from both direct and clustered targets.
				// Repeats are not removed, so a server reached both ways is listed twice here, and
				// the app is listed twice in that server's list.
				List serversHostingApp = new ArrayList();
				if (deploymentTargets != null && deploymentTargets.size() > 0) {
					for (Iterator dIt = deploymentTargets.iterator(); dIt.hasNext();) {
						AttributeList deploymentTarget = (AttributeList) dIt.next();
						String targetType = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget,
								"_Websphere_Config_Data_Type");
						this.Log.debug("getDeploymentInfo() - targetType=" + targetType);
						// A server target gives its server and node names separately, and they are
						// joined with WebSphereUtils.concatServerName into the key nodeServersMap_
						// is looked up by. An unknown pair still gets an entry in
						// serversToDeployedAppsMap_, even though no server model is attached to
						// the app.
						if (targetType != null && targetType.equals("ServerTarget")) {
							String serverName = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget,
									"name");
							this.Log.debug("getDeploymentInfo() - serverName=" + serverName);
							String nodeName = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget,
									"nodeName");
							this.Log.debug("getDeploymentInfo() - nodeName=" + nodeName);
							// now see if we have this server in our cached
							// server list
							String uniqueServerName = WebSphereUtils.concatServerName(nodeName, serverName);
							WebSphereServer matchedServer = (WebSphereServer) nodeServersMap_.get(uniqueServerName);
							if (matchedServer != null)
								serversHostingApp.add(matchedServer);
							// the final mapping of servers to deployed apps
							List lstServerDeployedApps = (List) serversToDeployedAppsMap_.get(uniqueServerName);
							// "<server node>:<server name>"
							this.Log.debug("getDeploymentInfo() - matched app " + appName + " to server "
									+ uniqueServerName);
							// Get-or-create of the per-server list, so several apps deployed to
							// one server accumulate in one List.
							if (lstServerDeployedApps != null) {
								// add the current one to the existing list for
								// the server
								lstServerDeployedApps.add(app);
							} else {
								lstServerDeployedApps = new ArrayList();
								lstServerDeployedApps.add(app);
								serversToDeployedAppsMap_.put(uniqueServerName, lstServerDeployedApps);
							}
						}
						// handle targetted clusters
						if (targetType != null && targetType.equals("ClusteredTarget")) {
							String clusterName = (String) ConfigServiceHelper.getAttributeValue(deploymentTarget,
									"name");
							this.Log.debug("getDeploymentInfo() - clusterName=" + clusterName);
							if (clustersMap_ != null) {
								WebSphereCluster cluster_ = (WebSphereCluster) clustersMap_.get(clusterName);
								if (cluster_ != null) {
									// A cluster without servers adds nothing and is logged as a
									// warning.
									if (cluster_.hasServers()) {
										WebSphereServer[] servers = (WebSphereServer[]) cluster_.getServers();
										for (int iS = 0; iS < servers.length; iS++) {
											// Members missing a name, a node or a node name are
											// skipped with a warning that names the cluster.
											if (servers[iS].hasName() && servers[iS].hasNode()
													&& servers[iS].getNode().hasName()) {
												// The server name is the second colon-separated part
												// of the member's name; for example, 'nodeA:server1'
												// gives 'server1', which is then rejoined with the
												// member's node name to form the lookup key.
												String[] serverNameComponents = servers[iS].getName().split(":");
												String serverName = serverNameComponents[1];
												String uniqueServerName = WebSphereUtils.concatServerName(servers[iS]
														.getNode().getName(), serverName);
												WebSphereServer matchedServer = (WebSphereServer) nodeServersMap_
														.get(uniqueServerName);
												if (matchedServer != null)
													serversHostingApp.add(matchedServer); // match
																							// the
																							// cluster
																							// server
																							// to
																							// the
																							// previously
																							// discovered
																							// servers
												this.Log.debug("getDeploymentInfo() - matched app " + appName
														+ " to server " + uniqueServerName);
												// map all the host servers in the
												// cluster(s) to this app, by
												// looking whether this app's
												// ("<node name>:<server name>")
												// is in the node servers map
												List lstServerDeployedApps = (List) serversToDeployedAppsMap_
														.get(uniqueServerName);
												// "<server node>:<server name>"
												if (lstServerDeployedApps != null) {
													// add the current one to
													// the existing list for the
													// cluster member
													lstServerDeployedApps.add(app);
												} else {
													lstServerDeployedApps = new ArrayList();
													lstServerDeployedApps.add(app);
													serversToDeployedAppsMap_.put(uniqueServerName,
															lstServerDeployedApps);
												}
											} else {
												this.Log
														.warning(DiscoverAgentLocalizedMessages.getFormattedString(
																"WebSphereAgentDelegate.W.87",
																new Object[] { clusterName }));
											}
										}
									} else {
										this.Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
												"WebSphereAgentDelegate.W.88", new Object[] { clusterName }));
									}
								} else {
									// could not find this cluster name in the
									// discovered cluster list, shouldn't happen
									this.Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
											"WebSphereAgentDelegate.W.89", new Object[] { clusterName }));
								}
							} else {
								// clusters list wasn't discovered?
								this.Log.warning(DiscoverAgentLocalizedMessages
										.getString("WebSphereAgentDelegate.W.90"));
							}
						}
					}
					// Servers are set only when at least one target matched a known server model.
					// An app whose targets all miss gets no servers but can still appear in
					// serversToDeployedAppsMap_.
					if ((!serversHostingApp.isEmpty()) && app != null) {
						this.Log.debug("getDeploymentInfo() - setting " + serversHostingApp.size()
								+ " servers for app ");
						app.setServers((WebSphereServer[]) serversHostingApp.toArray(new WebSphereServer[0]));
					}
				} else {
					this.Log.debug("getDeploymentInfo() - no deploymentTargets found");
				}
			}
			// set the J2EEDeployedObject list for the cell
			if (allDeployedObjects_ != null && allDeployedObjects_.size() > 0) {
				this.Log.debug("getDeploymentInfo() - found " + allDeployedObjects_.size()
						+ " deployed objects in cell " + this.shellCell_.getName());
				// Both cells receive separate arrays built from the same list, so the app and
				// module models are shared between the two cells.
				this.shellCell_.setDeployedObjects((J2EEDeployedObject[]) allDeployedObjects_
						.toArray(new J2EEDeployedObject[0]));
				this.cell_.setDeployedObjects((J2EEDeployedObject[]) allDeployedObjects_
						.toArray(new J2EEDeployedObject[0]));
			} else {
				// Reached when Deployments existed but none yielded an app, for example when all
				// were non-application types or lacked a binariesURL.
				this.Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
						"WebSphereAgentDelegate.W.91", new Object[] { this.shellCell_.getName() }));
			}
			// Statistics are collected only on this path; the branch with no Deployments skips
			// them.
			profile.collectStats("getDeploymentInfo");
		} else {
			this.Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.85"));
		}
	}

	/**
	 * Gets app details such as session tuning parameters, plus the EJBs,
	 * servlets and connectors in the modules of all apps, using the WebSphere
	 * admin client.
	 * 
	 */
	private void getApplicationDetails() throws Exception {
		// Must run after getDeploymentInfo. Every Application MBean in the cell is matched by name
		// against allDeployedApps_, and apps found only at runtime are skipped with a warning. For
		// each matched app it sets session tuning parameters and, on deep discovery, the
		// application.xml descriptor. It then matches each module MBean to an existing module
		// model by name and fills that module with servlet, EJB and connector components.
		this.Log.debug("getApplicationDetails()");
		Profiler profile = new Profiler(3);

		// With no apps from the config pass there is nothing to match against, so no MBean query
		// is made.
		if (allDeployedApps_ == null || allDeployedApps_.size() < 1) {
			this.Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.97"));
			return;
		}

		// For example, cell c1 gives ':type=Application,cell=c1,*', where the trailing * lets
		// MBeans carry further key properties and still match.
		String query = ":type=Application,cell=" + this.shellCell_.getName() + ",*";
		ObjectName queryName = new ObjectName(query);

		this.Log.debug("getApplicationDetails() - query=" + query);
		Set appONs_ = WebSphereJMXUtils.adminClientQueryNamesSafe(queryName, null);

		if (appONs_ == null || appONs_.isEmpty()) {
			this.Log.debug("getApplicationDetails() - no applications found");
			return;
		}

		int i = 0;
		for (Iterator it = appONs_.iterator(); it.hasNext();) {
			this.Log.debug("getApplicationDetails() - App #" + ++i);

			ObjectName appON_ = (ObjectName) it.next();

			try {
				// A null name makes the Hashtable lookup below throw, and the catch at the bottom
				// then skips this app.
				String name = (String) WebSphereJMXUtils.adminClientInvokeSafe(appON_, "getName", null, null);
				this.Log.debug("getApplicationDetails() - App name=" + name);

				// check if this app's already discovered through the
				// CM query
				WebSphereJ2EEApplication app = (WebSphereJ2EEApplication) this.allDeployedApps_.get(name);
				// Apps seen at runtime but absent from the config pass get nothing from this
				// method.
				if (app == null) {
					this.Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
							"WebSphereAgentDelegate.W.98", new Object[] { name }));
					continue; // go to next app
				}

				// get session tuning parameters
				getAppSessionTuningParameters(app, name);

				// if deep discovery is required, get the app-level info (dd)
				// here
				if (this.deepDiscoveryRequired_) {
					// The descriptor text is stored as logical content under '<app
					// name>/application.xml', for example 'Shop/application.xml', with an MD5
					// digest of the text as its checksum.
					String dd = (String) WebSphereJMXUtils.adminClientInvokeSafe(appON_, "getDeploymentDescriptor",
							null, null);
					if (dd != null)
					{
						LogicalContent lc = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
						lc.setContent(dd);
						lc.setURI(name + "/application.xml");
						lc.setFixedPath(name + "/application.xml");
						lc.setChecksum(SecurityUtils.getMessageDigest(dd, "MD5"));
						this.Log.debug("getApplicationDetails() - setting dd for " + name + "/application.xml");
						app.setDeploymentDescriptor(lc);
					}
				}
				J2EEModule[] appModules_ = null;
				// Modules come only from getModuleInfo. An app whose config listed no modules, or
				// whose modules all lacked a URI, takes the else branch and gets no components.
				if (app.hasComponents()) {
					// if this is a WebSphere J2EE app model object that already
					// has modules set (in the getDeploymentInfo method), we
					// read it here
					appModules_ = app.getComponents();
					if (appModules_ == null) // shouldn't happen, but in case
												// it does..
					{
						this.Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.99"));
						continue;
					}

					try {
						// Module MBeans are returned as object name strings and parsed one by one;
						// a malformed name throws, and through the outer catch this ends
						// processing of the app.
						String[] modules = (String[]) WebSphereJMXUtils.adminClientInvokeSafe(appON_, "getModules",
								null, null);
						if (modules != null && modules.length > 0) {
							this.Log.debug("getApplicationDetails() - app has " + modules.length + " modules");
							for (int im = 0; im < modules.length; im++) {
								this.Log.debug("getApplicationDetails() - modules[" + im + "]=" + modules[im]);
								ObjectName modON = new ObjectName(modules[im]);
								String modName = (String) WebSphereJMXUtils.adminClientInvokeSafe(modON, "getName", null,
										null);
								this.Log.debug("getApplicationDetails() - module name=" + modName);
								// match up this module name with any existing
								// module deployment for this app, if any. May
								// not be exact
								// (discrepancies between module name and uri
								// singly deployed modules)
								// only if the module belongs to the app, we
								// analyze for components
								J2EEModule appModule = null; // single-threaded,
																// so this is
																// OK
								String appModuleName = null;
								// Linear match of the MBean's module name against the model names,
								// which getModuleInfo set to the module URI. For example, an MBean
								// named 'web.war' matches the module with URI 'web.war'; the first
								// match wins.
								for (int iM = 0; iM < appModules_.length; iM++) {
									if (appModules_[iM].hasName()) {
										appModuleName = appModules_[iM].getName();
										// do a simple name match for now
										if (appModuleName != null && appModuleName.equals(modName)) {
											appModule = appModules_[iM];
											break;
										}
									} else {
										this.Log
												.warning(DiscoverAgentLocalizedMessages
														.getString("WebSphereAgentDelegate.W.100"));
									}
								}

								// An unmatched module is only logged, and the loop moves on to the
								// next module MBean.
								if (appModule == null) {
									this.Log
											.warning(DiscoverAgentLocalizedMessages.getFormattedString(
													"WebSphereAgentDelegate.W.101", new Object[] { modName }));
								} else {

									this.Log.debug("getApplicationDetails() - Module MBean info:");
									// Null means the module MBean exposes no attributes, so there
									// is nothing to show which component getters exist.
									MBeanAttributeInfo[] attrInfo = this.getMBeanInfo(modON);
									if (attrInfo == null) {
										this.Log.debug("getApplicationDetails() - module MBean has no attributes, skipping it");
									} else {

										// now see which are the attributes of
										// this MBean - we're looking for
										// servlet, EJB, connector and such
										// components in the module from the
										// mbean attributes
										boolean servletsAttr = false;
										boolean ejbsAttr = false;
										boolean connectorsAttr = false;
										// Only the presence of these three attribute names decides
										// which getter operations are invoked below; their values
										// are not read here.
										for (int iAttr = 0; iAttr < attrInfo.length; iAttr++) {
											String attrName = attrInfo[iAttr].getName();
											if (attrName.equals("servlets")) {
												servletsAttr = true;
											} else if (attrName.equals("ejbs")) {
												ejbsAttr = true;
											} else if (attrName.equals("connectors")) {
												connectorsAttr = true;
											}
										} // for

										// check for DD here
										if (this.deepDiscoveryRequired_) {
											// Module descriptors use the path
											// '<app>/<module>/module.xml'. appModuleName still
											// holds the matched module's name from the loop above,
											// giving, for example, 'Shop/web.war/module.xml'.
											String modDD = (String) WebSphereJMXUtils.adminClientInvokeSafe(modON,
													"getDeploymentDescriptor", null, null);
											if (modDD != null)
											{
												LogicalContent lc = (LogicalContent) ModelFactory
														.newInstance(LogicalContent.class);
												lc.setContent(modDD);
												lc
														.setChecksum(SecurityUtils.getMessageDigest(modDD,
																"MD5"));
												String uri = name + "/" + appModuleName + "/module.xml";
												lc.setURI(uri);
												lc.setFixedPath(uri);
												this.Log.debug("getApplicationDetails() - setting module dd for "
														+ uri);
												appModule.setDeploymentDescriptor(lc);
											}
										}

										// now that we know the attributes that
										// need to be collected from the module
										// MBean, check for those attributes and
										// populate the app/module components
										// (servlets, EJBs, connectors and such)
										// accordingly
										List lstJ2EEComponents = new ArrayList();

										// Servlets, EJBs and connectors are gathered into one
										// list, in that order, and set together as the module's
										// components.
										if (servletsAttr) {
											// set the servlets (components) in
											// this module, if any
											long time = System.currentTimeMillis(); // ### get servlets in module startup

											// Returns null both when nothing is found and on
											// failure, so a failing getter loses only that one
											// component type.
											Collection servlets = getJ2EEComponentsInModule(modON, "getServlets",
													WebSphereServlet.class, appModule);
											if (servlets != null && servlets.size() > 0) {
												lstJ2EEComponents.addAll(servlets);
												// Elapsed time is logged only when components were
												// found; it covers the getter call and the creation
												// of the models.
												time = System.currentTimeMillis() - time; // ### time taken for servlets in this module
												this.Log.debug("&&& getJ2EEComponentsInModule(" + servlets.size()
														+ " servlets) took " + (time / 1000.0) + " seconds");
											}
										}
										if (ejbsAttr) {
											// set the EJBs (components) in this
											// module, if any
											long time = System.currentTimeMillis(); // ### get EJBs in module startup
											Collection ejbs = getJ2EEComponentsInModule(modON, "getEjbs",
													WebSphereEJB.class, appModule);
											if (ejbs != null && ejbs.size() > 0) {
												lstJ2EEComponents.addAll(ejbs);
												time = System.currentTimeMillis() - time; // ### time taken for EJBs in this module
												this.Log.debug("&&& getJ2EEComponentsInModule(" + ejbs.size()
														+ " EJBs) took " + (time / 1000.0) + " seconds");
											}
										}
										if (connectorsAttr) {
											// set the connectors (components) in
											// this module, if any
											long time = System.currentTimeMillis(); // ### get connectors in module startup
											Collection connectors = getJ2EEComponentsInModule(modON, "getConnectors",
													WebSphereConnector.class, appModule);
											if (connectors != null && connectors.size() > 0) {
												lstJ2EEComponents.addAll(connectors);
												time = System.currentTimeMillis() - time; // ### time taken for connectors in this module
												this.Log.debug("&&& getJ2EEComponentsInModule(" + connectors.size()
														+ " connectors) took " + (time / 1000.0) + " seconds");
											}
										}

										// now set the found components if any
										// for this module, as the module's
										// components
										if (lstJ2EEComponents != null && lstJ2EEComponents.size() > 0) {
											// set the components in this app
											this.Log.debug("getApplicationDetails() - found " + lstJ2EEComponents.size()
													+ " components in module " + appModuleName);
											// Replaces any components the module had; a module
											// with no components found keeps whatever it already
											// had.
											appModule.setComponents((J2EEComponent[]) lstJ2EEComponents
													.toArray(new J2EEComponent[0]));
										} else {
											this.Log.debug("getApplicationDetails() - no components found in module "
													+ appModuleName);
										}
									}

								}
							}
						} else {
							this.Log.debug("getApplicationDetails() - App has no modules");
						}
					} catch (javax.management.RuntimeOperationsException roe) {
						// This exception stops module processing for this app, but anything
						// already set on the app and on its earlier modules stays; other exception
						// types go to the outer catch instead.
						this.Log.warning("getApplicationDetails() - could not read the modules of app " + name, roe);
					}
				} else {
					// shouldn't happen, but in case it does..
					this.Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.99"));
					continue;
				}
			} catch (Exception ex) {
				// Any exception ends only the current app; the remaining apps are still read.
				this.Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.46"), ex);
				continue;
			}
		}
		// As in the other readers, the early returns skip the statistics.
		profile.collectStats("getApplicationDetails");
	}

	/**
	 * Method to do the app task-based matching of web modules to virtual hosts.
	 * 
	 * The MapWebModToVH task data has a header row of column names (uri,
	 * webModule, virtualHost), followed by one row per web module; the
	 * virtualHost value is the name of a Virtual Host config object
	 * (WebSphereVirtualHost object).
	 * 
	 */
	private void getApplicationTaskData() throws Exception {
		// Uses the application list from WebSphereJMXUtils, not allDeployedApps_, and scans each
		// application's deployment tasks for MapWebModToVH. Each task data row after the header
		// links a web module URI to a virtual host name. The URI is looked up in webModulesMap_,
		// filled earlier by getModuleInfo, and the host is looked up in virtualHostsMap_, supplied
		// to the constructor.
		Profiler profile = new Profiler(3);
		this.Log.debug("getApplicationTaskData()");

		Collection apps = WebSphereJMXUtils.getApplicationsList();
		if (apps != null && apps.size() > 0) {
			int i = 0;
			this.Log.debug("getApplicationTaskData() - found " + apps.size() + " applications");
			for (Iterator it = apps.iterator(); it.hasNext();) {
				String appName = (String) it.next();
				this.Log.debug("getApplicationTaskData() - App# " + ++i + ": " + appName);

				// get the mapped application task info
				Collection allTasks = null;
				// A failed lookup or an empty task list skips only this application; the empty
				// case also adds a result warning.
				try {
					allTasks = WebSphereJMXUtils.getApplicationInfo(appName);
					if (allTasks == null || allTasks.isEmpty()) {
						this.Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
								"WebSphereAgentDelegate.W.107", new Object[] { appName }));
						this.result_
								.warning(InterMessageUtils
										.getString(
												com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages.class,
												"WebSphereAgentDelegate.W.122"));
						continue; // next application
					}
				} catch (Exception ex) {
					this.Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
							"WebSphereAgentDelegate.E.48", new Object[] { appName }), ex);
					continue; // next application
				}
				if (allTasks != null && (!allTasks.isEmpty())) {
					// we're mainly interested in the MapWebModToVH task
					for (Iterator itTasks = allTasks.iterator(); itTasks.hasNext();) {
						AppDeploymentTask task = (AppDeploymentTask) itTasks.next();
						// Matches any task whose name contains MapWebModToVH; all other tasks are
						// ignored.
						if (task.getName() != null && task.getName().indexOf("MapWebModToVH") != -1) {
							this.Log.debug("getApplicationTaskData() - found task name=" + task.getName());
							String[][] data = task.getTaskData();
							this.Log.debug("getApplicationTaskData() - virtual host task data=" + data);
							if (data != null) {
								String[] colNames = task.getColumnNames();
								// Row 0 holds the column names, so data rows start at index 1; a
								// task with only the header row maps nothing.
								for (int iV = 1; iV < data.length; iV++) {
									this
											.Log.debug("getApplicationTaskData() - virtual host task row " + (iV + 1)
													+ ":");

									String uri = null;
									String wmodName = null;
									String vhost = null;

									WebSphereWebModule webMod = null;
									// Columns are found by name, so their order in the task does
									// not matter. Null and unknown column names are ignored, and a
									// column name that never appears leaves its value null.
									for (int jV = 0; jV < colNames.length; jV++) {
										if (colNames[jV] != null) {
											this.Log.debug("getApplicationTaskData() - " + colNames[jV] + "="
													+ data[iV][jV]);

											if (colNames[jV].equals("uri")) {
												uri = data[iV][jV];
												this.Log
														.debug("getApplicationTaskData() - found web module uri "
																+ uri);
											} else if (colNames[jV].equals("webModule")) {
												wmodName = data[iV][jV];
												this.Log
														.debug("getApplicationTaskData() - found web module name "
																+ wmodName);
											} else if (colNames[jV].equals("virtualHost")) {
												vhost = data[iV][jV];
												this.Log
														.debug("getApplicationTaskData() - found web module vhost mapping "
																+ vhost);
											}
										}
									} // for the task columns

									// now see if we can map this in-memory to
									// our WebSphereVirtualHost objects
									String[] uriStrs = uri != null ? uri.split(",") : null;
									// Only the part of the uri before the first comma is used as
									// the key; for example, 'web.war,WEB-INF/web.xml' looks up
									// 'web.war'. Splitting a non-null string always yields at
									// least one element, so the else branch is reached only for a
									// null uri.
									if (uriStrs != null && uriStrs.length > 0) {
										Collection webMods = (Collection) webModulesMap_.get(uriStrs[0]); // uri of the web module of interest
										WebSphereVirtualHost vhost_ = (WebSphereVirtualHost) virtualHostsMap_
												.get(vhost);
										// The row is skipped with a warning when the host name is
										// not a known virtual host or when no web module was
										// registered under that URI.
										if (vhost_ == null || webMods == null || webMods.isEmpty()) {
											this.Log
													.warning(DiscoverAgentLocalizedMessages
															.getString("WebSphereAgentDelegate.W.108"));
										} else {
											// Every web module registered under the URI is mapped,
											// so modules of different apps that share a URI all
											// receive this row's host.
											for (Iterator wmIt = webMods.iterator(); wmIt.hasNext();) {
												webMod = (WebSphereWebModule) wmIt.next();
												// set the name of the webmodule
												// as specified in the virtual
												// host task
												if (wmodName != null) {
													// Renames the module from its URI to the task's
													// module name. getApplicationDetails has already
													// matched modules by their URI names, which is why
													// it must run before this method.
													webMod.setName(wmodName);
												}
												webMod.setVirtualHost(vhost_);
												this.Log
														.debug("getApplicationTaskData() - mapped webmodule '"
																+ wmodName + "' to virtual host " + vhost);
											}
										}
									} else {
										this.Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
												"WebSphereAgentDelegate.W.109", new Object[] { uri }));
									}
								}
							}
						}
					} // tasks in the application
				} else {
					this.Log.debug("getApplicationTaskData() - found no tasks for app " + appName);
				}
			} // applications
		} else {
			this.Log.debug("getApplicationTaskData() - found no applications");
		}
		profile.collectStats("getApplicationTaskData");
	}

	/**
	 * Keeps one list per URI, so several web modules with the same URI are all kept; the only
	 * caller passes non-null URIs, which this Hashtable requires.
	 */
	private void addWebModuleToMap(String uri, WebSphereWebModule webMod_) {
		Collection lst = (Collection) webModulesMap_.get((Object) uri);
		if (lst == null) {
			lst = new ArrayList();
			webModulesMap_.put(uri, lst);
		}
		lst.add(webMod_);
	}

	/**
	 * @param app
	 * @param modules
	 * @param appFileName
	 * @throws Exception
	 */
	private void getModuleInfo(WebSphereJ2EEApplication app, List modules, String appFileName) throws Exception {
		// now process it
		int im = 0;
		// Builds one module model per web, EJB or connector module deployment and ignores all
		// other module types. Each model is named by its URI, and its file name is appFileName
		// followed directly by the URI with no separator added; for example, 'apps/' and 'web.war'
		// give 'apps/web.war'. The created modules become the app's components and are appended to
		// allDeployedObjects_, which getDeploymentInfo must have created first.
		this.Log.debug("getModuleInfo() - " + modules.size() + " modules found");
		List deployedModules = new ArrayList(modules.size());
		for (Iterator modIt = modules.iterator(); modIt.hasNext();) {
			AttributeList module = (AttributeList) modIt.next();
			this.Log.debug("getModuleInfo() - Module deployment #" + ++im);
			String moduleType = (String) ConfigServiceHelper.getAttributeValue(module, "_Websphere_Config_Data_Type");
			this.Log.debug("getModuleInfo() - moduleType=" + moduleType);
			if (moduleType != null && moduleType.equals("WebModuleDeployment")) {
				WebSphereWebModule webMod_ = (WebSphereWebModule) ModelFactory.newInstance(WebSphereWebModule.class);
				String uri = (String) ConfigServiceHelper.getAttributeValue(module, "uri");
				// appFileName is never null here, because getDeploymentInfo skips such apps first,
				// so this check only drops modules without a URI.
				if (uri == null || appFileName == null) {
					this.Log.debug("getModuleInfo() - no name found, skipping WebModule");
				} else {
					this.Log.debug("getModuleInfo() - setting WebModule name, filename=" + appFileName + uri);
					webMod_.setName(uri);
					webMod_.setURI(uri);
					webMod_.setFileName(appFileName + uri);
					webMod_.setDomain(this.shellCell_);
					webMod_.setApplication(app);
					webMod_.setDeployed(true);
					deployedModules.add(webMod_);
					// getApplicationTaskData later uses this registration by URI to attach virtual
					// hosts; only web modules are registered.
					addWebModuleToMap(uri, webMod_);
					// to help with the task mapping of war files to virtual
					// hosts

					// get altDD attribute (String)
					String altDD = (String) ConfigServiceHelper.getAttributeValue(module, "altDD");
					if (altDD != null) {
						this.Log.debug("getModuleInfo() - setting WebModule altDD=" + altDD);
						webMod_.setAlternateDD(altDD);
					}
					// get classloaderMode attribute (String)
					String classloaderMode = (String) ConfigServiceHelper.getAttributeValue(module, "classloaderMode");
					if (classloaderMode != null) {
						this.Log.debug("getModuleInfo() - setting WebModule classloaderMode=" + classloaderMode);
						webMod_.setClassloaderMode(classloaderMode);
					}
				}

			} else if (moduleType != null && moduleType.equals("EJBModuleDeployment")) {
				WebSphereEJBModule ejbMod_ = (WebSphereEJBModule) ModelFactory.newInstance(WebSphereEJBModule.class);
				String uri = (String) ConfigServiceHelper.getAttributeValue(module, "uri");
				if (uri == null || appFileName == null) {
					this.Log.debug("getDeploymentInfo() - no name found, skipping EJBModule");
					continue;
				} else {
					this.Log.debug("getModuleInfo() - setting EJBModule name, filename=" + appFileName + uri);
					ejbMod_.setName(uri);
					ejbMod_.setFileName(appFileName + uri);
					ejbMod_.setURI(uri);
					ejbMod_.setDomain(this.shellCell_);
					ejbMod_.setApplication(app);
					ejbMod_.setDeployed(true);
					deployedModules.add(ejbMod_);
					// get altDD attribute (String)
					String altDD = (String) ConfigServiceHelper.getAttributeValue(module, "altDD");
					if (altDD != null) {
						this.Log.debug("getModuleInfo() - setting EJBModule altDD=" + altDD);
						ejbMod_.setAlternateDD(altDD);
					}
				}
			} else if (moduleType != null && moduleType.equals("ConnectorModuleDeployment")) {
				WebSphereConnectorModule connMod_ = (WebSphereConnectorModule) ModelFactory
						.newInstance(WebSphereConnectorModule.class);
				String uri = (String) ConfigServiceHelper.getAttributeValue(module, "uri");
				if (uri == null || appFileName == null) {
					this.Log.debug("getModuleInfo() - no name found, skipping ConnectorModule");
					continue;
				} else {
					this.Log.debug("getModuleInfo() - setting ConnectorModule name, filename=" + appFileName + uri);
					connMod_.setName(uri);
					connMod_.setURI(uri);
					connMod_.setFileName(appFileName + uri);
					connMod_.setDomain(this.shellCell_);
					connMod_.setApplication(app);
					connMod_.setDeployed(true);
					deployedModules.add(connMod_);
					// get altDD attribute (String)
					String altDD = (String) ConfigServiceHelper.getAttributeValue(module, "altDD");
					if (altDD != null) {
						this.Log.debug("getModuleInfo() - setting ConnectorModule altDD=" + altDD);
						connMod_.setAlternateDD(altDD);
					}
					// get resourceAdapter (complex attr, ignore for now)
					AttributeList resourceAdapter = (AttributeList) ConfigServiceHelper.getAttributeValue(module,
							"resourceAdapter");
					Log.debug("getModuleInfo() - resourceAdapter=");
				}
			}
		}
		// With no usable modules the app's components stay unset, which later makes
		// getApplicationDetails skip the app with a warning.
		if (deployedModules.size() > 0) {
			// set the deployed modules of the app as its components
			this.Log.debug("getModuleInfo() - adding " + deployedModules.size() + " components to app");
			app.setComponents((J2EEModule[]) deployedModules.toArray(new J2EEModule[0]));
			allDeployedObjects_.addAll(deployedModules);
		}
	}

	/**
	 * Reads the attribute infos of the specified MBean through the admin client.
	 * 
	 * @param mbeanName
	 * @return the attribute infos of the MBean, or null if it has none
	 */
	private MBeanAttributeInfo[] getMBeanInfo(ObjectName mbeanName) throws Exception {
		// Returns null instead of an empty array so callers need only a single check; statistics
		// are collected only when attributes exist.
		this.Log.debug("getMBeanInfo(" + mbeanName + ")");
		Profiler profile = new Profiler(3);
		MBeanInfo mbInfo = WebSphereJMXUtils.adminClientGetMBeanInfoSafe(mbeanName);
		MBeanAttributeInfo[] aInfo = mbInfo.getAttributes();
		if (aInfo == null || aInfo.length <= 0) {
			this.Log.debug("getMBeanInfo() - MBean has no attributes");
			return null;
		}
		Log.debug("getMBeanInfo() - MBean has " + aInfo.length + " attributes");
		profile.collectStats("getMBeanInfo");
		return aInfo;
	}

	/**
	 * Creates component model objects for the components returned by the given
	 * getter method of the module MBean.
	 * 
	 * @return the created components, or null if none were found
	 */
	private Collection getJ2EEComponentsInModule(ObjectName moduleON, String componentGetterMethod,
			Class componentCls, J2EEModule appModule_) {
		// Invokes the named getter on the module MBean, which returns component object name
		// strings. The getName result of each component becomes the name of a new model of
		// componentCls, parented to the module, and components whose name is null are skipped. An
		// empty result gives null, and so does any exception, including a getter result that is
		// not a String array, which is also logged.
		this.Log
				.debug("getJ2EEComponentsInModule(" + moduleON + ", " + componentGetterMethod + ")");
		Profiler profile = new Profiler(3);

		long time0 = System.currentTimeMillis(); // ### get first time startup
		try {
            Object getter_ = WebSphereJMXUtils.adminClientInvokeSafe(
                    moduleON, componentGetterMethod, null, null);
            String[] components = null;
            components = (String[])getter_;

			if (components != null && components.length > 0) {
				this.Log.debug("getJ2EEComponentsInModule() - module has " + components.length
						+ " components of the required type");
				List lstJ2EEComponents = new ArrayList(components.length);
				for (int i = 0; i < components.length; i++) {
					this.Log.debug("getJ2EEComponentsInModule() - components[" + i + "]="
							+ components[i]);
					ObjectName componentON_ = new ObjectName(components[i]);
					// get its name, create an MO
					String componentName = (String) WebSphereJMXUtils.adminClientInvokeSafe(
							componentON_, "getName", null, null);
					if (componentName != null) {
						this.Log.debug("getJ2EEComponentsInModule() - creating component "
								+ componentName);

						// time for first invocation vs successive invocation
						if (time0 != 0) {
							time0 = System.currentTimeMillis() - time0;
							this.Log.debug("### getJ2EEComponentsInModule: startup took "
									+ (time0 / 1000.0) + " seconds");
							time0 = 0; // first time done
						}
						long time = System.currentTimeMillis(); // ### get component create time

						// componentCls must be a J2EEComponent model type such as
						// WebSphereServlet; otherwise the cast fails and the catch returns null
						// for the whole module.
						J2EEComponent componentMO = (J2EEComponent) ModelFactory
								.newInstance(componentCls);
						componentMO.setName(componentName);
						componentMO.setParent(appModule_);
						lstJ2EEComponents.add(componentMO);

						time = System.currentTimeMillis() - time; // ### get component create time
						this.Log.debug("### getJ2EEComponentsInModule: creating component "
								+ componentName + " took " + (time / 1000.0) + " seconds");
					}
				}
				profile.collectStats("getJ2EEComponentsInModule");
				return lstJ2EEComponents;
			} else {
				this.Log
						.debug("getJ2EEComponentsInModule() - module has no components of the required type");
				profile.collectStats("getJ2EEComponentsInModule");
				return null;
			}
		} catch (Exception ignore) {
			this.Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"WebSphereAgentDelegate.E.47", new Object[] { ignore }));
		}
		return null;
	}

	/**
	 * Finds the app's Deployment config object by name, then walks deployedObject, configs, each
	 * config list, sessionManagement and tuningParams, and copies the tuning values into a new
	 * model on the app. When no tuningParams list is found it falls back to the defaults. Any
	 * exception, such as no Deployment resolving for the name, is logged and leaves the app
	 * without tuning parameters.
	 */
	private void getAppSessionTuningParameters(WebSphereJ2EEApplication app, String name) {
		this.Log.debug("getAppSessionTuningParameters(" + name + ")");
		Profiler profile = new Profiler(3);
		try {
			// Only the first resolved object is used; an empty array throws here and lands in the
			// catch.
			ObjectName deployment = 
				WebSphereJMXUtils.resolveConfigObjects("Deployment=" + name)[0];
			ObjectName deploymentObj = WebSphereJMXUtils.queryConfigObjectsSafe(null, deployment, null)[0];
			AttributeList al = (AttributeList)WebSphereJMXUtils.getAttributeSafe(deploymentObj, "deployedObject");
			boolean foundTuningParams = false;
			for (Iterator it1 = al.iterator(); it1.hasNext();) {
				Attribute attr = (Attribute) it1.next();
				// Attributes other than configs are passed over, and the break at the end of this
				// loop body means only the first configs attribute is examined.
				if (!attr.getName().equals("configs")) {
					continue;
				}
				Object configs = attr.getValue();
				this.Log.debug("getAppSessionTuningParameters() - configs=" + configs);
				if (configs instanceof List) {
					for (Iterator it2 = ((List) configs).iterator(); it2.hasNext();) {
						Object config = it2.next();
						this.Log.debug("getAppSessionTuningParameters() - configs list item =" + config);
						// Each config entry is itself a list of attributes; entries that are not
						// lists are ignored.
						if (config instanceof List) {
							for (Iterator it3 = ((List) config).iterator(); it3.hasNext();) {
								Object configItem = it3.next();
								if (configItem instanceof Attribute) {
									Attribute configItemAttr = (Attribute) configItem;
									this.Log.debug("getAppSessionTuningParameters() - " + 
										configItemAttr.getName() + "=" + configItemAttr.getValue());
									if (configItemAttr.getName().equals("sessionManagement")) {
										
										AttributeList sessMgmtList = 
											(AttributeList) configItemAttr.getValue();
										for (Iterator it4 = sessMgmtList.iterator(); it4.hasNext(); ) {
											Attribute sessMgmtAttr = (Attribute) it4.next();
											if (sessMgmtAttr.getName().equals("tuningParams")) {
												this.Log.debug("getAppSessionTuningParameters() - " +
														"found tuningParams attribute for app " + name);
												Object tuningParams = sessMgmtAttr.getValue();
												if (tuningParams instanceof AttributeList) {
													populateTuningParametersInApp(
															app, (AttributeList) tuningParams);
													foundTuningParams = true;
												}
												// Stops at the first tuningParams attribute of this
												// sessionManagement list, whether or not its value
												// was an attribute list.
												break;
											}
										}
										// Ends the scan of this config entry only. Later config
										// entries are still walked, and a later match replaces the
										// app's tuning parameters with a new model.
										break;
									}
								}
							}
						}
					}
				}
				break;
			}
			// foundTuningParams is set only when tuningParams was an attribute list, so a
			// tuningParams value of any other type also leads to the defaults.
			if (!foundTuningParams) {
				this.Log.debug("getAppSessionTuningParameters() - " +
						"did not find tuningParams for app " + name);
				// populate with default params, if any
				populateDefaultTuningParametersInApp(app);
			}
		} catch (Exception ex) {
			this.Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.45"), ex);
		}
		profile.collectStats("getAppSessionTuningParameters");
	}
	
	private void populateTuningParametersInApp(
			WebSphereJ2EEApplication app, AttributeList tuningParams) {
		// Attaches a fresh tuning model to the app before filling it, so if a value of an
		// unexpected type throws part way through, the app keeps a partly filled model and only a
		// warning is logged. Only maxInMemorySessionCount, invalidationTimeout and allowOverflow
		// are recognised; other attributes and non-attribute entries are ignored.
		this.Log.debug("populateTuningParametersInApp()");
		Profiler profile = new Profiler(3);
		try {
			WebSphereSessionTuningParams tuningParamMO = 
				(WebSphereSessionTuningParams) ModelFactory
					.newInstance(WebSphereSessionTuningParams.class);
			this.Log.debug("populateTuningParametersInApp() - setting j2ee app fields");
			tuningParamMO.setApplication(app); // set the app as the parent
			app.setSessionTuningParams(tuningParamMO);
			// now populate the MO with any found tuning params
			for (Iterator it = tuningParams.iterator(); it.hasNext();) {
				Object tuningParamsItem = it.next();
				if (tuningParamsItem instanceof Attribute) {
					if (((Attribute) tuningParamsItem).getName()
							.equals("maxInMemorySessionCount")) {
						Integer maxInMemSessionCount = 
							(Integer) ((Attribute) tuningParamsItem).getValue();
						if (maxInMemSessionCount != null) {
							this.Log.debug("populateTuningParametersInApp() - maxInMemSessionCount=" + maxInMemSessionCount);
							tuningParamMO.setMaxInMemSessionCount(maxInMemSessionCount);
						}
					} else if (((Attribute) tuningParamsItem).getName()
							.equals("invalidationTimeout")) {
						Integer invalidationTimeout = 
							(Integer) ((Attribute) tuningParamsItem).getValue();
						if (invalidationTimeout != null) {
							this.Log.debug("populateTuningParametersInApp() - invalidationTimeout=" + invalidationTimeout);
							tuningParamMO.setInvalidationTimeout(invalidationTimeout);
						}
					} else if (((Attribute) tuningParamsItem).getName()
							.equals("allowOverflow")) {
						Boolean allowOverflow = 
							(Boolean) ((Attribute) tuningParamsItem).getValue();
						if (allowOverflow != null) {
							this.Log.debug("populateTuningParametersInApp() - allowOverflow=" + allowOverflow);
							tuningParamMO.setAllowOverflow(
									allowOverflow.booleanValue());
						}
					}
				}
			}
		} catch (Exception ex) {
			this.Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.95"), ex);
			return;
		}
		profile.collectStats("populateTuningParametersInApp");
	}
	
	// fallback when tuning params are not found
	private void populateDefaultTuningParametersInApp(WebSphereJ2EEApplication app) {
		// Copies into a new model on the app only the fields that the web container defaults
		// actually have, so unset defaults stay unset on the app too; with no defaults the app
		// gets no tuning model at all.
		Profiler profile = new Profiler(3);
		if (webContainerTuningParams_ == null) {
			this.Log.debug("populateDefaultTuningParametersInApp() - no default params available, skipping");
			return;
		}
		this.Log.debug("populateDefaultTuningParametersInApp()");
		try {
			WebSphereSessionTuningParams tuningParamMO = 
				(WebSphereSessionTuningParams) ModelFactory
					.newInstance(WebSphereSessionTuningParams.class);
			this.Log.debug("populateDefaultTuningParametersInApp() - setting j2ee app fields");
			tuningParamMO.setApplication(app); // set the app as the parent
			app.setSessionTuningParams(tuningParamMO);
			// now populate the MO with any found tuning params
			if (webContainerTuningParams_.hasMaxInMemSessionCount()) {
				this.Log.debug("populateDefaultTuningParametersInApp() - maxInMemSessionCount="
								+ webContainerTuningParams_.getMaxInMemSessionCount());
				tuningParamMO.setMaxInMemSessionCount(webContainerTuningParams_
						.getMaxInMemSessionCount());
			}
			if (webContainerTuningParams_.hasInvalidationTimeout()) {
				this.Log.debug("populateDefaultTuningParametersInApp() - invalidationTimeout="
								+ webContainerTuningParams_.getInvalidationTimeout());
				tuningParamMO.setInvalidationTimeout(webContainerTuningParams_
						.getInvalidationTimeout());
			}
			if (webContainerTuningParams_.hasAllowOverflow()) {
				this.Log.debug("populateDefaultTuningParametersInApp() - allowOverflow="
						+ webContainerTuningParams_.getAllowOverflow());
				tuningParamMO.setAllowOverflow(webContainerTuningParams_.getAllowOverflow());
			}
		} catch (Exception ex) {
			this.Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.96"), ex);
			return;
		}
		profile.collectStats("populateDefaultTuningParametersInApp");
	}
	
}
