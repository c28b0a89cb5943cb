/*
 * Discovers one WebSphere node over JMX and the target's file system, fills a WebSphereNode model,
 * then hands each server to WebSphereServerSensorDelegate and stores the servers, node and DNS
 * lookups on the result. discover calls getNodeInfo first. getNodeInfo reads variables and shared
 * libraries only under deep discovery, then config files. It reads JDBC providers before data
 * sources and JMS providers before destinations, because the second step of each pair looks
 * providers up in a map the first step rebuilds. Every provider, data source, pool and destination
 * found is collected in resources_ and attached to the node at the end.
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

public class WebSphereNodeSensorDelegate
{    
    private Logger           Log                 = LogFactory.getLogger("WebSphereNodeSensorDelegate");
   
    private long             configFileCaptureTime   = 0;

    /**
     * Seed given to the first constructor; only that constructor reads it, and it stays null when
     * the standalone constructor is used.
     */
    private WebSphereNodeSeed seed_;

    /**
     * Declared as SoftwareResult because the two constructors pass different result types;
     * discover casts it to WebSphereNodeSensorResult only when isStandAlone is false, and
     * otherwise calls setAppServers on it directly.
     */
    private SoftwareResult          result_;

    /**
     * Address of the target host. It is passed to each server delegate and used as the host on
     * which remote DNS lookups run, and getDNSLookup never resolves a host name equal to it.
     */
    private String                   hostAddr_;

    /**
     * When false, getNodeInfo skips node variables and shared libraries; the flag is also passed
     * unchanged to every server delegate.
     */
    private boolean     deepDiscoveryRequired_ = true;

    /**
     * Handed unchanged to each WebSphereServerSensorDelegate; nothing in this class reads it
     * otherwise.
     */
    private List        sslConfigs_;

    /**
     * Handed unchanged to each server delegate, like the SSL configs above.
     */
    private Map         bindAddressToVirtualHostMap_;

    /**
     * Also handed unchanged to each server delegate.
     */
    private Map         serversToDeployedAppsMap_;

    /**
     * Set only by the second constructor; it makes discover store the servers as an AppServer
     * array on the plain result instead of filling a node result.
     */
    private boolean     isStandAlone           = false;

    /**
     * Node model being filled. The seed constructor creates a fresh one, while the standalone
     * constructor writes into the caller's preview shell node.
     */
    private WebSphereNode node_;

    /**
     * Server ObjectNames keyed by the full server name. Values for servers of type "STANDALONE
     * SERVER" must be ObjectName objects, and all others must be strings that discover parses.
     */
    private Map             serverONs_;

    /**
     * Every named shared library found by getSharedLibraries, keyed by library name; created on
     * first use, and a later library with the same name replaces the earlier entry.
     */
    private Map             allSharedLibraryMOsMap_;

    /**
     * JMX ObjectName of the node; it is the scope of every configuration query in getNodeInfo and
     * the source of the discoveryProtocol attribute.
     */
    private ObjectName      nodeON_;

    /**
     * Server shells to discover; discover creates one server delegate per entry, in array order.
     */
    private WebSphereServer[] servers_;

    private String                  cellName_;

    private String                  nodeName_;

    /**
     * Recorded as the node's root directory by getNodeConfigContents before any file is listed.
     */
    private String                  rootDir_;

    private String                  configDir_;

    /**
     * Operating-system access used to list config files and to run remote and local DNS lookups.
     */
    private Os                      os_;

    /**
     * Running total in milliseconds of the time spent in os_.getFiles. The long elapsed time is
     * added through a compound assignment, which narrows it implicitly, and discover logs the
     * total divided by 1000 with integer division, so 2500 ms shows as 2 secs.
     */
    private int                 configFileCaptureTime_ = 0;

    /**
     * Every provider, data source, connection pool and destination found during getNodeInfo, in
     * discovery order; getNodeInfo casts each entry to WebSphereJ2EEResource, so only such objects
     * may be added.
     */
    private List                resources_             = new ArrayList();

    /**
     * DNS lookups resolved by getDNSLookup; created lazily there if the constructor got null, and
     * discover hands this list to the node result.
     */
    private List                dnsLookups_;

    /**
     * Cache from host string to its DNSLookup; getDNSLookup checks it before any resolution and
     * adds each new result, and the same map is passed on to every server delegate.
     */
    private Map                 resolvedDNSLookupsMap_;

    /**
     * Passed through unchanged to the server delegates.
     */
    private Map                 resolvedIpAddressesMap_;

    /**
     * JDBC providers keyed by their plain name attribute, not the model name with the config id
     * appended; rebuilt by getJDBCProvider and read by getDataSources to link each data source to
     * its provider.
     */
    private Map                 jdbcProvidersByNameMap_;

    /**
     * Provider to the list of data sources that named it; an entry exists only once at least one
     * data source matched, and getNodeInfo uses it to set each provider's data sources.
     */
    private Map                 jdbcProvidersToDataSourcesMap_;

    /**
     * JMS providers keyed by name; rebuilt by getJMSProvider and read by
     * getJMSDestinationAttributes, so providers must be discovered first.
     */
    private Map                 jmsProvidersByNameMap_;

    /**
     * Provider to the destinations that named it, filled by getJMSDestinationAttributes and reset
     * at the start of getJMSDestinations.
     */
    private Map                 jmsProvidersToDestinationsMap_;

    /**
     * Builds a delegate from a discovery seed for a node result that will receive servers, node
     * and DNS lookups; any failure, such as a malformed node ObjectName string, propagates to the
     * caller.
     */
    public WebSphereNodeSensorDelegate(WebSphereNodeSeed seed,
            WebSphereNodeSensorResult result,
            String host, String connectorType, int port,
            String rootDir, String configDir, Os os,
            boolean deepDiscovery) throws Exception {

        Log.debug("WebSphereNodeSensorDelegate(deepDiscovery="
                + deepDiscovery + ")");
        this.seed_ = seed;
        this.result_ = result;

        this.hostAddr_ = host;
        this.rootDir_ = rootDir;
        this.configDir_ = configDir;
        this.deepDiscoveryRequired_ = deepDiscovery;

        // A new, empty node model; only its primary SAP is copied from the seed node, and discover
        // fills the rest.
        this.node_ = (WebSphereNode) ModelFactory.newInstance(WebSphereNode.class);

        // The seed holds the node name as a string, so it is parsed here; ObjectName's constructor
        // throws MalformedObjectNameException for an invalid string.
        this.nodeON_ = new ObjectName(seed_.getNodeON());

        this.cellName_ = seed_.getCell().getName();
        Log.debug("getNodeInfo() - cell name=" + cellName_);
        this.nodeName_ = seed_.getNode().getName();
        Log.debug("getNodeInfo() - node name=" + nodeName_);
        node_.setPrimarySAP(seed_.getNode().getPrimarySAP());

        this.servers_ = seed_.getServers();
        this.serverONs_ = seed_.getServerONs();

        this.sslConfigs_ = seed_.getSslConfigs();
        this.bindAddressToVirtualHostMap_ = seed
                .getBindAddressToVirtualHostMap();

        this.os_ = os;
        // The DNS list and cache come from the seed, so any host already in the cache is not
        // resolved again during this discovery.
        this.dnsLookups_ = seed_.getDnsLookups();
        this.resolvedDNSLookupsMap_ = seed_.getResolvedDNSLookupsMap();
        this.serversToDeployedAppsMap_ = seed_.getServersToDeployedAppsMap();
        this.resolvedIpAddressesMap_ = seed_.getResolvedIpAddressesMap();
        // The JMX connection call comes last, after every field is assigned; if it throws,
        // construction fails.
        WebSphereJMXUtils.createJMXConnection(seed_, connectorType, hostAddr_,
                port);

    }

    /**
     * Builds a delegate for a standalone cell result from values the caller already holds; no seed
     * is kept and, unlike the seed constructor, no JMX connection call is made here.
     */
    public WebSphereNodeSensorDelegate(
            WebSphereCellSensorResult result,
            WebSphereCell previewShellCell,
            WebSphereNode previewShellNode,
            ObjectName nodeON, String cellName,
            Map serverONs, WebSphereServer[] servers, String host,
            String rootDir, String configDir, boolean deepDiscovery,
            List sslConfigs, Map bindAddressToVirtualHostMap,
            Os os, List dnsLookups, Map resolvedDNSLookupsMap,
            Map serversToDeployedAppsMap, Map resolvedIpAddressesMap) throws Exception {

        Log.debug("WebSphereNodeSensorDelegate(deepDiscovery="
                + deepDiscovery + ")");
        this.result_ = result;
        // The preview shell node becomes the node model itself, so discovered variables,
        // libraries, config files and resources are written into the caller's object.
        this.node_ = previewShellNode;

        this.nodeON_ = nodeON;
        this.nodeName_ = node_.getName();
        Log.debug("getNodeInfo() - node name=" + nodeName_);
        this.cellName_ = previewShellCell.getName();
        this.serverONs_ = serverONs;

        this.servers_ = servers;

        this.hostAddr_ = host;

        this.rootDir_ = rootDir;
        this.configDir_ = configDir;
        this.deepDiscoveryRequired_ = deepDiscovery;
        this.sslConfigs_ = sslConfigs;
        this.bindAddressToVirtualHostMap_ = bindAddressToVirtualHostMap;
        this.os_ = os;

        this.dnsLookups_ = dnsLookups;
        this.resolvedDNSLookupsMap_ = resolvedDNSLookupsMap;
        this.serversToDeployedAppsMap_ = serversToDeployedAppsMap;
        this.resolvedIpAddressesMap_ = resolvedIpAddressesMap;
        // Switches discover to the AppServer-array result path.
        this.isStandAlone = true;
    }

    /**
     * Runs node discovery, then server discovery, then writes the results. An AgentException is
     * rethrown as is, and any other Throwable is wrapped in a new AgentException.
     */
    public void discover() throws AgentException {

        Log.debug("discover()");
        Profiler profile = new Profiler(3);

        try {
            // Node details are read first, so the node, its resources and the DNS lookups gathered
            // from data source properties are complete before the result is filled.
            getNodeInfo();
            List resultServers = new ArrayList();

            
            for (int i = 0; i < servers_.length; i++) {
                String serverName = servers_[i].getName();
                ObjectName serverON;
                
                // Server ObjectNames are stored in two forms: standalone servers already have an
                // ObjectName object, while other servers have a string form that must be parsed
                // here.
                if (servers_[i].getType().equals("STANDALONE SERVER")){
                    serverON =  (ObjectName) serverONs_.get(serverName);
                }else{
                    serverON = new ObjectName((String) serverONs_.get(serverName));
                }
                
                
                // Each server gets a fresh shell carrying the original server's primary SAP and
                // the key name "AppServer"; the server delegate fills it and returns the
                // discovered server.
                WebSphereServer shellServer = (WebSphereServer) ModelFactory.newInstance(WebSphereServer.class);
                shellServer.setPrimarySAP(servers_[i].getPrimarySAP());
                shellServer.setKeyName("AppServer");
                // The map lookup above needs the full name, so the prefix up to the first colon is
                // stripped only afterwards. "node1:server1" becomes "server1", and a name without
                // a colon is kept whole, because indexOf returns -1 and substring then starts at
                // 0.
                serverName = serverName.substring(serverName.indexOf(":") + 1).trim();
                WebSphereServer server = new WebSphereServerSensorDelegate(
                        result_, shellServer, serverON, serverName,
                        cellName_, nodeName_, deepDiscoveryRequired_,
                        sslConfigs_, bindAddressToVirtualHostMap_,
                        configDir_, hostAddr_, os_, resolvedDNSLookupsMap_,
                        serversToDeployedAppsMap_, resolvedIpAddressesMap_).discover();
                resultServers.add(server);

            }

            Log.debug("discover() - adding " + resultServers.size()
                    + " servers from node " + nodeName_);

            // Standalone results receive the servers as an AppServer array. Node results receive
            // the list plus the DNS lookups and the node model, so result_ must be a
            // WebSphereNodeSensorResult whenever isStandAlone is false.
            if (isStandAlone) {
                result_.setAppServers((AppServer[]) resultServers
                        .toArray(new AppServer[0]));
            } else {
                ((WebSphereNodeSensorResult) result_).setServers(resultServers);
                ((WebSphereNodeSensorResult) result_).setDNSLookups(dnsLookups_);
                ((WebSphereNodeSensorResult) result_).setNode(node_);
            }
            
            profile.collectStats("discover");
            Log.debug("discover() successfully completed");

        } catch (AgentException ae) {
            // An AgentException from a lower step is logged and rethrown unchanged, keeping its
            // own message key.
            Log.error(DiscoverAgentLocalizedMessages
                    .getFormattedString("WebSphereAgentDelegate.E.0",
                            new Object[] { ae }));
            throw ae;
        } catch (Throwable t) {
            Log.error(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.E.1"), t);
            // The message InterMessageUtils takes from t becomes the exception text when it has
            // non-blank content; otherwise a localized message carrying t.toString() is built
            // instead.
            String message = InterMessageUtils.getIntactMessage(t);
            if (message != null && !message.trim().equals("")) {
                throw new AgentException(null, message);
            } else {
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                        "WebSphereAgentDelegate.E.2",
                        new Object[] { t.toString() });
            }
        } finally {
            // The timing and JMX metric logs run on both success and failure.
            Log.debug("discover() finalizing");
            
            Log.debug("discover() - total config file capture time = "
                    + (configFileCaptureTime_ / 1000) + " secs");
            Log.debug("discover() - JMX metrics: "
                    + WebSphereJMXUtils.returnMetrics());
        }

    }

    /**
     * Get the node information from WebSphere and the config files
     */
    private void getNodeInfo() throws Exception {

        // Reads the node's own details into node_ in a fixed order: optional variables and
        // libraries, config files, discovery protocol, JDBC, then JMS. Last, it attaches every
        // collected resource to the node.
        Profiler profile = new Profiler(3);
        Log.debug("getNodeInfo()");

        // WebSphere Variables
        if (deepDiscoveryRequired_) {
            // The node's variables.xml path is passed as the match string; for cell "c1" and node
            // "n1" it is "cells/c1/nodes/n1:variables.xml".
            Collection vars = WebSphereUtils.getWebSphereVariables(nodeON_,
                    "cells/" + cellName_ + "/nodes/" + nodeName_
                            + ":variables.xml");
            // Each variable gets a back reference to the node before the array is stored; a null
            // or empty collection leaves the node's variables unset.
            if (vars != null && !vars.isEmpty()) {
                Iterator it = vars.iterator();
                while (it.hasNext()) {
                    WebSphereVariable variable = (WebSphereVariable) it.next();
                    variable.setNode(node_);
                }
                node_.setVariables((WebSphereVariable[]) vars
                        .toArray(new WebSphereVariable[0]));
            }

            // Node Libraries
            Collection libs = getSharedLibraries(nodeON_,
                    "cells/" + cellName_ + "/nodes/" + nodeName_
                            + ":libraries.xml");
            // getSharedLibraries returns null when none are found or the query fails, hence the
            // null check; the match string here ends in ":libraries.xml", and each library gets
            // the same node back reference.
            if (libs != null && !libs.isEmpty()) {
                Iterator it = libs.iterator();
                while (it.hasNext()) {
                    WebSphereSharedLibrary lib = (WebSphereSharedLibrary) it.next();
                    lib.setNode(node_);
                }
                node_
                        .setLibraries((WebSphereSharedLibrary[]) libs
                                .toArray(new WebSphereSharedLibrary[0]));
            }
        }

        // Node Config Files
        getNodeConfigContents();

        // getNodeConfigContents, called just above, catches its own exceptions, so a file failure
        // still lets the discovery protocol and the resources below be read.
        String discoveryProtocol = (String) WebSphereJMXUtils
                .getAttributeSafe(nodeON_, "discoveryProtocol");
        Log.debug("getNodeInfo() - node discovery protocol="
                + discoveryProtocol);
        node_.setDiscoveryProtocol(discoveryProtocol);

        // JDBCProviders
        getJDBCProvider(nodeON_);

        // DataSources
        getDataSources(nodeON_);

        // The two calls above must keep their order: getDataSources looks providers up in the map
        // that getJDBCProvider builds, and this loop reads the map that getDataSources creates.
        // Keys are only providers that matched at least one data source, so a provider with none
        // is not visited.
        Iterator dIt = jdbcProvidersToDataSourcesMap_.keySet().iterator();
        while (dIt.hasNext()) {

            WebSphereJDBCProvider prov = (WebSphereJDBCProvider) dIt.next();
            List dataSources = (List) jdbcProvidersToDataSourcesMap_.get(prov);
            Log.debug("getNodeInfo() - provider "
                    + prov.getName() + " mapped to "
                    + dataSources);
            // The matched list becomes an array on its provider, so the model links providers to
            // data sources as well as each data source to its provider.
            if (dataSources != null && dataSources.size() > 0) {
            Log.debug("getNodeInfo() - matching "
                    + dataSources.size() + " data sources to jdbc provider "
                    + prov);
            prov
                        .setDataSources((WebSphereJDBCDataSource[]) dataSources
                                .toArray(new WebSphereJDBCDataSource[0]));
            }else{
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.15",
                        new Object[]{prov}));
            }
        }

        // JMSProviders & Destinations
        getJMSProvider(nodeON_);

        // Destinations are read after JMS providers because getJMSDestinationAttributes resolves
        // each destination's provider through jmsProvidersByNameMap_, which getJMSProvider fills.
        getJMSDestinations(nodeON_);

        // resources_ now holds everything from the JDBC and JMS steps; when it is empty the node's
        // resources are left unset.
        int numResources = resources_.size();
        if (numResources > 0) {
            Log.debug("getNodeInfo() - assigning " + numResources
                    + " resources to Node" + nodeON_);
            int iR = 0;
            // Each resource gets the node as its owner; iR only numbers the log lines from 1.
            for (Iterator resIt = resources_.iterator(); resIt.hasNext();) {
                WebSphereJ2EEResource res = (WebSphereJ2EEResource) resIt.next();
                res.setNode(node_);
                Log.debug("getNodeInfo() - node "
                        + nodeName_ + " assigned resource #" + (iR + 1) + "="
                        + res.getName());
                iR++;
            }
            node_.setResources((J2EEResource[]) resources_
                    .toArray(new J2EEResource[0]));
        }

        profile.collectStats("getNodeInfo");
    }

    /**
     * Collect the node's xml and policy config files
     */
    private void getNodeConfigContents() {

        // Lists the node directory's XML and policy files, marks node.xml as the node's own config
        // file, and stores all of them as the node's config contents. Failures are logged as a
        // warning and never thrown.
        Profiler profile = new Profiler(3);

        try {
            Log.debug("getNodeConfigContents()");

            List contentList = new ArrayList();
            // Recorded before any file access, so the root directory is set even when listing
            // fails.
            node_.setRootDirectory(rootDir_);

            String rootPath = configDir_ + "/cells/" + cellName_ + "/nodes/"
                    + nodeName_;
            // Node XML
            ConfigFile[] xmlFiles = getConfigFiles(rootPath + "/*.xml");
            for (int i = 0; i < xmlFiles.length; i++) {
                ConfigFile file = xmlFiles[i];
                // getLastComponent lower-cases the name, so "Node.XML" also matches; if several
                // files match, the last one in the array becomes the config file.
                String filename = getLastComponent(file.getFixedPath());
                if (filename.equals("node.xml"))
                    node_.setConfigFile(file);
            }
            Log.debug(" getNodeConfigContents() - " + xmlFiles.length
            + " xml config files found");

            ConfigFile[] policyFiles = getConfigFiles(rootPath
                    + "/*.policy");
            Log.debug(" getNodeConfigContents() - " + policyFiles.length + " policy config files found");
            // The combined array holds the XML files first and the policy files after them; with 3
            // XML files and 1 policy file it has length 4, with the policy file at index 3.
            ConfigFile[] files = new ConfigFile[(xmlFiles.length)
                    + (policyFiles.length)];
            for (int i = 0; i < xmlFiles.length; i++) {
                files[i] = xmlFiles[i];
            }
            for (int i = 0; i < policyFiles.length; i++) {
                files[i + xmlFiles.length] = policyFiles[i];
            }

            Log.debug(" getNodeConfigContents() - " + files.length
                    + " total config files found"            );
            // With no files at all, the node's config contents are left unset and a warning is
            // logged.
            if (files.length > 0) {
                node_
                        .setConfigContents(files);

            } else {
                Log.warning(DiscoverAgentLocalizedMessages
                        .getString("WebSphereAgentDelegate.W.112"));
            }
        } catch (Exception e) {
            // Any exception, including one from getConfigFiles, ends this step with a warning, so
            // getNodeInfo continues.
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.113"), e);
        }
        profile.collectStats("getNodeConfigContents");
    }

    /**
     * Get list of shared libraries matching scope
     * 
     * @return null if none found
     */
    private Collection getSharedLibraries(ObjectName scope, String scopeMatchStr) {

        // Queries all Library config objects under scope and keeps those whose config id contains
        // scopeMatchStr and whose name is non-blank. Returns null when the query fails or finds
        // nothing; otherwise returns a collection that may be empty if every library was filtered
        // out.
        Log.debug("getSharedLibraries(" + scope + ", "
                + scopeMatchStr + ")");

        Profiler profile = new Profiler(3);

        // Created lazily, so repeated calls add to one map.
        if (allSharedLibraryMOsMap_ == null) {
            allSharedLibraryMOsMap_ = new HashMap();
        }

        ObjectName[] libs;
        try {
            // A failed query logs an error and returns null, which callers treat the same as
            // finding no libraries.
            libs = WebSphereJMXUtils
                    .queryConfigObjectsSafe(scope, ConfigServiceHelper
                            .createObjectName(null, "Library"), null);
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.E.25"), ex);
            return null;
        }

        if (libs == null || libs.length == 0) {
            Log.debug("getSharedLibraries() - none found");
            return null;
        } else {
            Log.debug("getSharedLibraries() - " + libs.length
                    + " variables found");
            Collection shlibMOs = new ArrayList();
            for (int i = 0; i < libs.length; i++) {

                try {
                    // The config id must contain the match string, such as
                    // "cells/c1/nodes/n1:libraries.xml"; libraries defined at other scopes fail
                    // this test and are skipped. If the id key is absent, getKeyProperty returns
                    // null and the resulting exception is caught below, for this library only.
                    String id = libs[i]
                            .getKeyProperty("_Websphere_Config_Data_Id");
                    if (id.indexOf(scopeMatchStr) == -1) {
                        Log
                                .debug("getSharedLibraries() - library is not in scope, skipping it - "
                                        + id);
                    } else {
                        WebSphereSharedLibrary shlibMO = (WebSphereSharedLibrary) ModelFactory
                                .newInstance(WebSphereSharedLibrary.class);

                        // The model object is created before the name check but kept only when the
                        // name is non-blank.
                        String name = (String) WebSphereJMXUtils
                                .getAttributeSafe(libs[i], "name");
                        if (name == null || name.trim().equals("")) {
                            Log
                                    .debug("getSharedLibraries() - no name, skipping library");
                            // ignore libraries with no name
                        } else {

                            Log.debug("getSharedLibraries() - name="
                                    + name);
                            shlibMO.setName(name);
                            shlibMOs.add(shlibMO);
                            // Registered by name, so a library whose name is already in the map
                            // replaces the earlier entry there, though both stay in the returned
                            // collection.
                            allSharedLibraryMOsMap_.put(name, shlibMO);

                            String description = (String) WebSphereJMXUtils
                                    .getAttributeSafe(libs[i], "description");
                            if (description != null) {
                                Log.debug("getSharedLibraries() - description="
                                                + description);
                                shlibMO.setDescription(description);
                            }

                            // The path lists are stored with ArrayList.toString, giving the
                            // bracketed form such as "[/a.jar, /b.jar]"; a value of another type
                            // throws a ClassCastException that the per-library catch handles.
                            ArrayList classPathAL = (ArrayList) WebSphereJMXUtils
                                    .getAttributeSafe(libs[i], "classPath");
                            if (classPathAL != null) {
                                Log.debug("getSharedLibraries() - classPath="
                                                + classPathAL);
                                shlibMO.setClasspath(classPathAL.toString());
                            }

                            ArrayList nativePathAL = (ArrayList) WebSphereJMXUtils
                                    .getAttributeSafe(libs[i], "nativePath");
                            if (nativePathAL != null) {
                                Log.debug("getSharedLibraries() - nativePath="
                                                + nativePathAL);
                                shlibMO.setNativepath(nativePathAL.toString());
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Exceptions are caught per library, so one bad entry does not stop the rest;
                    // a library that failed after being added stays in the result with only the
                    // attributes read so far.
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.67"), ex);
                }
            }

            profile.collectStats("getSharedLibraries");
            return shlibMOs;
        }

    }

    /**
     * Get the config files matching a wildcard
     */
    private ConfigFile[] getConfigFiles(String wildcard) throws Exception {

        // Lists files matching the wildcard through os_, times the listing, and returns only the
        // entries that are ConfigFile instances; the array is built here and may be empty.
        Log.debug("getConfigFiles(" + wildcard + ")");

        Profiler profile = new Profiler(3);

        // The elapsed milliseconds are logged as fractional seconds, for example 1500 ms as 1.5,
        // and added to configFileCaptureTime_ for the total that discover logs.
        long time = System.currentTimeMillis();
        FileSystemContent[] contents = os_.getFiles(wildcard, -1, false);
        time = System.currentTimeMillis() - time;
        Log.debug("getConfigFiles(" + wildcard + ") took "
                + (time / 1000.0) + " seconds.");
        configFileCaptureTime_ += time;

        ArrayList files = new ArrayList();
        for (int i = 0; i < contents.length; i++) {
            // Other FileSystemContent kinds are only logged and dropped, so callers can rely on
            // every element being a ConfigFile.
            if (contents[i] instanceof ConfigFile) {
                files.add(contents[i]);
            } else {
                Log.debug("getConfigFiles(" + wildcard + "): "
                                + contents[i] + " is not a ConfigFile");
            }
        }

        profile.collectStats("getConfigFiles");
        return (ConfigFile[]) files
                .toArray(new ConfigFile[0]);
    }

    /**
     * Return the last component of a file path, lower-cased.
     */
    private String getLastComponent(String path) {

        // Takes the text after the last forward slash and lower-cases it, so
        // "/cfg/nodes/n1/Node.XML" gives "node.xml"; a path without a slash is only lower-cased,
        // and backslashes are not treated as separators.
        Log.debug("getLastComponent(" + path + ")");
        Profiler profile = new Profiler(3);

        int index = path.lastIndexOf("/");
        if (index != -1) {
            path = path.substring(index + 1);
        }

        profile.collectStats("getLastComponent");
        // getNodeConfigContents compares this interned lower-case string with "node.xml" using
        // equals.
        return path.toLowerCase().intern();
    }

    /**
     * get JDBCProvider information within the given scope
     */
    private void getJDBCProvider(ObjectName scope) throws Exception {
        // Creates one model per JDBCProvider config object under scope, adds it to resources_ and
        // indexes it by name for getDataSources. Providers without a name are skipped with a
        // warning.
        Log.debug("getJDBCProvider(" + scope + ")");
        Profiler profile = new Profiler(3);
        // The map is replaced on each call, so data sources can be matched only to providers from
        // the latest scope.
        jdbcProvidersByNameMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null,
                "JDBCProvider");
        ObjectName[] providerONs_ = WebSphereJMXUtils
                .queryConfigObjectsSafe(scope, pattern, null);

        // With no providers found the map stays empty, and every data source later fails its
        // provider match with a warning.
        if (providerONs_ == null || providerONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.64"));
        } else {

            Log.debug("getJDBCProvider() - no. of JDBCProviders found="
                    + providerONs_.length);
            for (int i = 0; i < providerONs_.length; i++) {
                Log.debug("getJDBCProvider()  - JDBCProvider#" + (i + 1));

                WebSphereJDBCProvider provider = (WebSphereJDBCProvider) ModelFactory
                        .newInstance(WebSphereJDBCProvider.class);

                String name = (String) WebSphereJMXUtils.getAttributeSafe(
                        providerONs_[i], "name");
                Log.debug("getJDBCProvider() - name = " + name);
                String id = providerONs_[i]
                        .getKeyProperty("_Websphere_Config_Data_Id");
                Log.debug("getJDBCProvider() - id = " + id);

                // The model name is the name followed by the config id, which keeps same-named
                // providers apart in the model, while the map key is the plain name that data
                // sources refer to; with two providers of the same name, the later one wins in the
                // map.
                if (name != null) {
                    provider.setName(name + id);
                    resources_.add(provider);
                    jdbcProvidersByNameMap_.put(name, provider);

                    String implementationClassName = (String) WebSphereJMXUtils
                            .getAttributeSafe(providerONs_[i],
                                    "implementationClassName");
                    if (implementationClassName != null) {
                        Log
                                .debug("getJDBCProvider() - setting implementationClassName = "
                                                + implementationClassName);
                        provider
                                .setImplementationClassName(implementationClassName);

                    }

                    // The xa flag is passed to setXAClassNameTemplateMatcher only when the
                    // attribute is present.
                    Boolean xa = (Boolean) WebSphereJMXUtils
                            .getAttributeSafe(providerONs_[i], "xa");
                    if (xa != null) {
                        Log.debug("getJDBCProvider() - xa = " + xa);
                        provider.setXAClassNameTemplateMatcher(xa);
                    }

                    String description = (String) WebSphereJMXUtils
                            .getAttributeSafe(providerONs_[i], "description");
                    if (description != null) {
                        Log.debug("getJDBCProvider() - setting description = "
                                        + description);
                        provider.setDescription(description);
                    }
                    List classpath = (List) WebSphereJMXUtils
                            .getAttributeSafe(providerONs_[i], "classpath");

                    if (classpath != null) {
                        Log.debug("getJDBCProvider() - setting classpath = "
                                        + classpath);
                    }
                    List nativepath = (List) WebSphereJMXUtils
                            .getAttributeSafe(providerONs_[i], "nativepath");
                    if (nativepath != null) {
                        Log.debug("getJDBCProvider() - setting nativepath = "
                                        + nativepath);
                    }

                } else {
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.65"));
                }
            }

            Log.debug("getJDBCProvider() - jdbcProvidersByNameMap="
                    + jdbcProvidersByNameMap_);
            profile.collectStats("getJDBCProvider");
        }

    }

    /**
     * Get data source information within the given scope
     */
    private void getDataSources(ObjectName scope) throws Exception {
        // Builds one data source model per DataSource config object under scope, with its provider
        // link, optional connection pool, auth mapping and resource properties, and resolves
        // database hosts named in those properties. Each named data source and each pool go into
        // resources_.
        Log.debug("getDataSources(" + scope + ")");
        Profiler profile = new Profiler(3);

        // Reset on each call; getNodeInfo reads it right after this method returns.
        jdbcProvidersToDataSourcesMap_ = new Hashtable();

        ObjectName pattern = ConfigServiceHelper.createObjectName(null,
                "DataSource");
        ObjectName[] dataSourceONs_ = WebSphereJMXUtils
                .queryConfigObjectsSafe(scope, pattern, null);

        if (dataSourceONs_ == null || dataSourceONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.61"));
        } else {

            Log.debug("getDataSources() - no. of DataSources found="
                    + dataSourceONs_.length);
            for (int i = 0; i < dataSourceONs_.length; i++) {
                Log.debug("getDataSources()  - DataSource #" + (i + 1));

                WebSphereJDBCDataSource ds = (WebSphereJDBCDataSource) ModelFactory
                        .newInstance(WebSphereJDBCDataSource.class);
                String dataSourceName = (String) WebSphereJMXUtils
                        .getAttributeSafe(dataSourceONs_[i], "name");
                String id = dataSourceONs_[i]
                        .getKeyProperty("_Websphere_Config_Data_Id");
                Log.debug("getDataSources() - ID=" + id);
                // A data source without a name is skipped entirely, including its pool and
                // properties.
                if (dataSourceName == null) {
                    Log
                            .debug("getDataSources() - dataSource has no name, skipping it");
                    // ignore datasources with no name
                } else {
                    Log.debug("getDataSources() - dataSourceName="
                                    + dataSourceName);
                    // As with providers, the model name is the name plus the config id. The data
                    // source joins resources_ before its attributes are read, so it stays there
                    // even if a later read throws.
                    ds.setName(dataSourceName + id);
                    resources_.add(ds);
                    String jndiName = (String) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i], "jndiName");
                    if (jndiName != null) {
                        Log.debug("getDataSources() - jndiName=" + jndiName);
                        ds.setJNDIName(jndiName);
                    }
                    String description = (String) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i], "description");
                    if (description != null) {
                        Log.debug("getDataSources() - description="
                                        + description);
                        ds.setDescription(description);
                    }
                    String category = (String) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i], "category");
                    if (category != null) {
                        Log.debug("getDataSources() - category=" + category);
                        ds.setCategory(category);
                    }
                    String authMechanismPreference = (String) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i],
                                    "authMechanismPreference");
                    if (authMechanismPreference != null) {
                        Log.debug("getDataSources() - authMechanismPreference="
                                        + authMechanismPreference);
                        ds.setAuthMechanismPreference(authMechanismPreference);
                    }
                    String authDataAlias = (String) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i], "authDataAlias");
                    if (authDataAlias != null) {
                        Log.debug("getDataSources() - authDataAlias="
                                        + authDataAlias);
                        ds.setAuthDataAlias(authDataAlias);
                    }
                    Integer statementCacheSize = (Integer) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i],
                                    "statementCacheSize");
                    if (statementCacheSize != null) {
                        Log.debug("getDataSources() - statementCacheSize="
                                        + statementCacheSize);
                        ds.setStatementCacheSize(statementCacheSize);
                    }
                    String datasourceHelperClassname = (String) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i],
                                    "datasourceHelperClassname");
                    if (datasourceHelperClassname != null) {
                        Log.debug("getDataSources() - datasourceHelperClassname="
                                        + datasourceHelperClassname);
                        ds.setDatasourceHelperClassname(datasourceHelperClassname);
                    }

                    // The provider attribute is an ObjectName whose name is looked up in
                    // jdbcProvidersByNameMap_, so getJDBCProvider must run first; a missing name
                    // or match only logs a warning and leaves the data source without a provider.
                    ObjectName provider = (ObjectName) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i], "provider");
                    if (provider != null) {
                        Log.debug("getDataSources() - provider=");
                        String name = (String) WebSphereJMXUtils
                                .getAttributeSafe(provider, "name");
                        if (name != null) {
                            Log
                                    .debug("getDataSources() - provider name ="
                                            + name);
                            WebSphereJDBCProvider prov = (WebSphereJDBCProvider) jdbcProvidersByNameMap_
                                    .get(name);
                            if (prov != null) {
                                ds.setProvider(prov);
                                Log
                                        .debug("getDataSources() - datasource matched provider "
                                                + prov.getName());

                                // The provider's list is created the first time a data source
                                // matches it, so every list in the map holds at least one entry.
                                List matchedDataSources = (List) jdbcProvidersToDataSourcesMap_
                                        .get(prov);
                                if (matchedDataSources == null) {
                                    matchedDataSources = new ArrayList();
                                    jdbcProvidersToDataSourcesMap_.put(prov,
                                            matchedDataSources);
                                }
                                matchedDataSources.add(ds);
                                Log
                                        .debug("getDataSources() - added datasource to list for provider "
                                                + prov.getName()
                                                + ", total grows to "
                                                + matchedDataSources.size());

                            } else {
                                Log
                                        .warning(DiscoverAgentLocalizedMessages
                                                .getString("WebSphereAgentDelegate.W.62"));
                            }
                        } else {
                            Log
                                    .warning(DiscoverAgentLocalizedMessages
                                            .getString("WebSphereAgentDelegate.W.63"));
                        }
                    }

                    // The pool is a resource of its own, named after the plain data source name,
                    // for example "Connection pool for DefaultDS", and linked both ways with the
                    // data source. Each field comes from the pool's AttributeList and is set only
                    // when present.
                    AttributeList connectionPool = (AttributeList) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i],
                                    "connectionPool");
                    if (connectionPool != null) {

                        Log.debug("getDataSources() - connectionPool=");
                        WebSphereJDBCConnectionPool cp = (WebSphereJDBCConnectionPool) ModelFactory
                                .newInstance(WebSphereJDBCConnectionPool.class);
                        cp.setDataSource(ds);
                        ds.setPool(cp);
                        cp.setName("Connection pool for " + dataSourceName);
                        resources_.add(cp);
                        // The casts expect Long for connectionTimeout, reapTime, unusedTimeout and
                        // agedTimeout and Integer for the connection counts; a value of another
                        // type throws a ClassCastException that propagates out of this method.
                        Long connectionTimeout = ((Long) ConfigServiceHelper
                                .getAttributeValue(connectionPool,
                                        "connectionTimeout"));
                        if (connectionTimeout != null) {
                            Log
                                    .debug("getDataSources() - connectionTimeout ="
                                            + connectionTimeout);
                            cp.setConnectionTimeoutSecs(connectionTimeout);
                        }
                        Integer maxConnections = (Integer) ConfigServiceHelper
                                .getAttributeValue(connectionPool,
                                        "maxConnections");
                        if (maxConnections != null) {
                            Log.debug("getDataSources() - maxConnections ="
                                            + maxConnections);
                            cp.setMaxConnections(maxConnections);
                        }

                        Integer minConnections = (Integer) ConfigServiceHelper
                                .getAttributeValue(connectionPool,
                                        "minConnections");
                        if (minConnections != null) {
                            Log.debug("getDataSources() - minConnections ="
                                            + minConnections);
                            cp.setMinConnections(minConnections);
                        }

                        Long reapTime = (Long) ConfigServiceHelper
                                .getAttributeValue(connectionPool, "reapTime");
                        if (reapTime != null) {
                            Log.debug("getDataSources() - reapTime ="
                                            + reapTime);
                            cp.setReapTimeSecs(reapTime);
                        }
                        Long unusedTimeout = (Long) ConfigServiceHelper
                                .getAttributeValue(connectionPool,
                                        "unusedTimeout");
                        if (unusedTimeout != null) {
                            Log.debug("getDataSources() - unusedTimeout ="
                                            + unusedTimeout);
                            cp.setUnusedTimeoutMsecs(unusedTimeout);
                        }
                        Long agedTimeout = (Long) ConfigServiceHelper
                                .getAttributeValue(connectionPool, "agedTimeout");
                        if (agedTimeout != null) {
                            Log.debug("getDataSources() - agedTimeout ="
                                            + agedTimeout);
                            cp.setAgedTimeoutMsecs(agedTimeout);
                        }
                        String purgePolicy = (String) ConfigServiceHelper
                                .getAttributeValue(connectionPool, "purgePolicy");
                        if (purgePolicy != null) {
                            Log.debug("getDataSources() - purgePolicy ="
                                            + purgePolicy);
                            cp.setPurgePolicy(purgePolicy);
                        }

                    }

                    // The mapping module takes the data source as its parent and copies both
                    // aliases when they are present.
                    AttributeList mapping = (AttributeList) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i], "mapping");
                    if (mapping != null) {
                        Log.debug("getDataSources() - mapping=");
                        WebSphereAuthMappingModule mm = (WebSphereAuthMappingModule) ModelFactory
                                .newInstance(WebSphereAuthMappingModule.class);

                        String authDataAliasMapped = (String) ConfigServiceHelper
                                .getAttributeValue(mapping, "authDataAlias");
                        if (authDataAliasMapped != null) {
                            Log
                                    .debug("getDataSources() - authDataAliasMapped ="
                                            + authDataAliasMapped);
                            mm.setAuthDataAlias(authDataAliasMapped);
                        }
                        mm.setParent(ds);
                        String mappingConfigAlias = (String) ConfigServiceHelper
                                .getAttributeValue(mapping, "mappingConfigAlias");
                        if (mappingConfigAlias != null) {
                            Log
                                    .debug("getDataSources() - mappingConfigAlias ="
                                            + mappingConfigAlias);
                            mm.setMappingConfigAlias(mappingConfigAlias);
                        }
                    }

                    AttributeList propertySet = (AttributeList) WebSphereJMXUtils
                            .getAttributeSafe(dataSourceONs_[i], "propertySet");
                    if (propertySet != null) {
                        Log.debug("getDataSources() - propertySet=");
                        List resourceProperties = (List) ConfigServiceHelper
                                .getAttributeValue(propertySet,
                                        "resourceProperties");
                        // Only a non-empty resourceProperties list is processed; properties with a
                        // blank name are skipped, and type, value and description are set only
                        // when non-blank.
                        if (resourceProperties != null
                                && resourceProperties.size() > 0) {
                            List props = new ArrayList(resourceProperties
                                    .size());
                            Log.debug("getDataSources() - found "
                                    + resourceProperties.size()
                                    + " properties");
                            int ir = 0;
                            for (Iterator rIt = resourceProperties.iterator(); rIt
                                    .hasNext();) {
                                AttributeList resourceProperty = (AttributeList) rIt
                                        .next();
                                Log.debug("getDataSources() - resourceProperty #"
                                                + (++ir));
                                WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty) ModelFactory
                                        .newInstance(WebSphereJ2EEResourceProperty.class);
                                String name = (String) ConfigServiceHelper
                                        .getAttributeValue(resourceProperty,
                                                "name");
                                if (name == null || name.trim().equals("")) {
                                    Log
                                            .debug("getDataSources() - resource property name not found, skipping");
                                } else {
                                    Log
                                            .debug("getDataSources() - resource property name ="
                                                    + name);
                                    prop.setName(name);
                                    prop.setParent(ds);
                                    props.add(prop);
                                    String type = (String) ConfigServiceHelper
                                            .getAttributeValue(resourceProperty,
                                                    "type");
                                    if (type != null && !type.trim().equals("")) {
                                        Log
                                                .debug("getDataSources() - resource property type ="
                                                        + type);
                                        prop.setType(type);
                                    }
                                    String value = (String) ConfigServiceHelper
                                            .getAttributeValue(resourceProperty,
                                                    "value");
                                    if (value != null
                                            && !value.trim().equals("")) {
                                        Log
                                                .debug("getDataSources() - resource property value ="
                                                        + value);
                                        prop.setValue(value);
                                    }
                                    String propDescription = (String) ConfigServiceHelper
                                            .getAttributeValue(resourceProperty,
                                                    "description");
                                    if (propDescription != null
                                            && !propDescription.trim().equals(
                                                    "")) {
                                        Log
                                                .debug("getDataSources() - resource property description ="
                                                        + propDescription);
                                        prop.setDescription(propDescription);
                                    }
                                    Boolean required = (Boolean) ConfigServiceHelper
                                            .getAttributeValue(resourceProperty,
                                                    "required");
                                    if (required != null) {
                                        Log
                                                .debug("getDataSources() - resource property required ="
                                                        + required);
                                        prop.setRequired(required);
                                    }
                                    // A database host is taken as is from a "serverName" property,
                                    // or parsed out of a non-blank "URL" property by
                                    // JDBCDriverURLParser; a parse failure is logged and no host
                                    // is resolved for that property.
                                    String jdbcHost = null;

                                    if (name.equals("serverName") && value != null) {
                                        jdbcHost = value;
                                    } else if (name.equals("URL") && value != null
                                            && !value.trim().equals("")) {

                                        try {
                                            jdbcHost = new JDBCDriverURLParser(value)
                                                    .getHost();
                                        } catch (Exception ex) {
                                            Log
                                                    .error(DiscoverAgentLocalizedMessages
                                                            .getString("WebSphereAgentDelegate.E.23"),
                                                            ex);
                                        }
                                    }

                                    // getDNSLookup is called for its side effect: a new lookup is
                                    // cached and added to dnsLookups_, which discover later puts
                                    // on the node result. A serverName of "db01" is resolved once,
                                    // and later data sources naming it hit the cache.
                                    if (jdbcHost != null) {
                                        Log
                                                .debug("getDataSources() - resolving JDBC host "
                                                        + jdbcHost);
                                        getDNSLookup(jdbcHost);
                                    }
                                }

                            }

                            // props keeps the source order minus skipped properties; the array is
                            // set only if at least one property remains.
                            if (props == null || props.size() <= 0) {
                                Log
                                        .debug("getDataSources() - no resource properties found for data source");
                            } else {
                                Log
                                        .debug("getDataSources() - adding "
                                                + props.size()
                                                + " resource properties to data source");
                                ds
                                        .setResourceProperties((WebSphereJ2EEResourceProperty[]) props
                                                .toArray(new WebSphereJ2EEResourceProperty[0]));
                            }

                        }
                    }
                }
            }

            profile.collectStats("getDataSources");
        }

    }

    /**
     * gets DNS lookup for a host, first via the target host, then locally
     * 
     * @return null if nothing found, otherwise the DNS lookup for the host
     */
    private DNSLookup getDNSLookup(String host) {

        // Returns a cached lookup if there is one; otherwise it resolves the host on the target
        // host, falls back to a local lookup, then caches and records each new result. Returns
        // null for rejected names or when resolution fails.
        Log.debug("getDNSLookup(" + host + ")");
        Profiler profile = new Profiler(3);

        // The target host itself, an empty name and "*" are not resolved. These checks use the
        // trimmed name, but the cache key below is the name as passed, so " db01" and "db01" are
        // cached separately.
        if (host == null || host.trim().equals(hostAddr_)
                || host.trim().equals("")
                || host.trim().equals("*")) {
            Log
                    .debug("getDNSLookup() - invalid or default host name provided, ignoring");
            return null;
        } else {
            try {
                DNSLookup dl = (DNSLookup) resolvedDNSLookupsMap_.get(host);

                if (dl == null) {
                    try {
                        // The local lookup runs only when this remote call throws; a null return
                        // goes straight to the warning below.
                        dl = os_.getRemoteDNSLookup(hostAddr_, host);

                    } catch (Exception ex) {
                        Log.warning(
                                "getDNSLookup() - DNS resolution for host "
                                        + host + " on " + hostAddr_
                                        + " failed", ex);
                        Log
                                .debug("getDNSLookup() - trying local DNS resolution for host "
                                        + host);
                        // If the local lookup also throws, the outer catch logs a warning and
                        // returns null.
                        dl = os_.getLocalDNSLookup(host);
                    }

                    if (dl == null) {
                        Log.warning(DiscoverAgentLocalizedMessages
                                .getFormattedString(
                                        "WebSphereAgentDelegate.W.44",
                                        new Object[] { host }));
                        return null;
                    } else {
                        // A lookup is added to dnsLookups_ only on a cache miss, so repeated
                        // requests for the same host key add it once.
                        resolvedDNSLookupsMap_.put(host, dl);
                        // Created lazily when the list given at construction was null.
                        if (dnsLookups_ == null) {
                            dnsLookups_ = new ArrayList();
                        }
                        dnsLookups_.add(dl);
                        Log
                                .debug("getDNSLookup() - resolved DNS for "
                                        + host + "-" + dl);
                        profile.collectStats("getDNSLookup");
                        return dl;
                    }
                } else {
                    Log
                            .debug("getDNSLookup() - found DNS lookup in cache for "
                                    + host + "-" + dl);
                    profile.collectStats("getDNSLookup");
                    return dl;
                }
            } catch (Exception ex) {
                Log
                        .warning(
                                DiscoverAgentLocalizedMessages
                                        .getFormattedString(
                                                "WebSphereAgentDelegate.W.45",
                                                new Object[] { host, hostAddr_ }),
                                ex);
                return null;
            }

        }
    }

    /**
     * get JMSProvider information within the given scope
     */
    private void getJMSProvider(ObjectName scope) throws Exception {
        // Creates one model per JMSProvider config object under scope, adds it to resources_ and
        // indexes it by name for getJMSDestinationAttributes. Unnamed providers, and any provider
        // whose name was already seen, are skipped with a warning.
        Log.debug("getJMSProvider(" + scope + ")");
        Profiler profile = new Profiler(3);
        // Replaced on each call, like the JDBC provider map.
        jmsProvidersByNameMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null,
                "JMSProvider");
        ObjectName[] providerONs_ = WebSphereJMXUtils
                .queryConfigObjectsSafe(scope, pattern, null);

        if (providerONs_ == null || providerONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.80"));
        } else {

            Log.debug("getJMSProvider() - no. of JMSProviders found="
                    + providerONs_.length);
            for (int i = 0; i < providerONs_.length; i++) {
                Log.debug("getJMSProvider()  - JMSProvider#" + (i + 1));

                WebSphereJMSProvider provider = (WebSphereJMSProvider) ModelFactory
                        .newInstance(WebSphereJMSProvider.class);

                String name = (String) WebSphereJMXUtils.getAttributeSafe(
                        providerONs_[i], "name");
                if (name == null) {
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.82"));
                } else {
                    Log.debug("getJMSProvider() - name = " + name);
                    // Unlike JDBC providers, a repeated name is rejected here, so the first
                    // provider with a name is kept and later ones are neither indexed nor added to
                    // resources_. The model name is the plain name, without the config id.
                    if (jmsProvidersByNameMap_.get(name) != null) {
                        Log.warning(DiscoverAgentLocalizedMessages
                                .getFormattedString(
                                        "WebSphereAgentDelegate.W.81",
                                        new Object[] { name }));
                    } else {
                        provider.setName(name);
                        resources_.add(provider);
                        jmsProvidersByNameMap_.put(name, provider);

                        String externalInitialContextFactory = (String) WebSphereJMXUtils
                                .getAttributeSafe(providerONs_[i],
                                        "externalInitialContextFactory");
                        if (externalInitialContextFactory != null) {
                            Log
                                    .debug("getJMSProvider() - setting externalInitialContextFactory  = "
                                            + externalInitialContextFactory);
                            provider
                                    .setExternalInitialContextFactory(externalInitialContextFactory);

                        }

                        String externalProviderURL = (String) WebSphereJMXUtils
                                .getAttributeSafe(providerONs_[i],
                                        "externalProviderURL");
                        if (externalProviderURL != null) {
                            Log.debug("getJMSProvider() - externalProviderURL = "
                                            + externalProviderURL);
                            provider
                                    .setExternalProviderURL(externalProviderURL);
                        }

                        String description = (String) WebSphereJMXUtils
                                .getAttributeSafe(providerONs_[i], "description");
                        if (description != null) {
                            Log.debug("getJMSProvider() - setting description = "
                                            + description);
                            provider.setDescription(description);
                        }
                        List classpath = (List) WebSphereJMXUtils
                                .getAttributeSafe(providerONs_[i], "classpath");

                        // The path list is joined with ":" and no separator before the first
                        // element, so ["a.jar", "b.jar"] becomes "a.jar:b.jar"; a null or empty
                        // list leaves the classpath unset.
                        if (classpath != null && classpath.size() > 0) {

                            StringBuffer classPathBuf = new StringBuffer();
                            boolean isFirst = true;
                            for (Iterator clIt = classpath.iterator(); clIt
                                    .hasNext();) {
                                String path = (String) clIt.next();
                                if (isFirst) {
                                    isFirst = false;
                                } else {
                                    classPathBuf.append(":");
                                }
                                classPathBuf.append(path);
                            }
                            Log.debug("getJMSProvider() - setting classpath = "
                                            + classPathBuf.toString());
                            provider.setClasspath(classPathBuf.toString());
                        }
                        List nativepath = (List) WebSphereJMXUtils
                                .getAttributeSafe(providerONs_[i], "nativepath");
                        // Native paths are joined the same way, with ":" between elements.
                        if (nativepath != null && nativepath.size() > 0) {

                            StringBuffer nativePathBuf = new StringBuffer();
                            boolean isFirst = true;
                            for (Iterator clIt = nativepath.iterator(); clIt
                                    .hasNext();) {
                                String path = (String) clIt.next();
                                if (isFirst) {
                                    isFirst = false;
                                } else {
                                    nativePathBuf.append(":");
                                }
                                nativePathBuf.append(path);
                            }
                            Log.debug("getJMSProvider() - setting nativepath = "
                                            + nativePathBuf.toString());
                            provider.setNativepath(nativePathBuf.toString());
                        }

                    }
                }
            }

            profile.collectStats("getJMSProvider");
        }

    }

    /**
     * get all JMS destinations within the given scope. This includes built in
     * and MQ destinations
     */
    private void getJMSDestinations(ObjectName scope) throws Exception {
        // Queries four destination kinds in turn under scope: WASTopic, WASQueue, MQTopic and
        // MQQueue. A kind that returns nothing only logs its own warning, and a destination is
        // kept only if getJMSDestinationAttributes finds its name.
        Log.debug("getJMSDestinations(" + scope + ")");
        Profiler profile = new Profiler(3);
        // Reset here because getJMSDestinationAttributes adds to it for every destination that
        // matches a provider.
        jmsProvidersToDestinationsMap_ = new Hashtable();

        ObjectName pattern = ConfigServiceHelper.createObjectName(null,
                "WASTopic");
        ObjectName[] jmsDestONs_ = WebSphereJMXUtils
                .queryConfigObjectsSafe(scope, pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.70"));
        } else {

            Log.debug("getJMSDestinations() - no. of WASTopics found="
                    + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - WASTopic #" + (i + 1));

                WebSphereJMSTopic dest = (WebSphereJMSTopic) ModelFactory
                        .newInstance(WebSphereJMSTopic.class);
                // The common attributes, including the provider link, are read before the
                // type-specific ones; a false return means the destination has no name and nothing
                // else was read.
                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
                    // invalid destination, skip it
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.71"));
                } else {

                    // The topic is optional; the destination is added to resources_ either way.
                    String topic = (String) WebSphereJMXUtils.getAttributeSafe(
                            jmsDestONs_[i], "topic");
                    if (topic != null) {
                        Log.debug("getJMSDestinations() - topic=" + topic);
                        dest.setTopic(topic);

                    }
                    Log.debug("getJMSDestinations() adding destination "
                                    + topic + " to cell");
                    resources_.add(dest);

                }
            }
        }

        // The query variable is reused for each kind, so each block reads only the result of its
        // own query.
        pattern = ConfigServiceHelper.createObjectName(null,
                "WASQueue");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,
                pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.72"));
        } else {

            Log.debug("getJMSDestinations() - no. of WASQueues found="
                    + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - WASQueue #" + (i + 1));

                WebSphereJMSQueue dest = (WebSphereJMSQueue) ModelFactory
                        .newInstance(WebSphereJMSQueue.class);
                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
                    // invalid destination, skip it
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.71"));
                } else {
                    // The WASQueue joins resources_ before its node attribute is read; that
                    // attribute becomes the queue node when present.
                    resources_.add(dest);

                    String node = (String) WebSphereJMXUtils.getAttributeSafe(
                            jmsDestONs_[i], "node");
                    if (node != null) {
                        Log.debug("getJMSDestinations() - node=" + node);
                        dest.setQueueNode(node);
                    }
                }
            }

        }

        pattern = ConfigServiceHelper.createObjectName(null,
                "MQTopic");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,
                pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.74"));
        } else {

            Log.debug("getJMSDestinations() - no. of MQTopics found="
                    + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - MQTopic #" + (i + 1));

                WebSphereMQJMSTopic dest = (WebSphereMQJMSTopic) ModelFactory
                        .newInstance(WebSphereMQJMSTopic.class);

                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
                    // invalid destination, skip it
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.71"));
                } else {

                    // MQ topics and queues also get the MQ encoding and target client attributes,
                    // which requires their model types to be WebSphereMQJMSDestination.
                    getMQJMSDestinationAttributes(jmsDestONs_[i], dest);
                    resources_.add(dest);

                    String baseTopicName = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i], "baseTopicName");
                    if (baseTopicName != null) {
                        Log.debug("getJMSDestinations() - baseTopicName="
                                        + baseTopicName);
                        dest.setBaseTopicName(baseTopicName);
                    }
                    String brokerDurSubQueue = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i],
                                    "brokerDurSubQueue");
                    if (brokerDurSubQueue != null) {
                        Log.debug("getJMSDestinations() - brokerDurSubQueue="
                                        + brokerDurSubQueue);
                        dest.setBrokerDurSubQueue(brokerDurSubQueue);
                    }
                    String brokerCCDurSubQueue = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i],
                                    "brokerCCDurSubQueue");
                    if (brokerCCDurSubQueue != null) {
                        Log.debug("getJMSDestinations() - brokerCCDurSubQueue="
                                        + brokerCCDurSubQueue);
                        dest.setBrokerCCDurSubQueue(brokerCCDurSubQueue);
                    }

                }
            }
        }

        pattern = ConfigServiceHelper.createObjectName(null,
                "MQQueue");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope,
                pattern, null);

        if (jmsDestONs_ == null || jmsDestONs_.length < 1) {
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgentDelegate.W.76"));
        } else {

            Log.debug("getJMSDestinations() - no. of MQQueues found="
                    + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - MQQueue #" + (i + 1));

                WebSphereMQJMSQueue dest = (WebSphereMQJMSQueue) ModelFactory
                        .newInstance(WebSphereMQJMSQueue.class);

                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest)) {
                    // invalid destination, skip it
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.71"));
                } else {
                    getMQJMSDestinationAttributes(jmsDestONs_[i], dest);
                    resources_.add(dest);

                    String baseQueueName = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i], "baseQueueName");
                    if (baseQueueName != null) {
                        Log.debug("getJMSDestinations() - baseQueueName="
                                        + baseQueueName);
                        dest.setBaseQueueName(baseQueueName);
                    }
                    String baseQueueManagerName = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i],
                                    "baseQueueManagerName");
                    if (baseQueueManagerName != null) {
                        Log.debug("getJMSDestinations() - baseQueueManagerName="
                                        + baseQueueManagerName);
                        dest.setBaseQueueManagerName(baseQueueManagerName);
                    }
                    String queueManagerHost = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i], "queueManagerHost");
                    if (queueManagerHost != null) {
                        Log.debug("getJMSDestinations() - queueManagerHost="
                                        + queueManagerHost);
                        dest.setQueueManagerHost(queueManagerHost);
                    }

                    // queueManagerPort is read as an Integer and set only when present.
                    Integer queueManagerPort = (Integer) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i],
                                    "queueManagerPort");
                    if (queueManagerPort != null) {
                        Log.debug("getJMSDestinations() - queueManagerPort="
                                        + queueManagerPort);
                        dest.setQueueManagerPort(queueManagerPort);
                    }
                    String serverConnectionChannelName = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i],
                                    "serverConnectionChannelName");
                    if (serverConnectionChannelName != null) {
                        Log.debug("getJMSDestinations() - serverConnectionChannelName="
                                        + serverConnectionChannelName);
                        dest
                                .setServerConnectionChannelName(serverConnectionChannelName);
                    }
                    String userName = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i], "userName");
                    if (userName != null) {
                        Log.debug("getJMSDestinations() - userName="
                                        + userName);
                        dest.setUserName(userName);
                    }
                    // The password is stored on the model when present, while the log line prints
                    // a fixed mask instead of the value.
                    String password = (String) WebSphereJMXUtils
                            .getAttributeSafe(jmsDestONs_[i], "password");
                    if (password != null) {
                        Log.debug("getJMSDestinations() - password=********");
                        dest.setPassword(password);
                    }

                }
            }

        }

        profile.collectStats("getJMSDestinations");

    }

    /**
     * add MQ specific attributes to destination
     */
    private void getMQJMSDestinationAttributes(ObjectName destON,
            WebSphereMQJMSDestination dest) throws Exception {
        // Copies six MQ attributes onto the destination, each only when its value is non-null:
        // CCSID, the native encoding flag, the integer, decimal and floating-point encodings, and
        // the target client. Exceptions are not caught here and pass up through
        // getJMSDestinations.
        Log.debug("getMQJMSDestinationAttributes(" + destON + ", " + dest
                + ")");

        Profiler profile = new Profiler(3);

        Integer CCSID = (Integer) WebSphereJMXUtils.getAttributeSafe(destON,
                "CCSID");
        if (CCSID != null) {
            Log.debug("getJMSMQDestinationAttributes() - CCSID=" + CCSID);
            dest.setCCSID(CCSID);
        }
        Boolean useNativeEncoding = (Boolean) WebSphereJMXUtils
                .getAttributeSafe(destON, "useNativeEncoding");
        if (useNativeEncoding != null) {
            Log.debug("getJMSMQDestinationAttributes() - useNativeEncoding="
                    + useNativeEncoding);
            dest.setNativeEncoding(useNativeEncoding);
        }
        String integerEncoding = (String) WebSphereJMXUtils.getAttributeSafe(
                destON, "integerEncoding");
        if (integerEncoding != null) {
            Log.debug("getJMSMQDestinationAttributes() - integerEncoding="
                    + integerEncoding);
            dest.setIntegerEncoding(integerEncoding);
        }
        String decimalEncoding = (String) WebSphereJMXUtils.getAttributeSafe(
                destON, "decimalEncoding");
        if (decimalEncoding != null) {
            Log.debug("getJMSMQDestinationAttributes() - decimalEncoding="
                    + decimalEncoding);
            dest.setDecimalEncoding(decimalEncoding);
        }

        String floatingPointEncoding = (String) WebSphereJMXUtils
                .getAttributeSafe(destON, "floatingPointEncoding");
        if (floatingPointEncoding != null) {
            Log
                    .debug("getJMSMQDestinationAttributes() - floatingPointEncoding="
                            + floatingPointEncoding);
            dest.setFloatingPointEncoding(floatingPointEncoding);
        }
        String targetClient = (String) WebSphereJMXUtils.getAttributeSafe(
                destON, "targetClient");
        if (targetClient != null) {
            Log.debug("getJMSMQDestinationAttributes() - targetClient="
                    + targetClient);
            dest.setTargetClient(targetClient);
        }

        profile.collectStats("getMQJMSDestinationAttributes");
    }

    /**
     * add JMS destination attributes
     * 
     * @return boolean true if succeded, false if the destination has no name
     */
    private boolean getJMSDestinationAttributes(ObjectName destON,
            WebSphereJMSDestination dest) throws Exception {

        // Fills the attributes common to every destination kind and links the destination to its
        // JMS provider. Returns false, without reading anything else, when the name is null, and
        // true otherwise.
        Log.debug("getJMSDestinationAttributes(" + destON + ", " + dest
                + ")");
        Profiler profile = new Profiler(3);
        String destinationName = (String) WebSphereJMXUtils.getAttributeSafe(
                destON, "name");
        if (destinationName != null) {
            Log.debug("getJMSDestinationAttributes() - destinationName="
                    + destinationName);
            dest.setName(destinationName);
            String jndiName = (String) WebSphereJMXUtils.getAttributeSafe(
                    destON, "jndiName");
            if (jndiName != null) {
                Log.debug("getJMSDestinationAttributes() - jndiName="
                        + jndiName);
                dest.setJNDIName(jndiName);
            }
            String description = (String) WebSphereJMXUtils.getAttributeSafe(
                    destON, "description");
            if (description != null) {
                Log.debug("getJMSDestinationAttributes() - description="
                        + description);
                dest.setDescription(description);
            }
            String category = (String) WebSphereJMXUtils.getAttributeSafe(destON,
                    "category");
            if (category != null) {
                Log.debug("getJMSDestinationAttributes() - category=" + category);
                dest.setCategory(category);
            }
            // As for data sources, the provider ObjectName's name is matched against
            // jmsProvidersByNameMap_; a name that getJMSProvider skipped as a repeat still
            // resolves to the first provider with that name.
            ObjectName provider = (ObjectName) WebSphereJMXUtils.getAttributeSafe(
                    destON, "provider");
            if (provider != null) {
                String name = (String) WebSphereJMXUtils.getAttributeSafe(
                        provider, "name");
                if (name != null) {
                    Log.debug("getJMSDestinationAttributes() - provider name ="
                                    + name);
                    WebSphereJMSProvider prov = (WebSphereJMSProvider) jmsProvidersByNameMap_.get(name);
                    if (prov != null) {
                        dest.setProvider(prov);
                        Log.debug("getJMSDestinationAttributes() - destination matched provider "
                                        + prov.getName());

                        // Each provider's destination list is created on its first match.
                        List matchedDestinations = (List) jmsProvidersToDestinationsMap_
                                .get(prov);
                        if (matchedDestinations == null) {
                            matchedDestinations = new ArrayList();
                            jmsProvidersToDestinationsMap_.put(prov,
                                    matchedDestinations);
                        }
                        matchedDestinations.add(dest);
                        Log.debug("getJMSDestinationAttributes() - added destination to list "
                                        + "for provider "
                                        + prov.getName()
                                        + ", total grows to "
                                        + matchedDestinations.size());

                    } else {
                        Log.warning(DiscoverAgentLocalizedMessages
                                .getString("WebSphereAgentDelegate.W.78"));
                    }
                } else {
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgentDelegate.W.79"));
                }
            }
            AttributeList propertySet = (AttributeList) WebSphereJMXUtils
                    .getAttributeSafe(destON, "propertySet");
            if (propertySet != null) {
                Log.debug("getJMSDestinationAttributes() - propertySet=");
                List resourceProperties = (List) ConfigServiceHelper
                        .getAttributeValue(propertySet, "resourceProperties");
                // The property set has the same shape as for data sources: a resourceProperties
                // list of AttributeLists, each read with ConfigServiceHelper.getAttributeValue.
                if (resourceProperties != null && resourceProperties.size() > 0) {
                    List props = new ArrayList(resourceProperties.size());
                    Log.debug("getJMSDestinationAttributes() - found "
                            + resourceProperties.size() + " properties");
                    int ir = 0;
                    for (Iterator rIt = resourceProperties.iterator(); rIt
                            .hasNext();) {
                        AttributeList resourceProperty = (AttributeList) rIt
                                .next();
                        Log
                                .debug("getJMSDestinationAttributes() - resourceProperty #"
                                        + (++ir));
                        WebSphereJ2EEResourceProperty prop = (WebSphereJ2EEResourceProperty) ModelFactory
                                .newInstance(WebSphereJ2EEResourceProperty.class);
                        String name = (String) ConfigServiceHelper
                                .getAttributeValue(resourceProperty, "name");
                        // A property without a name is skipped with continue before it is added.
                        // Unlike the data source loop, blank names and blank type, value or
                        // description strings are accepted here.
                        if (name == null) {
                            Log
                                    .debug("getJMSDestinationAttributes() - resource property name not found, skipping");
                            continue;
                        } else {
                            Log
                                    .debug("getJMSDestinationAttributes() - resource property name ="
                                            + name);
                            prop.setName(name);

                        }
                        prop.setParent(dest);
                        props.add(prop);
                        String type = (String) ConfigServiceHelper
                                .getAttributeValue(resourceProperty, "type");
                        if (type != null) {
                            Log
                                    .debug("getJMSDestinationAttributes() - resource property type ="
                                            + type);
                            prop.setType(type);
                        }
                        String value = (String) ConfigServiceHelper
                                .getAttributeValue(resourceProperty, "value");
                        if (value != null) {
                            Log
                                    .debug("getJMSDestinationAttributes() - resource property value ="
                                            + value);
                            prop.setValue(value);
                        }
                        String propDescription = (String) ConfigServiceHelper
                                .getAttributeValue(resourceProperty,
                                        "description");
                        if (propDescription != null) {
                            Log
                                    .debug("getJMSDestinationAttributes() - resource property description ="
                                            + propDescription);
                            prop.setDescription(propDescription);
                        }
                        Boolean required = (Boolean) ConfigServiceHelper
                                .getAttributeValue(resourceProperty, "required");
                        if (required != null) {
                            Log
                                    .debug("getJMSDestinationAttributes() - resource property required ="
                                            + required);
                            prop.setRequired(required);
                        }
                    }

                    if (props == null || props.size() <= 0) {
                        Log
                                .debug("getJMSDestinationAttributes() - no resource properties found for data source");
                    } else {
                        Log
                                .debug("getJMSDestinationAttributes() - adding "
                                        + props.size()
                                        + " resource properties to destination");
                        dest
                                .setResourceProperties((WebSphereJ2EEResourceProperty[]) props
                                        .toArray(new WebSphereJ2EEResourceProperty[0]));
                    }

                }
            }
            // The remaining delivery settings are optional: persistence, priority and expiry are
            // read as strings, specifiedPriority as an Integer and specifiedExpiry as a Long.
            String persistence = (String) WebSphereJMXUtils.getAttributeSafe(
                    destON, "persistence");
            if (persistence != null) {
                Log.debug("getJMSDestinationAttributes() - persistence="
                        + persistence);
                dest.setPersistence(persistence);
            }
            String priority = (String) WebSphereJMXUtils.getAttributeSafe(destON,
                    "priority");
            if (priority != null) {
                Log.debug("getJMSDestinationAttributes() - priority=" + priority);
                dest.setMessagePriority(priority);
            }
            Integer specifiedPriority = (Integer) WebSphereJMXUtils
                    .getAttributeSafe(destON, "specifiedPriority");
            if (specifiedPriority != null) {
                Log
                        .debug("getJMSDestinationAttributes() - specifiedPriority="
                                + specifiedPriority);
                dest.setSpecifiedPriority(specifiedPriority);
            }

            String expiry = (String) WebSphereJMXUtils.getAttributeSafe(destON,
                    "expiry");
            if (expiry != null) {
                Log.debug("getJMSDestinationAttributes() - expiry=" + expiry);
                dest.setExpiry(expiry);
            }

            Long specifiedExpiry = (Long) WebSphereJMXUtils.getAttributeSafe(
                    destON, "specifiedExpiry");
            if (specifiedExpiry != null) {
                Log
                        .debug("getJMSDestinationAttributes() - specifiedExpiry="
                                + specifiedExpiry);
                dest.setSpecifiedExpiry(specifiedExpiry);
            }
            profile.collectStats("getJMSDestinationAttributes");
            return true;
        } else {
            Log
                    .debug("getJMSDestinationAttributes() - destination has no name, skipping it");
            // invalid destination, skip it
            profile.collectStats("getJMSDestinationAttributes");
            return false;
        }
    }

}
