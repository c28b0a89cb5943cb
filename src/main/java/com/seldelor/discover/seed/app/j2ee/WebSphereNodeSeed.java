/*
 * Carries the state for discovering a single WebSphere node on top of WebSphereSeed. That state
 * covers the owning cell, the node and its object name, its servers and their object names, the
 * connection host, type and port, config and root directories, SSL configs, virtual-host bindings,
 * DNS and IP lookup results, and deployed apps per server. The constructor fixes the server type;
 * everything else is filled in by setters and read back by getters. Those accessors store and
 * return references without copying, so a caller holding a list, map or array shares it with the
 * seed.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A <code>WebSphereNodeSeed</code> represents a seed in WebSphere
 * which a node belongs to
 */
public class WebSphereNodeSeed extends WebSphereSeed {
    
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    private WebSphereCell cell_;
    /** node object name */
    private String nodeON_;
    /**
     * Raw map whose key and value types are decided by the caller; nothing here checks them.
     */
    private Map serverONs_;
    /** the node */
    private WebSphereNode node_;

    /**
     * getServers returns this same array, so changes a caller makes to its elements show up here.
     */
    private WebSphereServer [] servers_;
    
    private String hostAddr_;
    private String connectionType_;
    /**
     * Remains 0 until setPort is called, and no range is checked.
     */
    private int port_;
    
    private String configDir_;

    private String rootDir_;
    /**
     * List of the SSL configurations of this node
     */
    private List sslConfigs_; 

    /**
     * Map of bind address to virtual host.
     */
    private Map bindAddressToVirtualHostMap_;
    
    private List dnsLookups_;
    
    private Map resolvedDNSLookupsMap_;
    
    private Map serversToDeployedAppsMap_;
    
    private Map resolvedIpAddressesMap_;
    
    /**
     * All five arguments are passed unchanged to the WebSphereSeed constructor before the server
     * type is set.
     */
    public WebSphereNodeSeed(String sessionIp, BindAddress primarySap, ArrayList rpList, RuntimeProcess rp, String templateName)   {
        super(sessionIp, primarySap, rpList, rp, templateName); 
        // Every node seed gets server type 1, applied after the superclass constructor has
        // finished.
        setServerType(1);
    }
    public WebSphereCell getCell() {
        return cell_;
    }
    public void setCell(WebSphereCell cell) {
        cell_ = cell;
    }
    public WebSphereNode getNode() {
        return node_;
    }
    public void setNode(WebSphereNode node) {
        node_ = node;
    }

    public String getNodeON() {
        return nodeON_;
    }
    public void setNodeON(String nodeON) {
        nodeON_ = nodeON;
    }
    public WebSphereServer[] getServers() {
        return servers_;
    }
    public void setServers(WebSphereServer[] servers) {
        servers_ = servers;
    }
    public Map getServerONs() {
        return serverONs_;
    }
    public void setServerONs(Map serverONs) {
        serverONs_ = serverONs;
    }
    public String getConnectionType() {
        return connectionType_;
    }
    public void setConnectionType(String connectionType) {
        connectionType_ = connectionType;
    }
    public String getHostAddr() {
        return hostAddr_;
    }
    public void setHostAddr(String hostAddr) {
        hostAddr_ = hostAddr;
    }
    public int getPort() {
        return port_;
    }
    public void setPort(int port) {
        port_ = port;
    }
    public String getConfigDir() {
        return configDir_;
    }
    public void setConfigDir(String configDir) {
        configDir_ = configDir;
    }
    public String getRootDir() {
        return rootDir_;
    }
    public void setRootDir(String rootDir) {
        rootDir_ = rootDir;
    }
    public Map getBindAddressToVirtualHostMap() {
        return bindAddressToVirtualHostMap_;
    }
    public void setBindAddressToVirtualHostMap(Map bindAddressToVirtualHostMap) {
        bindAddressToVirtualHostMap_ = bindAddressToVirtualHostMap;
    }
    public List getSslConfigs() {
        return sslConfigs_;
    }
    public void setSslConfigs(List sslConfigs) {
        sslConfigs_ = sslConfigs;
    }
    public Map getResolvedDNSLookupsMap() {
        return resolvedDNSLookupsMap_;
    }
    public void setResolvedDNSLookupsMap(Map resolvedDNSLookupsMap) {
        resolvedDNSLookupsMap_ = resolvedDNSLookupsMap;
    }
    /**
     * These accessors are named getDnsLookups and setDnsLookups, unlike getDNSLookups and
     * setDNSLookups on the result classes.
     */
    public List getDnsLookups() {
        return dnsLookups_;
    }
    public void setDnsLookups(List dnsLookups) {
        dnsLookups_ = dnsLookups;
    }
    
    /**
     * @return Returns the serversToDeployedAppsMap.
     */
    public Map getServersToDeployedAppsMap() {
        return serversToDeployedAppsMap_;
    }
    
    /**
     * @param serversToDeployedAppsMap The serversToDeployedAppsMap to set.
     */
    public void setServersToDeployedAppsMap(Map serversToDeployedAppsMap) {
        serversToDeployedAppsMap_ = serversToDeployedAppsMap;
    }
    
    /**
     * Null until setResolvedIpAddressesMap is called, so callers must check before reading
     * entries.
     */
    public Map getResolvedIpAddressesMap() {
        return resolvedIpAddressesMap_;
     }
     
     public void setResolvedIpAddressesMap(Map resolvedIpAddressesMap) {
     	resolvedIpAddressesMap_ = resolvedIpAddressesMap;
      }
     
}
