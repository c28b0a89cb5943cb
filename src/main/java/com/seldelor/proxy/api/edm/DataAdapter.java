package com.seldelor.proxy.api.edm;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * A kind of data source of the enterprise data model (the topology through JDO, an SQL
 * database, ...), from which views over one root class are made.
 */
public interface DataAdapter extends Remote
{
    /** The name the adapter is registered under. */
    String getName() throws RemoteException;

    void setDescription(String description) throws RemoteException;

    /** The properties a view of this adapter may be configured with. */
    void setViewDefinition(Properties viewDef) throws RemoteException;

    void setHelp(String help) throws RemoteException;

    String getHelp() throws RemoteException;

    /** Checks the adapter's own definition; throws when it cannot make views. */
    void verify() throws EDMException, RemoteException;

    /** Makes a view from its configuration and registers it under its name. */
    DataView createDataView(String name, Properties config) throws EDMException, RemoteException;

    /**
     * A view over the root class of this adapter's own data, reading objects to the given depth
     * and, when attribs is not null, only those attributes.
     */
    DataView createLocalView(String root, int depth, String[] attribs) throws EDMException, RemoteException;

    /** The names of the classes this adapter's data source holds. */
    String[] getModelNames(boolean topLevelOnly) throws EDMException, RemoteException;
}
