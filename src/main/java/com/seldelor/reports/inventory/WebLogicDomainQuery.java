/*
 * Lists every WebLogic domain in the topology for one version as report rows. getResults opens a
 * persistence handle for the stored version and session, reads all WebLogicDomain objects
 * including subclasses, and converts them with ReportFactory. The handle is released in finally
 * whether the read succeeds or fails.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WebLogicDomainQuery extends InventoryQuery
{
    /** The Logger**/
    private static final Logger logger = LogFactory.getLogger("WebLogicDomainData");

    public WebLogicDomainQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }
    
    public List getResults()
    {
        TopologyManagerPersistence persistence = null;
        // Set to null up front, but only read inside the try block.
        Collection results = null;
        
        try
        {
            persistence = getTopologyManager(version, sessionContext);
            
            // The false argument keeps subclasses of WebLogicDomain in the result.
            results = persistence.getAllObjects(WebLogicDomain.class, false);
            
            return ReportFactory.getReportResults(results, version);
            
        }
        catch (AuthorizationException e)
        {
            // Only authorization, invalid-parameter and remote failures are caught; a runtime
            // exception still escapes to the caller, after finally has run.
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
        	// Also runs when getTopologyManager failed, so the value passed may still be null.
        	releaseTopologyManager(persistence);
        }
        
        // Reached only after one of the three caught failures, giving an empty list instead of
        // null.
        return Collections.EMPTY_LIST;
    } // end method
    
} // end class
