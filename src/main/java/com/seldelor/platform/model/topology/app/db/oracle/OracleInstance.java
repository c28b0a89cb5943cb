/*
 * Describes a running Oracle instance as a DatabaseServer that belongs to an OracleServer and
 * points to one OracleDatabase. It keeps three owned arrays: server processes, SGA values and
 * background processes. Each array is replaced by its setter and edited one element at a time by
 * add and remove, which return booleans. The scalar attributes are hostname, SID and an int port,
 * each with a has check paired to a getter that declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;

public interface OracleInstance extends DatabaseServer {
    /**
     * The database is a single reference, not an array, unlike the database collections of
     * SqlServer and SybaseServer.
     */
    OracleDatabase getDatabase() throws AttributeNotSetException;
    void setDatabase(OracleDatabase database);
    boolean hasDatabase();
    OracleServerProcess[] getServerProcesses() throws AttributeNotSetException;
    void setServerProcesses(OracleServerProcess[] serverProcesses);
    boolean hasServerProcesses();
    boolean addServerProcesses(OracleServerProcess obj);
    boolean removeServerProcesses(OracleServerProcess obj);
    OracleSGAValue[] getSGAValues() throws AttributeNotSetException;
    void setSGAValues(OracleSGAValue[] SGAValues);
    boolean hasSGAValues();
    boolean addSGAValues(OracleSGAValue obj);
    boolean removeSGAValues(OracleSGAValue obj);
    String getHostname() throws AttributeNotSetException;
    void setHostname(String hostname);
    boolean hasHostname();
    OracleServer getParent() throws AttributeNotSetException;
    void setParent(OracleServer parent);
    boolean hasParent();
    OracleBackgroundProcess[] getBackgroundProcesses() throws AttributeNotSetException;
    void setBackgroundProcesses(OracleBackgroundProcess[] backgroundProcesses);
    boolean hasBackgroundProcesses();
    boolean addBackgroundProcesses(OracleBackgroundProcess obj);
    boolean removeBackgroundProcesses(OracleBackgroundProcess obj);
    String getSID() throws AttributeNotSetException;
    void setSID(String SID);
    boolean hasSID();
    int getPort() throws AttributeNotSetException;
    void setPort(int port);
    boolean hasPort();
}
