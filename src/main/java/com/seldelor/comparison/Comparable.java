package com.seldelor.comparison;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

/**
 * Decides whether two model objects can be compared.
 */
public class Comparable {
    /**
     * True when both objects are of the same model class.
     */
    public static boolean isComparable(ModelObject left, ModelObject right) {
        Class leftClass = InterfaceIntrospector.getModelObjectInterface(left);
        return leftClass != null && leftClass == InterfaceIntrospector.getModelObjectInterface(right);
    }
}
