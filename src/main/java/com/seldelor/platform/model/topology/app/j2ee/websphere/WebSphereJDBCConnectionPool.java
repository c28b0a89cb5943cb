/*
 * Models a WebSphere JDBC connection pool as a WebSphereJ2EEResource with size limits, timeouts
 * and a purge policy. It links to its WebSphereJDBCDataSource and its WebSphereAuthMappingModule.
 * Because WebSphereJDBCDataSource has a setPool method, the pool and the data source can each
 * refer to the other.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJDBCConnectionPool extends WebSphereJ2EEResource {
    WebSphereAuthMappingModule getAuthMappingModule() throws AttributeNotSetException;
    void setAuthMappingModule(WebSphereAuthMappingModule value);
    boolean hasAuthMappingModule();
    /**
     * Timeout names here mix Msecs and Secs suffixes, so convert by those names before comparing
     * values.
     */
    long getAgedTimeoutMsecs() throws AttributeNotSetException;
    void setAgedTimeoutMsecs(long value);
    boolean hasAgedTimeoutMsecs();
    long getUnusedTimeoutMsecs() throws AttributeNotSetException;
    void setUnusedTimeoutMsecs(long value);
    boolean hasUnusedTimeoutMsecs();
    String getPurgePolicy() throws AttributeNotSetException;
    void setPurgePolicy(String value);
    boolean hasPurgePolicy();
    long getReapTimeSecs() throws AttributeNotSetException;
    void setReapTimeSecs(long value);
    boolean hasReapTimeSecs();
    WebSphereJDBCDataSource getDataSource() throws AttributeNotSetException;
    void setDataSource(WebSphereJDBCDataSource value);
    boolean hasDataSource();
    /**
     * The minimum and maximum connection counts are separate attributes, and nothing in this
     * interface relates one to the other.
     */
    int getMaxConnections() throws AttributeNotSetException;
    void setMaxConnections(int value);
    boolean hasMaxConnections();
    long getConnectionTimeoutSecs() throws AttributeNotSetException;
    void setConnectionTimeoutSecs(long value);
    boolean hasConnectionTimeoutSecs();
    int getMinConnections() throws AttributeNotSetException;
    void setMinConnections(int value);
    boolean hasMinConnections();
}
