/*
 * Lists every VLAN in the topology for one version as report rows. It opens a persistence handle,
 * runs an unfiltered find on Vlan, converts the matches through ReportFactory, and releases the
 * handle in finally.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class implements the vlan query
 */
public class VlanQuery extends InventoryQuery
{
    /** The Logger. */
    private static final Logger logger = LogFactory.getLogger("VlanData");

    public VlanQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }
    
    /**
     * @return the list of results
     */
    public List getResults()
    {
        TopologyManagerPersistence persistence = null;

        try
        {   
            // Must come first; the find below needs a handle bound to this version and session.
            persistence = getTopologyManager(version, sessionContext);    

            Class clazz = Vlan.class;
            // The two null arguments apply no filter, and false keeps Vlan subclasses in the
            // result.
            Collection results = persistence.find(clazz, null, null, false);
            return ReportFactory.getReportResults(results, version);
        }
        catch (Exception e)
        {
            // Any exception, checked or runtime, is logged and swallowed so the report still gets
            // a list.
            logger.error(e.toString(), e);
        } finally {
        	// Runs on every path, including an early return from the try block.
        	releaseTopologyManager(persistence);
        }
        
        // Reached only after an exception, so callers can iterate without a null check.
        return Collections.EMPTY_LIST;
    } //end method 

} //end class
