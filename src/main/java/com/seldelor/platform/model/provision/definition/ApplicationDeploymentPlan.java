/*
 * A model object type that declares no members beyond ModelObject.
 */
package com.seldelor.platform.model.provision.definition;

import com.seldelor.platform.model.ModelObject;

public interface ApplicationDeploymentPlan extends ModelObject {
}
