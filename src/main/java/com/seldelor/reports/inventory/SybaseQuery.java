/*
 * Lists every Sybase server in the topology for one version as report rows. It fetches a
 * persistence handle, reads all SybaseServer objects without their subclasses, converts them
 * through ReportFactory, then releases the handle.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

/**
 * This class implements the query for Sybase server
 */
public class SybaseQuery extends InventoryQuery
{
    /** The Logger. */
    private static final Logger logger = LogFactory.getLogger("SybaseData");

    public SybaseQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }
    
    public List getResults()
    {
        // Stays null unless conversion succeeds, and that null is the value returned on failure.
        List sybaseServers = null;
        TopologyManagerPersistence persistence = null;
        Collection results;

        try
        {
            persistence = getTopologyManager(version, sessionContext);
            
            // The false argument leaves subclasses in the result.
            results = persistence.getAllObjects(SybaseServer.class, false);
            
            sybaseServers = ReportFactory.getReportResults(results, version);
        }
        catch (Exception e)
        {
            // Any exception is logged here and swallowed, so callers get null rather than an
            // exception.
            logger.error(e.toString(), e);
        } finally {
        	// Runs on every path, even when getTopologyManager threw and persistence is still
        	// null.
        	releaseTopologyManager(persistence);
        }
        
        // Returns null on failure, where the sibling queries return an empty list.
        return sybaseServers;
    }  
    
} //end class
