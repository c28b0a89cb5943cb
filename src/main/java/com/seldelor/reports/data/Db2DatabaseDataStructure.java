/*
 * Database record whose constructor sets dbType to DB2, so getDisplayName returns the DB2 title.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;

public class Db2DatabaseDataStructure extends DatabaseDataStructure {

	public Db2DatabaseDataStructure(Guid objectId) {
		super(objectId);
		setDbType(DatabaseDataStructure.DB2);
	}
}
