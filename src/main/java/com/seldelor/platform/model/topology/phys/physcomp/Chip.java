/*
 * Adds a long capacity and a String bank label to PhysicalComponent, each with a throwing getter,
 * a setter and a has test.
 */
package com.seldelor.platform.model.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;

public interface Chip extends PhysicalComponent {
    /**
     * Capacity is a long, so it can hold values beyond the int limit of 2147483647.
     */
    long getCapacity() throws AttributeNotSetException;
    void setCapacity(long capacity);
    boolean hasCapacity();
    String getBankLabel() throws AttributeNotSetException;
    void setBankLabel(String bankLabel);
    boolean hasBankLabel();
}
