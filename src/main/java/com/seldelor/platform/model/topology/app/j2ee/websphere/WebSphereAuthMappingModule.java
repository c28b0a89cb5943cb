/*
 * Holds the auth data alias and the mapping config alias of a WebSphere resource, each with get,
 * has and set methods.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface WebSphereAuthMappingModule extends ModelObject {
    WebSphereJDBCDataSource getParent() throws AttributeNotSetException;
    boolean hasParent();
    String getAuthDataAlias() throws AttributeNotSetException;
    boolean hasAuthDataAlias();
    String getMappingConfigAlias() throws AttributeNotSetException;
    boolean hasMappingConfigAlias();
    void setAuthDataAlias(String value);
    void setMappingConfigAlias(String value);
    /**
     * This setter accepts any WebSphereJ2EEResource, while getParent is declared to return
     * WebSphereJDBCDataSource.
     */
    void setParent(WebSphereJ2EEResource value);
}
