/*
 * Extends Collection with a multi-valued capability link. The link is read as an array through a
 * getter that declares AttributeNotSetException, replaced as a whole by the setter, or changed one
 * element at a time through add and remove.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.process.Capability;

public interface StorageCollection extends Collection {
    Capability[] getCapabilities() throws AttributeNotSetException;
    void setCapabilities(Capability[] a);
    boolean hasCapabilities();
    boolean addCapabilities(Capability obj);
    boolean removeCapabilities(Capability obj);
}
