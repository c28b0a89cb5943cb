package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.relation.RealizesCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares RealizesExtent objects. The relation attributes are compared by RealizesCompare, and
 * only startingAddress is added here.
 */
public class RealizesExtentCompare extends RealizesCompare {
    private static Logger logger = LogFactory.getLogger(RealizesExtentCompare.class);

    private RealizesExtent originalObject = null;

    /**
        Construct RealizesExtentCompare
        @param originalObject Reference Object
    */
    public RealizesExtentCompare(RealizesExtent originalObject) {
        this.originalObject = originalObject;
    }

    /**
        Construct RealizesExtentCompare
    */
    public RealizesExtentCompare() {
    }

    /**
        Set Reference Object
        @param mo Reference Object
    */
    public void setOriginalObject(ModelObject mo) {
        // Throws ClassCastException when given a ModelObject that is not a RealizesExtent.
        this.originalObject = (RealizesExtent)mo;
    }

    /**
        Get Reference Object
        @return Reference Object
    */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
        Check if compared objects are similar, based on their key attributes
        @param obj Compared Object
        @return Compared Object Result
    */
    public boolean similarObject(RealizesExtentCompare obj) {
        // Similar requires all three keys: equal type, plus a target and a source present on both
        // sides with equal guids. A null argument is never similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((RealizesExtent)getOriginalObject()).hasType()) {
                    left = ((RealizesExtent)getOriginalObject()).getType();
                }
                if (((RealizesExtent)obj.getOriginalObject()).hasType()) {
                    right = ((RealizesExtent)obj.getOriginalObject()).getType();
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                	notSimilar = true;
                }
            } catch (Exception e) {
                // If reading the type throws, the error is logged and the pair is not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // Checked only while the pair is still similar, so a type mismatch skips the target and
        // source reads.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((RealizesExtent)getOriginalObject()).hasTarget()) {
                    left=((RealizesExtent)getOriginalObject()).getTarget();
                }
                if (((RealizesExtent)obj.getOriginalObject()).hasTarget()) {
                    right=((RealizesExtent)obj.getOriginalObject()).getTarget();
                }
                // For target, the pair stays similar when both sides have one with the same guid; a
                // target missing on either side makes them not similar.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((RealizesExtent)getOriginalObject()).hasSource()) {
                    left=((RealizesExtent)getOriginalObject()).getSource();
                }
                if (((RealizesExtent)obj.getOriginalObject()).hasSource()) {
                    right=((RealizesExtent)obj.getOriginalObject()).getSource();
                }
                // Source follows the same rule as target: the same guid on both sides keeps the pair
                // similar, missing on either side does not.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
        Compare current object and compared object
        @param o Compared object
        @param includeDynamic If true, consider dynamic attributes.
        @param includeDeep If true, a deep comparison is done. A shallow comparison is done otherwise.
        @return The compare results
    */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {
        return this.compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
        Compare current object and compared object
        @param o Compared object
        @param includeDynamic If true, consider dynamic attributes.
        @param includeDeep If true, a deep comparison is done. A shallow comparison is done otherwise.
        @param refMap Compared objects references
        @return The compare results
    */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        // A pair already being compared returns an empty result, which stops recursion through
        // cyclic references.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(getOriginalObject(),((RealizesExtentCompare)o).getOriginalObject());
        }
        // Inherited attributes are compared first with the same reference map, and startingAddress
        // is added to the result the superclass returns.
        ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);
        RealizesExtentCompare obj=null;
        try {
            obj=(RealizesExtentCompare)o;
        } catch (Exception ex) {
            return (results);
        }
        try {
            boolean left=false;
            boolean right=false;
            // Presence is taken from hasStartingAddress. One-sided presence records the address
            // against null. When both sides have one, the values are compared with
            // !=.
            left = ((RealizesExtent)getOriginalObject()).hasStartingAddress();
            right = ((RealizesExtent)obj.getOriginalObject()).hasStartingAddress();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("startingAddress",new PrimitiveCompareResults(null,((RealizesExtent)obj.getOriginalObject()).getStartingAddress()));
                } else if (left && !right) {
                    results.addNestedResults("startingAddress",new PrimitiveCompareResults(((RealizesExtent)getOriginalObject()).getStartingAddress(),null));
                } else if (((RealizesExtent)getOriginalObject()).getStartingAddress() != ((RealizesExtent)obj.getOriginalObject()).getStartingAddress()) {
                    logger.debug("com.seldelor.comparison.topology.dev.RealizesExtentCompare - Diff = startingAddress");
                    results.addNestedResults("startingAddress",new PrimitiveCompareResults(((RealizesExtent)getOriginalObject()).getStartingAddress(),((RealizesExtent)obj.getOriginalObject()).getStartingAddress()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return (results);
    }
}
