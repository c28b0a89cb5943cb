/*
 * Answers impact queries from API clients. For each given object guid it asks
 * ApplicationLayerMappingUtils for the related business applications or business services, merges
 * the per-object lists into one list, converts it with convertProxiesToModel and returns a typed
 * array. Both public methods follow the same order: bind the session's locale, validate the
 * session, query each object, flatten, convert, cast. The locale bound at the start is released in
 * finally on every exit, including the early null returns and thrown exceptions.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.util.ApplicationLayerMappingUtils;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class PresentationApiWorker extends ApiServerWorker{

	private static final Logger log_ =
			LogFactory.getLogger(PresentationApiWorker.class);
	
	/**
	 * Returns null when objects is null, before the session is checked, or when the conversion
	 * yields null; a failure for any one object aborts the whole call.
	 */
	public Application[] findImpactedBusinessApplications(String sessionId, Guid [] objects,long version)
		throws ApiException, RemoteException
	{
		try{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			if (objects == null) return null;

			// The login is kept because its session context is passed to every per-object mapping
			// lookup.
			ApiLogin login = ApiLogin.checkSessionId(sessionId);


			SessionContext session = login.getSession();
	    	
	    	ArrayList results = new ArrayList(4);
	    	
	    	for (int i = 0; i < objects.length; i++)
	    	{
	    	    try
	    	    {
	    	        // Null results are dropped, so an object with no mapped applications adds
	    	        // nothing; for guids A and B mapping to [x] and [y, z], results holds two
	    	        // lists.
	    	        List apps = ApplicationLayerMappingUtils.getApplicationsForComponents(version, session, objects[i]);
	    	        if(apps != null)
	    	        {
	    	        	results.add(apps);
	    	        }
	    	    }
	    	    catch (Exception e)
	    	    {
	    	        log_.error(e.toString(), e);
	    	        // Only the exception text goes back to the client; the original is logged with
	    	        // its stack trace just above.
	    	        throw new RemoteException(e.toString());
	    	    }
	    	}
	    	
	    	//need to flatten out the lists into a single list
	    	ArrayList allResults = new ArrayList();

	    	if (results != null)
	    	{
	    		for (Iterator it = results.iterator(); it.hasNext();)
	    		{
	    			Object o = it.next();
	    			log_.debug("o is of type " + o.getClass());
	    			if (o instanceof Collection)
	    			{
	    				// Every entry added above is a List, so this branch merges it; in the
	    				// example allResults becomes [x, y, z].
	    				allResults.addAll((Collection)o);
	    			}
	    			else
	    			{
	    				allResults.add(o);
	    			}
	    		}
	    	}
	    	
	    	ModelObject [] modelObjects = convertProxiesToModel(allResults,2);

	    	if (modelObjects == null) return null;

	    	Application[] apps = new Application[modelObjects.length];

	    	for (int i=0; i<modelObjects.length; i++)
	    	{
	    		// Each converted object must be an Application; any other type throws
	    		// ClassCastException here.
	    		apps[i] = (Application)modelObjects[i];

	    	}
	    	return apps;
		}finally{
			LocaleCoordinator.endLocale();
		}
	}


	public BusinessSystem[] findImpactedBusinessServices(String sessionId, Guid [] objects,long version)
		throws ApiException, RemoteException
	{
		try{
			LocaleCoordinator.beginLocale(getSessionLocale(sessionId));
			if (objects == null) return null;

			ApiLogin.checkSessionId(sessionId);

	    	ArrayList results = new ArrayList(4);
			// One topology manager for the requested version is fetched before the loop and shared
			// by every per-object lookup, unlike the session-based call in
			// findImpactedBusinessApplications.
			TopologyManager topologyManager = TopologyManagerFactory.getTopologyManager(version);
		
	    	
	    	for (int i = 0; i < objects.length; i++)
	    	{
	    	    try
	    	    {
	    	        List apps  = ApplicationLayerMappingUtils.getBizServicesForComponents(topologyManager,objects[i]);

	    	        if(apps != null)
	    	        {
	    	        	results.add(apps);
	    	        }
	    	    }
	    	    catch (Exception e)
	    	    {
	    	        log_.error(e.toString(), e);
	    	        throw new RemoteException(e.toString());
	    	    }
	    	}
	    	
	    	//need to flatten out the lists into a single list
	    	ArrayList allResults = new ArrayList();

	    	if (results != null)
	    	{
	    		for (Iterator it = results.iterator(); it.hasNext();)
	    		{
	    			Object o = it.next();
	    			log_.debug("o is of type " + o.getClass());
	    			if (o instanceof Collection)
	    			{
	    				allResults.addAll((Collection)o);
	    			}
	    			else
	    			{
	    				allResults.add(o);
	    			}
	    		}
	    	}
	    	
	    	ModelObject [] modelObjects = convertProxiesToModel(allResults,2);

	    	if (modelObjects == null) return null;

	    	BusinessSystem[] apps = new BusinessSystem[modelObjects.length];

	    	for (int i=0; i<modelObjects.length; i++)
	    	{
	    		// Each converted object must be a BusinessSystem or the cast throws.
	    		apps[i] = (BusinessSystem)modelObjects[i];

	    	}
	    	return apps;
		}finally{
			LocaleCoordinator.endLocale();
		}
	}




}
