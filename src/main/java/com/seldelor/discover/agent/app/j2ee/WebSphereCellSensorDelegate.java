/*
 * Discovers the configuration of one WebSphere cell over JMX and builds a cell model with its
 * nodes, servers, virtual hosts, security settings, JDBC and JMS resources, libraries and clusters
 * inside a sensor result. discover() opens the JMX connection and calls readConfiguration, which
 * resolves the cell host, reads product data and eFixes from the server MBean, reads cell-level
 * objects in getCellInfo, builds shell nodes and servers from each node's server index, drops
 * nodes and servers without a primary SAP, reads clusters and, for a standalone cell, runs a node
 * delegate for each node. Many fields are shared state that earlier steps fill and later steps
 * read, so the order of calls in readConfiguration matters. Host names are resolved through caches
 * of IP addresses, Os objects and DNS lookups, and each new DNS lookup is also collected for the
 * result.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.discover.seed.app.j2ee.WebSphereSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Profiler;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * One instance holds the state of a single discovery run: fields are filled step by step while
 * discover() runs, and none of the lists or caches is reset at its start, so a second discover()
 * on the same instance starts with the caches, server lists and configured connections left by the
 * first.
 */
public class WebSphereCellSensorDelegate {
    private Logger Log = LogFactory.getLogger("WebSphereCellSensorDelegate");

    /**
     * Sum, in milliseconds, of the time spent inside os_.getFiles by getConfigFiles; discover()
     * logs it divided by 1000 with long division, so 2500 ms shows as 2 secs.
     */
    private long configFileCaptureTime_ = 0;
    /**
     * Incremented each time a server is dropped for lacking a primary SAP, both in
     * getShellServerInfo when no bootstrap endpoint was found and in the pruning loop of
     * readConfiguration.
     */
    private int skippedServerCount_ = 0;
    /**
     * Incremented when a node's server index fails, when scanning a node throws, and when
     * readConfiguration prunes a node without a primary SAP, so one node can be counted by two of
     * these paths.
     */
    private int skippedNodeCount_ = 0;

    /**
     * The result is filled in place throughout the run and is also handed to the node and
     * application delegates, so they all write into the same object.
     */
    private WebSphereSeed seed_;
    private WebSphereCellSensorResult result_;
    /**
     * Cell host exactly as passed in; it is the key of the cell host's IpAddress in
     * resolvedIpAddressesMap_, the host given to remote DNS lookups, and the name that
     * resolveHost, resolveVirtualHost and getDNSLookup treat as the default host when an endpoint
     * host equals it after trimming.
     */
    private String hostAddr_;
    /**
     * Used for the JMX connection in discover() and, for distributed cells, copied into the result
     * together with the host and port.
     */
    private String connectorType_;
    private int port_;
    /**
     * Set as the cell's root directory in getCellInfo and passed on to the result and the node
     * delegates.
     */
    private String rootDir_;
    private String configDir_;
    /**
     * When false, getCellInfo skips cell variables and shared libraries, which leaves
     * allSharedLibraryMOsMap_ null for the application delegate; the flag is also passed to the
     * node and application delegates.
     */
    private boolean deepDiscoveryRequired_ = true;
    /**
     * Optional; when non-null readConfiguration builds the local Os through this session,
     * otherwise through OsFactory.newOs().
     */
    private SessionClient session_ = null;

    /**
     * cell_ is the model placed in the result and receives nodes, resources, virtual hosts,
     * security settings and config files; nodes point back to it through setCell.
     */
    private WebSphereCell cell_;
    /**
     * The shell cell carries only the name and primary SAP and serves as cell and parent for
     * servers, and as parent for virtual hosts, security settings and clusters, so getCellInfo and
     * getShellServerInfo set its name and primary SAP together with cell_ to keep both in step.
     */
    private WebSphereCell shellCell_ = null;
    //stack of DNS Lookups, host/ip pairs we've resolved so far
    private List dnsLookups_ = new ArrayList();
    // local os
    private Os os_ = null;
    // cell host IP address
    private IpAddress hostAddrIp_;
    // cell host and node host, cached IP address lookups
    private Map resolvedIpAddressesMap_ = new Hashtable();
    // cell host's system
    private ComputerSystem currentCellHostSystem_;
    // host->os map, to cache os'es
    private Map ipToOsMap_ = new Hashtable();
    //pruned collection of servers to be added to the result
    private List resultSetServers_ = new ArrayList();

    //JMX server mbean
    private ObjectName currentJMXServerMBean_;
    //product name/version, vendor name and efixes are the same for all nodes/servers, discover them only once
    private String productName_;
    /**
     * Second whitespace token of the line after the product name in the serverVersion text; stays
     * null when that parsing fails.
     */
    private String productVersion_;
    /**
     * Read from the "serverVendor" attribute of the server MBean and copied onto every shell
     * server that gets a primary SAP.
     */
    private String vendorName_;
    /**
     * Null until queryEFixesData gets a non-null answer; it holds only eFixes whose XML had an id,
     * and copyAndSetEFixes clones these for each server.
     */
    private ArrayList lstEFixes_ = null;

    // Cell ObjectName (aka mbean) to perform queries on cell objects
    private ObjectName currentCellON_;
    //cell name
    private String currentCellName_;
    // standalone vs. distributed
    private boolean isStandAlone_ = false;
    //cell-level resources (JDBC providers, data sources, connection pools, JMS providers and destinations)
    private List resources_;
    /**
     * Created fresh by each getVirtualHosts call that finds at least one virtual host; stays null
     * otherwise.
     */
    private List virtualHosts_;
    // bind address to virtual host map
    private Map bindAddressToVirtualHostMap_;
    //configured connections from virtual host aliases
    private List lstConfiguredConnections_ = new ArrayList();
    /**
     * Virtual hosts by name, given to the application delegate; a later host with the same name
     * replaces the earlier one in this map, while both stay in virtualHosts_.
     */
    private Map virtualHostsMap_ = new Hashtable();

    // resolved DNS lookups
    private Map resolvedDNSLookupsMap_ = new Hashtable();
    // ssl configs from the cell's global security settings
    private List sslConfigs_;
    //user registry types
    private static final String USER_REGISTRY_TYPE_CUSTOM = "CustomUserRegistry";
    /**
     * Compared with a registry's "_Websphere_Config_Data_Type" value in getUserRegistry; any other
     * type becomes a plain WebSphereUserRegistry with only the common attributes.
     */
    private static final String USER_REGISTRY_TYPE_LDAP = "LDAPUserRegistry";
    //cell-level JDBC providers mapped to their data sources, and JDBC/JMS providers by name
    private Map jdbcProvidersToDataSourcesMap_;
    /**
     * Keyed by the plain provider name, while the provider model's own name has the config id
     * appended; data sources find their provider here by the plain name, so when two providers
     * share a name the one read last receives the data sources.
     */
    private Map jdbcProvidersByNameMap_;
    /**
     * Keyed by provider name; unlike the JDBC map, a duplicate name keeps the first provider, and
     * the later one is skipped and not added to resources_.
     */
    private Map jmsProvidersByNameMap_;
    // JMS providers mapped to their destinations
    private Map jmsProvidersToDestinationsMap_;
    //node types
    private static final String NODE_TYPE_STANDLAONE = "STANDALONE";
    /**
     * Compared with the cell's "cellType" attribute; any value other than the standalone one,
     * including null, leaves isStandAlone_ false.
     */
    private static final String NODE_TYPE_DISTRIBUTED = "DISTRIBUTED";
    //Node ONs keyed by node name
    private Map nodeONsMap_ = new Hashtable();
    //discovered in getShellNodeInfo()
    private List shellNodes_;
    //all servers in cell to be added to the cell
    private List allServersInCell_;
    // all servers in the current node
    private List allServersInNode_;
    // server classification
    private static final int DEPLOYMENT_MGR = 1, NODE_AGENT = 2, APP_SERVER = 3;
    /**
     * Labels written into each shell server's type; a server first gets the standalone or managed
     * label and, once its bootstrap endpoint is found, a node agent or deployment manager label
     * replaces it.
     */
    private static final String SERVER_TYPE_NODE_AGENT = "NODE AGENT";
    private static final String SERVER_TYPE_DEPLOYMENT_MANAGER = "DEPLOYMENT MANAGER";
    private static final String SERVER_TYPE_MANAGED = "MANAGED SERVER";
    /**
     * Declared protected, unlike the other labels, so subclasses and classes of the same package
     * can compare against it.
     */
    protected static final String SERVER_TYPE_STANDALONE = "STANDALONE SERVER";
    //all WebSphere shared library MOs, map by name
    private Map allSharedLibraryMOsMap_;
    //server ONs of the current node keyed by server, then nested in serverONsByNodeMap_
    private Map serverONsByServerMap_;
    // server ONs per node, map keyed by nodename
    private Map serverONsByNodeMap_ = new Hashtable();
    // server to endpoint map, (re)built in getServerIndex()
    private Map currentServerToEndpointMap_;
    // server to primary SAP map, (re)built in getServerIndex()
    private Map currentServerToPrimarySAPMap_;
    // current node host system and host name
    private ComputerSystem currentNodeHostSystem_;
    /**
     * Set only for distributed cells, from the hostName of the node's first server index; it is
     * the cache key for that node host in resolvedIpAddressesMap_ and ipToOsMap_.
     */
    private String currentNodeHostName_;
    //all defined servers keyed by node and server name
    private Map nodeServersMap_;
    // clusters map by cluster name
    private Map clustersMap_;

    /**
     * Only stores the arguments; no connection, lookup or model creation happens until discover()
     * is called.
     */
    public WebSphereCellSensorDelegate(WebSphereSeed seed,
                                       WebSphereCellSensorResult result,
                                       String host,
                                       String connectorType,
                                       int port,
                                       String rootDir,
                                       String configDir,
                                       boolean deepDiscovery,
                                       SessionClient sess) {
        Log.debug("WebSphereAgentDelegate(deepDiscovery=" + deepDiscovery + ")");
        seed_ = seed;
        result_ = result;
        hostAddr_ = host;
        connectorType_ = connectorType;
        port_ = port;
        rootDir_ = rootDir;
        configDir_ = configDir;
        deepDiscoveryRequired_ = deepDiscovery;
        session_ = sess;

    }

    /**
     * Returns true unconditionally.
     */
    public boolean needsLocalAnchor() {
        return true;
    }

