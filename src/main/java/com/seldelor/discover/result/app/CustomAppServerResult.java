/*
 * Gathers what discovery found for one custom application server: the server itself plus lists of
 * its modules, configurations, logical connections and extra model objects. The four lists start
 * empty in the constructor, and the getters hand out the live lists. toString describes the server
 * by type and primary address, or gives a localized message when no server is set.
 */
package com.seldelor.discover.result.app;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

/**
 *  This contains specific custom application server information.
 */
public class CustomAppServerResult extends SoftwareResult 
{
  AppServer server_;
  ArrayList modules_;
  ArrayList configs_;
  ArrayList connections_;
  ArrayList extendedResultsList_;
  
  public CustomAppServerResult()
  {
    modules_ = new ArrayList();
    configs_ = new ArrayList();
    connections_ = new ArrayList();
    extendedResultsList_ = new ArrayList();
  }
  
  public AppServer getServer()
  {
    return server_;
  }
  
  public ArrayList getModules()
  {
    return modules_;
  }
  
  public ArrayList getConfigs()
  {
    return configs_;
  }
  
  public ArrayList getConnections()
  {
    return connections_;
  }
  
  public ArrayList getExtendedResults()
  {
	  return extendedResultsList_;
  }
  
  /**
   *  Set the server
   */
  public void setServer(AppServer server)
  {
    server_ = server;
  }
  
  /**
   *  Add a module to this result
   */
  public void addModule(SoftwareModule mod)
  {
    modules_.add(mod);
  }
  
  /**
   *  Add a config to this result
   */
  public void addConfig(AppConfig config)
  {
    configs_.add(config);
  }
  
  /**
   *  Add a connection to this result
   */
  public void addConnection(LogicalConnection conn)
  {
    connections_.add(conn);
  }
  
  public void addExtendedResult(ModelObject m){
	  extendedResultsList_.add(m);
  }
  
  /**
   * Replaces the list wholesale with the caller's list rather than copying into it; passing null
   * makes a later addExtendedResult throw NullPointerException.
   */
  public void setExtendedResults(ArrayList exr) 
  {
	  extendedResultsList_ = exr;
  }
  
  public String toString()
  {
    // Any exception while walking the address chain, such as a null link, falls back to the
    // inherited toString.
    try
    {
      if (server_ != null)
      {
        return server_.getObjectType()+", "+
          server_.getPrimarySAP().getPrimaryIpAddress().getDotNotation()+":"+
          server_.getPrimarySAP().getPortNumber();
      }
      return InterMessageUtils.getResultUIString("CustomAppServerResult.R.0");
    }
    catch (Exception ex) { return super.toString(); }
  }
}
