/*
 * SoftwareContainer adding one int attribute, a file-descriptor limit, with a getter, a setter and
 * a presence check.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

public interface ProcessContainer extends SoftwareContainer {
    int getFileDescriptorLimit() throws AttributeNotSetException;
    void setFileDescriptorLimit(int fileDescriptorLimit);
    boolean hasFileDescriptorLimit();
}
