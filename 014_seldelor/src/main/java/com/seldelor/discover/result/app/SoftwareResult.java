package com.seldelor.discover.result.app;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.app.AppServer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base class for all the Software applications.
 */
public abstract class SoftwareResult extends AbstractResult
{
	/**
	 * setAppServers with a null array throws NullPointerException from Arrays.asList.
	 */
	private ArrayList servers_ = new ArrayList();
	private String appDescDir_;	

	/**
	 * Default Constructor.
	 */
	public SoftwareResult() 
	{
	}		
		

	/**
	 * This getter provides access to the AppServer managed by the application.
	 * Note: Any application can host multiple AppServer.
	 * @return the first AppServer, or null if there is none.
	 */
	public AppServer getAppServer()
	{
		// An empty list gives null instead of throwing.
		if (servers_.size() == 0) {
			return null;
		}
		return (AppServer) servers_.get(0);
	}

	/**
	 * This setter provides access to the AppServer managed by the application.
	 * This method alase overrites the existing AppServer, if available.
	 * @param server an AppServer
	 */
	public void setAppServer(AppServer server)
	{
		// Replaces the whole list with exactly this one entry. A null entry is accepted, so
		// getAppServer can return null even when the list is not empty.
		servers_.clear();
		servers_.add(server);
	}

	/**
	 * This getter provides access to the all the AppServer managed by the application.
	 * Note: Any application can host multiple AppServer.
	 * @return AppServer list.
	 */
	public ArrayList getAppServers() 
	{
		// Returns the live list; changes a caller makes alter this result.
		return servers_;
	}

	/**
	 * This setter provides access to the all AppServer managed by the application.
	 * This method alase overrites the existing AppServer's, if available.
	 * @param servers the AppServers
	 */
	public void setAppServers(AppServer[] servers) 
	{
		// Copies into a new ArrayList, so the list stays growable and later changes to the array
		// do not reach it.
		servers_ = new ArrayList(Arrays.asList(servers));		
	}

		

	/**
 	 * get the appDescDir for this server result
 	 */
	public String getAppDescriptorDirectory() {
	    return appDescDir_;
	}

	/**
 	 * set the appDescDir value for this server
 	 */
	public void setAppDescriptorDirectory(String d) {
	 	appDescDir_ = d;	
	}
}
