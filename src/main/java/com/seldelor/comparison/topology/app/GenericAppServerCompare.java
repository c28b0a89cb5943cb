/*
 * Extends AppServerCompare, keeping its own GenericAppServer field and overriding
 * getOriginalObject. Because of that override, the inherited compareObject reads this object too.
 * compareObject runs the AppServer pass through super, which creates and registers the results,
 * then appends the GenericType comparison to the same results.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.GenericAppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two GenericAppServers: the attributes that GenericAppServer declares, after those AppServerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class GenericAppServerCompare extends AppServerCompare {
    /**
     * For two GenericAppServers, super compares 32 names and this adds 1, so 33 names are compared
     * into one results object.
     */
    private static final String[] ATTRIBUTES = {"GenericType"};

    /**
     * This shadows the private field of AppServerCompare, which these constructors leave unset;
     * the overridden getOriginalObject is what exposes this one.
     */
    private GenericAppServer originalObject_;

    public GenericAppServerCompare(GenericAppServer originalObject) {
        originalObject_ = originalObject;
    }

    public GenericAppServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // A mo that is not a GenericAppServer throws ClassCastException, even if it is some other
        // AppServer.
        originalObject_ = (GenericAppServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(GenericAppServerCompare obj) {
        // An overload, not an override: an argument typed as AppServerCompare selects the
        // inherited method instead.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Checked here as well as in super, so a registered pair skips both the AppServer pass and
        // the GenericType pass.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // super creates the results object and registers the pair in refMap; it reads the wrapped
        // objects through the overridden getOriginalObject.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
