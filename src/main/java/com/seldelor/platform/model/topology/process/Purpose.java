/*
 * Marker subtype of Collection for purposes, adding no members.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.topology.core.Collection;

public interface Purpose extends Collection {
}
