package com.seldelor.proxy.api.edm;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ResultMetaData;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The rows a data view's query yields, read forward one at a time: next() moves to the next row,
 * the getters read the current row by attribute index or name.
 */
public interface DataResultSet extends Remote
{
    /** The current row as model object xml. */
    String getXML() throws EDMException, RemoteException;

    String getXML(int attributeIndex) throws EDMException, RemoteException;

    String getXML(String attributeName) throws EDMException, RemoteException;

    /** The rows of the other data source that the view's filter joins with the current row. */
    DataResultSet getExternalData() throws EDMException, RemoteException;

    String getString(int attributeIndex) throws EDMException, RemoteException;

    String getString(String attributeName) throws EDMException, RemoteException;

    long getLong(int attributeIndex) throws EDMException, RemoteException;

    long getLong(String attributeName) throws EDMException, RemoteException;

    boolean getBoolean(int attributeIndex) throws EDMException, RemoteException;

    boolean getBoolean(String attributeName) throws EDMException, RemoteException;

    /** The current row as a model object. */
    ModelObject getModelObject() throws EDMException, RemoteException;

    /** The names and types of the attributes of a row. */
    ResultMetaData getResultMetaData() throws EDMException, RemoteException;

    /** Moves to the next row; false when there is none. */
    boolean next() throws EDMException, RemoteException;

    void close() throws EDMException, RemoteException;
}
