/*
 * JettyHTTPConnector subtype that adds no members; only its type sets it apart.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

public interface AJP13JettyConnector extends JettyHTTPConnector {
}
