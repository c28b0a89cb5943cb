/*
 * Wraps one AssignedTo relationship so it can be matched and diffed against another wrapper of the
 * same kind. similarObject decides whether two relationships look like the same one: it needs
 * equal types, plus a target and a source present on both sides. compareObject hands the
 * field-by-field diff to RelationshipCompare and returns those results with nothing added. A
 * TwoDimensionalMap keyed by the pair of wrappers lets compareObject stop early for a pair already
 * in the map. The wrapped object must be set, by constructor or setOriginalObject, before either
 * method runs.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AssignedToCompare extends RelationshipCompare {

    /**
     * Shared by every instance; it is written to only when a similarity check throws.
     */
    private static Logger logger = LogFactory.getLogger(AssignedToCompare.class);

    /**
     * Holds the wrapped relationship and stays null after the no-argument constructor until
     * setOriginalObject runs; similarObject then returns false, because each check's exception is
     * caught.
     */
    private AssignedTo originalObject = null;

    public AssignedToCompare(AssignedTo originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public AssignedToCompare() {
        super();
    }

    /**
     * The cast lets null through but throws ClassCastException for any ModelObject that is not an
     * AssignedTo.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (AssignedTo) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Returns true only when both types are present and equal, and targets and sources are present
     * on both sides; targets and sources are never compared by value. Each check is skipped once
     * an earlier one has failed, so equal types with a missing target on the other side give false
     * without reading the sources. A null argument gives false at once.
     */
    public boolean similarObject(AssignedToCompare obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        // If any of the compared objects are different
        // the objects are not identical
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((AssignedTo) getOriginalObject()).hasType())
                    left = ((AssignedTo) getOriginalObject()).getType();
                if (((AssignedTo) obj.getOriginalObject()).hasType())
                    right = ((AssignedTo) obj.getOriginalObject()).getType();
                // Counts as a mismatch unless both types exist and left.equals(right); two absent
                // types are also a mismatch.
                notSimilar = (((left != null && !left.equals(right)) || (left == null || right == null))) ? true
                        : false;
            } catch (Exception e) {
                // The exception is logged and this check counts as failed.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((AssignedTo) getOriginalObject()).hasTarget())
                    left = ((AssignedTo) getOriginalObject()).getTarget();
                if (((AssignedTo) obj.getOriginalObject()).hasTarget())
                    right = ((AssignedTo) obj.getOriginalObject()).getTarget();
                // Only presence matters: the expression is true whenever either target is null, so
                // two different non-null targets still pass.
                notSimilar = (((left != null && right == null) || (left == null && right != null)) || (left == null || right == null)) ? true
                        : false;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((AssignedTo) getOriginalObject()).hasSource())
                    left = ((AssignedTo) getOriginalObject()).getSource();
                if (((AssignedTo) obj.getOriginalObject()).hasSource())
                    right = ((AssignedTo) obj.getOriginalObject()).getSource();
                notSimilar = (((left != null && right == null) || (left == null && right != null)) || (left == null || right == null)) ? true
                        : false;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {
        // Gives each top-level comparison its own new TwoDimensionalMap.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair that already has an entry in the map gets a new result built only from the two
        // wrapped objects, and the base comparison is not run. The cast throws ClassCastException
        // if o is not an AssignedToCompare.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(getOriginalObject(), ((AssignedToCompare) o).getOriginalObject());

        // The base class records every difference for this relationship; the same results come
        // back whether or not o casts to AssignedToCompare.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            AssignedToCompare obj = (AssignedToCompare) o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }
}
