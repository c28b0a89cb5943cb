/*
 * BasedOn relationship subtype that adds a long starting address for the extent, with get, set and
 * has accessors.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.relation.BasedOn;

public interface BasedOnExtent extends BasedOn {
    long getStartingAddress() throws AttributeNotSetException;
    void setStartingAddress(long startingAddress);
    boolean hasStartingAddress();
}
