/*
 * Extends RelationshipCompare for BasedOnExtent. The parent's compareObject records the pair and
 * compares Generated, Type, Source, Target, ExtendedAttributes and CmdbSource. StartingAddress is
 * then added to the same results, seven names in all. The overridden getOriginalObject returns
 * this class's field, so the parent compares the same BasedOnExtent pair.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two BasedOnExtents: the attributes that BasedOnExtent and BasedOn declares, after those RelationshipCompare compares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class BasedOnExtentCompare extends RelationshipCompare {
    /**
     * The one attribute this class adds; it is compared after the six that RelationshipCompare
     * handles.
     */
    private static final String[] ATTRIBUTES = {"StartingAddress"};

    /**
     * Hides RelationshipCompare's private field, which stays null; the wrapped extent is reachable
     * only through this class's getter.
     */
    private BasedOnExtent originalObject_;

    public BasedOnExtentCompare(BasedOnExtent originalObject) {
        originalObject_ = originalObject;
    }

    public BasedOnExtentCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (BasedOnExtent) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    /**
     * This overloads the parent's similarObject instead of overriding it, because the parameter
     * type differs.
     */
    public boolean similarObject(BasedOnExtentCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A repeated pair returns here, so neither the parent's attributes nor StartingAddress are
        // compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Runs the parent's comparison with the same map, and the parent stores the pair before
        // this class appends StartingAddress.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
