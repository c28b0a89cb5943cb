/*
 * Seed for a WebSphere cell: it matches WebSphereSeed except that its type is CELL, which makes
 * toString label it as a cell.
 */
package com.seldelor.discover.seed.app.j2ee;

import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/**
 * Subclass of WebSphereSeed which only gaurantees it's for a WS Cell.
 *
 */
public class WebSphereCellSeed extends WebSphereSeed {

private static final long serialVersionUID = 1L;

public WebSphereCellSeed( String sessionIp, BindAddress primarySap, 
        ArrayList processList, RuntimeProcess rp, String templateName ) 
{
	super( sessionIp, primarySap, processList, rp, templateName );
	// Runs after the superclass constructor has set SERVER, so it replaces that default.
	setServerType(WebSphereSeed.CELL);
}

}
