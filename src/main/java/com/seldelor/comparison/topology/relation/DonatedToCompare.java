/*
 * Compares two DonatedTo relationships: a likeness test and a field diff that extends the base
 * relationship diff. similarObject treats two relationships as alike when their types are equal
 * and both carry a target and a source. compareObject first collects the RelationshipCompare
 * results. It then adds one nested entry for each of donatedScheme, fixedAmount, minAmount and
 * maxAmount whose value differs or is present on only one side. Each field is read in its own try
 * block, so a failure on one field is logged and the others are still compared. A
 * TwoDimensionalMap of already-seen wrapper pairs can cut the comparison short.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DonatedToCompare extends RelationshipCompare {

    /**
     * Used for the debug line written for each differing field and for logging caught exceptions.
     */
    private static Logger logger = LogFactory.getLogger(DonatedToCompare.class);

    /**
     * Null after the no-argument constructor; every method below casts it back from
     * getOriginalObject.
     */
    private DonatedTo originalObject = null;

    public DonatedToCompare(DonatedTo originalObject) {
        super();
        this.originalObject = originalObject;
    }

    public DonatedToCompare() {
        super();
    }

    /**
     * Non-DonatedTo objects cause a ClassCastException; null is stored as is.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (DonatedTo) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * A null argument gives false. Otherwise the result is true only if both types exist and are
     * equal, and both sides have a target and a source. Target and source values are not compared,
     * and any exception during a check counts as a mismatch.
     */
    public boolean similarObject(DonatedToCompare obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;
        // If any of the compared objects are different
        // the objects are not identical
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((DonatedTo) getOriginalObject()).hasType())
                    left = ((DonatedTo) getOriginalObject()).getType();
                if (((DonatedTo) obj.getOriginalObject()).hasType())
                    right = ((DonatedTo) obj.getOriginalObject()).getType();
                // True unless both types are non-null and equal.
                notSimilar = (((left != null && !left.equals(right)) || (left == null || right == null))) ? true
                        : false;
            } catch (Exception e) {
                // The exception is logged and the failed check counts as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((DonatedTo) getOriginalObject()).hasTarget())
                    left = ((DonatedTo) getOriginalObject()).getTarget();
                if (((DonatedTo) obj.getOriginalObject()).hasTarget())
                    right = ((DonatedTo) obj.getOriginalObject()).getTarget();
                // True whenever either target is missing; two present targets pass even if they
                // differ.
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
                if (((DonatedTo) getOriginalObject()).hasSource())
                    left = ((DonatedTo) getOriginalObject()).getSource();
                if (((DonatedTo) obj.getOriginalObject()).hasSource())
                    right = ((DonatedTo) obj.getOriginalObject()).getSource();
                // Sources follow the same presence-only test as targets.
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
        // A new pair map is created for every call that does not pass one.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // If the map already has an entry for this pair, a new result built only from the two
        // wrapped objects is returned and none of the fields below are compared; o must be a
        // DonatedToCompare or the cast throws.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(getOriginalObject(), ((DonatedToCompare) o).getOriginalObject());

        // The base differences come first, and every entry added below goes into this same results
        // object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DonatedToCompare obj = null;
        try {
            // When o is not a DonatedToCompare only the base results are returned, and none of the
            // four fields below is examined.
            obj = (DonatedToCompare) o;
        } catch (Exception ex) {
            return results;
        }
        try {
            Object left = null;
            Object right = null;
            // When neither side has a scheme, nothing is recorded. A scheme on one side only is
            // recorded against null, and two schemes are recorded only when equals reports a
            // difference. For example, a left scheme S with no right scheme adds the entry (S,
            // null).
            if (((DonatedTo) getOriginalObject()).hasDonatedScheme())
                left = ((DonatedTo) getOriginalObject()).getDonatedScheme();
            if (((DonatedTo) obj.getOriginalObject()).hasDonatedScheme())
                right = ((DonatedTo) obj.getOriginalObject()).getDonatedScheme();
            if (left != null || right != null)
            {
                if (left == null)
                	results.addNestedResults("donatedScheme", new PrimitiveCompareResults(null, right));
                else if (right == null)
                	results.addNestedResults("donatedScheme", new PrimitiveCompareResults(left, null));
                else if (!left.equals(right))
                {
                	logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = donatedScheme");
                	results.addNestedResults("donatedScheme", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            // A failure on donatedScheme is logged and does not stop the amount checks below.
            logger.error(e.toString(), e);
        }
        try {
            // Unlike donatedScheme, presence here comes from the has flags instead of a null test
            // on the value.
            boolean left = ((DonatedTo) getOriginalObject()).hasFixedAmount();
            boolean right = ((DonatedTo) obj.getOriginalObject()).hasFixedAmount();
            // The "has" flags decide what is recorded. If only one side has an amount, the entry
            // holds that side's amount against null. If both have one, the
            // amounts are compared and recorded only when they differ.
            if (left || right)
            {
            	if (!left && right)
                	results.addNestedResults("fixedAmount", new PrimitiveCompareResults(null, ((DonatedTo) obj.getOriginalObject()).getFixedAmount()));
                else if (left && !right)
                	results.addNestedResults("fixedAmount", new PrimitiveCompareResults(((DonatedTo) getOriginalObject()).getFixedAmount(), null));
                else if (((DonatedTo) getOriginalObject()).getFixedAmount() != ((DonatedTo) obj.getOriginalObject()).getFixedAmount())
                {
                	logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = fixedAmount");
                	results.addNestedResults("fixedAmount", new PrimitiveCompareResults(((DonatedTo) getOriginalObject()).getFixedAmount(), ((DonatedTo) obj.getOriginalObject()).getFixedAmount()));
                }
            }
        } catch (Exception e) {
            // After a failure here, fixedAmount may have no entry, but minAmount and maxAmount are
            // still compared.
            logger.error(e.toString(), e);
        }
        try {
            boolean left = ((DonatedTo) getOriginalObject()).hasMinAmount();
            boolean right = ((DonatedTo) obj.getOriginalObject()).hasMinAmount();
            // Same rule as fixedAmount: a one-sided minAmount records it against null, and
            // two present values are recorded only if they differ.
            if (left || right)
            {
            	if (!left && right)
                	results.addNestedResults("minAmount", new PrimitiveCompareResults(null, ((DonatedTo) obj.getOriginalObject()).getMinAmount()));
                else if (left && !right)
                	results.addNestedResults("minAmount", new PrimitiveCompareResults(((DonatedTo) getOriginalObject()).getMinAmount(), null));
                else if (((DonatedTo) getOriginalObject()).getMinAmount() != ((DonatedTo) obj.getOriginalObject()).getMinAmount())
                {
                	logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = minAmount");
                	results.addNestedResults("minAmount", new PrimitiveCompareResults(((DonatedTo) getOriginalObject()).getMinAmount(), ((DonatedTo) obj.getOriginalObject()).getMinAmount()));
                }
            }
        } catch (Exception e) {
            // A failure reading minAmount is logged, and maxAmount is still compared.
            logger.error(e.toString(), e);
        }
        try {
            boolean left = ((DonatedTo) getOriginalObject()).hasMaxAmount();
            boolean right = ((DonatedTo) obj.getOriginalObject()).hasMaxAmount();
            // Same rule for maxAmount: a one-sided value is recorded against null, and two
            // present values are recorded only when unequal.
            if (left || right)
            {
            	if (!left && right)
                	results.addNestedResults("maxAmount", new PrimitiveCompareResults(null, ((DonatedTo) obj.getOriginalObject()).getMaxAmount()));
                else if (left && !right)
                	results.addNestedResults("maxAmount", new PrimitiveCompareResults(((DonatedTo) getOriginalObject()).getMaxAmount(), null));
                else if (((DonatedTo) getOriginalObject()).getMaxAmount() != ((DonatedTo) obj.getOriginalObject()).getMaxAmount())
                {
                	logger.debug("com.seldelor.comparison.topology.relation.DonatedToCompare - Diff = maxAmount");
                	results.addNestedResults("maxAmount", new PrimitiveCompareResults(((DonatedTo) getOriginalObject()).getMaxAmount(), ((DonatedTo) obj.getOriginalObject()).getMaxAmount()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The results are the base ones plus at most one nested entry for each of donatedScheme,
        // fixedAmount, minAmount and maxAmount.
        return results;
    }
}
