package com.seldelor.proxy.api.edm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A kind of data source of the enterprise data model (the topology through JDO, an SQL
 * database, ...), from which views over one root class are made.
 */
public interface DataAdapter extends Remote
{
    /**
     * A view over the root class of this adapter's own data, reading objects to the given depth
     * and, when attribs is not null, only those attributes.
     */
    DataView createLocalView(String root, int depth, String[] attribs) throws EDMException, RemoteException;
}
