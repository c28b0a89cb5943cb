/*
 * Holds the common attributes of entries in a file system. It extends LogicalContent with size,
 * last-modified time, owner, group, permission text and a real file string. Each is a getter
 * declaring AttributeNotSetException, a setter and a has-query. Permissions are kept as a String
 * and are not parsed into bits here.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;

public interface FileSystemContent extends LogicalContent {
    long getSize() throws AttributeNotSetException;
    void setSize(long size);
    boolean hasSize();
    long getLastModified() throws AttributeNotSetException;
    void setLastModified(long lastModified);
    boolean hasLastModified();
    String getGroup() throws AttributeNotSetException;
    void setGroup(String group);
    boolean hasGroup();
    String getRealFile() throws AttributeNotSetException;
    void setRealFile(String realFile);
    boolean hasRealFile();
    String getOwner() throws AttributeNotSetException;
    void setOwner(String owner);
    boolean hasOwner();
    String getPermissions() throws AttributeNotSetException;
    void setPermissions(String permissions);
    boolean hasPermissions();
}
