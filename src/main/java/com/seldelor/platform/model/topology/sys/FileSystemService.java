/*
 * A Service that lists its FileSystemExport objects as an array, with add and remove for single
 * exports. NFSService and SMBService extend it.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface FileSystemService extends Service {
    FileSystemExport[] getExports() throws AttributeNotSetException;
    void setExports(FileSystemExport[] exports);
    boolean hasExports();
    boolean addExports(FileSystemExport obj);
    boolean removeExports(FileSystemExport obj);
}
