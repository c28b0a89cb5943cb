/*
 * A Service with a single free-form generic type string, exposed as a getter declaring
 * AttributeNotSetException, a setter and a has-query.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;

public interface GenericService extends Service {
    String getGenericType() throws AttributeNotSetException;
    void setGenericType(String genericType);
    boolean hasGenericType();
}
