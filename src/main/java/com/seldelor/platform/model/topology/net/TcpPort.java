/*
 * Marks a TransportEndpoint as a TCP port without adding any members.
 */
package com.seldelor.platform.model.topology.net;

public interface TcpPort extends TransportEndpoint {
}
