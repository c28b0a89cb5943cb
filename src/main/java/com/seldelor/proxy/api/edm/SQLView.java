package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * This class is an implementation of the DataView class, for 
 * SQL compliant data sources. Query filters are translated to SQL
 * and appended to the base query of the view.
 *
 */
class SQLView extends AbstractView {  

    private final static String COPYRIGHT =
    "\n\nLicensed Materials - Property of Acme Systems\n" +
    "5724-M19\n" +
    "(C)Copyright Acme Systems 2006.\nAll Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.\n\n";
  
    // A logger for this class
    private final static Logger log_ = LogFactory.getLogger(SQLView.class);
  
    /** 
     *The connection String - it is a url format string.
     *e.g jdbc:db2:databasename
     */
  
    String connString_;

    /** 
     *The username to log in with. 
     */
  
    String user_;
  
    /** 
     * The password to log in with. 
     */
  
    String pass_;
  
    /** 
     *A place to cache the connection.
     */
  
    Connection conn_;

    /** 
     *A place to cache the resultset.
     */
  
    SQLResultSet rs_;

    /** 
     *A place to cache the name of the source.
     */
  
    String srcName_;

    /** 
     *A place to cache the base filter string.
     */
  
    String filter_;
     
     
    /**
     * Constructor for a SQLView. This is a view over a table the adapter 
     * is working with. Carrys all of the necessary connection information
     * into the view.
     * @param name a String with the name to use for the proxy.
     * @param adapter the SQLAdapter the view is under.
     * @param connString the connection String - it is a url format String.
     * @param user the username to log in with. 
     * @param pass the password to log in with. 
     * @param query the filtered SQL query String to use for the proxy.
     * @param srcName the name of the DataSource which this view is over.
     * @exception EDMException if the view cannot be created.
     */
    protected SQLView(String name, 
		      SQLAdapter adapter,
		      String connString, 
		      String user,
		      String pass,
		      String query,
		      String srcName)throws EDMException{
	super(name,adapter,null);
	connString_ = connString;
	user_ = user;
	pass_ = pass;
	rs_ = null;
	conn_ = null;
	filter_ = query;
	srcName_ = srcName;
    }
	 
