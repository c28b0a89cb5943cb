/*
 * Holds descriptive fields for one computer system in a report row: name, address, model,
 * manufacturer, operating system, tracking number, site and type, keyed by an object id given at
 * construction. All string fields start as null and are filled through setters. getColumnInfo
 * supplies nine column widths and getDisplayName a localized title, which the per-platform
 * subclasses override.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

public class ComputerSystemDataStructure implements IDataStructure {
	private String name;

	private String ipAddress;

	private String model;

	private String manufacturer;

	private String osName;

	private String osVersion;

	private String trackingNumber;

	private String site;

	private String type;

	private Guid objectId;

	public Guid getObjectId() {
		return objectId;
	}

	public void setObjectId(Guid objectId) {
		this.objectId = objectId;
	}

	/**
	 * @see com.seldelor.reports.data.IDataStructure#getColumnInfo()
	 */
	public List getColumnInfo() {
		// Builds a new list on each call with nine widths in fixed order: 120, 80, 100, 80, 80,
		// 40, 50, 50, 40.
		ArrayList colInfo = new ArrayList(9);
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(40));
		colInfo.add(new ColumnInfo(50));
		colInfo.add(new ColumnInfo(50));
		colInfo.add(new ColumnInfo(40));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.system_tier");
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Unset fields print as "null" because none has a default value.
		return " Name: " + this.name + " IpAddress: " + this.ipAddress
				+ " Model: " + this.model + " Manufacturer: "
				+ this.manufacturer + " osName: " + this.osName
				+ " osVersion: " + this.osVersion + " trackingNumber: "
				+ this.trackingNumber + " Site: " + this.site + "type: "
				+ this.type;
	}

	// Getters and Setters
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return this.model;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getManufacturer() {
		return this.manufacturer;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public String getOsName() {
		return this.osName;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getOsVersion() {
		return this.osVersion;
	}

	public void setTrackingNumber(String trackingNumber) {
		this.trackingNumber = trackingNumber;
	}

	public String getTrackingNumber() {
		return this.trackingNumber;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public String getSite() {
		return this.site;
	}

	/**
	 * The only constructor, so every instance, subclasses included, carries an object id from
	 * creation; setObjectId can still replace it.
	 */
	public ComputerSystemDataStructure(Guid objectId) {
		this.objectId = objectId;
	}
}
