/*
 * Service access point that can link to a single WSPort through its get, set and has methods.
 */
package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

public interface WSEndpoint extends ServiceAccessPoint {
    WSPort getPort() throws AttributeNotSetException;
    void setPort(WSPort port);
    boolean hasPort();
}
