/*
 * A Service subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.sys;

public interface DNSService extends Service {
}
