/*
 * Lists the Db2Instance objects at the requested version as report rows. getResults fetches them
 * with getAllObjects(getQueryClass(), false), converts them through ReportFactory and releases the
 * topology manager in finally. In that method, results holds the raw model objects and instances
 * holds the converted rows.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public class Db2Query extends InventoryQuery {

	private static final Logger logger = LogFactory.getLogger("Db2Data");
	public Db2Query(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}


	public List getResults(){
		Collection results = null;
		List instances = null;
		TopologyManagerPersistence topologyManager = null;
		try{
			topologyManager = getTopologyManager(version,sessionContext);
			results = topologyManager.getAllObjects(getQueryClass(),false);
			instances = ReportFactory.getReportResults(results,version);

		}catch (Exception e){
			logger.error(e.toString(),e);
		}finally {
			releaseTopologyManager(topologyManager);
		}
		// Null when the lookup or the conversion threw; the error is only logged.
		return instances;

	}

	protected Class getQueryClass(){
		Class clazz = Db2Instance.class;
		return clazz;
	}
}
