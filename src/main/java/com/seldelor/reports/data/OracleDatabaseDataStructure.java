/*
 * Database record whose constructor sets dbType to ORACLE, which is also the default code,
 * choosing the Oracle title.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;

public class OracleDatabaseDataStructure extends DatabaseDataStructure {
	public OracleDatabaseDataStructure(Guid objectId) {
		super(objectId);
		setDbType(DatabaseDataStructure.ORACLE);
	}
}
