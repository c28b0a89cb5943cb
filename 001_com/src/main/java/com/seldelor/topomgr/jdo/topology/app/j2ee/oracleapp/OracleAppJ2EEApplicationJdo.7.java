package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo implements OracleAppJ2EEApplication, PersistenceCapable {

        // Supplies a new reference map and delegates to the four-argument overload.
        @Override
        public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
                // A new map on every call keeps each top-level comparison separate, so nothing
                // recorded during one comparison carries over into the next.
                TwoDimensionalMap refMap = new TwoDimensionalMap();
                return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        }
}
