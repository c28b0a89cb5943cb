/*
 * SoftwareComponent with a managed-object name, an affinity, a product code and a link to a
 * management server. The management server is itself typed TMSAgent, so agents can chain to one
 * another, and nothing declared here stops an agent from pointing at itself.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;

public interface TMSAgent extends SoftwareComponent {
    String getManagedObjectName() throws AttributeNotSetException;
    void setManagedObjectName(String managedObjectName);
    boolean hasManagedObjectName();
    String getAffinity() throws AttributeNotSetException;
    void setAffinity(String affinity);
    boolean hasAffinity();
    String getProductCode() throws AttributeNotSetException;
    void setProductCode(String productCode);
    boolean hasProductCode();
    TMSAgent getManagementServer() throws AttributeNotSetException;
    void setManagementServer(TMSAgent managementServer);
    boolean hasManagementServer();
}
