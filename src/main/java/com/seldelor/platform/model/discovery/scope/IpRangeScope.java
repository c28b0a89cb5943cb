/*
 * Scope element for an address range bounded by start and end strings, each with set, get and has.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpRangeScope extends ScopeElement {
    String getEnd() throws AttributeNotSetException;
    void setEnd(String value);
    boolean hasEnd();
    String getStart() throws AttributeNotSetException;
    void setStart(String value);
    boolean hasStart();
}
