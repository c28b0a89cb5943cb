package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.sys.FunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * VipFunctionCompare specialized compare operations for VipFunction.
 */
public class VipFunctionCompare extends FunctionCompare {
    /**
     * Static reference to Logger.
     */
    private static Logger logger = LogFactory.getLogger(VipFunctionCompare.class);
    
    /**
     * Reference to the VipFunction originally associated with this
     * comparison object.  It may be null or of a sub-class.
     */
    private VipFunction originalObject = null;
    /**
     * Constructs instance of VipFunctionCompare
     * with a reference to the specified instance of <code>VipFunction</code>.
     *
     * @param originalObject reference to VipFunction.
     */
    public VipFunctionCompare (VipFunction originalObject) {
        // The reference is stored as given, not copied, and null is accepted here.
        this.originalObject = originalObject;
    } // end of VipFunctionCompare (VipFunction)
    /**
     * Constructs instance of VipFunctionCompare.
     *
     */
    public VipFunctionCompare () {
    } // end of VipFunctionCompare ()
    /**
     * Sets the VipFunction associated with this comparison object.
     *
     * @param mo VipFunction
     */
    @Override
    public void setOriginalObject (ModelObject mo) {
        // The cast makes a non-VipFunction argument fail with ClassCastException, while null
        // passes.
        originalObject = (VipFunction)mo;
    }
    /**
     * Gets the VipFunction associated with this comparison object.
     * return instance of VipFunction
     */
    @Override
    public ModelObject getOriginalObject () {
        return originalObject;
    }
    /**
     * Determines if this object's matching attributes have equivalent values in the specified
     * comparison operator's object.
     *
     * @param obj The instance of comparison operator to compare to.
     * @return true, if the specified comparison object is competable with this comparison object
     */
    public boolean similarObject(VipFunctionCompare obj) {
        // A null comparison object is never similar.
        if (obj == null) {
            return (false);
        }
        boolean notSimilar = false;
        // compare attributes with the 'Similar' flag
        Object value0 = null;
        Object value1 = null;
        if (!notSimilar) {
            try {
                value0 = null;
                value1 = null;
                if (((VipFunction)getOriginalObject()).hasName() == true) {
                    value0 = ((VipFunction)getOriginalObject()).getName();
                }
                if (((VipFunction)obj.getOriginalObject()).hasName() == true) {
                    value1 = ((VipFunction)obj.getOriginalObject()).getName();
                }
                 // Matching rests on the name alone, compared with equals. A name missing on
                 // either side, including both, means not similar.
                 if ((value0== null) || (value1== null)) {
                    notSimilar = true;
                } else if (!(value0.equals(value1))) {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // A failure is logged, and the objects are treated as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (notSimilar) {
            return(false);
        }
        return(true);
    }
    /**
     * <code>compareObject</code> produces comparison results between this object and the specified comparison object.
     *
     * @param o is an instance of VipFunction or a sub-class of VipFunction to compare.
     * @param  includeDynamic is a flag that determines if the comparison is to include dynamic or runtime attributes.
     * @param  includeDeep is a flag that determines if related composite objects are to be included in the comparison.
     * @return an instance of ObjectCompareResults containing the comparison results.
     * @see    com.seldelor.comparison.ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map is made for each top-level call, so earlier comparisons cannot suppress
        // pairs in this one.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return(compareObject(o, includeDynamic, includeDeep, refMap));
    } // end of VipFunctionCompare.compareObject(ICompare, boolean, boolean)

    /**
     * <code>compareObject</code> produces a comparison results between this object and the specified comparison object.
     *
     * @param o is an instance of VipFunction or a sub-class of VipFunction to compare.
     * @param  includeDynamic is a flag that determines if the comparison is to include dynamic or runtime attributes.
     * @param  includeDeep is a flag that determines if related composite objects are to be included in the comparison.
     * @param  refMap contains a map of object pairs that have previously been compared - this is meant to prevent loops caused by bi-directional reference relationships.
     * @return an instance of ObjectCompareResults containing the comparison results.
     * @see    com.seldelor.comparison.ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in the map returns a new result holding only the two objects, which ends
        // recursion through back-references.
        if (refMap.get(this, o) != null) {
            // We have already created the compare representation for these objects
            return(new ObjectCompareResults(getOriginalObject(), ((VipFunctionCompare)o).getOriginalObject()));
        }
        // The inherited Function attributes are compared first by the superclass with the same
        // refMap. The vips differences below are added to that same result object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        VipFunctionCompare obj = null;
        try {
            obj = (VipFunctionCompare)o;
        } catch (Exception ex) {
            return(results);
        }
        // Compare VipFunction → Vips → Vip
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object value0[] = null;
        Object value1[] = null;
        // The arrays stay null when the has flag is unset or the read fails. A logged failure
        // still leaves the other array compared.
        try {
            if (((VipFunction)getOriginalObject()).hasVips()) {
                value0 = ((VipFunction)getOriginalObject()).getVips();
            }
            if (((VipFunction)obj.getOriginalObject()).hasVips()) {
                value1 = ((VipFunction)obj.getOriginalObject()).getVips();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Nothing is compared when both sides are null or empty.
        if (((value0 != null) && (value0.length != 0)) || ((value1 != null) && (value1.length != 0))) {
            if (value0 != null) {
                // Vips pair by VipCompare.similarObject, that is, by vip address. Each left vip
                // takes the first similar right vip, and their nested differences are recorded as
                // a match. Right vips are not marked as used, so one can pair with several left
                // vips. Unpaired left vips are recorded as left-only.
                for (int li = 0; li < value0.length; li++) {
                    VipCompare compareLeft = new VipCompare((Vip)value0[li]);
                    boolean matchFound = false;
                    if (value1 != null) {
                        for (int ri = 0; ri < value1.length; ri++) {
                            VipCompare compareRight = new VipCompare((Vip)value1[ri]);
                            if (compareLeft.similarObject(compareRight)) {
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (r.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipFunctionCompare - Diff = vips, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            // The second pass records only right vips with no similar left vip. Matched pairs were
            // compared in the first pass and are not compared again.
            if (value1 != null) {
                for (int ri = 0; ri < value1.length; ri++) {
                    VipCompare compareRight = new VipCompare((Vip)value1[ri]);
                    boolean matchFound = false;
                    if (value0 != null) {
                        for (int li = 0; li < value0.length; li++) {
                            VipCompare compareLeft = new VipCompare((Vip)value0[li]);
                            if (compareRight.similarObject(compareLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        logger.debug("com.seldelor.comparison.topology.net.vip.VipFunctionCompare - Diff = vips, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // The key is added only when the array comparison recorded something.
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("vips", arrayCmp);
        }
        return(results);
    } // end of VipFunctionCompare.compareObject(ICompare, boolean, boolean, TwoDimensionalMap)
} // end of class VipFunctionCompare
