/*
 * Realizes relationship subtype that adds a long starting address, so the link records where the
 * extent begins.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.relation.Realizes;

public interface RealizesExtent extends Realizes {
    long getStartingAddress() throws AttributeNotSetException;
    void setStartingAddress(long startingAddress);
    boolean hasStartingAddress();
}
