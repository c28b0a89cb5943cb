/*
 * Describes a WebSphere JDBC data source linked to a WebSphereJDBCProvider, a
 * WebSphereJDBCConnectionPool and a set of WebSphereJ2EEResourceProperty entries.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJDBCDataSource extends WebSphereJ2EEResource {
    /**
     * Only the provider and the resource properties can be read through this interface; every
     * other attribute has a setter alone.
     */
    WebSphereJDBCProvider getProvider() throws AttributeNotSetException;
    WebSphereJ2EEResourceProperty[] getResourceProperties() throws AttributeNotSetException;
    void setAuthDataAlias(String value);
    void setAuthMechanismPreference(String value);
    void setCategory(String value);
    void setDatasourceHelperClassname(String value);
    void setJNDIName(String value);
    void setPool(WebSphereJDBCConnectionPool value);
    void setProvider(WebSphereJDBCProvider value);
    void setResourceProperties(WebSphereJ2EEResourceProperty[] value);
    void setStatementCacheSize(int value);
}
