/*
 * Models a J2EEDomain with its machines and clusters as editable arrays, links to a WebLogicJTA, a
 * ConfigFile and a host ComputerSystem, plus console and directory settings. Arrays can be
 * replaced whole or changed per element with add and remove methods that return a boolean. Every
 * attribute has a getter declaring AttributeNotSetException and a matching has method.
 */
package com.seldelor.platform.model.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

public interface WebLogicDomain extends J2EEDomain {
    String getConsoleContextPath() throws AttributeNotSetException;
    void setConsoleContextPath(String consoleContextPath);
    boolean hasConsoleContextPath();
    WebLogicMachine[] getMachines() throws AttributeNotSetException;
    void setMachines(WebLogicMachine[] machines);
    boolean hasMachines();
    boolean addMachines(WebLogicMachine obj);
    boolean removeMachines(WebLogicMachine obj);
    /**
     * Primitive long with no unit declared; hasLastModificationTime separates unset from zero.
     */
    long getLastModificationTime() throws AttributeNotSetException;
    void setLastModificationTime(long lastModificationTime);
    boolean hasLastModificationTime();
    WebLogicJTA getJTA() throws AttributeNotSetException;
    void setJTA(WebLogicJTA JTA);
    boolean hasJTA();
    /**
     * WebLogicCluster keeps its own parent link to a domain, set separately from this array.
     */
    WebLogicCluster[] getClusters() throws AttributeNotSetException;
    void setClusters(WebLogicCluster[] clusters);
    boolean hasClusters();
    boolean addClusters(WebLogicCluster obj);
    boolean removeClusters(WebLogicCluster obj);
    ConfigFile getConfigFile() throws AttributeNotSetException;
    void setConfigFile(ConfigFile configFile);
    boolean hasConfigFile();
    String getRootDirectory() throws AttributeNotSetException;
    void setRootDirectory(String rootDirectory);
    boolean hasRootDirectory();
    ComputerSystem getHost() throws AttributeNotSetException;
    void setHost(ComputerSystem host);
    boolean hasHost();
    boolean getConsoleEnabled() throws AttributeNotSetException;
    void setConsoleEnabled(boolean consoleEnabled);
    boolean hasConsoleEnabled();
}
