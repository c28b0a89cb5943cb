/*
 * Holds one WebLogic domain row: an object id set once in the constructor, name, host name and
 * root directory filled by setters, and three column widths. The heading is looked up through
 * ReportsLocalizedMessages on each getDisplayName call.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One WebLogic domain.
 */
public class WebLogicDomainDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	/**
	 * Has no setter, so a row keeps the id it was built with.
	 */
	private Guid objectId;

	private String name;

	private String hostName;

	private String rootDirectory;

	public WebLogicDomainDataStructure(Guid objectId) {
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
		// The root directory column gets 160, wider than the 120 used for name and host name.
		colInfo.add(new ColumnInfo(160));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.weblogic_domains");
	}

	public String toString() {
		return " Name: " + this.name + " HostName: " + this.hostName + " RootDirectory: " + this.rootDirectory;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setRootDirectory(String rootDirectory) {
		this.rootDirectory = rootDirectory;
	}
}
