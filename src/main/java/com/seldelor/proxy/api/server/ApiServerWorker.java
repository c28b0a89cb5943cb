/*
 * Serves API requests for sessions: a login creates or resumes an ApiLogin whose numeric id is
 * returned as a string, and later calls look that login up by id to reach its topology manager.
 * Most public methods wrap their work in LocaleCoordinator.beginLocale/endLocale with the locale
 * registered for the session, and turn unexpected failures into RemoteException or ApiException. A
 * transaction is marked per login by a daemon Timer that rolls it back when the timeout passes,
 * and commit or rollback cancel that timer. Class metadata is read once from a serialized resource
 * and kept in static fields, both as read and with inherited attributes and naming rules merged
 * in.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.monitor.event.discover.DiscoverDetails;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.topobuilder.TopologyBuilder;
import com.seldelor.topomgr.topobuilder.TopologyBuilderFactory;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Does the actual work of the API Server.
 */

public class ApiServerWorker
{

    protected static final String COPYRIGHT =
	    "\n\nLicensed Materials - Property of Example Vendor\n5724-M19\n(C)Copyright Example Vendor 2006." +
            "\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";


    protected static TopologyScopeManager tsm_;
    protected static HashMap cache_ = new HashMap( 10 ); // map of loginId/loginQuery pairs
    protected static HashMap<Class,HashMap> ecmdbTableInfo_ = null; // tableName = classname

    static final String PREFIX = "coll";
    protected static final String DOMAIN_FILE = "/etc/domainquery";
    /**
     * When set, getObjectsById records each fetched GUID in exportMap_ and logout keeps the export
     * maps. importMode_ likewise keeps importMap_, oidMap_ and deferred_ across logouts.
     */
    protected static boolean importMode_ = false;
    protected static boolean exportMode_ = false;
    protected static String sourceName_ = null;
    protected static final int MAP_SIZE = 10000;
    protected static final DiscoverDetails refHack = null;

    /**
     * Stores the locale that getSessionLocale later hands to LocaleCoordinator for this session; a
     * second call for the same id replaces the earlier locale.
     */
    public static void registerLocale(String sessionId, java.util.Locale locale) throws RemoteException {
        localeMap_.put(sessionId, locale);
    }
   
    /**
     * After removal, getSessionLocale returns null for this id; logout also removes it through
     * clearAll.
     */
    public static void unregisterLocale(String sessionId) throws RemoteException {
        localeMap_.remove(sessionId);
    }




    public String login( long sessionId, long version )
	    throws RemoteException  {
		LogContext.create("service", "ApiServer");
		String retval = null;

		//set locale before logging in incase we have an error
		try {
		    // The locale is looked up under the decimal form of the numeric id, the same key a
		    // string session id uses, e.g. 42 becomes "42".
		    LocaleCoordinator.beginLocale(getSessionLocale(Long.toString(sessionId)));
		    new ApiLogin( sessionId, version );

		    // Any exception from the ApiLogin constructor fails the login; on success the same id
		    // is echoed back as a string.
		    retval = new Long( sessionId ).toString();
		} catch (RemoteException rex) {
		    // RemoteException is rethrown as it is, so the catch below does not log and wrap it a
		    // second time.
		    throw rex;
		} catch( Exception ex ) {
		    log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1005"),ex);
		    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1006",new Object[]{ex},LocaleCoordinator.getCurrentLocale()),ex);
		} finally {
		    LocaleCoordinator.endLocale();
		}
		return( retval );
    }

    public String login( String user, String password, String clientIp, long version ) 
	    throws RemoteException {
		LogContext.create("service", "ApiServer");
		// Only the user name and host are logged; the password goes straight to ApiLogin.
		log_.debug( "Logging in as: " + user + ", from host: " + clientIp );
		String retval = null;

		try {
			// The principal argument is null on this route, while the principal overload passes
			// null user and password instead.
			ApiLogin login = new ApiLogin( user, password, null, clientIp, version );
		long sessionId=login.getSessionId();

		retval = new Long( sessionId ).toString();

		} catch (RemoteException rex)
		{
		throw rex;
		}
		catch( Exception ex )
		{
			log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.15"),ex);
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.16",new Object[]{ex},LocaleCoordinator.getCurrentLocale()),ex);
		}
		return( retval );
    }

    public String login( ApiPrincipal pr, String clientIp, long version )
	    throws RemoteException {
		LogContext.create("service", "ApiServer");
		log_.debug( "Logging in as principal: " + pr + ", from host: " + clientIp );
		String retval=null;

		try
		{
			// Same path as the user/password login, with only the principal identifying the
			// caller.
			ApiLogin login = new ApiLogin( null, null, pr, clientIp, version );

			long sessionId=login.getSessionId();

			retval = new Long( sessionId ).toString();

		} catch (RemoteException rex)
		{
		throw rex;
		}
		catch( Exception ex )
		{
			log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1005"),ex);
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1006",new Object[]{ex}),ex);
		}
		return(retval);
    }

    public void logout( String sessionId )
	    throws RemoteException  {
		LogContext.create("service", "ApiServer");
		ApiLogin login;
		
		try {
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			// checkSessionId fails for an unknown id; the catch below turns that, like every other
			// failure here including RemoteException, into RemoteException E.19.
			login = ApiLogin.checkSessionId( sessionId );

			login.logout();

			// Per-session state is dropped only after the login has logged out, so a failed logout
			// leaves the cache and locale entries in place.
			clearAll(sessionId);
			XMLUtils.runGC();
		}
		catch( Exception ex )
		{
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19",new Object[]{ex}));
			throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.19",new Object[]{ex},LocaleCoordinator.getCurrentLocale()), ex );
		}
		finally
		{
			LocaleCoordinator.endLocale();
		}
    }

