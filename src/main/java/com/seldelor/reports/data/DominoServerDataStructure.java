/*
 * Carries one Domino server row: the object id set at construction, then server name and version
 * set through setters. These two fields form the report's two columns, in the order getColumnInfo
 * gives their widths and toString prints them.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One Lotus Domino server.
 */
public class DominoServerDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String serverName;

	private String version;

	public DominoServerDataStructure(Guid objectId) {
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
		ArrayList colInfo = new ArrayList(2);
		// The name column gets 200 points and the version 80, 280 in all, and the list is built
		// fresh on each call.
		colInfo.add(new ColumnInfo(200));
		colInfo.add(new ColumnInfo(80));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.lotus_domino_servers");
	}

	public String toString() {
		return " ServerName: " + this.serverName + " Version: " + this.version;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
