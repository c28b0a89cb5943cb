package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Read-only view of an API exit: its installation and name can be fetched or checked, but no
 * setters are declared.
 */
public interface MQApiExit extends ModelObject {
    MQInstallation getInstallation() throws AttributeNotSetException;
    String getName() throws AttributeNotSetException;
    boolean hasInstallation();
    boolean hasName();
}
