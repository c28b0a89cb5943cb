/*
 * Marker subtype of FunctionalGroup that adds no members and so inherits every attribute
 * unchanged.
 */
package com.seldelor.platform.model.topology.app;

public interface AppServerFunctionalGroup extends FunctionalGroup {
}
