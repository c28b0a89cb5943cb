/*
 * ModelObject subtype with no members of its own, returned by getGeographyForSite on Room and
 * Zone.
 */
package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.ModelObject;

public interface Geography extends ModelObject {
}
