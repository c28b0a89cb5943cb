/*
 * DatabaseServer with a free-form genericType string, matching the genericType on
 * GenericAppServer.
 */
package com.seldelor.platform.model.topology.app.db;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericDatabaseServer extends DatabaseServer {
    String getGenericType() throws AttributeNotSetException;
    void setGenericType(String genericType);
    boolean hasGenericType();
}
