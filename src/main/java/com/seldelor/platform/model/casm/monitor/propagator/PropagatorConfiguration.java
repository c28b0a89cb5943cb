/*
 * Base for the propagator configurations: dependent and container propagation switches, an integer
 * level, an integer category and the propagator class name, each with a setter, a getter and a has
 * method.
 */
package com.seldelor.platform.model.casm.monitor.propagator;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;

public interface PropagatorConfiguration extends MonitorConfiguration {
    boolean getDependentPropagation() throws AttributeNotSetException;
    void setDependentPropagation(boolean dependentPropagation);
    boolean hasDependentPropagation();
    int getLevel() throws AttributeNotSetException;
    void setLevel(int level);
    boolean hasLevel();
    /**
     * The class name is held as a plain string; nothing in this type loads or checks it.
     */
    String getPropagatorClassName() throws AttributeNotSetException;
    void setPropagatorClassName(String propagatorClassName);
    boolean hasPropagatorClassName();
    int getCategory() throws AttributeNotSetException;
    void setCategory(int category);
    boolean hasCategory();
    boolean getContainerPropagation() throws AttributeNotSetException;
    void setContainerPropagation(boolean containerPropagation);
    boolean hasContainerPropagation();
}
