/*
 * A WebLogicJMSStore kept in a directory, adding a directory string with get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebLogicJMSFileStore extends WebLogicJMSStore {
    String getDirectory() throws AttributeNotSetException;
    void setDirectory(String directory);
    boolean hasDirectory();
}
