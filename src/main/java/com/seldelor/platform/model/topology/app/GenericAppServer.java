/*
 * AppServer with a free-form genericType string, whose getter declares AttributeNotSetException
 * and is paired with hasGenericType.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericAppServer extends AppServer {
    String getGenericType() throws AttributeNotSetException;
    void setGenericType(String genericType);
    boolean hasGenericType();
}
