/*
 * Compares IsActuallyCausedBy relationships, building on the comparison for IsCausedBy.
 * similarObject walks three checks in order (equal types, then targets present on both sides, then
 * sources present on both sides) and returns false at the first failure or on any exception.
 * compareObject passes the diff to IsCausedByCompare and returns its results with nothing added.
 * The pair map lets a pair that already has an entry return early. The wrapped relationship has to
 * be set before either method is used.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.IsActuallyCausedBy;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Inherits its diff behaviour from IsCausedByCompare while keeping its own typed originalObject.
 */
public class IsActuallyCausedByCompare extends IsCausedByCompare {

    /**
     * Only the exception handlers in similarObject use this logger.
     */
    private static Logger logger = LogFactory.getLogger(IsActuallyCausedByCompare.class);

    /**
     * Set through a constructor or setOriginalObject; this class's methods read it via
     * getOriginalObject.
     */
    private IsActuallyCausedBy originalObject = null;

    public IsActuallyCausedByCompare(IsActuallyCausedBy originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public IsActuallyCausedByCompare() {
        super();
    }

    /**
     * Accepts null, but any ModelObject other than an IsActuallyCausedBy raises
     * ClassCastException.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (IsActuallyCausedBy) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Returns false for a null argument, for a missing or unequal type, and for a target or source
     * absent on either side. Target and source values are never compared. For example, equal types
     * with two different targets and two different sources still return true.
     */
    public boolean similarObject(IsActuallyCausedByCompare obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        // If any of the compared objects are different
        // the objects are not identical
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IsActuallyCausedBy) getOriginalObject()).hasType())
                    left = ((IsActuallyCausedBy) getOriginalObject()).getType();
                if (((IsActuallyCausedBy) obj.getOriginalObject()).hasType())
                    right = ((IsActuallyCausedBy) obj.getOriginalObject()).getType();
                // Both types must be non-null and equal for the check to pass.
                notSimilar = (((left != null && !left.equals(right)) || (left == null || right == null))) ? true
                        : false;
            } catch (Exception e) {
                // A logged exception makes the failed check count as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((IsActuallyCausedBy) getOriginalObject()).hasTarget())
                    left = ((IsActuallyCausedBy) getOriginalObject()).getTarget();
                if (((IsActuallyCausedBy) obj.getOriginalObject()).hasTarget())
                    right = ((IsActuallyCausedBy) obj.getOriginalObject()).getTarget();
                // This check fails when either target is missing.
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
                if (((IsActuallyCausedBy) getOriginalObject()).hasSource())
                    left = ((IsActuallyCausedBy) getOriginalObject()).getSource();
                if (((IsActuallyCausedBy) obj.getOriginalObject()).hasSource())
                    right = ((IsActuallyCausedBy) obj.getOriginalObject()).getSource();
                // Same presence-only rule as for targets.
                notSimilar = (((left != null && right == null) || (left == null && right != null)) || (left == null || right == null)) ? true
                        : false;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // True only if none of the three steps set notSimilar.
        if (!notSimilar)
            return true;
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {
        // Uses a new pair map, so every top-level call starts with no recorded pairs.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair that already has an entry in the map returns a result built only from the two
        // wrapped objects, without the inherited comparison; a non-IsActuallyCausedByCompare
        // argument makes this cast throw.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(getOriginalObject(), ((IsActuallyCausedByCompare) o).getOriginalObject());

        // This goes to IsCausedByCompare's comparison, whose results are returned unchanged on
        // both paths below.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            IsActuallyCausedByCompare obj = (IsActuallyCausedByCompare) o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }
}
