/*
 * Relationship subtype that adds an optional original-source GUID with the usual get, set and has
 * trio.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;

public interface Dependency extends Relationship {
    Guid getOriginalSource() throws AttributeNotSetException;
    void setOriginalSource(Guid value);
    boolean hasOriginalSource();
}
