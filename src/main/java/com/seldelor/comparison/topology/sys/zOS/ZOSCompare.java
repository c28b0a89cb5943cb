/*
 * Compares two ZOS objects on 55 attribute names, which cover z/OS-specific fields such as SMFID,
 * Sysplex and PrimaryJES as well as general operating system fields. The operating system names
 * run from OSName and KernelVersion to BootTime. All of them are handed to ModelAttributes.compare
 * in one call. The pair is recorded in refMap before that call. A pair reached again within the
 * same comparison returns a results object holding only the two objects, which ends any loop
 * between related objects.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ZOSs: the attributes that ZOS and OperatingSystem declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ZOSCompare extends ICompare {
    /**
     * The 55 names run from the z/OS fields at the start, such as IPLTime, SMFID and JESNode,
     * through the operating system fields, to asset and lifecycle names such as AssetTag and
     * LastAuditState at the end.
     */
    private static final String[] ATTRIBUTES = {"IPLTime", "SysResVolume", "SMFID", "IPLParmDataset", "ProcessingCapacity", "Owner", "NetidSSCP", "JESNode", "PrimaryJES", "ProcessCapacityUnits", "Sysplex", "OSConfidence", "KernelVersion", "OSMode", "CurrentTime", "SystemGuid", "VirtualMemorySize", "PackagesInstalledRawData", "OSName", "Parent", "Charset", "FQDN", "SoftwareComponents", "KernelModulesRawData", "Name", "ConfigContents", "BootFileSystem", "BootTime", "OsId", "DNSResolveEntries", "KernelArchitecture", "Locale", "OSVersion", "ZReportFiles", "PatchesInstalledRawData", "InstalledSoftware", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource", "Release", "MajorVersion", "Level", "BuildLevel", "VersionString", "Modifier", "ConfigLastUpdate", "AssetTag", "LifecycleState", "LastAuditTime", "AssetID", "CICategory", "LastLifecycleStateTime", "PrimaryOwner", "LastAuditState"};

    private ZOS originalObject_;

    public ZOSCompare(ZOS originalObject) {
        originalObject_ = originalObject;
    }

    public ZOSCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless mo is a ZOS or null.
        originalObject_ = (ZOS) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ZOSCompare obj) {
        // A null argument gives false; otherwise ModelAttributes.similar decides on the two ZOS
        // objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts an empty map, so a top-level call does not share recorded pairs with any other
        // call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already recorded returns at once with a new results object for the two objects,
        // and none of the 55 names are compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Put into refMap before the 55 names are compared, so a nested call that reaches this
        // same pair stops at the check above instead of recursing.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
