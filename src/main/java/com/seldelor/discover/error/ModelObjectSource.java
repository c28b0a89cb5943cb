/*
 * Lets a seed supply its own model object as the target of reported events.
 */
package com.seldelor.discover.error;

import com.seldelor.platform.model.ModelObject;

public interface ModelObjectSource
{
	public ModelObject getModelObject();
}
