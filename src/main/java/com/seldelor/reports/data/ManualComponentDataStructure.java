/*
 * Stores one manually added component for a report as the object id plus a name and a type, both
 * set after construction and null until then. getColumnInfo and toString both list name before
 * type, and that order must stay the same in both.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One manually added component.
 */
public class ManualComponentDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String type;

	public ManualComponentDataStructure(Guid objectId) {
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
		// 160 points for the name and 120 for the type, 280 in all.
		colInfo.add(new ColumnInfo(160));
		colInfo.add(new ColumnInfo(120));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.manual_components");
	}

	public String toString() {
		return " Name: " + this.name + " Type: " + this.type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}
}
