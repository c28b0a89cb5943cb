/*
 * Database record whose constructor sets dbType to SYBASE, so getDisplayName gives the Sybase
 * title.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;

public class SybaseDatabaseDataStructure extends DatabaseDataStructure {

	public SybaseDatabaseDataStructure(Guid objectId) {
		super(objectId);
		setDbType( DatabaseDataStructure.SYBASE);
	}
}
