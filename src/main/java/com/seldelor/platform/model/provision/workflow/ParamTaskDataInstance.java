/*
 * ParamTaskData plus a Guid object id, with a getter, a setter and a has test.
 */
package com.seldelor.platform.model.provision.workflow;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;

public interface ParamTaskDataInstance extends ParamTaskData {
    Guid getObjectId() throws AttributeNotSetException;
    void setObjectId(Guid guid);
    boolean hasObjectId();
}