    private void clearAll(String sessionId)
    {
	    // The session's own entries are removed. The import and export maps and deferred_ are
	    // static and shared, so they are dropped only while no import or export is open.
	    synchronized (DataWorker.class) { cache_.remove(sessionId); }
		// localeMap_ is wrapped by Collections.synchronizedMap, so this removal takes that map's
		// own lock.
		localeMap_.remove(sessionId);

	    if ( !importMode_ && importMap_ != null )
	    {
	      importMap_.clear();
	      importMap_ = null;
	    }
	    if ( !importMode_ && oidMap_ != null)
	    {
		  oidMap_.clear();
		  oidMap_ = null;
	    }
	    if ( !exportMode_ && exportMap_ != null)
	    {
	      exportMap_.clear();
	      exportMap_ = null;
	    }
	    if ( !exportMode_ && exportMap2_ != null)
	    {
	      exportMap2_.clear();
	      exportMap2_ = null;
	    }
	    if ( !importMode_ ) deferred_ = null;
	    // Unlike the maps above, tsm_ is cleared on every logout whatever the import or export
	    // mode.
	    tsm_ = null;
    }
    protected boolean isEcmdb()
    {
	// Returns true only for the mode "enterprise" in any letter case, e.g. "Enterprise"; a null or
	// any other mode gives false.
	String cmdbMode = Props.getCMDBMode();
	if ( cmdbMode != null )
	  if ( "enterprise".equals(cmdbMode.toLowerCase()) )
	    return true;
	  else
	    return false;
	else
	    return false;
    }

    // Tries up to five times, five seconds apart, to get the process flow manager

    protected com.seldelor.discover.processflowmgr.ProcessFlowManager getProcessFlowManager(ApiLogin login) throws RemoteException {

		try {
		com.seldelor.discover.processflowmgr.ProcessFlowManager pfm = null;
			   
			// A null manager is followed by a five-second sleep even after the fifth attempt, so a
			// caller can wait about 25 seconds before E.280 is thrown; an interrupt only cuts one
			// sleep short.
			for (int i = 0; i < 5; i++) {
		     pfm = com.seldelor.proxy.api.server.ApiLogin.getProcessFlowManager();		 
		   
		    if (pfm != null)
			return pfm;
		    else {
			log_.debug("Process flow manager is null, retrying in 5 secs...");
			try {
			    Thread.sleep(5000);
			} catch (InterruptedException ex) {
			    // ignore
			}
		    }
			}
		} catch (Exception e) {
		// An exception from the lookup ends the retries at once and is reported as E.279 rather
		// than the exhausted-retries E.280.
		throw new RemoteException(
			ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.279", new Object[] { e },
				LocaleCoordinator.getCurrentLocale()));
		}

