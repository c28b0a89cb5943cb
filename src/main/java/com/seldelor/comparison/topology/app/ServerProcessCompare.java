/*
 * Extends AppServerCompare with its own ServerProcess field and an overriding getOriginalObject,
 * so the inherited compareObject compares this ServerProcess. compareObject runs the AppServer
 * attribute pass through super, which also registers the pair in refMap. It then hands its own
 * list to ModelAttributes.compare with the same results.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ServerProcesss: the attributes that ServerProcess declares, after those AppServerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ServerProcessCompare extends AppServerCompare {
    /**
     * Empty, so the second ModelAttributes.compare call gets no names and only the 32 AppServer
     * names are passed in.
     */
    private static final String[] ATTRIBUTES = {};

    /**
     * Shadows the private AppServerCompare field, which these constructors do not set;
     * getOriginalObject below returns this one.
     */
    private ServerProcess originalObject_;

    public ServerProcessCompare(ServerProcess originalObject) {
        originalObject_ = originalObject;
    }

    public ServerProcessCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // ClassCastException for any mo that is not a ServerProcess, including other AppServers.
        originalObject_ = (ServerProcess) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ServerProcessCompare obj) {
        // An overload: a call with an AppServerCompare-typed argument selects the inherited
        // similarObject instead.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A registered pair returns here before super is called, so neither pass runs.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // super builds the results, registers this pair and compares the AppServer names, reading
        // both objects through getOriginalObject.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
