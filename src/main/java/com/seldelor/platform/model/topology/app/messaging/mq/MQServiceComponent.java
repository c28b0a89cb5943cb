/*
 * Extends SoftwareComponent with a link to its MQInstallableService, a component data size, and
 * default, system and valid flags, each exposed through get, set and has.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface MQServiceComponent extends SoftwareComponent {
    MQInstallableService getInstallableService() throws AttributeNotSetException;
    void setInstallableService(MQInstallableService in);
    boolean hasInstallableService();
    /**
     * The data size is an int, and this interface gives no unit or range for it.
     */
    int getComponentDataSize() throws AttributeNotSetException;
    void setComponentDataSize(int in);
    boolean hasComponentDataSize();
    boolean getDefault() throws AttributeNotSetException;
    void setDefault(boolean in);
    boolean hasDefault();
    boolean getSystem() throws AttributeNotSetException;
    void setSystem(boolean in);
    boolean hasSystem();
    boolean getIsValid() throws AttributeNotSetException;
    void setIsValid(boolean in);
    boolean hasIsValid();
}
