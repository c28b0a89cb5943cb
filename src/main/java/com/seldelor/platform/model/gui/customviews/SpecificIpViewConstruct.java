/*
 * A view construct that names one IP address as a String, with a getter, a setter and a has test.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;

public interface SpecificIpViewConstruct extends ViewConstruct {
    String getIpAddress() throws AttributeNotSetException;
    void setIpAddress(String ipAddress);
    boolean hasIpAddress();
}
