/*
 * Holds one SAP ABAP application server row: the object id passed at construction plus four text
 * fields filled through setters. These are SAP system SID, basis application system number, kernel
 * release and system home. The row has no other state and does no checks, so a field may stay null
 * and then prints as null in toString. Column widths follow the same field order as toString.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One SAP ABAP application server.
 */
public class MySAPABAPApplicationServerDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String sapSystemSID;

	private String basisAppSystemNumber;

	private String sapKernelRelease;

	private String systemHome;

	public MySAPABAPApplicationServerDataStructure(Guid objectId) {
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
		// The SID column is the narrowest at 60 points and system home the widest at 160, 380 in
		// all.
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(160));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.sap_application_servers");
	}

	public String toString() {
		return " SapSystemSID: " + this.sapSystemSID + " BasisAppSystemNumber: " + this.basisAppSystemNumber + " SapKernelRelease: " + this.sapKernelRelease + " SystemHome: " + this.systemHome;
	}

	public void setSapSystemSID(String sapSystemSID) {
		this.sapSystemSID = sapSystemSID;
	}

	public void setBasisAppSystemNumber(String basisAppSystemNumber) {
		this.basisAppSystemNumber = basisAppSystemNumber;
	}

	public void setSapKernelRelease(String sapKernelRelease) {
		this.sapKernelRelease = sapKernelRelease;
	}

	public void setSystemHome(String systemHome) {
		this.systemHome = systemHome;
	}
}
