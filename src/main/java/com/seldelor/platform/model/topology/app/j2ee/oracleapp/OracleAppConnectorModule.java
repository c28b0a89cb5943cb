/*
 * Extends ConnectorModule with a proprietary descriptor held as LogicalContent, a parent
 * OracleAppJ2EEApplication and four string attributes. Each attribute is a get, set and has trio
 * whose getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface OracleAppConnectorModule extends ConnectorModule {
    LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException;
    void setProprietaryDeploymentDescriptor(LogicalContent val);
    boolean hasProprietaryDeploymentDescriptor();
    String getNativeLibraryPath() throws AttributeNotSetException;
    void setNativeLibraryPath(String val);
    boolean hasNativeLibraryPath();
    /**
     * Links the module to its owning application; OracleAppEJBModule and OracleAppJDBCDriver
     * declare the same application link.
     */
    OracleAppJ2EEApplication getApplication() throws AttributeNotSetException;
    void setApplication(OracleAppJ2EEApplication val);
    boolean hasApplication();
    String getEisType() throws AttributeNotSetException;
    void setEisType(String val);
    boolean hasEisType();
    /**
     * State is free text; no set of allowed values is declared.
     */
    String getState() throws AttributeNotSetException;
    void setState(String val);
    boolean hasState();
    String getPath() throws AttributeNotSetException;
    void setPath(String val);
    boolean hasPath();
}
