/*
 * A ComputerSystem distinguished by a free-form generic type string. It is shared by the generic
 * firewall, load balancer, router and switch subtypes.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericComputerSystem extends ComputerSystem {
    String getGenericType() throws AttributeNotSetException;
    void setGenericType(String genericType);
    boolean hasGenericType();
}
