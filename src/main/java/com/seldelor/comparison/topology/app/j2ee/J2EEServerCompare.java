/*
 * Compares the J2EEServer held here with another ICompare's object. After its own refMap check,
 * the four-argument compareObject passes the call, with the same flags and map, to
 * AppServerCompare. It then adds the two names in ATTRIBUTES to the results it got back.
 * Overriding getOriginalObject makes any parent code that calls it see this class's J2EEServer.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two J2EEServers: the attributes that J2EEServer declares, after those AppServerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class J2EEServerCompare extends AppServerCompare {
    /**
     * These names are appended after whatever AppServerCompare contributes to the same results
     * object.
     */
    private static final String[] ATTRIBUTES = {"DeployedObjectsRaw", "Parent"};

    private J2EEServer originalObject_;

    public J2EEServerCompare(J2EEServer originalObject) {
        originalObject_ = originalObject;
    }

    /**
     * Until setOriginalObject runs, getOriginalObject returns null on this side.
     */
    public J2EEServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // An argument that is not a J2EEServer throws ClassCastException, and the field keeps its
        // old value in that case.
        originalObject_ = (J2EEServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(J2EEServerCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
