/*
 * Reuses the ApacheQuery flow for web servers in general. It targets the WebServer class itself
 * and sets the inherited exclude-subclass flag to true.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.securitymgr.client.SessionContext;

/**
 * Handles the Web server view
 *
 */
public class WebServerQuery extends ApacheQuery
{
    /** The Logger */
    private static final Logger logger = LogFactory.getSimpleLogger("WebServerData");


    public WebServerQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }    
    
    protected Class getObjectClass() {
		// Replaces the parent's target class; the inherited query runs against WebServer.
		return WebServer.class;
	}
    
    protected boolean getExcludeSubClass() {
		// True is meant to keep more specific web server subclasses out of this view.
		return true;
	}
    
}
