package com.seldelor.proxy.api.edm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A view of one data source in the enterprise data model. Parsed query nodes render themselves
 * through it in the view's own query language, and queries run against it give result sets.
 */
public interface DataView extends Remote
{
    String getName() throws RemoteException;

    /** The operator with its right operand (and, for binary nodes, following the left one). */
    String OpToString(QueryContext qc, QueryOp op, QueryFilter left, QueryFilter right)
        throws EDMException, RemoteException;

    /** A member path of a class. */
    String VarToString(QueryContext qc, String var, String classname) throws RemoteException;

    /** A literal. */
    String LitToString(String lit) throws RemoteException;

    /** Runs the view's query narrowed by pred and gives its rows as an exported result set. */
    DataResultSet executeQuery(QueryFilter pred) throws EDMException, RemoteException;

    /** Runs the view's query narrowed by the filter text, in this process. */
    DataResultSet executeNonRMIQuery(String filter) throws EDMException, RemoteException;

    /** Releases the view's connection and its open result set. */
    void close() throws EDMException, RemoteException;
}
