/*
 * Compares two Account objects. It first runs the OrganizationalEntityCompare pass for the
 * inherited attributes, then adds any AccountName and ShortName differences to the same result.
 * The pairs already compared are tracked in a refMap that each call passes along, so each pair is
 * compared only once per map.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Account;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Accounts: the attributes that Account declares, after those OrganizationalEntityCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class AccountCompare extends OrganizationalEntityCompare {
    private static final String[] ATTRIBUTES = {"AccountName", "ShortName"};

    /**
     * This shadows the parent's field. The parent reads the object only through the overridden
     * getOriginalObject, so the parent's pass works on this Account too.
     */
    private Account originalObject_;

    public AccountCompare(Account originalObject) {
        originalObject_ = originalObject;
    }

    public AccountCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException if mo is not an Account.
        originalObject_ = (Account) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(AccountCompare obj) {
        // Returns false for null. Otherwise ModelAttributes.similar decides on the two wrapped
        // objects, whatever attribute differences they have.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A new map per top-level call means no pair is skipped because of an earlier, unrelated
        // comparison.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // If this pair is already in refMap, the caller gets a new result built only from the two
        // objects, with no attributes compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The parent checks the pair again, records it in refMap and fills the result with the
        // OrganizationalEntity attributes. The Account attributes are appended afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
