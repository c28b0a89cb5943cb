/*
 * A model object type that declares no members beyond ModelObject.
 */
package com.seldelor.platform.model.plugin;

import com.seldelor.platform.model.ModelObject;

public interface PluginDefinition extends ModelObject {
}
