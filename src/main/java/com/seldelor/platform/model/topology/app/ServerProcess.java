/*
 * AppServer subtype declaring no members; JavaServerProcess narrows it further.
 */
package com.seldelor.platform.model.topology.app;

public interface ServerProcess extends AppServer {
}
