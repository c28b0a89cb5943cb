/*
 * A FileSystemExport with status, path and type strings. Each is a getter declaring
 * AttributeNotSetException, a setter and a has-query.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SMBExport extends FileSystemExport {
    String getStatus() throws AttributeNotSetException;
    void setStatus(String value);
    boolean hasStatus();
    String getPath() throws AttributeNotSetException;
    void setPath(String value);
    boolean hasPath();
    String getType() throws AttributeNotSetException;
    void setType(String value);
    boolean hasType();
}