    /**
     * Create a query for the SQL from the base query string for this view,
     * filtered by pred. The predicate is first appended with the connective
     * guessed from the base query; if executing that fails, the other
     * connective is tried.
     * @param originalQuery String, a portion of the original base query the view has.
     * Does not include any new predicate stuff.
     * @param pred the newly added QueryFilter structure. Gets placed in a where clause.
     * @return the new query string.
     */
    private String  genQuery(String originalQuery, QueryFilter pred) throws EDMException {

	if (pred==null){
	    return originalQuery;
	}

	if (conn_==null){
	    conn_ = getConnection();
	}

	String first=" WHERE ";
	String second = " AND ";
	if (originalQuery.toLowerCase().indexOf("where")!=-1){
	    first=" AND ";
	    second = " WHERE ";
	  
	}    
	String newQuery = originalQuery+first+pred.genString(null,this);
	
	try {
	    rs_ = new SQLResultSet(conn_, newQuery, name_);
	    return newQuery;
	} catch (Exception ex) {
	    logSQLErrors(ex, log_);
	    log_.debug("Connection error, will retry: "+ex+", query: "+newQuery);
	    newQuery = originalQuery+second+pred.genString(null,this);
	    try {
		rs_ = new SQLResultSet(conn_, newQuery, name_);
		return newQuery;
	    }catch (EDMException ex1) {
		throw ex1;
	    }catch (Exception ex1) {
		logSQLErrors(ex1, log_);
		log_.debug("Statement error: "+ex1+", on query: "+newQuery);
		throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.0", 
									     new Object[] { ex1 }));
	    }
	}
    }
    
    /**
     * Translates a query operator and its operand to the matching SQL fragment.
     *
     * @param qc the query context - basic statement structure: select attr, ..., 
     *        from class, ..., where filter, ... [treat - expr]
     * @param op the current operation
     * @param notused the lhs variable, not used here
     * @param var the operand of the operation
     * @exception EDMException if the operation has no SQL form.
     */  
    public String OpToString(QueryContext qc, QueryOp op, QueryFilter notused, QueryFilter var)throws EDMException{
	
	switch (op.getOp())
	    {
	    case 1 : 
		return " = "+var.genString(null,this);   
	    case 2 : 
		return " != "+var.genString(null,this);
	    case 3 : 
		return " LIKE '"+stripQuotes(var)+"%'";
	    case 4 :
		//Robust but inefficient.
		return " LIKE '%"+stripQuotes(var)+"%'";
	    case 5 : 
		return " LIKE '%"+stripQuotes(var)+"%'";
	    case 7 : 
		return var.genString(null,this)+" is null";	  
	    case 8 :
		return var.genString(null,this)+" is not null";	  
	    case 10 : 
		return " = "+var.genString(null,this);   
	    case 20 : 
		return " != "+var.genString(null,this);
	    case 30 : 
		return " > "+var.genString(null,this);
	    case 40 : 
		return " >= "+var.genString(null,this);
	    case 50 : 
		return " < "+var.genString(null,this);
	    case 60 : 
		return " <= "+var.genString(null,this);
		
		//logical operations.
	    case 100 : 
		return " NOT "+var.genString(null,this);
	    case 200 :
		return " LOWER( "+var.genString(null,this)+" )";  
	    case 300 :
		return " UPPER( "+var.genString(null,this)+" )";
	    case 1000 : 
		return " OR "+var.genString(null,this);
	    case 2000 : 
		return " AND "+var.genString(null,this);
	    default:    
		throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.1", 
									     new Object[] { Integer.toString(op.getOp()) }));
	    }
    }  
       

    private String stripQuotes(QueryFilter var)throws EDMException{
	String str = var.genString(null,this);
	str=str.trim();
	if (str.charAt(0)=='\'')
	    str=str.substring(1);
	
	if (str.charAt(str.length()-1)=='\'')
	    str=str.substring(0,str.length()-1);
	
	   
	return str;
    }


    /**
     * This gives access to a variable relative to the base model object.
     *
     * @param qc the query context - basic statement structure: select attr, ..., 
     *        from class, ..., where filter, ... [treat - expr]
     * @param var the name of the variable.
     * @param classname the name of the class the variable is of.
     * 
     */  
  
    public String  VarToString( QueryContext qc, String var , String classname){
	return var; 
    }

    /**
     * This gives access to a literal, as a quoted SQL string.
     *
     * @param lit the literal.
     *
     */  
  
    public String  LitToString(String lit){
      
	lit = stripQuotes(lit);
	// embedded quotes are doubled so the literal cannot end the SQL string
	if (lit != null) {
	    lit = lit.replace("'", "''");
	}
	return "'"+lit+"'";
    }


    /**
     * Executes the base query of this view, filtered by the local part of
     * the given predicate, and returns the result set.
     *
     * @param pred full predicate.
     * @return DataResultSet the rows matching the filter.
     * @exception EDMException if the query cannot be built or executed.
     * @exception RemoteException Problems in securing the data from the data source.
     */ 
    
    
    @Override
    public DataResultSet executeNonRMIQuery(QueryFilter pred) throws EDMException,RemoteException{
	return executeNonRMIQuery(pred, true);
    }
    
    /**
     * Executes the base query of this view, filtered by the local part of
     * the given predicate, and returns the result set. Any previously open
     * result set of this view is closed first.
     *
     * @param pred full predicate.
     * @param inner not used by this view.
     * @return DataResultSet the rows matching the filter.
     * @exception EDMException if the query cannot be built or executed.
     * @exception RemoteException Problems in securing the data from the data source.
     */ 
    
    
    @Override
    public DataResultSet executeNonRMIQuery(QueryFilter pred, boolean inner) throws EDMException,RemoteException{
	
	//Cleanup an existing resultset.
	if (rs_ != null) {
	    rs_.close();
	    rs_ = null;
	} 
	
	if (conn_==null){
	    conn_=getConnection();
	}
	
	QueryFilter local = getLocalFilter(pred);
       
	String newQuery = genQuery(filter_, local);
	if (rs_ == null) {
	    rs_ = new SQLResultSet(conn_, newQuery, name_);
	}
	return rs_;
     
    }
    
    
    
    /**
     * The estimated number of rows is not tracked for SQL views.
     */ 
    @Override
    public void setResultSize(int size) {
    }
    
    

    /**
     * The estimated size of a result set. Not estimated for SQL views.
     *
     * @return always 0.
     */
    @Override
    public int getResultSize() {  	
	return 0;
    }



    /**
     * The estimated cost of running a query on this view. Not estimated
     * for SQL views.
     *
     * @param pred full predicate.
     * @return always 0.
     */    
    @Override
    public int getCost(QueryFilter pred) {  	
	return 0;
    }
	
	   
    /**
     * This gets a connection to the data source, it is one much like any other 
     * connection used by a plain old simple SQL Client. 
     *
     * @return a Connection to the data source, of type <code>java.sql.Connection</code>.
     * @exception EDMException a standard exception of a problem.
     */
    protected Connection getConnection()throws EDMException{
     
	Connection conn = null;
	log_.debug("Connecting to: "+ connString_ +", w/"+user_);
	try {
	    conn = DriverManager.getConnection(connString_, user_, pass_);
	    logSQLWarnings(conn, log_);
	    return conn;
	} catch (Exception ex) {
	    logSQLErrors(ex, log_);
	    log_.debug("Connection error: "+ex);
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.2", 
								     new Object[] { connString_, ex }));
	}
    }

    /**
     * Util to log all SQL errors, including chained SQLExceptions.
     *
     * @param ex the excpetion to log out.
     * @param log the logger to use to log out the exception. 
     */
    protected static void logSQLErrors(Exception ex, Logger log) {
	log.debug("logSQLErrors: "+ex);
	if (ex == null || !(ex instanceof SQLException)) {
	    return;
	}
	SQLException sex = (SQLException)ex;
	try {
	    while (sex != null) {
		log.debug("SQLException, code: "+sex.getErrorCode()+", msg: "+sex.getMessage());
		sex = sex.getNextException();
	    }
	} catch (Exception ex2) {
	    log.debug("Exception during SQLException: "+ex2);
	}
    }
	
    protected static void logSQLWarnings(Connection conn, Logger log) {
	if (conn == null) {
	    return;
	}
	try {
	    SQLWarning warn = conn.getWarnings();
	    while(warn != null) {
		log.debug(" chained SQLWarning:"+warn);
		warn = warn.getNextWarning();
	    }
	    conn.clearWarnings();
	} catch (Exception ex) {
	    log.debug("Exception during SQLWarning: " +ex);
	}
    }
    	
    /**
     * This is for cleaning up scarce resources used by the view.
     * Any open result set is closed, then the connection is closed.
     * Errors while closing are only logged.
     * @exception EDMException if the view has no open connection.
     */
    public void close() throws EDMException{
	if (conn_==null){
	    throw new EDMException(ProxyApiLocalizedMessages.getString("SQLView.E.3"));
	}
	if (rs_!=null){
	    try {
		rs_.close();
	    }catch (Exception ex){
		log_.debug("error during statement close: "+ex, ex);
	    }
	    rs_=null;
	}
	try {
	    conn_.close();
	}catch (Exception ex) {
	    log_.debug("error during connection close: "+ex, ex);
	}
	conn_=null;
    }


    /**
     * This returns the name of the DataSource that this View is over.
     * @return the name of the DataSource this view is over.
     */
    @Override
    public String getDataSourceName(){
	return srcName_;
    }

    /**
     * This creates and returns a clone of the DataView with a new name.
     * The clone has the same query string, but no connection or result
     * set of its own yet.
     * 
     * @param name the name of the new DataView.
     * @return a new Clone of the Data View. 
     * @exception EDMException if the view cannot be cloned.
     */
    @Override
    public DataView newClone(String name) throws EDMException{
	try {
	    SQLView newView = (SQLView)clone();
	    newView.name_ = name;
	    newView.conn_ = null;
	    newView.rs_=null;
	    return newView;
	    
	}catch (Exception e){
	    throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("SQLView.E.4",
								     new Object[]{name,e}));
	}
    }



}
