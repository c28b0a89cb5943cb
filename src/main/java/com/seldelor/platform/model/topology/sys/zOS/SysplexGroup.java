/*
 * Ties an AppServerCluster to its parent Sysplex and gives it a name and an int group function.
 * System and system-specific name are read-only, with getters and has methods but no setters.
 */
package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;

public interface SysplexGroup extends AppServerCluster {
    String getName() throws AttributeNotSetException;
    void setName(String name);
    boolean hasName();
    /**
     * Group function is a plain int, and no constants for its values are declared in this
     * interface.
     */
    int getGroupFunction() throws AttributeNotSetException;
    void setGroupFunction(int groupFunction);
    boolean hasGroupFunction();
    Sysplex getParent() throws AttributeNotSetException;
    void setParent(Sysplex parent);
    boolean hasParent();
    String getSystem() throws AttributeNotSetException;
    String getSystemSpecificName() throws AttributeNotSetException;
    boolean hasSystem();
    boolean hasSystemSpecificName();
}
