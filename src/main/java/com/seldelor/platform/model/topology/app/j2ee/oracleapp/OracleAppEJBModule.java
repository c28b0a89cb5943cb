/*
 * Extends EJBModule with two LogicalContent descriptors, a parent OracleAppJ2EEApplication and a
 * state string, each exposed as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface OracleAppEJBModule extends EJBModule {
    LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException;
    void setProprietaryDeploymentDescriptor(LogicalContent value);
    boolean hasProprietaryDeploymentDescriptor();
    /**
     * Kept apart from the proprietary descriptor, so either can be set without the other.
     */
    LogicalContent getWsDeploymentDescriptor() throws AttributeNotSetException;
    void setWsDeploymentDescriptor(LogicalContent value);
    boolean hasWsDeploymentDescriptor();
    OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(OracleAppJ2EEApplication value);
    boolean hasApplication();
    String getState() throws AttributeNotSetException;
    void setState(String value);
    boolean hasState();
}
