/*
 * Describes a Function that holds an array of Vip objects; Firewall, LoadBalancer and
 * BigIPVipFunction all extend it.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

public interface VipFunction extends Function {
    Vip[] getVips() throws AttributeNotSetException;
    void setVips(Vip[] vips);
    boolean hasVips();
    boolean addVips(Vip obj);
    boolean removeVips(Vip obj);
}
