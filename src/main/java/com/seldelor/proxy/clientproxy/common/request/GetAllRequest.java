/*
 * Asks for every object of one Java class, optionally limited to a list of ids, with flags for
 * including subclasses and converting results to UI model objects, and a fetch depth. The defaults
 * exclude subclasses, convert results and fetch one level, so a caller that sets only the class
 * gets that behaviour.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

import java.util.List;

/**
 * GetAllRequest extends Request.
 */
public class GetAllRequest extends Request 
{
    /**
     * A raw Class set through setRequestClass and read through getRequestClass; the accessor names
     * do not match this field name.
     */
    private Class className;
    /**
     * True by default, so subclasses are left out unless setIgnoreSubClass(false) is called.
     */
    private boolean ignoreSubClass = true;
    private boolean convertToUiModelObject = true;
    /**
     * A raw List, so its element type is not checked here; null means no id list was given.
     */
    private List ids = null;
    /**
     * Defaults to 1 and is stored as given, with no range check, so zero or negative values pass
     * through unchanged.
     */
    private int levelToFetch = 1;

    public int getLevelToFetch() {
		return levelToFetch;
	}

	public void setLevelToFetch(int levelToFetch) {
		this.levelToFetch = levelToFetch;
	}

	/**
     * @return Returns the ids.
     */
    public List getIds() {
        return ids;
    }
    /**
     * @param ids The ids to set.
     */
    public void setIds(List ids) {
        this.ids = ids;
    }
    public boolean isConvertToUiModelObject()
    {
        return convertToUiModelObject;
    }

    public void setConvertToUiModelObject( boolean convertToUiModelObject )
    {
        this.convertToUiModelObject = convertToUiModelObject;
    }

    public boolean isIgnoreSubClass()
    {
        return ignoreSubClass;
    }

    public void setIgnoreSubClass( boolean ignoreSubClass )
    {
        this.ignoreSubClass = ignoreSubClass;
    }

	public void setRequestClass(Class requestClass)
	{
        className = requestClass; 
	}
	
	public Class getRequestClass() 
	{
        return className; 
	}
	
	public GetAllRequest(String operationName) 
	{
		super("com.seldelor.proxy.clientproxy.server.action.GatherData",operationName);
	}
}
