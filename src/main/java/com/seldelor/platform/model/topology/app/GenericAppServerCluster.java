/*
 * AppServerCluster adding a name and a genericType string, each with a getter, a setter and a has*
 * presence check, like the genericType on GenericAppServer.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericAppServerCluster extends AppServerCluster {
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    String getGenericType() throws AttributeNotSetException;
    void setGenericType(String genericType);
    boolean hasGenericType();
}
