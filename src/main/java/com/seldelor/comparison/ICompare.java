package com.seldelor.comparison;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares the model object it wraps (the left side) with the one another comparator of the same
 * kind wraps (the right side).
 */
public abstract class ICompare {
    public abstract ModelObject getOriginalObject();

    public abstract void setOriginalObject(ModelObject mo);

    /**
     * @param includeDynamic also compare attributes that change while the object runs
     * @param includeDeep also compare the objects that the attributes refer to
     */
    public abstract ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep);

    /**
     * @param refMap the results of the pairs already being compared, so that a pair met again
     *        through references is not compared twice
     */
    public abstract ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep,
                                                       TwoDimensionalMap refMap);
}
