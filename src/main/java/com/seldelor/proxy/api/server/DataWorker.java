/*
 * Serves a session-based object API over the topology store. It reads objects by query or guid
 * list, writes them with optional MSSObjectLink entries to an mss, merges array attributes with
 * stored values, and deletes objects together with the UserData and links that point at them.
 * Reads run in two phases: findInitXML or findInitData resolves the objects through findInit3 and
 * puts one entry per session into cache_, then nextXML or nextDataResult removes that entry, reads
 * the next block and puts it back. A query the data manager cannot answer locally is cached as an
 * EdmData result set instead of a list. All writes end in insertModels, or insertModels2 when an
 * mss is given, and most public methods bracket their work with LocaleCoordinator.beginLocale and
 * endLocale so that error messages use the session locale.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.platform.logger.LogContext;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.core.Dependency;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.xml.XMLUtils;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiModel;
import com.seldelor.proxy.api.client.ObjectAlreadyExistsException;
import com.seldelor.proxy.api.edm.DataResultSet;
import com.seldelor.proxy.api.edm.DataView;
import com.seldelor.proxy.api.edm.EDMFactory;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.proxy.api.server.bulkload.BulkloadHandler;
import com.seldelor.proxy.api.server.composite.CompositeApi;
import com.seldelor.proxy.api.server.composite.CompositeApiImpl;
import com.seldelor.proxy.api.server.composite.CompositeQuery;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.semaphore.InvalidResourceException;
import com.seldelor.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.context.TopologyRequestContext;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Session ids do two jobs here: ApiLogin.checkSessionId turns them into a TopologyManager, and
 * they key the single slot each session has in cache_. A new find by the same session therefore
 * replaces any unfinished one, including a find made internally by deleteById or deleteMssObjLink.
 */
public class DataWorker extends ApiServerWorker {
	
	private static final Logger log_ = LogFactory.getLogger(DataWorker.class);

    /*****************
     * Returns the xml of one object identified by its guid.
     **/    
    public String findXML (ApiServer apiServer, String sessionId, Guid object_id, 
							final int depth, final int indent, Guid mss, String[] permissions) 
        throws RemoteException, ObjectNotExistsException {

		try {
		    // Sets the session locale for this thread so that messages built below are localized;
		    // the finally block always ends it, even when the find throws.
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

			LogContext.create ("service", "ApiServer");
		    // Wraps the one guid in an array, passes no query, jdo query, var decl or suppress
		    // list, and asks for a fetch size of 1, so the cached ApiModel covers just that
		    // object.
		    findInitXML (apiServer, sessionId, null, new Guid[] {object_id}, depth, 1, indent, null, null, mss, permissions, null);
	
		    // nextXML removes the entry findInitXML has just cached, renders its first block and
		    // puts the entry back for the session.
		    return nextXML (sessionId);
		} finally {
		    LocaleCoordinator.endLocale ();
		}
    }


    /*****************
     * Finds the objects covered by either a query or an array of Guid and caches
     * an ApiModel of them for the session; the xml is then fetched with nextXML(sessionId).
     * @param query String the xql query string
     * @param guids Guid[] of guids
     * @param depth number of levels deep following child only relationships (ModelObject[] arrays).
     * <ul>
     * <li>0 - object only</li>
     * <li>1 - object and children </li>
     * <li>2 - object, children and grandchildren </li>
     * <li>3 - 3 levels... etc. </li>
     * <li>-1 - the whole tree </li>
     * </ul>
     *
     * @param fetch_size number of objects to be returned one fetch.
     * @param indent # of chars per indent. <code>int</code>
     * @param jdoQuery jdo query
     * @param jdoVarDecl jdo query var
     * @param mss to restrict the object to this mss
     * @param permissions need to pass one or more permissions.
     * @param suppressList comma separated list of classes (optionally class.attribute) to suppress
     * @exception RemoteException, ObjectNotExistsException
     **/
	public void findInitXML (ApiServer apiServer, String sessionId, String query, Guid[] guids,
							 int depth, int fetch_size, int indent, String jdoQuery, String jdoVarDecl,
							 Guid mss, String[] permissions, String suppressList)
		throws RemoteException, ObjectNotExistsException {

		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

			LogContext.create ("service", "ApiServer");

		    log_.debug ("findInitXML, sessionId: " + sessionId + ", query: " + query
		    		+ ", depth: " + depth + ", indent: " + indent + ", fetchsize: " + fetch_size
		    		+ ", guids: " + (guids == null ? "null" : guids.length + ", suppressList: " + suppressList));
		
		    // Because && binds tighter than ||, this rejects the call when both query and guids
		    // are null, when depth is below -1 (the whole-tree value), or when indent is negative.
		    // For example, depth -2 or indent -1 fails here before any lookup is made.
		    if (query == null && guids == null || depth < -1 || indent < 0) {
		    	log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1010"));
				throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.1010", LocaleCoordinator.getCurrentLocale()));
			}
		
		    // cache results first
		    StringBuffer rootBuf = new StringBuffer ();
		    // findInit3 writes the root class name into rootBuf. A null result means the query
		    // went to an external data source and its result set is already cached, so no ApiModel
		    // is built.
		    ArrayList list = findInit3 (apiServer, sessionId, query,guids, jdoQuery, jdoVarDecl, mss, permissions, rootBuf);
		
		    if (list != null) {
				try {
				    // In export mode, each guid that this worker has already exported is dropped,
				    // so an object reached through several finds is written only once.
				    if (exportMode_)
						list = stripRedundancies (list);
					ApiOIDExpander trans = null;
					trans = new ApiOIDExpander (this);
					
					//convert suppressList into a HashMap
					HashMap suppressClasses = convertSuppressList(suppressList);
					
					// The model gets the objects in list order, the root class text from rootBuf,
					// depth, fetch size, the expander and the suppression map (null when no list
					// was given). Any failure in this block, including a suppress entry whose
					// class cannot be looked up, becomes RemoteException E.1012.
					ApiModel m = new ApiModel (
								(ModelObject[])list.toArray (new ModelObject[list.size()]),
								rootBuf.toString(), depth, fetch_size, trans, suppressClasses);
					// Depth -1 switches export mode on for the model even when the worker itself
					// is not in export mode; any other depth copies exportMode_.
					if (depth == -1)
						 m.setExportMode (true);
					else m.setExportMode (exportMode_);
					if (indent >= 0) {
						log_.debug ("setting indent to :" + indent);
						m.setIndent (indent);
					}
		
					// give the model a source name
					m.setSourceName (sourceName_);
		
					// cacheAdd replaces whatever the session had cached before and restarts the
					// expiry countdown of the whole cache.
					cacheAdd (sessionId, m);
		    	} catch (Exception e) {
					log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1011"), e);
		    		throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1012", new Object[] { e }, LocaleCoordinator.getCurrentLocale()));
				}
		    }

		} finally {
		    LocaleCoordinator.endLocale ();
		}
    }
    
    
    /*****************
     * converts suppress list from String format into a HashMap
     * @throws ClassNotFoundException 
     */
    private HashMap convertSuppressList (String slist) throws ClassNotFoundException {
    	// Null or empty input gives a null map rather than an empty one.
    	if (slist == null || slist.length() == 0)
    		return null;
    	
    	// String.split drops trailing empty strings, so input made only of commas gives an empty
    	// array; the fallback then keeps the whole string as a single entry.
    	String[] entries = slist.split (",");
    	if (entries.length == 0) {
    		entries = new String[]{slist};
    	}
    	
    	HashMap map = new HashMap ();
    	
    	for (int i = 0; i < entries.length; i++) {
    		if (entries[i] == null)
    			continue;
    		// Each entry is class or class.attribute. 'Server.name' maps the class found for
    		// 'Server' to 'name', while a plain 'Server' maps it to null. Only the first two
    		// dot-separated parts are used. A later entry for the same class replaces the earlier
    		// member name, and entries are not trimmed before lookup.
    		String[] parts = entries[i].split ("\\.");
    		if (parts.length == 0) {
    			parts = new String[] {entries[i]};
    		}
    		Class cls = ApiLookup.lookup (parts[0]);
    		String memberName = parts.length > 1 ? parts[1] : null;
    		map.put(cls, memberName);
    	}
    	return map;
    }

    /**
     * Returns the next block of xml for the session, or null once the cached result is used up.
     * The session's entry stays cached after a normal return until it is replaced or the timer
     * clears it.
     */
    public String nextXML (String sessionId) throws RemoteException {

		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

			LogContext.create ("service", "ApiServer");

		    log_.debug ("next, sessionId: " + sessionId);
		
		    ApiModel m = null;				// set in try catch
		    EdmData edm = null;
		    String res = null;
		    Object cached = null;
		
            try {
				// Taking the entry out under the class lock gives this call sole use of the cached
				// model or result set while it reads. A second call for the same session made
				// meanwhile finds no entry and fails with E.125.
				synchronized (DataWorker.class) { cached = cache_.remove (sessionId); }
	
				// Any cached value that is not EdmData is cast to ApiModel. A list cached by
				// findInitData fails this cast and is reported as E.123, and by then it has
				// already left the cache.
				if (cached instanceof EdmData)
					edm = (EdmData)cached;
				else m  = (ApiModel)cached;
		    } catch (Exception ex) {
				log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.123", new Object[] { ex }));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.123", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()));
		    }
		
		    // Reached when the session has nothing cached: no find was done, the timer has cleared
		    // the cache, or another call currently holds the entry.
		    if (cached == null || m == null && edm == null) {
				log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.125"));
				throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.125", LocaleCoordinator.getCurrentLocale ()));
			}
		
		    try {
				// An external result set yields one row's xml per call, and its result set and
				// view are closed once the rows run out. An ApiModel yields its next block, and
				// null is returned when next() is false.
				if (edm != null) {
				    if (edm.ds.next()) {
						res = edm.ds.getXML();
				    } else {
						edm.ds.close();
						edm.view.close();
				    }
				} else if (m != null && m.next()) {
				    // use null header for nextXML
				    res = m.toXml (null);
				}
		
				// The entry goes back even when it is used up, so later calls on an exhausted
				// ApiModel keep returning null rather than failing with E.125.
				cacheAdd (sessionId, cached);
	    	    
				//try to cleanup
				XMLUtils.runGC ();
		    } catch (Exception ex) {
				log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.127"), ex);
				// On failure the result set and view are closed, each in its own try so that one
				// failing close does not skip the other. The entry is not put back, so the session
				// has nothing cached afterwards.
				if (edm != null) {
					try { edm.ds.close(); } catch (Exception closeEx) {}
					try { edm.view.close(); } catch (Exception closeEx) {}
				}
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.128", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()));
		    }
		
		    if (res == null) {
				log_.debug ("next, returning null");
		    }else log_.debug ("next, returning: " + res.length() + " characters of data");
		    return res;

		} finally {
		    LocaleCoordinator.endLocale ();
		}
    }


    /*************
     * Finds the objects for the query or the guids. Returns null when the query
     * is answered by an external data source; its result set is then cached for the session.
     * The root class of the query is appended to rootBuf.
     **/
    private ArrayList findInit3 (ApiServer apiServer, String sessionId, String query, Guid[] guids, String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions, StringBuffer rootBuf) throws RemoteException, ObjectNotExistsException {

	log_.debug ("find, sessionId: " + sessionId + ", query: " + query + ", jdoQ: " + jdoQuery + ", jdoVar: " + jdoVarDecl + ", mss: " + mss + ", permissions: " + permissions);
		// A composite query is rewritten by CompositeQuery before anything else. The session
		// check, the local-or-external decision and the class lookup below all see the rewritten
		// text.
		if (isCompositeQuery (query)) {
			log_.debug("This is a compositer query");
			try {
			    query = CompositeQuery.getModifiedCompositeQuery (query);
			} catch (Exception ex) {
				throw new RemoteException (ex.getMessage(), ex);
			}
			log_.debug("Modified query is "+query);
		}

		try {
		    // An invalid session fails here, before any data source or view is opened.
		    ApiLogin.checkSessionId (sessionId);
		} catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex }));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()), ex);
		}

		// findInitData calls this method without validating its arguments first, so the
		// query-or-guids rule is enforced here as well.
		if (query == null && guids == null) {
	    log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.62"));
	    throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.62", LocaleCoordinator.getCurrentLocale()));
		}
		
	// root starts as the query text. For a local query with no caller jdo query, it is replaced
	// below by the class name the data manager wrote into rootBuf.
	String root = query;
		if (guids == null) {
	    // check whether the query can be answered locally or by an external data source
	    boolean isLocal = false;
		StringBuffer qbuf = null;
		StringBuffer varDecl = null;
	    ArrayList domains = new ArrayList ();
		try {
		    EDMInterface edm = EDMFactory.getEDM (apiServer, sessionId);
	    qbuf = new StringBuffer ();
	    varDecl = new StringBuffer ();

	    // Fills qbuf, varDecl and rootBuf, which are used below as the jdo query, its variable
	    // declaration and the root class, and collects the domains that the data view needs. The
	    // boolean says whether the local store answers the query.
	    isLocal = edm.getLocalQueryString (query, qbuf, varDecl, rootBuf, domains);
		} catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex } ));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
		}

		if (!isLocal) {
		    // do the full query from the datasource
		    try {
				// A fresh EDM handle is stored with the view and result set so that nextXML or
				// nextDataResult can read rows later. The view is chosen by the root class and
				// domains, and the original query text runs through it.
				EdmData e = new EdmData ();
				e.edm = EDMFactory.getEDM (apiServer, sessionId);

				String[] doms = (String[])domains.toArray (new String[domains.size()]);
				e.view = e.edm.getDataViewNonRMI (rootBuf.toString(), doms);
				if (e.view == null)
				    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1013", new Object[] { query } ,LocaleCoordinator.getCurrentLocale()));
				try {
					e.ds = e.view.executeNonRMIQuery (query);
				} catch (Exception qex) {
					// The view is closed before the failure is rethrown, because the EdmData never
					// reaches the cache where readers would close it.
					e.view.close ();
					throw qex;
				}
				cacheAdd (sessionId, e);
			} catch (RemoteException e) {
				// A RemoteException, such as E.1013 for a missing view, passes through unchanged;
				// any other failure is wrapped as E.1014 with the query text.
				throw e;
			} catch (Exception ex) {
				log_.debug ("Unable to find data for: " + query + ", " + ex, ex);
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1014", new Object[] { query, ex } , LocaleCoordinator.getCurrentLocale()));
			}
			return null;				// the result set is cached for next calls
		}

		// the local query can be processed more efficiently
		if (jdoQuery == null && qbuf != null && varDecl != null && rootBuf != null) {
			// A jdoQuery supplied by the caller takes precedence; only when none was given are the
			// translated query, the declarations and the root class used.
			jdoQuery = qbuf.toString();
			jdoVarDecl =  varDecl.toString ();
			root = rootBuf.toString();
		}
		}
		
	Class cls = null;
	ArrayList list = new ArrayList (10);
		try {
		if (guids == null) {

			// With guids the class lookup is skipped and each guid is fetched on its own; without
			// them every object of the resolved class that matches the jdo query is loaded.
			cls = ApiLookup.lookup (root);

			ArrayList objs = getObjectsByClass (sessionId, cls, jdoQuery, jdoVarDecl, permissions);
			list.addAll (objs);
			// In export mode, results of the types isSpecial accepts also pull in the objects they
			// reference, so that an export carries what those objects point to.
			if (exportMode_ && isSpecial (cls)) {
				list.addAll (getDependents (objs, sessionId));
			}

		} else {
			for (int i = 0; i < guids.length; i++) {
				// Results are appended in guid order. An ObjectNotExistsException from
				// getObjectsById is rethrown unchanged below, while other failures are wrapped as
				// E.74.
				list.addAll (getObjectsById (sessionId, guids[i], permissions));
			}
		}
	    } catch (ObjectNotExistsException ex) {
				throw ex;
		} catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.73"), ex);
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.74", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()));
		}

