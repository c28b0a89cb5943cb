/*
 * A Capability holding member capabilities in an array, replaceable whole or edited one at a time.
 * Members may themselves be groups, so groups can nest.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CapabilityGroup extends Capability {
    Capability[] getMembers() throws AttributeNotSetException;
    void setMembers(Capability[] a);
    boolean hasMembers();
    boolean addMembers(Capability obj);
    boolean removeMembers(Capability obj);
}
