package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * One business application; the row carries only its object id.
 */
public class BusinessApplicationDataStructure implements IDataStructure {
	private static final long serialVersionUID = 1L;

	private Guid objectId;

	public BusinessApplicationDataStructure(Guid objectId) {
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
		ArrayList colInfo = new ArrayList(1);
		colInfo.add(new ColumnInfo(200));
		return colInfo;
	}

	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.business_applications");
	}

	public String toString() {
		return " Id: " + this.objectId;
	}
}
