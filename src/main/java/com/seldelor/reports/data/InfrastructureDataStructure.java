/*
 * Supplies the shared columns and text of an infrastructure service row but leaves getDisplayName
 * to each concrete subclass, so one set of five fields backs several reports under different
 * headings. The object id is fixed at construction. Service, computer system, vendor, version and
 * port are set afterwards, and each may stay null. All five are plain strings, so the port is
 * never parsed or range checked.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for infrastructure service rows (DNS, NFS, LDAP, Active Directory). Subclasses give the heading.
 */
public abstract class InfrastructureDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String service;

	private String computerSystem;

	private String vendor;

	private String version;

	private String port;

	public InfrastructureDataStructure(Guid objectId) {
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
		// Five widths match the five toString fields, 400 points in all, and the port column is
		// the narrowest at 40.
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(40));
		return colInfo;
	}

	public String toString() {
		return " Service: " + this.service + " ComputerSystem: " + this.computerSystem + " Vendor: " + this.vendor + " Version: " + this.version + " Port: " + this.port;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setComputerSystem(String computerSystem) {
		this.computerSystem = computerSystem;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
