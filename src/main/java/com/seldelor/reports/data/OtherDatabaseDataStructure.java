/*
 * Database record that sets dbType to OTHER, which getDisplayName maps to the generic database
 * title.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;

public class OtherDatabaseDataStructure extends DatabaseDataStructure {

	public OtherDatabaseDataStructure(Guid objectId) {
		super(objectId);
		setDbType(DatabaseDataStructure.OTHER);
	}
	
}
