/*
 * An IPlanetServer subtype that declares no members.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

public interface IPlanetProxyServer extends IPlanetServer {
}
