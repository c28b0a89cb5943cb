/*
 * Base listener contract exposing a name and an owning queue manager through getters and has
 * checks only, with no setters declared.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface MQListener extends ModelObject {
    String getName() throws AttributeNotSetException;
    MQQueueManager getQueueManager() throws AttributeNotSetException;
    boolean hasName();
    boolean hasQueueManager();
}
