/*
 * Lists WebLogic servers for one version as report rows. getResults asks getObjectClass and
 * getExcludeSubClass what to find, logs how many objects came back, converts them with
 * ReportFactory, and releases the persistence handle in finally. Subclasses can change the target
 * class or the subclass rule by overriding those two hooks, without touching the query flow.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class WebLogicQuery extends InventoryQuery
{
    /** The Logger. */
    private static final Logger logger = LogFactory.getLogger("WebLogicData");

    public WebLogicQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }
    
    /*
     * @return the result list found from database
     */
    public List getResults() 
    {
        TopologyManagerPersistence persistence = null;
     
        try
        {
            persistence = getTopologyManager(version, sessionContext);
            
            // The null arguments apply no filter; the last argument decides whether subclasses of
            // the class are left out.
            Collection results = persistence.find(getObjectClass(), null, 
                                           null, getExcludeSubClass());
            // Only the debug message depends on this check; a null result still goes on to
            // getReportResults.
            if(results != null)
            {
                // If three objects come back, the message reads "Number of servers returned for
                // class class com.seldelor...WebLogicServer is 3", since Class.toString adds the
                // word "class".
                logger.debug("Number of servers returned for " +
                            "class " + getObjectClass() + " " +
                            "is " + results.size());
            }
            else
            {
                logger.debug("No servers returned for class " +
                            getObjectClass());
            }
            return ReportFactory.getReportResults(results, version); 
        }

        catch (Exception e)
        {
            // Every exception is logged and swallowed, so the caller gets an empty list.
            logger.error(e.toString(), e);
        } finally {
        	releaseTopologyManager(persistence);
        }
       
        return Collections.EMPTY_LIST;
    } // end method
    
    protected boolean getExcludeSubClass()
    {
        // Defaults to false, keeping WebLogicServer subclasses in the result.
        return false;
    }
    
    protected Class getObjectClass()
    {
        return WebLogicServer.class;
    }
    
} // end class
