package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Db2Server holding aliases, server processes, databases, two lists of Db2InstanceConfigValue and
 * a bit-size string, all under a Db2System parent. Each list allows whole-array replacement and
 * single add or remove returning a boolean. The DBM config values and the profile registry share
 * one element type, so only the method called decides which list a value belongs to.
 */
public interface Db2Instance extends Db2Server {
    Db2Alias[] getAliases() throws AttributeNotSetException;
    void setAliases(Db2Alias[] values);
    boolean hasAliases();
    boolean addAliases(Db2Alias obj);
    boolean removeAliases(Db2Alias obj);
    Db2ServerProcess[] getServerProcesses() throws AttributeNotSetException;
    void setServerProcesses(Db2ServerProcess[] values);
    boolean hasServerProcesses();
    boolean addServerProcesses(Db2ServerProcess obj);
    boolean removeServerProcesses(Db2ServerProcess obj);
    Db2System getParent() throws AttributeNotSetException;
    void setParent(Db2System parent);
    boolean hasParent();
    Db2InstanceConfigValue[] getDBMConfigValues() throws AttributeNotSetException;
    void setDBMConfigValues(Db2InstanceConfigValue[] values);
    boolean hasDBMConfigValues();
    boolean addDBMConfigValues(Db2InstanceConfigValue obj);
    boolean removeDBMConfigValues(Db2InstanceConfigValue obj);
    Db2Database[] getDatabases() throws AttributeNotSetException;
    void setDatabases(Db2Database[] values);
    boolean hasDatabases();
    boolean addDatabases(Db2Database obj);
    boolean removeDatabases(Db2Database obj);
    Db2InstanceConfigValue[] getProfileRegistry() throws AttributeNotSetException;
    void setProfileRegistry(Db2InstanceConfigValue[] values);
    boolean hasProfileRegistry();
    boolean addProfileRegistry(Db2InstanceConfigValue obj);
    boolean removeProfileRegistry(Db2InstanceConfigValue obj);
    /**
     * Bit size is a String rather than a number, so this type applies no arithmetic or range check
     * to it.
     */
    String getBitSize() throws AttributeNotSetException;
    void setBitSize(String bitSize);
    boolean hasBitSize();
}
