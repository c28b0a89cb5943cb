/*
 * ImplicitCollection subtype with no members of its own, set apart only by its type.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.topology.core.ImplicitCollection;

public interface AccessCollection extends ImplicitCollection {
}
