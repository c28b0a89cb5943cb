package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Lists SQL Server objects. Subclasses change the queried type by overriding getQueryClass.
 */
public class SqlServerQuery extends InventoryQuery
{
    /** The Logger */
    private static final Logger logger = LogFactory.getLogger("SqlServerData");


    /**
     * Creates SQL Server query object and sets
     * the version of the object and the
     * credentials information.
     *
     * @param version
     * @param sessionContext
     */
    public SqlServerQuery(long version, SessionContext sessionContext)
    {
    	super(version, sessionContext);
    }

    /**
     * @return the list of results
     */
    public List getResults()
    {
        TopologyManagerPersistence persistence = null;
        Collection results;

        try
        {
            persistence = getTopologyManager(version, sessionContext);
            
            results = persistence.getAllObjects(getQueryClass(), false);
            
            // The return value is built before finally runs, so the report is produced while the
            // manager is still held.
            return ReportFactory.getReportResults(results, version);
        }
        catch (Exception e)
        {
            // Any failure is logged and swallowed, and the caller then gets the empty list below.
            logger.error(e.toString(), e);
        } finally {
        	// Also runs when getTopologyManager threw, in which case null is passed.
        	releaseTopologyManager(persistence);
        }

        return Collections.EMPTY_LIST;
    } //end method


    protected Class getQueryClass() {
    	return SqlServer.class;
    }

} //end class
