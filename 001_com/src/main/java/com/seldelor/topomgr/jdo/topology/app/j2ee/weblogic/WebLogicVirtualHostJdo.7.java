package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebLogic virtual host; it changes only the three-argument merge comparison inherited
 * from WebVirtualHostJdo.
 */
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo implements WebLogicVirtualHost, PersistenceCapable {

    /*
     * Merge comparison that supplies a fresh reference map to the full
     * comparison method.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        // A new map is built on every call, so separate merge comparisons never share one map.
        return 
            (compareJdoForMerge(o, includeDynamic, includeDeep,
                                new TwoDimensionalMap()));
    }

}
