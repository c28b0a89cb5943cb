/*
 * Finds ComputerSystem objects whose type_ equals Firewall and renders them through FirewallResult
 * rather than ReportFactory. getResults gets a topology manager, runs find with getQueryString(),
 * logs either the match count or that nothing matched, and hands the collection to getResult. The
 * query string and getResult are both overridable hooks. The manager is released in finally, and
 * any exception is logged and yields null.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.result.FirewallResult;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public class FireWallQuery extends InventoryQuery {
	private static final Logger logger = LogFactory.getLogger("FirewallData");

	public FireWallQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);

	}


	public List getResults(){

		Collection results = null;
		TopologyManagerPersistence tManager = null;
		try{
			Class clazz = ComputerSystem.class;
			String queryString = getQueryString();
			tManager = getTopologyManager(version,sessionContext);
			results = tManager.find(clazz,queryString,null,false);
			// find may return null; this check only picks the log message, and getResult still
			// receives the collection as returned.
			if (results != null){
				logger.debug("# of results for query " + getQueryString() + " are " + results.size());
			}else{
				logger.debug("No results for query string " + getQueryString());
			}
			return getResult(results);

		}catch (Exception e){
			logger.error(e.toString(),e);
		}finally {
			releaseTopologyManager(tManager);
		}
		return null;
	}

	/**
	 * Creates a new FirewallResult for each call and converts the collection using this query's
	 * version.
	 */
	protected List getResult(Collection results){
		return new FirewallResult().getReportResults(results,version);
	}

	protected String getQueryString(){
		String queryString = 
			"type_==\"Firewall\"";
		return queryString;
	}

}
