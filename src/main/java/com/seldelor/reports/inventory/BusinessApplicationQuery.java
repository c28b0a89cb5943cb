/*
 * Fetches the Application objects at the requested model version and converts them into report
 * rows with ReportFactory. getResults obtains a topology manager, calls getAllObjects with
 * getObjectClass() and getExcludeSubClass(), and releases the manager in finally whether or not
 * the query succeeded. The flow matches ApacheQuery's, except that getExcludeSubClass returns
 * true.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.reports.ReportFactory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerPersistence;

import java.util.Collection;
import java.util.List;

public class BusinessApplicationQuery extends InventoryQuery {

	private static final Logger logger = LogFactory.getLogger(BusinessApplicationQuery.class);

	public BusinessApplicationQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected Class getObjectClass(){
		Class clazz = Application.class;
		return clazz;
	}


	/**
	 * On any exception the error is logged and null is returned, not an empty list.
	 */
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
		return results;

	}

	/**
	 * Handed to getAllObjects as its second argument on every getResults call.
	 */
	protected boolean getExcludeSubClass(){
		return true;
	}
	
	
}
