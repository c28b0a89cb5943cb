package com.seldelor.proxy.api.edm;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * The enterprise data model of one API session: its data adapters, views and domains, the
 * named query filters saved by its users, and the translation of queries into the topology's
 * own query language.
 */
public interface EDMInterface extends Remote
{
    /** Saves a query under a name, with the attributes its results show. */
    void createFilter(String name, String query, String[] attributes) throws EDMException, RemoteException;

    /** The names of the filters saved by the user. */
    String[] getAllFilters(String user) throws EDMException, RemoteException;

    void dropFilter(String name) throws EDMException, RemoteException;

    /** The query saved under the filter name, or null. */
    String getFilterQuery(String name) throws EDMException, RemoteException;

    DataAdapter getAdapter(String id) throws EDMException, RemoteException;

    String[] getAllViewNames() throws EDMException, RemoteException;

    String[] getDomainNames() throws EDMException, RemoteException;

    /**
     * Parses the query and, when the topology alone can answer it, writes its JDO filter to
     * qbuf, the variables it declares to varDecl and its root class to rootBuf, adds the domains
     * it is limited to, and returns true; returns false when other data sources take part.
     */
    boolean getLocalQueryString(String query, StringBuffer qbuf, StringBuffer varDecl, StringBuffer rootBuf,
        ArrayList domains) throws EDMException, RemoteException;

    /**
     * A view, in this process, over the named view or model class, chained over the given
     * domains when there are any; null when the name stands for neither.
     */
    DataView getDataViewNonRMI(String root, String[] domains) throws EDMException, RemoteException;
}
