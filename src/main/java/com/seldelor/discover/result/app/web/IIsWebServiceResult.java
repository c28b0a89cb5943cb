/*
 * Stores an IIsWebService in the inherited app-server slot and renders a summary of its product
 * version and how many web servers it hosts. The setter stores the service through setAppServer,
 * and the getter casts the value from getAppServer back to IIsWebService. toString builds its
 * parts in a list and joins them with getFormattedString.
 */
package com.seldelor.discover.result.app.web;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class stores information queried from 
 * an IIsWebService service instance.
 */

public class IIsWebServiceResult extends SoftwareResult {
	public void setIIsWebService( IIsWebService iisServer ) {
		setAppServer( iisServer );
	}

	public IIsWebService getIIsWebService() {
		return (IIsWebService) getAppServer();
	}
	
	public String toString() {
		List list = new ArrayList();
		// The R.0 label always comes first. It is followed by " (null)" when there is no service,
		// or otherwise by the optional version and server-count parts.
		list.add(InterMessageUtils.getResultUIString("IIsWebServiceResult.R.0"));

        if ( getIIsWebService() == null )
	        list.add(" (null)");
        else {
			if (getIIsWebService().hasProductVersion()) {
				// The version is added only when hasProductVersion reports it. If
				// getProductVersion still throws, the version is left out and the rest of the
				// summary is built as usual.
				try {
	                list.add(" " + getIIsWebService().getProductVersion());
				}
				catch (AttributeNotSetException e) {
					;
				}
			}
			
	        if (getIIsWebService().hasWebServers()) {
				try {
					IIsWebServer[] iisWebServers = getIIsWebService().getWebServers();
					
					int count = iisWebServers.length;
					
			        Object[] params = {new Integer(count)};

					// A count of exactly 1 selects R.2, and any other count, including 0, selects
					// R.1; both receive the count, so 3 servers give R.1 with 3.
					if (count != 1)
					     list.add(InterMessageUtils.getFormattedResultUIString("IIsWebServiceResult.R.1", params));
			        else
		                 list.add(InterMessageUtils.getFormattedResultUIString("IIsWebServiceResult.R.2", params));
				}
				catch (AttributeNotSetException e) {
					;
				}
	        }
	    }
	    
	    Object[] params = list.toArray(new Object[0]) ;	    	    
	    return InterMessageUtils.getFormattedString( params );
	}
}
