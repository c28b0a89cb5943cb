/*
 * Carries one SAP J2EE engine instance row: the object id is set at construction, and four fields
 * are set later through setters. These are SAP system SID, Java instance id, version and patch
 * info, and system home. Every field is unchecked text, and an unset field shows as null in
 * toString. getColumnInfo gives widths in the same order that toString prints the fields.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One SAP J2EE engine instance.
 */
public class MySAPJ2EEEngineInstanceDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	private String sapSystemSID;

	private String javaInstanceId;

	private String versionAndPatchInfo;

	private String systemHome;

	public MySAPJ2EEEngineInstanceDataStructure(Guid objectId) {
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
		// Widths of 60, 80, 120 and 160 points total 420. The version and patch column is wider
		// than the kernel release column of the ABAP server row.
		colInfo.add(new ColumnInfo(60));
		colInfo.add(new ColumnInfo(80));
		colInfo.add(new ColumnInfo(120));
		colInfo.add(new ColumnInfo(160));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.sap_j2ee_engines");
	}

	public String toString() {
		return " SapSystemSID: " + this.sapSystemSID + " JavaInstanceId: " + this.javaInstanceId + " VersionAndPatchInfo: " + this.versionAndPatchInfo + " SystemHome: " + this.systemHome;
	}

	public void setSapSystemSID(String sapSystemSID) {
		this.sapSystemSID = sapSystemSID;
	}

	public void setJavaInstanceId(String javaInstanceId) {
		this.javaInstanceId = javaInstanceId;
	}

	public void setVersionAndPatchInfo(String versionAndPatchInfo) {
		this.versionAndPatchInfo = versionAndPatchInfo;
	}

	public void setSystemHome(String systemHome) {
		this.systemHome = systemHome;
	}
}
