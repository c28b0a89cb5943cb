/*
 * Describes an Oracle database link hanging off an OracleDatabase, recording the remote endpoint
 * as an IP address, a port and a service name.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface OracleDBLink extends ModelObject {
    /**
     * CMDB source reads declare GuidFormatException and have no has method.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getIpAddress() throws AttributeNotSetException;
    void setIpAddress(String ipAddress);
    boolean hasIpAddress();
    /**
     * The port is typed as a String here, whereas OracleInstance keeps its port as an int, so
     * comparing the two needs a conversion.
     */
    String getPort() throws AttributeNotSetException;
    void setPort(String port);
    boolean hasPort();
    OracleDatabase getParent() throws AttributeNotSetException;
    void setParent(OracleDatabase parent);
    boolean hasParent();
    String getServiceName() throws AttributeNotSetException;
    void setServiceName(String serviceName);
    boolean hasServiceName();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
