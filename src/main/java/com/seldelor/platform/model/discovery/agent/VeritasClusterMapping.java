package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.ModelObject;

/**
 * Model object type for one cluster mapping; declares no attributes.
 */
public interface VeritasClusterMapping extends ModelObject {
}
