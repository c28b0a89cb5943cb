/*
 * Relationship carrying an allocation scheme string and fixed, minimum and maximum amounts as
 * longs, each with set, get and has methods.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Relationship;

public interface AllocatedTo extends Relationship {
    long getFixedAmount() throws AttributeNotSetException;
    void setFixedAmount(long fixedAmount);
    boolean hasFixedAmount();
    String getAllocatedScheme() throws AttributeNotSetException;
    void setAllocatedScheme(String allocatedScheme);
    boolean hasAllocatedScheme();
    /**
     * The interface states no ordering between the minimum, maximum and fixed amounts.
     */
    long getMinAmount() throws AttributeNotSetException;
    void setMinAmount(long minAmount);
    boolean hasMinAmount();
    long getMaxAmount() throws AttributeNotSetException;
    void setMaxAmount(long maxAmount);
    boolean hasMaxAmount();
}
