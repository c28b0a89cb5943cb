/*
 * Compares the J2EEResource held here with another ICompare's object over the thirteen names in
 * ATTRIBUTES. It is the root of the resource chain, and JDBCDataSourceCompare and
 * JDBCDriverCompare reach its four-argument compareObject through super. This level alone creates
 * the results object and registers it in refMap under the (this, o) pair.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two J2EEResources: the attributes that J2EEResource and SoftwareResource declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class J2EEResourceCompare extends ICompare {
    private static final String[] ATTRIBUTES = {"Server", "Domain", "Name", "Parent", "ManagedSystemName", "LastLifecycleStateTime", "LastAuditTime", "LifecycleState", "PrimaryOwner", "AssetID", "AssetTag", "CICategory", "LastAuditState"};

    /**
     * Subclasses hold their own typed field and override getOriginalObject, so in their calls this
     * field may stay null while the overridden getter supplies the object.
     */
    private J2EEResource originalObject_;

    public J2EEResourceCompare(J2EEResource originalObject) {
        originalObject_ = originalObject;
    }

    public J2EEResourceCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (J2EEResource) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(J2EEResourceCompare obj) {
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
        // Built here and stored before ModelAttributes.compare fills it, so the map's entry and
        // the returned object are the same instance.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
