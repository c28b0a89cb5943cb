/*
 * JBossPersistenceManager variant with a connection retry count and SQL properties held in one
 * String.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;

public interface JBossJDBC2PM extends JBossPersistenceManager {
    /**
     * An int, so whether the value is set is known only from hasConnectionRetryAttempts or the
     * exception.
     */
    int getConnectionRetryAttempts() throws AttributeNotSetException;
    void setConnectionRetryAttempts(int connectionRetryAttempts);
    boolean hasConnectionRetryAttempts();
    String getSqlProperties() throws AttributeNotSetException;
    void setSqlProperties(String sqlProperties);
    boolean hasSqlProperties();
}
