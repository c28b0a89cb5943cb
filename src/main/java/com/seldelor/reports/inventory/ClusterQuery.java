/*
 * Builds report rows for the AppServerCluster objects at the requested version. getResults fetches
 * them with getAllObjects(getQueryClass(), false), converts them through ReportFactory and
 * releases the topology manager in finally. On failure it logs the error and returns null.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public class ClusterQuery extends InventoryQuery {

	/**
	 * Obtained with getSimpleLogger and a plain name, whereas most sibling queries use getLogger.
	 */
	private static final Logger logger = LogFactory.getSimpleLogger("ClusterData");
	public ClusterQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}


	public List getResults(){
		Collection clusters = null;
		List results = null;
		TopologyManagerPersistence topologyManager = null;
		try{
			topologyManager = getTopologyManager(version,sessionContext);
			clusters = topologyManager.getAllObjects(getQueryClass(),false);
			results = ReportFactory.getReportResults(clusters,version);

		}catch (Exception e){
			logger.error(e.toString(),e);
		}finally {
			releaseTopologyManager(topologyManager);
		}
		return results;

	}

	/**
	 * Overridable hook that getResults reads on every call.
	 */
	protected Class getQueryClass(){
		Class clazz = AppServerCluster.class;
		return clazz;
	}
}
