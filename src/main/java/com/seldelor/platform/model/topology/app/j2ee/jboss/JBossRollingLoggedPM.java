/*
 * Adds three optional attributes to JBossPersistenceManager, each as a getter that declares
 * AttributeNotSetException, a setter and a has check.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossRollingLoggedPM extends JBossPersistenceManager {
    String getDataDirectory() throws AttributeNotSetException;
    void setDataDirectory(String dataDirectory);
    boolean hasDataDirectory();
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * Returns a primitive int, so an unset size can't show as null; hasRollOverSize is the check.
     */
    int getRollOverSize() throws AttributeNotSetException;
    void setRollOverSize(int rollOverSize);
    boolean hasRollOverSize();
}
