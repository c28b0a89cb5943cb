package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System {

	// Merge comparison that starts from a fresh reference map.
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each call builds its own map, so entries from one top-level comparison never carry into
		// another.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}
}
