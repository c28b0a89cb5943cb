/*
 * Handles query requests from the proxy client. It finds topology models by class, query string
 * and variable declaration, lists EDM view names and bridge-port VLANs, and saves, lists, deletes,
 * reads and runs named query filters. find hands the criteria to the request's topology manager
 * and passes the results through getList, which loads attributes and switches model objects to
 * local mode. The filter methods and query each open an EDM session with getConnection, which
 * keeps the connection and session in instance fields. They then call releaseConnection, which
 * releases both and clears the fields, so the fields hold one session at a time. getComponents
 * opens and releases its own session locally instead.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.query.InvalidQueryStringException;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.ApiSessionImpl;
import com.seldelor.proxy.api.edm.DataAdapter;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMException;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryStmt;
import com.seldelor.proxy.api.edm.parser.QueryParser;
import com.seldelor.proxy.api.presentation.detail.QueryHelper;
import com.seldelor.proxy.api.server.ApiLookup;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.QueryStructure;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.QueryRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.api.ApiFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class defines handler class that finds models based on criteria passed
 * in from the proxy client. The criteria for finding models include a target
 * class designator, a query string, and a variable declaration.
 * <p>
 * 
 */
public class QueryProxyCommand extends ProxyCommand {

	private static final Logger logger = LogFactory.getLogger(QueryProxyCommand.class);
	/**
	 * The connection and session are set by getConnection and cleared by releaseConnection; both
	 * are null whenever no EDM session is open.
	 */
	private ApiConnection apiConn = null;
	private ApiSession apiSess = null;
	
