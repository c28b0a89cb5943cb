/*
 * Holds one AppServer and compares it with another ICompare's object for the thirty-two names
 * below. compareObject registers the pair's results object in refMap, then lets
 * ModelAttributes.compare fill it. GenericAppServerCompare and ServerProcessCompare reuse this
 * compareObject through super and add their own names to the same results.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two AppServers: the attributes that AppServer declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class AppServerCompare extends ICompare {
    /**
     * Thirty-two names; subclasses that call super.compareObject get all of them compared before
     * their own.
     */
    private static final String[] ATTRIBUTES = {"ProductName", "Modules", "PrimarySAP", "Name", "ConfigContents", "SoftwareInstallation", "ConfigFile", "KeyName", "ProductVersion", "Executable", "ProcessPools", "Status", "ZReportFiles", "AppDescriptors", "VendorName", "Host", "Containers", "Resources", "ExecutableName", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource", "ConfigLastUpdate", "AssetTag", "LifecycleState", "LastAuditTime", "AssetID", "CICategory", "LastLifecycleStateTime", "PrimaryOwner", "LastAuditState"};

    private AppServer originalObject_;

    public AppServerCompare(AppServer originalObject) {
        originalObject_ = originalObject;
    }

    public AppServerCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when mo is not an AppServer; null is stored.
        originalObject_ = (AppServer) mo;
    }

    public ModelObject getOriginalObject() {
        // Subclasses override this method, and the code below reaches the wrapped object only
        // through it.
        return originalObject_;
    }

    public boolean similarObject(AppServerCompare obj) {
        // False for null; otherwise ModelAttributes.similar compares the two wrapped objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair registered by an outer call gets a new results object, and no attribute is
        // compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // A subclass passes its own refMap here, so this put is the one that registers the pair
        // for the whole chain.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
