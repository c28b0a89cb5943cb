/*
 * Holds one cluster row for a report: the object id passed in at construction, plus four text
 * fields filled afterwards through setters in any order. getColumnInfo and toString share one
 * column order: name, IP address, load algorithm, servers. A field added to one must be added to
 * the other at the same position. Servers is one string, not a list.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One application server cluster and its member servers.
 */
public class ClusterDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String ipAddress;

	private String loadAlgorithm;

	private String servers;

	public ClusterDataStructure(Guid objectId) {
		this.objectId = objectId;
	}

	public Guid getObjectId() {
		return objectId;
	}

	/**
	 * @see com.seldelor.reports.data.IDataStructure#getColumnInfo()
	 */
	public List getColumnInfo() {
		// One width per column, in the order toString lists the fields.
		ArrayList colInfo = new ArrayList(4);
		// Widths total 480 points, and the last and widest column holds the servers text.
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(200));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.clusters");
	}

	/**
	 * Unset fields print as the word null, and objectId is left out because it has no column.
	 */
	public String toString() {
		return " Name: " + this.name + " IpAddress: " + this.ipAddress + " LoadAlgorithm: " + this.loadAlgorithm + " Servers: " + this.servers;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setLoadAlgorithm(String loadAlgorithm) {
		this.loadAlgorithm = loadAlgorithm;
	}

	public void setServers(String servers) {
		this.servers = servers;
	}
}
