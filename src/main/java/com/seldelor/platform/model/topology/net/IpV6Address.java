/*
 * Marks an IpAddress as IPv6 without adding any members.
 */
package com.seldelor.platform.model.topology.net;

public interface IpV6Address extends IpAddress {
}
