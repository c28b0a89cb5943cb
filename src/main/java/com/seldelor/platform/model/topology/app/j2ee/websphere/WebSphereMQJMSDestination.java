/*
 * Adds MQ message encoding settings to a JMS destination: a coded character set id, integer,
 * floating point and decimal encodings, a native encoding flag and a target client. Each is
 * optional, with get, set and has methods.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereMQJMSDestination extends WebSphereJMSDestination {
    /**
     * CCSID is a primitive int, so unlike the string encodings it has no null form, and absence is
     * reported only through hasCCSID or the exception.
     */
    int getCCSID() throws AttributeNotSetException;
    void setCCSID(int ccsid);
    boolean hasCCSID();
    String getIntegerEncoding() throws AttributeNotSetException;
    void setIntegerEncoding(String integerEncoding);
    boolean hasIntegerEncoding();
    String getFloatingPointEncoding() throws AttributeNotSetException;
    void setFloatingPointEncoding(String floatingPointEncoding);
    boolean hasFloatingPointEncoding();
    String getTargetClient() throws AttributeNotSetException;
    void setTargetClient(String targetClient);
    boolean hasTargetClient();
    String getDecimalEncoding() throws AttributeNotSetException;
    void setDecimalEncoding(String decimalEncoding);
    boolean hasDecimalEncoding();
    boolean getNativeEncoding() throws AttributeNotSetException;
    void setNativeEncoding(boolean nativeEncoding);
    boolean hasNativeEncoding();
}
