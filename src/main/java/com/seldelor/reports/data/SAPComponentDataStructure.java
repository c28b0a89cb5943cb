/*
 * Holds one SAP software component row: the object id given at construction and four text fields
 * set through setters in any order. These are name, release, patch level and highest supported
 * package. Release and patch level stay strings, so they are never compared or sorted as numbers
 * here. getColumnInfo returns a fresh list on each call, with its widths in toString's field
 * order.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One SAP software component.
 */
public class SAPComponentDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String release;

	private String patchLevel;

	private String highestSupportedPackage;

	public SAPComponentDataStructure(Guid objectId) {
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
		// Name and highest supported package get 120 points each, and release and patch level 60
		// each, 360 in all.
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(120));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.sap_components");
	}

	public String toString() {
		return " Name: " + this.name + " Release: " + this.release + " PatchLevel: " + this.patchLevel + " HighestSupportedPackage: " + this.highestSupportedPackage;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRelease(String release) {
		this.release = release;
	}

	public void setPatchLevel(String patchLevel) {
		this.patchLevel = patchLevel;
	}

	public void setHighestSupportedPackage(String highestSupportedPackage) {
		this.highestSupportedPackage = highestSupportedPackage;
	}
}
