package com.seldelor.discover.result.app;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A <code>SoftwareResult</code> represents an abstract class that serves as 
 * the base for all discovered software resources.
 */

public abstract class SoftwareResult extends AbstractResult {
  
  // ** The list of servers, its a one to many relationship */
  private ArrayList servers_ = new ArrayList();
  
  /**
   * Only setConfigContent adds to this list and nothing here clears it, so entries accumulate,
   * duplicates included.
   */
  private ArrayList configContentArray_ = new ArrayList();
  
  /** Path of the directory containing Application Deployment Descriptor file */
  private String appDescDir_;
  
  /**
   * Get the application server.
   * @return the <code>com.seldelor.platform.model.topology.app.AppServer</code> value
   */
  public AppServer getAppServer() {
    // An empty list yields null, and so does the first entry after setAppServer(null).
    if (servers_.size() == 0) {
      return null;
    } else {
      return (AppServer)servers_.get(0);
    }
  }
  
  /**
   * Set the application server.
   * @param server an <code>AppServer</code> value
   */
  public void setAppServer(AppServer server) {
    // ** clear the list and add the only server */
    servers_.clear();
    // After this call the list holds exactly one entry, even when server is null.
    servers_.add(server);
  }
  
  /**
   * Get all the application servers.
   * @return the <code>java.util.ArrayList</code> value
   */
  public ArrayList getAppServers() {
    // Returns the live list, so caller changes alter this result until setAppServers replaces it.
    return servers_;
  }
  
  public void setConfigContent(AppConfig sc) {
    configContentArray_.add(sc);
  }
  
  public ArrayList getConfigContents() {
    return configContentArray_;
  }
    
  /**
   * Set all the application servers
   * @param servers - an array of <code>AppServer</code> value
   */
  public void setAppServers(AppServer[] servers) {
    // Copies the array into a fresh list, so later array changes do not show here; a null array
    // throws NullPointerException.
    servers_ = new ArrayList(Arrays.asList(servers));
  }
  
    /**
     * Gets the directory containing the Application Deployment Descriptor file.
     *
     * @return the name of the directory containing Application Deployment 
     * Descriptor file.
     */
    public String getAppDescriptorDirectory() {
        return appDescDir_;
    }
    
    /**
     * Sets the directory containing the Application Deployment Descriptor file.
     *
     * @param d The path of the directory containing Application Deployment
     * Descriptor file.
     */
    public void setAppDescriptorDirectory(String d) {
        appDescDir_ = d;
    }
}
