/*
 * JBossPersistenceManager variant that adds a name and a data directory path, both Strings with
 * get/set/has trios.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossFilePM extends JBossPersistenceManager {
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getDataDirectory() throws AttributeNotSetException;
    void setDataDirectory(String dataDirectory);
    boolean hasDataDirectory();
}
