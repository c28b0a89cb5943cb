/*
 * Extends EJBContainer with WebSphere cache and passivation settings: a default data source JNDI
 * name, a passivation directory, a cache size and two cleanup intervals.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;

public interface WebSphereEJBContainer extends EJBContainer {
    String getDefaultDatasourceJNDIName() throws AttributeNotSetException;
    void setDefaultDatasourceJNDIName(String defaultDatasourceJNDIName);
    boolean hasDefaultDatasourceJNDIName();
    /**
     * Cache size and both cleanup intervals are longs. The interval names end in Msecs, so keep
     * values in that unit when setting them.
     */
    long getEJBCacheCleanupIntervalMsecs() throws AttributeNotSetException;
    void setEJBCacheCleanupIntervalMsecs(long cleanupIntervalMsecs);
    boolean hasEJBCacheCleanupIntervalMsecs();
    String getPassivationDirectory() throws AttributeNotSetException;
    void setPassivationDirectory(String passivationDirectory);
    boolean hasPassivationDirectory();
    long getEJBCacheSize() throws AttributeNotSetException;
    void setEJBCacheSize(long cacheSize);
    boolean hasEJBCacheSize();
    long getInactivePoolCleanupIntervalMsecs() throws AttributeNotSetException;
    void setInactivePoolCleanupIntervalMsecs(long inactivePoolCleanupIntervalMsecs);
    boolean hasInactivePoolCleanupIntervalMsecs();
}
