/*
 * Describes a SQL Server database server in the topology model as a DatabaseServer with scalar
 * settings and three owned collections: databases, configs and processes. Each attribute is a
 * get/set/has triple whose getter declares AttributeNotSetException, so callers can test the has
 * method before reading. Collections are exchanged as whole arrays through the setter. They are
 * changed one element at a time through add and remove, which return a boolean.
 */
package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;

public interface SqlServer extends DatabaseServer {
    String getDefaultDomain() throws AttributeNotSetException;
    void setDefaultDomain(String defaultDomain);
    boolean hasDefaultDomain();
    /**
     * The getter returns a primitive int, so a null cannot mark an absent limit; the has method
     * and the exception carry that instead.
     */
    int getConcurrentLimit() throws AttributeNotSetException;
    void setConcurrentLimit(int concurrentLimit);
    boolean hasConcurrentLimit();
    String getRunAsUser() throws AttributeNotSetException;
    void setRunAsUser(String runAsUser);
    boolean hasRunAsUser();
    String getLanguage() throws AttributeNotSetException;
    void setLanguage(String language);
    boolean hasLanguage();
    String getSortOrder() throws AttributeNotSetException;
    void setSortOrder(String sortOrder);
    boolean hasSortOrder();
    SqlServerDatabase[] getDatabases() throws AttributeNotSetException;
    void setDatabases(SqlServerDatabase[] databases);
    boolean hasDatabases();
    boolean addDatabases(SqlServerDatabase obj);
    boolean removeDatabases(SqlServerDatabase obj);
    String getPipeName() throws AttributeNotSetException;
    void setPipeName(String pipeName);
    boolean hasPipeName();
    SqlServerConfig[] getConfigs() throws AttributeNotSetException;
    void setConfigs(SqlServerConfig[] configs);
    boolean hasConfigs();
    boolean addConfigs(SqlServerConfig obj);
    boolean removeConfigs(SqlServerConfig obj);
    SqlServerProcess[] getProcesses() throws AttributeNotSetException;
    void setProcesses(SqlServerProcess[] processes);
    boolean hasProcesses();
    boolean addProcesses(SqlServerProcess obj);
    boolean removeProcesses(SqlServerProcess obj);
}
