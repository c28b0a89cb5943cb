package com.seldelor.reports.data;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a report. Rows travel to the clients over RMI, and each row tells the page how
 * wide its columns are and under which heading its report is shown.
 */
public interface IDataStructure extends Serializable {

	/**
	 * @return the ColumnInfo of each column, in column order
	 */
	List getColumnInfo();

	/**
	 * @return the localized heading of the report this row belongs to
	 */
	String getDisplayName();
}
