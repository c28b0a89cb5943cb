/*
 * Compares two IIsWebServer objects across twenty named attributes in one ModelAttributes.compare
 * call, and collects the differences in a single ObjectCompareResults. The pair is entered in the
 * supplied TwoDimensionalMap first. Another call with the same map and the same pair then gets a
 * fresh, uncompared results object instead of a second full comparison.
 */
package com.seldelor.comparison.topology.app.web.iis;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two IIsWebServers: the attributes that IIsWebServer declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class IIsWebServerCompare extends ICompare {
    /**
     * Twenty names, both IIsParameters and IIsParametersRaw among them; ModelAttributes.compare
     * receives them in this order, and removing one drops that attribute from every IIsWebServer
     * comparison.
     */
    private static final String[] ATTRIBUTES = {"AccessFlags", "AppPoolId", "IIsParametersRaw", "Name", "DirBrowseFlags", "RootPath", "AppIsolation", "WebVirtualDirs", "SecureBindings", "Parent", "IIsPath", "DontLog", "ServerBindings", "Root", "IIsParameters", "ContentIndexed", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private IIsWebServer originalObject_;

    public IIsWebServerCompare(IIsWebServer originalObject) {
        originalObject_ = originalObject;
    }

    public IIsWebServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast ties this comparer to IIsWebServer; another ModelObject type throws
        // ClassCastException and the field keeps its old value.
        originalObject_ = (IIsWebServer) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(IIsWebServerCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each call here uses a new map, so visited-pair tracking is confined to one top-level
        // comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // If the pair is already recorded, the caller gets a new results object holding the two
        // servers and no comparison is run.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // This runs before the twenty attributes are compared, so the pair counts as visited from
        // that point on.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
