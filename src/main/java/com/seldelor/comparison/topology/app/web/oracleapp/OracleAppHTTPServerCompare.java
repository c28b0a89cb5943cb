/*
 * Extends the Apache server comparison for OracleAppHTTPServer. The parent's compareObject builds
 * the results, and then the ProcessManager and Cluster attributes are added to that same object.
 * The parent reaches the wrapped server through getOriginalObject, which this class overrides, so
 * both stages compare the same OracleAppHTTPServer pair.
 */
package com.seldelor.comparison.topology.app.web.oracleapp;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.web.apache.ApacheServerCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OracleAppHTTPServers: the attributes that OracleAppHTTPServer declares, after those ApacheServerCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class OracleAppHTTPServerCompare extends ApacheServerCompare {
    /**
     * These two names are compared after the parent's attributes and go into the same results
     * object.
     */
    private static final String[] ATTRIBUTES = {"ProcessManager", "Cluster"};

    /**
     * This field hides the parent's own private field, so the parent sees the wrapped server only
     * through the overridden getOriginalObject.
     */
    private OracleAppHTTPServer originalObject_;

    /**
     * No object is passed to the parent constructor; the server is reachable only through this
     * class's field and its getter.
     */
    public OracleAppHTTPServerCompare(OracleAppHTTPServer originalObject) {
        originalObject_ = originalObject;
    }

    public OracleAppHTTPServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (OracleAppHTTPServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(OracleAppHTTPServerCompare obj) {
        // The parameter type differs from ApacheServerCompare's, so this overloads rather than
        // overrides; an argument whose static type is the parent class is handled by the parent's
        // version.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Checks the map for the pair before the parent does any work, so a repeated pair returns
        // at once with a fresh, uncompared results object.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // This class does not store the pair in refMap itself; it passes the same map on to the
        // parent.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
