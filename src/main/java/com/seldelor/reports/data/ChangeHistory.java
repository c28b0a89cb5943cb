package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;

import java.util.GregorianCalendar;
import java.util.List;

/**
 * One change of one object, as read from the change history tables.
 */
public interface ChangeHistory extends IDataStructure {

	Guid getObjectId();

	String getObjectName();

	/**
	 * @return the user-facing name of the changed object's class
	 */
	String getClassName();

	/**
	 * @return the class name as stored, used to pick the report type
	 */
	String getActualType();

	String getAttributeName();

	String getOldValue();

	String getNewValue();

	String getWhatHappened();

	GregorianCalendar getWhen();

	long getPrimaryKey();

	/**
	 * @return the changes that caused this one
	 */
	List getCauses();

	/** True when the causes of this change are to be looked up and shown. */
	boolean isShowCauses();

	void setCauses(List causes);

	void setShowCauses(boolean showCauses);
}
