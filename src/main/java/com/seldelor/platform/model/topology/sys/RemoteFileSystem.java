/*
 * A FileSystem that adds export name and server name strings, each as a getter, setter and
 * has-query. NFSFileSystem and SMBFileSystem extend it.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface RemoteFileSystem extends FileSystem {
    String getExportName() throws AttributeNotSetException;
    void setExportName(String exportName);
    boolean hasExportName();
    String getServerName() throws AttributeNotSetException;
    void setServerName(String serverName);
    boolean hasServerName();
}
