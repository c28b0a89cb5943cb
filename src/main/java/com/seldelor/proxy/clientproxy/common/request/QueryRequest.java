/*
 * Describes a query by name, query string, attribute list, column list, root component, server and
 * an optional QueryStructure, and can also carry a set of ids. Every instance uses the fixed query
 * command class name, and each field stays null until its setter runs, so callers fill only the
 * parts their operation reads. Collections and arrays are stored by reference, not copied.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.QueryStructure;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * QueryRequest extends Request
 */
public class QueryRequest extends Request 
{
    private QueryStructure queryStructure = null;
    /**
     * A raw HashSet, so element types are not checked, and duplicate ids collapse into one entry.
     */
    private HashSet ids = null;
	private String queryName = null;
	private String queryString = null;
	/**
	 * setQueryAttributes stores the caller's array, so the caller and this request share it.
	 */
	private String[] queryAttributes = null;
	private String server = null;
	/**
	 * A raw ArrayList; its order is kept as the caller built it.
	 */
	private ArrayList columns = null;
	private String rootComponent = null;

	public HashSet getIds() {
        return this.ids;
    }

    public void setIds(HashSet ids) {
        this.ids = ids;
    }

	public QueryRequest(String operation) 
	{
		super("com.seldelor.proxy.clientproxy.server.action.QueryProxyCommand",operation);
	}
	
	public void setQueryStructure(QueryStructure qStructure) 
	{
	    this.queryStructure = qStructure;
	}
	
	public QueryStructure getQueryStructure() 
	{
	    // The parentheses do nothing; this simply returns the stored structure or null.
	    return (this.queryStructure);
	}
	
	public void setQueryName(String queryName)
	{
	    this.queryName = queryName;
	}
	
	public String getQueryName()
	{
	    return this.queryName;
	}
	
	public void setQueryString(String queryString)
	{
	    this.queryString = queryString;
	}
	
	public String getQueryString()
	{
	    return this.queryString;
	}
	
	public void setQueryAttributes(String[] queryAttributes)
	{
	    this.queryAttributes = queryAttributes;
	}
	
	public String[] getQueryAttributes()
	{
	    return this.queryAttributes;
	}
	
	public void setServer(String server) 
	{
	    this.server = server;
	}
	
	public String getServer()
	{
	    return this.server;
	}
	
	public void setColumns(ArrayList columns)
	{
	    this.columns = columns;
	}
	
	public ArrayList getColumns()
	{
	    return this.columns;
	}

	public void setRootComponent(String rootComponent)
	{
	    this.rootComponent = rootComponent;
	}
	
	public String getRootComponent()
	{
	    return this.rootComponent;
	}
}
