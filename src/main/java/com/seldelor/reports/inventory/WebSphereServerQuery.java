/*
 * Lists every WebSphere application server in the topology for one version as report rows.
 * getResults opens a persistence handle for the stored version and session, reads all
 * WebSphereServer objects including subclasses, and converts them with ReportFactory. The handle
 * is released in finally, so the handle is released on both the success and failure paths.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WebSphereServerQuery extends InventoryQuery
{
    /** The Logger. */
    private static final Logger logger = LogFactory.getLogger("WebSphereServerData");

    public WebSphereServerQuery(long version, SessionContext sessionContext) {
    	super(version, sessionContext);
    }
    
   /*
    * @return the result list found from database
    */
    public List getResults() {
        TopologyManagerPersistence persistence = null;
        // Set to null up front, but only read inside the try block.
        Collection results = null;
        
        try
        {
           persistence = getTopologyManager(version, sessionContext);
           
           // False keeps subclasses of WebSphereServer in the result.
           results = persistence.getAllObjects(WebSphereServer.class, false);
           
           return ReportFactory.getReportResults(results, version);
        }
        
        catch (AuthorizationException e)
        {
            // Only authorization, invalid-parameter and remote failures are caught; a runtime
            // exception escapes, after finally has run.
            logger.error(e.toString(), e);
        }
        catch(InvalidParameterException e)
        {
              logger.error(e.toString(), e);
        }                
        catch(RemoteException e)
        {
            logger.error(e.toString(), e);
        } finally {
        	// Also runs when getTopologyManager threw, so the value passed may still be null.
        	releaseTopologyManager(persistence);
        }
        
        // Reached only after a caught failure, so callers get an empty list rather than null.
        return Collections.EMPTY_LIST;
    } //end method

} //end class
