/*
 * Relationship carrying an affected time as a long, which can be set, read, and checked with
 * hasAffectedTime.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Relationship;

public interface Affects extends Relationship {
    void setAffectedTime(long value);
    long getAffectedTime() throws AttributeNotSetException;
    boolean hasAffectedTime();
}
