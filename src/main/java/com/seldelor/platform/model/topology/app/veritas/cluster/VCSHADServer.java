/*
 * Describes an AppServer tied to one VCSSystem and one VCSCluster, with an array of ConfigFile
 * records.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;

public interface VCSHADServer extends AppServer {
    /**
     * The config files can be replaced as a whole array or changed singly through add and remove,
     * like the other array attributes in this package.
     */
    ConfigFile[] getConfigfiles() throws AttributeNotSetException;
    void setConfigfiles(ConfigFile[] val);
    boolean hasConfigfiles();
    boolean addConfigfiles(ConfigFile val);
    boolean removeConfigfiles(ConfigFile val);
    VCSSystem getSystem() throws AttributeNotSetException;
    void setSystem(VCSSystem val);
    boolean hasSystem();
    VCSCluster getCluster() throws AttributeNotSetException;
    void setCluster(VCSCluster val);
    boolean hasCluster();
}
