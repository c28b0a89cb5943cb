/*
 * Runs a filtered find on the topology manager for getQueryClass() using the expression from
 * getQueryString(), then converts the matches into report rows with ReportFactory. The manager is
 * obtained per call and released in finally, and any exception is logged and yields null.
 * AIXQuery, DarwinQuery, DosQuery and FreeBSDQuery override only getQueryClass, so they keep this
 * query string.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public class ComputerSystemQuery extends InventoryQuery {
	private static final Logger logger = LogFactory.getLogger("CompSysData");

	public ComputerSystemQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}


	public List getResults(){

		Collection servers = null;
		List results = null;
		TopologyManagerPersistence tManager = null;
		try{
			tManager = getTopologyManager(version,sessionContext);
			Class clazz = getQueryClass();
			String queryString = getQueryString();
			// The third argument is passed as null and the fourth as false; their meaning belongs
			// to TopologyManagerPersistence.find.
			servers = tManager.find(clazz,queryString,null,false);
			results = ReportFactory.getReportResults(servers,version);

		}catch (Exception e){
			logger.error(e.toString(),e);
		}finally {
			releaseTopologyManager(tManager);
		}
		return results;

	}

	protected Class getQueryClass(){
		Class clazz = ComputerSystem.class;
		return clazz;
	}

	/**
	 * The expression goes to find unchanged and compares type_ with the literal ComputerSystem.
	 */
	protected String getQueryString(){
		String queryString = 
			"type_==\"ComputerSystem\"";
		return queryString;
	}
}
