/*
 * Marks a node agent as a kind of WebSphere server, adding no members of its own.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

public interface WebSphereNodeAgent extends WebSphereServer {
}
