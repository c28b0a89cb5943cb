/*
 * Compares two Relationship objects on Generated, Type, Source, Target, ExtendedAttributes and
 * CmdbSource, collecting the outcome in one ObjectCompareResults. The four-argument compareObject
 * is also the base step for BasedOnExtentCompare, which calls it through super and then appends
 * StartingAddress. Reads of the wrapped relationship go through getOriginalObject, so that
 * subclass's override supplies the object compared here.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two Relationships: the attributes that Relationship declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class RelationshipCompare extends ICompare {
    /**
     * Compared for every Relationship and every subclass that calls super; a subclass adds names
     * only after these.
     */
    private static final String[] ATTRIBUTES = {"Generated", "Type", "Source", "Target", "ExtendedAttributes", "CmdbSource"};

    private Relationship originalObject_;

    public RelationshipCompare(Relationship originalObject) {
        originalObject_ = originalObject;
    }

    public RelationshipCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject_ = (Relationship) mo;
    }

    /**
     * Overridden in BasedOnExtentCompare, which holds its own field; the compare code below reads
     * through this getter and so sees the subclass's object.
     */
    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(RelationshipCompare obj) {
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // A pair already in the map gets a new results object built from the same two
        // relationships, with nothing compared.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // For BasedOnExtentCompare, this is the only place its pair gets recorded in refMap.
        refMap.put(this, o, results);
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
