/*
 * Holds what a WebSphere discovery found: the cell, kept in the inherited domain slot, and the app
 * servers, kept in the inherited app-server store. It also holds DNS lookups, configured
 * connections and counts of skipped nodes and servers. Callers fill it through the setters.
 * toString reads only the cell, the server list and the skip counts to build one localized summary
 * line.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

public class WebSphereResult extends J2EEResult
{
	private List dnsLookups_;
	private List configuredConnections_;
	/**
	 * Both skip counts start at zero, and toString mentions each one only when it is above zero.
	 */
	private int  skippedServerCount_ = 0;
	private int  skippedNodeCount_   = 0;

	public WebSphereResult()
	{
		super();
	}

	/**
	 * Casts the inherited domain, so it throws ClassCastException if a domain of another type was
	 * stored there.
	 */
	public WebSphereCell getCell()
	{
		return (WebSphereCell) getDomain();
	}

	public void setCell(WebSphereCell cell)
	{
		setDomain(cell);
	}

	public void setDNSLookups(List dl)
	{
		dnsLookups_ = dl;
	}

	public List getServers()
	{
		return getAppServers();
	}

	/**
	 * Copies the list into an AppServer array; a null list throws NullPointerException and an
	 * element that is not an AppServer throws ArrayStoreException.
	 */
	public void setServers(List servers)
	{		
		setAppServers((AppServer[]) servers.toArray(new AppServer[0]));
	}

	public List getDNSLookups()
	{
		return dnsLookups_;
	}

	public List getConfiguredConnections()
	{
		return configuredConnections_;
	}

	public void setConfiguredConnections(List cconn)
	{
		configuredConnections_ = cconn;
	}

	public int getSkippedNodeCount()
	{
		return skippedNodeCount_;
	}

	public void setSkippedNodeCount(int skippedNodes)
	{
		skippedNodeCount_ = skippedNodes;
	}

	public int getSkippedServerCount()
	{
		return skippedServerCount_;
	}

	public void setSkippedServerCount(int skippedServers)
	{
		skippedServerCount_ = skippedServers;
	}

	public String toString()
	{
		if (getCell() == null)
		{
			return InterMessageUtils.getResultUIString("NothingDiscoverd.R.0");
		}
		else
		{
			// Each present attribute adds parts here, and addToList puts a ", " part before its
			// text, so a cell named cell1 with 3 nodes gives cell1, ", " and the R.2 text.
			List list = new ArrayList();
			try
			{
				if (getCell().hasName())
				{
					list.add(getCell().getName());
				}
				if (getCell().hasType())
				{
					Object[] args = {getCell().getType()};
					addToList("WebSphereResult.R.1", args,list);
				}
				if (getCell().hasNodes())
				{
					Object[] args = new Object[1];
					args[0] = new Integer(getCell().getNodes().length);
					addToList("WebSphereResult.R.2", args, list);
				}
				if (getServers() != null)
				{
					Object[] args = new Object[1];
					args[0] = new Integer(getServers().size());
					addToList("WebSphereResult.R.3", args, list);
				}
				if (getSkippedNodeCount() > 0)
				{
					Object[] args = new Object[1];
					args[0] = new Integer(getSkippedNodeCount());
					addToList("WebSphereResult.R.5", args, list);
				}
				if (getSkippedServerCount() > 0)
				{
					Object[] args = new Object[1];
					args[0] = new Integer(getSkippedServerCount());
					addToList("WebSphereResult.R.6", args, list);
				}
			}
			catch (AttributeNotSetException anse)
			{
				Object[] args = new Object[1];
				args[0] = getCell();
				String tmpl = InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", args);
				return tmpl;
			}
			Object[] params = null;
			// With nothing gathered the cell object is the argument; otherwise the parts go to
			// getFormattedString as one array and its output fills R.4.
			if (list.size()==0)
			{
				params = new Object[1];
				params[0] = getCell();
			}
			else
			{
				params = new Object[1];
				params[0] = InterMessageUtils.getFormattedString(list.toArray(new Object[0]));				
			}
			String result = InterMessageUtils.getFormattedResultUIString("WebSphereResult.R.4", params);
			return result;
		}
		
	}
	
	private void addToList(String id,Object[] args, List list)
	{
	      list.add(", ");
	      String str = InterMessageUtils.getFormattedResultUIString(id, args);
	      list.add(str);
	}

}
