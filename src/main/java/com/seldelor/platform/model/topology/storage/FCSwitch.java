/*
 * ComputerSystem for a switch that can point to a hosting FCSwitch, hold an array of FCPorts, and
 * carry a world wide name and a management URL as strings.
 */
package com.seldelor.platform.model.topology.storage;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface FCSwitch extends ComputerSystem {
    /**
     * The hosting switch has the same FCSwitch type, so switches can be chained into a hosting
     * hierarchy.
     */
    FCSwitch getHostingSwitch() throws AttributeNotSetException;
    void setHostingSwitch(FCSwitch hostingSwitch);
    boolean hasHostingSwitch();
    FCPort[] getFcport() throws AttributeNotSetException;
    void setFcport(FCPort[] fcport);
    boolean hasFcport();
    /**
     * Ports take a whole array through setFcport, or single elements through add and remove, which
     * return booleans.
     */
    boolean addFcport(FCPort obj);
    boolean removeFcport(FCPort obj);
    String getWorldWideName() throws AttributeNotSetException;
    void setWorldWideName(String worldWideName);
    boolean hasWorldWideName();
    String getManagementURL() throws AttributeNotSetException;
    void setManagementURL(String managementURL);
    boolean hasManagementURL();
}
