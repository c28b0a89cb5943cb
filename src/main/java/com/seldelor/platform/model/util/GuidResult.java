package com.seldelor.platform.model.util;

import com.seldelor.platform.model.ModelObject;

import java.util.List;

/**
 * The guids that the naming rules give one model object, best first, and the stored master guids
 * they are aliases of. The object is a master when one of its guids is known to the store.
 */
public class GuidResult {
    public ModelObject object;
    public List guidList;
    public List masterGuidList;
    public boolean master;

    public GuidResult(ModelObject object, List guidList, List masterGuidList, boolean master) {
        this.object = object;
        this.guidList = guidList;
        this.masterGuidList = masterGuidList;
        this.master = master;
    }

    public ModelObject getObject() {
        return object;
    }

    public List getGuidList() {
        return guidList;
    }

    public List getMasterGuidList() {
        return masterGuidList;
    }

    public boolean getMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public String toString() {
        return "GuidResult(" + object + ", " + guidList + ", master=" + master + ")";
    }
}
