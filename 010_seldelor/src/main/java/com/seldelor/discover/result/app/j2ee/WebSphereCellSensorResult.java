/*
 * Holds what discovery found about a WebSphere cell: node and server object names, connection
 * host, connector type and port, config and root directories, SSL configs, DNS and IP lookup maps,
 * deployed apps per server, and the cell's seed. Each field is set and read through plain
 * accessors that store and return the given references without copying. toString builds a one-line
 * summary from the domain object, which it expects to be a WebSphereCell, and from the inherited
 * app server list.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A <code>WebSphereCellSensorResult</code> represents a WebSphereCell
 * which contains the list of node names and server names.
 */
public class WebSphereCellSensorResult extends J2EEResult {
  /**
   * Raw map, so the key and value types are whatever the caller puts in; nothing in this class
   * checks them.
   */
  private Map nodeONs_;
  private Map serverONsByNode_;
  
  private List dnsLookups_;
  private Map resolvedDNSLookupsMap_;
  
  private List configuredConnections_;
  private String hostAddr_;
  private String connectorType_;
  /**
   * Stays 0 until setPort is called, and no range is checked.
   */
  private int port_;
  
  private String configDir_;
  private String rootDir_;
  private List sslConfigs_;
  private Map bindAddressToVirtualHostMap_;
  
  
  /**
   * Defaults to false when setIsStandAlone is never called.
   */
  private boolean isStandAlone_;
  private Map serversToDeployedAppsMap_;
  
  private Map resolvedIpAddressesMap_;
  
  /**
   * Null until setCellSeed is called.
   */
  private SoftwareSeed cellSeed_;
  
  public Map getNodeONs() {
    return nodeONs_;
  }
  public void setNodeONs(Map nodeONs) {
    nodeONs_ = nodeONs;
  }
  public Map getServerONsByNode() {
    return serverONsByNode_;
  }
  public void setServerONsByNode(Map serverONsByNode) {
    serverONsByNode_ = serverONsByNode;
  }
  public void setDNSLookups(List dl) {
    dnsLookups_ = dl;
  }
  public List getDNSLookups() {
    return dnsLookups_;
  }
  /**
   * @return Returns the resolvedDNSLookupsMap_.
   */
  public Map getResolvedDNSLookupsMap() {
      return resolvedDNSLookupsMap_ ;
  }
  /**
   * @param resolvedDNSLookupsMap The resolvedDNSLookupsMap_ to set.
   */
  public void setResolvedDNSLookupsMap(Map resolvedDNSLookupsMap) {
      resolvedDNSLookupsMap_ = resolvedDNSLookupsMap;
  }
  public List getConfiguredConnections() {
      return configuredConnections_;
  }
  public void setConfiguredConnections(List cconn) {
      configuredConnections_ = cconn;
  } 
   public String getConnectorType() {
       return connectorType_;
   }
   public void setConnectorType(String connectorType) {
       connectorType_ = connectorType;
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

   public void setConfigDir_(String configDir) {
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
   public boolean getIsStandAlone() {
       return isStandAlone_;
   }
   public void setIsStandAlone(boolean isStandAlone) {
        isStandAlone_ = isStandAlone;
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
  public Map getResolvedIpAddressesMap() {
	return resolvedIpAddressesMap_;
  }
  public void setResolvedIpAddressesMap(Map resolvedIpAddressesMap) {
	resolvedIpAddressesMap_ = resolvedIpAddressesMap;
   }
  
  /**
   * Get the cell seed
   * @return the <code>com.seldelor.discover.seed.app.SoftwareSeed</code> value
   */
  public SoftwareSeed getCellSeed() {
    return cellSeed_;
  }
  
  /**
   * Set the cell seed.
   * @param cellSeed an <code>SoftwareSeed</code> value
   */
  public void setCellSeed(SoftwareSeed cellSeed) {
    cellSeed_ = cellSeed;
  }
  
  /**
   * With no domain this returns the nothing-discovered message; otherwise it collects parts into a
   * list and formats them into message R.4. For example, a cell named c1 that has a type, 2 nodes
   * and 3 servers yields seven entries: c1, ", ", the type text, ", ", the 2-node text, ", ", and
   * the 3-server text.
   */
  public String toString() {
      if (getDomain() == null) {
          return
          InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
      }

      List list = new ArrayList();

      try {

          if (getDomain().hasName()) {
              list.add(getDomain().getName());
          }

          // The cast requires the domain to be a WebSphereCell. Any other type throws
          // ClassCastException, which this method does not catch.
          if (((WebSphereCell)getDomain()).hasType()) {
              Object [] params = { ((WebSphereCell)getDomain()).getType() };
              addToList("WebSphereResult.R.1", params, list);
          }

          if (((WebSphereCell)getDomain()).hasNodes()) {
              // The node count is the length of the node array.
              Object [] params = { new Integer(((WebSphereCell)getDomain()).getNodes().length) }; 
              addToList("WebSphereResult.R.2", params, list);
          }
          
          // Appended whenever the inherited server list is non-null, so an empty list still
          // reports a count of 0.
          if (getAppServers() != null) {
              Object [] params = { new Integer(getAppServers().size()) };
              addToList("WebSphereResult.R.3", params, list);
          }
      }

      catch (AttributeNotSetException anse) {
          // If any attribute read throws, the partly built list is discarded and R.4 is formatted
          // with the domain object itself as its argument.
          return
          InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", new Object [] { getDomain() });
      }

      // The list is empty only when the domain has no name, type or nodes and the server list is
      // null. That case uses the same fallback as the catch block.
      if (list.size() == 0) {
          Object [] fmtArgs = { getDomain() };
          return
          InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", fmtArgs);
      }
      else {
          // The whole list is passed as one array to getFormattedString, and that result becomes
          // the single argument of R.4.
          Object [] fmtArgs = { InterMessageUtils.getFormattedString(list.toArray(new Object[0])) };
          return
          InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", fmtArgs);
      }
  }
  
  /**
   * Each part is preceded by its own ", " element, so the separator comes first even when no name
   * was added before it. The caller's list is modified in place.
   */
  private void addToList(String id, Object [] params, List list) {
      list.add(", ");
      String str = InterMessageUtils.getFormattedResultUIString(id, params);
      list.add(str);

  }
}
