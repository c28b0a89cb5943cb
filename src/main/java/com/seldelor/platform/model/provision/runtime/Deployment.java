/*
 * A model object type that declares no members beyond ModelObject.
 */
package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.ModelObject;

public interface Deployment extends ModelObject {
}
