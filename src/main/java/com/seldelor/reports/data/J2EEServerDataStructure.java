/*
 * Holds one J2EE server row with five text columns, set through setters after the object id is
 * given at construction: computer system, domain name, admin server, product version and port. The
 * class is concrete, so it serves as a report on its own under the heading from getDisplayName. A
 * subclass that overrides only that method reuses these columns. Column widths and toString keep
 * the same field order.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * J2EE server rows; subclasses change only the heading.
 */
public class J2EEServerDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String computerSystem;

	private String domainName;

	private String adminServer;

	private String productVersion;

	private String port;

	public J2EEServerDataStructure(Guid objectId) {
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
		// Widths total 440 points, and the port column at 40 is the narrowest.
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(100));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(40));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.j2ee_application_servers");
	}

	/**
	 * objectId is not printed because it has no column.
	 */
	public String toString() {
		return " ComputerSystem: " + this.computerSystem + " DomainName: " + this.domainName + " AdminServer: " + this.adminServer + " ProductVersion: " + this.productVersion + " Port: " + this.port;
	}

	public void setComputerSystem(String computerSystem) {
		this.computerSystem = computerSystem;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public void setAdminServer(String adminServer) {
		this.adminServer = adminServer;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
