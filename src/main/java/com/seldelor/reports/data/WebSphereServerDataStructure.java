/*
 * Holds one WebSphere application server row: name, host, node, cell and cluster from setters and
 * the object id from the constructor. getColumnInfo gives five widths, 120 for the name, 100 for
 * the host and 80 for each of node, cell and cluster, in toString's order.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One WebSphere application server.
 */
public class WebSphereServerDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String host;

	private String node;

	private String cell;

	/**
	 * Set through setCluster; a server row that never gets one prints Cluster: null.
	 */
	private String cluster;

	public WebSphereServerDataStructure(Guid objectId) {
		this.objectId = objectId;
	}

	/**
	 * Returns the id given to the constructor; no setter changes it.
	 */
	public Guid getObjectId() {
		return objectId;
	}

	/**
	 * @see com.seldelor.reports.data.IDataStructure#getColumnInfo()
	 */
	public List getColumnInfo() {
		// One width per column, in the order toString lists the fields.
		ArrayList colInfo = new ArrayList(5);
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(80));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.websphere_servers");
	}

	public String toString() {
		return " Name: " + this.name + " Host: " + this.host + " Node: " + this.node + " Cell: " + this.cell + " Cluster: " + this.cluster;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public void setCell(String cell) {
		this.cell = cell;
	}

	public void setCluster(String cluster) {
		this.cluster = cluster;
	}
}
