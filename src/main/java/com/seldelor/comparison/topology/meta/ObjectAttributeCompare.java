/*
 * Compares two object attributes over seventeen attribute names and collects the outcome in one
 * ObjectCompareResults per pair. The four-argument compareObject first consults a
 * TwoDimensionalMap keyed by this comparer and the other one. It then registers the new results
 * object, and only after that fills it through ModelAttributes.compare. The three-argument form
 * supplies an empty map.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ModelAttributes;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two ObjectAttributes: the attributes that ObjectAttribute declares, one entry per differing
 * attribute. Similar objects are those that ModelAttributes.similar names the same.
 */
public class ObjectAttributeCompare extends ICompare {
    /**
     * Seventeen names, given to ModelAttributes.compare in array order.
     */
    private static final String[] ATTRIBUTES = {"Column", "Length", "Name", "EnumType", "ReverseRelationship", "RelationshipType", "TimestampType", "Blob", "DisplayString", "Type", "Table", "Contained", "Parent", "ArrayType", "QualifierString", "ExtendedAttributes", "CmdbSource"};

    private ObjectAttribute originalObject_;

    public ObjectAttributeCompare(ObjectAttribute originalObject) {
        originalObject_ = originalObject;
    }

    public ObjectAttributeCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException unless mo is an ObjectAttribute or null.
        originalObject_ = (ObjectAttribute) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject_;
    }

    public boolean similarObject(ObjectAttributeCompare obj) {
        // Returns false for null; otherwise the answer comes solely from ModelAttributes.similar
        // on the two held objects.
        return obj != null && ModelAttributes.similar(getOriginalObject(), obj.getOriginalObject());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts the pair guard empty for this top-level call.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap) {
        // The lookup uses comparer identity as the two keys; a hit yields a bare results object,
        // so a repeated pair is not compared twice.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The entry is stored before the attributes are compared, so the pair counts as seen from
        // this point on.
        refMap.put(this, o, results);
        // Differences are added to results, the same object now stored in refMap.
        ModelAttributes.compare(getOriginalObject(), o.getOriginalObject(), ATTRIBUTES, results);
        return results;
    }
}
