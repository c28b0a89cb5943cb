/*
 * A FileSystem backed by one StorageExtent. The link is a getter declaring
 * AttributeNotSetException, a setter and a has-query.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.StorageExtent;

public interface LocalFileSystem extends FileSystem {
    StorageExtent getStorageExtent() throws AttributeNotSetException;
    void setStorageExtent(StorageExtent storageExtent);
    boolean hasStorageExtent();
}
