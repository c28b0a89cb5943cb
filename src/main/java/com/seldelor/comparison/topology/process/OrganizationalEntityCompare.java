/*
 * Compares two OrganizationalEntity objects over a long list of contact and identity attributes
 * and records each difference in an ObjectCompareResults. It also serves as the parent pass for
 * subclasses such as AccountCompare. Those subclasses override getOriginalObject, so this code
 * then reads the subclass's object and fills the result that they extend.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two OrganizationalEntitys: the attributes that OrganizationalEntity declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class OrganizationalEntityCompare extends ICompare {
    /**
     * This list is private and static, so a subclass cannot change it. A subclass's own list is
     * compared in addition, after this one.
     */
    private static final String[] ATTRIBUTES = {"BusinessCategory", "GlobalName", "Manager", "EntityName", "ManagingEntity", "Pager", "WorkPhone", "MobilePhone", "Type", "Title", "URL", "Email", "Note", "Name", "Fax", "ManagedSystemName"};

    private OrganizationalEntity originalObject_;

    public OrganizationalEntityCompare(OrganizationalEntity originalObject) {
        originalObject_ = originalObject;
    }

    public OrganizationalEntityCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not an OrganizationalEntity.
        originalObject_ = (OrganizationalEntity) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(OrganizationalEntityCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar on the wrapped objects
        // decides.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a new map, so no pair counts as visited yet.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // When called through a subclass, the subclass has already done this check with the same
        // pair, so it passes here. o must not be null.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // This put is the only place the pair is recorded for this class and for subclasses that
        // delegate here. Dropping it would stop later calls from skipping the pair.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
