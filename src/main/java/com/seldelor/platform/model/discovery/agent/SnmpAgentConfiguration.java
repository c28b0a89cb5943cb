/*
 * SNMP discovery agent settings: locale and character encoding strings, an integer timeout and
 * port, and a layer 2 interface scan setting.
 */
package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SnmpAgentConfiguration extends AgentConfiguration {
    String getLocale() throws AttributeNotSetException;
    void setLocale(String s);
    boolean hasLocale();
    String getCharacterEncoding() throws AttributeNotSetException;
    void setCharacterEncoding(String s);
    boolean hasCharacterEncoding();
    int getSnmpTimeout() throws AttributeNotSetException;
    void setSnmpTimeout(int val);
    boolean hasSnmpTimeout();
    int getSnmpPort() throws AttributeNotSetException;
    void setSnmpPort(int val);
    boolean hasSnmpPort();
    /**
     * The layer 2 scan setting is a String, not a boolean, so its accepted values are not fixed by
     * this type.
     */
    String getScanL2Interfaces() throws AttributeNotSetException;
    void setScanL2Interfaces(String s);
    boolean hasScanL2Interfaces();
}
