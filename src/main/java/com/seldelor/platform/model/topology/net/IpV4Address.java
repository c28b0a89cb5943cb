/*
 * Marks an IpAddress as IPv4 without adding any members.
 */
package com.seldelor.platform.model.topology.net;

public interface IpV4Address extends IpAddress {
}
