/*
 * Compares two ComputerSystem objects over a long list of hardware, operating-system, network and
 * asset attributes, adding each difference to one ObjectCompareResults. It is also the parent pass
 * for GenericComputerSystemCompare. That subclass overrides getOriginalObject, so this code reads
 * the subclass's object and fills the result that the subclass extends. Pairs of comparers are
 * recorded in a TwoDimensionalMap, so a pair is compared only once per map.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ComputerSystems: the attributes that ComputerSystem declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ComputerSystemCompare extends ICompare {
    /**
     * The list is private and static, so subclasses compare it unchanged and add their own names
     * after it. Every attribute name listed here is passed to ModelAttributes.compare on each
     * call.
     */
    private static final String[] ATTRIBUTES = {"Devices", "CPUDiesInstalled", "ChildSystem", "SnmpSystemGroup", "L2Interfaces", "Manufacturer", "CPUCoresInstalled", "Controllers", "CPUSpeed", "Memory", "SiteInfo", "Fqdn", "CPUCoresEnabled", "FCPorts", "HostSystem", "OSInstalled", "PhysicalPackage", "MemorySize", "Functions", "IpInterfaces", "Signature", "ProcessingCapacity", "VMID", "SystemId", "Name", "ConfigContents", "PrimaryMACAddress", "ROMVersion", "CPUDiesEnabled", "OSRunning", "SystemBoardUUID", "CPUType", "ProcessCapacityUnits", "NumCPUs", "Type", "FileSystems", "Architecture", "CPU", "SerialNumber", "IsVMIDanLPAR", "ZReportfiles", "AutoStart", "CdpDeviceId", "Model", "ProtocolControllers", "Virtual", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource", "ConfigLastUpdate", "AssetTag", "LifecycleState", "LastAuditTime", "AssetID", "CICategory", "LastLifecycleStateTime", "PrimaryOwner", "LastAuditState"};

    private ComputerSystem originalObject_;

    public ComputerSystemCompare(ComputerSystem originalObject) {
        originalObject_ = originalObject;
    }

    public ComputerSystemCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not a ComputerSystem, including when a subclass
        // object is handed the wrong type.
        originalObject_ = (ComputerSystem) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ComputerSystemCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar on the wrapped objects
        // decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map of visited pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // When reached from a subclass, the subclass has just made this same check, so it passes.
        // o must not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // This put records the pair for this class and for subclasses that delegate here. Without
        // it, repeated calls with the same map would compare the pair again.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
