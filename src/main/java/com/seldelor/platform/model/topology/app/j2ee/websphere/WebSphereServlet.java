/*
 * Places a servlet in the WebSphere model by extending the generic J2EE Servlet type with no new
 * members.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.Servlet;

public interface WebSphereServlet extends Servlet {
}
