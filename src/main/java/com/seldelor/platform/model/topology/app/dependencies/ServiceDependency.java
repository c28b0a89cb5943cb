/*
 * Marks service dependencies as a plain Dependency with no members of its own.
 */
package com.seldelor.platform.model.topology.app.dependencies;

import com.seldelor.platform.model.topology.core.Dependency;

public interface ServiceDependency extends Dependency {
}
