/*
 * Inherits ApacheQuery's lookup-and-convert flow but queries DatabaseServer objects and passes
 * true as the flag to getAllObjects.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.securitymgr.client.SessionContext;

public class DatabaseServerQuery extends ApacheQuery {
	/**
	 * The inherited getResults writes its messages through ApacheQuery's own logger, named
	 * ApacheData.
	 */
	private static final Logger logger = LogFactory.getLogger("DatabaseServerData");
	public DatabaseServerQuery(long version, SessionContext sessionContext){
		super(version, sessionContext);
	}

	protected Class getObjectClass(){
		Class clazz = DatabaseServer.class;
		return clazz;
	}

	protected boolean getExcludeSubClass(){
		return true;
	}
}
