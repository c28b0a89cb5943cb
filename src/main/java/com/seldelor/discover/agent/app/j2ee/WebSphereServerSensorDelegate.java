/*
 * Builds the model of one WebSphere application server from its JMX configuration objects. It
 * reads JDBC providers and data sources, JMS providers and destinations, web and EJB containers,
 * process definitions, the JVM log file name and config files, then attaches newly built copies of
 * the applications and modules deployed to the server. Provider lookup maps are filled before the
 * passes that link data sources and destinations to providers. Web containers record HTTP
 * transports per virtual host, and discover attaches them at the end. Host names go through DNS
 * and IP caches shared with the caller, and custom properties, variables and shared libraries are
 * read only when deep discovery is on.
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
 * One instance serves one server. The constructor takes the identity strings and the shared
 * caches, and discover is the only public method; every other method writes its findings into the
 * fields below or straight into server_.
 */
public class WebSphereServerSensorDelegate
{
	
	/**
	 * Methods log progress at debug level and report problems through localized message keys, so
	 * the warning and error keys are where a maintainer looks when a piece of the model is
	 * missing.
	 */
	private Logger Log = LogFactory.getLogger("WebSphereServerSensorDelegate");
        /**
         * Total milliseconds spent inside os_.getFiles. getConfigFiles adds to it on each call, so
         * it starts at zero for a fresh delegate and only grows.
         */
        private int configFileCaptureTime_ = 0;
	/**
	 * Result collector for this run; getServerConfigContents hands it one AppConfig per server
	 * config file it finds.
	 */
	private SoftwareResult result_;
        
        /**
	 * WebSphereServer model object for which
	 * we're acquiring information
	 */
	private WebSphereServer server_;
        
        /**
	 * ObjectName of server configuration
	 */
	private ObjectName serverON_;
        
        /**
	 * Flag which determines whether
	 * expensive information is gathered or not
	 */
	private boolean deepDiscoveryRequired_;
        
        /**
	 * Name of specific cell for
	 * which we're acquiring info
	 */
	private String cellName_;
	
	/**
	 * Name of specific node for
	 * which we're acquiring info
	 */
	private String nodeName_;
        
        /**
	 * Name of specific server for
	 * which we're acquiring info
	 */
	private String serverName_;
        
        /**
	 * List of global SSL settings
	 */
	private List sslConfigs_;
        
        /**
	 * Map of bind addresses to
	 * matching Virtual Hosts
	 */
        private Map bindAddressToVirtualHostMap_;
        
        /**
	 * WebSphere configuration directory
	 */
	private String configDir_;

	/**
	 * Address of the host being discovered
	 */
	private String hostAddr_;
	        
        /**
	 * Operating System proxy object
	 */
	private Os os_;
        
        /**
	 * List of J2EE resources found for this server
	 */
	private List resources_;
        
        /**
	 * Map of WebSphereJDBCProvider MO's
	 * to WebSphereJDBCDataSource MO's, used to perform relational
	 * mapping
	 */
	private Map jdbcProvidersToDataSourcesMap_; // WebSphereJDBCProvider <-> List of WebSphereJDBCDataSource
	
	/**
	 * Map of WebSphereJDBCProvider MO's to name
	 * for lookup purposes
	 */
	private Map jdbcProvidersByNameMap_;
        
        /**
	 * Map of WebSphereJMSProviders by name
	 */
	private Map jmsProvidersByNameMap_;
        
        /**
	 * Map of JMS Providers to JMS Destinations
	 */
	private Map jmsProvidersToDestinationsMap_;
        
        /**
	 * Map of all WebSphereSharedLibrary MO's
	 * created during this run, keyed by name
	 */
	private Map allSharedLibraryMOsMap_;
        
        /**
	 * Map of IP address (Strings) to IpAddress model objects
	 * that have been resolved during this discovery run
	 */
	private Map resolvedIpAddressesMap_;
	
	/**
	 * Map of host names to DNSLookups
	 */
	private Map resolvedDNSLookupsMap_;
        
        /**
	 * Map of WebSphere server names (String) to List of
	 * WebSphereJ2EEDeployedObjects (apps and modules)
	 */
	private Map serversToDeployedAppsMap_;
        
        /**
	 * Map of virtual hosts to http transports
	 */
	private Map virtualHostToHTTPTransportsMap_ = new Hashtable();

	/**
	 * Stores references only; no discovery runs here. The DNS lookup, IP address, virtual host and
	 * deployed-apps maps are the caller's own objects, so entries this delegate adds are visible
	 * to whoever else holds them. Maps that belong to one run, such as the provider lookups and
	 * the shared library map, are created later by the methods that fill them.
	 */
	public WebSphereServerSensorDelegate(SoftwareResult result, WebSphereServer server, ObjectName serverON, String serverName, String cellName, String nodeName, boolean deepDiscovery, List sslConfigs, Map bindAddressToVirtualHostMap, String configDir, String hostAddr, Os os, Map resolvedDNSLookupsMap, Map serversToDeployedAppsMap, Map resolvedIpAddressesMap){
            Log.debug("WebSphereServerSensorDelegate(deepDiscovery="+deepDiscovery+")");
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
            // resolvedIpAddressesMap_ may still be null at this point; resolveNamedEndpoint
            // creates an empty Hashtable before resolveHost first reads it.
            resolvedIpAddressesMap_ = resolvedIpAddressesMap;
	}
        
        /**
	 * Entry point for server sensor discovery; fills in
	 * and returns the server model object
	 */
	public WebSphereServer discover() throws Exception
	{	
		// Must run first. It fills server_ and, through getWebContainer, the
		// virtualHostToHTTPTransportsMap_ that the loop below reads; allocateAppsToServers then
		// adds the deployed applications and modules.
		getServerInfo();
	
		// allocate deployed objects to server
		allocateAppsToServers();   
                
                // Each virtual host met by this server's web containers receives its HTTP
                // transports as one array, which may hold transports from several web containers.
                // The hosts are values from the caller's bindAddressToVirtualHostMap_, so this
                // changes objects the caller also holds.
                Iterator vIt = virtualHostToHTTPTransportsMap_.keySet().iterator();
			while(vIt.hasNext()) {
				WebSphereVirtualHost vHost = (WebSphereVirtualHost)vIt.next();
				List httpTransports = (List)virtualHostToHTTPTransportsMap_.get(vHost);
				
				if(httpTransports != null && httpTransports.size() > 0) {
					Log.debug("readConfiguration() - matching "+httpTransports.size()+" http transports to virtual host "+vHost);
					vHost.setHTTPTransports((WebSphereHTTPTransport[])httpTransports.toArray(new WebSphereHTTPTransport[0]));
				}
				else{
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.4", new Object[]{vHost}));
				}
			}
		// Returns the same object that was passed to the constructor, now filled in.
		return server_;
	}
        
        /**
	 * Fills in attributes of the WebSphereServer, given its ObjectName
	 */
	private void getServerInfo() throws Exception
	{
		Log.debug("getServerInfo(" + serverON_ + ")");
                Profiler profile = new Profiler(3);
		// web and EJB containers found for this server
		List containers_ = new ArrayList(2);
                
                // Created lazily, so a second call appends to the same list. Every J2EE resource
                // found by the provider, data source and destination readers lands here and is
                // parented to server_ at the end of this method.
                if (resources_ == null) {
			resources_ = new ArrayList();
		}
                
                // get JDBC Provider info
		getJDBCProvider(serverON_);

		// get JDBC DataSource info
		getDataSources(serverON_);
                
                // match DataSources & JDBC Providers
		Iterator dIt = jdbcProvidersToDataSourcesMap_.keySet().iterator();
		// This loop depends on call order. getDataSources filled jdbcProvidersToDataSourcesMap_ by
		// looking providers up in jdbcProvidersByNameMap_, which getJDBCProvider builds, so
		// swapping the two calls would leave every data source unlinked. Providers that matched no
		// data source are not keys of this map and are passed over here.
		while(dIt.hasNext()) {
			WebSphereJDBCProvider prov = (WebSphereJDBCProvider)dIt.next();
			List dataSources = (List)jdbcProvidersToDataSourcesMap_.get(prov);
			Log.debug("getServerInfo() - provider "+prov.getName()+" mapped to "+dataSources);
			if(dataSources != null && dataSources.size() > 0) {
				Log.debug("getServerInfo() - matching "+dataSources.size()+" data sources to jdbc provider "+prov.getName());
				prov.setDataSources((WebSphereJDBCDataSource[])dataSources.toArray(new WebSphereJDBCDataSource[0]));
			}
			else{
				Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.19", new Object[]{prov.getName()}));
			}
		}

                // get JMS Provider info
                getJMSProvider(serverON_);

                // get JMS destinations; these have a JNDIName and a 
                // reference to their Provider, but not much else
                getJMSDestinations(serverON_);
                        
		// get the web container tuning params
		// these elements are an item of type ws:components
		List components = (List)WebSphereJMXUtils.getAttributeSafe(serverON_,"components");
                
		// components is the list-valued components attribute of the server. Each entry is an
		// AttributeList holding its own nested components, whose _Websphere_Config_Data_Type picks
		// the container kind. When the attribute is missing or empty, no containers, variables,
		// libraries, custom properties or process definitions are read.
		if(components != null && components.size() > 0) {
			Log.debug("getServerInfo() - " +components.size()+" components found");

			// get the applicationServer to get the ServerClassloader
			ObjectName appServerPattern = ConfigServiceHelper.createObjectName(null,"ApplicationServer");
			// Queries ApplicationServer objects below the server. Only the first result supplies
			// the class loader policy and mode and, with deep discovery, the custom properties;
			// further results are ignored.
			ObjectName[] appServers = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_,appServerPattern,null); 
			// only the first ApplicationServer is used
			if(appServers != null && appServers.length > 0) {
				Log.debug("getServerInfo() - appServer="+appServers[0]);
				String appClassLoaderPolicy = (String)WebSphereJMXUtils.getAttributeSafe(appServers[0],"applicationClassLoaderPolicy");
				if(appClassLoaderPolicy != null) {
					Log.debug("getServerInfo() - serverclassloaderPolicy = "+appClassLoaderPolicy);
					server_.setAppClassloaderPolicy(appClassLoaderPolicy);
				}
				String appClassloadingMode = (String)WebSphereJMXUtils.getAttributeSafe(appServers[0],"applicationClassLoadingMode");
				if(appClassloadingMode != null) {
					Log.debug("getServerInfo() - serverclassloaderMode = "+appClassloadingMode);
					server_.setAppClassloadingMode(appClassloadingMode);
				}

				// Custom properties are read from the ApplicationServer scope, not from serverON_,
				// and are attached to server_.
				if(deepDiscoveryRequired_) {
					getCustomProperties(appServers[0]);
				}
			}

			// The work in this loop runs once per component entry. With deep discovery, variables
			// and libraries are queried and their arrays set again on each pass, and process
			// definitions are read once per component too.
			int iComp = 0;
			Iterator compIt = components.iterator();
			while(compIt.hasNext()) {
				AttributeList comp = (AttributeList)compIt.next(); 
				Log.debug("getServerInfo() - reading component #"+(++iComp));
				// get variables for this server
				if(deepDiscoveryRequired_) {
					// The scope string names the server's variables.xml as
					// cells/<cell>/nodes/<node>/servers/<server>:variables.xml; for cell c1, node
					// n1 and server s1 it is cells/c1/nodes/n1/servers/s1:variables.xml. Each
					// returned variable is parented to server_ before the array is set.
					Collection vars = WebSphereUtils.getWebSphereVariables(serverON_,"cells/" + cellName_ + "/nodes/" +  nodeName_ + "/" + "servers/" +  serverName_ + ":" + "variables.xml");
					if(vars != null && !vars.isEmpty()) {
						Iterator it = vars.iterator();
						while(it.hasNext()) {
							WebSphereVariable var = (WebSphereVariable)it.next();
							var.setServer(server_);
						}
						server_.setVariables((WebSphereVariable[])vars.toArray(new WebSphereVariable[0]));
					}
                                        
                                        // get shared libraries defined for this server
                                        Collection libs = getSharedLibraries(serverON_,"cells/" + cellName_ + "/nodes/" +  nodeName_ + "/" + "servers/" +  serverName_ + ":" + "libraries.xml");
					// getSharedLibraries returns null on a query failure or when nothing is found,
					// and an empty collection when every library is out of scope or unnamed. Both
					// cases leave the server's library array as it was.
					if(libs != null && !libs.isEmpty()) {
						Iterator it = libs.iterator();
						while(it.hasNext()) {
							WebSphereSharedLibrary lib = (WebSphereSharedLibrary)it.next();
							lib.setServer(server_);
						}
						server_.setLibraries((WebSphereSharedLibrary[])libs.toArray(new WebSphereSharedLibrary[0]));
					}
				}
                                
				// Sub-components without a type are skipped. WebContainer and EJBContainer entries
				// each add one container model to containers_, and any other type is only logged.
				List lstComp = (List)ConfigServiceHelper.getAttributeValue(comp,"components");
				if(lstComp != null && lstComp.size() > 0) {
					Log.debug("getServerInfo() - found "+lstComp.size() +" sub-components: "); 
					Iterator cIt = lstComp.iterator();
					while(cIt.hasNext()) {
						AttributeList subComp = (AttributeList)cIt.next();
						String subCompType = (String)ConfigServiceHelper.getAttributeValue(subComp,"_Websphere_Config_Data_Type");
						Log.debug("getServerInfo() - sub-component type "+subCompType);
						if(subCompType == null) {
							// skip sub-components without a type
							continue;
						}
						if(subCompType.equals("WebContainer")) {
							containers_.add(getWebContainer(subComp));
						} else if(subCompType.equals("EJBContainer")) {
							containers_.add(getEJBContainer(subComp));
						} else{
							Log.debug("getServerInfo() - skipping sub-component type "+subCompType);
						}
					}
				} else {
					Log.debug("getServerInfo() - found no sub-components in component"); 
				}
				
                                // get process definitions
                                getProcessDefintions();
                                
			}
		}
		else{
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.116"));	
		}
                
