/*
 * Carries values set while discovering a cell: nodeONs and serverONsByNode maps, DNS lookups and
 * their resolved map, configured connections, a host, connector type and port, config and root
 * directories, SSL configs, virtual host and deployed-app maps, a standalone flag, resolved IP
 * addresses and a cell seed. Setters store the caller's maps and lists by reference, and getters
 * hand the same objects back. toString builds a summary from the domain, made of its name, type,
 * node count and app server count. addToList puts comma separators between these pieces, and the
 * whole summary is wrapped in the R.4 message.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebSphereCellSensorResult extends J2EEResult
{
    private Map nodeONs_ ;
	
    private Map serverONsByNode_;
    
    private List dnsLookups_;
    private Map resolvedDNSLookupsMap_;
    
    private List configuredConnections_;
    private String hostAddr_;
    private String connectorType_;
    /**
     * The port is 0 until setPort is called.
     */
    private int port_;
    private String configDir_;
    private String rootDir_;
    private List sslConfigs_;
    private Map bindAddressToVirtualHostMap_;
    /**
     * This flag is false until setIsStandAlone is called.
     */
    private boolean isStandAlone_;
    
    private Map serversToDeployedAppsMap_;

    private Map resolvedIpAddressesMap_;
    
    private SoftwareSeed cellSeed_;
    
    public Map getNodeONs()
	{
		return nodeONs_;
	}

	public void setNodeONs(Map nodeONs)
	{
		this.nodeONs_ = nodeONs;
	}

	public Map getServerONsByNode()
	{
		return serverONsByNode_;
	}

	public void setServerONsByNode(Map serverONsByNode)
	{
		this.serverONsByNode_ = serverONsByNode;
	}

	public void setDNSLookups(List dl)
	{
		dnsLookups_ = dl;
	}
	
	public List getDNSLookups()
	{
		return dnsLookups_;
	}

	public Map getResolvedDNSLookupsMap()
	{
		return resolvedDNSLookupsMap_;
	}

	public void setResolvedDNSLookupsMap(Map resolvedDNSLookupsMap)
	{
		this.resolvedDNSLookupsMap_ = resolvedDNSLookupsMap;
	}

	public List getConfiguredConnections()
    {
    	return configuredConnections_;
    }
    
	public void setConfiguredConnections(List cconn)
    {
		configuredConnections_ = cconn;
    }
	
	/**
	 * @return Returns the connectorType.
	 */
	public String getConnectorType()
	{
		return connectorType_;
	}

	/**
	 * @param connectorType The connectorType to set.
	 */
	public void setConnectorType( String connectorType )
	{
		this.connectorType_ = connectorType;
	}

	/**
	 * @return Returns the hostAddr.
	 */
	public String getHostAddr()
	{
		return hostAddr_;
	}

	/**
	 * @param hostAddr The hostAddr to set.
	 */
	public void setHostAddr( String hostAddr )
	{
		this.hostAddr_ = hostAddr;
	}

	/**
	 * @return Returns the port.
	 */
	public int getPort()
	{
		return port_;
	}

	/**
	 * @param port The port to set.
	 */
	public void setPort( int port )
	{
		this.port_ = port;
	}

	/**
	 * @return Returns the configDir.
	 */
	public String getConfigDir()
	{
		return configDir_;
	}

	/**
	 * @param propertiesDir The configDir to set.
	 */
	public void setConfigDir_( String propertiesDir )
	{
		// This method, named setConfigDir_, is the only one here that writes configDir_.
		this.configDir_ = propertiesDir;
	}

	/**
	 * @return Returns the rootDir.
	 */
	public String getRootDir()
	{
		return rootDir_;
	}

	/**
	 * @param rootDir The rootDir to set.
	 */
	public void setRootDir( String rootDir )
	{
		this.rootDir_ = rootDir;
	}

	public Map getBindAddressToVirtualHostMap()
	{
		return bindAddressToVirtualHostMap_;
	}

	public void setBindAddressToVirtualHostMap( Map bindAddressToVirtualHostMap )
	{
		this.bindAddressToVirtualHostMap_ = bindAddressToVirtualHostMap;
	}

	public List getSslConfigs()
	{
		return sslConfigs_;
	}

	public void setSslConfigs( List sslConfigs )
	{
		this.sslConfigs_ = sslConfigs;
	}

    public boolean getIsStandAlone()
    {
        return this.isStandAlone_;
    }

    public void setIsStandAlone( boolean isStandAlone )
    {
        this.isStandAlone_ = isStandAlone;
    }

    public Map getServersToDeployedAppsMap()
    {
        return serversToDeployedAppsMap_;
    }

    public void setServersToDeployedAppsMap(Map serversToDeployedAppsMap)
    {
        this.serversToDeployedAppsMap_ = serversToDeployedAppsMap;
    }

    public Map getResolvedIpAddressesMap()
    {
        return this.resolvedIpAddressesMap_;
    }

    public void setResolvedIpAddressesMap(Map resolvedIpAddressesMap)
    {
        this.resolvedIpAddressesMap_ = resolvedIpAddressesMap;
    }

	public SoftwareSeed getCellSeed()
	{
		return this.cellSeed_;
	}

	public void setCellSeed(SoftwareSeed cellSeed)
	{
		this.cellSeed_ = cellSeed;
	}

	public String toString()
    {
          // A null domain returns the NothingDiscoverd message before any cast or attribute read
          // takes place.
          if(getDomain() == null) {
              return InterMessageUtils
                      .getResultUIString("NothingDiscoverd.R.0");
          }

          List list = new ArrayList();
          // Pieces are added in order: name, type, node count, app server count. Each piece after
          // the first is preceded by a ", " entry.
          try {
              if( getDomain().hasName() ) {
                  list.add( getDomain().getName() );
              }
              // The type and node checks cast the domain to WebSphereCell, so they rely on the
              // domain being a cell. Only AttributeNotSetException is caught below.
              if (((WebSphereCell)getDomain()).hasType()) {
                  Object[] params = { ((WebSphereCell)getDomain()).getType() };
                  addToList( "WebSphereResult.R.1", params, list );
              }

              if (((WebSphereCell)getDomain()).hasNodes()) {
                  // The node count is the length of the nodes array; for example, 3 nodes yield
                  // R.2 formatted with 3.
                  Object[] params = { new Integer( ((WebSphereCell)getDomain()).getNodes().length ) };
                  addToList( "WebSphereResult.R.2", params, list );
              }
              // App servers are counted whenever the collection is non-null, so an empty one still
              // adds an R.3 piece with 0.
              if (getAppServers() != null) {
                  Object[] params = { new Integer( getAppServers().size() ) };
                  addToList( "WebSphereResult.R.3", params, list );
              }
          } catch (AttributeNotSetException anse) {
              // If a has-check passes but its getter throws, the partial list is dropped and R.4
              // wraps the domain object itself.
              return InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", new Object[]{getDomain()});
          }
          Object[] params;
          // The list is empty only when the domain has no name, type or nodes and there are no app
          // servers. In that case the domain object itself becomes the R.4 argument.
          if (list.size() == 0) {
              params = new Object[] { getDomain() };
          } else {
              // For example, a name plus 2 nodes gives the list [name, ", ", R.2 text], which is
              // passed to getFormattedString as one array.
              params = new Object[] { InterMessageUtils.getFormattedString(list.toArray(new Object[0])) };
          }
          return InterMessageUtils.getFormattedResultUIString( "WebSphereResult.R.4", params );
      }

      /**
       * Appends the separator, unless the list is empty, then the formatted message.
       */
      private void addToList( String id, Object[] params, List list )
      {
          // The first piece gets no leading separator, so a domain without a name still starts
          // with its type or count text.
          if ( !list.isEmpty() ) {
              list.add( ", " );
          }
          String str = InterMessageUtils.getFormattedResultUIString( id, params );
          list.add( str );
      }

}
