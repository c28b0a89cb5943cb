/*
 * GenericAppServer subtype with no members of its own, so it keeps genericType.
 */
package com.seldelor.platform.model.topology.app;

public interface LegacySystem extends GenericAppServer {
}
