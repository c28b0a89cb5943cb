/*
 * Names a view, or carries a ViewComponent, for a graph operation, along with a startup flag.
 * Every instance uses the fixed graph command class name, and the flag is false until
 * setStartup(true) is called.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.viewmgr.data.ViewComponent;

/**
 * GraphRequest extends Request
 */
public class GraphRequest extends Request
{
    private String viewName = null;
    private ViewComponent viewComponent = null;
    private boolean startup = false;

    public void setStartup(boolean value)
    {
        startup = value;
    }

    /**
     * Named get rather than is, so tools that follow the JavaBeans boolean convention may not pair
     * it with setStartup.
     */
    public boolean getStartup()
    {
        return startup;
    }
    
    public ViewComponent getViewComponent() {
        return viewComponent;
    }
    
    public void setViewComponent(ViewComponent value) {
        viewComponent = value;
    }
    
    public String getViewName()
    {
        return viewName;
    }
    
    public void setViewName(String value)
    {
        viewName = value;
    }
    
    public GraphRequest(String operationName)
    {
        super("com.seldelor.proxy.clientproxy.server.action.GraphProxyCommand",operationName);
    }
}
