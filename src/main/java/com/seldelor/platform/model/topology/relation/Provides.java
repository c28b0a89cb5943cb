/*
 * Marker Relationship subtype with no members, used to type Provides links.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.topology.core.Relationship;

public interface Provides extends Relationship {
}
