/*
 * Tags a WebModule subtype for the apache package; it declares no members.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.topology.app.web.WebModule;

public interface ApacheModule extends WebModule {
}
