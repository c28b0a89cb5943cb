/*
 * Names a view and, if needed, an array of object Guids for a tree operation, with a startup flag
 * that defaults to false. Each instance is bound to the fixed hierarchy command class name.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.common.Request;

public class TreeRequest extends Request
{
    /**
     * Has no initializer but is still null by default, like the fields that do say null.
     */
    private String viewName;
    private boolean startup = false;
    /**
     * setObjectIds keeps the caller's array, not a copy.
     */
    private Guid[] objectIds = null;

    public Guid[] getObjectIds()
    {
        return objectIds;
    }

    public void setObjectIds(Guid[] objectIds)
    {
        this.objectIds = objectIds;
    }

    public void setStartup(boolean value)
    {
        startup = value;
    }

    public boolean getStartup()
    {
        return startup;
    }

    public TreeRequest(String operationName)
    {
        super("com.seldelor.proxy.clientproxy.server.action.HierProxyCommand",operationName);
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String value) {
        viewName = value;
    }
}
