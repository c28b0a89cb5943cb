package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.server.ResultMetaDatum;
import com.seldelor.proxy.api.server.ResultMetaImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * This class is an implementation of the result set interface for SQL views.
 * It implements <code>DataResultSet</code> on top of a JDBC result set.
 *
 */
class SQLResultSet implements DataResultSet
{  
    private final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme Systems\n" +
    "5724-M19\n" +
    "(C)Copyright Acme Systems 2006.\nAll Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";

    // A logger for this class
    private final static Logger log_ = LogFactory.getLogger(SQLResultSet.class);
  
    /** 
     *  The SQL connection
     */
    Connection conn_;

    /** 
     *  The SQL statement
     */
    PreparedStatement stmt_;
  
    /** 
     *  The SQL result set
     */
    ResultSet rs_;

    /**
     * The cached metadata
     */
    ResultMetaImpl meta_;
  
    /**
     * Name of the view
     */
    String viewName_;

    /** 
     *  The row count - number of rows proccessed so far.
     */
    int rowCount_ = 0;

    /**
     * Constructor for a SQLResultSet- this takes the connection, and
     * the SQL query as an argument.  
     *
     * @param conn an open connection on which the query is executed
     * @param query the SQL query to execute at this time which will return rows.
     * @param viewName name of the view
     * @exception EDMException Thrown if the query cannot be prepared or
     * cannot be executed for any reason.
     */
    protected SQLResultSet(Connection conn, 
			   String query,
			   String viewName) throws EDMException {
	

	boolean ok = false;
	try { 
	    log_.debug("SQLResultSet about to prepare: "+query);
	    conn_ = conn;
	    stmt_ = conn.prepareStatement(query);
	    rs_ = stmt_.executeQuery(); 
	    meta_ = (ResultMetaImpl)getResultMetaData();
	    viewName_ = viewName;
	    rowCount_ = 0;
	    ok = true;

	} catch (SQLException ex) {
	    logErrors(ex);
	    log_.debug("Unable to execute statement: "+query, ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.2",
								     new Object[] { query, ex }));
	} finally {
	    if (!ok) {
		releaseStatement();
	    }
	}
    }
  

    /**
     * This gets the current row as XML, one element per attribute,
     * wrapped in an element named after the view.
     *
     * @return a string with the XML data in it.
     * @exception EDMException Thrown if there are any errors in doing this.
     */
    public String getXML() throws EDMException {
	checkInitialized();
	StringBuffer res = new StringBuffer(); 

	res.append("<"+viewName_+" array=\""+rowCount_+"\">\n");
	for (int i=1;i<=meta_.getAttrCount();i++){
	    res.append("    <"+meta_.getAttrName(i)+">");
	    String value = getString(i);
	    res.append(value == null ? "" : AdapterInit.escapeXml(value));
	    res.append("</"+meta_.getAttrName(i)+">\n");
	}
	
	res.append("</"+viewName_+">\n");
	
	return res.toString();
    }


    /**
     * Getting the XML of a single attribute by index is not supported
     * for SQL result sets.
     *
     * @param attributeIndex The attribute index - an integer greater than 0.
     * @return never returns normally.
     * @exception EDMException Always thrown.
     */
    public String getXML(int attributeIndex) throws EDMException {
	checkInitialized();
	throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.4"));
    }

  
    /**
     * Getting the XML of a single attribute by name is not supported
     * for SQL result sets.
     *
     * @param attributeName - a case sensitive String parameter of the attribute to extract.
     * @return never returns normally.
     * @exception EDMException Always thrown.
     */
    public String getXML(String attributeName) throws EDMException {
	checkInitialized();
	throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.4"));
    }
  

    /**
     * Referenced external data is not supported for SQL result sets.
     *
     * @exception EDMException Always thrown.
     */
    public DataResultSet getExternalData()throws EDMException{
	checkInitialized();
	throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.6"));
    }


  
    /**
       Gets the value of a String column in the current row.

       If the column value is SQL NULL, the
       value returned is <code>null</code>.

       For maximum
       portability, <code>getString</code> should be called once
       for a particular column.  
      
       @param attributeIndex The attribute index - an integer greater than 0.
       @return The attribute as a String, or <code>null</code> if the attributeIndex column value is SQL NULL.
       @exception EDMException If a database access error occurs.
    */
    public java.lang.String getString(int attributeIndex) throws EDMException {
	checkInitialized();
	try{
	    return rs_.getString(attributeIndex);
	} catch (SQLException ex) {
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.7", 
								     new Object[] { ex }));
	}
    }

    /**
       Gets the value of a String column in the current row.

       If the column value is SQL NULL, the
       value returned is <code>null</code>.

       For maximum
       portability, <code>getString</code> should be called once
       for a particular column.
 
       @param attributeName is the case sensitive name of the attribute.
       @return The attribute as a String, or <code>null</code> if the attributeName column value is SQL NULL.
       @exception <code>EDMException</code> If a database access error occurs.
    */
    public java.lang.String getString(java.lang.String attributeName) throws EDMException {
	checkInitialized();
	try{
	    return rs_.getString(attributeName);
	} catch (SQLException ex) {
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.7", 
								     new Object[] { ex }));
	}
    }

    /**
       Gets the value of a long column in the current row.

       If the column value is SQL NULL, the
       value returned is <code>0</code>.

       For maximum
       portability, <code>getLong</code> should be called once
       for a particular column.  
      
       @param attributeIndex The attribute index - an integer greater than 0.
       @return The attribute as a long.
       @exception EDMException If a database access error occurs.
    */
    public long getLong(int attributeIndex) throws EDMException {
	checkInitialized();
	try {
	    return rs_.getLong(attributeIndex);
	} catch (SQLException ex){
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.9", 
								     new Object[] { ex }));
	}
    }

    /**
       Gets the value of a long column in the current row.

       If the column value is SQL NULL, the
       value returned is <code>0</code>.

       For maximum
       portability, <code>getLong</code> should be called once
       for a particular column.
 
       @param attributeName is the case sensitive name of the attribute.
       @return The attribute as a long.
       @exception <code>EDMException</code> If a database access error occurs.
    */
    public long getLong(String attributeName) throws EDMException {
	checkInitialized();
	try {
	    return rs_.getLong(attributeName);
	} catch(SQLException ex) {
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.9", 
								     new Object[] { ex }));
	}
    }


    /**
       Gets the value of a boolean  column in the current row.

       If the column value is SQL NULL, the
       value returned is <code>false</code>.

       For maximum
       portability, <code>getBoolean</code> should be called once
       for a particular column.  
      
       @param attributeIndex The attribute index - an integer greater than 0.
       @return The attribute as a Boolean.
       @exception EDMException If a database access error occurs.
    */
    public boolean getBoolean(int attributeIndex) throws EDMException {
	checkInitialized();
	try {
	    return rs_.getBoolean(attributeIndex);
	} catch (SQLException ex){
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.11", 
								     new Object[] { ex }));
	}
    }

    /**
       Gets the value of a boolean column in the current row.

       If the column value is SQL NULL, the
       value returned is <code>false</code>.

       For maximum
       portability, <code>getBoolean</code> should be called once
       for a particular column.
 
       @param attributeName is the case sensitive name of the attribute.
       @return The attribute as a boolean.

       @exception <code>EDMException</code> If a database access error occurs.
    */
    public boolean getBoolean(String attributeName) throws EDMException {
	checkInitialized();
	try {
	    return rs_.getBoolean(attributeName);
	} catch(SQLException ex) {
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.11", 
								     new Object[] { ex }));
	}
    }

    /**
     * Model objects are not available from SQL result sets.
     *
     * @return never returns normally.
     * @exception EDMException Always thrown.
     */
    public ModelObject getModelObject()throws EDMException {
	checkInitialized();
	throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.13"));
    }


  
    /**
     * This gets the metadata for the DataResultSet, a class implementing
     *this interface should implement the resultmetadata and return it.
     *
     * @return a ResultMetaData object to be used by the client of this resultset.
     * @exception EDMException Thrown if there are any errors in doing this.
     */
    public ResultMetaData getResultMetaData()throws EDMException {
	if (meta_!=null){
	    return meta_;
	
	}
	
	checkInitialized();
	ResultMetaImpl newMeta = null;

	try {
	    ResultSetMetaData sqlMeta = rs_.getMetaData();
	    int max = sqlMeta.getColumnCount();

	    ResultMetaDatum[] metaData = new ResultMetaDatum[max];
	    for (int i = 1; i <= max; i++){
		metaData[i-1] = new ResultMetaDatum();
		metaData[i-1].name = sqlMeta.getColumnName(i);
		metaData[i-1].type = convertType(sqlMeta.getColumnType(i));
		metaData[i-1].isArray = false; 
		metaData[i-1].objTypeName = null;
	    }
	    newMeta = new ResultMetaImpl(metaData);
	    return newMeta;
	}catch (SQLException ex) {
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.1000", 
								     new Object[] { ex }));
	}    
    }

    /**
     * Converted a SQL type to an EDM type code, as used by the
     * ResultMetaData implementations (1 numeric, 2 text, 3 boolean,
     * 5 other).
     * 
     * @param sqlType a SQL type, as defined by the 
     * <code>java.sql.Types</code> interface.
     * 
     * @return int EDM type code, as used by the  
     * <code>com.seldelor.proxy.api.client.ResultMetaData</code> interface.
     */
    private int convertType(int sqlType){
	switch (sqlType) {
	case Types.BIT:
	    return 3;
	case Types.TINYINT:
	    return 1;
	case Types.BIGINT:
	    return 1;
	case Types.LONGVARBINARY:
	    return 5;
	case Types.VARBINARY:
	    return 5;
	case Types.BINARY:
	    return 5;
	case Types.LONGVARCHAR:
	    return 2;
	case Types.NULL:
	    return 5;
	case Types.CHAR:
	    return 2;
	case Types.NUMERIC:
	    return 1;
	case Types.DECIMAL:
	    return 1;
	case Types.INTEGER:
	    return 1;
	case Types.SMALLINT:
	    return 1;
	case Types.FLOAT:
	    return 1;
	case Types.REAL:
	    return 1;
	case Types.DOUBLE:
	case Types.DISTINCT:
	    return 1;
	case Types.VARCHAR:
	    return 2;
	case Types.BOOLEAN:
	    return 3;
	case Types.DATALINK:
	    return 5;
	case Types.DATE:
	    return 2;
	case Types.TIME:
	    return 2;
	case Types.TIMESTAMP:
	    return 2;
	case Types.OTHER:
	    return 5;
	case Types.JAVA_OBJECT:
	    return 5;
	case Types.STRUCT:
	    return 5;
	case Types.ARRAY:
	    return 5;
	case Types.BLOB:
	    return 5;
	case Types.CLOB:
	    return 5;
	case Types.REF:
	    return 5;
	default: 
	    log_.warning(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.W.1001",
							       new Object[]{Integer.valueOf(sqlType)}));
	    return 5;
	}
    }

    /**
     * This moves the current row pointer to the next row of the
     * underlying result set. When no rows are left the result set is closed.
     *
     * @return true if there are more rows, else false
     * @exception EDMException Thrown if there are any errors in doing this.
     */
    public boolean next() throws EDMException {
	checkInitialized();
	boolean retval=false;
	try {
	    retval =rs_.next();
	    log_.debug("SQLResultSet next:"+retval);
	    if (!retval){
		close();
	    }
	    rowCount_++;
	} catch(SQLException ex) {
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.15", 
								     new Object[] { ex }));
	}
	return retval;  
    }
    
    /**
     * This is for cleaning up scarce resources used by the resultset when done for now.
     *
     * @exception EDMException Thrown if there are any errors in doing this.
     */
    public void close() throws EDMException {
	try {
	    try {
	    if (rs_ != null) {
		rs_.close();
		rs_ = null;
	    }
	    } finally {
	    if (stmt_ != null) {
		stmt_.close();
		stmt_ = null;
	    }
	    }
	} catch (SQLException ex) {
	    logErrors(ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLResultSet.E.16", 
								     new Object[] { ex }));
	} finally {
	    rs_ = null;
	    stmt_ = null;
	    conn_ = null;
	}
    }
    
    /** 
     * Util to ensure the result set has been correctly initialized.
     *
     * @exception EDMException if the result set is not in a valid state.  
     * This could be the case if it's already closed, or it was not initialized correctly.
     */
    private void checkInitialized() throws EDMException {
	if (conn_ == null) {
	    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.17"));
	} else if (stmt_ == null) {
	    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.18"));
	} else if (rs_ == null) {
	    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLResultSet.E.19"));
	}
    }

    /**
     * Util to close the statement (and with it the result set) quietly.
     */
    private void releaseStatement() {
	if (stmt_ != null) {
	    try {
		stmt_.close();
	    } catch (SQLException ex) {
		logErrors(ex);
	    }
	    stmt_ = null;
	    rs_ = null;
	}
    }

    /**
     * Util to log out all SQL errors using the local logger.
     *
     * @param ex a reference to the last known SQL Exception.
     */
    private void logErrors(Exception ex) {
	SQLView.logSQLErrors(ex,log_);
	SQLView.logSQLWarnings(conn_, log_);
	
    }
    
    
    @Override
    public String toString(){
	return "sql result set: "+conn_;
    }
}
