package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the results of a WebSphere Node sensor.
 *
 */
public class WebSphereNodeSensorResult extends SoftwareResult
{
  private WebSphereNode node_;
  private List dnsLookups_;

    /**
     * Get the node which this result represents.
     * @return Returns the node.
     */
    public WebSphereNode getNode() {
        return node_;
    }

    /**
     * Sets the node which this result represents.
     * @param node The node to set.
     */
    public void setNode(WebSphereNode node) {
        this.node_ = node;
    }
  
    public void setDNSLookups(List dnsLookups)
    {
      dnsLookups_ = dnsLookups;
    }
    public List getDNSLookups()
    {
      return dnsLookups_;
    }
    
    public List getServers() {
      return getAppServers();
    }
    
    public void setServers(List servers) {
      // Every element must be an AppServer or toArray throws ArrayStoreException; a null list
      // throws NullPointerException.
      setAppServers((AppServer[])servers.toArray(new AppServer[0]));
    }  	
    
    public String toString()
    {
      if (getNode() == null)
        return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
      
      List parts = new ArrayList();
      
      try
      {
        if (getNode().hasName())
          parts.add(getNode().getName());
        if (getNode().hasType())
        {
          Object[] args = new Object[]
          { 
            getNode().getType()
          };
          addToList("WebSphereResult.R.1", args, parts);
        }
        // A null server list leaves the server count out of the summary.
        if (getServers() != null)
        {
          Object[] args = new Object[]
          { 
            new Integer(getServers().size())
          };
          addToList("WebSphereResult.R.3", args, parts);
        }
      }
      catch (AttributeNotSetException anse)
      {
        return InterMessageUtils.getFormattedResultUIString(
          "WebSphereResult.R.4", new Object[] { getNode() });
      }
      
      Object[] args;
      // When neither name, type nor server list is available, the node object itself fills the
      // message argument.
      if (parts.size() == 0)
      {
        args = new Object[] { getNode() };
      }
      else
      {
        args = new Object[] { InterMessageUtils.getFormattedString(
          parts.toArray(new Object[0])) };
      }
      
      return InterMessageUtils.getFormattedResultUIString(
        "WebSphereResult.R.4", args);
    }

  /**
   * Adds a ", " entry before each formatted message but the first, so the entries joined in order
   * read as one comma-separated summary.
   */
  private void addToList(String id, Object[] params, List list)
  {
    if (!list.isEmpty())
      list.add(", ");
    String str = InterMessageUtils.getFormattedResultUIString(id, params);
    list.add(str);
  }  
}
