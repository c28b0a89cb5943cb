/*
 * Seed for a node-level server: the inherited server type is switched to NODE. It holds cell, node
 * and server model objects plus data gathered for them: directories, connection type, host
 * address, SSL configurations, virtual-host mapping, DNS lookups and deployed applications. Every
 * field is filled only through its setter, and collections and arrays are stored and returned by
 * reference, not copied. toString is inherited, and because the type is NODE rather than CELL it
 * prints the last command-line token as " Server [...]".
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

public class WebSphereNodeSeed extends WebSphereSeed{

	private static final long serialVersionUID = 1L;
	
	private WebSphereCell cell_;
	
	private String nodeON_;
	/**
	 * Stored as given; this class neither reads nor checks its entries.
	 */
	private Map serverONs_;
	private WebSphereNode node_;
	private WebSphereServer[] servers_;
	private String hostAddr_;
	private String connectionType_;
	private int port_;
	private String configDir_;
	private String rootDir_;
	private List sslConfigs_;
	/**
	 * Key and value types are whatever the caller puts in; nothing here enforces them.
	 */
	private Map bindAddressToVirtualHostMap_;
	private List dnsLookups_;
	private Map resolvedDNSLookupsMap_;
	private Map serversToDeployedAppsMap_;
	private Map resolvedIpAddressesMap_;
	
	public WebSphereNodeSeed(
			String sessionIp,
			BindAddress primarySap,
			ArrayList rpList,
			RuntimeProcess rp,
			String templateName
	    ){
		super(sessionIp, primarySap, rpList, rp, templateName);
		// The WebSphereSeed constructor has just set SERVER, so this call must come after it to
		// leave the type at NODE.
		setServerType(NODE); 
	}
	
	public WebSphereCell getCell(){
		return cell_;
	}
	public void setCell(WebSphereCell cell){
		cell_ = cell;
	}
	public WebSphereNode getNode(){
		return node_;
	}
	public void setNode(WebSphereNode node){
		node_ = node;
	}
	public String getNodeON(){
		return nodeON_;
	}
	public void setNodeON(String nodeON){
		nodeON_ = nodeON;
	}
	public WebSphereServer[] getServers(){
		return servers_;
	}
	public void setServers(WebSphereServer[] servers){
		servers_ = servers;
	}
	/**
	 * Returns the same map passed to setServerONs, so changes made through either reference are
	 * shared.
	 */
	public Map getServerONs(){
		return serverONs_;
	}
	public void setServerONs(Map serverONs){
		serverONs_ = serverONs;
	}
	
	public String getConnectionType(){
		return connectionType_;
	}
	public void setConnectionType(String connectionType){
		connectionType_ = connectionType;
	}
	
	public String getHostAddr(){
		return hostAddr_;
	}
	public void setHostAddr(String hostAddr){
		hostAddr_ = hostAddr;
	}
	
	/**
	 * Unlike the base getPort, this never reads the primary SAP, so it returns 0 until setPort has
	 * been called.
	 */
	public int getPort(){
		return port_;
	}
	public void setPort(int port){
		port_ = port;
	}
	
	public String getConfigDir(){
		return configDir_;
	}
	public void setConfigDir(String configDir){
		configDir_ = configDir;
	}
	
	public String getRootDir(){
		return rootDir_;
	}
	public void setRootDir(String rootDir){
		rootDir_ = rootDir;
	}
	
	public Map getBindAddressToVirtualHostMap(){
		return bindAddressToVirtualHostMap_;
	}
	public void setBindAddressToVirtualHostMap(Map bindAddressToVirtualHostMap){
		bindAddressToVirtualHostMap_ = bindAddressToVirtualHostMap;
	}
	
	public List getSslConfigs(){
		return sslConfigs_;
	}
	public void setSslConfigs(List sslConfigs){
		sslConfigs_ = sslConfigs;
	}
	
    public Map getResolvedDNSLookupsMap() {
        return resolvedDNSLookupsMap_;
    }

    public void setResolvedDNSLookupsMap(Map resolvedDNSLookupsMap) {
        resolvedDNSLookupsMap_ = resolvedDNSLookupsMap;
    }

    public List getDnsLookups() {
        return dnsLookups_;
    }

    public void setDnsLookups(List dnsLookups) {
        dnsLookups_ = dnsLookups;
    }
    
	public Map getServersToDeployedAppsMap(){
        return serversToDeployedAppsMap_;
    }

    public void setServersToDeployedAppsMap(Map serversToDeployedAppsMap) {
        serversToDeployedAppsMap_ = serversToDeployedAppsMap;
    }
    
	public Map getResolvedIpAddressesMap() {
		return resolvedIpAddressesMap_;
	}

	public void setResolvedIpAddressesMap(Map resolvedIpAddressesMap) {
		resolvedIpAddressesMap_ = resolvedIpAddressesMap;
	}
}
