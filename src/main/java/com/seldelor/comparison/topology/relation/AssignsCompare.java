/*
 * Pairs one Assigns relationship with a comparable wrapper so two of them can be tested for
 * likeness and diffed. similarObject checks in sequence that the types are equal and that targets
 * and sources exist on both sides, and it stops at the first failure. compareObject delegates the
 * diff to RelationshipCompare and returns its results with nothing added. The TwoDimensionalMap
 * passed along lets a pair already present in it be answered without a new base comparison.
 * originalObject must hold an Assigns before comparing.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.Assigns;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AssignsCompare extends RelationshipCompare {

    /**
     * One logger for the class, used only in the similarity checks' exception handlers.
     */
    private static Logger logger = LogFactory.getLogger(AssignsCompare.class);

    /**
     * Null until set by a constructor or setOriginalObject; both comparison methods read it
     * through getOriginalObject.
     */
    private Assigns originalObject = null;

    public AssignsCompare(Assigns originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public AssignsCompare() {
        super();
    }

    /**
     * Throws ClassCastException if mo is a ModelObject of another kind; null is accepted.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (Assigns) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * A null argument or any failed step returns false. Only the type is checked by value; for
     * target and source it is enough that both sides have one. For example, equal types with
     * sources X and Y on the two sides return true.
     */
    public boolean similarObject(AssignsCompare obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        // If any of the compared objects are different
        // the objects are not identical
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Assigns) getOriginalObject()).hasType())
                    left = ((Assigns) getOriginalObject()).getType();
                if (((Assigns) obj.getOriginalObject()).hasType())
                    right = ((Assigns) obj.getOriginalObject()).getType();
                // Absent types on both sides are not treated as equal here: either side null makes
                // the result a mismatch.
                notSimilar = (((left != null && !left.equals(right)) || (left == null || right == null))) ? true
                        : false;
            } catch (Exception e) {
                // After a logged exception the failed check is treated as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Assigns) getOriginalObject()).hasTarget())
                    left = ((Assigns) getOriginalObject()).getTarget();
                if (((Assigns) obj.getOriginalObject()).hasTarget())
                    right = ((Assigns) obj.getOriginalObject()).getTarget();
                // The first two alternatives are covered by the last one, so this is true exactly
                // when at least one target is null.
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
                if (((Assigns) getOriginalObject()).hasSource())
                    left = ((Assigns) getOriginalObject()).getSource();
                if (((Assigns) obj.getOriginalObject()).hasSource())
                    right = ((Assigns) obj.getOriginalObject()).getSource();
                // Same presence-only rule for sources; the values are never compared.
                notSimilar = (((left != null && right == null) || (left == null && right != null)) || (left == null || right == null)) ? true
                        : false;
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // Reaching here with notSimilar still false means all three checks passed.
        if (!notSimilar)
            return true;
        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep) {
        // Each call without a map starts with a new, empty pair map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // For a pair with an entry in the map, this returns a result built only from the two
        // wrapped objects and skips the base comparison; o must be an AssignsCompare or the cast
        // throws.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(getOriginalObject(), ((AssignsCompare) o).getOriginalObject());

        // All differences come from the base comparison; the same results are returned on both
        // paths below.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        try {
            AssignsCompare obj = (AssignsCompare) o;
        } catch (Exception ex) {
            return results;
        }
        return results;
    }
}
