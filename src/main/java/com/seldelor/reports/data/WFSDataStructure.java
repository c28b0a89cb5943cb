/*
 * Holds one file system row for a report: an object id fixed at construction, four values filled
 * by setters, and fixed column widths for laying the row out. getDisplayName supplies the
 * localized heading, getColumnInfo the five widths, and toString lists the same five fields in
 * that order.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One Windows file system; capacity and available space as given by the model.
 */
public class WFSDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String computerSystem;

	private String mountPoint;

	private String type;

	/**
	 * Stays 0 until setCapacity is called, so an unfilled row shows Capacity: 0 rather than a
	 * missing value; availableSpace behaves the same way.
	 */
	private long capacity;

	private long availableSpace;

	public WFSDataStructure(Guid objectId) {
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
		ArrayList colInfo = new ArrayList(5);
		// 120, the widest column, goes to the computer system, the first field toString lists.
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(60));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.windows_file_systems");
	}

	public String toString() {
		return " ComputerSystem: " + this.computerSystem + " MountPoint: " + this.mountPoint + " Type: " + this.type + " Capacity: " + this.capacity + " AvailableSpace: " + this.availableSpace;
	}

	public void setComputerSystem(String computerSystem) {
		this.computerSystem = computerSystem;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCapacity(long capacity) {
		this.capacity = capacity;
	}

	public void setAvailableSpace(long availableSpace) {
		this.availableSpace = availableSpace;
	}
}
