/*
 * Declares a bridge as a Function that carries a bridge id and an array of layer-2 interfaces;
 * each attribute has a getter that may throw AttributeNotSetException and a matching has check.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

public interface Bridge extends Function {
    String getBridgeId() throws AttributeNotSetException;
    void setBridgeId(String bridgeId);
    boolean hasBridgeId();
    L2Interface[] getInterfaces() throws AttributeNotSetException;
    void setInterfaces(L2Interface[] interfaces);
    boolean hasInterfaces();
    boolean addInterfaces(L2Interface obj);
    boolean removeInterfaces(L2Interface obj);
}
