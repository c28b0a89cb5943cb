/*
 * Compares a server alias model object with the one held by another ICompare over three attribute
 * names and gathers the outcome in one ObjectCompareResults. Comparer pairs visited during one run
 * are kept in a TwoDimensionalMap, so a repeated pair returns immediately.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ServerAliass: the attributes that ServerAlias declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ServerAliasCompare extends ICompare {
    /**
     * Three names, passed as written to ModelAttributes.compare.
     */
    private static final String[] ATTRIBUTES = {"Parent", "Alias", "ManagedSystemName"};

    private ServerAlias originalObject_;

    public ServerAliasCompare(ServerAlias originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Leaves originalObject_ null until setOriginalObject runs.
     */
    public ServerAliasCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless the object is a ServerAlias or null.
        originalObject_ = (ServerAlias) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ServerAliasCompare obj) {
        // Null gives false; otherwise ModelAttributes.similar compares the two held objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The new map confines visited-pair tracking to this one call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already visited gets a fresh result for the two objects and is not compared
        // again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering the pair first lets the check above stop a cycle that leads back to it
        // during the comparison below.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