	/**
	 * Return a new collection of models that represent the results of the query.
	 * 
	 * @param request
	 * @return Collection
	 */
	public Object find(Request request) throws UserException, RemoteException {
		// Results are copied into a new ArrayList, so the caller gets a List whatever collection
		// type the topology manager returns.
		List retVal = new ArrayList();
		try {
			// A request that is not a QueryRequest fails this cast, and the ClassCastException
			// reaches the caller as a RemoteException through the last catch.
			QueryRequest qRequest = (QueryRequest) request;
			QueryStructure qStructure = qRequest.getQueryStructure();
			Class targetClass = qStructure.getTargetClass();
			String queryString = qStructure.getQueryString();
			String varDecl = qStructure.getVarDecl();

			Collection result = getTopoManager(request).find(targetClass,
					queryString, varDecl, false);
			// Convert the Collection to a List. See getList()
			retVal.addAll(getList(result)); 
		} catch (InvalidParameterException e) {
			// Invalid query parameters become a UserException with the message localized to the
			// current locale; an authorization failure likewise becomes an AuthException below.
			throw new UserException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (AuthorizationException e) {
			throw new AuthException(e.getMessage(LocaleCoordinator
					.getCurrentLocale()));
		} catch (Exception e) {
			// Every other failure, including remote ones, is rethrown as a RemoteException
			// carrying only the message, so the cause's stack trace does not travel with it.
			throw new RemoteException(e.getMessage());
		}

		// Return the resulting collection.
		return retVal;
	} 
	/**
		 * Return a collection
		 * 
		 * @param col
		 * @return List
		 */
	private List getList(Collection col){
		// Builds the list in the collection's iteration order. Each ModelObject has its attributes
		// loaded and is switched to local mode before being added, while other elements are added
		// as they are. An empty collection gives an empty list.
		Iterator it=col.iterator();
		List list=new ArrayList(col.size());
		while(it.hasNext())
		{
			Object o=it.next();
			// If this is a model object, load its attributes.
			if (o instanceof ModelObject) {
				ModelObject modelObject = (ModelObject) o;
			    modelObject.getAllAttributes();
				setLocalMode(modelObject);
			}
			list.add(o);
		}
		return list;
	}
	/**
	 * @param request
	 * @return the VLANs for the requested bridge ports
	 * @throws SystemException
	 * @throws UserException
	 *  
	 */

	public Object getVlansForBridgePorts(Request request) throws UserException,
			SystemException {
		// The cast fails for any other request type; the VLAN lookup itself is done by QueryHelper
		// with a session from getSession and the request's ids.
		QueryRequest qRequest = (QueryRequest) request;

		return QueryHelper.getVlansForBridgePorts(request.getVersion(),
				getSession(request), qRequest.getIds());
	} // getVlansForBridgePorts()

	/**
	 * Opens its own connection and session in local variables rather than the shared fields, so it
	 * never involves releaseConnection; it returns the names of every view the EDM reports.
	 */
	public Object getComponents(Request request) throws RemoteException {
		QueryRequest qRequest = (QueryRequest) request;
		ApiConnection connection = null;
		ApiSessionImpl sess = null;
		try {
    		connection = ApiFactory.getInstance().getApiConnection("localhost", -1, null, false);
	        sess = (ApiSessionImpl)ApiFactory.getInstance().getSession(connection, "_pfm", Props.getInternalPassword(), 0);
			EDMInterface dataApi = sess.createEDM();
			String[] components = dataApi.getAllViewNames();
			return components;
		} catch (RemoteException e) {
			// A RemoteException passes through unchanged, while API and EDM failures are turned
			// into a RemoteException carrying their message.
			throw e;
		} catch (ApiException e) {
			throw new RemoteException(e.getMessage());
		} catch (EDMException e) {
			throw new RemoteException(e.getMessage());
		} finally {
			// The session is released before its connection. The nested finally makes the
			// connection release run even when the session release throws, and either failure is
			// only logged, so it cannot replace the returned names or the exception in flight.
			try {
				if (sess != null) sess.release();
			} catch (Exception e) {
				logger.error(e.toString(), e);
			} finally {
				try {
					if (connection != null) connection.release();
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
			}
		}
	}
	
	
	/**
	 * Connects to the server named by the default.server system property and builds an EDM over
	 * the session, storing both handles in the fields. On ApiException it logs and calls
	 * releaseConnection, so the fields are cleared and null is returned. Callers test for null and
	 * call releaseConnection after a non-null result.
	 */
	private EDMInterface getConnection()
	{
		EDMInterface edm=null;
        String server = System.getProperty("default.server");
		try {
			apiConn = ApiFactory.getInstance().getApiConnection(server, -1, null, false);
			apiSess = ApiFactory.getInstance().getSession(apiConn, "_topomgr", Props.getInternalPassword(), 0);
			edm = ((ApiSessionImpl)apiSess).createEDM();
		} catch (ApiException e) {
			logger.error(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.E.1000", new Object[]{e.getMessage()}));
			logger.error(e.toString(), e);			
			releaseConnection();
		}
		return edm;
		
	}
	private void releaseConnection()
	{
		// The session field is cleared and the connection released in the inner finally even if
		// releasing the session throws. The connection field is nulled before its release, so both
		// fields end up null even when a release fails. An ApiException from either release is
		// logged, not thrown, and with both fields null the method only logs.
		try{
			logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1001", new Object[]{apiSess}));
			try {
				if(apiSess!=null) apiSess.release();
			} finally {
				apiSess=null;
				ApiConnection conn=apiConn; apiConn=null;
				if(conn!=null) conn.release();
			}
		} catch (ApiException e) {
			logger.error(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.E.1002", new Object[]{e.getMessage()}));
			logger.error(e.toString(), e);	
		}
	}
	public Object saveQuery(Request request){
		QueryRequest qRequest = (QueryRequest) request;
		String name 		=qRequest.getQueryName();
		String query 		=qRequest.getQueryString();
		String attributes [] =qRequest.getQueryAttributes();
		// Stays false unless createFilter returns normally; failures inside the try are logged and
		// also give false.
		Boolean rc=new Boolean(false);
		try{
			EDMInterface edm=getConnection();
			// A null EDM means getConnection has already failed and released, so nothing is
			// released on that path.
			if(edm!=null){
				edm.createFilter(name, query, attributes);
				logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1003", new Object[]{name, query}));
				rc= new Boolean(true);
				releaseConnection();
			}
		  }catch(Exception ex){
		    logger.error(ProxyClientproxyLocalizedMessages.getString("QueryProxyCommand.E.1004"));
		    logger.error(ex.toString(), ex);	
		    releaseConnection();
		  }
		  return rc;
		 }
	public Object getQueries(Request request){
		QueryRequest qRequest = (QueryRequest) request;
		qRequest.getServer();
		ArrayList filterList = null;
		Collection componentList = null;
		try{
			EDMInterface edm=getConnection();
			if(edm!=null){
				// Filters are listed for the user held by ConnectionInfo, not for anything taken
				// from the request.
				String filters[] = edm.getAllFilters(ConnectionInfo.getUsername());
				// The list is created only when at least one filter exists, so an empty filter
				// array yields null, as do a null EDM and any failure.
				if(filters.length>0) filterList=new ArrayList();					
				for(int i=0; i<filters.length; i++) {
					filterList.add(filters[i]);
					logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1005", new Object[]{Integer.toString(i), filters[i]}));
				}
				// Sorted ignoring case, for example b, A, c becomes A, b, c.
				if(filterList!=null) Collections.sort(filterList, String.CASE_INSENSITIVE_ORDER);			
			}
			logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1006", new Object[]{filterList}));
			releaseConnection();
			return filterList;
		  }catch(Exception ex){
		    logger.error(ProxyClientproxyLocalizedMessages.getString("QueryProxyCommand.E.1007"));
		    logger.error(ex.toString(), ex);	
		    releaseConnection();
		  }
		  return null; 
	}
	public Object deleteQuery(Request request){
		QueryRequest qRequest = (QueryRequest) request;
		String name 		=qRequest.getQueryName();
		boolean removed = false;
		// Returns Boolean true only when dropFilter completed; a null EDM or a failed drop gives
		// false.
		EDMInterface edm=getConnection();
		if(edm!=null){
			try{
				edm.dropFilter(name);
				logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1008", new Object[]{name}));
				removed = true;
				releaseConnection();
			}catch(Exception e){
			    logger.error(ProxyClientproxyLocalizedMessages.getString("QueryProxyCommand.E.1009"));
			    logger.error(e.toString(), e);	
			    releaseConnection();	    
			}
		}
		return new Boolean(removed);
	}	
	public Object query(Request request) throws InvalidQueryStringException  {
		// The result set stays null when no EDM is available or when any step fails; such failures
		// are logged and not thrown to the caller.
		DataResultSet ds=null;
		QueryRequest qRequest = (QueryRequest) request;
		String query 		=qRequest.getQueryString();
		ArrayList columns = qRequest.getColumns();
		String root = qRequest.getRootComponent();
		logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1010", new Object[]{query}));
		EDMInterface edm=null;
		DataView view=null;
		try{
			edm=getConnection();
			logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1011", new Object[]{String.valueOf(edm)}));
			if(edm!=null){
				DataAdapter da =edm.getAdapter("JDOAdapter");
				HashMap vMap=new HashMap();
				HashMap dMap=new HashMap();
				// Collect the view names and the domain names for the query parser.
				String viewNames[]=edm.getAllViewNames();
				String domainNames[]=edm.getDomainNames();
				for(int i=0;i<viewNames.length;i++)
				{
					logger.debug("View Names are : "+viewNames[i]);
					vMap.put(viewNames[i], vMap);
				}
				for(int j=0;j<domainNames.length;j++)
				{
					logger.debug("Domain Names are : "+domainNames[j]);
					dMap.put(domainNames[j], dMap);
				}
				// The parser gets the lookup map from ApiLookup plus the view and domain names
				// gathered above; only the where clause of the parsed statement is used to filter
				// the view.
				QueryParser qp=new QueryParser(ApiLookup.getMap(),vMap,dMap);
				QueryStmt qs=qp.parse(query);
				QueryFilter queryFilter=qs.getWhere_clause();
				logger.info(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.I.1012", new Object[]{queryFilter.toString()}));
				// With no columns requested, the view is created on the root component with null
				// attributes; otherwise the stripped column names are passed.
				if(columns==null){
					view= da.createLocalView(root, 1 ,null);
				}else{
					String resAttr[]  =new String[columns.size()];
					for(int i=0;i< columns.size();i++){// Strip the component prefix from the column name
						String column = (String) columns.get(i);
						// Anything up to the first dot is removed, so Computer.name gives name. A
						// name with no dot, or one starting with a dot (index 0), is kept whole.
						int dot = column.indexOf(".");
						if(dot > 0) column = column.substring(dot + 1);
						resAttr[i]=column;
						logger.debug("resAttr["+i+"] = " + resAttr[i]);
					}
					view= da.createLocalView(root, 1,resAttr);
				}
				ds= view.executeQuery(queryFilter);
				if(ds!=null)
				{
					logger.debug("Query executed Successfully XML "+ds.toString());
				}else
				{
					logger.debug("null DataSetResult is returned");
				}	
			}
		}catch(EDMException eex){
			eex.printStackTrace();
			logger.error(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.E.1013", new Object[]{eex.getMessage()}));
		}catch(Exception ex){
			ex.printStackTrace();
			logger.error(ProxyClientproxyLocalizedMessages.getFormattedString("QueryProxyCommand.E.1014", new Object[]{ex.getMessage()}));
		}
		// Release only when an EDM was obtained; when getConnection failed it has already
		// released.
		if(edm!=null)releaseConnection();
		return ds;
	}
	public Object getQueryFilter(Request request) {
		QueryRequest qRequest 	= (QueryRequest)request;
		String name 			= qRequest.getQueryName();
		String filter 			= null;
		EDMInterface edm		= getConnection();
		if(edm!=null) {
			try {
				// Returns the stored query text for the named filter, or null when no EDM is
				// available or the lookup fails.
				filter = edm.getFilterQuery(name);
				logger.info(ProxyClientproxyLocalizedMessages
						.getFormattedString(
								"QueryProxyCommand.I.1015",
								new Object[] {name}));
				releaseConnection();
			} catch (Exception e) {
				logger.error(ProxyClientproxyLocalizedMessages
						.getString("QueryProxyCommand.E.1016"));
				logger.error(e.toString(), e);
				releaseConnection();
			}
		}
		return filter;
	}
}
