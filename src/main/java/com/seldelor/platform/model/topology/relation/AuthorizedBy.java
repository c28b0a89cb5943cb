/*
 * Marker Relationship subtype with no members, used to type AuthorizedBy links.
 */
package com.seldelor.platform.model.topology.relation;

import com.seldelor.platform.model.topology.core.Relationship;

public interface AuthorizedBy extends Relationship {
}
