/*
 * Declares a ModelObject subtype for cluster systems that adds no members.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.ModelObject;

public interface VCSSystem extends ModelObject {
}
