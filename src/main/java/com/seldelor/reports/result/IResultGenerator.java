/*
 * Base class for report result generators. Subclasses turn a list of model objects into report
 * rows through getReportResults, and can enrich rows with a tracking number and site read over
 * JDBC. getAdminInfo opens a connection into the shared connection field, runs one join query
 * chosen by object type, and builds a map keyed by Guid. It releases the connection in finally.
 * fillInAdminInfo then looks up each row's object id in that map. Because the connection lives in
 * an instance field, initDatabaseConnection and releaseConnection must bracket each query.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.reports.data.ComputerSystemDataStructure;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class IResultGenerator {

	private static final Logger logger = LogFactory.getLogger("IResultGenerator");

	public abstract List getReportResults(List results, long requestId);
	
	private Connection connection = null;
	/**
	 * Selectors for the query in getAdminInfo; any other value leaves the query string null.
	 */
	protected static final int COMPUTER_SYSTEM = 0;
	protected static final int IP_NETWORK = 1;
	protected static final int VLAN = 2;
	
	/**
	 * Each element of results is cast to ComputerSystemDataStructure. When the map holds an entry
	 * for its object id, the row gets that tracking number and site; rows without an entry are
	 * left unchanged.
	 */
	protected void fillInAdminInfo(List list, List results, long requestId, int objectType) throws Exception {
		
		Map map = getAdminInfo(objectType);
		if (map != null) {
			logger.debug("Got a map of size " + map.size());
		}
		Iterator it = results.iterator();
		while (it.hasNext()) {
			ComputerSystemDataStructure cds = (ComputerSystemDataStructure)it.next();
			AdmInfo adminInfo = (AdmInfo)map.get(cds.getObjectId());
			if (adminInfo != null) {
				cds.setTrackingNumber(adminInfo.getTracking());
				cds.setSite(adminInfo.getSite());
			}
		}
	}
	
	/**
	 * Holds one admin row: the object guid with its tracking number and site, as read from columns
	 * two and three.
	 */
	private class AdmInfo {
	
		private Guid id;
		private String tracking;
		private String site;
		public String getTracking() {
			return tracking;
		}
		public String getSite() {
			return site;
		}
		public AdmInfo(Guid id, String tracking, String site) {
			this.id = id;
			this.tracking = tracking;
			this.site = site;
		}
	}
	
	/**
	 * Returns an empty map instead of throwing when the driver, connection or query fails, because
	 * every exception is logged here. Rows are keyed by the first column parsed as a Guid, so a
	 * duplicate guid keeps the last row read.
	 */
	protected Map getAdminInfo(int objectType) {
		HashMap map = new HashMap();
		try {
			initDatabaseConnection();
			String queryString = null;
			switch (objectType) {
			case COMPUTER_SYSTEM:
				queryString = "select compsys.guid_x,admninfo.trackingnumber_x,admninfo.site_x from compsys, admninfo where compsys.guid_x=admninfo.objGuid_x";
				break;
			case IP_NETWORK:
				queryString = "select ipnetwork.guid_x,admninfo.trackingnumber_x,admninfo.site_x from IPNETWORK, admninfo where ipnetwork.guid_x=admninfo.objGuid_x";
				break;
			case VLAN:
				queryString = "select function.guid_x,admninfo.trackingnumber_x,admninfo.site_x from function,admninfo where function.guid_x=admninfo.objGuid_x";
				break;
			}

			logger.debug("Query string is " + queryString);
			Statement statement = connection.createStatement();
			ResultSet rs = statement.executeQuery(queryString);
			while (rs.next()) {
				String idString = rs.getString(1);
				Guid id = new Guid(idString);
				logger.debug("Got results for id " + id.toString());
				String trackingNumber = rs.getString(2);
				String site = rs.getString(3);
				AdmInfo info = new AdmInfo(id, trackingNumber, site);
				map.put(id, info);
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} finally {
			// Runs on both success and failure, so the connection opened above is closed in either
			// case.
			releaseConnection();
		}
		return map;
	}

	/**
	 * Returns null instead of throwing when the guid attribute is not set, so callers may build
	 * rows with a null id.
	 */
	public Guid getObjectId(ModelObject modelObject) {
		try {
			return modelObject.getGuid();
		} catch (AttributeNotSetException e) {
			logger.error(e.toString(), e);
			return null;
		}
	}
	
	/**
	 * Loads the JDBC driver class named in Props, then stores a new connection in the shared
	 * field. On failure it only logs, leaving the field as it was.
	 */
	protected void initDatabaseConnection() {
	
		try {
			Class.forName(Props.getDbDriver());
			connection = DriverManager.getConnection(Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	protected void releaseConnection() {
	
		if (connection != null) {
			try {
				connection.close();
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
	}
}
