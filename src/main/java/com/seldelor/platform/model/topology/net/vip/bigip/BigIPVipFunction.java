/*
 * Marks a VipFunction as the BigIP variant without adding any members.
 */
package com.seldelor.platform.model.topology.net.vip.bigip;

import com.seldelor.platform.model.topology.net.vip.VipFunction;

public interface BigIPVipFunction extends VipFunction {
}
