/*
 * Wraps one Scope so it can be compared with the object held by another ICompare. The Scope
 * arrives through a constructor or setOriginalObject. compareObject then creates a results object,
 * records it in refMap under this comparer and o, and has ModelAttributes.compare fill it using
 * the six names below.
 */
package com.seldelor.comparison.discovery.scope;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Scopes: the attributes that Scope declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ScopeCompare extends ICompare {
    /**
     * These names go to ModelAttributes.compare in this order, so a Scope attribute left off the
     * list is not compared.
     */
    private static final String[] ATTRIBUTES = {"Name", "Elements", "Roles", "ManagedSystemName", "ExtendedAttributes", "CmdbSource"};

    private Scope originalObject_;

    public ScopeCompare(Scope originalObject) {
        originalObject_ = originalObject;
    }

    public ScopeCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException if mo is not a Scope; a null mo is stored as null.
        originalObject_ = (Scope) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ScopeCompare obj) {
        // Returns false for a null argument without calling ModelAttributes.similar.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // The pair is already registered by an outer call, so a new results object for the two
        // objects is returned and no attribute is compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registering before the attribute pass means a nested compare of the same pair stops at
        // the check above.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
