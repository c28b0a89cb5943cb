/*
 * Represents one generic service row with two text columns, name and context IP. Both are set
 * through setters after the object id is fixed at construction. Neither value is checked, and an
 * unset one prints as null. The heading comes from the localized key for other services.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One generic service.
 */
public class OtherServicesDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String contextIp;

	public OtherServicesDataStructure(Guid objectId) {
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
		// The name gets 160 points and the context IP 100, 260 in all.
		colInfo.add(new ColumnInfo(160));
		colInfo.add(new ColumnInfo(100));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.other_services");
	}

	public String toString() {
		return " Name: " + this.name + " ContextIp: " + this.contextIp;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContextIp(String contextIp) {
		this.contextIp = contextIp;
	}
}
