/*
 * Holds one web server row: computer system, type, version and port, each filled by its own
 * setter, plus the object id given to the constructor. getColumnInfo returns four widths matching
 * the four fields toString lists, and getDisplayName looks up the localized heading.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Web server rows; subclasses change only the heading.
 */
public class WebServerDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String computerSystem;

	private String type;

	private String version;

	/**
	 * Kept as a String, not a number, so the row shows whatever text it was given; if unset it
	 * prints as null.
	 */
	private String port;

	public WebServerDataStructure(Guid objectId) {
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
		colInfo.add(new ColumnInfo(140));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(80));
		// The port column is the narrowest, 40.
		colInfo.add(new ColumnInfo(40));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.web_servers");
	}

	public String toString() {
		return " ComputerSystem: " + this.computerSystem + " Type: " + this.type + " Version: " + this.version + " Port: " + this.port;
	}

	public void setComputerSystem(String computerSystem) {
		this.computerSystem = computerSystem;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
