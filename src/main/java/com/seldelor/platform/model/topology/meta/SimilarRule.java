/*
 * Marker subtype of ModelObject that declares no members of its own.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.ModelObject;

public interface SimilarRule extends ModelObject {
}
