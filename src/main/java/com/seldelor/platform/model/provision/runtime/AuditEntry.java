/*
 * A read-only record holding a message, an int task id and a long timestamp, with getters and has
 * tests but no setters.
 */
package com.seldelor.platform.model.provision.runtime;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface AuditEntry extends ModelObject {
    String getMessage() throws AttributeNotSetException;
    int getTaskId() throws AttributeNotSetException;
    long getTimestamp() throws AttributeNotSetException;
    boolean hasMessage();
    boolean hasTaskId();
    boolean hasTimestamp();
}
