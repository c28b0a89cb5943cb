/*
 * Discovers one WebSphere node through JMX config queries and its config directory, filling a
 * WebSphereNode model and running a WebSphereServerSensorDelegate for each server. A constructor
 * takes node, cell, servers and shared caches either from a WebSphereNodeSeed, opening the JMX
 * connection, or from prepared shell objects, marking the delegate stand-alone. discover() then
 * runs getNodeInfo() before the server loop. getNodeInfo() reads JDBC providers before data
 * sources and JMS providers before destinations, since the later steps find providers by name in
 * maps the earlier ones rebuild. Every resource found is appended to resources_ and attached to
 * the node at the end.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.discover.result.app.j2ee.WebSphereNodeSensorResult;
import com.seldelor.discover.seed.app.j2ee.WebSphereNodeSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.util.InterMessageUtils;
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
import javax.management.ObjectName;

public class WebSphereNodeSensorDelegate {

    /**
     * Named logger shared by every method here; most steps log at debug level and report missing
     * or unmatched config objects as localized warnings.
     */
    private Logger Log = LogFactory.getLogger("WebSphereNodeSensorDelegate");

    /**
     * Running total in milliseconds of the time getConfigFiles spends listing files through os_;
     * discover() logs it divided by 1000 with integer division, so 2500 ms shows as 2 secs.
     */
    private long configFileCaptureTime = 0;
    private WebSphereNodeSeed seed_;
    private SoftwareResult result_;
    private String hostAddr_;
    /**
     * Defaults to true but both constructors overwrite it; when false, getNodeInfo skips node
     * variables and shared libraries, and the same flag is passed to every server delegate.
     */
    private boolean deepDiscoveryRequired_=true;
    /**
     * sslConfigs_, bindAddressToVirtualHostMap_ and serversToDeployedAppsMap_ are not read in this
     * class; they are handed unchanged to each WebSphereServerSensorDelegate.
     */
    private List sslConfigs_;
    private Map bindAddressToVirtualHostMap_;
    private Map serversToDeployedAppsMap_;
    /**
     * Set only by the constructor that takes prepared cell and node objects; it makes discover()
     * store servers through setAppServers instead of casting the result to
     * WebSphereNodeSensorResult.
     */
    private boolean isStandAlone = false;
    /**
     * The node model being filled: a new instance from ModelFactory in the seed constructor, or
     * the caller's own shell node in the other, so discovery then populates the caller's object in
     * place.
     */
    private WebSphereNode node_;
    /**
     * Scope ObjectName for every config query made by getNodeInfo and the provider, data source
     * and destination lookups it triggers.
     */
    private ObjectName nodeON_;
    private WebSphereServer[] servers_;
    /**
     * Maps each server name in servers_ to its ObjectName; for servers of type "STANDALONE SERVER"
     * the value is an ObjectName, for the others its string form, as discover() expects.
     */
    private Map serverONs_;
    /**
     * Used both to list config files on disk and to resolve host names, remotely through hostAddr_
     * first and locally as a fallback.
     */
    private Os os_;
    private String cellName_;
    private String nodeName_;
    /**
     * rootDir_ is only copied onto the node as its root directory; configDir_ is the base of the
     * path searched for node config files and is also passed to each server delegate.
     */
    private String rootDir_;
    private String configDir_;

    private int configFileCaptureTime_ = 0;

    /**
     * A Map of the WebSphereSharedLibrarys found so far; key is WebSphereSharedLibrary.getName()
     */
    private Map allSharedLibraryMOsMap_;

    /**
     * DNS results reported with the node; getDNSLookup appends each newly resolved entry and
     * creates the list if the supplied one was null, and discover() passes this field to the
     * result in the non-stand-alone case.
     */
    private List dnsLookups_;

    /**
     * Cache from host name string to DNSLookup; the same map object is passed to every server
     * delegate, so entries cached here are visible to them and theirs to this class.
     */
    private Map resolvedDNSLookupsMap_;

    /**
     * Passed through unchanged to each server delegate.
     */
    private Map resolvedIpAddressesMap_;

    //resource declared within the scope of the node
    private List resources_ = new ArrayList();
    /**
     * Rebuilt on each getJDBCProvider call and keyed by the provider's plain name, without the
     * config id that the provider model's own name carries; getDataSources uses it to find a data
     * source's provider.
     */
    private Map jdbcProvidersByNameMap_;
    // Map of (provider -> List<dataSources>)
    private Map jdbcProvidersToDataSourcesMap_;
    /**
     * Rebuilt on each getJMSProvider call and keyed by plain provider name;
     * getJMSDestinationAttributes reads it to link destinations to providers.
     */
    private Map jmsProvidersByNameMap_;
    // Map of (provider -> List<destinations>)
    private Map jmsProvidersToDestinationsMap_;

    /**
     * Initializes this delegate from a node seed and opens the JMX connection
     * @throws Exception If an error occurs initializing
     */
    public WebSphereNodeSensorDelegate(WebSphereNodeSeed seed, WebSphereNodeSensorResult result, String host, 
                                       String connectorType, int port, String rootDir, String configDir, Os os, boolean deepDiscovery) throws Exception {
        Log.debug("WebSphereNodeSensorDelegate(deepDiscovery=" + deepDiscovery + ")");
        seed_ = seed;
        result_ = result;
        hostAddr_ = host;
        rootDir_ = rootDir;
        configDir_ = configDir;
        deepDiscoveryRequired_ = deepDiscovery;
        // A fresh node model is created here; of the seed's node only the primary SAP is copied,
        // and its name is kept separately in nodeName_.
        node_ = (WebSphereNode)ModelFactory.newInstance(WebSphereNode.class);

        //populate the node, cell and server data from the seed
        nodeON_ = new ObjectName(seed_.getNodeON());
        // Cell and node names come from the seed's model objects and later form config paths and
        // match strings such as cells/<cell>/nodes/<node>.
        cellName_ = seed_.getCell().getName();
        Log.debug("getNodeInfo() - cell name=" + cellName_);
        nodeName_ = seed_.getNode().getName();
        Log.debug("getNodeInfo() - node name=" + nodeName_);
        node_.setPrimarySAP(seed_.getNode().getPrimarySAP());
        // Servers, their ObjectNames, SSL configs, virtual host bindings, DNS caches and the
        // deployed-app map are taken from the seed by reference, so later additions by
        // getDNSLookup land in the seed's own collections when those are not null.
        servers_ = seed_.getServers();
        serverONs_ = seed_.getServerONs();
        sslConfigs_ = seed_.getSslConfigs();
        bindAddressToVirtualHostMap_ = seed_.getBindAddressToVirtualHostMap();
        os_ = os;
        dnsLookups_ = seed_.getDnsLookups();
        resolvedDNSLookupsMap_ = seed_.getResolvedDNSLookupsMap();
        serversToDeployedAppsMap_ = seed_.getServersToDeployedAppsMap();
        resolvedIpAddressesMap_ = seed_.getResolvedIpAddressesMap();
        // Opened last, once every field is set; connectorType and port are used only here, and any
        // failure propagates out of the constructor.
        WebSphereJMXUtils.createJMXConnection(seed_, connectorType, hostAddr_, port);
    }

    /**
     * Builds a delegate from objects a cell-level caller already holds: the shell node is filled
     * in place, the shell cell only supplies its name, and the lists and maps are kept by
     * reference. No JMX connection is opened here and seed_ stays null; isStandAlone is set so
     * discover() writes servers straight into the cell result.
     */
    public WebSphereNodeSensorDelegate(WebSphereCellSensorResult result, WebSphereCell shellCell, WebSphereNode shellNode, ObjectName nodeON, 
                                       String cellName, Map serverONs, WebSphereServer[] servers, String host, String rootDir, String configDir, 
                                       boolean deepDiscovery, List sslConfigs, Map bindAddressToVirtualHostMap, Os os, List dnsLookups, 
                                       Map resolvedDNSLookupsMap, Map serversToDeployedAppsMap, Map resolvedIpAddressesMap) throws Exception {
        Log.debug("WebSphereNodeSensorDelegate(deepDiscovery=" + deepDiscovery + ")");
        result_ = result;
        node_ = shellNode;
        nodeON_ = nodeON;
        // The node name must already be set on the shell node, since it is used in every config
        // path and scope match string.
        nodeName_ = node_.getName();
        Log.debug("getNodeInfo() - node name=" + nodeName_);
        cellName_ = shellCell.getName();
        serverONs_ = serverONs;
        servers_ = servers;
        hostAddr_ = host;
        rootDir_ = rootDir;
        configDir_ = configDir;
        deepDiscoveryRequired_ = deepDiscovery;
        sslConfigs_ = sslConfigs;
        bindAddressToVirtualHostMap_ = bindAddressToVirtualHostMap;
        os_ = os;
        dnsLookups_ = dnsLookups;
        resolvedDNSLookupsMap_ = resolvedDNSLookupsMap;
        serversToDeployedAppsMap_ = serversToDeployedAppsMap;
        resolvedIpAddressesMap_ = resolvedIpAddressesMap;
        isStandAlone = true;
    }


    /**
     * Discovers WebSphere data and adds to result.
     * The provided JMX connection is still left opened after this method execution 
     * (e.g. to be used by other delegate objects).
     * @throws AgentException If an error occurs discovering
     */
    public void discover() throws AgentException {
        Log.debug("discover()");
        Profiler profile = new Profiler(3);
        // getNodeInfo runs first so node resources and DNS lookups exist before any server
        // delegate starts; any exception, including a malformed server ObjectName, lands in the
        // catch blocks below.
        try {
            //get node-level info, like variables, shared libraries, etc
            this.getNodeInfo();

            //create servers
            List resultServers = new ArrayList();
            // Each server gets its own WebSphereServerSensorDelegate, built with the shared caches
            // and run at once; servers are discovered one after another in the order of servers_.
            for (int i=0; i<servers_.length; i++) {
                String serverName = servers_[i].getName();
                //standalone servers map to an ObjectName, the others to its string form
                ObjectName serverON;
                // The type string decides how serverONs_ is read: an ObjectName for "STANDALONE
                // SERVER", otherwise a string parsed here, and parsing throws if that string is
                // malformed.
                if (servers_[i].getType().equals("STANDALONE SERVER")) {
                    serverON = (ObjectName)serverONs_.get(serverName);
                } else {
                    serverON = new ObjectName((String)serverONs_.get(serverName));
                }

                // An empty server model carrying only the primary SAP and the key name "AppServer"
                // is handed to the server delegate, whose discover() returns the server added to
                // resultServers.
                WebSphereServer shellServer = (WebSphereServer)ModelFactory.newInstance(WebSphereServer.class);                    
                shellServer.setPrimarySAP(servers_[i].getPrimarySAP());
                shellServer.setKeyName("AppServer");
                // Drops everything up to the first colon and trims, e.g. "node1:server1" becomes
                // "server1"; with no colon indexOf gives -1, so the whole name is kept, trimmed.
                // The ObjectName lookup above used the untrimmed name.
                serverName = serverName.substring(serverName.indexOf(":")+1).trim();

                WebSphereServer server = new WebSphereServerSensorDelegate(result_, shellServer, serverON, serverName, cellName_, nodeName_, deepDiscoveryRequired_, sslConfigs_, bindAddressToVirtualHostMap_, configDir_, hostAddr_, os_, resolvedDNSLookupsMap_, serversToDeployedAppsMap_, resolvedIpAddressesMap_
)
                    .discover();
                resultServers.add(server);
            }
            Log.debug("discover() - adding " + resultServers.size() + " servers from node " + nodeName_);
            // In the stand-alone case only the servers are stored; node_ and dnsLookups_ are not
            // written to the result here. Otherwise the node, its servers and the DNS lookups go
            // to the node result.
            if (isStandAlone) {
                //we need to add these results to the result object (which is the stand-alone case)
                result_.setAppServers((AppServer[])resultServers.toArray(new AppServer[0]));
            } else {
                //Cell will add everything to result object from objects in this node
                ((WebSphereNodeSensorResult)result_).setServers(resultServers);
                ((WebSphereNodeSensorResult)result_).setDNSLookups(dnsLookups_);
                ((WebSphereNodeSensorResult)result_).setNode(node_);
            }

            profile.collectStats("discover");
            Log.debug("discover() successfully completed");
        } catch (AgentException ae) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.0", new Object[] { ae }));
            throw ae;
        } catch (Throwable t) {
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.1"), t);
            // A non-blank message from getIntactMessage becomes the new exception's message as is,
            // with no message class; only a missing or blank one falls back to the localized key
            // with t.toString() as its argument.
            String message = InterMessageUtils.getIntactMessage(t);
            if ((message != null) && (!message.trim().equals(""))) {
                throw new AgentException(null, message);
            }
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgentDelegate.E.2", new Object[] { t.toString() });
        } finally {
            // Runs on success and failure alike, logging the accumulated file capture time and the
            // JMX metrics kept by WebSphereJMXUtils.
            Log.debug("discover() finalizing");
            Log.debug("discover() - total config file capture time = " + (this.configFileCaptureTime / 1000) + " secs");
            Log.debug("discover() - JMX metrics: " + WebSphereJMXUtils.returnMetrics());
        }
    }

    //node-level attributes, like variables, etc
    private void getNodeInfo() throws Exception
    {
        // Order matters here: providers must be read before data sources and JMS providers before
        // destinations, since the second call of each pair resolves providers by name in the map
        // the first one rebuilds; resources_ is attached to the node only after all four have run.
        Profiler profile = new Profiler(3);
        Log.debug("getNodeInfo()");

        // Without deep discovery, variables and shared libraries are skipped, but config files,
        // discovery protocol, JDBC and JMS resources are still gathered.
        if (deepDiscoveryRequired_) {
            //get variables
            Collection vars = WebSphereUtils.getWebSphereVariables(nodeON_, "cells/"+cellName_+"/nodes/"+nodeName_+":variables.xml");

            // The match string ties the query to this node's variables file; for cell "c1" and
            // node "n1" it is "cells/c1/nodes/n1:variables.xml". Each variable gets a
            // back-reference to node_ before the array is set.
            if ((vars != null) && (!vars.isEmpty())) {
                Iterator it = vars.iterator();
                while (it.hasNext()) {
                    WebSphereVariable var = (WebSphereVariable)it.next();
                    var.setNode(node_);
                }
                node_.setVariables((WebSphereVariable[])vars.toArray(new WebSphereVariable[0]));
            }

            //get shared libraries
            Collection libs = this.getSharedLibraries(nodeON_, "cells/"+cellName_+"/nodes/"+nodeName_+":libraries.xml");
            // getSharedLibraries returns null both when the query fails and when nothing is found,
            // so the node's libraries stay unset in either case.
            if ((libs != null) && (!libs.isEmpty())) {
                Iterator it = libs.iterator();
                while (it.hasNext()) {
                    WebSphereSharedLibrary lib = (WebSphereSharedLibrary)it.next();
                    lib.setNode(node_);
                }
                node_.setLibraries((WebSphereSharedLibrary[])libs.toArray(new WebSphereSharedLibrary[0]));
            }

        }

        // Runs whatever the deep discovery flag says; it catches its own exceptions, so a missing
        // config directory only logs a warning.
        getNodeConfigContents();

        // Whatever getAttributeSafe returns, null included, is stored as the node's discovery
        // protocol.
        String discoveryProtocol =
            (String)WebSphereJMXUtils.getAttributeSafe(nodeON_, "discoveryProtocol");
        Log.debug("getNodeInfo() - node discovery protocol=" + discoveryProtocol);
        node_.setDiscoveryProtocol(discoveryProtocol);

        // Get the JDBC Provider at Node Level
        getJDBCProvider(nodeON_);

        // Get the Data Sources at Node Level
        getDataSources(nodeON_);

        // Let's match the data sources encountered with their providers
        Iterator dIt=jdbcProvidersToDataSourcesMap_.keySet().iterator();
        // Keys are only providers matched by at least one data source in getDataSources, each with
        // its list of those data sources; providers nobody references get no data source array.
        // With no data sources found the map is empty and the loop does nothing.
        while( dIt.hasNext() ) {
            WebSphereJDBCProvider prov=(WebSphereJDBCProvider)dIt.next();
            List dataSources=(List)jdbcProvidersToDataSourcesMap_.get(prov);
            Log.debug("getNodeInfo() - provider "+prov.getName()+" mapped to "+dataSources);
            if( dataSources!=null && dataSources.size()>0 ) {
                Log.debug("getNodeInfo() - matching "+dataSources.size()+" data sources to jdbc provider "+prov);
                prov.setDataSources( (WebSphereJDBCDataSource[])dataSources.toArray(new WebSphereJDBCDataSource[0]) );
            }
            else {
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgentDelegate.W.15", new Object[] { prov }));
            }
        }

        // Get JMS Provider information at Node level
        getJMSProvider( nodeON_ );
        
        // Get JMS Destinations information at Node level
        getJMSDestinations( nodeON_ );        

        // resources_ now holds JDBC providers, data sources, connection pools, JMS providers and
        // named destinations in discovery order; each gets node_ as its node before the whole list
        // becomes the node's resources. With none found, the node's resources stay unset.
        int numResources = this.resources_.size();
        if( numResources>0 ) {
            Log.debug("getNodeInfo() - assigning "+numResources+" resources to Node" + nodeON_);
            int iR=0;
            Iterator resIt=resources_.iterator();
            while( resIt.hasNext() ) {
                WebSphereJ2EEResource res=(WebSphereJ2EEResource)resIt.next();
                res.setNode(node_);
                Log.debug("getNodeInfo() - node "+nodeName_+" assigned resource #"+(++iR)+"="+res.getName());
            }
            node_.setResources((J2EEResource[])resources_.toArray( new J2EEResource[0] ));
        }

        profile.collectStats("getNodeInfo");
    }

    /**
     * Collects the node directory's xml and policy files into the node's config contents and picks
     * node.xml as its own config file; every exception is caught and logged as a warning, so
     * discovery goes on without them.
     */
    private void getNodeConfigContents() {
        Profiler profile = new Profiler(3);
        try {
            Log.debug("getNodeConfigContents()");
            //create and populate ConfigFiles for this node
            List listOfNodesConfFileContents = new ArrayList();
            //set this root directory so it gets persisted as a string property
            node_.setRootDirectory(rootDir_);

            String rootPath = configDir_ + "/cells/" + cellName_ + "/nodes/" + nodeName_;
            //get all xml config files from node directory
            ConfigFile[] xmlFiles = getConfigFiles(rootPath + "/*.xml");
            // getLastComponent lowercases the file name, so "Node.xml" or "NODE.XML" also count as
            // node.xml.
            for (int i=0; i<xmlFiles.length; i++) {
                ConfigFile file = xmlFiles[i];
                String filename = getLastComponent(file.getFixedPath());
                if (filename.equals("node.xml")) {
                    node_.setConfigFile(file);
                }
            }
            Log.debug(" getNodeConfigContents() - " + xmlFiles.length + " xml config files found");

            ConfigFile[] policyFiles = getConfigFiles(rootPath + "/*.policy");
            Log.debug(" getNodeConfigContents() - " + policyFiles.length + " policy config files found");

            //put all xml and policy files into one array to persist
            ConfigFile[] files = new ConfigFile[xmlFiles.length+policyFiles.length];
            // XML files fill the front of the array and policy files follow; with 3 xml and 2
            // policy files, the policy files land at indexes 3 and 4.
            for (int i=0; i<xmlFiles.length; i++) {
                files[i] = xmlFiles[i];
            }
            for (int i=0; i<policyFiles.length; i++) {
                files[i+xmlFiles.length] = policyFiles[i];
            }

            Log.debug(" getNodeConfigContents() - " + files.length + " total config files found");

            // With no files of either kind the node's config contents are left unset and only a
            // warning is logged.
            if (files.length > 0) {
                node_.setConfigContents(files);
            } else {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.112"));
            }
        } catch (Exception e) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.113"), e);
        }
        profile.collectStats("getNodeConfigContents");
    }

    /**
     * Returns a Collection of WebSphereSharedLibrarys defined in the current
     * WebSphere cell/node.
     *
     * @return WebSphereSharedLibrarys
     */
    private Collection getSharedLibraries(ObjectName scope, String scopeMatchStr)
    {
        Log.debug("getSharedLibraries("+scope+", "+scopeMatchStr+")");
        Profiler profile = new Profiler(3);
        // The map lives across calls, so libraries from every scope queried through this method
        // accumulate in it.
        if( allSharedLibraryMOsMap_ == null ) {
            allSharedLibraryMOsMap_ = new HashMap();
        }
        ObjectName[] libs;
        try {
            // All Library config objects under scope are fetched, then filtered by scopeMatchStr;
            // a failing query is logged as an error and yields null, the same as an empty result.
            libs = WebSphereJMXUtils.queryConfigObjectsSafe(scope, 
                                                            ConfigServiceHelper.createObjectName(null, "Library"), 
                                                             null);
        }catch(Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.25"), ex);
            return null;
        }
        
        if (libs == null || libs.length == 0) {
            Log.debug("getSharedLibraries() - none found");
            return null;
        }
        Log.debug("getSharedLibraries() - " + libs.length + " variables found");
        String name;
        String description;
        Collection shlibMOs = new ArrayList();
        // Each library is handled in its own try, so one failing library is logged as a warning
        // and the loop moves on; the config data id must contain scopeMatchStr or the library is
        // skipped.
        for (int i=0; i<libs.length; i++) {
            try {
                // A library without this key property gives a null id, and the indexOf call then
                // throws, which the per-library catch turns into a warning.
                String id = libs[i].getKeyProperty("_Websphere_Config_Data_Id");
                if( id.indexOf(scopeMatchStr)==-1 ) {
                    Log.debug("getSharedLibraries() - library is not in scope, skipping it - "+id);
                }
                else {
                    // The model is created before the name check and simply dropped when the name
                    // is null or blank.
                    WebSphereSharedLibrary shlibMO = 
                        (WebSphereSharedLibrary) ModelFactory.newInstance( WebSphereSharedLibrary.class );
                    name = (String)WebSphereJMXUtils.getAttributeSafe(libs[i], "name");
                    if ((name == null) || (name.trim().equals(""))) {
                        Log.debug("getSharedLibraries() - no name, skipping library");
                        continue;
                    }
                    Log.debug("getSharedLibraries() - name=" + name);
                    shlibMO.setName(name);
                    // The library is added to both the collection and the map before its optional
                    // attributes are read, so an exception later in this block leaves a partly
                    // filled library in the result.
                    shlibMOs.add(shlibMO);
                    allSharedLibraryMOsMap_.put(name, shlibMO);
                    description = (String)WebSphereJMXUtils.getAttributeSafe(libs[i], "description");
                    if (description != null) {
                        Log.debug("getSharedLibraries() - description=" + description);
                        shlibMO.setDescription(description);
                    }
                    // Class and native paths are stored as ArrayList.toString(), so a list of
                    // a.jar and b.jar becomes "[a.jar, b.jar]", unlike JMS providers, whose paths
                    // are joined with colons.
                    ArrayList classPathAL = (ArrayList)WebSphereJMXUtils.getAttributeSafe(libs[i], "classPath");
                    if (classPathAL != null) {
                        Log.debug("getSharedLibraries() - classPath=" + classPathAL);
                        shlibMO.setClasspath(classPathAL.toString());
                    }
                    ArrayList nativePathAL = (ArrayList)WebSphereJMXUtils.getAttributeSafe(libs[i], "nativePath");
                    if (nativePathAL != null) {
                        Log.debug("getSharedLibraries() - nativePath=" + nativePathAL);
                        shlibMO.setNativepath(nativePathAL.toString());
                    }
                    
                }
            }catch (Exception ex) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.67"), ex);
            }
        }
        profile.collectStats("getSharedLibraries");
        return shlibMOs;
    }

    /**
     * Lists files matching wildcard through os_ and keeps only entries that are ConfigFile
     * instances, returning an empty array when none match; exceptions from os_ go to the caller.
     */
    private ConfigFile[] getConfigFiles(String wildcard) throws Exception {
        Log.debug("getConfigFiles(" + wildcard + ")");
        Profiler profile = new Profiler(3);
        long time = System.currentTimeMillis();
        FileSystemContent[] contents = os_.getFiles(wildcard, -1, false);
        time = System.currentTimeMillis() - time;
        Log.debug("getConfigFiles(" + wildcard + ") took " + (time / 1000d) + " seconds.");
        // Durations in milliseconds are summed across calls.
        configFileCaptureTime += time;
        ArrayList files = new ArrayList();
        // Plain FileSystemContent entries are only logged and dropped, so the returned array can
        // be shorter than what os_ found.
        for (int i=0; i<contents.length; i++) {
            if (contents[i] instanceof ConfigFile) {
                files.add(contents[i]);
            } else {
                //is a FileSystemContent
                Log.debug("getConfigFiles(" + wildcard + "): " + contents[i] + " is not a ConfigFile");
            }
        }
        profile.collectStats("getConfigFiles");
        return (ConfigFile[])files.toArray(new ConfigFile[0]);
    }


    /**
     * Returns the part after the last forward slash, lowercased and interned, e.g.
     * "/cfg/nodes/n1/Node.xml" gives "node.xml"; a path with no slash is returned whole,
     * lowercased, and backslashes are not treated as separators.
     */
    private String getLastComponent(String path) {
        Log.debug("getLastComponent("+path+")");
        Profiler profile = new Profiler(3);
        int index = path.lastIndexOf("/");
        if (index != -1) {
            path = path.substring(index+1);
        }
        profile.collectStats("getLastComponent");
        return path.toLowerCase().intern();
    }

    //Get the defined JDBC providers for select by servers and node
    private void getJDBCProvider(ObjectName scope) throws Exception {
        Log.debug("getJDBCProvider("+scope+")");
        Profiler profile = new Profiler(3);
        WebSphereJDBCProvider provider;
        // A new map replaces any earlier one, so getDataSources can only match providers from this
        // scope; it stays empty when the query finds nothing.
        jdbcProvidersByNameMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "JDBCProvider");
        ObjectName[] providerONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null );

        // With no providers a warning is logged and the method returns before touching resources_.
        if( providerONs_ == null || providerONs_.length < 1 ) {
            Log.warning(DiscoverAgentLocalizedMessages.getString(
                "WebSphereAgentDelegate.W.64") );
            return;
        }

        Log.debug("getJDBCProvider() - no. of JDBCProviders found="+providerONs_.length);

        // Each provider object is created before its name is checked and dropped if the name
        // attribute is null; an empty name is still accepted.
        for( int i=0; i<providerONs_.length;  i++ ) {
            Log.debug("getJDBCProvider()  - JDBCProvider#"+(i+1));
            provider=(WebSphereJDBCProvider)
                ModelFactory.newInstance(WebSphereJDBCProvider.class);
            String name = (String)WebSphereJMXUtils.getAttributeSafe(
                    providerONs_[i], "name");
            Log.debug("getJDBCProvider() - name = "+name);

            String id = providerONs_[i].getKeyProperty(
                        "_Websphere_Config_Data_Id");
            Log.debug("getJDBCProvider() - id = "+id);
            if( name==null ) {
                Log.warning(DiscoverAgentLocalizedMessages.getString(
                            "WebSphereAgentDelegate.W.65"));
                continue;
            }

            // The model name is the config name followed directly by the config id, e.g. "Derby"
            // and "res#1" give "Derbyres#1", and a null id appends "null". The map below uses the
            // plain name, which is what data sources report for their provider.
            provider.setName(name+id);
            resources_.add(provider);
            // A second provider with the same plain name replaces the first in the map, so data
            // sources match the later one, while both stay in resources_.
            jdbcProvidersByNameMap_.put(name, provider);

            String implementationClassName = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "implementationClassName");
            if( implementationClassName!=null ) {
                Log.debug("getJDBCProvider() - setting implementationClassName = "+implementationClassName);
                provider.setImplementationClassName( implementationClassName );
            }
            // The xa flag goes to setXAClassNameTemplateMatcher as a Boolean; null leaves it
            // unset.
            Boolean xa =(Boolean)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "xa");
            if( xa!=null ) {
                Log.debug("getJDBCProvider() - xa = "+xa);
                provider.setXAClassNameTemplateMatcher(xa);
            }
            String description =(String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "description");
            if( description!=null ) {
                Log.debug("getJDBCProvider() - setting description = "+description);
                provider.setDescription(description);
            }
            //for JDBCProvider Classpath and NativePath are lists; they are only logged
            List classpath = (List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "classpath");
            if( classpath!=null ) {
                Log.debug("getJDBCProvider() - setting classpath = "+classpath);
            }

            List nativepath =(List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "nativepath");
            if( nativepath!=null ) {
                Log.debug("getJDBCProvider() - setting nativepath = "+nativepath);
            }
        }
        Log.debug("getJDBCProvider() - jdbcProvidersByNameMap="+this.jdbcProvidersByNameMap_+"");
        profile.collectStats("getJDBCProvider");
    }


    //Get the defined JDBC DataSources for select by servers and node
    private void getDataSources(ObjectName scope) throws Exception {
        Log.debug("getDataSources("+scope+")");
        Profiler profile = new Profiler(3);

        // The map is recreated before the early return, so getNodeInfo always finds a map here
        // even when no data sources exist.
        jdbcProvidersToDataSourcesMap_ = new Hashtable();

        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "DataSource");
        ObjectName[] dataSourceONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null );

        // No data sources: a warning is logged and nothing is added to resources_.
        if (dataSourceONs_ == null || dataSourceONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgentDelegate.W.61") );
            return;
        }

        Log.debug("getDataSources() - no. of DataSources found="+dataSourceONs_.length);

        // iDS counts every data source visited, including those later skipped for lack of a name,
        // so the log numbering follows the query order.
        int iDS=0;

        // There is no per-data-source try/catch, so an exception from any lookup or cast below
        // ends getDataSources and, through getNodeInfo, makes discover() fail.
        for( int i=0; i<dataSourceONs_.length; i++ ) {
            Log.debug("getDataSources()  - DataSource #"+(++iDS));
            WebSphereJDBCDataSource ds=
                (WebSphereJDBCDataSource)ModelFactory.newInstance(WebSphereJDBCDataSource.class);

            String dataSourceName = (String)WebSphereJMXUtils.getAttributeSafe(
                    dataSourceONs_[i], "name");
            String id = dataSourceONs_[i].getKeyProperty(
                    "_Websphere_Config_Data_Id");

            Log.debug("getDataSources() - ID="+id);
            if( dataSourceName==null ) {
                Log.debug("getDataSources() - dataSource has no name, skipping it");
                continue;
            }

            Log.debug("getDataSources() - dataSourceName=" + dataSourceName + "");
            // As with providers, the name is the config name plus its config id; the plain
            // dataSourceName is still used below to name the connection pool.
            ds.setName(dataSourceName+id);
            // Added to resources_ before its attributes are read, so every named data source
            // becomes a node resource whether or not its provider matches.
            resources_.add(ds);
            String jndiName = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "jndiName");
            if( jndiName!=null ) {
                Log.debug("getDataSources() - jndiName=" + jndiName + "");
                ds.setJNDIName(jndiName);
            }
            String description = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "description");
            if( description!=null ) {
                Log.debug("getDataSources() - description=" + description + "");
                ds.setDescription(description);
            }
            String category = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "category");
            if( category!=null ) {
                Log.debug("getDataSources() - category=" + category + "");
                ds.setCategory(category);
            }
            String authMechanismPreference = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "authMechanismPreference");
            if( authMechanismPreference!=null ) {
                Log.debug("getDataSources() - authMechanismPreference=" + authMechanismPreference + "");
                ds.setAuthMechanismPreference( authMechanismPreference );
            }
            String authDataAlias = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "authDataAlias");
            if( authDataAlias!=null ) {
                Log.debug("getDataSources() - authDataAlias=" + authDataAlias + "");
                ds.setAuthDataAlias( authDataAlias );
            }
            Integer statementCacheSize = (Integer)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "statementCacheSize");
            if( statementCacheSize!=null ) {
                Log.debug("getDataSources() - statementCacheSize=" + statementCacheSize + "");
                ds.setStatementCacheSize( statementCacheSize );
            }
            String datasourceHelperClassname = (String)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "datasourceHelperClassname");
            if( datasourceHelperClassname!=null ) {
                Log.debug("getDataSources() - datasourceHelperClassname=" + datasourceHelperClassname + "");
                ds.setDatasourceHelperClassname( datasourceHelperClassname );
            }

            // provider->name
            ObjectName provider =(ObjectName)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "provider");
            // The provider attribute is another config ObjectName; its name attribute is looked up
            // in jdbcProvidersByNameMap_, which getJDBCProvider must already have filled.
            if( provider!=null ) {
                Log.debug("getDataSources() - provider=");
                String name=(String)WebSphereJMXUtils.getAttributeSafe(provider,"name");
                if( name!=null ) {
                    Log.debug("getDataSources() - provider name ="+name);
                    // Let's match the data sources encountered with their providers

                    WebSphereJDBCProvider prov=(WebSphereJDBCProvider)jdbcProvidersByNameMap_.get( name );

                    // On a match the data source is linked to the provider and appended to that
                    // provider's list, created on first use; getNodeInfo later turns each list
                    // into the provider's data source array. With no match or no name only a
                    // warning is logged and the data source keeps no provider.
                    if( prov!=null ) {
                        ds.setProvider(prov);
                        Log.debug("getDataSources() - datasource matched provider "+prov.getName());
                        List matchedDataSources=(List)jdbcProvidersToDataSourcesMap_.get( prov );
                        if( matchedDataSources==null ) {
                            matchedDataSources=new ArrayList();
                            jdbcProvidersToDataSourcesMap_.put( prov, matchedDataSources);
                        }
                        matchedDataSources.add( ds );
                        Log.debug("getDataSources() - added datasource to list for provider "+prov.getName()+", total grows to "+matchedDataSources.size());
                    }
                    else {
                        Log.warning(DiscoverAgentLocalizedMessages.getString(
                            "WebSphereAgentDelegate.W.62") );
                 	}
                }
                else {
                    Log.warning(DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgentDelegate.W.63") );
                }
            }

            // connectionPool->connectionTimeout
            // connectionPool->maxConnections
            // connectionPool->minConnections
            // connectionPool->reapTime
            // connectionPool->unusedTimeout
            // connectionPool->agedTimeout
            // connectionPool->purgePolicy
            AttributeList connectionPool=(AttributeList)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "connectionPool");
            // A pool is built only when the attribute is present; it is linked both ways with the
            // data source, named after the plain data source name, e.g. "Connection pool for
            // MyDS", and added to resources_ itself.
            if( connectionPool!=null ) {
                Log.debug("getDataSources() - connectionPool=");

                // dig out the connection pool, connect it to this data source
                WebSphereJDBCConnectionPool cp=(WebSphereJDBCConnectionPool)
                    ModelFactory.newInstance(WebSphereJDBCConnectionPool.class);
                cp.setDataSource(ds);
                ds.setPool(cp);
                // NAMING the pool after the data source which contains it
                cp.setName("Connection pool for "+dataSourceName);
                resources_.add(cp);

                // Each pool value is read from the AttributeList by name and cast to the type
                // expected here, Long for the time values and Integer for the connection counts; a
                // value of another type throws and ends the method.
                Long connectionTimeout = (Long)ConfigServiceHelper.getAttributeValue(connectionPool, "connectionTimeout");
                if( connectionTimeout!=null ) {
                    Log.debug("getDataSources() - connectionTimeout =" + connectionTimeout + "");
                    cp.setConnectionTimeoutSecs(connectionTimeout);
                }
                Integer maxConnections = (Integer)ConfigServiceHelper.getAttributeValue(connectionPool, "maxConnections");
                if( maxConnections!=null ) {
                    Log.debug("getDataSources() - maxConnections =" + maxConnections + "");
                    cp.setMaxConnections(maxConnections);
                }
                Integer minConnections = (Integer)ConfigServiceHelper.getAttributeValue(connectionPool, "minConnections");
                if( minConnections!=null ) {
                    Log.debug("getDataSources() - minConnections =" + minConnections + "");
                    cp.setMinConnections(minConnections);
                }
                Long reapTime = (Long)ConfigServiceHelper.getAttributeValue(connectionPool, "reapTime");
                if( reapTime!=null ) {
                    Log.debug("getDataSources() - reapTime =" + reapTime + "");
                    cp.setReapTimeSecs(reapTime);
                }
                Long unusedTimeout = (Long)ConfigServiceHelper.getAttributeValue(connectionPool, "unusedTimeout");
                if( unusedTimeout!=null ) {
                    Log.debug("getDataSources() - unusedTimeout =" + unusedTimeout + "");
                    cp.setUnusedTimeoutMsecs(unusedTimeout);
                }
                Long agedTimeout = (Long)ConfigServiceHelper.getAttributeValue(connectionPool, "agedTimeout");
                if( agedTimeout!=null ) {
                    Log.debug("getDataSources() - agedTimeout =" + agedTimeout + "");
                    cp.setAgedTimeoutMsecs(agedTimeout);
                }
                String purgePolicy = (String)ConfigServiceHelper.getAttributeValue(connectionPool, "purgePolicy");
                if( purgePolicy!=null ) {
                    Log.debug("getDataSources() - purgePolicy =" + purgePolicy + "");
                    cp.setPurgePolicy(purgePolicy);
                }
            }

            // mapping->authDataAlias
            AttributeList mapping=(AttributeList)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "mapping");
            // The mapping module only gets the data source as its parent; it is neither set on the
            // data source here nor added to resources_.
            if( mapping!=null ) {
                Log.debug("getDataSources() - mapping=");
                // Create a MO
                WebSphereAuthMappingModule mm = (WebSphereAuthMappingModule)
                    ModelFactory.newInstance(WebSphereAuthMappingModule.class);
                String authDataAliasMapped = (String)ConfigServiceHelper.getAttributeValue(mapping, "authDataAlias");
                if( authDataAliasMapped!=null ) {
                    Log.debug("getDataSources() - authDataAliasMapped =" + authDataAliasMapped + "");
                    mm.setAuthDataAlias(authDataAliasMapped);
                }
                mm.setParent(ds);
                String mappingConfigAlias = (String)ConfigServiceHelper.getAttributeValue(mapping, "mappingConfigAlias");
                if( mappingConfigAlias!=null ) {
                    Log.debug("getDataSources() - mappingConfigAlias =" + mappingConfigAlias + "");
                    mm.setMappingConfigAlias(mappingConfigAlias);
                }
            }

            // propertySet->resources[]->name value type description required
            AttributeList propertySet=(AttributeList)WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "propertySet");
            // Resource properties are nested AttributeLists; each with a non-blank name becomes a
            // WebSphereJ2EEResourceProperty whose parent is the data source, and its type, value
            // and description are set only when non-blank.
            if( propertySet!=null ) {
                Log.debug("getDataSources() - propertySet=");
                List resourceProperties = (List)ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
                if( resourceProperties!=null && resourceProperties.size()>0 ) {
                    List props=new ArrayList(resourceProperties.size());
                    Log.debug("getDataSources() - found "+resourceProperties.size()+" properties");
                    int ir = 0;
                    Iterator rIt=resourceProperties.iterator();
                    while( rIt.hasNext() ){
                        String name = null, value = null;
                        AttributeList resourceProperty=(AttributeList)rIt.next();
                        Log.debug("getDataSources() - resourceProperty #"+(++ir));
                        WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty)
                            ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);
                        name = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "name");
                        // Blank or missing names skip the property entirely, so it never reaches
                        // props; getJMSDestinationAttributes keeps such properties instead.
                        if( (name==null)||(name.trim().equals("")) ) {
                            Log.debug("getDataSources() - resource property name not found, skipping");
                            continue;
                        }
                        Log.debug("getDataSources() - resource property name =" + name+"");
                        prop.setName(name);
                        prop.setParent(ds);
                        props.add(prop);
                        String type = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "type");
                        if( (type!=null )&&(!type.trim().equals("")) ) {
                            Log.debug("getDataSources() - resource property type =" + type + "");
                            prop.setType(type);
                        }
                        value = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "value");
                        if( (value != null)&&(!value.trim().equals("")) ) {
                            Log.debug("getDataSources() - resource property value =" + value + "");
                            prop.setValue(value);
                        }
                        String propDescription = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "description");
                        if( (propDescription!=null)&&(!propDescription.trim().equals("")) ) {
                            Log.debug("getDataSources() - resource property description =" + propDescription + "");
                            prop.setDescription(propDescription);
                        }
                        Boolean required = (Boolean)ConfigServiceHelper.getAttributeValue(resourceProperty, "required");
                        if( required!=null ) {
                            Log.debug("getDataSources() - resource property required =" + required + "");
                            prop.setRequired(required);
                        }
                        // Two properties can yield a database host: serverName, taken as is when
                        // it has a value, and URL, parsed by JDBCDriverURLParser when non-blank. A
                        // parse failure is logged and no lookup is made for that property.
                        String jdbcHost=null;
                        if( name.equals("serverName")&&(value!=null) ) {
                            jdbcHost=value;
                        }
                        else if( name.equals("URL")&&(value!=null)&&(!value.trim().equals("")) ) {
                            JDBCDriverURLParser parser=null;
                            try {
                                parser=new JDBCDriverURLParser(value);
                                jdbcHost=parser.getHost();
                            } catch (Exception ex) {
                                Log.error(DiscoverAgentLocalizedMessages.getString(
                                    "WebSphereAgentDelegate.E.23"), ex);
                            }
                        }
                        if( jdbcHost!=null ) {
                            Log.debug("getDataSources() - resolving JDBC host "+jdbcHost);
                            // The returned DNSLookup is ignored; the call is made so the host is
                            // resolved, cached in resolvedDNSLookupsMap_ and added to dnsLookups_
                            // for the result. A data source with both properties can trigger two
                            // lookups.
                            getDNSLookup(jdbcHost);
                        }
                    }

                    // props is never null here; it is empty only when every property lacked a
                    // name, and then the data source gets no properties.
                    if( props!=null && props.size()>0 ) {
                        Log.debug("getDataSources() - adding "+props.size()+" resource properties to data source");
                        ds.setResourceProperties((WebSphereJ2EEResourceProperty[])props.toArray(new WebSphereJ2EEResourceProperty[0]));
                    }else{
                        Log.debug("getDataSources() - no resource properties found for data source");
                    }
                }//end of if resourceProperties
            }//end of propertySet


        }
        profile.collectStats("getDataSources");
    }




    //returns null for a missing, local or wildcard host name, or one that cannot be resolved
    private DNSLookup getDNSLookup(String host) {
        Log.debug("getDNSLookup(" + host + ")");
        Profiler profile = new Profiler(3);
        
        // Null, blank, "*" and the target host's own address are rejected before any lookup. The
        // check uses the trimmed host, but the cache below is keyed by the untrimmed string, so "
        // db1" and "db1" are separate entries.
        if( host==null || host.trim().equals(hostAddr_)
            || host.trim().equals("") || host.trim().equals("*") ) {
            Log.debug("getDNSLookup() - invalid or default host name provided, ignoring");
            return null;
        }
        try {
            // A cache hit returns at once without touching dnsLookups_, so this method adds a host
            // to that list only the first time it resolves it.
            DNSLookup dl = (DNSLookup)resolvedDNSLookupsMap_.get(host);
            if (dl == null) {
                try {
                    // Resolution is first asked of the remote host at hostAddr_; if that throws,
                    // the name is resolved locally instead, and an exception there falls to the
                    // outer catch and yields null.
                    dl = os_.getRemoteDNSLookup(hostAddr_, host);
                } catch (Exception ex) {
                    //if the remote DNS resolution fails, fall back to resolving the host name locally
                    Log.warning("getDNSLookup() - DNS resolution for host " + host + " on " + hostAddr_ + " failed", ex);
                    Log.debug("getDNSLookup() - trying local DNS resolution for host " + host);
                    dl = os_.getLocalDNSLookup(host);
                }                    
                // A null result is not cached, so a later call for the same host tries both
                // lookups again.
                if (dl == null) {
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                                ("WebSphereAgentDelegate.W.44", new Object[] {host}));
                    return null;
                }
                resolvedDNSLookupsMap_.put(host, dl);
                // Created when the supplied list was null; discover() hands this field, not the
                // seed's or caller's original reference, to the node result.
                if (dnsLookups_ == null)
                    dnsLookups_ = new ArrayList();
                dnsLookups_.add(dl);
                Log.debug("getDNSLookup() - resolved DNS for " + host + "-" + dl);
                profile.collectStats("getDNSLookup");
                return dl;
            } else {
                Log.debug("getDNSLookup() - found DNS lookup in cache for " + host + "-" + dl);
                profile.collectStats("getDNSLookup");
                return dl;
            }
        } catch (Exception ex) {
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                        (
                         "WebSphereAgentDelegate.W.45", new Object[] {host, hostAddr_} ), ex);
            return null;
        }
    }

    //Get the defined JMS providers for select by servers and node
    private void getJMSProvider(ObjectName scope) throws Exception {
        Log.debug("getJMSProvider(" + scope + ")");
        Profiler profile = new Profiler(3);

        WebSphereJMSProvider provider;
        // Recreated on each call; getJMSDestinationAttributes reads it to match destinations, so
        // this must run before getJMSDestinations.
        jmsProvidersByNameMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "JMSProvider");
        ObjectName[] providerONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null );

        // Without providers a warning is logged and the method returns, leaving the map empty so
        // no destination later finds a provider.
        if( providerONs_ == null || providerONs_.length < 1 ) {
            Log.warning(DiscoverAgentLocalizedMessages.getString(
                "WebSphereAgentDelegate.W.80") );
            return;
        }

        Log.debug("getJMSProvider() - no. of JMSProviders found="+providerONs_.length);

        for( int i=0; i<providerONs_.length;  i++ ) {
            Log.debug("getJMSProvider()  - JMSProvider#"+(i+1));
            provider=(WebSphereJMSProvider)ModelFactory.newInstance(WebSphereJMSProvider.class);

            String name = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "name");
            // Providers whose name attribute is null are skipped with a warning; the model created
            // above is dropped.
            if( name==null ) {
                Log.warning(DiscoverAgentLocalizedMessages.getString(
                    "WebSphereAgentDelegate.W.82"));
                continue;
            }
            Log.debug("getJMSProvider() - name = "+name+"");

            if( jmsProvidersByNameMap_.get(name)!=null ) {
                // only the first provider found with a given name is kept
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                            "WebSphereAgentDelegate.W.81", new Object[] {name}));
                continue;
            }

            // JMS providers keep their plain name with no config id appended, unlike JDBC
            // providers and data sources; a later provider of the same name was already skipped
            // above and never reaches resources_.
            provider.setName(name);
            resources_.add(provider);
            jmsProvidersByNameMap_.put(name, provider);

            String externalInitialContextFactory = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "externalInitialContextFactory");
            if( externalInitialContextFactory!=null ) {
                Log.debug("getJMSProvider() - setting externalInitialContextFactory  = "+externalInitialContextFactory);
                provider.setExternalInitialContextFactory( externalInitialContextFactory );
            }

            String externalProviderURL = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "externalProviderURL");
            if( externalProviderURL!=null ) {
                Log.debug("getJMSProvider() - externalProviderURL = "+externalProviderURL);
                provider.setExternalProviderURL( externalProviderURL );
            }

            String description = (String)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "description");
            if( description!=null ) {
                Log.debug("getJMSProvider() - setting description = "+description);
                provider.setDescription(description);
            }

            List classpath = (List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "classpath");
            // Class path entries are joined with colons, e.g. a list of /a.jar and /b.jar gives
            // "/a.jar:/b.jar"; a null or empty list leaves the class path unset.
            if( classpath!=null && classpath.size()>0 ) {
                StringBuffer classPathBuf = new StringBuffer();
                boolean isFirst = true;
                Iterator clIt = classpath.iterator();
                while( clIt.hasNext() ) {
                    String path = (String)clIt.next();
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        classPathBuf.append(":");
                    }
                    classPathBuf.append(path);
                }
                Log.debug("getJMSProvider() - setting classpath = "+classPathBuf.toString());//concatenate this list
                provider.setClasspath(classPathBuf.toString());
            }

            // Native path entries are joined the same way as the class path above.
            List nativepath =(List)WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "nativepath");
            if( nativepath!=null && nativepath.size()>0 ) {
                StringBuffer nativePathBuf = new StringBuffer();
                boolean isFirst = true;
                Iterator clIt = nativepath.iterator();
                while( clIt.hasNext() ) {
                    String path = (String)clIt.next();
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        nativePathBuf.append(":");
                    }
                    nativePathBuf.append(path);
                }
                Log.debug("getJMSProvider() - setting nativepath = "+nativePathBuf.toString());//concatenate this list
                provider.setNativepath(nativePathBuf.toString());
            }
        }

        profile.collectStats("getJMSProvider");
    }
    
    
    /**
     * Runs four independent queries, for WASTopic, WASQueue, MQTopic and MQQueue config objects;
     * an empty result for one type only logs a warning and the next type is still queried. Every
     * destination with a name is added to resources_.
     */
    private void getJMSDestinations(ObjectName scope) throws Exception {
        Log.debug("getJMSDestinations(" + scope + ")");
        Profiler profile = new Profiler(3);

        // Recreated here and filled by getJMSDestinationAttributes with each provider's matched
        // destinations.
        jmsProvidersToDestinationsMap_ = new Hashtable();

        // Obtain all WebSphere-specific Topic resources
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "WASTopic");
        ObjectName[] jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages.getString(
                "WebSphereAgentDelegate.W.70"));
        } else {
            Log.debug("getJMSDestinations() - no. of WASTopics found=" + jmsDestONs_.length);
            
            for( int i=0; i < jmsDestONs_.length; i++ ) {
                Log.debug("getJMSDestinations()  - WASTopic #" + (i+1));
                WebSphereJMSTopic dest =
                    (WebSphereJMSTopic)ModelFactory.newInstance(WebSphereJMSTopic.class);
                // getJMSDestinationAttributes returns false only for a destination without a name;
                // such destinations get a warning and are not added to resources_.
                if( !getJMSDestinationAttributes(jmsDestONs_[i], dest) ) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgentDelegate.W.71"));
                } else {
                    // The topic attribute is read after the common attributes; a null topic leaves
                    // it unset and the log line below prints null.
                    String topic = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "topic");
                    if( topic!=null ) {
                        Log.debug("getJMSDestinations() - topic="+topic);
                        dest.setTopic(topic);
                    }

                    Log.debug("getJMSDestinations() adding destination "+topic+" to cell");
                    resources_.add(dest);
                }
            }
        }                

        // Obtain all WebSphere-specific Queue resources
        pattern = ConfigServiceHelper.createObjectName(null, "WASQueue");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages.getString(
                "WebSphereAgentDelegate.W.72"));
        } else {
            Log.debug("getJMSDestinations() - no. of WASQueues found=" + jmsDestONs_.length);

            for( int i=0; i < jmsDestONs_.length; i++ ) {
                Log.debug("getJMSDestinations()  - WASQueue #" + (i+1));
                WebSphereJMSQueue dest =
                    (WebSphereJMSQueue)ModelFactory.newInstance(WebSphereJMSQueue.class);
                if( !getJMSDestinationAttributes(jmsDestONs_[i], dest) ) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgentDelegate.W.71"));
                } else {
                    resources_.add(dest);
                    // The queue's node attribute is kept as a plain string, not linked to any node
                    // model.
                    String node = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "node");
                    if( node!=null ) {
                        Log.debug("getJMSDestinations() - node="+node);
                        dest.setQueueNode(node);
                    }
                }
            }                
        }

        // Obtain all MQ-specific Topic resources
        pattern = ConfigServiceHelper.createObjectName(null, "MQTopic");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages.getString(
                "WebSphereAgentDelegate.W.74"));
        } else {
            Log.debug("getJMSDestinations() - no. of MQTopics found=" + jmsDestONs_.length);
            
            for( int i=0; i < jmsDestONs_.length; i++ ) {
                Log.debug("getJMSDestinations()  - MQTopic #" + (i+1));
                WebSphereMQJMSTopic dest =
                    (WebSphereMQJMSTopic)ModelFactory.newInstance(WebSphereMQJMSTopic.class);
                if( !getJMSDestinationAttributes(jmsDestONs_[i], dest) ) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgentDelegate.W.71"));
                } else {
                    // MQ topics get the common attributes first, then the MQ encoding attributes,
                    // then the topic-specific ones below.
                    getMQJMSDestinationAttributes(jmsDestONs_[i], dest);

                    resources_.add(dest);
                    String baseTopicName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "baseTopicName");
                    if( baseTopicName!=null ) {
                        Log.debug("getJMSDestinations() - baseTopicName="+baseTopicName);
                        dest.setBaseTopicName(baseTopicName);
                    }
                    String brokerDurSubQueue = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "brokerDurSubQueue");
                    if( brokerDurSubQueue!=null ) {
                        Log.debug("getJMSDestinations() - brokerDurSubQueue="+brokerDurSubQueue);
                        dest.setBrokerDurSubQueue(brokerDurSubQueue);
                    }
                    String brokerCCDurSubQueue = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "brokerCCDurSubQueue");
                    if( brokerCCDurSubQueue!=null ) {
                        Log.debug("getJMSDestinations() - brokerCCDurSubQueue="+brokerCCDurSubQueue);
                        dest.setBrokerCCDurSubQueue(brokerCCDurSubQueue);
                    }
                }
            }
        }                

        // Obtain all MQ-specific Queue resources
        pattern = ConfigServiceHelper.createObjectName(null, "MQQueue");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages.getString(
                "WebSphereAgentDelegate.W.76"));
        } else {
            Log.debug("getJMSDestinations() - no. of MQQueues found=" + jmsDestONs_.length);

            for( int i=0; i < jmsDestONs_.length; i++ ) {
                Log.debug("getJMSDestinations()  - MQQueue #" + (i+1));
                WebSphereMQJMSQueue dest =
                    (WebSphereMQJMSQueue)ModelFactory.newInstance(WebSphereMQJMSQueue.class);
                if( !getJMSDestinationAttributes(jmsDestONs_[i], dest) ) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgentDelegate.W.71"));
                } else {
                    // As for MQ topics: common attributes, then MQ encoding attributes, then the
                    // queue manager connection details below.
                    getMQJMSDestinationAttributes(jmsDestONs_[i], dest);

                    resources_.add(dest);
                    String baseQueueName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "baseQueueName");
                    if( baseQueueName!=null ) {
                        Log.debug("getJMSDestinations() - baseQueueName="+baseQueueName);
                        dest.setBaseQueueName(baseQueueName);
                    }
                    String baseQueueManagerName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "baseQueueManagerName");
                    if( baseQueueManagerName!=null ) {
                        Log.debug("getJMSDestinations() - baseQueueManagerName="+baseQueueManagerName);
                        dest.setBaseQueueManagerName(baseQueueManagerName);
                    }
                    String queueManagerHost =(String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "queueManagerHost");
                    if( queueManagerHost!=null ) {
                        Log.debug("getJMSDestinations() - queueManagerHost="+queueManagerHost);
                        dest.setQueueManagerHost(queueManagerHost);
                    }
                    Integer queueManagerPort =
                        (Integer)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "queueManagerPort");
                    if( queueManagerPort!=null ) {
                        Log.debug("getJMSDestinations() - queueManagerPort="+queueManagerPort);
                        dest.setQueueManagerPort(queueManagerPort);
                    }
                    String serverConnectionChannelName = (String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "serverConnectionChannelName");
                    if( serverConnectionChannelName!=null ) {
                        Log.debug("getJMSDestinations() - serverConnectionChannelName="+serverConnectionChannelName);
                        dest.setServerConnectionChannelName(serverConnectionChannelName);
                    }
                    String userName =(String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "userName");
                    if( userName!=null ) {
                        Log.debug("getJMSDestinations() - userName="+userName);
                        dest.setUserName(userName);
                    }
                    // The password is stored on the destination model as read; only the log line
                    // replaces it with a fixed mask.
                    String password =(String)WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "password");
                    if( password!=null ) {
                        Log.debug("getJMSDestinations() - password=********");
                        dest.setPassword(password);
                    }
                }
            }                
        }
        
        profile.collectStats("getJMSDestinations");
    }


    /**
     * Copies the six MQ encoding and client attributes onto dest, each only when the attribute is
     * not null; callers run it only after getJMSDestinationAttributes returned true.
     */
    private void getMQJMSDestinationAttributes(ObjectName destON,
                                              WebSphereMQJMSDestination dest)
        throws Exception {
        Log.debug("getMQJMSDestinationAttributes(" + destON + ", " + dest + ")");
        Profiler profile = new Profiler(3);

        Integer CCSID = (Integer)WebSphereJMXUtils.getAttributeSafe(destON, "CCSID");
        if( CCSID!=null ) {
            Log.debug("getJMSMQDestinationAttributes() - CCSID="+CCSID);
            dest.setCCSID(CCSID);
        }
        Boolean useNativeEncoding = (Boolean)WebSphereJMXUtils.getAttributeSafe(destON, "useNativeEncoding");
        if( useNativeEncoding!=null ) {
            Log.debug("getJMSMQDestinationAttributes() - useNativeEncoding="+useNativeEncoding);
            dest.setNativeEncoding(useNativeEncoding);
        }
        String integerEncoding = (String)WebSphereJMXUtils.getAttributeSafe(destON, "integerEncoding");
        if( integerEncoding!=null ) {
            Log.debug("getJMSMQDestinationAttributes() - integerEncoding="+integerEncoding);
            dest.setIntegerEncoding(integerEncoding);
        }
        String decimalEncoding = (String)WebSphereJMXUtils.getAttributeSafe(destON, "decimalEncoding");
        if( decimalEncoding!=null ) {
            Log.debug("getJMSMQDestinationAttributes() - decimalEncoding="+decimalEncoding);
            dest.setDecimalEncoding(decimalEncoding);
        }
        String floatingPointEncoding = (String)WebSphereJMXUtils.getAttributeSafe(destON, "floatingPointEncoding");
        if( floatingPointEncoding!=null ) {
            Log.debug("getJMSMQDestinationAttributes() - floatingPointEncoding="+floatingPointEncoding);
            dest.setFloatingPointEncoding(floatingPointEncoding);
        }
        String targetClient =
            (String)WebSphereJMXUtils.getAttributeSafe(destON, "targetClient");
        if( targetClient!=null ) {
            Log.debug("getJMSMQDestinationAttributes() - targetClient="+targetClient);
            dest.setTargetClient(targetClient);
        }
        
        profile.collectStats("getMQJMSDestinationAttributes");
    }


    
    /**
     * Fills the attributes shared by all four destination kinds and links dest to its provider.
     * Returns false, leaving dest untouched, only when the name attribute is null; otherwise
     * returns true even if the provider is missing or unmatched.
     */
    private boolean getJMSDestinationAttributes(ObjectName destON,
                                              WebSphereJMSDestination dest)
        throws Exception {
        Log.debug("getJMSDestinationAttributes(" + destON + ", " + dest + ")");
        Profiler profile = new Profiler(3);

        String destinationName = (String)WebSphereJMXUtils.getAttributeSafe(destON, "name");
        if( destinationName==null ) {
            Log.debug("getJMSDestinationAttributes() - destination has no name, skipping it");
            profile.collectStats("getJMSDestinationAttributes");
            return false;
        }

        Log.debug("getJMSDestinationAttributes() - destinationName="+destinationName);
        // Destinations keep their plain name with no config id appended, unlike data sources.
        dest.setName(destinationName);
        String jndiName = (String)WebSphereJMXUtils.getAttributeSafe(destON, "jndiName");
        if( jndiName!=null ) {
            Log.debug("getJMSDestinationAttributes() - jndiName="+jndiName);
            dest.setJNDIName(jndiName);
        }
        String description = (String)WebSphereJMXUtils.getAttributeSafe(destON, "description");
        if( description!=null ) {
            Log.debug("getJMSDestinationAttributes() - description="+description);
            dest.setDescription(description);
        }
        String category = (String)WebSphereJMXUtils.getAttributeSafe(destON, "category");
        if( category!=null ) {
            Log.debug("getJMSDestinationAttributes() - category="+category);
            dest.setCategory(category);
        }

        // provider->name
        ObjectName provider =(ObjectName)WebSphereJMXUtils.getAttributeSafe(destON, "provider");
        // Provider matching works as in getDataSources, but against jmsProvidersByNameMap_ and
        // jmsProvidersToDestinationsMap_; an unmatched or unnamed provider only logs a warning and
        // the destination keeps no provider.
        if( provider!=null ) {
            String name=(String)WebSphereJMXUtils.getAttributeSafe(provider, "name");
            if( name!=null ) {
                Log.debug("getJMSDestinationAttributes() - provider name ="+name);
                // let's match the destination encountered with its provider
                
                WebSphereJMSProvider prov=(WebSphereJMSProvider)jmsProvidersByNameMap_.get( name );
                
                if( prov!=null ) {
                    dest.setProvider(prov);
                    Log.debug("getJMSDestinationAttributes() - destination matched provider "+prov.getName());
                    List matchedDestinations=(List)jmsProvidersToDestinationsMap_.get( prov );
                    if( matchedDestinations==null ) {
                        matchedDestinations=new ArrayList();
                        jmsProvidersToDestinationsMap_.put( prov, matchedDestinations);
                    }
                    matchedDestinations.add( dest );
                    Log.debug("getJMSDestinationAttributes() - added destination to list for provider "+prov.getName()+", total grows to "+matchedDestinations.size());
                }
                else {
                    Log.warning(DiscoverAgentLocalizedMessages.getString(
                        "WebSphereAgentDelegate.W.78") );
                }
            }
            else {
                Log.warning(DiscoverAgentLocalizedMessages.getString(
                    "WebSphereAgentDelegate.W.79") );
            }
        }
        AttributeList propertySet=(AttributeList)WebSphereJMXUtils.getAttributeSafe(destON, "propertySet");
        if( propertySet!=null ) {
            Log.debug("getJMSDestinationAttributes() - propertySet=");
            List resourceProperties = (List)ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
            if( resourceProperties!=null && resourceProperties.size()>0 ) {
                List props=new ArrayList(resourceProperties.size());
                Log.debug("getJMSDestinationAttributes() - found "+resourceProperties.size()+" properties");
                int ir = 0;
                Iterator rIt=resourceProperties.iterator();
                // Unlike data source properties, every resource property is kept: one without a
                // name is still added to props with only its parent set, and type, value and
                // description are set whenever not null, even when blank.
                while( rIt.hasNext() ){
                    String name = null, value = null;
                    AttributeList resourceProperty=(AttributeList)rIt.next();
                    Log.debug("getJMSDestinationAttributes() - resourceProperty #"+(++ir));
                    WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty)
                        ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);
                    name = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "name");
                    if( name!=null ) {
                        Log.debug("getJMSDestinationAttributes() - resource property name =" + name+"");
                        prop.setName(name);
                    }else{
                        Log.debug("getJMSDestinationAttributes() - resource property name not found, skipping");
                    }
                    prop.setParent(dest);
                    props.add(prop);
                    String type = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "type");
                    if( (type!=null ) ) {
                        Log.debug("getJMSDestinationAttributes() - resource property type =" + type + "");
                        prop.setType(type);
                    }
                    value = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "value");
                    if( value != null ) {
                        Log.debug("getJMSDestinationAttributes() - resource property value =" + value + "");
                        prop.setValue(value);
                    }
                    String propDescription = (String)ConfigServiceHelper.getAttributeValue(resourceProperty, "description");
                    if( propDescription!=null ) {
                        Log.debug("getJMSDestinationAttributes() - resource property description =" + propDescription + "");
                        prop.setDescription(propDescription);
                    }
                    Boolean required = (Boolean)ConfigServiceHelper.getAttributeValue(resourceProperty, "required");
                    if( required!=null ) {
                        Log.debug("getJMSDestinationAttributes() - resource property required =" + required+"");
                        prop.setRequired(required);
                    }
                }
                // props is non-empty whenever resourceProperties was, because no property is
                // skipped in the loop above.
                if( props!=null && props.size()>0 ) {
                    Log.debug("getJMSDestinationAttributes() - adding "+props.size()+" resource properties to destination");
                    dest.setResourceProperties((WebSphereJ2EEResourceProperty[])props.toArray(new WebSphereJ2EEResourceProperty[0]));
                }else{
                    Log.debug("getJMSDestinationAttributes() - no resource properties found for data source");
                }
            }
        }
        
        // The message attributes are read after the properties; priority and expiry come as
        // strings, specifiedPriority as an Integer and specifiedExpiry as a Long, each set only
        // when not null.
        String persistence =(String)WebSphereJMXUtils.getAttributeSafe(destON, "persistence");
        if( persistence!=null ) {
            Log.debug("getJMSDestinationAttributes() - persistence="+persistence);
            dest.setPersistence( persistence );
        }
        String priority =(String)WebSphereJMXUtils.getAttributeSafe(destON, "priority");
        if( priority!=null ) {
            Log.debug("getJMSDestinationAttributes() - priority="+priority);
            dest.setMessagePriority( priority );
        }
        Integer specifiedPriority =
            (Integer)WebSphereJMXUtils.getAttributeSafe(destON, "specifiedPriority");
        if( specifiedPriority!=null ) {
            Log.debug("getJMSDestinationAttributes() - specifiedPriority="+specifiedPriority);
            dest.setSpecifiedPriority( specifiedPriority );
        }
        String expiry =(String)WebSphereJMXUtils.getAttributeSafe(destON, "expiry");
        if( expiry!=null ) {
            Log.debug("getJMSDestinationAttributes() - expiry="+expiry);
            dest.setExpiry( expiry );
        }
        Long specifiedExpiry =
            (Long)WebSphereJMXUtils.getAttributeSafe(destON, "specifiedExpiry");
        if( specifiedExpiry!=null ) {
            Log.debug("getJMSDestinationAttributes() - specifiedExpiry="+specifiedExpiry);
            dest.setSpecifiedExpiry( specifiedExpiry );
        }
    
        profile.collectStats("getJMSDestinationAttributes");
        return true;
    }


    
}
