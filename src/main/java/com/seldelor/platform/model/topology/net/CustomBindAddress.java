/*
 * Extends BindAddress with two string attributes, a custom type and a custom path, each with get,
 * set and has methods; the getters may throw AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CustomBindAddress extends BindAddress {
    String getCustomType() throws AttributeNotSetException;
    void setCustomType(String value);
    boolean hasCustomType();
    String getCustomPath() throws AttributeNotSetException;
    void setCustomPath(String value);
    boolean hasCustomPath();
}
