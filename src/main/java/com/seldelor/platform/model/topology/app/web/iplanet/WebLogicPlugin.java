/*
 * Marker subtype of NSAPIPlugin that adds no members of its own.
 */
package com.seldelor.platform.model.topology.app.web.iplanet;

public interface WebLogicPlugin extends NSAPIPlugin {
}
