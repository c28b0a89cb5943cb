/*
 * Describes a firewall as a VipFunction, so it also holds virtual IPs, and adds six attributes: a
 * filter name, module state, version info and product as strings, and major and minor numbers as
 * ints.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.vip.VipFunction;

public interface Firewall extends VipFunction {
    String getFwFilterName() throws AttributeNotSetException;
    void setFwFilterName(String value);
    boolean hasFwFilterName();
    /**
     * Major and minor are plain ints with no range declared; check the matching has method before
     * reading, since each getter declares AttributeNotSetException.
     */
    int getFwMinor() throws AttributeNotSetException;
    void setFwMinor(int value);
    boolean hasFwMinor();
    String getFwModuleState() throws AttributeNotSetException;
    void setFwModuleState(String value);
    boolean hasFwModuleState();
    int getFwMajor() throws AttributeNotSetException;
    void setFwMajor(int value);
    boolean hasFwMajor();
    String getFwVersionInfo() throws AttributeNotSetException;
    void setFwVersionInfo(String value);
    boolean hasFwVersionInfo();
    String getFwProduct() throws AttributeNotSetException;
    void setFwProduct(String value);
    boolean hasFwProduct();
}
