/*
 * SystemTaskData plus a Guid object id, matching the way ParamTaskDataInstance extends
 * ParamTaskData.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;

public interface SystemTaskDataInstance extends SystemTaskData {
    Guid getObjectId() throws AttributeNotSetException;
    void setObjectId(Guid objectId);
    boolean hasObjectId();
}
