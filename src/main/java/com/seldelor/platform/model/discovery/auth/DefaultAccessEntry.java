/*
 * Access entry with a settable integer order and read-only name and type strings, each with a has
 * check.
 */
package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.AttributeNotSetException;

public interface DefaultAccessEntry extends AccessEntry {
    int getOrder() throws AttributeNotSetException;
    void setOrder(int order_);
    boolean hasOrder();
    String getName() throws AttributeNotSetException;
    String getType() throws AttributeNotSetException;
    boolean hasName();
    boolean hasType();
}
