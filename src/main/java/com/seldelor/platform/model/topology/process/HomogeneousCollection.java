/*
 * A Collection that records its member type as a String, with a throwing getter, a setter and a
 * has test. The CPU, memory, data store and network adapter resource pools extend it.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.Collection;

public interface HomogeneousCollection extends Collection {
    String getMemberType() throws AttributeNotSetException;
    void setMemberType(String memberType);
    boolean hasMemberType();
}
