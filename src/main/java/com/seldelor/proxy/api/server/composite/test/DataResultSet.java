package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.server.composite.CMPException;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * JDBC-like ResultSet to be used for transporting the Query result of a client to 
 * the server. The getXXX() methods work on the basis of column indexes, just like 
 * in a JDBC ResultSet. Unlike JDBC, it is not possible to iterate back.
 */
public interface DataResultSet extends Serializable, Remote {
	/** This method return an XML representation of the ResultSet. 
	 * @exception CMPException exception in 
	 * creating the XML.
	 **/
	public String getXML() throws CMPException, RemoteException;
	/**
	 * XML for a single column, selected by index as with the other getters.
	 */
	public String getXML(int columnId) throws CMPException, RemoteException;
	/**
	 * XML for the record identified by the given guid string.
	 */
	public String getXML(String guid) throws CMPException, RemoteException;
	
	/**
	 * Returns another result set of this same interface, so its rows are read with next() and the
	 * getters too. Because the interface extends Remote, every method declares RemoteException,
	 * and callers must handle both that and CMPException. Since it also extends Serializable,
	 * implementations must keep their state serializable.
	 */
	public DataResultSet getExternalData() throws CMPException, RemoteException;
	
	/**
	 * Returns a String representation of the column value. The string 
	 * representation is implementation dependant.
	 * @param columnIndex column ID.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public String getString(int columnIndex) throws CMPException, RemoteException;
	/**
	 * Returns a String representation of the column value. The string 
	 * representation is implementation dependant.
	 * @param columnName column name.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public String getString(String columnName) throws CMPException, RemoteException;
	/**
	 * Method to return the Long value of a column, if the column is numeric.
	 * @param columnIndex column index.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public long getLong(int columnIndex) throws CMPException, RemoteException;
	/**
	 * Method to return the Long value of a column, if the column is numeric.
	 * @param columnName column name.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public long getLong(String columnName) throws CMPException, RemoteException;
	/** 
	 * Method to return the boolean value of a column if the column is boolean.
	 * @param columnIndex column index.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public boolean getBoolean(int columnIndex) throws CMPException, RemoteException;
	/** 
	 * Method to return the boolean value of a column if the column is boolean.
	 * @param columnName column name.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public boolean getBoolean(String columnName) throws CMPException, RemoteException;
	/** 
	 * Method to return the ModelObject representation of the ResultSet.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public ModelObject getModelObject() throws CMPException, RemoteException;
	/**
	 * Method to return the meta data associated with the View (ResultSet). The 
	 * View meta data is effectively the attribute definition associated with the 
	 * View.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public ViewMetaData getViewMetaData() throws CMPException, RemoteException;
	/**
	 * Move the cursor by one record.
	 * @return True if there are more records.
	 * @exception CMPException exception in trying to get data from the database.
	 **/
	public boolean next() throws CMPException, RemoteException;
	/** 
	 * Closes the ResultSet.
	 * @exception CMPException exception in trying to close the ResultSet.
	 **/
	public void close() throws CMPException, RemoteException;	
}
