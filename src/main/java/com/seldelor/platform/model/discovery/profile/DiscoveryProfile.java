/*
 * Discovery profile model type; it declares no members of its own.
 */
package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.ModelObject;

public interface DiscoveryProfile extends ModelObject {
}
