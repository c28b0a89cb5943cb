/*
 * Compares the DatabaseServer held here with the object held by another ICompare. After its own
 * guard, the four-argument compareObject hands the whole call, flags and refMap included, to
 * AppServerCompare. It then appends the single name in ATTRIBUTES to the results that call
 * returned. Because getOriginalObject is overridden, any parent code that calls it reads this
 * class's field.
 */
package com.seldelor.comparison.topology.app.db;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two DatabaseServers: the attributes that DatabaseServer declares, after those AppServerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class DatabaseServerCompare extends AppServerCompare {
    private static final String[] ATTRIBUTES = {"Home"};

    private DatabaseServer originalObject_;

    public DatabaseServerCompare(DatabaseServer originalObject) {
        originalObject_ = originalObject;
    }

    public DatabaseServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Sets only this class's field, since the parent's private field of the same name cannot
        // be reached from here.
        originalObject_ = (DatabaseServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(DatabaseServerCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Checked before calling super, so a pair already in the map skips the whole parent chain.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