                // The JVM log file name joins the fileName attribute of each StreamRedirect object
                // with commas and drops the trailing comma: redirects naming out.log and err.log
                // give out.log,err.log, and no redirects give the empty string. If the query
                // returns null, the length access throws and lands in the catch, which logs a
                // warning and leaves the name unset.
                try {
			// get JVM Log File Name
			ObjectName logName = ConfigServiceHelper.createObjectName(null,"StreamRedirect");
			ObjectName[] streamRedirectObjects = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_,logName,null);
			String fileName = "";
			for(int i = 0; i < streamRedirectObjects.length; ++i) {
				ObjectName streamRedirectObject = streamRedirectObjects[i];
				fileName = fileName + (String)WebSphereJMXUtils.getAttributeSafe(streamRedirectObject,"fileName") + "," ;
			}
			if(fileName.lastIndexOf(",") != -1) {
				fileName = fileName.substring(0, fileName.lastIndexOf(","));
			}
			Log.debug("getServerInfo() :JVM Log File Name is ="+fileName);
			server_.setJvmLogFileName(fileName);
		} catch (Exception ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.20"), ex);
		}
                
                // get server config files
		getServerConfigContents();
                
                // Web and EJB containers go into one SoftwareContainer array in the order the
                // sub-components were read; when none were found only a warning names the server.
                if(containers_ != null && containers_.size() > 0){
			// assign containers to server
			Log.debug("getServerInfo() - assigning "+containers_.size()+" containers to server "+serverName_);
			Log.debug("getServerInfo() - setting containers for server "+server_);
			server_.setContainers((SoftwareContainer[])containers_.toArray(new SoftwareContainer[0]));
		}
		else{
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.21", new Object[]{serverName_}));
		}

                // assign resources, if any
		int numResources = resources_.size();
		// Every collected resource, including the connection pools created per data source, gets
		// server_ as parent before the array is set. When nothing was collected, the server's
		// resource array is left untouched.
		if(numResources > 0) {
			Iterator it = resources_.iterator();
			while(it.hasNext()) {
				J2EEResource res = (J2EEResource)it.next();
				res.setParent(server_);
			}
			Log.debug("getServerInfo() - assigning "+numResources+" resources to server "+serverName_);
			server_.setResources((J2EEResource[])resources_.toArray(new J2EEResource[0]));
		}
		
                profile.collectStats("getServerInfo");		
	}
        
        /**
	 * Fills in attributes of WebSphereJDBCProvider, given its ObjectName
	 */
	private void getJDBCProvider(ObjectName scope) throws Exception
	{
		Log.debug("getJDBCProvider(" + scope + ")");
		Profiler profile = new Profiler(3);
		// Replaced on each call, so it holds only providers from this scope. getDataSources reads
		// it to link each data source to its provider by plain name.
		jdbcProvidersByNameMap_ = new Hashtable();

                javax.management.ObjectName pattern = ConfigServiceHelper.createObjectName(null,"JDBCProvider");
                
                // A null or empty result returns right after the warning, leaving the fresh map
                // empty; getDataSources then finds no provider for any data source.
                javax.management.ObjectName[] providerONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,pattern,null);
		
                // no provider found
		if(providerONs_ == null || providerONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.64" ));
			return;
		}
		Log.debug("getJDBCProvider() - no. of JDBCProviders found="+providerONs_.length);
		
                for(int i = 0;i < providerONs_.length; ++i) {
			Log.debug("getJDBCProvider()  - JDBCProvider#"+(i+1));
			WebSphereJDBCProvider provider = (WebSphereJDBCProvider)ModelFactory.newInstance(WebSphereJDBCProvider.class);
			
                        // get name
			String name = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"name");
			Log.debug("getJDBCProvider() - name = "+name);
                        
                        // _Websphere_Config_Data_Id is a key property of the provider's
                        // ObjectName. It is appended directly to the model name, so name P with id
                        // X gives PX, which keeps two providers with the same display name apart
                        // in the model.
                        String id = (providerONs_[i]).getKeyProperty("_Websphere_Config_Data_Id");
                        Log.debug("getJDBCProvider() - id = "+id);
                        
			// Providers without a name are skipped with a warning and never enter resources_ or
			// the lookup map.
			if(name != null) {
				provider.setName(""+name+""+id);
				
				resources_.add(provider);
				// The lookup map is keyed by the plain name, not the combined one, because data
				// sources reference their provider and are matched through its name attribute. A
				// second provider with the same name replaces the first in this map, while both
				// stay in resources_.
				jdbcProvidersByNameMap_.put(name,provider);

				// set implementationClassName
				String implementationClassName = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"implementationClassName");
				if(implementationClassName != null){
					Log.debug("getJDBCProvider() - setting implementationClassName = " + implementationClassName);
					provider.setImplementationClassName(implementationClassName);
				}

				// set xa
				Boolean xa = (Boolean)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"xa");
				if(xa != null){
					Log.debug("getJDBCProvider() - xa = " + xa);
					provider.setXAClassNameTemplateMatcher(xa);
				}

				// set description
				String description = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"description");
				if(description != null){
					Log.debug("getJDBCProvider() - setting description = " + description);
					provider.setDescription(description);
				}

				// log classpath
				List classpath = (List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"classpath");
				// classpath and nativepath are only logged for JDBC providers; getJMSProvider, by
				// contrast, joins them into the model.
				if(classpath != null){
					Log.debug("getJDBCProvider() - setting classpath = " + classpath);
				}
			    
				// log nativepath
				List nativepath = (List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"nativepath");
				if(nativepath != null){
					Log.debug("getJDBCProvider() - setting nativepath = " + nativepath);
				}
			}
			else{
                                // skip
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.65" ));
			}
                      
		}
		Log.debug("getJDBCProvider() - jdbcProvidersByNameMap="+jdbcProvidersByNameMap_);
		profile.collectStats("getJDBCProvider");
	}
        
        /**
	 * Fills in attributes of WebSphereJDBCDataSource (DataSource), given its ObjectName
	 */
	private void getDataSources(ObjectName scope) throws Exception
	{
		Log.debug("getDataSources(" + scope + ")");
		Profiler profile = new Profiler(3);
		// Created before the early return, so getServerInfo's matching loop can iterate it even
		// when no data source exists.
		jdbcProvidersToDataSourcesMap_ = new Hashtable();
		
                // get Data Sources information
		javax.management.ObjectName pattern = ConfigServiceHelper.createObjectName(null,"DataSource");
			
                javax.management.ObjectName[] dataSourceONs_ = null;
		dataSourceONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,pattern,null); 
		
                // no data sources found
		if(dataSourceONs_ == null || dataSourceONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.61" ));
			return;
		}
		Log.debug("getDataSources() - no. of DataSources found="+dataSourceONs_.length);
		
                // retrieve attributes of each DataSource
		for(int i = 0;i < dataSourceONs_.length; ++i) {

			Log.debug("getDataSources()  - DataSource #"+(i+1));
			WebSphereJDBCDataSource ds = (WebSphereJDBCDataSource)ModelFactory.newInstance(WebSphereJDBCDataSource.class);
                        
                        // get name
			String dataSourceName = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"name");
                        
			// Data source names get the config id appended the same way as provider names, while
			// the connection pool name below uses the plain dataSourceName.
			String id = (dataSourceONs_[i]).getKeyProperty("_Websphere_Config_Data_Id");
			Log.debug("getDataSources() - ID=" + id);
			// Unnamed data sources are skipped entirely; only named ones enter resources_ or get a
			// pool, mapping or properties.
			if(dataSourceName != null) {
				Log.debug("getDataSources() - dataSourceName="+dataSourceName);
				ds.setName(dataSourceName+""+id);

				resources_.add(ds);
				// set JNDIName
				String jndiName = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"jndiName");
				if(jndiName != null){
					Log.debug("getDataSources() - jndiName="+jndiName);
					ds.setJNDIName(jndiName);
				}

				// set description
				String description = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"description");
				if(description != null){
					Log.debug("getDataSources() - description="+description);
					ds.setDescription(description);
				}

				// set category
				String category = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"category");
				if(category != null){
					Log.debug("getDataSources() - category="+category);
				ds.setCategory(category);
				}

				// set authMechanismPreference
				String authMechanismPreference = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"authMechanismPreference");
				if(authMechanismPreference != null){
					Log.debug("getDataSources() - authMechanismPreference="+authMechanismPreference);
					ds.setAuthMechanismPreference(authMechanismPreference);
				}

				// set authDataAlias
				String authDataAlias = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"authDataAlias");
				if(authDataAlias != null){
					Log.debug("getDataSources() - authDataAlias="+authDataAlias);
					ds.setAuthDataAlias(authDataAlias);
				}

				// set statementCacheSize
				Integer statementCacheSize = (Integer)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"statementCacheSize");
				if(statementCacheSize != null){
					Log.debug("getDataSources() - statementCacheSize="+statementCacheSize);
					ds.setStatementCacheSize(statementCacheSize);
				}

				// set datasourceHelperClassname
				String datasourceHelperClassname = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"datasourceHelperClassname");
				if(datasourceHelperClassname != null){
					Log.debug("getDataSources() - datasourceHelperClassname="+datasourceHelperClassname);
					ds.setDatasourceHelperClassname(datasourceHelperClassname);
				}

				// set provider
				ObjectName provider = (ObjectName)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"provider");
				// provider is an ObjectName reference whose name attribute is looked up in
				// jdbcProvidersByNameMap_. On a hit the data source points to the provider and
				// joins that provider's list in jdbcProvidersToDataSourcesMap_, created on first
				// use. On a miss, or when the provider has no name, only a warning is logged and
				// the data source stays unlinked.
				if(provider != null){
					Log.debug("getDataSources() - provider=");
					String name = (String)WebSphereJMXUtils.getAttributeSafe(provider,"name");
					if(name != null){
						Log.debug("getDataSources() - provider name ="+name);
						// match against a JDBC Provider
						WebSphereJDBCProvider prov = (WebSphereJDBCProvider)jdbcProvidersByNameMap_.get(name);
						if(prov != null) {
							ds.setProvider(prov);
							Log.debug("getDataSources() - datasource matched provider "+prov.getName());
							List matchedDataSources = (List)jdbcProvidersToDataSourcesMap_.get(prov);
							if(matchedDataSources == null) {
								matchedDataSources = new ArrayList();
								jdbcProvidersToDataSourcesMap_.put(prov,matchedDataSources);
							}
							matchedDataSources.add(ds);
							Log.debug("getDataSources() - added datasource to list for provider "+prov.getName()+", total grows to "+matchedDataSources.size());
						}
						else{
							Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.62" ));
						}
					}
					else{
						Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.63" ));
					}
				}

				// set pool
				AttributeList connectionPool = (AttributeList)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"connectionPool");
				// Each connectionPool attribute becomes its own WebSphereJDBCConnectionPool
				// resource, linked both ways with the data source and named from the plain data
				// source name, so a data source MyDS gets a pool named Connection pool for MyDS.
				if(connectionPool != null){
					Log.debug("getDataSources() - connectionPool=");
					WebSphereJDBCConnectionPool cp = (WebSphereJDBCConnectionPool)ModelFactory.newInstance(WebSphereJDBCConnectionPool.class);
					cp.setDataSource(ds);
					ds.setPool(cp);
					cp.setName("Connection pool for "+dataSourceName);
					resources_.add(cp);

					// set connectionTimeout
					Long connectionTimeout = (Long)ConfigServiceHelper.getAttributeValue(connectionPool,"connectionTimeout");
					// Units follow the setter names: connectionTimeout and reapTime go into
					// seconds fields, unusedTimeout and agedTimeout into millisecond fields. The
					// values are passed through as read.
					if(connectionTimeout != null){
						Log.debug("getDataSources() - connectionTimeout ="+connectionTimeout);
						cp.setConnectionTimeoutSecs(connectionTimeout);
					}

					// set maxConnections
					Integer maxConnections = (Integer)ConfigServiceHelper.getAttributeValue(connectionPool,"maxConnections");
					if(maxConnections != null){
						Log.debug("getDataSources() - maxConnections ="+maxConnections);
						cp.setMaxConnections(maxConnections);
					}

					// set minConnections
					Integer minConnections = (Integer)ConfigServiceHelper.getAttributeValue(connectionPool,"minConnections");
					if(minConnections != null){
						Log.debug("getDataSources() - minConnections ="+minConnections);
						cp.setMinConnections(minConnections);
					}

					// set reapTime
					Long reapTime = (Long)ConfigServiceHelper.getAttributeValue(connectionPool,"reapTime");
					if(reapTime != null){
						Log.debug("getDataSources() - reapTime ="+reapTime);
						cp.setReapTimeSecs(reapTime);
					}

					// set unusedTimeout
					Long unusedTimeout = (Long)ConfigServiceHelper.getAttributeValue(connectionPool,"unusedTimeout");
					if(unusedTimeout != null){
						Log.debug("getDataSources() - unusedTimeout ="+unusedTimeout);
						cp.setUnusedTimeoutMsecs(unusedTimeout);
					}

					// set agedTimeout
					Long agedTimeout = (Long)ConfigServiceHelper.getAttributeValue(connectionPool,"agedTimeout");
					if(agedTimeout != null){
						Log.debug("getDataSources() - agedTimeout ="+agedTimeout);
						cp.setAgedTimeoutMsecs(agedTimeout);
					}

					// set purgePolicy
					String purgePolicy = (String)ConfigServiceHelper.getAttributeValue(connectionPool,"purgePolicy");
					if(purgePolicy != null){
						Log.debug("getDataSources() - purgePolicy ="+purgePolicy);
						cp.setPurgePolicy(purgePolicy);
					}
				}

				// set mapping
				AttributeList mapping = (AttributeList)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"mapping");
				// The mapping module is linked to the data source only through setParent; it is
				// neither added to resources_ nor set on the data source here.
				if(mapping != null){
					Log.debug("getDataSources() - mapping=");
					WebSphereAuthMappingModule mm = (WebSphereAuthMappingModule)ModelFactory.newInstance(WebSphereAuthMappingModule.class);

					// set authDataAlias
					String authDataAliasMapped = (String)ConfigServiceHelper.getAttributeValue(mapping,"authDataAlias");
					if(authDataAliasMapped != null){
						Log.debug("getDataSources() - authDataAliasMapped ="+authDataAliasMapped);
						mm.setAuthDataAlias(authDataAliasMapped);
					}

					mm.setParent(ds);

					// set mappingConfigAlias
					String mappingConfigAlias = (String)ConfigServiceHelper.getAttributeValue(mapping,"mappingConfigAlias");
					if(mappingConfigAlias != null){
						Log.debug("getDataSources() - mappingConfigAlias ="+mappingConfigAlias);
						mm.setMappingConfigAlias(mappingConfigAlias);
					}
				}

				// set propertySet
				AttributeList propertySet = (AttributeList)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],"propertySet");
				// Each resource property needs a non-blank name; unnamed ones are skipped before
				// any other field is read. type, value and description are set only when
				// non-blank, and required whenever present.
				if(propertySet != null){
					Log.debug("getDataSources() - propertySet=");
					List resourceProperties = (List)ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
					if(resourceProperties != null && resourceProperties.size() > 0) {
						List props = new ArrayList(resourceProperties.size());
						Log.debug("getDataSources() - found "+resourceProperties.size()+" properties");
						// add properties
						int ir = 0;
						Iterator rIt = resourceProperties.iterator();
						while(rIt.hasNext()) {
							AttributeList resourceProperty = (AttributeList)rIt.next();
							Log.debug("getDataSources() - resourceProperty #"+(++ir));
							WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty)ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);
							// required model attribute, skip this property if name not found
							String name = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"name");
							if(name != null && !name.trim().equals("")) {
								Log.debug("getDataSources() - resource property name ="+name);
								prop.setName(name);
								prop.setParent(ds);
								props.add(prop);
							}
							else{
								Log.debug("getDataSources() - resource property name not found, skipping");
								continue;
							}

							// set type
							String type = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"type");
							if(type != null && !type.trim().equals("")) {
								Log.debug("getDataSources() - resource property type ="+type);
								prop.setType(type);
							}

							// set value
							String value = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"value");
							if(value != null && !value.trim().equals("")) {
								Log.debug("getDataSources() - resource property value ="+value);
								prop.setValue(value);
							}

							// set description
							String propDescription = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"description");
							if(propDescription != null && !propDescription.trim().equals("")) {
								Log.debug("getDataSources() - resource property description ="+propDescription);
								prop.setDescription(propDescription);
							}

							// set required
							Boolean required = (Boolean)ConfigServiceHelper.getAttributeValue(resourceProperty,"required");
							if(required != null) {
								Log.debug("getDataSources() - resource property required ="+required);
								prop.setRequired(required);
							}

							// get data source host 
							String jdbcHost = null;
							// A database host comes either from a serverName property, taken as
							// is, or from a non-blank URL property parsed by JDBCDriverURLParser.
							// A parser exception is logged and leaves the host null, and other
							// property names never yield a host.
							if(name.equals("serverName") && value != null) {
								jdbcHost = value;
							} else if(name.equals("URL") && value != null  && !value.trim().equals("")) {
								// try to parse the host field out of the URL
								try {
									JDBCDriverURLParser urlParser = new JDBCDriverURLParser(value);
									jdbcHost = urlParser.getHost();
								} catch(Exception ex) {
									Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.23" ), ex);
								}
							}

							// if data source host was found, do a resolution
							if(jdbcHost != null) {
								// The lookup result is not used here; the call only fills
								// resolvedDNSLookupsMap_, which getMappedIpAddress later reads.
								// getDNSLookup also filters blank, wildcard and local host values,
								// so a blank serverName costs nothing.
								Log.debug("getDataSources() - resolving JDBC host "+jdbcHost);
							       getDNSLookup(jdbcHost);
							}
						}//end while

						// add properties to data source
						if(props != null && props.size() > 0) {
							// When every property lacked a name, the data source keeps no property
							// array at all.
							Log.debug("getDataSources() - adding " +props.size()+" resource properties to data source");
							ds.setResourceProperties((WebSphereJ2EEResourceProperty[])props.toArray(new WebSphereJ2EEResourceProperty[0]));
						}
						else{
							Log.debug("getDataSources() - no resource properties found for data source");
						}
					}
				}
			}
                        else{
				// ignore
				Log.debug("getDataSources() - dataSource has no name, skipping it");
			}
		}
			
                profile.collectStats("getDataSources");
	}
        
        /**
	 * Resolves the given host name using the Agent Proxy, if the host name is different
	 * than the already resolved address of the machine being introspected. Also
	 * caches resolved DNS lookups, using the host name as key
	 */
	private DNSLookup getDNSLookup(String host) 
	{
		Log.debug("getDNSLookup(" +host+ ")");
		Profiler profile = new Profiler(3);
		
                // Null, blank, '*' and the host's own address, compared after trimming, are not
                // resolved and yield null; a serverName of '*' or of hostAddr_ causes no DNS call.
                // The cache key below is the host string as given, untrimmed.
                if(host == null || host.trim().equals(hostAddr_) || host.trim().equals("") || host.trim().equals("*")){
                    // ignore
                    Log.debug("getDNSLookup() - invalid or default host name provided, ignoring");
                    return null;
		}
                
                try {
			// check to see if lookup already resolved
			DNSLookup dl = (DNSLookup)resolvedDNSLookupsMap_.get(host);
			// A cache hit returns at once. Otherwise the remote lookup on the discovered host is
			// tried first, and the local lookup runs only when the remote one throws; a remote
			// call that returns null without throwing is not retried locally.
			if(dl == null) {
				// not found in cache, resolve now, try a remote resolution first (on host machine)
				try {
					dl = os_.getRemoteDNSLookup(hostAddr_,host);
				} catch (Exception ex) {
					Log.warning("getDNSLookup() - DNS resolution for host " + host +" on "+hostAddr_+" failed", ex);
					// Method raised exception, fall back to local resolution
					Log.debug("getDNSLookup() - trying local DNS resolution for host "+host);
					dl = os_.getLocalDNSLookup(host);
				}
				// Failed lookups are not cached, so the same host is tried again on the next call.
				if(dl == null) {
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.44", new Object[]{host}));
					return null;
				}
				resolvedDNSLookupsMap_.put(host,dl);
				Log.debug("getDNSLookup() - resolved DNS for "+host+"-"+dl);
			}
			else{
				Log.debug("getDNSLookup() - found DNS lookup in cache for "+host+"-"+dl);
			}
			profile.collectStats("getDNSLookup");
			return dl;
		} catch (Exception ex){
			// Exceptions from the local fallback or from the cache itself also end here and yield
			// null instead of propagating.
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.45", new Object[]{host, hostAddr_}), ex);
			return null;
		}
	}
        
        /**
	 * Fills in attributes of WebSphereJMSProvider, given its ObjectName
	 */
	private void getJMSProvider(ObjectName scope) throws Exception
	{
		Log.debug("getJMSProvider(" + scope + ")");
		Profiler profile = new Profiler(3);
                
		// Replaced per call. getJMSDestinationAttributes looks providers up here by name, so this
		// must run before getJMSDestinations.
		jmsProvidersByNameMap_ = new Hashtable();
		
                javax.management.ObjectName pattern = ConfigServiceHelper.createObjectName(null,"JMSProvider");
                javax.management.ObjectName[] providerONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,pattern,null);
                
                // no JMS Provider found
		if(providerONs_ == null || providerONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.80" ));
			return;
		}
		Log.debug("getJMSProvider() - no. of JMSProviders found="+providerONs_.length);
		for(int i = 0;i < providerONs_.length; ++i) {
			Log.debug("getJMSProvider()  - JMSProvider#"+(i+1));
			WebSphereJMSProvider provider = (WebSphereJMSProvider)ModelFactory.newInstance(WebSphereJMSProvider.class);
			String name = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"name");
			if(name != null){
				Log.debug("getJMSProvider() - name = "+name);
				// Unlike JDBC providers, a repeated JMS provider name is skipped: the first
				// provider with a name wins, and the later one never reaches resources_.
				if(jmsProvidersByNameMap_.get(name) != null) {
					// already registered, skip
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.81", new Object[]{name}));
					continue;
				}
				
                                // The plain name is used here, with no config id appended.
                                provider.setName(name);
				resources_.add(provider);
				jmsProvidersByNameMap_.put(name,provider);

				// set externalInitialContextFactory 
				String externalInitialContextFactory = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"externalInitialContextFactory");
				if(externalInitialContextFactory != null){
					Log.debug("getJMSProvider() - setting externalInitialContextFactory  = " +externalInitialContextFactory);
					provider.setExternalInitialContextFactory(externalInitialContextFactory);
				}

				// set externalProviderURL
				String externalProviderURL = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"externalProviderURL");
				if(externalProviderURL != null){
					Log.debug("getJMSProvider() - externalProviderURL = "+externalProviderURL);
					provider.setExternalProviderURL(externalProviderURL);
				}

				// set description
				String description = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"description");
				if(description != null){
					Log.debug("getJMSProvider() - setting description = "+description);
					provider.setDescription(description);
				}

				// set classpath
				List classpath = (List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"classpath");
				// Classpath entries are joined with ':' in list order, so [a.jar, b.jar] gives
				// a.jar:b.jar; an empty or missing list leaves the attribute unset.
				if(classpath != null && classpath.size() > 0){
					// join all classpath elements
					StringBuffer classPathBuf = new StringBuffer();
					boolean isFirst = true;
					Iterator clIt = classpath.iterator();
					while(clIt.hasNext()) {
						String path = (String)clIt.next();
						if(isFirst) {
							isFirst = false;
						}
						else{
							classPathBuf.append(":");
						}
						classPathBuf.append(path);
					}
					Log.debug("getJMSProvider() - setting classpath = "+classPathBuf.toString());
					provider.setClasspath(classPathBuf.toString());
				}

				// set nativepath
				List nativepath = (List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i],"nativepath");
				// Native path entries use the same ':' join as the classpath above.
				if(nativepath != null && nativepath.size() > 0){
					// join all nativepath elements
					StringBuffer nativePathBuf = new StringBuffer();
					boolean isFirst = true;
					Iterator clIt = nativepath.iterator();
					while(clIt.hasNext()) {
						String path = (String)clIt.next();
						if(isFirst) {
							isFirst = false;
						}
						else{
							nativePathBuf.append(":");
						}
						nativePathBuf.append(path);
					}
					Log.debug("getJMSProvider() - setting nativepath = "+nativePathBuf.toString());
					provider.setNativepath(nativePathBuf.toString());
				}
                                
			
                            }
			else{
				// skip
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.82" ));
			}
                        
		}
                profile.collectStats("getJMSProvider");
	}
        
        /**
	 * Fills in attributes of WebSphereJMSDestination, given its ObjectName
	 */
	private void getJMSDestinations(ObjectName scope) throws Exception
	{
		Log.debug("getJMSDestinations(" + scope + ")");
		Profiler profile = new Profiler(3);
                
		// Created fresh per call; getJMSDestinationAttributes appends each linked destination to
		// its provider's list here.
		jmsProvidersToDestinationsMap_ = new Hashtable(); 
	
                // Get the WAS JMS topics
		javax.management.ObjectName pattern = ConfigServiceHelper.createObjectName(null,"WASTopic");
			
                javax.management.ObjectName[] jmsDestONs_ = null;
		// Four queries run in turn, for WASTopic, WASQueue, MQTopic and MQQueue. Each is
		// independent: an empty result only logs a warning and the method moves on to the next
		// type.
		jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,pattern,null);	
                
                // no JMS destinations found
		if(jmsDestONs_ == null || jmsDestONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.70" ));
                }
                else{
                    Log.debug("getJMSDestinations() - no. of WASTopics found="+jmsDestONs_.length);
                    for(int i = 0;i < jmsDestONs_.length; ++i) {
			Log.debug("getJMSDestinations()  - WASTopic #"+(i+1));
			WebSphereJMSTopic dest = (WebSphereJMSTopic)ModelFactory.newInstance(WebSphereJMSTopic.class);
			
                        // getJMSDestinationAttributes fills the fields shared by all destinations
                        // and returns false only when the name is missing; such destinations are
                        // skipped and never reach resources_.
                        if(!getJMSDestinationAttributes(jmsDestONs_[i],dest)) {
                            // skip
                            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71" ));
                            continue;
                        }
                        
                        String topic = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"topic");
                        if(topic != null){
                            Log.debug("getJMSDestinations() - topic="+topic);
                            dest.setTopic(topic);
                        }
                        Log.debug("getJMSDestinations() adding destination "+topic+" to cell");
                        // The topic is added after its topic string is set, while the other
                        // branches add before reading their own fields; the list holds the same
                        // object either way, so later field updates still show.
                        resources_.add(dest);
                    
                    }
                }
                
                // Get the WAS JMS queues
		pattern = ConfigServiceHelper.createObjectName(null,"WASQueue");
			
                jmsDestONs_ = null;
		jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,pattern,null);	
                
                // no JMS destinations found
		if(jmsDestONs_ == null || jmsDestONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.72" ));
                }
                else{
                    // Queues differ from topics only in the node attribute read after the common
                    // fields.
                    Log.debug("getJMSDestinations() - no. of WASQueues found="+jmsDestONs_.length);
                    for(int i = 0;i < jmsDestONs_.length; ++i) {
			Log.debug("getJMSDestinations()  - WASQueue #"+(i+1));
			WebSphereJMSQueue dest = (WebSphereJMSQueue)ModelFactory.newInstance(WebSphereJMSQueue.class);
			
                        if(!getJMSDestinationAttributes(jmsDestONs_[i],dest)) {
                            // skip
                            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71" ));
                        }
                        else{
                            resources_.add(dest);
                            
                            String node = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"node");
                            if(node != null){
                                Log.debug("getJMSDestinations() - node="+node);
                                dest.setQueueNode(node);
                            } 
			}
                    }
                }
                
                // Get the WebSphere MQ topics
		pattern = ConfigServiceHelper.createObjectName(null,"MQTopic");
			
                jmsDestONs_ = null;
		jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,pattern,null);	
                
                // no JMS destinations found
		if(jmsDestONs_ == null || jmsDestONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.74" ));
                }
                else{
                    Log.debug("getJMSDestinations() - no. of MQTopics found="+jmsDestONs_.length);
                    for(int i = 0;i < jmsDestONs_.length; ++i) {
			Log.debug("getJMSDestinations()  - MQTopic #"+(i+1));
			WebSphereMQJMSTopic dest = (WebSphereMQJMSTopic)ModelFactory.newInstance(WebSphereMQJMSTopic.class);
			
                        // MQ destinations pass through two helpers: the common JMS fields first,
                        // which decide whether the object is kept, then the MQ encoding and client
                        // fields, which cannot reject it.
                        if(!getJMSDestinationAttributes(jmsDestONs_[i],(WebSphereMQJMSDestination)dest)) {
                            // skip
                            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71" ));
                        }
                        else{
                            // get the common MQ JMS attributes
                            getMQJMSDestinationAttributes(jmsDestONs_[i],(WebSphereMQJMSDestination)dest);
                            
                            // add topic
                            resources_.add(dest);
                            
                            // The broker queue names are optional strings copied only when
                            // present.
                            String baseTopicName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"baseTopicName");
                            if(baseTopicName != null){
                                Log.debug("getJMSDestinations() - baseTopicName="+baseTopicName);
                                dest.setBaseTopicName(baseTopicName);
                            } 
                            
                            String brokerDurSubQueue = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"brokerDurSubQueue");
                            if(brokerDurSubQueue != null){
                                Log.debug("getJMSDestinations() - brokerDurSubQueue="+brokerDurSubQueue);
                                dest.setBrokerDurSubQueue(brokerDurSubQueue);
                            } 
                            
                            String brokerCCDurSubQueue = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"brokerCCDurSubQueue");
                            if(brokerCCDurSubQueue != null){
                                Log.debug("getJMSDestinations() - brokerCCDurSubQueue="+brokerCCDurSubQueue);
                                dest.setBrokerCCDurSubQueue(brokerCCDurSubQueue);
                            } 
			}
                    }                
                }
		
                // Get the WebSphere MQ queues
		pattern = ConfigServiceHelper.createObjectName(null,"MQQueue");
			
                jmsDestONs_ = null;
		jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,pattern,null);	
                
                // no JMS destinations found
		if(jmsDestONs_ == null || jmsDestONs_.length < 1) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.76" ));
                }
                else{
                    Log.debug("getJMSDestinations() - no. of MQQueues found="+jmsDestONs_.length);
                    for(int i = 0;i < jmsDestONs_.length; ++i) {
			Log.debug("getJMSDestinations()  - MQQueue #"+(i+1));
			WebSphereMQJMSQueue dest = (WebSphereMQJMSQueue)ModelFactory.newInstance(WebSphereMQJMSQueue.class);
			
                        if(!getJMSDestinationAttributes(jmsDestONs_[i],(WebSphereMQJMSDestination)dest)) {
                            // skip
                            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71" ));
                        }
                        else{
                            // get the common MQ JMS attributes
                            getMQJMSDestinationAttributes(jmsDestONs_[i],(WebSphereMQJMSDestination)dest);
                            
                            // add queue
                            resources_.add(dest);
        
                            // The base queue, queue manager and channel settings are each optional
                            // and copied independently; queueManagerPort is read as an Integer.
                            String baseQueueName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"baseQueueName");
                            if(baseQueueName != null){
                                Log.debug("getJMSDestinations() - baseQueueName="+baseQueueName);
                                dest.setBaseQueueName(baseQueueName);
                            } 
                            
                            String baseQueueManagerName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"baseQueueManagerName");
                            if(baseQueueManagerName != null){
                                Log.debug("getJMSDestinations() - baseQueueManagerName="+baseQueueManagerName);
                                dest.setBaseQueueManagerName(baseQueueManagerName);
                            } 
                            
                            String queueManagerHost = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"queueManagerHost");
                            if(queueManagerHost != null){
                                Log.debug("getJMSDestinations() - queueManagerHost="+queueManagerHost);
                                dest.setQueueManagerHost(queueManagerHost);
                            } 
                            
                            Integer queueManagerPort = (Integer)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"queueManagerPort");
                            if(queueManagerPort != null){
                                Log.debug("getJMSDestinations() - queueManagerPort="+queueManagerPort);
                                dest.setQueueManagerPort(queueManagerPort);
                            } 
                            
                            String serverConnectionChannelName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"serverConnectionChannelName");
                            if(serverConnectionChannelName != null){
                                Log.debug("getJMSDestinations() - serverConnectionChannelName="+serverConnectionChannelName);
                                dest.setServerConnectionChannelName(serverConnectionChannelName);
                            } 
                            
                            String userName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"userName");
                            if(userName != null){
                                Log.debug("getJMSDestinations() - userName="+userName);
                                dest.setUserName(userName);
                            } 
                          
                            // The password is stored on the model as read, while the debug log
                            // prints asterisks in its place.
                            String password = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],"password");
                            if(password != null){
                                Log.debug("getJMSDestinations() - password=********");
                                dest.setPassword(password);
                            } 
  			}
                    } 
                }
		
		profile.collectStats("getJMSDestinations");
	}
        
        /**
	 * Fills in the MQ-specific attributes common to WebSphereMQJMSQueue
	 * and WebSphereMQJMSTopic MOs, given the destination's ObjectName
	 */
	private void getMQJMSDestinationAttributes(ObjectName destON, WebSphereMQJMSDestination dest) throws Exception
	{
		Log.debug("getMQJMSDestinationAttributes("+destON+", "+dest+")");
		Profiler profile = new Profiler(3);
		// set CCSID
		Integer CCSID = (Integer)WebSphereJMXUtils.getAttributeSafe(destON,"CCSID");
		// Each MQ attribute is optional and copied only when present; nothing here can reject the
		// destination.
		if(CCSID != null){
			Log.debug("getJMSMQDestinationAttributes() - CCSID="+CCSID);
			dest.setCCSID(CCSID);
		}

		// set useNativeEncoding
		Boolean useNativeEncoding = (Boolean)WebSphereJMXUtils.getAttributeSafe(destON,"useNativeEncoding");
		if(useNativeEncoding != null){
			Log.debug("getJMSMQDestinationAttributes() - useNativeEncoding="+useNativeEncoding);
		    dest.setNativeEncoding(useNativeEncoding);
		}

		// set integerEncoding
		String integerEncoding = (String)WebSphereJMXUtils.getAttributeSafe(destON,"integerEncoding");
		if(integerEncoding != null){
			Log.debug("getJMSMQDestinationAttributes() - integerEncoding="+integerEncoding);
	        dest.setIntegerEncoding(integerEncoding);
		}

		// set decimalEncoding
		String decimalEncoding = (String)WebSphereJMXUtils.getAttributeSafe(destON,"decimalEncoding");
		if(decimalEncoding != null){
			Log.debug("getJMSMQDestinationAttributes() - decimalEncoding="+decimalEncoding);
			dest.setDecimalEncoding(decimalEncoding);
		}

		// set floatingPointEncoding
		String floatingPointEncoding = (String)WebSphereJMXUtils.getAttributeSafe(destON,"floatingPointEncoding");
		if(floatingPointEncoding != null){
			Log.debug("getJMSMQDestinationAttributes() - floatingPointEncoding="+floatingPointEncoding);
			dest.setFloatingPointEncoding(floatingPointEncoding);
		}

		// set targetClient
		String targetClient = (String)WebSphereJMXUtils.getAttributeSafe(destON,"targetClient");
		if(targetClient != null){
			Log.debug("getJMSMQDestinationAttributes() - targetClient="+targetClient);
			dest.setTargetClient(targetClient);
		}
		profile.collectStats("getMQJMSDestinationAttributes");
	}
        
        /**
	 * Fills in the common attributes of a WebSphereJMSDestination, given its ObjectName;
	 * returns false if the destination has no name
	 */
	private boolean getJMSDestinationAttributes(ObjectName destON, WebSphereJMSDestination dest) throws Exception
	{
		Log.debug("getJMSDestinationAttributes("+destON+", "+dest+")");
		Profiler profile = new Profiler(3);
		// set name
		String destinationName = (String)WebSphereJMXUtils.getAttributeSafe(destON,"name");
		// A null name is the only reject case, and a blank name is accepted. Profiler stats are
		// collected before this early return as well.
		if(destinationName == null){
			// name is required in model
			Log.debug("getJMSDestinationAttributes() - destination has no name, skipping it");
			profile.collectStats("getJMSDestinationAttributes");
			return false;
		}
		Log.debug("getJMSDestinationAttributes() - destinationName="+destinationName);
		dest.setName(destinationName);
                
                // set jndiName
		String jndiName = (String)WebSphereJMXUtils.getAttributeSafe(destON,"jndiName");
		if(jndiName != null){
			Log.debug("getJMSDestinationAttributes() - jndiName="+jndiName);
			dest.setJNDIName(jndiName);
		}

		// set description
		String description = (String)WebSphereJMXUtils.getAttributeSafe(destON,"description");
		if(description != null){
			Log.debug("getJMSDestinationAttributes() - description="+description);
			dest.setDescription(description);
		}

                // set category
                String category = (String)WebSphereJMXUtils.getAttributeSafe(destON,"category");
                if(category != null){
                        Log.debug("getJMSDestinationAttributes() - category="+category);
                        dest.setCategory(category);
                }
                
		// set provider
		ObjectName provider = (ObjectName)WebSphereJMXUtils.getAttributeSafe(destON,"provider");
		// Provider matching mirrors getDataSources: the referenced provider's name is looked up in
		// jmsProvidersByNameMap_, and a hit links the destination and appends it to
		// jmsProvidersToDestinationsMap_. Because getJMSProvider skips repeated names, a
		// destination naming a duplicated provider links to the first one registered.
		if(provider != null){
			String name = (String)WebSphereJMXUtils.getAttributeSafe(provider,"name");
			if(name != null){
				Log.debug("getJMSDestinationAttributes() - provider name ="+name);
				// match against a JMS Provider
				WebSphereJMSProvider prov = (WebSphereJMSProvider)jmsProvidersByNameMap_.get(name);
				if(prov != null) {
					dest.setProvider(prov);
					Log.debug("getJMSDestinationAttributes() - destination matched provider "+prov.getName());
					List matchedDestinations = (List)jmsProvidersToDestinationsMap_.get(prov);
					if(matchedDestinations == null) {
						matchedDestinations = new ArrayList();
						jmsProvidersToDestinationsMap_.put(prov,matchedDestinations);
					}
					matchedDestinations.add(dest);
					Log.debug("getJMSDestinationAttributes() - added destination to list for provider "+prov.getName()+", total grows to "+matchedDestinations.size());
				}
				else{
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.78" ));
				}
			}
			else{
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.79" ));
			}
		}

		// set propertySet
		AttributeList propertySet = (AttributeList)WebSphereJMXUtils.getAttributeSafe(destON,"propertySet");
		if(propertySet != null){
			Log.debug("getJMSDestinationAttributes() - propertySet=");
			List resourceProperties = (List)ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
			if(resourceProperties != null && resourceProperties.size() > 0) {
				List props = new ArrayList(resourceProperties.size());
				Log.debug("getJMSDestinationAttributes() - found "+resourceProperties.size()+" properties");
				// add properties
				int ir = 0;
				Iterator rIt = resourceProperties.iterator();
				while(rIt.hasNext()) {
					AttributeList resourceProperty = (AttributeList)rIt.next();
					Log.debug("getJMSDestinationAttributes() - resourceProperty #"+(++ir));
					WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty)ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);
					// Only a null name skips a property here, and type, value and description are
					// kept even when blank, unlike the non-blank checks in getDataSources.
					String name = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"name");
					if(name != null){
						Log.debug("getJMSDestinationAttributes() - resource property name ="+name);
						prop.setName(name);
					}
					else{
						Log.debug("getJMSDestinationAttributes() - resource property name not found, skipping");
						continue;
					}
					// Parent link and list entry are made before the optional fields are read, so
					// a property counts as soon as it has a name.
					prop.setParent(dest);
					props.add(prop);

					// set type
					String type = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"type");
					if(type != null){
						Log.debug("getJMSDestinationAttributes() - resource property type ="+type);
						prop.setType(type);
					}

					// set value
					String value = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"value");
					if(value != null){
						Log.debug("getJMSDestinationAttributes() - resource property value ="+value);
						prop.setValue(value);
					}

					// set description
					String propDescription = (String)ConfigServiceHelper.getAttributeValue(resourceProperty,"description");
					if(propDescription != null){
						Log.debug("getJMSDestinationAttributes() - resource property description ="+propDescription);
						prop.setDescription(propDescription);
					}

					// set required
					Boolean required = (Boolean)ConfigServiceHelper.getAttributeValue(resourceProperty,"required");
					if(required != null){
						Log.debug("getJMSDestinationAttributes() - resource property required ="+required);
						prop.setRequired(required);
					}
				}
				// add properties to destination 
				if(props != null && props.size() > 0) {
					Log.debug("getJMSDestinationAttributes() - adding " +props.size()+" resource properties to destination");
					dest.setResourceProperties((WebSphereJ2EEResourceProperty[])props.toArray(new WebSphereJ2EEResourceProperty[0]));
				}
				else{
					Log.debug("getJMSDestinationAttributes() - no resource properties found for data source");
				}
			}
		}

		// set persistence
		String persistence = (String)WebSphereJMXUtils.getAttributeSafe(destON,"persistence");
		// persistence, priority and expiry are strings, while specifiedPriority and
		// specifiedExpiry are numbers; each of the five is copied independently of the others.
		if(persistence != null){
			Log.debug("getJMSDestinationAttributes() - persistence="+persistence);
			dest.setPersistence(persistence);
		}
                
		// set priority
		String priority = (String)WebSphereJMXUtils.getAttributeSafe(destON,"priority");
		if(priority != null){
			Log.debug("getJMSDestinationAttributes() - priority="+priority);
			dest.setMessagePriority(priority);
		}

		// set specifiedPriority
		Integer specifiedPriority = (Integer)WebSphereJMXUtils.getAttributeSafe(destON,"specifiedPriority");
		if(specifiedPriority != null){
			Log.debug("getJMSDestinationAttributes() - specifiedPriority="+specifiedPriority);
			dest.setSpecifiedPriority(specifiedPriority);
		}

		// set expiry
		String expiry = (String)WebSphereJMXUtils.getAttributeSafe(destON,"expiry");
		if(expiry != null){
			Log.debug("getJMSDestinationAttributes() - expiry="+expiry);
			dest.setExpiry(expiry);
		}

		// set specifiedExpiry
		Long specifiedExpiry = (Long)WebSphereJMXUtils.getAttributeSafe(destON,"specifiedExpiry");
		if(specifiedExpiry != null){
			Log.debug("getJMSDestinationAttributes() - specifiedExpiry="+specifiedExpiry);
			dest.setSpecifiedExpiry(specifiedExpiry);
		}
		profile.collectStats("getJMSDestinationAttributes");
		return true;
	}
        
        /**
	 * Fills in the model objects for custom properties, given the parent's ObjectName
	 */
	private void getCustomProperties(ObjectName scope) 
	{
		Log.debug("getCustomProperties("+scope+")");
		Profiler profile = new Profiler(3);
		ObjectName[] customProps;
		// Query failures are logged at error level and the method returns without touching the
		// server; nothing is thrown back to getServerInfo.
		try {
			customProps = WebSphereJMXUtils.queryConfigObjectsSafe(scope,ConfigServiceHelper.createObjectName(null,"Property"),null);
		} catch(Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.26" ), ex);
			return;
		}
		if(customProps == null || customProps.length == 0) {
			Log.debug("getCustomProperties() - none found");
			return;
		}
		Log.debug("getCustomProperties() - "+customProps.length+" properties found");
		Collection customPropMOs = new ArrayList(customProps.length);
		// Each property is read inside its own try, so one bad entry is logged and skipped while
		// the rest continue. Names must be non-blank, and the property is parented to server_ and
		// added to the list before the optional fields are read.
		for(int i = 0;i < customProps.length; ++i) {
			try {
				WebSphereProperty customPropMO = (WebSphereProperty)ModelFactory.newInstance(WebSphereProperty.class);

				// set name, required by model
				String name = (String)WebSphereJMXUtils.getAttributeSafe(customProps[i],"name");
				if(name == null || name.trim().equals("")){
					Log.debug("getCustomProperties() - no name, skipping custom property");
					continue;
				}
				Log.debug("getCustomProperties() - name="+name);
				customPropMO.setName(name);
				customPropMO.setParent(server_);
				customPropMOs.add(customPropMO);

				// set value
				String value = (String)WebSphereJMXUtils.getAttributeSafe(customProps[i],"value");
				if(value != null){
					Log.debug("getCustomProperties() - value="+value);
					customPropMO.setValue(value);
				}

				// set description
				String description = (String)WebSphereJMXUtils.getAttributeSafe(customProps[i],"description");
				if(description != null){
					Log.debug("getCustomProperties() - description="+description);
					customPropMO.setDescription(description);
				}

				// set required
				Boolean required = (Boolean)WebSphereJMXUtils.getAttributeSafe(customProps[i],"required");
				if(required != null){
					Log.debug("getCustomProperties() - required="+required);
					customPropMO.setRequired(required);
				}

				// set validationExpression
				String validationExpression = (String)WebSphereJMXUtils.getAttributeSafe(customProps[i],"validationExpression");
				if(validationExpression != null){
					Log.debug("getCustomProperties() - validationExpression="+validationExpression);
					customPropMO.setValidationExpression(validationExpression);
				}
			} catch (Exception ex) {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.68" ), ex);
				continue;
			}
			Log.debug("getCustomProperties() - adding "+customPropMOs.size()+" custom properties");
			// Runs only at the end of an iteration that was not skipped, and rebuilds the server's
			// array from every property collected so far.
			server_.setCustomProperties((WebSphereProperty[])customPropMOs.toArray(new WebSphereProperty[0]));
		}
		profile.collectStats("getCustomProperties");
	}
        
        /**
	 * Fills in the model objects for a library, given the parent's ObjectName
	 */
	private Collection getSharedLibraries(ObjectName scope, String scopeMatchStr) 
	{
		Log.debug("getSharedLibraries("+scope+", "+scopeMatchStr+")");
		Profiler profile = new Profiler(3);
                
		// Created lazily and kept across calls, with libraries stored by name; a later library
		// with the same name replaces the earlier entry.
		if(allSharedLibraryMOsMap_ == null) {
			allSharedLibraryMOsMap_ = new HashMap();
		}
		ObjectName[] libs;
		try {
			// A query failure returns null after an error log; the id filter below then narrows
			// the result to libraries whose config id contains scopeMatchStr.
			libs = WebSphereJMXUtils.queryConfigObjectsSafe(scope,ConfigServiceHelper.createObjectName(null,"Library"),null);
		} catch(Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.25" ), ex);
			return null;
		}
		if(libs == null || libs.length == 0) {
			Log.debug("getSharedLibraries() - none found");
			return null;
		}
		Log.debug("getSharedLibraries() - "+libs.length+" variables found");
		Collection shlibMOs = new ArrayList();
		for(int i = 0;i < libs.length; ++i) {
			try {
				// skip libraries whose config id is outside the given scope
				String id = libs[i].getKeyProperty("_Websphere_Config_Data_Id");
				// Plain substring test: with scopeMatchStr
				// cells/c1/nodes/n1/servers/s1:libraries.xml, an id containing that text passes,
				// while an id containing only cells/c1:libraries.xml does not. A missing id makes
				// indexOf throw, and the catch turns that into a warning for this library alone.
				if(id.indexOf(scopeMatchStr) == -1) {
					Log.debug("getSharedLibraries() - library is not in scope, skipping it - "+id);
					continue;
				}

				WebSphereSharedLibrary shlibMO = (WebSphereSharedLibrary)ModelFactory.newInstance(WebSphereSharedLibrary.class);

				// set name
				String name = (String)WebSphereJMXUtils.getAttributeSafe(libs[i],"name");
				// Unnamed libraries are dropped after the scope test, so they reach neither the
				// returned collection nor the shared map.
				if(name == null || name.trim().equals("")){
					Log.debug("getSharedLibraries() - no name, skipping library");
					continue;
				}
				Log.debug("getSharedLibraries() - name="+name);
				shlibMO.setName(name);
				shlibMOs.add(shlibMO);
				allSharedLibraryMOsMap_.put(name,shlibMO);

				// set description
				String description = (String)WebSphereJMXUtils.getAttributeSafe(libs[i],"description");
				if(description != null){
					Log.debug("getSharedLibraries() - description="+description);
					shlibMO.setDescription(description);
				}

				// set classPath
				ArrayList classPathAL = (ArrayList)WebSphereJMXUtils.getAttributeSafe(libs[i],"classPath");
				// classPath and nativePath are stored through ArrayList.toString, so [a.jar,
				// b.jar] is kept with brackets and comma separators, unlike the ':' join used for
				// JMS providers.
				if(classPathAL != null){
					Log.debug("getSharedLibraries() - classPath="+classPathAL);
					shlibMO.setClasspath(classPathAL.toString());
				}

				// set nativePath
				ArrayList nativePathAL = (ArrayList)WebSphereJMXUtils.getAttributeSafe(libs[i],"nativePath");
				if(nativePathAL != null){
					Log.debug("getSharedLibraries() - nativePath="+nativePathAL);
					shlibMO.setNativepath(nativePathAL.toString());
				}
			} catch (Exception ex) {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.67" ), ex);
				continue;
			}
		}
		profile.collectStats("getSharedLibraries");
		// Returns an empty collection, not null, when libraries were found but none passed the
		// filters.
		return shlibMOs;
	}
        
        /**
	 * Fills in the model objects for the web container, given its attribute list
	 */
	private WebSphereWebContainer getWebContainer(AttributeList webContainer) throws Exception
	{
		Log.debug("getWebContainer("+webContainer+")");
		Profiler profile = new Profiler(3);
                
		WebSphereWebContainer webCont = (WebSphereWebContainer)ModelFactory.newInstance(WebSphereWebContainer.class);

		// Parented to server_ here; getServerInfo later also puts it in the server's container
		// array. The name is a fixed string, so all web containers of a server share it.
		webCont.setParent(server_);
		webCont.setName("WebSphereWebContainer");

		// set default virtual host name
		String defaultVirtualHost = (String)ConfigServiceHelper.getAttributeValue(webContainer,"defaultVirtualHostName");
		if(defaultVirtualHost != null){
			Log.debug("getWebContainer() - defaultVirtualHost = "+defaultVirtualHost);
			webCont.setDefaultVirtualHostName(defaultVirtualHost);
		}

		// set sessionAffinityTimeout
		Integer sessionAffinityTimeout = (Integer)ConfigServiceHelper.getAttributeValue(webContainer,"sessionAffinityTimeout");
		if(sessionAffinityTimeout != null){
			Log.debug("getWebContainer() - sessionAffinityTimeout = "+sessionAffinityTimeout);
			webCont.setSessionAffinityTimeout(sessionAffinityTimeout);
		}

		// set sessionAffinityFailoverServer
		String sessionAffinityFailoverServer = (String)ConfigServiceHelper.getAttributeValue(webContainer,"sessionAffinityFailoverServer");
		if(sessionAffinityFailoverServer != null){
			Log.debug("getWebContainer() - sessionAffinityFailoverServer = "+sessionAffinityFailoverServer);
			webCont.setSessionAffinityFailoverServer(sessionAffinityFailoverServer);
		}

		// set enableServletCaching
		Boolean enableServletCaching = (Boolean)ConfigServiceHelper.getAttributeValue(webContainer,"enableServletCaching");
		if(enableServletCaching != null){
			Log.debug("getWebContainer() - enableServletCaching = "+enableServletCaching);
			webCont.setEnableServletCaching(enableServletCaching);
		}

		// get transport settings
		// set HTTPTransport settings
		List transports = (List)ConfigServiceHelper.getAttributeValue(webContainer,"transports");
		// The container must carry a transports list, since its size is read directly. Only
		// entries typed HTTPTransport become models; all other transport types are passed over
		// without a message.
		Log.debug("getWebContainer() - found "+transports.size()+" transports");

		List httpTransports = new ArrayList(transports.size());
		Iterator trIt = transports.iterator();
		while(trIt.hasNext()) {
			AttributeList transport = (AttributeList)trIt.next();

			String transportType = (String)ConfigServiceHelper.getAttributeValue(transport,"_Websphere_Config_Data_Type");
			Log.debug("getWebContainer() - transport type = "+transportType);

			if(transportType != null && transportType.equals("HTTPTransport")) {
				WebSphereHTTPTransport httpTransport = (WebSphereHTTPTransport)ModelFactory.newInstance(WebSphereHTTPTransport.class);

				// set external
				Boolean external = (Boolean)ConfigServiceHelper.getAttributeValue(transport,"external");
				if(external != null){
					Log.debug("getWebContainer() - HTTPTransport external flag = "+external);
					httpTransport.setExternalUsage(external);
				}

				// set sslEnabled 
				Boolean sslEnabled = (Boolean)ConfigServiceHelper.getAttributeValue(transport,"sslEnabled");
				if(sslEnabled != null){
					Log.debug("getWebContainer() - HTTPTransport sslEnabled flag = "+sslEnabled);
					httpTransport.setSslEnabled(sslEnabled);
				}

				// set sslConfig 
				String sslConfig = (String)ConfigServiceHelper.getAttributeValue(transport,"sslConfig");
				// The sslConfig string is compared with the alias of each global SSL setting, and
				// the first equal alias is attached before the search stops. No match, or no
				// global settings, leaves the transport without SSL settings, while its sslEnabled
				// flag is still copied.
				Log.debug("getWebContainer() - HTTPTransport sslConfig = "+sslConfig);
				if(sslConfigs_ != null && sslConfigs_.size() > 0) {
					Iterator sslIt = sslConfigs_.iterator();
					while(sslIt.hasNext()) {
						WebSphereSSLSettings ssl = (WebSphereSSLSettings)sslIt.next();
						if(ssl.getAlias() != null && ssl.getAlias().equals(sslConfig)) {
							Log.debug("getWebContainer() - HTTPTransport matched sslConfig by alias against global SSL settings, assigning it to HTTP transport");
							// assign
							httpTransport.setSslSettings(ssl);
							break;
						}
					}
				}

				// set address
				AttributeList address = (AttributeList)ConfigServiceHelper.getAttributeValue(transport,"address");
				// resolveNamedEndpoint fills host, port, name and bind address into this same
				// object and returns it, or null when the address is missing or its host cannot be
				// resolved; a null result drops the transport with a warning.
				httpTransport = (WebSphereHTTPTransport)resolveNamedEndpoint(httpTransport,"HTTP Transport",address);
				if(httpTransport != null) {
					httpTransports.add(httpTransport);

					// map HTTP transport to matching virtual host
					BindAddress baHttp = httpTransport.getBindAddress();
					// The virtual host is found by looking the transport's newly built BindAddress
					// up in the caller's map, so it matches only if the map holds a key equal to
					// it. A match links transport and host and appends the transport to
					// virtualHostToHTTPTransportsMap_, which discover turns into each host's
					// transport array.
					WebSphereVirtualHost vHost = (WebSphereVirtualHost)bindAddressToVirtualHostMap_.get(baHttp);
					if(vHost != null){
						Log.debug("getWebContainer() - HTTPTransport matched virtual host "+vHost);
						// assign
						httpTransport.setVirtualHost(vHost);
						List mappedTransports = (List)virtualHostToHTTPTransportsMap_.get(vHost);
						if(mappedTransports == null){
							mappedTransports = new ArrayList();				
							virtualHostToHTTPTransportsMap_.put(vHost,mappedTransports);
						}
						mappedTransports.add(httpTransport);
						Log.debug("getWebContainer() - added virtual host mapping from "+vHost+" to http transport "+httpTransport);
					}
					else{
						Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.48", new Object[]{httpTransport}));
					}
				}
				else{
					Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.49" ));
					continue;
				}
			}
		}

		// assign httpTransports to webCont
		if(httpTransports != null && httpTransports.size() > 0) {
			Log.debug("getWebContainer() - adding "+httpTransports.size()+" HTTP transports");
			webCont.setHTTPTransports((WebSphereHTTPTransport[])httpTransports.toArray(new WebSphereHTTPTransport[0]));
		}

		// set threadpool
		AttributeList threadPool = (AttributeList)ConfigServiceHelper.getAttributeValue(webContainer,"threadPool");
		// Thread pool settings are flattened onto the container itself; inactivityTimeout goes
		// into a millisecond field as read, and a missing pool only logs a debug line.
		if(threadPool != null){
			Log.debug("getWebContainer() - threadPool: ");

			// set minimumSize
			Integer minimumSize = (Integer)ConfigServiceHelper.getAttributeValue(threadPool,"minimumSize");
			if(minimumSize != null){
				Log.debug("getWebContainer() - minimumSize = "+minimumSize);
				webCont.setThreadPoolMinimumSize(minimumSize);
			}

			// set maximumSize
			Integer maximumSize = (Integer)ConfigServiceHelper.getAttributeValue(threadPool,"maximumSize");
			if(maximumSize != null){
				Log.debug("getWebContainer() - minimumSize = "+maximumSize);
				webCont.setThreadPoolMaximumSize(maximumSize);
			}

			// set inactivityTimeout
			Integer inactivityTimeout = (Integer)ConfigServiceHelper.getAttributeValue(threadPool,"inactivityTimeout");
			if(inactivityTimeout != null){
				Log.debug("getWebContainer() - inactivityTimeout = "+inactivityTimeout);
				webCont.setThreadPoolInactivityTimeoutMsecs(inactivityTimeout);
			}

			// set isGrowable
			Boolean isGrowable = (Boolean)ConfigServiceHelper.getAttributeValue(threadPool,"isGrowable");
			if(isGrowable != null){
				Log.debug("getWebContainer() - isGrowable = "+isGrowable);
				webCont.setThreadPoolIsGrowable(isGrowable);
			}
		}
		else{
			Log.debug("getWebContainer() - no thread pool found");
		}
		// session tuning parameters for webCont
		getSessionTuningParams(webCont,null);

		// Session tuning parameters were attached just above by getSessionTuningParams, from the
		// first TuningParams object under the server.
		profile.collectStats("getWebContainer");
		return webCont;
	}
        
        /**
	 * Fills in the model objects for the EJB container, given its attribute list
	 */
	private WebSphereEJBContainer getEJBContainer(AttributeList ejbContainer) throws Exception
	{
		Log.debug("getEJBContainer("+ejbContainer+")");
		Profiler profile = new Profiler(3);
                
		WebSphereEJBContainer ejbCont = (WebSphereEJBContainer)ModelFactory.newInstance(WebSphereEJBContainer.class);
		ejbCont.setParent(server_);
		// Same fixed-name pattern as the web container; all EJB containers of a server carry the
		// name WebSphereEJBContainer.
		ejbCont.setName("WebSphereEJBContainer");

		// set passivationDirectory
		String passivationDirectory = (String)ConfigServiceHelper.getAttributeValue(ejbContainer,"passivationDirectory");
		if(passivationDirectory != null){
			Log.debug("getEJBContainer() - passivationDirectory = "+passivationDirectory);
			ejbCont.setPassivationDirectory(passivationDirectory);
		}

		// set inactivePoolCleanupInterval
		Long inactivePoolCleanupInterval = (Long)ConfigServiceHelper.getAttributeValue(ejbContainer,"inactivePoolCleanupInterval");
		// inactivePoolCleanupInterval and the cache cleanupInterval go into millisecond fields as
		// read, and cacheSize is stored as a Long count; a missing cacheSettings list only logs a
		// debug line.
		if(inactivePoolCleanupInterval != null){
			Log.debug("getEJBContainer() - inactivePoolCleanupInterval = "+inactivePoolCleanupInterval);
			ejbCont.setInactivePoolCleanupIntervalMsecs(inactivePoolCleanupInterval);
		}

		// set defaultDatasourceJNDIName
		String defaultDatasourceJNDIName = (String)ConfigServiceHelper.getAttributeValue(ejbContainer,"defaultDatasourceJNDIName");
		if(defaultDatasourceJNDIName != null){
			Log.debug("getEJBContainer() - defaultDatasourceJNDIName = "+defaultDatasourceJNDIName);
			ejbCont.setDefaultDatasourceJNDIName(defaultDatasourceJNDIName);
		}

		// set CacheSettings
		AttributeList cacheSettings = (AttributeList)ConfigServiceHelper.getAttributeValue(ejbContainer,"cacheSettings");
		if(cacheSettings != null){
			Log.debug("getEJBContainer() - cacheSettings:");

			// set cleanupInterval
			Long cleanupInterval = (Long)ConfigServiceHelper.getAttributeValue(cacheSettings,"cleanupInterval");
			if(cleanupInterval != null){
				Log.debug("getEJBContainer() - cleanupInterval = "+cleanupInterval);
				ejbCont.setEJBCacheCleanupIntervalMsecs(cleanupInterval);
			}

			// set cacheSize
			Long cacheSize = (Long)ConfigServiceHelper.getAttributeValue(cacheSettings,"cacheSize");
			if(cacheSize != null){
				Log.debug("getEJBContainer() - cacheSize = "+cacheSize);
				ejbCont.setEJBCacheSize(cacheSize);
			}
		}
		else{
			Log.debug("getEJBContainer() - no cacheSettings found");
		}

		profile.collectStats("getEJBContainer");
		return ejbCont;
	}
        
        /**
	 * Fills in the model objects for the session tuning params of
	 * the given web container or, if that is null, the given application
	 */
	private void getSessionTuningParams(WebSphereWebContainer webCont, WebSphereJ2EEApplication app)
	{
		Profiler profile = new Profiler(3);
                
		Log.debug("getSessionTuningParams("+webCont+", "+app+")");
		ObjectName[] tuningParams;
		try {
			// The query always runs against serverON_, not against webCont or app, so a web
			// container and an application would both get values from the same first TuningParams
			// object under the server.
			tuningParams = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_,ConfigServiceHelper.createObjectName(null,"TuningParams"),null);
		} catch(Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.27" ), ex);
			return;
		}
		if(tuningParams == null || tuningParams.length == 0) {
			Log.debug("getSessionTuningParams() - none found");
			return;
		}
		Log.debug("getSessionTuningParams() - "+tuningParams.length+" tuning params found, using first one");

		// The new params object is linked before any field is read. webCont takes priority over
		// app, and when both are null an error is logged and the object is discarded unlinked.
		try {
			WebSphereSessionTuningParams webContainerTuningParams= (WebSphereSessionTuningParams)ModelFactory.newInstance(WebSphereSessionTuningParams.class);

			// set model relationships
			if(webCont != null){
				Log.debug("getSessionTuningParams() - setting webcontainer fields");
				// assign
				webContainerTuningParams.setContainer(webCont);
				webCont.setSessionTuningParams(webContainerTuningParams);
			}
			else if(app != null){
				Log.debug("getSessionTuningParams() - setting j2ee app fields");
				webContainerTuningParams.setApplication(app);
				app.setSessionTuningParams(webContainerTuningParams);
			}
			else{
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.28" ));
				return;
			}

			// set fields
			ObjectName tuningParam = tuningParams[0];

			// set maxInMemorySessionCount
			Integer maxInMemSessionCount = (Integer)WebSphereJMXUtils.getAttributeSafe(tuningParam,"maxInMemorySessionCount");
			// Fields come from index 0 only; further TuningParams objects are ignored.
			if(maxInMemSessionCount != null){
				Log.debug("getSessionTuningParams() - maxInMemSessionCount="+maxInMemSessionCount);
				webContainerTuningParams.setMaxInMemSessionCount(maxInMemSessionCount);
			}

			// set invalidationTimeout
			Integer invalidationTimeout = (Integer)WebSphereJMXUtils.getAttributeSafe(tuningParam,"invalidationTimeout");
			if(invalidationTimeout != null){
				Log.debug("getSessionTuningParams() - invalidationTimeout="+invalidationTimeout);
				webContainerTuningParams.setInvalidationTimeout(invalidationTimeout);
			}

			// set allowOverflow
			Boolean allowOverflow = (Boolean)WebSphereJMXUtils.getAttributeSafe(tuningParam,"allowOverflow");
			if(allowOverflow != null){
				Log.debug("getSessionTuningParams() - allowOverflow="+allowOverflow);
				webContainerTuningParams.setAllowOverflow(allowOverflow);
			}
		} catch(Exception ex) {
			// A failure after linking leaves the params object attached with whichever fields were
			// set before the exception.
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.69" ), ex);
			return;
		}
		profile.collectStats("getSessionTuningParams");
	}
        
        /**
	 * Resolves attributes of a WebSphereNamedEndpoint MO, given the endpoint's AttributeList.
	 * If ne is null, a new WebSphereNamedEndpoint MO is instantiated, otherwise the MO that is passed
	 * in is filled, and then returned
	 */
	private WebSphereNamedEndpoint resolveNamedEndpoint(WebSphereNamedEndpoint ne, String eName, AttributeList endpoint) throws AttributeNotSetException, OsException
	{
		Log.debug("WebSphereNamedEndpoint("+ne+", "+eName+", "+endpoint+")");
		Profiler profile = new Profiler(3);
                
		// A null ne gets a fresh WebSphereNamedEndpoint, though a null endpoint below still
		// returns null and discards it.
		if(ne == null){
			ne = (WebSphereNamedEndpoint)ModelFactory.newInstance(WebSphereNamedEndpoint.class);
		}
		if(endpoint == null){
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.40" ));
			return null;
		}

		// Created when the caller supplied no map, because resolveHost reads it without a null
		// check.
		if(resolvedIpAddressesMap_ == null) {
			resolvedIpAddressesMap_ = new Hashtable();
		}

		String host = null;
		Integer port = null;

		// host and port are read together; an AttributeNotFoundException from either one rejects
		// the whole endpoint.
		try {
			host = (String)ConfigServiceHelper.getAttributeValue(endpoint,"host");
			port = (Integer)ConfigServiceHelper.getAttributeValue(endpoint,"port");
		} catch (AttributeNotFoundException ex) {
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.39" ), ex);
			return null;
		}
		Log.debug("resolveNamedEndpoint() - host = "+host);
		Log.debug("resolveNamedEndpoint() - port = "+port);

		// Host name and endpoint name go onto ne before resolution, so even an endpoint that is
		// then rejected already carries them.
		ne.setHostName(host);
		ne.setName(eName);
		BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
		ba.setPortNumber(port);
		// try to resolve host name
		IpAddress ip = resolveHost(host);

		// An unresolved host rejects the endpoint unless the server type is exactly STANDALONE
		// SERVER; in that case an IpAddress is built from os_.getPrimaryIP() and the endpoint is
		// kept.
		if(ip == null) {
			if(!server_.getType().equals("STANDALONE SERVER")){
                              Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.42", new Object[]{host}));
                              return null;
			}else{
				ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);

				ip.setDotNotation(os_.getPrimaryIP());
				Log.debug("resolveNamedEndpoint() - could not resolve host, since standalone server, using the host ip "+ip);
			}
		}
		ba.setPrimaryIpAddress(ip);
                // set mapped Ip address
		Log.debug("resolveNamedEndpoint() - setting mapped Ip address");
		ba.setIpAddress(getMappedIpAddress(host));
		ne.setBindAddress(ba);
		// The check only decides which message is logged; the endpoint is returned either way.
		if (ne.hasBindAddress()) {
			try {
				Log.debug("resolveNamedEndpoint() - set bind address for endpoint "+eName+" to "+ne.getBindAddress());
			} catch (AttributeNotSetException ex)
			{}
		}
		else{
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.43", new Object[]{eName}));
		}

		profile.collectStats("resolveNamedEndpoint");
		return ne;
	}
        
        /**
	 * Fills in the process definitions of the server
	 */
	private void getProcessDefintions() throws Exception
		{
			Log.debug("getProcessDefintions(" + serverON_ + ")");
			Profiler profile = new Profiler(3);

			// get process definitions
			javax.management.ObjectName pattern = ConfigServiceHelper.createObjectName(null,"JavaProcessDef");

			// Queried under serverON_; an empty result logs a warning and returns, leaving the
			// server's process definition unset.
			javax.management.ObjectName[] process_ = WebSphereJMXUtils.queryConfigObjectsSafe(serverON_,pattern,null);

			// no process definition found
			if(process_ == null || process_.length < 1) {
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.80" ));
				return;
			}
			// Each JavaProcessDef object gets a new definition, and setProcessDefinition is called
			// once per object, in query order.
			for(int i = 0;i < process_.length; ++i) {
				Log.debug("getProcessDefintions()  - JavaProcessDef#"+(i+1));

				// All attributes are fetched in one call and then read locally with
				// ConfigServiceHelper, instead of one JMX call per attribute.
				AttributeList attrs = WebSphereJMXUtils.returnAllAttributes(process_[i]);

				// Instantiate the target model
				WebSphereProcessDefinition pdef = (WebSphereProcessDefinition)ModelFactory.newInstance(WebSphereProcessDefinition.class);

				// link process definition and server
				pdef.setParent(server_);
				Log.debug("getProcessDefintions() - found processDefinition:");
				server_.setProcessDefinition(pdef);

				// set executableName
				String executableName = (String)ConfigServiceHelper.getAttributeValue(attrs, "executableName");
				if(executableName != null){
					Log.debug("getProcessDefintions() - executableName = "+executableName);
					pdef.setExecutableName(executableName);
				}

				// set executableArguments
				List executableArguments = (List)ConfigServiceHelper.getAttributeValue(attrs, "executableArguments");
				// Non-blank arguments are each followed by one space, so [-Xmx512m, "", -Dx=1]
				// becomes "-Xmx512m -Dx=1 " with a trailing space; when none remain, nothing is
				// set.
				if(executableArguments != null && executableArguments.size() > 0){
					Log.debug("getProcessDefintions() - found "+executableArguments.size() +" executableArguments");

					StringBuffer args = new StringBuffer("");
					// join all executableArguments elements
					Iterator it = executableArguments.iterator();
					while(it.hasNext()) {
						String arg = (String)it.next();
						if(arg != null && !arg.trim().equals("")){
							System.out.println("getServerInfo() - executableArgument "+arg);
							args.append(arg+" ");
						}
					}
					if(!args.toString().equals("")){
						pdef.setExecutableArguments(args.toString());
						System.out.println("aaa");
					}
				}


				// set workingDirectory
				String workingDirectory = (String)ConfigServiceHelper.getAttributeValue(attrs, "workingDirectory");
				if(workingDirectory != null){
					Log.debug("getProcessDefintions() - workingDirectory = "+workingDirectory);
					pdef.setWorkingDirectory(workingDirectory);
				}

				// set executableTargetKind
				String type = (String)ConfigServiceHelper.getAttributeValue(attrs, "_Websphere_Config_Data_Type");
				// executableTargetKind and executableTarget here, and jvmEntries further down, are
				// read only when _Websphere_Config_Data_Type equals JavaProcessDef.
				if(type != null) {
					if(type.equals("JavaProcessDef")) {
						String executableTargetKind = (String)ConfigServiceHelper.getAttributeValue(attrs, "executableTargetKind");
						if(executableTargetKind != null){
							Log.debug("getProcessDefintions() - executableTargetKind="+executableTargetKind);
							pdef.setExecutableTargetKind(executableTargetKind);
						}
					}
				}

				// set executableTarget
				if(type != null) {
					if(type.equals("JavaProcessDef")) {
						String executableTarget = (String)ConfigServiceHelper.getAttributeValue(attrs, "executableTarget");
						if(executableTarget != null){
							Log.debug("getProcessDefintions() - executableTarget="+executableTarget);
							pdef.setExecutableTarget(executableTarget);
						}
					}
				}

				// set process execution 
				AttributeList execution = (AttributeList)ConfigServiceHelper.getAttributeValue(attrs, "execution");

				// execution and ioRedirect fields are flattened onto the definition itself; only
				// the monitoring policy becomes a separate child object.
				if(execution != null){
					Log.debug("getProcessDefintions() - process execution: ");
					// set processPriority
					Integer processPriority = (Integer)ConfigServiceHelper.getAttributeValue(execution,"processPriority");
					if(processPriority != null){
						Log.debug("getProcessDefintions() - processPriority="+processPriority);
						pdef.setProcessPriority(processPriority);
					}

					// set umask
					String umask = (String)ConfigServiceHelper.getAttributeValue(execution,"umask");
					if(umask != null){
						Log.debug("getProcessDefintions() - umask="+umask);
						pdef.setUmask(umask);
					}

					// set runAsUser
					String runAsUser = (String)ConfigServiceHelper.getAttributeValue(execution,"runAsUser");
					if(runAsUser != null){
						Log.debug("getServerInfo() - runAsUser="+runAsUser);
						pdef.setRunAsUser(runAsUser);
					}

					// set runAsGroup
					String runAsGroup = (String)ConfigServiceHelper.getAttributeValue(execution,"runAsGroup");
					if(runAsGroup != null){
						Log.debug("getServerInfo() - runAsGroup="+runAsGroup);
						pdef.setRunAsGroup(runAsGroup);
					}

					// set runInProcessGroup
					Integer runInProcessGroup = (Integer)ConfigServiceHelper.getAttributeValue(execution,"runInProcessGroup");
					if(runInProcessGroup != null){
						Log.debug("getProcessDefintions() - runInProcessGroup="+runInProcessGroup);
						pdef.setRunInProcessGroup(runInProcessGroup);
					}
				}

				// set process redirection 
				AttributeList ioRedirect = (AttributeList)ConfigServiceHelper.getAttributeValue(attrs, "ioRedirect");
				if(ioRedirect != null){
					Log.debug("getProcessDefintions() - process ioRedirect: ");

					// set stdinFilename
					String stdinFilename = (String)ConfigServiceHelper.getAttributeValue(ioRedirect,"stdinFilename");
					if(stdinFilename != null){
						Log.debug("getProcessDefintions() - stdinFilename="+stdinFilename);
						pdef.setStdinFilename(stdinFilename);
					}

					// set stdoutFilename
					String stdoutFilename = (String)ConfigServiceHelper.getAttributeValue(ioRedirect,"stdoutFilename");
					if(stdoutFilename != null){
						Log.debug("getProcessDefintions() - stdoutFilename="+stdoutFilename);
						pdef.setStdoutFilename(stdoutFilename);
					}

					// set stderrFilename
					String stderrFilename = (String)ConfigServiceHelper.getAttributeValue(ioRedirect,"stderrFilename");
					if(stderrFilename != null){
						Log.debug("getProcessDefintions() - stderrFilename="+stderrFilename);
						pdef.setStderrFilename(stderrFilename);
					}
				}

				// set process monitoring policy
				AttributeList monitoringPolicy = (AttributeList)ConfigServiceHelper.getAttributeValue(attrs, "monitoringPolicy");
				if(monitoringPolicy != null){
					Log.debug("getProcessDefintions() - process monitoring policy:");

					// The policy is linked both ways with the definition before its fields are
					// read. maximumStartupAttempts feeds maxStartupAttempts, pingInterval goes
					// into a seconds field and pingTimeout into a millisecond field.
					WebSphereProcessMonitoringPolicy pmon = (WebSphereProcessMonitoringPolicy)ModelFactory.newInstance(WebSphereProcessMonitoringPolicy.class);

					// set parent/child relationship pmon-to-pdef
					pmon.setParent(pdef);
					pdef.setMonitoringPolicy(pmon);

					// set maxStartupAttempts
					Integer maxStartupAttempts = (Integer)ConfigServiceHelper.getAttributeValue(monitoringPolicy,"maximumStartupAttempts");
					if(maxStartupAttempts != null){
						Log.debug("getProcessDefintions() - maxStartupAttempts="+maxStartupAttempts);
						pmon.setMaxStartupAttempts(maxStartupAttempts);
					}

					// set pingIntervalSecs
					Integer pingIntervalSecs = (Integer)ConfigServiceHelper.getAttributeValue(monitoringPolicy,"pingInterval");
					if(pingIntervalSecs != null){
						Log.debug("getProcessDefintions() - pingIntervalSecs="+pingIntervalSecs);
						pmon.setPingIntervalSecs(pingIntervalSecs);
					}

					// set pingTimeoutMSecs
					Integer pingTimeoutMSecs = (Integer)ConfigServiceHelper.getAttributeValue(monitoringPolicy,"pingTimeout");
					if(pingTimeoutMSecs != null){
						Log.debug("getProcessDefintions() - pingTimeoutMSecs="+pingTimeoutMSecs);
						pmon.setPingTimeoutMSecs(pingTimeoutMSecs);
					}

					// set autoRestart
					Boolean autoRestart = (Boolean)ConfigServiceHelper.getAttributeValue(monitoringPolicy,"autoRestart");
					if(autoRestart != null){
						Log.debug("getProcessDefintions() - autoRestart = "+autoRestart);
						pmon.setAutoRestart(autoRestart);
					}

					// set nodeRestartState
					String nodeRestartState = (String)ConfigServiceHelper.getAttributeValue(monitoringPolicy,"nodeRestartState");
					if(nodeRestartState != null){
						Log.debug("getProcessDefintions() - nodeRestartState="+nodeRestartState);
						pmon.setNodeRestartState(nodeRestartState);
					}
				}

				// set JVM properties - multi-element attribute
				// set the jvmEntries MO only if this is a Java process definition object

				if(type != null) {
					if(type.equals("JavaProcessDef")) {
						List jvmEntries = (List)ConfigServiceHelper.getAttributeValue(attrs, "jvmEntries");
						if(jvmEntries != null && jvmEntries.size() > 0){
							Log.debug("getProcessDefintions() - found "+jvmEntries.size() +" jvmEntries");
							List jvmSettingsList = new ArrayList(jvmEntries.size());

							// Each JVM entry gets a 1-based number in list order, so the second
							// entry has number 2. The settings object is parented, numbered and
							// listed before its entry is read, so no entry is dropped.
							int iJVM = 0;
							Iterator it = jvmEntries.iterator();
							while(it.hasNext()) {
								WebSphereJVMSettings jvmSettings = (WebSphereJVMSettings)ModelFactory.newInstance(WebSphereJVMSettings.class);

								// set parent/child relationship jvmSettings-to-pdef
								jvmSettings.setParent(pdef);
								iJVM++;
								jvmSettings.setNumber(iJVM);
								jvmSettingsList.add(jvmSettings);

								AttributeList jvmEntry = (AttributeList)it.next();

								// set verboseModeClass
								Boolean verboseModeClass = (Boolean)ConfigServiceHelper.getAttributeValue(jvmEntry,"verboseModeClass");
								if(verboseModeClass != null){
									Log.debug("getProcessDefintions() - jvm verboseModeClass = "+verboseModeClass);
									jvmSettings.setVerboseModeClass(verboseModeClass);
								}

								// set verboseModeGarbageCollection
								Boolean verboseModeGarbageCollection = (Boolean)ConfigServiceHelper.getAttributeValue(jvmEntry,"verboseModeGarbageCollection");
								if(verboseModeGarbageCollection != null){
									Log.debug("getProcessDefintions() - jvm verboseModeGarbageCollection = "+verboseModeGarbageCollection);
									jvmSettings.setVerboseModeGarbageCollection(verboseModeGarbageCollection);
								}

								// set verboseModeJNI
								Boolean verboseModeJNI = (Boolean)ConfigServiceHelper.getAttributeValue(jvmEntry,"verboseModeJNI");
								if(verboseModeJNI != null){
									Log.debug("getProcessDefintions() - jvm verboseModeJNI = "+verboseModeJNI);
									jvmSettings.setVerboseModeJNI(verboseModeJNI);
								}

								// set initialHeapSize
								Integer initialHeapSize = (Integer)ConfigServiceHelper.getAttributeValue(jvmEntry,"initialHeapSize");
								// Heap sizes are stored in MB fields as read.
								if(initialHeapSize != null){
									Log.debug("getProcessDefintions() - jvm initialHeapSize = "+initialHeapSize);
									jvmSettings.setInitialHeapSizeMB(initialHeapSize);
								}

								// set maximumHeapSize
								Integer maximumHeapSize = (Integer)ConfigServiceHelper.getAttributeValue(jvmEntry,"maximumHeapSize");
								if(maximumHeapSize != null){
									Log.debug("getProcessDefintions() - jvm maximumHeapSize = "+maximumHeapSize);
									jvmSettings.setMaximumHeapSizeMB(maximumHeapSize);
								}

								// set genericJvmArguments
								String genericJvmArguments = (String)ConfigServiceHelper.getAttributeValue(jvmEntry,"genericJvmArguments");
								if(genericJvmArguments != null){
									Log.debug("getProcessDefintions() - jvm genericJvmArguments = "+genericJvmArguments);
									jvmSettings.setGenericJvmArguments(genericJvmArguments);
								}

								// set runHprof
								Boolean runHprof = (Boolean)ConfigServiceHelper.getAttributeValue(jvmEntry,"runHProf");
								// The attribute keys read are runHProf and hprofArguments, spelled
								// with different case from the setters.
								if(runHprof != null){
									Log.debug("getProcessDefintions() - jvm runHprof = "+runHprof);
									jvmSettings.setRunHprof(runHprof);
								}

								// set hProfArguments
								String hProfArguments = (String)ConfigServiceHelper.getAttributeValue(jvmEntry,"hprofArguments");
								if(hProfArguments != null){
									Log.debug("getServerInfo() - jvm HProfArguments  = "+hProfArguments);
									jvmSettings.setHprofArguments(hProfArguments);
								}

								// set executableJarFileName
								String executableJarFileName = (String)ConfigServiceHelper.getAttributeValue(jvmEntry,"executableJarFileName");
								if(executableJarFileName != null){
									Log.debug("getProcessDefintions() - jvm executableJarFileName = "+executableJarFileName);
									jvmSettings.setExecutableJarFileName(executableJarFileName);
								}

								// set debugMode
								Boolean debugMode = (Boolean)ConfigServiceHelper.getAttributeValue(jvmEntry,"debugMode");
								if(debugMode != null){
									Log.debug("getProcessDefintions() - jvm debugMode = "+debugMode);
									jvmSettings.setDebugMode(debugMode);
								}

								// set debugArgs
								String debugArgs = (String)ConfigServiceHelper.getAttributeValue(jvmEntry,"debugArgs");
								if(debugArgs != null){
									Log.debug("getProcessDefintions() - jvm debugArgs = "+debugArgs);
									jvmSettings.setDebugArgs(debugArgs);
								}

								// set disableJIT
								Boolean disableJIT = (Boolean)ConfigServiceHelper.getAttributeValue(jvmEntry,"disableJIT");
								if(disableJIT != null){
									Log.debug("getProcessDefintions() - jvm disableJIT = "+disableJIT);
									jvmSettings.setDisableJIT(disableJIT);
								}

								// set osName
								String osName = (String)ConfigServiceHelper.getAttributeValue(jvmEntry,"osName");
								if(osName != null){
									Log.debug("getProcessDefintions() - jvm osName settings = "+osName);
									jvmSettings.setOsName(osName);
								}
							}
							if(jvmSettingsList != null && jvmSettingsList.size() > 0) {
								Log.debug("getProcessDefintions() - settting "+jvmSettingsList.size()+" JVM settings for process defn");
								pdef.setJVMSettings((WebSphereJVMSettings[])jvmSettingsList.toArray(new WebSphereJVMSettings[0]));
							}
						}
						else{
							Log.debug("getProcessDefintions() - found no jvmEntries");
						}
					}
				}
			} 
			profile.collectStats("getProcessDefinitions");
	}
        
        /**
	 * Fills in the config files of the server, including server.xml
	 */
	private void getServerConfigContents()
	{
		Profiler profile = new Profiler(3);
		try {
			Log.debug("getServerConfigContents()");
			List out = new ArrayList();

			String wildcard = configDir_ + "/cells/" + cellName_ + "/nodes/" + nodeName_ + "/servers/" + serverName_ + "/*.xml";
			ConfigFile[] files = getConfigFiles(wildcard);

			for(int i = 0; i < files.length; i++) {
				ConfigFile file = files[i];
				// getLastComponent lowercases, so a file named Server.XML is also taken as the
				// server's config file.
				String filename = getLastComponent(file.getFixedPath());
				if(filename.equals("server.xml")) {
					server_.setConfigFile(file);
				}
			}
			if(files.length > 0) {
				Log.debug("getServerConfigContents() - "+files.length+" config files found");
				// Every file, server.xml included, also becomes an AppConfig parented to server_
				// and is handed to result_ one at a time.
				AppConfig[] acs = new AppConfig[files.length];
				for(int i=0;i<files.length;i++){
					acs[i] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
					acs[i].setParent(server_);
					acs[i].setContent(files[i]);
					result_.setConfigContent(acs[i]);
				}
			}
			else{
				Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.114"));
			} 
		} catch (Exception e) {
			// Any failure, including from os_.getFiles, becomes a warning so the rest of
			// getServerInfo still runs.
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.115"), e);
		} 
		profile.collectStats("getServerConfigContents");
	}
        
        /**
	 * Returns the config files found at the given wildcard location
	 */
	private ConfigFile[] getConfigFiles(String wildcard) throws Exception
	{
		Log.debug("getConfigFiles("+wildcard+")");
		Profiler profile = new Profiler(3);
		// Wall-clock time of os_.getFiles is measured around the call and added to
		// configFileCaptureTime_ in milliseconds; the log shows it in seconds, so 1500 ms appears
		// as 1.5.
		long time = System.currentTimeMillis();
		FileSystemContent[] contents = os_.getFiles(wildcard,-1,false);
		time = System.currentTimeMillis() - time;
		Log.debug("getConfigFiles("+wildcard+") took "+((double)time)/1000+" seconds.");
		configFileCaptureTime_ += time;
		ArrayList files = new ArrayList();
		// Only ConfigFile entries are kept; other FileSystemContent items, such as directories,
		// are logged and dropped.
		for(int i = 0; i < contents.length; i++) {
			// data content might be a directory, exclude it
			if(contents[i] instanceof ConfigFile) {
				files.add(contents[i]);
			}
			else{
				Log.debug("getConfigFiles("+wildcard+"): "+contents[i]+" is not a ConfigFile");
			}
		}
		profile.collectStats("getConfigFiles");
		return (ConfigFile[])files.toArray(new ConfigFile[0]);
	}
        
        /**
	 * Strips all but the last component of a file path, in lower case
	 */
	private String getLastComponent(String path){
		Log.debug("getLastComponent("+path+")");
		Profiler profile = new Profiler(3);
		// Splits on '/' only: /a/b/Server.XML gives server.xml, and a path without a slash,
		// including one using backslashes, is returned whole but lowercased. The result is
		// interned.
		int index = path.lastIndexOf("/");
		if(index != -1) {
			path = path.substring(index+1);
		}
		profile.collectStats("getLastComponent");
		return path.toLowerCase().intern();
	}
        
        /**
	 * Resolves the given host name using the Agent Proxy, if the host name is different
	 * than the already resolved address of the machine being introspected. Also
	 * caches resolved IP addresses, using the host name as key
	 */
	private IpAddress resolveHost(String host)
	{
		Log.debug("resolveHost("+host+")");
		Profiler profile = new Profiler(3);
                
		// Null, blank, '*' or the host's own address return the cached entry for hostAddr_. This
		// branch stores nothing, so the result depends on an entry placed there beforehand and is
		// null when there is none.
		if(host == null || host.trim().equals(hostAddr_) || host.trim().equals("") || host.trim().equals("*")){
			// use the address of the host machine
			Log.debug("resolveHost() - invalid or default host name provided, using host machine address ");
			profile.collectStats("resolveHost");
			return (IpAddress)resolvedIpAddressesMap_.get(hostAddr_);
		}
		else{
			// check to see if IP already resolved
			IpAddress hostIp = (IpAddress)resolvedIpAddressesMap_.get(host);
			// On a cache miss, getDNSLookup runs first; its result is not used here but lands in
			// resolvedDNSLookupsMap_ for getMappedIpAddress. The IpAddress then cached under the
			// host takes its dot notation from os_.getPrimaryIP().
			if(hostIp == null) {
				getDNSLookup(host);
				try {
					hostIp = (IpAddress)ModelFactory.newInstance(IpAddress.class);
					hostIp.setDotNotation(os_.getPrimaryIP());
					Log.debug("resolveHost() - resolved host to "+hostIp);
					resolvedIpAddressesMap_.put(host,hostIp);
				} catch (Exception ex) {
					// Nothing is cached on an exception, so the next call for the same host tries
					// again.
					Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.46", new Object[]{host}), ex);
					return null;
				}
			}
			else{
				Log.debug("resolveHost() - resolved host from cache");
			}
			profile.collectStats("resolveHost");
			return hostIp;
		}
	}
        
        /**
	 * Returns the IP address from the cached DNS lookup of the host, if found
	 * and available, else returns the 0.0.0.0 wildcard address
	 */
	private IpAddress getMappedIpAddress(String host)
	{
		Log.debug("getMappedIpAddress("+host+")");
		Profiler profile = new Profiler(3);
                
		IpAddress mappedIpAddress = (IpAddress)ModelFactory.newInstance(IpAddress.class);
		// default value
		mappedIpAddress.setDotNotation("0.0.0.0");

		if(host == null || host.trim().equals("") || host.trim().equals("*")){
			// don't do anything; treat IpAddress as 0.0.0.0 wildcard value
			Log.debug("getMappedIpAddress("+host+") - mapped to wildcard address "+mappedIpAddress);
			profile.collectStats("getMappedIpAddress");
			return mappedIpAddress;
		}

		try {
			// check to see if lookup already resolved
			DNSLookup dl = (DNSLookup)resolvedDNSLookupsMap_.get(host);
			// A cached DNSLookup, for example one stored by getDNSLookup during resolveHost, is
			// used directly without a new resolution.
			if(dl != null) {
				Log.debug("getMappedIpAddress() - found DNS lookup in cache for "+host+"-"+dl);

				try {
					// if Lookup found, attempt to resolve ip address
					Log.debug("getMappedIpAddress("+host+") - mapping to address "+dl.getIp());
					profile.collectStats("getMappedIpAddress");
					return dl.getIp();
				}
				catch (AttributeNotSetException anse){
					// lookup has no IP address, use the wildcard
					Log.warning("getMappedIpAddress("+host+") - no Ip address found in DNS Lookup, using wildcard");
					return mappedIpAddress;
				}
			}

			// not found in cache, try a remote resolution first (on host machine)
			try {
				// Same remote-then-local order as getDNSLookup, and only lookups that returned an
				// object are cached, under the untrimmed host.
				dl = os_.getRemoteDNSLookup(hostAddr_, host);
			} catch (Exception ex) {
				Log.warning("getMappedIpAddress() - DNS resolution for host " + host +" on "+hostAddr_+" failed", ex);
				// Method raised exception, fall back to local resolution
				Log.debug("getMappedIpAddress() - trying local DNS resolution for host "+host);
				dl = os_.getLocalDNSLookup(host);
			}
			if(dl == null) {
				// can't resolve host
				Log.warning("getMappedIpAddress() could not resolve "+host);
				Log.debug("getMappedIpAddress("+host+") - mapping to wildcard address "+mappedIpAddress);
				profile.collectStats("getMappedIpAddress");
				return mappedIpAddress;
			}
			resolvedDNSLookupsMap_.put(host,dl);
			Log.debug("getMappedIpAddress() - resolved DNS for "+host+"-"+dl);
			// A lookup without an IP is still cached; only the returned address falls back to the
			// wildcard.
			try {
				mappedIpAddress = dl.getIp();
			}
			catch (AttributeNotSetException anse){
				// lookup has no IP address, use the wildcard
				Log.warning("getMappedIpAddress("+host+") - no Ip address found in DNS Lookup, using wildcard");
			}
		} catch (Exception ex){
			Log.warning("getMappedIpAddress() - DNS resolution for host " + host +"  failed", ex);
			return mappedIpAddress;
		}
		profile.collectStats("getMappedIpAddress");
		return mappedIpAddress;
	}
        
        /**
	 * Assigns new instances of the apps and modules deployed
	 * to this server to the server model object
	 */
	private void allocateAppsToServers() 
	{
		Profiler profile = new Profiler(3);
		// allocate deployed objects to server
		String uniqueServerName = WebSphereUtils.concatServerName(nodeName_,serverName_);
		// The key comes from WebSphereUtils.concatServerName(node, server), so the caller must
		// have keyed serversToDeployedAppsMap_ the same way; no match only logs a warning.
		List lstServerDeployedObjs = (List)serversToDeployedAppsMap_.get(uniqueServerName);
		if(lstServerDeployedObjs != null && lstServerDeployedObjs.size() > 0) {
			Log.debug("allocateAppsToServers() - adding "+lstServerDeployedObjs.size()+" deployed objs to "+uniqueServerName);
			// The shared deployed objects are not attached directly:
			// instantiateJ2EEDeployedObjects builds new models parented to server_, and the raw
			// setter runs only when at least one was built.
			J2EEDeployedObject[] DOs = instantiateJ2EEDeployedObjects(server_,(J2EEDeployedObject[])lstServerDeployedObjs.toArray(new J2EEDeployedObject[0]));
			if(DOs != null && DOs.length > 0) {
				server_.setDeployedObjectsRaw(DOs);
			}
		}
		else{
			Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.92", new Object[]{uniqueServerName}));
		}
			
		profile.collectStats("allocateAppsToServers");
	}
        
        /**
	 * Instantiates all WebSphereJ2EEDeployedObject (WebSphereJ2EEApplication and J2EEModule) MOs
	 * that represent the given array of J2EEDeployedObjects
	 */
	protected J2EEDeployedObject[] instantiateJ2EEDeployedObjects(WebSphereServer parent, J2EEDeployedObject[] matchedDOs) 
	{
		Log.debug("instantiateJ2EEDeployedObjects() - " +matchedDOs.length+" deployed objects sent in");
		Profiler profile = new Profiler(3);
                
		// cache of J2EE modules created during this run
		Map j2eeModulesMap = new Hashtable();
		// One module cache per call, shared by every application and standalone module in
		// matchedDOs, so a module reached twice within this server is built once and the same
		// instance is returned both times.
		ArrayList newDOs = new ArrayList();

		for(int i = 0; i < matchedDOs.length; i++) {

			// Applications are checked before modules, and anything that is neither is logged and
			// skipped. Null results from the builders are left out of newDOs.
			if(matchedDOs[i] instanceof WebSphereJ2EEApplication) {
				Log.debug("instantiateJ2EEDeployedObjects() - instantiating J2EE App "+matchedDOs[i]);
				// for an J2EE App deployed to a server, instantiate server App level
				WebSphereJ2EEApplication app_ = instantiateJ2EEApplication(parent,(WebSphereJ2EEApplication)matchedDOs[i],j2eeModulesMap);
				if(app_ != null) {
					newDOs.add(app_);
				}
			} 
			else if(matchedDOs[i] instanceof J2EEModule) {
				Log.debug("instantiateJ2EEDeployedObjects() - instantiating J2EEModule "+matchedDOs[i]);
				// An standalone J2EE module deployed to a server, instantiate
				J2EEModule mod_ = instantiateJ2EEModule(parent,null,(J2EEModule)matchedDOs[i],j2eeModulesMap);
				if(mod_ != null) {
					newDOs.add(mod_);
				}
			}
			else{
				Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.93", new Object[]{matchedDOs[i]}));
				continue;
			}
		}
		// Returns null, not an empty array, when nothing could be built; allocateAppsToServers
		// checks for that before setting anything.
		if(!newDOs.isEmpty()) {
			Log.debug("instantiateJ2EEDeployedObjects() - returning "+newDOs.size()+" deployed objects");
			profile.collectStats("instantiateJ2EEDeployedObjects");
			return (J2EEDeployedObject[])newDOs.toArray(new J2EEDeployedObject[0]);
		}
		else{
			Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.94" ));
			return null;
		}
	}
        
        /**
	 * Instantiates a WebSphereJ2EEApplication MO that belongs to a
	 * WebSphereServer MO, given the J2EE Apps that reside within the host app server
	 */
	protected WebSphereJ2EEApplication instantiateJ2EEApplication(WebSphereServer parentServer, WebSphereJ2EEApplication origApp, Map j2eeModulesMap) 
	{
		Log.debug("instantiateJ2EEApplication(" +origApp+")");
		Profiler profile = new Profiler(3);
                
		WebSphereJ2EEApplication app_ = (WebSphereJ2EEApplication)ModelFactory.newInstance(WebSphereJ2EEApplication.class);
		app_.setParent(parentServer);

		// Name and file name are required: if either is unset, an error is logged and no
		// application is returned.
		try {
			// set required fields
			app_.setName(origApp.getName());
			Log.debug("instantiateJ2EEApplication() - instantiating app "+origApp.getName());
			app_.setFileName(origApp.getFileName());
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.30" ), anse);
			return null;
		}

		// Optional attributes are copied only when the original has them. An
		// AttributeNotSetException later in this block stops the copying but still returns the
		// partly filled app, with an error logged.
		try {
			if(origApp.hasDeployed()) {
				app_.setDeployed(origApp.getDeployed());
			}
			if(origApp.hasUseMetadataFromBinaries()) {
				app_.setUseMetadataFromBinaries(origApp.getUseMetadataFromBinaries());
			}
			if(origApp.hasEnableDistribution()) {
				app_.setEnableDistribution(origApp.getEnableDistribution());
			}
			if(origApp.hasWarClassLoaderPolicy()) {
				app_.setWarClassLoaderPolicy(origApp.getWarClassLoaderPolicy());
			}
			if(origApp.hasClassLoaderMode()) {
				app_.setClassLoaderMode(origApp.getClassLoaderMode());
			}
			if(origApp.hasCreateMBeansForResources()) {
				app_.setCreateMBeansForResources(origApp.getCreateMBeansForResources());
			}
			if(origApp.hasReloadIntervalSecs()) {
				app_.setReloadIntervalSecs(origApp.getReloadIntervalSecs());
			}
			if(origApp.hasReloadEnabled()) {
				app_.setReloadEnabled(origApp.getReloadEnabled());
			}
			if(origApp.hasDeploymentId()) {
				app_.setDeploymentId(origApp.getDeploymentId());
			}
			if(origApp.hasStartingWeight()) {
				app_.setStartingWeight(origApp.getStartingWeight());
			}
			if(origApp.hasDeploymentDescriptor()) {
				app_.setDeploymentDescriptor(origApp.getDeploymentDescriptor());
			}			    
			// Modules are rebuilt through instantiateJ2EEModule with this new app as parent,
			// sharing the call's module cache. Modules that fail to build are left out, and the
			// component array is set only if any remain.
			if(origApp.hasComponents()) {
				J2EEModule[] origMods = origApp.getComponents();
				List lstMods = new ArrayList();
				Log.debug("instantiateJ2EEApplication() - orig app has "+origMods.length+" J2EEModules");
				for(int i = 0; i < origMods.length; i++) {
					J2EEModule mod = instantiateJ2EEModule(parentServer,app_,origMods[i],j2eeModulesMap);
					if(mod != null) {
						lstMods.add(mod);
					}
				}
				if(!lstMods.isEmpty()) {
					Log.debug("instantiateJ2EEApplication() - adding "+lstMods.size()+" J2EEModules to app");
					app_.setComponents((J2EEModule[])lstMods.toArray(new J2EEModule[0]));
				}
			}
			else{
				Log.debug("instantiateJ2EEApplication() - no J2EE Modules found to add to app");
			}
			// Library refs are new objects whose shared class loader and shared library values are
			// taken from the original ref's getters. A ref whose attribute read fails is skipped
			// and the rest continue.
			if(origApp.hasLibraryRefs()) {
				WebSphereLibraryRef[] origLibs = origApp.getLibraryRefs();
				List lstLibRefs = new ArrayList();
				Log.debug("instantiateJ2EEApplication() - orig app has "+origLibs.length+" library refs");
				for(int i = 0; i < origLibs.length; i++) {
					try {
						WebSphereLibraryRef newLib = (WebSphereLibraryRef)ModelFactory.newInstance(WebSphereLibraryRef.class);
						newLib.setParent(app_);
						if(origLibs[i].hasSharedClassLoader()) {
							newLib.setSharedClassLoader(origLibs[i].getSharedClassLoader());
						}
						if(origLibs[i].hasSharedLibrary()) {
							newLib.setSharedLibrary(origLibs[i].getSharedLibrary());
						}
						lstLibRefs.add(newLib);
					} catch (AttributeNotSetException anse) {
						Log.debug("instantiateJ2EEApplication() skipping library ref due to missing attribute",anse);
						continue;
					}
				}
				if(!lstLibRefs.isEmpty()) {
					Log.debug("instantiateJ2EEApplication() - adding "+lstLibRefs.size()+" libary refs to app");
					app_.setLibraryRefs((WebSphereLibraryRef[])lstLibRefs.toArray(new WebSphereLibraryRef[0]));
				}
			}
			else{
				Log.debug("instantiateJ2EEApplication() - no library refs found to add to app");
			}

			// Session tuning params are rebuilt field by field in a new object linked to the new
			// app, rather than pointing at the original's params object.
			if(origApp.hasSessionTuningParams()){
				// get the param object
				WebSphereSessionTuningParams origTuningParam = origApp.getSessionTuningParams();
				Log.debug("instantiateJ2EEApplication() - found session tuning params, adding them");

				if(origTuningParam != null){
					// instantiate
					WebSphereSessionTuningParams tuningParam = (WebSphereSessionTuningParams)ModelFactory.newInstance(WebSphereSessionTuningParams.class);
					// link
					tuningParam.setApplication(app_);
					app_.setSessionTuningParams(tuningParam);
					// assign value
					if(origTuningParam.hasMaxInMemSessionCount()){
						tuningParam.setMaxInMemSessionCount(origTuningParam.getMaxInMemSessionCount());
					}
					if(origTuningParam.hasInvalidationTimeout()){
						tuningParam.setInvalidationTimeout(origTuningParam.getInvalidationTimeout());
					}
					if(origTuningParam.hasAllowOverflow()){
						tuningParam.setAllowOverflow(origTuningParam.getAllowOverflow());
					}
				}
			}
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.31" ), anse);
		}
		profile.collectStats("instantiateJ2EEApplication");
		return app_;
	}
                  
	/**
	 * Instantiates a J2EEModuleMO that belongs to a
	 * WebSphereJ2EEApplication MO, given the J2EE modules that reside within the parent app
	 */
	protected J2EEModule instantiateJ2EEModule(WebSphereServer parentServer, WebSphereJ2EEApplication parentApp, J2EEModule origModule, Map j2eeModulesMap) 
	{
		Log.debug("instantiateJ2EEModule(" +origModule+")");
		Profiler profile = new Profiler(3);
                
		// EJB Module
		if(origModule instanceof WebSphereEJBModule) {
			// Three module kinds follow one pattern: look up the cache, build and copy on a miss,
			// then cache the result. EJB modules are cached under fileName:name, such as
			// ejbs.jar:Orders, while web and connector modules use the name alone.
			WebSphereEJBModule origModule_ = (WebSphereEJBModule)origModule;
			WebSphereEJBModule mod_ = null;
			try {
				// An unset file name or name makes building the key throw; the exception is
				// ignored and the module is treated as not cached.
				mod_ = (WebSphereEJBModule)j2eeModulesMap.get(origModule.getFileName()+":"+origModule_.getName());
			} catch(AttributeNotSetException ignore) {}
			// A cache hit keeps the parent app it was first built with; the parentApp passed in
			// this call is not applied to it.
			if(mod_ != null){
				// module was found in cache, return it
				Log.debug("instantiateJ2EEModule() - module was found in cache, returning it");
				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			}
			// module not found in cache, create and put in cache
			Log.debug("instantiateJ2EEModule() - module was not found in cache, creating it");

			mod_ = (WebSphereEJBModule)ModelFactory.newInstance(WebSphereEJBModule.class);

			Log.debug("instantiateJ2EEModule() - module was found to be a EJB module");
			try {
				// copyCommonJ2EEModuleAttributes sets the parent server, name and file name and
				// returns null when a required field is unset; null aborts with an error and
				// nothing is cached. parentApp is null for standalone modules, so their
				// application link is set to null.
				mod_ = (WebSphereEJBModule)copyCommonJ2EEModuleAttributes(mod_,origModule_,parentServer,parentApp);
				if(mod_ == null){
					Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.32" ));
					return null;
				}

				// set common fields
				mod_.setApplication(parentApp);

				// set active fields
				if(origModule_.hasURI()) {
					// URI, deployed flag and alternate deployment descriptor are copied only when
					// present; the EJB container links are taken from the original's getter.
					mod_.setURI(origModule_.getURI());
				}
				if(origModule_.hasDeployed()) {
					mod_.setDeployed(origModule_.getDeployed());
				}
				if(origModule_.hasAlternateDD()) {
					mod_.setAlternateDD(origModule_.getAlternateDD());
				}

				// set EJB-specific fields
				if(origModule_.hasEJBContainers()) {
					mod_.setEJBContainers(origModule_.getEJBContainers());
				}

				// copy individual EJB components
				copyJ2EEComponents(mod_,origModule_);
				// The cache entry is written only after a successful copy; an unset attribute
				// while building the key is ignored and leaves the module uncached.
				try {
					// put module in cache
					j2eeModulesMap.put(mod_.getFileName()+":"+mod_.getName(),mod_);
				} catch(AttributeNotSetException ignore) {}

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			} catch (AttributeNotSetException anse) {
				// An unset attribute during copying returns the partly built module without
				// caching it, so a later reference to the same module within the call builds
				// another instance.
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.33" ), anse);
				return mod_;
			}
		}
		else if(origModule instanceof WebSphereWebModule) {
			WebSphereWebModule origModule_ = (WebSphereWebModule)origModule;
			WebSphereWebModule mod_ = null;
			try {
				// Web modules are cached by name only, so two web modules with the same name in
				// different files share one instance within a call.
				mod_ = (WebSphereWebModule)j2eeModulesMap.get(origModule_.getName());
			} catch(AttributeNotSetException ignore) {}
			if(mod_ != null){
				// module was found in cache, return it
				Log.debug("instantiateJ2EEModule() - module was found in cache, returning it");
				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			}
			// module not found in cache, create and put in cache
			Log.debug("instantiateJ2EEModule() - module was not found in cache, creating it");
			mod_ = (WebSphereWebModule)ModelFactory.newInstance(WebSphereWebModule.class);
			Log.debug("instantiateJ2EEModule() - module was found to be a web module");
			try {
				mod_ = (WebSphereWebModule)copyCommonJ2EEModuleAttributes(mod_,origModule_,parentServer,parentApp);
				if(mod_ == null){
					Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.34" ));
					return null;
				}

				// set common fields
				mod_.setApplication(parentApp);

				// set active fields
				if(origModule_.hasURI()) {
					mod_.setURI(origModule_.getURI());
				}
				if(origModule_.hasDeployed()) {
					mod_.setDeployed(origModule_.getDeployed());
				}
				if(origModule_.hasAlternateDD()) {
					mod_.setAlternateDD(origModule_.getAlternateDD());
				}

				// set module-specific fields
				if(origModule_.hasWebContainers()) {
					mod_.setWebContainers(origModule_.getWebContainers());
				}
				if(origModule_.hasClassloaderMode()) {
					mod_.setClassloaderMode(origModule_.getClassloaderMode());
				}
				if(origModule_.hasVirtualHost()) {
					mod_.setVirtualHost(origModule_.getVirtualHost());
				}

				// copy individual Servlet components
				copyJ2EEComponents(mod_,origModule_);
				try {
					// put module in cache
					j2eeModulesMap.put(mod_.getName(),mod_);
				} catch(AttributeNotSetException ignore) {}

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			} catch (AttributeNotSetException anse) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.35" ), anse);
				return mod_;
			}
		}
                else if(origModule instanceof WebSphereConnectorModule) {
			// Connector modules follow the web-module pattern, keyed by name, with no fields
			// beyond the common ones and their components.
			WebSphereConnectorModule origModule_ = (WebSphereConnectorModule)origModule;
			WebSphereConnectorModule mod_ = null;
			try {
				mod_ = (WebSphereConnectorModule)j2eeModulesMap.get(origModule_.getName());
			} catch(AttributeNotSetException ignore) {}
			if(mod_ != null){
				// module was found in cache, return it
				Log.debug("instantiateJ2EEModule() - module was found in cache, returning it");
				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			}
			// module not found in cache, create and put in cache
			Log.debug("instantiateJ2EEModule() - module was not found in cache, creating it");
			mod_ = (WebSphereConnectorModule)ModelFactory.newInstance(WebSphereConnectorModule.class);
			Log.debug("instantiateJ2EEModule() - module was found to be a connector module");
			try {
				mod_ = (WebSphereConnectorModule)copyCommonJ2EEModuleAttributes(mod_,origModule_,parentServer,parentApp);
				if(mod_ == null){
					Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.34" ));
					return null;
				}

				// set common fields
				mod_.setApplication(parentApp);

				// set active fields
				if(origModule_.hasURI()) {
					mod_.setURI(origModule_.getURI());
				}
				if(origModule_.hasDeployed()) {
					mod_.setDeployed(origModule_.getDeployed());
				}
				if(origModule_.hasAlternateDD()) {
					mod_.setAlternateDD(origModule_.getAlternateDD());
				}

				// copy individual connector components
				copyJ2EEComponents(mod_,origModule_);
				try {
					// put module in cache
					j2eeModulesMap.put(mod_.getName(),mod_);
				} catch(AttributeNotSetException ignore) {}

				profile.collectStats("instantiateJ2EEModule");
				return mod_;
			} catch (AttributeNotSetException anse) {
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.35" ), anse);
				return mod_;
			}
		}
		else{
			// module types that cannot be mapped
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.38", new Object[]{origModule}));
			// Other module types are not built here; returning null makes the callers leave them
			// out.
			return null;
		}
	}
        
        /**
	 * Prevents duplication of logic in instantiation of all types of 
    	 * J2EEModuleMOs that belongs to a WebSphereJ2EEApplication MO
	 * 
	 * Static attributes of origModule_ copied to mod_
	 */
	protected J2EEModule copyCommonJ2EEModuleAttributes(J2EEModule mod_, J2EEModule origModule_, WebSphereServer parentServer, WebSphereJ2EEApplication parentApp) 
	{
		Profiler profile = new Profiler(3);
		// The parent server is set before the required fields are read, so even a module that
		// fails here already points at the server, although the callers then discard it.
		mod_.setParent(parentServer);
		try {
			// set required fields
			mod_.setName(origModule_.getName());
			Log.debug("copyCommonJ2EEModuleAttributes() - instantiating module "+origModule_.getName());
			mod_.setFileName(origModule_.getFileName());
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.39" ), anse);
			return null;
		}
		profile.collectStats("copyCommonJ2EEModuleAttributes");
		return mod_;
	}
        
        /**
	 * Instantiates J2EEComponents (EJBs, servlets and connectors)
	 * in a J2EE Module container
	 */
	private void copyJ2EEComponents(J2EEModule mod, J2EEModule origMod) 
	{
		Profiler profile = new Profiler(3);
		// Only EJBs, servlets and connectors are rebuilt, each as a new object of the same kind
		// with just its parent and name copied; other component types and unnamed components are
		// logged and skipped. The component array is set only when at least one was built.
		if(origMod.hasComponents()) {
			try {
				ArrayList newComps = new ArrayList();
				J2EEComponent[] origComps = origMod.getComponents();
				Log.debug("copyJ2EEComponents() - copying "+origComps.length+" components");
				for(int i = 0; i < origComps.length; i++) {
					J2EEComponent newComp = null;
					if(origComps[i] instanceof WebSphereEJB){
						newComp = (WebSphereEJB)ModelFactory.newInstance(WebSphereEJB.class);
						newComp = (WebSphereEJB)copyJ2EEComponentAttributes(mod,newComp,origComps[i]);
						if(newComp != null){
							Log.debug("copyJ2EEComponents() - copying WebSphereEJB component");
						}
						else{
							Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.40" ));
							continue;
						}
					}
					else if(origComps[i] instanceof WebSphereServlet){
						newComp = (WebSphereServlet)ModelFactory.newInstance(WebSphereServlet.class);
						newComp = (WebSphereServlet)copyJ2EEComponentAttributes(mod,newComp,origComps[i]);
						if(newComp != null){
							Log.debug("copyJ2EEComponents() - copying WebSphereServlet component");
						}
						else{
							Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.40" ));
							continue;
						}
					}
					else if(origComps[i] instanceof WebSphereConnector){
						newComp = (WebSphereConnector)ModelFactory.newInstance(WebSphereConnector.class);
						newComp = (WebSphereConnector)copyJ2EEComponentAttributes(mod,newComp,origComps[i]);
						if(newComp != null){
							Log.debug("copyJ2EEComponents() - copying WebSphereConnector component");
						}
						else{
							Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.40" ));
							continue;
						}
					}
					else{
						Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.41", new Object[]{origComps[i]}));
						continue;
					}
					if(newComp != null){
						newComps.add(newComp);
					}
				}
				if(!newComps.isEmpty()) {
					mod.setComponents((J2EEComponent[])newComps.toArray(new J2EEComponent[0]));
				}
			} catch (AttributeNotSetException anse) {
				// An unset-attribute failure while reading the original components stops the copy
				// before any array is set, so the module keeps no components and the profiler
				// stats are skipped.
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.42" ), anse);
				return;
			}
		}
		else{
			Log.debug("copyJ2EEComponents() - no components to copy");
		}
		profile.collectStats("copyJ2EEComponents");
	}
        
        /**
	 * Copies attributes of a J2EEComponent to its equivalent new instance in a J2EEModule parent
	 * return the component if successful, else returns null
	 */
	private J2EEComponent copyJ2EEComponentAttributes(J2EEModule parentModule, J2EEComponent newComp, J2EEComponent origComp)
	{
		Profiler profile = new Profiler(3);
		// copy and link up the name
		newComp.setParent(parentModule);
		// The parent is set before the name is checked; when null is returned the caller drops the
		// object, so that link is never used. Only the name is copied, and no other attribute of
		// the component is carried over.
		try {
			if(origComp.hasName()){
				Log.debug("copyJ2EEComponentAttributes() copying J2EEComponent "+origComp.getName());
				newComp.setName(origComp.getName());
			}
			else{
				// required field not present, skip it
				Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.43" ));
				return null;
			}
		} catch (AttributeNotSetException anse) {
			Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.44" ), anse);
			return null;
		}
		profile.collectStats("copyJ2EEComponentAttributes");
		return newComp;
	}
}
