/*
 * IP interface propagator configuration that adds a threshold percentage and a computer system
 * propagation flag to the inherited settings.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpInterfacePropagatorConfiguration extends PropagatorConfiguration {
    int getThresholdPercentage() throws AttributeNotSetException;
    void setThresholdPercentage(int thresholdPercentage);
    boolean hasThresholdPercentage();
    /**
     * This boolean getter declares AttributeNotSetException; check hasComputerSystemPropagation
     * first.
     */
    boolean getComputerSystemPropagation() throws AttributeNotSetException;
    void setComputerSystemPropagation(boolean computerSystemPropagation);
    boolean hasComputerSystemPropagation();
}
