/*
 * Adds three BigIP VLAN flags to Vlan, each with a getter that declares AttributeNotSetException,
 * a setter and a has test.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Vlan;

public interface BigIPVlan extends Vlan {
    /**
     * Returns a primitive boolean, so callers should check hasAllowProxyARP first rather than read
     * false as "not set".
     */
    boolean getAllowProxyARP() throws AttributeNotSetException;
    void setAllowProxyARP(boolean value);
    boolean hasAllowProxyARP();
    boolean getPortLockDown() throws AttributeNotSetException;
    void setPortLockDown(boolean value);
    boolean hasPortLockDown();
    boolean getSnatAutomapEnabled() throws AttributeNotSetException;
    void setSnatAutomapEnabled(boolean value);
    boolean hasSnatAutomapEnabled();
}
