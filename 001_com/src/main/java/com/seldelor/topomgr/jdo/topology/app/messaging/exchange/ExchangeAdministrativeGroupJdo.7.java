package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO persistence class for the ExchangeAdministrativeGroup model; comparison logic is inherited.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo 
    implements PersistenceCapable, ExchangeAdministrativeGroup
{
    // Compares this object for merging, using a fresh reference map.
    @Override
    public ObjectCompareResults compareJdoForMerge(
		BaseJdo bjdo,
		boolean includeDynamic,
		boolean includeDeep)
    {
		// Each top-level call gets its own empty map, so nothing recorded in an earlier comparison
		// carries into this one.
		return compareJdoForMerge(bjdo, includeDynamic, 
					  includeDeep, 
					  new TwoDimensionalMap());
    }

}
