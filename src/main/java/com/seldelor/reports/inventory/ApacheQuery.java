/*
 * Lists the ApacheServer objects in the topology at the given version and turns them into report
 * rows. getResults borrows a topology manager, asks getAllObjects for getObjectClass() with the
 * getExcludeSubClass() flag, converts the collection through ReportFactory and releases the
 * manager in finally. DatabaseServerQuery reuses this flow by overriding only those two hook
 * methods.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public class ApacheQuery extends InventoryQuery {
	private static final Logger logger = LogFactory.getLogger("ApacheData");
	public ApacheQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected Class getObjectClass(){
		Class clazz = ApacheServer.class;
		return clazz;
	}


	public List getResults(){
		Collection servers = null;
		List results = null;
		TopologyManagerPersistence topologyManager = null;
		try{
			topologyManager = getTopologyManager(version,sessionContext);
			Class clazz = getObjectClass();
			boolean excludeSubClass = getExcludeSubClass();
			logger.debug("object class is " + clazz);
			logger.debug("exclude sub class is " + excludeSubClass);
			servers = topologyManager.getAllObjects(clazz,excludeSubClass);
			logger.debug("Size of results is " + servers.size());
			results = ReportFactory.getReportResults(servers,version);

		}catch (Exception e){
			logger.error(e.toString(),e);
		}finally {
			releaseTopologyManager(topologyManager);
		}
		// Null here means the manager lookup, the query or the conversion threw; the error was
		// only logged.
		return results;

	}
	
	/**
	 * Passed as the second argument of getAllObjects; DatabaseServerQuery overrides it to return
	 * true.
	 */
	protected boolean getExcludeSubClass(){
		return false;
	}
}
