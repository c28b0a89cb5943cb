/*
 * Marks an AppServer as a web server; it declares no members.
 */
package com.seldelor.platform.model.topology.app.web;

import com.seldelor.platform.model.topology.app.AppServer;

public interface WebServer extends AppServer {
}
