/*
 * Marker Relationship subtype with no members, used to type Networks links.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.topology.core.Relationship;

public interface Networks extends Relationship {
}
