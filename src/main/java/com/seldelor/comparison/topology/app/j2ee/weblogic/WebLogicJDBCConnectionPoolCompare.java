/*
 * Compares WebLogicJDBCConnectionPool objects, layering its own attribute names on top of the
 * comparison J2EEResourceCompare performs. The four-argument compareObject returns early for a
 * pair already in refMap. Otherwise it takes the superclass result and lets
 * ModelAttributes.compare add this class's names to it. The wrapped pool is supplied by the
 * constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two WebLogicJDBCConnectionPools: the attributes that WebLogicJDBCConnectionPool declares, after those J2EEResourceCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class WebLogicJDBCConnectionPoolCompare extends J2EEResourceCompare {
    /**
     * Pool-specific names only; they are compared after the J2EEResourceCompare pass and into the
     * same result.
     */
    private static final String[] ATTRIBUTES = {"RefreshMinutes", "URL", "LoginDelaySeconds", "PreparedStatementCacheSize", "JNDIName", "Driver", "TestConnectionsOnRelease", "TestTableName", "InitialCapacity", "SupportsLocalTransaction", "TestConnectionsOnReserve", "ShrinkPeriodMinutes", "ShrinkingEnabled", "CapacityIncrement", "MaxCapacity", "ConnLeakProfilingEnabled"};

    private WebLogicJDBCConnectionPool originalObject_;

    public WebLogicJDBCConnectionPoolCompare(WebLogicJDBCConnectionPool originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * The no-argument form leaves the pool null, for callers that set it afterwards through
     * setOriginalObject.
     */
    public WebLogicJDBCConnectionPoolCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (WebLogicJDBCConnectionPool) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(WebLogicJDBCConnectionPoolCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // With refMap holding this pair, the method returns without calling super, so neither
        // layer compares anything on a repeat visit.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Runs only after super returns, so an exception in the superclass pass leaves these names
        // uncompared.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