// if mss get only those list objects which is within the mss
	    if (mss != null) {
			// The mss filter runs on the full list before composites are expanded, so links are
			// checked on the objects as they were found.
			list = findWithMssFilter(sessionId, list, mss);
	    }

		// Composite entries are swapped for their fully read form; other entries keep their place
		// and order.
		list = processForComposites (list, sessionId);

	// rootBuf keeps whatever the data manager wrote into it. Only when it is still empty is root
	// (the query text) stored, so that findInitXML can pass it to the model.
	log_.debug ("find, found " + list.size() + " objects");
	// 	Keep the root class name in rootBuf for the subsequent calls.
		if (root != null && rootBuf != null && rootBuf.length() == 0)
			rootBuf.append (root);

		return list;
    }

    /**
     * Keeps the first object for each guid not yet in exportMap2_ and records that guid there.
     * exportMap2_ is not cleared here, so guids exported by an earlier call are dropped too. Null
     * entries, and objects whose guid cannot be read, are left out. Example: [A, B, A] with an
     * empty map gives [A, B].
     */
    private ArrayList stripRedundancies (ArrayList list) {

	ArrayList newList = new ArrayList (list.size());
	for (int i = 0; i < list.size(); i++) {
	    ModelObject obj = (ModelObject)list.get (i);
	    if (obj != null) {
			try {
				Guid id = obj.getGuid();
				if (exportMap2_.get (id) == null) {
					exportMap2_.put (id, id);
					newList.add (obj);
				}
			} catch (Exception e) {
				log_.debug ("stripRedundancies exception: " + e, e);
			}
	    }
	}
	return newList;
    }


    /**
     * Holds the three handles of an externally answered query. ds is read row by row by nextXML or
     * nextDataResult, which close ds and view once the rows run out.
     */
    static class EdmData {
	EDMInterface edm;
	DataResultSet ds;
	DataView view;
    }

	/**
	 * Static synchronized, so it holds the same DataWorker.class lock that the readers and the
	 * timer use for cache_. The first call starts the timer thread, and every later call
	 * interrupts it so that its wait starts over.
	 */
	private synchronized static void cacheAdd(String name, Object m) {
		if (gcTimer_ == null)
			startGCTimer ();
		else gcTimer_.interrupt();

		cache_.put (name, m);
	}
    
    static void startGCTimer () {
		// start timer; the cache is cleared after 20 minutes without a cacheAdd
		if (gcTimer_ == null) {
			final Runnable gcRun = new Runnable () {
				public void run () {
					for (;;) {
						try {
							// 1200000 ms is 20 minutes. An interrupt from cacheAdd lands in the
							// empty InterruptedException handler, and the loop then starts a full
							// new wait.
							Thread.sleep (1200000);
							synchronized (DataWorker.class) {
							cache_.clear();
							// The map is both cleared and replaced under the class lock, which
							// keeps this step from overlapping a reader's remove or a cacheAdd
							// put.
							cache_ = new HashMap(10);
							}
							XMLUtils.runGC ();
						} catch (InterruptedException ex) {
						} catch (Exception failure) {
							log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.160", new Object[] { failure }), failure);
						}
					}
				}
			};

			// As a daemon thread it does not keep the JVM alive. Failures other than interrupts
			// are logged, and the loop carries on.
			gcTimer_ = new Thread (gcRun, "API Cache Manager");
			gcTimer_.setDaemon (true);
			gcTimer_.start();
		}
    }

    /*****************
     * Returns the xml of the objects identified by the given guids.
     * @param apiServer the api server
     * @param sessionId the session id
     * @param object_ids the guids of the objects
     * @param mss to filter how many objects returned
     */    
    public String findXML (ApiServer apiServer, String sessionId, Guid[] object_ids,
							 final int depth, final int indent, Guid mss, String[] permissions)
	throws RemoteException, ObjectNotExistsException {

		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

			LogContext.create ("service", "ApiServer");

		    // Works like the single-guid form, but passes fetch size -1 to the model. Only the
		    // first nextXML block is returned, and the model stays cached for further nextXML
		    // calls.
		    findInitXML (apiServer, sessionId, null, object_ids, depth, -1, indent, null, null, mss, permissions, null);

		    return nextXML (sessionId);

		} finally {
		    LocaleCoordinator.endLocale ();
		}
    }


    /*****************
     * Finds the objects covered by either a query or an array of Guid and caches
     * them for the session; they are then fetched with nextDataResult(...).
     * @param query String the xql query string
     * @param obj_ids Guid[] of guids
     * @param jdoQuery jdo query
     * @param jdoVarDecl jdo query var
     * @param mss to restrict the objects to this given mss.
     * @param permissions need to pass one or more permissions.
     * @exception RemoteException, ObjectNotExistsException
     **/
    public void findInitData (ApiServer apiServer, String sessionId, String query, Guid[] obj_ids,
							  String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions)
    	throws RemoteException, ObjectNotExistsException {

		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

			LogContext.create ("service", "ApiServer");

		    // cache results first
		    ArrayList list = findInit3 (apiServer, sessionId, query, obj_ids, jdoQuery, jdoVarDecl, mss, permissions, new StringBuffer ());

		    // A null list means findInit3 has already cached an EdmData result set. Otherwise the
		    // plain list is cached for nextDataResult, replacing any earlier entry of this
		    // session.
		    if (list != null) {
				cacheAdd (sessionId, list);
		    }
		} finally {
		    LocaleCoordinator.endLocale ();
		}
    }


	/**
	 * Filter the incoming array of model objects against a mss.
	 */
	private ArrayList findWithMssFilter (String sessionId, List list, Guid mss) throws RemoteException {

		log_.debug ("findWithMssFilter, sessionId: " + sessionId);
	    TopologyManager tm = null;
		try {
	    	// The session's TopologyManager is also used for the link lookups in the loop below.
	    	ApiLogin login = ApiLogin.checkSessionId (sessionId);
	    	tm = login.getTopoMgr ();

			// When isEcmdb() is false, any discovery status other than 2 raises
			// DiscoveryInProgressException. The catch below rewraps it, like every failure in this
			// block, as E.85.
			if (!isEcmdb ()) {
				int status = getDiscoveryStatus (login);
				if (status != 2)
					throw new DiscoveryInProgressException (ProxyApiLocalizedMessages.getString ("ApiServer.E.82", LocaleCoordinator.getCurrentLocale()));
			} else log_.debug ("This is an ECMDB instance, no process flow manager.");
		} catch (Exception e) {
			log_.debug ("update failed:" + e, e);
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.85", new Object[] { e }, LocaleCoordinator.getCurrentLocale()));
		}

		ArrayList listFilteredByMss = new ArrayList();
		try {
		// Makes one MSSObjectLink query per object, matching both the object's guid and the mss
		// guid. Objects with at least one link are kept in their original order; for [A, B, C]
		// where only A and C are linked, the result is [A, C].
		for (int i = 0; i < list.size(); i++) {
            ModelObject mo = (ModelObject) list.get(i);
			Class cls = ApiLookup.lookup ("MSSObjectLink");
			String jdoQuery = "obj_ == \"" + mo.getGuid().toString() + "\" && mss_ == \"" + mss.toString() + "\"";
			log_.debug ("jdoQuery to find mss link: " + jdoQuery);
		   	Collection col = tm.find (cls, jdoQuery, null, false);
		   	if ( !col.isEmpty() ) {
		   		listFilteredByMss.add (mo);
			}
		}
		return listFilteredByMss;
		} catch (Exception ex) {
		    log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.91", new Object[] { ex }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.92", new Object[] { ex }
		, LocaleCoordinator.getCurrentLocale()));
		}

	}

	/**
	 * Works on the class name taken from the lowercased query. Because 'composite' is itself in
	 * the array and every match also requires 'composite', the result is true exactly when that
	 * name contains 'composite'. For example, 'select * from composite' gives true and 'select *
	 * from server' gives false; a null query gives false.
	 */
	private boolean isCompositeQuery (String query) {
		String[] compositeClasses = new String[] { "composite", "server", "hardware", "desktop", "router", "switch" };
		if (query == null)
			return false;
		String lowerQuery = query.toLowerCase ();
		
		// Extract the class name from the query
		String className = extractClassNameFromQuery (lowerQuery);
		log_.debug ("Classname from the query is " + className);

		for (int i = 0; i < compositeClasses.length; i++) {
			if ( (className.indexOf (compositeClasses[i]) != -1) && className.indexOf ("composite") != -1 ) {
				log_.debug ("ClassName contained class: " + compositeClasses[i] + " this is a composite query");
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Takes the first word after 'from'; for a query without 'from', the first space-separated
	 * word when 'where' is present or there is no '('; otherwise the text before '('. When that
	 * word is empty, the whole query comes back. Examples: 'select * from server where id=1' and
	 * 'server where id=1' both give 'server', 'composite(desktop)' gives 'composite', and
	 * '(desktop)' is returned unchanged.
	 */
	private String extractClassNameFromQuery (String query) {
		int i = query.toLowerCase().indexOf ("from");
		
		String[] x = null;
		if (i == -1) {
			int j = query.toLowerCase().indexOf ("where");
			if (j != -1) {
				// No 'from' clause. Must be of the form "Server where id='srv01'"
				x = query.split (" ");
			} else {
				if (query.indexOf ("(") != -1)
					// Composite query - (desktop)
					x = query.split ("\\(");
				else
					x = query.split (" ");
			}
		} else {
			// query with the from clause
			x = query.substring (i+5).trim().split (" |,");
		}
		if (x!=null && x.length >= 1 && x[0] != null && x[0].trim().length() > 0)
			query = x[0].trim();
		return query;
	}

	/**
	 * Extract from the underlying storage the objects indicated
	 * by the given parameters.
	 */
    protected ArrayList getObjectsByClass (String session_id, Class cls, String jdoQuery, String jdoVarDecl, String[] permissions) throws RemoteException {

		ArrayList list = new ArrayList();
		TopologyManager tm = null;
		long startTime = System.currentTimeMillis ();
	
		try {
	    	ApiLogin login = ApiLogin.checkSessionId (session_id);
	    	tm = login.getTopoMgr();
	    	log_.debug ("Got TopologyManager.");
		} catch (ApiException aex) {
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.148", new Object[] { aex } ,LocaleCoordinator.getCurrentLocale()), aex);
		} catch (Exception e) {
	    	throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.148", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
		}
	
		try {
	    	Collection objs = null;
		    // A null or blank jdo query loads every object of the class; otherwise the query and
		    // its variable declaration filter it. Both calls pass the permissions on.
		    if (jdoQuery == null || jdoQuery.trim().length() == 0) {
				log_.debug ("Looking for objects using class: " + cls);
	    	    objs = tm.getAllObjects (cls, false, permissions);
			} else {
				log_.debug ("Looking for objects, using jdo query: " 
						+ jdoQuery + ", vardecl: " + jdoVarDecl + " with class: " + cls);
	    	    objs = tm.find (cls, jdoQuery, jdoVarDecl, false, permissions);
			}

	    	Iterator iter =  objs.iterator();
	    	while (iter.hasNext()) {
	    	    ModelObject obj = (ModelObject)iter.next();
	    	    // Null entries are dropped; in export mode each kept object's guid is recorded in
	    	    // exportMap_.
	    	    if (obj != null) {
		    		list.add (obj);
					if (exportMode_) {
						Guid id = obj.getGuid();
						exportMap_.put (id, id);
					}
				}
	    	}
	    	return list;
		} catch (Exception ex) {
	    	log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.154"), ex);
	    	throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.155", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()));
		}
    }
    
    /**
     * isAssignableFrom makes subtypes count too, so any class implementing one of these five types
     * is treated as special.
     */
    private boolean isSpecial (Class cls) {
    	if (Dependency.class.isAssignableFrom (cls)
    			|| AdminInfo.class.isAssignableFrom (cls)
    			|| UserData.class.isAssignableFrom (cls)
    			|| BusinessSystem.class.isAssignableFrom (cls)
    			|| Application.class.isAssignableFrom (cls))
			return true;
    	else return false;
    }
    
    /**
     * For each object, fetches the objects behind the guids that getDepIds reports, without
     * passing permissions. A guid that cannot be fetched, or that returns no object, logs a
     * warning and is skipped. Objects that isTopLevel accepts are left out. Duplicates are not
     * merged here, so two dependencies that share a target add it twice.
     */
    private ArrayList getDependents (ArrayList objs, String sessionId) throws ApiException, RemoteException {
    	ArrayList deps = new ArrayList ();
    	for (int i = 0; i < objs.size(); i++) {
    		
    		ArrayList ids = getDepIds ((ModelObject)objs.get (i));
    		for (int j = 0; j < ids.size(); j++) {
    			Guid depGuid = (Guid)ids.get (j);
    			if (depGuid != null) {
    				ModelObject obj = null;

    				try {
    					obj = (ModelObject)getObjectsById (sessionId, depGuid, null).get (0);
					} catch (Exception ex) {
			    		log_.warning (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.W.117", new Object[] { depGuid }));
					}

					if (obj != null && !isTopLevel (obj, sessionId))
						deps.add (obj);
    			}
    		}
    	}
    	return deps;
    }
    
    /**
     * A Dependency yields its target guid and then its source guid. AdminInfo and UserData yield
     * the guid they point to. Application, checked in a separate if, adds the guids of every
     * member of every functional group. Unset fields are passed over through the has checks, and
     * any other exception becomes ApiException E.119 after a warning.
     */
    private ArrayList getDepIds (ModelObject obj) throws ApiException {
    	ArrayList list = new ArrayList ();
    	Class cls = obj.getClass ();
    	try {
    		if (obj instanceof Dependency) {
    			Dependency depend = (Dependency)obj;
    			if (depend.hasTarget()) {
    				ModelObject provider = depend.getTarget();
    				if (provider != null) {
    					addIDs2List (list, new ModelObject[] { provider });
    				}
    			}
    			if (depend.hasSource()) {
    				ModelObject srcObj = depend.getSource();
    				if (srcObj != null) {
    					addIDs2List (list, new ModelObject[] { srcObj });
    				}
    			}
    		} else if (obj instanceof AdminInfo) {
    			AdminInfo admin = (AdminInfo)obj;
    			if (admin.hasObjGuid ()) {
    				Guid objId = admin.getObjGuid ();
    				if (objId != null) list.add (objId);
    			}
    		} else if (obj instanceof UserData) {
    			UserData user = (UserData)obj;
    			if (user.hasObjGuid ()) {
    				Guid objId = user.getObjGuid ();
    				if (objId != null) list.add (objId);
    			}
			}

			if (obj instanceof Application) {
				Application app = (Application)obj;
				if (app.hasGroups ()) {
					FunctionalGroup[] groups = app.getGroups ();
					for (int j = 0; j < groups.length; j++) {
						FunctionalGroup group = groups[j];
						if (group.hasMembers ()) {
							ModelObject[] ids = group.getMembers ();
							addIDs2List (list, ids);
						}
					}
				}
			}
    	} catch (Exception ex) {
    		log_.warning (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.W.118", new Object[] { obj }), ex);
    		throw new ApiException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.119", new Object[] { ex }));
    	}
    	return list;
    }
    
	/**
	 * if mos is a list of Composites then get each Composite's
	 * physical properties and add the Composite to a new list
	 * which would contain the Composite's physical properties.
	 * This list will be used to convert to XML.
	 */
	ArrayList processForComposites (ArrayList mos, String sessionId) throws RemoteException {

		if (mos == null)
			return null;

		try {
	    	ApiLogin login = ApiLogin.checkSessionId (sessionId);
			CompositeApi compositeApi_ = new CompositeApiImpl (login.getTopoMgr());
			
			ArrayList newList = new ArrayList ();
			// Builds a new list rather than changing mos. Each Composite is replaced by what
			// CompositeApi.find returns for it, and other objects stay in place; any failure
			// becomes RemoteException E.1081.
			for (final Iterator iter = mos.iterator (); iter.hasNext (); ) {
				ModelObject mo = (ModelObject)iter.next ();
				
				if (mo instanceof Composite) {
					mo = compositeApi_.find ((Composite)mo);
			    }
				newList.add (mo);
			}
			return newList;
	    } catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1081", new Object[] { ex }));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1081", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()), ex);
		}
	}
    
    /**
     * Objects whose guid is not set are logged and skipped, so the list can grow by fewer entries
     * than the array holds.
     */
    private void addIDs2List (ArrayList list, ModelObject[] oids) {
    	for (int i = 0; i < oids.length; i++) {
    		try {
				Guid oid = oids[i].getGuid();
				list.add (oid);
			} catch (AttributeNotSetException e) {
				log_.error (e.toString(), e);
			}
    	}
    }
    
	    /**
	     * Returns the next block of at most size cached objects of the session, starting at start.
	     */
	    public ModelObject[] nextDataResult (String sessionId, int start, int size, int depth) throws RemoteException, ObjectNotExistsException {

		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

			LogContext.create ("service", "ApiServer");

		    log_.debug ("nextDataResult, sessionId: " + sessionId + ", start: " + start + ", size: " + size);
		
		    Object cached = null;
		    ArrayList list = null;
		    EdmData edm = null;
		    try {
				// Takes the session's entry out under the class lock, as nextXML does, so that a
				// concurrent reader of the same session finds the slot empty.
				synchronized (DataWorker.class) { cached = cache_.remove (sessionId); }
				if (cached instanceof EdmData) {
				    edm = (EdmData)cached;
				} else {
				    // Any value that is not EdmData is cast to ArrayList. An ApiModel cached by
				    // findInitXML fails this cast as E.138 and is already out of the cache.
				    list = (ArrayList)cached;
				}
		    } catch (Exception ex) {
				log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.138", new Object[] { ex } ));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.138", new Object[] { ex }, LocaleCoordinator.getCurrentLocale()));
		    }
		
		    if (cached == null || (list == null && edm == null)) {
				log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.140"));
				throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.140", LocaleCoordinator.getCurrentLocale()));
		    }
		
		    try {
				ArrayList res = new ArrayList (size);
		
				// Reads up to size objects. An external result set ignores start, continues from
				// its own cursor, and closes itself when the rows run out. A cached list is read
				// from index start: with 250 cached objects, start 200 and size 100, indexes 200
				// to 249 are returned, 50 objects in all.
				for (int i = 0; i < size; i++) {
				    if (edm != null) {
				    	if (edm.ds.next ()) {
						res.add (edm.ds.getModelObject ());
				    	} else {
						edm.ds.close ();
						edm.view.close ();
						break;
				    	}
				    } else {
						if (i+start >= list.size()) {// no more in the cache.
							break;
						}
		
						res.add (list.get (i+start));
				    }
				}
		
				// The collected entries are converted with the requested depth; the array length
				// tells find() whether more blocks follow.
				ModelObject[] objs = convertProxiesToModel (res, depth);
	
						// The whole entry is put back, not just the unread part, which is why a
						// list needs the caller to pass a growing start.
						cacheAdd (sessionId, cached);// put the cached data back
				log_.debug ("returning " + objs.length + " objects.");
				return objs;
		
		    } catch (Exception ex) {
				log_.debug ("Unable to get model object:" + ex, ex);
				log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.144", new Object[] { ex } ));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.144", new Object[] { ex } , LocaleCoordinator.getCurrentLocale()));
		    }
		} finally {
		    LocaleCoordinator.endLocale ();
		}
    }


    /*********
     * Converts the xml into model objects and persists them.
     * @param session the session id
     * @param xml the objects as xml
     * @param isImport true if called in import mode
     * @param mss the mss to link the objects to, may be null
     * @return the guids of the persisted objects
     */	

    public Guid[] insert(String session, String xml, boolean isImport, Guid mss) throws RemoteException, DiscoveryInProgressException {

	try {
	    LocaleCoordinator.beginLocale (getSessionLocale (session));
	    LogContext.create ("service", "ApiServer");
	
	    log_.debug ("insert, sessionId: " + session + " isImport:" + isImport + ", importMode:" + importMode_);
	    log_.debug ("insert, size:" + xml.length());
	
	    ModelObject[] mobjs = null;
	    TopologyManager tm = null;
	    // With a bulk load id set, each write call refreshes the bulk load timer. Failures are
	    // only logged, and the write goes on.
	    if (initId_ != -1) {
			try {
			    BulkloadHandler.getInstance().refreshTimer (initId_);
			} catch (RemoteException rex){
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1015", new Object[] {Long.toString(initId_)}), rex);
			} catch (InvalidResourceException iex) {
					log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1016", new Object[] {Long.toString(initId_)}), iex);
			}
		}
	
		try {
	    	ApiLogin login = ApiLogin.checkSessionId (session);
		    tm = login.getTopoMgr();
		} catch (Exception e) {
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.169", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
		}
	
		// Import calls need import mode on and a live import timer, and they restart that timer.
		// Ordinary inserts are refused while import mode is on, so the two kinds of insert never
		// run in the same mode.
		if (isImport) {				// restrict it.
		    if (!importMode_ || importTimer_ == null)
				throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.170", LocaleCoordinator.getCurrentLocale()));
	
		    restartImportTimer();
		} else if (importMode_)
		    throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.171", LocaleCoordinator.getCurrentLocale()));
		
		ApiModel m =  null;
		try {
			m = new ApiModel (xml);
			// oidMap_ is passed to the conversion and is read later by insertModels and
			// insertModels2 to find each object's old id.
			mobjs = m.toModel (oidMap_, new Class[] { SoftwareModule.class });

			if (mss == null)
			    return insertModels (mobjs, session);
			return insertModels2 (mobjs, session, mss);
		} catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.172", new Object[] { ex }), ex);
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.172", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
		}
	
	} finally {
	    LocaleCoordinator.endLocale ();
	}
    }


    /*********
     * Persists new objects; throws ObjectAlreadyExistsException if one of them already exists.
     * @param objs the objects to be inserted.
    */    
    public Guid[] add (String sessionId, ModelObject[] objs, Guid mss)
		throws RemoteException, DiscoveryInProgressException, ApiException {

		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));
		    LogContext.create ("service", "ApiServer");

		    log_.debug ("add, sessionId: " + sessionId + " # objs: " + objs.length);
		    TopologyManager tm = null;
			TopologyManager tm_internal = null;
			try {
		    	// A second login as the internal _topomgr user gives tm_internal, which checks for
		    	// existing objects when no mss is given. The caller's tm is used for the mss case.
		    	ApiLogin login_internal = new ApiLogin ("_topomgr", Props.getInternalPassword(), null, "localhost", 0L);
			    tm_internal = login_internal.getTopoMgr();

				ApiLogin login = ApiLogin.checkSessionId (sessionId);
				tm = login.getTopoMgr();

			} catch (Exception e) {
				log_.debug ("add failed:" + e, e);
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1025", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
			}

			boolean found = false;
			boolean guidset = false;
			int i = 0;
		    if (initId_ != -1) {
				try {
				    BulkloadHandler.getInstance().refreshTimer (initId_);
				} catch (RemoteException rex){
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1015", new Object[] {Long.toString(initId_)}), rex);
				} catch (InvalidResourceException iex) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1016", new Object[] {Long.toString(initId_)}), iex);
				}
			}

			try
			{
				if (mss == null) {
			   		// Stops at the first object that already carries a guid or that tm_internal
			   		// finds stored; lookup errors count as not found. i then names that object in
			   		// the message, so a guid on the second object reports 1.
			   		for(i = 0; i < objs.length; i++) {
			   			if (objs[i].hasGuid()) {
			   				guidset = true;
			   				break;
			   			}
			   			try {
			   				ModelObject o = tm_internal.getObject (objs[i]);
			   				if (o != null) {
			   					found = true;
			   					break;
			   				}
						} catch (Exception ex) {}
					}

					if (guidset) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1017", new Object[] { Integer.toString(i) }));
						throw new ObjectAlreadyExistsException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1018", new Object[] { Integer.toString(i) }));
					}
					if (found) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1019", new Object[] { Integer.toString(i) }));
						throw new ObjectAlreadyExistsException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1020", new Object[] { Integer.toString(i) }));
					}
				} else {
			   		// With an mss, an object counts as existing only when the caller's tm finds it
			   		// and it already has an MSSObjectLink to this mss. A stored object that is
			   		// linked only to other mss passes the check.
			   		for(i = 0; i < objs.length; i++) {
			   			if (objs[i].hasGuid()) {
			   				guidset = true;
			   				break;
			   			}

			   			Class cls = ApiLookup.lookup ("MSSObjectLink");


			   			ModelObject mo = null;
			   			try {
							mo = tm.getObject (objs[i]);
						} catch (Exception ex) {}
			   			if (mo != null) {
							String jdoQuery = "obj_ == '" + mo.getGuid().toString() + "' && mss_ == '" + mss.toString() + "'";
							log_.debug ("jdoQuery: " + jdoQuery);
							Collection o = tm.find (cls, jdoQuery, null, false);
							if (o != null) {
								log_.debug ("returned collection size: " + o.size());
							}
							if (o.size() != 0) {
								found = true;
								break;
							}
						}
					}

					if (guidset) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1021", new Object[] { Integer.toString(i) }));
						throw new ObjectAlreadyExistsException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1022", new Object[] { Integer.toString(i) }));
					}
					if (found) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1023", new Object[] { Integer.toString(i), mss }));
						throw new ObjectAlreadyExistsException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1024", new Object[] { Integer.toString(i), mss }));
					}
				}
			} catch (InvalidParameterException ex) {
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() }));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage(LocaleCoordinator.getCurrentLocale()) } ,LocaleCoordinator.getCurrentLocale()));
			} catch (RemoteException ex) {
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() }));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() } ,LocaleCoordinator.getCurrentLocale()));
			} catch (AuthorizationException ex) {
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() }));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage(LocaleCoordinator.getCurrentLocale()) } ,LocaleCoordinator.getCurrentLocale()));
			} catch (ClassNotFoundException ex) {
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() }));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() } ,LocaleCoordinator.getCurrentLocale()));
			} catch (AttributeNotSetException ex) {
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() }));
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1025", new Object[] { ex.getMessage() } ,LocaleCoordinator.getCurrentLocale()));
			}
			// Once the checks pass, the objects go through update, which persists them and, when
			// mss is given, links them to it.
			return update (sessionId, objs, mss);
		   
		} 
		finally
		{
		    LocaleCoordinator.endLocale ();
		}
    }


    /*****************
    * Persists the given objects; with a mss the objects are linked to it.
    * @param objs ModelObject array for
    *    inserting into the system.
    **/
    public Guid[] update (String sessionId, ModelObject[] objs, Guid mss)
		throws RemoteException, DiscoveryInProgressException {

		try {

		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));
		    LogContext.create ("service", "ApiServer");

		    log_.debug ("update, sessionId: " + sessionId + " # objs: " + objs.length);

		    TopologyManager tm = null;
		    if (initId_ != -1) {
				try {
				    BulkloadHandler.getInstance().refreshTimer (initId_);
				} catch (RemoteException rex){
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1026", new Object[] {Long.toString(initId_)}), rex);
				} catch (InvalidResourceException iex) {
						log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1027", new Object[] {Long.toString(initId_)}), iex);
				}
			}
		
			try {
		    	ApiLogin login = ApiLogin.checkSessionId (sessionId);
			    tm = login.getTopoMgr();
			} catch (Exception e) {
				log_.debug ("update failed:" + e, e);
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.181", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
			}
		
			try 
			{
				// The branches differ only in mss linking: insertModels2 also writes an
				// MSSObjectLink for every guid the persist returns.
				if (mss == null) {
					Guid[] insertedGuids = insertModels (objs, sessionId);
					return insertedGuids;
			    } else {
					Guid[] insertedGuids = insertModels2 (objs, sessionId, mss);
					return insertedGuids;
			   	}

			} catch (Exception ex) {
			    log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.182", new Object[] { ex }));
			    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.182", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()));
			}
		} finally {
	 	   LocaleCoordinator.endLocale ();
		}
    }
	/**
	 * TopologyManager reused by getObjectFromDb and mergeTheObject across updateMerge calls. It is
	 * recreated when null, when more than 60000 ms (one minute) have passed since the previous
	 * lookup, or when a different session calls.
	 */
	private TopologyManager tmPrivate = null;
	/**
	 * Time of the previous successful lookup. getObjectFromDb sets it to the current call's time
	 * at the end, so the one-minute window runs from the last lookup, not from when the handle was
	 * made; calls every ten seconds keep the same handle.
	 */
	private long lastCheck = 0;;
	/**
	 * Time of the lookup in progress; it is copied into lastCheck only when the lookup completes
	 * without an exception.
	 */
	private long currentCheck = 0;
	/**
	 * Session that the current handle belongs to; a different session id forces a new handle and
	 * an empty miniCache.
	 */
	private String currentSessionId = "bogus";
	/**
	 * miniCache is emptied once it holds more than 8 entries before a put, so it holds at most 9
	 * objects.
	 */
	private int miniCacheSize = 8;
	/**
	 * Merged objects keyed by guid string. It stays null until getObjectFromDb first builds a
	 * handle, so updateMerge caches nothing before that.
	 */
	private HashMap miniCache;

    /*****************
	For environments that may be extremely latent: before the update, the array
	attributes of each object are merged with the values already stored.

    * @param objs ModelObject array for
    *    inserting into the system.
    **/
    public Guid[] updateMerge (String sessionId, ModelObject[] objs, Guid mss)
		throws RemoteException, DiscoveryInProgressException {
			
			LogContext.create ("service", "ApiServer");

			log_.debug ("UM: Starting updateMerge, sessionId: " + sessionId + " # objs: " + objs.length);

			long snapShot1 = System.currentTimeMillis();

			LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

			Guid[] returnArray = new Guid[1];
			ModelObject[] updateArray = null;
			int updateArrayPos = 0; 
			try {

				ModelObject currentObj = null;
				int numObjsIn = objs.length;
				updateArray = new ModelObject[numObjsIn];

				// Each object is merged first and then cached under its guid. A later object in
				// the same batch with the same guid then merges against this merged copy instead
				// of the stored one.
				for (int i = 0; i < numObjsIn; i++) {
					log_.debug ("UM: processing object: " + i);
					currentObj = objs[i];
					
					// call method to check the incoming data structure and if required process
					currentObj = checkAndMerge (sessionId, currentObj);
					
					if (miniCache != null) {
						int size = miniCache.size ();
						if (size > miniCacheSize)
							miniCache.clear ();

						// Put the object into the cache
						if (currentObj != null) {
							boolean hasGuid = currentObj.hasGuid ();
							if (hasGuid) {
								Guid theGuid = currentObj.getGuid ();
								String theKey = theGuid.toString ();
								miniCache.put (theKey, currentObj);
							}
						}

					}
					// Merge complete - add the object to the array which will be used to update the database.
					updateArray[updateArrayPos] = currentObj;
					updateArrayPos++;

				}	// end of for loop

				long startUpdate = System.currentTimeMillis ();
				// All merged objects are written in a single update call, with the mss if one is
				// given; the guids update returns become the result.
				returnArray = update (sessionId, updateArray, mss);
				long stopUpdate = System.currentTimeMillis ();
				long durationUpdate = stopUpdate - startUpdate;
				log_.debug ("UM: update method: " + durationUpdate + " milliseconds");
				
			} catch (RemoteException rex) {
				log_.debug ("UM: update failed:" + rex, rex);
				throw rex;
			} catch (Exception e) {
				log_.debug ("UM: update failed:" + e, e);
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1028", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
			} finally {
				LocaleCoordinator.endLocale ();
			}
			
			long snapShot2 = System.currentTimeMillis();

			long duration1 = snapShot2 - snapShot1;
			log_.debug ("UM:  time in updateMerge: " + duration1 + " milliseconds.");

			log_.debug ("UM: Exiting updateMerge");
			return returnArray;

	}
	
	/**
	 * Walks the attributes set on the object. For each non-contained attribute whose setter takes
	 * an array, it fetches the stored object and merges that array into currentObj. The setter is
	 * found by name only, taking the first method called set followed by the capitalized name.
	 */
	private ModelObject checkAndMerge (String sessionId, ModelObject currentObj)  throws Exception {
		boolean mergeNeeded = false;
		boolean skipThisAttr = false;
		ModelObject dbObj = null;
		long snapshot1 = System.currentTimeMillis ();

		// Get the model object interface and all the methods from that interface.
		Class moClass = InterfaceIntrospector.getModelObjectInterface (currentObj);
		Method[] moMethods = moClass.getMethods();

		int numMethods = moMethods.length;
	
		String className = moClass.getName();
		
		HashMap containsList = prepareContainsList (className);

		Map allAttrs = currentObj.getAllAttributes ();
		Set attrKeys = allAttrs.keySet ();
		Iterator attrIterator = attrKeys.iterator();
				
		while (attrIterator.hasNext()) {
			String attributeName = (String)attrIterator.next ();
			skipThisAttr = false;

			// Contained attributes are not merged; they are processed in the default manner.
			String attrName = (String)containsList.get (attributeName);
			// The contained names come from prepareContainsList. If the metadata could not be
			// read, that map is empty and every attribute is a merge candidate.
			if (attrName != null)
				skipThisAttr = true;

			if (!skipThisAttr) {	
				// The has method tells whether the attribute is set.
				String tempName = attributeName.substring (0, 1).toUpperCase () + attributeName.substring(1);
				String hasMethodName = "has" + tempName;
				String setMethodName = "set" + tempName;
				try {
					Method hasMethod = moClass.getMethod(hasMethodName, (Class[])null);
					Boolean isSet = (Boolean)hasMethod.invoke(currentObj, (Object[])null);
					// Unset attributes are left alone, and no stored data is read for them.
					if (isSet) {
						Method setMethod = null;
						for (int pos = 0; pos <  numMethods; pos++) {
							Method tryThisMethod = moMethods[pos];
							String tryThisName = tryThisMethod.getName ();
							if (tryThisName.equals(setMethodName)) {
								setMethod = tryThisMethod;
								break;
							}
						}

						if (setMethod != null) {
							Class paramForSetter = null;
							Class[] parms = setMethod.getParameterTypes();
							int numParms = parms.length;

							// mergeNeeded turns true as soon as any setter parameter is an array.
							// That array type is what mergeTheObject builds and passes to the
							// setter.
							for (int parmLoop = 0; parmLoop < numParms; parmLoop++) {
								Class singleParm = parms[parmLoop];
								boolean isArray = singleParm.isArray();
								if (isArray) {
									mergeNeeded = true;
									paramForSetter = singleParm;
									break;
								}
							}
							
							if (mergeNeeded) {
								// Now, we need to get the existing data from the database if there is any!!
								dbObj = getObjectFromDb (sessionId, currentObj);

								// Now, merge the old object with the new object.
								log_.debug ("UM: Performing merging on: " + tempName);
								currentObj = mergeTheObject (currentObj, dbObj, tempName, paramForSetter);
								// Reset so that the next attribute is judged only by its own
								// setter.
								mergeNeeded = false;
							}
						}
					}
				} catch (NoSuchMethodException nsme) {
					// A reflection failure skips only this attribute; the remaining attributes are
					// still processed.
					nsme.printStackTrace();
				} catch (IllegalAccessException iae) {
					iae.printStackTrace();
				} catch (InvocationTargetException ite) {
					ite.printStackTrace();
				}
			}	// end of if (!skipThisAttr)
	  
		}

		long snapshot2 = System.currentTimeMillis ();
		long duration1 = snapshot2 - snapshot1;
		log_.debug ("UM: checkAndMerge time: " + duration1 + " milliseconds.");

		return currentObj;

	}
	
	/**
	 * Returns the names of the attributes that the class metadata marks as contained, as a
	 * name-to-name map. Attributes without the flag, or with it false, are left out, and any
	 * failure gives an empty map.
	 */
	private HashMap prepareContainsList (String className) {

		HashMap containsList = new HashMap();
		try {
			ObjectClass objectClass = getMetaData(className, false);
			ObjectAttribute[] objectAttrs = objectClass.getObjectAttributes ();
			int objectAttrLength = objectAttrs.length;

			for(int x = 0; x < objectAttrLength; x++) {
				ObjectAttribute oneAttr = objectAttrs[x];
				boolean hasValue = oneAttr.hasContained ();
				if (hasValue) {
					boolean isContained = oneAttr.getContained ();
					if (isContained) {
						String attrName = oneAttr.getName ();
						containsList.put(attrName, attrName);
					}
				}
			}
		} catch (Exception e) {
			log_.debug("UM: failure to get contains information.");
		}
		
		return containsList;

	}
	
	/**
	 * Returns the stored counterpart of currentObj, or null when none is found or any step fails.
	 * A miniCache hit needs currentObj to carry a guid; objects without one always go to
	 * tmPrivate.getObject.
	 */
	private ModelObject getObjectFromDb (String sessionId, ModelObject currentObj) {

		long snapShot1 = System.currentTimeMillis();

		ModelObject objFromDb = null;
		try {
			// We only need to create a topology manager if the other one is null or the session context
			// has changed or too much time has elapsed since the last time we instantiated it.
			currentCheck = System.currentTimeMillis ();
			long diff = currentCheck - lastCheck;

			if (tmPrivate == null || diff > 60000 || !sessionId.equals (currentSessionId)) {
				LocaleCoordinator.beginLocale (getSessionLocale (sessionId));

				ApiLogin login = ApiLogin.checkSessionId (sessionId);
				tmPrivate = login.getTopoMgr();
				lastCheck = System.currentTimeMillis ();
				currentCheck = lastCheck;

				// a new handle also starts a new merge cache
				miniCache = new HashMap ();
				currentSessionId = sessionId;
				
				log_.debug ("UM: Initialized tmPrivate handle.");
			} 

			boolean hit = false;
			if (miniCache != null) {
				boolean hasGuid = currentObj.hasGuid ();
				if (hasGuid) {
					Guid theGuid = currentObj.getGuid ();
					String theKey = theGuid.toString ();
					objFromDb = (ModelObject)miniCache.get (theKey);
					if (objFromDb != null) {
						hit = true;
						log_.debug ("UM: cache hit for merge");
					}
				}
			}

			// not in the cache, so get the object from the database
			if (tmPrivate != null && !hit) {
				// Reached on a cache miss, or when miniCache is still null; the object is looked
				// up by whatever identifies it to the store.
				objFromDb = tmPrivate.getObject (currentObj);
				log_.debug ("UM: retrieved from topomgr");
			}

			lastCheck = currentCheck;

		} catch (Exception e) {
			log_.error ("An exception occurred when retrieving data from the database.");
		}

		long snapShot2 = System.currentTimeMillis();
		long duration1 = snapShot2 - snapShot1;
		log_.debug ("UM: time in getObjectFromDB: " + duration1 + " milliseconds.");

		return objFromDb;
		
	}
	

	/**
	 * attributeToMerge is the capitalized attribute name, such as 'Members' for hasMembers,
	 * getMembers and setMembers, and paramForSetter is its setter's array type. currentObj comes
	 * back unchanged when dbObj is null, when the has method does not return primitive boolean, or
	 * when the stored object has the attribute unset.
	 */
	private ModelObject mergeTheObject (ModelObject currentObj, ModelObject dbObj, String attributeToMerge, Class paramForSetter) {

		long snapShot1 = System.currentTimeMillis();

		try {
			if (dbObj != null) {

				String hasMethodName = "has" + attributeToMerge;
				Class mergeClass = InterfaceIntrospector.getModelObjectInterface (dbObj);
				
				Method hasMeth = mergeClass.getMethod(hasMethodName, (Class[])null);
				Class retType = hasMeth.getReturnType ();
				if (retType == boolean.class) {
					// Need to populate the map with the old data
					HashMap guidMap = new HashMap ();
	
					// The new objects are going into a new list
					ArrayList newList = new ArrayList ();

					Boolean hasDataInArrayAttr = (Boolean)hasMeth.invoke(dbObj, (Object[])null);

					if (hasDataInArrayAttr) {
						// the array of data that is already stored in the topomgr instance
						String getMethodName = "get" + attributeToMerge;
						Method getMeth = mergeClass.getMethod(getMethodName, (Class[])null);
						Object dbObjArrayData = getMeth.invoke (dbObj, (Object[])null);
						if (dbObjArrayData != null) {
							// Each stored element is reduced to a new instance of the element's
							// interface that carries only its guid, and the instance is keyed by
							// that guid.
							int numEntriesInDb = Array.getLength (dbObjArrayData);
							for (int i = 0; i < numEntriesInDb; i++) {
								ModelObject mObj = (ModelObject)Array.get (dbObjArrayData, i);
								// Keep only the guid of the stored subcomponent.
								Guid mObjGuid = mObj.getGuid ();
								Class newClass = InterfaceIntrospector.getModelObjectInterface (dbObjArrayData.getClass ().getComponentType ());
								ModelObject noLongerProxy = ModelFactory.newInstance (newClass);
								noLongerProxy.setGuid (mObjGuid);
								
								// Populate the map.
								guidMap.put (mObjGuid, noLongerProxy);
								
								log_.debug ("UM: successful extract and coversion of old object");
							}
						}

						// Get the new objects; those not yet stored go on the list.
						Object newObjArrayData = getMeth.invoke (currentObj, (Object[])null);
						if (newObjArrayData != null) {
							int numNewEntries = Array.getLength (newObjArrayData);
							// Incoming elements the store cannot find go to newList. Found ones
							// replace the shell stored under the same guid, so an element sent
							// again still takes only one slot; lookup errors count as not found.
							for (int j = 0; j < numNewEntries; j++) {
								ModelObject newArrayValue = (ModelObject)Array.get (newObjArrayData, j);
								ModelObject fromDb = null;
								try {
									if (tmPrivate != null)
										fromDb = tmPrivate.getObject (newArrayValue);
								} catch (Exception e) {}

								if (fromDb == null) {
									// Doesn't already exist. Put on the list.
									newList.add (newArrayValue);
								} else {
									// The object exists in the database so we will put it on the map instead.
									Guid theKey = fromDb.getGuid ();
									guidMap.put (theKey, fromDb);
								}
							}
						}

						// Merge the values and put them back into the current object.
						Collection oldMos = guidMap.values ();
						ModelObject[] oldvalues = (ModelObject[])oldMos.toArray (new ModelObject[0]);
						ModelObject[] newvalues = (ModelObject[])newList.toArray (new ModelObject[0]);
		
						int oldLength = oldvalues.length;
						int newLength = newvalues.length;

						log_.debug ("UM: oldSize: " + oldLength + " adding: " + newLength);

						// The result holds the new elements first, then the map values in HashMap
						// order. Example: stored [A, B] and incoming [B, C], where only B is
						// stored, give [C] followed by A and B in map order, three elements.
						Object newArray = Array.newInstance (paramForSetter.getComponentType(), oldLength + newLength);
						System.arraycopy (newvalues, 0, newArray, 0, newLength);
						System.arraycopy (oldvalues, 0, newArray, newLength, oldLength);										
		
						// Get the set method and invoke it
						String setMethodName = "set" + attributeToMerge;
						Class[] setterParms = new Class[1];
						setterParms[0] = paramForSetter;
						// The setter is looked up on the stored object's interface with the exact
						// array type, then invoked on currentObj.
						Method setMeth = mergeClass.getMethod(setMethodName, setterParms);
						setMeth.invoke(currentObj, newArray);
						log_.debug ("UM: Arrays merged.");
					}
				}
			}
		} catch (Exception e) {
			// Any failure is printed, and currentObj is returned as it stands at that point.
			e.printStackTrace();
		}

		long snapShot2 = System.currentTimeMillis();

		long duration1 = snapShot2 - snapShot1;
		log_.debug ("UM: time in mergeTheObject: " + duration1 + " milliseconds");
		return currentObj;
	}

    /**
     * Merges object by object. Each input is copied or taken as is, single references with a guid
     * are reduced to guid-only shells, and array references are merged with the stored arrays.
     * Flagged objects are then written one at a time through update. The result has one slot per
     * input, and null inputs or objects never flagged leave their slot null.
     */
    public Guid[] updateMergeOld (String sessionId, ModelObject[] objs, Guid mss)
		throws RemoteException, DiscoveryInProgressException {

		LogContext.create ("service", "ApiServer");

		log_.debug ("updateMerge, sessionId: " + sessionId + " # objs: " + objs.length);
		TopologyManager tm = null;

		try {
			try {
			    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));
		    	ApiLogin login = ApiLogin.checkSessionId (sessionId);
			    tm = login.getTopoMgr();
	
			    boolean update = false;
			    Guid[] returnGuids = new Guid[objs.length];
			    // Each object passed in is looked at individually.
			    for (int i =  0; i < objs.length; i++) {
			        ModelObject src = null;
					update = false;
			        
					if (objs[i] != null) {
	
			            log_.debug("Calling updateMerge for " + objs[i]);
			            Class moClass = InterfaceIntrospector.getModelObjectInterface (objs[i]);
			            Method[] moMethods = moClass.getMethods();

		                // For an object with a guid, a fresh instance src is filled through get
		                // and set with every attribute except contained ones, so contained data is
		                // not sent. An object without a guid is used directly and is always
		                // written.
		                if (objs[i].hasGuid() && objs[i].getGuid() != null) {
		                	
		                	src = ModelFactory.newInstance(moClass);
			        	    ObjectClass objectClass = getMetaData(moClass.getName (), false);
			        	    ObjectAttribute [] objectAttributes = objectClass.getObjectAttributes();
			        
			        	    ArrayList contAttribs = new ArrayList ();	//holds the contained attributes List
		                    for(int aa=0; aa< objectAttributes.length; aa++) {
		                    	if(objectAttributes[aa].hasContained() && objectAttributes[aa].getContained() ){
		                    		contAttribs.add (objectAttributes[aa].getName());
		                    	}
		                    }
		    
		                    Map attribMapI = objs[i].getAllAttributes ();
		                    Set attribKeysI = attribMapI.keySet ();
		                    Iterator akIteratorI = attribKeysI.iterator();
		    
		                    while(akIteratorI.hasNext()) {
		                        String attribName = (String)akIteratorI.next ();
		                        String tempAttribName = attribName.substring (0, 1).toUpperCase () + attribName.substring(1);
		                        if(contAttribs.contains(attribName) ) { 
		                            log_.debug(attribName + " is a contained object");
		                        }  
		                        else {
		                            Method getMeth = moClass.getMethod("get" + tempAttribName, (Class[])null);
		                            Object getVal = getMeth.invoke(objs[i], (Object[])null);
		                            Method setMeth = moClass.getMethod("set" + tempAttribName, getMeth.getReturnType());
		                            setMeth.invoke(src, getVal);
		                        }
		                    }
		                } else {
		                    log_.debug("Object does not have Guid set");
		                    src = objs[i];
		                    update = true;
		                }
		                ModelObject dest = null;
		                // Get all of the attributes from the object.
		                Map attribMap = src.getAllAttributes ();            // This will return a mapping of attribute names and values.
		                Set attribKeys = attribMap.keySet ();
		                Iterator akIterator = attribKeys.iterator();
		                try {
		                    // Get the keys and go loop through the methods
		                    while(akIterator.hasNext()) {
		                        String attribName = (String)akIterator.next ();
		                        String tempAttribName = attribName.substring (0, 1).toUpperCase () + attribName.substring(1);
		                        
		                        for (int ii = 0; ii < moMethods.length; ii++) {
		                            if (moMethods[ii].getName().equals("get" + tempAttribName)) {
		                                String setter = "set" + tempAttribName;
		                                String getter = "get" + tempAttribName;
		                                String hasser = "has" + tempAttribName;
		                                Method setMeth = moClass.getMethod(setter, moMethods[ii].getReturnType());
		                                Object value = moMethods[ii].invoke(src, (Object[])null);
		                                // Null, Guid and other non-model values mark the object
		                                // for writing without changing src.
		                                if (value == null || !(value instanceof ModelObject || value instanceof ModelObject[]) || value instanceof Guid) {
		                                    // No ModelObject to apply the merge logic to, so it goes to the update.
		                                    update = true;
		                                } else if (!value.getClass().isArray()) {
		                                    // A single referenced object with a guid is replaced
		                                    // in src by a new instance carrying only that guid;
		                                    // one without a guid is left as it is, and the object
		                                    // is marked for writing.
		                                    Guid bGuid = null;
		                                    ModelObject b = (ModelObject)value;
		                                    if (b.hasGuid()) {
		                                        log_.debug("Creating a shallow object");
		                                        bGuid = b.getGuid();
		                                        Class newClass = InterfaceIntrospector.getModelObjectInterface (value.getClass());
		                                        ModelObject c = ModelFactory.newInstance (newClass);
		                                        c.setGuid (bGuid);
		                                        setMeth.invoke(src, c);
		                                    } else {
		                                        log_.debug(tempAttribName + " does not have guid set");
		                                        update = true;
		                                    }
		                                } else {
		                                    // Handle the case of objects that are lower down the tree.
		                                    int length = Array.getLength (value);
		                                    update = true;
		
		                                    log_.debug("Getting the object from topomgr");
		                                    // The stored object is fetched once per input object
		                                    // and reused for all its array attributes. A failed
		                                    // lookup leaves it null, so the array is sent
		                                    // unmerged.
		                                    if (dest == null) {
		                                        try {
		                                            dest = tm.getObject (src);
		                                        } catch (Exception e)
		                                        { dest = null; }
		                                    }
		                                    if (dest != null) {
		                                        log_.debug("Successfully got the object from topomgr");
		                                        // Check the has method of the stored object
		                                        Class destClass = InterfaceIntrospector.getModelObjectInterface (dest);
		                                        Method hasdestMeth = destClass.getMethod(hasser, (Class[]) null);
		
		                                        if (hasdestMeth.getReturnType() == boolean.class
		                                                && ((Boolean) hasdestMeth.invoke(dest, (Object[])null)).booleanValue()) {
		                                            log_.debug("The topomgr object has this attribute set");
		                                            Method destMeth = destClass.getMethod(getter, (Class[])null);
		                                            Object destVal = destMeth.invoke(dest, (Object[])null);
		
		                                            if ((destVal != null) && (destVal.getClass().isArray())
		                                                    && ModelObject.class.isAssignableFrom(destVal.getClass().getComponentType())) {
		                                                log_.debug("The topomgr object is an array of ModelObjects");
		                                                // Create a HashMap and add all of the values to the hashmap.
		                                                HashMap guidMap = new HashMap ();
		                                                ArrayList newList = new ArrayList();
		        
		                                                int oldLen = Array.getLength(destVal);
		                                
		                                                // Unlike mergeTheObject, an incoming element that
		                                                // exists in the store is kept as sent, under the
		                                                // stored guid, instead of being replaced by the
		                                                // stored copy.
		                                                for (int iii = 0; iii < oldLen; iii++) {
		                                                    ModelObject b = (ModelObject)Array.get(destVal, iii);
		                                                    Guid bGuid = b.getGuid();
		                                                    Class newClass = InterfaceIntrospector.getModelObjectInterface (value.getClass().getComponentType());
		                                                    ModelObject c = ModelFactory.newInstance (newClass);
		                                                    c.setGuid (bGuid);
		                                                    guidMap.put (bGuid, c);
		                                                }
		        
		                                                for (int jj = 0; jj < length; jj++) {
		                                                    ModelObject srctemp = (ModelObject)Array.get(value, jj);
		                                                    ModelObject srctmtemp = null;
		                                                    try {
		                                                        srctmtemp = tm.getObject (srctemp);
		                                                    } catch (Exception ex) {}
		                                                    if (srctmtemp != null) {
		                                                        Guid  tempGuid = srctmtemp.getGuid ();
		                                                        guidMap.put (tempGuid, srctemp);
		                                                    } else {
		                                                        newList.add (srctemp);
		                                                    }
		                                                }
		
		                                                Collection oldMos = guidMap.values ();
		                                                ModelObject[] oldvalues = (ModelObject[])oldMos.toArray (new ModelObject[0]);
		                                                ModelObject[] newvalues = (ModelObject[])newList.toArray (new ModelObject[0]);
		        
		                                                int oldLength = oldvalues.length;
		                                                int newLength = newvalues.length;
		        
		                                                log_.debug("Old length " + oldLength);
		                                                log_.debug("New length " + newLength);
		        
		                                                // New elements come first, then the map values; the
		                                                // array's element type follows the incoming value's
		                                                // component type.
		                                                Object newArray = Array.newInstance(value.getClass().getComponentType(), oldLength+newLength);
		                                                System.arraycopy (newvalues, 0, newArray, 0, newLength);
		                                                System.arraycopy (oldvalues, 0, newArray, newLength, oldLength);
		                                                setMeth.invoke(src, newArray);
		                                            }
		                                        } else {
		                                            log_.debug("The topomgr object does not have this attribute set");
		                                        }
		                                    }
		                                }
		                            }
		                        }
		                    }
		                } catch (Exception ex) {
		                    // A failure while walking the attributes is logged at debug level, and
		                    // the object is still written if it was already marked.
		                    log_.debug(ex);
		                }
						    
		                log_.debug("Exiting upateMerge for " + src);
		                if (update == true) {
		                    // Each marked object is written alone, and the first guid returned
		                    // fills slot i.
		                    Guid[] tempGuids = update (sessionId, new ModelObject[] { src }, mss);
		                    returnGuids[i] = tempGuids[0];
		                } else {
		                    returnGuids[i] = null;
		                }
					}
			    } // for loop to iterate through the input
				return returnGuids;
	
		    } catch (RemoteException rex) {
				log_.debug ("update failed:" + rex, rex);
				throw rex;
			} catch (Exception e) {
				log_.debug ("update failed:" + e, e);
				throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1028", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
			}
		}
		finally
		{
	 	   LocaleCoordinator.endLocale ();
		}
	}
	
	
	/***************
    * @param mobjs ModelObject[]
    * @param session_id the unique session id.
    * @return the guids of the persisted objects
    * @exception RemoteException
    **/
    protected Guid[] insertModels (ModelObject[] mobjs, String session_id) throws RemoteException {
	
	TopologyManager tm = null;
	try {
	    ApiLogin login = ApiLogin.checkSessionId (session_id);
	    tm = login.getTopoMgr();
	    log_.debug ("Got TopologyManager.");

	} catch (ApiException aex) {
	    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.188", new Object[] { aex } ,LocaleCoordinator.getCurrentLocale()), aex);
	} catch (Exception e) {
	    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.188", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
	}

	ArrayList list = new ArrayList();	
		try {
	    for (int j=0; j < mobjs.length; j++) {	
			ModelObject obj = mobjs[j];
		
			if (importMode_) {
		
				// an object whose old id has already been imported is skipped
				Long oldId = (Long)oidMap_.get (obj);
				// oidMap_ gives the object's old id, and importMap_ the new guid already created
				// for that old id. An object is skipped when its old id already has a new guid;
				// objects without an old id are always handled.
				if (oldId == null || importMap_.get (oldId) == null) {
		    
				    // Objects of the special types are kept in deferred_. AdminInfo and UserData
				    // are only deferred and not persisted now, so no guid is returned for them.
				    if (isSpecial(obj.getClass()))
						deferred_.add(obj);
				    if (obj instanceof AdminInfo || obj instanceof UserData)
						continue;
		    
					Guid newId = null;
					if (initId_ != -1) {
						// With a bulk load id, the write carries a TopologyRequestContext for that
						// id; without one, the plain persist is used.
						newId = tm.persistObject (obj, new TopologyRequestContext (initId_, null, 0));
					} else {
						newId = tm.persistObject (obj);
					}
				    list.add (newId);
				    // Recording old id to new guid makes any later object with the same old id
				    // skip.
				    if (oldId != null) importMap_.put (oldId, newId);
				}
		    
			} else {
				if (obj instanceof Composite) {
					Composite composite = (Composite)obj;
					CompositeApi compositeApi_ = new CompositeApiImpl (tm);
					// Composites are written through CompositeApi.update, whose result goes into
					// the list like a guid.
					list.add (compositeApi_.update (composite));
				} else {
					Guid newId = null;
					if (initId_ != -1) {
						newId = tm.persistObject (obj, new TopologyRequestContext (initId_, null, 0));
					} else {
						newId = tm.persistObject (obj);
					}
					list.add (newId);
				}
			}
		}
			// In import mode the array can be shorter than mobjs, so its positions do not line up
			// with the input.
			return (Guid[])list.toArray (new Guid[list.size()]);
	    } catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.190"), ex);
			throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.190", LocaleCoordinator.getCurrentLocale()), ex);
		}

    }

	/*
	 * Persists the objects and links every persisted object to the mss.
	 */
    private Guid[] insertModels2 (ModelObject[] mobjs, String session_id, Guid mss) throws RemoteException {
	
	TopologyManager tm = null;
	try {
	    ApiLogin login = ApiLogin.checkSessionId (session_id);
	    tm = login.getTopoMgr();
	    log_.debug ("Got TopologyManager.");

	} catch (ApiException aex) {
	    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.193", new Object[] { aex } ,LocaleCoordinator.getCurrentLocale()), aex);
	} catch (Exception e) {
	    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.193", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
	}

	ArrayList list = new ArrayList();	
	try {
	    for (int j=0; j < mobjs.length; j++) {	
		ModelObject obj = mobjs[j];
		
		if (importMode_) {
		
			// an object whose old id has already been imported is skipped
			Long oldId = (Long)oidMap_.get(obj);
			if (oldId == null || importMap_.get(oldId) == null) {
			
				if (isSpecial(obj.getClass()))
					deferred_.add(obj);
				if (obj instanceof AdminInfo || obj instanceof UserData)
					continue;
			
				Map map = null;
				if (initId_ != -1) {
					// persistObject2 returns a map from source token to guid, with the
					// empty-string key holding a Set of the guids written without a token. Every
					// guid in the map gets an MSSObjectLink to mss, with its token when it has
					// one.
					map = tm.persistObject2 (obj, new TopologyRequestContext (initId_, null, 0));
				} else {
					map = tm.persistObject2 (obj);
				}
				
				//iterate through the map to link the mss with all inserted objects
				log_.debug (map.keySet().size()+"number of items in sourceToken-guid map.");
				Iterator iter = map.keySet().iterator();
				while (iter.hasNext()) {
					String sourceToken = (String) iter.next();
					if (sourceToken.equals("")) {
						// this is a set - iterate through set
						Set guidSet = (Set) map.get("");
						Iterator guidIter = guidSet.iterator();
						while (guidIter.hasNext()) {
							Guid objGuid = (Guid) guidIter.next();
							log_.debug ("Updating MSSObjectLink entry with no sourceToken as input: object ("+objGuid.toString()+") and mss ("+mss.toString()+")");
							updateMssObjLink (session_id, objGuid, mss, null);
						}
					} else {
						Guid objGuid = (Guid) map.get (sourceToken);
						log_.debug ("Updating MSSObjectLink entry with no sourceToken as input: object ("+objGuid.toString()+") and mss ("+mss.toString()+") and sourceToken ("+sourceToken);
						updateMssObjLink (session_id, objGuid, mss, sourceToken);
					}
				}
				
				// The root's guid comes from the map under its own source token or, when it has no
				// token, from reading the object back from the store.
				Guid newId = obj.hasSourceToken() ? (Guid) map.get (obj.getSourceToken()) : tm.getObject (obj).getGuid();
				log_.debug ("Root model object guid: "+newId.toString());

				//Will need to return the guid that corresponds to the root model object
				list.add (newId);
				if (oldId != null) importMap_.put (oldId, newId);
			}
		
		} else {
			if (obj instanceof Composite) {
				Composite composite = (Composite)obj;
				CompositeApi compositeApi_ = new CompositeApiImpl (tm);
				// Composites go through CompositeApi.update and get no MSSObjectLink here.
				list.add (compositeApi_.update (composite));
			} else {
				Map map = null;
				if (initId_ != -1) {
					// Same persist-and-link steps as the import branch, without the old-id
					// bookkeeping or deferral.
					map = tm.persistObject2 (obj, new TopologyRequestContext (initId_, null, 0));
				} else {
					map = tm.persistObject2 (obj);
				}
								
				log_.debug (map.keySet().size()+"number of items in map to start with.");
				//iterate through the map to link the mss with all inserted objects
				Iterator iter = map.keySet().iterator();
				while (iter.hasNext()) {
					String sourceToken = (String) iter.next();
					if (sourceToken.equals("")) {
						// this is a set - iterate through set
						Set guidSet = (Set) map.get("");
						Iterator guidIter = guidSet.iterator();
						while (guidIter.hasNext()) {
							Guid objGuid = (Guid) guidIter.next();
							log_.debug ("Updating MSSObjectLink entry with no sourceToken as input: object ("+objGuid.toString()+") and mss ("+mss.toString()+")");
							updateMssObjLink (session_id, objGuid, mss, null);
						}
					} else {
						Guid objGuid = (Guid) map.get (sourceToken);
						log_.debug ("Updating MSSObjectLink entry with no sourceToken as input: object ("+objGuid.toString()+") and mss ("+mss.toString()+") and sourceToken ("+sourceToken);
						updateMssObjLink (session_id, objGuid, mss, sourceToken);
					}
				}
				
				if (obj.hasSourceToken()) {
					Guid newId = (Guid) map.get (obj.getSourceToken());
					log_.debug ("Root model object guid: "+newId.toString());
					
					//Will need to return the guid that corresponds to the root model object
					list.add (newId);
				} else {
					Guid newId = tm.getObject (obj).getGuid();
					log_.debug ("Root model object guid: "+newId.toString());
					
					//Will need to return the guid that corresponds to the root model object
					list.add (newId);
				}
			}
		}
	}
	return (Guid[])list.toArray (new Guid[list.size()]);
	} catch (Exception ex) {
	    log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.248"), ex);
	    throw new RemoteException (ProxyApiLocalizedMessages.getString ("ApiServer.E.248", LocaleCoordinator.getCurrentLocale()), ex);
	}

    }
	
	/*************
	 * This link this mss to a object within the mss.
	 */
	private void updateMssObjLink (String session_id, Guid objGuid, Guid mss, String sourceToken) throws RemoteException {
		
	    TopologyManager tm = null;
		try {
	    	ApiLogin login = ApiLogin.checkSessionId (session_id);
		    tm = login.getTopoMgr ();
		    log_.debug ("Got TopologyManager.");
	
		} catch (ApiException aex) {
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.148", new Object[] { aex } ,LocaleCoordinator.getCurrentLocale()), aex);
		} catch (Exception e) {
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.148", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
		}
		
		try {
			// The link refers to the mss and the object through new ModelObject instances that
			// hold only their guids; the optional token is stored on the link itself.
			MSSObjectLink linkObj = (MSSObjectLink)ModelFactory.newInstance(MSSObjectLink.class);
			ModelObject mssModel = ModelFactory.newInstance(ModelObject.class);
			mssModel.setGuid (mss);
			linkObj.setMss (mssModel);

			ModelObject objModel = ModelFactory.newInstance(ModelObject.class);
			objModel.setGuid (objGuid);
			linkObj.setObj (objModel);
			
			if (sourceToken != null)
				linkObj.setMssSourceToken (sourceToken);
			
			log_.debug ("Persist MSSObject link entry");
			Guid guid = null;
			if (initId_ != -1) {
				guid = tm.persistObject (linkObj, new TopologyRequestContext (initId_, null, 0));
			} else {
				guid = tm.persistObject (linkObj);
			}
			
			log_.debug ("MSSObjectLink entry created.  Guid equals "+guid);
		}
		catch (ObjectNotExistsException e) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() }, LocaleCoordinator.getCurrentLocale()));
		}
		catch (InvalidParameterException e) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage(LocaleCoordinator.getCurrentLocale()) } ,LocaleCoordinator.getCurrentLocale()));
		}
		catch (RemoteException e) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() } ,LocaleCoordinator.getCurrentLocale()));
		}
		catch (AuthorizationException e) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage(LocaleCoordinator.getCurrentLocale()) } ,LocaleCoordinator.getCurrentLocale()));
		}
		catch (MissingKeyException e) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() } ,LocaleCoordinator.getCurrentLocale()));
		}
		catch (TopologyException e) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1029", new Object[] { e.getMessage() } ,LocaleCoordinator.getCurrentLocale()));
		}
		
	}

    /******************
	 * This objectId is the object to be deleted.  The mss is the mss of the caller.  As this deletion
	 * is mss specific, only delete the MSSObjectLink that identifies the object as being related to the
	 * input mss.  If there is only one entry for the obj, then we can also delete the object.  
	 */
    public int deleteById (ApiServer apiServer, String sessionId, Guid objectId, Guid mss) throws RemoteException {
		
		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (sessionId));
		    LogContext.create ("service", "ApiServer");

		    TopologyManager tm = null;
		    ApiLogin login = null;
		try {
		    login = ApiLogin.checkSessionId (sessionId);
		    tm = login.getTopoMgr();
		} catch (Exception ex) {
		    log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.363", new Object[] { ex } ));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.363", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
		}

		    log_.debug ( "*******start deleteById*******");
		    if (initId_ != -1) {
		try {
			BulkloadHandler.getInstance().refreshTimer (initId_);
		} catch (RemoteException rex){
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1041", new Object[] { Long.toString(initId_) }), rex);
		} catch (InvalidResourceException iex) {
				log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1042", new Object[] { Long.toString(initId_) }), iex);
		}
	    }

		// Reassigned by each removal; its guids tell cleanupMssObjLink which links to drop.
		Set removedGuidSet = new HashSet();
            // First, remove all UserData objects that reference the Object to be deleted
            long version = login.getVersion ();
            String sessionIdInternal = null;
            ModelObject[] mouds1 = null;
            ModelObject[] mouds2 = null;
            String query = null;
            try {
                // UserData that refers to the object is removed in two passes, first through an
                // internal _topomgr session and then through the caller's session for anything
                // left. Failures in either pass are logged, and the delete continues.
                sessionIdInternal = login ("_topomgr", Props.getInternalPassword(), "internal", version);
                ApiLogin loginInternal = ApiLogin.checkSessionId (sessionIdInternal);
                TopologyManager tmInternal = loginInternal.getTopoMgr();

                //Get the UserDatas referenced by the Object using the internal login so as
                //to leave the Object untouched / not requiring permissions to the Object
                query = "select * from UserData where objRef=='" + objectId + "'";
                // find() goes through the cached-block path and replaces the cache entry of the
                // session it runs under.
                mouds1 = find (apiServer, sessionIdInternal, null, query, 1, null, null, null, null);	//find deep
                if (mouds1!=null && mouds1.length!=0) {
                //delete the userdata (un)referencing objects
	    			for (int i1 = 0; i1 < mouds1.length; i1++) {	// i1 for "internal"
	    				try {
		    				if (mouds1[i1].hasGuid()) {
                                // removeObject2 returns the guids it removed. An empty set is
                                // logged as an error, and no links are cleaned up for it.
                                removedGuidSet = tmInternal.removeObject2(mouds1[i1], true);
								if (removedGuidSet.size() != 0) {
									//delete the MSSObjectLink entries of the removed objects
									cleanupMssObjLink (sessionId, removedGuidSet);
                            		log_.debug("Deleted UserData object "+mouds1[i1].getGuid());
								} else {
                                    log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1151"));
								}
		    				}
			    		} catch (Exception ex) {
			    			log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1172", new Object[] {objectId}));
			    		}
	    			}
                }
            } catch (Exception ex) {
                log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1173"));
            }

            //get UserDatas referencing the Object
            try {
                query = "select * from UserData where objRef=='" + objectId + "'";

                mouds2 = find(apiServer, sessionId, null, query, 1, null, null, null, null);
	            if (mouds2!=null && mouds2.length!=0) {
		    	//delete the userdata (un)referencing objects
		    		for (int i = 0; i < mouds2.length; i++) {
		    			try {
			    			if (mouds2[i].hasGuid()) {
			    				removedGuidSet = tm.removeObject2(mouds2[i], true);
								if (removedGuidSet.size() != 0) {
									//delete the MSSObjectLink entries of the removed objects
									cleanupMssObjLink (sessionId, removedGuidSet);
			    					log_.debug("Deleted UserData object "+mouds2[i].getGuid());
								} else {
									log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1151"));
								}
			    			}
				    	} catch (Exception ex) {
				    		log_.error(ProxyApiLocalizedMessages.getFormattedString("ApiServer.E.1172", new Object[] {objectId}), ex);
				    	}
		    		}
	            }
            } catch (Exception ex) {
                log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1174"));
            }

		try {
			// Without an mss the object itself is removed. The result is 1 on success and 0 when
			// the object does not exist, when the removal reports nothing removed, or when a
			// composite delete fails.
			if (mss == null) {
				log_.debug ("Deleting  " + objectId);
				ModelObject obj = tm.getObjectByGuid (objectId);
				if(obj != null) {
					// Check whether this is a composite or not.
					if (obj instanceof Composite) {
						log_.debug ("This is a composite object");
						Composite composite = (Composite)obj;
						CompositeApi compositeApi_ = new CompositeApiImpl (login.getTopoMgr());
						boolean deleted = compositeApi_.delete (composite);
						if (!deleted)
							log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1043"));
						return deleted ? 1 : 0;
					} else {
						removedGuidSet = tm.removeObject2 (obj, true);
						if (removedGuidSet.size() != 0) {
		    				//delete the MSSObjectLink entries of the removed objects
							cleanupMssObjLink (sessionId, removedGuidSet);
							return 1;
						} else {
							log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1151"));
							return 0;
						}	
					}
				} else {
					log_.debug("delete failed - Object does not exist: " + objectId);
					return 0;
				}
			} else {
				// The object is being deleted from the calling mss only.  Other mss' may be linked to
		        // this object.
		        
		        // If there is only one link to this object then this object can be removed.
		        // The link to the input mss is always removed.
				log_.debug ("Checking MSSObjectLink entries for object (" + objectId.toString() + ") and mss (" + mss.toString() + ")");
				// Finds every MSSObjectLink to the object across all mss, removes only the first
				// one that points at mss, and returns 0 when none does.
				Class cls = ApiLookup.lookup ("MSSObjectLink");
				String jdoQuery = "obj_ == \"" + objectId.toString() + "\"";
				log_.debug ("jdo query: " + jdoQuery);
		   		Collection cols = tm.find (cls, jdoQuery, null, false);

		   		log_.debug("Found " + cols.size() + " links");

		   		boolean linkFound = false;

		   		Iterator iter =  cols.iterator();
		    	while(iter.hasNext()) {
		    		MSSObjectLink link = (MSSObjectLink)iter.next();
		    		
		    		// First, make sure this link maps this object to the input mss
		    		log_.debug ("mss guid: " + link.getMss().getGuid ());
		    		if ( !link.getMss().getGuid ().toString ().equals (mss.toString()) ) 
		    			continue;
		    	
	                log_.debug("deleting link: " + link.getGuid());
					tm.removeObject(link, true);
	                log_.debug("link deleted.");
	                linkFound = true;
	                break;
				}
				
				if (!linkFound) {
					log_.debug ("delete failed - Object is not owned by input MSS (" + mss.toString() + ")");
					return 0;
				}
				
				// Now, if there was only one link to this object and the fact that this link was input, then this object
				// should also be remove.  Otherwise there is nothing more to do.
				if (cols.size() == 1) {
					// Now, delete the object itself.
					log_.debug ("Deleting  " + objectId);
					// cols was counted before the removal, so size 1 means the removed link was
					// the last one, and the object goes too. Example: with links to mss A and B, a
					// delete for A removes A's link, keeps the object and returns 1. Once the link
					// is gone, this branch returns 0 only when the object is missing.
					ModelObject obj = tm.getObjectByGuid (objectId);
					if (obj != null) {
						// Check whether this is a composite or not.
						if (obj instanceof Composite) {
							log_.debug ("This is a composite object");

							Composite composite = (Composite)obj;
							CompositeApi compositeApi_ = new CompositeApiImpl (login.getTopoMgr());
							boolean deleted = compositeApi_.delete (composite);
							if (!deleted)
								log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.1044"));
							
							return 1;
						} else {
							removedGuidSet = tm.removeObject2 (obj, true);
							if (removedGuidSet.size() != 0) {
								//delete the MSSObjectLink entries of the removed objects
								cleanupMssObjLink (sessionId, removedGuidSet);
								return 1;
							} else { 
								log_.error(ProxyApiLocalizedMessages.getString("ApiServer.E.1045"));
								return 1;
							}	
						}
					} else {
						log_.debug("delete failed - Object does not exist: " + objectId);
						return 0;
					}
				}

				return 1;
			}
		}
		catch (ObjectNotExistsException e) {
			// A missing object gives 0; authorization failures become E.371, and anything else
			// E.363.
			log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.368"), e);
			return 0;
		}
		catch (AuthorizationException e) {
			log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.368"), e);
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.371", new Object[] { e.getMessage(LocaleCoordinator.getCurrentLocale())} ,LocaleCoordinator.getCurrentLocale()));
		}
		catch (Exception e) {
			log_.error (ProxyApiLocalizedMessages.getString ("ApiServer.E.368"), e);
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.363", new Object[] { e } ,LocaleCoordinator.getCurrentLocale()));
		}
		
		
		} finally {
	 	   LocaleCoordinator.endLocale ();
		}
    }
        
	/*********
	* Deletes the link between the mss and the object.
	*/
	public void deleteMssObjLink (ApiServer apiServer, String sessionId, Guid objGuid, Guid mssGuid) throws RemoteException {

		// Unlike most public methods here, no session locale is begun, so messages use whatever
		// locale is current on the thread.
		LogContext.create ("service", "ApiServer");

	    TopologyManager tm = null;

		try {
	    	ApiLogin login = ApiLogin.checkSessionId (sessionId);
		    tm = login.getTopoMgr();
		} catch (Exception ex) {
		    log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1046", new Object[] { ex } ));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1046", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
		}

		try {
			// Runs the xql query through find(), which replaces this session's cache entry; each
			// matching link is then removed by guid.
			String query = "SELECT * FROM MSSObjectLink where mss == '" + mssGuid + "' and obj" + " == '" + objGuid + "'";
			ModelObject[] mos = find (apiServer, sessionId, null, query, 1, null, null, null, null);
			for (int ii = 0; ii < mos.length; ii++) {
				tm.removeObjectByGuid (mos[ii].getGuid (), true);
				log_.debug ("removed MSSObjectLink with Guid: " + mos[ii].getGuid().toString());
			}
		} catch (Exception ex) {
		    log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage() }));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()));
		}
	
	}


    public String[] getAttributesWithReplacementValues (String session_id, String fqModelObjectClass) throws RemoteException {
	
	    log_.debug ("DataWorker::getAttributesWithReplacementValues() called with ModelObject class name (" + fqModelObjectClass + ").");
	
	TopologyManager tm = null;

	    try {
	    	ApiLogin login = ApiLogin.checkSessionId (session_id);
		    // The session is checked first; both a failed check and a failed lookup become
		    // RemoteException with the cause attached.
		    tm = login.getTopoMgr();
		    log_.debug ("DataWorker::getAttributesWithReplacementValues() -- got TopologyManager.");
	    } catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex } ));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
	    }

	    String[] attributes;

	    try {
	      attributes = tm.getAttributesWithReplacementValues (fqModelObjectClass);

	    } catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.74", new Object[] { ex }));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.74", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
	    }
		
		log_.debug ("DataWorker::getAttributesWithReplacementValues() completed.  Returning attributes (" + attributes + ").");
		return attributes;
    }


    public String[] getReplacementValues (String session_id, String fqModelObjectClass, String attribute) throws RemoteException {
	
		log_.debug ("DataWorker::getReplacementValues() called with ModelObject class name (  " + fqModelObjectClass + ") and attribute (" + attribute + ").");
	
		TopologyManager tm = null;

		try {
	    	ApiLogin login = ApiLogin.checkSessionId (session_id);
		    // Same session-check-then-delegate pattern as getAttributesWithReplacementValues, for
		    // the values of one attribute of the class.
		    tm = login.getTopoMgr();
		    log_.debug ("DataWorker::getReplacementValues() -- got TopologyManager.");
	    } catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex } ));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.60", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
	    }

		String[] values;
	
		try {
			values = tm.getReplacementValues (fqModelObjectClass, attribute);
	
		} catch (Exception ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.74", new Object[] { ex }));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.74", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
	    }
		
		log_.debug ("DataWorker::getReplacementValues() completed.  Returning values (" + values + ").");
		return values;
    }

	
	/**********
	 * Removes the MSSObjectLink entries of the removed objects.
	 */
	private void cleanupMssObjLink (String sessionId, Set guidSet) throws RemoteException {

		LogContext.create ("service", "ApiServer");
		
		// get tm
		TopologyManager tm = null;
		try {
	    	ApiLogin login = ApiLogin.checkSessionId (sessionId);
		    tm = login.getTopoMgr();
		} catch (Exception ex) {
		    log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1046", new Object[] { ex }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1046", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()), ex);
		}

		// find the MSSObjectLink entries for each removed objects
		log_.debug ("clean up MSSObjectLink entries for the removed objects");
		try {
            log_.debug("Iterate through returned removedGuidSet: ");
			Iterator setIter = guidSet.iterator();
			// For each removed guid, every link to it is removed, whatever its mss.
			while (setIter.hasNext()) {
				Guid objGuid = (Guid) setIter.next();
                log_.debug("guid: " + objGuid.toString());
	        
				Class cls = ApiLookup.lookup ("MSSObjectLink");
				String jdoQuery = "obj_ == \"" + objGuid.toString() + "\"";

	            log_.debug("jdo query: " + jdoQuery);

				Collection cols = tm.find (cls, jdoQuery, null, false);

                log_.debug(cols.size() + " MSSObjectLink(s) found.");

				// always remove the link
				Iterator iter =  cols.iterator();
				while (iter.hasNext()) {
					MSSObjectLink link = (MSSObjectLink)iter.next();
                    log_.debug("remove MSSObjectLink Guid: " + link.getGuid().toString() + " and mss guid: " + link.getMss().getGuid().toString());
	                // The link is read by guid before it is removed. If it is already gone,
	                // ObjectNotExistsException is only logged at debug level, and because that
	                // catch sits outside the loops, the remaining guids are not processed.
	                tm.getObjectByGuid(link.getGuid());
	                log_.debug("MSSObjectLink found by guid");
					tm.removeObjectByGuid(link.getGuid(), true);
                    log_.debug("removed MSSObjectLink with Guid: " + link.getGuid().toString());
				}

			}
		} catch (ClassNotFoundException ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage() }));
			throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()));
		} catch (InvalidParameterException ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage(LocaleCoordinator.getCurrentLocale()) } ,LocaleCoordinator.getCurrentLocale()));
		} catch (RemoteException ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()));
		} catch (AuthorizationException ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage(LocaleCoordinator.getCurrentLocale()) } ,LocaleCoordinator.getCurrentLocale()));
		} catch (ObjectNotExistsException ex) {
			log_.debug (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage() }));
		} catch (AttributeNotSetException ex) {
			log_.error (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex.getMessage() }));
		    throw new RemoteException (ProxyApiLocalizedMessages.getFormattedString ("ApiServer.E.1047", new Object[] { ex } ,LocaleCoordinator.getCurrentLocale()));
		}

	}


    /************
     * Finds all the objects for the query, the guids or the jdo query and returns them
     * at once, fetching them from the session cache in blocks of BUFFER_SIZE.
     * @param obj_ids array of guids
     * @param query query string
     * @param depth number of levels deep following child only relationships
     * @param jdoQuery jdo query string
     * @param jdoVarDecl jdo variable declaration
     * @param mss to limit the objects to certain mss.
     * @param permissions permission string array
     **/
    public ModelObject[] find (ApiServer apiServer, String session, Guid[] obj_ids, String query, int depth, String jdoQuery, String jdoVarDecl, Guid mss, String[] permissions) throws ApiException, RemoteException, ObjectNotExistsException {

		try {
		    LocaleCoordinator.beginLocale (getSessionLocale (session));
		    LogContext.create ("service", "ApiServer");

		    log_.debug ("internal find, query: " + query);
		    // Rejected with ApiException E.1078 when query, obj_ids and jdoQuery are all null.
		    if (query == null && obj_ids == null && jdoQuery == null) {
			    throw new ApiException (ProxyApiLocalizedMessages.getString ("ApiServer.E.1078"));
			}

			// findInitData caches the result for this session, replacing any earlier entry, and
			// the loop below drains it.
			findInitData (apiServer, session, query, obj_ids, jdoQuery, jdoVarDecl, mss, permissions);

	    	int sz = 0;
	    	int cnt = 0;
			
	    	sz = BUFFER_SIZE;

	    	ArrayList list = new ArrayList();
	    	int ix = 0;
	    	int tot = 0;

	    	// Fetches blocks of BUFFER_SIZE until one comes back shorter. With 250 objects the
	    	// blocks are 100, 100 and 50; with exactly 200, a third, empty block ends the loop.
	    	for (ix = 0; ; ) {
		
				ModelObject[] m = nextDataResult (session, ix, sz, depth);
		
				cnt++;
				tot += m.length;
		
				list.add (m);

				if (m.length < sz)
		    		break; 	// we're done

				ix +=  sz;
	    	}

	    	// The blocks are copied end to end into one array whose length is the sum of their
	    	// lengths.
	    	ModelObject[] retval = new ModelObject[tot];
	
	    	tot = 0;
	    	for (int i = 0; i < cnt; i++) {
				ModelObject[] m = (ModelObject[])list.get (i);
				System.arraycopy (m, 0, retval, tot, m.length);
				tot += m.length;
	    	}
	    	return retval;
		} finally {
		    LocaleCoordinator.endLocale ();
		}
    }

	/**
	 * Block size that find() asks nextDataResult for on each call.
	 */
	private static int BUFFER_SIZE = 100;
}
