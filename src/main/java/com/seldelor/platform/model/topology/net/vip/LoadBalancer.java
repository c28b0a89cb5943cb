/*
 * Marks a VipFunction as a load balancer without adding any members.
 */
package com.seldelor.platform.model.topology.net.vip;

public interface LoadBalancer extends VipFunction {
}
