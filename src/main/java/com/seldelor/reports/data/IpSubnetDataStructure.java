/*
 * Describes one IP subnet row: the object id comes with construction, while name, subnet address
 * and netmask are set later through setters and stay null until then. Address and netmask are held
 * as text, so no format is checked here.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One IP subnet.
 */
public class IpSubnetDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String name;

	private String subnetAddress;

	private String netmask;

	public IpSubnetDataStructure(Guid objectId) {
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
		// Name gets 120 points and address and netmask 100 each, 320 in all.
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(100));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.ip_subnets");
	}

	/**
	 * A field that was never set prints as the word null.
	 */
	public String toString() {
		return " Name: " + this.name + " SubnetAddress: " + this.subnetAddress + " Netmask: " + this.netmask;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSubnetAddress(String subnetAddress) {
		this.subnetAddress = subnetAddress;
	}

	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}
}