		throw new RemoteException(ProxyApiLocalizedMessages.getString("ApiServer.E.280", LocaleCoordinator
			.getCurrentLocale()));
    }

    protected int getDiscoveryStatus(ApiLogin login) throws ApiException {
		// Every failure, including the RemoteException from getProcessFlowManager, is logged and
		// rethrown as ApiException E.274, so 0 is never returned as a fallback.
		int i = 0;
		try {
		    com.seldelor.discover.processflowmgr.ProcessFlowManager pfm = getProcessFlowManager(login);		  
		    
		    i = pfm.getDiscoveryStatus(login.getSession());
		  
		    log_.debug ("getDiscoveryStatus value:"+i);
		    
		} catch (Exception ex) {
		    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.274", 
		    new Object[] {ex}));
		    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.274", 
			    new Object[] {ex}), ex);
	
	    }
		return i;
    }


    /**
     * Gets the object with the given id from the topology manager.
     * 
     * @param session_id a string containing the unique session identifier
     *            obtained from the login
     * @param object_id ID of the object to get
     * @param permissions permissions passed to the topology manager lookup
     * @return a list holding the object found
     * @exception ObjectNotExistsException if the object can not be retrieved
     * @exception RemoteException
     */

	   protected ArrayList getObjectsById(String session_id, Guid object_id, String[] permissions) throws RemoteException,
	    ObjectNotExistsException {
		// On success the list always holds exactly one element. ObjectNotExistsException from the
		// lookup passes through; any other failure becomes a bare ObjectNotExistsException, with
		// the cause logged only at debug level.
		ArrayList list= null;
		
		try {
		    ApiLogin login = ApiLogin.checkSessionId(session_id);
	
		    TopologyManager tm = login.getTopoMgr();
		    log_.debug("Got TopologyManager.");
		    log_.debug("Looking for object: " + object_id);
		   
		    ModelObject obj = null;
	
		    obj = tm.getObjectByGuid(object_id, permissions);
	
		    // In export mode the GUID is recorded as both key and value in the shared exportMap_,
		    // which logout keeps while exportMode_ stays set.
		    if (exportMode_) {
			Guid id = obj.getGuid();
			exportMap_.put(id, id);
		    }
	
		    list = new ArrayList();

						list.add(obj);
					
		} catch (ObjectNotExistsException ex) {
		    throw ex;
		} catch (Exception ex) {
		    log_.debug("Unable to get object from topology manager", ex);
		    throw new ObjectNotExistsException();
		}
		return list;
    }


    protected boolean isTopLevel(ModelObject obj, String sessionId)
	/**
	 * Determines if an object is top level
	 * 
	 * @param obj - the object
	 */
    throws RemoteException
    {
	// Matches by the exact model interface name, so a subinterface of a top-level class does not
	// count; the list comes from the cached getTopLevelClasses.
	String name = InterfaceIntrospector.getModelObjectInterface( obj ).getName();
	ArrayList topLevel = getTopLevelClasses(sessionId);
	for ( int i = 0; i < topLevel.size(); i++ ) {
	    if ( topLevel.get( i ).equals( name ) ) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Filled by the first successful getTopLevelClasses call and then shared by every session.
     */
    protected static ArrayList topLevel_ = null;
    
    public ArrayList getTopLevelClasses( String sessionId )
	    throws RemoteException {
		LogContext.create("service", "ApiServer");
		// Once the list is cached, it is returned without checking the session or setting the
		// locale, so only the first call needs a valid session id.
		if( topLevel_ != null ) 
			return( topLevel_ );
		
		TopologyManager tm = null;
	
		try {
		    LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
		    ApiLogin login = ApiLogin.checkSessionId( sessionId );
	
		    tm = login.getTopoMgr();
	
		    topLevel_ = tm.getTopLevelClasses();
			
			return(topLevel_);
	
		} catch( Exception ex ) {
		    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.311",new Object[]{ex}));
		    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.311",new Object[]{ex},LocaleCoordinator.getCurrentLocale()), ex );
		} finally {
		    LocaleCoordinator.endLocale();
		}
    }
    
    
    public String[] getClassNames(String sessionId) throws RemoteException {

		try {
		    LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
		    // No session check is made here; the id only selects the locale.
		    return ApiLookup.getNames();
		} finally {
		    LocaleCoordinator.endLocale();
		}
    }
    
    protected static final int GC_INTERVAL = 1200000; // 20 minutes between GC's
    protected static Thread gcTimer_ = null;
    
    
    protected void restartImportTimer() {
		// Does nothing when importTimer_ is null; otherwise the thread is interrupted.
		if (importTimer_ != null) {
		    importTimer_.interrupt();
		}
    }

    protected TopologyBuilder lookupTopoBuilder() {
		TopologyBuilder tb = null;
	
		// Any Throwable, errors included, is logged and turned into a null return, so callers must
		// check for null.
		try {
		    tb = TopologyBuilderFactory.getTopologyBuilder();
		    log_.debug("Got TopologyBuilder.");
		} catch (Throwable ex) {
		    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.269",
		    		new Object[] {ex}), ex);
		}
		return tb;
    }
    


    public boolean isBusinessService(ModelObject mo) throws Exception {

		// Exact interface name comparison: an object whose interface only extends BusinessService
		// gives false.
		String clazzName = InterfaceIntrospector.getModelObjectInterface( mo ).getName();
		return (clazzName.equals("com.seldelor.platform.model.topology.app.BusinessService"));
   }
    
    public boolean isApplication(ModelObject mo) throws Exception{

	// Like isBusinessService, compares the exact interface name, here against Application.
	String clazzName = InterfaceIntrospector.getModelObjectInterface( mo ).getName();
	return (clazzName.equals("com.seldelor.platform.model.topology.app.Application"));
   }


	protected Guid getObjectId(ModelObject modelObject)
	{
		try
		{
	        // A GUID that was never set gives null after logging instead of an exception.
	        return modelObject.getGuid();
		}
		catch( AttributeNotSetException e )
		{
	      log_.error(e.toString(), e);
	      return null;
		}
	}
	
	protected List getObjectIdsForBusinessService( BusinessSystem businessService ) 
	throws Throwable 
	{
		try
		{
	        // Component GUIDs come first in array order and the service's own GUID is appended
	        // last, e.g. components A and B give [A, B, service].
	        ModelObject[] componentIds = businessService.getComponents();
	        
	        // construct and return a list of Guids for these components
	        ArrayList ids = getObjectIds( componentIds );
	
	        // add the id of the business service itself
	        Guid bizId  = businessService.getGuid();
	        ids.add( bizId );
	        
	        return ids;
		}
		catch( Exception e )
		{
	      log_.error(e.toString(), e);
	      // Collections.EMPTY_LIST is immutable, so callers must not add to it; a Throwable that
	      // is not an Exception still propagates.
	      return Collections.EMPTY_LIST;
		}
	}
	
	protected ArrayList getObjectIds(ModelObject[] componentIds) throws Throwable
	{
	    // A null array gives an empty list; a null element throws NullPointerException at getGuid.
	    ArrayList retVal = new ArrayList(4);
	    if( componentIds != null )
	    {
	    	for (int i = 0; i < componentIds.length; i++) 
	        {
	          ModelObject	componentModelObject	=		componentIds[i];    
	
	          Guid objectId = componentModelObject.getGuid();
	          retVal.add( objectId );
	        }
	    }
	    
	    return retVal;
	}
	
	protected List getObjectIdsForBizApplication( Application app ) throws Throwable
	{
        // construct and return a list of Guids for these components
		ArrayList ids = new ArrayList(4);
        
        // add the id of the application itself
        Guid bizId  = app.getGuid();
        // The application's GUID comes first, then each group's members in group order; a member
        // listed in two groups appears twice, as duplicates are not removed.
        ids.add( bizId );
        
        // get the members of each group
        if (app.hasGroups()) {
            FunctionalGroup[] groups = app.getGroups();
            for (int i = 0; i < groups.length; i++) {
                if (groups[i].hasMembers()) {
                    ModelObject[] componentIds =  groups[i].getMembers();
                    ids.addAll(getObjectIds(componentIds));
                }
            }
        }    
		
		return ids;
	}


    /**
     * Called at the start of a DB transaction. This will set autocommit to
     * off. You must specifically call commit or rollback when done with the
     * transaction. Transactions can not nest; if a transaction is already
     * open for the session, throws an exception.
     * 
     * @param timeout
     *            an int containing the time, in seconds, after which this
     *            transaction is automatically rolled back by the server.
     *            Must be greater than 0.
     * @exception ApiException
     */
    public void beginTransaction(final String sessionId, int timeout)
	    throws ApiException, RemoteException {

		try {
		    LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
		    LogContext.create("service", "ApiServer");
		    
		    log_.debug("beginTransaction, timeout: " + timeout);
		    
		    // The timeout is in seconds and must be positive; zero or a negative value fails with
		    // ApiException E.1162 before the session is even checked.
		    if (timeout <= 0) {
		    
		    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1162",
					new Object[] { Integer.toString(timeout) }));
			    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
					    "ApiServer.E.1162", new Object[] { Integer.toString(timeout) }));
			}
	
			try {
			    final ApiLogin login = ApiLogin.checkSessionId(sessionId);
	
			    // A non-null timer on the login is the only marker of an open transaction; this
			    // check refuses nesting, and commitTransaction and rollback use it to find one.
			    if (login.getTxTimer() != null) {
					log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1163"));
					throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1163"));
			    }
	
			    final TopologyManager tm = login.getTopoMgr();
	
			    tm.setAutoCommit(false); // says we are doing a transaction
			    tm.beginTransaction(); // tells the server to start a new
			    // transaction
	
			    Date timeToRun = new Date(System.currentTimeMillis() + (timeout * 1000));
			    // The expiry is now plus timeout seconds, e.g. 30 gives 30,000 ms from now; a
			    // daemon Timer thread does not keep the JVM alive.
			    final Timer timer = new Timer(true);
	
			    // The timer is stored before scheduling, so a commit or rollback arriving at any
			    // later point can cancel it.
			    login.setTxTimer(timer);
	
			    // create a timer task to automatically rollback the transation
			    timer.schedule(new TimerTask() {
	
					int i = 0;
	
					@Override
					public void run() {
					    log_
						    .info(ProxyApiLocalizedMessages.getFormattedString(
							    "ApiServer.I.1153", new Object[] { sessionId }));
	
					    try {
					    	// The task clears the login's timer first, so a later commit or
					    	// rollback on this session fails with E.1155 instead of acting on the
					    	// aborted transaction; failures of the abort are only logged.
					    	timer.cancel();
					    	login.setTxTimer(null);
							tm.abortTransaction();
							tm.setAutoCommit(true);	
					    } catch (Exception ex) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString(
							"ApiServer.E.1154", new Object[] { ex }), ex);
					    }
					}
			    }, timeToRun);
			} catch (ApiException aex) {
			    //still in try so LocaleCoordinator will be unlocked
			    throw aex;
			} catch (RemoteException rex)
			{
			throw rex;
			}
			catch (Exception ex) {
			    // Other failures, such as errors from the topology manager, are logged as E.1079
			    // and rethrown as ApiException E.1080.
			    log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1079"), ex);
			    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
			    		"ApiServer.E.1080", new Object[] {ex}), ex);
			}
		} finally {
		    LocaleCoordinator.endLocale();
		}
	}

    /**
     * Called to end a DB transaction successfully, i.e. with commit.
     * 
     * @param sessionId
     *            a string containing the unique session identifier obtained
     *            from the login()
     * @exception ApiException
     */
    public void commitTransaction(String sessionId) throws ApiException, RemoteException {
		LogContext.create("service", "ApiServer");
		log_.debug("commitTransaction");
		TopologyManager tm = null;
	
		try {
		    LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
		    ApiLogin login = ApiLogin.checkSessionId(sessionId);
		    Timer timer = login.getTxTimer();
	
		    // Without a timer there is no open transaction, so E.1155 is thrown before anything
		    // reaches the topology manager.
		    if (timer == null) {
			   	log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1155"));
			    throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1155"));
			}
			timer.cancel(); // cancel the timer before timer event can be sent
			// The timer is cleared before the commit, so if commitTransaction fails the login no
			// longer records a transaction and a retry gets E.1155.
			login.setTxTimer(null);
	
			tm = login.getTopoMgr();
			tm.commitTransaction();
			// Autocommit is restored only when the commit succeeds.
			tm.setAutoCommit(true);
		} catch (ApiException aex) {
		    //still in try so LocaleCoordinator will be unlocked
		    throw aex;
		} catch (RemoteException rex)
		{
		// RemoteException and ApiException pass through unchanged; only other exceptions are
		// logged and wrapped as E.1157.
		throw rex;
		}
		catch ( Exception ex ) {
			log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1156"), ex);
		    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
			    "ApiServer.E.1157", new Object[] { ex }), ex);
		} finally {
		    LocaleCoordinator.endLocale();
		}
	}

    /**
     * Called to end an aborted DB transaction, i.e with rollback.
     * 
     * @param sessionId
     *            a string containing the unique session identifier obtained
     *            from the login()
     * @exception ApiException
     */
    public void rollback(String sessionId) throws ApiException, RemoteException {
		LogContext.create("service", "ApiServer");
		log_.debug("rollback transaction");
		TopologyManager tm = null;
	
		try {
		    LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
		    // Same steps as commitTransaction, with abortTransaction in place of the commit.
		    ApiLogin login = ApiLogin.checkSessionId(sessionId);
		    Timer timer = login.getTxTimer();
	
		    if (timer == null) {
				log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1155"));
			    throw new ApiException(ProxyApiLocalizedMessages.getString("ApiServer.E.1155"));
			}
			timer.cancel(); // cancel the timer before timer event can be sent
			login.setTxTimer(null);
	
			//okay if an exception thrown here, still need to catch and unlock LocaleCoordinator
			tm = login.getTopoMgr();
			tm.abortTransaction();
			tm.setAutoCommit(true);
		} catch (ApiException aex) {
	    	//still in try so LocaleCoordinator will be unlocked
		    throw aex;
		}  catch (RemoteException rex) {
		    throw rex;
		}
		catch (Exception ex) {
			// As with commit, a failure after the timer has been cancelled is logged and
			// thrown to the caller.
			log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1158"), ex);
			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1154", 
						new Object[] { ex }), ex);
			throw new ApiException(ProxyApiLocalizedMessages.getFormattedString(
					"ApiServer.E.1154", new Object[] { ex }), ex);
		} finally {
		    LocaleCoordinator.endLocale();
		}
	}


    /**
     * Convert an array of proxies to an array of model object impls
     */
	protected ModelObject [] convertProxiesToModel( ArrayList list, int depth )
	{
		// Only elements whose runtime class name starts with "$Proxy", the naming used for JDK
		// dynamic proxy classes, are converted; other objects are copied through as they are.
		ArrayList 	res = new ArrayList(list.size() );
		for (int i = 0; i < list.size(); i++ )
		{
			ModelObject obj = (ModelObject)list.get( i );
			Class cls = obj.getClass();
			if ( cls.getName().startsWith("$Proxy") ) // we got a proxy
			{
				// -1 means unlimited depth and -2 leaves proxies unconverted; any other value is
				// passed to ModelFactory.newInstance as the depth. Once -1 is replaced, later
				// elements see DEPTH_INFINITE directly, with the same result.
				if ( depth == -1 )
					depth = ModelFactory.DEPTH_INFINITE;
				if ( depth != -2 )
					obj = (ModelObject)ModelFactory.newInstance( obj, depth );
			}
			res.add( obj );
		}
		return( (ModelObject[])res.toArray( new ModelObject[res.size()] ) );
	}

	/**
	 * Build up the meta data for a class name.
	 */
    public ObjectClass getMetaData( String className , boolean flatten )
	    throws ApiException, RemoteException  {
		try {
			// The flatten flag only chooses which array getAllMeta returns; objectClassMap_ is
			// built by flattenMeta from the flattened copies, so the class found below is the
			// flattened one either way.
			getAllMeta(flatten); // make sure we parsed it
	
		    ObjectClass retval = (ObjectClass)objectClassMap_.get( className );
		    
		    if( retval == null )
	    	{
	    		// A name not found as given is resolved through ApiLookup and retried under the
	    		// resolved class's full name; a null lookup result ends in NullPointerException,
	    		// which the catch reports like any other failure.
	    		Class cls = ApiLookup.lookup(className);
	    		
	    		retval = (ObjectClass)objectClassMap_.get(cls.getName());
	    	}
	    	
		    if( retval == null )
		    	throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.408",new Object[]{className}));
		    else
			    return( retval );
		    
		} catch( Exception ex ) {
			log_.debug( "getMetaData failed:" + ex, ex );
		    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.410",new Object[]{ex}));
		    throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.411",new Object[]{ex}), ex );
		}
    }

    public String getInventorySummary( boolean cached, String fileName )
    	throws RemoteException {

    	LogContext.create("service", "ApiServer");

		try
		{
			// fileName is taken relative to the cdm xml directory under the home directory.
			String filePath = ScopedProps.getHome()+"/etc/cdm/xml/"+fileName;
			String basePath = new File(ScopedProps.getHome()+"/etc/cdm/xml").getCanonicalPath();
			// Canonical paths resolve "..", so a name like "../other.xml" lands outside the base
			// directory and is refused, while "summary.xml" resolves to base/summary.xml and is
			// read. The separator suffix also refuses the base directory itself.
			if ( !new File(filePath).getCanonicalPath().startsWith(basePath + File.separator) )
				throw new IllegalArgumentException(fileName);
			
		    return XMLUtils.fileToString(filePath);
		}
		catch( Exception ex )
		{
			// Every failure, including a refused name or a missing file, returns null and is
			// logged only at debug level.
			log_.debug( "Exception in getInventorySummary", ex );
			return null;
		}
    }

    
    
    /**
     * The following methods logically belong to the TopologyManagerFactory
     * class.
     */

    protected TopologyManager getTM(long version)
    {
    	// Delegates to the factory for the requested version.
    	TopologyManager service = 
    	  com.seldelor.topomgr.TopologyManagerFactory.getTopologyManager( version );
    	  
    	return( service );
    }

    protected TopologyManager getTM(SessionContext sessionContext, long version)
    {
    	// Same lookup, passing the session context along with the version.
    	TopologyManager service = 
          com.seldelor.topomgr.TopologyManagerFactory.getTopologyManager( version, sessionContext );
    	
    	return(service);
    }


    /**
     * Build up name info for the available ObjectClass descriptors in the
     * system.
     */
	public ObjectClass[] getAllMeta( boolean flatten )
	throws ApiException, RemoteException 
	{
		try
		{
			// Loading holds the ApiServer class lock, so concurrent first calls read the resource
			// once; later calls find objectClassList_ set and skip the block.
			synchronized( ApiServer.class ) // the parent class
			{
			    if ( objectClassList_ == null ) {
			    	
			    	log_.debug( "getAllMeta, reading meta data" );
			    	
			    	ArrayList list = new ArrayList();
			    	
			    	// A missing resource gives null here, and new ObjectInputStream(null) then
			    	// throws NullPointerException, which the outer catch reports as ApiException
			    	// E.405.
			    	InputStream fin =
			    		NamingUtilityHelper.class.getResourceAsStream(META_FILE);
			    	try
			    	{
			    	ObjectInputStream oin = new ObjectInputStream( fin );
			    	
			    	try
			    	{
			    		// The resource is a plain sequence of serialized ObjectClass objects with
			    		// no count, so reading runs until EOFException marks its end.
			    		while( true )
			    		{
			    			ObjectClass objCls = (ObjectClass)oin.readObject();
			    			list.add( objCls );
			    		}
			    	}
			    	catch( EOFException eof )
			    	{
						// what we expect for a correct meta data read
		    		}
			    	finally
			    	{
			    		oin.close();
			    	}
			    	}
			    	finally
			    	{
			    		if ( fin != null )
			    			fin.close();
			    	}

			    	// Both arrays start out holding the same deserialized objects.
			    	objectClassList_ = (ObjectClass[])list.toArray( new ObjectClass[list.size()] );
			    	flatObjectClassList_ = (ObjectClass[])list.toArray( new ObjectClass[list.size()]);
	
			    	//now wrap them all
			    	for(int i = 0; i < objectClassList_.length; i++)
			    	{
			    		// Each entry is wrapped by ModelFactory; the flat entry is made from the
			    		// already wrapped entry at the same index, not from the raw deserialized
			    		// object.
			    		objectClassList_[i] = (ObjectClass)ModelFactory.newInstance(objectClassList_[i]);	
			    		flatObjectClassList_[i] = (ObjectClass)ModelFactory.newInstance(objectClassList_[i]);	
			    	}
	
			    	// flattened meta is returned only when asked for
			    	flatObjectClassList_ = flattenMeta(flatObjectClassList_);
	
			    	log_.debug( "getAllMeta, finished, " + objectClassList_.length + " classes processed." );
			    	}
			    }
			}
			catch( Exception ex )
			{
		    	log_.debug( "getAllMeta failed:" + ex, ex );
		    	
		    	log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.404",new Object[]{ex}));
		    	
		    	// Resetting objectClassList_ makes the next call retry the whole load instead of
		    	// returning a partial result.
		    	objectClassList_ = null;
		    	
		    	throw new ApiException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.405",new Object[]{ex}), ex );
		}
	
		log_.debug( "getAllMeta, size of meta data: " + objectClassList_.length + " classes described." );
		
		// With flatten, every class returned also lists its inherited attributes and naming rules.
		if (flatten)
			return flatObjectClassList_;
		else
			return objectClassList_;
    }
    
    // Flatten the meta data.   For each objectClass, add the definitions of its inherited
    // attributes and naming rules, and add to each returned ObjectAttribute the
    // parent: objectclass which owns that attribute.

	private ObjectClass[] flattenMeta(ObjectClass[] meta)
	{
		try
		{
	    	// The map is rebuilt from scratch; a later class with the same name replaces an
	    	// earlier one.
	    	objectClassMap_ = new HashMap( 13 );
	    				    	
	    	for( int i = 0; i < meta.length; i++ )
	    	{
	    	    ObjectClass o = meta[i];
	    	    
	    	    if( (o != null) && o.hasName() )
	    	    {
	    	    	String name = o.getName();
	    	    	
	    	    	objectClassMap_.put( name, o );
	    	    	
	                Class cls = null;
	                
	                try
	                {
	    	            // Names ApiLookup cannot resolve are only logged at debug level and stay
	    	            // in the map.
	    	            cls = ApiLookup.lookup( name );
	    	        }
	                catch( Exception e )
	                {
	    	        }
	                
	                if( cls == null )
	                	log_.debug( "getMetaData init, class not found: " + name );
	    	    }
	    	}

            // Add inherited attributes and naming rules
            
            LinkedList processingList = new LinkedList();
            
            for (int i = 0; i < meta.length; i++)
            {
                processingList.add(meta[i]);
            }
            
            // A class goes to the back of the queue while its base class is still queued, so every
            // base is flattened before its subclasses. E.g. queue [C, B, A] with C extending B
            // extending A: C and B are deferred, A is done, C is deferred again, then B takes A's
            // entries and C takes B's, which already include A's.
            while (processingList.size() > 0)
            {
                ObjectClass objCls = (ObjectClass) processingList.poll();
                
                if( objCls.hasBaseClass()
                        && processingList.contains(objectClassMap_.get(objCls.getBaseClass())) )
                {
                    processingList.add(objCls);
                }
                else
                {
                    // Attributes must be merged before naming rules, because cloneNamingRule looks
                    // up each name attribute on the subclass by name.
                    addSuperClassAttributes(objCls, objectClassMap_);
                    addSuperClassNamingRules(objCls, objectClassMap_);
                }
            }
		}
		catch( AttributeNotSetException ex )
		{
		    // A missing name stops flattening at that point, and the array is returned as
		    // processed so far.
		    log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1144"), ex );

		    return(meta);
		}
	    
		return(meta);
	}
	
	private void addSuperClassAttributes(ObjectClass objCls, Map objClsMap)
	{
        // Classes without a base class keep their attributes unchanged.
        if( !objCls.hasBaseClass() )
            return;
        
        try
        {
            ObjectClass baseObjCls = (ObjectClass) objClsMap.get(objCls
                    .getBaseClass());

            // A base class missing from the map is logged as E.1145 and the subclass is left as it
            // is.
            if (baseObjCls == null)
            {
                log_.error(ProxyApiLocalizedMessages
                        .getFormattedString("ApiServer.E.1145", new Object[] { objCls.getBaseClass() }));
                return;
            }
            
            // Only the base's direct array is read; since the base was flattened first, it already
            // holds the attributes it inherited.
            List objAttrs = getAllObjectAttributes(baseObjCls, objClsMap);

            // Inherited attributes are copied with their parent set to this class and placed
            // before the class's own, e.g. base [id] and own [name] give [id copy, name].
            List cloneAttrs = new ArrayList();
            
            Iterator iter = objAttrs.iterator();
            
            while (iter.hasNext())
            {
                cloneAttrs.add(cloneAttribute((ObjectAttribute) iter.next(), objCls));
            }
            
            if ((objCls.hasObjectAttributes()))
            {
                ObjectAttribute[] attrs = objCls.getObjectAttributes();
                
                for (int i=0; i<attrs.length; i++) 
                {
                    cloneAttrs.add(attrs[i]);
                }
            }
            
            objCls.setObjectAttributes((ObjectAttribute[])cloneAttrs
                    .toArray(new ObjectAttribute[0]));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1146"), ex);
        }
	}
	
	private ObjectAttribute cloneAttribute(ObjectAttribute attr, ObjectClass objCls)
	{
        // Only fields set on the source are copied, so unset fields stay unset on the clone; the
        // clone's parent becomes the inheriting class.
        ObjectAttribute clone = (ObjectAttribute) ModelFactory.newInstance(ObjectAttribute.class);
        
        try
        {
            if( attr.hasName() )
                clone.setName(attr.getName());
            if( attr.hasType() )
                clone.setType(attr.getType());
            if( attr.hasArrayType() )
                clone.setArrayType(attr.getArrayType());
            if( attr.hasTimestampType())
                clone.setTimestampType(attr.getTimestampType());
            if( attr.hasBlob() )
                clone.setBlob(attr.getBlob());
            if( attr.hasLength()  )
                clone.setLength(attr.getLength());
            if( attr.hasContained() )
                clone.setContained(attr.getContained());
            if( attr.hasRelationshipType() )
                clone.setRelationshipType(attr.getRelationshipType());
            if( attr.hasReverseRelationship() )
                clone.setReverseRelationship(attr.getReverseRelationship());
            if( attr.hasEnumType() )
                clone.setEnumType(attr.getEnumType());
            if( attr.hasDisplayString() )
                clone.setDisplayString(attr.getDisplayString());
            if( attr.hasQualifierString() )
                clone.setQualifierString(attr.getQualifierString());
            if( attr.hasBlob() )
                clone.setBlob(attr.getBlob());

            clone.setParent(objCls);
            
            return clone;
        }
        catch( AttributeNotSetException e )
        {
            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1146"), e);
            return null;
        }
	}
	
	private NamingRule cloneNamingRule(NamingRule rule, ObjectClass objCls)
	{
	    // Copies the priority and points each name attribute at the attribute of the same name on
	    // objCls, so the rule refers to the subclass's own copies.
	    NamingRule clone = (NamingRule)ModelFactory.newInstance(NamingRule.class);
	    try{
		if(rule.hasRulePriority())
		    clone.setRulePriority(rule.getRulePriority());
		if (rule.hasNameAttributes())
		{
		    ObjectAttribute[] nameAttrs = rule.getNameAttributes();
		    ObjectAttribute[] newAttrs = new ObjectAttribute[nameAttrs.length];
		    for(int i=0; i<nameAttrs.length; i++){
			// An attribute not found on objCls is logged as E.1147 and leaves a null entry in the
			// rule.
			newAttrs[i] = findAttribute(nameAttrs[i].getName(), objCls);	
		    }
		    clone.setNameAttributes(newAttrs);
		}
		clone.setParent(objCls);
		return clone;
	    }catch(AttributeNotSetException ex){
	        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1146"), ex);
		return null;	
	    }
	}

	private ObjectAttribute findAttribute(String name, ObjectClass objCls)
	{
		try{
		    if(objCls.hasObjectAttributes()){
			ObjectAttribute[] attrs = objCls.getObjectAttributes();
			// Linear search that returns the first attribute with the given name.
			for(int i=0; i < attrs.length; i++)
			  if(attrs[i].getName().equals(name))
			 	return attrs[i];
		    }
	    	    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1147", new Object[]{name,objCls.getName()}));
	            return null;
		}catch(AttributeNotSetException ex){
	            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1146"), ex );
		    return null;
		}
	}

	private void addSuperClassNamingRules(ObjectClass objCls, Map objClsMap)
	{
        if (!objCls.hasBaseClass())
            return;
        
        try
	    {
	        ObjectClass baseObjCls = (ObjectClass) objClsMap.get(objCls
	                .getBaseClass());
	
	        if (baseObjCls == null)
	        {
	            log_.error(ProxyApiLocalizedMessages
	                    .getFormattedString("ApiServer.E.1145",new Object[] { objCls.getBaseClass() }));
	            return;
	        }
            
            // Inherited rules come first, each cloned for this class, followed by the class's own
            // rules.
            List rules = getAllNamingRules(baseObjCls, objClsMap);
            
            List cloneRules = new ArrayList();
            
            Iterator iter = rules.iterator();
            
            while (iter.hasNext())
            {
                cloneRules.add(cloneNamingRule((NamingRule)iter.next(), objCls));
            }
            
            if( objCls.hasNamingRules() )
            {
                NamingRule[] nrs = objCls.getNamingRules();

                for (int i=0; i<nrs.length; i++) 
                {
                    cloneRules.add(nrs[i]);
                }
            }
            
            objCls.setNamingRules((NamingRule[])cloneRules.toArray(new NamingRule[0]));
	    }
	    catch( AttributeNotSetException ex )
	    {
	        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1146"), ex );
	    }
	}
	
	private List getAllNamingRules(ObjectClass objCls, Map objClsMap)
	{
        List rules = new ArrayList();

	    try{
	        // Returns the class's direct naming rules, which after flattening of the base already
	        // include inherited ones; a read failure returns the rules gathered so far.
	        if( objCls.hasNamingRules() )
		    {
				NamingRule[] nrs = objCls.getNamingRules();
	
				for (int i=0; i<nrs.length; i++) 
				{
	                rules.add(nrs[i]);
				}
		    }
	        
	        return rules;
	    }catch(AttributeNotSetException ex){
	            log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1146"),ex);
		    return rules;
		}
	    
	}
	
    private List getAllObjectAttributes(ObjectClass objCls, Map objClsMap)
	{
    	List objAttrs = new ArrayList();

        try
	    {
    	    // Same pattern as getAllNamingRules, applied to attributes.
    	    if( objCls.hasObjectAttributes() )
		    {
				ObjectAttribute[] attrs = objCls.getObjectAttributes();
	
				for( int i = 0; i < attrs.length; i++ )
				{
				    objAttrs.add( attrs[i] );
				}
		    }
    	    
    	    return objAttrs;
        }
	    catch(AttributeNotSetException ex)
	    {
	        log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1146"), ex);
	        
		    return objAttrs;
		}
	}


    public String getUser(String sessionId) throws RemoteException {
	    try {
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			// An unknown session fails in checkSessionId and, like any failure here, becomes
			// RemoteException E.387.
			ApiLogin login = ApiLogin.checkSessionId(sessionId);
			return login.getUser();
		} catch (Exception ex) {
		    log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.387", new Object[] {ex}));
		    throw new RemoteException(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.387",new Object[] {ex},LocaleCoordinator.getCurrentLocale()), ex);
		} finally {
		    LocaleCoordinator.endLocale();
		}
    }

    public long startBulkload(long timeout) throws RemoteException,
            ApiException, ResourceInUseException {
        // The id from BulkloadHandler is kept in the static initId_, shared by all sessions, as
        // well as returned.
        initId_ = com.seldelor.proxy.api.server.bulkload.BulkloadHandler
                .getInstance().startBulkload(timeout);
        log_.info(ProxyApiLocalizedMessages.getFormattedString(
                "ApiServer.I.1143", new Object[] { Long.toString(initId_) }));
        return initId_;
    }

    public void endBulkload(long transactionId) throws RemoteException,
            ApiException {
        // initId_ is reset to -1 before the handler runs, whatever transactionId is passed and
        // even if endBulkload then fails.
        initId_ = -1;
        com.seldelor.proxy.api.server.bulkload.BulkloadHandler.getInstance()
                .endBulkload(transactionId);
    }

    protected static Map<String,Locale> localeMap_ = Collections.synchronizedMap(new HashMap<String,Locale>());
    protected Locale getSessionLocale(String sessionId) {
        // Returns null for a session that never registered a locale or has logged out.
        return localeMap_.get(sessionId);
    }

    private static final Logger log_ = LogFactory.getLogger(ApiServerWorker.class);

    /**
     * Loaded once by getAllMeta; null means not yet loaded or the last load failed.
     */
    private static ObjectClass[] objectClassList_ = null;
    /**
     * Same classes as objectClassList_, with inherited attributes and naming rules merged in by
     * flattenMeta.
     */
    private static ObjectClass[] flatObjectClassList_ = null;
    protected static HashMap importMap_;
    protected static HashMap oidMap_; // map of 'new' object IDs = 'old' object
    // IDs
    protected static HashMap exportMap_;
    protected static HashMap exportMap2_;
    protected static Thread importTimer_;
    protected static final long IMPORT_TIMEOUT = 2400000L; // 40 mins
    // to
    // finish
    // up
    // an
    // import/export
    protected static ArrayList deferred_; // for imports
	/**
	 * -1 when no bulkload is recorded; set by startBulkload and reset by endBulkload.
	 */
	protected static long initId_ = -1;
	
    private static HashMap objectClassMap_ = null;  // map from class name to object class metadata
	/**
	 * Resource path read through the class loader of NamingUtilityHelper.
	 */
	private static final String META_FILE = "/meta.ser";
	
}
