/*
 * Describes a piece of content as a model object: its text, URI, fixed path, content type,
 * checksum and managed system name, each as a get, set and has trio, plus a CMDB source and audit
 * setters.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.process.Role;

public interface LogicalContent extends ModelObject {
    Guid getCmdbSource() throws GuidFormatException;
    void setCmdbSource(Guid cmdbSource);
    /**
     * The audit fields are write-only in this interface, and no getters for them are declared
     * here.
     */
    void setCreatedBy(String createdBy);
    void setLastModifiedTime(long lastModifiedTime);
    void setLastModifiedBy(String lastModifiedBy);
    void setDisplayName(String displayName);
    String getContent() throws AttributeNotSetException;
    void setContent(String content);
    boolean hasContent();
    String getURI() throws AttributeNotSetException;
    void setURI(String uri);
    boolean hasURI();
    String getFixedPath() throws AttributeNotSetException;
    void setFixedPath(String fixedPath);
    boolean hasFixedPath();
    String getContentType() throws AttributeNotSetException;
    void setContentType(String contentType);
    boolean hasContentType();
    String getChecksum() throws AttributeNotSetException;
    void setChecksum(String checksum);
    boolean hasChecksum();
    String getManagedSystemName() throws AttributeNotSetException;
    void setManagedSystemName(String managedSystemName);
    boolean hasManagedSystemName();
    /**
     * The config file and role links can only be set here, with no getter or has method in this
     * interface.
     */
    void setConfigFile(ConfigFile value);
    void setRoles(Role[] value);
}
