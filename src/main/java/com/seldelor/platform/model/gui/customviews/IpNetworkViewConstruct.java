/*
 * A view construct described by an IP address and a subnet mask, both kept as plain Strings rather
 * than parsed address types.
 */
package com.seldelor.platform.model.gui.customviews;

import com.seldelor.platform.model.AttributeNotSetException;

public interface IpNetworkViewConstruct extends ViewConstruct {
    String getIpAddress() throws AttributeNotSetException;
    void setIpAddress(String ipAddress);
    boolean hasIpAddress();
    String getSubnetMask() throws AttributeNotSetException;
    void setSubnetMask(String subnetMask);
    boolean hasSubnetMask();
}
