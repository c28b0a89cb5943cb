/*
 * Collection subtype that adds an optional definition string, read through getDefinition and
 * tested by hasDefinition.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ImplicitCollection extends Collection {
    String getDefinition() throws AttributeNotSetException;
    void setDefinition(String definition);
    boolean hasDefinition();
}
