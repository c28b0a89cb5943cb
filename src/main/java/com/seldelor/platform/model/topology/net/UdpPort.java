/*
 * Marks a TransportEndpoint as a UDP port without adding any members.
 */
package com.seldelor.platform.model.topology.net;

public interface UdpPort extends TransportEndpoint {
}
