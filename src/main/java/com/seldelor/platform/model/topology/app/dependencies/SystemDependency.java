/*
 * Marks system dependencies as a Dependency subtype that declares no members.
 */
package com.seldelor.platform.model.topology.app.dependencies;

import com.seldelor.platform.model.topology.core.Dependency;

public interface SystemDependency extends Dependency {
}