    /**
     * Entry point of a run: builds fresh cell models, opens the JMX connection, runs
     * readConfiguration and then copies the cell, the kept servers and the collected DNS lookups
     * into the result. Any failure is logged and surfaces as an AgentException.
     */
    public void discover()
            throws AgentException {
        Log.debug("discover()");
        Profiler profile = new Profiler(3);
        try {
            // Both cells are created anew on each call, replacing any cells from an earlier call,
            // while the other caches of the instance are kept.
            cell_ = (WebSphereCell) ModelFactory.newInstance(WebSphereCell.class);
            shellCell_ = (WebSphereCell) ModelFactory.newInstance(WebSphereCell.class);

            // The connection is held inside WebSphereJMXUtils and used by every later JMX query of
            // this class; readConfiguration clears that helper in its finally block.
            WebSphereJMXUtils.createJMXConnection(seed_,
                                                  connectorType_,
                                                  hostAddr_,
                                                  port_);

            readConfiguration();
            // Reached only when readConfiguration returned normally, so a failed run leaves the
            // result without a domain.
            result_.setDomain(cell_);

            // add prunedServers to the resultObj, for IP address resolution
            if (!isStandAlone_ && resultSetServers_ != null && resultSetServers_.size() > 0) {
                // Standalone cells never reach this; their servers are discovered by the node
                // delegates that readConfiguration runs itself.
                Log.debug("discover() added " + resultSetServers_.size() + " servers to result set");
                result_.setAppServers((AppServer[]) resultSetServers_.toArray(new AppServer[0]));
            }
            // add resolved dns lookups to resultobject, for ip address resolution
            if (dnsLookups_ != null && dnsLookups_.size() > 0) {
                // The list gathers each new lookup made by getDNSLookup and getMappedIpAddress
                // during the run; both check the shared lookup cache first, so each host appears
                // at most once.
                Log.debug("discover() added " + dnsLookups_.size() + " DNS lookups to result set");
                result_.setDNSLookups(dnsLookups_);
            }
            profile.collectStats("discover");
            Log.debug("discover() successfully completed");
        }
        catch (AgentException ae) {
            // An AgentException from readConfiguration is logged and rethrown unchanged, so the
            // generic handler below never wraps it a second time.
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.0", new Object[]{ae}));
            throw ae;
        }
        catch (Throwable t) {
            // Any other Throwable becomes an AgentException: the message from
            // InterMessageUtils.getIntactMessage is used when it is non-blank, otherwise a
            // localized message built from t.toString().
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.1"), t);
            String message = InterMessageUtils.getIntactMessage(t);
            if (message != null && !message.trim().equals(""))
                throw new AgentException(null, message);
            else
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                         "WebSphereAgentDelegate.E.2",
                                         new Object[]{t.toString()});

        }
        finally {
            // The finally block logs the timing and JMX metrics on both success and failure.
            Log.debug("discover() finalizing");
            Log.debug("discover() - total config file capture time = " + configFileCaptureTime_ / 1000 + " secs");
            Log.debug("discover() - JMX metrics: " + WebSphereJMXUtils.returnMetrics());
        }
    }

    /**
     * Runs the whole cell scan in a fixed order: local Os and cell host resolution, product info,
     * cell info, shell nodes and servers, pruning of nodes and servers without a primary SAP,
     * hand-off of shared data to the result, clusters, and for standalone cells the node
     * delegates. Failures are rethrown as AgentException, and the JMX helper is cleared in every
     * case.
     */
    private void readConfiguration()
            throws AgentException {
        Log.debug("readConfiguration()");
        Profiler profile = new Profiler(3);
        try {
            //If we have a session, create a new os with the session
            if (session_ != null) {
                Log.debug("readConfiguration() creating new os with session: " + session_);
                // os_ is the Os used for config file listing and for remote and local DNS lookups
                // throughout the run.
                os_ = OsFactory.newOs(session_);
                Log.debug("readConfiguration() created new os: " + os_);
            } else {
                Log.debug("readConfiguration() creating new os");
                os_ = OsFactory.newOs();
            }

            // resolve cell host machine
            hostAddrIp_ = (IpAddress) ModelFactory.newInstance(IpAddress.class);
            // The cell host IP is taken from os_.getPrimaryIP() rather than from a name lookup of
            // hostAddr_.
            hostAddrIp_.setDotNotation(os_.getPrimaryIP());
            Log.debug("readConfiguration() - resolved cell host " + hostAddr_ + " to " + hostAddrIp_);
            //cache IP address
            if (resolvedIpAddressesMap_ == null)
                resolvedIpAddressesMap_ = new Hashtable();
            // Caching the cell host under hostAddr_ is what lets resolveHost and
            // resolveVirtualHost answer default, blank or "*" host names; they return whatever is
            // stored under this key.
            resolvedIpAddressesMap_.put(hostAddr_, hostAddrIp_);
            // now get the host as a computer system
            Os currentCellOs_ = OsFactory.newOs(hostAddrIp_.getDotNotation());
            // A second Os built from the dotted IP supplies the cell host's ComputerSystem, which
            // getCellInfo sets as the cell's host and admin host and getShellNodeInfo as every
            // node's admin host. This Os is cached under the IpAddress object, whereas
            // getServerIndex and resolveHost store and look up Os objects by host name string.
            currentCellHostSystem_ = currentCellOs_.getComputerSystem();
            //cache it
            ipToOsMap_.put(hostAddrIp_, currentCellOs_);
            // The next three calls must keep their order: getProductInfo fills the product, vendor
            // and eFix fields that each shell server copies, getCellInfo sets currentCellON_, the
            // cell type and isStandAlone_, which the node scan reads, and getShellNodeInfo builds
            // the nodes and servers that the rest of this method prunes.
            Log.debug("readConfiguration() - resolved cell host system " + currentCellHostSystem_);
            // query product info from JMX server mbean: product name/version, vendor name, efixes
            getProductInfo();
            // get cell info
            getCellInfo();
            // get ONs to all nodes in cell - create shells
            getShellNodeInfo();
            // For a distributed cell the primary SAP is set only by getShellServerInfo when it
            // finds a deployment manager with a bootstrap endpoint; without one the run stops here
            // with an AgentException.
            if (cell_.getType().equals(NODE_TYPE_DISTRIBUTED) && !cell_.hasPrimarySAP()) {
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.3",
                                                                            new Object[]{currentCellName_}));
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                         "WebSphereAgentDelegate.E.4",
                                         new Object[]{currentCellName_});
            }
            // For a standalone cell the primary SAP comes from the first server in
            // allServersInCell_; getShellServerInfo adds a server to that list only after giving
            // it a primary SAP, so a value is available whenever the list is non-empty.
            if (cell_.getType().equals(NODE_TYPE_STANDLAONE)) {
                if (allServersInCell_ == null || allServersInCell_.size() <= 0) {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.5",
                                                                                new Object[]{currentCellName_}));
                    throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                             "WebSphereAgentDelegate.E.6",
                                             new Object[]{currentCellName_});
                }
                //get the primary SAP out of the server
                BindAddress primarySAP = ((WebSphereServer) allServersInCell_.get(0)).getPrimarySAP();
                //set it in cell and in all nodes - just the shells, not the result objects
                cell_.setPrimarySAP(primarySAP);
                // The shell nodes updated below are the same objects that are later set into
                // cell_, so the pruning loop that follows finds a primary SAP on every node of a
                // standalone cell.
                shellCell_.setPrimarySAP(primarySAP);
                Log.debug("readConfiguration() - setting nodes' primary SAP");
                if (shellNodes_ != null && shellNodes_.size() > 0) {
                    Iterator nIt = shellNodes_.iterator();
                    while (nIt.hasNext()) {
                        WebSphereNode node = (WebSphereNode) nIt.next();
                        //set node's primary SAP to this one in the shells
                        node.setPrimarySAP(primarySAP);
                    }
                }
                Log.debug("readConfiguration() - setting cell " + currentCellName_ +
                          "'s and all nodes' primary SAP to " + primarySAP);
            }
            // deploy shell nodes as real nodes to the cell (still incomplete)
            if (shellNodes_ != null && shellNodes_.size() > 0) {
                // Nodes are removed through the iterator, which avoids a
                // ConcurrentModificationException while looping. In a distributed cell a node gets
                // its primary SAP only from a node agent or deployment manager with a bootstrap
                // endpoint, so a node holding only application servers is dropped here. Example:
                // three shell nodes, one without SAP, give one warning, skippedNodeCount_ plus
                // one, and two nodes in the cell.
                Iterator nIt = shellNodes_.iterator();
                while (nIt.hasNext()) {
                    WebSphereNode node = (WebSphereNode) nIt.next();
                    String nodeName = "";
                    //get the name for error messages
                    if (node.hasName())
                        nodeName = node.getName();
                    //check for primary SAP
                    if (!node.hasPrimarySAP()) {
                        //nope, skip the node
                        Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.7", new Object[]{nodeName}));
                        result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                             "WebSphereAgentDelegate.W.116",
                                                                             new Object[]{nodeName}));
                        skippedNodeCount_++;
                        nIt.remove();
                        continue;
                    } else
                        Log.debug("readConfiguration() - verified primary SAP for node " + nodeName);
                }
                //finished verifying, set the nodes in the result cell
                if (shellNodes_.size() > 0) {
                    // Only nodes that passed the check reach cell_; if none remain, the cell gets
                    // no nodes and only a warning is logged.
                    Log.debug("readConfiguration() - setting " +
                              shellNodes_.size() +
                              " nodes with proper primarySAP settings in cell");
                    cell_.setNodes((WebSphereNode[]) shellNodes_.toArray(new WebSphereNode[0]));
                } else
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.0"));
            } else
                // we have no nodes in the cell, log a message
                Log.debug("readConfiguration() - no nodes found in cell " + currentCellName_);

            //indicate here if this cell is standalone or not
            result_.setIsStandAlone(isStandAlone_);

            // Only distributed cells pass these maps and connection details through the result; in
            // a standalone cell the node delegates below receive them directly as arguments.
            if (!isStandAlone_) {
                // In a distributed cell the map values are ObjectName strings, as stored by
                // getShellNodeInfo.
                result_.setNodeONs(nodeONsMap_);

                //set additional data in distributed cells to be used by nodes and servers
                result_.setServerONsByNode(serverONsByNodeMap_);

                // add resolved ip addresses map
                result_.setResolvedIpAddressesMap(resolvedIpAddressesMap_);

                //also set config and root dirs in result
                result_.setConfigDir_(configDir_);
                result_.setRootDir(rootDir_);
                result_.setSslConfigs(sslConfigs_);
                result_.setBindAddressToVirtualHostMap(bindAddressToVirtualHostMap_);
                // cell connection info
                result_.setConnectorType(connectorType_);
                result_.setHostAddr(hostAddr_);
                result_.setPort(port_);
            }
            // servers
            WebSphereServer server;
            // Servers without a primary SAP are removed the same way as nodes; the rest go into
            // resultSetServers_, which discover() copies into the result only for distributed
            // cells.
            if (allServersInCell_ != null && allServersInCell_.size() > 0) {
                Iterator sIt = allServersInCell_.iterator();
                while (sIt.hasNext()) {
                    server = (WebSphereServer) sIt.next();
                    String serverName = "";
                    if (server.hasName())
                        serverName = server.getName();
                    if (!server.hasPrimarySAP()) {
                        Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.8",
                                                                                    new Object[]{serverName}));
                        result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                             "WebSphereAgentDelegate.W.121",
                                                                             new Object[]{serverName}));
                        skippedServerCount_++;
                        sIt.remove();
                        continue;
                    } else
                        Log.debug("readConfiguration() - verified primary SAP for server " + serverName);
                }
                if (allServersInCell_.size() > 0) {
                    Log.debug("readConfiguration() - adding " +
                              allServersInCell_.size() +
                              " servers to cell ");
                    resultSetServers_.addAll(allServersInCell_);
                }
            } else
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.1"));

            // clusters
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.2", new Object[]{currentCellName_}));
            // getClusters has to run after getShellNodeInfo, because it finds member servers
            // through nodeServersMap_, which getShellServerInfo fills.
            getClusters(currentCellON_);

            // run application sensor delegate against cell, pass in JMX objects
            WebSphereAppSensorDelegate appsDisco = new WebSphereAppSensorDelegate(result_,
                                                                                  shellCell_,
                                                                                  cell_,
                                                                                  currentCellON_,
                                                                                  deepDiscoveryRequired_,
                                                                                  allSharedLibraryMOsMap_,
                                                                                  nodeServersMap_,
                                                                                  clustersMap_,
                                                                                  virtualHostsMap_);
            //standalone, run node delegate here
            if (isStandAlone_) {
                // Standalone only: one node delegate per remaining shell node, given the node's
                // ObjectName and its server ObjectName map (real ObjectName objects in this mode)
                // plus the shared caches. The server array comes from allServersInNode_, which
                // getShellNodeInfo clears for each node, so it holds the servers of the node
                // scanned last.
                for (int i = 0; i < shellNodes_.size(); i++) {
                    WebSphereNode node = (WebSphereNode) shellNodes_.get(i);
                    String nodeName = node.getName();
                    WebSphereNodeSensorDelegate nodeDisco =
                        new WebSphereNodeSensorDelegate(result_,
                                                        shellCell_,
                                                        node,
                                                        (ObjectName) nodeONsMap_.get(nodeName),
                                                        currentCellName_,
                                                        (Map) serverONsByNodeMap_.get(nodeName),
                                                        (WebSphereServer[]) allServersInNode_.toArray(new WebSphereServer[0]),
                                                        hostAddr_,
                                                        rootDir_,
                                                        configDir_,
                                                        deepDiscoveryRequired_,
                                                        sslConfigs_,
                                                        bindAddressToVirtualHostMap_,
                                                        os_,
                                                        dnsLookups_,
                                                        resolvedDNSLookupsMap_,
                                                        result_.getServersToDeployedAppsMap(),
                                                        resolvedIpAddressesMap_);
                    nodeDisco.discover();
                }
                // After all node delegates have used the result's servers-to-deployed-apps map, it
                // is set to null in the result.
                result_.setServersToDeployedAppsMap(null);
            }
        }
        catch (AgentException ae) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.9", new Object[]{ae}));
            throw ae;
        }
        catch (Throwable t) {
            // Other failures are logged and wrapped: a cause message containing
            // "InterruptedIOException" becomes a dedicated localized AgentException, anything else
            // becomes AgentException(t).
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.10", new Object[]{t}));
            Log.debug("readConfiguration() had an error: ", t);
            // cell-level, throw an exception
            if (t.getCause() != null &&
                t.getCause().getMessage() != null &&
                t.getCause().getMessage().indexOf("InterruptedIOException") != -1) {
                Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.11"));
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                         "WebSphereAgentDelegate.E.12");
            } else {
                throw new AgentException(t);
            }
        }
        finally {
            // Because this runs in finally, the JMX helper is cleared even when a node delegate or
            // an earlier step throws.
            WebSphereJMXUtils.clear();
        }
        // Placed after the try, so stats are collected only when no exception left the method.
        profile.collectStats("readConfiguration");
    }

    /**
     * Reads product data once from the server MBean, since it is the same for every node and
     * server. Each attribute has its own try, so one failure only logs a warning and leaves that
     * field null; shell servers then skip the missing values.
     */
    private void getProductInfo() {
        Log.debug("getProductInfo() ");
        Profiler profile = new Profiler(3);
        //mbean is same for all servers, get it once
        try {
            currentJMXServerMBean_ = WebSphereJMXUtils.adminClientGetServerMBeanSafe();
            try {
                // The serverVersion text is scanned line by line: after a line containing
                // "Installed Product" the next line is skipped, the one after it is split on
                // "Name" and its right part, trimmed, becomes the product name, and the second
                // token of the following line becomes the version. Example: a name line "Name
                // WebSphere Application Server" yields that product text, and a version line
                // "Version   a.b.c" yields "a.b.c".
                String serverVersion = (String) WebSphereJMXUtils.adminClientGetAttributeSafe(currentJMXServerMBean_,
                                                                                              "serverVersion");
                Log.debug("getProductInfo() found serverVersion =" + serverVersion);
                // lines are separated with \n, time to parse them
                BufferedReader serverVersionBin = new BufferedReader(new StringReader(serverVersion));
                String serverVersionStr = null;
                while ((serverVersionStr = serverVersionBin.readLine()) != null) {
                    if (serverVersionStr.indexOf("Installed Product") != -1) {
                        //skip the dotted line, get the name
                        serverVersionBin.readLine();
                        serverVersionStr = serverVersionBin.readLine();
                        // A line without "Name" gives a one-element array, and reading index 1
                        // then throws, which the catch below turns into the W.6 warning with no
                        // product name or version set.
                        String[] nameStr = serverVersionStr.split("Name");
                        if (nameStr != null) {
                            productName_ = nameStr[1].trim();
                            // When the block names some other product, productName_ keeps that
                            // text and scanning continues after the name line, looking for a later
                            // "Installed Product" block; a later matching block overwrites it.
                            if (productName_ == null ||
                                productName_.indexOf("WebSphere Application Server") == -1) {
                                Log.debug("getProductInfo() - product name was " + productName_ +
                                          ", skipping it");
                                continue;
                            } else
                                Log.debug("getProductInfo() - set product name to " + productName_);
                        }
                        serverVersionStr = serverVersionBin.readLine();
                        // A missing line or a line with fewer than two tokens makes the tokenizer
                        // throw, which the same catch logs; the version then stays null.
                        StringTokenizer versionTok = new StringTokenizer(serverVersionStr);
                        //skip the first token, version
                        versionTok.nextToken();
                        productVersion_ = versionTok.nextToken();
                        if (productVersion_ != null)
                            Log.debug("getProductInfo() - product version is " + productVersion_);
                        // stop parsing, we got everything we need
                        break;
                    }
                }
            }
            catch (Exception ignore) {
                // A parsing problem only warns; the vendor, platform and eFix reads below still
                // run.
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.6", new Object[]{ignore.getMessage()}));
            }
            try {
                // get vendor name
                vendorName_ = (String) WebSphereJMXUtils.adminClientGetAttributeSafe(currentJMXServerMBean_,
                                                                                     "serverVendor");
                Log.debug("getProductInfo() vendorName_ is " + vendorName_);
            }
            catch (Exception ignore) {
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.7", new Object[]{ignore.getMessage()}));
            }
            try {
                // get platform
                String platformName = (String) WebSphereJMXUtils.adminClientGetAttributeSafe(currentJMXServerMBean_,
                                                                                             "platformName");
                // platformName is only logged and not stored on any model.
                Log.debug("getProductInfo() platformName is " + platformName);
            }
            catch (Exception ignore) {
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.8", new Object[]{ignore.getMessage()}));
            }

            // get efix details, build date, etc
            try {
                // this is for all servers
                queryEFixesData(currentJMXServerMBean_);
                // queryEFixesData catches its own JMX and parse errors, so the catch below sees
                // only exceptions it does not handle, such as a document without an efix element.
                Log.debug("getProductInfo() got efixes data");
            }
            catch (Exception ignore) {
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.9", new Object[]{ignore.getMessage()}));
            }
        }
        catch (Exception ignore) {
            // Reached when the MBean itself cannot be obtained; then every product field and
            // lstEFixes_ stay null, and each server gets an empty eFix array.
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.10", new Object[]{ignore.getMessage()}));
        }
        profile.collectStats("getProductInfo");
    }

    /**
     * Invokes the "getVersionsForAllEFixes" operation on the server MBean; the answer is an array
     * of XML strings, one per eFix, and each becomes a WebSphereEFixInfo that is kept in
     * lstEFixes_ when its efix element carries an id.
     */
    private void queryEFixesData(ObjectName jmxServerMBean) {
        Profiler profile = new Profiler(3);
        Log.debug("queryEFixesData()");
        String[] eFixes;
        Object retVal = null;
        try {
            // Both null arguments call the operation with no parameters and no signature.
            retVal = WebSphereJMXUtils.adminClientInvokeSafe(jmxServerMBean, "getVersionsForAllEFixes", null, null);
        }
        catch (Exception ex) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.25"), ex);
            // An invocation failure returns before lstEFixes_ is created, so it stays null.
            return;
        }
        if (retVal != null) {
            eFixes = (String[]) retVal;
            InputSource srcXML = null;
            // One parser is reused for all strings; reset() before each parse clears the previous
            // document, and the features are set again each time.
            DOMParser parser = new DOMParser();
            // Capacity matches the number of strings, though fewer entries are added when some
            // fail to parse or have no id.
            lstEFixes_ = new ArrayList(eFixes.length);
            Log.debug("queryEFixesData() - found " + eFixes.length + " efixes");
            for (int i = 0; i < eFixes.length; i++) {
                Log.debug("queryEFixesData() - eFix xml=[" + eFixes[i] + "]");
                WebSphereEFixInfo efixMO = (WebSphereEFixInfo) ModelFactory.newInstance(WebSphereEFixInfo.class);
                srcXML = new InputSource(new StringReader(eFixes[i]));
                //set validation and ext dtd load features to false
                try {
                    parser.reset();
                    // Validation is off, the external DTD is not loaded, and external general and
                    // parameter entities are not resolved, so each string is parsed from its own
                    // content alone without fetching anything.
                    parser.setFeature("http://xml.org/sax/features/validation", false);
                    parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    // do not resolve external entities
                    parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    //check
                    Log.debug("queryEFixesData() - parser validation feature set to " +
                              parser.getFeature("http://xml.org/sax/features/validation"));
                    Log.debug("queryEFixesData() - parser external dtd load feature set to " +
                              parser.getFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd"));
                    // A string that does not parse is logged with its content and skipped; eFixes
                    // already collected stay in the list.
                    parser.parse(srcXML);
                }
                catch (Exception ex) {
                    // skip this efix
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.26", new Object[]{eFixes[i]}), ex);
                    continue;
                }
                // Only the first efix element of each document is read. A document without one
                // leaves elt null, and the exception that follows leaves this method, so
                // getProductInfo logs W.9 while the eFixes already collected stay in lstEFixes_.
                Document doc_ = parser.getDocument();
                NodeList lst = doc_.getElementsByTagName("efix");
                Element elt = (Element) lst.item(0);
                NamedNodeMap attributes = elt.getAttributes();

                // get id
                Node nId = attributes.getNamedItem("id");
                // The MO is added to lstEFixes_ only here, so an eFix without an id is parsed but
                // never kept; the optional attributes below are set on the same object after it
                // has been added, and the list sees them through the shared reference.
                if (nId != null) {
                    try {
                        String id = nId.getNodeValue();
                        efixMO.setEFixId(id);
                        lstEFixes_.add(efixMO);
                        Log.debug("queryEFixesData() - efix id=" + id);
                    }
                    catch (Exception ex) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.27"), ex);
                        // A failure while reading the id skips the optional attributes of this
                        // eFix.
                        continue;
                    }
                }

                // get description
                Node nDesc = attributes.getNamedItem("short-description");
                // The remaining four attributes are optional; a failure on one only logs a
                // warning, and the next attribute is still read.
                if (nDesc != null) {
                    try {
                        String desc = nDesc.getNodeValue();
                        efixMO.setShortDescription(desc);
                        Log.debug("queryEFixesData() - efix desc=" + desc);
                    }
                    catch (Exception ex) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.28"), ex);
                    }
                }

                // get build version
                Node nVers = attributes.getNamedItem("build-version");
                if (nVers != null) {
                    try {
                        String vers = nVers.getNodeValue();
                        efixMO.setBuildVersion(vers);
                        Log.debug("queryEFixesData() - efix build vers=" + vers);
                    }
                    catch (Exception ex) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.29"), ex);
                    }
                }

                // get build date
                Node nBdate = attributes.getNamedItem("build-date");
                if (nBdate != null) {
                    try {
                        String bdate = nBdate.getNodeValue();
                        efixMO.setBuildDate(bdate);
                        Log.debug("queryEFixesData() - efix build date=" + bdate);
                    }
                    catch (Exception ex) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.30"), ex);
                    }
                }

                // get component name
                Node nCName = attributes.getNamedItem("component-name");
                if (nCName != null) {
                    try {
                        String cName = nCName.getNodeValue();
                        efixMO.setComponentName(cName);
                        Log.debug("queryEFixesData() - efix component name=" + cName);
                    }
                    catch (Exception ex) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.31"), ex);
                    }
                }
            }
        } else {
            // A null answer leaves lstEFixes_ null, which copyAndSetEFixes treats like an empty
            // list.
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.32"));
        }
        profile.collectStats("queryEFixesData");
    }

    /**
     * Reads the first Cell config object and fills both cell models from it, then collects
     * cell-scoped virtual hosts, security, variables and libraries (deep discovery only), JDBC and
     * JMS resources and the cell's config files. It also sets currentCellON_, currentCellName_ and
     * isStandAlone_, which the later node scan depends on. No Cell object ends the run.
     */
    private void getCellInfo()
            throws Exception {
        Log.debug("getCellInfo()");
        Profiler profile = new Profiler(3);
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Cell");
        // A null scope searches the whole configuration; if several Cell objects are returned,
        // only the first is used.
        ObjectName[] cells = WebSphereJMXUtils.queryConfigObjectsSafe(null, pattern, null);
        if (cells != null && cells.length >= 1) {
            Log.debug("getCellInfo()  - cell #1=" + cells[0]);
            //save the ON in object for future reference
            currentCellON_ = cells[0];
            // The name goes into both cell_ and shellCell_, keeping the two cell objects
            // consistent.
            String name = (String) WebSphereJMXUtils.getAttributeSafe(cells[0], "name");
            Log.debug("getCellInfo() - cell name=" + name);
            cell_.setName(name);
            shellCell_.setName(name);
            currentCellName_ = name;
            // set cell Host/admin host
            cell_.setHost(currentCellHostSystem_);
            // The cell host system resolved in readConfiguration is both the host and the admin
            // host of the cell.
            cell_.setAdminHost(currentCellHostSystem_);
            // get type
            String type = (String) WebSphereJMXUtils.getAttributeSafe(cells[0], "cellType");
            Log.debug("getCellInfo() - cell type=" + type);
            cell_.setType(type);
            // isStandAlone_ becomes true only when cellType is exactly "STANDALONE"; the flag
            // later picks ObjectName or string storage in the ObjectName maps and makes endpoints
            // use the cell host IP without resolving their host.
            if (type != null && type.equals(NODE_TYPE_STANDLAONE))
                isStandAlone_ = true;
            // discovery protocol
            String cellDiscoveryProtocol = (String) WebSphereJMXUtils.getAttributeSafe(cells[0],
                                                                                       "cellDiscoveryProtocol");
            Log.debug("getCellInfo() - cell discovery protocol=" + cellDiscoveryProtocol);
            cell_.setDiscoveryProtocol(cellDiscoveryProtocol);
            // root dir
            Log.debug("getCellInfo() - cell root directory=" + rootDir_);
            cell_.setRootDirectory(rootDir_);

            // get virtual hosts
            getVirtualHosts(currentCellON_);

            // get global security settings
            getGlobalSecurity(currentCellON_);

            //get variables and shared libraries only for deep discovery
            if (deepDiscoveryRequired_) {
                // get variables
                Collection vars = WebSphereUtils.getWebSphereVariables(currentCellON_,
                                                                       "cells/" +
                                                                       currentCellName_ +
                                                                       ":variables.xml");
                // Variables are read with a scope string built from the cell name, e.g. cell "c1"
                // gives "cells/c1:variables.xml"; each is linked to cell_ before the array is set.
                if (vars != null && !vars.isEmpty()) {
                    Iterator it = vars.iterator();
                    while (it.hasNext()) {
                        WebSphereVariable var = (WebSphereVariable) it.next();
                        var.setCell(cell_);
                    }
                    cell_.setVariables((WebSphereVariable[]) vars.toArray(new WebSphereVariable[0]));
                }
                // get shared libraries
                Collection libs = getSharedLibraries(currentCellON_,
                                                     "cells/" + currentCellName_ + ":libraries.xml");
                // getSharedLibraries keeps only libraries whose config id contains "cells/<cell
                // name>:libraries.xml", so libraries defined at other scopes are left out; each
                // kept library is linked to cell_ and is also stored by name in
                // allSharedLibraryMOsMap_.
                if (libs != null && !libs.isEmpty()) {
                    Iterator it = libs.iterator();
                    while (it.hasNext()) {
                        WebSphereSharedLibrary lib = (WebSphereSharedLibrary) it.next();
                        lib.setCell(cell_);
                    }
                    cell_.setLibraries((WebSphereSharedLibrary[]) libs.toArray(new WebSphereSharedLibrary[0]));
                }
            }
            // resources (JDBC providers and data sources)
            if (resources_ == null)
                resources_ = new ArrayList();
            // resources_ is emptied so that the providers, data sources, pools and JMS objects
            // appended below, in that order, form the complete cell resource list.
            resources_.clear();
            // getJDBCProvider must run before getDataSources, because data sources find their
            // provider through jdbcProvidersByNameMap_, which this call rebuilds.
            getJDBCProvider(currentCellON_);
            getDataSources(currentCellON_);
            //assign each provider its data sources
            Iterator dIt = jdbcProvidersToDataSourcesMap_.keySet().iterator();
            // The map holds only providers that at least one data source named, so providers
            // without data sources are not visited here and get no data source array.
            while (dIt.hasNext()) {
                WebSphereJDBCProvider prov = (WebSphereJDBCProvider) dIt.next();
                List dataSources = (List) jdbcProvidersToDataSourcesMap_.get(prov);
                Log.debug("getCellInfo() - provider " +
                          prov.getName() +
                          " mapped to " +
                          dataSources);
                if (dataSources != null && dataSources.size() > 0) {
                    Log.debug("getCellInfo() - matching " + dataSources.size() +
                              " data sources to jdbc provider " + prov);
                    prov.setDataSources((WebSphereJDBCDataSource[]) dataSources.toArray(new WebSphereJDBCDataSource[0]));
                } else
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.11",
                                                                                  new Object[]{prov}));
            }

            // additional resources (JMS providers and destinations)
            getJMSProvider(currentCellON_);
            // As with the JDBC pair, getJMSProvider (just above) must come first so
            // getJMSDestinationAttributes can look providers up in jmsProvidersByNameMap_.
            getJMSDestinations(currentCellON_);

            // assign all collected resources to the cell
            int numResources = resources_.size();
            // Every collected resource gets cell_ as its domain before the whole list is set on
            // the cell; nothing is set when no resource was found.
            if (numResources > 0) {
                Log.debug("getCellInfo() - assigning " + numResources + " resources to cell " + currentCellName_);
                int iR = 0;
                Iterator resIt = resources_.iterator();
                while (resIt.hasNext()) {
                    J2EEResource res = (J2EEResource) resIt.next();
                    //set parent to cell
                    res.setDomain(cell_);
                    Log.debug("getCellInfo() - cell " + currentCellName_ +
                              " assigned resource #" +
                              (iR + 1) + "=" + res.getName());
                    iR++;
                }
                cell_.setResources((J2EEResource[]) resources_.toArray(new J2EEResource[0]));
            }

            // get cell config contents
            getCellConfigContents();
        } else {
            // Without any Cell object the run cannot continue, so an AgentException ends it.
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.13"));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "WebSphereAgentDelegate.E.14");
        }
        profile.collectStats("getCellInfo");
    }

    /**
     * Builds a WebSphereVirtualHost for each named VirtualHost in scope. Each alias whose host
     * resolves and whose port is numeric becomes a BindAddress on the host, an entry in
     * bindAddressToVirtualHostMap_ pointing to the host, and a WebSphereConfiguredConnection
     * parented to it. The configured connections collected so far are published to the result.
     */
    private void getVirtualHosts(ObjectName scope)
            throws Exception {
        Log.debug("getVirtualHosts(" + scope + ")");
        Profiler profile = new Profiler(3);
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "VirtualHost");
        ObjectName[] vHosts = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (vHosts != null && vHosts.length >= 1) {
            Log.debug("getVirtualHosts() - no. of vhosts found=" + vHosts.length);
            // The list and the bind-address map are created anew on each call, while
            // virtualHostsMap_ and lstConfiguredConnections_ keep accumulating.
            virtualHosts_ = new ArrayList(vHosts.length);
            bindAddressToVirtualHostMap_ = new Hashtable();
            for (int i = 0; i < vHosts.length; i++) {
                WebSphereVirtualHost vhost_ =
                    (WebSphereVirtualHost) ModelFactory.newInstance(WebSphereVirtualHost.class);
                Log.debug("getVirtualHosts()  - vhost #" + (i + 1) + "=" + vHosts[i]);
                String name = (String) WebSphereJMXUtils.getAttributeSafe(vHosts[i], "name");
                // A virtual host without a name is skipped entirely, so it is in neither the map
                // nor the cell's list.
                if (name != null) {
                    Log.debug("getVirtualHosts() - setting virtual host name=" + name);
                    vhost_.setName(name);
                    virtualHostsMap_.put(name, vhost_);
                    // Virtual hosts are parented to the shell cell but set as an array on cell_
                    // below.
                    vhost_.setParent(shellCell_);
                    // aliases - AttributeList[], hostname and port tuples
                    List aliases = (List) WebSphereJMXUtils.getAttributeSafe(vHosts[i], "aliases");
                    // Each alias is an AttributeList carrying string hostname and port values.
                    if (aliases != null && aliases.size() > 0) {
                        Log.debug("getVirtualHosts() - found " + aliases.size() + " aliases");
                        List aliasBindAddresses = new ArrayList(aliases.size());
                        Iterator aIt = aliases.iterator();
                        while (aIt.hasNext()) {
                            AttributeList alias = (AttributeList) aIt.next();
                            Log.debug("getVirtualHosts() parsing vhost alias " + alias);
                            String hostname =
                                (String) ConfigServiceHelper.getAttributeValue(alias, "hostname");
                            String port = (String) ConfigServiceHelper.getAttributeValue(alias, "port");
                            // The configured connection is created before the checks and simply
                            // dropped when the alias is skipped.
                            WebSphereConfiguredConnection cconn =
                                (WebSphereConfiguredConnection) ModelFactory.newInstance(WebSphereConfiguredConnection.class);
                            if (hostname != null && port != null) {
                                // resolveVirtualHost maps null, blank, "*" or the cell host name
                                // to the cell host IP and other names through a cached DNS lookup;
                                // a null answer skips the alias.
                                IpAddress hostIp = resolveVirtualHost(hostname);
                                if (hostIp == null) {
                                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.52",
                                                                                                  new Object[]{hostname}));
                                    //skip this alias, skip the BindAddress too
                                    continue;
                                }
                                BindAddress baAlias =
                                    (BindAddress) ModelFactory.newInstance(BindAddress.class);
                                baAlias.setIpAddress(hostIp);
                                baAlias.setPrimaryIpAddress(hostIp);
                                cconn.setIpAddress(hostIp);
                                // the port may not be an integer, skip the alias in that case
                                try {
                                    // Ports arrive as strings, e.g. "9080" becomes 9080; a
                                    // non-numeric value such as "*" throws NumberFormatException
                                    // and skips the alias, after its IP was already set on the
                                    // dropped objects.
                                    int portNum = Integer.parseInt(port);
                                    baAlias.setPortNumber(portNum);
                                    cconn.setPortNumber(portNum);
                                }
                                catch (NumberFormatException nfe) {
                                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.53",
                                                                                                  new Object[]{port}));
                                    //skip this alias, skip the BindAddress too
                                    continue;
                                }
                                Log.debug("getVirtualHosts() - found alias " + baAlias);
                                // The same BindAddress instance goes into the host's list and is
                                // the key in bindAddressToVirtualHostMap_, which the result and
                                // the node delegates receive.
                                aliasBindAddresses.add(baAlias);
                                // fill in bindAddressToVirtualHostMap
                                bindAddressToVirtualHostMap_.put(baAlias, vhost_);
                                //fill in configured connection
                                cconn.setParent(vhost_);
                                lstConfiguredConnections_.add(cconn);
                                Log.debug("getVirtualHosts() - added configured connection " + cconn);
                            } else
                                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.54"));
                        }
                        // done with aliases, if found
                        if (aliasBindAddresses.size() > 0) {
                            Log.debug("getVirtualHosts() - adding " + aliasBindAddresses.size() +
                                      " aliases");
                            // Only aliases that passed both checks end up on the virtual host; a
                            // host whose aliases all failed is still added, without bind
                            // addresses.
                            vhost_.setBindAddresses((BindAddress[]) aliasBindAddresses.toArray(new BindAddress[0]));
                        } else
                            Log.debug("getVirtualHosts() - no valid aliases found");
                    } else
                        Log.debug("getVirtualHosts() - no aliases found");
                    //done with vhost
                    virtualHosts_.add(vhost_);
                } else
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.51"));
            }
            // done with extracting, check result
            if (virtualHosts_.size() > 0) {
                Log.debug("getVirtualHosts() - adding " + virtualHosts_.size() +
                          " virtual hosts to cell " + currentCellName_);
                cell_.setVirtualHosts((WebSphereVirtualHost[]) virtualHosts_.toArray(new WebSphereVirtualHost[0]));
            }
            if (lstConfiguredConnections_.size() > 0) {
                Log.debug("getVirtualHosts() - adding " + lstConfiguredConnections_.size() +
                          " configured connections to result");
                // The whole accumulated list is passed, including connections from any earlier
                // call on this instance.
                result_.setConfiguredConnections(lstConfiguredConnections_);
            }
            // Stats are collected only when virtual hosts were found.
            profile.collectStats("getVirtualHosts");
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.50"));
    }

    /**
     * Turns a virtual host alias name into an IpAddress: default names give the cached cell host
     * IP, other names the cached IP or the IP from getDNSLookup, which is then cached under the
     * name. Returns null when no lookup or no IP is available.
     */
    private IpAddress resolveVirtualHost(String host) {
        Log.debug("resolveVirtualHost(" + host + ")");
        Profiler profile = new Profiler(3);
        // check for default host name or null
        if (host == null || host.trim().equals(hostAddr_) || host.trim().equals("") ||
            host.trim().equals("*")) {
            // A name counts as default when it is null, blank, "*" or equal to hostAddr_ after
            // trimming; e.g. " * " trims to "*" and maps to the cell host.
            Log.debug("resolveVirtualHost() - default host name provided, using host machine address");
            profile.collectStats("resolveVirtualHost");
            // The value stored under hostAddr_ by readConfiguration before getCellInfo runs.
            return (IpAddress) resolvedIpAddressesMap_.get(hostAddr_);
        } else {
            //look for cached ip address
            IpAddress hostIp = (IpAddress) resolvedIpAddressesMap_.get(host);
            // The cache is shared with resolveHost and getServerIndex, so a name resolved there is
            // answered here without a lookup, and the other way round.
            if (hostIp == null) {
                //not cached, resolve through DNS lookup
                DNSLookup dl = getDNSLookup(host);
                // found it?
                if (dl != null) {
                    try {
                        // Only the IP is taken here; getDNSLookup has already cached the lookup
                        // and collected it for the result.
                        hostIp = dl.getIp();
                    }
                    catch (AttributeNotSetException anse) {
                        // no address in DNS lookup
                        Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.21", new Object[]{host}),
                                  anse);
                        // A lookup without an IP is logged as E.21 and nothing is cached under the
                        // name, so a later call goes through the cached lookup again and fails the
                        // same way.
                        return null;
                    }
                    //cache the result
                    resolvedIpAddressesMap_.put(host, hostIp);
                } else {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.21", new Object[]{host}));
                    // Nothing is cached on this failure either.
                    return null;
                }
            } else
                Log.debug("resolveVirtualHost() - resolved host from cache");
            profile.collectStats("resolveVirtualHost");
            return hostIp;
        }
    }

    /**
     * Resolves a host with a DNS lookup performed on the cell host, falling back to a local lookup.
     * Successful lookups are cached and collected for the result.
     *
     * @param host - name or ip address of host to resolve
     * @return dnsLookup object on success, otherwise null
     */
    private DNSLookup getDNSLookup(String host) {
        // Returns null for default names because its callers map those to the cell host
        // themselves.
        Log.debug("getDNSLookup(" + host + ")");
        Profiler profile = new Profiler(3);
        // check for default host name or null
        if (host == null || host.trim().equals(hostAddr_) || host.trim().equals("") ||
            host.trim().equals("*")) {
            Log.debug("getDNSLookup() - invalid or default host name provided, ignoring");
            return null;
        } else
            try {
                //check cache first
                DNSLookup dl = (DNSLookup) resolvedDNSLookupsMap_.get(host);
                // The cache is keyed by the untrimmed host string, so "db1" and " db1" are
                // separate entries.
                if (dl == null) {
                    try {
                        // The lookup is first run remotely through the cell host; the local lookup
                        // is tried only if that call throws, not when it returns null.
                        dl = os_.getRemoteDNSLookup(hostAddr_, host);
                    }
                    catch (Exception ex) {
                        Log.warning("getDNSLookup() - DNS resolution for host " +
                                    host + " on " + hostAddr_ + " failed", ex);
                        //try local DNS lookup
                        Log.debug("getDNSLookup() - trying local DNS resolution for host " + host);
                        dl = os_.getLocalDNSLookup(host);
                    }
                    // if resolution fails, dnsLookup is null, check for that
                    if (dl == null) {
                        // A null lookup from either path is neither cached nor collected, so each
                        // later call for this host tries again.
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.44",
                                                                                      new Object[]{host}));
                        return null;
                    }
                    // cache DNS Lookup object
                    resolvedDNSLookupsMap_.put(host, dl);
                    // collect dnsLookups that will eventually get into the result set
                    if (dnsLookups_ == null)
                        dnsLookups_ = new ArrayList();
                    // Because cache hits return early above, each host is added to dnsLookups_ at
                    // most once; getMappedIpAddress shares the same cache and list.
                    dnsLookups_.add(dl);
                    Log.debug("getDNSLookup() - resolved DNS for " + host + "-" + dl);
                    profile.collectStats("getDNSLookup");
                    return dl;
                } else {
                    Log.debug("getDNSLookup() - found DNS lookup in cache for " + host + "-" + dl);
                    profile.collectStats("getDNSLookup");
                    return dl;
                }
            }
            catch (Exception ex) {
                // Reached when the local fallback or anything else in the try throws; the failure
                // is logged with the host and the cell host, and null is returned.
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.45",
                                                                              new Object[]{host, hostAddr_}),
                            ex);
                return null;
            }
    }

    /**
     * Reads the first Security object in scope into a WebSphereGlobalSecuritySettings parented to
     * the shell cell: scalar flags, user registries with the active one marked, and the SSL
     * repertoire with its default entry marked. The SSL entries are also kept in sslConfigs_ for
     * the result and the node delegates.
     */
    private void getGlobalSecurity(ObjectName scope)
            throws Exception {
        Log.debug("getGlobalSecurity(" + scope + ")");
        Profiler profile = new Profiler(3);
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Security");
        ObjectName[] securities = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (securities != null && securities.length >= 1) {
            Log.debug("getGlobalSecurity() - no. of global security configs found=" + securities.length);
            WebSphereGlobalSecuritySettings globalSecurity_ =
                (WebSphereGlobalSecuritySettings) ModelFactory.newInstance(WebSphereGlobalSecuritySettings.class);
            globalSecurity_.setParent(shellCell_);
            Log.debug("getGlobalSecurity() - setting cell global security to " + globalSecurity_);
            // The settings object is attached to the cell before any attribute is read, so
            // whatever is filled in below shows on the cell.
            cell_.setGlobalSecuritySettings(globalSecurity_);
            // useLocalSecurityServer
            Boolean useLocalSecurityServer =
                (Boolean) WebSphereJMXUtils.getAttributeSafe(securities[0], "useLocalSecurityServer");
            Log.debug("getGlobalSecurity() - useLocalSecurityServer=" + useLocalSecurityServer);
            // Each attribute is applied only when non-null, leaving unset attributes unset on the
            // model.
            if (useLocalSecurityServer != null)
                globalSecurity_.setUseLocalSecurityServer(useLocalSecurityServer.booleanValue());
            //useDomainQualifiedUserNames
            Boolean useDomainQualifiedUserNames =
                (Boolean) WebSphereJMXUtils.getAttributeSafe(securities[0], "useDomainQualifiedUserNames");
            Log.debug("getGlobalSecurity() - useDomainQualifiedUserNames=" + useDomainQualifiedUserNames);
            if (useDomainQualifiedUserNames != null)
                globalSecurity_.setUseDomainQualifiedUserNames(useDomainQualifiedUserNames.booleanValue());
            //enabled
            Boolean enabled = (Boolean) WebSphereJMXUtils.getAttributeSafe(securities[0], "enabled");
            Log.debug("getGlobalSecurity() - enabled=" + enabled);
            if (enabled != null)
                globalSecurity_.setEnabled(enabled.booleanValue());
            //cacheTimeoutMsecs
            Integer cacheTimeoutMsecs =
                (Integer) WebSphereJMXUtils.getAttributeSafe(securities[0], "cacheTimeout");
            Log.debug("getGlobalSecurity() - cacheTimeoutMsecs=" + cacheTimeoutMsecs);
            if (cacheTimeoutMsecs != null)
                globalSecurity_.setCacheTimeoutMsecs(cacheTimeoutMsecs.intValue());
            //issuePermissionWarning
            Boolean issuePermissionWarning =
                (Boolean) WebSphereJMXUtils.getAttributeSafe(securities[0], "issuePermissionWarning");
            Log.debug("getGlobalSecurity() - issuePermissionWarning=" + issuePermissionWarning);
            if (issuePermissionWarning != null)
                globalSecurity_.setIssuePermissionWarning(issuePermissionWarning.booleanValue());
            //activeIIOPProtocol, now called activeProtocol
            String activeIIOPProtocol =
                (String) WebSphereJMXUtils.getAttributeSafe(securities[0], "activeProtocol");
            Log.debug("getGlobalSecurity() - activeIIOPProtocol=" + activeIIOPProtocol);
            if (activeIIOPProtocol != null)
                globalSecurity_.setActiveIIOPProtocol(activeIIOPProtocol);
            //enforceJava2Security
            Boolean enforceJava2Security =
                (Boolean) WebSphereJMXUtils.getAttributeSafe(securities[0], "enforceJava2Security");
            Log.debug("getGlobalSecurity() - activeIIOPProtocol=" + enforceJava2Security);
            if (enforceJava2Security != null)
                globalSecurity_.setEnforceJava2Security(enforceJava2Security.booleanValue());
            //enableJava2SecRuntimeFiltering
            Boolean enableJava2SecRuntimeFiltering =
                (Boolean) WebSphereJMXUtils.getAttributeSafe(securities[0], "enableJava2SecRuntimeFiltering");
            Log.debug("getGlobalSecurity() - enableJava2SecRuntimeFiltering=" + enableJava2SecRuntimeFiltering);
            if (enableJava2SecRuntimeFiltering != null)
                globalSecurity_.setEnableJava2SecRuntimeFiltering(enableJava2SecRuntimeFiltering.
                                                                  booleanValue());
            // Each registry AttributeList is turned into a typed model by getUserRegistry; null
            // answers, from a blank type or a missing attribute, are dropped.
            List userRegistries =
                (List) WebSphereJMXUtils.getAttributeSafe(securities[0], "userRegistries");
            Log.debug("getGlobalSecurity() - userRegistries");
            List uregs = null;
            if (userRegistries != null && userRegistries.size() > 0) {
                Log.debug("getGlobalSecurity() - found " + userRegistries.size() +
                          " user registries");
                uregs = new ArrayList(userRegistries.size());
                Iterator regIt = userRegistries.iterator();
                while (regIt.hasNext()) {
                    AttributeList userRegistry = (AttributeList) regIt.next();
                    // call method that gets attributes based on registry type
                    WebSphereUserRegistry ureg = getUserRegistry(userRegistry);
                    if (ureg != null) {
                        ureg.setParent(globalSecurity_);
                        uregs.add(ureg);
                    }
                }
                // uregs can be empty here when every registry was dropped, in which case no
                // registries are set.
                if (uregs != null && uregs.size() > 0) {
                    Log.debug("getGlobalSecurity() - setting " + userRegistries.size() +
                              " user registries");
                    globalSecurity_.setUserRegistries((WebSphereUserRegistry[]) uregs.toArray(new WebSphereUserRegistry[0]));
                }
            } else
                Log.debug("getGlobalSecurity() - found no user registries");

            //activeUserRegistry
            ObjectName activeUserRegistry =
                (ObjectName) WebSphereJMXUtils.getAttributeSafe(securities[0], "activeUserRegistry");
            // The active registry is identified only by the type key property of its ObjectName
            // and is matched against each registry's registryType; the first registry of that type
            // wins. Example: a key property of "LDAPUserRegistry" selects the first LDAP registry
            // in uregs, even when several exist.
            String activeRegistryType = activeUserRegistry == null ? null :
                activeUserRegistry.getKeyProperty("_Websphere_Config_Data_Type");
            Log.debug("getGlobalSecurity() - activeRegistryType=" + activeRegistryType);
            if (activeRegistryType != null && !activeRegistryType.trim().equals("") && uregs != null &&
                !uregs.isEmpty()) {
                Iterator regIt = uregs.iterator();
                while (regIt.hasNext()) {
                    WebSphereUserRegistry ureg = (WebSphereUserRegistry) regIt.next();
                    // match on registryType value
                    try {
                        if (ureg.hasRegistryType() && ureg.getRegistryType().equals(activeRegistryType)) {
                            Log.debug("getGlobalSecurity() - " + ureg + " matched activeUserRegistry of type " + activeRegistryType);
                            globalSecurity_.setActiveUserRegistry(ureg);
                            break;
                        }
                    }
                    catch (AttributeNotSetException anse) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.103"), anse);
                    }
                }
            }

            // SSL settings: keystore, truststore, etc
            //defaultSSLSettings
            String defaultSSLSettingAlias = null;
            // The default SSL setting is another config object, read only for its alias, which is
            // then compared with the repertoire aliases below.
            ObjectName defaultSSLSettings =
                (ObjectName) WebSphereJMXUtils.getAttributeSafe(securities[0], "defaultSSLSettings");
            if (defaultSSLSettings != null) {
                // A default SSL object without an alias leaves nothing to match, so no repertoire
                // entry is marked default.
                String alias =
                    (String) WebSphereJMXUtils.getAttributeSafe(defaultSSLSettings, "alias");
                if (alias != null) {
                    Log.debug("getGlobalSecurity() - default SSL setting alias=" + alias);
                    defaultSSLSettingAlias = alias;
                } else
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.104"));
            } else
                Log.debug("getGlobalSecurity() - no default SSL setting found");
            //repertoire
            Log.debug("getGlobalSecurity() - repertoire");
            List repertoire =
                (List) WebSphereJMXUtils.getAttributeSafe(securities[0], "repertoire");
            if (repertoire != null && repertoire.size() > 0) {
                // sslConfigs_ is created only on first use and never cleared, so it stays null
                // when no repertoire exists, and readConfiguration then passes null to the result
                // and the node delegates.
                Log.debug("getGlobalSecurity() - found " + repertoire.size() + " ssl settings");
                //init ssl config list
                if (sslConfigs_ == null)
                    sslConfigs_ = new ArrayList(repertoire.size());
                Iterator it = repertoire.iterator();
                boolean defaultMatched = false;
                while (it.hasNext()) {
                    AttributeList sslConfigInst = (AttributeList) it.next();
                    WebSphereSSLSettings sslConfig =
                        (WebSphereSSLSettings) ModelFactory.newInstance(WebSphereSSLSettings.class);
                    sslConfig.setParent(globalSecurity_);
                    String alias =
                        (String) ConfigServiceHelper.getAttributeValue(sslConfigInst, "alias");
                    // An entry without an alias is dropped with W.105 and not added to
                    // sslConfigs_, though its model was already created and parented.
                    if (alias != null) {
                        // if it matches to default one, set it to default
                        Log.debug("getGlobalSecurity() - alias=" + alias);
                        sslConfig.setAlias(alias);
                        // Only the first repertoire entry whose alias equals the default alias is
                        // marked default; a later entry with the same alias is added as a normal
                        // entry.
                        if (!defaultMatched && defaultSSLSettingAlias != null &&
                            defaultSSLSettingAlias.equals(alias)) {
                            defaultMatched = true; //don't call equals again
                            sslConfig.setDefault(true);
                            globalSecurity_.setDefaultSslSetting(sslConfig);
                            Log.debug("getGlobalSecurity() - found and set default SSL setting " +
                                      defaultSSLSettingAlias);
                        }
                        // The keystore and truststore values live in the nested "setting"
                        // AttributeList of each repertoire entry, and each is copied only when
                        // present.
                        AttributeList setting =
                            (AttributeList) ConfigServiceHelper.getAttributeValue(sslConfigInst, "setting");
                        Log.debug("getGlobalSecurity() - setting");
                        String keyFileName =
                            (String) ConfigServiceHelper.getAttributeValue(setting, "keyFileName");
                        if (keyFileName != null) {
                            Log.debug("getGlobalSecurity() - keyFileName=" + keyFileName);
                            sslConfig.setKeyFileName(keyFileName);
                        }
                        String keyFileFormat =
                            (String) ConfigServiceHelper.getAttributeValue(setting, "keyFileFormat");
                        if (keyFileFormat != null) {
                            Log.debug("getGlobalSecurity() - keyFileFormat=" + keyFileFormat);
                            sslConfig.setKeyFileFormat(keyFileFormat);
                        }
                        String clientKeyAlias =
                            (String) ConfigServiceHelper.getAttributeValue(setting, "clientKeyAlias");
                        if (clientKeyAlias != null) {
                            Log.debug("getGlobalSecurity() - clientKeyAlias=" + clientKeyAlias);
                            sslConfig.setClientKeyAlias(clientKeyAlias);
                        }
                        String serverKeyAlias =
                            (String) ConfigServiceHelper.getAttributeValue(setting, "serverKeyAlias");
                        if (serverKeyAlias != null) {
                            Log.debug("getGlobalSecurity() - serverKeyAlias=" + serverKeyAlias);
                            sslConfig.setServerKeyAlias(serverKeyAlias);
                        }
                        String trustFileName =
                            (String) ConfigServiceHelper.getAttributeValue(setting, "trustFileName");
                        if (trustFileName != null) {
                            Log.debug("getGlobalSecurity() - trustFileName=" + trustFileName);
                            sslConfig.setTrustFileName(trustFileName);
                        }
                        String trustFileFormat =
                            (String) ConfigServiceHelper.getAttributeValue(setting, "trustFileFormat");
                        if (trustFileFormat != null) {
                            Log.debug("getGlobalSecurity() - trustFileFormat=" + trustFileFormat);
                            sslConfig.setTrustFileFormat(trustFileFormat);
                        }
                        Boolean clientAuthentication =
                            (Boolean) ConfigServiceHelper.getAttributeValue(setting, "clientAuthentication");
                        if (clientAuthentication != null) {
                            Log.debug("getGlobalSecurity() - clientAuthentication=" + clientAuthentication);
                            sslConfig.setClientAuthentication(clientAuthentication.booleanValue());
                        }
                        String securityLevel =
                            (String) ConfigServiceHelper.getAttributeValue(setting, "securityLevel");
                        if (securityLevel != null) {
                            Log.debug("getGlobalSecurity() - securityLevel=" + securityLevel);
                            sslConfig.setSecurityLevel(securityLevel);
                        }
                        Boolean enableCryptoHardwareSupport =
                            (Boolean) ConfigServiceHelper.getAttributeValue(setting, "enableCryptoHardwareSupport");
                        if (enableCryptoHardwareSupport != null) {
                            Log.debug("getGlobalSecurity() - enableCryptoHardwareSupport=" + enableCryptoHardwareSupport);
                            sslConfig.setEnableCryptoHardwareSupport(enableCryptoHardwareSupport.booleanValue());
                        }
                        //done, add it to batch
                        sslConfigs_.add(sslConfig);
                    } else
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.105"));
                }
                //done processing, set the ssl config array in global security
                if (sslConfigs_ != null && sslConfigs_.size() > 0)
                    globalSecurity_.setSslSettings((WebSphereSSLSettings[]) sslConfigs_.toArray(new WebSphereSSLSettings[0]));
            } else
                Log.debug("getGlobalSecurity() - no ssl settings found");

            // Stats are collected only when a Security object was found.
            profile.collectStats("getGlobalSecurity");
        } else {
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.102"));
        }
    }

    /**
     * Builds a registry model from one AttributeList, using "_Websphere_Config_Data_Type" to
     * choose an LDAP, custom or plain registry. Type-specific attributes are read first, then the
     * type string and common attributes are set. Returns null for a blank type or when an
     * attribute read throws AttributeNotFoundException, so the caller drops that registry.
     */
    private WebSphereUserRegistry getUserRegistry(AttributeList userRegistry) {
        Log.debug("getUserRegistry(" + userRegistry + ")");
        Profiler profile = new Profiler(3);
        String regType;
        try {
            regType =
                (String) ConfigServiceHelper.getAttributeValue(userRegistry, "_Websphere_Config_Data_Type");
            // return null if type is not set
            if (regType == null || regType.trim().equals(""))
                return null;
            Log.debug("getUserRegistry() - registry type=" + regType);
            WebSphereUserRegistry ureg = null;
            // create mo according to registry type
            if (regType.equals(USER_REGISTRY_TYPE_LDAP)) {
                ureg = (WebSphereLDAPUserRegistry) ModelFactory.newInstance(WebSphereLDAPUserRegistry.class);
                // ldap-specific attributes
                getLDAPUserRegistryValues(userRegistry, (WebSphereLDAPUserRegistry) ureg);
            } else if (regType.equals(USER_REGISTRY_TYPE_CUSTOM)) {
                ureg = (WebSphereCustomUserRegistry) ModelFactory.newInstance(WebSphereCustomUserRegistry.class);
                // custom registry attributes
                getCustomUserRegistryValues(userRegistry, (WebSphereCustomUserRegistry) ureg);
            } else {
                // Any type other than LDAP or custom gets the base model, still with its type
                // string, so getGlobalSecurity can match it as the active registry.
                ureg = (WebSphereUserRegistry) ModelFactory.newInstance(WebSphereUserRegistry.class);
            }
            // add common attributes
            ureg.setRegistryType(regType);
            // The common attributes are read after the type-specific ones, and an
            // AttributeNotFoundException in either drops the whole registry.
            getBaseUserRegistryValues(userRegistry, ureg);
            profile.collectStats("getUserRegistry");
            return ureg;
        }
        catch (AttributeNotFoundException anex) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.106"), anex);
        }
        return null;
    }

    /**
     * Copies LDAP attributes onto ureg. Strings are set only when non-null and non-blank after
     * trimming, Booleans and Longs only when non-null; an AttributeNotFoundException from any read
     * leaves this method and makes getUserRegistry return null.
     */
    private void getLDAPUserRegistryValues(AttributeList userRegistry, WebSphereLDAPUserRegistry ureg)
            throws AttributeNotFoundException {
        Log.debug("getLDAPUserRegistryValues(" + userRegistry + ", " + ureg + ")");
        Profiler profile = new Profiler(3);
        String type =
            (String) ConfigServiceHelper.getAttributeValue(userRegistry, "type");
        if (type != null && !type.trim().equals("")) {
            Log.debug("getLDAPUserRegistryValues() - type=" + type);
            ureg.setType(type);
        }
        Boolean sslEnabled =
            (Boolean) ConfigServiceHelper.getAttributeValue(userRegistry, "sslEnabled");
        if (sslEnabled != null) {
            Log.debug("getLDAPUserRegistryValues() - sslEnabled=" + sslEnabled);
            ureg.setSslEnabled(sslEnabled.booleanValue());
        }
        String sslConfig =
            (String) ConfigServiceHelper.getAttributeValue(userRegistry, "sslConfig");
        if (sslConfig != null && !sslConfig.trim().equals("")) {
            Log.debug("getLDAPUserRegistryValues() - sslConfig=" + sslConfig);
            ureg.setSslConfig(sslConfig);
        }
        String baseDN =
            (String) ConfigServiceHelper.getAttributeValue(userRegistry, "baseDN");
        if (baseDN != null && !baseDN.trim().equals("")) {
            Log.debug("getLDAPUserRegistryValues() - baseDN=" + baseDN);
            ureg.setBaseDN(baseDN);
        }
        String bindDN =
            (String) ConfigServiceHelper.getAttributeValue(userRegistry, "bindDN");
        if (bindDN != null && !bindDN.trim().equals("")) {
            Log.debug("getLDAPUserRegistryValues() - bindDN=" + bindDN);
            ureg.setBindDN(bindDN);
        }
        // searchTimeout and monitorInterval are cast to Long, so they must arrive as Long values.
        Long searchTimeout =
            (Long) ConfigServiceHelper.getAttributeValue(userRegistry, "searchTimeout");
        if (searchTimeout != null) {
            Log.debug("getLDAPUserRegistryValues() - searchTimeout=" + searchTimeout);
            ureg.setSearchTimeout(searchTimeout.longValue());
        }
        Long monitorInterval =
            (Long) ConfigServiceHelper.getAttributeValue(userRegistry, "monitorInterval");
        if (monitorInterval != null) {
            Log.debug("getLDAPUserRegistryValues() - monitorInterval=" + monitorInterval);
            ureg.setMonitorInterval(monitorInterval.longValue());
        }
        Boolean reuseConnection =
            (Boolean) ConfigServiceHelper.getAttributeValue(userRegistry, "reuseConnection");
        if (reuseConnection != null) {
            Log.debug("getLDAPUserRegistryValues() - reuseConnection=" + reuseConnection);
            ureg.setReuseConnection(reuseConnection.booleanValue());
        }
        profile.collectStats("getLDAPUserRegistryValues");
    }

    /**
     * Copies only the custom registry class name, under the same non-null, non-blank rule as the
     * LDAP reader.
     */
    private void getCustomUserRegistryValues(AttributeList userRegistry,
                                             WebSphereCustomUserRegistry ureg)
            throws AttributeNotFoundException {
        Log.debug("getCustomUserRegistryValues(" + userRegistry + ", " + ureg + ")");
        Profiler profile = new Profiler(3);
        String customRegistryClassName =
            (String) ConfigServiceHelper.getAttributeValue(userRegistry, "customRegistryClassName");
        if (customRegistryClassName != null && !customRegistryClassName.trim().equals("")) {
            Log.debug("getLDAPUserRegistryValues() - customRegistryClassName=" + customRegistryClassName);
            ureg.setCustomRegistryClassName(customRegistryClassName);
        }
        profile.collectStats("getCustomUserRegistryValues");
    }

    /**
     * Copies the attributes every registry type shares: serverId and realm when non-blank, limit
     * and ignoreCase when present.
     */
    private void getBaseUserRegistryValues(AttributeList userRegistry, WebSphereUserRegistry ureg)
            throws AttributeNotFoundException {
        Log.debug("getBaseUserRegistryValues(" + userRegistry + ", " + ureg + ")");
        Profiler profile = new Profiler(3);
        String serverId =
            (String) ConfigServiceHelper.getAttributeValue(userRegistry, "serverId");
        if (serverId != null && !serverId.trim().equals("")) {
            Log.debug("getBaseUserRegistryValues() - serverId=" + serverId);
            ureg.setServerId(serverId);
        }
        String realm =
            (String) ConfigServiceHelper.getAttributeValue(userRegistry, "realm");
        if (realm != null && !realm.trim().equals("")) {
            Log.debug("getBaseUserRegistryValues() - realm=" + realm);
            ureg.setRealm(realm);
        }
        Integer limit =
            (Integer) ConfigServiceHelper.getAttributeValue(userRegistry, "limit");
        if (limit != null) {
            Log.debug("getBaseUserRegistryValues() - limit=" + limit);
            ureg.setLimit(limit.intValue());
        }
        Boolean ignoreCase =
            (Boolean) ConfigServiceHelper.getAttributeValue(userRegistry, "ignoreCase");
        if (ignoreCase != null) {
            Log.debug("getBaseUserRegistryValues() - ignoreCase=" + ignoreCase);
            ureg.setIgnoreCase(ignoreCase.booleanValue());
        }
        profile.collectStats("getBaseUserRegistryValues");
    }

    /**
     * Reads every JMSProvider in scope into a WebSphereJMSProvider, adds it to resources_ and
     * indexes it by name for getJMSDestinationAttributes. Providers without a name or with a name
     * already seen are skipped with a warning. Classpath and nativepath lists are flattened into
     * single strings.
     */
    private void getJMSProvider(ObjectName scope)
            throws Exception {
        Log.debug("getJMSProvider(" + scope + ")");
        Profiler profile = new Profiler(3);
        //init provider map
        jmsProvidersByNameMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "JMSProvider");
        ObjectName[] providerONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (providerONs_ != null && providerONs_.length >= 1) {
            Log.debug("getJMSProvider() - no. of JMSProviders found=" + providerONs_.length);
            for (int i = 0; i < providerONs_.length; i++) {
                Log.debug("getJMSProvider()  - JMSProvider#" + (i + 1));
                WebSphereJMSProvider provider = (WebSphereJMSProvider) ModelFactory.newInstance(WebSphereJMSProvider.class);
                String name = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "name");
                if (name != null) {
                    Log.debug("getJMSProvider() - name = " + name);
                    //see if we already have it
                    if (jmsProvidersByNameMap_.get(name) != null) {
                        // For a duplicate name the first provider read is kept; the later one is
                        // neither added to resources_ nor filled.
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.81",
                                                                                      new Object[]{name}));
                    } else {
                        provider.setName(name);
                        // Added to resources_ before its attributes are set; the list holds the
                        // same object, so the later setters still show in the cell resources.
                        resources_.add(provider);
                        jmsProvidersByNameMap_.put(name, provider);
                        //externalInitialContextFactory
                        String externalInitialContextFactory =
                            (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i],
                                                                        "externalInitialContextFactory");
                        if (externalInitialContextFactory != null) {
                            Log.debug("getJMSProvider() - setting externalInitialContextFactory  = " + externalInitialContextFactory);
                            provider.setExternalInitialContextFactory(externalInitialContextFactory);
                        }
                        //externalProviderURL
                        String externalProviderURL =
                            (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i],
                                                                        "externalProviderURL");
                        if (externalProviderURL != null) {
                            Log.debug("getJMSProvider() - externalProviderURL = " + externalProviderURL);
                            provider.setExternalProviderURL(externalProviderURL);
                        }
                        //description
                        String description =
                            (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "description");
                        if (description != null) {
                            Log.debug("getJMSProvider() - setting description = " + description);
                            provider.setDescription(description);
                        }
                        List classpath =
                            (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "classpath");
                        // Entries are joined with ":" in list order, e.g. ["a.jar", "b.jar"] gives
                        // "a.jar:b.jar" and a single entry gives just "a.jar"; an empty or missing
                        // list leaves the classpath unset.
                        if (classpath != null && classpath.size() > 0) {
                            StringBuffer classPathBuf = new StringBuffer();
                            boolean isFirst = true;
                            Iterator clIt = classpath.iterator();
                            while (clIt.hasNext()) {
                                String path = (String) clIt.next();
                                if (isFirst)
                                    isFirst = false;
                                else
                                    classPathBuf.append(":");
                                classPathBuf.append(path);
                            }
                            Log.debug("getJMSProvider() - setting classpath = " + classPathBuf.toString());
                            provider.setClasspath(classPathBuf.toString());
                        }
                        List nativepath =
                            (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "nativepath");
                        // Same joining rule for the native path, e.g. ["lib1", "lib2"] gives
                        // "lib1:lib2".
                        if (nativepath != null && nativepath.size() > 0) {
                            StringBuffer nativePathBuf = new StringBuffer();
                            boolean isFirst = true;
                            Iterator clIt = nativepath.iterator();
                            while (clIt.hasNext()) {
                                String path = (String) clIt.next();
                                if (isFirst)
                                    isFirst = false;
                                else
                                    nativePathBuf.append(":");
                                nativePathBuf.append(path);
                            }
                            Log.debug("getJMSProvider() - setting nativepath = " + nativePathBuf.toString());
                            provider.setNativepath(nativePathBuf.toString());
                        }
                    }
                } else
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.82"));
            }
            profile.collectStats("getJMSProvider");
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.80"));
    }

    /**
     * Reads JMS destinations of four config types in order: WASTopic, WASQueue, MQTopic and
     * MQQueue. Each gets the common attributes from getJMSDestinationAttributes, which also links
     * it to its provider; a destination without a name is skipped with W.71. Kept destinations are
     * appended to resources_, and the MQ types also get the MQ encoding attributes.
     */
    private void getJMSDestinations(ObjectName scope)
            throws Exception {
        Log.debug("getJMSDestinations(" + scope + ")");
        Profiler profile = new Profiler(3);
        // One variable is reused for all four kinds and reassigned to a new model for every config
        // object.
        WebSphereJMSDestination dest;
        //init providers to destinations map
        jmsProvidersToDestinationsMap_ = new Hashtable();

        // WASTopics
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "WASTopic");
        ObjectName[] jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (jmsDestONs_ != null && jmsDestONs_.length >= 1) {
            Log.debug("getJMSDestinations() - no. of WASTopics found=" + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - WASTopic #" + (i + 1));
                dest = (WebSphereJMSTopic) ModelFactory.newInstance(WebSphereJMSTopic.class);
                // base attributes
                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest))
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
                else {
                    String topic =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "topic");
                    if (topic != null) {
                        Log.debug("getJMSDestinations() - topic=" + topic);
                        ((WebSphereJMSTopic) dest).setTopic(topic);
                    }
                    // The topic value is set on the same object after getJMSDestinationAttributes
                    // filled the common attributes.
                    Log.debug("getJMSDestinations() adding destination " + topic + " to cell");
                    resources_.add(dest);
                }
            }
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.70"));

        //WASQueues
        pattern = ConfigServiceHelper.createObjectName(null, "WASQueue");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (jmsDestONs_ != null && jmsDestONs_.length >= 1) {
            Log.debug("getJMSDestinations() - no. of WASQueues found=" + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - WASQueue #" + (i + 1));
                dest = (WebSphereJMSQueue) ModelFactory.newInstance(WebSphereJMSQueue.class);
                // base attributes
                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest))
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
                else {
                    // Added to resources_ before the queue node is set, which still shows on the
                    // resource because the list holds the same object.
                    resources_.add(dest);
                    String node =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "node");
                    if (node != null) {
                        Log.debug("getJMSDestinations() - node=" + node);
                        ((WebSphereJMSQueue) dest).setQueueNode(node);
                    }
                }
            }
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.72"));

        //MQTopics
        pattern = ConfigServiceHelper.createObjectName(null, "MQTopic");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (jmsDestONs_ != null && jmsDestONs_.length >= 1) {
            Log.debug("getJMSDestinations() - no. of MQTopics found=" + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - MQTopic #" + (i + 1));
                dest = (WebSphereMQJMSTopic) ModelFactory.newInstance(WebSphereMQJMSTopic.class);
                // base attributes
                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest))
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
                else {
                    //mq destination attributes
                    getMQJMSDestinationAttributes(jmsDestONs_[i], (WebSphereMQJMSDestination) dest);
                    // MQ topics first get the common and MQ encoding attributes, then their
                    // topic-specific names; MQ queues below follow the same order.
                    resources_.add(dest);
                    String baseTopicName =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "baseTopicName");
                    if (baseTopicName != null) {
                        Log.debug("getJMSDestinations() - baseTopicName=" + baseTopicName);
                        ((WebSphereMQJMSTopic) dest).setBaseTopicName(baseTopicName);
                    }
                    String brokerDurSubQueue =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],
                                                                    "brokerDurSubQueue");
                    if (brokerDurSubQueue != null) {
                        Log.debug("getJMSDestinations() - brokerDurSubQueue=" + brokerDurSubQueue);
                        ((WebSphereMQJMSTopic) dest).setBrokerDurSubQueue(brokerDurSubQueue);
                    }
                    String brokerCCDurSubQueue =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],
                                                                    "brokerCCDurSubQueue");
                    if (brokerCCDurSubQueue != null) {
                        Log.debug("getJMSDestinations() - brokerCCDurSubQueue=" + brokerCCDurSubQueue);
                        ((WebSphereMQJMSTopic) dest).setBrokerCCDurSubQueue(brokerCCDurSubQueue);
                    }
                }
            }
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.74"));

        //MQQueues
        pattern = ConfigServiceHelper.createObjectName(null, "MQQueue");
        jmsDestONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (jmsDestONs_ != null && jmsDestONs_.length >= 1) {
            Log.debug("getJMSDestinations() - no. of MQQueues found=" + jmsDestONs_.length);
            for (int i = 0; i < jmsDestONs_.length; i++) {
                Log.debug("getJMSDestinations()  - MQQueue #" + (i + 1));
                dest = (WebSphereMQJMSQueue) ModelFactory.newInstance(WebSphereMQJMSQueue.class);
                // base attributes
                if (!getJMSDestinationAttributes(jmsDestONs_[i], dest))
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.71"));
                else {
                    //mq destination attributes
                    getMQJMSDestinationAttributes(jmsDestONs_[i], (WebSphereMQJMSDestination) dest);
                    resources_.add(dest);
                    String baseQueueName =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],
                                                                    "baseQueueName");
                    if (baseQueueName != null) {
                        Log.debug("getJMSDestinations() - baseQueueName=" + baseQueueName);
                        ((WebSphereMQJMSQueue) dest).setBaseQueueName(baseQueueName);
                    }
                    String baseQueueManagerName =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],
                                                                    "baseQueueManagerName");
                    if (baseQueueManagerName != null) {
                        Log.debug("getJMSDestinations() - baseQueueManagerName=" + baseQueueManagerName);
                        ((WebSphereMQJMSQueue) dest).setBaseQueueManagerName(baseQueueManagerName);
                    }
                    String queueManagerHost =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],
                                                                    "queueManagerHost");
                    if (queueManagerHost != null) {
                        Log.debug("getJMSDestinations() - queueManagerHost=" + queueManagerHost);
                        ((WebSphereMQJMSQueue) dest).setQueueManagerHost(queueManagerHost);
                    }
                    // queueManagerPort is passed on as the Integer object.
                    Integer queueManagerPort =
                        (Integer) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],
                                                                     "queueManagerPort");
                    if (queueManagerPort != null) {
                        Log.debug("getJMSDestinations() - queueManagerPort=" + queueManagerPort);
                        ((WebSphereMQJMSQueue) dest).setQueueManagerPort(queueManagerPort);
                    }
                    String serverConnectionChannelName =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i],
                                                                    "serverConnectionChannelName");
                    if (serverConnectionChannelName != null) {
                        Log.debug("getJMSDestinations() - serverConnectionChannelName=" + serverConnectionChannelName);
                        ((WebSphereMQJMSQueue) dest).setServerConnectionChannelName(serverConnectionChannelName);
                    }
                    String userName =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "userName");
                    if (userName != null) {
                        Log.debug("getJMSDestinations() - userName=" + userName);
                        ((WebSphereMQJMSQueue) dest).setUserName(userName);
                    }
                    // The password is stored on the model as read, while the log line below masks
                    // it.
                    String password =
                        (String) WebSphereJMXUtils.getAttributeSafe(jmsDestONs_[i], "password");
                    if (password != null) {
                        Log.debug("getJMSDestinations() - password=****");
                        ((WebSphereMQJMSQueue) dest).setPassword(password);
                    }
                }
            }
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.76"));
        // Stats are collected even when no destination of any type was found.
        profile.collectStats("getJMSDestinations");
    }

    /**
     * Copies the MQ-only attributes shared by MQ topics and queues: CCSID, the native encoding
     * flag, integer, decimal and floating-point encodings and the target client, each only when
     * non-null.
     */
    private void getMQJMSDestinationAttributes(ObjectName destON,
                                               WebSphereMQJMSDestination dest)
            throws Exception {
        Log.debug("getMQJMSDestinationAttributes(" + destON + ", " + dest + ")");
        Profiler profile = new Profiler(3);
        Integer CCSID =
            (Integer) WebSphereJMXUtils.getAttributeSafe(destON, "CCSID");
        if (CCSID != null) {
            Log.debug("getJMSMQDestinationAttributes() - CCSID=" + CCSID);
            dest.setCCSID(CCSID);
        }
        Boolean useNativeEncoding =
            (Boolean) WebSphereJMXUtils.getAttributeSafe(destON, "useNativeEncoding");
        if (useNativeEncoding != null) {
            Log.debug("getJMSMQDestinationAttributes() - useNativeEncoding=" + useNativeEncoding);
            dest.setNativeEncoding(useNativeEncoding.booleanValue());
        }
        String integerEncoding =
            (String) WebSphereJMXUtils.getAttributeSafe(destON, "integerEncoding");
        if (integerEncoding != null) {
            Log.debug("getJMSMQDestinationAttributes() - integerEncoding=" + integerEncoding);
            dest.setIntegerEncoding(integerEncoding);
        }
        String decimalEncoding =
            (String) WebSphereJMXUtils.getAttributeSafe(destON, "decimalEncoding");
        if (decimalEncoding != null) {
            Log.debug("getJMSMQDestinationAttributes() - decimalEncoding=" + decimalEncoding);
            dest.setDecimalEncoding(decimalEncoding);
        }
        String floatingPointEncoding =
            (String) WebSphereJMXUtils.getAttributeSafe(destON, "floatingPointEncoding");
        if (floatingPointEncoding != null) {
            Log.debug("getJMSMQDestinationAttributes() - floatingPointEncoding=" + floatingPointEncoding);
            dest.setFloatingPointEncoding(floatingPointEncoding);
        }
        String targetClient =
            (String) WebSphereJMXUtils.getAttributeSafe(destON, "targetClient");
        if (targetClient != null) {
            Log.debug("getJMSMQDestinationAttributes() - targetClient=" + targetClient);
            dest.setTargetClient(targetClient);
        }
        profile.collectStats("getMQJMSDestinationAttributes");
    }

    /**
     * Fills the attributes common to all JMS destinations and returns true, or returns false
     * without setting anything when the destination has no name. The provider is matched by plain
     * name in jmsProvidersByNameMap_, so getJMSProvider must run first; a matched destination is
     * also appended to that provider's list in jmsProvidersToDestinationsMap_.
     */
    private boolean getJMSDestinationAttributes(ObjectName destON, WebSphereJMSDestination dest)
            throws Exception {
        Log.debug("getJMSDestinationAttributes(" + destON + ", " + dest + ")");
        Profiler profile = new Profiler(3);
        // must have a name
        String destinationName =
            (String) WebSphereJMXUtils.getAttributeSafe(destON, "name");
        if (destinationName != null) {
            Log.debug("getJMSDestinationAttributes() - destinationName=" + destinationName);
            dest.setName(destinationName);
            String jndiName =
                (String) WebSphereJMXUtils.getAttributeSafe(destON, "jndiName");
            if (jndiName != null) {
                Log.debug("getJMSDestinationAttributes() - jndiName=" + jndiName);
                dest.setJNDIName(jndiName);
            }
            String description =
                (String) WebSphereJMXUtils.getAttributeSafe(destON, "description");
            if (description != null) {
                Log.debug("getJMSDestinationAttributes() - description=" + description);
                dest.setDescription(description);
            }
            String category =
                (String) WebSphereJMXUtils.getAttributeSafe(destON, "category");
            if (category != null) {
                Log.debug("getJMSDestinationAttributes() - category=" + category);
                dest.setCategory(category);
            }

            ObjectName provider =
                (ObjectName) WebSphereJMXUtils.getAttributeSafe(destON, "provider");
            if (provider != null) {
                // JMS provider name
                String name =
                    (String) WebSphereJMXUtils.getAttributeSafe(provider, "name");
                if (name != null) {
                    Log.debug("getJMSDestinationAttributes() - provider name =" + name);
                    // An unknown provider name logs W.78, and the destination is kept without a
                    // provider.
                    WebSphereJMSProvider prov = (WebSphereJMSProvider) jmsProvidersByNameMap_.get(name);
                    if (prov != null) {
                        // set the provider
                        dest.setProvider(prov);
                        Log.debug("getJMSDestinationAttributes() - destination matched provider " + prov.getName());
                        //add the destination, first locate provider in map
                        List matchedDestinations = (List) jmsProvidersToDestinationsMap_.get(prov);
                        // maybe it's not there, if so, create and register it
                        if (matchedDestinations == null) {
                            // The list is created on the first destination of each provider, e.g.
                            // three queues of one provider leave one map entry whose list has size
                            // 3.
                            matchedDestinations = new ArrayList();
                            jmsProvidersToDestinationsMap_.put(prov, matchedDestinations);
                        }
                        matchedDestinations.add(dest);
                        Log.debug("getJMSDestinationAttributes() - added destination to list for provider " +
                                  prov.getName() +
                                  ", total grows to " +
                                  matchedDestinations.size());
                    } else
                        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.78"));
                } else
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.79"));
            }
            AttributeList propertySet =
                (AttributeList) WebSphereJMXUtils.getAttributeSafe(destON, "propertySet");
            // Properties without a name are skipped; unlike the data source reader, empty strings
            // for name, type, value and description are kept as they are.
            if (propertySet != null) {
                Log.debug("getJMSDestinationAttributes() - propertySet=");
                List resourceProperties =
                    (List) ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
                if (resourceProperties != null && resourceProperties.size() > 0) {
                    List props = new ArrayList(resourceProperties.size());
                    Log.debug("getJMSDestinationAttributes() - found " + resourceProperties.size() +
                              " properties");
                    int ir = 0;
                    Iterator rIt = resourceProperties.iterator();
                    while (rIt.hasNext()) {
                        AttributeList resourceProperty = (AttributeList) rIt.next();
                        // The pre-increment numbers properties from 1 in the log.
                        Log.debug("getJMSDestinationAttributes() - resourceProperty #" + ++ir);
                        WebSphereJ2EEResourceProperty prop =
                            (WebSphereJ2EEResourceProperty) ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);
                        String name =
                            (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "name");
                        if (name != null) {
                            Log.debug("getJMSDestinationAttributes() - resource property name =" + name);
                            prop.setName(name);
                        } else {
                            Log.debug("getJMSDestinationAttributes() - resource property name not found, skipping");
                            continue;
                        }
                        // The property is parented and added before its other fields are set; the
                        // list keeps the same object.
                        prop.setParent(dest);
                        props.add(prop);
                        String type =
                            (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "type");
                        if (type != null) {
                            Log.debug("getJMSDestinationAttributes() - resource property type =" + type);
                            prop.setType(type);
                        }
                        String value =
                            (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "value");
                        if (value != null) {
                            Log.debug("getJMSDestinationAttributes() - resource property value =" + value);
                            prop.setValue(value);
                        }
                        String propDescription =
                            (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "description");
                        if (propDescription != null) {
                            Log.debug("getJMSDestinationAttributes() - resource property description =" + propDescription);
                            prop.setDescription(propDescription);
                        }
                        Boolean required =
                            (Boolean) ConfigServiceHelper.getAttributeValue(resourceProperty, "required");
                        if (required != null) {
                            Log.debug("getJMSDestinationAttributes() - resource property required =" + required);
                            prop.setRequired(required.booleanValue());
                        }
                    }
                    //done with extraction, check for results
                    if (props != null && props.size() > 0) {
                        Log.debug("getJMSDestinationAttributes() - adding " + props.size() +
                                  " resource properties to destination");
                        dest.setResourceProperties((WebSphereJ2EEResourceProperty[]) props.toArray(new WebSphereJ2EEResourceProperty[0]));
                    } else
                        Log.debug("getJMSDestinationAttributes() - no resource properties found for data source");
                }
            }
            // persistence, priority and expiry are kept as strings, while specifiedPriority is an
            // Integer and specifiedExpiry a Long, each set only when present.
            String persistence =
                (String) WebSphereJMXUtils.getAttributeSafe(destON, "persistence");
            if (persistence != null) {
                Log.debug("getJMSDestinationAttributes() - persistence=" + persistence);
                dest.setPersistence(persistence);
            }
            String priority =
                (String) WebSphereJMXUtils.getAttributeSafe(destON, "priority");
            if (priority != null) {
                Log.debug("getJMSDestinationAttributes() - priority=" + priority);
                dest.setMessagePriority(priority);
            }
            Integer specifiedPriority =
                (Integer) WebSphereJMXUtils.getAttributeSafe(destON, "specifiedPriority");
            if (specifiedPriority != null) {
                Log.debug("getJMSDestinationAttributes() - specifiedPriority=" + specifiedPriority);
                dest.setSpecifiedPriority(specifiedPriority.intValue());
            }
            String expiry =
                (String) WebSphereJMXUtils.getAttributeSafe(destON, "expiry");
            if (expiry != null) {
                Log.debug("getJMSDestinationAttributes() - expiry=" + expiry);
                dest.setExpiry(expiry);
            }
            Long specifiedExpiry =
                (Long) WebSphereJMXUtils.getAttributeSafe(destON, "specifiedExpiry");
            if (specifiedExpiry != null) {
                Log.debug("getJMSDestinationAttributes() - specifiedExpiry=" + specifiedExpiry);
                dest.setSpecifiedExpiry(specifiedExpiry.longValue());
            }
            profile.collectStats("getJMSDestinationAttributes");
            return true;
        } else {
            Log.debug("getJMSDestinationAttributes() - destination has no name, skipping it");
            profile.collectStats("getJMSDestinationAttributes");
            return false;
        }
    }

    /**
     * Lists the cell's XML files under configDir_, marks the one named cell.xml as the cell's
     * config file and stores all of them as the cell's config contents. Errors only log a warning
     * and leave the cell without config contents.
     */
    private void getCellConfigContents() {
        Log.debug("getCellConfigContents()");
        Profiler profile = new Profiler(3);
        try {
            String wildcard = configDir_ + "/cells/" + currentCellName_ + "/*.xml";
            ConfigFile[] files = getConfigFiles(wildcard);
            for (int i = 0; i < files.length; i++) {
                ConfigFile file = files[i];
                // getLastComponent lowercases, so "Cell.xml" and "cell.xml" both match; if several
                // files match, the last one in the array wins.
                String filename = getLastComponent(file.getFixedPath());
                if (filename.equals("cell.xml"))
                    cell_.setConfigFile(file);
            }
            Log.debug("getCellConfigContents() - " + files.length + " config files found");
            if (files.length > 0)
                cell_.setConfigContents(files);
            else
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.110"));

        }
        catch (Exception e) {
            // Any failure, including one from listing the files, only logs W.111.
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.111"), e);
        }
        profile.collectStats("getCellConfigContents");
    }

    /**
     * For each Node config object, builds a shell node, reads its server index and creates its
     * shell servers. A node whose server index fails is still kept but counted as skipped. An
     * exception for one node skips only that node. A node without servers is still kept, and the
     * scan moves on to the next node. No nodes at all throws
     * AgentException.
     */
    private void getShellNodeInfo()
            throws Exception {
        Log.debug("getShellNodeInfo()");
        Profiler profile = new Profiler(3);
        // shellNodes_ is created only when null and is appended to, never cleared.
        if (shellNodes_ == null)
            shellNodes_ = new ArrayList();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "Node");
        // A null scope returns Node objects from the whole configuration.
        ObjectName[] nodeONs = WebSphereJMXUtils.queryConfigObjectsSafe(null, pattern, null);
        if (nodeONs != null && nodeONs.length >= 1) {
            Log.debug("getShellNodeInfo() - no. of nodes found " + nodeONs.length);
            for (int i = 0; i < nodeONs.length; i++) {
                //declared outside of try for error use
                String nodeName = null;
                try {
                    ObjectName nodeON = nodeONs[i];
                    Log.debug("getShellNodeInfo()  - node #" + (i + 1) + "=" + nodeON);
                    WebSphereNode shellNode =
                        (WebSphereNode) ModelFactory.newInstance(WebSphereNode.class);
                    // node name
                    nodeName = (String) WebSphereJMXUtils.getAttributeSafe(nodeONs[i], "name");
                    shellNode.setName(nodeName);
                    Log.debug("getShellNodeInfo() - node name=" + nodeName);
                    // The value type must follow isStandAlone_: the standalone branch of
                    // readConfiguration casts these values back to ObjectName, while in
                    // distributed mode only the string form goes into the result.
                    if (isStandAlone_) {
                        shellNode.setType(NODE_TYPE_STANDLAONE);
                        nodeONsMap_.put(nodeName, nodeON);
                    } else {
                        shellNode.setType(NODE_TYPE_DISTRIBUTED);
                        // distributed cells keep the ON as a string
                        nodeONsMap_.put(nodeName, nodeON.toString());
                    }
                    shellNode.setCell(cell_);
                    // get server index to be able to discover all available servers
                    String errorMsg = getServerIndex(nodeON);
                    // getServerIndex (called just above) rebuilds currentServerToEndpointMap_ and
                    // currentServerToPrimarySAPMap_ for this node and sets currentNodeHostSystem_,
                    // which getShellServerInfo reads, so it must run before the server loop. On an
                    // error the two maps stay empty, so every server of the node is later skipped
                    // for lacking a bootstrap endpoint.
                    if (errorMsg != null) {
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.12",
                                                                                      new Object[]{new Integer(i +
                                                                                                               1),
                                                                                                   nodeName}));
                        //and log an event
                        result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                             "WebSphereAgentDelegate.W.116",
                                                                             new Object[]{nodeName}));
                        skippedNodeCount_++;
                    }
                    // set node host system
                    shellNode.setAdminHost(currentCellHostSystem_);
                    // The admin host is always the cell host; the node host is whatever
                    // getServerIndex resolved for this node.
                    shellNode.setHost(currentNodeHostSystem_);
                    // The node is kept from here on, whether or not any of its servers survives or
                    // a later step throws.
                    shellNodes_.add(shellNode);
                    // extract server ONs for this node
                    ObjectName[] serverONs =
                        WebSphereJMXUtils.resolveConfigObjects("Node=" + nodeName + ":Server");
                    // Servers are found with a path of the form "Node=<node name>:Server", e.g.
                    // node "n1" gives "Node=n1:Server".
                    if (serverONs != null && serverONs.length >= 1) {
                        Log.debug("getShellNodeInfo() - Found " + serverONs.length + " servers in node " + nodeName);
                        // The same list object is reused and cleared for each node; setServers
                        // below gets a fresh array from toArray, so clearing it does not affect
                        // nodes already handled.
                        if (allServersInNode_ == null)
                            allServersInNode_ = new ArrayList();
                        else
                            allServersInNode_.clear();
                        //init server list if none
                        if (allServersInCell_ == null)
                            allServersInCell_ = new ArrayList();
                        //init server ONs map by server
                        serverONsByServerMap_ = new Hashtable();
                        // A new server ObjectName map is started per node (just above), filled by
                        // getShellServerInfo and then stored under the node name. An exception
                        // from one server leaves the loop, so the node's remaining servers are not
                        // read and the node is counted as skipped in the catch below.
                        for (int isrv = 0; isrv < serverONs.length; isrv++)
                            getShellServerInfo(shellNode, serverONs[isrv]);
                        //add the server ONs per nodeName
                        serverONsByNodeMap_.put(nodeName, serverONsByServerMap_);
                        if (allServersInNode_.size() > 0) {
                            Log.debug("getShellNodeInfo() - adding " + allServersInNode_.size() +
                                      " servers to node " + nodeName);
                            shellNode.setServers((WebSphereServer[]) allServersInNode_.toArray(new WebSphereServer[0]));
                        } else
                            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.17"));
                    } else {
                        // A node without Server objects keeps its place in shellNodes_ but gets no
                        // servers and no entry in serverONsByNodeMap_.
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.16",
                                                                                      new Object[]{nodeName}));
                        result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                             "WebSphereAgentDelegate.W.119",
                                                                             new Object[]{nodeName}));
                        // Moves on to the next node.
                        continue;
                    }
                }
                catch (Exception ex) {
                    // A failure in one node is logged with E.19, reported as a W.116 result
                    // warning and counted, and the loop goes on with the next node; nodeName is
                    // still null when the failure came before the name was read.
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.E.19",
                                                                                new Object[]{nodeName}),
                              ex);
                    result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                         "WebSphereAgentDelegate.W.116",
                                                                         new Object[]{nodeName}));
                    skippedNodeCount_++;
                }
            }
            profile.collectStats("getShellNodeInfo");
        } else {
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.15"));
            // this discovery run is shot down here, we have no nodes
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "WebSphereAgentDelegate.E.16");
        }
    }

    /**
     * Creates the shell server model for one Server object: its components decide between
     * deployment manager, node agent and application server, and it gets the node-qualified name,
     * node host, eFixes and named endpoints. Only a server with a bootstrap endpoint gets a
     * primary SAP, product data and a place in nodeServersMap_, allServersInNode_,
     * allServersInCell_ and the server ObjectName map; other servers are counted as skipped and
     * dropped.
     */
    private void getShellServerInfo(WebSphereNode shellNode, ObjectName serverON)
            throws Exception {
        Log.debug("getShellServerInfo(" + serverON + ")");
        Profiler profile = new Profiler(3);
        WebSphereServer shellServer = null;
        boolean isDeploymentMgr = false;
        boolean isNodeAgent = false;
        List components =
            (List) WebSphereJMXUtils.getAttributeSafe(serverON, "components");
        if (components != null && components.size() > 0) {
            Log.debug("getShellServerInfo() - " + components.size() + " components found");
            int serverType = classifyServer(components);
            switch (serverType) {
            case DEPLOYMENT_MGR:
                Log.debug("getShellServerInfo() - creating WebSphereDeploymentManager");
                isDeploymentMgr = true;
                shellServer =
                        (WebSphereDeploymentManager) ModelFactory.newInstance(WebSphereDeploymentManager.class);
                shellServer.setCell(shellCell_);
                shellServer.setParent(shellCell_);
                shellServer.setNode(shellNode);
                // The deployment manager is registered on cell_ before its bootstrap endpoint is
                // checked, so it stays registered even when the server is skipped further down.
                cell_.setDeploymentManager((WebSphereDeploymentManager) shellServer);
                if (cell_.hasDeploymentManager()) {
                    Log.debug("getShellServerInfo() - cell has a deployment manager: " +
                              cell_.getDeploymentManager());
                    Log.debug("getShellServerInfo() - server " + shellServer);
                    // The identity check only feeds a debug line.
                    if (shellServer == cell_.getDeploymentManager())
                        Log.debug("getShellServerInfo() - server and DM are the same");
                }
                break;
            case NODE_AGENT:
                Log.debug("getShellServerInfo() - creating NodeAgent");
                isNodeAgent = true;
                shellServer = (WebSphereNodeAgent) ModelFactory.newInstance(WebSphereNodeAgent.class);
                shellServer.setCell(shellCell_);
                shellServer.setParent(shellCell_);
                shellServer.setNode(shellNode);
                // As with the deployment manager, the node agent is set on the node before the
                // bootstrap check.
                shellNode.setNodeAgent((WebSphereNodeAgent) shellServer);
                break;
            case APP_SERVER:
                Log.debug("getShellServerInfo() - creating WebSphereServer");
                shellServer = (WebSphereServer) ModelFactory.newInstance(WebSphereServer.class);
                shellServer.setCell(shellCell_);
                shellServer.setParent(shellCell_);
                shellServer.setNode(shellNode);
                break;
            default:
                break;
            }
            // The standalone or managed label set next is replaced below for deployment managers
            // and node agents once their primary SAP is assigned.
            Log.debug("getShellServerInfo() - created server " + shellServer);
            // set server type
            if (isStandAlone_)
                shellServer.setType(SERVER_TYPE_STANDALONE);
            else
                shellServer.setType(SERVER_TYPE_MANAGED);
        }
        String serverName =
            (String) WebSphereJMXUtils.getAttributeSafe(serverON, "name");
        Log.debug("getShellServerInfo() - serverName=" + serverName);
        // The model name joins node and server name with a colon, e.g. node "n1" and server "s1"
        // give "n1:s1", while the endpoint and primary SAP maps are looked up by the plain server
        // name "s1".
        shellServer.setName(shellNode.getName() + ":" + serverName);
        shellServer.setKeyName("AppServer");
        shellServer.setHost(currentNodeHostSystem_);
        // copy and set efixes
        copyAndSetEFixes(shellServer);
        //now to the server names and associated bind addresses
        List nes = (List) currentServerToEndpointMap_.get(serverName);
        // The endpoint list comes from getServerIndex for the current node, keyed by plain server
        // name; a server with no resolvable endpoint gets none and logs W.22.
        if (nes != null && nes.size() >= 1) {
            Log.debug("getShellServerInfo() - Adding " + nes.size() + " named endpoints to server " + serverName);
            shellServer.setNamedEndpoints((WebSphereNamedEndpoint[]) nes.toArray(new WebSphereNamedEndpoint[0]));
            Iterator it = nes.iterator();
            while (it.hasNext()) {
                //for logging purposes
                WebSphereNamedEndpoint ne = (WebSphereNamedEndpoint) it.next();
                // Endpoints missing a name or bind address are still part of the array set above.
                if (!ne.hasName() || !ne.hasBindAddress()) {
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.23", new Object[]{ne}));
                } else {
                    Log.debug("getShellServerInfo() - bind address for named endpoint " + ne.getName() + "=" + ne.getBindAddress());
                }
            }
        } else {
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.22", new Object[]{serverName}));
        }
        // check for primary SAP - that's the bootstrap address
        WebSphereNamedEndpoint primarySAP = (WebSphereNamedEndpoint) currentServerToPrimarySAPMap_.get(serverName);
        // No bootstrap endpoint means no primary SAP: the server is counted, reported and dropped
        // before it reaches any list or map of this class, so clusters cannot match it and
        // readConfiguration never sees it.
        if (primarySAP == null) {
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.24", new Object[]{serverName}));
            result_.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                 "WebSphereAgentDelegate.W.121",
                                                                 new Object[]{serverName}));
            skippedServerCount_++;
            return;
        } else {
            Log.debug("getShellServerInfo() - Assigning primary SAP " + primarySAP + " to server " + serverName);
        }

        // assign primarySAP address
        BindAddress baPrimarySAP = primarySAP.getBindAddress();
        // The server shares this BindAddress object with the cell or node when it is a deployment
        // manager or node agent below.
        shellServer.setPrimarySAP(baPrimarySAP);

        // A deployment manager's bootstrap address becomes the primary SAP of cell_, shellCell_
        // and its node; in a distributed cell this is the only source of the cell's primary SAP,
        // which readConfiguration requires.
        if (isDeploymentMgr) {
            Log.debug("getShellServerInfo() - found deployment mgr, setting primary SAP of cell and deployment mgr node to " + primarySAP);
            cell_.setPrimarySAP(baPrimarySAP);
            shellCell_.setPrimarySAP(baPrimarySAP);
            shellNode.setPrimarySAP(baPrimarySAP);
            shellServer.setType(SERVER_TYPE_DEPLOYMENT_MANAGER);
        }
        // A node agent's bootstrap address becomes its node's primary SAP; application servers
        // never set it, so a distributed node without a node agent or deployment manager that has
        // a bootstrap endpoint is later pruned.
        if (isNodeAgent) {
            Log.debug("getShellServerInfo() - found node agent, setting primary SAP of node to " + primarySAP);
            shellNode.setPrimarySAP(baPrimarySAP);
            shellServer.setType(SERVER_TYPE_NODE_AGENT);
        }
        // product name and version
        if (productName_ != null)
            shellServer.setProductName(productName_);
        if (productVersion_ != null)
            shellServer.setProductVersion(productVersion_);
        // vendor name
        if (vendorName_ != null)
            shellServer.setVendorName(vendorName_);

        // The key from WebSphereUtils.concatServerName(node, server), used just below, must match
        // the one getClusters builds from a member's node name and member name.
        if (nodeServersMap_ == null)
            nodeServersMap_ = new Hashtable();

        //add it to the map keyed by node and server name
        nodeServersMap_.put(WebSphereUtils.concatServerName(shellNode.getName(), serverName),
                            shellServer);

        //add the server to the list of servers per node
        allServersInNode_.add(shellServer);

        //and to the list of servers in the cell
        allServersInCell_.add(shellServer);

        // server ONs keyed by node and server name
        if (isStandAlone_)
            serverONsByServerMap_.put(shellNode.getName() + ":" + serverName, serverON);
        else
            serverONsByServerMap_.put(shellNode.getName() + ":" + serverName, serverON.toString());
        profile.collectStats("getShellServerInfo");
    }

    /**
     * Returns NODE_AGENT or DEPLOYMENT_MGR for the first component whose
     * "_Websphere_Config_Data_Type" is "NodeAgent" or "CellManager", and APP_SERVER when neither
     * appears. Example: a list with one component of another type followed by a "NodeAgent"
     * component gives NODE_AGENT.
     */
    private int classifyServer(List components)
            throws AttributeNotFoundException {
        Iterator compIt = components.iterator();
        while (compIt.hasNext()) {
            AttributeList comp = (AttributeList) compIt.next();
            String compType =
                (String) ConfigServiceHelper.getAttributeValue(comp, "_Websphere_Config_Data_Type");
            if (compType.equals("NodeAgent")) {
                Log.debug("classifyServer() - found NodeAgent component");
                return NODE_AGENT;
            }
            if (compType.equals("CellManager")) {
                Log.debug("classifyServer() - found CellManager component");
                return DEPLOYMENT_MGR;
            }
        }
        //not deployment mgr or node agent, must be an app server
        return APP_SERVER;
    }

    /**
     * Prepares one node for getShellServerInfo: resolves the node host system and rebuilds the
     * per-server endpoint and bootstrap maps from the first ServerIndex in scope. Returns null on
     * success, or a localized error text when there is no ServerIndex, no server entry, or an
     * unresolvable node host.
     */
    private String getServerIndex(ObjectName scope)
            throws Exception {
        Profiler profile = new Profiler(3);
        Log.debug("getServerIndex(" + scope + ")");
        //this method is called for each node, clear the maps
        // otherwise, the same servers will be added multiple times
        if (currentServerToEndpointMap_ == null)
            currentServerToEndpointMap_ = new Hashtable();
        currentServerToEndpointMap_.clear();
        if (currentServerToPrimarySAPMap_ == null)
            currentServerToPrimarySAPMap_ = new Hashtable();
        currentServerToPrimarySAPMap_.clear();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "ServerIndex");
        ObjectName[] serverIndexes = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (serverIndexes != null && serverIndexes.length >= 1) {
            Log.debug("getServerIndex() - no. of server indexes found=" + serverIndexes.length);
            // In a standalone cell the node runs on the cell host, so the cell host system is
            // reused and no lookup is made.
            if (cell_.hasType() && cell_.getType().equals(NODE_TYPE_STANDLAONE)) {
                // set node host address to cell host address
                currentNodeHostSystem_ = currentCellHostSystem_;
                // This local IpAddress only feeds the log line.
                IpAddress currentNodeHostIp = hostAddrIp_;
                Log.debug("getServerIndex() - cell is standalone, node host is the same as cell host - " + currentNodeHostIp);
            } else {
                Log.debug("getServerIndex() - cell is distributed, trying to resolve node host");
                // Only the first ServerIndex is read, both for the host name here and for the
                // server entries below.
                String hostName = (String) WebSphereJMXUtils.getAttributeSafe(serverIndexes[0], "hostName");
                Log.debug("getServerIndex() - node hostName=" + hostName);
                currentNodeHostName_ = hostName;
                // look up the host in the cache
                IpAddress currentNodeHostIp =
                    (IpAddress) resolvedIpAddressesMap_.get(currentNodeHostName_);
                // This local os_ hides the field of the same name for the rest of the block; the
                // field, the run's local Os, is not changed here.
                Os os_ = (Os) ipToOsMap_.get(currentNodeHostName_);
                // Resolution runs when either cache misses. Example: a host with a cached IP but
                // no cached Os gets a new Os, and its IP is then recomputed from that Os and
                // cached again.
                if (currentNodeHostIp == null || os_ == null) {
                    try {
                        // look up os too
                        if (os_ == null){
                            Log.debug("getServerIndex() - creating new os to get primary Ip");
                            // The node host IP comes from the primary IP of an Os built for the
                            // host name, not from a DNS lookup.
                            os_ = OsFactory.newOs(currentNodeHostName_);
                            // cache it
                            ipToOsMap_.put(currentNodeHostName_, os_);
                        }
                        currentNodeHostIp = (IpAddress) ModelFactory.newInstance(IpAddress.class);
                        currentNodeHostIp.setDotNotation(os_.getPrimaryIP());
                        Log.debug("getServerIndex() - resolved node host to " + currentNodeHostIp);
                        resolvedIpAddressesMap_.put(currentNodeHostName_, currentNodeHostIp);
                    }
                    catch (Exception ex) {
                        // node host can't be resolved, return an error message
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.56",
                                                                                      new Object[]{
                                                                                      currentNodeHostName_}));
                        // A resolution failure returns the E.52 text; getShellNodeInfo then warns
                        // and counts the node but still keeps it.
                        return InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                                                                          "WebSphereAgentDelegate.E.52",
                                                                                                          new Object[]
                                                                  {currentNodeHostName_});
                    }
                }
                Log.debug("getServerIndex() - setting current node host IP to " + currentNodeHostIp);
                // The Os is read back from the cache, which at this point holds an entry for the
                // host name either from before or from the block above.
                os_ = (Os) ipToOsMap_.get(currentNodeHostName_);
                currentNodeHostSystem_ = os_.getComputerSystem();
            }
            Log.debug("getServerIndex() - set current node host system to " + currentNodeHostSystem_);
            // now get the servers
            List serverEntries =
                (List) WebSphereJMXUtils.getAttributeSafe(serverIndexes[0], "serverEntries");
            if (serverEntries != null && serverEntries.size() >= 1) {
                Log.debug("getServerIndex() - found " + serverEntries.size() + " server entries");
                int iSrv = 0;
                Iterator sIt = serverEntries.iterator();
                while (sIt.hasNext()) {
                    AttributeList serverEntry = (AttributeList) sIt.next();
                    Log.debug("getServerIndex() - looking at server entry #" + ++iSrv);
                    // Each entry's special endpoints are turned into named endpoints, and the one
                    // named "BOOTSTRAP_ADDRESS" is also recorded as the server's primary SAP.
                    // Example: entry "s1" with a resolvable BOOTSTRAP_ADDRESS and one other
                    // endpoint gives an endpoint list of two for "s1" and a primary SAP entry for
                    // "s1".
                    String serverName =
                        (String) ConfigServiceHelper.getAttributeValue(serverEntry, "serverName");
                    Log.debug("getServerIndex() - serverName: " + serverName);
                    List specialEndpoints =
                        (List) ConfigServiceHelper.getAttributeValue(serverEntry, "specialEndpoints");
                    // init named endpoint list for each server
                    List lstEndpoints = new ArrayList();
                    if (specialEndpoints != null && specialEndpoints.size() > 0) {
                        Log.debug("getServerIndex() - found " + specialEndpoints.size() + " specialEndpoints: ");
                        Iterator seIt = specialEndpoints.iterator();
                        while (seIt.hasNext()) {
                            AttributeList specialEndpoint = (AttributeList) seIt.next();
                            String endPointName =
                                (String) ConfigServiceHelper.getAttributeValue(specialEndpoint, "endPointName");
                            Log.debug("getServerIndex() - endPointName: " + endPointName);
                            AttributeList endPoint =
                                (AttributeList) ConfigServiceHelper.getAttributeValue(specialEndpoint, "endPoint");
                            WebSphereNamedEndpoint ne = null;
                            Log.debug("getServerIndex() - resolving host for named endpoint");
                            // A null first argument makes resolveNamedEndpoint create a new
                            // endpoint model each time.
                            ne = resolveNamedEndpoint(null, endPointName, endPoint);
                            if (ne != null) {
                                Log.debug("getServerIndex() - adding endpoint " + endPointName);
                                lstEndpoints.add(ne);
                                // the bootstrap address is the server's primary SAP
                                if (endPointName != null &&
                                    endPointName.equals("BOOTSTRAP_ADDRESS")) {
                                    Log.debug("getServerIndex() - assigned bootstrap address to server " + serverName);
                                    // If an entry lists "BOOTSTRAP_ADDRESS" more than once, the
                                    // last resolvable one wins.
                                    currentServerToPrimarySAPMap_.put(serverName, ne);
                                }
                            } else
                                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.58",
                                                                                              new Object[]{endPointName}));
                        }
                    } else
                        Log.debug("getServerIndex() - no specialEndpoints found");
                    // all endpoints done for server, keep them if any
                    if (lstEndpoints.size() > 0)
                        currentServerToEndpointMap_.put(serverName, lstEndpoints);
                }
                // done with servers, exit with no error
                profile.collectStats("getServerIndex");
                return null;
            } else {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.57"));
                profile.collectStats("getServerIndex");
                // A ServerIndex without server entries returns the E.53 text, with the node host
                // already resolved.
                return InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                                   "WebSphereAgentDelegate.E.53");
            }
        }
        // No ServerIndex in scope returns the E.51 text before any host resolution.
        Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.55"));
        profile.collectStats("getServerIndex");
        return InterMessageUtils.getString(DiscoverAgentLocalizedMessages.class,
                                           "WebSphereAgentDelegate.E.51");
    }

    /**
     * Fills, or creates when ne is null, a named endpoint with the host name, the endpoint name
     * and a BindAddress holding the port, a primary IP and a mapped IP. Returns null when the
     * endpoint list is missing, its host or port cannot be read, or the host does not resolve.
     */
    private WebSphereNamedEndpoint resolveNamedEndpoint(WebSphereNamedEndpoint ne, String eName,
                                                        AttributeList endpoint) {
        Log.debug("WebSphereNamedEndpoint(" + ne + ", " + eName + ", " + endpoint + ")");
        Profiler profile = new Profiler(3);
        if (ne == null)
            ne = (WebSphereNamedEndpoint) ModelFactory.newInstance(WebSphereNamedEndpoint.class);
        // The check comes after the model was created, which is then just discarded.
        if (endpoint == null) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.40"));
            //skip this endpoint, move on
            return null;
        }
        if (resolvedIpAddressesMap_ == null)
            resolvedIpAddressesMap_ = new Hashtable();
        String host = null;
        Integer port = null;
        try {
            host = (String) ConfigServiceHelper.getAttributeValue(endpoint, "host");
            // The port is read as an Integer and passed on as is.
            port =
                    (Integer) ConfigServiceHelper.getAttributeValue(endpoint, "port");
        }
        catch (AttributeNotFoundException ex) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.39"), ex);
            //skip it entirely
            return null;
        }
        Log.debug("resolveNamedEndpoint() - host = " + host);
        Log.debug("resolveNamedEndpoint() - port = " + port);
        // set the host name
        ne.setHostName(host);
        // endpoint name
        ne.setName(eName);
        // port into BindAddress
        BindAddress ba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        ba.setPortNumber(port);
        IpAddress ip;
        // resolve host
        if (isStandAlone_)
            ip = hostAddrIp_;
        else
            ip = resolveHost(host);
        // In a standalone cell every endpoint gets the cell host IP with no lookup; in a
        // distributed cell resolveHost resolves the host (the branch just above).
        if (ip == null) {
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.42",
                                                                          new Object[]{host}));
            return null;
        }
        // set resolved IP address as primary
        ba.setPrimaryIpAddress(ip);
        Log.debug("resolveNamedEndpoint() - setting mapped Ip address");
        ba.setIpAddress(getMappedIpAddress(host));
        // set endpoint bind address
        ne.setBindAddress(ba);
        if (ne.hasBindAddress()) {
            try {
                Log.debug("resolveNamedEndpoint() - set bind address for endpoint " + eName +
                          " to " + ne.getBindAddress());
            }
            catch (AttributeNotSetException ignore) {
            }
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.43", new Object[]{eName}));

        //return updated endpoint
        profile.collectStats("resolveNamedEndpoint");
        return ne;
    }

    /**
     * Maps an endpoint host to an IpAddress for distributed cells: default names give the cached
     * cell host IP; other names use the cache, and on a miss the IP is the primary IP of an Os
     * built for the host, cached by name. Returns null when building the Os or reading its IP
     * throws.
     */
    private IpAddress resolveHost(String host) {
        Log.debug("resolveHost(" + host + ")");
        Profiler profile = new Profiler(3);
        // check for default host name or null
        if (host == null || host.trim().equals(hostAddr_) || host.trim().equals("") ||
            host.trim().equals("*")) {
            // Same default test as getDNSLookup and resolveVirtualHost: null, blank, "*" or
            // hostAddr_ after trimming.
            Log.debug("resolveHost() - invalid or default host name provided, using host machine address ");
            profile.collectStats("resolveHost");
            return (IpAddress) resolvedIpAddressesMap_.get(hostAddr_);
        } else {
            //look for cached ip address
            IpAddress hostIp = (IpAddress) resolvedIpAddressesMap_.get(host);
            // On a miss, getDNSLookup (called just below) serves only to cache the host's lookup
            // and collect it for the result; the IP itself comes from the Os.
            if (hostIp == null) {
                //first time seeing this host, record a DNS lookup for it
                getDNSLookup(host);
                try {
                    Os os_;
                    // look up os for it
                    os_ = (Os) ipToOsMap_.get(host);
                    // Os objects are cached by host name and shared with getServerIndex, so a node
                    // host and an endpoint host with the same name reuse one Os.
                    if (os_ == null) {
                        Log.debug("resolveHost() - creating new os to get primary Ip");
                        os_ = OsFactory.newOs(host);
                        // cache it
                        ipToOsMap_.put(host, os_);
                    }
                    // get host ip
                    hostIp = (IpAddress) ModelFactory.newInstance(IpAddress.class);
                    hostIp.setDotNotation(os_.getPrimaryIP());
                    Log.debug("resolveHost() - resolved host to " + hostIp);
                    // cache host, ip lookup pair
                    resolvedIpAddressesMap_.put(host, hostIp);
                    profile.collectStats("resolveHost");
                    return hostIp;
                }
                catch (Exception ex) {
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.46",
                                                                                  new Object[]{
                                                                                  host}),
                                ex);
                    // Nothing is cached on failure, so a later endpoint with the same host tries
                    // again.
                    return null;
                }
            } else
                Log.debug("resolveHost() - resolved host from cache");
            profile.collectStats("resolveHost");
            return hostIp;
        }
    }

    private IpAddress getMappedIpAddress(String host) {
        Log.debug("getMappedIpAddress(" + host + ")");
        Profiler profile = new Profiler(3);
        IpAddress mappedIpAddress = (IpAddress) ModelFactory.newInstance(IpAddress.class);
        mappedIpAddress.setDotNotation("0.0.0.0");
        // Unlike resolveHost, the cell host name itself is not treated as a default here, so it
        // goes through a DNS lookup and can be cached and collected in dnsLookups_.
        if (host == null || host.trim().equals("") || host.trim().equals("*")) {
            // this is the standard wildcard!
            Log.debug("getMappedIpAddress(" + host + ") - mapped to wildcard address " +
                      mappedIpAddress);
            profile.collectStats("getMappedIpAddress");
            return mappedIpAddress;
        } else {
            try {
                //check cache first
                DNSLookup dl = (DNSLookup) resolvedDNSLookupsMap_.get(host);
                // A cached lookup without an IP gives the wildcard; the cache is shared with
                // getDNSLookup.
                if (dl != null) {
                    Log.debug("getMappedIpAddress() - found DNS lookup in cache for " + host + "-" + dl);
                    try {
                        Log.debug("getMappedIpAddress(" + host + ") - mapping to address " +
                                  dl.getIp());
                        profile.collectStats("getMappedIpAddress");
                        return dl.getIp();
                    }
                    catch (AttributeNotSetException anse) {
                        Log.warning("getMappedIpAddress(" + host +
                                    ") - no Ip address found in DNS Lookup, using wildcard");
                        return mappedIpAddress;
                    }
                }
                try {
                    // Same remote-then-local order as getDNSLookup; the local lookup runs only
                    // when the remote one throws.
                    dl = os_.getRemoteDNSLookup(hostAddr_, host);
                }
                catch (Exception ex) {
                    Log.warning("getMappedIpAddress() - DNS resolution for host " +
                                host + " on " + hostAddr_ + " failed", ex);
                    //try local DNS lookup
                    Log.debug("getMappedIpAddress() - trying local DNS resolution for host " + host);
                    dl = os_.getLocalDNSLookup(host);
                }
                // if resolution fails, dnsLookup is null, check for that
                if (dl == null) {
                    // return the wildcard address
                    Log.warning("getMappedIpAddress() could not resolve " + host);
                    // A null lookup is not cached, so the next call for this host tries again.
                    Log.debug("getMappedIpAddress(" + host + ") - mapping to wildcard address " +
                              mappedIpAddress);
                    profile.collectStats("getMappedIpAddress");
                    return mappedIpAddress;
                }
                // cache DNS Lookup object
                resolvedDNSLookupsMap_.put(host, dl);
                // collect dnsLookups that will eventually get into the result set
                if (dnsLookups_ == null)
                    dnsLookups_ = new ArrayList();
                dnsLookups_.add(dl);
                Log.debug("getMappedIpAddress() - resolved DNS for " + host + "-" + dl);
                // If getIp throws here, the lookup has already been cached and collected, and the
                // catch below returns the wildcard.
                mappedIpAddress = dl.getIp();
            }
            catch (Exception ex) {
                Log.warning("getMappedIpAddress() - DNS resolution for host " + host +
                            "  failed", ex);
                // return wildcard address
                return mappedIpAddress;
            }
        }
        profile.collectStats("getMappedIpAddress");
        return mappedIpAddress;
    }

    /**
     * Gives the server its own copies of the eFixes read in queryEFixesData, each parented to this
     * server, so no two servers share an eFix object. With no eFixes the server gets an empty
     * array rather than none.
     */
    private void copyAndSetEFixes(WebSphereServer shellServer) {
        Profiler profile = new Profiler(3);
        // copy/set efixes captured in queryEFixesData
        if (lstEFixes_ == null || lstEFixes_.isEmpty()) {
            Log.debug("copyAndSetEFixes() - no efixes found");
            shellServer.setEFixes(new WebSphereEFixInfo[0]);
            profile.collectStats("copyAndSetEFixes");
            return;
        }
        Log.debug("copyAndSetEFixes()");
        ArrayList lstEFixesCopy = new ArrayList(lstEFixes_.size());
        Iterator it = lstEFixes_.iterator();
        while (it.hasNext()) {
            WebSphereEFixInfo efixMO = (WebSphereEFixInfo) ModelFactory.newInstance(WebSphereEFixInfo.class);
            WebSphereEFixInfo efixSource = (WebSphereEFixInfo) it.next();
            // A copy is added only when the source has an id; the optional fields are set
            // afterwards on the same object already in the list.
            if (efixSource.hasEFixId()) {
                try {
                    efixMO.setEFixId(efixSource.getEFixId());
                    efixMO.setParent(shellServer);
                    lstEFixesCopy.add(efixMO);
                }
                catch (AttributeNotSetException ex) {
                    // If reading the id fails, the copy is skipped and its optional fields are not
                    // copied.
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.33"), ex);
                    // skip it entirely
                    continue;
                }
            }
            if (efixSource.hasShortDescription()) {
                try {
                    efixMO.setShortDescription(efixSource.getShortDescription());
                }
                catch (AttributeNotSetException ex) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.34"), ex);
                }
            }
            if (efixSource.hasBuildVersion()) {
                try {
                    efixMO.setBuildVersion(efixSource.getBuildVersion());
                }
                catch (AttributeNotSetException ex) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.35"), ex);
                }
            }
            if (efixSource.hasBuildDate()) {
                try {
                    efixMO.setBuildDate(efixSource.getBuildDate());
                }
                catch (AttributeNotSetException ex) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.36"), ex);
                }
            }
            if (efixSource.hasComponentName()) {
                try {
                    efixMO.setComponentName(efixSource.getComponentName());
                }
                catch (AttributeNotSetException ex) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.37"), ex);
                }
            }
        }
        shellServer.setEFixes((WebSphereEFixInfo[]) lstEFixesCopy.toArray(new WebSphereEFixInfo[0]));
        profile.collectStats("copyAndSetEFixes");
    }

    /**
     * Reads each ServerCluster in scope into a WebSphereCluster parented to the shell cell and
     * stored by name in clustersMap_. Members are matched to shell servers through nodeServersMap_
     * with the key WebSphereUtils.concatServerName(nodeName, memberName), and matched servers get
     * the cluster, unique id and weight.
     */
    private void getClusters(ObjectName scope)
            throws Exception {
        Log.debug("getClusters(" + scope + ")");
        Profiler profile = new Profiler(3);
        //init
        if (clustersMap_ == null)
            clustersMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "ServerCluster");
        ObjectName[] clusters = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (clusters != null && clusters.length >= 1) {
            Log.debug("getClusters() - no. of clusters found=" + clusters.length);
            for (int i = 0; i < clusters.length; i++) {
                WebSphereCluster cluster_ =
                    (WebSphereCluster) ModelFactory.newInstance(WebSphereCluster.class);
                Log.debug("getClusters()  - cluster #" + (i + 1) + "=" + clusters[i]);
                // name, preferLocal
                String name =
                    (String) WebSphereJMXUtils.getAttributeSafe(clusters[i], "name");
                Log.debug("getClusters() - name=" + name);
                // A cluster without a name is still read and its members are matched, but it is
                // left out of clustersMap_.
                if (name != null) {
                    cluster_.setName(name);
                    // add it to clusters map
                    clustersMap_.put(name, cluster_);
                }
                Boolean preferLocal =
                    (Boolean) WebSphereJMXUtils.getAttributeSafe(clusters[i], "preferLocal");
                Log.debug("getClusters() - preferLocal=" + preferLocal);
                if (preferLocal != null)
                    cluster_.setPreferLocal(preferLocal.booleanValue());
                // parent cluster to cell
                cluster_.setParent(shellCell_);
                // members
                List members =
                    (List) WebSphereJMXUtils.getAttributeSafe(clusters[i], "members");
                if (members != null && members.size() > 0) {
                    Log.debug("getClusters() - found " + members.size() + " members");
                    List matchedServers = new ArrayList(members.size());
                    Iterator memIt = members.iterator();
                    while (memIt.hasNext()) {
                        AttributeList member = (AttributeList) memIt.next();
                        // get member name
                        String memberName =
                            (String) ConfigServiceHelper.getAttributeValue(member, "memberName");
                        Log.debug("getClusters() - memberName=" + memberName);
                        // get node name
                        String nodeName =
                            (String) ConfigServiceHelper.getAttributeValue(member, "nodeName");
                        Log.debug("getClusters() - nodeName=" + nodeName);
                        // get uniqueId
                        String uniqueId =
                            (String) ConfigServiceHelper.getAttributeValue(member, "uniqueId");
                        Log.debug("getClusters() - uniqueId=" + uniqueId);
                        // get weight
                        Integer weight =
                            (Integer) ConfigServiceHelper.getAttributeValue(member, "weight");
                        Log.debug("getClusters() - weight=" + weight);

                        // look up the server that matches this member
                        if (nodeServersMap_ != null && !nodeServersMap_.isEmpty() && memberName != null &&
                            nodeName != null) {
                            // A match is attempted only when servers exist and both member and
                            // node names are present; otherwise the member is passed over without
                            // a warning. Members whose server was dropped for lacking a bootstrap
                            // endpoint are not in the map and log W.60.
                            WebSphereServer matchedServer =
                                (WebSphereServer) nodeServersMap_.get(WebSphereUtils.concatServerName(nodeName,
                                                                                                      memberName));
                            if (matchedServer != null) {
                                matchedServers.add(matchedServer);
                                matchedServer.setCluster(cluster_);
                                if (uniqueId != null)
                                    matchedServer.setClusterUniqueId(uniqueId);
                                if (weight != null)
                                    matchedServer.setClusterWeight(weight.intValue());
                                Log.debug("getClusters() - resolved server " + matchedServer +
                                          " to cluster " + name);
                            } else
                                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgentDelegate.W.60",
                                                                                              new Object[]{
                                                                                              memberName,
                                                                                              nodeName}));
                        }
                    }
                    //set servers in cluster
                    Log.debug("getClusters() resolved " + matchedServers.size() +
                              " servers to cluster " + name);
                    // Set even when no member matched, giving the cluster an empty server array; a
                    // cluster without members gets no array at all.
                    cluster_.setServers((WebSphereServer[]) matchedServers.toArray(new WebSphereServer[0]));
                } else
                    Log.debug("getClusters() - found no members");
            }
            profile.collectStats("getClusters");
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.59"));
    }

    /**
     * Returns the named libraries whose config id contains scopeMatchStr and records each by name
     * in allSharedLibraryMOsMap_, where a later library with the same name replaces an earlier
     * one. Returns null when the query fails or finds no Library objects; an exception while
     * reading one library is logged and the loop moves on.
     */
    private Collection getSharedLibraries(ObjectName scope, String scopeMatchStr) {
        Log.debug("getSharedLibraries(" + scope + ", " + scopeMatchStr + ")");
        Profiler profile = new Profiler(3);
        ObjectName[] libs;

        //init result map
        if (allSharedLibraryMOsMap_ == null)
            allSharedLibraryMOsMap_ = new HashMap();

        try {
            libs = WebSphereJMXUtils.queryConfigObjectsSafe(scope,
                                                            ConfigServiceHelper.createObjectName(null, "Library"),
                                                            null);
        }
        catch (Exception ex) {
            // A failed query returns null, which getCellInfo treats as no libraries.
            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.25"), ex);
            return null;
        }
        if (libs != null && libs.length != 0) {
            Log.debug("getSharedLibraries() - " + libs.length + " variables found");
            Collection shlibMOs = new ArrayList();
            for (int i = 0; i < libs.length; i++) {
                try {
                    String id =
                        libs[i].getKeyProperty("_Websphere_Config_Data_Id");
                    // The scope test is a plain substring search on the config data id; objects
                    // outside the scope are skipped without a warning.
                    if (id.indexOf(scopeMatchStr) == -1) {
                        // not in scope
                        Log.debug("getSharedLibraries() - library is not in scope, skipping it - " +
                                  id);
                        continue;
                    }
                    WebSphereSharedLibrary shlibMO =
                        (WebSphereSharedLibrary) ModelFactory.newInstance(WebSphereSharedLibrary.class);
                    // set name in library
                    String name =
                        (String) WebSphereJMXUtils.getAttributeSafe(libs[i], "name");
                    // Libraries with a null or blank name are skipped; kept ones are added to the
                    // result and the map before their other attributes are read.
                    if (name != null && !name.trim().equals("")) {
                        Log.debug("getSharedLibraries() - name=" + name);
                        shlibMO.setName(name);
                        shlibMOs.add(shlibMO);
                        allSharedLibraryMOsMap_.put(name, shlibMO);
                        // set library description
                        String description =
                            (String) WebSphereJMXUtils.getAttributeSafe(libs[i], "description");
                        if (description != null) {
                            Log.debug("getSharedLibraries() - description=" + description);
                            shlibMO.setDescription(description);
                        }
                        // set class path
                        ArrayList classPathAL =
                            (ArrayList) WebSphereJMXUtils.getAttributeSafe(libs[i], "classPath");
                        if (classPathAL != null) {
                            Log.debug("getSharedLibraries() - classPath=" + classPathAL);
                            // The path lists are stored through ArrayList.toString, e.g. ["a.jar",
                            // "b.jar"] gives "[a.jar, b.jar]", unlike JMS provider paths, which
                            // are joined with ":".
                            shlibMO.setClasspath(classPathAL.toString());
                        }
                        // set native path
                        ArrayList nativePathAL =
                            (ArrayList) WebSphereJMXUtils.getAttributeSafe(libs[i], "nativePath");
                        if (nativePathAL != null) {
                            Log.debug("getSharedLibraries() - nativePath=" + nativePathAL);
                            shlibMO.setNativepath(nativePathAL.toString());
                        }
                    } else
                        Log.debug("getSharedLibraries() - no name, skipping library");
                }
                catch (Exception ex) {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.67"),
                                ex);
                }

            }
            profile.collectStats("getSharedLibraries");
            // The collection may be empty when every library was out of scope or unnamed;
            // getCellInfo then sets no libraries.
            return shlibMOs;
        }
        Log.debug("getSharedLibraries() - none found");
        return null;
    }

    /**
     * Lists the files matching the wildcard through os_, adds the elapsed milliseconds to
     * configFileCaptureTime_, and returns only the entries that are ConfigFile instances.
     */
    private ConfigFile[] getConfigFiles(String wildcard)
            throws Exception {
        Log.debug("getConfigFiles(" + wildcard + ")");
        Profiler profile = new Profiler(3);
        long time = System.currentTimeMillis();
        FileSystemContent[] contents = os_.getFiles(wildcard, -1, false);
        // Elapsed wall-clock time in milliseconds; the debug line shows it in seconds with
        // fractions, e.g. 1250 ms as 1.25.
        time = System.currentTimeMillis() - time;
        Log.debug("getConfigFiles(" + wildcard + ") took " + (time / 1000.0) + " seconds.");
        //add this to file fetch time
        configFileCaptureTime_ += time;
        final ArrayList files = new ArrayList();
        // Other FileSystemContent entries are logged and left out.
        for (int i = 0; i < contents.length; i++)
            if (contents[i] instanceof ConfigFile)
                files.add(contents[i]);
            else
                Log.debug("getConfigFiles(" + wildcard + "): " + contents[i] + " is not a ConfigFile");
        profile.collectStats("getConfigFiles");
        return (ConfigFile[]) files.toArray(new ConfigFile[0]);
    }

    /**
     * Returns the part after the last "/" in lowercase and interned, e.g. "/x/cells/c1/Cell.xml"
     * gives "cell.xml"; a path without "/" is lowercased whole. Only "/" counts as a separator.
     */
    private String getLastComponent(String path) {
        Log.debug("getLastComponent(" + path + ")");
        Profiler profile = new Profiler(3);
        int index = path.lastIndexOf("/");
        if (index != -1)
            path = path.substring(index + 1);

        profile.collectStats("getLastComponent");
        return path.toLowerCase().intern();
    }

    /**
     * Reads every JDBCProvider in scope into a WebSphereJDBCProvider, adds it to resources_ and
     * indexes it in jdbcProvidersByNameMap_ for getDataSources. Providers without a name are
     * skipped with W.65.
     */
    private void getJDBCProvider(ObjectName scope)
            throws Exception {
        Log.debug("getJDBCProvider(" + scope + ")");
        Profiler profile = new Profiler(3);
        //init provider-by-name map
        jdbcProvidersByNameMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "JDBCProvider");
        ObjectName[] providerONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (providerONs_ != null && providerONs_.length >= 1) {
            Log.debug("getJDBCProvider() - no. of JDBCProviders found=" + providerONs_.length);
            for (int i = 0; i < providerONs_.length; i++) {
                Log.debug("getJDBCProvider()  - JDBCProvider#" + (i + 1));
                WebSphereJDBCProvider provider =
                    (WebSphereJDBCProvider) ModelFactory.newInstance(WebSphereJDBCProvider.class);
                String name = (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "name");
                Log.debug("getJDBCProvider() - name = " + name);
                String id = providerONs_[i].getKeyProperty("_Websphere_Config_Data_Id");
                Log.debug("getJDBCProvider() - id = " + id);
                
                // The model name is the config name followed by the config data id, e.g. name "P"
                // and id "<id>" give "P<id>", which keeps same-named providers apart; the map key
                // is the plain name "P", so of two providers named "P" the one read last receives
                // the data sources.
                if (name != null) {
                    // provider name is the name with the config id appended
                    provider.setName(name + id);
                    resources_.add(provider);
                    // add it to the providers-by-name map too
                    jdbcProvidersByNameMap_.put(name, provider);
                    // implementationClassName
                    String implementationClassName =
                        (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i],
                                                                    "implementationClassName");
                    if (implementationClassName != null) {
                        Log.debug("getJDBCProvider() - setting implementationClassName = " +
                                  implementationClassName);
                        provider.setImplementationClassName(implementationClassName);
                    }
                    // xa
                    Boolean xa = (Boolean) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "xa");
                    if (xa != null) {
                        Log.debug("getJDBCProvider() - xa = " + xa);
                        // The xa flag is stored through setXAClassNameTemplateMatcher.
                        provider.setXAClassNameTemplateMatcher(xa.booleanValue());
                    }
                    // description
                    String description =
                        (String) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "description");
                    if (description != null) {
                        Log.debug("getJDBCProvider() - setting description = " + description);
                        provider.setDescription(description);
                    }
                    // classpath, only logged
                    List classpath =
                        (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "classpath");
                    // classpath and nativepath are read only for the debug log and are not stored
                    // on the provider.
                    if (classpath != null) {
                        Log.debug("getJDBCProvider() - setting classpath = " + classpath);
                    }
                    // nativepath, only logged
                    List nativepath =
                        (List) WebSphereJMXUtils.getAttributeSafe(providerONs_[i], "nativepath");
                    if (nativepath != null) {
                        Log.debug("getJDBCProvider() - setting nativepath = " + nativepath);
                    }
                } else {
                    // no name? skip it
                    Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.65"));
                }
            }
            Log.debug("getJDBCProvider() - jdbcProvidersByNameMap=" + jdbcProvidersByNameMap_);
            profile.collectStats("getJDBCProvider");
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.64"));
    }

    /**
     * Reads every named DataSource in scope: basic and auth attributes, a provider link by plain
     * name, a separate connection pool resource, an auth mapping module and resource properties.
     * Data sources are grouped per provider in jdbcProvidersToDataSourcesMap_, which getCellInfo
     * uses to give each provider its array. A serverName or URL property also triggers a DNS
     * lookup of the database host.
     */
    private void getDataSources(ObjectName scope)
            throws Exception {
        Log.debug("getDataSources(" + scope + ")");
        Profiler profile = new Profiler(3);
        // clear map
        jdbcProvidersToDataSourcesMap_ = new Hashtable();
        ObjectName pattern = ConfigServiceHelper.createObjectName(null, "DataSource");
        ObjectName[] dataSourceONs_ = WebSphereJMXUtils.queryConfigObjectsSafe(scope, pattern, null);
        if (dataSourceONs_ != null && dataSourceONs_.length >= 1) {
            Log.debug("getDataSources() - no. of DataSources found=" + dataSourceONs_.length);
            for (int i = 0; i < dataSourceONs_.length; i++) {
                Log.debug("getDataSources()  - DataSource #" + (i + 1));
                WebSphereJDBCDataSource ds =
                    (WebSphereJDBCDataSource) ModelFactory.newInstance(WebSphereJDBCDataSource.class);
                // name
                String dataSourceName =
                    (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "name");
                String id = dataSourceONs_[i].getKeyProperty("_Websphere_Config_Data_Id");
                Log.debug("getDataSources() - ID="+id);
                if (dataSourceName != null) {
                    Log.debug("getDataSources() - dataSourceName=" + dataSourceName);
                    // Named like providers, config name followed by config id, to keep same-named
                    // data sources apart.
                    ds.setName(dataSourceName + id);
                    // Added to resources_ before its attributes are set; the list holds the same
                    // object, so the later setters still show.
                    resources_.add(ds);
                    String jndiName =
                        (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "jndiName");
                    if (jndiName != null) {
                        Log.debug("getDataSources() - jndiName=" + jndiName);
                        ds.setJNDIName(jndiName);
                    }
                    String description =
                        (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "description");
                    if (description != null) {
                        Log.debug("getDataSources() - description=" + description);
                        ds.setDescription(description);
                    }
                    String category =
                        (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "category");
                    if (category != null) {
                        Log.debug("getDataSources() - category=" + category);
                        ds.setCategory(category);
                    }
                    // JAAS alias
                    String authMechanismPreference =
                        (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],
                                                                    "authMechanismPreference");
                    if (authMechanismPreference != null) {
                        Log.debug("getDataSources() - authMechanismPreference=" + authMechanismPreference);
                        ds.setAuthMechanismPreference(authMechanismPreference);
                    }
                    String authDataAlias =
                        (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "authDataAlias");
                    if (authDataAlias != null) {
                        Log.debug("getDataSources() - authDataAlias=" + authDataAlias);
                        ds.setAuthDataAlias(authDataAlias);
                    }
                    Integer statementCacheSize =
                        (Integer) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],
                                                                     "statementCacheSize");
                    if (statementCacheSize != null) {
                        Log.debug("getDataSources() - statementCacheSize=" + statementCacheSize);
                        ds.setStatementCacheSize(statementCacheSize.intValue());
                    }
                    String datasourceHelperClassname =
                        (String) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i],
                                                                    "datasourceHelperClassname");
                    if (datasourceHelperClassname != null) {
                        Log.debug("getDataSources() - datasourceHelperClassname=" + datasourceHelperClassname);
                        ds.setDatasourceHelperClassname(datasourceHelperClassname);
                    }
                    // provider
                    ObjectName provider =
                        (ObjectName) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "provider");
                    if (provider != null) {
                        Log.debug("getDataSources() - provider=");
                        // jdbc provider name
                        String name =
                            (String) WebSphereJMXUtils.getAttributeSafe(provider, "name");
                        if (name != null) {
                            Log.debug("getDataSources() - provider name =" + name);
                            // match to existing provider
                            WebSphereJDBCProvider prov =
                                (WebSphereJDBCProvider) jdbcProvidersByNameMap_.get(name);
                            // Matched by the plain provider name; an unknown name logs W.62, and
                            // the data source stays in resources_ without a provider.
                            if (prov != null) {
                                // set the provider
                                ds.setProvider(prov);
                                Log.debug("getDataSources() - datasource matched provider " + prov.getName());
                                // add the datasource, first locate provider in map
                                List matchedDataSources = (List) jdbcProvidersToDataSourcesMap_.get(prov);
                                // maybe it's not there, if so, create and register it
                                if (matchedDataSources == null) {
                                    // The list is created on a provider's first data source, so
                                    // every provider key in the map has at least one data source.
                                    matchedDataSources = new ArrayList();
                                    jdbcProvidersToDataSourcesMap_.put(prov, matchedDataSources);
                                }
                                matchedDataSources.add(ds);
                                Log.debug("getDataSources() - added datasource to list for provider " +
                                          prov.getName() +
                                          ", total grows to " +
                                          matchedDataSources.size());
                            } else
                                // provider not found
                                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.62"));
                        } else
                            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.63"));
                    }
                    AttributeList connectionPool =
                        (AttributeList) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "connectionPool");
                    if (connectionPool != null) {
                        Log.debug("getDataSources() - connectionPool=");
                        // create pool, set it on the datasource and add it to the resources
                        WebSphereJDBCConnectionPool cp =
                            (WebSphereJDBCConnectionPool) ModelFactory.newInstance(WebSphereJDBCConnectionPool.class);
                        // The pool and the data source point at each other, and the pool is its
                        // own entry in resources_, named from the plain data source name, e.g.
                        // "Connection pool for DS1" without the config id.
                        cp.setDataSource(ds);
                        ds.setPool(cp);
                        cp.setName("Connection pool for " + dataSourceName);
                        resources_.add(cp);
                        // connectionTimeout
                        Long connectionTimeout =
                            (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "connectionTimeout");
                        if (connectionTimeout != null) {
                            Log.debug("getDataSources() - connectionTimeout =" + connectionTimeout);
                            // connectionTimeout and reapTime go to setters named in seconds,
                            // unusedTimeout and agedTimeout to setters named in milliseconds; the
                            // values are passed unchanged as Long objects.
                            cp.setConnectionTimeoutSecs(connectionTimeout);
                        }
                        // maxconnections
                        Integer maxConnections =
                            (Integer) ConfigServiceHelper.getAttributeValue(connectionPool, "maxConnections");
                        if (maxConnections != null) {
                            Log.debug("getDataSources() - maxConnections =" + maxConnections);
                            cp.setMaxConnections(maxConnections.intValue());
                        }
                        // minconnections
                        Integer minConnections =
                            (Integer) ConfigServiceHelper.getAttributeValue(connectionPool, "minConnections");
                        if (minConnections != null) {
                            Log.debug("getDataSources() - minConnections =" + minConnections);
                            cp.setMinConnections(minConnections.intValue());
                        }
                        // reapTime
                        Long reapTime =
                            (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "reapTime");
                        if (reapTime != null) {
                            Log.debug("getDataSources() - reapTime =" + reapTime);
                            cp.setReapTimeSecs(reapTime);
                        }
                        // unusedTimeout
                        Long unusedTimeout =
                            (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "unusedTimeout");
                        if (unusedTimeout != null) {
                            Log.debug("getDataSources() - unusedTimeout =" + unusedTimeout);
                            cp.setUnusedTimeoutMsecs(unusedTimeout);
                        }
                        // agedTimeout
                        Long agedTimeout =
                            (Long) ConfigServiceHelper.getAttributeValue(connectionPool, "agedTimeout");
                        if (agedTimeout != null) {
                            Log.debug("getDataSources() - agedTimeout =" + agedTimeout);
                            cp.setAgedTimeoutMsecs(agedTimeout);
                        }
                        // purgePolicy
                        String purgePolicy =
                            (String) ConfigServiceHelper.getAttributeValue(connectionPool, "purgePolicy");
                        if (purgePolicy != null) {
                            Log.debug("getDataSources() - purgePolicy =" + purgePolicy);
                            cp.setPurgePolicy(purgePolicy);
                        }
                    }
                    AttributeList mapping =
                        (AttributeList) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "mapping");
                    // The mapping module is linked to the data source only through setParent; it
                    // is not put into resources_.
                    if (mapping != null) {
                        Log.debug("getDataSources() - mapping=");
                        // create and populate the module
                        WebSphereAuthMappingModule mm =
                            (WebSphereAuthMappingModule) ModelFactory.newInstance(WebSphereAuthMappingModule.class);
                        // alias auth data (name)
                        String authDataAliasMapped =
                            (String) ConfigServiceHelper.getAttributeValue(mapping, "authDataAlias");
                        if (authDataAliasMapped != null) {
                            Log.debug("getDataSources() - authDataAliasMapped =" + authDataAliasMapped);
                            mm.setAuthDataAlias(authDataAliasMapped);
                        }
                        // set parent
                        mm.setParent(ds);
                        // mapping configuration alias
                        String mappingConfigAlias =
                            (String) ConfigServiceHelper.getAttributeValue(mapping, "mappingConfigAlias");
                        if (mappingConfigAlias != null) {
                            Log.debug("getDataSources() - mappingConfigAlias =" + mappingConfigAlias);
                            mm.setMappingConfigAlias(mappingConfigAlias);
                        }
                    }
                    AttributeList propertySet =
                        (AttributeList) WebSphereJMXUtils.getAttributeSafe(dataSourceONs_[i], "propertySet");
                    if (propertySet != null) {
                        Log.debug("getDataSources() - propertySet=");
                        List resourceProperties =
                            (List) ConfigServiceHelper.getAttributeValue(propertySet, "resourceProperties");
                        if (resourceProperties != null && resourceProperties.size() > 0) {
                            List props = new ArrayList(resourceProperties.size());
                            Log.debug("getDataSources() - found " + resourceProperties.size() +
                                      " properties");
                            int ir = 0;
                            Iterator rIt = resourceProperties.iterator();
                            while (rIt.hasNext()) {
                                AttributeList resourceProperty = (AttributeList) rIt.next();
                                Log.debug("getDataSources() - resourceProperty #" + ++ir);
                                WebSphereJ2EEResourceProperty prop =
                                    (WebSphereJ2EEResourceProperty) ModelFactory.newInstance(WebSphereJ2EEResourceProperty.class);
                                String name =
                                    (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "name");
                                // Properties with a null or blank name are skipped, and type,
                                // value and description are set only when non-blank, unlike the
                                // JMS destination reader, which keeps blank strings.
                                if (name != null && !name.trim().equals("")) {
                                    Log.debug("getDataSources() - resource property name =" + name);
                                    prop.setName(name);
                                    prop.setParent(ds);
                                    props.add(prop);
                                    String type =
                                        (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "type");
                                    if (type != null && !type.trim().equals("")) {
                                        Log.debug("getDataSources() - resource property type =" + type);
                                        prop.setType(type);
                                    }
                                    String value =
                                        (String) ConfigServiceHelper.getAttributeValue(resourceProperty, "value");
                                    if (value != null && !value.trim().equals("")) {
                                        Log.debug("getDataSources() - resource property value =" + value);
                                        prop.setValue(value);
                                    }
                                    String propDescription =
                                        (String) ConfigServiceHelper.getAttributeValue(resourceProperty,
                                                                                       "description");
                                    if (propDescription != null && !propDescription.trim().equals("")) {
                                        Log.debug("getDataSources() - resource property description =" + propDescription);
                                        prop.setDescription(propDescription);
                                    }
                                    Boolean required =
                                        (Boolean) ConfigServiceHelper.getAttributeValue(resourceProperty,
                                                                                        "required");
                                    if (required != null) {
                                        Log.debug("getDataSources() - resource property required =" + required);
                                        prop.setRequired(required.booleanValue());
                                    }
                                    // resolve the JDBC host from serverName or URL properties
                                    String jdbcHost = null;
                                    // The database host comes from the serverName property
                                    // directly, or from the host part of a URL property parsed by
                                    // JDBCDriverURLParser; a URL parse failure logs E.23 and no
                                    // lookup is made. Example: a property serverName with value
                                    // "db1" leads to getDNSLookup("db1").
                                    if (name.equals("serverName") && value != null) {
                                        jdbcHost = value;
                                    } else if (name.equals("URL") && value != null &&
                                               !value.trim().equals("")) {
                                        // the host could be in the URL
                                        try {
                                            jdbcHost = new JDBCDriverURLParser(value).getHost();
                                        }
                                        catch (Exception ex) {
                                            Log.error(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.E.23"), ex);
                                        }
                                    }
                                    //jdbcHost may still be null here
                                    if (jdbcHost != null) {
                                        Log.debug("getDataSources() - resolving JDBC host " + jdbcHost);
                                        // getDNSLookup serves here only to cache the lookup and
                                        // collect it for the result; a blank, "*" or cell host
                                        // value is ignored there.
                                        getDNSLookup(jdbcHost);
                                    }
                                } else
                                    Log.debug("getDataSources() - resource property name not found, skipping");
                            }
                            //done with extraction, check for results
                            if (props != null && props.size() > 0) {
                                Log.debug("getDataSources() - adding " + props.size() +
                                          " resource properties to data source");
                                ds.setResourceProperties((WebSphereJ2EEResourceProperty[]) props.toArray(new WebSphereJ2EEResourceProperty[0]));
                            } else
                                Log.debug("getDataSources() - no resource properties found for data source");
                        }
                    }
                }
                else
                    Log.debug("getDataSources() - dataSource has no name, skipping it");
            }
            // Stats are collected only when DataSource objects were found.
            profile.collectStats("getDataSources");
        } else
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgentDelegate.W.61"));
    }
}
