/*
 * A WebModule subtype for JSP pages; it declares no members.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

import com.seldelor.platform.model.topology.app.web.WebModule;

public interface IPlanetJSP extends WebModule {
}
