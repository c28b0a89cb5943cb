/*
 * Describes an Oracle background process belonging to an OracleInstance, identified by a name and
 * an integer process id.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;

public interface OracleBackgroundProcess extends ModelObject {
    /**
     * The CMDB source getter declares GuidFormatException and has no matching has method, unlike
     * the other attributes, which declare AttributeNotSetException.
     */
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * The pid is a primitive int, so absence is reported through hasPid and the exception rather
     * than through a null.
     */
    int getPid() throws AttributeNotSetException;
    void setPid(int pid);
    boolean hasPid();
    OracleInstance getParent() throws AttributeNotSetException;
    void setParent(OracleInstance parent);
    boolean hasParent();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
}
