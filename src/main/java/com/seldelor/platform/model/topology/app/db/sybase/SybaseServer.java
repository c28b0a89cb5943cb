/*
 * Describes a Sybase server as a DatabaseServer holding six arrays (bind addresses, devices,
 * server processes, configuration values, databases and engine processes) plus a full version
 * string. Every array can be replaced by its setter or edited one element at a time through add
 * and remove, which return booleans. Each getter declares AttributeNotSetException and has a has
 * method to test first. Devices and config values name this server as their parent in their own
 * types.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.net.BindAddress;

public interface SybaseServer extends DatabaseServer {
    BindAddress[] getBindAddresses() throws AttributeNotSetException;
    void setBindAddresses(BindAddress[] bindAddresses);
    boolean hasBindAddresses();
    boolean addBindAddresses(BindAddress obj);
    boolean removeBindAddresses(BindAddress obj);
    SybaseDevice[] getDevices() throws AttributeNotSetException;
    void setDevices(SybaseDevice[] devices);
    boolean hasDevices();
    boolean addDevices(SybaseDevice obj);
    boolean removeDevices(SybaseDevice obj);
    SybaseServerProcess[] getServerProcesses() throws AttributeNotSetException;
    void setServerProcesses(SybaseServerProcess[] serverProcesses);
    boolean hasServerProcesses();
    boolean addServerProcesses(SybaseServerProcess obj);
    boolean removeServerProcesses(SybaseServerProcess obj);
    SybaseConfigValue[] getConfigValues() throws AttributeNotSetException;
    void setConfigValues(SybaseConfigValue[] configValues);
    boolean hasConfigValues();
    boolean addConfigValues(SybaseConfigValue obj);
    boolean removeConfigValues(SybaseConfigValue obj);
    SybaseDatabase[] getDatabases() throws AttributeNotSetException;
    void setDatabases(SybaseDatabase[] databases);
    boolean hasDatabases();
    boolean addDatabases(SybaseDatabase obj);
    boolean removeDatabases(SybaseDatabase obj);
    /**
     * Engine processes and server processes are kept in separate arrays of distinct types, though
     * both extend RuntimeProcess.
     */
    SybaseEngineProcess[] getEngineProcesses() throws AttributeNotSetException;
    void setEngineProcesses(SybaseEngineProcess[] engineProcesses);
    boolean hasEngineProcesses();
    boolean addEngineProcesses(SybaseEngineProcess obj);
    boolean removeEngineProcesses(SybaseEngineProcess obj);
    String getFullVersion() throws AttributeNotSetException;
    void setFullVersion(String fullVersion);
    boolean hasFullVersion();
}
