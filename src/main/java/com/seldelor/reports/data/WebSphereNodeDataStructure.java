/*
 * Holds one WebSphere node row: name, host and admin host from setters, the object id from the
 * constructor, and three equal column widths of 120. getDisplayName fetches the localized heading
 * from the reports resource bundle.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One WebSphere node.
 */
public class WebSphereNodeDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String host;

	/**
	 * Has its own setter and column; toString prints it last.
	 */
	private String adminHost;

	public WebSphereNodeDataStructure(Guid objectId) {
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
		ArrayList colInfo = new ArrayList(3);
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(120));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.websphere_nodes");
	}

	public String toString() {
		// Unset fields print as null, so a row built but never filled reads Name: null Host: null
		// AdminHost: null.
		return " Name: " + this.name + " Host: " + this.host + " AdminHost: " + this.adminHost;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setAdminHost(String adminHost) {
		this.adminHost = adminHost;
	}
}
