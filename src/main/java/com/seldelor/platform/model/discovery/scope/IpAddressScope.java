/*
 * Scope element naming one IP address, held as a string.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpAddressScope extends ScopeElement {
    String getIp() throws AttributeNotSetException;
    void setIp(String val);
    boolean hasIp();
}
