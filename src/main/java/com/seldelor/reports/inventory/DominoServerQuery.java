/*
 * Reports the DominoServer objects at the given version. The class is fixed inside getResults
 * rather than supplied by a hook method, so a subclass cannot change it by overriding.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DominoServerQuery extends InventoryQuery {

	private static final Logger logger = LogFactory.getLogger("DominoServerData");

	public DominoServerQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}


	public List getResults(){
		Collection servers = null;
		TopologyManagerPersistence topologyManager = null;
		try{
			topologyManager = getTopologyManager(version,sessionContext);
			servers = topologyManager.getAllObjects(DominoServer.class,false);
			// Returning from inside try still runs the finally block, so the manager is released
			// before the rows reach the caller.
			return ReportFactory.getReportResults(servers,version);

		}catch (Exception e){
			logger.error(e.toString(),e);
		}finally {
			releaseTopologyManager(topologyManager);
		}
		// Reached only after an exception was caught; callers then get the shared immutable empty
		// list rather than null.
		return Collections.EMPTY_LIST;

	}

}
