/*
 * Compares two RuntimeProcess objects on the 22 names in ATTRIBUTES, which include PID, PPID,
 * CmdLine, Env and the port lists, by one call to ModelAttributes.compare. The refMap passed down
 * a comparison marks each pair as it starts. A pair met again returns an empty results object
 * instead of being compared twice.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two RuntimeProcesss: the attributes that RuntimeProcess declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class RuntimeProcessCompare extends ICompare {
    /**
     * All 22 names go to ModelAttributes.compare in one call, in the order written here.
     */
    private static final String[] ATTRIBUTES = {"FileSystemMappings", "CmdLine", "User", "Connections", "Command", "UID", "PPID", "Unattached", "Ports", "Env", "Parent", "WindowsServices", "CWD", "Executable", "ListenPorts", "TcpPorts", "FileDescriptorLimit", "PID", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private RuntimeProcess originalObject_;

    public RuntimeProcessCompare(RuntimeProcess originalObject) {
        originalObject_ = originalObject;
    }

    public RuntimeProcessCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException for any ModelObject other than a RuntimeProcess.
        originalObject_ = (RuntimeProcess) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(RuntimeProcessCompare obj) {
        // A null argument gives false without calling ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // Reached again for a recorded pair, for example when the processes refer back to each
        // other, this returns at once with no attributes compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before the 22 attributes are compared, so any nested call reaching
        // it again stops at the check above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
