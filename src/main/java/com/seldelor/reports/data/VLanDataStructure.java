/*
 * Describes one VLAN row: the object id passed at construction, then name, IP address and
 * management domain name set through setters. The three fields are plain unchecked strings, null
 * until set, and appear in the same order in getColumnInfo and toString.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One VLAN.
 */
public class VLanDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String ipAddress;

	private String managementDomainName;

	public VLanDataStructure(Guid objectId) {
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
		// Name and management domain get 120 points each and the IP address 100, 340 in all.
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(120));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.vlans");
	}

	/**
	 * objectId stays out of the printed row.
	 */
	public String toString() {
		return " Name: " + this.name + " IpAddress: " + this.ipAddress + " ManagementDomainName: " + this.managementDomainName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setManagementDomainName(String managementDomainName) {
		this.managementDomainName = managementDomainName;
	}
}
