/*
 * Propagator configuration for computer systems that adds two integer application server
 * propagation deltas, a merge threshold percentage and an application server propagation switch to
 * the inherited propagator settings.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ComputerSystemPropagatorConfiguration extends PropagatorConfiguration {
    int getDependentAppServerPropagationDelta() throws AttributeNotSetException;
    void setDependentAppServerPropagationDelta(int dependentAppServerPropagationDelta);
    boolean hasDependentAppServerPropagationDelta();
    int getDirectAppServerPropagationDelta() throws AttributeNotSetException;
    void setDirectAppServerPropagationDelta(int directAppServerPropagationDelta);
    boolean hasDirectAppServerPropagationDelta();
    /**
     * The name marks a percentage, but the int type by itself sets no range on the value.
     */
    int getMergeThresholdPercentage() throws AttributeNotSetException;
    void setMergeThresholdPercentage(int mergeThresholdPercentage);
    boolean hasMergeThresholdPercentage();
    /**
     * Boolean switch read through get rather than is, keeping the set, get and has naming that
     * every attribute here follows.
     */
    boolean getAppServerPropagation() throws AttributeNotSetException;
    void setAppServerPropagation(boolean appServerPropagation);
    boolean hasAppServerPropagation();
}
